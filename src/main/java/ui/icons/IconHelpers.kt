/*
 * Gathers several kinds of top-level helpers: small numeric and byte utilities, and lookups that
 * prefer a resource id from a styled attribute array before falling back to the array's own value.
 * It also covers editor-info setup, a semantics-tree walk that reports vertically scrollable nodes
 * as scroll-capture candidates, conversion of Kotlin reflection types into java.lang.reflect
 * types, and a set of 24-unit vector icons. The reflection part is a recursion: toJavaType handles
 * classes, type parameters and arrays and hands generic classes to parameterizedType, which
 * converts each argument through projectionToJavaType, which calls back into toJavaType with
 * boxing forced. Each icon function shares one mutable top-level field with no other code here: it
 * returns the cached vector if present, otherwise builds its paths, stores the built vector in
 * that field and returns it. The semantics walk mixes an explicit stack for ordinary nodes with a
 * recursive call for each candidate found.
 */
package ui.icons

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import androidx.datastore.preferences.protobuf.ByteString
import colorres.ResourceColors
import collection.ItemList
import com.google.android.gms.internal.play_billing.o0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import datapoint.ValueTypeCode
import datapoint.ValueTypeCodec
import drawables.ResourceDrawables
import editorinfo.EditorInfoApi35
import app.coroutines.ScrollOrientation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import layoutbounds.LayoutBounds
import lazylayout.MeasuredItem
import app.icons.PathSegments
import app.feature.support.PathBuilders
import preconditions.Preconditions
import reflectimpl.TypeParameterClassifier
import results.ResultUnwrapper
import scrollcapture.ScrollCaptureCandidate
import semantics.ScrollAxisRange
import semantics.SemanticsActions
import semantics.SemanticsNode
import semantics.SemanticsProperties
import semantics.SemanticsQueries
import vector.ArcTo
import vector.Close
import vector.CurveTo
import vector.HorizontalTo
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.MoveTo
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeMoveTo
import vector.RelativeReflectiveCurveTo
import vector.RelativeVerticalTo
import vector.VectorDefaults
import vector.VerticalTo
import vectorpaths.PathBuilder
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Icon vectors are built on first use and cached in these fields.
@JvmField
var insulinPumpIcon: ImageVector? = null

@JvmField
var appLauncherIcon: ImageVector? = null

@JvmField
var attachFileIcon: ImageVector? = null

@JvmField
var beakerFluidIcon: ImageVector? = null

@JvmField
var brightnessDownIcon: ImageVector? = null

@JvmField
var carbsIcon: ImageVector? = null

@JvmField
var chartBoxplotIcon: ImageVector? = null

@JvmField
var circleHelpIcon: ImageVector? = null

@JvmField
var cloudOffIcon: ImageVector? = null

@JvmField
var commentAddIcon: ImageVector? = null

@JvmField
var dashboardIcon: ImageVector? = null

@JvmField
var deviceTabletIcon: ImageVector? = null

@JvmField
var exportIcon: ImageVector? = null

@JvmField
var fillCannulaIcon: ImageVector? = null

@JvmField
var folderIcon: ImageVector? = null

@JvmField
var hardDriveIcon: ImageVector? = null

@JvmField
var indentDecreaseIcon: ImageVector? = null

@JvmField
var labelIcon: ImageVector? = null

@JvmField
var listBulletIcon: ImageVector? = null

/**
 * The check is inclusive, so a scale of exactly 1.3 counts as large while 1.29 does not. The scale
 * is read from the context's configuration at call time, so the result follows whatever
 * configuration that context currently holds.
 */
fun isLargeFontScale(context: Context): Boolean {
    return context.resources.configuration.fontScale >= 1.3f
}

/**
 * The return type is nullable, but this body always yields the running device's API level.
 */
fun getSdkInt(): Int? = Build.VERSION.SDK_INT

// Keeps retrying while the field still holds the expected value.
fun compareAndSetWithRetry(
    updater: AtomicReferenceFieldUpdater<o0_2, Any?>,
    focusTarget: o0_2,
    currentEntry: Any?,
    newEntry: Any?,
): Boolean {
    // Each pass attempts the swap. On failure the field is reread and compared with currentEntry
    // by identity (===), so the loop continues only while the expected object is still in place.
    // Example: the field holds A and currentEntry is A, so the swap succeeds and true is returned.
    // The field holds B, so the first attempt fails, the reread gives B and the loop ends.
    do {
        if (updater.compareAndSet(focusTarget, currentEntry, newEntry)) {
            return true
        }
    } while (updater.get(focusTarget) === currentEntry || updater.get(focusTarget) === currentEntry)
    // Reached only after a failed attempt when the field holds a different object, even one equal
    // to currentEntry; nothing is written in that case.
    return false
}

// Returns the height for vertical items and the width otherwise, both taken from the packed size.
fun extractPackedSize(packedValue: MeasuredItem): Int {
    // The packed Long keeps one dimension in its upper 32 bits and the other in its lower 32.
    // Example: packedSize 0x00000064_000000C8 yields 200 (0xC8) for a vertical item and 100 (0x64)
    // for any other orientation. The 0xFFFFFFFF literal is a Long, so the mask keeps exactly the
    // lower half before toInt.
    val size = if (packedValue.orientation == ScrollOrientation.Vertical) {
        packedValue.packedSize() and 0xFFFFFFFF
    } else {
        packedValue.packedSize() shr 32
    }.toInt()
    return size
}

fun lerpFloat(
    a: Float,
    b: Float,
    t: Float,
): Float {
    // Weights a by (1 - t) and b by t, so t = 0 gives a and t = 1 gives b. With a = 10, b = 20 and
    // t = 0.25 the result is 7.5 + 5 = 12.5. t is not clamped, so t = 2 extrapolates to 30.
    return (1.0f - t) * a + t * b
}

/**
 * Writes the eight bytes least significant first into buffer[offset] through buffer[offset + 7].
 * The buffer needs at least offset + 8 elements or the array store throws. Example: value 0x0102
 * stores 0x02 at offset, 0x01 at offset + 1 and zero in the other six slots. Negative values work
 * the same way, because each shifted value is masked with 0xff before the cast.
 */
fun writeLongLittleEndian(value: Long, buffer: ByteArray, offset: Int) {
    buffer[offset] = (value and 0xffL).toByte()
    buffer[offset + 1] = (value shr 8 and 0xffL).toByte()
    buffer[offset + 2] = (value shr 16 and 0xffL).toByte()
    buffer[offset + 3] = (value shr 24 and 0xffL).toByte()
    buffer[offset + 4] = (value shr 32 and 0xffL).toByte()
    buffer[offset + 5] = (value shr 40 and 0xffL).toByte()
    buffer[offset + 6] = (value shr 48 and 0xffL).toByte()
    buffer[offset + 7] = (value shr 56 and 0xffL).toByte()
}

/**
 * Resolves the attribute's resource id through ResourceColors first. The array's own
 * getColorStateList is used only when the index has no value, when getResourceId returns the 0
 * default (as for a literal color) or when that lookup yields null.
 */
fun getColorStateList(
    context: Context,
    array: TypedArray,
    index: Int,
): ColorStateList? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = ResourceColors.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return array.getColorStateList(index)
}

/**
 * Follows the same resolution order as getColorStateList. The presence check and resource id come
 * from the wrapped TypedArray, while the final fallback goes through the TintTypedArray itself.
 */
fun getColorStateListFromAttr(
    context: Context,
    tintTypedArray: TintTypedArray,
    index: Int,
): ColorStateList? {
    if (tintTypedArray.wrapped.hasValue(index)) {
        val resourceId = tintTypedArray.wrapped.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = ResourceColors.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return tintTypedArray.getColorStateList(index)
}

/**
 * Drawable counterpart of getColorStateList. A non-zero resource id is resolved through
 * ResourceDrawables first, and array.getDrawable is the fallback when there is no value, no
 * resource id, or a null result from that lookup.
 */
fun getDrawableFromAttr(
    context: Context,
    array: TypedArray,
    index: Int,
): Drawable? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawableFromResource = ResourceDrawables.getDrawable(context, resourceId)
            if (drawableFromResource != null) {
                return drawableFromResource
            }
        }
    }
    return array.getDrawable(index)
}

