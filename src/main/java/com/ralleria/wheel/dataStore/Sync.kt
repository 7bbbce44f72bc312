/*
 * Pairs a name with its count of unsynced entries; getTotalUnSyncCount adds those counts together.
 */
package com.ralleria.wheel.dataStore

data class Sync(var name: String, var unSync: Int) {
    companion object {
        /**
         * An empty list gives 0, and the Int sum wraps if it overflows.
         */
        fun getTotalUnSyncCount(syncs: List<Sync>): Int {
            var unSyncCount = 0
            for (sync in syncs) {
                unSyncCount += sync.unSync
            }
            return unSyncCount
        }
    }
}
