/*
 * Builds PromotionList objects from the tables behind the PromotionEntry family of content URIs.
 * The constructor loads all modifier and slab rows once, and each promotion query attaches to a
 * promotion the rows that match its id, so the cached lists reflect the tables as they were at
 * construction. promotionListBySite keeps only promotions that the spcs table links to the given
 * site; unlike DMPromotionModel, it filters on the site alone, with no order argument.
 */
package com.ralleria.wheel.promotionModel;

import android.content.ContentResolver;
import android.database.Cursor;

import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.promotion.Promotion;
import com.ralleria.wheel.promotion.PromotionList;
import com.ralleria.wheel.promotion.PromotionModifier;
import com.ralleria.wheel.promotion.PromotionModifierList;
import com.ralleria.wheel.promotion.PromotionSlab;
import com.ralleria.wheel.promotion.PromotionSlabList;
import com.ralleria.wheel.promotion.PromotionSpcs;
import com.ralleria.wheel.promotion.PromotionSpcsList;

public class PromotionModel {
    ContentResolver contentResolver;
    PromotionSlabList promotionSlabList;
    PromotionModifierList promotionModifierList;

    public PromotionModel(ContentResolver contentResolver) {
        // Set before the loaders run, because both of them query through it.
        this.contentResolver = contentResolver;
        // The method and the field share a name; Java keeps the two apart, so this calls
        // promotionModifierList() and stores its result in the field.
        this.promotionModifierList = this.promotionModifierList();
        this.promotionSlabList = this.promotionSlabList();
    }

