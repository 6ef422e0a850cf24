/*
 * Collects unrelated top-level helpers: shadow interpolation, little-endian word packing used by a
 * Poly1305 tag routine, conversions from transfer objects to date-range and detail models, index
 * bound checks, kotlinx.serialization polymorphism checks, view-tree traversal sequences, and a
 * set of 24×24 vector icons. The Poly1305 routine reads the key and each message block through
 * readUInt32LE and writes the tag through writeUInt32LE. Each ImageVector property builds its icon
 * through materialIcon and materialPath on first read, stores it in a matching nullable top-level
 * var, and returns that stored instance on later reads. The bound checks throw
 * IndexOutOfBoundsException, and part of their message text comes from outOfBoundsMessage.
 */
package app.helpers

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapyOutlines
import com.meldalio.android.companion.R
import conversion.toZonedDateTime
import daterange.DateRange
import details.DataPointDetails
import drawing.DrawingOutlines
import icons.IconImage
import icons.IconSet
import java.util.Arrays
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.internal.JsonEncodingException
import mapping.toTransferModel
import options.DateRangeDTO
import pathnodes.NodeOutlines
import shapes.ShapeOutlines
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO

/**
 * Interpolates each part of the shadow on its own with the Compose lerp overloads for Color,
 * Offset and Float, so fraction 0 gives start's values and 1 gives stop's. Example: blurRadius 4
 * to 8 at fraction 0.25 gives 4 + 0.25 × 4 = 5, and an offset of (0, 0) to (8, 4) gives (2, 1).
 */
fun lerp(start: Shadow, stop: Shadow, fraction: Float): Shadow {
    val color = lerp(start.color, stop.color, fraction)
    val offset = lerp(start.offset, stop.offset, fraction)
    val blurRadius = lerp(start.blurRadius, stop.blurRadius, fraction)
    // A new Shadow is returned and neither input is changed.
    return Shadow(color, offset, blurRadius)
}

// MARK: - Helper functions for Poly1305

// Helper: read a UInt32 from little-endian bytes
fun readUInt32LE(i: Int, bytes: ByteArray): Long {
    // Bytes are signed in Kotlin, so each one is masked to 0..255 first; without the mask, 0xff
    // would become -1 and set every higher bit once it is ORed in.
    var result = bytes[i].toInt() and 0xff
    var j = i + 1
    var utIdx = 8
    // Reads bytes i+1 to i+3 into bit positions 8, 16 and 24. The caller must make sure i + 3 <
    // bytes.size, or an ArrayIndexOutOfBoundsException is thrown. Example: bytes 01 02 03 04 give
    // 0x04030201.
    while (j < i + 4) {
        val ux = bytes[j].toInt() and 0xff
        result = result or (ux shl utIdx)
        utIdx += 8
        j++
    }
    // The Int accumulator turns negative when the top byte is 0x80 or higher; widening it to Long
    // and masking with 0xffffffffL gives the unsigned value back. Example: ff ff ff ff is -1 as an
    // Int and becomes 4294967295.
    return (result.toLong() and 0xffffffffL)
}

// Helper: write a UInt32 to little-endian bytes
fun writeUInt32LE(v: Long, dst: ByteArray, offset: Int) {
    // Only the low 32 bits of v are written, lowest byte first, into dst[offset] to dst[offset +
    // 3]. Higher bits are ignored, so the caller does not have to mask. Example: 0x04030201 is
    // written as 01 02 03 04.
    var value = v
    for (j in 0 until 4) {
        dst[offset + j] = (value and 0xff).toByte()
        value = value shr 8
    }
}

/**
 * Picks the case from end alone. A null end always gives UnboundedDates, even when start is set.
 * An end equal to start gives a SingleDate at end. Any other pair gives BoundedDates with end
 * first and the converted start, which may be null, second.
 */
fun DateRangeDTO.toDateRange(): DateRange {
    val end = this.end
    return when {
        end == null -> {
            DateRange.UnboundedDates
        }
        // Uses equals on the two values, so separate objects holding the same value also give a
        // single date.
        end == start -> DateRange.SingleDate(end.toZonedDateTime())
        else -> DateRange.BoundedDates(end.toZonedDateTime(), this.start?.toZonedDateTime())
    }
}

/**
 * Builds a DataPointDetails from the converted timestamp at and the converted author by, in that
 * order. The name says range, but the value returned is a DataPointDetails.
 */
fun ModificationMetaDTO.toInstantRange(): DataPointDetails {
    return DataPointDetails(
        at.toZonedDateTime(),
        by.toTransferModel(),
    )
}

/**
 * Accepts 0 ≤ index < size. Example: index 5 with size 5 fails with "must be less than size (5)",
 * and index -1 fails with the negative-index message.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        // The message is built as the constructor argument, so when size is negative and index ≥ 0
        // the require throws IllegalArgumentException before any IndexOutOfBoundsException is
        // created.
        throw IndexOutOfBoundsException(
            if (index < 0) {
                "index ($index) must not be negative".format()
            } else {
                // index >= size
                require(size >= 0) { "negative size: $size" }
                "index ($index) must be less than size ($size)".format()
            }
        )
    }
}
/**
 * Accepts the half-open range 0 ≤ fromIndex ≤ toIndex ≤ size, so fromIndex == toIndex (an empty
 * range) passes. Example: from 2, to 1, size 5 reports that the end is less than the start, and
 * from 6, to 7, size 5 reports the start index.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
        throw IndexOutOfBoundsException(
            if (fromIndex < 0 || fromIndex > size) {
                outOfBoundsMessage(fromIndex, size, "start index")
            } else if (toIndex < 0 || toIndex > size) {
                outOfBoundsMessage(toIndex, size, "end index")
            } else {
                // fromIndex > toIndex
                "end index ($toIndex) must not be less than start index ($fromIndex)".format()
            }
        )
    }
}
/**
 * A negative index is reported before size is looked at, so even a negative size gives the
 * negative-index text in that case.
 */
fun outOfBoundsMessage(index: Int, size: Int, desc: String): String = when {
    index < 0 -> {
        "$desc ($index) must not be negative"
    }

    // The require always fails in this branch because size is negative here, so an
    // IllegalArgumentException is thrown and the empty string is never returned.
    size < 0 -> {
        require(size >= 0) { "negative size: $size" }
        ""
    }

    // index > size
    else -> {
        "$desc ($index) must not be greater than size ($size)"
    }
}

/**
 * Checks for conflict of the class descriptor property names with the class discriminator name during serialization.
 */
@OptIn(ExperimentalSerializationApi::class)
fun validateDiscriminatorConflict(
    format: Json,
    baseSerializer: KSerializer<*>,
    actualSerializer: KSerializer<*>,
    classDiscriminator: String
) {
    // Only the actual serializer's descriptor is tested. The format and descriptor go to az.l_2.g
    // first, and the exception is thrown only when the result of yy.g1_2.b for that descriptor
    // contains the discriminator name.
    val descriptor = actualSerializer.descriptor
    az.l_2.g(descriptor, format)
    if (yy.g1_2.b(descriptor).contains(classDiscriminator)) {
        val baseName = baseSerializer.descriptor.serialName
        val actualName = actualSerializer.descriptor.serialName
        // The error wording depends on the case. It names the mode only when every object gets a
        // discriminator and the base and actual serial names match. Otherwise it names the base
        // class. Example: base "Animal" with actual "Dog" gives "as base class 'Animal'".
        val scope = if (format.configuration.classDiscriminatorMode == ClassDiscriminatorMode.ALL_JSON_OBJECTS && baseName == actualName) {
            "in ALL_JSON_OBJECTS class discriminator mode"
        } else {
            "as base class '$baseName'"
        }
        // This is an encoding-time error, thrown before anything is written for the conflicting
        // class.
        throw JsonEncodingException(
            "Class '$actualName' cannot be serialized $scope because it has property name " +
                    "that conflicts with JSON class discriminator '$classDiscriminator'. " +
                    "You can either change class discriminator in JsonConfiguration, " +
                    "or rename property with @SerialName annotation."
        )
    }
}

