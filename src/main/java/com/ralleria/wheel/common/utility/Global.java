package com.ralleria.wheel.common.utility;

import com.ralleria.wheel.orderUAE.model.Outlet;

import java.util.ArrayList;
import java.util.List;

public class Global {

    /**
     * Shared, mutable static list of outlets with no synchronization; it lives as long as the
     * process.
     */
    public static List<Outlet> tmpOutlets = new ArrayList<>();
    /**
     * Paths have no leading slash because they are appended to the app base URL.
     */
    public static final String API_SEARCH = "api/v1/search/searchDataList_New";
    public static final String API_AROUND_OUTLET = "api/v2/orderModuleData/aroundOutlet";
    public static final String API_FILTER = "api/v1/map/filterRoleData";
    public static final String API_HISTORY = "api/v1/map/historyList";
    public static final String API_SEND_SMS = "api/v2/OrderModuleDataUAE/SubmitInvoiceSMS";
    public static String CURRENCY_SYM_BD = "৳";
    public static String CURRENCY_SYM_UAE = "AED";
}
