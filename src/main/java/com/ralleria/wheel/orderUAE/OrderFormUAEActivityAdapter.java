/*
 * Binds one row per catalogue item to an order-form list, with an image from the app's files
 * directory, code and name, the ordered quantity in cartons, promotion and discount badges, and a
 * check box. All per-item data sits in parallel lists indexed by list position. Taps on plus,
 * minus and the check box write order rows through DBHandler and then mirror the new row id and
 * quantity into orderIdList and orderQuantityList before refreshing the list. Checking an item
 * either inserts an order line directly, asks the user to choose between FOC and discount, or
 * opens a slab screen that matches the item's promotion type.
 */
package com.ralleria.wheel.orderUAE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.Utils;

import java.io.File;
import java.util.ArrayList;

/**
 * Every list passed in must have the same length as Item_Code, because getCount uses that size and
 * every other list is read at the same position.
 */
public class OrderFormUAEActivityAdapter extends BaseAdapter {
    Context context;
    SharedPreferences appData;
    /**
     * Reassigned on each getView call, so it only ever holds the holder of the row bound most
     * recently; the click listeners use captured locals instead.
     */
    ViewHolder viewHolder;

    public static String Login_Type;
    /**
     * Static, so every adapter instance shares them; insertItem writes P_price, D_amnt and DF_per
     * and reads them back to build the stored strings.
     */
    public static float P_price, D_amnt, DF_per, p_qty;

    /**
     * Reset at every bind and then set from that row's promotion id, so it holds the value for
     * whichever row was bound last.
     */
    public static String Item_Promotion_id = "";

    /***** Order Form Arraylist **********/
    ArrayList<Integer> orderIdList, orderQuantityList;
    /**
     * orderIdList holds the order row id for each item, or 0 when the item is not ordered;
     * orderQuantityList holds its quantity in units, where one carton equals Item_Factor units.
     */
    ArrayList<String> Item_Code, Item_Category, Item_Name, Item_gst, Item_Vat_Per, Item_Price, Item_Factor;
    ArrayList<byte[]> Item_Image ;

    DBHandler db;
    OrderDao orderDao;
    /**
     * Overwritten on every bind with the parsed GST rate of the row being bound.
     */
    public static float gst;
    /**
     * One flag per item, kept here because recycled row views cannot remember their own check
     * state.
     */
    boolean[] checkBoxState;

