/*
 * Builds android.resource URIs for this app's resources, either from a raw resource name or from a
 * resource id resolved to its type and entry names. Both paths share one scheme prefix.
 */
package com.meldalio.logbook.common.extension.android

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.AnyRes
import java.io.File

fun Context.uriFromRawResName(resourceName: String): Uri {
    return Uri.parse(
        resourcePrefixBuilder()
            .append(packageName)
            .append(File.separator)
            .append("raw")
            .append(File.separator)
            .append(resourceName)
            .toString()
    )
}

/**
 * getResourceTypeName and getResourceEntryName throw Resources.NotFoundException for an unknown
 * id.
 */
fun Context.uriFromResId(@AnyRes resourceId: Int): Uri {
    return Uri.parse(
        resourcePrefixBuilder()
            .append(packageName)
            .append(File.separator)
            .append(resources.getResourceTypeName(resourceId))
            .append(File.separator)
            .append(resources.getResourceEntryName(resourceId))
            .toString()
    )
}

private fun resourcePrefixBuilder() = StringBuilder()
    .append(ContentResolver.SCHEME_ANDROID_RESOURCE)
    .append(File.pathSeparator)
    .append(File.separator)
    .append(File.separator)
