/*
 * Carries a van order request whose fields Gson maps to snake_case JSON keys; the key ou_id fills
 * companyId and order_date fills date.
 */
package com.ralleria.wheel.vanSales

import com.google.gson.annotations.SerializedName

data class VanRequest(
    @SerializedName("country_id") val countryId: Int,
    @SerializedName("emp_id") val empId: Int,
    @SerializedName("up_emp_id") val upEmpId: Int,
    @SerializedName("ou_id") val companyId: Int,
    @SerializedName("depo_id") val depoId: Int,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("id") val id: Int,
    @SerializedName("order_date") val date: String,
    @SerializedName("line_data") val lineData : String
)
