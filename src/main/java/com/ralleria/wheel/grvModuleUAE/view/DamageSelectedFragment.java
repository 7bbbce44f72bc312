/*
 * Shows the damage items picked on the previous screen, lets the user edit, delete or swipe them,
 * and shows gross, GST, VAT and payable totals. The item list comes from the LiveData of the
 * activity-scoped GrvOrderUaeViewModel. Each change reruns prepareTotal, which also writes rounded
 * tax figures back into every item. Submitting needs a GRV number and date. It writes one detail
 * row per item and then one master row under a shared generated GRV id, starts the upload worker
 * and returns to the structure menu.
 */
package com.ralleria.wheel.grvModuleUAE.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentDamageSelectedBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModuleUAE.GrvUaeItemTouchHelperCallback;
import com.ralleria.wheel.grvModuleUAE.adapter.GrvUaeSelectedItemsAdapter;
import com.ralleria.wheel.grvModuleUAE.viewModel.GrvOrderUaeViewModel;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DamageSelectedFragment extends Fragment {

    DBHandler db;
    private Context context;
    private User user;
    private FragmentDamageSelectedBinding binding;
    private GrvOrderUaeViewModel grvOrderUaeViewModel;
    private OrderUaeViewModel orderUaeViewModel;
    private GrvUaeSelectedItemsAdapter listAdapter;
    private List<GrvOrderProduct> items;
    private Outlet outlet;
    public GrvOrderProduct grvOrderProduct;
    private static Double lat, lon;
    /**
     * Holds the picked GRV date and starts at the current time. The date dialog opens on whatever
     * it holds.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * All four totals are reset to zero and rebuilt from the full list on each prepareTotal call.
     */
    private double totalPayableAmount, totalGst, totalVat, totalGross;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDamageSelectedBinding.inflate(inflater, container, false);
        init();

        return binding.getRoot();
    }

    private void init() {

        if (getActivity() != null)
            getActivity().setTitle("Selected Damage Products");
        context = getContext();
        user = new User(context);
        db = new DBHandler(context);
        items = new ArrayList<>();
        orderUaeViewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        outlet = orderUaeViewModel.getSelectedOutlet();
        grvOrderUaeViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel.class);
        // The date field is prefilled here, so submission can pass the date check without opening
        // the picker.
        binding.edtGrvDate.setText(Utils.getDateAfter(0));

        // Delete only calls updateOrders, and itemView does nothing. Update applies the edited
        // item, reloads the list from the LiveData and recomputes the totals.
        listAdapter = new GrvUaeSelectedItemsAdapter(context, (action, i, grvOrderProduct) -> {
            if (action.equals(GrvUaeSelectedItemsAdapter.Action.delete)) {
                grvOrderUaeViewModel.updateOrders();
            } else if (action.equals(GrvUaeSelectedItemsAdapter.Action.itemView)) {

            } else if (action.equals(GrvUaeSelectedItemsAdapter.Action.update) && grvOrderProduct != null) {
                grvOrderUaeViewModel.updateOrder(grvOrderProduct);
                items = grvOrderUaeViewModel.getGrvOrdersLD().getValue();
                prepareTotal();
            }
        });
        // Swipe and drag gestures on the list go through this callback, which wraps the adapter.
        GrvUaeItemTouchHelperCallback callback = new GrvUaeItemTouchHelperCallback(listAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.listview);

        binding.listview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listview.setAdapter(listAdapter);

        // The observer is bound to the view's lifecycle. It delivers the current list when started
        // and again on every change, so the totals stay in step with the view model.
        grvOrderUaeViewModel.getGrvOrdersLD().observe(getViewLifecycleOwner(), items -> {
            this.items = items;
            listAdapter.setItems(items);
            prepareTotal();
        });
        binding.btnSubmit.setOnClickListener(view -> addToMaster());

        binding.edtGrvDate.setOnClickListener(view -> {
            DateDialog();
        });
    }

    /**
     * The picked date is stored back into myCalendar so the dialog reopens on it. It is formatted
     * as yyyy-MM-dd with Locale.US so the digits stay ASCII.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
            binding.edtGrvDate.setText(dateFormat.format(myCalendar.getTime()));

        }

    };

    public void DateDialog() {
        new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    /**
     * GST is taken on the line total, and VAT on the total plus GST. For example, a total of 100
     * with 5% GST and 10% VAT gives GST 5, a subtotal of 105, VAT 10.5 and a payable of 115.5.
     * Gross uses quantity times GRV price, not the line total.
     */
    private void prepareTotal() {
        totalPayableAmount = 0;
        totalGst = 0;
        totalVat = 0;
        totalGross = 0;
        for (GrvOrderProduct item : items) {
            double totalPrice = item.getGrvOrder().getTotalPrice();
            double gst = item.getProduct().getGstPercent();
            double vat = item.getProduct().getVatPercent();
            double gstAmount = totalPrice * gst * 0.01;
            double totalPlusGst = totalPrice + gstAmount;
            double vatAmount = totalPlusGst * vat * 0.01;
            totalGross += item.getGrvOrder().getQuantity() * item.getProduct().getGrvPrice();
            totalGst += gstAmount;
            totalVat += vatAmount;
            totalPayableAmount += totalPlusGst + vatAmount;
            // Each figure is formatted by Utils.getPriceFormatNoUCode and parsed back, so the
            // stored values keep only that format's precision. addToMaster saves these stored
            // values, so prepareTotal must run before submit; the observer makes sure it does.
            item.getItemOrderHistory().setGstPercent(Double.parseDouble(Utils.getPriceFormatNoUCode(gst)));
            item.getItemOrderHistory().setVatPercent(Double.parseDouble(Utils.getPriceFormatNoUCode(vat)));
            item.getGrvOrder().setGst(Double.parseDouble(Utils.getPriceFormatNoUCode(gstAmount)));
            item.getGrvOrder().setVat(Double.parseDouble(Utils.getPriceFormatNoUCode(vatAmount)));
        }

        binding.tvGrossAmount.setText("Gross: " + Utils.getPriceFormat(totalGross));
        binding.tvGst.setText("GST: " + Utils.getPriceFormat(totalGst) + ", VAT: " + Utils.getPriceFormat(totalVat));
        binding.tvPayableAmount.setText("Payable: " + Utils.getPriceFormat(totalPayableAmount));
    }

    private void addToMaster() {
        // Both the GRV number and the date must be non-empty. Otherwise the else branch only shows
        // a toast.
        if (!Utils.getText(binding.edtGrvNumber).isEmpty() && !Utils.getText(binding.edtGrvDate).isEmpty()) {
            //insert data into grv master table
            // -------------- create grvId -------------
            Calendar calendar = Calendar.getInstance();
            String deliveryDate = new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
            String orderDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
            String timestamp = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date());
            // The GRV id is the employee id followed by a twelve-digit yyMMddHHmmss timestamp. For
            // example, employee 57 gives "57" and then twelve digits. The same id links every
            // detail row to the master row.
            String grvId = user.getEmpId() + timestamp;

            String tblgrv_userCode = String.valueOf(user.getEmpId());
            for (int x = 0; x < items.size(); x++) {
                String tblgrv_productItemId = String.valueOf(items.get(x).getProduct().getId());
                String tblgrv_category = String.valueOf(items.get(x).getProduct().getCategory());
                String tblgrv_skuCode = String.valueOf(items.get(x).getProduct().getName());
                String tblgrv_qty = String.valueOf(items.get(x).getGrvOrder().getQuantity());
                String tblgrv_price = String.valueOf(items.get(x).getProduct().getGrvPrice());
                String tblgrv_totprice = String.valueOf(items.get(x).getGrvOrder().getTotalPrice());
                String tblgrv_typeCode = String.valueOf(items.get(x).getGrvOrder().getDamageTypeId());
                String tblgrv_reasoncode = String.valueOf(items.get(x).getGrvOrder().getDamageReasonId());
                String tblgrv_factor = String.valueOf(items.get(x).getProduct().getItemFactor());
                String tblgrv_vat = String.valueOf(items.get(x).getGrvOrder().getVat());
                String tblgrv_gst = String.valueOf(items.get(x).getGrvOrder().getGst());
                String tblgrvDiscountRatio = String.valueOf(items.get(x).getItemOrderHistory().getDiscountRatio());
                String tblgrvGstRatio = String.valueOf(items.get(x).getItemOrderHistory().getGstPercent());
                String tblgrvVatRatio = String.valueOf(items.get(x).getItemOrderHistory().getVatPercent());
                String code = String.valueOf(items.get(x).getItemOrderHistory().getOrderCode());
                String expDate = String.valueOf(items.get(x).getGrvOrder().getExpDate());
                // One detail row is written per item. An empty list writes no details, but the
                // master row below is still inserted.
                db.Insert_Grv_Detail_Locally(tblgrv_productItemId, tblgrv_qty, tblgrv_totprice,
                        tblgrv_reasoncode, tblgrvGstRatio, tblgrvVatRatio, tblgrv_factor,
                        tblgrv_vat, tblgrv_gst, tblgrv_price, code, tblgrvDiscountRatio, expDate,
                        grvId, tblgrv_typeCode);
            }

            String priceListId = db.get_Item_GRV_Price_listUAE();
            int insert;

            // The master row carries the outlet, user, route and group ids, the price list, and
            // the entered GRV number and date; three of its fields are fixed at "0".
            insert = db.Insert_GRV_Master_Table(grvId, tblgrv_userCode, "" + user.getSubDealerId(), "" + user.getCompanyId(),
                    "" + outlet.getId(), "" + outlet.getCode(), "" + user.getRouteId(), "0", "0", "0", "" + user.getGroupId(),
                    priceListId, Utils.getText(binding.edtGrvNumber), Utils.getText(binding.edtGrvDate));

            // Only a result of 1 counts as success. Any other value leaves the user on this screen
            // with no message.
            if (insert == 1) {
                Utils.showToast(context, "Confirm Damage Successful");
                UploadDataWorker.Companion.start(context);
                // popUpTo with inclusive true removes the structure menu entry and everything
                // above it before navigating to it again.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.structureMenuFragment, true).build();

// Navigate to the StructureMenuFragment and clear the fragment back stack
                Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment, null, navOptions);
            }
        } else
            Utils.showToast(context, "Please Enter GRV Number & Date");
    }
}
