/*
 * Runs a form for entering one new outlet and sending it to the server as one POST. Location comes
 * in through a chain of spinners: district, then thana, then ward, then market. Each selection
 * fetches the next level's list over Volley. All requests share one lazily created queue.
 * Category, nationality, payment type, a camera photo and the live GPS fix fill in the rest.
 * Spinner listeners write into nullable fields; validateInputField and submit read them later.
 * init must run after the binding exists, and it builds every list and listener the rest of the
 * code depends on.
 */
package com.ralleria.wheel.outletManagementUAE

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Country
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.dataStore.SyncUtils
import com.ralleria.wheel.databinding.FragmentOutletEntryUaeBinding
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.orderUAE.model.Outlet
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Lifecycle order matters here. onCreateView sets binding, onViewCreated runs init, and onResume
 * then reads the map-location preference that init has just reset.
 */
class OutletEntryUaeFragment : Fragment() {
    companion object {
        /**
         * Request code passed to requestPermissions; onRequestPermissionsResult only reacts when
         * the same value comes back.
         */
        private const val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1
        /**
         * Lives in the companion, so the value is shared by every instance of this fragment.
         * onResume overwrites it on each resume.
         */
        private var Get_Map_Location: String = ""
    }

    /**
     * Set in onCreateView and never reset in this class. Every binding!! below depends on it,
     * including the ones inside network callbacks that run later.
     */
    private var binding: FragmentOutletEntryUaeBinding? = null
    /**
     * Opened in init under "App_settings". onResume and the thana and ward listeners use it, and
     * they all run after init.
     */
    private var appData: SharedPreferences? = null
    private var dataAdapter: ArrayAdapter<*>? = null
    /**
     * Relative paths; each request prefixes them with user.appCountry.appUrl to form the full URL.
     */
    private val Ulr_SP_Shop_Category = "api/v2/OrderModuleData/outletCategory"
    private val Ulr_Open_OutLet_Submit = "api/v2/OrderModuleDataUAE/outletSave"
    private var orderDao: OrderDao? = null
    /**
     * Last fix from the GPS observer in init. submitForm refuses to send while this is still null.
     */
    private var myLocation: Location? = null
    /**
     * Set by onActivityResult after a photo is taken and cleared by clearField. validateInputField
     * rejects the form while it is null.
     */
    private var picFile: File? = null
    /**
     * Computed in submit as folderName + "/" + the photo's file name, then sent as Outlet_Image.
     */
    private var picPathServer: String? = null
    /**
     * Built in init as user.imageFolder followed by "/outlet/" and the current date from
     * SSCalendar.
     */
    private var folderName: String? = null
    internal val user: User by lazy { User(context) }
    /**
     * Each level keeps two parallel lists, codes and names, where entry i of one pairs with entry
     * i of the other. A spinner position indexes both lists, so they must always be filled and
     * cleared together. The same applies to the thana, ward, market, category and country pairs
     * below.
     */
    private val districtCodes: MutableList<String> = ArrayList()
    private val districtNames: MutableList<String> = ArrayList()
    private var district_name: String? = null
    private var district_code: String? = null
    private val thanaCodes: MutableList<String> = ArrayList()
    private val thanaNames: MutableList<String> = ArrayList()
    private var thana_name: String? = null
    private var thana_code: String? = null
    private val wardCodes: MutableList<String> = ArrayList()
    private val wardNames: MutableList<String> = ArrayList()
    private var ward_name: String? = null
    private var ward_code: String? = null
    private val marketNames: MutableList<String> = ArrayList()
    /**
     * Null means no market has been picked. It is reset whenever district, thana or ward changes,
     * and validateInputField refuses the form while it is null.
     */
    private var marketName: String? = null
    private val marketIds: MutableList<String> = ArrayList()
    /**
     * Becomes the prefix of the generated outlet code in submit and is also sent as Market_ID.
     */
    private var selectedMarketId: String? = null
    private val Shop_Category_Name: MutableList<String> = ArrayList()
    private val shopCatIds: MutableList<String> = ArrayList()
    /**
     * Set to "" each time the categories load and replaced by a code when the user picks a
     * category. Utils.isNullEmpty on it gates validation.
     */
    private var selectedShopCatId: String? = null
    /**
     * Stays null until the payment spinner reports a selection; validateInputField requires it to
     * be set.
     */
    private var selectedPaymentTypeId: Int? = null
    private val paymentTypes: MutableList<String> = ArrayList()
    /**
     * "latitude,longitude" text from the last GPS fix, sent as Location.
     */
    private var locationString: String? = null
    /**
     * Holds "Yes" or "No". submit converts it to 1 or 0 on the Outlet object and back to
     * "Yes"/"No" for the request.
     */
    private var shopRefrigerator: String? = null
    private var shopSigning: String? = null
    /**
     * Filled by the nationality spinner listener set up in countryResponse and sent as
     * national_id.
     */
    private var selectedNationalityId: Int? = null
    private var selectedNationalityName: String? = null
    /**
     * Builds the country-list request in countryResponse; the request then joins the shared queue.
     */
    var volleyHelper: VolleyHelper = VolleyHelper()
    /**
     * countryNameList and countryIdList run parallel, so a spinner position in one matches the
     * same position in the other. countryArrayList keeps the Country objects themselves.
     */
    var countryArrayList: ArrayList<Country> = ArrayList()
    var countryNameList: ArrayList<String> = ArrayList()
    var countryIdList: ArrayList<Int> = ArrayList()
    /**
     * Created on first use by sharedQueue and stopped and dropped in onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentOutletEntryUaeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the observer in init needs
        // viewLifecycleOwner, which exists only once the view is created.
        init()
    }

    override fun onResume() {
        super.onResume()
        // init cleared this key to "". Any non-empty value must therefore have been written by
        // another screen after this one opened.
        Get_Map_Location = appData!!.getString("ComesFrom_Entry_send", "").toString()
        // An empty value means nothing new arrived, so the GPS text already shown stays in place.
        if (!Get_Map_Location.equals("", ignoreCase = true)) {
            binding!!.tvLocation.setText(Get_Map_Location)
        }
    }

    override fun onDestroy() {
        // stop() halts the queue's dispatchers, so requests still waiting are not sent once the
        // fragment is gone.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun sharedQueue(): RequestQueue {
        // Returns the existing queue or creates one and stores it. Building it on the application
        // context keeps the queue from holding a reference to the Activity.
        return requestQueue
            ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }
    }

    @SuppressLint("SetTextI18n")
    fun init() {
        appData = requireContext().getSharedPreferences("App_settings", Context.MODE_PRIVATE)
        orderDao = OrderDao(context)
        // For example, an imageFolder of "/pics" gives "/pics/outlet/" followed by the current
        // date string.
        folderName = "/outlet/" + SSCalendar.getCurrentDate()
        folderName = user.imageFolder.toString() + folderName
        // Resets both map-location keys before onResume reads them, so a value left over from an
        // earlier visit never replaces the GPS text.
        var editor = appData?.edit()
        editor?.putString("ComesFrom_Entry", "")
        editor?.putString("ComesFrom_Entry_send", "")
        // commit writes synchronously, so the cleared values are stored before this method
        // returns.
        editor?.commit()

        // Starts as "No" to match the unchecked box; the listener below switches it on each
        // toggle.
        shopRefrigerator = "No"
        // Starts the nationality list request; its callback binds spnNationality.
        countryResponse()

        binding!!.checkBoxRefrigerator.setOnCheckedChangeListener { buttonView, isChecked ->
            shopRefrigerator = if (isChecked) "Yes" else "No"
        }
        shopSigning = "No"
        // One Calendar shared by the date listener and the click handler. The picker therefore
        // reopens on the date chosen last, not on today.
        val myCalendar = Calendar.getInstance()
        val dpr =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                myCalendar[Calendar.YEAR] = year
                // DatePickerDialog reports months from zero, and Calendar.MONTH also counts from
                // zero, so the value is stored without adjustment.
                myCalendar[Calendar.MONTH] = month
                myCalendar[Calendar.DAY_OF_MONTH] = day
                val myFormat = "yyyy-MM-dd"
                // Locale.US keeps the digits ASCII whatever the device locale. The pattern pads
                // month and day to two digits.
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                binding!!.edtTlcExpiryDate.setText(sdf.format(myCalendar.time))
            }
        // The field shows today's date from SSCalendar before any pick; myCalendar also starts at
        // the current moment.
        binding!!.edtTlcExpiryDate.setText(SSCalendar.getCurrentDate())

        binding!!.edtTlcExpiryDate.setOnClickListener {
            val year = myCalendar.get(Calendar.YEAR)
            val month = myCalendar.get(Calendar.MONTH)
            val day = myCalendar.get(Calendar.DAY_OF_MONTH)
            // Opens the picker on whatever date myCalendar holds right now.
            val datePickerDialog = DatePickerDialog(requireContext(), dpr, year, month, day)
            datePickerDialog.show()
        }

        // For the countries isBDCountry accepts, the extra Bn name and address fields are shown.
        // validateInputField makes them required under the same test.
        if (isBDCountry()) {
            binding!!.layOutletAddrBd.visibility = View.VISIBLE
            binding!!.layOutletBd.visibility = View.VISIBLE
        } else {
            binding!!.layOutletAddrBd.visibility = View.GONE
            binding!!.layOutletBd.visibility = View.GONE
        }

        binding!!.checkBoxSining.setOnCheckedChangeListener { buttonView, isChecked ->
            shopSigning = if (isChecked) "Yes" else "No"
        }


        binding!!.btnSubmit.setOnClickListener {
            submitForm()
        }

        // Placeholder shown until fetchOpenOutletCount returns and writes the server count.
        binding!!.btnCount.setText("0")
        binding!!.btnReport.setOnClickListener {
            val intent = Intent(context, NewOutletQtyReport::class.java)
            startActivity(intent)
        }


        // A tap on the image view opens the camera; the result comes back in onActivityResult with
        // request code 34.
        binding!!.OutletImage.setOnClickListener {
            openCamera()
        }

        // The try only covers starting the requests. Their callbacks run later on the queue's
        // delivery thread, outside this block.
        try {
            fetchCategories()
            fetchOpenOutletCount()

            // The market id starts as the non-empty "0"; validateInputField still refuses the form
            // until a market is picked, because marketName stays null until then.
            selectedMarketId = "0"

            // Starts the location chain. The district spinner listener fetches thanas, the thana
            // listener fetches wards, and the ward listener fetches markets.
            fetchDistrict()

            // Runs inside the try after the network calls are queued. It has no network
            // dependency, so the payment spinner is ready immediately.
            preparePaymentTypes()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runtime permission requests exist only from Android M onward; older versions grant them
        // at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission()
            }
        }
        // Each fix posted to currentLocation reaches the observer below. Observing with
        // viewLifecycleOwner stops the updates when the view is destroyed.
        GPSTrackingService.start(requireContext(), false)
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner, Observer { location ->

            locationString = location.latitude.toString() + "," + location.longitude
            val geoAddress: String? =
                user.getCompleteAddressString(location.latitude, location.longitude)
            binding!!.tvLocation.setText(locationString)
            // The geocoded address is trimmed before display and can be copied into the address
            // field with the copy button.
            binding!!.tvGeoAddress.setText(geoAddress!!.trim())
            myLocation = location
        })
        binding!!.ivCopyGeoAddress.setOnClickListener {
            val address = binding!!.tvGeoAddress.text.toString()
            // Copies the displayed geocoded address into the editable address field, which is what
            // gets submitted.
            binding!!.edtAddress.setText(address)
        }
    }

    /**
     * The list order fixes the spinner positions, and the listener maps positions to ids.
     * Reordering or inserting labels here changes which id is sent as p_type.
     */
    private fun preparePaymentTypes() {
        paymentTypes.clear()
        paymentTypes.add("OT Credit")
        paymentTypes.add("OT Cash")
        paymentTypes.add("GT Credit")
        paymentTypes.add("GT Cash")

        binding!!.spnPaymentType.setItem(paymentTypes)

        binding!!.spnPaymentType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                // Positions 0 to 3 map to ids 70, 50, 30 and 20 in that order. For example,
                // choosing the third label, "GT Credit", sets 30.
                when (position) {
                    0 -> selectedPaymentTypeId = 70
                    1 -> selectedPaymentTypeId = 50
                    2 -> selectedPaymentTypeId = 30
                    3 -> selectedPaymentTypeId = 20
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
    }

    /**
     * Posts SR_ID and country_id and expects a JSON array. The value shown on btnCount comes from
     * the Open_Outlet_Qty field of the last element.
     */
    private fun fetchOpenOutletCount() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        // One request queue is shared by all calls of this fragment.
        val queue = sharedQueue()

        val Url_Open_OutLet_Count = user.appCountry.appUrl + "api/v2/OrderModuleData/RFLOpenOutletCount"

        val stringRequest: StringRequest = object :
            StringRequest(Method.POST, Url_Open_OutLet_Count, Response.Listener { response ->

                DialogManager.hideProgressDialog()

                try {
                    var Open_Outlet_Qty = ""
                    val dataArray = JSONArray(response)
                    if (dataArray.length() > 0) {
                        // Every element overwrites Open_Outlet_Qty. For example,
                        // [{"Open_Outlet_Qty":"3"},{"Open_Outlet_Qty":"5"}] displays "5".
                        for (i in 0 until dataArray.length()) {
                            val menuObject = dataArray.getJSONObject(i)
                            Open_Outlet_Qty = menuObject.getString("Open_Outlet_Qty")
                        }
                        binding!!.btnCount.text = Open_Outlet_Qty
                    } else {
                        binding!!.btnCount.text = "0"
                        Toast.makeText(context, "No Data Found!", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    // A parse failure is only logged; the count on the button keeps its previous
                    // value.
                    Log.d("Response Data Status:", e.localizedMessage!!)
                }
            }, Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                Utils.showToast(context, error.message)
            }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                // Every request in this class sends the same ApiKey header.
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The "" + prefix turns the numeric user fields into strings for the form map.
                params["SR_ID"] = "" + user.empId
                params["country_id"] = "" + user.countryId
                return params
            }
        }
        // The timeout is 35 seconds with one retry. A backoff multiplier of 1.0 gives the retry
        // the same 35-second timeout.
        stringRequest.retryPolicy = DefaultRetryPolicy(35000, 1, 1.0f)
        queue.add(stringRequest)
    }


