/*
 * Collects top-level helpers that share no state except the icon cache fields. Nineteen functions
 * each build a named 24-unit filled vector icon once, either from IconPathBuilder path commands or
 * from hand-built node lists, add each path to a VectorIconBuilder, and store the built icon in a
 * nullable cache field so later calls return the same object. The other functions are standalone
 * converters: DTO lists to and from ComponentPath, RejectionReason ordinals to ConflictReason,
 * InternalSyncInfo timestamps to a SyncState, and decimal strings to unsigned numbers (parseUShort
 * builds on parseUIntOrNull). The remaining helpers escape bytes C-style, wrap an
 * InvocationHandler in a JDK dynamic proxy, decode ZigZag integers and remap an int below API 34.
 */
package app.util3

import android.os.Build
import android.support.wearable.complications.f_2
import com.google.android.gms.internal.play_billing.m1_2
import com.meldalio.android.companion.R
import com.meldalio.android.domain.DomainUtils
import com.meldalio.dawn.sync.api.UnexpectedRejectionReasonException
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import drawing.DrawingHelpers
import dto.ComponentDTO
import graphics.IconColors
import graphics.SolidBrush
import icon.BackNavigation
import icon.DrawableIcon
import icon.UpNavigation
import iconpath.IconPathBuilder
import metadata.CoreMetadataEntity
import app.core.MetadataEntity
import parsing.NumberErrors
import pathnodes.NodeListHelpers
import radix.RadixChecks
import app.sync2.RejectionReason
import shapes.PathSegmentHelpers
import sync.ConflictReason
import sync.InternalSyncInfo
import data.source.IncompleteSync
import syncstate.NotSynced
import syncstate.SyncState
import data.source.Synced
import vector.HorizontalToNode
import vector.LineToNode
import vector.MoveToNode
import vector.PathNodes
import vector.RelativeArcToNode
import vector.RelativeCurveToNode
import vector.RelativeHorizontalToNode
import vector.RelativeLineToNode
import vector.RelativeMoveToNode
import vector.RelativeReflectiveCurveToNode
import vector.RelativeVerticalToNode
import vector.VectorDefaults
import vector.VectorIcon
import vector.VectorIconBuilder
import vector.VerticalToNode
import kotlin.NoWhenBranchMatchedException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.ZonedDateTime

@JvmField
var cachedAdministrationIcon: VectorIcon? = null

/**
 * Written only by arrowCornerBackwardsIcon on its first call.
 */
@JvmField
var cachedArrowCornerBackwardsIcon: VectorIcon? = null

/**
 * Written only by axisXIcon on its first call.
 */
@JvmField
var cachedAxisXIcon: VectorIcon? = null

/**
 * Written only by bluetoothIcon on its first call.
 */
@JvmField
var cachedBluetoothIcon: VectorIcon? = null

/**
 * Written only by businessIcon on its first call.
 */
@JvmField
var cachedBusinessIcon: VectorIcon? = null

/**
 * Written only by caretForwardsIcon on its first call.
 */
@JvmField
var cachedCaretForwardsIcon: VectorIcon? = null

/**
 * Written only by chevronBackwardsIcon on its first call.
 */
@JvmField
var cachedChevronBackwardsIcon: VectorIcon? = null

/**
 * Written only by circleRemoveIcon on its first call.
 */
@JvmField
var cachedCircleRemoveIcon: VectorIcon? = null

/**
 * Written only by cobasB123Icon on its first call.
 */
@JvmField
var cachedCobasB123Icon: VectorIcon? = null

/**
 * Written only by compressedIcon on its first call.
 */
@JvmField
var cachedCompressedIcon: VectorIcon? = null

/**
 * Written only by dataPullIcon on its first call.
 */
@JvmField
var cachedDataPullIcon: VectorIcon? = null

/**
 * Written only by dragIndicatorIcon on its first call.
 */
@JvmField
var cachedDragIndicatorIcon: VectorIcon? = null

/**
 * Written only by factorParallelismIcon on its first call.
 */
@JvmField
var cachedFactorParallelismIcon: VectorIcon? = null

/**
 * Written only by fitToPageIcon on its first call.
 */
@JvmField
var cachedFitToPageIcon: VectorIcon? = null

/**
 * Written only by functionIcon on its first call.
 */
@JvmField
var cachedFunctionIcon: VectorIcon? = null

/**
 * Written only by highlightIcon on its first call.
 */
@JvmField
var cachedHighlightIcon: VectorIcon? = null

/**
 * Written only by instrumentIcon on its first call.
 */
@JvmField
var cachedInstrumentIcon: VectorIcon? = null

/**
 * Written only by lciiiIcon on its first call.
 */
@JvmField
var cachedLciiiIcon: VectorIcon? = null

/**
 * Written only by loadIcon, just below, on its first call.
 */
@JvmField
var cachedLoadIcon: VectorIcon? = null

/**
 * Builds the "Filled.Load" icon from two black paths, a tray outline and a downward arrow, and
 * returns the cached instance on every call after the first.
 */
