/*
 * Shared contract that lets note and comment rows be diffed by identity and content.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

interface UINoteMessage {
    fun compareIsEqual(itemToCompare: UINoteMessage): Boolean
    fun compareIdIsEqual(item: UINoteMessage): Boolean
}
