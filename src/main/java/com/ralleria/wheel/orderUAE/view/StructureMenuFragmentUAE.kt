/*
 * Shows the details of the outlet held as selectedOutlet in the activity-scoped order view model
 * and routes the user from it to sales, returns, collection, PO copy, order report, map, history
 * and checkout. onCreateView inflates the binding and calls init, which fetches both view models,
 * fills the labels from the outlet and attaches one click listener per card. Checkout reads the
 * outlet's visit status from the local database and compares the outlet's distance with the user's
 * allowed distance. It then opens the non-productive screen, shows a warning, or returns to the
 * outlet list. Check_Out posts the user, outlet and route ids with Volley.
 */
package com.ralleria.wheel.orderUAE.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.collectionModuleUAE.view.ManualInvoiceCollectionActivity
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityStructureMenuBinding
import com.ralleria.wheel.grvModuleUAE.viewModel.GrvOrderUaeViewModel
import com.ralleria.wheel.order.view.MapActivity
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel
import com.ralleria.wheel.report.model.MapData
import org.json.JSONException
import org.json.JSONObject

/**
 * Needs viewModel.selectedOutlet to be set before this fragment is shown, because init
 * dereferences it with !! and throws a NullPointerException otherwise.
 */
class StructureMenuFragmentUAE : Fragment() {

    private lateinit var viewModel: OrderUaeViewModel
    private lateinit var grvOrderUaeViewModel: GrvOrderUaeViewModel
    private lateinit var binding: ActivityStructureMenuBinding
    lateinit var db: DBHandler
    /**
     * Copied once from the view model in init, so every click handler reads the outlet as it was
     * when the view was created.
     */
    var outlet: Outlet? = null

