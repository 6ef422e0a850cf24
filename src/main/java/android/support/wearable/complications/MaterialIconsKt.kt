/*
 * Groups top-level helpers: count- and flag-prefixed reading and writing over Java object streams,
 * conversion between ZonedDateTime and ZonedTimeDTO, a lenient %s formatter with index
 * precondition checks, JSON polymorphism checks, path and view-tree helpers, and a set of lazily
 * built vector icons. Each read helper expects exactly the layout its write counterpart emits, so
 * writeList/readList and writeNullable/readNullable must be called in the same order on both sides
 * of a stream. Every icon getter returns its backing field when it is set. Otherwise it builds a
 * 24 by 24 ImageVector once, stores it in that field and returns it.
 */
package android.support.wearable.complications

import androidx.compose.ui.unit.Dp
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.quanoto.rmf.dawn.time.TimeZoneId
import com.google.android.gms.internal.play_billing.t1_2
import com.meldalio.android.companion.R
import com.meldalio.android.domain.DomainUtils
import common.InstantConversions
import app.icons2.PathHelpers
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import icon.DrawableIcon
import icon.IconUtils
import kotlinx.serialization.json.internal.JsonEncodingException
import nodes.PathNodeHelpers
import shared.SharedHelpers
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.serialization.KSerializer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Returns the share icon for the given [IconUtils].
 */
fun asDrawableWrapper(iconUtils: IconUtils): DrawableIcon =
    SharedHelpers.createDrawableIcon(iconUtils, "<this>", R.drawable.ic_jello_share, false)

/**
 * Whether the node's configuration contains the [e3.w_2.B] key.
 */
val e3.r_2.hasStateFlag: Boolean
    get() = k().a.c(e3.w_2.B)

/**
 * Reads a list written by writeList: first an int count, then one element per call of factory,
 * which must consume exactly one element from this same stream. For example, a stream holding 2
 * followed by two encoded elements yields a list of two. A count of 0 yields an empty list without
 * calling factory.
 */
@Throws(IOException::class)
fun <T> ObjectInputStream.readList(factory: () -> T): ArrayList<T> {
    val size = readInt()
    // A negative count, such as one read from a corrupted stream, makes the ArrayList constructor
    // throw IllegalArgumentException before any element is read. A positive count only sizes the
    // backing array.
    return ArrayList<T>(size).apply {
        for (i in 0 until size) {
            add(factory())
        }
    }
}

/**
 * Reads a value written by writeNullable: a boolean flag, then the value through factory only when
 * the flag is true. When the flag is false nothing further is consumed, so the next read starts
 * right after the flag.
 */
@Throws(IOException::class)
fun <T : Any> ObjectInputStream.readNullable(factory: () -> T): T? {
    return if (readBoolean()) {
        factory()
    } else {
        null
    }
}

/**
 * Stores activity as this view's tag under the R.id.report_drawn key, replacing any object already
 * kept under that key; tags under other keys are left alone.
 */
fun View.setReportDrawnCallback(activity: c.q_2) {
    setTag(R.id.report_drawn, activity)
}

/**
 * Rebuilds a ZonedDateTime from the DTO's epoch-millisecond timestamp and its zone id. The instant
 * fixes the moment and the zone only selects the local fields, so timestamp 0 with zone "UTC"
 * gives 1970-01-01T00:00Z[UTC]. ZoneId.of throws DateTimeException when zone is not a valid id.
 */
fun dto.ZonedTimeDTO.toZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        /* instant = */
        Instant.ofEpochMilli(timestamp),
        /* zone = */
        ZoneId.of(zone),
    )
}

/**
 * Builds the DTO from two parts: the instant, converted to epoch milliseconds by
 * InstantConversions, and the zone's id string, parsed by TimeZoneId.parse. The local date and
 * time fields are not stored separately and follow from those two values.
 */
fun ZonedDateTime.toZonedTimeDTO(): ZonedTimeDTO {
    return ZonedTimeDTO(
        /* timestamp = */
        InstantConversions.toEpochMillis(toInstant()),
        /* zone = */
        TimeZoneId.parse(zone.id),
    )
}

/**
 * Writes the array length as an int followed by each element as an int, so a reader must read the
 * count first and then that many ints. An empty array writes only the count 0.
 */
@Throws(IOException::class)
fun ObjectOutputStream.writeIntArray(value: IntArray) {
    writeInt(value.size)
    for (element in value) {
        writeInt(element)
    }
}

/**
 * Writes list.size, then calls writer once per item in list order. writer must write exactly one
 * item to this stream so that readList with a matching factory reads the same items back. For
 * example, listOf(a, b) writes 2, then a, then b.
 */
@Throws(IOException::class)
fun <T> ObjectOutputStream.writeList(list: List<T>, writer: (T) -> Unit) {
    writeInt(list.size)
    for (item in list) {
        writer(item)
    }
}

/**
 * Writes true followed by the value through writer, or false alone for null. readNullable reads
 * the flag back and calls its factory only after true.
 */
@Throws(IOException::class)
fun <T> ObjectOutputStream.writeNullable(value: T?, writer: (T) -> Unit) {
    if (value != null) {
        writeBoolean(true)
        writer(value)
    } else {
        writeBoolean(false)
    }
}

