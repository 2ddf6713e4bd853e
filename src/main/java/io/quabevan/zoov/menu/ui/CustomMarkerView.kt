/*
 * Chart marker that shows the highlighted entry's y value divided by a thousand, drawn centred
 * above the touched point.
 */
package io.quabevan.zoov.menu.ui

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import io.quabevan.zoov.core.utils.dp
import io.quabevan.zoov.menu.R

class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    var label: TextView = this.findViewById<TextView>(R.id.label)

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally on the point and lifts it by 25 dp.
        return MPPointF.getInstance(-(width / 2).toFloat(), context.dp(-25f))
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        // Integer division truncates, so a y of 2999.7 becomes 2999 and shows "2"; a null entry
        // shows "0".
        label.text = ((entry?.y?.toInt() ?: 0) / 1000).toString()

        super.refreshContent(entry, highlight)
    }
}
