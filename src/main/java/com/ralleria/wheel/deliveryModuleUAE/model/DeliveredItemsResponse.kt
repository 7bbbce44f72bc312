/*
 * Holds the Gson-mapped shape of a delivered-items reply: one object with two top-level arrays,
 * one of header records under "company_list" and one of line records under "order_line". Each JSON
 * key is bound to a property by its @SerializedName value, so Kotlin property names may differ
 * freely, but the annotation strings must match the server's keys exactly, including case. The two
 * lists sit side by side with no nesting, so any pairing of headers to lines is left to calling
 * code.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use. A reply missing either key therefore yields an empty list rather than an unset field,
 * while a key sent as explicit null still overwrites that default.
 */
data class DeliveredItemsResponse(

    @SerializedName("company_list")
    val companyList: List<Company> = ArrayList(),

    @SerializedName("order_line")
    val orderLine: List<OrderLine> = ArrayList()

) {

    /**
     * Header record for one order. Its keys mix snake_case with capitalised forms such as
     * "Order_ID" and "Outlet_Name", and each must stay spelled as the server sends it. Only
     * taxInvoice is a var, so it alone can be reassigned after parsing without copy().
     */
    data class Company(

        @SerializedName("acmp_note")
        val acmpNote: String,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("customer_number")
        val customerNumber: Int,

        @SerializedName("delivery_date")
        val deliveryDate: String,

        @SerializedName("discount")
        val discount: String,

        @SerializedName("exciese_number")
        val excieseNumber: String,

        @SerializedName("invoice_amount")
        val invoiceAmount: Double,

        @SerializedName("invoice_title")
        val invoiceTitle: String,

        @SerializedName("note")
        val note: String,

        @SerializedName("order_date")
        val orderDate: String,

        @SerializedName("Order_ID")
        val orderID: String,

        @SerializedName("ou_address")
        val ouAddress: String,

        @SerializedName("ou_id")
        val ouId: Int,

        @SerializedName("ou_name")
        val ouName: String,

        @SerializedName("outlet_address")
        val outletAddress: String,

        @SerializedName("outlet_id")
        val outletId: Int,

        @SerializedName("Outlet_Name")
        val outletName: String,

        @SerializedName("Payment_Type")
        val paymentType: String,

        @SerializedName("Region_Name")
        val regionName: String,

        @SerializedName("round")
        val round: Int,

        @SerializedName("round_digit")
        val roundDigit: Int,

        @SerializedName("serial_number")
        val serialNumber: String,

        @SerializedName("site_address")
        val siteAddress: String,

        @SerializedName("site_code")
        val siteCode: String,

        @SerializedName("site_id")
        val siteId: Int,

        @SerializedName("site_mobile")
        val siteMobile: String,

        @SerializedName("site_name")
        val siteName: String,

        @SerializedName("site_trn")
        val siteTrn: String,

        @SerializedName("sr_id")
        val srId: String,

        @SerializedName("sr_mobile")
        val srMobile: String,

        @SerializedName("sr_name")
        val srName: String,

        @SerializedName("tax_invoice")
        var taxInvoice: String,

        @SerializedName("total_price")
        val totalPrice: Double,

        @SerializedName("vat_number")
        val vatNumber: String,

        @SerializedName("vat_status")
        val vatStatus: String,

        @SerializedName("year")
        val year: String,

        @SerializedName("Zone_Name")
        val zoneName: String
    )

    /**
     * One product line. ctn and pcs are vars and may be changed in place, while the other fields
     * need copy(). ratio is typed Any, so with default Gson settings its runtime type follows the
     * JSON: a number arrives as Double, a string as String and an object as a map, and readers
     * must check the type before use.
     */
    data class OrderLine(

        @SerializedName("ctn")
        var ctn: Int,

        @SerializedName("Discount")
        val discount: Double,

        @SerializedName("factor")
        val factor: Int,

        @SerializedName("gst")
        val gst: Double,

        @SerializedName("net_amount")
        val netAmount: Double,

        @SerializedName("pcs")
        var pcs: Int,

        @SerializedName("print_ou_id")
        val printOuId: Int,

        @SerializedName("Product_id")
        val productId: String,

        @SerializedName("Product_Name")
        val productName: String,

        @SerializedName("promo_ref")
        val promoRef: String,

        @SerializedName("qty")
        val qty: Int,

        @SerializedName("Rate")
        val rate: Double,

        @SerializedName("ratio")
        val ratio: Any,

        @SerializedName("sku_print_name")
        val skuPrintName: String,

        @SerializedName("total_discount")
        val totalDiscount: Double,

        @SerializedName("total_gst")
        val totalGst: Double,

        @SerializedName("Total_Item_Price")
        val totalItemPrice: Double,

        @SerializedName("total_vat")
        val totalVat: Double,

        @SerializedName("vat")
        val vat: Double
    )
}
