/*
 * Lets the user enter a piece quantity for one product, passed in as a JSON-encoded OrderProduct,
 * and saves it to the shared order view model. After saving, it offers free-of-charge (FOC) items
 * or a discount based on the product's FOC rule rows in the local database. onCreateView runs
 * init, which reads the arguments and wires the views, and then Get_FOC_Data, which loads the rule
 * into fields and hides the add controls when no rule exists. The add button leads to addItem and
 * then showDialog, which reads those same fields to choose between dialogAskForFOC,
 * showDiscountDialog and goBack. Every path that closes the screen goes through goBack, which
 * refreshes the orders before navigating back.
 */
package com.ralleria.wheel.order.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.FragmentProductDetailsFocAddBinding;
import com.ralleria.wheel.order.model.OrderInfoLocalDBReport;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.order.viewModel.OrderViewModel;

import java.util.ArrayList;

public class ProductDetailsFocAddFragment extends Fragment {

    public User user;
    public ArrayList<String> Price_List = new ArrayList<>();
    private FragmentProductDetailsFocAddBinding binding;
    private OrderViewModel orderViewModel;
    private Context context;
    private Product product;
    private OrderProduct orderProduct;
    /**
     * Shows the conversion label on any edit and hides it once the text is empty; init registers
     * Item_Qty_Watcher on the quantity field, not this one.
     */
    private final TextWatcher Item_Factor_Watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.textViewAddedFactor.setVisibility(View.VISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                binding.textViewAddedFactor.setVisibility(View.GONE);
            }


        }
    };
    private String free_Item_Name;
    /**
     * FOC rule values are filled by Get_FOC_Data and read later by showDialog and dialogAskForFOC;
     * they are reset to zero on each load.
     */
    private int max_qty = 0;
    private int min_qty = 0;
    private int free_item_code = 0;
    private int Free_item_qty = 0;
    /**
     * free_item_price_New is the raw price from the rule row, while free_item_price is that price
     * spread over the bought plus free units.
     */
    private float free_item_price_New = 0, free_item_price = 0, discount_percente = 0;
    /**
     * True only when a rule was loaded; choosing the free item in dialogAskForFOC clears it.
     */
    private boolean check_foc = false;
    private DBHandler db;
    private ArrayList<OrderInfoLocalDBReport> Get_All_FOC_Details_Data;
    private final TextWatcher Item_Qty_Watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.textViewAddedFactor.setVisibility(View.VISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                binding.textViewAddedFactor.setVisibility(View.GONE);
            } else {
                binding.textViewAddedFactor.setText("");
                String qtyStr = binding.edtQuantity.getText().toString();
                int qty_i = Utils.parseInt(qtyStr);

                int Item_Factor_i = product.getItemFactor();


                // Below one carton only pieces are shown. At exactly one carton the text reads
                // "1 Carton 0 Piece".
                if (qty_i < product.getItemFactor()) {
                    binding.textViewAddedFactor.setText("You Type : " + qtyStr + " Piece");
                } else if (qty_i == Item_Factor_i) {
                    int returnQty = qty_i % Item_Factor_i;
                    if (returnQty == 0) {
                        float qty_Float = qty_i;
                        int crtQty = (int) Math.floor(qty_Float / Item_Factor_i);
                        binding.textViewAddedFactor.setText("You Type : " + crtQty + " Carton " + returnQty + " Piece");
                    }
                } else {
                    int returnQty = qty_i % Item_Factor_i;
                    // Integer division already truncates, so floor does not change the result for
                    // non-negative counts: 30 / 12 gives 2.
                    int crtQty = (int) Math.floor(qty_i / Item_Factor_i);
                    binding.textViewAddedFactor.setText("You Type : " + crtQty + " Carton " + returnQty + " Piece");
                }
            }
        }
    };


    public ProductDetailsFocAddFragment() {

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // init must run before Get_FOC_Data because init sets product from the arguments, and
        // Get_FOC_Data needs its id.
        binding = FragmentProductDetailsFocAddBinding.inflate(inflater, container, false);
        init();
        Get_FOC_Data(product.getId() + "");
        return binding.getRoot();
    }


    void init() {
        if (getActivity() != null) getActivity().setTitle("Item");
        context = getContext();
        user = new User(context);
        // The view model is scoped to the activity, so the order list it holds is shared with the
        // other screens of that activity.
        orderViewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
        int maxQty = user.appCountry.getOrderMaxQty();
        // The digit limit equals the country's maximum quantity length, which is the same limit
        // that addItem checks again.
        binding.edtQuantity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxQty)});
        binding.buttonAddItem.setGravity(Gravity.CENTER);
        // The FOC button is hidden here, and Get_FOC_Data removes it from the layout when no rule
        // exists; nothing in this class shows it again.
        binding.buttonCheckFoc.setVisibility(View.INVISIBLE);
        binding.buttonCheckFoc.setText("Old Price");

        db = new DBHandler(context);


        // Everything below reads product, so the fragment expects an argument "data" holding an
        // OrderProduct as JSON.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String jsonFlit = bundle.getString("data");
            orderProduct = new Gson().fromJson(jsonFlit, OrderProduct.class);
            product = orderProduct.getProduct();
        }
        binding.tvCode.setText(product.getSkuCode());
        binding.tvName.setText(product.getName());
        binding.textViewPrice1.setText(product.getPrice() + "");
        binding.tvCategory.setText(product.getCategory());
        binding.tvFactor.setText(product.getItemFactor() + "");


        // Empty text only shows a toast; any other text goes to addItem, which applies the range
        // checks.
        binding.buttonAddItem.setOnClickListener(v -> {
            String qtyStr = binding.edtQuantity.getText().toString();
            // Stored FOC tag data for this product is deleted in addItem only once the quantity
            // is accepted.


            if (!qtyStr.equals("")) {
                addItem();
            } else {
                Utils.showToast(context, "Item Qty Or Carton Qty Empty!");
            }
        });


        binding.edtQuantity.addTextChangedListener(Item_Qty_Watcher);
    }


    /**
     * Resets all rule fields and then reads every rule row for the item. Each row overwrites the
     * same fields, so when there are several rows only the last row's values stay in use. The
     * values are parsed with Integer.parseInt and Float.parseFloat without a catch, so a
     * non-numeric stored value throws out of this method.
     */
    public void Get_FOC_Data(String item_id) {
        Utils.log("Product ID: " + item_id);
        check_foc = false;
        max_qty = 0;
        min_qty = 0;
        free_item_code = 0;
        Free_item_qty = 0;
        free_item_price_New = 0;
        discount_percente = 0;
        free_item_price = 0;

        Get_All_FOC_Details_Data = db.Get_all_Foc_Details(item_id);
        int foc_size = Get_All_FOC_Details_Data.size();
        if (foc_size > 0) {
            check_foc = true;

            for (int i = 0; i < foc_size; i++) {
                max_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getMax_buy_qty());
                min_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getMin_buy_qyt());
                free_item_code = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getFree_item_code());
                Free_item_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getFree_item_qty());
                free_item_price_New = Float.parseFloat(Get_All_FOC_Details_Data.get(i).getFree_item_price());
                String Discount = Get_All_FOC_Details_Data.get(i).getDiscount_percente();
                discount_percente = Float.parseFloat(Discount);

                // The range label shows the maximum and then the minimum, such as "10-3"; the
                // offer label shows the free quantity and the discount text, such as "2/5".
                binding.textViewFOCRange.setText(max_qty + "-" + min_qty);
                binding.textViewGetOffer.setText(Free_item_qty + "/" + Discount);
                // Spreads the price of max_qty bought units over the bought plus free units: max
                // 10, price 5.5 and 2 free gives 55 / 12, about 4.58.
                free_item_price = (float) (max_qty * free_item_price_New) / (float) (max_qty + Free_item_qty);
            }

            // The free item's name is looked up only when the rule names a non-zero item code.
            if (free_item_code != 0) {
                free_Item_Name = db.Get_FOC_Item_Name(free_item_code);
                if (free_Item_Name.equals("")) {
                }
            }
        } else {
            // Without a rule, the add button and the piece layout are removed, so addItem and
            // showDialog are reached only for products that have FOC data.
            binding.buttonCheckFoc.setVisibility(View.GONE);
            binding.buttonAddItem.setVisibility(View.GONE);
            binding.layPcs.setVisibility(View.GONE);
        }
    }


    /**
     * Accepts a quantity from 1 up to the country's digit count. It reuses the order already attached to orderProduct, or creates a
     * new one whose UId is the employee id followed by the current time in milliseconds.
     */
    public void addItem() {
        String edtCrtQty = binding.edtQuantity.getText().toString();
        int qtn = Utils.parseInt(edtCrtQty);

        try {
            int maxLength = user.appCountry.getOrderMaxQty();
            if (qtn < 1) {
                Utils.showToast(context, "Item  Quantity 0 !!!!!!");
                return;
            } else if (String.valueOf(qtn).length() > maxLength) {
                Utils.showToast(context, "You can not add more than " + maxLength + " digit Qty !!! ");
                return;
            } else {
                db.delete_FREE_Item_FOC_Tag_Data(product.getId() + "");
                // An order already attached to the product is updated in place, so its id and UId
                // are kept.
                Order order = orderProduct.getOrder();
                if(order == null)
                {
                    order = new Order();
                    order.setId(orderViewModel.getUID());
                    order.setUId(user.getEmpId() + "" + System.currentTimeMillis());
                }
                order.setQuantity(qtn);
                // The total is the quantity times the unit price, for example 25 × 4.0 = 100. The
                // promo discount is reset to 0 so that one from an earlier add does not carry
                // over; a later dialog choice may set it again.
                order.setTotalPrice(qtn * product.getPrice());
                order.setPromoDisc(0);
                orderProduct.setOrder(order);
                orderProduct.setProduct(product);
                orderProduct.setPicked(true);

                orderViewModel.updateOrder(orderProduct, true);


                // The button stays disabled until the OK handler in showDialog enables it again,
                // which blocks a second add while the dialog is open.
                binding.buttonAddItem.setEnabled(false);
                try {
                    // Clearing the text fires Item_Qty_Watcher, which hides the carton label.
                    binding.edtQuantity.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                showDialog(orderProduct);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Show dialog then will go back
     */
    void showDialog(OrderProduct orderProduct) {
        DialogManager.build(context).setTitle("Information")
                .setPositiveTitle("Ok")
                .setContent("Item added successfully")
                .show(which -> {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    // after add then check foc
                    float returnQty = orderProduct.getOrder().getQuantity() % max_qty;
                    int crtQty = (int) Math.floor(orderProduct.getOrder().getQuantity() / max_qty);
                    if (orderProduct.getOrder().getQuantity() >= max_qty) {
                        // Multiplying by 100 and dividing by 100 leaves the value unchanged. The
                        // free-item value is the price × the free quantity × the number of blocks,
                        // for example 4.5 × 2 × 2 = 18.
                        float possibleFocItemPrice = (free_item_price * Free_item_qty * crtQty * 100) / 100;

                        // A remainder above the minimum earns a prorated share of the block value:
                        // 4.5 / 10 × 5 = 2.25.
                        if (returnQty > min_qty) {
                            float discount_amt = (free_item_price / max_qty) * returnQty;
                            if (check_foc)
                                dialogAskForFOC(orderProduct.getProduct().getId() + "", possibleFocItemPrice, discount_amt, crtQty);
                            else goBack();
                        } else if (returnQty == min_qty) {
                            // A remainder exactly equal to the minimum earns the percentage of one
                            // block's free value: 4.5 × 2 × 5 / 100 = 0.45.
                            float discount_amt = ((free_item_price * Free_item_qty) * discount_percente) / 100;
                            if (check_foc)
                                dialogAskForFOC(orderProduct.getProduct().getId() + "", possibleFocItemPrice, discount_amt, crtQty);
                            else goBack();
                        } else {
                            // A remainder below the minimum offers only the free items with no
                            // discount; when check_foc is false, the screen stays open.
                            if (check_foc)
                                dialogAskForFOC(orderProduct.getProduct().getId() + "", possibleFocItemPrice, 0, crtQty);
                            else check_foc = false;
                        }
                    } else if (orderProduct.getOrder().getQuantity() > min_qty && orderProduct.getOrder().getQuantity() < max_qty) {
                        String amount = "" + ((free_item_price * Free_item_qty) * orderProduct.getOrder().getQuantity()) / max_qty;
                        showDiscountDialog(orderProduct.getProduct().getId() + "", amount, orderViewModel.getSelectedOutlet().getId() + "");
                    } else if (orderProduct.getOrder().getQuantity() == min_qty) {
                        // A quantity exactly equal to the minimum gets the same percentage
                        // discount as a remainder equal to the minimum.
                        String amount = "" + (((free_item_price * Free_item_qty) * discount_percente) / 100);
                        showDiscountDialog(orderProduct.getProduct().getId() + "", amount, orderViewModel.getSelectedOutlet().getId() + "");
                    } else goBack();
                    // Runs after the offer dialog has been opened or goBack has been called.
                    binding.buttonAddItem.setEnabled(true);
                });
    }

    void goBack() {
        // Refreshes the view model's order list before the back navigation.
        orderViewModel.updateOrders();
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    void showDiscountDialog(String productId, String amount, String outletId) {
        // The amount arrives as a string and is parsed back to a double, both for display and for
        // storage.
        double discAmt = Utils.parseDouble(amount);

        DialogManager.build(context).setTitle("Confirmation")
                .setContent("You will get discount " + Utils.getPriceFormat(discAmt) + "\nDo you want it?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(which -> {
                    // Only Yes stores the discount; No leaves the promo discount at the 0 set by
                    // addItem and keeps the screen open.
                    if (which == DialogManager.POSITIVE) {
                        orderProduct.getOrder().setPromoDisc(discAmt);
                        orderViewModel.updateOrder(orderProduct, true);

                        goBack();
                    }
                });
    }

    void dialogAskForFOC(String productId, float possibleFocItemPrice, float discount_amt, int crtQty) {
        // Free items are the per-block free quantity times the number of blocks, for example 2 × 2
        // = 4; the flat total adds the two amounts, for example 18 + 2.25 = 20.25.
        int possibleFreeItemQty = Free_item_qty * crtQty;
        float totalDiscount = possibleFocItemPrice + discount_amt;
        DialogManager.build(context).setTitle("Confirmation")
                .setContent("You will get FOC item qty:" + possibleFreeItemQty + " pcs and discount Amt:" + discount_amt + "\nOr total discount Amt :" + Utils.getDigitFigure(totalDiscount) + "\nPick any one below")
                .setPositiveTitle("Free")
                .setNeutralTitle("Flat Rate")
                .setNegativeTitle("No")
                .show(which -> {
                    switch (which) {
                        // Free adds a separate zero-price order for the free product. It is tagged
                        // with the parent order's id and carries only the remainder discount.
                        case DialogManager.POSITIVE:
                            String itemCode = free_item_code + "";
                            db.Check_Get_Free_Item_Rate(itemCode);
                            Product productFree = orderViewModel.getProduct(free_item_code);
                            check_foc = false;
                            Order order = new Order();
                            order.setProductId(productFree.getId());
                            order.setSpecialDisc(0);
                            order.setTotalPrice(0);
                            order.setTagId(orderProduct.getOrder().getId());
                            order.setPromoDisc(discount_amt);
                            order.setQuantity(possibleFreeItemQty);
                            OrderProduct freeOrderProduct = new OrderProduct();
                            freeOrderProduct.setOrder(order);
                            freeOrderProduct.setProduct(productFree);
                            orderViewModel.addItem(freeOrderProduct);
                            goBack();
                            break;
                        // No closes the screen; the parent order keeps a promo discount of 0.
                        case DialogManager.NEGATIVE:
                            goBack();
                            break;
                        // Flat Rate adds no free item and puts the whole combined value on the
                        // parent order as its promo discount.
                        case DialogManager.NEUTRAL:
                            orderProduct.getOrder().setPromoDisc(totalDiscount);
                            orderViewModel.updateOrder(orderProduct, true);
                            goBack();
                            break;
                    }
                });
    }

}
