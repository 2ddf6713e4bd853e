/*
 * Sends a report in two stages. First each image of the form is uploaded in turn, collecting one
 * upload token per image; then a request built by ZendeskRequestFactory, with those tokens as
 * attachments, is created. A failure at either stage is logged and reported through onFail, and no
 * later step runs.
 */
package io.quabevan.zoov.zendesk.repository

import android.content.Context
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.zendesk.model.ReportForm
import io.quabevan.zoov.zendesk.utils.ZendeskRequestFactory
import java.io.File
import java.net.URLConnection
import zendesk.core.ErrorResponse
import zendesk.core.ZendeskCallback
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.UploadProvider
import zendesk.support.UploadResponse

/** Sends reports to the support service as requests, with their pictures attached. */
object ZendeskRepository {

    /**
     * Uploads the form's images one after the other, then creates the request that names them.
     * Any failure ends the send with [onFail].
     */
    fun sendZendeskRequest(
        context: Context,
        requestProvider: RequestProvider,
        uploadProvider: UploadProvider,
        reportForm: ReportForm,
        requestType: ZendeskRequestFactory.Type,
        firstNameValue: String?,
        emailValue: String?,
        onSuccess: () -> Unit,
        onFail: () -> Unit,
    ) {
        // toList fixes the images in one list, so the index that upload takes from the token count
        // stays valid while the uploads run.
        upload(uploadProvider, reportForm.images.toList(), emptyList(), onFail) { tokens ->
            val request = ZendeskRequestFactory.create(
                context, requestType, reportForm, firstNameValue, emailValue, tokens
            )
            requestProvider.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(result: Request) {
                    ZoovLog.SUPPORT.i("Request ${result.id} created")
                    onSuccess()
                }

                override fun onError(error: ErrorResponse) {
                    ZoovLog.SUPPORT.e("Request not created: ${error.reason}")
                    onFail()
                }
            })
        }
    }

    private fun upload(
        provider: UploadProvider,
        images: List<File>,
        tokens: List<String>,
        onFail: () -> Unit,
        onDone: (List<String>) -> Unit,
    ) {
        // The token count is the index of the next image. With three images, token lists of size
        // 0, 1 and 2 pick them in order, and size 3 ends the chain; an empty form goes straight to
        // onDone with no tokens.
        val image = images.getOrNull(tokens.size) ?: return onDone(tokens)
        // A file name with no known extension is sent as image/jpeg.
        val type = URLConnection.guessContentTypeFromName(image.name) ?: "image/jpeg"
        provider.uploadAttachment(image.name, image, type, object : ZendeskCallback<UploadResponse>() {
            override fun onSuccess(result: UploadResponse) {
                // Each upload starts only after the previous one succeeded, so the tokens keep the
                // order of the images.
                upload(provider, images, tokens + result.token, onFail, onDone)
            }

            override fun onError(error: ErrorResponse) {
                ZoovLog.SUPPORT.e("Upload of ${image.name} failed: ${error.reason}")
                onFail()
            }
        })
    }
}
