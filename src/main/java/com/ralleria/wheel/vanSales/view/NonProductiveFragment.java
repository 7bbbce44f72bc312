/*
 * Records a non-productive visit for one outlet instead of an order. The outlet comes from the
 * "data" argument, and the reason names and ids are loaded from the local database into a
 * dropdown. The GPS tracker keeps a "lat,lng" string current. On submit, the outlet, location,
 * remarks and chosen reason are checked in turn before an OrderMaster of type "Non_Productive" is
 * written through OrderDao. After that the upload worker is started and the screen returns to the
 * outlet list.
 */
package com.ralleria.wheel.vanSales.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentNonProductiveBinding;
import com.ralleria.wheel.order.model.OrderMaster;
import com.ralleria.wheel.orderUAE.model.Outlet;

import java.util.ArrayList;

public class NonProductiveFragment extends Fragment {

    private Context context;
    private DBHandler db;
    private User user;
    private OrderDao orderDao;
    private ArrayAdapter dataAdapter;
    /**
     * Kept as parallel lists: a dropdown position indexes both, so the name and id of one reason
     * must sit at the same index.
     */
    private ArrayList<String> reasons = new ArrayList<>();
    private ArrayList<String> reasonIds = new ArrayList<>();
    /**
     * selectedReason stays null until reasons load, becomes "" once they do, and holds the clicked
     * name after a pick; validate_spReason accepts only a non-empty value.
     */
    private String selectedReason;
    private String myLocation, reasonId;
    private Outlet outlet;
    private FragmentNonProductiveBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentNonProductiveBinding.inflate(inflater, container, false);
        // init must run first because it creates db, which fetchLocalReasons reads.
        init();
        fetchLocalReasons();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null)
            getActivity().setTitle("Non Productive Reason");

        context = getContext();
        user = new User(context);
        db = new DBHandler(context);
        orderDao = new OrderDao(context);

        // Without a "data" argument the outlet stays null, and the submit handler stops with a
        // toast.
        if (getArguments() != null && getArguments().containsKey("data")) {
            outlet = Outlet.Companion.fromJson(getArguments().getString("data"));
        }

        binding.layReason.getRoot().setHint("Select Reason");
        binding.btnSubmitOrder.setOnClickListener(view -> {
            if (outlet == null) {
                Utils.showToast(context, "No outlet found");
                return;
            }
            // myLocation is filled only after the tracker reports its first non-null location;
            // until then submitting opens the settings dialog.
            if (myLocation == null || myLocation.isEmpty()) {
                DialogManager.build(context).showSettingsDialog();
                return;
            }
            // The raw text is compared with "", so remarks made only of spaces still pass.
            if (binding.EditTextRemrk.getText().toString().equals("")) {

                binding.EditTextRemrk.setError("Need Remarks");
                binding.EditTextRemrk.requestFocus();
            } else if ("0".equals(reasonId)) {

                // This branch is taken only when the picked reason's id is the string "0".
                Utils.showToast(context, "Please Select Non Productive Reason");
            } else if (validate_spReason()) {
                binding.EditTextRemrk.setError(null);
                saveReason();

            }
        });

        binding.EditTextRemrk.addTextChangedListener(EditText_Remark_Watcher);

        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        GPSTrackingService.Companion.start(context, false);
        GPSTrackingService.Companion.getCurrentLocation().observe(getViewLifecycleOwner(), location -> {
            if (location != null) {
                // For example, latitude 23.81 and longitude 90.41 give "23.81,90.41", which is
                // both shown and stored as the user location.
                myLocation = location.getLatitude() + "," + location.getLongitude();
                binding.tvLocation.setText(myLocation);
            }
        });
    }

    private final TextWatcher EditText_Remark_Watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {

            // The error is set on every edit that leaves the field empty and cleared on any
            // non-empty text.
            if (cs.length() == 0) {

                binding.EditTextRemrk.setError("Need Remarks");

            } else {
                binding.EditTextRemrk.setError(null);

            }
        }


        @Override
        public void afterTextChanged(Editable sequence) {

            // The counter counts down from 150, so 40 typed characters show "Remaining : 110".
            binding.restRemark.setText("Remaining : " + (150 - sequence.length()));
        }
    };

    private boolean validate_spReason() {
        if (selectedReason != null && !selectedReason.isEmpty()) {
            return true;
        }
        binding.layReason.autoComTv.showDropDown();
        return false;
    }

    private void saveReason() {
        String orderTime = SSCalendar.getYMDHMS();
        String orderDate = SSCalendar.getYMD();
        String key = SSCalendar.getYMDHMSNoHypen();
        // The uid is the employee id with the timestamp key appended, so it varies only with the
        // time of submission.
        String orderUid = user.getEmpId() + key;

        OrderMaster master = new OrderMaster();
        master.setUId(orderUid);

        master.setSrId(user.getEmpId());
        master.setDealerId(user.getDealerId());
        master.setDealerName(user.getDealerName());
        master.setOrganizationId(user.getCompanyId());

        // outlet is non-null here because the click handler returns early when it is missing.
        master.setOutletId(outlet.getId());
        master.setOutletName(outlet.getName());
        master.setOutletMobile(outlet.getMobile());

        // The reason id is stored as a string and converted to the numeric exception id here.
        master.setExceptionId(Utils.parseInt(reasonId));
        master.setExceptionNote(Utils.getText(binding.EditTextRemrk));
        master.setOrderTime(orderTime);
        master.setRouteId(user.getRouteId());
        master.setOutletDistance(outlet.getDistance());
        master.setUserLocation(myLocation);
        master.setOrderDate(orderDate);
        master.setGroupId(user.getGroupId());
        master.setOrderType("Non_Productive");
        master.setOrderStatus(1);

        // The success toast appears only when the insert returns 1; the upload and navigation
        // below run whatever the result.
        int res = orderDao.insertIntoMaster(master);
        if (res == 1) {
            Utils.showToast(context, "The reason is submitted successfully");
        }

        UploadDataWorker.Companion.start(context);

        //Go Back To OutLet list page
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigate(R.id.nonProductiveToOutletList);
    }


    private void fetchLocalReasons() {
        // The names and ids come from two separate queries, and the dropdown relies on both
        // returning rows in the same order.
        reasons = db.Get_Non_Productive_Reason_List();
        reasonIds = db.Get_Non_Productive_Reason_Id_List();
        // With no reasons, no adapter is set and selectedReason stays null, so validation can
        // never pass.
        if (!reasons.isEmpty()) {
            selectedReason = "";
            reasonId = "";
            populateReasonSpinner();
        }
    }

    private void populateReasonSpinner() {
        dataAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, reasons);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.layReason.autoComTv.setAdapter(dataAdapter);
        binding.layReason.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> {
            selectedReason = reasons.get(i);
            reasonId = reasonIds.get(i);
            // Copying the reason into the remarks satisfies the remarks check and fires the
            // watcher, which clears the error and updates the counter.
            binding.EditTextRemrk.setText(selectedReason);
            // Moves the cursor to the end so that typing continues after the copied reason.
            binding.EditTextRemrk.setSelection(binding.EditTextRemrk.getText().length());
        });
    }
}
