/*
 * Shows the details of one order product, which arrives as a JSON string under the "product_item"
 * argument and is turned into an OrderProduct with Gson the first time it is read. onCreateView
 * inflates the binding and then calls init(). init() gets the activity-scoped OrderUaeViewModel,
 * writes a state value to it and sets the title. It then fills the text fields, the free-item line
 * and the image from that one product. The binding is nullable and read with !!, so init() only
 * works after inflation.
 */
package com.ralleria.wheel.orderUAE.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentProductDetailsBinding
import com.ralleria.wheel.order.model.OrderProduct
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel

class ProductDetailsUAEFragment : Fragment() {

    private var binding: FragmentProductDetailsBinding? = null
    lateinit var orderViewModel: OrderUaeViewModel

    private val item: OrderProduct by lazy {
        val gson = Gson()
        gson.fromJson(arguments?.getString("product_item"), OrderProduct::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailsBinding.inflate(layoutInflater, container, false)
        init()
        return binding!!.root
    }

    fun init() {
        // Scoped to the activity, so the state written next is shared with any fragment that gets
        // the view model from the same activity.
        orderViewModel = ViewModelProvider(requireActivity()).get(OrderUaeViewModel::class.java)
        orderViewModel.state = 5

        // Stops before filling views when there is no context, because the Glide calls below use
        // requireContext().
        if (context == null) {
            return
        }
        if (activity != null) {
            requireActivity().setTitle("Product Details")
        }
        // skuCode and name use safe calls, but price, category and itemFactor use !!, so a null
        // product throws at the price line.
        binding!!.tvCode.text = item.product?.skuCode
        binding!!.tvItemName.text = item.product?.name
        binding!!.tvRate.text = Utils.getPriceFormat(item.product!!.price)
        binding!!.tvCategory.text = item.product!!.category
        binding!!.tvItemFactor.text = item.product!!.itemFactor.toString()

        if (item.focInfo == null) {
            binding!!.tvItemFoc.gone()
        } else {
            binding!!.tvItemFoc.show()
            // Example: maxBuyQtn 10, freeItemQtn 1, minBuyQtn 5 and discountPercent 2 give
            // "10-1,5-2%", then a newline and the free item name; a null field is printed as
            // "null".
            val item_foc =
                item.focInfo?.maxBuyQtn.toString() + "-" + item.focInfo?.freeItemQtn.toString() + "," +
                        item.focInfo?.minBuyQtn.toString() + "-" + item.focInfo?.discountPercent.toString() + "%" +
                        "\n" + item.focInfo?.freeItemName
            binding!!.tvItemFoc.text = item_foc
        }
        // A non-empty imgLarge is appended to a fixed base address, with the product drawable
        // shown until the image loads; an empty one loads that drawable directly.
        if (item.product!!.imgLarge.length > 0) {
            Glide.with(requireContext())
                .load("https://images.shop-assets.example/" + item.product!!.imgLarge)
                .placeholder(R.drawable.product)
                .into(binding!!.ivItemImage)
        } else {
            Glide.with(requireContext())
                .load(R.drawable.product)
                .into(binding!!.ivItemImage)
        }
    }

}
