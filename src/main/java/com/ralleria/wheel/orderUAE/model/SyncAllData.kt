/*
 * Holds one whole sync response that Gson fills from JSON, with each keyed section mapped to its
 * own array wrapper type.
 */
package com.ralleria.wheel.orderUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Grv_Reason and Non_Productive_Reason both parse into ReasonArray, so the two reason lists share
 * one shape.
 */
class SyncAllData (
    @SerializedName("Sync_Product_Info_Table")
    var productArray: ProductArray,
    @SerializedName("Sync_Item_Promo_Df_Discount_Locally")
    var discountArray: DiscountArray,
    @SerializedName("MSP_Item_MSP_Locally_New")
    var mspArray: MSPArray,
    @SerializedName("promotion")
    var promotionArray: PromotionArray,
    @SerializedName("promotion_buy_item")
    var promotionBuyItemArray: PromotionBuyItemArray,
    @SerializedName("promotion_slab")
    var promotionSlabArray: PromotionSlabArray,
    @SerializedName("promotion_free_item")
    var promotionFreeArray: PromotionFreeArray,
    @SerializedName("Grv_Reason")
    var grvReasonArray: ReasonArray,
    @SerializedName("Non_Productive_Reason")
    var nonProductiveReasonArray: ReasonArray,
)
