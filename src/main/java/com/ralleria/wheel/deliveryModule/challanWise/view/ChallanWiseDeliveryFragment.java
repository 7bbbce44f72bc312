/*
 * Lets the user choose a date range, loads the challan items for it through ChallanItemViewModel,
 * lists them in DeliveryChallanWiseAdapter with a running gross amount, and submits the delivery.
 * Search and each date pick send the two date button texts to getDataListFromServer. The view
 * model's list LiveData then replaces the adapter rows and refreshes the total. Every quantity
 * change in a row calls back into prepareTotal, which reads the gross amount from
 * calculateTotalInfo.
 */
package com.ralleria.wheel.deliveryModule.challanWise.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityChallanWiseDeliveryBinding;
import com.ralleria.wheel.deliveryModule.challanWise.adapter.DeliveryChallanWiseAdapter;
import com.ralleria.wheel.deliveryModule.challanWise.model.ChallanItemInfo;
import com.ralleria.wheel.deliveryModule.challanWise.viewModel.ChallanItemViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChallanWiseDeliveryFragment extends Fragment {
    /**
     * Static, so shared by every instance of this fragment and kept after its view is gone.
     */
    public static User user;
    public static int Response_Counter;
    private ActivityChallanWiseDeliveryBinding binding;

    private ChallanItemViewModel challanItemViewModel;
    private DeliveryChallanWiseAdapter deliveryChallanWiseAdapter;
    private Context context;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = ActivityChallanWiseDeliveryBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer registered first can only fire once the view lifecycle is started, by which
        // time initRecyclerView has created the adapter it fills.
        initViewModel();
        init();
        initRecyclerView();
    }


    private void init() {
        this.context = requireContext();

        // Both ends start one day before the current device date, so the first search covers
        // yesterday only.
        Date c = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(c);
        cal.add(Calendar.DATE, -1);
        // Locale.US makes the same pattern produce the same digits and text whatever the device
        // locale.
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());

        binding.holderDate.btnStartDate.setText(formattedDate);
        binding.holderDate.btnEndDate.setText(formattedDate);


        binding.holderDate.holderFormDate.setOnClickListener(v -> {
            fromDateDialog();
        });

        binding.holderDate.holderToDate.setOnClickListener(v -> {
            toDateDialog();
        });

        binding.btnSearch.setOnClickListener(v -> {
            getData();
        });

        binding.btnDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String startDate = binding.holderDate.btnStartDate.getText().toString();
                String endDate = binding.holderDate.btnEndDate.getText().toString();

                // Delivery is refused when the range includes today's date. This is a plain string
                // comparison, so both sides must use the same text format.
                String today = SSCalendar.getCurrentDate();
                // A range lying wholly before today is sent; one that starts before today and ends
                // after it is refused like a range touching today.
                if (startDate.equals(today) || endDate.equals(today)
                        || (startDate.compareTo(today) < 0 && endDate.compareTo(today) > 0)) {
                    Toast.makeText(requireContext(), "You can not delivered today's order", Toast.LENGTH_SHORT).show();
                } else {
                    challanItemViewModel.sendData(requireContext(), binding);
                }


            }
        });
    }


    private void initRecyclerView() {
        // The position is not used; any quantity change just recomputes the gross amount from the
        // view model.
        deliveryChallanWiseAdapter = new DeliveryChallanWiseAdapter((view, position) -> {
            if (view != null) {
                view.getId();
            }
            prepareTotal();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setAdapter(deliveryChallanWiseAdapter);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void initViewModel() {
        challanItemViewModel = new ViewModelProvider(this).get(ChallanItemViewModel.class);
        challanItemViewModel.init(requireContext());
        challanItemViewModel.getChallanItemListObserver().observe(getViewLifecycleOwner(), list -> {
            // A null list only shows a toast and leaves the rows from the previous search on
            // screen.
            if (list == null) {
                Utils.showToast(requireContext(), "No Data Found");

            } else {

                deliveryChallanWiseAdapter.setItems(list);
                prepareTotal();
            }
        });
    }


    private void getData() {
        // The button texts are the dates, always in yyyy-MM-dd form because only init and the
        // pickers write them.
        String startDate = binding.holderDate.btnStartDate.getText() + "";
        String endDate = binding.holderDate.btnEndDate.getText() + "";
        challanItemViewModel.getDataListFromServer(requireContext(), startDate, endDate);
    }

    private void prepareTotal() {
        ChallanItemInfo info = challanItemViewModel.calculateTotalInfo();
        // Only the gross amount from the computed info is shown, formatted as a price after its
        // label.
        binding.tvTotalAmount.setText(Utils.getSpanString("Gross Amount : ", Utils.getPriceFormat(info.getGrossAmount())));
    }


    /**
     * One calendar backs both pickers and starts at today, not at the default range: picking a
     * from date moves it, so the to picker then opens on that date, and the reverse.
     */
    final Calendar myCalendar = Calendar.getInstance();

    final DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String date = sdf.format(myCalendar.getTime());
            binding.holderDate.btnStartDate.setText(date);
            // Every pick reloads at once using both current button texts, so choosing the two ends
            // triggers two requests.
            getData();
        }

    };

    final DatePickerDialog.OnDateSetListener toDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            String date = sdf.format(myCalendar.getTime());
            binding.holderDate.btnEndDate.setText(date);
            getData();
        }

    };

    public void fromDateDialog() {
        new DatePickerDialog(requireContext(), fromDate, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void toDateDialog() {
        new DatePickerDialog(requireContext(), toDate, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home action closes the whole host activity, not just this fragment.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
