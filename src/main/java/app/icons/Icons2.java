/*
 * Supplies a set of 24-by-24 vector icons, each built on demand by its own getter from hard-coded
 * coordinates and then kept in a public static field, so later calls return the same ImageVector
 * instance. Every getter follows one pattern: return the cached field if it is non-null; otherwise
 * create a builder with the icon's name string, assemble one or two paths either through calls on
 * a ca.c_2 or as an explicit list of Compose PathNode objects, hand each path to j2.e_2.b together
 * with a solid fill made from t_2.b, then build, store and return. Apart from reading t_2.b, the
 * getters share no state beyond their own cache field and can be called in any order. Two helpers
 * sit apart from the icons: offsetPlacement, which rewrites packed coordinates through a second
 * holder found on a node, and addTag, which forwards a converted string to a target.
 */
package app.icons;

import app.feature.support.PathBuilders;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import e2.t_2;
import e2.v0_2;

import androidx.compose.ui.graphics.vector.VectorKt;
import j2.w_2;

import java.util.ArrayList;

import w2.l1_2;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Declared abstract and holding only static members, so callers use its getters and static fields
 * rather than instances. Every ImageVector field starts null and is filled by the matching getter
 * on its first call.
 */
public abstract class Icons2 {

    /**
     * Cache slot for getTrend; stays null until that getter first builds the "Filled.Trend"
     * vector, and a null written here from outside makes the next call build a new one.
     */
    public static ImageVector trend;

    /**
     * Holds the "Filled.UserGroup" vector once getUserGroup has run; within this class only that
     * getter reads or writes it.
     */
    public static ImageVector userGroup;

    /**
     * Filled by getVolumeUp on its first call; later calls return this exact instance, so callers
     * can compare it by reference.
     */
    public static ImageVector volumeUp;

    /**
     * Cache for getAfterMeal, whose vector combines two separately filled paths.
     */
    public static ImageVector afterMeal;

    /**
     * Written once by getArrowCornerForwards after its single path is built.
     */
    public static ImageVector arrowCornerForwards;

    /**
     * Cache for getAxisY; the stored vector holds two paths, the second given as explicit PathNode
     * objects.
     */
    public static ImageVector axisY;

    /**
     * Keeps the "Outlined.BluetoothOff" vector from getBluetoothOff, so its path is assembled only
     * on the first call.
     */
    public static ImageVector bluetoothOff;

    /**
     * Cache for getCalculator; because the field is public and not final, any code can replace the
     * stored vector, and the getter then returns the replacement instead of building.
     */
    public static ImageVector calculator;

    /**
     * Stores the result of getCaretUp, a single path made of PathNode objects.
     */
    public static ImageVector caretUp;

    /**
     * Stores the result of getChevronDown, built from PathNode objects with 1 passed as the third
     * argument of j2.e_2.b.
     */
    public static ImageVector chevronDown;

    /**
     * Cache for getCircleSkipBackwards, whose second path draws two circles out of arc nodes.
     */
    public static ImageVector circleSkipBackwards;

    /**
     * Cache for getCobasLiat; null until that getter first runs.
     */
    public static ImageVector cobasLiat;

    /**
     * Holds the "Filled.Mask" vector built by getMask.
     */
    public static ImageVector mask;

    /**
     * Cache for getMonitor, one of the icons whose path is handed over with 1 rather than 0.
     */
    public static ImageVector monitor;

    /**
     * Holds the vector from getNeedleChange after its first call.
     */
    public static ImageVector needleChange;

    /**
     * Cache for getOpenPanelTop; the getter checks it for null before doing any path work.
     */
    public static ImageVector openPanelTop;

    /**
     * Cache for getPatternHigh, whose vector is made of two paths filled separately.
     */
    public static ImageVector patternHigh;

    /**
     * Stores the result of getPlateManagement, built from one path passed with 1.
     */
    public static ImageVector plateManagement;

    /**
     * Holds the "Filled.Project" vector; getProject writes it only after build() returns, so an
     * exception while building leaves it null and the next call tries again.
     */
    public static ImageVector project;

    /**
     * Cache for getRepeat, another vector whose path is passed with 1.
     */
    public static ImageVector repeat;

    /**
     * Cache for getSaveAs, which holds two paths.
     */
    public static ImageVector saveAs;

    /**
     * Holds the result of getSecurityWarning.
     */
    public static ImageVector securityWarning;

    /**
     * Cache for getShapePolygon, a single path.
     */
    public static ImageVector shapePolygon;

    /**
     * Cache for getSortSorted, whose node list holds two sub-shapes, each ended by its own Close
     * node.
     */
    public static ImageVector sortSorted;

    /**
     * Holds the result of getSurgery.
     */
    public static ImageVector surgery;

    /**
     * Cache for getTaxonomy, built from one path.
     */
    public static ImageVector taxonomy;

    /**
     * Cache for getTextBold.
     */
    public static ImageVector textBold;

    /**
     * Cache for getTimeIncreased, whose vector mixes a ca.c_2 path passed with 1 and a PathNode
     * list passed with 0.
     */
    public static ImageVector timeIncreased;

