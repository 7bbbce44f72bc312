/*
 * Lets the user edit a note's images in a horizontal list, changing the note only on submit. On
 * view creation the note's images are copied into mergedList, which the adapter is given; camera
 * captures append to it and deletions remove by index, each followed by notifyDataSetChanged.
 * Submit passes mergedList to the note, hands the note to onSelectionCount and closes, while
 * cancel closes and leaves the note's list as it was. The placeholder image shows whenever
 * mergedList is empty and doubles as an add control.
 */
package com.ralleria.wheel.worknote.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.databinding.DialogWorkNoteAttachment2Binding
import com.ralleria.wheel.worknote.adapter.NoteImageRvAdapter
import java.io.File

class WorkNoteAttachmentDialog2(private val note: Note) : DialogFragment() {

    /**
     * The fragment manager rebuilds a shown dialog with this after a rotation or a process
     * restore. The caller's note and onSelectionCount are not carried over, so onCreate closes it.
     */
    constructor() : this(Note())

    private var _binding: DialogWorkNoteAttachment2Binding? = null
    private val binding get() = _binding!!
    /**
     * Receives the note after submit; an instance rebuilt through the no-arg constructor has this
     * null.
     */
    var onSelectionCount: ((Note) -> Unit)? = null
    /**
     * Working list edited by adds and deletes; created on first use and seeded in
     * setupRecyclerView.
     */
    private val mergedList by lazy { arrayListOf<Image>() }

    private var noteImageRvAdapter: NoteImageRvAdapter? = null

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
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.setCancelable(true)
        _binding = DialogWorkNoteAttachment2Binding.inflate(inflater, container, false)
        init()
        setupRecyclerView()
        initListener()
        return binding.root
    }

    private fun init() {
        if (note.noteImages.size > 0) {
            binding.ivSample.visibility = View.GONE
        } else {
            binding.ivSample.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        // Only the elements are copied, so adds and removals on mergedList leave the note's own
        // list alone until submit.
        if(note.noteImages.isNotEmpty()){
            mergedList.addAll(note.noteImages)
        }
        // context!! needs the fragment attached, which holds while onCreateView runs.
        noteImageRvAdapter = NoteImageRvAdapter(context!!, mergedList)
        binding.rvImgView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvImgView.adapter = noteImageRvAdapter

        // The callback gets an index into mergedList; with one image, deleting index 0 leaves size
        // 0 and the placeholder returns.
        noteImageRvAdapter!!.onDelete = {
            mergedList.removeAt(it)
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
            ImagePicker.with(this)
                .cameraOnly()
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }
        // Closing here skips setNoteImages, so captures and deletions made in this dialog never
        // reach the note.
        binding.btnCancelDialog.setOnClickListener {
            dismiss()
        }
        binding.btnSubmitDialog.setOnClickListener {
            Log.e("ERROR990", "btnSubmitDialog: " + mergedList.size)
            // The working list goes to the note only here, before the caller is told.
            note.setNoteImages(mergedList)
            Log.e("ERROR990", "btnSubmitDialog2: " + note.noteImages.size)
            // With no callback set, the note is still updated and the dialog still closes.
            onSelectionCount?.invoke(note)
            dismiss()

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
            // Only RESULT_OK is handled; any other result leaves mergedList and the views
            // unchanged.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data
                    // The Uri path is used as a file path, giving the new Image its name and
                    // absolute path.
                    val mImagePath = fileUri!!.path
                    val myfile = mImagePath?.let { File(it) }

                    // New photos go to the end of the working list, not to the note.
                    mergedList.add(Image(myfile?.name, myfile?.absolutePath))

                    noteImageRvAdapter!!.notifyDataSetChanged()
                    // After any successful capture the list has at least one item, so the
                    // placeholder is hidden and the list shown.
                    binding.ivSample.visibility = View.GONE
                    binding.rvImgView.visibility = View.VISIBLE
                }
            }
        }
}
