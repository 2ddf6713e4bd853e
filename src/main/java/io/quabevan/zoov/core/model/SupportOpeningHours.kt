package io.quabevan.zoov.core.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * Remote config "support_opening_hours": when support answers. Opening hours are minutes of the
 * day on a day of the week; force-closing periods are dates (ISO 8601) that close it whatever
 * the day; the literals tell the user the hours in French and English.
 */
data class SupportOpeningHours(
    @SerializedName("opening_hours") val openingHours: List<OpeningHours?>? = null,
    @SerializedName("force_closing") val forceClosing: List<ForceClosing?>? = null,
    @SerializedName("literals") val literals: Literals? = null
) {
    data class OpeningHours(
        @SerializedName("start_of_day") val startOfDay: Int? = null,
        @SerializedName("end_of_day") val endOfDay: Int? = null,
        @SerializedName("day_of_week") val dayOfWeek: DayOfWeek? = null
    )

    data class ForceClosing(
        @SerializedName("start") val start: Date? = null,
        @SerializedName("end") val end: Date? = null
    )

    data class Literals(
        @SerializedName("fr") val fr: String? = null,
        @SerializedName("en") val en: String? = null
    )

    /** A day, with its [Calendar.DAY_OF_WEEK] number. */
    enum class DayOfWeek(val dayOfWeek: Int) {
        SUNDAY(Calendar.SUNDAY),
        MONDAY(Calendar.MONDAY),
        TUESDAY(Calendar.TUESDAY),
        WEDNESDAY(Calendar.WEDNESDAY),
        THURSDAY(Calendar.THURSDAY),
        FRIDAY(Calendar.FRIDAY),
        SATURDAY(Calendar.SATURDAY)
    }
}
