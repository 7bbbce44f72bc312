package com.ralleria.wheel.target;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.FragmentTargetBinding;

/**
 * The salesman's month target against the month's orders, with the shortfall (never below 0).
 * The sub-category button opens the split by sub category.
 */
public class TargetFragment extends Fragment {

    public static TargetFragment newInstance(SalesMan salesMan) {
        TargetFragment fragment = new TargetFragment();
        Bundle args = new Bundle();
        args.putString("data", salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTargetBinding binding = FragmentTargetBinding.inflate(inflater, container, false);
        SalesMan salesMan = SalesMan.fromJson(getArguments().getString("data"));
        getActivity().setTitle(salesMan.getName() + " - Target");
        double target = salesMan.getTarget();
        double achieved = salesMan.getMonthlyOrder();
        binding.txtTarget.setText(Maths.formatPrice(target));
        binding.txtAchiveAmount.setText(Maths.formatPrice(achieved));
        binding.txtShortfall.setText(Maths.formatPrice(Math.max(0, target - achieved)));
        binding.btnSrTarget.setVisibility(View.GONE);
        binding.btnSubCategory.setOnClickListener(v -> getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, TargetSubCategoryFragment.newInstance(salesMan)).addToBackStack(null).commit());
        return binding.getRoot();
    }
}
