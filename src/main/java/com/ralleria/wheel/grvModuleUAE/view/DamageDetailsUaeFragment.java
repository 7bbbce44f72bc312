/*
 * Lets the user enter damage details for one product being returned, check its price and quantity,
 * and add it to the GRV item list held in a shared view model. The fragment arguments carry a
 * GrvOrderProduct as JSON under "data", and its product fills the header fields. init fills the
 * damage reason spinner from the local DB and the damage type spinner from two fixed values, then
 * posts a request for the item's order history at the selected outlet. When history comes back,
 * the invoice spinner is filled and its selected invoice sets both the unit price and the quantity
 * cap. Pressing add runs the reason and type checks, then the price checks, then validateQty, then
 * addQty, then showDialog, which pops back to the previous screen.
 */
package com.ralleria.wheel.grvModuleUAE.view;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.databinding.DamageDetailsUaeBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModuleUAE.model.ItemOrderHistory;
import com.ralleria.wheel.grvModuleUAE.viewModel.GrvOrderUaeViewModel;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DamageDetailsUaeFragment extends Fragment {

    /**
     * Set in onCreateView before init runs, and read by every method that touches views.
     */
    private DamageDetailsUaeBinding binding;
    private Context context;
    ProgressDialog pDialog;
    /**
     * Created only on the first getOrderHistory call and dropped in onDestroyView, so each view
     * lifetime uses its own queue.
     */
    private RequestQueue queue;

    private DBHandler db;
    private User user;
    /**
     * One object that gathers the line being built. The spinner listeners write the damage ids
     * into it, and addQty writes the quantities, price and expiry date before handing it to the
     * view model.
     */
    private GrvOrder grvOrder;
    /**
     * The product read from the fragment arguments in init. The header fields, the quantity maths
     * and the request parameters all read from it.
     */
    private Product item;
    private GrvOrderProduct grvOrderProduct;
    /**
     * Holds a copy of the invoice row chosen in the invoice spinner. addQty attaches it to the
     * added item.
     */
    private ItemOrderHistory itemOrderHistory;
    private OrderUaeViewModel viewModel;
    private GrvOrderUaeViewModel grvOrderUaeViewModel;

    private final ArrayList<String> damageType = new ArrayList<>();
    /**
     * damageReason and damageReasonId are parallel lists from the DB: position i of the names
     * matches position i of the ids.
     */
    private ArrayList<String> damageReason = new ArrayList<>();
    private ArrayList<String> damageReasonId = new ArrayList<>();
    /**orderInvoiceCodeList holds the order codes shown in the invoice spinner
     * & orderHistoryList holds the matching order history entries,
     * both collected from the getOrderHistory() response */
    private final ArrayList<String> orderInvoiceCodeList= new ArrayList<>();//spinner
    private final List<ItemOrderHistory> orderHistoryList= new ArrayList<>();
    /**
     * Position in orderHistoryList of the invoice the quantity check uses. A click on an
     * invoice updates it, and the automatic first-invoice selection resets it to 0.
     */
    private int index = 0;
    /***Date  Model
     * */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Stores the picked date in myCalendar, so the next DateDialog opens on that date, and writes
     * it to the expiry field as yyyy-MM-dd using Locale.US digits.
     */
    final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String myFormat = "yyyy-MM-dd";
        final SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.edtExpireDate.setText(sdf.format(myCalendar.getTime()));

    };

    /**true for a GRV without invoice reference, updated when the GRV type (with or without reference) changes*/
    private  boolean directGrvStatus;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DamageDetailsUaeBinding.inflate(inflater, container, false);


        init();

        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        // Stopping the queue halts its dispatchers once the view is gone. Nulling it makes
        // getOrderHistory build a new queue if the view is created again.
        super.onDestroyView();
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }


    private void init() {

        if (getActivity()!=null )getActivity().setTitle("GRV Product Details");

        context = getContext();
        db = new DBHandler(context);
        user = new User(context);
        grvOrder = new GrvOrder();
        itemOrderHistory= new ItemOrderHistory();
        // Both view models are scoped to the activity, so they are shared with other fragments of
        // that activity. viewModel supplies the selected outlet for the request, and
        // grvOrderUaeViewModel receives the added items.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        grvOrderUaeViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel.class);

        Bundle bundle =getArguments();
        if (bundle != null) {
            String json = bundle.getString("data");
            Gson gson = new Gson();
            // Gson rebuilds the GrvOrderProduct from the JSON string; only its product is used on
            // this screen.
            grvOrderProduct = gson.fromJson(json, GrvOrderProduct.class);
            item =grvOrderProduct.getProduct();

        }

        binding.spnDamageReason.setHint("Damage Reason");
        binding.spnDamageType.setHint("Damage Type");
        binding.spnInvoiceList.getRoot().setHint("Invoice History List");

        binding.txtItemCode.setText(item.getSkuCode());
        binding.txtItemName.setText(item.getName());
        binding.edtItemUnitPrice.setEnabled(false);
        // The text is the price that gets submitted, while the tag holds the upper limit that the
        // add button checks. Both start at the product's GRV price, and invoice selection later
        // replaces both.
        binding.edtItemUnitPrice.setText(item.getGrvPrice() + "");
        binding.edtItemUnitPrice.setTag(item.getGrvPrice() + "");
        binding.txtItemCategory.setText(item.getCategory());
        binding.txtItemFactor.setText("" + item.getItemFactor());

        // All three are shown before any history arrives. Switching to "with reference" hides the
        // add button until prepareInvoiceCodeSpinner shows it again.
        binding.layInvoiceSpinner.setVisibility(View.VISIBLE);
        binding.btnLoadHistory.setVisibility(View.VISIBLE);
        binding.btnItemAdd.setVisibility(View.VISIBLE);

        /**Expire Date setup*/
        try {

            // Today's date, formatted yyyy-MM-dd, is the default expiry date until the user picks
            // another one.
            Date myDate = new Date();
            Calendar c = Calendar.getInstance();
            c.setTime(myDate);
            String dateformat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(dateformat, Locale.US);
            String datetime = sdf.format(c.getTime());
            binding.edtExpireDate.setText(datetime);
            binding.edtExpireDate.setOnClickListener(v -> DateDialog());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ///init complete

        binding.btnItemAdd.setOnClickListener(v -> {


            // Checks run in this order: reason, type, numeric and zero price, price cap, then quantity. The
            // ids are set by the spinner listeners, and the add is refused until both are above 0.
            if (grvOrder.getDamageReasonId()>0) {
            // The damage type id is written only by the type spinner listener, so nothing is added
            // until a type has been chosen.
            if (grvOrder.getDamageTypeId()>0) {

                /*If the item price is 0 the GRV can not be submitted*/
                String priceTxt = binding.edtItemUnitPrice.getText().toString();
                // This parse only checks the format. Text like "" or "abc" stops here with a
                // toast, before the zero check and the cap check run.
                try {
                    Double.parseDouble(priceTxt);
                } catch (NumberFormatException e) {
                    Utils.showToast(context, "Please enter a valid unit price !!");
                    return;
                }
                // A price of exactly zero blocks the add with a dialog that cannot be cancelled,
                // whatever the quantity.
                if (Double.parseDouble(priceTxt) == 0) {
                    DialogManager.build(requireActivity()).setTitle("Failed!!")
                            .setContent(item.getSkuCode()+"-"+item.getName()+" item price is 0. So you can not submit the GRV. Please contact with the concern to update the price list!!")
                            .setPositiveTitle("Ok").setHeaderColor(Color.parseColor("#FF0000")).setCancelable(false)
                            .show(which -> {

                            });

                    return;

                }
                /***unit price*/
                double maxPrice = Double.parseDouble(binding.edtItemUnitPrice.getTag().toString());
                double price = Double.parseDouble(priceTxt);
                if (price > maxPrice) {
                    /*if unit price is greater than previous price then*/
                    Toast.makeText(context, "You can not add unit price more than " + maxPrice, Toast.LENGTH_SHORT).show();
                } else {
                    validateQty();
                }
            } else {
                Utils.showToast(context, "Please Select GRV Type !!");
            }
            } else {
                Utils.showToast(context, "Please Select GRV Reason !!");
            }

        });
        /*switch between GRV with and without VAT reference*/
        binding.radioVat.setOnCheckedChangeListener((radioGrp, id)->{
            RadioButton view = radioGrp.findViewById(id);
            // The branch is chosen by the radio button's label text. Any label other than "With
            // Vat Reference" counts as without reference.
            if (view.getText().equals("With Vat Reference")) {
                // Reference mode hides the add button and reloads history.
                // prepareInvoiceCodeSpinner shows the button again once invoices arrive.
                directGrvStatus = false;///with reference
                binding.layInvoiceSpinner.setVisibility(View.VISIBLE);
                binding.btnLoadHistory.setVisibility(View.VISIBLE);
                binding.btnItemAdd.setVisibility(View.GONE);
                binding.edtItemUnitPrice.setEnabled(true);
                getOrderHistory();
            } else {
                // Without a reference, both the price and its cap go back to the product's GRV
                // price, and the price field ends up disabled.
                directGrvStatus = true;///without reference (independent grv)
                binding.layInvoiceSpinner.setVisibility(View.GONE);
                binding.btnLoadHistory.setVisibility(View.GONE);
                binding.edtItemUnitPrice.setEnabled(true);
                grvOrder.setVatReference(false);///Without ref.
                binding.btnItemAdd.setVisibility(View.VISIBLE);
                binding.edtItemUnitPrice.setText(item.getGrvPrice() + "");
                binding.edtItemUnitPrice.setTag(item.getGrvPrice() + "");
                binding.edtItemUnitPrice.setEnabled(false);
            }
        });

        // Re-runs the request, which first clears the current invoice lists.
        binding.btnLoadHistory.setOnClickListener(view -> {

            getOrderHistory();
        });
        // The spinners are filled before the history request starts. The request's response
        // arrives later, on Volley's callback.
        prepareDamageReasonSpinner();
        prepareDamageTypeSpinner();
        getOrderHistory();

    }

    /**
     * Opens on the date held in myCalendar, which is now at first and afterwards the last date
     * picked.
     */
    public void DateDialog(){
        new DatePickerDialog(context, date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * In reference mode the quantity check needs orderHistoryList.get(index), so the add is
     * refused while the list is empty, for example after a failed or empty load.
     */
    public void validateQty() {

        if (!directGrvStatus && orderHistoryList.isEmpty()) {
            Utils.showToast(context, "Please load the invoice history first !!");
            return;
        }

        //initialize value
        int ctnQty = 0,pcsQty = 0;
        // The total in pieces is cartons × itemFactor + pieces. For example, a factor of 12 with 2
        // cartons and 5 pieces gives 29, and against an invoice quantity of 24 that is refused.
        String ctnString = Utils.getText(binding.edtItemCartonQuantity);
        String pcsString = Utils.getText(binding.edtItemPcsQuantity);

        ctnQty = Utils.getText(binding.edtItemCartonQuantity).isEmpty() ? 0 : Integer.valueOf(Utils.getText(binding.edtItemCartonQuantity));
        pcsQty = Utils.getText(binding.edtItemPcsQuantity).isEmpty() ? 0 : Integer.valueOf(Utils.getText(binding.edtItemPcsQuantity));

        /*****Total qty in pieces*/
        double actualQty = ctnQty*item.getItemFactor()+pcsQty;
        // The carton field is checked first. A carton value of exactly "0" stops the add even when
        // pieces are entered, so to enter pieces only, leave the carton field empty.
        if (!ctnString.isEmpty()) {
            if (ctnString.equals("0")) {
                binding.edtItemCartonQuantity.setError(" Need Carton Qty");
                binding.edtItemPcsQuantity.setError(null);
            } else {
                //if value more than 0
                binding.edtItemPcsQuantity.setError(null);
                binding.edtItemCartonQuantity.setError(null);

                if (!directGrvStatus){

                // Uses the quantity of the invoice at index. A total equal to that quantity is
                // allowed; only a larger total is refused.
                if(actualQty>Float.parseFloat(String.valueOf(orderHistoryList.get(index).getOrderQty()))){
                    Utils.showToast(context,
                            "Can Not Type Item Qty More than IFFFF :"+orderHistoryList.get(index).getOrderQty()+" Pcs"+" \nUnder This  Reference");
                }else{
                    binding.edtItemUnitPrice.setError(null);
                    addQty();
                }
                  }else{
                    binding.edtItemUnitPrice.setError(null);
                    addQty();
                }
            }

        } else if (!pcsString.isEmpty()) {

            // This is reached only when the carton field is empty, so actualQty here equals the
            // pieces typed.
            if (pcsString.equals("0")) {
                binding.edtItemPcsQuantity.setError(" Need Carton Pcs");
                binding.edtItemCartonQuantity.setError(null);
            } else {
                //if value more than 0
                binding.edtItemPcsQuantity.setError(null);
                binding.edtItemCartonQuantity.setError(null);

                if (!directGrvStatus){
                    // The same cap as the carton branch: the total must not exceed the selected
                    // invoice's order quantity.
                    if(!(actualQty<=Float.parseFloat(String.valueOf(orderHistoryList.get(index).getOrderQty())) )){
                        Utils.showToast(context,
                                "Can Not Type Item Qty More than :"+orderHistoryList.get(index).getOrderQty()+" Pcs"+" \nUnder This  Reference");
                    }else{
                        binding.edtItemUnitPrice.setError(null);
                        addQty();
                    }
                }else{
                    float TotalQty=Float.parseFloat(pcsString);
                    binding.edtItemUnitPrice.setError(null);
                    addQty();

                }

            }
        } else {

            // Reached when both quantity fields are empty. Error marks are set on the note field
            // and both quantity fields.
            binding.edtNote.setError("Need GRV Note");
            binding.edtItemCartonQuantity.setError(" Need Carton Qty");
            binding.edtItemPcsQuantity.setError(" Need Carton Pcs");

            Utils.showToast(context, "Carton Qty Or Pcs Qty Empty!");
        }


    }

    /**Fills the damage type spinner with fixed local values*/
    public void prepareDamageTypeSpinner() {

        /**
         * 1=No-Sellable
         * 2=Sellable*/

        damageType.add("Bad");
        // Only this method adds to damageType, and init calls it once.
        damageType.add("Good");

                 // The type is mapped by its label: "Bad" becomes id 1 and any other entry becomes
                 // id 2, matching the 1 and 2 codes noted above.
                 binding.spnDamageType.setItem(damageType);
                  binding.spnDamageType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                      @Override
                      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                          if (damageType.get(i).equals("Bad")) {
                              grvOrder.setDamageTypeId(1);

                          } else {
                              grvOrder.setDamageTypeId(2);
                          }
                      }

                      @Override
                      public void onNothingSelected(AdapterView<?> adapterView) {

                      }
                  });


    }

    /**Fills the damage reason spinner from the local DB
     */

    public void prepareDamageReasonSpinner() {

        // The two lists are replaced with fresh DB results. The listener relies on both lists
        // coming back in the same order, so the names line up with the ids.
        damageReasonId.clear();
        damageReason.clear();

        damageReasonId = db.Get_Damage_Reason_ID_List();
        damageReason = db.Get_Damage_Reason_List();

        // With no reasons in the DB, no listener is attached, so this screen never sets a reason
        // id.
        if (!damageReason.isEmpty()) {

            binding.spnDamageReason.setItem(damageReason);
            binding.spnDamageReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The selected position indexes the parallel id list, and the id string is
                    // parsed to int.
                    grvOrder.setDamageReasonId(Integer.parseInt(damageReasonId.get(i)));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        }

    }

    /**Loads the order history of the item for the selected outlet
     *-----------
     * @input:[emp_id,site_id,item_id,ou_id,country_id]
     *
     * output->[@key=GRV_Refer_Data{ @key=data{ORDER_Code,ORDER_Id,Product_order_qty,Rate,Gst_percent,vat_percent,discount_ratio}}]
     */
    public void getOrderHistory() {
        // A new progress dialog is made for each call. Every success, parse-failure and
        // network-failure path dismisses it.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Sending Request Order_History....");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        // The lists are cleared before sending, so a failed or empty response leaves no invoices
        // from an earlier load.
        orderInvoiceCodeList.clear();
        orderHistoryList.clear();

        if (queue == null) queue = Volley.newRequestQueue(context);
        // Posts form parameters to the country's app URL plus this path.
        StringRequest sr = new StringRequest(Request.Method.POST,

                user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/GetItemOrderHistory", response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                // A response without GRV_Refer_Data.data throws JSONException, which the catch
                // below turns into a toast.
                JSONArray jsonArray = jsonObject.getJSONObject("GRV_Refer_Data").getJSONArray("data");
                pDialog.dismiss();

                Log.d("Damage_Reason", "jsonArray: " + jsonArray.length());

                if (jsonArray.length() > 0) {

                    // This loop's own index hides the field index. The field is set only by
                    // prepareInvoiceCodeSpinner and its click listener.
                    for (int index = 0; index < jsonArray.length(); index++) {

                        ItemOrderHistory orderHistory= new ItemOrderHistory();

                        JSONObject row = jsonArray.getJSONObject(index);

                        orderHistory.setOrderCode(row.getString("ORDER_Code"));
                        orderHistory.setOrderId(row.getString("ORDER_Id"));
                        // The order quantity is read as an int. validateQty compares the piece
                        // total against it.
                        orderHistory.setOrderQty(row.getInt("Product_order_qty"));
                        orderHistory.setPrice(row.getDouble("Rate"));
                        orderHistory.setGstPercent(row.getDouble("Gst_percent"));
                        orderHistory.setVatPercent(row.getDouble("vat_percent"));
                        orderHistory.setDiscountRatio(row.getDouble("discount_ratio"));

                        /**add
                         * */
                        orderHistoryList.add(orderHistory);
                        orderInvoiceCodeList.add(orderHistory.getOrderCode());

                        // This runs once per row. Each run rebuilds the adapter and reselects the
                        // first invoice, so after the last row the spinner lists every invoice
                        // with the first one selected.
                        prepareInvoiceCodeSpinner();
                    }

                       // With at least one invoice, the screen switches to reference mode and the
                       // order is marked as having a VAT reference.
                       directGrvStatus=false;
                        binding.with.setChecked(true);
                        binding.without.setChecked(false);
                        grvOrder.setVatReference(true);//vat ref done.

                } else {

                    // With no history, the "without" option is checked, the add button is shown
                    // and the price becomes editable.
                    binding.with.setChecked(false);
                    binding.without.setChecked(true);

                    binding.btnItemAdd.setVisibility(View.VISIBLE);
                    binding.edtItemUnitPrice.setEnabled(true);
                }

            } catch (JSONException e) {
                Log.d("Damage_Reason:", e.getLocalizedMessage());
                pDialog.dismiss();
                Utils.showToast(context, "Could not load order history !!");
            }
        }, error -> {
            Log.d("Damage_Reason_error", error.toString());
            pDialog.dismiss();
            Utils.showToast(context, "Could not load order history !!");
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("emp_id", user.getEmpId()+"");
                params.put("site_id", viewModel.getSelectedOutlet().getId() + "");
                params.put("item_id", item.getId() + "");
                params.put("ou_id", user.getCompanyId()+"");
                params.put("country_id", user.getCountryId()+"");

                Log.e("Damage_Reason_params",params.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> params = new HashMap<String, String>();

                params.put("ApiKey", "YOUR_API_KEY");

                return params;
            }
        };

        // Each attempt may take up to 35000 ms, using Volley's default retry count and backoff
        // multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);
    }

    /***Fills the invoice reference spinner and selects the first invoice*/
                  public void prepareInvoiceCodeSpinner() {

                          // The adapter wraps orderInvoiceCodeList. The click listener uses the
                          // clicked position i as the index into orderHistoryList.
                          ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, orderInvoiceCodeList);
                      if (orderInvoiceCodeList.isEmpty()){
                      }else {
                          binding.spnInvoiceList.autoComTv.setAdapter(adapter);

                          binding.spnInvoiceList.autoComTv.setOnItemClickListener((adapterView, view, i, l) -> {

                              if (orderInvoiceCodeList.isEmpty()) {
                              } else {
                                  // Copies the clicked invoice into itemOrderHistory, makes its
                                  // rate both the price text and the cap tag, and records i as
                                  // index for the quantity check.
                                  itemOrderHistory.setOrderId(orderHistoryList.get(i).getOrderId());
                                  itemOrderHistory.setOrderCode(orderHistoryList.get(i).getOrderCode());
                                  itemOrderHistory.setOrderQty(orderHistoryList.get(i).getOrderQty());
                                  itemOrderHistory.setDiscountRatio(orderHistoryList.get(i).getDiscountRatio());
                                  itemOrderHistory.setVatPercent(orderHistoryList.get(i).getVatPercent());
                                  itemOrderHistory.setGstPercent(orderHistoryList.get(i).getGstPercent());
                                  itemOrderHistory.setPrice(orderHistoryList.get(i).getPrice());

                                  binding.edtItemUnitPrice.setText(orderHistoryList.get(i).getPrice() + "");
                                  binding.edtItemUnitPrice.setTag(orderHistoryList.get(i).getPrice() + "");
                                  index = i;
                              }

                          });
                          if (orderInvoiceCodeList.size() > 0) {
                              // Passing false sets the text without running the dropdown filter,
                              // and the code below mirrors the click handler for row 0.
                              binding.spnInvoiceList.autoComTv.setText(orderInvoiceCodeList.get(0), false);
                              index = 0;

                              itemOrderHistory.setOrderId(orderHistoryList.get(0).getOrderId());
                              itemOrderHistory.setOrderCode(orderHistoryList.get(0).getOrderCode());
                              itemOrderHistory.setOrderQty(orderHistoryList.get(0).getOrderQty());
                              itemOrderHistory.setDiscountRatio(orderHistoryList.get(0).getDiscountRatio());
                              itemOrderHistory.setVatPercent(orderHistoryList.get(0).getVatPercent());
                              itemOrderHistory.setGstPercent(orderHistoryList.get(0).getGstPercent());
                              itemOrderHistory.setPrice(orderHistoryList.get(0).getPrice());

                              binding.edtItemUnitPrice.setText(orderHistoryList.get(0).getPrice() + "");
                              binding.edtItemUnitPrice.setTag(orderHistoryList.get(0).getPrice() + "");

                          }
                          // Shows the add button again after the reference branch of the radio
                          // listener hid it.
                          binding.btnItemAdd.setVisibility(View.VISIBLE);
                      }

                   }


    /**
     * @addQty in cart-->GRV
     *
     */

    public void addQty() {

        /*** Integer holder with converting concept String to Integer
      **/
             Integer ctnQty=Utils.getText(binding.edtItemCartonQuantity).isEmpty()?0:Integer.valueOf(Utils.getText(binding.edtItemCartonQuantity));
             // An empty field counts as 0.
             Integer pcsQty=Utils.getText(binding.edtItemPcsQuantity).isEmpty()?0:Integer.valueOf(Utils.getText(binding.edtItemPcsQuantity));
             Integer ctnPrice=0;
             Integer pcsPrice=0;
            String unitPrice = Utils.getText(binding.edtItemUnitPrice);
        float unitPriceF=0;

           /*->pcs to carton&&pcs
            */
        if (pcsQty>=item.getItemFactor()){
            // Excess pieces are folded into cartons. For example, with a factor of 12, 1 carton
            // and 30 pieces: 30 / 12 = 2, giving 3 cartons and 30 % 12 = 6 pieces. This runs only
            // when pieces ≥ factor.
            Integer convertPcsToCtn=pcsQty/item.getItemFactor();
            ctnQty=ctnQty+convertPcsToCtn;
            pcsQty=pcsQty%item.getItemFactor();
        }

        /*** unit price and total price*/

              unitPriceF= Float.parseFloat(unitPrice);
              // The total is counted in pieces, and the price is unit price × total. In the
              // example above, 3 × 12 + 6 = 42 pieces, and at 2.5 that is 105.
              double TotalQty=ctnQty*item.getItemFactor()+pcsQty;
              double totalPrice=unitPriceF*TotalQty;

            // The quantity is stored as total pieces, and the carton and piece split is kept
            // alongside it.
            grvOrder.setQuantity((int) TotalQty);//set total pcs(convert to total pcs)
            grvOrder.setCtn(ctnQty);
            grvOrder.setPcs(pcsQty);

        try {
                // This is a new Product, copied from item, whose GRV price is the unit price
                // entered here and not the original one.
                Product product= new Product();
                product.setId(item.getId());
                product.setSkuCode(item.getSkuCode());
                product.setName(item.getName());
                product.setCategory(item.getCategory());
                product.setPrice(item.getPrice());
                product.setGrvPrice(unitPriceF);
                product.setGstPercent(item.getGstPercent());
                product.setVatPercent(item.getVatPercent());
                product.setItemFactor(item.getItemFactor());
                product.setRetailUnit(item.getRetailUnit());

                          grvOrder.setProductId(product.getId());
                          grvOrder.setQuantity(grvOrder.getQuantity());//set total pcs(convert to total pcs)
                          grvOrder.setTotalPrice(totalPrice);
                          // The tag id is taken from grvOrder's own id.
                          grvOrder.setTagId(grvOrder.getId());
                          grvOrder.setDamageTypeId(grvOrder.getDamageTypeId());
                          grvOrder.setDamageReasonId(grvOrder.getDamageReasonId());
                          // The expiry date is taken as the yyyy-MM-dd text currently in the
                          // field.
                          grvOrder.setExpDate(Utils.getText(binding.edtExpireDate));

                          GrvOrderProduct grvOrderProduct=new GrvOrderProduct();
                          grvOrderProduct.setPicked(true);

                          grvOrderProduct.setProduct(product);
                          grvOrderProduct.setGrvOrder(grvOrder);
                          // The invoice copy is attached in both modes. Without a reference it is
                          // whatever itemOrderHistory holds at this point.
                          grvOrderProduct.setItemOrderHistory(itemOrderHistory);

                // The item reaches the shared list before the dialog opens, so the previous screen
                // can read it after the pop.
                grvOrderUaeViewModel.addItem(grvOrderProduct);
                showDialog();

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }




    /**
     * The dialog's Ok action pops this fragment off the navigation back stack.
     */
    void showDialog() {

        DialogManager.build(context).setTitle("Information").setPositiveTitle("Ok")
                .setContent("Item added successfully")
                .show(which ->
                        Navigation.findNavController(binding.getRoot()).popBackStack());
    }

}