    private fun openCamera() {
        // Camera only, no gallery. Request code 34 must match the check in onActivityResult.
        ImagePicker.with(this)
            .cameraOnly()
            .start(34)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 34 is handled; a cancelled capture leaves
        // picFile as it was.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data!!.data
            if (uri != null) {
                // The URI's path is wrapped as a File. submit later uses its absolute path and its
                // name to build the server path.
                picFile = File(uri.path)
                Glide.with(this)
                    .load(uri)
                    .into(binding!!.OutletImage)
                val ssImage = SSImage(context)
                // The same path is handed to SSImage.resize after the preview is loaded.
                ssImage.resize(uri.path)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun clearField() {
        SyncUtils.TriggerRefresh()
        binding!!.edtName.setText("")
        binding!!.edtOutletNameBn.setText("")
        binding!!.edtOwnerName.setText("")
        binding!!.edtMobile2.setText("")
        binding!!.edtAddress.setText("")
        binding!!.edtAddressBn.setText("")
        // Unchecking fires the checkbox listeners, which already set "No". The explicit
        // assignments below give the same result even if no listener fires.
        binding!!.checkBoxRefrigerator.isChecked = false
        binding!!.checkBoxSining.isChecked = false
        binding!!.OutletImage.setImageResource(R.drawable.camera)
        shopRefrigerator = "No"
        shopSigning = "No"
        // Setting picFile to null makes the next validation ask for a new photo before another
        // submit.
        picFile = null
        fetchOpenOutletCount()
    }

    /**
     * True only for country ids 2 and 5. The same test controls whether the Bn layouts are visible
     * and whether their fields are required.
     */
    private fun isBDCountry(): Boolean {
        return user.countryId == 2 || user.countryId == 5
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false. For
     * example, with the name filled and the owner empty, only the owner field gets an error. The
     * photo and payment type are checked last.
     */
    private fun validateInputField(): Boolean {
        // marketName stays null until a market is picked in the current ward, so changing
        // district, thana or ward brings this message back.
        if (Utils.isNullEmpty(this.selectedShopCatId) || Utils.isNullEmpty(this.selectedMarketId) || marketName == null) {
            Utils.showToast(context, "Please select thana, ward, market and shop category")
            return false
        } else if (Utils.getText(binding!!.edtName).length == 0) {
            binding!!.edtName.error = "Enter Outlet Name"
            requestFocus(binding!!.edtName)
            return false
        } else if (isBDCountry() && Utils.getText(binding!!.edtOutletNameBn).length == 0) {
            binding!!.edtOutletNameBn.error = "Enter Outlet Name"
            requestFocus(binding!!.edtOutletNameBn)
            return false
        } else if (Utils.getText(binding!!.edtOwnerName).length == 0) {
            binding!!.edtOwnerName.error = "Enter Owner Name"
            requestFocus(binding!!.edtOwnerName)
            return false
        } else if (Utils.getText(binding!!.edtTRN).length == 0) {
            DialogManager.hideProgressDialog()
            binding!!.edtTRN.error = "Enter Vat Transacton No"
            requestFocus(binding!!.edtTRN)
            return false
        } else if (Utils.getText(binding!!.edtMobile2).length == 0) {
            binding!!.edtMobile2.error = "Enter Mobile No"
            requestFocus(binding!!.edtMobile2)
            return false
        } else if (Utils.getText(binding!!.edtMobile2).length < 7) {
            binding!!.edtMobile2.error = "Enter Correct Mobile No"
            requestFocus(binding!!.edtMobile2)
            return false
        } else if (Utils.getText(binding!!.edtAddress).length == 0) {
            binding!!.edtAddress.error = "Enter Address"
            requestFocus(binding!!.edtAddress)
            return false
        } else if (isBDCountry() && Utils.getText(binding!!.edtAddressBn).length == 0) {
            binding!!.edtAddressBn.error = "Enter Address"
            requestFocus(binding!!.edtAddressBn)
            return false
        } else {
            if (picFile == null) {
                Utils.showToast(context, "Please take a picture first")
                return false
            }
            if (this.selectedPaymentTypeId == null) {
                Utils.showToast(context, "Please select payment type!!")
                return false
            }
        }
        return true
    }

    /**
     * If the view accepts focus, the soft keyboard is forced visible so the user can fix the
     * flagged field right away.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Asks for all six permissions in one call. onRequestPermissionsResult reads the results by
     * index in this same order.
     */
    fun requestPermission() {
        ActivityCompat.requestPermissions(
            activity!!, arrayOf(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Indexes 0 to 5 map to internet, network state, fine location, camera, read storage and
        // write storage, as listed in requestPermission. A single denial produces one toast.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS && grantResults.size > 0) {
            val permissionInternet = grantResults[0] == PackageManager.PERMISSION_GRANTED
            val permissionActivityState = grantResults[1] == PackageManager.PERMISSION_GRANTED
            val permisionAccessLocation = grantResults[2] == PackageManager.PERMISSION_GRANTED
            val permissionCamera = grantResults[3] == PackageManager.PERMISSION_GRANTED
            val permissionReadStroage = grantResults[4] == PackageManager.PERMISSION_GRANTED
            val permissionWriteStore = grantResults[5] == PackageManager.PERMISSION_GRANTED
            if (!(permissionInternet && permissionActivityState && permisionAccessLocation && permissionCamera && permissionReadStroage && permissionWriteStore)) {
                Utils.showToast(context, "Permission Denied")
            }
        }
    }

    /**
     * Returns true only if all six permissions are granted. If any one is missing, init requests
     * all six again.
     */
    fun checkPermission(): Boolean {
        val resultInternet =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.INTERNET)
        val resultNetworkState =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_NETWORK_STATE
            )
        val resultLocation =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        val resultCamera =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        val resultReadSet =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        val resultWriteStotage =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        return resultInternet == PackageManager.PERMISSION_GRANTED && resultNetworkState == PackageManager.PERMISSION_GRANTED && resultLocation == PackageManager.PERMISSION_GRANTED && resultCamera == PackageManager.PERMISSION_GRANTED && resultReadSet == PackageManager.PERMISSION_GRANTED && resultWriteStotage == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Clears both category lists before the request, so a repeated call starts from empty. It
     * posts only country_id.
     */
    private fun fetchCategories() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        shopCatIds.clear()
        Shop_Category_Name.clear()

        val queue = sharedQueue()
        val url = user.appCountry.appUrl + Ulr_SP_Shop_Category
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->

                DialogManager.hideProgressDialog()

                try {
                    val dataArray = JSONArray(response)
                    // Each row appends a code and name in the same order. The selection is reset
                    // and the spinner is rebuilt on every row, so the final pass binds the full
                    // list.
                    for (i in 0 until dataArray.length()) {
                        val menuObject = dataArray.getJSONObject(i)
                        shopCatIds.add(menuObject.getString("Category_Code"))
                        Shop_Category_Name.add(menuObject.getString("Category_Name"))
                        selectedShopCatId = ""
                        prepareCategory()
                    }
                } catch (e: JSONException) {
                    // On a parse failure the dialog is already hidden and the lists keep whatever
                    // rows were parsed before the error.
                    Log.d("Response Data Status:", e.localizedMessage!!)
                }
            }, Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                Utils.showToast(context, error.message)
            }) {

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["country_id"] = "" + user.countryId
                return params
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(35000, 1, 1.0f)
        queue.add(stringRequest)
    }

