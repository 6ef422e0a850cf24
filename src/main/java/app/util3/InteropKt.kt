package app.util3

import android.database.SQLException
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.ext.SdkExtensions
import androidx.room.y0_2
import annotations.AnnotationDescriptor
import annotations.Annotations
import app.coroutines.ScrollOrientation
import app.datasync.results.IdResultA
import app.datasync.results.IdResultB
import app.datasync.results.IdResultC
import app.datasync.results.IdResultD
import app.datasync.results.ListResult
import app.datasync.results.LongPairResult
import app.datasync.results.LongResult
import app.datasync.results.PairResult
import app.datasync.results.Result
import app.feature.support.PathBuilders
import app.ui.util.Classifier
import ui.icons.TypeArgumentResult
import app.ui.util.TypeNode
import ui.icons.TypeProjection
import app.vector.ClassClassifier
import app.vector.TypeParameterClassifier
import app.view.ArrayAsList
import approximation.ParameterBound
import approximation.TypeBoundsPair
import builtins.TypeChecks
import capture.CapturedType
import checking.TypeEqualityChecker
import checking.TypeSubtyping
import checks.NullCheck
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.OutlinedPaths
import compat.TypeCompat
import datapoints.ClientDataPointId
import datapoints.CombinedCriteria
import datapoints.DataPointAttachment
import descriptorutils.TypeBounds
import errors.TypeResolutionException
import factories.ArrayListFactory
import graphics.Colors
import graphics.PathHolder
import androidx.compose.ui.graphics.SolidColor
import iconsupport.EmptyIconHolder
import imagevector.ClosePath
import imagevector.ImageVector
import imagevector.ImageVectorBuilder
import imagevector.MoveTo
import imagevector.RelativeArcTo
import imagevector.RelativeHorizontalTo
import imagevector.RelativeMoveTo
import imagevector.RelativeVerticalTo
import imagevector.VerticalTo
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Objects
import javaattributes.TypeAttributeSet
import javatypes.TypeAnnotationSet
import lazylayout.ScrollMeasurement
import names.FqName
import pathbuilding.PathBuilder
import pathnodes.PathNodeList
import sqlite.DatabaseConnection
import sqlite.SQLiteStatement
import sqlutil.SqlExecution
import app.icons.PathSegments
import support.TimeConversions
import timing.TimePoint
import timing.Timestamp
import types.ResolvedType
import types.TypeArgument
import types.TypeAttributeList
import types.TypeFactory
import types.TypeRef
import types.TypeUsageKind
import types.TypeUtils
import types.TypeVarianceHelper
import types.Variance
import values.ShortValue

// Lazily built icons, cached after their first use.
@JvmField
var cachedAxisX: ImageVector? = null

@JvmField
var cachedDemographics: ImageVector? = null

@JvmField
var cachedListBullet: ImageVector? = null

@JvmField
var cachedSend: ImageVector? = null

@JvmField
var cachedUnload: ImageVector? = null

@JvmField
var cachedArrowUpForwards: ImageVector? = null

@JvmField
var cachedCircleSkipForwards: ImageVector? = null

@JvmField
var cachedLabelClear: ImageVector? = null

@JvmField
var cachedOrder: ImageVector? = null

@JvmField
var cachedTestProfile: ImageVector? = null

/**
 * Hashes only what iconsEqual compares for each type: resource icons by type, id and package, URI
 * icons by type and URI. Every other icon type returns one shared value, the hash of
 * EmptyIconHolder.instance, so equal icons of those types still hash alike but all of them collide
 * with each other.
 */
fun iconHashCode(icon: Icon): Int {
    return when (icon.type) {
        Icon.TYPE_RESOURCE -> Objects.hash(icon.type, icon.resId, icon.resPackage)
        Icon.TYPE_URI -> Objects.hash(icon.type, icon.uri)
        else -> EmptyIconHolder.instance.hashCode()
    }
}

/**
 * Walks the Result tree depth-first, expanding each ListResult in place and appending ids in
 * encounter order; a PairResult adds its first id, then its second. Example: [LongResult(id 5),
 * ListResult[PairResult(1, 2)]] yields ids 5, 1, 2. An empty list yields an empty ArrayList.
 */
fun flattenLongs(list: List<Result>): ArrayList<ClientDataPointId> {
    val result = ArrayList<ClientDataPointId>()
    for (item in list) {
        // This when is an expression with no else branch, so it compiles only while it names every
        // Result subtype; a new subtype must be added here and in the two sibling flatteners.
        val ids: List<ClientDataPointId> = when (item) {
            is ListResult -> flattenLongs(item.children.toList())
            is LongResult -> listOf(ClientDataPointId(item.id))
            is IdResultA -> listOf(ClientDataPointId(item.entry.id))
            is IdResultB -> listOf(ClientDataPointId(item.entry.id))
            is IdResultC -> listOf(ClientDataPointId(item.entry.id))
            is LongPairResult -> listOf(ClientDataPointId(item.id))
            is IdResultD -> listOf(ClientDataPointId(item.entry.id))
            is PairResult -> listOf(
                ClientDataPointId(item.first.entry.id),
                ClientDataPointId(item.second.entry.id),
            )
        }
        result.addAll(ids)
    }
    return result
}

/**
 * The argument keeps the given type with invariant variance, meaning neither in nor out.
 */
fun makeInvariantProjection(type: TypeNode): TypeArgumentResult = TypeArgumentResult(type, TypeProjection.INVARIANT)

/**
 * True when the extension version reported for API level 34 is at least 13; SdkExtensions itself
 * exists only from API 30, so callers on older devices must check the platform level first.
 */
fun hasSharedAssetsExtension(): Boolean = SdkExtensions.getExtensionVersion(34) >= 13

/**
 * Same check as hasSharedAssetsExtension with a threshold of 15.
 */
fun hasTargetedAdsExtension(): Boolean = SdkExtensions.getExtensionVersion(34) >= 15

fun arrayAsList(array: Array<Any?>): ArrayAsList = ArrayAsList(array)

/**
 * Expects a statement already on its first row, as checkForeignKeyViolations leaves it after one
 * successful step; the do-while reads that row before stepping. The table name comes from column 0
 * of the first row only. Rows are grouped by constraint index, so rows with indices 0, 0 and 1
 * report 2 different violations and 3 rows in violation.
 */
