/*
 * Shows the buy-item slabs of one promotion and saves the buy quantities the user enters as order
 * lines in the local database. onCreate reads the item and promotion from the intent and looks up
 * the promotion's discount type locally. It then posts the promotion id to the server, and the
 * reply fills the static slab lists, the expandable list adapter and the buy table. Picking a slab
 * child stores its carton range and discount value. The check button sums the table, compares the
 * total with that range, and then inserts discounted rows, asks whether to insert them without
 * discount, or shows a message.
 */
package com.ralleria.wheel.orderUAE;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Most fields are static, so every instance shares them and they keep their values after the
 * activity finishes. onCreate resets the slab and buy lists the flow depends on, and each check
 * click rebuilds its totals from zero.
 */
public class UAEGetDiscountSlabActivity extends AppCompatActivity {
    /**************
     * Variable
     ***************/
    SharedPreferences appData;

    /**
     * Local database used to look up promotion types, item category, price, factor and GST, and to
     * insert the order lines built by the check button and the dialog.
     */
    DBHandler db;
    public User user;

    private ExpandableListView expandableListView_s1, expandableListView_m;
    Button button_add_Item, button_check_foc;
    /**
     * button_B runs the slab check and the order insert. tableCreate_B sets its listener again for
     * every row it adds.
     */
    public static Button button_B, button_F;
    public static Button btn_Add_To_Order_S, btn_Add_To_Order_M, btn_Add_To_Order_F;
    private  ProgressDialog pDialog, pDialog_next;

    public static ImageView imageView, label_tv;
    PhotoViewAttacher mAttacher;
    Bitmap theImage;
    RelativeLayout productImageLayout;
    public static TextView tView,tv1,tv4,tv5,tv6;

    /**
     * tv_buy_Item_qty holds the chosen slab summary. Empty text there means no slab child was
     * clicked since the last group expand, and the check button then inserts nothing.
     */
    public static TextView tv_buy_Item_qty, tv_Free_Item_qty,tv_buy_id,tv_free_id,tv_factor;
    public static EditText editText_ctn, editText_pcs;
    public static EditText editText_buy_ctn, editText_buy_pcs,editText_free_ctn,editText_free_pcs;
    public static EditText edt_quantity ,edt_carton;
    public static EditText D_Amount, D_Percent;
    public static Float fctr;
    /**
     * Pieces-per-carton factors for the buy and free panels, set by set_data. The two quantity
     * watchers use them to turn cartons into pieces, and Buy_fctr also scales the maximum carton
     * count shown in the limit message.
     */
    public static Float Buy_fctr = 0.0f;
    public static Float Free_fctr = 0.0f;
    /**
     * Gst and Vat arrive from the launching intent as text. Vat is parsed as a percentage each
     * time rows are inserted.
     */
    public static String Gst, Vat ,To_QTY1;
    /**
     * gst is parsed once in onCreate. gst2 is overwritten for each row with that item's GST from
     * the database.
     */
    public static float gst, gst2 ;
    /**
     * Index of the last slab, recomputed on each child click to detect the open-ended top slab.
     */
    public static int ii;

    public static String
            Code,
            Item_name1,
            ProductName ,
            Item_category,
            Item_Factor1 ,
            Price;

    /**
     * CTN is the carton total and CTN_Factor the piece total over all buy rows. Both are rebuilt
     * from zero on each check click.
     */
    public static float CTN=0 , CTN_Factor=0 , CTN_free=0;
    /**
     * counter is 1 after Get_Buy_table_Value has filled the buy table from local prices, and 0
     * otherwise. The group expand listener reads it to decide whether to rebuild the table.
     */
    public static int counter = 0 , counter_free=0;
    /**
     * The current slab: BUY_Start_ITEM_CTN is its lowest carton count, BUY_To_ITEM_CTN its
     * highest, and GET_Free_ITEM_CTN the discount value read according to Discount_type. A group
     * expand resets all three to 0, and a child click sets them.
     */
    public static float BUY_Start_ITEM_CTN =0 , BUY_To_ITEM_CTN =0 , GET_Free_ITEM_CTN =0 , GET_Free_ITEM_CTN_final =0 ;
    /**
     * Buy_Check_Ok is 1 after a total falls inside the slab, 2 once the no-discount dialog is
     * confirmed, and 0 after a failed check.
     */
    public static int Buy_Check_Ok=0 ;
    public static int Free_Check_Ok=0 ;

    /**
     * P_buy_Id and P_Free_Id are set by set_data from the ids it is given.
     */
    public static String
            P_buy_Id,
            P_Free_Id,
            P_Id,
            ITEM_MRP,
            Promotion_ID,
            P_Price,
            P_Discount,
            P_Quantity;

    /**
     * Discount_type selects the per-row discount formula: "percent" and "amount" each give a
     * discount, and any other value gives none. Party_PRICE_ID comes from settings, not from the
     * intent.
     */
    public static String
            Item_GST ,
            ITEM_WS_Price ,
            Get_OutLet_Name,
            Free_Item_name,
            Free_Item_Category_name,
            Login_Sr_ID_order,
            Route_ID_get,
            Day_Name_get,
            DealerName_get,
            Get_Outlet_Id,
            GetBase_Name_get,
            D_Id_get,
            Discount_type,
            Party_PRICE_ID
                    ;
    public static String
            FOC_Type
                    ;

    public static String  GetP_Name;

    /**
     * get_Multiple_Buy_Item_Details_Uae is filled by Get_Buy_table_Value and cleared when the
     * group is expanded again after a local load.
     */
    public static  ArrayList<Order_Info_for_Local_DB> get_Multiple_Buy_Item_ID;
    public static ArrayList<Order_Info_for_Local_DB2> get_Multiple_Buy_Item_Details_Uae,
            get_Multiple_Free_Item_Details_Uae;

