/*
 * Shows the logged-in employee's work notes for a date range, loaded from the server. A tapped
 * note opens a full-screen popup where its comments can be read and posted, and the note can be
 * shared. init builds adapters over the fragment's own list objects and sets every listener.
 * fetchData, noteCommentList, noteComment and shareNote post form parameters through one lazily
 * created Volley queue, refill those same list objects in place, then notify the adapters.
 * startDate and endDate are shared state written by the date pickers. The department, salesGroup
 * and employee fields hold the last spinner picks and are read when a share is confirmed.
 */
package com.ralleria.wheel.worknote.view.old_

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Department
import com.ralleria.wheel.businessObject.DepartmentList
import com.ralleria.wheel.businessObject.Employee
import com.ralleria.wheel.businessObject.EmployeeList
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.businessObject.NoteComment
import com.ralleria.wheel.businessObject.NoteCommentList
import com.ralleria.wheel.businessObject.NoteList
import com.ralleria.wheel.businessObject.NoteType
import com.ralleria.wheel.businessObject.SalesGroup
import com.ralleria.wheel.businessObject.SalesGroupList
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentWorkReportBinding
import com.ralleria.wheel.pref.SpManager
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.NoteCommentAdapter
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter
import com.ralleria.wheel.worknote.adapter.SalesGroupSpinnerAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.StringTokenizer
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The binding and all adapters are lateinit and assigned in onCreateView through init, so no
 * request callback may run before that call.
 */
class WorkReportOldFragment : Fragment() {

    private lateinit var binding : FragmentWorkReportBinding
    /**
     * The range bounds are sent as start_date and end_date. init sets both to today's date from
     * SSCalendar, and each picker replaces its bound with a yyyy-MM-dd string.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Lazy, so requireContext is not called until the fragment first reads empId or countryId
     * inside init, after it is attached.
     */
    private val user by lazy { User(requireContext()) }
    private lateinit var noteAdapter: NoteOldAdapter
    /**
     * fetchData clears and refills this same object rather than replacing it, then notifies
     * noteAdapter, which was built over its noteArray.
     */
    private val noteList = NoteList()
    private lateinit var noteCommentAdapter: NoteCommentAdapter
    private val departmentList = DepartmentList()
    private val salesGroupList = SalesGroupList()
    private val employeeList = EmployeeList()
    /**
     * These three hold the most recent choice in the share dialog's spinners. They outlive each
     * dialog, so a later share reuses earlier picks unless the spinners fire again. Before any
     * pick they are fresh default instances, and shareNote sends whatever ids those instances
     * hold.
     */
    var department = Department()
    var salesGroup = SalesGroup()
    var employee = Employee()
    /**
     * One comment list serves every note popup; noteCommentList clears it before each load, so it
     * only ever holds one note's comments.
     */
    private val noteCommentList = NoteCommentList()
    private val volleyHelper = VolleyHelper()
    /**
     * Null until the first request; sharedQueue creates and caches it, and onDestroy stops and
     * releases it.
     */
    private var requestQueue: RequestQueue? = null
    private lateinit var depertmentSpinnerAdapter: DepertmentSpinnerAdapter
    private lateinit var salesGroupSpinnerAdapter: SalesGroupSpinnerAdapter
    private lateinit var employeeSpinnerAdapter: EmployeeSpinnerAdapter

    /**
     * init must precede fetchData because the response handler calls notifyDataSetChanged on
     * noteAdapter. The first fetch uses today for both bounds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkReportBinding.inflate(inflater, container, false)

        init()
        fetchData()

        return binding.root
    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatchers; nulling the field lets sharedQueue build a new
        // queue if a request is started later.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Returns the cached queue or builds one on the application context and caches it, so every
     * request in this fragment shares one queue that does not hold the activity.
     */
    private fun sharedQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { requestQueue = it }

