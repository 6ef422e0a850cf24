/*
 * Adapts an HttpRequestData to Android's WebResourceRequest so code expecting that type can read
 * its URL, method and headers. Headers are rebuilt into a new map on every call, with one entry
 * per distinct name regardless of case. The frame, redirect and gesture flags are fixed at false.
 */
package com.pririmex.digital

import android.net.Uri
import android.webkit.WebResourceRequest
import http.HttpRequestData
import java.util.Collections
import java.util.HashMap
import java.util.TreeSet

internal class WebResourceRequestAdapter(val request: HttpRequestData) : WebResourceRequest {

    override fun getUrl(): Uri? {
        return Uri.parse(request.url.toUrl().toString())
    }

    override fun getMethod(): String? {
        return request.method
    }

    override fun getRequestHeaders(): Map<String, String>? {
        return HashMap<String, String>().also { map ->
            val headerBuilder = request.headers
            val body = request.body
            // Distinct header names, compared case-insensitively
            val names = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            for (i in 0 until headerBuilder.size()) {
                names.add(headerBuilder.name(i))
            }
            Collections.unmodifiableSet(names).forEach { map[it] = request.header(it) }
            // The name set ignores case, so a Content-Type header in any casing stops the body's
            // media type from being added.
            if (body != null && !names.contains("content-type")) {
                if (body.contentType() != null) {
                    map["content-type"] = body.contentType()!!.mediaType
                }
            }
        }
    }

    override fun isForMainFrame(): Boolean {
        return false
    }

    override fun isRedirect(): Boolean {
        return false
    }

    override fun hasGesture(): Boolean {
        return false
    }

}
