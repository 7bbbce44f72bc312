/*
 * Records a non-productive visit to an outlet. The user picks a reason from a locally stored list
 * and writes a remark. Once a GPS fix has arrived, submitting saves a local OrderMaster row of
 * type Non_Productive, starts the upload worker and navigates back to the outlet list. The outlet
 * comes from a JSON "data" argument. The reasons and reasonIds lists are parallel, and both are
 * indexed by the dropdown position.
 */
package com.ralleria.wheel.order.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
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
    private FragmentNonProductiveBinding binding;
    private Context context;
    private DBHandler db;
    /**
     * Built in the constructor but only attached in init, after binding exists, because its
     * callbacks read binding.
     */
    private final TextWatcher EditText_Remark_Watcher;
    private String reasonId;
    private String selectedReason;
    private String myLocation;
    private ArrayAdapter dataAdapter;
    private Outlet outlet;
    private User user;
    private OrderDao orderDao;
    final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 25;
    /**
     * Parallel to reasonIds: the name at index i belongs to the id at index i, so both must come
     * from the database in the same order.
     */
    private ArrayList<String> reasons = new ArrayList<>();
    private ArrayList<String> reasonIds = new ArrayList<>();

    public NonProductiveFragment() {
        EditText_Remark_Watcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error appears as soon as the remark is emptied and clears on the first typed
                // character.
                if (s.length() == 0) {
                    binding.EditTextRemrk.setError("Need Remarks");
                } else {
                    binding.EditTextRemrk.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // Counts down from 150, so a 40-character remark shows "Remaining : 110".
                binding.restRemark.setText("Remaining : " + (150 - s.length()));
            }
        };
    }

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentNonProductiveBinding.inflate(inflater, container, false);
        // init must run before fetchLocalReasons, because populateReasonSpinner uses the context
        // that init sets.
        init();
        fetchLocalReasons();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) getActivity().setTitle("Non Productive");
        context = getContext();
        user = new User(context);
        db = new DBHandler(context);
        orderDao = new OrderDao(context);

        // Without a "data" argument, outlet stays null and every submit stops at the "No outlet
        // found" toast.
        if (getArguments() != null && getArguments().containsKey("data")) {
            outlet = Outlet.Companion.fromJson(getArguments().getString("data"));
        }

        binding.layReason.getRoot().setHint("Select Reason");

        binding.btnSubmitOrder.setOnClickListener(view -> {
            if (outlet == null) {
                Utils.showToast(context, "No outlet found");
                return;
            }
            // The checks run in a fixed order (location, remark, reason id "0", chosen reason),
            // and saveReason runs only when all of them pass.
            if (myLocation == null || myLocation.isEmpty()) {
                DialogManager.build(context).showSettingsDialog();
            } else if(binding.EditTextRemrk.getText().toString().equals("")) {
                binding.EditTextRemrk.setError("Need Remarks");
                binding.EditTextRemrk.requestFocus();
            } else if ("0".equals(reasonId)) {
                Utils.showToast(context, "Please Select Non Productive Reason");
            } else if (validate_spReason()) {
                binding.EditTextRemrk.setError(null);
                saveReason();
            }
        });
        binding.EditTextRemrk.addTextChangedListener(EditText_Remark_Watcher);

        // Each non-null fix overwrites myLocation as "lat,lon", for example 23.8 and 90.4 become
        // "23.8,90.4". A null emission keeps the previous fix.
        GPSTrackingService.Companion.start(context, false);
        GPSTrackingService.Companion.getCurrentLocation().observe(getViewLifecycleOwner(), location -> {
            if (location == null) return;
            myLocation = location.getLatitude() + "," + location.getLongitude();
            binding.tvLocation.setText(Utils.getCompleteAddressString(location.getLatitude(), location.getLongitude()));
        });
    }

    /**
     * Fails while no reason has been picked, including the empty string set by fetchLocalReasons,
     * and opens the dropdown so the user can pick one.
     */
    private boolean validate_spReason() {
        if(selectedReason == null || selectedReason.isEmpty()) {
            binding.layReason.autoComTv.showDropDown();
            return false;
        }
        return true;
    }

    private boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Treats the first three grant results as camera, storage write and fine location. Any one
        // of them denied shows a toast and leaves the screen.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0) {
                boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writeExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean fineLocationPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                if (!cameraPermission || !writeExternalFile
                        || !fineLocationPermission) {
                    Utils.showToast(context, "Permission Denied");
                    if (getActivity() != null) getActivity().onBackPressed();
                }
            }
        }
    }

    /**
     * The unique id joins the employee id with a hyphen-free timestamp, so employee 512 gets "512"
     * followed by the timestamp digits.
     */
    private void saveReason() {
        String currentDateTime = SSCalendar.getYMDHMS();
        String orderDate = SSCalendar.getYMD();
        String id = SSCalendar.getYMDHMSNoHypen();
        String uId = user.getEmpId() + id;

        OrderMaster order = new OrderMaster();
        order.setUId(uId);
        order.setSrId(user.getEmpId());
        order.setDealerId(user.getDealerId());
        order.setDealerName(user.getDealerName());
        order.setOrganizationId(user.getCompanyId());

        order.setOutletId(outlet.getId());
        order.setOutletName(outlet.getName());
        order.setOutletMobile(outlet.getMobile());
        // The reason id is held as a string from the dropdown and turned into the numeric
        // exception id here.
        order.setExceptionId(Utils.parseInt(reasonId));
        order.setExceptionNote(Utils.getText(binding.EditTextRemrk));
        order.setOrderTime(currentDateTime);
        order.setRouteId(user.getRouteId());

        order.setOutletDistance(outlet.getDistance());
        order.setUserLocation(myLocation);
        order.setOrderDate(orderDate);
        order.setGroupId(user.getGroupId());
        order.setOrderType("Non_Productive");
        order.setOrderStatus(1);

        // The success toast shows only when the insert reports 1. Upload and navigation follow
        // whatever the insert returns.
        if (orderDao.insertIntoMaster(order) == 1) {
            Utils.showToast(context, "The reason is submitted successfully");
        }

        UploadDataWorker.Companion.start(context);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.nonProductiveToOutletList);
    }

    /**
     * Reasons and ids come from two separate queries. Only a non-empty list resets the selection
     * to "" and fills the dropdown; an empty list leaves the dropdown without an adapter, so
     * submission never passes validation.
     */
    private void fetchLocalReasons() {
        reasons = db.Get_Non_Productive_Reason_List();
        reasonIds = db.Get_Non_Productive_Reason_Id_List();
        if (!reasons.isEmpty()) {
            selectedReason = "";
            reasonId = "";
            populateReasonSpinner();
        }
    }

    private void populateReasonSpinner() {
        this.dataAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, reasons);
        this.dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.layReason.autoComTv.setAdapter(this.dataAdapter);
        binding.layReason.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> {
            // The clicked position indexes both lists. The remark is prefilled with the reason
            // name and the cursor moved to its end, which fires the watcher and clears the remark
            // error.
            this.selectedReason = this.reasons.get(i);
            this.reasonId = this.reasonIds.get(i);
            binding.EditTextRemrk.setText(selectedReason);
            binding.EditTextRemrk.setSelection(binding.EditTextRemrk.getText().length());
        });
    }
}
