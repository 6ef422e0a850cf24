/*
 * Supplies vector icons as ImageVector values. Each icon comes from a static method that returns
 * the instance held in its public static field, or, when that field is null, builds the icon,
 * stores it there and returns it. Every build follows one pattern: an e_2 builder is created, and
 * each subpath list is handed to e_2.b with a SolidColor before build() is called. A subpath list
 * comes from a PathBuilder, from the shared path helpers, or from an ArrayList of Compose PathNode
 * objects. The one method that is not an icon maps a rectangle into the space of a layout node's
 * outer coordinator and returns null while that node is not attached.
 */
package app.icons2;

import app.picker.SliderPathHelpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.meldalio.android.domain.DomainUtils;

import androidx.compose.ui.graphics.SolidColor;
import ui.draw.b0_2;
import ui.draw.t_2;

import f3.d_2;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;
import j2.w_2;

import java.util.ArrayList;

import compose.lazy.c_2;

import mc.h_2;

import og.b_2;

import androidx.compose.ui.node.NodeCoordinator;
import w2.m_2;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Vector icons, each built on first use and cached in its static field.
 */
public abstract class AppIcons5 {
    /**
     * Each cache field stays null until its icon method first completes. Because the fields are
     * public and not final, other code may also assign them, and the matching method then returns
     * whatever value was stored there, without checking it.
     */
    public static ImageVector afterMealCache;
    public static ImageVector arrowCornerForwardsCache;
    public static ImageVector axisYCache;
    public static ImageVector bluetoothOffCache;
    public static ImageVector calculatorCache;
    public static ImageVector caretUpCache;
    public static ImageVector chevronDownCache;
    public static ImageVector circleSkipBackwardsCache;
    public static ImageVector cobasLiatCache;
    public static ImageVector unarchiveCache;
    public static ImageVector videoAddCache;
    public static ImageVector youtubeCache;
    public static ImageVector lunchCache;
    public static ImageVector messageCache;
    public static ImageVector mprCache;
    public static ImageVector noteCache;
    public static ImageVector overviewCache;
    public static ImageVector pieChartCache;
    public static ImageVector printCache;
    public static ImageVector rackCache;
    public static ImageVector rotateRightCache;
    public static ImageVector scheduleOnCache;
    public static ImageVector settingsAdminCache;
    public static ImageVector signPlusCache;
    public static ImageVector starHalfCache;
    public static ImageVector tableCache;
    public static ImageVector testResultInvalidCache;
    public static ImageVector textUnderlineCache;
    public static ImageVector toTheBottomCache;

