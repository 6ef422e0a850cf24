/*
 * Defines top-level icon properties, each given the name "Outlined.<Name>" in its builder, that
 * build their geometry only on first read and then keep the finished value in a matching nullable
 * top-level variable. Every getter runs in the same order. It checks its cache and creates a
 * j2.e_2 builder with fixed arguments. It then assembles one or more paths, either from helper
 * factories in PathHelpers, SliderPathHelpers and DomainUtils plus calls on the path object, or as
 * explicit lists of Compose PathNode entries. It hands each path to j2.e_2.b with the builder and
 * a v0_2 value, then calls build() and stores the result. Each icon has its own cache variable,
 * and no getter reads another icon's cache. The file ends with three extension functions that pass
 * a holder field and a TYPE constant to t1_2.B and cast the result to a nullable node type.
 */
package icons2

import app.callbacks3.FlaggedListNode
import app.callbacks3.NamedNode
import app.callbacks3.ReferenceGraphNode
import app.icons2.PathHelpers
import app.picker.SliderPathHelpers
import bw.FlagHolder
import bw.TypeParameterHolder
import bw.ValueParameterHolder
import com.google.android.gms.internal.play_billing.t1_2
import com.meldalio.android.domain.DomainUtils
import ui.draw.t_2
import ui.draw.v0_2
import f2.ButtonBinder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector

// Each icon is built on first access and then served from its cache.
var taxonomyCache: f_2? = null

/**
 * Returns the value in taxonomyCache when it is non-null. Otherwise it builds the vector once,
 * writes it to taxonomyCache and returns that same instance, so later reads skip all path
 * construction. Because taxonomyCache is a public var, assigning null makes the next read rebuild,
 * and assigning another value makes this getter return that value instead.
 */
