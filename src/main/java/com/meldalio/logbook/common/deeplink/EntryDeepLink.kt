/*
 * Links to log entries under /entries: New uses the fixed path /entries/new, and Existing targets
 * one entry by its id.
 */
package com.meldalio.logbook.common.deeplink

import java.net.URLEncoder

sealed class EntryDeepLink : DeepLink() {

    data object New : EntryDeepLink() {
        const val PATH_POSTFIX = "new"
        override val fullPath = "$PATH_PREFIX/$PATH_POSTFIX"
        override val trackingEventName = "New Log Entry"
    }

    data class Existing(val id: String) : EntryDeepLink() {
        /**
         * The id is form-encoded, so "a b" becomes /entries/a+b, while the tracking name below
         * keeps the raw id.
         */
        override val fullPath = "$PATH_PREFIX/${URLEncoder.encode(id, URL_ENCODING)}"
        override val trackingEventName = "Existing Log Entry ($id)"
    }

    companion object {
        const val PATH_PREFIX = "/entries"
        private const val URL_ENCODING = "UTF-8"
    }
}
