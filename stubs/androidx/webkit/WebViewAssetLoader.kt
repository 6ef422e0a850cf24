// Stand-in for androidx.webkit.WebViewAssetLoader (artifact androidx.webkit:webkit, not served here).
// Serves app assets under https://<domain><path>, as the library does: a request matches when its
// scheme is https, its authority is the domain and its path starts with a registered path; the
// rest of the path is given to that path's handler.
package androidx.webkit

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import java.io.IOException
import java.net.URLConnection

class WebViewAssetLoader private constructor(private val matchers: List<PathMatcher>) {

    fun interface PathHandler {
        fun handle(path: String): WebResourceResponse?
    }

    /** Opens the path in the app's assets; an asset that can't be opened gives an empty response. */
    class AssetsPathHandler(private val context: Context) : PathHandler {
        override fun handle(path: String): WebResourceResponse? = try {
            val stream = context.assets.open(path.removePrefix("/"))
            WebResourceResponse(URLConnection.guessContentTypeFromName(path) ?: "text/plain", null, stream)
        } catch (e: IOException) {
            WebResourceResponse(null, null, null)
        }
    }

    class Builder {
        private var domain = DEFAULT_DOMAIN
        private val handlers = mutableListOf<Pair<String, PathHandler>>()

        fun setDomain(domain: String): Builder = apply { this.domain = domain }

        /** [path] must start and end with "/". */
        fun addPathHandler(path: String, handler: PathHandler): Builder = apply {
            require(path.startsWith("/") && path.endsWith("/")) { "Path should start and end with a slash" }
            handlers.add(path to handler)
        }

        fun build(): WebViewAssetLoader =
            WebViewAssetLoader(handlers.map { (path, handler) -> PathMatcher(domain, path, handler) })
    }

    /** Returns the first matching handler's response, or null when no handler serves the URL. */
    fun shouldInterceptRequest(url: Uri): WebResourceResponse? {
        for (matcher in matchers) {
            val handler = matcher.match(url) ?: continue
            val response = handler.handle(url.path.orEmpty().removePrefix(matcher.path))
            if (response != null) return response
        }
        return null
    }

    private class PathMatcher(val authority: String, val path: String, val handler: PathHandler) {
        fun match(uri: Uri): PathHandler? =
            handler.takeIf {
                uri.scheme == "https" && uri.authority == authority && uri.path.orEmpty().startsWith(path)
            }
    }

    companion object {
        const val DEFAULT_DOMAIN = "appassets.androidplatform.net"
    }
}