    private val Ulr_Check_Out =
        "http://api.example/moapi/sss/Check_Out_From_Outlet.php"
    lateinit var user: User

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            ActivityStructureMenuBinding.inflate(this.layoutInflater, container, false)
        // init fills views through binding, so binding must be assigned before this call.
        init()
        return binding.root
    }

    private fun init() {
        activity?.title = "Shop Details"
        setHasOptionsMenu(true)

        db = DBHandler(context)
        user = User(context)

        // Scoped to the activity, so the selected outlet and orderTypeId are the same instances
        // the other fragments of this activity see.
        viewModel = ViewModelProvider(requireActivity()).get(OrderUaeViewModel::class.java)
        viewModel.init(requireContext())
        viewModel.state = 6

        grvOrderUaeViewModel = ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel::class.java)
        grvOrderUaeViewModel.init(context)

        outlet = viewModel.selectedOutlet
        binding.tvOwner.text = outlet!!.owner
        binding.tvOutletId.text = outlet!!.code
        binding.tvOutletName.text = outlet!!.name
        binding.tvOwnerMobile.text = outlet!!.mobile
        // Only paymentType 1 shows Cash, so 0, 2 or any other value all show Credit.
        binding.tvPaymentType.text =
            if (outlet!!.paymentType == 1) "Cash" else "Credit"
        binding.tvCreditLimit.text = "${outlet!!.siteLimit}"
        binding.tvOutstanding.text = "${outlet!!.avail}"
        binding.tvAvailableBalance.text = "${outlet!!.siteBalance}"
        // An exact 0.0 shows a plain "0". Any other value, for example 12.5, shows "12.5 AED" in
        // red.
        if (outlet!!.siteOverDue == 0.0)
            binding.tvOverDue.text = "0"
        else{
            binding.tvOverDue.text = "${outlet!!.siteOverDue} AED"
            binding.tvOverDue.setTextColor(Color.RED)
        }
        binding.tvChanel.text = outlet!!.channel
        binding.tvSubChanel.text = outlet!!.subChannel
        binding.tvVatTRN.text = outlet!!.vatTRN
        binding.tvHaveFridge.text = if (outlet!!.refrigerator == 1) "Yes" else "No"


        // orderTypeId 3 swaps the sales card's icon and label, and the sales click handler checks
        // the same value.
        if (viewModel.orderTypeId == 3){
            Glide.with(binding.root)
                .load(R.mipmap.phone_order)
                .into(binding.ivOrder)
            binding.tvOrder.text = "Phone Order"
        }

        binding.cardSales.setOnClickListener {
            // Phone orders skip the distance check: the dialer opens with the outlet's number and
            // the products screen is pushed behind it.
            if (viewModel.orderTypeId == 3){
                val mobile = outlet?.mobile
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$mobile")
                startActivity(intent)
                Navigation.findNavController(binding.root).navigate(R.id.productsFragment)
            }
            else{
                Log.e("getDistance", "init: ${user.distance}" )
                // A user distance of 0 means no limit. Otherwise, with a limit of 200 an outlet at
                // 250 gets the warning, whose callback does nothing, so the user stays here, while
                // an outlet at 150 opens products.
                if (user.distance != 0 && !(outlet!!.distance <= user.distance)){

                    DialogManager
                        .build(requireActivity())
                        .setContent("Outlet distance is greater than your allowed distance.")
                        .setPositiveTitle("Ok")
                        .setHeaderColor(Color.parseColor("#FF0000"))
                        .show("Warning!!","Outlet distance is greater than your allowed distance.","Ok","") { result ->

                        }
                }
                else
                    Navigation.findNavController(binding.root).navigate(R.id.productsFragment)
            }
        }

        binding.cardReturn.setOnClickListener{
            // Cash outlets (paymentType 1) only get a toast, and any other payment type opens the
            // damage products screen.
            if (outlet!!.paymentType == 1){
                Utils.showToast(context,"Create Order first")
            }
            else {
                Navigation.findNavController(binding.root)
                    .navigate(R.id.damageProductsFragment)
            }
        }

        binding.cardCheckout.setOnClickListener {
            checkOutAction()
        }

        binding.cardCollection.setOnClickListener {
            // The collection activity receives the outlet and user ids as extras. slgpId comes
            // from user.groupId here, while the PO copy card sends user.slgp.
            val collectionIntent = Intent(requireActivity(),ManualInvoiceCollectionActivity::class.java)
            collectionIntent.putExtra("siteId",outlet!!.id)
            collectionIntent.putExtra("siteCode",outlet!!.code)
            collectionIntent.putExtra("partyType",outlet!!.paymentType)
            collectionIntent.putExtra("slgpId",user.groupId)

            startActivity(collectionIntent)
        }

        binding.cardPOCopy.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("siteId",outlet?.id!!)
            bundle.putInt("slgpId",user.slgp)
            Navigation.findNavController(binding.root)
                .navigate(R.id.action_structureMenuFragment_to_POCopyUploadFragment,bundle)
        }



        binding.cardOrderReport.setOnClickListener {
            Navigation.findNavController(binding.root)
                .navigate(R.id.orderReportFragment)
        }

        // MapActivity receives a JSON list holding a single MapData built from this outlet, and a
        // null lat, lon or id throws before the intent starts.
        binding.cardMap.setOnClickListener {
            val intent = Intent(context, MapActivity::class.java)
            val list = ArrayList<MapData>()
            val dt = MapData()
            dt.lat = outlet?.lat!!
            dt.lon = outlet?.lon!!
            dt.siteName = outlet?.name
            dt.mobile = outlet?.mobile
            dt.siteId = outlet?.id!!
            list.add(dt)
            intent.putExtra("data", Gson().toJson(list))
            startActivity(intent)
        }

        binding.cardHistory.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("siteId",outlet?.id!!)
            Navigation.findNavController(binding.root)
                .navigate(R.id.action_structureMenuFragment_to_historyFragment, bundle)
        }

    }

    /**
     * An outlet already marked Productive or Non_Productive goes straight back to the list.
     * Otherwise the non-productive screen is reachable only within the allowed distance.
     */
    fun checkOutAction(){
        val visitedStatus = db.get_Visited("${outlet!!.id}")
        if (visitedStatus != "Productive" && visitedStatus != "Non_Productive"){
            if (user.distance == 0){
                // No general distance limit: use the non-productive allowed distance, where "-" or "0" means no limit
                if (user.nonProductiveAllowedDistance.isEmpty() || user.nonProductiveAllowedDistance.trim() ==  "-" || user.nonProductiveAllowedDistance.trim() == "0")
                {
                    moveToNonProductivePage()
                }
                else{
                    // Reached only when the setting is non-empty and not "-" or "0". The text "
                    // 300 " becomes 300, an outlet at 250 passes and one at 350 is warned. toInt
                    // throws NumberFormatException if the remaining text is not an integer.
                    val dist = user.nonProductiveAllowedDistance.trim().replace("-","0")
                    if (outlet!!.distance <= dist.toInt()){
                        moveToNonProductivePage()
                    }
                    else{
                        outletDistanceWarning()
                    }
                }

            }
            else{
                // With a general limit set, it applies here as well, for example limit 100 and
                // distance 100 passes because the comparison is inclusive.
                if (outlet!!.distance <= user.distance){
                    moveToNonProductivePage()
                }
                else{
                    outletDistanceWarning()
                }
            }
        }
        else{
            goBackToOutletListPage()
        }
    }

    /**
     * Pops everything up to and including the outlet list, then navigates to a new outlet list, so
     * this menu and the screens above it leave the back stack.
     */
    private fun goBackToOutletListPage(){
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.outletListFragment, true)
            .build()
        Navigation.findNavController(binding.root).navigate(R.id.outletListFragment,null,options)
    }

    private fun outletDistanceWarning(){
        DialogManager
            .build(requireActivity())
            .setPositiveTitle("Ok")
            .setHeaderColor(Color.parseColor("#FF0000"))
            .show("Warning!!","Outlet distance is greater than your allowed distance.","Ok","") { result ->
                if (result == DialogManager.POSITIVE){
                    // Only a dialog result of POSITIVE leaves the outlet; any other result keeps this
                    // menu open.
                    goBackToOutletListPage()
                }
            }

    }

    private fun moveToNonProductivePage(){
        val bundle = Bundle()
        // The whole outlet is passed as a JSON string under "data" for the non-productive screen
        // to read.
        bundle.putString("data",outlet!!.toJson())
        Navigation.findNavController(binding.root).navigate(R.id.nonProductiveFragment,bundle)
    }

    /**
     * Builds a new request queue on every call and stops it after the first response or error, so
     * each call sends exactly one request.
     */
    fun Check_Out() {
        val queue = Volley.newRequestQueue(context)
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, Ulr_Check_Out,
                Response.Listener { response ->
                    val flag: Boolean
                    try {
                        val responseObject = JSONObject(response)
                        // flag becomes true only for that exact message text. A body that isn't a
                        // JSON object or lacks "message" throws JSONException, which is caught and
                        // logged.
                        flag = responseObject.getString("message") == "Check Out Successful"
                    } catch (e: JSONException) {
                        Log.d("Response Data Status:", e.localizedMessage)
                    }
                    queue.stop()
                }, Response.ErrorListener { error ->
                    Log.d("login_error", error.toString())
                    queue.stop()

                }) {
                // Volley calls this when it builds the form-encoded POST body, so the ids are read
                // at send time, not when the request is created.
                override fun getParams(): Map<String, String> {
                    val parameter: MutableMap<String, String> = HashMap()
                    parameter["SR_ID"] = "${user.empId}"
                    parameter["Outlet_ID"] = "${outlet!!.id}"
                    parameter["Route_ID"] = "${outlet!!.routeId}"
                    return parameter
                }
            }
        // 35-second timeout, one retry and a backoff multiplier of 1, so the retry waits the same
        // 35 seconds.
        stringRequest.retryPolicy = DefaultRetryPolicy(35000,1,1f)
        queue.add(stringRequest)
    }


}