    /**
     * Returns the stored unarchive icon when one exists; otherwise builds one PathBuilder list,
     * hands it to e_2.b with third argument 1, then builds and caches the vector.
     */
    public static final ImageVector unarchive() {
        // Reading the field once into a local means the null check and the returned reference are
        // the same value, even if the field is reassigned between the two steps.
        ImageVector cached = unarchiveCache;
        if (cached != null) {
            return cached;
        }
        // Every icon method in this class passes the same arguments to e_2 apart from the leading
        // name string. A change to any of the other constructor values therefore has to be
        // repeated in each method to keep the icons consistent.
        ImageVector.Builder builder = new e_2(
            "Filled.Unarchive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        // A fresh SolidColor is made for each list handed to e_2.b, here and in every other icon,
        // even when several lists in one icon use the same t_2.b value.
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPath(17.17f, 2.0f);
        path.v(2.0f, 2.0f, false, true, 1.42f, 0.59f);
        path.R(2.82f, 2.82f);
        path.t(2.0f, 2.0f, false, true, 22.0f, 6.83f);
        path.f0(20.0f);
        path.v(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        path.N(4.0f);
        path.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        path.f0(6.83f);
        path.v(2.0f, 2.0f, false, true, 0.59f, -1.42f);
        path.R(2.82f, -2.82f);
        path.t(2.0f, 2.0f, false, true, 6.83f, 2.0f);
        PathHelpers.closeMoveToHorizontalVertical(path, 8.0f, 14.0f, 2.55f, 4.0f);
        path.O(2.9f);
        path.g0(-4.0f);
        path.N(16.0f);
        PathHelpers.relativeLineCloseMoveTo(path, -4.0f, -4.0f, 4.83f, 6.0f);
        path.O(14.34f);
        path.R(-2.0f, -2.0f);
        path.N(6.83f);
        path.w();
        // The builder's node list field b is cast to a raw ArrayList. If that field ever held
        // another List type, the cast would throw ClassCastException on the first call for this
        // icon, and the cache would stay empty.
        e_2.b(builder, (ArrayList) path.b, 1, brush, null, 0.0f, 0, 4.0f);
        // The field is written only after build() returns. An exception anywhere above leaves the
        // cache null, so the next call runs the whole build again instead of returning a half-made
        // icon.
        ImageVector result = builder.build();
        unarchiveCache = result;
        return result;
    }

    /**
     * Builds two lists and hands them to e_2.b in order, the first with third argument 0 and the
     * second with 1. The first list comes from a helper-started PathBuilder and the second from a
     * new one.
     */
    public static final ImageVector videoAdd() {
        ImageVector cached = videoAddCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.VideoAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPath(15.637f, 4.0f);
        path.y(1.0f, 0.0f, 1.817f, 0.794f, 1.817f, 1.765f);
        path.f0(7.44f);
        path.Q(20.0f, 6.03f);
        path.y(0.182f, -0.088f, 0.455f, -0.176f, 0.637f, -0.176f);
        path.y(0.727f, 0.0f, 1.363f, 0.53f, 1.363f, 1.324f);
        path.g0(7.764f);
        path.y(0.0f, 0.794f, -0.636f, 1.324f, -1.363f, 1.324f);
        path.y(-0.182f, 0.0f, -0.455f, -0.089f, -0.637f, -0.177f);
        path.R(-2.546f, -1.411f);
        path.g0(1.675f);
        path.y(0.0f, 0.847f, -0.622f, 1.56f, -1.445f, 1.728f);
        path.R(-0.009f, 0.037f);
        path.O(-2.91f);
        path.g0(-5.41f);
        path.N(9.455f);
        path.g0(-3.53f);
        path.N(2.0f);
        path.f0(5.765f);
        path.x(2.0f, 4.795f, 2.818f, 4.0f, 3.818f, 4.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        // The second list gets its own SolidColor instance, although it is made from the same
        // t_2.b value as the first.
        SolidColor brush2 = new SolidColor(t_2.b);
        // A separate PathBuilder keeps the second list apart. Appending these calls to path
        // instead would put both shapes in the first list, which is passed with third argument 0
        // rather than 1.
        PathBuilder path2 = new PathBuilder();
        path2.S(2.0f, 14.706f);
        path2.g0(1.765f);
        path2.O(3.636f);
        path2.f0(20.0f);
        // The helper takes the builder first and then four values. Here 1.819 and 3.636 sit beside
        // the -3.53 and -1.764 steps, so the order of the four numbers matters.
        SliderPathHelpers.horizontalVerticalTwice(path2, 1.819f, -3.53f, 3.636f, -1.764f);
        path2.N(7.455f);
        path2.g0(-3.53f);
        path2.N(5.636f);
        path2.g0(3.53f);
        path2.w();
        e_2.b(builder, (ArrayList) path2.b, 1, brush2, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        videoAddCache = result;
        return result;
    }

    /**
     * Builds one PathBuilder list started from the pair (20, 6.59), hands it to e_2.b with third
     * argument 1, and caches the result.
     */
    public static final ImageVector youtube() {
        ImageVector cached = youtubeCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Youtube", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPath(20.0f, 6.59f);
        path.y(0.279f, 0.276f, 0.479f, 0.621f, 0.58f, 1.0f);
        path.y(0.278f, 1.44f, 0.418f, 2.903f, 0.42f, 4.37f);
        path.v(24.3f, 24.3f, false, true, -0.37f, 4.35f);
        path.t(2.25f, 2.25f, false, true, 19.0f, 17.96f);
        path.y(-2.321f, 0.28f, -4.66f, 0.407f, -7.0f, 0.38f);
        path.y(-2.34f, 0.027f, -4.677f, -0.1f, -7.0f, -0.38f);
        path.v(2.25f, 2.25f, false, true, -1.0f, -0.59f);
        path.v(2.2f, 2.2f, false, true, -0.58f, -1.0f);
        path.t(23.5f, 23.5f, false, true, 3.0f, 11.96f);
        path.v(23.3f, 23.3f, false, true, 0.35f, -4.34f);
        path.v(2.23f, 2.23f, false, true, 0.59f, -1.0f);
        path.v(2.3f, 2.3f, false, true, 1.0f, -0.58f);
        path.y(2.323f, -0.28f, 4.662f, -0.407f, 7.0f, -0.38f);
        path.y(2.34f, -0.029f, 4.679f, 0.098f, 7.0f, 0.38f);
        path.v(2.23f, 2.23f, false, true, 1.06f, 0.55f);
        path.T(-9.89f, 2.7f);
        // No path.w() call follows in this method. The PathHelpers call is the last step on this
        // builder before its node list is handed over.
        PathHelpers.verticalLineClose(path, 5.35f, 4.73f, -2.68f);
        e_2.b(builder, (ArrayList) path.b, 1, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        youtubeCache = result;
        return result;
    }

    /**
     * Re-expresses the given bounds relative to the outer coordinator of the node's layout node.
     * Returns null while the layout node is not attached.
     */
    public static final d_2 relativeToLayoutNode(long topLeft, long bottomRight, long firstValue, long secondValue,
            long thirdValue, c_2 node, float[] values) {
        // m_2.k is called with the node and the fixed value 2 to obtain the coordinator. That
        // coordinator's position and packed size define the result whenever it is not the outer
        // coordinator.
        NodeCoordinator coordinator = m_2.k(node, 2);
        w2.g0_2 layoutNode = m_2.m(node);
        // The attached check runs before either coordinator is used. A node whose layout node
        // reports false therefore yields null, and callers must handle that instead of a d_2.
        boolean attached = layoutNode.H();
        h_2 nodes = layoutNode.F;
        if (!attached) {
            return null;
        }
        // The comparison is by reference. Only when the outer coordinator in nodes.e is a
        // different object from coordinator are the bounds recomputed; the same object passes the
        // inputs through unchanged below.
        if ((NodeCoordinator) nodes.e != coordinator) {
            // Integer offset converted to a packed float offset.
            long offset = (long) Float.floatToRawIntBits((int) (topLeft >> 32)) << 32
                    | Float.floatToRawIntBits((int) (topLeft & 0xffffffffL)) & 0xffffffffL;
            // The offset built just above widens each signed 32-bit half of topLeft to a float.
            // For example, topLeft (3L << 32) | 5 becomes the bit patterns of 3.0f in the high
            // half and 5.0f in the low half. Masking the low half keeps a negative float's sign
            // bits from spilling into the high half.
            long size = coordinator.c;
            // On this branch the incoming bottomRight is not used. The second corner is rebuilt
            // from coordinator's packed size, so the caller's width and height are replaced by the
            // coordinator's.
            NodeCoordinator outer = (NodeCoordinator) nodes.e;
            // The long returned by b_2.N is read as two ints, first in the high half and second in
            // the low half. Each half of the size is added as int arithmetic, so position (10, 20)
            // with size (100, 40) gives a bottom-right of (110, 60). A sum past Integer.MAX_VALUE
            // wraps, and the low-half mask keeps a negative second sum from overwriting the first.
            long position = b_2.N(outer.t(coordinator, offset));
            // The bottom-right corner is the new position plus the coordinator's size.
            return new d_2(position,
                    0xffffffffL & (int) (position & 0xffffffffL) + (int) (size & 0xffffffffL)
                    | (long) ((int) (position >> 32) + (int) (size >> 32)) << 32,
                    firstValue, secondValue, thirdValue, node, values);
        }
        // When the coordinators match, topLeft and bottomRight go into the d_2 exactly as given,
        // together with the three long values, the node and the float array.
        return new d_2(topLeft, bottomRight, firstValue, secondValue, thirdValue, node, values);
    }

    /**
     * Builds two lists, each handed to e_2.b with third argument 0. The first is a list of Compose
     * PathNode objects and the second comes from a helper-started PathBuilder.
     */
    public static final ImageVector afterMeal() {
        ImageVector cached = afterMealCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.AfterMeal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // A capacity of 32 only sizes the backing array at the start; the list grows if more nodes
        // are added, so this value does not limit the path.
        ArrayList nodes = new ArrayList<>(32);
        // The first subpath starts at (11, 19). The w_2 node sits between this move and the
        // relative vertical step of 2.015, so that step is measured from wherever w_2 leaves the
        // current point.
        nodes.add(new PathNode.MoveTo(11.0f, 19.0f));
        nodes.add(new w_2(0.51f, 0.0f, 1.0f, -0.07f));
        nodes.add(new PathNode.RelativeVerticalTo(2.015f));
        // The arc has radius 9, with the large-arc and sweep flags both set, and ends at (19.945,
        // 11). HorizontalTo(17.93) then stays on y = 11 and moves to x = 17.93.
        nodes.add(new PathNode.ArcTo(9.0f, 9.0f, 0.0f, true, true, 19.945f, 11.0f));
        nodes.add(new PathNode.HorizontalTo(17.93f));
        // The second arc has radius 7.001, with both flags false, and ends at (4, 12). The
        // relative arc after it adds (7, 7) and lands at (11, 19), the start of this subpath, so
        // the outline returns to its first point without a Close node.
        nodes.add(new PathNode.ArcTo(7.001f, 7.001f, 0.0f, false, false, 4.0f, 12.0f));
        nodes.add(new PathNode.RelativeArcTo(7.0f, 7.0f, 0.0f, false, false, 7.0f, 7.0f));
        e_2.b(builder, nodes, 0, brush, null, 0.0f, 0, 4.0f);
        SolidColor brush2 = new SolidColor(t_2.b);
        // The second list comes from a new builder that the helper returns. Nothing in it depends
        // on the current point left by the PathNode list above.
        PathBuilder path = SliderPathHelpers.startPathRelativeHorizontalVertical(16.5f, 21.5f, -1.0f, -4.0f);
        path.Y(-0.625f, 0.0f, -1.062f, -0.437f);
        path.t(1.45f, 1.45f, false, true, 14.0f, 16.0f);
        // The two calls pass identical arguments, and both are needed. Each call adds to the same
        // builder, so the second one continues from where the first left off.
        SliderPathHelpers.verticalHorizontalTwice(path, -3.0f, 1.0f, 3.0f, 0.5f);
        SliderPathHelpers.verticalHorizontalTwice(path, -3.0f, 1.0f, 3.0f, 0.5f);
        SliderPathHelpers.verticalHorizontalVertical(path, -3.0f, 1.0f, 3.0f);
        path.Y(0.0f, 0.625f, -0.437f, 1.063f);
        path.v(1.45f, 1.45f, false, true, -1.063f, 0.437f);
        path.w();
        path.S(21.0f, 21.5f);
        path.O(-1.0f);
        path.f0(18.0f);
        path.O(-1.0f);
        path.g0(-3.0f);
        path.Y(0.0f, -0.825f, 0.587f, -1.412f);
        path.t(1.93f, 1.93f, false, true, 21.0f, 13.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush2, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        afterMealCache = result;
        return result;
    }

    /**
     * Starts from a bare PathBuilder rather than a helper, so every node in the single list,
     * including the first, comes from the path calls below. The list is handed over with third
     * argument 0.
     */
    public static final ImageVector arrowCornerForwards() {
        ImageVector cached = arrowCornerForwardsCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.ArrowCornerForwards", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = new PathBuilder();
        // Every point after this call depends on the pair (21, 15). Moving it shifts the whole
        // outline that follows, except for any steps given as absolute values.
        path.T(21.0f, 15.0f);
        path.R(-4.0f, -4.107f);
        path.f0(14.0f);
        path.N(5.0f);
        path.f0(6.0f);
        path.N(3.0f);
        path.g0(8.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.O(12.0f);
        path.g0(3.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        arrowCornerForwardsCache = result;
        return result;
    }

    /**
     * Builds two lists. The first is a helper-started PathBuilder; the second is made of explicit
     * PathNode objects forming a vertical bar with a rounded corner at its foot. Both are handed
     * over with third argument 0.
     */
    public static final ImageVector axisY() {
        ImageVector cached = axisYCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.AxisY", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPathRelativeHorizontalVertical(12.2f, 15.2f, 1.59f, -3.4f);
        path.R(2.8f, -5.0f);
        path.O(-1.86f);
        path.R(-1.74f, 3.36f);
        path.R(-1.73f, -3.36f);
        path.N(9.41f);
        path.R(2.79f, 5.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        SolidColor brush2 = new SolidColor(t_2.b);
        ArrayList nodes = new ArrayList<>(32);
        // Trace: from (4, 20) the path goes up to (4, 2), left to (2, 2), then down 18 units to
        // (2, 20). The relative arc of radius 2 that follows reaches (4, 22).
        nodes.add(new PathNode.MoveTo(4.0f, 20.0f));
        nodes.add(new PathNode.VerticalTo(2.0f));
        nodes.add(new PathNode.HorizontalTo(2.0f));
        nodes.add(new PathNode.RelativeVerticalTo(18.0f));
        // The arc node is built inline and passed to the helper together with 18 and -2, with the
        // list as the first argument. The list is then closed with an explicit Close node.
        SliderPathHelpers.addNodeHorizontalVertical(nodes, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        // Close is a singleton object, so every list in this class that closes with PathNode.Close
        // adds the same instance.
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 0, brush2, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        axisYCache = result;
        return result;
    }

    /**
     * Builds one PathBuilder list from a helper start at (13, 5.83). It is extended by calls on
     * path and by helpers from all three helper classes, then handed over with third argument 0.
     */
    public static final ImageVector bluetoothOff() {
        ImageVector cached = bluetoothOffCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.BluetoothOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPathRelativeLine(13.0f, 5.83f, 1.88f, 1.88f);
        path.R(-1.46f, 1.46f);
        path.R(1.41f, 1.41f);
        path.R(2.86f, -2.86f);
        PathHelpers.lineToHorizontalVertical(path, 12.0f, 2.0f, -1.0f, 4.76f);
        PathHelpers.relativeLineCloseMoveTo(path, 2.0f, 2.0f, 5.63f, 4.22f);
        path.Q(4.22f, 5.63f);
        path.Q(10.59f, 12.0f);
        path.R(-6.37f, 6.37f);
        path.R(1.41f, 1.41f);
        path.Q(11.0f, 14.41f);
        path.Q(11.0f, 22.0f);
        path.O(1.0f);
        path.R(4.29f, -4.29f);
        // DomainUtils.twoRelativeLinesClose takes the builder first and then two value pairs, here
        // (2.08, 2.07) and (1.41, -1.41). Swapping the pairs changes which step comes first.
        DomainUtils.twoRelativeLinesClose(path, 2.08f, 2.07f, 1.41f, -1.41f);
        path.S(13.0f, 18.22f);
        PathHelpers.verticalLineClose(path, -3.81f, 1.88f, 1.88f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        bluetoothOffCache = result;
        return result;
    }

    /**
     * Builds two lists. The first is an outer frame from a helper start at (4.137, 22). The second
     * comes from a new builder and holds several subpaths, each begun by a path2.S call with its
     * own coordinate pair, such as (17.816, 14.5) or (9.248, 10.71).
     */
    public static final ImageVector calculator() {
        ImageVector cached = calculatorCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.Calculator", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPath(4.137f, 22.0f);
        path.Y(-0.881f, 0.0f, -1.51f, -0.628f);
        path.t(2.06f, 2.06f, false, true, 2.0f, 19.863f);
        path.f0(4.137f);
        path.Y(0.0f, -0.881f, 0.628f, -1.51f);
        path.t(2.06f, 2.06f, false, true, 4.137f, 2.0f);
        path.O(15.726f);
        path.Y(0.881f, 0.0f, 1.51f, 0.628f);
        path.Y(0.627f, 0.627f, 0.627f, 1.509f);
        path.g0(15.726f);
        path.Y(0.0f, 0.881f, -0.628f, 1.51f);
        path.v(2.06f, 2.06f, false, true, -1.509f, 0.627f);
        path.w();
        // path.S(4, 20) begins another subpath inside the first list. The frame and this inner
        // part are therefore handed to e_2.b together, as one list.
        path.S(4.0f, 20.0f);
        path.O(16.0f);
        path.f0(4.0f);
        path.N(4.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        SolidColor brush2 = new SolidColor(t_2.b);
        PathBuilder path2 = new PathBuilder();
        path2.S(17.816f, 14.5f);
        path2.N(13.0f);
        path2.g0(-1.396f);
        path2.O(4.816f);
        path2.w();
        // This helper call repeats the 17.816 and 13.0 values used by the path2.S and path2.N pair
        // just above; only 17.5 differs from 14.5. The two resulting bars differ only in that
        // value.
        SliderPathHelpers.moveToHorizontalToVertical(path2, 17.816f, 17.5f, 13.0f, -1.396f);
        path2.O(4.816f);
        path2.w();
        path2.S(9.248f, 10.71f);
        path2.N(7.873f);
        path2.f0(9.06f);
        path2.N(6.0f);
        path2.f0(7.687f);
        path2.O(1.873f);
        path2.f0(6.0f);
        path2.O(1.375f);
        path2.g0(1.686f);
        path2.N(11.0f);
        path2.f0(9.06f);
        path2.N(9.248f);
        path2.w();
        path2.S(17.789f, 9.067f);
        path2.O(-4.816f);
        path2.f0(7.67f);
        path2.O(4.815f);
        path2.w();
        path2.S(8.387f, 16.34f);
        path2.Q(6.97f, 17.75f);
        path2.R(-0.945f, -0.965f);
        path2.R(1.393f, -1.435f);
        path2.Q(6.0f, 13.965f);
        path2.Q(6.97f, 13.0f);
        path2.R(1.417f, 1.385f);
        path2.Q(9.78f, 13.0f);
        path2.R(0.945f, 0.965f);
        path2.R(-1.393f, 1.385f);
        // The calculator's last subpath ends through DomainUtils.twoRelativeLinesClose. The list
        // is then handed over without a separate path2.w() call.
        DomainUtils.twoRelativeLinesClose(path2, 1.418f, 1.435f, -0.97f, 0.965f);
        e_2.b(builder, (ArrayList) path2.b, 0, brush2, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        calculatorCache = result;
        return result;
    }

    /**
     * Builds one list of PathNode objects, handed over with third argument 1, and caches the
     * result.
     */
    public static final ImageVector caretUp() {
        ImageVector cached = caretUpCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.CaretUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList<>(32);
        // A relative move at the very start of a list is measured from the origin, so this first
        // point is (17, 14.5). The relative line of (-5, -5) then reaches (12, 9.5).
        nodes.add(new PathNode.RelativeMoveTo(17.0f, 14.5f));
        nodes.add(new PathNode.RelativeLineTo(-5.0f, -5.0f));
        // addRelativeLine takes the two offsets first and the node list last, unlike nodes.add.
        // Reordering its arguments would not compile, because the list is a different type from
        // the floats.
        SliderPathHelpers.addRelativeLine(-5.0f, 5.0f, nodes);
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 1, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        caretUpCache = result;
        return result;
    }

    /**
     * Builds one list of PathNode objects, handed over with third argument 1. The first three
     * steps use absolute and relative nodes directly, and a PathHelpers call finishes the
     * remaining relative steps.
     */
    public static final ImageVector chevronDown() {
        ImageVector cached = chevronDownCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.ChevronDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList<>(32);
        // Trace: from (7.41, 8.295) a line runs to (6, 9.705), then by (6, 6) to (12, 15.705) and
        // by (6, -6) to (18, 9.705).
        nodes.add(new PathNode.MoveTo(7.41f, 8.295f));
        nodes.add(new PathNode.LineTo(6.0f, 9.705f));
        nodes.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
        nodes.add(new PathNode.RelativeLineTo(6.0f, -6.0f));
        // addRelativeLines takes two offset pairs on either side of the list argument: (-1.41,
        // -1.41) before it and (-4.59, 4.58) after it.
        PathHelpers.addRelativeLines(-1.41f, -1.41f, nodes, -4.59f, 4.58f);
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 1, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        chevronDownCache = result;
        return result;
    }

    /**
     * Builds two lists, each handed over with third argument 0: a helper-built first shape and a
     * second list of arcs that draws two circles of different sizes.
     */
    public static final ImageVector circleSkipBackwards() {
        ImageVector cached = circleSkipBackwardsCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.CircleSkipBackwards", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The helper receives the start pair (15.994, 8) and a relative pair (-4, 4). The next two
        // helpers continue on the same builder and reach the pair (9.994, 16).
        PathBuilder path = SliderPathHelpers.startPathRelativeLine(15.994f, 8.0f, -4.0f, 4.0f);
        PathHelpers.relativeLineCloseMoveTo(path, 4.0f, 4.0f, 9.994f, 16.0f);
        DomainUtils.lineToHorizontalVerticalClose(path, 9.994f, 8.0f, -2.0f, 8.0f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        SolidColor brush2 = new SolidColor(t_2.b);
        ArrayList nodes = new ArrayList<>(32);
        // An arc whose end equals its start draws nothing, so each circle is split into two half
        // arcs. From (11.994, 4), a radius-8 arc moves by (-0.013, 16) to (11.981, 20), and the
        // next arc moves by (0.013, -16) back to (11.994, 4). The two offsets cancel, which closes
        // the loop.
        nodes.add(new PathNode.MoveTo(11.994f, 4.0f));
        nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -0.013f, 16.0f));
        nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 0.013f, -16.0f));
        // The relative move of (0, -2) from (11.994, 4) gives (11.994, 2), two units further out,
        // where the radius-10 pair starts. Its offsets (0.012, 20) and (-0.012, -20) also cancel
        // back to that point.
        nodes.add(new PathNode.RelativeMoveTo(0.0f, -2.0f));
        nodes.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, 0.012f, 20.0f));
        // The outer pair uses sweep false while the inner pair uses sweep true. The two loops
        // therefore run in opposite directions.
        nodes.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -0.012f, -20.0f));
        e_2.b(builder, nodes, 0, brush2, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        circleSkipBackwardsCache = result;
        return result;
    }

    /**
     * Builds one PathBuilder list, starting from a helper given (17, 2) and (7, 2). It is extended
     * with path calls and helpers from all three helper classes, then handed over with third
     * argument 0.
     */
    public static final ImageVector cobasLiat() {
        ImageVector cached = cobasLiatCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Outlined.CobasLiat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPathLineTo(17.0f, 2.0f, 7.0f, 2.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.g0(18.0f);
        path.O(14.0f);
        path.Q(19.0f, 4.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // This helper receives (8, 5) twice as its two value pairs. Later helper calls continue
        // from wherever it leaves the builder.
        DomainUtils.newSubpathHorizontalVertical(path, 8.0f, 5.0f, 8.0f, 5.0f);
        SliderPathHelpers.lineToCloseMoveTo(path, 8.0f, 10.0f, 17.0f, 20.0f);
        PathHelpers.lineToVerticalHorizontal(path, 7.0f, 20.0f, -7.0f, 2.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.O(2.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.O(2.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        cobasLiatCache = result;
        return result;
    }

    /**
     * Builds two lists. The second is handed to e_2.b with an extra SolidColor and 2.0f. That is
     * the only call in this class where the fifth and sixth arguments are not null and 0.0f.
     */
    public static final ImageVector lunch() {
        ImageVector cached = lunchCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Lunch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The opening helper receives the pair (11, 2) and three more values. The first subpath
        // depends on all five, and later subpaths are begun by path.S calls such as (5.97, 4.522)
        // and (19.479, 5.97).
        PathBuilder path = PathHelpers.startPathHorizontalVerticalHorizontal(11.0f, 2.0f, 2.0f, 3.798f, -2.0f);
        path.S(5.97f, 4.522f);
        path.R(2.296f, 2.391f);
        DomainUtils.twoRelativeLinesClose(path, -1.302f, 1.403f, -2.417f, -2.321f);
        path.S(19.479f, 5.97f);
        path.R(-1.473f, -1.423f);
        DomainUtils.twoRelativeLinesClose(path, -2.322f, 2.417f, 1.403f, 1.302f);
        path.S(9.128f, 9.128f);
        path.X(10.315f, 7.942f, 12.0f, 7.941f);
        path.Y(1.684f, 0.0f, 2.872f, 1.187f);
        path.Y(0.817f, 0.818f, 1.072f, 1.872f);
        path.Q(15.0f, 11.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.g0(2.944f);
        path.Y(-0.476f, 0.115f, -1.0f, 0.115f);
        path.Y(-1.684f, 0.0f, -2.872f, -1.187f);
        path.y(-0.79f, -0.79f, -1.187f, -1.75f, -1.187f, -2.872f);
        path.Y(0.0f, -1.684f, 1.187f, -2.872f);
        path.S(5.798f, 11.0f);
        PathHelpers.lineToVerticalHorizontalClose(path, 2.0f, 11.0f, 2.0f, 3.798f);
        path.S(6.937f, 15.71f);
        path.R(1.377f, 1.328f);
        DomainUtils.twoRelativeLinesClose(path, -2.32f, 2.415f, -1.472f, -1.423f);
        DomainUtils.newSubpathHorizontalVertical(path, 16.5f, 21.5f, 1.0f, -4.0f);
        path.Y(0.625f, 0.0f, 1.063f, -0.437f);
        path.X(19.0f, 16.625f, 19.0f, 16.0f);
        SliderPathHelpers.verticalHorizontalTwice(path, -3.0f, -1.0f, 3.0f, -0.5f);
        SliderPathHelpers.verticalHorizontalVertical(path, -3.0f, -1.0f, 3.0f);
        PathHelpers.lineToVerticalHorizontal(path, 16.0f, 16.0f, -3.0f, -1.0f);
        path.g0(3.0f);
        path.Y(0.0f, 0.625f, 0.438f, 1.063f);
        path.Y(0.437f, 0.437f, 1.062f, 0.437f);
        PathHelpers.closeMoveToHorizontal(path, 21.0f, 21.5f, 1.0f);
        path.Q(22.0f, 13.0f);
        path.Y(-0.824f, 0.0f, -1.413f, 0.588f);
        path.t(1.93f, 1.93f, false, false, 20.0f, 15.0f);
        PathHelpers.verticalHorizontalCloseMoveTo(path, 3.0f, 1.0f, 13.0f, 22.0f);
        path.g0(-3.798f);
        path.O(-2.0f);
        path.Q(11.0f, 22.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        SolidColor brush2 = new SolidColor(t_2.b);
        // b0_2.d receives a fixed long literal. The color it yields is used only by the second
        // e_2.b call below, so changing it affects no other list.
        SolidColor stroke = new SolidColor(b0_2.d(4279374354L));
        // The second list comes from a helper start at (5.968, 18.037) and is separate from the
        // first. Its subpaths, begun at points such as (6.084, 6.085), all belong to this one
        // list.
        PathBuilder path2 = SliderPathHelpers.startPathRelativeLine(5.968f, 18.037f, -0.005f, -0.005f);
        PathHelpers.relativeLineCloseMoveTo(path2, 0.122f, -0.117f, 12.0f, 8.94f);
        path2.y(0.858f, 0.0f, 1.562f, 0.292f, 2.165f, 0.895f);
        path2.Y(0.112f, 0.114f, 0.209f, 0.23f);
        path2.t(3.0f, 3.0f, false, false, 12.0f, 13.0f);
        path2.g0(2.06f);
        path2.y(-0.858f, 0.0f, -1.562f, -0.292f, -2.165f, -0.895f);
        path2.Z(8.94f, 12.858f, 8.94f, 12.0f);
        path2.a0(0.292f, -1.562f, 0.895f, -2.165f);
        path2.Z(11.142f, 8.94f, 12.0f, 8.94f);
        path2.w();
        path2.S(6.084f, 6.085f);
        path2.R(-0.122f, -0.117f);
        PathHelpers.relativeLineCloseMoveTo(path2, 0.005f, -0.005f, 18.036f, 5.967f);
        SliderPathHelpers.lineToTwiceClose(path2, 17.914f, 6.084f, 18.031f, 5.962f);
        // brush2 and stroke are passed together with 2.0f. Changing any of the three affects only
        // this second list, not the first one above.
        e_2.b(builder, (ArrayList) path2.b, 0, brush2, stroke, 2.0f, 0, 4.0f);
        ImageVector result = builder.build();
        lunchCache = result;
        return result;
    }

    /**
     * Builds one PathBuilder list, handed over with third argument 1. Two later lineToTwiceClose
     * calls each repeat one y value for both points, for example 10.57 with x values 18 and 6.
     */
    public static final ImageVector message() {
        ImageVector cached = messageCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Message", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPath(20.001f, 2.0f);
        path.x(21.101f, 2.0f, 22.0f, 2.858f, 22.0f, 3.904f);
        path.g0(11.429f);
        path.y(0.0f, 1.048f, -0.9f, 1.904f, -1.999f, 1.904f);
        path.O(-0.98f);
        path.Q(19.0f, 17.25f);
        path.Q(19.0f, 22.0f);
        path.R(-6.7f, -4.763f);
        path.Q(3.999f, 17.237f);
        path.x(2.9f, 17.237f, 2.0f, 16.381f, 2.0f, 15.333f);
        path.Q(2.0f, 3.904f);
        path.x(2.0f, 2.858f, 2.9f, 2.0f, 3.999f, 2.0f);
        // PathHelpers.closeMoveToHorizontal receives (6, 12.476) and 12. The subpaths after it
        // begin from that pair, not from the outline above.
        PathHelpers.closeMoveToHorizontal(path, 6.0f, 12.476f, 12.0f);
        SliderPathHelpers.lineToTwiceClose(path, 18.0f, 10.57f, 6.0f, 10.57f);
        path.S(6.0f, 8.666f);
        path.O(12.0f);
        SliderPathHelpers.lineToTwiceClose(path, 18.0f, 6.762f, 6.0f, 6.762f);
        e_2.b(builder, (ArrayList) path.b, 1, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        messageCache = result;
        return result;
    }

    /**
     * Builds one list from a bare PathBuilder, with subpaths begun by path.T and then path.S at
     * (21.882, 18.989) and (10.612, 13.149). No path.w() call appears, so the list ends on the
     * last call before it is handed over.
     */
    public static final ImageVector mpr() {
        ImageVector cached = mprCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Mpr", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = new PathBuilder();
        path.T(16.802f, 7.879f);
        path.R(-3.8f, -1.89f);
        path.g0(-1.49f);
        path.v(1.0f, 1.0f, true, false, -2.0f, 0.0f);
        path.g0(1.49f);
        path.R(-3.87f, 1.94f);
        path.v(0.7f, 0.7f, false, false, 0.0f, 1.26f);
        path.R(4.56f, 2.25f);
        path.v(0.7f, 0.7f, false, false, 0.63f, 0.0f);
        path.R(4.49f, -2.31f);
        path.v(0.7f, 0.7f, false, false, -0.01f, -1.25f);
        path.S(21.882f, 18.989f);
        path.v(1.2f, 1.2f, false, false, -0.26f, -0.29f);
        path.R(-2.49f, -1.94f);
        path.g0(-5.32f);
        path.v(0.71f, 0.71f, false, false, -1.0f, -0.63f);
        path.R(-4.72f, 2.37f);
        path.v(0.71f, 0.71f, false, false, -0.38f, 0.62f);
        path.g0(6.0f);
        path.v(0.7f, 0.7f, false, false, 0.97f, 0.64f);
        path.R(4.05f, -2.0f);
        path.R(2.33f, 1.81f);
        path.v(1.0f, 1.0f, false, false, 0.62f, 0.19f);
        path.v(1.0f, 1.0f, false, false, 0.79f, -0.39f);
        path.v(0.88f, 0.88f, false, false, 0.17f, -0.74f);
        path.v(2.0f, 2.0f, false, false, -0.08f, -0.32f);
        path.S(10.612f, 13.149f);
        path.R(-4.61f, -2.22f);
        path.v(0.7f, 0.7f, false, false, -1.0f, 0.63f);
        path.g0(5.2f);
        path.R(-2.6f, 1.94f);
        path.v(1.0f, 1.0f, false, false, 0.6f, 1.79f);
        path.v(1.0f, 1.0f, false, false, 0.61f, -0.21f);
        path.R(2.39f, -1.84f);
        path.R(4.0f, 2.0f);
        path.v(0.71f, 0.71f, false, false, 1.0f, -0.63f);
        path.g0(-6.03f);
        path.v(0.71f, 0.71f, false, false, -0.39f, -0.63f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        mprCache = result;
        return result;
    }

    /**
     * Builds one list, handed over with third argument 0. Its opening helper call and the next
     * three calls match those in table, so the two icons share that part of the outline until
     * note's O(9.63) and table's O(14).
     */
    public static final ImageVector note() {
        ImageVector cached = noteCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Note", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathHelpers.startPathHorizontalTo(19.0f, 3.0f, 5.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(14.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(9.63f);
        path.y(0.54f, 0.0f, 1.05f, -0.22f, 1.43f, -0.6f);
        path.R(4.37f, -4.45f);
        path.y(0.36f, -0.38f, 0.57f, -0.88f, 0.57f, -1.4f);
        path.f0(5.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // path.T(0, 11) follows the outline above in the same list, so the shape it begins is
        // handed to e_2.b together with the outline.
        path.T(0.0f, 11.0f);
        path.R(-5.0f, 5.0f);
        path.O(-1.0f);
        path.g0(-6.0f);
        path.O(6.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        noteCache = result;
        return result;
    }

    /**
     * Builds one list almost entirely through helpers. The value 7.0 recurs as an argument to each
     * of them, so changing the shape's extent means editing every call that passes it.
     */
    public static final ImageVector overview() {
        ImageVector cached = overviewCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Overview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = DomainUtils.startPathLineToVertical(11.0f, 4.0f, 4.0f, 4.0f, 7.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, 7.0f, 11.0f, 13.0f);
        PathHelpers.lineToVerticalHorizontalClose(path, 4.0f, 13.0f, 7.0f, 7.0f);
        // DomainUtils.newSubpathHorizontalVertical receives (20, 4) with -7 and 7. Its negative
        // value mirrors the positive steps passed to the earlier helpers.
        DomainUtils.newSubpathHorizontalVertical(path, 20.0f, 4.0f, -7.0f, 7.0f);
        SliderPathHelpers.horizontalCloseMoveToHorizontal(path, 7.0f, 20.0f, 13.0f, -7.0f);
        SliderPathHelpers.verticalHorizontalClose(path, 7.0f, 7.0f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        overviewCache = result;
        return result;
    }

    /**
     * Builds one list from a bare PathBuilder, with subpaths begun by path.S at (13.025, 2.05),
     * path.T(6.74, 3.62), path.S(13.025, 13) and path.S(11.025, 2.05).
     */
    public static final ImageVector pieChart() {
        ImageVector cached = pieChartCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.PieChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = new PathBuilder();
        path.S(13.025f, 2.05f);
        path.g0(7.54f);
        path.R(5.33f, -5.33f);
        path.v(10.0f, 10.0f, false, false, -5.33f, -2.21f);
        path.T(6.74f, 3.62f);
        path.Q(14.435f, 11.0f);
        path.O(7.54f);
        path.y(-0.2f, -2.01f, -1.0f, -3.85f, -2.21f, -5.33f);
        path.S(13.025f, 13.0f);
        path.g0(8.95f);
        path.y(4.72f, -0.47f, 8.48f, -4.23f, 8.95f, -8.95f);
        path.w();
        // This subpath starts at x = 11.025, two units left of the 13.025 used above. Editing one
        // of the two x values alone changes the gap between the parts.
        path.S(11.025f, 2.05f);
        path.y(-5.05f, 0.5f, -9.0f, 4.76f, -9.0f, 9.95f);
        path.a0(3.95f, 9.45f, 9.0f, 9.95f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        pieChartCache = result;
        return result;
    }

    /**
     * Builds one list from a helper start at (20, 6.5). A second subpath is begun by path.S(16,
     * 15.5), and both parts are handed over with third argument 0.
     */
    public static final ImageVector print() {
        ImageVector cached = printCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Print", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPathRelativeHorizontalVertical(20.0f, 6.5f, -2.0f, -2.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.Q(8.0f, 2.5f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(2.0f);
        path.Q(4.0f, 6.5f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(9.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        // The helper takes the builder and then four values in the order 2, 2, 12, -2. The outline
        // continues from the point this call leaves.
        SliderPathHelpers.horizontalVerticalTwice(path, 2.0f, 2.0f, 12.0f, -2.0f);
        path.O(2.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.g0(-9.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.T(-12.0f, 0.0f);
        path.g0(-2.0f);
        path.O(8.0f);
        path.g0(2.0f);
        path.w();
        path.S(16.0f, 15.5f);
        path.g0(4.0f);
        path.Q(8.0f, 19.5f);
        path.g0(-4.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        printCache = result;
        return result;
    }

    /**
     * Builds two lists: a helper-started first list from (14.5, 16), and a second from a new
     * builder begun at (22, 18). Both are handed over with third argument 0.
     */
    public static final ImageVector rack() {
        ImageVector cached = rackCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Rack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPath(14.5f, 16.0f);
        path.v(1.5f, 1.5f, false, false, 1.5f, -1.5f);
        PathHelpers.lineToHorizontalVertical(path, 16.0f, 7.0f, -3.0f, 7.5f);
        path.v(1.5f, 1.5f, false, false, 1.5f, 1.5f);
        path.T(5.0f, 0.0f);
        path.v(1.5f, 1.5f, false, false, 1.5f, -1.5f);
        PathHelpers.lineToHorizontalVertical(path, 21.0f, 7.0f, -3.0f, 7.5f);
        path.v(1.5f, 1.5f, false, false, 1.5f, 1.5f);
        path.T(-10.0f, 0.0f);
        path.v(1.5f, 1.5f, false, false, 1.5f, -1.5f);
        path.Q(11.0f, 7.0f);
        path.Q(8.0f, 7.0f);
        path.g0(7.5f);
        path.t(1.5f, 1.5f, false, false, 9.5f, 16.0f);
        // Two DomainUtils.newSubpathHorizontalVertical calls use the same trailing values -3 and
        // 2, one at x = 16 and one at x = 21. The two parts differ only in position.
        DomainUtils.newSubpathHorizontalVertical(path, 16.0f, 4.0f, -3.0f, 2.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, 3.0f, 11.0f, 4.0f);
        PathHelpers.lineToVerticalHorizontalClose(path, 8.0f, 4.0f, 2.0f, 3.0f);
        DomainUtils.newSubpathHorizontalVertical(path, 21.0f, 4.0f, -3.0f, 2.0f);
        path.O(3.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        SolidColor brush2 = new SolidColor(t_2.b);
        PathBuilder path2 = new PathBuilder();
        // path2.S(22, 18) starts the second list. Because path2 is a new builder, this point does
        // not depend on where path ended.
        path2.S(22.0f, 18.0f);
        path2.N(6.0f);
        path2.g0(-4.0f);
        path2.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path2.N(2.0f);
        path2.g0(2.0f);
        path2.O(2.0f);
        path2.g0(4.0f);
        path2.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path2.O(16.0f);
        path2.w();
        e_2.b(builder, (ArrayList) path2.b, 0, brush2, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        rackCache = result;
        return result;
    }

    /**
     * Builds one list from a helper start at (16.938, 17.005) with relative pair (1.43, 1.43),
     * extended through DomainUtils.closeMoveToLineTo. It is handed over with third argument 0.
     */
    public static final ImageVector rotateRight() {
        ImageVector cached = rotateRightCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPathRelativeLine(16.938f, 17.005f, 1.43f, 1.43f);
        path.v(7.94f, 7.94f, false, false, 1.57f, -3.9f);
        path.O(-2.0f);
        path.v(5.8f, 5.8f, false, true, -1.0f, 2.47f);
        path.T(3.0f, -4.47f);
        path.v(7.94f, 7.94f, false, false, -1.62f, -3.9f);
        path.R(-1.38f, 1.43f);
        path.v(5.8f, 5.8f, false, true, 1.0f, 2.47f);
        DomainUtils.closeMoveToLineTo(path, 16.008f, 6.535f, 12.008f, 2.535f);
        path.g0(3.0f);
        path.v(8.0f, 8.0f, false, false, -1.0f, 15.93f);
        path.g0(-2.0f);
        path.v(6.0f, 6.0f, false, true, 1.0f, -11.93f);
        path.g0(3.0f);
        path.w();
        // path.S(13.008, 19.445) begins the last subpath. The final path.y call ends the list
        // without a path.w() call.
        path.S(13.008f, 19.445f);
        path.g0(2.0f);
        path.v(7.94f, 7.94f, false, false, 3.93f, -1.6f);
        path.R(-1.43f, -1.42f);
        path.y(-0.745f, 0.526f, -1.6f, 0.874f, -2.5f, 1.02f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        rotateRightCache = result;
        return result;
    }

    /**
     * Builds two lists. The first is a helper-started PathBuilder from (19, 4); the second is a
     * list of PathNode objects closed with Close. Both are handed over with third argument 0.
     */
    public static final ImageVector scheduleOn() {
        ImageVector cached = scheduleOnCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.ScheduleOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathHelpers.startPathHorizontalVerticalToHorizontal(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        path.g0(2.0f);
        path.N(9.0f);
        path.f0(2.0f);
        path.N(7.0f);
        path.g0(2.0f);
        path.N(5.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(14.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(14.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.f0(6.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.T(0.0f, 6.0f);
        path.g0(10.0f);
        path.N(5.0f);
        path.f0(10.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        SolidColor brush2 = new SolidColor(t_2.b);
        ArrayList nodes = new ArrayList<>(32);
        // This list is new, so the opening relative move is measured from the origin and starts at
        // (16, 13). The next steps reach (11, 18) by (-5, 5), (8, 15) by (-3, -3) and (9.4, 13.6)
        // by (1.4, -1.4).
        nodes.add(new PathNode.RelativeMoveTo(16.0f, 13.0f));
        nodes.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
        nodes.add(new PathNode.RelativeLineTo(-3.0f, -3.0f));
        nodes.add(new PathNode.RelativeLineTo(1.4f, -1.4f));
        // As in chevronDown, addRelativeLines receives one offset pair before the list and one
        // after it, here (1.6, 1.6) and (3.6, -3.6).
        PathHelpers.addRelativeLines(1.6f, 1.6f, nodes, 3.6f, -3.6f);
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 0, brush2, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        scheduleOnCache = result;
        return result;
    }

    /**
     * Builds two lists: the first from a helper start at (10.647, 13.056) with third argument 0,
     * and the second from a helper start at (16.075, 11) with third argument 1.
     */
    public static final ImageVector settingsAdmin() {
        ImageVector cached = settingsAdminCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.SettingsAdmin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPathRelativeLine(10.647f, 13.056f, 0.003f, -0.006f);
        path.v(1.0f, 1.0f, false, false, -0.3f, -0.05f);
        path.N(10.0f);
        path.Y(-1.924f, 0.0f, -3.525f, 0.45f);
        path.b0(3.6f, 14.55f);
        path.Y(-0.75f, 0.375f, -1.175f, 1.1f);
        path.b0(2.0f, 17.2f);
        path.f0(20.0f);
        path.O(9.25f);
        path.R(-0.108f, -0.167f);
        path.t(6.97f, 6.97f, false, true, 10.0f, 16.0f);
        path.y(0.0f, -1.052f, 0.232f, -2.05f, 0.647f, -2.944f);
        path.S(10.0f, 12.0f);
        path.Y(-1.65f, 0.0f, -2.825f, -1.175f);
        path.b0(6.0f, 8.0f);
        path.c0(1.175f, -2.825f);
        path.b0(10.0f, 4.0f);
        path.c0(2.825f, 1.175f);
        path.b0(14.0f, 8.0f);
        path.c0(-1.175f, 2.825f);
        path.b0(10.0f, 12.0f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        SolidColor brush2 = new SolidColor(t_2.b);
        PathBuilder path2 = SliderPathHelpers.startPathRelativeHorizontal(16.075f, 11.0f, 1.85f);
        path2.v(0.92f, 0.92f, false, true, 0.926f, 0.91f);
        path2.g0(0.408f);
        path2.y(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f);
        path2.R(0.002f, 0.002f);
        path2.R(0.37f, -0.227f);
        path2.v(0.9f, 0.9f, false, true, 0.463f, -0.137f);
        path2.y(0.324f, 0.0f, 0.601f, 0.182f, 0.786f, 0.455f);
        path2.R(0.926f, 1.59f);
        path2.y(0.277f, 0.41f, 0.138f, 0.955f, -0.324f, 1.228f);
        path2.R(-0.37f, 0.227f);
        path2.g0(0.546f);
        path2.R(0.37f, 0.227f);
        path2.v(0.873f, 0.873f, false, true, 0.324f, 1.227f);
        path2.R(-0.926f, 1.591f);
        path2.y(-0.138f, 0.273f, -0.462f, 0.455f, -0.786f, 0.455f);
        path2.v(0.9f, 0.9f, false, true, -0.463f, -0.136f);
        path2.R(-0.37f, -0.228f);
        path2.y(-0.069f, 0.045f, -0.149f, 0.09f, -0.23f, 0.135f);
        path2.y(-0.08f, 0.046f, -0.162f, 0.092f, -0.232f, 0.138f);
        path2.g0(0.409f);
        path2.y(0.0f, 0.5f, -0.417f, 0.909f, -0.926f, 0.909f);
        path2.O(-1.85f);
        path2.v(0.92f, 0.92f, false, true, -0.925f, -0.91f);
        path2.g0(-0.408f);
        path2.v(3.0f, 3.0f, false, true, -0.191f, -0.102f);
        path2.y(-0.096f, -0.056f, -0.181f, -0.111f, -0.266f, -0.167f);
        path2.R(-0.006f, -0.004f);
        path2.R(-0.37f, 0.182f);
        path2.v(0.9f, 0.9f, false, true, -0.463f, 0.136f);
        path2.y(-0.324f, 0.0f, -0.601f, -0.182f, -0.786f, -0.454f);
        path2.R(-0.926f, -1.591f);
        path2.y(-0.277f, -0.41f, -0.138f, -0.955f, 0.324f, -1.227f);
        path2.R(0.37f, -0.182f);
        path2.g0(-0.546f);
        path2.R(-0.37f, -0.227f);
        path2.v(0.873f, 0.873f, false, true, -0.324f, -1.227f);
        path2.R(0.926f, -1.591f);
        path2.y(0.139f, -0.273f, 0.462f, -0.455f, 0.786f, -0.455f);
        path2.y(0.139f, 0.0f, 0.324f, 0.046f, 0.463f, 0.136f);
        path2.R(0.37f, 0.228f);
        path2.Y(0.103f, -0.066f, 0.22f, -0.13f);
        path2.R(0.01f, -0.005f);
        path2.y(0.081f, -0.046f, 0.163f, -0.092f, 0.232f, -0.138f);
        path2.g0(-0.409f);
        path2.y(0.0f, -0.5f, 0.417f, -0.909f, 0.926f, -0.909f);
        // path2.S(19, 16) begins the final subpath of the second list. The two calls after it pass
        // the values (-4, 0) and (4, 0), which sum to zero.
        path2.S(19.0f, 16.0f);
        path2.v(2.0f, 2.0f, true, true, -4.0f, 0.0f);
        path2.v(2.0f, 2.0f, false, true, 4.0f, 0.0f);
        e_2.b(builder, (ArrayList) path2.b, 1, brush2, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        settingsAdminCache = result;
        return result;
    }

    /**
     * Builds one list from a bare PathBuilder started at (11.01, 4), handed over with third
     * argument 1 and cached.
     */
    public static final ImageVector signPlus() {
        ImageVector cached = signPlusCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.SignPlus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = new PathBuilder();
        path.S(11.01f, 4.0f);
        // The values 7.01 and 1.98 recur along this outline, each with its sign reversed later.
        // Editing one occurrence alone means the outline no longer returns to (11.01, 4) before
        // path.w().
        path.g0(7.01f);
        path.N(4.0f);
        path.g0(1.98f);
        path.O(7.01f);
        path.f0(20.0f);
        path.O(1.98f);
        path.g0(-7.01f);
        path.N(20.0f);
        path.g0(-1.98f);
        path.O(-7.01f);
        path.f0(4.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 1, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        signPlusCache = result;
        return result;
    }

    /**
     * Builds one list from a helper start at (12.001, 4.43). A second subpath is begun by
     * path.S(12.001, 1.5), sharing the same x value, and the list is handed over with third
     * argument 0.
     */
    public static final ImageVector starHalf() {
        ImageVector cached = starHalfCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.StarHalf", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPathRelativeLine(12.001f, 4.43f, 2.25f, 5.5f);
        path.R(1.29f, 0.09f);
        path.R(4.63f, 0.34f);
        path.R(-3.54f, 2.99f);
        path.R(-0.99f, 0.84f);
        path.R(1.42f, 5.77f);
        DomainUtils.twoRelativeLinesClose(path, -3.95f, -2.45f, -1.11f, -0.67f);
        // The outer outline starts three units above the inner one's first y of 4.43. Both parts
        // are in this one list passed to e_2.b.
        path.S(12.001f, 1.5f);
        path.y(-0.46f, 0.0f, -0.93f, 0.25f, -1.13f, 0.76f);
        path.R(-2.4f, 5.87f);
        path.R(-6.34f, 0.46f);
        path.y(-1.09f, 0.08f, -1.53f, 1.44f, -0.69f, 2.15f);
        path.R(4.85f, 4.09f);
        path.R(-1.52f, 6.15f);
        path.y(-0.2f, 0.83f, 0.45f, 1.52f, 1.19f, 1.52f);
        path.y(0.21f, 0.0f, 0.43f, -0.06f, 0.64f, -0.19f);
        path.R(5.4f, -3.34f);
        path.R(5.4f, 3.34f);
        path.y(0.21f, 0.13f, 0.43f, 0.19f, 0.64f, 0.19f);
        path.y(0.74f, 0.0f, 1.39f, -0.69f, 1.19f, -1.52f);
        path.R(-1.52f, -6.15f);
        path.R(4.85f, -4.09f);
        path.y(0.84f, -0.71f, 0.39f, -2.07f, -0.7f, -2.15f);
        path.R(-6.33f, -0.46f);
        path.R(-2.4f, -5.87f);
        path.y(-0.2f, -0.51f, -0.67f, -0.76f, -1.13f, -0.76f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        starHalfCache = result;
        return result;
    }

    /**
     * Builds one list, handed over with third argument 0. It uses the same opening helper values
     * as note, then a SliderPathHelpers relative move with (0, 7, -9, 9) to start the inner cells.
     */
    public static final ImageVector table() {
        ImageVector cached = tableCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.Table", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathHelpers.startPathHorizontalTo(19.0f, 3.0f, 5.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(14.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(14.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.f0(5.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        SliderPathHelpers.relativeMoveHorizontalVertical(path, 0.0f, 7.0f, -9.0f, 9.0f);
        path.N(8.0f);
        path.g0(-9.0f);
        path.N(5.0f);
        path.f0(8.0f);
        path.O(3.0f);
        path.f0(5.0f);
        path.O(2.0f);
        path.g0(3.0f);
        path.O(9.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        tableCache = result;
        return result;
    }

    /**
     * Builds one list from PathHelpers.startPathHorizontalTo with (20, 2) and 4, the same helper
     * that note and table use with other values. It ends with DomainUtils.relativeLineLineToClose.
     */
    public static final ImageVector testResultInvalid() {
        ImageVector cached = testResultInvalidCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.TestResultInvalid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathHelpers.startPathHorizontalTo(20.0f, 2.0f, 4.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(16.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(16.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.f0(4.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // path.T(-3.29, 13.29) begins the inner mark. Its points, such as (15.3, 16.7), (10.6, 12)
        // and (7.31, 8.71), are absolute pairs passed to path.Q.
        path.T(-3.29f, 13.29f);
        path.Q(15.3f, 16.7f);
        path.R(-3.29f, -3.29f);
        path.R(-3.29f, 3.29f);
        path.R(-1.41f, -1.41f);
        path.Q(10.6f, 12.0f);
        path.Q(7.31f, 8.71f);
        path.Q(8.72f, 7.3f);
        path.R(3.29f, 3.29f);
        path.Q(15.3f, 7.3f);
        DomainUtils.relativeLineLineToClose(path, 1.41f, 1.41f, 13.42f, 12.0f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        testResultInvalidCache = result;
        return result;
    }

    /**
     * Builds one list from a helper start at (12, 16). A second subpath is begun by path.T(9, 2)
     * after the curve returns to (12, 16) through path.t.
     */
    public static final ImageVector textUnderline() {
        ImageVector cached = textUnderlineCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.TextUnderline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPath(12.0f, 16.0f);
        path.v(4.38f, 4.38f, false, false, 3.49f, -1.37f);
        path.v(5.4f, 5.4f, false, false, 1.2f, -3.69f);
        path.f0(4.0f);
        path.N(14.0f);
        path.g0(7.16f);
        path.v(2.53f, 2.53f, false, true, -0.54f, 1.68f);
        path.v(1.81f, 1.81f, false, true, -1.46f, 0.64f);
        path.v(1.82f, 1.82f, false, true, -1.48f, -0.64f);
        path.v(2.53f, 2.53f, false, true, -0.52f, -1.68f);
        path.f0(4.0f);
        path.N(7.3f);
        path.g0(6.94f);
        path.v(5.4f, 5.4f, false, false, 1.2f, 3.69f);
        // The last pair passed to path.t is (12, 16), the same pair given to
        // SliderPathHelpers.startPath above.
        path.t(4.43f, 4.43f, false, false, 12.0f, 16.0f);
        path.T(9.0f, 2.0f);
        path.N(3.0f);
        path.g0(2.0f);
        path.O(18.0f);
        path.w();
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        textUnderlineCache = result;
        return result;
    }

    /**
     * Builds one list from a helper given (18, 7.4) and (16.6, 6). A second subpath begins at
     * path.S(18, 16), and the list is handed over with third argument 0.
     */
    public static final ImageVector toTheBottom() {
        ImageVector cached = toTheBottomCache;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = new e_2(
            "Filled.ToTheBottom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x00E0
        );
        SolidColor brush = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path = SliderPathHelpers.startPathLineTo(18.0f, 7.4f, 16.6f, 6.0f);
        path.Q(12.0f, 10.6f);
        path.Q(7.4f, 6.0f);
        // PathHelpers.lineToRelativeLineClose receives (6, 7.4) and the relative pair (6, 6). The
        // two path.Q calls before it pass through (12, 10.6) and (7.4, 6).
        PathHelpers.lineToRelativeLineClose(path, 6.0f, 7.4f, 6.0f, 6.0f);
        path.S(18.0f, 16.0f);
        // The second subpath's helper receives (6, 16) with 2 and 12. It shares the x value 6 with
        // the pair used just above.
        PathHelpers.lineToVerticalHorizontalClose(path, 6.0f, 16.0f, 2.0f, 12.0f);
        e_2.b(builder, (ArrayList) path.b, 0, brush, null, 0.0f, 0, 4.0f);
        ImageVector result = builder.build();
        toTheBottomCache = result;
        return result;
    }
}