/**
 * Rejects actual serializers whose kind cannot carry a type key inside a JSON object, and error
 * throws IllegalStateException. Kinds are checked in order: enum, then primitive, then
 * polymorphic. Classes, objects, lists, maps and contextual kinds pass without error.
 */
@OptIn(ExperimentalSerializationApi::class)
fun validatePolymorphicKind(kind: SerialKind) {
    // SerialKind.ENUM is a single object, so this check matches exactly that kind. PrimitiveKind
    // below covers every primitive kind.
    if (kind is SerialKind.ENUM) {
        error(
            "Enums cannot be serialized polymorphically with 'type' parameter. " +
                    "You can use 'JsonBuilder.useArrayPolymorphism' instead"
        )
    }
    if (kind is PrimitiveKind) {
        error(
            "Primitives cannot be serialized polymorphically with 'type' parameter. " +
                    "You can use 'JsonBuilder.useArrayPolymorphism' instead"
        )
    }
    // PolymorphicKind covers both sealed and open polymorphism.
    if (kind is PolymorphicKind) {
        error("Actual serializer for polymorphic cannot be polymorphic itself")
    }
}

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.classDiscriminator(json: Json): String {
    // The first JsonClassDiscriminator annotation on the descriptor wins, and later ones are never
    // read.
    for (annotation in annotations) {
        if (annotation is JsonClassDiscriminator) {
            return annotation.discriminator
        }
    }
    // Falls back to the discriminator name set in the Json configuration when the class has no
    // annotation.
    return json.configuration.classDiscriminator
}

