/*
 * Lets a user edit an existing outlet and send the changes to the server. The outlet arrives as
 * JSON in the launching intent, fills the form, and is then changed in place by the checkboxes,
 * the first GPS fix and submit(). When moduleType is not 1, two lookups fill the nationality and
 * shop-category spinners, and the values picked there become required fields. On a successful POST
 * the same edited object is written to OrderDao and copied into the matching Global.tmpOutlets
 * entry, and then the screen closes. All network calls go through one lazily created Volley queue,
 * which is stopped in onDestroy.
 */
package com.ralleria.wheel.outletManagementUAE

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Country
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.Global
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.ActivityOutletEditBinding
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.orderUAE.model.Outlet
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Expects to be opened through start(), which puts the outlet JSON under "data". The checkbox
 * listeners, the location callback and submit() all dereference outlet with !!, so the screen
 * relies on that extra being present.
 */
class EditOutletActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOutletEditBinding
    private lateinit var orderDao: OrderDao
    private lateinit var ch_refrigerator: CheckBox
    /**
     * Relative storage path of the outlet photo, sent as Outlet_Image. It is seeded from the
     * existing outlet image or set after a capture, and submit() refuses to send while it is null
     * or empty.
     */
    private var imageServerPath: String? = null
    private lateinit var folderName: String
    /**
     * Holds only the first non-null fix, so later fixes cannot move the saved coordinates.
     */
    private var myLocation: Location? = null
    private lateinit var ch_Sining: CheckBox
    private lateinit var button_submit_Update_outlet: Button
    private lateinit var btn_outlet_img: ImageView
    var selectedNationalityName: String? = null
    var selectedNationalityId: Int? = null
    private var dataAdapter: ArrayAdapter<*>? = null
    private val user: User by lazy { User(this) }
    private val countryArrayList = ArrayList<Country>()
    /**
     * Absolute local path of a photo taken on this screen; null means the existing photo is kept.
     */
    private var imagePath: String? = null
    /**
     * countryNameList and countryIdList are filled in parallel, so a spinner position indexes
     * both.
     */
    var countryNameList = ArrayList<String>()
    var countryIdList = ArrayList<Int>()
    var volleyHelper: VolleyHelper = VolleyHelper()
    private var requestQueue: RequestQueue? = null
    private var selectedShopCatId: String? = null
    private var outlet: Outlet? = null
    /**
     * Shop_Category_Name and shopCatIds are parallel lists matching the category spinner
     * positions.
     */
    private val Shop_Category_Name: MutableList<String> = ArrayList()
    private val shopCatIds: MutableList<String> = ArrayList()
    private val Ulr_SP_Shop_Category = "api/v2/OrderModuleData/outletCategory"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutletEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With moduleType 1 the TRN, category and nationality inputs are hidden and their lookups
        // are never requested; submit() also skips their checks for this case.
        if (user.moduleType == 1) {
            binding.trnHolder.gone()
            binding.spnCategory.gone()
            binding.spnNationality.gone()
        } else {
            countryResponse()
            fetchCategories()
            binding.trnHolder.show()
            binding.spnCategory.show()
            binding.spnNationality.show()
        }

        orderDao = OrderDao(this)


        folderName = user.imageFolder + "/" + SSCalendar.getCurrentDate() + "/outlet"

        // Location fixes arrive through the service's LiveData, observed with this activity as
        // lifecycle owner, so delivery stops when the activity is destroyed.
        GPSTrackingService.start(this, false)
        val gpsLiveData = GPSTrackingService.currentLocation
        gpsLiveData.observe(this) { location: Location? -> this.onLocationChanged(location) }


        if (intent.hasExtra("data")) {
            val data = intent.getStringExtra("data")
            outlet = Outlet.fromJson(data!!)
            Log.e("EDIT_OUTLET", "data: " + Gson().toJson(outlet))
            binding.edtName.setText(outlet!!.name)
            // Shows code and id joined by "--", e.g. code 1203 and id 45 display as "1203--45".
            binding.tvCode.text = outlet!!.code.toString()+"--"+outlet!!.id
            binding.edtOwnerName.setText(outlet!!.owner)
            binding.edtMobile.setText(outlet!!.mobile)
            binding.edtAddress.setText(outlet!!.outletAddress)
            binding.tvLocation.text = outlet!!.lat.toString() + ":" + outlet!!.lon

            binding.edtOutletNameBn.setText(outlet!!.nameBn)
            binding.edtAddressBn.setText(outlet!!.addressBn)

            // These are set before the listeners below are attached, so restoring the saved state
            // does not fire them; after that, every toggle is mirrored into outlet as 1 or 0.
            binding.checkBoxRefrigerator.isChecked = outlet!!.refrigerator == 1
            binding.checkBoxSining.isChecked = outlet!!.shopSign == 1
            binding.edtTRN.setText(outlet!!.trn)
            if (outlet!!.image.isNotEmpty()) {
                // Loads the stored photo by its relative path under the storage base.
                // imageServerPath keeps the relative form, so submitting without a new photo
                // resends it unchanged.
                Glide.with(this).load("https://storage.example/" + outlet!!.image)
                    .placeholder(R.drawable.camera)
                    .into(binding.OutletImage)
                imageServerPath = outlet!!.image
            }
        }

        // When countryId is 2 or 5 the second-language name and address rows are shown;
        // validateInputField() requires them under the same condition.
        if (isBDCountry) {
            binding.layOutletAddrBd.visibility = View.VISIBLE
            binding.layOutletBd.visibility = View.VISIBLE
        } else {
            binding.layOutletAddrBd.visibility = View.GONE
            binding.layOutletBd.visibility = View.GONE
        }
        ch_refrigerator = findViewById(R.id.checkBox_Refrigerator)
        ch_refrigerator.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                outlet!!.refrigerator = 1
            } else {
                outlet!!.refrigerator = 0
            }
        }

        ch_Sining = findViewById(R.id.checkBox_Sining)
        ch_Sining.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                outlet!!.shopSign = 1
            } else {
                outlet!!.shopSign = 0
            }
        }



        button_submit_Update_outlet =
            findViewById(R.id.button_submit_Update_outlet)
        btn_outlet_img = findViewById(R.id.Outlet_image)
        // Opens the camera-only picker with request code 34; the result comes back through
        // onActivityResult, which does not check that code.
        btn_outlet_img.setOnClickListener(View.OnClickListener {
            ImagePicker.with(this)
                .cameraOnly()
                .start(34)
        })
        button_submit_Update_outlet.setOnClickListener(View.OnClickListener { submit() })
        // Copies the reverse-geocoded address text, trimmed, into the editable address field.
        binding.ivCopyGeoAddress.setOnClickListener {
            val text = binding.tvGeoAddress.text.toString()
            binding.edtAddress.setText(text.trim())
        }
    }

    /**
     * The geocoded address is refreshed on every fix, but coordinates are taken only from the
     * first one. With fixes A then B, tvLocation and outlet.lat/lon keep A, while tvGeoAddress
     * shows B's address.
     */
    fun onLocationChanged(location: Location?) {
        if (location == null) {
            return
        }
        val strReturnedAddress = user.getCompleteAddressString(location.latitude, location.longitude)
        binding.tvGeoAddress.text=strReturnedAddress
        if (myLocation == null) {
            myLocation = location
            binding.tvLocation.text =
                location.latitude.toString() + ":" + location.longitude
            outlet!!.lat = location.latitude
            outlet!!.lon = location.longitude
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Creates the queue on first use and reuses it for the country, category and update requests.
     */
    private fun sharedQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(this).also { requestQueue = it }

    /**
     * Stops the shared queue's dispatchers and drops the reference, so a later sharedQueue() call
     * would build a new queue.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Checks run in order (connectivity, form fields, photo), and each failure returns before the
     * progress dialog appears. From then on, every early return must hide the dialog itself.
     */
    fun submit() {
        if (!user.isConnectedToInternet) {
            Utils.showToast(this, "Please connect to internet first")
            return
        }
        if (!validateInputField()) {
            return
        }
        if (imageServerPath == null || imageServerPath!!.isEmpty()) {
            Utils.showToast(this, "Please take a picture first")
            return
        }
        DialogManager.showProgressDialog(this)

        val data: MutableMap<String, Any?> = HashMap()
        // A new capture is handed to ImageModel for the dated folder, and the server path is
        // rebuilt from the file name. For folderName "F/D/outlet" and file "abc.jpg" this gives
        // "F/D/outlet/abc.jpg", the same value onActivityResult already set.
        if (imagePath != null) {
            ImageModel(contentResolver).saveImage(imagePath, folderName)
            val file = File(imagePath)
            imageServerPath = folderName + "/" + file.name
        }
        // outlet is overwritten from the form before the server answers; the local database is
        // only updated if the server reports success.
        outlet!!.name = Utils.getText(binding.edtName)
        outlet!!.nameBn = Utils.getText(binding.edtOutletNameBn)
        outlet!!.owner = Utils.getText(binding.edtOwnerName)
        outlet!!.outletAddress = Utils.getText(binding.edtAddress)
        outlet!!.addressBn = Utils.getText(binding.edtAddressBn)
        outlet!!.mobile = Utils.getText(binding.edtMobile)
        outlet!!.image = imageServerPath!!

        data["up_emp_id"] = "" + user.empId
        data["Outlet_ID"] = "" + outlet!!.id
        data["Outlet_Name"] = outlet!!.name
        data["Outlet_Name_BN"] = outlet!!.nameBn
        data["owner_name"] = outlet!!.owner
        data["Mobile_No"] = outlet!!.mobile
        data["Mobile_No_2"] = Utils.getText(binding.edtMobile2)
        // Coordinates are sent as "lat,lon", unlike the "lat:lon" shown in tvLocation.
        data["Location"] = outlet!!.lat.toString() + "," + outlet!!.lon
        // The 1/0 checkbox flags are sent as "Yes"/"No".
        data["Refrigerator"] = if (outlet!!.refrigerator == 1) "Yes" else "No"
        data["ShopSining"] = if (outlet!!.shopSign == 1) "Yes" else "No"
        data["Outlet_Image"] = outlet!!.image
        data["Address"] = outlet!!.outletAddress
        data["Address_BN"] = outlet!!.addressBn
        data["country_id"] = "" + user.countryId


        if (user.moduleType != 1) {
            outlet!!.nationalityId = selectedNationalityId.toString()
            outlet!!.shopCategoryId = selectedShopCatId.toString()
            // These checks run after the dialog is shown, so each one hides it before returning.
            if (Utils.getText(binding.edtTRN).isEmpty()) {
                DialogManager.hideProgressDialog()
                binding.edtTRN.setError("Enter Vat Transacton No")
                requestFocus(binding.edtTRN)
                return
            }
            // an unselected value is stored as "null" or "" and counts as not chosen
            if ((outlet!!.nationalityId.toIntOrNull() ?: 0) <= 0) {
                DialogManager.hideProgressDialog()
                Toast.makeText(this, "Please choose nationality!!", Toast.LENGTH_SHORT).show()
                return
            }
            // A category code such as "12" parses to 12 and passes. The "" set by fetchCategories,
            // or any non-numeric code, falls back to 0 and is rejected.
            if ((outlet!!.shopCategoryId.toIntOrNull() ?: 0) <= 0) {
                DialogManager.hideProgressDialog()
                Toast.makeText(this, "Please choose shop category!!", Toast.LENGTH_SHORT).show()
                return
            }
            outlet!!.trn = Utils.getText(binding.edtTRN)
            data["nationality"] = selectedNationalityId.toString()
            data["shop_category"] = selectedShopCatId
            data["trn"] = Utils.getText(binding.edtTRN)

        }


        // The whole update is sent as a JSON array holding one object.
        val jsonObject = JSONObject(data)
        val array = JSONArray()
        array.put(jsonObject)

        val queue = sharedQueue()
        val url = user.appCountry.appUrl + "api/v2/OrderModuleData/updateOutletSave"
        Log.e("EDIT_OUTLET", "api: " + url)
        val request: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response: String? ->
                DialogManager.hideProgressDialog()
                Log.e("EDIT_OUTLET", "response: " + response)
                try {
                    val res = JSONObject(response)
                    // getInt throws if "success" is missing, which lands in the catch below.
                    // message falls back to null, and it is toasted whether or not success is 1.
                    val success = res.getInt("success")
                    val message = res.optString("message", null)
                    if (success == 1) {
                        // The local row is updated only after the server accepts the change.
                        orderDao.updateOutlet(outlet!!)

                        // Copies the edited values into the first cached outlet with the same id.
                        // Fields not edited on this screen, such as channel and distance, are
                        // copied back from the outlet as it arrived.
                        val iterator: Iterator<Outlet> = Global.tmpOutlets.iterator()
                        while (iterator.hasNext()) {
                            val tempOutlet = iterator.next()
                            if (tempOutlet.id == outlet!!.id) {
                                tempOutlet.name = outlet!!.name
                                tempOutlet.nameBn = outlet!!.nameBn
                                tempOutlet.outletAddress = outlet!!.outletAddress
                                tempOutlet.addressBn = outlet!!.addressBn
                                tempOutlet.code = outlet!!.code
                                tempOutlet.image = imageServerPath!!

                                tempOutlet.avail = outlet!!.avail
                                tempOutlet.channel = outlet!!.channel
                                tempOutlet.subChannel = outlet!!.subChannel
                                tempOutlet.distance = outlet!!.distance
                                tempOutlet.hasRoute = outlet!!.hasRoute

                                tempOutlet.lat = outlet!!.lat
                                tempOutlet.lon = outlet!!.lon
                                tempOutlet.mobile = outlet!!.mobile
                                tempOutlet.owner = outlet!!.owner
                                tempOutlet.refrigerator = outlet!!.refrigerator
                                tempOutlet.shopSign = outlet!!.shopSign
                                tempOutlet.trn = outlet!!.trn
                                tempOutlet.nationalityId = outlet!!.nationalityId
                                tempOutlet.shopCategoryId = outlet!!.shopCategoryId
                                break
                            }
                        }
                        // imageServerPath was already required non-empty before sending, so on
                        // success the upload worker is started before the screen closes.
                        if (imageServerPath != null) UploadDataWorker.start(this)



                        finish()
                    }
                    Utils.showToast(this@EditOutletActivity, message)
                } catch (e: JSONException) {
                    Log.e("EDIT_OUTLET", "error catch: " + e.localizedMessage)
                    Utils.showToast(this@EditOutletActivity, "Unexpected server response, please check the outlet and try again")
                }
            },
            Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                Log.e("EDIT_OUTLET", "error: " + error.localizedMessage)
                Utils.showToast(this@EditOutletActivity, error.message)
            }) {
            // Volley sends this as a form field, e.g. Outlet_Update_Data=[{"Outlet_ID":"45",...}].
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Outlet_Update_Data"] = array.toString()
                Log.e("EDIT_OUTLET", "params: " + params)
                return params
            }

            // Adds the ApiKey header that this screen attaches to both of its StringRequest calls.
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }

        // Allows 90000 ms for the first attempt, with Volley's default retry count and backoff
        // multiplier; the category lookup uses 35000 ms.
        request.retryPolicy = DefaultRetryPolicy(
            90000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(request)
    }

    /**
     * True only for countryId 2 or 5; it decides whether the second-language rows are shown and
     * required.
     */
    private val isBDCountry: Boolean
        get() {
            return user.countryId == 2 || user.countryId == 5
        }

    /**
     * Checks fields top to bottom and stops at the first failure, which gets the error text and
     * focus, so only one error shows at a time.
     */
    private fun validateInputField(): Boolean {
        val outletName = Utils.getText(binding.edtName)
        if (outletName.isEmpty()) {
            binding.edtName.error = "Enter Outlet Name"
            requestFocus(binding.edtName)
            return false
        }

        if (isBDCountry) {
            val outletNameBn = Utils.getText(binding.edtOutletNameBn)
            if (outletNameBn.isEmpty()) {
                binding.edtOutletNameBn.error = "Enter Shop Name"
                requestFocus(binding.edtOutletNameBn)
                return false
            }
        }

        val ownerName = Utils.getText(binding.edtOwnerName)
        if (ownerName.isEmpty()) {
            binding.edtOwnerName.error = "Enter Owner Name"
            requestFocus(binding.edtOwnerName)
            return false
        }

        /*MOBILE NUMBER VALIDATION*/
        val mobileText = Utils.getText(binding.edtMobile)
        // Only length is checked: "12345" (5 characters) is rejected and "0501234" (7 characters)
        // passes, with no check on which characters are used.
        if (mobileText.length < 7) {
            binding.edtMobile.error = "Enter Correct Mobile No"
            requestFocus(binding.edtMobile)
            return false
        }

        val address = Utils.getText(binding.edtAddress)
        if (address.isEmpty()) {
            binding.edtAddress.error = "Enter Address"
            requestFocus(binding.edtAddress)
            return false
        }

        if (isBDCountry) {
            val shopAddressBn = Utils.getText(binding.edtAddressBn)
            if (shopAddressBn.isEmpty()) {
                binding.edtAddressBn.error = "Enter Shop Address"
                requestFocus(binding.edtAddressBn)
                return false
            }
        }
        return true
    }

    /**
     * The soft keyboard is forced visible only when the view actually took focus.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS
        )
    }

    /**
     * Returns true only when all six listed permissions are granted; any single denial makes it
     * false.
     */
    fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET)
        val result1 =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE)
        val result2 =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val result3 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val result4 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val result5 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED &&
                result3 == PackageManager.PERMISSION_GRANTED &&
                result4 == PackageManager.PERMISSION_GRANTED &&
                result5 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Any RESULT_OK with a non-null data uri is treated as a new outlet photo, whatever the
     * request code. A RESULT_OK with null data would throw at the !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val uri = data!!.data
            if (uri != null) {
                // The uri's path is used directly as a file path, so the result is expected to be
                // a file uri.
                val file = File(uri.path)
                imagePath = file.absolutePath
                Glide.with(this)
                    .load(uri)
                    .into(binding.OutletImage)
                // The file is resized in place before submit() saves it, and the server path takes
                // the dated folder plus the file name.
                SSImage(this).resize(imagePath)
                imageServerPath = folderName + "/" + file.name
            }
        }
    }

    /**
     * Loads the nationality choices for the user's country and, if the outlet already has one,
     * selects it.
     */
    private fun countryResponse() {
        if (!user.isConnectedToInternet) {
            Utils.showToast(this, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(this)
        // Only countryArrayList is cleared here; the name and id lists keep appending.
        countryArrayList.clear()
        val url = user.appCountry.appUrl + "api/v1/countryList"
        val request = volleyHelper.getData(
            url,
            object : HashMap<String?, String?>() {
                init {
                    put("country_id", "" + user.countryId)
                }
            },
            { response: String? ->
                DialogManager.hideProgressDialog()
                try {
                    val jsonObject = JSONObject(response)
                    val receiveData = jsonObject.getJSONObject("receive_data")
                    val jsonArray = receiveData.getJSONArray("data")
                    // Each entry's cont_name and id are appended to three lists at the same index,
                    // keeping spinner positions aligned with ids.
                    for (i in 0 until jsonArray.length()) {
                        val countryObject = jsonArray.getJSONObject(i)
                        val country = Country()
                        country.name = countryObject.getString("cont_name")
                        country.id = countryObject.getInt("id")
                        countryArrayList.add(country)
                        countryNameList.add(country.name)
                        countryIdList.add(country.id)
                    }

                    binding.spnNationality.setItem(countryNameList)
                    binding.spnNationality.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Both selected fields are updated together from the same index, so
                            // submit() sends the id that matches the shown name.
                            selectedNationalityName = countryNameList[position]
                            selectedNationalityId = countryIdList[position]
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                    })
                    // The stored nationalityId is compared as a string with each country id, e.g.
                    // "7" matches id 7. Setting the selection and the fields directly keeps them
                    // right even if no selection callback fires.
                    if (!(outlet?.nationalityId.isNullOrEmpty())) {
                        for (i in 0 until countryArrayList.size) {
                            val id = countryArrayList[i].id.toString()
                            if (id == outlet?.nationalityId) {
                                selectedNationalityName = countryArrayList[i].name
                                selectedNationalityId = countryArrayList[i].id
                                binding.spnNationality.setSelection(i)
                                break
                            }
                        }
                    }
                } catch (ignored: JSONException) {
                    Utils.showToast(this@EditOutletActivity, "Could not load nationality list")
                }
            }) { error ->
            DialogManager.hideProgressDialog()
            Utils.showToast(this, error.message)
        }
        sharedQueue().add(request)
    }

    /**
     * Loads shop categories for the user's country with a POST carrying country_id, expecting a
     * top-level JSON array of Category_Code/Category_Name objects.
     */
    private fun fetchCategories() {
        if (!user.isConnectedToInternet) {
            Utils.showToast(this, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(this)
        shopCatIds.clear()
        Shop_Category_Name.clear()
        val queue = sharedQueue()
        val url = user.appCountry.appUrl + Ulr_SP_Shop_Category
        val request: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response: String? ->
                Log.e("fetchCategories", "fetchCategories: " + response)
                DialogManager.hideProgressDialog()
                try {
                    // prepareCategory() runs once per parsed item, so the spinner is rebuilt after
                    // each item and the last run sees the full list. selectedShopCatId is reset to
                    // "" before each run, unless the outlet's code is found again.
                    val array = JSONArray(response)
                    for (i in 0 until array.length()) {
                        val category = array.getJSONObject(i)
                        shopCatIds.add(category.getString("Category_Code"))
                        Shop_Category_Name.add(category.getString("Category_Name"))
                        selectedShopCatId = ""
                        prepareCategory()
                    }
                } catch (e: JSONException) {
                    Log.e("fetchCategories", "error1: " + e.localizedMessage)
                    DialogManager.hideProgressDialog()
                }
            },
            Response.ErrorListener { error: VolleyError ->
                Log.e("fetchCategories", "error2: " + error.localizedMessage)
                DialogManager.hideProgressDialog()
                Utils.showToast(this@EditOutletActivity, error.message)
            }) {
            // Sends the user's countryId as the only form parameter.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["country_id"] = "" + user.countryId
                Log.e("fetchCategories", "params: " + params)
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }
        }
        request.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(request)
    }

    /**
     * Binds the category names to the spinner and maps each chosen position back to its code
     * through shopCatIds.
     */
    fun prepareCategory() {
        if (!user.isConnectedToInternet) {
            Utils.showToast(this@EditOutletActivity, "Please connect to internet first")
            return
        }
        binding.spnCategory.setItem(Shop_Category_Name)
        binding.spnCategory.setOnItemSelectedListener(object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                selectedShopCatId = shopCatIds[position]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
        // Codes are compared as strings with the outlet's shopCategoryId; the first match is
        // selected and stored.
        if (!(outlet?.shopCategoryId.isNullOrEmpty())) {
            for (i in shopCatIds.indices) {
                val code = shopCatIds[i]
                if (code == outlet?.shopCategoryId) {
                    binding.spnCategory.setSelection(i)
                    selectedShopCatId = shopCatIds[i]
                    break
                }
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1
        @JvmStatic
        fun start(context: Context, outlet: Outlet) {
            val intent = Intent(context, EditOutletActivity::class.java)
            intent.putExtra("data", outlet.toJson())
            context.startActivity(intent)
        }
    }
}
