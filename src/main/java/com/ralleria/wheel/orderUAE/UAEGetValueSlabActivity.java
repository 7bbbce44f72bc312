/*
 * Lets the user add an order for one value-slab promotion. It fetches the promotion's buy items
 * and slab rows from the server, shows the slabs in an expandable list, and shows the buy items as
 * a table with an editable carton column. Picking a slab stores its start, end and given value;
 * pressing the check button totals the table's amount and compares it with that slab. Depending on
 * the result it writes one local order line per filled row with discount and VAT, offers to add
 * the lines as a normal order, or asks for another slab. Most state sits in public static fields
 * shared by the listeners, the server callback and the list adapter. A separate single-slab panel,
 * filled by set_data and driven by two text watchers, converts cartons to pieces and derives the
 * free quantity.
 */
package com.ralleria.wheel.orderUAE;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Editable;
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
import com.ralleria.wheel.common.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UAEGetValueSlabActivity extends AppCompatActivity {
    /**
     * Hidden in onCreate and never filled in this class; only the multiple-slab list below is
     * given an adapter.
     */
    private ExpandableListView expandableListView_s1;
    /**
     * Built once per server response from the static slab and item lists, which are passed to it
     * directly.
     */
    public static MultipleValueSlabAdapterUAE ListViewAdapter_M;
    private ExpandableListView expandableListView_m;
    /**
     * ITEM_ID and ITEM_NAME each get one entry per server response (the promotion id and the item
     * name), so the adapter has a single group whose children are the slabs.
     */
    public static ArrayList<String> ITEM_ID=new ArrayList<String>();
    public static ArrayList<String> ITEM_NAME=new ArrayList<String>();
    /**
     * From_QTY, To_QTY, Given_QTY, Pro_Modifier_id_sl, Buy_Unit_Factor and Given_Unit_Factor are
     * parallel lists with one entry per slab, in server order. The child position of a click
     * indexes all of them.
     */
    public static ArrayList<String> From_QTY=new ArrayList<String>();
    public static ArrayList<String> To_QTY=new ArrayList<String>();
    public static ArrayList<String> Given_QTY=new ArrayList<String>();
    public static ArrayList<String> Pro_Modifier_id_sl=new ArrayList<String>();
    /**
     * Because these lists are static, they outlive the activity instance; onCreate clears them
     * before each load so that a new promotion's slabs are not appended to the old ones.
     */
    public static ArrayList<String> Buy_Unit_Factor=new ArrayList<String>();
    public static ArrayList<String> Given_Unit_Factor=new ArrayList<String>();
    /**
     * Free_Item_ID, Free_Item_Name and Free_Item_Category_Name are only handed to the adapter;
     * nothing in this class adds to them.
     */
    public static ArrayList<String> Free_Item_ID=new ArrayList<String>();
    public static ArrayList<String> Buy_Item_ID=new ArrayList<String>();
    public static ArrayList<String> Free_Item_Name=new ArrayList<String>();
    public static ArrayList<String> Free_Item_Category_Name=new ArrayList<String>();
    public static ArrayList<String> Buy_Item_Name=new ArrayList<String>();
    public static ArrayList<String> Buy_Item_Category_Name=new ArrayList<String>();
    /**
     * Bounds of the chosen slab. The start is the slab's From_QTY, the end is the next slab's
     * From_QTY minus one, and the given value is its Given_QTY. Child clicks set them; group
     * expansion resets them to 0.
     */
    public static float BUY_Start_ITEM_CTN = 0;
    public static float BUY_To_ITEM_CTN = 0;
    public static float GET_Free_ITEM_CTN = 0;
    /**
     * gst holds the screen-level "Gst" extra; gst2 holds the per-item GST read from the local
     * database while each row is written.
     */
    public static float gst;
    public static float gst2;
    public static float GET_Free_ITEM_CTN_final = 0;
    /**
     * Set to 1 by Get_Buy_table_Value once it has filled the buy table from the local database.
     * The group-expand listener uses it to know that those rows must be cleared before rebuilding.
     */
    public static int counter = 0;
    public static int counter_free = 0;
    /**
     * Filled by Get_Buy_table_Value from the local buy-item table and cleared on group expansion
     * when counter is 1.
     */
    public static ArrayList<Order_Info_for_Local_DB2> get_Multiple_Free_Item_Details_Uae;
    public static ArrayList<Order_Info_for_Local_DB2> get_Multiple_Buy_Item_Details_Uae;
    public static ArrayList<Order_Info_for_Local_DB> get_Multiple_Buy_Item_ID;
    /**
     * Totals from the last check-button press. CTN sums cartons rounded to whole pieces,
     * CTN_Factor sums raw pieces (cartons × factor), and Added_Item_Price sums rounded pieces ×
     * price, which is the amount compared with the slab.
     */
    public static float CTN = 0;
    public static float CTN_Factor = 0;
    public static float Added_Item_Price = 0;
    public static float CTN_free = 0;

    public static Float fctr;
    LinearLayout Buy_Layout,Free_Layout;
    public static ImageView imageView ,label_tv;
    public static Button button_F,button_B,btn_Add_To_Order_S,btn_Add_To_Order_F,btn_Add_To_Order_M;
    public static TextView tView,tv1,tv4,tv5,tv6,tv_Free_Item_qty,tv_buy_Item_qty,tv_buy_id,tv_free_id,tv_factor,textView_Added_Factor;

    public static String Code,ITEM_MRP,ITEM_WS_Price,Item_Factor1,Item_name1,Item_category,Price,Promotion_ID,Login_Sr_ID_order,P_Id,P_Quantity,P_Price,P_Discount,ProductName,Day_Name_get,Route_ID_get,D_Id_get,DealerName_get,Get_OutLet_Name,GetBase_Name_get,GetP_Name,Get_Outlet_Id,Item_GST;
    public static EditText edt_carton,edt_quantity,editText_buy_ctn,editText_buy_pcs,editText_free_ctn,editText_free_pcs,D_Amount,D_Percent;
    DBHandler db;
    RelativeLayout productImageLayout ;
    SharedPreferences appData;
    private ProgressDialog pDialog,pDialog_next;
    Bitmap theImage;
    /**
     * Single-slab values set by set_data: the carton-to-piece factors for the buy and free items,
     * the buy threshold, and the free quantity granted per threshold reached.
     */
    public static Float Buy_fctr = 0f,Free_fctr = 0f,Buy_From_QTY1 = 0f,Buy_To_QTY1 = 0f,Given_Free_QTY = 0f,Pro_Modifier_id_sl2 = 0f;
    /**
     * Gst and Vat come from the intent extras as strings. Vat is parsed again on every check and
     * is also stored with each order line.
     */
    public static String P_buy_Id,P_Free_Id,Free_Item_name,Gst,Vat;
    public static TableLayout table_b,tb_free;
    /**
     * Read from the local promotion table for Promotion_ID. Only the values "percent" and "amount"
     * of Discount_type change the discount applied to a line.
     */
    public static String FOC_Type,Discount_type;
    public static String Free_Item_Category_name,Party_PRICE_ID;
    /**
     * Buy_Check_Ok records the check result: 0 for rejected, 1 for accepted against the slab, 2
     * for confirmed as a normal order without promotion.
     */
    public static int ii,Buy_Check_Ok=0,Free_Check_Ok=0;
    /**
     * String end of the chosen slab before the minus-one; it is "1000000" for the last slab.
     */
    public static String To_QTY1;
    Button button_add_Item,button_check_foc;
    TableLayout H_table_b,H_table_F;
    ScrollView scrollView_b1,scrollView_f1,scrollView_b2,scrollView_f2;
    public ArrayList<String> Buy_Item_CTN = new ArrayList<String>();
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    public User user;
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float oldDist = 1f;
    int mode = NONE;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    private String Ulr_Get_FOC_Program_Outlet_AND_Item_Wise = "http://sales.example/moapi/sss/GetPromoSlabDetails";


    //----------------Start----Buy Item Qty Change------------
    private final TextWatcher Buy_Item_QTY_Ctn = new TextWatcher() {
        // Shows the free carton and piece fields only while the buy carton field has text.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                editText_free_ctn.setVisibility(View.GONE);
                editText_free_pcs.setVisibility(View.GONE);
            }
            else
            {
                editText_free_ctn.setVisibility(View.VISIBLE);
                editText_free_pcs.setVisibility(View.VISIBLE);
            }

        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        // Recomputes the single-slab panel whenever buy cartons change; the text must parse as a
        // float. Buy pieces are cartons × Buy_fctr. Below the Buy_From_QTY1 threshold the free
        // fields are hidden and zeroed. Otherwise free cartons are floor(cartons / threshold) ×
        // Given_Free_QTY and free pieces are that × Free_fctr. For example, threshold 5, given 1,
        // free factor 6 and 12 buy cartons give floor(2.4) = 2 free cartons and 12.0 free pieces.
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                editText_buy_pcs.setText("0");
            }
            else
            {
                // Buy Item
                float pc = Float.parseFloat(editText_buy_ctn.getText().toString());
                Float Buy_pc = pc;
                Buy_pc =Buy_pc*Buy_fctr;
                editText_buy_pcs.setText(""+Buy_pc);
                Float Buy_ctn = pc;


                if (Buy_ctn < Buy_From_QTY1)
                {
                    editText_free_ctn.setVisibility(View.GONE);
                    editText_free_pcs.setVisibility(View.GONE);
                    editText_free_ctn.setText("0");
                    editText_free_pcs.setText("0");
                    // Buy Item-----
                    float ctn_pcs = Float.parseFloat(editText_buy_ctn.getText().toString());
                    Float buyItem_ctn_pcs = ctn_pcs;
                    buyItem_ctn_pcs =buyItem_ctn_pcs*Buy_fctr;
                    editText_buy_pcs.setText(""+buyItem_ctn_pcs);

                }
                else
                {
                    // Free Item
                    float ctn = Float.parseFloat(editText_buy_ctn.getText().toString());
                    Float BuyCtn = ctn;
                    BuyCtn = BuyCtn/Buy_From_QTY1;
                    Float Buy_CTN = BuyCtn;
                    // Only whole multiples of the threshold earn free goods, so the remainder is
                    // dropped.
                    Buy_CTN = (float) Math.floor( Buy_CTN);

                    Float Free_QTY = Buy_CTN*Given_Free_QTY;

                    editText_free_ctn.setVisibility(View.VISIBLE);
                    editText_free_pcs.setVisibility(View.VISIBLE);
                    // Setting the free carton text also fires the free-item watcher once set_data
                    // has registered it; that watcher recomputes the same free pieces.
                    editText_free_ctn.setText(""+Free_QTY);

                    Float Free_Ctn = Free_QTY;
                    Free_Ctn =Free_Ctn*Free_fctr;

                    editText_free_pcs.setText(""+Free_Ctn);
                }
            }
        }
    };
    //----------------End----Buy Item Qty Change------------
    //----------------Start----Free Item Qty Change------------
    private final TextWatcher Free_Item_QTY_Ctn = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An emptied free carton field resets free pieces to "0"; the non-empty branch here
            // only parses the text.
            if (s.length() == 0) {
                editText_free_pcs.setText("0");
            }
            else
            {
                float pc = Float.parseFloat(editText_free_ctn.getText().toString());
                Float Given_pc = pc;
                if (Given_pc > Given_Free_QTY)
                {
                }
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        // Free pieces are free cartons × Free_fctr; for example, 2 cartons at factor 6 give 12.0.
        // An empty field gives "0".
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                editText_free_pcs.setText("0");
            }
            else
            {
                // Free Item
                float pc = Float.parseFloat(editText_free_ctn.getText().toString());
                Float Free_pc = pc;
                Free_pc =Free_pc*Free_fctr;
                editText_free_pcs.setText(""+Free_pc);
            }
        }
    };
    //----------------End----Free Item Qty Change------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the screen and starts the server load. It reads the promotion and item details
        // from the intent extras, looks up the promotion's FOC and discount types locally, and
        // hides every panel before showing the buy table and the multiple-slab list. The slab and
        // item lists are cleared before Server_Result_Multiple_FOC_List refills them
        // asynchronously. The two list listeners then drive slab selection and the rebuilding of
        // the buy table.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uaeget_value_slab);
        user = new User(getApplicationContext());

        expandableListView_s1 = (ExpandableListView) findViewById(R.id.simpleExpandableListView_single);
        expandableListView_m = (ExpandableListView) findViewById(R.id.simpleExpandableListView_multiple);
        expandableListView_s1.setVisibility(View.GONE);
        expandableListView_m.setVisibility(View.GONE);

        // Create Database Handler Object
        db=new DBHandler(getApplicationContext());

        // Party_PRICE_ID from these preferences selects which prices Get_Buy_table_Value loads
        // from the local database.
        appData = this.getSharedPreferences("App_settings", MODE_PRIVATE);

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


        tv_buy_Item_qty = (TextView)findViewById(R.id. tv_buy_Item_qty);
        tv_Free_Item_qty = (TextView)findViewById(R.id. tv_Free_Item_qty);
        tv_buy_id = (TextView)findViewById(R.id. tv_buy_id);
        tv_free_id = (TextView)findViewById(R.id. tv_free_id);


        editText_buy_ctn =(EditText)findViewById(R.id. tv_buy_ctn);
        editText_buy_pcs=(EditText)findViewById(R.id. tv_buy_pcs);
        editText_free_ctn=(EditText)findViewById(R.id. tv_free_ctn);
        editText_free_pcs=(EditText)findViewById(R.id. tv_free_pcs);


        table_b=(TableLayout)findViewById(R.id.view_table_Buy);
        tb_free=(TableLayout)findViewById(R.id.view_table_Free);
        scrollView_b1 = (ScrollView)findViewById(R.id.scrollView_b_1);
        scrollView_f1 = (ScrollView)findViewById(R.id.scrollView_f_1);
        scrollView_b2 = (ScrollView)findViewById(R.id.scrollView_b_2);
        scrollView_f2 = (ScrollView)findViewById(R.id.scrollView_f_2);





        Buy_Layout  = (LinearLayout)findViewById(R.id.Buy_Layout);

        Free_Layout  = (LinearLayout)findViewById(R.id.Free_Layout);

        LinearLayout linearLayout4 = (LinearLayout)findViewById(R.id.linearLayout4);
        linearLayout4.setVisibility(View.GONE);

        Buy_Layout.setVisibility(View.GONE);
        Free_Layout.setVisibility(View.GONE);

        table_b.setVisibility(View.GONE);
        tb_free.setVisibility(View.GONE);
        scrollView_b1.setVisibility(View.GONE);
        scrollView_f1.setVisibility(View.GONE);
        scrollView_b2.setVisibility(View.GONE);
        scrollView_f2.setVisibility(View.GONE);

        // Create Database Handler
        try{ db.getWritableDatabase(); } catch( Exception e) { e.printStackTrace(); }

        Party_PRICE_ID = appData.getString("Party_PRICE_ID" ,"");

        // The extras must be present. "Gst" must parse as a float here, and "Vat" must parse when
        // the check button or the dialog runs.
        Bundle bundle = this.getIntent().getExtras();

        Code = bundle.getString("code");
        Item_name1=bundle.getString("name");
        Promotion_ID=bundle.getString("Item_Promotion_Id");

        Price=bundle.getString("price");
        Item_category=bundle.getString("category");
        Item_Factor1=bundle.getString("item_factor");
        Gst=bundle.getString("Gst");
        Vat=bundle.getString("Vat");

        gst = Float.parseFloat(Gst);

        FOC_Type= "";
        Discount_type="";
        // Both lookups must return non-null strings, because they are logged and Discount_type is
        // compared with equals on every check.
        FOC_Type=db.GET_FOC_Type_From_Sync_T_Promotion_Table(Promotion_ID);
        Discount_type=db.GET_Discount_Type_From_Sync_T_Promotion_Table(Promotion_ID);
        Log.d("Rs Value FOC_Type", FOC_Type);
        Log.d("Rs Value Promotion_ID", Promotion_ID);
        Log.d("Rs Value Discount_type", Discount_type);


        // The header's column weights (0.30, 0.12, 0.12) match the first three visible cells that
        // tableCreate_B adds to each row.
        header_table_b();

        //record initialization
        ITEM_ID.clear();
        // Only the slab lists and buy-item lists are cleared here. The free-item lists, counter
        // and the static totals keep whatever earlier use left in them.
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

        // Only the buy check button is shown at first; order lines are written from its click
        // handler or from the confirmation dialog.
        table_b.setVisibility(View.VISIBLE);
        tb_free.setVisibility(View.VISIBLE);
        scrollView_b1.setVisibility(View.VISIBLE);
        scrollView_f1.setVisibility(View.VISIBLE);
        button_B.setVisibility(View.VISIBLE);
        button_F.setVisibility(View.GONE);
        btn_Add_To_Order_S.setVisibility(View.GONE);
        btn_Add_To_Order_M.setVisibility(View.GONE);
        expandableListView_m.setVisibility(View.VISIBLE);
        // Runs asynchronously; until it responds, the expandable list has no adapter and the buy
        // table is empty.
        Server_Result_Multiple_FOC_List(Code,Item_name1); // Call Server

        //Listenner to get notice when a group gets open. Following method does that
        expandableListView_m.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Expanding the group clears any earlier slab choice, so the check button reports
            // "select a slab" until a child is clicked. If the buy table was filled from the local
            // database (counter 1), those rows are removed and counter reset. An empty table is
            // then rebuilt from the local database. Rows added by the server callback are kept,
            // because the table is then non-empty.
            @Override
            public void onGroupExpand(int i) {
                tv_buy_Item_qty.setText("");
                tv_Free_Item_qty.setText("");
                BUY_Start_ITEM_CTN = 0;
                BUY_To_ITEM_CTN = 0;
                GET_Free_ITEM_CTN = 0;

                if(counter==1)
                {
                    get_Multiple_Buy_Item_Details_Uae.clear();
                    table_b.removeAllViews();
                    counter=0;

                }
                button_B.setVisibility(View.VISIBLE);
                if (table_b.getChildCount() == 0) {
                    Get_Buy_table_Value();
                }
            }
        });

        //Listener that fires when a child gets clicked
        expandableListView_m.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Selecting a slab reads its values by childPosition from the parallel slab lists;
            // groupPosition is not used because there is one group. Returning false lets the list
            // do its default child-click handling.
            @Override
            public boolean onChildClick(android.widget.ExpandableListView parent, android.view.View v, int groupPosition, int childPosition, long id) {
                String modifierId,fromQty,toQty,givenQty,val5;
                modifierId=Pro_Modifier_id_sl.get(childPosition);
                fromQty=From_QTY.get(childPosition);
                toQty=To_QTY.get(childPosition);
                givenQty=Given_QTY.get(childPosition);


                // ii is the index of the last slab, used to detect the open-ended final slab.
                ii=From_QTY.size();

                ii = ii - 1;
                Log.e("Rs From_QTY1 B1","" + fromQty+"\n"+"ii > " +ii);

                // The last slab has no upper bound, otherwise it ends just before the next slab starts
                if(ii==childPosition)
                {
                    // With From_QTY ["100","500","1000"] and child 1, the end becomes 1000 − 1 =
                    // 999. With child 2 (the last), it becomes 999999. The server's To_QTY value
                    // is not used for the bound.
                    To_QTY1 = "1000000";
                }
                else {
                    To_QTY1 = From_QTY.get(childPosition + 1);
                }
                BUY_To_ITEM_CTN = Float.parseFloat(To_QTY1)-1;


                Log.d("Rs Discount_type B1", Discount_type+"\n"+"Promotion_ID > " +Promotion_ID);
                tv_buy_Item_qty.setText("Buy AED : "+fromQty+" <**> "+"Get "+ givenQty+" AED "+Discount_type);
                // These three values are what the check button compares the table total against;
                // the label set just above also serves as the "slab chosen" flag.
                BUY_Start_ITEM_CTN = Float.parseFloat(fromQty);
                GET_Free_ITEM_CTN = Float.parseFloat(givenQty);

                return false;
            }
        });

    }

    /**
     * Fills the single-slab panel for one buy/free pair and stores its threshold, free quantity
     * and factors in the static fields the two watchers read. Every numeric argument must parse as
     * a float. The buy pieces shown are Buy_To_Quantity × buy factor; for example, 10 at factor 12
     * gives 120.0. The free pieces are Free_Quantity × free factor. The watchers are added after
     * the initial texts are set, so setting those texts does not trigger a recompute.
     */
    void set_data(String Buy_Item_ID,String Buy_Quantity,String Buy_To_Quantity,String Buy_Unit_Factor,String Free_Item_ID,String Free_Quantity,String Free_Unit_Factor,String Pro_Modifier_id_sl,String Buy_Item_Name,String Free_Item_Name)
    {
        Buy_Layout.setVisibility(View.VISIBLE);
        Free_Layout.setVisibility(View.VISIBLE);

        P_buy_Id = Buy_Item_ID;
        P_Free_Id = Free_Item_ID;

        tv_buy_id.setText(Buy_Item_ID+"-"+Buy_Item_Name);
        tv_free_id.setText(Free_Item_ID+"-"+Free_Item_Name);

        editText_buy_ctn.setText(Buy_Quantity);
        editText_free_ctn.setText(Free_Quantity);

        // Buy_From_QTY1 is the threshold the buy watcher divides by, and Given_Free_QTY is the
        // free cartons granted per threshold reached.
        Buy_From_QTY1 =Float.parseFloat(Buy_Quantity);
        Buy_To_QTY1 =Float.parseFloat(Buy_To_Quantity);
        Pro_Modifier_id_sl2 = Float.parseFloat(Pro_Modifier_id_sl);

        Given_Free_QTY =Float.parseFloat(Free_Quantity);

        // Parse and Calculate Pcs Data
        float pc = Float.parseFloat(Buy_To_Quantity);
        Float Buy_pc = pc;
        Buy_fctr = Float.parseFloat(Buy_Unit_Factor);
        Buy_pc =Buy_pc*Buy_fctr;

        // Parse and Calculate Pcs Data
        float fpc1 = Float.parseFloat(Free_Quantity);

        Float Free_pc1 = fpc1;
        Free_fctr = Float.parseFloat(Free_Unit_Factor);
        Free_pc1 = Free_pc1*Free_fctr;

        editText_buy_pcs.setText(""+Buy_pc);
        editText_free_pcs.setText(""+Free_pc1);




        // Buy Item
        editText_buy_ctn.addTextChangedListener(Buy_Item_QTY_Ctn);

        // Free Item
        editText_free_ctn.addTextChangedListener(Free_Item_QTY_Ctn);


    }

    /**
     * Adds one header row to the separate header table above the scrolling buy table. Its column
     * widths come from layout weights, not fixed sizes.
     */
    private void header_table_b() {

        H_table_b = (TableLayout)findViewById(R.id.header_table_b);
        TableRow row1 = new TableRow(this);

        TextView t11= new TextView(this);
        t11.setTextColor(Color.BLACK);
        t11.setGravity(Gravity.CENTER);
        // Weight is set on the params object after it is attached; the view keeps the same object,
        // so the weight still applies at layout time.
        TableRow.LayoutParams l11 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        t11.setLayoutParams(l11);
        l11.weight = (float) 0.30;

        TextView t12= new TextView(this);
        t12.setTextColor(Color.BLACK);
        t12.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l12 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        t12.setLayoutParams(l12);
        l12.weight = (float) 0.12;

        TextView t13= new TextView(this);
        t13.setTextColor(Color.BLACK);
        t13.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l13 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        t13.setLayoutParams(l13);
        l13.weight = (float) 0.12;

        t11.setBackgroundResource(R.drawable.row_border);
        t12.setBackgroundResource(R.drawable.row_border);
        t13.setBackgroundResource(R.drawable.row_border);


        t11.setText("Item");
        t12.setText("Ctn");
        t13.setText("Factor");

        row1.addView(t11);
        row1.addView(t12);
        row1.addView(t13);

        H_table_b.addView(row1);


    }

    /**
     * Returns true when Double.parseDouble accepts the text. Callers check for null and empty
     * first, because only NumberFormatException is caught.
     */
    private boolean isNumber(String text)
    {
        try {
            Double.parseDouble(text);
        } catch(NumberFormatException e) {
            return false;
        }

        return true;
    }

    /**
     * Appends one buy-item row to table_b and (re)installs the check button's listener. The row's
     * children are, in order: 0 the id-name label, 1 the editable cartons (starting at "0"), 2 the
     * disabled factor, 3 the hidden price, 4 the hidden category, 5 the hidden name, and 6 the
     * hidden item id. Both the click handler and the confirmation dialog read cells by these
     * indexes, so the order must not change.
     */
    private void tableCreate_B(final String item_Id, String item_Category, String item_Name, String item_price, String item_unit_factor) {


        TableRow row1 = new TableRow(this);

        //item code
        TextView t11=new TextView(this);
        t11.setTextColor(Color.BLACK);
        t11.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l11 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);

        t11.setLayoutParams(l11);
        l11.weight = (float) 0.30;

        //item carton
        EditText t12 = new EditText(this);
        t12.setTextColor(Color.BLACK);
        t12.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l12 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);
        // Cartons accept decimals, which the check converts to whole pieces.
        t12.setInputType(android.text.InputType.TYPE_CLASS_NUMBER |
                android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        t12.setLayoutParams(l12);
        l12.weight = (float) 0.12;

        //item factor
        EditText ft = new EditText(this);
        ft.setTextColor(Color.BLACK);
        ft.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l18 = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);

        // The factor is shown but not editable; it must still parse as a float when the check
        // runs.
        ft.setEnabled(false);
        ft.setLayoutParams(l18);
        l18.weight = (float) 0.12;

        //item price
        EditText tr = new EditText(this);
        tr.setTextColor(Color.BLACK);
        tr.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l13 = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);

        // Price, category, name and id are kept as hidden cells so the click handler can read them
        // straight from the row.
        tr.setVisibility(View.GONE);
        tr.setLayoutParams(l13);
        l13.weight = (float) 0.12;

        //item category
        EditText et = new EditText(this);
        et.setTextColor(Color.BLACK);
        et.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l14 = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);

        et.setVisibility(View.GONE);
        et.setLayoutParams(l14);
        l14.weight = (float) 0.12;

        //item name
        EditText et1 = new EditText(this);
        et1.setTextColor(Color.BLACK);
        et1.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l15 = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.MATCH_PARENT);

        et1.setVisibility(View.GONE);
        et1.setLayoutParams(l15);
        l15.weight = (float) 0.12;

        //item id
        TextView t14= new TextView(this);
        t14.setTextColor(Color.BLACK);
        t14.setGravity(Gravity.CENTER);
        TableRow.LayoutParams l16 = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT);

        t14.setVisibility(View.GONE);
        t14.setLayoutParams(l16);
        l16.weight = (float) 0.12;

        t11.setBackgroundResource(R.drawable.row_border);
        t12.setBackgroundResource(R.drawable.row_border);
        ft.setBackgroundResource(R.drawable.row_border);

        t11.setText(item_Id+"-"+item_Name);
        t12.setText("0");
        t14.setText(""+item_Id);
        et.setText(""+item_Category);
        et1.setText(""+item_Name);
        tr.setText(""+item_price);
        ft.setText(""+item_unit_factor);


        row1.addView(t11);
        row1.addView(t12);
        row1.addView(ft);
        row1.addView(tr);
        row1.addView(et);
        row1.addView(et1);
        row1.addView(t14);

        // Add the row to the table
        table_b.addView(row1);

        // Each call replaces the listener with an identical one that scans every row of table_b,
        // so it covers the whole table no matter how many rows have been added.
        button_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Totals are reset on each press so that repeated checks do not accumulate.
                CTN = 0;
                CTN_Factor = 0;
                Added_Item_Price = 0;


                // Vat must parse as a float; it is used for the VAT amount of every written line.
                float Vat1 = Float.parseFloat(Vat);

                for (int i = 0, j = table_b.getChildCount(); i < j; i++) {
                    View view = table_b.getChildAt(i);
                    if (view instanceof TableRow) {
                        TableRow row = (TableRow) view;

                        // Reading the Carton From EditText
                        String ctn_value = ((EditText) row.getChildAt(1)).getText().toString();
                        float ctn = 0f;
                        // A blank or non-numeric carton cell counts as 0, while the factor and
                        // price cells must parse.
                        if (ctn_value != null && !ctn_value.isEmpty() && isNumber(ctn_value)) {
                            ctn = Float.parseFloat(ctn_value);
                        }

                        // Reading the Factor From EditText
                        float Factor = Float.parseFloat(((EditText) row.getChildAt(2)).getText().toString());

                        // Reading the Price From EditText
                        float Price1 = Float.parseFloat(((EditText) row.getChildAt(3)).getText().toString());

                        // Raw pieces = cartons × factor, summed into CTN_Factor for the
                        // maximum-quantity check.
                        float Work = ctn * Factor;
                        Float c = Work;
                        CTN_Factor = CTN_Factor + Work;

                        // Cartons rounded to whole pieces
                        Work = Math.round(c) / Factor;
                        // Cartons are rounded to whole pieces. For example, 1.3 cartons at factor
                        // 12 give 15.6 pieces, which round to 16, so 16 / 12 ≈ 1.333 cartons.
                        Float pc = Work;
                        // Adds the line amount: rounded cartons × price × factor equals rounded
                        // pieces × price. For example, 16 pieces at price 2.0 add 32.0.
                        Added_Item_Price = Added_Item_Price + (Work * Price1) * Factor;

                        Work = CTN;
                        Work = Work + pc;
                        CTN = Work;


                    }
                }

                // An empty slab label means no child has been clicked since the last group
                // expansion.
                if (tv_buy_Item_qty.getText().toString().equals("")) {
                    Buy_Check_Ok = 0;
                    Utils.showToast(UAEGetValueSlabActivity.this, "Please select a favorite slab");
                } else {
                    // Only used in the message text: 99999 divided by the buy factor set by
                    // set_data.
                    float Buy_Given_Free_QTY = 99999 / Buy_fctr;

                    int value = user.appCountry.getOrderMaxQty();

                    // Compares the length of the total pieces written as a string, including ".0",
                    // with the country's maximum. For example, 1234.0 becomes "1234.0", which is 6
                    // characters.
                    if (("" + CTN_Factor).length() > value) {
                        Toast toast = Toast.makeText(UAEGetValueSlabActivity.this.getApplicationContext(),"You Can not Add More than  " + Buy_Given_Free_QTY + " Ctn !!!", Toast.LENGTH_SHORT);
                        View view = toast.getView();
                        if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                        toast.setGravity( Gravity.CENTER,0, 0);
                        toast.setView(view);
                        toast.show();
                    } else if (Added_Item_Price >= BUY_Start_ITEM_CTN && Added_Item_Price < BUY_To_ITEM_CTN + 1) {
                        tv_buy_Item_qty.setText("Buy AED : " + Added_Item_Price + " <> " + "Get " + GET_Free_ITEM_CTN + " AED " + Discount_type);
                        Buy_Check_Ok = 1;
                        button_B.setVisibility(View.GONE);
                        if (Buy_Check_Ok == 1) {
                            boolean opened = false;

                            // Writes one local order line per row. Rows whose rounded cartons are
                            // 0 are skipped and make the check button visible again.
                            for (int i = 0, j = table_b.getChildCount(); i < j; i++) {

                                View view = table_b.getChildAt(i);


                                if (view instanceof TableRow) {
                                    TableRow row = (TableRow) view;


                                    // Reading the Carton From EditText
                                    String ctn_value = ((EditText) row.getChildAt(1)).getText().toString();
                                    float ctn = 0f;
                                    if (ctn_value != null && !ctn_value.isEmpty() && isNumber(ctn_value)) {
                                        ctn = Float.parseFloat(ctn_value);
                                    }

                                    // Reading the Factor From EditText
                                    String Factorc = ((EditText) row.getChildAt(2)).getText().toString();
                                    float Factor = Float.parseFloat(Factorc);

                                    // Reading the Price From EditText
                                    String Price2 = ((EditText) row.getChildAt(3)).getText().toString();
                                    float Price = Float.parseFloat(Price2);

                                    // Same rounding as the totals: whole pieces first, then back
                                    // to cartons.
                                    float Work = ctn * Factor;
                                    Float c = Work;

                                    Work = Math.round(c) / Factor;
                                    Float Ctn1 = Work;

                                    // Work1 is the rounded piece count. It is stored in the
                                    // argument position named Work_ctn, and the line amount goes
                                    // in Work_pcs.
                                    float Work1 = Factor * Ctn1;

                                    Work = Price * Ctn1 * Factor;
                                    float Work2 = Work;
                                    String Work_pcs = Work + "";
                                    String Work_ctn = Work1 + "";

                                    float GET_Free_ITEM_CTN_value = 0f;
                                    float GET_Free_ITEM_CTN_final_value = 0f;

                                    // For "percent", the discount is Given_QTY percent of the line
                                    // amount; for example, 5 on 200.0 gives 10.0. For "amount",
                                    // the slab's given value is applied to each line as it is. For
                                    // any other type both values stay 0.
                                    if (Discount_type.equals("percent")) {
                                        //Discount Percent
                                        GET_Free_ITEM_CTN_value = GET_Free_ITEM_CTN;
                                        GET_Free_ITEM_CTN_final_value = GET_Free_ITEM_CTN;
                                        GET_Free_ITEM_CTN_final_value = (GET_Free_ITEM_CTN_final_value * Work2) / 100;

                                    } else if (Discount_type.equals("amount")) {
                                        GET_Free_ITEM_CTN_value = GET_Free_ITEM_CTN;
                                        GET_Free_ITEM_CTN_final_value = GET_Free_ITEM_CTN;

                                    }

                                    // The item id comes from the hidden cell 6 and is used both
                                    // for the GST lookup and as the order line's item code.
                                    String Item_Code = ((TextView) row.getChildAt(6)).getText().toString();


                                    // An item with no GST entry counts as 0%.
                                    String Item_GST1 = db.get_Selected_Item_GST(Item_Code);
                                    if (Item_GST1 == null) {
                                        Item_GST1 = "0";
                                    }
                                    gst2 = Float.parseFloat(Item_GST1);

                                    float GST_amount_value1 = (Work2 * gst2) / 100;

                                    float award = GST_amount_value1;
                                    // The VAT base is the discounted amount plus item GST, and VAT
                                    // is Vat percent of that. For example, amount 200, discount
                                    // 10, GST 0 and Vat 5 give 5 × 190 / 100 = 9.5.
                                    GST_amount_value1 = (Work2 - GET_Free_ITEM_CTN_final_value) + award;
                                    GST_amount_value1 = (Vat1 * GST_amount_value1) / 100;


                                    String GST_amount_value2 = "" + GST_amount_value1;
                                    String GET_Free_ITEM_CTN_amount_value = "" + GET_Free_ITEM_CTN_final_value;
                                    String GET_Free_ITEM_CTN_given_value = "" + GET_Free_ITEM_CTN_value;


                                    // Cell 4 holds the category text and cell 5 the item name;
                                    // they fill the insert's Pro_Modifier and DiscountPercent
                                    // positions.
                                    String Pro_Modifier = ((EditText) row.getChildAt(4)).getText().toString();
                                    String DiscountPercent = ((EditText) row.getChildAt(5)).getText().toString();
                                    if(Item_GST1==null)
                                    {
                                        Item_GST1="0";
                                    }

                                        // A zero-carton row writes nothing and re-enables the
                                        // check button so the user can try again.
                                        if (Ctn1 == 0) {

                                            Buy_Check_Ok = 0;
                                            button_B.setVisibility(View.VISIBLE);
                                        } else if (Work1 > 0 && Work1 < 1) {
                                            Buy_Check_Ok = 0;
                                            button_B.setVisibility(View.VISIBLE);

                                            Toast.makeText(getApplicationContext(), "Please Properly Check And Add Buy Item Qty..", Toast.LENGTH_LONG).show();


                                        } else {

                                            // FOC Multiple Type
                                            int CheckIn = db.Uae_Insert_Order_WIth_Multiple_FOC_Tag_IN_Locally(Item_Code, Pro_Modifier, DiscountPercent, Price2, Work_ctn, "0.0", Work_pcs, Factorc, Promotion_ID, GET_Free_ITEM_CTN_amount_value, GET_Free_ITEM_CTN_given_value, Item_GST1, GST_amount_value2, Vat);
                                            // finish() only schedules closing, so the loop keeps
                                            // inserting the remaining rows. The opened flag makes
                                            // sure only the first successful insert starts the
                                            // next screen.
                                            if (CheckIn == 1 && !opened) {
                                                opened = true;
                                                btn_Add_To_Order_M.setVisibility(View.GONE);
                                                Intent intent = new Intent(UAEGetValueSlabActivity.this,BackUpProductsFragment.class);
                                                startActivity(intent);
                                                UAEGetValueSlabActivity.this.finish();

                                            }
                                        }

                                }
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Please Properly Check And Add Buy Item Qty..", Toast.LENGTH_LONG).show();
                        }
                    } else if (Added_Item_Price > 0 && Added_Item_Price < BUY_Start_ITEM_CTN) {
                        // The amount is below the chosen slab, so the user is asked whether to add
                        // the lines without the promotion.
                        show_Check_Promo_Dis_Dialog();
                    } else if (Added_Item_Price > 0 && Added_Item_Price >= BUY_To_ITEM_CTN + 1) {
                        Buy_Check_Ok = 0;

                        Utils.showToast(UAEGetValueSlabActivity.this.getApplicationContext(),
                                        "Please select next slab.... This slab limit " + BUY_To_ITEM_CTN);


                    } else {
                        // Reached when the amount is 0, negative, or fits no earlier test; nothing
                        // is written.
                        Buy_Check_Ok = 0;
                        Utils.showToast(UAEGetValueSlabActivity.this.getApplicationContext(), "Your selected slab = >" + BUY_Start_ITEM_CTN + " Qty= "+ Added_Item_Price);
                    }
                }
            }
        });
    }

    /**
     * Asks whether to add the table as a normal order. On confirmation it writes the same per-row
     * lines as the slab path, but with discount 0, promotion id "0" and empty discount strings,
     * then opens BackUpProductsFragment after the first successful insert.
     */
    public void show_Check_Promo_Dis_Dialog() {

        DialogManager.build(UAEGetValueSlabActivity.this)
                .setTitle("Confirmation")
                .setContent("You will not get promotional discount. You added normal order. Do you want to continue?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(which -> {

                    // Only POSITIVE stores anything; any other result leaves the order
                    // untouched.
                    if(which==DialogManager.POSITIVE)
                    {
                        // Set to 2 just before it is tested, so the loop always runs once the user
                        // confirms.
                        Buy_Check_Ok = 2;
                        float Vat1 = 0f;
                        Vat1 = Float.parseFloat(Vat);

                        if (Buy_Check_Ok == 2) {
                            boolean opened = false;
                            for (int i = 0, j = table_b.getChildCount(); i < j; i++) {

                                View view = table_b.getChildAt(i);


                                if (view instanceof TableRow) {
                                    TableRow row = (TableRow) view;


                                    // Reading the Carton From EditText
                                    String ctn_value = ((EditText) row.getChildAt(1)).getText().toString();
                                    float ctn = 0f;
                                    if (ctn_value != null && !ctn_value.isEmpty() && isNumber(ctn_value)) {
                                        ctn = Float.parseFloat(ctn_value);
                                    }

                                    // Reading the Factor From EditText
                                    String Factorc = ((EditText) row.getChildAt(2)).getText().toString();
                                    float Factor = Float.parseFloat(Factorc);

                                    // Reading the Price From EditText
                                    String Price2 = ((EditText) row.getChildAt(3)).getText().toString();
                                    float Price = Float.parseFloat(Price2);

                                    float Work = ctn * Factor;
                                    Float c = Work;

                                    Work = Math.round(c) / Factor;
                                    Float Ctn1 = Work;

                                    float Work1 = Factor * Ctn1;

                                    // On this path the line amount is price × rounded cartons ×
                                    // factor. For example, 16 pcs at factor 12 and price 2.0 give
                                    // 2.0 × 16 = 32.0.
                                    Work = Price * Ctn1 * Factor;
                                    float Work2 = Work;
                                    String Work_pcs = Work + "";
                                    String Work_ctn = Work1 + "";


                                    // No promotion applies on this path, so the discount taken off
                                    // the VAT base is zero.
                                    float GET_Free_ITEM_CTN_final_value = 0f;


                                    //GST amount calculation

                                    if (Gst == null) {
                                        Gst = "0";
                                    }

                                    String Item_Code = ((TextView) row.getChildAt(6)).getText().toString();


                                    // A missing item GST counts as 0%.
                                    String Item_GST1 = db.get_Selected_Item_GST(Item_Code);
                                    if (Item_GST1 == null) {
                                        Item_GST1 = "0";
                                    }
                                    gst2 = Float.parseFloat(Item_GST1);
                                    float GST_amount_value1 = (Work2 * gst2) / 100;

                                    // With no discount, VAT is Vat percent of amount × (1 +
                                    // GST/100). For example, amount 32.0, GST 0 and Vat 5 give
                                    // 1.6.
                                    float award = GST_amount_value1;
                                    GST_amount_value1 = (Work2 - GET_Free_ITEM_CTN_final_value) + award;
                                    GST_amount_value1 = (Vat1 * GST_amount_value1) / 100;


                                    String GST_amount_value2 = "" + GST_amount_value1;

                                    String Pro_Modifier = ((EditText) row.getChildAt(4)).getText().toString();
                                    String DiscountPercent = ((EditText) row.getChildAt(5)).getText().toString();


                                    // Zero-carton rows are skipped silently here, unlike the slab
                                    // path, which re-shows the check button.
                                    if (Ctn1 != 0) {
                                        if (Work1 > 0 && Work1 < 1) {
                                            Buy_Check_Ok = 0;
                                            button_B.setVisibility(View.VISIBLE);

                                            Toast.makeText(getApplicationContext(), "Please Properly Check And Add Buy Item Qty..", Toast.LENGTH_LONG).show();


                                        } else {

                                            // FOC Multiple Type
                                            int CheckIn = db.Uae_Insert_Order_WIth_Multiple_FOC_Tag_IN_Locally(Item_Code, Pro_Modifier, DiscountPercent, Price2, Work_ctn, "0.0", Work_pcs, Factorc, "0", "", "", Item_GST1, GST_amount_value2, Vat);
                                            // The opened flag limits navigation to the first
                                            // successful insert while the loop goes on writing the
                                            // rest.
                                            if (CheckIn == 1 && !opened) {
                                                opened = true;
                                                btn_Add_To_Order_M.setVisibility(View.GONE);
                                                Intent intent = new Intent(UAEGetValueSlabActivity.this,BackUpProductsFragment.class);
                                                startActivity(intent);
                                                UAEGetValueSlabActivity.this.finish();

                                            }
                                        }
                                    }

                                }
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Please Properly Check And Add Buy Item Qty..", Toast.LENGTH_LONG).show();
                        }
                    }
                });


    }


    //-----------------------Server Side External Multiple Value Slab Data Call-----------------------------------------------------------------------

    public void Server_Result_Multiple_FOC_List(final String item_code, final String Item_name)
    {
        // The user can cancel the dialog while the request runs.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        // Posts the promotion id and country to the country's base URL and fills the buy table and
        // slab lists from the reply. A new queue is made per call and stopped once the reply or
        // the error has been handled.
        RequestQueue queue = Volley.newRequestQueue(this);

        StringRequest sr = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl()+"api/v2/OrderModuleDataUAE/GetPromoSlabDetails", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    // The reply must contain "Buy" and "Slab" objects, each with a "data" array.
                    // Any missing key throws JSONException and leaves whatever rows and lists were
                    // added before it.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject item_jsonObject = jsonObject.getJSONObject("Buy");
                    JSONObject slab_jsonObject = jsonObject.getJSONObject("Slab");

                    JSONArray accommodationList = item_jsonObject.getJSONArray("data");
                    JSONArray accommodationList_slabList = slab_jsonObject.getJSONArray("data");


                    // For each buy item, price, category and factor come from the local database,
                    // not from the reply. The item is copied into the local buy-item table only
                    // when it exists in the product price table, but a table row is added either
                    // way.
                    for (int i = 0; i < accommodationList.length(); i++) {

                        JSONObject row = accommodationList.getJSONObject(i);
                        // parse Buy Item Data
                        Buy_Item_ID.add(row.getString("Buy_Item_ID"));
                        Buy_Item_Name.add(row.getString("Buy_Item_Name"));
                        String Buy_Item_ID1 = row.getString("Buy_Item_ID");
                        String Buy_Item_Name1 = row.getString("Buy_Item_Name");
                        // get data from database
                        String Buy_Item_Price = db.get_Item_Price(Buy_Item_ID1);
                        String Buy_Item_Category = db.get_Item_Category(Buy_Item_ID1);
                        String Buy_Unit_Factor= db.get_Item_Factor(Buy_Item_ID1);

                        Buy_Item_Category_Name.add(Buy_Item_Category);


                        // Item id exists in Table or Not

                        int Check_Item_id = 0;
                        Check_Item_id = db.get_Item_In_Product_Price(Buy_Item_ID1);

                        if (Check_Item_id == 1) {
                            db.Insert_Buy_Item_detail(Buy_Item_ID1, Buy_Item_Category, Buy_Item_Name1,
                                    Buy_Item_Price,Buy_Unit_Factor);
                        }

                        // Also replaces the check button's listener; the row's factor and price
                        // must be numeric for the check to succeed.
                        tableCreate_B(Buy_Item_ID1,Buy_Item_Category,Buy_Item_Name1,Buy_Item_Price,Buy_Unit_Factor);


                    }

                    // Slabs are appended in the order received. onChildClick takes each slab's end
                    // from the next entry's From_QTY, so this order decides the slab bounds.
                    for (int i = 0; i < accommodationList_slabList.length(); i++) {
                        JSONObject row = accommodationList_slabList.getJSONObject(i);
                        // parse slab Data
                        From_QTY.add(row.getString("From_QTY"));
                        To_QTY.add(row.getString("To_QTY"));
                        Given_QTY.add(row.getString("Given_QTY"));
                        Pro_Modifier_id_sl.add(row.getString("Pro_Modifier_id_sl"));
                        Buy_Unit_Factor.add(row.getString("Unit_Factor"));
                        Given_Unit_Factor.add(row.getString("Given_Unit_Factor"));


                    }

                    Log.e("Rs M_Multiple_FOC:",   "Buy_Item_ID> "+Buy_Item_ID +"< Free_Item_ID> "+ Free_Item_ID+" <From_QTY> "+From_QTY+" <To_QTY> "+To_QTY+" <Given_QTY> "+Given_QTY) ;

                    // One group per response: the promotion id and the item name given to this
                    // method.
                    ITEM_ID.add(Promotion_ID);
                    ITEM_NAME.add(Item_name);


                    // The adapter is given the static lists themselves, so it sees exactly what
                    // was parsed above.
                    ListViewAdapter_M=new MultipleValueSlabAdapterUAE(UAEGetValueSlabActivity.this,From_QTY, To_QTY, Given_QTY,
                            Pro_Modifier_id_sl,ITEM_ID,ITEM_NAME,Buy_Unit_Factor,Given_Unit_Factor,Free_Item_ID,Buy_Item_ID,Free_Item_Name,Buy_Item_Name,Free_Item_Category_Name,Buy_Item_Category_Name);
                    expandableListView_m.setAdapter(ListViewAdapter_M);

                    // The progress dialog is dismissed after a full parse, and also on a JSON or
                    // network error.
                    pDialog.dismiss();


                } catch (JSONException e) {
                    Log.d("Response Data Status:", e.getLocalizedMessage());
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Unable to load promotion slabs", Toast.LENGTH_LONG).show();
                }
                queue.stop();


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the lists stay as onCreate cleared them, and the list gets
                // no adapter.
                Log.d("login_error", error.toString());
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Unable to load promotion slabs", Toast.LENGTH_LONG).show();
                queue.stop();

            }

        }) {
            @Override
            protected Map<String, String> getParams()
            {
                // Promotion_ID is read from the static field when Volley builds the request body.
                Map<String,String> params = new HashMap<String, String>();
                params.put("Promotion_ID", Promotion_ID);
                params.put("country_id", ""+user.getCountryId());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Sent as the ApiKey header on every request.
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        // Allows 35,000 ms per attempt, with Volley's default retry count and backoff multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(sr);

    }

    //----End--- Server Side External Multiple Value Slab Data Call-----------------------------------------------------------------------

    void Get_Buy_table_Value()
    {

        // Fills the buy table from the local buy-item table for Party_PRICE_ID, only while counter
        // is 0. The price and factor in the local database are updated for each item before its
        // row is added. counter becomes 1 only when at least one row was added, which tells the
        // group-expand listener to clear these rows next time.
        if(counter==0)
        {
            Toast.makeText(getApplicationContext(), "Click On counter.."+counter, Toast.LENGTH_LONG).show();
            get_Multiple_Buy_Item_Details_Uae=db.Get_Buy_Item_Price(Party_PRICE_ID);

            int size = get_Multiple_Buy_Item_Details_Uae.size();

            if (size > 0) {
                for (int i=0; i<size;i++)
                {
                    String Buy_Item_Code = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Item_Code().toString();
                    String Buy_Item_Category = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Item_Category().toString();
                    String Buy_Item_Name = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Item_Name().toString();
                    String Buy_Item_Price = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Item_Price().toString();
                    String Buy_Unit_Factor = get_Multiple_Buy_Item_Details_Uae.get(i).getBuy_Unit_Factor().toString();


                    // Writes the buy-item table's price and factor back to the item's local record
                    // before the row shows them.
                    db.Update_Item_Factor_And_Price(Buy_Item_Code,Buy_Item_Price,Buy_Unit_Factor);
                    tableCreate_B(Buy_Item_Code,Buy_Item_Category,Buy_Item_Name,Buy_Item_Price,Buy_Unit_Factor);
                }
                counter++;
            }
        }
    }




    /**
     * Back closes this screen and explicitly starts BackUpProductsFragment, so the user lands on
     * that screen rather than on whatever was below in the stack.
     */
    @Override
    public void onBackPressed() {
        // For this activity the default back handling finishes it, and finish() repeats that; the
        // intent below is still started afterwards.
        super.onBackPressed();
        this.finish();
        // Create Intent
        Intent newActivity = new Intent(getApplicationContext(), BackUpProductsFragment.class);
        // redirect to new Activity
        startActivity(newActivity);
    }
}
