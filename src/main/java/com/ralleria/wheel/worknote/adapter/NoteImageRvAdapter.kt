/*
 * Lists note images in a RecyclerView, one row per Image, each loaded by Glide from its path. Each
 * row has a close card that passes the row index to onDelete. onBindViewHolder hands the current
 * onDelete and position to the nested ViewHolder, so a callback set after binding reaches a row
 * only once it is rebound.
 */
package com.ralleria.wheel.worknote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageLoader
import com.bumptech.glide.Glide
import com.ralleria.wheel.businessObject.Image
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.RowImageItemForWorkNoteDialogBinding

class NoteImageRvAdapter internal constructor(
    var context: Context,
    var arraylist_img_url: ArrayList<Image>
) :
    RecyclerView.Adapter<NoteImageRvAdapter.ViewHolder>() {
    var inflater: LayoutInflater
    var imageLoader: ImageLoader? = null
    var user: User
    var onDelete: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowImageItemForWorkNoteDialogBinding =
            RowImageItemForWorkNoteDialogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The index passed here is the one at bind time. After an item is removed, rows below it
        // keep their old index until they are rebound, for example by notifyDataSetChanged.
        holder.bind(arraylist_img_url[position], onDelete, position)

    }

    override fun getItemCount(): Int {
        return arraylist_img_url.size
    }

    /**
     * Nested rather than inner, so the holder keeps no adapter reference and gets the callback
     * through bind.
     */
    class ViewHolder(private val binding: RowImageItemForWorkNoteDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Image, onDelete: ((Int) -> Unit)?, position: Int) {
            Glide.with(binding.root.context).load(model.path).into(binding.imageviewMachinImage)
            binding.cvClose.setOnClickListener { onDelete?.invoke(position) }
        }
    }

    init {
        inflater = LayoutInflater.from(context)
        user = User(context)
    }
}