val Taxonomy: f_2
    get() {
        // The cache is copied into a local before the null check because Kotlin will not
        // smart-cast a mutable top-level property. Its value could change between the check and
        // the return, so only the local can be returned as non-null.
        val existing = taxonomyCache
        if (existing != null) {
            return existing
        }
        // The builder receives the icon's name string followed by fixed numeric and boolean
        // arguments. Every getter in this document passes the same ones, so only the name string
        // tells the icons apart.
        val builder = j2.e_2("Outlined.Taxonomy", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        // v0_2 is applied to t_2.b, which every icon here reads. This icon has one path, so this
        // single result is the only one passed to j2.e_2.b.
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // The factory returns the path object that every later call and helper in this getter
        // receives. path.b is read only after the last of them has run, so inserting, removing or
        // reordering a line changes what is handed to the builder.
        val path = PathHelpers.newPathWithHorizontalAndVertical(21f, 15f, -2f, -2f)
        path.y(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        // DomainUtils, PathHelpers and SliderPathHelpers helpers take the path as their first
        // argument and are interleaved with direct calls on it. A helper belongs to the same
        // sequence as its neighbours, and moving it shifts where its steps fall.
        DomainUtils.appendHorizontalLineAndHorizontal(path, -4f, 13f, 9f, 2f)
        path.y(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.Q(17f, 5f)
        path.y(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        path.Q(9f, 3f)
        path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path.g0(2f)
        path.y(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        // This SliderPathHelpers call sits between direct calls and takes the path first, like the
        // DomainUtils helper above. Its four numbers go in exactly as written, with no value
        // derived from earlier calls.
        SliderPathHelpers.appendHorizontalVerticalLineTo(path, 2f, 2f, 7f, 11f)
        path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path.g0(2f)
        path.Q(3f, 15f)
        path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path.g0(2f)
        path.y(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path.O(6f)
        path.y(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.g0(-2f)
        path.y(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        SliderPathHelpers.appendLineToAndSteps(path, 7f, 15f, -2f, 10f)
        path.g0(2f)
        path.O(-2f)
        path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path.g0(2f)
        path.y(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path.O(6f)
        path.y(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.g0(-2f)
        path.y(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        path.S(9f, 7f)
        DomainUtils.appendRectangleSegments(path, 9f, 5f, 6f, 2f)
        path.S(9f, 19f)
        SliderPathHelpers.appendHorizontalToAndVertical(path, 3f, 19f, -2f, 6f)
        DomainUtils.startSubpathHorizontalVertical(path, 21f, 19f, -6f, -2f)
        path.O(6f)
        path.w()
        // path.b is read here, after the final path call. It is passed with builder, 0, the fill,
        // null, 0f, 0 and 4f. Across this document that tail of arguments stays the same except
        // the third, which is 1 in DataShare's first path, FlagFinish, Monitor, PatternHigh,
        // Repeat and SortSorted.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        // build() runs only when the cache was empty. also writes the result into taxonomyCache
        // before the getter returns it, so the cached value and the returned value are the same
        // object.
        val vector = builder.build().also {
            taxonomyCache = it
        }
        return vector
    }

/**
 * Starts as null, so the first read of TextBold builds the icon. The getter sets it only after
 * build() has returned.
 */
var textBoldCache: f_2? = null

/**
 * Reads textBoldCache first and builds the icon only when the cache is null. One path object,
 * created by a PathHelpers factory, carries all the geometry and goes to j2.e_2.b in a single
 * call.
 */
val TextBold: f_2
    get() {
        val existing = textBoldCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.TextBold", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // The factory takes four floats, and every call that follows extends this one object.
        // After the first path.w(), the next direct call path.S(12.739f, 10.342f) continues on the
        // same path rather than starting a new object.
        val path = PathHelpers.newPathWithVerticalAndHorizontal(6.499f, 19.002f, -14f, 6.28f)
        path.v(4.6f, 4.6f, false, true, 3.07f, 1f)
        path.v(3.2f, 3.2f, false, true, 1.13f, 2.56f)
        path.v(3.06f, 3.06f, false, true, -0.48f, 1.74f)
        path.v(3.16f, 3.16f, false, true, -1.32f, 1.1f)
        path.v(3.61f, 3.61f, false, true, 2.32f, 3.5f)
        path.v(4f, 4f, false, true, -0.6f, 2.21f)
        path.v(3.8f, 3.8f, false, true, -1.64f, 1.41f)
        path.v(5.5f, 5.5f, false, true, -2.36f, 0.48f)
        path.w()
        path.S(12.739f, 10.342f)
        path.v(1.57f, 1.57f, false, false, 1f, -0.33f)
        path.v(1.15f, 1.15f, false, false, 0.39f, -0.93f)
        path.v(1.15f, 1.15f, false, false, -0.39f, -0.93f)
        path.v(1.57f, 1.57f, false, false, -1f, -0.33f)
        // This DomainUtils helper is the only helper call between the two runs of path.v calls.
        // Its last two arguments, 12.659f and 16.082f, are the coordinates the following run of
        // path.v calls continues from.
        DomainUtils.appendSegmentsAndMove(path, -3f, 2.54f, 12.659f, 16.082f)
        path.v(1.8f, 1.8f, false, false, 1.26f, -0.42f)
        path.v(1.46f, 1.46f, false, false, 0.46f, -1.14f)
        path.v(1.5f, 1.5f, false, false, -0.46f, -1.16f)
        path.v(1.8f, 1.8f, false, false, -1.26f, -0.42f)
        path.O(-3f)
        path.g0(3.14f)
        path.w()
        // The single j2.e_2.b call receives everything recorded since the factory, including the
        // steps after the first path.w(). Both groups therefore share one fill and the third
        // argument 0.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            textBoldCache = it
        }
        return vector
    }

/**
 * Null until TimeIncreased is first read. Assigning null here again forces a rebuild of both paths
 * on the next read.
 */
var timeIncreasedCache: f_2? = null

/**
 * Builds two paths, and each gets its own v0_2 result computed from one shared color local. The
 * first path uses the step values 6.41, (3.29, 3.3), (1.42, -1.42) and (-2.71, -2.7) that also
 * appear in History's second PathNode list.
 */
val TimeIncreased: f_2
    get() {
        val existing = timeIncreasedCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.TimeIncreased", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        // t_2.b is read once into color so that both v0_2 calls below receive the same value.
        // Icons with a single path inline t_2.b instead.
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        // The factory gets 13f and 6f, then -2f and 6.41f. The same 6.41f appears as
        // PathNode.RelativeVerticalTo(6.41f) in History.
        val path = PathHelpers.newPathWithHorizontalAndVertical(13f, 6f, -2f, 6.41f)
        path.R(3.29f, 3.3f)
        // Passes the pairs (1.42f, -1.42f) and (-2.71f, -2.7f), which match the two RelativeLineTo
        // entries that follow (3.29f, 3.3f) in History's list.
        DomainUtils.appendRelativeLinesAndClose(path, 1.42f, -1.42f, -2.71f, -2.7f)
        path.S(17f, 6f)
        SliderPathHelpers.appendVerticalHorizontalEnd(path, 5f, -2.498f, -4f)
        // The first path goes to the builder before the second path is even created. The builder
        // therefore receives the two paths in the order they appear here.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        // A separate v0_2 call made for the second path. Its argument is the same color local as
        // the first path's fill.
        val secondFill = v0_2(color)
        // A new path object starts here, so nothing recorded on the first path carries over. Its
        // start coordinates are 12f, 22f.
        val secondPath = PathHelpers.newPathAt(12f, 22f)
        secondPath.v(10f, 10f, false, false, 3.748f, -0.73f)
        secondPath.R(0.079f, -0.031f)
        secondPath.v(10f, 10f, false, false, 3.244f, -2.168f)
        secondPath.t(10f, 10f, false, false, 22f, 12.033f)
        secondPath.f0(12f)
        secondPath.v(10f, 10f, false, false, -0.835f, -4f)
        secondPath.O(-2.25f)
        secondPath.Y(0.39f, 0.668f, 0.646f, 1.409f)
        secondPath.v(8f, 8f, true, true, -6.351f, -5.295f)
        secondPath.O(0.007f)
        secondPath.t(8f, 8f, false, true, 15f, 4.606f)
        secondPath.f0(2.461f)
        secondPath.R(-0.018f, -0.006f)
        secondPath.t(10f, 10f, false, false, 2.513f, 8.838f)
        secondPath.v(10f, 10f, false, false, -0.405f, 4.63f)
        secondPath.R(0.006f, 0.04f)
        // The last call passes 12f, 22f, the same pair given to PathHelpers.newPathAt at the start
        // of this path.
        secondPath.t(10f, 10f, false, false, 12f, 22f)
        // Passes the second path with third argument 0, after the first path has already been
        // added.
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            timeIncreasedCache = it
        }
        return vector
    }

/**
 * Holds the built Trend value after its first read. While it is null, every read rebuilds.
 */
var trendCache: f_2? = null

/**
 * Builds a single path from a SliderPathHelpers factory, a run of direct calls and one closing
 * DomainUtils helper, then caches the result.
 */
val Trend: f_2
    get() {
        val existing = trendCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.Trend", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // This factory takes five floats, more than the PathHelpers factories used elsewhere. Its
        // first argument, 21f, appears again as the x value passed to the DomainUtils helper at
        // the end of this path.
        val path = SliderPathHelpers.newPathWithHorizontalAndLine(21f, 6.848f, -4.81f, 1.722f, 1.722f)
        path.R(-4.608f, 4.618f)
        path.Q(9.455f, 9.34f)
        path.Q(3f, 15.786f)
        path.R(1.366f, 1.366f)
        path.R(5.09f, -5.1f)
        path.R(3.848f, 3.85f)
        // The helper receives the pair (5.974f, -5.966f) and then 21f, 11.658f. That last pair is
        // absolute-looking data given in the same units as the factory's 21f.
        DomainUtils.appendLinesAndCloseAt(path, 5.974f, -5.966f, 21f, 11.658f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            trendCache = it
        }
        return vector
    }

/**
 * Null until UserGroup is first read. Replacing it with another value makes the getter return that
 * value unchanged.
 */
var userGroupCache: f_2? = null

/**
 * All geometry, including every run after each path.S call, goes into one path object, so j2.e_2.b
 * is called once with third argument 0.
 */
val UserGroup: f_2
    get() {
        val existing = userGroupCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.UserGroup", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // The SliderPathHelpers factory takes three floats here; Mask and SecurityWarning use the
        // same factory. Every call down to the final path.Y acts on the object it returns.
        val path = SliderPathHelpers.newPathWithVertical(2f, 19f, -2.417f)
        path.Y(0f, -0.753f, 0.394f, -1.374f)
        path.v(2.6f, 2.6f, false, true, 1.064f, -0.952f)
        path.Y(1.432f, -0.684f, 2.902f, -1.031f)
        path.Y(1.469f, -0.348f, 2.96f, -0.348f)
        path.Y(1.493f, 0f, 2.956f, 0.348f)
        path.Y(1.463f, 0.347f, 2.896f, 1.031f)
        path.Y(0.67f, 0.33f, 1.064f, 0.952f)
        path.c0(0.394f, 1.374f)
        path.Q(16.63f, 19f)
        path.w()
        path.S(18.475f, 19f)
        path.g0(-2.576f)
        path.Y(0f, -0.993f, -0.57f, -1.876f)
        path.c0(-1.604f, -1.51f)
        path.Y(1.14f, 0.135f, 2.144f, 0.45f)
        path.Y(1.005f, 0.314f, 1.886f, 0.78f)
        path.Y(0.81f, 0.423f, 1.24f, 0.97f)
        path.b0(22f, 16.424f)
        path.Q(22f, 19f)
        path.w()
        path.S(9.32f, 12.023f)
        path.Y(-1.505f, 0f, -2.562f, -1.026f)
        path.b0(5.702f, 8.51f)
        path.Y(0f, -1.458f, 1.057f, -2.485f)
        path.X(7.817f, 5f, 9.321f, 5f)
        path.c0(2.562f, 1.026f)
        path.Y(1.057f, 1.027f, 1.057f, 2.485f)
        path.Y(0f, 1.46f, -1.057f, 2.486f)
        path.Y(-1.059f, 1.026f, -2.562f, 1.026f)
        path.S(18.299f, 8.5f)
        path.Y(0f, 1.448f, -1.058f, 2.48f)
        path.c0(-2.562f, 1.031f)
        path.Y(-0.223f, 0f, -0.592f, -0.053f)
        path.v(5f, 5f, false, true, -0.606f, -0.118f)
        path.Y(0.622f, -0.7f, 0.957f, -1.552f)
        path.v(4.8f, 4.8f, false, false, 0.335f, -1.782f)
        path.Y(0f, -0.93f, -0.335f, -1.79f)
        path.v(5.1f, 5.1f, false, false, -0.957f, -1.556f)
        path.Y(0.293f, -0.103f, 0.599f, -0.131f)
        path.Y(0.305f, -0.03f, 0.6f, -0.029f)
        path.Y(1.503f, 0f, 2.56f, 1.028f)
        path.X(18.3f, 7.057f, 18.3f, 8.5f)
        DomainUtils.startSubpathHorizontalVertical(path, 3.763f, 17.29f, 11.104f, -0.707f)
        path.v(0.86f, 0.86f, false, false, -0.482f, -0.787f)
        path.v(12.6f, 12.6f, false, false, -2.518f, -0.906f)
        path.v(10.9f, 10.9f, false, false, -5.1f, 0f)
        path.v(12.6f, 12.6f, false, false, -2.523f, 0.906f)
        path.v(0.87f, 0.87f, false, false, -0.481f, 0.787f)
        path.w()
        path.S(9.319f, 10.313f)
        path.Y(0.766f, 0f, 1.312f, -0.53f)
        path.Y(0.546f, -0.528f, 0.546f, -1.27f)
        path.Y(0f, -0.743f, -0.545f, -1.273f)
        path.c0(-1.31f, -0.53f)
        path.c0(-1.311f, 0.529f)
        path.v(1.7f, 1.7f, false, false, -0.547f, 1.271f)
        path.Y(0f, 0.743f, 0.545f, 1.273f)
        path.Y(0.546f, 0.53f, 1.31f, 0.53f)
        // The only j2.e_2.b call in this getter. It reads path.b after the last path.Y, so steps
        // added later in the getter would not reach the builder.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            userGroupCache = it
        }
        return vector
    }

/**
 * Null until VolumeUp is first read.
 */
var volumeUpCache: f_2? = null

/**
 * Builds one path that starts with a five-argument SliderPathHelpers factory and continues through
 * helpers and direct calls before it is cached.
 */
val VolumeUp: f_2
    get() {
        val existing = volumeUpCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.VolumeUp", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // The factory gets 18f, 7f, -2f, 10f, 2f. The DomainUtils helper that follows immediately
        // takes a second group of four floats, 22f, 4f, -2f, 16f, on the same path.
        val path = SliderPathHelpers.newPathWithHorizontalVerticalHorizontal(18f, 7f, -2f, 10f, 2f)
        DomainUtils.startSubpathHorizontalVertical(path, 22f, 4f, -2f, 16f)
        path.O(2f)
        path.w()
        path.S(12f, 5f)
        path.g0(14f)
        path.R(-5.3f, -4f)
        path.Q(4f, 15f)
        SliderPathHelpers.appendVerticalAndHorizontalLines(path, 4f, 9f, 2.7f)
        path.S(12f, 3f)
        path.y(-0.4f, 0f, -0.8f, 0.1f, -1.2f, 0.4f)
        path.Q(6f, 7f)
        path.Q(4f, 7f)
        path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path.g0(6f)
        path.y(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path.O(2f)
        path.R(4.8f, 3.6f)
        path.y(0.4f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f)
        path.y(1f, 0f, 2f, -0.8f, 2f, -2f)
        path.Q(14f, 5f)
        path.y(0f, -1.2f, -1f, -2f, -2f, -2f)
        // path.b is read after the final path.y call, so the single v0_2 value applies to
        // everything built since the factory.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            volumeUpCache = it
        }
        return vector
    }

/**
 * Null until ConnectionOff is first read.
 */
var connectionOffCache: f_2? = null

/**
 * The path comes from bd.e_2() without arguments instead of a coordinate-taking factory. The first
 * coordinates given to it are therefore those in path.S(22f, 10f).
 */
val ConnectionOff: f_2
    get() {
        val existing = connectionOffCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.ConnectionOff", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // bd.e_2() receives no coordinates, so unlike the factories in other getters it fixes no
        // position before the calls below.
        val path = bd.e_2()
        // The first call on the new path. Removing it would leave the first coordinates to
        // whichever call came next.
        path.S(22f, 10f)
        path.O(-3f)
        path.f0(9f)
        path.v(2f, 2f, false, false, -2f, -2f)
        PathHelpers.appendHorizontalVerticalHorizontal(path, -2f, 10f, 2f)
        path.v(2f, 2f, false, false, 2f, -2f)
        SliderPathHelpers.appendRelativeSteps(path, -1f, 3f, 9f, 7f)
        path.N(7f)
        path.v(2f, 2f, false, false, -2f, 2f)
        path.g0(1f)
        path.N(2f)
        path.g0(4f)
        path.O(3f)
        path.g0(1f)
        path.v(2f, 2f, false, false, 2f, 2f)
        PathHelpers.appendHorizontalVerticalSteps(path, 2f, -2f, 3f, -2f)
        path.N(9f)
        path.g0(-2f)
        path.O(3f)
        path.f0(9f)
        path.N(9f)
        path.w()
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            connectionOffCache = it
        }
        return vector
    }

/**
 * Null until DataShare is first read.
 */
var dataShareCache: f_2? = null

/**
 * Builds two paths from one color local. The first is passed with third argument 1 and the second
 * with 0, so the two differ in that argument as well as in geometry.
 */
val DataShare: f_2
    get() {
        val existing = dataShareCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.DataShare", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        // Read once so that both v0_2 calls use the same color value.
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        val path = PathHelpers.newPathAt(9f, 15.925f)
        path.v(7f, 7f, false, true, 0.312f, -2f)
        path.y(-2.32f, -0.208f, -3.839f, -0.813f, -4.312f, -1.205f)
        path.f0(11f)
        path.y(1.685f, 0.624f, 3.46f, 0.962f, 5.254f, 1.001f)
        path.v(7f, 7f, false, true, 2.236f, -2.058f)
        path.Y(-0.7f, 0.056f, -1.49f, 0.057f)
        path.y(-3.27f, 0f, -5.42f, -0.8f, -6f, -1.28f)
        path.f0(7f)
        path.v(16.1f, 16.1f, false, false, 6f, 1f)
        path.v(16.1f, 16.1f, false, false, 6f, -1f)
        path.g0(1.72f)
        path.y(-0.11f, 0.09f, -0.274f, 0.192f, -0.492f, 0.298f)
        path.t(7f, 7f, false, true, 19f, 9.674f)
        path.f0(5f)
        path.y(0f, -1.66f, -3.58f, -3f, -8f, -3f)
        path.Z(3f, 3.34f, 3f, 5f)
        path.g0(12f)
        path.y(0f, 1.564f, 3.18f, 2.845f, 7.246f, 2.987f)
        path.v(7f, 7f, false, true, -0.979f, -2.065f)
        path.x(6.973f, 17.709f, 5.47f, 17.109f, 5f, 16.72f)
        path.f0(15f)
        path.y(1.291f, 0.479f, 2.636f, 0.789f, 4f, 0.925f)
        path.S(16.55f, 5f)
        path.t(13.35f, 13.35f, false, false, 11f, 4f)
        path.v(13.35f, 13.35f, false, false, -5.55f, 1f)
        path.t(13.35f, 13.35f, false, false, 11f, 6f)
        path.v(13.35f, 13.35f, false, false, 5.55f, -1f)
        // Third argument 1, where the second path of this same icon and most other icons pass 0.
        j2.e_2.b(builder, path.b, 1, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        // A new path object for the second shape, starting at 18.442f, 11.001f, independent of
        // everything recorded on the first.
        val secondPath = PathHelpers.newPathAt(18.442f, 11.001f)
        secondPath.v(1.9f, 1.9f, false, false, -0.755f, 0.129f)
        secondPath.v(1.8f, 1.8f, false, false, -0.8f, 0.662f)
        secondPath.v(1.84f, 1.84f, false, false, -0.3f, 0.988f)
        secondPath.Y(0.003f, 0.217f, 0.063f, 0.425f)
        secondPath.R(-2.7f, 1.55f)
        secondPath.v(1.72f, 1.72f, false, false, -1.162f, -0.463f)
        secondPath.v(1.79f, 1.79f, false, false, -1.552f, 0.9f)
        secondPath.v(1.5f, 1.5f, false, false, -0.236f, 0.888f)
        secondPath.v(1.8f, 1.8f, false, false, 1.775f, 1.775f)
        secondPath.y(0.43f, -0.004f, 0.843f, -0.164f, 1.162f, -0.45f)
        secondPath.R(2.7f, 1.537f)
        secondPath.Y(-0.06f, 0.215f, -0.062f, 0.438f)
        secondPath.v(1.776f, 1.776f, true, false, 3.038f, -1.25f)
        secondPath.R(-0.029f, -0.03f)
        secondPath.y(-0.073f, -0.075f, -0.145f, -0.15f, -0.234f, -0.208f)
        secondPath.v(1.85f, 1.85f, false, false, -0.988f, -0.287f)
        secondPath.y(-0.44f, 0f, -0.863f, 0.164f, -1.187f, 0.462f)
        secondPath.R(-2.687f, -1.525f)
        secondPath.y(0.1f, -0.3f, 0.1f, -0.625f, 0f, -0.925f)
        secondPath.R(2.687f, -1.537f)
        secondPath.y(0.322f, 0.301f, 0.746f, 0.47f, 1.188f, 0.475f)
        secondPath.v(1.775f, 1.775f, false, false, 1.036f, -3.256f)
        secondPath.v(1.5f, 1.5f, false, false, -0.957f, -0.298f)
        // The second path goes in with third argument 0 and its own v0_2 value.
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            dataShareCache = it
        }
        return vector
    }

/**
 * Null until Edit is first read.
 */
var editCache: f_2? = null

/**
 * Two paths, each with its own v0_2 result computed from the shared color local, are handed to
 * j2.e_2.b in order before build().
 */
val Edit: f_2
    get() {
        val existing = editCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.Edit", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        // The SliderPathHelpers factory takes 19f, 21f and 5f. The calls that follow use both
        // positive and negative offsets on the same object.
        val path = SliderPathHelpers.newPathWithHorizontalTo(19f, 21f, 5f)
        path.y(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
        path.f0(5f)
        path.y(0f, -1.1f, 0.9f, -2f, 2f, -2f)
        path.O(8f)
        path.g0(2f)
        path.N(5f)
        path.g0(14f)
        PathHelpers.appendHorizontalVerticalSteps(path, 14f, -8f, 2f, 8f)
        path.y(0f, 1.1f, -0.9f, 2f, -2f, 2f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        // A fresh v0_2 result for the second path, computed from the same color.
        val secondFill = v0_2(color)
        // The second path starts from its own PathHelpers factory with 20.4f, 4.8f, -1.2f, -1.2f,
        // so it shares no state with the first path.
        val secondPath = PathHelpers.newPathWithLine(20.4f, 4.8f, -1.2f, -1.2f)
        secondPath.y(-0.4f, -0.4f, -0.9f, -0.6f, -1.4f, -0.6f)
        secondPath.a0(-1f, 0.2f, -1.4f, 0.6f)
        SliderPathHelpers.appendLineToAndSteps(secondPath, 7f, 13f, 4f, 4f)
        secondPath.R(9.4f, -9.4f)
        secondPath.y(0.8f, -0.8f, 0.8f, -2.1f, 0f, -2.8f)
        PathHelpers.startSubpathHorizontalToVertical(secondPath, 10.2f, 15f, 9f, -1.2f)
        PathHelpers.appendLinesAndClose(secondPath, 17.8f, 5f, 19f, 6.2f)
        // Passes the second path with third argument 0, after the first path.
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            editCache = it
        }
        return vector
    }

/**
 * Null until FeedbackNegative is first read.
 */
var feedbackNegativeCache: f_2? = null

/**
 * Like ConnectionOff, the path starts from bd.e_2() and gets its first coordinates from path.S.
 * One path covers all the geometry.
 */
val FeedbackNegative: f_2
    get() {
        val existing = feedbackNegativeCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.FeedbackNegative", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // No arguments are passed here. path.S(4f, 16.6f) on the next line is the first call
        // carrying coordinates.
        val path = bd.e_2()
        path.S(4f, 16.6f)
        path.O(5f)
        path.f0(19f)
        path.y(0f, 1.7f, 1.3f, 3f, 3f, 3f)
        PathHelpers.appendRelativeLinePair(path, 3.5f, -4.3f, 2f, -2.7f)
        path.N(21f)
        path.y(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.f0(4f)
        path.y(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        path.N(6.6f)
        path.y(-1f, 0f, -1.8f, 0.4f, -2.4f, 1.1f)
        path.Q(1.7f, 6.3f)
        path.y(-0.5f, 0.6f, -0.7f, 1.2f, -0.7f, 1.9f)
        path.g0(5.4f)
        path.y(0f, 1.7f, 1.3f, 3f, 3f, 3f)
        DomainUtils.startSubpathHorizontalVertical(path, 18f, 4f, 3f, 9f)
        PathHelpers.appendStepTriple(path, -3f, 3f, 8.2f)
        path.y(0f, -0.2f, 0.1f, -0.4f, 0.2f, -0.6f)
        path.R(2.6f, -3.2f)
        path.y(0.2f, -0.3f, 0.5f, -0.4f, 0.8f, -0.4f)
        path.N(16f)
        path.g0(9.7f)
        path.R(-2.5f, 3.4f)
        path.f0(20f)
        path.N(12f)
        path.y(-0.6f, 0f, -1f, -0.4f, -1f, -1f)
        path.g0(-4.4f)
        path.N(4f)
        path.y(-0.6f, 0f, -1f, -0.4f, -1f, -1f)
        path.w()
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            feedbackNegativeCache = it
        }
        return vector
    }

/**
 * Null until FlagFinish is first read.
 */
var flagFinishCache: f_2? = null

/**
 * One path, passed with third argument 1. SliderPathHelpers.appendVerticalRuns is called three
 * times with different arguments on the same object.
 */
val FlagFinish: f_2
    get() {
        val existing = flagFinishCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.FlagFinish", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        val path = PathHelpers.newPathWithLine(20f, 2.5f, -5f, 6f)
        path.R(5f, 6f)
        path.Q(6f, 14.5f)
        SliderPathHelpers.appendVerticalRuns(path, 7f, 4f, 21.5f, -17f)
        path.y(0f, -1.1f, 0.9f, -2f, 2f, -2f)
        DomainUtils.appendLinePair(path, 15.73f, 4.5f, 14f, 4.5f)
        PathHelpers.appendCornerQuad(path, 2f, -2f, -2f, -2f)
        SliderPathHelpers.appendVerticalRuns(path, 2f, 8f, 6.5f, -2f)
        SliderPathHelpers.appendLineToAndSteps(path, 6f, 4.5f, 2f, 2f)
        SliderPathHelpers.appendVerticalRuns(path, 2f, 6f, 8.5f, 2f)
        // This call and the next pass identical arguments. Each runs against the path as the
        // previous call left it, so both contribute and neither can be dropped without changing
        // path.b.
        PathHelpers.appendHorizontalVerticalSteps(path, 2f, 2f, 2f, -2f)
        PathHelpers.appendHorizontalVerticalSteps(path, 2f, 2f, 2f, -2f)
        PathHelpers.appendClosingTriple(path, -2f, -2f, 0.4f)
        path.S(10f, 8.5f)
        path.g0(2f)
        path.Q(8f, 10.5f)
        path.g0(-2f)
        path.w()
        DomainUtils.startSubpathHorizontalVertical(path, 10f, 8.5f, 2f, -2f)
        path.O(-2f)
        path.w()
        // Third argument 1, as in Monitor, PatternHigh, Repeat, SortSorted and DataShare's first
        // path.
        j2.e_2.b(builder, path.b, 1, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            flagFinishCache = it
        }
        return vector
    }

/**
 * Null until GlobeEarth is first read.
 */
var globeEarthCache: f_2? = null

/**
 * One path from PathHelpers.newPathAt(12f, 2f), extended only by direct calls and no helper calls,
 * then cached.
 */
val GlobeEarth: f_2
    get() {
        val existing = globeEarthCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.GlobeEarth", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // Starts at 12f, 2f. The y call with 10f, 10f and the a0 call with 10f, -10f follow
        // shortly after.
        val path = PathHelpers.newPathAt(12f, 2f)
        path.x(8.7f, 2f, 5.8f, 3.6f, 4f, 6f)
        path.y(-1.3f, 1.7f, -2f, 3.7f, -2f, 6f)
        path.y(0f, 5.5f, 4.5f, 10f, 10f, 10f)
        path.a0(10f, -4.5f, 10f, -10f)
        path.Z(17.5f, 2f, 12f, 2f)
        path.T(8f, 10f)
        path.y(0f, 1.7f, -0.5f, 3.2f, -1.4f, 4.5f)
        path.Q(16.3f, 15f)
        path.O(-3.9f)
        path.Q(11f, 13.6f)
        path.g0(-1f)
        path.R(1.8f, -0.9f)
        path.R(1.1f, -3.2f)
        path.Q(15f, 7.4f)
        path.f0(5f)
        path.O(-3f)
        path.f0(4f)
        path.y(4.4f, 0f, 8f, 3.6f, 8f, 8f)
        path.S(9.9f, 4.3f)
        path.R(0.1f, 0.1f)
        path.f0(7f)
        path.O(2.6f)
        path.R(-0.5f, 0.5f)
        path.R(-0.9f, 2.8f)
        path.Q(9f, 11.4f)
        path.f0(13f)
        path.O(-0.6f)
        path.R(-1.6f, -1.6f)
        path.Q(6f, 9.8f)
        path.g0(-3f)
        path.y(1f, -1.2f, 2.4f, -2.1f, 3.9f, -2.5f)
        path.S(4f, 12f)
        path.y(0f, -0.5f, 0.1f, -1f, 0.1f, -1.5f)
        path.R(1f, 2.1f)
        path.Q(7.6f, 15f)
        path.O(2f)
        path.R(1.2f, 1.2f)
        path.R(-0.8f, 1.6f)
        path.g0(2f)
        path.y(-3.4f, -1f, -6f, -4.1f, -6f, -7.8f)
        path.T(8f, 8f)
        path.g0(-1.8f)
        path.R(0.6f, -1.2f)
        path.O(3.1f)
        path.R(1.5f, 1f)
        path.y(-1.4f, 1.3f, -3.2f, 2f, -5.2f, 2f)
        // The single j2.e_2.b call for this icon uses third argument 0.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            globeEarthCache = it
        }
        return vector
    }

/**
 * Null until History is first read.
 */
var historyCache: f_2? = null

/**
 * Mixes both construction styles: a helper-built path first, then an explicit list of Compose
 * PathNode entries. Each goes to j2.e_2.b with its own v0_2 result from one color local.
 */
val History: f_2
    get() {
        val existing = historyCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.History", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        // Starts the first path at 11.995f, 2f. The second shape's list below begins with a
        // RelativeMoveTo whose x, 10.995f, is one less.
        val path = PathHelpers.newPathAt(11.995f, 2f)
        path.v(10f, 10f, false, false, -8.14f, 4.2f)
        path.R(-1.86f, -1.86f)
        path.f0(10f)
        path.O(5.66f)
        path.R(-2.36f, -2.36f)
        path.t(8f, 8f, true, true, 4.055f, 13f)
        path.O(-2f)
        path.v(10f, 10f, true, false, 9.94f, -11f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        // ArrayList<Any>(32) only sets the starting capacity, and the list ends up with seven
        // entries. It is typed Any and passed in the slot where path-based icons pass path.b.
        val nodes = ArrayList<Any>(32)
        // A relative move at the start of a path is measured from (0, 0), so the pen lands on
        // (10.995, 6). It then goes down 6.41 to (10.995, 12.41), by (3.29, 3.3) to (14.285,
        // 15.71), by (1.42, -1.42) to (15.705, 14.29) and by (-2.71, -2.7) to (12.995, 11.59).
        nodes.add(PathNode.RelativeMoveTo(10.995f, 6f))
        nodes.add(PathNode.RelativeVerticalTo(6.41f))
        nodes.add(PathNode.RelativeLineTo(3.29f, 3.3f))
        nodes.add(PathNode.RelativeLineTo(1.42f, -1.42f))
        nodes.add(PathNode.RelativeLineTo(-2.71f, -2.7f))
        // VerticalTo is absolute, unlike the relative entries before it. It sets y to 6 while x
        // stays 12.995, and Close then joins back to the start at (10.995, 6).
        nodes.add(PathNode.VerticalTo(6f))
        // PathNode.Close goes in as the last entry, as it does in the IsoOnOff and LimitLower lists.
        nodes.add(PathNode.Close)
        // The list itself, not a path's b property, is passed here, with the same remaining
        // arguments as the first path.
        j2.e_2.b(builder, nodes, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            historyCache = it
        }
        return vector
    }

/**
 * Null until IsoOnOff is first read.
 */
var isoOnOffCache: f_2? = null

/**
 * Builds four PathNode lists and passes each to j2.e_2.b with a separate v0_2 result. The third
 * list repeats the first, and the fourth list matches the second except for the step the existing
 * comments describe.
 */
val IsoOnOff: f_2
    get() {
        val existing = isoOnOffCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.IsoOnOff", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        // Holds six entries: a move, two arcs, a move and two more arcs.
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.RelativeMoveTo(11.994f, 4f))
        // From the start (11.994, 4), this radius-8 arc ends 16 lower at (11.981, 20). The next
        // arc returns by (0.013, -16) to exactly (11.994, 4).
        nodes.add(PathNode.RelativeArcTo(8f, 8f, 0f, true, true, -0.013f, 16f))
        nodes.add(PathNode.RelativeArcTo(8f, 8f, 0f, false, true, 0.013f, -16f))
        // Shifts the pen from (11.994, 4) up by 2 to (11.994, 2) without drawing, before the
        // larger arcs.
        nodes.add(PathNode.RelativeMoveTo(0f, -2f))
        // The radius-10 arc goes from (11.994, 2) by (0.012, 20) to (12.006, 22). The next entry
        // returns by (-0.012, -20) to (11.994, 2).
        nodes.add(PathNode.RelativeArcTo(10f, 10f, 0f, true, false, 0.012f, 20f))
        nodes.add(PathNode.RelativeArcTo(10f, 10f, 0f, false, false, -0.012f, -20f))
        j2.e_2.b(builder, nodes, 0, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        val secondNodes = ArrayList<Any>(32)
        // Traced from (0, 0): the move lands on (12.994, 7), RelativeHorizontalTo(-2f) reaches
        // (10.994, 7), and RelativeVerticalTo(10f) reaches (10.994, 17).
        secondNodes.add(PathNode.RelativeMoveTo(12.994f, 7f))
        secondNodes.add(PathNode.RelativeHorizontalTo(-2f))
        secondNodes.add(PathNode.RelativeVerticalTo(10f))
        // ButtonBinder.addRelativeHorizontal takes the list as its second argument. The fourth
        // list adds PathNode.RelativeHorizontalTo(2f) directly at the matching position.
        ButtonBinder.addRelativeHorizontal(2f, secondNodes)
        // close holds one PathNode.Close reference. It is appended to both the second and the fourth list,
        // so both lists hold the same object.
        val close = PathNode.Close
        secondNodes.add(close)
        j2.e_2.b(builder, secondNodes, 0, secondFill, null, 0f, 0, 4f)
        val thirdFill = v0_2(color)
        val thirdNodes = ArrayList<Any>(32)
        // thirdNodes holds the same six entries, in the same order, as nodes, and gets its own
        // v0_2 result. The builder therefore receives these coordinates twice.
        thirdNodes.add(PathNode.RelativeMoveTo(11.994f, 4f))
        thirdNodes.add(PathNode.RelativeArcTo(8f, 8f, 0f, true, true, -0.013f, 16f))
        thirdNodes.add(PathNode.RelativeArcTo(8f, 8f, 0f, false, true, 0.013f, -16f))
        thirdNodes.add(PathNode.RelativeMoveTo(0f, -2f))
        thirdNodes.add(PathNode.RelativeArcTo(10f, 10f, 0f, true, false, 0.012f, 20f))
        thirdNodes.add(PathNode.RelativeArcTo(10f, 10f, 0f, false, false, -0.012f, -20f))
        j2.e_2.b(builder, thirdNodes, 0, thirdFill, null, 0f, 0, 4f)
        val fourthFill = v0_2(color)
        val fourthNodes = ArrayList<Any>(32)
        // These entries match the second list, with PathNode.RelativeHorizontalTo(2f) in place of the ButtonBinder call.
        fourthNodes.add(PathNode.RelativeMoveTo(12.994f, 7f))
        fourthNodes.add(PathNode.RelativeHorizontalTo(-2f))
        fourthNodes.add(PathNode.RelativeVerticalTo(10f))
        fourthNodes.add(PathNode.RelativeHorizontalTo(2f))
        fourthNodes.add(close)
        // The fourth and last j2.e_2.b call. The builder gets nodes, secondNodes, thirdNodes and
        // fourthNodes in that order, each with third argument 0.
        j2.e_2.b(builder, fourthNodes, 0, fourthFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            isoOnOffCache = it
        }
        return vector
    }

/**
 * Null until LimitLower is first read.
 */
var limitLowerCache: f_2? = null

/**
 * One PathNode list and one helper-built path, each passed to j2.e_2.b with a separate v0_2 result
 * from the shared color.
 */
val LimitLower: f_2
    get() {
        val existing = limitLowerCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.LimitLower", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        val nodes = ArrayList<Any>(32)
        // From (0, 0), this relative move puts the pen at (7.33, 12).
        nodes.add(PathNode.RelativeMoveTo(7.33f, 12f))
        // HorizontalTo is absolute, so x goes from 7.33 to 2 while y stays at 12, a step of -5.33.
        nodes.add(PathNode.HorizontalTo(2f))
        // addCornerNodes receives the list last and runs before the closing entry is appended, so
        // its entries sit between PathNode.HorizontalTo(2f) and PathNode.Close.
        PathHelpers.addCornerNodes(2.67f, 4f, nodes)
        nodes.add(PathNode.Close)
        // The list goes to the builder before secondPath is created, so it is the first of this
        // icon's two paths.
        j2.e_2.b(builder, nodes, 0, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        // The second path starts from a PathHelpers factory with 22f, 4f, -6.61f. Later in the
        // getter, secondPath.O(6.61f) passes the same magnitude with the opposite sign.
        val secondPath = PathHelpers.newPathWithHorizontal(22f, 4f, -6.61f)
        secondPath.v(2f, 2f, false, false, -1.88f, 1.3f)
        secondPath.Q(8.75f, 18f)
        secondPath.N(2f)
        secondPath.g0(2f)
        secondPath.O(6.61f)
        secondPath.v(2f, 2f, false, false, 1.88f, -1.3f)
        secondPath.Q(15.25f, 6f)
        secondPath.N(22f)
        secondPath.w()
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            limitLowerCache = it
        }
        return vector
    }

/**
 * Null until Locator is first read.
 */
var locatorCache: f_2? = null

/**
 * A PathNode list for the first shape and a helper-built path for the second, sharing one color
 * local across two v0_2 calls.
 */
val Locator: f_2
    get() {
        val existing = locatorCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.Locator", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        val nodes = ArrayList<Any>(32)
        // From (0, 0), the list starts at (11.964, 8.03).
        nodes.add(PathNode.RelativeMoveTo(11.964f, 8.03f))
        // The two radius-2.01 arcs span exactly 4.02, twice the radius. The first goes from
        // (11.964, 8.03) down to (11.964, 12.05).
        nodes.add(PathNode.RelativeArcTo(2.01f, 2.01f, 0f, false, false, 0f, 4.02f))
        // Returns by (0, -4.02) to (11.964, 8.03), so the list ends where it began.
        nodes.add(PathNode.RelativeArcTo(2.01f, 2.01f, 0f, false, false, 0f, -4.02f))
        j2.e_2.b(builder, nodes, 0, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        // The second path starts at 12.063f, 4.01f. The last call in this path passes 12.063f, 2f,
        // the same x with a y 2.01 smaller.
        val secondPath = PathHelpers.newPathAt(12.063f, 4.01f)
        secondPath.y(1.499f, 0f, 2.998f, 0.603f, 4.097f, 1.608f)
        secondPath.y(2.4f, 2.412f, 2.5f, 6.231f, 0.3f, 8.643f)
        secondPath.y(-2.099f, 2.312f, -3.498f, 3.82f, -4.298f, 4.824f)
        secondPath.y(-0.9f, -1.005f, -2.298f, -2.512f, -4.497f, -5.025f)
        secondPath.y(-2.1f, -2.412f, -2f, -6.03f, 0.2f, -8.24f)
        secondPath.R(0.1f, -0.202f)
        secondPath.y(1.099f, -1.005f, 2.498f, -1.608f, 4.098f, -1.608f)
        secondPath.T(0f, -2.01f)
        secondPath.y(-2f, 0f, -3.999f, 0.704f, -5.498f, 2.211f)
        secondPath.R(-0.2f, 0.201f)
        secondPath.y(-2.998f, 3.015f, -3.198f, 7.84f, -0.3f, 10.955f)
        secondPath.Q(12.063f, 22f)
        secondPath.R(5.797f, -6.432f)
        secondPath.y(2.998f, -3.317f, 2.798f, -8.342f, -0.3f, -11.457f)
        secondPath.x(15.96f, 2.704f, 13.962f, 2f, 12.063f, 2f)
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            locatorCache = it
        }
        return vector
    }

/**
 * Null until Mask is first read.
 */
var maskCache: f_2? = null

/**
 * Two helper-built paths, each with its own v0_2 result from the shared color, passed in order
 * with third argument 0.
 */
val Mask: f_2
    get() {
        val existing = maskCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.Mask", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        // The SliderPathHelpers factory takes 19f, 4f, 0.81f. Everything down to the path.w() call
        // before the second fill belongs to this object.
        val path = SliderPathHelpers.newPathWithVertical(19f, 4f, 0.81f)
        path.t(6f, 6f, false, true, 17f, 5f)
        path.O(-3f)
        path.v(3f, 3f, false, false, -2f, 0.89f)
        path.v(3f, 3f, false, false, -2f, -0.86f)
        path.Q(7f, 5.03f)
        path.v(6f, 6f, false, true, -2f, -0.19f)
        path.Q(5f, 4f)
        path.Q(3f, 4f)
        path.g0(8f)
        path.y(0f, 2.63f, 2.52f, 4f, 5f, 4f)
        path.v(6.7f, 6.7f, false, false, 4f, -0.95f)
        path.v(6.7f, 6.7f, false, false, 4f, 0.95f)
        path.v(6.2f, 6.2f, false, false, 3f, -0.74f)
        path.Q(19f, 20f)
        SliderPathHelpers.appendHorizontalAndMove(path, 2f, 21f, 4f)
        path.S(19f, 12f)
        path.y(0f, 1.58f, -2f, 2f, -3f, 2f)
        path.y(-2f, 0f, -3f, -0.35f, -3f, -1f)
        PathHelpers.appendVerticalHorizontalVertical(path, -1f, -2f, 1f)
        path.y(0f, 0.65f, -1f, 1f, -3f, 1f)
        path.y(-1f, 0f, -3f, -0.42f, -3f, -2f)
        path.Q(5f, 6.89f)
        path.Y(0.994f, 0.153f, 2f, 0.13f)
        path.O(3f)
        path.v(1.17f, 1.17f, false, true, 1f, 1f)
        PathHelpers.appendVerticalHorizontalVertical(path, 1f, 2f, -1f)
        path.v(1.17f, 1.17f, false, true, 1f, -1f)
        path.O(3f)
        path.v(11.3f, 11.3f, false, false, 2f, -0.13f)
        path.w()
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        // The second path starts at 8.5f, 11f. Its later secondPath.S(15.5f, 11f) uses the same y,
        // 7 units to the right.
        val secondPath = PathHelpers.newPathAt(8.5f, 11f)
        secondPath.y(0.828f, 0f, 1.5f, -0.448f, 1.5f, -1f)
        secondPath.a0(-0.672f, -1f, -1.5f, -1f)
        secondPath.Z(7f, 9.448f, 7f, 10f)
        secondPath.a0(0.672f, 1f, 1.5f, 1f)
        secondPath.S(15.5f, 11f)
        secondPath.y(0.828f, 0f, 1.5f, -0.448f, 1.5f, -1f)
        secondPath.a0(-0.672f, -1f, -1.5f, -1f)
        secondPath.a0(-1.5f, 0.448f, -1.5f, 1f)
        secondPath.a0(0.672f, 1f, 1.5f, 1f)
        // The second path is passed after the first, with its own fill value.
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            maskCache = it
        }
        return vector
    }

/**
 * Null until Monitor is first read.
 */
var monitorCache: f_2? = null

/**
 * One path starting at 2.5f, 4.5f, built from direct calls and three SliderPathHelpers calls,
 * passed with third argument 1.
 */
val Monitor: f_2
    get() {
        val existing = monitorCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.Monitor", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        val path = PathHelpers.newPathAt(2.5f, 4.5f)
        path.x(2.2f, 4.86f, 2f, 5.519f, 2f, 6f)
        path.g0(12f)
        path.Y(0f, 0.824f, 0.587f, 1.413f)
        path.X(3.176f, 20f, 4f, 20f)
        path.O(16f)
        path.Y(0.824f, 0f, 1.413f, -0.587f)
        path.X(22f, 18.825f, 22f, 18f)
        path.Q(22f, 6f)
        path.y(0f, -0.55f, -0.108f, -1.108f, -0.5f, -1.5f)
        path.Z(20.55f, 4f, 20f, 4f)
        path.Q(4f, 4f)
        path.y(-0.55f, 0f, -1.108f, 0.108f, -1.5f, 0.5f)
        path.y(0.043f, -0.051f, -0.049f, 0.049f, 0f, 0f)
        path.T(17.5f, 6f)
        path.Q(20f, 6f)
        SliderPathHelpers.appendLineToAndSteps(path, 4f, 6f, 4.5f, 4f)
        path.Y(0.274f, 0f, 0.525f, 0.15f)
        path.Y(0.25f, 0.15f, 0.375f, 0.4f)
        path.R(1.175f, 2.325f)
        path.Q(13.15f, 8f)
        path.v(0.97f, 0.97f, false, true, 0.85f, -0.5f)
        path.Y(0.274f, 0f, 0.525f, 0.138f)
        path.Y(0.25f, 0.137f, 0.375f, 0.412f)
        SliderPathHelpers.appendRelativeLineAndLineTo(path, 1.225f, 2.45f, 20f, 12.5f)
        path.Q(20f, 18f)
        SliderPathHelpers.appendLineToAndSteps(path, 4f, 18f, -5.5f, 3.375f)
        path.Q(9.1f, 15.95f)
        path.v(0.99f, 0.99f, false, false, 0.875f, 0.55f)
        path.Y(0.274f, 0f, 0.525f, -0.125f)
        path.v(0.8f, 0.8f, false, false, 0.375f, -0.375f)
        path.R(3.075f, -5.375f)
        path.R(0.65f, 1.325f)
        path.Y(0.124f, 0.274f, 0.375f, 0.413f)
        path.Y(0.25f, 0.137f, 0.525f, 0.137f)
        path.w()
        // Third argument 1, where most single-path icons here pass 0.
        j2.e_2.b(builder, path.b, 1, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            monitorCache = it
        }
        return vector
    }

/**
 * Null until NeedleChange is first read.
 */
var needleChangeCache: f_2? = null

/**
 * One path built from a PathHelpers factory and a long run of path.R calls, with DomainUtils
 * helpers called twice with different pairs.
 */
val NeedleChange: f_2
    get() {
        val existing = needleChangeCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.NeedleChange", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // The factory receives two coordinate pairs, 19.636f, 6.475f and 21f, 5.183f, on the same
        // object.
        val path = PathHelpers.newPathWithLineTo(19.636f, 6.475f, 21f, 5.183f)
        path.R(-3.278f, -3.16f)
        path.R(-1.34f, 1.315f)
        path.R(0.957f, 0.923f)
        path.R(-1.03f, 0.991f)
        path.Q(12.937f, 2f)
        path.R(-1.364f, 1.315f)
        path.R(1.34f, 1.268f)
        path.R(-7.661f, 7.385f)
        path.v(1f, 1f, false, false, -0.009f, 1.432f)
        path.R(1.28f, 1.264f)
        path.Q(2f, 19f)
        path.O(2.728f)
        path.R(3.159f, -3.045f)
        path.R(1.316f, 1.299f)
        path.v(1f, 1f, false, false, 1.396f, 0.008f)
        path.R(7.72f, -7.442f)
        path.R(1.317f, 1.245f)
        path.R(1.34f, -1.292f)
        DomainUtils.appendRelativeLinesAndClose(path, -3.326f, -3.229f, 1.029f, -0.992f)
        path.S(16.98f, 8.528f)
        path.R(-7.06f, 6.804f)
        path.R(-2.703f, -2.63f)
        DomainUtils.appendRelativeLinesAndClose(path, 1.435f, -1.406f, 5.6f, -5.398f)
        DomainUtils.startSubpathHorizontalVertical(path, 20f, 17f, -3f, -3f)
        path.R(-4f, 4f)
        PathHelpers.appendLineSequence(path, 4f, 4f, -3f, 3f)
        path.v(2f, 2f, false, false, 2f, -2f)
        PathHelpers.appendHorizontalVerticalAndClose(path, -4f, -2f)
        // Only one j2.e_2.b call, so every subpath-starting helper call above still feeds this
        // single path.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            needleChangeCache = it
        }
        return vector
    }

/**
 * Null until OpenPanelTop is first read.
 */
var openPanelTopCache: f_2? = null

/**
 * One path from PathHelpers.newPathAt(5f, 3f), finished by three helper calls from DomainUtils and
 * SliderPathHelpers that take four floats each.
 */
val OpenPanelTop: f_2
    get() {
        val existing = openPanelTopCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.OpenPanelTop", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        val path = PathHelpers.newPathAt(5f, 3f)
        path.Y(-0.824f, 0f, -1.412f, 0.587f)
        path.t(1.93f, 1.93f, false, false, 3f, 5f)
        path.g0(14f)
        path.Y(0f, 0.824f, 0.587f, 1.413f)
        path.X(4.176f, 21f, 5f, 21f)
        path.O(14f)
        path.Y(0.824f, 0f, 1.413f, -0.587f)
        path.X(21f, 19.825f, 21f, 19f)
        path.Q(21f, 5f)
        path.Y(0f, -0.824f, -0.587f, -1.412f)
        path.t(1.93f, 1.93f, false, false, 19f, 3f)
        DomainUtils.appendLinePair(path, 5f, 8f, 5f, 5f)
        DomainUtils.appendSegmentsAndMove(path, 14f, 3f, 5f, 10f)
        SliderPathHelpers.appendLineToSequence(path, 14f, 9f, 5f, 19f)
        // path.b is read after SliderPathHelpers.appendLineToSequence, the last helper call, with
        // third argument 0.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            openPanelTopCache = it
        }
        return vector
    }

/**
 * Null until PatternHigh is first read.
 */
var patternHighCache: f_2? = null

/**
 * One path starting at 12f, 2f, extended by direct calls and one SliderPathHelpers call, passed
 * with third argument 1.
 */
val PatternHigh: f_2
    get() {
        val existing = patternHighCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.PatternHigh", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        val path = PathHelpers.newPathAt(12f, 2f)
        path.y(5.35f, 0f, 9.72f, 4.202f, 9.987f, 9.485f)
        path.Q(22f, 12f)
        path.y(0f, 5.35f, -4.202f, 9.72f, -9.485f, 9.987f)
        path.Q(12f, 22f)
        path.x(6.477f, 22f, 2f, 17.523f, 2f, 12f)
        path.R(0.013f, -0.515f)
        path.v(10f, 10f, false, true, 9.472f, -9.472f)
        path.w()
        path.S(15.297f, 11.504f)
        path.y(-1.384f, -2.519f, -4.934f, -2.598f, -6.453f, -0.236f)
        path.R(-0.14f, 0.236f)
        path.R(-0.228f, 0.414f)
        path.v(5.76f, 5.76f, false, true, -3.971f, 2.884f)
        path.v(8.003f, 8.003f, false, false, 14.99f, 0f)
        path.v(5.76f, 5.76f, false, true, -3.77f, -2.547f)
        SliderPathHelpers.appendRelativeLineAndLineTo(path, -0.2f, -0.337f, 12f, 4f)
        path.v(8f, 8f, false, false, -7.955f, 8.852f)
        path.v(3.76f, 3.76f, false, false, 2.678f, -1.897f)
        path.R(0.227f, -0.415f)
        path.R(0.216f, -0.361f)
        path.y(2.327f, -3.617f, 7.764f, -3.497f, 9.884f, 0.361f)
        path.R(0.227f, 0.415f)
        path.R(0.131f, 0.22f)
        path.v(3.76f, 3.76f, false, false, 2.546f, 1.677f)
        path.X(20f, 12.432f, 20f, 12f)
        path.v(8f, 8f, false, false, -8f, -8f)
        // Third argument 1, as in Monitor and Repeat.
        j2.e_2.b(builder, path.b, 1, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            patternHighCache = it
        }
        return vector
    }

/**
 * Null until PlateManagement is first read.
 */
var plateManagementCache: f_2? = null

/**
 * Two paths from one color local. The second contains the same run of seven secondPath.v calls
 * twice, each run ending in secondPath.w().
 */
val PlateManagement: f_2
    get() {
        val existing = plateManagementCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.PlateManagement", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        // As in ConnectionOff, bd.e_2() takes no coordinates, and path.S(20f, 4.5f) supplies the
        // first ones.
        val path = bd.e_2()
        path.S(20f, 4.5f)
        path.g0(15f)
        path.Q(4f, 19.5f)
        PathHelpers.appendLinesAndClose(path, 4f, 8.41f, 7.78f, 4.5f)
        path.S(20f, 2.5f)
        path.Q(7.78f, 2.5f)
        path.v(2f, 2f, false, false, -1.43f, 0.61f)
        path.Q(2.56f, 7f)
        path.t(2f, 2f, false, false, 2f, 8.41f)
        path.Q(2f, 19.5f)
        path.v(2f, 2f, false, false, 2f, 2f)
        path.O(16f)
        path.v(2f, 2f, false, false, 2f, -2f)
        path.g0(-15f)
        path.v(2f, 2f, false, false, -2f, -2f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        // The second path starts at 9.5f, 11.5f. A later secondPath.S(9.5f, 12.5f) in the same
        // object uses the same x, 1 lower.
        val secondPath = PathHelpers.newPathAt(9.5f, 11.5f)
        secondPath.v(2.5f, 2.5f, true, false, 0f, -5f)
        secondPath.v(2.5f, 2.5f, false, false, 0f, 5f)
        secondPath.T(6f, 6f)
        secondPath.v(2.5f, 2.5f, true, false, 0f, -5f)
        secondPath.v(2.5f, 2.5f, false, false, 0f, 5f)
        secondPath.T(0f, -11f)
        secondPath.t(2.5f, 2.5f, false, false, 13.19f, 8f)
        secondPath.v(2.5f, 2.5f, false, false, 4.38f, 2.365f)
        secondPath.t(2.5f, 2.5f, false, false, 18f, 9f)
        secondPath.v(2.49f, 2.49f, false, false, -2.5f, -2.5f)
        secondPath.T(0f, 3.33f)
        secondPath.v(0.83f, 0.83f, false, true, -0.5f, -0.14f)
        secondPath.v(0.8f, 0.8f, false, true, -0.31f, -0.37f)
        secondPath.v(0.87f, 0.87f, false, true, -0.05f, -0.48f)
        secondPath.v(0.84f, 0.84f, false, true, 0.66f, -0.66f)
        secondPath.v(0.87f, 0.87f, false, true, 0.48f, 0.05f)
        secondPath.v(0.8f, 0.8f, false, true, 0.37f, 0.31f)
        secondPath.v(0.83f, 0.83f, false, true, -0.69f, 1.29f)
        secondPath.w()
        secondPath.S(9.5f, 12.5f)
        secondPath.t(2.5f, 2.5f, false, false, 7.19f, 14f)
        secondPath.v(2.5f, 2.5f, false, false, 4.38f, 2.365f)
        secondPath.y(0.273f, -0.403f, 0.423f, -0.878f, 0.43f, -1.365f)
        secondPath.v(2.49f, 2.49f, false, false, -2.5f, -2.5f)
        secondPath.T(0f, 3.33f)
        // From here the seven secondPath.v calls repeat the arguments of the earlier run exactly,
        // on the same path object.
        secondPath.v(0.83f, 0.83f, false, true, -0.5f, -0.14f)
        secondPath.v(0.8f, 0.8f, false, true, -0.31f, -0.37f)
        secondPath.v(0.87f, 0.87f, false, true, -0.05f, -0.48f)
        secondPath.v(0.84f, 0.84f, false, true, 0.66f, -0.66f)
        secondPath.v(0.87f, 0.87f, false, true, 0.48f, 0.05f)
        secondPath.v(0.8f, 0.8f, false, true, 0.37f, 0.31f)
        secondPath.v(0.83f, 0.83f, false, true, -0.69f, 1.29f)
        secondPath.w()
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            plateManagementCache = it
        }
        return vector
    }

/**
 * Null until Project is first read.
 */
var projectCache: f_2? = null

/**
 * One path from a PathHelpers factory given two coordinate pairs, with helper calls from all three
 * helper objects near the end.
 */
val Project: f_2
    get() {
        val existing = projectCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.Project", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // Receives 20f, 12.17f then 20f, 7.83f. The path.S(20f, 20f) call later uses the same x.
        val path = PathHelpers.newPathWithLineTo(20f, 12.17f, 20f, 7.83f)
        path.v(3f, 3f, false, false, -0.88f, -2.12f)
        path.R(-2.83f, -2.83f)
        path.t(3f, 3f, false, false, 14.17f, 2f)
        path.Q(6f, 2f)
        path.v(2f, 2f, false, false, -2f, 2f)
        path.g0(4f)
        path.v(2f, 2f, false, false, -2f, 2f)
        path.g0(10f)
        path.v(2f, 2f, false, false, 2f, 2f)
        path.O(16f)
        path.v(2f, 2f, false, false, 2f, -2f)
        path.g0(-5f)
        path.v(2.94f, 2.94f, false, false, -2f, -2.83f)
        path.S(6f, 4f)
        path.O(8.13f)
        path.v(1f, 1f, false, true, 0.71f, 0.29f)
        path.R(2.83f, 2.83f)
        path.v(1f, 1f, false, true, 0.29f, 0.71f)
        path.Q(17.96f, 12f)
        path.Q(15.6f, 12f)
        path.R(-1.2f, -2.3f)
        path.t(3f, 3f, false, false, 11.7f, 8f)
        PathHelpers.appendLineCloseAndMove(path, 6f, 8f, 4f, 10f)
        path.O(7.8f)
        path.v(1f, 1f, false, true, 0.9f, 0.6f)
        DomainUtils.appendLinesAndCloseAt(path, 0.7f, 1.4f, 4f, 12f)
        path.S(20f, 20f)
        SliderPathHelpers.appendHorizontalToAndVertical(path, 4f, 20f, -6f, 16f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            projectCache = it
        }
        return vector
    }

/**
 * Null until Repeat is first read.
 */
var repeatCache: f_2? = null

/**
 * One path from bd.e_2(), passed with third argument 1. Its second half uses the first half's
 * values with their signs negated.
 */
val Repeat: f_2
    get() {
        val existing = repeatCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.Repeat", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        val path = bd.e_2()
        path.S(18.702f, 7.641f)
        path.Q(16.343f, 10f)
        path.N(22f)
        path.f0(4.343f)
        path.R(-1.86f, 1.86f)
        path.t(9.99f, 9.99f, false, false, 12f, 2f)
        path.y(-4.83f, 0f, -8.87f, 3.44f, -9.8f, 8f)
        path.O(2.05f)
        path.y(0.9f, -3.45f, 4.03f, -6f, 7.75f, -6f)
        path.v(8f, 8f, false, true, 6.702f, 3.641f)
        PathHelpers.startSubpathHorizontalToVertical(path, 7.657f, 14f, 2f, 5.657f)
        path.R(1.86f, -1.86f)
        // Matches the earlier path.t call except for y: 22f here against 2f there. The y call
        // below negates each value of its earlier counterpart.
        path.t(9.99f, 9.99f, false, false, 12f, 22f)
        path.y(4.83f, 0f, 8.87f, -3.44f, 9.8f, -8f)
        path.O(-2.05f)
        path.y(-0.9f, 3.45f, -4.03f, 6f, -7.75f, 6f)
        path.v(8f, 8f, false, true, -6.703f, -3.641f)
        path.w()
        // Third argument 1, as in PatternHigh and SortSorted.
        j2.e_2.b(builder, path.b, 1, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            repeatCache = it
        }
        return vector
    }

/**
 * Null until SaveAs is first read.
 */
var saveAsCache: f_2? = null

/**
 * Two paths sharing one color local, each built mostly through helpers from PathHelpers,
 * SliderPathHelpers and DomainUtils, then cached.
 */
val SaveAs: f_2
    get() {
        val existing = saveAsCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.SaveAs", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        val path = PathHelpers.newPathWithLineTo(18f, 3f, 5f, 3f)
        path.v(2f, 2f, false, false, -2f, 2f)
        path.g0(14f)
        path.v(2f, 2f, false, false, 2f, 2f)
        SliderPathHelpers.appendHorizontalVerticalLineTo(path, 5.894f, -2f, 5f, 19f)
        SliderPathHelpers.appendBoxSegments(path, 5f, 5f, 2f, 5f)
        DomainUtils.appendHorizontalLineAndHorizontal(path, 9f, 16f, 5f, 1f)
        PathHelpers.appendLineSequence(path, 2f, 2.67f, 3.146f, 2f)
        PathHelpers.appendLineCloseAndMove(path, 21f, 7f, 14f, 8f)
        SliderPathHelpers.appendClosingBox(path, -3f, 11f, 5f, 3f)
        // The first path goes in before secondPath is created, with third argument 0.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        // The second path starts from the SliderPathHelpers factory with 12.886f, 20.925f,
        // -1.626f. The later secondPath.O(-1.626f) passes the same value.
        val secondPath = SliderPathHelpers.newPathWithVertical(12.886f, 20.925f, -1.626f)
        secondPath.v(1.07f, 1.07f, false, true, 0.317f, -0.765f)
        secondPath.R(5.219f, -5.2f)
        secondPath.v(1.45f, 1.45f, false, true, 0.517f, -0.34f)
        secondPath.Y(0.286f, -0.108f, 0.573f, -0.108f)
        secondPath.Y(0.313f, 0f, 0.599f, 0.115f)
        secondPath.Y(0.285f, 0.115f, 0.516f, 0.346f)
        secondPath.R(0.925f, 0.937f)
        secondPath.Y(0.21f, 0.23f, 0.33f, 0.508f)
        secondPath.Y(0.117f, 0.279f, 0.118f, 0.576f)
        secondPath.Y(0f, 0.304f, -0.106f, 0.592f)
        secondPath.c0(-0.342f, 0.517f)
        secondPath.R(-5.2f, 5.212f)
        secondPath.v(1.05f, 1.05f, false, true, -0.353f, 0.233f)
        secondPath.Y(-0.196f, 0.078f, -0.412f, 0.078f)
        secondPath.O(-1.626f)
        secondPath.Y(-0.441f, 0f, -0.758f, -0.317f)
        secondPath.v(1.03f, 1.03f, false, true, -0.317f, -0.758f)
        secondPath.T(1.557f, -0.482f)
        secondPath.O(0.95f)
        secondPath.R(3.051f, -3.076f)
        secondPath.R(-0.45f, -0.475f)
        DomainUtils.appendRelativeLinesAndClose(secondPath, -0.475f, -0.45f, -3.076f, 3.051f)
        secondPath.S(17.994f, 16.892f)
        PathHelpers.appendLinesAndClose(secondPath, 17.519f, 16.442f, 18.444f, 17.367f)
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            saveAsCache = it
        }
        return vector
    }

var securityWarningCache: f_2? = null

/**
 * SecurityWarning, like the rest, stays uncached until read. It holds two paths from a shared
 * color, each passed with third argument 0.
 */
val SecurityWarning: f_2
    get() {
        val existing = securityWarningCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.SecurityWarning", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val color = t_2.b
        val fill = v0_2(color)
        val defaultFillType = DefaultFillType
        // The same five-argument factory VolumeUp uses, here with 13f, 5.5f, -2f, 6f, 2f.
        val path = SliderPathHelpers.newPathWithHorizontalVerticalHorizontal(13f, 5.5f, -2f, 6f, 2f)
        DomainUtils.startSubpathHorizontalVertical(path, 11f, 15.5f, 2f, -2f)
        path.O(-2f)
        path.w()
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val secondFill = v0_2(color)
        // The second path starts from the three-argument SliderPathHelpers factory with 19f, 3.5f,
        // 11.2f. The later secondPath.g0(11.2f) reuses 11.2f.
        val secondPath = SliderPathHelpers.newPathWithVertical(19f, 3.5f, 11.2f)
        secondPath.y(0f, 0.7f, -0.4f, 1.3f, -1f, 1.7f)
        secondPath.R(-6f, 3.7f)
        secondPath.R(-6f, -3.7f)
        secondPath.y(-0.6f, -0.4f, -1f, -1f, -1f, -1.7f)
        PathHelpers.appendLineCloseAndMove(secondPath, 5f, 3.5f, 19f, 1.5f)
        secondPath.Q(5f, 1.5f)
        secondPath.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        secondPath.g0(11.2f)
        secondPath.y(0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f)
        secondPath.R(7.1f, 4.4f)
        secondPath.R(7.1f, -4.4f)
        secondPath.y(1.2f, -0.7f, 1.9f, -2f, 1.9f, -3.4f)
        secondPath.Q(21f, 3.5f)
        secondPath.y(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        j2.e_2.b(builder, secondPath.b, 0, secondFill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            securityWarningCache = it
        }
        return vector
    }

var shapePolygonCache: f_2? = null

/**
 * ShapePolygon, cached like the others, builds one path from PathHelpers.newPathWithLine. The path
 * ends with path.x(…, 19.754f, 3f), the pair passed to path.S earlier.
 */
val ShapePolygon: f_2
    get() {
        val existing = shapePolygonCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.ShapePolygon", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        // The factory receives 17.82f, 5.807f, -2.65f, 5.962f. The calls that follow continue on
        // this object until path.b is read.
        val path = PathHelpers.newPathWithLine(17.82f, 5.807f, -2.65f, 5.962f)
        path.R(3.165f, 7.128f)
        DomainUtils.appendRelativeLinesAndClose(path, -10.798f, -0.715f, -2.25f, -8.2f)
        path.S(19.754f, 3f)
        path.y(-0.105f, 0f, -0.22f, 0.021f, -0.336f, 0.053f)
        path.Q(4.625f, 7.983f)
        path.v(2.104f, 2.104f, false, false, -1.357f, 2.545f)
        path.R(2.24f, 8.212f)
        path.t(2.11f, 2.11f, false, false, 7.4f, 20.285f)
        path.Q(18.198f, 21f)
        path.O(0.148f)
        path.y(1.503f, 0f, 2.533f, -1.556f, 1.913f, -2.954f)
        path.R(-2.786f, -6.277f)
        path.R(3.238f, -7.287f)
        path.x(21.037f, 3.757f, 20.48f, 3f, 19.754f, 3f)
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            shapePolygonCache = it
        }
        return vector
    }

var sortSortedCache: f_2? = null

/**
 * SortSorted, also cached on first read, builds one path from bd.e_2(), passed with third argument
 * 1. Its two path.R pairs mirror each other.
 */
val SortSorted: f_2
    get() {
        val existing = sortSortedCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.SortSorted", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        val path = bd.e_2()
        path.S(8.8f, 4f)
        path.N(6f)
        path.R(6f, 6f)
        path.R(6f, -6f)
        SliderPathHelpers.appendHorizontalAndMove(path, -2.8f, 12f, 7.2f)
        path.S(15.2f, 20f)
        path.N(18f)
        // This pair passes (-6f, -6f) then (-6f, 6f), the earlier (6f, 6f) and (6f, -6f) with the
        // x sign flipped.
        path.R(-6f, -6f)
        path.R(-6f, 6f)
        SliderPathHelpers.appendVerticalHorizontalEnd(path, 2.8f, 3.2f, -3.2f)
        // Third argument 1, as in Repeat and PatternHigh.
        j2.e_2.b(builder, path.b, 1, fill, null, 0f, 0, 4f)
        val vector = builder.build().also {
            sortSortedCache = it
        }
        return vector
    }

var surgeryCache: f_2? = null

/**
 * Surgery, cached on first read, builds one path from a PathHelpers factory given two coordinate
 * pairs, followed by direct calls and helpers from all three helper objects.
 */
val Surgery: f_2
    get() {
        val existing = surgeryCache
        if (existing != null) {
            return existing
        }
        val builder = j2.e_2("Outlined.Surgery", 24f, 24f, 24f, 24f, 0L, 0, false, 224)
        val fill = v0_2(t_2.b)
        val defaultFillType = DefaultFillType
        val path = PathHelpers.newPathWithLineTo(13.4f, 15.35f, 9.65f, 11.6f)
        path.R(8.3f, -8.3f)
        path.Y(0.3f, -0.3f, 0.713f, -0.3f)
        path.Y(0.412f, 0f, 0.712f, 0.3f)
        path.Q(21.7f, 5.625f)
        path.Y(0.3f, 0.3f, 0.3f, 0.713f)
        path.Y(0f, 0.412f, -0.3f, 0.712f)
        DomainUtils.appendLinePair(path, 13.4f, 12.5f, 19.6f, 6.325f)
        PathHelpers.appendLinesAndClose(path, 18.675f, 5.4f, 12.5f, 11.6f)
        path.S(12f, 21f)
        path.R(2f, -2f)
        path.O(8f)
        path.g0(2f)
        path.w()
        path.S(6.075f, 21f)
        path.Y(-1.15f, 0f, -2.213f, -0.45f)
        path.t(5.8f, 5.8f, false, true, 2f, 19.3f)
        path.R(6.625f, -6.6f)
        path.R(2.6f, 2.6f)
        path.Y(0.35f, 0.35f, 0.55f, 0.8f)
        path.c0(0.2f, 0.95f)
        path.c0(-0.2f, 0.962f)
        path.c0(-0.55f, 0.813f)
        path.R(-0.475f, 0.475f)
        path.v(5.8f, 5.8f, false, true, -1.863f, 1.25f)
        path.X(7.825f, 21f, 6.676f, 21f)
        SliderPathHelpers.appendCloseAndMove(path, 6.075f, 19f, 0.6f)
        path.Y(0.75f, 0f, 1.45f, -0.288f)
        path.t(3.7f, 3.7f, false, false, 9.35f, 17.9f)
        path.R(0.475f, -0.475f)
        path.v(0.48f, 0.48f, false, false, 0f, -0.7f)
        path.R(-1.2f, -1.2f)
        path.R(-3.4f, 3.375f)
        path.Y(0.2f, 0.05f, 0.425f, 0.075f)
        path.c0(0.425f, 0.025f)
        // The single j2.e_2.b call here reads path.b after the final path.c0 call.
        j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
        // As in every getter, the built value is cached before it is returned.
        val vector = builder.build().also {
            surgeryCache = it
        }
        return vector
    }

// Each lookup picks the single extension of the given type from the holder.
fun FlagHolder.getAnnotationTypeOf(): NamedNode? {
    // Passes the holder's flag and NamedNode.TYPE to t1_2.B. Because the result is cast with as
    // NamedNode?, a null result comes back as null, but a non-null value of another type throws
    // ClassCastException.
    return t1_2.B(this.flag, NamedNode.TYPE) as NamedNode?
}

/**
 * Unlike the flag-based lookup above, this reads the holder's reference field and uses
 * ReferenceGraphNode.TYPE as the type argument.
 */
fun TypeParameterHolder.getTypeParameterOf(): ReferenceGraphNode? {
    // The cast is as ReferenceGraphNode?, so null passes through, and any non-null value that is
    // not a ReferenceGraphNode throws ClassCastException.
    return t1_2.B(this.reference, ReferenceGraphNode.TYPE) as ReferenceGraphNode?
}

/**
 * Also reads reference, but uses FlaggedListNode.TYPE. A null result passes through, and a
 * non-null value of another type throws ClassCastException.
 */
fun ValueParameterHolder.getValueParameterOf(): FlaggedListNode? {
    return t1_2.B(this.reference, FlaggedListNode.TYPE) as FlaggedListNode?
}
