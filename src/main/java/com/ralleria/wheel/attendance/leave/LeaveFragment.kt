/*
 * Collects a leave request, checks it, optionally uploads one camera document, submits it to the
 * HRIS service and then saves it locally. onViewCreated fills a fixed three-entry leave-type list,
 * starts location tracking and wires the date pickers, the half-day switch and the Save button.
 * Each of these updates the shared fields fromDate, toDate, dayCount and leaveData. Save goes
 * either straight to submitLeave or first through uploadLeaveFile, whose observer calls
 * submitLeave with the returned document name; a successful submit leads to saveToLocal, which
 * stores the record, starts the upload worker and swaps in the attendance report. Server dates
 * live in the companion fields in dd/MM/yyyy form, while fromDate and toDate hold the pickers'
 * yyyy-MM-dd form.
 */
package com.ralleria.wheel.attendance.leave

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralleria.wheel.R
import com.ralleria.wheel.attendance.AttendanceReportFragment
import com.ralleria.wheel.attendance.model.LeaveRequestResponse
import com.ralleria.wheel.attendance.model.SubmitLeaveHrisResponse
import com.ralleria.wheel.attendance.viewmodel.LeaveViewModel
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.businessObject.LeaveData
import com.ralleria.wheel.businessObject.LeaveType
import com.ralleria.wheel.businessObject.LeaveTypeList
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.SSImage
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentLeaveBinding
import com.ralleria.wheel.model.AttendanceModel
import com.ralleria.wheel.model.MasterDataModel
import com.ralleria.wheel.worknote.adapter.NoteImageAdapter
import com.zalritia.viewbindingktx.viewBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Created through newInstance with an empty argument bundle; the hosting activity needs a view
 * with id R.id.container, because saveToLocal replaces that view with the report.
 */
class LeaveFragment : Fragment(R.layout.fragment_leave) {

    private val binding by viewBinding(FragmentLeaveBinding::bind)

    /**
     * Scoped to the activity rather than the fragment, so the upload LiveData outlives this
     * fragment's view.
     */
    private val leaveViewModel by lazy {
        ViewModelProvider(requireActivity())[LeaveViewModel::class.java]
    }

    var attendanceModel: AttendanceModel? = null
    var masterDataModel: MasterDataModel? = null
    /**
     * Filled in onViewCreated; its leaveTypeArray backs the spinner, so spinner positions index
     * this list.
     */
    var leaveTypeList = LeaveTypeList()
    /**
     * Holds whatever SSCalendar.getCurrentDate returns until a picker sets yyyy-MM-dd; used for
     * day counts and the local record, not for the server call.
     */
    var fromDate = ""
    var toDate = ""
    /**
     * Built up across the screen: the spinner sets its type, the camera result its image, and
     * saveToLocal the remaining fields.
     */
    var leaveData = LeaveData()
    var leaveImages: NoteImageAdapter? = null
    private var progressDialog: ProgressDialog? = null
    var lvImage: GridView? = null
    private val user: User by lazy { User.getInstance() }
    var isHalfDay: Boolean = false
    /**
     * Whole-day difference plus one, or plus 0.5 in half-day mode; Save reads it to decide whether
     * a document is required.
     */
    var dayCount: Double = 0.0
    var camera_id: Int = 0

    /**
     * Keeps only the first fix from GPSTrackingService and stays null until one arrives, so the
     * submit may send null coordinates.
     */
    private var myLocation: Location? = null
    private var folderName: String? = null
    var cal: Calendar = Calendar.getInstance()
    /**
     * Today in dd/MM/yyyy, taken once when the fragment object is built; seeds both server date
     * fields.
     */
    val cur_DateHris: String =
        SimpleDateFormat("dd/MM/yyyy").format(cal.time)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle("Leave")

        fromDate = SSCalendar.getCurrentDate()
        toDate = SSCalendar.getCurrentDate()

        attendanceModel = AttendanceModel(requireActivity().contentResolver)
        masterDataModel = MasterDataModel(requireActivity().contentResolver)

