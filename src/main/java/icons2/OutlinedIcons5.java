/*
 * Supplies outlined ImageVector icons, each through a public static method paired with a public
 * static cache field of the same stem. On its first call a method constructs a j2.e_2 as its
 * ImageVector.Builder. It then passes one to three path lists, each with that builder, to
 * j2.e_2.b, calls build() and stores the result in its field. Every later call returns the stored
 * object for as long as the field stays non-null. The lists come from bd.e_2 path builders
 * (started by a static helper or the no-argument constructor, then extended by direct calls and
 * further helpers) or from hand-filled ArrayLists of Compose PathNode objects; extractBits is a
 * standalone integer helper that none of the icon methods call.
 */
package icons2;

import com.meldalio.android.domain.DomainUtils;
import ui.draw.t_2;
import ui.draw.v0_2;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.icons2.PathHelpers;
import app.picker.SliderPathHelpers;
import app.adapter.ButtonBinder;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Outlined vector icons, each built on first access and cached in its field.
 */
public abstract class OutlinedIcons5 {

    /**
     * Holds the troubleshooter vector once troubleshooter() has built it; null means not built
     * yet. The field is public and non-final, so resetting it to null makes the next call build a
     * new ImageVector, and assigning another vector makes troubleshooter() return that one
     * instead.
     */
    public static ImageVector troubleshooterCache = null;

