/*
 * Holds employees and can be passed between Android components as a Parcelable, written as a typed
 * list and rebuilt with Employee.CREATOR. It also looks up one employee by id and groups employees
 * that share a manager code.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EmployeeList implements Parcelable {
    ArrayList<Employee> employeeArray = new ArrayList<Employee>();

    public EmployeeList(){

    }

    protected EmployeeList(Parcel in) {
        // Replaces the empty starting list with the list read from the parcel, which needs
        // Employee.CREATOR to match what Employee writes.
        employeeArray = in.createTypedArrayList(Employee.CREATOR);
    }

    public static final Creator<EmployeeList> CREATOR = new Creator<EmployeeList>() {
        @Override
        public EmployeeList createFromParcel(Parcel in) {
            return new EmployeeList(in);
        }

        @Override
        public EmployeeList[] newArray(int size) {
            return new EmployeeList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(employeeArray);
    }

    public ArrayList<Employee> getEmployeeArray() {
        return employeeArray;
    }

    public void setEmployeeArray(ArrayList<Employee> employeeArray) {
        // Clears and then copies, so the held list object stays the same one the getter returned
        // before.
        this.employeeArray.clear();
        for(Employee employee:employeeArray){
            this.employeeArray.add(employee);
        }
    }

    public void add(Employee employee){
        employeeArray.add(employee);
    }

    /**
     * Scans the whole list, so when ids repeat the last match wins. With no match it returns a
     * freshly built Employee rather than null, so callers need another way to tell that nothing
     * was found.
     */
    public Employee filterEmpById(int empId){
        Employee filteredEmployee = new Employee();
        for(Employee employee:employeeArray){
            if(employee.getEmpId() == empId){
               filteredEmployee = employee;
            }
        }
        return filteredEmployee;
    }

    /**
     * Keeps employees whose getManagerCode equals the given employee's getManagerCode, compared
     * with ==. It returns a new EmployeeList that shares the same Employee objects.
     */
    public EmployeeList filterEmpByManager(Employee manager){
        EmployeeList filteredEmployeeArray = new EmployeeList();
        for(Employee employee:employeeArray){
            if(employee.getManagerCode() == manager.getManagerCode()){
                filteredEmployeeArray.add(employee);
            }
        }
        return filteredEmployeeArray;
    }

    public void clear(){
        employeeArray.clear();
    }
}
