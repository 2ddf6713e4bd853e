/*
 * RecyclerView adapter for a fixed list of menu entries, which draws each row's title and icon
 * from resource ids and shows a badge for entries in the notification list. Row clicks go to the
 * optional click callback; setNotifications replaces the badge list and redraws every row.
 */
package io.quabevan.zoov.menu.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.menu.databinding.ItemMenuBinding

class MenuAdapter(private val menuEntries: List<MenuEntry>) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    var onMenuEntryClickListener: ((MenuEntry) -> Unit)? = null

    /**
     * Null means no row shows a badge; matching uses MenuEntry equality.
     */
    var menuEntriesWithNotification: List<MenuEntry>? = null

    inner class MenuViewHolder(

        private val binding: ItemMenuBinding

    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(menuEntry: MenuEntry) {

            binding.menuTitle.text = binding.root.context.getString(menuEntry.title)
            binding.menuImage.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.menuImage.context,
                    menuEntry.icon
                )
            )
            binding.notify.isVisible = menuEntriesWithNotification?.contains(menuEntry) ?: false

        }
    }

    override fun getItemCount() = menuEntries.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {

        val item = menuEntries[position]

        holder.bind(item)
        holder.itemView.setOnClickListener {
            // Reads the entry at the position captured when the row was bound; with no listener
            // set, the click does nothing.
            onMenuEntryClickListener?.invoke(menuEntries[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MenuViewHolder(binding)
    }

    fun setNotifications(menuEntries: List<MenuEntry>) {
        menuEntriesWithNotification = menuEntries

        // Redraws all rows, since any row's badge may have changed.
        notifyDataSetChanged()
    }


}
