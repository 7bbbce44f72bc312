/*
 * Builds one or more work notes in a list, attaches shared visit details to them and stores each
 * through OrderDao. The visit type and sub type come from OrderDao, location comes from
 * GPSTrackingService, and the outlet comes from a search dialog or the scanner. Row callbacks from
 * WorkNoteAddAdapter open the assignee and attachment dialogs, and their results return through
 * updateNote. Saving first checks every note, then stamps the same metadata onto each note,
 * persists it, starts UploadDataWorker and pops the back stack. The companion fields outlet and
 * assignedUserList are static, so every instance of the class and any code outside it that reads
 * them share the same state.
 */
package com.ralleria.wheel.worknote.view.new_

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.businessObject.NoteType
import com.ralleria.wheel.businessObject.PhoneBook
import com.ralleria.wheel.businessObject.PhoneBookList
import com.ralleria.wheel.businessObject.SSLocation
import com.ralleria.wheel.businessObject.Site
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.ScannerActivity
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentNoteAddBinding
import com.ralleria.wheel.locationEntry.SimpleUser
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.worknote.adapter.NoteImageRvAdapter
import com.ralleria.wheel.worknote.adapter.WorkNoteAddAdapter
import com.ralleria.wheel.worknote.callback.WorkNoteCallBack
import com.ralleria.wheel.worknote.dialog.AssignUserDialog
import com.ralleria.wheel.worknote.dialog.SelectOutletDialog
import com.ralleria.wheel.worknote.dialog.WorkNoteAttachmentDialog2
import com.ralleria.wheel.worknote.model.SubNoteType
import com.ralleria.wheel.worknote.model.SubNoteTypes
import com.ralleria.wheel.worknote.viewmodel.SubNoteVM
import com.zalritia.viewbindingktx.viewBinding
import timber.log.Timber

/**
 * Implements WorkNoteCallBack so that the row adapter, which receives this fragment as its
 * callback, can ask it to open the assignee and attachment dialogs for a given note.
 */
class NoteAddFragment : Fragment(R.layout.fragment_note_add), WorkNoteCallBack {
    private val binding by viewBinding(FragmentNoteAddBinding::bind)
    /**
     * The User singleton supplies empId, the image folder and the address lookup used for location
     * labels.
     */
    private val user: User by lazy { User.getInstance() }
    /**
     * The location observer overwrites this Site's location and address on each fix, and saveNote
     * assigns this instance to every note it saves.
     */
    private val site by lazy { Site() }
    /**
     * Holds the optional phone_book argument; its groupList becomes each saved note's
     * departmentArray.
     */
    private val phoneBookList by lazy { PhoneBookList() }
    private val orderDao by lazy { OrderDao(context) }
    /**
     * This list is passed to NoteImageRvAdapter as its data.
     */
    private val mergedList by lazy { ArrayList<Image>() }
    /**
     * The address resolved at the last location fix; it stays null until the first fix arrives and
     * is copied into each note's geoAdrs.
     */
    private var geoAddress: String? = null
    private var noteTypeId: Int = 0
    private val subNoteTypes = ArrayList<SubNoteTypes.SubNote>()
    /**
     * The chosen sub type; it is null when the visit type has no sub types, in which case saveNote
     * stores 0 as noteSubTypeId.
     */
    private var subNoteType: SubNoteType.SubNote? = null
    private var noteImageRvAdapter: NoteImageRvAdapter? = null
    private var workNoteAddAdapter: WorkNoteAddAdapter? = null
    private var noteType: NoteType? = null

    private lateinit var subNoteVm: SubNoteVM

    /**
     * init replaces this with the current date, and saveNote joins it with the fixed selectedTime
     * to form remindTime.
     */
    private var selectedDate = "0000-00-00"
    private val selectedTime = "00:00:00"
    /**
     * Holds the label for the last scroll state ("up", "down", "top" or "bottom"); the swipe undo
     * handler reads it to decide whether to scroll back to the end.
     */
    private var nestedScrollAt: String = ""
    private var siteCode: String? = null

