/*
 * Gson-mapped shape of a catalog reply: a status code, a product list and an slgp list, with each
 * field tied to its JSON key by @SerializedName.
 */
package com.ralleria.wheel.productCatalouge.model

import com.google.gson.annotations.SerializedName

data class CatalogResponse(
    @SerializedName("products")
    val products: List<ItemCatalouge>,
    @SerializedName("slgp_list")
    val slgpList: List<Slgp>,
    @SerializedName("status")
    val status: Int
) {

    data class ItemCatalouge(
        // This ID is for all item identification
        @SerializedName("item_id")
        var itemId: Int = 0,
        // this item code is for SKU
        @SerializedName("sku_code")
        var itemCode: String = "0",
        @SerializedName("item_name")
        var itemName: String = "",
        @SerializedName("item_category")
        var itemCategoryName: String = "",
        @SerializedName("item_price")
        var itemPrice: Double = 0.0,
        var itemDescription: String = "",
        //Foc text
        @SerializedName("offeritem")
        var itemFocText: String = "",
        @SerializedName("amim_imic")
        var itemSmallIcon: String = "",
        @SerializedName("amim_imgl")
        var itemLargeIcon: String = "",
        @SerializedName("item_factor")
        var itemFactory: Int = 0,
        var isFavorite: Int = 0
    )

    /**
     * Neither field has a default value.
     */
    data class Slgp(
        @SerializedName("slgp_id")
        val slgpId: Int,
        @SerializedName("slgp_name")
        val slgpName: String
    )
}
