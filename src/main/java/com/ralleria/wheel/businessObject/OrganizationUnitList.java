/*
 * Holds organization units and looks one up by id.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class OrganizationUnitList {
    ArrayList<OrganizationUnit> organizationUnitArray = new ArrayList<>();

    public ArrayList<OrganizationUnit> getOrganizationUnitArray() {
        return organizationUnitArray;
    }

    public void setOrganizationUnitArray(ArrayList<OrganizationUnit> organizationUnitArray) {
        this.organizationUnitArray = organizationUnitArray;
    }

    public void add(OrganizationUnit organizationUnit) {
        organizationUnitArray.add(organizationUnit);
    }

    /**
     * Scans the whole list without stopping, so with duplicate ids the last match wins. If nothing
     * matches, it returns a new OrganizationUnit instead of null.
     */
    public OrganizationUnit filterWithId(int companyCodeId) {
        OrganizationUnit company = new OrganizationUnit();
        for (OrganizationUnit organizationUnit : this.getOrganizationUnitArray()) {
            if (organizationUnit.getId() == companyCodeId) {
                company = organizationUnit;
            }
        }
        return company;
    }
}
