/*
 * Shows Note items in a RecyclerView. submitData swaps in a whole new list and redraws every row,
 * and onBindViewHolder fills each row from the note at that position. Binding colours the status
 * marker and counts "done" entries in the comma-separated assignStatus to set a percentage label
 * and an animated progress bar. It also writes the title, date, sender, recipient, site and note
 * type. A row click looks up the note in the current list at click time, using the holder's
 * adapter position.
 */
package com.ralleria.wheel.worknote.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.NoteItemBinding
import timber.log.Timber

class RvNoteAdapter() : RecyclerView.Adapter<RvNoteAdapter.ViewHolder>() {

    /**
     * Stays empty until submitData is called, so no rows show before that.
     */
    private var noteList: List<Note> = emptyList()

    var onItemClick:((Note) -> Unit)? = null
    inner class ViewHolder(var binding: NoteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The inner holder reads noteList and onItemClick at tap time, so a list or callback
            // set later is still used. NO_POSITION, which is reported while the row has no settled
            // position (for example just after notifyDataSetChanged), is ignored.
            itemView.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick?.invoke(noteList[it]) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            NoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("StringFormatMatches", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val currentNote = noteList[position]

        // This is an exact match, not a substring test: "done,pending" does not equal "pending",
        // so it gets the productive colour.
        if (currentNote.assignStatus == "pending")
            MyApp.context?.let { holder.binding.ivStatus.setBackgroundColor(ContextCompat.getColor(it, R.color.nonProductive)) }
        else
            MyApp.context?.let { holder.binding.ivStatus.setBackgroundColor(ContextCompat.getColor(it, R.color.productive)) }
        val assignStatusList = currentNote.assignStatus.split(",".toRegex())
            .toTypedArray()
        Timber.tag("assignStatusList").e("getView: %s", assignStatusList.size)
        Log.d("sfhklsd", currentNote.assignStatus)
        Log.d("ASSIGN_C", assignStatusList.size.toString())
        var count = 0
        for (assignStatus in assignStatusList) {
            if (assignStatus == "done") count++
        }
        // Floating-point division: "done,pending,pending" gives 33.333…. The text and the bar
        // both get 33 from toInt.
        val rvNoteProgress = count.toDouble() / assignStatusList.size * 100
        holder.binding.tvProgressPercent.text = String.format("%s%%", rvNoteProgress.toInt())
        val anim = ObjectAnimator.ofInt(holder.binding.progress, "progress", 0, rvNoteProgress.toInt())
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 2000
        anim.start()

        holder.binding.txtTitle.text = currentNote.title
        holder.binding.txtDate.text = currentNote.date
        val empName = currentNote.empName
        holder.binding.txtEmpFromName.text = "From: $empName"
        // The assignedUsers, assignTo and assigneeTo values are read only for logging; only
        // assignToEmp reaches the screen.
        val assignedUserResponses = currentNote.assignedUsers
        Timber.d("NOTE_TO_ASSIGNED: assignedUsers = $assignedUserResponses")
        val assignToEmpName = currentNote.assignTo
        Timber.d("NOTE_TO_ASSIGNED: assignTo = $assignToEmpName")
        val assignToEmpNames = currentNote.assignToEmp
        Timber.d("NOTE_TO_ASSIGNED: assignToEmp = $assignToEmpNames")
        val empNameString = currentNote.assigneeTo
        Timber.d("NOTE_TO_ASSIGNED: assigneeTo = $empNameString")
        // Treats both a real null and the literal text "null" as missing, so the row shows "To:
        // N/A".
        if (assignToEmpNames != null && assignToEmpNames != "null") {
            holder.binding.txtEmpToName.text = "To: $assignToEmpNames"
            Log.d("SFSDFSFSDFSD: ", currentNote.assignToEmp)
        } else {
            holder.binding.txtEmpToName.text = "To: N/A"
        }
        holder.binding.txtSiteName.visibility = View.VISIBLE
        holder.binding.txtSiteName.text = currentNote.siteName

        holder.binding.txtType.visibility = View.VISIBLE
        holder.binding.txtType.text = currentNote.noteType.noteName

    }

    override fun getItemCount(): Int {
        return noteList.size
    }

    fun submitData(notes: List<Note>){
        this.noteList = notes
        // Stores the given list itself rather than a copy and redraws all rows without diffing.
        // Every visible row rebinds and replays its progress animation.
        notifyDataSetChanged()
    }

}
