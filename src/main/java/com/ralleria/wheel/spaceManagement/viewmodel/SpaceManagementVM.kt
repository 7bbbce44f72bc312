/*
 * Runs the space-management network requests through Retrofit and exposes each result in its own
 * MutableLiveData for screens to observe. Every request method follows one path: replace its
 * LiveData with a new instance, return after a toast if offline, show the progress dialog, enqueue
 * the call, then hide the dialog in either callback and post the body (or a list inside it) on
 * response or show a toast on failure. Because the instance is replaced at the start of each
 * request, observers must attach to the field after calling the method; one attached earlier hears
 * nothing from that request. Country, employee and route values come from the shared User
 * instance, shop categories also fill two plain parallel lists, and a successful approval request
 * edits requestedOutletList through updateGetOutlets.
 */
package com.ralleria.wheel.spaceManagement.viewmodel

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.spaceManagement.model.ApprovedOutlet
import com.ralleria.wheel.spaceManagement.model.AssignOutletRes
import com.ralleria.wheel.spaceManagement.model.LoadItemResponse
import com.ralleria.wheel.spaceManagement.model.ReqApprovalRes
import com.ralleria.wheel.spaceManagement.model.RequestedOutlet
import com.ralleria.wheel.spaceManagement.model.SendVerificationCodeRes
import com.ralleria.wheel.spaceManagement.model.ShopCategory
import com.ralleria.wheel.spaceManagement.model.SpOutlet
import com.ralleria.wheel.spaceManagement.model.SpOutletBd
import com.ralleria.wheel.spaceManagement.model.SpProgram
import com.ralleria.wheel.spaceManagement.model.SubmitOtpRes
import com.ralleria.wheel.spaceManagement.model.UpdateDataRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SpaceManagementVM : ViewModel() {
    /**
     * The User instance is taken once when the ViewModel is built, but its fields are read each
     * time a request is made, so later changes to countryId or empId reach the next request.
     */
    private val user = User.getInstance()
    lateinit var outletList: MutableLiveData<List<SpOutlet>>
    lateinit var outletListBd: MutableLiveData<SpOutletBd>
    lateinit var requestedOutletList: MutableLiveData<List<RequestedOutlet.Outlets>>
    /**
     * Unlike the lateinit fields, this one holds an instance from construction, so it can be
     * observed before fetchRequestedApprovedOutlets runs, though that method then swaps in a new
     * instance.
     */
    var approvedOutletList: MutableLiveData<List<ApprovedOutlet.RequestedOutlet>> = MutableLiveData()
    lateinit var spPrograms: MutableLiveData<List<SpProgram.Program>>
    lateinit var assignOutletResponse: MutableLiveData<AssignOutletRes>
    lateinit var sendVerificationCodeRes: MutableLiveData<SendVerificationCodeRes>
    lateinit var submitOtpRes: MutableLiveData<SubmitOtpRes>
    lateinit var reqApprovalRes: MutableLiveData<ReqApprovalRes>
    lateinit var shopCategoryList: MutableLiveData<List<ShopCategory>>
    /**
     * categoryNames and categoryIds are parallel: index i of both comes from the same
     * ShopCategory. A response of [A with code 3, B with code 7] gives names [A, B] and ids [3,
     * 7]. They are not LiveData, so nothing is notified when they change.
     */
    val categoryNames: MutableList<String> = mutableListOf()
    val categoryIds: MutableList<Int> = mutableListOf()
    lateinit var updateDataRes: MutableLiveData<UpdateDataRes>
    lateinit var loadItemRes: MutableLiveData<LoadItemResponse>

    /**
     * Creates eight of the lateinit LiveData fields and must run before any of them is read or
     * observed. outletListBd, updateDataRes and loadItemRes are not created here; only their own
     * request methods create them, so reading one before its method runs throws
     * UninitializedPropertyAccessException.
     */
    fun init() {
        outletList = MutableLiveData()
        requestedOutletList = MutableLiveData()
        spPrograms = MutableLiveData()
        assignOutletResponse = MutableLiveData()
        sendVerificationCodeRes = MutableLiveData()
        submitOtpRes = MutableLiveData()
        reqApprovalRes = MutableLiveData()
        shopCategoryList = MutableLiveData()
    }

    fun fetchOutletsBD(context: Context?) {
        // The new instance is created before the connectivity check, so even when offline the
        // field exists afterwards, just with no value.
        outletListBd = MutableLiveData()

        // When offline no dialog is shown and no request is made.
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        // The dialog opened here is closed in both onResponse and onFailure, so every enqueued
        // call closes it once.
        DialogManager.showProgressDialog(context)

        Log.d("user__fghhj.countryId", "${user.countryId}")
        Log.d("user__fghhj.empId", "${user.empId}")
        // enqueue returns at once; the result arrives later in the callbacks. They post to
        // whatever instance outletListBd holds at that moment, so if the method is called again
        // before the first reply, both replies land in the newest instance.
        ApiInterface.create().fetchOutletsBd(user.empId, user.countryId)
            .enqueue(object : Callback<SpOutletBd> {
                override fun onResponse(
                    call: Call<SpOutletBd>, response: Response<SpOutletBd>
                ) {
                    DialogManager.hideProgressDialog()
                    // Retrofit calls onResponse for non-2xx replies too, and body() is null then.
                    // Observers of this and the other directly posted results can receive null.
                    // onFailure posts nothing; it tells the user the request failed.
                    outletListBd.postValue(response.body())
                }

                // The LiveData is left without a value here, so observers get no signal; the
                // failure is seen only through the toast.
                override fun onFailure(call: Call<SpOutletBd>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed ${t.message}")
                    Utils.showToast(context, "Something went wrong!")
                }
            })
    }

    // Drops the outlet with the given id from the requested outlet list
    fun updateGetOutlets(outletId: Int) {
        // The !! throws a NullPointerException when the list has no value, for example after
        // fetchRequestedOutlets has replaced it but before its reply, or when that reply had no
        // body.
        val list = requestedOutletList.value!!

        // A new list is built instead of editing the old one. All entries with a matching id are
        // dropped: ids [4, 9, 4] with outletId 4 give [9]; with no match the new list has the same
        // entries.
        val filteredList: MutableList<RequestedOutlet.Outlets> = mutableListOf()
        Log.e("updateGetOutlets", "list_size: ${list.size}")
        for (i in list) {
            Log.e("updateGetOutlets", "id: ${i.id} , outletId: $outletId")
            if (i.id != outletId) {
                filteredList.add(i)
            }
        }
        Log.e("updateGetOutlets", "list_size: ${list.size}")
        // On the main thread the value is set at once. From another thread postValue delivers
        // later, and reading requestedOutletList.value right after this still returns the old list.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            requestedOutletList.value = filteredList
        } else {
            requestedOutletList.postValue(filteredList)
        }
    }

    /**
     * Same request pattern as fetchOutletsBD, but it sends route, company, country, employee and
     * slgp values and posts the body straight to outletList.
     */
    fun fetchOutletListUAE(context: Context?) {
        outletList = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        Log.d("user__fghhj.routeId", "${user.routeId}")
        Log.d("user__fghhj.companyId", "${user.companyId}")
        Log.d("user__fghhj.countryId", "${user.countryId}")
        Log.d("user__fghhj.empId", "${user.empId}")
        Log.d("user__fghhj.slgp", "${user.slgp}")
        ApiInterface.create().fetchOutletList(user.routeId, user.companyId, user.countryId, user.empId, user.slgp)
            .enqueue(object : Callback<List<SpOutlet>> {
                override fun onResponse(
                    call: Call<List<SpOutlet>>, response: Response<List<SpOutlet>>
                ) {
                    DialogManager.hideProgressDialog()
                    outletList.postValue(response.body())
                }

                override fun onFailure(call: Call<List<SpOutlet>>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed ${t.message}")
                    Utils.showToast(context, "Something went wrong!")
                }
            })
    }

    /**
     * Posts only the spProgram list inside the body, not the whole SpProgram response.
     */
    fun fetchSpaceProgram(context: Context?) {
        spPrograms = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        ApiInterface.create().fetchAllSpacePrograms(user.countryId, user.slgp, user.empId).enqueue(object : Callback<SpProgram> {
            override fun onResponse(
                call: Call<SpProgram>,
                response: Response<SpProgram>,
            ) {
                DialogManager.hideProgressDialog()

                // Only a non-null body is posted, so a non-2xx reply leaves spPrograms without a
                // value, unlike the methods that post body() directly.
                if (response.body() != null) {
                    spPrograms.postValue(response.body()!!.spProgram)
                    Timber.e("spprogramsdata: #non null size ${response.body()!!.spProgram.size}")

                    Log.d("space_programs size::", "${response.body()?.spProgram?.size}")
                }
            }

            override fun onFailure(call: Call<SpProgram>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Something went wrong!")
            }
        })
    }

    /**
     * siteCode and spcmId come from the caller; country and employee are added from User.
     */
    fun postAssignOutletToSpace(context: Context?, siteCode: String, spcmId: Int) {
        assignOutletResponse = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        ApiInterface.create().postAssignOutletToSpace(user.countryId, siteCode, spcmId, user.empId)
            .enqueue(object : Callback<AssignOutletRes> {
                override fun onResponse(
                    call: Call<AssignOutletRes>, response: Response<AssignOutletRes>
                ) {
                    DialogManager.hideProgressDialog()
                    assignOutletResponse.postValue(response.body())
                }

                override fun onFailure(call: Call<AssignOutletRes>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Utils.log("failed ${t.message}")
                    Utils.showToast(context, "Something went wrong!")
                }
            })
    }

    fun fetchRequestedOutlets(context: Context?) {
        // Replacing the instance here clears the list that updateGetOutlets reads, so until this
        // request answers with a body, updateGetOutlets throws.
        requestedOutletList = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        ApiInterface.create().fetchRequestedOutlets(user.countryId, user.empId).enqueue(object : Callback<RequestedOutlet> {
            override fun onResponse(
                call: Call<RequestedOutlet>,
                response: Response<RequestedOutlet>,
            ) {
                DialogManager.hideProgressDialog()
                // Posts the inner requestedOutlets list; a null body posts nothing.
                if (response.body() != null) requestedOutletList.postValue(response.body()!!.requestedOutlets)

                Log.d("space_programs size::", "${response.body()?.requestedOutlets?.size}")
            }

            override fun onFailure(call: Call<RequestedOutlet>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Something went wrong!")
            }
        })
    }

    fun fetchRequestedApprovedOutlets(context: Context?) {
        Timber.i("body -- data fetching..")
        // This replaces the instance created at declaration, so observers must attach after this
        // call, as with the other fields.
        approvedOutletList = MutableLiveData()

        Timber.i("body -- isConnected: ${Utils.isConnectedToInternet(context)}")
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        ApiInterface.create().fetchRequestedApprovedOutlets(user.countryId, user.empId)
            .enqueue(object : Callback<ApprovedOutlet> {
                override fun onResponse(
                    call: Call<ApprovedOutlet>, response: Response<ApprovedOutlet>
                ) {
                    Timber.i("body -- response found")

                    DialogManager.hideProgressDialog()
                    // Only a non-null body reaches approvedOutletList; otherwise the field keeps
                    // no value.
                    if (response.body() != null) {
                        Timber.i("body -- yes")

                        Timber.i("body -- size yes ${response.body()?.requestedOutlet?.size}")
                        approvedOutletList.postValue(response.body()!!.requestedOutlet)
                    } else {
                        Timber.i("body -- no")
                    }

                    Log.d("space_programs size::", "${response.body()?.requestedOutlet?.size}")
                }

                override fun onFailure(call: Call<ApprovedOutlet>, t: Throwable) {
                    Timber.i("body -- failure -> ${t.localizedMessage}")
                    DialogManager.hideProgressDialog()
                    Utils.log("failed ${t.message}")
                    Utils.showToast(context, "Something went wrong!")
                }
            })
    }

    fun fetchShopCategories(context: Context?) {
        shopCategoryList = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        // Categories depend only on countryId.
        ApiInterface.create().fetchShopCategory(user.countryId).enqueue(object : Callback<List<ShopCategory>> {
            override fun onResponse(
                call: Call<List<ShopCategory>>, response: Response<List<ShopCategory>>
            ) {
                DialogManager.hideProgressDialog()
                if (response.body() != null) {
                    // The lists are cleared before refilling so a repeated fetch does not append a
                    // second copy; on a null body they keep the previous contents.
                    categoryNames.clear()
                    categoryIds.clear()
                    val list = response.body()!!
                    // Both lists are filled in the same loop step, which keeps their indices
                    // aligned.
                    for (item in list.indices) {
                        categoryNames.add(list[item].categoryName)
                        categoryIds.add(list[item].categoryCode)
                    }
                    // The parallel lists are filled before this post, so an observer of
                    // shopCategoryList that reads categoryNames or categoryIds sees the new
                    // entries.
                    shopCategoryList.postValue(list)
                }

                Log.d("space_programs size::", "${response.body()?.size}")
            }

            override fun onFailure(call: Call<List<ShopCategory>>, t: Throwable) {

                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Something went wrong!")
            }
        })
    }

    /**
     * id and mobile come from the caller; the body is posted as is, null included, to
     * sendVerificationCodeRes.
     */
    fun sendVerificationCode(context: Context?, id: Int, mobile: String) {
        sendVerificationCodeRes = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().sendVerificationCode(user.countryId, id, user.empId, mobile).enqueue(object : Callback<SendVerificationCodeRes> {
            override fun onResponse(
                call: Call<SendVerificationCodeRes>, response: Response<SendVerificationCodeRes>
            ) {
                DialogManager.hideProgressDialog()
                sendVerificationCodeRes.postValue(response.body())
                Timber.d("sendverifactioncoderes:: response $sendVerificationCodeRes")
            }

            override fun onFailure(call: Call<SendVerificationCodeRes>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Something went wrong!")
            }
        })
    }

    /**
     * Sends the caller's OTP with the given id plus country and employee from User, and posts the
     * body directly.
     */
    fun submitOtpForSpace(context: Context?, id: Int, otp: String) {
        submitOtpRes = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        ApiInterface.create().submitOtpForSpace(user.countryId, id, user.empId, otp).enqueue(object : Callback<SubmitOtpRes> {
            override fun onResponse(
                call: Call<SubmitOtpRes>, response: Response<SubmitOtpRes>
            ) {
                DialogManager.hideProgressDialog()
                submitOtpRes.postValue(response.body())
            }

            override fun onFailure(call: Call<SubmitOtpRes>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Something went wrong!")
            }
        })
    }

    /**
     * id is used both as the request id and as the outlet id removed from requestedOutletList on
     * success.
     */
    fun submitApprovalRequest(context: Context?, id: Int, lifeCycleId: Int) {
        reqApprovalRes = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        ApiInterface.create().submitApprovalRequestForSpace(user.countryId, id, user.empId, lifeCycleId).enqueue(object : Callback<ReqApprovalRes> {
            override fun onResponse(
                call: Call<ReqApprovalRes>,
                response: Response<ReqApprovalRes>
            ) {
                DialogManager.hideProgressDialog()
                // On a 2xx response, before the result is posted, the outlet is dropped from
                // requestedOutletList whatever the body says, and the call throws if that list
                // has no value.
                if (response.isSuccessful) updateGetOutlets(id)
                // This is posted after updateGetOutlets. When the callback runs on the main
                // thread, the filtered list is already set by the time observers receive this
                // result.
                reqApprovalRes.postValue(response.body())
            }

            override fun onFailure(call: Call<ReqApprovalRes>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Something went wrong!")
            }
        })
    }

    /**
     * The params map is sent unchanged; no User fields are added here, so the caller must include
     * every field the endpoint needs. updateDataRes exists only after this method has run once.
     */
    fun submitFormData(context: Context?, params: Map<String, Any>) {
        updateDataRes = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().submitFormDataForSpace(params).enqueue(object : Callback<UpdateDataRes> {
            override fun onResponse(
                call: Call<UpdateDataRes>, response: Response<UpdateDataRes>
            ) {
                DialogManager.hideProgressDialog()
                updateDataRes.postValue(response.body())
            }

            override fun onFailure(call: Call<UpdateDataRes>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Something went wrong!")
            }
        })
    }

    /**
     * Like submitFormData, the caller's map is sent as is, and loadItemRes is created only here,
     * so it cannot be read before the first call.
     */
    fun loadItemSubmitForSpace(context: Context?, params: Map<String, Any>) {
        loadItemRes = MutableLiveData()

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        ApiInterface.create().loadItemSubmitForSpace(params).enqueue(object : Callback<LoadItemResponse> {
            override fun onResponse(
                call: Call<LoadItemResponse>, response: Response<LoadItemResponse>
            ) {
                DialogManager.hideProgressDialog()
                loadItemRes.postValue(response.body())
            }

            override fun onFailure(call: Call<LoadItemResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed ${t.message}")
                Utils.showToast(context, "Something went wrong!")
            }
        })
    }
}
