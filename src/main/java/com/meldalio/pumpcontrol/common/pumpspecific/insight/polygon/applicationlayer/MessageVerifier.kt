/*
 * Checks one message; since verify returns nothing, it can reject a message only by throwing.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

internal interface MessageVerifier {

    fun verify(message: Message)
}
