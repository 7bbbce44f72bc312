/*
 * Shows a full-screen dialog for choosing the employees assigned to a note. It lists users stored
 * locally, filters them as the search text changes, and can replace the list with results from a
 * server search. Tapping a row toggles that employee's id, stored as text, in the note's
 * employeeArray. Submit passes the changed note to onSelectionUserCount and then dismisses. Cancel
 * dismisses without the callback, but any toggles already made on the note remain. The Volley
 * queue is created on the first server search and torn down in onDestroy.
 */
package com.ralleria.wheel.worknote.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.DialogAssignUserBinding
import com.ralleria.wheel.locationEntry.SimpleUser
import com.ralleria.wheel.search.model.ResponseSearch
import com.ralleria.wheel.worknote.adapter.AssignUserAdapter
import org.json.JSONException
import org.json.JSONObject

class AssignUserDialog(private val note: Note) : DialogFragment() {

    private var _binding: DialogAssignUserBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Holds the full local list, and every local filter starts from it. Server results are shown
     * but never stored here.
     */
    private lateinit var users: List<SimpleUser>
    private lateinit var adapter: AssignUserAdapter
    private lateinit var commonDao: CommonDao
    private var queue: RequestQueue? = null

    /**
     * Called only by the submit button, with the same Note instance whose employeeArray the row
     * clicks changed.
     */
    var onSelectionUserCount: ((Note) -> Unit)? = null
    var dialogDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
        )
    }

    override fun onDestroy() {
        // Pending requests are cancelled before the queue stops, so no response callback can reach
        // the binding or context after the fragment is destroyed.
        queue?.cancelAll(RequestQueue.RequestFilter { true })
        queue?.stop()
        queue = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        dialog?.setCancelable(true)
        _binding = DialogAssignUserBinding.inflate(inflater, container, false)
        init()
        initListener()
        return binding.root
    }


    private fun init() {
        commonDao = CommonDao(requireContext())
        activity?.title = "Search User"
        val arr = note.employeeArray
        // Receives the note's own employeeArray, which is the same list the click handler below
        // edits before calling notifyDataSetChanged.
        adapter = AssignUserAdapter(arr)
        users = commonDao.getUsers()

        binding.run {
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            adapter.setData(users)
            tvCount.text = "Total: ${users.size}"

            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit and only filters the locally loaded users. A server
                    // search happens only when ivSearch is clicked.
                    filerList(s.toString())
                }
            })

            ivSearch.setOnClickListener {
                searchUser(binding.edtSearch.text.toString())
            }

        }

        // Toggles the clicked employee in the note's selection
        adapter.onItemClick = {
            commonDao.addUser(it)
            val size = note.employeeArray.size
            var found = false
            for (pos in 0 until size) {
                // Ids are compared as strings because employeeArray stores text, so empId 42
                // matches "42". The break after remove is required because size was captured
                // before the loop. Without it, continuing would index past the end of the now
                // shorter list.
                if (it.empId.toString() == note.employeeArray[pos]) {
                    note.employeeArray.remove(it.empId.toString())
                    found = true
                    break
                }
            }

            if (!found) {
                // When no match is found, the employee was not selected, so this tap adds them. A
                // second tap on the same row removes them again.
                note.employeeArray.add(it.empId.toString())
            }
            adapter.notifyDataSetChanged()
        }

    }

    private fun initListener() {
        binding.btnCancelDialog.setOnClickListener { dismiss() }

        binding.btnSubmitDialog.setOnClickListener {
            onSelectionUserCount?.invoke(note)
            Log.e("ERROR880","itemClickedSize: "+note.employeeArray.size)
            dismiss()
        }
    }

    private fun filerList(searchItem: String) {
        // Empty text restores the full local list and its count.
        if (searchItem.isEmpty()) {
            adapter.setData(users)
            binding.tvCount.text = "Total: ${users.size}"
            return
        }
        val filterList = mutableListOf<SimpleUser>()
        for (x in users) {
            // Matches case-insensitive substrings in either staffId or name. For example, "ali"
            // matches the name "Khalid".
            if (x.staffId.lowercase().contains(searchItem.lowercase())
                || x.name.lowercase().contains(searchItem.lowercase())
            ) {
                filterList.add(x)
            }
        }
        adapter.setData(filterList)
        binding.tvCount.text = "Total: ${filterList.size}"
    }

    private fun searchUser(item: String) {

        if (item.isEmpty()) {
            Utils.showToast(context, "Please input any name, staffId or mobile")
            return
        }

        if (!Utils.isConnectedToInternet(context)) {
            Utils.showToast(context, "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(context)

        val apiInterface = VolleyHelper()
        val map: MutableMap<String, String> = HashMap()
        map["search_type"] = "User"
        map["search_text"] = item
        map["country_id"] = User(context).countryId.toString()

        val url = ApiInterface.BASE_URL + "api/v1/search/searchDataList_New"

        // The queue is created and stored on first use, then reused by later searches, so that
        // onDestroy can cancel it.
        val queue = this.queue ?: Volley.newRequestQueue(context).also { this.queue = it }
        queue.add(apiInterface.getData(
            url,
            map,
            { json ->
                DialogManager.hideProgressDialog()
                // An empty body is treated as no results, and the list currently shown stays
                // unchanged.
                if (json.isEmpty()) {
                    Utils.showToast(context, "No data found")
                } else try {
                    val response = JSONObject(json)
                    val jsonObject: JSONObject = response.getJSONObject("receive_data")
                    val responseData = Gson().fromJson(jsonObject.toString(), ResponseSearch::class.java)
                    val searchRows = responseData.data
                    val fetchUsers = mutableListOf<SimpleUser>()
                    // Each search row becomes a SimpleUser: trnId becomes empId, trnCode becomes
                    // staffId, trnName becomes name and typeName becomes image.
                    for (searchRow in searchRows) {

                        val search_id = searchRow.trnId
                        val staff_Id = searchRow.trnCode
                        val user_name = searchRow.trnName
                        val profile_image = searchRow.typeName

                        fetchUsers.add(
                            SimpleUser(
                                empId = search_id,
                                staffId = staff_Id,
                                name = user_name,
                                image = profile_image
                            )
                        )
                    }
                    // Server results replace what the adapter shows, while users still holds the
                    // local list. Typing in the search field afterwards therefore filters the
                    // local list again. Only JSONException is caught around this parsing.
                    adapter.setData(fetchUsers)
                    binding.tvCount.text = "Total: ${fetchUsers.size}"
                } catch (e: JSONException) {
                    Utils.showToast(context, e.message)
                }
            }) { t ->
            DialogManager.hideProgressDialog()
            // A network failure hides the progress dialog and shows the error's message as a
            // toast.
            Utils.showToast(context, t.message)
        })
    }
}
