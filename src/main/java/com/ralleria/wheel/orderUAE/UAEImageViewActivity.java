/*
 * Shows one product's details on a single screen. It reads the item's code, name, image file name,
 * price, category and factor from the launching intent's extras. It loads the picture from the
 * sku_image folder on external storage and lets the user pinch-zoom it through PhotoViewAttacher.
 * The back menu item and the back key both close the screen. Many views and strings are public
 * static, so every instance shares them, and each onCreate overwrites the values left by the last
 * one.
 */
package com.ralleria.wheel.orderUAE;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;

import java.io.File;

import uk.co.senab.photoview.PhotoViewAttacher;

public class UAEImageViewActivity extends AppCompatActivity {
    RelativeLayout productImageLayout;
    /**
     * Static view references point at the views of the most recently created instance until
     * another instance replaces them.
     */
    public static ImageView imageView, label_tv;
    PhotoViewAttacher mAttacher;
    public static EditText D_Amount, D_Percent;
    DBHandler db;
    SharedPreferences appData;
    /**
     * Of these shared strings, onCreate sets only Price, Item_category and Item_Factor, and Code
     * is declared separately.
     */
    public static String Get_Outlet_type, Day_Name_get, Price, P_Id, P_Price, P_Quantity, P_Discount, Login_Sr_ID_order,
            Route_ID_get, Get_Outlet_Id, D_Id_get, Get_OutLet_Name, GetP_Name, DealerName_get, GetBase_Name_get, Item_category, Item_Factor, ITEM_MRP, ITEM_WS_Price, Item_GST;
    private ProgressDialog pDialog;
    Button button_add_Item;
    public static int counter;
    /**
     * Touch-mode constants. The mode field starts at NONE.
     */
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;
    public static String Code, ProductName;
    String img, Item_Name;
    Bitmap theImage;
    private String Ulr_Item_Stock_List = "http://api.example/moapi/sss/Item_Stock_List.php";
    private String Ulr_Get_FOC_Program_Outlet_AND_Item_Wise = "http://api.example/moapi/sss/Check_FOC_OR_Modern_Trade_Single_Item_Wise.php";
    public static TextView textView_Added_Factor, tView, tv1, tv4, tv5, tv_factor, tv6;
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float oldDist = 1f;
    public static EditText edt_quantity, edt_carton;
    Button button_check_foc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uaeimage_view);
        label_tv=findViewById(R.id.label_tv_uae);

        db = new DBHandler(getApplicationContext());
        appData = getSharedPreferences("App_settings", MODE_PRIVATE);
        productImageLayout = findViewById(R.id.mainSlidingImage_uae);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras. Without any, getExtras returns null and this
        // line throws.
        Code = extras.getString("code");
        Item_Name = extras.getString("name");
        img = extras.getString("image");
        Price = extras.getString("price");
        Item_category = extras.getString("category");

        Item_Factor = extras.getString("item_factor");
        imageView = findViewById(R.id.Uae_Image);
        File directory = new File(Environment.getExternalStorageDirectory(), "sku_image");
        // The picture is looked for at <external storage>/sku_image/<image extra>. A null image
        // name makes the File constructor throw.
        File file = new File(directory, img);
        // Only a regular file is decoded. Otherwise, or if it cannot be decoded, the ic_fms mipmap
        // is shown instead.
        if (file.isFile()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(file.getPath());
            if (myBitmap != null) {
                // The image is stretched to a fixed 258x373 pixels without filtering, whatever its
                // aspect ratio.
                imageView.setImageBitmap(Bitmap.createScaledBitmap(myBitmap, 258, 373, false));
            } else {
                imageView.setImageResource(R.mipmap.ic_fms);
            }
        } else {

            imageView.setImageResource(R.mipmap.ic_fms);
        }
        TextView textView = findViewById(R.id.labelzoom);
        textView.setText(Item_Name);
        mAttacher = new PhotoViewAttacher(imageView);
        // The zoom starts from the container layout's current transform matrix.
        mAttacher.setDisplayMatrix(productImageLayout.getMatrix());
        tv1 = findViewById(R.id.tvCode);
        tv1.setText(Code);
        tView = findViewById(R.id.tvName);
        tView.setText(Item_Name);
        tv4 = findViewById(R.id.textView_price1);
        tv4.setText(Price);
        tv5 = findViewById(R.id.textView_Stock);
        // The stock and sold-item views are looked up but given no text here.
        tv6 = findViewById(R.id.textView_Sold_item);
        TextView categoryView = findViewById(R.id.tvCategory);
        categoryView.setText(Item_category);
        TextView factorView = findViewById(R.id.tvFactor);
        factorView.setText(Item_Factor);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back_1, menu);
        return true;
    }

    /**
     * The Back menu item and the hardware back key both end up here.
     */
    void goback() {
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.back) {
            goback();
            return true;
        }

        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goback();
    }


}
