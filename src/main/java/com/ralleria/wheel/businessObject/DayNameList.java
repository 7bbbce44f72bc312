/*
 * Holds the seven weekday names with ids 1 to 7, starting at Sunday, and a second list that
 * generateDays fills with copies of chosen days. Callers read that second list through
 * getTempDayNameListArray.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class DayNameList {
    ArrayList<DayName> dayNameListArray = new ArrayList<DayName>();
    ArrayList<DayName> tempDayNameListArray = new ArrayList<DayName>();

    public DayNameList(){
        dayNameListArray.add(new DayName(1,"Sunday"));
        dayNameListArray.add(new DayName(2,"Monday"));
        dayNameListArray.add(new DayName(3,"Tuesday"));
        dayNameListArray.add(new DayName(4,"Wednesday"));
        dayNameListArray.add(new DayName(5,"Thursday"));
        dayNameListArray.add(new DayName(6,"Friday"));
        dayNameListArray.add(new DayName(7,"Saturday"));
    }

    /**
     * Appends a new DayName copy of each day whose id equals dayId. The temp list is never cleared
     * here, so calling twice with 2 gives two Monday entries, and an id matching no day adds
     * nothing. It searches dayNameListArray, which setDayNameListArray and add can change.
     */
    public void generateDays(int dayId){
        for(DayName dayName:dayNameListArray){
            if(dayName.getId() == dayId){
                tempDayNameListArray.add(new DayName(dayName.getId(),dayName.getCode()));
            }

        }
    }

    public ArrayList<DayName> getTempDayNameListArray() {
        return tempDayNameListArray;
    }

    public void setTempDayNameListArray(ArrayList<DayName> tempDayNameListArray) {
        this.tempDayNameListArray = tempDayNameListArray;
    }

    public ArrayList<DayName> getDayNameListArray() {
        return dayNameListArray;
    }

    /**
     * Clears and then copies, so references already handed out by getDayNameListArray see the new
     * days.
     */
    public void setDayNameListArray(ArrayList<DayName> dayNameListArray) {
        this.dayNameListArray.clear();
        for(DayName dayName:dayNameListArray){
            this.dayNameListArray.add(dayName);
        }
    }

    public void add(DayName dayName){
        this.dayNameListArray.add(dayName);
    }

}
