/*
 * Shows one product's details, taken from an OrderProduct passed as JSON in the product_item
 * argument. When the view is created, init sets the shared activity-scoped view model's state to 5
 * and sets the title. It then fills in code, name, price, category and item factor. A free-offer
 * line appears only when focInfo is present, and Glide loads the product image, falling back to a
 * bundled drawable.
 */
package com.ralleria.wheel.order.view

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
import com.ralleria.wheel.order.viewModel.OrderViewModel

class ProductDetailsFragment : Fragment() {
    private var binding: FragmentProductDetailsBinding? = null
    lateinit var orderViewModel: OrderViewModel
    /**
     * Parsed by Gson on first use inside init, so product_item must be present by then. Price,
     * category, item factor and image are then read through product with !!.
     */
    private val item: OrderProduct by lazy { Gson().fromJson(arguments?.getString("product_item"), OrderProduct::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductDetailsBinding.inflate(layoutInflater, container, false)
        init()
        return binding!!.root
    }

    fun init() {
        orderViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        // State 5 takes the activity's default back path, so leaving this screen asks no
        // confirmation.
        orderViewModel.state = 5

        // With no context the views keep their layout defaults, but the state above is already
        // set.
        if(context==null)
            return

        if (activity != null) {
            requireActivity().title = "Product Details"
        }

        binding!!.tvCode.text = item.product?.skuCode
        binding!!.tvItemName.text = item.product?.name
        binding!!.tvRate.text = Utils.getPriceFormat(item.product!!.price)
        binding!!.tvCategory.text = item.product!!.category
        binding!!.tvItemFactor.text = item.product!!.itemFactor.toString()

        if (item.focInfo == null) {
            binding!!.tvItemFoc.gone()
        } else {
            binding!!.tvItemFoc.show()

            val maxBuyQtn = item.focInfo?.maxBuyQtn
            val freeItemQtn = item.focInfo?.freeItemQtn
            val minBuyQtn = item.focInfo?.minBuyQtn
            val discountPercent = item.focInfo?.discountPercent
            val freeItemName = item.focInfo?.freeItemName
            // Example: maxBuyQtn 10, freeItemQtn 1, minBuyQtn 5, discountPercent 2 and
            // freeItemName Cap give "10-1,5-2%" with "Cap" on the next line. A null field prints
            // as null.
            val foc = "$maxBuyQtn-$freeItemQtn,$minBuyQtn-$discountPercent%\n$freeItemName"
            binding!!.tvItemFoc.text = foc
        }


        // A non-empty name is loaded from the image host, with the bundled drawable shown while
        // loading. An empty name shows the drawable directly.
        if (item.product!!.imgLarge.isNotEmpty())
            Glide.with(requireContext())
                .load("https://images.example/" + item.product!!.imgLarge)
                .placeholder(R.drawable.product).into(binding!!.ivItemImage);
        else
            Glide.with(requireContext())
                .load(R.drawable.product).into(binding!!.ivItemImage)

    }
}
