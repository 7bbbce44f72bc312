/*
 * Holds one order line item deserialized by Gson, with each annotated property read from the JSON
 * key named in its SerializedName. The unannotated properties (temporaryDiscount, ctn, pcs,
 * totalOrderAmount) are matched by their own property names, and all properties stay mutable after
 * parsing.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and any key missing from the JSON leaves its zero or empty default.
 */
data class OrderList(
    @SerializedName("trp_line") var trpLineId:Int=0,
    @SerializedName("ORDM_ORNM") var  invoiceNo:String="",
    @SerializedName("ORDM_DRDT") var  orderDate:String="",
    @SerializedName("AMIM_ID") var  itemId:Int=0,
    @SerializedName("AMIM_CODE") var  itemCode:String="",
    @SerializedName("Item_Name") var  itemName:String="",
    @SerializedName("Rate") var  itemRate:Double=0.0,
    @SerializedName("EXCS_Percent") var  excsPercent:Double=0.0,
    @SerializedName("VAT_Percent")  var  vatPercent:Double=0.0,
    @SerializedName("DISCOUNT")  var  discount:Double=0.0,
    var temporaryDiscount: Double =0.0,
    @SerializedName("prom_id") var promId:Int=0,
    @SerializedName("rtdd_ptyp") var grvType:Int=0,
    @SerializedName("delv_gqty")   var delvGoodGrvQty:Int =0,
    @SerializedName("delv_bqty")   var delvBadGrvQty:Int =0,
    @SerializedName("ORDD_QNTY")  var orderQty:Int =0,
    @SerializedName("INV_QNTY")  var invoiceQty:Int =0,
    @SerializedName("DELV_QNTY")  var deliveryQty:Int =0,
    var ctn: Int =0,
    var pcs: Int =0,
    var totalOrderAmount:Double =0.0,
    @SerializedName("Item_Factor") var itemFactor:Int =0,
)