        // The code, not the id, is what the server call and the Save check use; code "3" is the
        // type that needs a document for more than one day.
        leaveTypeList.add(LeaveType(1, "2", "Casual"))
        leaveTypeList.add(LeaveType(2, "3", "Sick Leave"))
        leaveTypeList.add(LeaveType(3, "5", "Earned Leave"))
        // Inclusive count: a dayDifference of 2 gives 3.0 days.
        dayCount = (SSCalendar.dayDifference(toDate, fromDate) + 1).toDouble()


        leaveTypeList.sortById()
        GPSTrackingService.start(requireContext(), false)
        // Later location updates are ignored, so the submitted position is the first fix received
        // after tracking starts.
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner) {
            if (myLocation == null)
                myLocation = it
        }


        binding.spLeaveType.setItem(leaveTypeList.leaveTypeArray)
        binding.spLeaveType.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Position indexes leaveTypeArray, the same array handed to setItem, so the two
                // must stay in step.
                leaveData.leaveType = leaveTypeList.leaveTypeArray[position]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        })

        leaveImages = NoteImageAdapter(context, leaveData.noteImages)
        // The companion fields outlive this instance, so they are reset to today on every view
        // creation.
        To_Date_Hris = cur_DateHris
        From_Date_Hris = cur_DateHris
        binding.swIsHalfDay.setOnCheckedChangeListener { _, isChecked ->
            isHalfDay = isChecked
            if (isHalfDay)
                binding.llDisplay.visibility = View.VISIBLE
            else
                binding.llDisplay.visibility = View.GONE

            // Half day adds 0.5 instead of 1: a dayDifference of 2 gives 2.5 rather than 3.0.
            if (isHalfDay && toDate !== "" && fromDate !== "") {
                dayCount = (SSCalendar.dayDifference(toDate, fromDate) + 0.5)
                binding.txtDayCount.text = dayCount.toString() + " day(s)"
            } else {
                dayCount = (SSCalendar.dayDifference(toDate, fromDate) + 1).toDouble()
                binding.txtDayCount.text = dayCount.toString() + " day(s)"
            }

        }
        // This first label prints an Int, such as "1 day(s)" for a difference of 0, while later
        // updates print the Double, such as "1.0 day(s)".
        if (toDate !== "" &&
            fromDate !== ""
        ) {
            val txtday = SSCalendar.dayDifference(toDate, fromDate) + 1
            binding.txtDayCount.text = "$txtday day(s)"
        }


        //end date
        val myEndCalendar = Calendar.getInstance()
        // Keeps two forms of the picked date: yyyy-MM-dd for the button, toDate and day counts,
        // and dd/MM/yyyy for To_Date_Hris. dayCount is recomputed from the current half-day state,
        // so picking a date after turning the switch on keeps the 0.5.
        val dateEnd = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myEndCalendar.set(Calendar.YEAR, year)
            myEndCalendar.set(Calendar.MONTH, monthOfYear)
            myEndCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = "yyyy-MM-dd"
            val sdfEnd = SimpleDateFormat(myFormat, Locale.US)
            val cDate = sdfEnd.format(myEndCalendar.time)

            binding.includeFromToDate.btnEndDate.setText(cDate)
            To_Date_Hris = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myEndCalendar.time)

            toDate = cDate

            if (isHalfDay && toDate !== "" && fromDate !== "") {
                dayCount = (SSCalendar.dayDifference(toDate, fromDate) + 0.5)
                binding.txtDayCount.text = "$dayCount day(s)"
            } else {
                dayCount = (SSCalendar.dayDifference(toDate, fromDate) + 1).toDouble()
                binding.txtDayCount.text = "$dayCount day(s)"
            }
        }
        binding.includeFromToDate.btnEndDate.setText(SSCalendar.getCurrentDate())
        // myEndCalendar keeps the last picked date, so reopening the picker starts there instead
        // of at today.
        binding.includeFromToDate.holderToDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                dateEnd,
                myEndCalendar.get(Calendar.YEAR),
                myEndCalendar.get(Calendar.MONTH),
                myEndCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }


        //start date
        val myCalendar = Calendar.getInstance()
        // Mirrors the end-date listener for the start date, writing fromDate and From_Date_Hris
        // and recomputing dayCount the same way.
        val datestart = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = "yyyy-MM-dd"

            val cDate = SimpleDateFormat(myFormat, Locale.US).format(myCalendar.time)
            From_Date_Hris = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myCalendar.time)
            binding.includeFromToDate.btnStartDate.setText(cDate)
            fromDate = cDate

            if (isHalfDay && toDate !== "" && fromDate !== "") {
                dayCount = (SSCalendar.dayDifference(toDate, fromDate) + 0.5)
                binding.txtDayCount.text = "$dayCount day(s)"
            } else {
                dayCount = (SSCalendar.dayDifference(toDate, fromDate) + 1).toDouble()
                binding.txtDayCount.text = "$dayCount day(s)"
            }
        }
        binding.includeFromToDate.btnStartDate.setText(SSCalendar.getCurrentDate())
        binding.includeFromToDate.holderFormDate.setOnClickListener {
            DatePickerDialog(
                requireContext(), datestart,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }



        // Request code 34 must match the check in onActivityResult. folderName is set right after
        // launching the picker, before any result returns, and is joined with the file name there.
        binding.imageBtn.setOnClickListener {
            ImagePicker.with(this)
                .cameraOnly()
                .start(34)
            folderName = user.imageFolder + "/" + SSCalendar.getCurrentDate() + "/leave_file"
        }
        // Shows the chosen images in a grid over the shared adapter; the OK button only closes the
        // dialog.
        binding.tvImages.setOnClickListener {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.image_dialog, null)
            lvImage = view.findViewById<GridView>(R.id.lvImage)
            lvImage!!.adapter = leaveImages

            val builder = AlertDialog.Builder(context)
            builder.setView(view)

            val dialog: AlertDialog = builder.create()
            dialog.setCancelable(true)
            dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                "OK"
            ) { _, _ ->
            }


            dialog.show()
        }


        // Only the reason is checked here. A code "3" leave longer than one day needs a document:
        // a 1.5-day half-day request needs one, a 1.0-day request goes straight to submitLeave.
        binding.btnSave.setOnClickListener {
            if (!TextUtils.isEmpty(binding.etReason.text)) {

                if (dayCount > 1 && leaveData.leaveType.code == "3") {
                    if (leaveData.noteImages.size == 0) {
                        Toast.makeText(
                            context,
                            "Please Give Document Image",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        uploadLeaveFile()
                    }
                } else {
                    submitLeave()
                }
            } else {
                Toast.makeText(
                    context,
                    "Please Input Reason and Address", Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * docName is empty for requests without a document. Sends the companion server dates and the
     * switch as 1 or 0. The local record is written only when the body has status "success", a
     * non-null oid and the view still exists, since saveToLocal reads the binding.
     */
    private fun submitLeave(docName: String = "") {
        DialogManager.showProgressDialog(requireContext())
        val reason = binding.etReason.text.toString()
        val address = binding.etAddress.text.toString()
        val halfDay = if (binding.swIsHalfDay.isChecked) 1 else 0
        ApiInterface.create().submitLeaveHris(
            user.userName,
            From_Date_Hris.toString(),
            To_Date_Hris.toString(),
            leaveData.leaveType.code,
            halfDay,
            reason,
            address,
            "000000",
            "000000",
            docName,
            myLocation?.latitude,
            myLocation?.longitude
        ).enqueue(object : Callback<SubmitLeaveHrisResponse> {
            override fun onResponse(
                call: Call<SubmitLeaveHrisResponse>,
                response: Response<SubmitLeaveHrisResponse>
            ) {
                DialogManager.hideProgressDialog()
                Toast.makeText(activity, response.body()?.message, Toast.LENGTH_SHORT).show()
                if (view != null && response.body()?.status == "success" && response.body()?.oid != null)
                    saveToLocal(response.body()?.oid!!)
            }

            // On a network failure the dialog closes and the error is only logged; the form stays
            // filled for another try.
            override fun onFailure(call: Call<SubmitLeaveHrisResponse>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed: ${t.message}")
            }
        })
    }

    /**
     * Copies the form into leaveData with the server id and saves it through attendanceModel,
     * which onViewCreated must have created first, then starts UploadDataWorker and replaces this
     * fragment with the report.
     */
    fun saveToLocal(hrisId: String) {
        leaveData.leaveId = "" + hrisId
        leaveData.empId = user.empId
        leaveData.fromDate = fromDate
        leaveData.toDate = toDate
        leaveData.dayCount = dayCount

        leaveData.isHalfDay = binding.swIsHalfDay.isChecked
        // Below API 23 the TimePicker offers only currentHour and currentMinute; hour and minute
        // exist from API 23 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val fromTimeHour = binding.timePicker1.currentHour
            val fromTimeMinute = binding.timePicker1.currentMinute
            leaveData.startTime = fromTimeHour.toString() + ":" + fromTimeMinute + ":00"
            val toTimeHour = binding.timePicker2.currentHour
            val toTimeMinute = binding.timePicker2.currentMinute
            leaveData.endTime = toTimeHour.toString() + ":" + toTimeMinute + ":00"
        } else {
            leaveData.startTime =
                "${binding.timePicker1.hour}:${binding.timePicker1.minute}:00"
            leaveData.endTime =
                "${binding.timePicker2.hour}:${binding.timePicker2.minute}:00"
        }
        leaveData.reason = binding.etReason.text.toString()
        leaveData.address = binding.etAddress.text.toString()


        attendanceModel!!.saveLeave(leaveData)

        UploadDataWorker.start(requireContext())

        // show the attendance report, without adding to the back stack

        val fm: FragmentManager = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.container, AttendanceReportFragment.newInstance())
        ft.commit()

    }


    private fun uploadLeaveFile() {
        if (!leaveData.noteImages.isNullOrEmpty()) {
            val requestFile: RequestBody = RequestBody.create(
                "image/*".toMediaTypeOrNull(),
                leaveData.noteImages[leaveData.noteImages.size - 1].imageFile
            )
            val image = MultipartBody.Part.createFormData(
                "file",
                leaveData.noteImages[leaveData.noteImages.size - 1].imageFile.name,
                requestFile
            )

            val strKey =
                RequestBody.create("text/plain".toMediaTypeOrNull(), "AUTH_KEY_PLACEHOLDER")
            val strFileFolder = RequestBody.create("text/plain".toMediaTypeOrNull(), user.userName)
            leaveViewModel.uploadLeaveFile(requireContext(), image, strFileFolder, strKey)
            // submitLeave runs only on a "success" status; any other status leaves the form as it
            // is. A failed upload posts null.
            leaveViewModel.uploadFileResponse.removeObservers(viewLifecycleOwner)
            leaveViewModel.uploadFileResponse.observe(
                viewLifecycleOwner
            ) { response: LeaveRequestResponse? ->

                if (response == null) {
                    Toast.makeText(requireContext(), "Document upload failed", Toast.LENGTH_SHORT).show()
                } else if (response.status == "success") {
                    submitLeave(response.docName)
                }
            }
        } else {
            Toast.makeText(requireContext(), "Upload image please!!", Toast.LENGTH_SHORT).show()
        }


    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's code 34 with an OK result is handled; a cancelled capture leaves the
        // images unchanged.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            val imageUri: Uri? = data!!.data
            if (imageUri != null) {
                val imageFile = File(imageUri.path!!)
                val ssImage = SSImage(context)
                ssImage.resize(imageUri.path)
                // Clearing first keeps a single document image, so a new photo replaces the
                // previous one.
                leaveData.noteImages.clear()
                // The Image pairs a relative name under folderName with the local file that
                // uploadLeaveFile sends later.
                leaveData.add(Image(folderName + "/" + imageFile.name, imageFile))
                leaveImages!!.notifyDataSetChanged()

                binding.tvImages.text = leaveData.noteImages.size.toString() + " - Image(s) Selected"
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LeaveFragment {
            val frag = LeaveFragment()
            val bdl = Bundle()
            frag.arguments = bdl
            return frag
        }

        /**
         * Static, so the values carry across instances until onViewCreated resets them to today;
         * the date pickers overwrite them in dd/MM/yyyy form.
         */
        var From_Date_Hris: String? = null
        var To_Date_Hris: String? = null
    }
}