    /**
     * Also hides the progress dialog that fetchCategories opened. The spinner's position then
     * indexes shopCatIds, which was filled in step with Shop_Category_Name.
     */
    fun prepareCategory() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.hideProgressDialog()

        binding!!.spnCategory.setItem(Shop_Category_Name)
        binding!!.spnCategory.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                // Only the code is stored; validateInputField checks it is non-empty.
                selectedShopCatId = shopCatIds[position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Sends aemp_id and country_id. A non-empty reply refills the district lists; an empty one
     * clears every lower level and rebinds all four spinners, so no entries from an earlier load
     * remain selectable.
     */
    private fun fetchDistrict() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        val queue = sharedQueue()
        val url = user.appCountry.appUrl + "api/v2/orderModuleData/govDistrict"
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->
                DialogManager.hideProgressDialog()
                try {
                    // The lists are cleared inside the success handler, so repeated loads replace
                    // the entries rather than add to them.
                    districtCodes.clear()
                    districtNames.clear()
                    val dataArray = JSONArray(response)
                    if (dataArray.length() > 0) {
                        for (i in 0 until dataArray.length()) {
                            val menuObject = dataArray.getJSONObject(i)
                            districtCodes.add(menuObject.getString("district_code"))
                            districtNames.add(menuObject.getString("district_name"))
                        }
                        prepareDistrictSpn()
                    } else {
                        thanaCodes.clear()
                        thanaNames.clear()
                        wardCodes.clear()
                        wardNames.clear()
                        marketIds.clear()
                        marketNames.clear()
                        Utils.showToast(context, "District Data Not Found")
                        prepareDistrictSpn()
                        prepareThanaSpn()
                        prepareWardSpn()
                        prepareMarketSpn()
                    }
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage!!)
                }
            }, Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
            }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["ApiKey"] = "YOUR_API_KEY"
                    return headers
                }

                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["aemp_id"] = "" + user.empId
                    params["country_id"] = "" + user.countryId
                    return params
                }
            }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(35000, 1, 1.0f))
        queue.add(stringRequest)
    }

    /**
     * The parameter shadows the district_code field. It defaults to "", and prepareDistrictSpn
     * passes the selected code.
     */
    private fun fetchThana(district_code: String? = "") {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        val queue = sharedQueue()
        val url = user.appCountry.appUrl + "api/v2/orderModuleData/govThana"
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->
                Log.e("Rs_Ulr_thana res ", response)
                try {
                    thanaCodes.clear()
                    thanaNames.clear()
                    val dataArray = JSONArray(response)
                    binding!!.spnThan.show()
                    // A non-empty reply rebinds the thana spinner. An empty one also clears and
                    // rebinds ward and market, since those belong to the previous district.
                    if (dataArray.length() > 0) {
                        for (i in 0 until dataArray.length()) {
                            val menuObject = dataArray.getJSONObject(i)
                            thanaCodes.add(menuObject.getString("Thana_Code"))
                            thanaNames.add(menuObject.getString("Thana_Name"))
                        }
                        prepareThanaSpn()
                    } else {
                        thanaCodes.clear()
                        thanaNames.clear()
                        wardCodes.clear()
                        wardNames.clear()
                        marketIds.clear()
                        marketNames.clear()
                        Utils.showToast(context, "Thana Data Not Found")
                        prepareThanaSpn()
                        prepareWardSpn()
                        prepareMarketSpn()
                    }
                    // The dialog is hidden here, after the lists are bound, and also in the catch
                    // and error branches.
                    DialogManager.hideProgressDialog()
                } catch (e: JSONException) {
                    Log.e("Rs_Ulr_thana", "Error: " + e.localizedMessage)
                    DialogManager.hideProgressDialog()
                }
            }, Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
            }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["ApiKey"] = "YOUR_API_KEY"
                    return headers
                }

                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // The value comes from this call's argument, not from the field of the same
                    // name.
                    params["send_district_code"] = district_code!!
                    params["emp_id"] = user.empId.toString()
                    params["country_id"] = "" + user.countryId
                    return params
                }
            }
        stringRequest.retryPolicy = DefaultRetryPolicy(35000, 1, 1.0f)
        queue.add(stringRequest)
    }

    /**
     * Picking a district stores its name and code, requests its thanas, and sets marketName to
     * null. Validation then fails until a market is chosen again.
     */
    fun prepareDistrictSpn() {
        binding!!.spnDistrict.setItem(districtNames)
        binding!!.spnDistrict.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                district_name = districtNames[position]
                district_code = districtCodes[position]
                fetchThana(district_code)
                marketName = null
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    fun prepareThanaSpn() {
        binding!!.spnThan.setItem(thanaNames)
        binding!!.spnThan.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {

                // The same position indexes both thana lists, which fetchThana fills together.
                thana_name = thanaNames[position]
                thana_code = thanaCodes[position]
                fetchWards(thana_code)
                marketName = null

                // The chosen thana is also saved in preferences under Thana_Code_Send and
                // Thana_Name_Send, alongside the in-memory fields.
                val editor = appData!!.edit()
                editor.putString("Thana_Code_Send", thana_code)
                editor.putString("Thana_Name_Send", thana_name)
                editor.commit()
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Sends send_thana_code and country_id. An empty reply clears wards and markets and rebinds
     * both spinners.
     */
    private fun fetchWards(thana_code: String?) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        val queue = sharedQueue()
        val url = user.appCountry.appUrl + "api/v2/orderModuleData/govWard"

        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->

                DialogManager.hideProgressDialog()

                try {
                    wardCodes.clear()
                    wardNames.clear()
                    val dataArray = JSONArray(response)
                    if (dataArray.length() > 0) {
                        for (i in 0 until dataArray.length()) {
                            val menuObject = dataArray.getJSONObject(i)
                            wardCodes.add(menuObject.getString("ward_code"))
                            wardNames.add(menuObject.getString("ward_name"))
                        }
                        prepareWardSpn()
                    } else {
                        wardCodes.clear()
                        wardNames.clear()
                        Utils.showToast(context, "Ward Data Not Found")
                        marketIds.clear()
                        marketNames.clear()
                        prepareWardSpn()
                        prepareMarketSpn()
                    }
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage!!)
                }
            }, Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                Utils.showToast(context, error.message)
            }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["ApiKey"] = "YOUR_API_KEY"
                    return headers
                }

                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["send_thana_code"] = thana_code!!
                    params["country_id"] = "" + user.countryId
                    return params
                }
            }
        stringRequest.retryPolicy = DefaultRetryPolicy(35000, 1, 1.0f)
        queue.add(stringRequest)
    }

    /**
     * Picking a ward saves it in preferences and in the fields. It then empties the market lists
     * before fetchMarkets, because fetchMarkets only appends.
     */
    fun prepareWardSpn() {
        binding!!.spnWard.setItem(wardNames)
        binding!!.spnWard.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                pos: Int,
                id: Long
            ) {

                ward_name = wardNames[pos]
                ward_code = wardCodes[pos]

                val editor = appData!!.edit()
                editor.putString("Ward_Code_Send", ward_code)
                editor.putString("Ward_Name_Send", ward_name)
                editor.commit()

                // Without this clear, a second ward selection would append its markets after the
                // previous ward's, and positions would point at the wrong entries.
                marketIds.clear()
                marketNames.clear()
                marketName = null
                fetchMarkets(ward_code)
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Appends the returned markets to marketIds and marketNames without clearing them first, so
     * callers must empty both lists beforehand.
     */
    private fun fetchMarkets(ward_code: String?) {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        val queue = sharedQueue()
        val Ulr_SP_Market = user.appCountry.appUrl + "api/v2/orderModuleData/market"
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, Ulr_SP_Market, Response.Listener { response ->

                DialogManager.hideProgressDialog()

                try {
                    val dataArray = JSONArray(response)
                    if (dataArray.length() > 0) {
                        for (i in 0 until dataArray.length()) {
                            val menuObject = dataArray.getJSONObject(i)
                            marketIds.add(menuObject.getString("market_id"))
                            marketNames.add(menuObject.getString("market_name"))
                        }
                        prepareMarketSpn()
                    } else {
                        Utils.showToast(context, "Markets Data Not Found")
                        marketIds.clear()
                        marketNames.clear()
                        prepareMarketSpn()
                    }
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage!!)
                }
            }, Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                Utils.showToast(context, error.message)
            }) {

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["ApiKey"] = "YOUR_API_KEY"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // The server expects the ward code under the key Ward_Code_Send, the same name
                // used for the preference.
                params["Ward_Code_Send"] = ward_code!!
                params["country_id"] = "" + user.countryId
                return params
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(35000, 1, 1.0f)
        queue.add(stringRequest)
    }

    /**
     * Selecting a market sets both values validateInputField checks, marketName and
     * selectedMarketId, from the same position.
     */
    fun prepareMarketSpn() {
        binding!!.spnMarket.setItem(marketNames)
        binding!!.spnMarket.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                pos: Int,
                id: Long
            ) {
                marketName = marketNames[pos]
                selectedMarketId = marketIds[pos]
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * The location check comes first, so a missing GPS fix is reported before any field errors are
     * shown.
     */
    private fun submitForm() {
        if (myLocation == null) {
            Utils.showToast(context, "Location not found, please try again later")
            return
        }
        if (!validateInputField()) {
            return
        }
        submit()
    }

    /**
     * Builds an outlet code, saves the photo into folderName, and copies the form into a map. The
     * map goes inside a one-element JSON array, which is sent as the form field
     * data_Open_New_Outlet.
     */
    fun submit() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        // Outlet code: market id followed by the last four digits of the current nano time
        var nanoTime = System.nanoTime().toString() + ""
        // Keeps the last four characters. For example, a nanoTime of "123456789012" gives "9012",
        // and with market id "41" the code becomes "419012".
        nanoTime = nanoTime.substring(nanoTime.length - 4, nanoTime.length)
        val outletCode = selectedMarketId + nanoTime

        val contentResolver = requireContext().contentResolver
        val imageModel = ImageModel(contentResolver)
        // The photo is handed to ImageModel together with the target folder. picPathServer below
        // is built from the same folderName and file name.
        imageModel.saveImage(picFile!!.absolutePath, folderName)
        picPathServer = folderName + "/" + picFile!!.name
        val outlet = Outlet()
        val params: MutableMap<String, Any?> = HashMap()
        // A local copy taken at submit time, so the value sent cannot change while the request is
        // being built.
        val selectedNationalityId = this@OutletEntryUaeFragment.selectedNationalityId
        val tradeLicense = binding!!.edtTradeLicense.text.toString()
        val tlcExpiryDate = binding!!.edtTlcExpiryDate.text.toString()
        val vatTrn = binding!!.edtTRN.text.toString()
        outlet.code = outletCode
        outlet.name = Utils.getText(binding!!.edtName)
        outlet.nameBn = Utils.getText(binding!!.edtOutletNameBn)
        outlet.outletAddress = Utils.getText(binding!!.edtAddress)
        outlet.addressBn = Utils.getText(binding!!.edtAddressBn)
        outlet.owner = Utils.getText(binding!!.edtOwnerName)
        outlet.mobile = Utils.getText(binding!!.edtMobile2)
        outlet.lat = myLocation!!.latitude
        outlet.lon = myLocation!!.longitude
        // "Yes" becomes 1 and anything else becomes 0. The params below turn 1 back into "Yes" and
        // 0 into "No".
        outlet.refrigerator = if (this@OutletEntryUaeFragment.shopRefrigerator == "Yes") 1 else 0
        outlet.shopSign = if (this@OutletEntryUaeFragment.shopSigning == "Yes") 1 else 0
        outlet.image = picPathServer!!
        params["up_emp_id"] = "" + user.empId
        params["dsct_code"] = this@OutletEntryUaeFragment.district_code
        params["District_Name"] = this@OutletEntryUaeFragment.district_name
        params["Thana_ID"] = this@OutletEntryUaeFragment.thana_code
        params["Thana_Name"] = this@OutletEntryUaeFragment.thana_name
        params["Market_ID"] = this@OutletEntryUaeFragment.selectedMarketId
        params["Market_Name"] = this@OutletEntryUaeFragment.marketName
        params["Ward_Code_Send"] = this@OutletEntryUaeFragment.ward_code
        params["Ward_Name_Send"] = this@OutletEntryUaeFragment.ward_name
        params["Outlet_Name"] = outlet.name
        params["Outlet_Name_BN"] = outlet.nameBn
        // Sends the id mapped from the spinner position, not the label; for example, "OT Cash"
        // sends "50".
        params["p_type"] = this@OutletEntryUaeFragment.selectedPaymentTypeId.toString()
        params["Route_ID"] = "" + user.routeId
        params["owner_name"] = outlet.owner
        params["Mobile_No"] = outlet.mobile
        // Always sent empty; the single mobile field goes in Mobile_No.
        params["Mobile_No_2"] = ""
        params["Location"] = this@OutletEntryUaeFragment.locationString
        params["Shop_Category_id"] = this@OutletEntryUaeFragment.selectedShopCatId
        params["Refrigerator"] = if (outlet.refrigerator == 1) "Yes" else "No"
        params["ShopSining"] = if (outlet.shopSign == 1) "Yes" else "No"
        params["Outlet_Image"] = outlet.image
        params["Address"] = outlet.outletAddress
        params["Address_BN"] = outlet.addressBn
        params["country_id"] = "" + user.getCountryId()
        params["Outlet_Code"] = outlet.code

        // The nationality id and the three UAE fields are read straight from the widgets and the
        // field captured above.
        params["national_id"] = selectedNationalityId.toString()
        params["trade_license"] = tradeLicense
        params["tlc_expiry_date"] = tlcExpiryDate
        params["vat_trn"] = vatTrn

        val orderObject = JSONObject(params)
        // The server receives an array holding exactly one outlet object.
        val orderData = JSONArray().put(orderObject)
        val queue = sharedQueue()
        Timber.e("entryOutlet: url: ${user.appCountry.appUrl}$Ulr_Open_OutLet_Submit")
        val url = user.appCountry.appUrl + Ulr_Open_OutLet_Submit
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->
                Timber.e("entryOutlet: $response")

                DialogManager.hideProgressDialog()

                try {
                    val jsonObject = JSONObject(response)
                    val success = jsonObject.getInt("success")
                    val message = jsonObject.getString("message")
                    // Only success == 1 clears the form and refreshes the count. Any other value
                    // shows the server's message and keeps the form filled for another try.
                    if (success == 1) {
                        Utils.showToast(context, message)
                        // Outlet_Code and Outlet_ID are read before clearField. If either is
                        // missing, getString or getInt throws, the catch shows its toast, and the
                        // form stays filled.
                        val OutCode = jsonObject.getString("Outlet_Code")
                        val OutId = jsonObject.getInt("Outlet_ID")
                        clearField()
                        binding!!.btnSubmit.isEnabled = true
                    } else {
                        binding!!.btnSubmit.isEnabled = true
                        Utils.showToast(context, message)
                    }
                } catch (e: JSONException) {
                    Log.d("Response Data Status:", e.localizedMessage!!)
                    Timber.e("entryOutlet: catch e: ${e.localizedMessage}")
                    // Shown when the reply cannot be parsed, since the outlet may still have been
                    // stored; the report screen can confirm it.
                    Utils.showToast(context, "Unexpected server response, please check the outlet report")
                }
            }, Response.ErrorListener { error ->
                DialogManager.hideProgressDialog()
                Utils.showToast(context, error.message)
                Timber.e("entryOutlet: ErrorListener: ${error.localizedMessage}")
            }) {

                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["ApiKey"] = "YOUR_API_KEY"
                    return headers
                }

                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["country_id"] = "" + user.countryId
                    // The whole outlet array travels as one string field next to country_id.
                    params["data_Open_New_Outlet"] = orderData.toString()
                    Log.e("Rs params", params.toString())
                    Timber.e("entryOutlet: params: $params")
                    return params
                }
            }
        // The timeout is 90 seconds, longer than the 35 seconds used for the list lookups, with
        // one retry at the same timeout.
        stringRequest.retryPolicy = DefaultRetryPolicy(90000, 1, 1.0f)
        queue.add(stringRequest)
    }

    /**
     * The back item is consumed by returning true with no further action; every other item goes to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.back) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Loads the nationality list through VolleyHelper.getData on the shared queue. It reads
     * receive_data.data, an array of objects with cont_name and id, fills the three country lists,
     * and binds spnNationality.
     */
    private fun countryResponse() {
        if (!user.isConnectedToInternet()) {
            Utils.showToast(requireContext(), "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(requireContext())

        // All three lists are cleared together so their positions stay aligned when the reply
        // arrives.
        countryArrayList.clear()
        countryNameList.clear()
        countryIdList.clear()
        val queue = sharedQueue()
        queue.add(
            volleyHelper.getData(
                user.appCountry.appUrl + "api/v1/countryList",
                object : HashMap<String?, String?>() {
                    // An anonymous HashMap subclass whose init block adds country_id as soon as
                    // the map is created.
                    init {
                        put("country_id", "" + user.countryId)
                    }
                },
                { response ->
                    DialogManager.hideProgressDialog()
                    try {
                        val jsonObject = JSONObject(response)
                        val dataArr = jsonObject.getJSONObject("receive_data")
                        val dataArray = dataArr.getJSONArray("data")
                        // Each row adds one Country and appends its name and id at the same index
                        // in the two parallel lists.
                        for (i in 0 until dataArray.length()) {
                            val menuObject = dataArray.getJSONObject(i)
                            val country = Country()
                            country.setName(menuObject.getString("cont_name"))
                            country.setId(menuObject.getInt("id"))
                            countryArrayList.add(country)
                            countryNameList.add(country.getName())
                            countryIdList.add(country.getId())
                        }
                        binding!!.spnNationality.setItem(countryNameList)
                        binding!!.spnNationality.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    adapterView: AdapterView<*>?,
                                    view: View,
                                    pos: Int,
                                    l: Long
                                ) {
                                    // Name and id come from the same position, so they always
                                    // describe the same country.
                                    selectedNationalityName = countryNameList[pos]
                                    selectedNationalityId = countryIdList[pos]
                                }

                                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                                }
                            }
                    } catch (e: JSONException) {
                    }
                }
            ) { error ->
                DialogManager.hideProgressDialog()
                // Network errors hide the dialog and show Volley's message as a toast.
                Utils.showToast(requireContext(), error.message)
            }
        )
    }
}
