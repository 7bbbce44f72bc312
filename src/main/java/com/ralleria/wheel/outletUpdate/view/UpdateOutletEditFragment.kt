/*
 * Shows an outlet received as JSON in the "data" argument, lets the user photograph it, sends the
 * edited details, then confirms the change through a phone OTP. The flow is btnNext (upload the
 * photo, validate, submitFormData), then btnContinuePhn (send a code), then btnSubmitOtp (check
 * the code), which pops back on success. The steps share lineId, which comes back from the form
 * submission and keys both OTP calls. The steps also share picPathServer and the GPS lat/lon.
 * Three layouts take turns on screen: layDetailsForm, layVerifyPhone and layOTPsubmit.
 */
package com.ralleria.wheel.outletUpdate.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.extension.toast
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.Constants
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentUpdateOutletEditBinding
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.outletUpdate.viewmodel.OutletUpdateVM
import com.ralleria.wheel.spaceManagement.model.ShopCategory
import java.io.File
import org.json.JSONObject
import timber.log.Timber

class UpdateOutletEditFragment : Fragment() {
    private lateinit var folderName : String
    /**
     * Filled by the locObserver callback; they stay 0.0, and are sent as 0.0, until the first
     * location arrives.
     */
    private var lat : Double = 0.0
    private var lon : Double= 0.0
    /**
     * Sent as is_fridge, is_shop_sign and otcg_id; nothing in this fragment changes them from 0.
     */
    private var refregrtr : Int = 0
    private var shopSign : Int = 0
    private var catId : Int=0
    private var user = User.getInstance()
    /**
     * Server-side image path set by saveImageToAWS; while empty, isValidateForm blocks submission.
     */
    private var picPathServer: String = ""
    private lateinit var outlet: Outlet
    /**
     * Set in onActivityResult from the camera picker's result.
     */
    private var picFile: File? = null
    private lateinit var binding : FragmentUpdateOutletEditBinding
    /**
     * Returned by the form submission; 0 keeps the user on the details form, and any other value
     * is passed to sendVerificationCode and submitOtpForOutletUpdate.
     */
    private var lineId: Int = 0


    /**
     * Only the Bn fields and outletMob2 are read, in submitFormData; they are never assigned here,
     * so they are sent as empty strings.
     */
    private  var outletName: String = ""
    private  var outletNameBn: String = ""
    private  var outletAddress: String = ""
    private  var outletOwner: String = ""
    private  var outletOwnerBn: String = ""
    private  var outletAddressBn: String = ""
    private  var outletMob1: String = ""
    private  var outletMob2: String = ""

    /**
     * Created on first access, which happens in init.
     */
    private val outletUpdateVM by lazy { ViewModelProvider(this).get(OutletUpdateVM::class.java) }
    private val shopCategories = mutableListOf<ShopCategory>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Assigned here because init and every click listener use the binding from onViewCreated
        // onward.
        binding = FragmentUpdateOutletEditBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, which locObserver needs because it observes with
        // viewLifecycleOwner.
        init()

