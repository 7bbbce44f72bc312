/*
 * Shows tutorial topics in a RecyclerView, each row with a title, a description and a circular
 * banner loaded by Glide, and passes row taps to the listener with the row's position. setItems
 * replaces the whole list and redraws every row. onCreateViewHolder captures the context that
 * onBindViewHolder later uses for Glide.
 */
package com.ralleria.wheel.tutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.TutorialTopicListItemBinding
import com.ralleria.wheel.tutorial.`object`.TopicListItem

class TutorialTopicAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<TutorialTopicAdapter.ViewHolder>()  {

    /**
     * This is null until the first holder is created, and Glide calls are skipped while it is
     * null.
     */
    private var context: Context? = null
    private var items: List<TopicListItem> = ArrayList()

    // click callback for topic items
    interface OnItemClickListener {
        fun onClick(v: View, position : Int)
    }

    inner class ViewHolder(var binding: TutorialTopicListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // set onClick Listener
        fun onBind(item : TopicListItem?) {
            // onClick Listener
            itemView.setOnClickListener { view -> listener.onClick(view, absoluteAdapterPosition) }
        }

    }

    /**
     * The given list is kept as it is, and every visible row is rebound.
     */
    fun setItems(items: List<TopicListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = TutorialTopicListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.tvTitleName.text = item.name
        holder.binding.tvDescription.text = item.description
        // A non-empty thumb is appended to the base URL, and the icon shows while it loads. An
        // empty thumb loads the bundled icon directly.
        if (item.youtubeThumb.isNotEmpty()) {
            context?.let {
                Glide.with(it)
                    .load("https://cdn.example/" + item.youtubeThumb)
                    .placeholder(R.drawable.ic_youtube)
                    .circleCrop()
                    .into(holder.binding.imgBanner)
            }
        } else {
            context?.let {
                Glide.with(it)
                    .load(R.drawable.ic_youtube)
                    .circleCrop()
                    .into(holder.binding.imgBanner)
            }
        }


        // set the item's click listener
        holder.onBind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
