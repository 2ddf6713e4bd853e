package io.quabevan.zoov.core.utils

import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.core.os.ConfigurationCompat
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the screens show them, in the user's language. */
object StringUtils {

    private fun locale(context: Context): Locale =
        ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()

    /** "12/03/2024" style. */
    fun getShortFormatDatePretty(context: Context, date: Date): String =
        DateFormat.getDateInstance(DateFormat.SHORT, locale(context)).format(date)

    /** "March 12, 2024" style. */
    fun getLongFormatDatePretty(context: Context, date: Date): String =
        DateFormat.getDateInstance(DateFormat.LONG, locale(context)).format(date)

    /** The date with the time of day. */
    fun getDatePlusTimePretty(context: Context, date: Date): String =
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale(context)).format(date)

    /** "dd/MM/yyyy". */
    fun getFrenchFormatDatePretty(date: Date): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(date)
}

/** The phone number as it is written in its country ("+33 6 12 34 56 78"), else as it is. */
fun String.asFormattedPhoneNumber(): String =
    PhoneNumberUtils.formatNumber(this, Locale.getDefault().country) ?: this
