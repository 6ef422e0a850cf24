package com.meldalio.logbook.tabs

import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A test stand-in for a tag held to the phone (no app code): an ISO-DEP tag, as Robolectric's NFC
 * adapter hands it to the app's reader, whose command APDUs [answer] replies to. The test's
 * [NfcTagIsoDep] shadow hands every transceive to the tag in reach.
 */
abstract class NfcTag {
    abstract fun answer(command: ByteArray): ByteArray

    fun tag(): Tag = ReflectionHelpers.callStaticMethod<Tag>(
        Tag::class.java, "createMockTag",
        ClassParameter.from(ByteArray::class.java, byteArrayOf(4, 1, 2, 3)),
        ClassParameter.from(IntArray::class.java, intArrayOf(ISO_DEP)),
        ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
        ClassParameter.from(Long::class.javaPrimitiveType, 0L),
    ).also { inReach = this@NfcTag }

    companion object {
        private const val ISO_DEP = 3
        val OK = byteArrayOf(0x90.toByte(), 0)
        @Volatile var inReach: NfcTag? = null
    }
}

/** Routes the app's IsoDep exchanges to the tag in reach; a tag taken away is lost. */
@Implements(IsoDep::class)
class NfcTagIsoDep : ShadowIsoDep() {
    @Implementation
    override fun transceive(command: ByteArray): ByteArray = NfcTag.inReach?.answer(command) ?: throw TagLostException()
}

/** A contactless card of another application: it has no NDEF application (file not found). */
class OtherNfcCard : NfcTag() {
    override fun answer(command: ByteArray) = byteArrayOf(0x6A, 0x82.toByte())
}

/**
 * A test stand-in for an NFC insulin pen: an NFC Forum Type 4 Tag whose NDEF file carries the NFC
 * Forum PHDC messages of an IEEE 11073-20601 agent. Selecting the NDEF application starts a new
 * link: the NDEF file holds the agent's association request (system id: company 0x1465, product 1
 * and the six base32 characters of [serial]). Each PHD message the reader writes is answered in
 * the NDEF file: an association response that accepts a known configuration with an empty message,
 * one that asks for it with the configuration (its metrics with the handles 2, 3, 4 and the PM-store
 * 256); the Get of the MDS attributes with the firmware revision [firmware] and the clock's
 * [rtcSeconds]; the PM-store's segment info with the number of [doses]; the trigger of the transfer
 * with success; the next empty message with the segment data event holding the doses, newest
 * first (seconds of the pen clock, units in tenths, status reporter and pen status 0).
 */
