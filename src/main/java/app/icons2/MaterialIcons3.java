/*
 * Holds cached Compose ImageVector icons, one public static field and one getter per icon, plus a
 * reader for kotlin.Metadata annotations. Each getter returns its field when it is already set;
 * otherwise it makes a j2.e_2 builder named "Outlined.<Icon>" or "Filled.<Icon>" and builds one or
 * two node lists. The lists are either bd.e_2 objects started by SliderPathHelpers, PathHelpers or
 * DomainUtils, or plain ArrayLists of PathNode values. Each list goes to j2.e_2.b with a v0_2 made
 * from t_2.b, and the built result is stored in the field and returned. No getter calls another,
 * and each writes only its own field. readMetadata checks the metadata's version array, picks a
 * result object from the kind code k, and wraps unexpected failures in
 * InconsistentKotlinMetadataException.
 */
package app.icons2;

import app.picker.SliderPathHelpers;

import com.meldalio.android.domain.DomainUtils;

import ui.draw.t_2;
import ui.draw.v0_2;

import app.icons2.b_2;

import f2.ButtonBinder;

import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;

import mu.q_2;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The class is abstract and every member is static, so callers go through the class name and no
 * instance is ever needed; each icon is a nullable field paired with a get method of the same base
 * name.
 */
public abstract class MaterialIcons3 {

    /**
     * Holds the icon once getAccuChekGuide has built it; null means not built yet. The field is
     * public and writable, so setting it back to null makes the next call rebuild, and assigning
     * another ImageVector makes the getter return that one instead.
     */
    public static ImageVector accuChekGuideIcon = null;

    /**
     * On the first call the field is null, so the method runs the whole body: a fresh builder, two
     * node lists and build(). It then stores the result and returns it, and every later call
     * returns that same instance without rebuilding anything.
     */
    public static final ImageVector getAccuChekGuide() {
        // Testing the cache before anything is allocated means a repeat call costs a single null
        // comparison.
        if (accuChekGuideIcon != null) {
            return accuChekGuideIcon;
        }
        // The variable is typed ImageVector.Builder, so j2.e_2 must be a subtype of it. Every
        // getter in the class passes exactly these numeric arguments after the name string, so the
        // name is the only thing that sets these builders apart, and changing a number here alone
        // would make this icon differ from the rest.
        ImageVector.Builder builder = new j2.e_2("Outlined.AccuChekGuide",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);

        // t_2.b is read once, so both v0_2 objects below wrap the same long. It is read only
        // during the call that builds the icon, and the cached icon keeps whatever value it had at
        // that moment.
        long colorValue = t_2.b;
        // color00 goes with path1 only; path2 gets its own v0_2 (color01) made from the same
        // colorValue, not this object.
        v0_2 color00 = new v0_2(colorValue);

        /// First path
        int fillType = VectorKt.getDefaultFillType();
        // Every call from here down to w() extends this one bd.e_2 object, so the order of the
        // calls is the order in which their data ends up in path1's list.
        bd.e_2 path1 = SliderPathHelpers.startPathHorizontalBy(14.354F, 11.674F, -3.712F);
        // This y call and the three like it that follow repeat the same magnitudes (0.78 to 0.86,
        // 0.63 to 0.70, 1.416 to 1.417, 1.562) with their signs changed, and f0(6.787) and
        // g0(3.325) occur in both halves of path1. Editing one of these values alone breaks that
        // symmetry.
        path1.y(-0.783F, 0.0F, -1.417F, -0.7F, -1.417F, -1.562F);
        path1.f0(6.787F);
        path1.y(0.0F, -0.863F, 0.634F, -1.562F, 1.417F, -1.562F);
        path1.O(3.712F);
        path1.y(0.782F, 0.0F, 1.416F, 0.7F, 1.416F, 1.562F);
        path1.g0(3.325F);
        path1.y(0.0F, 0.863F, -0.634F, 1.562F, -1.416F, 1.562F);
        // Everything after this T call uses far smaller magnitudes (0.04 to 0.1) but repeats the
        // f0(6.787) and g0(3.325) lengths, so this part and the one above it share those two
        // sizes.
        path1.T(-3.617F, -4.987F);
        path1.y(-0.05F, 0.0F, -0.09F, 0.045F, -0.09F, 0.1F);
        path1.g0(3.325F);
        path1.y(0.0F, 0.055F, 0.04F, 0.1F, 0.09F, 0.1F);
        path1.O(3.521F);
        path1.y(0.05F, 0.0F, 0.09F, -0.045F, 0.09F, -0.1F);
        path1.f0(6.787F);
        path1.y(0.0F, -0.055F, -0.04F, -0.1F, -0.09F, -0.1F);
        path1.w();

        // The b field is cast to ArrayList, so if it held any other List type this call would fail
        // with ClassCastException. The third argument is 1 for both of this icon's lists; of the
        // 38 j2.e_2.b calls in the class, 8 pass 1 and the other 30 pass 0.
        j2.e_2.b(
                builder,
                (ArrayList) path1.b,
                1,
                color00,
                null,
                0.0F,
                0,
                4.0F);

        /// Second path
        v0_2 color01 = new v0_2(colorValue);
        // path2 is a separate bd.e_2 object from path1, so nothing written to path1 leaks into
        // this second list.
        bd.e_2 path2 = SliderPathHelpers.startPath(15.568F, 21.828F);
        path2.v(3.84F, 3.84F, false, false, 2.803F, -3.264F);
        path2.R(0.005F, -0.044F);
        path2.R(0.009F, -0.068F);
        path2.R(0.213F, -1.85F);
        path2.y(0.253F, -2.187F, 0.385F, -4.386F, 0.396F, -6.587F);
        path2.R(0.001F, -0.262F);
        path2.R(-0.001F, -0.46F);
        // The first two arguments here are 61.0, where the calls around it use 3.84; the t call
        // further down uses the same 61.0 pair, so these two calls belong together when the values
        // are tuned.
        path2.v(61.0F, 61.0F, false, false, -0.044F, -2.026F);
        path2.R(-0.061F, -1.576F);
        path2.t(3.84F, 3.84F, false, false, 15.052F, 2.0F);
        path2.Q(9.943F, 2.0F);
        path2.v(3.84F, 3.84F, false, false, -3.837F, 3.691F);
        path2.R(-0.06F, 1.576F);
        path2.t(61.0F, 61.0F, false, false, 6.0F, 9.753F);
        path2.g0(0.262F);
        path2.y(0.012F, 2.2F, 0.145F, 4.4F, 0.397F, 6.588F);
        path2.R(0.214F, 1.849F);
        path2.R(0.008F, 0.068F);
        path2.R(0.005F, 0.044F);
        path2.v(3.84F, 3.84F, false, false, 2.804F, 3.264F);
        path2.y(0.37F, 0.112F, 0.76F, 0.172F, 1.164F, 0.172F);
        path2.O(3.811F);
        path2.Y(0.608F, -0.002F, 1.165F, -0.172F);
        // From this T call on, the v calls use 2.36 where the first part of path2 used 3.84. Both
        // groups end up in the same list and share color01.
        path2.T(-5.459F, -18.18F);
        path2.v(2.36F, 2.36F, false, false, -2.358F, 2.269F);
        path2.R(-0.06F, 1.537F);
        path2.y(-0.114F, 2.99F, 0.0F, 5.986F, 0.343F, 8.96F);
        path2.R(0.214F, 1.849F);
        path2.y(0.089F, 0.771F, 0.543F, 1.42F, 1.178F, 1.781F);
        path2.g0(-0.179F);
        path2.y(0.0F, -0.869F, 0.705F, -1.573F, 1.574F, -1.573F);
        path2.O(2.996F);
        path2.y(0.869F, 0.0F, 1.573F, 0.704F, 1.573F, 1.573F);
        path2.g0(0.18F);
        path2.v(2.36F, 2.36F, false, false, 1.179F, -1.782F);
        path2.R(0.213F, -1.85F);
        path2.y(0.343F, -2.973F, 0.458F, -5.968F, 0.343F, -8.96F);
        path2.R(-0.06F, -1.536F);
        path2.v(2.36F, 2.36F, false, false, -2.358F, -2.27F);
        path2.w();
        // After this S call, g0(0.412) and g0(-0.412) carry equal and opposite values around
        // O(2.846).
        path2.S(11.075F, 19.94F);
        path2.g0(0.412F);
        path2.O(2.846F);
        path2.g0(-0.412F);
        path2.w();

        // path2 goes to the same builder after path1, with color01 and the same trailing
        // arguments, so this icon's two lists differ only in their node data and their v0_2
        // object.
        j2.e_2.b(
                builder,
                (ArrayList) path2.b,
                1,
                color01,
                null,
                0.0F,
                0,
                4.0F);

        // The assignment expression stores the built icon and returns it in one step. build() is
        // called exactly once on this freshly made builder.
        return accuChekGuideIcon = builder.build();
    }

    /**
     * Cache for getAnalytics, with the same contract as every icon field: null until the first
     * call, public and reassignable.
     */
    public static ImageVector analyticsIcon = null;