    /**
     * The lists are stored by reference, so the quantity and id updates made here are visible to
     * the caller's lists too.
     */
    public OrderFormUAEActivityAdapter(Context context, ArrayList<Integer> orderIdList, ArrayList<Integer> orderQuantityList, ArrayList<String> Item_Code, ArrayList<String> Item_Category, ArrayList<String> Item_Name, ArrayList<String> Item_gst, ArrayList<String> Item_Vat_Per, ArrayList<String> Item_Price, ArrayList<String> Item_Factor) {

        this.context = context;
        this.orderIdList = orderIdList;
        this.orderQuantityList = orderQuantityList;
        this.Item_Code = Item_Code;
        this.Item_Category = Item_Category;
        this.Item_Name = Item_Name;
        this.Item_gst = Item_gst;
        this.Item_Vat_Per = Item_Vat_Per;
        this.Item_Price = Item_Price;
        this.Item_Factor = Item_Factor;
        // Sized once at construction, so the item lists must not grow afterwards or indexing this
        // array by position fails.
        checkBoxState = new boolean[Item_Code.size()];
        db = new DBHandler(this.context);
        orderDao = new OrderDao(this.context);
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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View v = view;
        if (view == null) {

            viewHolder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.row_order_form_uae, parent, false);


            viewHolder.Item_icon = (ImageView) v.findViewById(R.id.Item_icon);
            viewHolder.Item_FOC_icon = (ImageView) v.findViewById(R.id.Item_FOC_icon);
            viewHolder.dis = (Button) v.findViewById(R.id.dis);
            viewHolder.imgPlus = (ImageView) v.findViewById(R.id.imgAdd);
            viewHolder.imgMinus = (ImageView) v.findViewById(R.id.imgMinus);
            viewHolder.tv_Name = (TextView) v.findViewById(R.id.text_item_name);
            viewHolder.tvQuantity = (TextView) v.findViewById(R.id.tvQuantity);
            viewHolder.tvRate = (TextView) v.findViewById(R.id.tvRate);
            viewHolder.checkBox = (CheckBox) v.findViewById(R.id.checkBox);

            v.setTag(viewHolder);
        } else {
            // A recycled view keeps the previous row's widget state, so every widget below is set
            // again for this position.
            viewHolder = (ViewHolder) view.getTag();
        }
        final String code = Item_Code.get(position);
        final String category = Item_Category.get(position);
        final String name = Item_Name.get(position);
        final String item_factor = Item_Factor.get(position);
        final String Gst = Item_gst.get(position);
        final String Vat_Per = Item_Vat_Per.get(position);
        final String price = Item_Price.get(position);
        // Three database lookups run on every bind: the promotion id, the default discount and the
        // promotion type for that id.
        final String Item_Promotion_Id = db.get_Promotion_ID(code);
        final String Item_Deafult_Dis = db.get_Default_Discount(code);
        final String promoType = db.getPromoType(Item_Promotion_Id);
        String image = db.get_UAE_Item_image(code);
        // Keeps only the text after the last slash, for example "a/b/c.png" becomes "c.png"; with
        // no slash lastIndexOf returns -1 and the whole string is kept.
        String imageFileName = image.substring(image.lastIndexOf("/") + 1);

        // Item images are looked up by file name under the sku_image folder in internal storage.
        final File imageDir = new File(context.getFilesDir(), "sku_image");
        File imgFile=new File(imageDir, imageFileName);

