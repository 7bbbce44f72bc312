/*
 * Shows the product categories stored in the local database in a spinner, and fills the list with
 * that category's products from Product_Info_Table each time a category is chosen. Each row is
 * bound by MGOrderFromActivityAdapter, whose checkboxes write order lines to the same database.
 * The Add button clears the Finalize_order_Action preference and opens
 * MGSelectedOrderItemDisplayActivity to show the ticked items. Both the back key and the back menu
 * item open a confirmation dialog. Confirming it replaces this screen with
 * MGNonProductiveActivity.
 */
package com.ralleria.wheel.orderManagersModule;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MGOrderFromActivity extends AppCompatActivity {
    SharedPreferences appData;
    Button btn_Order, btn_add_Item;
    Spinner spinnerP_Category_ID, spinnerProduct_ID;
    String Product_Url = "http://api.example/moapi/sss/Get_ProductName_New2.php";
    String P_category_Url = "http://api.example/moapi/sss/GetProduct_Category.php";
    /**
     * Static fields are shared by every instance of the class and outlive it; within this class
     * only ou_id and Login_Sr_ID_order (set in onCreate) and Item_Category_Name_Offline (set on
     * each spinner choice) are written.
     */
    public static String
            Outlet_Id, Login_Sr_ID_order, Login_Sr_ID_order_online,
            Outlet_Site_Code, OutLet_Name, Outlet_Mobile_Number, Outlet_Chanel, Outlet_Sub_Channel, ou_id,
            Outlet_Region_Code, Outlet_Zone_Code, Site_Discount_ID, Day_Name_get;
    public static String ProductName, get_send_Route_ID, GetP_Name, P_Id,
            Item_Category_Name_Offline;
    public static String send_ProductName, DealerName_get, P_Quantity, P_Discount, P_Price, SR_Group_ID;
    public static int counter;
    public static String ii, final_counter, D_Id_get;
    public static String Outlet_id;
    public static int order_id;
    public static EditText pQty, D_amt, D_Percent;
    public static Button btn_Add;
    TableLayout table, tb;
    ProgressBar progressBar;
    ArrayAdapter dataAdapter;
    Cursor cursor;
    DBHandler db;
    public User user;
    TextView tv, tv1, tv2, tv3;
    public MGOrderFromActivityAdapter ListAdapter;
    private ListView listview;
    private ProgressDialog pDialog;
    public ArrayList<String> OutLet_ID = new ArrayList<String>();
    public ArrayList<String> DealerWise_Outlet_name = new ArrayList<String>();
    public ArrayList<String> DealerWise_Outlet_name_Only = new ArrayList<String>();
    public ArrayList<String> Outlet_Mobile = new ArrayList<String>();
    public ArrayList<String> Outlet_Type = new ArrayList<String>();
    public ArrayList<String> Product_ID = new ArrayList<String>();
    public ArrayList<String> Product_name = new ArrayList<String>();

    public ArrayList<String>
            Item_Category = new ArrayList<String>();
    public ArrayList<String>
            Item_Name = new ArrayList<String>();
    public ArrayList<String> Item_gst = new ArrayList<String>();
    public ArrayList<String>
            Item_Price = new ArrayList<String>();
    public ArrayList<String>
            Item_Image = new ArrayList<String>();
    public ArrayList<String>
            Item_Factor = new ArrayList<String>();
    public ArrayList<String>
            Promotion_ID = new ArrayList<String>();
    public ArrayList<String>
            Item_Deafult_Dis = new ArrayList<String>();

    //------------------ Offline---------------------------//
    public List<String> Product_Name_Locally = new ArrayList<String>();
    /**
     * Product_Name_Locally holds the category names in spinner order, so a spinner position
     * indexes straight into it.
     */
    public ArrayList<String> Product_Name_Locally_Search = new ArrayList<String>();
    /**
     * Parallel lists: index i of each list belongs to the same row of Product_Info_Table.
     * ShowSQLiteDB_Products_List clears and refills the eight lists it queries, and the adapter
     * keeps references to these same list objects.
     */
    ArrayList<String> Item_Code_ArrayList = new ArrayList<String>();
    ArrayList<String> sku_code_ArrayList = new ArrayList<String>();
    ArrayList<String> Item_Category_ArrayList = new ArrayList<String>();
    ArrayList<String> Item_Name_ArrayList = new ArrayList<String>();
    ArrayList<String> Item_gst_ArrayList = new ArrayList<String>();
    ArrayList<String> Item_Price_ArrayList = new ArrayList<String>();
    ArrayList<String> Item_Factor_ArrayList = new ArrayList<String>();
    ArrayList<String> Item_R_Unit_ArrayList = new ArrayList<String>();
    ArrayList<String>
            Item_D_Unit_ArrayList = new ArrayList<String>();
    ArrayList<String> Item_Vat_Per_ArrayList = new ArrayList<String>();
    ArrayList<byte[]> Item_Image_ArrayList = new ArrayList<byte[]>();


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_from);
        listview = (ListView) findViewById(R.id.listview_uae);
        tv = (TextView) findViewById(R.id.tvTitle);
        tv.setText("MG Order Form");
        user = new User(getApplicationContext());
        db = new DBHandler(getApplicationContext());
        // Reads the private App_settings preferences; a missing ou_id gives an empty string.
        appData = MGOrderFromActivity.this.getSharedPreferences("App_settings", MODE_PRIVATE);
        ou_id = appData.getString("ou_id", "");
        // Concatenating with an empty string turns the employee id into a String, whatever type
        // getEmpId returns.
        Login_Sr_ID_order = "" + user.getEmpId();
        Log.e("Selected_ouid", ou_id);
        spinnerProduct_ID = (Spinner) findViewById(R.id.spnCategory);
        btn_Add = (Button) findViewById(R.id.btn_Add);
        btn_Add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // commit() writes synchronously, so the cleared Finalize_order_Action value is
                // already stored when the selected-items screen starts.
                final SharedPreferences.Editor editor = appData.edit();
                editor.putString("Finalize_order_Action", "");
                editor.commit();
                Intent i = new Intent(MGOrderFromActivity.this, MGSelectedOrderItemDisplayActivity.class);
                startActivity(i);
            }
        });
        // Runs last, because the spinner listener it installs uses both the list view and the
        // spinner found above.
        Server_Result_Product();
    }

    //-------------------------------Product_Category------------------------------//
    public void Server_Result_Product() {
        // Category names come from the local database through DBHandler. When the list is empty,
        // no adapter or listener is set, and the spinner and product list stay blank without any
        // message.
        Product_Name_Locally = db.getProductCategoryList();
        // Builds a JSONArray only to log how many categories were found.
        Log.d("Rs vvv", "" + new JSONArray(Product_Name_Locally).length());
        if (!Product_Name_Locally.isEmpty()) {
            dataAdapter = new ArrayAdapter(MGOrderFromActivity.this, android.R.layout.simple_spinner_item, Product_Name_Locally);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerProduct_ID.setAdapter(dataAdapter);
            // A Spinner normally reports its initial selection once an adapter is attached, so the
            // first category's products load without a tap.
            spinnerProduct_ID.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, View view, int position, long id) {
                    // Child 0 is the view of the selected item. It can be missing before layout,
                    // which is why a failure here is caught and ignored.
                    try {
                        ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Item_Category_Name_Offline = "";
                    // Works because the spinner's adapter wraps this same list, so positions
                    // match.
                    Item_Category_Name_Offline = Product_Name_Locally.get(position);
                    Log.d("Rs ddd res ", "ProductName_Offline  >>>> " + Item_Category_Name_Offline);
                    ShowSQLiteDB_Products_List(Item_Category_Name_Offline);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
    }

    /**
     * Binds the chosen category through the ? placeholder, so a category name containing quotes
     * cannot break the SQL.
     */
    private void ShowSQLiteDB_Products_List(String Selected_Product_name) {
        SQLiteDatabase sqliteDatabase_product = db.getReadableDatabase();
        cursor = sqliteDatabase_product.rawQuery("select t1.sku_code,t1.Item_Code,t1.Item_Category,t1.Item_Name,t1.Item_Price,t1.R_Unit,t1.D_Unit,t1.Item_Factor \n" +
                "                from Product_Info_Table t1 \n" +
                "where t1.Item_Category=? \n" +
                "Order BY t1.Item_Category", new String[]{Selected_Product_name});
        // The lists are cleared before they are refilled, so products from the previously chosen
        // category do not remain in the new list.
        Item_Code_ArrayList.clear();
        sku_code_ArrayList.clear();
        Item_Category_ArrayList.clear();
        Item_Name_ArrayList.clear();
        Item_Price_ArrayList.clear();
        Item_Factor_ArrayList.clear();
        Item_R_Unit_ArrayList.clear();
        Item_D_Unit_ArrayList.clear();

        // When a category has zero rows, only the toast is shown, and no new adapter is set on the
        // list view.
        if (cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {
                do {
                    // Columns are looked up by name, and each row is added to every list in one
                    // pass, which keeps all the lists the same length and aligned by index.
                    Item_Code_ArrayList.add(cursor.getString(cursor.getColumnIndex("Item_Code")));
                    sku_code_ArrayList.add(cursor.getString(cursor.getColumnIndex("sku_code")));
                    Item_Category_ArrayList.add(cursor.getString(cursor.getColumnIndex("Item_Category")));
                    Item_Name_ArrayList.add(cursor.getString(cursor.getColumnIndex("Item_Name")));
                    Item_Price_ArrayList.add(cursor.getString(cursor.getColumnIndex("Item_Price")));
                    Item_R_Unit_ArrayList.add(cursor.getString(cursor.getColumnIndex("R_Unit")));
                    Item_D_Unit_ArrayList.add(cursor.getString(cursor.getColumnIndex("D_Unit")));
                    Item_Factor_ArrayList.add(cursor.getString(cursor.getColumnIndex("Item_Factor")));
                }
                while (cursor.moveToNext());
            }
            // A new adapter is built for each selection, so its per-row checkbox array is sized to
            // this category's row count.
            ListAdapter = new MGOrderFromActivityAdapter(
                    MGOrderFromActivity.this, sku_code_ArrayList, Item_Code_ArrayList, Item_Category_ArrayList,
                    Item_Name_ArrayList,
                    Item_Price_ArrayList, Item_R_Unit_ArrayList,
                    Item_D_Unit_ArrayList,
                    Item_Factor_ArrayList);
            listview.setAdapter(ListAdapter);
        } else {
            Toast toast = Toast.makeText(MGOrderFromActivity.this, "No item under this category List", Toast.LENGTH_LONG);
            View view = toast.getView();
            // Toast.getView() can return null, and in that case the background styling is skipped.
            if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();
        }
        // The values are already copied into lists, so the adapter never reads from the cursor
        // after it is closed.
        cursor.close();


    }

    /**
     * finish() removes this screen, so going back from MGNonProductiveActivity does not return to
     * the order form.
     */
    void goCheck_Out() {
        startActivity(new Intent(MGOrderFromActivity.this, MGNonProductiveActivity.class));
        finish();
    }

    /**
     * Only BUTTON_POSITIVE leads to checkout. "Stay Here" is a neutral button, whose which value
     * matches no case, so the dialog just closes.
     */
    public void show_Check_Out() {
        DialogInterface.OnClickListener listener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case Dialog.BUTTON_POSITIVE:
                                //Yes button clicked
                                goCheck_Out();
                                break;

                            case Dialog.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(MGOrderFromActivity.this);
        // The title and message are custom TextViews in a vertical layout, used instead of the
        // builder's own title and message.
        LinearLayout ll = new LinearLayout(MGOrderFromActivity.this);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView titlee = new TextView(MGOrderFromActivity.this);
        titlee.setText("Notification!");
        titlee.setGravity(Gravity.CENTER);
        titlee.setCompoundDrawablePadding(20);
        titlee.setTextColor(Color.parseColor("#FFFFFF"));
        titlee.setPadding(10, 10, 10, 10);
        titlee.setBackgroundColor(Color.parseColor("#8ec63f"));
        titlee.setTextSize(18);
        TextView msgg = new TextView(MGOrderFromActivity.this);
        msgg.setTypeface(Typeface.SERIF);
        msgg.setText("Do You Want to Check Out ?");
        msgg.setTextColor(Color.parseColor("#000000"));
        msgg.setPadding(20, 20, 20, 20);
        msgg.setBackgroundColor(Color.parseColor("#F5F5F5"));
        msgg.setTextSize(15);
        ll.addView(titlee);
        ll.addView(msgg);
        builder.setView(ll);
        builder.setPositiveButton(Html.fromHtml("<b>Check Out<b>"), listener);
        builder.setNeutralButton(Html.fromHtml("<b>Stay Here<b>"), listener);
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back menu item opens the same confirmation as the back key; every other item goes to
        // the default handling.
        switch (item.getItemId()) {
            case R.id.back:
                show_Check_Out();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super is not called, so the back key never closes the screen directly and leaving is
     * possible only through the dialog.
     */
    @Override
    public void onBackPressed() {
        show_Check_Out();

    }
}
