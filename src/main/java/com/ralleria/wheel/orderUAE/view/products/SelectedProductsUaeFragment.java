/*
 * Shows the products chosen for the selected outlet, totals them, and takes the order through
 * finalize and confirm until it is saved locally. loadItems() reads the product list from the
 * activity-scoped OrderUaeViewModel and computes gross, discount, the "Exc" tax, VAT and payable
 * amounts. It also writes each line's computed tax values back into its Order. Finalize validates
 * the cart and then navigates to the signature screen. onResume() reads the view model's finalized
 * and submitted flags to decide which buttons are enabled. Confirm picks an order status code from
 * the outlet's credit flags, and addToMaster() then stores one detail row per product plus one
 * master row through OrderDao.
 */
package com.ralleria.wheel.orderUAE.view.products;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.collectionModuleUAE.view.ManualInvoiceCollectionActivity;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.PdfCreator;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.ActivitySelectedOrderItemDisplayUaeBinding;
import com.ralleria.wheel.grvModule.viewModel.GrvOrderViewModel;
import com.ralleria.wheel.locationEntry.SimpleUser;
import com.ralleria.wheel.order.model.Distribution;
import com.ralleria.wheel.order.model.OrderInfo;
import com.ralleria.wheel.order.model.OrderMaster;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.ItemTouchHelperUAECallback;
import com.ralleria.wheel.orderUAE.adapter.SelectedItemsUAEAdapter;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.orderUAE.view.NonProductiveFragment;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;
import com.ralleria.wheel.printer.MemoModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Totals held in fields are written only by loadItems() and later read by the Confirm handler and
 * addToMaster(), so they reflect the cart as of the last reload rather than live edits.
 */
public class SelectedProductsUaeFragment extends Fragment {
    private ActivitySelectedOrderItemDisplayUaeBinding binding;
    private OrderUaeViewModel viewModel;
    private GrvOrderViewModel grvOrderViewModel;
    private SelectedItemsUAEAdapter itemsAdapter;
    /**
     * Holds the list last returned by the view model's order live data; getTotalPayableAmount()
     * iterates this field, so loadItems() must have run first, as onCreateView() ensures.
     */
    private List<OrderProduct> items;
    /**
     * All of these are recomputed from zero on each loadItems() call; totalDiscount is the sum of
     * the default, special and promo totals.
     */
    private double totalPayableAmount, totalGst, totalVat, totalGross, totalDiscount,
            totalDefaultDiscount, totalPromoDiscount, totalSpecialDiscount;
    /**
     * "latitude,longitude" text filled by the GPS observer; it stays null until the first fix
     * arrives and is copied into every saved OrderMaster row.
     */
    private String myLocation;
    private String pdfPath;
    private OrderDao orderDao;
    private Outlet outlet;
    private Context context;
    private final Calendar myCalendar = Calendar.getInstance();
    private final Calendar caln = Calendar.getInstance();
    /**
     * Fixed when the fragment object is created and used only as the memo's order date;
     * addToMaster() formats its own current date instead.
     */
    private final String currDate = new SimpleDateFormat("yyyy-MM-dd").format(caln.getTime());
    /**
     * Starts as the date shown in tvDeliveryDate and is replaced by each date-picker selection;
     * both createPdf() and addToMaster() read it.
     */
    private String deliveryDate;
    /**
     * 0 means no confirmation dialog has been opened yet. Each confirm path sets it to 1 before
     * opening one, so repeated taps cannot start a second save. finalized(), a declined
     * confirmation and a cancelled over-balance dialog reset it to 0.
     */
    private int submit_counter = 0;
    public User user;
    /**
     * Order id shared by every detail row and the master row of one save: the employee id followed
     * by a twelve-digit yyMMddHHmmss time stamp.
     */
    @SuppressLint("SimpleDateFormat")
    private  String orderUniqueId;
    /**
     * Payable amount cast to int, which drops the fraction: with a payable of 1234.99 and a site
     * balance of 1234, the comparison 1234 > 1234 is false, so the order is not blocked.
     */
    private int invoice_amt;

