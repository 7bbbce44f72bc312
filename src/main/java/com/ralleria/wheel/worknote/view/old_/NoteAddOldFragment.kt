/*
 * Builds and saves a work note tied to an outlet, the device's current location, a note type, an
 * optional assignee and camera images. onCreateView inflates the binding and then init wires the
 * spinner, the location observer and every button, so the binding must exist before init runs.
 * Outlet and assignee live in companion fields that dialogs and the scanner write and that
 * onResume copies into the labels and the site code. Saving checks the device time, location and
 * note types first. It then copies the images into a dated folder, stores the note through
 * OrderDao, starts the upload worker and pops back.
 */
package com.ralleria.wheel.worknote.view.old_

import android.app.AlertDialog
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.businessObject.PhoneBook
import com.ralleria.wheel.businessObject.PhoneBookList
import com.ralleria.wheel.businessObject.SSLocation
import com.ralleria.wheel.businessObject.Site
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.Maths
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.ScannerActivity
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentNoteAddOldBinding
import com.ralleria.wheel.locationEntry.SimpleUser
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.worknote.adapter.NoteImagePagerAdapter
import com.ralleria.wheel.worknote.dialog.SelectOutletDialog

import java.io.File

import org.json.JSONException
import org.json.JSONObject

//With Site Selection
class NoteAddOldFragment : Fragment() {
    /**
     * Assigned in onCreateView before init, so every view access below depends on that order.
     */
    private lateinit var binding: FragmentNoteAddOldBinding

    /**
     * The single note this screen fills in; images, site, type and text all accumulate on it until
     * save.
     */
    private val note = Note()
    /**
     * Shared with note via setSite in init; the location observer writes into this object.
     */
    private val site = Site()
    private val volleyHelper = VolleyHelper()
    /**
     * Holds the last picked camera file; only onActivityResult sets it.
     */
    private var pictureFile: File? = null
    /**
     * Placeholder only; init overwrites it with the current date before any save can happen.
     */
    private var selectedDate = "0000-00-00"
    /**
     * Never changes, so every saved remind time ends in this time-of-day.
     */
    private val selectedTime: String = "00:00:00"
    /**
     * Starts empty and gains at most one entry, from the "phone_book" argument; its groupList
     * becomes the note's department array on save.
     */
    private val phoneBookList = PhoneBookList()
    private lateinit var noteImagePagerAdapter: NoteImagePagerAdapter

