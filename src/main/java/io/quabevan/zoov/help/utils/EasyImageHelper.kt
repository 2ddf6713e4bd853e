/*
 * Supplies a preconfigured EasyImage builder for picking pictures from the camera or the gallery.
 */
package io.quabevan.zoov.help.utils

import android.content.Context
import io.quabevan.zoov.help.R
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

object EasyImageHelper {
    /**
     * Returns the builder without building it, so callers can still change settings. The folder
     * name and chooser title are read from the given context each time this is called.
     */
    fun getDefaultBuilder(context: Context) = EasyImage.Builder(context)
        .allowMultiple(true)
        .setCopyImagesToPublicGalleryFolder(true)
        .setFolderName(context.getString(R.string.zoov_app_name))
        .setChooserTitle(context.getString(R.string.report_parking_add_pictures_title))
        .setChooserType(ChooserType.CAMERA_AND_GALLERY)
}
