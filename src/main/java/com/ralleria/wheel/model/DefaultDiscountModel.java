/*
 * Looks up the default discount assigned to a site, then the per-SKU percentages of that discount.
 * These are two queries the caller chains: getDefaultDiscount first, then
 * getDefaultDiscountSkuList with its result.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.DefaultDiscount;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.db.DataContract;

public class DefaultDiscountModel {
    ContentResolver contentResolver;

    public DefaultDiscountModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * If several rows match the site, each overwrites the previous one, so the last row read
     * supplies the discount_id. With no match, the returned DefaultDiscount keeps whatever id its
     * constructor leaves.
     */
    public DefaultDiscount getDefaultDiscount(Site site) {
        DefaultDiscount defaultDiscount = new DefaultDiscount();
        String[] column = {"discount_id"};
        Cursor cursor = contentResolver.query(DataContract.PreDiscountSiteEntry.CONTENT_URI, column,
                "site_id" + "='" + site.getSiteId() + "'", null, null);
        if (cursor.moveToFirst()) {
            do {
                defaultDiscount.setDiscountId(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return defaultDiscount;
    }

    public SKUList getDefaultDiscountSkuList(DefaultDiscount defaultDiscount) {
        SKUList disocunt_sku_list = new SKUList();
        SKU sku;
        String[] column = {"discount_id",
                "sku_id",
                "percentage"};
        // Rows are sorted by sku_id ascending. Each row becomes an SKU holding only the discount
        // id, the sku id and the percentage.
        Cursor cursor = contentResolver.query(DataContract.PreDefaultDiscountEntry.CONTENT_URI, column,
                "discount_id" + "='" + defaultDiscount.getDiscountId()
                        + "'", null, "sku_id" + " ASC");
        if (cursor.moveToFirst()) {
            do {
                sku = new SKU();
                sku.setDiscountId(cursor.getString(0));
                sku.setSkuId(cursor.getInt(1));
                sku.setDiscountParentage(cursor.getDouble(2));
                disocunt_sku_list.add(sku);
            } while (cursor.moveToNext());

        }

        cursor.close();
        return disocunt_sku_list;
    }

}
