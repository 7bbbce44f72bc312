/*
 * Loads route and site permission lists from the server and posts selections back, and exposes
 * each result through a LiveData field that a screen observes. init must run first: every field is
 * lateinit, and the request-list fetch posts into empListSv, which only init creates. Each network
 * method replaces its own LiveData before doing anything else, so an observer must be attached to
 * that field after the call returns. Every request shows a progress dialog that both of its
 * callbacks hide; with no connection only a toast appears and the new LiveData holds no value.
 */
package com.ralleria.wheel.routeSitePermission.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.routeSitePermission.model.RouteSitePermission
import com.ralleria.wheel.routeSitePermission.model.SitePermissionPostRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RoutePermissionsVM : ViewModel() {
    lateinit var postReqResponse: MutableLiveData<SitePermissionPostRes>
    lateinit var siteListSr: MutableLiveData<List<RouteSitePermission>>
    /**
     * Shared user whose empId and countryId are read each time a request is built, not when this
     * view model is created.
     */
    private val user = User.getInstance()
    lateinit var siteListSv: MutableLiveData<List<RouteSitePermission>>
    lateinit var empListSv: MutableLiveData<List<RouteSitePermission>>
    fun init() {
        siteListSr = MutableLiveData()
        siteListSv=MutableLiveData()
        empListSv=MutableLiveData()
        postReqResponse= MutableLiveData()
    }
    //Route list and site list for Sr
    fun fetchRouteSitePermissionsSr(context: Context) {
        // A fresh instance is created on every call, so observers of the previous instance never
        // receive this fetch's result.
        siteListSr= MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchRouteSitePermissions( user.empId,user.countryId).enqueue(
            object : Callback<List<RouteSitePermission>> {
                override fun onResponse(
                    call: Call<List<RouteSitePermission>>,
                    response: Response<List<RouteSitePermission>>
                ) {
                    DialogManager.hideProgressDialog()
                    // On a non-2xx response the body is null, so observers get null. A network
                    // failure shows a toast and posts null as well.
                    siteListSr.postValue(response.body())
                }

                override fun onFailure(call: Call<List<RouteSitePermission>>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: " + t.message)
                    Utils.showToast(context, "Could not load site list")
                    siteListSr.postValue(null)
                }
            })
    }

    /**
     * Fetches the request list and derives one row per employee from it, so a screen can pick an
     * employee and then filter that employee's sites with getOutletListByEmpId.
     */
    fun fetchRouteSitePermissionsRequestListSv(context: Context) {
        siteListSv= MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().fetchRouteSitePermissionsRequestList( user.empId,user.countryId).enqueue(
            object : Callback<List<RouteSitePermission>> {
                override fun onResponse(
                    call: Call<List<RouteSitePermission>>,
                    response: Response<List<RouteSitePermission>>
                ) {
                    DialogManager.hideProgressDialog()
                    siteListSv.postValue(response.body())

                    // distinctBy keeps the first row for each empId in server order; for example,
                    // rows with empId 5, 5, 7 give two rows, the first 5 and the 7. A null body
                    // posts nothing to empListSv.
                    response.body()?.distinctBy { it.empId }
                        ?.let { empListSv.postValue(it) }
                }

                // Unlike the other failure callbacks, nothing is posted here, so observers of
                // siteListSv and empListSv get no value on failure.
                override fun onFailure(call: Call<List<RouteSitePermission>>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: " + t.message)
                    Utils.showToast(context, "Could not load site list")
                }
            })
    }

    fun postSiteAndRoutIdSr(context: Context, siteLineData:String) {
        postReqResponse= MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // The current user's empId is sent in two argument positions, along with today's date from
        // SSCalendar, taken when the request is built.
        ApiInterface.create().postSiteAndRoutId( user.empId,user.countryId, siteLineData,user.empId,
            SSCalendar.getCurrentDate()
        ).enqueue(
            object : Callback<SitePermissionPostRes> {
                override fun onResponse(
                    call: Call<SitePermissionPostRes>,
                    response: Response<SitePermissionPostRes>
                ) {
                    DialogManager.hideProgressDialog()
                    postReqResponse.postValue(response.body())
                }

                override fun onFailure(call: Call<SitePermissionPostRes>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: " + t.message)
                    postReqResponse.postValue(null)
                }
            })
    }

    /**
     * Reads siteListSv synchronously, so it sees only a value already delivered on the main
     * thread; a postValue from a callback may not have landed yet. An empId above zero keeps only
     * matching rows, while zero or below returns every row; for example, empId 0 over 3 rows
     * returns all 3. With no value yet the list is empty, and a new list is returned each time.
     */
    fun getOutletListByEmpId(empId:Int): ArrayList<RouteSitePermission> {
        val outletList = ArrayList<RouteSitePermission>()
        siteListSv.value?.let {
            if (empId > 0) {
                outletList.addAll(it.filter { data -> data.empId == empId })
            } else {
                outletList.addAll(it)
            }
        }
        return outletList
    }

    /**
     * Same request shape as postSiteAndRoutIdSr, except the first argument is the caller-chosen
     * empId while the current user's empId still goes in the fourth position; the result lands in
     * the freshly created postReqResponse.
     */
    fun postApprovedSiteAndRoutId(context: Context, empId:Int,siteLineData:String) {
        postReqResponse= MutableLiveData()
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().postApprovedSiteAndRoutId( empId,user.countryId, siteLineData,user.empId,
            SSCalendar.getCurrentDate()).enqueue(
            object : Callback<SitePermissionPostRes> {
                override fun onResponse(
                    call: Call<SitePermissionPostRes>,
                    response: Response<SitePermissionPostRes>
                ) {
                    DialogManager.hideProgressDialog()
                    postReqResponse.postValue(response.body())
                    Timber.e("RESPONSE _BODY: " + response.body()?.message)
                }

                override fun onFailure(call: Call<SitePermissionPostRes>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed: " + t.message)
                    postReqResponse.postValue(null)
                    Timber.e("RESPONSE _ERR: " + t.message)
                }
            })
    }

}