    /**
     * Parallel lists. From_QTY, To_QTY, Given_QTY, Pro_Modifier_id_sl and the two unit factor
     * lists hold one entry per slab at the same index, and the Buy_Item_* lists hold one entry per
     * buy item. ITEM_ID and ITEM_NAME get one entry per response and form the group of the list.
     * The adapter receives these same list objects.
     */
    public static ArrayList<String>
            ITEM_ID = new ArrayList<String>(),
            ITEM_NAME = new ArrayList<String>(),
            From_QTY = new ArrayList<String>(),
            To_QTY = new ArrayList<String>(),
            Given_QTY = new ArrayList<String>(),
            Pro_Modifier_id_sl = new ArrayList<String>(),
            Buy_Unit_Factor = new ArrayList<String>(),
            Given_Unit_Factor = new ArrayList<String>(),
            Free_Item_ID = new ArrayList<String>(),
            Buy_Item_ID = new ArrayList<String>(),
            Free_Item_Name = new ArrayList<String>(),
            Free_Item_Category_Name = new ArrayList<String>(),
            Buy_Item_Name = new ArrayList<String>(),
            Buy_Item_Category_Name = new ArrayList<String>();

    public ArrayList<String> Buy_Item_CTN = new ArrayList<String>();

    public static  CustomAdapterMultipleDiscountSlabUAE
            ListViewAdapter_M;

    public static TextView textView_Added_Factor;

    /**
     * table_b holds one row per buy item. Each row has the seven children laid out by
     * tableCreate_B, and the check code reads them by index.
     */
    public static TableLayout table_b, tb_free;
    /**
     * H_table_b receives the single header row, which keeps table_b free of non-item rows.
     */
    TableLayout H_table_b, H_table_F;

    ScrollView scrollView_b1 , scrollView_b2 , scrollView_f1 , scrollView_f2;

    LinearLayout Buy_Layout ,Free_Layout;

    private final String Ulr_Get_FOC_Program_Outlet_AND_Item_Wise = "http://api.example/moapi/sss/Check_Discount_Slab_By_Icon_Click2.php";

    /*********
     * UAE
     ************/

    public static Float Buy_From_QTY1=0f,Buy_To_QTY1=0f,Given_Free_QTY=0f,
            Pro_Modifier_id_sl2=0f;
    /*************
     * ZOOM
     *************/
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();

    // We can be in one of these 3 states
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;

    // Remember some things for zooming
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float oldDist = 1f;

