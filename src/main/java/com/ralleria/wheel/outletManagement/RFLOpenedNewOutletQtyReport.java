package com.ralleria.wheel.outletManagement;

import com.ralleria.wheel.outletManagementUAE.NewOutletQtyReport;

/**
 * The BD outlet-management history: the outlets this SR opened on a chosen date. The server's
 * RFLOpenOutletInfo list is the one NewOutletQtyReport already shows, so the screen is that one.
 */
public class RFLOpenedNewOutletQtyReport extends NewOutletQtyReport {
}