fun loadIcon(): VectorIcon {
    // The field is copied into a local once, so the null check and the return use the same value.
    val cached = cachedLoadIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Load", 24f, 24f, 24.0f, 24.0f)
    val black = IconColors.black
    val fill = SolidBrush(black)
    val fillType = VectorDefaults.defaultFillType
    val path = IconPathBuilder()
    // Traces the tray: from (19, 19.5) left to x=5, up 5 to (5, 14.5), left to x=3, down 5 to (3,
    // 19.5), a radius-2 arc to (5, 21.5), right 14 to (19, 21.5), then a radius-2 arc to (21,
    // 19.5).
    path.moveTo(19.0f, 19.5f)
    path.horizontalLineTo(5.0f)
    path.verticalLineToRelative(-5.0f)
    path.horizontalLineTo(3.0f)
    path.verticalLineToRelative(5.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f)
    path.horizontalLineToRelative(14.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f)
    // DrawingHelpers finishes the tray outline from (21, 19.5) using the relative offsets -5 and
    // -2.
    DrawingHelpers.finishWithRelativeLines(path, -5.0f, -2.0f)
    // The path is added before the arrow, so the arrow path is drawn later.
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    // Each path gets its own SolidBrush, even though both use the same black.
    val secondFill = SolidBrush(black)
    val secondPath = IconPathBuilder()
    // Arrow: down 6.912 from (11, 4.618) to (11, 11.53), left to x=7.89, down to the tip at (12,
    // 15.766), back up by (4, -4.236) to (16, 11.53), left 3 to x=13, then up to y=7.295 before
    // the curves and arcs that reach (11, 2.5).
    secondPath.moveTo(11.0f, 4.618f)
    secondPath.verticalLineToRelative(6.912f)
    secondPath.horizontalLineTo(7.89f)
    secondPath.lineTo(12.0f, 15.766f)
    secondPath.lineToRelative(4.0f, -4.236f)
    secondPath.horizontalLineToRelative(-3.0f)
    secondPath.verticalLineTo(7.295f)
    secondPath.curveToRelative(0.003f, -0.281f, -0.052f, -3.236f, -0.16f, -3.493f)
    secondPath.arcToRelative(2.0f, 2.0f, false, false, -0.43f, -0.677f)
    secondPath.arcTo(1.92f, 1.92f, false, false, 11.0f, 2.5f)
    secondPath.horizontalLineTo(5.0f)
    secondPath.verticalLineToRelative(2.118f)
    secondPath.close()
    VectorIconBuilder.addPath(builder, secondPath.nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
    // The icon is stored only after it is fully built, so the cache never holds a half-built icon.
    val icon = builder.build()
    cachedLoadIcon = icon
    return icon
}

/**
 * Maps each DTO, in order, to a Component with the same value, label and detail; an empty list
 * gives a ComponentPath with no components.
 */
fun List<ComponentDTO>.toComponentPath(): ComponentPath =
    ComponentPath(map { Component(it.value, it.label, it.detail) })

/**
 * The reverse of toComponentPath: each Component becomes a ComponentDTO with the same three
 * fields, in the same order.
 */
fun ComponentPath.toComponentDTOs(): ArrayList<ComponentDTO> {
    val components = components
    // Presizes the list to the exact count when components is a Collection; any other Iterable
    // starts at capacity 10 and grows as needed.
    val result = ArrayList<ComponentDTO>(if (components is Collection<*>) components.size else 10)
    for (component in components) {
        result.add(ComponentDTO(component.value, component.label, component.detail))
    }
    return result
}

/**
 * Maps a rejection by its ordinal, so the result is tied to the declaration order of
 * RejectionReason, and reordering or inserting constants changes which ConflictReason each one
 * gets. Eight ordinals (1, 2, 4, 5, 10, 13, 14, 15) map to a conflict reason. The other eleven of
 * 0 to 18 throw UnexpectedRejectionReasonException, and any ordinal past 18 throws
 * NoWhenBranchMatchedException.
 */
@Throws(UnexpectedRejectionReasonException::class)
fun RejectionReason.toConflictReason(): ConflictReason =
    when (ordinal) {
        // The message embeds toString() of the rejection, for example "Cannot recover from X." for
        // a constant named X.
        0, 3, 6, 7, 8, 9, 11, 12, 16, 17, 18 ->
            throw UnexpectedRejectionReasonException("Cannot recover from $this.")
        1 -> ConflictReason.OUTDATED
        2 -> ConflictReason.NOT_FOUND
        4 -> ConflictReason.READ_ONLY
        5 -> ConflictReason.SOURCE_INFO_ALREADY_EXISTS
        10 -> ConflictReason.INTEGRITY_MISMATCH
        13 -> ConflictReason.PAYLOAD_SERIALIZATION_FAILED
        14 -> ConflictReason.PULLED_CONFLICTING_CHANGES
        15 -> ConflictReason.DELETED_SOURCE_INFO_NOT_FOUND
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Derives the state from two timestamps. With no updatedAt it is NotSynced, even if syncedAt is
 * set. If the timestamps are equal it is Synced. Otherwise it is IncompleteSync carrying both
 * times, with a null synced time when syncedAt is null.
 */
fun InternalSyncInfo.toSyncState(): SyncState {
    val syncedAt = syncedAt
    val updatedAt = updatedAt
    if (updatedAt == null) {
        return NotSynced
    }
    // updatedAt is non-null here, so equality also means syncedAt is non-null. Its f_2.F
    // conversion becomes the Synced time.
    if (updatedAt == syncedAt) {
        return Synced(f_2.F(syncedAt))
    }
    // syncedAt is converted only when present. A record updated but never synced becomes
    // IncompleteSync(updatedTime, null).
    val syncedTime: ZonedDateTime? = if (syncedAt != null) f_2.F(syncedAt) else null
    val updatedTime = f_2.F(updatedAt)
    return IncompleteSync(updatedTime, syncedTime)
}

/**
 * Parses a base-10 unsigned Int. It returns null for an empty string, a lone "+", any leading
 * character below '0' other than a single '+' (so "-5" is null), any non-digit, or a value above
 * UInt.MAX_VALUE. For example "+42" gives 42u and "4294967296" gives null.
 */
fun String.parseUIntOrNull(): UInt? {
    RadixChecks.checkRadix(10)
    val length = length
    if (length == 0) {
        return null
    }
    val firstChar = this[0]
    val start: Int
    // Both '+' and '-' sort below '0', so this branch catches signs. Characters at or above '0'
    // that are not digits are rejected later by Character.digit.
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    } else {
        start = 0
    }
    var result = 0u
    // UInt.MAX_VALUE / 36, narrowed to the decimal limit on first overflow
    var limitBeforeMul = 119304647u
    // Each step computes result*10 + digit, with two overflow guards: a multiply limit checked
    // before the step and a wrap check after it.
    for (index in start until length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) {
            return null
        }
        // The loose starting limit is crossed only once the value has nine or more digits. The
        // first time it is crossed, it is replaced by 429496729 (UInt.MAX_VALUE / 10). If the
        // value is still above that limit, the multiply would overflow. If the limit has already
        // been narrowed, crossing it again means overflow.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != 119304647u) {
                return null
            }
            limitBeforeMul = UInt.MAX_VALUE / 10u
            if (result > limitBeforeMul) {
                return null
            }
        }
        // Adding the digit can still wrap even when the multiply fits. For "4294967296", result
        // 429496729 passes the limit, becomes 4294967290, and adding 6 wraps to 0, which is below
        // 4294967290, so null is returned. "4294967295" ends at exactly UInt.MAX_VALUE and is
        // accepted.
        val beforeAdding = result * 10u
        result = digit.toUInt() + beforeAdding
        if (result < beforeAdding) {
            return null
        }
    }
    return result
}

/**
 * The ULong counterpart of parseUIntOrNull, with the same sign, empty and non-digit rules. It
 * accepts up to 18446744073709551615 and rejects anything larger, for example
 * "18446744073709551616".
 */
fun String.parseULongOrNull(): ULong? {
    RadixChecks.checkRadix(10)
    val length = length
    if (length == 0) {
        return null
    }
    var start = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    }
    val radix = 10uL
    var result = 0uL
    // ULong.MAX_VALUE / 36, narrowed to the decimal limit on first overflow
    var limitBeforeMul = 512409557603043100uL
    for (index in start until length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) {
            return null
        }
        // The same one-time narrowing as in parseUIntOrNull: past the loose limit, the limit
        // becomes ULong.MAX_VALUE / 10 = 1844674407370955161, and a value above that, or a second
        // crossing, returns null.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != 512409557603043100uL) {
                return null
            }
            limitBeforeMul = ULong.MAX_VALUE / radix
            if (result > limitBeforeMul) {
                return null
            }
        }
        val beforeAdding = result * radix
        // digit is already known to be 0 to 9 here, so the widening through UInt to ULong is
        // exact. The comparison below catches a wrap from the addition.
        result = digit.toUInt().toULong() + beforeAdding
        if (result < beforeAdding) {
            return null
        }
    }
    return result
}

/**
 * Parses like parseUIntOrNull but also requires the value to fit 16 bits. "65535" gives 65535,
 * while "65536", "", "-1" or "x" all go to NumberErrors.numberFormatError with the original
 * string.
 */
fun String.parseUShort(): UShort {
    val value = parseUIntOrNull()
    val result = if (value != null && value <= 65535u) value.toUShort() else null
    return result ?: NumberErrors.numberFormatError(this)
}

