package com.meldalio.logbook.common.sharing

import android.net.Uri
import androidx.core.app.ShareCompat
import com.meldalio.logbook.common.io.MimeType

/**
 * Describes and contains all the information needed to share some item.
 * For a more detailed explanation of the meaning, refer to the android sharing documentation or
 * the documentation of the [ShareCompat.IntentBuilder] itself.
 */
data class ShareInfo(
    val chooserTitle: String? = null,
    val subject: String? = null,
    val message: CharSequence? = null,
    val file: File? = null,
    val customisation: ((ShareCompat.IntentBuilder) -> Unit)? = null
) {
    /**
     * Fails at construction with IllegalArgumentException unless subject, message or file is set.
     * A chooserTitle or customisation alone is not enough.
     */
    init {
        if (subject == null && message == null && file == null) {
            throw IllegalArgumentException("You need to at least provide a File or some other content to share.")
        }
    }

    /**
     * The File contains the uri of the file that should be shared and its mime type
     */
    data class File(val uri: Uri, val mimeType: MimeType)
}