fun buildForeignKeyViolationMessage(c: SQLiteStatement): String {
    val builder = StringBuilder()
    // LinkedHashMap keeps constraints in the order first seen, which fixes the order of the
    // listing at the end.
    val violationsBySignature = LinkedHashMap<String, String>()
    var rowCount = 0
    do {
        if (rowCount == 0) {
            builder.append("Foreign key violation(s) detected in '")
            builder.append(c.getText(0))
            builder.append("'.\n")
        }
        // Column 3 holds the constraint index, column 2 the parent table.
        val index = c.getText(3)
        // Only the first row for an index sets its parent table; later rows with that index only
        // raise rowCount.
        if (!violationsBySignature.containsKey(index)) {
            violationsBySignature[index] = c.getText(2)
        }
        rowCount++
    } while (c.step())
    builder.append("Number of different violations discovered: ")
    builder.append(violationsBySignature.keys.size)
    builder.append("\nNumber of rows in violation: ")
    builder.append(rowCount)
    builder.append("\nViolation(s) detected in the following constraint(s):\n")
    for ((key, value) in violationsBySignature) {
        s0_2.B(builder, "\tParent Table = ", value, ", Foreign Key Constraint Index = ", key)
        // Each distinct constraint gets its own line, listed in first-seen order.
        builder.append("\n")
    }
    return builder.toString()
}

/**
 * Rebuilds type with one argument per bound, in the order of type.arguments. The sizes must match
 * and each bound's inType must be a subtype of its outType; both asserts run only when JVM
 * assertions are enabled.
 */
fun replaceTypeArguments(arguments: ArrayList<ParameterBound>, type: TypeRef): TypeRef {
    assert(type.arguments.size == arguments.size)
    val renamedArguments = arguments.map { argument ->
        val outType = argument.outType
        val inType = argument.inType
        val typeParameter = argument.typeParameter
        assert(TypeSubtyping.instance.isSubtype(inType, outType))
        // When both bounds agree, or the parameter is declared in, the argument is built from the
        // in bound alone. Otherwise an out projection of the out bound is used, unless the out
        // bound is nullable Any, which constrains nothing, so an in projection of the in bound is
        // used instead. A projection equal to the parameter's declared variance is written as
        // invariant. Example: bounds Nothing..String give out String on an invariant parameter and
        // plain String on a parameter declared out.
        if (inType != outType && typeParameter.variance != Variance.IN_VARIANCE) {
            if (TypeChecks.isNothing(inType) && typeParameter.variance != Variance.IN_VARIANCE) {
                val variance = Variance.OUT_VARIANCE
                TypeArgument(outType, if (variance == typeParameter.variance) Variance.INVARIANT else variance)
            } else if (TypeChecks.isAny(outType) && outType.isMarkedNullable) {
                val variance = Variance.IN_VARIANCE
                TypeArgument(inType, if (variance == typeParameter.variance) Variance.INVARIANT else variance)
            } else {
                val variance = Variance.OUT_VARIANCE
                TypeArgument(outType, if (variance == typeParameter.variance) Variance.INVARIANT else variance)
            }
        } else {
            TypeArgument(inType)
        }
    }
    return TypeFactory.replaceArguments(type, renamedArguments)
}

/**
 * The lower bound is checked first, so a value below min fails with the at-least message; if min
 * exceeds max every value fails one of the two checks. Both throw IllegalArgumentException through
 * require.
 */
fun <T : Comparable<T>> T.requireInRange(min: T, max: T, name: String) {
    requireAtLeast(min, name)
    requireAtMost(max, name)
}

/**
 * NaN fails, because any comparison with NaN is false, while -0.0 passes.
 */
fun requireNonNegative(name: String, x: Double) {
    require(x >= 0.0) { "$name must not be negative" }
}

/**
 * Equal values pass. Example: 2.requireAtLeast(3, "count") throws with "count must not be less
 * than 3, currently 2."
 */
fun <T : Comparable<T>> T.requireAtLeast(other: T, name: String) {
    require(this >= other) {
        "$name must not be less than $other, currently $this."
    }
}

/**
 * Mirrors requireAtLeast: equal values pass, and a larger value throws IllegalArgumentException
 * naming max and the current value.
 */
fun <T : Comparable<T>> T.requireAtMost(other: T, name: String) {
    require(this <= other) {
        "$name must not be more than $other, currently $this."
    }
}

/**
 * Swaps keys and values. Each value must be a Number, which is truncated by toInt, and each key
 * must be a String; otherwise the cast throws. When two keys share a value, the later entry wins,
 * so {"a": 1, "b": 1} gives {1: "b"}.
 */
fun invertMap(map: Map<*, *>): Map<Int, String> {
    return map.entries.associate { (it.value as Number).toInt() to it.key as String }
}

/**
 * Because the parameter is already typed PathHolder?, only null fails this check, so a null path
 * throws instead of reaching setPath.
 */
fun setOutlinePath(outline: Outline, path: PathHolder?) {
    if (path !is PathHolder) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    }
    outline.setPath(path.androidPath)
}

/**
 * Equality is decided by TypeFactory.areEqual using the shared TypeEqualityChecker instance.
 */
fun isSameType(a: ResolvedType, b: ResolvedType): Boolean = TypeFactory.areEqual(TypeEqualityChecker.instance, a, b)

/**
 * Uses the same traversal as flattenLongs but collects times. A LongResult drops a null secondTime
 * through listOfNotNull and so adds one or two entries, while a LongPairResult always adds exactly
 * two.
 */
fun flattenObjects(list: List<Result>): ArrayList<TimePoint> {
    val result = ArrayList<TimePoint>()
    for (item in list) {
        val times: List<TimePoint> = when (item) {
            is ListResult -> flattenObjects(item.children.toList())
            is LongResult -> listOfNotNull(item.time, item.secondTime)
            is IdResultA -> listOf(item.entry.time)
            is IdResultB -> listOf(item.entry.time)
            is IdResultC -> listOf(item.entry.time)
            is LongPairResult -> listOf(item.time, item.secondTime)
            is IdResultD -> listOf(item.entry.time)
            is PairResult -> listOf(item.first.entry.time, item.second.entry.time)
        }
        result.addAll(times)
    }
    return result
}

