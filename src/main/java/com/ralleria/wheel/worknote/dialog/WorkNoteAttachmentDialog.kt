/*
 * Shows a note's images in a title-less dialog as a paged gallery and lets the user add camera
 * photos or delete pages, editing the passed note directly. onCreateView inflates the binding,
 * sets the placeholder's visibility from the note, wires both add controls to the camera-only
 * picker, then builds the pager with an adapter over the note's image list. A picker result
 * becomes an Image from the returned file path and goes to the note, after which the pager is
 * refreshed and the placeholder hidden. Every change reaches the note at once; there is no submit
 * or cancel step.
 */
package com.ralleria.wheel.worknote.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.databinding.DialogWorkNoteAttachmentBinding
import com.ralleria.wheel.worknote.adapter.NoteImagePagerAdapter
import java.io.File

class WorkNoteAttachmentDialog(private val note: Note) : DialogFragment() {

    /**
     * The fragment manager rebuilds a shown dialog with this after a rotation or a process
     * restore. The caller's note is not carried over, so onCreate closes it.
     */
    constructor() : this(Note())

    private var _binding: DialogWorkNoteAttachmentBinding? = null
    /**
     * Valid only from onCreateView onward; reading it before the inflate throws.
     */
    private val binding get() = _binding!!
    private var noteImagePagerAdapter: NoteImagePagerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.Dialog100Percent)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before content is added, so this runs ahead of the
        // inflate.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.setCancelable(true)
        _binding = DialogWorkNoteAttachmentBinding.inflate(inflater, container, false)

        init()
        initListener()
        setUpViewPager()

        return binding.root
    }

    private fun init() {

        // The placeholder shows only when the note has no images, and tapping it opens the camera
        // like the add button.
        if (note.noteImages.size > 0) {
            binding.ivSample.visibility = View.GONE
        } else {
            binding.ivSample.visibility = View.VISIBLE
        }

    }


    private fun setUpViewPager() {
        // The adapter reads the note's image list, so the note and the pager must change together.
        noteImagePagerAdapter = NoteImagePagerAdapter(context!!,note.noteImages)
        binding.IVSingleImage.adapter = noteImagePagerAdapter

        // The adapter passes the item to remove; the note drops it first, then the pager redraws
        // from the updated data.
        noteImagePagerAdapter!!.onDelete = {
            note.removeNoteImages(it)
            noteImagePagerAdapter!!.notifyDataSetChanged()
        }

        // Padding is in pixels; with clipping off, 80px sides let the neighbouring pages show at
        // the edges, 60px apart.
        binding.IVSingleImage.clipToPadding = false
        binding.IVSingleImage.setPadding(80, 0, 80, 0)
        binding.IVSingleImage.pageMargin = 60
        // The shift depends on the current item, not on each page's position: with 3 images and
        // item 2 current, 2 equals count - 1, so every page moves 120px right.
        binding.IVSingleImage.setPageTransformer(false) { page, position ->

            if (binding.IVSingleImage.currentItem == 0) {
                page.translationX = -120f
            } else if (binding.IVSingleImage.currentItem == noteImagePagerAdapter!!.count - 1) {
                page.translationX = 120f
            } else {
                page.translationX = 0f
            }

        }

    }

    private fun initListener() {
        // createIntent builds the camera intent and hands it to the launcher registered below,
        // whose callback adds the photo.
        binding.btnAddAttachemnt.setOnClickListener {
            ImagePicker.with(this)
                .cameraOnly()
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }
        binding.ivSample.setOnClickListener {
            ImagePicker.with(this)
                .cameraOnly()
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }
    }


    /*Image Launcher*/
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // Only RESULT_OK changes anything; cancelled or failed captures leave the note and
            // views as they were.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data
                    // The Uri path is used as a file path, and its name and absolute path make up
                    // the new Image.
                    val mImagePath = fileUri!!.path
                    val myfile = mImagePath?.let { File(it) }

                    note.setNoteImages(Image(myfile?.name, myfile?.absolutePath))
                    noteImagePagerAdapter!!.notifyDataSetChanged()
                    binding.ivSample.visibility = View.GONE
                    binding.IVSingleImage.visibility = View.VISIBLE

                }
            }
        }

    var dialogDismissListener: (() -> Unit)? = null

}
