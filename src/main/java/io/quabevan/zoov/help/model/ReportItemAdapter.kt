/*
 * Backs a selectable list of report items. getView inflates a row or reuses one, then binds its
 * name text and its selection background. Tapping a row toggles that item's selection in place,
 * repaints the row, and hands the whole list to the listener.
 */
package io.quabevan.zoov.help.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import io.quabevan.zoov.help.R
import io.quabevan.zoov.zendesk.model.ReportItem

class ReportItemAdapter(val context: Context, data: List<ReportItem>, val listener: Listener): BaseAdapter() {
    /**
     * The list is kept as passed, without copying, so toggleItem changes these same items.
     */
    val reportItems: List<ReportItem> = data

    override fun getCount(): Int {
        return reportItems.size
    }

    override fun getItem(position: Int): Any {
        return reportItems[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * The click handler and background are set on every bind because a recycled row still carries
     * the previous position's listener and background.
     */
    fun bindView(position: Int, view: View) {
        view.setOnClickListener { toggleItem(it, position) }
        if (reportItems[position].isSelected) {
            view.setBackgroundResource(R.drawable.bg_white_blue_stroke)
        } else {
            view.setBackgroundResource(R.drawable.bg_white)
        }
    }

    fun bindName(position: Int, holder: DamagePartViewHolder) {
        holder.nameText.text = context.getString(reportItems[position].nameId)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var cv = convertView
        val holder: DamagePartViewHolder
        if (cv == null) {
            cv = LayoutInflater.from(context).inflate(R.layout.item_damage, null)
            holder = DamagePartViewHolder(cv)
            // The holder is stored in the tag so that reused rows skip the findViewById lookup.
            cv.tag = holder
        } else {
            holder = cv.tag as DamagePartViewHolder
        }
        bindName(position, holder)
        bindView(position, cv)
        return cv
    }

    /**
     * Only the tapped view is repainted here, without notifyDataSetChanged, and then the full list
     * is reported to the listener.
     */
    fun toggleItem(view: View, position: Int) {
        reportItems[position].toggle()
        if (reportItems[position].isSelected) {
            view.setBackgroundResource(R.drawable.bg_white_blue_stroke)
        } else {
            view.setBackgroundResource(R.drawable.bg_white)
        }
        listener.onDataChanged(reportItems)

    }

    class DamagePartViewHolder(view: View) {
        val nameText: TextView = view.findViewById<TextView>(R.id.name)!!
    }

    interface Listener {
        fun onDataChanged(reportItems: List<ReportItem>)
    }
}
