/*
 * Lazily builds and caches a set of outlined vector icons, and also offers one reflection-based
 * factory for ViewModel instances. Each icon getter first returns its backing field if that field
 * is already set. Otherwise it creates an e_2 from the string "Outlined." plus the icon name and a
 * fixed set of other arguments, then hands each layer to e_2.b together with a SolidColor of
 * Color.Black. Finally it stores builder.build() in the field and returns it. A layer's segments
 * are either the `a` of an object that the code drove through a run of calls, or an ArrayList of
 * Compose PathNode values filled by hand. The only shared state is the nullable backing fields,
 * one per icon. Every e_2.b call for an icon runs before that icon's build() call, and layers are
 * passed in the order they appear.
 */
package app.icons2

import androidx.lifecycle.ViewModel
import app.feature.support.PathBuilders
import app.icons.PathSegments
import app.text.AttributeMessageFormatter
import ca.c_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import f2.PathNodeList
import j2.e_2
import androidx.compose.ui.graphics.vector.DefaultFillType
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object there is a single instance per class loader, so each icon built here is one
 * value shared by every reader of the property.
 */
public object OutlinedIcons12 {
    /**
     * One layer from a fresh c_2, driven through eight runs of calls, each run ending in path.f().
     * The run starting at path.m(12.975f, 2.025f) also contains a path.n call partway through.
     */
    public val TimeProgrammable: f_2
        get() {
            // This is the fast path. Once the field holds a value, none of the building below runs
            // again, and the !! cannot fail because the field was just checked.
            if (_timeProgrammable != null) {
                return _timeProgrammable!!
            }
            // Every getter in this object passes the same arguments after the name string, so two
            // icons differ only in their name and in the layers handed to e_2.b.
            val builder = e_2("Outlined.TimeProgrammable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // A new c_2 is made on each build, so the calls below start from whatever state c_2()
            // begins with, never from a previous icon's path.
            val path = c_2()
            path.n(15.685f, 14.265f)
            path.l(-2.71f, -2.7f)
            path.v(-5.59f)
            path.j(-2.0f)
            path.v(6.41f)
            path.l(3.29f, 3.3f)
            path.f()
            path.m(7.075f, 5.665f)
            path.e(7.94f, 7.94f, false, true, 3.9f, -1.62f)
            path.v(-2.0f)
            path.e(10.0f, 10.0f, false, false, -5.33f, 2.19f)
            path.f()
            path.m(12.975f, 2.025f)
            path.v(2.0f)
            path.e(7.94f, 7.94f, false, true, 3.9f, 1.62f)
            path.l(1.43f, -1.43f)
            path.e(10.0f, 10.0f, false, false, -5.33f, -2.19f)
            path.n(-8.93f, 8.95f)
            path.e(7.94f, 7.94f, false, true, 1.62f, -3.9f)
            path.l(-1.43f, -1.43f)
            path.e(10.0f, 10.0f, false, false, -2.21f, 5.33f)
            path.f()
            path.m(5.665f, 16.875f)
            path.e(7.94f, 7.94f, false, true, -1.62f, -3.9f)
            path.j(-2.0f)
            path.e(10.0f, 10.0f, false, false, 2.21f, 5.33f)
            path.f()
            path.m(19.905f, 12.975f)
            path.e(7.94f, 7.94f, false, true, -1.62f, 3.9f)
            path.l(1.43f, 1.43f)
            path.e(10.0f, 10.0f, false, false, 2.26f, -5.33f)
            path.f()
            path.m(18.285f, 7.075f)
            path.e(7.94f, 7.94f, false, true, 1.62f, 3.9f)
            path.j(2.0f)
            path.e(10.0f, 10.0f, false, false, -2.21f, -5.33f)
            path.f()
            path.m(16.875f, 18.285f)
            path.e(7.94f, 7.94f, false, true, -3.9f, 1.62f)
            path.v(2.0f)
            path.e(10.0f, 10.0f, false, false, 5.33f, -2.21f)
            path.f()
            path.m(10.975f, 19.905f)
            path.e(7.94f, 7.94f, false, true, -3.9f, -1.62f)
            path.l(-1.43f, 1.43f)
            path.e(10.0f, 10.0f, false, false, 5.33f, 2.26f)
            path.f()
            // The final four arguments null, 0.0f, 0 and 4.0f are identical in every e_2.b call of
            // this object. Across layers, only the builder, the segment list, the third argument
            // and the fill change.
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            // The result is stored before it is returned, so the next read takes the fast path. If
            // build() throws, the assignment never happens, the field stays null, and the next
            // read rebuilds from scratch.
            _timeProgrammable = builder.build()
            return _timeProgrammable!!
        }

    /**
     * Cache for TimeProgrammable: null means not built yet. The field is a public var, so any code
     * can replace or clear it. The getter returns any non-null value it finds without checking it,
     * and clearing it to null makes the next read build a new instance.
     */
    var _timeProgrammable: f_2? = null

    /**
     * Two layers. The first comes from PathBuilders.troubleshooterStart. The second comes from
     * PathSegments.troubleshooterPathStart, which this file also uses to start Flag, Send and
     * Swap, so changing that helper alters all four icons.
     */
    public val Troubleshooter: f_2
        get() {
            if (_troubleshooter != null) {
                return _troubleshooter!!
            }
            val builder = e_2("Outlined.Troubleshooter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // This helper also starts OrderApproval's first layer, there with 14.82f, 3.978f,
            // 19.0f in place of 19.0f, 1.5f, 5.0f.
            val path = PathBuilders.troubleshooterStart(19.0f, 1.5f, 5.0f)
            path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            path.v(14.0f)
            path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f)
            path.j(4.0f)
            path.l(3.0f, 3.0f)
            path.l(3.0f, -3.0f)
            path.j(4.0f)
            path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f)
            path.v(-14.0f)
            path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f)
            path.n(0.0f, 16.0f)
            path.j(-4.83f)
            path.l(-0.58f, 0.59f)
            path.k(12.0f, 19.67f)
            path.l(-1.59f, -1.58f)
            path.l(-0.58f, -0.59f)
            path.i(5.0f)
            path.v(-14.0f)
            path.j(14.0f)
            path.f()
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            // The second layer gets its own SolidColor, made from the same fillColor value, so
            // both layers are filled with Color.Black.
            val secondFill = SolidColor(fillColor)
            // Whatever this helper sets up with (9.88f, 14.03f, 3.0f, -3.0f) comes before the
            // eight calls that follow, and secondPath.a is read only after all of them.
            val secondPath = PathSegments.troubleshooterPathStart(9.88f, 14.03f, 3.0f, -3.0f)
            secondPath.e(2.5f, 2.5f, false, false, 3.24f, -3.24f)
            secondPath.k(14.51f, 9.4f)
            secondPath.k(13.1f, 7.99f)
            secondPath.l(1.62f, -1.62f)
            secondPath.e(2.5f, 2.5f, false, false, -3.24f, 3.24f)
            secondPath.l(-3.0f, 3.0f)
            secondPath.e(1.0f, 1.0f, false, false, 1.41f, 1.41f)
            secondPath.f()
            // This is the last layer; builder.build() below runs only after both e_2.b calls.
            e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            _troubleshooter = builder.build()
            return _troubleshooter!!
        }

    /**
     * Cache for the two-layer Troubleshooter result; it is filled only after both e_2.b calls have
     * run.
     */
    var _troubleshooter: f_2? = null

    /**
     * Three layers in a fixed order. The first is a hand-written PathNode list, and the second and
     * third are helper-started paths. Only the second layer passes 1 as the third argument of
     * e_2.b; the other two pass 0.
     */
    public val UserGroupWork: f_2
        get() {
            if (_userGroupWork != null) {
                return _userGroupWork!!
            }
            val builder = e_2("Outlined.UserGroupWork", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // 32 is only the starting capacity. Seven nodes go in below, and an ArrayList grows
            // past 32 by itself if more are added later.
            val nodes = ArrayList<Any>(32)
            // A relative move at the head of a Compose node list is measured from (0, 0), so the
            // current point becomes (7.11, 10.0).
            nodes.add(PathNode.RelativeMoveTo(7.11f, 10.0f))
            nodes.add(PathNode.HorizontalTo(3.93f))
            nodes.add(PathNode.RelativeArcTo(1.4f, 1.4f, 0.0f, false, false, -1.26f, 0.73f))
            // Traced so far: HorizontalTo(3.93) moves to (3.93, 10). The relative arc ends at
            // (3.93 - 1.26, 10 + 0.73) = (2.67, 10.73). This LineTo goes to (2, 12).
            nodes.add(PathNode.LineTo(2.0f, 12.0f))
            // The full name PathNode.RelativeHorizontalTo is needed because the simple name t_2 is bound to the e2 import
            // used for the fill color.
            nodes.add(PathNode.RelativeHorizontalTo(7.0f))
            // RelativeHorizontalTo(7) has just moved the point from (2, 12) to (9, 12). This step
            // goes to (8.37, 10.73), and the ArcTo below ends at (7.11, 10), the list's own start,
            // so the outline returns there without a Close node.
            nodes.add(PathNode.RelativeLineTo(-0.63f, -1.27f))
            nodes.add(PathNode.ArcTo(1.46f, 1.46f, 0.0f, false, false, 7.11f, 10.0f))
            // The hand-built list goes into the same argument that other layers fill with path.a.
            // Its element type is Any, so it is built as a plain list, not as a typed node list.
            e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // PathSegments.startAt is the most common layer start in this file. It also opens
            // layers in WakingUp, EditPatient, Globe, IsoPause, LocatorShare (all three),
            // MonitorSettings, NetworkConnection, PatternInTarget, PlateSettings and RepeatOff.
            val secondPath = PathSegments.startAt(8.07f, 19.0f)
            secondPath.e(3.3f, 3.3f, false, false, -0.68f, 0.8f)
            secondPath.l(-0.39f, 0.83f)
            secondPath.d(10.0f, 10.0f, false, true, 2.2f, 14.0f)
            secondPath.j(2.06f)
            secondPath.e(8.06f, 8.06f, false, false, 3.81f, 5.0f)
            secondPath.n(10.303f, -2.123f)
            secondPath.e(8.1f, 8.1f, false, false, 1.367f, -2.876f)
            secondPath.j(2.06f)
            secondPath.e(10.0f, 10.0f, false, true, -4.75f, 6.63f)
            secondPath.l(-0.39f, -0.78f)
            secondPath.v(-0.05f)
            secondPath.h(-0.175f, -0.3f, -0.398f, -0.57f, -0.66f, -0.8f)
            secondPath.e(8.1f, 8.1f, false, false, 2.373f, -2.124f)
            secondPath.m(12.0f, 4.005f)
            secondPath.e(8.0f, 8.0f, false, false, -3.24f, 0.686f)
            secondPath.e(4.0f, 4.0f, false, false, -1.7f, -1.37f)
            secondPath.e(9.9f, 9.9f, false, true, 9.88f, 0.0f)
            secondPath.e(4.0f, 4.0f, false, false, -1.7f, 1.37f)
            secondPath.d(8.0f, 8.0f, false, false, 12.0f, 4.005f)
            secondPath.n(1.414f, 14.41f)
            secondPath.e(2.0f, 2.0f, true, true, -2.828f, -2.829f)
            secondPath.e(2.0f, 2.0f, false, true, 2.828f, 2.829f)
            secondPath.n(-6.5f, -10.0f)
            secondPath.e(2.0f, 2.0f, true, true, -2.828f, -2.829f)
            secondPath.e(2.0f, 2.0f, false, true, 2.828f, 2.829f)
            secondPath.m(18.5f, 9.0f)
            secondPath.e(2.0f, 2.0f, true, false, 0.0f, -4.0f)
            secondPath.e(2.0f, 2.0f, false, false, 0.0f, 4.0f)
            // The third argument is 1 here, while the first and third layers of this icon pass 0.
            // The layer order is unchanged by this value.
            e_2.b(builder, secondPath.a, 1, secondFill, null, 0.0f, 0, 4.0f)
            val thirdFill = SolidColor(fillColor)
            // userGroupWorkStart also opens layers in LimitUpperAndLower, MaskReagent,
            // MonitorSettings, PlateSettings and Published, each with its own three numbers.
            val thirdPath = PathSegments.userGroupWorkStart(13.61f, 20.0f, -3.18f)
            thirdPath.e(1.4f, 1.4f, false, false, -1.26f, 0.73f)
            thirdPath.k(8.5f, 22.0f)
            thirdPath.j(7.0f)
            thirdPath.l(-0.63f, -1.27f)
            thirdPath.e(1.49f, 1.49f, false, false, -1.26f, -0.73f)
            thirdPath.m(21.37f, 10.73f)
            thirdPath.e(1.46f, 1.46f, false, false, -1.26f, -0.73f)
            thirdPath.j(-3.18f)
            thirdPath.e(1.4f, 1.4f, false, false, -1.26f, 0.73f)
            // Called as a plain function with thirdPath as its first argument. Whatever it appends
            // lands after the last thirdPath call above and before thirdPath.a is read on the next
            // line. FeedbackPositive and Send call it the same way.
            PathBuilders.userGroupWorkTail(thirdPath, 15.0f, 12.0f, 7.0f)
            e_2.b(builder, thirdPath.a, 0, thirdFill, null, 0.0f, 0, 4.0f)
            _userGroupWork = builder.build()
            return _userGroupWork!!
        }

    /**
     * Cache for UserGroupWork; it holds the result of all three layers once the getter has run.
     */
    var _userGroupWork: f_2? = null

    /**
     * One layer whose calls mix direct calls on path with helpers from three holders:
     * PathSegments, PathBuilders and SettingsUtils. Each helper takes path as its first argument,
     * so its effect falls exactly at its place in the sequence.
     */
    public val WakingUp: f_2
        get() {
            if (_wakingUp != null) {
                return _wakingUp!!
            }
            val builder = e_2("Outlined.WakingUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // Starts at (6.0f, 14.0f), and the path.d call below also names (6.0f, 14.0f) as its
            // last two arguments.
            val path = PathSegments.startAt(6.0f, 14.0f)
            path.p(0.0f, -0.825f, 0.588f, -1.412f)
            path.d(1.93f, 1.93f, false, true, 8.0f, 12.0f)
            path.p(0.825f, 0.0f, 1.412f, 0.588f)
            path.o(10.0f, 13.175f, 10.0f, 14.0f)
            path.t(-0.588f, 1.412f)
            path.d(1.93f, 1.93f, false, true, 8.0f, 16.0f)
            path.p(-0.824f, 0.0f, -1.412f, -0.588f)
            path.d(1.93f, 1.93f, false, true, 6.0f, 14.0f)
            path.n(6.0f, -1.0f)
            path.e(1.0f, 1.0f, false, true, 1.0f, -1.0f)
            path.j(7.0f)
            path.p(0.824f, 0.0f, 1.413f, 0.588f)
            path.o(22.0f, 13.175f, 22.0f, 14.0f)
            // wakingUpStep is used only here in this file. Its numbers 8.0f, -2.0f, -3.0f come
            // between the path.o call above and path.k(4.0f, 19.0f) below.
            PathSegments.wakingUpStep(path, 8.0f, -2.0f, -3.0f)
            path.k(4.0f, 19.0f)
            path.v(3.0f)
            path.k(2.0f, 22.0f)
            // wakingUpSegment also appears in MonitorSettings, Save and Temperature, so edits to
            // it reach all four icons.
            PathBuilders.wakingUpSegment(path, 2.0f, 10.0f, 2.0f, 7.0f)
            path.j(8.0f)
            path.f()
            path.m(20.0f, 17.0f)
            path.v(-3.0f)
            // SettingsUtils.wakingUpRun and PathBuilders.wakingUpTail below are each called only
            // from this getter.
            SettingsUtils.wakingUpRun(path, -6.0f, 3.0f, 12.5f, 3.0f)
            path.l(-3.0f, 4.0f)
            path.j(2.0f)
            path.v(3.0f)
            PathBuilders.wakingUpTail(path, 2.0f, 13.5f, 7.0f, 2.0f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _wakingUp = builder.build()
            return _wakingUp!!
        }

    /**
     * Cache for WakingUp; like the other caches, it is a public var that stays null until the
     * getter first runs.
     */
    var _wakingUp: f_2? = null

    // Creates the model through its public no-argument constructor.
    public fun instantiateViewModel(modelClass: Class<*>): ViewModel {
        // getDeclaredConstructor() with no argument types finds the zero-parameter constructor
        // whatever its visibility. The Modifier.isPublic test below is therefore what turns away a
        // private, protected or package-private one.
        val declaredConstructor: Constructor<*>
        try {
            declaredConstructor = modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            // Reached when the class has no zero-parameter constructor at all, for example when
            // its only constructor takes arguments. The message comes from
            // AttributeMessageFormatter.format with the class and the "Cannot create an instance
            // of " prefix, and the lookup failure is kept as the cause.
            throw RuntimeException(AttributeMessageFormatter.format(modelClass, "Cannot create an instance of "), e)
        }
        // Only the constructor's own modifiers are tested here, not the class's. A non-public
        // constructor is rejected with the same message but no cause exception.
        if (!Modifier.isPublic(declaredConstructor.modifiers)) {
            throw RuntimeException(AttributeMessageFormatter.format(modelClass, "Cannot create an instance of "))
        }
        try {
            // newInstance() is called with no arguments, and the result is cast with `as
            // ViewModel`. A class that is not a ViewModel subclass fails that cast with
            // ClassCastException, which is not one of the two types caught below.
            return declaredConstructor.newInstance()!! as ViewModel
        } catch (e: InstantiationException) {
            throw RuntimeException(AttributeMessageFormatter.format(modelClass, "Cannot create an instance of "), e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(AttributeMessageFormatter.format(modelClass, "Cannot create an instance of "), e)
        }
    }

    /**
     * One layer from a fresh c_2. Two helpers sit in the middle of the sequence: connectionOnStep,
     * which TextBox also calls, and connectionOnSegment, which is used only here.
     */
    public val ConnectionOn: f_2
        get() {
            if (_connectionOn != null) {
                return _connectionOn!!
            }
            val builder = e_2("Outlined.ConnectionOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            val path = c_2()
            path.m(22.0f, 10.0f)
            path.j(-5.0f)
            path.u(9.0f)
            path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f)
            // Takes path first, then (-2.0f, 10.0f, 2.0f). TextBox passes (4.0f, -4.0f, -1.0f) to
            // the same helper.
            PathSegments.connectionOnStep(path, -2.0f, 10.0f, 2.0f)
            path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f)
            PathBuilders.connectionOnSegment(path, -1.0f, 5.0f, 7.0f, 9.0f)
            path.v(1.0f)
            path.i(2.0f)
            path.v(4.0f)
            path.j(5.0f)
            path.v(1.0f)
            path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f)
            path.j(2.0f)
            path.u(7.0f)
            path.i(9.0f)
            path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _connectionOn = builder.build()
            return _connectionOn!!
        }

    /**
     * Cache for ConnectionOn.
     */
    var _connectionOn: f_2? = null

    /**
     * One layer in two runs, each ending in path.f(). The first starts from
     * PathBuilders.dateStart, and the second begins at path.m(5.0f, 8.0f). TextBox's second layer
     * starts from the same helper.
     */
    public val Date: f_2
        get() {
            if (_date != null) {
                return _date!!
            }
            val builder = e_2("Outlined.Date", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // Five numbers go to dateStart here. TextBox passes (7.91f, 9.09f, 2.9f, 17.0f, 2.38f)
            // to it.
            val path = PathBuilders.dateStart(19.0f, 4.0f, -2.0f, 2.0f, -2.0f)
            path.v(2.0f)
            path.i(9.0f)
            path.u(2.0f)
            path.i(7.0f)
            path.v(2.0f)
            path.i(5.0f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.v(14.0f)
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.j(14.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.u(6.0f)
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.n(0.0f, 6.0f)
            path.v(10.0f)
            path.i(5.0f)
            path.u(10.0f)
            path.f()
            path.m(5.0f, 8.0f)
            path.u(6.0f)
            path.j(14.0f)
            path.v(2.0f)
            path.f()
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _date = builder.build()
            return _date!!
        }

    /**
     * Cache for Date.
     */
    var _date: f_2? = null

    /**
     * Two layers. The first passes 1 as e_2.b's third argument and the second passes 0. Layer two
     * is stitched together from four helpers across PathBuilders, SettingsUtils and PathSegments.
     */
    public val EditPatient: f_2
        get() {
            if (_editPatient != null) {
                return _editPatient!!
            }
            val builder = e_2("Outlined.EditPatient", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // The first layer starts at (11.0f, 11.0f), and its path.s call at the end of the
            // first stretch names (11.0f, 11.0f) again before path.n starts the next stretch.
            val path = PathSegments.startAt(11.0f, 11.0f)
            path.p(-1.65f, 0.0f, -2.825f, -1.175f)
            path.s(7.0f, 7.0f)
            path.t(1.175f, -2.825f)
            path.s(11.0f, 3.0f)
            path.t(2.825f, 1.175f)
            path.s(15.0f, 7.0f)
            path.t(-1.175f, 2.825f)
            path.s(11.0f, 11.0f)
            path.n(0.0f, -2.0f)
            path.p(0.825f, 0.0f, 1.412f, -0.588f)
            path.o(13.0f, 7.826f, 13.0f, 7.0f)
            path.p(0.0f, -0.824f, -0.588f, -1.412f)
            path.d(1.93f, 1.93f, false, false, 11.0f, 5.0f)
            path.p(-0.825f, 0.0f, -1.412f, 0.588f)
            path.d(1.93f, 1.93f, false, false, 9.0f, 7.0f)
            path.p(0.0f, 0.824f, 0.588f, 1.412f)
            path.o(10.175f, 9.0f, 11.0f, 9.0f)
            // The third argument is 1 for this layer only; the second layer below passes 0.
            e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // editPatientStart and editPatientTail are each used only in this getter.
            val secondPath = PathBuilders.editPatientStart(3.0f, 19.0f, -2.8f)
            secondPath.p(0.0f, -0.85f, 0.438f, -1.562f)
            secondPath.p(0.437f, -0.713f, 1.162f, -1.088f)
            secondPath.e(14.8f, 14.8f, false, true, 3.15f, -1.163f)
            secondPath.d(13.8f, 13.8f, false, true, 11.0f, 12.0f)
            secondPath.e(13.8f, 13.8f, false, true, 3.633f, 0.486f)
            secondPath.l(-1.686f, 1.68f)
            secondPath.e(11.55f, 11.55f, false, false, -4.722f, 0.172f)
            secondPath.o(6.85f, 14.675f, 5.5f, 15.35f)
            secondPath.e(0.97f, 0.97f, false, false, -0.5f, 0.85f)
            secondPath.v(0.8f)
            secondPath.j(5.099f)
            secondPath.l(-0.51f, 0.508f)
            secondPath.d(2.0f, 2.0f, false, false, 9.0f, 18.925f)
            // editPatientSegment is the most widely shared helper here. It is also called in Save,
            // ShapeRect, Temperature (twice) and TextBox, so a change to it reaches five other
            // icons.
            PathBuilders.editPatientSegment(secondPath, 9.0f, 19.0f, 12.0f, 22.0f)
            secondPath.e(1.0f, 1.0f, false, true, -1.0f, -1.0f)
            secondPath.v(-1.244f)
            secondPath.e(2.0f, 2.0f, false, true, 0.589f, -1.417f)
            secondPath.l(4.936f, -4.914f)
            secondPath.p(0.225f, -0.225f, 0.5f, -0.325f)
            secondPath.e(1.6f, 1.6f, false, true, 0.55f, -0.1f)
            secondPath.e(1.5f, 1.5f, false, true, 1.075f, 0.45f)
            secondPath.l(0.925f, 0.925f)
            secondPath.p(0.2f, 0.225f, 0.313f, 0.5f)
            secondPath.p(0.111f, 0.275f, 0.112f, 0.55f)
            secondPath.p(0.0f, 0.274f, -0.1f, 0.563f)
            secondPath.e(1.34f, 1.34f, false, true, -0.325f, 0.512f)
            secondPath.l(-4.914f, 4.914f)
            secondPath.e(2.0f, 2.0f, false, true, -1.414f, 0.586f)
            PathBuilders.editPatientTail(secondPath, 12.5f, 20.5f, 0.95f)
            secondPath.l(3.025f, -3.05f)
            secondPath.l(-0.45f, -0.475f)
            // SettingsUtils.editPatientRun also ends Home's layer and appears in OrderApproval's
            // second layer. Here it gets (-0.475f, -0.45f, -3.05f, 3.025f).
            SettingsUtils.editPatientRun(secondPath, -0.475f, -0.45f, -3.05f, 3.025f)
            secondPath.m(16.025f, 16.975f)
            // This is the last step before secondPath.a is read, so whatever it appends closes out
            // the layer. Globe and MonitorSettings call it too.
            PathSegments.editPatientPart(secondPath, 15.55f, 16.525f, 16.475f, 17.45f)
            e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            _editPatient = builder.build()
            return _editPatient!!
        }

    /**
     * Cache for EditPatient; it is set only after both layers are added.
     */
    var _editPatient: f_2? = null

    /**
     * One layer from a fresh c_2. Two shared helpers sit between the path.g call and
     * path.m(20.182f, 15.452f): feedbackPositiveSegment, which Send also uses, and
     * userGroupWorkTail, which UserGroupWork and Send also use.
     */
    public val FeedbackPositive: f_2
        get() {
            if (_feedbackPositive != null) {
                return _feedbackPositive!!
            }
            val builder = e_2("Outlined.FeedbackPositive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            val path = c_2()
            path.m(19.273f, 7.82f)
            path.j(-4.546f)
            path.k(14.727f, 5.634f)
            path.h(0.0f, -1.544f, -1.181f, -2.726f, -2.727f, -2.726f)
            path.k(8.818f, 2.908f)
            path.v(3.91f)
            path.k(7.0f, 9.272f)
            path.k(3.818f, 9.272f)
            path.h(-1.0f, 0.0f, -1.818f, 0.818f, -1.818f, 1.818f)
            path.v(8.182f)
            path.h(0.0f, 1.0f, 0.818f, 1.818f, 1.818f, 1.818f)
            path.j(13.273f)
            path.h(0.818f, 0.0f, 1.636f, -0.364f, 2.09f, -1.0f)
            path.l(2.183f, -2.91f)
            path.h(0.363f, -0.454f, 0.636f, -1.09f, 0.636f, -1.726f)
            path.v(-4.91f)
            path.g(22.0f, 9.0f, 20.818f, 7.817f, 19.273f, 7.817f)
            // The second and fourth arguments match (19.271f), and the third is 3.818f, the same
            // value userGroupWorkTail receives first on the next line.
            SettingsUtils.feedbackPositiveSegment(path, 6.545f, 19.271f, 3.818f, 19.271f)
            PathBuilders.userGroupWorkTail(path, 3.818f, 11.09f, 2.727f)
            path.m(20.182f, 15.452f)
            path.h(0.0f, 0.182f, -0.091f, 0.364f, -0.182f, 0.546f)
            path.l(-2.182f, 2.91f)
            path.h(-0.182f, 0.182f, -0.454f, 0.364f, -0.727f, 0.364f)
            path.k(8.364f, 19.272f)
            path.v(-8.819f)
            path.l(2.272f, -3.09f)
            path.k(10.636f, 4.727f)
            path.k(12.0f, 4.727f)
            path.h(0.546f, 0.0f, 0.91f, 0.364f, 0.91f, 0.91f)
            path.v(4.0f)
            path.j(6.363f)
            path.h(0.545f, 0.0f, 0.909f, 0.363f, 0.909f, 0.908f)
            path.v(4.91f)
            path.f()
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _feedbackPositive = builder.build()
            return _feedbackPositive!!
        }

    /**
     * Cache for FeedbackPositive.
     */
    var _feedbackPositive: f_2? = null

    /**
     * One layer. It starts with troubleshooterPathStart, the same helper behind Troubleshooter,
     * Send and Swap, and ends with SettingsUtils.flagTail, which Home also uses.
     */
    public val Flag: f_2
        get() {
            if (_flag != null) {
                return _flag!!
            }
            val builder = e_2("Outlined.Flag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // Here the helper gets (15.0f, 8.5f, 5.0f, -6.0f). Troubleshooter passes (9.88f,
            // 14.03f, 3.0f, -3.0f), Send passes (19.868f, 10.2f, -14.0f, -7.0f), and Swap passes
            // (18.0f, 5.0f, 4.0f, 4.0f).
            val path = PathSegments.troubleshooterPathStart(15.0f, 8.5f, 5.0f, -6.0f)
            path.k(6.0f, 2.5f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            // flagSegment is used only here. Its call and the flagTail call below are the only
            // steps between path.h and the final read of path.a besides the path.m, path.j and
            // path.l calls.
            PathBuilders.flagSegment(path, 17.0f, 2.0f, -7.0f, 14.0f)
            path.m(6.0f, 4.5f)
            path.j(9.73f)
            path.l(-3.33f, 4.0f)
            // flagTail's output ends this layer. Home also calls it, with (2.0f, 1.3f, 23.0f,
            // 9.0f).
            SettingsUtils.flagTail(path, 3.33f, 4.0f, 6.0f, 12.5f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _flag = builder.build()
            return _flag!!
        }

    /**
     * Cache for Flag.
     */
    var _flag: f_2? = null

    /**
     * One layer, passed with 1 as e_2.b's third argument. PathBuilders.globeSegment is called
     * twice here, and SortUnsorted calls it twice as well.
     */
    public val Globe: f_2
        get() {
            if (_globe != null) {
                return _globe!!
            }
            val builder = e_2("Outlined.Globe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            val path = PathSegments.startAt(12.0f, 2.0f)
            path.g(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
            path.r(4.477f, 10.0f, 10.0f, 10.0f)
            path.r(10.0f, -4.477f, 10.0f, -10.0f)
            path.q(17.523f, 2.0f, 12.0f, 2.0f)
            path.n(6.918f, 6.0f)
            path.j(-2.373f)
            path.l(-2.024f, -3.587f)
            path.d(8.03f, 8.03f, false, true, 18.918f, 8.0f)
            path.m(20.0f, 12.0f)
            path.e(8.0f, 8.0f, false, true, -0.263f, 2.0f)
            path.j(-2.764f)
            path.l(0.023f, -4.0f)
            path.j(2.741f)
            path.d(8.0f, 8.0f, false, true, 20.0f, 12.0f)
            path.m(9.723f, 16.0f)
            // The first globeSegment call. Its last number, 19.984f, differs from the second
            // call's 14.0f, while the middle numbers are 12.0f and 7.0f.
            PathBuilders.globeSegment(path, 4.554f, 12.0f, 19.984f)
            path.m(4.263f, 14.0f)
            path.e(7.74f, 7.74f, false, true, 0.0f, -4.0f)
            PathBuilders.globeSegment(path, 2.764f, 7.0f, 14.0f)
            // globeRun and globeTail on the next line are used only in this getter.
            PathBuilders.globeRun(path, 9.0f, 14.0f, -4.0f, 6.0f)
            PathBuilders.globeTail(path, 4.0f, 14.277f, 8.0f)
            // editPatientPart here gets (9.723f, 8.0f, 12.0f, 4.016f). EditPatient passes (15.55f,
            // 16.525f, 16.475f, 17.45f) and MonitorSettings passes (4.0f, 8.5f, 4.0f, 4.0f).
            PathSegments.editPatientPart(path, 9.723f, 8.0f, 12.0f, 4.016f)
            path.m(9.467f, 4.418f)
            path.k(7.42f, 8.0f)
            path.k(5.082f, 8.0f)
            path.e(8.04f, 8.04f, false, true, 4.385f, -3.582f)
            path.m(5.082f, 16.0f)
            path.j(2.373f)
            path.l(2.024f, 3.587f)
            path.d(8.03f, 8.03f, false, true, 5.082f, 16.0f)
            path.n(9.451f, 3.582f)
            path.k(16.58f, 16.0f)
            path.j(2.338f)
            path.e(8.03f, 8.03f, false, true, -4.385f, 3.582f)
            // This icon's only layer, and it passes 1 rather than 0 as the third argument.
            e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f)
            _globe = builder.build()
            return _globe!!
        }

    /**
     * Cache for Globe.
     */
    var _globe: f_2? = null

    /**
     * One layer. It opens with SettingsUtils.homeStart, which only Home uses, and has two shared
     * helpers later on: flagTail from Flag and editPatientRun from EditPatient and OrderApproval.
     */
    public val Home: f_2
        get() {
            if (_home != null) {
                return _home!!
            }
            val builder = e_2("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // homeStart receives five numbers, and the call on path that follows continues from
            // whatever homeStart set up.
            val path = SettingsUtils.homeStart(12.0f, 2.0f, 1.0f, 9.0f, 2.4f)
            path.l(2.0f, -1.3f)
            path.k(3.0f, 20.0f)
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.j(14.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.v(-9.9f)
            SettingsUtils.flagTail(path, 2.0f, 1.3f, 23.0f, 9.0f)
            path.m(19.0f, 20.0f)
            path.k(5.0f, 20.0f)
            path.k(5.0f, 8.8f)
            // This call ends the layer. Its arguments (7.0f, -4.5f, 7.0f, 4.5f) are pairs with the
            // second number negated.
            SettingsUtils.editPatientRun(path, 7.0f, -4.5f, 7.0f, 4.5f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _home = builder.build()
            return _home!!
        }

    /**
     * Cache for Home.
     */
    var _home: f_2? = null

    /**
     * One layer. After PathSegments.startAt, every step is a direct call on path with no further
     * helpers.
     */
    public val IsoPause: f_2
        get() {
            if (_isoPause != null) {
                return _isoPause!!
            }
            val builder = e_2("Outlined.IsoPause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            val path = PathSegments.startAt(21.9f, 11.0f)
            path.d(10.0f, 10.0f, false, false, 2.0f, 11.0f)
            path.v(1.0f)
            path.e(10.0f, 10.0f, false, false, 20.0f, 0.0f)
            path.h(-0.1f, -0.34f, -0.1f, -0.68f, -0.1f, -1.0f)
            path.n(-10.0f, -7.0f)
            path.e(8.0f, 8.0f, false, true, 7.74f, 6.0f)
            path.j(-4.81f)
            path.l(-0.59f, 0.89f)
            path.l(-2.34f, 3.5f)
            path.l(-2.34f, -3.5f)
            path.l(-0.59f, -0.89f)
            path.i(4.16f)
            path.e(8.0f, 8.0f, false, true, 7.74f, -6.0f)
            path.n(0.0f, 16.0f)
            path.e(8.0f, 8.0f, false, true, -8.0f, -8.0f)
            path.j(4.0f)
            path.l(2.34f, 3.5f)
            path.e(2.0f, 2.0f, false, false, 3.32f, 0.0f)
            path.k(15.9f, 12.0f)
            path.j(4.0f)
            path.e(8.0f, 8.0f, false, true, -8.0f, 8.0f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _isoPause = builder.build()
            return _isoPause!!
        }

    /**
     * Cache for IsoPause.
     */
    var _isoPause: f_2? = null

    /**
     * Two layers. The first is a hand-built PathNode list of two parts, each ended by Close. The
     * second starts from userGroupWorkStart with a run of direct calls.
     */
    public val LimitUpperAndLower: f_2
        get() {
            if (_limitUpperAndLower != null) {
                return _limitUpperAndLower!!
            }
            val builder = e_2("Outlined.LimitUpperAndLower", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // Seven nodes are added directly, plus whatever limitUpperAndLowerNodes appends.
            // Capacity 32 is only a starting size.
            val nodes = ArrayList<Any>(32)
            // At the head of the list a relative move is measured from (0, 0), so the first part
            // starts at (16.67, 12).
            nodes.add(PathNode.RelativeMoveTo(16.67f, 12.0f))
            // 16.67 is 4.67 to the right of x = 12, and 22 is 10 to the right of it. The second
            // part below uses 7.33 and 2, the same distances to the left.
            nodes.add(PathNode.LineTo(22.0f, 12.0f))
            // This helper takes the list as its last argument, so anything it adds falls between
            // LineTo(22, 12) and the Close node below. The offsets passed are -2.67 and -4.0.
            PathSegments.limitUpperAndLowerNodes(-2.67f, -4.0f, nodes)
            // In Compose, PathNode.Close is a single object, so adding the same reference twice
            // gives two identical closing nodes.
            val closeNode = PathNode.Close
            nodes.add(closeNode)
            // An absolute MoveTo, so this part starts at (7.33, 12) whatever point the first part
            // ended on.
            nodes.add(PathNode.MoveTo(7.33f, 12.0f))
            nodes.add(PathNode.LineTo(2.0f, 12.0f))
            // From (2, 12) this goes to (4.67, 16). The Close then returns to (7.33, 12), giving a
            // triangle with corners (7.33, 12), (2, 12) and (4.67, 16).
            nodes.add(PathNode.RelativeLineTo(2.67f, 4.0f))
            nodes.add(closeNode)
            // The hand-built list is passed where other layers pass path.a.
            e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // The same helper as UserGroupWork's third layer, here with (22.0f, 4.0f, -6.61f).
            val secondPath = PathSegments.userGroupWorkStart(22.0f, 4.0f, -6.61f)
            secondPath.e(2.0f, 2.0f, false, false, -1.88f, 1.3f)
            secondPath.k(8.75f, 18.0f)
            secondPath.i(2.0f)
            secondPath.v(2.0f)
            secondPath.j(6.61f)
            secondPath.e(2.0f, 2.0f, false, false, 1.88f, -1.3f)
            secondPath.k(15.25f, 6.0f)
            secondPath.i(22.0f)
            secondPath.f()
            e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            _limitUpperAndLower = builder.build()
            return _limitUpperAndLower!!
        }

    /**
     * Cache for LimitUpperAndLower.
     */
    var _limitUpperAndLower: f_2? = null

    /**
     * Three layers, each started by PathSegments.startAt and each given its own SolidColor made
     * from the same Color.Black. All three pass 0 as the third argument.
     */
    public val LocatorShare: f_2
        get() {
            if (_locatorShare != null) {
                return _locatorShare!!
            }
            val builder = e_2("Outlined.LocatorShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // The first layer is one run ended by path.f(). The second, from (18.218f, 2.114f),
            // has no f call before its e_2.b.
            val path = PathSegments.startAt(19.658f, 7.896f)
            path.e(1.539f, 1.539f, false, false, -1.891f, 0.14f)
            path.l(-2.32f, -1.305f)
            path.e(1.6f, 1.6f, false, false, 0.055f, -0.399f)
            path.h(0.0f, -0.14f, -0.022f, -0.27f, -0.055f, -0.399f)
            path.l(2.32f, -1.305f)
            path.h(0.286f, 0.259f, 0.649f, 0.399f, 1.033f, 0.399f)
            path.h(0.308f, 0.0f, 0.605f, -0.086f, 0.858f, -0.259f)
            path.e(1.493f, 1.493f, false, false, 0.66f, -1.553f)
            path.e(1.55f, 1.55f, false, false, -0.418f, -0.777f)
            path.e(1.47f, 1.47f, false, false, -0.792f, -0.41f)
            path.e(1.58f, 1.58f, false, false, -0.89f, 0.086f)
            path.e(1.6f, 1.6f, false, false, -0.693f, 0.561f)
            path.h(-0.165f, 0.248f, -0.264f, 0.54f, -0.264f, 0.842f)
            path.h(0.0f, 0.13f, 0.022f, 0.248f, 0.055f, 0.366f)
            path.l(-2.33f, 1.306f)
            path.e(1.5f, 1.5f, false, false, -1.012f, -0.378f)
            path.h(-0.198f, 0.0f, -0.407f, 0.043f, -0.594f, 0.119f)
            path.e(1.5f, 1.5f, false, false, -0.945f, 1.391f)
            path.h(0.0f, 0.205f, 0.044f, 0.4f, 0.12f, 0.583f)
            path.p(0.117f, 0.275f, 0.33f, 0.485f)
            path.p(0.215f, 0.21f, 0.495f, 0.324f)
            path.e(1.551f, 1.551f, false, false, 1.605f, -0.259f)
            path.l(2.331f, 1.305f)
            path.e(1.4f, 1.4f, false, false, -0.055f, 0.367f)
            path.h(0.0f, 0.302f, 0.088f, 0.593f, 0.264f, 0.842f)
            path.h(0.165f, 0.248f, 0.407f, 0.442f, 0.693f, 0.56f)
            path.e(1.58f, 1.58f, false, false, 1.682f, -0.323f)
            path.h(0.22f, -0.205f, 0.363f, -0.486f, 0.418f, -0.777f)
            path.e(1.5f, 1.5f, false, false, -0.088f, -0.874f)
            path.e(1.6f, 1.6f, false, false, -0.572f, -0.68f)
            path.f()
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            // This SolidColor is separate from the first layer's but made from the same fillColor.
            val secondFill = SolidColor(fillColor)
            val secondPath = PathSegments.startAt(18.218f, 2.114f)
            secondPath.h(0.286f, -0.118f, 0.593f, -0.14f, 0.89f, -0.086f)
            secondPath.r(0.583f, 0.194f, 0.792f, 0.41f)
            secondPath.r(0.363f, 0.485f, 0.418f, 0.777f)
            secondPath.e(1.49f, 1.49f, false, true, -0.66f, 1.553f)
            secondPath.e(1.5f, 1.5f, false, true, -0.858f, 0.259f)
            secondPath.h(-0.384f, 0.0f, -0.747f, -0.14f, -1.033f, -0.4f)
            secondPath.l(-2.32f, 1.306f)
            secondPath.h(0.033f, 0.13f, 0.055f, 0.259f, 0.055f, 0.4f)
            secondPath.h(0.0f, 0.14f, -0.022f, 0.269f, -0.055f, 0.398f)
            secondPath.l(2.32f, 1.306f)
            secondPath.e(1.54f, 1.54f, false, true, 1.891f, -0.14f)
            secondPath.v(-0.022f)
            secondPath.h(0.253f, 0.172f, 0.45f, 0.399f, 0.572f, 0.68f)
            secondPath.h(0.12f, 0.28f, 0.143f, 0.582f, 0.088f, 0.873f)
            secondPath.e(1.43f, 1.43f, false, true, -0.418f, 0.777f)
            secondPath.e(1.577f, 1.577f, false, true, -1.682f, 0.324f)
            secondPath.e(1.53f, 1.53f, false, true, -0.693f, -0.561f)
            secondPath.e(1.44f, 1.44f, false, true, -0.264f, -0.842f)
            secondPath.h(0.0f, -0.119f, 0.022f, -0.248f, 0.055f, -0.367f)
            secondPath.l(-2.33f, -1.305f)
            secondPath.e(1.55f, 1.55f, false, true, -2.1f, -0.065f)
            secondPath.e(1.5f, 1.5f, false, true, -0.33f, -0.485f)
            secondPath.e(1.5f, 1.5f, false, true, -0.121f, -0.583f)
            secondPath.h(0.0f, -0.205f, 0.044f, -0.399f, 0.12f, -0.582f)
            secondPath.e(1.503f, 1.503f, false, true, 0.825f, -0.81f)
            secondPath.h(0.187f, -0.075f, 0.396f, -0.118f, 0.594f, -0.118f)
            secondPath.h(0.374f, 0.0f, 0.737f, 0.13f, 1.011f, 0.378f)
            secondPath.l(2.331f, -1.306f)
            secondPath.e(1.4f, 1.4f, false, true, -0.055f, -0.366f)
            secondPath.h(0.0f, -0.302f, 0.1f, -0.594f, 0.264f, -0.842f)
            secondPath.h(0.176f, -0.248f, 0.407f, -0.442f, 0.693f, -0.56f)
            e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            val thirdFill = SolidColor(fillColor)
            // The third layer has two runs. One ends in path.f() after the path.g call, and the
            // next begins at thirdPath.m(10.534f, 8.354f) and runs until thirdPath.a is read.
            val thirdPath = PathSegments.startAt(11.82f, 2.002f)
            thirdPath.e(6.7f, 6.7f, false, false, -1.216f, 2.136f)
            thirdPath.h(-1.172f, 0.264f, -2.246f, 0.914f, -3.086f, 1.681f)
            thirdPath.h(-2.199f, 2.211f, -2.298f, 5.83f, -0.2f, 8.241f)
            thirdPath.h(2.199f, 2.513f, 3.598f, 4.02f, 4.498f, 5.025f)
            thirdPath.h(0.799f, -1.005f, 2.199f, -2.512f, 4.297f, -4.823f)
            thirdPath.h(0.328f, -0.36f, 0.603f, -0.751f, 0.828f, -1.163f)
            thirdPath.l(0.041f, 0.002f)
            thirdPath.h(0.776f, 0.0f, 1.52f, -0.134f, 2.214f, -0.374f)
            thirdPath.e(8.3f, 8.3f, false, true, -1.683f, 2.84f)
            thirdPath.k(11.716f, 22.0f)
            thirdPath.l(-5.997f, -6.633f)
            thirdPath.h(-2.899f, -3.115f, -2.699f, -7.94f, 0.3f, -10.955f)
            thirdPath.l(0.2f, -0.201f)
            thirdPath.g(7.718f, 2.704f, 9.717f, 2.0f, 11.716f, 2.0f)
            thirdPath.f()
            thirdPath.m(10.534f, 8.354f)
            thirdPath.e(6.76f, 6.76f, false, false, 2.27f, 3.296f)
            thirdPath.h(-0.332f, 0.25f, -0.742f, 0.4f, -1.187f, 0.4f)
            thirdPath.e(2.01f, 2.01f, false, true, -1.083f, -3.696f)
            // The last layer; build() runs only after all three e_2.b calls.
            e_2.b(builder, thirdPath.a, 0, thirdFill, null, 0.0f, 0, 4.0f)
            _locatorShare = builder.build()
            return _locatorShare!!
        }

    /**
     * Cache for LocatorShare.
     */
    var _locatorShare: f_2? = null

    /**
     * Two layers. The first comes from a fresh c_2 with two stretches, each begun by path.m. The
     * second uses two PathSegments helpers: maskReagentSegment, shared with MonitorSettings, and
     * maskReagentTail, used only here.
     */
    public val MaskReagent: f_2
        get() {
            if (_maskReagent != null) {
                return _maskReagent!!
            }
            val builder = e_2("Outlined.MaskReagent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // The first stretch, from path.m(16.0f, 2.0f), ends in path.f(). The stretch starting
            // at path.m(21.41f, 6.59f) is followed directly by another path.m(20.0f, 20.0f) before
            // the final f.
            val path = c_2()
            path.m(16.0f, 2.0f)
            path.i(8.0f)
            path.v(2.0f)
            path.j(8.0f)
            path.f()
            path.m(21.41f, 6.59f)
            path.d(2.0f, 2.0f, false, false, 20.0f, 6.0f)
            path.i(4.0f)
            path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            path.v(12.0f)
            path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f)
            path.j(16.0f)
            path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f)
            path.u(8.0f)
            path.e(2.0f, 2.0f, false, false, -0.59f, -1.41f)
            path.m(20.0f, 20.0f)
            path.i(4.0f)
            path.u(8.0f)
            path.j(16.0f)
            path.f()
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // userGroupWorkStart with (9.0f, 18.0f, 6.0f); the secondPath calls below continue
            // from what it set up.
            val secondPath = PathSegments.userGroupWorkStart(9.0f, 18.0f, 6.0f)
            secondPath.e(1.0f, 1.0f, false, false, 1.0f, -1.0f)
            // Here maskReagentSegment gets (-5.0f, -2.0f, -2.0f, -4.0f). MonitorSettings passes
            // (8.0f, -2.0f, -1.5f, -4.5f).
            PathSegments.maskReagentSegment(secondPath, -5.0f, -2.0f, -2.0f, -4.0f)
            secondPath.v(2.0f)
            secondPath.i(8.0f)
            secondPath.v(5.0f)
            secondPath.e(1.0f, 1.0f, false, false, 1.0f, 1.0f)
            PathSegments.maskReagentTail(secondPath, 1.0f, -4.0f, 4.0f, 2.0f)
            secondPath.j(-4.0f)
            secondPath.f()
            e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            _maskReagent = builder.build()
            return _maskReagent!!
        }

    /**
     * Cache for MaskReagent.
     */
    var _maskReagent: f_2? = null

    /**
     * Two layers, and both pass 1 as e_2.b's third argument, the only icon here where every layer
     * does. The first is a long run of direct calls. The second mixes in three shared helpers.
     */
    public val MonitorSettings: f_2
        get() {
            if (_monitorSettings != null) {
                return _monitorSettings!!
            }
            val builder = e_2("Outlined.MonitorSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // userGroupWorkStart with (17.26f, 14.0f, 1.48f). Later in this layer, path.i(17.26f)
            // reuses the same first value.
            val path = PathSegments.userGroupWorkStart(17.26f, 14.0f, 1.48f)
            path.h(0.407f, 0.0f, 0.74f, 0.327f, 0.74f, 0.727f)
            path.v(0.328f)
            path.h(0.148f, 0.072f, 0.258f, 0.144f, 0.369f, 0.216f)
            path.l(0.002f, 0.002f)
            path.l(0.296f, -0.182f)
            path.e(0.7f, 0.7f, false, true, 0.37f, -0.11f)
            path.h(0.259f, 0.0f, 0.481f, 0.146f, 0.629f, 0.364f)
            path.l(0.74f, 1.273f)
            path.h(0.222f, 0.328f, 0.111f, 0.764f, -0.259f, 0.982f)
            path.l(-0.296f, 0.182f)
            path.v(0.436f)
            path.l(0.296f, 0.182f)
            path.e(0.7f, 0.7f, false, true, 0.26f, 0.982f)
            path.l(-0.741f, 1.272f)
            path.h(-0.111f, 0.219f, -0.37f, 0.364f, -0.63f, 0.364f)
            path.e(0.7f, 0.7f, false, true, -0.37f, -0.109f)
            path.l(-0.295f, -0.182f)
            path.h(-0.055f, 0.037f, -0.12f, 0.072f, -0.184f, 0.108f)
            path.h(-0.065f, 0.037f, -0.13f, 0.074f, -0.186f, 0.11f)
            path.v(0.328f)
            path.h(0.0f, 0.4f, -0.334f, 0.727f, -0.74f, 0.727f)
            path.i(17.26f)
            path.e(0.736f, 0.736f, false, true, -0.74f, -0.727f)
            path.v(-0.328f)
            path.e(3.0f, 3.0f, false, true, -0.153f, -0.08f)
            path.e(5.0f, 5.0f, false, true, -0.213f, -0.135f)
            path.l(-0.004f, -0.003f)
            path.l(-0.296f, 0.146f)
            path.e(0.7f, 0.7f, false, true, -0.37f, 0.109f)
            path.h(-0.26f, 0.0f, -0.482f, -0.146f, -0.63f, -0.364f)
            path.l(-0.74f, -1.272f)
            path.h(-0.222f, -0.328f, -0.11f, -0.764f, 0.26f, -0.982f)
            path.l(0.295f, -0.146f)
            path.v(-0.436f)
            path.l(-0.296f, -0.182f)
            path.e(0.7f, 0.7f, false, true, -0.259f, -0.982f)
            path.l(0.74f, -1.272f)
            path.h(0.111f, -0.219f, 0.37f, -0.364f, 0.63f, -0.364f)
            path.h(0.11f, 0.0f, 0.259f, 0.036f, 0.37f, 0.109f)
            path.l(0.296f, 0.182f)
            path.p(0.081f, -0.053f, 0.176f, -0.104f)
            path.l(0.007f, -0.005f)
            path.p(0.1f, -0.054f, 0.187f, -0.11f)
            path.v(-0.327f)
            path.h(0.0f, -0.4f, 0.333f, -0.727f, 0.74f, -0.727f)
            path.n(2.34f, 4.0f)
            path.e(1.6f, 1.6f, true, true, -3.2f, 0.0f)
            path.e(1.6f, 1.6f, false, true, 3.2f, 0.0f)
            // The first layer is passed with 1. The second layer below passes 1 too.
            e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // The second layer starts at (2.0f, 4.0f). It has two runs: one ended by
            // secondPath.f(), and one that begins at secondPath.m(20.0f, 4.0f).
            val secondPath = PathSegments.startAt(2.0f, 4.0f)
            secondPath.h(0.0f, -0.481f, 0.2f, -1.14f, 0.5f, -1.5f)
            secondPath.h(0.392f, -0.392f, 0.95f, -0.5f, 1.5f, -0.5f)
            secondPath.j(16.0f)
            secondPath.h(0.55f, 0.0f, 1.108f, 0.108f, 1.5f, 0.5f)
            secondPath.r(0.5f, 0.95f, 0.5f, 1.5f)
            // maskReagentSegment, wakingUpSegment and editPatientPart later in this layer are all
            // shared with other icons in this file.
            PathSegments.maskReagentSegment(secondPath, 8.0f, -2.0f, -1.5f, -4.5f)
            secondPath.p(-0.274f, 0.0f, -0.525f, -0.137f)
            secondPath.e(0.86f, 0.86f, false, true, -0.375f, -0.413f)
            secondPath.l(-0.65f, -1.325f)
            secondPath.k(10.875f, 14.0f)
            secondPath.e(0.8f, 0.8f, false, true, -0.375f, 0.375f)
            secondPath.e(1.16f, 1.16f, false, true, -0.525f, 0.125f)
            secondPath.e(0.987f, 0.987f, false, true, -0.875f, -0.55f)
            secondPath.k(7.375f, 10.5f)
            secondPath.k(4.0f, 10.5f)
            PathBuilders.wakingUpSegment(secondPath, 4.0f, 16.0f, 8.0f, 2.0f)
            secondPath.k(4.0f, 18.0f)
            secondPath.p(-0.824f, 0.0f, -1.412f, -0.587f)
            secondPath.d(1.93f, 1.93f, false, true, 2.0f, 16.0f)
            secondPath.f()
            secondPath.m(20.0f, 4.0f)
            secondPath.v(4.5f)
            secondPath.j(-3.875f)
            secondPath.k(14.9f, 6.05f)
            secondPath.e(0.86f, 0.86f, false, false, -0.375f, -0.412f)
            secondPath.d(1.1f, 1.1f, false, false, 14.0f, 5.5f)
            secondPath.e(0.973f, 0.973f, false, false, -0.85f, 0.5f)
            secondPath.l(-3.075f, 5.375f)
            secondPath.k(8.9f, 9.05f)
            secondPath.e(0.96f, 0.96f, false, false, -0.375f, -0.4f)
            secondPath.o(8.275f, 8.5f, 8.0f, 8.5f)
            PathSegments.editPatientPart(secondPath, 4.0f, 8.5f, 4.0f, 4.0f)
            // Both e_2.b calls of this icon must run before the build() on the next line.
            e_2.b(builder, secondPath.a, 1, secondFill, null, 0.0f, 0, 4.0f)
            _monitorSettings = builder.build()
            return _monitorSettings!!
        }

    /**
     * Cache for MonitorSettings.
     */
    var _monitorSettings: f_2? = null

    /**
     * One layer. After path.m(10.0f, 10.0f) it is almost entirely helper calls: twelve of them
     * across SettingsUtils, PathBuilders and PathSegments, with path.k calls between some. Several
     * of these helpers also appear in Save, OrderApproval, Temperature and TextBox.
     */
    public val NetworkConnection: f_2
        get() {
            if (_networkConnection != null) {
                return _networkConnection!!
            }
            val builder = e_2("Outlined.NetworkConnection", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            val path = PathSegments.startAt(5.72f, 11.0f)
            path.d(2.0f, 2.0f, false, false, 4.0f, 10.0f)
            path.e(2.0f, 2.0f, true, false, 0.0f, 4.0f)
            path.e(2.0f, 2.0f, false, false, 1.72f, -1.0f)
            path.k(22.0f, 13.0f)
            path.v(-2.0f)
            path.f()
            path.m(10.0f, 10.0f)
            // networkConnectionBlock is called twice here, first with (2.0f, 12.0f, 6.0f, 1.0f),
            // and again in Save and TextBox.
            SettingsUtils.networkConnectionBlock(path, 2.0f, 12.0f, 6.0f, 1.0f)
            path.k(13.0f, 2.0f)
            PathBuilders.networkConnectionSegment(path, 9.0f, 2.0f, 4.0f, 1.0f)
            // This link-and-part pair recurs below with the same part arguments. Only the link's
            // first number moves, from 15.0f here to 21.0f later, a shift of 6.
            SettingsUtils.networkConnectionLink(path, 15.0f, 14.0f, -2.0f, 4.0f)
            PathSegments.networkConnectionPart(path, -1.0f, 4.0f, 4.0f, -4.0f)
            PathSegments.networkConnectionPiece(path, -1.0f, 9.0f, 14.0f)
            path.k(7.0f, 14.0f)
            PathBuilders.networkConnectionRun(path, 4.0f, 6.0f, 18.0f, 4.0f)
            PathBuilders.networkConnectionStep(path, 4.0f, -4.0f, 9.0f, 18.0f)
            // The same pair as above, with the link's first argument now 21.0f instead of 15.0f.
            // The networkConnectionPart call on the next line repeats (-1.0f, 4.0f, 4.0f, -4.0f)
            // exactly.
            SettingsUtils.networkConnectionLink(path, 21.0f, 14.0f, -2.0f, 4.0f)
            PathSegments.networkConnectionPart(path, -1.0f, 4.0f, 4.0f, -4.0f)
            PathSegments.networkConnectionSpan(path, -1.0f, 16.0f, 10.0f, 2.0f)
            path.k(18.0f, 6.0f)
            SettingsUtils.networkConnectionBlock(path, 1.0f, 19.0f, 2.0f, -4.0f)
            // networkConnectionTail ends this layer with (4.0f, 1.0f). TextBox ends its first
            // layer with the same helper and (1.0f, 1.0f).
            PathSegments.networkConnectionTail(path, 4.0f, 1.0f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _networkConnection = builder.build()
            return _networkConnection!!
        }

    /**
     * Cache for NetworkConnection.
     */
    var _networkConnection: f_2? = null

    /**
     * Two layers. The first starts from PathBuilders.troubleshooterStart, shared with
     * Troubleshooter. The second comes from a fresh c_2 with several runs ended by f, joined by
     * networkConnectionLink and editPatientRun.
     */
    public val OrderApproval: f_2
        get() {
            if (_orderApproval != null) {
                return _orderApproval!!
            }
            val builder = e_2("Outlined.OrderApproval", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // troubleshooterStart here gets (14.82f, 3.978f, 19.0f), and Troubleshooter passes
            // (19.0f, 1.5f, 5.0f).
            val path = PathBuilders.troubleshooterStart(14.82f, 3.978f, 19.0f)
            path.e(2.0f, 2.0f, false, true, 2.0f, 2.0f)
            path.v(4.015f)
            path.j(-2.0f)
            path.u(5.979f)
            path.i(5.0f)
            path.v(14.02f)
            path.j(5.0f)
            path.u(22.0f)
            path.i(5.0f)
            path.h(-0.53f, 0.0f, -1.04f, -0.223f, -1.414f, -0.598f)
            path.d(2.0f, 2.0f, false, true, 3.0f, 19.987f)
            path.u(5.979f)
            path.e(2.0f, 2.0f, false, true, 2.0f, -2.001f)
            path.j(4.18f)
            path.e(3.0f, 3.0f, false, true, 4.542f, -1.434f)
            path.h(0.504f, 0.353f, 0.888f, 0.854f, 1.098f, 1.434f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // The first three runs of this layer start at y values 7.98f, 11.982f (inside
            // networkConnectionLink) and 15.985f, each with a height step of about 2.0f.
            val secondPath = c_2()
            secondPath.m(7.0f, 7.98f)
            secondPath.j(2.0f)
            secondPath.v(2.001f)
            secondPath.i(7.0f)
            secondPath.f()
            // networkConnectionLink takes the place of a secondPath.m call here, and its run is
            // then ended by secondPath.i(7.0f) and secondPath.f().
            SettingsUtils.networkConnectionLink(secondPath, 7.0f, 11.982f, 2.0f, 2.002f)
            secondPath.i(7.0f)
            secondPath.f()
            secondPath.m(7.0f, 15.985f)
            secondPath.j(2.0f)
            secondPath.v(2.0f)
            secondPath.i(7.0f)
            secondPath.f()
            secondPath.m(16.275f, 19.248f)
            secondPath.l(3.475f, -3.452f)
            secondPath.l(-1.05f, -1.05f)
            secondPath.l(-2.425f, 2.376f)
            // editPatientRun gets (-0.975f, -0.975f, -1.05f, 1.075f), and the run after it begins
            // at secondPath.m(17.0f, 11.994f).
            SettingsUtils.editPatientRun(secondPath, -0.975f, -0.975f, -1.05f, 1.075f)
            secondPath.m(17.0f, 11.994f)
            secondPath.p(2.075f, 0.0f, 3.538f, 1.463f)
            secondPath.s(22.0f, 16.998f)
            secondPath.t(-1.462f, 3.54f)
            secondPath.o(19.074f, 22.0f, 17.0f, 22.0f)
            secondPath.p(-2.075f, 0.0f, -3.537f, -1.463f)
            secondPath.o(12.0f, 19.073f, 12.0f, 16.997f)
            secondPath.t(1.463f, -3.54f)
            secondPath.p(1.463f, -1.463f, 3.537f, -1.463f)
            e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            _orderApproval = builder.build()
            return _orderApproval!!
        }

    /**
     * Cache for OrderApproval.
     */
    var _orderApproval: f_2? = null

    /**
     * One layer, passed with 1 as e_2.b's third argument. Its middle step is
     * PathBuilders.patternInTargetSegment, which Send also calls.
     */
    public val PatternInTarget: f_2
        get() {
            if (_patternInTarget != null) {
                return _patternInTarget!!
            }
            val builder = e_2("Outlined.PatternInTarget", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            val path = PathSegments.startAt(12.0f, 2.0f)
            path.h(5.523f, 0.0f, 10.0f, 4.477f, 10.0f, 10.0f)
            path.r(-4.477f, 10.0f, -10.0f, 10.0f)
            path.q(2.0f, 17.523f, 2.0f, 12.0f)
            path.q(6.477f, 2.0f, 12.0f, 2.0f)
            path.m(8.662f, 12.505f)
            path.e(6.62f, 6.62f, false, false, -4.255f, 0.264f)
            path.l(-0.267f, 0.117f)
            path.l(-0.086f, 0.039f)
            path.e(8.0f, 8.0f, false, false, 15.934f, -0.51f)
            path.l(-4.817f, 0.94f)
            path.e(8.6f, 8.6f, false, true, -3.435f, -0.027f)
            // Here the helper gets (-0.481f, -0.116f, 12.0f, 4.0f). The final path.d call of this
            // layer also ends at (12.0f, 4.0f).
            PathBuilders.patternInTargetSegment(path, -0.481f, -0.116f, 12.0f, 4.0f)
            path.e(8.0f, 8.0f, false, false, -7.903f, 6.749f)
            path.e(8.6f, 8.6f, false, true, 5.09f, -0.174f)
            path.l(2.594f, 0.707f)
            path.e(6.6f, 6.6f, false, false, 3.007f, 0.11f)
            path.l(5.053f, -0.986f)
            path.d(8.0f, 8.0f, false, false, 12.0f, 4.0f)
            e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f)
            _patternInTarget = builder.build()
            return _patternInTarget!!
        }

    /**
     * Cache for PatternInTarget.
     */
    var _patternInTarget: f_2? = null

    /**
     * Two layers. The first, from userGroupWorkStart, passes 1 as the third argument. The second,
     * from startAt(20.0f, 2.5f), passes 0.
     */
    public val PlateSettings: f_2
        get() {
            if (_plateSettings != null) {
                return _plateSettings!!
            }
            val builder = e_2("Outlined.PlateSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            val path = PathSegments.userGroupWorkStart(17.925f, 11.0f, -1.85f)
            path.e(0.92f, 0.92f, false, false, -0.926f, 0.91f)
            path.v(0.408f)
            path.h(-0.184f, 0.09f, -0.322f, 0.181f, -0.46f, 0.271f)
            path.l(-0.002f, 0.002f)
            path.l(-0.37f, -0.227f)
            path.e(0.9f, 0.9f, false, false, -0.463f, -0.137f)
            path.h(-0.324f, 0.0f, -0.601f, 0.182f, -0.786f, 0.455f)
            path.l(-0.926f, 1.59f)
            path.h(-0.277f, 0.41f, -0.138f, 0.955f, 0.324f, 1.228f)
            path.l(0.37f, 0.227f)
            path.v(0.546f)
            path.l(-0.37f, 0.227f)
            path.e(0.873f, 0.873f, false, false, -0.324f, 1.227f)
            path.l(0.926f, 1.591f)
            path.h(0.139f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f)
            path.e(0.9f, 0.9f, false, false, 0.463f, -0.136f)
            path.l(0.37f, -0.228f)
            path.h(0.069f, 0.045f, 0.149f, 0.09f, 0.23f, 0.135f)
            path.h(0.08f, 0.046f, 0.163f, 0.092f, 0.232f, 0.138f)
            path.v(0.409f)
            path.h(0.0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f)
            path.j(1.85f)
            path.e(0.92f, 0.92f, false, false, 0.926f, -0.91f)
            path.v(-0.408f)
            path.p(0.102f, -0.051f, 0.19f, -0.102f)
            path.h(0.096f, -0.056f, 0.181f, -0.111f, 0.266f, -0.167f)
            path.l(0.006f, -0.004f)
            path.l(0.37f, 0.182f)
            path.e(0.9f, 0.9f, false, false, 0.463f, 0.136f)
            path.h(0.324f, 0.0f, 0.601f, -0.182f, 0.786f, -0.454f)
            path.l(0.926f, -1.591f)
            path.h(0.277f, -0.41f, 0.138f, -0.955f, -0.324f, -1.227f)
            path.l(-0.37f, -0.182f)
            path.v(-0.546f)
            path.l(0.37f, -0.227f)
            path.e(0.873f, 0.873f, false, false, 0.324f, -1.227f)
            path.l(-0.926f, -1.591f)
            path.h(-0.138f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f)
            path.e(0.9f, 0.9f, false, false, -0.463f, 0.136f)
            path.l(-0.37f, 0.228f)
            path.h(-0.066f, -0.044f, -0.143f, -0.087f, -0.22f, -0.13f)
            path.l(-0.01f, -0.005f)
            path.h(-0.081f, -0.046f, -0.163f, -0.092f, -0.232f, -0.138f)
            path.v(-0.409f)
            path.e(0.92f, 0.92f, false, false, -0.926f, -0.909f)
            path.m(15.0f, 16.0f)
            path.e(2.0f, 2.0f, true, false, 4.0f, 0.0f)
            path.e(2.0f, 2.0f, false, false, -4.0f, 0.0f)
            // Only this first layer passes 1; the second below passes 0.
            e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // The second layer has several runs. One is ended by secondPath.f(), and later runs
            // begin with secondPath.m(9.5f, 12.5f) and the secondPath.n calls.
            val secondPath = PathSegments.startAt(20.0f, 2.5f)
            secondPath.e(2.0f, 2.0f, false, true, 2.0f, 2.0f)
            secondPath.v(7.393f)
            secondPath.e(6.8f, 6.8f, false, false, -2.0f, -1.495f)
            secondPath.k(20.0f, 4.5f)
            secondPath.k(7.78f, 4.5f)
            secondPath.k(4.0f, 8.41f)
            secondPath.k(4.0f, 19.5f)
            secondPath.j(6.898f)
            secondPath.e(6.8f, 6.8f, false, false, 1.495f, 2.0f)
            secondPath.k(4.0f, 21.5f)
            secondPath.e(2.0f, 2.0f, false, true, -2.0f, -2.0f)
            secondPath.k(2.0f, 8.41f)
            secondPath.d(2.0f, 2.0f, false, true, 2.56f, 7.0f)
            secondPath.l(3.79f, -3.89f)
            secondPath.e(2.0f, 2.0f, false, true, 1.43f, -0.61f)
            secondPath.f()
            secondPath.m(9.5f, 12.5f)
            secondPath.e(2.5f, 2.5f, false, true, 1.617f, 0.59f)
            secondPath.e(6.77f, 6.77f, false, false, -0.862f, 4.262f)
            secondPath.p(-0.08f, 0.028f, -0.161f, 0.05f)
            secondPath.d(2.5f, 2.5f, false, true, 7.19f, 14.0f)
            secondPath.e(2.5f, 2.5f, false, true, 2.31f, -1.5f)
            secondPath.n(-0.2f, 1.68f)
            secondPath.e(0.84f, 0.84f, false, false, -0.66f, 0.66f)
            secondPath.e(0.87f, 0.87f, false, false, 0.05f, 0.48f)
            secondPath.e(0.8f, 0.8f, false, false, 0.31f, 0.37f)
            secondPath.e(0.829f, 0.829f, false, false, 1.15f, -1.15f)
            secondPath.e(0.8f, 0.8f, false, false, -0.37f, -0.31f)
            secondPath.e(0.87f, 0.87f, false, false, -0.48f, -0.05f)
            secondPath.n(0.2f, -7.68f)
            secondPath.e(2.5f, 2.5f, true, true, 0.0f, 5.0f)
            secondPath.e(2.5f, 2.5f, false, true, 0.0f, -5.0f)
            secondPath.n(6.0f, 0.0f)
            secondPath.e(2.49f, 2.49f, false, true, 2.313f, 1.542f)
            secondPath.h(0.125f, 0.304f, 0.188f, 0.63f, 0.187f, 0.958f)
            secondPath.p(-0.008f, 0.39f, -0.13f, 0.757f)
            secondPath.e(6.767f, 6.767f, false, false, -4.257f, 0.848f)
            secondPath.d(2.5f, 2.5f, false, true, 13.19f, 8.0f)
            secondPath.e(2.5f, 2.5f, false, true, 2.31f, -1.5f)
            secondPath.n(-0.2f, 1.68f)
            secondPath.e(0.84f, 0.84f, false, false, -0.66f, 0.66f)
            secondPath.e(0.87f, 0.87f, false, false, 0.05f, 0.48f)
            secondPath.e(0.8f, 0.8f, false, false, 0.31f, 0.37f)
            secondPath.e(0.829f, 0.829f, false, false, 1.15f, -1.15f)
            secondPath.e(0.8f, 0.8f, false, false, -0.37f, -0.31f)
            secondPath.e(0.87f, 0.87f, false, false, -0.48f, -0.05f)
            e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            _plateSettings = builder.build()
            return _plateSettings!!
        }

    /**
     * Cache for PlateSettings.
     */
    var _plateSettings: f_2? = null

    /**
     * Two layers. The first starts from userGroupWorkStart. The second is a hand-built PathNode
     * list that PathNodeList.publishedNodes extends before a closing node is added.
     */
    public val Published: f_2
        get() {
            if (_published != null) {
                return _published!!
            }
            val builder = e_2("Outlined.Published", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            // Starts with (5.778f, 4.0f, 12.444f). The path.g call at the end of this layer names
            // (5.778f, 4.0f) again as its last two values.
            val path = PathSegments.userGroupWorkStart(5.778f, 4.0f, 12.444f)
            path.g(19.2f, 4.0f, 20.0f, 4.8f, 20.0f, 5.778f)
            path.v(4.444f)
            path.j(-1.778f)
            path.u(5.778f)
            path.i(5.778f)
            path.v(4.444f)
            path.i(4.0f)
            path.u(5.778f)
            path.g(4.0f, 4.8f, 4.8f, 4.0f, 5.778f, 4.0f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // Seven nodes are added here directly, plus whatever publishedNodes adds. Capacity 32
            // is only a starting size.
            val nodes = ArrayList<Any>(32)
            // Measured from (0, 0) at the head of the list, so the point becomes (12, 9.333).
            nodes.add(PathNode.RelativeMoveTo(12.0f, 9.333f))
            nodes.add(PathNode.LineTo(8.444f, 12.89f))
            // From the LineTo point (8.444, 12.89) this goes to (11.111, 12.89). VerticalTo(20)
            // then gives (11.111, 20).
            nodes.add(PathNode.RelativeHorizontalTo(2.667f))
            nodes.add(PathNode.VerticalTo(20.0f))
            nodes.add(PathNode.RelativeHorizontalTo(1.778f))
            // After RelativeHorizontalTo(1.778) the point is (12.889, 20), and this step brings it
            // to (12.889, 12.889). The 2.667 passed to publishedNodes next equals the earlier
            // horizontal step.
            nodes.add(PathNode.RelativeVerticalTo(-7.111f))
            // This runs after the six adds above and before PathNode.Close is added, so the closing node
            // always ends the list.
            PathNodeList.publishedNodes(2.667f, nodes)
            nodes.add(PathNode.Close)
            e_2.b(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            _published = builder.build()
            return _published!!
        }

    /**
     * Cache for Published.
     */
    var _published: f_2? = null

    /**
     * One layer in three runs, each ended by path.f(). After startAt, every step is a direct call
     * on path.
     */
    public val RepeatOff: f_2
        get() {
            if (_repeatOff != null) {
                return _repeatOff!!
            }
            val builder = e_2("Outlined.RepeatOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // Starts at (18.695f, 7.64f). The second run begins at path.m(7.655f, 14.0f) and the
            // third at path.m(18.885f, 16.06f).
            val path = PathSegments.startAt(18.695f, 7.64f)
            path.e(7.96f, 7.96f, false, false, -2.89f, -2.67f)
            path.e(7.93f, 7.93f, false, false, -3.81f, -0.97f)
            path.h(-1.48f, 0.0f, -2.87f, 0.41f, -4.06f, 1.11f)
            path.l(-1.45f, -1.45f)
            path.d(9.9f, 9.9f, false, true, 11.995f, 2.0f)
            path.h(1.59f, 0.0f, 3.16f, 0.38f, 4.58f, 1.11f)
            path.r(2.64f, 1.79f, 3.56f, 3.09f)
            path.l(1.86f, -1.86f)
            path.u(10.0f)
            path.j(-5.66f)
            path.f()
            path.m(7.655f, 14.0f)
            path.l(-2.36f, 2.36f)
            path.e(8.05f, 8.05f, false, false, 2.89f, 2.67f)
            path.h(1.17f, 0.64f, 2.48f, 0.97f, 3.81f, 0.97f)
            path.h(1.48f, 0.0f, 2.86f, -0.41f, 4.05f, -1.12f)
            path.k(5.115f, 7.94f)
            path.h(-0.38f, 0.63f, -0.68f, 1.32f, -0.87f, 2.06f)
            path.j(-2.05f)
            path.h(0.26f, -1.27f, 0.78f, -2.44f, 1.48f, -3.49f)
            path.l(-1.58f, -1.58f)
            path.l(1.41f, -1.41f)
            path.l(16.98f, 16.97f)
            path.l(-1.41f, 1.41f)
            path.l(-1.56f, -1.56f)
            path.e(9.9f, 9.9f, false, true, -5.51f, 1.66f)
            path.h(-1.59f, 0.0f, -3.16f, -0.38f, -4.58f, -1.11f)
            path.e(9.9f, 9.9f, false, true, -3.56f, -3.09f)
            path.l(-1.86f, 1.86f)
            path.u(14.0f)
            path.j(5.66f)
            path.f()
            path.m(18.885f, 16.06f)
            path.h(0.38f, -0.64f, 0.67f, -1.32f, 0.86f, -2.06f)
            path.j(2.05f)
            path.e(9.9f, 9.9f, false, true, -1.47f, 3.51f)
            path.l(-1.45f, -1.45f)
            path.f()
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _repeatOff = builder.build()
            return _repeatOff!!
        }

    /**
     * Cache for RepeatOff.
     */
    var _repeatOff: f_2? = null

    /**
     * One layer. It opens with saveStart and includes saveSegment, both used only here. It also
     * uses three shared helpers: editPatientSegment, wakingUpSegment and networkConnectionBlock.
     */
    public val Save: f_2
        get() {
            if (_save != null) {
                return _save!!
            }
            val builder = e_2("Outlined.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // saveStart receives (18.0f, 3.0f, 5.0f, 3.0f), and the path.h call right after
            // continues from there.
            val path = PathSegments.saveStart(18.0f, 3.0f, 5.0f, 3.0f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.v(14.0f)
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.j(14.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            // editPatientSegment and saveSegment run back to back here, and path.m(19.0f, 19.0f)
            // starts the next stretch.
            PathBuilders.editPatientSegment(path, 21.0f, 7.0f, 11.0f, 5.0f)
            PathSegments.saveSegment(path, 3.0f, 3.0f, -3.0f)
            path.m(19.0f, 19.0f)
            path.k(5.0f, 19.0f)
            PathBuilders.wakingUpSegment(path, 5.0f, 5.0f, 2.0f, 5.0f)
            // networkConnectionBlock with (9.0f, 16.0f, 5.0f, 1.0f); this layer is then finished
            // by path.l and path.f().
            SettingsUtils.networkConnectionBlock(path, 9.0f, 16.0f, 5.0f, 1.0f)
            path.l(2.0f, 2.67f)
            path.f()
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _save = builder.build()
            return _save!!
        }

    /**
     * Cache for Save.
     */
    var _save: f_2? = null

    /**
     * One layer. It starts from troubleshooterPathStart and ends with three shared helpers:
     * feedbackPositiveSegment, patternInTargetSegment and userGroupWorkTail.
     */
    public val Send: f_2
        get() {
            if (_send != null) {
                return _send!!
            }
            val builder = e_2("Outlined.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // Passes (19.868f, 10.2f, -14.0f, -7.0f). The path.l(14.0f, -7.0f) call below uses the
            // same two step values with the first sign flipped.
            val path = PathSegments.troubleshooterPathStart(19.868f, 10.2f, -14.0f, -7.0f)
            path.e(2.0f, 2.0f, false, false, -2.8f, 2.33f)
            path.k(5.007f, 12.0f)
            path.l(-1.93f, 6.47f)
            path.e(2.0f, 2.0f, false, false, 2.8f, 2.33f)
            path.l(14.0f, -7.0f)
            path.e(1.999f, 1.999f, false, false, 0.0f, -3.6f)
            // The three helper calls from here to the e_2.b call make up the rest of the layer.
            // Changing any of them also changes FeedbackPositive, PatternInTarget or
            // UserGroupWork.
            SettingsUtils.feedbackPositiveSegment(path, 17.008f, 11.0f, 6.798f, 11.0f)
            PathBuilders.patternInTargetSegment(path, -1.79f, -6.0f, 5.008f, 19.0f)
            PathBuilders.userGroupWorkTail(path, 6.788f, 13.0f, 10.22f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _send = builder.build()
            return _send!!
        }

    /**
     * Cache for Send.
     */
    var _send: f_2? = null

    /**
     * One layer from a fresh c_2, with editPatientSegment as its only helper call.
     */
    public val ShapeRect: f_2
        get() {
            if (_shapeRect != null) {
                return _shapeRect!!
            }
            val builder = e_2("Outlined.ShapeRect", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            val path = c_2()
            path.m(19.0f, 5.0f)
            path.v(14.0f)
            path.k(5.0f, 19.0f)
            // editPatientSegment gets (5.0f, 5.0f, 19.0f, 3.0f) here. Save passes (21.0f, 7.0f,
            // 11.0f, 5.0f) and TextBox passes (21.0f, 6.0f, 19.0f, 18.0f).
            PathBuilders.editPatientSegment(path, 5.0f, 5.0f, 19.0f, 3.0f)
            path.k(5.0f, 3.0f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.v(14.0f)
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.j(14.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.k(21.0f, 5.0f)
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _shapeRect = builder.build()
            return _shapeRect!!
        }

    /**
     * Cache for ShapeRect.
     */
    var _shapeRect: f_2? = null

    /**
     * One layer in two runs, passed with 1 as the third argument. Each run calls
     * PathBuilders.globeSegment once, the same helper Globe calls twice.
     */
    public val SortUnsorted: f_2
        get() {
            if (_sortUnsorted != null) {
                return _sortUnsorted!!
            }
            val builder = e_2("Outlined.SortUnsorted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            val path = c_2()
            // In the second run, each value is either 24 minus its counterpart here or its
            // negation. For example, 15.2 becomes 8.8, 10 becomes 14, 18 becomes 6, -6 becomes 6,
            // and globeSegment's 6.8 becomes 17.2.
            path.m(15.2f, 10.0f)
            path.i(18.0f)
            path.l(-6.0f, -6.0f)
            path.l(-6.0f, 6.0f)
            PathBuilders.globeSegment(path, 2.8f, 12.0f, 6.8f)
            // This run mirrors the one above by the 24-minus-or-negate rule, so editing one run
            // without the other breaks that match.
            path.m(8.8f, 14.0f)
            path.i(6.0f)
            path.l(6.0f, 6.0f)
            path.l(6.0f, -6.0f)
            // -2.8 negates the first call's 2.8, 12.0 stays 12.0 because 24 - 12 = 12, and 17.2 is
            // 24 - 6.8.
            PathBuilders.globeSegment(path, -2.8f, 12.0f, 17.2f)
            // The icon's single layer, passed with 1 as the third argument.
            e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f)
            _sortUnsorted = builder.build()
            return _sortUnsorted!!
        }

    /**
     * Cache for SortUnsorted.
     */
    var _sortUnsorted: f_2? = null

    /**
     * One layer in two runs. The first starts from troubleshooterPathStart and ends in path.f();
     * the second starts at path.m(6.0f, 11.0f). swapStep, swapSegment and swapTail are each used
     * only here.
     */
    public val Swap: f_2
        get() {
            if (_swap != null) {
                return _swap!!
            }
            val builder = e_2("Outlined.Swap", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // Passes (18.0f, 5.0f, 4.0f, 4.0f), and swapStep then continues with (-4.0f, 4.0f,
            // -3.0f, -8.0f).
            val path = PathSegments.troubleshooterPathStart(18.0f, 5.0f, 4.0f, 4.0f)
            PathSegments.swapStep(path, -4.0f, 4.0f, -3.0f, -8.0f)
            path.u(8.0f)
            path.j(8.0f)
            path.f()
            path.m(6.0f, 11.0f)
            PathBuilders.swapSegment(path, 3.0f, 8.0f, 2.0f, 6.0f)
            PathBuilders.swapTail(path, 3.0f, -4.0f, -4.0f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _swap = builder.build()
            return _swap!!
        }

    /**
     * Cache for Swap.
     */
    var _swap: f_2? = null

    /**
     * One layer in two runs, each ended by path.f(). It starts from temperatureStart, used only
     * here. It calls editPatientSegment twice, plus networkConnectionStep and wakingUpSegment,
     * which other icons share.
     */
    public val Temperature: f_2
        get() {
            if (_temperature != null) {
                return _temperature!!
            }
            val builder = e_2("Outlined.Temperature", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = DefaultFillType
            // Passes (19.0f, 2.0f, -4.001f, 2.001f). The first editPatientSegment call that
            // follows begins with 19.0f as well.
            val path = PathSegments.temperatureStart(19.0f, 2.0f, -4.001f, 2.001f)
            // Here the helper gets (19.0f, 4.001f, 19.0f, 6.002f), and networkConnectionStep next
            // ends with (19.0f, 8.003f). That gives 19.0f x values at y steps of about 2.
            PathBuilders.editPatientSegment(path, 19.0f, 4.001f, 19.0f, 6.002f)
            PathBuilders.networkConnectionStep(path, -4.001f, 2.001f, 19.0f, 8.003f)
            path.m(12.999f, 13.025f)
            path.k(12.999f, 4.002f)
            path.h(0.0f, -1.1f, -0.9f, -2.001f, -2.001f, -2.001f)
            path.j(-2.0f)
            path.h(-1.1f, 0.0f, -2.001f, 0.9f, -2.001f, 2.001f)
            path.v(9.025f)
            path.h(-1.43f, 1.08f, -2.28f, 2.901f, -1.91f, 4.912f)
            path.h(0.36f, 1.95f, 1.9f, 3.552f, 3.84f, 3.952f)
            path.h(0.36f, 0.08f, 0.72f, 0.11f, 1.07f, 0.11f)
            path.d(5.004f, 5.004f, false, false, 15.0f, 16.997f)
            path.h(0.0f, -1.63f, -0.79f, -3.061f, -2.0f, -3.982f)
            path.f()
            path.m(10.998f, 4.001f)
            path.v(4.002f)
            path.j(-2.0f)
            // The second editPatientSegment call in this getter, with (8.998f, 4.001f, 9.998f,
            // 20.009f).
            PathBuilders.editPatientSegment(path, 8.998f, 4.001f, 9.998f, 20.009f)
            path.h(-0.22f, 0.0f, -0.44f, -0.02f, -0.66f, -0.07f)
            path.h(-1.13f, -0.23f, -2.07f, -1.2f, -2.28f, -2.361f)
            path.e(2.98f, 2.98f, false, true, 1.15f, -2.962f)
            path.l(0.79f, -0.6f)
            PathBuilders.wakingUpSegment(path, 8.998f, 9.994f, 2.0f, 4.022f)
            path.l(0.79f, 0.6f)
            path.h(0.77f, 0.58f, 1.21f, 1.451f, 1.21f, 2.381f)
            path.e(3.01f, 3.01f, false, true, -3.0f, 3.002f)
            path.f()
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            _temperature = builder.build()
            return _temperature!!
        }

    /**
     * Cache for Temperature.
     */
    var _temperature: f_2? = null

    /**
     * Two layers. The first is a fresh c_2 driven largely through nine helper calls from
     * PathBuilders, PathSegments and SettingsUtils. The second starts from dateStart, shared with
     * Date.
     */
    public val TextBox: f_2
        get() {
            if (_textBox != null) {
                return _textBox!!
            }
            val builder = e_2("Outlined.TextBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.Black
            val fill = SolidColor(fillColor)
            val defaultFillType = DefaultFillType
            val path = c_2()
            path.m(22.0f, 6.0f)
            path.k(22.0f, 2.0f)
            path.j(-4.0f)
            path.v(1.0f)
            path.k(6.0f, 3.0f)
            path.k(6.0f, 2.0f)
            // textBoxSegment and textBoxTail are used only in this getter. The helpers between
            // them are shared with NetworkConnection, ConnectionOn and others.
            PathBuilders.textBoxSegment(path, 2.0f, 2.0f, 4.0f, 1.0f)
            PathBuilders.networkConnectionRun(path, 12.0f, 2.0f, 18.0f, 4.0f)
            PathSegments.networkConnectionPart(path, 4.0f, -1.0f, 12.0f, 1.0f)
            PathSegments.connectionOnStep(path, 4.0f, -4.0f, -1.0f)
            PathBuilders.editPatientSegment(path, 21.0f, 6.0f, 19.0f, 18.0f)
            PathBuilders.textBoxTail(path, -1.0f, 1.0f, 6.0f, 19.0f)
            path.v(-1.0f)
            path.k(5.0f, 18.0f)
            path.k(5.0f, 6.0f)
            SettingsUtils.networkConnectionBlock(path, 1.0f, 6.0f, 5.0f, 12.0f)
            PathSegments.networkConnectionTail(path, 1.0f, 1.0f)
            e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(fillColor)
            // dateStart with (7.91f, 9.09f, 2.9f, 17.0f, 2.38f). The secondPath.u(9.09f) and
            // secondPath.i(7.91f) calls below reuse its first two values.
            val secondPath = PathBuilders.dateStart(7.91f, 9.09f, 2.9f, 17.0f, 2.38f)
            secondPath.u(9.09f)
            secondPath.j(2.9f)
            secondPath.u(7.0f)
            secondPath.i(7.91f)
            secondPath.f()
            // The second SolidColor is made from the same fillColor, and build() runs only after
            // this call.
            e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            _textBox = builder.build()
            return _textBox!!
        }

    /**
     * Cache for TextBox; like every cache in this object, it is set only on first read and
     * returned as-is afterwards.
     */
    var _textBox: f_2? = null
}