fun getDimensionPixelSizeFromAttr(
    context: Context,
    tintTypedArray: TypedArray,
    index: Int,
    defValue: Int,
): Int {
    val tv = TypedValue()
    // A TYPE_ATTRIBUTE entry is a reference to a theme attribute (written ?attr/... in XML). For
    // such an entry the TypedValue's data field holds the referenced attribute id, which is then
    // resolved against the context's theme. Any other kind of value, and an index with no value,
    // goes to the array's own getDimensionPixelSize with defValue.
    if (tintTypedArray.getValue(index, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
        // A one-element styled-attribute array is requested for the referenced id, so the
        // dimension sits at index 0. If the theme does not define that attribute, defValue comes
        // back.
        val ta = context.theme.obtainStyledAttributes(intArrayOf(tv.data))
        val value = ta.getDimensionPixelSize(0, defValue)
        // recycle hands the TypedArray back to the framework for reuse. It must come after the
        // read and before the return, and the value is already held in a local by then.
        ta.recycle()
        return value
    }
    return tintTypedArray.getDimensionPixelSize(index, defValue)
}

/**
 * Produces a C-style escaped text form of the bytes. Newline, carriage return, tab, vertical tab,
 * bell, backspace, form feed, both quotes and backslash get named escapes, printable ASCII is
 * copied as-is, and every other byte becomes three octal digits. The builder starts at the byte
 * count and grows as escapes add characters; an empty ByteString yields an empty string.
 */
fun escapeBytes(bytes: ByteString): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val b = bytes.byteAt(i)
        when (b) {
            '\n'.code.toByte() -> builder.append("\\n")
            '\r'.code.toByte() -> builder.append("\\r")
            '\t'.code.toByte() -> builder.append("\\t")
            // These control bytes are matched by numeric value rather than by character literal.
            0x0b.toByte() -> builder.append("\\v")
            0x07.toByte() -> builder.append("\\a")
            0x08.toByte() -> builder.append("\\b")
            0x0c.toByte() -> builder.append("\\f")
            '\''.code.toByte() -> builder.append("\\'")
            '\"'.code.toByte() -> builder.append("\\\"")
            '\\'.code.toByte() -> builder.append("\\\\")
            else -> if (b >= 0x20 && b <= 0x7e) {
                builder.append(b.toInt().toChar())
            } else {
                // Non-printable bytes are written as three octal digits.
                builder.append('\\')
                // The three digits come from bits 7-6, 5-3 and 2-0, and the masks drop the sign
                // extension of negative bytes. Example: byte 0xFF is -1 as an Int and gives digits
                // 3, 7, 7, so the output is \377. Byte 0x80 gives \200, and byte 0x01 gives \001.
                builder.append(((b.toInt() ushr 6 and 0x3) + '0'.code).toChar())
                builder.append(((b.toInt() ushr 3 and 0x7) + '0'.code).toChar())
                builder.append(((b.toInt() and 0x7) + '0'.code).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * On API 35 and above the flag is also set through EditorInfoApi35. On every version it is then
 * written into the extras bundle under a fixed key, so readers that check the extras see the same
 * value regardless of API level.
 */
fun setStylusHandwritingEnabled(editorInfo: EditorInfo, enabled: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        EditorInfoApi35.setStylusHandwritingEnabled(editorInfo, enabled)
    }

    // extras can be null on a fresh EditorInfo, so a bundle is created before writing. Existing
    // extras are kept, and only this one key is overwritten.
    if (editorInfo.extras == null) {
        editorInfo.extras = Bundle()
    }
    editorInfo.extras.putBoolean(
        "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
        enabled
    )
}

fun setInitialSurroundingText(ei: EditorInfo, text: CharSequence) {
    // Offers the whole text as surrounding text starting at offset 0, so the selection offsets
    // already stored on the EditorInfo are read as offsets into text itself.
    ei.setInitialSurroundingSubText(text, /* subTextStart = */ 0)
}

fun SemanticsNode.collectSemanticNodes(
    handleNode: (ScrollCaptureCandidate) -> Unit,
) {
    // Starts the walk at depth 0. Scrollable nodes found directly below this node are therefore
    // reported with depth 1, those nested inside a reported node with depth 2, and so on.
    collectSemanticNodesRecursive(
        semanticsNode = this,
        depth = 0,
        handleNode = handleNode,
    )
}

// Visits the descendants depth-first and reports every visible node that can scroll vertically.
fun collectSemanticNodesRecursive(
    semanticsNode: SemanticsNode,
    depth: Int,
    handleNode: (ScrollCaptureCandidate) -> Unit,
) {
    // The stack starts with room for 16 nodes and grows as needed. Nodes are appended and popped
    // at the end, so among siblings the last child is examined first.
    val stack = ItemList(arrayOfNulls<SemanticsNode>(16))
    var children = semanticsNode.getChildren(false, false)

    while (true) {
        // Appends the pending children. The first pass pushes the starting node's children; later
        // passes push the children of a node that was visible but not a scroll candidate.
        stack.addAll(stack.size, children)
        while (true) {
            val size = stack.size
            // An empty stack ends the whole walk, which also covers a starting node with no
            // children.
            if (size == 0) {
                return
            }
            val currentNode = stack.removeAt(size - 1)
            val hidden = SemanticsQueries.isHidden(currentNode)
            val config = currentNode.unmergedConfig
            val properties = config.properties
            // A hidden node, or one whose unmerged config carries the disabled property, is
            // dropped without pushing its children, so nothing beneath it is reported.
            if (!hidden && !properties.contains(SemanticsProperties.disabled)) {
                // A node that passed the visibility checks must have a layout coordinator. Without
                // one, the walk aborts by throwing the exception built by
                // Preconditions.illegalState.
                val coordinator = currentNode.findCoordinator()
                    ?: throw Preconditions.illegalState("Expected semantics node to have a coordinator.")
                // Bounds are rounded to whole pixels. A node whose rounded width or height is zero
                // or negative fails the next check and its subtree is skipped; for example, left
                // 10 and right 10 give zero width.
                val bounds = ResultUnwrapper.roundToIntRect(LayoutBounds.boundsOf(coordinator, true))
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    val onScrollAction = SemanticsQueries.getOrNull(config, SemanticsActions.scrollByOffset)
                    val progressRange = properties.get(SemanticsProperties.verticalScrollAxisRange) as ScrollAxisRange?
                    if (onScrollAction != null && progressRange != null && progressRange.maxValue.invoke() > 0f) {
                        val nextDepth = depth + 1
                        // The candidate is reported before its own subtree is searched. The
                        // recursive call walks that subtree with its own stack at the increased
                        // depth. continue then pops the next node here without pushing the
                        // candidate's children, so they are not visited twice.
                        handleNode(ScrollCaptureCandidate(currentNode, nextDepth, bounds, coordinator))
                        collectSemanticNodesRecursive(currentNode, nextDepth, handleNode)
                        continue
                    }
                    // For an ordinary visible node, break leaves the inner loop so that the outer
                    // loop appends these children and resumes popping.
                    children = currentNode.getChildren(false, false)
                    break
                }
            }
        }
    }
}

fun ValueTypeCodec.toValueTypeCodes(dataPointValueTypes: List<KClass<*>>): List<ValueTypeCode> {
    // Encodes each class with this codec and wraps the result, keeping input order and length.
    // Duplicate classes give duplicate codes, and an empty list gives an empty list.
    return dataPointValueTypes.map { ValueTypeCode(encode(it)) }
}

fun javaTypeName(javaType: Type): String {
    // For array classes, Class.name gives the JVM descriptor form (for example [[I), so arrays are
    // spelled out as element name plus brackets instead.
    return if (javaType is Class<*>) {
        if (javaType.isArray) {
            // The sequence follows getComponentType until it returns null, so it lists the array
            // class, each inner array class and finally the element class. Example: an int[][]
            // class gives the chain int[][], int[], int, so the result is "int" plus 3 - 1 = 2
            // bracket pairs.
            val deepComponentType = generateSequence(javaType, Class<*>::getComponentType)
            // The name comes from the innermost class. The bracket count is the length of the
            // whole chain minus the innermost element class.
            deepComponentType.last().name + "[]".repeat(deepComponentType.count() - 1)
        } else {
            // Non-array classes use Class.name, so nested classes keep the $ separator, as in
            // java.util.Map$Entry.
            javaType.name
        }
    } else {
        // Type variables, parameterized types and wildcard types use their own toString.
        javaType.toString()
    }
}

/**
 * forceWrapper selects the boxed class for primitives, so Int becomes java.lang.Integer instead of
 * int. projectionToJavaType always passes true, because Java type arguments cannot be primitive;
 * array elements are converted with false.
 */
fun toJavaType(type: KType, forceWrapper: Boolean): Type {
    val classifier = type.classifier
    if (classifier is TypeParameterClassifier) {
        // For a type parameter, the declaring generic class or method is fetched and its Java type
        // variable is found by name. A missing declaration throws UnsupportedOperationException,
        // and single throws if no parameter, or more than one, carries that name.
        val container = classifier.declaration.value as GenericDeclaration?
            ?: throw UnsupportedOperationException("javaType is not supported for this type: $type")
        return container
            .typeParameters
            .single { it.name == classifier.name }
    }
    // Any classifier that is neither a type parameter nor a KClass is rejected here.
    if (classifier !is KClass<*>) {
        throw UnsupportedOperationException("Unsupported type classifier: $type")
    }
    val javaClass = if (forceWrapper) classifier.javaObjectType else classifier.java
    var javaType: Type = javaClass
    val arguments = type.arguments
    // A type without arguments is returned as the plain class, for example String, or int[] for
    // IntArray.
    if (!arguments.isEmpty()) {
        // A generic class that is not an array becomes a parameterized type built from all of its
        // arguments.
        if (!javaClass.isArray) {
            return parameterizedType(javaClass, arguments)
        }
        // Arrays with a primitive component keep the plain class even when arguments are present.
        if (!javaClass.componentType.isPrimitive) {
            // It's a generic array of objects, e.g. `kotlin.Array`
            val argument = arguments.singleOrNull()
                ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
            val variance = argument.variance
            val elementType = argument.type

            // Star and in projections keep the plain array class. For invariant and out
            // projections the element is converted: if it comes back as a plain Class the array
            // class is kept. Otherwise, for an element such as List<String> or a type parameter T,
            // the result becomes a generic array type over that element.
            when (variance) {
                null, // `kotlin.Array<*>`
                KVariance.IN -> {} // `kotlin.Array<in Foo>`

                KVariance.INVARIANT, // `kotlin.Array<Foo>`
                KVariance.OUT -> { // `kotlin.Array<out Foo>`
                    val elementJavaType = toJavaType(elementType!!, false)
                    if (elementJavaType !is Class<*>) {
                        javaType = GenericArrayTypeImpl(elementJavaType)
                    }
                }
            }
        }
    }
    return javaType
}

fun parameterizedType(
    javaClass: Class<*>,
    arguments: List<KTypeProjection>,
): ParameterizedTypeImpl {
    // Decides the owner type from how javaClass is nested, and converts every argument through
    // projectionToJavaType.
    val ownerClass = javaClass.declaringClass
    // A top-level class has no owner and takes all the arguments itself.
    if (ownerClass == null) {
        return ParameterizedTypeImpl(
            javaClass,
            null,
            arguments.map { projectionToJavaType(it) }
        )
    }
    // A static nested class gets its declaring class as a raw owner and keeps all the arguments
    // itself.
    if (Modifier.isStatic(javaClass.modifiers)) {
        return ParameterizedTypeImpl(
            javaClass,
            ownerClass,
            arguments.map { projectionToJavaType(it) }
        )
    }

    // Inner classes take the trailing arguments for their enclosing class.
    val typeParameters = javaClass.typeParameters.size
    // Example for Outer<A>.Inner<B>: the arguments arrive as [B, A]. Inner has one type parameter,
    // so it keeps [B], and the owner is rebuilt recursively from [A]. The recursion climbs further
    // while owners are themselves inner classes.
    return ParameterizedTypeImpl(
        javaClass,
        parameterizedType(
            ownerClass,
            arguments.subList(typeParameters, arguments.size)
        ),
        arguments.subList(0, typeParameters).map { projectionToJavaType(it) }
    )
}

fun projectionToJavaType(projection: KTypeProjection): Type {
    // A star projection has no variance and maps to the shared STAR wildcard. Otherwise
    // KTypeProjection guarantees a non-null type, so the !! holds for any well-formed projection.
    val variance = projection.variance ?: return WildcardTypeImpl.STAR
    val argumentType = projection.type!!

    // Invariant arguments become the boxed type itself. For in and out the converted type goes
    // into a wildcard: as the second constructor argument for in and the first for out, mirroring
    // Java's ? super and ? extends.
    return when (variance) {
        KVariance.INVARIANT ->
            toJavaType(argumentType, true) // T
        KVariance.IN ->
            WildcardTypeImpl(null, toJavaType(argumentType, true))
        KVariance.OUT ->
            WildcardTypeImpl(toJavaType(argumentType, true), null)
    }
}

fun insulinPump(): ImageVector {
    val cached = insulinPumpIcon
    if (cached != null) {
        return cached
    }
    // Every coordinate passed to the path calls below lies in the 0 to 24 range that matches the
    // four 24 values given to the builder.
    val builder = ImageVectorBuilder("Filled.AccuChekInsightPump", 24f, 24f, 24.0f, 24.0f)
    val black = Color.Black
    val fill = SolidColor(black)
    val defaultFillType = VectorDefaults.defaultFillType
    val path = PathBuilders.startAt(6.0f, 5.0f)
    // Tracing the absolute end points, the body runs (6,5), (2,9.32), (2,13.86), (6.6,18),
    // (17.4,18), (22,13.86), (22,9.32), (18,5) and back to (6,5). That is a rounded shape spanning
    // x 2 to 22 and y 5 to 18.
    path.curveToRelative(-2.244f, 0.164f, -4.0f, 2.108f, -4.0f, 4.319f)
    path.verticalLineToRelative(4.538f)
    path.curveTo(2.0f, 16.268f, 4.191f, 18.0f, 6.6f, 18.0f)
    path.horizontalLineToRelative(10.8f)
    path.curveToRelative(2.409f, 0.0f, 4.6f, -1.732f, 4.6f, -4.143f)
    path.verticalLineTo(9.32f)
    path.curveToRelative(0.0f, -2.21f, -1.756f, -4.155f, -4.0f, -4.319f)
    path.horizontalLineTo(6.0f)
    // Starts a second subpath in the same path at about (6.5,16.0). It draws the inner outline
    // over x 4 to 17 and y 7 to 16, and both subpaths are added together below.
    path.moveToRelative(0.5f, 11.0f)
    path.horizontalLineTo(16.0f)
    path.arcToRelative(1.0f, 1.0f, false, false, 1.0f, -1.0f)
    path.verticalLineTo(8.0f)
    path.arcToRelative(1.0f, 1.0f, false, false, -1.0f, -1.0f)
    path.horizontalLineTo(6.5f)
    path.curveTo(5.5f, 7.0f, 4.0f, 7.5f, 4.0f, 9.0f)
    path.verticalLineToRelative(4.857f)
    path.curveTo(4.0f, 15.0f, 5.43f, 16.0f, 6.5f, 16.0f)
    // This path passes 1 as the third argument, where the dot path below passes 0.
    ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
    val dotFill = SolidColor(black)
    val nodes = ArrayList<Any>(32)
    // The dot is two arcs of radius 1.5, from (13.5,10) down to (13.5,13) and back, forming a full
    // circle centered at (13.5,11.5). Each arc's offset is exactly twice its radius, so each one
    // is a half circle.
    nodes.add(MoveTo(13.5f, 10.0f))
    nodes.add(RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 0.0f, 3.0f))
    nodes.add(RelativeArcTo(1.5f, 1.5f, 0.0f, false, true, 0.0f, -3.0f))
    ImageVectorBuilder.addPath(builder, nodes, 0, dotFill, null, 0.0f, 0, 4.0f)
    return builder.build().also { insulinPumpIcon = it }
}

fun appLauncher(): ImageVector {
    val cached = appLauncherIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.AppLauncher", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    // Builds one path entirely through the shared path helpers, so its shape follows those
    // helpers' argument conventions. The whole path is then added with a single solid fill.
    val path = SettingsUtils.startWithLineAndStep(8.0f, 10.0f, 4.0f, 10.0f, 4.0f)
    PathBuilders.stepCloseAndMove(path, 4.0f, 8.0f, 16.0f)
    PathSegments.lineToAndBox(path, 4.0f, 16.0f, 4.0f, 4.0f)
    SettingsUtils.moveAndStep(path, 14.0f, 10.0f, -4.0f, 4.0f)
    PathBuilders.stepCloseMoveAndStep(path, 4.0f, 14.0f, 16.0f, -4.0f)
    PathSegments.stepsCloseAndMove(path, 4.0f, 4.0f, 20.0f, 10.0f)
    PathBuilders.boxAndClose(path, -4.0f, 4.0f, 4.0f)
    SettingsUtils.moveAndStep(path, 20.0f, 16.0f, -4.0f, 4.0f)
    PathBuilders.stepCloseAndMove(path, 4.0f, 8.0f, 4.0f)
    PathSegments.lineToAndBox(path, 4.0f, 4.0f, 4.0f, 4.0f)
    SettingsUtils.moveAndStep(path, 14.0f, 4.0f, -4.0f, 4.0f)
    PathBuilders.stepCloseMoveAndStep(path, 4.0f, 20.0f, 4.0f, -4.0f)
    PathBuilders.stepAndClose(path, 4.0f, 4.0f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { appLauncherIcon = it }
}

fun attachFile(): ImageVector {
    val cached = attachFileIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.AttachFile", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    val path = PathSegments.startWithVertical(16.0f, 6.0f, 11.0f)
    // Each relative arc moves horizontally by exactly twice its radius (4 and -8, 2.5 and 5, 1 and
    // -2, 4.5 and -9, 6 and 12). Each is therefore a half circle, forming the U-bends of the clip.
    path.arcToRelative(4.0f, 4.0f, true, true, -8.0f, 0.0f)
    path.verticalLineTo(5.5f)
    path.arcToRelative(2.5f, 2.5f, true, true, 5.0f, 0.0f)
    path.verticalLineTo(16.0f)
    path.arcToRelative(1.0f, 1.0f, false, true, -2.0f, 0.0f)
    path.verticalLineTo(6.0f)
    path.horizontalLineTo(9.0f)
    path.verticalLineToRelative(9.83f)
    // The two absolute arcs, of radius 3.13 and 3, carry the inner strand from the x 9 edge
    // through (11.84,19) to (15,16).
    path.arcTo(3.13f, 3.13f, false, false, 11.84f, 19.0f)
    path.arcTo(3.0f, 3.0f, false, false, 15.0f, 16.0f)
    path.verticalLineTo(5.5f)
    path.arcToRelative(4.5f, 4.5f, false, false, -9.0f, 0.0f)
    path.verticalLineTo(17.0f)
    path.arcToRelative(6.0f, 6.0f, true, false, 12.0f, 0.0f)
    path.verticalLineTo(6.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { attachFileIcon = it }
}

fun beakerFluid(): ImageVector {
    val cached = beakerFluidIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.BeakerFluid", 24f, 24f, 24.0f, 24.0f)
    val black = Color.Black
    val fill = SolidColor(black)
    val defaultFillType = VectorDefaults.defaultFillType
    val nodes = ArrayList<Any>(32)
    // The droplet starts at its tip (19,5) and bulges down through relative curves and an absolute
    // arc to (21,9.667). The final CurveTo returns to the tip (19,5), closing the outline without
    // a Close node.
    nodes.add(MoveTo(19.0f, 5.0f))
    nodes.add(RelativeReflectiveCurveTo(-2.0f, 2.333f, -2.0f, 4.667f))
    nodes.add(RelativeCurveTo(0.0f, 0.619f, 0.21f, 1.212f, 0.586f, 1.65f))
    nodes.add(RelativeCurveTo(0.375f, 0.437f, 0.884f, 0.683f, 1.414f, 0.683f))
    nodes.add(RelativeReflectiveCurveTo(1.04f, -0.246f, 1.414f, -0.683f))
    nodes.add(ArcTo(2.54f, 2.54f, 0.0f, false, false, 21.0f, 9.667f))
    nodes.add(CurveTo(21.0f, 7.333f, 19.0f, 5.0f, 19.0f, 5.0f))
    ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val beakerFill = SolidColor(black)
    // From (3.958,21) on the base, quads round the lower-left corner to (2.448,17.872), and a
    // slanted side rises to (8.08,11.026). The neck runs up to y 4.923 and the rim steps out to x
    // 5.878, spanning y 3 across to x 16.12. The right side mirrors this through (13.944,11.026)
    // and (19.551,17.872) down to (18.065,21), and close runs along the base.
    val path = PathBuilders.startAt(3.958f, 21.0f)
    path.quadToRelative(-1.23f, 0.0f, -1.747f, -1.09f)
    path.quadToRelative(-0.519f, -1.09f, 0.237f, -2.038f)
    path.lineToRelative(5.632f, -6.846f)
    path.verticalLineTo(4.923f)
    path.horizontalLineTo(5.878f)
    path.verticalLineTo(3.0f)
    path.horizontalLineTo(16.12f)
    path.verticalLineToRelative(1.923f)
    path.horizontalLineToRelative(-2.176f)
    path.verticalLineToRelative(6.103f)
    path.lineToRelative(5.607f, 6.846f)
    path.quadToRelative(0.755f, 0.949f, 0.243f, 2.038f)
    path.quadTo(19.28f, 21.0f, 18.065f, 21.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, beakerFill, null, 0.0f, 0, 4.0f)
    return builder.build().also { beakerFluidIcon = it }
}

fun brightnessDown(): ImageVector {
    val cached = brightnessDownIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.BrightnessDown", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    // Top dot: starting at (12,6.994), the curves trace a dot of radius about 1 centered near
    // (12,6) and return to the start.
    val path = PathBuilders.startAt(12.0f, 6.994f)
    path.curveToRelative(0.26f, 0.0f, 0.52f, -0.1f, 0.71f, -0.29f)
    path.curveToRelative(0.18f, -0.19f, 0.29f, -0.45f, 0.29f, -0.71f)
    path.curveToRelative(0.0f, -0.13f, -0.02f, -0.26f, -0.08f, -0.38f)
    path.quadToRelative(-0.075f, -0.18f, -0.21f, -0.33f)
    path.curveToRelative(-0.38f, -0.37f, -1.04f, -0.37f, -1.42f, 0.0f)
    path.quadToRelative(-0.135f, 0.15f, -0.21f, 0.33f)
    path.curveToRelative(-0.05f, 0.12f, -0.08f, 0.25f, -0.08f, 0.38f)
    path.curveToRelative(0.0f, 0.26f, 0.11f, 0.52f, 0.29f, 0.71f)
    path.curveToRelative(0.19f, 0.19f, 0.45f, 0.29f, 0.71f, 0.29f)
    // The move reaches (12,14.994). The two radius-3 arcs go up to (12,8.994) and back, giving a
    // full disc centered at (12,11.994).
    path.moveToRelative(0.0f, 8.0f)
    path.arcToRelative(3.0f, 3.0f, true, false, 0.0f, -6.0f)
    path.arcToRelative(3.0f, 3.0f, false, false, 0.0f, 6.0f)
    // From (12,14.994) this lands at (11,17.994), the left edge of the bottom dot centered near
    // (12,18).
    path.moveToRelative(-1.0f, 3.0f)
    path.curveToRelative(0.0f, -0.26f, 0.11f, -0.52f, 0.29f, -0.71f)
    path.curveToRelative(0.38f, -0.37f, 1.05f, -0.37f, 1.42f, 0.0f)
    path.curveToRelative(0.18f, 0.19f, 0.29f, 0.45f, 0.29f, 0.71f)
    path.reflectiveCurveToRelative(-0.11f, 0.52f, -0.29f, 0.71f)
    path.curveToRelative(-0.19f, 0.18f, -0.45f, 0.29f, -0.71f, 0.29f)
    path.reflectiveCurveToRelative(-0.52f, -0.11f, -0.71f, -0.29f)
    path.curveToRelative(-0.18f, -0.19f, -0.29f, -0.45f, -0.29f, -0.71f)
    // After the bottom dot returns to (11,17.994), this jump reaches (18.71,11.284) on the right
    // dot, centered near (18,12).
    path.moveToRelative(7.71f, -6.71f)
    path.curveToRelative(-0.37f, -0.37f, -1.05f, -0.37f, -1.42f, 0.0f)
    path.curveToRelative(-0.18f, 0.19f, -0.29f, 0.45f, -0.29f, 0.71f)
    path.curveToRelative(0.0f, 0.13f, 0.03f, 0.26f, 0.08f, 0.38f)
    path.quadToRelative(0.075f, 0.18f, 0.21f, 0.33f)
    path.curveToRelative(0.19f, 0.18f, 0.45f, 0.29f, 0.71f, 0.29f)
    path.reflectiveCurveToRelative(0.52f, -0.11f, 0.71f, -0.29f)
    path.quadToRelative(0.135f, -0.15f, 0.21f, -0.33f)
    path.curveToRelative(0.06f, -0.12f, 0.08f, -0.25f, 0.08f, -0.38f)
    path.curveToRelative(0.0f, -0.26f, -0.11f, -0.52f, -0.29f, -0.71f)
    // Moves 12 units left to the matching point on the left dot, centered near (6,12).
    path.moveToRelative(-12.0f, 0.0f)
    path.curveToRelative(0.18f, 0.19f, 0.29f, 0.45f, 0.29f, 0.71f)
    path.curveToRelative(0.0f, 0.13f, -0.02f, 0.26f, -0.08f, 0.38f)
    path.quadToRelative(-0.075f, 0.18f, -0.21f, 0.33f)
    path.lineToRelative(-0.05f, 0.042f)
    path.arcToRelative(0.76f, 0.76f, false, true, -0.28f, 0.168f)
    path.curveToRelative(-0.06f, 0.03f, -0.12f, 0.06f, -0.18f, 0.06f)
    path.curveToRelative(-0.07f, 0.02f, -0.13f, 0.02f, -0.2f, 0.02f)
    path.curveToRelative(-0.26f, 0.0f, -0.52f, -0.11f, -0.71f, -0.29f)
    path.quadToRelative(-0.135f, -0.15f, -0.21f, -0.33f)
    path.arcToRelative(1.0f, 1.0f, false, true, -0.08f, -0.38f)
    path.curveToRelative(0.0f, -0.06f, 0.01f, -0.13f, 0.02f, -0.19f)
    path.curveToRelative(0.01f, -0.07f, 0.03f, -0.13f, 0.06f, -0.19f)
    path.quadToRelative(0.03f, -0.09f, 0.09f, -0.18f)
    path.lineToRelative(0.12f, -0.15f)
    path.curveToRelative(0.24f, -0.23f, 0.58f, -0.34f, 0.91f, -0.27f)
    path.quadToRelative(0.09f, 0.015f, 0.18f, 0.06f)
    path.quadToRelative(0.09f, 0.03f, 0.18f, 0.09f)
    path.close()
    // The diagonal dots follow: this absolute move starts the upper-right one, and the relative
    // moves below start the lower-left, lower-right and upper-left dots. That gives eight dots
    // around the center disc.
    path.moveTo(15.54f, 8.454f)
    path.curveToRelative(0.18f, 0.19f, 0.44f, 0.3f, 0.7f, 0.3f)
    path.reflectiveCurveToRelative(0.52f, -0.11f, 0.71f, -0.3f)
    path.curveToRelative(0.09f, -0.09f, 0.17f, -0.2f, 0.22f, -0.32f)
    path.reflectiveCurveToRelative(0.07f, -0.25f, 0.07f, -0.38f)
    path.curveToRelative(0.0f, -0.26f, -0.1f, -0.52f, -0.29f, -0.71f)
    path.curveToRelative(-0.38f, -0.37f, -1.04f, -0.37f, -1.41f, 0.0f)
    path.curveToRelative(-0.1f, 0.09f, -0.17f, 0.2f, -0.22f, 0.33f)
    path.curveToRelative(-0.05f, 0.12f, -0.08f, 0.25f, -0.08f, 0.38f)
    path.arcToRelative(1.0f, 1.0f, false, false, 0.3f, 0.7f)
    path.moveToRelative(-7.98f, 6.8f)
    path.curveToRelative(0.33f, -0.07f, 0.67f, 0.04f, 0.9f, 0.28f)
    path.arcToRelative(1.0f, 1.0f, false, true, 0.3f, 0.7f)
    path.curveToRelative(0.0f, 0.13f, -0.03f, 0.26f, -0.08f, 0.38f)
    path.curveToRelative(-0.05f, 0.13f, -0.12f, 0.24f, -0.22f, 0.33f)
    path.curveToRelative(-0.18f, 0.19f, -0.44f, 0.29f, -0.7f, 0.29f)
    path.curveToRelative(-0.07f, 0.0f, -0.13f, 0.0f, -0.2f, -0.02f)
    path.quadToRelative(-0.068f, -0.013f, -0.144f, -0.037f)
    path.lineToRelative(-0.046f, -0.013f)
    path.curveToRelative(-0.06f, -0.03f, -0.11f, -0.06f, -0.17f, -0.1f)
    path.arcToRelative(0.8f, 0.8f, false, true, -0.15f, -0.12f)
    path.curveToRelative(-0.09f, -0.09f, -0.16f, -0.2f, -0.22f, -0.33f)
    path.arcToRelative(1.0f, 1.0f, false, true, -0.07f, -0.38f)
    path.curveToRelative(0.0f, -0.13f, 0.02f, -0.26f, 0.07f, -0.38f)
    path.curveToRelative(0.06f, -0.12f, 0.13f, -0.23f, 0.22f, -0.32f)
    path.curveToRelative(0.05f, -0.05f, 0.1f, -0.09f, 0.15f, -0.13f)
    path.arcToRelative(0.7f, 0.7f, false, true, 0.17f, -0.09f)
    path.lineToRelative(0.026f, -0.011f)
    path.curveToRelative(0.06f, -0.026f, 0.112f, -0.05f, 0.164f, -0.05f)
    path.moveToRelative(9.39f, 0.28f)
    path.curveToRelative(-0.37f, -0.38f, -1.04f, -0.38f, -1.42f, 0.0f)
    path.curveToRelative(-0.09f, 0.09f, -0.16f, 0.2f, -0.21f, 0.32f)
    path.reflectiveCurveToRelative(-0.08f, 0.25f, -0.08f, 0.38f)
    path.reflectiveCurveToRelative(0.03f, 0.26f, 0.08f, 0.38f)
    path.quadToRelative(0.075f, 0.195f, 0.21f, 0.33f)
    path.arcToRelative(1.01f, 1.01f, false, false, 1.269f, 0.12f)
    path.curveToRelative(0.165f, -0.11f, 0.295f, -0.267f, 0.371f, -0.45f)
    path.curveToRelative(0.05f, -0.12f, 0.07f, -0.25f, 0.07f, -0.38f)
    path.reflectiveCurveToRelative(-0.02f, -0.26f, -0.07f, -0.38f)
    path.reflectiveCurveToRelative(-0.13f, -0.23f, -0.22f, -0.32f)
    path.moveToRelative(-8.64f, -8.61f)
    path.curveToRelative(0.06f, 0.03f, 0.15f, 0.12f, 0.15f, 0.12f)
    path.curveToRelative(0.1f, 0.09f, 0.17f, 0.2f, 0.22f, 0.33f)
    path.curveToRelative(0.05f, 0.12f, 0.08f, 0.25f, 0.08f, 0.38f)
    path.arcToRelative(1.0f, 1.0f, false, true, -0.3f, 0.7f)
    path.curveToRelative(-0.04f, 0.05f, -0.09f, 0.09f, -0.15f, 0.13f)
    path.curveToRelative(-0.05f, 0.04f, -0.11f, 0.07f, -0.17f, 0.09f)
    path.curveToRelative(-0.06f, 0.03f, -0.12f, 0.05f, -0.19f, 0.06f)
    path.curveToRelative(-0.06f, 0.02f, -0.13f, 0.02f, -0.19f, 0.02f)
    path.curveToRelative(-0.26f, 0.0f, -0.52f, -0.11f, -0.71f, -0.3f)
    path.curveToRelative(-0.09f, -0.09f, -0.17f, -0.2f, -0.22f, -0.32f)
    path.arcToRelative(1.0f, 1.0f, false, true, -0.07f, -0.38f)
    path.arcToRelative(0.99f, 0.99f, false, true, 0.29f, -0.71f)
    path.curveToRelative(0.23f, -0.23f, 0.58f, -0.34f, 0.9f, -0.27f)
    path.curveToRelative(0.07f, 0.01f, 0.13f, 0.03f, 0.19f, 0.06f)
    path.curveToRelative(0.06f, 0.02f, 0.12f, 0.05f, 0.17f, 0.09f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { brightnessDownIcon = it }
}

fun carbs(): ImageVector {
    val cached = carbsIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.Carbs", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    // The outline spans x 2 to 22 and y about 2.2 to 21.8. A domed top starts from (9.414,2.214),
    // and the straight sides at x 4 and 20 start at y about 11.23 and end in rounded bottom
    // corners.
    val path = PathBuilders.startAt(9.414f, 2.214f)
    path.arcToRelative(15.7f, 15.7f, false, true, 5.172f, 0.0f)
    path.lineToRelative(0.414f, 0.07f)
    path.curveToRelative(1.976f, 0.329f, 3.913f, 1.017f, 5.436f, 2.319f)
    path.quadToRelative(0.224f, 0.191f, 0.39f, 0.355f)
    path.quadTo(21.998f, 6.133f, 22.0f, 7.783f)
    path.quadToRelative(0.0f, 1.076f, -0.537f, 1.988f)
    path.arcTo(4.1f, 4.1f, false, true, 20.0f, 11.232f)
    path.verticalLineToRelative(8.551f)
    path.quadToRelative(0.0f, 0.825f, -0.588f, 1.412f)
    path.arcToRelative(1.93f, 1.93f, false, true, -1.412f, 0.588f)
    path.horizontalLineTo(6.0f)
    path.quadToRelative(-0.824f, 0.0f, -1.412f, -0.588f)
    path.arcTo(1.93f, 1.93f, false, true, 4.0f, 19.783f)
    path.verticalLineToRelative(-8.55f)
    path.arcTo(4.1f, 4.1f, false, true, 2.537f, 9.77f)
    path.arcTo(3.85f, 3.85f, false, true, 2.0f, 7.783f)
    path.quadToRelative(0.0f, -1.65f, 1.175f, -2.825f)
    path.lineToRelative(0.077f, -0.075f)
    path.curveToRelative(1.65f, -1.574f, 3.913f, -2.294f, 6.162f, -2.669f)
    // Three dots of radius 1, each drawn as two half-circle arcs of 2 units. Centers: (9,13.784);
    // then a move by (5,-3) gives (14,10.784); then a move by (-4,-3) gives (10,7.784).
    path.moveTo(9.0f, 12.784f)
    path.arcToRelative(1.0f, 1.0f, true, false, 0.0f, 2.0f)
    path.arcToRelative(1.0f, 1.0f, false, false, 0.0f, -2.0f)
    path.moveToRelative(5.0f, -3.0f)
    path.arcToRelative(1.0f, 1.0f, true, false, 0.0f, 2.0f)
    path.arcToRelative(1.0f, 1.0f, false, false, 0.0f, -2.0f)
    path.moveToRelative(-4.0f, -3.0f)
    path.arcToRelative(1.0f, 1.0f, true, false, 0.0f, 2.0f)
    path.arcToRelative(1.0f, 1.0f, false, false, 0.0f, -2.0f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { carbsIcon = it }
}

fun chartBoxplot(): ImageVector {
    val cached = chartBoxplotIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.ChartBoxplot", 24f, 24f, 24.0f, 24.0f)
    val black = Color.Black
    val fill = SolidColor(black)
    val defaultFillType = VectorDefaults.defaultFillType
    val nodes = ArrayList<Any>(32)
    // The axis goes from (4,20) up to (4,2), across to (2,2) and down to (2,20). The radius-2
    // relative arc built on the next line ends at (4,22) from there, and it is passed to the
    // helper with 18 and -2.
    nodes.add(MoveTo(4.0f, 20.0f))
    nodes.add(VerticalTo(2.0f))
    nodes.add(HorizontalTo(2.0f))
    nodes.add(RelativeVerticalTo(18.0f))
    PathBuilders.addArcAndSteps(nodes, RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f)
    nodes.add(Close)
    ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val boxFill = SolidColor(black)
    val path = PathBuilder()
    // Left box: from (12,6) the edges trace the whisker top between x 8 and 10 at y 4 and the left
    // side at x 6 from y 6 to 14. The remaining edges come from the helper call.
    path.moveTo(12.0f, 6.0f)
    path.horizontalLineToRelative(-2.0f)
    path.verticalLineTo(4.0f)
    path.horizontalLineTo(8.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineTo(6.0f)
    path.verticalLineToRelative(8.0f)
    path.horizontalLineToRelative(2.0f)
    PathSegments.stepsAndClose(path, 2.0f, 2.0f, -2.0f, 2.0f)
    // The right box starts at (20,8) and steps to (18,8) and then up to (18,6). The rest comes
    // from the two helper calls before the final edge and close.
    path.moveTo(20.0f, 8.0f)
    path.horizontalLineToRelative(-2.0f)
    path.verticalLineTo(6.0f)
    PathBuilders.horizontalFirstSteps(path, -2.0f, 2.0f, -2.0f, 8.0f)
    PathBuilders.horizontalFirstSteps(path, 2.0f, 2.0f, 2.0f, -2.0f)
    path.horizontalLineToRelative(2.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, boxFill, null, 0.0f, 0, 4.0f)
    return builder.build().also { chartBoxplotIcon = it }
}

fun circleHelp(): ImageVector {
    val cached = circleHelpIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.CircleHelp", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    val path = PathBuilders.startAt(12.0f, 2.0f)
    // The outer circle has radius 10 and is centered at (12,12). One explicit curve goes from
    // (12,2) to (2,12), then three reflective curves, each mirroring the previous control point,
    // pass through (12,22) and (22,12) back to (12,2).
    path.curveTo(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f)
    path.reflectiveCurveToRelative(4.5f, 10.0f, 10.0f, 10.0f)
    path.reflectiveCurveToRelative(10.0f, -4.5f, 10.0f, -10.0f)
    path.reflectiveCurveTo(17.5f, 2.0f, 12.0f, 2.0f)
    PathBuilders.closeAndMoveBy(path, 1.0f, 16.0f, -2.0f, -2.0f)
    PathBuilders.stepCloseAndMove(path, 2.0f, 13.1f, 6.5f)
    // The hook's outer edge turns by 2.9 units in each axis at the top and the inner edge by 0.9,
    // so the stroke is about 2 units thick. That matches the 2-unit horizontal step further down.
    path.curveToRelative(1.6f, 0.0f, 2.9f, 1.3f, 2.9f, 2.9f)
    path.verticalLineToRelative(0.7f)
    path.curveToRelative(0.0f, 1.0f, -0.5f, 1.8f, -1.4f, 2.3f)
    path.lineToRelative(-1.2f, 0.6f)
    path.curveToRelative(-0.2f, 0.1f, -0.4f, 0.3f, -0.4f, 0.6f)
    PathBuilders.threeSteps(path, 0.9f, -2.0f, -1.2f)
    path.curveToRelative(0.0f, -0.7f, 0.4f, -1.4f, 1.0f, -1.7f)
    path.lineToRelative(1.4f, -0.7f)
    path.curveToRelative(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f)
    path.verticalLineToRelative(-0.6f)
    path.curveToRelative(0.0f, -0.5f, -0.4f, -0.9f, -0.9f, -0.9f)
    path.lineTo(11.0f, 8.5f)
    path.curveToRelative(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f)
    path.verticalLineToRelative(1.1f)
    path.horizontalLineToRelative(-2.0f)
    path.lineTo(8.1f, 9.4f)
    path.curveToRelative(0.0f, -1.6f, 1.3f, -2.9f, 2.9f, -2.9f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { circleHelpIcon = it }
}

fun cloudOff(): ImageVector {
    val cached = cloudOffIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.CloudOff", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    val path = PathBuilders.startWithLine(18.81f, 18.39f, 7.408f, 6.966f)
    path.lineToRelative(-0.01f, 0.01f)
    // The slash edges run between (4.428,4) and (3.271,5.156), about 1.6 units apart, and reach
    // (18.093,20) after the cloud's lower body. This forms a diagonal band across the icon.
    path.lineTo(4.428f, 4.0f)
    path.lineTo(3.271f, 5.156f)
    path.lineToRelative(3.244f, 3.249f)
    path.curveToRelative(-0.018f, 0.046f, -0.045f, 0.091f, -0.063f, 0.137f)
    path.curveTo(3.945f, 8.869f, 2.0f, 10.962f, 2.0f, 13.484f)
    path.curveToRelative(0.0f, 2.156f, 1.418f, 4.059f, 3.535f, 4.732f)
    path.arcToRelative(5.0f, 5.0f, false, false, 1.608f, 0.255f)
    path.horizontalLineToRelative(9.423f)
    path.lineTo(18.093f, 20.0f)
    path.lineToRelative(1.154f, -1.156f)
    path.lineToRelative(-0.464f, -0.464f)
    path.horizontalLineToRelative(0.018f)
    path.close()
    // The second subpath is the cloud's upper-right part. Its 11.74 by 11.759 relative line runs
    // roughly parallel to the slash, leaving the gap between the two pieces.
    path.moveTo(18.056f, 10.325f)
    path.curveToRelative(0.0f, -1.0f, -0.3f, -1.984f, -0.872f, -2.857f)
    path.curveToRelative(-0.863f, -1.302f, -2.299f, -2.221f, -3.926f, -2.521f)
    path.arcToRelative(6.3f, 6.3f, false, false, -4.616f, 0.946f)
    path.lineToRelative(11.74f, 11.759f)
    path.arcTo(4.07f, 4.07f, false, false, 22.0f, 14.402f)
    path.curveToRelative(0.0f, -2.21f, -1.754f, -4.022f, -3.944f, -4.077f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { cloudOffIcon = it }
}

fun commentAdd(): ImageVector {
    val cached = commentAddIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.CommentAdd", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    // Corners of radius about 1.9 round a box from x 2 to 22 and y 2 to 17.238. The tail leaves
    // the bottom edge at x 11.238, reaches (4.858,22) and rises back to the bottom edge at x
    // 4.858.
    val path = PathBuilders.startAt(20.095f, 2.0f)
    path.arcTo(1.91f, 1.91f, false, true, 22.0f, 3.905f)
    path.verticalLineToRelative(11.428f)
    path.arcToRelative(1.91f, 1.91f, false, true, -1.905f, 1.905f)
    path.horizontalLineToRelative(-8.857f)
    path.lineTo(4.858f, 22.0f)
    path.verticalLineToRelative(-4.762f)
    path.horizontalLineToRelative(-0.953f)
    path.arcTo(1.91f, 1.91f, false, true, 2.0f, 15.333f)
    path.lineTo(2.0f, 3.905f)
    path.arcTo(1.91f, 1.91f, false, true, 3.905f, 2.0f)
    path.close()
    // The plus sign starts at the top of its vertical bar, (11.175,5.5). The arm edges come from
    // the relative steps and helper calls.
    path.moveTo(11.175f, 5.5f)
    path.verticalLineToRelative(3.0f)
    path.horizontalLineToRelative(-2.95f)
    PathBuilders.verticalFirstSteps(path, 2.0f, 2.95f, 3.0f, 1.875f)
    PathSegments.stepLineStep(path, -3.0f, 16.0f, 10.5f, -2.0f)
    path.horizontalLineToRelative(-2.95f)
    path.verticalLineToRelative(-3.0f)
    path.close()
    // Like the pump body, this path passes 1 as the third argument where most icons here pass 0.
    ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { commentAddIcon = it }
}

fun dashboard(): ImageVector {
    val cached = dashboardIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.Dashboard", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    // A rounded square spans x 3 to 21 and y 3 to 21, and each corner pairs a quad with an arc.
    // The inner panel shapes come from the two helper calls.
    val path = PathBuilders.startAt(5.0f, 21.0f)
    path.quadToRelative(-0.824f, 0.0f, -1.412f, -0.587f)
    path.arcTo(1.93f, 1.93f, false, true, 3.0f, 19.0f)
    path.lineTo(3.0f, 5.0f)
    path.quadToRelative(0.0f, -0.824f, 0.587f, -1.412f)
    path.arcTo(1.93f, 1.93f, false, true, 5.0f, 3.0f)
    path.horizontalLineToRelative(14.0f)
    path.quadToRelative(0.824f, 0.0f, 1.413f, 0.587f)
    path.quadTo(21.0f, 4.176f, 21.0f, 5.0f)
    path.verticalLineToRelative(14.0f)
    path.quadToRelative(0.0f, 0.824f, -0.587f, 1.413f)
    path.arcTo(1.93f, 1.93f, false, true, 19.0f, 21.0f)
    PathSegments.closeAndStart(path, 13.0f, 10.0f, 6.0f)
    PathSegments.lineStepAndClose(path, 19.0f, 5.0f, -6.0f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { dashboardIcon = it }
}

fun deviceTablet(): ImageVector {
    val cached = deviceTabletIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.DeviceTablet", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    val path = PathSegments.startWithHorizontal(20.0f, 4.0f, 4.0f)
    // Four radius-2 corner arcs joined by straight runs of 12 units vertically and 16 horizontally
    // give a 20 by 16 outline. The screen area follows from the helper call and the 14-unit edge.
    path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f)
    path.verticalLineToRelative(12.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f)
    path.horizontalLineToRelative(16.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f)
    path.verticalLineTo(6.0f)
    path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f)
    PathSegments.moveByAndCorner(path, -1.0f, 14.0f, 5.0f, 6.0f)
    path.horizontalLineToRelative(14.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { deviceTabletIcon = it }
}

fun export(): ImageVector {
    val cached = exportIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.Export", 24f, 24f, 24.0f, 24.0f)
    val black = Color.Black
    val fill = SolidColor(black)
    val defaultFillType = VectorDefaults.defaultFillType
    // A thick diamond outline, about 1.41 units wide, with 7.18-unit diagonal edges and 2-unit
    // rounded corners. It is broken on the right between the 2.09-unit segments, which leaves room
    // for the arrow.
    val path = PathBuilders.startWithRelativeLine(2.996f, 10.59f, 7.18f, -7.18f)
    path.arcToRelative(2.0f, 2.0f, false, true, 2.82f, 0.0f)
    path.lineToRelative(2.09f, 2.09f)
    path.lineToRelative(-1.41f, 1.41f)
    path.lineToRelative(-2.09f, -2.08f)
    path.lineTo(4.416f, 12.0f)
    path.lineToRelative(7.17f, 7.17f)
    path.lineToRelative(2.09f, -2.08f)
    path.lineToRelative(1.41f, 1.41f)
    path.lineToRelative(-2.09f, 2.09f)
    path.arcToRelative(2.0f, 2.0f, false, true, -2.82f, 0.0f)
    path.lineToRelative(-7.18f, -7.18f)
    path.arcToRelative(2.0f, 2.0f, false, true, 0.0f, -2.82f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    val arrowFill = SolidColor(black)
    val nodes = ArrayList<Any>(32)
    // The shaft runs from x 11.414 to 16.586 between y 11 and 13. The head spans y 7 to 17 with
    // its tip at (21.586,12), so the arrow passes through the outline's opening.
    nodes.add(MoveTo(11.414f, 11.0f))
    nodes.add(RelativeHorizontalTo(5.172f))
    nodes.add(VerticalTo(7.0f))
    nodes.add(RelativeLineTo(5.0f, 5.0f))
    nodes.add(RelativeLineTo(-5.0f, 5.0f))
    nodes.add(RelativeVerticalTo(-4.0f))
    nodes.add(RelativeHorizontalTo(-5.172f))
    nodes.add(Close)
    ImageVectorBuilder.addPath(builder, nodes, 0, arrowFill, null, 0.0f, 0, 4.0f)
    return builder.build().also { exportIcon = it }
}

fun fillCannula(): ImageVector {
    val cached = fillCannulaIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.FillCannula", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    // One closed diagonal shape: the head near the top right is set by the edge from (14.222,3) to
    // (22,10.778). It narrows through short relative steps to the tip between (2,22) and (4.5,22)
    // at the bottom left.
    val path = PathBuilders.startWithLine(14.222f, 3.0f, 22.0f, 10.778f)
    path.lineToRelative(-1.414f, 1.414f)
    path.lineToRelative(-2.591f, -2.59f)
    path.lineToRelative(-2.223f, 2.205f)
    path.lineToRelative(4.366f, 4.366f)
    path.lineToRelative(-2.829f, 2.828f)
    path.lineToRelative(-4.367f, -4.367f)
    path.lineToRelative(-1.787f, 0.6f)
    path.lineTo(4.5f, 22.0f)
    path.horizontalLineTo(2.0f)
    path.lineToRelative(7.69f, -7.82f)
    path.lineToRelative(0.596f, -2.203f)
    path.lineToRelative(-4.29f, -4.29f)
    path.lineTo(8.824f, 4.86f)
    path.lineToRelative(4.304f, 4.303f)
    SettingsUtils.linesAndClose(path, 2.223f, -2.205f, -2.543f, -2.543f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { fillCannulaIcon = it }
}

fun folder(): ImageVector {
    val cached = folderIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.Folder", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    // The outline spans x 2 to 22 and y 4 to 20, with quad-and-arc corners. The tab is the
    // diagonal 2-by-2 step from (12,6) to (10,4), so the top edge sits at y 6 right of x 12 and at
    // y 4 left of x 10.
    val path = PathBuilders.startAt(2.588f, 19.413f)
    path.quadTo(3.175f, 20.0f, 4.0f, 20.0f)
    path.horizontalLineToRelative(16.0f)
    path.quadToRelative(0.824f, 0.0f, 1.413f, -0.587f)
    path.quadTo(22.0f, 18.825f, 22.0f, 18.0f)
    path.verticalLineTo(8.0f)
    path.quadToRelative(0.0f, -0.824f, -0.587f, -1.412f)
    path.arcTo(1.93f, 1.93f, false, false, 20.0f, 6.0f)
    path.horizontalLineToRelative(-8.0f)
    path.lineToRelative(-2.0f, -2.0f)
    path.horizontalLineTo(4.0f)
    path.quadToRelative(-0.824f, 0.0f, -1.412f, 0.588f)
    path.arcTo(1.93f, 1.93f, false, false, 2.0f, 6.0f)
    path.verticalLineToRelative(12.0f)
    path.quadToRelative(0.0f, 0.824f, 0.587f, 1.413f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { folderIcon = it }
}

fun hardDrive(): ImageVector {
    val cached = hardDriveIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.HardDrive", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    val path = PathSegments.startWithHorizontal(19.0f, 7.0f, 5.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(6.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(14.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.verticalLineTo(9.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    // After the outline the pen moves by (-3,7), and four curves of radius 2 trace the indicator
    // disc, ending back at the start of this subpath.
    path.moveToRelative(-3.0f, 7.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { hardDriveIcon = it }
}

fun indentDecrease(): ImageVector {
    val cached = indentDecreaseIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.IndentDecrease", 24f, 24f, 24.0f, 24.0f)
    val black = Color.Black
    val fill = SolidColor(black)
    val defaultFillType = VectorDefaults.defaultFillType
    val nodes = ArrayList<Any>(32)
    // Because RelativeMoveTo is the first node, it is taken from the origin and lands at (3,12).
    // The triangle then runs to (6,15), up to (6,9) and closes, pointing left with its tip at
    // (3,12).
    nodes.add(RelativeMoveTo(3.0f, 12.0f))
    nodes.add(RelativeLineTo(3.0f, 3.0f))
    nodes.add(VerticalTo(9.0f))
    nodes.add(Close)
    ImageVectorBuilder.addPath(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
    val barsFill = SolidColor(black)
    // The bar path is built through helper calls. The explicit moves place the two middle bars at
    // y 9 and y 13, each starting from x 21.
    val path = SettingsUtils.startWithLineAndStep(21.0f, 17.0f, 3.0f, 17.0f, 2.0f)
    PathBuilders.stepCloseAndMove(path, 18.0f, 21.0f, 5.0f)
    PathSegments.lineToAndBox(path, 3.0f, 5.0f, 2.0f, 18.0f)
    path.moveTo(21.0f, 9.0f)
    PathSegments.lineToAndBox(path, 9.0f, 9.0f, 2.0f, 12.0f)
    path.moveTo(21.0f, 13.0f)
    PathSegments.lineToAndBox(path, 9.0f, 13.0f, 2.0f, 12.0f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, barsFill, null, 0.0f, 0, 4.0f)
    return builder.build().also { indentDecreaseIcon = it }
}

fun label(): ImageVector {
    val cached = labelIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.Label", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    val path = PathSegments.startWithHorizontal(16.0f, 20.0f, 3.5f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.verticalLineTo(6.0f)
    path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
    path.horizontalLineTo(16.0f)
    // From (16,4) a short curve reaches (17.6,4.8), straight edges run to the point (22.5,12) and
    // back to (17.6,19.2), and a curve reaches (16,20). The pointed end therefore spans 16 units
    // vertically.
    path.curveToRelative(0.6f, 0.0f, 1.3f, 0.3f, 1.6f, 0.8f)
    path.lineToRelative(4.9f, 7.2f)
    path.lineToRelative(-4.9f, 7.2f)
    path.curveToRelative(-0.4f, 0.5f, -1.0f, 0.8f, -1.6f, 0.8f)
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { labelIcon = it }
}

fun listBullet(): ImageVector {
    val cached = listBulletIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Filled.ListBullet", 24f, 24f, 24.0f, 24.0f)
    val fill = SolidColor(Color.Black)
    val defaultFillType = VectorDefaults.defaultFillType
    val path = PathBuilders.startAt(4.5f, 13.5f)
    // Each bullet is two half-circle arcs of 3 units and radius 1.5. They are centered at
    // (4.5,12), (4.5,6) and (4.5,18), drawn middle first, then top, then bottom.
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    path.moveTo(4.5f, 7.5f)
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    path.moveTo(4.5f, 19.5f)
    path.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f)
    path.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f)
    PathBuilders.moveThenSteps(path, 21.0f, 11.0f, 9.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.close()
    // The top bar goes from (21,5) left to x 9, and the helper finishes it and moves on. The
    // bottom bar then runs from (21,17) to x 9, down 2 and back 12 units, a 12 by 2 rectangle
    // spanning x 9 to 21.
    path.moveTo(21.0f, 5.0f)
    path.horizontalLineTo(9.0f)
    PathSegments.stepsCloseAndMove(path, 2.0f, 12.0f, 21.0f, 17.0f)
    path.horizontalLineTo(9.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(12.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
    return builder.build().also { listBulletIcon = it }
}
