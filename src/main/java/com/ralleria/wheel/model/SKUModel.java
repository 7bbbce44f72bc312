/*
 * Loads SKU and sub-category lists from van product and van stock tables through a
 * ContentResolver. The two SKU loaders share one 13-column projection and the same column-to-field
 * mapping; getVanSkuList keeps only rows flagged loadable='1', while getSkuList takes every row.
 * The four sub-category loaders query sub-category grouping URIs and differ in source table, name
 * column and filter: product details by default_qty or unfiltered, and two stock tables limited to
 * rows with positive remaining quantity. Each method closes its cursor and returns an empty list
 * when nothing matches.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.SubCategory;
import com.ralleria.wheel.businessObject.SubCategoryList;
import com.ralleria.wheel.common.db.DataContract;

public class SKUModel {

    /**
     * Set once by the constructor and used by every query.
     */
    ContentResolver contentResolver;

    public SKUModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Returns the products that may be loaded on the van, mapped into SKU objects.
     */
    public SKUList getVanSkuList() {
        SKUList skuList = new SKUList();
        // Cursor indexes 0 to 12 below follow this order; getSkuList repeats the same list, so a
        // change here must be made there too.
        String[] projection = {"sku_id",
                "sku_name",
                "ctn_size",
                "ctn_price",
                "grv_price",
                "default_qty",
                "max_qty",
                "min_qty",
                "sub_category_id",
                "sub_category",
                "gst",
                "vat",
                "group_id"
        };
        // The flag is compared with the quoted text '1'.
        String selection = "loadable='1'";
        Cursor c = contentResolver.query(DataContract.VanProductDetailsEntry.CONTENT_URI, projection, selection, null, null);

        if (c.moveToFirst()) {
            do {
                SKU sku = new SKU();
                // The search text joins the numeric id and the name with no separator, e.g. id 105
                // and name "Cola 250ml" give "105Cola 250ml".
                sku.setSearchText(c.getInt(0) + c.getString(1));
                sku.setSkuId(c.getInt(0));
                sku.setSkuName(c.getString(1));
                sku.setCtnSize(c.getInt(2));
                sku.setCtnPrice(c.getDouble(3));
                sku.setGrvPrice(c.getDouble(4));
                sku.setDefaultQty(c.getInt(5));
                sku.setMaxQty(c.getInt(6));
                sku.setMinQty(c.getInt(7));
                sku.setSubCategoryId(c.getInt(8));
                sku.setSubCategoryName(c.getString(9));
                sku.setGst(c.getDouble(10));
                sku.setVat(c.getDouble(11));
                sku.setGroupId(c.getInt(12));
                skuList.add(sku);
            } while (c.moveToNext());
        }
        c.close();
        return skuList;
    }

    /**
     * Returns sub-categories from the grouped product-details query for rows that pass the
     * default_qty filter.
     */
    public SubCategoryList getVanSkuSubCategoryList() {
        SubCategoryList subCategoryList = new SubCategoryList();
        String[] projection = {"sub_category_id",
                "sub_category"
        };
        // Excludes rows whose default_qty is the text 'null'; rows holding SQL NULL are excluded
        // as well, since a comparison with NULL is never true.
        String selection = "default_qty!='null'";
        Cursor c = contentResolver.query(DataContract.VanProductDetailsEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY, projection, selection, null, null);
        if (c.moveToFirst()) {
            do {
                SubCategory subCategory = new SubCategory();
                subCategory.setId(c.getInt(0));
                subCategory.setName(c.getString(1));
                subCategoryList.add(subCategory);
            } while (c.moveToNext());
        }

        c.close();
        return subCategoryList;
    }

    /**
     * Lists sub-categories of the GRV stock table that still have undelivered quantity; this table
     * names its column sub_category_name, not sub_category.
     */
    public SubCategoryList getVanGrvSkuSubCategoryList() {
        SubCategoryList subCategoryList = new SubCategoryList();
        String[] projection = {"sub_category_id",
                "sub_category_name"
        };
        // Keeps rows with confirmed minus delivered above zero, e.g. confirm 10 and delivered 4
        // leave 6 and are kept, while confirm 10 and delivered 10 leave 0 and are dropped.
        String selection = "confirm_qty-delivered_qty>0";
        Cursor c = contentResolver.query(DataContract.VanGrvStockEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY, projection, selection, null, null);
        if (c.moveToFirst()) {
            do {
                SubCategory subCategory = new SubCategory();
                subCategory.setId(c.getInt(0));
                subCategory.setName(c.getString(1));
                subCategoryList.add(subCategory);
            } while (c.moveToNext());
        }

        c.close();
        return subCategoryList;
    }

    /**
     * Same filter and mapping as the GRV version, but over the van stock table.
     */
    public SubCategoryList getVanStockSkuSubCategoryList() {
        SubCategoryList subCategoryList = new SubCategoryList();
        String[] projection = {"sub_category_id",
                "sub_category_name"
        };
        String selection = "confirm_qty-delivered_qty>0";
        Cursor c = contentResolver.query(DataContract.VanStockEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY, projection, selection, null, null);
        if (c.moveToFirst()) {
            do {
                SubCategory subCategory = new SubCategory();
                subCategory.setId(c.getInt(0));
                subCategory.setName(c.getString(1));
                subCategoryList.add(subCategory);
            } while (c.moveToNext());
        }

        c.close();
        return subCategoryList;
    }

    /**
     * Same projection and mapping as getVanSkuList but with no selection, so every product-details
     * row is returned, loadable or not.
     */
    public SKUList getSkuList() {
        SKUList skuList = new SKUList();
        String[] projection = {"sku_id",
                "sku_name",
                "ctn_size",
                "ctn_price",
                "grv_price",
                "default_qty",
                "max_qty",
                "min_qty",
                "sub_category_id",
                "sub_category",
                "gst",
                "vat",
                "group_id"
        };
        Cursor c = contentResolver.query(DataContract.VanProductDetailsEntry.CONTENT_URI, projection, null, null, null);
        if (c.moveToFirst()) {
            do {
                SKU sku = new SKU();
                sku.setSearchText(c.getInt(0) + c.getString(1));
                sku.setSkuId(c.getInt(0));
                sku.setSkuName(c.getString(1));
                sku.setCtnSize(c.getInt(2));
                sku.setCtnPrice(c.getDouble(3));
                sku.setGrvPrice(c.getDouble(4));
                sku.setDefaultQty(c.getInt(5));
                sku.setMaxQty(c.getInt(6));
                sku.setMinQty(c.getInt(7));
                sku.setSubCategoryId(c.getInt(8));
                sku.setSubCategoryName(c.getString(9));
                sku.setGst(c.getDouble(10));
                sku.setVat(c.getDouble(11));
                sku.setGroupId(c.getInt(12));
                skuList.add(sku);
            } while (c.moveToNext());
        }
        c.close();
        return skuList;
    }

    /**
     * Unfiltered counterpart of getVanSkuSubCategoryList over the same grouping URI.
     */
    public SubCategoryList getSkuSubCategoryList() {
        SubCategoryList subCategoryList = new SubCategoryList();
        String[] projection = {"sub_category_id",
                "sub_category"
        };
        Cursor c = contentResolver.query(DataContract.VanProductDetailsEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY, projection , null, null, null);
        if (c.moveToFirst()) {
            do {
                SubCategory subCategory = new SubCategory();
                subCategory.setId(c.getInt(0));
                subCategory.setName(c.getString(1));
                subCategoryList.add(subCategory);
            } while (c.moveToNext());
        }

        c.close();
        return subCategoryList;
    }

}
