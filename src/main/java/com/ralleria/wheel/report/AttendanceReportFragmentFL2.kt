/*
 * Shows an attendance report for the SalesMan given in the fragment arguments and lets the user
 * file a one-day force leave for a listed row. onCreateView binds the layout, init wires the two
 * date pickers and the row popup, and fetchData posts the date range to the report endpoint, fills
 * attendanceList and the role dropdown, then shows the rows for one role. A row tap leads through
 * a reason prompt and dialogFL to AsyncTaskForceLeave, which posts the leave to the server stored
 * under hris_url. On a numeric reply, saveLocal stores the leave through CommonDao and starts
 * UploadDataWorker. fromDate, toDate, dayCount and iomData carry that one leave from the tap to
 * the post and the local save.
 */
package com.ralleria.wheel.report

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.R
import com.ralleria.wheel.attendance.AttendanceAdapter
import com.ralleria.wheel.attendance.Leave
import com.ralleria.wheel.businessObject.Attendance
import com.ralleria.wheel.businessObject.AttendanceList
import com.ralleria.wheel.businessObject.Employee
import com.ralleria.wheel.businessObject.IOMData
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Maths
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.dashboard.model.SalesMan
import com.ralleria.wheel.databinding.FragmentAttendanceReport2Binding
import com.ralleria.wheel.report.model.AttendanceReportResponse.ReceiveData.Role
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.StringTokenizer

