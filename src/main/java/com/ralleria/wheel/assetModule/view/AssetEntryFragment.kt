/*
 * Lists the asset items of one site, whose id arrives as the "siteId" fragment argument, and opens
 * an attachment dialog when an item is tapped. When the view is created, init sets the title,
 * attaches the adapter and starts an asynchronous Retrofit request. The response is handed to the
 * adapter, which was built around the shared items list. The progress dialog shown before the
 * request is hidden in both callbacks.
 */
package com.ralleria.wheel.assetModule.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.assetModule.adapter.AssetItemAdapter
import com.ralleria.wheel.assetModule.dialog.AssetAttachmentDialog
import com.ralleria.wheel.assetModule.model.AssetItem
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentAssetEntryBinding
import com.zalritia.viewbindingktx.viewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class AssetEntryFragment : Fragment(R.layout.fragment_asset_entry) {
    private val binding by viewBinding(FragmentAssetEntryBinding::bind)

    private val items by lazy { ArrayList<AssetItem>() }
    private val adapter by lazy { AssetItemAdapter(items) }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val outletId by lazy { arguments?.getInt("siteId") }
    private var item: AssetItem? = null



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

    }

    fun init() {
        if (activity != null) {
            requireActivity().title = "Asset Entry"

        }

        binding.itemRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemRecyclerView.adapter = adapter
        // The request starts before the click handler is set, but the list can only be tapped
        // after the response fills it.
        fetchAssetItems()


        // Each tap creates a new dialog for the tapped item and shows it on the activity's
        // fragment manager.
        adapter.onItemClick = {
            val editDialog = AssetAttachmentDialog(item = it)
            editDialog.show(requireActivity().supportFragmentManager, null)

            editDialog.dialogSubmitListener = { item ->
                val attachedImage = item.assetImages


            }
        }


    }

    private fun fetchAssetItems() {
        // This check returns before the progress dialog is shown, so going offline never leaves a
        // dialog on screen.
        if (!User.getInstance().isConnectedToInternet) {
            Utils.showToast(requireContext(), "Please connect to internet first")
            return
        }

        DialogManager.showProgressDialog(requireContext())
        ApiInterface.create()
            .fetchAssetItemList(countryId = User.getInstance().countryId, siteId = outletId!!, salesGroupId = 4)
            .enqueue(object : Callback<List<AssetItem>> {
                override fun onResponse(
                    call: Call<List<AssetItem>>,
                    response: Response<List<AssetItem>>
                ) {
                    DialogManager.hideProgressDialog()
                    val assetItems = response.body()
                    Timber.e("Asset:: $assetItems")

                    // Retrofit gives a null body for unsuccessful HTTP responses, so those leave
                    // the list as it was.
                    if (assetItems != null) {
                        adapter.setData(assetItems)
                    }

                }

                override fun onFailure(call: Call<List<AssetItem>>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    // A network failure is only logged, and the user sees no message.
                    Utils.log("failed : ${t.message}")
                }
            })
    }


}
