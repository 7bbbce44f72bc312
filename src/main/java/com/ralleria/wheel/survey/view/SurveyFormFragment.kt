/*
 * Collects one product survey entry for an outlet and sends it through SurveyViewModel. The user
 * picks an outlet, a country and a survey item from three spinners, sets manufacture and expiry
 * dates, types company, promotion, TP, MRP and weight, and takes camera photos. Outlets come from
 * OrderDao when roleId is 1, and otherwise from the view model once a GPS location arrives;
 * countries and items arrive as LiveData. Each spinner reads from a group of parallel lists filled
 * in one loop, so a selected position indexes name, id and code together. Submit validates the
 * fields and posts a parameter map; a success of 1 saves the images, starts UploadDataWorker and
 * clears the form.
 */
package com.ralleria.wheel.survey.view

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentSurveyFormBinding
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.survey.model.Path
import com.ralleria.wheel.survey.viewmodel.SurveyViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Every handler and observer is wired once from onViewCreated through init, and all of them write
 * into the mutable fields below; submitFormData reads those fields back.
 */
class SurveyFormFragment : Fragment() {

    private lateinit var binding: FragmentSurveyFormBinding
    /**
     * Holds the last outlet list loaded, local or remote; the outlet spinner reads the parallel
     * lists below, not this field.
     */
    private var outletList: List<Outlet>? = null
    /**
     * Zero means no outlet has been selected, and isOutletValid rejects it; onItemSelected and
     * clearFormData set it from outletIdList.
     */
    private var outletId: Int = 0
    /**
     * Comes from the user, or else from today's first route; only loadLocalOutlets reads it, and
     * only when moduleType is 1.
     */
    private var routeId: Int = 0
    private lateinit var orderDao: OrderDao
    /**
     * Takes the first location the GPS LiveData delivers while this is still null; later fixes
     * never replace it.
     */
    private var myLocation: Location? = null
    private var picFile: File? = null
    private val user = User.getInstance()
    /**
     * Assigned on each Add Image tap. saveImageToAWS reads it only inside its loop over imageList,
     * which gains entries only after such a tap.
     */
    private lateinit var folderName: String
    private var selectedCountry = ""
    private var selectedSurveyItem = ""
    /**
     * Together with selectedSurveyClassId, 0 means no item has been chosen; both are checked by
     * isFormValid.
     */
    private var selectedSurveyItemId = 0
    private var selectedSurveyClassId = 0
    var productName: String = ""
    var companyName: String = ""
    var manuDate: String = ""
    var expDate: String = ""
    var promotion: String = ""
    var tpRate: Double = 0.0
    var mrpRate: Double = 0.0
    var weight: Double = 0.0
    /**
     * Incremented on every Add Image tap, even when the camera is cancelled, and shown in the
     * button label after a capture.
     */
    var count = 0
    private var outletCode: String = ""
    /**
     * Server-side image paths sent as item_imge; it grows in step with imageList in the result
     * callback, and clearFormData empties both.
     */
    private val pathList = mutableListOf<Path>()
    private var picPathServer = ""
    /**
     * The spinner adapters wrap these same list instances, so appending entries and calling
     * notifyDataSetChanged refreshes the spinners without building new adapters.
     */
    val countries = mutableListOf<String>()
    val surveyItemList = mutableListOf<String>()
    val surveyIdList = mutableListOf<Int>()
    val surveyClassIdList = mutableListOf<Int>()
    private val countryIdList = mutableListOf<Int>()
    val outletIdList = mutableListOf<Int>()
    val outlets = mutableListOf<String>()
    val outletCodeList = mutableListOf<String>()
    /**
     * The view model is scoped to this fragment and first created when init calls fetchCountryList
     * or another of its methods.
     */
    private val surveyVM: SurveyViewModel by lazy {
        ViewModelProvider(this)[SurveyViewModel::class.java]
    }

    /* -- Image --*/
    private val imageList: MutableList<Image> by lazy {
        mutableListOf()
    }

