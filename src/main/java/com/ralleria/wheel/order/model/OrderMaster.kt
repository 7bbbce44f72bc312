/*
 * Holds one product line of an order, mapped to and from JSON keys through Gson's SerializedName
 * annotations, with outlet, dealer, product quantity, unit, tax, discount and order-status data.
 * Most fields are plain mutable values, but the two totals are private and are set through the
 * constructor, by deserialization or by calTotalPrice. That method rebuilds both totals from the
 * price, tax and discount fields, so it must be called after those fields change, or the totals
 * keep their older values. The last three properties have no annotation, so Gson uses their
 * property names as keys.
 */
package com.ralleria.wheel.order.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * private totals, so two lines with the same inputs compare unequal until both have had
 * calTotalPrice run.
 */
data class OrderMaster(
        @SerializedName("ID")
        var id: Int = 0,
        @SerializedName("Order_Unique_ID")
        var uId: String? = null,
        @SerializedName("SR_ID")
        var srId: Int = 0,
        @SerializedName("ou_id")
        var organizationId: Int = 0,
        @SerializedName("D_ID")
        var dealerId: Int = 0,
        @SerializedName("D_Name")
        var dealerName: String? = null,
        @SerializedName("Outlet_ID")
        var outletId: Int = 0,
        @SerializedName("Outlet_Code")
        var outletCode: String = "",
        @SerializedName("Outlet_Name")
        var outletName: String? = null,
        @SerializedName("OutLet_Mobile_Number")
        var outletMobile: String? = null,
        @SerializedName("P_ID")
        var productId: Int = 0,
        @SerializedName("product_code")
        var productCode: String = "",
        @SerializedName("P_Qty") // Total Product Qty
        var productQty: Int = 0,
        @SerializedName("Rate")
        var productRate: Double = 0.0,
        @SerializedName("P_T_Price") // Original Total Price
        var productTotalPrice: Double = 0.0,
        //Unit Info
        @SerializedName("R_Unit") // Total Retail Qty
        var retailUnit: Int = 0,
        @SerializedName("D_Unit") // Total Dealer unit
        var dealerUnit: Int = 0,
        @SerializedName("Item_Factor")
        var itemFactor: Int = 0,
        @SerializedName("line_key")
        var lineKey: Int = 0,
        //Tax Section
        @SerializedName("vat_percent")
        var vatPercent: Double = 0.0,
        @SerializedName("vat")
        var vat: Double = 0.0,
        @SerializedName("excise_percent")
        var gstPercent: Double = 0.0,
        @SerializedName("excise")
        var gst: Double = 0.0,
        //Discount Info
        @SerializedName("promo_ref")
        var promoRef: Int = 0,
        @SerializedName("Promo_Discount")
        var promoDiscount: Double = 0.0,
        @SerializedName("sp_Discount")
        var specialDiscount: Double = 0.0,
        @SerializedName("df_Discount")
        var defaultDiscount: Double = 0.0,
        @SerializedName("P_Name")
        var productName: String? = null,
        @SerializedName("P_Item")
        var productItem: String? = null,
        @SerializedName("Site_MSP_ID")
        var siteMspId: Int = 0,
        @SerializedName("Group_ID")
        var groupId: Int = 0,
        @SerializedName("User_Location")
        var userLocation: String? = null,
        @SerializedName("Route_ID")
        var routeId: Int = 0,
        @SerializedName("Date")
        var orderDate: String? = null,
        @SerializedName("Item_Price_List")
        var itemPriceListId: Int = 0,
        @SerializedName("Delivery_Date")
        var deliveryDate: String? = null,
        @SerializedName("Order_time")
        var orderTime: String? = null,
        @SerializedName("Order_Type")
        var orderType: String? = null,
        @SerializedName("Order_Status")
        var orderStatus: Int = 0,
        @SerializedName("Outlet_Distance")
        var outletDistance: Double = 0.0,
        @SerializedName("Exception_id")
        var exceptionId: Int = 0,
        @SerializedName("Exception_note")
        var exceptionNote: String = "",
        @SerializedName("total_discount")
        private var totalDiscount: Double = 0.0,
        @SerializedName("total_price") // Total after tax
        private var totalPrice: Double = 0.0,
        @SerializedName("is_free")
        var isFree: Int = 0,
        @SerializedName("otyp_id")
        var orderTypeId: Int = 0,
        var sync: Int = 0,
        var subDealerId : Int=0,
        var subDealerName: String? = null
) {
    // Overwrites both totals from the current field values without reading their previous
    // contents, so calling it repeatedly gives the same result.
    fun calTotalPrice() {
        // Sums the three discount amounts, for example 5.0 default + 2.5 special + 1.0 promo gives
        // 8.5.
        totalDiscount = defaultDiscount + specialDiscount + promoDiscount
        // Adds the tax amounts rather than the percent fields, and does not subtract
        // totalDiscount; for example 100.0 + 15.0 vat + 5.0 gst gives 120.0.
        totalPrice = productTotalPrice + vat + gst
    }
}
