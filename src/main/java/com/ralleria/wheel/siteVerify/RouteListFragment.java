package com.ralleria.wheel.siteVerify;

import android.os.Bundle;

import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.common.utility.User;

/**
 * The route list of the logged-in user: the new-site route list (routes, then their sites) opened
 * for the user's own employee id.
 */
public class RouteListFragment extends com.ralleria.wheel.newSite.RouteListFragment {

    public static RouteListFragment newInstance() {
        User user = User.getInstance();
        Employee employee = new Employee();
        employee.setEmpId(user.getEmpId());
        employee.setEmpName(user.getFullName());
        employee.setUserName(user.getUserName());
        RouteListFragment fragment = new RouteListFragment();
        Bundle args = new Bundle();
        args.putParcelable("employee", employee);
        fragment.setArguments(args);
        return fragment;
    }
}
