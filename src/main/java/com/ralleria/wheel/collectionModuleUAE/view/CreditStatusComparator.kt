/*
 * Sorts rows with creditStatus 1 first by comparing b before a; a=1, b=0 gives
 * compareValues(false, true) = -1.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData

class CreditStatusComparator<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        return compareValues((b as SiteWiseCollectionDetailsData).creditStatus == 1,
            (a as SiteWiseCollectionDetailsData).creditStatus == 1)
    }
}
