/*
 * Parses the deep-link string and starts the resulting link from the held context; a string that
 * parses to null is ignored and nothing happens.
 */
package com.meldalio.logbook.feature.manual

import android.content.Context
import com.meldalio.logbook.common.deeplink.parsing.parseDeepLink
import com.meldalio.logbook.common.deeplink.start

class DeeplinkUsecase(private val context: Context) {

    operator fun invoke(deeplink: String) {
        val link = parseDeepLink(deeplink)
        if (link != null) {
            context.start(link)
        }
    }
}
