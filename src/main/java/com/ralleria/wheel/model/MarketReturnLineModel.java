/*
 * Loads the lines of one market return, writes delivered quantities and computed amounts back to
 * them, and adds those quantities to a trip's collected stock. updateReturnOrderLine drives the
 * write path. For each line it first calls updateReturnStock, which reads the current
 * collected_qty through productStock and stores that value plus the delivered quantity. It then
 * updates the line's own row and sets is_synced to 0. Because the stock step adds rather than
 * replaces, running updateReturnOrderLine twice on the same lines adds the delivered quantity
 * twice.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.MarketReturnLineList;
import com.ralleria.wheel.common.db.DataContract;

public class MarketReturnLineModel {
     ContentResolver contentResolver;

     public MarketReturnLineModel(ContentResolver contentResolver) {
          this.contentResolver = contentResolver;
     }

     public MarketReturnLineList getReturnOrderLine(MarketReturn marketReturn) {
          MarketReturnLineList returnOrderLineList = new MarketReturnLineList();

          // The order of these names fixes the indexes read below. For example, index 10 is
          // order_line_id, which becomes the line id that updateReturnOrderLine matches on.
          String[] projection = {"trip_id",
                  "return_id",
                  "product_id",
                  "product_name",
                  "ctn_size",
                  "unit_price",
                  "quantity_returned",
                  "quantity_delivered",
                  "total_amount",
                  "total_amount_delivered",
                  "order_line_id",
                  "retrun_type",
                  "gst",
                  "vat",
                  "order_ref_no",
                  "discount_ratio"
          };

          // The return id from the header is bound as the argument, so only that return's lines
          // are read.
          Cursor cursor = contentResolver.query(
                  DataContract.DriverReturnOrderLineEntry.CONTENT_URI, projection, "return_id=?", new String[]{String.valueOf(marketReturn.getReturnId())}, null);

          if (cursor.moveToFirst()){
               do {
                    MarketReturnLine marketReturnLine = new MarketReturnLine();

                    marketReturnLine.setTripId(cursor.getInt(0));
                    marketReturnLine.setReturnId(cursor.getString(1));
                    marketReturnLine.setProductId(cursor.getInt(2));
                    marketReturnLine.setProductName(cursor.getString(3));
                    marketReturnLine.setCtnSize(cursor.getInt(4));
                    // unit_price is kept as the carton price. updateReturnOrderLine divides it by
                    // the carton size to get pcs_price.
                    marketReturnLine.setCtnPrice(cursor.getDouble(5));
                    // The quantity_returned column fills the ordered-quantity field, while
                    // quantity_delivered fills the delivered one.
                    marketReturnLine.setQtyOrdered(cursor.getInt(6));
                    marketReturnLine.setQtyDelivered(cursor.getInt(7));
                    marketReturnLine.setTotalAmount(cursor.getDouble(8));
                    marketReturnLine.setTotalAmountDelivered(cursor.getDouble(9));
                    marketReturnLine.setId(cursor.getInt(10));
                    marketReturnLine.setReturnType(cursor.getInt(11));
                    marketReturnLine.setGst(cursor.getDouble(12));
                    marketReturnLine.setVat(cursor.getDouble(13));
                    // The order_ref_no column is stored through setVatRefNo.
                    marketReturnLine.setVatRefNo(cursor.getString(14));
                    marketReturnLine.setDiscountRatio(cursor.getDouble(15));
                    returnOrderLineList.add(marketReturnLine);
               }
               while (cursor.moveToNext());
          }
          cursor.close();

          return returnOrderLineList;
     }

     public void updateReturnOrderLine(MarketReturn marketReturn, MarketReturnLineList marketReturnLineList){
          // Each line's stock row is adjusted before its own line row is written. These are two
          // separate provider calls.
          for (MarketReturnLine marketReturnLine : marketReturnLineList.getMarketReturnLineArray()){
               updateReturnStock(marketReturnLine);
               ContentValues contentValues = new ContentValues();
               contentValues.put("quantity_delivered", marketReturnLine.getQtyDelivered());
               contentValues.put("total_amount_delivered", marketReturnLine.getTotalAmountDelivered());
               // The discount, VAT, GST, rounding and net values are computed by the line object
               // from its current fields, so they reflect the delivered quantity set on it before
               // this call.
               contentValues.put("total_discount", marketReturnLine.deliveryDiscountAmount());
               contentValues.put("total_vat", marketReturnLine.vatAmount());
               contentValues.put("total_gst", marketReturnLine.exciseDuty());
               contentValues.put("round_amount", marketReturnLine.fraction());
               contentValues.put("net_amount", marketReturnLine.totalAmountWithRoundFraction());
               // The per-piece price is the carton price divided by the carton size. For example,
               // a carton price of 120 with a carton size of 12 stores 10.
               contentValues.put("pcs_price", marketReturnLine.getCtnPrice()/marketReturnLine.getCtnSize());
               contentValues.put("is_synced", 0);
               // The row is chosen by order_line_id equal to the line's id, which
               // getReturnOrderLine filled from that same column.
               contentResolver.update(
                       DataContract.DriverReturnOrderLineEntry.CONTENT_URI, contentValues, "order_line_id=" + marketReturnLine.getId(), null);

          }
     }

     public void updateReturnStock(MarketReturnLine marketReturnLine){

          ContentValues contentValues = new ContentValues();
          // The existing collected quantity for the same trip, product and return type, or 0 when
          // no such row exists.
          int stock = productStock(marketReturnLine.getTripId(), marketReturnLine.getProductId(), marketReturnLine.getReturnType());
          // The stored total is old plus delivered. With 5 already collected and 3 delivered, 8 is
          // written.
          contentValues.put("collected_qty", marketReturnLine.getQtyDelivered() + stock);
          // The update matches the same three keys that productStock read. If no row matches,
          // nothing is changed and the delivered quantity is not recorded in this table.
          contentResolver.update(
                  DataContract.DriverTripGrvDetailsEntry.CONTENT_URI, contentValues, "trip_id=" + marketReturnLine.getTripId() + " AND product_code=" + marketReturnLine.getProductId() + " AND return_type="
                  + marketReturnLine.getReturnType(), null);
     }

     /**
      * Matches on trip, product and return type. With several matching rows the last one read wins.
      * With none it returns 0.
      */
     public int productStock(int tripId, int productId, int returnType){
          // Only collected_qty is needed, so it is read at index 0.
          String[] projection = { "collected_qty"};
          int stock = 0;

          Cursor cursor = contentResolver.query(
                  DataContract.DriverTripGrvDetailsEntry.CONTENT_URI, projection, "trip_id="+ tripId + " AND product_code=" + productId + " AND return_type=?", new String[]{String.valueOf(returnType)}, null);

          if (cursor.moveToFirst()) {
               do {
                    stock = cursor.getInt(0);
               }
               while (cursor.moveToNext());
          }
          cursor.close();
          return stock;
     }
}
