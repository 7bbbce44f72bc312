/*
 * Shows the stored promotions in a list view, with a back menu item that closes the host activity.
 * On each view creation it reads the promotions through a PromotionModel over the activity's
 * ContentResolver. It then hands the resulting array to a PromotionListAdapter.
 */
package com.ralleria.wheel.promotionView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.promotion.PromotionList;
import com.ralleria.wheel.promotionModel.PromotionModel;

public class PromotionViewFragment extends Fragment {
    PromotionModel promotionModel;

    /**
     * Starts as an empty list and is replaced by the model's result in onCreateView.
     */
    PromotionList promotionList = new PromotionList();

    public PromotionViewFragment() {
    }

    public static PromotionViewFragment newInstance() {
        PromotionViewFragment fragment = new PromotionViewFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the host never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_promotion_view, container, false);
        getActivity().setTitle("Promotion");
        ListView lvPromoList = view.findViewById(R.id.lvPromoList);
        // The model is rebuilt and the list reloaded each time the view is created. The read runs
        // on the calling thread before the adapter is set.
        promotionModel = new PromotionModel(getActivity().getContentResolver());
        promotionList = promotionModel.promotionList();
        // The adapter gets the array held by the freshly loaded PromotionList, so rows reflect the
        // data at view creation.
        PromotionListAdapter adapter = new PromotionListAdapter(getContext(), promotionList.getPromotionArray());
        lvPromoList.setAdapter(adapter);


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.back:
                // Back closes the whole host activity rather than popping the fragment. The call
                // to super still runs and supplies the return value.
                getActivity().finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
