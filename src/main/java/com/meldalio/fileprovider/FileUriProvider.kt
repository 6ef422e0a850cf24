package com.meldalio.fileprovider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class FileUriProvider(
    private val context: Context
) {
    private val authority: String
        get() = "${context.packageName}.fileprovider"

    /**
     * Builds a content URI for a file under one of the configured roots. Throws
     * IllegalArgumentException if the path can't be resolved or no root contains it.
     */
    fun provide(file: File): Uri {
        // FileProvider's own root lookup and path encoding (its path strategy is private)
        return FileProvider.getUriForFile(context, authority, file)
    }

}