    /**
     * Returns the "Filled.Trend" vector, building it on the first call from one path that
     * PathSteps.startMoveHorizontalLine opens and SettingsUtils.lineRelativeLineClose finishes,
     * and storing the result in trend.
     */
    public static final ImageVector getTrend() {
        {
            // Reading the field once into a local means the value tested for null is the same one
            // returned, even if the field changes between the test and the return.
            ImageVector cached = trend;
            if (cached != null)
                return cached;
        }

        // A new builder is made on every uncached call; the constructor arguments are identical
        // across all getters here except for the name string.
        ImageVector.Builder builder = new j2.e_2("Filled.Trend", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ca.c_2 path;
        {
            // The fill comes from t_2.b, as in every path of this class, so all icons draw from
            // the same colour source.
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            path = PathSteps.startMoveHorizontalLine(21.0f, 6.848f, -4.81f, 1.722f, 1.722f);
            path.l(-4.608f, 4.618f);
            path.k(9.455f, 9.34f);
            path.k(3.0f, 15.786f);
            path.l(1.366f, 1.366f);
            path.l(5.09f, -5.1f);
            path.l(3.848f, 3.85f);
            SettingsUtils.lineRelativeLineClose(path, 5.974f, -5.966f, 21.0f, 11.658f);
            // path.a goes in the slot where other getters pass an explicit ArrayList of PathNode;
            // the 0 after it is the value most paths here use.
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        // The field is assigned only after build() returns, so if building throws, trend stays
        // null and the next call starts over.
        ImageVector result = builder.build();
        trend = result;
        return result;
    }

    /**
     * Builds and caches "Filled.UserGroup" as a single path: PathSteps.startMoveVertical creates
     * the ca.c_2 with its first coordinates, and every later point is added by a direct call on
     * that object, with no further helpers.
     */
    public static final ImageVector getUserGroup() {
        {
            ImageVector cached = userGroup;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.UserGroup", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathSteps.startMoveVertical(2.0f, 19.0f, -2.417f);
            path.p(0.0f, -0.753f, 0.394f, -1.374f);
            path.e(2.6f, 2.6f, false, true, 1.064f, -0.952f);
            path.p(1.432f, -0.684f, 2.902f, -1.031f);
            path.p(1.469f, -0.348f, 2.96f, -0.348f);
            path.p(1.493f, 0.0f, 2.956f, 0.348f);
            path.p(1.463f, 0.347f, 2.896f, 1.031f);
            path.p(0.67f, 0.33f, 1.064f, 0.952f);
            path.t(0.394f, 1.374f);
            path.u(19.0f);
            path.f();
            path.m(18.475f, 19.0f);
            path.v(-2.576f);
            path.p(0.0f, -0.993f, -0.57f, -1.876f);
            path.t(-1.604f, -1.51f);
            path.p(1.14f, 0.135f, 2.144f, 0.45f);
            path.p(1.005f, 0.314f, 1.886f, 0.78f);
            path.p(0.81f, 0.423f, 1.24f, 0.97f);
            path.s(22.0f, 16.424f);
            path.u(19.0f);
            path.f();
            path.m(9.32f, 12.023f);
            path.p(-1.504f, 0.0f, -2.56f, -1.026f);
            path.o(5.701f, 9.97f, 5.701f, 8.51f);
            path.p(0.0f, -1.458f, 1.057f, -2.485f);
            path.o(7.817f, 5.0f, 9.321f, 5.0f);
            path.t(2.562f, 1.026f);
            path.p(1.057f, 1.027f, 1.057f, 2.485f);
            path.p(0.0f, 1.46f, -1.057f, 2.486f);
            path.p(-1.059f, 1.026f, -2.562f, 1.026f);
            path.m(18.299f, 8.5f);
            path.p(0.0f, 1.448f, -1.058f, 2.48f);
            path.t(-2.562f, 1.031f);
            path.p(-0.223f, 0.0f, -0.592f, -0.053f);
            path.e(5.0f, 5.0f, false, true, -0.606f, -0.118f);
            path.p(0.622f, -0.7f, 0.957f, -1.552f);
            path.e(4.8f, 4.8f, false, false, 0.335f, -1.782f);
            path.p(0.0f, -0.93f, -0.335f, -1.79f);
            path.e(5.1f, 5.1f, false, false, -0.957f, -1.556f);
            path.p(0.293f, -0.103f, 0.599f, -0.131f);
            path.p(0.305f, -0.03f, 0.6f, -0.029f);
            path.p(1.503f, 0.0f, 2.56f, 1.028f);
            path.o(18.3f, 7.057f, 18.3f, 8.5f);
            // All of the calls above feed this one j2.e_2.b call, so every sub-shape shares a
            // single fill object.
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        userGroup = result;
        return result;
    }

    /**
     * Builds "Filled.VolumeUp" from one path whose opening steps come from three helpers in a row,
     * PathBuilders, then SettingsUtils, then PathBuilders again, before direct ca.c_2 calls add
     * the rest.
     */
    public static final ImageVector getVolumeUp() {
        {
            ImageVector cached = volumeUp;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            // This helper both creates the ca.c_2 and receives the first coordinates; the next two
            // helpers take that same object, so their order fixes the order of calls the path
            // sees.
            ca.c_2 path = PathBuilders.startMoveHorizontalVerticalHorizontal(18.0f, 7.0f, -2.0f, 10.0f, 2.0f);
            SettingsUtils.closeThenMoveHorizontalVertical(path, 22.0f, 4.0f, -2.0f, 16.0f);
            PathBuilders.horizontalCloseMove(path, 2.0f, 12.0f, 3.0f);
            path.h(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f);
            path.k(6.0f, 7.0f);
            path.k(4.0f, 7.0f);
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.v(6.0f);
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.j(2.0f);
            path.l(4.8f, 3.6f);
            path.h(0.3f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f);
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.k(14.0f, 5.0f);
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            // As in the other single-path getters, the finished path goes to j2.e_2.b once, before
            // build().
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        volumeUp = result;
        return result;
    }

    /**
     * Produces an f3.d_2 from the given values, or null when layoutNode.H() is false. When the
     * holder from w2.m_2.k(node, 2) is the same object as layoutNode.F.e, all seven arguments pass
     * through unchanged. Otherwise topLeft is converted and sent through nodes.e.t, the result
     * becomes the new first value, and the second value becomes that result plus layoutHolder.c,
     * half by half; bottomRight is then not used. first, second, third, node and values are
     * forwarded untouched in every non-null case.
     */
    public static final f3.d_2 offsetPlacement(long topLeft, long bottomRight, long first, long second, long third,
            l0.c_2 node, float[] values) {
        // Both lookups run before the attachment test, so they happen even when the method ends up
        // returning null.
        l1_2 layoutHolder = w2.m_2.k(node, 2);
        w2.g0_2 layoutNode = w2.m_2.m(node);
        {
            boolean attached = layoutNode.H();
            mc.h_2 nodes = layoutNode.F;
            // Returning null here skips all coordinate work; callers must handle a null result.
            if (!attached) {
                return null;
            }
            // The comparison is by reference, so an equal but distinct holder still takes the
            // conversion branch. Inside, topLeft's high and low 32 bits are each read as an int
            // and turned into a float, and the low float's bits are masked to 32 bits so a
            // negative value's sign extension cannot overwrite the high half; topLeft holding (3,
            // -2) packs the bits of 3.0f above those of -2.0f.
            if ((l1_2) nodes.e != layoutHolder) {
                // Packs the integer coordinates of topLeft as float coordinates
                long offset = (long) Float.floatToRawIntBits((float) (int) (topLeft >> 32)) << 32
                        | Float.floatToRawIntBits((float) (int) (topLeft & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
                // origin is read from the first holder before the second is fetched; its two
                // 32-bit halves are added to the converted position below.
                long origin = layoutHolder.c;
                l1_2 layoutHolder2 = (l1_2) nodes.e;
                {
                    // The second holder's t receives the first holder and the float-packed offset;
                    // its long result goes to zu.a_2.e0, whose result the following lines split
                    // into two ints, high half first.
                    long position = layoutHolder2.t(layoutHolder, offset);
                    long rounded = zu.a_2.e0(position);
                    // Worked example: if rounded holds high 10 and low 20 and origin holds high
                    // 100 and low 50, the second packed value becomes high 110 and low 70, while
                    // rounded itself becomes the first value.
                    int roundedHigh = (int) (rounded >> 32);
                    int roundedLow = (int) (rounded & 0xFFFFFFFFL);
                    // The low sum is masked to 32 bits before the OR because a negative int would
                    // otherwise sign-extend into the high half; the int sums themselves wrap on
                    // overflow rather than failing.
                    return new f3.d_2(rounded,
                        0xFFFFFFFFL & (roundedLow + (int) (origin & 0xFFFFFFFFL))
                            | (long) (roundedHigh + (int) (origin >> 32)) << 32,
                        first, second, third, node, values);
                }
            }
            // Same-holder case: topLeft and bottomRight are kept exactly as given, with no float
            // conversion.
            return new f3.d_2(topLeft, bottomRight, first, second, third, node, values);
        }
    }

    /**
     * Converts value through uw.e_2.e and hands the result to target.a, returning whatever that
     * call returns; target is dereferenced directly, so a null target throws NullPointerException.
     */
    public static final uw.c_2 addTag(String value, uw.c_2 target) {
        return target.a(uw.e_2.e(value));
    }

    /**
     * Builds "Outlined.AfterMeal" from two paths: the first is an explicit PathNode list, the
     * second a ca.c_2 whose middle is laid out by repeated PathBuilders calls. Each path gets its
     * own fill object and its own j2.e_2.b call.
     */
    public static final ImageVector getAfterMeal() {
        {
            ImageVector cached = afterMeal;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.AfterMeal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ArrayList nodes;
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            // The capacity of 32 only sizes the backing array; seven nodes are added here.
            nodes = new ArrayList(32);
            // A relative move at the start of a list is measured from the origin, so the first
            // point is (11, 19).
            nodes.add(new PathNode.RelativeMoveTo(11.0f, 19.0f));
            nodes.add(new w_2(0.51f, 0.0f, 1.0f, -0.07f));
            nodes.add(new PathNode.RelativeVerticalTo(2.015f));
            // ArcTo ends at the absolute point (19.945, 11) with both the large-arc and sweep
            // flags set; HorizontalTo then moves to (17.93, 11), the next ArcTo to (4, 12), and
            // the final RelativeArcTo adds (7, 7), landing back on (11, 19) where the list began.
            nodes.add(new PathNode.ArcTo(9.0f, 9.0f, 0.0f, true, true, 19.945f, 11.0f));
            nodes.add(new PathNode.HorizontalTo(17.93f));
            nodes.add(new PathNode.ArcTo(7.001f, 7.001f, 0.0f, false, false, 4.0f, 12.0f));
            nodes.add(new PathNode.RelativeArcTo(7.0f, 7.0f, 0.0f, false, false, 7.0f, 7.0f));
            j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        }

        {
            // The braces give fill and path a fresh scope, so this second path reuses those names
            // without clashing with the first block's locals.
            SolidColor fill = new v0_2(t_2.b);
            ca.c_2 path = PathBuilders.startMoveHorizontalVertical(16.5f, 21.5f, -1.0f, -4.0f);
            path.p(-0.625f, 0.0f, -1.062f, -0.437f);
            path.d(1.45f, 1.45f, false, true, 14.0f, 16.0f);
            // This helper call is made twice in a row with identical arguments, so the path
            // receives the same step sequence twice before
            // PathBuilders.horizontalVerticalHorizontal takes the first three of those values.
            PathBuilders.horizontalVerticalSteps(path, -3.0f, 1.0f, 3.0f, 0.5f);
            PathBuilders.horizontalVerticalSteps(path, -3.0f, 1.0f, 3.0f, 0.5f);
            PathBuilders.horizontalVerticalHorizontal(path, -3.0f, 1.0f, 3.0f);
            path.p(0.0f, 0.625f, -0.437f, 1.063f);
            path.e(1.45f, 1.45f, false, true, -1.063f, 0.437f);
            path.f();
            path.m(21.0f, 21.5f);
            path.j(-1.0f);
            path.u(18.0f);
            path.j(-1.0f);
            path.v(-3.0f);
            path.p(0.0f, -0.825f, 0.587f, -1.412f);
            path.d(1.93f, 1.93f, false, true, 21.0f, 13.0f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        afterMeal = result;
        return result;
    }

    /**
     * Builds "Outlined.ArrowCornerForwards" as one path on a ca.c_2 created with its constructor,
     * each point added through its own call with no helper involved.
     */
    public static final ImageVector getArrowCornerForwards() {
        {
            ImageVector cached = arrowCornerForwards;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.ArrowCornerForwards", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = new ca.c_2();
            path.n(21.0f, 15.0f);
            path.l(-4.0f, -4.107f);
            path.u(14.0f);
            path.i(5.0f);
            path.u(6.0f);
            path.i(3.0f);
            path.v(8.0f);
            path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
            path.j(12.0f);
            path.v(3.0f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        arrowCornerForwards = result;
        return result;
    }

    /**
     * Builds "Outlined.AxisY" from two paths: a ca.c_2 path opened by
     * PathBuilders.startMoveHorizontalVertical, and a PathNode list traced below.
     */
    public static final ImageVector getAxisY() {
        {
            ImageVector cached = axisY;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.AxisY", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveHorizontalVertical(12.2f, 15.2f, 1.59f, -3.4f);
            path.l(2.8f, -5.0f);
            path.j(-1.86f);
            path.l(-1.74f, 3.36f);
            path.l(-1.73f, -3.36f);
            path.i(9.41f);
            path.l(2.79f, 5.0f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        {
            SolidColor fill = new v0_2(t_2.b);
            ArrayList nodes = new ArrayList(32);
            // Trace: the relative move starts at (4, 20), VerticalTo goes to (4, 2), HorizontalTo
            // to (2, 2), and RelativeVerticalTo adds 18 to reach (2, 20); the RelativeArcTo handed
            // to the helper carries an offset of (2, 2) along with the values 18 and -2.
            nodes.add(new PathNode.RelativeMoveTo(4.0f, 20.0f));
            nodes.add(new PathNode.VerticalTo(2.0f));
            nodes.add(new PathNode.HorizontalTo(2.0f));
            nodes.add(new PathNode.RelativeVerticalTo(18.0f));
            PathBuilders.addNodeAndLines(nodes, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
            // Close.INSTANCE is the shared singleton node; adding it ends this sub-shape after the
            // helper's nodes.
            nodes.add(PathNode.Close.INSTANCE);
            j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        axisY = result;
        return result;
    }

    /**
     * Builds "Outlined.BluetoothOff" as one ca.c_2 path that alternates direct calls with helpers
     * from PathBuilders, PathSteps and SettingsUtils; each helper takes the path as its first
     * argument, so all of them act on the same object in call order.
     */
    public static final ImageVector getBluetoothOff() {
        {
            ImageVector cached = bluetoothOff;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.BluetoothOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveRelativeLine(13.0f, 5.83f, 1.88f, 1.88f);
            path.l(-1.46f, 1.46f);
            path.l(1.41f, 1.41f);
            path.l(2.86f, -2.86f);
            PathSteps.lineHorizontalVertical(path, 12.0f, 2.0f, -1.0f, 4.76f);
            PathSteps.relativeLineCloseMove(path, 2.0f, 2.0f, 5.63f, 4.22f);
            path.k(4.22f, 5.63f);
            path.k(10.59f, 12.0f);
            path.l(-6.37f, 6.37f);
            path.l(1.41f, 1.41f);
            path.k(11.0f, 14.41f);
            path.k(11.0f, 22.0f);
            path.j(1.0f);
            path.l(4.29f, -4.29f);
            SettingsUtils.twoRelativeLinesClose(path, 2.08f, 2.07f, 1.41f, -1.41f);
            path.m(13.0f, 18.22f);
            PathSteps.verticalLineClose(path, -3.81f, 1.88f, 1.88f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        bluetoothOff = result;
        return result;
    }

    /**
     * Builds "Outlined.Calculator" from two paths with separate fills: the first opens at
     * PathBuilders.startAt(4.137, 22), the second on a fresh ca.c_2, with
     * PathBuilders.moveHorizontalToVertical and SettingsUtils.twoRelativeLinesClose placed among
     * its direct calls.
     */
    public static final ImageVector getCalculator() {
        {
            ImageVector cached = calculator;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.Calculator", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startAt(4.137f, 22.0f);
            path.p(-0.881f, 0.0f, -1.51f, -0.628f);
            path.d(2.06f, 2.06f, false, true, 2.0f, 19.863f);
            path.u(4.137f);
            path.p(0.0f, -0.881f, 0.628f, -1.51f);
            path.d(2.06f, 2.06f, false, true, 4.137f, 2.0f);
            path.j(15.726f);
            path.p(0.881f, 0.0f, 1.51f, 0.628f);
            path.p(0.627f, 0.627f, 0.627f, 1.509f);
            path.v(15.726f);
            path.p(0.0f, 0.881f, -0.628f, 1.51f);
            path.e(2.06f, 2.06f, false, true, -1.509f, 0.627f);
            path.f();
            path.m(4.0f, 20.0f);
            path.j(16.0f);
            path.u(4.0f);
            path.i(4.0f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        {
            // The second block creates a new ca.c_2 instead of continuing the first, so its points
            // reach a separate j2.e_2.b call.
            SolidColor fill = new v0_2(t_2.b);
            ca.c_2 path = new ca.c_2();
            path.m(17.816f, 14.5f);
            path.i(13.0f);
            path.v(-1.396f);
            path.j(4.816f);
            path.f();
            PathBuilders.moveHorizontalToVertical(path, 17.816f, 17.5f, 13.0f, -1.396f);
            path.j(4.816f);
            path.f();
            path.m(9.248f, 10.71f);
            path.i(7.873f);
            path.u(9.06f);
            path.i(6.0f);
            path.u(7.687f);
            path.j(1.873f);
            path.u(6.0f);
            path.j(1.375f);
            path.v(1.686f);
            path.i(11.0f);
            path.u(9.06f);
            path.i(9.248f);
            path.f();
            path.m(17.789f, 9.067f);
            path.j(-4.816f);
            path.u(7.67f);
            path.j(4.815f);
            path.f();
            path.m(8.387f, 16.34f);
            path.k(6.97f, 17.75f);
            path.l(-0.945f, -0.965f);
            path.l(1.393f, -1.435f);
            path.k(6.0f, 13.965f);
            path.k(6.97f, 13.0f);
            path.l(1.417f, 1.385f);
            path.k(9.78f, 13.0f);
            path.l(0.945f, 0.965f);
            path.l(-1.393f, 1.385f);
            SettingsUtils.twoRelativeLinesClose(path, 1.418f, 1.435f, -0.97f, 0.965f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        calculator = result;
        return result;
    }

    /**
     * Builds "Outlined.CaretUp" as one PathNode list: an absolute MoveTo(17, 14.5), a
     * RelativeLineTo of (-5, -5) reaching (12, 9.5), a helper step with (-5, 5), then Close.
     */
    public static final ImageVector getCaretUp() {
        {
            ImageVector cached = caretUp;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.CaretUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ArrayList nodes;
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            nodes = new ArrayList(32);
            nodes.add(new PathNode.MoveTo(17.0f, 14.5f));
            nodes.add(new PathNode.RelativeLineTo(-5.0f, -5.0f));
            PathBuilders.addRelativeLine(-5.0f, 5.0f, nodes);
            nodes.add(PathNode.Close.INSTANCE);
            // This call passes 1 in the third argument where most calls in this class pass 0; the
            // paths that do so are those of caretUp, chevronDown, monitor, plateManagement, repeat
            // and the first path of timeIncreased.
            j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        caretUp = result;
        return result;
    }

    /**
     * Builds "Outlined.ChevronDown" from one PathNode list passed with 1 as the third argument of
     * j2.e_2.b.
     */
    public static final ImageVector getChevronDown() {
        {
            ImageVector cached = chevronDown;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.ChevronDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ArrayList nodes;
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            nodes = new ArrayList(32);
            // Trace: the relative move starts at (7.41, 8.295), LineTo jumps to (6, 9.705), and
            // the two relative lines of (6, 6) and (6, -6) reach (12, 15.705) and then (18,
            // 9.705); PathSteps.addRelativeLines receives the remaining offsets before Close.
            nodes.add(new PathNode.RelativeMoveTo(7.41f, 8.295f));
            nodes.add(new PathNode.LineTo(6.0f, 9.705f));
            nodes.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
            nodes.add(new PathNode.RelativeLineTo(6.0f, -6.0f));
            PathSteps.addRelativeLines(-1.41f, -1.41f, nodes, -4.59f, 4.58f);
            nodes.add(PathNode.Close.INSTANCE);
            j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        chevronDown = result;
        return result;
    }

    /**
     * Builds "Outlined.CircleSkipBackwards" from a ca.c_2 path made mostly by helper calls and a
     * second PathNode list of four arcs that form two circles, of radius 8 and 10, centred near
     * (12, 12).
     */
    public static final ImageVector getCircleSkipBackwards() {
        {
            ImageVector cached = circleSkipBackwards;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.CircleSkipBackwards", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveRelativeLine(15.994f, 8.0f, -4.0f, 4.0f);
            PathSteps.relativeLineCloseMove(path, 4.0f, 4.0f, 9.994f, 16.0f);
            PathBuilders.lineHorizontalVerticalClose(path, 9.994f, 8.0f, -2.0f, 8.0f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        {
            SolidColor fill = new v0_2(t_2.b);
            ArrayList nodes = new ArrayList(32);
            // Trace: starting at (11.994, 4), the first radius-8 arc adds (-0.013, 16) to reach
            // (11.981, 20) and the second subtracts it again, returning to (11.994, 4). Each
            // circle needs two arcs because an SVG-style arc whose start and end coincide draws
            // nothing.
            nodes.add(new PathNode.RelativeMoveTo(11.994f, 4.0f));
            nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -0.013f, 16.0f));
            nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 0.013f, -16.0f));
            nodes.add(new PathNode.RelativeMoveTo(0.0f, -2.0f));
            // The outer circle runs with the sweep flag cleared while the inner one had it set, so
            // the two circles go in opposite directions; the RelativeMoveTo(0, -2) above lifts the
            // pen from (11.994, 4) to (11.994, 2), and the outer arcs go to (12.006, 22) and back.
            nodes.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, 0.012f, 20.0f));
            nodes.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -0.012f, -20.0f));
            j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        circleSkipBackwards = result;
        return result;
    }

    /**
     * Builds "Outlined.CobasLiat" as one ca.c_2 path opened by PathBuilders.startMoveLine and
     * extended by direct calls plus three helpers, one from SettingsUtils and two from PathSteps.
     */
    public static final ImageVector getCobasLiat() {
        {
            ImageVector cached = cobasLiat;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Outlined.CobasLiat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveLine(17.0f, 2.0f, 7.0f, 2.0f);
            path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
            path.v(18.0f);
            path.j(14.0f);
            path.k(19.0f, 4.0f);
            path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
            SettingsUtils.closeThenMoveHorizontalVertical(path, 8.0f, 5.0f, 8.0f, 5.0f);
            PathSteps.lineCloseMove(path, 8.0f, 10.0f, 17.0f, 20.0f);
            PathSteps.lineVerticalHorizontal(path, 7.0f, 20.0f, -7.0f, 2.0f);
            path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
            path.j(2.0f);
            path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
            path.j(2.0f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        cobasLiat = result;
        return result;
    }

    /**
     * Builds "Filled.Mask" as one path on a ca.c_2 from PathSteps.startMoveVertical; every later
     * step is a direct call, and the four-call group after path.m(8.5, 11) is repeated with
     * identical arguments after path.n(7, 0).
     */
    public static final ImageVector getMask() {
        {
            ImageVector cached = mask;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.Mask", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathSteps.startMoveVertical(19.0f, 4.0f, 0.81f);
            path.d(6.0f, 6.0f, false, true, 17.0f, 5.0f);
            path.j(-3.0f);
            path.e(3.0f, 3.0f, false, false, -2.0f, 0.89f);
            path.e(3.0f, 3.0f, false, false, -2.0f, -0.86f);
            path.i(7.0f);
            path.e(6.0f, 6.0f, false, true, -2.0f, -0.19f);
            path.u(4.0f);
            path.i(3.0f);
            path.v(8.0f);
            path.h(0.0f, 2.63f, 2.52f, 4.0f, 5.0f, 4.0f);
            path.e(6.7f, 6.7f, false, false, 4.0f, -0.95f);
            path.e(6.7f, 6.7f, false, false, 4.0f, 0.95f);
            path.e(6.2f, 6.2f, false, false, 3.0f, -0.74f);
            path.u(20.0f);
            path.j(2.0f);
            path.u(4.0f);
            path.f();
            path.m(8.5f, 11.0f);
            path.h(-0.83f, 0.0f, -1.5f, -0.45f, -1.5f, -1.0f);
            path.r(0.67f, -1.0f, 1.5f, -1.0f);
            path.r(1.5f, 0.45f, 1.5f, 1.0f);
            path.r(-0.67f, 1.0f, -1.5f, 1.0f);
            path.n(7.0f, 0.0f);
            path.h(-0.83f, 0.0f, -1.5f, -0.45f, -1.5f, -1.0f);
            path.r(0.67f, -1.0f, 1.5f, -1.0f);
            path.r(1.5f, 0.45f, 1.5f, 1.0f);
            path.r(-0.67f, 1.0f, -1.5f, 1.0f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        mask = result;
        return result;
    }

    /**
     * Builds "Filled.Monitor" from one path that opens with PathBuilders.startAt(2, 6) and calls
     * PathSteps helpers twice in the middle; its j2.e_2.b call passes 1 rather than 0.
     */
    public static final ImageVector getMonitor() {
        {
            ImageVector cached = monitor;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.Monitor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startAt(2.0f, 6.0f);
            path.h(0.0f, -0.481f, 0.2f, -1.14f, 0.5f, -1.5f);
            path.h(0.392f, -0.392f, 0.95f, -0.5f, 1.5f, -0.5f);
            path.j(16.0f);
            path.h(0.55f, 0.0f, 1.108f, 0.108f, 1.5f, 0.5f);
            path.r(0.5f, 0.95f, 0.5f, 1.5f);
            path.v(12.0f);
            path.p(0.0f, 0.824f, -0.587f, 1.413f);
            path.d(1.93f, 1.93f, false, true, 20.0f, 20.0f);
            path.k(4.0f, 20.0f);
            path.p(-0.824f, 0.0f, -1.412f, -0.587f);
            path.d(1.93f, 1.93f, false, true, 2.0f, 18.0f);
            PathSteps.closeMoveHorizontal(path, 4.0f, 12.5f, 3.375f);
            path.k(9.1f, 15.95f);
            path.e(0.99f, 0.99f, false, false, 0.875f, 0.55f);
            path.p(0.274f, 0.0f, 0.525f, -0.125f);
            path.e(0.8f, 0.8f, false, false, 0.375f, -0.375f);
            path.l(3.075f, -5.375f);
            path.l(0.65f, 1.325f);
            path.p(0.124f, 0.274f, 0.375f, 0.413f);
            path.p(0.25f, 0.137f, 0.525f, 0.137f);
            PathSteps.lineVerticalHorizontal(path, 20.0f, 12.5f, -2.0f, -3.875f);
            path.k(14.9f, 8.05f);
            path.e(0.86f, 0.86f, false, false, -0.375f, -0.413f);
            path.d(1.1f, 1.1f, false, false, 14.0f, 7.5f);
            path.e(0.973f, 0.973f, false, false, -0.85f, 0.5f);
            path.l(-3.075f, 5.375f);
            path.k(8.9f, 11.05f);
            path.e(0.96f, 0.96f, false, false, -0.375f, -0.4f);
            path.p(-0.25f, -0.15f, -0.525f, -0.15f);
            path.k(4.0f, 10.5f);
            path.f();
            j2.e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        monitor = result;
        return result;
    }

    /**
     * Builds "Filled.NeedleChange" as a single path; after
     * SettingsUtils.closeThenMoveHorizontalVertical(path, 20, 17, -3, -3), direct calls and two
     * PathBuilders helpers continue on the same ca.c_2.
     */
    public static final ImageVector getNeedleChange() {
        {
            ImageVector cached = needleChange;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.NeedleChange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveLine(19.636f, 6.475f, 21.0f, 5.183f);
            path.l(-3.278f, -3.16f);
            path.l(-1.34f, 1.315f);
            path.l(0.957f, 0.923f);
            path.l(-1.03f, 0.991f);
            path.k(12.937f, 2.0f);
            path.l(-1.364f, 1.315f);
            path.l(1.34f, 1.268f);
            path.l(-7.661f, 7.385f);
            path.e(1.0f, 1.0f, false, false, -0.009f, 1.432f);
            path.l(1.28f, 1.264f);
            path.k(2.0f, 19.0f);
            path.j(2.728f);
            path.l(3.159f, -3.045f);
            path.l(1.316f, 1.299f);
            path.e(1.0f, 1.0f, false, false, 1.396f, 0.008f);
            path.l(7.72f, -7.442f);
            path.l(1.317f, 1.245f);
            path.l(1.34f, -1.292f);
            SettingsUtils.twoRelativeLinesClose(path, -3.326f, -3.229f, 1.029f, -0.992f);
            SettingsUtils.closeThenMoveHorizontalVertical(path, 20.0f, 17.0f, -3.0f, -3.0f);
            path.l(-4.0f, 4.0f);
            PathBuilders.appendRelativeSegments(path, 4.0f, 4.0f, -3.0f, 3.0f);
            path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
            PathBuilders.verticalHorizontalClose(path, -4.0f, -2.0f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        needleChange = result;
        return result;
    }

    /**
     * Builds "Filled.OpenPanelTop" from one path opened by PathBuilders.startAt(5, 3), with
     * PathSteps.closeMoveHorizontalVertical placed before the last two direct calls.
     */
    public static final ImageVector getOpenPanelTop() {
        {
            ImageVector cached = openPanelTop;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.OpenPanelTop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startAt(5.0f, 3.0f);
            path.p(-0.824f, 0.0f, -1.412f, 0.587f);
            path.d(1.93f, 1.93f, false, false, 3.0f, 5.0f);
            path.v(14.0f);
            path.p(0.0f, 0.824f, 0.587f, 1.413f);
            path.o(4.176f, 21.0f, 5.0f, 21.0f);
            path.j(14.0f);
            path.p(0.824f, 0.0f, 1.413f, -0.587f);
            path.o(21.0f, 19.825f, 21.0f, 19.0f);
            path.k(21.0f, 5.0f);
            path.p(0.0f, -0.824f, -0.587f, -1.412f);
            path.d(1.93f, 1.93f, false, false, 19.0f, 3.0f);
            PathSteps.closeMoveHorizontalVertical(path, 5.0f, 10.0f, 14.0f, 9.0f);
            path.k(5.0f, 19.0f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        openPanelTop = result;
        return result;
    }

    /**
     * Builds "Filled.PatternHigh" from two paths filled separately: the first opens at
     * PathBuilders.startAt(22, 12), the second through PathBuilders.startMoveHorizontal(21.572,
     * 14.905, -0.998).
     */
    public static final ImageVector getPatternHigh() {
        {
            ImageVector cached = patternHigh;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.PatternHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startAt(22.0f, 12.0f);
            path.h(0.0f, -5.523f, -4.477f, -10.0f, -10.0f, -10.0f);
            path.q(2.0f, 6.477f, 2.0f, 12.0f);
            path.p(0.0f, 0.458f, 0.04f, 0.905f);
            path.j(1.386f);
            path.e(3.76f, 3.76f, false, false, 3.296f, -1.95f);
            path.l(0.228f, -0.415f);
            path.h(2.189f, -3.982f, 7.91f, -3.982f, 10.1f, 0.0f);
            path.l(0.227f, 0.415f);
            path.e(3.76f, 3.76f, false, false, 3.297f, 1.95f);
            path.j(1.386f);
            path.o(22.0f, 12.458f, 22.0f, 12.0f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        {
            // A fresh fill and a fresh ca.c_2 are made for this path, so nothing from the first
            // block carries over.
            SolidColor fill = new v0_2(t_2.b);
            ca.c_2 path = PathBuilders.startMoveHorizontal(21.572f, 14.905f, -0.998f);
            path.e(5.76f, 5.76f, false, true, -5.05f, -2.987f);
            path.l(-0.227f, -0.414f);
            path.h(-1.43f, -2.6f, -5.165f, -2.6f, -6.594f, 0.0f);
            path.l(-0.228f, 0.414f);
            path.e(5.76f, 5.76f, false, true, -5.05f, 2.987f);
            path.j(-0.997f);
            path.g(3.673f, 19.01f, 7.488f, 22.0f, 12.0f, 22.0f);
            path.h(4.513f, 0.0f, 8.327f, -2.989f, 9.572f, -7.095f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        patternHigh = result;
        return result;
    }

    /**
     * Builds "Filled.PlateManagement" as one long ca.c_2 path passed with 1; after the opening
     * PathBuilders.startMoveLine every step is a direct call.
     */
    public static final ImageVector getPlateManagement() {
        {
            ImageVector cached = plateManagement;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.PlateManagement", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveLine(20.0f, 2.5f, 7.78f, 2.5f);
            path.h(-0.54f, 0.0f, -1.06f, 0.22f, -1.44f, 0.61f);
            path.k(2.56f, 7.02f);
            path.g(2.2f, 7.39f, 2.0f, 7.89f, 2.0f, 8.41f);
            path.k(2.0f, 19.5f);
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.j(16.0f);
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.v(-15.0f);
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.n(-4.5f, 15.0f);
            path.e(2.5f, 2.5f, true, false, 0.0f, -5.0f);
            path.e(2.5f, 2.5f, false, false, 0.0f, 5.0f);
            path.m(12.0f, 9.0f);
            path.e(2.5f, 2.5f, true, true, -5.0f, 0.0f);
            path.e(2.5f, 2.5f, false, true, 5.0f, 0.0f);
            path.n(-2.5f, 3.5f);
            path.h(-0.49f, 0.0f, -0.98f, 0.15f, -1.39f, 0.42f);
            path.r(-0.73f, 0.67f, -0.92f, 1.12f);
            path.h(-0.19f, 0.46f, -0.24f, 0.96f, -0.14f, 1.44f);
            path.r(0.33f, 0.93f, 0.68f, 1.28f);
            path.r(0.8f, 0.59f, 1.28f, 0.68f);
            path.h(0.48f, 0.1f, 0.99f, 0.05f, 1.44f, -0.14f);
            path.e(2.505f, 2.505f, false, false, 0.81f, -4.08f);
            path.h(-0.47f, -0.47f, -1.1f, -0.73f, -1.77f, -0.73f);
            path.f();
            path.m(9.04f, 15.69f);
            path.h(0.13f, 0.09f, 0.3f, 0.14f, 0.46f, 0.14f);
            path.h(0.22f, 0.0f, 0.43f, -0.08f, 0.59f, -0.24f);
            path.h(0.15f, -0.16f, 0.24f, -0.37f, 0.24f, -0.59f);
            path.h(0.0f, -0.16f, -0.05f, -0.32f, -0.14f, -0.46f);
            path.e(0.8f, 0.8f, false, false, -0.37f, -0.31f);
            path.e(0.825f, 0.825f, false, false, -0.91f, 0.18f);
            path.e(0.824f, 0.824f, false, false, 0.13f, 1.28f);
            path.n(5.07f, -8.77f);
            path.h(0.41f, -0.27f, 0.9f, -0.42f, 1.39f, -0.42f);
            path.l(-0.01f, -0.01f);
            path.h(0.67f, 0.0f, 1.3f, 0.26f, 1.77f, 0.73f);
            path.e(2.505f, 2.505f, false, true, -0.81f, 4.08f);
            path.h(-0.45f, 0.19f, -0.96f, 0.24f, -1.44f, 0.14f);
            path.h(-0.48f, -0.09f, -0.93f, -0.33f, -1.28f, -0.68f);
            path.r(-0.58f, -0.8f, -0.68f, -1.28f);
            path.r(-0.05f, -0.98f, 0.14f, -1.44f);
            path.h(0.19f, -0.45f, 0.51f, -0.85f, 0.92f, -1.12f);
            path.n(1.39f, 2.91f);
            path.e(0.83f, 0.83f, false, true, -0.46f, -0.14f);
            path.e(0.86f, 0.86f, false, true, -0.31f, -0.37f);
            path.e(0.825f, 0.825f, false, true, 0.18f, -0.91f);
            path.h(0.12f, -0.12f, 0.27f, -0.2f, 0.43f, -0.23f);
            path.r(0.33f, -0.02f, 0.48f, 0.05f);
            path.h(0.15f, 0.06f, 0.28f, 0.17f, 0.37f, 0.31f);
            path.r(0.14f, 0.3f, 0.14f, 0.46f);
            path.h(0.0f, 0.22f, -0.09f, 0.43f, -0.24f, 0.59f);
            path.h(-0.16f, 0.16f, -0.37f, 0.24f, -0.59f, 0.24f);
            j2.e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        plateManagement = result;
        return result;
    }

    /**
     * Builds "Filled.Project" from a single ca.c_2 created with its constructor and driven only by
     * direct calls; path is declared before the block but used only inside it.
     */
    public static final ImageVector getProject() {
        {
            ImageVector cached = project;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.Project", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ca.c_2 path;
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            path = new ca.c_2();
            path.m(20.0f, 12.17f);
            path.u(7.83f);
            path.h(0.0f, -0.8f, -0.31f, -1.56f, -0.88f, -2.12f);
            path.l(-2.83f, -2.83f);
            path.h(-0.57f, -0.57f, -1.32f, -0.88f, -2.12f, -0.88f);
            path.i(6.04f);
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.v(4.0f);
            path.i(4.0f);
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.v(10.0f);
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.j(16.0f);
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.v(-5.0f);
            path.h(0.0f, -1.34f, -0.82f, -2.43f, -2.0f, -2.83f);
            path.m(6.04f, 4.0f);
            path.j(8.13f);
            path.h(0.27f, 0.0f, 0.52f, 0.1f, 0.71f, 0.29f);
            path.l(2.83f, 2.83f);
            path.h(0.19f, 0.19f, 0.29f, 0.44f, 0.29f, 0.71f);
            path.u(12.0f);
            path.j(-2.4f);
            path.l(-1.2f, -2.3f);
            path.h(-0.5f, -1.0f, -1.5f, -1.7f, -2.7f, -1.7f);
            path.i(6.04f);
            path.f();
            path.m(4.0f, 10.0f);
            path.j(7.8f);
            path.p(0.6f, 0.0f, 0.9f, 0.6f);
            path.l(0.7f, 1.4f);
            path.i(4.0f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        project = result;
        return result;
    }

    /**
     * Builds "Filled.Repeat" from one path passed with 1, made of direct calls on either side of a
     * single PathBuilders.moveHorizontalToVertical(path, 7.657, 14, 2, 5.657) step.
     */
    public static final ImageVector getRepeat() {
        {
            ImageVector cached = repeat;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = new ca.c_2();
            path.m(18.702f, 7.641f);
            path.k(16.343f, 10.0f);
            path.i(22.0f);
            path.u(4.343f);
            path.l(-1.86f, 1.86f);
            path.d(9.99f, 9.99f, false, false, 12.0f, 2.0f);
            path.h(-4.83f, 0.0f, -8.87f, 3.44f, -9.8f, 8.0f);
            path.j(2.05f);
            path.h(0.9f, -3.45f, 4.03f, -6.0f, 7.75f, -6.0f);
            path.e(8.0f, 8.0f, false, true, 6.702f, 3.641f);
            PathBuilders.moveHorizontalToVertical(path, 7.657f, 14.0f, 2.0f, 5.657f);
            path.l(1.86f, -1.86f);
            path.d(9.99f, 9.99f, false, false, 12.0f, 22.0f);
            path.h(4.83f, 0.0f, 8.87f, -3.44f, 9.8f, -8.0f);
            path.j(-2.05f);
            path.h(-0.9f, 3.45f, -4.03f, 6.0f, -7.75f, 6.0f);
            path.e(8.0f, 8.0f, false, true, -6.703f, -3.641f);
            path.f();
            j2.e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        repeat = result;
        return result;
    }

    /**
     * Builds "Filled.SaveAs" from two paths: the first opened by
     * PathBuilders.startMoveVerticalHorizontal and passed through
     * SettingsUtils.twoRelativeLinesClose before more direct calls, the second opened by
     * PathBuilders.startMoveLine and ended by PathSteps.finishSegments.
     */
    public static final ImageVector getSaveAs() {
        {
            ImageVector cached = saveAs;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.SaveAs", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveVerticalHorizontal(13.0f, 19.0f, 2.0f, 2.0f);
            SettingsUtils.twoRelativeLinesClose(path, 4.0f, -4.0f, -2.0f, -2.0f);
            path.m(19.72f, 13.72f);
            path.h(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
            path.h(-0.16f, 0.16f, -0.28f, 0.28f, -0.3f, 0.28f);
            path.l(2.0f, 2.0f);
            path.l(0.29f, -0.29f);
            path.e(0.994f, 0.994f, false, false, 0.0f, -1.41f);
            path.l(-0.57f, -0.57f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        {
            SolidColor fill = new v0_2(t_2.b);
            ca.c_2 path = PathBuilders.startMoveLine(18.0f, 3.0f, 5.0f, 3.0f);
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.v(14.0f);
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.j(6.0f);
            path.v(-7.0f);
            path.h(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
            PathSteps.horizontalLineToClose(path, 8.0f, 21.0f, 7.0f);
            path.m(16.0f, 10.0f);
            path.k(7.0f, 10.0f);
            PathSteps.lineHorizontalVertical(path, 7.0f, 5.0f, 4.0f, 3.0f);
            PathSteps.finishSegments(path, 3.0f, 14.0f, 5.0f, 2.0f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        saveAs = result;
        return result;
    }

    /**
     * Builds "Filled.SecurityWarning" as one path whose last part is handed to three PathBuilders
     * helpers in a row, each taking the path first and then its numbers.
     */
    public static final ImageVector getSecurityWarning() {
        {
            ImageVector cached = securityWarning;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.SecurityWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveLine(19.0f, 1.5f, 5.0f, 1.5f);
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.v(11.2f);
            path.h(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
            path.l(7.1f, 4.4f);
            path.l(7.1f, -4.3f);
            path.h(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
            path.k(21.0f, 3.5f);
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            PathBuilders.closeMoveRelativeHorizontalVertical(path, -6.0f, 14.0f, -2.0f, -2.0f);
            PathBuilders.horizontalCloseMoveHorizontal(path, 2.0f, 13.0f, 11.5f, -2.0f);
            PathBuilders.verticalHorizontalClose(path, -6.0f, 2.0f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        securityWarning = result;
        return result;
    }

    /**
     * Builds "Filled.ShapePolygon" as one path opened by PathBuilders.startAt(19.754, 3); the last
     * direct call ends with the pair (19.754, 3), the same point the path began at.
     */
    public static final ImageVector getShapePolygon() {
        {
            ImageVector cached = shapePolygon;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.ShapePolygon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ca.c_2 path;
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            path = PathBuilders.startAt(19.754f, 3.0f);
            path.h(-0.105f, 0.0f, -0.22f, 0.021f, -0.336f, 0.053f);
            path.k(4.625f, 7.983f);
            path.e(2.104f, 2.104f, false, false, -1.357f, 2.545f);
            path.l(2.24f, 8.212f);
            path.d(2.11f, 2.11f, false, false, 7.4f, 20.285f);
            path.k(18.198f, 21.0f);
            path.j(0.148f);
            path.h(1.503f, 0.0f, 2.533f, -1.556f, 1.913f, -2.954f);
            path.l(-2.786f, -6.277f);
            path.l(3.238f, -7.287f);
            path.g(21.037f, 3.757f, 20.48f, 3.0f, 19.754f, 3.0f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        shapePolygon = result;
        return result;
    }

    /**
     * Builds "Filled.SortSorted" from one PathNode list with two sub-shapes: the first starts at
     * (18, 20) and its RelativeLineTo(-6, -6) reaches (12, 14); the second starts at the absolute
     * point (6, 4).
     */
    public static final ImageVector getSortSorted() {
        {
            ImageVector cached = sortSorted;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.SortSorted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ArrayList nodes;
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            nodes = new ArrayList(32);
            nodes.add(new PathNode.MoveTo(18.0f, 20.0f));
            nodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
            // The helpers differ in where the list goes: PathBuilders.addRelativeLine takes it
            // last, while PathSteps.addRelativeLines below takes it third, between two pairs of
            // numbers.
            PathBuilders.addRelativeLine(-6.0f, 6.0f, nodes);
            nodes.add(PathNode.Close.INSTANCE);
            nodes.add(new PathNode.MoveTo(6.0f, 4.0f));
            PathSteps.addRelativeLines(6.0f, 6.0f, nodes, 6.0f, -6.0f);
            nodes.add(PathNode.Close.INSTANCE);
            j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        sortSorted = result;
        return result;
    }

    /**
     * Builds "Filled.Surgery" from one path opened by PathBuilders.startAt(11.225, 15.3);
     * PathSteps.relativeLineCloseMove(path, 6.625, -6.6, 22, 21) is the only helper after that.
     */
    public static final ImageVector getSurgery() {
        {
            ImageVector cached = surgery;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.Surgery", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startAt(11.225f, 15.3f);
            path.p(0.35f, 0.35f, 0.55f, 0.8f);
            path.t(0.2f, 0.95f);
            path.p(0.0f, 0.5f, -0.2f, 0.963f);
            path.t(-0.55f, 0.812f);
            path.l(-0.475f, 0.475f);
            path.e(5.8f, 5.8f, false, true, -1.862f, 1.25f);
            path.e(5.6f, 5.6f, false, true, -2.213f, 0.45f);
            path.j(-0.6f);
            path.e(5.6f, 5.6f, false, true, -2.213f, -0.45f);
            path.d(5.8f, 5.8f, false, true, 2.0f, 19.3f);
            PathSteps.relativeLineCloseMove(path, 6.625f, -6.6f, 22.0f, 21.0f);
            path.i(12.0f);
            path.l(2.0f, -2.0f);
            path.j(8.0f);
            path.f();
            path.m(18.662f, 3.0f);
            path.p(0.413f, 0.0f, 0.713f, 0.3f);
            path.k(21.7f, 5.625f);
            path.p(0.3f, 0.3f, 0.3f, 0.713f);
            path.p(0.0f, 0.412f, -0.3f, 0.712f);
            path.l(-8.3f, 8.3f);
            path.l(-3.75f, -3.75f);
            path.l(8.3f, -8.3f);
            path.p(0.3f, -0.3f, 0.712f, -0.3f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        surgery = result;
        return result;
    }

    /**
     * Builds "Filled.Taxonomy" from one ca.c_2 created with its constructor, using only direct
     * calls; the six-argument path.h calls reuse the values 0.8, 0.7 and 1.5 with changing signs.
     */
    public static final ImageVector getTaxonomy() {
        {
            ImageVector cached = taxonomy;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.Taxonomy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = new ca.c_2();
            path.m(21.5f, 15.0f);
            path.i(19.0f);
            path.v(-2.0f);
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.j(-4.0f);
            path.u(9.0f);
            path.j(2.5f);
            path.h(0.8f, 0.0f, 1.5f, -0.7f, 1.5f, -1.5f);
            path.v(-3.0f);
            path.h(0.0f, -0.8f, -0.7f, -1.5f, -1.5f, -1.5f);
            path.j(-7.0f);
            path.g(7.7f, 3.0f, 7.0f, 3.7f, 7.0f, 4.5f);
            path.v(3.0f);
            path.g(7.0f, 8.3f, 7.7f, 9.0f, 8.5f, 9.0f);
            path.i(11.0f);
            path.v(2.0f);
            path.i(7.0f);
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.v(2.0f);
            path.i(2.5f);
            path.h(-0.8f, 0.0f, -1.5f, 0.7f, -1.5f, 1.5f);
            path.v(3.0f);
            path.h(0.0f, 0.8f, 0.7f, 1.5f, 1.5f, 1.5f);
            path.j(7.0f);
            path.h(0.8f, 0.0f, 1.5f, -0.7f, 1.5f, -1.5f);
            path.v(-3.0f);
            path.h(0.0f, -0.8f, -0.7f, -1.5f, -1.5f, -1.5f);
            path.i(7.0f);
            path.v(-2.0f);
            path.j(10.0f);
            path.v(2.0f);
            path.j(-2.5f);
            path.h(-0.8f, 0.0f, -1.5f, 0.7f, -1.5f, 1.5f);
            path.v(3.0f);
            path.h(0.0f, 0.8f, 0.7f, 1.5f, 1.5f, 1.5f);
            path.j(7.0f);
            path.h(0.8f, 0.0f, 1.5f, -0.7f, 1.5f, -1.5f);
            path.v(-3.0f);
            path.h(0.0f, -0.8f, -0.7f, -1.5f, -1.5f, -1.5f);
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        taxonomy = result;
        return result;
    }

    /**
     * Builds "Filled.TextBold" from one path: PathBuilders.startMoveVerticalHorizontal(6.499,
     * 19.002, -14, 6.28) opens it, and SettingsUtils.horizontalVerticalCloseMove sits between two
     * runs of path.e calls, the first passing false, true and the later ones false, false.
     */
    public static final ImageVector getTextBold() {
        {
            ImageVector cached = textBold;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.TextBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startMoveVerticalHorizontal(6.499f, 19.002f, -14.0f, 6.28f);
            path.e(4.6f, 4.6f, false, true, 3.07f, 1.0f);
            path.e(3.2f, 3.2f, false, true, 1.13f, 2.56f);
            path.e(3.06f, 3.06f, false, true, -0.48f, 1.74f);
            path.e(3.16f, 3.16f, false, true, -1.32f, 1.1f);
            path.e(3.61f, 3.61f, false, true, 2.32f, 3.5f);
            path.e(4.0f, 4.0f, false, true, -0.6f, 2.21f);
            path.e(3.8f, 3.8f, false, true, -1.64f, 1.41f);
            path.e(5.5f, 5.5f, false, true, -2.36f, 0.48f);
            path.f();
            path.m(12.739f, 10.342f);
            path.e(1.57f, 1.57f, false, false, 1.0f, -0.33f);
            path.e(1.15f, 1.15f, false, false, 0.39f, -0.93f);
            path.e(1.15f, 1.15f, false, false, -0.39f, -0.93f);
            path.e(1.57f, 1.57f, false, false, -1.0f, -0.33f);
            SettingsUtils.horizontalVerticalCloseMove(path, -3.0f, 2.54f, 12.659f, 16.082f);
            path.e(1.8f, 1.8f, false, false, 1.26f, -0.42f);
            path.e(1.46f, 1.46f, false, false, 0.46f, -1.14f);
            path.e(1.5f, 1.5f, false, false, -0.46f, -1.16f);
            path.e(1.8f, 1.8f, false, false, -1.26f, -0.42f);
            path.j(-3.0f);
            path.v(3.14f);
            path.f();
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        textBold = result;
        return result;
    }

    /**
     * Builds "Filled.TimeIncreased" from two paths: a ca.c_2 path passed with 1, then a PathNode
     * list passed with 0.
     */
    public static final ImageVector getTimeIncreased() {
        {
            ImageVector cached = timeIncreased;
            if (cached != null)
                return cached;
        }

        ImageVector.Builder builder = new j2.e_2("Filled.TimeIncreased", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        {
            SolidColor fill = new v0_2(t_2.b);
            int fillAlpha = VectorKt.getDefaultFillType();
            ca.c_2 path = PathBuilders.startAt(2.0f, 12.0f);
            path.h(0.0f, 5.523f, 4.477f, 10.0f, 10.0f, 10.0f);
            path.r(10.0f, -4.477f, 10.0f, -10.0f);
            path.p(0.0f, -0.188f, -0.007f, -0.374f);
            path.d(10.0f, 10.0f, false, false, 21.168f, 8.0f);
            path.i(15.0f);
            path.u(2.458f);
            path.d(10.0f, 10.0f, false, false, 12.0f, 2.0f);
            path.g(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f);
            path.n(9.0f, 0.41f);
            path.u(6.0f);
            path.j(2.0f);
            path.v(5.59f);
            SettingsUtils.twoRelativeLinesClose(path, 2.71f, 2.7f, -1.42f, 1.42f);
            j2.e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f);
        }

        {
            SolidColor fill = new v0_2(t_2.b);
            ArrayList nodes = new ArrayList(32);
            // The list starts at (17, 6) because a relative move at the start of a list is
            // measured from the origin; RelativeHorizontalTo(5) then reaches (22, 6), the helper
            // receives (-2.498, -4) and the list, and Close ends the shape.
            nodes.add(new PathNode.RelativeMoveTo(17.0f, 6.0f));
            nodes.add(new PathNode.RelativeHorizontalTo(5.0f));
            PathBuilders.addRelativeLine(-2.498f, -4.0f, nodes);
            nodes.add(PathNode.Close.INSTANCE);
            j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        }

        ImageVector result = builder.build();
        timeIncreased = result;
        return result;
    }
}
