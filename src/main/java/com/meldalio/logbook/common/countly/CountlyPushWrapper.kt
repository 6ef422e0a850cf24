/*
 * Contract for starting push messaging, passing on refreshed tokens and turning a data payload
 * into a title and message.
 */
package com.meldalio.logbook.common.countly

interface CountlyPushWrapper {

    data class Message(val title: String?, val message: String)

    fun init()

    fun onTokenRefresh(token: String)

    fun decodeMessage(data: Map<String, String>): Message?
}
