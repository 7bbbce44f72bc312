/*
 * Shows a full-screen dialog where the user reviews an asset's photos, deletes any, and adds more
 * taken with the camera. onCreateView builds the view, fills mergedList from the item's images and
 * wires the buttons. The camera launcher and the adapter's delete callback then edit mergedList
 * and toggle the ivSample placeholder. Submit writes mergedList back into the item, reports its
 * size through onSelectionCount, and closes the dialog.
 */
package com.ralleria.wheel.assetModule.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralleria.wheel.R
import com.ralleria.wheel.assetModule.adapter.AssetImageRvAdapter
import com.ralleria.wheel.assetModule.model.AssetItem
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.databinding.DialogAssetAttachmentBinding
import java.io.File

class AssetAttachmentDialog(private val item: AssetItem) : DialogFragment() {

    /**
     * The fragment manager rebuilds a shown dialog with this after a rotation or a process
     * restore. The caller's item and listeners are not carried over, so onCreate closes it.
     */
    constructor() : this(AssetItem(0, ArrayList(), "", 0))

    private var noteImageRvAdapter: AssetImageRvAdapter? = null
    /**
     * Receives the number of images the item holds at the moment the user submits.
     */
    var onSelectionCount: ((Int) -> Unit)? = null
    var dialogSubmitListener: ((AssetItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.Dialog100Percent)
    }

    /**
     * Working list of images; edits land here and reach the item only on submit, so cancelling
     * leaves the item with the list it had.
     */
    private val mergedList: ArrayList<Image> by lazy {
        ArrayList<Image>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.setCancelable(true);

        // attachToRoot is false because the dialog attaches the returned root itself.
        _binding = DialogAssetAttachmentBinding.inflate(inflater, container, false)

        // These steps run after the binding is set, since each one reads it.
        init();
        setupRecyclerView();
        initListener()

        return binding.root
    }

    private fun init() {
        mergedList.clear()

        // ivSample is the empty-state placeholder, shown only while the item has no images.
        if (item.assetImages.size > 0) {
            binding.ivSample.visibility = View.GONE
        } else {
            binding.ivSample.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        // Cleared before filling, so a rebuilt view does not hold each image twice.
        mergedList.clear()

        Log.e("ERROR990", "assetImages: " + item.assetImages.size)


        if (item.assetImages.size > 0) {
            mergedList.addAll(item.assetImages)
        }

        noteImageRvAdapter = AssetImageRvAdapter(context!!, mergedList)
        binding.rvImgView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvImgView.adapter = noteImageRvAdapter

        // Called with the adapter position of the image to remove. The whole list is redrawn, and
        // deleting the only image leaves size 0, which shows ivSample again.
        noteImageRvAdapter!!.onDelete = { position ->

            mergedList.removeAt(position)
            noteImageRvAdapter!!.notifyDataSetChanged()

            if (mergedList.size > 0) {
                binding.ivSample.visibility = View.GONE
            } else {
                binding.ivSample.visibility = View.VISIBLE
            }
        }


    }

    private fun initListener() {
        binding.btnAddAttachemnt.setOnClickListener {

            // The picker's intent goes to startForProfileImageResult, which appends the captured
            // photo to mergedList.
            ImagePicker.with(this)
                .cameraOnly()   //User can only capture image using Camera
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }

        }

        binding.btnCancelDialog.setOnClickListener {
            dismiss()
        }

        binding.btnSubmitDialog.setOnClickListener {

            Log.e("ERROR990", "btnSubmitDialog: " + mergedList.size)

            // The item now holds mergedList itself, not a copy.
            item.assetImages = mergedList

            Log.e("ERROR990", "btnSubmitDialog2: " + item.assetImages.size)


            onSelectionCount?.invoke(
                item.assetImages.size
            )

            dismiss()
        }

        binding.ivSample.setOnClickListener {
            ImagePicker.with(this)
                .cameraOnly()   //User can only capture image using Camera
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the fragment is created.
     */
    private val startForProfileImageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data!!
                // The file name and absolute path come from the URI's path; if the URI has no
                // path, both fields of the new Image are null.
                val file = fileUri.path?.let { File(it) }

                mergedList.add(Image(file?.name, file?.absolutePath))
                noteImageRvAdapter!!.notifyDataSetChanged()

                // Any successful capture hides the placeholder and shows the list.
                binding.ivSample.visibility = View.GONE
                binding.rvImgView.visibility = View.VISIBLE

            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // A picker error keeps the images taken so far
            } else {
                // Backing out of the camera adds no image; the list keeps the images taken so far.
                noteImageRvAdapter!!.notifyDataSetChanged()
            }
        }

    private var _binding: DialogAssetAttachmentBinding? = null
    /**
     * Valid from onCreateView onward; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

}