// Bit 0 of defaults drops the raw flag, bit 1 clears the second flag, bit 2 drops the type parameter.
fun toAttributes(usage: TypeUsageKind, isRaw: Boolean, typeParameter: TypeAnnotationSet?, defaults: Int): TypeAttributeSet {
    // Example: defaults = 5 sets bits 0 and 2, so raw becomes false and the parameter null while
    // secondFlag stays true; defaults = 0 keeps every argument as passed, with secondFlag true.
    val raw = if ((defaults and 1) != 0) false else isRaw
    val secondFlag = (defaults and 2) == 0
    val parameter = if ((defaults and 4) != 0) null else typeParameter
    // A kept parameter becomes a one-element set; a dropped one gives null rather than an empty
    // set.
    val visitedParameters = if (parameter != null) setOf(parameter) else null
    return TypeAttributeSet(usage, secondFlag, raw, visitedParameters, 34)
}

/**
 * Uses the same traversal, collecting codes. A LongResult wraps its own code and adds secondCode
 * as it stands, but only when non-null. Every other case wraps each entry code in a new
 * ShortValue.
 */
fun flattenShorts(list: List<Result>): ArrayList<ShortValue> {
    val result = ArrayList<ShortValue>()
    for (item in list) {
        val codes: List<ShortValue> = when (item) {
            is ListResult -> flattenShorts(item.children.toList())
            is LongResult -> listOfNotNull(ShortValue(item.code), item.secondCode)
            is IdResultA -> listOf(ShortValue(item.entry.code))
            is IdResultB -> listOf(ShortValue(item.entry.code))
            is IdResultC -> listOf(ShortValue(item.entry.code))
            is LongPairResult -> listOf(ShortValue(item.code))
            is IdResultD -> listOf(ShortValue(item.entry.code))
            is PairResult -> listOf(
                ShortValue(item.first.entry.code),
                ShortValue(item.second.entry.code),
            )
        }
        result.addAll(codes)
    }
    return result
}

/**
 * A null bundle writes nothing at all, not even a header, so the field is simply absent from the
 * parcel. The header must come before the payload and finishSizeHeader after it, so the size slot
 * covers exactly the bundle's bytes.
 */
