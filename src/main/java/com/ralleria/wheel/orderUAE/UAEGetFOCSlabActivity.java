/*
 * Shows the free-item slabs of one promotion for one item and turns the quantities a user enters
 * into local order lines. onCreate reads the item from the intent extras, loads the promotion, and
 * branches on its category group: "Single" posts to the server and lists the returned slabs, while
 * any other group lists slabs from PromotionUAEViewModel and rebuilds editable buy and free tables
 * whenever a slab group is expanded. In the single path, a slab click fills the buy and free boxes
 * through set_data, and the add button writes a priced buy line plus a zero-priced free line
 * through DBHandler. In the other path the Buy click must pass before the Free click inserts
 * anything: Buy computes the free entitlement and stores buy lines through OrderDaoUAE, and Free
 * checks that the entered free total equals that entitlement. The listeners share state through
 * static fields, so onCreate clears the parallel slab lists before each load.
 */
package com.ralleria.wheel.orderUAE;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.HorizontalScrollView;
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
import com.ralleria.wheel.common.db.dao.OrderDaoUAE;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.viewModel.PromotionUAEViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Nearly all state lives in static fields, so values written by one launch of this screen are
 * still there at the next launch until onCreate clears or reassigns them. The listeners pass data
 * by reading and writing these fields rather than through parameters.
 */
public class UAEGetFOCSlabActivity extends AppCompatActivity
{
    /**
     * Code, Item_name1, Price, Gst, Vat and the other item details come from intent extras in
     * onCreate, and a single-path slab click overwrites Item_name1 and Item_category with that
     * slab's buy item. P_buy_Id and P_Free_Id are reset to null in each onCreate and set by
     * set_data. slab_wise_buy_qty and slab_wise_free_qty keep the clicked slab's from and given
     * quantities so the buy watcher can restore them.
     */
    public static String   Code, ProductName, Price,ITEM_WS_Price,ITEM_MRP,
            Item_category, Item_name1, Item_GST, Item_Factor1, Promotion_ID, P_Id, P_Price, P_Quantity, P_Discount,
            Gst,Vat, Get_OutLet_Name, Get_Outlet_Id, DealerName_get, GetBase_Name_get, Login_Sr_ID_order, D_Id_get, Route_ID_get, Day_Name_get, slab_wise_buy_qty, slab_wise_free_qty,
            Free_Item_name, Free_Item_Category_name, GetP_Name, P_buy_Id, P_Free_Id;
    /**
     * Local database helper used for item lookups (factor, price, category, name) and for the
     * single path's order and tag inserts; created once in onCreate.
     */
    DBHandler                      db;
    /**
     * Parallel lists: the same index in From_QTY, To_QTY, Given_QTY, Pro_Modifier_id_sl and the
     * item lists describes one slab, and the single-path child click reads them all by
     * childPosition. ITEM_ID and ITEM_NAME get one entry per load, holding the promotion id and
     * the item name. Being static, they survive between launches, which is why onCreate clears
     * them before loading.
     */
    public static ArrayList<String>       ITEM_ID                     = new ArrayList<>();
    public static ArrayList<String>       ITEM_NAME                   = new ArrayList<>();
    public static ArrayList<String>       From_QTY                    = new ArrayList<>();
    public static ArrayList<String>       To_QTY                      = new ArrayList<>();
    public static ArrayList<String>       Given_QTY                   = new ArrayList<>();
    public static ArrayList<String>       Pro_Modifier_id_sl          = new ArrayList<>();
    /**
     * Buy_Unit_Factor and Given_Unit_Factor hold factor strings from db.get_Item_Factor in the
     * single path and from the response's factor fields in Server_Result_Multiple_FOC_List;
     * prepareSlabsList leaves them as onCreate left them, empty.
     */
    public static ArrayList<String>       Buy_Unit_Factor             = new ArrayList<>();
    public static ArrayList<String>       Given_Unit_Factor           = new ArrayList<>();
    /**
     * Free_Item_ID and Buy_Item_ID hold item ids after the get_Item_codeSingle mapping in the
     * single path; the matching name and category lists are filled in the same loop, so every
     * index stays aligned.
     */
    public static ArrayList<String>       Free_Item_ID                = new ArrayList<>();
    public static ArrayList<String>       Buy_Item_ID                 = new ArrayList<>();
    public static ArrayList<String>       Free_Item_Name              = new ArrayList<>();
    public static ArrayList<String>       Free_Item_Category_Name     = new ArrayList<>();
    public static ArrayList<String>       Buy_Item_Name               = new ArrayList<>();
    public static ArrayList<String>       Buy_Item_Category_Name      = new ArrayList<>();
    public ArrayList<String>       Buy_Item_CTN                = new ArrayList<>();
    public static        EditText                edt_quantity                , edt_carton;
    public static        EditText                D_Amount, D_Percent, EditTextItem_Qty_Pcs;
    public static     TextView                tv_buy_id, tv_free_id, tv4, tv5, tv6, tView, tv1;
    public static     ImageView               imageView, label_tv;
    public static TextView tv_buy_Item_qty, tv_Free_Item_qty, tv_factor, textView_Added_Factor;
    public static     Button  btnBuy, btnFree, btn_Add_To_Order_S, btn_Add_To_Order_F,btn_Add_To_Order_M;
    /**
     * The single panel's buy and free carton and pieces boxes. editText_ctn and editText_pcs are
     * reassigned by every tableFreeItems call, so they refer to whichever free row was built last.
     */
    public static     EditText     editText_buy_ctn, editText_buy_pcs,editText_free_ctn, editText_free_pcs,editText_ctn,editText_pcs;
    /**
     * Tables of the multiple path; their rows are rebuilt on each group expand and read back by
     * column position in the Buy and Free click handlers.
     */
    public static     TableLayout  tableBuy, tableFree;
    LinearLayout  Buy_Layout, Free_Layout;
    TableLayout   H_table_b, H_table_F;
    /**
     * ListViewAdapter backs the single list and ListViewAdapter_M the multiple list; each is
     * rebuilt over the static lists whenever those are loaded.
     */
    public static CustomAdapterFOCSlabUAE ListViewAdapter;
    public static CustomAdapterMultipleFOCSlabUAE ListViewAdapter_M;
    public static ArrayList<Order_Info_for_Local_DB> get_Multiple_Buy_Item_ID;
    /**
     * Set in set_data from the clicked single slab: Buy_fctr and Free_fctr are the unit factors of
     * the buy and free items, Buy_From_QTY1 is the slab's starting quantity and Given_Free_QTY the
     * free quantity per step, which the buy watcher uses to recompute the free box.
     */
    public static Float Buy_fctr, Free_fctr, Buy_From_QTY1, Buy_To_QTY1, Given_Free_QTY, Pro_Modifier_id_sl2;
    /**
     * Used as flags: when one of them is 1, the next group expand empties the matching table and
     * sets it back to 0.
     */
    public static int counter, counter_free;
    /**
     * Sum of the entered buy quantities in the entered unit, without factors; reset and recomputed
     * on every Buy click and compared against BUY_Start_ITEM_CTN.
     */
    public static float selectedItemAmount;
    /**
     * CTN_free is the sum of the entered free quantities from the latest Free click. CTN_free_last
     * also sums them but is only added to by the Free handler, not reset, so it grows over
     * repeated successful checks.
     */
    public static float CTN_free, PCS_free, int_CTN_From_pice, CTN_free_last;
    /**
     * Buy_Check_Ok is 1 after a Buy click whose total met the slab, 0 after one that did not, and
     * 2 after the below-slab confirmation; Free_Check_Ok becomes 1 once the free total matches,
     * and the Free click inserts only when both are 1. Buy_Tag_Info is 1 after buy lines were
     * inserted and tells the next group expand to delete them for this promotion.
     */
    public static int     Buy_Check_Ok,Buy_Tag_Info, Free_Check_Ok;
    SharedPreferences appData;
    public static String Party_PRICE_ID;
    /**
     * qualifierGroup selects the path in onCreate: exactly "Single" uses the server slab list, any
     * other value uses the view-model slabs and the buy and free tables. qualifierOn "CRT" means
     * entries are cartons and are multiplied by the item factor before being stored as a quantity;
     * "QTY" stores entries as they are.
     */
    public static String qualifierGroup;
    public static String qualifierOn;
    /**
     * Unit label for the slab quantity texts; for a qualifierOn other than CRT or QTY it keeps
     * whatever value it had before, since it is static.
     */
    public static String FOC_CRT_PCS_Type_Really;
    Bitmap theImage;
    /**
     * Rows loaded by add_Show_Data for the current promotion.
     */
    ArrayList<Order_Info_for_Local_DB2> get_Order_Details_Uae;
    RelativeLayout productImageLayout;
    PhotoViewAttacher mAttacher;
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float oldDist = 1f;
    int mode = NONE;
    Button  button_add_Item, button_check_foc;
    /**
     * Multiple-path slab state: BUY_Start_ITEM_CTN and GET_Free_ITEM_CTN are the from and given
     * quantities of the slab child clicked last, and GET_Free_ITEM_CTN_final is the entitlement
     * the Buy click derives from them, which the Free click must match exactly. A group expand
     * resets the first three and clears the slab texts, so the Buy click then refuses to proceed
     * until a slab child is clicked.
     */
    public static float BUY_Start_ITEM_CTN, BUY_To_ITEM_CTN,GET_Free_ITEM_CTN, GET_Free_ITEM_CTN_final;
    /**
     * pDialog belongs to the multiple-item request and pDialog_next to the single-slab request.
     */
    private ProgressDialog pDialog, pDialog_next;
    private String Ulr_Get_FOC_Program_Outlet_AND_Item_Wise = "http://backend.example/moapi/Check_FOC_Slab_By_Icon_Click2.php";
    /**
     * Sum over buy rows of entry times factor, used only for the length check against the
     * country's order limit in the Buy click.
     */
    public static float CTN_Factor;
    public static Float fctr;
    private         ExpandableListView expandableListView_s;
    private         ExpandableListView expandableListView_m;
    /**
     * GST percentage parsed from the Gst extra; used for the tax amount in the single add and the
     * Buy click.
     */
    public static float gst;
    public User user;
    /**
     * Writes multiple-path order lines and supplies promotions, products, default discounts and
     * tag ids.
     */
    OrderDaoUAE orderDao;
    
