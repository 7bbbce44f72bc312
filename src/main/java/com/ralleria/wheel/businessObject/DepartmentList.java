/*
 * Keeps an in-memory list of Department objects that callers fill with add or setDepartmentArray
 * and empty with clear.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class DepartmentList {
    ArrayList<Department> departmentArray = new ArrayList<Department>();

    public ArrayList<Department> getDepartmentArray() {
        return departmentArray;
    }

    public void setDepartmentArray(ArrayList<Department> departmentArray) {
        // Clears and refills rather than replacing, so the list reference returned by the getter
        // stays valid.
        this.departmentArray.clear();
        for(Department department:departmentArray){
            this.departmentArray.add(department);
        }
    }

    public void add(Department department){
        this.departmentArray.add(department);
    }

    public void clear(){
        this.departmentArray.clear();
    }
}
