/*
 * Builds outlined icon vectors on demand and keeps each one in a public static field after its
 * first build. Every getter follows the same steps. It returns its cached field when that is
 * non-null. Otherwise it creates an ImageVector.Builder named "Outlined.<Icon>", passes one or
 * more node lists to ImageVector.Builder.b, each with a new SolidColor over Color.b, and stores
 * the result of builder.c() in its field before returning it. A node list comes either from a
 * PathBuilder, usually started and extended by helpers in PathBuilders, PathSegments and
 * SettingsUtils, or from an ArrayList of PathNode objects filled by hand. No getter calls another,
 * and each reads and writes only its own field, so they can be called in any order.
 */
package app.icons2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import nodes.PathNodeList;
import app.icons.PathSegments;
import app.feature.support.PathBuilders;

import androidx.compose.ui.graphics.vector.VectorKt;
import j2.p_2;
import j2.x_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Abstract and made only of static members, so callers reach every icon through the class name; no
 * instance is needed and no instance state exists.
 */
public abstract class OutlinedIconsKt2 {

    /**
     * One cache slot per getter, named after it. Null means the vector has not been built; the
     * matching getter fills the slot on its first call and returns that same object afterwards.
     * The slots are public and non-final, so code elsewhere that assigns one changes what its
     * getter returns, and assigning null makes the next call build a fresh vector.
     */
    public static ImageVector cachedTissueSlide;
    public static ImageVector cachedTwitter;
    public static ImageVector cachedValidationRange;
    public static ImageVector cachedXRay;
    public static ImageVector cachedColumns;
    public static ImageVector cachedCursor;
    public static ImageVector cachedDeviceMobile;
    public static ImageVector cachedExpandBox;
    public static ImageVector cachedFileSearch;
    public static ImageVector cachedFolderCreate;
    public static ImageVector cachedHandshake;
    public static ImageVector cachedInbox;
    public static ImageVector cachedLabelClear;
    public static ImageVector cachedLinkedin;
    public static ImageVector cachedLogbook;
    public static ImageVector cachedMenuShow;
    public static ImageVector cachedMprCoronal;
    public static ImageVector cachedNo;
    public static ImageVector cachedOrganismMale;
    public static ImageVector cachedPharmacy;
    public static ImageVector cachedPrimeInfusionSet;
    public static ImageVector cachedQuickManual;
    public static ImageVector cachedRotateLeft;
    public static ImageVector cachedScheduleOff;
    public static ImageVector cachedService;
    public static ImageVector cachedSignMinus;
    public static ImageVector cachedStandby;
    public static ImageVector cachedTableInsert;
    public static ImageVector cachedTestResultInterpretationNormal;
    public static ImageVector cachedTextSuperscript;

