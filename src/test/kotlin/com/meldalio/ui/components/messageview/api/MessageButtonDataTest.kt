/*
 * Checks that MessageButtonData survives Java serialization with its text and button behaviour,
 * including the value carried by Throttled.
 */
package com.meldalio.ui.components.messageview.api

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageButtonDataTest {

    private fun roundTrip(button: MessageButtonData): MessageButtonData {
        // use closes the ObjectOutputStream before toByteArray is called, which flushes its
        // buffered bytes; without that the read could meet an incomplete stream.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(button) } }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as MessageButtonData
    }

    @Test
    fun serializedButtonKeepsTextAndBehaviour() {
        val single = roundTrip(MessageButtonData("OK", "ok", MessageButtonBehaviour.SingleClick))
        assertEquals("OK", single.text)
        assertEquals(MessageButtonBehaviour.SingleClick, single.buttonBehaviour)

        // The second constructor argument is left at its default.
        val throttled = roundTrip(MessageButtonData("Later", buttonBehaviour = MessageButtonBehaviour.Throttled(300)))
        assertEquals(MessageButtonBehaviour.Throttled(300), throttled.buttonBehaviour)
    }
}