    /* -- {View setup} --*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // init needs this binding, so it must be inflated here before onViewCreated runs.
        binding = FragmentSurveyFormBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /* -- {Dependencies init} --*/
    private fun init() {
        activity?.title = "Survey Form"
        setHasOptionsMenu(true)
        // Must run before loadOutletsByGPS, because loadLocalOutlets reads orderDao and routeId,
        // and both are set here.
        getRouteId()
        loadOutletsByGPS()
        observeCountryList()
        observeSurveyItemList()
        outletSearchableSpinner()
        countrySearchableSpinner()
        productSearchableSpinner()
        manufactureDatePicker()
        expireDatePicker()
        clickListener()
    }

    private fun getRouteId() {
        orderDao = OrderDao(context)
        val currentDate = Calendar.getInstance().time
        // "EEEE" with Locale.ENGLISH gives the full English weekday name, such as Monday, whatever
        // the device language, and that name is the key passed to getRoutes.
        val currentDay = SimpleDateFormat("EEEE", Locale.ENGLISH).format(currentDate.time)
        routeId = user.routeId

        // Fall back to the first route scheduled for today
        if (routeId == 0) {
            // Only when the user has no route (0); if no route exists for today, routeId stays 0.
            if (orderDao.getRoutes(currentDay).size > 0) {
                routeId = orderDao.getRoutes(currentDay)[0].id
            }
        }
    }