// Escapes bytes the way C-style string literals do, with octal escapes for non-printable bytes.
fun escapeBytes(bytes: m1_2): String {
    // The builder is presized with bytes.i(), the same bound the loop below stops at. Escapes
    // lengthen the output, so the capacity is only a starting size.
    val builder = StringBuilder(bytes.i())
    var index = 0
    while (index < bytes.i()) {
        val code = bytes.d(index).toInt()
        // The named escapes are tested first. The double quote (34), the single quote (39) and the
        // backslash (92) lie inside the printable range 32 to 126, but they still get a backslash
        // because the when matches them before the range check.
        when (code) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                // Printable ASCII from the space (32) to '~' (126) is copied as-is. Anything else,
                // including 0, 127 and all values from 128 up, becomes a backslash and three octal
                // digits.
                if (code in 32..126) {
                    builder.append(code.toChar())
                } else {
                    // Builds the three octal digits from bits 6-7, 3-5 and 0-2, adding 48 to each
                    // to make ASCII '0' to '7'. For example 27 gives "\033" and 200 gives "\310".
                    // The masks keep only the low eight bits, so a sign-extended -56 yields the
                    // same "\310" as 200.
                    builder.append('\\')
                    builder.append((((code ushr 6) and 3) + 48).toChar())
                    builder.append((((code ushr 3) and 7) + 48).toChar())
                    builder.append(((code and 7) + 48).toChar())
                }
            }
        }
        index++
    }
    return builder.toString()
}

/**
 * Returns null when no handler is given. Otherwise it returns a java.lang.reflect.Proxy
 * implementing only `type`, routing every interface call to the handler. Proxy.newProxyInstance
 * requires `type` to be an interface and throws IllegalArgumentException otherwise.
 */
fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
    if (handler == null) {
        return null
    }
    // The class loader comes from an anonymous object declared here, so it is the loader of this
    // code, not of `type` or the caller. type.cast gives the result the static type T.
    return type.cast(Proxy.newProxyInstance(object {}.javaClass.classLoader, arrayOf<Class<*>>(type), handler))
}

// ZigZag decoding of a 32-bit value.
fun decodeZigZag32(value: Int): Int = -(value and 1) xor (value ushr 1)

// ZigZag decoding of a 64-bit value.
fun decodeZigZag64(value: Long): Long = -(value and 1L) xor (value ushr 1)

fun isZero(value: Int): Boolean = value == 0

/**
 * Copies only id and value into the core entity.
 */
fun MetadataEntity.toCoreMetadataEntity(): CoreMetadataEntity = CoreMetadataEntity(id, value)

/**
 * Builds "Filled.Administration" as one black path holding several subpaths: a block near the
 * bottom right, a long diagonal bar whose top end has a notched round head, and a small piece near
 * the top left.
 */
fun administrationIcon(): VectorIcon {
    val cached = cachedAdministrationIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Administration", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    // The path starts at (20.787, 16.887) with a relative line of (-4.24, -4.24), handed to
    // DrawingHelpers. Each lineToRelative below then moves from wherever the previous segment
    // ended.
    val path = DrawingHelpers.startPathWithRelativeLine(20.787f, 16.887f, -4.24f, -4.24f)
    path.lineToRelative(-1.42f, 1.4f)
    path.lineToRelative(-1.41f, 1.41f)
    path.lineToRelative(-1.42f, 1.41f)
    path.lineToRelative(4.25f, 4.25f)
    path.arcToRelative(2.0f, 2.0f, false, false, 2.82f, 0.0f)
    path.lineToRelative(1.42f, -1.42f)
    path.arcToRelative(2.0f, 2.0f, false, false, 0.0f, -2.81f)
    // moveToRelative begins a new subpath without drawing, here 0.71 left and 7.77 up from the
    // current point, where the notched head of the diagonal bar starts.
    path.moveToRelative(-0.71f, -7.77f)
    path.arcToRelative(4.0f, 4.0f, false, false, 0.85f, -4.39f)
    path.lineToRelative(-2.62f, 2.62f)
    path.lineToRelative(-2.12f, -2.12f)
    path.lineToRelative(2.62f, -2.62f)
    path.arcToRelative(4.0f, 4.0f, false, false, -5.41f, 4.68f)
    path.lineToRelative(-10.17f, 10.17f)
    path.arcToRelative(2.0f, 2.0f, false, false, -0.59f, 1.42f)
    path.verticalLineToRelative(0.17f)
    path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f)
    path.horizontalLineToRelative(0.17f)
    path.arcToRelative(2.0f, 2.0f, false, false, 1.42f, -0.59f)
    path.lineToRelative(10.25f, -10.25f)
    path.arcToRelative(4.0f, 4.0f, false, false, 3.6f, -1.09f)
    // A third subpath starts 14.14 left and 1.42 up from the end of the diagonal bar's outline.
    // DomainUtils adds the last relative lines and closes it.
    path.moveToRelative(-14.14f, -1.42f)
    path.lineToRelative(2.12f, 2.12f)
    path.lineToRelative(1.42f, -1.41f)
    path.lineToRelative(-2.13f, -2.12f)
    path.verticalLineToRelative(-1.42f)
    path.lineToRelative(-3.71f, -1.82f)
    DomainUtils.relativeLinesAndClose(path, -1.0f, 1.0f, 1.88f, 3.65f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedAdministrationIcon = icon
    return icon
}

/**
 * Builds "Filled.ArrowCornerBackwards" from one path. DrawingHelpers starts it at (7, 18.5) with
 * the segment arguments -3 and 12, and PathSegmentHelpers appends the corner and the final line
 * pieces.
 */