    /************************
     * On Create Method
     ************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uaeget_discount_slab);

        // User supplies the server base URL, the country id sent with the request and the order
        // size limit used by the check button.
        user = new User(getApplicationContext());
        expandableListView_s1 = (ExpandableListView)findViewById(R.id.simpleExpandableListView_single);
        expandableListView_m = (ExpandableListView)findViewById(R.id.simpleExpandableListView_multiple);
        // Both lists and all panels start hidden. The multi-slab steps below make their parts
        // visible again.
        expandableListView_s1.setVisibility(View.GONE);
        expandableListView_m.setVisibility(View.GONE);

        db = new DBHandler(getApplicationContext());
        appData = getSharedPreferences("App_settings",
                Context.MODE_PRIVATE);

        button_B = (Button)findViewById(R.id.btn_Check_Buy);
        button_F = (Button)findViewById(R.id.btn_Check_Free);
        button_B.setVisibility(View.GONE);
        button_F.setVisibility(View.GONE);

        btn_Add_To_Order_S = (Button)findViewById(R.id.btn_Add_To_Order_Single);
        btn_Add_To_Order_M = (Button)findViewById(R.id.btn_Add_To_Order_Multiple_buy);
        btn_Add_To_Order_F = (Button)findViewById(R.id.btn_Add_To_Order_Multiple_Free);
        btn_Add_To_Order_S.setVisibility(View.GONE);
        btn_Add_To_Order_F.setVisibility(View.GONE);
        btn_Add_To_Order_M.setVisibility(View.GONE);

        tv_buy_Item_qty = (TextView) findViewById(R.id.tv_buy_Item_qty);
        tv_Free_Item_qty = (TextView) findViewById(R.id.tv_Free_Item_qty);
        tv_buy_id=(TextView) findViewById(R.id.tv_buy_id);
        tv_free_id=(TextView)findViewById(R.id.tv_free_id);

        editText_buy_ctn = (EditText) findViewById(R.id.tv_buy_ctn);
        editText_buy_pcs = (EditText) findViewById(R.id.tv_buy_pcs);
        editText_free_ctn=(EditText)findViewById(R.id.tv_free_ctn);
        editText_free_pcs=(EditText)findViewById(R.id.tv_free_pcs);

        table_b = (TableLayout) findViewById(R.id.view_table_Buy);
        tb_free = (TableLayout) findViewById(R.id.view_table_Free);

        scrollView_b1 = (ScrollView)findViewById(R.id.scrollView_b_1);
        scrollView_f1 = (ScrollView)findViewById(R.id.scrollView_f_1);
        scrollView_b2 = (ScrollView)findViewById(R.id.scrollView_b_2);
        scrollView_f2 = (ScrollView)findViewById(R.id.scrollView_f_2);

        Buy_Layout = (LinearLayout)findViewById(R.id.Buy_Layout);
        Free_Layout = (LinearLayout)findViewById(R.id.Free_Layout);
        LinearLayout linear_btn=(LinearLayout)findViewById(R.id.linearLayout4);
        linear_btn.setVisibility(View.GONE);
        Buy_Layout.setVisibility(View.GONE);
        Free_Layout.setVisibility(View.GONE);
        table_b.setVisibility(View.GONE);
        tb_free.setVisibility(View.GONE);

        scrollView_b1.setVisibility(View.GONE);
        scrollView_f1.setVisibility(View.GONE);
        scrollView_b2.setVisibility(View.GONE);
        scrollView_f2.setVisibility(View.GONE);

        /****************
         * Open Database
         ************************/
        try
        {
            // Gets the writable database before the lookups below. A failure is only printed, and
            // onCreate goes on.
            db.getWritableDatabase();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        /***************
         * Get Values From intent
         *********************/
        Party_PRICE_ID = appData.getString("Party_PRICE_ID", "");
        // getExtras returns null when the intent has no extras, so this screen needs a launching
        // intent that carries these keys.
        Bundle extras = getIntent().getExtras();
        Code = extras.getString("code");
        Item_name1 = extras.getString("name");
        Promotion_ID=extras.getString("Item_Promotion_Id");
        Price= extras.getString("price");
        Item_category = extras.getString("category");
        Item_Factor1 = extras.getString("item_factor");
        Gst = extras.getString("Gst");
        Vat = extras.getString("Vat");
        // Gst must be numeric text, because Float.parseFloat throws on null or non-numeric input.
        gst = Float.parseFloat(Gst);

        // Both types start empty and are then looked up by the Promotion_ID from the intent.
        // Discount_type later picks the per-row discount formula.
        FOC_Type = "";
        Discount_type = "";

        FOC_Type = db.GET_FOC_Type_From_Sync_T_Promotion_Table(Promotion_ID);
        Discount_type = db.GET_Discount_Type_From_Sync_T_Promotion_Table(Promotion_ID);

        /**********************************
         * Check Whether FOC % type or Discount % type
         **************************************/

        /**********************
         *  % BUY  Section
         * ************/
            /****************
             * Create Table Buy List View Section
             ******************/

            /* Create Table On Background For Display buy Item */
            header_table_b();

            // Clear old records from all lists
        ITEM_ID.clear();
        ITEM_NAME.clear();
        From_QTY.clear();
        To_QTY.clear();
        Given_QTY.clear();
        Pro_Modifier_id_sl.clear();
        Buy_Unit_Factor.clear();
        Given_Unit_Factor.clear();
        Buy_Item_ID.clear();
        Buy_Item_Name.clear();
        Buy_Item_Category_Name.clear();

            // Only the buy check button is shown; the add-to-order buttons stay hidden on this
            // path.
            table_b.setVisibility(View.VISIBLE);
            tb_free.setVisibility(View.VISIBLE);
            scrollView_b1.setVisibility(View.VISIBLE);
            scrollView_f1.setVisibility(View.VISIBLE);

            button_B.setVisibility(View.VISIBLE);
            button_F.setVisibility(View.GONE);
            btn_Add_To_Order_S.setVisibility(View.GONE);
            btn_Add_To_Order_M.setVisibility(View.GONE);

            expandableListView_m.setVisibility(View.VISIBLE);
            /************
             *  Server Result Multiple FOC List  Through Volley
             *****************/
            Server_Result_Multiple_FOC_List(Code,Item_name1);

        /*************
         * Set On Group Expand listener
         *************/
        expandableListView_m.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
               tv_buy_Item_qty.setText("");
                tv_Free_Item_qty.setText("");
                BUY_Start_ITEM_CTN=0;
                BUY_To_ITEM_CTN=0;
                GET_Free_ITEM_CTN=0;

                /**********
                 * Get Buy Item Details Table Based on Party Price ID
                 **********/
                if(counter==1) {
                    get_Multiple_Buy_Item_Details_Uae.clear();
                    table_b.removeAllViews();
                    counter=0;
                }
                button_B.setVisibility(View.VISIBLE);
                // Get_Buy_table_Value runs only on an empty table, so local rows are never added
                // on top of server-built rows.
                if (table_b.getChildCount() == 0) {
                    Get_Buy_table_Value();
                }
            }
        });
        /*************
         * Set On Multiple Expandable Child  listener
         **************/
        expandableListView_m.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                String Pro_Modifier_id_sl1 = "";
                String B_From_QTY1 = "";

                // childPosition indexes the flat slab lists directly. groupPosition is not needed,
                // since the response adds a single group.
                Pro_Modifier_id_sl1 = Pro_Modifier_id_sl.get(childPosition);
                B_From_QTY1 = From_QTY.get(childPosition);

                ii = From_QTY.size() - 1;
                Log.e("Rs From_QTY1 B1" , B_From_QTY1 + "\n" + "ii > "+ ii );

                // The last slab has no next entry, so its upper limit is open: To_QTY1 becomes
                // 100000 and BUY_To_ITEM_CTN becomes 99999. Otherwise the next slab's From_QTY
                // minus one closes the range. For example, From_QTY [5, 10, 20] with child 1 gives
                // 10 to 19.
                if (ii == childPosition) {
                    To_QTY1 = "100000";
                } else {
                    To_QTY1 = From_QTY.get(childPosition+1);
                }

                BUY_To_ITEM_CTN = Float.parseFloat(To_QTY1) - 1;

                String Given_QTY1=Given_QTY.get(childPosition);
                Log.d("Rs Discount_type B1", Discount_type + "\n" + "Promotion_ID > "+ Promotion_ID );
                // Filling this text also marks that a slab is chosen, which the check button tests
                // before it inserts anything.
                tv_buy_Item_qty.setText("Buy Ctn : " + B_From_QTY1 +" <**> Get "+ Given_QTY1+ " AED " + Discount_type +" /Ctn");

                BUY_Start_ITEM_CTN = Float.parseFloat(B_From_QTY1);
                GET_Free_ITEM_CTN = Float.parseFloat(Given_QTY1);
                // Returning false leaves the click unconsumed, so the list's default child click
                // handling still runs.
                return false;
            }
        });

    }


    /*************
     * Set Order Data
     ****************/
    void set_data(String  id_p,String cq_p,String dp_p,String factor_p,String id_f,String get_p,String modify_f,String sl_no,String FgetName,String BgetName){
        Buy_Layout.setVisibility(View.VISIBLE);
        Free_Layout.setVisibility(View.VISIBLE);
        P_buy_Id=id_p;
        P_Free_Id=id_f;
        tv_buy_id.setText(id_p+"-"+FgetName);
        tv_free_id.setText(id_f+"-"+BgetName);
        editText_buy_ctn.setText(cq_p);
        editText_free_ctn.setText(get_p);
        Buy_From_QTY1 = Float.parseFloat(cq_p);
        Buy_To_QTY1 = Float.parseFloat(dp_p);
        Pro_Modifier_id_sl2 = Float.parseFloat(sl_no);
        Given_Free_QTY = Float.parseFloat(get_p);
        Float set_buy_pcs=Float.parseFloat(dp_p);
        Buy_fctr = Float.parseFloat(factor_p);
        // For example, dp_p 10 with factor_p 12 gives 120.0 buy pieces, and get_p 2 with modify_f
        // 6 gives 12.0 free pieces.
        Float buy_pcs = set_buy_pcs * Buy_fctr;

        Float get_free_pcs=Float.parseFloat(get_p);
        Free_fctr=Float.parseFloat(modify_f);
        Float free_pcs = get_free_pcs * Free_fctr;

        editText_buy_pcs.setText(""+buy_pcs);
        editText_free_pcs.setText(""+free_pcs);


      // The watchers are attached after the first texts are set, so those setText calls do not
      // trigger them. Only later edits recompute the pieces and free cartons.
      editText_buy_ctn.addTextChangedListener(Buy_Item_QTY_Ctn);
        editText_free_ctn.addTextChangedListener(Free_Item_QTY_Ctn);

    }

    //**********************
    // * Buy Item Header Table
    //**********************
    private void header_table_b() {

        H_table_b = (TableLayout) findViewById(R.id.header_table_b);

        TableRow tr_head = new TableRow(this);

        TextView top_text1 = new TextView(this);
        top_text1.setTextColor(Color.BLACK);
        top_text1.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        top_text1.setLayoutParams(params);
        params.weight = 0.30f;

        TextView top_text2 = new TextView(this);
        top_text2.setTextColor(Color.BLACK);
        top_text2.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        top_text2.setLayoutParams(params1);
        params1.weight = 0.12f;
        TextView top_text3 = new TextView(this);
        top_text3.setTextColor(Color.BLACK);
        top_text3.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        top_text3.setLayoutParams(params2);
        params2.weight = 0.12f;


        top_text1.setBackgroundResource(R.drawable.row_border);
        top_text2.setBackgroundResource(R.drawable.row_border);
        top_text3.setBackgroundResource(R.drawable.row_border);

        top_text1.setText("Item");
        top_text2.setText("Ctn");
        top_text3.setText("Factor");

        tr_head.addView(top_text1);
        tr_head.addView(top_text2);
        tr_head.addView(top_text3);

        H_table_b.addView(tr_head);
    }


    /**
     * Returns true when Double.parseDouble accepts the text, which includes signs, exponents and
     * words such as NaN. Only NumberFormatException is caught, so callers check for null and empty
     * text first.
     */
    private boolean isNumber(String string) {
        try {
            Double.parseDouble(string);
            return true;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    //***************
    // * Buy Item Text Box
    //***************
    private void tableCreate_B(String Item_Code , String Item_Category ,String Item_name , String ITEM_PRICE , String factor_in) {

        /** Create a TableRow dynamically **/
        TableRow tr = new TableRow(this);

        /************* product Name ************* */
        TextView legesmoothText1 = new TextView(this);
        legesmoothText1.setTextColor(Color.BLACK);
        legesmoothText1.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        legesmoothText1.setLayoutParams(params);
        params.weight = 0.30f;

        /************* Ctn ************* */

        EditText legesmoothText2 = new EditText(this);
        legesmoothText2.setTextColor(Color.BLACK);
        legesmoothText2.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params10 = new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT);
        // Number input with decimals and no sign flag, so fractions of a carton can be typed but
        // negative counts cannot.
        legesmoothText2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        legesmoothText2.setLayoutParams(params10);
        params10.weight = 0.12f;


        /************* Factor ************* */

        EditText legesmoothText___6 = new EditText(this);
        legesmoothText___6.setTextColor(Color.BLACK);
        legesmoothText___6.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params_6 = new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT);
        // The factor is shown but disabled, so the user cannot change the pieces-per-carton used
        // in the totals.
        legesmoothText___6.setEnabled(false);
        legesmoothText___6.setLayoutParams(params_6);
        params_6.weight = 0.12f;

        /* ******************* Price ************ */
        EditText legesmoothText4 = new EditText(this);
        legesmoothText4.setTextColor(Color.BLACK);
        legesmoothText4.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params31 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        // The hidden cells carry the price, category, name and code into the insert, so no extra
        // lookup is needed per row.
        legesmoothText4.setVisibility(View.GONE);
        legesmoothText4.setLayoutParams(params31);
        params31.weight = 0.12f;

        /* ******************* Category ************ */
        EditText legesmoothText5 = new EditText(this);
        legesmoothText5.setTextColor(Color.BLACK);
        legesmoothText5.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params32 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        legesmoothText5.setVisibility(View.GONE);
        legesmoothText5.setLayoutParams(params32);
        params32.weight = 0.12f;

        /* ******************* Item name ************ */
        EditText legesmoothText6 = new EditText(this);
        legesmoothText6.setTextColor(Color.BLACK);
        legesmoothText6.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params33 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        legesmoothText6.setVisibility(View.GONE);
        legesmoothText6.setLayoutParams(params33);
        params33.weight = 0.12f;

        /* ******************* Item code ************ */
        TextView legesmoothText7 = new TextView(this);
        legesmoothText7.setTextColor(Color.BLACK);
        legesmoothText7.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params34 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        legesmoothText7.setVisibility(View.GONE);
        legesmoothText7.setLayoutParams(params34);
        params34.weight = 0.12f;

        legesmoothText1.setBackgroundResource(R.drawable.row_border);
        legesmoothText2.setBackgroundResource(R.drawable.row_border);
        legesmoothText___6.setBackgroundResource(R.drawable.row_border);
        legesmoothText1.setText(Item_Code+ "-" + Item_name);
        // The quantity starts at 0, so an untouched row adds nothing to the totals and is skipped
        // by the qty != 0 insert test.
        legesmoothText2.setText("0");
        legesmoothText___6.setText( factor_in+"");
        legesmoothText4.setText(ITEM_PRICE + "");
        legesmoothText5.setText(Item_Category + "");
        legesmoothText6.setText(Item_name + "");
        legesmoothText7.setText(Item_Code + "");

        /**************
         * Main table layout
         ***************/
        tr.addView(legesmoothText1);//0
        tr.addView(legesmoothText2);//1
        tr.addView(legesmoothText___6);//2
        tr.addView(legesmoothText4);//3
        tr.addView(legesmoothText5);//4
        tr.addView(legesmoothText6);//5
        tr.addView(legesmoothText7);//6

        table_b.addView(tr);

            /*************
             * Check Promotion  % Buy and Free Quantity
             * **********/
        button_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The totals restart at zero on each click, so edits made between clicks are
                // counted only once.
                CTN = 0;
                CTN_Factor = 0;

                // Vat is parsed as a percentage before the row loop; this value is used in the VAT
                // of every inserted row.
                float Vat_fb = Float.parseFloat(Vat);

                for (int i = 0; i < table_b.getChildCount(); i++) {
                    View view = table_b.getChildAt(i);
                    if (view instanceof TableRow) {
                        TableRow row = (TableRow) view;

                        EditText cell0 = ((EditText) row.getChildAt(1)); // order_qty

                        String value0 = cell0.getText().toString();
                        float qty = 0.0f;
                        // Check if value0 is a number
                        if (value0 != null && !value0.isEmpty() && isNumber(value0)) {
                            qty = Float.parseFloat(value0);
                        }


                        EditText cell1 = ((EditText) row.getChildAt(2)); // factor
                        // The factor cell holds the text tableCreate_B put there, and it must
                        // parse as a float.
                        Float fctr = Float.parseFloat(cell1.getText().toString());
                        Float total_ctn = qty * fctr;

                        CTN_Factor = CTN_Factor + total_ctn; //*** Pcs

                        // Pieces are rounded to whole units and then converted back to cartons.
                        // For example, 1.3 cartons at factor 12 is 15.6 pieces, rounded to 16,
                        // giving 16 / 12 ≈ 1.333 cartons. 2.5 cartons at factor 12 is exactly 30
                        // pieces and stays 2.5.
                        Float total_ctn_ = Math.round(total_ctn) / fctr; //*** Ctn
                        CTN = CTN + total_ctn_;
                    }
                }
                    /* Add Values of Buy Item into Order table for FOC Promotion  */
                if(!tv_buy_Item_qty.getText().toString().equals("")) {
                   float maxqty = 99999 / Buy_fctr;
                    int orderMaxQty=user.appCountry.getOrderMaxQty();
                     // The limit counts the characters of the piece total's string form, including
                     // the decimal point and fraction. 99.5 is four characters, so an orderMaxQty
                     // of 4 accepts it but rejects 100.0 and above.
                     if((CTN_Factor + "").length()>orderMaxQty){
                         Toast toast = Toast.makeText(getApplicationContext(), "You Can not Add More than / " + maxqty + " Ctn !!!", Toast.LENGTH_SHORT);
                         // getView can return null for text toasts on newer Android versions, so
                         // the background is applied only when a view exists.
                         View view = toast.getView();

                        if (view != null) view.setBackgroundResource(R.drawable.textinputborder);

                         toast.setGravity(Gravity.CENTER, 0, 0);
                         toast.setView(view);
                           toast.show();
                     }
                    else if((CTN >= BUY_Start_ITEM_CTN) && (CTN < BUY_To_ITEM_CTN + 1))
                    {
                        tv_buy_Item_qty.setText("Buy Ctn : " + CTN + " <> Get " + GET_Free_ITEM_CTN + " " + Discount_type + " /Ctn");
                        Buy_Check_Ok = 1;
                        // Once the button is hidden, a second click cannot repeat the insert for
                        // the same rows.
                        button_B.setVisibility(View.GONE);

                        if (Buy_Check_Ok == 1) {
                            float id_qty, id_Factor, id_price, id_total_qty, id_total_amount, id_total_ctn;
                            float foc_qty, foc_Amt;
                            String Free_Item_Id_1 = "";
                            String Free_Item_Name_1 = "";
                            String Ordered_Item_Id = "";
                            String Foc_QTY;
                            String FOC_DIS_AMT;

                            String Buy_table_Qty_PCS, Buy_table_Price, Buy_table_TotalAmt, Buy_table_Factor;
                            boolean opened = false;
                            // go to each row and insert its order details
                            for (int i = 0; i < table_b.getChildCount(); i++) {
                                View view = table_b.getChildAt(i);
                                if (view instanceof TableRow) {
                                    TableRow row = (TableRow) view;

                                    /******************
                                     * Data get from buy table
                                     ******************/

                                    EditText cell0 = ((EditText) row.getChildAt(1)); // order_qty

                                    String value0 = cell0.getText().toString();
                                    float qty = 0.0f;
                                    // Check if value0 is a number
                                    if (value0 != null && !value0.isEmpty() && isNumber(value0)) {
                                        qty = Float.parseFloat(value0);
                                    }


                                    EditText cell1 = ((EditText) row.getChildAt(2)); // factor
                                    Buy_table_Factor = cell1.getText().toString();
                                    id_Factor = Float.parseFloat(Buy_table_Factor);
                                     /* & price */
                                    EditText cell2 = ((EditText) row.getChildAt(3));
                                    Buy_table_Price = cell2.getText().toString();
                                    id_price =    Float.parseFloat(Buy_table_Price);


                                    //get ctn qty
                                    id_total_qty = (qty * id_Factor);
                                    // Uses the same rounding as the totals: rounded pieces divided
                                    // by the factor give id_qty in cartons.
                                    id_total_ctn = (float) Math.round(id_total_qty);

                                    id_qty = id_total_ctn / id_Factor;

                                    // id_qty times the factor gives back the rounded piece count,
                                    // so the amount is rounded pieces times price, and the price
                                    // is per piece. For example, 2 cartons at factor 12 and price
                                    // 1.5 give 24 pieces and 36.0.
                                    id_total_amount = ((id_qty * id_price) * id_Factor);


                                    /******************
                                     * Pick Data into local Variables
                                     ******************/
                                    Buy_table_TotalAmt = "" + id_total_amount;

                                    Buy_table_Qty_PCS = "" + (id_qty * id_Factor);

                                    /* Promotional discount per row */
                                    if (Discount_type.equals("percent")) {
                                        foc_qty = GET_Free_ITEM_CTN;
                                        foc_Amt = GET_Free_ITEM_CTN * id_total_amount / 100;
                                    } else if (Discount_type.equals("amount")) {
                                        foc_qty = GET_Free_ITEM_CTN;
                                        foc_Amt = GET_Free_ITEM_CTN * qty;
                                    } else {
                                        foc_qty = 0.0f;
                                        foc_Amt = 0.0f;
                                    }
                                    FOC_DIS_AMT = "" + foc_Amt;
                                    Foc_QTY = "" + foc_qty;

                                    /************
                                     * Get Buy Text Value To Order_info Table
                                     **********************/
                                    EditText cell3 = ((EditText) row.getChildAt(4)); // category
                                    // Index 4 holds the category text and index 5 the item name.
                                    // They are passed as the second and third insert arguments.
                                    Free_Item_Id_1 = cell3.getText().toString();

                                    EditText cell4 = ((EditText) row.getChildAt(5)); // item name
                                    Free_Item_Name_1 = cell4.getText().toString();

                                    /***********
                                     * Get Order item_Id From Text View
                                     *******************/
                                    TextView cell5 = ((TextView) row.getChildAt(6));
                                    Ordered_Item_Id = cell5.getText().toString();
                                    String item_gst = "0";
                                    if(Gst ==null)
                                    {Gst = "0";}
                                    // GST is looked up per item in the local database, and a
                                    // missing value counts as 0 percent.
                                    item_gst = db.get_Selected_Item_GST(Ordered_Item_Id);
                                    if (item_gst == null) {
                                        item_gst = "0";
                                    }
                                    gst2 = Float.parseFloat(item_gst);

                                    float tax_amt2 = (id_total_amount * gst2)/100;

                                    String totalvat = "";
                                    // VAT is charged on the amount minus the discount plus GST.
                                    // For example, 36.0 amount, 3.6 discount, 0 GST and Vat 5 give
                                    // 32.4 × 5 / 100 = 1.62.
                                    totalvat = Float.toString((id_total_amount - foc_Amt + tax_amt2) * Vat_fb/100);

                                    /***************
                                     * Insert Order Details Into local DB
                                     ***********************/

                                    if (qty != 0) {

                                        // The first insert that returns 1 starts
                                        // BackUpProductsFragment and finishes this screen. opened
                                        // stops later successful inserts from starting it again.
                                        if (db.Uae_Insert_Order_WIth_Multiple_FOC_Tag_IN_Locally(Ordered_Item_Id,
                                                Free_Item_Id_1, Free_Item_Name_1,
                                                Buy_table_Price, Buy_table_Qty_PCS,
                                                "0.0", Buy_table_TotalAmt,
                                                Buy_table_Factor,
                                                Promotion_ID, FOC_DIS_AMT,
                                                Foc_QTY, item_gst, totalvat, Vat) == 1 && !opened) {
                                            opened = true;

                                            btn_Add_To_Order_M.setVisibility(View.GONE);
                                            Intent intent = new Intent(UAEGetDiscountSlabActivity.this, BackUpProductsFragment.class);
                                            startActivity(intent);
                                            // finish() does not leave the loop. Later rows are
                                            // still inserted, and the next screen is started once.
                                            finish();
                                        }
                                    }

                                }
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Please Properly Check And Add Buy Item Qty..", Toast.LENGTH_LONG).show();
                        }

                    }
                    /*******************
                     * Added quantity is below the selected slab
                     ****************/
                    else if((CTN > 0) && (CTN < BUY_Start_ITEM_CTN))
                    {
                        show_Check_Promo_Dis_Dialog();
                    }

                    /******
                     * You Buy > Max Slab
                     */
                    else if((CTN>0) && CTN>=BUY_To_ITEM_CTN + 1) {
                        Buy_Check_Ok = 0;
                        Toast msg = Toast.makeText(getApplicationContext(),
                                "Please Select Next Slab.... \n"
                                        + "This Slab Limit CTN QTY:" + BUY_To_ITEM_CTN , Toast.LENGTH_LONG);
                        msg.setGravity(Gravity.CENTER, 0, 0);
                        msg.show();
                    }

                    else
                    {
                        Buy_Check_Ok = 0;
                        Toast msg = Toast.makeText(getApplicationContext(),
                                "You Select Slab = >" + BUY_Start_ITEM_CTN+"\n"
                                        +"You ADD Qty= "+CTN
                                , Toast.LENGTH_LONG);
                        msg.setGravity(Gravity.CENTER, 0, 0);
                        msg.show();
                    }

                }
                else
                {
                    Buy_Check_Ok = 0;
                    Toast msg = Toast.makeText(getApplicationContext(),
                            "Please Select Favorite Slab...."
                            , Toast.LENGTH_LONG);
                    msg.setGravity(Gravity.CENTER, 0, 0);
                    msg.show();
                }
            }
        });
    }

    /**
     * Asks whether to order the current buy rows without the promotion. On Yes it inserts them
     * with the same amounts as the discounted path, but with promotion id "0", an empty discount
     * amount and free quantity, and VAT on the amount plus GST only.
     */
    public void show_Check_Promo_Dis_Dialog() {
        DialogManager.build(this).setTitle("Confirmation")
                .setContent("You will not get promotional discount. You added normal order. Do you want to continue?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(value -> {
                    switch (value) {
                        // Only POSITIVE runs the insert; any other value closes the dialog with
                        // nothing written.
                        case DialogManager.POSITIVE: {

                           // Vat is parsed only after Yes, so a No answer never reads it.
                           Buy_Check_Ok = 2;
                            float Vat_fb = Float.parseFloat(Vat);
                            {
                                if (Buy_Check_Ok == 2) {
                                    float id_qty, id_Factor, id_price, id_total_qty, id_total_amount, id_total_ctn;
                                    String Free_Item_Id_1 = "";
                                    String Free_Item_Name_1 = "";
                                    String Ordered_Item_Id = "";

                                    String Buy_table_Qty_PCS, Buy_table_Price, Buy_table_TotalAmt, Buy_table_Factor;
                                    boolean opened = false;
                                    // go to each row and insert its order details
                                    for (int i = 0; i < table_b.getChildCount(); i++) {
                                        View view = table_b.getChildAt(i);
                                        if (view instanceof TableRow) {
                                            TableRow row = (TableRow) view;

                                    /******************
                                     * Data get from buy table
                                     ******************/

                                            EditText cell0 = ((EditText) row.getChildAt(1)); // order_qty

                                            String value0 = cell0.getText().toString();
                                            float qty = 0.0f;
                                            // Check if value0 is a number
                                            if (value0 != null && !value0.isEmpty() && isNumber(value0)) {
                                                qty = Float.parseFloat(value0);
                                            }


                                            EditText cell1 = ((EditText) row.getChildAt(2)); // factor
                                            Buy_table_Factor = cell1.getText().toString();
                                            id_Factor = Float.parseFloat(Buy_table_Factor);
                                     /* & price */
                                            EditText cell2 = ((EditText) row.getChildAt(3));
                                            Buy_table_Price = cell2.getText().toString();
                                            id_price =    Float.parseFloat(Buy_table_Price);


                                            //get ctn qty
                                            id_total_qty = (qty * id_Factor);
                                            // Rounded pieces divided by the factor give the carton
                                            // count, so the amount equals rounded pieces times the
                                            // per-piece price.
                                            id_total_ctn = (float) Math.round(id_total_qty);

                                            id_qty = id_total_ctn / id_Factor;

                                            id_total_amount = ((id_qty * id_price) * id_Factor);


                                    /******************
                                     * Pick Data into local Variables
                                     ******************/
                                            Buy_table_TotalAmt = "" + id_total_amount;

                                            Buy_table_Qty_PCS = "" + (id_qty * id_Factor);

                                    /***********
                                     * Get Order item_Id From Text View
                                     *******************/
                                            TextView cell5 = ((TextView) row.getChildAt(6));
                                            Ordered_Item_Id = cell5.getText().toString();

                                            String item_gst = db.get_Selected_Item_GST(Ordered_Item_Id);
                                            if (item_gst == null) {
                                                item_gst = "0";
                                            }
                                            gst2 = Float.parseFloat(item_gst);

                                            float tax_amt2 = (id_total_amount * gst2)/100;
                                            String totalvat = "";
                                            // No discount is subtracted here. For example, amount
                                            // 36.0, GST 0 and Vat 5 give 1.8.
                                            totalvat = Float.toString((id_total_amount -0.0f + tax_amt2) * Vat_fb/100);

                                            if(Gst ==null)
                                            {Gst = "0";}

                                            /************
                                             * Get Buy Text Value To Order_info Table
                                             **********************/
                                            EditText cell3 = ((EditText) row.getChildAt(4)); // category
                                            Free_Item_Id_1 = cell3.getText().toString();

                                            EditText cell4 = ((EditText) row.getChildAt(5)); // item name
                                            Free_Item_Name_1 = cell4.getText().toString();
                                    /***************
                                     * Insert Order Details Into local DB
                                     ***********************/

                                         if (qty != 0) {
                                                    if (db.Uae_Insert_Order_WIth_Multiple_FOC_Tag_IN_Locally(Ordered_Item_Id,
                                                            Free_Item_Id_1, Free_Item_Name_1,
                                                            Buy_table_Price, Buy_table_Qty_PCS,
                                                            "0.0", Buy_table_TotalAmt,
                                                            Buy_table_Factor,
                                                            "0", "",
                                                            "", item_gst, totalvat, Vat) == 1 && !opened) {
                                                        opened = true;

                                                        btn_Add_To_Order_M.setVisibility(View.GONE);
                                                        // Inside the lambda, this is the activity itself,
                                                        // because a lambda has no this of its own.
                                                        Intent intent = new Intent(this, BackUpProductsFragment.class);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }

                                        }
                                    }

                                } else {
                                    Toast.makeText(getApplicationContext(), "Please Properly Check And Add Buy Item Qty..", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                });
    }


    //   Order Free Free_Item_QTY_PCS
    private final TextWatcher Free_Item_QTY_Ctn = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            if(sequence.length() == 0){
                editText_free_pcs.setText("0");
            }else{
                float q_pcs = Float.parseFloat(editText_free_ctn.getText().toString());
                Float q_pcs1 = q_pcs * Given_Free_QTY;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (editable.length() == 0) {
                editText_free_pcs.setText("0");
            } else {
                float f_pcs = Float.parseFloat(editText_free_ctn.getText().toString());
                f_pcs = Free_fctr * f_pcs;
                editText_free_pcs.setText("" + f_pcs);
            }
        }
    };

    //   Order Buy Item QTY
    private final TextWatcher Buy_Item_QTY_Ctn = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            if(sequence.length() == 0){
                editText_free_ctn.setVisibility(View.GONE);
                editText_free_pcs.setVisibility(View.GONE);
            }else{
                editText_free_ctn.setVisibility(View.VISIBLE);
                editText_free_pcs.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() == 0){
             editText_buy_pcs.setText("0");
            }else{

                float q_pcs1 = Float.parseFloat(editText_buy_ctn.getText().toString());
                Float min_qty_pcs = Buy_fctr * q_pcs1;
                editText_buy_pcs.setText(min_qty_pcs+"");

                // Below the slab minimum no free goods are earned, so the free fields are hidden
                // and zeroed. Setting the free carton text fires the free watcher, which writes
                // 0.0 pieces before the 0 here overwrites it.
                if(q_pcs1 < Buy_From_QTY1) {
                    editText_free_ctn.setVisibility(View.GONE);
                    editText_free_pcs.setVisibility(View.GONE);
                    editText_free_ctn.setText("0");
                    editText_free_pcs.setText("0");

                    float min_qty = Float.parseFloat(editText_buy_ctn.getText().toString());
                    min_qty_pcs = Buy_fctr * min_qty;
                    editText_buy_pcs.setText("" + min_qty_pcs);

                }
                else
                {
                    float min_qty = Float.parseFloat(editText_buy_ctn.getText().toString());
                    // Free cartons grow in whole steps of the minimum: floor(cartons /
                    // Buy_From_QTY1) × Given_Free_QTY. For example, a minimum of 5, 1 free per
                    // step and 12 cartons give floor(2.4) = 2 free cartons, which is 12.0 pieces
                    // with Free_fctr 6.
                    Float minval = min_qty / Buy_From_QTY1;
                    minval = (float)Math.floor(minval);

                    Float maxval = minval * Given_Free_QTY;

                    editText_free_ctn.setVisibility(View.VISIBLE);
                    editText_free_pcs.setVisibility(View.VISIBLE);
                    editText_free_ctn.setText("" + maxval);
                    Float maxval_pcs = maxval * Free_fctr;
                    editText_free_pcs.setText("" + maxval_pcs);
                }
            }
        }
    };





    /**********************************
     * Load Server Result Multiple FOC List Through Volley
     **********************************/
    public void Server_Result_Multiple_FOC_List(String Code,String Item_name1) {
        // The user can cancel the dialog while the request runs.
        pDialog = new ProgressDialog(UAEGetDiscountSlabActivity.this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        /** Creating a Volley newRequestQueue .. */
        RequestQueue queue = Volley.newRequestQueue(UAEGetDiscountSlabActivity.this);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() +"api/v2/OrderModuleDataUAE/GetPromoSlabDetails",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                  try {
                            JSONObject jsonObj = new JSONObject(response);

                            // Expects an object with Buy.data and Slab.data arrays. A missing key
                            // or a wrong type throws JSONException and lands in the catch below,
                            // keeping any rows and list entries already added.
                            JSONObject jsonObj_B = jsonObj.getJSONObject("Buy");//1
                            JSONObject jsonObj_Slab = jsonObj.getJSONObject("Slab");//1

                            JSONArray M_Buy_Order = jsonObj_B.getJSONArray("data");
                            JSONArray M_Buy_Order_Slab = jsonObj_Slab.getJSONArray("data");

                        for (int i = 0; i < M_Buy_Order.length(); i++) {
                            JSONObject c = M_Buy_Order.getJSONObject(i);

                            Buy_Item_ID.add(c.getString("Buy_Item_ID"));
                            Buy_Item_Name.add(c.getString("Buy_Item_Name"));

                            String Buy_Id = c.getString("Buy_Item_ID");
                            String Buy_Name = c.getString("Buy_Item_Name");

                            // Category, price and factor come from the local item records, not
                            // from the response.
                            String getCategory = db.get_Item_Category(Buy_Id);
                            String getPrice = db.get_Item_Price(Buy_Id);
                            String getfactor = db.get_Item_Factor(Buy_Id);
                            Buy_Item_Category_Name.add(getCategory);

                            // Only items for which get_Item_In_Product_Price returns 1 are stored
                            // and shown as rows. Other buy items still enter the id, name and
                            // category lists.
                            if(db.get_Item_In_Product_Price(Buy_Id)==1) {
                                db.Insert_Buy_Item_detail(Buy_Id, getCategory, Buy_Name, getPrice, getfactor);

                                tableCreate_B(Buy_Id, getCategory, Buy_Name, getPrice, getfactor);
                            }
                        }

                            // Slabs are appended in response order, and the child click treats
                            // that order as ascending carton ranges.
                            for (int j = 0; j < M_Buy_Order_Slab.length(); j++) {
                                JSONObject c = M_Buy_Order_Slab.getJSONObject(j);
                                From_QTY.add(c.getString("From_QTY"));
                                To_QTY.add(c.getString("To_QTY"));
                                Given_QTY.add(c.getString("Given_QTY"));
                                Pro_Modifier_id_sl.add(c.getString("Pro_Modifier_id_sl"));
                                Buy_Unit_Factor.add(c.getString("Unit_Factor"));
                                Given_Unit_Factor.add(c.getString("Given_Unit_Factor"));
                            }

                            Log.e("Rs M_Multiple_FOC:", "Buy_Item_ID> "+Buy_Item_ID +"< Free_Item_ID> "+Free_Item_ID +
                                    " <From_QTY> "+From_QTY +" <To_QTY> "+To_QTY +" <Given_QTY> "+Given_QTY);

                            // Each response adds one group entry, so the list shows a single group
                            // whose children are the slabs.
                            ITEM_ID.add(Promotion_ID);
                            ITEM_NAME.add(Item_name1);

                            // create the slab adapter for the expandable list
                        ListViewAdapter_M = new CustomAdapterMultipleDiscountSlabUAE(
                                    UAEGetDiscountSlabActivity.this,
                                    From_QTY,To_QTY,Given_QTY,
                                    Pro_Modifier_id_sl,
                                    ITEM_ID, ITEM_NAME,
                                    Buy_Unit_Factor,
                                    Given_Unit_Factor,
                                    Free_Item_ID, Buy_Item_ID, Free_Item_Name,Buy_Item_Name,
                                    Free_Item_Category_Name, Buy_Item_Category_Name);

                            // The adapter holds the static lists themselves, so it sees anything
                            // later added to them.
                            expandableListView_m.setAdapter(ListViewAdapter_M);

                            // Reached only on success. A JSON or network error dismisses the
                            // dialog in its handler below.
                            pDialog.dismiss();

                        } catch (JSONException jsonException) {
                            Log.d("Response Data Status:" , jsonException.getLocalizedMessage());
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Unable to load promotion slabs", Toast.LENGTH_LONG).show();
                        }
                        queue.stop();
                }

            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("login_error", error.toString());
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Unable to load promotion slabs", Toast.LENGTH_LONG).show();
                queue.stop();
            }
        }) {
            /**************************************
             * Passing request params and headers
             ****************************/
            @Override
            protected Map<String, String> getParams() {
                // getParams supplies the form fields of the POST body.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Promotion_ID", Promotion_ID);
                params.put("country_id", user.getCountryId() + "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        // Allows 35 seconds per attempt, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 35000;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        /** Adding request to the queue .. */
        queue.add(strReq);
    }

    /************
     * Get Buy Item Details Table Based on Party Price ID
     **********/
    void Get_Buy_table_Value(){
        if (counter == 0) {
            // This toast always shows 0, since the branch requires counter to be 0.
            Toast.makeText(getApplicationContext(), "Click On counter.." + counter, Toast.LENGTH_LONG).show();
            get_Multiple_Buy_Item_Details_Uae = db.Get_Buy_Item_Price(Party_PRICE_ID);
            int Buy_Item_Price_row_count = get_Multiple_Buy_Item_Details_Uae.size();
            if(Buy_Item_Price_row_count >0 ) {
                for (int i = 0; i < Buy_Item_Price_row_count; i++) {
                    String Buy_table_ID = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Item_Code();
                    String Buy_table_Category = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Item_Category();
                    String Buy_table_Name = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Item_Name();
                    String Buy_table_Price = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Item_Price();
                    String Buy_table_Factor = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Unit_Factor();

                    // Saves the price and factor of the party's price list on the item, so later
                    // lookups by item id return them.
                    db.Update_Item_Factor_And_Price(Buy_table_ID,Buy_table_Price,Buy_table_Factor);

                    tableCreate_B(Buy_table_ID , Buy_table_Category , Buy_table_Name , Buy_table_Price , Buy_table_Factor);
                }
                // counter goes up only when rows were added, which lets the next expand know it
                // must clear and rebuild them.
                counter++;
            }

        }
    }




}