    /**
     * Returns every promotion that is active today from PromotionEntry, each carrying its matching
     * modifiers and slabs.
     */
    public PromotionList promotionList() {
        PromotionList promotionList = new PromotionList();
        String[] projection = {"promo_id",
                "promo_name",
                "qualifier_category",
                "discount_type",
                "category_group",
                "qualifier_on",
                "qualifier_line",
                "start_date",
                "end_date"
        };
        // BETWEEN is inclusive at both ends, so a promotion that ends today is still listed.
        String selection = "current_date BETWEEN start_date and end_date";
        Cursor cursor = contentResolver.query(DataContract.PromotionEntry.CONTENT_URI, projection, selection, null, null);
        // An empty cursor skips the loop and yields an empty list; the cursor is still closed
        // afterwards.
        if (cursor.moveToFirst()) {
            do {
                Promotion promotion = new Promotion();
                promotion.setPromoId(cursor.getString(0));
                promotion.setPromoName(cursor.getString(1));
                promotion.setQualifierCategory(cursor.getString(2));
                promotion.setDiscountType(cursor.getString(3));
                promotion.setCategoryGroup(cursor.getString(4));
                promotion.setQualifierOn(cursor.getString(5));
                promotion.setQualifierLine(cursor.getString(6));
                promotion.setStartDate(cursor.getString(7));
                promotion.setEndDate(cursor.getString(8));
                // Reads cursor.getString(0) again for each filter; that same promo id links the
                // promotion to its modifiers and slabs.
                promotion.setPromotionModifierList(this.promotionModifierList.filterPromoById(cursor.getString(0)));
                promotion.setPromotionSlabList(this.promotionSlabList.filterPromoById(cursor.getString(0)));
                promotionList.add(promotion);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return promotionList;
    }

    public PromotionList promotionListBySite(int siteId) {
        // Fetched first so each promotion row below can be tested against the site's linked ids; a
        // site with no links gives an empty list.
        PromotionSpcsList promotionSpcsList = this.promotionSpcsList(siteId);
        PromotionList promotionList = new PromotionList();
        String[] projection = {"promo_id",
                "promo_name",
                "qualifier_category",
                "discount_type",
                "category_group",
                "qualifier_on",
                "qualifier_line",
                "start_date",
                "end_date"
        };
        String selection = "current_date BETWEEN start_date and end_date";
        Cursor cursor = contentResolver.query(DataContract.PromotionEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                // promotionExist checks the id ignoring case; unmatched rows produce no Promotion.
                if (promotionSpcsList.promotionExist(cursor.getString(0))) {
                    Promotion promotion = new Promotion();
                    promotion.setPromoId(cursor.getString(0));
                    promotion.setPromoName(cursor.getString(1));
                    promotion.setQualifierCategory(cursor.getString(2));
                    promotion.setDiscountType(cursor.getString(3));
                    promotion.setCategoryGroup(cursor.getString(4));
                    promotion.setQualifierOn(cursor.getString(5));
                    promotion.setQualifierLine(cursor.getString(6));
                    promotion.setStartDate(cursor.getString(7));
                    promotion.setEndDate(cursor.getString(8));
                    promotion.setPromotionModifierList(this.promotionModifierList.filterPromoById(cursor.getString(0)));
                    promotion.setPromotionSlabList(this.promotionSlabList.filterPromoById(cursor.getString(0)));
                    promotionList.add(promotion);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return promotionList;
    }

    /**
     * Loads every modifier row, since there is no selection; inside this method the local list
     * shadows the field of the same name.
     */
    public PromotionModifierList promotionModifierList() {
        PromotionModifierList promotionModifierList = new PromotionModifierList();
        String[] projection = {"promo_id",
                "sku_id",
                "pro_modifier_id",
                "pro_modifier_id_sl",
                "order_slab_status"
        };
        String selection = null;
        Cursor cursor = contentResolver.query(DataContract.PromotionModifierEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                PromotionModifier promotionModifier = new PromotionModifier();
                promotionModifier.setPromoId(cursor.getString(0));
                // sku_id is read as an int and the other columns as strings, each by its position
                // in the projection.
                promotionModifier.setSkuId(cursor.getInt(1));
                promotionModifier.setProModifierId(cursor.getString(2));
                promotionModifier.setProModifierIdSl(cursor.getString(3));
                promotionModifier.setOrderSlabStatus(cursor.getString(4));
                promotionModifierList.add(promotionModifier);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return promotionModifierList;
    }

    /**
     * Loads all slab rows, with a local variable that shadows the field. Columns map by index 0 to
     * 13 in projection order, with the amounts and the discount read as doubles.
     */
    public PromotionSlabList promotionSlabList() {
        PromotionSlabList promotionSlabList = new PromotionSlabList();
        String[] projection = {"promo_id",
                "from_qty",
                "to_qty",
                "unit",
                "unit_factor",
                "from_amnt",
                "to_amnt",
                "qty",
                "given_unit",
                "given_unit_factor",
                "discount",
                "pro_modifier_id",
                "pro_modifier_id_sl",
                "promo_slab_text"
        };
        String selection = null;
        Cursor cursor = contentResolver.query(DataContract.PromotionSlabEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                PromotionSlab promotionSlab = new PromotionSlab();
                promotionSlab.setPromoId(cursor.getString(0));
                promotionSlab.setFromQty(cursor.getInt(1));
                promotionSlab.setToQty(cursor.getInt(2));
                promotionSlab.setUnit(cursor.getString(3));
                promotionSlab.setUnitFactor(cursor.getInt(4));
                promotionSlab.setFromAmnt(cursor.getDouble(5));
                promotionSlab.setToAmnt(cursor.getDouble(6));
                promotionSlab.setQty(cursor.getInt(7));
                promotionSlab.setGivenUnit(cursor.getString(8));
                promotionSlab.setGivenUnitFactor(cursor.getInt(9));
                promotionSlab.setDiscount(cursor.getDouble(10));
                promotionSlab.setProModifierId(cursor.getString(11));
                promotionSlab.setProModifierIdSl(cursor.getString(12));
                promotionSlab.setPromoSlabText(cursor.getString(13));
                promotionSlabList.add(promotionSlab);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return promotionSlabList;
    }

    /**
     * Returns the link rows for one site; a site with no rows gives an empty list.
     */
    public PromotionSpcsList promotionSpcsList(int siteId) {
        PromotionSpcsList promotionSpcsList = new PromotionSpcsList();
        // The link table's column is promotion_id; its value is stored as the entry's promo id and
        // matched against promo_id in the promotion queries.
        String[] projection = {"promotion_id",
                "site_id"
        };
        // The site id is written into the SQL text in quotes rather than bound as an argument, so
        // site 12 gives site_id='12'.
        String selection = "site_id='" + siteId + "'";
        Cursor cursor = contentResolver.query(DataContract.PromotionSpcsEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                PromotionSpcs promotionSPCS = new PromotionSpcs();
                promotionSPCS.setPromoId(cursor.getString(0));
                promotionSPCS.setSiteId(cursor.getInt(1));
                promotionSpcsList.add(promotionSPCS);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return promotionSpcsList;
    }


}