class NfcInsulinPen(
    private val serial: String,
    private val rtcSeconds: Int,
    private val doses: List<Pair<Int, Double>>,
    private val firmware: String = "01.08.01",
) : NfcTag() {
    private var selected = ByteArray(0)
    private var ndefFile = ByteArray(0)
    private var transferTriggered = false

    override fun answer(command: ByteArray): ByteArray {
        val ins = command[1].toInt() and 0xFF
        val offset = u16(command, 2)
        return when (ins) {
            0xA4 -> select(command.copyOfRange(5, 5 + (command[4].toInt() and 0xFF)))
            0xB0 -> file().copyOfRange(offset, offset + (command[4].toInt() and 0xFF)) + OK
            else -> {
                ndefFile = command.copyOfRange(5, 5 + (command[4].toInt() and 0xFF))
                if (ndefFile.size >= 9 && String(ndefFile, 5, 3) == "PHD") receive(ndefFile[8].toInt() and 0x0F, ndefFile.copyOfRange(9, ndefFile.size))
                OK
            }
        }
    }

    private fun select(id: ByteArray): ByteArray {
        if (id.size == 7) { // the NDEF tag application: a new link, the agent asks to associate
            transferTriggered = false
            write(0, u16(0xE200) + lp(associationRequest()))
        }
        selected = id
        return OK
    }

    private fun file(): ByteArray = when {
        selected.contentEquals(byteArrayOf(0xE1.toByte(), 0x03)) ->
            u16(0x000F) + byteArrayOf(0x20) + u16(0xFF) + u16(0xFF) + byteArrayOf(4, 6) + u16(0xE104) + u16(0x0400) + byteArrayOf(0, 0)
        else -> ndefFile
    }

    /** Answers the reader's message [apdu], numbered [counter]. */
    private fun receive(counter: Int, apdu: ByteArray) {
        val reply = (counter + 1) % 16
        if (apdu.isEmpty()) { // the reader has nothing to say: the transfer's data, if triggered
            write(reply, if (transferTriggered) prst(0x0030, 0x0101, segmentData()).also { transferTriggered = false } else ByteArray(0))
            return
        }
        if (u16(apdu, 0) == 0xE300) { // association response: 0 accepted, 3 accepted-unknown-config
            write(reply, if (u16(apdu, 4) == 3) prst(0x0020, 0x0101, configuration()) else ByteArray(0))
            return
        }
        val invokeId = u16(apdu, 6)
        val content = apdu.copyOfRange(12, apdu.size)
        write(reply, when (u16(apdu, 8)) {
            0x0103 -> prst(invokeId, 0x0203, u16(0) + attributes(2349 to productSpecification(), 2447 to u32(rtcSeconds)))
            0x0107 -> if (u16(content, 2) == 0x0C0D) {
                prst(invokeId, 0x0207, u16(0x0100) + u16(0x0C0D) + lp(u16(1) + lp(u16(0) + attributes(2427 to u32(doses.size)))))
            } else {
                transferTriggered = true
                prst(invokeId, 0x0207, u16(0x0100) + u16(0x0C1C) + lp(u16(0) + u16(0)))
            }
            else -> ByteArray(0) // the reader's confirmation of the data sent: nothing more
        })
    }

    private fun write(counter: Int, apdu: ByteArray) {
        val message = byteArrayOf(0xD1.toByte(), 0x03, (1 + apdu.size).toByte()) + "PHD".toByteArray() + byteArrayOf((0x80 or counter).toByte()) + apdu
        ndefFile = u16(message.size) + message
    }

    private fun associationRequest(): ByteArray {
        val serialBits = serial.fold(0) { bits, c -> bits shl 5 or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c) }
        val systemId = byteArrayOf(0, 0x14, 0x65, 0) + u32(0x40000000 or serialBits)
        val protocolInfo = u32(0x80000000.toInt()) + u16(0xA000) + u32(0x80000000.toInt()) + u32(0) + u32(0x00800000) +
            lp(systemId) + u16(0x400A) + u32(0) + u16(0) + u16(0)
        return u32(0x80000000.toInt()) + u16(1) + lp(u16(0x5079) + lp(protocolInfo))
    }

    private fun configuration(): ByteArray {
        val objects = listOf(6 to 2, 5 to 3, 6 to 4).map { (moc, handle) -> u16(moc) + u16(handle) + attributes() } +
            (u16(61) + u16(0x0100) + attributes(2372 to u32(doses.size)))
        return u16(0) + u32(-1) + u16(0x0D1C) + lp(u16(0x400A) + u16(objects.size) + lp(objects.reduce(ByteArray::plus)))
    }

    private fun productSpecification(): ByteArray = u16(1) + lp(u16(4) + u16(0) + lp(firmware.toByteArray()))

    private fun segmentData(): ByteArray {
        val entries = doses.map { (seconds, units) -> u32(seconds) + byteArrayOf(0xFF.toByte(), 0) + u16(Math.round(units * 10).toInt()) + u16(0) + u16(0) }
        return u16(0x0100) + u32(0) + u16(0x0D21) +
            lp(u16(0) + u32(0) + u32(doses.size) + u16(0xC000) + lp(entries.fold(ByteArray(0), ByteArray::plus)))
    }

    private fun attributes(vararg attributes: Pair<Int, ByteArray>) =
        u16(attributes.size) + lp(attributes.fold(ByteArray(0)) { list, (id, value) -> list + u16(id) + lp(value) })

    private fun prst(invokeId: Int, choice: Int, content: ByteArray) = u16(0xE700) + lp(lp(u16(invokeId) + u16(choice) + lp(content)))

    private fun u16(value: Int) = byteArrayOf((value shr 8).toByte(), value.toByte())
    private fun u16(bytes: ByteArray, at: Int) = (bytes[at].toInt() and 0xFF shl 8) or (bytes[at + 1].toInt() and 0xFF)
    private fun u32(value: Int) = u16(value ushr 16) + u16(value)
    private fun lp(bytes: ByteArray) = u16(bytes.size) + bytes
}
