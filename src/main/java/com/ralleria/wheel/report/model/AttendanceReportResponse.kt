/*
 * Gson model for an attendance report reply, nested as a wrapper, a receive_data payload, and that
 * payload's attendance rows and role list. Each property is bound to its JSON key by
 * @SerializedName, so a Kotlin property can be renamed safely but a key string cannot. Gson sets
 * fields by reflection, so a key missing from the JSON can leave a non-nullable property null at
 * runtime.
 */
package com.ralleria.wheel.report.model

import com.google.gson.annotations.SerializedName

data class AttendanceReportResponse(
    @SerializedName("receive_data")
    val receiveData: ReceiveData
) {

    /**
     * The attendance rows and roles are read from two separate arrays, data and role_list.
     */
    data class ReceiveData(
        @SerializedName("action")
        val action: String,
        @SerializedName("data")
        val `data`: List<Data>,
        @SerializedName("role_list")
        val roleList: List<Role>,
    ) {

        /**
         * Dates and times stay raw strings, so any parsing happens where they are used.
         */
        data class Data(
            @SerializedName("aemp_id")
            val aempId: Int,
            @SerializedName("aemp_name")
            val aempName: String,
            @SerializedName("aemp_usnm")
            val aempUsnm: String,
            @SerializedName("atten_atyp")
            val attenAtyp: Int,
            @SerializedName("attn_date")
            val attnDate: String,
            @SerializedName("attn_imge")
            val attnImge: String,
            @SerializedName("atyp_name")
            val atypName: String,
            @SerializedName("minattn_time")
            val minattnTime: String,
            @SerializedName("mxattn_time")
            val mxattnTime: String,
            @SerializedName("role_id")
            val roleId: Int,
            @SerializedName("rout_id")
            val routId: String,
            @SerializedName("rout_name")
            val routName: String,



            @SerializedName("type")
            val type: String
        )

        /**
         * One entry of role_list.
         */
        data class Role(
            @SerializedName("id")
            val id: Int,
            @SerializedName("role_code")
            val roleCode: String,
            @SerializedName("role_name")
            val roleName: String
        )

    }
}
