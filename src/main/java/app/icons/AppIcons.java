/*
 * Builds vector icons on demand and keeps each finished one in a public static field. Every getter
 * follows the same order: return the field if it is non-null; otherwise create an
 * ImageVector.Builder through e_2, pass it one or more coloured paths through e_2.b, build it,
 * store the result and return it. A path is either an ArrayList of Compose PathNode objects
 * written out here, or the builder type c_2, shaped by its own calls and by the helper classes
 * PathSteps, PathBuilders, SettingsUtils and PathNodeList. All builders get the same four 24.0f
 * values and the same trailing arguments; only the name string differs. The one method that is not
 * an icon getter, select, picks a filter from a bit mask and passes it to a scope object.
 */
package app.icons;

import ca.c_2;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import e2.t_2;
import e2.v0_2;

import ex.g_2;
import ex.s_2;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;
import java.util.Collection;

import nodes.PathNodeList;

import app.feature.support.PathBuilders;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Vector icons, each built on first use and then cached in a static field.
 */
public abstract class AppIcons {
    /**
     * Each of these fields is null until its getter first runs, and afterwards holds the vector
     * that getter built. No getter rebuilds while its field is non-null. The fields are public and
     * not final, so outside code can reassign them: setting one to null makes the next getter call
     * build a new instance, and any other value is returned as it is, without a check.
     */
    public static f_2 _certificate;
    public static f_2 _circleConfirm;
    public static f_2 _cloudDownload;
    public static f_2 _validationRange;
    public static f_2 _xRay;
    public static f_2 _absorbance;
    public static f_2 _ambulance;
    public static f_2 _arrowUpwards;
    public static f_2 _batteryEmpty;
    public static f_2 _bottle;
    public static f_2 _camera;
    public static f_2 _logbook;
    public static f_2 _menuShow;
    public static f_2 _mprCoronal;
    public static f_2 _no;
    public static f_2 _organismMale;
    public static f_2 _pharmacy;
    public static f_2 _primeInfusionSet;
    public static f_2 _quickManual;
    public static f_2 _rotateLeft;
    public static f_2 _scheduleOff;
    public static f_2 _service;
    public static f_2 _signMinus;
    public static f_2 _standby;
    public static f_2 _tableInsert;
    public static f_2 _testResultInterpretationNormal;
    public static f_2 _textSuperscript;
    public static f_2 _tissueSlide;
    public static f_2 _twitter;

