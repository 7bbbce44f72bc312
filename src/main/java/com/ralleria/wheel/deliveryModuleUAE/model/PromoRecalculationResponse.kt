/*
 * Describes the JSON body of a promotion recalculation reply for Gson, as a list of promotions and
 * a list of slabs. Both nested records carry promo_id and column_id fields, the only shared keys
 * for matching a slab to its promotion.
 */
package com.ralleria.wheel.deliveryModuleUAE.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a missing JSON array leaves a field null despite its
 * non-null Kotlin type.
 */
data class PromoRecalculationResponse(

    @SerializedName("data_promo")
    val dataPromo: List<DataPromo>,

    @SerializedName("data_slab")
    val dataSlab: List<DataSlab>

) {
    /**
     * Dates and qualifier fields stay raw strings; nothing here parses or checks them.
     */
    data class DataPromo(

        @SerializedName("category_group")
        val categoryGroup: String,

        @SerializedName("column_id")
        val columnId: String,

        @SerializedName("discount_type")
        val discountType: String,

        @SerializedName("end_date")
        val endDate: String,

        @SerializedName("promo_id")
        val promoId: Int,

        @SerializedName("promo_name")
        val promoName: String,

        @SerializedName("qualifier_category")
        val qualifierCategory: String,

        @SerializedName("qualifier_line")
        val qualifierLine: String,

        @SerializedName("qualifier_on")
        val qualifierOn: String,

        @SerializedName("start_date")
        val startDate: String
    )

    /**
     * Amounts, quantities and discount are all Int, so a fractional JSON value fails to map rather
     * than being rounded.
     */
    data class DataSlab(

        @SerializedName("column_id")
        val columnId: String,

        @SerializedName("discount")
        val discount: Int,

        @SerializedName("from_amnt")
        val fromAmnt: Int,

        @SerializedName("from_qty")
        val fromQty: Int,

        @SerializedName("given_unit")
        val givenUnit: Int,

        @SerializedName("given_unit_factor")
        val givenUnitFactor: Int,

        @SerializedName("pro_modifier_id")
        val proModifierId: Int,

        @SerializedName("pro_modifier_id_sl")
        val proModifierIdSl: Int,

        @SerializedName("promo_id")
        val promoId: Int,

        @SerializedName("promo_slab_text")
        val promoSlabText: String,

        @SerializedName("qty")
        val qty: Int,

        @SerializedName("to_amnt")
        val toAmnt: Int,

        @SerializedName("to_qty")
        val toQty: Int,

        @SerializedName("unit")
        val unit: Int,

        @SerializedName("unit_factor")
        val unitFactor: Int
    )
}
