/*
 * Holds a list of ReturnReason items. The setter swaps in the caller's list object itself, so
 * later add calls also change that list.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class ReturnReasonList {
    private ArrayList<ReturnReason> returnReasonArray=new ArrayList<ReturnReason>();

    public ArrayList<ReturnReason> getReturnReasonArray() {
        return returnReasonArray;
    }

    public void setReturnReasonArray(ArrayList<ReturnReason> returnReasonArray) {
        this.returnReasonArray = returnReasonArray;
    }

    public void add(ReturnReason returnReason){returnReasonArray.add(returnReason);}
}
