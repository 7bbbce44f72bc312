package com.ralleria.wheel.spaceManagement.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

/**
 * The answer of api/v3/getAllSpaceProgram: the space programs the SR can offer. Gson fills it, so
 * an absent key leaves a list or String null.
 */
data class SpProgram(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("sp_program")
    val spProgram: List<Program>
) {
    data class Program(
        @SerializedName("spcm_id")
        val spcmId: Int,
        @SerializedName("spcm_code")
        val spcmCode: String,
        @SerializedName("spcm_name")
        val spcmName: String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("gift_amnt")
        val giftAmnt: Int,
        @SerializedName("img_terms")
        val imgTerms: String?,
        @SerializedName("gift_item")
        val giftItems: List<GiftItem>,
        @SerializedName("spcm_item")
        val spcmItems: List<Item>
    ) {
        data class GiftItem(
            @SerializedName("item_id")
            val itemId: Int,
            @SerializedName("item_code")
            val itemCode: String,
            @SerializedName("item_name")
            val itemName: String
        ) {
            companion object {
                val DIFFER_SP_GIFT_ITEM = object : DiffUtil.ItemCallback<GiftItem>() {
                    override fun areItemsTheSame(oldItem: GiftItem, newItem: GiftItem) = oldItem.itemId == newItem.itemId
                    override fun areContentsTheSame(oldItem: GiftItem, newItem: GiftItem) = oldItem == newItem
                }
            }
        }

        data class Item(
            @SerializedName("item_id")
            val itemId: Int,
            @SerializedName("item_code")
            val itemCode: String,
            @SerializedName("item_name")
            val itemName: String,
            @SerializedName("item_qty")
            val itemQty: Int
        ) {
            companion object {
                val DIFFER_SP_ITEM = object : DiffUtil.ItemCallback<Item>() {
                    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.itemId == newItem.itemId
                    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
                }
            }
        }

        companion object {
            val DIFFER_SP_PROGRAM = object : DiffUtil.ItemCallback<Program>() {
                override fun areItemsTheSame(oldItem: Program, newItem: Program) = oldItem.spcmId == newItem.spcmId
                override fun areContentsTheSame(oldItem: Program, newItem: Program) = oldItem == newItem
            }
        }
    }
}
