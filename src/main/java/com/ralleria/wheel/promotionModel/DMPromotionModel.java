/*
 * Reads promotions and their parts through a ContentResolver and assembles them into PromotionList
 * objects. The constructor loads every modifier row and every slab row once and keeps them. Each
 * promotion query then attaches to each promotion the modifiers and slabs whose promo id matches,
 * so rows added to those tables after construction are not seen until a new instance is made. The
 * site variant first loads the promotion ids linked to a site and order, and keeps only promotions
 * whose id is among them.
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

public class DMPromotionModel {
    ContentResolver contentResolver;
    /**
     * Cache of all slab rows loaded by the constructor; it is filtered per promotion rather than
     * queried again.
     */
    PromotionSlabList promotionSlabList;
    PromotionModifierList promotionModifierList;

    public DMPromotionModel(ContentResolver contentResolver) {
        // Assigned before the two loaders run, because both of them query through it.
        this.contentResolver = contentResolver;
        this.promotionModifierList=this.promotionModifierListDM();
        this.promotionSlabList=this.promotionSlabListDM();
    }

    /**
     * Returns every promotion that is active today from the DMPromotionEntry URI, with its
     * matching modifiers and slabs attached.
     */
    public PromotionList promotionListDM() {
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
        // SQL BETWEEN includes both ends, so a promotion that starts and ends today is returned;
        // one that has ended or not yet started is skipped.
        String selection = "current_date BETWEEN start_date and end_date";
        Cursor cursor = contentResolver.query(DataContract.DMPromotionEntry.CONTENT_URI, projection, selection, null, null);
        // moveToFirst is false on an empty result, so the loop is skipped and an empty
        // PromotionList is returned; the cursor is still closed below.
        if (cursor.moveToFirst()) {
            do {
                Promotion promotion = new Promotion();
                // Column indexes follow the projection order, from 0 for promo_id to 8 for
                // end_date, so reordering the projection means renumbering these reads.
                promotion.setPromoId(cursor.getString(0));
                promotion.setPromoName(cursor.getString(1));
                promotion.setQualifierCategory(cursor.getString(2));
                promotion.setDiscountType(cursor.getString(3));
                promotion.setCategoryGroup(cursor.getString(4));
                promotion.setQualifierOn(cursor.getString(5));
                promotion.setQualifierLine(cursor.getString(6));
                promotion.setStartDate(cursor.getString(7));
                promotion.setEndDate(cursor.getString(8));
                // Each promotion gets lists cut from the cached ones by promo id, so 3 promotions
                // against 40 cached slabs make 120 slab comparisons.
                promotion.setPromotionModifierList(this.promotionModifierList.filterPromoById(cursor.getString(0)));
                promotion.setPromotionSlabList(this.promotionSlabList.filterPromoById(cursor.getString(0)));
                promotionList.add(promotion);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return promotionList;
    }

    public PromotionList promotionListBySiteDM(int siteId, String orderTagId) {
        // Loaded before the promotion query so each row can be checked against it; a site and
        // order with no link rows yield an empty result.
        PromotionSpcsList promotionSpcsList = this.promotionSpcsListDM(siteId, orderTagId);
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
        Cursor cursor = contentResolver.query(DataContract.DMPromotionEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                // promotionExist tests membership ignoring case; a row whose id is absent is
                // skipped and nothing is built for it.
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

    public PromotionModifierList promotionModifierListDM() {
        PromotionModifierList promotionModifierList = new PromotionModifierList();
        String[] projection = {"promo_id",
                "sku_id",
                "pro_modifier_id",
                "pro_modifier_id_sl",
                "order_slab_status"
        };
        // A null selection returns every row of the modifier table, for all promotions.
        String selection = null;
        Cursor cursor = contentResolver.query(DataContract.DMPromotionModifierEntry.CONTENT_URI, projection, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                PromotionModifier promotionModifier = new PromotionModifier();
                promotionModifier.setPromoId(cursor.getString(0));
                // sku_id is read as an int, while the id and status columns are read as strings.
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
     * Follows the same approach as the modifiers: all slab rows, with fourteen columns mapped by
     * position. Quantities and factors are read as ints, and amounts and the discount as doubles.
     */
    public PromotionSlabList promotionSlabListDM() {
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
        Cursor cursor = contentResolver.query(DataContract.DMPromotionSlabEntry.CONTENT_URI, projection, selection, null, null);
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

    public PromotionSpcsList promotionSpcsListDM(int siteId, String orderTagId) {
        PromotionSpcsList promotionSpcsList = new PromotionSpcsList();
        // This table names its promotion column promotion_id, not promo_id; its value becomes the
        // PromotionSpcs promo id.
        String[] projection = {"promotion_id",
                "site_id"
        };
        String selection = "site_id=? and order_id=?";
        // Both values are bound, in order, as string arguments to the two placeholders: site 12
        // and order tag "7" give {"12", "7"}. A null order tag becomes the text "null" through
        // String.valueOf.
        String[] selectionArgs = {String.valueOf(siteId), String.valueOf(orderTagId)};
        Cursor cursor = contentResolver.query(DataContract.DMPromotionSpcsEntry.CONTENT_URI, projection, selection, selectionArgs, null);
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
