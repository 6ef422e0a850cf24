/*
 * Builds a fixed set of outlined icons as Compose ImageVector objects, creating each one on its
 * first request and keeping it in a public static field for every later request. Each getter
 * follows one pattern: it returns the field if it is non-null. Otherwise it creates a Builder
 * named "Outlined." plus the icon name, hands it one or more paths through Builder.b, calls c() on
 * it, stores that result in the field and returns it. A path is given either as the field a of a
 * PathBuilder, driven by direct calls and by shared helpers in PathSegments, PathBuilders and
 * SettingsUtils, or as an ArrayList of node objects such as MoveTo and RelativeArcTo. The static
 * fields are the only state, and no getter calls another, so they may be called in any order.
 */
package app.icons2;

import app.feature.support.PathBuilders;
import app.icons.PathSegments;

import paths.PathBuilder;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import nodes.PathNodeList;

import vector.Builder;
import vector.Close;
import vector.HorizontalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.MoveTo;
import vector.RelativeArcTo;
import vector.RelativeCurveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeMoveTo;
import vector.RelativeReflectiveCurveTo;
import vector.RelativeVerticalTo;
import vector.VerticalTo;

import java.util.ArrayList;

/**
 * Declared abstract and holding only static fields and static getters, so callers reach icons
 * through the get methods and never through an instance.
 */
public abstract class OutlinedIcons2 {
    /**
     * Cache for getTip: null until that getter first runs, then holding the vector it built; each
     * field below works the same way with the getter of matching name. The fields are public and
     * not final, so outside code may assign them. Putting null back makes the next getter call
     * build a new vector, and storing another ImageVector makes the getter return that one, since
     * the getter only tests for null.
     */
    public static ImageVector tip;
    public static ImageVector tubeInput;
    public static ImageVector userOk;
    public static ImageVector wifi;
    public static ImageVector coin;
    public static ImageVector copy;
    public static ImageVector demographics;
    public static ImageVector emergency;
    public static ImageVector fileCreate;
    public static ImageVector fluidWarning;
    public static ImageVector guideMe;
    public static ImageVector identification;
    public static ImageVector keyboardHide;
    public static ImageVector lineSpacing;
    public static ImageVector lockTime;
    public static ImageVector menstrualPeriod;
    public static ImageVector moreVertical;
    public static ImageVector nfcRfidOff;
    public static ImageVector orderSection;
    public static ImageVector pause;
    public static ImageVector predictionNotAvailable;
    public static ImageVector qrCode;
    public static ImageVector rerun;
    public static ImageVector scanBarcode;
    public static ImageVector sequencer;
    public static ImageVector shapeTransform;
    public static ImageVector sports;
    public static ImageVector syringe;
    public static ImageVector testResultConfirm;
    public static ImageVector textItalic;


