package converter

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import iz.x_2
import coil.result.l_2
import u9.d_2
import java.io.File
import java.nio.ByteBuffer

/**
 * Converts input data into another form, selected by [kind].
 * Returns null where the data does not fit that conversion.
 */
class ValueConverter(@JvmField val kind: Int) {

    /**
     * Each kind expects its own input type. A wrong type throws ClassCastException instead of
     * returning null.
     */
    fun convert(data: Any, transformation: l_2): Any? {
        return when (kind) {
            // The buffer wraps the given array without copying it, so later writes to the array
            // show through.
            0 -> ByteBuffer.wrap(data as ByteArray)

            1 -> {
                val uri = data as Uri

                // Only URIs without a scheme or with the file scheme are converted.
                if (d_2.c(uri) ||
                    (uri.scheme != null && uri.scheme != ContentResolver.SCHEME_FILE)
                ) {
                    return null
                }

                // The path must be absolute and have at least one segment.
                val path = uri.path.orEmpty()
                // A relative path such as "a/b" is rejected. A bare "/" is rejected too, because
                // it has no segments.
                if (!path.startsWith('/') || uri.pathSegments.lastOrNull() == null) {
                    return null
                }

                // Without a scheme, the whole URI string is used as the file path.
                if (uri.scheme != ContentResolver.SCHEME_FILE) {
                    // A plain path without a scheme.
                    File(uri.toString())
                } else {
                    File(uri.path ?: return null)
                }
            }

            2 -> (data as x_2).i

            3 -> {
                val resId = (data as Number).toInt()
                val context = transformation.a

                // Only convert resIds to Uris if the resId exists in the context.
                try {
                    // A missing id throws NotFoundException. That case is treated the same as a
                    // null entry name.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }

                Uri.parse("android.resource://${context.packageName}/$resId")
            }

            4 -> {
                val uri = data as Uri

                // Ignore non-android.resource URIs.
                if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    return null
                }

                // Must have the package name, and the path must be exactly two elements: type/name.
                val authority = uri.authority
                if (authority.isNullOrBlank() || uri.pathSegments.size != 2) {
                    return null
                }

                val packageName = uri.authority.orEmpty()

                val context = transformation.a
                // This is not caught, so an unknown package makes the whole call throw.
                val packageResources = context.packageManager.getResourcesForApplication(packageName)

                val type = uri.pathSegments[0]
                val name = uri.pathSegments[1]
                val id = packageResources.getIdentifier(name, type, packageName)
                // Unlike the earlier checks, a type/name pair that does not resolve throws
                // IllegalStateException instead of returning null.
                check(id != 0) { "Invalid android.resource URI: $uri" }

                Uri.parse("android.resource://$packageName/$id")
            }

            else -> Uri.parse(data as String)
        }
    }
}
