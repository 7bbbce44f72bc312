/*
 * Keeps a list of sales orders and answers counts and amount totals over it. Counting methods test
 * each order against the given Sr id (ignoring case), site id or status id and count the matches.
 * Amount methods mostly leave out orders whose status id is 18, 15, 16 or 21 and split the rest by
 * type id 1 or 2. Filtering methods return new lists and leave the stored list unchanged.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SalesOrderList implements Parcelable {
    /**
     * Single backing list; getOrderArray returns this instance itself, so a caller's edits change
     * it directly.
     */
    ArrayList<SalesOrder> orderArray = new ArrayList();

    public SalesOrderList() {
    }

    protected SalesOrderList(Parcel in) {
    }

    public static final Creator<SalesOrderList> CREATOR = new Creator<SalesOrderList>() {
        @Override
        public SalesOrderList createFromParcel(Parcel in) {
            return new SalesOrderList(in);
        }

        @Override
        public SalesOrderList[] newArray(int size) {
            return new SalesOrderList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ArrayList<SalesOrder> getOrderArray() {
        return orderArray;
    }

    public void setOrderArray(ArrayList<SalesOrder> orderArray) {
        // Identity check: clearing the list when it is the argument itself would empty the source
        // and leave no orders.
        if (orderArray == this.orderArray)
            return;
        this.orderArray.clear();
        for (SalesOrder order : orderArray)
            this.orderArray.add(order);
    }

    public void clear() {
        orderArray.clear();
    }

    public void add(SalesOrder order) {
        orderArray.add(order);
    }

    /**
     * Counts orders whose getSrId matches userId, ignoring case.
     */
    public int filterOrderCountBySr(String userId)
    {
        int filterCount = 0;
        for (SalesOrder order : orderArray) {
            if(order.getSrId().equalsIgnoreCase(userId) )
            {
                filterCount++;
            }
        }
        return filterCount;
    }

    /**
     * An order counts only when both the Sr id and the site id match.
     */
    public int filterOrderCountBySrSite(String userId, int siteId)
    {
        int filterCount = 0;

        for (SalesOrder order : orderArray) {
            if(order.getSrId().equalsIgnoreCase(userId) && order.getSiteId() == siteId)
            {
                filterCount++;
            }
        }
        return filterCount;
    }

    /**
     * This overload counts by site id alone and does not look at the Sr id.
     */
    public int filterOrderCountBySrSite(int siteId)
    {
        int filterCount = 0;
        for (SalesOrder order : orderArray) {
            if(order.getSiteId() == siteId)
            {
                filterCount++;
            }
        }
        return filterCount;
    }

    /**
     * Counts orders whose site id and status id both match.
     */
    public int filterOrderCountBySrSiteStatus(int siteId, int statusId)
    {
        int filterCount = 0;

        for (SalesOrder order : orderArray) {
            if(order.getSiteId() == siteId && order.getStatusId()== statusId)
            {
                filterCount++;
            }
        }
        return filterCount;
    }

    public int filterOrderCountBySrSiteStatus(String userId, int siteId, int statusId)
    {
        int filterCount = 0;

        for (SalesOrder order : orderArray) {
            if(order.getSrId().equalsIgnoreCase(userId) ) {
                if(order.getSiteId() == siteId && order.getStatusId() == statusId )
                    filterCount++;
            }
        }
        return filterCount;
    }

    /**
     * Status and Sr id must both match; the one-argument overload below counts by status alone.
     */
    public int filterOrderCountByStatusId(String userId, int statusCode) {
        int filterCount = 0;

        for (SalesOrder order : orderArray) {
            if(order.getStatusId() == statusCode && order.getSrId().equalsIgnoreCase(userId)) {
                filterCount++;
            }

        }
        return filterCount;
    }

    public int filterOrderCountByStatusId(int statusCode) {
        int filterCount = 0;

        for (SalesOrder order : orderArray) {
            if(order.getStatusId() == statusCode) {
                filterCount++;
            }

        }
        return filterCount;
    }

    /**
     * Sums the amount of every order, whatever its status or type.
     */
    public double orderAmount()
    {
        double amount = 0;
        for (SalesOrder order : orderArray)
        {
            amount += order.getOrderAmount();
        }

        return amount;
    }

    /**
     * Counts only type 1 orders outside the four left-out statuses; grvAmountWithoutCancel applies
     * the same status filter to type 2.
     */
    public double orderAmountWithoutCancel()
    {
        double amount = 0;
        for (SalesOrder order : orderArray)
        {
            // statuses 18, 15, 16 and 21 are left out
            if(order.getStatusId() != 18 && order.getStatusId() != 15 && order.getStatusId() != 16 && order.getStatusId() != 21)
            {
                if(order.getTypeId() == 1)
                {
                    amount += order.getOrderAmount();
                }
            }
        }

        return amount;
    }

    public double grvAmountWithoutCancel()
    {
        double amount = 0;
        for (SalesOrder order : orderArray)
        {
            if(order.getStatusId() != 18 && order.getStatusId() != 15 && order.getStatusId() != 16 && order.getStatusId() != 21)
            {
                if(order.getTypeId() == 2)
                {
                    amount += order.getOrderAmount();
                }
            }
        }

        return amount;
    }

    /**
     * Sums getInvoiceAmount of the included type 1 orders, while orderTotalNetAmount sums
     * getTotalAmount under the same filter; grvNetAmount and grvTotalNetAmount are the type 2
     * versions.
     */
    public double orderNetAmount()
    {
        double amount = 0.0;
        for (SalesOrder order : orderArray) {

            if(order.getStatusId() != 18 && order.getStatusId() != 15 && order.getStatusId() != 16 && order.getStatusId() != 21)
            {


                if(order.getTypeId() == 1)
                {
                    amount += order.getInvoiceAmount();
                }
            }
        }
        return amount;
    }

    public double orderTotalNetAmount()
    {
        double amount = 0.0;

        for (SalesOrder order : orderArray) {

            if(order.getStatusId() != 18 && order.getStatusId() != 15 && order.getStatusId() != 16 && order.getStatusId() != 21)
            {

                {
                    if(order.getTypeId() == 1)
                    {
                        amount += order.getTotalAmount();
                    }
                }
            }
        }

        return amount;
    }

    public double grvNetAmount()
    {
        double amount = 0.0;

        for (SalesOrder order : orderArray) {

            if(order.getStatusId() != 18 && order.getStatusId() != 15 && order.getStatusId() != 16 && order.getStatusId() != 21)
            {
                if(order.getTypeId() == 2)
                {

                    amount += order.getInvoiceAmount();
                }
            }
        }

        return amount;
    }

    public double grvTotalNetAmount()
    {
        double amount = 0.0;

        for (SalesOrder order : orderArray) {

            if(order.getStatusId() != 18 && order.getStatusId() != 15 && order.getStatusId() != 16 && order.getStatusId() != 21)
            {


                if(order.getTypeId() == 2)
                {
                    amount += order.getTotalAmount();
                }
            }
        }

        return amount;
    }

    /**
     * Returns matching orders in list order; filterByText runs the same filterOrderIdLike test, so
     * both give equal results for the same key.
     */
    public ArrayList<SalesOrder> filterOrderByOrderId(String key) {
        ArrayList<SalesOrder> arrlistOrder = new ArrayList<SalesOrder>();

        for (SalesOrder order : orderArray) {
            if(order.filterOrderIdLike(key) )
                arrlistOrder.add(order);
        }

        return arrlistOrder;
    }



    public ArrayList<SalesOrder> filterByText(String key) {
        ArrayList<SalesOrder> arrlistOrder = new ArrayList<SalesOrder>();

        for (SalesOrder order : orderArray) {
            if(order.filterOrderIdLike(key) )
                arrlistOrder.add(order);
        }

        return arrlistOrder;
    }

}
