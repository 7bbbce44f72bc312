/*
 * Shows one outlet's details, takes a camera photo and submits the photo's server path with the
 * outlet and user ids through the shared view model. onViewCreated runs init, getBundleData and
 * setupUI in that order, because setupUI reads the outlet that getBundleData parses. The photo
 * comes back through onActivityResult and sets picFile. Submit needs that file: it saves the
 * image, posts the parameters and observes loadItemRes. On status 200 it starts UploadDataWorker
 * and leaves the screen.
 */
package com.ralleria.wheel.spaceManagement.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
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
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentLoadItemBinding
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.spaceManagement.model.ApprovedOutlet
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM
import java.io.File
import timber.log.Timber

class LoadItemFragment:Fragment() {
    /**
     * Built in saveImageToAWS as imageFolder/currentDate/outlet.
     */
    private var folderName: String? = null
    /**
     * Stays null until a camera result arrives, and the submit button refuses to proceed while it
     * is null.
     */
    private var picFile: File? = null
    private lateinit var binding: FragmentLoadItemBinding
    private lateinit var data: ApprovedOutlet.RequestedOutlet
    private val user = User.getInstance()
    private lateinit var spaceManagementVM: SpaceManagementVM
    /**
     * Filled by saveImageToAWS and sent as "apply_image" by loadItemData.
     */
    private var picPathServer = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoadItemBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        getBundleData()
        setupUI()
    }
    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            val objectString = bundle.getString("clickedItem")
            val gson = Gson()
            // data is lateinit, so without arguments it stays unset, and setupUI fails when it
            // reads it.
            data = gson.fromJson(objectString, ApprovedOutlet.RequestedOutlet::class.java)
        }
    }
    private fun init() {
        activity?.setTitle("Load Space ")
        setHasOptionsMenu(true)
        spaceManagementVM = ViewModelProvider (requireActivity()).get(
            SpaceManagementVM::class.java)
    }

    private fun setupUI() {
        binding.btnSubmit.setOnClickListener {
            if( picFile!= null ){
                // Must run before loadItemData, which otherwise sends the initial value of
                // picPathServer.
                saveImageToAWS()
                loadItemData()
            }else{
                Toast.makeText(context, "Image file is empty!", Toast.LENGTH_SHORT).show()
            }

        }
        binding.imgOutlet.setOnClickListener {
            openCamera()
        }
        binding.apply {
            tvOutletName.text = data.siteName
            tvDokanName.text = data.siteNameBn
            tvShopType.text = data.categoryName
            tvOwnerName.text = data.siteOwner
            tvMobileNo.text = data.siteMob1
            tvMblType.text = data.accountType
            tvAddress.text = data.siteAdrs
            tvAddressBn.text = data.siteAdrsBn
            tvSelectedFreeItm.text = data.aprItemName
            // giftAmnt is not a String, so it is converted before display.
            tvFreeAmount.text = data.giftAmnt.toString()
            tvVerifyStatus.text= data.lfclName
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here and leaves any earlier picFile in place.
        if (resultCode != RESULT_OK) return
        // 34 is the request code that openCamera passes to the picker.
        if (requestCode == 34) {
            val uri = data!!.data
            if (uri != null) {
                picFile = File(uri.path!!)
                Glide.with(this).load(uri).into(binding.imgOutlet)
                // The preview is loaded from the uri first, then the file at the same path is
                // handed to SSImage.resize.
                SSImage(context).resize(uri.path)
            }
        }
    }
    private fun saveImageToAWS() {
        folderName = user.imageFolder + "/" + SSCalendar.getCurrentDate() + "/" + "outlet"
        val imageModel = ImageModel(context!!.contentResolver)
        imageModel.saveImage(picFile!!.absolutePath, folderName!!)
        // For a file named p.jpg this gives imageFolder/currentDate/outlet/p.jpg, the folder path
        // plus the file name.
        picPathServer = folderName + "/" + picFile!!.name
    }

    private fun loadItemData() {
        // The keys sent are id, emp_id, country_id and apply_image.
        val params = HashMap<String, Any>()
        params["id"] = data.id
        params["emp_id"] = user.empId
        params["country_id"] = user.countryId
        params["apply_image"] = picPathServer
        Timber.d("picPathServer:: $picPathServer")
        spaceManagementVM.loadItemSubmitForSpace(requireContext(), params)
        // A new observer is added on every submit, on the new LiveData that the call created, with
        // this view as its lifecycle owner.
        setupObserverForSubmitData()
    }

    private fun setupObserverForSubmitData() {
        spaceManagementVM.loadItemRes.observe(viewLifecycleOwner){
            // A 401 only shows the message and keeps the user on this screen. Any other status
            // does nothing.
            if(it.status==200){
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                UploadDataWorker.start(requireContext())
                findNavController().popBackStack()
            }else if (it.status==401){
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openCamera(){
        // cameraOnly limits the picker to the camera; the result comes back to onActivityResult
        // with request code 34.
        ImagePicker.with(this)
            .cameraOnly()
            .start(34)
    }

}