// Poly1305 one-time authenticator computed over 26-bit limbs
fun poly1305Authenticate(key: ByteArray, message: ByteArray): ByteArray {
    // The 32-byte key is split into r (bytes 0–15, used as the multiplier) and s (bytes 16–31,
    // added at the end). Any message length, including zero, is accepted. An empty message skips
    // the loop and gives h = 0, so the tag is just s.
    if (key.size != 32) {
        throw IllegalArgumentException("The key length in bytes must be 32.");
    }
    // r is split into five 26-bit limbs at bit positions 0, 26, 52, 78 and 104. Reading 4 bytes
    // from byte 3 starts at bit 24, and shifting right by 2 lines it up at bit 26, and so on for
    // the other limbs. The masks keep 26 bits and also apply the Poly1305 clamping of r.
    val r0 = readUInt32LE(0, key) and 0x3ffffffL
    val r1 = (readUInt32LE(3, key) shr 2) and 0x3ffff03L
    val r2 = (readUInt32LE(6, key) shr 4) and 0x3ffc0ffL
    val r3 = (readUInt32LE(9, key) shr 6) and 0x3f03fffL
    // The top limb keeps only 20 bits, because the clamped r has no bits above that point in this
    // limb.
    val r4 = (readUInt32LE(12, key) shr 8) and 0xfffffL
    // Because 2^130 ≡ 5 modulo 2^130 − 5, a partial product that lands five limbs higher folds
    // back into the same limb multiplied by 5. Precomputing s_i = 5·r_i keeps that folding inside
    // the multiply.
    val s1 = r1 * 5L
    val s2 = r2 * 5L
    val s3 = r3 * 5L
    val s4 = r4 * 5L
    // Holds up to 16 message bytes plus the appended 1 byte. It is reused for every block, which
    // is why short blocks are zero-filled below.
    val block = ByteArray(17)
    // The accumulator h is kept as five 26-bit limbs, h0 lowest, and starts at zero.
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L
    var h0 = 0L
    var i = 0
    while (i < message.size) {
        // Only the last block can be shorter than 16 bytes. Example: a 21-byte message is
        // processed as one 16-byte block and then one 5-byte block.
        var length = minOf(16, message.size - i)
        System.arraycopy(message, i, block, 0, length)
        // Writing 1 just after the data adds 2^(8·length) to the block value. For a full block
        // this byte is block[16], which is bit 128.
        block[length] = 1
        // A short block must have every byte after the 1 cleared, because the array still holds
        // the previous block. Example: length 5 puts data in bytes 0–4 and the 1 in byte 5, and
        // bytes 6–16 become zero, so block[16] is 0.
        if (length != 16) {
            length++
            Arrays.fill(block, length, 17, 0.toByte())
        }
        // Adds the block into h limb by limb, using the same offsets and shifts as r. Each block
        // limb is at most 26 bits, so each t_i stays below about 2^27.
        val t0 = h0 + (readUInt32LE(0, block) and 0x3ffffffL)
        val t1 = h1 + ((readUInt32LE(3, block) shr 2) and 0x3ffffffL)
        val t2 = h2 + ((readUInt32LE(6, block) shr 4) and 0x3ffffffL)
        val t3 = h3 + ((readUInt32LE(9, block) shr 6) and 0x3ffffffL)
        // block[16] is 0 or 1 and supplies bit 128 through shl 24 in the top limb, since 104 + 24
        // = 128.
        val t4 = h4 + (((readUInt32LE(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
        // Multiplies h by r with school-book limb products, using the s_i for the terms that wrap
        // past 2^130. Each product is under about 5·2^53, and a sum of five stays far below 2^63,
        // so Long does not overflow. Each d_i also takes the carry d_(i−1) shr 26 from the limb
        // below.
        val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
        val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
        val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
        val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
        val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
        h4 = d4 and 0x3ffffffL
        // The bits of d4 above 26 sit at 2^130 and above, so they fold into limb 0 multiplied by
        // 5.
        val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
        i += 16
        h2 = d2 and 0x3ffffffL
        h3 = d3 and 0x3ffffffL
        h0 = carry and 0x3ffffffL
        // The carry out of limb 0 goes into limb 1, which may then be a little over 26 bits. Later
        // blocks accept this, and the carries after the loop finish the reduction.
        h1 = (d1 and 0x3ffffffL) + (carry shr 26)
    }
    // After the last block, carries are pushed through every limb once (h1 → h2 → h3 → h4, then ×5
    // into h0 and on to h1), which leaves each g limb at 26 bits apart from a possible small carry
    // in g1.
    val e2 = h2 + (h1 shr 26)
    val g2 = e2 and 0x3ffffffL
    val e3 = h3 + (e2 shr 26)
    val g3 = e3 and 0x3ffffffL
    val e4 = h4 + (e3 shr 26)
    val g4 = e4 and 0x3ffffffL
    val e0 = (e4 shr 26) * 5L + h0
    val g0 = e0 and 0x3ffffffL
    val g1 = (h1 and 0x3ffffffL) + (e0 shr 26)
    // h + 5 - 2^130, used to pick the fully reduced value
    val m0 = g0 + 5L
    val m1 = g1 + (m0 shr 26)
    val m2 = g2 + (m1 shr 26)
    val m3 = g3 + (m2 shr 26)
    // Subtracting 2^26 from the top limb subtracts 2^130, so m is h − (2^130 − 5). m4 goes
    // negative exactly when h is smaller than the modulus.
    val m4 = g4 + (m3 shr 26) - 67108864L
    // The arithmetic shift spreads the sign bit, so keepH is all ones when m is negative (keep g)
    // and zero otherwise (keep m). Selecting with masks avoids a data-dependent branch. Example: h
    // = p + 3 gives m = 3 and m4 = 0, so m is kept.
    val keepH = m4 shr 63
    val keepM = keepH.inv()
    val o1 = (g1 and keepH) or (m1 and 0x3ffffffL and keepM)
    val o2 = (g2 and keepH) or (m2 and 0x3ffffffL and keepM)
    val o3 = (g3 and keepH) or (m3 and 0x3ffffffL and keepM)
    // Repacks the 130-bit value into 32-bit words: word 0 is limb 0 plus the low 6 bits of limb 1
    // shifted left by 26, and each later word shifts the next limbs into place the same way. Each
    // word adds the matching 32-bit word of s from key bytes 16–31, and w shr 32 carries into the
    // next word.
    val w0 = readUInt32LE(16, key) + (((g0 and keepH) or (m0 and 0x3ffffffL and keepM) or (o1 shl 26)) and 0xffffffffL)
    val w1 = readUInt32LE(20, key) + (((o1 shr 6) or (o2 shl 20)) and 0xffffffffL) + (w0 shr 32)
    val w2 = readUInt32LE(24, key) + (((o2 shr 12) or (o3 shl 14)) and 0xffffffffL) + (w1 shr 32)
    // The final mask drops everything from bit 128 up, so the tag is (h + s) mod 2^128.
    val w3 = (readUInt32LE(28, key) + (((o3 shr 18) or (((g4 and keepH) or (m4 and keepM)) shl 8)) and 0xffffffffL) + (w2 shr 32)) and 0xffffffffL
    val mac = ByteArray(16)
    // The four words are written little-endian into the 16-byte tag.
    writeUInt32LE(w0 and 0xffffffffL, mac, 0)
    writeUInt32LE(w1 and 0xffffffffL, mac, 4)
    writeUInt32LE(w2 and 0xffffffffL, mac, 8)
    writeUInt32LE(w3, mac, 12)
    return mac
}

/**
 * Lazily walks the view tree depth-first in pre-order, always yielding the receiver first. Only
 * ViewGroups are descended into. Example: a root group with children A (holding C) and B yields
 * root, A, C, B. Children are read while iterating, so changing the hierarchy mid-iteration
 * changes the result.
 */
val View.allViews: Sequence<View>
    get() = sequence {
        val root = this@allViews
        yield(root)
        if (root is ViewGroup) {
            for (index in 0 until root.childCount) {
                // Each level of depth adds one nested sequence, so very deep trees nest as deeply.
                yieldAll(root.getChildAt(index).allViews)
            }
        }
    }

/**
 * Starts at the immediate parent, not at the view itself, and stops at the first null parent. A
 * view with no parent gives an empty sequence.
 */
val View.ancestors: Sequence<ViewParent>
    get() = generateSequence(parent) { it.parent }

/**
 * Built on first read and cached in homeIcon, and later reads return the cached instance. Since
 * homeIcon is a public var, setting it to null forces a rebuild, and any non-null value stored
 * there is returned as it is.
 */
val Home: ImageVector
    get(){
        if (homeIcon != null) {
            return homeIcon!!
        }
        homeIcon = materialIcon(name = "Filled.Home") {
            // DrawingOutlines.startWithLine returns the builder that the following calls extend,
            // and ShapeOutlines.closeWithLines adds the final segments to that same builder.
            val path = DrawingOutlines.startWithLine(1.0f, 9.0f, 11.0f, -7.0f)
            path.lineToRelative(11.0f, 7.0f)
            path.verticalLineToRelative(2.4f)
            path.lineToRelative(-2.0f, -1.3f)
            path.verticalLineTo(20.0f)
            path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.horizontalLineTo(5.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            ShapeOutlines.closeWithLines(path, -9.9f, -2.0f, 1.3f)
            // The whole outline is one filled layer using the non-zero winding rule.
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return homeIcon!!
    }

/**
 * Cache for Home. It is null until the first read and is read and written without synchronization.
 */
var homeIcon: ImageVector? = null

/**
 * Cached in alarmIcon in the same way as Home: built once, then returned as stored.
 */
val AlarmIcon: ImageVector
    get(){
        if (alarmIcon != null) {
            return alarmIcon!!
        }
        alarmIcon = materialIcon(name = "Filled.Alarm") {
            val path = DrawingOutlines.startAt(11.976f, 2.75f)
            path.quadToRelative(-0.545f, 0.0f, -0.817f, 0.529f)
            path.lineTo(2.08f, 19.84f)
            path.curveToRelative(-0.27f, 0.706f, 0.182f, 1.41f, 0.91f, 1.41f)
            path.horizontalLineToRelative(18.066f)
            path.curveToRelative(0.726f, 0.0f, 1.18f, -0.704f, 0.817f, -1.322f)
            path.lineToRelative(-9.079f, -16.65f)
            path.curveToRelative(-0.18f, -0.351f, -0.545f, -0.528f, -0.817f, -0.528f)
            // Appends further segments to the same builder after the outer outline, and these are
            // filled together with it.
            DrawingOutlines.appendSegments(path, -0.908f, 7.047f, 1.816f, 4.406f)
            DrawingOutlines.appendOutline(path, -1.816f, 12.885f, 17.726f, -1.816f)
            DrawingOutlines.closeWith(path, -1.762f, 1.816f)
            // The even-odd rule leaves any region covered by an even number of subpaths unfilled,
            // so inner outlines in this path cut holes in the outer shape instead of being filled
            // over.
            materialPath(path.nodes, PathFillType.EvenOdd)
        }
        return alarmIcon!!
    }

var alarmIcon: ImageVector? = null

/**
 * Built once and cached in arrowDownwardsIcon. The shape is a single closed outline written with
 * absolute and relative commands on a fresh PathBuilder.
 */
val ArrowDownwardsIcon: ImageVector
    get(){
        if (arrowDownwardsIcon != null) {
            return arrowDownwardsIcon!!
        }
        arrowDownwardsIcon = materialIcon(name = "Filled.ArrowDownwards") {
            val path = PathBuilder()
            path.moveTo(10.988f, 4.0f)
            path.verticalLineToRelative(12.17f)
            path.lineToRelative(-5.06f, -5.0f)
            path.lineTo(4.5f, 12.59f)
            path.lineTo(12.0f, 20.0f)
            path.lineToRelative(7.5f, -7.41f)
            path.lineToRelative(-1.427f, -1.42f)
            path.lineToRelative(-5.06f, 5.0f)
            path.verticalLineTo(4.0f)
            path.close()
            // Even-odd fill. This single path does not overlap itself, so the fill rule has no
            // visible effect here.
            materialPath(path.nodes, PathFillType.EvenOdd)
        }
        return arrowDownwardsIcon!!
    }

var arrowDownwardsIcon: ImageVector? = null

/**
 * Cached in basalRateProfileIcon. Relative arcs of radius 1 round the corners as the outline is
 * traced.
 */
val BasalRateProfileIcon: ImageVector
    get(){
        if (basalRateProfileIcon != null) {
            return basalRateProfileIcon!!
        }
        basalRateProfileIcon = materialIcon(name = "Filled.BasalRateProfile") {
            val path = DrawingOutlines.startAt(13.113f, 3.0f)
            path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
            path.horizontalLineTo(20.0f)
            path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
            path.verticalLineToRelative(9.357f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineTo(4.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(17.0f)
            path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
            path.horizontalLineTo(8.377f)
            path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f)
            path.verticalLineToRelative(-7.929f)
            path.horizontalLineTo(2.0f)
            path.verticalLineTo(11.0f)
            path.horizontalLineToRelative(6.5f)
            path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
            // DrawingOutlines.closeWith finishes this same builder before it is turned into one
            // even-odd filled layer.
            DrawingOutlines.closeWith(path, 8.0f, 3.613f)
            materialPath(path.nodes, PathFillType.EvenOdd)
        }
        return basalRateProfileIcon!!
    }

var basalRateProfileIcon: ImageVector? = null

/**
 * Cached in bookDictionaryIcon. It is made of two layers: the book body with its inner outline as
 * one even-odd path, then a separate non-zero path drawn over it.
 */
val BookDictionaryIcon: ImageVector
    get(){
        if (bookDictionaryIcon != null) {
            return bookDictionaryIcon!!
        }
        bookDictionaryIcon = materialIcon(name = "Filled.BookDictionary") {
            val path = DrawingOutlines.startAt(16.0f, 2.0f)
            path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
            path.verticalLineToRelative(14.0f)
            path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
            path.horizontalLineTo(6.0f)
            path.arcToRelative(0.97f, 0.97f, 0.0f, false, false, -0.713f, 0.287f)
            path.arcTo(0.97f, 0.97f, 0.0f, false, false, 5.0f, 19.0f)
            path.quadToRelative(0.0f, 0.425f, 0.287f, 0.713f)
            path.quadTo(5.575f, 20.0f, 6.0f, 20.0f)
            path.horizontalLineToRelative(13.0f)
            path.verticalLineTo(4.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(17.0f)
            path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
            path.horizontalLineTo(6.0f)
            path.arcToRelative(2.9f, 2.9f, 0.0f, false, true, -2.125f, -0.875f)
            path.arcTo(2.9f, 2.9f, 0.0f, false, true, 3.0f, 19.0f)
            path.verticalLineTo(5.0f)
            path.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f)
            path.arcTo(2.9f, 2.9f, 0.0f, false, true, 6.0f, 2.0f)
            path.close()
            // Starts a second subpath inside the book. Under even-odd fill it is cut out of the
            // body rather than added.
            path.moveTo(9.0f, 6.5f)
            path.lineToRelative(-2.5f, 7.0f)
            path.horizontalLineTo(8.0f)
            path.lineToRelative(0.5f, -1.5f)
            path.horizontalLineToRelative(3.0f)
            path.lineToRelative(0.5f, 1.5f)
            ShapeOutlines.closeAfterLines(path, 1.5f, -2.5f, -7.0f)
            materialPath(path.nodes, PathFillType.EvenOdd)
            // The second layer is built directly as PathNode values instead of through
            // PathBuilder. The capacity of 32 is only an initial size, and the list grows if
            // needed.
            val nodes = ArrayList<PathNode>(32)
            nodes.add(PathNode.RelativeMoveTo(10.0f, 8.0f))
            nodes.add(PathNode.RelativeLineTo(-1.0f, 2.5f))
            NodeOutlines.appendSegment(2.0f, nodes)
            nodes.add(PathNode.Close)
            materialPath(nodes, PathFillType.NonZero)
        }
        return bookDictionaryIcon!!
    }

var bookDictionaryIcon: ImageVector? = null

/**
 * Cached in callAddIcon. The first subpath is left open before the moveTo, and filling treats it
 * as closed.
 */
val CallAddIcon: ImageVector
    get(){
        if (callAddIcon != null) {
            return callAddIcon!!
        }
        callAddIcon = materialIcon(name = "Filled.CallAdd") {
            val path = DrawingOutlines.startWithHorizontal(17.9f, 13.995f, -4.1f)
            path.curveToRelative(-0.5f, 0.0f, -1.0f, 0.3f, -1.3f, 0.8f)
            path.lineToRelative(-1.0f, 1.9f)
            path.curveToRelative(-2.1f, -1.3f, -3.9f, -3.1f, -5.2f, -5.2f)
            path.lineToRelative(1.6f, -0.9f)
            path.curveToRelative(0.7f, -0.3f, 1.1f, -1.0f, 1.1f, -1.8f)
            path.verticalLineToRelative(-3.8f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineTo(3.5f)
            path.curveToRelative(-0.8f, 0.0f, -1.5f, 0.7f, -1.5f, 1.5f)
            path.verticalLineToRelative(0.2f)
            path.curveToRelative(0.2f, 2.7f, 1.1f, 5.4f, 2.6f, 7.7f)
            path.curveToRelative(3.0f, 4.9f, 8.1f, 8.1f, 13.8f, 8.6f)
            path.curveToRelative(0.8f, 0.1f, 1.5f, -0.5f, 1.6f, -1.3f)
            path.verticalLineToRelative(-3.7f)
            path.curveToRelative(-0.1f, -1.1f, -1.0f, -2.0f, -2.1f, -2.0f)
            // Starts the second, separate subpath. Both subpaths share one non-zero fill layer.
            path.moveTo(16.0f, 7.0f)
            path.horizontalLineToRelative(-3.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineTo(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(3.0f)
            DrawingOutlines.appendCorner(path, 3.0f, 2.0f, -3.0f, 3.0f)
            path.horizontalLineToRelative(-2.0f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return callAddIcon!!
    }

var callAddIcon: ImageVector? = null

/**
 * Cached in cartridgeChangeIcon. It is drawn as two non-zero layers: the body (two subpaths) and
 * then the arrow from startWithSteps.
 */
val CartridgeChangeIcon: ImageVector
    get(){
        if (cartridgeChangeIcon != null) {
            return cartridgeChangeIcon!!
        }
        cartridgeChangeIcon = materialIcon(name = "Filled.CartridgeChange") {
            val path = DrawingOutlines.startAt(6.856f, 3.629f)
            path.curveToRelative(0.0f, 0.197f, 0.16f, 0.371f, 0.357f, 0.371f)
            path.horizontalLineToRelative(3.572f)
            path.arcToRelative(0.37f, 0.37f, 0.0f, false, false, 0.357f, -0.371f)
            path.verticalLineTo(2.357f)
            path.arcTo(0.357f, 0.357f, 0.0f, false, false, 10.785f, 2.0f)
            path.horizontalLineTo(7.213f)
            path.arcToRelative(0.357f, 0.357f, 0.0f, false, false, -0.357f, 0.357f)
            path.close()
            // New subpath inside the same layer as the small shape closed just above.
            path.moveTo(13.633f, 9.353f)
            path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -0.118f, -0.117f)
            path.lineToRelative(-2.318f, -2.065f)
            path.arcToRelative(0.14f, 0.14f, 0.0f, false, true, -0.049f, -0.109f)
            path.verticalLineToRelative(-1.06f)
            path.arcToRelative(0.144f, 0.144f, 0.0f, false, false, -0.143f, -0.144f)
            path.horizontalLineToRelative(-4.02f)
            path.arcToRelative(0.144f, 0.144f, 0.0f, false, false, -0.143f, 0.144f)
            path.verticalLineToRelative(1.06f)
            path.quadToRelative(0.0f, 0.065f, -0.048f, 0.109f)
            path.lineTo(4.483f, 9.236f)
            path.quadToRelative(-0.062f, 0.056f, -0.117f, 0.117f)
            path.arcTo(1.46f, 1.46f, 0.0f, false, false, 4.0f, 10.32f)
            path.verticalLineToRelative(10.234f)
            path.arcTo(1.44f, 1.44f, 0.0f, false, false, 5.429f, 22.0f)
            path.horizontalLineToRelative(5.743f)
            path.lineToRelative(-4.0f, -4.0f)
            path.lineTo(14.0f, 11.17f)
            path.verticalLineToRelative(-0.851f)
            path.curveToRelative(0.0f, -0.36f, -0.133f, -0.703f, -0.367f, -0.967f)
            materialPath(path.nodes, PathFillType.NonZero)
            // A separate builder, so the arrow becomes its own layer painted after the body.
            val arrow = DrawingOutlines.startWithSteps(17.0f, 17.0f, -3.0f, -3.0f)
            arrow.lineToRelative(-4.0f, 4.0f)
            DrawingOutlines.addSteps(arrow, 4.0f, 4.0f, -3.0f, 3.0f)
            arrow.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
            DrawingOutlines.closeWith(arrow, -4.0f, -2.0f)
            materialPath(arrow.nodes, PathFillType.NonZero)
        }
        return cartridgeChangeIcon!!
    }

var cartridgeChangeIcon: ImageVector? = null

/**
 * Cached in chevronForwardsIcon. Built from raw PathNode values, starting with two absolute points
 * and followed by relative lines.
 */
val ChevronForwardsIcon: ImageVector
    get(){
        if (chevronForwardsIcon != null) {
            return chevronForwardsIcon!!
        }
        chevronForwardsIcon = materialIcon(name = "Filled.ChevronForwards") {
            val nodes = ArrayList<PathNode>(32)
            nodes.add(PathNode.MoveTo(8.295f, 16.59f))
            nodes.add(PathNode.LineTo(9.705f, 18.0f))
            nodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            // Appends more nodes to the same list, taking the numeric arguments alongside the
            // list, before the closing node is added.
            ShapeOutlines.appendNodes(-1.41f, 1.41f, nodes, 4.58f, 4.59f)
            nodes.add(PathNode.Close)
            materialPath(nodes, PathFillType.EvenOdd)
        }
        return chevronForwardsIcon!!
    }

var chevronForwardsIcon: ImageVector? = null

/**
 * Cached in circleStopIcon. A full circle is traced with one curve and three reflective curves,
 * then a box is added through ShapeOutlines.appendBox, all in one non-zero layer.
 */
val CircleStopIcon: ImageVector
    get(){
        if (circleStopIcon != null) {
            return circleStopIcon!!
        }
        circleStopIcon = materialIcon(name = "Filled.CircleStop") {
            val path = DrawingOutlines.startAt(12.0f, 2.0f)
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            // The reflective curves mirror the previous control point, so four calls close the
            // circle with a smooth join.
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            ShapeOutlines.appendBox(path, 4.0f, 14.0f, 8.0f, 8.0f)
            path.horizontalLineToRelative(8.0f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return circleStopIcon!!
    }

var circleStopIcon: ImageVector? = null

/**
 * Cached in codeBranchIcon. It is one continuous closed outline filled non-zero.
 */
val CodeBranchIcon: ImageVector
    get(){
        if (codeBranchIcon != null) {
            return codeBranchIcon!!
        }
        codeBranchIcon = materialIcon(name = "Filled.CodeBranch") {
            val path = DrawingOutlines.startAt(20.0f, 4.995f)
            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
            path.curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f)
            path.verticalLineToRelative(0.18f)
            path.curveToRelative(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f)
            path.horizontalLineToRelative(-2.0f)
            path.curveToRelative(-1.13f, 0.0f, -2.16f, 0.39f, -3.0f, 1.03f)
            path.verticalLineToRelative(-4.21f)
            path.arcToRelative(2.996f, 2.996f, 0.0f, false, false, -1.0f, -5.82f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f)
            path.verticalLineToRelative(8.37f)
            path.arcToRelative(2.996f, 2.996f, 0.0f, false, false, 1.0f, 5.82f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.curveToRelative(0.0f, -1.3f, -0.84f, -2.4f, -2.0f, -2.82f)
            path.verticalLineToRelative(-0.18f)
            path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
            path.horizontalLineToRelative(2.0f)
            path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
            path.verticalLineToRelative(-0.18f)
            path.curveToRelative(1.16f, -0.41f, 2.0f, -1.51f, 2.0f, -2.82f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return codeBranchIcon!!
    }

var codeBranchIcon: ImageVector? = null

/**
 * Cached in connectionOnIcon. The outline is extended by DrawingOutlines.continueWith and
 * ShapeOutlines.appendLineCorner and left unclosed, and filling treats it as closed.
 */
val ConnectionOnIcon: ImageVector
    get(){
        if (connectionOnIcon != null) {
            return connectionOnIcon!!
        }
        connectionOnIcon = materialIcon(name = "Filled.ConnectionOn") {
            val path = PathBuilder()
            path.moveTo(22.0f, 10.0f)
            path.horizontalLineToRelative(-5.0f)
            path.verticalLineTo(9.0f)
            path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
            DrawingOutlines.continueWith(path, -2.0f, 10.0f, 2.0f)
            path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
            ShapeOutlines.appendLineCorner(path, -1.0f, 5.0f, 7.0f, 9.0f)
            path.verticalLineToRelative(1.0f)
            path.horizontalLineTo(2.0f)
            path.verticalLineToRelative(4.0f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineToRelative(1.0f)
            path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineTo(9.0f)
            path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return connectionOnIcon!!
    }

var connectionOnIcon: ImageVector? = null

/**
 * Cached in dateIcon. ShapeOutlines.startWithLines returns the builder, and the moveToRelative
 * later starts an inner subpath relative to the current point.
 */
val DateIcon: ImageVector
    get(){
        if (dateIcon != null) {
            return dateIcon!!
        }
        dateIcon = materialIcon(name = "Filled.Date") {
            val path = ShapeOutlines.startWithLines(19.0f, 4.0f, -2.0f, 2.0f, -2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(9.0f)
            path.verticalLineTo(2.0f)
            path.horizontalLineTo(7.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(5.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            // Moves 6 units down from the point where the previous curve ended, which starts the
            // inner subpath.
            path.moveToRelative(0.0f, 6.0f)
            path.verticalLineToRelative(10.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineTo(10.0f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return dateIcon!!
    }

var dateIcon: ImageVector? = null

/**
 * Cached in editPatientIcon. It has two layers: the figure filled non-zero, then the pencil filled
 * even-odd, so the pencil's inner subpath stays hollow.
 */
val EditPatientIcon: ImageVector
    get(){
        if (editPatientIcon != null) {
            return editPatientIcon!!
        }
        editPatientIcon = materialIcon(name = "Filled.EditPatient") {
            val path = DrawingOutlines.startAt(11.0f, 11.0f)
            path.quadToRelative(-1.65f, 0.0f, -2.825f, -1.175f)
            path.reflectiveQuadTo(7.0f, 7.0f)
            path.reflectiveQuadToRelative(1.175f, -2.825f)
            path.reflectiveQuadTo(11.0f, 3.0f)
            path.reflectiveQuadToRelative(2.825f, 1.175f)
            path.reflectiveQuadTo(15.0f, 7.0f)
            path.reflectiveQuadToRelative(-1.175f, 2.825f)
            path.reflectiveQuadTo(11.0f, 11.0f)
            // Starts the body subpath after the head.
            path.moveTo(3.0f, 19.0f)
            path.verticalLineToRelative(-2.8f)
            path.quadToRelative(0.0f, -0.85f, 0.438f, -1.562f)
            path.quadToRelative(0.437f, -0.713f, 1.162f, -1.088f)
            path.arcToRelative(14.8f, 14.8f, 0.0f, false, true, 3.15f, -1.163f)
            path.arcTo(13.8f, 13.8f, 0.0f, false, true, 11.0f, 12.0f)
            path.arcToRelative(13.8f, 13.8f, 0.0f, false, true, 3.633f, 0.486f)
            path.lineTo(9.59f, 17.508f)
            path.arcTo(2.0f, 2.0f, 0.0f, false, false, 9.0f, 18.925f)
            path.verticalLineTo(19.0f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
            // A separate builder, so the pencil becomes its own layer painted over the figure.
            val pencil = DrawingOutlines.startAt(11.0f, 21.0f)
            pencil.arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.0f, 1.0f)
            pencil.horizontalLineToRelative(1.247f)
            pencil.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.414f, -0.586f)
            pencil.lineToRelative(4.914f, -4.914f)
            pencil.quadToRelative(0.225f, -0.224f, 0.325f, -0.512f)
            pencil.reflectiveQuadToRelative(0.1f, -0.563f)
            pencil.reflectiveQuadToRelative(-0.113f, -0.55f)
            pencil.arcToRelative(1.7f, 1.7f, 0.0f, false, false, -0.312f, -0.5f)
            pencil.lineToRelative(-0.925f, -0.925f)
            pencil.arcToRelative(1.504f, 1.504f, 0.0f, false, false, -1.075f, -0.45f)
            pencil.arcToRelative(1.6f, 1.6f, 0.0f, false, false, -0.55f, 0.1f)
            pencil.quadToRelative(-0.275f, 0.1f, -0.5f, 0.325f)
            pencil.lineToRelative(-4.936f, 4.914f)
            pencil.arcTo(2.0f, 2.0f, 0.0f, false, false, 11.0f, 19.756f)
            // An outline helper from the settings feature adds a curve to the pencil path before
            // DrawingOutlines.endWithLines finishes it.
            GeneralTherapyOutlines.appendCurve(pencil, 18.5f, 15.425f, 17.575f, 16.4f)
            DrawingOutlines.endWithLines(pencil, 16.625f, 15.45f, 17.575f, 14.5f)
            materialPath(pencil.nodes, PathFillType.EvenOdd)
        }
        return editPatientIcon!!
    }

var editPatientIcon: ImageVector? = null

/**
 * Unlike the vector icons, this getter has no cache field: every read calls
 * DrawingOutlines.iconResource again with the drawable resource and the fixed arguments shown.
 */
val IconSet.EggDrawable: IconImage
    get() =
        DrawingOutlines.iconResource(this, "<this>", R.drawable.ic_jello_egg, false)

/**
 * Cached in feedbackPositiveIcon. The outer outline and the inner outline (after moveToRelative)
 * share one non-zero layer.
 */
val FeedbackPositiveIcon: ImageVector
    get(){
        if (feedbackPositiveIcon != null) {
            return feedbackPositiveIcon!!
        }
        feedbackPositiveIcon = materialIcon(name = "Filled.FeedbackPositive") {
            val path = PathBuilder()
            path.moveTo(20.0f, 7.4f)
            path.horizontalLineToRelative(-5.0f)
            path.verticalLineTo(5.0f)
            path.curveToRelative(0.0f, -1.7f, -1.3f, -3.0f, -3.0f, -3.0f)
            path.horizontalLineTo(8.6f)
            path.verticalLineToRelative(4.3f)
            path.lineTo(6.5f, 9.0f)
            path.horizontalLineTo(3.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(9.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.6f)
            path.curveToRelative(0.9f, 0.0f, 1.8f, -0.4f, 2.3f, -1.1f)
            path.lineToRelative(2.4f, -3.2f)
            path.curveToRelative(0.4f, -0.5f, 0.7f, -1.2f, 0.7f, -1.9f)
            path.verticalLineToRelative(-5.4f)
            path.curveToRelative(0.0f, -1.7f, -1.3f, -3.0f, -3.0f, -3.0f)
            // The inner subpath starts relative to where the outer outline ended.
            path.moveToRelative(1.0f, 8.4f)
            path.curveToRelative(0.0f, 0.2f, -0.1f, 0.4f, -0.2f, 0.6f)
            path.lineToRelative(-2.4f, 3.2f)
            path.curveToRelative(-0.2f, 0.2f, -0.5f, 0.4f, -0.8f, 0.4f)
            path.horizontalLineTo(8.0f)
            path.verticalLineToRelative(-9.7f)
            path.lineToRelative(2.6f, -3.4f)
            path.verticalLineTo(4.0f)
            path.horizontalLineTo(12.0f)
            path.curveToRelative(0.6f, 0.0f, 1.0f, 0.4f, 1.0f, 1.0f)
            path.verticalLineToRelative(4.4f)
            path.horizontalLineToRelative(7.0f)
            path.curveToRelative(0.6f, 0.0f, 1.0f, 0.4f, 1.0f, 1.0f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return feedbackPositiveIcon!!
    }

var feedbackPositiveIcon: ImageVector? = null

/**
 * Cached in flagIcon. The first command is a relative move on an empty builder, and
 * ShapeOutlines.appendClosedLines finishes the outline.
 */
val FlagIcon: ImageVector
    get() {
        if (flagIcon != null) {
            return flagIcon!!
        }
        flagIcon = materialIcon(name = "Filled.Flag") {
            val path = PathBuilder()
            path.moveToRelative(15.0f, 8.5f)
            path.lineToRelative(5.0f, -6.0f)
            path.horizontalLineTo(6.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            ShapeOutlines.appendClosedLines(path, 17.0f, 2.0f, -7.0f, 14.0f)
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return flagIcon!!
    }

var flagIcon: ImageVector? = null

/**
 * Cached in globeIcon. One even-odd layer holds the disc and many smaller subpaths, so each inner
 * region is cut out of the disc.
 */
val GlobeIcon: ImageVector
    get(){
        if (globeIcon != null) {
            return globeIcon!!
        }
        globeIcon = materialIcon(name = "Filled.Globe") {
            val path = DrawingOutlines.startAt(12.0f, 2.0f)
            path.curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.477f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.523f, 2.0f, 12.0f, 2.0f)
            path.moveToRelative(6.918f, 6.0f)
            path.horizontalLineToRelative(-2.373f)
            path.lineToRelative(-2.024f, -3.587f)
            path.arcTo(8.03f, 8.03f, 0.0f, false, true, 18.918f, 8.0f)
            path.moveTo(20.0f, 12.0f)
            path.arcToRelative(8.0f, 8.0f, 0.0f, false, true, -0.263f, 2.0f)
            path.horizontalLineToRelative(-2.764f)
            path.lineToRelative(0.023f, -4.0f)
            path.horizontalLineToRelative(2.741f)
            path.arcTo(8.0f, 8.0f, 0.0f, false, true, 20.0f, 12.0f)
            path.moveTo(9.723f, 16.0f)
            // Each ShapeOutlines and DrawingOutlines call from here on appends to the same
            // builder, building the inner regions between the moveTo calls.
            ShapeOutlines.appendArc(path, 4.554f, 12.0f, 19.984f)
            path.moveTo(4.263f, 14.0f)
            path.arcToRelative(7.74f, 7.74f, 0.0f, false, true, 0.0f, -4.0f)
            ShapeOutlines.appendArc(path, 2.764f, 7.0f, 14.0f)
            ShapeOutlines.appendBand(path, 9.0f, 14.0f, -4.0f, 6.0f)
            ShapeOutlines.appendEdge(path, 4.0f, 14.277f, 8.0f)
            DrawingOutlines.endWithLines(path, 9.723f, 8.0f, 12.0f, 4.016f)
            path.moveTo(9.467f, 4.418f)
            path.lineTo(7.42f, 8.0f)
            path.lineTo(5.082f, 8.0f)
            path.arcToRelative(8.04f, 8.04f, 0.0f, false, true, 4.385f, -3.582f)
            path.moveTo(5.082f, 16.0f)
            path.horizontalLineToRelative(2.373f)
            path.lineToRelative(2.024f, 3.587f)
            path.arcTo(8.03f, 8.03f, 0.0f, false, true, 5.082f, 16.0f)
            path.moveToRelative(9.451f, 3.582f)
            path.lineTo(16.58f, 16.0f)
            path.horizontalLineToRelative(2.338f)
            path.arcToRelative(8.03f, 8.03f, 0.0f, false, true, -4.385f, 3.582f)
            materialPath(path.nodes, PathFillType.EvenOdd)
        }
        return globeIcon!!
    }

var globeIcon: ImageVector? = null

/**
 * Cached in isoPauseIcon. A circle is followed by one inner subpath that starts with a move
 * relative to the point where the circle ended, all in one non-zero layer.
 */
val IsoPauseIcon: ImageVector
    get(){
        if (isoPauseIcon != null) {
            return isoPauseIcon!!
        }
        isoPauseIcon = materialIcon(name = "Filled.IsoPause") {
            val path = DrawingOutlines.startAt(12.0f, 2.0f)
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            path.moveToRelative(4.0f, 10.0f)
            path.lineToRelative(-2.34f, 3.5f)
            path.curveToRelative(-0.4f, 0.59f, -1.03f, 0.89f, -1.66f, 0.89f)
            path.reflectiveCurveToRelative(-1.27f, -0.3f, -1.66f, -0.89f)
            path.lineTo(8.0f, 12.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(0.0f, -0.69f, 0.1f, -1.36f, 0.26f, -2.0f)
            path.horizontalLineToRelative(4.81f)
            path.lineToRelative(0.59f, 0.89f)
            path.lineToRelative(2.34f, 3.5f)
            path.lineToRelative(2.34f, -3.5f)
            path.lineToRelative(0.59f, -0.89f)
            path.horizontalLineToRelative(4.81f)
            path.curveToRelative(0.17f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return isoPauseIcon!!
    }

var isoPauseIcon: ImageVector? = null

/**
 * Cached in limitUpperAndLowerIcon. There are two layers: a raw node list with two triangles, then
 * the connecting shape built with a PathBuilder.
 */
val LimitUpperAndLowerIcon: ImageVector
    get(){
        if (limitUpperAndLowerIcon != null) {
            return limitUpperAndLowerIcon!!
        }
        limitUpperAndLowerIcon = materialIcon(name = "Filled.LimitUpperAndLower") {
            val nodes = ArrayList<PathNode>(32)
            nodes.add(PathNode.MoveTo(16.67f, 12.0f))
            nodes.add(PathNode.LineTo(22.0f, 12.0f))
            DrawingOutlines.appendLines(-2.67f, -4.0f, nodes)
            // PathNode.Close is a single object, so adding the same instance twice is the same as
            // adding PathNode.Close each time.
            val close = PathNode.Close
            nodes.add(close)
            nodes.add(PathNode.MoveTo(7.33f, 12.0f))
            nodes.add(PathNode.LineTo(2.0f, 12.0f))
            nodes.add(PathNode.RelativeLineTo(2.67f, 4.0f))
            nodes.add(close)
            materialPath(nodes, PathFillType.NonZero)
            // The second layer starts from DrawingOutlines.startWithHorizontal and is painted
            // after the triangles.
            val path = DrawingOutlines.startWithHorizontal(22.0f, 4.0f, -6.61f)
            path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -1.88f, 1.3f)
            path.lineTo(8.75f, 18.0f)
            path.horizontalLineTo(2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(6.61f)
            path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.88f, -1.3f)
            path.lineTo(15.25f, 6.0f)
            path.horizontalLineTo(22.0f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
        }
        return limitUpperAndLowerIcon!!
    }

var limitUpperAndLowerIcon: ImageVector? = null

/**
 * Cached in locatorShareIcon. It is built as three non-zero layers painted in order: a share
 * symbol, a second share outline, then the location pin.
 */
val LocatorShareIcon: ImageVector
    get(){
        if (locatorShareIcon != null) {
            return locatorShareIcon!!
        }
        locatorShareIcon = materialIcon(name = "Filled.LocatorShare") {
            val path = DrawingOutlines.startAt(20.014f, 7.896f)
            path.arcToRelative(1.539f, 1.539f, 0.0f, false, false, -1.89f, 0.14f)
            path.lineToRelative(-2.32f, -1.305f)
            path.arcToRelative(1.6f, 1.6f, 0.0f, false, false, 0.054f, -0.399f)
            path.curveToRelative(0.0f, -0.14f, -0.022f, -0.27f, -0.055f, -0.399f)
            path.lineToRelative(2.32f, -1.305f)
            path.curveToRelative(0.286f, 0.259f, 0.649f, 0.399f, 1.034f, 0.399f)
            path.curveToRelative(0.307f, 0.0f, 0.604f, -0.086f, 0.857f, -0.259f)
            path.arcToRelative(1.492f, 1.492f, 0.0f, false, false, 0.66f, -1.553f)
            path.arcToRelative(1.55f, 1.55f, 0.0f, false, false, -0.418f, -0.777f)
            path.arcToRelative(1.47f, 1.47f, 0.0f, false, false, -0.792f, -0.41f)
            path.arcToRelative(1.58f, 1.58f, 0.0f, false, false, -0.89f, 0.086f)
            path.arcToRelative(1.6f, 1.6f, 0.0f, false, false, -0.693f, 0.561f)
            path.curveToRelative(-0.165f, 0.248f, -0.264f, 0.54f, -0.264f, 0.842f)
            path.curveToRelative(0.0f, 0.13f, 0.022f, 0.248f, 0.055f, 0.366f)
            path.lineToRelative(-2.33f, 1.306f)
            path.arcToRelative(1.5f, 1.5f, 0.0f, false, false, -1.012f, -0.378f)
            path.curveToRelative(-0.198f, 0.0f, -0.407f, 0.043f, -0.594f, 0.119f)
            path.arcToRelative(1.5f, 1.5f, 0.0f, false, false, -0.945f, 1.391f)
            path.curveToRelative(0.0f, 0.205f, 0.044f, 0.4f, 0.12f, 0.583f)
            path.quadToRelative(0.117f, 0.275f, 0.33f, 0.485f)
            path.quadToRelative(0.216f, 0.21f, 0.495f, 0.324f)
            path.arcToRelative(1.55f, 1.55f, 0.0f, false, false, 1.605f, -0.259f)
            path.lineToRelative(2.331f, 1.305f)
            path.arcToRelative(1.4f, 1.4f, 0.0f, false, false, -0.055f, 0.367f)
            path.curveToRelative(0.0f, 0.302f, 0.088f, 0.593f, 0.264f, 0.842f)
            path.curveToRelative(0.165f, 0.248f, 0.407f, 0.442f, 0.693f, 0.56f)
            path.arcToRelative(1.58f, 1.58f, 0.0f, false, false, 1.682f, -0.323f)
            path.curveToRelative(0.22f, -0.205f, 0.363f, -0.486f, 0.418f, -0.777f)
            path.arcToRelative(1.5f, 1.5f, 0.0f, false, false, -0.088f, -0.874f)
            path.arcToRelative(1.57f, 1.57f, 0.0f, false, false, -0.572f, -0.68f)
            path.close()
            materialPath(path.nodes, PathFillType.NonZero)
            // A second builder traces its own share outline as a separate layer, drawn over the
            // first.
            val share = DrawingOutlines.startAt(18.574f, 2.114f)
            share.curveToRelative(0.286f, -0.118f, 0.593f, -0.14f, 0.89f, -0.086f)
            share.reflectiveCurveToRelative(0.583f, 0.194f, 0.792f, 0.41f)
            share.reflectiveCurveToRelative(0.363f, 0.485f, 0.418f, 0.777f)
            share.arcToRelative(1.49f, 1.49f, 0.0f, false, true, -0.66f, 1.553f)
            share.arcToRelative(1.5f, 1.5f, 0.0f, false, true, -0.857f, 0.259f)
            share.curveToRelative(-0.385f, 0.0f, -0.748f, -0.14f, -1.034f, -0.4f)
            share.lineToRelative(-2.32f, 1.306f)
            share.curveToRelative(0.033f, 0.13f, 0.055f, 0.259f, 0.055f, 0.4f)
            share.curveToRelative(0.0f, 0.14f, -0.022f, 0.269f, -0.055f, 0.398f)
            share.lineToRelative(2.32f, 1.306f)
            share.arcToRelative(1.54f, 1.54f, 0.0f, false, true, 1.891f, -0.14f)
            share.verticalLineToRelative(-0.022f)
            share.curveToRelative(0.253f, 0.172f, 0.45f, 0.399f, 0.572f, 0.68f)
            share.curveToRelative(0.12f, 0.28f, 0.143f, 0.582f, 0.088f, 0.873f)
            share.arcToRelative(1.43f, 1.43f, 0.0f, false, true, -0.418f, 0.777f)
            share.arcToRelative(1.577f, 1.577f, 0.0f, false, true, -1.682f, 0.324f)
            share.arcToRelative(1.53f, 1.53f, 0.0f, false, true, -0.693f, -0.561f)
            share.arcToRelative(1.44f, 1.44f, 0.0f, false, true, -0.264f, -0.842f)
            share.curveToRelative(0.0f, -0.119f, 0.022f, -0.248f, 0.055f, -0.367f)
            share.lineToRelative(-2.33f, -1.305f)
            share.arcToRelative(1.55f, 1.55f, 0.0f, false, true, -2.1f, -0.065f)
            share.arcToRelative(1.5f, 1.5f, 0.0f, false, true, -0.33f, -0.485f)
            share.arcToRelative(1.5f, 1.5f, 0.0f, false, true, -0.121f, -0.583f)
            share.curveToRelative(0.0f, -0.205f, 0.044f, -0.399f, 0.12f, -0.582f)
            share.quadToRelative(0.117f, -0.275f, 0.33f, -0.486f)
            share.quadToRelative(0.216f, -0.21f, 0.495f, -0.323f)
            share.curveToRelative(0.187f, -0.076f, 0.396f, -0.119f, 0.594f, -0.119f)
            share.curveToRelative(0.374f, 0.0f, 0.737f, 0.13f, 1.011f, 0.378f)
            share.lineToRelative(2.331f, -1.306f)
            share.arcToRelative(1.4f, 1.4f, 0.0f, false, true, -0.055f, -0.366f)
            share.curveToRelative(0.0f, -0.302f, 0.1f, -0.594f, 0.264f, -0.842f)
            share.curveToRelative(0.176f, -0.248f, 0.407f, -0.442f, 0.693f, -0.56f)
            materialPath(share.nodes, PathFillType.NonZero)
            // The pin is built last, so it paints over both share layers wherever they overlap.
            val pin = DrawingOutlines.startAt(12.17f, 2.002f)
            pin.arcToRelative(6.72f, 6.72f, 0.0f, false, false, -1.517f, 5.32f)
            pin.arcTo(3.0f, 3.0f, 0.0f, false, false, 12.0f, 13.0f)
            pin.curveToRelative(0.744f, 0.0f, 1.456f, -0.28f, 2.006f, -0.776f)
            pin.arcToRelative(6.737f, 6.737f, 0.0f, false, false, 5.555f, 0.497f)
            pin.arcToRelative(8.2f, 8.2f, 0.0f, false, true, -1.69f, 2.873f)
            pin.curveToRelative(-5.67f, 6.264f, -5.8f, 6.403f, -5.803f, 6.406f)
            pin.curveToRelative(0.0f, 0.0f, -0.009f, -0.014f, -6.023f, -6.645f)
            pin.arcToRelative(7.855f, 7.855f, 0.0f, false, true, 0.313f, -10.9f)
            pin.lineToRelative(0.246f, -0.242f)
            pin.arcTo(7.78f, 7.78f, 0.0f, false, true, 12.069f, 2.0f)
            pin.close()
            materialPath(pin.nodes, PathFillType.NonZero)
        }
        return locatorShareIcon!!
    }

var locatorShareIcon: ImageVector? = null

/**
 * Adds one filled layer to the icon, using solid black with no stroke; because the stroke is null,
 * the line width, cap, join and miter values have no visible effect. The fill rule is non-zero
 * unless the caller passes another one. Layers are painted in the order they are added.
 */
private fun ImageVector.Builder.materialPath(
    pathData: List<PathNode>,
    pathFillType: PathFillType = PathFillType.NonZero,
): ImageVector.Builder = addPath(
    pathData = pathData,
    pathFillType = pathFillType,
    fill = SolidColor(Color.Black),
    stroke = null,
    strokeLineWidth = 0.0f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 4.0f,
)

/**
 * Creates an icon with a 24 dp default size and a 24×24 viewport, so path coordinates map one to
 * one onto dp at the default size. The block adds the layers, and build() finishes the vector.
 * Because the function is inline, the builder lambda is inlined at each call site.
 */
private inline fun materialIcon(
    name: String,
    block: ImageVector.Builder.() -> Unit
): ImageVector = ImageVector.Builder(
    name = name,
    defaultWidth = 24.0f.dp,
    defaultHeight = 24.0f.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
).apply(block).build()
