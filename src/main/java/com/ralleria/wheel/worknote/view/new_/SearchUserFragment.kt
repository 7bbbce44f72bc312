/*
 * Lets the user pick a person, either from the locally stored users or from a server search, and
 * records the choice. onCreateView inflates the binding and then calls init, which wires the list,
 * the live text filter and the search icon. The local list in users and the server results share
 * one adapter and count label, so whichever path ran last decides what is shown. The request queue
 * is created on the first search and stopped in onDestroy, and a tapped row is saved before the
 * fragment pops itself off the back stack.
 */
package com.ralleria.wheel.worknote.view.new_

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
import com.google.gson.reflect.TypeToken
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
import org.json.JSONObject

class SearchUserFragment : Fragment() {
    lateinit var binding: FragmentSerachUserBinding
    private lateinit var commonDao: CommonDao
    private lateinit var adapter: UserAdapter
    /**
     * Loaded once in init; filerList always filters this list, never the server results.
     */
    private lateinit var users: List<SimpleUser>
    /**
     * Null until the first online search, then reused for later searches; onDestroy stops it and
     * clears it.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Parsed from the JSON string argument only on first access, which happens on the first row
     * tap.
     */
    private val assignedUserEmpIdList : ArrayList<String> by lazy {
        Gson().fromJson(
            arguments?.getString("assignedUserList"),
            object : TypeToken<ArrayList<String>>() {}.type
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSerachUserBinding.inflate(inflater, container, false)
        // init reads binding views, so it must run after the binding is assigned.
        init()
        return binding.root
    }

    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    private fun init() {
        val ctx = requireContext()
        commonDao = CommonDao(ctx)
        activity?.title = "Search User"
        adapter = UserAdapter()
        users = commonDao.getUsers()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        adapter.setData(users)
        binding.tvCount.text = "Total: ${users.size}"

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit refilters the local list, so typing after a server search replaces its
            // results with local matches.
            override fun afterTextChanged(s: Editable?) {
                filerList(s.toString())
            }

        })

        // The server is queried only on an icon tap, never while typing.
        binding.ivSearch.setOnClickListener {
            searchUser(binding.edtSearch.text.toString())
        }

         // The user is saved and its empId recorded before popBackStack, so both happen before the
         // screen closes.
         adapter.onItemClick = { user ->

            commonDao.addUser(user)
            assignedUserEmpIdList.add(user.empId.toString())
            Navigation.findNavController(binding.root).popBackStack()

        }
    }

    // Filters the locally stored users by staff id or name, case-insensitively
    private fun filerList(searchItem: String) {
        // Clearing the box restores the full local list and its total.
        if (searchItem.isEmpty()) {
            adapter.setData(users)
            binding.tvCount.text = "Total: ${users.size}"
        } else {
            val list = ArrayList<SimpleUser>()

            // Both sides are lowercased, so "ab" matches staffId "XAB1" or name "Abby".
            for (item in users) {
                if (item.staffId.lowercase().contains(searchItem.lowercase()) || item.name.lowercase()
                        .contains(searchItem.lowercase())
                ) {
                    list.add(item)
                }
            }

            adapter.setData(list)
            binding.tvCount.text = "Total: ${list.size}"
        }
    }

    private fun searchUser(item: String) {
        val ctx = context
        // An empty query returns before the connectivity check, so no dialog or request is
        // started.
        if (item.isEmpty()) {
            Utils.showToast(ctx, "Please input any name, staffId or mobile")
            return
        }
        if (Utils.isConnectedToInternet(ctx)) {
            DialogManager.showProgressDialog(ctx)
            val volleyHelper = VolleyHelper()

            val obj = HashMap<String, String>()

            obj["search_type"] = "User"
            obj["search_text"] = item
            // The search is scoped to the country id read from User.
            obj["country_id"] = User(ctx).countryId.toString()
            val apiUrl = ApiInterface.BASE_URL + "api/v1/search/searchDataList_New"
            (requestQueue ?: Volley.newRequestQueue(ctx).also { requestQueue = it }).add(volleyHelper.getData(apiUrl, obj, { response ->
                DialogManager.hideProgressDialog()

                // An empty body only shows a toast and leaves the list as it was.
                if (response.isEmpty()) {
                    Utils.showToast(context, "No data found")
                } else {

                    // getJSONObject throws if "receive_data" is absent, so the body must contain
                    // that object.
                    val jObj = JSONObject(response)
                    val receiveData = jObj.getJSONObject("receive_data")
                    val responseSearch = Gson().fromJson(receiveData.toString(), ResponseSearch::class.java)

                    // Server rows are mapped to users by their transaction id, code, name and type
                    val list = ArrayList<SimpleUser>()
                    for (row in responseSearch.data) {
                        list.add(
                            SimpleUser(
                                row.trnId,
                                row.trnCode,
                                row.trnName,
                                designation = row.typeName
                            )
                        )
                    }
                    // This replaces what is shown but leaves users untouched, so the next
                    // keystroke filters the local list again.
                    adapter.setData(list)

                    binding.tvCount.text = "Total: ${list.size}"
                }

            }, { error ->
                DialogManager.hideProgressDialog()
                // The progress dialog is hidden on both the success and error paths before any
                // toast.
                Utils.showToast(context, error.message)
            }))

        } else {
            Utils.showToast(ctx, "Please connect to internet first")
        }
    }

}
