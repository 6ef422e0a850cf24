/*
 * Backs StorageProvider with the Context's app-private files and cache directories, reading them
 * from the context on each access rather than holding them.
 */
package com.meldalio.logbook.common.io.android

import android.content.Context
import com.meldalio.logbook.common.io.StorageProvider
import java.io.File

/**
 * An android wrapper to simplify link to storages
 *
 */
public class AndroidStorageProvider(private val context: Context) : StorageProvider {

    override val internalDirectory: File
        get() = context.filesDir

    override val internalCacheDirectory: File
        get() = context.cacheDir
}
