/*
 * Converts a source value into another form, with the conversion chosen once by `type`. Type 0
 * wraps bytes in a ByteBuffer and type 1 turns a local Uri into a File. Type 2 reads a field of
 * the source, type 3 turns a numeric resource id into an android.resource Uri, and type 4 rewrites
 * a name-based android.resource Uri into its numeric form. Any other type parses a String as a
 * Uri. Sources that a branch does not handle give null, but type 4 throws when the resource name
 * does not resolve.
 */
package app.mapping

import android.content.res.Resources
import android.net.Uri
import gz.z_2
import ku.s_2
import q9.l_2
import u9.d_2
import yx.r_2
import java.io.File
import java.nio.ByteBuffer

/**
 * Maps a source value to another representation; [type] selects the mapping.
 * Returns null where the source is not handled.
 */
class SourceMapper(@JvmField val type: Int) {

    fun map(source: Any, options: l_2): Any? {
        when (type) {
            // ByteBuffer.wrap does not copy, so later writes to the array show through the buffer.
            0 -> return ByteBuffer.wrap(source as ByteArray)
            1 -> {
                val uri = source as Uri
                // When `d_2.c` accepts the Uri, this branch returns null at once.
                if (!d_2.c(uri)) {
                    val scheme = uri.scheme
                    // Only Uris with no scheme or the "file" scheme are turned into a File; every
                    // other scheme gives null.
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if (r_2.l1(path ?: "", '/') && s_2.F0(uri.pathSegments) != null) {
                            // A Uri without a scheme becomes a File of its whole string, so a bare
                            // path like "/data/a.png" maps to File("/data/a.png").
                            if (uri.scheme != "file") {
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                return null
            }
            2 -> return (source as z_2).i
            3 -> {
                val resId = (source as Number).toInt()
                val context = options.a
                try {
                    // An unknown id makes getResourceEntryName throw NotFoundException; both that
                    // and a null entry name give null rather than a Uri.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                val uri = source as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !r_2.W0(authority) && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // An unknown package makes getResourcesForApplication throw, and that
                        // exception is not caught here.
                        val resources = options.a.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val resourceType = pathSegments[0]
                        val identifier = resources.getIdentifier(pathSegments[1], resourceType, packageName)
                        // getIdentifier returns 0 when no resource matches, so an unknown name
                        // fails here instead of giving null.
                        if (identifier == 0) {
                            throw IllegalStateException("Invalid android.resource URI: $uri")
                        }
                        return Uri.parse("android.resource://" + packageName + "/" + identifier)
                    }
                }
                return null
            }
            else -> return Uri.parse(source as String)
        }
    }
}
