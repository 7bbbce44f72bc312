/*
 * Shows one product passed in through intent extras, lets the user enter a piece count (or, when
 * enabled, a carton count), prices the line and stores it as an order row through DBHandler.
 * During creation, Get_FOC_Data loads the item's free-of-cost offer rows into static fields:
 * maximum and minimum buy quantity, free item code and quantity, price and discount percent. The
 * add button runs ADD_Item or ADD_Item1; each inserts a row and then opens Dialog. Dialog's OK
 * button compares the quantity with the offer range and leads to a free-item-or-discount choice, a
 * plain discount, or the order list. Where the screen goes after a choice, or on back, depends on
 * the Comes_From extra.
 */
package com.ralleria.wheel.orderManagersModule;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.order.model.OrderInfoLocalDBReport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Nearly all state is held in public static fields, so values written by one instance stay
 * readable after it finishes and are overwritten by the next instance's onCreate and Get_FOC_Data.
 */
public class MGProductDetailsFocAddActivity extends AppCompatActivity {

    Button button_add_Item, button_check_foc;
    DBHandler db;

    SharedPreferences appData;
    /**
     * Session values read from the "App_settings" preferences in onCreate, each defaulting to ""
     * when its key is absent; Get_Outlet_type equal to "2" selects the percentage-discount pricing
     * branch in both add methods, and Get_Outlet_Id is passed to every discount update.
     */
    public static String Route_ID_get, D_Id_get, DealerName_get, Login_Sr_ID_order, GetBase_Name_get, Day_Name_get,
     SR_Group_ID, Get_Outlet_Id, Get_OutLet_Name, Get_Outlet_type;

    /**
     * Item_Name, Price, Code, Item_category come from intent extras; New_Price holds the last
     * spinner choice in the price dialog; ITEM_WS_Price is only read here, parsed as a percentage
     * in the outlet-type "2" branches.
     */
    public static String Item_Name, ITEM_WS_Price, ITEM_MRP, Price, New_Price, Code, Item_category;

    /**
     * Offer limits filled by Get_FOC_Data; max_qty is the size of one offer block of bought pieces
     * and min_qty the smallest remainder or quantity that still earns a discount in Dialog.
     */
    public static int max_qty, min_qty, free_item_code, Free_item_qty, counter;
    private ProgressDialog pDialog;
    private String Ulr_Item_Stock_List = "http://orders.example/moapi/sss/Item_Stock_List.php";
    private String Ulr_Server_Result_FOC_Item_Name = "http://orders.example/moapi/sss/Get_Free_Item_Name_From_item_Master.php";
    ArrayAdapter dataAdapter;
    /**
     * Backs the spinner of Dialog_Oder_Type_DM_Party; nothing in this class adds entries to it, so
     * the spinner lists whatever other code put there.
     */
    public ArrayList<String> Price_List = new ArrayList<>();
    /**
     * True once Get_FOC_Data finds at least one offer row; every completed offer choice sets it
     * back to false.
     */
    public static boolean check_foc  ;
    /**
     * free_item_price spreads the offer price over paid plus free pieces: max_qty 10, price 60,
     * free qty 2 gives 10 * 60 / 12 = 50.
     */
    public static float free_item_price, free_item_price_New,discount_percente;
    public static String free_item_Category_Name,free_Item_Name;
    public static String ProductName, GetP_Name;

    public static String P_Id;
    public static EditText edt_quantity,D_Amount,D_Percent;
    public static EditText edt_carton;

    public static String Item_Factor;
    public static TextView tv1,textView_Added_Factor, tv4, tView;
    String img;
    public static TextView tv5,tv6,tv_factor,tv_foc_range,tv_Foc_offer;
    public static String item_r_unit, item_d_unit,Comes_From;
    public static String P_Quantity, P_Quantity1, P_Price, P_Discount;
    /**
     * Raw text of the piece quantity as stored by ADD_Item and handed to Dialog.
     */
    public static String F_P_Quantity = "";
    Bitmap theImage;
    /**
     * Discount and line total of the last add, written by ADD_Item or ADD_Item1 just before the
     * insert and turned into strings for it.
     */
    public static Float D_amount = 0.0f, total_price = 0.0f;
    /**
     * Offer rows for the current item; replaced by each Get_FOC_Data call and emptied once its
     * values are copied into the static fields.
     */
    public static ArrayList<OrderInfoLocalDBReport> Get_All_FOC_Details_Data;

    //***Zoom
    RelativeLayout productImageLayout;
    public static ImageView imageView, label_tv;
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float oldDist = 1f;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;

