/*
 * Names a concrete ArrayList type whose elements are DmTripWiseSROutletInfoList.
 */
package com.ralleria.wheel.pendingcollection.model

import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList

class PendingCollectionResponse : ArrayList<DmTripWiseSROutletInfoList>()