    private lateinit var user: User
    private lateinit var orderDao: OrderDao

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated first because init and resetAsign both read binding views.
        binding = FragmentNoteAddOldBinding.inflate(inflater, container, false)
        init()
        resetAsign()
        return binding.root
    }

    /**
     * Reapplies the companion outlet and assignedUser each time the screen returns to the
     * foreground, so changes made while it was hidden reach the labels and the site code.
     */
    override fun onResume() {
        super.onResume()
        updateUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared reference only if it still points here, so tearing down an older view
        // cannot wipe a newer instance that init already registered.
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        /**
         * Companion state is shared by all instances and outlives the fragment, so a value set on
         * one visit is still present when a later visit resumes.
         */
        var outlet: Outlet? = null
        var assignedUser: SimpleUser? = null
        /**
         * Set in init and cleared in onDestroyView; other code can read it but only this class can
         * assign it.
         */
        var instance: NoteAddOldFragment? = null
            private set
    }

    private fun init() {
        if (activity != null) {
            requireActivity().title = "Report Your Activity"
        }

        instance = this
        orderDao = OrderDao(context)

        selectedDate = SSCalendar.getCurrentDate()

        // Adds the argument only when it is present and really is a PhoneBook; any other
        // parcelable under that key is ignored.
        if (arguments != null && requireArguments().getParcelable<Parcelable>("phone_book") is PhoneBook) {
            val phoneBook = requireArguments().getParcelable<Parcelable>("phone_book")!!
            phoneBookList.add(phoneBook as PhoneBook)
        }

        site.siteCode = ""
        note.setSite(site)
        user = User.getInstance()

        // The adapter wraps the note's image collection, so it must be created after note exists
        // and refreshed whenever images are added.
        noteImagePagerAdapter =
            NoteImagePagerAdapter(requireActivity(), note.getNoteImages())
        // With clipToPadding off and 60 px side padding, neighbouring pages show at the edges, and
        // the margin of 20 separates them.
        binding.IVSingleImage.setClipToPadding(false)
        binding.IVSingleImage.setPadding(60, 0, 60, 0)
        binding.IVSingleImage.setPageMargin(20)
        binding.IVSingleImage.setAdapter(noteImagePagerAdapter)

        //Spinner Note Type
        val noteTypeList = orderDao.noteTypes
        // Types come from the local DAO; if nothing has been synced the list is empty and save
        // later refuses with a sync prompt.
        binding.spVisitType.setHint("Task Type")
        binding.spVisitType.setItem(noteTypeList)
        binding.spVisitType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                note.setNoteType(noteTypeList[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Gives the note the first type up front so it has one even if the selection listener
        // never fires.
        if (noteTypeList.size > 0) {
            note.setNoteType(noteTypeList[0])
            binding.spVisitType.setSelection(0)
        }


        // Each location fix replaces the site's location and address, the note's geo address and
        // the label; the observer is bound to the view lifecycle and stops when the view is
        // destroyed.
        GPSTrackingService.start(requireActivity(), true)
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner) { location: Location ->
            site.currentLocation = SSLocation(location)
            Log.e("location_issue", "init: " + site.currentLocation)
            val location_address =
                Utils.getCompleteAddressString(context, location.latitude, location.longitude)
            site.address = location_address
            note.setGeoAdrs(location_address)
            binding.tvLocation.text = "Location: $location_address"
        }

        // When roleId is 1 the free-text outlet search is hidden; the route button remains.
        if (user.roleId == 1) {
            binding.etSearch.visibility = View.GONE
            binding.ivSearchOutlet.visibility = View.GONE
        }

        binding.ivSearchOutlet.setOnClickListener(View.OnClickListener {
            // outlet becomes non-null before the dialog opens, so if the dialog closes without a
            // choice, onResume still takes the outlet branch with this empty Outlet.
            outlet = Outlet()

            // The trimmed search text seeds the dialog; trimming drops every char up to and
            // including space.
            val text: CharSequence = binding.etSearch.getText().toString().trim { it <= ' ' }
            val selectOutletDialog = SelectOutletDialog(text.toString())
            selectOutletDialog.show(requireActivity().supportFragmentManager, null)
            // The listener is attached after show; a picked item becomes the shared outlet and
            // updates the labels and site code immediately.
            selectOutletDialog.dialogDismissListener = { item: Outlet ->
                outlet = item
                updateUI(item)
            }
        })
        // Same flow as the search icon but with an empty query, so the dialog opens unfiltered by
        // typed text.
        binding.btnSearchFromRoute.setOnClickListener(View.OnClickListener {
            outlet = Outlet()

            val selectOutletDialog = SelectOutletDialog("")
            selectOutletDialog.show(requireActivity().supportFragmentManager, null)
            selectOutletDialog.dialogDismissListener = { item: Outlet ->
                outlet = item
                updateUI(item)
            }
        })
        // Request code 34 is the one onActivityResult matches to accept the photo.
        binding.ivCamera.setOnClickListener(View.OnClickListener {
            ImagePicker.with(this).cameraOnly().start(34)
        })
        binding.btnScan.setOnClickListener(View.OnClickListener { this.startScan() })

        // Leaves this screen; on return onResume reapplies assignedUser to the "Assign To" label.
        binding.ivSearchAssign.setOnClickListener(View.OnClickListener {
            Navigation.findNavController(binding.root).navigate(R.id.searchUserFragment)
        })

        binding.btnSave.setOnClickListener(View.OnClickListener {
            // Save checks run in order and each one aborts the click with a message: device time
            // first, then location, then note types.
            if (!Utils.isValidMobileServerTime()) {
                Utils.showToast(context, "Please check your mobile time or sync once")
                return@OnClickListener
            }


            if (note.getSite() == null || note.getSite()
                    .getCurrentLocation().location == null
            ) {
                Utils.showToast(context, "Location not found. Please enable location")
                return@OnClickListener
            }

            // Queries the DAO again rather than reusing the spinner list, so a sync done since
            // init is seen.
            if (orderDao.noteTypes.size == 0) {
                Toast.makeText(context, "Please Sync Data", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }

            // A single assignee is sent as a one-element list of its empId as a string, e.g. empId
            // 42 gives ["42"].
            if (assignedUser != null) {
                val employeeList = ArrayList<String>()
                employeeList.add("" + assignedUser!!.empId)
                note.setEmployeeArray(employeeList)
            }

            // The id is empId followed directly by the epoch milliseconds, e.g. empId 57 at millis
            // 12345 gives "5712345".
            note.setNoteId(user.empId.toString() + "" + System.currentTimeMillis())
            note.setTitle("")

            // Empty text blocks the whole save, including the image copy; the id and title set
            // above remain on the note either way.
            if (!TextUtils.isEmpty(binding.etText.getText().toString())) {
                // The target folder is the user's image folder plus "/note/" plus today's date, so
                // each day's images share a folder.
                val path = user.imageFolder + "/note/" + SSCalendar.getCurrentDate()

                if (note.getNoteImages() != null) {
                    for (image in note.getNoteImages()) {
                        // Each image is resized in place and then saved into the dated folder
                        // before its fields are rewritten, because resize and save read the
                        // original path.
                        SSImage(context).resize(image.path)
                        ImageModel(requireActivity().contentResolver).saveImage(image.path, path)
                        // Both path and name become folder + "/" + old name, e.g. a.jpg becomes
                        // "<folder>/a.jpg" in both fields.
                        image.path = path + "/" + image.name
                        image.name = path + "/" + image.name
                    }
                }
                note.setText(binding.etText.getText().toString())
                note.setEmpId(user.getEmpId())
                note.setNoteTypeCode("office")
                // Always today's date plus the fixed time, e.g. "<today> 00:00:00".
                note.setRemindTime(selectedDate + " " + selectedTime)
                note.setDepartmentArray(phoneBookList.groupList)

                // The note is stored locally first; the upload worker started next sends it, so
                // saving works without a network.
                orderDao.saveNote(note)
                binding.etText.setText("")

                UploadDataWorker.start(requireContext())
                Navigation.findNavController(binding.root).popBackStack()
            } else {
                Toast.makeText(context, "Please Write Note ", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * With no outlet the site code is reset to an empty string, so a stale code cannot carry into
     * the note.
     */
    private fun updateUI() {
        if (outlet != null) {
            binding.tvOutletName.text = outlet!!.name
            note.getSite().siteCode = outlet!!.code
        } else {
            binding.tvOutletName.text = "Shop Name:"
            note.getSite().siteCode = ""
        }
        if (assignedUser != null) {
            binding.tvAssignTo.text = assignedUser!!.name + " (" + assignedUser!!.staffId + ")"
        } else {
            binding.tvAssignTo.text = "Assign To:"
        }
    }

    /**
     * Takes the picked item directly instead of reading the companion field; the assignee label is
     * refreshed the same way as in updateUI().
     */
    private fun updateUI(item: Outlet) {
        binding.tvOutletName.text = item.name
        note.getSite().siteCode = item.code
        if (assignedUser != null) {
            binding.tvAssignTo.text = assignedUser!!.name + " (" + assignedUser!!.staffId + ")"
        } else {
            binding.tvAssignTo.text = "Assign To:"
        }
    }

    private fun startScan() {
        ScannerActivity.start(requireActivity())
        // A non-null barcode is used as both the code and the name of a fresh outlet; a null
        // result shows a retry message instead.
        ScannerActivity.response.observe(viewLifecycleOwner) { barcode: String? ->
            if (barcode != null) {
                outlet = Outlet()
                outlet!!.code = barcode
                outlet!!.name = barcode
                updateUI()
            } else {
                Utils.showToast(context, "Scan failed. Please try again")
            }
        }
    }


    /**
     * Fetches details for the note's current site code and shows them in a dialog; it needs an
     * internet connection and does nothing when the site code is empty.
     */
    fun response() {
        if (!user.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        if (!note.getSite().siteCode.equals("", ignoreCase = true)) {
            DialogManager.showProgressDialog(context)
            // A new request queue is created on each call.
            val requestQueue = Volley.newRequestQueue(context)
            requestQueue.add(
                volleyHelper.getData(
                    user.appCountry.appUrl + "api/v1/note/barCodeDetails",
                    object : HashMap<String?, String?>() {
                        // The anonymous map's init block fills in the request parameters: the site
                        // code as bar_code and the user's country id.
                        init {
                            put("bar_code", "" + note.getSite().siteCode)
                            put("country_id", "" + user.countryId)
                            Log.e("up_data", this.toString())
                        }
                    },
                    Response.Listener { response ->
                        DialogManager.hideProgressDialog()
                        try {
                            // Expects a receive_data object holding a data object; a missing key
                            // throws JSONException and lands in the catch below.
                            val baseObject = JSONObject(response)
                            val receiveData = baseObject.getJSONObject("receive_data")
                            val jsonObject = receiveData.getJSONObject("data")

                            val promptsView = LayoutInflater.from(context)
                                .inflate(R.layout.location_details_dialog, null)
                            val txtSiteName = promptsView.findViewById<TextView>(R.id.txtSiteName)
                            val txtSiteCode = promptsView.findViewById<TextView>(R.id.txtSiteCode)
                            val txtArea = promptsView.findViewById<TextView>(R.id.txtArea)
                            val txtAddress = promptsView.findViewById<TextView>(R.id.txtSiteAddress)
                            val txtType = promptsView.findViewById<TextView>(R.id.txtType)
                            val txtMobile1 = promptsView.findViewById<TextView>(R.id.txtMobile1)
                            val txtMobile2 = promptsView.findViewById<TextView>(R.id.txtMobile2)
                            val txtDistance = promptsView.findViewById<TextView>(R.id.txtDistance)
                            val txtDirection =
                                promptsView.findViewById<ImageView>(R.id.txtDirection)

                            txtSiteName.text = "Name: " + jsonObject.getString("site_name")
                            txtSiteCode.text = "Code: " + jsonObject.getString("site_code")
                            txtArea.text = "Area : " + jsonObject.getString("location_master")
                            txtType.text = "Type: " + jsonObject.getString("type_name")
                            txtAddress.text = "Address: " + jsonObject.getString("site_adrs")
                            txtMobile1.text = "Mobile1: " + jsonObject.getString("site_mob1")
                            txtMobile2.text = "Mobile2: " + jsonObject.getString("site_mob2")

                            // Distance and direction are shown only when lat is nonzero; otherwise
                            // those views keep their layout visibility.
                            if (jsonObject.getDouble("lat") != 0.0) {
                                txtDistance.visibility = View.VISIBLE
                                txtDirection.visibility = View.VISIBLE
                                val lat = jsonObject.getDouble("lat")
                                val lon = jsonObject.getDouble("lon")
                                val destinationLocation = Location("")
                                destinationLocation.latitude = lat
                                destinationLocation.longitude = lon
                                // The distance is divided by 1000, labelled KM and rounded with a
                                // scale of 0, e.g. 12345 becomes 12.345 before rounding. It is
                                // only set when the current location holds a fix.
                                if (site.currentLocation.location != null) txtDistance.text =
                                    "Distance: " + Maths.round(
                                        (site.currentLocation.distance(
                                            destinationLocation
                                        ) / 1000).toDouble(), 0
                                    ) + " KM"
                                // Opens a map directions view from the device's current
                                // coordinates to the site's coordinates through an ACTION_VIEW
                                // intent.
                                txtDirection.setOnClickListener {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://maps.google.com/maps?saddr=" + site.currentLocation.latitude + "," + site.currentLocation.longitude + "&daddr=" + lat + "," + lon)
                                    )
                                    startActivity(intent)
                                }
                            }

                            val alertDialogBuilder = AlertDialog.Builder(context)

                            alertDialogBuilder.setView(promptsView)
                            // create alert dialog
                            val alertDialog = alertDialogBuilder.create()
                            alertDialog.setCancelable(true)
                            // The handler is empty; an AlertDialog button dismisses the dialog
                            // after its click, so OK simply closes it.
                            alertDialog.setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                "OK"
                            ) { dialog, which -> }

                            alertDialog.show()
                        } catch (e: JSONException) {
                            Log.e("Response Data Status:", e.localizedMessage)
                            Toast.makeText(
                                context,
                                "No matching records found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    Response.ErrorListener { error ->
                        DialogManager.hideProgressDialog()
                        // Network errors also hide the progress dialog first, so it never stays on
                        // screen after a reply.
                        Utils.showToast(context, error.message)
                    }
                ))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the camera request started with code 34 and a successful result are handled;
        // cancelled picks change nothing.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            val uri = data!!.data
            if (uri != null) {
                val fileName = uri.path
                pictureFile = File(fileName)
                // The picked file's name and absolute path go to the note, then the pager adapter
                // built over the same image collection is refreshed and the count label shows that
                // collection's size.
                note.setNoteImages(Image(pictureFile!!.name, pictureFile!!.absolutePath))
                noteImagePagerAdapter.notifyDataSetChanged()

                binding.tvImage.text = "Image (" + note.getNoteImages().size + ")"
                binding.ivPlaceHolderImage.gone()
            }
        }
    }

    private fun resetAsign() {
        var names = ""
        for (phoneBook in phoneBookList.phoneBookArray) names += phoneBook.phoneBookName + " ,"
    }
}