    public SelectedProductsUaeFragment() {
        // Required empty public constructor
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must exist before init() wires listeners onto its views, and init() must create
        // the adapter before loadItems() hands it the list.
        binding = ActivitySelectedOrderItemDisplayUaeBinding.inflate(getLayoutInflater(), container, false);
        init();
        loadItems();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Button state is rebuilt from the shared view model on every resume, so returning from
        // another screen shows the locked or editable layout that matches the order's progress.
        Utils.log("onResume: "+viewModel.isFinalized());
           // Finalized orders get the read-only layout with Confirm enabled; otherwise only
           // Finalize is available and Confirm and Collection wait.
           if(viewModel.isFinalized())
          finalized();
           else
           {
               binding.btnFinalize.setEnabled(true);
               binding.btnConfirm.setEnabled(false);
               binding.btnCollection.setEnabled(false);
           }
           // Runs after finalized(), so for an already submitted order it overrides the Confirm
           // button that finalized() just enabled and also freezes the delivery date.
           if (viewModel.isSubmitted()){

              binding.btnConfirm.setEnabled(false);
              binding.tvDeliveryDate.setEnabled(false);
              binding.tvDeliveryDate.setClickable(false);
           }

           // Collection follows the submitted flag alone, overriding the disable done in either
           // branch above.
           binding.btnCollection.setEnabled(viewModel.isSubmitted());
    }

    @SuppressLint("SetTextI18n")
    private void init() {
         if(getActivity() != null)
         {
             getActivity().setTitle("Selected Products");
         }
        context = getContext();
        user = new User(context);
        orderDao = new OrderDao(context);
        // Scoped to the activity, so the selected outlet, product list, delivery date and flags
        // are shared with other fragments hosted by the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        // Cached once here; the confirm handler and addToMaster() read and update this outlet's
        // status and block codes.
        outlet = viewModel.getSelectedOutlet();
        grvOrderViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderViewModel.class);
        // Any update action from a row reloads the whole list so every total and each line's
        // stored tax value are recomputed.
        itemsAdapter = new SelectedItemsUAEAdapter(context, (action, position, item) -> {
            if (action == SelectedItemsUAEAdapter.Action.update) {
                loadItems();
            }
        }, viewModel);
        // The touch helper is attached to the recycler view with a callback that wraps the same
        // adapter.
        final ItemTouchHelper.Callback callback = new ItemTouchHelperUAECallback(itemsAdapter);
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(itemsAdapter);