    /**
     * Supplies the slabs and the buy and free product lists of the multiple path. Its tagId
     * carries the tag from the buy lines inserted by the Buy click to the free lines inserted by
     * the Free click.
     */
    private PromotionUAEViewModel promoVM;

    static {
        BUY_Start_ITEM_CTN = 0.0f;
        BUY_To_ITEM_CTN = 0.0f;
        GET_Free_ITEM_CTN = 0.0f;
        GET_Free_ITEM_CTN_final = 0.0f;
        counter = 0;
        counter_free = 0;
        CTN_Factor = 0.0f;
        selectedItemAmount = 0.0f;
        CTN_free = 0.0f;
        PCS_free = 0.0f;
        int_CTN_From_pice = 0.0f;
        CTN_free_last = 0.0f;
        Buy_Check_Ok = 0;
        Buy_Tag_Info = 0;
        Free_Check_Ok = 0;
        Buy_fctr = 0.0f;
        Free_fctr = 0.0f;
        Buy_From_QTY1 = 0.0f;
        Buy_To_QTY1 = 0.0f;
        Given_Free_QTY = 0.0f;
        Pro_Modifier_id_sl2 = 0.0f;
    }

    /**
     * Touch modes for the zoom fields; mode starts as NONE.
     */
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;

    /**
     * Sets up the screen in a fixed order: views are found and hidden, extras and the promotion
     * are read, the headers are built (they need qualifierOn), the static slab lists are cleared,
     * the chosen path fills them, and finally the listeners are attached. The intent must carry
     * extras, since the result of getExtras() is dereferenced directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uaeget_focslab);

        user = new User(getApplicationContext());
        expandableListView_s = (ExpandableListView) findViewById(R.id.simpleExpandableListView_single);
        expandableListView_m = (ExpandableListView) findViewById(R.id.simpleExpandableListView_multiple);

        // Both lists start hidden; the branch below shows the one that fits the promotion's group.
        expandableListView_s.setVisibility(View.GONE);
        expandableListView_m.setVisibility(View.GONE);

        db = new DBHandler(getApplicationContext());
        orderDao = new OrderDaoUAE(this);
        promoVM = new PromotionUAEViewModel();

        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        btnBuy = findViewById(R.id.btn_Check_Buy);
        btnFree = findViewById(R.id.btn_Check_Free);

        btnBuy.setVisibility(View.GONE);
        btnFree.setVisibility(View.GONE);

        btn_Add_To_Order_S = findViewById(R.id.btn_Add_To_Order_Single);
        btn_Add_To_Order_M = findViewById(R.id.btn_Add_To_Order_Multiple_buy);
        btn_Add_To_Order_F = findViewById(R.id.btn_Add_To_Order_Multiple_Free);
        
        btn_Add_To_Order_S.setVisibility(View.GONE);
        btn_Add_To_Order_F.setVisibility(View.GONE);
        btn_Add_To_Order_M.setVisibility(View.GONE);

        tv_buy_Item_qty = findViewById(R.id.tv_buy_Item_qty);
        tv_Free_Item_qty = findViewById(R.id.tv_Free_Item_qty);

        tv_buy_id = findViewById(R.id.tv_buy_id);
        tv_free_id = findViewById(R.id.tv_free_id);

        editText_buy_ctn = findViewById(R.id.tv_buy_ctn);
        editText_buy_pcs = findViewById(R.id.tv_buy_pcs);
        // The pieces box shows the unit factor, not a typed value, so it is read-only.
        editText_buy_pcs.setEnabled(false);

        editText_free_ctn =  findViewById(R.id.tv_free_ctn);
        editText_free_pcs =  findViewById(R.id.tv_free_pcs);
        // The free carton box is written by the buy watcher, so the user cannot edit it.
        editText_free_ctn.setEnabled(false);

        tableBuy = findViewById(R.id.view_table_Buy);
        tableFree = findViewById(R.id.view_table_Free);

        Buy_Layout = findViewById(R.id.Buy_Layout);
        Free_Layout = findViewById(R.id.Free_Layout);

        Buy_Layout.setVisibility(View.GONE);
        Free_Layout.setVisibility(View.GONE);

        tableBuy.setVisibility(View.GONE);
        tableFree.setVisibility(View.GONE);

        Party_PRICE_ID = appData.getString("Party_PRICE_ID", "");

        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();

        Code = extras.getString("code");
        Item_name1 = extras.getString("name");
        Promotion_ID = extras.getString("Item_Promotion_Id");
        Price = extras.getString("price");
        Item_category = extras.getString("category");
        Item_Factor1 = extras.getString("item_factor");
        Gst = extras.getString("Gst");
        Vat = extras.getString("Vat");
        // Gst must be a numeric string: Float.parseFloat throws NumberFormatException on other
        // text and NullPointerException when the extra is missing, which ends onCreate.
        gst = Float.parseFloat(Gst);
        // Cleared on every launch so the single add button cannot reuse a slab chosen on an
        // earlier launch; set_data assigns them again.
        P_buy_Id = null;
        P_Free_Id = null;

        // The promotion is looked up by the numeric id parsed from the Item_Promotion_Id extra;
        // its category group and qualifier decide the rest of the screen.
        final Promotion promo = orderDao.getPromotion(Utils.parseInt(Promotion_ID));

        qualifierGroup = promo.getCategoryGroup();
        qualifierOn = promo.getQualifierOn();

        // Example: after a slab click a CRT promotion shows "Buy Item :5 Ctn" and a QTY promotion
        // "Buy Item :5 Pcs".
        if (qualifierOn.equals("CRT")) {
            FOC_CRT_PCS_Type_Really = "Ctn";
        } else if (qualifierOn.equals("QTY")) {
            FOC_CRT_PCS_Type_Really = "Pcs";
        }
        
        // The headers are built after qualifierOn is known, because their quantity column reads
        // Ctn or Pcs from it.
        header_table_b();
        header_table_F();

        // The lists are static, so without these clears a second launch would append its slabs to
        // the first launch's and child positions would point at old entries.
        ITEM_ID.clear();
        ITEM_NAME.clear();
        From_QTY.clear();
        To_QTY.clear();
        Given_QTY.clear();
        Pro_Modifier_id_sl.clear();
        Buy_Unit_Factor.clear();
        Given_Unit_Factor.clear();
        Free_Item_ID    .clear();
        Buy_Item_ID     .clear();
        Free_Item_Category_Name.clear();
        Buy_Item_Name    .clear();
        Free_Item_Name    .clear();
        Buy_Item_Category_Name   .clear();

        // Exact match on "Single"; every other group value takes the table path.
        if (qualifierGroup.equals("Single")) {
            btnBuy.setVisibility(View.GONE);
            btnFree.setVisibility(View.GONE);
            btn_Add_To_Order_S.setVisibility(View.VISIBLE);

            expandableListView_s.setVisibility(View.VISIBLE);
            // Returns before the slabs arrive; the list is filled in the response callback while a
            // non-cancelable progress dialog covers the screen.
            Server_Result_FOC_List(Code,Item_name1);

        } else {
            // Only the Buy button is shown here; the Free button stays hidden until a Buy click
            // inserts buy lines.
            tableBuy.setVisibility(View.VISIBLE);
            tableFree.setVisibility(View.VISIBLE);

            btnBuy.setVisibility(View.VISIBLE);
            btnFree.setVisibility(View.GONE);
            btn_Add_To_Order_S.setVisibility(View.GONE);
            btn_Add_To_Order_M.setVisibility(View.GONE);

            // Fills the lists synchronously from the view model; the buy and free tables
            // themselves are built only when a group is expanded.
            prepareSlabsList();

            expandableListView_s.setVisibility(View.GONE);
            expandableListView_m.setVisibility(View.VISIBLE);
        }

        // The single list has one group, so childPosition alone indexes the parallel slab lists
        // and groupPosition is not read.
        expandableListView_s.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                UAEGetFOCSlabActivity.slab_wise_buy_qty ="0";
                UAEGetFOCSlabActivity.slab_wise_free_qty="0";

                String modifierId = Pro_Modifier_id_sl.get(childPosition);
                String fromQty = From_QTY.get(childPosition);
                String toQty = To_QTY.get(childPosition);
                String givenQty = Given_QTY.get(childPosition);

                // Kept so the buy watcher can restore the slab quantities when an entry is too
                // long.
                slab_wise_buy_qty = fromQty;
                slab_wise_free_qty = givenQty;

                tv_buy_Item_qty.setText("Buy Item :" + fromQty + " " + FOC_CRT_PCS_Type_Really);
                tv_Free_Item_qty.setText("Get Item :" + givenQty + " " + FOC_CRT_PCS_Type_Really);
                // The clicked slab's buy item becomes the current item: Item_category and
                // Item_name1 are overwritten and are what the add button stores for the buy line.
                String free_item        = Free_Item_ID     .get(childPosition);
                Free_Item_name          = Free_Item_Name   .get(childPosition);
                Free_Item_Category_name = Free_Item_Category_Name.get(childPosition);
                String buy_item         = Buy_Item_ID      .get(childPosition);
                Item_category           = Buy_Item_Category_Name.get(childPosition);
                Item_name1      = Buy_Item_Name    .get(childPosition);
                // Factors are looked up from the local database by item id, the same lookup
                // Server_Result_FOC_List used to fill the factor lists.
                String Buy_Factor = db.get_Item_Factor(buy_item);
                String Free_Factor = db.get_Item_Factor(free_item);

                Toast.makeText(getApplicationContext(), "Click On Slab.." + modifierId, Toast.LENGTH_SHORT).show();

                // set_data fills both panels, stores the ids the add button checks, and attaches
                // the quantity watchers.
                set_data(buy_item, fromQty,toQty,Buy_Factor,free_item,givenQty,Free_Factor,modifierId,Item_name1, Free_Item_name);

                // Returning false leaves the click unconsumed, so the list's default child
                // handling still runs.
                return false;
            }
            
        });


        // Expanding a slab group starts the selection over: the slab texts and thresholds are
        // cleared, buy lines inserted by an earlier Buy click for this promotion are deleted from
        // the local order and tag tables, and both tables are rebuilt from the view model.
        expandableListView_m.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            
            @Override
            public void onGroupExpand(int groupPosition) {
                tv_buy_Item_qty.setText("");
                tv_Free_Item_qty.setText("");
                BUY_Start_ITEM_CTN = 0.0f;
                BUY_To_ITEM_CTN = 0.0f;
                GET_Free_ITEM_CTN = 0.0f;

                // Buy_Tag_Info is set by the Buy click after an insert; deleting here keeps a buy
                // from a discarded selection out of the order.
                if (Buy_Tag_Info == 1) {
                    Buy_Tag_Info = 0;
                    db.delete_BUY_Item_From_Order_Table(Promotion_ID);
                    db.delete_BUY_Item_From_FOC_Tag_Table(Promotion_ID);
                }

                if (counter == 1) {
                    tableBuy.removeAllViews();
                    counter = 0;
                }

                if (counter_free == 1) {
                    tableFree.removeAllViews();
                    counter_free = 0;
                }

                btnBuy.setVisibility(View.VISIBLE);

                // Buy rows before free rows; each builder also reattaches the Buy or Free click
                // listener.
                loadBuyItems();

                loadFreeItems();
            }
            
        });


        // Sets the thresholds the Buy click uses. Example: a slab with from "10" and given "2"
        // gives BUY_Start_ITEM_CTN 10 and GET_Free_ITEM_CTN 2; Float.parseFloat throws on a value
        // that is not a number.
        expandableListView_m.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                String modifierId = Pro_Modifier_id_sl.get(childPosition);
                String fromQty = From_QTY.get(childPosition);
                String toQty = To_QTY.get(childPosition);
                String givenQty = Given_QTY.get(childPosition);

                tv_buy_Item_qty.setText("Buy Item :" + fromQty + " " + FOC_CRT_PCS_Type_Really);
                tv_Free_Item_qty.setText("Get Item :" + givenQty + " " + FOC_CRT_PCS_Type_Really);
                BUY_Start_ITEM_CTN = Float.parseFloat(fromQty);

                GET_Free_ITEM_CTN = Float.parseFloat(givenQty);

                return false;
            }
            
        });

        // Single-path add: stores the entered buy quantity as a priced line, then the slab's free
        // item as a zero-priced line, with tag rows linking them, and leaves the screen.
        btn_Add_To_Order_S.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                float TP = 0.0f, Val_Vat = 0.0f, Val_Vat_INC = 0.0f;
                // The button is made visible only in the single path, and the group is checked
                // again so nothing happens for other groups.
                if (qualifierGroup.equals("Single")) {

                    // P_buy_Id is null until a slab child is clicked on this launch.
                    if (P_buy_Id == null) {
                        Utils.showToast(getApplicationContext(), "Please Select Favorite Slab....");
                        return;
                    }
                    String pro_Id = P_buy_Id.toString();
                    String Category = Item_category;
                    String Product_Name = Item_name1;
                    String pro_qty_ctn_str = editText_buy_ctn.getText().toString();
                    String pro_qty_pcs_str = editText_buy_pcs.getText().toString();
                    String Price_ = Price;
                    // The factor is stored as the float's string form, such as "12.0".
                    String pro_Factor = "" + Buy_fctr;
                    float Vat_ = Float.parseFloat(Vat);
                    float pro_Price = Float.parseFloat(Price_);
                    float pro_vat = Float.parseFloat("0.0");
                    // Empty or non-numeric text in the carton box counts as zero here.
                    float pro_qty_ctn = isNumber(pro_qty_ctn_str) ? Float.parseFloat(pro_qty_ctn_str) : 0.0f;
                    float qty;
                    // Quantity is in pieces for CRT: factor 12 and 3 cartons give 36. For QTY the
                    // entered number is the quantity.
                    if (qualifierOn.equals("CRT")) {
                        qty = Buy_fctr * pro_qty_ctn;
                    }
                    else {
                        qty = pro_qty_ctn;
                    }

                    // Worked example: price 2 and qty 36 give TP 72; gst 5 gives Val_Vat 3.6; Vat
                    // 5 gives Val_Vat_INC (72 - 0 + 3.6) * 5 / 100 = 3.78. pro_vat is always 0, so
                    // the subtraction has no effect.
                    TP = pro_Price * qty;
                    String Price1 = "" + TP;
                    String Vat1 = "" + pro_vat;
                    Val_Vat = (TP * gst) / 100;
                    Val_Vat_INC = ((TP - pro_vat) + Val_Vat) * Vat_ / 100;
                    String Vat_INC = "" + Val_Vat_INC;

                    // Stored as the float's string form, for example "36.0".
                    String str_qty_pieced = "";
                    str_qty_pieced = str_qty_pieced + qty;

                    // Entries below 1, including empty or non-numeric text that counts as 0,
                    // insert nothing.
                    if (pro_qty_ctn < 1) {
                        Log.e("Pomo-1", "Pomo-1");
                        Toast.makeText(getApplicationContext(), "Add To Order...  Failed !", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // A null Gst is stored as "0".
                        if (Gst == null) {
                            Gst = "0";
                        }

                        Log.e("Pomo-4", "Pomo-4");
                        // The buy line is inserted first; its result decides below whether the tag
                        // rows and the free line follow.
                        final int rslt = db.Uae_Insert_Order_Info_IN_Locally_WIth_FOC(pro_Id, Category, Product_Name, Price_, str_qty_pieced, Vat1, Price1, pro_Factor, Promotion_ID, Gst, Vat_INC, Vat);

                        // The free line takes the free item id, name and category chosen by the
                        // last slab click.
                        String pro_Id_FOC = P_Free_Id.toString();
                        String Category_FOC = Free_Item_Category_name;
                        String Product_Name_FOC = Free_Item_name;
                        String pro_qty_ctn_str_FOC = editText_free_ctn.getText().toString();

                        // The free carton box holds the watcher's computed value, such as "2.0".
                        float pro_qty_ctn_FOC = Float.parseFloat(pro_qty_ctn_str_FOC);
                        float qty_FOC = pro_qty_ctn_FOC;

                        // For CRT the free quantity becomes pieces: 2 cartons at a free factor of
                        // 6 give 12.
                        if (qualifierOn.equals("CRT")) {
                            qty_FOC = pro_qty_ctn_FOC * Free_fctr;
                        }
                        String pro_Factor_FOC = "" + Free_fctr;

                        String str_qty_pieced_FOC = "";
                        str_qty_pieced_FOC = str_qty_pieced_FOC + qty_FOC;

                        // The free line records the item's price from the database but a total and
                        // VAT of "0.0".
                        String price_P = db.get_Item_Price(pro_Id_FOC);

                        // With no free quantity the buy line stays inserted; the buy item's tag is
                        // updated for the promotion and the screen is left without a free line.
                        if (qty_FOC == 0.0f) {
                            Log.e("Pomo-5", "Pomo-5");
                            db.Update_Free_Item_FOC_Tag(pro_Id, Promotion_ID);
                            Toast.makeText(getApplicationContext(), "Not Get Free item... !", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), BackUpProductsFragment.class);
                            startActivity(intent);
                            finish();
                        }
                        else {
                            // A result of 0 or less from the buy insert means failure, and the tag
                            // rows and free line are then skipped.
                            if (rslt > 0) {
                                Log.e("Pomo-6", "Pomo-6");
                                // The buy tag stores the bought quantity in pieces.
                                final int rslt_ins_Buy_OK = db.Uae_Insert_FOC_Tag_Buy_Item_Order_From_Multiple_IN_Locally(pro_Id, str_qty_pieced, Promotion_ID);
                                // The free tag and free line are written only after the buy tag
                                // insert reports a positive result; otherwise the screen stays
                                // open with the buy line already stored.
                                if (rslt_ins_Buy_OK > 0) {
                                    db.Uae_Insert_FOC_Tag_Free_Item_Order_From_Multiple_IN_Locally(pro_Id_FOC, str_qty_pieced_FOC, Promotion_ID);
                                    db.Uae_Insert_Order_Info_IN_Locally_WIth_FOC(pro_Id_FOC, Category_FOC, Product_Name_FOC, price_P, str_qty_pieced_FOC, "0.0", "0.0", pro_Factor_FOC, Promotion_ID, Gst, "0.0", "0.0");
                                    Toast.makeText(getApplicationContext(), "Add To Order...  Success !", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(getApplicationContext(), BackUpProductsFragment.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                            else {
                                Log.e("Pomo-7", "Pomo-7");
                                Toast.makeText(getApplicationContext(), "Add To Order...  Failed !", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
            
        });

        

    }
    /**
     * Fills the single-path buy and free panels from one slab and stores its numbers in the static
     * fields the watchers and the add button read. Every numeric argument must parse as a float,
     * otherwise NumberFormatException stops the method after the panels are shown and the ids set.
     * Each call adds the two watchers again, and a TextView keeps every watcher added to it.
     */
    void set_data(String buy_item,String fromQty,String toQty,String Buy_Factor,String free_item,String givenQty,String Free_Factor,String modifierId,String Item_name1,String Free_Item_name)
    {
        Buy_Layout.setVisibility(View.VISIBLE);
        Free_Layout.setVisibility(View.VISIBLE);
        P_buy_Id = buy_item;
        P_Free_Id = free_item;
        tv_buy_id.setText(buy_item + "-" + Item_name1);
        tv_free_id.setText(free_item + "-" +  Free_Item_name);
        // QTY entries are whole numbers; CRT entries may have decimals.
        if (qualifierOn.equals("QTY")) {
            editText_buy_ctn.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            editText_buy_ctn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // On the first call the watchers are not yet attached, so these texts do not trigger them;
        // on later calls they do.
        editText_buy_ctn.setText(fromQty);
        editText_free_ctn.setText(givenQty);
        Buy_From_QTY1                = Float.parseFloat(fromQty);
        Buy_To_QTY1                  = Float.parseFloat(toQty);
        Pro_Modifier_id_sl2         = Float.parseFloat(modifierId);
        Given_Free_QTY               = Float.parseFloat(givenQty);

        float ctn1a = Float.parseFloat(toQty);
        Float ctn2a = Float.valueOf(ctn1a);
        Buy_fctr         = Float.parseFloat(Buy_Factor);
        float qty1a = ctn2a * Buy_fctr;

        float ctn2af = Float.parseFloat(givenQty);
        Float ctn3af = Float.valueOf(ctn2af);
        Free_fctr            = Float.parseFloat(Free_Factor);
        float qty2a = ctn3af * Free_fctr;

        // The pieces boxes show the unit factor itself, for example "12.0", not a total.
        editText_buy_pcs.setText("" + Buy_fctr);
        editText_free_pcs.setText("" + Free_fctr);

        editText_buy_ctn.addTextChangedListener(Buy_Item_QTY_Ctn);
        editText_free_ctn.addTextChangedListener(Free_Item_QTY_Ctn);
    }
    /**
     * Loads the stored buy and free rows for a promotion and reads each field, showing a toast
     * when there are none. toString() is called on every field, so a null field throws
     * NullPointerException.
     */
    public void add_Show_Data(String Promotion_ID) {
        get_Order_Details_Uae = db.add_Show_Data_FOC(Promotion_ID);
        int cursor_ProductCount = get_Order_Details_Uae.size();
        if (cursor_ProductCount > 0) {
            for (int i = 0; i < cursor_ProductCount; ++i) {
                get_Order_Details_Uae.get(i).getBuy_Item_Code().toString();
                get_Order_Details_Uae.get(i).getBuy_P_Qty().toString();
                get_Order_Details_Uae.get(i).getFree_P_ID().toString();
                get_Order_Details_Uae.get(i).getFree_P_Qty().toString();
                get_Order_Details_Uae.get(i).getBuy_Unit_Factor().toString();
                get_Order_Details_Uae.get(i).getFree_Unit_Facto().toString();
            }
        } else {
            Toast.makeText(getApplicationContext(), "No Selected Item", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds the single header row of the buy table with the same weights (.30, .12, .12) as the
     * three visible columns of each buy row, so headings line up; the quantity heading follows
     * qualifierOn and stays blank for other values.
     */
    private void header_table_b() {
        H_table_b = (TableLayout) findViewById(R.id.header_table_b);
        TableRow tr = new TableRow(this);

        TextView productName = new TextView(this);
        productName.setTextColor(Color.BLACK);
        productName.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productNameTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productName.setLayoutParams(productNameTR);
        productNameTR.weight = .30f;

        final TextView productQty = new TextView(this);
        productQty.setTextColor(Color.BLACK);
        productQty.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productQtyTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productQty.setLayoutParams(productQtyTR);
        productQtyTR.weight = .12f;

        final TextView productFactor = new TextView(this);
        productFactor.setTextColor(Color.BLACK);
        productFactor.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productFactorTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productFactor.setLayoutParams(productFactorTR);
        productFactorTR.weight = .12f;

        productName.setBackgroundResource(R.drawable.row_border);

        productQty.setBackgroundResource(R.drawable.row_border);
        productFactor.setBackgroundResource(R.drawable.row_border);

        if (qualifierOn.equals("CRT")) {
            productQty.setText("Ctn");
        }
        else if (qualifierOn.equals("QTY")) {
            productQty.setText("Pcs");
        }
        productName.setText("Item");
        productFactor.setText("Factor");

        tr.addView(productName);
        tr.addView(productQty);
        tr.addView(productFactor);

        H_table_b.addView(tr);
    }
    /**
     * Same header as header_table_b, added to the free table's header instead.
     */
    private void header_table_F() {
        H_table_F = (TableLayout) findViewById(R.id.header_table_F);
        TableRow tr = new TableRow(this);

        TextView productName = new TextView(this);
        productName.setTextColor(Color.BLACK);
        productName.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productNameTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productName.setLayoutParams(productNameTR);
        productNameTR.weight = .30f;

        final TextView productQty = new TextView(this);
        productQty.setTextColor(Color.BLACK);
        productQty.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productQtyTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productQty.setLayoutParams(productQtyTR);
        productQtyTR.weight = .12f;

        final TextView productFactor = new TextView(this);
        productFactor.setTextColor(Color.BLACK);
        productFactor.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productFactorTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productFactor.setLayoutParams(productFactorTR);
        productFactorTR.weight = .12f;

        productName.setBackgroundResource(R.drawable.row_border);

        productQty.setBackgroundResource(R.drawable.row_border);
        productFactor.setBackgroundResource(R.drawable.row_border);

        if (qualifierOn.equals("CRT")) {
            productQty.setText("Ctn");
        }
        else if (qualifierOn.equals("QTY")) {
            productQty.setText("Pcs");
        }

        productName.setText("Item");

        productFactor.setText("Factor");

        tr.addView(productName);
        tr.addView(productQty);
        tr.addView(productFactor);

        H_table_F.addView(tr);
    }
    /**
     * Keeps the free pieces box at "0" whenever the free carton box is emptied; the check runs in
     * both onTextChanged and afterTextChanged.
     */
    private final TextWatcher Free_Item_QTY_Ctn = new TextWatcher() {
        
        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

            if (s.length() == 0) {
                editText_free_pcs.setText("0");
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                editText_free_pcs.setText("0");
            } else {
                // Non-empty text must parse as a float; the box is read-only and is written by the
                // buy watcher with values like "2.0".
                float ctn1af = Float.parseFloat(editText_free_ctn.getText().toString());
                Float ctn2af = Float.valueOf(ctn1af);
                float qty1af = ctn2af * Free_fctr;
                Float qty2af = Float.valueOf(qty1af);
            }
        }
    };
    /**
     * Recomputes the free carton box from the buy carton box in the single path. Example with
     * Buy_From_QTY1 5 and Given_Free_QTY 1: typing 12 gives floor(12 / 5) = 2 steps, so the free
     * box shows "2.0"; typing 4 is below the slab, so the free boxes are hidden and the free box
     * is set to "0".
     */
    private final TextWatcher Buy_Item_QTY_Ctn = new TextWatcher() {
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Hides the free boxes while the buy box is empty and shows them again once it has
            // text.
            if (s.length() == 0) {
                editText_free_ctn.setVisibility(View.GONE);
                editText_free_pcs.setVisibility(View.GONE);
            } else {
                editText_free_ctn.setVisibility(View.VISIBLE);
                editText_free_pcs.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        
        @Override
        public void afterTextChanged(Editable s) {
            // Empty text leaves everything as onTextChanged set it; a lone "." is skipped because
            // Float.parseFloat rejects it.
            if (s.length() == 0) {
                // nothing entered yet
            } else if (editText_buy_ctn.getText().length() > 0 && !editText_buy_ctn.getText().toString().equalsIgnoreCase(".")) {

                float ctn1 = Float.parseFloat(editText_buy_ctn.getText().toString());
                Float ctn2 = Float.valueOf(ctn1);
                // Pieces for the entered cartons, e.g. 3 cartons at factor 12 give 36.0, whose
                // text length is checked below.
                float qty1f = ctn2 * Buy_fctr;
                Float qty2 = Float.valueOf(qty1f);

                // Carton ceiling shown in the limit message: 99999 divided by the buy factor, e.g.
                // 99999 / 12 = 8333.25.
                float ctn1maxBuy = 99999.00f;
                float ctn2maxBuy = Float.valueOf(ctn1maxBuy);
                float qty1fBuy = ctn2maxBuy / Buy_fctr;
                Float qty2Buy = Float.valueOf(qty1fBuy);


                // The limit is a character count of the pieces value as text: with a limit of 5,
                // "36.0" (4 characters) passes and "123456.0" (8) is rejected.
                int orderMaxQty = user.appCountry.getOrderMaxQty();

                String PO = qty2 + "";
                if (PO.length() > orderMaxQty) {
                    // Restores the slab's quantities; these setText calls run inside
                    // afterTextChanged, so the watcher runs again on the restored value before the
                    // toast is shown.
                    editText_buy_ctn.setText("");
                    editText_free_ctn.setText("");
                    editText_buy_ctn.setText(slab_wise_buy_qty);
                    editText_free_ctn.setText(slab_wise_free_qty);
                    Utils.showToast(UAEGetFOCSlabActivity.this, "You Can not Add More than " + qty2Buy + " Ctn !!!");
                    return;
                }

                // Below the slab's starting quantity no free items are given.
                if (ctn2 < Buy_From_QTY1) {
                    editText_free_ctn.setVisibility(View.GONE);
                    editText_free_pcs.setVisibility(View.GONE);
                    editText_free_ctn.setText(("0"));

                    float ctn1af = Float.parseFloat(editText_buy_ctn.getText().toString());
                    Float ctn2af = Float.valueOf(ctn1af);
                    float qty1af = ctn2af * Buy_fctr;
                    Float qty2af = Float.valueOf(qty1af);

                } else {


                    float ctn1af = Float.parseFloat(editText_buy_ctn.getText().toString());
                    Float ctn2af = Float.valueOf(ctn1af);

                    // Number of full slab steps: the entered quantity divided by the starting
                    // quantity, then floored.
                    float int_from_ctn_Buy = ctn2af / Buy_From_QTY1;

                    Float float_from_ctn_Buy = Float.valueOf(int_from_ctn_Buy);

                    float round_ctn = (float) Math.floor(float_from_ctn_Buy);

                    Float round_ctn_FOC = Float.valueOf(round_ctn);

                    float CTN_FOC = round_ctn_FOC * Given_Free_QTY;

                    editText_free_ctn.setVisibility(View.VISIBLE);
                    editText_free_pcs.setVisibility(View.VISIBLE);
                    // Written as the float's string form, e.g. "2.0", which the add button parses
                    // back.
                    editText_free_ctn.setText("" + CTN_FOC);
                    float qty1af1 = CTN_FOC * Free_fctr;
                    Float qty2af1 = Float.valueOf(qty1af1);

                }


            }

        }
    };
    /**
     * Appends one free-item row to tableFree and rebinds the Free button. Column positions are
     * what the Free click reads: 0 the label, 1 the editable quantity, 2 the read-only factor
     * display, 3 the hidden factor, 4 the hidden price, 5 category, 6 name and 7 the item id;
     * columns 3 to 7 are hidden.
     */
    private void tableFreeItems( String ID, String Category, String name, String price, String Factor) {


        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#ffffff"));
        gd.setCornerRadius(5);
        gd.setStroke(1, Color.parseColor("#9900FF"));


        TableRow tr = new TableRow(this);

        final TextView productName = new TextView(this);
        productName.setTextColor(Color.BLACK);
        productName.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productNameTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productName.setLayoutParams(productNameTR);
        productNameTR.weight = .30f;

        // Static and reassigned per row, so after a rebuild these refer to the last row only.
        editText_ctn = new EditText(this);
        editText_ctn.setTextColor(Color.BLACK);
        editText_ctn.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productQtyTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        // QTY entries are whole numbers; CRT entries may have decimals.
        if (qualifierOn.equals("QTY")) {
            editText_ctn.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else {
            editText_ctn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        editText_ctn.setLayoutParams(productQtyTR);
        productQtyTR.weight = .12f;

        editText_pcs = new EditText(this);
        editText_pcs.setTextColor(Color.BLACK);
        editText_pcs.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productFactorTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        editText_pcs.setEnabled(false);
        editText_pcs.setLayoutParams(productFactorTR);
        productFactorTR.weight = .12f;

        final EditText productPrice = new EditText(this);
        productPrice.setTextColor(Color.BLACK);
        productPrice.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productPriceTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productPrice.setVisibility(View.GONE);
        productPrice.setLayoutParams(productPriceTR);
        productPriceTR.weight = .12f;

        final EditText productFactor = new EditText(this);
        productFactor.setTextColor(Color.BLACK);
        productFactor.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productFactorTR1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productFactor.setVisibility(View.GONE);
        productFactor.setLayoutParams(productFactorTR1);
        productFactorTR1.weight = .12f;

        final EditText productCATEGORY = new EditText(this);
        productCATEGORY.setTextColor(Color.BLACK);
        productCATEGORY.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productCATEGORYTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productCATEGORY.setVisibility(View.GONE);
        productCATEGORY.setLayoutParams(productCATEGORYTR);
        productCATEGORYTR.weight = .12f;

        final EditText productNamee = new EditText(this);
        productNamee.setTextColor(Color.BLACK);
        productNamee.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productNameeTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productNamee.setVisibility(View.GONE);
        productNamee.setLayoutParams(productNameeTR);
        productNameeTR.weight = .12f;

        final TextView productIDD = new TextView(this);
        productIDD.setTextColor(Color.BLACK);
        productIDD.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productIDDTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productIDD.setVisibility(View.GONE);
        productIDD.setLayoutParams(productIDDTR);
        productIDDTR.weight = .12f;



        productName.setBackgroundResource(R.drawable.row_border);
        editText_ctn.setBackgroundResource(R.drawable.row_border);
        editText_pcs.setBackgroundResource(R.drawable.row_border);

        productName.setText(ID  + "-" + name);
        // Rows start at "0", which counts as no free quantity for that row.
        editText_ctn.setText("0");
        editText_pcs.setText(Factor);
        productFactor.setText("" + Factor);
        productPrice.setText("" + price);
        productCATEGORY.setText("" + Category);
        productNamee.setText("" + name);
        productIDD.setText(ID);

        tr.addView(productName);
        tr.addView(editText_ctn);
        tr.addView(editText_pcs);
        tr.addView(productFactor);
        tr.addView(productPrice);
        tr.addView(productCATEGORY);
        tr.addView(productNamee);
        tr.addView(productIDD);

        final ScrollView vertical = new ScrollView(this);
        final HorizontalScrollView horizontal = new HorizontalScrollView(this);

        tableFree.addView(tr);
        // Each row replaces the Free button's listener; the handler reads every row from
        // tableFree, so the listener set last covers the whole table.
        btnFree.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Pass one sums the free entries; if they equal the entitlement and the Buy click
                // passed, pass two inserts each non-zero row as a zero-priced order line under the
                // buy lines' tag.
                CTN_free = 0.0f;
                PCS_free = 0.0f;
                int_CTN_From_pice = 0.0f;
                String name_ITTEM_ID;
                float CTN_free1 = 0.0f;
                // Empty or non-numeric qty boxes count as zero.
                // CTN_free sums the entries in the entered unit, without factors.
                for (int i = 0; i < tableFree.getChildCount(); i++) {
                    // Children that are not TableRows are skipped, so only rows built by
                    // tableFreeItems are read.
                    View child = tableFree.getChildAt(i);
                    if (child instanceof TableRow) {
                        TableRow row = (TableRow) child;
                        String ProductCtn = ((EditText) row.getChildAt(1)).getText().toString();
                        CTN_free1 = isNumber(ProductCtn) ? Float.parseFloat(ProductCtn) : 0.0f;
                        CTN_free = CTN_free + CTN_free1;
                        String ProductPrice = ((EditText) row.getChildAt(3)).getText().toString();
                        name_ITTEM_ID = ((TextView) row.getChildAt(7)).getText().toString();
                    }
                }

                // CTN_free1 holds only the last row's value, so this toast depends on that row
                // being non-zero.
                if (CTN_free1 != 0.0f) {
                    Utils.showToast(getApplicationContext(), "You added CTN qty= " + CTN_free + "\nYou will get= " + GET_Free_ITEM_CTN_final);
                }

                // An empty slab text means no slab child was clicked since the last group expand.
                if (tv_Free_Item_qty.getText().toString().equals("")) {
                    Utils.showToast(getApplicationContext(), "Please Select Favorite Slab....");
                } else {
                    // The entered total must equal the entitlement exactly: with an entitlement of
                    // 4, rows of 3 and 1 pass, 3 and 2 do not.
                    if (CTN_free == GET_Free_ITEM_CTN_final) {

                        Utils.showToast(getApplicationContext(), "You added qty= " + CTN_free + "\nYou will get= " + GET_Free_ITEM_CTN_final);

                        Free_Check_Ok = 1;

                        // Buy_Check_Ok is set to 1 by a Buy click whose total met the slab; the
                        // confirmation dialog sets 2, which does not pass here.
                        if((Buy_Check_Ok == 1) && (Free_Check_Ok == 1))
                        {
                            boolean inserted = false;
                            for (int i = 0; i < tableFree.getChildCount(); i++) {
                                View child = tableFree.getChildAt(i);
                                if (child instanceof TableRow) {
                                    TableRow row = (TableRow) child;
                                    String ProductCtn = ((EditText) row.getChildAt(1)).getText().toString();
                                    if (!isNumber(ProductCtn)) {
                                        ProductCtn = "0";
                                    }
                                    CTN_free_last = CTN_free_last + Float.parseFloat(ProductCtn);
                                    String UNIT_FACTOR = ((EditText) row.getChildAt(3)).getText().toString();
                                    String TP = ((EditText) row.getChildAt(4)).getText().toString();
                                    name_ITTEM_ID = ((TextView) row.getChildAt(7)).getText().toString();

                                    float Ctn1 = Float.parseFloat(ProductCtn);
                                    float Unit_Factor = Float.parseFloat(UNIT_FACTOR);
                                    // price column is parsed but not used for free items
                                    Float.parseFloat(TP);

                                    float ctn1c9;

                                    // For CRT the quantity becomes pieces, e.g. 1.5 cartons at
                                    // factor 6 give 9; the result is floored before being stored
                                    // as a whole number.
                                    if (qualifierOn.equals("CRT")) {
                                        ctn1c9 = Unit_Factor * Ctn1;
                                    }
                                    else {
                                        ctn1c9 = Ctn1;
                                    }
                                    float CTn2 = (float) (Math.floor(ctn1c9));

                                    // Rows left at zero produce no line.
                                    if (Ctn1 != 0.0f) {

                                        Order order = new Order();
                                        order.setProductId(Utils.parseInt(name_ITTEM_ID));
                                        order.setTotalPrice(0.0);
                                        order.setQuantity((int) CTn2);
                                        // promoVM.tagId was set by the Buy click from the last buy
                                        // line it inserted, which links these free lines to that
                                        // purchase.
                                        order.setTagId(promoVM.tagId);
                                        order.setPromoDisc(Utils.parseDouble(""));
                                        long rowId = orderDao.insertOrder(order);

                                        if (rowId > 0) {
                                            
                                            inserted = true;
                                        }
                                    }
                                }
                            }
                            // The screen is left only if at least one line was stored.
                            if (inserted) {
                                Intent intent = new Intent(UAEGetFOCSlabActivity.this, BackUpProductsFragment.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                        else
                        {
                            Toast.makeText(getApplicationContext(), "Please Properly Check And Add Buy Item Qty..", Toast.LENGTH_SHORT).show();
                        }

                    }
                    // These toasts also run after the equality branch; a total above or below the
                    // entitlement reports both numbers. A total of 0 against an entitlement of 0
                    // shows both the equality toast and the second one here.
                    if (CTN_free > GET_Free_ITEM_CTN_final) {
                        Utils.showToast(getApplicationContext(), "You ADDED Qty= " + CTN_free + "\nYou Will Get= " + GET_Free_ITEM_CTN_final);
                    } else if (CTN_free <= 0  ||   CTN_free < GET_Free_ITEM_CTN_final) {
                        Utils.showToast(getApplicationContext(), "You ADDED Qty= " + CTN_free + "\nYou Will Get= " + GET_Free_ITEM_CTN_final);
                    }
                }
            }
        });
    }

    /**
     * True when Double.parseDouble accepts the text, which includes forms such as "1e3" and "NaN";
     * Float.parseFloat, used after this check, accepts the same forms. A null argument is not
     * caught and throws NullPointerException.
     */
    private boolean isNumber(String string) {
        try {
            Double.parseDouble(string);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Appends one buy row for a product and rebinds the Buy button. Column positions are what the
     * Buy click and the confirmation dialog read: 0 the label, 1 the editable quantity, 2 the
     * read-only factor, 3 the hidden price, 4 category, 5 name and 6 the product id.
     */
    private void tableBuy(Product product) {

        TableRow tr = new TableRow(this);

        TextView productName = new TextView(this);
        productName.setTextColor(Color.BLACK);
        productName.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productNameTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productName.setLayoutParams(productNameTR);
        productNameTR.weight = .30f;

        EditText productQty = new EditText(this);
        productQty.setTextColor(Color.BLACK);
        productQty.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productQtyTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        // QTY entries are whole numbers; CRT entries may have decimals.
        if (qualifierOn.equals("QTY")) {
            productQty.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else {
            productQty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        productQty.setLayoutParams(productQtyTR);
        productQtyTR.weight = .12f;

        EditText productFactor = new EditText(this);
        productFactor.setTextColor(Color.BLACK);
        productFactor.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productFactorTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        // The factor is shown but not editable, and the Buy click parses it, so it must stay
        // numeric.
        productFactor.setEnabled(false);
        productFactor.setLayoutParams(productFactorTR);
        productFactorTR.weight = .12f;

        EditText productPrice = new EditText(this);
        productPrice.setTextColor(Color.BLACK);
        productPrice.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productPriceTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productPrice.setVisibility(View.GONE);
        productPrice.setLayoutParams(productPriceTR);
        productPriceTR.weight = .12f;

        EditText productCategory = new EditText(this);
        productCategory.setTextColor(Color.BLACK);
        productCategory.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productCategoryTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productCategory.setVisibility(View.GONE);
        productCategory.setLayoutParams(productCategoryTR);
        productCategoryTR.weight = .12f;

        EditText productName_edit = new EditText(this);
        productName_edit.setTextColor(Color.BLACK);
        productName_edit.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productName_editTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productName_edit.setVisibility(View.GONE);
        productName_edit.setLayoutParams(productName_editTR);
        productName_editTR.weight = .12f;

        TextView productID = new TextView(this);
        productID.setTextColor(Color.BLACK);
        productID.setGravity(Gravity.CENTER);
        TableRow.LayoutParams productIDTR = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        productID.setVisibility(View.GONE);
        productID.setLayoutParams(productIDTR);
        productIDTR.weight = .12f;

        productName.setBackgroundResource(R.drawable.row_border);
        productQty.setBackgroundResource(R.drawable.row_border);

        productFactor.setBackgroundResource(R.drawable.row_border);

        productName.setText(product.getId() + "-" + product.getName());

        productQty.setText("0");

        productFactor.setText(product.getItemFactor() + "" );
        productPrice.setText("" + product.getPrice());
        productCategory.setText(product.getCategory());
        productName_edit.setText(product.getName());
        productID.setText(product.getId() + "");


        tr.addView(productName);
        tr.addView(productQty);
        tr.addView(productFactor);
        tr.addView(productPrice);
        tr.addView(productCategory);
        tr.addView(productName_edit);
        tr.addView(productID);

        tableBuy.addView(tr);

        // Pass one sums the entries; if a slab is chosen and the total meets its starting
        // quantity, the entitlement is computed and pass two inserts each non-zero row as a priced
        // order line. A total between 0 and the slab start asks for confirmation to order without
        // the promotion.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                selectedItemAmount = 0.0f;
                CTN_Factor = 0.0f;
                String name_ITTEM_ID = "";
                String ProductCtn;
                // Vat must parse as a float before anything else in the click runs.
                float Vat1=Float.parseFloat(Vat);
                for (int i = 0; i < tableBuy.getChildCount(); i++) {
                    View child = tableBuy.getChildAt(i);
                    if (child instanceof TableRow) {
                        TableRow row = (TableRow) child;
                        ProductCtn = ((EditText) row.getChildAt(1)).getText().toString();
                        float CTN1 = 0.0f;
                        if (ProductCtn != null && !ProductCtn.isEmpty() && isNumber(ProductCtn)) {
                            CTN1 = Float.parseFloat(ProductCtn);
                        }
                        float Product_Factor;
                        // The factor column must hold a number, otherwise NumberFormatException
                        // ends the click.
                        Product_Factor = Float.parseFloat(((EditText) row.getChildAt(2)).getText().toString());
                        float CTN_original = CTN1 * Product_Factor;

                        CTN_Factor = CTN_Factor + CTN_original;             //Total-CTN-Adjust_with_factor

                        selectedItemAmount = selectedItemAmount + CTN1;     //Total-CTN-not-Adjust_factor
                    }
                }

                // The slab text is empty until a slab child is clicked after the last group
                // expand.
                if (!tv_buy_Item_qty.getText().toString().equals("")) {
                    
                    int orderMaxQty = user.appCountry.getOrderMaxQty();
                    // The limit is a character count of the factored total as text: 10 cartons at
                    // factor 12 give "120.0", five characters.
                    String PO = CTN_Factor + "";
                    if (PO.length() > orderMaxQty) {
                        Utils.showToast(UAEGetFOCSlabActivity.this, "You can not add more than / " + orderMaxQty + " CTN !!!");
                    }
                    else if (selectedItemAmount >= BUY_Start_ITEM_CTN) {


                        // Example: slab from 10 and given 2, entries 7 and 8: 15 / 10 = 1.5,
                        // floored to 1, so 2 free are due; entries totaling 25 give 2 steps and 4
                        // free.
                        float int_from_ctn = selectedItemAmount / BUY_Start_ITEM_CTN;

                        float round_ctn = (float) Math.floor(int_from_ctn);

                        float Final_Free_Qty = round_ctn * GET_Free_ITEM_CTN;

                        tv_buy_Item_qty.setText("Buy Item Ctn : " + selectedItemAmount);

                        GET_Free_ITEM_CTN_final = Final_Free_Qty;

                        tv_Free_Item_qty.setText("Get Item Ctn : " + Final_Free_Qty);
                        // Set before the insert loop; the Free click requires it to be 1.
                        Buy_Check_Ok = 1;
                        if (Buy_Check_Ok == 1) {
                            for (int i = 0; i < tableBuy.getChildCount(); i++) {
                                View child = tableBuy.getChildAt(i);
                                if (child instanceof TableRow) {
                                    TableRow row = (TableRow) child;

                                    String ProductCtn2 = ((EditText) row.getChildAt(1)).getText().toString();

                                    float CTN2 = 0;

                                    if (ProductCtn2 != null && !ProductCtn2.isEmpty() && isNumber(ProductCtn2)) {
                                        CTN2 = Float.parseFloat(ProductCtn2);
                                    }

                                    float Factor = Float.parseFloat(((EditText) row.getChildAt(2)).getText().toString());
                                    float Product_qty;

                                    float Price_Ctn = Float.parseFloat(((EditText) row.getChildAt(3)).getText().toString());

                                    // For CRT the stored quantity is in pieces, entry times
                                    // factor; for QTY it is the entry itself.
                                    if (qualifierOn.equals("CRT")) {
                                        Product_qty = CTN2 * Factor;
                                    }
                                    else {
                                        Product_qty = CTN2;
                                    }

                                    float ctn2c9 = Product_qty;

                                    float ctn1c91 = ctn2c9;

                                    // Line total is price times quantity, e.g. 2.5 × 24 = 60; the
                                    // VAT amounts are derived as in the single add (gst on the
                                    // total, then Vat on total plus that), but only the total goes
                                    // into the order.
                                    float qty1c91 = Price_Ctn * ctn1c91;
                                    Float qty1c991 = qty1c91;

                                    Float qty1q=qty1c991;

                                    float vat_Dbl_= Float.valueOf( (qty1q   *   gst)    /100);
                                    Float vat_Dbl=vat_Dbl_;

                                    float GET_VAL = Float.valueOf( 0.0f);

                                    Float GET_TP_12 = Float.valueOf( qty1q - GET_VAL + vat_Dbl);


                                    float TP_P1_INC_=Float.valueOf( (GET_TP_12 * Vat1  )/100);

                                    Float TP_P1_INC=TP_P1_INC_;

                                    String Price1 = qty1q +"";

                                    String Vat_INC = TP_P1_INC +"";

                                    String Category = ((EditText) row.getChildAt(4)).getText().toString();
                                    String Name = ((EditText) row.getChildAt(5)).getText().toString();
                                    name_ITTEM_ID = ((TextView) row.getChildAt(6)).getText().toString();

                                    // Only rows with a positive quantity become order lines.
                                    if (CTN2 > 0) {

                                        if (Gst == null) {
                                            Gst = "0";
                                        }

                                        Order order = new Order();
                                        order.setQuantity((int) Product_qty);
                                        order.setTotalPrice(Utils.parseDouble(Price1));
                                        // Each line's tag comes from orderDao.getUId(), and the
                                        // tag of the last inserted line is copied into
                                        // promoVM.tagId for the free lines.
                                        order.setTagId(orderDao.getUId());
                                        order.setPromoDisc(Utils.parseDouble(""));
                                        order.setProductId(Utils.parseInt(name_ITTEM_ID));

                                        orderDao.insertOrder(order);
                                        UAEGetFOCSlabActivity.this.promoVM.tagId = order.getTagId();

                                        // Marks that buy lines exist, so a later group expand
                                        // deletes them; the Buy button is hidden and the Free
                                        // button shown so the free step follows.
                                        Buy_Tag_Info = 1;
                                        btnBuy.setVisibility(View.GONE);
                                        btnFree.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        }

                    } else {

                        // A positive total below the slab start offers ordering without the
                        // promotion; a total of 0 or less resets the check and, if flagged,
                        // empties the free table.
                        if((selectedItemAmount>0.0f) && (selectedItemAmount < BUY_Start_ITEM_CTN))
                        {
                            show_Check_Promo_Dis_Dialog();
                        }
                        else {

                            Buy_Check_Ok = 0;
                            if (counter_free == 1) {
                                tableFree.removeAllViews();
                                counter_free = 0;
                            }
                            Utils.showToast(UAEGetFOCSlabActivity.this, "You Select Slab = >" + BUY_Start_ITEM_CTN + "\n" + "You ADD Qty= " + selectedItemAmount);
                        }
                    }
                } else {
                    // No slab chosen: the check is reset and the free table emptied if flagged.
                    Buy_Check_Ok = 0;
                    if (counter_free == 1) {
                        tableFree.removeAllViews();
                    }
                    Utils.showToast(UAEGetFOCSlabActivity.this, "Please Select Favorite Slab....");
                }
            }
            
        });

    }

    /**
     * Asks whether to order the buy rows without the promotion; on yes, inserts each row with a
     * positive quantity as a regular priced line carrying the product's default discount, then
     * leaves the screen if any line was stored.
     */
    public void show_Check_Promo_Dis_Dialog() {
        DialogManager.build(this)
                .setTitle("Confirmation")
                .setContent("You will not get promotional FOC. You added normal order. Do you want to continue?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show(which -> {
                    // Only POSITIVE writes anything; any other answer leaves the tables as they
                    // are.
                    if (which == DialogManager.POSITIVE) {
                        float TP_P1 = 0.0f;

                        // Set to 2 and then tested, so the block below runs on every positive
                        // answer; 2 also keeps the Free click from inserting, since it requires 1.
                        Buy_Check_Ok = 2;
                        float Vat1 = Float.parseFloat(Vat);
                        String TP_P1_Str = "";

                        if(Buy_Check_Ok == 2)
                        {
                            boolean inserted = false;
                            for (int i = 0; i < tableBuy.getChildCount(); i++) {
                                float Qty;

                                View child = tableBuy.getChildAt(i);
                                if (child instanceof TableRow) {
                                    TableRow row = (TableRow) child;

                                    float CTN1 = 0;
                                    String ProductCtn = ((EditText) row.getChildAt(1)).getText().toString();
                                    if (ProductCtn != null && !ProductCtn.isEmpty() && isNumber(ProductCtn)) {
                                        CTN1 = Float.parseFloat(ProductCtn);
                                    }
                                    float Factor = Float.parseFloat(((EditText) row.getChildAt(2)).getText().toString());
                                    float Price_Ctn = Float.parseFloat(((EditText) row.getChildAt(3)).getText().toString());
                                    // Pieces for CRT, entry times factor; the entry itself for
                                    // QTY.
                                    if (qualifierOn.equals("CRT")) {
                                        Qty = Factor * CTN1;
                                    }
                                    else {
                                        Qty = CTN1;
                                    }
                                    // Line total: price times quantity, e.g. 4 × 12 = 48.
                                    TP_P1 = Price_Ctn * Qty;

                                    TP_P1_Str = ""+TP_P1;

                                    String Product_id = ((TextView) row.getChildAt(6)).getText().toString();

                                    if (CTN1 > 0) {


                                        if (Gst == null) {
                                            Gst = "0";
                                        }

                                        // The default discount is total × percent × 0.01: a 48
                                        // total at 5 percent gives 2.4.
                                        Product product = orderDao.getProduct(Utils.parseInt(Product_id));
                                        double prodDiscPercent = product.getDefaultDiscountPercent();
                                        double discTotal = (Utils.parseDouble(TP_P1_Str) * prodDiscPercent) * 0.01;

                                        Order order = new Order();
                                        order.setTotalPrice(Utils.parseDouble(TP_P1_Str));
                                        order.setQuantity((int) Qty);
                                        order.setProductId(Utils.parseInt(Product_id));
                                        order.setPromoDisc(Utils.parseDouble(""));
                                        order.setDefaultDisc(discTotal);
                                        order.setTagId(orderDao.getUId());

                                        // The screen is left once all lines have been inserted.
                                        if (orderDao.insertOrder(order) > 0) {
                                            inserted = true;

                                        }
                                    }
                                }
                            }
                            if (inserted) {
                                btn_Add_To_Order_M.setVisibility(View.GONE);
                                Intent iii = new Intent(UAEGetFOCSlabActivity.this, BackUpProductsFragment.class);
                                startActivity(iii);
                                finish();
                            }
                        }
                    }
                });
    }


    /**
     * Requests the slab list for one item from the server and, on success, fills the static
     * parallel lists and sets the single-path adapter. The progress dialog is dismissed and the
     * queue stopped on success, on empty data, on a JSONException and on a network error. A new
     * RequestQueue is created for each call.
     */
    public void Server_Result_FOC_List(final String Code,final String Item_name) {
        pDialog_next = new ProgressDialog(UAEGetFOCSlabActivity.this);
        pDialog_next.setMessage("Sending Request..1");
        pDialog_next.setIndeterminate(false);
        // The dialog cannot be dismissed by the user. Only the response and error handlers below dismiss it.
        pDialog_next.setCancelable(false);
        pDialog_next.setCanceledOnTouchOutside(false);
        pDialog_next.show();

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Form-encoded POST to the country's base URL; getParams supplies Item_Code, country_id
        // and Promotion_ID, and getHeaders adds an ApiKey header.
        StringRequest request = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/GetPromoSingleFOCSlabDetails",
                new Response.Listener<String>() {
                    
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject mainObject = new JSONObject(response);
                            // Expects {"Slab": {"data": [...]}}. A missing key throws
                            // JSONException, which is logged before the dialog is dismissed.
                            JSONObject jArraySlab = mainObject.getJSONObject("Slab");
                            JSONArray jDataSlab = jArraySlab.getJSONArray("data");
                            // An empty data array leaves the lists empty and sets no adapter.
                            if (jDataSlab.length() > 0) {
                                for (int i = 0; i < jDataSlab.length(); i++) {
                                    JSONObject row = jDataSlab.getJSONObject(i);
                                    // Server item ids are mapped through get_Item_codeSingle
                                    // first, and every later lookup (category, factor, name) uses
                                    // the mapped id.
                                    String buy_id = db.get_Item_codeSingle(row.getString("Buy_Item_ID"));
                                    String free_id = db.get_Item_codeSingle(row.getString("Free_Item_ID"));
                                    // Every list gets one entry per slab in this loop, so they
                                    // stay index-aligned for the child click.
                                    From_QTY.add(row.getString("From_QTY"));
                                    To_QTY.add(row.getString("To_QTY"));
                                    Given_QTY.add(row.getString("Given_QTY"));
                                    Pro_Modifier_id_sl.add(row.getString("Pro_Modifier_id_sl"));
                                    Buy_Item_ID.add(buy_id);
                                    Free_Item_ID.add(free_id);

                                    String Buy_Item_Brand_Category_Name = db.get_Item_Category(buy_id);
                                    String Free_Buy_Item_Brand_Category_Name = db.get_Item_Category(free_id);

                                    String Buy_Factor_Id = db.get_Item_Factor(buy_id);
                                    String Free_Factor_Id = db.get_Item_Factor(free_id);

                                    Buy_Unit_Factor.add(Buy_Factor_Id);
                                    Given_Unit_Factor.add(Free_Factor_Id);

                                    String Buy_Name = db.get_Item_NameSingle(buy_id);
                                    String Free_Name = db.get_Item_NameSingle(free_id);

                                    Buy_Item_Category_Name.add(Buy_Item_Brand_Category_Name);
                                    Buy_Item_Name.add(Buy_Name);
                                    Free_Item_Name.add(Free_Name);

                                    Free_Item_Category_Name.add(Free_Buy_Item_Brand_Category_Name);
                                }

                                // One group entry per load: the promotion id and the item name.
                                ITEM_ID.add(Promotion_ID);
                                ITEM_NAME.add(Item_name);

                                ListViewAdapter = new CustomAdapterFOCSlabUAE(UAEGetFOCSlabActivity.this
                                        , From_QTY
                                        , To_QTY
                                        , Given_QTY
                                        , Pro_Modifier_id_sl
                                        , ITEM_ID
                                        , ITEM_NAME
                                        , Buy_Unit_Factor
                                        , Given_Unit_Factor
                                        , Free_Item_ID
                                        , Buy_Item_ID
                                        , Free_Item_Name
                                        , Buy_Item_Name
                                        , Free_Item_Category_Name
                                        , Buy_Item_Category_Name
                                        , qualifierOn);
                                expandableListView_s.setAdapter(ListViewAdapter);
                                pDialog_next.dismiss();
                            }
                            else {
                                pDialog_next.dismiss();
                            }
                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                            pDialog_next.dismiss();
                        }
                        // Stopping the queue ends its dispatcher threads once this single request
                        // has been answered.
                        requestQueue.stop();
                    }
                }, new Response.ErrorListener() {
            
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.d("login_error", error.toString());
                pDialog_next.dismiss();
                requestQueue.stop();
            }
        })
        {
            
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("Item_Code", Code);
                MyData.put("country_id", user.getCountryId() + "");
                MyData.put("Promotion_ID", Promotion_ID);
                return MyData;
            }

            
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
            
        };

        // 35-second timeout per attempt, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(request);
    }

    /**
     * Builds the multiple-path slab list from the view model. Only From_QTY, To_QTY, Given_QTY and
     * Pro_Modifier_id_sl are filled; the item and factor lists reach the adapter as onCreate left
     * them, empty.
     */
    private void prepareSlabsList() {
        for (PromoSlab slab : promoVM.getSlabs()) {
            From_QTY.add(slab.getFromQuantity() + "");
            To_QTY.add(slab.getToQuantity() + "");
            Given_QTY.add(slab.getQuantity() + "");
            Pro_Modifier_id_sl.add(slab.getPromoModifierId() + "");
        }
        // One group entry: the promotion id and the item name.
        ITEM_ID.add(Promotion_ID);
        ITEM_NAME.add(Item_name1);

        ListViewAdapter_M = new CustomAdapterMultipleFOCSlabUAE(this, From_QTY, To_QTY, Given_QTY
                , Pro_Modifier_id_sl, ITEM_ID, ITEM_NAME, Buy_Unit_Factor
                , Given_Unit_Factor, Free_Item_ID, Buy_Item_ID, Free_Item_Name, Buy_Item_Name
                , Free_Item_Category_Name, Buy_Item_Category_Name, qualifierOn);
        expandableListView_m.setAdapter(ListViewAdapter_M);
    }


    /**
     * Loads buy items, free items and slabs for the promotion from the server, saves item details
     * in the local database and sets the multiple-path adapter. The dialog is cancelable and is
     * dismissed only after a successful parse; on a JSONException or a network error it stays
     * until the user cancels it, and this queue is not stopped.
     */
    public void Server_Result_Multiple_FOC_List(final String Code,final String Item_name) {
        pDialog = new ProgressDialog(UAEGetFOCSlabActivity.this);
        pDialog.setMessage("Sending Request..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST,
                user.appCountry.getAppUrl() + "api/v2/OrderModuleDataUAE/GetPromoFOCSlabDetails",
                new Response.Listener<String>() {
                    
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject mainObject = new JSONObject(response);

                            // Expects "Buy", "Free" and "Slab" objects, each holding a "data"
                            // array; a missing key throws JSONException and nothing after it in
                            // the block runs.
                            JSONObject jArray_Item_Buy = mainObject.getJSONObject("Buy");
                            JSONObject jArray_Item_Free = mainObject.getJSONObject("Free");
                            JSONObject jArray_Item_Slab = mainObject.getJSONObject("Slab");

                            JSONArray jA_Buy = jArray_Item_Buy.getJSONArray("data");
                            JSONArray jA_Free = jArray_Item_Free.getJSONArray("data");

                            JSONArray jA_Slab = jArray_Item_Slab.getJSONArray("data");

                            for (int i = 0; i < jA_Buy.length(); i++) {
                                JSONObject row = jA_Buy.getJSONObject(i);
                                // The name is added to the static list, then read again into a
                                // local of the same name that shadows the list for the rest of the
                                // loop body.
                                Buy_Item_ID.add(row.getString("Buy_Item_ID"));
                                Buy_Item_Name.add(row.getString("Buy_Item_Name"));


                                String Buy_Item_Id = row.getString("Buy_Item_ID");
                                String Buy_Item_Name = row.getString("Buy_Item_Name");
                                String Buy_Item_Brand_Category_Name = "";

                                // Price, category and factor come from the local database, not the
                                // response, and are saved with the item through
                                // Insert_Buy_Item_detail.
                                String Price_P = db.get_Item_Price(Buy_Item_Id);
                                Buy_Item_Brand_Category_Name = db.get_Item_Category(Buy_Item_Id);
                                String Factor_P = db.get_Item_Factor(Buy_Item_Id);

                                Buy_Item_Category_Name.add(Buy_Item_Brand_Category_Name);

                                db.Insert_Buy_Item_detail(Buy_Item_Id, Buy_Item_Brand_Category_Name, Buy_Item_Name, Price_P, Factor_P);
                            }

                            for (int i = 0; i < jA_Free.length(); i++) {
                                JSONObject row = jA_Free.getJSONObject(i);
                                Free_Item_ID.add(row.getString("Free_Item_ID"));
                                Free_Item_Name.add(row.getString("Free_Item_Name"));


                                String Free_Item_Id = row.getString("Free_Item_ID");
                                String Free_Item_Name = row.getString("Free_Item_Name");
                                String Free_Item_Brand_Category_Name = "";

                                // Same as for buy items: database values are saved with the free
                                // item through Insert_Free_Item_detail.
                                String Free_Price_P = db.get_Item_Price(Free_Item_Id);
                                Free_Item_Brand_Category_Name = db.get_Item_Category(Free_Item_Id);
                                String Free_Factor_P = db.get_Item_Factor(Free_Item_Id);

                                Free_Item_Category_Name.add(Free_Item_Brand_Category_Name);

                                db.Insert_Free_Item_detail(Free_Item_Id, Free_Item_Brand_Category_Name, Free_Item_Name, Free_Price_P, Free_Factor_P);

                            }



                            for (int i = 0; i < jA_Slab.length(); i++) {
                                JSONObject row = jA_Slab.getJSONObject(i);
                                From_QTY.add(row.getString("From_QTY"));
                                To_QTY.add(row.getString("To_QTY"));
                                Given_QTY.add(row.getString("Given_QTY"));
                                Pro_Modifier_id_sl.add(row.getString("Pro_Modifier_id_sl"));
                                // Factors here come from the response's Unit_Factor and
                                // Given_Unit_Factor fields.
                                Buy_Unit_Factor.add(row.getString("Unit_Factor"));
                                Given_Unit_Factor.add(row.getString("Given_Unit_Factor"));
                            }

                            // View-model slabs are appended after the server slabs to From_QTY,
                            // To_QTY and Pro_Modifier_id_sl but not to Given_QTY, so these lists
                            // can end up longer than Given_QTY.
                            for (PromoSlab slab : promoVM.getSlabs()) {
                                From_QTY.add(slab.getFromQuantity() + "");
                                To_QTY.add(slab.getToQuantity() + "");
                                Pro_Modifier_id_sl.add(slab.getPromoModifierId() + "");
                            }

                            ITEM_ID.add(Promotion_ID);
                            ITEM_NAME.add(Item_name);

                            ListViewAdapter_M = new CustomAdapterMultipleFOCSlabUAE(UAEGetFOCSlabActivity.this, From_QTY
                                    , To_QTY, Given_QTY, Pro_Modifier_id_sl, ITEM_ID, ITEM_NAME, Buy_Unit_Factor
                                    , Given_Unit_Factor, Free_Item_ID, Buy_Item_ID, Free_Item_Name, Buy_Item_Name, Free_Item_Category_Name
                                    , Buy_Item_Category_Name, qualifierOn);

                            expandableListView_m.setAdapter(ListViewAdapter_M);

                            pDialog.dismiss();

                        } catch (JSONException e) {
                            Log.d("Response Data Status:", e.getLocalizedMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.d("login_error", error.toString());
            }
        }) {
            
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("Promotion_ID", Promotion_ID);
                MyData.put("country_id", user.getCountryId() + "");
                return MyData;
            }

            
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(request);
    }

    /**
     * Rebuilds the free table from the view model's free products, one row each; with no products
     * the table is left empty and the Free button keeps its earlier listener.
     */
    void loadFreeItems() {
        final List<Product> products = promoVM.getFreeProducts();
        tableFree.removeAllViews();
        for(Product product: products) {
            tableFreeItems("" + product.getId(), "" + product.getCategory(), product.getName(), "" + product.getPrice(),
                    "" + product.getItemFactor());
        }
    }

    /**
     * Rebuilds the buy table from the view model's promotion products, one row per product through
     * tableBuy.
     */
    void loadBuyItems() {
        final List<Product> products = promoVM.getPromoProducts();
        tableBuy.removeAllViews();
        for (Product product : products) {
            String promoId = "" + product.getId();
            String category = product.getCategory();
            String name = product.getName();
            String price = "" + product.getPrice();
            String factor = "" + product.getItemFactor();
            tableBuy(product);
        }
    }

}