fun arrowCornerBackwardsIcon(): VectorIcon {
    val cached = cachedArrowCornerBackwardsIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.ArrowCornerBackwards", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    val path = DrawingHelpers.startPathWithSegments(7.0f, 18.5f, -3.0f, 12.0f)
    // The curve-arc-curve-arc sequence rounds the bend. Each curve or arc starts where the
    // previous segment ends, so these four calls must stay in this order.
    path.curveToRelative(0.265f, 0.001f, 0.527f, -0.053f, 0.77f, -0.16f)
    path.arcToRelative(1.85f, 1.85f, false, false, 0.64f, -0.43f)
    path.curveToRelative(0.19f, -0.184f, 0.34f, -0.405f, 0.44f, -0.65f)
    path.arcToRelative(2.0f, 2.0f, false, false, 0.15f, -0.76f)
    PathSegmentHelpers.appendCorner(path, -8.0f, -2.0f, 8.0f, 7.0f)
    PathSegmentHelpers.appendLineAndVertical(path, -3.11f, 3.0f, 14.5f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedArrowCornerBackwardsIcon = icon
    return icon
}

/**
 * Maps back navigation to the left-arrow drawable with the flag set to true.
 */
fun BackNavigation.toDrawableIcon(): DrawableIcon =
    DrawableIcon(R.drawable.ic_jello_arrow_left, true)

/**
 * Uses the same left-arrow drawable as BackNavigation.toDrawableIcon, but with the flag false. It
 * is built through DrawingHelpers.checkedDrawableIcon, which also receives the receiver and the
 * label "<this>".
 */
fun UpNavigation.toDrawableIcon(): DrawableIcon =
    DrawingHelpers.checkedDrawableIcon(this, "<this>", R.drawable.ic_jello_arrow_left, false)

/**
 * Builds "Filled.AxisX" from two black paths: an X glyph and a pair of axes.
 */
fun axisXIcon(): VectorIcon {
    val cached = cachedAxisXIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.AxisX", 24f, 24f, 24.0f, 24.0f)
    val black = IconColors.black
    val fill = SolidBrush(black)
    val fillType = VectorDefaults.defaultFillType
    // The glyph path starts at (11.35, 15.2) with a line to (13, 12.33). Segments follow to
    // (14.61, 15.19), right 2, to (14, 10.89), up-right to (16.49, 6.8), then back along the top
    // to (9.57, 6.8), before DomainUtils closes the last two legs.
    val path = DrawingHelpers.startPathWithLine(11.35f, 15.2f, 13.0f, 12.33f)
    path.lineToRelative(1.61f, 2.86f)
    path.horizontalLineToRelative(2.0f)
    path.lineTo(14.0f, 10.89f)
    path.lineToRelative(2.49f, -4.09f)
    path.horizontalLineToRelative(-1.88f)
    path.lineTo(13.0f, 9.46f)
    path.lineTo(11.48f, 6.8f)
    path.horizontalLineTo(9.57f)
    DomainUtils.relativeLinesAndClose(path, 2.48f, 4.09f, -2.61f, 4.31f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val axisFill = SolidBrush(black)
    // The axes are written directly as path nodes, with initial list capacity 32. From (4, 20) the
    // nodes go up to y=2, left to x=2, down 18 to (2, 20), then an arc node ending 2 right and 2
    // down. DrawingHelpers.addArcAndRelativeLines adds that arc with the values 18 and -2 before
    // the close.
    val nodes = ArrayList<Any>(32)
    nodes.add(MoveToNode(4.0f, 20.0f))
    nodes.add(VerticalToNode(2.0f))
    nodes.add(HorizontalToNode(2.0f))
    nodes.add(RelativeVerticalToNode(18.0f))
    DrawingHelpers.addArcAndRelativeLines(nodes, RelativeArcToNode(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f)
    nodes.add(PathNodes.close)
    VectorIconBuilder.addPath(builder, nodes, 0, axisFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedAxisXIcon = icon
    return icon
}

/**
 * Builds "Filled.Bluetooth" as one path: the outer rune outline followed by two inner triangles.
 */
fun bluetoothIcon(): VectorIcon {
    val cached = cachedBluetoothIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Bluetooth", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    val path = IconPathBuilder()
    // Outline trace: (18.745, 7.71) → (13.035, 2) → (12.035, 2) → down 7.59 to (12.035, 9.59) →
    // (6.665, 4.22) → (5.255, 5.63) → (11.625, 12) → (5.255, 18.37) → (6.665, 19.78) → (12.035,
    // 14.41) → (12.035, 22). The diagonal legs mirror each other about y=12.
    path.moveTo(18.745f, 7.71f)
    path.lineTo(13.035f, 2.0f)
    path.horizontalLineToRelative(-1.0f)
    path.verticalLineToRelative(7.59f)
    path.lineToRelative(-5.37f, -5.37f)
    path.lineToRelative(-1.41f, 1.41f)
    path.lineToRelative(6.37f, 6.37f)
    path.lineToRelative(-6.37f, 6.37f)
    path.lineToRelative(1.41f, 1.41f)
    path.lineToRelative(5.37f, -5.37f)
    path.lineTo(12.035f, 22.0f)
    path.horizontalLineToRelative(1.0f)
    DomainUtils.relativeLinesAndClose(path, 5.71f, -5.71f, -4.3f, -4.29f)
    // Upper triangle: (14.035, 5.83), (15.915, 7.71) and (14.035, 9.59), closed by
    // DrawingHelpers.closeTriangle.
    path.moveTo(14.035f, 5.83f)
    DrawingHelpers.closeTriangle(path, 15.915f, 7.71f, 14.035f, 9.59f)
    // The lower triangle mirrors it: (15.915, 16.29) to (14.035, 18.17), up 3.76 to (14.035,
    // 14.41), then close.
    path.moveTo(15.915f, 16.29f)
    path.lineTo(14.035f, 18.17f)
    path.verticalLineToRelative(-3.76f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedBluetoothIcon = icon
    return icon
}

/**
 * Builds "Filled.Business" from one path: a building outline with rounded top corners, followed by
 * a grid of small window subpaths drawn by the PathSegmentHelpers and DomainUtils helpers.
 */
fun businessIcon(): VectorIcon {
    val cached = cachedBusinessIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Business", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    val path = IconPathBuilder()
    // Outline: from (20, 7) left to x=12, up to y=5, curve to (10, 3), left to x=4, curve to (2,
    // 5), down 16, right 20, up to (22, 9), then a curve back to (20, 7).
    path.moveTo(20.0f, 7.0f)
    path.horizontalLineToRelative(-8.0f)
    path.lineTo(12.0f, 5.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.lineTo(4.0f, 3.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(16.0f)
    path.horizontalLineToRelative(20.0f)
    path.lineTo(22.0f, 9.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    // Each closeAndStartSegment call closes the current subpath and starts the next shape from its
    // arguments. The window boxes follow in two columns, near x=4 to 6 and x=8 to 10.
    DomainUtils.closeAndStartSegment(path, 8.0f, 5.0f, 2.0f, 2.0f)
    DrawingHelpers.lineAndNewSubpath(path, 8.0f, 7.0f, 6.0f, 19.0f)
    PathSegmentHelpers.appendBox(path, 4.0f, 19.0f, -2.0f, 2.0f)
    path.moveTo(6.0f, 15.0f)
    PathSegmentHelpers.appendBox(path, 4.0f, 15.0f, -2.0f, 2.0f)
    path.moveTo(6.0f, 11.0f)
    path.lineTo(4.0f, 11.0f)
    PathSegmentHelpers.appendBoxCorner(path, 4.0f, 9.0f, 2.0f)
    path.moveTo(6.0f, 7.0f)
    path.lineTo(4.0f, 7.0f)
    PathSegmentHelpers.appendBoxCorner(path, 4.0f, 5.0f, 2.0f)
    path.moveTo(10.0f, 19.0f)
    PathSegmentHelpers.appendBox(path, 8.0f, 19.0f, -2.0f, 2.0f)
    path.moveTo(10.0f, 15.0f)
    PathSegmentHelpers.appendBox(path, 8.0f, 15.0f, -2.0f, 2.0f)
    path.moveTo(10.0f, 11.0f)
    path.lineTo(8.0f, 11.0f)
    PathSegmentHelpers.appendBoxCorner(path, 8.0f, 9.0f, 2.0f)
    DomainUtils.closeAndStartSegment(path, 15.0f, 17.0f, -2.0f, -2.0f)
    DrawingHelpers.appendMixedSegments(path, 2.0f, 15.0f, 13.0f, -2.0f)
    PathSegmentHelpers.appendRelativeLineAndMove(path, -2.0f, 2.0f, 19.0f, 17.0f)
    DrawingHelpers.appendRelativeSegments(path, -2.0f, -2.0f, 2.0f)
    DomainUtils.closeAndStartSegment(path, 19.0f, 13.0f, -2.0f, -2.0f)
    path.horizontalLineToRelative(2.0f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedBusinessIcon = icon
    return icon
}

/**
 * Builds "Filled.CaretForwards": a right-pointing triangle written as raw path nodes.
 */
fun caretForwardsIcon(): VectorIcon {
    val cached = cachedCaretForwardsIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.CaretForwards", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    val nodes = ArrayList<Any>(32)
    // The relative move is taken from the origin, so it lands at (9.5, 7). The line goes to the
    // tip at (14.5, 12), and the helper's (-5, 5) reaches (9.5, 17) before the close.
    nodes.add(RelativeMoveToNode(9.5f, 7.0f))
    nodes.add(RelativeLineToNode(5.0f, 5.0f))
    DrawingHelpers.addRelativeLine(-5.0f, 5.0f, nodes)
    nodes.add(PathNodes.close)
    // The integer after the node list is 1 here, unlike the 0 used by most paths in this group.
    VectorIconBuilder.addPath(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedCaretForwardsIcon = icon
    return icon
}

/**
 * Builds "Filled.ChevronBackwards": a left-pointing chevron given directly as six path nodes.
 */
fun chevronBackwardsIcon(): VectorIcon {
    val cached = cachedChevronBackwardsIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.ChevronBackwards", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    val nodes = ArrayList<Any>(32)
    // Points: (15.41, 7.41) → (14, 6) → (8, 12), the tip → (14, 18) → (15.41, 16.59) → back to the
    // inner corner (10.83, 12), then close. This gives a stroke about 2.83 units thick.
    nodes.add(MoveToNode(15.41f, 7.41f))
    nodes.add(LineToNode(14.0f, 6.0f))
    nodes.add(RelativeLineToNode(-6.0f, 6.0f))
    nodes.add(RelativeLineToNode(6.0f, 6.0f))
    nodes.add(RelativeLineToNode(1.41f, -1.41f))
    nodes.add(LineToNode(10.83f, 12.0f))
    nodes.add(PathNodes.close)
    VectorIconBuilder.addPath(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedChevronBackwardsIcon = icon
    return icon
}

/**
 * Builds "Filled.CircleRemove": a filled radius-10 circle centred on (12, 12) with a horizontal
 * bar.
 */
fun circleRemoveIcon(): VectorIcon {
    val cached = cachedCircleRemoveIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.CircleRemove", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    val path = DrawingHelpers.startPath(12.0f, 2.0f)
    // One cubic curve and three reflective curves trace the circle in quarters: (12, 2) → (2, 12)
    // → (12, 22) → (22, 12) → (12, 2). Each reflective curve mirrors the previous control point.
    path.curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
    path.reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f)
    path.reflectiveCurveToRelative(10.0f, -4.477f, 10.0f, -10.0f)
    path.reflectiveCurveTo(17.523f, 2.0f, 12.0f, 2.0f)
    // The move is relative to the circle's end point (12, 2), so it lands at (17, 13). The bar
    // then spans x=7 to 17 and y=11 to 13.
    path.moveToRelative(5.0f, 11.0f)
    path.horizontalLineTo(7.0f)
    path.verticalLineToRelative(-2.0f)
    path.horizontalLineToRelative(10.0f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedCircleRemoveIcon = icon
    return icon
}

/**
 * Builds "Filled.CobasB123" from two black paths: an outlined body with a top tab, and a small
 * rounded capsule.
 */
fun cobasB123Icon(): VectorIcon {
    val cached = cachedCobasB123Icon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.CobasB123", 24f, 24f, 24.0f, 24.0f)
    val black = IconColors.black
    val fill = SolidBrush(black)
    val fillType = VectorDefaults.defaultFillType
    val path = IconPathBuilder()
    // Outline: from (18, 3) left to x=16, up to y=2, left to x=8, down to y=3, left to x=6, a
    // radius-2 arc to (4, 5), down 17, right 16, up to (20, 5), then an arc back to (18, 3).
    path.moveTo(18.0f, 3.0f)
    path.horizontalLineToRelative(-2.0f)
    path.lineTo(16.0f, 2.0f)
    path.lineTo(8.0f, 2.0f)
    path.verticalLineToRelative(1.0f)
    path.lineTo(6.0f, 3.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f)
    path.verticalLineToRelative(17.0f)
    path.horizontalLineToRelative(16.0f)
    path.lineTo(20.0f, 5.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f)
    DomainUtils.closeAndStartSegment(path, 7.0f, 5.0f, 10.0f, 6.0f)
    DrawingHelpers.lineAndNewSubpath(path, 7.0f, 11.0f, 18.0f, 20.0f)
    PathSegmentHelpers.appendBox(path, 6.0f, 20.0f, -7.0f, 12.0f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val dotFill = SolidBrush(black)
    // Capsule: from (12, 15) an arc to (11, 16), down to (11, 17), an arc across to (13, 17), up
    // to (13, 16), and an arc back to (12, 15). The last arc ends at the start point, so the shape
    // is closed without an explicit close node.
    val nodes = ArrayList<Any>(32)
    nodes.add(MoveToNode(12.0f, 15.0f))
    nodes.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, false, false, -1.0f, 1.0f))
    nodes.add(RelativeVerticalToNode(1.0f))
    nodes.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, false, false, 2.0f, 0.0f))
    nodes.add(RelativeVerticalToNode(-1.0f))
    nodes.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, false, false, -1.0f, -1.0f))
    VectorIconBuilder.addPath(builder, nodes, 0, dotFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedCobasB123Icon = icon
    return icon
}

/**
 * Builds "Filled.Compressed" from two black paths: a small square written as raw nodes, and a
 * folder-like frame built with IconPathBuilder plus helper calls.
 */
fun compressedIcon(): VectorIcon {
    val cached = cachedCompressedIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Compressed", 24f, 24f, 24.0f, 24.0f)
    val black = IconColors.black
    val fill = SolidBrush(black)
    val fillType = VectorDefaults.defaultFillType
    val nodes = ArrayList<Any>(32)
    // Square: from (10.5, 7) left 7 to (3.5, 7), down 7 to (3.5, 14), then NodeListHelpers adds a
    // 7-unit horizontal step before the close.
    nodes.add(MoveToNode(10.5f, 7.0f))
    nodes.add(RelativeHorizontalToNode(-7.0f))
    nodes.add(RelativeVerticalToNode(7.0f))
    NodeListHelpers.addRelativeHorizontalLine(7.0f, nodes)
    nodes.add(PathNodes.close)
    VectorIconBuilder.addPath(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val frameFill = SolidBrush(black)
    // The frame starts at (3.5, 5) with a horizontal line toward x=6.59. Each tab edge is a
    // radius-1 arc, a 2.42 diagonal, and another radius-1 arc.
    val path = DrawingHelpers.startPathWithHorizontalLine(3.5f, 5.0f, 6.59f)
    path.arcToRelative(1.0f, 1.0f, false, true, 0.7f, 0.29f)
    path.lineToRelative(2.42f, 2.42f)
    path.arcToRelative(1.0f, 1.0f, false, false, 0.7f, 0.29f)
    DomainUtils.appendLines(path, 6.59f, 20.5f, 6.0f, -2.0f)
    PathSegmentHelpers.appendEdge(path, 18.5f, 2.0f, -2.0f, 4.0f)
    path.horizontalLineToRelative(-0.59f)
    path.arcToRelative(1.0f, 1.0f, false, true, -0.7f, -0.29f)
    path.lineToRelative(-2.42f, -2.42f)
    path.arcToRelative(1.0f, 1.0f, false, false, -0.7f, -0.29f)
    DrawingHelpers.lineAndNewSubpath(path, 3.5f, 3.0f, 20.5f, 13.0f)
    DrawingHelpers.appendRelativeCorner(path, -2.0f, -3.0f, -2.0f, 3.0f)
    path.horizontalLineToRelative(-2.59f)
    path.arcToRelative(1.0f, 1.0f, false, false, -0.7f, 0.29f)
    path.lineToRelative(-2.42f, 2.42f)
    path.arcToRelative(1.0f, 1.0f, false, true, -0.7f, 0.29f)
    PathSegmentHelpers.appendSide(path, 3.5f, 16.0f, 2.0f, 8.59f)
    path.arcToRelative(1.0f, 1.0f, false, false, 0.7f, -0.29f)
    path.lineToRelative(2.42f, -2.42f)
    path.arcToRelative(1.0f, 1.0f, false, true, 0.7f, -0.29f)
    DrawingHelpers.appendMixedSegments(path, 4.59f, 18.5f, 17.0f, -2.0f)
    DrawingHelpers.appendSegments(path, 3.0f, -7.0f, 2.0f, 11.0f)
    DrawingHelpers.finishWithRelativeLines(path, -2.0f, -2.0f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, frameFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedCompressedIcon = icon
    return icon
}

/**
 * Builds "Filled.DataPull" from two black paths. The first is a ring on a stem, an arrow pointing
 * down, and a tray. The second is a small circle at the top.
 */
fun dataPullIcon(): VectorIcon {
    val cached = cachedDataPullIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.DataPull", 24f, 24f, 24.0f, 24.0f)
    val black = IconColors.black
    val fill = SolidBrush(black)
    val fillType = VectorDefaults.defaultFillType
    // Trace: from (14, 4.5) a curve to (13, 6.23), down to (13, 11.5), right to (16, 11.5), down
    // to the arrow tip (12, 15.5), up to (8, 11.5), right to (11, 11.5), and up to (11, 6.23).
    // Curves then go round to (14, 4.5).
    val path = DrawingHelpers.startPath(14.0f, 4.5f)
    path.curveToRelative(0.0f, 0.736f, -0.403f, 1.383f, -1.0f, 1.73f)
    path.verticalLineToRelative(5.27f)
    path.horizontalLineToRelative(3.0f)
    path.lineToRelative(-4.0f, 4.0f)
    path.lineToRelative(-4.0f, -4.0f)
    path.horizontalLineToRelative(3.0f)
    path.verticalLineTo(6.23f)
    path.curveToRelative(-0.597f, -0.347f, -1.0f, -0.994f, -1.0f, -1.73f)
    path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
    // Moves from (14, 4.5) to (12, 3.5) and draws a radius-1 circle around (12, 4.5) inside the
    // ring.
    path.moveToRelative(-2.0f, -1.0f)
    path.curveToRelative(-0.6f, 0.0f, -1.0f, 0.5f, -1.0f, 1.0f)
    path.reflectiveCurveToRelative(0.5f, 1.0f, 1.0f, 1.0f)
    path.curveToRelative(0.6f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f)
    path.reflectiveCurveToRelative(-0.5f, -1.0f, -1.0f, -1.0f)
    // Moves from (12, 3.5) to (3, 19.5) to start the tray. The tray runs to (5, 21.5), right 14,
    // and up to (21, 19.5), then PathSegmentHelpers.appendCorner continues it before it turns back
    // to x=3.
    path.moveToRelative(-9.0f, 16.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(14.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    PathSegmentHelpers.appendCorner(path, -5.0f, -2.0f, 5.0f, 5.0f)
    path.verticalLineToRelative(-5.0f)
    path.horizontalLineTo(3.0f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
    val dotFill = SolidBrush(black)
    // Repeats the same radius-1 circle around (12, 4.5) as a separate path, drawn with its own
    // brush after the first path.
    val nodes = ArrayList<Any>(32)
    nodes.add(MoveToNode(12.0f, 3.5f))
    nodes.add(RelativeCurveToNode(-0.6f, 0.0f, -1.0f, 0.5f, -1.0f, 1.0f))
    nodes.add(RelativeReflectiveCurveToNode(0.5f, 1.0f, 1.0f, 1.0f))
    nodes.add(RelativeCurveToNode(0.6f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f))
    nodes.add(RelativeReflectiveCurveToNode(-0.5f, -1.0f, -1.0f, -1.0f))
    VectorIconBuilder.addPath(builder, nodes, 0, dotFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedDataPullIcon = icon
    return icon
}

/**
 * Builds "Filled.DragIndicator": six radius-1.5 dots in two columns, at x=9 and x=15, and three
 * rows, at y=5.5, 12 and 18.5.
 */
fun dragIndicatorIcon(): VectorIcon {
    val cached = cachedDragIndicatorIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.DragIndicator", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    // Each dot is two half-circle arcs: from the bottom point up 3 and back down 3, so (9, 7)
    // yields a dot centred on (9, 5.5). The large-arc flag is set only on the first arc of each
    // pair.
    val path = DrawingHelpers.startPath(9.0f, 7.0f)
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    // Relative moves step from a dot's bottom point to the next dot's bottom point.
    // moveToRelative(6, -13) jumps from (9, 20) to (15, 7) to start the second column.
    path.moveToRelative(0.0f, 6.5f)
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    path.moveTo(9.0f, 20.0f)
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    path.moveToRelative(6.0f, -13.0f)
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    path.moveToRelative(0.0f, 6.5f)
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    path.moveToRelative(0.0f, 6.5f)
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedDragIndicatorIcon = icon
    return icon
}

/**
 * Builds "Filled.FactorParallelism" from two paths: two pairs of radius-2 nodes joined by short
 * links, and the same pair of axes as axisXIcon.
 */
fun factorParallelismIcon(): VectorIcon {
    val cached = cachedFactorParallelismIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.FactorParallelism", 24f, 24f, 24.0f, 24.0f)
    val black = IconColors.black
    val fill = SolidBrush(black)
    val fillType = VectorDefaults.defaultFillType
    // First subpath: a node around (13, 15) linked by a (4.19, -3) line to a node around (19, 11),
    // closed back to (13.82, 13.185).
    val path = DrawingHelpers.startPath(13.82f, 13.185f)
    path.curveToRelative(-0.25f, -0.11f, -0.53f, -0.18f, -0.82f, -0.18f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
    path.curveToRelative(0.0f, -0.06f, -0.01f, -0.12f, -0.02f, -0.19f)
    path.lineToRelative(4.19f, -3.0f)
    path.curveToRelative(0.25f, 0.11f, 0.53f, 0.18f, 0.82f, 0.18f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
    path.curveToRelative(0.0f, 0.06f, 0.01f, 0.12f, 0.02f, 0.19f)
    path.close()
    // Second subpath: a node around (8, 11) linked to a node around (14, 6). It has no closing
    // close() call, so it ends where its last reflective curve leaves it.
    path.moveTo(8.0f, 13.005f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.curveToRelative(0.0f, -0.06f, -0.01f, -0.12f, -0.02f, -0.19f)
    path.lineToRelative(4.19f, -3.0f)
    path.curveToRelative(0.25f, 0.11f, 0.53f, 0.18f, 0.82f, 0.18f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
    path.curveToRelative(0.0f, 0.06f, 0.01f, 0.12f, 0.02f, 0.19f)
    path.lineToRelative(-4.19f, 3.0f)
    path.curveToRelative(-0.25f, -0.11f, -0.53f, -0.18f, -0.82f, -0.18f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val axisFill = SolidBrush(black)
    // These nodes are identical to the axes path in axisXIcon. A change to one icon's axes has to
    // be copied to the other for them to match.
    val nodes = ArrayList<Any>(32)
    nodes.add(MoveToNode(4.0f, 20.0f))
    nodes.add(VerticalToNode(2.0f))
    nodes.add(HorizontalToNode(2.0f))
    nodes.add(RelativeVerticalToNode(18.0f))
    DrawingHelpers.addArcAndRelativeLines(nodes, RelativeArcToNode(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f)
    nodes.add(PathNodes.close)
    VectorIconBuilder.addPath(builder, nodes, 0, axisFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedFactorParallelismIcon = icon
    return icon
}

// Below API 34 some values have no own meaning and fall back to older equivalents.
fun adjustForSdkVersion(value: Int): Int {
    // -1 is returned unchanged on every SDK level.
    if (value == -1) {
        return -1
    }
    var result = value
    // Only below API 34 are 21, 23 and 26 mapped to 6, 22, 24 and 27 mapped to 4, and 25 mapped to
    // 0. For example 23 becomes 6 on API 33 but stays 23 on API 34. All other values pass through
    // on any level.
    if (Build.VERSION.SDK_INT < 34) {
        when (value) {
            21, 23, 26 -> result = 6
            22, 24, 27 -> result = 4
            25 -> result = 0
        }
    }
    return result
}

/**
 * Builds "Filled.FitToPage": a rounded square frame from 2 to 22 with four small shapes inside it,
 * cut as subpaths of one path.
 */
fun fitToPageIcon(): VectorIcon {
    val cached = cachedFitToPageIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.FitToPage", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    // The frame starts on the top edge at (20, 2), with DrawingHelpers drawing the line to (4, 2).
    // Radius-2 curves round each corner between the 16-unit straight sides.
    val path = DrawingHelpers.startPathWithLine(20.0f, 2.0f, 4.0f, 2.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(16.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(16.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(22.0f, 4.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    // Each moveTo starts one of the inner shapes. The two helper-built triangles are closed
    // through (12, 6) and the one starting at (15, 14).
    path.moveTo(9.0f, 14.0f)
    DomainUtils.relativeLinesAndClose(path, -3.0f, -2.0f, 3.0f, -2.0f)
    path.moveTo(12.0f, 18.0f)
    PathSegmentHelpers.appendBoxCorner(path, 10.0f, 15.0f, 4.0f)
    path.moveTo(10.0f, 9.0f)
    DrawingHelpers.closeTriangle(path, 12.0f, 6.0f, 14.0f, 9.0f)
    path.moveTo(15.0f, 14.0f)
    PathSegmentHelpers.appendRelativeTriangle(path, -4.0f, 3.0f, 2.0f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedFitToPageIcon = icon
    return icon
}

/**
 * Builds "Filled.Function" as one path with three subpaths: an italic f, an x glyph drawn by the
 * long run of small segments, and a right parenthesis. The left parenthesis is the start of the
 * second subpath.
 */
fun functionIcon(): VectorIcon {
    val cached = cachedFunctionIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Function", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    val path = IconPathBuilder()
    // A relative move from the origin, so it starts at (7.66, 6.45). The stem of the f runs down
    // to y=17.01 and its hook curves up to about (9.18, 3).
    path.moveToRelative(7.66f, 6.45f)
    path.lineToRelative(-0.14f, 0.81f)
    path.horizontalLineToRelative(2.58f)
    path.lineToRelative(-0.37f, 2.0f)
    path.lineTo(7.17f, 9.26f)
    path.lineToRelative(-1.38f, 7.75f)
    path.lineTo(3.43f, 17.01f)
    path.lineToRelative(1.38f, -7.75f)
    path.lineTo(3.0f, 9.26f)
    path.lineToRelative(0.37f, -2.0f)
    path.horizontalLineToRelative(1.79f)
    path.lineToRelative(0.16f, -0.89f)
    path.curveToRelative(0.21f, -1.15f, 0.63f, -2.0f, 1.25f, -2.55f)
    path.curveTo(7.19f, 3.28f, 8.06f, 3.0f, 9.18f, 3.0f)
    path.curveToRelative(0.62f, 0.0f, 1.16f, 0.08f, 1.63f, 0.24f)
    path.lineToRelative(-0.41f, 2.18f)
    path.curveToRelative(-0.42f, -0.17f, -0.84f, -0.25f, -1.26f, -0.25f)
    path.curveToRelative(-0.83f, 0.0f, -1.32f, 0.43f, -1.47f, 1.28f)
    path.close()
    // Starts the left parenthesis at (8.46, 21.26). lineAndNewSubpath closes it at (8.46, 21.25)
    // and begins the x glyph at (16.24, 15.43). quadToRelative uses a single control point, unlike
    // the cubic curves around it.
    path.moveTo(8.46f, 21.26f)
    path.curveToRelative(-0.21f, -0.48f, -0.39f, -1.02f, -0.53f, -1.61f)
    path.reflectiveCurveToRelative(-0.21f, -1.19f, -0.21f, -1.81f)
    path.quadToRelative(0.0f, -1.89f, 0.66f, -3.63f)
    path.curveToRelative(0.44f, -1.16f, 1.05f, -2.15f, 1.84f, -2.96f)
    path.horizontalLineToRelative(1.48f)
    path.curveToRelative(-0.73f, 0.93f, -1.3f, 1.95f, -1.69f, 3.05f)
    path.reflectiveCurveToRelative(-0.59f, 2.27f, -0.59f, 3.51f)
    path.curveToRelative(0.0f, 1.08f, 0.17f, 2.23f, 0.52f, 3.44f)
    DrawingHelpers.lineAndNewSubpath(path, 8.46f, 21.25f, 16.24f, 15.43f)
    path.arcToRelative(0.78f, 0.78f, false, true, -0.27f, -0.47f)
    path.lineToRelative(-1.1f, 1.37f)
    path.lineToRelative(0.73f, 2.44f)
    path.lineToRelative(1.02f, -0.55f)
    path.lineToRelative(0.16f, 0.24f)
    path.lineToRelative(-0.71f, 0.82f)
    path.curveToRelative(-0.15f, 0.16f, -0.31f, 0.29f, -0.49f, 0.38f)
    path.reflectiveCurveToRelative(-0.36f, 0.13f, -0.54f, 0.13f)
    path.arcToRelative(0.936f, 0.936f, false, true, -0.92f, -0.72f)
    path.lineToRelative(-0.4f, -1.28f)
    path.lineToRelative(-0.73f, 1.22f)
    path.curveToRelative(-0.18f, 0.3f, -0.36f, 0.5f, -0.55f, 0.62f)
    path.reflectiveCurveToRelative(-0.42f, 0.17f, -0.69f, 0.17f)
    path.curveToRelative(-0.24f, 0.0f, -0.46f, -0.08f, -0.64f, -0.23f)
    path.arcToRelative(0.75f, 0.75f, false, true, -0.27f, -0.59f)
    path.curveToRelative(0.0f, -0.25f, 0.07f, -0.45f, 0.22f, -0.61f)
    path.curveToRelative(0.15f, -0.15f, 0.34f, -0.23f, 0.58f, -0.23f)
    path.quadToRelative(0.315f, 0.0f, 0.54f, 0.21f)
    path.curveToRelative(0.15f, 0.14f, 0.24f, 0.32f, 0.27f, 0.56f)
    path.lineToRelative(1.12f, -1.62f)
    path.lineToRelative(-0.7f, -2.2f)
    path.lineToRelative(-1.03f, 0.5f)
    path.lineToRelative(-0.13f, -0.23f)
    path.lineToRelative(0.81f, -0.78f)
    path.quadToRelative(0.495f, -0.48f, 0.99f, -0.48f)
    path.curveToRelative(0.22f, 0.0f, 0.42f, 0.07f, 0.58f, 0.22f)
    path.curveToRelative(0.17f, 0.15f, 0.29f, 0.36f, 0.38f, 0.64f)
    path.lineToRelative(0.27f, 0.9f)
    path.lineToRelative(0.74f, -1.03f)
    path.curveToRelative(0.21f, -0.28f, 0.4f, -0.48f, 0.58f, -0.59f)
    path.reflectiveCurveToRelative(0.38f, -0.17f, 0.6f, -0.17f)
    path.curveToRelative(0.24f, 0.0f, 0.44f, 0.07f, 0.58f, 0.22f)
    path.reflectiveCurveToRelative(0.22f, 0.33f, 0.22f, 0.55f)
    path.reflectiveCurveToRelative(-0.07f, 0.42f, -0.21f, 0.56f)
    path.reflectiveCurveToRelative(-0.31f, 0.21f, -0.52f, 0.21f)
    path.curveToRelative(-0.18f, 0.0f, -0.34f, -0.06f, -0.49f, -0.19f)
    path.close()
    // The right parenthesis mirrors the left one: its relative offsets are the left one's with x
    // negated, ending 1.48 units wide at its ends.
    path.moveTo(17.02f, 21.26f)
    path.curveToRelative(0.73f, -0.93f, 1.3f, -1.95f, 1.69f, -3.05f)
    path.reflectiveCurveToRelative(0.59f, -2.27f, 0.59f, -3.51f)
    path.curveToRelative(0.0f, -1.08f, -0.17f, -2.23f, -0.52f, -3.44f)
    path.horizontalLineToRelative(1.48f)
    path.curveToRelative(0.21f, 0.48f, 0.39f, 1.02f, 0.53f, 1.61f)
    path.reflectiveCurveToRelative(0.21f, 1.19f, 0.21f, 1.81f)
    path.quadToRelative(0.0f, 1.89f, -0.66f, 3.63f)
    path.curveToRelative(-0.44f, 1.16f, -1.05f, 2.15f, -1.84f, 2.96f)
    path.horizontalLineToRelative(-1.48f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedFunctionIcon = icon
    return icon
}

/**
 * Builds "Filled.Highlight" as one path with three closed subpaths: a base bar and two shapes
 * above it.
 */
fun highlightIcon(): VectorIcon {
    val cached = cachedHighlightIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Highlight", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    val path = IconPathBuilder()
    // Base bar: x=4 to 20, y=17.499 to 19.499.
    path.moveTo(20.0f, 17.499f)
    path.horizontalLineTo(4.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(16.0f)
    path.close()
    // A quadrilateral with its top corner at (15.998, 4.501): 5 down-left, then DomainUtils adds
    // (2.998, 2.997) and (5, -4.999) and closes.
    path.moveTo(15.998f, 4.501f)
    path.lineToRelative(-5.0f, 5.0f)
    DomainUtils.relativeLinesAndClose(path, 2.998f, 2.997f, 5.0f, -4.999f)
    // A triangle-like tip: from (13, 13.499) 3 up-left, 5 down-left to (5, 15.499), right 6, then
    // close.
    path.moveTo(13.0f, 13.499f)
    path.lineToRelative(-3.0f, -3.0f)
    path.lineToRelative(-5.0f, 5.0f)
    path.horizontalLineToRelative(6.0f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedHighlightIcon = icon
    return icon
}

/**
 * Builds "Filled.Instrument" from two black paths: two lower blocks, then a top housing added with
 * the integer argument 1 instead of 0.
 */
fun instrumentIcon(): VectorIcon {
    val cached = cachedInstrumentIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Instrument", 24f, 24f, 24.0f, 24.0f)
    val black = IconColors.black
    val fill = SolidBrush(black)
    val fillType = VectorDefaults.defaultFillType
    val path = IconPathBuilder()
    // Left block: (14, 12) down to y=22, left to x=4, round corner to (2, 20), up to y=12. The
    // right block spans x=16 to 22 with a rounded bottom-right corner.
    path.moveTo(14.0f, 12.0f)
    path.verticalLineToRelative(10.0f)
    path.horizontalLineTo(4.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.verticalLineToRelative(-8.0f)
    path.close()
    path.moveTo(22.0f, 12.0f)
    path.verticalLineToRelative(8.0f)
    path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
    path.horizontalLineToRelative(-4.0f)
    path.verticalLineTo(12.0f)
    path.close()
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val topFill = SolidBrush(black)
    // Top housing: from (18, 2) three short curves round the corner to (20, 4), down to y=10, left
    // to x=4, up to y=4, three curves to (6, 2), then close.
    val topPath = DrawingHelpers.startPath(18.0f, 2.0f)
    topPath.curveToRelative(0.42f, 0.0f, 0.8f, 0.12f, 1.12f, 0.34f)
    topPath.curveToRelative(0.21f, 0.14f, 0.4f, 0.33f, 0.54f, 0.54f)
    topPath.curveToRelative(0.21f, 0.32f, 0.34f, 0.71f, 0.34f, 1.12f)
    topPath.verticalLineToRelative(6.0f)
    topPath.horizontalLineTo(4.0f)
    topPath.verticalLineTo(4.0f)
    topPath.curveToRelative(0.0f, -0.42f, 0.12f, -0.8f, 0.34f, -1.12f)
    topPath.curveToRelative(0.14f, -0.21f, 0.33f, -0.4f, 0.54f, -0.54f)
    topPath.curveTo(5.2f, 2.13f, 5.59f, 2.0f, 6.0f, 2.0f)
    topPath.close()
    // A 6-by-2 rectangle inside the housing, x=8 to 14 and y=6 to 8.
    topPath.moveTo(8.0f, 6.0f)
    topPath.verticalLineToRelative(2.0f)
    topPath.horizontalLineToRelative(6.0f)
    topPath.verticalLineTo(6.0f)
    topPath.close()
    VectorIconBuilder.addPath(builder, topPath.nodes, 1, topFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedInstrumentIcon = icon
    return icon
}

/**
 * Builds "Filled.Lciii": a tall body from x=4 to 20 and y=2 to 22 with rounded top corners, plus
 * two inner boxes built by PathSegmentHelpers.
 */
fun lciiiIcon(): VectorIcon {
    val cached = cachedLciiiIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Lciii", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidBrush(IconColors.black)
    val fillType = VectorDefaults.defaultFillType
    // Outline: from (19.99, 4) a curve to (17.94, 2), left to (6.05, 2), a curve to (4, 4), down
    // 18, right 16, up to (20, 4), then close.
    val path = DrawingHelpers.startPath(19.99f, 4.0f)
    path.curveToRelative(-0.03f, -1.11f, -0.93f, -2.0f, -2.05f, -2.0f)
    path.lineTo(6.05f, 2.0f)
    path.curveTo(4.93f, 2.0f, 4.03f, 2.89f, 4.0f, 4.0f)
    path.verticalLineToRelative(18.0f)
    path.horizontalLineToRelative(16.0f)
    path.lineTo(20.0f, 4.0f)
    path.close()
    // Inner boxes: one started at (15, 16) through appendBox, and one whose bottom edge runs from
    // (18, 10) to (6, 10) before appendBoxCorner completes it.
    path.moveTo(15.0f, 16.0f)
    PathSegmentHelpers.appendBox(path, 9.0f, 16.0f, -2.0f, 6.0f)
    path.moveTo(18.0f, 10.0f)
    path.lineTo(6.0f, 10.0f)
    PathSegmentHelpers.appendBoxCorner(path, 6.0f, 4.0f, 12.0f)
    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedLciiiIcon = icon
    return icon
}
