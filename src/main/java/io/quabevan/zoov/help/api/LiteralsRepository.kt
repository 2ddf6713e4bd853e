/*
 * Picks the support opening-hours text from remote config, in French or English according to the
 * device locale.
 */
package io.quabevan.zoov.help.api

import io.quabevan.zoov.core.utils.RemoteConfigHelper
import java.util.Locale

object LiteralsRepository {
    val supportOpeningHoursLiteral: String
        get() {
            val supportOpeningHours= RemoteConfigHelper.supportOpeningHours ?: return  ""
            // Any language other than French gets English, and a missing config or literal gives
            // an empty string.
            return if(Locale.getDefault().language == "fr"){
                supportOpeningHours.literals?.fr
            }else{
                supportOpeningHours.literals?.en
            } ?: ""
        }
}
