/*
 * Shows an attendance report for one salesman over a chosen date range, filters its rows by role,
 * and lets the user submit a force leave for a row's employee and day. onCreate reads the SalesMan
 * from the arguments, init sets today's dates and wires the date pickers and row popup, and
 * fetchData posts the range to the attendance endpoint and fills attendanceList and the role
 * dropdown. Force leave runs from the row popup through a reason dialog, dialogFL's confirmation,
 * AsyncTaskForceLeave's POST, and then saveLocal. The fields fromDate, toDate, iomData and
 * dayCount carry values between these steps, so each must be set before the next step reads it.
 */
package com.ralleria.wheel.report

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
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
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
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
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.StringTokenizer
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class AttendanceReportFragmentFL : Fragment() {
    private lateinit var binding: FragmentAttendanceReport2Binding

    /**
     * rolesList and rolesNames are filled together from role_list, so rolesNames[i], shown in the
     * dropdown, names rolesList[i]; the dropdown's item click looks up the Role by that shared
     * position.
     */
    private var rolesList = ArrayList<Role>()
    private var rolesNames = ArrayList<String>();
    /**
     * Both start as SSCalendar.getCurrentDate() and the pickers replace them with yyyy-MM-dd text;
     * fetchData sends them as start_date and end_date.
     */
    private var startDate = ""
    private var endDate = ""
    private var attendanceAdapter: AttendanceAdapter? = null
    private var salesMan: SalesMan? = null
    private var user: User? = null
    /**
     * Cleared at the start of every fetchData and refilled from the response; its attendanceArray
     * is the list that the adapter created in init shows.
     */
    private var attendanceList = AttendanceList()
    /**
     * Set when a row is opened and copied into iomData.dayCount by dialogFL, so a submission uses
     * the count of the last row opened.
     */
    private var dayCount: Double = 0.0
    /**
     * One shared instance: dialogFL fills it before the POST and saveLocal reads it after the
     * reply, so a second submission overwrites the first one's values.
     */
    private val iomData = IOMData()
    private var leave: Leave? = null
    private val cal = Calendar.getInstance()
    private val format = SimpleDateFormat("dd/MM/yyyy")
    /**
     * Today's date as dd/MM/yyyy, taken when the fragment is constructed; it seeds fromDate and
     * toDate.
     */
    private val curDateHris = format.format(cal.time)
    /**
     * These hold dd/MM/yyyy text, and AsyncTaskForceLeave reads them as FromDate and ToDate, so
     * they must hold the row's date before the task starts.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    private lateinit var dataAdapter: ArrayAdapter<String>
    /**
     * Created lazily by fetchData and reused; onDestroy cancels this fragment's requests, stops
     * the queue and clears it.
     */
    private var requestQueue: RequestQueue? = null
    /**
     * The application context outlives the fragment, so the toasts in onPostExecute and the DAO in
     * saveLocal do not need the fragment to still be attached.
     */
    private lateinit var appContext: Context


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured here because later callbacks may run after the fragment has lost its activity.
        appContext = requireContext().applicationContext
        if (arguments != null) {
            // getParams dereferences salesMan with !!, so the fragment must be built through
            // newInstance, which puts the "data" JSON in place.
            salesMan = SalesMan.fromJson(requireArguments().getString("data"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentAttendanceReport2Binding.inflate(inflater, container, false)
        // init must run before fetchData: fetchData reads user, which init sets, and may notify
        // attendanceAdapter, which init creates.
        init()
        fetchData()
        return binding.root
    }

    override fun onDestroy() {
        // Requests are tagged with this fragment in fetchData, so cancelAll(this) drops their
        // callbacks before the views go away.
        requestQueue?.cancelAll(this)
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Sets the default one-day range, the date pickers, the list adapter and the row popup.
     */
    private fun init() {
        binding.spnRole.root.hint = "Select Role"
        if (activity != null) activity!!.title = "FL"
        // Start and end are both today, so the first fetch covers a single day.
        startDate = SSCalendar.getCurrentDate()
        endDate = SSCalendar.getCurrentDate()
        binding.layoutDate.btnStartDate.text = startDate
        binding.layoutDate.btnEndDate.text = endDate
        user = User.getInstance()
        leave = Leave()

        // Kept outside the listener so the end-date picker reopens at the last picked date.
        val myCalendar = Calendar.getInstance()
        // The same picked date is written twice: as yyyy-MM-dd to endDate and the button for the
        // report request, and as dd/MM/yyyy to toDate for the force-leave request.
        val date =
            OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                binding.layoutDate.btnEndDate.text = sdf.format(myCalendar.time)
                endDate = sdf.format(myCalendar.time)

                val myFormat2 = "dd/MM/yyyy"
                val sdf2 = SimpleDateFormat(myFormat2, Locale.US)
                toDate = sdf2.format(myCalendar.time)

                // Refetches only once a start date exists, so the range sent always has both ends.
                if (startDate.isNotEmpty()) fetchData()

            }

        toDate = curDateHris
        fromDate = curDateHris

        binding.layoutDate.holderToDate.setOnClickListener {
            DatePickerDialog(
                requireContext(), date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }


        // Bound to the list that fetchData clears and refills in place; choosing a role replaces
        // this adapter with one over a filtered copy.
        attendanceAdapter =
            AttendanceAdapter(
                context,
                attendanceList.attendanceArray
            )
        binding.lvAttendanceList.adapter = attendanceAdapter
        val myCalendar2 = Calendar.getInstance()
        // Mirror of the end-date listener for the start of the range; it writes startDate and
        // fromDate and refetches when endDate is set.
        val date2 =
            OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar2[Calendar.YEAR] = year
                myCalendar2[Calendar.MONTH] = monthOfYear
                myCalendar2[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                binding.layoutDate.btnStartDate.text = sdf.format(myCalendar2.time)
                startDate = sdf.format(myCalendar2.time)

                val myFormat2 = "dd/MM/yyyy"
                val sdf2 = SimpleDateFormat(myFormat2, Locale.US)
                fromDate = sdf2.format(myCalendar2.time)
                if (endDate.isNotEmpty()) fetchData()
            }

        binding.lvAttendanceList.setOnItemClickListener { parent, view, position, id ->
            val attendance = view.findViewById<View>(R.id.txtDate).tag as Attendance
            val inflater = layoutInflater
            val popUpView = inflater.inflate(R.layout.popup_fl_line, null) // inflate view

            // The popup covers the whole window, and ivClose or the comment button dismisses it.
            val popupWindow =
                PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val ivClose = popUpView.findViewById<ImageView>(R.id.ivClose)
            val btnComment = popUpView.findViewById<Button>(R.id.btnComment)

            val title = popUpView.findViewById<TextView>(R.id.txtTitle)
            val note = popUpView.findViewById<TextView>(R.id.txtNote)
            val txtDate = popUpView.findViewById<TextView>(R.id.txtDate)
            val txtType = popUpView.findViewById<TextView>(R.id.txtType)
            title.text = attendance.processStatus
            note.text = "" + attendance.date
            // Shows the day name of the attendance date above the date of the latest attendance
            // time, while txtType shows the earliest time's date.
            txtDate.text = """
                ${SSCalendar.dayName(attendance.date)}
                ${SSCalendar.getDate(attendance.endTime)}
                """.trimIndent()
            txtType.text = SSCalendar.getDate(attendance.startTime)

            popUpView.requestFocus()
            val images = popUpView.findViewById<ViewPager>(R.id.IVSingleImage)
            // The image pager is only shown when fetchData split attn_imge into at least one
            // entry.
            if (attendance.attendanceImageArray.size > 0) {
                images.visibility = View.VISIBLE
                Log.e("ATTENDANCE_FL", "images: " + attendance.attendanceImageArray)
                images.adapter = NoteImageNetAdapter(activity, attendance.attendanceImageArray, "")
            }
            val empId = attendance.employee.empId
            val staffId = attendance.userName
            val name = attendance.name
            // Counts the days from the row's date to itself, inclusive; when dayDifference gives 0
            // for equal dates, the count is 1.0.
            dayCount = (SSCalendar.dayDifference(attendance.date, attendance.date) + 1).toDouble()
            // Opens a reason dialog and closes the row popup right away; the dialog keeps its own
            // references to the row values.
            btnComment.setOnClickListener {
                val li = LayoutInflater.from(activity)
                val view = li.inflate(R.layout.popup_note_comment, null)
                val etNoteComment = view.findViewById<EditText>(R.id.etNoteComment)
                etNoteComment.hint = "Please type reason"
                val alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setView(view)
                alertDialogBuilder.setCancelable(true)
                    .setPositiveButton("Submit") { dialog, id ->
                        val etNote = Utils.getText(etNoteComment)
                        // An empty reason only shows a toast and never reaches dialogFL.
                        if (etNote.isEmpty()) {
                            Utils.showToast(context, "Please type a reason")
                        } else {

                            // Overwrites the picker-driven fields with the row's date, because the
                            // async task sends these fields rather than dialogFL's date argument.
                            fromDate = SSCalendar.convertYMDtoDMY(attendance.date)
                            toDate = SSCalendar.convertYMDtoDMY(attendance.date)

                            // The yyyy-MM-dd form is kept for the confirmation text and for
                            // iomData.
                            val fromDate2 = attendance.date
                            dialogFL(empId, staffId, name, fromDate2, etNoteComment.text.toString())
                        }
                    }
                    .setNegativeButton(
                        "Cancel"
                    ) { dialog, id -> dialog?.dismiss() }

                val alertDialog = alertDialogBuilder.create()
                alertDialog.setCanceledOnTouchOutside(true)
                alertDialog.show()

                popupWindow.dismiss()
            }
            ivClose.setOnClickListener { popupWindow.dismiss() }

            // show the popup window
            popupWindow.isFocusable = true

            popupWindow.setBackgroundDrawable(ColorDrawable())
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            // With NO_GRAVITY the offsets are screen coordinates, so the popup starts at x 0 and
            // at a y equal to the row's height.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.height)
        }

        binding.layoutDate.holderFormDate.setOnClickListener {
            DatePickerDialog(
                requireContext(), date2, myCalendar2[Calendar.YEAR],
                myCalendar2[Calendar.MONTH], myCalendar2[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

   /**
    * Asks for confirmation. On Yes it fills iomData for saveLocal and starts the POST, whose
    * parameter array puts staffId at index 1 and the reason at index 2, where doInBackground reads
    * them.
    */
   private fun dialogFL(empId: Int, staffId: String, name: String, date: String, reason: String) {
        DialogManager.build(context)
            .setContent("Do you want to give force leave ?\nDate : $date\nTo : $name ($staffId)")
            .setPositiveTitle("Yes")
            .setNegativeTitle("No")
            .show { result ->
                if (result == DialogManager.POSITIVE) {
                    // The employee, the single day and dayCount stored here are the values
                    // saveLocal later copies into the Leave.
                    iomData.setEmpId(empId)
                    iomData.iomId = "4"
                    iomData.fromDate = date
                    iomData.toDate = date
                    iomData.dayCount = dayCount

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        iomData.startTime = "00:00:00"
                        iomData.endTime = "00:00:00"
                    } else {
                        iomData.startTime = "00:00:00"
                        iomData.endTime = "00:00:00"
                    }
                    iomData.reason = "FL"
                    // The date sent to the server is taken from fromDate and toDate, which the
                    // submit button set just before dialogFL.
                    AsyncTaskForceLeave().execute("start",staffId,reason)
                }
            }
    }

    // Posts the force leave to the HR service; params are (tag, staff id, reason)
    private inner class AsyncTaskForceLeave :
        AsyncTask<String?, String, String?>() {
        /**
         * Held as fields so the finally block can disconnect and close them whatever path
         * doInBackground takes.
         */
        private var reader: BufferedReader? = null
        private var con: HttpURLConnection? = null
        var cal = Calendar.getInstance()
        override fun onPreExecute() {
            super.onPreExecute()
            // The progress dialog is shown on the main thread here and hidden in onPostExecute
            // after the reply.
            DialogManager.showProgressDialog(context)
        }

        /**
         * Returns the reply body, null for an empty body, or the exception text on any failure;
         * onPostExecute tells these three outcomes apart.
         */
        override fun doInBackground(vararg params: String?): String? {
            // The base address comes from the "hris_url" preference and the path is appended
            // directly, so the stored base must end with a slash.
            val url = com.ralleria.wheel.pref.SpManager.getSpString("hris_url", "http://hris.example:8686/") + "api/hrisapi.svc/Leave"

            try {
                con = URL(url).openConnection() as HttpURLConnection
                con!!.requestMethod = "POST"
                con!!.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con!!.setRequestProperty("Accept", "application/json")
                con!!.doOutput = true
                con!!.doInput = true

                // The JSON body sends the staff id and reason from the parameters, the logged-in
                // user as creator, both dates in dd/MM/yyyy form, and fixed values for days, times
                // and type.
                val jsonParam = JSONObject()
                jsonParam.put("Key", "YOUR_HRIS_API_KEY")
                jsonParam.put("StaffId", ""+params[1])
                jsonParam.put("CREATEDBY", user!!.userName)
                jsonParam.put("FromDate", fromDate)
                jsonParam.put("ToDate", toDate)

                jsonParam.put("Reason", ""+params[2])
                jsonParam.put("Days", 1)
                jsonParam.put("InTime", "000000")
                jsonParam.put("OutTime", "000000")
                jsonParam.put("LTYPEID", "999")

                jsonParam.put("HALFDAY", "0")
                jsonParam.put("ADDRESSWHENLEAVE", "FL")
                val os = DataOutputStream(con!!.outputStream)
                // The body is encoded as UTF-8 to match the charset declared in the Content-Type
                // header.
                os.write(jsonParam.toString().toByteArray(Charsets.UTF_8))
                os.flush()
                os.close()

                // HttpURLConnection throws when the inputStream is read after an error status, so
                // a rejected request lands in the catch and returns exception text.
                reader = BufferedReader(InputStreamReader(con!!.inputStream))
                val sb = StringBuffer()
                var line: String? = ""
                line = reader!!.readLine()
                while (line != null) {
                    // Each line read is added followed by a line break.
                    sb.append(
                        """
                       $line
                       
                       """.trimIndent()
                    )
                    line = reader!!.readLine()
                }
                // An empty body comes back as null, which onPostExecute reports as already
                // submitted.
                return if (sb.length == 0) {
                    null
                } else sb.toString()
            } catch (e: Exception) {
                Log.v("ErrorAPP", e.toString())
                // The exception text is not numeric, so onPostExecute reports it as a failed
                // submission.
                return e.toString()
            } finally {
                // Runs before the result goes to onPostExecute, so the connection and reader are
                // released on every path.
                con?.disconnect()
                try {
                    if (reader != null) {
                        reader!!.close()
                    }
                } catch (e: IOException) {
                    Log.e("Error closing stream", e.toString())
                }
            }
            return null
        }

        /**
         * A reply that is numeric once its quotes are removed, such as "\"1234\"" becoming 1234,
         * counts as success and is saved locally. Any other text shows the failure toast, and null
         * shows the already-submitted toast.
         */
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            DialogManager.hideProgressDialog()
            Timber.e("ForceLeave SS: %s", s)
            if (s != null) {
                if (Maths.isNumeric(s.replace("\"", ""))) {
                    saveLocal(s)
                    Toast.makeText(appContext, "Leave Submitted Successful", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(appContext, "Leave Submission Fail ", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(appContext, "Leave Already Submitted ", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        override fun onProgressUpdate(vararg values: String?) {
            super.onProgressUpdate(*values)
        }
    }

    /**
     * Copies what dialogFL put in iomData into the Leave created in init, with the logged-in user
     * as creator. It stores the Leave through CommonDao.saveFL and then starts UploadDataWorker,
     * so it must only run after dialogFL.
     */
    fun saveLocal(hrisId:String){
        leave!!.empId = iomData.empId
        leave!!.createdBy = user!!.empId
        leave!!.leaveId = iomData.iomId
        leave!!.startTime = iomData.startTime
        leave!!.endTime = iomData.endTime
        leave!!.dayCount = iomData.dayCount
        leave!!.fromDate = iomData.fromDate
        leave!!.toDate = iomData.toDate
        leave!!.reason = iomData.reason
        val context = appContext
        val leaveDao = CommonDao(context)
        leaveDao.saveFL(leave!!)

        UploadDataWorker.start(context)
    }

    /**
     * Without internet it only shows a toast. Otherwise it posts the range and salesman ids,
     * rebuilds attendanceList and the roles from the reply, and shows the first role's rows.
     */
    fun fetchData() {
        if (!user!!.isConnectedToInternet) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // The queue is created on the first call and stored, so later calls reuse it.
        val queue = requestQueue ?: Volley.newRequestQueue(activity).also { requestQueue = it }
        // Cleared before sending, so a failed or unparsable reply leaves fewer rows than before,
        // or none.
        attendanceList.clear()
        val url = "${user!!.appCountry.appUrl}api/noteAtt/employeeAttendanceReport"
        val sr: StringRequest =
            object : StringRequest(Request.Method.POST, url, Response.Listener { response ->

                Log.e("FL_ERROR", "fetchData: $response")
                DialogManager.hideProgressDialog()
                try {
                    // A missing key makes getString or getInt throw JSONException, which ends
                    // parsing; rows already added are kept and a toast is shown.
                    val jsonObject = JSONObject(response)
                    val dataObject = jsonObject.getJSONObject("receive_data")
                    val dataArr = dataObject.getJSONArray("data")
                    val dataCount = dataArr.length()
                    for (i in 0 until dataCount) {
                        val data: JSONObject = dataArr.getJSONObject(i)
                        val attendance = Attendance()
                        attendance.status = Utils.getJsonString(data,"type")
                        attendance.rout_id = data.getString("rout_id")
                        attendance.roleId = data.getInt("role_id")
                        attendance.rout_name = data.getString("rout_name")
                        attendance.date = data.getString("attn_date")
                        // getString returns the text "null" for a JSON null, so each field is
                        // compared with "null" ignoring case and given a default: empty times,
                        // status id 1, "Absent", "ABC" for names, and 0 for the employee id.
                        attendance.startTime =
                            if (data.getString("minattn_time").equals("null", true)) "" else data.getString(
                                "minattn_time"
                            )
                        attendance.endTime =
                            if (data.getString("mxattn_time").equals("null", true)) "" else data.getString(
                                "mxattn_time"
                            )
                        attendance.processStatusId =
                            if (data.getString("atten_atyp")
                                    .equals("null", true)
                            ) 1 else data.getInt("atten_atyp")
                        attendance.processStatus =
                            if (data.getString("atyp_name")
                                    .equals("null", true)
                            ) "Absent" else data.getString("atyp_name")
                        attendance.userName =
                            if (data.getString("aemp_usnm")
                                    .equals("null", true)
                            ) "ABC" else data.getString("aemp_usnm")
                        attendance.name =
                            if (data.getString("aemp_name")
                                    .equals("null", true)
                            ) "ABC" else data.getString("aemp_name")
                        attendance.picture =
                            if (data.getString("attn_imge")
                                    .equals("null", true)
                            ) "null" else data.getString("attn_imge")
                        // A comma list such as "a.jpg,b.jpg" becomes two image entries for the
                        // popup's pager.
                        if (!data.getString("attn_imge").equals("null", true)) {
                            attendance.attendanceImageArray =
                                getTokens(data.getString("attn_imge"))
                        }
                        val employee = Employee()
                        employee.empId = if (data.getString("aemp_id")
                                .equals("null", true)
                        ) 0 else data.getInt("aemp_id")
                        attendance.employee = employee

                        attendanceList.add(attendance)
                    }
                    // Read after the data loop, so a parse error there skips this block and the
                    // roles from the previous fetch stay in both lists.
                    val roleArr = dataObject.getJSONArray("role_list")
                    rolesList.clear()
                    rolesNames.clear()
                    for (i in 0 until roleArr.length()) {
                        val rolesObj: JSONObject = roleArr.getJSONObject(i)
                        Log.e("FL_ERROR", "rolesObj: $rolesObj")
                        val role = Role(
                            Utils.getJsonInt(rolesObj, "id").toInt(),
                            Utils.getJsonString(rolesObj, "role_code"),
                            Utils.getJsonString(rolesObj, "role_name")
                        )
                        rolesList.add(role)
                        rolesNames.add(role.roleName)
                    }
                } catch (e: JSONException) {
                    Log.e("FL_ERROR", "catch error: " + e.localizedMessage)
                    Utils.showToast(context, "Could not read all attendance data")
                }

                // The dropdown adapter is rebuilt on every reply, even one that failed to parse,
                // from whatever rolesNames now holds.
                dataAdapter =
                    ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, rolesNames)

                dataAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
                )
                binding.spnRole.autoComTv.setAdapter(dataAdapter)
                if (rolesNames.isNotEmpty()) {
                    // Set default value to display in auto complete text view
                    binding.spnRole.autoComTv.setText(binding.spnRole.autoComTv.adapter.getItem(0).toString())
                }
                // A null constraint resets the adapter's filter, so the dropdown lists every role
                // name again.
                dataAdapter.filter.filter(null)
                // The Role is taken from rolesList by the clicked position, and its roleCode, read
                // as an Int, selects the rows. The total and no-data views then follow the
                // filtered count.
                binding.spnRole.autoComTv.setOnItemClickListener { parent, view, position, id ->
                    val selected: Role = rolesList[position]
                    val filteredAttendanceArray: ArrayList<Attendance?> =
                        attendanceList.getFilteredAttendanceArray(selected.roleCode.toInt())
                    attendanceAdapter = AttendanceAdapter(
                        context,
                        filteredAttendanceArray
                    )
                    binding.lvAttendanceList.adapter = attendanceAdapter
                    binding.tvTotal.text = "Total: " + filteredAttendanceArray.size
                    binding.tvTotal.visibility = if (filteredAttendanceArray.size > 0) View.VISIBLE else View.GONE
                    binding.tvNoData.visibility = if (filteredAttendanceArray.size > 0) View.GONE else View.VISIBLE
                }
                // By default the first role's rows are shown; with no roles every row is shown
                // through the adapter from init.
                if (rolesList.isNotEmpty()) {
                    binding.spnRole.autoComTv.hint = rolesList[0].roleName

                    val filteredAttendanceArray: ArrayList<Attendance?> =
                        attendanceList.getFilteredAttendanceArray(rolesList[0].roleCode.toInt())
                    attendanceAdapter = AttendanceAdapter(context, filteredAttendanceArray)
                    binding.lvAttendanceList.adapter = attendanceAdapter
                    binding.tvTotal.text = "Total: " + filteredAttendanceArray.size
                    binding.tvTotal.visibility = if (filteredAttendanceArray.size > 0) View.VISIBLE else View.GONE
                    binding.tvNoData.visibility = if (filteredAttendanceArray.size > 0) View.GONE else View.VISIBLE
                } else {
                    binding.tvTotal.text = "Total: " + attendanceList.attendanceArray.size
                    binding.tvTotal.visibility = if (attendanceList.attendanceArray.size > 0) View.VISIBLE else View.GONE
                    binding.tvNoData.visibility = if (attendanceList.attendanceArray.size > 0) View.GONE else View.VISIBLE
                    attendanceAdapter!!.notifyDataSetChanged()
                }
            }, Response.ErrorListener { error: VolleyError ->

                Log.e("FL_ERROR", "error: $error")
                DialogManager.hideProgressDialog()
                Utils.showToast(context, error.message)
            }) {
                // Sent as form fields. role_id comes from the salesman, not from the role chosen
                // in the dropdown, which only filters on the device.
                override fun getParams(): Map<String, String> {
                    val map: MutableMap<String, String> = HashMap()

                    map["country_id"] = "" + salesMan!!.countryId
                    map["emp_id"] = "" + salesMan!!.employId
                    map["start_date"] = "" + startDate
                    map["end_date"] = "" + endDate
                    map["role_id"] = "" + salesMan!!.roleId
                    Log.e("FL_ERROR", "params: $map")
                    return map
                }
            }
        // Allows a 5000 ms timeout and one retry; with a multiplier of 1.0 the retry also gets
        // 5000 ms.
        val policy = DefaultRetryPolicy(
            5000, 1,
            1.0f
        )
        sr.retryPolicy = policy
        // A newer fetch replaces any earlier one still in flight, so only its answer fills the list.
        queue.cancelAll(this)
        // Tagging with this fragment lets both the cancelAll above and onDestroy find the request.
        sr.tag = this
        queue.add(sr)
    }

    /**
     * StringTokenizer skips empty pieces, so "a,,b" gives two items; a null source throws, and the
     * only caller passes text that is not "null".
     */
    fun getTokens(source: String?): ArrayList<String> {
        val list = ArrayList<String>()
        val tokenizer = StringTokenizer(source, ",")
        while (tokenizer.hasMoreElements()) {
            list.add(tokenizer.nextToken())
        }
        return list
    }

    companion object {

        @JvmStatic
        fun newInstance(salesMan: SalesMan): AttendanceReportFragmentFL {
            val fragment = AttendanceReportFragmentFL()
            val b = Bundle()
            b.putString("data", salesMan.toJson())
            fragment.arguments = b
            return fragment
        }
    }
}
