/*
 * Formats numbers for display by splitting each into a value string and a unit string. The
 * pretty-print helpers scale or round the raw number. The fill helpers write the pair either into
 * one TextView, joined by a space, or into separate value and unit views, passing unit prefixes
 * into string resources.
 */
package io.quabevan.zoov.map.utils

import android.widget.TextView
import io.quabevan.zoov.map.R
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object UnitSplittedUtils {

    fun fillCo2View(value: Double, valueTextView: TextView, unitTextView: TextView) {
        val (valuePrinted, unitPrinted) = getValuePrettyPrintFull(value)
        valueTextView.text = valuePrinted
        unitTextView.text = unitTextView.context.getString(R.string.carbon_saved_unit_multi_line, unitPrinted)
    }

    fun fillDistanceView(value: Double, valueTextView: TextView, unitTextView: TextView) {
        val (valuePrinted, unitPrinted) = getValuePrettyPrint(value)
        valueTextView.text = valuePrinted
        unitTextView.text = unitTextView.context.getString(R.string.unity_meter_short, unitPrinted)
    }

    fun fillDistanceView(value: Int, valueTextView: TextView) {
        val (valuePrinted, unitPrinted) = getValuePrettyPrint(value)
        valueTextView.text = "$valuePrinted ${valueTextView.context.getString(R.string.unity_meter_short, unitPrinted)}"
    }

    fun fillDistanceView(value: Double, valueTextView: TextView) {
        val (valuePrinted, unitPrinted) = getValuePrettyPrint(value)
        valueTextView.text = "$valuePrinted ${valueTextView.context.getString(R.string.unity_meter_short, unitPrinted)}"
    }

    fun fillCalView(value: Double, valueTextView: TextView, unitTextView: TextView) {
        valueTextView.text = value.roundToInt().toString()
        unitTextView.text = "kcal"
    }

    /**
     * The single-view form joins value and unit with a space, e.g. 300 seconds gives "5 min".
     */
    fun fillDurationView(seconds: Long, textView: TextView) {
        val (value, unit) = getDurationPrettyPrint(seconds)
        textView.text = "$value $unit"
    }

    fun fillDurationView(seconds: Long, valueTextView: TextView, unitTextView: TextView) {
        val (value, unit) = getDurationPrettyPrint(seconds)
        valueTextView.text = value
        unitTextView.text = unit
    }

    /**
     * Below 1000 the number is shown as it is, with no prefix; from 1000 it is divided by 1000 and
     * given a "k" prefix, e.g. 1234 gives "1" and "k" and 150000 gives "150" and "k";
     * String.format uses the default locale.
     */
    fun getValuePrettyPrint(value: Int): Pair<String, String> {
        if (value < 1000) {
            return Pair(value.toString(), "")
        }

        val newValue = value / 1000.0
        return if (newValue < 100.0) {
            Pair(String.format("%.0f", newValue.toFloat()), "k")
        } else {
            Pair(newValue.roundToInt().toString(), "k")
        }
    }

    /**
     * Uses the same thresholds as the Int form, but kilo values under 100 keep one decimal, e.g.
     * 2345.0 gives "2.3" and "k"; values under 1000 are rounded to a whole number.
     */
    fun getValuePrettyPrint(value: Double): Pair<String, String> {
        if (value < 1000.0) {
            return Pair(value.roundToInt().toString(), "")
        }

        val newValue = value / 1000.0
        return if (newValue < 100.0) {
            Pair(String.format("%.1f", newValue.toFloat()), "k")
        } else {
            Pair(newValue.roundToInt().toString(), "k")
        }
    }

    /**
     * Works on grams: 420.4 gives "420" and "g", 1500.0 gives "1.5" and "kg", and 250000.0 gives
     * "250" and "kg".
     */
    fun getValuePrettyPrintFull(value: Double): Pair<String, String> {
        if (value < 1000.0) {
            return Pair(value.roundToInt().toString(), "g")
        }

        val newValue = value / 1000.0
        return if (newValue < 100.0) {
            Pair(String.format("%.1f", newValue.toFloat()), "kg")
        } else {
            Pair(newValue.roundToInt().toString(), "kg")
        }
    }

    /**
     * @param roundUp should round to minute of up (ex: '1min20' => '2min')
     */
    fun getDurationPrettyPrint(
        seconds: Long,
        roundUp: Boolean = true
    ): kotlin.Pair<String, String> {
        // Under 60 seconds the raw seconds are shown, and negative values also take this branch;
        // otherwise 80 seconds gives 2 minutes when rounding up, or 1 minute through TimeUnit,
        // which truncates.
        return if (seconds < 60) {
            Pair(seconds.toString(), "s")
        } else {
            val minutes = if (roundUp) {
                Math.ceil(seconds / 60.0).toLong()
            } else {
                TimeUnit.SECONDS.toMinutes(seconds)
            }
            Pair(minutes.toString(), "min")
        }
    }
}
