/*
 * Supplies ViewPager pages that each show one image from a list of Image objects, read from each
 * image's path. The pager asks getCount for the page count and calls instantiateItem to build and
 * attach a page. It then uses isViewFromObject to match views to the returned key and calls
 * destroyItem to detach a page that leaves its window. The page view itself serves as the key
 * object.
 */
package com.ralleria.wheel.assetModule.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.volley.toolbox.ImageLoader
import com.bumptech.glide.Glide
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.common.utility.User

import java.util.ArrayList

class AssetImagePagerAdapter(
    var context: Context, var arraylist_image_url: ArrayList<Image>
) :
    PagerAdapter() {
    var imageLoader: ImageLoader? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)
    var user: User = User(context)

    override fun getCount(): Int {
        return arraylist_image_url.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Because instantiateItem returns the inflated view as the key, a view matches only its
        // own key.
        return view == `object` as ViewGroup
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the view is not attached until container.addView below.
        val itemView = inflater.inflate(R.layout.row_image_pagger_adapter, null)
        val holder = ViewHolder()

        holder.imageview = itemView
            .findViewById<View>(R.id.imageview_machin_image) as ImageView
        holder.textview_count = itemView
            .findViewById<View>(R.id.textview_loadingimage) as TextView
        Log.e("data_log1",  arraylist_image_url[position].path)
        // The path is read as a local file; decodeFile returns null if it cannot be decoded.
        var bitmap = BitmapFactory.decodeFile( arraylist_image_url[position].path)
        holder.imageview!!.setImageBitmap(bitmap)

        // Glide loads the same path into the same ImageView asynchronously, replacing the bitmap
        // set above once it finishes.
        Glide.with(itemView).load(arraylist_image_url[position].path).into(holder.imageview!!)

        container.addView(itemView)

        return itemView
    }

    /**
     * Removes the view that instantiateItem returned as this page's key; the cast requires the
     * container to be the ViewPager itself.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        (container as ViewPager).removeView(`object` as ViewGroup)
    }

    inner class ViewHolder {
        var imageview: ImageView? = null
        var textview_count: TextView? = null
    }

}
