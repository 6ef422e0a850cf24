package com.meldalio.logbook.common.io

import java.io.File

/**
 * A wrapper to simplify link to storages
 *
 */
interface StorageProvider {

    /**
     * Directory for persistent app files, as opposed to the cache below.
     */
    val internalDirectory: File

    val internalCacheDirectory: File
}