        // Any exception in this block is only printed, so when the outlet data cannot be read the
        // default button states below are not applied.
        try{
            // An outlet with an empty name never shows Confirm.
            if(viewModel.getSelectedOutlet().getName().equals(""))binding.btnConfirm.setVisibility(View.GONE);


            binding.tvUtId.setText(outlet.getName() + " (" + outlet.getCode() + ")");
            binding.tvUtMob.setText("Shop Number"+outlet.getMobile());
            binding.btnConfirm.setEnabled(false);
            binding.btnFinalize.setEnabled(true);
            binding.btnAddMore.setEnabled(true);
            binding.btnSpacialFOC.setEnabled(true);
            binding.btnMemo.setEnabled(false);
            binding.btnCollection.setEnabled(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }


         // Status code choice: temporary outlet 12; credit flag 1 gives 44; for payment type 2,
         // special block 17, any overdue 14, invoice over balance 9, else 1; other payment types
         // get 17 or 1. Example: payment type 2, no block, no overdue, balance 500, payable 620.40
         // gives invoice_amt 620 > 500, so code 9 and blockOrderDialog().
         binding.btnConfirm.setOnClickListener(view -> {
            // Disabled at once so repeated taps cannot reach a second dialog; the Exit button is
            // revealed at the same time.
            binding.btnConfirm.setEnabled(false);
            binding.btnExit.setVisibility(View.VISIBLE);
            if(outlet.isTempOutlet())
            {
                // Temporary outlets go straight to the confirmation dialog without the
                // submit_counter check used by the other paths.
                outlet.setOrderStatusCode(12);
                confirmation();
                return;
            }
            if (outlet.isCredit() == 1) {
                outlet.setOrderStatusCode(44);
                creditBlockOrderDialog();
                return;
            }
            if(outlet.getPaymentType() == 2){
                invoice_amt = (int)totalPayableAmount;

                if (outlet.getSpecialBlock() == 17) {
                    outlet.setOrderStatusCode(17);
                    specialBlockOrderDialog();
                } else if (outlet.getSiteOverDue() > 0) {
                    // The special block field is overwritten together with the status code, so the
                    // outlet carries the same block value the order is saved with.
                    outlet.setSpecialBlock(14);
                    outlet.setOrderStatusCode(14);
                    overDueBlockOrderDialog();
                } else if (invoice_amt > outlet.getSiteBalance()) {
                    outlet.setSpecialBlock(9);
                    outlet.setOrderStatusCode(9);
                    blockOrderDialog();
                } else {
                    outlet.setSpecialBlock(0);
                    outlet.setOrderStatusCode(1);
                    if (submit_counter == 0) {
                        submit_counter = submit_counter + 1;

                        binding.btnConfirm.setEnabled(false);
                        confirmation();

                    }
                }
            }else {

                if (outlet.getSpecialBlock() == 17) {
                    outlet.setSpecialBlock(17);
                    outlet.setOrderStatusCode(17);
                    specialBlockOrderDialog();
                } else {
                    outlet.setSpecialBlock(0);
                    outlet.setOrderStatusCode(1);
                    if (submit_counter == 0) {
                        submit_counter = submit_counter + 1;

                        binding.btnConfirm.setEnabled(false);
                        confirmation();

                    }
                }
            }

        });
        // Builds the memo PDF from the current cart and shares its path through Utils; a null path
        // or a detached activity only shows a toast.
        binding.btnMemo.setOnClickListener(view -> {
            pdfPath = createPdf();
            if (pdfPath != null && getActivity() != null) {
                Utils.sharePdfWhatsApp(getActivity(), pdfPath);
            } else Utils.showToast(context, "No pdf file created");
        });
        // Confirming exit resets the view model state to 0, pops everything up to and including
        // the structure menu, then opens that menu as a fresh destination.
        binding.btnExit.setOnClickListener(view -> {


            DialogManager.build(requireActivity())
                    .setContent("Do you want to exit from order?")
                    .setPositiveTitle("Yes")
                    .setNegativeTitle("No")
                    .show(which -> {
                        if (which == DialogManager.POSITIVE) {
                            viewModel.setState(0);
                            NavOptions navOptions = new NavOptions.Builder()
                                    .setPopUpTo(R.id.structureMenuFragment, true)
                                    .build();
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment, null, navOptions);
                        }
                    });

        });
        // Finalize requires at least one product and a payable total of at least the user's
        // minimum. From 10000 upward the outlet must also have a VAT TRN. Example: a payable of
        // 12000 with an empty TRN only shows the TRN dialog.
        binding.btnFinalize.setOnClickListener(view -> {
            if (itemsAdapter.getItemCount() == 0) {
                Utils.showToast(requireActivity(), "No products found!!");
                return;
            }
            // Uses the freshly recomputed total from getTotalPayableAmount(), not the field from
            // the last loadItems() run.
            if(getTotalPayableAmount() < user.getMinOrderAmount())
            {
                showMinOrderError();
                return;
            }
            if (getTotalPayableAmount() >= 10000) {
                if(outlet.getVatTRN().equals(""))vatTrnNumberDialog();
                else finalizeDialog();
            }

            else finalizeDialog();
        });
        // Pops this fragment so the user returns to the previous screen to add products.
        binding.btnAddMore.setOnClickListener(view -> {
            NavController controller = Navigation.findNavController(binding.getRoot());
            controller.popBackStack();
        });
        binding.btnSpacialFOC.setOnClickListener(view -> {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.specialLevelFragment);
        });
        // The view model's invoice text decides whether an invoice promotion exists; the list
        // reloads only when calculateInvoicePromo() reports success.
        binding.btnInvoiceDis.setOnClickListener(view -> {
           String invoiceInfo = viewModel.getInvoiceInfo();
           if (invoiceInfo.isEmpty()) Utils.showToast(context, "No invoice");
           else{
               DialogManager.build(context)
                       .setTitle("Warning")
                       .setContent(invoiceInfo + "\n\nPrevious all discount will be removed. Are you sure to process?")
                       .setPositiveTitle("Yes")
                       .setNegativeTitle("No")
                       .show(which -> {
                           if (which == DialogManager.POSITIVE)
                               if(viewModel.calculateInvoicePromo())
                                   loadItems();
                       });
            }
        });
        // Passes the outlet id, code, payment type and the user's SLGP to the manual collection
        // screen under the keys that activity receives.
        binding.btnCollection.setOnClickListener(v -> {

            Intent intent = new Intent(requireActivity(), ManualInvoiceCollectionActivity.class);
            intent.putExtra("siteId", outlet.getId());
            intent.putExtra("siteCode", outlet.getCode());
            intent.putExtra("partyType", outlet.getPaymentType());
            intent.putExtra("slgpId",user.getSLGP());
            startActivity(intent);
        });
        // Default delivery date is tomorrow in yyyy-MM-dd, unless the view model already holds a
        // date picked earlier, which keeps the choice across recreations of this fragment.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        String format = dateFormat.format(c.getTime());
        if(viewModel.getSelectedDeliveryDate().isEmpty())
            binding.tvDeliveryDate.setText("" + format);
        else binding.tvDeliveryDate.setText(""+viewModel.getSelectedDeliveryDate());
         deliveryDate = binding.tvDeliveryDate.getText().toString();

         binding.tvDeliveryDate.setOnClickListener(view ->{
             DateDialog();
         });
        // Starts GPS tracking and observes its current location for the lifetime of this
        // fragment's view, feeding onLocationChanged().
        GPSTrackingService.Companion.start(context, false);
        GPSTrackingService.Companion.getCurrentLocation()
                .observe(getViewLifecycleOwner(), this::onLocationChanged);
    }

    /**
     * Warning dialog in red showing the user's minimum order amount; the OK action does nothing
     * further.
     */
    private void showMinOrderError() {
        DialogManager.build(context)
                .setTitle("Warning")
                .setHeaderColor(Color.parseColor("#FF0000"))
                .setContent("Minimum Order Amount is "+ user.getMinOrderAmount())
                .setPositiveTitle("Ok")
                .show(i -> {

                });
    }

    /**
     * Memo totals come from the view model's calculateOrderInfo(), not from this fragment's
     * fields. The memo order id is employee id plus the current milliseconds, so it never matches
     * orderUniqueId. The return value is whatever path PdfCreator reports, which the memo button
     * treats as null when no file was made.
     */
    private String createPdf() {
        OrderInfo orderInfo = viewModel.calculateOrderInfo();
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
        distribution.setBaseName(orderDao.getBaseName());
        distribution.setMobile(user.getDealerMobile());
        distribution.setGroupId(user.getGroupId());
        // Concatenation starts with an empty string so the id and the milliseconds are joined as
        // text rather than added.
        String orderId = "" + user.getEmpId() + System.currentTimeMillis();
        MemoModel memoModel = new MemoModel();
        memoModel.setSr(simpleUser);
        memoModel.setDealer(distribution);
        memoModel.setTotalAmount(orderInfo.getGross());
        memoModel.setTotalDiscount(orderInfo.getDiscount());

        memoModel.setOrderId(orderId);
        memoModel.setOrderDate(currDate);
        memoModel.setDeliveryDate(deliveryDate);
        memoModel.setOutlet(outlet);
        // Both product lists are taken from the current live-data values, so the memo includes any
        // damage/GRV products held in the GRV view model.
        memoModel.setOrderProducts(viewModel.getOrdersLD().getValue());
        memoModel.setGrvProducts(grvOrderViewModel.getGrvOrdersLD().getValue());
        memoModel.setTitle(user.getMemoTitle());
        memoModel.setSubTitle(user.getMemoSubTitle());
        return PdfCreator.getPdfPath(context, memoModel);

    }


    /**
     * Per line: tax = tax% of total price; discount = default + special + promo; VAT = VAT% of
     * (price − discount + tax); net = price + tax − discount + VAT. Example: price 100, tax 5%,
     * discounts 2+1+2, VAT 5% gives tax 5, VAT 5% of 100 = 5, net 105.
     */
    @SuppressLint("SetTextI18n")
    private void loadItems() {
        items = viewModel.getOrdersLD().getValue();
        Log.e("loadItems123", "items: " + new Gson().toJson(items));
        // The adapter receives the same list object that is then iterated and modified below.
        itemsAdapter.setItems(items);

        // Reset before summing so repeated reloads do not add onto earlier totals.
        totalPayableAmount = 0.00;
        totalGst = 0.00;
        totalVat = 0.00;
        totalDefaultDiscount = 0.00;
        totalPromoDiscount = 0.00;
        totalSpecialDiscount = 0.00;
        totalGross = 0.00;
        Log.e("items", "loadItems: "+new Gson().toJson(items));
        // The live data must already hold a list here, since the loop dereferences it directly.
        for (OrderProduct orderProduct : items) {
            double totalAmount = orderProduct.getOrder().getTotalPrice();
            double gstPercent = orderProduct.getProduct().getGstPercent();
            double promoDiscount = orderProduct.getOrder().getPromoDisc();
            double specialDiscount = orderProduct.getOrder().getSpecialDisc();

            double vatPercent = orderProduct.getProduct().getVatPercent();
            Utils.log("VAT: " + vatPercent + ":" + gstPercent);
            double defaultDiscount = orderProduct.getOrder().getDefaultDisc();
            double gstValue = gstPercent * totalAmount * 0.01;
            double totalDiscount = defaultDiscount+specialDiscount+promoDiscount;
            // VAT is charged after discounts and on top of the first tax, so the first tax is
            // itself subject to VAT.
            double vatValue = ((totalAmount - totalDiscount + gstValue) * vatPercent * 0.01);

            Log.e("TEST110", "totalPrice: "+totalAmount);
            Log.e("TEST110", "gstAmount: "+gstValue);
            Log.e("TEST110", "specialDiscount: "+specialDiscount);
            Log.e("TEST110", "defaultDiscount: "+defaultDiscount);
            Log.e("TEST110", "promoDiscount: "+promoDiscount);
            Log.e("TEST110", "vatAmount: "+vatValue);
            double totalValue = totalAmount + gstValue - totalDiscount + vatValue;
            Log.e("TEST110", "netAmount: "+totalValue);
            Log.e("TEST110", "getQuantity: "+orderProduct.getOrder().getQuantity());
            Log.e("TEST110", "getPrice: "+orderProduct.getProduct().getPrice());
            totalGross = totalGross + totalAmount;
            Log.e("TEST110", "totalGross: "+totalGross);
            totalGst += gstValue;
            totalVat += vatValue;

            totalDefaultDiscount += defaultDiscount;
            totalPayableAmount += totalValue;
            totalSpecialDiscount += specialDiscount;
            totalPromoDiscount += promoDiscount;
            Log.e("TEST109", "totalPayableAmount: "+totalPayableAmount);

            // Stored back into the Order so addToMaster() can save the same per-line tax and VAT
            // values shown on screen.
            orderProduct.getOrder().setGst(gstValue);
            orderProduct.getOrder().setVat(vatValue);

        }
        // Only assigned after the loop, which is why it is not reset with the other totals.
        totalDiscount = totalDefaultDiscount + totalSpecialDiscount + totalPromoDiscount;
        binding.tvGrossAmount.setText("Gross: " + Utils.getPriceFormat(totalGross));
        binding.tvDiscount.setText("Discount: " + Utils.getPriceFormat(totalDiscount));
        binding.tvGst.setText("Exc: " + Utils.getPriceFormat(totalGst) + ", VAT: " + Utils.getPriceFormat(totalVat) + ",");
        binding.tvPayableAmount.setText("Payable: " + Utils.getPriceFormat(totalPayableAmount));
    }
    /**
     * Same per-line formula as loadItems() but without touching fields or writing tax values back;
     * any change to the formula has to be made in both places.
     */
    private double getTotalPayableAmount(){

        double totalValuesOfAll =0.00;
        for (OrderProduct orderProduct : items) {
            double totalAmount = orderProduct.getOrder().getTotalPrice();
            double gstPercent = orderProduct.getProduct().getGstPercent();
            double promoDiscount = orderProduct.getOrder().getPromoDisc();
            double specialDiscount = orderProduct.getOrder().getSpecialDisc();

            double vatPercent = orderProduct.getProduct().getVatPercent();
            Utils.log("VAT: " + vatPercent + ":" + gstPercent);
            double defaultDiscount = orderProduct.getOrder().getDefaultDisc();
            double gstValue = gstPercent * totalAmount * 0.01;
            double totalDiscount = defaultDiscount+specialDiscount+promoDiscount;
            double vatValue = ((totalAmount - totalDiscount + gstValue) * vatPercent * 0.01);

            double totalValue = totalAmount + gstValue - totalDiscount + vatValue;
            totalValuesOfAll = totalValuesOfAll + totalValue;
        }
        return totalValuesOfAll;
    }

    /**
     * Informs only: nothing is reset, so the user stays on the editable layout and can reduce the
     * order.
     */
    public  void vatTrnNumberDialog(){
        DialogManager.build(context)
                .setTitle("Information")
                .setContent("This site has no TRN number. This amount need to have VAT TRN number, please contact with admin or reduce order amount")
                .setPositiveTitle("Ok")
                .show(i -> {

                });
    }
    /**
     * Yes leads to the shared confirmation only while submit_counter is 0. No changes nothing, so
     * Confirm stays disabled as the click handler left it.
     */
    public void specialBlockOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Your invoice is temporary blocked for special requirement. Do you want to submit as blocked order?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(which -> {
                    if (which == DialogManager.POSITIVE) {
                        if (submit_counter == 0) {
                            submit_counter = submit_counter + 1;
                            binding.btnConfirm.setEnabled(false);
                            confirmation();

                        }
                    }
                });
    }

    /**
     * Same guarded flow as the special-block dialog; the outlet already carries status code 44
     * when this opens.
     */
    public void creditBlockOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Your invoice is temporary blocked as this outlet is already one time credited. Do you want to submit as blocked order?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(which -> {
                    if (which == DialogManager.POSITIVE) {
                        if (submit_counter == 0) {
                            submit_counter = submit_counter + 1;
                            binding.btnConfirm.setEnabled(false);
                            confirmation();

                        }
                    }
                });
    }

    /**
     * Shows the outlet's overdue amount; Continue proceeds through the guarded confirmation, while
     * Cancel leaves the status code at 14 and Confirm disabled.
     */
    public void overDueBlockOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Your order will be blocked due to customer having over due AED: " + outlet.getSiteOverDue())
                .setPositiveTitle("Continue")
                .setNegativeTitle("Cancel")
                .show(which -> {
                    if (which == DialogManager.POSITIVE) {
                        if (submit_counter == 0) {
                            submit_counter = submit_counter + 1;
                            binding.btnConfirm.setEnabled(false);
                            confirmation();
                        }
                    }
                });
    }

    /**
     * Unlike the other block dialogs, cancelling here restores the editable layout.
     */
    public void blockOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Invoice total amount cross the credit balance. Do you want to submit order as block order?")
                .setPositiveTitle("Continue")
                .setNegativeTitle("Cancel")
                .show(which -> {
                    if (which == DialogManager.POSITIVE) {
                        if (submit_counter == 0) {
                            submit_counter = submit_counter + 1;
                            binding.btnConfirm.setEnabled(false);
                            confirmation();

                        }
                    } else {
                      submit_counter = 0;
                        binding.btnConfirm.setEnabled(false);
                         binding.btnFinalize.setEnabled(true);
                         binding.btnAddMore.setEnabled(true);
                         binding.btnSpacialFOC.setEnabled(true);
                         binding.btnMemo.setEnabled(false);

                    }
                });
    }

    /**
     * Read-only layout after signing: editing buttons and the date picker are disabled, Confirm
     * and Memo are enabled, and the adapter is told setActive(false).
     */
    void finalized(){

        submit_counter = 0;
        binding.tvDeliveryDate.setEnabled(false);
        binding.btnConfirm.setEnabled(true);
        binding.btnFinalize.setEnabled(false);
        binding.btnAddMore.setEnabled(false);
        binding.btnSpacialFOC.setEnabled(false);
        binding.btnCollection.setEnabled(false);
        binding.btnMemo.setEnabled(true);
        itemsAdapter.setActive(false);

    }
    /**
     * Yes resets the view model state to 0 and returns to the structure menu with the same
     * pop-up-to rule as the Exit button.
     */
    public void cancelOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Do you want to cancel this order?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(which -> {
                    if (which == DialogManager.POSITIVE) {
                        viewModel.setState(0);
                        NavOptions navOptions = new NavOptions.Builder()
                                .setPopUpTo(R.id.structureMenuFragment, true)
                                .build();
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment, null, navOptions);
                    }
                });
    }


    /**
     * Finalize moves on to the signature screen; the negative button does not just close the
     * dialog but opens the cancel-order prompt.
     */
    public void finalizeDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("If you finalize this order then can not edit or add anything. Do you want to finalize this order?")
                .setPositiveTitle("Finalize")
                .setNegativeTitle("Cancel Order")
                .show(which -> {
                    if (which == DialogManager.POSITIVE) {
                         Navigation.findNavController(binding.getRoot()).navigate(R.id.signatureFragment);
                    }
                    else {
                        cancelOrderDialog();

                    }
                });
    }

    /**
     * The single entry to saving: Yes calls addToMaster(); No resets submit_counter and re-enables
     * Confirm so the user can try again.
     */
    public void confirmation() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .setContent("Are you sure to confirm this order?")
                .show(which -> {
                    if (which == DialogManager.POSITIVE) {
                        addToMaster();

                    } else {
                        submit_counter = 0;
                        binding.btnConfirm.setEnabled(true);
                    }
                });
    }

    /**
     * Writes one detail row per cart line through insertOrderDetails(), then one master row
     * through insertIntoMaster(). Only a master result of exactly 1 runs the success steps. Detail
     * rows are inserted before that check and stay saved either way.
     */
    public void addToMaster() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate2 = df2.format(c.getTime());
        SimpleDateFormat df3 = new SimpleDateFormat("yyMMddHHmmss");
        String formattedDate3 = df3.format(new Date());

        // Computed once per save so every detail row and the master row share it.
        orderUniqueId =  user.getEmpId()+ formattedDate3;

        List<OrderProduct> cartProductList = viewModel.getOrdersLD().getValue();
        for (int i = 0; i <  cartProductList.size(); i++) {
            OrderProduct data =  cartProductList.get(i);
            Product product = data.getProduct();
            Order order = data.getOrder();

            double orderValueForDiscount = 0.00;
            // Default discount is recomputed as price × quantity × default percent rather than
            // taken from the Order; lines with a total price of 0 or less get 0. Example: price
            // 20, quantity 5, 3% gives 3.00.
            if (data.getOrder().getTotalPrice() > 0)orderValueForDiscount= (data.getProduct().getPrice() * data.getOrder().getQuantity());

            double productValue = orderValueForDiscount;
            double discountRate = product.getDefaultDiscountPercent();
            double discountValue = (productValue * discountRate * 0.01);

            OrderMaster orderMaster = new OrderMaster();
            orderMaster.setUId(orderUniqueId);
            orderMaster.setSrId(user.getEmpId());
            // Module type 1 selects the dealer; any other value selects the sub-dealer, for both
            // id and name.
            orderMaster.setDealerId(user.getModuleType() == 1 ? user.getDealerId() : user.getSubDealerId());
            orderMaster.setDealerName(user.getModuleType() == 1 ? user.getDealerName() : user.getSubDealerName());
            orderMaster.setOrganizationId(user.getCompanyId());
            orderMaster.setOutletId(outlet.getId());
            orderMaster.setOutletName(outlet.getName());
            orderMaster.setOutletMobile(outlet.getMobile());
            orderMaster.setOrderDate(formattedDate);
            orderMaster.setOrderTime(formattedDate2);
            orderMaster.setRouteId(user.getRouteId());
            orderMaster.setProductId(product.getId());
            orderMaster.setProductName(product.getName());
            orderMaster.setProductItem(product.getCategory());
            orderMaster.setProductQty(order.getQuantity());
            orderMaster.setProductRate(product.getPrice());
            orderMaster.setDefaultDiscount(discountValue);
            orderMaster.setPromoDiscount(order.getPromoDisc());
            orderMaster.setSpecialDiscount(order.getSpecialDisc());
            orderMaster.setProductTotalPrice(order.getTotalPrice());
            orderMaster.setRetailUnit(product.getRetailUnit());
            orderMaster.setDealerUnit(product.getDealerUnit());
            orderMaster.setUserLocation(myLocation);
            orderMaster.setDeliveryDate(deliveryDate);
            orderMaster.setGroupId(user.getGroupId());
            orderMaster.setOrderType("Productive");
            orderMaster.setItemPriceListId(product.getItemPriceListId());
            orderMaster.setOrderStatus(viewModel.getSelectedOutlet().getOrderStatusCode());
            orderMaster.setItemFactor(product.getItemFactor());
            // The nanoTime suffix makes the hashed text differ per iteration, so two lines with
            // the same quantity on the same day still get different input strings.
            String nanoTime = Long.toString(System.nanoTime());
            String value = user.getEmpId() + order.getQuantity() + formattedDate + nanoTime;
            int lineKey = value.hashCode();
            orderMaster.setLineKey(lineKey);
            orderMaster.setVatPercent(product.getVatPercent());
            // These are the values loadItems() wrote into the Order, so a reload must have
            // happened after the last edit.
            orderMaster.setVat(order.getVat());
            orderMaster.setGstPercent(product.getGstPercent());
            orderMaster.setGst(order.getGst());
            orderMaster.setPromoRef(data.getOrder().getPromoRef());
            orderMaster.setOrderTypeId(viewModel.getOrderTypeId());

            orderDao.insertOrderDetails(orderMaster);

        }
        // Reads the first cart line, so the cart must not be empty; Finalize refuses an empty cart
        // before Confirm is reachable.
        int itemPriceListId = cartProductList.get(0).getProduct().getItemPriceListId();
       @SuppressLint("Range") int mspId = orderDao.getMspId();

        if (outlet != null) {


            OrderMaster orderMaster = new OrderMaster();
            orderMaster.setUId(orderUniqueId);
            orderMaster.setSrId(user.getEmpId());
            orderMaster.setDealerId(user.getModuleType() == 1 ? user.getDealerId() : user.getSubDealerId());
            orderMaster.setDealerName(user.getModuleType() == 1 ? user.getDealerName() : user.getSubDealerName());
            orderMaster.setOrganizationId(user.getCompanyId());
            orderMaster.setOutletId(outlet.getId());
            orderMaster.setOutletName(outlet.getName());
            orderMaster.setOutletMobile(outlet.getMobile());
            orderMaster.setOrderDate(formattedDate);
            orderMaster.setOrderTime(formattedDate2);
            orderMaster.setRouteId(user.getRouteId());
            orderMaster.setUserLocation(myLocation);
            orderMaster.setDeliveryDate(deliveryDate);
            orderMaster.setGroupId(user.getGroupId());
            orderMaster.setOrderType("Productive");
            orderMaster.setItemPriceListId(itemPriceListId);
            orderMaster.setOrderStatus(viewModel.getSelectedOutlet().getOrderStatusCode());
            orderMaster.setSiteMspId(mspId);
            orderMaster.setOutletDistance(outlet.getDistance());
            orderMaster.setOrderTypeId(viewModel.getOrderTypeId());

            long insertMaster = orderDao.insertIntoMaster(orderMaster);

            if (insertMaster == 1) {
                // Credit outlets (payment type 2) have their in-memory balance reduced by the
                // payable total, cast to long. Example: 1000 − 250.75 = 749.25, stored as 749.
                if(outlet.getPaymentType() == 2){
                  double siteBalance = outlet.getSiteBalance() - totalPayableAmount;
                    outlet.setSiteBalance((long) siteBalance);
                }
                binding.btnCollection.setEnabled(true);
                // Marks the order submitted, so the next onResume() keeps Confirm and the delivery
                // date disabled and enables Collection.
                viewModel.onConfirm();
                viewModel.setSubmitted(true);
                Utils.showToast(context,"Confirm Order Successful !");
                // Starts the background upload worker right after the local save.
                UploadDataWorker.Companion.start(context);

                // Offers damage entry: Yes sets view model state 4 and opens the damage products
                // screen, while No leaves the user here with Collection enabled.
                DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Do you have any Damage item?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(which -> {
                    if (which == DialogManager.POSITIVE) {
                        viewModel.setState(4);
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.damageProductsFragment);
                    }
                });
            }
        } else Utils.showToast(context, "No selected outlet");
    }

    /**
     * Picker opens on today, with today as the earliest selectable date. A chosen date is shown,
     * stored in deliveryDate and also saved in the view model so the default in init() reuses it
     * later.
     */
    public void DateDialog() {

        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker datepicker, int selectedyear,
                                  int selectedmonth, int selectedday) {

                myCalendar.set(Calendar.YEAR, selectedyear);
                myCalendar.set(Calendar.MONTH, selectedmonth);
                myCalendar.set(Calendar.DAY_OF_MONTH, selectedday);

                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                binding.tvDeliveryDate.setText(sdf.format(myCalendar.getTime()));
                deliveryDate = binding.tvDeliveryDate.getText().toString();
                viewModel.setSelectedDeliveryDate(deliveryDate);
                binding.tvDeliveryDate.setError(null);

            }
        }, mYear, mMonth, mDay);
        mDatePicker.getDatePicker().setMinDate(mcurrentDate.getTimeInMillis());
        mcurrentDate.add(Calendar.YEAR, 0);
        // latest selectable date is six days (less one second) from now
        long afteradd = mcurrentDate.getTimeInMillis() - -518399000L;
        mDatePicker.getDatePicker().setMaxDate(afteradd);
        mDatePicker.show();


    }
    /**
     * Formats the fix as "lat,lng" using the default string conversion of the two doubles.
     */
    private void onLocationChanged(Location location) {
        myLocation = location.getLatitude() + "," + location.getLongitude();
    }
    void checkout(){

        startActivity(new Intent(context, NonProductiveFragment.class));
    }
}