    /**
     * Returns the Tip icon, building it on the first call only. All of it is one path: the builder
     * comes from PathSegments.startBar and then receives direct calls mixed with helper calls that
     * take it as their first argument. The statements therefore form one ordered sequence on one
     * builder, and moving a helper call moves its work relative to the direct calls around it. The
     * single Builder.b call receives the int 0.
     */
    public static final ImageVector getTip() {
        // Reading the field once into a local means the null test and the returned value come from
        // the same read; the early return skips all building on every call after the first.
        ImageVector it = tip;
        if (it != null) {
            return it;
        }

        // The name string is "Outlined." followed by the icon name. The remaining arguments (four
        // 24.0f values, 0L, 0, false and 224) are the same in all 30 getters, so a change to them
        // has to be repeated in every getter for the icons to stay consistent.
        Builder $this$ImageVector_u24default = new Builder("Outlined.Tip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // startBar both creates the PathBuilder and takes the first five values, so there is no
        // separate new PathBuilder() here as there is in getCopy.
        PathBuilder pathBuilder = PathSegments.startBar(13.0f, 2.0f, -2.0f, 2.0f, 2.0f);

        // moveAndCurve and horizontalCloseMove run before the first m call on the builder startBar
        // returned; lineToBar and drawLinesAndClose later take that same builder, so every helper
        // here works on the one path passed to Builder.b.
        SettingsUtils.moveAndCurve(pathBuilder, 22.0f, 11.0f, -2.0f, 2.0f);
        PathBuilders.horizontalCloseMove(pathBuilder, 2.0f, 4.0f, 11.0f);
        PathSegments.lineToBar(pathBuilder, 2.0f, 11.0f, 2.0f, 2.0f);
        pathBuilder.m(5.646f, 4.226f);
        pathBuilder.k(4.232f, 5.64f);
        // drawLinesAndClose gets 1.414f twice, and lineTwiceAndClose two calls later gets 1.415f
        // and -1.414f. The runs beginning at m(5.646f, 4.226f) and m(18.36f, 4.231f) have x values
        // adding to 24.006, about 24, so they sit almost evenly on either side of x 12.
        SettingsUtils.drawLinesAndClose(pathBuilder, 1.414f, 1.414f, 7.06f, 5.64f);
        pathBuilder.m(18.36f, 4.231f);
        pathBuilder.k(16.946f, 5.646f);
        PathSegments.lineTwiceAndClose(pathBuilder, 18.36f, 7.06f, 1.415f, -1.414f);
        pathBuilder.m(12.0f, 8.0f);
        // The e calls in this stretch pass a repeated float pair first (4.0f, 4.0f here, later
        // 6.0f, 6.0f and 2.0f, 2.0f), then two booleans and a final pair. The d call that ends
        // this stretch gives 12.0f, 8.0f, the pair passed to m just before it. The later d call
        // ends on 12.0f, 6.0f, which is 8.0f plus the -2.0f passed to n in between.
        pathBuilder.e(4.0f, 4.0f, false, true, 2.5f, 7.12f);
        pathBuilder.e(4.0f, 4.0f, false, false, -1.5f, 3.11f);
        PathSegments.lineThenSteps(pathBuilder, 13.0f, 20.0f, -2.0f, -1.77f);
        pathBuilder.e(4.0f, 4.0f, false, false, -1.51f, -3.12f);
        pathBuilder.d(4.0f, 4.0f, false, true, 12.0f, 8.0f);
        pathBuilder.n(0.0f, -2.0f);
        pathBuilder.e(6.0f, 6.0f, false, false, -5.93f, 5.0f);
        pathBuilder.e(6.0f, 6.0f, false, false, 2.16f, 5.62f);
        pathBuilder.d(2.0f, 2.0f, false, true, 9.0f, 18.23f);
        pathBuilder.k(9.0f, 20.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(2.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.v(-1.77f);
        pathBuilder.e(2.0f, 2.0f, false, true, 0.75f, -1.55f);
        pathBuilder.d(6.0f, 6.0f, false, false, 12.0f, 6.0f);
        // Apart from the path list and the int before the SolidColor, every Builder.b call in this
        // class passes the same trailing values: a SolidColor wrapping Color.b, null, 0.0f, 0 and
        // 4.0f. The int is 0 in most calls and 1 in some, such as those in getTubeInput, getWifi
        // and getKeyboardHide.
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        // The field is written before the return, so every later call takes the early return above
        // instead of building again, and all callers share the one cached object.
        tip = $this$ImageVector_u24default.c();
        return tip;
    }

    /**
     * Returns the TubeInput icon, built from two Builder.b calls, both with the int 1. The first
     * receives a list of node objects assembled by hand, and the second receives the field a of a
     * PathBuilder; they run in that order, so the node-list path is handed over first.
     */
    public static final ImageVector getTubeInput() {
        ImageVector it = tubeInput;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.TubeInput", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        // 32 is only the starting capacity; ArrayList grows past it if needed, and this list holds
        // six nodes.
        ArrayList path1 = new ArrayList<>(32);
        path1.add(new MoveTo(12.0f, 6.0f));
        // The outer pair of RelativeArcTo nodes carries final offsets (0, 8) and (0, -8), and the
        // inner pair (0, 4) and (0, -4). Each pair sums to zero, and the RelativeMoveTo of (0, 2)
        // between them is the only other step after MoveTo(12, 6).
        path1.add(new RelativeArcTo(4.0f, 4.0f, 0f, true, true, 0f, 8.0f));
        path1.add(new RelativeArcTo(4.0f, 4.0f, 0f, false, true, 0f, -8.0f));
        path1.add(new RelativeMoveTo(0.0f, 2.0f));
        path1.add(new RelativeArcTo(2.0f, 2.0f, 0f, true, false, 0f, 4.0f));
        path1.add(new RelativeArcTo(2.0f, 2.0f, 0f, false, false, 0f, -4.0f));
        Builder.b($this$ImageVector_u24default, path1, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        // The second path starts from PathBuilders.startAt(20.0f, 20.0f) and is split into two
        // runs: f() follows each run, and m(6.0f, 20.0f) begins the second. Its four e calls all
        // pass 2.0f, 2.0f and final pairs (-2, 2), (-2, -2), (2, -2) and (2, 2), turning through
        // every sign combination once.
        PathBuilder pathBuilder = PathBuilders.startAt(20.0f, 20.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        pathBuilder.i(6.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.u(4.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        pathBuilder.j(12.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.f();
        pathBuilder.m(6.0f, 20.0f);
        pathBuilder.j(12.0f);
        pathBuilder.u(4.0f);
        pathBuilder.i(6.0f);
        pathBuilder.f();
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        tubeInput = $this$ImageVector_u24default.c();
        return tubeInput;
    }

    /**
     * Returns the UserOk icon as a single path built on one PathBuilder and handed to Builder.b
     * once with int 0. Its runs begin at the startAt point and at the m calls to 2.0f, 19.0f,
     * 9.207f, 10.25f and 14.301f, 8.894f. The helpers lineCloseMove and lineTwiceAndClose are
     * placed between the direct calls.
     */
    public static final ImageVector getUserOk() {
        ImageVector it = userOk;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.UserOk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startAt(9.207f, 12.0f);

        pathBuilder.p(-1.486f, 0.0f, -2.545f, -1.028f);
        pathBuilder.s(5.604f, 8.5f);
        pathBuilder.t(1.058f, -2.472f);
        // Both d calls in this first run end on x 9.207f, the x of the startAt point. The second
        // ends on 9.207f, 12.0f, exactly the startAt pair, while the first ends on y 5.0f, which
        // is 7.0 less.
        pathBuilder.d(3.52f, 3.52f, false, true, 9.207f, 5.0f);
        pathBuilder.p(1.487f, 0.0f, 2.545f, 1.028f);
        pathBuilder.p(1.059f, 1.029f, 1.059f, 2.472f);
        pathBuilder.t(-1.059f, 2.472f);
        pathBuilder.d(3.52f, 3.52f, false, true, 9.207f, 12.0f);
        pathBuilder.m(2.0f, 19.0f);
        pathBuilder.v(-2.45f);
        pathBuilder.p(0.0f, -0.744f, 0.394f, -1.367f);
        pathBuilder.e(2.6f, 2.6f, false, true, 1.047f, -0.952f);
        pathBuilder.p(1.396f, -0.677f, 2.838f, -1.017f);
        pathBuilder.t(2.928f, -0.339f);
        pathBuilder.t(2.928f, 0.34f);
        pathBuilder.t(2.838f, 1.016f);
        pathBuilder.e(2.6f, 2.6f, false, true, 1.047f, 0.952f);
        pathBuilder.p(0.394f, 0.623f, 0.394f, 1.367f);
        PathSegments.lineCloseMove(pathBuilder, 16.414f, 19.0f, 3.802f, 17.25f);
        pathBuilder.j(10.81f);
        pathBuilder.v(-0.7f);
        // The e calls from here to f() pass float pairs of 0.8, 0.87, 12.0, 10.74, 12.0, 0.87 and
        // 0.8, which read the same from both ends. Their x offsets, -0.123, -0.327, -2.455, -5.0,
        // -2.455, -0.326 and -0.124, nearly mirror too, so an edit on one side has a twin on the
        // other.
        pathBuilder.e(0.8f, 0.8f, false, false, -0.123f, -0.437f);
        pathBuilder.e(0.87f, 0.87f, false, false, -0.327f, -0.307f);
        pathBuilder.e(12.0f, 12.0f, false, false, -2.455f, -0.886f);
        pathBuilder.e(10.74f, 10.74f, false, false, -5.0f, 0.0f);
        pathBuilder.e(12.0f, 12.0f, false, false, -2.455f, 0.886f);
        pathBuilder.e(0.87f, 0.87f, false, false, -0.326f, 0.307f);
        pathBuilder.e(0.8f, 0.8f, false, false, -0.124f, 0.437f);
        pathBuilder.f();
        pathBuilder.m(9.207f, 10.25f);
        pathBuilder.p(0.744f, 0.0f, 1.273f, -0.514f);
        pathBuilder.p(0.53f, -0.514f, 0.529f, -1.236f);
        pathBuilder.p(0.0f, -0.721f, -0.53f, -1.236f);
        pathBuilder.e(1.76f, 1.76f, false, false, -1.272f, -0.514f);
        pathBuilder.p(-0.743f, 0.0f, -1.272f, 0.514f);
        pathBuilder.p(-0.53f, 0.514f, -0.53f, 1.236f);
        pathBuilder.p(0.0f, 0.721f, 0.53f, 1.236f);
        pathBuilder.p(0.53f, 0.514f, 1.272f, 0.514f);
        pathBuilder.m(14.301f, 8.894f);
        // The run that begins at m(14.301f, 8.894f) mixes direct k and l calls with
        // lineTwiceAndClose; l(4.563f, -4.753f) is the only l call in it.
        pathBuilder.k(17.5f, 12.0f);
        pathBuilder.l(4.563f, -4.753f);
        pathBuilder.k(20.8f, 6.0f);
        PathSegments.lineTwiceAndClose(pathBuilder, 17.5f, 9.528f, -1.915f, -1.86f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        userOk = $this$ImageVector_u24default.c();
        return userOk;
    }

    /**
     * Returns the Wifi icon as one path passed to Builder.b with int 1. Its x values are laid out
     * around 12: the start x 22.85f and the k x 1.15f are each 10.85 from 12 (22.85 - 12 = 12 -
     * 1.15), and m(12.0f, 19.75f) sits on x 12 itself.
     */
    public static final ImageVector getWifi() {
        ImageVector it = wifi;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(22.85f, 8.9f, -1.42f, 1.42f);

        // The e final offsets come in pairs of opposite sign and close size: -18.86f against
        // 21.7f, -11.08f against 13.92f, and -6.14f, which is twice the 3.07f passed to l just
        // before it.
        pathBuilder.e(12.96f, 12.96f, false, false, -18.86f, 0.0f);
        pathBuilder.k(1.15f, 8.9f);
        pathBuilder.e(14.983f, 14.983f, false, true, 21.7f, 0.0f);
        pathBuilder.n(-3.89f, 3.89f);
        pathBuilder.l(-1.42f, 1.42f);
        pathBuilder.e(7.47f, 7.47f, false, false, -11.08f, 0.0f);
        pathBuilder.l(-1.42f, -1.42f);
        pathBuilder.e(9.487f, 9.487f, false, true, 13.92f, 0.0f);
        pathBuilder.m(12.0f, 19.75f);
        pathBuilder.l(3.07f, -3.07f);
        pathBuilder.e(4.01f, 4.01f, false, false, -6.14f, 0.0f);
        pathBuilder.f();
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        wifi = $this$ImageVector_u24default.c();
        return wifi;
    }

    /**
     * Returns the Coin icon from two paths, both with int 0: a long PathBuilder path and then a
     * node list. The PathBuilder part has three runs. One begins at the startAt point, one at
     * m(12.0f, 7.0f) and one at n(-8.0f, 7.0f), and there is no f() anywhere in it.
     */
    public static final ImageVector getCoin() {
        ImageVector it = coin;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Coin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startAt(20.35f, 7.25f);

        pathBuilder.g(18.56f, 5.9f, 15.49f, 5.0f, 12.0f, 5.0f);
        pathBuilder.r(-6.56f, 0.89f, -8.35f, 2.25f);
        pathBuilder.g(2.61f, 8.04f, 2.0f, 8.98f, 2.0f, 10.0f);
        pathBuilder.v(4.0f);
        // The h calls from here to v(-4.0f) mirror around the r call. Before it they end on (0.66,
        // 1.78), (2.84, 2.0), (1.0, 0.38), (2.0, 0.51), (1.0, 0.16), (2.0, 0.15) and (0.5, 0.02).
        // After it the same pairs come back in reverse order with y negated, ending on (0.66,
        // -1.78), so editing one side needs the matching change on the other.
        pathBuilder.h(0.0f, 0.63f, 0.24f, 1.22f, 0.66f, 1.78f);
        pathBuilder.h(0.6f, 0.78f, 1.59f, 1.46f, 2.84f, 2.0f);
        pathBuilder.h(0.32f, 0.14f, 0.65f, 0.27f, 1.0f, 0.38f);
        pathBuilder.h(0.62f, 0.21f, 1.29f, 0.37f, 2.0f, 0.51f);
        pathBuilder.h(0.33f, 0.06f, 0.66f, 0.11f, 1.0f, 0.16f);
        pathBuilder.h(0.64f, 0.08f, 1.31f, 0.14f, 2.0f, 0.15f);
        pathBuilder.h(0.17f, 0.0f, 0.33f, 0.02f, 0.5f, 0.02f);
        pathBuilder.r(0.33f, -0.02f, 0.5f, -0.02f);
        pathBuilder.h(0.69f, -0.02f, 1.36f, -0.07f, 2.0f, -0.15f);
        pathBuilder.h(0.34f, -0.04f, 0.67f, -0.1f, 1.0f, -0.16f);
        pathBuilder.h(0.71f, -0.13f, 1.38f, -0.3f, 2.0f, -0.51f);
        pathBuilder.h(0.35f, -0.12f, 0.68f, -0.25f, 1.0f, -0.38f);
        pathBuilder.h(1.25f, -0.54f, 2.24f, -1.22f, 2.84f, -2.0f);
        pathBuilder.h(0.42f, -0.55f, 0.66f, -1.15f, 0.66f, -1.78f);
        pathBuilder.v(-4.0f);
        pathBuilder.h(0.0f, -1.02f, -0.61f, -1.96f, -1.65f, -2.75f);
        // The first h after this m ends on 8.0f, 3.0f and the last h of the run ends on 8.0f,
        // -3.0f. In between, 4.96 + 3.04 = 8.0 and 1.94 + 1.06 = 3.0 split those values, and the
        // middle h calls mirror around r(-0.33f, -0.02f, -0.5f, -0.02f) as in the run above.
        pathBuilder.m(12.0f, 7.0f);
        pathBuilder.h(4.96f, 0.0f, 8.0f, 1.94f, 8.0f, 3.0f);
        pathBuilder.h(0.0f, 0.22f, -0.14f, 0.48f, -0.4f, 0.76f);
        pathBuilder.h(-0.39f, 0.42f, -1.07f, 0.86f, -1.99f, 1.24f);
        pathBuilder.h(-0.6f, 0.25f, -1.32f, 0.46f, -2.11f, 0.63f);
        pathBuilder.h(-0.32f, 0.07f, -0.65f, 0.12f, -1.0f, 0.17f);
        pathBuilder.h(-0.62f, 0.09f, -1.29f, 0.15f, -2.0f, 0.17f);
        pathBuilder.h(-0.17f, 0.0f, -0.33f, 0.02f, -0.5f, 0.02f);
        pathBuilder.r(-0.33f, -0.02f, -0.5f, -0.02f);
        pathBuilder.h(-0.71f, -0.02f, -1.38f, -0.08f, -2.0f, -0.17f);
        pathBuilder.h(-0.35f, -0.05f, -0.68f, -0.11f, -1.0f, -0.17f);
        pathBuilder.h(-0.79f, -0.17f, -1.51f, -0.39f, -2.11f, -0.63f);
        pathBuilder.h(-0.93f, -0.38f, -1.6f, -0.83f, -1.99f, -1.24f);
        pathBuilder.h(-0.26f, -0.27f, -0.4f, -0.53f, -0.4f, -0.76f);
        pathBuilder.h(0.0f, -1.06f, 3.04f, -3.0f, 8.0f, -3.0f);
        // After n(-8.0f, 7.0f) the path repeats one block, n then v, h, v, h, four times, with n x
        // values 2.5f, 3.0f, 3.0f and 3.0f, and a final n(3.0f, -1.07f) starts a different block.
        // The v values across the four repeated blocks are -1.88, 1.97, -1.99, 2.0, -2.0, 1.99,
        // -1.97, 1.88, whose sizes read the same from both ends.
        pathBuilder.n(-8.0f, 7.0f);
        pathBuilder.v(-1.03f);
        pathBuilder.h(0.13f, 0.09f, 0.25f, 0.19f, 0.4f, 0.27f);
        pathBuilder.h(0.34f, 0.2f, 0.71f, 0.37f, 1.1f, 0.54f);
        pathBuilder.v(1.79f);
        pathBuilder.g(4.53f, 15.03f, 4.0f, 14.44f, 4.0f, 14.0f);
        pathBuilder.n(2.5f, 2.05f);
        pathBuilder.v(-1.88f);
        pathBuilder.h(0.62f, 0.21f, 1.29f, 0.38f, 2.0f, 0.51f);
        pathBuilder.v(1.97f);
        pathBuilder.h(-0.75f, -0.16f, -1.42f, -0.37f, -2.0f, -0.6f);
        pathBuilder.n(3.0f, 0.77f);
        pathBuilder.v(-1.99f);
        pathBuilder.h(0.64f, 0.08f, 1.31f, 0.13f, 2.0f, 0.15f);
        pathBuilder.v(2.0f);
        pathBuilder.h(-0.71f, -0.02f, -1.38f, -0.07f, -2.0f, -0.16f);
        pathBuilder.n(3.0f, 0.17f);
        pathBuilder.v(-2.0f);
        pathBuilder.h(0.69f, -0.02f, 1.36f, -0.07f, 2.0f, -0.15f);
        pathBuilder.v(1.99f);
        pathBuilder.h(-0.62f, 0.09f, -1.29f, 0.14f, -2.0f, 0.16f);
        pathBuilder.n(3.0f, -0.35f);
        pathBuilder.v(-1.97f);
        pathBuilder.h(0.71f, -0.13f, 1.38f, -0.31f, 2.0f, -0.51f);
        pathBuilder.v(1.88f);
        pathBuilder.h(-0.58f, 0.23f, -1.25f, 0.44f, -2.0f, 0.6f);
        pathBuilder.n(3.0f, -1.07f);
        pathBuilder.v(-1.79f);
        pathBuilder.h(0.39f, -0.17f, 0.77f, -0.35f, 1.1f, -0.54f);
        pathBuilder.h(0.15f, -0.09f, 0.26f, -0.18f, 0.4f, -0.27f);
        pathBuilder.u(14.0f);
        pathBuilder.h(0.0f, 0.44f, -0.53f, 1.03f, -1.5f, 1.57f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        // This list opens with RelativeMoveTo rather than MoveTo. PathSegments.addRelativeLines
        // takes the list as its third argument, with two floats on each side of it, and Close.c is
        // added only after that helper returns.
        ArrayList path2 = new ArrayList<>(32);
        path2.add(new RelativeMoveTo(16.0f, 9.83f));
        path2.add(new RelativeLineTo(-4.0f, -1.28f));
        PathSegments.addRelativeLines(-4.0f, 1.28f, path2, 4.0f, 1.28f);
        path2.add(Close.c);

        Builder.b($this$ImageVector_u24default, path2, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        coin = $this$ImageVector_u24default.c();
        return coin;
    }


    /**
     * Returns the Copy icon from two PathBuilder paths, each passed to Builder.b with int 0. The
     * first is made only of direct calls, from m(5.0f, 18.0f) to f(). The second is started by
     * PathSegments.startWithHorizontal(19.0f, 22.0f, 9.0f) and has two runs, split by n(0.0f,
     * -14.0f).
     */
    public static final ImageVector getCopy() {
        ImageVector it = copy;
        if (it != null) {
            return it;
        }


        Builder $this$ImageVector_u24default = new Builder("Outlined.Copy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = new PathBuilder();


        pathBuilder.m(5.0f, 18.0f);
        pathBuilder.i(3.0f);
        pathBuilder.u(8.0f);
        // 3.3 + 2.7 = 6.0, the size of both values in this call's final pair (6.0f, -6.0f).
        pathBuilder.h(0.0f, -3.3f, 2.7f, -6.0f, 6.0f, -6.0f);
        pathBuilder.j(8.0f);
        pathBuilder.v(2.0f);
        pathBuilder.i(9.0f);
        pathBuilder.g(6.8f, 4.0f, 5.0f, 5.8f, 5.0f, 8.0f);
        pathBuilder.f();
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        PathBuilder pathBuilder2 = PathSegments.startWithHorizontal(19.0f, 22.0f, 9.0f);
        // The four h calls that follow pass the sizes 1.1, 0.9 and 2.0 with signs turned one step
        // each time: (-1.1, 0, -2, -0.9, -2, -2), (0, -1.1, 0.9, -2, 2, -2), (1.1, 0, 2, 0.9, 2,
        // 2) and (0, 1.1, -0.9, 2, -2, 2). getMenstrualPeriod and getTestResultConfirm use the
        // same sizes in a different sign order.
        pathBuilder2.h(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder2.u(8.0f);
        pathBuilder2.h(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder2.j(10.0f);
        pathBuilder2.h(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder2.v(12.0f);
        pathBuilder2.h(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder2.n(0.0f, -14.0f);
        pathBuilder2.i(9.0f);
        pathBuilder2.v(12.0f);
        pathBuilder2.j(10.0f);
        pathBuilder2.f();
        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        copy = $this$ImageVector_u24default.c();
        return copy;
    }

    /**
     * Returns the Demographics icon from a PathBuilder path and then a five-node list, both with
     * int 0. The PathBuilder path chains several runs, each begun by a helper or an m call. From
     * the first p call after the point 4.0f, 20.0f through lineLineClose, its calls follow the
     * frame in getIdentification, with values such as the y in k and lineLineClose (5.0f here
     * against 6.0f there) differing.
     */
    public static final ImageVector getDemographics() {
        ImageVector it = demographics;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Demographics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);


        PathBuilder pathBuilder = PathBuilders.startWithLine(14.5f, 9.0f, 18.0f, 9.0f);
        PathSegments.lineStepClose(pathBuilder, 18.0f, 7.5f, -3.5f);
        SettingsUtils.moveAndCurve(pathBuilder, 5.5f, 15.5f, 8.0f, -0.55f);
        pathBuilder.p(0.0f, -1.125f, -1.1f, -1.787f);
        pathBuilder.p(-1.1f, -0.663f, -2.9f, -0.663f);
        pathBuilder.t(-2.9f, 0.662f);
        pathBuilder.p(-1.1f, 0.663f, -1.1f, 1.788f);
        pathBuilder.f();
        // The d calls in this run end on 9.5f, 7.5f and 7.5f, 9.5f, each 2 from the point 9.5f,
        // 9.5f, and the p calls between them carry the matching 0.825/0.588 and 1.412/0.587 sizes.
        pathBuilder.m(9.5f, 11.5f);
        pathBuilder.p(0.825f, 0.0f, 1.412f, -0.588f);
        pathBuilder.p(0.588f, -0.587f, 0.588f, -1.412f);
        pathBuilder.p(0.0f, -0.824f, -0.588f, -1.413f);
        pathBuilder.d(1.93f, 1.93f, false, false, 9.5f, 7.5f);
        pathBuilder.p(-0.825f, 0.0f, -1.412f, 0.587f);
        pathBuilder.d(1.93f, 1.93f, false, false, 7.5f, 9.5f);
        pathBuilder.p(0.0f, 0.825f, 0.588f, 1.412f);
        pathBuilder.p(0.587f, 0.588f, 1.412f, 0.588f);
        pathBuilder.m(4.0f, 20.0f);
        pathBuilder.p(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.d(1.93f, 1.93f, false, true, 2.0f, 18.0f);
        pathBuilder.k(2.0f, 5.0f);
        pathBuilder.p(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.d(1.93f, 1.93f, false, true, 4.0f, 3.0f);
        pathBuilder.j(16.0f);
        pathBuilder.p(0.824f, 0.0f, 1.413f, 0.587f);
        pathBuilder.o(22.0f, 4.176f, 22.0f, 5.0f);
        pathBuilder.v(13.0f);
        pathBuilder.p(0.0f, 0.824f, -0.587f, 1.413f);
        pathBuilder.d(1.93f, 1.93f, false, true, 20.0f, 20.0f);
        PathSegments.closeAndMoveOn(pathBuilder, 4.0f, 18.0f, 16.0f);
        PathBuilders.lineLineClose(pathBuilder, 20.0f, 5.0f, 4.0f, 5.0f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        // The node list's numbers tie back to the first path: 18 - 3.5 = 14.5, the x that
        // PathBuilders.startWithLine begins from, and -3.5 is also the value passed to
        // lineStepClose. HorizontalTo(18.0f) repeats the MoveTo's x.
        ArrayList path1 = new ArrayList<>(32);
        path1.add(new MoveTo(18.0f, 12.0f));
        path1.add(new RelativeHorizontalTo(-3.5f));
        path1.add(new RelativeVerticalTo(-1.5f));
        path1.add(new HorizontalTo(18.0f));
        path1.add(Close.c);
        Builder.b($this$ImageVector_u24default, path1, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        demographics = $this$ImageVector_u24default.c();
        return demographics;
    }

    /**
     * Returns the Emergency icon as one path with int 0. After the first run, which ends in
     * finishBase, each run begins with m and ends in f() or in a helper whose name ends in Close.
     * Two pairs of runs are placed as left and right twins, one side written with a helper and the
     * other partly with direct calls.
     */
    public static final ImageVector getEmergency() {
        ImageVector it = emergency;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Emergency", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startWithVertical(5.197f, 20.0f, -2.086f, 1.56f);

        pathBuilder.l(1.866f, -6.273f);
        pathBuilder.p(0.203f, -0.675f, 0.756f, -1.082f);
        pathBuilder.e(2.02f, 2.02f, false, true, 1.228f, -0.407f);
        pathBuilder.j(2.786f);
        pathBuilder.p(0.675f, 0.0f, 1.228f, 0.408f);
        pathBuilder.p(0.553f, 0.407f, 0.755f, 1.08f);
        pathBuilder.l(1.866f, 6.274f);
        PathSegments.finishBase(pathBuilder, 1.561f, 18.803f, 20.0f);
        pathBuilder.m(8.921f, 17.914f);
        pathBuilder.j(6.158f);
        pathBuilder.l(-1.686f, -5.676f);
        pathBuilder.j(-2.786f);
        pathBuilder.f();
        // verticalBarClose gets 10.966f and 2.068f; 10.966 + 2.068 = 13.034, and 10.966 + 13.034 =
        // 24.0, the same sum about which the paired runs below are placed.
        pathBuilder.m(10.966f, 7.997f);
        PathBuilders.verticalBarClose(pathBuilder, 10.966f, 4.0f, 2.068f, 3.997f);
        pathBuilder.m(16.938f, 10.525f);
        pathBuilder.k(15.462f, 9.035f);
        PathSegments.lineTwiceAndClose(pathBuilder, 18.5f, 6.0f, 1.446f, 1.465f);
        // This run and the one at m(2.0f, 15.0f) are twins. Both pass v(-2.086f) and then 3.952f
        // with about 0.03f, and 18.048 + 3.952 = 22.0, the x given to drawLinesAndClose. Also 24 -
        // 5.952 = 18.048, where 5.952 = 2.0 + 3.952 on the left.
        pathBuilder.m(18.048f, 14.969f);
        pathBuilder.v(-2.086f);
        SettingsUtils.drawLinesAndClose(pathBuilder, 3.952f, 0.03f, 22.0f, 15.0f);
        // This run pairs with the one at m(16.938f, 10.525f): 1.446f and about 1.465f appear in
        // both, and 7.062 + 16.938 = 24.0, so the two start points sit evenly about x 12.
        pathBuilder.m(7.062f, 10.525f);
        pathBuilder.k(4.0f, 7.5f);
        SettingsUtils.lineToAndClose(pathBuilder, 1.446f, -1.465f, 3.092f, 3.0f);
        pathBuilder.m(2.0f, 15.0f);
        pathBuilder.v(-2.086f);
        pathBuilder.l(3.952f, -0.031f);
        pathBuilder.v(2.086f);
        pathBuilder.f();
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        emergency = $this$ImageVector_u24default.c();
        return emergency;
    }

    /**
     * Returns the FileCreate icon from two PathBuilder paths, both with int 0. The first is direct
     * calls only, from m(11.0f, 4.0f) to f(). The second is built entirely by three helpers,
     * startCross, relativeSteps and finishCross, fed 13.0f, 19.0f and values of ±3.0f and ±2.0f.
     * There is no direct call on pathBuilder2, so its shape is set by those helpers alone.
     */
    public static final ImageVector getFileCreate() {
        ImageVector it = fileCreate;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.FileCreate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = new PathBuilder();


        pathBuilder.m(11.0f, 4.0f);
        pathBuilder.i(4.0f);
        pathBuilder.v(16.0f);
        pathBuilder.j(7.0f);
        pathBuilder.v(2.0f);
        pathBuilder.i(4.0f);
        // This p and d pair, p(-0.824f, 0.0f, -1.412f, -0.587f) followed by d with 1.93f, 1.93f,
        // also sits at a corner of the frames in getDemographics and getIdentification.
        pathBuilder.p(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.d(1.93f, 1.93f, false, true, 2.0f, 20.0f);
        pathBuilder.u(4.0f);
        pathBuilder.p(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.d(1.93f, 1.93f, false, true, 4.0f, 2.0f);
        pathBuilder.j(8.0f);
        pathBuilder.l(6.0f, 6.0f);
        pathBuilder.v(4.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.u(9.0f);
        pathBuilder.j(-4.5f);
        pathBuilder.e(0.5f, 0.5f, false, true, -0.5f, -0.5f);
        pathBuilder.f();
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        PathBuilder pathBuilder2 = PathSegments.startCross(13.0f, 19.0f, 3.0f, 3.0f, 2.0f);
        PathBuilders.relativeSteps(pathBuilder2, -3.0f, 3.0f, -2.0f, -3.0f);
        PathSegments.finishCross(pathBuilder2, -3.0f, -2.0f, 3.0f, -3.0f);
        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        fileCreate = $this$ImageVector_u24default.c();
        return fileCreate;
    }

    /**
     * Returns the FluidWarning icon from two paths. The first goes to Builder.b with int 0, has no
     * f() call and has two runs split by n(0.0f, 18.0f). The second is made by startBar and
     * moveAndCurve, finished with j(2.0f) and f(), and goes to Builder.b with int 1.
     */
    public static final ImageVector getFluidWarning() {
        ImageVector it = fluidWarning;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.FluidWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 2.0f);

        pathBuilder.q(4.0f, 8.0f, 4.0f, 14.0f);
        // In this h call 4.42 + 3.58 = 8.0, the value of its last pair, and the r call after it
        // splits 8.0 the same way. In the inner run below, 3.31 + 2.69 = 6.0, so changing one part
        // without its partner breaks the sum.
        pathBuilder.h(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        pathBuilder.r(8.0f, -3.58f, 8.0f, -8.0f);
        pathBuilder.h(0.0f, -6.0f, -8.0f, -12.0f, -8.0f, -12.0f);
        pathBuilder.n(0.0f, 18.0f);
        pathBuilder.h(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        // 3.64 + 2.36 = 6.0 and 7.34 + 2.07 = 9.41, the last values of this r call and of the next
        // h call, the same kind of split as in the outer run.
        pathBuilder.r(3.64f, -7.34f, 6.0f, -9.41f);
        pathBuilder.h(2.36f, 2.07f, 6.0f, 6.0f, 6.0f, 9.41f);
        pathBuilder.r(-2.69f, 6.0f, -6.0f, 6.0f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        PathBuilder pathBuilder2 = PathSegments.startBar(11.0f, 9.0f, 2.0f, 4.0f, -2.0f);
        SettingsUtils.moveAndCurve(pathBuilder2, 13.0f, 17.0f, -2.0f, -2.0f);
        pathBuilder2.j(2.0f);
        pathBuilder2.f();
        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        fluidWarning = $this$ImageVector_u24default.c();
        return fluidWarning;
    }

    /**
     * Returns the GuideMe icon from two PathBuilder paths, both with int 0. The first is started
     * by startWithHorizontal(19.0f, 2.0f, 5.0f), split into two runs by n(0.0f, 15.0f) and
     * finished by f(). The second starts from startAt(10.0f, 8.438f), is mostly direct calls and
     * ends in the helpers stepAndMove and stepsAndClose.
     */
    public static final ImageVector getGuideMe() {
        ImageVector it = guideMe;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.GuideMe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathSegments.startWithHorizontal(19.0f, 2.0f, 5.0f);

        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(13.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(4.0f);
        // l(3.0f, 3.0f) then l(3.0f, -3.0f) pass y values that cancel, with j(4.0f) on each side.
        // The inner run repeats this around k(12.0f, 19.17f) with smaller values, 0.58f and 0.59f
        // in opposite signs.
        pathBuilder.l(3.0f, 3.0f);
        pathBuilder.l(3.0f, -3.0f);
        pathBuilder.j(4.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.u(4.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.n(0.0f, 15.0f);
        pathBuilder.j(-4.83f);
        pathBuilder.l(-0.58f, 0.59f);
        pathBuilder.k(12.0f, 19.17f);
        pathBuilder.l(-1.59f, -1.58f);
        pathBuilder.l(-0.58f, -0.59f);
        pathBuilder.i(5.0f);
        pathBuilder.u(4.0f);
        pathBuilder.j(14.0f);
        pathBuilder.f();
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        // The e, h and d calls in this path use small float pairs that change from call to call
        // (0.87, 1.07, 1.0, 0.75, 0.96, 1.6, 0.5, 0.57, 2.46, 3.2). No block repeats here, so each
        // value has to be edited in its own place.
        PathBuilder pathBuilder2 = PathBuilders.startAt(10.0f, 8.438f);
        pathBuilder2.e(0.87f, 0.87f, false, true, 0.326f, -0.575f);
        pathBuilder2.e(1.07f, 1.07f, false, true, 0.674f, -0.23f);
        pathBuilder2.j(2.0f);
        pathBuilder2.h(0.126f, -0.01f, 0.253f, 0.004f, 0.372f, 0.04f);
        pathBuilder2.e(1.0f, 1.0f, false, true, 0.324f, 0.169f);
        pathBuilder2.p(0.142f, 0.114f, 0.221f, 0.27f);
        pathBuilder2.e(0.75f, 0.75f, false, true, 0.083f, 0.326f);
        pathBuilder2.v(0.537f);
        pathBuilder2.e(0.96f, 0.96f, false, true, -0.187f, 0.47f);
        pathBuilder2.h(-0.105f, 0.14f, -0.247f, 0.255f, -0.413f, 0.335f);
        pathBuilder2.l(-1.4f, 0.626f);
        pathBuilder2.h(-0.303f, 0.15f, -0.556f, 0.37f, -0.732f, 0.638f);
        pathBuilder2.e(1.6f, 1.6f, false, false, -0.268f, 0.883f);
        pathBuilder2.u(13.0f);
        pathBuilder2.j(2.0f);
        pathBuilder2.v(-0.805f);
        pathBuilder2.e(0.5f, 0.5f, false, true, 0.059f, -0.31f);
        pathBuilder2.e(0.57f, 0.57f, false, true, 0.241f, -0.227f);
        pathBuilder2.l(1.3f, -0.536f);
        pathBuilder2.e(2.46f, 2.46f, false, false, 1.03f, -0.85f);
        pathBuilder2.h(0.248f, -0.363f, 0.376f, -0.782f, 0.37f, -1.207f);
        pathBuilder2.v(-0.627f);
        pathBuilder2.h(-0.026f, -0.696f, -0.353f, -1.355f, -0.913f, -1.84f);
        pathBuilder2.d(3.2f, 3.2f, false, false, 13.0f, 5.846f);
        pathBuilder2.j(-2.1f);
        pathBuilder2.h(-0.769f, 0.0f, -1.506f, 0.273f, -2.05f, 0.76f);
        pathBuilder2.g(8.306f, 7.09f, 8.0f, 7.75f, 8.0f, 8.437f);
        PathSegments.stepAndMove(pathBuilder2, 0.984f, 2.0f, 13.0f, 14.0f);
        PathBuilders.stepsAndClose(pathBuilder2, -2.0f, 1.5f, 2.0f);
        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        guideMe = $this$ImageVector_u24default.c();
        return guideMe;
    }

    /**
     * Returns the Identification icon from two PathBuilder paths, both with int 0. The first
     * begins with m(14.0f, 10.0f), j(4.0f) and k(18.0f, 8.0f), and horizontalCloseMove then leads
     * into a frame run close in form to the one in getDemographics. The second has two runs, the
     * later one beginning at m(11.413f, 11.413f).
     */
    public static final ImageVector getIdentification() {
        ImageVector it = identification;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Identification", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = new PathBuilder();


        // j(4.0f) here and the -4.0f later passed to horizontalCloseMove cancel, and k(18.0f,
        // 8.0f) lies 4 past 14.0f in x.
        pathBuilder.m(14.0f, 10.0f);
        pathBuilder.j(4.0f);
        pathBuilder.k(18.0f, 8.0f);
        PathBuilders.horizontalCloseMove(pathBuilder, -4.0f, 4.0f, 20.0f);
        pathBuilder.p(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.d(1.93f, 1.93f, false, true, 2.0f, 18.0f);
        pathBuilder.k(2.0f, 6.0f);
        pathBuilder.p(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.d(1.93f, 1.93f, false, true, 4.0f, 4.0f);
        pathBuilder.j(16.0f);
        pathBuilder.p(0.824f, 0.0f, 1.413f, 0.588f);
        pathBuilder.o(22.0f, 5.175f, 22.0f, 6.0f);
        pathBuilder.v(12.0f);
        pathBuilder.p(0.0f, 0.824f, -0.587f, 1.413f);
        pathBuilder.d(1.93f, 1.93f, false, true, 20.0f, 20.0f);
        PathSegments.closeAndMoveOn(pathBuilder, 4.0f, 18.0f, 16.0f);
        PathBuilders.lineLineClose(pathBuilder, 20.0f, 6.0f, 4.0f, 6.0f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        PathBuilder pathBuilder2 = new PathBuilder();
        // This run uses the numbers of the getDemographics run that begins with moveAndCurve(5.5f,
        // 15.5f, 8.0f, -0.55f): v(-0.55f), p(0.0f, -1.125f, 1.1f, -1.787f) and later p(1.1f,
        // 0.663f, 1.1f, 1.788f) appear in both, with the sign of the 1.1f x values flipped.
        pathBuilder2.m(14.0f, 16.0f);
        pathBuilder2.i(6.0f);
        pathBuilder2.v(-0.55f);
        pathBuilder2.p(0.0f, -1.125f, 1.1f, -1.787f);
        pathBuilder2.o(8.2f, 13.0f, 10.0f, 13.0f);
        pathBuilder2.t(2.9f, 0.662f);
        pathBuilder2.p(1.1f, 0.663f, 1.1f, 1.788f);
        pathBuilder2.f();
        // The d calls in this run all pass 1.93f, 1.93f and end on 10.0f, 12.0f, then 8.0f, 10.0f,
        // then 10.0f, 8.0f, and o ends on 12.0f, 10.0f. These are four points each 2 from 10.0f,
        // 10.0f.
        pathBuilder2.m(11.413f, 11.413f);
        pathBuilder2.d(1.93f, 1.93f, false, true, 10.0f, 12.0f);
        pathBuilder2.p(-0.825f, 0.0f, -1.412f, -0.588f);
        pathBuilder2.d(1.93f, 1.93f, false, true, 8.0f, 10.0f);
        pathBuilder2.p(0.0f, -0.825f, 0.588f, -1.412f);
        pathBuilder2.d(1.93f, 1.93f, false, true, 10.0f, 8.0f);
        pathBuilder2.p(0.825f, 0.0f, 1.412f, 0.588f);
        pathBuilder2.o(12.0f, 9.175f, 12.0f, 10.0f);
        pathBuilder2.t(-0.588f, 1.412f);

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        identification = $this$ImageVector_u24default.c();
        return identification;
    }

    /**
     * Returns the KeyboardHide icon as a single path passed once to Builder.b with int 1. The path
     * uses eleven helper calls from PathSegments, PathBuilders and SettingsUtils, mixed with
     * direct calls, so it can only be followed call by call. Values near 1.818f (1.817f, 1.819f,
     * 1.82f) and 1.414f recur throughout.
     */
    public static final ImageVector getKeyboardHide() {

        ImageVector it = keyboardHide;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.KeyboardHide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(18.743f, 20.157f, 2.05f, 2.05f);

        pathBuilder.l(1.414f, -1.414f);
        // l(-19.0f, -19.0f) lies between l(1.414f, -1.414f) and l(-1.414f, 1.414f), whose values
        // are exact negatives of each other.
        pathBuilder.l(-19.0f, -19.0f);
        pathBuilder.l(-1.414f, 1.414f);
        pathBuilder.l(0.86f, 0.86f);
        pathBuilder.e(1.82f, 1.82f, false, false, -0.86f, 1.543f);
        pathBuilder.v(12.727f);
        pathBuilder.e(1.82f, 1.82f, false, false, 1.818f, 1.819f);
        // drawRoundedPath gets 16.924f, 18.338f and 15.106f: 18.338 - 16.924 = 1.414 and 16.924 -
        // 15.106 = 1.818, the two step sizes that recur through this path.
        SettingsUtils.drawRoundedPath(pathBuilder, 16.924f, 18.338f, 15.106f, 16.52f);
        PathSegments.moveAndStep(pathBuilder, 7.248f, 16.52f, -1.817f, 6.04f);
        pathBuilder.l(-2.404f, -2.404f);
        PathSegments.stepsThenLine(pathBuilder, 0.586f, 9.066f, 12.885f, -1.818f);
        pathBuilder.j(0.586f);
        pathBuilder.k(7.248f, 8.662f);
        pathBuilder.v(0.586f);
        pathBuilder.k(5.429f, 9.248f);
        pathBuilder.k(5.429f, 7.429f);
        SettingsUtils.drawPathSegments(pathBuilder, 0.586f, 4.197f, 5.611f, -0.586f);
        PathSegments.closeRowTo(pathBuilder, 12.727f, 19.974f, 3.793f);
        pathBuilder.k(8.037f, 3.793f);
        pathBuilder.l(1.818f, 1.818f);
        pathBuilder.j(10.12f);
        pathBuilder.v(10.122f);
        pathBuilder.l(1.818f, 1.817f);
        pathBuilder.k(21.793f, 5.611f);
        pathBuilder.e(1.82f, 1.82f, false, false, -1.819f, -1.818f);
        pathBuilder.n(-7.271f, 4.666f);
        pathBuilder.l(0.788f, 0.789f);
        PathSegments.stepCloseMove(pathBuilder, 1.03f, 14.521f, 7.429f, -1.818f);
        pathBuilder.m(16.339f, 12.096f);
        PathSegments.lineThenSteps(pathBuilder, 17.127f, 12.884f, 1.03f, -1.818f);
        PathBuilders.stepsToLine(pathBuilder, -1.818f, 7.249f, 11.066f, -1.82f);
        PathSegments.stepAndMove(pathBuilder, 1.818f, 1.819f, 16.339f, 7.429f);
        PathBuilders.stepsAndClose(pathBuilder, 1.819f, 1.819f, -1.819f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        keyboardHide = $this$ImageVector_u24default.c();
        return keyboardHide;
    }

    /**
     * Returns the LineSpacing icon as one path with int 0, started by
     * SettingsUtils.createPath(21.0f, 17.0f, 11.0f, 17.0f, 2.0f). The three lineToBar calls each
     * pass 11.0f, a y, 2.0f and 10.0f, for y 5.0f, 9.0f and 13.0f. Each after the first follows
     * m(21.0f, y) with the same y, and 21.0 is 11.0 + 10.0.
     */
    public static final ImageVector getLineSpacing() {
        ImageVector it = lineSpacing;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.LineSpacing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);


        PathBuilder pathBuilder2 = SettingsUtils.createPath(21.0f, 17.0f, 11.0f, 17.0f, 2.0f);
        PathBuilders.horizontalCloseMove(pathBuilder2, 10.0f, 21.0f, 5.0f);
        PathSegments.lineToBar(pathBuilder2, 11.0f, 5.0f, 2.0f, 10.0f);
        pathBuilder2.m(21.0f, 9.0f);
        PathSegments.lineToBar(pathBuilder2, 11.0f, 9.0f, 2.0f, 10.0f);
        pathBuilder2.m(21.0f, 13.0f);
        PathSegments.lineToBar(pathBuilder2, 11.0f, 13.0f, 2.0f, 10.0f);
        pathBuilder2.m(9.0f, 7.0f);
        pathBuilder2.k(6.0f, 4.0f);
        PathSegments.lineThenSteps(pathBuilder2, 3.0f, 7.0f, 2.0f, 10.0f);
        pathBuilder2.k(3.0f, 17.0f);
        // l(3.0f, 3.0f) and l(3.0f, -3.0f) again pass y values that cancel; the e call after them
        // uses 15.0f, 15.0f with a final pair of -2.0f, 0.0f.
        pathBuilder2.l(3.0f, 3.0f);
        pathBuilder2.l(3.0f, -3.0f);
        pathBuilder2.e(15.0f, 15.0f, false, false, -2.0f, 0.0f);
        pathBuilder2.k(7.0f, 7.0f);
        pathBuilder2.f();
        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        lineSpacing = $this$ImageVector_u24default.c();
        return lineSpacing;
    }

    /**
     * Returns the LockTime icon from two paths. The first starts from startAt(3.531f, 21.46f), has
     * two runs split by n(9.815f, -14.727f) and no f(), and goes to Builder.b with int 1. The
     * second starts from startAt(16.502f, 22.0f) and goes to Builder.b with int 0.
     */
    public static final ImageVector getLockTime() {
        ImageVector it = lockTime;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.LockTime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startAt(3.531f, 21.46f);

        pathBuilder.p(0.531f, 0.54f, 1.278f, 0.54f);
        pathBuilder.i(10.0f);
        pathBuilder.v(-1.84f);
        pathBuilder.i(4.809f);
        pathBuilder.v(-9.67f);
        // v(0.01f) and v(-0.01f) around i(18.0f) cancel, and the i values 16.19f and 18.0f differ
        // by 1.81.
        pathBuilder.i(16.19f);
        pathBuilder.v(0.01f);
        pathBuilder.i(18.0f);
        pathBuilder.v(-0.01f);
        pathBuilder.p(0.0f, -0.758f, -0.531f, -1.3f);
        pathBuilder.p(-0.532f, -0.54f, -1.278f, -0.54f);
        pathBuilder.j(-1.037f);
        pathBuilder.u(6.741f);
        pathBuilder.p(0.0f, -1.98f, -1.356f, -3.36f);
        pathBuilder.s(10.5f, 2.0f);
        pathBuilder.o(8.56f, 2.0f, 7.202f, 3.38f);
        pathBuilder.o(5.846f, 4.76f, 5.846f, 6.741f);
        pathBuilder.v(1.91f);
        pathBuilder.i(4.809f);
        pathBuilder.p(-0.747f, 0.0f, -1.278f, 0.54f);
        pathBuilder.s(3.0f, 10.49f);
        pathBuilder.v(9.669f);
        pathBuilder.p(0.0f, 0.759f, 0.531f, 1.3f);
        pathBuilder.n(9.815f, -14.727f);
        pathBuilder.u(8.65f);
        pathBuilder.i(7.654f);
        pathBuilder.u(6.736f);
        pathBuilder.p(0.0f, -1.207f, 0.832f, -2.05f);
        pathBuilder.e(2.73f, 2.73f, false, true, 2.017f, -0.846f);
        pathBuilder.p(1.184f, 0.0f, 2.014f, 0.847f);
        pathBuilder.p(0.828f, 0.847f, 0.829f, 2.046f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        // The o calls in this path end on (12.0, 17.502), (16.498, 13.0), (21.0, 17.498) and
        // (16.502, 22.0). The midpoint of 12 and 21 is 16.5 and of 13 and 22 is 17.5, so all four
        // points are 4.5 from 16.5, 17.5 to within 0.002.
        PathBuilder pathBuilder2 = PathBuilders.startAt(16.502f, 22.0f);
        pathBuilder2.p(-1.867f, 0.0f, -3.185f, -1.316f);
        pathBuilder2.o(12.0f, 19.368f, 12.0f, 17.502f);
        pathBuilder2.p(0.0f, -1.867f, 1.316f, -3.185f);
        pathBuilder2.o(14.632f, 13.0f, 16.498f, 13.0f);
        pathBuilder2.p(1.867f, 0.0f, 3.185f, 1.316f);
        pathBuilder2.o(21.0f, 15.632f, 21.0f, 17.498f);
        pathBuilder2.p(0.0f, 1.867f, -1.316f, 3.185f);
        pathBuilder2.o(18.368f, 22.0f, 16.502f, 22.0f);
        // After n(1.514f, -2.355f) come l(0.63f, -0.63f), relativeLinePair and v(2.915f). The f()
        // that ends this run is the only f() in the second path.
        pathBuilder2.n(1.514f, -2.355f);
        pathBuilder2.l(0.63f, -0.63f);
        PathBuilders.relativeLinePair(pathBuilder2, -1.703f, -1.678f, -2.565f, -0.91f);
        pathBuilder2.v(2.915f);
        pathBuilder2.f();

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        lockTime = $this$ImageVector_u24default.c();
        return lockTime;
    }

    /**
     * Returns the MenstrualPeriod icon from a PathBuilder path with int 0 and then a four-node
     * list with int 1. The PathBuilder path, started by startFrame, has three runs: the frame up
     * to n(0.0f, 6.0f), a run up to the first f(), and one beginning with m(5.0f, 8.0f).
     */
    public static final ImageVector getMenstrualPeriod() {
        ImageVector it = menstrualPeriod;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.MenstrualPeriod", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);


        PathBuilder pathBuilder2 = PathSegments.startFrame(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        pathBuilder2.v(2.0f);
        pathBuilder2.i(9.0f);
        pathBuilder2.u(2.0f);
        pathBuilder2.i(7.0f);
        pathBuilder2.v(2.0f);
        pathBuilder2.i(5.0f);
        pathBuilder2.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.v(14.0f);
        pathBuilder2.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.j(14.0f);
        pathBuilder2.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.u(6.0f);
        pathBuilder2.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder2.n(0.0f, 6.0f);
        pathBuilder2.v(10.0f);
        pathBuilder2.i(5.0f);
        pathBuilder2.u(10.0f);
        pathBuilder2.f();
        pathBuilder2.m(5.0f, 8.0f);
        pathBuilder2.u(6.0f);
        pathBuilder2.j(14.0f);
        pathBuilder2.v(2.0f);
        pathBuilder2.f();

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        ArrayList path1 = new ArrayList<>(32);
        // Like the list in getTubeInput, this one has no Close.c node. The final pairs of its
        // relative nodes cancel: x -2.4 + 4.8 - 2.4 = 0 and y 3.6 + 0.0 - 3.6 = 0.
        path1.add(new MoveTo(12.0f, 12.0f));
        path1.add(new RelativeReflectiveCurveTo(-2.4f, 1.8f, -2.4f, 3.6f));
        path1.add(new RelativeArcTo(2.4f, 2.4f, 0f, true, false, 4.8f, 0.0f));
        path1.add(new RelativeCurveTo(0.0f, -1.8f, -2.4f, -3.6f, -2.4f, -3.6f));
        Builder.b($this$ImageVector_u24default, path1, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        menstrualPeriod = $this$ImageVector_u24default.c();
        return menstrualPeriod;
    }

    /**
     * Returns the MoreVertical icon as one path with int 0 and no f() call. The same pair of e
     * calls, each passing 1.5f, 1.5f with final x 3.0f and then -3.0f, appears three times. The
     * pairs are separated by n(0.04f, -6.5f) and n(-0.04f, -6.5f); the 0.04f values cancel and the
     * y values add to -13.0.
     */
    public static final ImageVector getMoreVertical() {
        ImageVector it = moreVertical;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.MoreVertical", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startAt(10.48f, 18.5f);

        pathBuilder.e(1.5f, 1.5f, true, false, 3.0f, 0.0f);
        pathBuilder.e(1.5f, 1.5f, false, false, -3.0f, 0.0f);
        pathBuilder.n(0.04f, -6.5f);
        pathBuilder.e(1.5f, 1.5f, true, false, 3.0f, 0.0f);
        pathBuilder.e(1.5f, 1.5f, false, false, -3.0f, 0.0f);
        pathBuilder.n(-0.04f, -6.5f);
        pathBuilder.e(1.5f, 1.5f, true, false, 3.0f, 0.0f);
        pathBuilder.e(1.5f, 1.5f, false, false, -3.0f, 0.0f);

        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        moreVertical = $this$ImageVector_u24default.c();
        return moreVertical;
    }

    /**
     * Returns the NfcRfidOff icon from two PathBuilder paths, both with int 0 and neither with an
     * f() call. The l calls in both paths use values near 1.28 (1.278f, 1.279f, 1.28f) and 1.37f
     * repeatedly, so a change to that step size has to be found in each of them.
     */
    public static final ImageVector getNfcRfidOff() {
        ImageVector it = nfcRfidOff;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.NfcRfidOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = new PathBuilder();

        // This m and the second path's startAt(8.21f, 11.954f) share y 11.954f; the second path
        // splits into two runs at n(3.928f, -3.744f).
        pathBuilder.m(16.52f, 11.954f);
        pathBuilder.v(0.548f);
        pathBuilder.l(1.736f, 1.735f);
        pathBuilder.h(0.092f, -0.73f, 0.183f, -1.46f, 0.183f, -2.283f);
        pathBuilder.h(-0.091f, -3.927f, -1.735f, -7.488f, -4.384f, -9.954f);
        pathBuilder.l(-1.278f, 1.37f);
        pathBuilder.e(11.71f, 11.71f, false, true, 3.744f, 8.584f);
        pathBuilder.n(0.366f, 6.21f);
        pathBuilder.l(2.83f, 2.831f);
        pathBuilder.l(1.28f, -1.37f);
        pathBuilder.k(4.284f, 3.006f);
        pathBuilder.l(-1.28f, 1.277f);
        pathBuilder.l(6.485f, 6.484f);
        pathBuilder.h(0.092f, 0.366f, 0.092f, 0.822f, 0.092f, 1.187f);
        pathBuilder.h(0.0f, 1.553f, -0.64f, 2.923f, -1.644f, 3.927f);
        pathBuilder.l(1.278f, 1.279f);
        pathBuilder.h(1.187f, -1.187f, 1.918f, -2.74f, 2.1f, -4.475f);
        pathBuilder.l(1.37f, 1.37f);
        pathBuilder.h(-0.365f, 1.644f, -1.187f, 3.105f, -2.374f, 4.2f);
        pathBuilder.l(1.279f, 1.28f);
        pathBuilder.e(10.0f, 10.0f, false, false, 2.648f, -4.019f);
        pathBuilder.l(1.279f, 1.278f);
        pathBuilder.e(11.4f, 11.4f, false, true, -2.74f, 3.836f);
        pathBuilder.k(14.146f, 22.0f);
        pathBuilder.e(14.6f, 14.6f, false, false, 2.74f, -3.836f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        PathBuilder pathBuilder2 = PathBuilders.startAt(8.21f, 11.954f);
        pathBuilder2.h(0.0f, -1.096f, -0.456f, -2.192f, -1.278f, -2.831f);
        pathBuilder2.l(-1.278f, 1.279f);
        pathBuilder2.h(0.456f, 0.365f, 0.73f, 0.913f, 0.73f, 1.552f);
        pathBuilder2.e(1.95f, 1.95f, false, true, -0.73f, 1.553f);
        pathBuilder2.l(1.278f, 1.278f);
        pathBuilder2.h(0.822f, -0.64f, 1.279f, -1.645f, 1.279f, -2.831f);
        pathBuilder2.n(3.928f, -3.744f);
        pathBuilder2.l(2.648f, 2.649f);
        pathBuilder2.h(-0.274f, -2.466f, -1.37f, -4.75f, -3.105f, -6.393f);
        pathBuilder2.k(10.4f, 5.744f);
        pathBuilder2.h(0.64f, 0.64f, 1.28f, 1.553f, 1.737f, 2.466f);

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        nfcRfidOff = $this$ImageVector_u24default.c();
        return nfcRfidOff;
    }

    /**
     * Returns the OrderSection icon. Here alone the builder gets a call to a(...) before any
     * Builder.b call and d() after the last one, before c(). Three Builder.b calls follow a(...):
     * two with int 0 and the last, for pathBuilder4, with int 1.
     */
    public static final ImageVector getOrderSection() {
        ImageVector it = orderSection;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.OrderSection", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The first path's numbers reach past the 0 to 24 range the other paths use. x runs from
        // 0.0f to 56.0f and y from -32.0f to 24.0f, a span of 56 each way (56 - 0 and 24 - (-32)),
        // with a d call passing 5.0f, 5.0f at each corner.
        PathBuilder pathBuilder = PathBuilders.startWithLine(5.0f, -32.0f, 51.0f, -32.0f);
        pathBuilder.d(5.0f, 5.0f, false, true, 56.0f, -27.0f);
        pathBuilder.k(56.0f, 19.0f);
        pathBuilder.d(5.0f, 5.0f, false, true, 51.0f, 24.0f);
        pathBuilder.k(5.0f, 24.0f);
        pathBuilder.d(5.0f, 5.0f, false, true, 0.0f, 19.0f);
        pathBuilder.k(0.0f, -27.0f);
        pathBuilder.d(5.0f, 5.0f, false, true, 5.0f, -32.0f);
        pathBuilder.f();
        // This path goes to a(...) together with a string and eight floats, not to Builder.b, so
        // it is not one of the three Builder.b paths; no other getter calls a or d.
        $this$ImageVector_u24default.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathBuilder.a);

        PathBuilder pathBuilder2 = PathSegments.startWithHorizontal(14.82f, 3.978f, 19.0f);
        pathBuilder2.e(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder2.v(4.015f);
        pathBuilder2.j(-2.0f);
        pathBuilder2.u(5.979f);
        pathBuilder2.i(5.0f);
        pathBuilder2.v(14.02f);
        pathBuilder2.j(5.0f);
        pathBuilder2.u(22.0f);
        pathBuilder2.i(5.0f);
        pathBuilder2.h(-0.53f, 0.0f, -1.04f, -0.223f, -1.414f, -0.598f);
        pathBuilder2.d(2.0f, 2.0f, false, true, 3.0f, 19.987f);
        pathBuilder2.u(5.979f);
        pathBuilder2.e(2.0f, 2.0f, false, true, 2.0f, -2.001f);
        pathBuilder2.j(4.18f);
        pathBuilder2.e(3.0f, 3.0f, false, true, 4.542f, -1.434f);
        pathBuilder2.h(0.504f, 0.353f, 0.888f, 0.854f, 1.098f, 1.434f);

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        // Three runs at y 7.98f, 11.982f and 15.985f, about 4 apart (4.002 and 4.003). Each gets
        // 2.0f through j or moveAndCurve and about 2.0f more (2.001f, 2.002f, 2.0f), and each is
        // finished by i(7.0f) and f().
        PathBuilder pathBuilder3 = new PathBuilder();
        pathBuilder3.m(7.0f, 7.98f);
        pathBuilder3.j(2.0f);
        pathBuilder3.v(2.001f);
        pathBuilder3.i(7.0f);
        pathBuilder3.f();
        SettingsUtils.moveAndCurve(pathBuilder3, 7.0f, 11.982f, 2.0f, 2.002f);
        pathBuilder3.i(7.0f);
        pathBuilder3.f();
        pathBuilder3.m(7.0f, 15.985f);
        pathBuilder3.j(2.0f);
        pathBuilder3.v(2.0f);
        pathBuilder3.i(7.0f);
        pathBuilder3.f();

        Builder.b($this$ImageVector_u24default, pathBuilder3.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);


        // This path has two runs, from startAt(17.0f, 11.994f) and from m(17.0f, 20.0f). The outer
        // run passes offsets of 5.0f and the inner one 3.0f, both around x 17.0f.
        PathBuilder pathBuilder4 = PathBuilders.startAt(17.0f, 11.994f);
        pathBuilder4.h(-2.75f, 0.0f, -5.0f, 2.252f, -5.0f, 5.003f);
        pathBuilder4.q(14.25f, 22.0f, 17.0f, 22.0f);
        pathBuilder4.r(5.0f, -2.251f, 5.0f, -5.003f);
        pathBuilder4.h(0.0f, -2.751f, -2.25f, -5.003f, -5.0f, -5.003f);
        pathBuilder4.m(17.0f, 20.0f);
        pathBuilder4.h(-1.65f, 0.0f, -3.0f, -1.351f, -3.0f, -3.002f);
        pathBuilder4.e(3.01f, 3.01f, false, true, 3.0f, -3.002f);
        pathBuilder4.h(1.65f, 0.0f, 3.0f, 1.351f, 3.0f, 3.002f);
        pathBuilder4.d(3.01f, 3.01f, false, true, 17.0f, 20.0f);
        Builder.b($this$ImageVector_u24default, pathBuilder4.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        // d() comes after the last Builder.b call and before c(), and it is the only call between
        // them.
        $this$ImageVector_u24default.d();

        orderSection = $this$ImageVector_u24default.c();
        return orderSection;
    }

    /**
     * Returns the Pause icon as one path with int 0. The runs from startAt(14.0f, 19.0f) and from
     * m(6.0f, 19.0f) use the same call sequence with x 8 apart (14 - 6 = 8, and k at 13.0f against
     * 5.0f). The last two runs repeat that shift: closeAndMoveOn and lineStepClose around x 15.0f
     * and 17.0f, then m(7.0f, 17.0f) and lineLineClose around 7.0f and 9.0f.
     */
    public static final ImageVector getPause() {
        ImageVector it = pause;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startAt(14.0f, 19.0f);

        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        pathBuilder.k(13.0f, 6.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.0f, -1.0f);
        pathBuilder.j(4.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        pathBuilder.v(12.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        pathBuilder.f();
        pathBuilder.m(6.0f, 19.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        pathBuilder.k(5.0f, 6.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.0f, -1.0f);
        pathBuilder.j(4.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        pathBuilder.v(12.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        PathSegments.closeAndMoveOn(pathBuilder, 15.0f, 17.0f, 2.0f);
        PathSegments.lineStepClose(pathBuilder, 17.0f, 7.0f, -2.0f);
        pathBuilder.m(7.0f, 17.0f);
        pathBuilder.j(2.0f);
        PathBuilders.lineLineClose(pathBuilder, 9.0f, 7.0f, 7.0f, 7.0f);

        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        pause = $this$ImageVector_u24default.c();
        return pause;
    }

    /**
     * Returns the PredictionNotAvailable icon from an eight-node list and then a PathBuilder path,
     * both with int 0. In the list, VerticalTo(3.0f) and RelativeVerticalTo(14.0f) give 3 + 14 =
     * 17, the MoveTo's y. The PathBuilder is named path2 but is a PathBuilder, and its field a is
     * what goes to Builder.b.
     */
    public static final ImageVector getPredictionNotAvailable() {
        ImageVector it = predictionNotAvailable;
        if (it != null) {
            return it;
        }
        Builder $this$ImageVector_u24default = new Builder("Outlined.PredictionNotAvailable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        ArrayList path1 = new ArrayList<>(32);
        path1.add(new MoveTo(4.0f, 17.0f));
        path1.add(new VerticalTo(3.0f));
        path1.add(new HorizontalTo(2.0f));
        path1.add(new RelativeVerticalTo(14.0f));
        path1.add(new RelativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f));
        path1.add(new RelativeHorizontalTo(8.0f));
        path1.add(new RelativeVerticalTo(-2.0f));
        path1.add(Close.c);
        Builder.b($this$ImageVector_u24default, path1, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        PathBuilder path2 = new PathBuilder();
        path2.m(10.69f, 7.0f);
        path2.i(20.0f);
        path2.u(5.0f);
        path2.i(9.31f);
        SettingsUtils.lineToAndClose(path2, -3.25f, 8.65f, 1.88f, 0.7f);

        // The run that begins at m(14.465f, 14.879f) is built around the point 18.0f, 17.0f.
        // k(16.585f, 17.0f), k(19.414f, 17.0f) and k(18.0f, 18.414f) each differ from it by about
        // 1.414 in one coordinate, and lineTwiceAndClose is passed 18.0f, 15.587f. The l calls all
        // use about 2.121 or 1.414.
        path2.m(14.465f, 14.879f);
        path2.k(16.585f, 17.0f);
        path2.l(-2.12f, 2.121f);
        path2.l(1.414f, 1.415f);
        path2.k(18.0f, 18.414f);
        path2.l(2.121f, 2.121f);
        path2.l(1.415f, -1.414f);
        path2.k(19.414f, 17.0f);
        path2.l(2.121f, -2.121f);
        path2.l(-1.414f, -1.415f);
        PathSegments.lineTwiceAndClose(path2, 18.0f, 15.587f, -2.121f, -2.122f);

        Builder.b($this$ImageVector_u24default, path2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        predictionNotAvailable = $this$ImageVector_u24default.c();
        return predictionNotAvailable;
    }

    /**
     * Returns the QrCode icon as one path with int 0, with corner blocks built from a repeated
     * pattern of e calls passing 0.9f, 0.9f and final values of 0.277f and 0.667f.
     * startWithLine(3.0f, 10.049f, 3.0f, 3.944f) fits j(6.105f), since 10.049 - 3.944 = 6.105, the
     * size of every j and v of 6.105f here. The second block starts at y 19.93, and 19.93 - 6.105
     * = 13.825.
     */
    public static final ImageVector getQrCode() {
        ImageVector it = qrCode;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.QrCode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        PathBuilder pathBuilder2 = PathBuilders.startWithLine(3.0f, 10.049f, 3.0f, 3.944f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.277f, -0.667f);
        pathBuilder2.d(0.9f, 0.9f, false, true, 3.944f, 3.0f);
        pathBuilder2.j(6.105f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.667f, 0.277f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.277f, 0.667f);
        pathBuilder2.v(6.105f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.277f, 0.667f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.667f, 0.277f);
        pathBuilder2.k(3.944f, 10.993f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.667f, -0.277f);
        pathBuilder2.d(0.9f, 0.9f, false, true, 3.0f, 10.05f);
        // n(1.888f, -0.944f) begins each inner run; 1.888 is twice 0.944, and 3.944 + 0.944 =
        // 4.888, the value passed to lineLineClose.
        pathBuilder2.n(1.888f, -0.944f);
        pathBuilder2.j(4.217f);
        PathBuilders.lineLineClose(pathBuilder2, 9.105f, 4.888f, 4.888f, 4.888f);
        pathBuilder2.m(3.0f, 19.93f);
        pathBuilder2.v(-6.105f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.277f, -0.667f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.667f, -0.277f);
        pathBuilder2.j(6.105f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.667f, 0.277f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.277f, 0.667f);
        pathBuilder2.v(6.105f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.277f, 0.667f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.667f, 0.277f);
        pathBuilder2.k(3.944f, 20.874f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.667f, -0.277f);
        pathBuilder2.d(0.9f, 0.9f, false, true, 3.0f, 19.93f);
        // moveRelativeSteps gets the same 1.888f, -0.944f as the n calls that begin the other
        // inner runs, plus 4.217f and -4.217f.
        PathBuilders.moveRelativeSteps(pathBuilder2, 1.888f, -0.944f, 4.217f, -4.217f);
        PathSegments.lineCloseMove(pathBuilder2, 4.888f, 14.769f, 12.881f, 10.049f);
        pathBuilder2.k(12.881f, 3.944f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.277f, -0.667f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.667f, -0.277f);
        pathBuilder2.j(6.105f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.667f, 0.277f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.277f, 0.667f);
        pathBuilder2.v(6.105f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.277f, 0.667f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.667f, 0.277f);
        pathBuilder2.j(-6.105f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.667f, -0.277f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.277f, -0.667f);
        pathBuilder2.n(1.888f, -0.944f);
        PathSegments.stepCloseMove(pathBuilder2, 4.217f, 18.986f, 4.888f, -4.217f);
        // From moveAndCurve onward the path is a chain of helpers with step values 3.02f or 3.021f
        // and 2.014f. The d call near the end passes 2.014f, 2.014f and ends on 18.986f, 21.0f,
        // where 21.0 - 2.014 = 18.986.
        SettingsUtils.moveAndCurve(pathBuilder2, 12.944f, 17.979f, 3.021f, -2.014f);
        PathBuilders.relativeStepPair(pathBuilder2, -3.02f, -3.02f, 3.02f, 3.02f);
        PathSegments.stepLineStep(pathBuilder2, 2.014f, -3.02f, 21.0f, 12.945f);
        PathBuilders.stepsThenLine(pathBuilder2, 3.02f, -3.021f, 2.014f);
        pathBuilder2.k(21.0f, 17.979f);
        pathBuilder2.v(1.007f);
        pathBuilder2.d(2.014f, 2.014f, false, true, 18.986f, 21.0f);
        PathBuilders.verticalStepLine(pathBuilder2, -1.007f, -3.021f, -2.014f);
        PathSegments.lineStepClose(pathBuilder2, 15.965f, 21.0f, -3.02f);

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        qrCode = $this$ImageVector_u24default.c();
        return qrCode;
    }

    /**
     * Returns the Rerun icon as one path with int 0, started by startWithMoveLine(6.0f, 7.0f,
     * 12.0f, 3.0f). Its halves mirror: l(4.0f, -4.0f) then l(-4.0f, -4.0f) in the first, l(-4.0f,
     * 4.0f) then relativeLinePair(4.0f, 4.0f, ...) in the second. Each half has one e call with
     * 2.0f, 2.0f.
     */
    public static final ImageVector getRerun() {
        ImageVector it = rerun;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Rerun", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        PathBuilder pathBuilder2 = PathBuilders.startWithMoveLine(6.0f, 7.0f, 12.0f, 3.0f);
        pathBuilder2.l(4.0f, -4.0f);
        pathBuilder2.l(-4.0f, -4.0f);
        pathBuilder2.v(3.0f);
        pathBuilder2.k(6.0f, 5.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        // stepAndMove ends its arguments with 18.0f, 17.0f, and the k(6.0f, 17.0f) after it shares
        // y 17.0f.
        PathSegments.stepAndMove(pathBuilder2, 4.0f, 2.0f, 18.0f, 17.0f);
        pathBuilder2.k(6.0f, 17.0f);
        pathBuilder2.v(-3.0f);
        pathBuilder2.l(-4.0f, 4.0f);
        PathBuilders.relativeLinePair(pathBuilder2, 4.0f, 4.0f, -3.0f, 12.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathBuilders.relativeLineClose(pathBuilder2, -4.0f, -2.0f);

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        rerun = $this$ImageVector_u24default.c();
        return rerun;
    }

    /**
     * Returns the ScanBarcode icon as one path with int 0, assembled from twelve helper calls
     * interleaved with direct calls. The four corner runs each contain one e call with 2.0f, 2.0f.
     * The runs after m(7.5f, 8.0f) pass 8.0f with -1.5f, -2.0f or 2.0f to lineToBar, moveAndCurve,
     * stepsToLine, stepAndMove and stepsAndMove, and the path ends with j(2.0f) and f().
     */
    public static final ImageVector getScanBarcode() {
        ImageVector it = scanBarcode;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.ScanBarcode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startWithVertical(20.0f, 6.0f, 3.0f, 2.0f);

        pathBuilder.k(22.0f, 6.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        SettingsUtils.curveAndMove(pathBuilder, -3.0f, 2.0f, 20.0f, 18.0f);
        PathBuilders.verticalStepLine(pathBuilder, -3.0f, 2.0f, 3.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathSegments.stepAndMove(pathBuilder, -3.0f, -2.0f, 4.0f, 6.0f);
        pathBuilder.j(3.0f);
        pathBuilder.k(7.0f, 4.0f);
        pathBuilder.k(4.0f, 4.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        PathSegments.stepAndMove(pathBuilder, 3.0f, 2.0f, 4.0f, 15.0f);
        pathBuilder.k(2.0f, 15.0f);
        pathBuilder.v(3.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        PathSegments.stepsAndMove(pathBuilder, 3.0f, -2.0f, 4.0f, 18.0f);
        pathBuilder.m(7.5f, 8.0f);
        PathSegments.lineToBar(pathBuilder, 6.0f, 8.0f, 8.0f, 1.5f);
        SettingsUtils.moveAndCurve(pathBuilder, 16.0f, 8.0f, -2.0f, 8.0f);
        PathBuilders.stepsToLine(pathBuilder, 2.0f, 18.0f, 8.0f, -1.0f);
        PathSegments.stepAndMove(pathBuilder, 8.0f, 1.0f, 13.0f, 8.0f);
        PathSegments.stepsAndMove(pathBuilder, -1.5f, 8.0f, 13.0f, 16.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 10.5f, 8.0f, -2.0f, 8.0f);
        pathBuilder.j(2.0f);
        pathBuilder.f();

        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        scanBarcode = $this$ImageVector_u24default.c();
        return scanBarcode;
    }

    /**
     * Returns the Sequencer icon from a PathBuilder path and a node list, both with int 0. In the
     * list, RelativeHorizontalTo(-8.0f) and the 8.0f passed to PathNodeList.addRelativeHorizontal
     * add to zero; that helper takes the value first and the list second.
     */
    public static final ImageVector getSequencer() {
        ImageVector it = sequencer;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Sequencer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        // relativeSteps is called twice, with 16.0f, 2.0f and then -2.0f, 8.0f first, and 2.0f,
        // 4.0f as its last two values both times.
        PathBuilder pathBuilder2 = PathBuilders.startWithLine(20.0f, 2.0f, 4.0f, 2.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        PathBuilders.relativeSteps(pathBuilder2, 16.0f, 2.0f, 2.0f, 4.0f);
        PathBuilders.relativeSteps(pathBuilder2, -2.0f, 8.0f, 2.0f, 4.0f);
        pathBuilder2.v(-2.0f);
        pathBuilder2.j(2.0f);
        pathBuilder2.k(22.0f, 4.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder2.n(0.0f, 16.0f);
        PathSegments.lineToBar(pathBuilder2, 4.0f, 18.0f, -4.0f, 16.0f);

        // m(20.0f, 12.0f) and k(4.0f, 12.0f) share y 12.0f, and lineStepClose gets 4.0f, 4.0f,
        // 16.0f, where 20 - 4 = 16.
        pathBuilder2.m(20.0f, 12.0f);
        pathBuilder2.k(4.0f, 12.0f);
        PathSegments.lineStepClose(pathBuilder2, 4.0f, 4.0f, 16.0f);

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        ArrayList path1 = new ArrayList<>(32);
        path1.add(new MoveTo(18.0f, 6.0f));
        path1.add(new RelativeHorizontalTo(-8.0f));
        path1.add(new RelativeVerticalTo(4.0f));
        PathNodeList.addRelativeHorizontal(8.0f, path1);
        path1.add(Close.c);

        Builder.b($this$ImageVector_u24default, path1, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        sequencer = $this$ImageVector_u24default.c();
        return sequencer;
    }

    /**
     * Returns the ShapeTransform icon as one path with int 0. Its numbers pair off 4 apart, 21 -
     * 17 = 4 and 7 - 3 = 4, and j(-4.0f) and the 4.0f values passed to moveAndStep, stepsThenLine,
     * relativeStepPair and verticalStepLine match that gap.
     */
    public static final ImageVector getShapeTransform() {
        ImageVector it = shapeTransform;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.ShapeTransform", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.m(21.0f, 7.0f);
        pathBuilder.k(21.0f, 3.0f);
        pathBuilder.j(-4.0f);
        pathBuilder.v(2.0f);
        pathBuilder.k(7.0f, 5.0f);
        pathBuilder.k(7.0f, 3.0f);
        PathSegments.moveAndStep(pathBuilder, 3.0f, 3.0f, 4.0f, 2.0f);
        PathSegments.stepsThenLine(pathBuilder, 10.0f, 3.0f, 17.0f, 4.0f);
        PathBuilders.relativeStepPair(pathBuilder, 4.0f, -2.0f, 10.0f, 2.0f);
        PathBuilders.verticalStepLine(pathBuilder, 4.0f, -4.0f, -2.0f);
        PathSegments.lineCloseMove(pathBuilder, 19.0f, 7.0f, 17.0f, 17.0f);
        pathBuilder.k(7.0f, 17.0f);
        PathSegments.lineStepClose(pathBuilder, 7.0f, 7.0f, 10.0f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        shapeTransform = $this$ImageVector_u24default.c();
        return shapeTransform;
    }

    /**
     * Returns the Sports icon as one path with int 0, in two runs. The first starts at m(13.375f,
     * 22.0f), is mostly direct l and k calls, and ends with drawLinesAndClose given 15.25f, 22.0f;
     * its 1.969f and 1.861f echo l(-1.969f, -1.86f) near the start with the signs flipped. The
     * second starts at m(13.844f, 5.72f) and uses p, e and d calls with 1.78f or 1.81f pairs.
     */
    public static final ImageVector getSports() {
        ImageVector it = sports;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Sports", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = new PathBuilder();

        pathBuilder.m(13.375f, 22.0f);
        pathBuilder.v(-5.581f);
        pathBuilder.l(-1.969f, -1.86f);
        pathBuilder.l(-0.937f, 4.092f);
        pathBuilder.k(4.0f, 17.35f);
        pathBuilder.l(0.375f, -1.86f);
        pathBuilder.l(4.5f, 0.93f);
        pathBuilder.l(1.5f, -7.535f);
        pathBuilder.l(-1.687f, 0.65f);
        pathBuilder.v(3.164f);
        pathBuilder.k(6.812f, 12.699f);
        pathBuilder.k(6.812f, 8.326f);
        pathBuilder.l(3.704f, -1.582f);
        pathBuilder.p(0.82f, -0.349f, 1.207f, -0.453f);
        pathBuilder.e(2.8f, 2.8f, false, true, 0.714f, -0.105f);
        pathBuilder.p(0.493f, 0.0f, 0.915f, 0.256f);
        pathBuilder.p(0.42f, 0.255f, 0.68f, 0.674f);
        pathBuilder.l(0.937f, 1.489f);
        pathBuilder.e(4.9f, 4.9f, false, false, 1.652f, 1.604f);
        pathBuilder.p(1.042f, 0.628f, 2.379f, 0.628f);
        pathBuilder.v(1.86f);
        pathBuilder.e(6.7f, 6.7f, false, true, -2.895f, -0.639f);
        pathBuilder.e(6.9f, 6.9f, false, true, -2.261f, -1.686f);
        pathBuilder.l(-0.563f, 2.79f);
        SettingsUtils.drawLinesAndClose(pathBuilder, 1.969f, 1.861f, 15.25f, 22.0f);
        pathBuilder.m(13.844f, 5.72f);
        pathBuilder.p(-0.774f, 0.0f, -1.324f, -0.546f);
        pathBuilder.e(1.78f, 1.78f, false, true, -0.551f, -1.314f);
        pathBuilder.p(0.0f, -0.767f, 0.55f, -1.313f);
        pathBuilder.d(1.81f, 1.81f, false, true, 13.845f, 2.0f);
        pathBuilder.p(0.773f, 0.0f, 1.324f, 0.547f);
        pathBuilder.p(0.55f, 0.546f, 0.55f, 1.313f);
        pathBuilder.p(0.0f, 0.768f, -0.55f, 1.314f);
        pathBuilder.e(1.81f, 1.81f, false, true, -1.324f, 0.547f);
        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        sports = $this$ImageVector_u24default.c();
        return sports;
    }

    /**
     * Returns the Syringe icon as one path with int 0. An outer run from startWithLine(19.636f,
     * 8.475f, 21.0f, 7.183f) is closed by lineToAndClose, and an inner run of k calls from
     * m(16.98f, 10.528f) is closed by lineLineClose. The outer run's two e calls both pass 1.0f,
     * 1.0f, and l values near 1.3 (1.28f, 1.316f, 1.317f, 1.34f) recur on both sides.
     */
    public static final ImageVector getSyringe() {
        ImageVector it = syringe;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.Syringe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        PathBuilder pathBuilder2 = PathBuilders.startWithLine(19.636f, 8.475f, 21.0f, 7.183f);
        pathBuilder2.l(-3.278f, -3.16f);
        pathBuilder2.l(-1.34f, 1.315f);
        pathBuilder2.l(0.957f, 0.923f);
        pathBuilder2.l(-1.03f, 0.991f);
        pathBuilder2.k(12.937f, 4.0f);
        pathBuilder2.l(-1.364f, 1.315f);
        pathBuilder2.l(1.34f, 1.268f);
        pathBuilder2.l(-7.661f, 7.385f);
        pathBuilder2.e(1.0f, 1.0f, false, false, -0.009f, 1.432f);
        pathBuilder2.l(1.28f, 1.263f);
        pathBuilder2.k(2.0f, 21.0f);
        pathBuilder2.j(2.728f);
        pathBuilder2.l(3.159f, -3.045f);
        pathBuilder2.l(1.316f, 1.299f);
        pathBuilder2.e(1.0f, 1.0f, false, false, 1.396f, 0.008f);
        pathBuilder2.l(7.72f, -7.443f);
        pathBuilder2.l(1.317f, 1.246f);
        pathBuilder2.l(1.34f, -1.292f);
        SettingsUtils.lineToAndClose(pathBuilder2, -3.326f, -3.229f, 1.029f, -0.992f);
        // After the drop from 16.98f to 7.217f, the k x values rise through 8.652f, 9.992f,
        // 11.428f, 12.792f and 14.252f, each step about 1.3 to 1.5.
        pathBuilder2.m(16.98f, 10.528f);
        pathBuilder2.k(9.92f, 17.332f);
        pathBuilder2.k(7.217f, 14.702f);
        pathBuilder2.k(8.652f, 13.296f);
        pathBuilder2.k(9.992f, 12.004f);
        pathBuilder2.k(11.428f, 10.62f);
        PathBuilders.lineLineClose(pathBuilder2, 12.792f, 9.305f, 14.252f, 7.898f);

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        syringe = $this$ImageVector_u24default.c();
        return syringe;
    }

    /**
     * Returns the TestResultConfirm icon from a PathBuilder path and a node list, both with int 0.
     * The frame uses the h sizes 1.1, 0.9 and 2.0 four times, in the sign order of
     * getMenstrualPeriod, and ends with closeAndInset(0.0f, 18.0f, 4.0f, 4.0f), j(16.0f) and f().
     * The list opens with RelativeMoveTo, as in getCoin.
     */
    public static final ImageVector getTestResultConfirm() {
        ImageVector it = testResultConfirm;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.TestResultConfirm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        PathBuilder pathBuilder2 = PathSegments.startWithHorizontal(20.0f, 2.0f, 4.0f);
        pathBuilder2.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.v(16.0f);
        pathBuilder2.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.j(16.0f);
        pathBuilder2.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.u(4.0f);
        pathBuilder2.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathSegments.closeAndInset(pathBuilder2, 0.0f, 18.0f, 4.0f, 4.0f);
        pathBuilder2.j(16.0f);
        pathBuilder2.f();

        Builder.b($this$ImageVector_u24default, pathBuilder2.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        ArrayList path1 = new ArrayList<>(32);
        // The RelativeLineTo x offsets -1.42f, -6.29f and -2.29f pair with y offsets -1.42f, 6.3f
        // and -2.3f, each y the same size as its x to within 0.01.
        path1.add(new RelativeMoveTo(17.71f, 8.71f));
        path1.add(new RelativeLineTo(-1.42f, -1.42f));
        path1.add(new RelativeLineTo(-6.29f, 6.3f));
        path1.add(new RelativeLineTo(-2.29f, -2.3f));
        PathSegments.addRelativeLines(-1.42f, 1.42f, path1, 3.71f, 3.7f);
        path1.add(Close.c);

        Builder.b($this$ImageVector_u24default, path1, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        testResultConfirm = $this$ImageVector_u24default.c();
        return testResultConfirm;
    }

    /**
     * Returns the TextItalic icon as one path with int 0. The three l pairs after i(6.72f), (0.06,
     * -0.2), (1.94, -1.2) and (3.44, -11.2), are exact negatives of the first three pairs: (-0.06,
     * 0.2) from startWithRelativeLine, then (-1.94, 1.2) and (-3.44, 11.2). The closing
     * drawLinesAndClose pair (-1.22, -1.2) likewise negates l(1.22f, 1.2f), so an edit to one
     * needs its twin changed too.
     */
    public static final ImageVector getTextItalic() {
        ImageVector it = textItalic;
        if (it != null) {
            return it;
        }

        Builder $this$ImageVector_u24default = new Builder("Outlined.TextItalic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(17.28f, 5.0f, -0.06f, 0.2f);
        pathBuilder.l(-1.94f, 1.2f);
        pathBuilder.l(-3.44f, 11.2f);
        pathBuilder.l(1.22f, 1.2f);
        pathBuilder.l(-0.06f, 0.2f);
        pathBuilder.i(6.72f);
        pathBuilder.l(0.06f, -0.2f);
        pathBuilder.l(1.94f, -1.2f);
        pathBuilder.l(3.44f, -11.2f);
        SettingsUtils.drawLinesAndClose(pathBuilder, -1.22f, -1.2f, 11.0f, 5.0f);

        Builder.b($this$ImageVector_u24default, pathBuilder.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);

        textItalic = $this$ImageVector_u24default.c();
        return textItalic;
    }
}