    /**
     * Builds two lists. The first is written call by call; the second comes almost entirely from
     * helper methods in three classes, and only its last two calls are made directly.
     */
    public static final ImageVector getAnalytics() {
        if (analyticsIcon != null) {
            return analyticsIcon;
        }
        // The name string "Outlined.Analytics" is the one argument that differs from the other
        // getters' builders.
        ImageVector.Builder builder = new j2.e_2("Outlined.Analytics",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
        // One read of t_2.b supplies both color00 and color01, so the two lists wrap equal values
        // held in two distinct v0_2 objects.
        long colorValue = t_2.b;
        v0_2 color00 = new v0_2(colorValue);

        // Path 1
        int fillType = VectorKt.getDefaultFillType();
        // The start call and the seven calls after it are, argument for argument, the whole of
        // getShapeRect's path; getSave repeats the same middle calls. This icon continues past
        // them with an inner part, so a change to the shared sequence should be made in all three
        // to keep them matching.
        bd.e_2 path = PathHelpers.startPathHorizontalTo(19.0f, 3.0f, 5.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(14.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(14.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.f0(5.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // S(5.0, 19.0) opens a second part inside the same list. The f0(5), O(14) and g0(14) that
        // follow reuse the numbers 5 and 14 from the outer part.
        path.S(5.0f, 19.0f);
        path.f0(5.0f);
        path.O(14.0f);
        path.g0(14.0f);
        path.w();

        // The third argument is 0 for both of this icon's lists, unlike getAccuChekGuide's 1.
        j2.e_2.b(
                builder,
                (ArrayList) path.b,
                0,
                color00,
                null,
                0.0F,
                0,
                4.0F);

        // Path 2
        v0_2 color01 = new v0_2(colorValue);

        // polygonPath is a new bd.e_2 object, and the four helper calls after it each receive it
        // as their first argument. Because they all append to the same object, changing their
        // order changes the resulting list.
        bd.e_2 polygonPath = DomainUtils.startPathWithSegments(9.0f, 12.0f, 7.0f, 12.0f, 5.0f);
        SliderPathHelpers.addColumnLines(polygonPath, 2.0f, 13.0f, 14.0f, -2.0f);
        PathHelpers.addEdgeSegment(polygonPath, 3.0f, 2.0f, 17.0f, 7.0f);
        SliderPathHelpers.addHorizontalLines(polygonPath, -2.0f, 10.0f, 2.0f);
        DomainUtils.addLineSegments(polygonPath, 13.0f, 10.0f, -2.0f, 2.0f);
        polygonPath.O(2.0f);
        polygonPath.w();

        // The second list uses color01 and otherwise the same trailing arguments as the first.
        j2.e_2.b(
                builder,
                (ArrayList) polygonPath.b,
                0,
                color01,
                null,
                0.0F,
                0,
                4.0F);

        // Caches and returns the two-list icon; later calls skip straight to the early return.
        return analyticsIcon = builder.build();
    }

    /**
     * Cache for getAscendent; like the others, it is filled by the first call and returned
     * unchanged after that.
     */
    public static ImageVector ascendentIcon = null;

    /**
     * Unlike most getters, this one fills plain ArrayLists with Compose PathNode objects instead
     * of going through bd.e_2, so the geometry can be read straight from the node types.
     */
    public static final ImageVector getAscendent() {
        if (ascendentIcon != null) {
            return ascendentIcon;
        }

        // "Outlined.Ascendent" names the builder; the remaining arguments are the class-wide
        // constants.
        ImageVector.Builder builder = new j2.e_2("Outlined.Ascendent",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);

        // colorValue is read once and wrapped twice, in color00 here and color01 for the second
        // list.
        long colorValue = t_2.b;
        v0_2 color00 = new v0_2(colorValue);
        int fillType = VectorKt.getDefaultFillType();

        // Adicionar os nodes do path ao pathData
        ArrayList pathData = new ArrayList<>(32);
        // Tracing the nodes: MoveTo ends at (20.71, 6.71). RelativeLineTo(-1.42, -1.42) reaches
        // (19.29, 5.29), and RelativeLineTo(-8.7, 8.71) reaches (10.59, 14.0). HorizontalTo(6)
        // moves to (6, 14), and RelativeVerticalTo(2) ends at (6, 16), which is where the
        // ButtonBinder call and the close follow.
        pathData.add(new PathNode.MoveTo(20.71F, 6.71F));
        pathData.add(new PathNode.RelativeLineTo(-1.42F, -1.42F));
        pathData.add(new PathNode.RelativeLineTo(-8.7F, 8.71F));
        pathData.add(new PathNode.HorizontalTo(6.0F));
        pathData.add(new PathNode.RelativeVerticalTo(2.0F));
        // Called after the PathNode.RelativeVerticalTo node and before close, so anything it adds to pathData lands
        // between those two nodes.
        ButtonBinder.addNode(5.41f, pathData);
        // The shared instance PathNode.Close.INSTANCE is read once here and used to end both node lists in this
        // getter.
        PathNode.Close close = PathNode.Close.INSTANCE;
        pathData.add(close);

        // Add the path to the builder
        j2.e_2.b(builder, pathData, 0, color00, null, 0.0F, 0, 4.0F);

        // Second path
        v0_2 color01 = new v0_2(colorValue);

        // Path commands for the second part
        ArrayList pathData01 = new ArrayList<>(32);
        // The list opens with RelativeMoveTo(4, 20). Drawn from a fresh start at the origin this
        // lands at (4, 20), then VerticalTo(2) reaches (4, 2), HorizontalTo(2) reaches (2, 2) and
        // RelativeVerticalTo(18) reaches (2, 20).
        pathData01.add(new PathNode.RelativeMoveTo(4.0F, 20.0F));
        pathData01.add(new PathNode.VerticalTo(2.0F));
        pathData01.add(new PathNode.HorizontalTo(2.0F));
        pathData01.add(new PathNode.RelativeVerticalTo(18.0F));
        // The arc has radius 2 on both axes, no rotation, and both flags false, and it moves by
        // (2, 2) from (2, 20) to (4, 22). RelativeHorizontalTo(18) then reaches (22, 22),
        // RelativeVerticalTo(-2) reaches (22, 20), and the close returns to (4, 20).
        pathData01.add(new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, false, false, 2.0F, 2.0F));
        pathData01.add(new PathNode.RelativeHorizontalTo(18.0F));
        pathData01.add(new PathNode.RelativeVerticalTo(-2.0F));
        // close is the same singleton that ended the first list, so adding it to a second list is
        // sound: PathNode.Close carries no per-list data.
        pathData01.add(close);

        // Add the path to the builder
        j2.e_2.b(builder, pathData01, 0, color01, null, 0.0F, 0, 4.0F);

        // Build and return the ImageVector
        return ascendentIcon = builder.build();
    }

    /**
     * Cache for getBatteryHalf, built on the first call.
     */
    public static ImageVector batteryHalfIcon = null;

    /**
     * Builds one list, so only one v0_2 object is made and no shared colorValue local is needed.
     */
    public static final ImageVector getBatteryHalf() {
        if (batteryHalfIcon != null) {
            return batteryHalfIcon;
        }

        // Builder named "Outlined.BatteryHalf", with the same constant arguments as every other
        // getter.
        ImageVector.Builder builder = new j2.e_2(
                "Outlined.BatteryHalf",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // t_2.b is passed straight into the constructor because a single list uses it.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The bd.e_2 object is made with its no-argument constructor rather than a helper start
        // method, so the S call below is the first call that writes to it.
        bd.e_2 pathBuilder = new bd.e_2();

        pathBuilder.S(16.0f, 4.0f);
        pathBuilder.O(-1.0f);
        pathBuilder.f0(2.0f);
        pathBuilder.N(9.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(8.0f);
        // The four v calls in this list all pass 2.0, 2.0, false, false and differ only in the
        // signs of their last two values, (-2, 2), (2, 2), (2, -2) and (-2, -2); keep them
        // consistent if any one is resized.
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(8.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // The helper runs between the last v call and O(8.0), so whatever it appends lands between
        // those two calls' data in the same list.
        PathHelpers.addHorizontalSegment(pathBuilder, 0.0f, 8.0f, 8.0f, 6.0f);
        pathBuilder.O(8.0f);
        pathBuilder.w();

        // The only list for this icon; the third argument is 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Stores the single-list icon so the next call returns it at once.
        return batteryHalfIcon = builder.build();
    }

    /**
     * Cache for getBreakfast.
     */
    public static ImageVector breakfastIcon = null;

    /**
     * One list built almost entirely by interleaving direct calls with helper methods from three
     * classes, all writing to the same bd.e_2 object.
     */
    public static final ImageVector getBreakfast() {
        if (breakfastIcon != null) {
            return breakfastIcon;
        }

        // Named "Outlined.Breakfast"; the numeric arguments match every other builder in the
        // class.
        ImageVector.Builder builder = new j2.e_2(
                "Outlined.Breakfast",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 wraps t_2.b because this icon has only one list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The start helper takes five values here, while the other start helpers used in this
        // class take two to four.
        bd.e_2 pathBuilder = PathHelpers.startPathOutline(13.0f, 2.0f, -2.0f, 3.798f, 2.0f);
        pathBuilder.S(8.266f, 6.913f);
        pathBuilder.Q(5.97f, 4.522f);
        // From here on, helper calls and direct calls alternate, and each helper appends to
        // pathBuilder at the point where it is called, so moving a helper call moves its data
        // within the list.
        PathHelpers.addCurveSegment(pathBuilder, 4.547f, 5.995f, 2.417f, 2.32f);
        pathBuilder.S(19.479f, 5.97f);
        pathBuilder.R(-1.473f, -1.423f);
        DomainUtils.addLineLoop(pathBuilder, -2.322f, 2.417f, 1.403f, 1.302f);
        pathBuilder.S(5.798f, 11.0f);
        PathHelpers.addRectangle(pathBuilder, 2.0f, 11.0f, 2.0f, 3.798f);
        DomainUtils.addLineSegments(pathBuilder, 16.5f, 21.5f, 1.0f, -4.0f);
        pathBuilder.Y(0.625f, 0.0f, 1.063f, -0.437f);
        pathBuilder.X(19.0f, 16.625f, 19.0f, 16.0f);
        SliderPathHelpers.addOffsetLines(pathBuilder, -3.0f, -1.0f, 3.0f, -0.5f);
        SliderPathHelpers.addStepLines(pathBuilder, -3.0f, -1.0f, 3.0f);
        PathHelpers.addVerticalSegment(pathBuilder, 16.0f, 16.0f, -3.0f, -1.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.Y(0.0f, 0.625f, 0.438f, 1.063f);
        pathBuilder.Y(0.437f, 0.437f, 1.062f, 0.437f);
        PathHelpers.closeAndStartHorizontal(pathBuilder, 21.0f, 21.5f, 1.0f);
        pathBuilder.Q(22.0f, 13.0f);
        pathBuilder.Y(-0.824f, 0.0f, -1.413f, 0.588f);
        pathBuilder.t(1.93f, 1.93f, false, false, 20.0f, 15.0f);
        PathHelpers.addEdgeSegment(pathBuilder, 3.0f, 1.0f, 10.268f, 13.0f);
        // The only v call in this getter whose two boolean arguments are both true.
        pathBuilder.v(2.0f, 2.0f, true, true, 3.465f, -2.0f);
        pathBuilder.O(2.141f);
        pathBuilder.v(4.002f, 4.002f, false, false, -7.748f, 2.0f);
        // w() is called only once, at the very end, after all the S-started parts.
        pathBuilder.w();

        // Hands the single list over with third argument 0 and the class-wide trailing values.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return breakfastIcon = builder.build();
    }

    /**
     * Cache for getCap.
     */
    public static ImageVector capIcon = null;

    /**
     * One list; it contains three S calls that each begin with x = 15 or 18.
     */
    public static final ImageVector getCap() {
        if (capIcon != null) {
            return capIcon;
        }

        // "Outlined.Cap" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Outlined.Cap",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // Only one v0_2 object, since there is only one list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The helper receives four values; every later call continues on the object it returns.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathLineTo(18.0f, 2.0f, 6.0f, 2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        PathHelpers.addCornerSegment(pathBuilder, 1.0f, 2.0f, 5.0f, 12.0f);
        SliderPathHelpers.addStepLines(pathBuilder, 2.0f, 2.0f, 2.0f);
        PathHelpers.addVerticalSegment(pathBuilder, 5.0f, 16.0f, 2.0f, 2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(6.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        // This call and the one below are identical, so their data is appended to the list twice
        // in a row.
        SliderPathHelpers.addOffsetLines(pathBuilder, -2.0f, 2.0f, -2.0f, -2.0f);
        SliderPathHelpers.addOffsetLines(pathBuilder, -2.0f, 2.0f, -2.0f, -2.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.O(1.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.Q(20.0f, 4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.T(-3.0f, 18.0f);
        // The three addRectangle calls pass identical arguments except the second, which is 20, 16
        // and 12, so the three results sit 4 units apart. Each later call is preceded by an S with
        // x = 15, which equals 9 + 6 from the helper's arguments.
        PathHelpers.addRectangle(pathBuilder, 9.0f, 20.0f, -2.0f, 6.0f);
        pathBuilder.S(15.0f, 16.0f);
        PathHelpers.addRectangle(pathBuilder, 9.0f, 16.0f, -2.0f, 6.0f);
        pathBuilder.S(15.0f, 12.0f);
        PathHelpers.addRectangle(pathBuilder, 9.0f, 12.0f, -2.0f, 6.0f);
        pathBuilder.S(18.0f, 8.0f);
        pathBuilder.Q(6.0f, 8.0f);
        // The list ends with this helper call; no w() follows it in this getter.
        PathHelpers.addHorizontalBar(pathBuilder, 6.0f, 4.0f, 12.0f);

        // Passes the single list with third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches and returns the built icon.
        return capIcon = builder.build();
    }

    /**
     * Cache for getCgmPatch.
     */
    public static ImageVector cgmPatchIcon = null;

    /**
     * Builds one list that begins at (12, 2), passed to the start helper.
     */
    public static final ImageVector getCgmPatch() {
        if (cgmPatchIcon != null) {
            return cgmPatchIcon;
        }

        // "Outlined.CgmPatch" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Outlined.CgmPatch",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // Single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // pathBuilder's first point comes from the two values given to startPath; everything below
        // appends to it.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(12.0f, 2.0f);
        pathBuilder.y(0.256f, 0.0f, 0.512f, 0.098f, 0.707f, 0.293f);
        pathBuilder.R(9.0f, 8.999f);
        pathBuilder.v(1.0f, 1.0f, false, true, 0.292f, 0.707f);
        pathBuilder.Q(22.0f, 12.0f);
        pathBuilder.y(0.0f, 5.523f, -4.477f, 10.0f, -10.0f, 10.0f);
        // The numbers line up: 17.523 = 12 + 5.523 here and 6.477 = 12 - 5.523 in the next call,
        // using the same 5.523 that appears in the y call above. Changing 5.523 in one place
        // without the others breaks that match.
        pathBuilder.Z(2.0f, 17.523f, 2.0f, 12.0f);
        pathBuilder.Z(6.477f, 2.0f, 12.0f, 2.0f);
        pathBuilder.T(-0.405f, 2.009f);
        pathBuilder.t(8.001f, 8.001f, false, false, 12.0f, 20.0f);
        pathBuilder.v(8.0f, 8.0f, false, false, 7.99f, -7.597f);
        pathBuilder.w();
        // The two v calls after S(12, 10) carry the offsets (0, 4) and (0, -4), which sum to zero.
        pathBuilder.S(12.0f, 10.0f);
        pathBuilder.v(2.0f, 2.0f, true, true, 0.0f, 4.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, 0.0f, -4.0f);

        // One list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return cgmPatchIcon = builder.build();
    }

    /**
     * Cache for getCircleError.
     */
    public static ImageVector circleErrorIcon = null;

    /**
     * One list made of two parts: a small part started at (12, 17) and a larger part started by
     * S(12, 22).
     */
    public static final ImageVector getCircleError() {
        if (circleErrorIcon != null) {
            return circleErrorIcon;
        }

        // "Outlined.CircleError" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Outlined.CircleError",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object serves the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // startPath(12, 17) supplies the object that every call below extends.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(12.0f, 17.0f);

        // Drawing the path
        pathBuilder.Y(0.424f, 0.0f, 0.713f, -0.288f);
        // The last two arguments of the t calls in the larger part below are (2, 12), (12, 2),
        // (22, 12) and (12, 22), each 10 units from (12, 12), and the calls between them repeat
        // the magnitudes 0.788, 2.137, 3.175, 3.9 and 1.35 with rotated signs.
        pathBuilder.t(0.97f, 0.97f, false, false, 13.0f, 16.0f);
        pathBuilder.v(0.97f, 0.97f, false, false, -0.287f, -0.713f);
        pathBuilder.t(0.97f, 0.97f, false, false, 12.0f, 15.0f);
        pathBuilder.v(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        pathBuilder.t(0.97f, 0.97f, false, false, 11.0f, 16.0f);
        pathBuilder.Y(0.0f, 0.424f, 0.287f, 0.712f);
        pathBuilder.Y(0.288f, 0.288f, 0.713f, 0.288f);
        pathBuilder.T(-1.0f, -4.0f);
        // The helper is called between T(-1, -4) and S(12, 22), so its data falls between the
        // small part and the larger part.
        PathHelpers.addBarSegment(pathBuilder, 2.0f, 13.0f, 7.0f, -2.0f);
        pathBuilder.S(12.0f, 22.0f);
        pathBuilder.v(9.7f, 9.7f, false, true, -3.9f, -0.788f);
        pathBuilder.v(10.1f, 10.1f, false, true, -3.175f, -2.137f);
        pathBuilder.Y(-1.35f, -1.35f, -2.137f, -3.175f);
        pathBuilder.t(9.7f, 9.7f, false, true, 2.0f, 12.0f);
        pathBuilder.Y(0.0f, -2.075f, 0.788f, -3.9f);
        pathBuilder.v(10.1f, 10.1f, false, true, 2.137f, -3.175f);
        pathBuilder.Y(1.35f, -1.35f, 3.175f, -2.137f);
        pathBuilder.t(9.7f, 9.7f, false, true, 12.0f, 2.0f);
        pathBuilder.Y(2.075f, 0.0f, 3.9f, 0.788f);
        pathBuilder.v(10.1f, 10.1f, false, true, 3.175f, 2.137f);
        pathBuilder.Y(1.35f, 1.35f, 2.137f, 3.175f);
        pathBuilder.t(9.7f, 9.7f, false, true, 22.0f, 12.0f);
        pathBuilder.v(9.7f, 9.7f, false, true, -0.788f, 3.9f);
        pathBuilder.v(10.1f, 10.1f, false, true, -2.137f, 3.175f);
        pathBuilder.Y(-1.35f, 1.35f, -3.175f, 2.137f);
        pathBuilder.t(9.7f, 9.7f, false, true, 12.0f, 22.0f);
        // After T(0, -2), the b0 calls use the points (20, 12), (12, 4), (4, 12) and (12, 20),
        // which are 8 units from (12, 12), together with (6.325, 6.325).
        pathBuilder.T(0.0f, -2.0f);
        pathBuilder.Y(3.35f, 0.0f, 5.675f, -2.325f);
        pathBuilder.b0(20.0f, 12.0f);
        pathBuilder.c0(-2.325f, -5.675f);
        pathBuilder.b0(12.0f, 4.0f);
        pathBuilder.b0(6.325f, 6.325f);
        pathBuilder.b0(4.0f, 12.0f);
        pathBuilder.c0(2.325f, 5.675f);
        pathBuilder.b0(12.0f, 20.0f);

        // Adding the path to the builder
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return circleErrorIcon = builder.build();
    }

    /**
     * Cache for getCloud.
     */
    public static ImageVector cloudIcon = null;

    /**
     * One list with two parts, the second opened by S(12.081, 6.862).
     */
    public static final ImageVector getCloud() {
        if (cloudIcon != null) {
            return cloudIcon;
        }

        // "Outlined.Cloud" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Outlined.Cloud",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The third start value, -10.8, has the same magnitude as O(10.8) in the second part
        // below.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathHorizontalBy(17.946F, 19.0F, -10.8F);
        pathBuilder.v(5.0F, 5.0F, false, true, -1.61F, -0.261F);
        pathBuilder.t(5.1F, 5.1F, false, true, 2.0F, 13.883F);
        pathBuilder.y(0.0F, -2.586F, 1.945F, -4.733F, 4.455F, -5.07F);
        pathBuilder.y(0.945F, -2.623F, 3.854F, -4.257F, 6.8F, -3.706F);
        pathBuilder.y(1.627F, 0.308F, 3.063F, 1.25F, 3.927F, 2.586F);
        pathBuilder.v(5.43F, 5.43F, false, true, 0.873F, 2.932F);
        pathBuilder.y(2.19F, 0.056F, 3.945F, 1.914F, 3.945F, 4.183F);
        pathBuilder.x(22.0F, 17.123F, 20.182F, 19.0F, 17.945F, 19.0F);
        // Opens the second part in the same list; its calls use magnitudes below 4.1 against up to
        // 6.8 in the first part.
        pathBuilder.S(12.081F, 6.862F);
        pathBuilder.y(-1.937F, 0.0F, -3.664F, 1.242F, -4.055F, 3.035F);
        pathBuilder.v(0.91F, 0.91F, false, true, -0.89F, 0.728F);
        pathBuilder.y(-1.828F, 0.01F, -3.319F, 1.466F, -3.319F, 3.258F);
        pathBuilder.y(0.0F, 1.4F, 0.91F, 2.643F, 2.264F, 3.082F);
        pathBuilder.Y(0.518F, 0.168F, 1.063F, 0.168F);
        pathBuilder.O(10.8F);
        pathBuilder.y(1.237F, 0.0F, 2.237F, -1.046F, 2.237F, -2.325F);
        pathBuilder.a0(-1.01F, -2.325F, -2.236F, -2.325F);
        pathBuilder.O(-0.9F);
        pathBuilder.v(0.92F, 0.92F, false, true, -0.71F, -0.346F);
        pathBuilder.v(0.97F, 0.97F, false, true, -0.181F, -0.784F);
        pathBuilder.y(0.2F, -0.896F, 0.018F, -1.83F, -0.491F, -2.624F);
        pathBuilder.y(-0.591F, -0.915F, -1.591F, -1.568F, -2.737F, -1.783F);
        pathBuilder.v(4.3F, 4.3F, false, false, -0.845F, -0.084F);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return cloudIcon = builder.build();
    }

    /**
     * Cache for getColumns.
     */
    public static ImageVector columnsIcon = null;

    /**
     * One list made of an outer part plus three parts opened by S calls at x = 8, 14 and 20.
     */
    public static final ImageVector getColumns() {
        if (columnsIcon != null) {
            return columnsIcon;
        }

        // "Outlined.Columns" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Outlined.Columns",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // startPathLineTo takes four values here; the outer part that follows uses v calls with
        // 2.0 in both of their first two places.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathLineTo(20.0F, 4.0F, 4.0F, 4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder.g0(12.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder.O(16.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder.Q(22.0F, 6.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        // The three S calls step x by 6 (8, 14, 20), and each following helper starts 4 lower (4,
        // 10, 16): 8 - 4 = 4, 14 - 4 = 10, 20 - 4 = 16. Keep that spacing if a column is moved.
        pathBuilder.S(8.0F, 18.0F);
        pathBuilder.Q(4.0F, 18.0F);
        PathHelpers.addHorizontalBar(pathBuilder, 4.0F, 6.0F, 4.0F);
        pathBuilder.S(14.0F, 18.0F);
        PathHelpers.addBarSegment(pathBuilder, -4.0F, 10.0F, 6.0F, 4.0F);
        pathBuilder.S(20.0F, 18.0F);
        PathHelpers.addBarSegment(pathBuilder, -4.0F, 16.0F, 6.0F, 4.0F);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return columnsIcon = builder.build();
    }

    /**
     * Cache for getMaskReagent.
     */
    public static ImageVector maskReagentIcon = null;

    /**
     * The first getter whose builder is named with "Filled." instead of "Outlined."; every getter
     * below it uses "Filled." too.
     */
    public static final ImageVector getMaskReagent() {
        if (maskReagentIcon != null) {
            return maskReagentIcon;
        }

        // Named "Filled.MaskReagent"; apart from the name, the arguments are the class-wide
        // constants.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.MaskReagent",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // Made with the no-argument constructor, so S(16, 2) is the first data written.
        bd.e_2 pathBuilder = new bd.e_2();

        // The list has three S-opened parts, at (16, 2), (21.41, 6.59) and (16, 17); only the
        // first is ended with w() before the next S.
        pathBuilder.S(16.0f, 2.0f);
        pathBuilder.N(8.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(8.0f);
        pathBuilder.w();
        pathBuilder.S(21.41f, 6.59f);
        pathBuilder.t(2.0f, 2.0f, false, false, 20.0f, 6.0f);
        pathBuilder.N(4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(12.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(16.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.f0(8.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -0.59f, -1.41f);
        pathBuilder.S(16.0f, 17.0f);
        pathBuilder.v(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        pathBuilder.N(9.0f);
        pathBuilder.v(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        // The helper closes out the last part; nothing is appended after it.
        SliderPathHelpers.finishPath(pathBuilder, -3.0f, 8.0f);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return maskReagentIcon = builder.build();
    }

    /**
     * Cache for getMonitorSettings.
     */
    public static ImageVector monitorSettingsIcon = null;

    /**
     * Builds two lists, and both are passed with third argument 1.
     */
    public static final ImageVector getMonitorSettings() {
        if (monitorSettingsIcon != null) {
            return monitorSettingsIcon;
        }

        // "Filled.MonitorSettings" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.MonitorSettings",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // colorValue is read once so that color00 and color01 wrap the same value.
        long colorValue = t_2.b;
        v0_2 color00 = new v0_2(colorValue);
        int fillType = VectorKt.getDefaultFillType();

        // First Path
        bd.e_2 path1 = SliderPathHelpers.startPath(2.0F, 4.0F);
        // path1 comes from startPath(2.0, 4.0), called just above, and every call from here to w()
        // appends to it.
        path1.y(0.0F, -0.481F, 0.2F, -1.14F, 0.5F, -1.5F);
        path1.y(0.392F, -0.392F, 0.95F, -0.5F, 1.5F, -0.5F);
        path1.O(16.0F);
        path1.y(0.55F, 0.0F, 1.108F, 0.108F, 1.5F, 0.5F);
        path1.a0(0.5F, 0.95F, 0.5F, 1.5F);
        path1.g0(9.43F);
        path1.y(-0.32F, -0.213F, -0.7F, -0.37F, -1.137F, -0.426F);
        path1.t(2.76F, 2.76F, false, false, 18.74F, 12.0F);
        path1.O(-1.48F);
        path1.y(-0.844F, 0.0F, -1.616F, 0.387F, -2.125F, 1.005F);
        path1.y(-0.79F, 0.104F, -1.589F, 0.561F, -2.028F, 1.367F);
        path1.R(-0.714F, 1.227F);
        path1.v(2.66F, 2.66F, false, false, -0.194F, 2.38F);
        path1.R(-0.01F, 0.021F);
        path1.Q(4.0F, 18.0F);
        path1.Y(-0.824F, 0.0F, -1.412F, -0.587F);
        path1.t(1.93F, 1.93F, false, true, 2.0F, 16.0F);
        // The helper is called in the middle of path1, so the parts written before and after it
        // share one list.
        PathHelpers.closeAndStartHorizontal(path1, 4.0F, 10.5F, 3.375F);
        path1.Q(9.1F, 13.95F);
        path1.v(0.99F, 0.99F, false, false, 0.875F, 0.55F);
        path1.Y(0.274F, 0.0F, 0.525F, -0.125F);
        path1.v(0.8F, 0.8F, false, false, 0.375F, -0.375F);
        path1.R(3.075F, -5.375F);
        path1.R(0.65F, 1.325F);
        path1.Y(0.124F, 0.274F, 0.375F, 0.413F);
        path1.Y(0.25F, 0.137F, 0.525F, 0.137F);
        PathHelpers.addVerticalSegment(path1, 20.0F, 10.5F, -2.0F, -3.875F);
        path1.Q(14.9F, 6.05F);
        path1.v(0.86F, 0.86F, false, false, -0.375F, -0.412F);
        path1.t(1.1F, 1.1F, false, false, 14.0F, 5.5F);
        path1.v(0.973F, 0.973F, false, false, -0.85F, 0.5F);
        path1.R(-3.075F, 5.375F);
        path1.Q(8.9F, 9.05F);
        path1.v(0.96F, 0.96F, false, false, -0.375F, -0.4F);
        path1.X(8.275F, 8.5F, 8.0F, 8.5F);
        path1.Q(4.0F, 8.5F);
        path1.w();

        // path1 goes first, with third argument 1.
        j2.e_2.b(builder, (ArrayList) path1.b, 1, color00, null, 0.0F, 0, 4.0F);

        // Second Path
        v0_2 color01 = new v0_2(colorValue);
        // path2's start helper gets 1.48 as its last value, and O(-1.48) further down carries the
        // opposite value.
        bd.e_2 path2 = SliderPathHelpers.startPathHorizontalBy(17.26F, 14.0F, 1.48F);
        path2.y(0.407F, 0.0F, 0.74F, 0.327F, 0.74F, 0.727F);
        path2.g0(0.328F);
        path2.y(0.148F, 0.072F, 0.258F, 0.144F, 0.369F, 0.216F);
        path2.R(0.002F, 0.002F);
        path2.R(0.296F, -0.182F);
        path2.v(0.7F, 0.7F, false, true, 0.37F, -0.11F);
        path2.y(0.259F, 0.0F, 0.48F, 0.146F, 0.629F, 0.364F);
        path2.R(0.74F, 1.273F);
        path2.y(0.222F, 0.328F, 0.111F, 0.764F, -0.26F, 0.982F);
        path2.R(-0.295F, 0.182F);
        path2.g0(0.436F);
        path2.R(0.296F, 0.182F);
        path2.v(0.7F, 0.7F, false, true, 0.26F, 0.982F);
        path2.R(-0.741F, 1.272F);
        path2.y(-0.111F, 0.219F, -0.37F, 0.364F, -0.63F, 0.364F);
        path2.v(0.7F, 0.7F, false, true, -0.37F, -0.109F);
        path2.R(-0.295F, -0.182F);
        path2.y(-0.055F, 0.037F, -0.12F, 0.072F, -0.184F, 0.108F);
        path2.Y(-0.1F, 0.056F, -0.187F, 0.11F);
        path2.g0(0.328F);
        path2.y(0.0F, 0.4F, -0.333F, 0.727F, -0.74F, 0.727F);
        path2.O(-1.48F);
        path2.v(0.736F, 0.736F, false, true, -0.74F, -0.727F);
        path2.g0(-0.328F);
        path2.v(3.0F, 3.0F, false, true, -0.153F, -0.08F);
        path2.Y(-0.113F, -0.068F, -0.213F, -0.135F);
        path2.R(-0.005F, -0.003F);
        path2.R(-0.296F, 0.146F);
        path2.v(0.7F, 0.7F, false, true, -0.37F, 0.109F);
        path2.y(-0.259F, 0.0F, -0.48F, -0.146F, -0.629F, -0.364F);
        path2.R(-0.74F, -1.272F);
        path2.y(-0.222F, -0.328F, -0.111F, -0.764F, 0.26F, -0.982F);
        path2.R(0.295F, -0.146F);
        path2.g0(-0.436F);
        path2.R(-0.296F, -0.182F);
        path2.v(0.7F, 0.7F, false, true, -0.26F, -0.982F);
        path2.R(0.741F, -1.272F);
        path2.y(0.111F, -0.219F, 0.37F, -0.364F, 0.63F, -0.364F);
        path2.y(0.11F, 0.0F, 0.258F, 0.036F, 0.37F, 0.109F);
        path2.R(0.295F, 0.182F);
        path2.Y(0.082F, -0.053F, 0.177F, -0.104F);
        path2.R(0.007F, -0.005F);
        path2.Y(0.1F, -0.054F, 0.187F, -0.11F);
        path2.g0(-0.327F);
        path2.y(0.0F, -0.4F, 0.333F, -0.727F, 0.74F, -0.727F);
        // The two v calls after T(2.34, 4) carry the offsets (-3.2, 0) and (3.2, 0), which sum to
        // zero; the first passes true, true and the second false, true.
        path2.T(2.34F, 4.0F);
        path2.v(1.6F, 1.6F, true, true, -3.2F, 0.0F);
        path2.v(1.6F, 1.6F, false, true, 3.2F, 0.0F);

        // path2 is passed second, also with third argument 1.
        j2.e_2.b(builder, (ArrayList) path2.b, 1, color01, null, 0.0F, 0, 4.0F);

        // Caches the two-list icon.
        return monitorSettingsIcon = builder.build();
    }

    /**
     * Cache for getNetworkConnection.
     */
    public static ImageVector networkConnectionIcon = null;

    /**
     * One list; the first part is ended with w(), and the second opens at S(10, 10).
     */
    public static final ImageVector getNetworkConnection() {
        if (networkConnectionIcon != null) {
            return networkConnectionIcon;
        }

        // "Filled.NetworkConnection" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.NetworkConnection",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // startPath(5.72, 11.0) seeds the object; the first v call that follows is the only one in
        // this getter whose first boolean is true.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(5.72F, 11.0F);
        pathBuilder.t(2.0F, 2.0F, false, false, 4.0F, 10.0F);
        pathBuilder.v(2.0F, 2.0F, true, false, 0.0F, 4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 1.72F, -1.0F);
        pathBuilder.Q(22.0F, 13.0F);
        pathBuilder.g0(-2.0F);
        pathBuilder.w();
        pathBuilder.S(10.0F, 10.0F);
        DomainUtils.addRectSegments(pathBuilder, 2.0F, 12.0F, 6.0F, 1.0F);
        pathBuilder.Q(13.0F, 2.0F);
        PathHelpers.addRectangle(pathBuilder, 9.0F, 2.0F, 4.0F, 1.0F);
        // This call and the one at x = 21 share every argument but the first, and each is followed
        // by the same addBoxLines call, so the two resulting groups differ only by 6 in x.
        DomainUtils.addLineSegments(pathBuilder, 15.0F, 14.0F, -2.0F, 4.0F);
        SliderPathHelpers.addBoxLines(pathBuilder, -1.0F, 4.0F, 4.0F, -4.0F);
        SliderPathHelpers.addTickLines(pathBuilder, -1.0F, 9.0F, 14.0F);
        pathBuilder.Q(7.0F, 14.0F);
        PathHelpers.addFrameSegment(pathBuilder, 4.0F, 6.0F, 18.0F, 4.0F);
        PathHelpers.addStepSegment(pathBuilder, 4.0F, -4.0F, 9.0F, 18.0F);
        DomainUtils.addLineSegments(pathBuilder, 21.0F, 14.0F, -2.0F, 4.0F);
        SliderPathHelpers.addBoxLines(pathBuilder, -1.0F, 4.0F, 4.0F, -4.0F);
        SliderPathHelpers.addColumnLines(pathBuilder, -1.0F, 16.0F, 10.0F, 2.0F);
        pathBuilder.Q(18.0F, 6.0F);
        DomainUtils.addRectSegments(pathBuilder, 1.0F, 19.0F, 2.0F, -4.0F);
        // finishPath appends the last data; no w() follows it here.
        SliderPathHelpers.finishPath(pathBuilder, 4.0F, 1.0F);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return networkConnectionIcon = builder.build();
    }

    /**
     * Cache for getOrderApproval.
     */
    public static ImageVector orderApprovalIcon = null;

    /**
     * Two lists, both passed with third argument 1.
     */
    public static final ImageVector getOrderApproval() {
        if (orderApprovalIcon != null) {
            return orderApprovalIcon;
        }

        // "Filled.OrderApproval" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.OrderApproval",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // colorValue feeds both v0_2 objects.
        long colorValue = t_2.b;
        v0_2 color00 = new v0_2(colorValue);
        int fillType = VectorKt.getDefaultFillType();

        // path starts at (11, 2), passed to the helper; the t call near the end of path uses 11.0,
        // 2.0 as its last two values.
        bd.e_2 path = SliderPathHelpers.startPath(11.0f, 2.0f);
        path.v(3.0f, 3.0f, false, true, 2.82f, 1.978f);
        path.Q(18.0f, 3.978f);
        path.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        path.g0(5.262f);
        path.y(-1.163f, -0.823f, -2.513f, -1.246f, -4.0f, -1.246f);
        path.y(-1.912f, 0.0f, -3.6f, 0.698f, -4.952f, 2.05f);
        path.Z(9.0f, 15.084f, 9.0f, 16.997f);
        path.y(0.0f, 1.912f, 0.697f, 3.601f, 2.048f, 4.953f);
        path.R(0.052f, 0.05f);
        path.Q(4.0f, 22.0f);
        path.v(2.0f, 2.0f, false, true, -1.414f, -0.598f);
        path.t(2.0f, 2.0f, false, true, 2.0f, 19.987f);
        path.Q(2.0f, 5.98f);
        path.v(2.003f, 2.003f, false, true, 2.0f, -2.001f);
        path.O(4.18f);
        path.t(3.0f, 3.0f, false, true, 11.0f, 2.0f);
        // The y values given to these helpers step down by about 2: 17.986, 15.984, 13.983,
        // 11.983, 9.981, ending with Q(6, 7.981).
        DomainUtils.addLineSegments(path, 6.0f, 17.986f, 2.0f, -2.002f);
        SliderPathHelpers.addLineSequence(path, 6.0f, 15.984f, 6.0f, 13.983f);
        PathHelpers.addStepSegment(path, 2.0f, -2.0f, 6.0f, 11.983f);
        DomainUtils.addLineSegments(path, 6.0f, 9.981f, 2.0f, -2.0f);
        path.Q(6.0f, 7.981f);
        path.w();

        // First list, third argument 1.
        j2.e_2.b(builder, (ArrayList) path.b, 1, color00, null, 0.0F, 0, 4.0F);

        v0_2 color01 = new v0_2(colorValue);
        // path2 begins at (16, 11.994). The X calls below use x = 21 and x = 11, which are 5
        // either side of 16, both at y = 16.997.
        bd.e_2 path2 = SliderPathHelpers.startPath(16.0f, 11.994f);
        path2.Y(2.075f, 0.0f, 3.537f, 1.463f);
        path2.X(21.0f, 14.921f, 21.0f, 16.997f);
        path2.c0(-1.463f, 3.54f);
        path2.b0(16.0f, 22.0f);
        path2.c0(-3.537f, -1.463f);
        path2.X(11.0f, 19.073f, 11.0f, 16.997f);
        path2.c0(1.463f, -3.54f);
        path2.Y(1.463f, -1.463f, 3.537f, -1.463f);
        path2.T(-0.725f, 5.128f);
        path2.R(-0.975f, -0.976f);
        path2.R(-1.05f, 1.077f);
        path2.R(2.025f, 2.025f);
        // The list ends with this helper call; no w() is called on path2.
        DomainUtils.addLineLoop(path2, 3.475f, -3.452f, -1.05f, -1.05f);

        // Second list, also third argument 1.
        j2.e_2.b(builder, (ArrayList) path2.b, 1, color01, null, 0.0F, 0, 4.0F);

        // Caches the two-list icon.
        return orderApprovalIcon = builder.build();
    }

    /**
     * Cache for getPatternInTarget.
     */
    public static ImageVector patternInTargetIcon = null;

    /**
     * One list with two parts; the x calls in them use 12.0, 22.0 and 12.0, 2.0 as their last two
     * values.
     */
    public static final ImageVector getPatternInTarget() {
        if (patternInTargetIcon != null) {
            return patternInTargetIcon;
        }

        // "Filled.PatternInTarget" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.PatternInTarget",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The helper gets four values; the calls after it use much smaller numbers apart from the
        // arc and x calls.
        bd.e_2 path = SliderPathHelpers.startPathLineBy(22.0f, 12.006f, -0.75f, 0.164f);
        path.R(-6.08f, 1.185f);
        path.v(8.6f, 8.6f, false, true, -3.915f, -0.143f);
        path.R(-2.593f, -0.707f);
        path.v(6.62f, 6.62f, false, false, -4.522f, 0.38f);
        path.R(-0.76f, 0.352f);
        path.R(-1.214f, 0.586f);
        path.x(3.023f, 18.476f, 7.1f, 22.0f, 12.0f, 22.0f);
        path.y(5.521f, 0.0f, 9.997f, -4.474f, 10.0f, -9.994f);
        // S(21.8, 10.003) opens the second part, which has no w() call after it.
        path.S(21.8f, 10.003f);
        path.R(-0.955f, 0.208f);
        path.R(-6.057f, 1.181f);
        path.v(6.6f, 6.6f, false, true, -3.007f, -0.11f);
        path.R(-2.594f, -0.707f);
        path.v(8.62f, 8.62f, false, false, -5.888f, 0.495f);
        path.R(-0.774f, 0.36f);
        path.R(-0.52f, 0.25f);
        path.x(2.174f, 6.305f, 6.585f, 2.0f, 12.0f, 2.0f);
        path.y(4.839f, 0.0f, 8.875f, 3.437f, 9.8f, 8.002f);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return patternInTargetIcon = builder.build();
    }

    /**
     * Cache for getPlateSettings.
     */
    public static ImageVector plateSettingsIcon = null;

    /**
     * Two lists with different third arguments, 1 for the first and 0 for the second;
     * getTemperature is the only other getter that mixes values, in the opposite order.
     */
    public static final ImageVector getPlateSettings() {
        if (plateSettingsIcon != null) {
            return plateSettingsIcon;
        }

        // "Filled.PlateSettings" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.PlateSettings",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // One read of t_2.b serves color00 and color01.
        long colorValue = t_2.b;
        v0_2 color00 = new v0_2(colorValue);
        int fillType = VectorKt.getDefaultFillType();

        // First Path
        bd.e_2 path1 = SliderPathHelpers.startPathHorizontalBy(17.925F, 11.0F, -1.85F);
        // path1 was started just above by startPathHorizontalBy(17.925, 11.0, -1.85); O(1.85)
        // further on carries the opposite of that last value.
        path1.v(0.92F, 0.92F, false, false, -0.926F, 0.91F);
        path1.g0(0.408F);
        path1.y(-0.184F, 0.09F, -0.322F, 0.181F, -0.46F, 0.271F);
        path1.R(-0.002F, 0.002F);
        path1.R(-0.37F, -0.227F);
        path1.v(0.9F, 0.9F, false, false, -0.463F, -0.137F);
        path1.y(-0.324F, 0.0F, -0.601F, 0.182F, -0.786F, 0.455F);
        path1.R(-0.926F, 1.59F);
        path1.y(-0.277F, 0.41F, -0.138F, 0.955F, 0.324F, 1.228F);
        path1.R(0.37F, 0.227F);
        path1.g0(0.546F);
        path1.R(-0.37F, 0.227F);
        path1.v(0.873F, 0.873F, false, false, -0.324F, 1.227F);
        path1.R(0.926F, 1.591F);
        path1.y(0.139F, 0.273F, 0.462F, 0.455F, 0.786F, 0.455F);
        path1.v(0.9F, 0.9F, false, false, 0.463F, -0.136F);
        path1.R(0.37F, -0.228F);
        path1.y(0.069F, 0.045F, 0.149F, 0.09F, 0.23F, 0.135F);
        path1.y(0.08F, 0.046F, 0.162F, 0.092F, 0.232F, 0.138F);
        path1.g0(0.409F);
        path1.y(0.0F, 0.5F, 0.417F, 0.909F, 0.926F, 0.909F);
        path1.O(1.85F);
        path1.v(0.92F, 0.92F, false, false, 0.925F, -0.91F);
        path1.g0(-0.408F);
        path1.Y(0.104F, -0.051F, 0.191F, -0.102F);
        path1.y(0.096F, -0.056F, 0.181F, -0.111F, 0.266F, -0.167F);
        path1.R(0.006F, -0.004F);
        path1.R(0.37F, 0.182F);
        path1.v(0.9F, 0.9F, false, false, 0.463F, 0.136F);
        path1.y(0.324F, 0.0F, 0.601F, -0.182F, 0.786F, -0.454F);
        path1.R(0.926F, -1.591F);
        path1.y(0.277F, -0.41F, 0.138F, -0.955F, -0.324F, -1.227F);
        path1.R(-0.37F, -0.182F);
        path1.g0(-0.546F);
        path1.R(0.37F, -0.227F);
        path1.v(0.873F, 0.873F, false, false, 0.324F, -1.227F);
        path1.R(-0.926F, -1.591F);
        path1.y(-0.139F, -0.273F, -0.462F, -0.455F, -0.786F, -0.455F);
        path1.v(0.9F, 0.9F, false, false, -0.463F, 0.136F);
        path1.R(-0.37F, 0.228F);
        path1.y(-0.066F, -0.044F, -0.143F, -0.087F, -0.22F, -0.13F);
        path1.R(-0.01F, -0.005F);
        path1.y(-0.081F, -0.046F, -0.163F, -0.092F, -0.232F, -0.138F);
        path1.g0(-0.409F);
        path1.v(0.92F, 0.92F, false, false, -0.926F, -0.909F);
        // After S(15, 16), the two v calls carry the offsets (4, 0) and (-4, 0), which sum to
        // zero.
        path1.S(15.0F, 16.0F);
        path1.v(2.0F, 2.0F, true, false, 4.0F, 0.0F);
        path1.v(2.0F, 2.0F, false, false, -4.0F, 0.0F);

        // path1 is passed with third argument 1.
        j2.e_2.b(builder, (ArrayList) path1.b, 1, color00, null, 0.0F, 0, 4.0F);

        // Second Path
        v0_2 color01 = new v0_2(colorValue);
        // path2 starts at (20, 2.5) and holds four parts, opened here and by the S calls at (9.34,
        // 14.18) and (9.5, 6.5) and the T call at (5.84, 1.68).
        bd.e_2 path2 = SliderPathHelpers.startPath(20.0F, 2.5F);
        path2.y(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        path2.g0(7.143F);
        path2.v(6.8F, 6.8F, false, false, -4.066F, -2.128F);
        path2.Y(0.08F, -0.38F, 0.046F, -0.77F);
        path2.v(2.5F, 2.5F, false, false, -0.72F, -1.525F);
        path2.y(-0.47F, -0.47F, -1.1F, -0.73F, -1.77F, -0.73F);
        path2.R(0.01F, 0.01F);
        path2.y(-0.49F, 0.0F, -0.98F, 0.15F, -1.39F, 0.42F);
        path2.a0(-0.73F, 0.67F, -0.92F, 1.12F);
        path2.y(-0.19F, 0.46F, -0.24F, 0.96F, -0.14F, 1.44F);
        path2.y(0.072F, 0.345F, 0.212F, 0.673F, 0.414F, 0.96F);
        path2.v(6.83F, 6.83F, false, false, -2.445F, 2.57F);
        path2.v(2.5F, 2.5F, false, false, -1.529F, -0.52F);
        path2.R(0.01F, 0.01F);
        path2.y(-0.49F, 0.0F, -0.98F, 0.15F, -1.39F, 0.42F);
        path2.a0(-0.73F, 0.67F, -0.92F, 1.12F);
        path2.y(-0.19F, 0.46F, -0.24F, 0.96F, -0.14F, 1.44F);
        path2.a0(0.33F, 0.93F, 0.68F, 1.28F);
        path2.a0(0.8F, 0.59F, 1.28F, 0.68F);
        path2.v(2.45F, 2.45F, false, false, 1.281F, -0.082F);
        path2.v(6.8F, 6.8F, false, false, 2.388F, 4.142F);
        path2.N(4.0F);
        path2.y(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path2.f0(8.41F);
        path2.y(0.0F, -0.52F, 0.2F, -1.02F, 0.56F, -1.39F);
        path2.R(3.78F, -3.91F);
        path2.y(0.38F, -0.39F, 0.9F, -0.61F, 1.44F, -0.61F);
        path2.w();
        path2.S(9.34F, 14.18F);
        path2.v(0.8F, 0.8F, false, true, 0.48F, 0.05F);
        path2.y(0.153F, 0.063F, 0.282F, 0.171F, 0.37F, 0.31F);
        path2.y(0.08F, 0.125F, 0.126F, 0.265F, 0.135F, 0.407F);
        path2.v(7.0F, 7.0F, false, false, -0.06F, 0.373F);
        path2.v(0.9F, 0.9F, false, true, -0.175F, 0.27F);
        path2.y(-0.16F, 0.16F, -0.37F, 0.24F, -0.59F, 0.24F);
        path2.v(0.83F, 0.83F, false, true, -0.46F, -0.14F);
        path2.v(0.825F, 0.825F, false, true, -0.13F, -1.28F);
        path2.y(0.12F, -0.12F, 0.27F, -0.2F, 0.43F, -0.23F);
        path2.S(9.5F, 6.5F);
        // The pair of v calls carries (0, 5) and (0, -5), which cancel.
        path2.v(2.5F, 2.5F, true, false, 0.0F, 5.0F);
        path2.v(2.5F, 2.5F, false, false, 0.0F, -5.0F);
        path2.T(5.84F, 1.68F);
        path2.y(0.16F, -0.03F, 0.33F, -0.02F, 0.48F, 0.05F);
        path2.y(0.15F, 0.06F, 0.28F, 0.17F, 0.37F, 0.31F);
        path2.a0(0.14F, 0.3F, 0.14F, 0.46F);
        path2.v(0.85F, 0.85F, false, true, -0.174F, 0.504F);
        path2.v(7.0F, 7.0F, false, false, -1.06F, 0.218F);
        path2.Y(-0.029F, -0.014F, -0.056F, -0.032F);
        path2.v(0.86F, 0.86F, false, true, -0.31F, -0.37F);
        path2.v(0.825F, 0.825F, false, true, 0.18F, -0.91F);
        path2.y(0.12F, -0.12F, 0.27F, -0.2F, 0.43F, -0.23F);

        // path2 is passed with third argument 0, unlike path1.
        j2.e_2.b(builder, (ArrayList) path2.b, 0, color01, null, 0.0F, 0, 4.0F);

        // Caches the two-list icon.
        return plateSettingsIcon = builder.build();
    }

    /**
     * Cache for getPublished.
     */
    public static ImageVector publishedIcon = null;

    /**
     * Mixes both styles: the first list is a bd.e_2 object and the second is a plain PathNode
     * ArrayList.
     */
    public static final ImageVector getPublished() {
        if (publishedIcon != null) {
            return publishedIcon;
        }

        // "Filled.Published" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.Published",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // colorValue feeds color00 and color01.
        long colorValue = t_2.b;
        v0_2 color00 = new v0_2(colorValue);
        int fillType = VectorKt.getDefaultFillType();

        // First path
        bd.e_2 path1 = SliderPathHelpers.startPathHorizontalBy(5.778f, 4.0f, 12.444f);
        // path1 was started just above at (5.778, 4.0). The last x call here also ends with 5.778,
        // 4.0, and f0(5.778) and g0(4.444) each appear twice.
        path1.x(19.2f, 4.0f, 20.0f, 4.8f, 20.0f, 5.778f);
        path1.g0(4.444f);
        path1.O(-1.778f);
        path1.f0(5.778f);
        path1.N(5.778f);
        path1.g0(4.444f);
        path1.N(4.0f);
        path1.f0(5.778f);
        path1.x(4.0f, 4.8f, 4.8f, 4.0f, 5.778f, 4.0f);

        // path1 is passed with third argument 0 and is not ended with w().
        j2.e_2.b(builder, (ArrayList) path1.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Second path
        v0_2 color01 = new v0_2(colorValue);
        // Tracing the nodes: RelativeMoveTo(12, 9.333) from a fresh start lands at (12, 9.333).
        // LineTo goes to (8.444, 12.89), +2.667 in x gives (11.111, 12.89), VerticalTo(20) gives
        // (11.111, 20), +1.778 in x gives (12.889, 20), and -7.111 in y ends at (12.889, 12.889).
        ArrayList pathData = new ArrayList<>(32);
        pathData.add(new PathNode.RelativeMoveTo(12.0F, 9.333F));
        pathData.add(new PathNode.LineTo(8.444F, 12.89F));
        pathData.add(new PathNode.RelativeHorizontalTo(2.667F));
        pathData.add(new PathNode.VerticalTo(20.0F));
        pathData.add(new PathNode.RelativeHorizontalTo(1.778F));
        pathData.add(new PathNode.RelativeVerticalTo(-7.111F));
        // Called after the second PathNode.RelativeVerticalTo node and before close, so whatever it adds to the list sits
        // between them.
        ButtonBinder.addNode(2.667F, pathData);
        // The shared instance PathNode.Close.INSTANCE ends the list here.
        pathData.add(PathNode.Close.INSTANCE);

        // The raw list is passed as is, with no cast, because it is already an ArrayList.
        j2.e_2.b(builder, pathData, 0, color01, null, 0.0F, 0, 4.0F);

        // Caches the two-list icon.
        return publishedIcon = builder.build();
    }

    /**
     * Cache for getRepeatOff.
     */
    public static ImageVector repeatOffIcon = null;

    /**
     * One list split into three parts, each ended with w().
     */
    public static final ImageVector getRepeatOff() {
        if (repeatOffIcon != null) {
            return repeatOffIcon;
        }

        // "Filled.RepeatOff" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.RepeatOff",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // startPath(18.695, 7.64) begins the first part, which runs to the first w().
        bd.e_2 path = SliderPathHelpers.startPath(18.695f, 7.64f);
        path.v(7.96f, 7.96f, false, false, -2.89f, -2.67f);
        path.v(7.93f, 7.93f, false, false, -3.81f, -0.97f);
        path.y(-1.48f, 0.0f, -2.87f, 0.41f, -4.06f, 1.11f);
        path.R(-1.45f, -1.45f);
        path.t(9.9f, 9.9f, false, true, 11.995f, 2.0f);
        path.y(1.59f, 0.0f, 3.16f, 0.38f, 4.58f, 1.11f);
        path.a0(2.64f, 1.79f, 3.56f, 3.09f);
        path.R(1.86f, -1.86f);
        path.f0(10.0f);
        path.O(-5.66f);
        path.w();
        // S(7.655, 14.0) opens the second part; its f0(14.0) mirrors the f0(10.0) at the end of
        // the first part.
        path.S(7.655f, 14.0f);
        path.R(-2.36f, 2.36f);
        path.v(8.05f, 8.05f, false, false, 2.89f, 2.67f);
        path.y(1.17f, 0.64f, 2.48f, 0.97f, 3.81f, 0.97f);
        path.y(1.48f, 0.0f, 2.86f, -0.41f, 4.05f, -1.12f);
        path.Q(5.115f, 7.94f);
        path.y(-0.38f, 0.63f, -0.68f, 1.32f, -0.87f, 2.06f);
        path.O(-2.05f);
        path.y(0.26f, -1.27f, 0.78f, -2.44f, 1.48f, -3.49f);
        path.R(-1.58f, -1.58f);
        path.R(1.41f, -1.41f);
        path.R(16.98f, 16.97f);
        path.R(-1.41f, 1.41f);
        path.R(-1.56f, -1.56f);
        path.v(9.9f, 9.9f, false, true, -5.51f, 1.66f);
        path.y(-1.59f, 0.0f, -3.16f, -0.38f, -4.58f, -1.11f);
        path.v(9.9f, 9.9f, false, true, -3.56f, -3.09f);
        path.R(-1.86f, 1.86f);
        path.f0(14.0f);
        path.O(5.66f);
        path.w();
        // The third part, opened at (18.885, 16.06), is the shortest and ends the list.
        path.S(18.885f, 16.06f);
        path.y(0.38f, -0.64f, 0.67f, -1.32f, 0.86f, -2.06f);
        path.O(2.05f);
        path.v(9.9f, 9.9f, false, true, -1.47f, 3.51f);
        path.R(-1.45f, -1.45f);
        path.w();

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return repeatOffIcon = builder.build();
    }

    /**
     * Cache for getSave.
     */
    public static ImageVector saveIcon = null;

    /**
     * One list whose first six calls match the outer part of getAnalytics and getShapeRect except
     * for the start helper and its values.
     */
    public static final ImageVector getSave() {
        if (saveIcon != null) {
            return saveIcon;
        }

        // "Filled.Save" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.Save",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // startPathLineTo(18, 3, 5, 3) seeds the object; the y, g0, O and y calls below repeat
        // getAnalytics's values 1.1, 0.9, 2.0 and 14.0.
        bd.e_2 path = SliderPathHelpers.startPathLineTo(18.0f, 3.0f, 5.0f, 3.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(14.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(14.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        // From here, three helper calls around Q(7, 10) finish the list, so their order sets the
        // order of the final data.
        SliderPathHelpers.addLineSequence(path, 21.0f, 7.0f, 16.0f, 10.0f);
        path.Q(7.0f, 10.0f);
        PathHelpers.addInnerRectangle(path, 7.0f, 5.0f, 4.0f, 3.0f);
        PathHelpers.addBarSegment(path, 3.0f, 14.0f, 5.0f, 2.0f);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return saveIcon = builder.build();
    }

    /**
     * Cache for getSend.
     */
    public static ImageVector sendIcon = null;

    /**
     * One list with two parts; the second part opens at S(5.132, 13.0), just below the first
     * part's start.
     */
    public static final ImageVector getSend() {
        if (sendIcon != null) {
            return sendIcon;
        }

        // "Filled.Send" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.Send",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The first part begins at (4.852, 11.06) and ends at the first w().
        bd.e_2 path = SliderPathHelpers.startPath(4.852f, 11.06f);
        path.y(0.09f, -0.03f, 0.18f, -0.06f, 0.28f, -0.06f);
        path.O(15.73f);
        path.y(-0.19f, -0.33f, -0.48f, -0.62f, -0.87f, -0.8f);
        path.R(-13.99f, -7.0f);
        path.y(-0.29f, -0.14f, -0.58f, -0.2f, -0.87f, -0.2f);
        path.y(-1.24f, 0.0f, -2.29f, 1.19f, -1.93f, 2.53f);
        path.w();
        path.S(5.132f, 13.0f);
        path.y(-0.1f, 0.0f, -0.19f, -0.03f, -0.28f, -0.06f);
        path.R(-1.65f, 5.53f);
        path.y(-0.37f, 1.34f, 0.69f, 2.53f, 1.93f, 2.53f);
        path.y(0.28f, 0.0f, 0.58f, -0.06f, 0.87f, -0.2f);
        path.R(14.0f, -6.99f);
        path.y(0.39f, -0.19f, 0.68f, -0.47f, 0.87f, -0.8f);
        // Q(5.132, 13.01) comes back to within 0.01 of the second part's S point (5.132, 13.0)
        // before the final w().
        path.Q(5.132f, 13.01f);
        path.w();

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return sendIcon = builder.build();
    }

    /**
     * Cache for getShapeRect.
     */
    public static ImageVector shapeRectIcon = null;

    /**
     * The smallest bd.e_2 path in the class: one start call and seven calls, matching the outer
     * part of getAnalytics.
     */
    public static final ImageVector getShapeRect() {
        if (shapeRectIcon != null) {
            return shapeRectIcon;
        }

        // "Filled.ShapeRect" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.ShapeRect",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // Same helper and the same values (19, 3, 5) as getAnalytics's first list; keep the two in
        // step if either changes.
        bd.e_2 path = PathHelpers.startPathHorizontalTo(19.0f, 3.0f, 5.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(14.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(14.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.f0(5.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);

        // Single list, third argument 0; no w() is called before it.
        j2.e_2.b(builder, (ArrayList) path.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return shapeRectIcon = builder.build();
    }

    /**
     * Cache for getSortUnsorted.
     */
    public static ImageVector sortUnsortedIcon = null;

    /**
     * Builds one plain PathNode list that holds two closed shapes.
     */
    public static final ImageVector getSortUnsorted() {
        if (sortUnsortedIcon != null) {
            return sortUnsortedIcon;
        }

        // "Filled.SortUnsorted" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.SortUnsorted",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The list is created with room for 32 entries, but it can hold more if the helper calls
        // add more.
        ArrayList pathData = new ArrayList<>(32);
        // MoveTo(6, 14) followed by RelativeLineTo(6, 6) reaches (12, 20) before the
        // SliderPathHelpers call appends its nodes.
        pathData.add(new PathNode.MoveTo(6.0f, 14.0f));
        pathData.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
        SliderPathHelpers.addLineNodes(6.0f, -6.0f, pathData);
        // The Close singleton is kept in a local because it ends both shapes in this list.
        PathNode.Close close = PathNode.Close.INSTANCE;
        pathData.add(close);
        // An absolute MoveTo starts the second shape at (18, 10), so its position does not depend
        // on where the first shape left off.
        pathData.add(new PathNode.MoveTo(18.0f, 10.0f));
        // The helper takes the list in its third position, with two offset pairs around it, and
        // appends its nodes before the final close.
        PathHelpers.addRelativeLineNodes(-6.0f, -6.0f, pathData, -6.0f, 6.0f);
        pathData.add(close);

        // Single list, third argument 0.
        j2.e_2.b(builder, pathData, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return sortUnsortedIcon = builder.build();
    }

    /**
     * Cache for getSwap.
     */
    public static ImageVector swapIcon = null;

    /**
     * One list with two parts, started at (18, 5) and at S(6, 11).
     */
    public static final ImageVector getSwap() {
        if (swapIcon != null) {
            return swapIcon;
        }

        // "Filled.Swap" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.Swap",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The helper gets (18, 5) plus the pair (4, 4); addArrowLines then continues the same
        // object.
        bd.e_2 path = SliderPathHelpers.startPathLineBy(18.0f, 5.0f, 4.0f, 4.0f);
        SliderPathHelpers.addArrowLines(path, -4.0f, 4.0f, -3.0f, -8.0f);
        path.f0(8.0f);
        path.O(8.0f);
        path.w();
        // The second part is built only by helper calls after this S, and the list ends with
        // finishArrow.
        path.S(6.0f, 11.0f);
        PathHelpers.addArrowSegment(path, 3.0f, 8.0f, 2.0f, 6.0f);
        PathHelpers.finishArrow(path, 3.0f, -4.0f, -4.0f);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return swapIcon = builder.build();
    }

    /**
     * Cache for getTemperature.
     */
    public static ImageVector temperatureIcon = null;

    /**
     * Two lists: path1 is passed with third argument 0 and path2 with 1.
     */
    public static final ImageVector getTemperature() {
        if (temperatureIcon != null) {
            return temperatureIcon;
        }

        // "Filled.Temperature" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.Temperature",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // colorValue feeds both v0_2 objects.
        long colorValue = t_2.b;
        v0_2 color00 = new v0_2(colorValue);
        int fillType = VectorKt.getDefaultFillType();

        // First Path
        bd.e_2 path1 = PathHelpers.startPathOutline(15.0f, 2.0f, 4.0f, 2.0f, -4.0f);
        // path1, started just above with five values, gets one helper call here and then O(-4.0)
        // and w(), which is all the data it holds.
        DomainUtils.addLineSegments(path1, 15.0f, 6.001f, 4.0f, 2.0f);
        path1.O(-4.0f);
        path1.w();

        // path1 goes in first, with third argument 0.
        j2.e_2.b(builder, (ArrayList) path1.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Second Path
        v0_2 color01 = new v0_2(colorValue);
        // path2 starts from three values (12.999, 4.0, 9.013); the T(-2, 4.002) later opens its
        // inner part.
        bd.e_2 path2 = PathHelpers.startPathVerticalTo(12.999F, 4.0F, 9.013F);
        path2.y(1.21F, 0.92F, 2.0F, 2.35F, 2.0F, 3.98F);
        path2.y(0.0F, 2.762F, -2.24F, 5.002F, -5.001F, 5.002F);
        path2.y(-0.35F, 0.0F, -0.71F, -0.03F, -1.07F, -0.11F);
        path2.y(-1.941F, -0.4F, -3.481F, -2.0F, -3.841F, -3.95F);
        path2.y(-0.37F, -2.011F, 0.48F, -3.832F, 1.91F, -4.912F);
        path2.f0(4.0F);
        path2.y(0.0F, -1.1F, 0.9F, -2.001F, 2.0F, -2.001F);
        path2.O(2.001F);
        path2.y(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        // The inner part uses 4.0 twice and 8.997 once, then w() ends path2.
        path2.T(-2.0F, 4.002F);
        path2.f0(4.0F);
        path2.N(8.997F);
        path2.g0(4.0F);
        path2.w();

        // path2 is passed with third argument 1, the reverse of getPlateSettings's order.
        j2.e_2.b(builder, (ArrayList) path2.b, 1, color01, null, 0.0F, 0, 4.0F);

        // Caches the two-list icon.
        return temperatureIcon = builder.build();
    }

    /**
     * Cache for getTextBox.
     */
    public static ImageVector textBoxIcon = null;

    /**
     * Two lists; the first is made almost entirely of helper calls after five direct calls.
     */
    public static final ImageVector getTextBox() {
        if (textBoxIcon != null) {
            return textBoxIcon;
        }

        // "Filled.TextBox" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.TextBox",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // colorValue is read once for both lists.
        long colorValue = t_2.b;
        v0_2 color00 = new v0_2(colorValue);
        int fillType = VectorKt.getDefaultFillType();

        // First Path
        bd.e_2 path1 = new bd.e_2();
        // path1 is made with the no-argument constructor just above, so this S call is its first
        // data.
        path1.S(22.0F, 6.0F);
        path1.Q(22.0F, 2.0F);
        path1.O(-4.0F);
        path1.g0(1.0F);
        path1.Q(6.0F, 3.0F);
        path1.Q(6.0F, 2.0F);
        // Seven helper calls in a row follow, interleaved with a few direct calls, and each
        // appends to path1 in call order.
        PathHelpers.addVerticalSegment(path1, 2.0F, 2.0F, 4.0F, 1.0F);
        PathHelpers.addFrameSegment(path1, 12.0F, 2.0F, 18.0F, 4.0F);
        SliderPathHelpers.addBoxLines(path1, 4.0F, -1.0F, 12.0F, 1.0F);
        SliderPathHelpers.addCornerLines(path1, 4.0F, -4.0F, -1.0F);
        SliderPathHelpers.addLineSequence(path1, 21.0F, 6.0F, 19.0F, 18.0F);
        PathHelpers.addCornerSegment(path1, -1.0F, 1.0F, 6.0F, 19.0F);
        path1.g0(-1.0F);
        path1.Q(5.0F, 18.0F);
        path1.Q(5.0F, 6.0F);
        DomainUtils.addRectSegments(path1, 1.0F, 6.0F, 5.0F, 12.0F);
        // finishPath ends path1; no w() follows it.
        SliderPathHelpers.finishPath(path1, 1.0F, 1.0F);

        // path1 is passed with third argument 0.
        j2.e_2.b(builder, (ArrayList) path1.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Second Path
        v0_2 color01 = new v0_2(colorValue);
        // The helper gets 7.91, 9.09, 2.9, 17.0 and 2.38, and the f0(9.09), O(2.9) and N(7.91)
        // that follow reuse three of those values.
        bd.e_2 path2 = PathHelpers.startPathShape(7.91F, 9.09F, 2.9F, 17.0F, 2.38F);
        path2.f0(9.09F);
        path2.O(2.9F);
        path2.f0(7.0F);
        path2.N(7.91F);
        path2.w();

        // path2 also uses third argument 0.
        j2.e_2.b(builder, (ArrayList) path2.b, 0, color01, null, 0.0F, 0, 4.0F);

        // Caches the two-list icon.
        return textBoxIcon = builder.build();
    }

    /**
     * Cache for getTimeProgrammable.
     */
    public static ImageVector timeProgrammableIcon = null;

    /**
     * One list with an outer part started at (20, 12) and an inner part started by T(-5.71, 3.71).
     */
    public static final ImageVector getTimeProgrammable() {
        if (timeProgrammableIcon != null) {
            return timeProgrammableIcon;
        }

        // "Filled.TimeProgrammable" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.TimeProgrammable",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The four t calls in this list pass 10.0, 10.0 and end with (13, 2.05), (2.05, 11), (11,
        // 21.95) and (21.95, 13), the same two numbers in rotated places.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(20.0F, 12.0F);
        pathBuilder.y(0.0F, -0.34F, -0.03F, -0.67F, -0.07F, -1.0F);
        pathBuilder.O(2.02F);
        pathBuilder.y(-0.2F, -2.01F, -1.0F, -3.85F, -2.21F, -5.33F);
        pathBuilder.Q(18.31F, 7.1F);
        pathBuilder.y(-0.41F, -0.53F, -0.89F, -1.0F, -1.41F, -1.41F);
        pathBuilder.R(1.43F, -1.43F);
        pathBuilder.t(10.0F, 10.0F, false, false, 13.0F, 2.05F);
        pathBuilder.g0(2.02F);
        pathBuilder.y(-0.33F, -0.04F, -0.66F, -0.07F, -1.0F, -0.07F);
        pathBuilder.a0(-0.67F, 0.03F, -1.0F, 0.07F);
        pathBuilder.f0(2.05F);
        pathBuilder.y(-2.01F, 0.2F, -3.85F, 1.0F, -5.33F, 2.21F);
        pathBuilder.Q(7.1F, 5.69F);
        pathBuilder.y(-0.53F, 0.41F, -1.0F, 0.89F, -1.41F, 1.41F);
        pathBuilder.Q(4.26F, 5.67F);
        pathBuilder.t(10.0F, 10.0F, false, false, 2.05F, 11.0F);
        pathBuilder.O(2.02F);
        pathBuilder.y(-0.04F, 0.33F, -0.07F, 0.66F, -0.07F, 1.0F);
        pathBuilder.a0(0.03F, 0.67F, 0.07F, 1.0F);
        pathBuilder.N(2.05F);
        pathBuilder.y(0.2F, 2.01F, 1.0F, 3.85F, 2.21F, 5.33F);
        pathBuilder.R(1.43F, -1.43F);
        pathBuilder.y(0.41F, 0.53F, 0.89F, 1.0F, 1.41F, 1.41F);
        pathBuilder.R(-1.43F, 1.43F);
        pathBuilder.t(10.0F, 10.0F, false, false, 11.0F, 21.95F);
        pathBuilder.g0(-2.02F);
        pathBuilder.y(0.33F, 0.04F, 0.66F, 0.07F, 1.0F, 0.07F);
        pathBuilder.a0(0.67F, -0.03F, 1.0F, -0.07F);
        pathBuilder.g0(2.02F);
        pathBuilder.y(2.01F, -0.2F, 3.85F, -1.0F, 5.33F, -2.21F);
        pathBuilder.R(-1.43F, -1.43F);
        pathBuilder.y(0.53F, -0.41F, 1.0F, -0.89F, 1.41F, -1.41F);
        pathBuilder.R(1.43F, 1.43F);
        pathBuilder.t(10.0F, 10.0F, false, false, 21.95F, 13.0F);
        pathBuilder.O(-2.02F);
        pathBuilder.y(0.04F, -0.33F, 0.07F, -0.66F, 0.07F, -1.0F);
        // The inner part begins here and ends with DomainUtils.addLineLoop; there is no w() call.
        pathBuilder.T(-5.71F, 3.71F);
        pathBuilder.Q(11.0F, 12.42F);
        pathBuilder.f0(6.0F);
        pathBuilder.O(2.0F);
        pathBuilder.g0(5.59F);
        DomainUtils.addLineLoop(pathBuilder, 2.71F, 2.71F, -1.41F, 1.41F);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return timeProgrammableIcon = builder.build();
    }

    /**
     * Cache for getTroubleshooter.
     */
    public static ImageVector troubleshooterIcon = null;

    /**
     * One list; its start helper is the same one getShapeRect and getAnalytics use, with the
     * middle value changed to 1.5.
     */
    public static final ImageVector getTroubleshooter() {
        if (troubleshooterIcon != null) {
            return troubleshooterIcon;
        }

        // "Filled.Troubleshooter" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.Troubleshooter",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // Starts from (19, 1.5, 5), where getShapeRect passes (19, 3, 5).
        bd.e_2 pathBuilder = PathHelpers.startPathHorizontalTo(19.0F, 1.5F, 5.0F);
        pathBuilder.y(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.g0(14.0F);
        pathBuilder.y(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.O(4.0F);
        // R(3, 3) followed by R(3, -3) sums to (6, 0), between two O(4.0) calls.
        pathBuilder.R(3.0F, 3.0F);
        pathBuilder.R(3.0F, -3.0F);
        pathBuilder.O(4.0F);
        pathBuilder.y(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.g0(-14.0F);
        pathBuilder.y(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        // T(-3.43, 8.96) opens the inner part; the list ends with a y call and no w().
        pathBuilder.T(-3.43F, 8.96F);
        pathBuilder.y(-0.72F, 0.72F, -1.78F, 0.91F, -2.68F, 0.56F);
        pathBuilder.R(-3.01F, 3.01F);
        pathBuilder.v(0.997F, 0.997F, true, true, -1.41F, -1.41F);
        pathBuilder.R(3.01F, -3.01F);
        pathBuilder.y(-0.35F, -0.9F, -0.17F, -1.95F, 0.56F, -2.68F);
        pathBuilder.a0(1.78F, -0.91F, 2.68F, -0.56F);
        pathBuilder.Q(13.1F, 7.99F);
        pathBuilder.R(1.41F, 1.41F);
        pathBuilder.R(1.62F, -1.62F);
        pathBuilder.y(0.35F, 0.9F, 0.17F, 1.95F, -0.56F, 2.68F);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return troubleshooterIcon = builder.build();
    }

    /**
     * Cache for getUserGroupWork.
     */
    public static ImageVector userGroupWorkIcon = null;

    /**
     * One list holding an outer part, a middle part added by a helper, and three parts that share
     * the same calls.
     */
    public static final ImageVector getUserGroupWork() {
        if (userGroupWorkIcon != null) {
            return userGroupWorkIcon;
        }

        // "Filled.UserGroupWork" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.UserGroupWork",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // startPath(7.05, 3.315) seeds the first part, which ends where closeAndStartHorizontal is
        // called.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(7.05F, 3.315F);
        pathBuilder.y(0.69F, 0.29F, 1.27F, 0.78F, 1.7F, 1.38F);
        pathBuilder.y(0.46F, 0.65F, 0.74F, 1.45F, 0.74F, 2.31F);
        pathBuilder.y(0.0F, 0.59F, -0.14F, 1.15F, -0.37F, 1.66F);
        pathBuilder.y(0.4F, 0.29F, 0.73F, 0.65F, 0.98F, 1.09F);
        pathBuilder.R(0.03F, 0.05F);
        pathBuilder.R(0.02F, 0.05F);
        pathBuilder.R(0.63F, 1.27F);
        pathBuilder.R(0.95F, 1.92F);
        pathBuilder.y(0.09F, 0.0F, 0.17F, -0.03F, 0.26F, -0.03F);
        pathBuilder.y(0.07F, 0.0F, 0.14F, 0.02F, 0.21F, 0.02F);
        pathBuilder.R(1.02F, -1.95F);
        pathBuilder.R(0.66F, -1.27F);
        pathBuilder.y(0.24F, -0.46F, 0.58F, -0.84F, 0.98F, -1.13F);
        pathBuilder.y(-0.24F, -0.51F, -0.38F, -1.07F, -0.38F, -1.67F);
        pathBuilder.y(0.0F, -0.86F, 0.28F, -1.65F, 0.74F, -2.31F);
        pathBuilder.y(0.43F, -0.6F, 1.01F, -1.08F, 1.7F, -1.38F);
        pathBuilder.v(9.96F, 9.96F, false, false, -4.94F, -1.32F);
        pathBuilder.y(-1.8F, 0.0F, -3.48F, 0.48F, -4.94F, 1.31F);
        // The helper gets (21.79, 13.995, -7.18); the calls after it add to the same object up to
        // the next w().
        PathHelpers.closeAndStartHorizontal(pathBuilder, 21.79F, 13.995F, -7.18F);
        pathBuilder.y(0.84F, 0.73F, 1.38F, 1.8F, 1.38F, 3.0F);
        pathBuilder.y(0.0F, 0.59F, -0.14F, 1.15F, -0.37F, 1.66F);
        pathBuilder.y(0.12F, 0.08F, 0.22F, 0.19F, 0.32F, 0.29F);
        pathBuilder.y(0.11F, 0.1F, 0.22F, 0.22F, 0.32F, 0.33F);
        pathBuilder.y(0.12F, 0.15F, 0.24F, 0.3F, 0.34F, 0.47F);
        pathBuilder.R(0.03F, 0.05F);
        pathBuilder.R(0.02F, 0.05F);
        pathBuilder.R(0.39F, 0.78F);
        pathBuilder.y(0.88F, -0.51F, 1.67F, -1.16F, 2.35F, -1.92F);
        pathBuilder.v(10.0F, 10.0F, false, false, 2.4F, -4.71F);
        pathBuilder.T(-13.8F, 3.0F);
        pathBuilder.y(0.0F, -1.2F, 0.54F, -2.27F, 1.38F, -3.0F);
        pathBuilder.Q(2.19F, 13.995F);
        pathBuilder.v(9.97F, 9.97F, false, false, 2.32F, 4.63F);
        pathBuilder.y(0.7F, 0.79F, 1.52F, 1.47F, 2.44F, 2.01F);
        pathBuilder.R(0.43F, -0.83F);
        pathBuilder.y(0.09F, -0.18F, 0.22F, -0.34F, 0.34F, -0.49F);
        pathBuilder.y(0.1F, -0.12F, 0.21F, -0.24F, 0.33F, -0.35F);
        pathBuilder.y(0.1F, -0.1F, 0.2F, -0.2F, 0.31F, -0.29F);
        pathBuilder.y(-0.24F, -0.51F, -0.38F, -1.07F, -0.38F, -1.67F);
        pathBuilder.w();
        // The parts opened at (11.99, 18.995) and (18.49, 8.995) repeat the same calls with the
        // same arguments through their w(), and the one at (5.49, 8.995) begins the same way.
        // Editing one copy alone makes them differ.
        pathBuilder.S(11.99F, 18.995F);
        pathBuilder.v(2.0F, 2.0F, true, false, 0.0F, -4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 0.0F, 4.0F);
        pathBuilder.T(-1.57F, 1.0F);
        pathBuilder.y(-0.52F, 0.0F, -1.01F, 0.27F, -1.26F, 0.73F);
        pathBuilder.R(-0.66F, 1.27F);
        pathBuilder.O(7.0F);
        pathBuilder.R(-0.63F, -1.27F);
        pathBuilder.y(-0.24F, -0.43F, -0.73F, -0.73F, -1.26F, -0.73F);
        pathBuilder.w();
        pathBuilder.S(18.49F, 8.995F);
        pathBuilder.v(2.0F, 2.0F, true, false, 0.0F, -4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 0.0F, 4.0F);
        pathBuilder.T(-1.57F, 1.0F);
        pathBuilder.y(-0.52F, 0.0F, -1.01F, 0.27F, -1.26F, 0.73F);
        pathBuilder.R(-0.66F, 1.27F);
        pathBuilder.O(7.0F);
        pathBuilder.R(-0.63F, -1.27F);
        pathBuilder.y(-0.24F, -0.43F, -0.73F, -0.73F, -1.26F, -0.73F);
        pathBuilder.w();
        pathBuilder.S(5.49F, 8.995F);
        pathBuilder.v(2.0F, 2.0F, true, false, 0.0F, -4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 0.0F, 4.0F);
        pathBuilder.T(2.87F, 1.73F);
        pathBuilder.y(-0.24F, -0.43F, -0.73F, -0.73F, -1.26F, -0.73F);
        pathBuilder.Q(3.92F, 9.995F);
        pathBuilder.y(-0.52F, 0.0F, -1.01F, 0.27F, -1.26F, 0.73F);
        pathBuilder.Q(2.0F, 11.995F);
        // The last part ends through PathHelpers.finishWithLines rather than w().
        PathHelpers.finishWithLines(pathBuilder, 7.0F, -0.63F, -1.27F);

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return userGroupWorkIcon = builder.build();
    }

    /**
     * Cache for getWakingUp.
     */
    public static ImageVector wakingUpIcon = null;

    /**
     * One list whose first part begins and ends at (6, 14).
     */
    public static final ImageVector getWakingUp() {
        if (wakingUpIcon != null) {
            return wakingUpIcon;
        }

        // "Filled.WakingUp" names the builder.
        ImageVector.Builder builder = new j2.e_2(
                "Filled.WakingUp",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // A single v0_2 object for the single list.
        v0_2 color00 = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The t calls below end at (8, 12), (8, 16) and (6, 14), returning to this start point.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(6.0F, 14.0F);
        pathBuilder.Y(0.0F, -0.825F, 0.588F, -1.412F);
        pathBuilder.t(1.93F, 1.93F, false, true, 8.0F, 12.0F);
        pathBuilder.Y(0.825F, 0.0F, 1.412F, 0.588F);
        pathBuilder.X(10.0F, 13.175F, 10.0F, 14.0F);
        pathBuilder.c0(-0.588F, 1.412F);
        pathBuilder.t(1.93F, 1.93F, false, true, 8.0F, 16.0F);
        pathBuilder.Y(-0.824F, 0.0F, -1.412F, -0.588F);
        pathBuilder.t(1.93F, 1.93F, false, true, 6.0F, 14.0F);
        // T(6, -1) opens the second part, which runs through two helper calls and ends at w().
        pathBuilder.T(6.0F, -1.0F);
        pathBuilder.v(1.0F, 1.0F, false, true, 1.0F, -1.0F);
        pathBuilder.O(7.0F);
        pathBuilder.Y(0.824F, 0.0F, 1.413F, 0.588F);
        pathBuilder.X(22.0F, 13.175F, 22.0F, 14.0F);
        PathHelpers.addArrowSegment(pathBuilder, 8.0F, -2.0F, -3.0F, 4.0F);
        pathBuilder.g0(3.0F);
        pathBuilder.N(2.0F);
        pathBuilder.f0(10.0F);
        pathBuilder.O(2.0F);
        PathHelpers.addEdgeSegment(pathBuilder, 7.0F, 8.0F, 12.5F, 3.0F);
        pathBuilder.R(-3.0F, 4.0F);
        pathBuilder.O(2.0F);
        pathBuilder.g0(3.0F);
        pathBuilder.O(2.0F);
        pathBuilder.f0(7.0F);
        pathBuilder.O(2.0F);
        pathBuilder.w();

        // Single list, third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, color00, null, 0.0F, 0, 4.0F);

        // Caches the built icon.
        return wakingUpIcon = builder.build();
    }

    // Reads Kotlin metadata; the kind of the result is chosen by Metadata.k()
    public static b_2 readMetadata(Metadata metadata) {
        // An empty mv array fails at once with IllegalArgumentException, before any object is
        // made; this check sits outside the try block, so the exception reaches the caller
        // unwrapped.
        if (metadata.mv().length == 0) {
            throw new IllegalArgumentException("Provided Metadata instance does not have metadataVersion in it and therefore is malformed and cannot be read.");
        }
        // The boolean is true only when the bit with value 8 is set in xi. For example, xi = 50
        // (binary 110010) gives 50 & 8 = 0, which is false, while xi = 56 gives 8, which is true.
        tw.f_2 version = new tw.f_2(metadata.mv(), (metadata.xi() & 8) != 0);
        // The version is tested against 1, 1, 0, matching the 1.1.0 named in the error text below.
        boolean supported = version.a(1, 1, 0);
        if (!supported) {
            // Inside this branch supported is false, so detail is always the minimum-version
            // sentence, and the message reads "Provided Metadata instance has version <version>,
            // while minimum supported version is 1.1.0 (Kotlin 1.0).".
            String detail = supported
                    ? new StringBuilder("while maximum supported version is ").append(version.f ? tw.f_2.g : tw.f_2.h)
                    .append(". To support newer versions, update the kotlin-metadata-jvm library.").toString()
                    : "while minimum supported version is 1.1.0 (Kotlin 1.0).";
            throw new IllegalArgumentException("Provided Metadata instance has version " + version + ", " + detail);
        }
        // Only the construction of the result sits in the try block, so failures in the version
        // checks above are never wrapped.
        try {
            // The k values 1 to 5 are kotlin.Metadata's kinds: class, file, synthetic class,
            // multi-file class facade and multi-file class part. Any other value falls to default,
            // and every branch returns a b_2.
            switch (metadata.k()) {
                case 1:
                    return new ew.f_2(metadata);
                case 2:
                    return new ew.g_2(metadata);
                case 3:
                    return new ew.j(metadata);
                case 4: {
                    // For the facade kind, d1 goes through q_2.m0 and the resulting list ends up
                    // in facade.D; this is the only case that builds its result with a no-argument
                    // constructor and then sets a field.
                    List partNames = q_2.m0(metadata.d1());
                    // The ew.d_2 object and the xi() result are not kept, but any exception thrown
                    // while making them still goes to the catch below.
                    new ew.d_2(metadata.mv());
                    metadata.xi();
                    ew.h_2 facade = new ew.h_2();
                    facade.D = partNames;
                    return facade;
                }
                case 5:
                    return new ew.i_2(metadata);
                default: {
                    // Unknown kinds get an ew.j made with its no-argument constructor, whereas
                    // kind 3 passes the metadata to ew.j's constructor.
                    ew.j otherKind = new ew.j();
                    new ew.d_2(metadata.mv());
                    metadata.xi();
                    return otherKind;
                }
            }
        } catch (Throwable e) {
            // IllegalArgumentException from any constructor passes through unchanged, the same
            // type the checks above throw.
            if (e instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) e;
            }
            // VirtualMachineError, such as OutOfMemoryError, and ThreadDeath are rethrown as they
            // are, not wrapped.
            if (e instanceof VirtualMachineError) {
                throw (VirtualMachineError) e;
            }
            if (e instanceof ThreadDeath) {
                throw (ThreadDeath) e;
            }
            // Any other Throwable, for example a NullPointerException from a constructor, becomes
            // InconsistentKotlinMetadataException with the original kept as its cause.
            throw new InconsistentKotlinMetadataException("Exception occurred when reading Kotlin metadata", e);
        }
    }
}
