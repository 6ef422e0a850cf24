/*
 * Builds tracking parameters from a URI string whose query has a track_event value, gathering
 * every other track_-prefixed query parameter as a property.
 */
package com.meldalio.monitoring.android.track

import android.net.Uri
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.UriParser

class AndroidUriParser: UriParser {
    override fun parse(uri: String): BaseTrack.Params? {
        val parsedUri = Uri.parse(uri)

        val name = try { parsedUri.getQueryParameter("track_event") }
        catch (e: UnsupportedOperationException) {
            // thrown for URIs without a query part that can be read
            null
        }
        return if (name == null) {
            null
        } else {
            val parameterKeys = parsedUri.queryParameterNames
                .filter { it.startsWith("track_") && it != "track_event" }

            // The prefix is cut from each key, so ?track_event=open&track_screen=home gives event
            // open with properties {screen=home}.
            val parameters = parameterKeys.associate {
                it.substring("track_".length) to parsedUri.getQueryParameter(it)!!
            }

            BaseTrack.Params(
                event = name,
                properties = parameters
            )
        }
    }
}
