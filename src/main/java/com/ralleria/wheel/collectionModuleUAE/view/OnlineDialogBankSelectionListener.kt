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
        // Takes the Bank from the tag on the row's sptextView, falling back to the adapter item at
        // position when the row carries no Bank tag.
        val bank = (view.findViewById<View>(R.id.sptextView).tag ?: parent?.getItemAtPosition(position)) as? Bank ?: return
        model.bankName = bank.name
        model.bankId = bank.id
    }

    /**
     * Nothing is cleared here, so the model keeps the last bank that was picked.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