fun writeBundle(parcel: Parcel, position: Int, bundle: Bundle?) {
    if (bundle == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    parcel.writeBundle(bundle)
    finishSizeHeader(parcel, startPos)
}

/**
 * The size slot counts everything writeByteArray emits, including the array's own length prefix.
 */
fun writeByteArray(parcel: Parcel, position: Int, bytes: ByteArray?) {
    if (bytes == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    parcel.writeByteArray(bytes)
    finishSizeHeader(parcel, startPos)
}

/**
 * Only the strong binder reference is written inside the sized field; a null binder leaves the
 * field out.
 */
fun writeBinder(parcel: Parcel, position: Int, binder: IBinder?) {
    if (binder == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    parcel.writeStrongBinder(binder)
    finishSizeHeader(parcel, startPos)
}

fun writeIntArray(parcel: Parcel, position: Int, values: IntArray?) {
    if (values == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    parcel.writeIntArray(values)
    finishSizeHeader(parcel, startPos)
}

/**
 * Unlike the other writers, this one takes a non-null list and always emits a header, so an empty
 * list still produces a field.
 */
fun writeList(parcel: Parcel, position: Int, values: ArrayList<*>) {
    val startPos = beginSizeHeader(parcel, position)
    parcel.writeList(values)
    finishSizeHeader(parcel, startPos)
}

/**
 * Writes the count, then each value as a long, so the size slot holds 4 + 8 × count bytes, for
 * example 28 for three values.
 */
fun writeLongList(parcel: Parcel, position: Int, values: List<Long>?) {
    if (values == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    val count = values.size
    parcel.writeInt(count)
    for (i in 0 until count) {
        parcel.writeLong(values[i])
    }
    finishSizeHeader(parcel, startPos)
}

/**
 * The value serializes itself directly after the header with the caller's flags, and no class name
 * is written before it.
 */
fun writeParcelable(parcel: Parcel, position: Int, value: Parcelable?, parcelableFlags: Int) {
    if (value == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    value.writeToParcel(parcel, parcelableFlags)
    finishSizeHeader(parcel, startPos)
}

fun writeString(parcel: Parcel, position: Int, value: String?) {
    if (value == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    parcel.writeString(value)
    finishSizeHeader(parcel, startPos)
}

/**
 * Copies the varargs into a list; called with no arguments, the criteria get an empty list.
 */
fun combinedCriteria(vararg attachments: DataPointAttachment): CombinedCriteria = CombinedCriteria(attachments.toList())

fun writeStringList(parcel: Parcel, position: Int, values: List<String>?) {
    if (values == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    parcel.writeStringList(values)
    finishSizeHeader(parcel, startPos)
}

/**
 * Produces a lower and an upper type for type by replacing captured types with the range their
 * projections allow. A flexible type is split, each end is bounded separately, and the results are
 * rejoined. A captured type maps to its projection's range. A type with a full argument list is
 * rebuilt twice from per-argument bounds. Anything else, such as a type without arguments, is its
 * own lower and upper bound.
 */
fun approximateBounds(type: TypeRef): TypeBoundsPair {
    if (NullCheck.isFlexible(type)) {
        val lowerBounds = approximateBounds(NullCheck.lowerIfFlexible(type))
        val upperBounds = approximateBounds(NullCheck.upperIfFlexible(type))
        // The new lower bound runs from the lower half's lower bound to the upper half's lower
        // bound, and the upper bound likewise from their upper bounds; keepEnhancement carries
        // type's enhancement onto both.
        val lower = TypeFactory.keepEnhancement(
            ArrayListFactory.flexibleType(
                NullCheck.lowerIfFlexible(lowerBounds.lower),
                NullCheck.upperIfFlexible(upperBounds.lower),
            ),
            type,
        )
        val upper = TypeFactory.keepEnhancement(
            ArrayListFactory.flexibleType(
                NullCheck.lowerIfFlexible(lowerBounds.upper),
                NullCheck.upperIfFlexible(upperBounds.upper),
            ),
            type,
        )
        return TypeBoundsPair(lower, upper)
    }
    val typeConstructor = type.typeConstructor
    // A captured in projection ranges from its projected type up to nullable Any, and a captured
    // out projection from Nothing up to its projected type. The projected type and Nothing pass
    // through makeNullableIfNeeded with the captured type's own nullability.
    if (type.typeConstructor is CapturedType) {
        val projection = (typeConstructor as CapturedType).projection
        val projectedType = projection.type
        val boundType = TypeUtils.makeNullableIfNeeded(projectedType, type.isMarkedNullable)
        return when (projection.projectionKind) {
            Variance.IN_VARIANCE -> TypeBoundsPair(boundType, TypeCompat.builtInsOf(type).nullableAnyType)
            Variance.OUT_VARIANCE -> {
                val lower = TypeUtils.makeNullableIfNeeded(TypeCompat.builtInsOf(type).nothingType, type.isMarkedNullable)
                TypeBoundsPair(lower, boundType)
            }
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
        }
    }
    // Only a type whose argument count equals its constructor's parameter count is decomposed; no
    // arguments or a count mismatch falls through to return type as both bounds.
    if (type.arguments.isNotEmpty() && type.arguments.size == typeConstructor.parameters.size) {
        val lowerArguments = ArrayList<ParameterBound>()
        val upperArguments = ArrayList<ParameterBound>()
        val arguments = type.arguments
        val parameters = typeConstructor.parameters
        for ((projection, parameter) in arguments.zip(parameters)) {
            val typeParameter = parameter!!
            val parameterVariance = typeParameter.variance
            // A star projection counts as out; any other argument has its projection kind combined
            // with the parameter's declared variance. Invariant pins both bounds to the argument
            // type, in ranges from the argument to nullable Any, and out from Nothing to the
            // argument.
            val variance = if (projection.isStarProjection) {
                Variance.OUT_VARIANCE
            } else {
                TypeVarianceHelper.combine(parameterVariance, projection.projectionKind)
            }
            val argument = when (variance) {
                Variance.INVARIANT -> {
                    val inType = projection.type
                    val outType = projection.type
                    ParameterBound(typeParameter, inType, outType)
                }
                Variance.IN_VARIANCE -> {
                    val inType = projection.type
                    val outType = TypeBounds.builtInsOf(typeParameter).nullableAnyType
                    ParameterBound(typeParameter, inType, outType)
                }
                Variance.OUT_VARIANCE -> {
                    val inType = TypeBounds.builtInsOf(typeParameter).nothingType
                    val outType = projection.type
                    ParameterBound(typeParameter, inType, outType)
                }
            }
            // Star arguments enter both lists unchanged and are not approximated further.
            if (projection.isStarProjection) {
                lowerArguments.add(argument)
                upperArguments.add(argument)
                continue
            }
            // Other arguments are approximated on both ends. The lower type takes the narrow
            // range, the upper of in and lower of out, while the upper type takes the wide one,
            // the lower of in and upper of out. Example: in bounds A..B and out bounds C..D give
            // B..C for the lower argument and A..D for the upper.
            val inBounds = approximateBounds(argument.inType)
            val outBounds = approximateBounds(argument.outType)
            val boundParameter = argument.typeParameter
            lowerArguments.add(ParameterBound(boundParameter, inBounds.upper, outBounds.lower))
            upperArguments.add(ParameterBound(boundParameter, inBounds.lower, outBounds.upper))
        }
        // A lower argument whose in bound is no longer a subtype of its out bound describes no
        // type, so the whole lower bound becomes Nothing rather than reaching the subtype
        // assertion in replaceTypeArguments; the upper bound is rebuilt either way.
        val hasInconsistentArgument = lowerArguments.any {
            !TypeSubtyping.instance.isSubtype(it.inType, it.outType)
        }
        val lower = if (hasInconsistentArgument) {
            TypeCompat.builtInsOf(type).nothingType
        } else {
            replaceTypeArguments(lowerArguments, type)
        }
        val upper = replaceTypeArguments(upperArguments, type)
        return TypeBoundsPair(lower, upper)
    }
    return TypeBoundsPair(type, type)
}

/**
 * Writes the count, then one int per item, followed by the item's bytes when it is present. A null
 * item writes 0 and nothing else.
 */
fun writeTypedArray(parcel: Parcel, position: Int, values: Array<out Parcelable?>?, parcelableFlags: Int) {
    if (values == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    val count = values.size
    parcel.writeInt(count)
    for (i in 0 until count) {
        val item = values[i]
        if (item == null) {
            parcel.writeInt(0)
        } else {
            // Each present item is prefixed with a marker and its byte length.
            val itemStartPos = parcel.dataPosition()
            parcel.writeInt(1)
            val valueStartPos = parcel.dataPosition()
            item.writeToParcel(parcel, parcelableFlags)
            val valueEndPos = parcel.dataPosition()
            // Seeks back to the int reserved as 1 and overwrites it with the payload length, for
            // example 16 for an item that wrote 16 bytes. It then returns to the end so the next
            // item follows this payload; without the last seek, the next write would land inside
            // this item.
            parcel.setDataPosition(itemStartPos)
            parcel.writeInt(valueEndPos - valueStartPos)
            parcel.setDataPosition(valueEndPos)
        }
    }
    finishSizeHeader(parcel, startPos)
}

/**
 * Steps back by syncPeriod from now and floors the epoch milliseconds to a multiple of the
 * granularity. Example: a start at 125,000 ms with a one-minute granularity gives 120,000 ms. A
 * granularity under one millisecond makes granularityMs 0, and the division throws
 * ArithmeticException.
 */
fun alignToSyncPeriod(now: ZonedDateTime, syncPeriod: Duration, syncPeriodGranularity: Duration): Timestamp {
    val granularityMs = syncPeriodGranularity.toMillis()
    val start = now.minus(syncPeriod)
    val startMillis = TimeConversions.toEpochMillis(start) / granularityMs * granularityMs
    return Timestamp.fromMillis(startMillis)
}

/**
 * Uses the same layout as writeTypedArray, except that every item is written with flags 0.
 */
fun writeTypedList(parcel: Parcel, position: Int, values: List<Parcelable?>?) {
    if (values == null) {
        return
    }
    val startPos = beginSizeHeader(parcel, position)
    val count = values.size
    parcel.writeInt(count)
    for (i in 0 until count) {
        val item = values[i]
        if (item == null) {
            parcel.writeInt(0)
        } else {
            val itemStartPos = parcel.dataPosition()
            parcel.writeInt(1)
            val valueStartPos = parcel.dataPosition()
            item.writeToParcel(parcel, 0)
            val valueEndPos = parcel.dataPosition()
            parcel.setDataPosition(itemStartPos)
            parcel.writeInt(valueEndPos - valueStartPos)
            parcel.setDataPosition(valueEndPos)
        }
    }
    finishSizeHeader(parcel, startPos)
}

/**
 * This and the clipOutRect overloads forward to the matching Canvas method and return its result
 * unchanged.
 */
fun clipOutPath(canvas: Canvas, path: Path): Boolean = canvas.clipOutPath(path)

/**
 * Packs position into the low 16 bits and size into the high 16 bits; position 3 with size 8 gives
 * 0x00080003. The position must fit in 16 bits or it spills into the size half.
 */
fun writeHeader(parcel: Parcel, position: Int, size: Int) {
    parcel.writeInt(position or (size shl 16))
}

fun clipOutRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean =
    canvas.clipOutRect(left, top, right, bottom)

// Writes the field id with a size placeholder and returns where the payload starts.
fun beginSizeHeader(parcel: Parcel, position: Int): Int {
    // Setting all 16 high bits, where writeHeader would put the size, marks the size as stored in
    // the separate int that follows; the position still occupies the low bits.
    parcel.writeInt(position or 0xFFFF0000.toInt())
    parcel.writeInt(0)
    // The returned position is where the payload starts, exactly 4 bytes past the placeholder;
    // finishSizeHeader depends on that distance.
    return parcel.dataPosition()
}

fun clipOutRect(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int): Boolean =
    canvas.clipOutRect(left, top, right, bottom)

// Fills in the size placeholder written by beginSizeHeader.
fun finishSizeHeader(parcel: Parcel, startPos: Int) {
    // Example: startPos 108 and a 12-byte payload give endPos 120, so 12 is written at 104 and the
    // position returns to 120. Nested pairs work because each caller keeps its own startPos.
    val endPos = parcel.dataPosition()
    parcel.setDataPosition(startPos - 4)
    parcel.writeInt(endPos - startPos)
    parcel.setDataPosition(endPos)
}

fun clipOutRect(canvas: Canvas, rect: Rect): Boolean = canvas.clipOutRect(rect)

fun clipOutRect(canvas: Canvas, rect: RectF): Boolean = canvas.clipOutRect(rect)

/**
 * Messages sent through the returned handler are asynchronous, so synchronization barriers on the
 * looper do not hold them back; the call needs API 28 or later.
 */
fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

/**
 * Only a class classifier, or a type parameter that has a descriptor, can produce a type. A
 * descriptor-less type parameter fails through error, and any other classifier throws
 * TypeResolutionException. The result is a simple type with an empty attribute list and the
 * requested nullability.
 */
fun Classifier.createType(arguments: List<TypeArgumentResult>, nullable: Boolean): ReflectedType {
    val descriptor = when (this) {
        is ClassClassifier -> descriptor
        is TypeParameterClassifier -> descriptor ?: error("Descriptor-less type parameter: $this")
        else -> throw TypeResolutionException(
            "Cannot create type for an unsupported classifier: $this (${this.javaClass})"
        )
    }
    y0_2.k(descriptor.typeConstructor.parameters.size, arguments.size)
    val typeConstructor = descriptor.typeConstructor
    val parameters = typeConstructor.parameters
    val attributes = TypeAttributeList.empty
    // Each argument pairs with the parameter at its index. A non-null variance needs a non-null
    // type, or the !! throws NullPointerException. A null variance builds the argument from
    // parameters[index] alone and ignores any type given.
    val projections = arguments.mapIndexed { index, projection ->
        val argumentType = (projection.type as ReflectedType?)?.type
        when (projection.variance) {
            TypeProjection.INVARIANT -> TypeArgument(argumentType!!, Variance.INVARIANT)
            TypeProjection.IN -> TypeArgument(argumentType!!, Variance.IN_VARIANCE)
            TypeProjection.OUT -> TypeArgument(argumentType!!, Variance.OUT_VARIANCE)
            null -> TypeArgument(parameters[index])
        }
    }
    return ReflectedType(ArrayListFactory.simpleType(projections, attributes, typeConstructor, nullable), null)
}

// Drops the content sync triggers that Room creates for FTS tables.
fun dropFtsSyncTriggers(connection: DatabaseConnection) {
    // The names are read into a list first, and use closes the SELECT statement before any DROP
    // runs, so no trigger is dropped while the query over sqlite_master is still open.
    val triggerNames = buildList {
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.step()) {
                add(statement.getText(0))
            }
        }
    }
    for (triggerName in triggerNames) {
        // Only triggers with this name prefix are dropped; IF EXISTS lets the statement succeed if
        // the trigger is already gone.
        if (triggerName.startsWith("room_fts_content_sync_")) {
            SqlExecution.execute("DROP TRIGGER IF EXISTS $triggerName", connection)
        }
    }
}

/**
 * Returns the first annotation with a matching fully qualified name, or null when none matches;
 * later duplicates are ignored.
 */
fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? =
    annotations.firstOrNull { it.fqName == fqName }

fun checkForeignKeyViolations(tableName: String, connection: DatabaseConnection) {
    connection.prepare("PRAGMA foreign_key_check(`$tableName`)").use { statement ->
        if (statement.step()) {
            throw SQLException(buildForeignKeyViolationMessage(statement))
        }
    }
}

/**
 * Returns the cached icon when one is set, so every later call yields the same instance; otherwise
 * it builds a single filled path, stores the result in cachedArrowUpForwards and returns it.
 * Setting the field back to null forces a rebuild.
 */
fun arrowUpForwardsIcon(): ImageVector {
    cachedArrowUpForwards?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Outlined.ArrowUpForwards", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Colors.black)
    val path = OutlinedPaths.startOutline(16.606f, 18.0f, 8.001f, 9.395f, 7.07f)
    path.lineTo(6.0f, 16.46f)
    path.verticalLineTo(5.979f)
    path.horizontalLineToRelative(10.479f)
    path.lineToRelative(0.007f, 2.001f)
    path.horizontalLineTo(9.415f)
    path.lineToRelative(8.606f, 8.606f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedArrowUpForwards = icon
    return icon
}

/**
 * Built from two paths. The first is made with PathBuilder calls and helper segments; the second
 * is a raw node list of MoveTo, VerticalTo, relative line and arc nodes and a ClosePath. Each path
 * gets its own SolidColor brush of the same color.
 */
fun axisXIcon(): ImageVector {
    cachedAxisX?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Filled.AxisX", 24f, 24f, 24.0f, 24.0f)
    val color = Colors.black
    val fill = SolidColor(color)
    val path = PathBuilders.startWithSegment(9.3f, 15.2f, 1.65f, -2.87f)
    path.lineToRelative(1.61f, 2.86f)
    path.horizontalLineToRelative(2.0f)
    path.lineToRelative(-2.61f, -4.3f)
    path.lineToRelative(2.49f, -4.09f)
    path.horizontalLineToRelative(-1.88f)
    path.lineToRelative(-1.61f, 2.66f)
    path.lineTo(9.43f, 6.8f)
    path.horizontalLineTo(7.52f)
    PathBuilders.addSegments(path, 10.0f, 10.89f, 7.39f, 15.2f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val axisFill = SolidColor(color)
    val axis = ArrayList<Any>(32)
    axis.add(MoveTo(20.0f, 20.0f))
    axis.add(VerticalTo(2.0f))
    axis.add(RelativeHorizontalTo(2.0f))
    axis.add(RelativeVerticalTo(18.0f))
    PathNodeList.addArc(axis, RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
    axis.add(ClosePath.instance)
    ImageVectorBuilder.addPath(builder, axis, 0, axisFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedAxisX = icon
    return icon
}

/**
 * Two paths: an inner shape drawn with builder calls, and a ring of raw nodes made of two arcs of
 * radius 8, a relative move of 2 units, then two arcs of radius 10.
 */
fun circleSkipForwardsIcon(): ImageVector {
    cachedCircleSkipForwards?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Outlined.CircleSkipForwards", 24f, 24f, 24.0f, 24.0f)
    val color = Colors.black
    val fill = SolidColor(color)
    val path = PathBuilders.startWithSegment(16.006f, 16.0f, -4.0f, -4.0f)
    PathSegments.appendSegments(path, 4.0f, -4.0f, 10.006f, 8.0f)
    path.verticalLineToRelative(8.0f)
    path.horizontalLineToRelative(-2.0f)
    path.lineTo(8.006f, 8.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val ringFill = SolidColor(color)
    val ring = ArrayList<Any>(32)
    ring.add(MoveTo(12.006f, 4.0f))
    ring.add(RelativeArcTo(8.0f, 8.0f, 0.0f, true, false, 0.013f, 16.0f))
    ring.add(RelativeArcTo(8.0f, 8.0f, 0.0f, false, false, -0.013f, -16.0f))
    ring.add(RelativeMoveTo(0.0f, -2.0f))
    ring.add(RelativeArcTo(10.0f, 10.0f, 0.0f, true, true, -0.012f, 20.0f))
    ring.add(RelativeArcTo(10.0f, 10.0f, 0.0f, false, true, 0.012f, -20.0f))
    ImageVectorBuilder.addPath(builder, ring, 0, ringFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedCircleSkipForwards = icon
    return icon
}

/**
 * A single path in which builder calls and PathSegments or PathBuilders helpers all append to the
 * same PathBuilder in order, so moving any call changes the shape.
 */
fun demographicsIcon(): ImageVector {
    cachedDemographics?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Filled.Demographics", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Colors.black)
    val path = PathBuilders.startAt(20.0f, 21.0f)
    path.quadToRelative(0.824f, 0.0f, 1.413f, -0.587f)
    path.quadTo(22.0f, 19.825f, 22.0f, 19.0f)
    path.lineTo(22.0f, 6.0f)
    path.quadToRelative(0.0f, -0.824f, -0.587f, -1.412f)
    path.arcTo(1.93f, 1.93f, false, false, 20.0f, 4.0f)
    path.lineTo(4.0f, 4.0f)
    path.quadToRelative(-0.824f, 0.0f, -1.412f, 0.588f)
    path.arcTo(1.93f, 1.93f, false, false, 2.0f, 6.0f)
    path.verticalLineToRelative(13.0f)
    path.quadToRelative(0.0f, 0.824f, 0.587f, 1.413f)
    path.quadTo(3.176f, 21.0f, 4.0f, 21.0f)
    PathSegments.appendShortSegment(path, 6.0f, 10.0f, 3.5f)
    PathBuilders.addSegments(path, 9.5f, 8.5f, 6.0f, 8.5f)
    PathSegments.appendClosingRun(path, 10.5f, 15.95f, 0.55f, 8.0f)
    path.verticalLineToRelative(-0.55f)
    path.quadToRelative(0.0f, -1.125f, -1.1f, -1.787f)
    path.quadToRelative(-1.1f, -0.663f, -2.9f, -0.663f)
    path.reflectiveQuadToRelative(-2.9f, 0.662f)
    path.quadToRelative(-1.1f, 0.663f, -1.1f, 1.788f)
    path.moveToRelative(2.588f, -4.037f)
    path.quadToRelative(0.587f, 0.587f, 1.412f, 0.587f)
    path.reflectiveQuadToRelative(1.412f, -0.588f)
    path.quadToRelative(0.588f, -0.587f, 0.588f, -1.412f)
    path.reflectiveQuadToRelative(-0.588f, -1.412f)
    path.arcTo(1.93f, 1.93f, false, false, 14.5f, 8.5f)
    path.quadToRelative(-0.825f, 0.0f, -1.412f, 0.588f)
    path.arcTo(1.93f, 1.93f, false, false, 12.5f, 10.5f)
    path.quadToRelative(0.0f, 0.825f, 0.588f, 1.412f)
    path.moveTo(9.5f, 13.0f)
    PathSegments.finishSegments(path, 6.0f, 13.0f, -1.5f, 3.5f)
    ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedDemographics = icon
    return icon
}

/**
 * Two paths, an outline and then a cross, each closed before being added; the cross starts a fresh
 * builder so its nodes stay separate from the outline's.
 */
fun labelClearIcon(): ImageVector {
    cachedLabelClear?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Outlined.LabelClear", 24f, 24f, 24.0f, 24.0f)
    val color = Colors.black
    val fill = SolidColor(color)
    val path = PathBuilders.startAtThen(4.0f, 4.0f, 11.5f)
    path.arcToRelative(1.94f, 1.94f, false, true, 1.6f, 0.8f)
    path.lineTo(22.0f, 12.0f)
    path.lineToRelative(-4.9f, 7.2f)
    path.arcToRelative(2.09f, 2.09f, false, true, -1.6f, 0.8f)
    path.horizontalLineTo(4.0f)
    path.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f)
    path.verticalLineTo(6.0f)
    path.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f)
    path.moveToRelative(0.0f, 14.0f)
    path.horizontalLineToRelative(11.5f)
    path.lineToRelative(4.1f, -6.0f)
    path.lineToRelative(-4.1f, -6.0f)
    path.horizontalLineTo(4.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val crossFill = SolidColor(color)
    val cross = PathBuilders.startWithSegment(13.03f, 16.0f, -2.53f, -2.53f)
    cross.lineTo(7.97f, 16.0f)
    cross.lineTo(6.5f, 14.53f)
    cross.lineTo(9.03f, 12.0f)
    cross.lineTo(6.5f, 9.47f)
    cross.lineTo(7.97f, 8.0f)
    cross.lineToRelative(2.53f, 2.53f)
    cross.lineTo(13.03f, 8.0f)
    cross.lineToRelative(1.47f, 1.47f)
    PathSegments.finishWithRun(cross, 11.97f, 12.0f, 2.53f, 2.53f)
    ImageVectorBuilder.addPath(builder, cross.nodes, 0, crossFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedLabelClear = icon
    return icon
}

/**
 * A single path holding three dots, each drawn as two half arcs of radius 1.5, then three closed
 * bars.
 */
fun listBulletIcon(): ImageVector {
    cachedListBullet?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Filled.ListBullet", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Colors.black)
    val path = PathBuilders.startAt(19.5f, 13.5f)
    path.arcToRelative(1.5f, 1.5f, true, true, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, true, 0.0f, 3.0f)
    path.moveTo(19.5f, 7.5f)
    path.arcToRelative(1.5f, 1.5f, true, true, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, true, 0.0f, 3.0f)
    path.moveTo(19.5f, 19.5f)
    path.arcToRelative(1.5f, 1.5f, true, true, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, true, 0.0f, 3.0f)
    OutlinedPaths.appendOutlineSegments(path, 3.0f, 11.0f, 12.0f, 2.0f)
    path.horizontalLineTo(3.0f)
    path.close()
    path.moveTo(3.0f, 5.0f)
    path.horizontalLineToRelative(12.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineTo(3.0f)
    path.close()
    path.moveTo(3.0f, 17.0f)
    path.horizontalLineToRelative(12.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineTo(3.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedListBullet = icon
    return icon
}

// Size of the viewport along the main scroll axis.
fun mainAxisSize(measurement: ScrollMeasurement): Int {
    // viewportSize packs two 32-bit values into one Long. Vertical scrolling reads the low half,
    // and any other orientation reads the high half. Example: (1080L shl 32) or 1920L gives 1920
    // when vertical and 1080 otherwise.
    return (
        if (measurement.orientation == ScrollOrientation.Vertical) {
            measurement.viewportSize and 0xFFFFFFFFL
        } else {
            measurement.viewportSize shr 32
        }
        ).toInt()
}

/**
 * Two paths: a frame and a set of lines built mainly from helper runs, each added with its own
 * brush.
 */
fun orderIcon(): ImageVector {
    cachedOrder?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Outlined.Order", 24f, 24f, 24.0f, 24.0f)
    val color = Colors.black
    val fill = SolidColor(color)
    val path = PathBuilders.startAtThen(19.0f, 3.988f, -4.18f)
    path.arcToRelative(3.0f, 3.0f, false, false, -5.64f, 0.0f)
    path.horizontalLineTo(5.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f)
    path.verticalLineToRelative(14.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f)
    path.horizontalLineToRelative(14.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f)
    path.verticalLineToRelative(-14.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f)
    path.moveToRelative(0.0f, 16.0f)
    path.horizontalLineTo(5.0f)
    path.verticalLineToRelative(-14.0f)
    path.horizontalLineToRelative(14.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val linesFill = SolidColor(color)
    val lines = PathSegments.startSubpath(15.0f, 7.988f, 2.0f, 2.0f, -2.0f)
    OutlinedPaths.appendOutlineSegments(lines, 15.0f, 11.988f, 2.0f, 2.0f)
    PathBuilders.addSegmentPair(lines, -2.0f, 15.0f, 15.988f, 2.0f)
    PathSegments.appendSubpathRun(lines, 2.0f, -2.0f, 7.0f, 7.988f)
    PathSegments.appendStep(lines, 6.0f, 2.0f, 7.0f, 9.988f)
    OutlinedPaths.appendOutlineSegments(lines, 7.0f, 11.988f, 6.0f, 2.0f)
    PathSegments.appendStepRun(lines, 7.0f, 13.988f, 7.0f, 15.988f)
    PathSegments.appendStep(lines, 6.0f, 2.0f, 7.0f, 17.988f)
    ImageVectorBuilder.addPath(builder, lines.nodes, 0, linesFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedOrder = icon
    return icon
}

/**
 * A single path holding two closed subpaths; the moveTo between them starts the second one.
 */
fun sendIcon(): ImageVector {
    cachedSend?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Filled.Send", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Colors.black)
    val path = PathBuilders.startAt(19.148f, 11.06f)
    path.arcToRelative(0.9f, 0.9f, false, false, -0.28f, -0.06f)
    path.lineTo(3.138f, 11.0f)
    path.curveToRelative(0.19f, -0.33f, 0.48f, -0.62f, 0.87f, -0.8f)
    path.lineToRelative(13.99f, -7.0f)
    path.curveToRelative(0.29f, -0.14f, 0.58f, -0.2f, 0.87f, -0.2f)
    path.curveToRelative(1.24f, 0.0f, 2.29f, 1.19f, 1.93f, 2.53f)
    path.close()
    path.moveTo(18.868f, 13.0f)
    path.curveToRelative(0.1f, 0.0f, 0.19f, -0.03f, 0.28f, -0.06f)
    path.lineToRelative(1.65f, 5.53f)
    path.curveToRelative(0.37f, 1.34f, -0.69f, 2.53f, -1.93f, 2.53f)
    path.curveToRelative(-0.28f, 0.0f, -0.58f, -0.06f, -0.87f, -0.2f)
    path.lineToRelative(-14.0f, -6.99f)
    path.curveToRelative(-0.39f, -0.19f, -0.68f, -0.47f, -0.87f, -0.8f)
    path.horizontalLineToRelative(15.74f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedSend = icon
    return icon
}

/**
 * Two paths. The first is built entirely from helper runs; the second is an outline with two
 * closed subpaths.
 */
fun testProfileIcon(): ImageVector {
    cachedTestProfile?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Outlined.TestProfile", 24f, 24f, 24.0f, 24.0f)
    val color = Colors.black
    val fill = SolidColor(color)
    val path = PathSegments.startSubpath(10.003f, 7.0f, 2.0f, 2.0f, -2.0f)
    OutlinedPaths.appendOutlineSegments(path, 10.003f, 11.0f, 2.0f, 2.0f)
    PathBuilders.addSegmentPair(path, -2.0f, 14.003f, 7.0f, 4.0f)
    PathSegments.appendSubpathRun(path, 2.0f, -4.0f, 14.003f, 11.0f)
    PathBuilders.addTrailingSegments(path, 4.0f, 2.0f, -4.0f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val outlineFill = SolidColor(color)
    val outline = PathBuilders.startWithSegments(6.003f, 3.0f, 12.0f, -4.0f)
    outline.quadToRelative(0.083f, 1.42f, 0.0f, 2.84f)
    outline.arcTo(3.0f, 3.0f, false, false, 4.843f, 21.0f)
    outline.horizontalLineToRelative(13.16f)
    outline.arcToRelative(4.0f, 4.0f, false, false, 4.0f, -4.0f)
    PathSegments.appendStepRun(outline, 22.003f, 3.0f, 5.003f, 19.0f)
    outline.arcToRelative(1.0f, 1.0f, false, true, -1.0f, -1.0f)
    outline.verticalLineToRelative(-1.0f)
    outline.horizontalLineToRelative(10.0f)
    outline.arcToRelative(4.0f, 4.0f, false, false, 0.55f, 2.0f)
    outline.close()
    outline.moveTo(20.003f, 17.0f)
    outline.arcToRelative(2.0f, 2.0f, false, true, -4.0f, 0.0f)
    outline.verticalLineToRelative(-2.0f)
    outline.horizontalLineToRelative(-8.0f)
    outline.lineTo(8.003f, 5.0f)
    outline.horizontalLineToRelative(12.0f)
    outline.close()
    ImageVectorBuilder.addPath(builder, outline.nodes, 0, outlineFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedTestProfile = icon
    return icon
}

/**
 * Two paths. The second starts from a bare PathBuilder with an explicit moveTo, because no helper
 * opens it.
 */
fun unloadIcon(): ImageVector {
    cachedUnload?.let { return it }
    val builder = ImageVectorBuilder("Rtl.Filled.Unload", 24f, 24f, 24.0f, 24.0f)
    val color = Colors.black
    val fill = SolidColor(color)
    val path = PathSegments.startRun(5.0f, 19.5f, 14.0f, -5.0f, 2.0f)
    path.verticalLineToRelative(5.0f)
    path.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f)
    path.horizontalLineTo(5.0f)
    path.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f)
    PathBuilders.closeWithSegments(path, -5.0f, 2.0f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val arrowFill = SolidColor(color)
    val arrow = PathBuilder()
    arrow.moveTo(11.0f, 7.5f)
    arrow.horizontalLineTo(7.0f)
    arrow.verticalLineToRelative(3.11f)
    arrow.lineTo(3.0f, 6.5f)
    PathBuilders.addSegmentRun(arrow, 4.0f, -4.0f, 3.0f, 4.0f)
    arrow.arcToRelative(1.8f, 1.8f, false, true, 0.77f, 0.16f)
    arrow.curveToRelative(0.241f, 0.097f, 0.46f, 0.243f, 0.64f, 0.43f)
    arrow.curveToRelative(0.19f, 0.184f, 0.34f, 0.405f, 0.44f, 0.65f)
    arrow.arcToRelative(2.0f, 2.0f, false, true, 0.15f, 0.76f)
    PathBuilders.closeWithSegments(arrow, 8.0f, -2.0f)
    ImageVectorBuilder.addPath(builder, arrow.nodes, 0, arrowFill, null, 0.0f, 0, 4.0f)
    val icon = builder.build()
    cachedUnload = icon
    return icon
}

fun hasAnnotation(annotations: Annotations, fqName: FqName): Boolean = annotations.findAnnotation(fqName) != null

/**
 * The same reference, or two nulls, counts as equal. Icons of different types are never equal.
 * Resource icons compare id and package, URI icons compare URI, and any other type falls back to
 * Icon.equals, matching the fields iconHashCode hashes.
 */
fun iconsEqual(icon: Icon?, other: Icon?): Boolean {
    if (icon !== other) {
        val equal = if (icon == null && other == null) {
            true
        } else if (icon != null && other != null && icon.type == other.type) {
            when (icon.type) {
                Icon.TYPE_RESOURCE -> icon.resId == other.resId && icon.resPackage == other.resPackage
                Icon.TYPE_URI -> icon.uri == other.uri
                else -> icon == other
            }
        } else {
            false
        }
        if (!equal) {
            return false
        }
    }
    return true
}
