/*
 * Holds one site's collection line for Gson parsing and serialization. Annotated properties map to
 * the server's upper- and lower-case keys. Unannotated ones, such as the cash, cheque, online and
 * GRV amounts and the bank and image fields, use their Kotlin names as keys. Every property is a
 * mutable var, so a record can be filled in after parsing.
 */
package com.ralleria.wheel.collectionModuleUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor that Gson can
 * use. JSON keys that are missing then keep these defaults: empty strings, zeros, isSelected as
 * true and a null multipleCollectionModel. Generated equality and hashCode cover every property,
 * including the amounts entered later.
 */
data class SiteWiseCollectionDetailsData(
    var isSelected:Boolean = true,
    @SerializedName("ACMP_CODE")
    var companyCode:String="",
    @SerializedName("ORDM_ORNM")
    var orderCode:String="",
    @SerializedName("AEMP_ID")
    var srId:Int=0,
    @SerializedName("AEMP_USNM")
    var srCode:String="",
    @SerializedName("aemp_name")
    var srName:String="",
    @SerializedName("WH_ID")
    var warehouseId:String="",
    @SerializedName("slgp_id")
    var salesGroupId:Int=0,
    @SerializedName("SITE_ID")
    var siteId:Int=0,
    @SerializedName("SITE_CODE")
    var siteCode:String="",
    @SerializedName("site_name")
    var siteName:String="",
    @SerializedName("DM_CODE")
    var deliveryManCode:String="",
    @SerializedName("IBS_INVOICE")
    var ibsInvoice:String="",
    @SerializedName("DueAmnt")
    var dueAmount:Double=0.0,
    @SerializedName("reqAmnt")
    var reqAmount:Double=0.0,
    @SerializedName("apprv")
    var approvedAmount:Double=0.0,
    @SerializedName("CredStatus")
    var creditStatus:Int=0,
    @SerializedName("del_date")
    var deliveryDate:String="",
    @SerializedName("actual_inv_amt")
    var actualInvoiceAmount:String="",
    @SerializedName("is_credit_split")
    var isCreditSplit:Int=0,
    var collAmount:Double=0.0,
    var cashAmount:Double=0.0,
    var chequeAmount:Double=0.0,
    var tempChequeAmount:Double=0.0,
    var onlineAmount:Double=0.0,
    var temponlineAmount:Double=0.0,
    var grvAdjustAmount:Double=0.0,
    @SerializedName("p_type_id")
    var partyType:Int=0,
    @SerializedName("t_Type")
    var type:Int=0,
    var credAmount:Double=0.0,
    var collectionType:String="",
    var bankId:Int=0,
    var bankName:String="",
    var chequeNo:String="",
    var chequeDate:String="",
    var chequeImage:String="",
    var images:String="",
    var multipleCollectionModel: MultipleCollectionModel? = null
)