    private fun init() {

        if (activity != null) this.requireActivity().setTitle("My Activities")

        binding.apply {
            // cal is captured by the start-date listener and also seeds the picker, so reopening
            // the picker shows the last chosen start date; it begins at the current date.
            val cal = Calendar.getInstance()
            startDate = SSCalendar.getCurrentDate()
            endDate = SSCalendar.getCurrentDate()

            noteAdapter = NoteOldAdapter(this@WorkReportOldFragment.context, noteList.noteArray, user.empId)
            depertmentSpinnerAdapter = DepertmentSpinnerAdapter(this@WorkReportOldFragment.context, departmentList.departmentArray)
            salesGroupSpinnerAdapter = SalesGroupSpinnerAdapter(this@WorkReportOldFragment.context, salesGroupList.salesGroupArray)
            employeeSpinnerAdapter = EmployeeSpinnerAdapter(this@WorkReportOldFragment.context, employeeList.employeeArray)
            noteCommentAdapter = NoteCommentAdapter(this@WorkReportOldFragment.context, noteCommentList.noteCommentArray, user.empId)
            lvNoteList.adapter = noteAdapter

            val startDateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // monthOfYear is zero-based and Calendar.MONTH takes the same base, so picking
                // month index 2, day 7 formats as "…-03-07".
                val mFromDate  = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
                binding.holderFromTo.btnStartDate.text = mFromDate
                startDate = mFromDate
                // A new fetch runs only when the other bound is set; each pick therefore reloads
                // the list immediately with the updated range.
                if (endDate.isNotEmpty())
                    fetchData()
            }

            binding.holderFromTo.btnStartDate.text = SSCalendar.getCurrentDate()
            binding.holderFromTo.holderFormDate.setOnClickListener {
                DatePickerDialog(requireContext(), startDateListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
            }

            // Kept separate from cal so the end picker remembers its own last date independently
            // of the start picker.
            val toCal = Calendar.getInstance()
            val endDateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                toCal.set(Calendar.YEAR, year)
                toCal.set(Calendar.MONTH, monthOfYear)
                toCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val myFormat = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                binding.holderFromTo.btnEndDate.text = sdf.format(toCal.time)
                endDate = sdf.format(toCal.time)
                if (startDate.isNotEmpty())
                    fetchData()
            }
            binding.holderFromTo.btnEndDate.text = SSCalendar.getCurrentDate()
            binding.holderFromTo.holderToDate.setOnClickListener {
                DatePickerDialog(requireContext(), endDateListener, toCal.get(Calendar.YEAR), toCal.get(Calendar.MONTH), toCal.get(Calendar.DAY_OF_MONTH)).show()

            }

            // The note comes from the tag on the row's txtEmpFromName view; a null or non-Note tag
            // makes the cast throw.
            binding.lvNoteList.setOnItemClickListener { parent, view, position, id ->

                val selectedNote = view.findViewById<TextView>(R.id.txtEmpFromName).tag as Note

                val layoutInflater = layoutInflater
                val popupView = layoutInflater.inflate(R.layout.popup_note_line, null)
                // MATCH_PARENT in both directions makes the popup cover the window rather than
                // anchor near the tapped row.
                val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val popupClose = popupView.findViewById<ImageView>(R.id.ivClose)
                val popupNoteShare = popupView.findViewById<Button>(R.id.btnShare)
                val submitComment = popupView.findViewById<ImageButton>(R.id.btnSubmitComment)
                val commentET = popupView.findViewById<EditText>(R.id.etNoteComment)
                val txtTitle = popupView.findViewById<TextView>(R.id.txtTitle)
                val txtNote = popupView.findViewById<TextView>(R.id.txtNote)
                val txtDate = popupView.findViewById<TextView>(R.id.txtDate)
                val txtType = popupView.findViewById<TextView>(R.id.txtType)
                val commentList = popupView.findViewById<ListView>(R.id.txtCommentList)

                // Binds the shared comment adapter; its contents are loaded by the noteCommentList
                // call at the end of this handler.
                commentList.adapter = noteCommentAdapter



                //note details
                txtTitle.text = selectedNote.title
                txtNote.text = selectedNote.text
                txtDate.text = selectedNote.date


                popupView.requestFocus()

                // pick the image host that belongs to the configured server
                val baseUrl= SpManager.getSPString("base_url")
                // Chooses the image host by exact string match on the stored base URL. Any other
                // value yields an empty string, which NoteImageNetAdapter receives as its base.
                val imageBaseUrl=if (baseUrl=="http://203.0.113.10/"){
                    "https://bucket-one.example/"
                }else if (baseUrl=="http://203.0.113.20/"){
                    "https://bucket-two.example/"
                }else{
                    ""
                }
                Log.d("BB BaseUrl" ,baseUrl)
                Log.d("BB" ,imageBaseUrl)
                Log.d("BB ImageBaseUrl2" ,"https://bucket-two.example/")
                val ivSingleImageArray = popupView.findViewById<ViewPager>(R.id.IVSingleImage)
                // The image pager is made visible only when the note has at least one image name;
                // otherwise it keeps the visibility set in the layout.
                if (selectedNote.noteImageArray.size > 0) {
                    ivSingleImageArray.visibility = View.VISIBLE
                    val adapter = NoteImageNetAdapter(context, selectedNote.noteImageArray, imageBaseUrl)
                    ivSingleImageArray.adapter = adapter
                }

                // A case-insensitive compare with "" is the same as an emptiness check, so the
                // type label is shown only when a type name was parsed.
                if (!selectedNote.noteType.noteName.equals("", true)) {
                    txtType.visibility = View.VISIBLE
                    txtType.text = selectedNote.noteType.noteName
                }

                submitComment.setOnClickListener {

                    var comment = commentET.text.toString()
                    // Blank input sends nothing.
                    if (comment.isNotEmpty()) {
                        // The token joins the current epoch milliseconds with the employee id as
                        // text. For example, 1700000000000 and empId 42 give "170000000000042".
                        var token = "" + System.currentTimeMillis() + user.empId
                        noteComment(selectedNote.noteId, comment, token)
                    }
                }

                // dismiss the popup window when touched
                popupClose.setOnClickListener {
                    popupWindow.dismiss()
                }

                // The share dialog's spinners reuse the fragment's three spinner adapters, so they
                // show whatever the department, sales group and employee lists hold at that
                // moment.
                popupNoteShare.setOnClickListener {

                    val layoutInflater = LayoutInflater.from(context)
                    val view = layoutInflater.inflate(R.layout.popup_note_share, null)
                    val spDepartmentList = view.findViewById<Spinner>(R.id.spDepartmentId)
                    val spSalesGroupList = view.findViewById<Spinner>(R.id.spSalesGroupId)
                    val spEmployeeList = view.findViewById<Spinner>(R.id.spEmpId)

                    spDepartmentList.adapter = depertmentSpinnerAdapter
                    spSalesGroupList.adapter = salesGroupSpinnerAdapter
                    spEmployeeList.adapter = employeeSpinnerAdapter

                    view.findViewById<TextView>(R.id.txtNoteTitle).text =
                        selectedNote.title

                    val builder = AlertDialog.Builder(requireContext())
                    builder.setView(view)

                    // Each listener reads the picked object from the tag on the item's sptextView
                    // and stores it in the fragment field; a null or mismatched tag makes the cast
                    // throw.
                    spDepartmentList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                            department = view.findViewById<TextView>(R.id.sptextView).tag as Department
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }
                    }

                    spSalesGroupList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                            salesGroup = view.findViewById<TextView>(R.id.sptextView).tag as SalesGroup
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }
                    }

                    spEmployeeList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                            employee = view.findViewById<TextView>(R.id.sptextView).tag as Employee
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }
                    }
                    // OK reads the three fragment fields at click time, so it sends the latest
                    // picks even if they were made in an earlier dialog.
                    builder.setCancelable(true)
                        .setPositiveButton("OK",
                            DialogInterface.OnClickListener { dialog, id ->

                                var URL = ApiInterface.BASE_URL + "api/shareNote"
                                var noteId = selectedNote.noteId
                                shareNote(URL, noteId, department.id, salesGroup.id, employee.empId)


                            })

                    val alert = builder.create()
                    alert.setCanceledOnTouchOutside(true)
                    alert.show()
                }

                //Set the properties of popupWindow
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable())

                val location = IntArray(2)
                // get the view's location
                view.getLocationOnScreen(location)
                // using bottom-left corner as the reference, display the popup window
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, view.height)

                // Loads comments after the popup is on screen; noteCommentList empties the shared
                // list first, so the previous note's comments vanish.
                noteCommentList(selectedNote.noteId)
            }

            binding.fabAdd.setOnClickListener {
                findNavController().navigate(R.id.action_workReportFragment_to_noteAddFragment)
            }
        }

    }

    /**
     * Returns early with a toast when offline. Otherwise it shows a progress dialog that both the
     * success and error listeners hide, so it never stays open after a reply or failure.
     */
    fun shareNote(url: String?, noteId: String, departmentId: Int, salesGroupId: Int, empId: Int) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        var dataQueue = sharedQueue()
        val listener = Response.Listener<String> {

            DialogManager.hideProgressDialog()
            Utils.showToast(context, "Successfully Shared")

        }
        val errorListener = Response.ErrorListener {

            DialogManager.hideProgressDialog()
            Utils.showToast(context, "Share failed")

        }
        val receiveTable = object : StringRequest(
            Method.POST, url,
            listener, errorListener
        ) {
            // Volley calls getParams when it builds the POST body, so the user's id and country
            // are read then, while the note and target ids are the captured arguments.
            override fun getParams(): Map<String, String> {
                val dataAdd = HashMap<String, String>()


                dataAdd["note_id"] = "$noteId"
                dataAdd["department_id"] = "$departmentId"
                dataAdd["sales_group_id"] = "" + salesGroupId
                dataAdd["emp_id"] = "" + empId
                dataAdd["share_by_id"] = "" + user.empId

                dataAdd["country_id"] = "" + user.countryId
                Log.e("emp_data", dataAdd.toString())
                return dataAdd
            }
        }

        // 5-second timeout and one retry; with multiplier 1 the retry's timeout grows to 10
        // seconds (5 + 5 × 1).
        receiveTable.retryPolicy = DefaultRetryPolicy(5 * 1000, 1, 1f)
        dataQueue.add(receiveTable)
    }


    /**
     * Sends one comment for a note and reloads its comments once the post succeeds. Every call
     * uses the fragment's shared request queue.
     */
    fun noteComment(noteId: String, comment: String, token: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        var dataQueue = sharedQueue()

        dataQueue.add(
            volleyHelper.getData(ApiInterface.BASE_URL + "api/v1/note/comment",
                object : HashMap<String, String>() {
                    // The map is filled in its init block when it is created, so date_time is
                    // stamped at call time, not when the request is sent.
                    init {
                        put("note_id", "$noteId")
                        put("token", "$token")
                        put("comment", "$comment")
                        put("date_time", "${SSCalendar.getCurrentTimeStamp()}")
                        put("emp_id", "${user.empId}")
                        put("share_by_id", "${user.empId}")
                        put("country_id", "${user.countryId}")
                        Log.e("up_data", this.toString())
                    }
                },
                {
                    Log.e("down_data", it)
                    DialogManager.hideProgressDialog()
                    Toast.makeText(context, "Sent", Toast.LENGTH_SHORT).show();
                    // Reloading after a successful post clears and refetches the shared comment
                    // list, so the popup shows the server's copy including the new comment.
                    noteCommentList(noteId)
                }, {
                    Log.e("down_data", it.toString())
                    DialogManager.hideProgressDialog()
                })
        )
    }

    fun fetchData() {
        // Returns without a request or message when either bound is empty.
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty())
            return

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)

        val parameterMap: HashMap<String, String> = object : HashMap<String, String>() {
            init {
                put("emp_id", "${user.empId}")
                put("start_date", "$startDate")
                put("end_date", "$endDate")
                put("country_id", "${user.countryId}")
            }
        }
        Utils.log(parameterMap.toString())
        val dataQueue = sharedQueue()


        dataQueue.add(
            volleyHelper.getData(ApiInterface.BASE_URL + "api/v3/note/noteListReport",
                parameterMap,
                { response ->
                    Timber.e("WorkNote: response: $response")
                    DialogManager.hideProgressDialog()

                    // The reply must hold receive_data.data as an array. A missing key or wrong
                    // type throws JSONException, ending the loop and leaving the notes parsed so
                    // far in noteList; the sort and adapter update below still run.
                    try {
                        val responseObject = JSONObject(response)
                        val jsonArray =
                            responseObject.getJSONObject("receive_data").getJSONArray("data")
                        Timber.e("WorkNote: data: ${jsonArray.length()}")
                        // Clearing inside the try keeps the old list when the outer object itself
                        // fails to parse.
                        noteList.clear()
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val note = Note()
                            note.empId = jsonObject.getInt("emp_id")
                            note.empName = jsonObject.getString("emp_name")
                            note.noteId = jsonObject.getString("note_id")
                            // The server's literal text "null", in any letter case, is stored as
                            // an empty site name.
                            note.siteName =
                                if (jsonObject.getString("site_name").equals("null", true))
                                    ""
                                else
                                    jsonObject.getString("site_name")
                            note.date = jsonObject.getString("date_time")
                            note.statusName = jsonObject.getString("status_name")
                            note.statusId = jsonObject.getInt("status_id")
                            note.title = jsonObject.getString("title")
                            note.text = jsonObject.getString("note")
                            // A comma-separated image field is split by getTokens; the text "null"
                            // leaves the Note's default image list untouched.
                            if (!jsonObject.getString("image_name").equals("null", true)) {
                                note.noteImageArray = getTokens(jsonObject.getString("image_name"))
                            }
                            // A type name of "null" becomes "", which hides the type label in the
                            // popup.
                            note.noteType = NoteType(
                                jsonObject.getInt("type_id"),
                                if (!jsonObject.getString("type_name")
                                        .equals("null", true)
                                ) jsonObject.getString("type_name") else ""
                            )
                            noteList.add(note)
                        }
                        if (noteList.noteArray.isEmpty())
                            binding.tvNoData.visibility = View.GONE
                    } catch (e: JSONException) {
                        Timber.e("WorkNote: catch: ${e.localizedMessage}")
                    }


                    // Sorts ascending by the value Utils.parseDate returns for each date string,
                    // then shows the no-data label only when nothing was parsed.
                    if (noteList.noteArray.size > 0) {
                        noteList.noteArray.sortWith{n1,n2->
                            Utils.parseDate(n1.date).compareTo(Utils.parseDate(n2.date))
                        }
                        binding.tvNoData.visibility = View.GONE
                        noteAdapter.notifyDataSetChanged()
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                        noteAdapter.notifyDataSetChanged()
                    }

                },
                { error ->
                    Utils.showToast(context, error.message)
                    DialogManager.hideProgressDialog()
                    Timber.e("WorkNote: error: ${error.localizedMessage}")
                })
        )
    }



    /**
     * Fetches the comments of one note into the shared comment list and refreshes the popup's
     * adapter.
     */
    fun noteCommentList(noteId: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        var dataQueue = sharedQueue()
        // Clearing and notifying before the request empties the popup's list while loading; a
        // failed reply therefore leaves it empty.
        noteCommentList.clear()
        noteCommentAdapter.notifyDataSetChanged()

        dataQueue.add(
            volleyHelper.getData(ApiInterface.BASE_URL + "api/v1/note/commentList",
                object : HashMap<String, String>() {
                    init {
                        put("note_id", "$noteId")
                        put("country_id", "${user.countryId}")
                        Log.e("up_data", this.toString())
                    }
                },
                {
                    Log.e("down_data", it)
                    DialogManager.hideProgressDialog()

                    try {
                        val responseObject = JSONObject(it)
                        Log.e("netData", it)
                        val jsonArray =
                            responseObject.getJSONObject("receive_data").getJSONArray("data")
                        // note_id is read as an integer here, while Note stores it as a string.
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val item = NoteComment()
                            item.empId = jsonObject.getInt("emp_id")
                            item.empName = jsonObject.getString("emp_name")
                            item.noteId = jsonObject.getInt("note_id")
                            item.dateTime = jsonObject.getString("date_time")
                            item.comment = jsonObject.getString("comment")

                            noteCommentList.add(item)
                        }
                        // The adapter was already notified after clearing, so an empty reply needs
                        // no second notification.
                        if (jsonArray.length() > 0)
                            noteCommentAdapter.notifyDataSetChanged()
                    } catch (e: JSONException) {
                        Log.e("Response Data Status:", "" + e.localizedMessage)
                    }
                },
                {
                    DialogManager.hideProgressDialog()
                })
        )
    }
    /**
     * StringTokenizer drops empty tokens and does not trim, so "a.jpg,,b.jpg" gives two names, "
     * b.jpg" keeps its leading space, and an empty string gives an empty list.
     */
    fun getTokens(str: String): ArrayList<String> {
        val arrayList = ArrayList<String>()
        val stringTokenizer = StringTokenizer(str, ",")
        while (stringTokenizer.hasMoreElements()) {
            arrayList.add(stringTokenizer.nextToken())
        }
        return arrayList
    }


}
