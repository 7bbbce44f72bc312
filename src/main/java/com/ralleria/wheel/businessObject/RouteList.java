/*
 * Keeps a mutable list of Route objects. setRouteArray clears it and copies in the given list's
 * elements, add and clear change it in place, and getRouteArray returns the live list.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;
import java.util.Iterator;

public class RouteList {
    ArrayList<Route> routeArray = new ArrayList<Route>();

    public ArrayList<Route> getRouteArray() {
        return routeArray;
    }

    public void setRouteArray(ArrayList<Route> routeArray) {
        this.routeArray.clear();
        Iterator iterator = routeArray.iterator();
        while (iterator.hasNext() != false)
            this.routeArray.add((Route) iterator.next());
    }

    public void add(Route route) {
        this.routeArray.add(route);
    }

    public void clear() {
        this.routeArray.clear();
    }

}
