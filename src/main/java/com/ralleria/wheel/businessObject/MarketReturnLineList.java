/*
 * Holds an ordered list of return lines and totals their money figures by summing each line's own
 * derived amounts on every call; no total is cached. netAmount follows the same chain as a single
 * line: gross minus discount, plus excise, plus VAT. netAmountFraction hands that result to
 * Maths.roundFraction. isOrderedSKU and removeReturnOrder match lines by product id, while
 * orderedQty matches by SKU equality. The list travels through a Parcel as a typed list.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralleria.wheel.common.utility.Maths;

import java.util.ArrayList;
import java.util.Iterator;

public class MarketReturnLineList implements Parcelable{

    /**
     * The setter refills this same list object, so a reference taken from getMarketReturnLineArray
     * sees later replacements; the Parcel constructor swaps in a new list.
     */
    private ArrayList<MarketReturnLine> marketReturnLineArray = new ArrayList<>();

    public MarketReturnLineList() {
    }

    protected MarketReturnLineList(Parcel in) {
        // createTypedArrayList builds a new list through MarketReturnLine.CREATOR, in the order
        // writeTypedList wrote it.
        marketReturnLineArray = in.createTypedArrayList(MarketReturnLine.CREATOR);
    }

    public static final Creator<MarketReturnLineList> CREATOR = new Creator<MarketReturnLineList>() {
        @Override
        public MarketReturnLineList createFromParcel(Parcel in) {
            return new MarketReturnLineList(in);
        }

        @Override
        public MarketReturnLineList[] newArray(int size) {
            return new MarketReturnLineList[size];
        }
    };

    public ArrayList<MarketReturnLine> getMarketReturnLineArray() {
        return marketReturnLineArray;
    }

    /**
     * Copies the elements into the existing list instead of storing the argument, so later edits
     * to the caller's list are not seen; the line objects themselves are shared.
     */
    public void setMarketReturnLineArray(ArrayList<MarketReturnLine> marketReturnLineArray) {
        this.marketReturnLineArray.clear();
        for (MarketReturnLine marketReturnLine : marketReturnLineArray) {
            this.marketReturnLineArray.add(marketReturnLine);
        }
    }

    public void add(MarketReturnLine marketReturnLine) {
        marketReturnLineArray.add(marketReturnLine);
    }

    /**
     * Net amount including excise but before VAT: gross minus discount plus excise.
     */
    public double netIncExAmount() {
        return grossAmount() - discountAmount() + totalExciseDuty();
    }

    /**
     * Net amount without excise or VAT: gross minus discount.
     */
    public double netEncExAmount() {
        return grossAmount() - discountAmount();
    }

    /**
     * Each line's VAT is taken on that line's own post-excise subtotal, so this matches the sum of
     * every line's totalAmountWithVat, apart from floating-point rounding.
     */
    public double netAmount() {
       return grossAmount() - discountAmount() + totalExciseDuty() + totalVatAmount();
    }

    /**
     * Passes the VAT-inclusive net and the place count to Maths.roundFraction.
     */
    public double netAmountFraction(int place) {
        return Maths.roundFraction(netAmount(),place);
    }

    /**
     * Sums each line's fraction(); an empty list gives 0.
     */
    public double totalFraction() {
        double roundFraction = 0;
        for (MarketReturnLine marketReturnLine : marketReturnLineArray) {
            roundFraction = roundFraction + marketReturnLine.fraction();
        }
        return roundFraction;
    }

    /**
     * Sums delivered amounts, the base the other totals build on; an empty list gives 0.
     */
    public double grossAmount() {
        double totalAmount = 0;
        for (MarketReturnLine marketReturnLine : marketReturnLineArray) {
            totalAmount = totalAmount + marketReturnLine.getTotalAmountDelivered();
        }
        return totalAmount;
    }

    public double discountAmount() {
        double totalDiscountAmount = 0;
        for (MarketReturnLine marketReturnLine : marketReturnLineArray) {
            totalDiscountAmount = totalDiscountAmount + marketReturnLine.deliveryDiscountAmount();
        }
        return totalDiscountAmount;
    }

    public double totalExciseDuty() {
        double totalExciseDuty = 0;
        for (MarketReturnLine marketReturnLine : marketReturnLineArray) {
             totalExciseDuty = totalExciseDuty + marketReturnLine.exciseDuty();
        }
        return totalExciseDuty;
    }

    public double totalVatAmount() {
        double totalVAT = 0;
        for (MarketReturnLine marketReturnLine : marketReturnLineArray) {
            totalVAT =totalVAT + marketReturnLine.vatAmount();
        }
        return totalVAT;
    }

    /**
     * Returns true if any line's productId equals the SKU's id; scanning goes on after a match
     * without changing the result.
     */
    public boolean isOrderedSKU(SKU sku) {
        boolean isOrderedSKU = false;
        for (MarketReturnLine marketReturnLine : marketReturnLineArray) {
            if (marketReturnLine.getProductId() == sku.getSkuId())
                isOrderedSKU = true;
        }
        return isOrderedSKU;
    }

    /**
     * Removes every line that shares the argument's productId, not only that object;
     * iterator.remove lets it delete while looping without a ConcurrentModificationException.
     */
    public void removeReturnOrder(MarketReturnLine marketReturnLine) {
        Iterator<MarketReturnLine> iterator = marketReturnLineArray.iterator();
        while (iterator.hasNext()) {
            MarketReturnLine orderLine = iterator.next();
            if (orderLine.getProductId() == marketReturnLine.getProductId()) {
                iterator.remove();
            }
        }
    }

    public void clear() {
        marketReturnLineArray.clear();
    }

    /**
     * Matches lines by SKU equals rather than by product id, and sums their ordered quantities; a
     * line whose sku is null throws NullPointerException.
     */
    public int orderedQty(SKU sku){
        int totalOrderedQty = 0;
        for (MarketReturnLine marketReturnLine : marketReturnLineArray) {
            if (marketReturnLine.getSku().equals(sku)) {
                totalOrderedQty = totalOrderedQty + marketReturnLine.getQtyOrdered();
            }
        }
        return totalOrderedQty;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the lines as a typed list, which the Parcel constructor reads back with
        // createTypedArrayList.
        dest.writeTypedList(marketReturnLineArray);
    }
}
