/*
 * Displays a product read-only: the code, name, price, category and item factor come from intent
 * extras, and the FOC range and offer text come from the local database. onCreate binds these
 * views and then calls Get_FOC_Data, which writes into the two FOC labels. The toolbar back item
 * and the system back both close the activity.
 */
package com.ralleria.wheel.order.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.order.model.OrderInfoLocalDBReport;

import java.util.ArrayList;

public class ProductImageViewActivity extends AppCompatActivity {
    /**
     * SharedPreferences under "App_settings"; this class opens them but does not read from them.
     */
    SharedPreferences appData;
    String Item_Name;
    DBHandler db;
    private String Code, price, Item_category, Item_Factor;
    private TextView tView, tv1, tv4, tv_foc_range, tv_Foc_offer;
    private int max_qty = 0, min_qty = 0;
    private int Free_item_qty = 0;

    private ArrayList<OrderInfoLocalDBReport> Get_All_FOC_Details_Data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uaepdetails);


        tv_foc_range = (TextView) findViewById(R.id.textView_FOC_Range);

        tv_Foc_offer = (TextView) findViewById(R.id.textView_Get_Offer);

        db = new DBHandler(getApplicationContext());

        appData = getSharedPreferences("App_settings", MODE_PRIVATE);

        Bundle extras = getIntent().getExtras();
        // The extras must be present: "code" is the item id used for the FOC lookup, while
        // "SKU_Code" is only displayed.
        Code = extras.getString("code");
        String Item_SKU_Code = extras.getString("SKU_Code");
        Item_Name = extras.getString("name");
        price = extras.getString("price");
        Item_category = extras.getString("category");
        Item_Factor = extras.getString("item_factor");


        tv1 = (TextView) findViewById(R.id.tvCode);
        tv1.setText(Item_SKU_Code);

        tView = (TextView) findViewById(R.id.tvName);
        tView.setText(Item_Name);


        tv4 = (TextView) findViewById(R.id.textView_price1);
        tv4.setText(price);

        TextView tv5 = (TextView) findViewById(R.id.tvCategory);
        tv5.setText(Item_category);

        TextView tv6 = (TextView) findViewById(R.id.tvFactor);
        tv6.setText(Item_Factor);

        Get_FOC_Data(Code);
    }


    /**
     * Each rule row overwrites the two labels, so with several rows only the last row's text
     * remains. With no rows, the labels keep their layout text.
     */
    public void Get_FOC_Data(String item_id) {
        max_qty = 0;
        min_qty = 0;
        Free_item_qty = 0;
        Get_All_FOC_Details_Data = db.Get_all_Foc_Details(item_id);
        int foc_size = Get_All_FOC_Details_Data.size();
        if (foc_size > 0) {
            for (int i = 0; i < foc_size; i++) {
                max_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getMax_buy_qty());
                min_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getMin_buy_qyt());
                Get_All_FOC_Details_Data.get(i).getFree_item_code();
                Free_item_qty = Integer.parseInt(Get_All_FOC_Details_Data.get(i).getFree_item_qty());
                Get_All_FOC_Details_Data.get(i).getFree_item_price();
                String Discount = Get_All_FOC_Details_Data.get(i).getDiscount_percente();


                // The range shows the maximum and then the minimum, such as "10-3"; the offer
                // shows the free quantity and the discount text.
                tv_foc_range.setText(max_qty + "-" + min_qty);
                tv_Foc_offer.setText(Free_item_qty + "/" + Discount);
            }
            // The list is emptied once the labels are set.
            Get_All_FOC_Details_Data.clear();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back_1, menu);
        return true;
    }

    void goback() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item "back" closes the screen; any other item goes to the default handling.
        switch (item.getItemId()) {
            case R.id.back:
                goback();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goback();
    }


}
