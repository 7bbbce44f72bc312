/*
 * Binds per-product parallel lists to list rows. Each row shows the SKU and name, an image from
 * external storage, a gift icon for free-of-charge items, and a checkbox. Ticking a box inserts a
 * one-unit order line into the local database through DBHandler; unticking deletes the line by
 * item code. Tick state is kept per position in checkBoxState and seeded from
 * db.get_Selected_Item, so recycled row views show the right state. Tapping the gift icon of a
 * free-of-charge item opens MGProductDetailsFocAddActivity with that row's values.
 */
package com.ralleria.wheel.orderManagersModule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;

import java.io.File;
import java.util.ArrayList;

public class MGOrderFromActivityAdapter extends BaseAdapter {
    ArrayList<byte[]> Item_Image;
    ArrayList<String> Item_gst, Item_Vat_Per;

    /**
     * These are the caller's own list objects, not copies. getCount uses Item_Code, so every other
     * list must be at least as long.
     */
    ArrayList<String> SKU_Code, Item_Code,
            Item_Category, Item_Name, Item_R_Unit_ArrayList,
            Item_D_Unit_ArrayList, Item_Price, Item_Factor;
    DBHandler db;
    public static String Item_Promotion_id = "";
    public static String Login_Type;
    /**
     * Static, so shared by all instances. In this class only P_price is written, in the checkbox
     * click, and it is read right afterwards to build P_Price1.
     */
    public static float P_price, p_qty, D_amnt, gst, DF_per;

    Context context;
    SharedPreferences appData;
    /**
     * Reassigned on every getView call, so it only holds the holder of the row being bound at that
     * moment.
     */
    ViewHolder viewHolder;
    /**
     * Sized once, from Item_Code at construction. The lists must not grow while this adapter is in
     * use, or a later position would fall outside the array.
     */
    boolean[] checkBoxState;

    public MGOrderFromActivityAdapter(Context context,
                                      ArrayList<String> SKU_Code,
                                      ArrayList<String> Item_Code, ArrayList<String> Item_Category,
                                      ArrayList<String> Item_Name,
                                      ArrayList<String> Item_Price,
                                      ArrayList<String> Item_R_Unit_ArrayList,
                                      ArrayList<String> Item_D_Unit_ArrayList,
                                      ArrayList<String> Item_Factor) {
        this.context = context;
        this.SKU_Code = SKU_Code;
        this.Item_Code = Item_Code;
        this.Item_Category = Item_Category;
        this.Item_Name = Item_Name;
        this.Item_Price = Item_Price;
        this.Item_R_Unit_ArrayList = Item_R_Unit_ArrayList;
        this.Item_D_Unit_ArrayList = Item_D_Unit_ArrayList;
        this.Item_Factor = Item_Factor;
        checkBoxState = new boolean[Item_Code.size()];
    }

    @Override
    public int getCount() {
        return Item_Code.size();
    }

