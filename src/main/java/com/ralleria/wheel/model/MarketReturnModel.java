/*
 * Reads market return headers for a trip, changes their status, and packages returns not yet
 * synced, together with their lines, for upload. The read methods turn rows of the return-order
 * table into MarketReturn objects. The three-argument read also narrows by site and salesman and
 * attaches an organization unit taken from a list loaded through OrganizationUnitModel. Status
 * changes set is_synced to 0. returnOrderUpload selects headers with is_synced 0 and builds one
 * list of name-value pairs per header, nesting that return's lines as JSON text from
 * getReturnOrderLines. updateSynced sets is_synced to 1 for a return id, so that header is no
 * longer selected by the upload query.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnList;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.StatusChangeReason;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class MarketReturnModel {
     /**
      * Set in the constructor and used by every query and update here. It is also handed to the
      * organization unit model.
      */
     ContentResolver contentResolver;
     /**
      * Built in the constructor from the same resolver. It is used only by the filtered
      * getReturnOrder, to load organization units.
      */
     OrganizationUnitModel organizationUnitModel;

     public MarketReturnModel(ContentResolver contentResolver) {
          this.contentResolver = contentResolver;
          organizationUnitModel = new OrganizationUnitModel(contentResolver);
     }

     public MarketReturnList getReturnOrder(Trip trip) {
          MarketReturnList returnOrderList = new MarketReturnList();

          // The order of these names fixes the indexes read below. Index 8 is return_id, the key
          // that line lookups and status changes use.
          String[] projection = {
                  "sr_id",
                  "site_id",
                  "site_name",
                  "status_id",
                  "status",
                  "trip_id",
                  "ou_id",
                  "date",
                  "return_id",
          };

          // Reads every header of the trip, whatever its site, salesman or status.
          Cursor cursor = contentResolver.query(
                  DataContract.DriverReturnOrderEntry.CONTENT_URI, projection, "trip_id=" + trip.getTripId(), null, null);

          if (cursor.moveToFirst()) {
               do {
                    MarketReturn marketReturn = new MarketReturn();

                    // sr_id is read as text. The filtered overload matches it against the
                    // salesman's staff id converted to a string.
                    marketReturn.setSrId(cursor.getString(0));
                    marketReturn.setSiteId(cursor.getInt(1));
                    marketReturn.setSiteName(cursor.getString(2));
                    marketReturn.setStatusId(cursor.getInt(3));
                    marketReturn.setStatus(cursor.getString(4));
                    marketReturn.setTripId(cursor.getInt(5));
                    marketReturn.setOuId(cursor.getInt(6));
                    marketReturn.setDate(cursor.getString(7));
                    marketReturn.setReturnId(cursor.getString(8));

                    returnOrderList.add(marketReturn);
               }
               while (cursor.moveToNext());
          }
          cursor.close();
          return returnOrderList;
     }

     public MarketReturnList getReturnOrder(Trip trip, Site site, SalesMan salesMan) {
          // The unit list is loaded once per call, before the query, so each row's ou_id is
          // resolved against the in-memory list rather than with a query per row.
          OrganizationUnitList organizationUnitList = new OrganizationUnitList();
          organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());

          MarketReturnList returnOrderList = new MarketReturnList();

          // This projection adds vat_trn, column_id and return_order_id after the first nine
          // columns. Indexes 9 and 11 are read below for the VAT TRN and the return order id.
          String[] projection = {
                  "sr_id",
                  "site_id",
                  "site_name",
                  "status_id",
                  "status",
                  "trip_id",
                  "ou_id",
                  "date",
                  "return_id",
                  "vat_trn",
                  "column_id",
                  "return_order_id"
          };

          // The trip and site ids are written into the selection text, while the salesman's staff
          // id is bound as the argument for sr_id. Only headers matching all three are returned.
          Cursor cursor = contentResolver.query(
                  DataContract.DriverReturnOrderEntry.CONTENT_URI, projection, "trip_id=" + trip.getTripId()
                  +" AND site_id = " + site.getSiteId()
                  +" AND sr_id = ?", new String[]{String.valueOf(salesMan.getStuffId())}, null);

          if (cursor.moveToFirst()) {
               do {
                    MarketReturn marketReturn = new MarketReturn();

                    marketReturn.setSrId(cursor.getString(0));
                    marketReturn.setSiteId(cursor.getInt(1));
                    marketReturn.setSiteName(cursor.getString(2));
                    marketReturn.setStatusId(cursor.getInt(3));
                    marketReturn.setStatus(cursor.getString(4));
                    marketReturn.setTripId(cursor.getInt(5));
                    marketReturn.setOuId(cursor.getInt(6));
                    marketReturn.setDate(cursor.getString(7));
                    marketReturn.setReturnId(cursor.getString(8));
                    marketReturn.setVatTRN(cursor.getString(9));
                    // Index 11 is return_order_id, the last column in the projection.
                    marketReturn.setReturnOrderId(cursor.getInt(11));
                    // ou_id at index 6 is read again to pick the matching unit from the list
                    // loaded at the start of this call.
                    marketReturn.setOrganizationUnit(organizationUnitList.filterWithId(cursor.getInt(6)));
                    returnOrderList.add(marketReturn);
               }
               while (cursor.moveToNext());
          }
          cursor.close();
          return returnOrderList;
     }

     /**
      * Both status overloads match the header by return_id and reset is_synced to 0, so the
      * changed header is picked up by the next returnOrderUpload.
      */
     public void returnOrderStatusChange(MarketReturn marketReturn, int status){
          ContentValues contentValues = new ContentValues();
          contentValues.put("status_id", status);
          contentValues.put("is_synced", 0);
          contentResolver.update(
                  DataContract.DriverReturnOrderEntry.CONTENT_URI, contentValues, "return_id=?", new String[]{String.valueOf(marketReturn.getReturnId())});
     }

     /**
      * Works like the two-argument overload but also stores the reason's id in reason_id, so the
      * upload carries it.
      */
     public void returnOrderStatusChange(MarketReturn marketReturn, int status, StatusChangeReason statusChangeReason){
          ContentValues contentValues = new ContentValues();
          contentValues.put("status_id", status);
          contentValues.put("reason_id", statusChangeReason.getId());
          contentValues.put("is_synced", 0);
          contentResolver.update(
                  DataContract.DriverReturnOrderEntry.CONTENT_URI, contentValues, "return_id=?", new String[]{String.valueOf(marketReturn.getReturnId())});
     }

     /**
      * Builds one upload payload per header not yet synced, each with that return's lines
      * attached. The result is empty when nothing is waiting.
      */
     public ArrayList<ArrayList<NameValuePair>> returnOrderUpload(){
          ArrayList<ArrayList<NameValuePair>> params = new ArrayList<ArrayList<NameValuePair>>();

          String[] projection = {
                  "return_id",
                  "column_id",
                  "token",
                  "ou_id",
                  "trip_id",
                  "depo_id",
                  "date",
                  "sr_id",
                  "sr_name",
                  "site_id",
                  "site_name",
                  "status_id",
                  "status",
                  "vat_trn",
                  "is_synced",
                  "reason_id",
                  "return_order_id"
          };

          // Picks headers whose is_synced is 0. The status changes here set that value, and
          // updateSynced clears it.
          Cursor cursor = contentResolver.query(
                  DataContract.DriverReturnOrderEntry.CONTENT_URI, projection, "is_synced='0'", null, null);

          if (cursor.moveToFirst()) {
               do {
                    // A fresh list per row keeps each payload to one header's fields. They are
                    // added in projection order, each under its column name.
                    ArrayList<NameValuePair> post_values = new ArrayList<NameValuePair>();
                    post_values.add(new BasicNameValuePair("return_id", cursor.getString(0)));
                    post_values.add(new BasicNameValuePair("column_id", cursor.getString(1)));
                    post_values.add(new BasicNameValuePair("token", cursor.getString(2)));
                    post_values.add(new BasicNameValuePair("ou_id", cursor.getString(3)));
                    post_values.add(new BasicNameValuePair("trip_id", cursor.getString(4)));
                    post_values.add(new BasicNameValuePair("depo_id", cursor.getString(5)));
                    post_values.add(new BasicNameValuePair("date", cursor.getString(6)));
                    post_values.add(new BasicNameValuePair("sr_id", cursor.getString(7)));
                    post_values.add(new BasicNameValuePair("sr_name", cursor.getString(8)));
                    post_values.add(new BasicNameValuePair("site_id", cursor.getString(9)));
                    post_values.add(new BasicNameValuePair("site_name", cursor.getString(10)));
                    post_values.add(new BasicNameValuePair("status_id", cursor.getString(11)));
                    post_values.add(new BasicNameValuePair("status", cursor.getString(12)));
                    post_values.add(new BasicNameValuePair("vat_trn", cursor.getString(13)));
                    post_values.add(new BasicNameValuePair("is_synced", cursor.getString(14)));
                    post_values.add(new BasicNameValuePair("reason_id", cursor.getString(15)));
                    post_values.add(new BasicNameValuePair("return_order_id", cursor.getString(16)));
                    // The return's lines are looked up by the return_id at index 0 and sent as one
                    // JSON array string under ReturnOrderLine. A return with no lines sends "[]".
                    post_values.add(new BasicNameValuePair("ReturnOrderLine", getReturnOrderLines(cursor.getString(0)).toString()));
                    // Logs the same line array, which getReturnOrderLines builds again with a
                    // second query.
                    Log.e("ReturnOrderLine", getReturnOrderLines(cursor.getString(0)).toString());
                    params.add(post_values);
               }
               while (cursor.moveToNext());
          }
          cursor.close();
          return params;
     }

     /**
      * Reads every line of one return and turns each row into a JSON object keyed by column name.
      * It also carries the totals that updateReturnOrderLine in the line model writes.
      */
     public JSONArray getReturnOrderLines(String returnId){
          JSONArray ReturnOrderLineArray = new JSONArray();
          String[] projection = new String[]{
                  "column_id",
                  "token",
                  "order_line_id",
                  "trip_id",
                  "return_id",
                  "product_id",
                  "product_name",
                  "ctn_size",
                  "unit_price",
                  "retrun_type",
                  "quantity_returned",
                  "quantity_delivered",
                  "total_amount",
                  "total_amount_delivered",
                  "gst",
                  "vat",
                  "discount_ratio",
                  "order_ref_no",
                  "is_synced",
                  "total_discount",
                  "total_gst",
                  "total_vat",
                  "round_amount",
                  "net_amount",
                  "pcs_price"
          };

          // The return id is bound as the argument, so only that return's lines are read. No lines
          // gives an empty array.
          Cursor cursor = contentResolver.query(
                  DataContract.DriverReturnOrderLineEntry.CONTENT_URI, projection, "return_id=?", new String[]{String.valueOf(returnId)}, null);

          if (cursor.moveToFirst()) {
               do {
                    // Every value is taken with getString, so numbers go into the JSON as text
                    // rather than as JSON numbers.
                    HashMap<String, String> obj = new HashMap<String, String>();
                    obj.put("column_id", cursor.getString(0));
                    obj.put("token", cursor.getString(1));
                    obj.put("order_line_id", cursor.getString(2));
                    obj.put("trip_id", cursor.getString(3));
                    obj.put("return_id", cursor.getString(4));
                    obj.put("product_id", cursor.getString(5));
                    obj.put("product_name", cursor.getString(6));
                    obj.put("ctn_size", cursor.getString(7));
                    obj.put("unit_price", cursor.getString(8));
                    obj.put("retrun_type", cursor.getString(9));
                    obj.put("quantity_returned", cursor.getString(10));
                    obj.put("quantity_delivered", cursor.getString(11));
                    obj.put("total_amount", cursor.getString(12));
                    obj.put("total_amount_delivered", cursor.getString(13));
                    obj.put("gst", cursor.getString(14));
                    obj.put("vat", cursor.getString(15));
                    obj.put("discount_ratio", cursor.getString(16));
                    obj.put("order_ref_no", cursor.getString(17));
                    obj.put("is_synced", cursor.getString(18));
                    obj.put("total_discount", cursor.getString(19));
                    obj.put("total_gst", cursor.getString(20));
                    obj.put("total_vat", cursor.getString(21));
                    obj.put("round_amount", cursor.getString(22));
                    obj.put("net_amount", cursor.getString(23));
                    obj.put("pcs_price", cursor.getString(24));
                    // Each row becomes one JSON object, appended in cursor order.
                    ReturnOrderLineArray.put(new JSONObject(obj));
               }
               while (cursor.moveToNext());
          }
          cursor.close();
          return ReturnOrderLineArray;
     }

     /**
      * Marks the header whose return_id equals the given value as synced. With no match nothing
      * changes. Line rows in the line table keep their own is_synced value, because only the
      * header table is updated here.
      */
     public void updateSynced(String server_columnId){

          Log.e("server_columnId", server_columnId);
          ContentValues contentValues = new ContentValues();
          contentValues.put("is_synced", 1);
          contentResolver.update(
                  DataContract.DriverReturnOrderEntry.CONTENT_URI, contentValues, "return_id=?", new String[]{String.valueOf(server_columnId)});
     }
}
