/*
 * Shows the van-sales cart for the outlet selected in the shared OrderVanSalesViewModel and
 * recomputes gross, discount, GST, VAT and payable totals. It then walks the order through the
 * finalize, confirm and post-confirm steps. The activity-scoped view model holds the cart
 * LiveData, the selected outlet and the finalized and submitted flags, so this screen and the
 * products, signature and damage screens it navigates to work on the same order. Finalize leads to
 * the signature screen, and once the view model reports the order finalized, onResume locks
 * editing and enables Confirm. Confirm runs block checks on the outlet and asks for confirmation,
 * then addToMaster writes one detail row per line and one master row through OrderDao and starts
 * the upload worker. Memo builds a PDF from the same cart plus the GRV view model's lines for
 * viewing or sharing.
 */
package com.ralleria.wheel.vanSales.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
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
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.orderUAE.view.NonProductiveFragment;
import com.ralleria.wheel.printer.MemoModel;
import com.ralleria.wheel.vanSales.ItemTouchHelperVanSalesCallback;
import com.ralleria.wheel.vanSales.adapter.SelectedItemsAdapterVanSales;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectedProductsVanSales extends Fragment {

    private ActivitySelectedOrderItemDisplayUaeBinding binding;
    private Outlet outlet;
    private OrderVanSalesViewModel viewModel;
    public User user;
    /**
     * Running totals, rebuilt from zero by each loadItems call. Confirm compares
     * totalPayableAmount with the outlet balance, Finalize compares it with the 10000 VAT TRN
     * threshold, and addToMaster deducts it from the balance.
     */
    private double totalGross;
    private double totalDiscount;
    private double totalPayableAmount;
    private double totalDefaultDiscount;
    private double totalPromoDiscount;
    private double totalSpecialDiscount;
    private double totalGst;
    private double totalVat;
    /**
     * Payable total truncated to int for the credit check, so 500.9 becomes 500 and a site balance
     * of 500 still passes.
     */
    private int invoice_amt;
    private String pdfPath;
    private Context context;
    private OrderDao orderDao;
    /**
     * Holds the date picked in DateDialog; it starts at the time the fragment object is built.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Latitude and longitude from the last GPS update, joined by a comma. It stays null until the
     * first update arrives and is copied into every detail and master row.
     */
    private String myLocation;
    /**
     * Delivery date as yyyy-MM-dd. init sets it to today and the date picker replaces it; it is
     * written into the rows and the memo.
     */
    private String deliveryDate;
    private SelectedItemsAdapterVanSales itemsAdapter;
    private Calendar c = Calendar.getInstance();
    private String orderUniqueId;
    /**
     * Fixed when the fragment object is created, not when the memo is printed; it is used only as
     * the memo order date.
     */
    private String currDate = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    private GrvOrderViewModel grvOrderViewModel;
    private List<OrderProduct> items;
    /**
     * Guard that keeps a second Confirm or special-block Yes from opening another confirmation
     * dialog. It goes to 1 on the first pass, and only finalized() sets it back to 0.
     */
    private int submit_counter = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivitySelectedOrderItemDisplayUaeBinding.inflate(getLayoutInflater(), container, false);
        // init must run before loadItems, because loadItems feeds itemsAdapter and writes into the
        // views bound here.
        init();
        loadItems();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including back from the signature screen. A
        // finalized order unlocks Confirm and locks editing; otherwise Confirm and Collection stay
        // off.
        if (viewModel.isFinalized()) {
            finalized();
        } else {
            binding.btnConfirm.setEnabled(false);
            binding.btnCollection.setEnabled(false);
        }
        // A submitted order keeps Confirm disabled even if finalized() just enabled it, so
        // returning after a confirm leaves Confirm off.
        if (viewModel.isSubmitted()) {
            binding.btnConfirm.setEnabled(false);
        }
        // Collection is switched off on every resume, including after addToMaster enabled it, so
        // it is usable only until the screen is left.
        binding.btnCollection.setEnabled(false);
    }

    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Selected Products");
        }
        context = getContext();
        user = new User(context);
        orderDao = new OrderDao(context);
        // Both view models are scoped to the activity, so the cart, the outlet and the GRV lines
        // are shared with the other screens of the order flow.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        outlet = viewModel.getSelectedOutlet();
        grvOrderViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderViewModel.class);
        // Rows report actions back here. Only update triggers a full recomputation of totals;
        // other actions leave the totals as they are.
        itemsAdapter = new SelectedItemsAdapterVanSales(context, (action, position, product) -> {
            if (action == SelectedItemsAdapterVanSales.Action.update) {
                loadItems();
            }
        }, viewModel);
        // The touch helper is tied to the adapter through the van-sales callback, so gesture
        // handling on the list's rows goes to the adapter.
        ItemTouchHelper.Callback callback = new ItemTouchHelperVanSalesCallback(itemsAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(itemsAdapter);

        // Any exception in this block, such as one from a null outlet field, is only printed, and
        // the button states after the failing line are not applied.
        try {
            // An outlet with an empty name gets no Confirm button at all.
            if (viewModel.getSelectedOutlet().getName().equals("")){
                binding.btnConfirm.setVisibility(View.GONE);
            }

            binding.tvUtId.setText("Outlet Code: " + outlet.getCode()
                    + "\nOutlet Name: " + outlet.getName() + "\nOutlet Mob:" + outlet.getMobile());

            binding.tvUtMob.setText("");

            // Starting state before finalization: Finalize, Add More and Special FOC are on;
            // Confirm, Memo and Collection are off.
            binding.btnConfirm.setEnabled(false);
            binding.btnFinalize.setEnabled(true);
            binding.btnAddMore.setEnabled(true);
            binding.btnSpacialFOC.setEnabled(true);
            binding.btnMemo.setEnabled(false);
            binding.btnCollection.setEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Disabled at once so a double tap is ignored. On the blocked paths it stays off until
        // finalized() runs again on a later resume.
        binding.btnConfirm.setOnClickListener(v -> {
            binding.btnConfirm.setEnabled(false);
            // Payment type 2 goes through the checks in order: special block 17 first, then any
            // overdue amount (14), then payable above the site balance (9). Only when none applies
            // is the outlet marked 0/11 and confirmation opened. Example: overdue 0, balance 800
            // and payable 950.4 give invoice_amt 950, which is above 800, so status 9 and the
            // block dialog follow.
            if (outlet.getPaymentType() == 2) {
                invoice_amt = (int) totalPayableAmount;
                if (outlet.getSpecialBlock() == 17) {
                    outlet.setOrderStatusCode(17);
                    specialBlockOrderDialog();
                } else if (outlet.getSiteOverDue() > 0) {
                    outlet.setSpecialBlock(14);
                    outlet.setOrderStatusCode(14);
                    overDueBlockOrderDialog();
                } else if (invoice_amt > outlet.getSiteBalance()) {
                    outlet.setSpecialBlock(9);
                    outlet.setOrderStatusCode(9);
                    blockOrderDialog();
                } else {
                    outlet.setSpecialBlock(0);
                    outlet.setOrderStatusCode(11);
                    // Only the first pass opens the confirmation dialog; submit_counter keeps
                    // later taps from stacking dialogs.
                    if (submit_counter == 0) {
                        submit_counter++;
                        binding.btnConfirm.setEnabled(false);
                        confirmation();
                    }
                }
            } else {
                // Other payment types skip the overdue and balance checks; only block 17 is
                // honoured.
                if (outlet.getSpecialBlock() == 17) {
                    outlet.setSpecialBlock(17);
                    outlet.setOrderStatusCode(17);
                    specialBlockOrderDialog();
                } else {
                    outlet.setSpecialBlock(0);
                    outlet.setOrderStatusCode(11);
                    if (submit_counter == 0) {
                        submit_counter++;
                        binding.btnConfirm.setEnabled(false);
                        confirmation();
                    }
                }
            }
        });

        binding.btnMemo.setOnClickListener(view -> {
            DialogManager.build(context)
                    .setTitle("Confirmation")
                    .setContent("Which one do you want to pick?")
                    .setNegativeTitle("WhatsApp")
                    .setNeutralTitle("View")
                    .show(result -> {
                        // In this dialog, NEGATIVE shares by WhatsApp and NEUTRAL opens the viewer. POSITIVE
                        // only checks the entered number, and a number shorter than 10 characters
                        // gets a toast.
                        if (result == DialogManager.POSITIVE) {
                            DialogManager.build(context)
                                    .showSpecialInput(outlet.getMobile(), "Are you sure to send sms", (f, input) -> {
                                        if (input.length() < 10) {
                                            Utils.showToast(context, "Please input valid mobile number");
                                        }
                                    });
                        } else if (result == DialogManager.NEGATIVE) {
                            // Each press builds a new PDF from the current cart with a fresh memo
                            // number before sharing. Sharing also needs the fragment to still be
                            // attached to its activity.
                            pdfPath = createPdf();
                            if (pdfPath != null && getActivity() != null) {
                                Utils.sharePdfWhatsApp(getActivity(), pdfPath);
                            } else {
                                Utils.showToast(context, "No pdf file created");
                            }
                        } else if (result == DialogManager.NEUTRAL) {
                            // Opens the viewer on the freshly built file by its absolute path.
                            pdfPath = createPdf();
                            if (pdfPath != null) {
                                File file = new File(pdfPath);
                                Utils.showPdf(getContext(), file.getAbsolutePath());
                            } else {
                                Utils.showToast(context, "No pdf file created");
                            }
                        }
                    });

        });


        binding.btnFinalize.setOnClickListener(view -> {
            // A cart emptied by swipes is not finalized, as addToMaster needs at least one line.
            if (itemsAdapter.getItemCount() == 0) {
                Utils.showToast(context, "No products found!!");
                return;
            }
            // A payable of 10000 or more needs a VAT TRN on the outlet. For example, 10000.00 with
            // an empty TRN shows only the info dialog, and finalize does not start.
            if (totalPayableAmount >= 10000) {
                if (outlet.getVatTRN().equals("")) {
                    vatTrnNumberDialog();
                } else {
                    finalizeDialog();
                }
            } else {
                finalizeDialog();
            }
        });

        binding.btnCollection.setOnClickListener(view -> {
            // Opens the collection screen for this outlet, tagged with the VanSales module type.
            // The button is enabled only after a successful addToMaster.
            Intent intent = new Intent(requireActivity(), ManualInvoiceCollectionActivity.class);
            intent.putExtra("siteId", outlet.getId());
            intent.putExtra("siteCode", outlet.getCode());
            intent.putExtra("partyType", outlet.getPaymentType());
            intent.putExtra("slgpId", user.getSLGP());
            intent.putExtra("moduleType", "VanSales");
            startActivity(intent);
        });

        binding.btnAddMore.setOnClickListener(view -> {
            // Returns to product selection; when this screen's view is created again, loadItems
            // recomputes the totals from the view model's cart.
            Navigation.findNavController(binding.getRoot()).navigate(R.id.productsFragment);
        });

        binding.btnSpacialFOC.setOnClickListener(view -> {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.specialLevelFragment);
        });
        binding.btnInvoiceDis.setOnClickListener(view -> {
            // The view model supplies a text summary of the invoice offer, and an empty string
            // means there is nothing to show.
            String invoiceInfo = viewModel.getInvoiceInfo();
            if (invoiceInfo.isEmpty()) {
                Utils.showToast(context, "No invoice");
            } else {
                DialogManager.build(context)
                        .setTitle("Warning")
                        .setContent(invoiceInfo + "\n\nPrevious all discount will be removed. Are you sure to process?")
                        .setPositiveTitle("Yes")
                        .setNegativeTitle("No")
                        .show(result -> {
                            if (result == DialogManager.POSITIVE) {
                                // As the warning says, applying the invoice promo replaces earlier
                                // discounts. Totals are rebuilt only when the view model reports
                                // that the promo was applied.
                                boolean applied = viewModel.calculateInvoicePromo();
                                if (applied) {
                                    loadItems();
                                }
                            }
                        });
            }
        });

        // Delivery date defaults to today (adding 0 days) and is read back from the label, so
        // deliveryDate matches what is shown.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 0);
        String output = formatter.format(c.getTime());
        binding.tvDeliveryDate.setText("" + output);
        deliveryDate = binding.tvDeliveryDate.getText().toString();

        // Starts GPS tracking and feeds each fix into myLocation while this view's lifecycle is
        // active.
        GPSTrackingService.Companion.start(context, false);
        GPSTrackingService.Companion.getCurrentLocation().observe(getViewLifecycleOwner(), this::onLocationChanged);

    }

    /**
     * Builds the memo from the view model's order info and current cart, the GRV cart, and the
     * user and dealer details, then returns the path from PdfCreator; callers treat a null path as
     * failure. The memo number is the employee id followed by the current milliseconds, so id 57
     * and 123456 ms give 57123456.
     */
    private String createPdf() {
        OrderInfo orderInfo = viewModel.calculateOrderInfo();
        SimpleUser sr = new SimpleUser();
        sr.setEmpId(user.getEmpId());
        sr.setName(user.getUserName());
        sr.setRouteName(user.getRouteName());
        sr.setMobile(user.getMobile());
        sr.setZoneCode(user.getZONE());
        sr.setStaffId(user.getUserName());
        sr.setCountryName(user.getCountryName());
        Distribution dealer = new Distribution();
        dealer.setDealerId(user.getDealerId());
        dealer.setDealerName(user.getDealerName());
        dealer.setBaseName(orderDao.getBaseName());
        dealer.setMobile(user.getDealerMobile());
        dealer.setGroupId(user.getGroupId());

        final String memoNo = (user.getEmpId() + "") + System.currentTimeMillis();

        MemoModel memoModel = new MemoModel();
        memoModel.setSr(sr);
        memoModel.setDealer(dealer);
        memoModel.setTotalAmount(orderInfo.getGross());
        memoModel.setTotalDiscount(orderInfo.getDiscount());
        memoModel.setOrderId(memoNo);
        memoModel.setOrderDate(currDate);
        memoModel.setDeliveryDate(deliveryDate);
        memoModel.setOutlet(outlet);
        memoModel.setOrderProducts(viewModel.getOrdersLD().getValue());
        memoModel.setGrvProducts(grvOrderViewModel.getGrvOrdersLD().getValue());
        memoModel.setTitle(user.getMemoTitle());
        memoModel.setSubTitle(user.getMemoSubTitle());
        return PdfCreator.getPdfPath(context, memoModel);
    }


    /**
     * Older totals pass. It treats a missing cart as empty and takes gross from quantity times
     * unit price instead of from the line total.
     */
    @SuppressLint("SetTextI18n")
    private void loadItemsOld() {
        items = viewModel.getOrdersLD().getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        itemsAdapter.setItems(items);
        totalPayableAmount = 0;
        totalGst = 0;
        totalVat = 0;
        totalDefaultDiscount = 0;
        totalPromoDiscount = 0;
        totalSpecialDiscount = 0;
        totalGross = 0;
        for (OrderProduct product : items) {
            double gross = product.getOrder().getTotalPrice();
            double gstRate = product.getProduct().getGstPercent();
            double promoDiscount = product.getOrder().getPromoDisc();
            double specialDiscount = product.getOrder().getSpecialDisc();
            double vatRate = product.getProduct().getVatPercent();
            double defaultDiscount = product.getOrder().getDefaultDisc();
            double gst = gross * gstRate * 0.01;
            double discount = defaultDiscount + specialDiscount + promoDiscount;
            double vat = (gross - discount + gst) * vatRate * 0.01;

            totalGross += (product.getOrder().getQuantity() * product.getProduct().getPrice());
            totalGst += gst;
            totalVat += vat;
            totalDefaultDiscount += defaultDiscount;
            totalPayableAmount += (gross + gst - discount + vat);
            totalSpecialDiscount += specialDiscount;
            totalPromoDiscount += promoDiscount;

            product.getOrder().setGst(gst);
            product.getOrder().setVat(vat);
        }
        totalDiscount = (totalDefaultDiscount + totalSpecialDiscount + totalPromoDiscount);

        binding.tvGrossAmount.setText("Gross: " + Utils.getPriceFormat(totalGross));
        binding.tvDiscount.setText("Discount: " + Utils.getPriceFormat(totalDiscount));
        binding.tvGst.setText("GST: " + Utils.getPriceFormat(totalGst) + ", "
                + "VAT: " + Utils.getPriceFormat(totalVat));
        binding.tvPayableAmount.setText("Payable: " + Utils.getPriceFormat(totalPayableAmount));
    }

    /**
     * Pushes the cart to the adapter and rebuilds every total from zero. For each line, GST is a
     * percent of the line total, VAT is a percent of the line total minus all three discounts plus
     * GST, and payable adds both taxes after the discounts. Example: a total of 100 with GST 5%,
     * discounts of 10 and VAT 5% gives GST 5, VAT (100 - 10 + 5) * 0.05 = 4.75 and payable 99.75.
     * The computed GST and VAT are stored back on each order line, and addToMaster later copies
     * them into the detail rows.
     */
    @SuppressLint("SetTextI18n")
    private void loadItems() {
        items = viewModel.getOrdersLD().getValue();
        itemsAdapter.setItems(items);
        totalPayableAmount = 0;
        totalGst = 0;
        totalVat = 0;
        totalDefaultDiscount = 0;
        totalPromoDiscount = 0;
        totalSpecialDiscount = 0;
        totalGross = 0;

        Log.e("items", "loadItems: " + new Gson().toJson(items));

        for (OrderProduct product : items) {
            double gross = product.getOrder().getTotalPrice();
            double gstRate = product.getProduct().getGstPercent();
            double promoDiscount = product.getOrder().getPromoDisc();
            double specialDiscount = product.getOrder().getSpecialDisc();
            double vatRate = product.getProduct().getVatPercent();
            Utils.log("VAT: "+vatRate+":"+gstRate);
            double defaultDiscount = product.getOrder().getDefaultDisc();
            double gst = gross * gstRate * 0.01;
            double discount = defaultDiscount + specialDiscount + promoDiscount;
            double vat = (gross - discount + gst) * vatRate * 0.01;

            Log.e("TEST110" , "totalPrice: " + gross );
            Log.e("TEST110" , "gstAmount: " + gst );
            Log.e("TEST110" , "specialDiscount: " + specialDiscount );
            Log.e("TEST110" , "defaultDiscount: " + defaultDiscount );
            Log.e("TEST110" , "promoDiscount: " + promoDiscount );
            Log.e("TEST110" , "vatAmount: " + vat );
            Log.e("TEST110" , "netAmount: " + ((gross + gst - discount + vat )) );
            Log.e("TEST110" , "getQuantity: " + (product.getOrder().getQuantity()) );
            Log.e("TEST110" , "getPrice: " + (product.getProduct().getPrice()) );

            totalGross += (gross);

            Log.e("TEST110" , "totalGross: " + (totalGross) );

            totalGst += gst;
            totalVat += vat;
            totalDefaultDiscount += defaultDiscount;
            totalPayableAmount += (gross + gst - discount + vat);
            totalSpecialDiscount += specialDiscount;
            totalPromoDiscount += promoDiscount;

            Log.e("TEST109" , "totalPayableAmount: " + (totalPayableAmount) );

            product.getOrder().setGst(gst);
            product.getOrder().setVat(vat);
        }
        totalDiscount = (totalDefaultDiscount + totalSpecialDiscount + totalPromoDiscount);

        binding.tvGrossAmount.setText("Gross: " + Utils.getPriceFormat(totalGross));
        binding.tvDiscount.setText("Discount: " + Utils.getPriceFormat(totalDiscount));
        binding.tvGst.setText("Exc: " + Utils.getPriceFormat(+totalGst) + ", "
                + "VAT: " + Utils.getPriceFormat(totalVat));
        binding.tvPayableAmount.setText("Payable: " + Utils.getPriceFormat(totalPayableAmount));
    }

    /**
     * Shown when Finalize is refused for lack of a VAT TRN; it only informs and takes no action on
     * any result.
     */
    public void vatTrnNumberDialog() {
        DialogManager.build(context)
                .setTitle("Information")
                .setContent("This site has no TRN number. This amount need to have VAT TRN number, please contact with admin or reduce order amount")
                .setPositiveTitle("Ok")
                .show(result -> {

                });
    }

    /**
     * Yes submits the order as blocked, with status 17 already set on the outlet, through the same
     * guarded confirmation path; No leaves Confirm disabled.
     */
    public void specialBlockOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Your invoice is temporary blocked for special requirement. Do you want to submit as blocked order?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(result -> {
                    if (result == DialogManager.POSITIVE) {
                        if (submit_counter == 0) {
                            submit_counter++;
                            binding.btnConfirm.setEnabled(false);
                            confirmation();
                        }
                    }
                });
    }

    /**
     * Informational only: with an overdue amount the order cannot be confirmed from here, and the
     * dialog shows that amount.
     */
    public void overDueBlockOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("you can not submit order as customer having over due AED: " + outlet.getSiteOverDue())
                .setNegativeTitle("Cancel")
                .show(result -> {

                });
    }

    /**
     * Informational only; shown when the truncated payable exceeds the site balance.
     */
    public void blockOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Invoice total amount cross the credit balance. you can not submit order.")
                .setNegativeTitle("Cancel")
                .show(result -> {

                });
    }

    /**
     * Locks the order after finalization, leaving only Confirm and Memo usable and setting the
     * adapter inactive. It also resets the submit guard, so one confirmation can be opened again.
     */
    void finalized() {
        submit_counter = 0;
        binding.btnConfirm.setEnabled(true);
        binding.btnFinalize.setEnabled(false);
        binding.btnAddMore.setEnabled(false);
        binding.btnSpacialFOC.setEnabled(false);
        binding.btnInvoiceDis.setEnabled(false);
        binding.btnCollection.setEnabled(false);
        binding.btnMemo.setEnabled(true);
        itemsAdapter.setActive(false);
    }

    /**
     * Yes leaves the order screen for the structure menu; nothing in this method clears the cart.
     */
    public void cancelOrderDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("Do you want to cancel this order?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(result -> {
                    if (result == DialogManager.POSITIVE) {
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.structureMenuFragment);
                    }
                });
    }

    /**
     * Finalize goes to the signature screen. Any other result, including Cancel Order, falls
     * through to the cancel prompt.
     */
    public void finalizeDialog() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setContent("If you finalize this order then can not edit or add anything. Do you want to finalize this order?")
                .setPositiveTitle("Finalize")
                .setNegativeTitle("Cancel Order")
                .show(result -> {
                    if (result == DialogManager.POSITIVE) {
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.signatureFragment);
                    } else {
                        cancelOrderDialog();
                    }
                });
    }

    /**
     * Only Yes writes the order. No leaves Confirm disabled and submit_counter at 1, so Confirm
     * stays unusable until finalized() runs again.
     */
    public void confirmation() {
        DialogManager.build(context)
                .setTitle("Confirmation")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .setContent("Are you sure to confirm this order?")
                .show(result -> {
                    if (result == DialogManager.POSITIVE) {
                        addToMaster();
                    }
                });
    }

    /**
     * Writes the confirmed order as one detail row per cart line, all sharing one order id,
     * followed by a master row. Every row gets the same date, time, location and delivery date.
     * Stock is reduced for a line only when its insert returns 1. After the master insert
     * succeeds, the credit balance is reduced, the view model is told the order is confirmed and
     * submitted, upload starts and a damage prompt follows.
     */
    public void addToMaster() {
        Calendar calendar = Calendar.getInstance();
        String saveCurrentDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        String orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
        Date d = new Date();
        CharSequence s = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(d);

        // Order id is the employee id followed by the yyMMddHHmmss stamp, and every detail row and
        // the master row share it.
        orderUniqueId = user.getEmpId() + s.toString();

        List<OrderProduct> items = viewModel.getOrdersLD().getValue();
        for (int i = 0; i < items.size(); i++) {
            OrderProduct orderProduct = items.get(i);
            Product product = orderProduct.getProduct();
            Order order = orderProduct.getOrder();
            Log.e("totalPrice", "addToMaster1: " + orderProduct.getOrder().getTotalPrice());
            double totalPriceItem = 0;
            // Free lines carry a total price of 0, so they get a base of 0 and therefore no
            // default discount, plus a rate of 0 and the free flag. Example: quantity 3 at 20 with
            // a 5% default discount gives a base of 60 and a discount of 60 * 5 * 0.01 = 3.
            if (orderProduct.getOrder().getTotalPrice() > 0) {
                totalPriceItem = orderProduct.getOrder().getQuantity() * orderProduct.getProduct().getPrice();
            }
            Log.e("totalPrice", "addToMaster2: " + totalPriceItem);

            Log.e("totalPrice", "addToMaster3: " + orderProduct.getOrder().getTotalPrice());

            double defaultDiscount = totalPriceItem * orderProduct.getProduct().getDefaultDiscountPercent() * 0.01;
            String nanoTime = (System.nanoTime()) + "";
            // Line key is the hash of employee id, quantity, date and nano time joined as text;
            // the nano time varies the text between lines of one order.
            String lineKeyStr = user.getEmpId() + order.getQuantity() + saveCurrentDate + nanoTime;
            OrderMaster orderDetails = new OrderMaster();
            orderDetails.setUId(orderUniqueId);
            orderDetails.setSrId(user.getEmpId());
            // Module type 1 uses the dealer, and any other value uses the sub-dealer.
            orderDetails.setDealerId(user.getModuleType() == 1 ? user.getDealerId() : user.getSubDealerId());
            orderDetails.setDealerName(user.getModuleType() == 1 ? user.getDealerName() : user.getSubDealerName());
            orderDetails.setOrganizationId(user.getCompanyId());
            orderDetails.setOutletId(outlet.getId());
            orderDetails.setOutletCode(outlet.getCode());
            orderDetails.setOutletName(outlet.getName());
            orderDetails.setOutletMobile(outlet.getMobile());
            orderDetails.setOrderDate(saveCurrentDate);
            orderDetails.setOrderTime(orderTime);
            orderDetails.setRouteId(user.getRouteId());
            orderDetails.setProductId(product.getId());
            orderDetails.setProductCode(product.getSkuCode());
            orderDetails.setProductName(product.getName());
            orderDetails.setProductItem(product.getCategory());
            orderDetails.setProductQty(order.getQuantity());
            orderDetails.setProductRate((orderProduct.getOrder().getTotalPrice() == 0) ? 0 : product.getPrice());
            orderDetails.setDefaultDiscount(defaultDiscount);
            orderDetails.setPromoDiscount(order.getPromoDisc());
            orderDetails.setSpecialDiscount(order.getSpecialDisc());
            orderDetails.setProductTotalPrice(orderProduct.getOrder().getTotalPrice());
            orderDetails.setRetailUnit(product.getRetailUnit());
            orderDetails.setDealerUnit(product.getDealerUnit());
            orderDetails.setUserLocation(myLocation);
            orderDetails.setDeliveryDate(deliveryDate);
            orderDetails.setGroupId(user.getGroupId());
            orderDetails.setOrderType("Productive");
            orderDetails.setItemPriceListId(product.getItemPriceListId());
            // Status is the selected outlet's order status code, which the Confirm handler sets on
            // outlet before confirmation, such as 11 for a normal order or 17 for a special block.
            orderDetails.setOrderStatus(viewModel.getSelectedOutlet().getOrderStatusCode());
            orderDetails.setItemFactor(product.getItemFactor());
            orderDetails.setLineKey(lineKeyStr.hashCode());
            orderDetails.setVatPercent(product.getVatPercent());
            orderDetails.setVat(order.getVat());
            orderDetails.setGstPercent(product.getGstPercent());
            orderDetails.setGst(order.getGst());
            orderDetails.setFree(orderProduct.getOrder().getTotalPrice() == 0 ? 1 : 0);
            orderDetails.setPromoRef(orderProduct.getOrder().getPromoRef());
            boolean isInserted = orderDao.insertOrderDetails(orderDetails) == 1;
            if (isInserted) {
                orderDao.updateProductStock(orderProduct.getProduct().getId(), orderProduct.getOrder().getQuantity());
            }
        }
        // The master's price list id is taken from the first cart line only, and the site MSP id
        // comes from the DAO.
        int psId = items.get(0).getProduct().getItemPriceListId();
        int mspId = orderDao.getMspId();
        if (outlet != null) {
            OrderMaster masterData = new OrderMaster();
            masterData.setUId(orderUniqueId);
            masterData.setSrId(user.getEmpId());
            masterData.setDealerId(user.getModuleType() == 1 ? user.getDealerId() : user.getSubDealerId());
            masterData.setDealerName(user.getModuleType() == 1 ? user.getDealerName() : user.getSubDealerName());
            masterData.setOrganizationId(user.getCompanyId());
            masterData.setOutletId(outlet.getId());
            masterData.setOutletCode(outlet.getCode());
            masterData.setOutletName(outlet.getName());
            masterData.setOutletMobile(outlet.getMobile());
            masterData.setOrderDate(saveCurrentDate);
            masterData.setOrderTime(orderTime);
            masterData.setRouteId(user.getRouteId());
            masterData.setUserLocation(myLocation);
            masterData.setDeliveryDate(deliveryDate);
            masterData.setGroupId(user.getGroupId());
            masterData.setOrderType("Productive");
            masterData.setItemPriceListId(psId);
            masterData.setOrderStatus(viewModel.getSelectedOutlet().getOrderStatusCode());
            masterData.setSiteMspId(mspId);
            masterData.setOutletDistance(outlet.getDistance());
            boolean isInserted = orderDao.insertIntoMaster(masterData) == 1;

            if (isInserted) {

                // For payment type 2 the payable is taken off the site balance and truncated to
                // long, so 1000 - 250.6 = 749.4 is stored as 749.
                if (outlet.getPaymentType() == 2) {
                    double balance = outlet.getSiteBalance() - totalPayableAmount;
                    outlet.setSiteBalance((long) balance);
                }

                binding.btnCollection.setEnabled(true);
                // onConfirm and the submitted flag let onResume keep Confirm off afterwards; the
                // upload worker is started once the rows are saved.
                viewModel.onConfirm();
                viewModel.setSubmitted(true);
                Utils.showToast(context, "Confirm Order Successful !");
                UploadDataWorker.Companion.start(context);

                DialogManager.build(context)
                        .setTitle("Confirmation")
                        .setContent("Do you have any damage item?")
                        .setPositiveTitle("Yes")
                        .setNegativeTitle("No")
                        .show(result -> {
                            if (result == DialogManager.POSITIVE) {
                                // Yes moves the flow to damage entry, setting view model state 4
                                // before navigating.
                                viewModel.setState(4);
                                Navigation.findNavController(binding.getRoot()).navigate(R.id.damageProductsFragment);
                            }
                        });

            }
        } else {
            Utils.showToast(context, "No selected outlet");
        }
    }

    /**
     * Opens a date picker at myCalendar's date; the listener below stores the pick.
     */
    public void DateDialog() {
        new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Writes the picked date into myCalendar, the label and deliveryDate as yyyy-MM-dd, and clears
     * any error shown on the label. DatePicker months are zero-based like Calendar.MONTH, so
     * monthOfYear goes in unchanged.
     */
    final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            binding.tvDeliveryDate.setText(sdf.format(myCalendar.getTime()).toString());
            deliveryDate = binding.tvDeliveryDate.getText().toString();
            binding.tvDeliveryDate.setError(null);
        }
    };

    /**
     * Stores the fix as latitude and longitude text joined by a comma, such as 25.2,55.3.
     */
    private void onLocationChanged(Location location) {
        this.myLocation = location.getLatitude() + "," + location.getLongitude();
    }


    void checkout() {
        Intent intent = new Intent(context, NonProductiveFragment.class);
        startActivity(intent);
    }

}
