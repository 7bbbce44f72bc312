/*
 * Lists the products collected in the activity-scoped VanSalesVM and keeps a payable total,
 * recomputed whenever the adapter reports a delete or update. It also holds a delivery date chosen
 * through a date picker. Confirm first checks the item count and the available load request
 * amount, then either navigates away or submits through vanSalesVM.onSubmit and returns home with
 * the back stack cleared. navController is taken in onResume and used by the click handlers
 * afterwards. Helpers here also build a dealer dropdown and a memo PDF from the user, dealer and
 * order totals.
 */
package com.ralleria.wheel.vanSales.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.PdfCreator;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.SelectedProductsBinding;
import com.ralleria.wheel.locationEntry.SimpleUser;
import com.ralleria.wheel.order.model.Distribution;
import com.ralleria.wheel.order.model.OrderInfo;
import com.ralleria.wheel.printer.MemoModel;
import com.ralleria.wheel.vanSales.ItemTouchHelperCallback;
import com.ralleria.wheel.vanSales.adapter.SelectedRequestItemsAdapter;
import com.ralleria.wheel.vanSales.model.Dealer;
import com.ralleria.wheel.vanSales.viewmodel.VanSalesVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectedProductsFragment extends Fragment {

    private Context context;
    private SelectedProductsBinding binding;
    private VanSalesVM vanSalesVM;
    private SelectedRequestItemsAdapter adapter;
    private OrderDao dao;
    private User user;
    private NavController navController;
    private String pdfPath;
    private String deliveryDate;
    /**
     * Used only to seed the date picker; onDateSet does not write back to it, so the picker opens
     * at the same date each time.
     */
    private final Calendar myCalendar = Calendar.getInstance();//date
    private Calendar caln = Calendar.getInstance();//current time
    /**
     * currDate is captured once, when the fragment is created, in yyyy-MM-dd form and is used as
     * the memo's order date.
     */
    private String currDate = new SimpleDateFormat("yyyy-MM-dd").format(caln.getTime());

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated from the fragment's own inflater without the container.
        binding = SelectedProductsBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up in onResume, once the view is attached; the Exit and Add More handlers depend
        // on this value.
        navController = Navigation.findNavController(binding.getRoot());
    }

    private void init() {

        context = getContext();
        if (getActivity() != null)
            getActivity().setTitle("Selected Items");
        dao = new OrderDao(context);
        vanSalesVM = new ViewModelProvider(requireActivity()).get(VanSalesVM.class);

        // Both delete and update actions from the list end in prepareTotal, so the shown total
        // follows every change to the items.
        adapter = new SelectedRequestItemsAdapter((action, position, product) -> {
            if (action == SelectedRequestItemsAdapter.Action.delete)
                prepareTotal();
            else if (action == SelectedRequestItemsAdapter.Action.update) {
                if (product != null)
                    prepareTotal();
                prepareTotal();
            }
        });

        // Gesture handling for the list comes from ItemTouchHelperCallback, which is given the
        // same adapter.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recycler);

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        user = User.getInstance();
        // The delivery date starts at Utils.getDateAfter(1) and is replaced only when a date is
        // picked.
        deliveryDate = Utils.getDateAfter(1);
        binding.tvDeliveryDate.setText(deliveryDate);
        binding.tvDeliveryDate.setOnClickListener(view -> DateDialog());
        binding.btnConfirm.setOnClickListener(view -> {

            // Checks run in order: empty list, then an available amount already below zero, then
            // the total against that amount.
            if (adapter.getItemCount() == 0) {
                Utils.showToast(requireActivity(), "No products found!!");
                return;
            }

            if (vanSalesVM.getAvailableLoadReqAmount() < 0) {
                Utils.showToast(requireActivity(), "Failed!! You already crossed your load request limit!!");
                return;
            }

            // A total equal to the limit passes. For example, with 500 available, a total of 620
            // fails with "limit is 500", while 500 or 480 goes on.
            if (getTotalAmount() > vanSalesVM.getAvailableLoadReqAmount()) {
                Utils.showToast(requireActivity(), "Failed!! Your load request limit is " + vanSalesVM.getAvailableLoadReqAmount());
                return;
            }


            // The button's own label selects the path. The limit checks above still apply to the
            // "Exit" path.
            if (binding.btnConfirm.getText().equals("Exit")) {
                navController.navigate(R.id.navToAroundMeOutletsFromOrders);
            }
            else {
                // onSubmit reports "success" or a message to show. setPopUpTo(navToHome, true)
                // pops up to and including home before opening it, so the back stack does not
                // grow.
                vanSalesVM.onSubmit(context, s -> {
                    if (s.equals("success")) {
                        Utils.showToast(context, "Successfully submitted");
                        NavOptions navOptions = new NavOptions.Builder()
                                .setPopUpTo(R.id.navToHome, true)
                                .build();
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.navToHome, null, navOptions);
                    } else {
                        Utils.showToast(context, s);
                    }
                    // The callback has to return null to satisfy the callback type expected by
                    // onSubmit.
                    return null;
                });
            }



        });

        binding.btnInvoice.setOnClickListener(view -> {
        });

        binding.btnAddMore.setOnClickListener(view -> {
            navController.popBackStack();
        });

        // The items are loaded from the view model before the first total is drawn, so the opening
        // total matches the list.
        adapter.setItems(vanSalesVM.getSelectedOrders());
        prepareTotal();
    }

    private void prepareDealer() {
        binding.spnDealer.getRoot().setHint("Select Dpo");
        List<String> dealerNames = new ArrayList<>();
        List<Dealer> dealers = vanSalesVM.getDealers();
        // dealerNames is built in the same order as dealers, so a click at position i maps back to
        // dealers.get(i).
        for (Dealer dealer : dealers) {
            dealerNames.add(dealer.getName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_spinner, dealerNames);
        binding.spnDealer.autoComTv.setAdapter(adapter);
        binding.spnDealer.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> {
            Dealer data = dealers.get(i);
            vanSalesVM.setDealer(data);
        });
    }


    private void prepareTotal() {
        OrderInfo info = vanSalesVM.calculateOrderInfo();
        // The total shown is the payable amount after convertPayable, formatted as a price.
        binding.tvPayableAmount.setText(Utils.getSpanString("Total: ", Utils.getPriceFormat(Utils.convertPayable(info.getPayable()))));
    }

    private double getTotalAmount() {
        OrderInfo info = vanSalesVM.calculateOrderInfo();
        // Uses the same calculation as prepareTotal, so the limit check compares the very figure
        // the user sees.
        return Utils.convertPayable(info.getPayable());
    }


    // For Date Picker------------------------
    public void DateDialog() {
        new DatePickerDialog(getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker months are zero-based, and the raw monthOfYear is handed to
            // SSCalendar.getDate as given.
            deliveryDate = SSCalendar.getDate(year, monthOfYear, dayOfMonth);
            binding.tvDeliveryDate.setText(deliveryDate);
            binding.tvDeliveryDate.setError(null);
        }
    };

    /**
     * When the field is empty, it is refilled with Utils.getDateAfter(1) and false is returned;
     * any text already present returns true.
     */
    private boolean validate_Delivery_Date() {
        boolean ck_val = false;
        String afterDate = Utils.getDateAfter(1);
        if (binding.tvDeliveryDate.getText().toString().trim().isEmpty()) {
            binding.tvDeliveryDate.setText(afterDate);
            deliveryDate = afterDate;
            binding.tvDeliveryDate.setError(null);
        } else {
            ck_val = true;
        }
        return ck_val;
    }

    private String createPdf() {

        OrderInfo info = vanSalesVM.calculateOrderInfo();

        SimpleUser simpleUser = new SimpleUser();
        simpleUser.setEmpId(user.getEmpId());
        simpleUser.setName(user.getUserName());
        simpleUser.setRouteName(user.getRouteName());
        simpleUser.setMobile(user.getMobile());
        simpleUser.setZoneCode(user.getZONE());
        simpleUser.setStaffId(user.getUserName());
        simpleUser.setCountryName(user.getCountryName());

        Distribution distribution = new Distribution();
        distribution.setDealerId(user.getDealerId());
        distribution.setDealerName(user.getDealerName());
        distribution.setBaseName(dao.getBaseName());
        distribution.setMobile(user.getDealerMobile());
        distribution.setGroupId(user.getGroupId());

        // The memo id is the employee id followed by the current time in milliseconds.
        String orderUid = "" + user.getEmpId() + System.currentTimeMillis();
        MemoModel memoModel = new MemoModel();
        memoModel.setSr(simpleUser);
        memoModel.setDealer(distribution);
        memoModel.setTotalAmount(info.getGross()); // without discount
        memoModel.setTotalDiscount(info.getDiscount());
        memoModel.setOrderId(orderUid);
        memoModel.setOrderDate(currDate);
        memoModel.setDeliveryDate(deliveryDate);
        memoModel.setTitle(user.getMemoTitle());//memo title
        memoModel.setSubTitle(user.getMemoSubTitle());//memo subtitle

        // Returns the file path that PdfCreator produces for the assembled memo.
        return PdfCreator.getPdfPath(context, memoModel);
    }
}