/**
 * Returns the string created by substituting `%s` placeholders in `template` with string
 * representations of the corresponding `args`.
 *
 *
 * Note: This method has similarities with [String.format][String.format] however the behaviour
 * is different. Inappropriate placeholders (i.e. not "%s"), will be copied to the output.
 * Arguments which are not consumed are tacked on to the end using the familiar `[, ]*` syntax.
 *
 * Note that if a placeholder's corresponding argument is null-valued, then "null" is substituted.
 * If an argument's `Object.toString()` call throws an exception, a description of the argument
 * and the exception type is substituted instead and the exception is logged.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // Each argument is replaced in place by its string form.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // Fixed count of arguments; both the substitution loop and the trailing bracket list index
    // values only below this bound.
    var argCount = values.size
    for ((i, arg) in values.withIndex()) {
        // Each slot is overwritten with its string form before any template text is copied, so a
        // throwing toString is caught here once per argument rather than during appending.
        values[i] = try {
            arg?.toString() ?: "null"
        } catch (e: Exception) {
            // Only reached when toString threw, which needs a non-null arg, so the non-null
            // assertion holds here. The fallback joins the class name, "@" and the identity hash
            // code in hex.
            val objectToString = "${arg!!.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"

            // The warning is logged with the caught exception attached. The slot then holds "<",
            // that description, " threw ", the exception's class name and ">", so formatting goes
            // on instead of failing.
            Logger.getLogger("com.google.common.base.Strings")
                .logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e,
                )
            "<$objectToString threw ${e.javaClass.name}>"
        }
    }

    /* Substitute each %s in the template with an arg. */
    var builderLength = template.length + argCount * 16
    // Initial capacity only: template length plus 16 characters per argument; a longer result just
    // grows the builder.
    val builder = StringBuilder(builderLength)
    var templateStart = 0
    var i = 0
    // Each pass pairs one argument with one placeholder. The loop ends when the arguments run out
    // or no further %s exists.
    while (i < argCount) {
        // Searching from templateStart skips placeholders already filled. Other sequences such as
        // %d are never matched and are copied as literal text.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        // Copies the literal text between the previous placeholder, or the template start, and
        // this placeholder.
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i++])
        // Moves past the two characters of "%s". Example: "x=%s" with args 1, 2, 3 copies "x=",
        // substitutes "1", and the next search finds nothing, leaving i at 1.
        templateStart = placeholderStart + 2
    }
    // Copies the rest of the template, including any %s left unfilled when there are fewer
    // arguments than placeholders, so "%s and %s" with the single arg 1 gives "1 and %s".
    builder.append(template, templateStart, template.length)

    /* Append any extra args. */
    if (i < argCount) {
        // Leftover arguments are appended in brackets, separated by ", ". Continuing the example,
        // "x=1" becomes "x=1 [2, 3]".
        builder.append(" [")
        builder.append(values[i++])
        while (i < argCount) {
            builder.append(", ")
            builder.append(values[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Ensures that `index` specifies a valid *element* in an array, list or string of
 * size `size`. An element index may range from zero, inclusive, to `size`,
 * exclusive.
 *
 * @param index a user-supplied index identifying an element of an array, list or string
 * @param size the size of that array, list or string
 * @throws IndexOutOfBoundsException if `index` is negative or is not less than `size`
 * @throws IllegalArgumentException if `size` is negative
 */
fun checkElementIndex(index: Int, size: Int) {
    // The valid range is 0 until size, so an index equal to size fails here, unlike in
    // checkPositionIndex.
    if (index >= 0 && index < size) {
        return
    }
    // A negative index is reported before size is examined, so checkElementIndex(-1, -5) throws
    // IndexOutOfBoundsException rather than IllegalArgumentException.
    val message = if (index < 0) {
        t1_2.E("%s (%s) must not be negative", "index", index)
    } else {
        // Reached only with index >= 0 and index >= size. A negative size, as in
        // checkElementIndex(0, -1), throws IllegalArgumentException "negative size: -1" here
        // instead of the index exception.
        require(!(size < 0)) { "negative size: $size" }
        t1_2.E("%s (%s) must be less than size (%s)", "index", index, size)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Ensures that `index` specifies a valid *position* in an array, list or string of
 * size `size`. A position index may range from zero to `size`, inclusive.
 *
 * @param index a user-supplied index identifying a position in an array, list or string
 * @param size the size of that array, list or string
 * @throws IndexOutOfBoundsException if `index` is negative or is greater than `size`
 * @throws IllegalArgumentException if `size` is negative
 */
fun checkPositionIndex(index: Int, size: Int) {
    // Accepts 0 through size inclusive, so checkPositionIndex(3, 3) passes while (4, 3) throws.
    // With a negative size and a non-negative index, badPositionIndex throws
    // IllegalArgumentException while building the message, before the IndexOutOfBoundsException is
    // created.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * Ensures that `start` and `end` specify a valid *positions*
 * in an array, list or string of size `size`, and are in order. A position index
 * may range from zero to `size`, inclusive.
 *
 * @param start a user-supplied index identifying a starting position in an array, list or string
 * @param end a user-supplied index identifying a ending position in an array, list or string
 * @param size the size of that array, list or string
 * @throws IndexOutOfBoundsException if either index is negative or is greater than `size`,
 * or if `end` is less than `start`
 * @throws IllegalArgumentException if `size` is negative
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Together the three tests require 0 <= start <= end <= size; for size 5, both (2, 4, 5) and
    // (5, 5, 5) pass.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            when {
                // Picks which bound to blame. A start outside 0..size is reported first. With a
                // valid start, an end outside 0..size is reported next. Otherwise both are in
                // range and the failure must be end < start, so (3, 1, 5) gets the ordering
                // message.
                start in 0..size -> when {
                    end in 0..size -> t1_2.E("end index (%s) must not be less than start index (%s)", end, start)
                    else -> badPositionIndex(end, size, "end index")
                }

                else -> badPositionIndex(start, size, "start index")
            },
        )
    }
}

/**
 * Returns message text instead of throwing for an index that is out of range. A negative index is
 * described first, then an index above a non-negative size. A non-negative index with a negative
 * size throws IllegalArgumentException instead. Example: (7, 5, "end index") describes end index 7
 * as greater than size 5.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String = when {
    index < 0 -> t1_2.E("%s (%s) must not be negative", desc, index)
    size >= 0 -> t1_2.E("%s (%s) must not be greater than size (%s)", desc, index, size)
    else -> throw IllegalArgumentException("negative size: $size")
}

/**
 * Throws JsonEncodingException when name, the discriminator key, is among the names az.i1_2.b
 * yields for the actual serializer's descriptor, because such a property would share its key with
 * the discriminator. Otherwise it returns normally.
 */
fun checkDiscriminatorConflict(
    json: bz.c_2,
    serializer: KSerializer<*>,
    actualSerializer: KSerializer<*>,
    name: String,
) {
    val descriptor = actualSerializer.descriptor
    cz.k.g(json, descriptor)
    if (name in az.i1_2.b(descriptor)) {
        val baseName = serializer.descriptor.i()
        val actualName = actualSerializer.descriptor.i()
        val mode: String
        // Only when json.a.i equals ALL_JSON_OBJECTS and the base and actual serial names are
        // equal does the message cite that mode; in every other case it names the base class.
        if (json.a.i == bz.a_2.ALL_JSON_OBJECTS && baseName == actualName) {
            mode = "in ALL_JSON_OBJECTS class discriminator mode"
        } else {
            mode = "as base class '$baseName'"
        }
        throw JsonEncodingException("Class '$actualName' cannot be serialized $mode because it has property name that conflicts with JSON class discriminator '$name'. You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.")
    }
}

/**
 * Each of the three matched kinds throws IllegalStateException through error() with its own
 * message, and any other kind returns normally through the empty branch. The is checks run in
 * order, so a kind matching more than one type gets the first matching message.
 */
fun checkPolymorphicKind(kind: kotlinx.serialization.descriptors.SerialKind) {
    when (kind) {
        is yy.k -> {
            error("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        }

        is yy.g_2 -> {
            error("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        }

        is yy.d_2 -> {
            error("Actual serializer for polymorphic cannot be polymorphic itself")
        }

        else -> {}
    }
}

/**
 * An annotation of type bz.i_2 on the descriptor overrides the configured value. The first such
 * annotation in annotation order wins, and json.a.g is returned only when none is present.
 */
fun getDiscriminator(json: bz.c_2, descriptor: yy.h_2): String {
    for (annotation in descriptor.annotations) {
        if (annotation is bz.i_2) {
            return annotation.discriminator
        }
    }
    return json.a.g
}

/**
 * Walks from path through successive b() results, stopping at the first path that exists or when
 * b() returns null, then calls c on every path passed over. Each visited path is added at the
 * front, so c runs in the reverse of the visiting order: visiting x, then y, then z calls c on z,
 * y, x. A null or existing path leads to no calls.
 */
fun zz.l_2.ensureDirectories(path: zz.y_2?) {
    var p = path
    val queue = ArrayDeque<zz.y_2>() // path segments in the opposite order
    while (p != null) {
        // Stopping at the first existing path leaves it, and everything reached from it through
        // b(), untouched.
        if (exists(p)) {
            break
        }
        queue.addFirst(p)
        p = p.b()
    }
    for (segment in queue) {
        c(segment)
    }
}

/**
 * True when v returns a non-null entry for path; getFileOrThrow relies on the same lookup.
 */
fun zz.l_2.exists(path: zz.y_2): Boolean =
    v(path) != null

/**
 * Returns the entry v finds for path. When v returns null, it throws FileNotFoundException with
 * the path in the message.
 */
fun zz.l_2.getFileOrThrow(path: zz.y_2): io.realm.x_2 {
    val entry = v(path)
    if (entry == null) {
        throw FileNotFoundException("no such file: $path")
    }
    return entry
}

/**
 * Lazy pre-order depth-first sequence: the view itself, then each child's own subtree in child
 * index order. A root with children A, which holds A1, and B yields root, A, A1, B. Children are
 * read during iteration, so changes to the hierarchy made after creating the sequence but before
 * consuming it are reflected.
 */
fun View.selfAndDescendants(): Sequence<View> {
    val root = this
    return sequence {
        yield(root)
        if (root is ViewGroup) {
            for (index in 0 until root.childCount) {
                yieldAll(root.getChildAt(index).selfAndDescendants())
            }
        }
    }
}

/**
 * Starts from parent, so the view itself is excluded, and follows getParent until it returns null;
 * a view without a parent yields an empty sequence.
 */
fun View.ancestors(): Sequence<ViewParent> =
    generateSequence(parent, ViewParent::getParent)

// Icons are built on first access and cached here.
@JvmField
var alignEnd: ImageVector? = null

/**
 * Like every cache field here, it is public and mutable. Setting it back to null makes the next
 * read of the matching getter build a new ImageVector.
 */
@JvmField
var arrowShift: ImageVector? = null

@JvmField
var basket: ImageVector? = null

@JvmField
var bookMagazine: ImageVector? = null

@JvmField
var call: ImageVector? = null

@JvmField
var cassette: ImageVector? = null

@JvmField
var chevronUp: ImageVector? = null

@JvmField
var clear: ImageVector? = null

@JvmField
var codeSettings: ImageVector? = null

@JvmField
var containerWaste: ImageVector? = null

@JvmField
var delta: ImageVector? = null

@JvmField
var elementShow: ImageVector? = null

@JvmField
var fileCode: ImageVector? = null

@JvmField
var fluidPack: ImageVector? = null

@JvmField
var goingToBed: ImageVector? = null

@JvmField
var hospital: ImageVector? = null

@JvmField
var isoStopOfAction: ImageVector? = null

@JvmField
var line: ImageVector? = null

/**
 * Returns the cached vector when present. Otherwise it creates a Builder named "Filled.AlignEnd"
 * with a 24 dp default width and height and a 24 by 24 viewport, so one path unit equals one dp at
 * default size.
 */
val AlignEnd: ImageVector
    get() {
        if (alignEnd != null) {
            return alignEnd!!
        }
        val builder = ImageVector.Builder("Filled.AlignEnd", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        // DomainUtils, SharedHelpers and PathHelpers each append to this same path object, so the
        // order of these calls defines the outline.
        val path = DomainUtils.startOutlinedPath(21.0f, 5.0f, 3.0f, 5.0f, 2.0f)
        SharedHelpers.appendVerticalAndLine(path, 18.0f, 21.0f, 9.0f)
        PathHelpers.appendBar(path, 9.0f, 9.0f, 2.0f, 12.0f)
        DomainUtils.appendMoveAndRect(path, 3.0f, 13.0f, 18.0f, 2.0f)
        SharedHelpers.appendBarSteps(path, 3.0f, 15.0f, 21.0f, 17.0f)
        PathHelpers.appendBar(path, 9.0f, 17.0f, 2.0f, 12.0f)
        // Adds the node list path.b to the builder with the black fill and 1 as the third
        // argument; this must precede build, which produces the vector from what was added.
        j2.e_2.b(builder, path.b, 1, fill, null, 0.0f, 0, 4.0f)
        // Assigned before returning, so later reads skip the whole construction.
        alignEnd = builder.build()
        return alignEnd!!
    }

/**
 * Unlike the path-builder icons, the outline is written as a plain list of PathNode values; the
 * capacity of 32 is only an initial size.
 */
val ArrowShift: ImageVector
    get() {
        if (arrowShift != null) {
            return arrowShift!!
        }
        val builder = ImageVector.Builder("Filled.ArrowShift", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<Any>(32)
        // Starts at an absolute point. Each following relative step is measured from where the
        // previous step ended.
        nodes.add(PathNode.MoveTo(11.995f, 2.0f))
        nodes.add(PathNode.RelativeLineTo(-10.0f, 12.0f))
        nodes.add(PathNode.RelativeHorizontalTo(6.38f))
        nodes.add(PathNode.RelativeVerticalTo(8.0f))
        nodes.add(PathNode.RelativeHorizontalTo(7.25f))
        nodes.add(PathNode.RelativeVerticalTo(-8.0f))
        // PathNodeHelpers appends the last horizontal step into the same list before Close ends
        // the outline.
        PathNodeHelpers.addRelativeHorizontal(6.38f, nodes)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
        arrowShift = builder.build()
        return arrowShift!!
    }

/**
 * Builds one path from SharedHelpers.startPathAt, mixing calls on the path object with helper
 * calls that append to it. Everything lands in path.b, which is added once with the black fill and
 * 1 as the third argument.
 */
val Basket: ImageVector
    get() {
        if (basket != null) {
            return basket!!
        }
        val builder = ImageVector.Builder("Filled.Basket", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = SharedHelpers.startPathAt(17.17f, 2.0f)
        path.v(2.0f, 2.0f, false, true, 1.42f, 0.59f)
        path.R(2.82f, 2.82f)
        path.t(2.0f, 2.0f, false, true, 22.0f, 6.83f)
        path.Q(22.0f, 20.0f)
        path.v(2.0f, 2.0f, false, true, -2.0f, 2.0f)
        path.Q(4.0f, 22.0f)
        path.v(2.0f, 2.0f, false, true, -2.0f, -2.0f)
        path.Q(2.0f, 6.83f)
        path.v(2.0f, 2.0f, false, true, 0.59f, -1.42f)
        path.R(2.82f, -2.82f)
        path.t(2.0f, 2.0f, false, true, 6.83f, 2.0f)
        PathHelpers.appendMoveAndSteps(path, 4.0f, 20.0f, 4.0f, -5.0f)
        SharedHelpers.appendBarSteps(path, 4.0f, 15.0f, 10.0f, 20.0f)
        SharedHelpers.appendLineSteps(path, 4.0f, -5.0f, -4.0f)
        DomainUtils.appendMoveAndRect(path, 16.0f, 20.0f, 4.0f, -5.0f)
        SharedHelpers.appendRelativeSteps(path, -4.0f, 4.0f, 13.0f, 4.0f)
        SharedHelpers.appendLinesAndClose(path, 8.0f, 8.0f, 4.0f, 8.0f)
        path.S(10.0f, 13.0f)
        PathHelpers.appendBox(path, 4.0f, 14.0f, 8.0f, -4.0f)
        path.S(16.0f, 13.0f)
        PathHelpers.appendBox(path, 4.0f, 20.0f, 8.0f, -4.0f)
        path.S(4.83f, 6.0f)
        path.O(14.34f)
        DomainUtils.appendArcAndLine(path, -2.0f, -2.0f, 6.83f, 4.0f)
        j2.e_2.b(builder, path.b, 1, fill, null, 0.0f, 0, 4.0f)
        basket = builder.build()
        return basket!!
    }

/**
 * Same pattern as Basket: one path from an absolute start, extended by direct calls and by
 * DomainUtils, PathHelpers and SharedHelpers, then added with 1 as the third argument.
 */
val BookMagazine: ImageVector
    get() {
        if (bookMagazine != null) {
            return bookMagazine!!
        }
        val builder = ImageVector.Builder("Filled.BookMagazine", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = SharedHelpers.startPathAt(16.0f, 2.0f)
        path.v(1.0f, 1.0f, false, true, 1.0f, 1.0f)
        path.g0(14.0f)
        path.v(1.0f, 1.0f, false, true, -1.0f, 1.0f)
        path.Q(6.0f, 18.0f)
        path.v(0.97f, 0.97f, false, false, -0.713f, 0.287f)
        path.t(0.97f, 0.97f, false, false, 5.0f, 19.0f)
        path.Y(0.0f, 0.425f, 0.287f, 0.713f)
        path.X(5.575f, 20.0f, 6.0f, 20.0f)
        DomainUtils.appendMoveAndLines(path, 13.0f, 19.0f, 4.0f, 2.0f)
        path.g0(17.0f)
        path.v(1.0f, 1.0f, false, true, -1.0f, 1.0f)
        path.Q(6.0f, 22.0f)
        path.v(2.9f, 2.9f, false, true, -2.125f, -0.875f)
        path.t(2.9f, 2.9f, false, true, 3.0f, 19.0f)
        path.Q(3.0f, 5.0f)
        path.Y(0.0f, -1.25f, 0.875f, -2.125f)
        path.t(2.9f, 2.9f, false, true, 6.0f, 2.0f)
        PathHelpers.appendMoveAndSteps(path, 7.5f, 13.5f, 5.0f, -2.0f)
        SharedHelpers.appendRelativeSteps(path, -5.0f, 7.5f, 9.5f, 5.0f)
        SharedHelpers.appendFinalSteps(path, -3.0f, -5.0f)
        j2.e_2.b(builder, path.b, 1, fill, null, 0.0f, 0, 4.0f)
        bookMagazine = builder.build()
        return bookMagazine!!
    }

/**
 * One path started by SharedHelpers.startPathWithHorizontalStep and continued only through direct
 * calls, added with 0 as the third argument.
 */
val Call: ImageVector
    get() {
        if (call != null) {
            return call!!
        }
        val builder = ImageVector.Builder("Filled.Call", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = SharedHelpers.startPathWithHorizontalStep(18.9f, 13.995f, -4.1f)
        path.y(-0.5f, 0.0f, -1.0f, 0.3f, -1.3f, 0.8f)
        path.R(-1.0f, 1.9f)
        path.y(-2.1f, -1.3f, -3.9f, -3.1f, -5.2f, -5.2f)
        path.R(1.6f, -0.9f)
        path.y(0.7f, -0.3f, 1.1f, -1.0f, 1.1f, -1.8f)
        path.g0(-3.8f)
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.N(4.5f)
        path.y(-0.8f, 0.0f, -1.5f, 0.7f, -1.5f, 1.5f)
        path.g0(0.2f)
        path.y(0.2f, 2.7f, 1.1f, 5.4f, 2.6f, 7.7f)
        path.y(3.0f, 4.9f, 8.1f, 8.1f, 13.8f, 8.6f)
        path.y(0.8f, 0.1f, 1.5f, -0.5f, 1.6f, -1.3f)
        path.g0(-3.7f)
        path.y(-0.1f, -1.1f, -1.0f, -2.0f, -2.1f, -2.0f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
        call = builder.build()
        return call!!
    }

/**
 * One path started with SharedHelpers.startPathWithLineTo. The later DomainUtils.appendPanel and
 * PathHelpers slot calls append further pieces into the same node list, all filled with one brush.
 */
val Cassette: ImageVector
    get() {
        if (cassette != null) {
            return cassette!!
        }
        val builder = ImageVector.Builder("Filled.Cassette", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = SharedHelpers.startPathWithLineTo(19.0f, 2.0f, 5.0f, 2.0f)
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.g0(16.0f)
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.O(14.0f)
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.Q(21.0f, 4.0f)
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.T(0.0f, 5.4f)
        PathHelpers.appendBox(path, -6.0f, 13.0f, 4.0f, 6.0f)
        path.S(11.0f, 14.8f)
        path.g0(3.4f)
        path.Q(5.0f, 18.2f)
        path.g0(-3.4f)
        path.w()
        path.S(5.0f, 12.8f)
        DomainUtils.appendPanel(path, 5.0f, 9.4f, 6.0f, 3.4f)
        PathHelpers.appendSlotSteps(path, 13.0f, 18.2f, -3.4f, 6.0f)
        PathHelpers.appendSlotEnd(path, 3.4f, 13.0f, 12.8f)
        DomainUtils.appendPanel(path, 13.0f, 9.4f, 6.0f, 3.4f)
        path.S(11.0f, 4.0f)
        path.g0(3.4f)
        SharedHelpers.appendLinesAndClose(path, 5.0f, 7.4f, 5.0f, 4.0f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
        cassette = builder.build()
        return cassette!!
    }

/**
 * PathNode list like ArrowShift. PathHelpers.addRelativeLines appends its steps into nodes before
 * Close, and the list is added with 1 as the third argument.
 */
val ChevronUp: ImageVector
    get() {
        if (chevronUp != null) {
            return chevronUp!!
        }
        val builder = ImageVector.Builder("Filled.ChevronUp", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.MoveTo(16.59f, 15.705f))
        nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
        PathHelpers.addRelativeLines(1.41f, 1.41f, nodes, 4.59f, -4.58f)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
        chevronUp = builder.build()
        return chevronUp!!
    }

/**
 * One path from SharedHelpers.startPathWithRelativeLine, extended by direct calls and finished by
 * SharedHelpers.appendLinesAndClose, added with 1.
 */
val Clear: ImageVector
    get() {
        if (clear != null) {
            return clear!!
        }
        val builder = ImageVector.Builder("Filled.Clear", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = SharedHelpers.startPathWithRelativeLine(19.974f, 5.436f, -1.409f, -1.41f)
        path.Q(12.0f, 10.59f)
        path.Q(5.411f, 4.0f)
        path.Q(4.0f, 5.41f)
        path.Q(10.59f, 12.0f)
        path.Q(4.0f, 18.59f)
        path.Q(5.411f, 20.0f)
        path.Q(12.0f, 13.41f)
        path.Q(18.59f, 20.0f)
        SharedHelpers.appendLinesAndClose(path, 20.0f, 18.59f, 13.411f, 12.0f)
        j2.e_2.b(builder, path.b, 1, fill, null, 0.0f, 0, 4.0f)
        clear = builder.build()
        return clear!!
    }

/**
 * Builds two paths that share one Color but get separate SolidColor brushes. The first starts from
 * a fresh bd.e_2() and the second from SharedHelpers.startPathWithLineTo. Both are added to the
 * same builder before build, and the second is added after the first, so it is drawn over the
 * first where they overlap.
 */
val CodeSettings: ImageVector
    get() {
        if (codeSettings != null) {
            return codeSettings!!
        }
        val builder = ImageVector.Builder("Filled.CodeSettings", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val color = Color.Black
        val fill = SolidColor(color)
        val path = bd.e_2()
        path.S(20.327f, 12.0f)
        path.g0(-0.411f)
        path.R(0.74f, -0.457f)
        path.v(1.76f, 1.76f, false, false, 0.648f, -2.465f)
        path.R(-1.85f, -3.197f)
        path.v(1.807f, 1.807f, false, false, -2.498f, -0.639f)
        path.R(-0.74f, 0.457f)
        path.y(-0.174f, -0.172f, -0.385f, -0.272f, -0.585f, -0.367f)
        path.v(3.0f, 3.0f, false, true, -0.341f, -0.181f)
        path.g0(-0.914f)
        path.y(0.0f, -1.004f, -0.833f, -1.826f, -1.85f, -1.826f)
        path.O(-3.702f)
        path.x(9.133f, 2.0f, 8.3f, 2.822f, 8.3f, 3.826f)
        path.g0(0.822f)
        path.v(8.0f, 8.0f, false, false, -0.925f, 0.548f)
        path.R(-0.74f, -0.456f)
        path.y(-0.833f, -0.548f, -1.944f, -0.274f, -2.499f, 0.639f)
        path.R(-1.85f, 3.196f)
        path.y(-0.555f, 0.822f, -0.278f, 1.918f, 0.648f, 2.466f)
        path.R(0.74f, 0.457f)
        path.g0(1.004f)
        path.R(-0.74f, 0.457f)
        path.y(-0.833f, 0.457f, -1.11f, 1.552f, -0.648f, 2.466f)
        path.R(1.85f, 3.196f)
        path.v(1.805f, 1.805f, false, false, 2.42f, 0.683f)
        path.R(4.08f, -4.623f)
        path.t(2.97f, 2.97f, false, true, 9.0f, 12.0f)
        path.y(0.0f, -1.68f, 1.32f, -3.0f, 3.0f, -3.0f)
        path.a0(3.0f, 1.32f, 3.0f, 3.0f)
        path.w()
        j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
        // A separate brush object for the second path; the first brush is not reused even though
        // the color is the same.
        val secondFill = SolidColor(color)
        val secondPath = SharedHelpers.startPathWithLineTo(13.513f, 22.0f, 10.0f, 18.488f)
        secondPath.R(3.512f, -3.513f)
        secondPath.R(1.313f, 1.338f)
        DomainUtils.appendMirroredSteps(secondPath, -2.175f, 2.175f, 2.175f, 2.175f)
        secondPath.S(17.0f, 20.663f)
        secondPath.Q(18.313f, 22.0f)
        secondPath.R(3.512f, -3.512f)
        secondPath.R(-3.512f, -3.513f)
        PathHelpers.appendBracket(secondPath, 17.0f, 16.313f, 2.175f, 2.175f)
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0.0f, 0, 4.0f)
        codeSettings = builder.build()
        return codeSettings!!
    }

/**
 * One path from DomainUtils.startOutlinedPath, with PathHelpers calls appending steps into it,
 * added with 0 as the third argument.
 */
val ContainerWaste: ImageVector
    get() {
        if (containerWaste != null) {
            return containerWaste!!
        }
        val builder = ImageVector.Builder("Filled.ContainerWaste", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = DomainUtils.startOutlinedPath(16.0f, 2.0f, 8.0f, 2.0f, 2.0f)
        path.O(8.0f)
        path.w()
        path.S(2.0f, 5.0f)
        path.g0(2.0f)
        path.O(2.0f)
        path.g0(13.0f)
        path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f)
        path.O(12.0f)
        path.v(2.0f, 2.0f, false, false, 2.0f, -2.0f)
        path.Q(20.0f, 7.0f)
        PathHelpers.appendMoveStep(path, 2.0f, 22.0f, 5.0f)
        path.S(18.0f, 17.0f)
        path.O(-4.5f)
        path.v(2.49f, 2.49f, false, true, -2.5f, -2.5f)
        path.v(0.5f, 0.5f, false, false, -0.5f, -0.5f)
        PathHelpers.appendCornerSteps(path, 6.0f, 14.0f, -2.0f, 4.5f)
        path.v(2.49f, 2.49f, false, true, 2.5f, 2.5f)
        path.v(0.5f, 0.5f, false, false, 0.5f, 0.5f)
        path.Q(18.0f, 15.0f)
        path.w()
        j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
        containerWaste = builder.build()
        return containerWaste!!
    }

/**
 * Two paths under one builder: first a PathNode list with j2.s_2 nodes mixed in, then a path built
 * from SharedHelpers.startPathAt. Each path gets its own brush of the shared color.
 */
val Delta: ImageVector
    get() {
        if (delta != null) {
            return delta!!
        }
        val builder = ImageVector.Builder("Filled.Delta", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val color = Color.Black
        val fill = SolidColor(color)
        val nodes = ArrayList<Any>(32)
        // A relative move as the first node is measured from the origin, since this path has no
        // earlier point.
        nodes.add(PathNode.RelativeMoveTo(17.94f, 8.635f))
        nodes.add(j2.s_2(-0.32f, -0.88f, -1.57f, -0.88f, -1.88f, 0.0f))
        nodes.add(PathNode.RelativeLineTo(-3.58f, 10.03f))
        nodes.add(j2.s_2(-0.23f, 0.65f, 0.25f, 1.34f, 0.94f, 1.34f))
        nodes.add(PathNode.RelativeHorizontalTo(7.16f))
        nodes.add(j2.s_2(0.69f, 0.0f, 1.17f, -0.69f, 0.94f, -1.34f))
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(color)
        val path = SharedHelpers.startPathAt(15.39f, 3.995f)
        path.v(2.0f, 2.0f, false, false, -1.87f, 1.3f)
        path.R(-4.76f, 12.7f)
        path.N(2.0f)
        path.g0(2.0f)
        path.O(6.61f)
        path.v(2.0f, 2.0f, false, false, 1.87f, -1.3f)
        path.R(4.77f, -12.7f)
        path.N(22.0f)
        path.g0(-2.0f)
        path.w()
        j2.e_2.b(builder, path.b, 0, secondFill, null, 0.0f, 0, 4.0f)
        delta = builder.build()
        return delta!!
    }

/**
 * One path from SharedHelpers.startPathAt, extended only by direct calls and added with 1 as the
 * third argument.
 */
val ElementShow: ImageVector
    get() {
        if (elementShow != null) {
            return elementShow!!
        }
        val builder = ImageVector.Builder("Filled.ElementShow", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = SharedHelpers.startPathAt(12.0f, 4.0f)
        path.x(4.0f, 4.0f, 1.0f, 12.0f, 1.0f, 12.0f)
        path.a0(3.0f, 8.0f, 11.0f, 8.0f)
        path.a0(11.0f, -8.0f, 11.0f, -8.0f)
        path.a0(-3.0f, -8.0f, -11.0f, -8.0f)
        path.T(0.0f, 13.0f)
        path.v(5.0f, 5.0f, true, true, 0.0f, -10.0f)
        path.v(5.0f, 5.0f, false, true, 0.0f, 10.0f)
        path.T(0.0f, -8.0f)
        path.v(3.0f, 3.0f, true, false, 3.0f, 3.0f)
        path.v(3.01f, 3.01f, false, false, -3.0f, -3.0f)
        j2.e_2.b(builder, path.b, 1, fill, null, 0.0f, 0, 4.0f)
        elementShow = builder.build()
        return elementShow!!
    }

/**
 * Two paths with separate brushes of one color. The first is added with 0 and the second with 1 as
 * the third argument to j2.e_2.b.
 */
val FileCode: ImageVector
    get() {
        if (fileCode != null) {
            return fileCode!!
        }
        val builder = ImageVector.Builder("Filled.FileCode", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val color = Color.Black
        val fill = SolidColor(color)
        val path = SharedHelpers.startPathWithRelativeLine(13.687f, 22.0f, -3.512f, -3.512f)
        path.R(3.512f, -3.513f)
        path.Q(15.0f, 16.313f)
        DomainUtils.appendArcAndLine(path, -2.175f, 2.175f, 15.0f, 20.663f)
        path.S(17.0f, 20.663f)
        path.Q(18.312f, 22.0f)
        path.R(3.513f, -3.512f)
        path.R(-3.513f, -3.513f)
        PathHelpers.appendBracket(path, 17.0f, 16.313f, 2.175f, 2.175f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(color)
        val secondPath = SharedHelpers.startPathWithLineTo(18.4f, 7.1f, 14.0f, 2.6f)
        secondPath.y(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f)
        secondPath.N(5.0f)
        secondPath.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        secondPath.g0(16.0f)
        secondPath.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        secondPath.O(3.0f)
        secondPath.g0(-7.0f)
        secondPath.v(2.0f, 2.0f, false, true, 2.0f, -2.0f)
        secondPath.O(9.0f)
        secondPath.f0(8.5f)
        secondPath.y(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f)
        secondPath.S(12.0f, 9.0f)
        secondPath.f0(4.0f)
        secondPath.R(5.0f, 5.0f)
        secondPath.w()
        j2.e_2.b(builder, secondPath.b, 1, secondFill, null, 0.0f, 0, 4.0f)
        fileCode = builder.build()
        return fileCode!!
    }

/**
 * Two paths under one builder: a path-builder outline first, then a PathNode list, each with its
 * own brush of the shared color.
 */
val Line: ImageVector
    get() {
        if (line != null) {
            return line!!
        }
        val builder = ImageVector.Builder("Filled.Line", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val color = Color.Black
        val fill = SolidColor(color)
        val path = SharedHelpers.startPathWithLineTo(18.29f, 7.29f, 14.0f, 11.59f)
        path.R(-3.29f, -3.3f)
        path.v(1.0f, 1.0f, false, false, -1.42f, 0.0f)
        path.R(-3.0f, 3.0f)
        path.R(1.42f, 1.42f)
        path.R(2.29f, -2.3f)
        path.R(3.29f, 3.3f)
        path.v(1.0f, 1.0f, false, false, 1.42f, 0.0f)
        path.R(5.0f, -5.0f)
        path.w()
        j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(color)
        val nodes = ArrayList<Any>(32)
        // As in Delta, this leading relative move starts from the origin of a new path.
        nodes.add(PathNode.RelativeMoveTo(4.0f, 20.0f))
        nodes.add(PathNode.VerticalTo(2.0f))
        nodes.add(PathNode.HorizontalTo(2.0f))
        nodes.add(PathNode.RelativeVerticalTo(18.0f))
        // SharedHelpers.addArcAndSteps receives an already built RelativeArcTo node plus the
        // values for the following steps, and appends them to nodes before Close.
        SharedHelpers.addArcAndSteps(nodes, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
        line = builder.build()
        return line!!
    }

/**
 * One path from DomainUtils.startOutlinedPath, continued by SharedHelpers.appendVerticalAndLine
 * and direct calls, added with 0 as the third argument.
 */
val FluidPack: ImageVector
    get() {
        if (fluidPack != null) {
            return fluidPack!!
        }
        val builder = ImageVector.Builder("Filled.FluidPack", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = DomainUtils.startOutlinedPath(16.0f, 2.0f, 8.0f, 2.0f, 2.0f)
        SharedHelpers.appendVerticalAndLine(path, 8.0f, 21.41f, 6.59f)
        path.x(21.03f, 6.21f, 20.53f, 6.0f, 20.0f, 6.0f)
        path.Q(4.0f, 6.0f)
        path.y(-0.53f, 0.0f, -1.04f, 0.21f, -1.41f, 0.59f)
        path.x(2.21f, 6.97f, 2.0f, 7.47f, 2.0f, 8.0f)
        path.g0(12.0f)
        path.y(0.04f, 0.52f, 0.26f, 1.01f, 0.62f, 1.38f)
        path.y(0.37f, 0.37f, 0.86f, 0.59f, 1.38f, 0.62f)
        path.O(16.0f)
        path.y(0.52f, -0.04f, 1.01f, -0.26f, 1.38f, -0.62f)
        path.y(0.37f, -0.37f, 0.59f, -0.86f, 0.62f, -1.38f)
        path.Q(22.0f, 8.0f)
        path.y(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
        path.T(-7.36f, 10.56f)
        path.y(-0.54f, 0.54f, -1.28f, 0.85f, -2.05f, 0.85f)
        path.a0(-1.51f, -0.31f, -2.05f, -0.85f)
        path.a0(-0.85f, -1.28f, -0.85f, -2.05f)
        path.y(0.0f, -2.2f, 2.9f, -5.4f, 2.9f, -5.4f)
        path.a0(2.9f, 3.2f, 2.9f, 5.4f)
        path.y(0.0f, 0.77f, -0.31f, 1.51f, -0.85f, 2.05f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
        fluidPack = builder.build()
        return fluidPack!!
    }

/**
 * One path from SharedHelpers.startPathAt, with PathHelpers and SharedHelpers appending side, edge
 * and line steps, added with 0.
 */
val GoingToBed: ImageVector
    get() {
        if (goingToBed != null) {
            return goingToBed!!
        }
        val builder = ImageVector.Builder("Filled.GoingToBed", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = SharedHelpers.startPathAt(6.0f, 14.0f)
        path.Y(0.0f, -0.825f, 0.588f, -1.412f)
        path.t(1.93f, 1.93f, false, true, 8.0f, 12.0f)
        path.Y(0.825f, 0.0f, 1.412f, 0.588f)
        path.X(10.0f, 13.175f, 10.0f, 14.0f)
        path.c0(-0.588f, 1.412f)
        path.t(1.93f, 1.93f, false, true, 8.0f, 16.0f)
        path.Y(-0.824f, 0.0f, -1.412f, -0.588f)
        path.t(1.93f, 1.93f, false, true, 6.0f, 14.0f)
        path.T(6.0f, -1.0f)
        path.v(1.0f, 1.0f, false, true, 1.0f, -1.0f)
        path.O(7.0f)
        path.Y(0.824f, 0.0f, 1.413f, 0.588f)
        path.X(22.0f, 13.175f, 22.0f, 14.0f)
        PathHelpers.appendSideSteps(path, 8.0f, -2.0f, -3.0f, 4.0f)
        path.g0(3.0f)
        path.N(2.0f)
        path.f0(10.0f)
        path.O(2.0f)
        PathHelpers.appendEdgeSteps(path, 7.0f, 8.0f, 12.5f, 10.0f)
        path.R(-3.0f, -4.0f)
        path.O(2.0f)
        path.f0(3.0f)
        SharedHelpers.appendLineSteps(path, 2.0f, 3.0f, 2.0f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
        goingToBed = builder.build()
        return goingToBed!!
    }

/**
 * One path from SharedHelpers.startPathWithLineTo, with SharedHelpers, PathHelpers and DomainUtils
 * appending further pieces, added with 1 as the third argument.
 */
val Hospital: ImageVector
    get() {
        if (hospital != null) {
            return hospital!!
        }
        val builder = ImageVector.Builder("Filled.Hospital", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val fill = SolidColor(Color.Black)
        val path = SharedHelpers.startPathWithLineTo(18.0f, 2.0f, 6.0f, 2.0f)
        path.v(2.0f, 2.0f, false, false, -2.0f, 2.0f)
        path.g0(16.0f)
        path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f)
        path.O(12.0f)
        path.v(2.0f, 2.0f, false, false, 2.0f, -2.0f)
        path.Q(20.0f, 4.0f)
        path.v(2.0f, 2.0f, false, false, -2.0f, -2.0f)
        SharedHelpers.appendStepPair(path, -3.0f, 5.0f, -2.0f, 2.0f)
        path.O(-2.0f)
        path.Q(11.0f, 7.0f)
        PathHelpers.appendCornerSteps(path, 9.0f, 7.0f, 6.0f, 2.0f)
        PathHelpers.appendArcSteps(path, -2.0f, 2.0f, 2.0f, 2.0f)
        DomainUtils.appendMoveAndRect(path, 14.0f, 17.0f, -4.0f, 3.0f)
        path.O(4.0f)
        path.w()
        j2.e_2.b(builder, path.b, 1, fill, null, 0.0f, 0, 4.0f)
        hospital = builder.build()
        return hospital!!
    }

/**
 * Two paths under one builder: a short PathNode list closed after PathNodeHelpers adds its
 * horizontal step, then a path from SharedHelpers.startPathAt. Each gets its own brush of the
 * shared color and 0 as the third argument.
 */
val IsoStopOfAction: ImageVector
    get() {
        if (isoStopOfAction != null) {
            return isoStopOfAction!!
        }
        val builder = ImageVector.Builder("Filled.IsoStopOfAction", Dp(24f), Dp(24f), 24.0f, 24.0f)
        val color = Color.Black
        val fill = SolidColor(color)
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.MoveTo(12.0f, 15.99f))
        nodes.add(PathNode.RelativeLineTo(3.45f, -5.98f))
        PathNodeHelpers.addRelativeHorizontal(-6.9f, nodes)
        nodes.add(PathNode.Close)
        j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(color)
        val path = SharedHelpers.startPathAt(12.0f, 2.0f)
        path.x(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.a0(4.48f, 10.0f, 10.0f, 10.0f)
        path.a0(10.0f, -4.48f, 10.0f, -10.0f)
        path.Z(17.52f, 2.0f, 12.0f, 2.0f)
        path.T(5.19f, 9.01f)
        path.R(-3.45f, 5.98f)
        path.y(-0.38f, 0.67f, -1.06f, 1.0f, -1.73f, 1.0f)
        path.a0(-1.35f, -0.33f, -1.73f, -1.0f)
        path.R(-3.45f, -5.98f)
        path.y(-0.77f, -1.33f, 0.19f, -3.0f, 1.73f, -3.0f)
        path.O(6.91f)
        path.y(1.54f, 0.0f, 2.5f, 1.67f, 1.73f, 3.0f)
        path.w()
        j2.e_2.b(builder, path.b, 0, secondFill, null, 0.0f, 0, 4.0f)
        isoStopOfAction = builder.build()
        return isoStopOfAction!!
    }
