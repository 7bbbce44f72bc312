package com.ralleria.wheel.noticeBoard.adapter

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.extension.load
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.SwipNoticeListItemBinding
import com.ralleria.wheel.noticeBoard.model.NoticeItem

class NoticeItemAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<NoticeItemAdapter.Holder>() {

    interface OnItemClickListener {
        fun onClick(status: Boolean, position: Int)
    }

    private var items: List<NoticeItem> = ArrayList()
    private var context: Context? = null
    private var dao: CommonDao? = null
    private var readColor = 0
    private var unReadColor = 0

    fun setItems(items: List<NoticeItem>) {
        this.items = items
        notifyDataSetChanged()
    }


    fun checkStatus(pos: Int, status: Boolean) {

        try {
            listener.onClick(status, pos)
            notifyItemChanged(pos)
        } catch (e: Exception) {
            Utils.log("Errr   $e")
        }
    }

    fun getItem(pos: Int): NoticeItem {
        return items[pos]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        if (readColor == 0) {
            readColor = ContextCompat.getColor(context!!, R.color.colorPrimary)
            unReadColor = ContextCompat.getColor(context!!, R.color.black)
        }
        val binding = SwipNoticeListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvNotificationTitle.text = item.noticeTitle
        holder.binding.tvNotificationBody.text = getSafeSubstring(item.noticeBody, 100)
        holder.binding.tvDate.text = item.createdAt
        Log.e("NOTICE", "onBindViewHolder: ${item.image}")
        if (!item.image.isNullOrEmpty())
            holder.binding.ivNotification.load(item.image!!)
        else
            holder.binding.ivNotification.load(null)   // also cancels a load still pending for the recycled row
        holder.binding.tvNotificationTitle.setTypeface(
            null,
            if (item.status == 1) Typeface.NORMAL else Typeface.BOLD
        )
        holder.binding.ivStatus.setBackgroundColor(
            if (item.status == 1) readColor else unReadColor
        )
        holder.onBind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class Holder(var binding: SwipNoticeListItemBinding) : RecyclerView.ViewHolder(binding.root),GestureDetector.OnGestureListener {
        var mGesture: GestureDetector = GestureDetector(binding.root.context, this)
        fun onBind(item: NoticeItem) {

            itemView.setOnClickListener {
                val dialogBuilder = AlertDialog.Builder(context!!)
                val inflater: LayoutInflater = LayoutInflater.from(context!!)
                val dialogView = inflater.inflate(R.layout.notice_item_dialog, null)

                dialogBuilder.apply {
                    setView(dialogView)
                }
                val btDismiss = dialogView.findViewById<Button>(R.id.btCancel)
                val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
                val tvDescription = dialogView.findViewById<TextView>(R.id.tvDescription)
                val ivImage = dialogView.findViewById<ImageView>(R.id.ivImage)

                tvTitle.text = item.noticeTitle
                tvDescription.text = item.noticeBody
                item.image?.let { ivImage.load(it) }
                val alertDialog = dialogBuilder.create()
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
                btDismiss.setOnClickListener {
                    alertDialog.dismiss()
                }
            }
        }

        override fun onDown(e: MotionEvent): Boolean {

            return false
        }

        override fun onShowPress(e: MotionEvent) = Unit

        override fun onSingleTapUp(e: MotionEvent): Boolean {

            return false
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            return false
        }

        override fun onLongPress(e: MotionEvent) = Unit

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {

            return false
        }

    }

    fun getSafeSubstring(s: String?, maxLength: Int): String? {
        var s = s
        if (!TextUtils.isEmpty(s)) {
            if (s!!.length >= maxLength) {
                s = s.substring(0, maxLength)
            }
        }
        return s
    }
}
