/*
 * Shows the notes of one site, taken from the "siteCode" argument, and lets the user read and
 * comment on each one. init() must run before onViewCreated, because fetchData needs siteCode and
 * the view model it sets up. The activity-scoped view model loads the notes, and fetchData merges
 * rows that share a noteId into one entry holding all their assigned users. Tapping a note opens a
 * full-screen popup with its images, assigned users and server-side comments, and posting a
 * comment reloads that list. Comment requests share one lazily created Volley queue that onDestroy
 * stops, while shareNote creates its own queue on each call.
 */
package com.ralleria.wheel.worknote.view.new_

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.DepartmentList
import com.ralleria.wheel.businessObject.EmployeeList
import com.ralleria.wheel.businessObject.NoteComment
import com.ralleria.wheel.businessObject.NoteCommentList
import com.ralleria.wheel.businessObject.SalesGroupList
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentOutletwiseNoteBinding
import com.ralleria.wheel.worknote.adapter.AssignedUsersAdapter
import com.ralleria.wheel.worknote.adapter.DepertmentSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.EmployeeSpinnerAdapter
import com.ralleria.wheel.worknote.adapter.NoteCommentRvAdapter
import com.ralleria.wheel.worknote.adapter.NoteImageNetAdapter
import com.ralleria.wheel.worknote.adapter.OutletWiseNoteAdapter
import com.ralleria.wheel.worknote.adapter.SalesGroupSpinnerAdapter
import com.ralleria.wheel.worknote.model.AssignedUser
import com.ralleria.wheel.worknote.model.OutletWiseNoteModel
import com.ralleria.wheel.worknote.viewmodel.OutletWiseNoteVM

import java.util.StringTokenizer

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment builds the note list once per view, and builds a new detail popup on every tap of a
 * note.
 */
class OutletwiseNoteFragment : Fragment() {
    private lateinit var binding: FragmentOutletwiseNoteBinding
    /**
     * The view model is obtained from the activity, so other fragments in the same activity reach
     * the same instance and its noteList.
     */
    private lateinit var outletWiseNoteVM: OutletWiseNoteVM

    /**
     * Adapters are created on first use and kept for the fragment's lifetime, so every popup
     * reuses the same comment and assigned-user adapters.
     */
    private val mAdapter: OutletWiseNoteAdapter by lazy {
        OutletWiseNoteAdapter()
    }

    private val mAssignedUsersAdapter: AssignedUsersAdapter by lazy {
        AssignedUsersAdapter()
    }

    private val mNoteCommentRvAdapter: NoteCommentRvAdapter by lazy {
        NoteCommentRvAdapter()
    }

    /**
     * fetchData reads this, so the fragment must be created with an arguments bundle, which init
     * reads before the view is used.
     */
    private lateinit var siteCode: String
    /**
     * This and rvComments are reassigned on every note tap, so they always point at the views of
     * the most recently opened popup.
     */
    private lateinit var rvAssignedUser: RecyclerView
    /**
     * Holds the merged notes handed to mAdapter. It is cleared and rebuilt on every emission of
     * the view model's noteList.
     */
    private val noteList = ArrayList<OutletWiseNoteModel.ReceiveData.Data>()
    private lateinit var rvComments: RecyclerView
    /**
     * A single list is shared by all popups. fetchNoteCommentList clears it and refills it from
     * each response, and the popup submits its noteCommentArray to the comment adapter.
     */
    private val noteCommentList = NoteCommentList()


    /**
     * These three lists back the spinner adapters that init creates.
     */
    private val departmentList = DepartmentList()
    private val salesGroupList = SalesGroupList()
    private val employeeList = EmployeeList()
    private val volleyHelper = VolleyHelper()
    /**
     * Stays null until noteRequestQueue first needs it, and goes back to null in onDestroy.
     */
    private var noteQueue: RequestQueue? = null
    private lateinit var depertmentSpinnerAdapter: DepertmentSpinnerAdapter
    private lateinit var salesGroupSpinnerAdapter: SalesGroupSpinnerAdapter
    private lateinit var employeeSpinnerAdapter: EmployeeSpinnerAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init runs here, before the view is returned, so siteCode and the view model are ready by
        // the time onViewCreated calls fetchData.
        binding = FragmentOutletwiseNoteBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity check keeps requireActivity from throwing when the fragment is not
        // attached.
        if (activity != null) {
            requireActivity().title = "Outlet wise note"
        }


