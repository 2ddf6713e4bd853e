/*
 * Collects a problem report: selected items and their tags, bike and trip identifiers, location,
 * photos and a comment. onReportDataChanged replaces the items and rebuilds tags from the selected
 * ones, and the image methods fill the photo list. isValid checks the form and also sets
 * isOtherProblem, so that flag is current only after isValid gets past its first checks.
 */
package io.quabevan.zoov.zendesk.model

import com.mapbox.geojson.Point
import io.quabevan.zoov.zendesk.R
import java.io.File
import java.io.Serializable
import pl.aprilapps.easyphotopicker.MediaFile

/* Holds the data collected for a problem report. */

class ReportForm : Serializable {
    var items: List<ReportItem> = mutableListOf()
    var tags: ArrayList<String> = arrayListOf()
    var causeTag: String? = null

    var bikeId = 0
    var tripId: String? = null
    var leasingContractId: String? = null

    var areaId: String? = null
    var rate: Rate? = null
    var location: Point? = null
    var images: MutableList<File> = mutableListOf()
    var comment: String = ""

    var isCritical: Boolean = false
    var requireComment: Boolean = true
    var isOtherProblem: Boolean = false
        private set

    fun addImages(vararg imageFiles: MediaFile) {
        for (mediaFile in imageFiles) {
            images.add(mediaFile.file)
        }
    }

    fun replaceImage(imageFiles: Array<out MediaFile>, position: Int) {
        // An empty array changes nothing; position must already exist in images or the assignment
        // throws.
        imageFiles.getOrNull(0)?.let { images[position] = it.file }
    }

    fun isValid(): Boolean {
        // Example: bikeId 0, no tags, or a critical report without images each fail here.
        if (bikeId == 0 || !hasTags() || (needsPhoto() && !containsPhoto())) {
            return false
        }
        isOtherProblem = items.any { item ->
            item.isSelected && item.nameId == R.string.report_issue_other
        }
        return !(needsComment() && comment.isBlank())
    }

    fun containsPhoto() = images.isNotEmpty()
    fun needsPhoto() = isCritical
    fun needsComment() = requireComment
    fun hasTags() = tags.isNotEmpty()

    fun onReportDataChanged(data: List<ReportItem>) {
        items = data
        tags.clear()
        for (item in items) {
            if (item.isSelected) {
                tags.add(item.tag)
            }
        }
    }
}
