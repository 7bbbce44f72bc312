/*
 * Holds an ordered list of SKU objects that can be passed between Android components as a
 * Parcelable and edited in place by id. resetStock, resetDefaultDiscount, resetOutOfStock and
 * setStock walk the list and change every SKU whose getSkuId equals an id from their input. The
 * filter and search methods build new containers holding the same SKU objects, not copies. Ids are
 * compared with ==, so SKUs sharing an id are all updated, or all removed, together.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.StringTokenizer;

public class SKUList implements Parcelable {
    /**
     * Backing list. getSkuArray returns it directly, so a caller that changes the returned list
     * changes this container.
     */
    ArrayList<SKU> skuArray = new ArrayList<SKU>();

    public SKUList() {
    }

    protected SKUList(Parcel in) {
        // Reads the list written by writeToParcel. Both sides must use SKU's typed-list format, or
        // the parcel falls out of step.
        skuArray = in.createTypedArrayList(SKU.CREATOR);
    }

    public static final Creator<SKUList> CREATOR = new Creator<SKUList>() {
        @Override
        public SKUList createFromParcel(Parcel in) {
            return new SKUList(in);
        }

        @Override
        public SKUList[] newArray(int size) {
            return new SKUList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(skuArray);
    }

    public ArrayList<SKU> getSkuArray() {
        return skuArray;
    }

    public void setSkuArray(ArrayList<SKU> skuArray) {
        // Copies the references into the existing backing list instead of replacing it, so a list
        // handed out earlier by getSkuArray stays the live one.
        this.skuArray.clear();
        for (SKU sKU : skuArray) {
            this.skuArray.add(sKU);
        }

    }

    public void add(SKU sKU) {
        this.skuArray.add(sKU);
    }

    public void resetStock(TripItemList tripItemList) {
        for (TripItem tripItem : tripItemList.getTripItemArray()) {
            for (SKU sku : this.skuArray) {
                if (sku.getSkuId() == tripItem.getProductCode()) {
                    // Stock becomes the quantity confirmed for the trip minus the quantity already
                    // delivered: 10 confirmed and 4 delivered gives 6. When several trip items
                    // share a product code, the last one wins.
                    sku.setStockQty(tripItem.getConfirmQty() - tripItem.getDeliveredQty());
                }
            }
        }
    }

    /**
     * Copies the discount id and percentage from each SKU in the given list onto every SKU here
     * with the same id. SKUs absent from the given list keep their values.
     */
    public void resetDefaultDiscount(SKUList skuList) {
        for (SKU sku : skuList.getSkuArray()) {
            for (SKU sku1 : this.skuArray) {
                if (sku1.getSkuId() == sku.getSkuId()) {
                    sku1.setDiscountId(sku.getDiscountId());
                    sku1.setDiscountParentage(sku.getDiscountParentage());
                }
            }
        }
    }

    /**
     * Marks every SKU here whose id appears in the given list as not orderable. Nothing in this
     * class sets a SKU back to orderable.
     */
    public void resetOutOfStock(SKUList skuList) {
        for (SKU sku : skuList.getSkuArray()) {
            for (SKU sku1 : this.skuArray) {
                if (sku1.getSkuId() == sku.getSkuId()) {
                    sku1.setOrderAble(false);
                }
            }
        }
    }

    public void removeItem(SKU item) {
        // Removing through the iterator lets the loop delete while it walks. A for-each loop would
        // throw ConcurrentModificationException.
        Iterator<SKU> iter = this.skuArray.iterator();
        while (iter.hasNext()) {
            SKU sku = iter.next();
            if (sku.getSkuId() == item.getSkuId()) {
                iter.remove();
            }
        }

    }

    public void removeNotStockItem() {
        Iterator<SKU> iter = this.skuArray.iterator();
        while (iter.hasNext()) {
            SKU itemToBeRemoved = iter.next();
            // Only a stock of exactly zero is removed; negative quantities stay.
            if (itemToBeRemoved.getStockQty() == 0) {
                iter.remove();
            }
        }

    }

    public SKUList filterSkuBySubCategory(SubCategory subCategory) {
        SKUList skuList = new SKUList();
        for (SKU sku : this.skuArray) {
            if (sku.getSubCategoryId() == subCategory.getId()) {
                skuList.add(sku);
            }
        }
        return skuList;
    }
    /**
     * Works like filterSkuBySubCategory but also drops SKUs marked not orderable, for example by
     * resetOutOfStock.
     */
    public SKUList filterSkuBySubCategoryOrderAble(SubCategory subCategory) {
        SKUList skuList = new SKUList();
        for (SKU sku : this.skuArray) {
            if (sku.getSubCategoryId() == subCategory.getId() && sku.isOrderAble()) {
                skuList.add(sku);
            }
        }
        return skuList;
    }

    public ArrayList<SKU> filterSiteByText(String filterText) {
        ArrayList<SKU> oTempSKUList = new ArrayList<> ();
        for (SKU sku : this.skuArray) {
            if (sku.filterSKUNameLike(filterText)) {
                oTempSKUList.add(sku);
            }
        }
        return oTempSKUList;
    }


    /**
     * Returns the SKUs whose search text contains the filter, ignoring case, after raising their
     * match priority.
     */
    public ArrayList<SKU> searchSku(String filterText) {
        ArrayList<SKU> oTempSKUList = new ArrayList<> ();
        for (SKU sku : this.skuArray) {
            if (filterText.contains(" ")) {
                // each matching word raises the priority by one
                StringTokenizer st = new StringTokenizer(filterText, " ");
                // With the filter "cola can" and the search text "Cola 300 Can", both tokens match
                // and the priority rises by 2.
                while (st.hasMoreTokens()) {
                    if (sku.getSearchText().toLowerCase().contains(st.nextToken().toLowerCase())) {
                        sku.setMatchPriority(sku.getMatchPriority() + 1);
                    }
                }
            } else {

                // A filter without spaces counts as a single word. An empty filter matches every
                // SKU, because every string contains the empty string.
                if (sku.getSearchText().toLowerCase().contains(filterText.toLowerCase())) {
                    sku.setMatchPriority(sku.getMatchPriority() + 1);
                }
            }
            // The priority is added to whatever the SKU already held and is not reset in this
            // method, so an earlier count also takes part in this check.
            if (sku.getMatchPriority() > 0) {
                oTempSKUList.add(sku);
            }
        }
        return oTempSKUList;
    }

    public ArrayList<SKU> filterSKUByText(String filterText) {
        ArrayList<SKU> oTempSKUList = new ArrayList<> ();
        for (SKU sku : this.skuArray) {
            if (sku.filterSKULike(filterText)) {
                oTempSKUList.add(sku);
            }
        }
        return oTempSKUList;
    }

    /**
     * Scans the whole list and keeps the last SKU with the id, returning null when none matches.
     */
    public SKU filterTripStockBySku(int skuId) {
        SKU mtempSku = null;
        for (SKU sku : this.skuArray) {
            if (sku.getSkuId() == skuId) {
                mtempSku = sku;
            }
        }
        return mtempSku;
    }

    /**
     * Returns the first match, or a new empty SKU when the id is absent, so a null check cannot
     * detect a miss.
     */
    public SKU getSkuById(int skuId) {
        for (SKU sKU : this.skuArray) {
            if (sKU.getSkuId() == skuId)
                return sKU;
        }
        return new SKU();
    }

    public void setStock(int stockQty, SKU a_product) {
        for (SKU sKU : this.skuArray) {
            if (a_product.getSkuId() == sKU.getSkuId()) {
                sKU.setStockQty(stockQty);
            }
        }
    }

    public void sortById() {
        // Sorts in place with SKU's own compareTo, so the order is whatever SKU defines.
        Collections.sort(skuArray);
    }

    public void clear() {
        skuArray.clear();
    }
}