    /**
     * Binds the views first, because Get_FOC_Data at the end writes into D_Percent, tv_foc_range
     * and tv_Foc_offer; then loads the session and item values and wires the add button, the field
     * clicks and the preview watchers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_product_details_foc_add);

        edt_carton = findViewById(R.id.edtCartQuantity);
        // Carton entry starts disabled, so typing goes into the piece field; the carton watcher
        // and the ADD_Item1 path stay wired for when the field is enabled.
        edt_carton.setEnabled(false);
        edt_quantity = findViewById(R.id.edtQuantity);
        tv_factor = findViewById(R.id.tvFactor);
        tv_foc_range = findViewById(R.id.textView_FOC_Range);
        tv_Foc_offer = findViewById(R.id.textView_Get_Offer);
        textView_Added_Factor = findViewById(R.id.textView_Added_Factor);
        edt_quantity.setSelection(edt_quantity.getText().length());
        button_add_Item = findViewById(R.id.button_add_Item);
        button_add_Item.setGravity(Gravity.CENTER);

        button_check_foc = findViewById(R.id.button_check_foc);
        // Only its label and colour are set; no click listener is attached in this class.
        button_check_foc.setText("Old Price");
        button_check_foc.setTextColor(Color.GREEN);

        D_Amount = (EditText) findViewById(R.id.d_amount);
        // Both discount fields are locked and their rows hidden below, yet D_Percent still
        // receives the offer percent from Get_FOC_Data and ADD_Item1 reads both fields.
        D_Amount.setEnabled(false);
        D_Percent = (EditText) findViewById(R.id.D_Percent);
        D_Percent.setEnabled(false);

        LinearLayout layout_dscn=findViewById(R.id.layout_dscnt), layout_per=findViewById(R.id.layout_dPercnt);

        layout_dscn.setVisibility(View.GONE);
        layout_per.setVisibility(View.GONE);

        db = new DBHandler(getApplicationContext());
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        try {
            GetBase_Name_get = appData.getString("Base_Name_Send", "");
            Day_Name_get = appData.getString("Day_Name_Send", "");
            Login_Sr_ID_order = appData.getString("SR_ID", "");
            Route_ID_get = appData.getString("New_send_Route_ID", "");
            D_Id_get = appData.getString("D_ID_Send", "");
            DealerName_get = appData.getString("D_Name_Send", "");
            SR_Group_ID = appData.getString("Send_SR_Group_ID", "");
            Get_Outlet_Id = appData.getString("Send_Order_online_Outlet_id", "");
            Get_OutLet_Name = appData.getString("Send_Order_online_OutLet_Name", "");
            Get_Outlet_type = appData.getString("Send_Order_online_Outlet_type", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The launching intent must carry extras; each getString returns null for a key that was
        // not put, and Comes_From is later compared with "1" and "2" to pick where to navigate.
        Bundle extras = getIntent().getExtras();
        Code = extras.getString("code");
        Item_Name = extras.getString("name");
        img = extras.getString("image");
        Price = extras.getString("price");
        Item_category = extras.getString("category");
        Item_Factor = extras.getString("item_factor");
        item_r_unit = extras.getString("item_r_unit");
        item_d_unit = extras.getString("item_d_unit");
        Comes_From = extras.getString("Comes_From");

        // The code shown to the user comes from the "Item_Code" extra, while every database call
        // uses the "code" extra held in Code.
        String code1 = extras.getString("Item_Code");
        tv1 = findViewById(R.id.tvCode);
        tv1.setText(code1);

        tView = findViewById(R.id.tvName);
        tView.setText(Item_Name);
        tv4 = findViewById(R.id.textView_price1);
        tv4.setText(Price);
        tv5 = findViewById(R.id.textView_Stock);

        tv6 = findViewById(R.id.textView_Sold_item);
        TextView catView = findViewById(R.id.tvCategory);
        catView.setText(Item_category);
        TextView factorView = findViewById(R.id.tvFactor);
        factorView.setText(Item_Factor);

        // Runs after the views above are bound, since it fills the offer range, offer text and
        // percent field.
        Get_FOC_Data(Code);

        button_add_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String item_qty = edt_quantity.getText().toString();
                String item_carton = edt_carton.getText().toString();

                // The piece quantity wins: when both fields hold text, only ADD_Item runs and the
                // carton value is ignored.
                if (!item_qty.equals("")) {
                    ADD_Item();
                } else if (!item_carton.equals("")) {
                    ADD_Item1();
                } else {
                    Toast.makeText(getApplicationContext(), "Item Qty Or Carton Qty Empty!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Tapping one quantity field clears the other so that normally only one of them holds a
        // value when Add is pressed.
        edt_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_carton.setText("");
            }
        });

        edt_carton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_quantity.setText("");
            }
        });

        // Each watcher rewrites textView_Added_Factor, so whichever field changed last decides the
        // preview text.
        edt_quantity.addTextChangedListener(Item_Qty_Watcher);
        edt_carton.addTextChangedListener(Item_Factor_Watcher);
    }

    private final TextWatcher Item_Factor_Clear = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            if (s.length() == 0) {
                textView_Added_Factor.setVisibility(View.GONE);
            } else {
                edt_carton.setText("");
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            textView_Added_Factor.setVisibility(View.VISIBLE);

        }
    };
    private final TextWatcher Item_Quantity_Clear = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                textView_Added_Factor.setVisibility(View.GONE);
            } else {
                edt_quantity.setText("");
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            textView_Added_Factor.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Turns the typed piece count into a carton-and-piece preview using the Item_Factor extra as
     * pieces per carton; an empty field hides the preview.
     */
    private final TextWatcher Item_Qty_Watcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            if (s.length() == 0) {
                textView_Added_Factor.setVisibility(View.GONE);
            } else {
                textView_Added_Factor.setText("");

                String value_item = edt_quantity.getText().toString();
                String Item_Factor1 = tv_factor.getText().toString();

                // Both values are parsed as floats; the piece field is read again from
                // edt_quantity rather than from the Editable passed in, which holds the same text.
                Float Item_Current_Qty = Float.parseFloat(value_item);
                Float Item_Factor_value = Float.parseFloat(Item_Factor);

                // Three cases with factor 12: 5 shows "5 Piece"; exactly 12 goes to the equality
                // branch and shows "1 Carton 0.0 Piece", because the remainder is printed as a
                // Float; 30 gives floor(30 / 12) = 2 cartons and 30 % 12 = 6 pieces.
                if (Item_Current_Qty < Item_Factor_value) {
                    textView_Added_Factor.setText("You Type : " + edt_quantity.getText() + " Piece");
                } else  if (Item_Current_Qty.floatValue() == Item_Factor_value.floatValue()) {

                    float fullcarton = Item_Current_Qty % Item_Factor_value;
                    if (fullcarton==0){
                        float added_Cartoon = Item_Current_Qty / Item_Factor_value;
                        Float formated_Cartoon = (float) Math.floor(added_Cartoon);
                        int feid = (int) Math.floor(formated_Cartoon);


                        float added_Pc = Item_Current_Qty % Item_Factor_value;
                        Float formated_So = added_Pc;
                        textView_Added_Factor.setText("You Type : " + feid + " Carton " + formated_So + " Piece");
                    }

                }else {
                    // Float division then floor gives whole cartons, and the float remainder is
                    // rounded to whole pieces for display.
                    float added_Cartoon = Item_Current_Qty / Item_Factor_value;
                    Float formated_Cartoon = (float) Math.floor(added_Cartoon);
                    int feid = (int) Math.floor(formated_Cartoon);

                    float added_Pc = Item_Current_Qty % Item_Factor_value;
                    Float formated_So = added_Pc;
                    int feid1 = Math.round(formated_So);
                    textView_Added_Factor.setText("You Type : " + feid + " Carton " + feid1 + " Piece");
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        // onTextChanged runs before afterTextChanged, so the view is made visible first and then
        // hidden again when the field ends up empty.
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            textView_Added_Factor.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Carton preview just echoes the typed carton count; no conversion to pieces is shown.
     */
    private final TextWatcher Item_Factor_Watcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            if (s.length() == 0) {
                textView_Added_Factor.setVisibility(View.GONE);
            } else {
                textView_Added_Factor.setText("You Type: " + edt_carton.getText() + " Carton");
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            textView_Added_Factor.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Builds a non-cancelable price dialog with a spinner over Price_List; choosing an entry sets
     * New_Price, and the positive button copies New_Price into tv4, which both add methods then
     * read as the unit rate. The neutral button only closes the dialog.
     */
    public void Dialog_Oder_Type_DM_Party() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        tv4.setText(New_Price);
                        break;
                }
            }
        };
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        alertDialog.setCancelable(false);

