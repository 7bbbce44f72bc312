/*
 * Keeps a list of TargetValue entries and sums their target values, achievement values and
 * shortfalls across the list. An empty list gives 0 for all three totals.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class TargetValueList {
    ArrayList<TargetValue> targetValueArray = new ArrayList<TargetValue>();

    public ArrayList<TargetValue> getTargetValueArray() {
        return targetValueArray;
    }

    /**
     * Stores the caller's list itself, so edits made through either reference are shared.
     */
    public void setTargetValueArray(ArrayList<TargetValue> targetValueArray) {
        this.targetValueArray = targetValueArray;
    }

    public void add(TargetValue targetValue){
        this.targetValueArray.add(targetValue);
    }

    public double totalTargetAmount(){
        double amount = 0;
        for (TargetValue targetValue : targetValueArray){
            amount += targetValue.getTargetValue();
        }
        return amount;
    }

    public double totalAchiveAmount(){
        double amount = 0;
        for (TargetValue targetValue : targetValueArray){
            amount += targetValue.getAchievementValue();
        }
        return amount;
    }

    /**
     * Sums each target minus achievement, which equals totalTargetAmount minus totalAchiveAmount.
     * Negative shortfalls offset positive ones; for example, 100/80 and 50/60 give 20 + (-10) =
     * 10.
     */
    public double totalShortFallAmount(){
        double amount = 0;
        for (TargetValue targetValue : targetValueArray){
            amount = amount + targetValue.getTargetValue() - targetValue.getAchievementValue();
        }
        return amount;
    }
}
