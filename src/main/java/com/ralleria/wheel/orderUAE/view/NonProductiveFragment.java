/*
 * Records a non-productive visit for one outlet. The user picks a reason from a dropdown filled
 * from the local database and types a remark. Once a GPS fix is known, submitting builds an
 * OrderMaster of type Non_Productive, stores it through OrderDao, starts UploadDataWorker and
 * navigates to the outlet list. The outlet arrives as JSON in the "data" argument. The location
 * comes from GPSTrackingService live data, observed for as long as the view exists.
 */
package com.ralleria.wheel.orderUAE.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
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
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;

public class NonProductiveFragment extends Fragment {
    private FragmentNonProductiveBinding binding;
    private ArrayAdapter dataAdapter;
    private Context context;
    /**
     * Parallel lists: the reason name at index i belongs to the id at index i. fetchLocalReasons
     * replaces both together, and the item click reads both by the same position.
     */
    private ArrayList<String> reasons= new ArrayList<>();
    private ArrayList<String> reasonIds= new ArrayList<>();
    private DBHandler db;
    private User user;
    private OrderDao orderDao;
    /**
     * Empty until a dropdown item is clicked; validate_spReason treats null or empty as no choice.
     */
    private String selectedReason;
    private String reasonId;
    private OrderUaeViewModel orderUaeViewModel;

    private Outlet outlet;
    /**
     * "latitude,longitude" text from the latest non-null fix. It stays null until the first fix
     * arrives, and submission is blocked while it is null or empty.
     */
    private String myLocation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       binding=FragmentNonProductiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view on the back stack, so the binding is dropped here to
        // release the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope means the same instance is shared with the other fragments of the order
        // flow.
        orderUaeViewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);

        init();
        // Runs after init because it needs db and context, which init assigns.
        fetchLocalReasons();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Non Productive Reason");
        }
        context = getContext();
        user = new User(context);
        db = new DBHandler(context);
        orderDao= new OrderDao(context);
        //get outlet from the fragment arguments
        if(getArguments() != null){
            if(getArguments().containsKey("data")){
                // When the argument is missing, outlet stays null and the submit button only shows
                // "No outlet found".
                outlet =Outlet.Companion.fromJson(getArguments().getString("data"));
            }
        }

        binding.layReason.getRoot().setHint("Select Reason");

        binding.btnSubmitOrder.setOnClickListener(view -> {

            //if outlet is empty , show toast
            if(outlet==null){
                Utils.showToast(context,"No outlet found");
                return;
            }

            // Without a location nothing is saved; the settings dialog is shown instead.
            if(myLocation==null || myLocation.isEmpty()) {
                DialogManager.build(context).showSettingsDialog();
                return;
            }

            // Checks run in order: remark not empty, reason id not "0", then a reason actually
            // selected. Only the last one reaches saveReason.
            if (binding.EditTextRemrk.getText().toString().equals("")) {
                binding.EditTextRemrk.setError("Need Remarks");
                binding.EditTextRemrk.requestFocus();
            } else if(reasonId.equals("0")){
                    Utils.showToast(context, "Please Select Non Productive Reason");
                } else {
                    boolean isValid=validate_spReason();
                    if(!isValid){
                        return;
                    }
                    binding.EditTextRemrk.setError(null);
                    saveReason();
                }
        });



       binding.EditTextRemrk.addTextChangedListener(EditText_Remark_Watcher);

        GPSTrackingService.Companion.start(context,false);
        // Observing with the view lifecycle owner stops updates after onDestroyView, so binding is
        // not null inside the callback.
        GPSTrackingService.Companion.getCurrentLocation().observe(getViewLifecycleOwner(), location->{

            if (location!=null) {
                myLocation=location.getLatitude()+","+ location.getLongitude();
                binding.tvLocation.setText(myLocation);
            }
        });


    }

    private boolean  validate_spReason() {

            if (selectedReason!=null && !selectedReason.isEmpty()) {
                return true;
            } else {
                // Opening the list prompts the user to choose instead of showing an error.
                binding.layReason.autoComTv.showDropDown();
                return false;
            }
    }

    private void  saveReason(){
        String todayTime = SSCalendar.getYMDHMS();
        String todayDate= SSCalendar.getYMD();
        String id = SSCalendar.getYMDHMSNoHypen();
        // The unique id is the employee id followed by the timestamp without hyphens.
        String uId = user.getEmpId() + id;

        OrderMaster master=new OrderMaster();
        master.setUId(uId);
        master.setSrId(user.getEmpId());
        // Module type 1 takes the dealer id; any other value takes the sub-dealer id.
        master.setDealerId(user.getModuleType()==1 ? user.getDealerId():user.getSubDealerId());
        master.setDealerName(user.getDealerName());
        master.setOrganizationId(user.getCompanyId());

        master.setOutletId(outlet.getId());
        master.setOutletName(outlet.getName());
        master.setOutletMobile(outlet.getMobile());
        master.setExceptionId(Utils.parseInt(reasonId));
        master.setExceptionNote(Utils.getText(binding.EditTextRemrk));
        master.setOrderTime(todayTime);
        master.setRouteId(user.getRouteId());
        master.setOutletDistance(outlet.getDistance());
        master.setUserLocation(myLocation);
        master.setOrderDate(todayDate);
        master.setGroupId(user.getGroupId());
        master.setOrderType("Non_Productive");
        master.setOrderStatus(1);

        long status=orderDao.insertIntoMaster(master);
        // The toast needs an insert status of exactly 1. The upload worker and the navigation run
        // whatever the status.
        if(status==1){
            Utils.showToast(context,"The reason is submitted successfully");
        }
        UploadDataWorker.Companion.start(context);

        Navigation.findNavController(binding.getRoot()).navigate(R.id.nonProductiveToOutletList);

    }

    private final TextWatcher EditText_Remark_Watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                binding.EditTextRemrk.setError("Need Remarks");
            } else binding.EditTextRemrk.setError(null);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            // The counter is 150 minus the current length; for example, 40 characters show
            // "Remaining : 110".
            int lengthRemain = 150 - s.length();
            binding.restRemark.setText("Remaining : " + lengthRemain);


        }
    };

    private void fetchLocalReasons() {
        reasons = db.Get_Non_Productive_Reason_List();
        reasonIds = db.Get_Non_Productive_Reason_Id_List();
        selectedReason = "";
        reasonId = "";
        populateReasonSpinner();

        // With exactly one reason returned, both lists are read from the database once more and
        // the adapter is rebuilt.
        if(reasons.size()==1){
            fetchLocalReasonsAgain();
        }

    }

    private void fetchLocalReasonsAgain() {
        reasons = db.Get_Non_Productive_Reason_List();
        reasonIds = db.Get_Non_Productive_Reason_Id_List();
        selectedReason = "";
        reasonId = "";
        populateReasonSpinner();
    }


    private void populateReasonSpinner() {

        // Creating adapter for spinner
        dataAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, reasons);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        binding.layReason.autoComTv.setAdapter(dataAdapter);

        binding.layReason.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
             selectedReason=reasons.get(position)  ;
             reasonId=reasonIds.get(position);
            // The chosen reason text is copied into the remark and the cursor is moved to its end.
            // This also satisfies the non-empty remark check.
            binding.EditTextRemrk.setText(selectedReason);
            binding.EditTextRemrk.setSelection(binding.EditTextRemrk.getText().length());
        });
        // The shared view model gets state 110 only when the list holds a single reason.
        if (reasons.size() == 1) {
            orderUaeViewModel.setState(110);
        }
    }
}
