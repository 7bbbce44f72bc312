/*
 * Callbacks for showing cheque or online details or dialogs for a MultipleCollectionModel, and for
 * reporting the cash, cheque and online amounts together.
 */
package com.ralleria.wheel.collectionModuleUAE.callBack

import com.ralleria.wheel.collectionModuleUAE.model.MultipleCollectionModel

interface MultipleCollectionCallBack {

    /**
     * Every model argument is nullable, so implementations must handle null.
     */
    fun onShowChequeDetails(model: MultipleCollectionModel?)
    fun onShowChequeDialogModel(model: MultipleCollectionModel?)
    fun onAmountChanged(cashAmount: Double,chequeAMount: Double, onlineAmount: Double)

    fun onShowOnlineDetails(model: MultipleCollectionModel?)
    fun onShowOnlineModel(model: MultipleCollectionModel?)

}