    /**
     * Returns the cached vector, or on a null cache builds it from two paths and stores it in
     * cachedTissueSlide. The first path is a hand-filled PathNode list and the second is a
     * PathBuilder started by PathBuilders.startWithLine.
     */
    public static final ImageVector tissueSlide() {
        // Early exit: once the field is set, every later call returns that instance without
        // creating any nodes. The same check opens every getter in this class.
        if (OutlinedIconsKt2.cachedTissueSlide != null) {
            return OutlinedIconsKt2.cachedTissueSlide;
        }
        // The two float arguments give a 24 by 24 viewport, so every coordinate passed below lies
        // in that space; the string is the vector's name as given.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TissueSlide", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // Capacity 32 only presizes the backing array: this list gets five nodes, and an ArrayList
        // grows past its initial capacity if more are added.
        ArrayList pathData = new ArrayList<>(32);
        // As the first node, a relative move is measured from the origin, so the start point is
        // (12, 7), exactly as an absolute move would give.
        pathData.add(new PathNode.RelativeMoveTo(12.0f, 7.0f));
        // Nodes stay in insertion order. The x_2 and p_2 types come from package j2; the last p_2
        // below ends with the pair 12.0, 7.0, the same numbers as the start point.
        pathData.add(new x_2(-2.4f, 1.8f, -2.4f, 3.6f));
        pathData.add(new p_2(10.7f, 13.0f, 12.0f, 13.0f));
        pathData.add(new x_2(2.4f, -1.1f, 2.4f, -2.4f));
        pathData.add(new p_2(12.0f, 7.0f, 12.0f, 7.0f));
        // The whole ArrayList is passed here with 0 in the integer slot; the PathBuilder-based
        // path below passes the same other arguments and differs only in its node list.
        ImageVector.Builder.b(builder, pathData, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // The second path starts from a builder returned by a helper, not from new PathBuilder(),
        // so the calls below continue from whatever the helper already put in it; reordering them
        // reorders the nodes.
        PathBuilder path = PathBuilders.startWithLine(16.0f, 2.0f, 8.0f, 2.0f);
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.v(16.0f);
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.j(8.0f);
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.k(18.0f, 4.0f);
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.n(0.0f, 18.0f);
        // The same builder goes into this helper and is used again right after, so the helper
        // call's place in the sequence decides where its nodes fall among the direct calls.
        PathSegments.horizontalBoxAndClose(path, 8.0f, 20.0f, -2.0f, 8.0f);
        path.m(8.0f, 16.0f);
        PathBuilders.lineToAndRectangle(path, 8.0f, 4.0f, 8.0f, 12.0f);
        // path.a goes into the same node-list slot that took the ArrayList above.
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // builder.c() runs once, after both paths are passed in; its result is cached before it is
        // returned so the next call takes the early exit.
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedTissueSlide = imageVector;
        // Reads back the field just assigned, which holds the same object as imageVector.
        return OutlinedIconsKt2.cachedTissueSlide;
    }

    /**
     * Returns the cached vector, or builds it from a single PathBuilder started by
     * PathBuilders.startWithLine, stores it in cachedTwitter and returns it.
     */
    public static final ImageVector twitter() {
        if (OutlinedIconsKt2.cachedTwitter != null) {
            return OutlinedIconsKt2.cachedTwitter;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Twitter", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startWithLine(2.049f, 3.0f, 9.77f, 13.325f);
        path.k(2.0f, 21.719f);
        path.j(1.749f);
        path.l(6.803f, -7.35f);
        path.l(5.497f, 7.35f);
        path.i(22.0f);
        path.l(-8.156f, -10.905f);
        path.k(21.077f, 3.0f);
        path.j(-1.75f);
        // A SettingsUtils helper is called in the middle of the sequence with the same builder.
        // path.m and the calls after it continue on that builder, so everything up to path.f()
        // ends up in the single path passed below.
        SettingsUtils.drawLinesAndClose(path, -6.265f, 6.769f, 8.0f, 3.0f);
        path.m(4.62f, 4.288f);
        path.j(2.734f);
        path.l(12.073f, 16.143f);
        path.j(-2.734f);
        path.f();
        // Only one path is passed, so the whole vector is the one node list in path.a.
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedTwitter = imageVector;
        return OutlinedIconsKt2.cachedTwitter;
    }

    /**
     * Returns the cached vector, or builds one path from a fresh PathBuilder, stores it in
     * cachedValidationRange and returns it.
     */
    public static final ImageVector validationRange() {
        if (OutlinedIconsKt2.cachedValidationRange != null) {
            return OutlinedIconsKt2.cachedValidationRange;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ValidationRange", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // new PathBuilder() starts with no nodes, unlike the helper-started builders in most
        // getters, so path.m(20, 4) below supplies the first one.
        PathBuilder path = new PathBuilder();
        path.m(20.0f, 4.0f);
        path.j(-8.0f);
        path.l(4.0f, 4.0f);
        path.f();
        path.m(20.0f, 10.0f);
        path.k(4.0f, 10.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.v(6.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.j(16.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.v(-6.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.m(7.0f, 18.0f);
        // horizontalBoxAndClose runs twice on this builder, after path.m(7, 18) with (4, 18, -6,
        // 3) and after path.m(15, 18) with (9, 18, -6, 6); only the first and last numbers change
        // between the calls.
        PathSegments.horizontalBoxAndClose(path, 4.0f, 18.0f, -6.0f, 3.0f);
        path.m(15.0f, 18.0f);
        PathSegments.horizontalBoxAndClose(path, 9.0f, 18.0f, -6.0f, 6.0f);
        // SettingsUtils.moveAndCurve is also used in xRay and menuShow, each time with its own
        // four numbers. path.j and path.f follow here on the same builder.
        SettingsUtils.moveAndCurve(path, 20.0f, 18.0f, -3.0f, -6.0f);
        path.j(3.0f);
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedValidationRange = imageVector;
        return OutlinedIconsKt2.cachedValidationRange;
    }

    /**
     * Returns the cached vector, or builds it from one long path, stores it in cachedXRay and
     * returns it. The path is started by PathBuilders.startAt(19.3, 15.97) and extended by direct
     * calls mixed with PathBuilders, PathSegments and SettingsUtils helpers.
     */
    public static final ImageVector xRay() {
        if (OutlinedIconsKt2.cachedXRay != null) {
            return OutlinedIconsKt2.cachedXRay;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.XRay", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(19.3f, 15.97f);
        path.h(0.53f, -0.16f, 0.83f, -0.71f, 0.68f, -1.24f);
        path.e(1.0f, 1.0f, false, false, -1.24f, -0.68f);
        path.h(-1.84f, 0.54f, -3.71f, 0.83f, -5.61f, 0.92f);
        path.v(-2.51f);
        path.h(1.76f, -0.09f, 3.5f, -0.42f, 5.21f, -1.01f);
        path.h(0.52f, -0.18f, 0.8f, -0.75f, 0.62f, -1.27f);
        path.r(-0.75f, -0.8f, -1.27f, -0.62f);
        path.h(-1.49f, 0.51f, -3.02f, 0.8f, -4.56f, 0.9f);
        path.u(7.94f);
        path.h(1.13f, -0.14f, 2.24f, -0.48f, 3.34f, -1.04f);
        path.h(0.49f, -0.25f, 0.69f, -0.85f, 0.44f, -1.35f);
        path.e(1.0f, 1.0f, false, false, -1.34f, -0.44f);
        path.h(-0.81f, 0.41f, -1.62f, 0.67f, -2.43f, 0.8f);
        // verticalHorizontalVertical runs twice in this path, here with (-1.4, -2, 1.43) and below
        // with (1.53, 2, -1.53). linkedin calls it with (5.59, 3.33, -6.75) and pharmacy with
        // (2.5, 8, -2.5).
        PathBuilders.verticalHorizontalVertical(path, -1.4f, -2.0f, 1.43f);
        path.h(-0.88f, -0.12f, -1.77f, -0.39f, -2.67f, -0.84f);
        path.h(-0.49f, -0.24f, -1.09f, -0.04f, -1.34f, 0.46f);
        path.h(-0.24f, 0.5f, -0.04f, 1.09f, 0.46f, 1.34f);
        path.h(1.19f, 0.58f, 2.37f, 0.92f, 3.55f, 1.05f);
        path.v(2.52f);
        path.e(18.6f, 18.6f, false, true, -4.8f, -0.91f);
        path.h(-0.52f, -0.17f, -1.09f, 0.12f, -1.26f, 0.64f);
        path.h(-0.17f, 0.53f, 0.12f, 1.09f, 0.64f, 1.26f);
        path.h(1.82f, 0.59f, 3.63f, 0.91f, 5.42f, 1.0f);
        path.v(2.51f);
        path.h(-1.93f, -0.08f, -3.88f, -0.38f, -5.84f, -0.92f);
        path.h(-0.53f, -0.14f, -1.08f, 0.17f, -1.23f, 0.7f);
        path.r(0.16f, 1.08f, 0.7f, 1.23f);
        path.h(2.14f, 0.59f, 4.27f, 0.91f, 6.38f, 0.99f);
        PathBuilders.verticalHorizontalVertical(path, 1.53f, 2.0f, -1.53f);
        path.h(2.08f, -0.08f, 4.14f, -0.4f, 6.17f, -1.0f);
        // path.f() is followed by path.m(4, 4) on the same builder, so the calls below add to this
        // same node list rather than starting another path.
        path.f();
        path.m(4.0f, 4.0f);
        path.j(2.0f);
        path.u(2.0f);
        path.i(4.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        // frameSegments and relativeStepSegments take the builder one after the other. Their order
        // relative to the surrounding j, u and e calls fixes the order of the nodes; tableInsert
        // also calls frameSegments.
        PathSegments.frameSegments(path, 2.0f, 2.0f, 20.0f, 2.0f);
        PathBuilders.relativeStepSegments(path, -2.0f, 2.0f, 2.0f, 2.0f);
        path.j(2.0f);
        path.u(4.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        PathBuilders.cornerSegments(path, 4.0f, 18.0f, 2.0f, 2.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.j(2.0f);
        path.v(-2.0f);
        path.i(4.0f);
        path.f();
        SettingsUtils.moveAndCurve(path, 20.0f, 20.0f, -2.0f, 2.0f);
        path.j(2.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        // This helper is the last call before the hand-off. primeInfusionSet ends its first path
        // with the same helper but with (-4, -2) instead of (-2, -2).
        PathBuilders.verticalHorizontalAndClose(path, -2.0f, -2.0f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedXRay = imageVector;
        return OutlinedIconsKt2.cachedXRay;
    }

    /**
     * Returns the cached vector, or builds one path started by PathBuilders.startWithLine(20, 4,
     * 4, 4), stores it in cachedColumns and returns it.
     */
    public static final ImageVector columns() {
        if (OutlinedIconsKt2.cachedColumns != null) {
            return OutlinedIconsKt2.cachedColumns;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Columns", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startWithLine(20.0f, 4.0f, 4.0f, 4.0f);
        // The four e calls in this outline all pass 2, 2, false, false first. Their last pairs are
        // (-2, 2), (2, 2), (2, -2) and (-2, -2), which sum to zero on each axis.
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.v(12.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.j(16.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.k(22.0f, 6.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.m(8.0f, 18.0f);
        path.k(4.0f, 18.0f);
        // Each of the three helper calls follows a path.m at y = 18 with x = 8, 14 and 20.
        PathSegments.columnEndAndClose(path, 4.0f, 6.0f, 4.0f);
        path.m(14.0f, 18.0f);
        // In both columnAndClose calls, the second number equals the preceding path.m x plus the
        // first number (14 - 4 = 10, 20 - 4 = 16), so those two values change together.
        PathSegments.columnAndClose(path, -4.0f, 10.0f, 6.0f, 4.0f);
        path.m(20.0f, 18.0f);
        PathSegments.columnAndClose(path, -4.0f, 16.0f, 6.0f, 4.0f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedColumns = imageVector;
        return OutlinedIconsKt2.cachedColumns;
    }

    /**
     * Returns the cached vector, or builds one path from PathBuilders.startAt(17.104, 21), stores
     * it in cachedCursor and returns it.
     */
    public static final ImageVector cursor() {
        if (OutlinedIconsKt2.cachedCursor != null) {
            return OutlinedIconsKt2.cachedCursor;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Cursor", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(17.104f, 21.0f);
        // Every e call in this path passes 0.78, 0.78, false, true first; only the last two
        // numbers change from call to call.
        path.e(0.78f, 0.78f, false, true, -0.555f, -0.226f);
        path.l(-4.79f, -4.793f);
        path.l(-2.601f, 3.903f);
        path.e(0.78f, 0.78f, false, true, -0.782f, 0.343f);
        path.e(0.78f, 0.78f, false, true, -0.632f, -0.546f);
        path.k(3.055f, 4.069f);
        path.e(0.78f, 0.78f, false, true, 0.993f, -1.022f);
        path.k(19.675f, 7.73f);
        path.e(0.78f, 0.78f, false, true, 0.547f, 0.632f);
        path.e(0.78f, 0.78f, false, true, -0.344f, 0.781f);
        path.l(-3.907f, 2.6f);
        path.l(4.798f, 4.784f);
        path.e(0.78f, 0.78f, false, true, 0.0f, 1.109f);
        path.l(-3.126f, 3.122f);
        path.e(0.78f, 0.78f, false, true, -0.539f, 0.242f);
        // path.n comes after the last e call, and the calls after it run on to
        // SettingsUtils.lineToAndClose on the same builder, so both parts go into the one node
        // list passed below.
        path.n(0.0f, -1.881f);
        path.l(2.024f, -2.022f);
        path.l(-5.594f, -5.581f);
        path.l(4.102f, -2.732f);
        path.k(4.986f, 4.99f);
        SettingsUtils.lineToAndClose(path, 3.797f, 12.638f, 2.735f, -4.098f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedCursor = imageVector;
        return OutlinedIconsKt2.cachedCursor;
    }

    /**
     * Returns the cached vector, or builds one path started by
     * PathSegments.startWithHorizontalLine(16, 2, 8), stores it in cachedDeviceMobile and returns
     * it.
     */
    public static final ImageVector deviceMobile() {
        if (OutlinedIconsKt2.cachedDeviceMobile != null) {
            return OutlinedIconsKt2.cachedDeviceMobile;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.DeviceMobile", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathSegments.startWithHorizontalLine(16.0f, 2.0f, 8.0f);
        // The four e calls in this sequence pass 2, 2, false, false first. Their last pairs are
        // (-2, 2), (2, 2), (2, -2) and (-2, -2), so they sum to zero on each axis.
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.v(16.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.j(8.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.u(4.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // moveAndHorizontalLine takes (0, 16, 8, 6), and path.j(8) and path.f() then finish the
        // sequence on the same builder.
        PathSegments.moveAndHorizontalLine(path, 0.0f, 16.0f, 8.0f, 6.0f);
        path.j(8.0f);
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedDeviceMobile = imageVector;
        return OutlinedIconsKt2.cachedDeviceMobile;
    }

    /**
     * Returns the cached vector, or builds one path, stores it in cachedExpandBox and returns it.
     * The path is started by PathBuilders.startWithLine and extended by three helpers whose names
     * end in Close, with path.m and path.k calls between them.
     */
    public static final ImageVector expandBox() {
        if (OutlinedIconsKt2.cachedExpandBox != null) {
            return OutlinedIconsKt2.cachedExpandBox;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ExpandBox", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // The helper's second pair is the first pair swapped: (16.596, 3.868) then (3.868,
        // 16.596). Each later section repeats this: (18.01, 9.525) then (9.525, 18.01), (18.717,
        // 15.889) then (15.889, 18.717), and 17.303 and 20.132 in the last helper. Editing one
        // number of a pair means editing its swapped twin as well.
        PathBuilder path = PathBuilders.startWithLine(16.596f, 3.868f, 3.868f, 16.596f);
        SettingsUtils.drawLinesAndClose(path, 1.414f, 1.414f, 18.01f, 5.282f);
        path.m(18.01f, 9.525f);
        path.k(9.525f, 18.01f);
        SettingsUtils.lineToAndClose(path, 1.414f, 1.415f, 8.485f, -8.486f);
        path.m(18.717f, 15.889f);
        path.k(15.889f, 18.717f);
        PathBuilders.lineToTwiceAndClose(path, 17.303f, 20.132f, 20.132f, 17.303f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedExpandBox = imageVector;
        return OutlinedIconsKt2.cachedExpandBox;
    }

    /**
     * Returns the cached vector, or builds two paths, one from PathBuilders.startWithRelativeLine
     * and one from PathSegments.startWithSteps, then stores it in cachedFileSearch and returns it.
     */
    public static final ImageVector fileSearch() {
        if (OutlinedIconsKt2.cachedFileSearch != null) {
            return OutlinedIconsKt2.cachedFileSearch;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.FileSearch", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startWithRelativeLine(19.814f, 22.0f, -2.459f, -2.463f);
        path.p(-0.414f, 0.239f, -0.87f, 0.38f);
        path.e(3.2f, 3.2f, false, true, -0.955f, 0.142f);
        path.p(-1.468f, 0.0f, -2.499f, -1.032f);
        path.p(-1.03f, -1.032f, -1.031f, -2.501f);
        path.p(0.0f, -1.47f, 1.032f, -2.498f);
        path.s(15.533f, 13.0f);
        path.t(2.498f, 1.028f);
        path.t(1.028f, 2.497f);
        path.p(0.0f, 0.5f, -0.142f, 0.963f);
        path.e(4.2f, 4.2f, false, true, -0.38f, 0.877f);
        // lineCloseAndMove sits between two runs of calls on the same builder, so the part before
        // it and the part after it are both passed in the first b call.
        PathSegments.lineCloseAndMove(path, 21.0f, 20.814f, 15.531f, 18.384f);
        path.p(0.777f, 0.0f, 1.315f, -0.538f);
        path.p(0.538f, -0.54f, 0.538f, -1.318f);
        path.e(1.8f, 1.8f, false, false, -0.537f, -1.315f);
        path.e(1.79f, 1.79f, false, false, -1.315f, -0.538f);
        path.p(-0.777f, 0.0f, -1.317f, 0.537f);
        path.t(-0.54f, 1.315f);
        path.t(0.538f, 1.317f);
        path.p(0.539f, 0.54f, 1.318f, 0.54f);
        // The first path is passed here. path1 below is a separate builder, and its nodes are
        // passed in the second b call.
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // folderCreate and tableInsert also open their second path with startWithSteps, each with
        // different numbers.
        PathBuilder path1 = PathSegments.startWithSteps(4.0f, 4.0f, 7.0f, 5.0f, 5.0f);
        path1.v(2.0f);
        path1.j(2.0f);
        path1.u(8.0f);
        path1.l(-6.0f, -6.0f);
        path1.i(4.0f);
        path1.p(-0.824f, 0.0f, -1.412f, 0.587f);
        path1.d(1.93f, 1.93f, false, false, 2.0f, 4.0f);
        path1.v(16.0f);
        path1.p(0.0f, 0.824f, 0.587f, 1.413f);
        path1.o(3.176f, 22.0f, 4.0f, 22.0f);
        path1.j(6.0f);
        path1.v(-2.0f);
        path1.i(4.0f);
        path1.f();
        ImageVector.Builder.b(builder, path1.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedFileSearch = imageVector;
        return OutlinedIconsKt2.cachedFileSearch;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedFolderCreate and returns
     * it. The first path starts at PathBuilders.startAt(2.588, 19.413); the second is three helper
     * calls.
     */
    public static final ImageVector folderCreate() {
        if (OutlinedIconsKt2.cachedFolderCreate != null) {
            return OutlinedIconsKt2.cachedFolderCreate;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.FolderCreate", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(2.588f, 19.413f);
        path.o(3.175f, 20.0f, 4.0f, 20.0f);
        path.j(8.0f);
        path.v(-2.0f);
        path.i(4.0f);
        path.u(6.0f);
        path.j(5.175f);
        path.l(2.0f, 2.0f);
        path.i(20.0f);
        path.v(3.0f);
        path.j(2.0f);
        path.u(8.0f);
        path.p(0.0f, -0.824f, -0.587f, -1.412f);
        path.d(1.93f, 1.93f, false, false, 20.0f, 6.0f);
        path.j(-8.0f);
        path.l(-2.0f, -2.0f);
        path.i(4.0f);
        path.p(-0.824f, 0.0f, -1.412f, 0.588f);
        path.d(1.93f, 1.93f, false, false, 2.0f, 6.0f);
        path.v(12.0f);
        path.p(0.0f, 0.824f, 0.587f, 1.413f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // path1's three calls match tableInsert's second path call for call except for one number:
        // startWithSteps takes 18 here and 19 there, and every other number is the same in both.
        PathBuilder path1 = PathSegments.startWithSteps(14.0f, 18.0f, 3.0f, 3.0f, 2.0f);
        PathBuilders.relativeCrossSegments(path1, -3.0f, 3.0f, -2.0f, -3.0f);
        PathSegments.stepsAndClose(path1, -3.0f, -2.0f, 3.0f, -3.0f);
        ImageVector.Builder.b(builder, path1.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedFolderCreate = imageVector;
        return OutlinedIconsKt2.cachedFolderCreate;
    }

    /**
     * Returns the cached vector, or builds one long path from PathBuilders.startAt(19.762, 4.464),
     * stores it in cachedHandshake and returns it.
     */
    public static final ImageVector handshake() {
        if (OutlinedIconsKt2.cachedHandshake != null) {
            return OutlinedIconsKt2.cachedHandshake;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Handshake", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(19.762f, 4.464f);
        path.h(-2.1f, -2.1f, -5.19f, -2.56f, -7.76f, -1.44f);
        path.h(-1.97f, -0.88f, -4.26f, -0.8f, -6.17f, 0.23f);
        path.h(-0.15f, 0.08f, -0.29f, 0.18f, -0.44f, 0.27f);
        path.h(-0.13f, 0.08f, -0.26f, 0.15f, -0.38f, 0.24f);
        path.h(-0.28f, 0.21f, -0.55f, 0.43f, -0.8f, 0.68f);
        path.r(-0.47f, 0.52f, -0.68f, 0.8f);
        path.l(-0.18f, 0.27f);
        path.h(-0.13f, 0.2f, -0.26f, 0.4f, -0.37f, 0.61f);
        path.h(-0.05f, 0.1f, -0.11f, 0.2f, -0.16f, 0.31f);
        path.h(-0.12f, 0.25f, -0.22f, 0.51f, -0.3f, 0.77f);
        path.h(-0.04f, 0.11f, -0.07f, 0.23f, -0.1f, 0.34f);
        path.e(6.0f, 6.0f, false, false, -0.21f, 1.15f);
        path.h(-0.02f, 0.19f, -0.03f, 0.37f, -0.03f, 0.56f);
        path.v(0.43f);
        path.h(0.0f, 0.24f, 0.04f, 0.47f, 0.07f, 0.71f);
        path.h(0.09f, 0.6f, 0.26f, 1.18f, 0.5f, 1.74f);
        path.e(2.962f, 2.962f, false, false, 2.73f, 3.77f);
        path.h(0.04f, 0.72f, 0.32f, 1.42f, 0.86f, 1.97f);
        path.h(0.54f, 0.54f, 1.25f, 0.82f, 1.97f, 0.86f);
        path.h(0.04f, 0.72f, 0.32f, 1.42f, 0.86f, 1.97f);
        path.e(3.0f, 3.0f, false, false, 4.24f, 0.0f);
        path.l(6.36f, -6.36f);
        path.e(7.007f, 7.007f, false, false, 0.0f, -9.9f);
        // drawRoundedPath runs twice on this builder, here with (12.692, 5.874, 15.522, 8.704) and
        // later with (18.352, 12.944, 11.992, 19.304). Each call sits between direct calls, so its
        // place in the sequence decides where its nodes fall.
        SettingsUtils.drawRoundedPath(path, 12.692f, 5.874f, 15.522f, 8.704f);
        // Four e calls in this method pass 0.996, 0.996, true, true; they are the only calls here
        // with both flags true.
        path.e(0.996f, 0.996f, true, true, -1.41f, 1.41f);
        path.l(-3.54f, -3.54f);
        path.h(-0.78f, -0.78f, -2.05f, -0.78f, -2.83f, 0.0f);
        path.l(-3.52f, 3.52f);
        path.h(-0.07f, -0.47f, -0.06f, -0.95f, 0.0f, -1.42f);
        path.h(0.07f, -0.51f, 0.22f, -1.01f, 0.45f, -1.48f);
        path.v(-0.03f);
        path.h(0.11f, -0.21f, 0.23f, -0.41f, 0.37f, -0.6f);
        path.l(0.06f, -0.09f);
        path.e(4.9f, 4.9f, false, true, 1.33f, -1.26f);
        path.r(0.02f, 0.0f, 0.03f, -0.01f);
        path.e(5.02f, 5.02f, false, true, 6.24f, 0.66f);
        SettingsUtils.drawRoundedPath(path, 18.352f, 12.944f, 11.992f, 19.304f);
        path.e(0.996f, 0.996f, true, true, -1.41f, -1.41f);
        path.l(1.11f, -1.11f);
        path.l(1.72f, -1.72f);
        path.l(-1.41f, -1.41f);
        path.l(-0.71f, 0.71f);
        path.l(-0.53f, 0.53f);
        path.l(-1.59f, 1.59f);
        path.e(0.996f, 0.996f, true, true, -1.41f, -1.41f);
        path.l(2.83f, -2.83f);
        path.l(-1.41f, -1.41f);
        path.l(-0.71f, 0.71f);
        path.l(-2.12f, 2.12f);
        path.e(0.996f, 0.996f, true, true, -1.41f, -1.41f);
        path.l(2.83f, -2.83f);
        path.l(1.41f, -1.41f);
        path.l(1.41f, 1.41f);
        path.l(2.12f, 2.12f);
        path.e(3.0f, 3.0f, false, false, 4.24f, 0.0f);
        path.e(3.0f, 3.0f, false, false, 0.0f, -4.24f);
        path.l(-2.81f, -2.81f);
        path.h(1.5f, -0.21f, 3.07f, 0.25f, 4.23f, 1.4f);
        path.e(5.003f, 5.003f, false, true, 0.0f, 7.07f);
        // One path.f() near the end of the method, then a single hand-off: every call since
        // startAt lands in one node list.
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedHandshake = imageVector;
        return OutlinedIconsKt2.cachedHandshake;
    }

    /**
     * Returns the cached vector, or builds one path from PathBuilders.startAt(4.923, 21), stores
     * it in cachedInbox and returns it.
     */
    public static final ImageVector inbox() {
        if (OutlinedIconsKt2.cachedInbox != null) {
            return OutlinedIconsKt2.cachedInbox;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Inbox", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(4.923f, 21.0f);
        path.p(-0.794f, 0.0f, -1.358f, -0.565f);
        path.d(1.85f, 1.85f, false, true, 3.0f, 19.077f);
        path.k(3.0f, 4.923f);
        path.p(0.0f, -0.794f, 0.565f, -1.358f);
        path.s(4.923f, 3.0f);
        path.j(14.154f);
        path.p(0.793f, 0.0f, 1.358f, 0.565f);
        path.s(21.0f, 4.923f);
        path.v(14.154f);
        path.p(0.0f, 0.793f, -0.565f, 1.358f);
        path.p(-0.566f, 0.565f, -1.358f, 0.565f);
        // horizontalCloseAndMove and, further down, lineCloseAndMove split the calls into parts
        // that still share this one builder, so all parts are passed in the single b call below.
        PathSegments.horizontalCloseAndMove(path, 4.923f, 19.077f, 14.154f);
        path.k(19.077f, 16.0f);
        path.j(-3.103f);
        path.e(5.3f, 5.3f, false, true, -1.758f, 1.487f);
        path.e(4.66f, 4.66f, false, true, -2.193f, 0.539f);
        path.p(-1.164f, 0.0f, -2.202f, -0.539f);
        path.d(5.3f, 5.3f, false, true, 8.05f, 16.0f);
        PathSegments.lineCloseAndMove(path, 4.923f, 16.0f, 12.026f, 16.103f);
        path.p(0.936f, 0.0f, 1.711f, -0.552f);
        path.e(3.34f, 3.34f, false, false, 1.16f, -1.474f);
        path.j(4.18f);
        path.k(19.077f, 4.923f);
        // lineAndInnerSteps takes (4.923, 4.923, 9.154, 4.205); 4.923 also opens the path and
        // appears in path.k(19.077, 4.923) just above.
        PathSegments.lineAndInnerSteps(path, 4.923f, 4.923f, 9.154f, 4.205f);
        path.e(3.3f, 3.3f, false, false, 1.173f, 1.474f);
        path.p(0.788f, 0.552f, 1.725f, 0.552f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedInbox = imageVector;
        return OutlinedIconsKt2.cachedInbox;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedLabelClear and returns
     * it. The first comes from PathSegments.startWithHorizontalLine and the second from
     * PathBuilders.startWithRelativeLine.
     */
    public static final ImageVector labelClear() {
        if (OutlinedIconsKt2.cachedLabelClear != null) {
            return OutlinedIconsKt2.cachedLabelClear;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.LabelClear", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathSegments.startWithHorizontalLine(20.0f, 4.0f, 8.5f);
        path.e(1.94f, 1.94f, false, false, -1.6f, 0.8f);
        path.k(2.0f, 12.0f);
        path.l(4.9f, 7.2f);
        path.e(2.09f, 2.09f, false, false, 1.6f, 0.8f);
        path.i(20.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.u(6.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.n(0.0f, 14.0f);
        path.i(8.5f);
        path.l(-4.1f, -6.0f);
        path.l(4.1f, -6.0f);
        path.i(20.0f);
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // The absolute numbers in path1 pair up around (13.5, 12). On x, 10.97 + 16.03 = 27 and
        // 14.97 + 12.03 = 27; on y, 16 + 8 = 24 and 9.47 + 14.53 = 24. Changing one side of a pair
        // without its partner breaks that balance.
        PathBuilder path1 = PathBuilders.startWithRelativeLine(10.97f, 16.0f, 2.53f, -2.53f);
        path1.k(16.03f, 16.0f);
        path1.l(1.47f, -1.47f);
        path1.k(14.97f, 12.0f);
        path1.l(2.53f, -2.53f);
        path1.k(16.03f, 8.0f);
        path1.l(-2.53f, 2.53f);
        path1.k(10.97f, 8.0f);
        path1.k(9.5f, 9.47f);
        PathBuilders.lineToTwiceAndClose(path1, 12.03f, 12.0f, 9.5f, 14.53f);
        ImageVector.Builder.b(builder, path1.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedLabelClear = imageVector;
        return OutlinedIconsKt2.cachedLabelClear;
    }

    /**
     * Returns the cached vector, or builds one path opened by SettingsUtils.createPath and
     * PathBuilders.horizontalSegments, stores it in cachedLinkedin and returns it.
     */
    public static final ImageVector linkedin() {
        if (OutlinedIconsKt2.cachedLinkedin != null) {
            return OutlinedIconsKt2.cachedLinkedin;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Linkedin", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // createPath followed by horizontalSegments is the same opening as in service and
        // testResultInterpretationNormal, each with its own numbers.
        PathBuilder path = SettingsUtils.createPath(7.61f, 9.326f, 4.3f, 9.326f, 10.67f);
        PathBuilders.horizontalSegments(path, 3.31f, 7.35f, 4.576f);
        path.e(2.0f, 2.0f, false, false, -1.0f, -0.54f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 0.83f);
        path.e(1.95f, 1.95f, false, false, -0.19f, 1.85f);
        path.h(0.1f, 0.237f, 0.242f, 0.454f, 0.42f, 0.64f);
        path.h(0.18f, 0.183f, 0.4f, 0.327f, 0.64f, 0.42f);
        path.h(0.244f, 0.102f, 0.506f, 0.153f, 0.77f, 0.15f);
        path.e(2.0f, 2.0f, false, false, 1.1f, -0.32f);
        path.h(0.32f, -0.22f, 0.573f, -0.525f, 0.73f, -0.88f);
        path.h(0.15f, -0.36f, 0.189f, -0.758f, 0.11f, -1.14f);
        path.e(2.0f, 2.0f, false, false, -0.58f, -1.01f);
        path.n(8.76f, 4.42f);
        path.e(3.67f, 3.67f, false, false, -1.84f, 0.46f);
        path.e(3.6f, 3.6f, false, false, -1.38f, 1.3f);
        // relativeLineAndMove takes (-1.43, 9.7, 9.326, 10.67); 9.326 and 10.67 also appear in the
        // createPath call above.
        PathSegments.relativeLineAndMove(path, -1.43f, 9.7f, 9.326f, 10.67f);
        path.j(3.17f);
        path.v(-5.59f);
        path.h(0.0f, -1.51f, 0.69f, -2.4f, 2.0f, -2.4f);
        path.r(1.79f, 0.85f, 1.79f, 2.4f);
        PathBuilders.verticalHorizontalVertical(path, 5.59f, 3.33f, -6.75f);
        path.h(0.0f, -2.86f, -1.62f, -4.25f, -3.88f, -4.25f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedLinkedin = imageVector;
        return OutlinedIconsKt2.cachedLinkedin;
    }

    /**
     * Returns the cached vector, or builds one path from PathBuilders.startAt(16, 2), stores it in
     * cachedLogbook and returns it.
     */
    public static final ImageVector logbook() {
        if (OutlinedIconsKt2.cachedLogbook != null) {
            return OutlinedIconsKt2.cachedLogbook;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Logbook", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(16.0f, 2.0f);
        path.e(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        path.v(14.0f);
        path.e(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        path.i(6.0f);
        // The 0.97 and 2.9 call groups here recur in quickManual with the same leading numbers.
        // Each getter holds its own literals, so editing one icon leaves the other unchanged.
        path.e(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        path.d(0.97f, 0.97f, false, false, 5.0f, 19.0f);
        path.p(0.0f, 0.425f, 0.287f, 0.713f);
        path.o(5.575f, 20.0f, 6.0f, 20.0f);
        path.j(13.0f);
        path.u(4.0f);
        path.j(2.0f);
        path.v(17.0f);
        path.e(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        path.i(6.0f);
        path.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        path.d(2.9f, 2.9f, false, true, 3.0f, 19.0f);
        path.v(-6.0f);
        path.i(2.0f);
        path.v(-2.0f);
        path.j(1.0f);
        path.u(8.0f);
        path.i(2.0f);
        path.u(6.0f);
        path.j(1.0f);
        path.u(5.0f);
        path.p(0.0f, -1.25f, 0.875f, -2.125f);
        path.d(2.9f, 2.9f, false, true, 6.0f, 2.0f);
        // path.f() is followed by path.m(6, 4) on the same builder, so the second part joins this
        // node list.
        path.f();
        path.m(6.0f, 4.0f);
        path.e(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        path.d(0.97f, 0.97f, false, false, 5.0f, 5.0f);
        // relativeBoxSegments runs twice, with (1, 1, 2, 5) then (3, 1, 2, 5); only the first
        // number differs.
        PathSegments.relativeBoxSegments(path, 1.0f, 1.0f, 2.0f, 5.0f);
        PathSegments.relativeBoxSegments(path, 3.0f, 1.0f, 2.0f, 5.0f);
        path.v(3.175f);
        path.p(0.25f, -0.075f, 0.487f, -0.125f);
        path.o(5.726f, 16.0f, 6.0f, 16.0f);
        PathBuilders.relativeStepSegments(path, 9.0f, -3.0f, -2.0f, -2.0f);
        path.j(2.0f);
        path.u(8.0f);
        path.j(-2.0f);
        path.u(6.0f);
        path.j(2.0f);
        path.u(4.0f);
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedLogbook = imageVector;
        return OutlinedIconsKt2.cachedLogbook;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedMenuShow and returns it.
     * The first comes from PathSegments.startWithHorizontalLine and the second from
     * PathSegments.startWithStrip.
     */
    public static final ImageVector menuShow() {
        if (OutlinedIconsKt2.cachedMenuShow != null) {
            return OutlinedIconsKt2.cachedMenuShow;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.MenuShow", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathSegments.startWithHorizontalLine(20.0f, 3.0f, 4.0f);
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.v(14.0f);
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.j(16.0f);
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.u(5.0f);
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // moveAndCurve takes (4, 5, 16, 14) here; path.i(4) and path.f() follow on the same
        // builder.
        SettingsUtils.moveAndCurve(path, 4.0f, 5.0f, 16.0f, 14.0f);
        path.i(4.0f);
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // path1 is its own builder, started by startWithStrip with five numbers, and goes to the
        // second b call.
        PathBuilder path1 = PathSegments.startWithStrip(6.6f, 5.0f, 2.0f, 14.0f, -2.0f);
        path1.m(11.6f, 15.6f);
        path1.k(13.0f, 17.0f);
        path1.l(5.0f, -5.0f);
        path1.l(-5.0f, -5.0f);
        // lineToAndClose also ends parts of paths in cursor, expandBox, mprCoronal and
        // scheduleOff, each time with its own numbers.
        SettingsUtils.lineToAndClose(path1, -1.4f, 1.4f, 3.6f, 3.6f);
        ImageVector.Builder.b(builder, path1.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedMenuShow = imageVector;
        return OutlinedIconsKt2.cachedMenuShow;
    }

    /**
     * Returns the cached vector, or builds six paths and stores it in cachedMprCoronal. Four paths
     * start from PathBuilders.startAt, one is a hand-filled PathNode list and one starts from new
     * PathBuilder().
     */
    public static final ImageVector mprCoronal() {
        if (OutlinedIconsKt2.cachedMprCoronal != null) {
            return OutlinedIconsKt2.cachedMprCoronal;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.MprCoronal", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(11.6f, 8.98f);
        path.h(0.13f, 0.06f, 0.26f, 0.08f, 0.4f, 0.08f);
        path.r(0.26f, -0.03f, 0.39f, -0.08f);
        SettingsUtils.lineToAndClose(path, -0.39f, 0.17f, -0.4f, -0.18f);
        path.m(5.46f, 6.25f);
        path.l(2.04f, -0.91f);
        path.h(-0.35f, 0.17f, -0.57f, 0.52f, -0.57f, 0.91f);
        path.r(0.23f, 0.75f, 0.59f, 0.91f);
        PathSegments.diagonalSegments(path, 3.35f, 1.49f, 16.5f, 7.16f);
        path.h(0.35f, -0.17f, 0.57f, -0.52f, 0.57f, -0.91f);
        path.r(-0.23f, -0.75f, -0.59f, -0.91f);
        SettingsUtils.lineToAndClose(path, -0.26f, -0.12f, 2.32f, 1.03f);
        path.m(12.0f, 3.35f);
        path.l(0.38f, 0.17f);
        path.e(1.0f, 1.0f, false, false, -0.38f, -0.08f);
        path.h(-0.13f, 0.0f, -0.26f, 0.03f, -0.39f, 0.08f);
        path.f();
        // The integer slot alternates across the six paths: 1 here, 0 for path1, 1 for path2, 0
        // for path3, 1 for the hand-built list and 0 for path4.
        ImageVector.Builder.b(builder, path.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // path1 starts at (12, 2.34), next to this path's (11.6, 8.98) start and the (12, 3.35)
        // pair above. It is still a separate builder and reaches its own b call.
        PathBuilder path1 = PathBuilders.startAt(12.0f, 2.34f);
        path1.h(-0.14f, 0.0f, -0.28f, 0.03f, -0.41f, 0.09f);
        path1.k(5.05f, 5.34f);
        path1.h(-0.79f, 0.35f, -0.79f, 1.48f, 0.0f, 1.83f);
        path1.l(6.54f, 2.91f);
        path1.e(0.98f, 0.98f, false, false, 0.82f, 0.0f);
        path1.l(6.54f, -2.91f);
        path1.h(0.79f, -0.35f, 0.79f, -1.48f, 0.0f, -1.83f);
        path1.l(-6.54f, -2.91f);
        path1.e(1.0f, 1.0f, false, false, -0.41f, -0.09f);
        path1.n(0.0f, 5.72f);
        path1.k(7.92f, 6.25f);
        PathSegments.lineSegmentsAndClose(path1, 12.0f, 4.44f, 4.08f, 1.81f);
        ImageVector.Builder.b(builder, path1.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // path2 is passed with 1 in the integer slot, like this method's first path.
        PathBuilder path2 = PathBuilders.startAt(8.59f, 19.98f);
        path2.e(0.99f, 0.99f, false, false, 0.94f, -0.06f);
        path2.h(0.29f, -0.18f, 0.47f, -0.5f, 0.47f, -0.85f);
        path2.v(-5.84f);
        path2.h(0.0f, -0.38f, -0.22f, -0.73f, -0.57f, -0.9f);
        path2.l(-4.0f, -1.93f);
        path2.e(0.99f, 0.99f, false, false, -0.96f, 0.05f);
        path2.h(-0.29f, 0.18f, -0.47f, 0.5f, -0.47f, 0.84f);
        path2.u(9.71f);
        path2.l(6.0f, 2.89f);
        path2.v(8.07f);
        PathSegments.diagonalSegments(path2, -1.41f, -0.68f, 4.0f, 17.77f);
        path2.v(-0.61f);
        path2.h(0.0f, 0.38f, 0.23f, 0.72f, 0.57f, 0.88f);
        SettingsUtils.lineToAndClose(path2, 1.86f, 0.9f, -2.42f, -1.17f);
        ImageVector.Builder.b(builder, path2.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // path3 ends with verticalLineAndClose and is passed with 0.
        PathBuilder path3 = PathBuilders.startAt(4.0f, 8.7f);
        path3.h(-0.53f, 0.0f, -1.0f, 0.42f, -1.0f, 1.0f);
        path3.v(8.07f);
        path3.h(0.0f, 0.38f, 0.22f, 0.73f, 0.57f, 0.9f);
        path3.l(6.0f, 2.89f);
        path3.e(0.995f, 0.995f, false, false, 1.43f, -0.9f);
        path3.v(-8.07f);
        path3.h(0.0f, -0.38f, -0.22f, -0.73f, -0.57f, -0.9f);
        path3.l(-6.0f, -2.89f);
        path3.d(1.0f, 1.0f, false, false, 4.0f, 8.7f);
        path3.n(5.0f, 10.37f);
        path3.l(-4.0f, -1.93f);
        PathSegments.verticalLineAndClose(path3, -5.85f, 4.0f, 1.93f);
        ImageVector.Builder.b(builder, path3.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // Traced node by node: MoveTo(14, 12.59), a relative line by (6, -2.89) to (20, 9.70), a
        // relative vertical of 8.06 to (20, 17.76), then a relative line by (-6, 2.9) to (14,
        // 20.66).
        ArrayList pathData1 = new ArrayList<>(32);
        pathData1.add(new PathNode.MoveTo(14.0f, 12.59f));
        pathData1.add(new PathNode.RelativeLineTo(6.0f, -2.89f));
        pathData1.add(new PathNode.RelativeVerticalTo(8.06f));
        pathData1.add(new PathNode.RelativeLineTo(-6.0f, 2.9f));
        // This list is built by hand instead of through PathBuilder. Like the list in signMinus,
        // it ends with PathNode.Close.INSTANCE.
        pathData1.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, pathData1, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // path4 starts empty, so path4.m(19, 11.29) supplies its first node.
        PathBuilder path4 = new PathBuilder();
        path4.m(19.0f, 11.29f);
        path4.v(5.85f);
        path4.l(-4.0f, 1.93f);
        // closeAndRestart takes (-5.85, 20, 8.7) in the middle of path4; the calls after it
        // continue on the same builder into the last b call.
        PathSegments.closeAndRestart(path4, -5.85f, 20.0f, 8.7f);
        path4.h(-0.14f, 0.0f, -0.29f, 0.03f, -0.43f, 0.1f);
        path4.l(-6.0f, 2.89f);
        path4.h(-0.35f, 0.17f, -0.57f, 0.52f, -0.57f, 0.9f);
        path4.v(8.07f);
        path4.e(0.997f, 0.997f, false, false, 1.43f, 0.9f);
        path4.l(6.0f, -2.89f);
        path4.h(0.35f, -0.17f, 0.57f, -0.52f, 0.57f, -0.9f);
        path4.k(21.0f, 9.7f);
        path4.h(0.0f, -0.58f, -0.47f, -1.0f, -1.0f, -1.0f);
        ImageVector.Builder.b(builder, path4.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedMprCoronal = imageVector;
        return OutlinedIconsKt2.cachedMprCoronal;
    }

    /**
     * Returns the cached vector, or builds one path from PathBuilders.startAt(21.24, 8.176),
     * stores it in cachedNo and returns it.
     */
    public static final ImageVector no() {
        if (OutlinedIconsKt2.cachedNo != null) {
            return OutlinedIconsKt2.cachedNo;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.No", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(21.24f, 8.176f);
        // These two e calls share the 10, 10 pair, and their last numbers are exact negatives
        // (-18.48 + 18.48 = 0, 7.648 - 7.648 = 0). The first passes true as its first flag where
        // the second passes false.
        path.e(10.0f, 10.0f, true, false, -18.48f, 7.648f);
        path.e(10.0f, 10.0f, false, false, 18.48f, -7.648f);
        // path.m(12, 20.006) begins a second part of the same node list; the e calls that follow
        // use 8, 8 and 7.9, 7.9 pairs.
        path.m(12.0f, 20.006f);
        path.e(8.0f, 8.0f, false, true, -8.0f, -8.0f);
        path.e(7.9f, 7.9f, false, true, 1.69f, -4.9f);
        path.l(11.21f, 11.21f);
        path.e(7.9f, 7.9f, false, true, -4.9f, 1.69f);
        path.n(6.31f, -3.1f);
        path.k(7.1f, 5.696f);
        path.e(7.9f, 7.9f, false, true, 4.9f, -1.69f);
        path.e(8.0f, 8.0f, false, true, 8.0f, 8.0f);
        path.e(7.9f, 7.9f, false, true, -1.69f, 4.9f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedNo = imageVector;
        return OutlinedIconsKt2.cachedNo;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedOrganismMale and returns
     * it. Both paths pass 1 in the integer slot.
     */
    public static final ImageVector organismMale() {
        if (OutlinedIconsKt2.cachedOrganismMale != null) {
            return OutlinedIconsKt2.cachedOrganismMale;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.OrganismMale", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startWithVerticalThenHorizontal(13.0f, 4.0f, 2.0f, 3.586f);
        path.l(-3.11f, 3.11f);
        path.e(6.0f, 6.0f, true, false, 1.414f, 1.414f);
        path.k(18.0f, 7.414f);
        path.k(18.0f, 11.0f);
        PathSegments.cornerAndClose(path, 2.0f, 20.0f, 4.0f);
        path.m(12.828f, 11.172f);
        path.e(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        path.e(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        ImageVector.Builder.b(builder, path.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // path1 repeats path's calls and numbers one for one, so an edit to either sequence must
        // be copied to the other or the two node lists will differ.
        PathBuilder path1 = PathBuilders.startWithVerticalThenHorizontal(13.0f, 4.0f, 2.0f, 3.586f);
        path1.l(-3.11f, 3.11f);
        path1.e(6.0f, 6.0f, true, false, 1.414f, 1.414f);
        path1.k(18.0f, 7.414f);
        path1.k(18.0f, 11.0f);
        PathSegments.cornerAndClose(path1, 2.0f, 20.0f, 4.0f);
        path1.m(12.828f, 11.172f);
        path1.e(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        path1.e(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        ImageVector.Builder.b(builder, path1.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedOrganismMale = imageVector;
        return OutlinedIconsKt2.cachedOrganismMale;
    }

    /**
     * Builds two paths. The second is a hand-built node list of six nodes, two of which are PathNode.RelativeArcTo
     * nodes with the same 2.0, 2.0 leading pair.
     */
    public static final ImageVector pharmacy() {
        if (OutlinedIconsKt2.cachedPharmacy != null) {
            return OutlinedIconsKt2.cachedPharmacy;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Pharmacy", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // startWithVerticalThenHorizontal is also the opening of both paths in organismMale, which
        // use (13, 4, 2, 3.586) where this uses (16, 7.44, 2, 3).
        PathBuilder path = PathBuilders.startWithVerticalThenHorizontal(16.0f, 7.44f, 2.0f, 3.0f);
        path.h(-0.14f, 4.72f, -1.06f, 7.0f, -7.0f, 7.0f);
        path.r(-6.84f, -2.28f, -7.0f, -7.0f);
        path.j(3.0f);
        path.v(-2.0f);
        path.i(3.0f);
        path.h(0.0f, 4.54f, 0.0f, 9.0f, 5.0f, 10.5f);
        PathBuilders.verticalHorizontalVertical(path, 2.5f, 8.0f, -2.5f);
        path.h(5.0f, -1.46f, 5.0f, -6.0f, 5.0f, -10.5f);
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // This list has no PathNode.Close.INSTANCE node, unlike the hand-built lists in signMinus, standby and
        // mprCoronal.
        ArrayList pathData1 = new ArrayList<>(32);
        // Traced from the origin: (15, 14.44), a radius-2 relative arc by (0.73, -2.73) to (15.73,
        // 11.71), an absolute line to (9.87, 3.56), and relative lines to (8.13, 4.56) and (12.27,
        // 13.72). The last relative arc by (2.73, 0.72) lands on (15.0, 14.44), the start point.
        pathData1.add(new PathNode.RelativeMoveTo(15.0f, 14.44f));
        pathData1.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.73f, -2.73f));
        pathData1.add(new PathNode.LineTo(9.87f, 3.56f));
        pathData1.add(new PathNode.RelativeLineTo(-1.74f, 1.0f));
        pathData1.add(new PathNode.RelativeLineTo(4.14f, 9.16f));
        pathData1.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.73f, 0.72f));
        ImageVector.Builder.b(builder, pathData1, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedPharmacy = imageVector;
        return OutlinedIconsKt2.cachedPharmacy;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedPrimeInfusionSet and
     * returns it. The first path starts with PathBuilders.startWithHorizontalThenVertical and the
     * second with PathBuilders.startAt.
     */
    public static final ImageVector primeInfusionSet() {
        if (OutlinedIconsKt2.cachedPrimeInfusionSet != null) {
            return OutlinedIconsKt2.cachedPrimeInfusionSet;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.PrimeInfusionSet", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startWithHorizontalThenVertical(20.0f, 16.0f, -3.0f, -3.0f);
        path.l(-4.0f, 4.0f);
        // arrowSegments takes (4, 4, -3, 3) between path.l(-4, 4) and an e call with 2, 2, false,
        // false.
        PathBuilders.arrowSegments(path, 4.0f, 4.0f, -3.0f, 3.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathBuilders.verticalHorizontalAndClose(path, -4.0f, -2.0f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        PathBuilder path1 = PathBuilders.startAt(11.347f, 2.0f);
        path1.e(1.0f, 1.0f, false, true, 0.915f, 0.598f);
        path1.k(13.758f, 6.0f);
        path1.j(4.406f);
        path1.e(2.0f, 2.0f, false, true, 1.254f, 0.442f);
        path1.l(2.21f, 1.779f);
        path1.l(-1.254f, 1.558f);
        path1.k(18.163f, 8.0f);
        path1.j(-4.417f);
        path1.l(-1.487f, 3.4f);
        path1.e(1.0f, 1.0f, false, true, -0.916f, 0.6f);
        path1.k(4.0f, 12.0f);
        path1.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        path1.k(2.0f, 4.0f);
        path1.e(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        // drawRoundedPath takes (10.505, 4, 11.505, 7). The path.k(10.505, 10) after it repeats
        // the 10.505, so the two values change together.
        SettingsUtils.drawRoundedPath(path1, 10.505f, 4.0f, 11.505f, 7.0f);
        path1.k(10.505f, 10.0f);
        PathBuilders.lineToTwiceAndClose(path1, 4.0f, 10.0f, 4.0f, 4.0f);
        // The second path passes 1 in the integer slot where the first passed 0.
        ImageVector.Builder.b(builder, path1.a, 1, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedPrimeInfusionSet = imageVector;
        return OutlinedIconsKt2.cachedPrimeInfusionSet;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedQuickManual and returns
     * it. The first comes from PathBuilders.startAt(6, 22) and the second from
     * PathBuilders.startWithHorizontalThenVertical.
     */
    public static final ImageVector quickManual() {
        if (OutlinedIconsKt2.cachedQuickManual != null) {
            return OutlinedIconsKt2.cachedQuickManual;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.QuickManual", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startAt(6.0f, 22.0f);
        path.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        path.d(2.9f, 2.9f, false, true, 3.0f, 19.0f);
        path.k(3.0f, 5.0f);
        path.p(0.0f, -1.25f, 0.875f, -2.125f);
        path.d(2.9f, 2.9f, false, true, 6.0f, 2.0f);
        PathSegments.lineSegments(path, 11.0f, 16.0f, 6.0f, 18.0f);
        // This e call ends with 0.288, where the matching call further down in this path and the
        // one in logbook end with 0.287.
        path.e(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        path.d(0.97f, 0.97f, false, false, 5.0f, 19.0f);
        path.p(0.0f, 0.424f, 0.287f, 0.712f);
        path.o(5.576f, 20.0f, 6.0f, 20.0f);
        // drawPathSegments takes (13, 19, 4, 2); path.v(18) and path.f() follow on the same
        // builder before path.m(6, 16) opens the next part.
        SettingsUtils.drawPathSegments(path, 13.0f, 19.0f, 4.0f, 2.0f);
        path.v(18.0f);
        path.f();
        path.m(6.0f, 16.0f);
        path.j(9.0f);
        path.k(15.0f, 4.0f);
        path.k(6.0f, 4.0f);
        path.e(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        path.d(0.97f, 0.97f, false, false, 5.0f, 5.0f);
        path.v(11.175f);
        path.p(0.251f, -0.075f, 0.487f, -0.125f);
        path.o(5.727f, 16.0f, 6.0f, 16.0f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // The helper's last two numbers, 2.13 and 2.86, return negated in path1.j(-2.13) and
        // path1.v(-2.86) further down.
        PathBuilder path1 = PathBuilders.startWithHorizontalThenVertical(7.267f, 11.283f, 2.13f, 2.86f);
        path1.p(0.0f, 0.259f, 0.223f, 0.324f);
        path1.p(0.222f, 0.065f, 0.394f, -0.13f);
        path1.l(3.435f, -4.646f);
        path1.p(0.24f, -0.325f, 0.051f, -0.666f);
        path1.p(-0.189f, -0.34f, -0.601f, -0.341f);
        path1.j(-2.13f);
        path1.v(-2.86f);
        path1.p(0.0f, -0.26f, -0.222f, -0.324f);
        path1.p(-0.224f, -0.066f, -0.395f, 0.13f);
        path1.l(-3.434f, 4.646f);
        path1.p(-0.24f, 0.324f, -0.052f, 0.666f);
        path1.p(0.189f, 0.34f, 0.601f, 0.341f);
        ImageVector.Builder.b(builder, path1.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedQuickManual = imageVector;
        return OutlinedIconsKt2.cachedQuickManual;
    }

    /**
     * Returns the cached vector, or builds one path from PathBuilders.startWithRelativeLine,
     * stores it in cachedRotateLeft and returns it.
     */
    public static final ImageVector rotateLeft() {
        if (OutlinedIconsKt2.cachedRotateLeft != null) {
            return OutlinedIconsKt2.cachedRotateLeft;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.RotateLeft", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathBuilders.startWithRelativeLine(7.062f, 17.005f, -1.43f, 1.43f);
        path.e(7.94f, 7.94f, false, true, -1.57f, -3.9f);
        path.j(2.0f);
        path.e(5.8f, 5.8f, false, false, 1.0f, 2.47f);
        path.n(-3.0f, -4.47f);
        path.e(7.94f, 7.94f, false, true, 1.62f, -3.9f);
        path.l(1.38f, 1.43f);
        path.e(5.8f, 5.8f, false, false, -1.0f, 2.47f);
        // drawRoundedPath takes (7.992, 6.535, 11.992, 2.535); its third number, 11.992, differs
        // from 10.992 in the later path.m by exactly 1.
        SettingsUtils.drawRoundedPath(path, 7.992f, 6.535f, 11.992f, 2.535f);
        path.v(3.0f);
        path.e(8.0f, 8.0f, false, true, 1.0f, 15.93f);
        path.v(-2.0f);
        path.e(6.0f, 6.0f, false, false, -1.0f, -11.93f);
        path.v(3.0f);
        path.f();
        // After path.f(), path.m(10.992, 19.445) starts another part in the same node list, and it
        // reaches the single b call below.
        path.m(10.992f, 19.445f);
        path.v(2.0f);
        path.e(7.94f, 7.94f, false, true, -3.93f, -1.6f);
        path.l(1.43f, -1.42f);
        path.h(0.745f, 0.526f, 1.6f, 0.874f, 2.5f, 1.02f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedRotateLeft = imageVector;
        return OutlinedIconsKt2.cachedRotateLeft;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedScheduleOff and returns
     * it. The first comes from PathSegments.startWithNotch and the second from
     * PathBuilders.startWithRelativeLine.
     */
    public static final ImageVector scheduleOff() {
        if (OutlinedIconsKt2.cachedScheduleOff != null) {
            return OutlinedIconsKt2.cachedScheduleOff;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ScheduleOff", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathSegments.startWithNotch(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        path.v(2.0f);
        path.i(9.0f);
        path.u(2.0f);
        path.i(7.0f);
        path.v(2.0f);
        path.i(5.0f);
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.v(14.0f);
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.j(14.0f);
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.u(6.0f);
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.n(0.0f, 6.0f);
        path.v(10.0f);
        path.i(5.0f);
        path.u(10.0f);
        path.f();
        // path.m(5, 8) follows path.f(), so this part joins the first node list rather than
        // starting the second path.
        path.m(5.0f, 8.0f);
        path.u(6.0f);
        path.j(14.0f);
        path.v(2.0f);
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // Every relative step in path1, including the helper arguments, has a magnitude of 1.8 or
        // 1.4 on each axis.
        PathBuilder path1 = PathBuilders.startWithRelativeLine(10.2f, 18.2f, 1.8f, -1.8f);
        path1.l(1.8f, 1.8f);
        path1.l(1.4f, -1.4f);
        path1.l(-1.8f, -1.8f);
        path1.l(1.8f, -1.8f);
        path1.l(-1.4f, -1.4f);
        path1.l(-1.8f, 1.8f);
        path1.l(-1.8f, -1.8f);
        path1.l(-1.4f, 1.4f);
        SettingsUtils.lineToAndClose(path1, 1.8f, 1.8f, -1.8f, 1.8f);
        ImageVector.Builder.b(builder, path1.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedScheduleOff = imageVector;
        return OutlinedIconsKt2.cachedScheduleOff;
    }

    /**
     * Returns the cached vector, or builds one path opened by SettingsUtils.createPath and
     * PathBuilders.horizontalSegments, stores it in cachedService and returns it.
     */
    public static final ImageVector service() {
        if (OutlinedIconsKt2.cachedService != null) {
            return OutlinedIconsKt2.cachedService;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Service", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = SettingsUtils.createPath(22.0f, 18.504f, 2.0f, 18.504f, 2.0f);
        PathBuilders.horizontalSegments(path, 20.0f, 13.63f, 6.654f);
        // This e call passes true first and then false, with end offset (-3.26, 0); the other e
        // calls in this method pass false first.
        path.e(2.0f, 2.0f, true, false, -3.26f, 0.0f);
        path.h(-3.83f, 0.67f, -6.37f, 3.66f, -7.16f, 7.53f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.32f);
        path.j(13.6f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.32f);
        path.h(-0.76f, -3.87f, -3.35f, -6.86f, -7.18f, -7.53f);
        // path.n begins the last part. The d call after it is followed by e calls using 6.47 and
        // 8.1 pairs, with path.k(5.19, 14.504) between the two 8.1 calls.
        path.n(-6.69f, 4.08f);
        path.d(6.47f, 6.47f, false, true, 12.0f, 8.504f);
        path.e(6.47f, 6.47f, false, true, 5.06f, 2.23f);
        path.e(8.1f, 8.1f, false, true, 1.75f, 3.77f);
        path.k(5.19f, 14.504f);
        path.e(8.1f, 8.1f, false, true, 1.75f, -3.77f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedService = imageVector;
        return OutlinedIconsKt2.cachedService;
    }

    /**
     * Builds one path from a five-node list closed by PathNode.Close.INSTANCE.
     */
    public static final ImageVector signMinus() {
        if (OutlinedIconsKt2.cachedSignMinus != null) {
            return OutlinedIconsKt2.cachedSignMinus;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.SignMinus", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // Traced from the origin: the relative move lands on (4, 11), the relative horizontal goes
        // to (20, 11), the relative vertical to (20, 13), and the absolute horizontal back to x =
        // 4 at (4, 13). The outline is 16 wide and 2 tall.
        ArrayList pathData = new ArrayList<>(32);
        pathData.add(new PathNode.RelativeMoveTo(4.0f, 11.0f));
        pathData.add(new PathNode.RelativeHorizontalTo(16.0f));
        pathData.add(new PathNode.RelativeVerticalTo(2.0f));
        pathData.add(new PathNode.HorizontalTo(4.0f));
        // PathNode.Close.INSTANCE is the last node in this list, as in the other hand-built lists in this class.
        // Nodes added after it would follow it in the list.
        pathData.add(PathNode.Close.INSTANCE);
        // Only this one list is passed, with 0 in the integer slot.
        ImageVector.Builder.b(builder, pathData, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedSignMinus = imageVector;
        return OutlinedIconsKt2.cachedSignMinus;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedStandby and returns it.
     * The first is a hand-filled PathNode list extended by PathNodeList.appendNodes, and the
     * second comes from PathBuilders.startWithRelativeLine.
     */
    public static final ImageVector standby() {
        if (OutlinedIconsKt2.cachedStandby != null) {
            return OutlinedIconsKt2.cachedStandby;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Standby", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        ArrayList pathData = new ArrayList<>(32);
        // Traced from the origin: (13, 3), then a relative horizontal of -2 to (11, 3), then a
        // relative vertical of 9 to (11, 12) before the appended nodes.
        pathData.add(new PathNode.RelativeMoveTo(13.0f, 3.0f));
        pathData.add(new PathNode.RelativeHorizontalTo(-2.0f));
        pathData.add(new PathNode.RelativeVerticalTo(9.0f));
        // Nodes stay in the order they are added to the ArrayList. This call has to stay after the
        // PathNode.RelativeVerticalTo node and before PathNode.Close.INSTANCE so its nodes land between them.
        PathNodeList.appendNodes(2.0f, pathData);
        pathData.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, pathData, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        // The second path is a separate PathBuilder started at (17.84, 5.16) with offset (-1.42,
        // 1.42); its node list goes to the second b call.
        PathBuilder path = PathBuilders.startWithRelativeLine(17.84f, 5.16f, -1.42f, 1.42f);
        path.d(7.0f, 7.0f, false, true, 19.0f, 12.0f);
        path.h(0.0f, 3.86f, -3.14f, 7.0f, -7.0f, 7.0f);
        path.r(-7.0f, -3.14f, -7.0f, -7.0f);
        path.h(0.0f, -2.33f, 1.15f, -4.4f, 2.91f, -5.67f);
        path.k(6.59f, 4.82f);
        path.d(8.97f, 8.97f, false, false, 3.0f, 12.0f);
        path.h(0.0f, 4.96f, 4.04f, 9.0f, 9.0f, 9.0f);
        path.r(9.0f, -4.04f, 9.0f, -9.0f);
        path.h(0.0f, -2.74f, -1.23f, -5.19f, -3.16f, -6.84f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedStandby = imageVector;
        return OutlinedIconsKt2.cachedStandby;
    }

    /**
     * Returns the cached vector, or builds two paths, stores it in cachedTableInsert and returns
     * it. Both paths are started by PathSegments.startWithSteps.
     */
    public static final ImageVector tableInsert() {
        if (OutlinedIconsKt2.cachedTableInsert != null) {
            return OutlinedIconsKt2.cachedTableInsert;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TableInsert", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = PathSegments.startWithSteps(12.0f, 19.0f, -2.0f, -9.0f, 9.0f);
        path.v(2.0f);
        path.j(2.0f);
        path.u(5.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.i(5.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.v(14.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        // gridSegments and then frameSegments run back to back on this builder; xRay also calls
        // frameSegments with other numbers.
        PathBuilders.gridSegments(path, 7.0f, 10.0f, 5.0f, 9.0f);
        PathSegments.frameSegments(path, 3.0f, -9.0f, 8.0f, 19.0f);
        path.i(5.0f);
        path.v(-9.0f);
        path.j(3.0f);
        path.f();
        // path.m(8, 8) follows path.f(), adding one more part to the first node list.
        path.m(8.0f, 8.0f);
        path.i(5.0f);
        path.u(5.0f);
        path.j(3.0f);
        path.f();
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        PathBuilder path1 = PathSegments.startWithSteps(14.0f, 19.0f, 3.0f, 3.0f, 2.0f);
        PathBuilders.relativeCrossSegments(path1, -3.0f, 3.0f, -2.0f, -3.0f);
        PathSegments.stepsAndClose(path1, -3.0f, -2.0f, 3.0f, -3.0f);
        ImageVector.Builder.b(builder, path1.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedTableInsert = imageVector;
        return OutlinedIconsKt2.cachedTableInsert;
    }

    /**
     * Returns the cached vector, or builds one path from three helper calls and no direct builder
     * calls, stores it in cachedTestResultInterpretationNormal and returns it.
     */
    public static final ImageVector testResultInterpretationNormal() {
        if (OutlinedIconsKt2.cachedTestResultInterpretationNormal != null) {
            return OutlinedIconsKt2.cachedTestResultInterpretationNormal;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TestResultInterpretationNormal", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        PathBuilder path = SettingsUtils.createPath(18.0f, 8.0f, 6.0f, 8.0f, 2.0f);
        // horizontalSegments takes (12, 18, 14), and horizontalBoxAndClose then takes (6, 14, 2,
        // 12), so the shape depends only on these helpers and createPath's five numbers.
        PathBuilders.horizontalSegments(path, 12.0f, 18.0f, 14.0f);
        PathSegments.horizontalBoxAndClose(path, 6.0f, 14.0f, 2.0f, 12.0f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedTestResultInterpretationNormal = imageVector;
        return OutlinedIconsKt2.cachedTestResultInterpretationNormal;
    }

    /**
     * Returns the cached vector, or builds one path from a fresh PathBuilder, stores it in
     * cachedTextSuperscript and returns it.
     */
    public static final ImageVector textSuperscript() {
        if (OutlinedIconsKt2.cachedTextSuperscript != null) {
            return OutlinedIconsKt2.cachedTextSuperscript;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TextSuperscript", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // The builder starts empty, so path.n(19.62, 8.08) supplies its first node.
        PathBuilder path = new PathBuilder();
        path.n(19.62f, 8.08f);
        path.l(-1.468f, 1.45f);
        path.i(21.0f);
        path.u(11.0f);
        path.j(-5.017f);
        path.u(9.53f);
        path.l(2.389f, -2.3f);
        path.p(0.48f, -0.465f, 0.69f, -0.87f);
        path.h(0.139f, -0.27f, 0.209f, -0.55f, 0.209f, -0.85f);
        path.h(0.0f, -0.33f, -0.09f, -0.59f, -0.26f, -0.78f);
        path.r(-0.41f, -0.28f, -0.71f, -0.28f);
        path.h(-0.62f, 0.0f, -0.999f, 0.4f, -1.159f, 1.19f);
        path.l(-1.469f, -0.41f);
        path.h(0.1f, -0.67f, 0.38f, -1.21f, 0.85f, -1.62f);
        // path.q is called only here in this class.
        path.q(17.582f, 3.0f, 18.302f, 3.0f);
        path.h(0.829f, 0.0f, 1.479f, 0.22f, 1.938f, 0.66f);
        path.h(0.47f, 0.43f, 0.7f, 1.01f, 0.7f, 1.72f);
        path.h(0.0f, 0.55f, -0.1f, 1.03f, -0.31f, 1.42f);
        path.h(-0.21f, 0.4f, -0.55f, 0.82f, -1.01f, 1.28f);
        // path.m(10.387, 10) opens the second part of the same node list; it ends with
        // PathSegments.finishOutline before the single b call.
        path.m(10.387f, 10.0f);
        path.j(3.878f);
        path.l(-3.658f, 5.3f);
        path.l(3.938f, 5.7f);
        path.j(-3.898f);
        path.l(-1.86f, -3.02f);
        path.k(6.969f, 21.0f);
        path.i(3.0f);
        path.l(3.878f, -5.85f);
        path.k(3.24f, 10.0f);
        PathSegments.finishOutline(path, 3.908f, 1.659f, 2.6f);
        ImageVector.Builder.b(builder, path.a, 0, new SolidColor(Color.b), null, 0.0f, 0, 4.0f);
        ImageVector imageVector = builder.c();
        OutlinedIconsKt2.cachedTextSuperscript = imageVector;
        return OutlinedIconsKt2.cachedTextSuperscript;
    }
}
