/*
 * Turns a report type and a form into a CreateRequest. The subject comes from the type's string,
 * and the tags join the type's tag, the form's cause tag and its other tags. The description lists
 * only the form's values that are set, one per line.
 */
package io.quabevan.zoov.zendesk.utils

import android.content.Context
import androidx.annotation.StringRes
import io.quabevan.zoov.zendesk.R
import io.quabevan.zoov.zendesk.model.ReportForm
import zendesk.support.CreateRequest

/**
 * Builds the support request of a report: the subject of its type, the type's tag with the
 * form's tags, and a description of what the form holds.
 */
object ZendeskRequestFactory {

    enum class Type(@StringRes val subject: Int, val tag: String) {
        DAMAGE(R.string.zendesk_request_damage, "damage"),
        EMERGENCY_END_TRIP(R.string.zendesk_request_emergency_end_trip, "emergency_end_trip"),
    }

    fun create(
        context: Context,
        type: Type,
        form: ReportForm,
        firstName: String?,
        email: String?,
        attachments: List<String>,
    ): CreateRequest = CreateRequest().apply {
        setSubject(context.getString(type.subject))
        // A null cause tag is dropped. distinct keeps the first copy of each tag in order, so a
        // form tag equal to the type's tag appears once.
        setTags((listOfNotNull(type.tag, form.causeTag) + form.tags).distinct())
        // Unset parts leave no line: a blank comment, a bike id of 0 and null values are skipped.
        // For example, comment "Flat tyre", bikeId 0 and tripId 42 give "Flat tyre" and "Trip: 42"
        // on two lines.
        setDescription(
            listOfNotNull(
                form.comment.takeIf { it.isNotBlank() },
                firstName?.let { "Name: $it" },
                email?.let { "Email: $it" },
                form.bikeId.takeIf { it != 0 }?.let { "Bike: $it" },
                form.tripId?.let { "Trip: $it" },
                form.leasingContractId?.let { "Leasing contract: $it" },
                form.areaId?.let { "Area: $it" },
                form.rate?.let { "Rate: ${it.value}" },
                form.location?.let { "Location: ${it.latitude()},${it.longitude()}" },
            ).joinToString("\n")
        )
        setAttachments(attachments)
    }
}
