/*
 * Shows the damage orders picked on the previous screen, lets the user edit or swipe them, totals
 * their GST and VAT, and saves them as a GRV in the local database. The order list lives in
 * GrvOrderUaeViewModel's LiveData. The observer and the adapter's update callback both copy it
 * into items and call prepareTotal. prepareTotal also writes rounded tax values back onto each
 * item. addToMaster reads those stored values, so totals must have run on the current list before
 * submit. After a successful save it starts UploadDataWorker and returns to the structure menu.
 */
package com.ralleria.wheel.vanSales.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.vanSales.viewmodel.GrvOrderUaeViewModel;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DamageSelectedFragment extends Fragment {

    private FragmentDamageSelectedBinding binding;
    private Context context;
    DBHandler db;
    private User user;
    private Outlet outlet;
    public GrvOrderProduct grvOrderProduct;
    private GrvUaeSelectedItemsAdapter listAdapter;
    /**
     * Current order list from the view model, iterated by prepareTotal and addToMaster. It is
     * replaced, not copied, whenever the LiveData delivers a new value.
     */
    private List<GrvOrderProduct> items;
    private GrvOrderUaeViewModel grvOrderUaeViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDamageSelectedBinding.inflate(inflater, container, false);

        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Selected Damage Products");
        }
        context = getContext();
        user = User.getInstance();
        db = new DBHandler(context);

        items = new ArrayList<>();
        // The outlet is read once here. addToMaster writes its id and code into the master row.
        outlet = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class).getSelectedOutlet();
        grvOrderUaeViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel.class);
        binding.edtGrvDate.setText(Utils.getDateAfter(0));
        listAdapter = new GrvUaeSelectedItemsAdapter(context, (action, position, grvProduct) -> {

            // A delete only calls updateOrders. This callback recomputes totals just for updates.
            if (action == GrvUaeSelectedItemsAdapter.Action.delete) {
                grvOrderUaeViewModel.updateOrders();
            }

            // Only an update that carries a product saves that row, rereads the list and
            // recomputes totals.
            if (action != GrvUaeSelectedItemsAdapter.Action.itemView
                    && action == GrvUaeSelectedItemsAdapter.Action.update && grvProduct != null) {
                grvOrderUaeViewModel.updateOrder(grvProduct);
                items = grvOrderUaeViewModel.getGrvOrdersLD().getValue();
                prepareTotal();
            }
        });

        // The swipe callback is built on the same adapter that the list displays.
        ItemTouchHelper.Callback callback = new GrvUaeItemTouchHelperCallback(listAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.listview);
        binding.listview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listview.setAdapter(listAdapter);

        // Bound to the view's lifecycle, so the observer is dropped with the view and added again
        // on the next onCreateView. While active it also delivers the current value.
        grvOrderUaeViewModel.getGrvOrdersLD().observe(getViewLifecycleOwner(), grvOrderProducts -> {
            this.items = grvOrderProducts;
            listAdapter.setItems(grvOrderProducts);
            prepareTotal();
        });


        binding.btnSubmit.setOnClickListener(v -> {

            addToMaster();
        });

        binding.edtGrvDate.setOnClickListener(v -> {

            DateDialog();
        });

    }


    /**
     * Holds the last picked date. It starts at the current day, and the dialog reopens on it.
     */
    final Calendar myCalendar = Calendar.getInstance();
    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String dateFormat = "yyyy-MM-dd";
            // Locale.US keeps the digits ASCII whatever the device language. This text is what
            // gets saved as the GRV date.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
            binding.edtGrvDate.setText(sdf.format(myCalendar.getTime()));
        }

    };


    public void DateDialog() {

        // Opens on the last picked day, or on today before any pick.
        new DatePickerDialog(
                context,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Must run before addToMaster on the current list, because it sets the GST and VAT values that
     * addToMaster saves. items must be non-null when it runs.
     */
    private void prepareTotal() {
        double gross = 0;
        double payable = 0;
        double totalGst = 0;
        double totalVat = 0;

        for (GrvOrderProduct item : items) {
            double totalPrice = item.getGrvOrder().getTotalPrice();
            double gstPercent = item.getProduct().getGstPercent();
            double vatPercent = item.getProduct().getVatPercent();

            // GST is taken on the line total, and VAT on the total plus GST. Example: a 100.00
            // line at 5% GST and 5% VAT gives GST 5.00, VAT 5.25 and payable 110.25.
            double gst = (totalPrice * gstPercent) * 0.01;
            double priceWithGST = totalPrice + gst;

            double vat = (priceWithGST * vatPercent) * 0.01;


            // Gross uses quantity times GRV price, while the taxes and payable use the stored line
            // total.
            gross += (item.getGrvOrder().getQuantity() * item.getProduct().getGrvPrice());
            totalGst += gst;
            totalVat += vat;
            payable += (priceWithGST + vat);

            // Percents and amounts go through the price formatter and are parsed back, so the
            // stored values carry that formatter's rounding. addToMaster sends these stored
            // values, not the unrounded ones.
            item.getItemOrderHistory().setGstPercent(Double.parseDouble(Utils.getPriceFormatNoUCode(gstPercent)));
            item.getItemOrderHistory().setVatPercent(Double.parseDouble(Utils.getPriceFormatNoUCode(vatPercent)));
            item.getGrvOrder().setGst(Double.parseDouble(Utils.getPriceFormatNoUCode(gst)));
            item.getGrvOrder().setVat(Double.parseDouble(Utils.getPriceFormatNoUCode(vat)));
        }

        binding.tvGrossAmount.setText("Gross: " + Utils.getPriceFormat(gross));
        binding.tvGst.setText("GST: " + Utils.getPriceFormat(totalGst) + ", VAT: " +
                Utils.getPriceFormat(totalVat));
        binding.tvPayableAmount.setText("Payable: " + Utils.getPriceFormat(payable));

    }

    private void addToMaster() {

        // Both fields are required. Nothing is written to the database until they are filled.
        if (Utils.getText(binding.edtGrvNumber).isEmpty() || Utils.getText(binding.edtGrvDate).isEmpty()) {
            Utils.showToast(context, "Please Enter GRV Number & Date");
            return;
        }
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String dateWithoutHyphen = dateFormat.format(instance.getTime());
        SimpleDateFormat createdAtDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String createdAt = createdAtDateFormat.format(instance.getTime());
        SimpleDateFormat orderTimeDataFormat = new SimpleDateFormat("yyMMddHHmmss", Locale.US);
        String orderCode = orderTimeDataFormat.format(new Date());
        // The GRV code is the employee id followed by a twelve-digit yyMMddHHmmss stamp. Every
        // detail row and the master row share it, which links them.
        String grvCodeNo = user.getEmpId() + orderCode;
        String uEmpCode = String.valueOf(user.getEmpId());


        // One detail row is inserted per item, all before the master row. Every value is passed as
        // text through String.valueOf.
        for (int i = 0; i < items.size(); i++) {


            String itemId = String.valueOf(items.get(i).getProduct().getId());
            String productCategory = String.valueOf(items.get(i).getProduct().getCategory());
            String itemName = String.valueOf(items.get(i).getProduct().getName());
            String quantity = String.valueOf(items.get(i).getGrvOrder().getQuantity());
            String itemPrice = String.valueOf(items.get(i).getProduct().getGrvPrice());
            String totalAmount = String.valueOf(items.get(i).getGrvOrder().getTotalPrice());
            String damageTypeId = String.valueOf(items.get(i).getGrvOrder().getDamageTypeId());
            String damageReasonId = String.valueOf(items.get(i).getGrvOrder().getDamageReasonId());
            String uItemFactor = String.valueOf(items.get(i).getProduct().getItemFactor());
            String uVatAmount = String.valueOf(items.get(i).getGrvOrder().getVat());
            String uGstAmount = String.valueOf(items.get(i).getGrvOrder().getGst());
            String uDiscountRatio = String.valueOf(items.get(i).getItemOrderHistory().getDiscountRatio());
            String uGstPercent = String.valueOf(items.get(i).getItemOrderHistory().getGstPercent());
            String uVatPercent = String.valueOf(items.get(i).getItemOrderHistory().getVatPercent());
            String orderTableCode = String.valueOf(items.get(i).getItemOrderHistory().getOrderCode());
            String uExpDate = String.valueOf(items.get(i).getGrvOrder().getExpDate());

            db.Insert_Grv_Detail_Locally(itemId, quantity, totalAmount, damageReasonId, uGstPercent, uVatPercent,
                    uItemFactor, uVatAmount, uGstAmount, itemPrice, orderTableCode, uDiscountRatio, uExpDate, grvCodeNo,
                    damageTypeId);

        }

        String grvPriceListId = db.get_Item_GRV_Price_listUAE();

        // The master row takes user and outlet ids, the price list id read above, and the typed
        // GRV number and date.
        long insert = db.Insert_GRV_Master_Table(grvCodeNo, uEmpCode, user.getSubDealerId() + "",
                user.getCompanyId() + "", outlet.getId() + "", outlet.getCode() + "", user.getRouteId() + "",
                "0", "0", "0", user.getGroupId() + "", grvPriceListId, Utils.getText(binding.edtGrvNumber), Utils.getText(binding.edtGrvDate));

        // Success is recognised only when the insert returns exactly 1. Any other value shows no
        // message and keeps the user here, while the detail rows written above stay in the
        // database.
        if (insert == 1) {
            Utils.showToast(context, "Confirm Damage Successful");
            UploadDataWorker.Companion.start(context);

            // Popping up to and including the structure menu before navigating to it leaves one
            // menu entry on top, so Back does not return to the damage screens.
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.structureMenuFragment, true).build();
            Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment, null, navOptions);
        }


    }

}