        TextView tv1 = new TextView(this);
        tv1.setText("\u09aa\u09c1\u09b0\u09be\u09a8\u09cb \u09ae\u09c2\u09b2\u09cd\u09af \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09a1\u09be\u09af\u09bc\u09be\u09b2\u0997!");
        tv1.setGravity(Gravity.CENTER);
        tv1.setCompoundDrawablePadding(20);
        tv1.setTextColor(Color.parseColor("#FFFFFF"));
        tv1.setPadding(10, 10, 10, 10);
        tv1.setBackgroundColor(Color.parseColor("#f26522"));
        tv1.setTextSize(18);
        // second text view of the dialog
        TextView tv2 = new TextView(this);
        tv2.setTypeface(Typeface.SERIF);
        tv2.setText("\u09aa\u09c1\u09b0\u09be\u09a8\u09cb \u09ae\u09c2\u09b2\u09cd\u09af \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u0987\u09b2\u09c7 \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09a5\u09c7\u0995\u09c7 \u09af\u09c7 \u0995\u09cb\u09a8\u0993 \u098f\u0995\u099f\u09bf \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8");
        tv2.setTextColor(Color.parseColor("#000000"));
        tv2.setPadding(20, 20, 20, 20);
        tv2.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv2.setTextSize(15);
        tv2.setTextColor(Color.BLUE);
        tv2.setGravity(Gravity.CENTER);

        layout.addView(tv1);
        layout.addView(tv2);

        //layout for Spinner
        LinearLayout layout_sp = new LinearLayout(this);
        layout_sp.setOrientation(LinearLayout.HORIZONTAL);
        layout_sp.setBackgroundColor(Color.parseColor("#4ec3c5"));
        layout_sp.setPadding(10, 0, 10, 0);
        layout_sp.setGravity(Gravity.CENTER);

        TextView tv_sp = new TextView(this);
        tv_sp.setText("\u09aa\u09c1\u09b0\u09be\u09a8\u09cb \u09ae\u09c2\u09b2\u09cd\u09af \u09a4\u09be\u09b2\u09bf\u0995\u09be ");
        tv_sp.setPadding(20, 0, 0, 0);
        tv_sp.setWidth(250);
        tv_sp.setGravity(Gravity.LEFT);
        tv_sp.setBackgroundColor(Color.parseColor("#4ec3c5"));
        tv_sp.setTextColor(Color.YELLOW);

