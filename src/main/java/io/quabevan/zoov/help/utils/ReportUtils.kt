/*
 * Produces a fixed list of report issue items. Each item pairs a string resource with a lowercase
 * text key and the value false.
 */
package io.quabevan.zoov.help.utils

import io.quabevan.zoov.help.R
import io.quabevan.zoov.zendesk.model.ReportItem

class ReportUtils {
    companion object {

        @JvmStatic
        fun getReportDamageList(): ArrayList<ReportItem> {
            // A new list is built on every call, so a caller can change or reorder it without
            // affecting lists returned to other callers. Entries keep the order of the add calls
            // below.
            return arrayListOf<ReportItem>().also {
                // Each item takes a resource id for its text, a lowercase key, and false as its
                // third argument.
                it.add(ReportItem(R.string.report_issue_handlebar, "handlebar", false))
                it.add(ReportItem(R.string.report_issue_brake, "brake", false))
                it.add(ReportItem(R.string.report_issue_ring, "ring", false))
                it.add(ReportItem(R.string.report_issue_basket, "basket", false))
                it.add(ReportItem(R.string.report_issue_light, "light", false))
                it.add(ReportItem(R.string.report_issue_frame, "frame", false))
                it.add(ReportItem(R.string.report_issue_wheel, "wheel", false))
                it.add(ReportItem(R.string.report_issue_mudguard, "mudguard", false))
                it.add(ReportItem(R.string.report_issue_crankset, "crankset", false))
                it.add(ReportItem(R.string.report_issue_chain, "chain", false))
                it.add(ReportItem(R.string.report_issue_saddle, "saddle", false))
                it.add(ReportItem(R.string.report_issue_kickstand, "kickstand", false))
                it.add(ReportItem(R.string.report_issue_stacking, "stacking", false))
                it.add(
                    ReportItem(
                        R.string.report_issue_smartphone_holder,
                        "smartphone_holder",
                        false
                    )
                )
                it.add(ReportItem(R.string.report_issue_qr_code, "qr_code", false))
                it.add(ReportItem(R.string.report_issue_assistance, "assistance", false))
                it.add(ReportItem(R.string.report_issue_connection, "connection", false))
                it.add(ReportItem(R.string.report_issue_localization, "localization", false))
                // This entry's key is navigation, which does not match its resource name, so code
                // that matches on keys must use navigation.
                it.add(ReportItem(R.string.report_issue_gps, "navigation", false))
                it.add(ReportItem(R.string.report_issue_other, "other", false))
            }
        }
    }
}
