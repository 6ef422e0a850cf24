/*
 * Supplies a message's text and its button label as strings.
 */
package com.meldalio.android.coaching

interface LocalMessageStringProvider {
    val messageText: String
    val messageButtonText: String
}
