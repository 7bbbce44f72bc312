/*
 * Keeps the SR, base, district, dealer and thana selections as LiveData that any holder of this
 * instance can set and observe.
 */
package com.ralleria.wheel.setup.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    val srId = MutableLiveData<Int?>()
    var baseId = MutableLiveData<Int?>()
    var distId = MutableLiveData<Int?>()
    var selectedDealerIds = MutableLiveData<List<Int>>()
    var selectedThanaIds = MutableLiveData<List<Int>>()

    /**
     * These setters use setValue, which LiveData allows only on the main thread.
     */
    fun setBaseId(id: Int) {
        baseId.value = id
    }
    fun setDistId(id: Int) {
        distId.value = id
    }
    fun setDealerIds(list: List<Int>) {
        selectedDealerIds.value = list
    }
    fun setThanaIds(list: List<Int>) {
        selectedThanaIds.value = list
    }
}