    private fun loadOutletsByGPS() {
        // Role 1 reads outlets from the local database at once. Other roles need a location, so
        // this first fetchRemoteOutlets call does nothing until myLocation is set.
        if (user.roleId == 1)
            loadLocalOutlets()
        else
            fetchRemoteOutlets()

        // The first delivered location is stored, and for roles other than 1 it triggers the
        // remote outlet fetch; later fixes are ignored because myLocation stays set.
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner) {
            if (myLocation == null) {
                myLocation = it
                if (user.roleId != 1)
                    fetchRemoteOutlets()
            }
        }
    }

    private fun clickListener() {
        binding.btnAddImage.setOnClickListener {
            // The path has the form <imageFolder>/<current date>/outlet; it is set before each
            // capture so the result callback builds server paths under it.
            folderName = "${user.imageFolder}/${SSCalendar.getCurrentDate()}/outlet"
            count+=1
            // The launcher is a property initialised with the fragment, since
            // registerForActivityResult has to be called before the fragment reaches STARTED.
            ImagePicker.with(this)
                .cameraOnly()
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }
        binding.btnSubmit.setOnClickListener {

            //--*** Form Data Submit ***--
            if (binding.edtTp.text!!.isNotEmpty()){
                if (binding.edtMrp.text!!.isNotEmpty()){
                    if (binding.edtWeight.text!!.isNotEmpty()){

                        companyName = binding.edtCompanyName.text.toString()
                        promotion = binding.edtPromo.text.toString()
                        tpRate = binding.edtTp.text.toString().toDoubleOrNull() ?: 0.0
                        mrpRate = binding.edtMrp.text.toString().toDoubleOrNull() ?: 0.0
                        weight = binding.edtWeight.text.toString().toDoubleOrNull() ?: 0.0
                        if (isFormValid()) {
                            submitFormData()
                        } else {
                            Toast.makeText(requireContext(), "Please fill in all required fields", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(requireContext(), "Please fill in all required fields", Toast.LENGTH_SHORT).show()
                    }
                }else {
                    Toast.makeText(requireContext(), "Please fill in all required fields", Toast.LENGTH_SHORT).show()
                }
            }else {
                Toast.makeText(requireContext(), "Please fill in all required fields", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /* --------------- {Expire Date Picker} --------- */
    private fun expireDatePicker(){
        binding.btnExpDate.setOnClickListener {
            val myCalendar = Calendar.getInstance()
            // monthOfYear is zero-based like Calendar.MONTH, so it is set without an offset; the
            // yyyy-MM-dd format pads the month and day to two digits.
            val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val expireDate = dateFormat.format(myCalendar.time)
                binding.btnExpDate.text = expireDate
                expDate = expireDate

            }
            // A new Calendar is made on each tap, so the dialog always opens on today rather than
            // on the date chosen before.
            DatePickerDialog(
                requireActivity(),
                onDateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /* --------------- {Manufacture Date Picker} --------- */
    private fun manufactureDatePicker(){
        binding.btnManuDate.setOnClickListener {
            val myCalendar = Calendar.getInstance()
            // Works the same as the expiry picker, but writes manuDate and the manufacture button
            // text.
            val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val manufactureDate = dateFormat.format(myCalendar.time)
                binding.btnManuDate.text = manufactureDate
                manuDate =manufactureDate
            }
            DatePickerDialog(
                requireActivity(),
                onDateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /* --------------- {Outlet Searchable Spinner} --------- */
    private fun outletSearchableSpinner(){
        val outletAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, outlets)
        outletAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.searchableSpinnerOutlet.adapter = outletAdapter
        binding.searchableSpinnerOutlet.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes outletIdList and outletCodeList in step with outlets,
                // because all three are appended in the same loop.
                outletId = outletIdList[position]
                outletCode = outletCodeList[position]

                Timber.e("outletIDCheck:: #outlet pos " + position);
                Timber.e("outletIDCheck:: #outlet id " + outletIdList.size);

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /* --------- {Country Searchable Spinner} ---------- */
    private fun countrySearchableSpinner(){
        val countryAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, countries)
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.searchableSpinnerCountry.adapter = countryAdapter
        binding.searchableSpinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Timber.e("countryselcted:: #contry size:  " + countries.size)
                // Only the country name is kept; the country_id sent on submit comes from
                // user.countryId, not from countryIdList.
                selectedCountry = countries[position];
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /* --------- {Product Searchable Spinner} ---------- */
    private fun productSearchableSpinner(){
        val productAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, surveyItemList)
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.searchableSpinnerProduct.adapter = productAdapter
        binding.searchableSpinnerProduct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Timber.e("surveyItemListselected:: #survey item size:  " + surveyItemList.size)
                // One position picks the name, survey id and class id together from the three
                // lists filled in observeSurveyItemList.
                selectedSurveyItem = surveyItemList[position];
                selectedSurveyItemId = surveyIdList[position];
                selectedSurveyClassId = surveyClassIdList[position];
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /* ----- {Activity Result} ------- */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            // Only RESULT_OK adds an image; a cancelled capture leaves both lists as they were,
            // although count was already raised.
            if (resultCode == Activity.RESULT_OK) {
                // With count 2 the label reads "2 + Add  Image (Single/Multiple)".
                binding.btnAddImage.text = "$count + Add  Image (Single/Multiple)"
                // The local file comes from the returned Uri's path; its file name is reused for
                // the server path.
                val path = data?.data!!.path
                picFile = if (path != null) File(path) else null
                imageList.add(Image(picFile?.name, picFile?.absolutePath))
                picPathServer= "$folderName/${picFile!!.name}"
                pathList.add(Path(picPathServer))
            }
        }

    /* ------- {Image Save in AWS} ---------*/
    private fun saveImageToAWS(){
        // saveImage receives the local path before image.path is overwritten with the
        // server-relative path, so these two steps must stay in this order.
        imageList.forEach{ image ->
            ImageModel(requireContext().contentResolver).saveImage(image.path, folderName)
            image.path = "$folderName/${image.name}"
        }
    }

    /* --------- {Outlet List} ---------- */
    private fun loadLocalOutlets() {
        // Module type 1 loads the outlets of routeId; any other module reads
        // outletsByRouteForModule2 with no route argument.
        outletList = if (user?.moduleType == 1)
            orderDao.getOutletsByRoute(routeId)
        else
            orderDao.outletsByRouteForModule2

        // An empty list opens the warning dialog: Continue keeps the form open and Cancel finishes
        // the activity.
        if (outletList?.isEmpty() == true) {
            showWarning()
        }
        Timber.e("outletsloaddata:: #outlets local: " + outletList?.toJson())
        // Entries are appended before the outlet adapter exists; because the adapter wraps this
        // same list, it shows them once created in init.
        for (out in outletList!!){
            outlets.add(out.name)
            outletCodeList.add(out.code)
            outletIdList.add(out.id)
        }
    }

    private fun fetchRemoteOutlets() {
        // Returns without a request when no location has been stored yet.
        myLocation?.let {
            surveyVM.fetchAroundOutlets(requireContext(), user.countryId, it.latitude, it.longitude)

            surveyVM.outletList.observe(viewLifecycleOwner) { response ->
                outletList = response.outletBankTable.data
                Timber.e("outletsloaddata: " + outletList!!.toJson())
                Timber.e("outletsloaddata:: #outlets remote: " + response.outletBankTable.data.toJson());
                // Remote outlets are appended to the existing lists and the spinner adapter is
                // notified so it shows the new rows.
                for (out in outletList!!){
                    outlets.add(out.name)
                    outletCodeList.add(out.code)
                    outletIdList.add(out.id)
                }
                (binding.searchableSpinnerOutlet.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
            }
        }
    }

    /* ---- Outlet Warning Dialog -----*/
    private fun showWarning() {
        val alertBuilder = AlertDialog.Builder(requireActivity())
        // The dialog's content comes from the warning_dialog layout; the Continue handler is
        // empty, so that button only closes the dialog.
        alertBuilder.setView(layoutInflater.inflate(R.layout.warning_dialog, null))
        alertBuilder.setPositiveButton("Continue") { dialog, which -> }
        alertBuilder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
            activity?.finish()
        }
        alertBuilder.create().show()
    }

    /* --------- {Country List} ---------- */
    private fun observeCountryList(){
        // Requests the countries for the user's country; each response appends names and ids in
        // matching order.
        surveyVM.fetchCountryList(requireContext(), user.countryId)
        surveyVM.countryList.observe(viewLifecycleOwner){ res ->
            for (c in res.receiveData.data){
                countries.add(c.contName)
                countryIdList.add(c.id)
            }
            (binding.searchableSpinnerCountry.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()

        }
    }

    /* --------- {Survey Item List} ------ */
    private fun observeSurveyItemList(){
        surveyVM.fetchSurveyItemList(requireContext(), user.countryId)
        surveyVM.itemList.observe(viewLifecycleOwner){
            if (it != null) {
                // Each item adds its name, survey id and class id at the same index, which the
                // product spinner relies on.
                for (items in it.itemList){
                    surveyItemList.add(items.itemName)
                    surveyIdList.add(items.surveyId)
                    surveyClassIdList.add(items.classId)

                }
                (binding.searchableSpinnerProduct.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
            }
        }
    }

    /* ----- Submit Data ----*/
    private fun submitFormData() {
        // site_id and site_code come from the outlet selection, country_name from the spinner, and
        // country_id from the user; item_imge is pathList as JSON, holding server paths built at
        // capture time.
        val params = hashMapOf<String, Any>().apply {
            put("emp_id", user.empId)
            put("site_id", outletId)
            put("site_code", outletCode)
            put("item_name", selectedSurveyItem)
            put("survey_id", selectedSurveyItemId)
            put("class_id", selectedSurveyClassId)
            put("acmp_name", companyName)
            put("country_name", selectedCountry)
            put("item_weit", weight)
            put("item_tppr", tpRate)
            put("item_mrpp", mrpRate)
            put("mnfc_date", manuDate)
            put("expr_date", expDate)
            put("prom_desc", promotion)
            put("country_id", user.countryId)
            put("item_imge", pathList.toJson())
        }

        Timber.d("submitparamsdata:: #params: "+params.toJson())

        // The request is sent before the observer is attached; LiveData hands its latest value to
        // a newly added active observer.
        surveyVM.submitSurveyFormData(requireContext(), params)
        setupObserverForSubmitData()
    }

    private fun setupObserverForSubmitData() {
        surveyVM.submitDataRes.observe(viewLifecycleOwner) { response ->
            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            // Only success == 1 queues the photos, starts the upload worker and clears the form; any
            // other response just shows its message.
            if (response.success == 1) {
                // Must run before clearFormData, which empties imageList; after this call each
                // image's path holds its server-relative value.
                saveImageToAWS()
                // The worker is started only after the images are handed to ImageModel.
                UploadDataWorker.start(requireContext())
                Timber.d("submitparamsdata:: #response: "+response)
                clearFormData()
            }
        }
    }

    /**
     * Only the date buttons' hints are reset; manuDate, expDate and the selected product and ids
     * keep their values.
     */
    private fun clearFormData() {
        count = 0
        binding.btnAddImage.text = "Add  Image (Single/Multiple)"
        imageList.clear()
        pathList.clear()
        binding.edtCompanyName.setText("")
        binding.edtPromo.setText("")
        binding.btnManuDate.hint = "Manufacture Date"
        binding.btnExpDate.hint = "Expire Date"
        binding.edtMrp.setText("")
        binding.edtTp.setText("")
        binding.edtWeight.setText("")
        // The spinners keep their positions, so the country and outlet are read back from them;
        // getOrElse yields "" or 0 when the position is -1 or past the end of a list.
        selectedCountry = countries.getOrElse(binding.searchableSpinnerCountry.selectedItemPosition) { "" }
        outletId = outletIdList.getOrElse(binding.searchableSpinnerOutlet.selectedItemPosition) { 0 }
        outletCode = outletCodeList.getOrElse(binding.searchableSpinnerOutlet.selectedItemPosition) { "" }
    }

    /* -------- {onOptionsItemSelected} ------ */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                // Finishes the host activity when this menu id is selected; other items go to the
                // superclass.
                requireActivity().finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /* ----- {Stop tracking when activity pause} ---------*/
    override fun onPause() {
        super.onPause()
        // GPS tracking runs only while the fragment is resumed; myLocation keeps the first fix
        // across pause and resume.
        GPSTrackingService.stop(requireContext())
    }

    /* ----- {Start tracking when activity start} ------*/
    override fun onResume() {
        super.onResume()
        GPSTrackingService.start(requireContext(), true)
    }

    /* -------------- {Validation Functions} --------------- */
    private fun isFormValid(): Boolean {
        // Every check must pass and && stops at the first failure; the TP, MRP and weight values
        // come from the submit handler, and at least one captured image is required.
        return isCompanyNameValid(companyName) &&
                isManuDateValid(manuDate) &&
                isExpDateValid(expDate) &&
                isPromotionValid(promotion) &&
                isTpRateValid(tpRate) &&
                isMrpRateValid(mrpRate) &&
                isWeightValid(weight) &&
                isCountryValid(selectedCountry) &&
                isItemValid(selectedSurveyItem) &&
                isSurveyIdValid(selectedSurveyItemId) &&
                isClassIdValid(selectedSurveyClassId) &&
                isOutletValid(outletId) &&
                isImageValid(imageList.size)
    }

    private fun isProductNameValid(product: String): Boolean {
        return product.isNotEmpty()
    }

    private fun isCompanyNameValid(company: String): Boolean {
        return company.isNotEmpty()
    }

    private fun isManuDateValid(mDate: String): Boolean {
        return mDate.isNotEmpty()
    }

    private fun isExpDateValid(eDate: String): Boolean {
        return eDate.isNotEmpty()
    }

    private fun isPromotionValid(promo: String): Boolean {
        return promo.isNotEmpty()
    }

    private fun isTpRateValid(tpRate: Double): Boolean {
        // The comparison is exact, so only 0.0 fails; a negative value such as -1.5 passes.
        return tpRate != 0.0
    }

    private fun isMrpRateValid(mrpRate: Double): Boolean {
        return mrpRate != 0.0
    }

    private fun isWeightValid(weight: Double): Boolean {
        return weight != 0.0
    }

    private fun isCountryValid(country: String): Boolean {
        return country.isNotEmpty()
    }

    private fun isItemValid(country: String): Boolean {
        return country.isNotEmpty()
    }

    private fun isSurveyIdValid(id: Int): Boolean {
        // Ids from the item list count as chosen only when they are non-zero, matching the field
        // defaults.
        return id != 0
    }
    private fun isClassIdValid(id: Int): Boolean {
        return id != 0
    }


    private fun isOutletValid(outlet: Int): Boolean {
        return outlet != 0
    }

    private fun isImageValid(imgCount: Int): Boolean {
        // At least one image must have been captured with RESULT_OK.
        return imgCount != 0
    }

}