    @Override
    public Object getItem(int position) {
        return Item_Code.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the rows have no separate numeric key.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Inflates only when ListView offers no recycled view; the holder stored in the tag saves
        // repeated findViewById calls.
        if (view == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.row_order_item, parent,
                    false);
            viewHolder.Item_icon = (ImageView) view.findViewById(R.id.Item_icon);
            viewHolder.Item_FOC_icon = (Button) view.findViewById(R.id.Item_FOC_icon);
            viewHolder.tv_Name = (TextView) view
                    .findViewById(R.id.text_item_name);
            viewHolder.checkBox = (CheckBox) view
                    .findViewById(R.id.checkBox);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        db = new DBHandler(context);
        // These row values are final locals, so the listeners created below act on this position
        // even after the view is later reused for another row.
        final String name = Item_Name.get(position);
        final String code = Item_Code.get(position);
        final String SKU_Code1 = SKU_Code.get(position);
        final String price = Item_Price.get(position);
        final String category = Item_Category.get(position);
        final String item_factor = Item_Factor.get(position);
        final String item_r_unit = Item_R_Unit_ArrayList.get(position);
        final String item_d_unit = Item_D_Unit_ArrayList.get(position);

        /*for image */
        Item_Promotion_id = "";
        // The image is read from fms_image/<item code>.jpg on external storage and scaled to
        // 150x120 without filtering. Without a decodable file the row shows the attendance drawable.
        File dir = new File(Environment.getExternalStorageDirectory(), "fms_image");
        File file = new File(dir, code + ".jpg");
        if (file.isFile()) {
            String filename = file.getPath();
            Bitmap bitmap = BitmapFactory.decodeFile(filename);
            int width = 150;
            int height = 120;
            if (bitmap != null) {
                Bitmap setimage = Bitmap.createScaledBitmap(bitmap, width, height, false);
                viewHolder.Item_icon.setImageBitmap(setimage);
            } else {
                viewHolder.Item_icon.setImageResource(R.drawable.attendance);
            }
        } else {
            viewHolder.Item_icon.setImageResource(R.drawable.attendance);
        }

        // A row already saved in the database becomes checked. Nothing here sets the state to
        // false, so an unchecked row keeps whatever is in checkBoxState.
        if (db.get_Selected_Item(code) == 1) {
            viewHolder.checkBox.setChecked(true);
            checkBoxState[position] = true;
        }

        Log.d("Rs  code NNN", code);
        Log.d("Rs  price NNN", price);
        Log.d("Rs  item_factor NNN", item_factor);
        // The free-of-charge flag is read per bind: a value of 1 shows the gift background, and
        // any other value makes the icon transparent.
        final int FOC_Yes_No = db.Check_Item_FOC(code);
        Log.d("Rs  FOC_Yes_No -- code", FOC_Yes_No + " -- " + code);
        if (FOC_Yes_No == 1) {
            viewHolder.Item_FOC_icon.setBackgroundResource(R.drawable.gift);
        } else {
            viewHolder.Item_FOC_icon.setBackgroundResource(android.R.color.transparent);
        }

        viewHolder.tv_Name.setText(SKU_Code1 + "\n" + name);
        // Required because a recycled view keeps its old tick. For example, if row 0 was ticked
        // and its view is reused for row 5, checkBoxState[5] being false unticks it.
        viewHolder.checkBox.setChecked(checkBoxState[position]);
        // A new listener replaces the previous one on each bind, so a recycled checkbox always
        // acts for its current position.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                // By the time onClick runs the box has already toggled, so isChecked() is the new
                // state.
                if (checkBox.isChecked()) {
                    checkBoxState[position] = true;
                    String numberAsString = "";
                    try {
                        // The factor is parsed only so that an unparsable factor also cancels the
                        // tick; its value is not used afterwards.
                        float factor = Float.parseFloat(item_factor);
                        float pricee = Float.parseFloat(price);
                        P_price = (float) (1.0 * pricee);
                        // Example: a price of "12.5" gives numberAsString "12.50" and P_Price1
                        // "12.5". If either value cannot be parsed, nothing is inserted and the
                        // tick is undone.
                        numberAsString = String.format("%.2f", pricee);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        checkBox.setChecked(false);
                        checkBoxState[position] = false;
                        return;
                    }

                    String P_Price1 = Float.toString(P_price);
                    // Math.round(1) is 1, so every tick orders a quantity of "1".
                    String P_Qty1 = "" + Math.round(1);
                    Log.d("Rs  res none ", code);
                    // Any return value other than 1 counts as a failed insert: the tick is undone
                    // and the duplicate-item toast is shown.
                    int i = db.insertOrder(

                            code,
                            name,
                            category,
                            P_Qty1,
                            numberAsString,
                            item_factor,
                            "0",
                            P_Price1,
                            item_r_unit,
                            item_d_unit,
                            "0");
                    if (i != 1) {
                        checkBox.setChecked(false);
                        checkBoxState[position] = false;
                        Toast toast = Toast.makeText(context, "Already Added Same Item Same Quantity!", Toast.LENGTH_LONG);
                        View view = toast.getView();
                        if (view != null) view.setBackgroundResource(R.drawable.textinputborder);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setView(view);
                        toast.show();
                    }
                } else {
                    checkBoxState[position] = false;
                    // Unticking removes the item's order line by its code and needs no other row
                    // data.
                    db.Uae_delete_Non_P_Order_Last_Upload(code);

                }

            }

        });

        // The flag is checked again at click time, so tapping the icon of an item that is not free
        // of charge does nothing.
        viewHolder.Item_FOC_icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (db.Check_Item_FOC(code) == 1) {
                    Intent intent = new Intent(context, MGProductDetailsFocAddActivity.class);
                    intent.putExtra("code", code);
                    intent.putExtra("name", name);
                    intent.putExtra("image", "");
                    intent.putExtra("price", price);
                    intent.putExtra("category", category);
                    intent.putExtra("item_factor", item_factor);
                    intent.putExtra("item_r_unit", item_r_unit);
                    intent.putExtra("item_d_unit", item_d_unit);
                    intent.putExtra("Comes_From", "1");
                    intent.putExtra("Item_Code", SKU_Code1);
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * Only Item_icon, Item_FOC_icon, tv_Name and checkBox are filled in getView; the other fields
     * stay null.
     */
    static class ViewHolder {
        TextView tv_Name, quantity, Price, tv_category, tv_code;
        ImageView Item_icon;
        Button Item_FOC_icon;
        Button dis;
        CheckBox checkBox;
    }

}
