/*
 * Keeps the app's local SQLite tables in step with downloaded master data and with the orders,
 * damage returns, notes and collections recorded in the field. Insert methods copy model fields
 * into ContentValues. Query methods run SQL through the one shared DBHandler and turn each cursor
 * row into a model with private parse helpers, which are built on column readers that tolerate
 * missing columns. Field records carry an is_synced flag: the getUnSync methods read rows flagged
 * 0, and the sync methods set the flag to 1 after upload. Most clear methods also delete the
 * table's sqlite_sequence entry, and getUId reads that entry.
 */
package com.ralleria.wheel.common.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.ralleria.wheel.businessObject.Image;
import com.ralleria.wheel.collectionModuleUAE.model.MultipleCollectionModel;
import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData;
import com.ralleria.wheel.collectionModuleUAE.adapter.MultipleCollectionModeAdapter;
import com.ralleria.wheel.common.extension.ExtensionsKt;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.businessObject.MainMenu;
import com.ralleria.wheel.businessObject.Note;
import com.ralleria.wheel.businessObject.NoteType;
import com.ralleria.wheel.common.api.response.WebUrl;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Crash;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.dataStore.PromoFreeItem;
import com.ralleria.wheel.dataStore.PromoSlab;
import com.ralleria.wheel.dataStore.Promotion;
import com.ralleria.wheel.dataStore.PromotionBuyItem;
import com.ralleria.wheel.order.model.DamageDetails;
import com.ralleria.wheel.order.model.DamageMaster;
import com.ralleria.wheel.order.model.Distribution;
import com.ralleria.wheel.order.model.FocInfo;
import com.ralleria.wheel.order.model.FocItem;
import com.ralleria.wheel.order.model.MspItem;
import com.ralleria.wheel.order.model.OrderMaster;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.order.model.Reason;
import com.ralleria.wheel.order.model.Route;
import com.ralleria.wheel.orderUAE.model.DefaultDiscount;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.productCatalouge.model.CatalogResponse;
import com.ralleria.wheel.promotionGallery.object.PromoGallery;
import com.ralleria.wheel.worknote.model.SubNoteType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDao {

    /**
     * The single DBHandler that every method goes through. Each call asks it afresh for a readable
     * or writable SQLiteDatabase, so this class holds no open database of its own.
     */
    private DBHandler db;
    /**
     * Only saveCollection reads this. It calls a public getter on the context by reflection to
     * reach the collection screen's payment lines. A context without that getter makes the lookup
     * throw, and the throw is logged.
     */
    private Context context;

    public OrderDao(Context context){
        // Each DAO builds its own DBHandler from the context it is given.
        db = new DBHandler(context);
        this.context = context;
    }

    /**
     * Column reader used by the parsers. A column name that is not in the result set (index below
     * 0) and a NULL value both give an empty string, so parsed models never hold null text from
     * here.
     */
    private String getStringData(Cursor c, String colName) {
        int ind = c.getColumnIndex(colName);
        if (ind >= 0) {
            String str = c.getString(ind);
            if (str != null)
                return str;
        }
        return "";
    }
    /**
     * Returns 0 when the result set has no column of that name. This lets one parser, such as
     * parseProduct or parseOutlet, serve queries that select different column lists.
     */
    private Integer getIntData(Cursor c, String colName) {
        int ind = c.getColumnIndex(colName);
        if (ind >= 0) {
            return c.getInt(ind);
        }
        return 0;
    }
    /**
     * Follows the getIntData rule for real values: a column missing from the result gives 0.0.
     */
    private Double getDoubleData(Cursor c, String colName) {
        int ind = c.getColumnIndex(colName);
        if (ind >= 0) {
            return c.getDouble(ind);
        }
        return 0.0;
    }

    public String getBaseName(){
        SQLiteDatabase database = db.getReadable();

        String qry = "select Base_Name from distribution";
        Cursor c = database.rawQuery(qry, null);
        // When distribution has no rows, the default returned is the column name itself. A first
        // row whose Base_Name is NULL gives an empty string instead, through getStringData. Only
        // the first row is read, even when several distributions are stored.
        String baseName = "Base_Name";
        if (c.getCount() > 0) {
            c.moveToFirst();
            baseName = getStringData(c, "Base_Name");
        }
        c.close();
        return baseName;
    }

    // region ...Database operation

    public void insertFocProduct(FocItem focItem) {
        // Stores one FOC rule keyed by its buy item. getItemsByCategory, getPromoProducts2 and
        // getFocusItems left-join foc_product on buy_item_code, and parseFoc reads back the same
        // column names as spelled here, including discount_percente and min_buy_qyt. A rename has
        // to change both sides.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("promo_id", focItem.getPromoId());
        values.put("buy_item_code", focItem.getBuyItemCode());
        values.put("discount_percente", focItem.getDiscountPercentage());
        values.put("end_date", focItem.getEndDate());
        values.put("free_item_code", focItem.getFreeItemCode());
        values.put("free_item_price", focItem.getFreeItemPrice());
        values.put("free_item_qty", focItem.getFreeItemQty());
        values.put("max_buy_qty", focItem.getMaxBuyQty());
        values.put("min_buy_qyt", focItem.getMinBuyQty());
        databse.insert("foc_product", null, values);
    }

    public void insertPromo(Promotion promotion) {
        // Promotion header row. getPromotion and isExistPromotion look it up by promo_id, and
        // getInvoicePromotion picks the row whose qualifier_line is exactly Invoice.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("promo_id", promotion.getPromoId());
        values.put("promo_name", promotion.getName());
        values.put("end_date", promotion.getEndDate());
        values.put("start_date", promotion.getStartDate());
        values.put("qualifier_category", promotion.getQualifierCategory());
        values.put("discount_type", promotion.getDiscountType());
        values.put("category_group", promotion.getCategoryGroup());
        values.put("qualifier_on", promotion.getQualifierOn());
        values.put("qualifier_line", promotion.getQualifierLine());
        databse.insert("promotion", null, values);
    }

    public void insertPromoBuyItem(PromotionBuyItem promoBuy) {
        // Marks a product as a buy item of a promotion. The product queries join
        // promotion_buy_item.product_id to product.item_code to give each product its promo_id,
        // and getPromoProducts lists a promotion's products through the same link.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("promo_id", promoBuy.getPromoId());
        values.put("column_id", promoBuy.getColumnId());
        values.put("product_id", promoBuy.getProductId());
        values.put("pro_modifier_id", promoBuy.getPromoModifierId());
        databse.insert("promotion_buy_item", null, values);
    }

    public void insertPromoSlab(PromoSlab promoSlab) {
        // One slab of a promotion. parseSlab reads from_qty, to_qty, qty, from_amnt, to_amnt and
        // discount back, and getPromoSlabs and getInvoiceSlabs return a promotion's slabs sorted
        // numerically on the from columns.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("promo_id", promoSlab.getPromoId());
        values.put("from_qty", promoSlab.getFromQuantity());
        values.put("to_qty", promoSlab.getToQuantity());
        values.put("qty", promoSlab.getQuantity());
        values.put("pro_modifier_id", promoSlab.getPromoModifierId());
        values.put("discount", promoSlab.getDiscount());
        values.put("from_amnt", promoSlab.getFromAmount());
        values.put("to_amnt", promoSlab.getToAmount());
        databse.insert("promotion_slab", null, values);
    }

    public void insertPromoFreeItem(PromoFreeItem promoFreeItem) {
        // Free item of a promotion. getFreeProductId returns the first product_id stored for a
        // promo_id, and getFreeProducts joins these rows to product to return full Product
        // objects.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("promo_id", promoFreeItem.getPromoId());
        values.put("column_id", promoFreeItem.getColumnId());
        values.put("product_id", promoFreeItem.getProductId());
        values.put("pro_modifier_id", promoFreeItem.getPromoModifierId());
        databse.insert("promotion_free_item", null, values);
    }

    public void insertMspProduct(MspItem mspItem) {
        // Rows here feed getMspId. Through the inner join in getFocusItems, they also decide which
        // products appear in the focus item list.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("MSP_ID", mspItem.getId());
        values.put("MSP_Item_ID", mspItem.getProductId());
        values.put("MSP_Item_Qty", mspItem.getQuantity());
        databse.insert("msp_product", null, values);
    }

    public void insertPromoGallery(PromoGallery gallery) {
        // getPromoGalleries reads these rows back, sorted by column_id.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("column_id", gallery.getColumnId());
        values.put("image", gallery.getImage());
        databse.insert("promotion_gallery", null, values);
    }

    public void insertNonProdReason(Reason reason) {
        // non_productive_reason and grv_reason have the same two columns. clearReasonTables
        // empties both together.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("Reason_id", reason.getId());
        values.put("Reason_Name", reason.getName());
        databse.insert("non_productive_reason", null, values);
    }

    public void insertGrvReason(Reason reason) {
        // Same shape as insertNonProdReason, but written to the grv_reason table.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("Reason_id", reason.getId());
        values.put("Reason_Name", reason.getName());
        databse.insert("grv_reason", null, values);
    }

    public void insertWebUrl(WebUrl webUrl) {
        // One link per menu id. getWebUrl reads it back by menu_id.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("menu_id", webUrl.getMenuId());
        values.put("menu_link", webUrl.getMenuLink());
        databse.insert("web_url", null, values);
    }

    public void insertMenu(MainMenu mainMenu) {
        // amnu_oseq is the sort key that getMenus orders by, so it sets where the menu entry
        // appears.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("id", mainMenu.getId());
        values.put("title", mainMenu.getTitle());
        values.put("icon", mainMenu.getIconUrl());
        values.put("amnu_oseq", mainMenu.getOseq());
        databse.insert("menu", null, values);
    }

    public void insertNoteType(NoteType noteType) {
        // parseNoteType reads the type_id, code and name columns back for getNoteTypes.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("type_id", noteType.getTypeId());
        values.put("code", noteType.getNoteCode());
        values.put("name", noteType.getNoteName());
        databse.insert("note_type", null, values);
    }

    public void insertSubNoteType(SubNoteType.SubNote subNoteType) {
        // ntpe_id links the sub type to its note type. getSubNoteTypes(int) filters on that
        // column.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("ntpe_id", subNoteType.getNtpeId());
        values.put("sntpe_id", subNoteType.getSntpId());
        values.put("sntpe_name", subNoteType.getSntpName());
        databse.insert("sub_note_type", null, values);
    }

    public void insertRoute(Route route) {
        // The OU_ID and Group_ID of the first stored route are what getCompanyId and getGroupId
        // return. getRoutes filters routes on the Day column.
        SQLiteDatabase databse = db.getWriteable();

        ContentValues values = new ContentValues();
        values.put("Route_ID", route.getId());
        values.put("Day", route.getDay());
        values.put("Group_ID", route.getGroupId());
        values.put("Route_Name", route.getName());
        values.put("Base_Code", route.getBaseCode());
        values.put("Base_Name", route.getBaseName());
        values.put("OU_ID", route.getOrganizationId());
        databse.insert("route", null, values);
    }

    public void insertDistribution(Distribution dist) {
        // getBaseName reads the first of these rows, and getDistributions maps every row through
        // parseDistribution.
        SQLiteDatabase databse = db.getWriteable();

        ContentValues values = new ContentValues();
        values.put("Dealer_ID", dist.getDealerId());
        values.put("Address", dist.getAddress());
        values.put("Base_Code", dist.getBaseCode());
        values.put("Base_Name", dist.getBaseName());
        values.put("Dealer_Name", dist.getDealerName());
        values.put("Group_ID", dist.getGroupId());
        values.put("Mobile_No", dist.getMobile());
        databse.insert("distribution", null, values);
    }

    public void insertProduct(Product product) {
        // Product row keyed by item_code. Every product query joins FOC, promotion-buy-item and
        // default-discount rows on this column, and updateProductStock rewrites the stock value in
        // place through it.
        SQLiteDatabase databse = db.getWriteable();

        ContentValues values = new ContentValues();
        values.put("item_code", product.getId());
        values.put("sku_code", product.getSkuCode());
        values.put("rate", product.getPrice());
        values.put("name", product.getName());
        values.put("grv_price", product.getGrvPrice());
        values.put("grv_price_list", product.getGrvItemPriceListId());
        values.put("price_list", product.getItemPriceListId());
        values.put("d_unit", product.getDealerUnit());
        values.put("r_unit", product.getRetailUnit());
        values.put("min_oqty", product.getMinOrderQty());
        values.put("gst", product.getGstPercent());
        values.put("category", product.getCategory());
        values.put("factor", product.getItemFactor());
        values.put("amim_imgl", product.getImgLarge());
        values.put("amim_imic", product.getImgShort());
        values.put("vat", product.getVatPercent());
        values.put("index_flg", product.getSortingIndex());
        values.put("stock", product.getStockQty());
        values.put("is_special_dis", product.isSpecialDis());
        databse.insert("product", null, values);
    }

    // Update product stock qty
    public void updateProductStock(int productId, int orderedStock) {


        // Finds the product by loading the whole joined product list instead of one row. A product
        // with several FOC or promotion matches appears more than once in that list, and the break
        // below keeps the update to a single write. When no product matches productId, nothing is
        // written.
        List<OrderProduct> allItems = getItemsByCategory("all");
        Log.e("updateProductStock","allItems: "+new Gson().toJson(allItems));

        Log.e("updateProductStock","productId: "+productId);
        Log.e("updateProductStock","orderedQty: "+orderedStock);

        for (OrderProduct item : allItems){
            Log.e("updateProductStock","item.getProduct().getId(): "+item.getProduct().getId());
            Log.e("updateProductStock","productId: "+productId);

            if (item.getProduct().getId() == productId){
                int prevStock = item.getProduct().getStockQty();

                Log.e("updateProductStock","prevStock: "+prevStock);

                // The stored stock minus the ordered quantity, with no lower bound: 10 in stock
                // and 12 ordered stores -2.
                int stockLeft = prevStock - orderedStock;

                Log.e("updateProductStock","newStock: "+stockLeft);

                ContentValues values = new ContentValues();
                values.put("stock", stockLeft);
                // The update is keyed on item_code, the same column that parseProduct reads into
                // the product id compared above.
                db.getWriteable().update("product", values, "item_code=?", new String[]{""+productId});
                break;
            }
        }
    }


    //Get outlet visit information for a day
    public String getVisitedInfo(int outletId) {
        Calendar calendar = Calendar.getInstance();
        // The yyyy-MM-dd pattern matches the date that insertIntoMaster writes into order_master,
        // so the string comparison in the query picks only today's rows for the outlet.
        String currentDate = (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());
        List<String> typeList = new ArrayList<>();
        String query = "SELECT order_type FROM order_master Where "
                + "date ='" + currentDate + "' AND " + "outlet_id="
                + "'" + outletId + "'";
        Cursor cursor = db.getReadable().rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                typeList.add(cursor.getString(cursor.getColumnIndex("order_type")));
                cursor.moveToNext();
            }
            String status = "0";
            // Productive wins whenever it is present. Non_Productive counts only without it, and
            // any other set of types leaves "0". For example, [Non_Productive, Productive] gives
            // Productive, [Non_Productive] gives Non_Productive, and a single row of any other
            // type gives "0".
            if ((typeList.contains("Productive") && typeList.contains("Non_Productive"))
                    || typeList.contains("Productive")) {
                status = "Productive";
            } else if (typeList.contains("Non_Productive")) {
                status = "Non_Productive";
            }
            cursor.close();
            return status;
        } else {
            cursor.close();
            // "0" here means the outlet has no order_master row dated today.
            return "0";
        }

    }