    /**
     * The path starts from the builder that PathSteps.startWithHorizontalLine returns, not from
     * new c_2(). Every later call in the method acts on that same instance, and its field a is the
     * node list handed to e_2.b at the end.
     */
    public static final f_2 getTissueSlide() {
        // Reading the field into a local once means the null test and the returned value refer to
        // the same object, even if the field is reassigned between the two.
        f_2 imageVector = _tissueSlide;
        if (imageVector != null) {
            return imageVector;
        }
        // The name string, here with the Filled prefix, is the only builder argument that changes
        // between getters. The cache is keyed by the static field alone, so renaming the string
        // does not affect caching.
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.TissueSlide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // A fresh v0_2 is created from t_2.b for each path. Icons with two paths create a second
        // one instead of reusing this object.
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathSteps.startWithHorizontalLine(16.0f, 2.0f, 8.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(16.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(8.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.u(4.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.n(-4.0f, 5.0f);
        pathBuilder.r(2.4f, 1.8f, 2.4f, 3.6f);
        pathBuilder.q(13.3f, 13.0f, 12.0f, 13.0f);
        pathBuilder.r(-2.4f, -1.1f, -2.4f, -2.4f);
        pathBuilder.q(12.0f, 7.0f, 12.0f, 7.0f);
        pathBuilder.n(4.0f, 13.0f);
        pathBuilder.i(8.0f);
        pathBuilder.v(-4.0f);
        pathBuilder.j(8.0f);
        pathBuilder.f();
        // Among the integer arguments, only the third changes between icons: it is 0 here and 1 in
        // ArrowUpwards, Bottle, CircleConfirm and several others. Copying a path from one icon to
        // another must keep that value with it.
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        // The assignment inside the return stores the built vector and yields that same object, so
        // the first caller and every later caller get one shared instance.
        return _tissueSlide = imageVectorBuilder.build();
    }

    /**
     * Single-path icon. It opens with PathBuilders.startWithLine and ends with
     * SettingsUtils.addPathEnd; the calls in between go to the builder that the first helper
     * returned.
     */
    public static final f_2 getTwitter() {
        // A cached instance is returned at once; all the path work below runs only while the field
        // is still null.
        f_2 imageVector = _twitter;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.Twitter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // The four numbers go to the helper in the order shown. Swapping the first pair with the
        // second would give a different start to the outline.
        c_2 pathBuilder = PathBuilders.startWithLine(2.049f, 3.0f, 9.77f, 13.325f);
        pathBuilder.k(2.0f, 21.719f);
        pathBuilder.j(1.749f);
        pathBuilder.l(6.803f, -7.35f);
        pathBuilder.l(5.497f, 7.35f);
        pathBuilder.i(22.0f);
        pathBuilder.l(-8.156f, -10.905f);
        pathBuilder.k(21.077f, 3.0f);
        pathBuilder.j(-1.75f);
        // The closing helper receives the builder itself, so whatever it adds is part of the list
        // read from pathBuilder.a on the next line.
        SettingsUtils.addPathEnd(pathBuilder, -6.265f, 6.769f, 8.0f, 3.0f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _twitter = imageVectorBuilder.build();
    }

    /**
     * Unlike most getters, this one starts from new c_2() instead of a helper, so every call
     * before the two helpers at the end can be read here.
     */
    public static final f_2 getValidationRange() {
        f_2 imageVector = _validationRange;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.ValidationRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // A builder created directly carries no nodes from a helper, so the first call on it is
        // the first thing in the path.
        c_2 pathBuilder = new c_2();
        pathBuilder.m(20.0f, 4.0f);
        pathBuilder.j(-8.0f);
        pathBuilder.l(4.0f, 4.0f);
        pathBuilder.f();
        pathBuilder.m(20.0f, 10.0f);
        pathBuilder.k(4.0f, 10.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(6.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.v(-6.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.m(9.0f, 18.0f);
        // These two helper calls run in this order on the same builder, and the final j and f
        // calls follow them. Moving either helper would reorder the nodes of the single path that
        // e_2.b receives.
        PathSteps.addStepRun(pathBuilder, 7.0f, 18.0f, -6.0f, 2.0f);
        SettingsUtils.addStepsBeforeClose(pathBuilder, 17.0f, 18.0f, -2.0f, -6.0f);
        pathBuilder.j(2.0f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _validationRange = imageVectorBuilder.build();
    }

    /**
     * Single-path icon opened by PathBuilders.startWithLine. Two PathBuilders.addRelativeSegment
     * calls sit between the inline calls, so the outline depends on where they fall in the
     * sequence.
     */
    public static final f_2 getXRay() {
        f_2 imageVector = _xRay;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.XRay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startWithLine(20.009f, 2.0f, 4.001f, 2.0f);
        pathBuilder.d(2.0f, 2.0f, false, false, 2.0f, 4.001f);
        pathBuilder.v(15.998f);
        pathBuilder.d(2.0f, 2.0f, false, false, 4.001f, 22.0f);
        pathBuilder.j(15.998f);
        pathBuilder.d(2.0f, 2.0f, false, false, 22.0f, 19.999f);
        pathBuilder.k(22.0f, 4.001f);
        pathBuilder.d(2.0f, 2.0f, false, false, 19.999f, 2.0f);
        pathBuilder.f();
        pathBuilder.m(19.309f, 15.977f);
        pathBuilder.h(-2.031f, 0.59f, -4.092f, 0.91f, -6.173f, 1.0f);
        // The helper takes the builder first and then three numbers; the calls after it go on with
        // the same builder.
        PathBuilders.addRelativeSegment(pathBuilder, 1.531f, -2.001f, -1.53f);
        pathBuilder.h(-2.111f, -0.08f, -4.243f, -0.4f, -6.384f, -0.991f);
        pathBuilder.h(-0.53f, -0.15f, -0.84f, -0.7f, -0.7f, -1.23f);
        pathBuilder.h(0.15f, -0.53f, 0.7f, -0.841f, 1.23f, -0.701f);
        pathBuilder.h(1.962f, 0.55f, 3.913f, 0.84f, 5.844f, 0.92f);
        pathBuilder.v(-2.51f);
        pathBuilder.h(-1.791f, -0.09f, -3.602f, -0.421f, -5.423f, -1.001f);
        pathBuilder.e(0.994f, 0.994f, false, true, -0.64f, -1.26f);
        pathBuilder.h(0.17f, -0.531f, 0.74f, -0.811f, 1.26f, -0.641f);
        pathBuilder.h(1.621f, 0.52f, 3.222f, 0.82f, 4.803f, 0.91f);
        pathBuilder.k(11.125f, 7.953f);
        pathBuilder.h(-1.181f, -0.12f, -2.362f, -0.46f, -3.552f, -1.05f);
        pathBuilder.e(1.0f, 1.0f, false, true, -0.46f, -1.341f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.34f, -0.46f);
        pathBuilder.h(0.91f, 0.44f, 1.791f, 0.72f, 2.672f, 0.84f);
        // The second use of the same helper takes different values and has the opposite signs in
        // the first and third positions, compared with the earlier call.
        PathBuilders.addRelativeSegment(pathBuilder, -1.43f, 2.0f, 1.4f);
        pathBuilder.h(0.811f, -0.13f, 1.621f, -0.39f, 2.432f, -0.8f);
        pathBuilder.e(0.99f, 0.99f, false, true, 1.34f, 0.44f);
        pathBuilder.h(0.25f, 0.49f, 0.06f, 1.09f, -0.44f, 1.35f);
        pathBuilder.h(-1.1f, 0.56f, -2.22f, 0.91f, -3.341f, 1.041f);
        pathBuilder.v(2.521f);
        pathBuilder.h(1.54f, -0.09f, 3.071f, -0.38f, 4.562f, -0.9f);
        pathBuilder.h(0.52f, -0.18f, 1.09f, 0.1f, 1.27f, 0.62f);
        pathBuilder.r(-0.1f, 1.09f, -0.62f, 1.27f);
        pathBuilder.h(-1.71f, 0.591f, -3.452f, 0.911f, -5.212f, 1.011f);
        pathBuilder.v(2.512f);
        pathBuilder.h(1.89f, -0.08f, 3.771f, -0.38f, 5.612f, -0.921f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.241f, 0.68f);
        pathBuilder.h(0.15f, 0.53f, -0.15f, 1.08f, -0.68f, 1.241f);
        pathBuilder.f();
        // All the shapes in this icon share one node list, so they reach e_2.b together, with one
        // colour object and 0 as the third argument.
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _xRay = imageVectorBuilder.build();
    }

    /**
     * Two paths. The first is a plain list of PathNode objects and the second comes from a c_2
     * builder, and each is handed to e_2.b in that order with its own colour object.
     */
    public static final f_2 getAbsorbance() {
        f_2 imageVector = _absorbance;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Absorbance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // 32 is only the starting capacity. ArrayList grows beyond it if more nodes are added, and
        // the list holds fewer than that here.
        ArrayList arrayList = new ArrayList(32);
        // With no earlier point, a leading relative move is measured from the origin, so this one
        // lands at absolute (4, 20).
        arrayList.add(new PathNode.RelativeMoveTo(4.0f, 20.0f));
        // Traced: VerticalTo(2) goes to (4, 2), HorizontalTo(2) to (2, 2), and
        // RelativeVerticalTo(18) to (2, 20).
        arrayList.add(new PathNode.VerticalTo(2.0f));
        arrayList.add(new PathNode.HorizontalTo(2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(18.0f));
        // The RelativeArcTo node is built here and passed to PathBuilders.addArcAndSteps along
        // with the list and the values 18 and -2. What lies between (2, 20) and the Close below
        // depends on that helper.
        PathBuilders.addArcAndSteps(arrayList, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        // Close is a single shared object. It ends the subpath by joining back to the last move
        // point, (4, 20).
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // The second path gets its own builder from PathBuilders.startWithHorizontalStep, so none
        // of its calls touch the list already handed over above.
        c_2 pathBuilder = PathBuilders.startWithHorizontalStep(6.0f, 16.0f, 4.61f);
        pathBuilder.e(2.0f, 2.0f, false, false, 1.88f, -1.3f);
        pathBuilder.k(15.25f, 8.0f);
        pathBuilder.i(20.0f);
        pathBuilder.u(6.0f);
        pathBuilder.j(-4.61f);
        pathBuilder.e(2.0f, 2.0f, false, false, -1.88f, 1.3f);
        pathBuilder.k(10.75f, 14.0f);
        pathBuilder.i(6.0f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _absorbance = imageVectorBuilder.build();
    }

    /**
     * Two paths. The first is a long run of inline calls on one builder, with
     * PathBuilders.addBoxSteps partway through. The second is a short shape started by
     * PathSteps.startWithThreeSteps and handed to e_2.b separately.
     */
    public static final f_2 getAmbulance() {
        f_2 imageVector = _ambulance;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Ambulance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // PathBuilders.startAt takes only a point, so all the shape after it comes from the calls
        // below.
        c_2 pathBuilder = PathBuilders.startAt(7.0f, 21.0f);
        pathBuilder.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.d(2.9f, 2.9f, false, true, 4.0f, 18.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.k(2.0f, 5.0f);
        pathBuilder.h(0.0f, -0.55f, 0.196f, -1.108f, 0.587f, -1.5f);
        pathBuilder.g(2.98f, 3.108f, 3.45f, 3.0f, 4.0f, 3.0f);
        pathBuilder.j(10.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.v(3.0f);
        pathBuilder.j(3.0f);
        pathBuilder.l(3.0f, 6.0f);
        pathBuilder.v(4.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.p(0.0f, 1.25f, -0.875f, 2.125f);
        pathBuilder.d(2.9f, 2.9f, false, true, 17.0f, 21.0f);
        pathBuilder.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.d(2.9f, 2.9f, false, true, 14.0f, 18.0f);
        pathBuilder.j(-4.0f);
        pathBuilder.p(0.0f, 1.25f, -0.875f, 2.125f);
        pathBuilder.d(2.9f, 2.9f, false, true, 7.0f, 21.0f);
        pathBuilder.n(0.0f, -2.0f);
        pathBuilder.p(0.424f, 0.0f, 0.713f, -0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 8.0f, 18.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.287f, -0.712f);
        pathBuilder.d(0.97f, 0.97f, false, false, 7.0f, 17.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 6.0f, 18.0f);
        pathBuilder.p(0.0f, 0.424f, 0.287f, 0.712f);
        pathBuilder.o(6.576f, 19.0f, 7.0f, 19.0f);
        pathBuilder.n(-3.0f, -3.0f);
        pathBuilder.j(0.8f);
        pathBuilder.p(0.425f, -0.45f, 0.975f, -0.725f);
        pathBuilder.d(2.7f, 2.7f, false, true, 7.0f, 15.0f);
        pathBuilder.p(0.675f, 0.0f, 1.225f, 0.275f);
        pathBuilder.s(9.2f, 16.0f);
        pathBuilder.k(14.0f, 16.0f);
        // The helper gets the builder and four numbers in the middle of the outline. The m call
        // after it, and everything that follows, continue on the same instance.
        PathBuilders.addBoxSteps(pathBuilder, 14.0f, 5.0f, 4.0f, 5.0f);
        pathBuilder.m(17.0f, 19.0f);
        pathBuilder.p(0.424f, 0.0f, 0.712f, -0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 18.0f, 18.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.288f, -0.712f);
        pathBuilder.d(0.97f, 0.97f, false, false, 17.0f, 17.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.712f, 0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 16.0f, 18.0f);
        pathBuilder.p(0.0f, 0.424f, 0.288f, 0.712f);
        pathBuilder.p(0.287f, 0.288f, 0.712f, 0.288f);
        pathBuilder.n(-1.0f, -4.0f);
        pathBuilder.j(4.0f);
        pathBuilder.l(-2.0f, -5.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // A separate builder keeps this shape out of the first node list. It gets its own colour
        // object and its own e_2.b call below, both after the first path.
        c_2 pathBuilder2 = PathSteps.startWithThreeSteps(8.0f, 13.0f, 2.0f, -2.0f, 2.0f);
        pathBuilder2.u(9.0f);
        pathBuilder2.j(-2.0f);
        pathBuilder2.u(7.0f);
        pathBuilder2.i(8.0f);
        pathBuilder2.v(2.0f);
        pathBuilder2.i(6.0f);
        pathBuilder2.v(2.0f);
        pathBuilder2.j(2.0f);
        pathBuilder2.f();
        e_2.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _ambulance = imageVectorBuilder.build();
    }

    /**
     * Single-path icon built entirely from inline calls on a new c_2, with no helper. It is one of
     * the icons that pass 1 as the third e_2.b argument.
     */
    public static final f_2 getArrowUpwards() {
        f_2 imageVector = _arrowUpwards;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.ArrowUpwards", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = new c_2();
        pathBuilder.m(13.012f, 20.0f);
        pathBuilder.u(7.83f);
        pathBuilder.l(5.06f, 5.0f);
        pathBuilder.l(1.428f, -1.42f);
        pathBuilder.k(12.0f, 4.0f);
        pathBuilder.l(-7.5f, 7.41f);
        pathBuilder.l(1.427f, 1.42f);
        pathBuilder.l(5.06f, -5.0f);
        pathBuilder.u(20.0f);
        pathBuilder.f();
        // The third argument is 1 here, unlike the 0 most icons use. This must be kept if the path
        // is edited or moved.
        e_2.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        return _arrowUpwards = imageVectorBuilder.build();
    }

    /**
     * Two paths. PathSteps.moveAndAddSteps sits inside the first path and
     * SettingsUtils.addStepsBeforeClose inside the second, and each is followed by j and f calls
     * on the same builder before that path is handed over.
     */
    public static final f_2 getBatteryEmpty() {
        f_2 imageVector = _batteryEmpty;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.BatteryEmpty", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = new c_2();
        pathBuilder.m(16.0f, 4.0f);
        pathBuilder.j(-1.0f);
        pathBuilder.u(2.0f);
        pathBuilder.i(9.0f);
        pathBuilder.v(2.0f);
        pathBuilder.i(8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(14.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.u(6.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // The helper's first argument is 0.0f, and the call is passed the builder that the inline
        // calls above have already extended.
        PathSteps.moveAndAddSteps(pathBuilder, 0.0f, 16.0f, 8.0f, 6.0f);
        pathBuilder.j(8.0f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // PathSteps.startWithStepRun returns the second builder already started, and
        // SettingsUtils.addStepsBeforeClose then receives that builder with a new set of numbers.
        c_2 pathBuilder2 = PathSteps.startWithStepRun(13.0f, 8.0f, -2.0f, 6.0f, 2.0f);
        SettingsUtils.addStepsBeforeClose(pathBuilder2, 13.0f, 16.0f, -2.0f, 2.0f);
        pathBuilder2.j(2.0f);
        pathBuilder2.f();
        e_2.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _batteryEmpty = imageVectorBuilder.build();
    }

    /**
     * Single path with several segments separated by f and m calls. It ends with
     * SettingsUtils.addLineRun and no f call, and is passed with 1 as the third e_2.b argument.
     */
    public static final f_2 getBottle() {
        f_2 imageVector = _bottle;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Bottle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startAt(9.856f, 3.629f);
        pathBuilder.h(0.0f, 0.197f, 0.16f, 0.371f, 0.357f, 0.371f);
        pathBuilder.j(3.572f);
        pathBuilder.e(0.37f, 0.37f, false, false, 0.357f, -0.371f);
        pathBuilder.k(14.142f, 2.357f);
        pathBuilder.d(0.357f, 0.357f, false, false, 13.785f, 2.0f);
        pathBuilder.j(-3.572f);
        pathBuilder.e(0.357f, 0.357f, false, false, -0.357f, 0.357f);
        pathBuilder.f();
        pathBuilder.m(16.633f, 9.353f);
        pathBuilder.e(2.0f, 2.0f, false, false, -0.118f, -0.117f);
        pathBuilder.l(-2.318f, -2.065f);
        pathBuilder.e(0.14f, 0.14f, false, true, -0.049f, -0.109f);
        pathBuilder.v(-1.06f);
        pathBuilder.e(0.144f, 0.144f, false, false, -0.143f, -0.144f);
        pathBuilder.j(-4.02f);
        pathBuilder.e(0.144f, 0.144f, false, false, -0.143f, 0.144f);
        pathBuilder.v(1.06f);
        pathBuilder.p(0.0f, 0.065f, -0.048f, 0.109f);
        pathBuilder.k(7.483f, 9.236f);
        pathBuilder.p(-0.062f, 0.056f, -0.117f, 0.117f);
        pathBuilder.d(1.46f, 1.46f, false, false, 7.0f, 10.32f);
        pathBuilder.v(10.234f);
        pathBuilder.d(1.44f, 1.44f, false, false, 8.429f, 22.0f);
        pathBuilder.j(7.142f);
        pathBuilder.p(0.113f, 0.0f, 0.22f, -0.017f);
        pathBuilder.d(1.44f, 1.44f, false, false, 17.0f, 20.554f);
        pathBuilder.k(17.0f, 10.32f);
        pathBuilder.h(0.0f, -0.36f, -0.133f, -0.703f, -0.367f, -0.967f);
        pathBuilder.m(12.5f, 8.0f);
        pathBuilder.l(0.5f, 0.5f);
        pathBuilder.l(2.0f, 1.82f);
        pathBuilder.k(15.0f, 20.0f);
        pathBuilder.k(9.0f, 20.0f);
        pathBuilder.v(-9.68f);
        // The last helper receives the builder directly, and its output is the tail of the node
        // list passed on the next line.
        SettingsUtils.addLineRun(pathBuilder, 2.0f, -1.82f, 0.5f, -0.5f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        return _bottle = imageVectorBuilder.build();
    }

    /**
     * Two paths: an outline built on a c_2 from PathSteps.startWithStepAndLine, then a ring
     * written out as PathNode objects.
     */
    public static final f_2 getCamera() {
        f_2 imageVector = _camera;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Camera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathSteps.startWithStepAndLine(20.0f, 5.5f, -3.0f, -2.0f, -2.0f);
        pathBuilder.i(9.0f);
        pathBuilder.l(-2.0f, 2.0f);
        pathBuilder.i(4.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(11.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.v(-11.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.n(0.0f, 13.0f);
        pathBuilder.i(4.0f);
        pathBuilder.v(-11.0f);
        pathBuilder.j(3.83f);
        pathBuilder.l(0.58f, -0.59f);
        pathBuilder.k(9.83f, 5.5f);
        pathBuilder.j(4.34f);
        pathBuilder.l(1.42f, 1.41f);
        pathBuilder.l(0.58f, 0.59f);
        pathBuilder.i(20.0f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        ArrayList arrayList = new ArrayList(32);
        // From the origin, this move lands at (12, 8.5).
        arrayList.add(new PathNode.RelativeMoveTo(12.0f, 8.5f));
        // Each relative arc of radius 4 covers 8 units, which is a full diameter, so each is a
        // half circle. The first goes down to (12, 16.5) and the second back up to (12, 8.5),
        // tracing a circle of radius 4 centred at (12, 12.5).
        arrayList.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, true, false, 0.0f, 8.0f));
        arrayList.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, false, false, 0.0f, -8.0f));
        // Relative to (12, 8.5), the move lands at (12, 14.5). The two radius 2 arcs go 4 up to
        // (12, 10.5) and back, a circle of radius 2 on the same centre, (12, 12.5).
        arrayList.add(new PathNode.RelativeMoveTo(0.0f, 6.0f));
        // The inner arcs set isPositiveArc to true while the outer ones set it to false, so the
        // inner circle runs the opposite way round. No Close node is needed, because each pair of
        // arcs ends where it began.
        arrayList.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, true, 0.0f, -4.0f));
        arrayList.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 0.0f, 4.0f));
        e_2.b(imageVectorBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _camera = imageVectorBuilder.build();
    }

    /**
     * Two paths. A PathNode list of absolute and relative arcs comes first, then a builder path
     * from PathBuilders.startAt that ends with SettingsUtils.addLineRun.
     */
    public static final f_2 getCertificate() {
        f_2 imageVector = _certificate;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Certificate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // From the origin, this move lands at (19, 9).
        arrayList.add(new PathNode.RelativeMoveTo(19.0f, 9.0f));
        // ArcTo takes absolute end points. A small arc of radius 7.002 runs to (7.05, 4.05), then
        // a large arc of radius 7 returns to (19, 9). Both have isPositiveArc false, and the pair
        // meets at the same two points.
        arrayList.add(new PathNode.ArcTo(7.002f, 7.002f, 0.0f, false, false, 7.05f, 4.05f));
        arrayList.add(new PathNode.ArcTo(7.0f, 7.0f, 0.0f, true, false, 19.0f, 9.0f));
        // Relative to (19, 9), the move gives (12, 14). The two radius 5 arcs go 10 up to (12, 4)
        // and back, a circle of radius 5 centred at (12, 9), with isPositiveArc true, the opposite
        // of the outer arcs.
        arrayList.add(new PathNode.RelativeMoveTo(-7.0f, 5.0f));
        arrayList.add(new PathNode.RelativeArcTo(5.0f, 5.0f, 0.0f, true, true, 0.0f, -10.0f));
        arrayList.add(new PathNode.RelativeArcTo(5.0f, 5.0f, 0.0f, false, true, 0.0f, 10.0f));
        e_2.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        c_2 pathBuilder = PathBuilders.startAt(12.0f, 12.0f);
        pathBuilder.e(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        pathBuilder.e(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        pathBuilder.n(7.0f, 2.0f);
        pathBuilder.l(-4.0f, 3.0f);
        pathBuilder.l(3.0f, 5.0f);
        pathBuilder.l(1.0f, -3.0f);
        pathBuilder.j(3.0f);
        pathBuilder.f();
        pathBuilder.m(2.0f, 19.0f);
        pathBuilder.j(3.0f);
        pathBuilder.l(1.0f, 3.0f);
        // The helper gets the builder after the inline j and l calls, so its four numbers continue
        // from there. The path has no f call after it.
        SettingsUtils.addLineRun(pathBuilder, 3.0f, -5.0f, -4.0f, -3.0f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _certificate = imageVectorBuilder.build();
    }

    /**
     * Single path opened by PathBuilders.startAt and finished by PathSteps.addEndLines, passed
     * with 1 as the third e_2.b argument.
     */
    public static final f_2 getCircleConfirm() {
        f_2 imageVector = _circleConfirm;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.CircleConfirm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startAt(12.0f, 2.0f);
        pathBuilder.g(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f);
        pathBuilder.r(4.477f, 10.0f, 10.0f, 10.0f);
        pathBuilder.r(10.0f, -4.477f, 10.0f, -10.0f);
        pathBuilder.q(17.523f, 2.0f, 12.0f, 2.0f);
        pathBuilder.n(0.0f, 2.0f);
        pathBuilder.e(8.0f, 8.0f, true, true, -8.0f, 8.0f);
        pathBuilder.e(8.01f, 8.01f, false, true, 8.0f, -8.0f);
        pathBuilder.n(6.0f, 5.42f);
        pathBuilder.k(16.59f, 8.0f);
        pathBuilder.k(11.0f, 13.59f);
        pathBuilder.l(-2.59f, -2.58f);
        // The final helper's numbers are 7, 12.42 and then 4 and 4. It acts on the same builder
        // whose field a is read on the next line.
        PathSteps.addEndLines(pathBuilder, 7.0f, 12.42f, 4.0f, 4.0f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        return _circleConfirm = imageVectorBuilder.build();
    }

    /**
     * Two paths: a closed PathNode list passed with 1, then a c_2 outline passed with 0. The two
     * calls differ in that argument.
     */
    public static final f_2 getCloudDownload() {
        f_2 imageVector = _cloudDownload;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Outlined.CloudDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // From the origin, this move lands at (8.364, 16.461).
        arrayList.add(new PathNode.RelativeMoveTo(8.364f, 16.461f));
        // LineTo is absolute, giving (11.973, 20). The relative line then adds (3.663, -3.539) to
        // reach (15.636, 16.461), level with the start, so these three points form a head 7.272
        // wide with its tip at (11.973, 20).
        arrayList.add(new PathNode.LineTo(11.973f, 20.0f));
        arrayList.add(new PathNode.RelativeLineTo(3.663f, -3.539f));
        // HorizontalTo and VerticalTo are absolute: (12.91, 16.461), then (12.91, 10.22). The
        // relative steps go 1.818 left to (11.092, 10.22) and 6.242 down to (11.092, 16.462), one
        // thousandth away from the start, which Close joins.
        arrayList.add(new PathNode.HorizontalTo(12.91f));
        arrayList.add(new PathNode.VerticalTo(10.22f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-1.818f));
        arrayList.add(new PathNode.RelativeVerticalTo(6.242f));
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(imageVectorBuilder, arrayList, 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // The second path is started by PathSteps.startWithStepAndLine with five numbers, and all
        // the calls after it shape the same builder.
        c_2 pathBuilder = PathSteps.startWithStepAndLine(17.946f, 17.332f, -0.492f, -0.036f, -1.769f);
        pathBuilder.l(0.527f, -0.009f);
        pathBuilder.e(2.227f, 2.227f, false, false, 2.237f, -2.214f);
        pathBuilder.h(0.0f, -1.218f, -1.01f, -2.214f, -2.236f, -2.214f);
        pathBuilder.j(-0.9f);
        pathBuilder.e(0.94f, 0.94f, false, true, -0.71f, -0.329f);
        pathBuilder.e(0.89f, 0.89f, false, true, -0.181f, -0.747f);
        pathBuilder.h(0.2f, -0.853f, 0.018f, -1.743f, -0.491f, -2.498f);
        pathBuilder.h(-0.591f, -0.872f, -1.591f, -1.494f, -2.737f, -1.699f);
        pathBuilder.h(-2.254f, -0.4f, -4.454f, 0.863f, -4.9f, 2.819f);
        pathBuilder.e(0.9f, 0.9f, false, true, -0.89f, 0.693f);
        pathBuilder.h(-1.828f, 0.0f, -3.319f, 1.388f, -3.319f, 3.095f);
        pathBuilder.h(0.0f, 1.333f, 0.91f, 2.516f, 2.264f, 2.934f);
        pathBuilder.h(0.154f, 0.044f, 0.309f, 0.089f, 0.463f, 0.116f);
        pathBuilder.v(1.796f);
        pathBuilder.h(-0.036f, -0.01f, -0.081f, -0.01f, -0.118f, -0.018f);
        pathBuilder.h(-0.3f, -0.036f, -0.6f, -0.107f, -0.89f, -0.196f);
        pathBuilder.g(3.417f, 16.426f, 2.0f, 14.567f, 2.0f, 12.46f);
        pathBuilder.h(0.0f, -2.463f, 1.945f, -4.508f, 4.455f, -4.828f);
        pathBuilder.h(0.945f, -2.499f, 3.854f, -4.055f, 6.8f, -3.53f);
        pathBuilder.h(1.627f, 0.293f, 3.063f, 1.191f, 3.927f, 2.463f);
        pathBuilder.h(0.573f, 0.853f, 0.873f, 1.814f, 0.873f, 2.792f);
        pathBuilder.g(20.245f, 9.41f, 22.0f, 11.179f, 22.0f, 13.34f);
        pathBuilder.h(0.0f, 2.205f, -1.818f, 3.992f, -4.055f, 3.992f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _cloudDownload = imageVectorBuilder.build();
    }

    // Bit 0 of defaultsMask selects the default kind filter instead of the given one.
    public static Collection select(s_2 scope, g_2 kindFilter, int defaultsMask) {
        // Only bit 0 is tested. A mask of 1 or 3 picks g_2.m and ignores kindFilter, while 0 or 2
        // passes kindFilter through unchanged, even if it is null.
        g_2 filter = (defaultsMask & 1) != 0 ? g_2.m : kindFilter;
        // ex.n_2 needs its package prefix because the simple name PathNode.RelativeMoveTo already refers to the
        // imported PathNode.RelativeMoveTo. A null scope throws NullPointerException on this line.
        return scope.c(filter, ex.n_2.b);
    }

    /**
     * Single path opened by PathBuilders.startAt, with PathSteps.addFourSteps early on and two
     * identical PathBuilders.addVerticalHorizontalSteps calls in a row. Whatever that helper adds
     * therefore happens twice, one run after the other.
     */
    public static final f_2 getLogbook() {
        f_2 imageVector = _logbook;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.Logbook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startAt(6.0f, 22.0f);
        pathBuilder.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.d(2.9f, 2.9f, false, true, 3.0f, 19.0f);
        // The helper receives the builder after the first three calls, and u is called on the same
        // builder as soon as it returns.
        PathSteps.addFourSteps(pathBuilder, -6.0f, 3.0f, -2.0f, 3.0f);
        pathBuilder.u(8.0f);
        pathBuilder.j(3.0f);
        pathBuilder.u(6.0f);
        pathBuilder.i(3.0f);
        pathBuilder.u(5.0f);
        pathBuilder.p(0.0f, -1.25f, 0.875f, -2.125f);
        pathBuilder.d(2.9f, 2.9f, false, true, 6.0f, 2.0f);
        pathBuilder.j(10.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        // The same four values are passed on both lines. Changing one call but not the other makes
        // the two runs differ.
        PathBuilders.addVerticalHorizontalSteps(pathBuilder, 3.0f, -4.0f, 2.0f, 4.0f);
        PathBuilders.addVerticalHorizontalSteps(pathBuilder, 3.0f, -4.0f, 2.0f, 4.0f);
        pathBuilder.v(4.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        pathBuilder.i(6.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 5.0f, 19.0f);
        pathBuilder.p(0.0f, 0.424f, 0.287f, 0.712f);
        pathBuilder.o(5.576f, 20.0f, 6.0f, 20.0f);
        pathBuilder.j(13.0f);
        pathBuilder.u(4.0f);
        pathBuilder.j(2.0f);
        pathBuilder.v(17.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        pathBuilder.f();
        // The whole outline, including both helper runs, is one node list passed with 0.
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _logbook = imageVectorBuilder.build();
    }

    /**
     * Two paths: a c_2 outline with PathSteps.moveAndAddSteps inside it, then a PathNode list
     * whose shape can be traced below.
     */
    public static final f_2 getMenuShow() {
        f_2 imageVector = _menuShow;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.MenuShow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathSteps.startWithHorizontalLine(20.0f, 3.0f, 4.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(14.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.u(5.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathSteps.moveAndAddSteps(pathBuilder, 0.0f, 16.0f, 8.6f, 5.0f);
        pathBuilder.i(20.0f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        ArrayList arrayList = new ArrayList(32);
        // From the origin, (11.6, 15.6). LineTo(13, 17) is absolute, and the relative lines then
        // reach (18, 12) and (13, 7), so the list's farthest right point is (18, 12).
        arrayList.add(new PathNode.RelativeMoveTo(11.6f, 15.6f));
        arrayList.add(new PathNode.LineTo(13.0f, 17.0f));
        arrayList.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
        arrayList.add(new PathNode.RelativeLineTo(-5.0f, -5.0f));
        // PathSteps.addRelativeLines takes the two offsets first and the list third, an order
        // unlike the other helpers. The Close after it joins back to (11.6, 15.6).
        PathSteps.addRelativeLines(-1.4f, 1.4f, arrayList, 3.6f, 3.6f);
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(imageVectorBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _menuShow = imageVectorBuilder.build();
    }

    /**
     * Single path opened by PathBuilders.startWithRelativeLine and ending in
     * PathSteps.addTailSteps. The m calls in between begin further parts of the same list.
     */
    public static final f_2 getMprCoronal() {
        f_2 imageVector = _mprCoronal;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.MprCoronal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startWithRelativeLine(10.4f, 11.637f, -6.0f, -2.9f);
        pathBuilder.h(-0.1f, -0.1f, -0.3f, -0.1f, -0.4f, -0.1f);
        pathBuilder.h(-0.6f, 0.0f, -1.0f, 0.4f, -1.0f, 1.0f);
        pathBuilder.v(8.1f);
        pathBuilder.p(0.0f, 0.6f, 0.6f, 0.9f);
        pathBuilder.l(6.0f, 2.9f);
        pathBuilder.h(0.2f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f);
        pathBuilder.r(0.3f, -0.1f, 0.5f, -0.1f);
        pathBuilder.h(0.1f, -0.1f, 0.3f, -0.2f, 0.3f, -0.4f);
        pathBuilder.h(0.1f, -0.2f, 0.1f, -0.4f, 0.1f, -0.5f);
        pathBuilder.v(-8.1f);
        pathBuilder.p(0.0f, -0.6f, -0.6f, -0.9f);
        pathBuilder.m(19.4f, 5.837f);
        pathBuilder.h(-0.1f, -0.2f, -0.3f, -0.4f, -0.5f, -0.5f);
        pathBuilder.l(-6.5f, -2.9f);
        pathBuilder.h(-0.3f, -0.1f, -0.6f, -0.1f, -0.8f, 0.0f);
        pathBuilder.k(5.0f, 5.237f);
        pathBuilder.h(-0.5f, 0.3f, -0.7f, 0.9f, -0.5f, 1.4f);
        pathBuilder.h(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.5f);
        pathBuilder.l(6.5f, 2.9f);
        pathBuilder.h(0.3f, 0.1f, 0.6f, 0.1f, 0.8f, 0.0f);
        pathBuilder.l(6.5f, -2.9f);
        pathBuilder.h(0.6f, -0.2f, 0.9f, -0.8f, 0.6f, -1.3f);
        pathBuilder.m(20.0f, 8.637f);
        pathBuilder.h(-0.1f, 0.0f, -0.3f, 0.0f, -0.4f, 0.1f);
        pathBuilder.l(-6.0f, 2.9f);
        pathBuilder.h(-0.3f, 0.2f, -0.6f, 0.5f, -0.6f, 0.9f);
        pathBuilder.v(8.1f);
        pathBuilder.h(0.0f, 0.2f, 0.0f, 0.3f, 0.1f, 0.5f);
        pathBuilder.l(0.3f, 0.3f);
        pathBuilder.h(0.1f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f);
        pathBuilder.r(0.3f, 0.0f, 0.5f, -0.1f);
        pathBuilder.l(6.0f, -2.9f);
        pathBuilder.h(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f);
        pathBuilder.v(-8.0f);
        pathBuilder.h(0.0f, -0.6f, -0.4f, -1.0f, -1.0f, -1.0f);
        pathBuilder.n(-1.0f, 8.4f);
        pathBuilder.l(-4.0f, 1.9f);
        // The tail helper takes the builder and three numbers, and its result is the end of the
        // list handed on next.
        PathSteps.addTailSteps(pathBuilder, -5.9f, 4.0f, -1.9f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _mprCoronal = imageVectorBuilder.build();
    }

    /**
     * Single path opened by PathBuilders.startAt and made of inline calls only, with no helper
     * after the start. It ends without an f call.
     */
    public static final f_2 getNo() {
        f_2 imageVector = _no;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.No", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startAt(12.0f, 2.0f);
        pathBuilder.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.r(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.r(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.q(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.n(4.9f, 16.31f);
        pathBuilder.k(5.69f, 7.1f);
        pathBuilder.h(0.41f, -0.53f, 0.89f, -1.0f, 1.41f, -1.41f);
        pathBuilder.k(18.31f, 16.9f);
        pathBuilder.h(-0.41f, 0.53f, -0.89f, 1.0f, -1.41f, 1.41f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _no = imageVectorBuilder.build();
    }

    /**
     * Two paths built from the same helper calls and the same numbers. Each has its own builder
     * and colour object, and both are passed with 1 as the third e_2.b argument.
     */
    public static final f_2 getOrganismMale() {
        f_2 imageVector = _organismMale;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.OrganismMale", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // PathBuilders.startWithTwoSteps gets the point (13, 4) and then 2 and 3.586. The builder
        // it returns receives every call down to the first e_2.b.
        c_2 pathBuilder = PathBuilders.startWithTwoSteps(13.0f, 4.0f, 2.0f, 3.586f);
        pathBuilder.l(-3.11f, 3.11f);
        pathBuilder.e(6.0f, 6.0f, true, false, 1.414f, 1.414f);
        pathBuilder.k(18.0f, 7.414f);
        pathBuilder.k(18.0f, 11.0f);
        PathSteps.addCornerSteps(pathBuilder, 2.0f, 20.0f, 4.0f);
        pathBuilder.m(12.828f, 11.172f);
        pathBuilder.e(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        pathBuilder.e(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // This builder is created separately, so its node list is a second list rather than the
        // first one passed again.
        c_2 pathBuilder2 = PathBuilders.startWithTwoSteps(13.0f, 4.0f, 2.0f, 3.586f);
        pathBuilder2.l(-3.11f, 3.11f);
        pathBuilder2.e(6.0f, 6.0f, true, false, 1.414f, 1.414f);
        pathBuilder2.k(18.0f, 7.414f);
        pathBuilder2.k(18.0f, 11.0f);
        PathSteps.addCornerSteps(pathBuilder2, 2.0f, 20.0f, 4.0f);
        pathBuilder2.m(12.828f, 11.172f);
        pathBuilder2.e(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        pathBuilder2.e(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        e_2.b(imageVectorBuilder, pathBuilder2.a, 1, solidColor2, null, 0.0f, 0, 4.0f);
        return _organismMale = imageVectorBuilder.build();
    }

    /**
     * Two paths: a builder outline using PathBuilders.addRelativeSegment, then a PathNode list
     * whose points can be traced below.
     */
    public static final f_2 getPharmacy() {
        f_2 imageVector = _pharmacy;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.Pharmacy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startWithRelativeLine(15.12f, 7.44f, 2.24f, 3.11f);
        pathBuilder.l(0.06f, 0.08f);
        pathBuilder.l(0.05f, 0.09f);
        pathBuilder.h(1.1f, 1.91f, 0.45f, 4.36f, -1.46f, 5.46f);
        pathBuilder.h(-0.61f, 0.35f, -1.3f, 0.54f, -2.0f, 0.54f);
        pathBuilder.h(-1.43f, 0.0f, -2.75f, -0.77f, -3.47f, -2.0f);
        pathBuilder.l(-0.05f, -0.09f);
        pathBuilder.l(-0.04f, -0.09f);
        pathBuilder.l(-3.21f, -7.1f);
        pathBuilder.i(3.0f);
        pathBuilder.h(0.0f, 4.54f, 0.01f, 9.04f, 5.0f, 10.5f);
        // The helper receives the builder between two inline calls, and the h call that follows
        // continues on the same instance before f.
        PathBuilders.addRelativeSegment(pathBuilder, 2.5f, 8.0f, -2.5f);
        pathBuilder.h(4.99f, -1.46f, 5.0f, -5.96f, 5.0f, -10.5f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        ArrayList arrayList = new ArrayList(32);
        // From the origin, (15, 14.45).
        arrayList.add(new PathNode.RelativeMoveTo(15.0f, 14.45f));
        // PathNode.RelativeCurveTo is written in full because the import of ex.s_2 already claims the simple name
        // s_2.
        arrayList.add(new PathNode.RelativeCurveTo(0.96f, -0.55f, 1.28f, -1.78f, 0.73f, -2.73f));
        // After the curve ends at (15.73, 11.72), LineTo goes to (9.87, 3.56), and the relative
        // lines go to (8.14, 4.56) and then (12.27, 13.72).
        arrayList.add(new PathNode.LineTo(9.87f, 3.56f));
        arrayList.add(new PathNode.RelativeLineTo(-1.73f, 1.0f));
        arrayList.add(new PathNode.RelativeLineTo(4.13f, 9.16f));
        // The end offset (2.73, 0.73) lands exactly on (15, 14.45), so the outline returns to its
        // start without a Close node.
        arrayList.add(new PathNode.RelativeCurveTo(0.55f, 0.96f, 1.78f, 1.28f, 2.73f, 0.73f));
        e_2.b(imageVectorBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _pharmacy = imageVectorBuilder.build();
    }

    /**
     * Two paths. The first is built almost wholly through PathBuilders helpers
     * (startWithRelativeSteps, addLineAndSteps, addTrailingSteps) and passed with 0. The second is
     * inline and passed with 1.
     */
    public static final f_2 getPrimeInfusionSet() {
        f_2 imageVector = _primeInfusionSet;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.PrimeInfusionSet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startWithRelativeSteps(20.0f, 16.0f, -3.0f, -3.0f);
        pathBuilder.l(-4.0f, 4.0f);
        // This helper and addTrailingSteps below both receive the same builder, with one inline
        // call between them, so their order shapes the first list.
        PathBuilders.addLineAndSteps(pathBuilder, 4.0f, 4.0f, -3.0f, 3.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathBuilders.addTrailingSteps(pathBuilder, -4.0f, -2.0f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        c_2 pathBuilder2 = PathBuilders.startAt(11.347f, 2.0f);
        pathBuilder2.e(1.0f, 1.0f, false, true, 0.915f, 0.598f);
        pathBuilder2.k(13.758f, 6.0f);
        pathBuilder2.j(4.406f);
        pathBuilder2.e(2.0f, 2.0f, false, true, 1.254f, 0.442f);
        pathBuilder2.l(2.21f, 1.779f);
        pathBuilder2.l(-1.254f, 1.558f);
        pathBuilder2.k(18.163f, 8.0f);
        pathBuilder2.j(-4.417f);
        pathBuilder2.l(-1.487f, 3.4f);
        pathBuilder2.e(1.0f, 1.0f, false, true, -0.916f, 0.6f);
        pathBuilder2.i(4.0f);
        pathBuilder2.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder2.u(4.0f);
        pathBuilder2.e(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        pathBuilder2.f();
        // Only this second path uses 1; the first one above uses 0.
        e_2.b(imageVectorBuilder, pathBuilder2.a, 1, solidColor2, null, 0.0f, 0, 4.0f);
        return _primeInfusionSet = imageVectorBuilder.build();
    }

    /**
     * Single path that mixes inline calls with four helpers: PathSteps.addLineSteps,
     * SettingsUtils.addCornerRun, PathSteps.addStepsToPoint and then more inline calls. It is
     * passed with 1.
     */
    public static final f_2 getQuickManual() {
        f_2 imageVector = _quickManual;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.QuickManual", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startAt(6.0f, 22.0f);
        pathBuilder.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.d(2.9f, 2.9f, false, true, 3.0f, 19.0f);
        pathBuilder.k(3.0f, 5.0f);
        pathBuilder.p(0.0f, -1.25f, 0.875f, -2.125f);
        pathBuilder.d(2.9f, 2.9f, false, true, 6.0f, 2.0f);
        // The helpers run in source order on one builder, so moving any of them moves its nodes
        // within the single list.
        PathSteps.addLineSteps(pathBuilder, 11.0f, 16.0f, 6.0f, 18.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 5.0f, 19.0f);
        pathBuilder.p(0.0f, 0.424f, 0.287f, 0.712f);
        pathBuilder.o(5.576f, 20.0f, 6.0f, 20.0f);
        SettingsUtils.addCornerRun(pathBuilder, 13.0f, 19.0f, 4.0f, 2.0f);
        // PathSteps.addStepsToPoint gets 18 and then the pair (9.396, 11.283). The inline k call
        // right after it goes to (7.267, 11.283), with the same second coordinate.
        PathSteps.addStepsToPoint(pathBuilder, 18.0f, 9.396f, 11.283f);
        pathBuilder.k(7.267f, 11.283f);
        pathBuilder.p(-0.412f, 0.0f, -0.6f, -0.341f);
        pathBuilder.p(-0.19f, -0.342f, 0.05f, -0.666f);
        pathBuilder.l(3.435f, -4.646f);
        pathBuilder.p(0.171f, -0.196f, 0.395f, -0.13f);
        pathBuilder.p(0.223f, 0.064f, 0.223f, 0.325f);
        pathBuilder.v(2.859f);
        pathBuilder.j(2.129f);
        pathBuilder.p(0.412f, 0.0f, 0.6f, 0.34f);
        pathBuilder.p(0.19f, 0.342f, -0.05f, 0.667f);
        pathBuilder.l(-3.435f, 4.646f);
        pathBuilder.p(-0.171f, 0.195f, -0.395f, 0.13f);
        pathBuilder.p(-0.223f, -0.065f, -0.223f, -0.325f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        return _quickManual = imageVectorBuilder.build();
    }

    /**
     * Single path opened by PathBuilders.startWithRelativeLine, with SettingsUtils.addArcRun in
     * the middle, and passed with 0.
     */
    public static final f_2 getRotateLeft() {
        f_2 imageVector = _rotateLeft;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.RotateLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startWithRelativeLine(7.062f, 17.005f, -1.43f, 1.43f);
        pathBuilder.e(7.94f, 7.94f, false, true, -1.57f, -3.9f);
        pathBuilder.j(2.0f);
        pathBuilder.e(5.8f, 5.8f, false, false, 1.0f, 2.47f);
        pathBuilder.n(-3.0f, -4.47f);
        pathBuilder.e(7.94f, 7.94f, false, true, 1.62f, -3.9f);
        pathBuilder.l(1.38f, 1.43f);
        pathBuilder.e(5.8f, 5.8f, false, false, -1.0f, 2.47f);
        // The helper gets the builder and four numbers. The v and f calls after it continue on the
        // same instance.
        SettingsUtils.addArcRun(pathBuilder, 7.992f, 6.535f, 11.992f, 2.535f);
        pathBuilder.v(3.0f);
        pathBuilder.e(8.0f, 8.0f, false, true, 1.0f, 15.93f);
        pathBuilder.v(-2.0f);
        pathBuilder.e(6.0f, 6.0f, false, false, -1.0f, -11.93f);
        pathBuilder.v(3.0f);
        pathBuilder.f();
        pathBuilder.m(10.992f, 19.445f);
        pathBuilder.v(2.0f);
        pathBuilder.e(7.94f, 7.94f, false, true, -3.93f, -1.6f);
        pathBuilder.l(1.43f, -1.42f);
        pathBuilder.h(0.745f, 0.526f, 1.6f, 0.874f, 2.5f, 1.02f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _rotateLeft = imageVectorBuilder.build();
    }

    /**
     * Two paths. The first is opened by PathSteps.startWithStepSequence; the second by
     * PathBuilders.startWithRelativeLine, followed by eight inline calls and
     * SettingsUtils.addLineRun. Both are passed with 0.
     */
    public static final f_2 getScheduleOff() {
        f_2 imageVector = _scheduleOff;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.ScheduleOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathSteps.startWithStepSequence(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        pathBuilder.v(2.0f);
        pathBuilder.i(9.0f);
        pathBuilder.u(2.0f);
        pathBuilder.i(7.0f);
        pathBuilder.v(2.0f);
        pathBuilder.i(5.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(14.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(14.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.u(6.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.n(0.0f, 6.0f);
        pathBuilder.v(10.0f);
        pathBuilder.i(5.0f);
        pathBuilder.u(10.0f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // The second path's relative moves alternate between magnitudes 1.8 and 1.4, ending with
        // the helper call that takes the last four values.
        c_2 pathBuilder2 = PathBuilders.startWithRelativeLine(10.2f, 18.2f, 1.8f, -1.8f);
        pathBuilder2.l(1.8f, 1.8f);
        pathBuilder2.l(1.4f, -1.4f);
        pathBuilder2.l(-1.8f, -1.8f);
        pathBuilder2.l(1.8f, -1.8f);
        pathBuilder2.l(-1.4f, -1.4f);
        pathBuilder2.l(-1.8f, 1.8f);
        pathBuilder2.l(-1.8f, -1.8f);
        pathBuilder2.l(-1.4f, 1.4f);
        SettingsUtils.addLineRun(pathBuilder2, 1.8f, 1.8f, -1.8f, 1.8f);
        e_2.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _scheduleOff = imageVectorBuilder.build();
    }

    /**
     * Single path opened by PathBuilders.startAt and made of inline calls. The f call after the
     * first few calls separates two parts of the same node list.
     */
    public static final f_2 getService() {
        f_2 imageVector = _service;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.Service", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.startAt(2.0f, 18.5f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.f();
        pathBuilder.m(13.63f, 6.65f);
        pathBuilder.h(0.23f, -0.33f, 0.37f, -0.72f, 0.37f, -1.15f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.r(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.h(0.0f, 0.43f, 0.14f, 0.82f, 0.37f, 1.15f);
        pathBuilder.g(5.81f, 7.44f, 3.0f, 11.55f, 3.0f, 16.5f);
        pathBuilder.j(18.0f);
        pathBuilder.h(0.0f, -4.95f, -2.8f, -9.06f, -7.37f, -9.85f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _service = imageVectorBuilder.build();
    }

    /**
     * Single path written as PathNode objects with no builder or helper, so the whole shape can be
     * read here.
     */
    public static final f_2 getSignMinus() {
        f_2 imageVector = _signMinus;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.SignMinus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // From the origin, (4, 11). A relative 16 across gives (20, 11), a relative 2 down gives
        // (20, 13), the absolute HorizontalTo gives (4, 13), and Close returns to (4, 11): a bar
        // 16 by 2.
        arrayList.add(new PathNode.RelativeMoveTo(4.0f, 11.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(16.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(new PathNode.HorizontalTo(4.0f));
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _signMinus = imageVectorBuilder.build();
    }

    /**
     * Two paths: a PathNode list finished through PathNodeList.addNodes, then a builder path
     * opened by PathBuilders.startWithRelativeLine.
     */
    public static final f_2 getStandby() {
        f_2 imageVector = _standby;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.Standby", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // From the origin, (13, 3). A relative 2 left gives (11, 3), and a relative 9 down gives
        // (11, 12).
        arrayList.add(new PathNode.RelativeMoveTo(13.0f, 3.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(9.0f));
        // PathNodeList.addNodes takes the number first and the list second. The Close after it
        // joins back to (13, 3).
        PathNodeList.addNodes(2.0f, arrayList);
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // The second builder starts at (17.84, 5.16) with offsets -1.42 and 1.42 passed to the
        // helper, and the inline calls continue on it.
        c_2 pathBuilder = PathBuilders.startWithRelativeLine(17.84f, 5.16f, -1.42f, 1.42f);
        pathBuilder.d(7.0f, 7.0f, false, true, 19.0f, 12.0f);
        pathBuilder.h(0.0f, 3.86f, -3.14f, 7.0f, -7.0f, 7.0f);
        pathBuilder.r(-7.0f, -3.14f, -7.0f, -7.0f);
        pathBuilder.h(0.0f, -2.33f, 1.15f, -4.4f, 2.91f, -5.67f);
        pathBuilder.k(6.59f, 4.82f);
        pathBuilder.d(8.97f, 8.97f, false, false, 3.0f, 12.0f);
        pathBuilder.h(0.0f, 4.96f, 4.04f, 9.0f, 9.0f, 9.0f);
        pathBuilder.r(9.0f, -4.04f, 9.0f, -9.0f);
        pathBuilder.h(0.0f, -2.74f, -1.23f, -5.19f, -3.16f, -6.84f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _standby = imageVectorBuilder.build();
    }

    /**
     * Two paths. The first is passed with 1 and includes PathBuilders.addSegmentsAndMove. The
     * second is passed with 0 and is built from three helpers in a row, with no inline calls.
     */
    public static final f_2 getTableInsert() {
        f_2 imageVector = _tableInsert;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.TableInsert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathSteps.startWithHorizontalLine(19.0f, 3.0f, 5.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(14.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(7.0f);
        pathBuilder.v(-9.0f);
        pathBuilder.j(9.0f);
        pathBuilder.u(5.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The helper's first argument is 0.0f. The i and v calls after it continue on the same
        // builder.
        PathBuilders.addSegmentsAndMove(pathBuilder, 0.0f, 7.0f, -9.0f, 9.0f);
        pathBuilder.i(8.0f);
        pathBuilder.v(-9.0f);
        pathBuilder.i(5.0f);
        pathBuilder.u(8.0f);
        pathBuilder.j(3.0f);
        pathBuilder.u(5.0f);
        pathBuilder.j(2.0f);
        pathBuilder.v(3.0f);
        pathBuilder.j(9.0f);
        pathBuilder.f();
        e_2.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // PathSteps.startWithThreeSteps returns the second builder, which is then passed to
        // PathBuilders.addVerticalHorizontalSteps and then PathSteps.addClosingSteps, in that
        // order.
        c_2 pathBuilder2 = PathSteps.startWithThreeSteps(17.0f, 19.0f, -3.0f, -2.0f, 3.0f);
        PathBuilders.addVerticalHorizontalSteps(pathBuilder2, -3.0f, 2.0f, 3.0f, 3.0f);
        PathSteps.addClosingSteps(pathBuilder2, 2.0f, -3.0f, 3.0f, -2.0f);
        e_2.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return _tableInsert = imageVectorBuilder.build();
    }

    /**
     * Single path made only from three helper calls: SettingsUtils.startPathWithSteps, then
     * PathBuilders.addMiddleSteps, then PathSteps.addStepRun. No builder method is called here.
     */
    public static final f_2 getTestResultInterpretationNormal() {
        f_2 imageVector = _testResultInterpretationNormal;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.TestResultInterpretationNormal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = SettingsUtils.startPathWithSteps(18.0f, 8.0f, 6.0f, 8.0f, 2.0f);
        // Each helper receives the builder returned by the first one, so the three calls append to
        // one list in the order they appear.
        PathBuilders.addMiddleSteps(pathBuilder, 12.0f, 18.0f, 14.0f);
        PathSteps.addStepRun(pathBuilder, 6.0f, 14.0f, 2.0f, 12.0f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _testResultInterpretationNormal = imageVectorBuilder.build();
    }

    /**
     * Single path on a new c_2. A long run of inline calls ends in PathSteps.addFinalSteps, and
     * the result is passed with 0.
     */
    public static final f_2 getTextSuperscript() {
        f_2 imageVector = _textSuperscript;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new e_2("Filled.TextSuperscript", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        c_2 pathBuilder = new c_2();
        // The first call on the fresh builder is n, not the m that other getters use after new
        // c_2().
        pathBuilder.n(19.62f, 8.08f);
        pathBuilder.l(-1.468f, 1.45f);
        pathBuilder.i(21.0f);
        pathBuilder.u(11.0f);
        pathBuilder.j(-5.017f);
        pathBuilder.u(9.53f);
        pathBuilder.l(2.389f, -2.3f);
        pathBuilder.p(0.48f, -0.465f, 0.69f, -0.87f);
        pathBuilder.h(0.139f, -0.27f, 0.209f, -0.55f, 0.209f, -0.85f);
        pathBuilder.h(0.0f, -0.33f, -0.09f, -0.59f, -0.26f, -0.78f);
        pathBuilder.r(-0.41f, -0.28f, -0.71f, -0.28f);
        pathBuilder.h(-0.62f, 0.0f, -0.999f, 0.4f, -1.159f, 1.19f);
        pathBuilder.l(-1.469f, -0.41f);
        pathBuilder.h(0.1f, -0.67f, 0.38f, -1.21f, 0.85f, -1.62f);
        pathBuilder.q(17.582f, 3.0f, 18.302f, 3.0f);
        pathBuilder.h(0.829f, 0.0f, 1.479f, 0.22f, 1.938f, 0.66f);
        pathBuilder.h(0.47f, 0.43f, 0.7f, 1.01f, 0.7f, 1.72f);
        pathBuilder.h(0.0f, 0.55f, -0.1f, 1.03f, -0.31f, 1.42f);
        pathBuilder.h(-0.21f, 0.4f, -0.55f, 0.82f, -1.01f, 1.28f);
        // The m call separates the earlier part of the list from the part that follows. Both reach
        // e_2.b in the same list.
        pathBuilder.m(10.387f, 10.0f);
        pathBuilder.j(3.878f);
        pathBuilder.l(-3.658f, 5.3f);
        pathBuilder.l(3.938f, 5.7f);
        pathBuilder.j(-3.898f);
        pathBuilder.l(-1.86f, -3.02f);
        pathBuilder.k(6.969f, 21.0f);
        pathBuilder.i(3.0f);
        pathBuilder.l(3.878f, -5.85f);
        pathBuilder.k(3.24f, 10.0f);
        // The final helper gets the builder and three numbers. Its result ends the list read from
        // pathBuilder.a on the next line.
        PathSteps.addFinalSteps(pathBuilder, 3.908f, 1.659f, 2.6f);
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        return _textSuperscript = imageVectorBuilder.build();
    }
}