    /**
     * Builds two path lists in sequence. The first starts from PathHelpers.startWithHorizontalTo
     * and is extended only by direct calls; the second starts from
     * SliderPathHelpers.startWithLineBy. The first list reaches j2.e_2.b before the second, and
     * build() runs only after both, so swapping the two blocks changes the order in which the
     * builder receives them.
     */
    public static final ImageVector troubleshooter() {
        // Once the field is set, this check returns before any builder, color or path object is
        // created, so repeated calls cost one field read.
        if (troubleshooterCache != null) {
            return troubleshooterCache;
        }
        // The name string is the only constructor argument that differs between the icons in this
        // class; the four 24.0f values, 0L, 0, false and 224 are identical in every method.
        ImageVector.Builder builder = new j2.e_2("Outlined.Troubleshooter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The helper returns the bd.e_2 that every call up to the first j2.e_2.b acts on, so the
        // calls below run against one builder in the order written before its field b is read.
        bd.e_2 pathBuilder = PathHelpers.startWithHorizontalTo(19.0f, 1.5f, 5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(4.0f);
        pathBuilder.R(3.0f, 3.0f);
        pathBuilder.R(3.0f, -3.0f);
        pathBuilder.O(4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.g0(-14.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.T(0.0f, 16.0f);
        pathBuilder.O(-4.83f);
        pathBuilder.R(-0.58f, 0.59f);
        pathBuilder.Q(12.0f, 19.67f);
        pathBuilder.R(-1.59f, -1.58f);
        pathBuilder.R(-0.58f, -0.59f);
        pathBuilder.N(5.0f);
        pathBuilder.g0(-14.0f);
        pathBuilder.O(14.0f);
        pathBuilder.w();
        // The raw cast needs field b to hold an ArrayList at run time; any other List
        // implementation would make this line throw ClassCastException. This list is passed with 0
        // as the third argument, as are most lists in this class.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        // A fresh v0_2 is built for each list, even though every one in the class wraps the same
        // t_2.b.
        v0_2 solidColor2 = new v0_2(t_2.b);
        // A second helper call supplies pathBuilder2 instead of continuing pathBuilder, so the
        // list handed over next is read from pathBuilder2.b and not from the first builder.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startWithLineBy(9.88f, 14.03f, 3.0f, -3.0f);
        pathBuilder2.v(2.5f, 2.5f, false, false, 3.24f, -3.24f);
        pathBuilder2.Q(14.51f, 9.4f);
        pathBuilder2.Q(13.1f, 7.99f);
        pathBuilder2.R(1.62f, -1.62f);
        pathBuilder2.v(2.5f, 2.5f, false, false, -3.24f, 3.24f);
        pathBuilder2.R(-3.0f, 3.0f);
        pathBuilder2.v(1.0f, 1.0f, false, false, 1.41f, 1.41f);
        pathBuilder2.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        // build() is called once, only after the last list has been passed, and the result is
        // stored before it is returned so that the null check at the top short-circuits on the
        // next call.
        troubleshooterCache = builder.build();
        return troubleshooterCache;
    }

    /**
     * Cache for userGroupWork(); null until the first call builds the vector, and a null written
     * back later triggers a rebuild.
     */
    public static ImageVector userGroupWorkCache = null;

    /**
     * Passes three lists: a hand-built PathNode list, then two lists from SliderPathHelpers
     * builders. Only the middle list is passed with 1 as the third argument of j2.e_2.b; the outer
     * two pass 0.
     */
    public static final ImageVector userGroupWork() {
        if (userGroupWorkCache != null) {
            return userGroupWorkCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.UserGroupWork", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // 32 is only the initial capacity; seven nodes are added, and the ArrayList would grow
        // past 32 if more were appended.
        ArrayList arrayList = new ArrayList<>(32);
        // As the first node, RelativeMoveTo is measured from the origin, so the subpath opens at
        // (7.11, 10). Tracing on: HorizontalTo(3.93) gives (3.93, 10); the relative arc ends at
        // (3.93 − 1.26, 10 + 0.73) = (2.67, 10.73); LineTo reaches (2, 12);
        // RelativeHorizontalTo(7) gives (9, 12); RelativeLineTo(−0.63, −1.27) gives (8.37, 10.73).
        arrayList.add(new PathNode.RelativeMoveTo(7.11f, 10.0f));
        arrayList.add(new PathNode.HorizontalTo(3.93f));
        arrayList.add(new PathNode.RelativeArcTo(1.4f, 1.4f, 0.0f, false, false, -1.26f, 0.73f));
        arrayList.add(new PathNode.LineTo(2.0f, 12.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(7.0f));
        arrayList.add(new PathNode.RelativeLineTo(-0.63f, -1.27f));
        // The closing ArcTo ends exactly at the opening point (7.11, 10), but no PathNode.Close
        // follows, so the list ends with this arc node.
        arrayList.add(new PathNode.ArcTo(1.46f, 1.46f, 0.0f, false, false, 7.11f, 10.0f));
        // This list is handed to j2.e_2.b directly, with no cast, because it was created here as
        // an ArrayList.
        j2.e_2.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        // The second list starts from SliderPathHelpers.startAt and is extended only by direct
        // calls before its field b is read.
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(8.07f, 19.0f);
        pathBuilder.v(3.3f, 3.3f, false, false, -0.68f, 0.8f);
        pathBuilder.R(-0.39f, 0.83f);
        pathBuilder.t(10.0f, 10.0f, false, true, 2.2f, 14.0f);
        pathBuilder.O(2.06f);
        pathBuilder.v(8.06f, 8.06f, false, false, 3.81f, 5.0f);
        pathBuilder.T(10.303f, -2.123f);
        pathBuilder.v(8.1f, 8.1f, false, false, 1.367f, -2.876f);
        pathBuilder.O(2.06f);
        pathBuilder.v(10.0f, 10.0f, false, true, -4.75f, 6.63f);
        pathBuilder.R(-0.39f, -0.78f);
        pathBuilder.g0(-0.05f);
        pathBuilder.y(-0.175f, -0.3f, -0.398f, -0.57f, -0.66f, -0.8f);
        pathBuilder.v(8.1f, 8.1f, false, false, 2.373f, -2.124f);
        pathBuilder.S(12.0f, 4.005f);
        pathBuilder.v(8.0f, 8.0f, false, false, -3.24f, 0.686f);
        pathBuilder.v(4.0f, 4.0f, false, false, -1.7f, -1.37f);
        pathBuilder.v(9.9f, 9.9f, false, true, 9.88f, 0.0f);
        pathBuilder.v(4.0f, 4.0f, false, false, -1.7f, 1.37f);
        pathBuilder.t(8.0f, 8.0f, false, false, 12.0f, 4.005f);
        pathBuilder.T(1.414f, 14.41f);
        pathBuilder.v(2.0f, 2.0f, true, true, -2.828f, -2.829f);
        pathBuilder.v(2.0f, 2.0f, false, true, 2.828f, 2.829f);
        pathBuilder.T(-6.5f, -10.0f);
        pathBuilder.v(2.0f, 2.0f, true, true, -2.828f, -2.829f);
        pathBuilder.v(2.0f, 2.0f, false, true, 2.828f, 2.829f);
        pathBuilder.S(18.5f, 9.0f);
        pathBuilder.v(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        // The only list in this method passed with 1 as the third argument; the lists before and
        // after it pass 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        v0_2 solidColor3 = new v0_2(t_2.b);
        // The third list comes from a separate helper call, so none of the calls made on
        // pathBuilder above reach it.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startWithHorizontalBy(13.61f, 20.0f, -3.18f);
        pathBuilder2.v(1.4f, 1.4f, false, false, -1.26f, 0.73f);
        pathBuilder2.Q(8.5f, 22.0f);
        pathBuilder2.O(7.0f);
        pathBuilder2.R(-0.63f, -1.27f);
        pathBuilder2.v(1.49f, 1.49f, false, false, -1.26f, -0.73f);
        pathBuilder2.S(21.37f, 10.73f);
        pathBuilder2.v(1.46f, 1.46f, false, false, -1.26f, -0.73f);
        pathBuilder2.O(-3.18f);
        pathBuilder2.v(1.4f, 1.4f, false, false, -1.26f, 0.73f);
        // PathHelpers.lineToHorizontalByClose is the last call on pathBuilder2 before its list is
        // read, so whatever it records forms the tail of the third list.
        PathHelpers.lineToHorizontalByClose(pathBuilder2, 15.0f, 12.0f, 7.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor3, null, 0.0f, 0, 4.0f);
        // Stored only after all three lists have been passed, so a cached vector is always the
        // product of a completed build().
        userGroupWorkCache = builder.build();
        return userGroupWorkCache;
    }

    /**
     * Cache for wakingUp(); initialized to null like the first two caches, which has the same
     * effect as the default null of the fields declared later without an initializer.
     */
    public static ImageVector wakingUpCache = null;

    /**
     * Builds a single list from SliderPathHelpers.startAt. Four helpers
     * (SliderPathHelpers.appendVerticalBranch, PathHelpers.lineToHorizontalVerticalBy,
     * DomainUtils.appendWedge and PathHelpers.appendClosingSteps) receive the same builder
     * mid-chain; anything they record lands between the surrounding direct calls, so moving a
     * helper call moves its part of the sequence.
     */
    public static final ImageVector wakingUp() {
        if (wakingUpCache != null) {
            return wakingUpCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.WakingUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(6.0f, 14.0f);
        pathBuilder.Y(0.0f, -0.825f, 0.588f, -1.412f);
        pathBuilder.t(1.93f, 1.93f, false, true, 8.0f, 12.0f);
        pathBuilder.Y(0.825f, 0.0f, 1.412f, 0.588f);
        pathBuilder.X(10.0f, 13.175f, 10.0f, 14.0f);
        pathBuilder.c0(-0.588f, 1.412f);
        pathBuilder.t(1.93f, 1.93f, false, true, 8.0f, 16.0f);
        pathBuilder.Y(-0.824f, 0.0f, -1.412f, -0.588f);
        pathBuilder.t(1.93f, 1.93f, false, true, 6.0f, 14.0f);
        pathBuilder.T(6.0f, -1.0f);
        pathBuilder.v(1.0f, 1.0f, false, true, 1.0f, -1.0f);
        pathBuilder.O(7.0f);
        pathBuilder.Y(0.824f, 0.0f, 1.413f, 0.588f);
        pathBuilder.X(22.0f, 13.175f, 22.0f, 14.0f);
        // appendVerticalBranch takes the builder first and three numbers after it; it is called
        // between the X and Q calls, so its effect on the builder sits at exactly this point.
        SliderPathHelpers.appendVerticalBranch(pathBuilder, 8.0f, -2.0f, -3.0f);
        pathBuilder.Q(4.0f, 19.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.Q(2.0f, 22.0f);
        PathHelpers.lineToHorizontalVerticalBy(pathBuilder, 2.0f, 10.0f, 2.0f, 7.0f);
        pathBuilder.O(8.0f);
        pathBuilder.w();
        pathBuilder.S(20.0f, 17.0f);
        pathBuilder.g0(-3.0f);
        // DomainUtils.appendWedge gets the builder between the g0 and R calls, with four numbers.
        DomainUtils.appendWedge(pathBuilder, -6.0f, 3.0f, 12.5f, 3.0f);
        pathBuilder.R(-3.0f, 4.0f);
        pathBuilder.O(2.0f);
        pathBuilder.g0(3.0f);
        // The last call on the builder before its list is read; the list is passed as soon as this
        // helper returns.
        PathHelpers.appendClosingSteps(pathBuilder, 2.0f, 13.5f, 7.0f, 2.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        wakingUpCache = builder.build();
        return wakingUpCache;
    }

    /**
     * Returns the 5-bit field of {@code value} that starts at bit {@code shift}.
     */
    public static final int extractBits(int value, int shift) {
        // Shift first, then mask: for value 864 (binary 1101100000) and shift 5, 864 >> 5 = 27 and
        // 27 & 0x1f = 27. Because >> is arithmetic, negative values bring in ones from the left,
        // so value −1 with shift 3 still gives −1 >> 3 = −1 and a result of 31. Java uses only the
        // low five bits of an int shift count, so shift 32 acts like 0, 37 like 5 and −1 like 31.
        // The mask keeps every result in 0 to 31, and no input can throw.
        return (value >> shift) & 0x1f;
    }

    /**
     * Cache for connectionOn(); declared without an initializer, so it starts as the default null
     * and the first call builds the vector.
     */
    public static ImageVector connectionOnCache;

    /**
     * Builds one list from a builder made with the no-argument constructor rather than a start
     * helper; SliderPathHelpers.appendVerticalHorizontal and PathHelpers.appendVerticalSteps are
     * invoked between the direct calls and act on the same builder.
     */
    public static final ImageVector connectionOn() {
        if (connectionOnCache != null) {
            return connectionOnCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.ConnectionOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.S(22.0f, 10.0f);
        pathBuilder.O(-5.0f);
        pathBuilder.f0(9.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // The helper takes the builder plus three numbers and is called between two v calls that
        // both receive (2, 2, false, false) and offsets of ±2.
        SliderPathHelpers.appendVerticalHorizontal(pathBuilder, -2.0f, 10.0f, 2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        // PathHelpers.appendVerticalSteps gets four numbers: −1, 5, 7 and 9.
        PathHelpers.appendVerticalSteps(pathBuilder, -1.0f, 5.0f, 7.0f, 9.0f);
        pathBuilder.g0(1.0f);
        pathBuilder.N(2.0f);
        pathBuilder.g0(4.0f);
        pathBuilder.O(5.0f);
        pathBuilder.g0(1.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(2.0f);
        pathBuilder.f0(7.0f);
        pathBuilder.N(9.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        // The list is read straight after the final v call; unlike several other icons, no w()
        // call comes right before j2.e_2.b here.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        connectionOnCache = builder.build();
        return connectionOnCache;
    }

    /**
     * Cache for date(); stays null until date() first runs.
     */
    public static ImageVector dateCache;

    /**
     * Builds one list that starts from PathHelpers.startWithStep with five numbers and continues
     * with direct calls only.
     */
    public static final ImageVector date() {
        if (dateCache != null) {
            return dateCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Date", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // startWithStep takes the most arguments of the start helpers used here: 19, 4, −2, 2 and
        // −2.
        bd.e_2 pathBuilder = PathHelpers.startWithStep(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(9.0f);
        pathBuilder.f0(2.0f);
        pathBuilder.N(7.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(5.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(14.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.T(0.0f, 6.0f);
        pathBuilder.g0(10.0f);
        pathBuilder.N(5.0f);
        pathBuilder.f0(10.0f);
        pathBuilder.w();
        pathBuilder.S(5.0f, 8.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.O(14.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.w();
        // The single list is passed with 0 as the third argument, then build() follows directly.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        dateCache = builder.build();
        return dateCache;
    }

    /**
     * Cache for editPatient(); null until editPatient() has completed once.
     */
    public static ImageVector editPatientCache;

    /**
     * Builds two lists. The first, from SliderPathHelpers.startAt, is passed with 1 as the third
     * argument; the second, from PathHelpers.startWithVerticalBy, uses 0 and several helpers:
     * SliderPathHelpers.lineToCloseMoveTo, PathHelpers.appendTipSegment,
     * DomainUtils.twoRelativeLinesAndClose and SliderPathHelpers.twoLinesAndClose.
     */
    public static final ImageVector editPatient() {
        if (editPatientCache != null) {
            return editPatientCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.EditPatient", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(11.0f, 11.0f);
        pathBuilder.Y(-1.65f, 0.0f, -2.825f, -1.175f);
        pathBuilder.b0(7.0f, 7.0f);
        pathBuilder.c0(1.175f, -2.825f);
        pathBuilder.b0(11.0f, 3.0f);
        pathBuilder.c0(2.825f, 1.175f);
        pathBuilder.b0(15.0f, 7.0f);
        pathBuilder.c0(-1.175f, 2.825f);
        pathBuilder.b0(11.0f, 11.0f);
        pathBuilder.T(0.0f, -2.0f);
        pathBuilder.Y(0.825f, 0.0f, 1.412f, -0.588f);
        pathBuilder.X(13.0f, 7.826f, 13.0f, 7.0f);
        pathBuilder.Y(0.0f, -0.824f, -0.588f, -1.412f);
        pathBuilder.t(1.93f, 1.93f, false, false, 11.0f, 5.0f);
        pathBuilder.Y(-0.825f, 0.0f, -1.412f, 0.588f);
        pathBuilder.t(1.93f, 1.93f, false, false, 9.0f, 7.0f);
        pathBuilder.Y(0.0f, 0.824f, 0.588f, 1.412f);
        pathBuilder.X(10.175f, 9.0f, 11.0f, 9.0f);
        // Third argument 1 for this list, unlike the list after it.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        // Separate builder for the second list, so the calls on pathBuilder above do not reach it.
        bd.e_2 pathBuilder2 = PathHelpers.startWithVerticalBy(3.0f, 19.0f, -2.8f);
        pathBuilder2.Y(0.0f, -0.85f, 0.438f, -1.562f);
        pathBuilder2.Y(0.437f, -0.713f, 1.162f, -1.088f);
        pathBuilder2.v(14.8f, 14.8f, false, true, 3.15f, -1.163f);
        pathBuilder2.t(13.8f, 13.8f, false, true, 11.0f, 12.0f);
        pathBuilder2.v(13.8f, 13.8f, false, true, 3.633f, 0.486f);
        pathBuilder2.R(-1.686f, 1.68f);
        pathBuilder2.v(11.55f, 11.55f, false, false, -4.722f, 0.172f);
        pathBuilder2.X(6.85f, 14.675f, 5.5f, 15.35f);
        pathBuilder2.v(0.97f, 0.97f, false, false, -0.5f, 0.85f);
        pathBuilder2.g0(0.8f);
        pathBuilder2.O(5.099f);
        pathBuilder2.R(-0.51f, 0.508f);
        pathBuilder2.t(2.0f, 2.0f, false, false, 9.0f, 18.925f);
        // lineToCloseMoveTo receives four numbers, (9, 19) and (12, 22), and is placed right after
        // a t call whose last pair is (9, 18.925).
        SliderPathHelpers.lineToCloseMoveTo(pathBuilder2, 9.0f, 19.0f, 12.0f, 22.0f);
        pathBuilder2.v(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        pathBuilder2.g0(-1.244f);
        pathBuilder2.v(2.0f, 2.0f, false, true, 0.589f, -1.417f);
        pathBuilder2.R(4.936f, -4.914f);
        pathBuilder2.Y(0.225f, -0.225f, 0.5f, -0.325f);
        pathBuilder2.v(1.6f, 1.6f, false, true, 0.55f, -0.1f);
        pathBuilder2.v(1.5f, 1.5f, false, true, 1.075f, 0.45f);
        pathBuilder2.R(0.925f, 0.925f);
        pathBuilder2.Y(0.2f, 0.225f, 0.313f, 0.5f);
        pathBuilder2.Y(0.111f, 0.275f, 0.112f, 0.55f);
        pathBuilder2.Y(0.0f, 0.274f, -0.1f, 0.563f);
        pathBuilder2.v(1.34f, 1.34f, false, true, -0.325f, 0.512f);
        pathBuilder2.R(-4.914f, 4.914f);
        pathBuilder2.v(2.0f, 2.0f, false, true, -1.414f, 0.586f);
        PathHelpers.appendTipSegment(pathBuilder2, 12.5f, 20.5f, 0.95f);
        pathBuilder2.R(3.025f, -3.05f);
        pathBuilder2.R(-0.45f, -0.475f);
        // The four numbers given here, −0.475, −0.45, −3.05 and 3.025, are the R offsets just
        // above with each pair's values swapped and signs changed: (3.025, −3.05) and (−0.45,
        // −0.475) appear reversed.
        DomainUtils.twoRelativeLinesAndClose(pathBuilder2, -0.475f, -0.45f, -3.05f, 3.025f);
        pathBuilder2.S(16.025f, 16.975f);
        // The last call before the list is read; twoLinesAndClose gets the builder and two
        // coordinate pairs, (15.55, 16.525) and (16.475, 17.45).
        SliderPathHelpers.twoLinesAndClose(pathBuilder2, 15.55f, 16.525f, 16.475f, 17.45f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        editPatientCache = builder.build();
        return editPatientCache;
    }

    /**
     * Cache for feedbackPositive(); null until the first call fills it.
     */
    public static ImageVector feedbackPositiveCache;

    /**
     * Builds one list from a builder made with the no-argument constructor.
     * DomainUtils.closeMoveToLineTo and PathHelpers.lineToHorizontalByClose are invoked on that
     * builder between the direct calls.
     */
    public static final ImageVector feedbackPositive() {
        if (feedbackPositiveCache != null) {
            return feedbackPositiveCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.FeedbackPositive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.S(19.273f, 7.82f);
        pathBuilder.O(-4.546f);
        pathBuilder.Q(14.727f, 5.634f);
        pathBuilder.y(0.0f, -1.544f, -1.181f, -2.726f, -2.727f, -2.726f);
        pathBuilder.Q(8.818f, 2.908f);
        pathBuilder.g0(3.91f);
        pathBuilder.Q(7.0f, 9.272f);
        pathBuilder.Q(3.818f, 9.272f);
        pathBuilder.y(-1.0f, 0.0f, -1.818f, 0.818f, -1.818f, 1.818f);
        pathBuilder.g0(8.182f);
        pathBuilder.y(0.0f, 1.0f, 0.818f, 1.818f, 1.818f, 1.818f);
        pathBuilder.O(13.273f);
        pathBuilder.y(0.818f, 0.0f, 1.636f, -0.364f, 2.09f, -1.0f);
        pathBuilder.R(2.183f, -2.91f);
        pathBuilder.y(0.363f, -0.454f, 0.636f, -1.09f, 0.636f, -1.726f);
        pathBuilder.g0(-4.91f);
        pathBuilder.x(22.0f, 9.0f, 20.818f, 7.817f, 19.273f, 7.817f);
        // Both coordinate pairs share y = 19.271, so the x values 6.545 and 3.818 are the only
        // difference between them.
        DomainUtils.closeMoveToLineTo(pathBuilder, 6.545f, 19.271f, 3.818f, 19.271f);
        // The x passed here, 3.818, is the same as the second x given to the call just above.
        PathHelpers.lineToHorizontalByClose(pathBuilder, 3.818f, 11.09f, 2.727f);
        pathBuilder.S(20.182f, 15.452f);
        pathBuilder.y(0.0f, 0.182f, -0.091f, 0.364f, -0.182f, 0.546f);
        pathBuilder.R(-2.182f, 2.91f);
        pathBuilder.y(-0.182f, 0.182f, -0.454f, 0.364f, -0.727f, 0.364f);
        pathBuilder.Q(8.364f, 19.272f);
        pathBuilder.g0(-8.819f);
        pathBuilder.R(2.272f, -3.09f);
        pathBuilder.Q(10.636f, 4.727f);
        pathBuilder.Q(12.0f, 4.727f);
        pathBuilder.y(0.546f, 0.0f, 0.91f, 0.364f, 0.91f, 0.91f);
        pathBuilder.g0(4.0f);
        pathBuilder.O(6.363f);
        pathBuilder.y(0.545f, 0.0f, 0.909f, 0.363f, 0.909f, 0.908f);
        pathBuilder.g0(4.91f);
        pathBuilder.w();
        // The list is passed with 0 as the third argument before build() is called.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        feedbackPositiveCache = builder.build();
        return feedbackPositiveCache;
    }

    /**
     * Cache for flag(); null until flag() first builds it.
     */
    public static ImageVector flagCache;

    /**
     * Builds one list from SliderPathHelpers.startWithLineBy; PathHelpers.appendCornerAndClose and
     * DomainUtils.lineByHorizontalVerticalClose receive the builder between the direct calls.
     */
    public static final ImageVector flag() {
        if (flagCache != null) {
            return flagCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Flag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startWithLineBy(15.0f, 8.5f, 5.0f, -6.0f);
        pathBuilder.Q(6.0f, 2.5f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        PathHelpers.appendCornerAndClose(pathBuilder, 17.0f, 2.0f, -7.0f, 14.0f);
        pathBuilder.S(6.0f, 4.5f);
        pathBuilder.O(9.73f);
        pathBuilder.R(-3.33f, 4.0f);
        // The last call before the list is read; its four numbers are 3.33, 4, 6 and 12.5, and the
        // first two match the size of the R(−3.33, 4) call just above with the first sign flipped.
        DomainUtils.lineByHorizontalVerticalClose(pathBuilder, 3.33f, 4.0f, 6.0f, 12.5f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        flagCache = builder.build();
        return flagCache;
    }

    /**
     * Cache for globe(); null until the first call.
     */
    public static ImageVector globeCache;

    /**
     * Builds one list from SliderPathHelpers.startAt and passes it with 1 as the third argument.
     * PathHelpers.horizontalByLineToClose runs twice, followed by PathHelpers.appendBoxSegment,
     * PathHelpers.appendSideSegment and SliderPathHelpers.twoLinesAndClose, all on the same
     * builder.
     */
    public static final ImageVector globe() {
        if (globeCache != null) {
            return globeCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Globe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(12.0f, 2.0f);
        pathBuilder.x(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f);
        pathBuilder.a0(4.477f, 10.0f, 10.0f, 10.0f);
        pathBuilder.a0(10.0f, -4.477f, 10.0f, -10.0f);
        pathBuilder.Z(17.523f, 2.0f, 12.0f, 2.0f);
        pathBuilder.T(6.918f, 6.0f);
        pathBuilder.O(-2.373f);
        pathBuilder.R(-2.024f, -3.587f);
        pathBuilder.t(8.03f, 8.03f, false, true, 18.918f, 8.0f);
        pathBuilder.S(20.0f, 12.0f);
        pathBuilder.v(8.0f, 8.0f, false, true, -0.263f, 2.0f);
        pathBuilder.O(-2.764f);
        pathBuilder.R(0.023f, -4.0f);
        pathBuilder.O(2.741f);
        pathBuilder.t(8.0f, 8.0f, false, true, 20.0f, 12.0f);
        pathBuilder.S(9.723f, 16.0f);
        // First of two horizontalByLineToClose calls; this one gets 4.554, 12 and 19.984.
        PathHelpers.horizontalByLineToClose(pathBuilder, 4.554f, 12.0f, 19.984f);
        pathBuilder.S(4.263f, 14.0f);
        pathBuilder.v(7.74f, 7.74f, false, true, 0.0f, -4.0f);
        // The second call gets 2.764, 7 and 14; 2.764 also appears in the O(−2.764) call above.
        PathHelpers.horizontalByLineToClose(pathBuilder, 2.764f, 7.0f, 14.0f);
        PathHelpers.appendBoxSegment(pathBuilder, 9.0f, 14.0f, -4.0f, 6.0f);
        PathHelpers.appendSideSegment(pathBuilder, 4.0f, 14.277f, 8.0f);
        SliderPathHelpers.twoLinesAndClose(pathBuilder, 9.723f, 8.0f, 12.0f, 4.016f);
        pathBuilder.S(9.467f, 4.418f);
        pathBuilder.Q(7.42f, 8.0f);
        pathBuilder.Q(5.082f, 8.0f);
        pathBuilder.v(8.04f, 8.04f, false, true, 4.385f, -3.582f);
        pathBuilder.S(5.082f, 16.0f);
        pathBuilder.O(2.373f);
        pathBuilder.R(2.024f, 3.587f);
        pathBuilder.t(8.03f, 8.03f, false, true, 5.082f, 16.0f);
        pathBuilder.T(9.451f, 3.582f);
        pathBuilder.Q(16.58f, 16.0f);
        pathBuilder.O(2.338f);
        pathBuilder.v(8.03f, 8.03f, false, true, -4.385f, 3.582f);
        // The only list in this method, passed with 1 as the third argument.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        globeCache = builder.build();
        return globeCache;
    }

    /**
     * Cache for home(); null until home() first runs.
     */
    public static ImageVector homeCache;

    /**
     * Builds one list from DomainUtils.startWithLineAndVerticalBy, the only start helper from
     * DomainUtils in this class. DomainUtils.lineByHorizontalVerticalClose and
     * DomainUtils.twoRelativeLinesAndClose receive the builder later in the chain.
     */
    public static final ImageVector home() {
        if (homeCache != null) {
            return homeCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The start helper takes five numbers: 12, 2, 1, 9 and 2.4.
        bd.e_2 pathBuilder = DomainUtils.startWithLineAndVerticalBy(12.0f, 2.0f, 1.0f, 9.0f, 2.4f);
        pathBuilder.R(2.0f, -1.3f);
        pathBuilder.Q(3.0f, 20.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(14.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.g0(-9.9f);
        DomainUtils.lineByHorizontalVerticalClose(pathBuilder, 2.0f, 1.3f, 23.0f, 9.0f);
        pathBuilder.S(19.0f, 20.0f);
        pathBuilder.Q(5.0f, 20.0f);
        pathBuilder.Q(5.0f, 8.8f);
        // The last call before the list is read; its pairs (7, −4.5) and (7, 4.5) differ only in
        // the sign of the second value.
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 7.0f, -4.5f, 7.0f, 4.5f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        homeCache = builder.build();
        return homeCache;
    }

    /**
     * Cache for isoPause(); null until the first call.
     */
    public static ImageVector isoPauseCache;

    /**
     * Builds one list from SliderPathHelpers.startAt, extended only by direct calls.
     */
    public static final ImageVector isoPause() {
        if (isoPauseCache != null) {
            return isoPauseCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.IsoPause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(21.9f, 11.0f);
        pathBuilder.t(10.0f, 10.0f, false, false, 2.0f, 11.0f);
        pathBuilder.g0(1.0f);
        pathBuilder.v(10.0f, 10.0f, false, false, 20.0f, 0.0f);
        pathBuilder.y(-0.1f, -0.34f, -0.1f, -0.68f, -0.1f, -1.0f);
        pathBuilder.T(-10.0f, -7.0f);
        pathBuilder.v(8.0f, 8.0f, false, true, 7.74f, 6.0f);
        pathBuilder.O(-4.81f);
        pathBuilder.R(-0.59f, 0.89f);
        pathBuilder.R(-2.34f, 3.5f);
        pathBuilder.R(-2.34f, -3.5f);
        pathBuilder.R(-0.59f, -0.89f);
        pathBuilder.N(4.16f);
        pathBuilder.v(8.0f, 8.0f, false, true, 7.74f, -6.0f);
        pathBuilder.T(0.0f, 16.0f);
        pathBuilder.v(8.0f, 8.0f, false, true, -8.0f, -8.0f);
        pathBuilder.O(4.0f);
        pathBuilder.R(2.34f, 3.5f);
        pathBuilder.v(2.0f, 2.0f, false, false, 3.32f, 0.0f);
        pathBuilder.Q(15.9f, 12.0f);
        pathBuilder.O(4.0f);
        pathBuilder.v(8.0f, 8.0f, false, true, -8.0f, 8.0f);
        // The list is passed with 0 as the third argument, then build() runs.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        isoPauseCache = builder.build();
        return isoPauseCache;
    }

    /**
     * Cache for limitUpperAndLower(); null until the first call.
     */
    public static ImageVector limitUpperAndLowerCache;

    /**
     * Passes two lists: a hand-built PathNode list holding two closed subpaths, then a list from
     * SliderPathHelpers.startWithHorizontalBy.
     */
    public static final ImageVector limitUpperAndLower() {
        if (limitUpperAndLowerCache != null) {
            return limitUpperAndLowerCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.LimitUpperAndLower", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList<>(32);
        // The first node is relative to the origin, so the first subpath opens at (16.67, 12);
        // LineTo then goes to (22, 12).
        arrayList.add(new PathNode.RelativeMoveTo(16.67f, 12.0f));
        arrayList.add(new PathNode.LineTo(22.0f, 12.0f));
        // Unlike the PathHelpers calls elsewhere, this helper takes the list as its last argument
        // and is passed the ArrayList itself rather than a builder.
        SliderPathHelpers.addRelativeLine(-2.67f, -4.0f, arrayList);
        // One PathNode.Close.INSTANCE instance is taken once and added at two positions in the list, so both
        // entries refer to the same object.
        PathNode.Close close = PathNode.Close.INSTANCE;
        // Close comes after whatever addRelativeLine appended, so any node the helper adds belongs
        // to the first subpath.
        arrayList.add(close);
        // The second subpath's points are the first's reflected about x = 12: 24 − 16.67 = 7.33
        // and 24 − 22 = 2.
        arrayList.add(new PathNode.MoveTo(7.33f, 12.0f));
        arrayList.add(new PathNode.LineTo(2.0f, 12.0f));
        // From (2, 12) this offset reaches (4.67, 16); 4.67 equals 24 − 19.33, the x that an
        // offset of −2.67 from (22, 12) would give.
        arrayList.add(new PathNode.RelativeLineTo(2.67f, 4.0f));
        arrayList.add(close);
        // The list is passed directly, then a separate builder is used for the second list.
        j2.e_2.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        // The second list is built on its own builder, so it does not contain the nodes of the
        // hand-built list.
        bd.e_2 pathBuilder = SliderPathHelpers.startWithHorizontalBy(22.0f, 4.0f, -6.61f);
        pathBuilder.v(2.0f, 2.0f, false, false, -1.88f, 1.3f);
        pathBuilder.Q(8.75f, 18.0f);
        pathBuilder.N(2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(6.61f);
        pathBuilder.v(2.0f, 2.0f, false, false, 1.88f, -1.3f);
        pathBuilder.Q(15.25f, 6.0f);
        pathBuilder.N(22.0f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        limitUpperAndLowerCache = builder.build();
        return limitUpperAndLowerCache;
    }

    /**
     * Cache for locatorShare(); null until locatorShare() first runs.
     */
    public static ImageVector locatorShareCache;

    /**
     * Passes three lists, each started by SliderPathHelpers.startAt and extended only by direct
     * calls; all three go to j2.e_2.b with 0 as the third argument, in the order built.
     */
    public static final ImageVector locatorShare() {
        if (locatorShareCache != null) {
            return locatorShareCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.LocatorShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(19.658f, 7.896f);
        pathBuilder.v(1.539f, 1.539f, false, false, -1.891f, 0.14f);
        pathBuilder.R(-2.32f, -1.305f);
        pathBuilder.v(1.6f, 1.6f, false, false, 0.055f, -0.399f);
        pathBuilder.y(0.0f, -0.14f, -0.022f, -0.27f, -0.055f, -0.399f);
        pathBuilder.R(2.32f, -1.305f);
        pathBuilder.y(0.286f, 0.259f, 0.649f, 0.399f, 1.033f, 0.399f);
        pathBuilder.y(0.308f, 0.0f, 0.605f, -0.086f, 0.858f, -0.259f);
        pathBuilder.v(1.493f, 1.493f, false, false, 0.66f, -1.553f);
        pathBuilder.v(1.55f, 1.55f, false, false, -0.418f, -0.777f);
        pathBuilder.v(1.47f, 1.47f, false, false, -0.792f, -0.41f);
        pathBuilder.v(1.58f, 1.58f, false, false, -0.89f, 0.086f);
        pathBuilder.v(1.6f, 1.6f, false, false, -0.693f, 0.561f);
        pathBuilder.y(-0.165f, 0.248f, -0.264f, 0.54f, -0.264f, 0.842f);
        pathBuilder.y(0.0f, 0.13f, 0.022f, 0.248f, 0.055f, 0.366f);
        pathBuilder.R(-2.33f, 1.306f);
        pathBuilder.v(1.5f, 1.5f, false, false, -1.012f, -0.378f);
        pathBuilder.y(-0.198f, 0.0f, -0.407f, 0.043f, -0.594f, 0.119f);
        pathBuilder.v(1.5f, 1.5f, false, false, -0.945f, 1.391f);
        pathBuilder.y(0.0f, 0.205f, 0.044f, 0.4f, 0.12f, 0.583f);
        pathBuilder.Y(0.117f, 0.275f, 0.33f, 0.485f);
        pathBuilder.Y(0.215f, 0.21f, 0.495f, 0.324f);
        pathBuilder.v(1.551f, 1.551f, false, false, 1.605f, -0.259f);
        pathBuilder.R(2.331f, 1.305f);
        pathBuilder.v(1.4f, 1.4f, false, false, -0.055f, 0.367f);
        pathBuilder.y(0.0f, 0.302f, 0.088f, 0.593f, 0.264f, 0.842f);
        pathBuilder.y(0.165f, 0.248f, 0.407f, 0.442f, 0.693f, 0.56f);
        pathBuilder.v(1.58f, 1.58f, false, false, 1.682f, -0.323f);
        pathBuilder.y(0.22f, -0.205f, 0.363f, -0.486f, 0.418f, -0.777f);
        pathBuilder.v(1.5f, 1.5f, false, false, -0.088f, -0.874f);
        pathBuilder.v(1.6f, 1.6f, false, false, -0.572f, -0.68f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        // The second list starts from (18.218, 2.114) on its own builder, so the nodes of the
        // first list are not carried over.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startAt(18.218f, 2.114f);
        pathBuilder2.y(0.286f, -0.118f, 0.593f, -0.14f, 0.89f, -0.086f);
        pathBuilder2.a0(0.583f, 0.194f, 0.792f, 0.41f);
        pathBuilder2.a0(0.363f, 0.485f, 0.418f, 0.777f);
        pathBuilder2.v(1.49f, 1.49f, false, true, -0.66f, 1.553f);
        pathBuilder2.v(1.5f, 1.5f, false, true, -0.858f, 0.259f);
        pathBuilder2.y(-0.384f, 0.0f, -0.747f, -0.14f, -1.033f, -0.4f);
        pathBuilder2.R(-2.32f, 1.306f);
        pathBuilder2.y(0.033f, 0.13f, 0.055f, 0.259f, 0.055f, 0.4f);
        pathBuilder2.y(0.0f, 0.14f, -0.022f, 0.269f, -0.055f, 0.398f);
        pathBuilder2.R(2.32f, 1.306f);
        pathBuilder2.v(1.54f, 1.54f, false, true, 1.891f, -0.14f);
        pathBuilder2.g0(-0.022f);
        pathBuilder2.y(0.253f, 0.172f, 0.45f, 0.399f, 0.572f, 0.68f);
        pathBuilder2.y(0.12f, 0.28f, 0.143f, 0.582f, 0.088f, 0.873f);
        pathBuilder2.v(1.43f, 1.43f, false, true, -0.418f, 0.777f);
        pathBuilder2.v(1.577f, 1.577f, false, true, -1.682f, 0.324f);
        pathBuilder2.v(1.53f, 1.53f, false, true, -0.693f, -0.561f);
        pathBuilder2.v(1.44f, 1.44f, false, true, -0.264f, -0.842f);
        pathBuilder2.y(0.0f, -0.119f, 0.022f, -0.248f, 0.055f, -0.367f);
        pathBuilder2.R(-2.33f, -1.305f);
        pathBuilder2.v(1.55f, 1.55f, false, true, -2.1f, -0.065f);
        pathBuilder2.v(1.5f, 1.5f, false, true, -0.33f, -0.485f);
        pathBuilder2.v(1.5f, 1.5f, false, true, -0.121f, -0.583f);
        pathBuilder2.y(0.0f, -0.205f, 0.044f, -0.399f, 0.12f, -0.582f);
        pathBuilder2.v(1.503f, 1.503f, false, true, 0.825f, -0.81f);
        pathBuilder2.y(0.187f, -0.075f, 0.396f, -0.118f, 0.594f, -0.118f);
        pathBuilder2.y(0.374f, 0.0f, 0.737f, 0.13f, 1.011f, 0.378f);
        pathBuilder2.R(2.331f, -1.306f);
        pathBuilder2.v(1.4f, 1.4f, false, true, -0.055f, -0.366f);
        pathBuilder2.y(0.0f, -0.302f, 0.1f, -0.594f, 0.264f, -0.842f);
        pathBuilder2.y(0.176f, -0.248f, 0.407f, -0.442f, 0.693f, -0.56f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        v0_2 solidColor3 = new v0_2(t_2.b);
        // The third list starts from (11.82, 2.002) on a third builder.
        bd.e_2 pathBuilder3 = SliderPathHelpers.startAt(11.82f, 2.002f);
        pathBuilder3.v(6.7f, 6.7f, false, false, -1.216f, 2.136f);
        pathBuilder3.y(-1.172f, 0.264f, -2.246f, 0.914f, -3.086f, 1.681f);
        pathBuilder3.y(-2.199f, 2.211f, -2.298f, 5.83f, -0.2f, 8.241f);
        pathBuilder3.y(2.199f, 2.513f, 3.598f, 4.02f, 4.498f, 5.025f);
        pathBuilder3.y(0.799f, -1.005f, 2.199f, -2.512f, 4.297f, -4.823f);
        pathBuilder3.y(0.328f, -0.36f, 0.603f, -0.751f, 0.828f, -1.163f);
        pathBuilder3.R(0.041f, 0.002f);
        pathBuilder3.y(0.776f, 0.0f, 1.52f, -0.134f, 2.214f, -0.374f);
        pathBuilder3.v(8.3f, 8.3f, false, true, -1.683f, 2.84f);
        pathBuilder3.Q(11.716f, 22.0f);
        pathBuilder3.R(-5.997f, -6.633f);
        pathBuilder3.y(-2.899f, -3.115f, -2.699f, -7.94f, 0.3f, -10.955f);
        pathBuilder3.R(0.2f, -0.201f);
        pathBuilder3.x(7.718f, 2.704f, 9.717f, 2.0f, 11.716f, 2.0f);
        pathBuilder3.w();
        pathBuilder3.S(10.534f, 8.354f);
        pathBuilder3.v(6.76f, 6.76f, false, false, 2.27f, 3.296f);
        pathBuilder3.y(-0.332f, 0.25f, -0.742f, 0.4f, -1.187f, 0.4f);
        pathBuilder3.v(2.01f, 2.01f, false, true, -1.083f, -3.696f);
        j2.e_2.b(builder, (ArrayList) pathBuilder3.b, 0, solidColor3, null, 0.0f, 0, 4.0f);
        // Stored only after all three lists have been passed.
        locatorShareCache = builder.build();
        return locatorShareCache;
    }

    /**
     * Cache for maskReagent(); null until the first call.
     */
    public static ImageVector maskReagentCache;

    /**
     * Passes two lists. The first comes from the no-argument constructor with direct calls only;
     * the second comes from SliderPathHelpers.startWithHorizontalBy, with
     * SliderPathHelpers.appendCornerRun and SliderPathHelpers.appendStepRun called on it between
     * direct calls.
     */
    public static final ImageVector maskReagent() {
        if (maskReagentCache != null) {
            return maskReagentCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.MaskReagent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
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
        pathBuilder.S(20.0f, 20.0f);
        pathBuilder.N(4.0f);
        pathBuilder.f0(8.0f);
        pathBuilder.O(16.0f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        bd.e_2 pathBuilder2 = SliderPathHelpers.startWithHorizontalBy(9.0f, 18.0f, 6.0f);
        pathBuilder2.v(1.0f, 1.0f, false, false, 1.0f, -1.0f);
        // appendCornerRun gets −5, −2, −2 and −4 at this point in the chain.
        SliderPathHelpers.appendCornerRun(pathBuilder2, -5.0f, -2.0f, -2.0f, -4.0f);
        pathBuilder2.g0(2.0f);
        pathBuilder2.N(8.0f);
        pathBuilder2.g0(5.0f);
        pathBuilder2.v(1.0f, 1.0f, false, false, 1.0f, 1.0f);
        // appendStepRun gets 1, −4, 4 and 2; the O(−4) call after it carries the same magnitude as
        // its second and third values.
        SliderPathHelpers.appendStepRun(pathBuilder2, 1.0f, -4.0f, 4.0f, 2.0f);
        pathBuilder2.O(-4.0f);
        pathBuilder2.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        maskReagentCache = builder.build();
        return maskReagentCache;
    }

    /**
     * Cache for monitorSettings(); null until monitorSettings() first runs.
     */
    public static ImageVector monitorSettingsCache;

    /**
     * Passes two lists, both with 1 as the third argument of j2.e_2.b. The first comes from
     * SliderPathHelpers.startWithHorizontalBy with direct calls only; the second comes from
     * SliderPathHelpers.startAt, with appendCornerRun, PathHelpers.lineToHorizontalVerticalBy and
     * twoLinesAndClose interleaved.
     */
    public static final ImageVector monitorSettings() {
        if (monitorSettingsCache != null) {
            return monitorSettingsCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.MonitorSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startWithHorizontalBy(17.26f, 14.0f, 1.48f);
        pathBuilder.y(0.407f, 0.0f, 0.74f, 0.327f, 0.74f, 0.727f);
        pathBuilder.g0(0.328f);
        pathBuilder.y(0.148f, 0.072f, 0.258f, 0.144f, 0.369f, 0.216f);
        pathBuilder.R(0.002f, 0.002f);
        pathBuilder.R(0.296f, -0.182f);
        pathBuilder.v(0.7f, 0.7f, false, true, 0.37f, -0.11f);
        pathBuilder.y(0.259f, 0.0f, 0.481f, 0.146f, 0.629f, 0.364f);
        pathBuilder.R(0.74f, 1.273f);
        pathBuilder.y(0.222f, 0.328f, 0.111f, 0.764f, -0.259f, 0.982f);
        pathBuilder.R(-0.296f, 0.182f);
        pathBuilder.g0(0.436f);
        pathBuilder.R(0.296f, 0.182f);
        pathBuilder.v(0.7f, 0.7f, false, true, 0.26f, 0.982f);
        pathBuilder.R(-0.741f, 1.272f);
        pathBuilder.y(-0.111f, 0.219f, -0.37f, 0.364f, -0.63f, 0.364f);
        pathBuilder.v(0.7f, 0.7f, false, true, -0.37f, -0.109f);
        pathBuilder.R(-0.295f, -0.182f);
        pathBuilder.y(-0.055f, 0.037f, -0.12f, 0.072f, -0.184f, 0.108f);
        pathBuilder.y(-0.065f, 0.037f, -0.13f, 0.074f, -0.186f, 0.11f);
        pathBuilder.g0(0.328f);
        pathBuilder.y(0.0f, 0.4f, -0.334f, 0.727f, -0.74f, 0.727f);
        pathBuilder.N(17.26f);
        pathBuilder.v(0.736f, 0.736f, false, true, -0.74f, -0.727f);
        pathBuilder.g0(-0.328f);
        pathBuilder.v(3.0f, 3.0f, false, true, -0.153f, -0.08f);
        pathBuilder.v(5.0f, 5.0f, false, true, -0.213f, -0.135f);
        pathBuilder.R(-0.004f, -0.003f);
        pathBuilder.R(-0.296f, 0.146f);
        pathBuilder.v(0.7f, 0.7f, false, true, -0.37f, 0.109f);
        pathBuilder.y(-0.26f, 0.0f, -0.482f, -0.146f, -0.63f, -0.364f);
        pathBuilder.R(-0.74f, -1.272f);
        pathBuilder.y(-0.222f, -0.328f, -0.11f, -0.764f, 0.26f, -0.982f);
        pathBuilder.R(0.295f, -0.146f);
        pathBuilder.g0(-0.436f);
        pathBuilder.R(-0.296f, -0.182f);
        pathBuilder.v(0.7f, 0.7f, false, true, -0.259f, -0.982f);
        pathBuilder.R(0.74f, -1.272f);
        pathBuilder.y(0.111f, -0.219f, 0.37f, -0.364f, 0.63f, -0.364f);
        pathBuilder.y(0.11f, 0.0f, 0.259f, 0.036f, 0.37f, 0.109f);
        pathBuilder.R(0.296f, 0.182f);
        pathBuilder.Y(0.081f, -0.053f, 0.176f, -0.104f);
        pathBuilder.R(0.007f, -0.005f);
        pathBuilder.Y(0.1f, -0.054f, 0.187f, -0.11f);
        pathBuilder.g0(-0.327f);
        pathBuilder.y(0.0f, -0.4f, 0.333f, -0.727f, 0.74f, -0.727f);
        pathBuilder.T(2.34f, 4.0f);
        pathBuilder.v(1.6f, 1.6f, true, true, -3.2f, 0.0f);
        pathBuilder.v(1.6f, 1.6f, false, true, 3.2f, 0.0f);
        // Third argument 1, the same as for the second list below.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        bd.e_2 pathBuilder2 = SliderPathHelpers.startAt(2.0f, 4.0f);
        pathBuilder2.y(0.0f, -0.481f, 0.2f, -1.14f, 0.5f, -1.5f);
        pathBuilder2.y(0.392f, -0.392f, 0.95f, -0.5f, 1.5f, -0.5f);
        pathBuilder2.O(16.0f);
        pathBuilder2.y(0.55f, 0.0f, 1.108f, 0.108f, 1.5f, 0.5f);
        pathBuilder2.a0(0.5f, 0.95f, 0.5f, 1.5f);
        // The same appendCornerRun helper used in maskReagent, here with 8, −2, −1.5 and −4.5.
        SliderPathHelpers.appendCornerRun(pathBuilder2, 8.0f, -2.0f, -1.5f, -4.5f);
        pathBuilder2.Y(-0.274f, 0.0f, -0.525f, -0.137f);
        pathBuilder2.v(0.86f, 0.86f, false, true, -0.375f, -0.413f);
        pathBuilder2.R(-0.65f, -1.325f);
        pathBuilder2.Q(10.875f, 14.0f);
        pathBuilder2.v(0.8f, 0.8f, false, true, -0.375f, 0.375f);
        pathBuilder2.v(1.16f, 1.16f, false, true, -0.525f, 0.125f);
        pathBuilder2.v(0.987f, 0.987f, false, true, -0.875f, -0.55f);
        pathBuilder2.Q(7.375f, 10.5f);
        pathBuilder2.Q(4.0f, 10.5f);
        PathHelpers.lineToHorizontalVerticalBy(pathBuilder2, 4.0f, 16.0f, 8.0f, 2.0f);
        pathBuilder2.Q(4.0f, 18.0f);
        pathBuilder2.Y(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder2.t(1.93f, 1.93f, false, true, 2.0f, 16.0f);
        pathBuilder2.w();
        pathBuilder2.S(20.0f, 4.0f);
        pathBuilder2.g0(4.5f);
        pathBuilder2.O(-3.875f);
        pathBuilder2.Q(14.9f, 6.05f);
        pathBuilder2.v(0.86f, 0.86f, false, false, -0.375f, -0.412f);
        pathBuilder2.t(1.1f, 1.1f, false, false, 14.0f, 5.5f);
        pathBuilder2.v(0.973f, 0.973f, false, false, -0.85f, 0.5f);
        pathBuilder2.R(-3.075f, 5.375f);
        pathBuilder2.Q(8.9f, 9.05f);
        pathBuilder2.v(0.96f, 0.96f, false, false, -0.375f, -0.4f);
        pathBuilder2.X(8.275f, 8.5f, 8.0f, 8.5f);
        SliderPathHelpers.twoLinesAndClose(pathBuilder2, 4.0f, 8.5f, 4.0f, 4.0f);
        // Also passed with 1, so both lists in this icon use the same third argument.
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        monitorSettingsCache = builder.build();
        return monitorSettingsCache;
    }

    /**
     * Cache for networkConnection(); null until the first call.
     */
    public static ImageVector networkConnectionCache;

    /**
     * Builds one list from SliderPathHelpers.startAt, mostly through helpers:
     * DomainUtils.appendSquareRun and moveHorizontalVerticalBy, PathHelpers.appendTopSegment,
     * appendBarSegment and horizontalVerticalLineToClose, and SliderPathHelpers.appendStepPair,
     * appendStepLine, appendStepTurn and finishWithLines. All of them act on the one builder, in
     * the order written.
     */
    public static final ImageVector networkConnection() {
        if (networkConnectionCache != null) {
            return networkConnectionCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.NetworkConnection", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(5.72f, 11.0f);
        pathBuilder.t(2.0f, 2.0f, false, false, 4.0f, 10.0f);
        pathBuilder.v(2.0f, 2.0f, true, false, 0.0f, 4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 1.72f, -1.0f);
        pathBuilder.Q(22.0f, 13.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.w();
        pathBuilder.S(10.0f, 10.0f);
        DomainUtils.appendSquareRun(pathBuilder, 2.0f, 12.0f, 6.0f, 1.0f);
        pathBuilder.Q(13.0f, 2.0f);
        PathHelpers.appendTopSegment(pathBuilder, 9.0f, 2.0f, 4.0f, 1.0f);
        // This run and the later one that starts with moveHorizontalVerticalBy differ only in the
        // first argument, 15 here and 21 there.
        DomainUtils.moveHorizontalVerticalBy(pathBuilder, 15.0f, 14.0f, -2.0f, 4.0f);
        // appendStepPair gets the same arguments, (−1, 4, 4, −4), after both
        // moveHorizontalVerticalBy calls.
        SliderPathHelpers.appendStepPair(pathBuilder, -1.0f, 4.0f, 4.0f, -4.0f);
        SliderPathHelpers.appendStepLine(pathBuilder, -1.0f, 9.0f, 14.0f);
        pathBuilder.Q(7.0f, 14.0f);
        PathHelpers.appendBarSegment(pathBuilder, 4.0f, 6.0f, 18.0f, 4.0f);
        PathHelpers.horizontalVerticalLineToClose(pathBuilder, 4.0f, -4.0f, 9.0f, 18.0f);
        DomainUtils.moveHorizontalVerticalBy(pathBuilder, 21.0f, 14.0f, -2.0f, 4.0f);
        SliderPathHelpers.appendStepPair(pathBuilder, -1.0f, 4.0f, 4.0f, -4.0f);
        SliderPathHelpers.appendStepTurn(pathBuilder, -1.0f, 16.0f, 10.0f, 2.0f);
        pathBuilder.Q(18.0f, 6.0f);
        DomainUtils.appendSquareRun(pathBuilder, 1.0f, 19.0f, 2.0f, -4.0f);
        // The last call before the list is read, so its output, if any, closes the list.
        SliderPathHelpers.finishWithLines(pathBuilder, 4.0f, 1.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        networkConnectionCache = builder.build();
        return networkConnectionCache;
    }

    /**
     * Cache for orderApproval(); null until the first call.
     */
    public static ImageVector orderApprovalCache;

    /**
     * Passes two lists. The first comes from PathHelpers.startWithHorizontalTo with direct calls;
     * the second comes from the no-argument constructor, with DomainUtils.moveHorizontalVerticalBy
     * and twoRelativeLinesAndClose in its chain.
     */
    public static final ImageVector orderApproval() {
        if (orderApprovalCache != null) {
            return orderApprovalCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.OrderApproval", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = PathHelpers.startWithHorizontalTo(14.82f, 3.978f, 19.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.g0(4.015f);
        pathBuilder.O(-2.0f);
        pathBuilder.f0(5.979f);
        pathBuilder.N(5.0f);
        pathBuilder.g0(14.02f);
        pathBuilder.O(5.0f);
        pathBuilder.f0(22.0f);
        pathBuilder.N(5.0f);
        pathBuilder.y(-0.53f, 0.0f, -1.04f, -0.223f, -1.414f, -0.598f);
        pathBuilder.t(2.0f, 2.0f, false, true, 3.0f, 19.987f);
        pathBuilder.f0(5.979f);
        pathBuilder.v(2.0f, 2.0f, false, true, 2.0f, -2.001f);
        pathBuilder.O(4.18f);
        pathBuilder.v(3.0f, 3.0f, false, true, 4.542f, -1.434f);
        pathBuilder.y(0.504f, 0.353f, 0.888f, 0.854f, 1.098f, 1.434f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        bd.e_2 pathBuilder2 = new bd.e_2();
        // This block, the moveHorizontalVerticalBy call and the S(7, 15.985) block all start at x
        // = 7, with y values 7.98, 11.982 and 15.985 spaced 4.002 and 4.003 apart.
        pathBuilder2.S(7.0f, 7.98f);
        pathBuilder2.O(2.0f);
        pathBuilder2.g0(2.001f);
        pathBuilder2.N(7.0f);
        pathBuilder2.w();
        // Takes the place of the S and O pair used by the neighboring blocks; its (2, 2.002) pair
        // matches the O(2) and g0 values those blocks use.
        DomainUtils.moveHorizontalVerticalBy(pathBuilder2, 7.0f, 11.982f, 2.0f, 2.002f);
        pathBuilder2.N(7.0f);
        pathBuilder2.w();
        pathBuilder2.S(7.0f, 15.985f);
        pathBuilder2.O(2.0f);
        pathBuilder2.g0(2.0f);
        pathBuilder2.N(7.0f);
        pathBuilder2.w();
        pathBuilder2.S(16.275f, 19.248f);
        pathBuilder2.R(3.475f, -3.452f);
        pathBuilder2.R(-1.05f, -1.05f);
        pathBuilder2.R(-2.425f, 2.376f);
        // The four numbers are −0.975, −0.975, −1.05 and 1.075, following the R offsets above
        // within the same subpath.
        DomainUtils.twoRelativeLinesAndClose(pathBuilder2, -0.975f, -0.975f, -1.05f, 1.075f);
        pathBuilder2.S(17.0f, 11.994f);
        pathBuilder2.Y(2.075f, 0.0f, 3.538f, 1.463f);
        pathBuilder2.b0(22.0f, 16.998f);
        pathBuilder2.c0(-1.462f, 3.54f);
        pathBuilder2.X(19.074f, 22.0f, 17.0f, 22.0f);
        pathBuilder2.Y(-2.075f, 0.0f, -3.537f, -1.463f);
        pathBuilder2.X(12.0f, 19.073f, 12.0f, 16.997f);
        pathBuilder2.c0(1.463f, -3.54f);
        pathBuilder2.Y(1.463f, -1.463f, 3.537f, -1.463f);
        // The second list is passed with 0, then build() runs.
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        orderApprovalCache = builder.build();
        return orderApprovalCache;
    }

    /**
     * Cache for patternInTarget(); null until the first call.
     */
    public static ImageVector patternInTargetCache;

    /**
     * Builds one list from SliderPathHelpers.startAt, with PathHelpers.lineByCloseMoveTo called
     * once mid-chain, and passes it with 1 as the third argument.
     */
    public static final ImageVector patternInTarget() {
        if (patternInTargetCache != null) {
            return patternInTargetCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.PatternInTarget", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(12.0f, 2.0f);
        pathBuilder.y(5.523f, 0.0f, 10.0f, 4.477f, 10.0f, 10.0f);
        pathBuilder.a0(-4.477f, 10.0f, -10.0f, 10.0f);
        pathBuilder.Z(2.0f, 17.523f, 2.0f, 12.0f);
        pathBuilder.Z(6.477f, 2.0f, 12.0f, 2.0f);
        pathBuilder.S(8.662f, 12.505f);
        pathBuilder.v(6.62f, 6.62f, false, false, -4.255f, 0.264f);
        pathBuilder.R(-0.267f, 0.117f);
        pathBuilder.R(-0.086f, 0.039f);
        pathBuilder.v(8.0f, 8.0f, false, false, 15.934f, -0.51f);
        pathBuilder.R(-4.817f, 0.94f);
        pathBuilder.v(8.6f, 8.6f, false, true, -3.435f, -0.027f);
        // The pair (12, 4) given here reappears as the end point of the final t call, so this
        // helper's second pair and the last call share a point.
        PathHelpers.lineByCloseMoveTo(pathBuilder, -0.481f, -0.116f, 12.0f, 4.0f);
        pathBuilder.v(8.0f, 8.0f, false, false, -7.903f, 6.749f);
        pathBuilder.v(8.6f, 8.6f, false, true, 5.09f, -0.174f);
        pathBuilder.R(2.594f, 0.707f);
        pathBuilder.v(6.6f, 6.6f, false, false, 3.007f, 0.11f);
        pathBuilder.R(5.053f, -0.986f);
        pathBuilder.t(8.0f, 8.0f, false, false, 12.0f, 4.0f);
        // Third argument 1, as in globe() and sortUnsorted(), which also pass a single list.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        patternInTargetCache = builder.build();
        return patternInTargetCache;
    }

    /**
     * Cache for plateSettings(); null until the first call.
     */
    public static ImageVector plateSettingsCache;

    /**
     * Passes two lists, the first from SliderPathHelpers.startWithHorizontalBy with 1 as the third
     * argument, the second from SliderPathHelpers.startAt with 0. Both are extended by direct
     * calls only.
     */
    public static final ImageVector plateSettings() {
        if (plateSettingsCache != null) {
            return plateSettingsCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.PlateSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startWithHorizontalBy(17.925f, 11.0f, -1.85f);
        pathBuilder.v(0.92f, 0.92f, false, false, -0.926f, 0.91f);
        pathBuilder.g0(0.408f);
        pathBuilder.y(-0.184f, 0.09f, -0.322f, 0.181f, -0.46f, 0.271f);
        pathBuilder.R(-0.002f, 0.002f);
        pathBuilder.R(-0.37f, -0.227f);
        pathBuilder.v(0.9f, 0.9f, false, false, -0.463f, -0.137f);
        pathBuilder.y(-0.324f, 0.0f, -0.601f, 0.182f, -0.786f, 0.455f);
        pathBuilder.R(-0.926f, 1.59f);
        pathBuilder.y(-0.277f, 0.41f, -0.138f, 0.955f, 0.324f, 1.228f);
        pathBuilder.R(0.37f, 0.227f);
        pathBuilder.g0(0.546f);
        pathBuilder.R(-0.37f, 0.227f);
        pathBuilder.v(0.873f, 0.873f, false, false, -0.324f, 1.227f);
        pathBuilder.R(0.926f, 1.591f);
        pathBuilder.y(0.139f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f);
        pathBuilder.v(0.9f, 0.9f, false, false, 0.463f, -0.136f);
        pathBuilder.R(0.37f, -0.228f);
        pathBuilder.y(0.069f, 0.045f, 0.149f, 0.09f, 0.23f, 0.135f);
        pathBuilder.y(0.08f, 0.046f, 0.163f, 0.092f, 0.232f, 0.138f);
        pathBuilder.g0(0.409f);
        pathBuilder.y(0.0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f);
        pathBuilder.O(1.85f);
        pathBuilder.v(0.92f, 0.92f, false, false, 0.926f, -0.91f);
        pathBuilder.g0(-0.408f);
        pathBuilder.Y(0.102f, -0.051f, 0.19f, -0.102f);
        pathBuilder.y(0.096f, -0.056f, 0.181f, -0.111f, 0.266f, -0.167f);
        pathBuilder.R(0.006f, -0.004f);
        pathBuilder.R(0.37f, 0.182f);
        pathBuilder.v(0.9f, 0.9f, false, false, 0.463f, 0.136f);
        pathBuilder.y(0.324f, 0.0f, 0.601f, -0.182f, 0.786f, -0.454f);
        pathBuilder.R(0.926f, -1.591f);
        pathBuilder.y(0.277f, -0.41f, 0.138f, -0.955f, -0.324f, -1.227f);
        pathBuilder.R(-0.37f, -0.182f);
        pathBuilder.g0(-0.546f);
        pathBuilder.R(0.37f, -0.227f);
        pathBuilder.v(0.873f, 0.873f, false, false, 0.324f, -1.227f);
        pathBuilder.R(-0.926f, -1.591f);
        pathBuilder.y(-0.138f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f);
        pathBuilder.v(0.9f, 0.9f, false, false, -0.463f, 0.136f);
        pathBuilder.R(-0.37f, 0.228f);
        pathBuilder.y(-0.066f, -0.044f, -0.143f, -0.087f, -0.22f, -0.13f);
        pathBuilder.R(-0.01f, -0.005f);
        pathBuilder.y(-0.081f, -0.046f, -0.163f, -0.092f, -0.232f, -0.138f);
        pathBuilder.g0(-0.409f);
        pathBuilder.v(0.92f, 0.92f, false, false, -0.926f, -0.909f);
        pathBuilder.S(15.0f, 16.0f);
        pathBuilder.v(2.0f, 2.0f, true, false, 4.0f, 0.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -4.0f, 0.0f);
        // Third argument 1 for the first list; the second list below passes 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        bd.e_2 pathBuilder2 = SliderPathHelpers.startAt(20.0f, 2.5f);
        pathBuilder2.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder2.g0(7.393f);
        pathBuilder2.v(6.8f, 6.8f, false, false, -2.0f, -1.495f);
        pathBuilder2.Q(20.0f, 4.5f);
        pathBuilder2.Q(7.78f, 4.5f);
        pathBuilder2.Q(4.0f, 8.41f);
        pathBuilder2.Q(4.0f, 19.5f);
        pathBuilder2.O(6.898f);
        pathBuilder2.v(6.8f, 6.8f, false, false, 1.495f, 2.0f);
        pathBuilder2.Q(4.0f, 21.5f);
        pathBuilder2.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder2.Q(2.0f, 8.41f);
        pathBuilder2.t(2.0f, 2.0f, false, true, 2.56f, 7.0f);
        pathBuilder2.R(3.79f, -3.89f);
        pathBuilder2.v(2.0f, 2.0f, false, true, 1.43f, -0.61f);
        pathBuilder2.w();
        pathBuilder2.S(9.5f, 12.5f);
        pathBuilder2.v(2.5f, 2.5f, false, true, 1.617f, 0.59f);
        pathBuilder2.v(6.77f, 6.77f, false, false, -0.862f, 4.262f);
        pathBuilder2.Y(-0.08f, 0.028f, -0.161f, 0.05f);
        pathBuilder2.t(2.5f, 2.5f, false, true, 7.19f, 14.0f);
        pathBuilder2.v(2.5f, 2.5f, false, true, 2.31f, -1.5f);
        pathBuilder2.T(-0.2f, 1.68f);
        pathBuilder2.v(0.84f, 0.84f, false, false, -0.66f, 0.66f);
        pathBuilder2.v(0.87f, 0.87f, false, false, 0.05f, 0.48f);
        pathBuilder2.v(0.8f, 0.8f, false, false, 0.31f, 0.37f);
        pathBuilder2.v(0.829f, 0.829f, false, false, 1.15f, -1.15f);
        pathBuilder2.v(0.8f, 0.8f, false, false, -0.37f, -0.31f);
        pathBuilder2.v(0.87f, 0.87f, false, false, -0.48f, -0.05f);
        pathBuilder2.T(0.2f, -7.68f);
        pathBuilder2.v(2.5f, 2.5f, true, true, 0.0f, 5.0f);
        pathBuilder2.v(2.5f, 2.5f, false, true, 0.0f, -5.0f);
        pathBuilder2.T(6.0f, 0.0f);
        pathBuilder2.v(2.49f, 2.49f, false, true, 2.313f, 1.542f);
        pathBuilder2.y(0.125f, 0.304f, 0.188f, 0.63f, 0.187f, 0.958f);
        pathBuilder2.Y(-0.008f, 0.39f, -0.13f, 0.757f);
        pathBuilder2.v(6.767f, 6.767f, false, false, -4.257f, 0.848f);
        pathBuilder2.t(2.5f, 2.5f, false, true, 13.19f, 8.0f);
        pathBuilder2.v(2.5f, 2.5f, false, true, 2.31f, -1.5f);
        // The block from here to the last v call repeats the six v calls after the earlier T(−0.2,
        // 1.68) with identical arguments.
        pathBuilder2.T(-0.2f, 1.68f);
        pathBuilder2.v(0.84f, 0.84f, false, false, -0.66f, 0.66f);
        pathBuilder2.v(0.87f, 0.87f, false, false, 0.05f, 0.48f);
        pathBuilder2.v(0.8f, 0.8f, false, false, 0.31f, 0.37f);
        pathBuilder2.v(0.829f, 0.829f, false, false, 1.15f, -1.15f);
        pathBuilder2.v(0.8f, 0.8f, false, false, -0.37f, -0.31f);
        pathBuilder2.v(0.87f, 0.87f, false, false, -0.48f, -0.05f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        plateSettingsCache = builder.build();
        return plateSettingsCache;
    }

    /**
     * Cache for published(); null until the first call.
     */
    public static ImageVector publishedCache;

    /**
     * Passes two lists: the first from SliderPathHelpers.startWithHorizontalBy with direct calls,
     * the second a hand-built PathNode list finished by ButtonBinder.addRelativeHorizontal and a
     * Close.
     */
    public static final ImageVector published() {
        if (publishedCache != null) {
            return publishedCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Published", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startWithHorizontalBy(5.778f, 4.0f, 12.444f);
        pathBuilder.x(19.2f, 4.0f, 20.0f, 4.8f, 20.0f, 5.778f);
        pathBuilder.g0(4.444f);
        pathBuilder.O(-1.778f);
        pathBuilder.f0(5.778f);
        pathBuilder.N(5.778f);
        pathBuilder.g0(4.444f);
        pathBuilder.N(4.0f);
        pathBuilder.f0(5.778f);
        pathBuilder.x(4.0f, 4.8f, 4.8f, 4.0f, 5.778f, 4.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        ArrayList arrayList = new ArrayList<>(32);
        // Relative to the origin as the first node, so the second list opens at (12, 9.333).
        arrayList.add(new PathNode.RelativeMoveTo(12.0f, 9.333f));
        // Traced from here: LineTo reaches (8.444, 12.89); RelativeHorizontalTo(2.667) gives
        // (11.111, 12.89); VerticalTo(20) gives (11.111, 20); RelativeHorizontalTo(1.778) gives
        // (12.889, 20); RelativeVerticalTo(−7.111) gives (12.889, 12.889).
        arrayList.add(new PathNode.LineTo(8.444f, 12.89f));
        arrayList.add(new PathNode.RelativeHorizontalTo(2.667f));
        arrayList.add(new PathNode.VerticalTo(20.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(1.778f));
        arrayList.add(new PathNode.RelativeVerticalTo(-7.111f));
        // The helper gets the list before PathNode.Close.INSTANCE is added, so anything it adds comes before that
        // final entry.
        ButtonBinder.addRelativeHorizontal(2.667f, arrayList);
        arrayList.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        publishedCache = builder.build();
        return publishedCache;
    }

    /**
     * Cache for repeatOff(); null until the first call.
     */
    public static ImageVector repeatOffCache;

    /**
     * Builds one list from SliderPathHelpers.startAt, extended only by direct calls.
     */
    public static final ImageVector repeatOff() {
        if (repeatOffCache != null) {
            return repeatOffCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.RepeatOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startAt(18.695f, 7.64f);
        pathBuilder.v(7.96f, 7.96f, false, false, -2.89f, -2.67f);
        pathBuilder.v(7.93f, 7.93f, false, false, -3.81f, -0.97f);
        pathBuilder.y(-1.48f, 0.0f, -2.87f, 0.41f, -4.06f, 1.11f);
        pathBuilder.R(-1.45f, -1.45f);
        pathBuilder.t(9.9f, 9.9f, false, true, 11.995f, 2.0f);
        pathBuilder.y(1.59f, 0.0f, 3.16f, 0.38f, 4.58f, 1.11f);
        pathBuilder.a0(2.64f, 1.79f, 3.56f, 3.09f);
        pathBuilder.R(1.86f, -1.86f);
        pathBuilder.f0(10.0f);
        pathBuilder.O(-5.66f);
        pathBuilder.w();
        pathBuilder.S(7.655f, 14.0f);
        pathBuilder.R(-2.36f, 2.36f);
        pathBuilder.v(8.05f, 8.05f, false, false, 2.89f, 2.67f);
        pathBuilder.y(1.17f, 0.64f, 2.48f, 0.97f, 3.81f, 0.97f);
        pathBuilder.y(1.48f, 0.0f, 2.86f, -0.41f, 4.05f, -1.12f);
        pathBuilder.Q(5.115f, 7.94f);
        pathBuilder.y(-0.38f, 0.63f, -0.68f, 1.32f, -0.87f, 2.06f);
        pathBuilder.O(-2.05f);
        pathBuilder.y(0.26f, -1.27f, 0.78f, -2.44f, 1.48f, -3.49f);
        pathBuilder.R(-1.58f, -1.58f);
        pathBuilder.R(1.41f, -1.41f);
        pathBuilder.R(16.98f, 16.97f);
        pathBuilder.R(-1.41f, 1.41f);
        pathBuilder.R(-1.56f, -1.56f);
        pathBuilder.v(9.9f, 9.9f, false, true, -5.51f, 1.66f);
        pathBuilder.y(-1.59f, 0.0f, -3.16f, -0.38f, -4.58f, -1.11f);
        pathBuilder.v(9.9f, 9.9f, false, true, -3.56f, -3.09f);
        pathBuilder.R(-1.86f, 1.86f);
        pathBuilder.f0(14.0f);
        pathBuilder.O(5.66f);
        pathBuilder.w();
        pathBuilder.S(18.885f, 16.06f);
        pathBuilder.y(0.38f, -0.64f, 0.67f, -1.32f, 0.86f, -2.06f);
        pathBuilder.O(2.05f);
        pathBuilder.v(9.9f, 9.9f, false, true, -1.47f, 3.51f);
        pathBuilder.R(-1.45f, -1.45f);
        pathBuilder.w();
        // The list is passed with 0 as the third argument, then build() runs.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        repeatOffCache = builder.build();
        return repeatOffCache;
    }

    /**
     * Cache for save(); null until save() first runs.
     */
    public static ImageVector saveCache;

    /**
     * Builds one list from SliderPathHelpers.startWithLineTo, with
     * SliderPathHelpers.lineToCloseMoveTo and appendLabelBox,
     * PathHelpers.lineToHorizontalVerticalBy and DomainUtils.appendSquareRun on the same builder
     * between direct calls.
     */
    public static final ImageVector save() {
        if (saveCache != null) {
            return saveCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startWithLineTo(18.0f, 3.0f, 5.0f, 3.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(14.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        SliderPathHelpers.lineToCloseMoveTo(pathBuilder, 21.0f, 7.0f, 11.0f, 5.0f);
        // appendLabelBox gets three numbers, 3, 3 and −3, after lineToCloseMoveTo.
        SliderPathHelpers.appendLabelBox(pathBuilder, 3.0f, 3.0f, -3.0f);
        pathBuilder.S(19.0f, 19.0f);
        pathBuilder.Q(5.0f, 19.0f);
        PathHelpers.lineToHorizontalVerticalBy(pathBuilder, 5.0f, 5.0f, 2.0f, 5.0f);
        // The same appendSquareRun used in networkConnection() and textBox(), here with 9, 16, 5
        // and 1.
        DomainUtils.appendSquareRun(pathBuilder, 9.0f, 16.0f, 5.0f, 1.0f);
        pathBuilder.R(2.0f, 2.67f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        saveCache = builder.build();
        return saveCache;
    }

    /**
     * Cache for send(); null until the first call.
     */
    public static ImageVector sendCache;

    /**
     * Builds one list from SliderPathHelpers.startWithLineBy; the chain ends in three helpers in a
     * row: DomainUtils.closeMoveToLineTo, PathHelpers.lineByCloseMoveTo and
     * PathHelpers.lineToHorizontalByClose.
     */
    public static final ImageVector send() {
        if (sendCache != null) {
            return sendCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startWithLineBy(19.868f, 10.2f, -14.0f, -7.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.8f, 2.33f);
        pathBuilder.Q(5.007f, 12.0f);
        pathBuilder.R(-1.93f, 6.47f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.8f, 2.33f);
        pathBuilder.R(14.0f, -7.0f);
        pathBuilder.v(1.999f, 1.999f, false, false, 0.0f, -3.6f);
        // Both pairs share y = 11; only the x values 17.008 and 6.798 differ.
        DomainUtils.closeMoveToLineTo(pathBuilder, 17.008f, 11.0f, 6.798f, 11.0f);
        PathHelpers.lineByCloseMoveTo(pathBuilder, -1.79f, -6.0f, 5.008f, 19.0f);
        // The last call before the list is read.
        PathHelpers.lineToHorizontalByClose(pathBuilder, 6.788f, 13.0f, 10.22f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        sendCache = builder.build();
        return sendCache;
    }

    /**
     * Cache for shapeRect(); null until the first call.
     */
    public static ImageVector shapeRectCache;

    /**
     * Builds one list from a builder made with the no-argument constructor;
     * SliderPathHelpers.lineToCloseMoveTo is called once between the direct calls.
     */
    public static final ImageVector shapeRect() {
        if (shapeRectCache != null) {
            return shapeRectCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.ShapeRect", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.S(19.0f, 5.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.Q(5.0f, 19.0f);
        // Takes the pairs (5, 5) and (19, 3); the Q(5, 3) call after it reuses 5 and 3.
        SliderPathHelpers.lineToCloseMoveTo(pathBuilder, 5.0f, 5.0f, 19.0f, 3.0f);
        pathBuilder.Q(5.0f, 3.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(14.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.Q(21.0f, 5.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        shapeRectCache = builder.build();
        return shapeRectCache;
    }

    /**
     * Cache for sortUnsorted(); null until the first call.
     */
    public static ImageVector sortUnsortedCache;

    /**
     * Builds one list from a builder made with the no-argument constructor, passed with 1 as the
     * third argument. The two blocks mirror each other about x = 12 and y = 12: 15.2 and 8.8 sum
     * to 24, as do 10 and 14, 18 and 6, and 6.8 and 17.2. The R offsets and the first helper
     * argument (2.8 versus −2.8) change sign between the blocks.
     */
    public static final ImageVector sortUnsorted() {
        if (sortUnsortedCache != null) {
            return sortUnsortedCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.SortUnsorted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.S(15.2f, 10.0f);
        pathBuilder.N(18.0f);
        pathBuilder.R(-6.0f, -6.0f);
        pathBuilder.R(-6.0f, 6.0f);
        // Arguments 2.8, 12 and 6.8; the matching call in the second block gets −2.8, 12 and 17.2.
        PathHelpers.horizontalByLineToClose(pathBuilder, 2.8f, 12.0f, 6.8f);
        pathBuilder.S(8.8f, 14.0f);
        pathBuilder.N(6.0f);
        pathBuilder.R(6.0f, 6.0f);
        pathBuilder.R(6.0f, -6.0f);
        PathHelpers.horizontalByLineToClose(pathBuilder, -2.8f, 12.0f, 17.2f);
        // Third argument 1 for the only list in this icon.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        sortUnsortedCache = builder.build();
        return sortUnsortedCache;
    }

    /**
     * Cache for swap(); null until the first call.
     */
    public static ImageVector swapCache;

    /**
     * Builds one list from SliderPathHelpers.startWithLineBy, with
     * SliderPathHelpers.appendArrowTurn, PathHelpers.appendArrowShaft and
     * PathHelpers.appendArrowHead called on the same builder.
     */
    public static final ImageVector swap() {
        if (swapCache != null) {
            return swapCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Swap", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startWithLineBy(18.0f, 5.0f, 4.0f, 4.0f);
        SliderPathHelpers.appendArrowTurn(pathBuilder, -4.0f, 4.0f, -3.0f, -8.0f);
        pathBuilder.f0(8.0f);
        pathBuilder.O(8.0f);
        pathBuilder.w();
        pathBuilder.S(6.0f, 11.0f);
        // Both PathHelpers calls after S(6, 11) act on the builder in order, shaft first and head
        // second.
        PathHelpers.appendArrowShaft(pathBuilder, 3.0f, 8.0f, 2.0f, 6.0f);
        PathHelpers.appendArrowHead(pathBuilder, 3.0f, -4.0f, -4.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        swapCache = builder.build();
        return swapCache;
    }

    /**
     * Cache for temperature(); null until temperature() first runs.
     */
    public static ImageVector temperatureCache;

    /**
     * Builds one list from SliderPathHelpers.startWithHorizontalVerticalBy. lineToCloseMoveTo is
     * called twice, and horizontalVerticalLineToClose and lineToHorizontalVerticalBy once each,
     * among direct calls.
     */
    public static final ImageVector temperature() {
        if (temperatureCache != null) {
            return temperatureCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Temperature", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The y values 2, 4.001, 6.002 and 8.003 passed in this call and the next two step by
        // 2.001, the same 2.001 passed here and to horizontalVerticalLineToClose.
        bd.e_2 pathBuilder = SliderPathHelpers.startWithHorizontalVerticalBy(19.0f, 2.0f, -4.001f, 2.001f);
        SliderPathHelpers.lineToCloseMoveTo(pathBuilder, 19.0f, 4.001f, 19.0f, 6.002f);
        PathHelpers.horizontalVerticalLineToClose(pathBuilder, -4.001f, 2.001f, 19.0f, 8.003f);
        pathBuilder.S(12.999f, 13.025f);
        pathBuilder.Q(12.999f, 4.002f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.001f, -2.001f, -2.001f);
        pathBuilder.O(-2.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.001f, 0.9f, -2.001f, 2.001f);
        pathBuilder.g0(9.025f);
        pathBuilder.y(-1.43f, 1.08f, -2.28f, 2.901f, -1.91f, 4.912f);
        pathBuilder.y(0.36f, 1.95f, 1.9f, 3.552f, 3.84f, 3.952f);
        pathBuilder.y(0.36f, 0.08f, 0.72f, 0.11f, 1.07f, 0.11f);
        pathBuilder.t(5.004f, 5.004f, false, false, 15.0f, 16.997f);
        pathBuilder.y(0.0f, -1.63f, -0.79f, -3.061f, -2.0f, -3.982f);
        pathBuilder.w();
        pathBuilder.S(10.998f, 4.001f);
        pathBuilder.g0(4.002f);
        pathBuilder.O(-2.0f);
        // The second lineToCloseMoveTo gets (8.998, 4.001) and (9.998, 20.009).
        SliderPathHelpers.lineToCloseMoveTo(pathBuilder, 8.998f, 4.001f, 9.998f, 20.009f);
        pathBuilder.y(-0.22f, 0.0f, -0.44f, -0.02f, -0.66f, -0.07f);
        pathBuilder.y(-1.13f, -0.23f, -2.07f, -1.2f, -2.28f, -2.361f);
        pathBuilder.v(2.98f, 2.98f, false, true, 1.15f, -2.962f);
        pathBuilder.R(0.79f, -0.6f);
        // lineToHorizontalVerticalBy gets 8.998, 9.994, 2 and 4.022 between two R calls with
        // offsets (0.79, −0.6) and (0.79, 0.6).
        PathHelpers.lineToHorizontalVerticalBy(pathBuilder, 8.998f, 9.994f, 2.0f, 4.022f);
        pathBuilder.R(0.79f, 0.6f);
        pathBuilder.y(0.77f, 0.58f, 1.21f, 1.451f, 1.21f, 2.381f);
        pathBuilder.v(3.01f, 3.01f, false, true, -3.0f, 3.002f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        temperatureCache = builder.build();
        return temperatureCache;
    }

    /**
     * Cache for textBox(); null until the first call.
     */
    public static ImageVector textBoxCache;

    /**
     * Passes two lists. The first comes from the no-argument constructor and runs through
     * PathHelpers.appendFrameCorner, appendBarSegment and appendFrameSide,
     * SliderPathHelpers.appendStepPair, appendVerticalHorizontal, lineToCloseMoveTo and
     * finishWithLines, and DomainUtils.appendSquareRun. The second starts from
     * PathHelpers.startWithStep and uses direct calls only.
     */
    public static final ImageVector textBox() {
        if (textBoxCache != null) {
            return textBoxCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.TextBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.S(22.0f, 6.0f);
        pathBuilder.Q(22.0f, 2.0f);
        pathBuilder.O(-4.0f);
        pathBuilder.g0(1.0f);
        pathBuilder.Q(6.0f, 3.0f);
        pathBuilder.Q(6.0f, 2.0f);
        PathHelpers.appendFrameCorner(pathBuilder, 2.0f, 2.0f, 4.0f, 1.0f);
        PathHelpers.appendBarSegment(pathBuilder, 12.0f, 2.0f, 18.0f, 4.0f);
        SliderPathHelpers.appendStepPair(pathBuilder, 4.0f, -1.0f, 12.0f, 1.0f);
        SliderPathHelpers.appendVerticalHorizontal(pathBuilder, 4.0f, -4.0f, -1.0f);
        SliderPathHelpers.lineToCloseMoveTo(pathBuilder, 21.0f, 6.0f, 19.0f, 18.0f);
        PathHelpers.appendFrameSide(pathBuilder, -1.0f, 1.0f, 6.0f, 19.0f);
        pathBuilder.g0(-1.0f);
        pathBuilder.Q(5.0f, 18.0f);
        pathBuilder.Q(5.0f, 6.0f);
        DomainUtils.appendSquareRun(pathBuilder, 1.0f, 6.0f, 5.0f, 12.0f);
        // finishWithLines gets 1 and 1 here; networkConnection() passes 4 and 1.
        SliderPathHelpers.finishWithLines(pathBuilder, 1.0f, 1.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(t_2.b);
        // A separate builder, so the second list carries none of the helper output above.
        bd.e_2 pathBuilder2 = PathHelpers.startWithStep(7.91f, 9.09f, 2.9f, 17.0f, 2.38f);
        pathBuilder2.f0(9.09f);
        pathBuilder2.O(2.9f);
        pathBuilder2.f0(7.0f);
        pathBuilder2.N(7.91f);
        pathBuilder2.w();
        // Both lists are passed with 0 as the third argument.
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        textBoxCache = builder.build();
        return textBoxCache;
    }

    /**
     * Cache for timeProgrammable(); null until the first call.
     */
    public static ImageVector timeProgrammableCache;

    /**
     * Builds one list from a builder made with the no-argument constructor, using direct calls
     * only. Several blocks repeat the same arc sizes, 7.94 and 10.0, with their offsets rotated
     * between blocks.
     */
    public static final ImageVector timeProgrammable() {
        if (timeProgrammableCache != null) {
            return timeProgrammableCache;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.TimeProgrammable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.T(15.685f, 14.265f);
        pathBuilder.R(-2.71f, -2.7f);
        pathBuilder.g0(-5.59f);
        pathBuilder.O(-2.0f);
        pathBuilder.g0(6.41f);
        pathBuilder.R(3.29f, 3.3f);
        pathBuilder.w();
        pathBuilder.S(7.075f, 5.665f);
        pathBuilder.v(7.94f, 7.94f, false, true, 3.9f, -1.62f);
        pathBuilder.g0(-2.0f);
        pathBuilder.v(10.0f, 10.0f, false, false, -5.33f, 2.19f);
        pathBuilder.w();
        pathBuilder.S(12.975f, 2.025f);
        pathBuilder.g0(2.0f);
        pathBuilder.v(7.94f, 7.94f, false, true, 3.9f, 1.62f);
        pathBuilder.R(1.43f, -1.43f);
        pathBuilder.v(10.0f, 10.0f, false, false, -5.33f, -2.19f);
        pathBuilder.T(-8.93f, 8.95f);
        pathBuilder.v(7.94f, 7.94f, false, true, 1.62f, -3.9f);
        pathBuilder.R(-1.43f, -1.43f);
        pathBuilder.v(10.0f, 10.0f, false, false, -2.21f, 5.33f);
        pathBuilder.w();
        pathBuilder.S(5.665f, 16.875f);
        pathBuilder.v(7.94f, 7.94f, false, true, -1.62f, -3.9f);
        pathBuilder.O(-2.0f);
        pathBuilder.v(10.0f, 10.0f, false, false, 2.21f, 5.33f);
        pathBuilder.w();
        pathBuilder.S(19.905f, 12.975f);
        pathBuilder.v(7.94f, 7.94f, false, true, -1.62f, 3.9f);
        pathBuilder.R(1.43f, 1.43f);
        pathBuilder.v(10.0f, 10.0f, false, false, 2.26f, -5.33f);
        pathBuilder.w();
        pathBuilder.S(18.285f, 7.075f);
        pathBuilder.v(7.94f, 7.94f, false, true, 1.62f, 3.9f);
        pathBuilder.O(2.0f);
        pathBuilder.v(10.0f, 10.0f, false, false, -2.21f, -5.33f);
        pathBuilder.w();
        pathBuilder.S(16.875f, 18.285f);
        pathBuilder.v(7.94f, 7.94f, false, true, -3.9f, 1.62f);
        pathBuilder.g0(2.0f);
        pathBuilder.v(10.0f, 10.0f, false, false, 5.33f, -2.21f);
        pathBuilder.w();
        pathBuilder.S(10.975f, 19.905f);
        pathBuilder.v(7.94f, 7.94f, false, true, -3.9f, -1.62f);
        pathBuilder.R(-1.43f, 1.43f);
        pathBuilder.v(10.0f, 10.0f, false, false, 5.33f, 2.26f);
        pathBuilder.w();
        // The list is passed with 0 as the third argument, then build() runs and the result is
        // cached.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        timeProgrammableCache = builder.build();
        return timeProgrammableCache;
    }
}
