package com.ralleria.wheel.report;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.FragmentSRReportDownBinding;

import java.util.Calendar;

/**
 * Report download for a supervisor (role 2): the item-wise class report of the salesman's team for
 * a date range, opened in the browser like the app's print pages. Both dates start at today; an end
 * date before the start date is refused.
 */
public class SRReportDownFragment extends Fragment {

    String startDate, endDate;

    public static SRReportDownFragment newInstance(SalesMan salesMan) {
        SRReportDownFragment fragment = new SRReportDownFragment();
        Bundle args = new Bundle();
        args.putString("data", salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSRReportDownBinding binding = FragmentSRReportDownBinding.inflate(inflater, container, false);
        SalesMan salesMan = SalesMan.fromJson(getArguments().getString("data"));
        startDate = endDate = SSCalendar.getCurrentDate();
        binding.btnStartDate.setText(startDate);
        binding.btnEndDate.setText(endDate);
        binding.btnStartDate.setOnClickListener(v -> pickDate(binding.btnStartDate, true));
        binding.btnEndDate.setOnClickListener(v -> pickDate(binding.btnEndDate, false));
        binding.btnItemWiseClass.setOnClickListener(v -> {
            // The dates are yyyy-MM-dd, so text order is date order.
            if (endDate.compareTo(startDate) < 0) {
                Utils.showToast(getContext(), "End date is before start date");
                return;
            }
            User user = new User(getContext());
            String url = user.appCountry.getAppUrl() + "report/itemWiseClass/" + user.getCountryId() + "/"
                    + salesMan.getEmployId() + "/" + startDate + "/" + endDate;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
        return binding.getRoot();
    }

    private void pickDate(Button button, boolean start) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            String date = SSCalendar.getDate(year, month, dayOfMonth);
            if (start) {
                startDate = date;
            } else {
                endDate = date;
            }
            button.setText(date);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
