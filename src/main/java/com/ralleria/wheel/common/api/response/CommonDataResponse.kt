/*
 * Gson model that bundles eleven reference lists from one reply. Each list is mapped from a
 * snake_case JSON key to a property with a different name. The element types come from several
 * model packages, and this class only groups them.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName
import com.ralleria.wheel.businessObject.Bank
import com.ralleria.wheel.businessObject.NoteType
import com.ralleria.wheel.businessObject.OrderCancelReason
import com.ralleria.wheel.order.model.Distribution
import com.ralleria.wheel.order.model.MspItem
import com.ralleria.wheel.order.model.Reason
import com.ralleria.wheel.order.model.Route
import com.ralleria.wheel.promotionGallery.`object`.PromoGallery
import com.ralleria.wheel.worknote.model.SubNoteType

/**
 * The non-productive and GRV reasons share the Reason type and differ only by key. The properties
 * are non-null in Kotlin, yet Gson can leave any of them null when its key is missing from the
 * JSON.
 */
data class CommonDataResponse(
    @SerializedName("sr_route_data") val routes: List<Route>,
    @SerializedName("note_type") val noteTypes: List<NoteType>,
    @SerializedName("sub_note_type") val subNoteTypes: List<SubNoteType.SubNote>,
    @SerializedName("distribution_info") val distributions: List<Distribution>,
    @SerializedName("non_productive_reason") val reasons: List<Reason>,
    @SerializedName("grv_reason") val grvReasons: List<Reason>,
    @SerializedName("msp_item_data") val mspItems: List<MspItem>,
    @SerializedName("promotion_gallery") val promoGallery: List<PromoGallery>,
    @SerializedName("web_url") val webUrl: List<WebUrl>,
    @SerializedName("order_cancel_reason") val orderCancelReason: List<OrderCancelReason>,
    @SerializedName("bank_list") val bankList: List<Bank>
)