        arguments?.let {
            // The template turns a missing "data" string into the text "null", and JSONObject then
            // throws JSONException; with no arguments at all, none of the listeners below are set.
            val data = "${it.getString("data")}"
            val res = JSONObject(data)
            // Parses the text to check it is a JSON object, then serialises it again for Gson.
            outlet = Gson().fromJson(res.toString(), Outlet::class.java)
            binding.tvOutletName.text = outlet.name
            binding.tvOwnerName.text = outlet.owner
            binding.tvOutletAddress.text = outlet.outletAddress
            binding.tvOutletCode.text = outlet.code
            binding.edtMobile.setText(outlet.mobile)

            binding.btnNext.setOnClickListener{
                binding.edtPhoneForVerify.setText(binding.edtMobile.text.toString())
                // The upload runs before validation so that picPathServer is set when
                // isValidateForm checks it; pressing again with the same photo uploads it again.
                if(picFile!= null){
                    saveImageToAWS()
                }
                // Example: with a photo and an empty mobile field, the image still uploads, then
                // the mobile toast shows and nothing is submitted.
                if(isValidateForm()== true){
                submitFormData()
                }
            }

            binding.btnContinuePhn.setOnClickListener {
                binding.layVerifyPhone.gone()
                binding.layDetailsForm.gone()
                binding.layOTPsubmit.show()
                // The OTP layout shows before any reply; the observer switches back to the verify
                // step if the status is not 200.
                outletUpdateVM.sendVerificationCode(context, lineId)
                setupObserverForMob()
            }

            binding.btnSubmitOtp.setOnClickListener {
                // Only emptiness is checked; the code's length and format are left to the server.
                if(binding.textInputEditTextOtp.text.toString().length==0){
                    toast("Enter OTP code here!")
                }else{
                    outletUpdateVM.submitOtpForOutletUpdate(context, lineId, binding.textInputEditTextOtp.text.toString())
                    setupObserverFotOTP()
                    // Cleared so that a retry after a failed code starts blank.
                    binding.textInputEditTextOtp.setText("")
                }
            }

            // Closing the phone-verify step returns to the details form.
            binding.ivCancelVerifyPhone.setOnClickListener {
                binding.layDetailsForm.show()
                binding.layOTPsubmit.gone()
                binding.layVerifyPhone.gone()
            }

            // Closing the OTP step goes back to the phone-verify step, not to the form.
            binding.ivCancelVerifyOtp.setOnClickListener {
                binding.layDetailsForm.gone()
                binding.layOTPsubmit.gone()
                binding.layVerifyPhone.show()
            }
        }

    }

    private fun setupObserverForMob() {
        // This is observed against the fragment view's lifecycle, so the observer ends with this
        // fragment's view.
        outletUpdateVM.resendOtpResponse.observe(viewLifecycleOwner)
        { res ->
            Timber.e("OutletUpdateVMDATA:: FM send code res msg#, " + res.toJson())
            Timber.e("OutletUpdateVMDATA:: FM send code res msg#, " + res)
            // Status 200 keeps the OTP layout; any other status shows the server message and
            // returns to the phone-verify step.
            if (res.status == 200) {
                binding.layDetailsForm.gone()
                binding.layOTPsubmit.show()
                binding.layVerifyPhone.gone()
            } else {
                Toast.makeText(context, res.message, Toast.LENGTH_SHORT).show()
                binding.layDetailsForm.gone()
                binding.layOTPsubmit.gone()
                binding.layVerifyPhone.show()
            }

        }
    }

    private fun setupObserverFotOTP() {
        outletUpdateVM.submitOtpResponse.observe(viewLifecycleOwner)
        { res ->
            Timber.e("OutletUpdateVMDATA:: FM submit otp res msg#, " + res.message)
            if(res.status == 200){

                Toast.makeText(context,res.message,Toast.LENGTH_SHORT).show()
                binding.layOTPsubmit.gone()
                // A verified OTP ends the flow by leaving this screen.
                findNavController().popBackStack()


            }else{
                Toast.makeText(context,res.message,Toast.LENGTH_SHORT).show()
                binding.layDetailsForm.gone()
                binding.layOTPsubmit.gone()
                binding.layVerifyPhone.show()
            }


        }
    }

    /**
     * Receives the result of ImagePicker.start(Constants.CAMERA_REQUEST); other request codes and
     * cancelled results are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CAMERA_REQUEST is the request code passed to the image picker in openCamera()
        if (requestCode == Constants.CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {

            val fileUri = data!!.data

            if (fileUri != null) {
                // The URI's path is used directly as a local file path for the later upload.
                picFile = fileUri.path?.let { File(it) }!!
                Glide.with(this).load(fileUri).into(binding.ivOutlet)
                val ssImage = SSImage(context)
                // The image is resized at that same path after Glide has been given the URI.
                ssImage.resize(fileUri.path)
            }
        }
    }

    private fun init(){
        activity?.title = "Verification Form"
        setHasOptionsMenu(true)
        locObserver()
        // Starts the category request.
        outletUpdateVM.fetchShopCategories(context)
        binding.ivOutlet.setOnClickListener { openCamera() }


    }

    private fun submitFormData() {
        // The map keys are the field names the submission sends.
        val postData = HashMap<String, Any>()

        postData["site_id"] = outlet.id
        postData["site_code"] = outlet.code
        postData["site_name"] = binding.tvOutletName.text.toString()
        postData["site_name_bn"] = outletNameBn
        postData["site_adrs"] = binding.tvOutletAddress.text.toString()
        postData["site_adrs_bn"] = outletAddressBn
        postData["owner_name"] = binding.tvOwnerName.text.toString()
        postData["owner_name_bn"] = outletOwnerBn
        postData["site_mobile1"] = binding.edtMobile.text.toString()
        postData["site_mobile2"] = outletMob2
        postData["geo_lat"] = lat
        postData["geo_lon"] = lon
        postData["is_fridge"] = refregrtr
        postData["is_shop_sign"] = shopSign
        postData["otcg_id"] = catId
        postData["site_image"] = picPathServer
        // is_vrfy takes the user's countryId value, as does country_id.
        postData["is_vrfy"] = user.countryId
        postData["country_id"] = user.countryId
        postData["emp_id"] = user.empId

        Timber.e("OutletUpdateVMDATAjj:: data sent::#, " + postData.toJson())

        outletUpdateVM.submitFormData(
            requireContext(),
            postData
        )

        // The observer is attached after the request is made.
        outletUpdateVM.submitDataResponse.observe(viewLifecycleOwner) { res ->

            Timber.e("OutletUpdateVMDATAjj:: response get::#, " + res.toJson())
            res.message?.let { it -> toast(it) }
            lineId = res.lineId
            // Example: a response with lineId 0 leaves the details form visible, showing only the
            // message, while lineId 15 opens the phone-verify step.
            if (lineId != 0) {
                binding.layDetailsForm.gone()
                binding.layVerifyPhone.show()

            }



        }

    }

    private fun openCamera() {
        ImagePicker.with(this)
            .cameraOnly()
            .start(Constants.CAMERA_REQUEST)
    }

    private fun locObserver(){
        GPSTrackingService.start(requireContext(), false)
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner) {
            // The !! throws if the service posts a null location.
            lat = it!!.latitude
            lon = it.longitude
        }
    }
    private fun saveImageToAWS() {
        // Example: an imageFolder of "imgs" gives "imgs/<current date>/outlet", and a photo named
        // a.jpg then gives picPathServer "imgs/<current date>/outlet/a.jpg".
        folderName = user.imageFolder + "/" + SSCalendar.getCurrentDate() + "/outlet"
        val model = ImageModel(context!!.contentResolver)
        // picPathServer is built right after this call and does not wait on any result from
        // saveImage.
        model.saveImage(picFile!!.absolutePath, folderName)
        picPathServer =  "$folderName/${picFile!!.name}"
        Timber.e("picpathserversdata: $picPathServer")
    }

    /**
     * The image is checked before the mobile number; the first failure shows a toast and returns
     * false.
     */
    private fun isValidateForm() : Boolean {
        if (picPathServer .length == 0) {
            toast("Please took an Image first!")
            return  false
        }

        if (binding.edtMobile.text.toString().length == 0) {
            toast("Please enter mobile number!")
            return  false
        }
        return  true
    }

}
