/*
 * Holds a mutable, ordered list of sales order lines and computes order totals, discounts and
 * stock checks across it. Amount methods walk every line and sum one per-line figure. Several pass
 * the sum through Utils price formatting and parse it back, so their results carry that format's
 * rounding, while others return raw sums. Generator methods append new lines built from SKU,
 * trip-stock and must-sell data. The promotion methods then change delivery quantities or FOC
 * discounts of lines already in the list, so their result depends on which lines were added
 * before.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.Utils;

import java.util.ArrayList;
import java.util.Iterator;

public class SalesOrderLineList implements Parcelable {
    /**
     * Backing list used by every method; the getter returns this same instance, so a caller that
     * edits it changes this object's lines.
     */
    ArrayList<SalesOrderLine> salesOrderLineArray = new ArrayList();

    public SalesOrderLineList() {
    }

    // IMPLEMENTATION OF PARCELABLE INTERFACE
    protected SalesOrderLineList(Parcel in) {
        // Rebuilds the lines with SalesOrderLine.CREATOR in the order writeToParcel wrote them,
        // replacing the empty list the field starts with.
        this.salesOrderLineArray = in.createTypedArrayList(SalesOrderLine.CREATOR);
    }


    /**
     * Parcelable needs this to rebuild a list from a Parcel and to create typed arrays of lists.
     */
    public static final Creator<SalesOrderLineList> CREATOR = new Creator<SalesOrderLineList>() {
        @Override
        public SalesOrderLineList createFromParcel(Parcel source) {
            return new SalesOrderLineList(source);
        }

        @Override
        public SalesOrderLineList[] newArray(int size) {
            return new SalesOrderLineList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each line is written through its own Parcelable code; the Parcel constructor reads them
        // back in the same order.
        dest.writeTypedList(this.salesOrderLineArray);
    }

    public ArrayList<SalesOrderLine> getSalesOrderLineArray()
    {
        return salesOrderLineArray;
    }

    public void setSalesOrderLineArray(ArrayList<SalesOrderLine> salesOrderLineArray)
    {
        // The copy lets a caller pass the list returned by getSalesOrderLineArray: without it,
        // clear() would empty the source before the loop reads it, leaving no lines.
        ArrayList<SalesOrderLine> lines = new ArrayList<SalesOrderLine>(salesOrderLineArray);
        this.salesOrderLineArray.clear();
        for (SalesOrderLine salesOrderLine : lines)
            this.salesOrderLineArray.add(salesOrderLine);
    }

    public void add(SalesOrderLine salesOrderLine)
    {
        salesOrderLineArray.add(salesOrderLine);
    }

    /**
     * Sums each line's total item price, then formats the sum with
     * Utils.getPriceFormatWithoutSymbol and parses it back, so the result has the rounding of a
     * displayed price; an empty list gives the formatted value of 0.0.
     */
    public double grossAmount()
    {
        double sum = 0.0;
        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.getTotal_Item_Price();
        }
        // The formatting runs twice, once for the log and once for the return value, and gives the
        // same number both times.
        Log.e("grossAmount","grossAmount: "+Double.parseDouble(Utils.getPriceFormatWithoutSymbol(sum)));
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(sum));
    }

    public double netAmountFraction(int precision)
    {
        // Takes the already formatted net total and rounds it again through Maths.roundFraction at
        // the caller's precision.
        return Maths.roundFraction(totalNetAmount(),precision);
    }

    /**
     * Sums SalesOrderLine.netAmount over all lines and returns the price-formatted value, not the
     * raw sum.
     */
    public double totalNetAmount()
    {
        double sum = 0.0;

        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.netAmount();
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(sum));
    }

    /**
     * Same as totalNetAmount but uses each line's preview-invoice net amount; the logs show the
     * running sum and the line's figure after each line.
     */
    public double totalNetAmountPreviewInvoice()
    {
        double sum = 0.0;

        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.netAmountPreviewInvoice();
            Log.e("totalNetAmount","totalNetAmountPreviewInvoice: "+sum);
            Log.e("totalNetAmount","netAmountPreviewInvoice: "+order.netAmountPreviewInvoice());
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(sum));
    }

    /**
     * Returns the raw sum of line fractions with no price formatting, unlike the net and VAT
     * totals.
     */
    public double fractionAmount()
    {
        double sum = 0.0;

        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.fraction();
        }
        return sum;

    }

    /**
     * Sums per-line VAT and returns the price-formatted total; totalVatAmountPrintPreview does the
     * same with each line's preview-invoice VAT.
     */
    public double totalVatAmount()
    {
        double sum = 0.0;
        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.vatAmount();
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(sum));
    }

    public double totalVatAmountPrintPreview()
    {
            double sum = 0.0;
            for (SalesOrderLine order : salesOrderLineArray) {
                sum = sum + order.vatAmountForPreviewInvoice();
            }
            return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(sum));
    }

    /**
     * Raw sum of per-line excise duty, with no price formatting.
     */
    public double totalExciseDuty()
    {
        double sum = 0.0;

        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.exciseDuty();
        }
        return sum;
    }

    /**
     * Sums the order-stage totals of all lines of every order type, with no rounding.
     */
    public double orderGrossAmount()
    {
        double amount = 0;
        for (SalesOrderLine line : salesOrderLineArray)
        {
            amount += line.getTotalOrderAmount();
        }

        return amount;
    }


    /**
     * Sums net amounts of lines whose order type id is 1; grvNetAmount does the same for type 2,
     * and a line of any other type counts in neither.
     */
    public double invNetAmount()
    {
        double sum = 0;
        for (SalesOrderLine order : salesOrderLineArray) {
            if(order.getOrderTypeId() == 1)
            {
                sum = sum + order.getNetAmount();
            }
        }
        return sum;
    }

    public double grvNetAmount()
    {
        double sum = 0;
        for (SalesOrderLine order : salesOrderLineArray) {
            if(order.getOrderTypeId() == 2)
            {
                sum = sum + order.getNetAmount();
            }
        }
        return sum;
    }

    /**
     * Order-stage totals for type 1 lines only; grvOrderAmount below is the type 2 counterpart.
     */
    public double invOrderAmount()
    {
        double sum = 0;
        for (SalesOrderLine order : salesOrderLineArray) {
            if(order.getOrderTypeId() == 1)
            {
                sum = sum + order.getTotalOrderAmount();
            }
        }
        return sum;
    }

    public double grvOrderAmount()
    {
        double sum = 0;
        for (SalesOrderLine order : salesOrderLineArray) {
            if(order.getOrderTypeId() == 2)
            {
                sum = sum + order.getTotalOrderAmount();
            }
        }
        return sum;
    }

    /**
     * Returns a new list of the lines whose filterLike accepts key, in list order; the backing
     * list is left unchanged.
     */
    public ArrayList<SalesOrderLine> filterByText(String key)
    {
        ArrayList<SalesOrderLine> filteredLines = new ArrayList<SalesOrderLine>();
        for (SalesOrderLine order : salesOrderLineArray) {
            if(order.filterLike(key))
                filteredLines.add(order);
        }
        return filteredLines;
    }

    /**
     * Adds the default, FOC and special delivery discounts of every line and price-formats the
     * sum; totalDiscount adds the same three figures but returns the raw sum.
     */
    public double grossDiscount()
    {
        double sum = 0;
        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.getDefDeliveryDiscount() + order.getFocDeliveryDiscount()+ order.getSpDeliveryDiscount();
        }

        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(sum));
    }

    public double totalDiscount()
    {
        double sum = 0;
        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.getDefDeliveryDiscount() + order.getFocDeliveryDiscount()+ order.getSpDeliveryDiscount();
        }
        return (sum );
    }

    /**
     * Uses the order-stage discounts rather than the delivery-stage ones that grossDiscount sums.
     */
    public double orderGrossDiscount()
    {
        double sum = 0;

        for (SalesOrderLine order : salesOrderLineArray) {
            sum = sum + order.getDefOrderDiscount() + order.getFocOrderDiscount()+ order.getSpOrderDiscount();
        }
        return (sum );
    }

    public double netAmount()
    {
        // Both operands are already price-formatted, so the difference is taken between rounded
        // values.
        return (grossAmount() - grossDiscount() );
    }

    public double orderNetAmount()
    {
        // Unrounded: order gross amount less the order-stage default, FOC and special discounts.
        return (orderGrossAmount() - orderGrossDiscount() );
    }

    /**
     * Marks a line of a trip SKU as in stock only while the trip's remaining quantity (confirmed
     * minus delivered) covers the running total of delivery quantities for that SKU, this line
     * included. Lines are checked in list order, so earlier lines claim stock first: with 10
     * confirmed, 2 delivered and lines of 5 then 4, the first passes (5 <= 8) and the second fails
     * (9 > 8). Lines whose SKU matches no trip item keep their current flag.
     */
    public void resetStock(TripItemList tripItemList)
    {
        for (TripItem tripItem: tripItemList.getTripItemArray())
        {
            int totalOrderQty = 0;

            for (SalesOrderLine orderLine : salesOrderLineArray)
            {
                if(orderLine.getSku().getSkuId() == tripItem.getProductCode())
                {
                    if(tripItem.getConfirmQty() - tripItem.getDeliveredQty() >= totalOrderQty + orderLine.getDeliveryQty()) //to consider deducting delivered qty
                        orderLine.setStockAvailable(true);
                    else
                        orderLine.setStockAvailable(false);

                    // The running total grows even after a line fails, so with non-negative
                    // quantities every later line of that SKU also fails.
                    totalOrderQty += orderLine.getDeliveryQty();
                }
            }
        }
    }

    /**
     * Appends a suggested line for each SKU whose default quantity exceeds the remaining trip
     * stock, ordering only the shortfall; a SKU with no trip item gets its full default quantity.
     * Quantities are units, the rate is the carton price, and the amount is units divided by
     * carton size times carton price: default 30, remaining 12, carton size 6 and price 60 give 18
     * units and 3 x 60 = 180. Existing lines are kept and nothing checks for an earlier
     * suggestion.
     */
    public void generateSuggestion(TripItemList tripItemList, SKUList skuList)
    {
        for( SKU sku : skuList.getSkuArray())
        {
            boolean isSKUInStock = false;

            for (TripItem tripItem : tripItemList.getTripItemArray())
            {
                // If several trip items share the SKU id, each is checked on its own and may add
                // its own line.
                if(sku.getSkuId() == tripItem.getProductCode())
                {
                    isSKUInStock = true;
                    if (sku.getDefaultQty() - (tripItem.getConfirmQty() - tripItem.getDeliveredQty()) > 0) // deducting delivered qty for further calculation
                    {
                        SalesOrderLine line = new SalesOrderLine();
                        line.setSku(sku);
                        line.setOrderQty((sku.getDefaultQty() - (tripItem.getConfirmQty() - tripItem.getDeliveredQty())));
                        line.setRate(sku.getCtnPrice());
                        // The cast to double keeps part cartons: 18 units in cartons of 4 give 4.5
                        // cartons, not 4.
                        line.setTotalOrderAmount(((double)(sku.getDefaultQty() - (tripItem.getConfirmQty() - tripItem.getDeliveredQty())) / sku.getCtnSize()) * sku.getCtnPrice());

                        salesOrderLineArray.add(line);
                    }
                }
            }
            if(!isSKUInStock) // if sku not in stock
            {
                SalesOrderLine line = new SalesOrderLine();
                line.setSku(sku);
                line.setOrderQty(sku.getDefaultQty());
                line.setRate(sku.getCtnPrice());
                line.setTotalOrderAmount(((double)sku.getDefaultQty() / sku.getCtnSize() ) * sku.getCtnPrice());

                salesOrderLineArray.add(line);
            }
        }
    }

    /**
     * Adds a line for each must-sell product with status id 2 that has a trip item. The line takes
     * the product's quantity when the remaining trip stock exceeds it, and otherwise whatever
     * stock remains; no stock left means no line. Order, confirm and delivery quantities get the
     * same value, and the line is flagged as a sales order line with an empty promo reference.
     */
    public void generateMustSellOrder(TripItemList tripItemList, MustSellProductList mustSellProductList)
    {
        for (MustSellProduct msp: mustSellProductList.getMustSellProductArray())
        {
            TripItem tripItem = tripItemList.filterTripStockBySku(msp.getSkuId());
            if (tripItem != null && msp.getStatusId() == 2)
            {
                // Strictly greater: when the remaining stock equals the must-sell quantity the
                // else branch runs, which gives the same quantity.
                if((tripItem.getConfirmQty() - tripItem.getDeliveredQty()) - msp.getQty() > 0) //stock enough case
                {
                    double variableQty = (double)msp.getQty() / msp.getSku().getCtnSize();

                    SalesOrderLine line = new SalesOrderLine();
                    // Writes the remaining stock onto the must-sell product's SKU object, which
                    // the new line then holds.
                    msp.getSku().setStockQty(tripItem.getConfirmQty() - tripItem.getDeliveredQty());
                    line.setSku(msp.getSku());
                    line.setOrderQty(msp.getQty());
                    line.setConfirmQty(msp.getQty());
                    line.setDeliveryQty(msp.getQty());
                    line.setRate(msp.getSku().getCtnPrice());
                    line.setCtnPrice(msp.getSku().getCtnPrice());
                    line.setTotalOrderAmount(msp.getSku().getCtnPrice() * variableQty );
                    line.setTotalDeliveryAmount(variableQty * msp.getSku().getCtnPrice());
                    line.setSalesOrderLine(true);
                    line.setPromoRef("");

                    salesOrderLineArray.add(line);
                }
                else if((tripItem.getConfirmQty() - tripItem.getDeliveredQty() ) > 0)  //stock remaining < msp default qty case
                {
                    // Caps the line at the remaining stock: with 8 units left against a must-sell
                    // quantity of 10, the line is for 8 units, priced as 8/6 cartons at the carton
                    // rate when the carton size is 6.
                    double variableQty = (double)(tripItem.getConfirmQty() - tripItem.getDeliveredQty()) / msp.getSku().getCtnSize();

                    SalesOrderLine line = new SalesOrderLine();
                    msp.getSku().setStockQty(tripItem.getConfirmQty() - tripItem.getDeliveredQty());
                    line.setSku(msp.getSku());
                    line.setOrderQty(tripItem.getConfirmQty() - tripItem.getDeliveredQty());
                    line.setConfirmQty(tripItem.getConfirmQty() - tripItem.getDeliveredQty());
                    line.setDeliveryQty(tripItem.getConfirmQty() - tripItem.getDeliveredQty());
                    line.setRate(msp.getSku().getCtnPrice());
                    line.setCtnPrice(msp.getSku().getCtnPrice());
                    line.setTotalOrderAmount(msp.getSku().getCtnPrice() * variableQty );
                    line.setTotalDeliveryAmount(variableQty * msp.getSku().getCtnPrice());
                    line.setSalesOrderLine(true);
                    line.setPromoRef("");

                    salesOrderLineArray.add(line);
                }
            }
        }

    }

    /**
     * Pre-order variant: takes the SKU from skuList instead of trip stock and checks no stock, so
     * each status-2 must-sell product with a matching SKU gets a line for its full quantity.
     */
    public void generateMustSellPreOrder(SKUList skuList, MustSellProductList mustSellProductList)
    {
        for (MustSellProduct msp: mustSellProductList.getMustSellProductArray())
        {
            SKU preSKU = skuList.filterTripStockBySku(msp.getSkuId());
            if (preSKU != null && msp.getStatusId() == 2)
            {

                double variableQty = (double)msp.getQty() / preSKU.getCtnSize();

                SalesOrderLine line = new SalesOrderLine();

                line.setSku(preSKU);
                line.setOrderQty(msp.getQty());
                line.setConfirmQty(msp.getQty());
                line.setDeliveryQty(msp.getQty());
                line.setRate(preSKU.getCtnPrice());
                line.setCtnPrice(preSKU.getCtnPrice());
                line.setTotalOrderAmount(preSKU.getCtnPrice() * variableQty );

                line.setTotalDeliveryAmount(variableQty * preSKU.getCtnPrice());
                line.setSalesOrderLine(true);
                line.setPromoRef("");

                salesOrderLineArray.add(line);
            }
        }

    }

    /**
     * True only when no line is flagged out of stock, as set by resetStock or other callers; every
     * line is checked, and an empty list returns true.
     */
    public boolean isStockAvaiable()
    {
        boolean isStockAvaiable = true;
        for (SalesOrderLine order: salesOrderLineArray)
        {
            if (!order.isStockAvailable())
                isStockAvaiable = false;
        }
        return isStockAvaiable;
    }

    public void removePromotion(SalesOrderLine salesOrderLine)
    {
        for (SalesOrderLine line : salesOrderLineArray)
        {
            // free lines of this promotion or without any promotion
            if ( !(!line.getPromoRef().equalsIgnoreCase(salesOrderLine.getPromoRef()) && !line.getPromoRef().equalsIgnoreCase("")) && line.getRate() == 0)
            {
                // The comparison ignores case, and matching lines stay in the list with only their
                // delivery quantity set to 0.
                line.setDeliveryQty(0);
            }
        }
    }

    /**
     * Scales free quantities to the share of the paid line that is being delivered. First,
     * zero-rate lines of the same SKU with no promo reference get a delivery value of carton price
     * x ordered cartons x (line delivery total / line order total), turned back into whole units
     * at carton price / carton size. Then zero-rate lines of the line's non-empty promotion are
     * scaled the same way by the ratio of the two totals built in the middle loop.
     */
    public void freeItemInRatio(SalesOrderLine line)
    {
        for (SalesOrderLine salesOrderLine : salesOrderLineArray)
        {
            if (line.getSku().equals(salesOrderLine.getSku()) && (salesOrderLine.getPromoRef().equalsIgnoreCase("") && salesOrderLine.getRate() == 0))
            {
                double rebatableQty = salesOrderLine.getCtnPrice() * ((double) salesOrderLine.getOrderQty()/salesOrderLine.getSku().getCtnSize());

                double defaultItemDutyFreeOrderTotal = rebatableQty * line.getTotalDeliveryAmount() / line.getTotalOrderAmount();


                // Example: carton price 60, carton size 6 and 12 free units give a value of 120;
                // if the paid line delivers 90 of 120 ordered, the value is 90, and 90 / 10 per
                // unit rounds to 9 units.
                int deliveryQty = (int)Maths.round(defaultItemDutyFreeOrderTotal / (salesOrderLine.getCtnPrice()/salesOrderLine.getSku().getCtnSize()), 0);
                salesOrderLine.setDeliveryQty(deliveryQty);
                salesOrderLine.getSku();
            }
        }

        double totalRebatableOrderQty = 0;
        double totalNewRebatableQty = 0;

        for (SalesOrderLine salesOrderLine : salesOrderLineArray)
        {
            if((salesOrderLine.getPromoRef().equalsIgnoreCase(line.getPromoRef())) && salesOrderLine.getRate() == 0)
            {
                totalRebatableOrderQty += line.getTotalOrderAmount();
                totalNewRebatableQty += line.getTotalDeliveryAmount();
            }
        }


        for (SalesOrderLine salesOrderLine : salesOrderLineArray)
        {
            if(salesOrderLine.getPromoRef().equalsIgnoreCase(line.getPromoRef()) && !salesOrderLine.getPromoRef().equalsIgnoreCase("") && salesOrderLine.getRate() == 0)
            {

                double rebatableQty = salesOrderLine.getCtnPrice() * ((double) salesOrderLine.getOrderQty()/salesOrderLine.getSku().getCtnSize());
                double rebatableOrderTotal = rebatableQty * totalNewRebatableQty / totalRebatableOrderQty;


                int deliveryQty = (int)Maths.round(rebatableOrderTotal / (salesOrderLine.getCtnPrice()/salesOrderLine.getSku().getCtnSize()), 0);
                salesOrderLine.setDeliveryQty(deliveryQty);
                salesOrderLine.getSku();
            }
        }
    }

    /**
     * Zeroes delivery on free lines with no promo reference whose SKU has no line flagged as a
     * sales order line, so those free goods go out only alongside an ordered line of the same SKU.
     */
    public void removeFreeNotOrder()
    {
        for (SalesOrderLine line : salesOrderLineArray)
        {
            if((line.getPromoRef().equalsIgnoreCase("") && line.getRate() == 0) && isSkuNotOrdered(line.getSku()))
            {
                line.setDeliveryQty(0);
            }
        }
    }

    public void removeOrder(SalesOrderLine salesOrderLine)
    {
        // Removing through the iterator avoids the ConcurrentModificationException a for-each loop
        // would throw; each line with the same SKU id is removed, not only the given one.
        for (Iterator<SalesOrderLine> iterator = salesOrderLineArray.iterator(); iterator.hasNext(); ) {
            SalesOrderLine line = iterator.next();
            if (line.getSku().getSkuId() == (salesOrderLine.getSku().getSkuId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Matches SKUs with SKU.equals, unlike isOrderedSKU which compares ids, and skips lines not
     * flagged as sales order lines; an empty list returns true.
     */
    public boolean isSkuNotOrdered(SKU sku)
    {
        boolean isSkuNotOrdered = true;
        for (SalesOrderLine line : salesOrderLineArray)
        {
            if(line.getSku().equals(sku) && line.isSalesOrderLine())
            {
                isSkuNotOrdered = false;
            }
        }
        return isSkuNotOrdered;
    }

    /**
     * True when any line has the SKU id, whether it is a sales order line or a free line.
     */
    public boolean isOrderedSKU(SKU sku)
    {
        boolean isOrdered = false;
        for (SalesOrderLine line : salesOrderLineArray)
        {
            if(line.getSku().getSkuId() == (sku.getSkuId()))
            {
                isOrdered =  true;
            }
        }
        return isOrdered;
    }

    /**
     * Adds the order quantities of all lines whose SKU equals the given one, free lines included.
     */
    public int orderedQty(SKU sku)
    {
        int total = 0;

         for (SalesOrderLine line : salesOrderLineArray)
        {
            if(line.getSku().equals(sku))
            {
                total += line.getOrderQty();
            }
        }
        return total;
    }

    /**
     * Adds two kinds of special value. One is the order-stage special discount of lines with a
     * positive confirmed special discount and a positive order amount. The other is the carton
     * value of no-promo lines confirmed with a zero order amount: 12 units at carton size 6 and
     * carton price 60 give 120.
     */
    public double specialAmount()
    {
        double amount = 0.0;
        for (SalesOrderLine order : salesOrderLineArray)
        {
            if(order.getSpConfirmDiscount() > 0.0 && order.getTotalOrderAmount() > 0.0)
                amount = amount + order.getSpOrderDiscount();

            if(order.getConfirmQty() > 0 && order.getTotalOrderAmount() == 0.0 &&  order.getPromoRef().equalsIgnoreCase(""))
                amount = amount + (((double)order.getOrderQty() / order.getSku().getCtnSize()) * order.getCtnPrice());

        }
        return amount;
    }

    /**
     * Measures how far confirmed figures moved from ordered ones for the same two kinds of line:
     * confirmed minus ordered special discount, and the carton value of the quantity difference.
     * Confirmed 12 against ordered 6 at carton size 6 and price 60 adds 60, and a confirmed
     * quantity below the ordered one subtracts. Unlike specialAmount, the discount part here also
     * needs an empty promo reference.
     */
    public double discrepancyAmount()
    {
        double amount = 0.0;

        for (SalesOrderLine order : salesOrderLineArray)
        {
            if(order.getSpConfirmDiscount() > 0.0 && order.getTotalOrderAmount() > 0.0 &&  order.getPromoRef().equalsIgnoreCase(""))
                amount = amount + order.getSpConfirmDiscount() - order.getSpOrderDiscount();

            if(order.getConfirmQty() > 0 &&  order.getTotalOrderAmount() == 0.0 && order.getPromoRef().equalsIgnoreCase(""))
                amount = amount + (((double)(order.getConfirmQty() - order.getOrderQty()) / order.getSku().getCtnSize()) * order.getCtnPrice());
        }
        return amount;
    }

    /**
     * True when any line's confirmed quantity differs from its delivery quantity; an empty list
     * gives false.
     */
    public boolean isOrderEdit()
    {
        boolean isOrderEdited = false;
        for (SalesOrderLine order : salesOrderLineArray)
        {
            if(order.getConfirmQty() != order.getDeliveryQty())
            {
                isOrderEdited = true;
            }
        }
        return isOrderEdited;
    }

    /**
     * Uses SalesOrderLine.equals, so each line equal to the given one gets the selection, not only
     * the same instance.
     */
    public void itemSelected(SalesOrderLine salesOrderLine, Boolean selection)
    {
        for (SalesOrderLine line : salesOrderLineArray)
        {

            if (line.equals(salesOrderLine)) {

                line.setSelected(selection);
            }
        }
    }

    /**
     * Every line is checked, and an empty list counts as all selected.
     */
    public Boolean isAllSelected()
    {
        Boolean isAllSelected = true;
        for (SalesOrderLine line : salesOrderLineArray)
        {
            if (!line.isSelected())
            {
                isAllSelected = false;
            }
        }
        return  isAllSelected;
    }

    /**
     * Returns the last line that has the SKU id and a zero default discount percentage, or null if
     * no line matches.
     */
    public  SalesOrderLine getSalesOrderLine (int SkuId)
    {
        SalesOrderLine salesOrderLine = null;

        for (SalesOrderLine line :salesOrderLineArray)
        {
            if(line.getSku().getSkuId() == SkuId && line.getDefaultDiscountPercentage() == 0)
            {
                salesOrderLine = line;
            }
        }
        return  salesOrderLine;
    }

    /**
     * Returns the group id of the first line whose SKU has a positive group id, or 0 when none has
     * one.
     */
    public int getGroupId()
    {
         int groupId = 0;
        for (SalesOrderLine line : salesOrderLineArray)
        {
            if (line.getSku().getGroupId() > 0)
            {
                groupId = line.getSku().getGroupId();
                break;
            }
        }

        return groupId;
    }

    /**
     * Copies the promo line's promo reference and FOC delivery discount onto each line with its
     * SKU id; the same delivery figure goes into the order, confirm and delivery FOC fields.
     */
    public void updatePromoDiscount(SalesOrderLine promoLine)
    {
        for ( SalesOrderLine  line : salesOrderLineArray)
        {
            if(line.getSku().getSkuId() == promoLine.getSku().getSkuId())
            {
                line.setPromoRef(promoLine.getPromoRef());
                line.setFocDeliveryDiscount(promoLine.getFocDeliveryDiscount());
                line.setFocConfirmDiscount(promoLine.getFocDeliveryDiscount());
                line.setFocOrderDiscount(promoLine.getFocDeliveryDiscount());
            }

        }
    }

    /**
     * Zeroes the three FOC discounts on every line; promo references set by updatePromoDiscount
     * stay as they are.
     */
    public void removePromoDiscount()
    {
        for (SalesOrderLine line : salesOrderLineArray)
        {
            line.setFocOrderDiscount(0.0);
            line.setFocConfirmDiscount(0.0);
            line.setFocDeliveryDiscount(0);
        }
    }

    public void clear()
    {
        salesOrderLineArray.clear();
    }
}
