package com.ralleria.wheel.collectionModuleUAE.view

import android.widget.ArrayAdapter

import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Bank

/**
 * Wraps the banks as untyped items so the shared row_spinner layout can show them, and leaves
 * every row selectable.
 */
class OnlineDialogBankAdapter internal constructor(activity: ManualInvoiceCollectionActivity, list:
List<Bank>) :
    ArrayAdapter<Any?>(activity, R.layout.row_spinner,list as List<Any?>) {
    //to check whether an item is enabled or deactivated
    override fun isEnabled(position: Int): Boolean {
        return true
    }

}
