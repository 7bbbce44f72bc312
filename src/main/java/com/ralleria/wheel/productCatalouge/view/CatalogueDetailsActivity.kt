/*
 * Shows the details of one catalogue item on its own screen. The item arrives as JSON in the
 * "item" intent extra and is parsed lazily on first use. onCreate inflates and sets the layout,
 * then init fills each view from the parsed item, loading the image with Glide.
 */
package com.ralleria.wheel.productCatalouge.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentCatalougeDetailsBinding
import com.ralleria.wheel.productCatalouge.model.CatalogResponse

class CatalogueDetailsActivity : AppCompatActivity() {
    private lateinit var binding: FragmentCatalougeDetailsBinding
    // Catalogue item passed in as JSON through the "item" intent extra
    private val item: CatalogResponse.ItemCatalouge by lazy {
        Gson().fromJson(intent.getStringExtra("item"), CatalogResponse.ItemCatalouge::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned before init runs, because init writes into its views.
        binding = FragmentCatalougeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    fun init(){
        title = "Product Details"
        binding.tvCode.text = item.itemCode
        binding.tvItemName.text = item.itemName
        // Carton price is unit price times itemFactory, so a price of 2.5 and factor 12 give Ctn
        // 30 and Pcs 2.5 before formatting.
        binding.tvRate.text = "Ctn " + Utils.getPriceFormat(item.itemPrice.times(item.itemFactory)) + " / Pcs " + Utils.getPriceFormat(item.itemPrice)
        binding.tvCategory.text = item.itemCategoryName
        binding.tvItemFactor.text = item.itemFactory.toString()
        binding.tvItemFoc.text = item.itemFocText
        // A non-empty icon name loads the remote image, with the product drawable as placeholder;
        // otherwise the bundled drawable is shown, cropped to a circle.
        if (item.itemLargeIcon.isNotEmpty()) {
            Glide.with(this)
                .load("https://cdn.example/${item.itemLargeIcon}")
                .placeholder(R.drawable.product).into(binding.ivItemImage)
        }else{
            Glide.with(this)
                .load(R.drawable.product).circleCrop().into(binding.ivItemImage)
        }
    }
}
