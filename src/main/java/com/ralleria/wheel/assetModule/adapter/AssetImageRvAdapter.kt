/*
 * Lists Image objects in a RecyclerView as Glide-loaded thumbnails, each with a close control.
 * Clicking the close control reports the row's position through the onDelete callback set by the
 * owner. The adapter itself never removes anything from arraylist_img_url.
 */
package com.ralleria.wheel.assetModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.volley.toolbox.ImageLoader
import com.bumptech.glide.Glide
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.RowImageItemForWorkNoteDialogBinding

import java.util.ArrayList

class AssetImageRvAdapter(
    var context: Context, var arraylist_img_url: ArrayList<Image>
) :
    RecyclerView.Adapter<AssetImageRvAdapter.ViewHolder>() {
    var imageLoader: ImageLoader? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)
    var user: User = User(context)
    /**
     * Receives the position of the row whose close control was clicked; while it is null, close
     * clicks do nothing.
     */
    var onDelete: ((Int)->Unit)? = null
    class ViewHolder(private val binding : RowImageItemForWorkNoteDialogBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(model: Image,onDelete: ((Int) -> Unit)?, position: Int){
            with(binding){
                Glide.with(root.context).load(model.path).into(imageviewMachinImage)
                // position is the value captured at bind time, not read when the click happens.
                cvClose.setOnClickListener {
                    onDelete?.invoke(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowImageItemForWorkNoteDialogBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onDelete is passed in at each bind, so assigning it after rows are bound reaches those
        // rows only when they are bound again.
        holder.bind(arraylist_img_url[position],onDelete, position)
    }

    override fun getItemCount(): Int {
        return arraylist_img_url.size
    }
}
