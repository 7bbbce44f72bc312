package com.ralleria.wheel.collectionModuleUAE.view

import android.widget.ArrayAdapter

import com.ralleria.wheel.R

/**
 * The list must not be null, because casting null to a non-null List throws.
 */
class PrepareSpinnerAdapter internal constructor(activity: ManualInvoiceCollectionActivity, list:
ArrayList<String>?)
    :
    ArrayAdapter<Any?>(activity, R.layout.row_spinner, list as List<Any?>) {
    //to check whether an item is enabled or deactivated
    override fun isEnabled(position: Int): Boolean {
        return true
    }
}