//Get outlet collection information for a day
    public String getCollectionInfo(int outletId) {
        Calendar calendar = Calendar.getInstance();
        String currentDate = (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());
        List<String> typeList = new ArrayList<>();
        // Same test as getVisitedInfo, limited to rows whose is_collection is still 0. Once
        // updateCollectionInfo has flagged the outlet, this returns "0" even if orders exist
        // today.
        String query = "SELECT order_type FROM order_master Where "
                + "date ='" + currentDate + "' AND " + "outlet_id="
                + "'" + outletId + "' AND is_collection"
                + "= '" + 0 +"' ";
        Cursor cursor = db.getReadable().rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                typeList.add(cursor.getString(cursor.getColumnIndex("order_type")));
                cursor.moveToNext();
            }
            String status = "0";
            // Same precedence as getVisitedInfo: any Productive row makes the result Productive,
            // otherwise any Non_Productive row gives Non_Productive.
            if ((typeList.contains("Productive") && typeList.contains("Non_Productive"))
                    || typeList.contains("Productive")) {
                status = "Productive";
            } else if (typeList.contains("Non_Productive")) {
                status = "Non_Productive";
            }
            cursor.close();
            return status;
        } else {
            cursor.close();
            return "0";
        }

    }
    public void updateCollectionInfo(int outletId) {
        // Sets is_collection to 1 on every order_master row of the outlet, whatever its date. This
        // takes those rows out of getCollectionInfo.
        ContentValues values = new ContentValues();
        values.put("is_collection", 1);
        db.getWriteable().update("order_master", values, "outlet_id"
                + "=?", new String[]{"" + outletId});
    }

    public void insertOutlet(Outlet outlet) {
        // Writes the full outlet record, including credit, balance and channel columns.
        // updateOutlet later rewrites only the identity, image and location columns.
        SQLiteDatabase databse = db.getWriteable();

        ContentValues values = new ContentValues();
        values.put("outlet_id", outlet.getId());
        values.put("payment_type", outlet.getPaymentType());
        values.put("route_id", outlet.getRouteId());
        values.put("code", outlet.getCode());
        values.put("name", outlet.getName());
        values.put("name_bn", outlet.getNameBn());
        values.put("owner_name", outlet.getOwner());
        values.put("mobile", outlet.getMobile());
        values.put("address", outlet.getOutletAddress());
        values.put("address_bn", outlet.getAddressBn());
        values.put("image", outlet.getImage());
        values.put("refrigerator", outlet.getRefrigerator());
        values.put("shop_sign", outlet.getShopSign());
        values.put("geo_lat", outlet.getLat());
        values.put("geo_lon", outlet.getLon());
        values.put("payment_type", outlet.getPaymentType());
        values.put("credit_limit", outlet.getSiteLimit());
        values.put("out_standing", outlet.getAvail());
        values.put("available_balance", outlet.getSiteBalance());
        values.put("over_due", outlet.getSiteOverDue());
        values.put("chanel",outlet.getChannel());
        values.put("sub_chanel",outlet.getSubChannel());
        values.put("delivery_schedule",outlet.getDeliverySchedule());
        values.put("is_credit",outlet.isCredit());
        values.put("vat_trn",outlet.getVatTRN());
        values.put("have_fridge",outlet.getSubChannel());
        databse.insert("outlet", null, values);
    }

    public void clearAllDataFromOutletTable() {
        // Deletes every outlet row but keeps the table's sqlite_sequence entry, unlike
        // clearOutletTable.
        SQLiteDatabase databse = db.getWriteable();
        databse.execSQL("delete from outlet");
    }

    public void insertProductCatalouge(CatalogResponse.ItemCatalouge catalouge) {
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("item_id", catalouge.getItemId());
        values.put("sku_code", catalouge.getItemCode());
        values.put("item_name", catalouge.getItemName());
        values.put("item_category", catalouge.getItemCategoryName());
        values.put("item_price", catalouge.getItemPrice());
        values.put("offeritem", catalouge.getItemFocText());
        values.put("amim_imgl", catalouge.getItemLargeIcon());
        values.put("amim_imic", catalouge.getItemSmallIcon());
        values.put("item_factor", catalouge.getItemFactory());
        // New catalogue rows start unmarked. isFevorite changes the flag, and both catalogue
        // queries sort on is_fevorite DESC, so marked items come first.
        values.put("is_fevorite", 0);

        databse.insert("tbld_product_catalouge", null, values);
    }


    public void updateOutlet(Outlet outlet) {
        // Payment, credit, balance, channel and route columns are left as stored. The row is
        // matched on outlet_id, and when that id is not stored no row changes.
        SQLiteDatabase databse = db.getWriteable();

        ContentValues values = new ContentValues();
        values.put("code", outlet.getCode());
        values.put("name", outlet.getName());
        values.put("name_bn", outlet.getNameBn());
        values.put("owner_name", outlet.getOwner());
        values.put("mobile", outlet.getMobile());
        values.put("address", outlet.getOutletAddress());
        values.put("address_bn", outlet.getAddressBn());
        values.put("image", outlet.getImage());
        values.put("refrigerator", outlet.getRefrigerator());
        values.put("shop_sign", outlet.getShopSign());
        values.put("geo_lat", outlet.getLat());
        values.put("geo_lon", outlet.getLon());

        databse.update("outlet", values, "outlet_id=?", new String[]{""+outlet.getId()});
    }

    public int getCompanyId(){
        SQLiteDatabase database = db.getWriteable();
        // OU_ID of the first route row, or 0 when route is empty.
        Cursor cr = database.rawQuery("Select OU_ID from route Limit 1", null);
        int companyId = 0;
        if (cr != null && cr.getCount() > 0){
            if (cr.moveToFirst()){
                companyId = getIntData(cr, "OU_ID");
            }
        }
        cr.close();
        return companyId;
    }

    public int getGroupId(){
        SQLiteDatabase database = db.getWriteable();
        // Group_ID of the first route row, or 0 when route is empty.
        Cursor cr = database.rawQuery("Select Group_ID from route Limit 1", null);
        int groupId = 0;
        if (cr != null && cr.getCount() > 0){
            if (cr.moveToFirst()){
                groupId = getIntData(cr, "Group_ID");
            }
        }
        cr.close();
        return groupId;
    }

    public List<Route> getRoutes(String day) {
        List<Route> routes = new ArrayList<>();

        String qry = "select * "
                + " from route"
                + " where Day=?";
        SQLiteDatabase database = db.getWriteable();

        // Day is bound as an argument. Each matching route becomes a Route through parseRoute, and
        // no match gives an empty list.
        Cursor cr = database.rawQuery(qry, new String[]{String.valueOf(day)});
        if (cr != null && cr.getCount() > 0) {
            cr.moveToFirst();
            do {
                routes.add(parseRoute(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return routes;
    }

    public List<CatalogResponse.ItemCatalouge> getProductCatalouges() {
        List<CatalogResponse.ItemCatalouge> productCatalouges = new ArrayList<>();

        // Whole catalogue with marked favourites first. Rows with the same flag keep no guaranteed
        // order.
        String qry = "select * "
                + " from tbld_product_catalouge"
                + " ORDER BY is_fevorite DESC ";
        SQLiteDatabase database = db.getWriteable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0) {
            cr.moveToFirst();
            do {
                productCatalouges.add(parseProductCatalouges(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return productCatalouges;
    }
    public List<CatalogResponse.ItemCatalouge> getProductCatalougesByCategory(String Category) {
        List<CatalogResponse.ItemCatalouge> productCatalouges = new ArrayList<>();

        String qry = "select * "
                + " from tbld_product_catalouge"
                +" WHERE item_category=? "
                + " ORDER BY is_fevorite DESC ";
        SQLiteDatabase database = db.getWriteable();

        // Only rows whose item_category equals the argument exactly are listed, favourites first.
        Cursor cr = database.rawQuery(qry, new String[]{String.valueOf(Category)});
        if (cr != null && cr.getCount() > 0) {
            cr.moveToFirst();
            do {
                productCatalouges.add(parseProductCatalouges(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return productCatalouges;
    }
    public void isFevorite(CatalogResponse.ItemCatalouge catalouge) {
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        // is_fevorite receives whatever isFavorite() returns for the item, matched on item_id. The
        // catalogue queries then sort on that value.
        values.put("is_fevorite", catalouge.isFavorite());
        databse.update("tbld_product_catalouge", values, "item_id"
                +"=?", new String[]{""+catalouge.getItemId()});
    }

    private Route parseRoute(Cursor cursor) {
        // Builds a Route from the id, organization, base and name columns of one route row.
        Route r = new Route();
        r.setId(getIntData(cursor, "Route_ID"));
        r.setOrganizationId(getIntData(cursor, "OU_ID"));
        r.setBaseCode(getIntData(cursor, "Base_Code"));
        r.setBaseName(getStringData(cursor, "Base_Name"));
        r.setName(getStringData(cursor, "Route_Name"));
        return r;
    }

    private CatalogResponse.ItemCatalouge parseProductCatalouges(Cursor cursor) {
        // Maps one catalogue row. is_fevorite is read back as an int through getIntData.
        CatalogResponse.ItemCatalouge catalouge =new CatalogResponse.ItemCatalouge();
        catalouge.setItemId(getIntData(cursor, "item_id"));
        catalouge.setItemCode(getStringData(cursor, "sku_code"));
        catalouge.setItemName(getStringData(cursor, "item_name"));
        catalouge.setItemCategoryName(getStringData(cursor, "item_category"));
        catalouge.setItemPrice(getDoubleData(cursor, "item_price"));
        catalouge.setItemFocText(getStringData(cursor, "offeritem"));
        catalouge.setItemLargeIcon(getStringData(cursor, "amim_imgl"));
        catalouge.setItemSmallIcon(getStringData(cursor, "amim_imic"));
        catalouge.setItemFactory(getIntData(cursor, "item_factor"));
        catalouge.setFavorite(getIntData(cursor, "is_fevorite"));
        return catalouge;
    }

    public List<Distribution> getDistributions() {
        List<Distribution> distributions = new ArrayList<>();

        String qry = "Select * from distribution";

        // One Distribution per stored row, in table order. An empty table gives an empty list.
        SQLiteDatabase database = db.getReadable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0) {
            cr.moveToFirst();
            do {
                distributions.add(parseDistribution(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return distributions;
    }

    public List<NoteType> getNoteTypes() {
        List<NoteType> noteTypes = new ArrayList<>();

        // One NoteType per note_type row.
        String qry = "Select * from note_type";

        SQLiteDatabase database = db.getReadable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0) {
            cr.moveToFirst();
            do {
                noteTypes.add(parseNoteType(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return noteTypes;
    }

    public List<SubNoteType.SubNote> getSubNoteTypes() {
        List<SubNoteType.SubNote> subNoteTypes = new ArrayList<>();

        // Every sub note type, whatever note type it belongs to.
        String qry = "Select * from sub_note_type";

        SQLiteDatabase database = db.getReadable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0) {
            cr.moveToFirst();
            do {
                subNoteTypes.add(parseSubNoteType(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return subNoteTypes;
    }

    public List<SubNoteType.SubNote> getSubNoteTypes(int noteTypeId) {
        List<SubNoteType.SubNote> subNoteTypes = new ArrayList<>();

        // Only the sub types whose ntpe_id equals noteTypeId.
        String qry = "Select * from sub_note_type where ntpe_id = " + noteTypeId;

        SQLiteDatabase database = db.getReadable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0) {
            cr.moveToFirst();
            do {
                subNoteTypes.add(parseSubNoteType(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return subNoteTypes;
    }

    public void saveNote(Note note){
        // date_time is stamped when the note is saved, not taken from the note. note_type and
        // remind are stored as text by string concatenation, and is_synced starts at 0. The image
        // rows are written after the note row, keyed by the same note_id.
        SQLiteDatabase database = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("note_id", note.getNoteId());
        values.put("emp_id", note.getEmpId());
        values.put("site_id", note.getSite().getSiteCode());
        values.put("note_type_id", note.getNoteType().getTypeId());
        values.put("sntp_id", note.getNoteSubTypeId());
        // The shared employee and department arrays are stored as their toString text.
        values.put("share_employee", note.getEmployeeArray().toString());
        values.put("share_department", note.getDepartmentArray().toString());
        values.put("date_time", SSCalendar.getCurrentTimeStamp());
        values.put("title", note.getTitle());
        values.put("note", note.getText());
        values.put("lat", note.getSite().getCurrentLocation().getLatitude());
        values.put("lon", note.getSite().getCurrentLocation().getLongitude());
        values.put("geo_addr", note.getGeoAdrs());
        values.put("note_type", "" + note.getNoteTypeCode());
        values.put("remind", "" + note.getRemindTime());
        values.put("is_synced", 0);
        database.insert("note", null, values);

        saveNoteImage(note);
    }

    public void saveNoteImage(Note note){
        // Inserts one note_image row per image. saveNote already calls this, so calling it again
        // for the same note adds the image rows a second time.
        SQLiteDatabase database = db.getWriteable();
        for(Image image : note.getNoteImages()){
            ContentValues values = new ContentValues();
            values.put("note_id", note.getNoteId());
            values.put("image_name", image.getName());
            database.insert("note_image", null, values);
        }
    }

    public List<MainMenu> getMenus(){
        List<MainMenu> menus = new ArrayList<>();

        // Menus come back in amnu_oseq order, the order the insert step stored.
        String qry = "select * from menu order by amnu_oseq";
        SQLiteDatabase database = db.getWriteable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            do {
                menus.add(parseMenu(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return menus;
    }

    private MainMenu parseMenu(Cursor cr){
        // Maps the id, order, title and icon columns of a menu row.
        MainMenu menu = new MainMenu();
        menu.setId(getIntData(cr, "id"));
        menu.setOseq(getIntData(cr, "amnu_oseq"));
        menu.setTitle(getStringData(cr, "title"));
        menu.setIconUrl(getStringData(cr, "icon"));
        return menu;
    }

    //region ...Product

    /**
     * Get product of a category
     * @param category Category String
     * @return Product list
     */
    public List<OrderProduct> getItemsByCategory(String category) {
        List<OrderProduct> products = new ArrayList<>();

        //for a single category
        String promoSql = "select t1.*,t2.*,t2.promo_id as foc_promo_id, t3.promo_id as promo_id, t4.discount as discount_percentage" +
                " from product as t1 left join foc_product as t2 on(t1.item_code=t2.buy_item_code) left join promotion_buy_item as t3 on(t1.item_code=t3.product_id)" +
                " left join default_discount as t4 on (t1.item_code=t4.product_id) where t1.category=? Order BY t1.category";
        String[] promoArgs = new String[]{category};
        //for all product
        if (category.equalsIgnoreCase("all") || category.equals("Promo Items")) {
            promoSql = "select t1.*,t2.*,t2.promo_id as foc_promo_id, t3.promo_id as promo_id, t4.discount as discount_percentage" +
                    " from product as t1 left join foc_product as t2 on(t1.item_code=t2.buy_item_code) left join promotion_buy_item as t3 on t1.item_code=t3.product_id" +
                    " left join default_discount as t4 on (t1.item_code=t4.product_id) Order BY t1.category";
            promoArgs = null;
        }

        Log.e("promoSql", "getItemsByCategory: "+promoSql );
        SQLiteDatabase database = db.getReadable();

        Cursor cr = database.rawQuery(promoSql, promoArgs);
        if(cr.getCount() > 0 && cr.moveToFirst()){
            do {
                Product product = parseProduct(cr);
                // The promotion, FOC promotion, default discount and special-discount values come
                // from the joined columns, which parseProduct does not read.
                product.setPromoId(getIntData(cr, "promo_id"));
                product.setFocPromoId(getIntData(cr, "foc_promo_id"));
                product.setDefaultDiscountPercent(getIntData(cr, "discount_percentage"));
                product.setSpecialDis(getIntData(cr, "is_special_dis"));
                int buyItemCode = getIntData(cr, "buy_item_code");
                OrderProduct orderProduct = new OrderProduct();
                orderProduct.setProduct(product);
                // A positive buy_item_code means the left join found a foc_product row. Only then
                // is the product flagged FOC and its FocInfo parsed from the same joined row.
                if (buyItemCode > 0){
                    product.setFoc(true);
                    orderProduct.setFocInfo(parseFoc(cr));
                }
                products.add(orderProduct);
            }while (cr.moveToNext());
        }
        cr.close();
        return products;
    }

    private Promotion parsePromo(Cursor cr){
        // Maps the promotion columns written by insertPromo. Every value except promo_id is kept
        // as text.
        Promotion promotion = new Promotion();
        promotion.setPromoId(getIntData(cr, "promo_id"));
        promotion.setName(getStringData(cr, "promo_name"));
        promotion.setStartDate(getStringData(cr, "start_date"));
        promotion.setEndDate(getStringData(cr, "end_date"));
        promotion.setQualifierCategory(getStringData(cr, "qualifier_category"));
       promotion.setDiscountType(getStringData(cr, "discount_type"));
        promotion.setCategoryGroup(getStringData(cr, "category_group"));
        promotion.setQualifierOn(getStringData(cr, "qualifier_on"));
       promotion.setQualifierLine(getStringData(cr, "qualifier_line"));
        return promotion;
    }

    private PromoSlab parseSlab(Cursor cr){
        // Quantities are read as ints, and the amounts and discount as doubles.
        PromoSlab slab = new PromoSlab();
       slab.setPromoId(getIntData(cr, "promo_id"));
        slab.setFromQuantity(getIntData(cr, "from_qty"));
        slab.setToQuantity(getIntData(cr, "to_qty"));
        slab.setQuantity(getIntData(cr, "qty"));
        slab.setFromAmount(getDoubleData(cr, "from_amnt"));
        slab.setToAmount(getDoubleData(cr, "to_amnt"));
       slab.setDiscount(getDoubleData(cr, "discount"));
        return slab;
    }

    public Product parseProduct(Cursor cursor) {
        // Reads only product-table columns. Callers that joined promotion, FOC or discount tables
        // set those fields afterwards, and a row without a column gets 0 or an empty string.
        Product p = new Product();
        p.setId(getIntData(cursor, "item_code"));
        p.setName(getStringData(cursor, "name"));
        p.setCategory(getStringData(cursor, "category"));
        p.setPrice(getDoubleData(cursor, "rate"));
        p.setGrvPrice(getDoubleData(cursor, "grv_price"));
        p.setItemFactor(getIntData(cursor, "factor"));
        p.setImgShort(getStringData(cursor, "amim_imic"));
        p.setImgLarge(getStringData(cursor, "amim_imgl"));
        p.setItemPriceListId(getIntData(cursor, "price_list"));
        p.setRetailUnit(getIntData(cursor, "r_unit"));
        p.setDealerUnit(getIntData(cursor, "d_unit"));
        p.setMinOrderQty(getIntData(cursor, "min_oqty"));
        p.setSkuCode(getStringData(cursor, "sku_code"));
        p.setGstPercent(getDoubleData(cursor, "gst"));
        p.setVatPercent(getDoubleData(cursor, "vat"));
        p.setStockQty(getIntData(cursor, "stock"));

        return p;
    }

    private Distribution parseDistribution(Cursor cursor) {
        // Values are passed by position, so their order has to follow the Distribution
        // constructor's parameters.
        return new Distribution(getIntData(cursor, "Dealer_ID"),
                getStringData(cursor, "Dealer_Name"),
                getIntData(cursor, "Base_Code"),
                getIntData(cursor, "Group_ID"),
                getStringData(cursor, "Base_Name"),
                getStringData(cursor, "Address"),
                getStringData(cursor, "Mobile_No"));
    }

    private NoteType parseNoteType(Cursor cursor){
        // Maps type_id, name and code into a NoteType.
        NoteType noteType = new NoteType();
        noteType.setTypeId(getIntData(cursor, "type_id"));
        noteType.setNoteName(getStringData(cursor, "name"));
        noteType.setNoteCode(getStringData(cursor, "code"));
        return noteType;
    }

    private SubNoteType.SubNote parseSubNoteType(Cursor cursor){
        // Built by position from ntpe_id, sntpe_id and sntpe_name.
        return new SubNoteType.SubNote(getIntData(cursor, "ntpe_id"),
                getIntData(cursor, "sntpe_id"),
                getStringData(cursor, "sntpe_name"));
    }

    private PromoGallery parsePromoGallery(Cursor cr){
        // column_id is read as text.
        PromoGallery gallery = new PromoGallery();
        gallery.setColumnId(getStringData(cr, "column_id"));
        gallery.setImage(getStringData(cr, "image"));
        return gallery;
    }

    private Outlet parseOutlet(Cursor cursor) {
        // Status comes from order_type, which is present only when the query joins order_master,
        // as getOutletsByRoute and getAllOutlets do. Plain outlet queries leave the status as "".
        // Credit, balance, outstanding and overdue values are read through getIntData.
        Outlet o = new Outlet();
        o.setId(getIntData(cursor, "outlet_id"));
        o.setPaymentType(getIntData(cursor, "payment_type"));
        o.setRouteId(getIntData(cursor, "route_id"));
        o.setCode(getStringData(cursor, "code"));
        o.setName(getStringData(cursor, "name"));
        o.setOwner(getStringData(cursor, "owner_name"));
        o.setMobile(getStringData(cursor, "mobile"));
        o.setOutletAddress(getStringData(cursor, "address"));
        o.setAddressBn(getStringData(cursor, "address_bn"));
        o.setNameBn(getStringData(cursor, "name_bn"));
        o.setImage(getStringData(cursor, "image"));
        o.setLat(getDoubleData(cursor, "geo_lat"));
        o.setLon(getDoubleData(cursor, "geo_lon"));
        o.setRefrigerator(getIntData(cursor, "refrigerator"));
        o.setShopSign(getIntData(cursor, "shop_sign"));
        o.setStatus(getStringData(cursor, "order_type"));
        o.setPaymentType(getIntData(cursor, "payment_type"));
        o.setSiteLimit(getIntData(cursor,"credit_limit"));
        o.setSiteBalance(getIntData(cursor,"available_balance"));
        o.setAvail(getIntData(cursor,"out_standing"));
        o.setSiteOverDue(getIntData(cursor,"over_due"));
        o.setChannel(getStringData(cursor,"chanel"));
        o.setSubChannel(getStringData(cursor,"sub_chanel"));
        o.setVatTRN(getStringData(cursor,"vat_trn"));
        o.setSubChannel(getStringData(cursor,"sub_chanel"));
        return o;
    }

    private Outlet parseRouteWiseOutlet(Cursor cursor) {
        Outlet o = new Outlet();
        o.setId(getIntData(cursor, "Outlet_ID"));
        o.setCode(getStringData(cursor, "Outlet_Code"));
        o.setName(getStringData(cursor, "Outlet_Name"));
        o.setOwner(getStringData(cursor, "Owner_Name"));
        o.setMobile(getStringData(cursor, "Mobile_No"));
        o.setOutletAddress(getStringData(cursor, "Outlet_Address"));
        o.setAddressBn(getStringData(cursor, "Outlet_Address"));
        o.setNameBn(getStringData(cursor, "Owner_Name"));
        o.setLat(getDoubleData(cursor, "geo_lat"));
        o.setLon(getDoubleData(cursor, "geo_lon"));
        o.setStatus(getStringData(cursor, "order_type"));

        return o;
    }

    /**
     * Get a promotion
     * @param promoId Promotion id
     * @return
     */
    public Promotion getPromotion(int promoId) {
        // When promo_id is not stored, this returns a new empty Promotion, never null. Callers can
        // tell only from its fields.
        Promotion promotion = new Promotion();
        String sql = "select * from promotion where promo_id='"+promoId+"'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr.getCount() > 0 && cr.moveToFirst()){
            promotion = parsePromo(cr);
        }
        cr.close();
        return promotion;
    }

    public int isExistPromotion(int promoId) {
        // 1 when at least one promotion row has this promo_id, otherwise 0.
        String sql = "select * from promotion where promo_id='"+promoId+"'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        boolean found = cr.getCount() > 0 && cr.moveToFirst();
        cr.close();
        if (found){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Get invoice slabs of a promotion
     * @param promoId Promotion id
     * @return Slab list
     */
    public List<PromoSlab> getInvoiceSlabs(int promoId){
        List<PromoSlab> slabs = new ArrayList<>();
        // The cast makes the order numeric even if amounts are stored as text. Thresholds 1000 and
        // 500 come out as 1000, 500, while descending text order would put "500" first.
        String sql = "select * from promotion_slab where promo_id='"+promoId+"' order by cast(from_amnt as integer) desc";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr.getCount() > 0 && cr.moveToFirst()){
            do {
                PromoSlab promoSlab = parseSlab(cr);
                slabs.add(promoSlab);
            }while (cr.moveToNext());
        }
        cr.close();
        return slabs;
    }

    public Product getProduct(int productID){
        // Returns null when no product has this item_code, so callers have to check before use.
        String sql = "select * from product where item_code='"+productID+"'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        Product product = null;
        if (cr.getCount() > 0 && cr.moveToFirst()){
            product = parseProduct(cr);
        }
        cr.close();
        return product;
    }

    /**
     * Get slabs of a product of a promotion
     * @param promoId Promotion id
     * @return Slabs list
     */
    public List<PromoSlab> getPromoSlabs(int promoId){
        List<PromoSlab> slabs = new ArrayList<>();
        // Highest from_qty first, then highest from_amnt within equal quantities, both compared as
        // integers. Slabs from 10, 5 and 1 come out in that order.
        String sql = "select * from promotion_slab where promo_id='"+promoId+"' order by cast(from_qty as integer) desc, cast(from_amnt as integer) desc";

        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr.getCount() > 0 && cr.moveToFirst()){
            do {
                PromoSlab promoSlab = parseSlab(cr);
                slabs.add(promoSlab);
            }while (cr.moveToNext());
        }
        cr.close();
        return slabs;
    }

    /**
     * Get free item id of a promotion
     * @param promoId Promo if
     * @return Free item id
     */
    public int getFreeProductId(int promoId){
        // Reads only the first matching row. It returns 0 when the promotion has no free item.
        String sql = "select product_id  from promotion_free_item where promo_id='"+promoId+"'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        int productId = 0;
        if (cr.getCount() > 0 && cr.moveToFirst()){
            productId = getIntData(cr, "product_id");
        }
        cr.close();
        return productId;
    }

    /**
     * Get products of a promotion
     * @param promoId Promotion id
     * @return Promo Product list
     */
    public List<Product> getPromoProducts(int promoId) {
        List<Product> products = new ArrayList<>();

        // The inner join drops buy-item rows whose product is not stored. Each remaining row
        // becomes one Product.
        String sql = "select t2.* "
                +" from promotion_buy_item t1 "
                +"inner join product t2"
                +" on t1.product_id=t2.item_code"
                +" where t1.promo_id='"+promoId+"'";

        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr.getCount() > 0 && cr.moveToFirst()){
            do {
                Product product = parseProduct(cr);
                Log.e("PROMO_PROD", "getPromoProducts: "+new Gson().toJson(product) );
                products.add(product);
            }while (cr.moveToNext());
        }
        return products;
    }

    public List<OrderProduct> getPromoProducts2(int promoId) {
        List<OrderProduct> products = new ArrayList<>();

        // The where test on t3.promo_id drops every product without a buy-item row for this
        // promotion, so the left join to promotion_buy_item acts as an inner join here.
        String promoSql = "select t1.*,t2.*,t3.promo_id  as promo_id from product as t1 left join foc_product as t2 on(t1.item_code=t2.buy_item_code) left join promotion_buy_item as t3 on t1.item_code=t3.product_id where t3.promo_id='"+promoId+"'";
        SQLiteDatabase database = db.getReadable();

        Cursor cr = database.rawQuery(promoSql, null);
        Log.e("ER_PROM", "cursor count: "+cr.getCount() );
        if(cr.getCount() > 0 && cr.moveToFirst()){
            do {
                Product product = parseProduct(cr);
                product.setPromoId(getIntData(cr, "promo_id"));
                int buyItemCode = getIntData(cr, "buy_item_code");

                OrderProduct orderProduct = new OrderProduct();
                orderProduct.setProduct(product);
                // As in getItemsByCategory, a positive buy_item_code marks the product as FOC, and
                // its FocInfo is parsed from the same row.
                if (buyItemCode > 0){
                    product.setFoc(true);
                    orderProduct.setFocInfo(parseFoc(cr));
                }
                products.add(orderProduct);
            }while (cr.moveToNext());
        }
        cr.close();
        return products;
    }

    /**
     * Check product is foc by item code
     * @param itemCode Item code
     * @return True when is foc else false
     */
    public boolean isFoc(int itemCode){
        // True only when a foc_product row exists with this buy_item_code. The value read back is
        // then compared with the argument.
        String sql = "select buy_item_code from foc_product where buy_item_code='"+itemCode+"'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr.getCount() > 0 && cr.moveToFirst()){
            int focItemCode = getIntData(cr, "buy_item_code");
            cr.close();
            return focItemCode == itemCode;
        }
        cr.close();
        return false;
    }

    /**
     * Get foc info by promotion id
     * @param promoId Promotion id
     * @return Foc info
     */
    public FocInfo getFocInfo(int promoId){
        // First FOC row stored for the promotion, or null when there is none.
        String sql = "select * from foc_product where promo_id='"+promoId+"'";

        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        FocInfo focInfo = null;
        if (cr.getCount() > 0 && cr.moveToFirst()){
            focInfo = parseFoc(cr);
        }
        cr.close();
        return focInfo;
    }

    /**
     * Get All focus item
     * @return Return Focus ProductList
     */
    public List<OrderProduct> getFocusItems (){
        List<OrderProduct> focItem = new ArrayList<>();
        try{

            // The inner join with msp_product keeps only products listed there. Left joins then
            // add any FOC or promotion data, and the list is sorted by product name.
            String qry = "select t1.*,t2.*, t5.promo_id as promo_id"
                    +" from product t1"
                    +" left join foc_product t2"
                    +" on(t1.item_code=t2.buy_item_code)"
                    +" inner join msp_product t3 on t3.MSP_Item_ID=t1.item_code"
                    +" left join promotion_buy_item as t5 on t1.item_code=t5.product_id"
                    + " Order BY "
                    +" t1.name";

            SQLiteDatabase database = db.getReadable();
            Cursor cr = database.rawQuery(qry, null);
            if (cr.getCount() > 0 && cr.moveToFirst()){
                do {
                    Product product = parseProduct(cr);
                    product.setPromoId(getIntData(cr, "promo_id"));
                    int buyItemCode = getIntData(cr, "buy_item_code");
                    OrderProduct orderProduct = new OrderProduct();
                    orderProduct.setProduct(product);
                    if (buyItemCode > 0){
                        product.setFoc(true);
                        orderProduct.setFocInfo(parseFoc(cr));
                    }
                    focItem.add(orderProduct);
                }while (cr.moveToNext());
            }
            cr.close();
        }catch (Exception err){}
        return focItem;
    }

    private FocInfo parseFoc(Cursor cr){
        // Reads the FOC columns from a row that joined foc_product. A row without them yields
        // zeros and empty strings.
        FocInfo foc = new FocInfo();
        foc.setFreeItemName(getStringData(cr, "free_item_name"));
        foc.setFreeItemId(getIntData(cr, "free_item_code"));
        foc.setMaxBuyQtn(getIntData(cr, "max_buy_qty"));
        foc.setMinBuyQtn(getIntData(cr, "min_buy_qyt"));
        foc.setDiscountPercent(getIntData(cr, "discount_percente"));
        foc.setFreeItemPrice(getDoubleData(cr, "free_item_price"));
        foc.setFreeItemQtn(getIntData(cr, "free_item_qty"));
        return foc;
    }
    //endregion

    /**
     * Get invoice promotion
     * @return Return invoice promotion
     */
    public Promotion getInvoicePromotion(){
        // qualifier_line has to equal Invoice exactly. Only the first matching promotion is
        // returned, and null when none exists.
        String query = "select * from promotion where qualifier_line ='Invoice'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(query, null);
        Promotion promotion = null;
        if(cr.getCount() > 0 && cr.moveToFirst()){
            promotion = parsePromo(cr);
        }
        return promotion;
    }

    public int getUId(){
        // Reads the AUTOINCREMENT counter of order_master and adds one to get the id the next
        // insert will receive. A stored seq of 41 gives 42. With no entry, after clearOrderTable
        // or before any insert, it gives 1.
        String sql = "select seq from sqlite_sequence where name='order_master'";
        Cursor cr = db.getWriteable().rawQuery(sql, null);
        int uId = 1;
        if(cr.getCount() > 0 && cr.moveToFirst()){
            uId = getIntData(cr, "seq")+1;
        }
        cr.close();
        return uId;
    }

    public void clearTable(String tableName){
        SQLiteDatabase database = db.getWriteable();
        // Deleting the sqlite_sequence entry restarts the table's AUTOINCREMENT ids at 1. For
        // order_master, getUId then returns 1.
        database.execSQL("delete from "+tableName+";");
        database.execSQL("delete from sqlite_sequence where name='"+tableName+"';");
    }

    public void clearOutletTable(){
        // Empties outlet and resets its id counter. clearAllDataFromOutletTable keeps the counter.
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from outlet;");
        database.execSQL("delete from sqlite_sequence where name='outlet';");
    }

    public void clearDamageTable(){
        // Empties damage_order and resets its id counter. damage_order_details is not touched.
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from damage_order;");
        database.execSQL("delete from sqlite_sequence where name='damage_order';");
    }

    public List<PromoGallery> getPromoGalleries(){
        List<PromoGallery> galleries = new ArrayList<>();

        // Gallery entries sorted by column_id.
        String qry = "Select * from promotion_gallery order by column_id";
        SQLiteDatabase database = db.getWriteable();
        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            do {
                galleries.add(parsePromoGallery(cr));
            } while (cr.moveToNext());
        }
        return galleries;
    }

    //region ...Outlet manage related ...
    public List<Outlet> getOutlets(String searchString){
        List<Outlet> outlets = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        String currentDate = (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());

        // Because the date test sits in the where clause, outlets without an order_master row for
        // today drop out. Only outlets with this code and an order today are returned, one row per
        // code.
        String qry = "select t1.*,t2.order_time from outlet"
                    +" t1 left join order_master t2"
                    +" on(t1.outlet_id=t2.outlet_id"
                    +" ) where t1.code=? AND t2.date"
                    +"='"+currentDate+"' group by t1.code order by t2.id desc";

        SQLiteDatabase database = db.getWriteable();

        Cursor cr = database.rawQuery(qry, new String[]{String.valueOf(searchString)});
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            do {
                outlets.add(parseOutlet(cr));
            }while (cr.moveToNext());
        }
        cr.close();
        return outlets;
    }

    public List<Outlet> getOutlets(){
        List<Outlet> outlets = new ArrayList<>();
        // Every stored outlet, without order status, since order_master is not joined.
        String qry = "select *  from outlet";
        SQLiteDatabase database = db.getWriteable();
        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            do {
                outlets.add(parseOutlet(cr));
            }while (cr.moveToNext());
        }
        cr.close();
        return outlets;
    }

    private WebUrl parseWebUrl(Cursor cr){
        WebUrl webUrl = new WebUrl();
        webUrl.setMenuId(getIntData(cr, "menu_id"));
        webUrl.setMenuLink(getStringData(cr, "menu_link"));
        return webUrl;
    }

    public WebUrl getWebUrl(int menuId){
        WebUrl webUrl = new WebUrl();
        // Returns an empty WebUrl, not null, when no link is stored for menuId.
        String qry = "select * from web_url where menu_id='"+menuId+"'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            webUrl = parseWebUrl(cr);
            cr.close();
        }
        return webUrl;
    }

    private DamageMaster parseDamage(Cursor cr){
        // emp_id fills both the employee and the uploading-employee fields, and depo_id fills the
        // dealer id. return_id is the string key shared with damage_order_details.
        DamageMaster damageMaster = new DamageMaster();
        damageMaster.setId(getIntData(cr, "id"));
        damageMaster.setUId(getStringData(cr, "return_id"));
        damageMaster.setEmpId(getIntData(cr, "emp_id"));
        damageMaster.setUpEmpId(getIntData(cr, "emp_id"));
        damageMaster.setDealerId(getIntData(cr, "depo_id"));
        damageMaster.setOrganizationId(getIntData(cr, "ou_id"));
        damageMaster.setSiteId(getIntData(cr, "site_id"));
        damageMaster.setSiteCode(getStringData(cr, "site_code"));
        damageMaster.setPriceList(getIntData(cr, "price_list"));
        damageMaster.setDistance(getDoubleData(cr, "distance"));
        damageMaster.setLat(getDoubleData(cr, "lat"));
        damageMaster.setLon(getDoubleData(cr, "lon"));
        damageMaster.setDate(getStringData(cr, "date"));
        damageMaster.setGrvDate(getStringData(cr, "party_grv_date"));
        damageMaster.setRouteId(getIntData(cr, "route_id"));
        damageMaster.setGrvNumber(getIntData(cr, "party_grv_number"));
        damageMaster.setGroupId(getIntData(cr, "group_id"));
        damageMaster.setSync(getIntData(cr, "is_synced"));
        return damageMaster;
    }

    private Crash parseCrash(Cursor cr){
        // sr_id is read into the user id of the crash record.
        Crash crash = new Crash();
        crash.setId(getIntData(cr, "id"));
        crash.setUserLId(getIntData(cr, "sr_id"));
        crash.setSync(getIntData(cr, "is_synced"));
        crash.setError(getStringData(cr, "error"));
        return crash;
    }

    private DamageDetails parseDamageDetails(Cursor cr){
        // return_id links the line to its damage_order row. retrun_type is read under the spelling
        // that insertIntoDamageDetails writes.
        DamageDetails damageDetails = new DamageDetails();
        damageDetails.setId(getIntData(cr, "id"));
        damageDetails.setDamageId(getStringData(cr, "return_id"));
        damageDetails.setQty(getIntData(cr, "quantity_returned"));
        damageDetails.setPcsPrice(getDoubleData(cr, "pcs_price"));
        damageDetails.setExpireDate(getStringData(cr, "expiry_date"));
        damageDetails.setVat(getDoubleData(cr, "vat"));
        damageDetails.setVatPercent(getDoubleData(cr, "vat_percent"));
        damageDetails.setGst(getDoubleData(cr, "gst"));
        damageDetails.setGstPercent(getDoubleData(cr, "gst_percent"));
        damageDetails.setUnitPrice(getDoubleData(cr, "unit_price"));
        damageDetails.setCtnSize(getIntData(cr, "ctn_size"));
        damageDetails.setReasonId(getIntData(cr, "reason_id"));
        damageDetails.setReturnType(getStringData(cr, "retrun_type"));
        damageDetails.setDiscountRatio(getDoubleData(cr, "discount_ratio"));
        damageDetails.setTotalAmount(getDoubleData(cr, "total_amount"));
        damageDetails.setOrderRefNo(getStringData(cr, "order_ref_no"));
        damageDetails.setProductId(getIntData(cr, "product_id"));
        damageDetails.setSync(getIntData(cr, "is_synced"));
        return damageDetails;
    }

    private OrderMaster parseOrderMaster(Cursor cr){
        // Column names follow insertIntoMaster, including its spelling comapny_id for the
        // organization id.
        OrderMaster order = new OrderMaster();
        order.setId(getIntData(cr, "id"));
        order.setUId(getStringData(cr, "uid"));
        order.setSrId(getIntData(cr, "sr_id"));
        order.setDealerId(getIntData(cr, "dealer_id"));
        order.setDealerName(getStringData(cr, "dealer_name"));
        order.setOrganizationId(getIntData(cr, "comapny_id"));
        order.setOutletId(getIntData(cr, "outlet_id"));
        order.setOutletCode(getStringData(cr, "outlet_code"));
        order.setOutletName(getStringData(cr, "outlet_name"));
        order.setOutletMobile(getStringData(cr, "outlet_mobile"));
        order.setDeliveryDate(getStringData(cr, "delivery_date"));
        order.setOrderTime(getStringData(cr, "order_time"));
        order.setOrderDate(getStringData(cr, "date"));
        order.setRouteId(getIntData(cr, "route_id"));
        order.setSiteMspId(getIntData(cr, "msp_id"));
        order.setGroupId(getIntData(cr, "group_id"));
        order.setUserLocation(getStringData(cr, "user_location"));
        order.setOrderType(getStringData(cr, "order_type"));
        order.setOrderStatus(getIntData(cr, "status"));
        order.setOrderTypeId(getIntData(cr, "otyp_id"));
        order.setItemPriceListId(getIntData(cr, "item_price_list"));
        order.setOutletDistance(getDoubleData(cr, "outlet_distance"));
        order.setExceptionId(getIntData(cr, "exception_id"));
        order.setExceptionNote(getStringData(cr, "exception_note"));
        order.setSync(getIntData(cr, "is_synced"));
        return order;
    }
    private OrderMaster parseOrderDetails(Cursor cr){
        // Maps an order_details line into an OrderMaster. The excise columns fill the gst fields,
        // and calTotalPrice runs last, once every quantity, price, tax and discount field is set.
        OrderMaster order = new OrderMaster();
        order.setId(getIntData(cr, "id"));
        order.setUId(getStringData(cr, "uid"));
        order.setSrId(getIntData(cr, "sr_id"));
        order.setDealerId(getIntData(cr, "dealer_id"));
        order.setDealerName(getStringData(cr, "dealer_name"));
        order.setOutletMobile(getStringData(cr, "mobile_number"));
        order.setOutletId(getIntData(cr, "outlet_id"));
        order.setOutletName(getStringData(cr, "outlet_name"));
        order.setDeliveryDate(getStringData(cr, "delivery_date"));
        order.setOrderTime(getStringData(cr, "order_time"));
        order.setRouteId(getIntData(cr, "route_id"));
        order.setGroupId(getIntData(cr, "group_id"));
        order.setUserLocation(getStringData(cr, "user_location"));
        order.setLineKey(getIntData(cr, "line_key"));
        order.setOrderTypeId(getIntData(cr, "otyp_id"));
        order.setItemFactor(getIntData(cr, "item_factor"));
        order.setPromoRef(getIntData(cr, "promo_ref"));
        order.setProductTotalPrice(getDoubleData(cr, "total_price"));
        order.setSync(getIntData(cr, "is_synced"));
        order.setProductRate(getDoubleData(cr, "rate"));
        order.setProductQty(getIntData(cr, "product_qty"));
        order.setProductItem(getStringData(cr, "product_category"));
        order.setProductName(getStringData(cr, "product_name"));
        order.setProductId(getIntData(cr, "product_id"));
        order.setProductCode(getStringData(cr, "product_code"));
        order.setRetailUnit( getIntData(cr, "r_unit"));
        order.setDealerUnit( getIntData(cr, "d_unit"));
        order.setGstPercent(getDoubleData(cr, "excise_percent"));
        order.setVatPercent(getDoubleData(cr, "vat_percent"));
        order.setVat(getDoubleData(cr, "vat"));
        order.setGst(getDoubleData(cr, "excise"));
        order.setPromoDiscount(getDoubleData(cr, "promo_discount"));
        order.setDefaultDiscount(getDoubleData(cr, "df_Discount"));
        order.setSpecialDiscount(getDoubleData(cr, "sp_Discount"));
        order.calTotalPrice();
        return order;
    }
    //endregion

    //region ...Getting order, damage related
    public List<OrderMaster> getUnSyncOrders() {
        List<OrderMaster> orders = new ArrayList<>();
        // Every order_master row still flagged 0. syncOrderMaster sets each one to 1 by id after
        // upload.
        String sql = "select * from order_master where is_synced='0'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()) {
            do {
                orders.add(parseOrderMaster(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return orders;
    }

    public List<Crash> getUnSyncCrashes(){
        List<Crash> crashes = new ArrayList<>();
        // Every crash_info row still flagged 0. syncCrash flags each one by id.
        String sql = "select * from crash_info where is_synced='0'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()) {
            do {
                crashes.add(parseCrash(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return crashes;
    }

    public List<DamageMaster> getUnSyncDamages(){
        List<DamageMaster> orders = new ArrayList<>();
        // Every damage_order row still flagged 0. Its detail lines come from getDamageDetailsList
        // with the same return_id.
        String sql = "select * from damage_order where is_synced='0'";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()) {
            do {
                orders.add(parseDamage(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return orders;
    }
    //endregion

    //region ..Updating table info ter special sync
    public void syncDamageMaster(int id){
        // Flags one damage_order row by its local id.
        SQLiteDatabase database = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("is_synced", 1);
        database.update("damage_order", values,
                "id=?", new String[]{""+id});
    }

    public void syncCrash(int id){
        // Flags one crash_info row by its local id.
        SQLiteDatabase database = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("is_synced", 1);
        database.update("crash_info", values,
                "id=?", new String[]{""+id});
    }

    public void syncOrderMaster(int id){
        // Flags one order_master row by its local id. Its order_details rows keep their own
        // is_synced value.
        SQLiteDatabase database = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("is_synced", 1);
        database.update("order_master", values,
                "id=?", new String[]{""+id});
    }

    public void syncLocationHistory(int id){
        SQLiteDatabase database = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("is_synced", 1);
        // id<=? flags every row up to and including id, so passing the highest uploaded id marks
        // the whole batch. For example, 120 flags all rows numbered 120 or lower.
        database.update("location_history", values,
                "id<=?", new String[]{""+id});
    }
    //endregion

    //region ...Getting order master and order details information
    public List<OrderMaster> getOrderDetails(String uId) {
        List<OrderMaster> orders = new ArrayList<>();
        // Every detail line of one order, matched on its uid string.
        String sql = "select * from order_details where uid=?";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, new String[]{String.valueOf(uId)});
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()) {
            do {
                orders.add(parseOrderDetails(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return orders;
    }

    public List<DamageDetails> getDamageDetailsList(String uId) {
        List<DamageDetails> orders = new ArrayList<>();
        // Every detail line of one return, matched on return_id.
        String sql = "select * from damage_order_details where return_id=?";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, new String[]{String.valueOf(uId)});
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()) {
            do {
                orders.add(parseDamageDetails(cr));
            } while (cr.moveToNext());
        }
        cr.close();
        return orders;
    }
    //endregion

    //region ..Database operations
    public int insertIntoMaster(OrderMaster order){
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            // The stored date is today's date in yyyy-MM-dd, not a value taken from the order.
            // getVisitedInfo, getCollectionInfo and the outlet queries compare against this date.
            // The return is 1 once the insert call returns and 0 only when an exception is thrown.
            String date = formatter.format(c.getTime());
            SQLiteDatabase database = db.getWriteable();
            ContentValues values = new ContentValues();
            values.put("uid", order.getUId());
            values.put("sr_id", order.getSrId());
            values.put("dealer_id", order.getDealerId());
            values.put("dealer_name", order.getDealerName());
            values.put("comapny_id", order.getOrganizationId());
            values.put("outlet_id", order.getOutletId());
            values.put("outlet_code", order.getOutletCode());
            values.put("outlet_name", order.getOutletName());
            values.put("outlet_mobile", order.getOutletMobile());
            values.put("date", date);
            values.put("delivery_date", order.getDeliveryDate());
            values.put("order_time", order.getOrderTime());
            values.put("route_id", order.getRouteId());
            values.put("msp_id", order.getSiteMspId());
            values.put("group_id", order.getGroupId());
            values.put("user_location", order.getUserLocation());
            values.put("order_type", order.getOrderType());
            values.put("status", order.getOrderStatus());
            values.put("otyp_id", order.getOrderTypeId());
            values.put("item_price_list", order.getItemPriceListId());
            values.put("exception_id", order.getExceptionId());
            values.put("exception_note", order.getExceptionNote());
            values.put("outlet_distance", order.getOutletDistance());
            // is_collection and is_synced both take the order's sync value.
            values.put("is_collection", order.getSync());
            values.put("is_synced", order.getSync());
            database.insert("order_master", null, values);
            return 1;
        }catch (Exception err){
            err.printStackTrace();
            return 0;
        }
    }

    public int insertIntoDamageDetails(GrvOrder order){
        try {
            SQLiteDatabase database = db.getWriteable();
            ContentValues values = new ContentValues();
            // Fixed values: return type 1, gst, vat and discount ratio "0", and an empty order
            // reference. The order's price fills both unit_price and pcs_price.
            values.put("return_id", order.getuId());
            values.put("product_id", order.getProductId());
            values.put("quantity_returned", order.getQuantity());
            values.put("unit_price", order.getPrice());
            values.put("pcs_price", order.getPrice());
            values.put("retrun_type", 1);
            values.put("reason_id", order.getDamageTypeId());
            values.put("gst", "0");
            values.put("vat", "0");
            values.put("discount_ratio", "0");
            values.put("total_amount", order.getTotalPrice());
            values.put("expiry_date", order.getExpDate());
            values.put("order_ref_no", "");
            values.put("ctn_size", order.getFactor());
            values.put("is_synced", 0);
            database.insert("damage_order_details", null, values);
            return 1;
        }catch (Exception err){
            err.printStackTrace();
            return 0;
        }
    }

    public int insertIntoDamage(GrvOrder order){
        try {
            SQLiteDatabase database = db.getWriteable();
            ContentValues values = new ContentValues();
            // return_id has to match the return_id of the detail rows written by
            // insertIntoDamageDetails, because getDamageDetailsList joins the two on it. is_synced
            // always starts at 0.
            values.put("return_id", order.getuId());
            values.put("emp_id", order.getSrId());
            values.put("depo_id", order.getDealerId());
            values.put("group_id", order.getGroupId());
            values.put("ou_id", order.getOrganizationId());
            values.put("date", order.getExpDate());
            values.put("route_id", order.getRouteId());
            values.put("site_id", order.getOutletId());
            values.put("lat", order.getLat());
            values.put("lon", order.getLon());
            values.put("distance", order.getOutletDistance());
            values.put("price_list", order.getItemPriceListId());
            values.put("party_grv_number", order.getGrvNumber());
            values.put("party_grv_date", order.getGrvDate());
            values.put("is_synced", 0);
            database.insert("damage_order", null, values);
            return 1;
        }catch (Exception err){
            err.printStackTrace();
            return 0;
        }
    }

    public int insertOrderDetails(OrderMaster order){
        try {
            SQLiteDatabase database = db.getWriteable();
            ContentValues values = new ContentValues();
            // Writes the columns that parseOrderDetails reads back, with the gst values going to
            // the excise columns. is_synced comes from the order.
            values.put("uid", order.getUId());
            values.put("sr_id", order.getSrId());
            values.put("dealer_id", order.getDealerId());
            values.put("dealer_name", order.getDealerName());
            values.put("outlet_id", order.getOutletId());
            values.put("outlet_name", order.getOutletName());
            values.put("mobile_number", order.getOutletMobile());
            values.put("product_id", order.getProductId());
            values.put("product_code", order.getProductCode());
            values.put("product_name", order.getProductName());
            values.put("product_category", order.getProductItem());
            values.put("product_qty", order.getProductQty());
            values.put("rate", order.getProductRate());
            values.put("promo_discount", order.getPromoDiscount());
            values.put("df_Discount", order.getDefaultDiscount());
            values.put("sp_Discount", order.getSpecialDiscount());
            values.put("vat_percent", order.getVatPercent());
            values.put("vat", order.getVat());
            values.put("excise_percent", order.getGstPercent());
            values.put("excise", order.getGst());
            values.put("promo_ref", order.getPromoRef());
            values.put("total_price", order.getProductTotalPrice());
            values.put("order_time", order.getOrderTime());
            values.put("r_unit", order.getRetailUnit());
            values.put("d_unit", order.getDealerUnit());
            values.put("delivery_date", order.getDeliveryDate());
            values.put("route_id", order.getRouteId());
            values.put("group_id", order.getGroupId());
            values.put("user_location", order.getUserLocation());
            values.put("line_key", order.getLineKey());
            values.put("otyp_id", order.getOrderTypeId());
            values.put("item_factor", order.getItemFactor());
            values.put("is_synced", order.getSync());
            database.insert("order_details", null, values);
            return 1;
        }catch (Exception err){
            err.printStackTrace();
            return 0;
        }
    }
    //endregion

    //region ...Product related
    public List<Product> getFreeProducts(int promoId) {
        List<Product> freeProducts = new ArrayList<>();

        // The inner join drops free-item rows whose product is not stored. Each remaining row
        // becomes one Product.
        String sql = "select t2.* "
                +" from promotion_free_item t1 "
                +"inner join product t2"
                +" on t1.product_id=t2.item_code"
                +" where t1.promo_id='"+promoId+"'";

        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(sql, null);
        if (cr.getCount() > 0 && cr.moveToFirst()) {
            do {
                Product product = parseProduct(cr);
                freeProducts.add(product);
            } while (cr.moveToNext());
        }
        return freeProducts;
    }

    /**
     * Here we get id of price list as every record is same price list id
     * @return Return price list id
     */
    public int getItemPriceListId(){
        // Price list of the first product row. It returns 0 when product is empty.
        String qry = "select price_list "
                +" from product limit 1";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(qry, null);
        int priListId = 0;
        if (cr.getCount() > 0) {
            cr.moveToFirst();
            priListId = getIntData(cr, "price_list");
        }
        cr.close();
        return priListId;
    }

    public int getGrvItemPriceListId(){
        // GRV price list of the first product row, or 0 when product is empty.
        String qry = "select grv_price_list "
                +" from product limit 1";
        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(qry, null);
        int priListId = 0;
        if (cr.getCount() > 0) {
            cr.moveToFirst();
            priListId = getIntData(cr, "grv_price_list");
        }
        cr.close();
        return priListId;
    }
    //endregion

    public int deleteOutlet(int outletId, int routeId){
        SQLiteDatabase database = db.getWriteable();
        // Returns the number of rows deleted. Both outlet_id and route_id have to match, so 0
        // means nothing was removed.
        return database.delete("outlet", "outlet_id =? And route_id=?",
                new String[]{""+outletId, ""+routeId});
    }

    public List<Outlet> getOutletsByRoute(int id){

        List<Outlet> outlets = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        String currentDate = (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());

        // The date test sits in the ON clause, so outlets with no order today stay in the list
        // with an empty order_type. SQLite takes the bare order_type from the row holding
        // max(t2.id), so the status is that of today's latest order.
        String qry = "Select "
                + "t1.*,"
                + "t2.order_type, max(t2.id)"
                +" from outlet"
                +" t1 left join order_master"
                +" t2 on(t1.outlet_id=t2.outlet_id )"
                +" AND t2.date='"+currentDate+"'"
                + " where t1.route_id='"+id
                +"' group by t1.outlet_id";

        Log.e("getOutletsByRoute", "getOutletsByRoute: "+qry);
        SQLiteDatabase database = db.getWriteable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            do {
                outlets.add(parseOutlet(cr));
            }while (cr.moveToNext());
        }
        cr.close();
        Log.e("OUTLET_FINAL", "getOutletsByRoute: "+new Gson().toJson(outlets) );
        return outlets;
    }

    public List<Outlet> getAllOutlets(){

        List<Outlet> outlets = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        String currentDate = (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());

        // Same join as getOutletsByRoute, over every route: one row per outlet with today's latest
        // order_type, or an empty status.
        String qry = "Select "
                + "t1.*,"
                + "t2.order_type, max(t2.id)"
                +" from outlet"
                +" t1 left join order_master"
                +" t2 on(t1.outlet_id=t2.outlet_id )"
                +" AND t2.date='"+currentDate+"' "
                + " group by t1.outlet_id";

        Log.e("getOutletsByRoute", "getOutletsByRoute: "+qry);
        SQLiteDatabase database = db.getWriteable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            do {
                outlets.add(parseOutlet(cr));
            }while (cr.moveToNext());
        }
        cr.close();
        Log.e("OUTLET_FINAL", "getOutletsByRoute: "+new Gson().toJson(outlets) );
        return outlets;
    }

    public List<Outlet> getOutletsByRouteForModule2(){

        List<Outlet> outlets = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        String currentDate = (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());

        // Plain outlet rows with no order_master join, so every status stays "".
        String qry = "Select "
                + "* from outlet"
                ;

        Log.e("getOutletsByRoute", "getOutletsByRoute: "+qry );
        SQLiteDatabase database = db.getWriteable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            do {
                outlets.add(parseOutlet(cr));
            }while (cr.moveToNext());
        }
        cr.close();
        Log.e("OUTLET_FINAL", "getOutletsByRoute: "+new Gson().toJson(outlets) );
        return outlets;
    }

    public List<Outlet> getOutletsByRouteForModule2(int rootID){

        List<Outlet> outlets = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        String currentDate = (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());

        // Outlets of one route with no order status.
        String qry = "Select "
                + "* from outlet"
                + " where route_id = " + rootID;

        Log.e("getOutletsByRoute", "getOutletsByRoute: "+qry );
        SQLiteDatabase database = db.getWriteable();

        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            do {
                outlets.add(parseOutlet(cr));
            }while (cr.moveToNext());
        }
        cr.close();
        Log.e("OUTLET_FINAL", "getOutletsByRoute: "+new Gson().toJson(outlets) );
        return outlets;
    }

    public boolean isOutletInRoute(String code, int routeId){
        // True only when a row with this code exists on routeId, confirmed by comparing the stored
        // code with the argument.
        String qry = "select * from outlet"
                +" where code=?"
                +" and route_id='"+routeId+"'";

        SQLiteDatabase database = db.getWriteable();
        Cursor cr = database.rawQuery(qry, new String[]{String.valueOf(code)});
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            String savedCode = getStringData(cr, "code");
            cr.close();
            return code.equals(savedCode);
        }
        cr.close();
        return false;
    }

    public Outlet getOutlet(int outletId){
        // First outlet with this id, or null when none is stored.
        String qry = "select * from outlet"
                +" where outlet_id='"+outletId+"'";
        SQLiteDatabase database = db.getWriteable();
        Outlet outlet = null;
        Cursor cr = database.rawQuery(qry, null);
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            outlet = parseOutlet(cr);
        }
        cr.close();
        return outlet;
    }

    public Outlet getOutlet(String code){
        // First outlet with this code, or null when none is stored.
        String qry = "select * from outlet"
                +" where code=?";
        SQLiteDatabase database = db.getWriteable();
        Outlet outlet = null;
        Cursor cr = database.rawQuery(qry, new String[]{String.valueOf(code)});
        if (cr != null && cr.getCount() > 0 && cr.moveToFirst()){
            outlet = parseOutlet(cr);
        }
        cr.close();
        return outlet;
    }



    /**
     * Get product category list
     * @return list of product category
     */
    public List<String> getProductCategoryList(){
        List<String> categories = new ArrayList<>();

        // Category names with surrounding spaces trimmed, one per group, in ascending order.
        String query = "select trim(category"
                +")AS category"
                +" from product"
                +" group by category"
                +" order by category"
                +" asc ";

        SQLiteDatabase database = db.getReadable();
        Cursor cr = database.rawQuery(query, null);
        if (cr != null && cr.getCount() > 0){
            cr.moveToFirst();
            for (int ind = 0; ind < cr.getCount(); ind++){
                categories.add(Utils.getStringData(cr, "category"));
                cr.moveToNext();
            }
            cr.close();
        }
        return categories;
    }

    /**
     * Insert default discount for each product item if exist
     * @param defaultDiscount Default discount object
     */
    public void insertDefaultDiscount(DefaultDiscount defaultDiscount){
        // Rows here are what the product queries join as t4 on product_id to set each product's
        // default discount percent.
        SQLiteDatabase databse = db.getWriteable();
        ContentValues values = new ContentValues();
        values.put("column_id", defaultDiscount.getColumnId());
        values.put("product_id", defaultDiscount.getProductId());
        values.put("sku_code", defaultDiscount.getSkuCode());
        values.put("discount", defaultDiscount.getDefaultDiscount());
        databse.insert("default_discount", null, values);
    }

    public void clearTables(){
        // Resets master data before a fresh download: products, promotions, slabs, free items,
        // default discounts, MSP rows and both reason tables. Order, outlet, note and collection
        // tables are left as they are.
        clearProductTable();
        clearPromoTable();
        clearPromoBuyItemTable();
        clearPromoSlabTable();
        clearPromoFreeItemTable();
        clearDefaultDiscountTable();
        clearMSPTable();
        clearReasonTables();
    }

    public void clearPromotionTables(){
        // Resets only the promotion-related tables and default discounts. Products, MSP rows and
        // reasons are kept.
        clearPromoTable();
        clearPromoBuyItemTable();
        clearPromoSlabTable();
        clearPromoFreeItemTable();
        clearDefaultDiscountTable();
    }

    public void clearOrderTable(){
        // Empties order_master and resets its counter, so getUId returns 1 afterwards.
        // order_details is not touched.
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from order_master;");
        database.execSQL("delete from sqlite_sequence where name='order_master';");
    }

    void clearProductTable(){
        // Each of these package-private helpers deletes the rows of one table and its
        // sqlite_sequence entry.
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from product;");
        database.execSQL("delete from sqlite_sequence where name='product';");
    }

    void clearPromoTable(){
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from promotion;");
        database.execSQL("delete from sqlite_sequence where name='promotion';");
    }

    void clearPromoBuyItemTable(){
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from promotion_buy_item;");
        database.execSQL("delete from sqlite_sequence where name='promotion_buy_item';");
    }

    void clearPromoFreeItemTable(){
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from promotion_free_item;");
        database.execSQL("delete from sqlite_sequence where name='promotion_free_item';");
    }

    void clearPromoSlabTable(){
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from promotion_slab;");
        database.execSQL("delete from sqlite_sequence where name='promotion_slab';");
    }

    void clearDefaultDiscountTable(){
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from default_discount;");
        database.execSQL("delete from sqlite_sequence where name='default_discount';");
    }

    void clearMSPTable(){
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from msp_product;");
        database.execSQL("delete from sqlite_sequence where name='msp_product';");
    }

    void clearReasonTables(){
        // Empties both reason tables and resets their counters together.
        SQLiteDatabase database = db.getWriteable();
        database.execSQL("delete from grv_reason;");
        database.execSQL("delete from non_productive_reason;");
        database.execSQL("delete from sqlite_sequence where name='grv_reason';");
        database.execSQL("delete from sqlite_sequence where name='non_productive_reason';");
    }

    public int getMspId(){
        // Groups msp_product by MSP_ID and reads the first group's id. It returns 0 when the table
        // is empty.
        String qry = "SELECT MSP_ID" +
                " FROM msp_product" +
                " Group by MSP_ID";
        Cursor cursor = db.getWriteable().rawQuery(qry,null);
        int mspId = 0;
        if(cursor.getCount()>0){
            cursor.moveToFirst();
            mspId = Utils.getIntData(cursor,"MSP_ID");
        }
        cursor.close();
        return mspId;
    }
    //endregion
    //region collection: ManualInvoiceCollectionActivity saves, UploadDataWorker sends
    public void saveGrvCollection(List<SiteWiseCollectionDetailsData> list, List<SiteWiseCollectionDetailsData> items) {
        // GRV carries no short or excess amount. Its coll_no base is 10, and Cash, Cheque and
        // Online use 20, 30 and 40.
        saveCollection("GRV", list, 0, 0.0, items, 10);
    }

    public void saveCashCollection(List<SiteWiseCollectionDetailsData> list, int exStType, double exStAmount, List<SiteWiseCollectionDetailsData> items) {
        // Cash uploads use coll_no base 20.
        saveCollection("Cash", list, exStType, exStAmount, items, 20);
    }

    public void saveChequeCollection(List<SiteWiseCollectionDetailsData> list, int exStType, double exStAmount, List<SiteWiseCollectionDetailsData> items) {
        // Cheque uploads use coll_no base 30.
        saveCollection("Cheque", list, exStType, exStAmount, items, 30);
    }

    public void saveOnlineCollection(List<SiteWiseCollectionDetailsData> list, int exStType, double exStAmount, List<SiteWiseCollectionDetailsData> items) {
        // Online uploads use coll_no base 40.
        saveCollection("Online", list, exStType, exStAmount, items, 40);
    }

    /** The part of an invoice that a payment mode covers; GRV rows (types 2 and 19) count their whole due amount. */
    private double modeAmount(String mode, SiteWiseCollectionDetailsData d) {
        if (d.getType() == 2 || d.getType() == 19) return d.getDueAmount();
        // For invoices of any other type, the share depends on the mode. Any mode other than Cash,
        // Cheque or Online, which here means GRV, takes the invoice's GRV adjust amount.
        switch (mode) {
            case "Cash": return d.getCashAmount();
            case "Cheque": return d.getChequeAmount();
            case "Online": return d.getOnlineAmount();
            default: return d.getGrvAdjustAmount();
        }
    }

    /**
     * Keeps one upload per payment line of the mode, each line's amount spread over the invoices in list order
     * (the last line takes what is left). The lines are the ones entered on the collection screen this DAO was made
     * with; GRV, or a mode without lines there, is one line for the whole amount. The short or excess amount and its
     * type go with the last line. The party type of the first invoice picks the site-wise or group endpoint.
     */
    private void saveCollection(String mode, List<SiteWiseCollectionDetailsData> list, int exStType, double exStAmount,
                                List<SiteWiseCollectionDetailsData> items, int collNo) {
        // Nothing is stored when either list is empty. items supplies only its first row, as the
        // head of every upload.
        if (list.isEmpty() || items.isEmpty()) return;
        // left[] holds each invoice's share for this mode that no payment line has taken yet.
        // total becomes the amount of the single fallback line.
        double[] left = new double[list.size()];
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            left[i] = modeAmount(mode, list.get(i));
            total += left[i];
        }
        List<MultipleCollectionModel> lines = new ArrayList<>();
        // The payment lines live in the mode adapter of the collection screen that made this DAO
        // (ManualInvoiceCollectionActivity.multipleCollectionModeAdapter), looked up by name so the DAO does not
        // depend on the screen.
        try {
            Object adapter = context.getClass().getMethod("getMultipleCollectionModeAdapter").invoke(context);
            // For GRV the getter is still called, but its lines are ignored, so GRV always falls
            // through to the single fallback line.
            if (!mode.equals("GRV") && adapter instanceof MultipleCollectionModeAdapter) {
                for (MultipleCollectionModel m : ((MultipleCollectionModeAdapter) adapter).fetchList())
                    if (mode.equals(m.getCollectionType())) lines.add(m);
            }
        } catch (ReflectiveOperationException e) {
            Log.e("saveCollection", "no payment lines: " + e);
        }
        if (lines.isEmpty()) {
            // Fallback line for GRV, or for a mode with no matching lines: bank and cheque number
            // are "N", and the amount is the sum of the invoice shares.
            MultipleCollectionModel m = new MultipleCollectionModel();
            m.setCollectionType(mode);
            m.setBankName("N");
            m.setChequeNo("N");
            m.setAmount(total);
            lines.add(m);
        }
        // The head row supplies the site, group, company, warehouse, delivery man and party type
        // for every upload written by this call.
        SiteWiseCollectionDetailsData head = items.get(0);
        String empId = String.valueOf(User.getInstance().getEmpId());
        int row = 0;
        for (int l = 0; l < lines.size(); l++) {
            MultipleCollectionModel m = lines.get(l);
            boolean last = l == lines.size() - 1;
            // Double.MAX_VALUE means the last line's loop ends only when the rows run out, so it
            // takes everything still unallocated. With invoices A 300 and B 200 and Cash lines of
            // 400 then 80, the first takes all of A and 100 of B, and the last takes B's remaining
            // 100, not 80.
            double remain = last ? Double.MAX_VALUE : m.getAmount();
            double sum = 0;
            JSONArray data = new JSONArray();
            List<String> orders = new ArrayList<>();
            try {
                // The 0.0001 tolerance absorbs floating-point leftovers, such as 0.1 + 0.2 - 0.3.
                // Without it, a tiny residue would keep an invoice open or start another JSON
                // line.
                while (row < list.size() && remain > 0.0001) {
                    SiteWiseCollectionDetailsData d = list.get(row);
                    double part = Math.min(remain, left[row]);
                    JSONObject line = new JSONObject();
                    line.put("ACMP_CODE", d.getCompanyCode());
                    line.put("ORDM_ORNM", d.getOrderCode());
                    line.put("AEMP_ID", String.valueOf(d.getSrId()));
                    line.put("AEMP_USNM", d.getSrCode());
                    line.put("aemp_name", d.getSrName());
                    line.put("WH_ID", d.getWarehouseId());
                    line.put("SITE_ID", String.valueOf(d.getSiteId()));
                    line.put("SITE_CODE", d.getSiteCode());
                    line.put("site_name", d.getSiteName());
                    line.put("DM_CODE", d.getDeliveryManCode());
                    line.put("IBS_INVOICE", d.getIbsInvoice());
                    line.put("Due_Amt", String.valueOf(ExtensionsKt.roundDecimals(d.getDueAmount())));
                    boolean grv = d.getType() == 2 || d.getType() == 19;
                    // A non-GRV invoice whose approved amount equals its due amount sends the
                    // marker "0.00001", whatever part was allocated. GRV rows always send the
                    // rounded part.
                    line.put("Coll_Amt", !grv && d.getApprovedAmount() == d.getDueAmount() ? "0.00001"
                            : String.valueOf(ExtensionsKt.roundDecimals(part)));
                    line.put("Type", String.valueOf(d.getType()));
                    data.put(line);
                    String code = d.getOrderCode();
                    // Note token: R for type 2 and O otherwise, plus the last four characters of
                    // the order code, or the whole code when shorter. ORD12345 gives O2345.
                    orders.add((d.getType() == 2 ? "R" : "O") + code.substring(Math.max(0, code.length() - 4)));
                    left[row] -= part;
                    remain -= part;
                    sum += part;
                    // An invoice whose share is 0 still gets a JSON line with Coll_Amt 0 and is
                    // then passed. An invoice split across two lines appears in both uploads and
                    // in both notes.
                    if (left[row] <= 0.0001) row++;
                }
            } catch (JSONException e) {
                Log.e("saveCollection", e.getMessage() + "");
            }
            // Only ex_st_type 40 or 43 adds the short or excess amount into the last upload's
            // coll_amnt. Other types only record it in ex_st_amt and ex_st_type.
            if (last && (exStType == 40 || exStType == 43)) sum += exStAmount;
            ContentValues values = new ContentValues();
            // Party type 1 selects the site-wise endpoint. Every other value selects the group
            // endpoint.
            values.put("url", head.getPartyType() == 1 ? "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection"
                    : "api/v2/OrderModuleDataUAE/SubmitGroupSiteWiseInvoiceCollection");
            values.put("slgp_id", head.getSalesGroupId());
            values.put("site_id", head.getSiteId());
            values.put("site_code", head.getSiteCode());
            values.put("coll_type", mode);
            values.put("ck_imgl", m.getChequeImage());
            values.put("ck_no", m.getChequeNo());
            // GRV uploads always store coll_amnt as "0". Their per-invoice amounts are still
            // carried in coll_data.
            values.put("coll_amnt", mode.equals("GRV") ? "0" : String.valueOf(ExtensionsKt.roundDecimals(sum)));
            values.put("dm_code", head.getDeliveryManCode());
            values.put("bank_name", m.getBankName());
            // An empty cheque date is replaced with the current date from SSCalendar.
            values.put("check_date", m.getChequeDate().isEmpty() ? SSCalendar.getCurrentDate() : m.getChequeDate());
            values.put("acmp_code", head.getCompanyCode());
            values.put("wh_id", head.getWarehouseId());
            values.put("ex_st_amt", String.valueOf(last ? exStAmount : 0.0));
            values.put("ex_st_type", String.valueOf(last ? exStType : 0));
            // The result of last3Characters on the employee id, followed by collNo + l as text.
            // Three Cash lines get the suffixes 20, 21 and 22.
            values.put("coll_no", ExtensionsKt.last3Characters(empId) + (collNo + l));
            values.put("note", android.text.TextUtils.join(",", orders));
            values.put("coll_data", data.toString());
            // This insert sets no is_synced value. getUnSyncCollections selects rows whose
            // is_synced is 0.
            db.getWriteable().insert("collection", null, values);
        }
    }

    /** Collection uploads not sent yet, one ContentValues a row with the collection table's columns. */
    public List<ContentValues> getUnSyncCollections() {
        List<ContentValues> list = new ArrayList<>();
        Cursor cr = db.getReadable().rawQuery("select * from collection where is_synced=?", new String[]{"0"});
        // moveToNext starts from before the first row, so an empty cursor gives an empty list.
        // Each row is copied column by column into its own ContentValues.
        while (cr.moveToNext()) {
            ContentValues values = new ContentValues();
            android.database.DatabaseUtils.cursorRowToContentValues(cr, values);
            list.add(values);
        }
        cr.close();
        return list;
    }

    public void syncCollection(int id) {
        // Flags one collection upload by its local id after it is sent, which takes it out of
        // getUnSyncCollections.
        ContentValues values = new ContentValues();
        values.put("is_synced", 1);
        db.getWriteable().update("collection", values, "id=?", new String[]{"" + id});
    }
    //endregion
}
