/*
 * Enumerates trackable events, each carrying the name string used for it.
 */
package com.meldalio.logbook.common.braze.api

enum class BrazeEvent(val eventName: String) {
    TEST("test")
}
