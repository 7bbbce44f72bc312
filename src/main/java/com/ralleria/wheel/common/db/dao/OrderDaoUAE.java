/*
 * Keeps the order-taking app's local SQLite data. It reads routes, outlets, products, promotions
 * and discounts, writes order headers and order lines, and empties tables before fresh data is
 * loaded. Every method goes through the one DBHandler made in the constructor and asks it for a
 * readable or writable database on each call. Some methods close the handler when they finish and
 * others leave it open. Rows are read through private cursor helpers that turn missing columns or
 * NULL strings into empty or zero defaults, and parse methods build model objects from those rows.
 * The clear methods delete rows and also reset each table's sqlite_sequence entry, and getUId
 * reads that sequence to work out the next Order_Table id.
 */
package com.ralleria.wheel.common.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.dataStore.PromoFreeItem;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.dataStore.PromotionBuyItem;
import com.ralleria.wheel.order.model.MspItem;
import com.ralleria.wheel.order.model.OrderMaster;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.order.model.Route;
import com.ralleria.wheel.orderUAE.model.DefaultDiscount;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.order.model.Reason;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderDaoUAE {
    /**
     * The one handler behind every query in this class. getReadable and getWriteable hand out
     * databases from it, and close() is called on it by getBaseName, getDepoNames, getDepoCodes,
     * getMspId, getRoutes, getProductCategories and the two order-delete methods.
     */
    private DBHandler db;

    public OrderDaoUAE(Context context) {

        db = new DBHandler(context);
    }
    /**
     * Returns "" when the column is absent from the result set (index below zero) or when the
     * value is SQL NULL. This lets one parser serve queries that select different column sets. For
     * example, parseProduct run on a getOrders row with no matching product gives "" for the item
     * name instead of throwing.
     */
    private String getStringData(Cursor c, String columnName) {
        int columnIndex = c.getColumnIndex(columnName);
        if (columnIndex < 0) {
            return "";
        }
        String dbValue = c.getString(c.getColumnIndex(columnName));
        return dbValue != null ? dbValue : "";
    }


    /**
     * Returns 0 when the column is not in the result set. Callers treat 0 as "no joined row", for
     * example P_ID > 0 to decide whether a cart line exists.
     */
    private Integer getIntData(Cursor c, String columnName) {
        int columnIndex = c.getColumnIndex(columnName);
        if (columnIndex < 0) {
            return 0;
        }
        return c.getInt(columnIndex);
    }

    /**
     * Double version of the lookup above. A missing column gives 0.0, so prices and discounts from
     * absent joins read as zero.
     */
    private Double getDoubleData(Cursor c, String columnName) {
        int columnIndex = c.getColumnIndex(columnName);
        if (columnIndex < 0) {
            return 0.0;
        }
        return c.getDouble(c.getColumnIndex(columnName));
    }
    /**
     * Reads Base_Name from the first row of distribution and closes the handler. If the table is
     * empty, the result is the literal fallback "Base_Name", not an empty string.
     */
    public String getBaseName(){
        SQLiteDatabase database = db.getReadable();
        final String dbQuery = "select Base_Name from distribution";
        Cursor c = database.rawQuery(dbQuery, null);
        String base_name = "Base_Name";
        // Only the first row is used, even if distribution holds several.
        if(c.getCount()>0){
            c.moveToFirst();
            base_name = getStringData(c,"Base_Name");
        }
        c.close();
        db.close();
        return base_name;
    }
    /**
     * Lists depot names. GROUP BY ID gives one row per ID, and DISTINCT then drops repeated names,
     * so two IDs that share a name give one entry. No rows gives an empty list.
     */
    public List<String> getDepoNames() {
        List<String> result = new ArrayList<String>();
        SQLiteDatabase database = db.getWriteable();
        final String sql = "SELECT DISTINCT Dpo_Name FROM Depo_Table GROUP BY ID";
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    result.add(getStringData(cursor, "Dpo_Name"));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return result;
    }
    /**
     * Same query shape as getDepoNames, but it returns depot codes. The cursor and handler are
     * closed only inside the branch that found rows.
     */
    public List<String> getDepoCodes() {
        List<String> result = new ArrayList<String>();
        SQLiteDatabase database = db.getWriteable();
        final String sql = "SELECT DISTINCT Dpo_Code FROM Depo_Table GROUP BY ID";
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    result.add(getStringData(cursor, "Dpo_Code"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        }
        return result;
    }

    /**
     * Returns the MSP_ID of the first group in MSP_Item_MSP_Locally_New, or 0 when that table is
     * empty. Because of the grouping, only one id comes back even when several distinct ids exist.
     */
    public int getMspId() {
        SQLiteDatabase database = db.getWriteable();
        String dbQuery = "SELECT MSP_ID FROM MSP_Item_MSP_Locally_New Group by MSP_ID";
        Cursor cursor = database.rawQuery(dbQuery, null);
        int mspId = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            mspId = getIntData(cursor, "MSP_ID");
        }
        cursor.close();
        db.close();
        return mspId;
    }

    /**
     * Writes one order header into Order_Master_Table and returns the new row id cast to int.
     * SQLiteDatabase.insert returns -1 on failure. The positon argument becomes Order_Unique_ID
     * and companyId becomes SR_ID.
     */
    public int insertOrderToMaster(String positon, String companyId, String dealerId, String dealerName, String outletGroupId, String outletId, String outletName, String outletMobileNo, String exceptionId, String exceptionNote, String order_Time, String routeId, String distance, String location,String deliveryDate , String groupId, String orderType, String orderStatus, String itemPriceListId, String mspId ){
        Calendar c = Calendar.getInstance();
        // The date is the device's current day in yyyy-MM-dd form, the same form used elsewhere in
        // this class to match orders to today.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

        ContentValues Odervalues = new ContentValues();
        Odervalues.put("Order_Unique_ID", positon);
        Odervalues.put("SR_ID", companyId);
        Odervalues.put("D_ID", dealerId);
        Odervalues.put("D_Name", dealerName);
        Odervalues.put("ou_id", outletGroupId);
        Odervalues.put("Outlet_ID", outletId);
        Odervalues.put("Outlet_Name", outletName);
        Odervalues.put("OutLet_Mobile_Number", outletMobileNo);

        Odervalues.put("Date", formattedDate);
        Odervalues.put("Delivery_Date", deliveryDate);
        Odervalues.put("Order_time", order_Time);
        Odervalues.put("Route_ID", routeId);

        Odervalues.put("Site_MSP_ID", mspId);
        Odervalues.put("Group_ID", groupId);
        Odervalues.put("User_Location", location);
        Odervalues.put("Order_Type", orderType);
        Odervalues.put("Order_Status", orderStatus);
        Odervalues.put("Item_Price_List", itemPriceListId);
        Odervalues.put("Exception_id", exceptionId);
        Odervalues.put("Exception_note", exceptionNote);
        Odervalues.put("Outlet_Distance", distance);
        // New rows always start with is_synced 0, marking them as not yet uploaded.
        Odervalues.put("is_synced", 0);

        return (int) db.getWriteable().insert("Order_Master_Table", null, Odervalues);
    }
    /**
     * Writes one order line into Offline_Both_Order_Table and returns its row id, or -1 if the
     * insert fails. The header's Date rule applies here too: today's date, not deliveryDate.
     */
    public int insertOrderDetails(String companyId,String dealerId,String delearName,String outletId,String outletName,String outletMobile,String productId,String productName,String productCategory, String productQty ,String promoDiscount, String promoItemId,String specialDiscount, String defaultDiscount,String excise, String vat,String totalPrice,String orderTime, String r_unit,String d_unit, String deliveryDate,String routeId,String location, String groupId,String rate,String positon,String linekey,String itemFactor){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

        ContentValues Ordervalues = new ContentValues();

        Ordervalues.put("Order_Unique_ID", positon);
        Ordervalues.put("SR_ID", companyId);
        Ordervalues.put("D_ID", dealerId);
        Ordervalues.put("D_Name", delearName);
        Ordervalues.put("Outlet_ID", outletId);
        Ordervalues.put("Outlet_Name", outletName);
        Ordervalues.put("OutLet_Mobile_Number", outletMobile);
        Ordervalues.put("P_ID", productId);
        Ordervalues.put("P_Name", productName);
        Ordervalues.put("P_Item", productCategory);
        Ordervalues.put("P_Qty", productQty);
        Ordervalues.put("Rate", rate);
        Ordervalues.put("Promo_Discount", promoDiscount);
        Ordervalues.put("df_Discount", defaultDiscount);
        Ordervalues.put("sp_Discount", specialDiscount);
        Ordervalues.put("vat_percent", vat);
        Ordervalues.put("excise_percent", excise);
        // The same promoItemId is stored in both promo_ref and Tag_Item_ID.
        Ordervalues.put("promo_ref", promoItemId);
        Ordervalues.put("Tag_Item_ID", promoItemId);
        Ordervalues.put("P_T_Price", totalPrice);
        Ordervalues.put("Date", formattedDate);
        Ordervalues.put("Order_time", orderTime);
        Ordervalues.put("R_Unit", r_unit);
        Ordervalues.put("D_Unit", d_unit);
        Ordervalues.put("Delivery_Date", deliveryDate);
        Ordervalues.put("Route_ID", routeId);
        Ordervalues.put("Group_ID", groupId);
        Ordervalues.put("User_Location", location);
        Ordervalues.put("line_key",linekey);
        Ordervalues.put("Item_Factor", itemFactor);
        Ordervalues.put("is_synced", 0);
        return (int) db.getWriteable().insert("Offline_Both_Order_Table", null, Ordervalues);
    }

    /**
     * Copies an OrderMaster into order_master. Returns 1 when insert returns without throwing and
     * 0 when an exception is caught. insert returns -1 for a rejected row, and that value is not
     * checked, so 1 does not by itself prove a row was stored.
     */
    public int insertIntoMaster(OrderMaster orderMaster) {


        try {
        // The date is formatted inside the try, so a failure here also ends in the 0 return.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

            ContentValues values = new ContentValues();
            values.put("uid", orderMaster.getUId());
            values.put("sr_id", orderMaster.getSrId());
            values.put("dealer_id", orderMaster.getDealerId());
            values.put("dealer_name", orderMaster.getDealerName());
            // The organization id is written to the column spelled comapny_id. The spelling must
            // match the table definition.
            values.put("comapny_id", orderMaster.getOrganizationId());
            values.put("outlet_id", orderMaster.getOutletId());
            values.put("outlet_name", orderMaster.getOutletName());
            values.put("outlet_mobile", orderMaster.getOutletMobile());

            // getOutletsByRoute compares this column with today's yyyy-MM-dd string to show each
            // outlet's latest order type for the day.
            values.put("date", formattedDate);
            values.put("delivery_date", orderMaster.getDeliveryDate());
            values.put("order_time", orderMaster.getOrderTime());
            values.put("route_id", orderMaster.getRouteId());

            values.put("msp_id", orderMaster.getSiteMspId());
            values.put("group_id", orderMaster.getGroupId());
            values.put("user_location", orderMaster.getUserLocation());
            values.put("order_type", orderMaster.getOrderType());
            values.put("status", orderMaster.getOrderStatus());
            values.put("otyp_id", orderMaster.getOrderTypeId());
            values.put("item_price_list", orderMaster.getItemPriceListId());
            values.put("outlet_distance", orderMaster.getOutletDistance());
            // Unlike insertOrderToMaster, the sync flag comes from the model, so callers can store
            // already-synced rows.
            values.put("is_synced", orderMaster.getSync());

            db.getWriteable().insert("order_master", null, values);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Writes one line into order_details from the same OrderMaster type, which also carries
     * product fields. It follows the same 1 or 0 return rule as insertIntoMaster. getOrders reads
     * this table back, joined to product.
     */
    public int insertOrderDetails(OrderMaster orderMaster) {

        try {

            ContentValues values = new ContentValues();
            values.put("uid", orderMaster.getUId());
            values.put("sr_id", orderMaster.getSrId());
            values.put("dealer_id", orderMaster.getDealerId());
            values.put("dealer_name", orderMaster.getDealerName());
            values.put("outlet_id", orderMaster.getOutletId());
            values.put("outlet_name", orderMaster.getOutletName());
            values.put("mobile_number", orderMaster.getOutletMobile());
            values.put("product_id", orderMaster.getProductId());
            values.put("product_name", orderMaster.getProductName());
            values.put("product_category", orderMaster.getProductItem());
            values.put("product_qty", orderMaster.getProductQty());
            values.put("rate", orderMaster.getProductRate());
            values.put("promo_discount", orderMaster.getPromoDiscount());
            values.put("df_Discount", orderMaster.getDefaultDiscount());
            values.put("sp_Discount", orderMaster.getSpecialDiscount());
            values.put("vat_percent", orderMaster.getVatPercent());
            // The excise_percent column gets the model's GST percent.
            values.put("excise_percent", orderMaster.getGstPercent());
            values.put("promo_ref", orderMaster.getPromoRef());

            values.put("total_price", orderMaster.getProductTotalPrice());
            values.put("order_time", orderMaster.getOrderTime());
            values.put("r_unit", orderMaster.getRetailUnit());
            values.put("d_unit", orderMaster.getDealerUnit());
            values.put("delivery_date", orderMaster.getDeliveryDate());
            values.put("route_id", orderMaster.getRouteId());
            values.put("group_id", orderMaster.getGroupId());
            values.put("user_location", orderMaster.getUserLocation());
            values.put("line_key",orderMaster.getLineKey());
            values.put("otyp_id", orderMaster.getOrderTypeId());

            values.put("item_factor", orderMaster.getItemFactor());
            values.put("is_synced", orderMaster.getSync());
            db.getWriteable().insert("order_details", null, values);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Adds one outlet row. getOutletsByRoute reads these rows back by route_id. The insert result
     * is ignored.
     */
    public void insertOutlet(Outlet item) {
        ContentValues values = new ContentValues();
        values.put("outlet_id", item.getId());
        values.put("route_id", item.getRouteId());
        values.put("code", item.getCode());
        values.put("name", item.getName());
        values.put("name_bn", item.getNameBn());
        values.put("owner_name", item.getOwner());
        values.put("mobile", item.getMobile());
        values.put("address", item.getOutletAddress());
        values.put("address_bn", item.getAddressBn());
        values.put("image", item.getImage());
        values.put("refrigerator", item.getRefrigerator());
        values.put("shop_sign", item.getShopSign());
        values.put("geo_lat", item.getLat());
        values.put("geo_lon", item.getLon());
        db.getWriteable().insert("outlet", null, values);

    }

    /**
     * Builds an Outlet from a getOutletsByRoute row, which mixes outlet columns with
     * order_master's order_type.
     */
    private Outlet parseRouteWiseOutlet(Cursor c) {
        Outlet item = new Outlet();
        item.setId(getIntData(c, "Outlet_ID"));
        item.setCode(getStringData(c, "code"));
        item.setName(getStringData(c, "name"));
        item.setOwner(getStringData(c, "Owner_Name"));
        item.setMobile(getStringData(c, "mobile"));
        item.setOutletAddress(getStringData(c, "address"));
        item.setAddressBn(getStringData(c, "address_bn"));
        item.setNameBn(getStringData(c, "name_bn"));
        item.setLat(getDoubleData(c, "geo_lat"));
        item.setLon(getDoubleData(c, "geo_lon"));
        // Status is the order_type of the outlet's matched order for today, or "" when the left
        // join found no order.
        item.setStatus(getStringData(c, "order_type"));
        return item;
    }
    /**
     * Deletes every row of the named table and then removes its sqlite_sequence entry, so
     * AUTOINCREMENT ids start again from 1. The name is pasted into the SQL as given, so it must
     * be an exact table name.
     */
    public void clearTable(String tableName ) {
        db.getWriteable().execSQL("delete from " + tableName + ";");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='"+ tableName +"';");
    }

    /**
     * Returns every outlet on the route, each one tagged with today's order type when one exists.
     * No rows gives an empty list.
     */
    public List<Outlet> getOutletsByRoute(int routeId) {
        List<Outlet> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(calendar.getTime());

        // The date test sits in the ON clause, not WHERE, so outlets with no order today still
        // appear with a NULL order_type. With GROUP BY outlet_id and max(t2.Id), SQLite takes bare
        // columns from the row that holds the maximum. For example, orders with Id 10 of type A
        // and Id 12 of type B give status B.
        String sql = "Select t1.*,t2.order_type, max(t2.Id) from outlet t1 left join order_master t2 on(t1.outlet_id=t2.outlet_id ) AND t2.date='"+formattedDate+"' where t1.route_id='" + routeId + "' group by t1.outlet_id";
        Cursor c = db.getWriteable().rawQuery(sql, null);
        if (c != null && c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    Outlet item = parseRouteWiseOutlet(c);
                    list.add(item);
                } while (c.moveToNext());
            }
            c.close();
        }

        return list;
    }





    /**
     * Adds a cart line to Order_Table and returns its row id. It returns -1 if insert rejects the
     * row, or 0 if an exception is caught.
     */
    public int insertOrder(Order o) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = df.format(c.getTime());

            ContentValues values = new ContentValues();
            values.put("P_ID", o.getProductId());
            values.put("P_Qty", o.getQuantity());
            values.put("P_Discount", o.getPromoDisc());
            values.put("SP_Discount", o.getSpecialDisc());
            values.put("default_discount", o.getDefaultDisc());
            // A Tag_Item_ID above zero links this line to a promotion. deletePromoOrder deletes by
            // this value.
            values.put("Tag_Item_ID", o.getTagId());

            values.put("P_T_Price", o.getTotalPrice());
            values.put("Date", formattedDate);
            return (int) db.getWriteable().insert("Order_Table", null, values);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Adds one product row with lowercase column names. SQLite column names are case-insensitive,
     * so getOrders can join it on Item_Code.
     */
    public void insertProduct(Product item) {
        ContentValues values = new ContentValues();
        values.put("item_code", item.getId());
        values.put("sku_code", item.getSkuCode());
        values.put("rate", item.getPrice());
        values.put("name", item.getName());
        values.put("grv_price", item.getGrvPrice());
        values.put("grv_price_list", item.getGrvItemPriceListId());
        values.put("price_list", item.getItemPriceListId());
        values.put("d_unit", item.getDealerUnit());
        values.put("r_unit", item.getRetailUnit());
        values.put("gst", item.getGstPercent());
        values.put("category", item.getCategory());
        values.put("factor", item.getItemFactor());
        values.put("amim_imgl", item.getImgLarge());
        values.put("amim_imic", item.getImgShort());
        values.put("vat", item.getVatPercent());
        values.put("index_flg", item.getSortingIndex());
        db.getWriteable().insert("product", null, values);
    }

    /**
     * Stores one promotion header. getPromotion and getInvoicePromotion read it back through
     * parsePromo.
     */
    public void insertPromo(Promotion item) {
        ContentValues values = new ContentValues();
        values.put("promo_id", item.getPromoId());
        values.put("promo_name", item.getName());
        values.put("start_date", item.getStartDate());
        values.put("end_date", item.getEndDate());
        values.put("qualifier_category", item.getQualifierCategory());
        values.put("discount_type", item.getDiscountType());
        values.put("category_group", item.getCategoryGroup());
        values.put("qualifier_on", item.getQualifierOn());
        values.put("qualifier_line", item.getQualifierLine());
        db.getWriteable().insert("promotion", null, values);
    }

    /**
     * Rows go to msp_product, which clearMSPTable empties. getMspId and getFocusItems read
     * MSP_Item_MSP_Locally_New.
     */
    public void insertMSPItem(MspItem item) {
        ContentValues values = new ContentValues();
        values.put("MSP_ID", item.getId());
        values.put("MSP_Item_ID", item.getProductId());
        values.put("MSP_Item_Qty", item.getQuantity());
        db.getWriteable().insert("msp_product", null, values);
    }

    /**
     * Records a product that qualifies for a promotion. getPromoProducts and getItemsByCategory
     * join on product_id to find promotions for a product.
     */
    public void insertPromoBuyItem(PromotionBuyItem item) {
        ContentValues values = new ContentValues();
        values.put("promo_id", item.getPromoId());
        values.put("column_id", item.getColumnId());
        values.put("product_id", item.getProductId());
        values.put("pro_modifier_id", item.getPromoModifierId());
        db.getWriteable().insert("promotion_buy_item", null, values);
    }

    /**
     * Records a free product given by a promotion. getFreeProductId and getFreeProducts read these
     * rows by promo_id.
     */
    public void insertPromoFreeItem(PromoFreeItem item) {
        ContentValues values = new ContentValues();
        values.put("promo_id", item.getPromoId());
        values.put("column_id", item.getColumnId());
        values.put("product_id", item.getProductId());
        values.put("pro_modifier_id", item.getPromoModifierId());
        db.getWriteable().insert("promotion_free_item", null, values);
    }

    /**
     * The stored discount comes back as default_discount_percent in getProduct and
     * getItemsByCategory.
     */
    public void insertDefaultDiscount(DefaultDiscount item) {
        ContentValues values = new ContentValues();
        values.put("column_id", item.getColumnId());
        values.put("product_id", item.getProductId());
        values.put("sku_code", item.getSkuCode());
        values.put("discount", item.getDefaultDiscount());
        db.getWriteable().insert("default_discount", null, values);
    }


    /**
     * Goods-return reasons share the id and name layout with the non-productive reasons below.
     */
    public void insertGrvReason(Reason item) {
        ContentValues values = new ContentValues();
        values.put("Reason_id", item.getId());
        values.put("Reason_Name", item.getName());
        db.getWriteable().insert("grv_reason", null, values);
    }


    public void insertNonProductiveReason(Reason item) {
        ContentValues values = new ContentValues();
        values.put("Reason_id", item.getId());
        values.put("Reason_Name", item.getName());
        db.getWriteable().insert("non_productive_reason", null, values);
    }


    /**
     * Stores one quantity or amount band of a promotion. getPromoSlabs reads the bands back
     * ordered by from_qty.
     */
    public void insertPromoSlab(PromoSlab item) {
        ContentValues values = new ContentValues();
        values.put("promo_id", item.getPromoId());
        values.put("from_qty", item.getFromQuantity());
        values.put("to_qty", item.getToQuantity());
        values.put("qty", item.getQuantity());
        // pro_modifier_id is written here, but parseSlab does not read it back.
        values.put("pro_modifier_id", item.getPromoModifierId());
        values.put("discount", item.getDiscount());
        values.put("from_amnt", item.getFromAmount());
        values.put("to_amnt", item.getToAmount());
        db.getWriteable().insert("promotion_slab", null, values);
    }

    /**
     * Removes the single Order_Table line with this ID and then closes the handler.
     */
    public void deleteOrder(int orderId) {
        String deleteQuery = "delete from Order_Table where ID='" + orderId + "'";
        db.getWriteable().execSQL(deleteQuery);
        db.close();
    }


    /**
     * Removes every cart line tagged with this promotion item id. The cast(...)>0 test means a
     * call with 0 matches nothing, so lines with no tag (tag 0) are never removed through this
     * method.
     */
    public void deletePromoOrder(int orderTagItemId) {
        String deleteQuery = "delete from Order_Table where Tag_Item_ID='" + orderTagItemId + "' and cast(Tag_Item_ID as integer)>0";
        db.getWriteable().execSQL(deleteQuery);
        db.close();
    }


    /**
     * Builds an Order from the current row. It can be called on joined rows because missing
     * columns fall back to zero or empty values.
     */
    private Order parseOrder(Cursor c) {
        Order item = new Order();
        item.setId(getIntData(c, "ID"));
        item.setQuantity(getIntData(c, "P_QTY"));
        item.setProductId(getIntData(c, "P_ID"));
        // This P_Qty read overwrites the quantity set two lines above.
        item.setQuantity(getIntData(c, "P_Qty"));
        item.setPromoDisc(getDoubleData(c, "P_Discount"));
        item.setDefaultDisc(getDoubleData(c, "default_discount"));
        item.setSpecialDisc(getDoubleData(c, "SP_Discount"));
        item.setTotalPrice(getDoubleData(c, "P_T_Price"));
        // A tag of 0 means the line is not tied to a promotion.
        item.setTagId(getIntData(c, "Tag_Item_ID"));
        item.setCreatedAt(getStringData(c, "Date"));
        return item;
    }


    /**
     * Returns each order_details line with its product, both parsed from the same joined row. A
     * line with no matching product still appears, with empty product fields.
     */
    public List<OrderProduct> getOrders() {
        List<OrderProduct> list = new ArrayList<>();
        String orderTableQuery = "select t1.*,t2.* from order_details as t1  left join product t2 on t2.Item_Code=t1.product_id";
        Cursor cursor = db.getReadable().rawQuery(orderTableQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    Product product = parseProduct(cursor);
                    Order order = parseOrder(cursor);

                    // order_details joined to product does not select buy_item_code or promo_id
                    // here, so these come back as 0 unless those columns exist in the tables.
                    int buyItemId = getIntData(cursor, "buy_item_code");

                    OrderProduct item = new OrderProduct();
                    product.setPromoId(getIntData(cursor, "promo_id"));
                    // The FOC flag is true only when a positive buy_item_code was read.
                    product.setFoc(buyItemId > 0 ? true : false);
                    item.setProduct(product);
                    item.setOrder(order);
                    list.add(item);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return list;
    }


    /**
     * Returns the products of one category with their FOC flag, promotion id, default discount and
     * any cart line. The left joins can repeat a product: two promotion_buy_item rows for one item
     * give two entries.
     */
    public List<OrderProduct> getItemsByCategory(String categoryText) {
        List<OrderProduct> list = new ArrayList<>();
        String selectQuery = "select t1.*,t2.buy_item_code,t3.*, t5.promo_id as promo_id,t6.discount default_discount_percent from Product_Info_Table as t1 left join FOC_Program_ALL_Info_Table as t2 on(t1.Item_Code=t2.buy_item_code) left join Order_Table as t3 on t1.Item_Code=t3.P_ID left join promotion_buy_item as t5 on t1.Item_Code=t5.product_id left join default_discount as t6 on t1.Item_Code=t6.product_id where t1.Item_Category=? Order BY t1.Item_Category";
        // The category is bound as a parameter, so it must match Item_Category exactly. The
        // trimmed values from getProductCategories only match if the stored category has no extra
        // spaces.
        Cursor cursor = db.getReadable().rawQuery(selectQuery, new String[]{String.valueOf(categoryText)});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    Product pr = parseProduct(cursor);
                    pr.setPromoId(getIntData(cursor, "promo_id"));
                    int orderId = getIntData(cursor, "P_ID");
                    int focusTypeValue = getIntData(cursor, "buy_item_code");
                    pr.setFoc(focusTypeValue > 0 ? true : false);
                    OrderProduct item = new OrderProduct();
                    item.setProduct(pr);
                    // A P_ID above zero means the Order_Table join found a cart line for this
                    // product. Products with no cart line get no Order.
                    if (orderId > 0) {
                        Order o = parseOrder(cursor);
                        item.setOrder(o);
                        // Marked picked only when the line's total is above zero. A joined line
                        // with a zero total keeps its Order but is not picked.
                        item.setPicked(o.getTotalPrice() > 0);
                    }
                    list.add(item);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return list;
    }


    /**
     * Returns one trimmed name per category group and closes the handler only when rows were
     * found. This reads getString directly, so a NULL category is added as a null entry.
     */
    public List<String> getProductCategories() {
        List<String> categoryList = new ArrayList<String>();
        SQLiteDatabase database = db.getReadable();
        String catQuery = "select trim(Item_Category)AS Item_Category from Product_Info_Table group by Item_Category ";
        Cursor categoryCursor = database.rawQuery(catQuery, null);
        if (categoryCursor != null && categoryCursor.getCount() > 0) {
            if (categoryCursor.moveToFirst()) {
                do {
                    categoryList.add(categoryCursor.getString(categoryCursor.getColumnIndex("Item_Category")));
                } while (categoryCursor.moveToNext());
            }
            categoryCursor.close();
            db.close();
        }
        return categoryList;
    }


    /**
     * Maps a promotion row. It reads both promo_id and the row's own id.
     */
    private Promotion parsePromo(Cursor c) {
        Promotion item = new Promotion();
        item.setPromoId(getIntData(c, "promo_id"));
        item.setId(getIntData(c, "id"));
        item.setName(getStringData(c, "promo_name"));
        item.setStartDate(getStringData(c, "start_date"));
        item.setEndDate(getStringData(c, "end_date"));

        item.setQualifierCategory(getStringData(c, "qualifier_category"));
        item.setDiscountType(getStringData(c, "discount_type"));
        item.setCategoryGroup(getStringData(c, "category_group"));
        item.setQualifierOn(getStringData(c, "qualifier_on"));
        item.setQualifierLine(getStringData(c, "qualifier_line"));
        return item;
    }


    /**
     * Returns an empty Promotion, not null, when promo_id has no match. Callers cannot test for
     * null here the way they do with getInvoicePromotion.
     */
    public Promotion getPromotion(int promoId) {
        Promotion item = new Promotion();
        String sql = "select * from promotion where promo_id='" + promoId + "'";
        Cursor cursor = db.getReadable().rawQuery(sql, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                item = parsePromo(cursor);
            }
        }
        cursor.close();
        return item;
    }


    /**
     * Returns the promotion's slabs in ascending from_qty. The cast sorts numerically, so 2 comes
     * before 10 even if the values are stored as text. No slabs gives an empty list.
     */
    public List<PromoSlab> getPromoSlabs(int promoId) {
        List<PromoSlab> list = new ArrayList<>();
        String promoSlabquery = "select * from promotion_slab where promo_id='" + promoId + "' order by cast(from_qty as integer) asc";
        Cursor c = db.getReadable().rawQuery(promoSlabquery, null);
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    PromoSlab item = parseSlab(c);
                    list.add(item);
                } while (c.moveToNext());
            }
        }
        c.close();
        return list;
    }

    /**
     * Maps one slab row. Quantities are read as integers and amounts and discount as doubles.
     */
    private PromoSlab parseSlab(Cursor c) {
        PromoSlab item = new PromoSlab();
        item.setId(getIntData(c, "id"));
        item.setPromoId(getIntData(c, "promo_id"));
        item.setFromQuantity(getIntData(c, "from_qty"));
        item.setToQuantity(getIntData(c, "to_qty"));
        item.setQuantity(getIntData(c, "qty"));
        item.setFromAmount(getDoubleData(c, "from_amnt"));
        item.setToAmount(getDoubleData(c, "to_amnt"));
        item.setDiscount(getDoubleData(c, "discount"));
        return item;
    }


    /**
     * Returns the product_id of the first free-item row for the promotion, or 0 if there is none.
     * Further free items are ignored.
     */
    public int getFreeProductId(int promoId) {
        String sql = "select product_id from promotion_free_item where promo_id='" + promoId + "'";
        Cursor cursor = db.getReadable().rawQuery(sql, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                int productId = getIntData(cursor, "product_id");
                cursor.close();
                return productId;
            }
        }
        cursor.close();
        return 0;
    }

    /**
     * The inner join drops buy items whose product is missing from Product_Info_Table, so the list
     * can be shorter than the promotion_buy_item rows.
     */
    public List<Product> getPromoProducts(int promoId) {
        List<Product> list = new ArrayList<>();
        String query = "select t2.* from promotion_buy_item t1 inner join Product_Info_Table t2 on t1.product_id=t2.Item_Code where t1.promo_id='" + promoId + "'";
        Cursor cursor = db.getReadable().rawQuery(query, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(parseProduct(cursor));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return list;
    }

    /**
     * Same inner-join rule as getPromoProducts, applied to the promotion's free items.
     */
    public List<Product> getFreeProducts(int promoId) {
        List<Product> list = new ArrayList<>();
        String query = "select t2.* from promotion_free_item t1 inner join Product_Info_Table t2 on t1.product_id=t2.Item_Code where t1.promo_id='" + promoId + "'";
        Cursor cursor = db.getReadable().rawQuery(query, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(parseProduct(cursor));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return list;
    }



    /**
     * Returns only products listed in MSP_Item_MSP_Locally_New (inner join), ordered by name, with
     * the FOC flag, promotion id and any cart line. Any exception is swallowed, and the caller
     * gets whatever was collected up to that point, possibly an empty list.
     */
    public List<OrderProduct> getFocusItems() {
        List<OrderProduct> list = new ArrayList<>();
        try {
            // Cart lines join only when cast(P_T_Price as integer) is not 0. A line priced 0.5
            // casts to 0 and counts as having no cart line.
            String selectQuery = "select t1.*,t2.buy_item_code,t4.*, t5.promo_id as promo_id from Product_Info_Table t1 left join FOC_Program_ALL_Info_Table t2 on(t1.Item_Code=t2.buy_item_code) inner join MSP_Item_MSP_Locally_New t3 on t3.MSP_Item_ID=t1.Item_Code left join Order_Table as t4 on t1.Item_Code=t4.P_ID and cast(t4.P_T_Price as integer)<>0 left join promotion_buy_item as t5 on t1.Item_Code=t5.product_id Order BY t1.Item_Name";
            Cursor cursor = db.getReadable().rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        Product pr = parseProduct(cursor);
                        pr.setPromoId(getIntData(cursor, "promo_id"));

                        int orderId = getIntData(cursor, "P_ID");
                        int orderQty = getIntData(cursor, "quantity");
                        int focusTypeValue = getIntData(cursor, "buy_item_code");
                        int promoItemId = getIntData(cursor, "tag");
                        double totalPrice = getDoubleData(cursor, "P_T_Price");

                        pr.setFoc(focusTypeValue > 0 ? true : false);

                        OrderProduct item = new OrderProduct();
                        item.setProduct(pr);
                        // Picked needs both a joined cart line and a total price above zero.
                        item.setPicked(orderId > 0 && totalPrice > 0);

                        if (orderId > 0) {
                            item.setOrder(parseOrder(cursor));
                        }
                        list.add(item);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception e) {

        }
        return list;
    }





    /**
     * Returns the first promotion whose qualifier_line is exactly 'Invoice', or null when none
     * exists. getPromotion behaves differently on a miss.
     */
    public Promotion getInvoicePromotion() {
        Promotion item = null;
        String promoSlabquery = "select * from promotion where qualifier_line ='Invoice'";
        Cursor c = db.getReadable().rawQuery(promoSlabquery, null);
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                item = parsePromo(c);
            }
        }
        c.close();
        return item;
    }


    /**
     * Maps product columns from Product_Info_Table-style rows. default_discount_percent exists
     * only when the query selects that alias and otherwise reads as 0.
     */
    private Product parseProduct(Cursor c) {
        Product item = new Product();
        item.setId(getIntData(c, "Item_Code"));
        item.setName(getStringData(c, "Item_Name"));
        item.setCategory(getStringData(c, "Item_Category"));
        item.setPrice(getDoubleData(c, "Item_Price"));
        item.setItemFactor(getIntData(c, "Item_Factor"));
        item.setImgLarge(getStringData(c, "amim_imgl"));
        item.setRetailUnit(getIntData(c, "R_Unit"));
        item.setDealerUnit(getIntData(c, "D_Unit"));
        item.setSkuCode(getStringData(c, "sku_code"));
        item.setGrvPrice(getDoubleData(c, "Grv_Item_Price"));
        item.setItemPriceListId(getIntData(c, "Item_Price_List"));
        item.setGrvItemPriceListId(getIntData(c, "Grv_Item_Price_List"));
        item.setVatPercent(getDoubleData(c, "vat"));
        item.setGstPercent(getDoubleData(c, "gst"));
        // The discount is read with getIntData, so it comes back as an integer.
        item.setDefaultDiscountPercent(getIntData(c, "default_discount_percent"));
        return item;
    }


    /**
     * Returns the product with its default discount, or null when the code is unknown. If several
     * default_discount rows match, the first row returned is used.
     */
    public Product getProduct(int productId) {
        Product item = null;
        String query = "select t1.*,t2.discount default_discount_percent from Product_Info_Table t1 left join default_discount t2 on t1.Item_Code=t2.product_id where t1.Item_Code='" + productId + "'";
        Cursor c = db.getReadable().rawQuery(query, null);
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                item = parseProduct(c);
            }
        }
        c.close();
        return item;
    }

    /**
     * Takes OU_ID from whichever route row SQLite returns first. It is 0 when there are no routes.
     */
    public int getCompanyId() {
        SQLiteDatabase database = db.getWriteable();
        String dbQuery = "Select OU_ID from route Limit 1";
        Cursor cursor = database.rawQuery(dbQuery, null);
        int companyId = 0;
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            companyId = getIntData(cursor, "OU_ID");
        }
        cursor.close();
        return companyId;
    }

    /**
     * Takes Group_ID from the first route row in the same way. It is 0 when there are no routes.
     */
    public int getGroupId() {
        SQLiteDatabase database = db.getWriteable();
        String dbQuery = "Select Group_ID from route Limit 1";
        Cursor cursor = database.rawQuery(dbQuery, null);
        int groupId = 0;
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            groupId = getIntData(cursor, "Group_ID");
        }
        cursor.close();
        return groupId;
    }

    /**
     * Predicts the next Order_Table id as the AUTOINCREMENT counter plus one. For example, seq 41
     * gives 42. It gives 1 when the table has no sequence entry yet, such as after
     * clearTable("Order_Table").
     */
    public int getUId() {
        String query = "select seq from sqlite_sequence where name='Order_Table'";
        Cursor c = db.getWriteable().rawQuery(query, null);
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                int lastId = getIntData(c, "seq");
                c.close();
                return lastId + 1;
            }
        }
        c.close();
        return 1;
    }



    /**
     * Returns the routes whose Day column equals the given value. The cursor and handler are
     * closed only when rows were found.
     */
    public List<Route> getRoutes(String today) {
        List<Route> list = new ArrayList<>();
        SQLiteDatabase database = db.getWriteable();
        String dbQuery = "select *  from route where Day=?";
        Cursor cursor = database.rawQuery(dbQuery, new String[]{String.valueOf(today)});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                // The loop runs getCount() times and steps with moveToNext, so it visits each row
                // once.
                for (int i = 0; i < cursor.getCount(); i++) {
                    Route item = parseRoute(cursor);
                    list.add(item);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            db.close();
        }
        return list;
    }

    /**
     * Maps one route row, including the organization and base fields.
     */
    private Route parseRoute(Cursor c) {
        Route item = new Route();
        item.setId(getIntData(c, "Route_ID"));
        item.setOrganizationId(getIntData(c, "OU_ID"));
        item.setBaseCode(getIntData(c, "Base_Code"));
        item.setBaseName(getStringData(c, "Base_Name"));
        item.setName(getStringData(c, "Route_Name"));

        return item;
    }

    /**
     * Empties order_master and all downloaded reference tables, and resets their id counters.
     * order_details, Order_Table, outlet and route are not cleared here.
     */
    public void clearTables() {
        clearOrderTable();
        clearProductTable();
        clearPromoTable();
        clearPromoBuyItemTable();
        clearPromoSlabTable();
        clearPromoFreeItemTable();
        clearDefaultDiscountTable();
        clearMSPTable();
        clearReasonTables();
    }

    /**
     * Clears only order_master and resets its counter. Order lines in other tables are left alone.
     */
    public void clearOrderTable() {
        db.getWriteable().execSQL("delete from order_master;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='order_master';");
    }

    void clearProductTable() {
        db.getWriteable().execSQL("delete from product;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='product';");
    }

    void clearPromoTable() {
        db.getWriteable().execSQL("delete from promotion;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='promotion';");
    }

    void clearPromoBuyItemTable() {
        db.getWriteable().execSQL("delete from promotion_buy_item;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='promotion_buy_item';");
    }

    void clearPromoFreeItemTable() {
        db.getWriteable().execSQL("delete from promotion_free_item;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='promotion_free_item';");
    }

    void clearPromoSlabTable() {
        db.getWriteable().execSQL("delete from promotion_slab;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='promotion_slab';");
    }

    void clearDefaultDiscountTable() {
        db.getWriteable().execSQL("delete from default_discount;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='default_discount';");
    }

    void clearMSPTable() {
        db.getWriteable().execSQL("delete from msp_product;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='msp_product';");
    }

    /**
     * Empties both reason tables and resets both of their sequence entries.
     */
    void clearReasonTables() {
        db.getWriteable().execSQL("delete from grv_reason;");
        db.getWriteable().execSQL("delete from non_productive_reason;");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='grv_reason';");
        db.getWriteable().execSQL("delete from sqlite_sequence where name='non_productive_reason';");
    }
}
