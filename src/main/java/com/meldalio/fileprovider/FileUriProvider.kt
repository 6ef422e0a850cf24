package com.meldalio.fileprovider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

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
        val config = FileProvider.c(context, authority)

        // Same root lookup and path encoding as FileProvider.getUriForFile

        val canonicalPath: String = try {
            // The canonical form resolves symlinks and "..", so the root check sees the real
            // location.
            file.canonicalPath
        } catch (e: IOException) {
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }

        var root: Map.Entry<String, File>? = null
        for (possibleRoot in config.roots.entries) {
            val rootPath = possibleRoot.value.path
            // The trailing "/" stops root "/a/b" matching "/a/bc/x", and a file equal to a root
            // never matches. The longest matching root wins.
            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + "/") &&
                (root == null || rootPath.length > root.value.path.length)
            ) {
                root = possibleRoot
            }
        }
        if (root == null) {
            throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
        }

        var path = root.value.path
        // Example: root "/data/files" and file "/data/files/logs/x.txt" give "logs/x.txt".
        val rootUri = if (path.endsWith("/")) {
            canonicalPath.substring(path.length)
        } else {
            canonicalPath.substring(path.length + 1)
        }

        // Slashes in the relative path stay unencoded so subdirectories remain separate path
        // segments.
        val encodedPath = Uri.encode(root.key) + '/' + Uri.encode(rootUri, "/")
        return Uri.Builder().scheme("content")
            .authority(config.authority).encodedPath(encodedPath).build()
    }

}
