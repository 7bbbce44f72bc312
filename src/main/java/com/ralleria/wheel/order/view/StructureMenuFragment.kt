/*
 * Shows a menu for the outlet currently selected in the activity-scoped OrderViewModel, filling
 * the outlet's owner, contact, credit and channel details into the inflated layout. onCreateView
 * sets the binding before calling init, because init writes to its views. init also initialises
 * the activity's OrderViewModel and GrvOrderUaeViewModel and sets the order state to 6. Two cards
 * act on the outlet: one opens the dialer and moves to the products screen, the other blocks a
 * repeat visit or opens the non-productive screen.
 */
package com.ralleria.wheel.order.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.ralleria.wheel.R
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentPhoneOrderMenuBinding
import com.ralleria.wheel.grvModuleUAE.viewModel.GrvOrderUaeViewModel
import com.ralleria.wheel.order.viewModel.OrderViewModel
import com.ralleria.wheel.orderUAE.model.Outlet
import timber.log.Timber

class StructureMenuFragment : Fragment() {
    private  var orderViewModel: OrderViewModel? = null
    var db: DBHandler? = null
    private  var grvOrderUaeViewModel: GrvOrderUaeViewModel? = null
    private lateinit var  binding: FragmentPhoneOrderMenuBinding
    var user: User? = null
    var outlet: Outlet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPhoneOrderMenuBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        activity?.title= "Structure Menu"
        setHasOptionsMenu(true)
        // Scoped to the activity, so the outlet read below is the one stored in this same
        // OrderViewModel by other fragments of that activity.
        orderViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        val bundle = this.arguments
        val mybundledata = bundle?.getString("selectedItem")
        Timber.e("mybundledata:: #selectedItem size: %s", mybundledata)
        outlet = orderViewModel?.getSelectedOutlet()
        binding.tvOwner.text = outlet?.owner
        // With no selected outlet, these numeric fields show the text "null" from the nullable
        // toString, while the String fields show empty text.
        binding.tvOutletId.text = outlet?.code.toString()
        binding.tvOutletName.text = outlet?.name
        binding.tvOwnerMobile.text = outlet?.mobile
        binding.tvPaymentType.text = outlet?.paymentType.toString()
        binding.tvCreditLimit.text = outlet?.siteLimit.toString()
        binding.tvOutstanding.text = outlet?.avail.toString()
        binding.tvAvailableBalance.text = outlet?.siteBalance.toString()
        binding.tvOverDue.text = outlet?.siteOverDue.toString()
        binding.tvChanel.text = outlet?.channel
        binding.tvSubChanel.text = outlet?.subChannel
        binding.tvVatTRN.text = outlet?.vatTRN
        binding.tvHaveFridge.text = outlet?.refrigerator.toString()
        db = DBHandler(requireActivity())
        user = User(requireActivity())
        orderViewModel?.init(requireActivity())
        orderViewModel?.setState(6)
        grvOrderUaeViewModel = ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel::class.java)
        grvOrderUaeViewModel!!.init(requireActivity())
        binding.cardPhnOrder.setOnClickListener(View.OnClickListener {
            val number = outlet?.mobile
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            startActivity(intent)
            // Navigation runs right after the dialer starts, so returning from the call lands on
            // the products screen.
            Navigation.findNavController(binding.root)
                .navigate(R.id.navToProducts)
        })
        binding.cardCheckout.setOnClickListener {
            val status = outlet?.status
            // Only the exact strings "Productive" and "Non_Productive" block the visit; any other
            // status, including null, sends the outlet as JSON under "data" to the non-productive
            // screen.
            if (status == "Productive") {
                Utils.showToast(context, "You have already visited as productive")
            } else if(status == "Non_Productive"){
                Utils.showToast(context, "You have already visited as non productive")
            }else {
                val bundles1 = Bundle()
                bundles1.putString("data", outlet?.toJson())
                findNavController().navigate(R.id.action_phoneOrderMenuFragment_to_nonProductiveFragment,bundles1)
            }
        }
    }


}
