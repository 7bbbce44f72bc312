/*
 * Pages through note images in a ViewPager, one page per Image, loading each picture from its file
 * path. Each page has a close card that reports its page index to onDelete. Removing an entry from
 * arraylist_image_url takes effect on screen only after notifyDataSetChanged, which rebuilds every
 * page so the captured indices match the list again.
 */
package com.ralleria.wheel.worknote.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.volley.toolbox.ImageLoader
import com.bumptech.glide.Glide
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.common.utility.User

class NoteImagePagerAdapter internal constructor(
    var context: Context,
    var arraylist_image_url: ArrayList<Image>
) :
    PagerAdapter() {
    var inflater: LayoutInflater
    var imageLoader: ImageLoader? = null
    var user: User
    var onDelete: ((Int) -> Unit)? = null
    override fun getCount(): Int {
        return arraylist_image_url.size
    }

    /**
     * Reporting every page as gone is what makes notifyDataSetChanged destroy and reinstantiate
     * all pages. The cost is reinflating and reloading every image.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the inflated root view itself, so a page matches
        // only its own view.
        return view == `object` as ViewGroup
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Inflated with no parent, so the layout params in the root's XML are not applied. addView
        // below attaches the view.
        val itemView = inflater.inflate(R.layout.row_image_pagger_adapter, null)
        val holder = ViewHolder()
        holder.imageview = itemView.findViewById<View>(R.id.imageview_machin_image) as ImageView
        holder.textview_count = itemView.findViewById<View>(R.id.textview_loadingimage) as TextView
        holder.cardView = itemView.findViewById<View>(R.id.cvClose) as CardView
        Log.e("data_log1", arraylist_image_url[position].path)

        val scaledBitmap = BitmapFactory.decodeFile(arraylist_image_url[position].path)
        holder.imageview!!.setImageBitmap(scaledBitmap)
        Glide.with(itemView).load(arraylist_image_url[position].path).into(holder.imageview!!)

        // The position is captured when the page is created. Pages are rebuilt on each data change.
        holder.cardView!!.setOnClickListener { onDelete?.invoke(position) }

        container.addView(itemView)
        return itemView

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        (container as ViewPager).removeView(`object` as ViewGroup)

    }

    internal inner class ViewHolder {
        var imageview: ImageView? = null
        var textview_count: TextView? = null
        var cardView: CardView? = null
    }

    init {
        // The inflater is built once from the constructor context and reused for every page.
        inflater = LayoutInflater.from(context)
        user = User(context)
    }
}