        Spinner spinner = new Spinner(this);
        spinner.setPadding(0, 0, 20, 0);
        spinner.setMinimumWidth(250);
        spinner.setGravity(Gravity.RIGHT);
        spinner.setBackgroundResource(R.drawable.sp_bg);

        // The adapter holds Price_List itself, so entries added to the list show up after the
        // adapter is notified.
        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Price_List);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Child 0 of the spinner is the view showing the selected entry; getChildAt
                    // gives null when no child exists yet, so the recolouring is wrapped in a try.
                    TextView tv = (TextView) parent.getChildAt(0);
                    tv.setTextColor(Color.YELLOW);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // New_Price takes the string at the selected position exactly as it appears in
                // Price_List.
                New_Price = "";
                New_Price =Price_List.get(position);
                Log.d("Rs New_Price", New_Price);
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        layout_sp.addView(tv_sp);
        layout_sp.addView(spinner);
        // end of Spinner
        layout.addView(layout_sp);

        alertDialog.setView(layout);
        alertDialog.setPositiveButton(Html.fromHtml("<b>\u09a8\u09a4\u09c1\u09a8 \u09a6\u09be\u09ae \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8<b>"), dialogClickListener);
        alertDialog.setNeutralButton(Html.fromHtml("<b>\u09ac\u09be\u09a4\u09bf\u09b2<b>"), dialogClickListener);
        alertDialog.show();
    }

    /**
     * Resets every offer field to zero or false first, so an item without offer rows leaves
     * check_foc false and max_qty, min_qty and the prices at 0, values Dialog relies on.
     */
    public void Get_FOC_Data(String code) {
        check_foc = false;
        max_qty = 0;
        min_qty = 0;
        free_item_code = 0;
        Free_item_qty = 0;
        free_item_price_New = 0;
        discount_percente = 0f;
        free_item_price = 0;
        String discount_percente_get;
        // The database is queried by item code and the returned list is kept in the static field
        // until the loop below has read it.
        Get_All_FOC_Details_Data = db.Get_all_Foc_Details(code);
        int get_size = Get_All_FOC_Details_Data.size();
        if (get_size > 0) {
            check_foc = true;
            // Every row overwrites the same fields, so when several rows come back the last one
            // decides the offer, the texts shown and free_item_price.
            for (int i = 0; i < get_size; i++) {
                max_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getMax_buy_qty());
                min_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getMin_buy_qyt());
                free_item_code = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getFree_item_code());
                Free_item_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getFree_item_qty());
                free_item_price_New=Float.parseFloat(Get_All_FOC_Details_Data.get(i).getFree_item_price());

                discount_percente_get = Get_All_FOC_Details_Data.get(i).getDiscount_percente();
                discount_percente = Float.parseFloat(discount_percente_get);
                D_Percent.setText(discount_percente_get);

                // Shows the range as max then min, for example "10-4", and the offer as free
                // quantity over percent, for example "2/50".
                tv_foc_range.setText(max_qty+"-"+min_qty);
                tv_Foc_offer.setText(Free_item_qty+"/"+discount_percente_get);
                // Integer max_qty times the float price makes this float division; max 10, free 2,
                // price 60 gives 50.
                free_item_price = (max_qty * free_item_price_New) / (max_qty + Free_item_qty);
            }
            // The list is emptied once read; the offer values now live only in the static fields.
            Get_All_FOC_Details_Data.clear();
            // The free item's name and category are looked up only when an offer names a free item
            // code other than 0.
            if (free_item_code != 0) {
                free_item_Category_Name = db.Get_FOC_Item_Category(free_item_code);
                free_Item_Name = db.Get_FOC_Item_Name(free_item_code);
                free_Item_Name.equals("");
            }
        }
    }
    /**
     * Flags an empty carton field with an error and moves focus to it, returning false; a field
     * holding only spaces counts as empty because of trim.
     */
    private boolean validate_Carton_Qty() {

        if (edt_carton.getText().toString().trim().isEmpty()) {
            edt_carton.setError("Enter Carton Qty");
            requestFocus(edt_carton);
            return false;
        }
        return true;
    }

    /**
     * Same check for the piece field.
     */
    private boolean validateQty() {
        if (edt_quantity.getText().toString().trim().isEmpty()) {
            edt_quantity.setError("Enter Number Qty");
            requestFocus(edt_quantity);
            return false;
        }
        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Opens the selected-items screen and finishes this one; the View parameter gives it the
     * click-handler signature.
     */
    public void Display_Order_Item(View v) {
        Intent go_Intent = new Intent(this, MGSelectedOrderItemDisplayActivity.class);
        startActivity(go_Intent);
        finish();
    }

    /**
     * Prices a piece quantity: outlet type "2" takes ITEM_WS_Price as a percent discount on
     * quantity times the tv4 price, any other type gets no discount. The row is inserted only for
     * quantities from 1 to 999, and a successful insert opens Dialog.
     */
    public void ADD_Item() {
        try {
            String item_qty = edt_quantity.getText().toString();
            String dscntd_amt = D_Amount.getText().toString();
            String dscntd_per = D_Percent.getText().toString();

            // Parsed as a float, so a fractional entry such as 2.5 passes the range checks below;
            // the stored quantity is the raw text.
            Float qty = Float.parseFloat(item_qty);
            F_P_Quantity = "" + item_qty;

            String item_rate_get = tv4.getText().toString();
            // Formatting with Locale.US keeps a dot as the decimal separator, so parseFloat can
            // read the 4-decimal rounded rate back whatever the device locale.
            float set_price=Float.parseFloat(String.format(Locale.US, "%.4f", Float.parseFloat(item_rate_get)));
            Float rate = set_price;

            // Example for outlet type "2": qty 10, price 25, percent 5 gives gross 250, discount
            // 12.5 and total 237.5.
            if (Get_Outlet_type.equals("2")) {
                Float dis_per = Float.parseFloat(ITEM_WS_Price);
                Float price_all = Float.parseFloat(tv4.getText().toString());
                float all_price_Cartoon = qty * price_all;
                float disc = (dis_per * all_price_Cartoon) / 100;
                Float set_disc_amnt = disc;
                float set_all_price_Cartoon = (qty * price_all) - disc;
                Float all_price_Cartoon1=set_all_price_Cartoon;
                D_amount = Float.parseFloat(String.format(Locale.US, "%.4f", set_disc_amnt));
                total_price = all_price_Cartoon1;
            } else {
                // Without the outlet-type discount the total is quantity times the rounded rate,
                // for example 10 * 25.0 = 250.0.
                D_amount = 0.0f;
                Float exp1 = qty * rate;
                total_price = exp1;
            }

            String itm_name = Item_Name;
            // The discount is stored rounded to a whole number, so 12.5 becomes "13", while the
            // total keeps its float text such as "237.5".
            String D_Amount1 = "" + Math.round(D_amount);
            String total_price1 = "" + total_price;

            Log.d("Rs Code :", Code + "\nd_amnt:  " + D_Amount1 + "\nT_P" + total_price1);

            // Limits are checked after pricing, so rejected quantities still overwrite D_amount
            // and total_price but insert nothing.
            if (qty < 1) {
                Toast toast = Toast.makeText(getApplicationContext(), "Item  Quantity " + 0 + " !!!!!!", Toast.LENGTH_LONG);
                View view = toast.getView();
                if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(view);
                toast.show();

            } else if (qty > 999) {
                Toast toast = Toast.makeText(getApplicationContext(), "Can Not Added More Than " + 999 + " Qty !", Toast.LENGTH_LONG);
                View view = toast.getView();
                if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(view);
                toast.show();

            } else {
                // When Comes_From is "2", the FOC tag rows for this code are removed once the
                // quantity is accepted, before the insert.
                if(Comes_From.equalsIgnoreCase("2")){
                    db.delete_FREE_Item_FOC_Tag_Data(Code);
                }
                // The stored rate is the text of tv4 as shown, not the 4-decimal rounded value
                // used for the total; a result of 1 counts as success and any other result is
                // reported as a duplicate.
                int success_value = db.insertOrder(Code, itm_name, Item_category, F_P_Quantity, item_rate_get, Item_Factor, D_Amount1, total_price1, item_r_unit, item_d_unit,"0");

                if (success_value == 1) {
                    // The button stays disabled while the confirmation dialog is open, and
                    // Dialog's OK handler enables it again, so the same line cannot be inserted
                    // twice meanwhile.
                    button_add_Item.setEnabled(false);
                    try {
                        edt_quantity.setText("");
                        D_Percent.setText("");
                        D_Amount.setText("");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dialog receives the item code and quantity text and decides which offer step
                    // follows.
                    Dialog(Code, F_P_Quantity);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Already Added Same Item Same Quantity!", Toast.LENGTH_LONG);
                    View view = toast.getView();
                    if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setView(view);
                    toast.show();
                }
            }

        } catch (NumberFormatException e) {
            // Empty or non-numeric fields, such as an empty tv4, end the add here with only a
            // logged stack trace and no message.
            e.printStackTrace();
        }

    }

    /**
     * Prices a carton quantity: cartons times the factor shown in tv_factor gives pieces. The
     * discount comes, in this order, from outlet type "2", a per-piece amount in D_Amount, a
     * percent in D_Percent, or none. The line is then inserted with the
     * Insert_Order_Info_IN_Locally database method.
     */
    public void ADD_Item1() {

        try {
            String item_Carton = edt_carton.getText().toString();
            String item_Factor1 = tv_factor.getText().toString();
            String dscntd_amt = D_Amount.getText().toString();
            String dscntd_per = D_Percent.getText().toString();

            // Example: 2 cartons with factor 12 give exp_left = 24 pieces; at rate 10 the gross
            // exp_total is 240.
            Float Ctn_QTY = Float.parseFloat(item_Carton);
            Float Item_Factor1_value = Float.parseFloat(item_Factor1);

            float set_price=Float.parseFloat(String.format(Locale.US, "%.4f", Float.parseFloat(tv4.getText().toString())));
            Float rate = set_price;

            // exp_left is the piece count, which is also what gets stored as the quantity.
            Float exp_left = Ctn_QTY * Item_Factor1_value;

            float exp1 = exp_left * rate;

            Float exp_total = exp1;

            // Same percentage rule as ADD_Item, applied to the piece count; D_amount here is the
            // 4-decimal rounded discount.
            if (Get_Outlet_type.equals("2")) {
                Float dis_per = Float.parseFloat(ITEM_WS_Price);
                Float price_all = Float.parseFloat(tv4.getText().toString());
                float all_price_Cartoon = exp_left * price_all;
                float disc = (dis_per * all_price_Cartoon) / 100;
                Float set_disc_amnt = disc;
                float set_all_price_Cartoon = (exp_left * price_all) - disc;
                Float all_price_Cartoon1=set_all_price_Cartoon;
                D_amount = Float.parseFloat(String.format(Locale.US, "%.4f", set_disc_amnt));
                total_price = all_price_Cartoon1;
            } else if (!dscntd_amt.equals("")) {

                // D_Amount is a discount per piece: 24 pieces at 0.5 off gives a discount of 12
                // and a total of 228.
                Float dscnt_total_piece = Float.parseFloat(dscntd_amt);
                Float set_discount_amount = exp_left * dscnt_total_piece;

                Float Given_discount_amount = set_discount_amount;
                Float total_price_with_off_box = exp_total - set_discount_amount;

                D_amount = Given_discount_amount;
                total_price = total_price_with_off_box;

            } else if (!dscntd_per.equals("")) {
                // D_Amount is only ever cleared in this class, while Get_FOC_Data puts the offer
                // percent into D_Percent, so with an offer loaded this percent branch is the one
                // normally reached; 5 percent of 240 gives 12 off and 228.
                Float dscnt_total_piece = Float.parseFloat(dscntd_per);
                Float grossPrice = exp_left * rate;
                Float set_discount_amount = (grossPrice * dscnt_total_piece) / 100;
                Float Given_discount_amount = set_discount_amount;
                Float total_price_with_off_box = exp_total - set_discount_amount;

                D_amount = Given_discount_amount;
                total_price = total_price_with_off_box;
            } else {
                // No discount source: the total is pieces times the rounded rate.
                D_amount = 0.0f;
                Float exp2 = exp_left * rate;
                total_price = exp2;
            }

            String itm_name = Item_Name;

            // Unlike ADD_Item, the discount is stored as its full float text without rounding to a
            // whole number.
            String D_Amount1 = "" + D_amount;
            String total_price1 = "" + total_price;
            Float Stock_catron_Qty = exp_left;

            // The piece count is rounded to an int for storage, so 2 cartons of factor 12 are
            // stored as "24".
            int Stock_catron_Qty1 = Math.round(Stock_catron_Qty);
            P_Quantity1 = "" + Stock_catron_Qty1;

            // Only the 999-piece upper limit is checked on this path.
            if (Stock_catron_Qty1 > 999) {
                Toast toast = Toast.makeText(getApplicationContext(), "Can Not Added More Than " + 999 + " Qty !", Toast.LENGTH_LONG);
                View view = toast.getView();
                if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(view);
                toast.show();
            } else {

                String system_time = Long.toString(System.nanoTime());
                if(Comes_From.equalsIgnoreCase("2")){
                    db.delete_FREE_Item_FOC_Tag_Data(Code);
                }

                // The argument list differs from insertOrder in ADD_Item: no rate text is passed
                // and the final argument is "0".
                int success_value = db.Insert_Order_Info_IN_Locally(Code, itm_name, Item_category, P_Quantity1, D_Amount1, total_price1, Item_Factor, item_r_unit, item_d_unit,"0");

                if (success_value == 1) {
                    button_add_Item.setEnabled(false);
                    try {
                        edt_quantity.setText("");
                        D_Percent.setText("");
                        D_Amount.setText("");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The quantity handed on is the rounded piece count, not the carton count.
                    Dialog(Code, P_Quantity1);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Already Added Same Item Same Quantity!", Toast.LENGTH_LONG);
                    View view = toast.getView();
                    if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setView(view);
                    toast.show();
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable "added" confirmation; its OK button splits the quantity into offer
     * blocks and picks the next step. Take max 10, min 4, free 2, free_item_price 50 and percent
     * 50. Quantity 25 is 2 blocks plus 5 pieces; 24 has remainder 4, equal to min; 22 has
     * remainder 2; 7 lies between min and max; 4 equals min. Anything below min goes straight to
     * the order list.
     */
    void Dialog(final String  Code, final String p_Quantity) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Toggles the soft keyboard before any follow-up dialog or screen change.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        // The quantity is read both as an int, for the range comparisons, and as a
                        // float, for the block split.
                        int final_qty = Integer.parseInt(p_Quantity);
                        Float total_qty = Float.parseFloat(p_Quantity);
                        // Example: 25 pieces with max 10 give 25 / 10 = 2.5, floored to ctn_qty 2,
                        // and 25 % 10 = 5, so rem_Qty is 5.
                        Float reminder = total_qty % max_qty;
                        float get_Div = total_qty / max_qty;
                        Float get_Mod = (float) Math.floor(get_Div);
                        int ctn_qty = (int) Math.floor(get_Mod);
                        int rem_Qty = (int) Math.floor(reminder);

                        DecimalFormat format = new DecimalFormat("#.##");

                        float pices_discount_amt_off=0.0f;
                        // With no offer rows max_qty and min_qty are 0: the remainder becomes NaN,
                        // cast to 0, so it equals min_qty; check_foc is false and the screen just
                        // finishes.
                        if (final_qty>=max_qty){

                            // Block discount is price times free quantity times blocks;
                            // multiplying and dividing by 100 leaves it unchanged and "#.##" trims
                            // it to two decimals: 50 * 2 * 2 = 200.
                            float cnt_discount_amt= Float.valueOf(format.format((free_item_price* Free_item_qty*ctn_qty*100)/100));

                            // A remainder above min earns a pro-rata share of one block's price:
                            // (50 / 10) * 5 = 25 for 25 pieces.
                            if (rem_Qty>min_qty){
                                pices_discount_amt_off= Float.valueOf(format.format((free_item_price/max_qty)*rem_Qty));

                                if (check_foc == true) {
                                    Dialog_Ask_for_FOC(Code, cnt_discount_amt, pices_discount_amt_off, ctn_qty, rem_Qty);

                                } else {
                                    check_foc = false;
                                    finish();
                                }
                            }else if(rem_Qty==min_qty){
                                // A remainder exactly at min earns the offer percent of the free
                                // goods' value: 50 * 2 * 50 / 100 = 50 for 24 pieces.
                                pices_discount_amt_off = Float.valueOf(format.format((free_item_price* Free_item_qty*discount_percente)/100));
                                if (check_foc == true) {
                                    Dialog_Ask_for_FOC(Code, cnt_discount_amt, pices_discount_amt_off, ctn_qty, rem_Qty);
                                } else {
                                    check_foc = false;
                                    finish();
                                }
                            }else {
                                // A remainder below min adds no piece discount; 22 pieces still
                                // get the 200 block discount.
                                if (check_foc == true) {
                                    Dialog_Ask_for_FOC(Code, cnt_discount_amt, 0.0f, ctn_qty, rem_Qty);
                                } else {
                                    check_foc = false;
                                    finish();
                                }
                            }

                        } else if (final_qty>min_qty && final_qty<max_qty) {
                            // Between min and max no free goods are offered, only a pro-rata
                            // discount: 50 * 2 * 7 / 10 = 70.0 for 7 pieces, passed on as text.
                            String discount_amount = free_item_price * Free_item_qty * final_qty / max_qty + "";

                            Dialog_Ask_for_MIN_Discount(Code, discount_amount, Get_Outlet_Id);

                        }
                        else if (final_qty==min_qty) {
                            // Exactly min pieces get the percent rule: 50 * 2 * 50 / 100 = 50.0.
                            String discount_amount = free_item_price * Free_item_qty * discount_percente / 100+ "";
                            Dialog_Ask_for_MIN_Discount(Code, discount_amount, Get_Outlet_Id);
                        }
                        else {
                            // Below min there is no offer; the list screen opens without finishing
                            // this one.
                            go_order();
                        }
                        // Runs after every OK branch, undoing the disable done right after the
                        // insert.
                        button_add_Item.setEnabled(true);
                        break;
                }
            }
        };
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setCancelable(false);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(this);
        tv.setText("Confirmation Box!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#83BB66"));

        tv.setTextSize(22);
        // message text of the dialog
        TextView tv1 = new TextView(this);
        tv1.setTypeface(Typeface.SERIF);
        tv1.setText("Add Item Successfully!");
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20, 20, 20, 20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        layout.addView(tv);
        layout.addView(tv1);

        alertDialog.setView(layout);
        alertDialog.setPositiveButton(Html.fromHtml("<b>Ok<b>"), dialogClickListener);
        alertDialog.show();
    }

    /**
     * Starts the selected-items screen but keeps this activity in the back stack.
     */
    void go_order() {
        Intent intent = new Intent(MGProductDetailsFocAddActivity.this, MGSelectedOrderItemDisplayActivity.class);
        startActivity(intent);
    }

    /**
     * Non-cancelable dialog whose only button, "Discount", writes min_discount_amt against the
     * item and outlet and then navigates according to Comes_From.
     */
    void Dialog_Ask_for_MIN_Discount(final String Code, final String min_discount_amt, final String outlet_id) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        // The returned count decides the next step: 0 updated rows just closes the
                        // dialog and leaves this screen open with check_foc unchanged.
                        int done_Update_discount = db.Update_Item_Discount(Code, min_discount_amt, outlet_id);
                        if (done_Update_discount > 0) {
                            check_foc = false;
                            if (Comes_From.equalsIgnoreCase("1")) {
                                Intent intent = new Intent(MGProductDetailsFocAddActivity.this, MGOrderFromActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (Comes_From.equalsIgnoreCase("2")) {

                                Intent intent = new Intent(MGProductDetailsFocAddActivity.this, MGSelectedOrderItemDisplayActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        }
                        break;
                }
            }
        };

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(this);
        tv.setText("Confirmation Box!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#83BB66"));

        tv.setTextSize(22);
        // message text of the dialog
        TextView tv1 = new TextView(this);
        tv1.setTypeface(Typeface.SERIF);
        tv1.setText("You will get Discount:" + min_discount_amt + "\nWhat do you want!");
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20, 20, 20, 20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        layout.addView(tv);
        layout.addView(tv1);

        alertDialog.setView(layout);
        alertDialog.setNegativeButton(Html.fromHtml("<b>Discount<b>"), dialogClickListener);
        alertDialog.show();
    }

    /**
     * Offers the choice between taking free goods plus the remainder discount ("Free") and taking
     * the whole offer as money ("Discount"). Each choice writes its result to the database, clears
     * check_foc and then navigates according to Comes_From.
     */
    void Dialog_Ask_for_FOC(final String Code, final float cnt_discount_amt, final float pics_discount_amt, final int New_CTN,final float remainder_Qty) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Free goods are stored as their own order line with a total of "0" and the
                    // free item's rate fetched from the database. The bought item keeps only the
                    // piece discount, and Update_FOC_Item_Discount is given the free code together
                    // with the bought code.
                    case DialogInterface.BUTTON_POSITIVE:

                        String F_Code = free_item_code + "";
                        // Free quantity is the free pieces per block times the number of blocks: 2
                        // * 2 = 4.
                        String F_Qty = (Free_item_qty * New_CTN)+ "";
                        String F_d_Amount = pics_discount_amt + "";
                        String total_p = "0";
                        String system_time = Long.toString(System.nanoTime());
                        String Invoice_No = Login_Sr_ID_order;

                        String itm_name = free_Item_Name;
                        String rate = db.Check_Get_Free_Item_Rate(F_Code);
                        db.Insert_Order_Info_IN_Locally(F_Code, itm_name, free_item_Category_Name, F_Qty, "0", total_p, Item_Factor, item_r_unit, item_d_unit,rate);
                        db.Update_Fraction_Item_Discount(Code,F_d_Amount,Get_Outlet_Id);
                        db.Update_FOC_Item_Discount(F_Code,Code);
                        check_foc = false;
                        if (Comes_From.equalsIgnoreCase("1")) {
                            Intent intent = new Intent(MGProductDetailsFocAddActivity.this, MGOrderFromActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (Comes_From.equalsIgnoreCase("2")) {

                            Intent intent = new Intent(MGProductDetailsFocAddActivity.this, MGSelectedOrderItemDisplayActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        break;

                    // The block and piece discounts are added and stored together;
                    // Update_FOC_Item_Discount then receives the bought code twice, and navigation
                    // happens only when the discount update changed at least one row.
                    case DialogInterface.BUTTON_NEGATIVE:

                        // With the example values 200 + 25 gives "225.0".
                        String discount_amt =cnt_discount_amt+pics_discount_amt+"";
                        int done_Update_discount = db.Update_Item_Discount(Code, discount_amt, Get_Outlet_Id);

                        if (done_Update_discount > 0) {
                            db.Update_FOC_Item_Discount(Code,Code);
                            check_foc = false;
                            if (Comes_From.equalsIgnoreCase("1")) {
                                Intent intent = new Intent(MGProductDetailsFocAddActivity.this, MGOrderFromActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (Comes_From.equalsIgnoreCase("2")) {

                                Intent intent = new Intent(MGProductDetailsFocAddActivity.this, MGSelectedOrderItemDisplayActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                        break;
                }
            }
        };

        // The message repeats the same figures the buttons will store, so the user sees 4 free
        // pieces and 25 off, or 225 total.
        int total_free_qty=Free_item_qty*New_CTN;
        float total_discount=cnt_discount_amt+pics_discount_amt;
        DecimalFormat format = new DecimalFormat("#.##");
        // Two decimals at most for display via "#.##"; the values stored by the buttons are the
        // unformatted floats.
        float total_discount1= Float.valueOf(format.format(total_discount));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        alertDialog.setCancelable(false);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(this);
        tv.setText("Confirmation Box!");
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawablePadding(20);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(20, 10, 10, 10);
        tv.setBackgroundColor(Color.parseColor("#83BB66"));

        tv.setTextSize(22);
        // message text of the dialog
        TextView tv1 = new TextView(this);
        tv1.setTypeface(Typeface.SERIF);
        tv1.setText("You will get FOC Item qty:" + total_free_qty +" pcs And discount Amt:" + pics_discount_amt +"\n" +
                       "Or Total Discount Amt :" + total_discount1 +
                        "\nWhat do you want!");
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setPadding(20, 20, 20, 20);
        tv1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv1.setTextSize(15);

        layout.addView(tv);
        layout.addView(tv1);

        alertDialog.setView(layout);
        alertDialog.setPositiveButton(Html.fromHtml("<b>Free<b>"), dialogClickListener);
        alertDialog.setNegativeButton(Html.fromHtml("<b>Discount<b>"), dialogClickListener);
        alertDialog.show();
    }

    /**
     * Back returns to the screen named by Comes_From; for any other value the press does nothing
     * and the screen stays.
     */
    @Override
    public void onBackPressed() {

        if (Comes_From.equalsIgnoreCase("1")) {
            Intent gotoItemDetails = new Intent(MGProductDetailsFocAddActivity.this, MGOrderFromActivity.class);
            startActivity(gotoItemDetails);
            finish();
        } else if (Comes_From.equalsIgnoreCase("2")) {
            Intent gotoItemDetails = new Intent(MGProductDetailsFocAddActivity.this, MGSelectedOrderItemDisplayActivity.class);
            startActivity(gotoItemDetails);
            finish();
        }
    }
}
