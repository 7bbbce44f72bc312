/*
 * Shows one requested outlet, passed in as JSON, and lets the user either edit and submit its
 * details or approve or reject it, depending on the outlet's status flags. The fragment reads its
 * arguments into data and fills the views. It tracks dropdown, checkbox, camera and GPS choices in
 * fields, and copies the edited text into fields on submit. Every action calls a method on the
 * activity-scoped SpaceManagementVM and then observes that call's response LiveData. A successful
 * response shows the next card (phone, then OTP) or pops back. The remaining flow runs from
 * submitting the form, to sending a verification code, to submitting the OTP.
 */
package com.ralleria.wheel.spaceManagement.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentReqOutletDetailsFormBinding
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.spaceManagement.model.RequestedOutlet
import com.ralleria.wheel.spaceManagement.model.ShopCategory
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM
import java.io.File
import timber.log.Timber

class ReqOutletDetailsFragment : Fragment() {
    private lateinit var binding: FragmentReqOutletDetailsFormBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    /**
     * Parsed from the "clickedItem" argument in getBundleData; setupUI and the category observer
     * read it, so it must be set before they run.
     */
    private lateinit var data: RequestedOutlet.Outlets
    /**
     * Category id sent as outlet_cat; stays 0 unless the user picks a category or the observer
     * prefills the outlet's own category.
     */
    private var catId: Int = 0
    /**
     * Account type sent with the mobile number: 1, 2 or 3 from the three account-type checkboxes,
     * 0 while none has been checked.
     */
    private var phnNoType: Int = 0
    /**
     * giftId and giftQty come from the chosen free item; giftQty is also the upper limit that
     * isValidateForm applies to the quantity field.
     */
    private var giftId: Int = 0
    private var giftQty: Int = 0
    /**
     * Overwritten on every location update, so the submitted coordinates are the last fix
     * received, or 0.0 if none has arrived.
     */
    private var lat: Double = 0.0
    private var lon: Double = 0.0
    private var shopCategories = ArrayList<ShopCategory>()
    /**
     * Set only by the image-saving step on submit, and sent as outlet_img; stays empty when no
     * photo was taken.
     */
    private var picPathServer: String = ""
    private lateinit var folderName: String
    private var picFile: File? = null
    private val user = User.getInstance()
    /**
     * 1 when the free-item option is checked and 0 when the amount option is checked; sent as
     * is_item.
     */
    private var isGiftItem :Int = 0
    /**
     * Parsed from the form on submit; if the field is empty the previous value is kept (0.0 at
     * first).
     */
    private var giftAmountTk : Double = 0.0
    private var giftQuantityVal : Double = 0.0
    /**
     * Snapshot of the edited text fields taken on submit, just before submitFormData builds the
     * request body from them.
     */
    private var outletName = ""
    private var outletOwner = ""
    private var outletNameBn = ""
    private var outletMob1 = ""
    private var outletAddress = ""
    private var outletAddressBn = ""
    private var giftAmt = ""
    private var giftQtyFromEt = ""
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentReqOutletDetailsFormBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it creates spaceManagementVM. getBundleData must run before
        // getShopCategories and setupUI, because both read data.
        init()
        getBundleData()
        getShopCategories()
        setupUI()
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data!!.data
            if (null != uri) {
                val filePath = uri.path
                // The uri path is kept as picFile, so the image is saved on submit; Glide shows a
                // preview in imgOutlet.
                picFile = File(filePath!!)
                Glide.with(this).load(uri).into(binding.imgOutlet)
                val ssImage = SSImage(context)
                ssImage.resize(uri.path)
            }
        }
    }


    // Init Location Observer
    private fun locObserver() {
        // Starts the tracking service and observes its currentLocation LiveData with the view's
        // lifecycle, so updates stop when the view is destroyed.
        GPSTrackingService.start(requireContext(), false)
        val location = GPSTrackingService.currentLocation
        location.observe(viewLifecycleOwner, { loc ->
            lat = loc.latitude
            lon = loc.longitude
        })
    }
    private fun setupUI() {
        // The read-only text views are filled first; then the editable fields are prefilled from
        // the same outlet so the user edits the current values.
        setupUIforTSM()
        binding.edtOutletName.setText(data.siteName)
        binding.edtDokanName.setText(data.siteNameBn)
        binding.edtOwnerName.setText(data.siteOwner)
        binding.edtMobileNo.setText(data.siteMob1)
        binding.edtAddress.setText(data.siteAdrs)
        binding.edtAddressBn.setText(data.siteAdrsBn)
        binding.edtPhoneForVerify.setText(data.siteMob1)
        // The requested limit giftAmnt is prefilled here, and isValidateForm rejects any amount
        // above that same value.
        binding.edtAmount.setText("${data.giftAmnt}")
        Timber.d("giftqty__s:: ${data.giftItems}")



        // verifyActv takes priority. With "1" the editable form is shown; otherwise acceptActv "1"
        // shows the approval buttons. If neither is "1", both layouts keep their layout-file
        // visibility.
        if(data.verifyActv=="1"){
            binding.layDetailsForm.show()
            binding.layDetailsWithApprovalBtn.gone()
        }else if(data.acceptActv=="1"){
            binding.layDetailsForm.gone()
            binding.layDetailsWithApprovalBtn.show()
        }



        // The dropdown position indexes categoryIds directly, which relies on the adapter being
        // built from categoryNames in the same order.
        binding.spnShopCategory.autoComTv.setOnItemClickListener { _, _, position, _ ->
            catId = spaceManagementVM.categoryIds[position]
        }

        // Three parallel lists indexed by dropdown position. With items [A, B], picking position 1
        // sets giftId to giftItemsId[1] and giftQty to giftItemsQty[1].
        val giftItems = ArrayList<String>()
        val giftItemsId = ArrayList<Int>()
        val giftItemsQty = ArrayList<Int>()

        for (i in 0 until data.giftItems.size) {
            giftItems.add(data.giftItems[i].itemName)
            giftItemsId.add(data.giftItems[i].itemId)
            giftItemsQty.add(data.giftItems[i].giftQty)
        }

        binding.spnFreeItems.root.hint = "Free Items"
        val giftItemsAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1,giftItems)
        binding.spnFreeItems.autoComTv.setAdapter(giftItemsAdapter)
        binding.spnFreeItems.autoComTv.setOnItemClickListener { _, _, position, _ ->
            giftId = giftItemsId[position]
            giftQty = giftItemsQty[position]
            // The quantity field is filled with the item's maximum; the user may lower it, but
            // validation rejects anything above giftQty.
            binding.edtGiftQty.setText("$giftQty")
        }

        // The three boxes act as one choice: checking one unchecks the other two. Those fire their
        // own listeners with isChecked false, which do nothing. Unchecking a box directly leaves
        // phnNoType unchanged.
        binding.cbBkash.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                phnNoType = 1
                binding.cbNagad.isChecked = false
                binding.cbRocket.isChecked = false
            }
        }
        binding.cbRocket.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                phnNoType = 2
                binding.cbNagad.isChecked = false
                binding.cbBkash.isChecked = false
            }
        }
        binding.cbNagad.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                phnNoType = 3
                binding.cbBkash.isChecked = false
                binding.cbRocket.isChecked = false
            }
        }

        // The two gift types exclude each other the same way, each swapping which input layout is
        // visible. Unchecking one does not reset isGiftItem or the layouts.
        binding.cbFreeItem.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked){
                isGiftItem = 1
                binding.cbAmount.isChecked = false
                binding.layoutSpnFreeItems.show()
                binding.layAmountField.gone()
            }
        }
        binding.cbAmount.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked){
                isGiftItem = 0
                binding.layAmountField.show()
                binding.layoutSpnFreeItems.gone()
                binding.cbFreeItem.isChecked = false
            }
        }

        binding.imgOutlet.setOnClickListener {
            openCamera()
        }

        // Switches to the OTP card at once, sends a code to the number in the verify field, then
        // observes the reply, which may switch back to the phone card.
        binding.btnContinuePhn.setOnClickListener {
            binding.cardVerifyPhone.gone()
            binding.layDetailsForm.gone()
            binding.cardVerifyOtp.show()
            spaceManagementVM.sendVerificationCode(context, data.id, binding.edtPhoneForVerify.text.toString())
            setupObserverForMob()
        }
        // Submits the typed OTP for this outlet id; the observer pops back on success.
        binding.btnSubmitOtp.setOnClickListener {
            spaceManagementVM.submitOtpForSpace(context, data.id, binding.textInputEditTextOtp.text.toString())
            setupObserverFotOTP()
        }

        // Closing the phone card returns to the editable form; closing the OTP card returns to the
        // phone card instead.
        binding.ivCancelVerifyPhone.setOnClickListener {
            binding.layDetailsForm.show()
            binding.cardVerifyOtp.gone()
            binding.cardVerifyPhone.gone()
        }
        binding.ivCancelVerifyOtp.setOnClickListener {
            binding.layDetailsForm.gone()
            binding.cardVerifyOtp.gone()
            binding.cardVerifyPhone.show()
        }

        // Every approval button sends the outlet id with a code, 1 or 24. All of them share one
        // observer, which pops back on a 200 response.
        binding.btnApprove.setOnClickListener {
            spaceManagementVM.submitApprovalRequest(context,data.id, 1)
            setupObserverForApproval()
        }
        binding.btnCancel.setOnClickListener {
            spaceManagementVM.submitApprovalRequest(context,data.id, 24)
            setupObserverForApproval()
        }
        binding.btnReject.setOnClickListener {
            spaceManagementVM.submitApprovalRequest(context,data.id, 24)
            setupObserverForApproval()
        }

        binding.btnFinalApprove.setOnClickListener {
            spaceManagementVM.submitApprovalRequest(context,data.id, 1)
            setupObserverForApproval()
        }
        binding.btnFinalReject.setOnClickListener {
            spaceManagementVM.submitApprovalRequest(context,data.id, 24)
            setupObserverForApproval()
        }
        binding.btnRejectApplication.setOnClickListener {
            spaceManagementVM.submitApprovalRequest(context,data.id, 24)
            setupObserverForApproval()
        }

        binding.btnSubmitForm.setOnClickListener {
            // The verify field is refreshed from the edited mobile number, so the code later goes
            // to the number the user just entered.
            binding.edtPhoneForVerify.setText(binding.edtMobileNo.text.toString())
            if (picFile!= null){
                // Runs before validation whenever a photo exists, so picPathServer is set before
                // submitFormData reads it.
                saveImageToAWS()
            }
            if (isValidateForm()){
                binding.layDetailsForm.gone()
                binding.cardVerifyOtp.gone()
                binding.cardVerifyPhone.show()

                outletName = binding.edtOutletName.text.toString()
                outletOwner = binding.edtOwnerName.text.toString()
                outletNameBn = binding.edtDokanName.text.toString()
                outletMob1 = binding.edtMobileNo.text.toString()
                outletAddress = binding.edtAddress.text.toString()
                outletAddressBn = binding.edtAddressBn.text.toString()
                giftAmt = binding.edtAmount.text.toString()
                // An empty field skips parsing. For example, with the amount field empty and the
                // free item chosen, gift_amnt is sent as the last parsed value, 0.0 at first.
                if(giftAmt.isNotEmpty()){
                    giftAmountTk = giftAmt.toDouble()
                }

                giftQtyFromEt = binding.edtGiftQty.text.toString()
                if(giftQtyFromEt.isNotEmpty()){
                    giftQuantityVal = giftQtyFromEt.toDouble()
                }

                // The request is started before its observer is attached;
                // setupObserverForSubmitData then observes the ViewModel's response.
                submitFormData()
                setupObserverForSubmitData()
            }
        }
    }
    /**
     * Fills the read-only summary views, including the stored account type, selected item,
     * requested amount and status name.
     */
    private fun setupUIforTSM() {
        binding.tvOutletName.setText(data.siteName)
        binding.tvDokanName.setText(data.siteNameBn)
        binding.tvShopType.setText(data.categoryName)
        binding.tvOwnerName.setText(data.siteOwner)
        binding.tvMobileNo.setText(data.siteMob1)
        binding.tvMblType.setText(data.mblNoType)
        binding.tvAddress.setText(data.siteAdrs)
        binding.tvAddressBn.setText(data.siteAdrsBn)
        binding.tvSelectedFreeItm.setText(data.selectedItemName)
        binding.tvFreeAmount.setText("${data.reqstAmnt}")
        binding.tvVerifyStatus.setText(data.lfclName)

    }

    private fun submitFormData() {
       // Maps the form state to request keys. Names, addresses and gift values come from the
       // snapshot fields; category, account type, photo path and coordinates come from the tracked
       // fields; the employee and country come from the User singleton.
       val body: HashMap<String, Any> = HashMap()
        body["id"] = data.id //Outlet id
        body["outlet_name"] = outletName
        body["outlet_owner"] = outletOwner
        body["outlet_name1"] = outletNameBn
        body["outlet_mob1"] = outletMob1
        body["account_type"] = phnNoType
        body["outlet_cat"] = catId
        body["outlet_img"] = picPathServer
        body["outlet_adrs"] = outletAddress
        body["outlet_adrs1"] = outletAddressBn
        body["geo_lat"] = lat
        body["geo_lon"] = lon
        body["gift_item"] = giftId
        body["gift_amnt"] = giftAmountTk
        body["gift_qty"] = giftQuantityVal
        body["is_item"] = isGiftItem
        body["emp_id"] = user.empId
        body["country_id"] = user.countryId

        Timber.d("giftAmountTk__s:: $giftAmountTk")
        spaceManagementVM.submitFormData(requireContext(), body)
    }
    private fun setupObserverForSubmitData() {
        // Observed with the view as owner, on the new LiveData that each submit creates.
        spaceManagementVM.updateDataRes.observe(viewLifecycleOwner) {
            // A 200 response starts UploadDataWorker; 401 shows the server message; any other
            // status does nothing here.
            if (it.status == 200) {
                UploadDataWorker.start(requireContext())
            }else if (it.status == 401) {
                Toast.makeText(context,it.message,Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun openCamera() {
        // Opens the camera only, with no gallery choice; the result comes back to onActivityResult
        // under request code 34.
        ImagePicker.with(this)
            .cameraOnly()
            .start(34)
    }

    private fun getBundleData() {
        val bundle = this.arguments
        if (bundle != null) {
            // Expects a JSON string under "clickedItem" that Gson maps onto
            // RequestedOutlet.Outlets; without arguments data stays unset and any later read
            // throws UninitializedPropertyAccessException.
            val dataInfo = bundle.getString("clickedItem")
            val allData = Gson().fromJson(dataInfo, RequestedOutlet.Outlets::class.java)
            data = allData
        }
    }

    private fun init() {
        // The ViewModel is scoped to the activity, so its state outlives this fragment.
        // fetchShopCategories starts the load that getShopCategories observes.
        activity?.title = "Verification Form"
        setHasOptionsMenu(true)
        locObserver()
        spaceManagementVM = ViewModelProvider(requireActivity()).get(SpaceManagementVM::class.java)
        spaceManagementVM.fetchShopCategories(context)
    }
    private fun saveImageToAWS() {
            folderName =  user.imageFolder + "/" + SSCalendar.getCurrentDate() + "/outlet"
            val imgUtility = ImageModel(requireContext().contentResolver)
            imgUtility.saveImage(picFile!!.absolutePath, folderName)
            picPathServer = "${folderName}/${picFile!!.name}"
        }
    private fun setupObserverForMob() {
        // Observed with the view as owner, on the new LiveData that each Continue click's call
        // creates.
        spaceManagementVM.sendVerificationCodeRes.observe(viewLifecycleOwner) {
            // On 200 the OTP card stays shown; on 401 the message is shown and the user is sent
            // back to the phone card to retry.
            if (it.status == 200) {
                 binding.layDetailsForm.gone()
                 binding.cardVerifyOtp.show()
                 binding.cardVerifyPhone.gone()
            }else if (it.status == 401) {
                Toast.makeText(context,it.message,Toast.LENGTH_SHORT).show()
                 binding.layDetailsForm.gone()
                 binding.cardVerifyOtp.gone()
                 binding.cardVerifyPhone.show()
            }
        }
    }
    private fun getShopCategories() {
        binding.spnShopCategory.root.hint = "Shop Category"
        // Each emission appends to shopCategories, but the adapter is built from the ViewModel's
        // categoryNames, and selection indexes its categoryIds.
        spaceManagementVM.shopCategoryList.observe(viewLifecycleOwner) { cat ->
            shopCategories.addAll(cat)
            val spnAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, spaceManagementVM.categoryNames)
            binding.spnShopCategory.autoComTv.setAdapter(spnAdapter)

            // Every id is compared with the outlet's categoryId, so if ids repeat, the last match
            // sets catId and the shown text.
            for(i in spaceManagementVM.categoryIds.indices) {
                Timber.e("categorytest: catId local: ${data.categoryId}")
                Timber.e("categorytest: catId remote: ${spaceManagementVM.categoryIds[i]}")

                // Prefilling sets the visible text (false suppresses dropdown filtering) and catId
                // to the outlet's category; otherwise catId stays 0 unless the user picks an item.
                if(data.categoryId != null && data.categoryId==spaceManagementVM.categoryIds[i]) {
                    catId = spaceManagementVM.categoryIds[i]
                    Timber.e("categorytest: for set: ${spaceManagementVM.categoryNames[i]}")
                    binding.spnShopCategory.autoComTv.setText(spaceManagementVM.categoryNames[i],false)
                }
            }
        }

    }
    private fun setupObserverFotOTP() {
        // On 200 the ViewModel refreshes this outlet via updateGetOutlets and the fragment pops
        // back. On 401 the reject button is revealed and the phone card is shown again.
        spaceManagementVM.submitOtpRes.observe(viewLifecycleOwner){
            if (it.status == 200){
                Toast.makeText(context,it.message,Toast.LENGTH_SHORT).show()
                spaceManagementVM.updateGetOutlets(data.id)
                binding.cardVerifyOtp.gone()
                findNavController().popBackStack()
            }else if (it.status == 401){
                binding.btnReject.show()
                Toast.makeText(context,it.message,Toast.LENGTH_SHORT).show()
                binding.layDetailsForm.gone()
                binding.cardVerifyOtp.gone()
                binding.cardVerifyPhone.show()
            }
        }
    }
    private fun setupObserverForApproval() {
        // Only status 200 counts as success and pops back after refreshing the outlet; every other
        // status shows a generic message.
        spaceManagementVM.reqApprovalRes.observe(viewLifecycleOwner){
            if (it.status == 200){
                Toast.makeText(context,it.message,Toast.LENGTH_SHORT).show()
                spaceManagementVM.updateGetOutlets(data.id)
                findNavController().popBackStack()
            }else{
                Toast.makeText(context,"Something went wrong!",Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time. Empty
     * required text fields get an inline error; the later checks show a toast.
     */
    private fun isValidateForm(): Boolean {
        if (binding.edtOutletName.length() == 0) {
            binding.edtOutletName.error = "This field is required"
            return false
        }

        if (binding.edtDokanName.length() == 0) {
            binding.edtDokanName.error = "This field is required"
            return false
        }

       if (binding.edtOwnerName.length() == 0) {
            binding.edtOwnerName.error = "This field is required"
            return false
        }

        if (binding.edtMobileNo.length() == 0) {
            binding.edtMobileNo.error = "This field is required"
            return false
        }

        if (binding.edtAddress.length() == 0) {
            binding.edtAddress.error = "This field is required"
            return false
        }

        if (binding.edtAddressBn.length() == 0) {
            binding.edtAddressBn.error = "This field is required"
            return false
        }

        // At least one gift type must be chosen; the checkbox listeners keep the two exclusive.
        if (!binding.cbFreeItem.isChecked && !binding.cbAmount.isChecked) {
            Toast.makeText(context, "Select Checkbox for gift type!", Toast.LENGTH_SHORT).show()
            return false
        }

        if (binding.cbAmount.isChecked) {
            if(binding.edtAmount.text.toString().isEmpty() || binding.edtAmount.text.toString().length<=0){
                Toast.makeText(context, "Enter gift amount!", Toast.LENGTH_SHORT).show()
                return false
            }
            val givenAmount = binding.edtAmount.text.toString().toDouble()
            val giftAmount = data.giftAmnt
            // Compared with the outlet's limit: with giftAmnt 500, entering 500 passes and 600
            // fails.
            if(givenAmount>giftAmount){
                Toast.makeText(context, "Gift amount more than your limit!", Toast.LENGTH_SHORT).show()
                return false
            }
        }

       if (binding.cbFreeItem.isChecked) {
            if (binding.edtGiftQty.text.toString().isEmpty() || binding.edtGiftQty.text.toString().length<=0) {
                Toast.makeText(context, "Enter gift qty!", Toast.LENGTH_SHORT).show()
                return false
            }

            val givenQuantity = binding.edtGiftQty.text.toString().toDouble()
            // giftQty is the selected item's quantity; if no item was picked it is 0, so any
            // quantity above 0 fails.
            if(givenQuantity>giftQty){
                Toast.makeText(context, "Gift quantity more than your limit!", Toast.LENGTH_SHORT).show()
                return false
            }

        }


        // Checks the category field's visible text, which the prefill or a dropdown pick sets.
        if (binding.spnShopCategory.autoComTv.length() == 0){
            Toast.makeText(context, "Select Shop Category!", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

}
