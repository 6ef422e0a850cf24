/*
 * Builds a set of Compose ImageVector icons on demand and keeps each one in a public static field,
 * so later calls reuse the same object. Every getter follows the same order. It returns the field
 * if it is non-null. Otherwise it creates a j2.e_2 builder from a name string and fixed size
 * arguments, then fills one or two path lists and hands each list with a fresh v0_2 to j2.e_2.b. A
 * list is either a bd.e_2 extended by direct calls and by helpers in IconPathParts, PathOutlines
 * and DomainUtils, or a raw list of androidx PathNode objects. Finally it calls build() and stores
 * the result, and no two getters share a builder or a list.
 */
package app.icons2;

import com.meldalio.android.domain.DomainUtils;

import ui.draw.t_2;
import ui.draw.v0_2;

import androidx.compose.ui.graphics.vector.VectorKt;

import paths.PathOutlines;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

// Each icon is built on first use and then cached in its public field.
@SuppressWarnings("MagicNumber")
public abstract class MaterialIcons2 {

    /**
     * Null until trend() finishes a build. The field is public and not final, so code in any class
     * can replace or clear it, and trend() returns any non-null value it finds here without
     * checking where it came from.
     */
    public static ImageVector trendIcon;
    /**
     * Builds the icon on the first call and caches it. Later calls return the cached object and
     * skip the builder. If builder.build() ever returns null, nothing is cached and every later call
     * builds again. Declaring a static method final stops a subclass of this abstract class from
     * hiding it.
     */
    public static final ImageVector trend() {
        if(trendIcon != null) return trendIcon;
        // Every getter in this class passes the same eight arguments after the name string, so the
        // name, here "Filled.Trend", is the only constructor input that differs from icon to icon.
        ImageVector.Builder builder = new j2.e_2("Filled.Trend", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        // The v0_2 is made from t_2.b and passed to j2.e_2.b below; each path in this class gets
        // its own new v0_2 instead of sharing one across paths or icons.
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p comes back from the IconPathParts helper, and the direct calls below act on that same
        // object in the order written, so the order of these lines is the order in which they
        // reach p.
        bd.e_2 p = IconPathParts.startWithHorizontalAndLine(21.0f, 6.848f, -4.81f, 1.722f, 1.722f);
        p.R(-4.608f, 4.618f);
        p.Q(9.455f, 9.34f);
        p.Q(3.0f, 15.786f);
        p.R(1.366f, 1.366f);
        p.R(5.09f, -5.1f);
        p.R(3.848f, 3.85f);
        // The DomainUtils helper receives p after the last p.R call and is the final step before
        // p.b is handed over; nothing touches p after it.
        DomainUtils.relativeLineLineToClose(p, 5.974f, -5.966f, 21.0f, 11.658f);

        // p.b is cast to the raw ArrayList type; if it held any other type at run time the cast
        // would throw ClassCastException, and the field would stay null. Most b calls here pass 0
        // as the int argument. The ones passing 1 are arrowUpwards, bottle, circleConfirm,
        // monitor, plateManagement and repeat, both lists of columnSettings, and the first lists
        // of cloudDownload and timeIncreased.
        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        // build() runs once, after the b call. The field is set only when build() returns
        // normally, so an exception here leaves trendIcon null and the next call repeats the whole
        // sequence from a new builder.
        trendIcon = builder.build();
        return trendIcon;
    }

    /**
     * Null until userGroup() has built the icon once; after that the getter hands back this object
     * unchanged.
     */
    public static ImageVector userGroupIcon;
    public static final ImageVector userGroup() {
        if(userGroupIcon != null) return userGroupIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.UserGroup", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // After this IconPathParts helper, every step is a direct call on p with no further
        // helper, so the whole call order that follows the start can be read in this method.
        bd.e_2 p = IconPathParts.startWithVerticalLine(2.0f, 19.0f, -2.417f);
        p.Y(0.0f, -0.753f, 0.394f, -1.374f);
        p.v(2.6f, 2.6f, false, true, 1.064f, -0.952f);
        p.Y(1.432f, -0.684f, 2.902f, -1.031f);
        p.Y(1.469f, -0.348f, 2.96f, -0.348f);
        p.Y(1.493f, 0.0f, 2.956f, 0.348f);
        p.Y(1.463f, 0.347f, 2.896f, 1.031f);
        p.Y(0.67f, 0.33f, 1.064f, 0.952f);
        p.c0(0.394f, 1.374f);
        p.f0(19.0f);
        p.w();
        p.S(18.475f, 19.0f);
        p.g0(-2.576f);
        p.Y(0.0f, -0.993f, -0.57f, -1.876f);
        p.c0(-1.604f, -1.51f);
        p.Y(1.14f, 0.135f, 2.144f, 0.45f);
        p.Y(1.005f, 0.314f, 1.886f, 0.78f);
        p.Y(0.81f, 0.423f, 1.24f, 0.97f);
        p.b0(22.0f, 16.424f);
        p.f0(19.0f);
        p.w();
        p.S(9.32f, 12.023f);
        p.Y(-1.504f, 0.0f, -2.56f, -1.026f);
        p.X(5.701f, 9.97f, 5.701f, 8.51f);
        p.Y(0.0f, -1.458f, 1.057f, -2.485f);
        p.X(7.817f, 5.0f, 9.321f, 5.0f);
        p.c0(2.562f, 1.026f);
        p.Y(1.057f, 1.027f, 1.057f, 2.485f);
        p.Y(0.0f, 1.46f, -1.057f, 2.486f);
        p.Y(-1.059f, 1.026f, -2.562f, 1.026f);
        p.S(18.299f, 8.5f);
        p.Y(0.0f, 1.448f, -1.058f, 2.48f);
        p.c0(-2.562f, 1.031f);
        p.Y(-0.223f, 0.0f, -0.592f, -0.053f);
        p.v(5.0f, 5.0f, false, true, -0.606f, -0.118f);
        p.Y(0.622f, -0.7f, 0.957f, -1.552f);
        p.v(4.8f, 4.8f, false, false, 0.335f, -1.782f);
        p.Y(0.0f, -0.93f, -0.335f, -1.79f);
        p.v(5.1f, 5.1f, false, false, -0.957f, -1.556f);
        p.Y(0.293f, -0.103f, 0.599f, -0.131f);
        p.Y(0.305f, -0.03f, 0.6f, -0.029f);
        p.Y(1.503f, 0.0f, 2.56f, 1.028f);
        p.X(18.3f, 7.057f, 18.3f, 8.5f);

        // One b call carries the whole figure: the three stretches separated by the p.w() calls
        // all travel together in this single p.b list.
        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        userGroupIcon = builder.build();
        return userGroupIcon;
    }

    /**
     * Volume icon
     * */
    public static ImageVector volumeUpIcon;
    /**
     * Three helpers from three classes reach p before any direct call: the list starts with
     * IconPathParts.startBar, then DomainUtils and PathOutlines each receive p in turn.
     */
    public static final ImageVector volumeUp() {
        if(volumeUpIcon != null) return volumeUpIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.VolumeUp", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 p = IconPathParts.startBar(18.0f, 7.0f, -2.0f, 10.0f, 2.0f);
        DomainUtils.closeAndMoveToSteps(p, 22.0f, 4.0f, -2.0f, 16.0f);
        PathOutlines.horizontalCloseMoveTo(p, 2.0f, 12.0f, 3.0f);
        // The direct calls continue the sequence the three helpers began; moving a helper below
        // them would change the order in which p receives its calls.
        p.y(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f);
        p.Q(6.0f, 7.0f);
        p.Q(4.0f, 7.0f);
        p.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.g0(6.0f);
        p.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        p.O(2.0f);
        p.R(4.8f, 3.6f);
        p.y(0.3f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f);
        p.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.Q(14.0f, 5.0f);
        p.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        volumeUpIcon = builder.build();
        return volumeUpIcon;
    }

    /**
     * Absorbance icon
     * */
    public static ImageVector absorbanceIcon;
    public static final ImageVector absorbance() {
        if(absorbanceIcon != null) return absorbanceIcon;

        ImageVector.Builder builder = new j2.e_2("Outlined.Absorbance", 24f, 24f, 24f, 24f, 0L, 0, false, 224);

        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The first part skips bd.e_2 and fills a raw ArrayList with androidx PathNode objects
        // directly; the 32 only sets its starting capacity.
        ArrayList arr = new ArrayList(32);
        // As the first node, a relative move is measured from the origin, so the pen starts at
        // (4,20). VerticalTo(2) then reaches (4,2), HorizontalTo(2) reaches (2,2), and
        // RelativeVerticalTo(18) goes down to (2,20).
        arr.add(new PathNode.RelativeMoveTo(4.0f, 20.0f));
        arr.add(new PathNode.VerticalTo(2.0f));
        arr.add(new PathNode.HorizontalTo(2.0f));
        arr.add(new PathNode.RelativeVerticalTo(18.0f));
        // The helper receives arr and adds to it in place. Its nodes land between the PathNode.RelativeVerticalTo node
        // above and PathNode.Close.INSTANCE below.
        PathOutlines.addNodeWithSteps(arr, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        // Close ends this subpath by joining the current point back to its start, (4,20), wherever
        // the helper's nodes left the pen.
        arr.add(PathNode.Close.INSTANCE);
        // First of the two b calls; it takes arr itself rather than a bd.e_2 list, so no cast is
        // needed here.
        j2.e_2.b(builder, arr, 0, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // The second part uses a fresh bd.e_2 from PathOutlines, so its calls build up p.b and
        // never add to arr.
        bd.e_2 p = PathOutlines.startWithHorizontalLine(6.0f, 16.0f, 4.61f);
        p.v(2.0f, 2.0f, false, false, 1.88f, -1.3f);
        p.Q(15.25f, 8.0f);
        p.N(20.0f);
        p.f0(6.0f);
        p.O(-4.61f);
        p.v(2.0f, 2.0f, false, false, -1.88f, 1.3f);
        p.Q(10.75f, 14.0f);
        p.N(6.0f);
        p.w();

        // This is the second of two b calls on the same builder. Both parts must be added before
        // builder.build() below, because the cached result is the value c() returns at that point.
        j2.e_2.b(builder, (ArrayList) p.b, 0, fill2, null, 0.0f, 0, 4.0f);
        absorbanceIcon = builder.build();
        return absorbanceIcon;
    }

    /**
     * Ambulance icon
     * */
    public static ImageVector ambulanceIcon;
    public static final ImageVector ambulance() {
        if(ambulanceIcon != null) return ambulanceIcon;

        ImageVector.Builder builder = new j2.e_2("Outlined.Ambulance", 24f, 24f, 24f, 24f, 0L, 0, false, 224);

        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // All of the first outline goes into this one p: a long run of direct calls with a single
        // PathOutlines helper in the middle, all handed over together in one b call.
        bd.e_2 p = PathOutlines.startAt(7.0f, 21.0f);
        p.v(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        p.t(2.9f, 2.9f, false, true, 4.0f, 18.0f);
        p.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        p.Q(2.0f, 5.0f);
        p.y(0.0f, -0.55f, 0.196f, -1.108f, 0.587f, -1.5f);
        p.x(2.98f, 3.108f, 3.45f, 3.0f, 4.0f, 3.0f);
        p.O(10.0f);
        p.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        p.g0(3.0f);
        p.O(3.0f);
        p.R(3.0f, 6.0f);
        p.g0(4.0f);
        p.O(-2.0f);
        p.Y(0.0f, 1.25f, -0.875f, 2.125f);
        p.t(2.9f, 2.9f, false, true, 17.0f, 21.0f);
        p.v(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        p.t(2.9f, 2.9f, false, true, 14.0f, 18.0f);
        p.O(-4.0f);
        p.Y(0.0f, 1.25f, -0.875f, 2.125f);
        p.t(2.9f, 2.9f, false, true, 7.0f, 21.0f);
        p.T(0.0f, -2.0f);
        p.Y(0.424f, 0.0f, 0.713f, -0.288f);
        p.t(0.97f, 0.97f, false, false, 8.0f, 18.0f);
        p.v(0.97f, 0.97f, false, false, -0.287f, -0.712f);
        p.t(0.97f, 0.97f, false, false, 7.0f, 17.0f);
        p.v(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        p.t(0.97f, 0.97f, false, false, 6.0f, 18.0f);
        p.Y(0.0f, 0.424f, 0.287f, 0.712f);
        p.X(6.576f, 19.0f, 7.0f, 19.0f);
        p.T(-3.0f, -3.0f);
        p.O(0.8f);
        p.Y(0.425f, -0.45f, 0.975f, -0.725f);
        p.t(2.7f, 2.7f, false, true, 7.0f, 15.0f);
        p.Y(0.675f, 0.0f, 1.225f, 0.275f);
        p.b0(9.2f, 16.0f);
        p.Q(14.0f, 16.0f);
        // addBodySegments receives p between the p.Q(14, 16) call above and the p.S(17, 19) call
        // below, so whatever it adds sits at exactly that point of the sequence.
        PathOutlines.addBodySegments(p, 14.0f, 5.0f, 4.0f, 5.0f);
        p.S(17.0f, 19.0f);
        p.Y(0.424f, 0.0f, 0.712f, -0.288f);
        p.t(0.97f, 0.97f, false, false, 18.0f, 18.0f);
        p.v(0.97f, 0.97f, false, false, -0.288f, -0.712f);
        p.t(0.97f, 0.97f, false, false, 17.0f, 17.0f);
        p.v(0.97f, 0.97f, false, false, -0.712f, 0.288f);
        p.t(0.97f, 0.97f, false, false, 16.0f, 18.0f);
        p.Y(0.0f, 0.424f, 0.288f, 0.712f);
        p.Y(0.287f, 0.288f, 0.712f, 0.288f);
        p.T(-1.0f, -4.0f);
        p.O(4.0f);
        p.R(-2.0f, -5.0f);
        p.O(-2.0f);
        p.w();

        // First of two b calls; this list holds every call made on p up to the p.w() just above.
        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // A second bd.e_2 comes from IconPathParts.startCross, with its own v0_2, so this part
        // reaches the builder as a separate list in a second b call.
        bd.e_2 p2 = IconPathParts.startCross(8.0f, 13.0f, 2.0f, -2.0f, 2.0f);
        p2.f0(9.0f);
        p2.O(-2.0f);
        p2.f0(7.0f);
        p2.N(8.0f);
        p2.g0(2.0f);
        p2.N(6.0f);
        p2.g0(2.0f);
        p2.O(2.0f);
        p2.w();

        j2.e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        // build() follows both b calls; the cached icon therefore includes the p list and the p2
        // list, in that order.
        ambulanceIcon = builder.build();
        return ambulanceIcon;
    }

    /**
     * Arrow upwards icon
     * */
    public static ImageVector arrowUpwardsIcon;
    public static final ImageVector arrowUpwards() {
        if(arrowUpwardsIcon != null) return arrowUpwardsIcon;
        ImageVector.Builder builder = new j2.e_2("Outlined.ArrowUpwards", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p is created with new bd.e_2() rather than by a helper, so every entry of p.b comes from
        // the direct calls below.
        bd.e_2 p = new bd.e_2();
        p.S(13.012f, 20.0f);
        p.f0(7.83f);
        p.R(5.06f, 5.0f);
        p.R(1.428f, -1.42f);
        p.Q(12.0f, 4.0f);
        p.R(-7.5f, 7.41f);
        p.R(1.427f, 1.42f);
        p.R(5.06f, -5.0f);
        p.f0(20.0f);
        p.w();

        // One of the icons that pass 1, not 0, as the int argument to j2.e_2.b.
        j2.e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);
        arrowUpwardsIcon = builder.build();
        return arrowUpwardsIcon;
    }

    /**
     * Battery empty icon
     * */
    public static ImageVector batteryEmptyIcon;
    public static final ImageVector batteryEmpty() {
        if(batteryEmptyIcon != null) return batteryEmptyIcon;
        ImageVector.Builder builder = new j2.e_2("Outlined.BatteryEmpty", 24f, 24f, 24f, 24f, 0L, 0, false, 224);

        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 p = new bd.e_2();
        p.S(16.0f, 4.0f);
        p.O(-1.0f);
        p.f0(2.0f);
        p.N(9.0f);
        p.g0(2.0f);
        p.N(8.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        p.g0(14.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        p.O(8.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        p.f0(6.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // The IconPathParts helper receives p between the last p.v call and p.O(8), so its work
        // lands at that point of the sequence, before the final two calls.
        IconPathParts.moveRelativeHorizontalToVerticalTo(p, 0.0f, 16.0f, 8.0f, 6.0f);
        p.O(8.0f);
        p.w();

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // The second list opens with the same two helpers volumeUp starts with,
        // IconPathParts.startBar then DomainUtils.closeAndMoveToSteps, here given other numbers.
        bd.e_2 p2 = IconPathParts.startBar(13.0f, 8.0f, -2.0f, 6.0f, 2.0f);
        DomainUtils.closeAndMoveToSteps(p2, 13.0f, 16.0f, -2.0f, 2.0f);
        p2.O(2.0f);
        p2.w();

        // Second b call with a separate v0_2; build() below runs only after both lists have been
        // handed over.
        j2.e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        batteryEmptyIcon = builder.build();
        return batteryEmptyIcon;
    }

    /**
     * Bottle icon
     * */
    public static ImageVector bottleIcon;
    public static final ImageVector bottle() {
        if(bottleIcon != null) return bottleIcon;

        ImageVector.Builder builder = new j2.e_2("Outlined.Bottle", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p starts from PathOutlines.startAt, the same helper ambulance, certificate,
        // circleConfirm, monitor, openPanelTop, patternHigh, shapePolygon, surgery and
        // timeIncreased use to begin a path.
        bd.e_2 p = PathOutlines.startAt(9.856f, 3.629f);
        p.y(0.0f, 0.197f, 0.16f, 0.371f, 0.357f, 0.371f);
        p.O(3.572f);
        p.v(0.37f, 0.37f, false, false, 0.357f, -0.371f);
        p.Q(14.142f, 2.357f);
        p.t(0.357f, 0.357f, false, false, 13.785f, 2.0f);
        p.O(-3.572f);
        p.v(0.357f, 0.357f, false, false, -0.357f, 0.357f);
        p.w();
        p.S(16.633f, 9.353f);
        p.v(2.0f, 2.0f, false, false, -0.118f, -0.117f);
        p.R(-2.318f, -2.065f);
        p.v(0.14f, 0.14f, false, true, -0.049f, -0.109f);
        p.g0(-1.06f);
        p.v(0.144f, 0.144f, false, false, -0.143f, -0.144f);
        p.O(-4.02f);
        p.v(0.144f, 0.144f, false, false, -0.143f, 0.144f);
        p.g0(1.06f);
        p.Y(0.0f, 0.065f, -0.048f, 0.109f);
        p.Q(7.483f, 9.236f);
        p.Y(-0.062f, 0.056f, -0.117f, 0.117f);
        p.t(1.46f, 1.46f, false, false, 7.0f, 10.32f);
        p.g0(10.234f);
        p.t(1.44f, 1.44f, false, false, 8.429f, 22.0f);
        p.O(7.142f);
        p.Y(0.113f, 0.0f, 0.22f, -0.017f);
        p.t(1.44f, 1.44f, false, false, 17.0f, 20.554f);
        p.Q(17.0f, 10.32f);
        p.y(0.0f, -0.36f, -0.133f, -0.703f, -0.367f, -0.967f);
        p.S(12.5f, 8.0f);
        p.R(0.5f, 0.5f);
        p.R(2.0f, 1.82f);
        p.Q(15.0f, 20.0f);
        p.Q(9.0f, 20.0f);
        p.g0(-9.68f);
        // DomainUtils.twoRelativeLinesAndClose is the last step on p here, as it is for
        // certificate's second path and timeIncreased's first; in needleChange and saveAs the same
        // helper sits mid-sequence.
        DomainUtils.twoRelativeLinesAndClose(p, 2.0f, -1.82f, 0.5f, -0.5f);

        // A single b call, passing 1 as the int argument like arrowUpwards above.
        j2.e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);
        bottleIcon = builder.build();
        return bottleIcon;
    }

    /**
     * Camera icon
     * */
    public static ImageVector cameraIcon;
    public static final ImageVector camera() {
        if(cameraIcon != null) return cameraIcon;
        ImageVector.Builder builder = new j2.e_2("Outlined.Camera", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The outline comes from a bd.e_2 started by IconPathParts.startWithHorizontalAndLine, the
        // helper trend and cloudDownload also start with.
        bd.e_2 p = IconPathParts.startWithHorizontalAndLine(20.0f, 5.5f, -3.0f, -2.0f, -2.0f);
        p.N(9.0f);
        p.R(-2.0f, 2.0f);
        p.N(4.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        p.g0(11.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        p.O(16.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        p.g0(-11.0f);
        p.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        p.T(0.0f, 13.0f);
        p.N(4.0f);
        p.g0(-11.0f);
        p.O(3.83f);
        p.R(0.58f, -0.59f);
        p.Q(9.83f, 5.5f);
        p.O(4.34f);
        p.R(1.42f, 1.41f);
        p.R(0.58f, 0.59f);
        p.N(20.0f);
        p.w();

        // The outline list goes first; the two circles in arr below are handed over afterwards in
        // their own b call.
        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // The circles use a raw list of PathNode objects; the 32 only presizes it.
        ArrayList arr = new ArrayList(32);
        // First node, so the relative move from the origin puts the pen at (12,8.5). Each radius-4
        // arc moves 8 along y, a full diameter, so each is a half circle: down to (12,16.5), then
        // back up to (12,8.5). Together they form a circle centred at (12,12.5).
        arr.add(new PathNode.RelativeMoveTo(12.0f, 8.5f));
        arr.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, true, false, 0.0f, 8.0f));
        arr.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, false, false, 0.0f, -8.0f));
        // Relative to (12,8.5), where the outer circle ended, this moves to (12,14.5). The two
        // radius-2 arcs go up 4 to (12,10.5) and back, a circle with the same centre (12,12.5),
        // swept with the opposite flag from the outer pair.
        arr.add(new PathNode.RelativeMoveTo(0.0f, 6.0f));
        arr.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, true, 0.0f, -4.0f));
        arr.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 0.0f, 4.0f));

        // No Close node is added; each circle already ends at the point where it began.
        j2.e_2.b(builder, arr, 0, fill2, null, 0.0f, 0, 4.0f);
        cameraIcon = builder.build();
        return cameraIcon;
    }

    /**
     * Certificate icon
     * */
    public static ImageVector certificateIcon;
    public static final ImageVector certificate() {
        if(certificateIcon != null) return certificateIcon;
        ImageVector.Builder builder = new j2.e_2("Outlined.Certificate", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The outer ring is written as PathNode objects in a raw list, and the inner figure goes
        // into a bd.e_2 below.
        ArrayList arr = new ArrayList(32);
        // First node, so this relative move lands at (19,9). The ArcTo to (7.05,4.05) and the
        // large ArcTo back to (19,9) complete a loop of radius about 7.
        arr.add(new PathNode.RelativeMoveTo(19.0f, 9.0f));
        arr.add(new PathNode.ArcTo(7.002f, 7.002f, 0.0f, false, false, 7.05f, 4.05f));
        arr.add(new PathNode.ArcTo(7.0f, 7.0f, 0.0f, true, false, 19.0f, 9.0f));
        // Measured from (19,9), the end of the loop, this moves to (12,14). The two radius-5 arcs
        // climb 10 to (12,4) and return, a circle centred at (12,9).
        arr.add(new PathNode.RelativeMoveTo(-7.0f, 5.0f));
        arr.add(new PathNode.RelativeArcTo(5.0f, 5.0f, 0.0f, true, true, 0.0f, -10.0f));
        arr.add(new PathNode.RelativeArcTo(5.0f, 5.0f, 0.0f, false, true, 0.0f, 10.0f));

        j2.e_2.b(builder, arr, 0, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // The second part restarts from PathOutlines.startAt in a new bd.e_2, with its own v0_2
        // for the second b call.
        bd.e_2 p = PathOutlines.startAt(12.0f, 12.0f);
        p.v(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        p.v(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        p.T(7.0f, 2.0f);
        p.R(-4.0f, 3.0f);
        p.R(3.0f, 5.0f);
        p.R(1.0f, -3.0f);
        p.O(3.0f);
        p.w();
        p.S(2.0f, 19.0f);
        p.O(3.0f);
        p.R(1.0f, 3.0f);
        // Last step on p before hand-over; the same DomainUtils helper ends bottle's path too,
        // here with the numbers 3, -5, -4 and -3.
        DomainUtils.twoRelativeLinesAndClose(p, 3.0f, -5.0f, -4.0f, -3.0f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill2, null, 0.0f, 0, 4.0f);
        certificateIcon = builder.build();
        return certificateIcon;
    }

    public static ImageVector circleConfirmIcon;
    public static final ImageVector circleConfirm() {
        if(circleConfirmIcon != null) return circleConfirmIcon;
        ImageVector.Builder builder = new j2.e_2("Outlined.CircleConfirm", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The whole icon is one bd.e_2 list opened by PathOutlines.startAt; no raw PathNode list
        // is used here.
        bd.e_2 p = PathOutlines.startAt(12.0f, 2.0f);
        p.x(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f);
        p.a0(4.477f, 10.0f, 10.0f, 10.0f);
        p.a0(10.0f, -4.477f, 10.0f, -10.0f);
        p.Z(17.523f, 2.0f, 12.0f, 2.0f);
        p.T(0.0f, 2.0f);
        p.v(8.0f, 8.0f, true, true, -8.0f, 8.0f);
        p.v(8.01f, 8.01f, false, true, 8.0f, -8.0f);
        p.T(6.0f, 5.42f);
        p.Q(16.59f, 8.0f);
        p.Q(11.0f, 13.59f);
        p.R(-2.59f, -2.58f);
        // IconPathParts.lineToLineRelativeClose is the final step; p.b goes to the b call right
        // after it with no further calls on p.
        IconPathParts.lineToLineRelativeClose(p, 7.0f, 12.42f, 4.0f, 4.0f);
        // Passes 1 as the int argument, as does every b call in arrowUpwards, bottle, monitor,
        // plateManagement and repeat.
        j2.e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);
        circleConfirmIcon = builder.build();
        return circleConfirmIcon;
    }

    public static ImageVector cloudDownloadIcon;

    public static final ImageVector cloudDownload() {
        if (cloudDownloadIcon != null) return cloudDownloadIcon;
        ImageVector.Builder builder = new j2.e_2("Outlined.CloudDownload", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // Eight nodes go into this list, the last being the shared PathNode.Close.INSTANCE object. The capacity of
        // 32 is only a presize.
        ArrayList arr = new ArrayList(32);
        // Traced node by node: start (8.364,16.461), LineTo (11.973,20), relative line to
        // (15.636,16.461), HorizontalTo (12.91,16.461), VerticalTo (12.91,10.22), left 1.818 to
        // (11.092,10.22), down 6.242 to (11.092,16.462). Close then joins that point back to
        // (8.364,16.461).
        arr.add(new PathNode.RelativeMoveTo(8.364f, 16.461f));
        arr.add(new PathNode.LineTo(11.973f, 20.0f));
        arr.add(new PathNode.RelativeLineTo(3.663f, -3.539f));
        arr.add(new PathNode.HorizontalTo(12.91f));
        arr.add(new PathNode.VerticalTo(10.22f));
        arr.add(new PathNode.RelativeHorizontalTo(-1.818f));
        arr.add(new PathNode.RelativeVerticalTo(6.242f));
        arr.add(PathNode.Close.INSTANCE);

        // Only this first list passes 1; the outline list below passes 0, so the two b calls
        // differ in the int as well as in the list and the v0_2.
        j2.e_2.b(builder, arr, 1, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // The outline uses a new bd.e_2 from IconPathParts.startWithHorizontalAndLine, so nothing
        // in it touches arr.
        bd.e_2 p = IconPathParts.startWithHorizontalAndLine(17.946f, 17.332f, -0.492f, -0.036f, -1.769f);
        p.R(0.527f, -0.009f);
        p.v(2.227f, 2.227f, false, false, 2.237f, -2.214f);
        p.y(0.0f, -1.218f, -1.01f, -2.214f, -2.236f, -2.214f);
        p.O(-0.9f);
        p.v(0.94f, 0.94f, false, true, -0.71f, -0.329f);
        p.v(0.89f, 0.89f, false, true, -0.181f, -0.747f);
        p.y(0.2f, -0.853f, 0.018f, -1.743f, -0.491f, -2.498f);
        p.y(-0.591f, -0.872f, -1.591f, -1.494f, -2.737f, -1.699f);
        p.y(-2.254f, -0.4f, -4.454f, 0.863f, -4.9f, 2.819f);
        p.v(0.9f, 0.9f, false, true, -0.89f, 0.693f);
        p.y(-1.828f, 0.0f, -3.319f, 1.388f, -3.319f, 3.095f);
        p.y(0.0f, 1.333f, 0.91f, 2.516f, 2.264f, 2.934f);
        p.y(0.154f, 0.044f, 0.309f, 0.089f, 0.463f, 0.116f);
        p.g0(1.796f);
        p.y(-0.036f, -0.01f, -0.081f, -0.01f, -0.118f, -0.018f);
        p.y(-0.3f, -0.036f, -0.6f, -0.107f, -0.89f, -0.196f);
        p.x(3.417f, 16.426f, 2.0f, 14.567f, 2.0f, 12.46f);
        p.y(0.0f, -2.463f, 1.945f, -4.508f, 4.455f, -4.828f);
        p.y(0.945f, -2.499f, 3.854f, -4.055f, 6.8f, -3.53f);
        p.y(1.627f, 0.293f, 3.063f, 1.191f, 3.927f, 2.463f);
        p.y(0.573f, 0.853f, 0.873f, 1.814f, 0.873f, 2.792f);
        p.x(20.245f, 9.41f, 22.0f, 11.179f, 22.0f, 13.34f);
        p.y(0.0f, 2.205f, -1.818f, 3.992f, -4.055f, 3.992f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill2, null, 0.0f, 0, 4.0f);
        cloudDownloadIcon = builder.build();

        return cloudDownloadIcon;
    }

    public static ImageVector columnSettingsIcon;
    public static final ImageVector columnSettings() {
        if (columnSettingsIcon != null) return columnSettingsIcon;
        ImageVector.Builder builder = new j2.e_2("Outlined.ColumnSettings", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // Both b calls of this icon pass 1 as the int argument, the only icon here where every
        // list does.
        bd.e_2 p = PathOutlines.startWithHorizontalLine(17.925f, 10.525f, -1.85f);
        p.v(0.92f, 0.92f, false, false, -0.925f, 0.91f);
        p.g0(0.408f);
        p.y(-0.068f, 0.044f, -0.146f, 0.088f, -0.225f, 0.133f);
        p.R(-0.008f, 0.004f);
        p.R(-0.01f, 0.006f);
        p.y(-0.077f, 0.043f, -0.153f, 0.086f, -0.22f, 0.13f);
        p.R(-0.37f, -0.228f);
        p.v(0.9f, 0.9f, false, false, -0.463f, -0.136f);
        p.y(-0.324f, 0.0f, -0.647f, 0.182f, -0.786f, 0.455f);
        p.R(-0.926f, 1.59f);
        p.v(0.873f, 0.873f, false, false, 0.324f, 1.228f);
        p.R(0.37f, 0.227f);
        p.g0(0.546f);
        p.R(-0.37f, 0.181f);
        p.y(-0.462f, 0.273f, -0.601f, 0.819f, -0.324f, 1.228f);
        p.R(0.926f, 1.59f);
        p.y(0.185f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f);
        p.v(0.9f, 0.9f, false, false, 0.463f, -0.136f);
        p.R(0.37f, -0.182f);
        p.R(0.006f, 0.004f);
        p.y(0.085f, 0.055f, 0.17f, 0.111f, 0.266f, 0.167f);
        p.Y(0.087f, 0.051f, 0.19f, 0.102f);
        p.g0(0.409f);
        p.y(0.0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f);
        p.O(1.85f);
        p.v(0.92f, 0.92f, false, false, 0.926f, -0.91f);
        p.g0(-0.408f);
        p.y(0.066f, -0.044f, 0.143f, -0.087f, 0.22f, -0.13f);
        p.R(0.021f, -0.012f);
        p.y(0.078f, -0.044f, 0.155f, -0.087f, 0.221f, -0.13f);
        p.R(0.37f, 0.226f);
        p.y(0.14f, 0.091f, 0.324f, 0.137f, 0.463f, 0.137f);
        p.y(0.324f, 0.0f, 0.648f, -0.182f, 0.786f, -0.455f);
        p.R(0.926f, -1.59f);
        p.v(0.873f, 0.873f, false, false, -0.324f, -1.228f);
        p.R(-0.37f, -0.227f);
        p.g0(-0.546f);
        p.R(0.37f, -0.227f);
        p.y(0.462f, -0.273f, 0.601f, -0.818f, 0.324f, -1.227f);
        p.R(-0.926f, -1.591f);
        p.y(-0.185f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f);
        p.v(0.9f, 0.9f, false, false, -0.463f, 0.136f);
        p.R(-0.37f, 0.228f);
        p.R(-0.002f, -0.002f);
        p.v(4.0f, 4.0f, false, false, -0.46f, -0.271f);
        p.g0(-0.409f);
        p.v(0.92f, 0.92f, false, false, -0.926f, -0.91f);
        p.T(-0.925f, 7.0f);
        p.v(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        p.v(2.0f, 2.0f, false, false, 0.0f, 4.0f);

        j2.e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // p2 is a separate bd.e_2 from a second PathOutlines.startWithHorizontalLine call, so none
        // of its calls add to p, which was already handed over.
        bd.e_2 p2 = PathOutlines.startWithHorizontalLine(4.0f, 4.0f, 16.0f);
        p2.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        p2.g0(2.5f);
        p2.O(-2.0f);
        p2.f0(6.0f);
        p2.O(-4.0f);
        p2.g0(2.5f);
        p2.O(-2.0f);
        p2.f0(6.0f);
        p2.O(-4.0f);
        p2.g0(14.0f);
        p2.N(4.0f);
        p2.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        p2.f0(6.0f);
        p2.v(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        p2.T(0.0f, 14.0f);
        p2.O(4.0f);
        p2.f0(6.0f);
        p2.N(4.0f);
        p2.w();

        // build() comes only after both b calls, so the icon holds the p list followed by the p2
        // list.
        j2.e_2.b(builder, (ArrayList) p2.b, 1, fill2, null, 0.0f, 0, 4.0f);

        columnSettingsIcon = builder.build();

        return columnSettingsIcon;
    }


    /**
     * Mask icon
     * */
    public static ImageVector maskIcon;
    /**
     * Same lazy pattern as the other getters, with maskIcon as the cache; a single path list goes
     * through one b call.
     */
    public static final ImageVector mask() {
        if(maskIcon != null) return maskIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.Mask", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p starts from IconPathParts.startWithVerticalLine, the helper userGroup also starts
        // with, and the rest of the sequence is direct calls on p.
        bd.e_2 p = IconPathParts.startWithVerticalLine(19.0f, 4.0f, 0.81f);
        p.t(6.0f, 6.0f, false, true, 17.0f, 5.0f);
        p.O(-3.0f);
        p.v(3.0f, 3.0f, false, false, -2.0f, 0.89f);
        p.v(3.0f, 3.0f, false, false, -2.0f, -0.86f);
        p.N(7.0f);
        p.v(6.0f, 6.0f, false, true, -2.0f, -0.19f);
        p.f0(4.0f);
        p.N(3.0f);
        p.g0(8.0f);
        p.y(0.0f, 2.63f, 2.52f, 4.0f, 5.0f, 4.0f);
        p.v(6.7f, 6.7f, false, false, 4.0f, -0.95f);
        p.v(6.7f, 6.7f, false, false, 4.0f, 0.95f);
        p.v(6.2f, 6.2f, false, false, 3.0f, -0.74f);
        p.f0(20.0f);
        p.O(2.0f);
        p.f0(4.0f);
        p.w();
        p.S(8.5f, 11.0f);
        p.y(-0.83f, 0.0f, -1.5f, -0.45f, -1.5f, -1.0f);
        p.a0(0.67f, -1.0f, 1.5f, -1.0f);
        p.a0(1.5f, 0.45f, 1.5f, 1.0f);
        p.a0(-0.67f, 1.0f, -1.5f, 1.0f);
        p.T(7.0f, 0.0f);
        p.y(-0.83f, 0.0f, -1.5f, -0.45f, -1.5f, -1.0f);
        p.a0(0.67f, -1.0f, 1.5f, -1.0f);
        p.a0(1.5f, 0.45f, 1.5f, 1.0f);
        p.a0(-0.67f, 1.0f, -1.5f, 1.0f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        maskIcon = builder.build();
        return maskIcon;
    }

    /**
     * Monitor icon
     * */
    public static ImageVector monitorIcon;

    public static final ImageVector monitor() {
        if(monitorIcon != null) return monitorIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.Monitor", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 p = PathOutlines.startAt(2.0f, 6.0f);
        p.y(0.0f, -0.481f, 0.2f, -1.14f, 0.5f, -1.5f);
        p.y(0.392f, -0.392f, 0.95f, -0.5f, 1.5f, -0.5f);
        p.O(16.0f);
        p.y(0.55f, 0.0f, 1.108f, 0.108f, 1.5f, 0.5f);
        p.a0(0.5f, 0.95f, 0.5f, 1.5f);
        p.g0(12.0f);
        p.Y(0.0f, 0.824f, -0.587f, 1.413f);
        p.t(1.93f, 1.93f, false, true, 20.0f, 20.0f);
        p.Q(4.0f, 20.0f);
        p.Y(-0.824f, 0.0f, -1.412f, -0.587f);
        p.t(1.93f, 1.93f, false, true, 2.0f, 18.0f);
        // IconPathParts.closeMoveHorizontal receives p right after the p.t call, so what it adds
        // sits between that call and p.Q(9.1, 15.95).
        IconPathParts.closeMoveHorizontal(p, 4.0f, 12.5f, 3.375f);
        p.Q(9.1f, 15.95f);
        p.v(0.99f, 0.99f, false, false, 0.875f, 0.55f);
        p.Y(0.274f, 0.0f, 0.525f, -0.125f);
        p.v(0.8f, 0.8f, false, false, 0.375f, -0.375f);
        p.R(3.075f, -5.375f);
        p.R(0.65f, 1.325f);
        p.Y(0.124f, 0.274f, 0.375f, 0.413f);
        p.Y(0.25f, 0.137f, 0.525f, 0.137f);
        // A second IconPathParts helper runs mid-sequence; it must stay between the p.Y(0.25,
        // 0.137, 0.525, 0.137) call above and p.Q(14.9, 8.05) below to keep the call order p
        // receives.
        IconPathParts.addChartSegments(p, 20.0f, 12.5f, -2.0f, -3.875f);
        p.Q(14.9f, 8.05f);
        p.v(0.86f, 0.86f, false, false, -0.375f, -0.413f);
        p.t(1.1f, 1.1f, false, false, 14.0f, 7.5f);
        p.v(0.973f, 0.973f, false, false, -0.85f, 0.5f);
        p.R(-3.075f, 5.375f);
        p.Q(8.9f, 11.05f);
        p.v(0.96f, 0.96f, false, false, -0.375f, -0.4f);
        p.Y(-0.25f, -0.15f, -0.525f, -0.15f);
        p.Q(4.0f, 10.5f);
        p.w();

        j2.e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);
        monitorIcon = builder.build();
        return monitorIcon;
    }

    public static ImageVector needleChangeIcon;

    public static final ImageVector needleChange() {
        if (needleChangeIcon != null) return needleChangeIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.NeedleChange", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p starts from PathOutlines.startWithLine, also used by plateManagement, saveAs and
        // securityWarning.
        bd.e_2 p = PathOutlines.startWithLine(19.636f, 6.475f, 21.0f, 5.183f);
        p.R(-3.278f, -3.16f);
        p.R(-1.34f, 1.315f);
        p.R(0.957f, 0.923f);
        p.R(-1.03f, 0.991f);
        p.Q(12.937f, 2.0f);
        p.R(-1.364f, 1.315f);
        p.R(1.34f, 1.268f);
        p.R(-7.661f, 7.385f);
        p.v(1.0f, 1.0f, false, false, -0.009f, 1.432f);
        p.R(1.28f, 1.264f);
        p.Q(2.0f, 19.0f);
        p.O(2.728f);
        p.R(3.159f, -3.045f);
        p.R(1.316f, 1.299f);
        p.v(1.0f, 1.0f, false, false, 1.396f, 0.008f);
        p.R(7.72f, -7.442f);
        p.R(1.317f, 1.245f);
        p.R(1.34f, -1.292f);
        // Two DomainUtils helpers run back to back here, then one PathOutlines helper after
        // p.R(-4, 4), with a last one closing the sequence; each receives the same p, so their
        // order is the order of their calls on it.
        DomainUtils.twoRelativeLinesAndClose(p, -3.326f, -3.229f, 1.029f, -0.992f);
        DomainUtils.closeAndMoveToSteps(p, 20.0f, 17.0f, -3.0f, -3.0f);
        p.R(-4.0f, 4.0f);
        // PathOutlines.addSteps sits between p.R(-4, 4) and the p.v call, so its work lands at
        // that point in p.
        PathOutlines.addSteps(p, 4.0f, 4.0f, -3.0f, 3.0f);
        p.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathOutlines.verticalHorizontalClose(p, -4.0f, -2.0f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        needleChangeIcon = builder.build();
        return needleChangeIcon;
    }

    public static ImageVector openPanelTopIcon;

    public static final ImageVector openPanelTop() {
        if (openPanelTopIcon != null) return openPanelTopIcon;

        ImageVector.Builder builder = new j2.e_2("Filled.OpenPanelTop", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The panel outline is one bd.e_2 list opened by PathOutlines.startAt and handed over in
        // one b call with int 0.
        bd.e_2 p = PathOutlines.startAt(5.0f, 3.0f);
        p.Y(-0.824f, 0.0f, -1.412f, 0.587f);
        p.t(1.93f, 1.93f, false, false, 3.0f, 5.0f);
        p.g0(14.0f);
        p.Y(0.0f, 0.824f, 0.587f, 1.413f);
        p.X(4.176f, 21.0f, 5.0f, 21.0f);
        p.O(14.0f);
        p.Y(0.824f, 0.0f, 1.413f, -0.587f);
        p.X(21.0f, 19.825f, 21.0f, 19.0f);
        p.Q(21.0f, 5.0f);
        p.Y(0.0f, -0.824f, -0.587f, -1.412f);
        p.t(1.93f, 1.93f, false, false, 19.0f, 3.0f);
        // IconPathParts.closeMoveHorizontalVertical receives p after the last p.t call; the p.Q
        // and p.w calls after it continue the same list.
        IconPathParts.closeMoveHorizontalVertical(p, 5.0f, 10.0f, 14.0f, 9.0f);
        p.Q(5.0f, 19.0f);
        p.w();

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        openPanelTopIcon = builder.build();
        return openPanelTopIcon;
    }

    public static ImageVector patternHighIcon;
    /**
     * Java keeps field and method names apart, so this method and the cache field can both be
     * called patternHighIcon; callers write patternHighIcon() for the getter, unlike siblings such
     * as mask().
     */
    public static final ImageVector patternHighIcon() {
        if (patternHighIcon != null) return patternHighIcon;

        ImageVector.Builder builder = new j2.e_2("Filled.PatternHigh", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 p = PathOutlines.startAt(22.0f, 12.0f);
        p.y(0.0f, -5.523f, -4.477f, -10.0f, -10.0f, -10.0f);
        p.Z(2.0f, 6.477f, 2.0f, 12.0f);
        p.Y(0.0f, 0.458f, 0.04f, 0.905f);
        p.O(1.386f);
        p.v(3.76f, 3.76f, false, false, 3.296f, -1.95f);
        p.R(0.228f, -0.415f);
        p.y(2.189f, -3.982f, 7.91f, -3.982f, 10.1f, 0.0f);
        p.R(0.227f, 0.415f);
        p.v(3.76f, 3.76f, false, false, 3.297f, 1.95f);
        p.O(1.386f);
        p.X(22.0f, 12.458f, 22.0f, 12.0f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // The second part uses its own bd.e_2 and v0_2, so it is handed over in a separate b call
        // before the single build().
        bd.e_2 p2 = PathOutlines.startWithHorizontalLine(21.572f, 14.905f, -0.998f);
        p2.v(5.76f, 5.76f, false, true, -5.05f, -2.987f);
        p2.R(-0.227f, -0.414f);
        p2.y(-1.43f, -2.6f, -5.165f, -2.6f, -6.594f, 0.0f);
        p2.R(-0.228f, 0.414f);
        p2.v(5.76f, 5.76f, false, true, -5.05f, 2.987f);
        p2.O(-0.997f);
        p2.x(3.673f, 19.01f, 7.488f, 22.0f, 12.0f, 22.0f);
        p2.y(4.513f, 0.0f, 8.327f, -2.989f, 9.572f, -7.095f);

        j2.e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        patternHighIcon = builder.build();
        return patternHighIcon;
    }

    public static ImageVector plateManagementIcon;
    public static final ImageVector plateManagement() {
        if (plateManagementIcon != null) return plateManagementIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.PlateManagement", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p starts from PathOutlines.startWithLine; after it, every step is a direct call on p up
        // to the b call.
        bd.e_2 p = PathOutlines.startWithLine(20.0f, 2.5f, 7.78f, 2.5f);
        p.y(-0.54f, 0.0f, -1.06f, 0.22f, -1.44f, 0.61f);
        p.Q(2.56f, 7.02f);
        p.x(2.2f, 7.39f, 2.0f, 7.89f, 2.0f, 8.41f);
        p.Q(2.0f, 19.5f);
        p.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        p.O(16.0f);
        p.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.g0(-15.0f);
        p.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        p.T(-4.5f, 15.0f);
        p.v(2.5f, 2.5f, true, false, 0.0f, -5.0f);
        p.v(2.5f, 2.5f, false, false, 0.0f, 5.0f);
        p.S(12.0f, 9.0f);
        p.v(2.5f, 2.5f, true, true, -5.0f, 0.0f);
        p.v(2.5f, 2.5f, false, true, 5.0f, 0.0f);
        p.T(-2.5f, 3.5f);
        p.y(-0.49f, 0.0f, -0.98f, 0.15f, -1.39f, 0.42f);
        p.a0(-0.73f, 0.67f, -0.92f, 1.12f);
        p.y(-0.19f, 0.46f, -0.24f, 0.96f, -0.14f, 1.44f);
        p.a0(0.33f, 0.93f, 0.68f, 1.28f);
        p.a0(0.8f, 0.59f, 1.28f, 0.68f);
        p.y(0.48f, 0.1f, 0.99f, 0.05f, 1.44f, -0.14f);
        p.v(2.505f, 2.505f, false, false, 0.81f, -4.08f);
        p.y(-0.47f, -0.47f, -1.1f, -0.73f, -1.77f, -0.73f);
        p.w();
        p.S(9.04f, 15.69f);
        p.y(0.13f, 0.09f, 0.3f, 0.14f, 0.46f, 0.14f);
        p.y(0.22f, 0.0f, 0.43f, -0.08f, 0.59f, -0.24f);
        p.y(0.15f, -0.16f, 0.24f, -0.37f, 0.24f, -0.59f);
        p.y(0.0f, -0.16f, -0.05f, -0.32f, -0.14f, -0.46f);
        p.v(0.8f, 0.8f, false, false, -0.37f, -0.31f);
        p.v(0.825f, 0.825f, false, false, -0.91f, 0.18f);
        p.v(0.824f, 0.824f, false, false, 0.13f, 1.28f);
        p.T(5.07f, -8.77f);
        p.y(0.41f, -0.27f, 0.9f, -0.42f, 1.39f, -0.42f);
        p.R(-0.01f, -0.01f);
        p.y(0.67f, 0.0f, 1.3f, 0.26f, 1.77f, 0.73f);
        p.v(2.505f, 2.505f, false, true, -0.81f, 4.08f);
        p.y(-0.45f, 0.19f, -0.96f, 0.24f, -1.44f, 0.14f);
        p.y(-0.48f, -0.09f, -0.93f, -0.33f, -1.28f, -0.68f);
        p.a0(-0.58f, -0.8f, -0.68f, -1.28f);
        p.a0(-0.05f, -0.98f, 0.14f, -1.44f);
        p.y(0.19f, -0.45f, 0.51f, -0.85f, 0.92f, -1.12f);
        p.T(1.39f, 2.91f);
        p.v(0.83f, 0.83f, false, true, -0.46f, -0.14f);
        p.v(0.86f, 0.86f, false, true, -0.31f, -0.37f);
        p.v(0.825f, 0.825f, false, true, 0.18f, -0.91f);
        p.y(0.12f, -0.12f, 0.27f, -0.2f, 0.43f, -0.23f);
        p.a0(0.33f, -0.02f, 0.48f, 0.05f);
        p.y(0.15f, 0.06f, 0.28f, 0.17f, 0.37f, 0.31f);
        p.a0(0.14f, 0.3f, 0.14f, 0.46f);
        p.y(0.0f, 0.22f, -0.09f, 0.43f, -0.24f, 0.59f);
        p.y(-0.16f, 0.16f, -0.37f, 0.24f, -0.59f, 0.24f);

        // Passes 1 as the int argument, like every b call in arrowUpwards, bottle, circleConfirm,
        // monitor and repeat.
        j2.e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);
        plateManagementIcon = builder.build();
        return plateManagementIcon;
    }

    public static ImageVector projectIcon;
    public static final ImageVector project() {
        if(projectIcon != null) return projectIcon;

        ImageVector.Builder builder = new j2.e_2("Filled.Project", 24f,24f,24f,24f,0L,0,false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p is created with new bd.e_2(), so every entry of p.b comes from the direct calls below.
        bd.e_2 p = new bd.e_2();
        p.S(20.0f, 12.17f);
        p.f0(7.83f);
        p.y(0.0f, -0.8f, -0.31f, -1.56f, -0.88f, -2.12f);
        p.R(-2.83f, -2.83f);
        p.y(-0.57f, -0.57f, -1.32f, -0.88f, -2.12f, -0.88f);
        p.N(6.04f);
        p.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.g0(4.0f);
        p.N(4.0f);
        p.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.g0(10.0f);
        p.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        p.O(16.0f);
        p.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.g0(-5.0f);
        p.y(0.0f, -1.34f, -0.82f, -2.43f, -2.0f, -2.83f);
        p.S(6.04f, 4.0f);
        p.O(8.13f);
        p.y(0.27f, 0.0f, 0.52f, 0.1f, 0.71f, 0.29f);
        p.R(2.83f, 2.83f);
        p.y(0.19f, 0.19f, 0.29f, 0.44f, 0.29f, 0.71f);
        p.f0(12.0f);
        p.O(-2.4f);
        p.R(-1.2f, -2.3f);
        p.y(-0.5f, -1.0f, -1.5f, -1.7f, -2.7f, -1.7f);
        p.N(6.04f);
        p.w();
        p.S(4.0f, 10.0f);
        p.O(7.8f);
        p.Y(0.6f, 0.0f, 0.9f, 0.6f);
        p.R(0.7f, 1.4f);
        p.N(4.0f);
        p.w();

        // One b call with int 0 carries both stretches split by the p.w() calls, since both were
        // made on the same p.
        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        projectIcon = builder.build();

        return projectIcon;
    }

    public static ImageVector repeatIcon;
    public static final ImageVector repeat() {
        // The braced form of the early return acts the same as the one-line checks in the other
        // getters.
        if(repeatIcon != null) {
            return repeatIcon;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Repeat", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 p = new bd.e_2();
        p.S(18.702f, 7.641f);
        p.Q(16.343f, 10.0f);
        p.N(22.0f);
        p.f0(4.343f);
        p.R(-1.86f, 1.86f);
        p.t(9.99f, 9.99f, false, false, 12.0f, 2.0f);
        p.y(-4.83f, 0.0f, -8.87f, 3.44f, -9.8f, 8.0f);
        p.O(2.05f);
        p.y(0.9f, -3.45f, 4.03f, -6.0f, 7.75f, -6.0f);
        p.v(8.0f, 8.0f, false, true, 6.702f, 3.641f);
        // PathOutlines.closeAndStartHorizontalVertical sits mid-sequence, between the p.v call
        // above and p.R(1.86, -1.86) below, so p receives its work at that point.
        PathOutlines.closeAndStartHorizontalVertical(p, 7.657f, 14.0f, 2.0f, 5.657f);
        p.R(1.86f, -1.86f);
        p.t(9.99f, 9.99f, false, false, 12.0f, 22.0f);
        p.y(4.83f, 0.0f, 8.87f, -3.44f, 9.8f, -8.0f);
        p.O(-2.05f);
        p.y(-0.9f, 3.45f, -4.03f, 6.0f, -7.75f, 6.0f);
        p.v(8.0f, 8.0f, false, true, -6.703f, -3.641f);
        p.w();

        // One of the b calls that pass 1 as the int argument.
        j2.e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);
        repeatIcon = builder.build();
        return repeatIcon;
    }

    public static ImageVector saveAsIcon;
    public static final ImageVector saveAs() {
      if(saveAsIcon != null) return saveAsIcon;
      ImageVector.Builder builder = new j2.e_2("Filled.SaveAs",24f, 24f,24f, 24f, 0L, 0,false, 224);
      v0_2 fill = new v0_2(t_2.b);
      int fillType = VectorKt.getDefaultFillType();
      // p starts from PathOutlines.startWithVerticalThenHorizontal, also used by textBold; the
      // DomainUtils helper on the next line continues the same p before the direct calls resume.
      bd.e_2 p = PathOutlines.startWithVerticalThenHorizontal(13.0f, 19.0f, 2.0f, 2.0f);
      // In this icon twoRelativeLinesAndClose is mid-sequence: p.S(19.72, 13.72) and the calls
      // after it follow on the same p.
      DomainUtils.twoRelativeLinesAndClose(p, 4.0f, -4.0f, -2.0f, -2.0f);
      p.S(19.72f, 13.72f);
      p.y(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
      p.y(-0.16f, 0.16f, -0.28f, 0.28f, -0.3f, 0.28f);
      p.R(2.0f, 2.0f);
      p.R(0.29f, -0.29f);
      p.v(0.994f, 0.994f, false, false, 0.0f, -1.41f);
      p.R(-0.57f, -0.57f);
      p.w();

      j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);

      v0_2 fill2 = new v0_2(t_2.b);
      // A second bd.e_2 from PathOutlines.startWithLine, with its own v0_2, builds the part handed
      // over in the second b call.
      bd.e_2 p2 = PathOutlines.startWithLine(18.0f, 3.0f, 5.0f, 3.0f);
      p2.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
      p2.g0(14.0f);
      p2.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
      p2.O(6.0f);
      p2.g0(-7.0f);
      p2.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
      // Three IconPathParts helpers, split by p2.S and p2.Q, finish p2, and nothing follows the
      // last of them before the hand-over; their order here is the order in which p2 receives
      // them.
      IconPathParts.addOutlineSegments(p2, 8.0f, 21.0f, 7.0f);
      p2.S(16.0f, 10.0f);
      p2.Q(7.0f, 10.0f);
      IconPathParts.addInnerSegments(p2, 7.0f, 5.0f, 4.0f, 3.0f);
      IconPathParts.addClosingSegments(p2, 3.0f, 14.0f, 5.0f, 2.0f);

      j2.e_2.b(builder, (ArrayList) p2.b, 0, fill2, null, 0.0f, 0, 4.0f);

      saveAsIcon = builder.build();
      return saveAsIcon;
    }

    public static ImageVector securityWarningIcon;
    public static final ImageVector securityWarning() {
        if (securityWarningIcon != null) return securityWarningIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.SecurityWarning", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 p = PathOutlines.startWithLine(19.0f, 1.5f, 5.0f, 1.5f);
        p.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.g0(11.2f);
        p.y(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        p.R(7.1f, 4.4f);
        p.R(7.1f, -4.3f);
        p.y(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
        p.Q(21.0f, 3.5f);
        p.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // Three PathOutlines helpers run back to back and end the path; each receives the same p,
        // so swapping them would change the call order p receives.
        PathOutlines.closeMoveRelativeAndSteps(p, -6.0f, 14.0f, -2.0f, -2.0f);
        PathOutlines.horizontalCloseMoveHorizontal(p, 2.0f, 13.0f, 11.5f, -2.0f);
        PathOutlines.verticalHorizontalClose(p, -6.0f, 2.0f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        securityWarningIcon = builder.build();
        return securityWarningIcon;
    }

    public static ImageVector shapePolygonIcon;
    public static final ImageVector shapePolygon() {
        if (shapePolygonIcon != null) return shapePolygonIcon;

        ImageVector.Builder builder = new j2.e_2("Filled.ShapePolygon", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p starts from PathOutlines.startAt, and every step after it is a direct call on p, with
        // no helper and no p.w() call before the b call.
        bd.e_2 p = PathOutlines.startAt(19.754f, 3.0f);
        p.y(-0.105f, 0.0f, -0.22f, 0.021f, -0.336f, 0.053f);
        p.Q(4.625f, 7.983f);
        p.v(2.104f, 2.104f, false, false, -1.357f, 2.545f);
        p.R(2.24f, 8.212f);
        p.t(2.11f, 2.11f, false, false, 7.4f, 20.285f);
        p.Q(18.198f, 21.0f);
        p.O(0.148f);
        p.y(1.503f, 0.0f, 2.533f, -1.556f, 1.913f, -2.954f);
        p.R(-2.786f, -6.277f);
        p.R(3.238f, -7.287f);
        p.x(21.037f, 3.757f, 20.48f, 3.0f, 19.754f, 3.0f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        shapePolygonIcon = builder.build();
        return shapePolygonIcon;
    }

    public static ImageVector sortSortedIcon;
    public static final ImageVector sortSorted() {
        if (sortSortedIcon != null) return sortSortedIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.SortSorted", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // This icon uses only PathNode objects in a raw list, with helpers that append to that
        // list; the 32 only presizes it.
        ArrayList arr = new ArrayList(32);
        // MoveTo is absolute, so the pen starts at (18,20), and the relative line below moves by
        // (-6,-6) to (12,14).
        arr.add(new PathNode.MoveTo(18.0f, 20.0f));
        arr.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
        // PathOutlines.addRelativeLine takes the list as its last argument, unlike
        // addNodeWithSteps in absorbance, which takes it first; whatever it appends falls after
        // (12,14) and before the first Close.
        PathOutlines.addRelativeLine(-6.0f, 6.0f, arr);
        // The same PathNode.Close.INSTANCE object is added to the list twice, once here and once below. The list
        // holds one reference at two positions.
        PathNode.Close close = PathNode.Close.INSTANCE;
        arr.add(close);
        // Being absolute, this MoveTo puts the second subpath at (6,4) no matter where the pen was
        // left after the Close above.
        arr.add(new PathNode.MoveTo(6.0f, 4.0f));
        // IconPathParts.addTwoRelativeLines takes the list as its third argument, between the two
        // pairs of numbers, so argument order differs from the PathOutlines helper above.
        IconPathParts.addTwoRelativeLines(6.0f, 6.0f, arr, 6.0f, -6.0f);
        arr.add(close);

        j2.e_2.b(builder, arr, 0, fill, null, 0.0f, 0, 4.0f);
        sortSortedIcon = builder.build();
        return sortSortedIcon;
    }

    public static ImageVector surgeryIcon;
    public static final ImageVector surgery() {
        if (surgeryIcon != null) return surgeryIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.Surgery", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 p = PathOutlines.startAt(11.225f, 15.3f);
        p.Y(0.35f, 0.35f, 0.55f, 0.8f);
        p.c0(0.2f, 0.95f);
        p.Y(0.0f, 0.5f, -0.2f, 0.963f);
        p.c0(-0.55f, 0.812f);
        p.R(-0.475f, 0.475f);
        p.v(5.8f, 5.8f, false, true, -1.862f, 1.25f);
        p.v(5.6f, 5.6f, false, true, -2.213f, 0.45f);
        p.O(-0.6f);
        p.v(5.6f, 5.6f, false, true, -2.213f, -0.45f);
        p.t(5.8f, 5.8f, false, true, 2.0f, 19.3f);
        // IconPathParts.lineRelativeCloseMove receives p between the p.t call and p.N(12), so its
        // work falls at that point of the one list.
        IconPathParts.lineRelativeCloseMove(p, 6.625f, -6.6f, 22.0f, 21.0f);
        p.N(12.0f);
        p.R(2.0f, -2.0f);
        p.O(8.0f);
        p.w();
        p.S(18.662f, 3.0f);
        p.Y(0.413f, 0.0f, 0.713f, 0.3f);
        p.Q(21.7f, 5.625f);
        p.Y(0.3f, 0.3f, 0.3f, 0.713f);
        p.Y(0.0f, 0.412f, -0.3f, 0.712f);
        p.R(-8.3f, 8.3f);
        p.R(-3.75f, -3.75f);
        p.R(8.3f, -8.3f);
        p.Y(0.3f, -0.3f, 0.712f, -0.3f);

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        surgeryIcon = builder.build();
        return surgeryIcon;
    }

    public static ImageVector taxonomyIcon;
    public static final ImageVector taxonomy() {
        if (taxonomyIcon != null) return taxonomyIcon;
        ImageVector.Builder builder = new j2.e_2("Filled.Taxonomy", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p is created with new bd.e_2(), and every following step is a direct call on it, so all
        // of p.b comes from this method.
        bd.e_2 p = new bd.e_2();
        p.S(21.5f, 15.0f);
        p.N(19.0f);
        p.g0(-2.0f);
        p.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        p.O(-4.0f);
        p.f0(9.0f);
        p.O(2.5f);
        p.y(0.8f, 0.0f, 1.5f, -0.7f, 1.5f, -1.5f);
        p.g0(-3.0f);
        p.y(0.0f, -0.8f, -0.7f, -1.5f, -1.5f, -1.5f);
        p.O(-7.0f);
        p.x(7.7f, 3.0f, 7.0f, 3.7f, 7.0f, 4.5f);
        p.g0(3.0f);
        p.x(7.0f, 8.3f, 7.7f, 9.0f, 8.5f, 9.0f);
        p.N(11.0f);
        p.g0(2.0f);
        p.N(7.0f);
        p.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.g0(2.0f);
        p.N(2.5f);
        p.y(-0.8f, 0.0f, -1.5f, 0.7f, -1.5f, 1.5f);
        p.g0(3.0f);
        p.y(0.0f, 0.8f, 0.7f, 1.5f, 1.5f, 1.5f);
        p.O(7.0f);
        p.y(0.8f, 0.0f, 1.5f, -0.7f, 1.5f, -1.5f);
        p.g0(-3.0f);
        p.y(0.0f, -0.8f, -0.7f, -1.5f, -1.5f, -1.5f);
        p.N(7.0f);
        p.g0(-2.0f);
        p.O(10.0f);
        p.g0(2.0f);
        p.O(-2.5f);
        p.y(-0.8f, 0.0f, -1.5f, 0.7f, -1.5f, 1.5f);
        p.g0(3.0f);
        p.y(0.0f, 0.8f, 0.7f, 1.5f, 1.5f, 1.5f);
        p.O(7.0f);
        p.y(0.8f, 0.0f, 1.5f, -0.7f, 1.5f, -1.5f);
        p.g0(-3.0f);
        p.y(0.0f, -0.8f, -0.7f, -1.5f, -1.5f, -1.5f);

       j2.e_2.b(builder, (ArrayList) p.b, 0, fill,  null, 0.0f, 0, 4.0f);
       taxonomyIcon = builder.build();
       return taxonomyIcon;
    }

    public static ImageVector textBoldIcon;
    public static final ImageVector textBold() {
        if(textBoldIcon != null) return textBoldIcon;

        ImageVector.Builder builder = new j2.e_2("Filled.TextBold", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // p starts from PathOutlines.startWithVerticalThenHorizontal, also used by saveAs, here
        // with the numbers 6.499, 19.002, -14 and 6.28.
        bd.e_2 p = PathOutlines.startWithVerticalThenHorizontal(6.499f,19.002f,-14.0f,6.28f);
        p.v(4.6f,4.6f,false,true,3.07f,1.0f);
        p.v(3.2f,3.2f,false,true,1.13f,2.56f);
        p.v(3.06f,3.06f,false,true,-0.48f,1.74f);
        p.v(3.16f,3.16f,false,true,-1.32f,1.1f);
        p.v(3.61f,3.61f,false,true,2.32f,3.5f);
        p.v(4.0f,4.0f,false,true,-0.6f,2.21f);
        p.v(3.8f,3.8f,false,true,-1.64f,1.41f);
        p.v(5.5f,5.5f,false,true,-2.36f,0.48f);
        p.w();
        p.S(12.739f,10.342f);
        p.v(1.57f,1.57f,false,false,1.0f,-0.33f);
        p.v(1.15f,1.15f,false,false,0.39f,-0.93f);
        p.v(1.15f,1.15f,false,false,-0.39f,-0.93f);
        p.v(1.57f,1.57f,false,false,-1.0f,-0.33f);
        // DomainUtils.horizontalVerticalCloseMove sits between the two runs of p.v calls, so the
        // second run continues the same p after the helper's work.
        DomainUtils.horizontalVerticalCloseMove(p, -3.0f,2.54f,12.659f,16.082f);
        p.v(1.8f,1.8f,false,false,1.26f,-0.42f);
        p.v(1.46f,1.46f,false,false,0.46f,-1.14f);
        p.v(1.5f,1.5f,false,false,-0.46f,-1.16f);
        p.v(1.8f,1.8f,false,false,-1.26f,-0.42f);
        p.O(-3.0f);
        p.g0(3.14f);
        p.w();

        j2.e_2.b(builder, (ArrayList) p.b, 0, fill, null, 0.0f, 0, 4.0f);
        textBoldIcon = builder.build();
        return textBoldIcon;
    }

    public static ImageVector timeIncreasedIcon;
    public static final ImageVector timeIncreased() {
        if(timeIncreasedIcon != null) return timeIncreasedIcon;

        ImageVector.Builder builder = new j2.e_2("Filled.TimeIncreased", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 p = PathOutlines.startAt(2.0f, 12.0f);
        p.y(0.0f, 5.523f, 4.477f, 10.0f, 10.0f, 10.0f);
        p.a0(10.0f, -4.477f, 10.0f, -10.0f);
        p.Y(0.0f, -0.188f, -0.007f, -0.374f);
        p.t(10.0f, 10.0f, false, false, 21.168f, 8.0f);
        p.N(15.0f);
        p.f0(2.458f);
        p.t(10.0f,10.0f,false,false,12.0f,2.0f);
        p.x(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f);
        p.T(9.0f,0.41f);
        p.f0(6.0f);
        p.O(2.0f);
        p.g0(5.59f);
        // twoRelativeLinesAndClose is the last step on p here; p.b then goes to a b call passing
        // 1.
        DomainUtils.twoRelativeLinesAndClose(p, 2.71f,2.7f,-1.42f,1.42f);

        // Only this first list passes 1; the list in arr below passes 0.
        j2.e_2.b(builder, (ArrayList) p.b, 1, fill, null, 0.0f, 0, 4.0f);

        v0_2 fill2 = new v0_2(t_2.b);
        // The second part is a raw PathNode list with one PathOutlines helper; the 32 only
        // presizes it.
        ArrayList arr = new ArrayList(32);
        // First node, so the relative move from the origin puts the pen at (17,6), and
        // RelativeHorizontalTo(5) moves it to (22,6).
        arr.add(new PathNode.RelativeMoveTo(17.0f, 6.0f));
        arr.add(new PathNode.RelativeHorizontalTo(5.0f));
        // Whatever addRelativeLine appends sits after (22,6); the Close that follows then joins
        // the current point back to (17,6).
        PathOutlines.addRelativeLine(-2.498f, -4.0f, arr);
        arr.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, arr, 0, fill2, null, 0.0f, 0, 4.0f);

        // build() runs after both b calls, so the cached icon holds the p list and then arr.
        timeIncreasedIcon = builder.build();
        return timeIncreasedIcon;
    }
}
