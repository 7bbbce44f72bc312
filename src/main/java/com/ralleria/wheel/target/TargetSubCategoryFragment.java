package com.ralleria.wheel.target;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.TargetSubCategory;
import com.ralleria.wheel.businessObject.TargetValue;
import com.ralleria.wheel.businessObject.TargetValueList;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.VolleyHelper;
import com.ralleria.wheel.dashboard.model.SalesMan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The salesman's target against achievement per sub category. A row opens the same sub category
 * split by SR (TargetSubCategorySrFragment), whose back item returns here.
 */
public class TargetSubCategoryFragment extends Fragment {

    SalesMan salesMan;
    TargetValueList targetValueList = new TargetValueList();
    TargetValueAdapter targetValueAdapter;
    RequestQueue requestQueue;

    public static TargetSubCategoryFragment newInstance(SalesMan salesMan) {
        TargetSubCategoryFragment fragment = new TargetSubCategoryFragment();
        Bundle args = new Bundle();
        args.putString("data", salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_target_sub_category, container, false);
        salesMan = SalesMan.fromJson(getArguments().getString("data"));
        ListView lvSubCategory = view.findViewById(R.id.lvSubCategory);
        targetValueAdapter = new TargetValueAdapter(getContext(), targetValueList.getTargetValueArray());
        lvSubCategory.setAdapter(targetValueAdapter);
        lvSubCategory.setOnItemClickListener((parent, row, position, id) -> {
            TargetValue targetValue = targetValueAdapter.getItem(position);
            TargetSubCategory subCategory = new TargetSubCategory();
            subCategory.setSubCategoryId(targetValue.getId());
            subCategory.setSubCategoryName(targetValue.getName());
            subCategory.setTargetValue(targetValue.getTargetValue());
            subCategory.setAchievementValue(targetValue.getAchievementValue());
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, TargetSubCategorySrFragment.newInstance(subCategory, salesMan)).commit();
        });
        User user = new User(getActivity().getApplicationContext());
        String url = user.appCountry.getAppUrl() + "mobile_api/index.php/api/DashBoard/dashBoardTargetBySubCategory";
        HashMap<String, String> params = new HashMap<>();
        params.put("emp_id", salesMan.getEmployCode() + "");
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(new VolleyHelper().getData(url, params, response -> {
            try {
                JSONArray jsonArray = new JSONObject(response).getJSONArray("receive_data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    TargetValue targetValue = new TargetValue();
                    targetValue.setId(object.getInt("sub_category_id"));
                    targetValue.setName(object.getString("sub_category_name"));
                    targetValue.setTargetValue(object.getDouble("target_value"));
                    targetValue.setAchievementValue(object.optDouble("achive", 0));
                    targetValueList.add(targetValue);
                }
                targetValueAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                Log.e("TargetSubCategory", e.getLocalizedMessage());
            }
        }, error -> Log.e("TargetSubCategory", "" + error.getMessage())));
        return view;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }
}