class AttendanceReportFragmentFL2 : Fragment() {
    /**
     * Set in onCreateView and used with !! elsewhere, so every use assumes the view exists;
     * delayed callbacks such as network replies touch it too.
     */
    private var binding: FragmentAttendanceReport2Binding? = null
    private var salesMan: SalesMan? = null
    /**
     * Report range in the form chosen by the pickers (yyyy-MM-dd); sent as start_date/end_date by
     * fetchData, so changing this format changes the request.
     */
    private var startDate: String? = ""
    private var attendanceAdapter: AttendanceAdapter? = null
    private var endDate: String? = ""
    private var user: User? = null
    /**
     * Leave range in dd/MM/yyyy, read by AsyncTaskForceLeave when it builds the JSON body, not by
     * the report request.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Set on each row tap and copied into iomData by dialogFL, so the value comes from the most
     * recent tapped row.
     */
    private var dayCount = 0.0
    private var leave: Leave? = null
    private var rolesList: MutableList<Role> = ArrayList()
    private var rolesNames: MutableList<String> = ArrayList()
    private var attendanceList = AttendanceList()
    private var dataAdapter: ArrayAdapter<String>? = null
    /**
     * One object reused for every submission; dialogFL fills it before the task starts and
     * saveLocal reads it after the reply, so a second submission overwrites the first.
     */
    private val iomData = IOMData()
    /**
     * Created lazily by fetchData and released in onDestroy; requests are tagged with this
     * fragment so they can be cancelled together.
     */
    private var requestQueue: RequestQueue? = null
    private lateinit var appContext: Context
    private val cal = Calendar.getInstance()
    /**
     * Computed once, when the fragment is constructed, with the default locale; it seeds fromDate
     * and toDate in init.
     */
    private val cur_DateHris = SimpleDateFormat("dd/MM/yyyy").format(cal.time)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appContext = requireContext().applicationContext
        // The SalesMan arrives as JSON under "data", written by newInstance; without arguments
        // salesMan stays null and the !! reads in getParams would throw.
        if (arguments != null) {
            val data = requireArguments().getString("data")
            salesMan = SalesMan.fromJson(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // init and fetchData both dereference binding, so it has to be inflated before they run.
        binding = FragmentAttendanceReport2Binding.inflate(inflater, container, false)


        init()
        fetchData()
        return binding!!.root
    }

    override fun onDestroy() {
        // Cancelling by tag before stopping keeps pending replies from reaching this fragment's
        // views after it is destroyed.
        requestQueue?.cancelAll(this)
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }


    /**
     * Sets default dates, builds both date pickers and the row popup; it has to run before
     * fetchData because fetchData reads startDate, endDate and attendanceAdapter.
     */
    private fun init() {
        binding?.spnRole?.root?.hint = "Select Role"
        if (activity != null) requireActivity().title = "FL"

        // Both ends default to today, so the first fetch asks for a one-day report.
        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()

        binding!!.layoutDate.btnStartDate.text = startDate
        binding!!.layoutDate.btnEndDate.text = endDate

        user = User.getInstance()
        leave = Leave()

        val calTo = Calendar.getInstance()
        // Picking an end date stores it twice: yyyy-MM-dd for the report (endDate and the button
        // text) and dd/MM/yyyy for the leave post (toDate).
        val toDateChooser =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                calTo[Calendar.YEAR] = year
                calTo[Calendar.MONTH] = monthOfYear
                calTo[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                binding!!.layoutDate.btnEndDate.text = sdf.format(calTo.time)
                endDate = sdf.format(calTo.time)
                //For API Network
                val sdfAPI = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                toDate = sdfAPI.format(calTo.time)
                // Refetches only when the other end is set; both start as today, so in practice
                // each pick reloads the report.
                if (startDate!!.isNotEmpty()) {
                    fetchData()
                }
            }

        // fromDate and toDate start as the same day; a row's Submit later replaces both with that
        // row's date.
        fromDate = cur_DateHris
        toDate = fromDate

        // The picker opens on calTo's current value, so it reopens on the last chosen end date.
        binding!!.layoutDate.holderToDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                toDateChooser,
                calTo[Calendar.YEAR], calTo[Calendar.MONTH], calTo[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // This adapter holds attendanceList.attendanceArray; fetchData may later replace it with a
        // per-role adapter, and it only uses this one again when no roles come back.
        attendanceAdapter = AttendanceAdapter(context, attendanceList.attendanceArray)
        binding!!.lvAttendanceList.adapter = attendanceAdapter

        val calFrom = Calendar.getInstance()
        val fromDateChooser =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                calFrom[Calendar.YEAR] = year
                calFrom[Calendar.MONTH] = monthOfYear
                calFrom[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                binding!!.layoutDate.btnStartDate.text = sdf.format(calFrom.time)
                startDate = sdf.format(calFrom.time)
                //For API Network
                val sdfAPI = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                fromDate = sdfAPI.format(calFrom.time)
                // Mirrors the end-date picker: yyyy-MM-dd into startDate for the report,
                // dd/MM/yyyy into fromDate for the leave post.
                if (endDate!!.isNotEmpty()) {
                    fetchData()
                }
            }
        //change view on attendance item click

        binding!!.lvAttendanceList.onItemClickListener =
            OnItemClickListener { adapterView, view1, i, l ->
                val attendance = view1.findViewById<View>(R.id.txtDate).tag as Attendance
                // The tapped row's Attendance is read from the tag on its txtDate view, so the
                // adapter must set that tag for the popup to work.
                val layoutInflater =
                    this@AttendanceReportFragmentFL2.layoutInflater
                val popup = layoutInflater.inflate(R.layout.popup_fl_details, null)
                val windowPopup =
                    PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val titleDate = popup.findViewById<TextView>(R.id.tvDate)
                val titleUserName = popup.findViewById<TextView>(R.id.tvTime)
                val ivAttendance = popup.findViewById<ImageView>(R.id.ivAttendance)
                val btnGiveFL = popup.findViewById<Button>(R.id.btnGiveFl)
                val btnClose = popup.findViewById<Button>(R.id.btnClose)
                titleDate.text = "" + attendance.date
                // trimIndent drops the blank first and last lines and the common indent, leaving
                // the day name and end time on two lines.
                titleUserName.text = """
                ${SSCalendar.dayName(attendance.date)}
                ${SSCalendar.getDate(attendance.endTime)}
                """.trimIndent()
                popup.requestFocus()
                val empId: Int = attendance.employee.empId
                val staffId = attendance.userName
                val name = attendance.name
                // A leave is always one day here: the same date is passed twice, so a difference
                // of 0 gives dayCount 1.0.
                dayCount = (SSCalendar.dayDifference(
                    attendance.date,
                    attendance.date
                ) + 1).toDouble()
                // Builds a reason dialog from popup_note_comment and closes the row popup right
                // after showing it.
                btnGiveFL.setOnClickListener {
                    val li =
                        LayoutInflater.from(activity)
                    val promptsView =
                        li.inflate(R.layout.popup_note_comment, null)
                    val etNoteComment = promptsView
                        .findViewById<View>(R.id.etNoteComment) as EditText
                    etNoteComment.hint = "Please type reason"
                    val alertDialogBuilder = AlertDialog.Builder(activity)
                    alertDialogBuilder.setView(promptsView)
                    alertDialogBuilder
                        .setCancelable(true)
                        .setPositiveButton(
                            "Submit"
                        ) { dialog, id ->
                            val reason = Utils.getText(etNoteComment)
                            // An empty reason only shows a toast; AlertDialog buttons close the
                            // dialog by default, so the user has to start over from the row.
                            if (reason.isEmpty()) {
                                Utils.showToast(context, "Please type a reason")
                            } else {
                                // The row's date is converted with SSCalendar.convertYMDtoDMY, so
                                // the leave post uses that form rather than the picker range.
                                fromDate = SSCalendar.convertYMDtoDMY(attendance.date)
                                toDate = SSCalendar.convertYMDtoDMY(attendance.date)
                                dialogFL(
                                    empId, staffId!!, name!!, attendance.date,
                                    etNoteComment.text.toString()
                                )
                            }
                        }
                        .setNegativeButton(
                            "Cancel"
                        ) { dialog, id -> dialog?.dismiss() }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.setCanceledOnTouchOutside(true)
                    alertDialog.show()
                    // The row popup is dismissed once the reason dialog is up, so only the dialog
                    // stays on screen.
                    windowPopup.dismiss()
                }
                btnClose.setOnClickListener { windowPopup.dismiss() }
                windowPopup.isFocusable = true
                // Giving the popup a background together with isFocusable lets a touch outside it
                // close it.
                windowPopup.setBackgroundDrawable(ColorDrawable())
                val location = IntArray(2)
                view1.getLocationOnScreen(location)
                // The popup is full-screen; it is placed at the tapped row's view with a y offset
                // equal to that view's height.
                windowPopup.showAtLocation(view1, Gravity.NO_GRAVITY, 0, view1.height)
            }

        binding!!.layoutDate.holderFormDate.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                fromDateChooser,
                calFrom[Calendar.YEAR], calFrom[Calendar.MONTH], calFrom[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    /**
     * Asks for confirmation, then loads iomData from the row and starts the network post; nothing
     * is sent unless the user picks DialogManager.POSITIVE.
     */
    private fun dialogFL(empId: Int, staffId: String, name: String, date: String, reason: String) {
        DialogManager.build(context)
            .setContent(
                "Do you want to give force leave ?" +
                        "\nDate : $date" +
                        "\nTo : $name ($staffId)"
            )
            .setPositiveTitle("Yes")
            .setNegativeTitle("No")
            .show {
                // Any answer other than POSITIVE leaves iomData unchanged and starts no request.
                if(it==DialogManager.POSITIVE){
                    iomData.empId = empId
                    iomData.iomId = "4"
                    iomData.fromDate=date
                    iomData.toDate=date
                    iomData.dayCount=dayCount
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        iomData.startTime = "00:00:00"
                        iomData.endTime = "00:00:00"
                    } else {
                        iomData.startTime = "00:00:00"
                        iomData.endTime = "00:00:00"
                    }
                    // The locally stored reason is the fixed text "FL"; the typed reason goes only
                    // to the server, as the third task argument.
                    iomData.reason = "FL"
                    // The task reads params[1] as StaffId and params[2] as Reason; params[0] is
                    // not read by doInBackground.
                    AsyncTaskForceLeave().execute("start", staffId, reason)

                }
            }


    }


    /**
     * Called from onPostExecute only after a numeric reply, so the leave is stored locally only
     * once the server has accepted it.
     */
    fun saveLocal(hrisId: String?) {
        leave!!.empId = iomData.empId
        // createdBy is the signed-in user's empId, while empId is the employee in the tapped row.
        leave!!.createdBy = user!!.empId
        leave!!.leaveId = iomData.iomId
        leave!!.startTime = iomData.startTime
        leave!!.endTime = iomData.endTime
        leave!!.dayCount = iomData.dayCount
        leave!!.fromDate = iomData.fromDate
        leave!!.toDate = iomData.toDate
        leave!!.reason = iomData.reason

        val context = appContext
        // Uses the application context saved in onCreate, so the save does not need the fragment
        // to still be attached.
        CommonDao(context).saveFL(leave!!)

        // The upload worker starts right after the local save.
        UploadDataWorker.start(context)
    }

    /**
     * Inner class, so it reads user, fromDate and toDate from the fragment when doInBackground
     * runs, not when execute is called.
     */
    private inner class AsyncTaskForceLeave : AsyncTask<String?, String?, String?>() {
        var con: HttpURLConnection? = null
        var reader: BufferedReader? = null
        var cal = Calendar.getInstance()
        override fun onPreExecute() {
            super.onPreExecute()
            // The progress dialog stays up until onPostExecute hides it, whatever doInBackground
            // returns.
            DialogManager.showProgressDialog(context)
        }

        /**
         * Posts one JSON leave record and returns the response body as text, null for an empty
         * body, or the exception text on failure; onPostExecute sorts these cases.
         */
        override fun doInBackground(vararg params: String?): String? {
            try {
                val url = URL(com.ralleria.wheel.pref.SpManager.getSpString("hris_url", "http://hris.example:8686/") + "api/hrisapi.svc/Leave")
                con = url.openConnection() as HttpURLConnection
                con!!.requestMethod = "POST"
                con!!.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con!!.setRequestProperty("Accept", "application/json")
                con!!.doOutput = true
                con!!.doInput = true
                // StaffId and Reason come from the task arguments, and FromDate/ToDate from the
                // fragment fields set in the Submit handler.
                val obj = JSONObject()

                obj.put("Key", "YOUR_HRIS_API_KEY")

                obj.put("StaffId", "" + params[1])
                obj.put("CREATEDBY", user!!.userName)
                obj.put("FromDate", fromDate)
                obj.put("ToDate", toDate)
                obj.put("Reason", "" + params[2])
                // Days is fixed at 1 to match the one-day dayCount, and InTime/OutTime are zero
                // times like the 00:00:00 values in iomData.
                obj.put("Days", 1)
                obj.put("InTime", "000000")
                obj.put("OutTime", "000000")
                obj.put("LTYPEID", "999")
                obj.put("HALFDAY", "0")
                obj.put("ADDRESSWHENLEAVE", "FL")

                // For Out put Stream//
                val wr = DataOutputStream(con!!.outputStream)
                // The body is written as UTF-8 bytes, which matches the charset in the
                // Content-Type header.
                wr.write(obj.toString().toByteArray(Charsets.UTF_8))
                wr.flush()
                wr.close()


                // For Input Stream//

                val inputStream = con!!.inputStream
                val reader = InputStreamReader(inputStream)
                this.reader = BufferedReader(reader)
                val buffer = StringBuffer()
                if (this.reader == null) {
                    return null
                }
                // Each line is appended followed by a line break, so a one-line reply "123" ends
                // up in the buffer as "123\n".
                var inputLine = this.reader!!.readLine()
                while (inputLine != null) {
                    buffer.append(
                        """
    $inputLine
    
    """.trimIndent()
                    )
                    inputLine = this.reader!!.readLine()
                }
                // An empty body returns null, which onPostExecute reports as already submitted.
                return if (buffer.length == 0) {
                    null
                } else buffer.toString()
            } catch (e: Exception) {
                Log.v("ErrorAPP", e.toString())
                // The exception text is returned as the result, so a network failure shows as a
                // failed submission, not as already submitted.
                return e.toString()
            } finally {
                // Runs on success and failure alike, so the connection is closed on every path.
                if (con != null) {
                    con!!.disconnect()
                }
                try {
                    reader?.close()
                } catch (e: IOException) {
                    Log.e("Error closing stream", e.toString())
                }
            }
        }


        override fun onProgressUpdate(vararg values: String?) {
            super.onProgressUpdate(*values)
        }

        /**
         * Runs on the main thread after doInBackground: it hides the progress dialog and picks one
         * of three toasts from the result.
         */
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            DialogManager.hideProgressDialog()
            Timber.e("FL:: $s")
            if (s != null) {
                // Double quotes are removed first, so a JSON string reply such as "\"42\"" is
                // checked as 42.
                if (Maths.isNumeric(s.replace("\"", ""))) {
                    saveLocal(s)
                    Toast.makeText(appContext, "Leave Submitted Successful", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(appContext, "Leave Submission Fail ", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Only a null result, meaning an empty response body, reaches this branch.
                Toast.makeText(appContext, "Leave Already Submitted ", Toast.LENGTH_SHORT).show()
            }
        }

    }


    /**
     * Reloads the report for startDate..endDate and rebuilds the role dropdown; when offline it
     * only shows a toast and leaves the list and views as they are.
     */
    fun fetchData() {
        if (!user!!.isConnectedToInternet) Utils.showToast(
            context,
            "Please connect to internet first"
        ) else {
            DialogManager.showProgressDialog(context)
            // The queue is made once and reused, so the cancelAll below can reach any earlier
            // fetch.
            val queue = requestQueue ?: Volley.newRequestQueue(activity).also { requestQueue = it }
            // The list is emptied before the request is sent, so any view still bound to it shows
            // no rows until the reply arrives.
            attendanceList.clear()
            val url = user!!.appCountry.appUrl + "api/noteAtt/employeeAttendanceReport"
            // A form POST; the fields come from getParams below.
            val stringReq: StringRequest = object : StringRequest(
                Request.Method.POST, url,
                Response.Listener { response ->
                    Log.e("FL_ERROR", "fetchData: $response")
                    DialogManager.hideProgressDialog()
                    try {
                        val baseObject = JSONObject(response)
                        val jObject = baseObject.getJSONObject("receive_data")
                        val jArray: JSONArray = jObject.getJSONArray("data")
                        var i = 0
                        val len = jArray.length()
                        while (i < len) {
                            val obj = jArray.getJSONObject(i)
                            val attendance = Attendance()
                            attendance.status = Utils.getJsonString(obj, "type")
                            attendance.rout_id = obj.getString("rout_id")
                            attendance.roleId = obj.getInt("role_id")
                            attendance.rout_name = obj.getString("rout_name")
                            attendance.date = obj.getString("attn_date")
                            // org.json getString turns a JSON null into the text "null", so each
                            // field is compared with "null" to pick a default instead.
                            attendance.startTime =
                                if (obj.getString("minattn_time").equals("null", true))
                                    ""
                                else
                                    obj.getString("minattn_time")
                            attendance.endTime =
                                if (obj.getString("mxattn_time").equals("null", true))
                                    ""
                                else
                                    obj.getString("mxattn_time")
                            // A null type id defaults to 1 and a null type name to "Absent".
                            attendance.processStatusId =
                                if (obj.getString("atten_atyp").equals("null", true))
                                    1
                                else
                                    obj.getInt("atten_atyp")
                            attendance.processStatus =
                                if (obj.getString("atyp_name").equals("null", true))
                                    "Absent"
                                else
                                    obj.getString("atyp_name")
                            attendance.userName =
                                if (obj.getString("aemp_usnm").equals("null", true))
                                    "ABC"
                                else
                                    obj.getString("aemp_usnm")
                            attendance.name =
                                if (obj.getString("aemp_name").equals("null", true))
                                    "ABC"
                                else
                                    obj.getString("aemp_name")
                            // A missing image keeps the literal "null", and attendanceImageArray
                            // is then left unset.
                            attendance.picture =
                                if (obj.getString("attn_imge").equals("null", true))
                                    "null"
                                else
                                    obj.getString("attn_imge")
                            // Comma-separated image names become a list, for example "a.jpg,b.jpg"
                            // gives [a.jpg, b.jpg].
                            if (!obj.getString("attn_imge").equals("null", true)) {
                                attendance.attendanceImageArray =
                                    getTokens(obj.getString("attn_imge"))
                            }
                            val employee = Employee()
                            employee.empId =
                                if (obj.getString("aemp_id").equals("null", true)) 0 else obj.getInt(
                                    "aemp_id"
                                )
                            attendance.employee = employee
                            attendanceList.add(attendance)
                            i++
                        }
                        val roles: JSONArray = jObject.getJSONArray("role_list")
                        var x: Int
                        // The roles are cleared only after the whole data array is read; a
                        // JSONException in the rows skips this step and keeps the earlier roles.
                        rolesList.clear()
                        rolesNames.clear()
                        x = 0
                        while (x < roles.length()) {
                            val rolesObj = roles.getJSONObject(x)
                            Log.e("FL_ERROR", "rolesObj: $rolesObj")
                            // Role id must be present: the !! throws if getJsonInt returns null.
                            val role = Role(
                                Utils.getJsonInt(rolesObj, "id")!!.toInt(),
                                Utils.getJsonString(rolesObj, "role_code"),
                                Utils.getJsonString(rolesObj, "role_name")
                            )
                            rolesList.add(role)
                            rolesNames.add(role.roleName)
                            x++
                        }
                    } catch (e: JSONException) {
                        Log.e("FL_ERROR", "catch error: " + e.localizedMessage)
                        Utils.showToast(context, "Could not read all attendance data")
                    }
                    // This runs even after a parse error, so the dropdown shows whatever roles are
                    // in rolesNames at that point.
                    dataAdapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        rolesNames
                    )
                    dataAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding?.spnRole?.autoComTv?.setAdapter(dataAdapter)
                    // Shows the first role's name as the selected text when any role exists.
                    if (rolesNames.isNotEmpty()){
                        binding?.spnRole?.autoComTv?.setText(
                            binding?.spnRole?.autoComTv?.adapter?.getItem(0).toString()
                        )
                    }
                    // Filtering with null resets the AutoCompleteTextView adapter to the full
                    // list, so every role is offered even though the field already holds text.
                    dataAdapter?.filter?.filter(null)

                    // position indexes rolesList, which matches rolesNames one to one; roleCode
                    // must parse as an Int or toInt throws.
                    binding?.spnRole?.autoComTv?.setOnItemClickListener { parent, view, position, id ->
                        val list=attendanceList.getFilteredAttendanceArray(
                            rolesList[position].roleCode.toInt())
                        attendanceAdapter =
                            AttendanceAdapter(context, list)
                        binding!!.lvAttendanceList.adapter = attendanceAdapter
                        binding!!.tvTotal.text = "Total: ${list.size}"
                        binding!!.tvTotal.visibility =
                            if (list.size > 0) View.VISIBLE else View.GONE
                        binding!!.tvNoData.visibility =
                            if (list.size > 0) View.GONE else View.VISIBLE
                    }
                    // When roles exist, the first role's rows are shown at once, with the same
                    // total/no-data handling as a dropdown pick.
                    if (rolesList.isNotEmpty()) {
                        binding?.spnRole?.autoComTv?.setHint(rolesList[0].roleName)
                        val list=attendanceList.getFilteredAttendanceArray(
                            rolesList[0].roleCode.toInt())
                        attendanceAdapter =
                            AttendanceAdapter(context, list)
                        binding!!.lvAttendanceList.adapter = attendanceAdapter
                        binding!!.tvTotal.text = "Total: ${list.size}"
                        binding!!.tvTotal.visibility =
                            if (list.size > 0) View.VISIBLE else View.GONE
                        binding!!.tvNoData.visibility =
                            if (list.size > 0) View.GONE else View.VISIBLE
                    } else {
                        // With no roles, the unfiltered list is shown through the adapter from
                        // init.
                        binding!!.tvTotal.text = "Total: ${attendanceList.attendanceArray.size}"
                        binding!!.tvTotal.visibility =
                            if (attendanceList.attendanceArray.size > 0) View.VISIBLE else View.GONE
                        binding!!.tvNoData.visibility =
                            if (attendanceList.attendanceArray.size > 0) View.GONE else View.VISIBLE
                        attendanceAdapter!!.notifyDataSetChanged()
                    }
                },
                Response.ErrorListener { error ->
                    Log.e("FL_ERROR", "error: $error")
                    // On failure the progress dialog is closed and Volley's message is shown; the
                    // list stays empty from the earlier clear.
                    DialogManager.hideProgressDialog()
                    Utils.showToast(context, error.message)
                }
            ) {
                // Volley calls this when it builds the request body, so it sends the dates current
                // at that moment; salesMan must be non-null.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["country_id"] = salesMan!!.countryId.toString() + ""
                    params["emp_id"] = salesMan!!.employId.toString() + ""
                    params["start_date"] = startDate.toString() + ""
                    params["end_date"] = endDate.toString() + ""
                    params["role_id"] = salesMan!!.roleId.toString() + ""
                    Log.e("FL_ERROR", "params: $params")
                    return params
                }
            }
            // Each attempt waits 5000 ms before timing out, with Volley's default retry count and
            // backoff.
            stringReq.retryPolicy = DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )

            // A newer fetch replaces any earlier one still in flight, so only its answer fills the
            // list.
            queue.cancelAll(this)
            stringReq.tag = this
            queue.add(stringReq)
        }
    }


    /**
     * Splits on commas with StringTokenizer, which skips empty pieces, so "a,,b" gives [a, b].
     */
    fun getTokens(imageNames: String?): ArrayList<String> {
        val tokenList: ArrayList<String> = ArrayList<String>()
        val tokenizer = StringTokenizer(imageNames, ",")
        while (tokenizer.hasMoreElements()) {
            tokenList.add(tokenizer.nextToken())
        }
        return tokenList
    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment AttendanceReportFragmentFL2.
         */
        @JvmStatic
        fun newInstance(salesMan: SalesMan): AttendanceReportFragmentFL2 {
            val fragment = AttendanceReportFragmentFL2()
            val args = Bundle()
            // The key "data" must match the one onCreate reads, and the SalesMan has to round-trip
            // through toJson and fromJson.
            args.putString("data", salesMan.toJson())
            fragment.arguments = args
            return fragment
        }
    }
}