    /**
     * init runs first because it sets the view model, instance and spinners, and
     * prepareRecyclerView then creates the adapter that the click listeners use once tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initListeners()
        prepareRecyclerView()
    }

    /**
     * Sets up the task list with one starting note, tracks the scroll state and enables
     * swipe-to-delete with a snackbar undo.
     */
    private fun prepareRecyclerView() {
        workNoteAddAdapter = WorkNoteAddAdapter(context, this)
        noteImageRvAdapter = context?.let { NoteImageRvAdapter(it, mergedList) }
        workNoteAddAdapter?.dataChanged = {
            updateCalculation()
        }
        workNoteAddAdapter?.replaceDataSet(getInitialValue())
        val llm = LinearLayoutManager(context)
        binding.rvWorkTasks.layoutManager = llm
        binding.rvWorkTasks.adapter = workNoteAddAdapter
        // Keeps up to 20 off-screen rows attached instead of recycling their views.
        binding.rvWorkTasks.setItemViewCacheSize(20)

        // The checks run one after another, so a later match wins. Scrolling up to offset 0 sets
        // "up" and then "top". With a child 2400 px tall in a 1800 px viewport, scrollY 600 ends
        // as "bottom".
        binding.nestedScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    nestedScrollAt = "down"
                    Log.i("nestedScroll", "Scroll DOWN")
                }
                if (scrollY < oldScrollY) {
                    nestedScrollAt = "up"
                    Log.i("nestedScroll", "Scroll UP")
                }
                if (scrollY == 0) {
                    nestedScrollAt = "top"
                    Log.i("nestedScroll", "TOP SCROLL")
                }
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    nestedScrollAt = "bottom"
                    Log.i("nestedScroll", "BOTTOM SCROLL")
                }
            })


        // Drag flags of 0 disable reordering, and a swipe in any of the four directions removes a
        // row.
        val simpleItemTouchCallback: ItemTouchHelper.Callback =
            object : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Returning false reports that no move took place, because dragging is
                    // disabled.
                    return false
                }

                // The note at the swiped position is captured before it is removed, so that the
                // undo action can put it back at the same index.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    //Remove swiped item from list and notify the RecyclerView
                    val position: Int = viewHolder.bindingAdapterPosition
                    Timber.e("Position: $position")
                    val note: Note = workNoteAddAdapter!!.fetchList()[position]
                    workNoteAddAdapter!!.getNoteByPosition(position)
                    workNoteAddAdapter!!.fetchList().removeAt(position)
                    // notifyDataSetChanged redraws the whole list after the item is removed by
                    // index.
                    workNoteAddAdapter!!.notifyDataSetChanged()

                    //Showing snack bar with Undo option
                    val snackbar =
                        Snackbar.make(binding.rvWorkTasks, "Item was removed from the list.", Snackbar.LENGTH_LONG)
                    // Undo puts the saved note back at its old position. The scroll is posted so
                    // that it runs after the restored row is laid out.
                    snackbar.setAction("UNDO") {
                        // Undo is selected, restore the deleted item
                        workNoteAddAdapter?.restoreItem(note, position)
                        binding.nestedScroll.post(Runnable {
                            Log.e("ITEM_COUNT", "nestedScrollAt: $nestedScrollAt")
                            // The view jumps to the end only when the last state was "up" or
                            // "bottom". After "top" or "down" the scroll position stays where it
                            // is.
                            if (nestedScrollAt != "top" && nestedScrollAt != "down") {
                                binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
                            }
                        })
                    }
                    snackbar.setActionTextColor(Color.YELLOW)
                    snackbar.show()
                }
            }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvWorkTasks)
    }


    /**
     * The list starts with a single blank note whose id is 1.
     */
    private fun getInitialValue(): ArrayList<Note> {
        val list = ArrayList<Note>()
        val note = Note()
        note.id = 1
        list.add(note)
        return list
    }

    private fun initListeners() {
        // Appends an empty Note, then posts fullScroll so the view moves to the bottom only after
        // the new row is measured.
        binding.btnAddTask.setOnClickListener {
            workNoteAddAdapter!!.addSingleData(Note())
            binding.nestedScroll.post {
                Log.e("ITEM_COUNT", "run: ${workNoteAddAdapter!!.itemCount}")
                binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resetAssign()
    }

    /**
     * The static reference is cleared only while it still points to this fragment, so a newer
     * instance that has already registered itself keeps its entry.
     */
    override fun onDestroyView() {
        if (instance === this) {
            instance = null
        }
        super.onDestroyView()
    }

    /**
     * The view model is scoped to the activity, so any other fragment in the same activity that
     * asks for SubNoteVM gets this instance.
     */
    private fun init() {
        subNoteVm = ViewModelProvider(requireActivity()).get(SubNoteVM::class.java)
        subNoteVm.init()
        if (activity != null) {
            requireActivity().setTitle("Add Work Note")
        }
        instance = this

        selectedDate = SSCalendar.getCurrentDate()

        if (arguments != null) {
            // The parcelable is read as a generic Parcelable, and it is added only when it is a
            // PhoneBook. Missing or other types are ignored.
            if (requireArguments().getParcelable<Parcelable>("phone_book") is PhoneBook) {
                phoneBookList.add(requireArguments().getParcelable("phone_book"))
            }
        }
        site.siteCode = ""

        binding.spVisitType.root.setHint("Select Visit Type")
        binding.spVisitType2.root.setHint("Select Sub Type")

        val noteTypes = orderDao.noteTypes
        Log.d("subNoteTypes: ", "subNoteTypes ${subNoteTypes.size}")
        var adapter =
            ArrayAdapter(requireActivity(), R.layout.row_spinner, noteTypes)
        binding.spVisitType.autoComTv.setAdapter(adapter)
        // Choosing a visit type stores it and its typeId and reloads the sub-type spinner for that
        // id.
        binding.spVisitType.autoComTv.setOnItemClickListener { adapterView, view, position, id ->
            noteType = noteTypes[position]
            Timber.e("noteType.noteName: ${noteType!!.noteCode}")
            noteTypeId = noteTypes[position]!!.typeId
            fetchSubNoteTypes(noteTypeId)
        }
        // The first visit type is selected by default. With no types, noteType stays null and
        // noteTypeId stays 0.
        if (noteTypes.isNotEmpty()) {
            binding.spVisitType.autoComTv.setText(noteTypes[0].noteName, false)
            noteType = noteTypes[0]
            noteTypeId = noteTypes[0]!!.typeId
            fetchSubNoteTypes(noteTypeId)
        }


        GPSTrackingService.start(requireContext(), false)
        val currentLocation = GPSTrackingService.currentLocation
        // The observer is bound to viewLifecycleOwner, so location updates stop when the view is
        // destroyed.
        currentLocation.observe(viewLifecycleOwner, Observer { location: Location ->
            site.setCurrentLocation(
                SSLocation(
                    location.latitude,
                    location.longitude,
                    0.0
                )
            )
            val geoAddr = user.getCompleteAddressString(location.latitude, location.longitude)
            site.setAddress(geoAddr)
            geoAddress = user.getCompleteAddressString(location.latitude, location.longitude)
            binding.tvLocation.text =
                "Location: " + Utils.getCompleteAddressString(location.latitude, location.longitude)
        })

        // The companion outlet is reset to an empty Outlet before the dialog opens. When the
        // dialog is dismissed, its result replaces the outlet and refreshes the outlet row.
        binding.ivSearchOutlet.setOnClickListener {
            outlet = Outlet()
            val searchText: String = binding.etSearch.text.toString().trim { it <= ' ' }
            val selectOutletDialog = SelectOutletDialog(searchText)
            selectOutletDialog.show(requireActivity().supportFragmentManager, null)
            selectOutletDialog.dialogDismissListener = {
                outlet = it
                updateUI(it)
            }
        }

        binding.btnScan.setOnClickListener { view ->
            startScan()
        }


        binding.btnSave.setOnClickListener { view ->
            saveNote()
        }
    }

    /**
     * Fills the sub-type spinner with the sntpName values for the given type. If the DAO returns
     * null, the previous spinner content and subNoteType are left unchanged.
     */
    private fun fetchSubNoteTypes(noteTypeId: Int) {
        val tempSubNoteTypes = orderDao.getSubNoteTypes(noteTypeId)
        val stringArrayList = ArrayList<String?>()
        if (tempSubNoteTypes != null) {
            for (i in tempSubNoteTypes.indices) {
                stringArrayList.add(tempSubNoteTypes[i].sntpName)
            }

            val adapter = ArrayAdapter(requireActivity(), R.layout.row_spinner, stringArrayList)
            binding.spVisitType2.autoComTv.setAdapter(adapter)
            binding.spVisitType2.autoComTv.setOnItemClickListener { adapterView, view, position, id ->
                subNoteType = tempSubNoteTypes[position]
            }
            // With at least one sub type, the field is shown and the first entry is preselected.
            // Otherwise the field is hidden and the selection is cleared.
            if (tempSubNoteTypes.isNotEmpty() && tempSubNoteTypes.size > 0) {
                binding.spVisitType2.til.visibility = View.VISIBLE
                binding.spVisitType2.autoComTv.setText(tempSubNoteTypes[0]?.sntpName, false)
                subNoteType = tempSubNoteTypes[0]
            } else {
                binding.spVisitType2.til.visibility = View.GONE
                subNoteType = null
            }
        }
    }

    /**
     * Validation runs over all notes before anything is stored. The first note with empty text or
     * no assignees stops the save. After the dialog sets assignees, the user must tap save again.
     */
    private fun saveNote() {
        val noteList = workNoteAddAdapter!!.fetchList()
        for (i in noteList.indices) {
            val note = noteList[i]
            if (note.text == null || note.text!!.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter text on Note: ${noteList[i].id}", Toast.LENGTH_SHORT)
                    .show()
                return
            } else if (note.employeeArray.size == 0) {
                DialogManager.build(context)
                    .setTitle("Warning!!")
                    .setContent("You didn't assign any user on Note: ${noteList[i].id}")
                    .setPositiveTitle("Own Note")
                    .setNegativeTitle("Assign Other")
                    .show { i ->
                        when (i) {
                            // A one-element list holding an empty string is enough to make
                            // employeeArray non-empty, so the note passes this check on the next
                            // save.
                            DialogManager.POSITIVE -> {
                                val tempUserList = ArrayList<String>()
                                tempUserList.add("")
                                note.employeeArray = tempUserList
                            }
                            DialogManager.NEGATIVE -> {
                                showAssignUserDialog(note)
                            }
                        }
                    }
                return
            }
        }

        // Notes whose type has noteCode MNT001 cannot be saved without an outlet.
        if (noteType?.noteCode == "MNT001" && outlet == null) {
            Toast.makeText(requireContext(), "Please select outlet!!", Toast.LENGTH_SHORT).show()
            return
        }

        // Each note id is empId followed by baseTime plus the note's index. With empId 42 and
        // baseTime 1000, two notes get "421000" and "421001", so ids within one save are distinct.
        val baseTime = System.currentTimeMillis()
        for (i in noteList.indices) {
            val note = noteList[i]
            site.siteCode = ""
            note.site = site
            note.noteId = user.empId.toString() + (baseTime + i)
            note.title = ""
            note.empId = user.empId
            note.noteTypeCode = "office"
            note.remindTime = selectedDate + " " + selectedTime
            note.departmentArray = phoneBookList.groupList
            note.noteType = noteType
            note.noteSubTypeId = subNoteType?.sntpId ?: 0
            note.geoAdrs = geoAddress

            // A selected outlet's code replaces the site code that was set to empty a few lines
            // above.
            if (outlet != null) {
                note.site.siteCode = outlet?.code
            }
            // Each attached image is resized, then copied into a per-date folder under the user's
            // image folder, and its stored path is changed to point at the new location.
            val path = user.imageFolder + "/note/" + SSCalendar.getCurrentDate()
            if (note.noteImages != null) {
                for (image in note.noteImages) {
                    SSImage(context).resize(image.path)
                    ImageModel(requireContext().contentResolver).saveImage(image.path, path)
                    image.path = "$path/${image.name}"
                    image.name =  "$path/${image.name}"
                }
            }

            orderDao.saveNote(note)
            Log.e("SAVING", "init: $i")
        }
        // Once every note is stored, the upload worker starts and the screen closes.
        UploadDataWorker.start(requireContext())
        Navigation.findNavController(binding.root).popBackStack()
    }


    /**
     * Shows the outlet row with the outlet's name when an outlet is set, and hides and clears it
     * when the outlet is null.
     */
    private fun updateUI(outlet: Outlet?) {
        var userName = ""
        if (outlet != null) {
            binding.tvOutletLayout.visibility = View.VISIBLE
            binding.tvOutletName.text = outlet.name
            siteCode = outlet.code
        } else {
            Log.e("OUTLET", "updateUI: is null")
            binding.tvOutletName.text = ""
            binding.tvOutletLayout.visibility = View.GONE
        }

        if (assignedUserList != null) {
            Log.e("assignedUserList2", "init: " + Gson().toJson(assignedUserList))
            for (i in assignedUserList!!.indices) {
                val entry = assignedUserList!![i].name + " (" + assignedUserList!![i].staffId + ")"
                // Entries are built as "name (staffId)", and an entry is skipped when it already
                // appears in the accumulated string.
                if (!userName.contains(entry)) {
                    userName += assignedUserList!![i].name + " (" + assignedUserList!![i].staffId + ")"
                }
            }
        }
    }


    /**
     * Launches the scanner and observes its shared response. Any non-null scan result becomes both
     * the code and the name of a new Outlet.
     */
    private fun startScan() {
        ScannerActivity.start(requireContext())
        ScannerActivity.response.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                outlet = Outlet()
                outlet!!.code = result
                outlet!!.name = result
                updateUI(outlet)
            } else {
                Utils.showToast(context, "Scan failed. Please try again")
            }
        }
    }

    private fun resetAssign() {
        var assignedUsers = ""
        for (phoneBook in phoneBookList.phoneBookArray) {
            assignedUsers = assignedUsers + phoneBook.phoneBookName + " ,"
        }
    }


    override fun onAddAssignedUser(note: Note) {
        showAssignUserDialog(note)
    }

    /**
     * When the dialog reports its selection, the updated note is handed back to the adapter.
     */
    private fun showAssignUserDialog(note: Note) {
        val assignUserDialog = AssignUserDialog(note)
        assignUserDialog.show(requireActivity().supportFragmentManager, null)
        assignUserDialog.onSelectionUserCount = {
            workNoteAddAdapter?.updateNote(it)
        }
    }


    /**
     * Opens the attachment dialog for this note. The note it returns is pushed back into the
     * adapter in the same way as for assignees.
     */
    override fun onCameraClick(note: Note) {
        val workNoteAttachmentDialog2 = WorkNoteAttachmentDialog2(note)
        workNoteAttachmentDialog2.show(requireActivity().supportFragmentManager, null)
        workNoteAttachmentDialog2.onSelectionCount = {
            workNoteAddAdapter?.updateNote(it)
        }
    }

    companion object {
        var instance: NoteAddFragment? = null
            private set

        @JvmField
        var assignedUser: SimpleUser? = null
        var assignedUserList: ArrayList<SimpleUser>? = null
        @JvmField
        var outlet: Outlet? = null
    }

    private fun updateCalculation(){

    }
}