        if (imgFile.isFile())
        {
            // decodeFile returns null for a file it cannot decode, and that case falls back to the
            // default icon.
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getPath());
            if (myBitmap != null) {
                // Scaled to a fixed 150 by 120 pixels, ignoring the aspect ratio, without
                // filtering.
                Bitmap resized = Bitmap.createScaledBitmap(myBitmap, 150, 120, false);
                viewHolder.Item_icon.setImageBitmap(resized);
            } else {
                viewHolder.Item_icon.setImageResource(R.mipmap.ic_fms);
            }
        }
        else
        {
            viewHolder.Item_icon.setImageResource(R.mipmap.ic_fms);
        }


        // Throws NumberFormatException if the stored GST value is not numeric.
        gst = Float.parseFloat(Gst);


        // A return value of 1 marks the item as already selected in the stored order.
        int ivalue = db.get_Selected_ItemUAE(code);


        String Item_Deafult_Dis1;
        // Only the exact string "0" counts as no discount; a value such as "0.0" would still show
        // a badge.
        if (Item_Deafult_Dis.equalsIgnoreCase("0")) {
            Item_Deafult_Dis1 = "";
        } else {
            Item_Deafult_Dis1 = Item_Deafult_Dis;
        }

        Item_Promotion_id = "";
        // The literal text "null" from the database is treated the same as an empty id.
        if (Item_Promotion_Id.equalsIgnoreCase("null")) {
            Item_Promotion_id = "";
        } else if (Item_Promotion_Id.equalsIgnoreCase("")) {
            Item_Promotion_id = "";
        } else {
            Item_Promotion_id = Item_Promotion_Id;
        }

        // This only ever sets the flag, so a row that is already checked is never unchecked here.
        if (ivalue == 1) {
            viewHolder.checkBox.setChecked(true);
            checkBoxState[position] = true;

        }

        if (Item_Promotion_id.equalsIgnoreCase("")) {
            viewHolder.Item_FOC_icon.setBackgroundResource(android.R.color.transparent);
        } else {
            viewHolder.Item_FOC_icon.setBackgroundResource(R.drawable.dddd);
        }

        if (Item_Deafult_Dis1.equals("")) {
            viewHolder.dis.setBackgroundResource(android.R.color.transparent);
            viewHolder.dis.setText("");
        } else {
            viewHolder.dis.setBackgroundResource(R.drawable.dddd);
            // For a stored default discount of "5" the badge shows "5%".
            viewHolder.dis.setText(Item_Deafult_Dis1 + "%");
        }

        viewHolder.tv_Name.setText(code + "\n" + name);

        // Shows whole cartons, not units; see getCartoon.
        viewHolder.tvQuantity.setText(getCartoon(position));
        viewHolder.tvRate.setText("");

        // Applied after the database check above, so a recycled view shows this row's state and
        // not the previous one's.
        viewHolder.checkBox.setChecked(checkBoxState[position]);
        viewHolder.imgPlus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Adds one carton's worth of units: with a factor of 12 a quantity of 24 becomes
                // 36 and the row shows 3. With no quantity yet, a new order line of one carton is
                // inserted instead.
                int getQuantity = Integer.parseInt(Item_Factor.get(position));
                int fromOrder = orderQuantityList.get(position);
                if (fromOrder <= 0) {
                    insertItem(position, item_factor, price, code, category, name, Gst, Vat_Per);
                } else {
                    int FinalQty = fromOrder + getQuantity;
                    db.updateOrderQuantityUAE(orderIdList.get(position), FinalQty);
                    orderQuantityList.set(position, FinalQty);
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int getQuantity = Integer.parseInt(Item_Factor.get(position));
                int fromOrder = orderQuantityList.get(position);
                // Subtracts a carton only while at least one carton would remain, so with a factor
                // of 12 a quantity of 12 stays at 12; removing the item is done only by unchecking
                // it.
                if (fromOrder > getQuantity) {
                    int FinalQty = fromOrder - getQuantity;
                    db.updateOrderQuantityUAE(orderIdList.get(position), FinalQty);
                    orderQuantityList.set(position, FinalQty);
                    notifyDataSetChanged();
                }
            }
        });

        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float vatPercent = Float.parseFloat(Vat_Per);
                if (((CheckBox) view).isChecked()) {
                    // These tests use the raw promotion id from the database, not the normalized
                    // Item_Promotion_id field. With both a promotion and a default discount, the
                    // user chooses between them in a dialog.
                    if (!Item_Promotion_Id.equals("") && (!Item_Deafult_Dis1.equals(""))) {
                        Check_Discount_Promotion_Dialog(code, name, Gst, Item_Promotion_Id, price, category, item_factor, Item_Deafult_Dis1, promoType, Vat_Per);

                    } else if (!Item_Promotion_Id.equals("")) {
                        if (promoType.equalsIgnoreCase("FOC")) {
                            Intent focSlab = new Intent(context, UAEGetFOCSlabActivity.class);
                            focSlab.putExtra("code", code);
                            focSlab.putExtra("name", name);
                            focSlab.putExtra("Item_Promotion_Id", Item_Promotion_Id);
                            focSlab.putExtra("price", price);
                            focSlab.putExtra("category", category);
                            focSlab.putExtra("Gst", Gst);
                            focSlab.putExtra("Vat", Vat_Per);
                            focSlab.putExtra("item_factor", item_factor);
                            context.startActivity(focSlab);

                        } else if (promoType.equalsIgnoreCase("Discount")) {
                            Intent discountSlab = new Intent(context, UAEGetDiscountSlabActivity.class);
                            discountSlab.putExtra("code", code);
                            discountSlab.putExtra("name", name);
                            discountSlab.putExtra("Item_Promotion_Id", Item_Promotion_Id);
                            discountSlab.putExtra("price", price);
                            discountSlab.putExtra("category", category);
                            discountSlab.putExtra("Gst", Gst);
                            discountSlab.putExtra("Vat", Vat_Per);
                            discountSlab.putExtra("item_factor", item_factor);
                            context.startActivity(discountSlab);

                        } else if (promoType.equalsIgnoreCase("Value")) {
                            Intent valueSlab = new Intent(context, UAEGetValueSlabActivity.class);
                            valueSlab.putExtra("code", code);
                            valueSlab.putExtra("name", name);
                            valueSlab.putExtra("Item_Promotion_Id", Item_Promotion_Id);
                            valueSlab.putExtra("price", price);
                            valueSlab.putExtra("category", category);
                            valueSlab.putExtra("Gst", Gst);
                            valueSlab.putExtra("Vat", Vat_Per);
                            valueSlab.putExtra("item_factor", item_factor);
                            context.startActivity(valueSlab);
                        }
                    } else {
                        // Worked example: price 10 and factor 12 give p_price 120; a 5% discount
                        // gives DamntC 6; 5% GST gives p_gst 6; 5% VAT stores (120 - 6 + 6) * 5 /
                        // 100 = 6.0 as the order total.
                        if (!Item_Deafult_Dis1.equals("")) {
                            float p_price = 0, DamntC, dis;
                            try {
                                p_price = 1 * (Float.parseFloat(price) * Float.parseFloat(item_factor));

                                if (!Item_Deafult_Dis1.equals("")) {
                                    dis = Float.parseFloat(Item_Deafult_Dis1);
                                    DamntC = (p_price * dis / 100);
                                } else {
                                    dis = 0;
                                    DamntC = 0;
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                dis = 0;
                                DamntC = 0;
                            }
                            String sDamntC = Float.toString(DamntC);
                            String sdis = Float.toString(dis);
                            String sp_Promo = "0.0";
                            String sp_price = Float.toString(p_price);
                            // Parsed outside the try, so a non-numeric GST value still throws
                            // here.
                            float p_gst = p_price * Float.parseFloat(Gst) / 100;
                            float Namount = 1 * (p_price - DamntC + p_gst) * vatPercent / 100;
                            String sOrderTotal = Float.toString(Namount);

                            int result = db.insertOrderUAE(code, category, name, price, item_factor, sp_Promo, sp_price, sDamntC, sdis, Gst, sOrderTotal, Vat_Per);

                            // A positive result is taken as the new order row id and stored with
                            // one carton as the quantity.
                            if (result > 0) {
                                orderIdList.set(position, result);
                                orderQuantityList.set(position, Integer.parseInt(item_factor));
                                notifyDataSetChanged();
                            }
                        } else {
                            insertItem(position, item_factor, price, code, category, name, Gst, Vat_Per);
                        }
                    }

                } else {  // delete from order
                    // Unchecking deletes the item's order line and resets its id and quantity to
                    // 0, so the row shows 0 cartons.
                    checkBoxState[position] = false;
                    int row1 = db.Uae_delete_Non_P_Order_Last_UploadUAE(code);
                    int row = db.Check_Item_ID_From_Buy_Tag_Table(code);
                    String Item_code = db.Check_Get_FOC_Item_TagUAE(code);
                    orderIdList.set(position, 0);
                    orderQuantityList.set(position, 0);
                    notifyDataSetChanged();
                    // The dependent tag, FOC and free-item rows for the code returned by the FOC
                    // tag lookup are removed only when both earlier calls return exactly 1.
                    if (row1 == 1 && row == 1) {
                        db.delete_All_Item_Tag_Promo_Discount_From_Order_Table(Item_code);
                        db.delete_BUY_Item_From_Order_Table(Item_code);
                        db.delete_BUY_Item_From_FOC_Tag_Table(Item_code);
                        db.delete_Free_Item_From_Order_table(Item_code);
                        db.delete_FREE_Item_FOC_Tag_Table(Item_code);


                    }
                }
            }
        });

        viewHolder.Item_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bare image file name, not the full path, to the image viewer.
                Intent intent = new Intent(context, UAEImageViewActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("name", name);
                intent.putExtra("image", imageFileName);
                intent.putExtra("price", price);
                intent.putExtra("category", category);
                intent.putExtra("item_factor", item_factor);
                context.startActivity(intent);

            }
        });
        return v;
    }

    /**
     * Inserts a one-carton order line with no discount or promotion. Example: price 10 and qty 12
     * give P_price 120; 5% GST gives 6; 5% VAT gives a stored total of 126 * 5 / 100 = 6.3. A
     * result of 0 or less is reported as a duplicate entry and the check box is reset.
     */
    void insertItem(int position, String qty, String price, String code, String category, String name, String Gst, String Vat_Per) {
        checkBoxState[position] = true;

        float q_cartoon = 0;
        try {
            q_cartoon = Float.parseFloat(qty);
            P_price = 1 * (Float.parseFloat(price) * q_cartoon);
            D_amnt = 0;
            DF_per = 0;


        } catch (NumberFormatException e) {
            // If qty fails to parse, P_price, D_amnt and DF_per keep whatever values the last
            // successful call left in these shared static fields.
            e.printStackTrace();
        }

        // D_amnt is 0 after a successful parse, so the promotion and discount amounts are both
        // stored as "0.0".
        String sp_Promo = Float.toString(D_amnt);
        String sD_Amnt = Float.toString(D_amnt);
        String sP_price = Float.toString(P_price);
        String sDF_per = Float.toString(DF_per);

        // GST is computed on the undiscounted line price using the item's own rate.
        float p_gst = P_price * Float.parseFloat(Gst) / 100;

        float vatPercent = Float.parseFloat(Vat_Per);
        float Namount = 1 * (P_price - D_amnt + p_gst) * vatPercent / 100;
        String sOrder_Total = Float.toString(Namount);

        int result = db.insertOrderUAE(code, category, name, price, qty, sp_Promo, sP_price, sD_Amnt, sDF_per, Gst, sOrder_Total, Vat_Per);

        if (result > 0) {
            orderIdList.set(position, result);
            // qty must be an integer string here; a value like "12.0" throws NumberFormatException
            // even though the float parse above accepted it.
            orderQuantityList.set(position, Integer.parseInt(qty));
            notifyDataSetChanged();
        } else {
            checkBoxState[position] = false;
            notifyDataSetChanged();
            Utils.showToast(context, "Already Added Same Item Same Quantity!");
        }
    }

    /**
     * Integer division gives whole cartons, for example 30 units with a factor of 12 give 2, and a
     * factor of 0 throws ArithmeticException.
     */
    String getCartoon(int position) {

        int mFactor = Integer.parseInt(Item_Factor.get(position));
        int Qty = orderQuantityList.get(position);
        int cartoon = Qty / mFactor;

        return "" + cartoon;
    }

    /**
     * Starts the slab screen that matches the promotion type, using the same extras keys as the
     * check box handler. Any other type starts nothing.
     */
    void focSlabDetails(String code, String name, String Item_Promotion_Id, String price, String category, String item_factor,String promoType,String Gst,String Vat_Per) {

        if (promoType.equalsIgnoreCase("FOC")) {
            Intent focSlab = new Intent(context, UAEGetFOCSlabActivity.class);
            focSlab.putExtra("code", code);
            focSlab.putExtra("name", name);
            focSlab.putExtra("Item_Promotion_Id", Item_Promotion_Id);
            focSlab.putExtra("price", price);
            focSlab.putExtra("category", category);
            focSlab.putExtra("item_factor", item_factor);
            focSlab.putExtra("Gst",Gst);
            focSlab.putExtra("Vat",Vat_Per);


            context.startActivity(focSlab);

        } else if (promoType.equalsIgnoreCase("Discount")) {
            Intent discountSlab = new Intent(context, UAEGetDiscountSlabActivity.class);
            discountSlab.putExtra("code", code);
            discountSlab.putExtra("name", name);
            discountSlab.putExtra("Item_Promotion_Id", Item_Promotion_Id);
            discountSlab.putExtra("price", price);
            discountSlab.putExtra("category", category);
            discountSlab.putExtra("item_factor", item_factor);
            discountSlab.putExtra("Gst",Gst);
            discountSlab.putExtra("Vat",Vat_Per);
            context.startActivity(discountSlab);

        } else if (promoType.equalsIgnoreCase("Value")) {
            Intent valueSlab = new Intent(context, UAEGetValueSlabActivity.class);
            valueSlab.putExtra("code", code);
            valueSlab.putExtra("name", name);
            valueSlab.putExtra("Item_Promotion_Id", Item_Promotion_Id);
            valueSlab.putExtra("price", price);
            valueSlab.putExtra("category", category);
            valueSlab.putExtra("Gst",Gst);
            valueSlab.putExtra("Vat",Vat_Per);
            valueSlab.putExtra("item_factor", item_factor);
            context.startActivity(valueSlab);
        }

    }

    /**
     * Asks whether to apply the FOC promotion or the default discount. FOC opens the slab screen;
     * Discount inserts a one-carton line priced the same way as the check box's discount-only
     * path. Any other dialog result does nothing.
     */
    public void Check_Discount_Promotion_Dialog( String code, String name, String Gst, String Item_Promotion_Id, String price, String category, String item_factor,String Item_Deafult_Dis,String promoType,String Vat_Per) {

        DialogManager.build(context).setTitle("Confirmation").setContent("This item contains FOC and discount both. What do you want?")
                .setPositiveTitle("FOC").setNegativeTitle("Discount")
                .show(option -> {
                        // POSITIVE = FOC, NEGATIVE = Discount
                        if (option == DialogManager.POSITIVE) {

                            focSlabDetails(code, name, Item_Promotion_Id, price, category, item_factor,promoType,Gst,Vat_Per);


                        } else if (option == DialogManager.NEGATIVE) {


                            // Same calculation as the check box path: price 10, factor 12, a 5%
                            // discount, 5% GST and 5% VAT store 6.0 as the VAT amount.
                            float vatPercent = Float.parseFloat(Vat_Per);
                            float p_price = 0, DamntC, dis;
                            try {
                                p_price = 1 * (Float.parseFloat(price) * Float.parseFloat(item_factor));

                                if (!Item_Deafult_Dis.equals("")) {
                                    dis = Float.parseFloat(Item_Deafult_Dis);
                                    DamntC = (p_price * dis / 100);
                                } else {
                                    dis = 0;
                                    DamntC = 0;
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                dis = 0;
                                DamntC = 0;
                            }
                            String sp_price = Float.toString(p_price);
                            String sDamntC = Float.toString(DamntC);
                            String sdis = Float.toString(dis);
                            float p_gst = Float.parseFloat(Gst) * p_price / 100;
                            String vatAmount = Float.toString((p_price - DamntC + p_gst) * vatPercent / 100);
                            String sp_Promo = "0.0";

                            int success = db.insertOrderUAE(code, category, name, price, item_factor, sp_Promo, sp_price, sDamntC, sdis, Gst, vatAmount, Vat_Per);
                            // A successful insert stores the new order row id and quantity for the
                            // item's row and shows a toast.
                            if (success > 0) {
                                // The callback has no position, so the row is found again by code;
                                // indexOf returns the first match, or -1 when the code is absent,
                                // and in that case no row is updated but the toast still shows.
                                int pos = Item_Code.indexOf(code);
                                if (pos >= 0) {
                                    orderIdList.set(pos, success);
                                    orderQuantityList.set(pos, Integer.parseInt(item_factor));
                                    checkBoxState[pos] = true;
                                    notifyDataSetChanged();
                                }
                                Utils.showToast(context, "Add Item SuccessFully!");
                            }
                        }

                });

    }

    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    static class ViewHolder {
        TextView tvRate, tvQuantity, tv_Name, tv_code, tv_category;
        ImageView imgPlus, imgMinus, Item_icon, Item_FOC_icon;
        Button dis;
        CheckBox checkBox;
    }

}
