/*
 * Declares the app's Retrofit service, where each method describes one POST to the backend, and a
 * companion object that builds working proxies of it. Calling a method does not send anything; it
 * returns a Call that the caller must execute or enqueue, and each Call can run only once. Most
 * methods send URL-encoded form fields with the fixed key header, and their JSON replies are
 * decoded by a lenient Gson into the declared model type. The exceptions are applyIom, which posts
 * a raw JSON body, and uploadLeaveFile, which sends multipart parts. The three factories differ
 * only in base URL: create reads it from preferences, createDMS uses a constant, and createHRIS
 * reads another preference with a constant fallback. Relative endpoint paths resolve against the
 * base URL of whichever factory built the proxy.
 */
package com.ralleria.wheel.common.api

import com.google.gson.GsonBuilder
import com.ralleria.wheel.assetModule.model.AssetItem
import com.ralleria.wheel.attendance.model.IomApplyResponse
import com.ralleria.wheel.attendance.model.LeaveRequestResponse
import com.ralleria.wheel.attendance.model.SubmitLeaveHrisResponse
import com.ralleria.wheel.businessObject.OrderCancelReason
import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.common.api.response.AroundOutletResponse
import com.ralleria.wheel.common.api.response.BasicResponse
import com.ralleria.wheel.common.api.response.CashPartyCreditRequestResponse
import com.ralleria.wheel.common.api.response.CommonDataResponse
import com.ralleria.wheel.common.api.response.FakeGpsRes
import com.ralleria.wheel.common.api.response.FocResponse
import com.ralleria.wheel.common.api.response.LocationDataResponse
import com.ralleria.wheel.common.api.response.LoginResponse
import com.ralleria.wheel.common.api.response.MenuResponse
import com.ralleria.wheel.common.api.response.OutletResponse
import com.ralleria.wheel.common.api.response.ProductResponse
import com.ralleria.wheel.common.api.response.Response
import com.ralleria.wheel.common.api.response.ResponseTripOther
import com.ralleria.wheel.common.api.response.TripResponse
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.api.response.UserMultiGroupData
import com.ralleria.wheel.common.api.response.UserProgressiveData
import com.ralleria.wheel.creditApproval.model.ApprovedCreditRes
import com.ralleria.wheel.creditApproval.model.ResponseCredit
import com.ralleria.wheel.deliveryModule.challanWise.model.ChallanItemInfo
import com.ralleria.wheel.deliveryModuleUAE.model.DeliveredItemsResponse
import com.ralleria.wheel.deliveryModuleUAE.model.DmSiteWiseOrderDetailList
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripItemStockDetailsResponse
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.deliveryModuleUAE.model.PromoRecalculationResponse
import com.ralleria.wheel.deliveryModuleUAE.model.RegenerateVatNoResponse
import com.ralleria.wheel.deliveryModuleUAE.model.TripSummery
import com.ralleria.wheel.depoStock.model.DepoStockItem
import com.ralleria.wheel.features.forgetPassword.model.OtpVerifyResponse
import com.ralleria.wheel.grvModuleUAE.model.MarketOutOfProduct
import com.ralleria.wheel.halfDay.model.CumulativeData
import com.ralleria.wheel.halfDay.model.DayData
import com.ralleria.wheel.mainManu.model.LastSevenDaysDataResponse
import com.ralleria.wheel.orderUAE.lastFiveOrder.model.LastFiveORderDetailsResponse
import com.ralleria.wheel.orderUAE.lastFiveOrder.model.LastFiveOrderResponse
import com.ralleria.wheel.orderUAE.model.Npro
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.orderUAE.model.PoCopyUploadResponse
import com.ralleria.wheel.order.model.SalesGroup
import com.ralleria.wheel.orderUAE.model.SiteWiseOrderDetails
import com.ralleria.wheel.orderUAE.model.SyncAllData
import com.ralleria.wheel.outletManagement.model.OutletEntryResponse
import com.ralleria.wheel.outletManagementUAE.CommonResponse
import com.ralleria.wheel.outletUpdate.models.ResendOtpResponse
import com.ralleria.wheel.outletUpdate.models.SubmitDataResponse
import com.ralleria.wheel.outletUpdate.models.SubmitOtpResponse
import com.ralleria.wheel.outletUpdate.models.VerifiedOutletResponse
import com.ralleria.wheel.pendingcollection.model.CollectionReportResponse
import com.ralleria.wheel.pendingcollection.model.PendingCollectionResponse
import com.ralleria.wheel.personalCredit.model.PersonalInvoiceResponse2
import com.ralleria.wheel.pref.SpManager
import com.ralleria.wheel.productCatalouge.model.CatalogResponse
import com.ralleria.wheel.report.grvReport.model.GrvReportResponseWithDetails
import com.ralleria.wheel.report.model.AttendanceReportResponse
import com.ralleria.wheel.routeSitePermission.model.RouteSitePermission
import com.ralleria.wheel.routeSitePermission.model.SitePermissionPostRes
import com.ralleria.wheel.setup.model.Dealer
import com.ralleria.wheel.setup.model.District
import com.ralleria.wheel.setup.model.Route
import com.ralleria.wheel.setup.model.SetupSrDetailsRes
import com.ralleria.wheel.setup.model.SrBaseResponse
import com.ralleria.wheel.setup.model.StoreSrResponse
import com.ralleria.wheel.setup.model.Thana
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
import com.ralleria.wheel.specialBlockOrder.model.BlockOrderResponse
import com.ralleria.wheel.specialBlockOrder.model.SpecialBlockBalanceResponse
import com.ralleria.wheel.specialBlockOrder.view.withHierarchy.SpecialBudgetUserWise
import com.ralleria.wheel.survey.model.CountryRes
import com.ralleria.wheel.survey.model.SubmitSurveyResponse
import com.ralleria.wheel.survey.model.SurveyItem
import com.ralleria.wheel.tripSummaryReport.model.TripSummary
import com.ralleria.wheel.vanSales.model.ResponseVanDetails
import com.ralleria.wheel.vanSales.model.ResponseVanSales
import com.ralleria.wheel.vanSales.model.VanTripLoadRequestDetails
import com.ralleria.wheel.worknote.model.NoteDashResponse
import com.ralleria.wheel.worknote.model.OutletWiseNoteModel
import com.ralleria.wheel.worknote.model.SubNoteType
import com.ralleria.wheel.worknote.model.SubNoteTypes

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiInterface {
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v3/outletAcceptRejectCancel")
    fun submitApprovalRequestForSpace(
        @Field("country_id") countryId: Int,
        @Field("id") id: Int,
        @Field("emp_id") empId: Int,
        @Field("lfcl_id") lifeCycleId: Int
    ):Call<ReqApprovalRes>
    
    /**
     * The parameter named username is sent under the key email, so the server reads whatever
     * identifier is passed there. hrisStatus and versionCode go out as decimal text, so a version
     * code of 42 is sent as "42".
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v3/login_sw")
    fun login(
        @Field("email")username: String ,
        @Field("password")password: String,
        @Field("device_imei")imei: String ,
        @Field("device_name")deviceName: String,
        @Field("hris_status")hrisStatus:Int,
        @Field("version_code")versionCode: Int
    ) :Call<LoginResponse>

    /**
     * The parameter named id is sent as emp_id. Country is the only other field.
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v3/empVerifiedOutletList")
    fun getVerifiedOutlets(
        @Field("emp_id") id:Int,
        @Field("country_id") countryId: Int):Call<VerifiedOutletResponse>
    
    /**
     * tripNo is sent verbatim as TRIP_NO next to seven Int ids. The reply decodes into
     * SyncAllData, the type also used by checkIn, checkInForTempOutlets, checkInFoc and
     * fetchPromoTwo.
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v3/OrderModuleDataUAE/CheckINSyncAllDataMergeVanSales")
    fun checkInVanSales(
        @Field("emp_id")empId: Int,
        @Field("country_id")countryId: Int,
        @Field("site_id")siteId: Int,
        @Field("ou_id")companyId: Int  ,
        @Field("discount_id")discountId: Int,
        @Field("TRIP_NO")tripNo: String,
        @Field("own_site_id")ownSiteId: Int ,
        @Field("slgp_id")slgpId: Int
    ):Call<SyncAllData>

    /**
     * Sends the same credential and device fields as login plus a token. The reply decodes into
     * the generic Response type rather than LoginResponse.
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v3/app_status")
    fun checkStatus(
        @Field("email")username: String ,
        @Field("password")password: String,
        @Field("device_imei")imei: String ,
        @Field("device_name")deviceName: String,
        @Field("token")token: String ,
        @Field("hris_status")hrisStatus:Int,
        @Field("version_code")versionCode: Int
    ) :Call<Response>

    /**
     * Only the employee and country are sent. The whole invoice list arrives inside
     * PersonalInvoiceResponse2.
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v3/personal_credit_data")
    fun fetchPersonalCreditInvoiceList( @Field("emp_id") empId: Int,
                                        @Field("country_id") countryId: Int) : Call<PersonalInvoiceResponse2>

    /**
     * Sends country, employee and sales group. The order of the parameters sets the order of the
     * fields in the form body, not their meaning.
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v3/catalog_data")
    fun fetchCatalougeItems(@Field("country_id") countryId: Int,
                            @Field("emp_id") empId: Int,
                            @Field("slgp_id") slgpId: Int): Call<CatalogResponse>

    /**
     * The order of the annotations does not matter to Retrofit. Unlike checkInVanSales, this
     * endpoint takes dpot_id and slgp_id instead of a trip number and own_site_id.
     */
    @POST("api/v2/OrderModuleDataUAE/CheckINSyncAllData_Merge")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun checkIn(
            @Field("emp_id")empId: Int,
            @Field("country_id")countryId: Int,
            @Field("site_id")siteId: Int,
            @Field("slgp_id")slgpId: Int,
            @Field("ou_id")companyId: Int  ,
            @Field("dpot_id")dealerId: Int,
            @Field("discount_id")discountId: Int
    ):Call<SyncAllData>

    /**
     * Sends exactly the same seven fields as checkIn and decodes the same type; only the path
     * differs. A field added to checkIn is not sent here unless it is added to this method too.
     */
    @POST("api/v2/OrderModuleDataUAE/CheckINSyncAllData_TempSiteMerge")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun checkInForTempOutlets(
        @Field("emp_id")empId: Int,
        @Field("country_id")countryId: Int,
        @Field("site_id")siteId: Int,
        @Field("slgp_id")slgpId: Int,
        @Field("ou_id")companyId: Int  ,
        @Field("dpot_id")dealerId: Int,
        @Field("discount_id")discountId: Int
    ):Call<SyncAllData>


    /**
     * Sends only site and country, with no employee field. The reply is still decoded as
     * SyncAllData.
     */
    @POST("api/v3/MobileAPI/syncAllDataPromotionalDataForDeliveryModule")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun checkInFoc(
        @Field("site_id")siteId: Int,
        @Field("country_id")countryId: Int
    ):Call<SyncAllData>

    /**
     * Sends the employee and country, and the reply shares the SyncAllData model with the check-in
     * calls.
     */
    @POST("api/v2/orderModuleData/PromotionTwoDataSync")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchPromoTwo(
            @Field("emp_id")employId: Int,
            @Field("country_id")countryId: Int
    ):Call<SyncAllData>

    /**
     * Takes the same two inputs as several other fetch calls, but decodes into its own
     * CommonDataResponse.
     */
    @POST("api/v3/common_data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchCommonData(
            @Field("emp_id") employId: Int,
            @Field("country_id")countryId: Int
    ):Call<CommonDataResponse>

    /**
     * The caller supplies the whole endpoint path through {url}, so one declaration can reach
     * several endpoints that take the same fields. That path still resolves against the proxy's
     * base URL. The reply must be a top-level JSON array because the result type is a List.
     */
    @POST("{url}")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSiteWiseCollectionDetailsForCashParty(
        @Path("url") url: String,
        @Field("country_id") countryId: Int,
        @Field("site_id") siteId: Int,
        @Field("site_code") siteCode: String,
        @Field("slgp_id") salesGroupId: Int,
        @Field("role_id") roleId: Int,
        @Field("dm_code") dmCode: String
    ):Call<List<SiteWiseCollectionDetailsData>>

    /**
     * The caller again picks the path. Six parameters are nullable (site_id, Coll_type, Ck_Imgl,
     * Ck_No, BANK_NAME, CHECK_DATE), and each one that is null is dropped from the body. Amounts
     * are already-formatted strings, so the caller decides the decimal places. orders and
     * ibsInvoices arrive as one pre-serialised string each.
     */
    @POST("{url}")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitCollectionUae(
            @Path("url") api_URL: String,
            @Field("country_id") countryId: Int,
            @Field("slgp_id") salesGroupId: Int,
            @Field("site_id") salesGroupSiteId: Int?,
            @Field("site_code") siteCode: String,
            @Field("Coll_type") collectionType: String?,
            @Field("Ck_Imgl") chequeImage: String?,
            @Field("Ck_No") chequeNo: String?,
            @Field("COLL_AMNT") collectionAmount: String,
            @Field("emp_id") empId: String,
            @Field("emp_code") collectionBy: String,
            @Field("DM_CODE") deliveryManCode: String,
            @Field("BANK_NAME") bankName: String?,
            @Field("CHECK_DATE") chequeDate: String?,
            @Field("ACMP_CODE") companyId: String,
            @Field("WH_ID") warehouseCode: String,
            @Field("ex_st_amt") extraCollAmt: String,
            @Field("ex_st_type") extraCollType: String,
            @Field("Coll_no") ibsInvoices: String,
            @Field("note") orderCode: String,
            @Field("Collection_Data") orders: String
    ):Call<UploadResponse>

    /**
     * Sends the employee and country and decodes into FocResponse.
     */
    @POST("api/v3/foc_data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchFocData(
            @Field("emp_id") employId: Int,
            @Field("country_id")countryId: Int
    ):Call<FocResponse>

    /**
     * The form encoder percent-encodes the error text, so newlines, ampersands and equals signs in
     * a stack trace arrive as one intact field value.
     */
    @POST("api/v3/trackError")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveCrash(
            @Field("id") id: Int,
            @Field("sr_id") userLId: Int,
            @Field("error") error: String
    ):Call<UploadResponse>

    /**
     * assignTo goes out as share_employee and imageUrls as line_data. Both are single strings, so
     * the caller must serialise any list first. lat and lon use Double.toString, so 0.0 is sent as
     * "0.0".
     */
    @POST("api/v3/note/saveNote_sp")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveNote(
            @Field("aemp_id") employId: Int,
            @Field("up_emp_id") upEmployId: Int,
            @Field("note_id") noteId: String,
            @Field("country_id")countryId: Int,
            @Field("id") id: Int,
            @Field("site_id") siteId: String,
            @Field("note_type_id") typeId: Int,
            @Field("sntp_id") subTypeId: Int,
            @Field("note_type") type: String,
            @Field("date_time") dateTime: String,
            @Field("note") note: String,
            @Field("lat") lat: Double,
            @Field("lon") lon: Double,
            @Field("geo_addr") geoAddr: String,
            @Field("share_employee") assignTo: String,
            @Field("line_data") imageUrls: String
    ):Call<UploadResponse>

    /**
     * Sends nineteen form fields with line_data last. grvNumber is an Int, so a value parsed from
     * "0123" arrives as "123", and a number containing letters cannot be passed at all.
     */
    @POST("api/v3/OrderModuleDataUAE/saveReturnOrderWithReturnType")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveDamage(
            @Field("ID") id: Int,
            @Field("return_id") orderUId: String,
            @Field("emp_id") empId: Int,
            @Field("up_emp_id") upEmpId: Int,
            @Field("depo_id") dealerId: Int,
            @Field("ou_id") companyId: Int  ,
            @Field("group_id") groupId: Int,
            @Field("date") orderDate: String,
            @Field("route_id") routeId: Int  ,
            @Field("site_id") siteId: Int,
            @Field("site_code") siteCode: String,
            @Field("lat") lat: Double  ,
            @Field("lon") lon: Double,
            @Field("distance") distance: Double  ,
            @Field("price_list") priceList: Int,
            @Field("party_grv_number") grvNumber: Int  ,
            @Field("party_grv_date") grvDate: String,
            @Field("country_id")countryId: Int,
            @Field("line_data") lineData: String
    ):Call<UploadResponse>

    /**
     * Sends the token under eftm_tokn together with the employee ids, country and a record id.
     */
    @POST("api/v1/fireBase/saveToken")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveFirebasToken(
            @Field("aemp_id") employId: Int,
            @Field("up_emp_id") upEmployId: Int,
            @Field("eftm_tokn") token: String,
            @Field("country_id")countryId: Int,
            @Field("id") id: Int

    ):Call<UploadResponse>

    /**
     * image is a plain string field, so whatever the caller places there is URL-encoded into the
     * body like any other text. The body size therefore grows with its length.
     */
    @POST("api/v1/noteAtt/attendanceSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveAttendance(
            @Field("emp_id") employId: Int,
            @Field("up_emp_id") upEmployId: Int,
            @Field("Group_Id") slgpId: Int,
            @Field("country_id")countryId: Int,
            @Field("id") id: Int,
            @Field("attendance_type") typeId: Int,
            @Field("date_time") dateTime: String,
            @Field("lat") lat: Double,
            @Field("lon") lon: Double,
            @Field("image") image: String,
            @Field("location") location: String
    ):Call<UploadResponse>

    /**
     * dayCount is a Double here, so 1.5 days is sent as "1.5"; saveFL declares the same key as a
     * Float. isHalfDay is an Int flag, not a Boolean, so the caller passes the numeric value
     * directly.
     */
    @POST("api/v3/noteAtt/saveLeave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveLeave(
            @Field("id") id: Int,
            @Field("emp_id") empId: Int,
            @Field("up_emp_id") upEmpId: Int,
            @Field("country_id")countryId: Int,
            @Field("is_half_day") isHalfDay: Int,
            @Field("leave_id") leaveId: String,
            @Field("from_date") fromDate: String,
            @Field("to_date") toDate: String,
            @Field("day_count") dayCount: Double,
            @Field("start_time") startTime: String,
            @Field("end_time") endTime: String,
            @Field("reason") reason: String ,
            @Field("address") address: String
    ):Call<UploadResponse>

    /**
     * Takes the same field set as saveIOM except that dayCount is a Float. Float.toString sends
     * 0.5f as "0.5".
     */
    @POST("api/v3/noteAtt/saveFL")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveFL(
            @Field("id") id: Int,
            @Field("emp_id") empId: Int,
            @Field("up_emp_id") upEmpId: Int,
            @Field("country_id")countryId: Int,
            @Field("iom_id") iomId: String,
            @Field("from_date") fromDate: String,
            @Field("to_date") toDate: String,
            @Field("day_count") dayCount: Float,
            @Field("start_time") startTime: String,
            @Field("end_time") endTime: String,
            @Field("reason") reason: String
    ):Call<UploadResponse>

    /**
     * Sends eleven fields. The parameter order matches saveFL, which keeps the two easy to
     * compare.
     */
    @POST("api/v3/noteAtt/saveIOM")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveIOM(
            @Field("id") id: Int,
            @Field("emp_id") empId: Int,
            @Field("up_emp_id") upEmpId: Int,
            @Field("country_id")countryId: Int,
            @Field("iom_id") iomId: String,
            @Field("from_date") fromDate: String,
            @Field("to_date") toDate: String,
            @Field("day_count") dayCount: Double,
            @Field("start_time") startTime: String,
            @Field("end_time") endTime: String,
            @Field("reason") reason: String
    ):Call<UploadResponse>

    @Headers(HEADERS_CONTENT_TYPE)
    @POST("http://hris.example:8696/IOM/IOMApply")
    fun applyIom(@Body params: RequestBody): Call<List<IomApplyResponse>>

    /**
     * Passing null for geoLat or geoLon drops geo_lat or geo_lon from the body. isHalfDay is an
     * Int and is sent as its digits.
     */
    @POST("api/v3/submit_leave_HRIS")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitLeaveHris(
            @Field("staffId") staffId: String,
            @Field("startDate") startDate: String,
            @Field("endDate") endDate: String,
            @Field("leaveTypeId") leaveTypeId: String,
            @Field("isHalfDay") isHalfDay: Int,
            @Field("reason") reason: String,
            @Field("leaveLocation") leaveLocation: String,
            @Field("inTime") inTime: String,
            @Field("outTime") outTime: String,
            @Field("doc") doc: String,
            @Field("geo_lat") geoLat: Double?,
            @Field("geo_lon") geoLon: Double?
    ):Call<SubmitLeaveHrisResponse>

    @Multipart
    @POST("Leave/LeaveUploadDoc")
    fun uploadLeaveFile(
            @Part("sC_KEY") apiKey: RequestBody,
            @Part file: MultipartBody.Part,
            @Part("staffId") staffId: RequestBody
    ):Call<LeaveRequestResponse>

    /**
     * Sends twenty-six fields whose mixed-case keys are case-sensitive and sent exactly as
     * written. outletDistance is a Double and uses toString. The order lines travel as one
     * pre-serialised line_data string.
     */
    @POST("api/v2/OrderModuleDataUAE/orderSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveOrder(
            @Field("ID") id: Int,
            @Field("Order_Unique_ID") orderUId: String,
            @Field("SR_ID") empId: Int,
            @Field("up_emp_id") upEmpId: Int,
            @Field("D_ID") dealerId: Int,
            @Field("ou_id") companyId: Int  ,
            @Field("D_Name") dealerName: String  ,
            @Field("Outlet_ID") outletId: Int  ,
            @Field("Outlet_Name") outletName: String,
            @Field("OutLet_Mobile_Number") outletNumber: String,
            @Field("Site_MSP_ID") siteMspId: Int  ,
            @Field("Group_ID") groupId: Int,
            @Field("User_Location") location: String,
            @Field("Route_ID") routeId: Int  ,
            @Field("Delivery_Date") deliveryDate: String,
            @Field("Date") date: String  ,
            @Field("Item_Price_List") priceList: Int,
            @Field("Order_time") time: String  ,
            @Field("Order_Type") type: String,
            @Field("Order_Status") status: Int  ,
            @Field("Exception_id") expId: Int,
            @Field("Exception_note") expNote: String  ,
            @Field("Outlet_Distance") outletDistance: Double,
            @Field("otyp_id") orderTypeCode: Int,
            @Field("country_id")countryId: Int,
            @Field("line_data") lineData: String
    ):Call<UploadResponse>

    /**
     * Here distance is a String, whereas saveOrder and saveDamage send a Double, so the caller
     * chooses its formatting. All order lines go in a single line_data value.
     */
    @POST("api/v3/vanOrderSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveVanOrder(
            @Field("id") id: Int,
            @Field("order_id") orderId: String,
            @Field("site_id") siteId: Int,
            @Field("site_name") siteName: String,
            @Field("site_code") siteCode: String,
            @Field("site_mob") siteMobile: String,
            @Field("country_id") countryId: Int,
            @Field("ou_id") companyId: Int,
            @Field("emp_id") empId: Int,
            @Field("up_emp_id") upEmpId: Int,
            @Field("emp_code") empCode: String,
            @Field("ACMP_CODE") ibsCompanyId: String,
            @Field("WH_ID") wireHouseId: String,
            @Field("depo_id") depoId: Int,
            @Field("route_id") routeId: Int,
            @Field("V_NAME") vehicle: String,
            @Field("trip_id") tripId: Int,
            @Field("trip_code") tripCode: String,
            @Field("slgp_id") slgpId: Int,
            @Field("User_Location") userLocation: String,
            @Field("distance") distance: String,
            @Field("price_list_id") priceListId: Int,
            @Field("mspm_id") mspId: Int,
            @Field("status_id") statusId: Int,
            @Field("order_date") orderDate: String,
            @Field("line_data") orderLine: String
    ):Call<UploadResponse>

    /**
     * Every field is a String, including the ids and the country, so callers must convert numbers
     * before calling. The reply decodes as MarketOutOfProduct, the same type that
     * fetchMarketOutProductLists returns.
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v1/preOrderCancel")
    fun cancelOrder(
      @Field("order_id") orderId: String,
      @Field("emp_id") empId: String,
      @Field("role_id") roleId: String,
      @Field("reason_id") reasonId: String,
      @Field("country_id") countryId: String
    ):Call<MarketOutOfProduct>

    /**
     * The search text is percent-encoded along with the other fields, so spaces and symbols typed
     * into it do not split the form body.
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v2/OrderModuleDataUAE/fetchMarketOutProduct")
    fun fetchMarketOutProductLists(
      @Field("country_id") countryId: Int,
      @Field("search_item") searchItem: String,
      @Field("site_id") siteId: Int,
      @Field("slgp_id") salesGroupId: Int,
      @Field("dpot_id") dptId: Int,
      @Field("emp_id") empId: Int,
      @Field("ou_id") ouId: Int
    ):Call<MarketOutOfProduct>

    @POST("api/v3/marketItemSurvey")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitSurveyForm(@FieldMap params : Map<String, @JvmSuppressWildcards Any>): Call<SubmitSurveyResponse>

    /**
     * Sends only the country and the two coordinates. No radius or limit field goes up with them.
     */
    @POST("api/v2/orderModuleData/aroundOutlet")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchAroundOutlets(@Field("country_id") countryId:Int, @Field("geo_lat") geoLat: Double, @Field("geo_lon") geoLon: Double): Call<AroundOutletResponse>

    /**
     * Adds search_key to the fields of fetchAroundOutlets and decodes the same
     * AroundOutletResponse, so both can feed the same handling.
     */
    @POST("api/v2/orderModuleData/aroundOutletSearch")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchAroundOutletSearch(@Field("country_id") countryId:Int, @Field("geo_lat") geoLat: Double, @Field("geo_lon") geoLon: Double, @Field("search_key") searchKey: String): Call<AroundOutletResponse>


    /**
     * Sends the employee and country to the outlet endpoint and decodes the reply into
     * OutletResponse.
     */
    @POST("api/v3/outlet_data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchOutlets(
        @Field("emp_id") employId: Int,
        @Field("country_id")countryId: Int
    ):Call<OutletResponse>

    /**
     * Posts to the same endpoint with the same fields as fetchOutlets, but decodes the reply into
     * SpOutletBd. Gson fills only the JSON keys that each model declares, so the caller picks the
     * method by the model it needs.
     */
    @POST("api/v3/outlet_data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchOutletsBd(
        @Field("emp_id") employId: Int,
        @Field("country_id")countryId: Int
    ):Call<SpOutletBd>

    /**
     * Uses the same endpoint as fetchOutletList and getSrTodayOutlets. Here every id is an Int,
     * getSrTodayOutlets sends them as Strings, and fetchOutletList decodes into SpOutlet.
     */
    @POST("api/v2/OrderModuleDataUAE/GetSRTodayOutletList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchOutletsUae(
            @Field("emp_id") empId: Int,
            @Field("country_id") countryId: Int,
            @Field("route_id") routeId: Int,
            @Field("ou_id") companyId: Int,
            @Field("slgp_id") slgpId: Int
    ):Call<List<Outlet>>

    /**
     * Sends employee and country; product data comes back inside ProductResponse.
     */
    @POST("api/v3/product_info_data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchProducts(
            @Field("emp_id") employId: Int,
            @Field("country_id")countryId: Int
    ):Call<ProductResponse>

    /**
     * Decodes into LoginResponse, the same type that login returns, so both can be handled by the
     * same code path.
     */
    @POST("api/v3/user_info")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchUserInfo(
            @Field("emp_id") employId: Int,
            @Field("country_id")countryId: Int
    ):Call<LoginResponse>

    /**
     * Country is the only field sent.
     */
    @POST("api/v1/countryList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchCountryList(
            @Field("country_id")countryId: Int
    ):Call<CountryRes>
    
    /**
     * menuId goes out under amng_id and roleId under role_id. The path keeps its own spelling and
     * must match the server exactly.
     */
    @POST("api/v3/empMemuNew")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchMenu(
            @Field("emp_id") employId: Int,
            @Field("country_id")countryId: Int,
            @Field("amng_id")menuId: Int,
            @Field("role_id") roleId: Int
    ):Call<MenuResponse>

    /**
     * Country is the only field sent; the reply decodes as SurveyItem.
     */
    @POST("api/v3/getSurveyItem")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSurveyItems(
        @Field("country_id")countryId: Int
    ):Call<SurveyItem>

    //fetchTripSummaryReports
    @POST("api/v2/OrderModuleDataUAE/GetTrip_Report_Details_Data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchTripSummaryReports(
        @Field("country_id") countryId: Int,
        @Field("emp_id") empId: Int,
        @Field("emp_code") empCode:String,
        @Field("role_id") roleId: Int,
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String
    ):Call<List<TripSummary>>

    /**
     * Sends country and employee to get the list decoded into RequestedOutlet.
     */
    @POST("api/v3/getRequestedOutletList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchRequestedOutlets(
        @Field("country_id")countryId: Int,
        @Field("emp_id") empId: Int
    ):Call<RequestedOutlet>

    /**
     * Takes the same two inputs as fetchRequestedOutlets, but calls a different path and decodes
     * into ApprovedOutlet.
     */
    @POST("api/v3/getOutletListToLoadGoods")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchRequestedApprovedOutlets(
        @Field("country_id")countryId: Int,
        @Field("emp_id") empId: Int
    ):Call<ApprovedOutlet>

    /**
     * The parameter staffId is sent under the key email, just as in verifyOtp,
     * sendOtpForgetPassword and changeForgetPassword.
     */
    @POST("api/v3/getMobileForOtp")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getMobileNumberForOtp(@Field("email") staffId: String): Call<BasicResponse>

    /**
     * staffId is nullable, and when it is null the email key is omitted, so only otpCode is sent.
     */
    @POST("api/v3/verifyOtpCode")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun verifyOtp(
        @Field("email") staffId: String?,
        @Field("otpCode") otpCode: String
    ): Call<OtpVerifyResponse>

    /**
     * A null staffId sends a body that is left with no fields apart from what the key header adds
     * to the request.
     */
    @POST("api/v3/getOtpForgetPassword")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun sendOtpForgetPassword(@Field("email") staffId: String?): Call<BasicResponse>

    /**
     * staffId and otpCode may be null, and each null one is then dropped. newPassword is required
     * and is sent as form text.
     */
    @POST("api/v3/changePasswordWithOtp")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun changeForgetPassword(
        @Field("email") staffId: String?,
        @Field("newPassword") newPassword: String,
        @Field("otpCode") otpCode: String?
    ): Call<BasicResponse>

    /**
     * site_line_data is one pre-serialised string, so several site entries travel in a single
     * request together with the date.
     */
    @POST("api/v3/site/sitePermissionRequest")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun postSiteAndRoutId(@Field("emp_id")empId: Int,
                          @Field("country_id")countryId: Int,
                          @Field("site_line_data")siteLineData: String,
                          @Field("up_emp_id")upEmpId: Int,
                          @Field("date")date: String
    ): Call<SitePermissionPostRes>

    /**
     * Sends the same five fields as postSiteAndRoutId and decodes the same type; only the path
     * differs.
     */
    @POST("api/v3/site/sitePermissionRequestAproved")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun postApprovedSiteAndRoutId(@Field("emp_id")empId: Int,
                          @Field("country_id")countryId: Int,
                          @Field("site_line_data")siteLineData: String,
                          @Field("up_emp_id")upEmpId: Int,
                          @Field("date")date: String
    ): Call<SitePermissionPostRes>

    /**
     * The reply must be a top-level JSON array of RouteSitePermission.
     */
    @POST("api/v3/site/without_Today_All_Route_SiteList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchRouteSitePermissions(    @Field("emp_id")empId: Int,
                                      @Field("country_id")countryId: Int): Call<List<RouteSitePermission>>

    /**
     * Sends the same request and decodes the same list type as fetchRouteSitePermissions, but
     * through a different path.
     */
    @POST("api/v3/site/sitePermissionRequestList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchRouteSitePermissionsRequestList(    @Field("emp_id")empId: Int,
                                      @Field("country_id")countryId: Int): Call<List<RouteSitePermission>>

    /**
     * Stores one site and route pair for a date. The reply is the shared UploadResponse.
     */
    @POST("api/v1/site/sitePermission")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveRoutePermission(
            @Field("id") id: Int,
            @Field("emp_id") empId: Int,
            @Field("site_id") siteId: Int,
            @Field("route_id") routeId: Int,
            @Field("date") date: String,
            @Field("country_id") countryId: Int,
            @Field("up_emp_id") upEmpId: Int
    ):Call<UploadResponse>


    @POST("api/v3/site/siteAddInRoutePermissionRequest")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getDeliveredGrvInvoices(
            @Field("country_id")countryId: Int,
            @Field("emp_id") empId: String,
            @Field("route_id") routeId: String,
            @Field("site_id") siteId: String,
            @Field("up_emp_id") upEmpId: String,
            @Field("date") date: String
    ):Call<CommonResponse>

    /**
     * The ids are sent as Strings while country stays an Int, so the caller formats them before
     * calling.
     */
    @POST("api/v3/site/siteAddInRoutePermissionRequest")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun sendAddInRoutePermissionRequest(
        @Field("country_id")countryId: Int,
        @Field("emp_id") empId: String,
        @Field("route_id") routeId: String,
        @Field("site_id") siteId: String,
        @Field("up_emp_id") upEmpId: String,
        @Field("date") date: String
    ):Call<CommonResponse>

    /**
     * Shares its name with a six-parameter overload. Kotlin selects this one by its two String
     * arguments, and Retrofit treats each overload as a separate method with its own annotations.
     */
    @POST("api/v3/UaeGrvInvoicePrint")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getDeliveredGrvInvoices(
        @Field("order_id") orderId: String,
        @Field("country_id") countryId: String
    ):Call<DeliveredItemsResponse>

    /**
     * Sends the same two fields and decodes the same DeliveredItemsResponse as the two-argument
     * getDeliveredGrvInvoices, but through a different path.
     */
    @POST("api/v3/UaeInvoicePrint")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getDeliveredOrderInvoices(
        @Field("order_id") orderId: String,
        @Field("country_id") countryId: String
    ):Call<DeliveredItemsResponse>

    /**
     * A general form of the two invoice-print calls: it sends the same fields and decodes the same
     * response, with the path chosen by the caller.
     */
    @POST("{url}")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getDeliveredOrderOrGrvInvoices(
            @Path("url") url: String,
        @Field("order_id") orderId: String,
        @Field("country_id") countryId: String
    ):Call<DeliveredItemsResponse>

    /**
     * siteType is nullable and is omitted when null. Amount and order number travel as strings,
     * and every delivered line is packed into the single invoice_wise_delivery string.
     */
    @POST("api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceGrvDelivery")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitDeliveryUae(
            @Field("emp_id") empId: Int,
            @Field("emp_code") empCode: String,
            @Field("type_id") typeId: String,
            @Field("tpm_id") tpmId: String,
            @Field("tpm_code") tpmCode: String,
            @Field("slgp_id") salesGroupId: Int,
            @Field("site_id") siteId: Int,
            @Field("site_code") siteCode: String,
            @Field("ORDM_ORNM") orderOrnm: String ,
            @Field("DELV_AMNT") deliveryAmount: String ,
            @Field("country_id") countryId: Int,
            @Field("site_type") siteType: Int?,
            @Field("invoice_wise_delivery") deliveryItemLine: String
    ):Call<UploadResponse>
    
    /**
     * Identifies the order by ORDM_ORNM and adds the reason id as an Int.
     */
    @POST("api/v2/OrderModuleDataUAE/CancelDelivery")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun cancelDeliveryUae(
            @Field("emp_id") empId: Int,
            @Field("ORDM_ORNM") orderId: String,
            @Field("country_id") countryId: Int,
            @Field("reason_id") reasonId: Int
    ):Call<UploadResponse>
    
    /**
     * Sends the same fields as cancelDeliveryUae without reason_id.
     */
    @POST("api/v2/OrderModuleDataUAE/ReverseDelivery")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun undoDeliveryUae(
            @Field("emp_id") empId: Int,
            @Field("ORDM_ORNM") orderId: String,
            @Field("country_id") countryId: Int
    ):Call<UploadResponse>

    /**
     * id goes out as note_id, comments as nasn_comn and images as nasn_imge. images is one string,
     * so the caller must join several links beforehand.
     */
    @POST("api/v3/note/savePendingNote")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun savePendingNote(@Field("country_id")countryId: Int,
                        @Field("note_id")id: String,
                        @Field("asin_user")asinUser: Int,
                        @Field("nasn_comn")comments: String,
                        @Field("nasn_imge")images: String): Call<BasicResponse>

    /**
     * Identifies the outlet by its site code string, not a numeric site id.
     */
    @POST("api/v3/note/noteSiteWiseUserListReport")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getOutletWiseNoteReport(
            @Field("country_id") countryId: Int,
            @Field("site_code") siteCode: String
    ): Call<OutletWiseNoteModel>

    /**
     * The reply must be a bare JSON array of SalesGroup.
     */
    @POST("api/v2/OrderModuleDataUAE/GetSrSalesGroup")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSalesGroup(
            @Field("country_id") countryId: Int,
            @Field("emp_id") empId: Int
    ):Call<List<SalesGroup>>

    @POST("api/v2/OrderModuleDataUAE/GetSRTodayOutletList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchOutletList(
        @Field("route_id") routeId: Int,
        @Field("ou_id") companyId: Int,
        @Field("country_id") countryId: Int,
        @Field("emp_id") empId: Int,
        @Field("slgp_id") slgpId: Int
    ):Call<List<SpOutlet>>

    /**
     * Sends the ids as Strings to the same path as fetchOutletsUae and decodes the same
     * List<Outlet>.
     */
    @POST("api/v2/OrderModuleDataUAE/GetSRTodayOutletList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getSrTodayOutlets(
        @Field("emp_id") empId: String,
        @Field("country_id") countryId: Int,
        @Field("route_id") routeId: String,
        @Field("ou_id") companyId: String,
        @Field("slgp_id") salesGroupId: String
    ):Call<List<Outlet>>

    /**
     * Sends the same five keys as getSrTodayOutlets to a different path, decoding into
     * List<Outlet>.
     */
    @POST("api/v2/OrderModuleDataUAE/GetTemp_Site_Details_Data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchTempOutlets(
        @Field("country_id")countryId: Int,
        @Field("emp_id") empId: String,
        @Field("route_id") routeId: String,
        @Field("ou_id") companyId: String,
        @Field("slgp_id") salesGroupId: String
    ):Call<List<Outlet>>

    /**
     * Unlike fetchTempOutlets, no route_id is sent.
     */
    @POST("api/v2/OrderModuleDataUAE/GetXVisited_Site_Details_Data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchLastVisitedOutlets(
        @Field("country_id")countryId: Int,
        @Field("emp_id") empId: String,
        @Field("ou_id") companyId: String,
        @Field("slgp_id") salesGroupId: String
    ):Call<List<Outlet>>

    /**
     * selectedDate is passed through unchanged, so its format is whatever the caller builds.
     */
    @POST("api/v3/report/collectionReportUae")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun collectionReport(
        @Field("emp_id") empId: Int,
        @Field("slgp_id") salesGroupId: Int,
        @Field("country_id") countryId: Int,
        @Field("selectedDate") selectedDate: String
    ):Call<CollectionReportResponse>

    /**
     * This path has a different prefix from the rest, but it is still relative and resolves
     * against the proxy's base URL. The reply reuses CollectionReportResponse.
     */
    @POST("mobile_api/index.php/api/Report/svOrderNew")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun svOrderNew(
        @Field("empCode") empCode: String,
        @Field("role_id") roleId: Int,
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String,
        @Field("emp_data") empData: String
    ):Call<CollectionReportResponse>

    /**
     * startDate and endDate go out as from_date and to_date. The reply is a top-level array.
     */
    @POST("api/v2/uaeSiteWiseOrderDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSiteWiseOrderDetails(
        @Field("country_id") countryId: Int,
        @Field("emp_id") empId: Int,
        @Field("site_id") siteId: Int,
        @Field("slgp_id") salesGroupId: Int,
        @Field("from_date") startDate: String,
        @Field("to_date") endDate: String
    ):Call<List<SiteWiseOrderDetails>>

    /**
     * The reply decodes as an array of the nested CumulativeData.CumulativeDataItem type, not as
     * CumulativeData itself. The parameter named outletId is sent as ou_id.
     */
    @POST("api/v2/OrderModuleDataUAE/GetCumulativeVisited_Site_Details_Data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchCumulativeData(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int,
        @Field("ou_id") outletId: Int,
        @Field("slgp_id") slgpId: Int
    ):Call<List<CumulativeData.CumulativeDataItem>>

    /**
     * The keys aemp_id and rout_id are spelled differently from emp_id and route_id used
     * elsewhere, and they must stay exactly as written.
     */
    @POST("api/v2/halfDayFullDayReport")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchDayWiseData(
        @Field("aemp_id") aempId: Int,
        @Field("country_id") countryId: Int,
        @Field("rout_id") routeId: Int
    ):Call<DayData>

    /**
     * Uses camelCase keys, empGroupId and countryId, where most calls use snake_case.
     */
    @POST("api/v3/report/fetchSuperHeroData")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSuperHeroProgressiveData(
        @Field("empGroupId") salesGroupId: Int,
        @Field("countryId") countryId: Int
    ):Call<UserProgressiveData>

    /**
     * Decodes the same type as fetchSuperHeroProgressiveData, but identifies the group by a code
     * string rather than a numeric id.
     */
    @POST("api/v3/report/fetchSuperManagerData")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSuperManagerProgressiveData(
        @Field("empGroupCode") salesGroupCode: String,
        @Field("countryId") countryId: Int
    ):Call<UserProgressiveData>

    /**
     * Uses the camelCase keys empId and countryId.
     */
    @POST("api/v3/report/getUserGroupList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchMultipleGroupData(
        @Field("empId") employId: Int,
        @Field("countryId") countryId: Int
    ):Call<UserMultiGroupData>

    /**
     * The three list fields are typed Any?, so a null value drops the field and anything else is
     * sent via toString. A Kotlin List of 1 and 2 therefore goes out as "[1, 2]", and callers that
     * need JSON must serialise it first.
     */
    @POST("api/v3/storeSRData")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun storeSrDetails(
        @Field("country_id") countryId: Int,
        @Field("emp_id") empId: Int,
        @Field("thana_list") thanaList: Any?,
        @Field("dlrm_list") dealerList: Any?,
        @Field("rpln_list") selectedRouteInfo: Any?,
        @Field("sr_id") srId: Int
    ):Call<StoreSrResponse>

    /**
     * staffId is sent as emp_code, so the employee code rather than a numeric id identifies the
     * user.
     */
    @POST("api/v3/orderModuleData/dmTripWiseSROutletInfo")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchDmTrip(
        @Field("emp_code") staffId: String,
        @Field("country_id") countryId: Int
    ):Call<TripResponse>

    /**
     * The trip number goes out as trip_code, and the reply is a top-level array of
     * TripSummery.TripSummeryItem.
     */
    @POST("api/v2/OrderModuleDataUAE/GetTrip_Summery_Details_Data")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchDmTripSummeryReport(
        @Field("country_id") countryId: Int,
        @Field("trip_code") tripNo: String
    ):Call<List<TripSummery.TripSummeryItem>>

    /**
     * The parameter named siteId carries the value sent under the case-sensitive key TRIP_Code.
     */
    @POST("api/v3/GetDMTripItemStockDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun dmTripItemStockDetails(
        @Field("country_id") countryId: Int,
        @Field("TRIP_Code") siteId: String
    ):Call<DmTripItemStockDetailsResponse>

    /**
     * staffId is sent as DM_ID text, while dmTripEotSubmit passes DM_ID as an Int. Both become the
     * same decimal digits in the body.
     */
    @POST("api/v3/OrderModuleDataUAE/SubmitTripReceived")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun tripAccept(
        @Field("country_id") countryId: Int,
        @Field("DM_ID") staffId: String,
        @Field("TRIP_NO") tripNo: String
    ):Call<Response>

    /**
     * The path has no version segment and resolves against the proxy's base URL. countryId is sent
     * under cont_code_trip and the key travels as a form field, ApiKey_van.
     */
    @POST("api/tripconfirm")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun tripAcceptOther(
        @Field("cont_code_trip") countryId: Int,
        @Field("ApiKey_van") apiKey: String,
        @Field("trip_nummber") tripNo: String
    ):Call<ResponseTripOther>

    /**
     * The reply is the shared UploadResponse.
     */
    @POST("api/v2/OrderModuleDataUAE/SubmitTripEOT")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun dmTripEotSubmit(
        @Field("country_id") countryId: Int,
        @Field("TRIP_NO") tripNo: String,
        @Field("DM_ID") dmId: Int
    ):Call<UploadResponse>

    /**
     * Has the same shape and result type as dmTripItemStockDetails, but uses the van path.
     */
    @POST("api/v3/GetVanTripItemStockDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun vanTripItemStockDetails(
        @Field("country_id") countryId: Int,
        @Field("TRIP_Code") siteId: String
    ):Call<DmTripItemStockDetailsResponse>

    /**
     * requestId is nullable, and when it is null load_id is dropped, so only the country and the
     * TRIP_Code value are sent.
     */
    @POST("api/v3/GetVanTripItemLoadDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun vanTripItemLoadDetails(
        @Field("country_id") countryId: Int,
        @Field("TRIP_Code") siteId: String,
        @Field("load_id") requestId: Int?
    ):Call<DmTripItemStockDetailsResponse>

    /**
     * Sends the same two keys as vanTripItemStockDetails but decodes into
     * VanTripLoadRequestDetails.
     */
    @POST("api/v3/GetVanTripLoadRequestDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun vanTripLoadRequestDetails(
        @Field("country_id") countryId: Int,
        @Field("TRIP_Code") siteId: String
    ):Call<VanTripLoadRequestDetails>

    /**
     * Unlike fetchVanSales, this call adds emp_code.
     */
    @POST("api/v3/getVanTripDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun vanDetails(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int,
        @Field("site_id") siteId: Int,
        @Field("slgp_id") groupId: Int,
        @Field("emp_code") empCode: String
    ):Call<ResponseVanDetails>

    /**
     * Decodes ResponseVanSales, the same type that fetchGrvReportDetails returns.
     */
    @POST("api/v3/vanSales/getItemList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchVanSales(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int,
        @Field("site_id") siteId: Int,
        @Field("slgp_id") groupId: Int
    ):Call<ResponseVanSales>

    /**
     * Extends saveDamage's nineteen fields with trip_code, status_id, slgp_id and emp_code, and
     * keeps line_data last. The parameter order sets the field order in the body.
     */
    @POST("api/v3/vanGRVSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveVanDamage(
        @Field("ID") id: Int,
        @Field("return_id") orderUId: String,
        @Field("emp_id") empId: Int,
        @Field("up_emp_id") upEmpId: Int,
        @Field("depo_id") dealerId: Int,
        @Field("ou_id") companyId: Int  ,
        @Field("group_id") groupId: Int,
        @Field("date") orderDate: String,
        @Field("route_id") routeId: Int  ,
        @Field("site_id") siteId: Int,
        @Field("site_code") siteCode: String,
        @Field("lat") lat: Double  ,
        @Field("lon") lon: Double,
        @Field("distance") distance: Double  ,
        @Field("price_list") priceList: Int,
        @Field("party_grv_number") grvNumber: Int  ,
        @Field("party_grv_date") grvDate: String,
        @Field("country_id")countryId: Int,
        @Field("trip_code") tripCode: String,
        @Field("status_id") statusId:Int,
        @Field("slgp_id") slgpId:Int,
        @Field("emp_code") empCode:String,
        @Field("line_data") lineData: String
    ):Call<UploadResponse>
    
    /**
     * Sends the employee, the invoice code and the country.
     */
    @POST("api/v3/Re_Generated_Invoice_OrderWise")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun regenerateInvoiceNo(
        @Field("emp_id") empId: Int,
        @Field("invoice_code") invoiceCode: String,
        @Field("country_id") countryId: Int
    ):Call<RegenerateVatNoResponse>

    /**
     * promo_id_list is one string, so the caller must join any list of ids in the format the
     * server parses.
     */
    @POST("api/v3/PromoReCalculationDetailsData")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchPromoRecalculationData(
        @Field("country_id") countryId: Int,
        @Field("promo_id_list") promoIdList: String
    ):Call<PromoRecalculationResponse>

    /**
     * Identifies the outlet by its numeric site_id.
     */
    @POST("api/v3/site/last_five_history")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchLastFiveOrder(
        @Field("country_id") countryId: Int,
        @Field("site_id") siteId: Int
    ):Call<LastFiveOrderResponse>

    /**
     * invoiceCode is sent as ordm_ornm, the same key the cash-party credit calls use for invoice
     * codes.
     */
    @POST("api/v3/site/last_five_history_details")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchLastFiveOrderDetails(
        @Field("country_id") countryId: Int,
        @Field("ordm_ornm") invoiceCode: String
    ):Call<LastFiveORderDetailsResponse>

    /**
     * The trip number goes out as trip_code, and the reply is a top-level array.
     */
    @POST("api/v2/orderModuleData/dmSiteWiseOrderDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchDmInvoiceList(
        @Field("site_id") siteId: Int,
        @Field("country_id")countryId: Int,
        @Field("trip_code") tripNo: String
    ):Call<List<DmSiteWiseOrderDetailList>>

    /**
     * The date range is sent under the capitalised keys From_Date and To_Date, and the employee
     * under SR_ID.
     */
    @POST("api/v2/OrderModuleData/GetChallanWiseOrderData")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchChallanWiseOrder(
        @Field("SR_ID") employId: Int,
        @Field("From_Date") fromDate: String,
        @Field("To_Date") toDate: String,
        @Field("country_id") countryId: Int
    ):Call<List<ChallanItemInfo>>

    /**
     * All three ids are nullable, and each null one is dropped. Passing only the country therefore
     * sends a single field.
     */
    @POST("api/v3/getOrderList_ForPOCopyUpload")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getOrderList(
        @Field("country_id")countryId: Int,
        @Field("aemp_id") empId: Int?,
        @Field("site_id") siteId: Int?,
        @Field("slgp_id") slgpId: Int?
    ):Call<PoCopyUploadResponse>

    /**
     * Sends six fields, including the PO number and the link, as strings.
     */
    @POST("api/v3/SavePoCopyMapping")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun savePoCopyMapping(
        @Field("country_id")countryId: Int,
        @Field("order_ornm") orderId: String,
        @Field("site_id") siteId: Int,
        @Field("up_emp_id") upEmpId: Int,
        @Field("pocm_link") polink: String,
        @Field("pocm_pono") poNo: String
    ):Call<BasicResponse>

    /**
     * The parameter named ntypeId is sent as site_id.
     */
    @POST("api/v3/site/last_five_npro_history")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchNproData(
        @Field("country_id") countryId: Int,
        @Field("site_id") ntypeId: Int
    ):Call<Npro>

    /**
     * srId is a String here but an Int in fetchCashCollectionApproved. Both serialise to digits
     * under emp_id.
     */
    @POST("api/v3/OrderModuleDataUAE/IsCashPartyCreditRequestExist")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchIsCashPartyCreditRequestExist(
        @Field("country_id")countryId: Int,
        @Field("up_emp_id") dmId: Int,
        @Field("emp_id") srId: String,
        @Field("site_id") siteId: Int,
        @Field("ordm_ornm") invoiceCode: String
    ):Call<CashPartyCreditRequestResponse>

    /**
     * The three Double amounts use toString, so 1250.5 is sent as "1250.5" and 1000.0 as "1000.0".
     * The server therefore sees a trailing .0 on whole amounts.
     */
    @POST("api/v3/OrderModuleDataUAE/SubmitCashPartyCreditRequest")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchCashCollectionApproved(
        @Field("country_id")countryId: Int,
        @Field("up_emp_id") dmId: Int,
        @Field("emp_id") srId: Int,
        @Field("site_id") siteId: Int,
        @Field("ordm_ornm") invoiceCode: String,
        @Field("ordm_amnt") invoiceAmount: Double,
        @Field("sreq_amnt") requestAmount: Double,
        @Field("coll_amnt") inputAmount: Double,
        @Field("credit_date") creditCollectionDate: String
    ):Call<CashPartyCreditRequestResponse>

    /**
     * amount is a Double sent via toString, and status is an Int.
     */
    @POST("api/v3/OrderModuleDataUAE/SubmitCashPartyCreditApproved")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun approveCredit(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int,
        @Field("cpcr_id") creditId: Int,
        @Field("req_amt") amount: Double,
        @Field("status") status: Int
    ):Call<Response>

    /**
     * Sends the employee and country; the reply decodes into ResponseCredit.
     */
    @POST("api/v3/OrderModuleDataUAE/GetCashPartyCreditRequestList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchApprovalList(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int
    ):Call<ResponseCredit>

    /**
     * Takes the same inputs as fetchApprovalList, but calls a different path and decodes into
     * ApprovedCreditRes.
     */
    @POST("api/v3/OrderModuleDataUAE/GetCashPartyCreditApprovedList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchApprovedList(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int
    ):Call<ApprovedCreditRes>

    /**
     * Sends the employee and country to get LastSevenDaysDataResponse.
     */
    @POST("api/v3/getUser7Daysdata")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getUser7Daysdata(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int
    ):Call<LastSevenDaysDataResponse>

    /**
     * Every field is a String, including the country and role ids, so the caller formats them.
     */
    @POST("api/noteAtt/employeeAttendanceReport")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchAttendanceReport(
        @Field("country_id") countryId: String,
        @Field("emp_id") empId: String,
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String,
        @Field("role_id") roleId: String
    ):Call<AttendanceReportResponse>

    /**
     * Country is the only field sent.
     */
    @POST("api/v1/note/locationData")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchLocationData(
        @Field("country_id") countryId: Int
    ):Call<LocationDataResponse>

    /**
     * Sends fourteen fields. lat and lon are Doubles sent via toString, and the name, code,
     * address and time are strings passed through unchanged.
     */
    @POST("api/v1/note/saveLocation")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveLocationDetails(
        @Field("id") id: Int,
        @Field("up_emp_id") upEmpId: Int,
        @Field("country_id") countryId: Int,
        @Field("ltyp_id") typeId: Int,
        @Field("lsct_id") sectionId: Int,
        @Field("ldpt_id") dptId: Int,
        @Field("lcmp_id") companyId: Int,
        @Field("locm_id") locationId: Int,
        @Field("locd_name") name: String,
        @Field("locd_code") code: String,
        @Field("geo_lat") lat: Double,
        @Field("geo_lon") lon: Double,
        @Field("geo_adrs") address: String,
        @Field("locd_time") time: String
    ):Call<UploadResponse>

    /**
     * Country goes out as cont_id, and the parameter named address carries the value for
     * line_data.
     */
    @POST("api/v1/trackGPSSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun saveLocationHistory(
        @Field("cont_id") countryId: Int,
        @Field("line_data") address: String
    ):Call<UploadResponse>

    /**
     * Identifies the outlet by site code and the space by spcm_id.
     */
    @POST("api/v3/assignOutletToSpace")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun postAssignOutletToSpace(
        @Field("country_id") countryId: Int,
        @Field("site_code") siteCode: String,
        @Field("spcm_id") spcmId: Int,
        @Field("emp_id") empId: Int
    ):Call<AssignOutletRes>

    /**
     * The employee code goes out as emp_code, and the reply is a top-level array.
     */
    @POST("api/v3/orderModuleData/Pending_collection_siteList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchPendingCollections(
        @Field("emp_code") staffId: String,
        @Field("country_id") countryId: Int
    ):Call<List<DmTripWiseSROutletInfoList>>

    /**
     * Sends a fuller request than fetchPendingCollections: employee code, id and role together,
     * decoded into one PendingCollectionResponse object.
     */
    @POST("api/v3/CollectionDetailsData")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchPendingCollection(
        @Field("emp_code") staffId: String,
        @Field("emp_id") empId: Int,
        @Field("role_id") roleId: Int,
        @Field("country_id") countryId: Int
    ):Call<PendingCollectionResponse>

    /**
     * The product lines travel as one pre-serialised line_data string, next to nine scalar fields.
     */
    @POST("api/v3/vanLoadDataSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun requestVanProducts(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int,
        @Field("order_date") date: String,
        @Field("ou_id") companyId: Int,
        @Field("depo_id") depoId: Int,
        @Field("up_emp_id") upEmpId: Int,
        @Field("order_id") orderId: String,
        @Field("id") id: Int,
        @Field("trip_id") tripId: Int,
        @Field("line_data") lineData: String
    ):Call<Response>

    /**
     * site_mobile is sent as given, so the caller controls its format.
     */
    @POST("api/v3/sendVerificationCode")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun sendVerificationCode(
        @Field("country_id") countryId: Int,
        @Field("id") id: Int,
        @Field("emp_id") empId: Int,
        @Field("site_mobile") siteMobile: String
    ):Call<SendVerificationCodeRes>

    @POST("api/v3/startProgramByUploadingImage")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun loadItemSubmitForSpace(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<LoadItemResponse>

    /**
     * The map keys become the form field names, and each value is sent via toString.
     */
    @POST("api/v3/updateOutlet")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitFormDataForSpace(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<UpdateDataRes>

    /**
     * otp_code is a String, so leading zeros in a code are kept.
     */
    @POST("api/v3/verifyRequestedOutlet")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitOtpForSpace(
        @Field("country_id") countryId: Int,
        @Field("id") id: Int,
        @Field("emp_id") empId: Int,
        @Field("otp_code") otpCode: String
    ): Call<SubmitOtpRes>

    /**
     * Sends all of its fields through the map, so the wire names depend entirely on the caller's
     * keys.
     */
    @POST("api/v3/OutletLogDataSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitOutletUpdateFormData(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<SubmitDataResponse>

    /**
     * Identifies the record by line_id, and otp_code is a String that keeps leading zeros.
     */
    @POST("api/v3/verifyOutlet")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitOtpForOutletUpdate(
        @Field("country_id") countryId: Int,
        @Field("line_id") lineId: Int,
        @Field("otp_code") otpCode: String
    ): Call<SubmitOtpResponse>

    /**
     * Sends only the country and line_id.
     */
    @POST("api/v3/resendOTP")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun sendOtpOutletUpdate(
        @Field("country_id") countryId: Int,
        @Field("line_id") lineId: Int
    ): Call<ResendOtpResponse>

    /**
     * Sends the country, the employee and base_id.
     */
    @POST("api/v3/getDealarList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchDealer(
        @Field("country_id") countryId: Int,
        @Field("emp_id") empId: Int,
        @Field("base_id") baseId: Int
    ): Call<Dealer>

    /**
     * Adds sr_id to the fields of fetchDealer.
     */
    @POST("api/v3/getRouteList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchRoute(
        @Field("country_id") countryId: Int,
        @Field("emp_id") empId: Int,
        @Field("base_id") baseId: Int,
        @Field("sr_id") srId: Int
    ): Call<Route>

    /**
     * districtCode is an Int, so a code with leading zeros loses them.
     */
    @POST("api/v3/getThanaList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchThana(
        @Field("country_id") countryId: Int,
        @Field("district_code") districtCode: Int
    ): Call<Thana>

    /**
     * Country is the only field sent.
     */
    @POST("api/v2/orderModuleData/govDistrict")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchDistrict(
        @Field("country_id") countryId: Int
    ): Call<District>

    /**
     * Sends the employee and country; the reply decodes into SrBaseResponse.
     */
    @POST("api/v3/getPendingSRList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSrAndBaseList(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int
    ): Call<SrBaseResponse>

    /**
     * Identifies the requester by emp_id and the person whose details are wanted by sr_id.
     */
    @POST("api/v3/getSRData")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSetupSrDetails(
        @Field("country_id") countryId: Int,
        @Field("emp_id") empId: Int,
        @Field("sr_id") srId: Int
    ): Call<SetupSrDetailsRes>

    /**
     * The reply must be a bare JSON array of ShopCategory.
     */
    @POST("api/v2/OrderModuleData/RFLoutletCategory")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchShopCategory(@Field("country_id")countryId: Int): Call<List<ShopCategory>>

    /**
     * The single field carries the whole new outlet as one serialised string. No separate country
     * or employee field is sent.
     */
    @POST("api/v2/OrderModuleData/RFLOutletSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun entryNewOutlet(@Field("data_Open_New_Outlet")dataOpenNewOutlet: String):Call<OutletEntryResponse>

    /**
     * The parameter named sapId is sent as slgp_id.
     */
    @POST("api/v3/getAllSpaceProgram")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchAllSpacePrograms(@Field("country_id")countryId: Int, @Field("slgp_id")sapId: Int, @Field("emp_id")empId: Int): Call<SpProgram>

    /**
     * The reply must be a top-level array of AssetItem.
     */
    @POST("api/v3/asset/getAssetItemList")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchAssetItemList(
        @Field("country_id") countryId: Int,
        @Field("site_id") siteId: Int,
        @Field("slgp_id") salesGroupId: Int
    ): Call<List<AssetItem>>

    /**
     * The reply must be a top-level array of DepoStockItem.
     */
    @POST("api/v3/DpoWiseStockDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchDepoStock(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int
    ): Call<List<DepoStockItem>>

    /**
     * The parameter named endTime is sent as end_date.
     */
    @FormUrlEncoded
    @Headers(HEADERS)
    @POST("api/v3/srGrvOrderReport")
    fun fetchGrvReport(
        @Field("emp_id") empId: Int,
        @Field("country_id") countryId: Int,
        @Field("start_date") startDate: String,
        @Field("end_date") endTime: String
    ): Call<GrvReportResponseWithDetails>

    /**
     * Sends rtan_id and decodes ResponseVanSales, the same type that fetchVanSales returns.
     */
    @POST("api/v3/srGrvOrderReportDetails")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchGrvReportDetails(
        @Field("country_id") countryId: Int,
        @Field("rtan_id") returnId: Int
    ): Call<ResponseVanSales>

    /**
     * Country is the only input, and the reply is a bare array of OrderCancelReason.
     */
    @POST("api/v3/getCancelDeliveryReason")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getCancelDeliveryReason(
            @Field("country_id") countryId: Int
    ):Call<List<OrderCancelReason>>

    /**
     * empId is a String here, while fetchApprovedSpecialBlock sends it as an Int.
     */
    @POST("api/v1/block/pendingSpecialBlockOrder")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchPendingSpecialBlock(
        @Field("emp_id") empId: String,
        @Field("country_id") countryId: Int
    ):Call<BlockOrderResponse>

    /**
     * selected_date is passed through unchanged.
     */
    @POST("api/v1/block/approvedSpecialBlockOrder")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchApprovedSpecialBlock(
        @Field("emp_id") empId: Int,
        @Field("selected_date") date: String,
        @Field("country_id") countryId: Int
    ):Call<BlockOrderResponse>

    /**
     * Uses the camelCase keys empId and countryId.
     */
    @POST("api/v1/block/specialBlockBalance")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSpecialBlockAvailableBalance(
        @Field("empId") empId: Int,
        @Field("countryId") countryId: Int
    ):Call<SpecialBlockBalanceResponse>

    /**
     * empId is sent as a String, while role and country are Ints.
     */
    @POST("api/v3/SpecialBudgetDetailsUserWise")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSpecialBudget(
        @Field("emp_id") empId: String,
        @Field("role_id") roleId: Int,
        @Field("country_id") countryId: Int
    ):Call<SpecialBudgetUserWise>

    /**
     * cancelReason is nullable, and when it is null the cancel_reason key is dropped. The
     * parameter named empId is sent as sv_id. The amounts are Doubles sent via toString.
     */
    @POST("api/v1/block/specialBlockOrderReleaseSave")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun submitSpecialBlockUae(
        @Field("country_id") countryId: Int,
        @Field("order_id") orderId: String,
        @Field("status_id") statusId: Int,
        @Field("site_id") siteId: Int,
        @Field("ou_id") ouId: Int,
        @Field("slgp_id") slgpId: Int,
        @Field("sv_id") empId: Int,
        @Field("net_amount") netAmount: Double,
        @Field("special_amount") specialAmount: Double,
        @Field("up_emp_id") upEmpId: Int,
        @Field("cancel_reason") cancelReason: String?,
        @Field("line_data") blockOrderItemLists: String
    ):Call<UploadResponse>

    /**
     * Sends the employee and country and decodes NoteDashResponse.
     */
    @POST("api/v1/noteAtt/noteDash")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchNoteDashBoardData(
        @Field("emp_id") empId: Int ,
        @Field("country_id") countryId: Int
    ):Call<NoteDashResponse>

    /**
     * Shares its path and fields with getSubNoteTypes but decodes into SubNoteType.
     */
    @POST("api/note/subNoteType")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchSubNoteData(
        @Field("country_id") countryId: Int ,
        @Field("ntpe_id") ntypeId: Int
    ):Call<SubNoteType>

    /**
     * Sends the same request as fetchSubNoteData and decodes into SubNoteTypes. Gson fills only
     * the keys that each model declares.
     */
    @POST("api/note/subNoteType")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun getSubNoteTypes(
        @Field("country_id") countryId: Int ,
        @Field("ntpe_id") ntypeId: Int
    ):Call<SubNoteTypes>

    /**
     * Country is the only field; the reply decodes as FakeGpsRes.
     */
    @POST("api/v3/getFakeGpsApps")
    @Headers(HEADERS)
    @FormUrlEncoded
    fun fetchPackages(@Field("country_id")countryId: Int)  : Call<FakeGpsRes>

    /**
     * Holds the constants read by the annotations and the three factories. HEADERS and
     * HEADERS_CONTENT_TYPE must be const because annotation arguments have to be compile-time
     * constants, and Retrofit splits each one at its first colon into a header name and a value.
     */
    companion object {
        // Ends with a slash, as Retrofit requires of a base URL, so relative paths such as
        // api/v3/... are appended after it.
        const val DMS_URL = "http://core-api.example/"
        // Most methods send this value through @Headers, so changing it changes every one of those
        // requests.
        const val HEADERS = "ApiKey:YOUR_API_KEY"
        // Used only by applyIom, which sends a JSON body instead of form fields.
        const val HEADERS_CONTENT_TYPE = "Content-Type:application/json"
        // Used as the fallback when the hris_url preference is absent.
        const val HRIS_BASE = "http://hris.example:8696/"

        val client = OkHttpClient.Builder().build()

        // Base URL is configurable and read from preferences on every call
        val BASE_URL: String
            get() = SpManager.getSpString("base_url", "http://203.0.113.10/")!!

        // Reads BASE_URL once, so the proxy keeps that host even if the preference changes later;
        // call create again to pick up a new value. Each call builds a new Gson and Retrofit and,
        // since no client is given to the builder, Retrofit's own default OkHttpClient. A base URL
        // whose path does not end in a slash makes baseUrl throw.
        fun create(): ApiInterface {
            // The non-null assertion inside BASE_URL throws here if the preference lookup returns
            // null.
            val baseUrl = BASE_URL
            // Lenient mode lets the converter accept JSON that strict parsing rejects, such as
            // unquoted names or single-quoted strings.
            val gson = GsonBuilder().setLenient().create()
            // One Gson converter decodes every response type, including the List results, because
            // it resolves the full generic type of each method.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build()
                .create(ApiInterface::class.java)
        }

        // Unlike create, this reads no preference, so every proxy it returns uses the fixed
        // DMS_URL.
        fun createDMS(): ApiInterface {
            val gson = GsonBuilder().setLenient().create()
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(DMS_URL)
                .build()
                .create(ApiInterface::class.java)
        }

        // Reads hris_url when the proxy is built and falls back to HRIS_BASE. The same non-null
        // assertion and trailing-slash rules as create apply.
        fun createHRIS(): ApiInterface {
            val gson = GsonBuilder().setLenient().create()
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(SpManager.getSpString("hris_url", HRIS_BASE)!!)
                .build()
                .create(ApiInterface::class.java)
        }
    }

}