        // The note adapter is attached before the observer is registered, so the first emission
        // has a list to fill.
        prepareRv()
        fetchData()
    }

    override fun onDestroy() {
        // Stopping the shared queue halts pending comment requests, so their callbacks do not
        // touch a destroyed fragment. Clearing the field makes any later call build a fresh queue.
        noteQueue?.stop()
        noteQueue = null
        super.onDestroy()
    }

    private fun noteRequestQueue(): RequestQueue {
        // Returns the cached queue, or creates one from the current context and caches it, so
        // every comment request after the first reuses the same queue.
        return noteQueue ?: Volley.newRequestQueue(context).also { noteQueue = it }
    }

    private fun init(){

        if (arguments != null) {
            siteCode = requireArguments().getString("siteCode").toString()
            Log.d("site_code: ", siteCode)

        }

        // Because the view model is scoped to the activity, init() and the state assignment run
        // again every time this fragment's view is created.
        outletWiseNoteVM = ViewModelProvider(requireActivity())[OutletWiseNoteVM::class.java]
        outletWiseNoteVM.init()
        outletWiseNoteVM.state = 7

        // The spinner adapters receive the backing arrays of the lists declared above.
        depertmentSpinnerAdapter = DepertmentSpinnerAdapter(context, departmentList.departmentArray)
        salesGroupSpinnerAdapter = SalesGroupSpinnerAdapter(context, salesGroupList.salesGroupArray)
        employeeSpinnerAdapter = EmployeeSpinnerAdapter(context, employeeList.employeeArray)
    }

    private fun fetchData(){
        // The fetch is started before the observer is attached, and the result arrives later
        // through noteList.
        outletWiseNoteVM.fetchOutletWiseNoteReport(requireActivity(), siteCode)
        // The observer is bound to this fragment's view lifecycle.
        outletWiseNoteVM.noteList.observe(viewLifecycleOwner){
            // A null emission shows the empty-state text and hides the list.
            if (it!=null){
                binding.tvNoData.gone()
                binding.rvNoteList.show()
                Log.d("notes_size: ", it.size.toString())
                // The total counts raw rows before merging. Three rows, two of them for the same
                // note, show "Total 3" but only two list entries.
                binding.tvTotal.text = "Total " + it.size
                // Rows of the same note assigned to several users are merged into one entry
                noteList.clear()
                // Trace: row A (id 5, user X) is added with assignedUsers [X]. Row B (id 5, user
                // Y) finds A, which becomes assignToEmp "X,Y" with users [X,Y], and B is skipped.
                // Row C (id 6, assignTo null) is added unchanged.
                for ((pos,d) in it.withIndex()){

                    // Rows whose assignTo is null skip the merge step, so each of them is added as
                    // its own entry even if its noteId repeats.
                    if (d.assignTo!=null) {
                            // Every assigned row gets a fresh one-user list, but only the first
                            // row of a note keeps its list, and later rows append to that one.
                            d.assignedUsers = ArrayList<AssignedUser>()
                            d.assignedUsers.add(AssignedUser(d.assignToEmp, d.assignStatus))
                            // At position 0 noteList is still empty, so the lookup is skipped.
                            if (pos != 0) {
                                val note =
                                    noteList.firstOrNull { note -> note.noteId == d.noteId }
                                if (note != null) {
                                    note.assignToEmp += "," + d.assignToEmp
                                    note.assignStatus += "," + d.assignStatus
                                    note.assignedUsers.add(
                                        AssignedUser(
                                            d.assignToEmp,
                                            d.assignStatus
                                        )
                                    )
                                    Log.d("Assigned_user F: ", note.assignedUsers.size.toString())
                                    continue
                                }
                            }
                    }
                    noteList.add(d)

                }
                // The merged list is handed to the adapter only after every row has been
                // processed.
                mAdapter.submitItems(noteList)
            }
            else{
                binding.tvNoData.show()
                binding.rvNoteList.gone()
            }
        }
    }

    /**
     * Both helpers must run after the popup sets rvAssignedUser and rvComments, or the lateinit
     * fields are uninitialized.
     */
    private fun prepRvAssignedUsers(){
        rvAssignedUser.layoutManager = LinearLayoutManager(requireContext())
        rvAssignedUser.adapter = mAssignedUsersAdapter
    }

    private fun prepRvNoteComments(){
        rvComments.layoutManager = LinearLayoutManager(requireContext())
        rvComments.adapter = mNoteCommentRvAdapter
    }

    private fun prepareRv(){
        binding.rvNoteList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNoteList.adapter = mAdapter
        // Each tap inflates a new popup layout, so listeners and views from earlier popups are not
        // reused.
        mAdapter.onItemClick = { note ->
            val inflater = layoutInflater
            val popUpView: View = inflater.inflate(R.layout.popup_note_details, null)

            val popup = PopupWindow(popUpView, -1, -1)
            rvAssignedUser = popUpView.findViewById(R.id.rvAssignedUsers)
            rvComments = popUpView.findViewById(R.id.rvCommentList)
            val ivClose: ImageView = popUpView.findViewById(R.id.ivClose)
            val btnSubmitComment: ImageButton = popUpView.findViewById(R.id.btnSubmitComment)
            val btnSubmit: View = popUpView.findViewById(R.id.btnSubmit)
            val title: TextView = popUpView.findViewById(R.id.txtTitle)
            val txtNote: TextView = popUpView.findViewById(R.id.txtNote)
            val txtDate: TextView = popUpView.findViewById(R.id.txtDate)
            val txtType: TextView = popUpView.findViewById(R.id.txtType)
            val tvAssignedUsers: TextView = popUpView.findViewById(R.id.tvAssignedUsers)
            title.text = note.title
            txtNote.text = note.title
            txtDate.text = note.dateTime
            if (note.assignedUsers.isNullOrEmpty()) tvAssignedUsers.visibility = View.GONE else tvAssignedUsers.visibility = View.VISIBLE
            popUpView.requestFocus()

            val imagePager: ViewPager = popUpView.findViewById(R.id.IVSingleImage)
            if (note.imageName != null) {
                // Image names are comma-separated. For example, "a.jpg,b.jpg" gives two pager
                // pages.
                val images = getTokens(note.imageName)
                // When there are no tokens, the pager keeps the visibility set in the layout and
                // gets no adapter.
                if (images.size > 0) {
                    imagePager.visibility = View.VISIBLE
                    imagePager.adapter = NoteImageNetAdapter(context, images, "")
                }
            }

            if (!note.typeName.equals("", ignoreCase = true)) {
                // The type is shown only when typeName is not empty.
                txtType.visibility = View.VISIBLE
                txtType.text = note.typeName
            }
            prepRvNoteComments()
            noteCommentList.clear()
            mNoteCommentRvAdapter.submitData(noteCommentList.noteCommentArray)
            fetchNoteCommentList("" + note.noteId)

            btnSubmitComment.setOnClickListener {
                // The input field is read only when the button is clicked, so the current text is
                // sent.
                val comment = popUpView.findViewById<EditText>(R.id.etNoteComment)
                if (comment.text.toString().isNotEmpty()) {
                    // The token is the current milliseconds followed directly by the user's empId.
                    // For example, 1000 and 42 give "100042".
                    noteComment(
                        "" + note.noteId, comment.text.toString(),
                        "" + System.currentTimeMillis() + UploadDataWorker.user.empId
                    )
                    // The comment list is reloaded from the post's response listener.
                    comment.setText("")
                }
            }

            btnSubmit.setOnClickListener {
                val intent = Intent(requireContext(), SubmitPendingFragment::class.java)
                // The whole note, merged assigned users included, is passed to the next screen as
                // JSON under "data".
                intent.putExtra("data", Gson().toJson(note))
                startActivity(intent)

            }


            ivClose.setOnClickListener {
                // Dismissing is the only shown way to close the popup, and the popup's views stay
                // referenced by rvAssignedUser and rvComments until the next tap.
                popup.dismiss()
                Log.d("CLOSE_BTN: ", "clicked!")
            }

            popup.isFocusable = true
            popup.setBackgroundDrawable(ColorDrawable())
            val location = IntArray(2)
            requireView().getLocationOnScreen(location)
            popup.showAtLocation(
                this@OutletwiseNoteFragment.view,
                Gravity.NO_GRAVITY,
                0,
                requireView().height
            )


            prepRvAssignedUsers()
            // When the note has no assigned users, an empty list is submitted to this adapter.
            if (!note.assignedUsers.isNullOrEmpty()){
                mAssignedUsersAdapter.submitData(note.assignedUsers)
            } else {
                mAssignedUsersAdapter.submitData(ArrayList())
            }
        }

    }





    /**
     * Posts a share of the note to the given URL as form parameters, adding the sender's id and
     * country from the current user. It is a no-op with a toast when offline.
     */
    fun shareNote(
        url: String?,
        noteId: String,
        departmentId: Int,
        salesGroupId: Int,
        empId: Int
    ) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // This queue is separate from noteQueue, so onDestroy does not stop its requests.
        val queue: RequestQueue = Volley.newRequestQueue(context)
        val sr: StringRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener<String> {
                DialogManager.hideProgressDialog()
                Utils.showToast(context, "Successfully Shared")
            },
            Response.ErrorListener {
                DialogManager.hideProgressDialog()
            }) {
            // Volley calls this to build the POST body, and the numeric ids are sent as strings.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["note_id"] = "" + noteId
                params["department_id"] = "" + departmentId
                params["sales_group_id"] = "" + salesGroupId
                params["emp_id"] = "" + empId
                params["share_by_id"] = "" + UploadDataWorker.user.empId
                params["country_id"] = "" + UploadDataWorker.user.countryId
                Log.e("emp_data", params.toString())
                return params
            }
        }
        // Each attempt has a 5-second timeout, with Volley's default retry count and backoff
        // multiplier.
        sr.retryPolicy = DefaultRetryPolicy(
            5 * 1000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT.toFloat()
        )
        queue.add(sr)
    }


    /**
     * Sends one comment through the shared note queue. On success it shows "Sent" and reloads the
     * comment list for the same note.
     */
    fun noteComment(noteId: String, comment: String, token: String) {

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        val queue = noteRequestQueue()
        // volleyHelper.getData builds the request from the URL, the parameter map and the success
        // and error callbacks, and the queue sends it.
        queue.add(volleyHelper.getData(
            ApiInterface.BASE_URL + "api/v1/note/comment",
            object : HashMap<String?, String?>() {
                // The anonymous HashMap fills its own entries in its init block, so the map is
                // complete when it is passed in.
                init {
                    put("note_id", "" + noteId)
                    put("token", "" + token)
                    put("comment", "" + comment)
                    put("date_time", "" + SSCalendar.getCurrentTimeStamp())
                    put("emp_id", "" + UploadDataWorker.user.empId)
                    put("share_by_id", "" + UploadDataWorker.user.empId)
                    put("country_id", "" + UploadDataWorker.user.countryId)
                    Log.e("up_data", toString())
                }
            },
            { s ->
                Log.e("down_data", s!!)
                DialogManager.hideProgressDialog()
                Toast.makeText(context, "Sent", Toast.LENGTH_SHORT).show()
                // The list is cleared before the reload, and fetchNoteCommentList repopulates it
                // from the server.
                noteCommentList.clear()
                fetchNoteCommentList(noteId)
            }
        ) { error ->
            Log.e("down_data", error.toString())
            // On failure only the dialog is hidden, and the comment field has already been emptied
            // by the click handler.
            DialogManager.hideProgressDialog()
        })
    }

    /**
     * Loads the comments of one note into noteCommentList, and refreshes the comment adapter when
     * the response holds at least one comment.
     */
    private fun fetchNoteCommentList(noteId: String) {
        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(context)
        // Clearing happens both here and in the response handler, so the list holds only the
        // latest response even when an earlier request completes after this one starts.
        noteCommentList.clear()
        val queue = noteRequestQueue()
        queue.add(volleyHelper.getData(
            ApiInterface.BASE_URL + "api/v1/note/commentList",
            object : HashMap<String?, String?>() {
                init {
                    put("note_id", "" + noteId)
                    put("country_id", "" + UploadDataWorker.user.countryId)
                    Log.e("up_data", toString())
                }
            },
            { s ->
                Log.e("down_data", s!!)
                DialogManager.hideProgressDialog()
                noteCommentList.clear()
                try {
                    // The expected shape is an object whose receive_data.data is an array of
                    // comments with emp_id, emp_name, note_id, date_time and comment.
                    val jsonObject = JSONObject(s)
                    Log.e("netData", s)
                    val jsonArray =
                        jsonObject.getJSONObject("receive_data").getJSONArray("data")

                    // With an empty array the adapter is not notified, and it keeps the empty list
                    // submitted when the popup opened.
                    if (jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            val commentObject = jsonArray.getJSONObject(i)
                            val noteComment = NoteComment()
                            noteComment.empId = commentObject.getInt("emp_id")
                            noteComment.empName = commentObject.getString("emp_name")
                            noteComment.noteId = commentObject.getInt("note_id")
                            noteComment.dateTime = commentObject.getString("date_time")
                            noteComment.comment = commentObject.getString("comment")
                            noteCommentList.add(noteComment)
                        }
                        if (jsonArray.length() > 0) {
                            mNoteCommentRvAdapter.notifyDataSetChanged()
                        }
                    }
                } catch (e: JSONException) {
                    // Parse errors are only logged, so the popup keeps whatever the list held when
                    // the error occurred.
                    val message = e.localizedMessage
                    if (message != null) {
                        Log.e("Response Data Status:", message)
                    }
                }
            }
        ) { _ ->
            DialogManager.hideProgressDialog()
        })
    }

    /**
     * Splits on commas with StringTokenizer, which skips empty pieces, so "a,,b" gives ["a","b"].
     * The caller passes a non-null string, because the tokenizer needs one.
     */
    fun getTokens(input: String?): ArrayList<String> {
        val tokenList = ArrayList<String>()
        val st = StringTokenizer(input, ",")
        while (st.hasMoreElements()) {
            tokenList.add(st.nextToken())
        }
        return tokenList
    }
}
