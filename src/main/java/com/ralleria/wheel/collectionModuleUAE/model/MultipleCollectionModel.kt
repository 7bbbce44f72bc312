package com.ralleria.wheel.collectionModuleUAE.model

import android.net.Uri
import java.io.File

/**
 * One payment line of a multi-mode collection (cash, cheque, online or GRV adjustment).
 */
class MultipleCollectionModel(
    var id: Int = 0,
    var amount: Double = 0.0,
    var collectionType: String = "",
    var bankId: Int = 0,
    var bankName: String = "",
    var chequeDate: String = "",
    var chequeNo: String = "",
    var paymentType: Int = 0,
    var chequeImage: String = "",
    @Transient var chequeImageUri: Uri? = null,
    @Transient var chequeImageFile: File? = null,
    var chequeImageFolderName: String = ""
)
