package com.ralleria.wheel.sku;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SubCategoryList;
import com.ralleria.wheel.model.MasterDataModel;

/**
 * SkuActivity's first screen: the sub categories of the local SKU table in a grid, each with its
 * SKU count and icon.
 */
public class SubCategoryFragment extends Fragment {

    public SubCategoryFragment() {
        // Required empty public constructor
    }

    public static SubCategoryFragment newInstance() {
        SubCategoryFragment fragment = new SubCategoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_category, container, false);
        GridView gvSubCategoryList = view.findViewById(R.id.gvSubCategoryList);

        SubCategoryList subCategoryList = new MasterDataModel(getActivity().getContentResolver()).getSubCategory();
        gvSubCategoryList.setAdapter(new SubCategoryAdapter(getContext(), subCategoryList.getSubCategoryArray()));
        return view;
    }
}
