/*
 * Lets the user pick a person to assign. It shows the users stored through CommonDao, narrows them
 * locally as the search text changes, and on the search icon asks the server's search endpoint and
 * shows its results instead. Tapping a row saves that user through CommonDao, puts it in
 * NoteAddOldFragment.assignedUser and pops back. One Volley queue is made on the first remote
 * search, reused after that, and stopped in onDestroy.
 */
package com.ralleria.wheel.worknote.view.old_

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.common.utility.VolleyHelper
import com.ralleria.wheel.databinding.FragmentSerachUserBinding
import com.ralleria.wheel.locationEntry.SimpleUser
import com.ralleria.wheel.locationEntry.UserAdapter
import com.ralleria.wheel.search.model.ResponseSearch
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class SearchUserOldFragment : Fragment() {
    lateinit var binding: FragmentSerachUserBinding
    private lateinit var users: List<SimpleUser>
    private lateinit var adapter: UserAdapter
    private lateinit var commonDao:CommonDao
    private var requestQueue: RequestQueue? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSerachUserBinding.inflate(inflater, container, false)
        // init reads binding's views, so it has to run after the inflate above.
        init()
        return binding.root
    }

    override fun onDestroy() {
        // The queue only exists once searchUser has sent a request, so it may still be null here.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun init() {
        val ct = requireContext()
        commonDao = CommonDao(ct)
        activity?.title = "Search User"
        adapter = UserAdapter()
        // This stored list is the only source filerList ever filters; server results are never
        // kept in it.
        users = commonDao.getUsers()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        adapter.setData(users)
        binding.tvCount.text = "Total: ${users.size}"

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Each edit filters the stored users again, so typing after a remote search replaces
            // the server results on screen.
            override fun afterTextChanged(s: Editable?) {
                filerList(s.toString())
            }

        })

        binding.ivSearch.setOnClickListener {
            val item = binding.edtSearch.text.toString()
            searchUser(item)
        }

        // The user is saved and handed to NoteAddOldFragment before the pop, so the field is set
        // by the time this screen closes.
        adapter.onItemClick = { user ->
            commonDao.addUser(user)
            NoteAddOldFragment.assignedUser = user
            Navigation.findNavController(binding.root).popBackStack()
        }

    }

    // Filters the locally stored users by staff id or name
    private fun filerList(searchItem: String) {
        // Empty text shows the full stored list again.
        if (searchItem.isEmpty()) {
            adapter.setData(users)
            binding.tvCount.text = "Total: ${users.size}"
            return
        }
        val newList = ArrayList<SimpleUser>()
        for (user in users) {
            // Matching is a case-insensitive substring test: "ab" matches staffId "AB12" or name
            // "Rabia". The else-if adds a user once, even when both fields match.
            if (user.staffId.lowercase().contains(searchItem.lowercase())) newList.add(user)
            else if (user.name.lowercase().contains(searchItem.lowercase())) newList.add(user)
        }
        adapter.setData(newList)
        binding.tvCount.text = "Total: ${newList.size}"
    }



    private fun searchUser(item: String) {

        // Only an empty string is refused; text made only of spaces is still sent.
        if(item.isEmpty()){
            Utils.showToast(context,"Please input any name, staffId or mobile")
            return
        }

        if (Utils.isConnectedToInternet(context)) {
            DialogManager.showProgressDialog(context)
            val helper = VolleyHelper()
            val map = HashMap<String, String>()
            map["search_type"] = "User"
            map["search_text"] = item
            // The search is limited to the country held by User for this context.
            map["country_id"] = User(context).countryId.toString()
            val url = ApiInterface.BASE_URL + "api/v1/search/searchDataList_New"

            val request = helper.getData(url, map, {
                // The progress dialog is hidden in both the success and the error callback.
                DialogManager.hideProgressDialog()
                if (it.isEmpty()) {
                    Utils.showToast(context, "No data found")
                }
                else {
                    try {
                        // The rows sit under "receive_data". If that key is missing or the body is
                        // not JSON, the JSONException is caught below, the same toast is shown,
                        // and the list stays as it was.
                        val obj = JSONObject(it).getJSONObject("receive_data")
                        val data = Gson().fromJson(obj.toString(), ResponseSearch::class.java)
                        val list = ArrayList<SimpleUser>()
                        for (row in data.data) {
                            // Server fields are mapped: trnId to empId, trnCode to staffId,
                            // trnName to name and typeName to designation.
                            list.add(SimpleUser(
                                            empId = row.trnId,
                                            staffId = row.trnCode,
                                            name = row.trnName,
                                            designation = row.typeName)
                            )
                        }
                        // Only the adapter gets the results; users keeps the stored list.
                        adapter.setData(list)
                        binding.tvCount.text = "Total: ${list.size}"
                    } catch (e: JSONException) {
                        Utils.showToast(context, "No data found")
                    }
                }

            }, {
                DialogManager.hideProgressDialog()
                Utils.showToast(context, it.message)
            })
            // The queue is made on first use and kept, so later searches reuse it.
            val queue = requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }
            queue.add(request)
        }
        else {
            // Without a connection nothing is sent and the list stays as it was.
            Utils.showToast(context, "Please connect to internet first")
        }
    }
}
