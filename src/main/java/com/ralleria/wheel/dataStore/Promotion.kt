/*
 * Holds one promotion record read from JSON by Gson, with a zero or empty-string default on every
 * field. The start and end dates are kept as plain strings and are not parsed here.
 */
package com.ralleria.wheel.dataStore

import com.google.gson.annotations.SerializedName

data class Promotion(
    var id: Int = 0,
    @SerializedName("promo_id") var promoId: Int = 0,
    @SerializedName("promo_name") var name: String = "",
    @SerializedName("start_date") var startDate: String = "",
    @SerializedName("end_date") var endDate: String = "",
    @SerializedName("qualifier_category") var qualifierCategory: String = "",
    @SerializedName("discount_type") var discountType: String = "",
    @SerializedName("category_group") var categoryGroup: String = "",
    @SerializedName("qualifier_on") var qualifierOn: String = "",
    @SerializedName("qualifier_line") var qualifierLine: String = ""
) {
    /**
     * String codes to compare with the string fields above: qualifierCategory, qualifierLine,
     * discountType, categoryGroup and qualifierOn. Some codes are lower-case and others
     * upper-case, and String equality is case-sensitive.
     */
    companion object {
        const val QUALIFIER_CATEGORY_DISCOUNT = "discount"
        const val QUALIFIER_CATEGORY_FOC_ITEM = "foc"
        const val QUALIFIER_CATEGORY_FOC_VALUE = "foc_value"
        const val QUALIFIER_CATEGORY_VALUE = "value"

        const val QUALIFIER_LINE_ORDER = "order"
        const val QUALIFIER_LINE = "line"

        const val DISCOUNT_TYPE_AMOUNT = "amount"
        const val DISCOUNT_TYPE_PERCENT = "percent"
        /**
         * This is the text "0", not a number, so it matches discountType only as a string.
         */
        const val DISCOUNT_TYPE_FREE = "0"

        const val CATEGORY_GROUP_SINGLE = "single"
        const val CATEGORY_GROUP_MULTIPLE = "multiple"

        const val QUALIFIER_ON_CARTOON = "CRT"
        const val QUALIFIER_ON_ITEM = "item"
        const val QUALIFIER_ON_INVOICE = "invoice"
        const val QUALIFIER_ON_QUANTITY = "QTY"
    }
}
