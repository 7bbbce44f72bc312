/*
 * Keeps a list of master roles that callers fill with add or by copying another list in, and empty
 * with clear; the list object itself is never replaced.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class MasterRoleList {

    ArrayList<MasterRole> masterRoleArray = new ArrayList<>();

    public ArrayList<MasterRole> getMasterRoleArray() {
        return masterRoleArray;
    }

    /**
     * Clears the list, then copies the elements, so later edits to the caller's list are not seen
     * here.
     */
    public void setMasterRoleArray(ArrayList<MasterRole> masterRoleArray) {
        this.masterRoleArray.clear();
        for (MasterRole masterRole : masterRoleArray) {
            this.masterRoleArray.add(masterRole);
        }
    }
    public void add(MasterRole masterRole) {
       masterRoleArray.add(masterRole);
    }

    public void clear(){
        masterRoleArray.clear();
    }
}
