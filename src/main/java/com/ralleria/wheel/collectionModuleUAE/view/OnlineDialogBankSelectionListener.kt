package com.ralleria.wheel.collectionModuleUAE.view

import android.view.View
import android.widget.AdapterView

import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Bank
import com.ralleria.wheel.collectionModuleUAE.model.MultipleCollectionModel

/**
 * Copies the chosen bank into the shared collection model as soon as the spinner selection
 * changes.
 */
class OnlineDialogBankSelectionListener internal constructor(private val model:MultipleCollectionModel): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Takes the Bank from the tag on the row's sptextView rather than from position, so each
        // row view must carry a Bank tag or this cast throws.
        val bank = view.findViewById<View>(R.id.sptextView).tag as Bank
        model.bankName = bank.name
        model.bankId = bank.id
    }

    /**
     * Nothing is cleared here, so the model keeps the last bank that was picked.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
