/*
 * Shows MainMenu items in a RecyclerView grid. setMenus swaps in a whole new list and redraws.
 * Each row shows the menu's trimmed title and an icon picked from the menu id. A tap passes that
 * row's menu to the listener given at construction.
 */
package com.ralleria.wheel.mainManu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.businessObject.MainMenu
import com.ralleria.wheel.common.extension.loadMenuIcon
import com.ralleria.wheel.databinding.RowMainMenuBinding

class MainMenuGridViewAdapter(private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<MainMenuGridViewAdapter.Holder>() {
    private var menus: List<MainMenu> = ArrayList()
    /**
     * Keeps the caller's list reference instead of copying it. notifyDataSetChanged redraws every
     * row because no per-item diff is computed.
     */
    fun setMenus(menus: List<MainMenu>) {
        this.menus = menus
        notifyDataSetChanged()
    }

    inner class Holder(var binding: RowMainMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowMainMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val menu = menus[position]
        // Strips leading and trailing characters at or below space, control characters included,
        // so "  Orders\n" shows as "Orders".
        holder.binding.gridMainMenuText.text = menu.title.trim { it <= ' ' }
        val image = holder.binding.gridMainMenuImage;
        image.loadMenuIcon(menu.id)
        // The click lambda captures this position's menu, so a recycled holder's old target is
        // replaced on each bind.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(menu)
        }
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    interface OnClickListener {
        fun onClick(menu: MainMenu?)
    }
}
