/*
 * Singleton tracker that passes a deep link URI unchanged to inherited trackFromUriInternal.
 */
package com.meldalio.logbook.product

import com.meldalio.monitoring.track.BaseTrack

object LogbookProductTrack : BaseTrack() {
    fun trackDeepLinkFromUri(
        uri: String,
    ) {
        trackFromUriInternal(uri)
    }
}
