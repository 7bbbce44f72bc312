/*
 * Holds a mutable list of OutletGrade entries. Callers fill it with add or by copying another
 * list, can sort it by OutletGrade's natural ordering, and can look up one entry by grade id. The
 * getter hands out the live list, so changes made through it show up here.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Collections;

public class OutletGradeList {
    private ArrayList<OutletGrade> outletGradeArray = new ArrayList<>();

    public ArrayList<OutletGrade> getOutletGradeArray() {
        return outletGradeArray;
    }

    public void setOutletGradeArray(ArrayList<OutletGrade> outletGradeArray) {
        // Clears first, so the list becomes a copy of the argument's elements; the caller's list
        // object itself is not kept.
        this.outletGradeArray.clear();
        for (OutletGrade outletGrade : outletGradeArray) {
            this.outletGradeArray.add(outletGrade);
        }
    }

    public void add(OutletGrade outletGrade) {
        this.outletGradeArray.add(outletGrade);
    }

    public void sortById() {
        Collections.sort(this.outletGradeArray);
    }

    /**
     * Scans the whole list without stopping, so with duplicate ids the last match wins. With no
     * match it returns a fresh OutletGrade from the no-argument constructor rather than null.
     */
    public OutletGrade filterWithId(int grade_id) {
        OutletGrade grade = new OutletGrade();

        for (OutletGrade gradeItem : this.outletGradeArray) {
            if (gradeItem.getGradeId() == grade_id) {
                grade = gradeItem;
            }
        }

        return grade;
    }
}
