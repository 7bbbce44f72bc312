/*
 * Pairs a balance with ApprovalItem entries, and carries no Gson key annotations.
 */
package com.ralleria.wheel.creditApproval.model

import com.ralleria.wheel.creditApproval.ApprovalItem

data class ResponseCredit(
    val balance: Double,
    val items : List<ApprovalItem>
)
