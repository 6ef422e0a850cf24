/*
 * Builds Compose ImageVector icons on demand and keeps each finished icon in a public static
 * field, so later calls reuse it. Every getter follows one pattern. It returns its field if that
 * field is non-null. Otherwise it creates a j2.e_2 builder and fills one or more paths, either
 * through a ca.c_2 object whose a field is handed on or through an ArrayList of Compose PathNode
 * entries. It passes each path with its own v0_2 color to j2.e_2.b, then calls build(), stores the
 * result and returns it. No getter reads another getter's field. resultCodeName is a separate
 * lookup that turns an Activity result code into text.
 */
package app.icons;

import app.feature.support.PathBuilders;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import e2.t_2;
import e2.v0_2;

import androidx.compose.ui.graphics.vector.VectorKt;
import j2.x_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Vector icons that are built on first use and cached in static fields.
 */
public abstract class MaterialIcons2 {
    /**
     * Each field starts null and is set by one getter the first time that getter reaches its final
     * assignment. The fields ending in 2 (chartScatter2, circleInfo2, cloudStorage2) are set by
     * getChartScatter, getCircleInfo and getCloudStorage, whose names drop the 2. The fields are
     * public and not final, so any code may assign them. Writing null makes the next getter call
     * build a fresh instance, and writing another ImageVector makes the getter return that one
     * instead.
     */
    public static ImageVector paperStatus;
    public static ImageVector smoke;
    public static ImageVector shapeCircle;
    public static ImageVector recording;
    public static ImageVector zoomOut;
    public static ImageVector toTheLast;
    public static ImageVector priorityLow;
    public static ImageVector pills;
    public static ImageVector search;
    public static ImageVector appPackage;
    public static ImageVector microphoneOff;
    public static ImageVector tabs;
    public static ImageVector mailRead;
    public static ImageVector chartScatter2;
    public static ImageVector steps;
    public static ImageVector testResultPaused;
    public static ImageVector timeAlarmAdd;
    public static ImageVector notification;
    public static ImageVector card;
    public static ImageVector mprSaggital;
    public static ImageVector ruler;
    public static ImageVector beaker;
    public static ImageVector actionRedo;
    public static ImageVector cloudStorage2;
    public static ImageVector circleInfo2;
    public static ImageVector brightness;
    public static ImageVector videoOff;
    public static ImageVector attachment;
    public static ImageVector upDown;

    /**
     * Returns the up-down icon, building it on the first call. The icon has one path and one
     * color, and the whole shape is the single ca.c_2 created below.
     */
    public static final ImageVector getUpDown() {
        ImageVector imageVector = upDown;
        // A non-null field means an earlier call got through to its assignment. The method then
        // returns before any builder, color or path object is created, so a repeat call costs only
        // this field read.
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        // Every getter in this class passes the same trailing arguments: 24f four times, 0L, 0,
        // false and 224. Only the leading name string changes from icon to icon. Here it is
        // "Filled.UpDown".
        ImageVector.Builder builder = new j2.e_2("Filled.UpDown", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        // Each path gets a fresh v0_2 that wraps the same t_2.b value. This icon has one path, so
        // it needs only this one color object.
        SolidColor solidColor = new v0_2(t_2.b);
        // PathBuilders.moveToThenRelativeLine returns the ca.c_2 that every later call in this
        // getter acts on. Since no second path follows, whatever ends up in this one object is all
        // the icon contains.
        ca.c_2 pathBuilder = PathBuilders.moveToThenRelativeLine(19f, 18f, -4f, 4f);
        pathBuilder.l(-4f, -4f);
        pathBuilder.j(3f);
        pathBuilder.v(-8f);
        // SettingsUtils.curveAndMove is handed the same pathBuilder partway through. Whatever it
        // contributes therefore sits between the v(-8f) before it and the j(-3f) after it, and
        // moving the call reorders the path data.
        SettingsUtils.curveAndMove(pathBuilder, 2f, 8f, 13f, 6f);
        pathBuilder.j(-3f);
        pathBuilder.v(8f);
        pathBuilder.i(8f);
        pathBuilder.u(6f);
        pathBuilder.i(5f);
        pathBuilder.l(4f, -4f);
        pathBuilder.f();
        // Hands pathBuilder.a over only after the closing f() call, so every step above has
        // already run on that object. The trailing arguments null, 0.0f, 0 and 4.0f are identical
        // in every j2.e_2.b call in this class. Only the list and the third argument, 0 or 1,
        // vary.
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        // The field is written only after builder.build() returns. If any step above throws, upDown
        // stays null and the next call starts again with a fresh builder. Once it is set, every
        // later call returns this same instance.
        upDown = built;
        return built;
    }

    /**
     * Returns the video-off icon as one path with one color. PathBuilders.moveToThenLineTo creates
     * the path object. PathBuilders.appendLinesAndClose is given it midway, and the calls from
     * m(15.636f, 4.366f) onward continue on that same object until the final f().
     */
    public static final ImageVector getVideoOff() {
        ImageVector imageVector = videoOff;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.VideoOff", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveToThenLineTo(21.366f, 20f, 20f, 21.366f);
        pathBuilder.l(-3.32f, -3.32f);
        pathBuilder.h(-0.305f, 0.206f, -0.668f, 0.32f, -1.044f, 0.32f);
        pathBuilder.i(3.818f);
        pathBuilder.h(-0.482f, 0f, -0.945f, -0.184f, -1.286f, -0.512f);
        pathBuilder.d(1.72f, 1.72f, false, true, 2f, 16.616f);
        pathBuilder.v(-10.5f);
        pathBuilder.h(0f, -0.464f, 0.191f, -0.909f, 0.532f, -1.237f);
        pathBuilder.h(0.172f, -0.166f, 0.376f, -0.296f, 0.598f, -0.383f);
        // The arguments (2.0f, 3.366f, 3.366f, 2.0f) repeat the pairs given to moveToThenLineTo at
        // the top, (21.366f, 20f) and (20f, 21.366f), but shifted. Keep the order of the four
        // values, because the helper reads them by position.
        PathBuilders.appendLinesAndClose(pathBuilder, 2.0f, 3.366f, 3.366f, 2.0f);
        pathBuilder.m(15.636f, 4.366f);
        pathBuilder.h(0.482f, 0f, 0.945f, 0.185f, 1.286f, 0.513f);
        pathBuilder.h(0.34f, 0.328f, 0.532f, 0.773f, 0.532f, 1.237f);
        pathBuilder.v(1.662f);
        pathBuilder.k(20f, 6.378f);
        pathBuilder.e(1.7f, 1.7f, false, true, 0.636f, -0.174f);
        pathBuilder.e(1.342f, 1.342f, false, true, 0.973f, 0.376f);
        pathBuilder.p(0.192f, 0.187f, 0.294f, 0.43f);
        pathBuilder.h(0.067f, 0.16f, 0.1f, 0.333f, 0.097f, 0.507f);
        pathBuilder.v(7.699f);
        pathBuilder.e(1.25f, 1.25f, false, true, -0.39f, 0.936f);
        pathBuilder.p(-0.146f, 0.14f, -0.327f, 0.23f);
        pathBuilder.k(9.267f, 4.366f);
        pathBuilder.f();
        // As in every single-path getter here except getCircleInfo and getPaperStatus, the third
        // argument is 0.
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        videoOff = built;
        return built;
    }

    /**
     * Returns the zoom-out icon from one ca.c_2. Two SettingsUtils helpers act on it in turn,
     * lineToAndClose and then moveAndCurve, before the last j(-7f) and f(). The radii 7.13, 7.54
     * and 7.55 and the values 1.51, 4.5, 5.53, 5.5, 1.41 and 1.4 reappear, some with flipped
     * signs, in getSearch's second path. Each icon holds its own copy of these numbers, so editing
     * one leaves the other unchanged.
     */
    public static final ImageVector getZoomOut() {
        ImageVector imageVector = zoomOut;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.ZoomOut", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveTo(16.07f, 14.52f);
        pathBuilder.e(7.13f, 7.13f, false, false, 1.51f, -4.5f);
        pathBuilder.e(7.54f, 7.54f, false, false, -15.08f, 0f);
        pathBuilder.e(7.55f, 7.55f, false, false, 12.06f, 6f);
        SettingsUtils.lineToAndClose(pathBuilder, 5.53f, 5.5f, 1.41f, -1.4f);
        SettingsUtils.moveAndCurve(pathBuilder, 6.5f, 9.32f, 7f, 1.5f);
        pathBuilder.j(-7f);
        pathBuilder.f();
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        zoomOut = built;
        return built;
    }

    /** Returns the constant name of an activity result code, or the number itself. */
    public static String resultCodeName(int i) {
        // -1 and 0 are the values of Android's Activity.RESULT_OK and Activity.RESULT_CANCELED.
        // These two comparisons are the only codes given a name.
        if (i == -1) {
            return "RESULT_OK";
        }
        if (i == 0) {
            return "RESULT_CANCELED";
        }
        // Every other code falls through to its decimal text, including RESULT_FIRST_USER (1) and
        // any custom value. For example, 1 gives "1" and -5 gives "-5". String.valueOf of an int
        // never returns null, so callers always get a non-empty string.
        return String.valueOf(i);
    }

    /**
     * Returns the outlined redo icon. PathBuilders.moveToWithDeltas(17f, 3.5f, 3f, -7f) creates
     * the single path object. Every other step is a direct call on it, except
     * PathBuilders.appendRelativeTriple, which sits between the two e(...) calls.
     */
    public static final ImageVector getActionRedo() {
        ImageVector imageVector = actionRedo;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Outlined.ActionRedo", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveToWithDeltas(17f, 3.5f, 3f, -7f);
        pathBuilder.e(7f, 7f, false, false, 0f, 14f);
        // Because this helper is handed the shared pathBuilder rather than returning a new one,
        // its place in the sequence matters. It must stay between the e(7f, 7f, ...) call and the
        // e(5f, 5f, ...) call to keep the data in the same order.
        PathBuilders.appendRelativeTriple(pathBuilder, 7f, -2f, -7f);
        pathBuilder.e(5f, 5f, false, true, 0f, -10f);
        pathBuilder.j(7f);
        pathBuilder.v(3f);
        pathBuilder.l(4f, -4f);
        pathBuilder.f();
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        actionRedo = built;
        return built;
    }

    /**
     * Returns the outlined app-package icon as one path with one color. Its single ca.c_2 has
     * three f() calls, after l(-2f, -2f), after i(5.83f) and after j(4f). It has three m(...)
     * calls, at (16.17f, 4f), (7.83f, 4f) and (19f, 20f). Only one static helper,
     * PathBuilders.appendOffsetRun, is used after creation.
     */
    public static final ImageVector getAppPackage() {
        ImageVector imageVector = appPackage;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Outlined.AppPackage", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveTo(20.85f, 6.06f);
        pathBuilder.h(-0.1f, -0.24f, -0.25f, -0.46f, -0.44f, -0.65f);
        pathBuilder.l(-2.82f, -2.82f);
        pathBuilder.h(-0.19f, -0.19f, -0.41f, -0.34f, -0.65f, -0.44f);
        pathBuilder.q(16.43f, 2f, 16.17f, 2f);
        pathBuilder.i(7.83f);
        pathBuilder.h(-0.26f, 0f, -0.53f, 0.05f, -0.77f, 0.15f);
        pathBuilder.r(-0.46f, 0.25f, -0.65f, 0.44f);
        pathBuilder.k(3.59f, 5.41f);
        pathBuilder.h(-0.19f, 0.19f, -0.34f, 0.41f, -0.44f, 0.65f);
        pathBuilder.q(3f, 6.57f, 3f, 6.83f);
        pathBuilder.u(20f);
        pathBuilder.h(0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
        pathBuilder.h(0.38f, 0.38f, 0.88f, 0.59f, 1.41f, 0.59f);
        pathBuilder.j(14f);
        pathBuilder.h(0.53f, 0f, 1.04f, -0.21f, 1.41f, -0.59f);
        pathBuilder.h(0.38f, -0.38f, 0.59f, -0.88f, 0.59f, -1.41f);
        pathBuilder.u(6.83f);
        pathBuilder.h(0f, -0.26f, -0.05f, -0.53f, -0.15f, -0.77f);
        pathBuilder.m(16.17f, 4f);
        pathBuilder.l(2f, 2f);
        pathBuilder.i(15f);
        pathBuilder.l(-2f, -2f);
        pathBuilder.f();
        pathBuilder.m(7.83f, 4f);
        pathBuilder.i(11f);
        pathBuilder.k(9f, 6f);
        pathBuilder.i(5.83f);
        pathBuilder.f();
        pathBuilder.m(19f, 20f);
        pathBuilder.i(5f);
        pathBuilder.u(8f);
        // appendOffsetRun receives (4.0f, 8.0f, 3.0f, -3.0f). The direct calls just after it,
        // l(3f, 3f) and u(8f), reuse the magnitudes 3 and 8, so a change to one side usually needs
        // the matching change on the other.
        PathBuilders.appendOffsetRun(pathBuilder, 4.0f, 8.0f, 3.0f, -3.0f);
        pathBuilder.l(3f, 3f);
        pathBuilder.u(8f);
        pathBuilder.j(4f);
        pathBuilder.f();
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        appPackage = built;
        return built;
    }

    /**
     * Returns the outlined attachment icon. Here PathSegments, not PathBuilders, creates the
     * ca.c_2. Both helper classes return that same type, so the rest of the getter is written
     * against ca.c_2 alone and does not depend on which class made it.
     */
    public static final ImageVector getAttachment() {
        ImageVector imageVector = attachment;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Outlined.Attachment", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        // The arguments (18.5f, 6f, 7f) begin the path. The same point (18.5f, 6f) is the last
        // pair passed to d(4.5f, 4.5f, ...) just before the hand-over.
        ca.c_2 pathBuilder = PathSegments.moveToThenHorizontalTo(18.5f, 6f, 7f);
        pathBuilder.e(6f, 6f, true, false, 0f, 12f);
        pathBuilder.j(11f);
        pathBuilder.v(-2f);
        pathBuilder.i(7f);
        pathBuilder.e(4f, 4f, true, true, 0f, -8f);
        pathBuilder.j(11.5f);
        pathBuilder.e(2.5f, 2.5f, false, true, 0f, 5f);
        pathBuilder.i(8f);
        pathBuilder.e(1f, 1f, false, true, 0f, -2f);
        pathBuilder.j(10f);
        pathBuilder.u(9f);
        pathBuilder.i(8.17f);
        pathBuilder.d(3.13f, 3.13f, false, false, 5f, 11.84f);
        pathBuilder.d(3f, 3f, false, false, 8f, 15f);
        pathBuilder.j(10.5f);
        pathBuilder.e(4.501f, 4.501f, false, false, 1.722f, -8.657f);
        pathBuilder.d(4.5f, 4.5f, false, false, 18.5f, 6f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        attachment = built;
        return built;
    }

    /**
     * Returns the outlined beaker icon on one ca.c_2. Two PathSegments helpers (addStepPair,
     * addCloseAndMove) and one PathBuilders helper (appendClosingRun) are interleaved with direct
     * calls. appendClosingRun is the last call before the path is passed on.
     */
    public static final ImageVector getBeaker() {
        ImageVector imageVector = beaker;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Outlined.Beaker", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveTo(4.958f, 21f);
        pathBuilder.p(-1.23f, 0f, -1.747f, -1.09f);
        pathBuilder.p(-0.519f, -1.09f, 0.237f, -2.038f);
        pathBuilder.l(5.632f, -6.846f);
        pathBuilder.k(9.08f, 4.923f);
        pathBuilder.k(6.878f, 4.923f);
        pathBuilder.k(6.878f, 3f);
        PathSegments.addStepPair(pathBuilder, 17.12f, 3f, 1.923f, -2.176f);
        pathBuilder.v(6.103f);
        pathBuilder.l(5.607f, 6.846f);
        pathBuilder.p(0.755f, 0.949f, 0.243f, 2.038f);
        pathBuilder.o(20.28f, 21f, 19.065f, 21f);
        // The first numeric argument, 4.958f, equals the x given to PathBuilders.moveTo at the
        // start of this path, and 19.077f also appears in getPaperStatus. The values are plain
        // literals, so they are not linked across icons.
        PathSegments.addCloseAndMove(pathBuilder, 4.958f, 19.077f, 14.107f);
        pathBuilder.l(-6.042f, -7.38f);
        PathBuilders.appendClosingRun(pathBuilder, 13.023f, 4.923f, -2.022f, 6.77f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        beaker = built;
        return built;
    }

    /**
     * Returns the outlined brightness icon as two paths added to one builder. The first ca.c_2
     * carries several parts separated by m(...), n(...) and f() calls. The second, pathBuilder2,
     * starts fresh from PathBuilders.moveTo(9f, 12f) and is passed with third argument 1 and its
     * own color.
     */
    public static final ImageVector getBrightness() {
        ImageVector imageVector = brightness;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Outlined.Brightness", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveTo(12f, 7f);
        pathBuilder.h(0.55f, 0f, 1f, -0.45f, 1f, -1f);
        pathBuilder.k(13f, 5f);
        pathBuilder.h(0f, -0.55f, -0.45f, -1f, -1f, -1f);
        pathBuilder.r(-1f, 0.45f, -1f, 1f);
        pathBuilder.v(1f);
        pathBuilder.h(0f, 0.55f, 0.45f, 1f, 1f, 1f);
        pathBuilder.n(0f, 10f);
        pathBuilder.h(-0.55f, 0f, -1f, 0.45f, -1f, 1f);
        pathBuilder.v(1f);
        pathBuilder.h(0f, 0.55f, 0.45f, 1f, 1f, 1f);
        pathBuilder.r(1f, -0.45f, 1f, -1f);
        pathBuilder.v(-1f);
        pathBuilder.h(0f, -0.55f, -0.45f, -1f, -1f, -1f);
        pathBuilder.n(6f, -6f);
        pathBuilder.j(1f);
        pathBuilder.h(0.55f, 0f, 1f, 0.45f, 1f, 1f);
        pathBuilder.r(-0.45f, 1f, -1f, 1f);
        pathBuilder.j(-1f);
        pathBuilder.h(-0.55f, 0f, -1f, -0.45f, -1f, -1f);
        pathBuilder.r(0.45f, -1f, 1f, -1f);
        pathBuilder.m(7f, 12f);
        pathBuilder.h(0f, -0.55f, -0.45f, -1f, -1f, -1f);
        pathBuilder.k(5f, 11f);
        pathBuilder.h(-0.55f, 0f, -1f, 0.45f, -1f, 1f);
        pathBuilder.r(0.45f, 1f, 1f, 1f);
        pathBuilder.j(1f);
        pathBuilder.h(0.55f, 0f, 1f, -0.45f, 1f, -1f);
        pathBuilder.n(9.245f, -3.24f);
        pathBuilder.j(-0.005f);
        pathBuilder.j(0.01f);
        pathBuilder.f();
        pathBuilder.m(16.95f, 8.47f);
        pathBuilder.e(1.02f, 1.02f, false, true, -0.705f, 0.29f);
        pathBuilder.e(1.02f, 1.02f, false, true, -0.705f, -0.29f);
        pathBuilder.h(-0.39f, -0.4f, -0.39f, -1.03f, 0f, -1.42f);
        pathBuilder.l(0.71f, -0.71f);
        pathBuilder.e(0.996f, 0.996f, false, true, 1.41f, 0f);
        pathBuilder.h(0.39f, 0.4f, 0.39f, 1.03f, 0f, 1.42f);
        // SettingsUtils.drawRoundedPath is also used in getMailRead with different numbers. Here
        // it receives (7.05f, 15.54f, 6.34f, 16.25f) and acts on the same pathBuilder, between the
        // h(...) call before it and the h(...) calls after it.
        SettingsUtils.drawRoundedPath(pathBuilder, 7.05f, 15.54f, 6.34f, 16.25f);
        pathBuilder.h(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.42f);
        pathBuilder.h(0.2f, 0.19f, 0.45f, 0.29f, 0.71f, 0.29f);
        pathBuilder.r(0.51f, -0.1f, 0.71f, -0.29f);
        pathBuilder.l(0.71f, -0.71f);
        pathBuilder.e(1.008f, 1.008f, false, false, -0.323f, -1.636f);
        pathBuilder.e(1f, 1f, false, false, -1.087f, 0.216f);
        pathBuilder.f();
        pathBuilder.m(15.54f, 16.96f);
        pathBuilder.e(1.008f, 1.008f, false, true, 0.323f, -1.636f);
        pathBuilder.e(0.995f, 0.995f, false, true, 1.087f, 0.216f);
        pathBuilder.j(0.01f);
        pathBuilder.l(0.71f, 0.71f);
        pathBuilder.h(0.39f, 0.4f, 0.39f, 1.03f, 0f, 1.42f);
        pathBuilder.h(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f);
        pathBuilder.r(-0.51f, -0.09f, -0.71f, -0.29f);
        pathBuilder.f();
        pathBuilder.m(7.76f, 6.34f);
        pathBuilder.e(0.996f, 0.996f, false, false, -1.41f, 0f);
        pathBuilder.h(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.42f);
        pathBuilder.l(0.71f, 0.71f);
        pathBuilder.h(0.2f, 0.2f, 0.45f, 0.29f, 0.71f, 0.29f);
        pathBuilder.r(0.51f, -0.1f, 0.71f, -0.29f);
        pathBuilder.h(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.42f);
        pathBuilder.l(-0.71f, -0.71f);
        pathBuilder.f();
        // The first path is passed with 0 here, and pathBuilder2 is passed with 1 further down.
        // Each call gets its own ca.c_2 and its own v0_2 object. The two calls run in the order
        // written, both on the same builder and before builder.build().
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // pathBuilder2 shares nothing with pathBuilder except the builder they are both added to.
        // Its calls can be changed without touching the first path's data.
        ca.c_2 pathBuilder2 = PathBuilders.moveTo(9f, 12f);
        pathBuilder2.h(0f, -1.66f, 1.34f, -3f, 3f, -3f);
        pathBuilder2.r(3f, 1.34f, 3f, 3f);
        pathBuilder2.r(-1.34f, 3f, -3f, 3f);
        pathBuilder2.r(-3f, -1.34f, -3f, -3f);
        pathBuilder2.n(4f, 0f);
        pathBuilder2.h(0f, -0.55f, -0.45f, -1f, -1f, -1f);
        pathBuilder2.r(-1f, 0.45f, -1f, 1f);
        pathBuilder2.r(0.45f, 1f, 1f, 1f);
        pathBuilder2.r(1f, -0.45f, 1f, -1f);
        j2.e_2.b(builder, pathBuilder2.a, 1, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        brightness = built;
        return built;
    }

    /**
     * Returns the outlined card icon. The ca.c_2 here comes from its no-argument constructor, and
     * its first call is m(9f, 6f). PathSegments.addBoxRun, addClosedBox and addVerticalBox are
     * each called twice with different numbers, alongside one PathBuilders.appendTriple. The path
     * ends with PathBuilders.appendPoint(8.0f, 7.0f).
     */
    public static final ImageVector getCard() {
        ImageVector imageVector = card;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Outlined.Card", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        // getTabs builds its paths the same way, with new ca.c_2() followed by an explicit m(...).
        // The other getters obtain the object from a static helper that already takes the first
        // coordinates.
        ca.c_2 pathBuilder = new ca.c_2();
        pathBuilder.m(9f, 6f);
        pathBuilder.v(4f);
        pathBuilder.k(6f, 10f);
        PathSegments.addBoxRun(pathBuilder, 6.0f, 6.0f, 11.0f, 4.0f);
        PathSegments.addClosedBox(pathBuilder, 4.0f, 4.0f, 8.0f, 7.0f);
        pathBuilder.m(9f, 16f);
        pathBuilder.v(2f);
        pathBuilder.k(6f, 18f);
        pathBuilder.v(-2f);
        pathBuilder.f();
        pathBuilder.m(11f, 14f);
        PathSegments.addClosedBox(pathBuilder, 4.0f, 14.0f, 6.0f, 7.0f);
        PathSegments.addVerticalBox(pathBuilder, 18.0f, 6.0f, 2.0f, -3.0f);
        PathSegments.addBoxRun(pathBuilder, 15.0f, 6.0f, 20.0f, 4.0f);
        PathBuilders.appendTriple(pathBuilder, -7.0f, 6.0f, 7.0f);
        PathSegments.addVerticalBox(pathBuilder, 18.0f, 14.0f, 4.0f, -3.0f);
        pathBuilder.v(-4f);
        pathBuilder.f();
        pathBuilder.m(20f, 12f);
        pathBuilder.j(-7f);
        PathBuilders.appendPoint(pathBuilder, 8.0f, 7.0f);
        // The path is passed on right after appendPoint with no separate f() call, so whatever
        // appendPoint leaves in pathBuilder.a is the last data included.
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        card = built;
        return built;
    }

    /**
     * Returns the outlined scatter-chart icon. The getter name and the builder name
     * "Outlined.ChartScatter" match each other, but the field is chartScatter2. Its first path
     * uses three identical step patterns, each an e(2f, 2f, true, false, 0f, -4f) followed by
     * e(2f, 2f, false, false, 0f, 4f). The patterns start at (9f, 18f), (12f, 8f) and (18f, 14f).
     */
    public static final ImageVector getChartScatter() {
        ImageVector imageVector = chartScatter2;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Outlined.ChartScatter", 24f, 24f, 24f, 24f, 0L, 0, false, 224);

        SolidColor solidColor = new v0_2(t_2.b);
        // PathBuilders.moveTo supplies the first starting point, and the later two come from
        // m(...) calls on the same object. All three parts therefore end up in one pathBuilder.a.
        ca.c_2 pathBuilder = PathBuilders.moveTo(9f, 18f);
        pathBuilder.e(2f, 2f, true, false, 0f, -4f);
        pathBuilder.e(2f, 2f, false, false, 0f, 4f);
        pathBuilder.m(12f, 8f);
        pathBuilder.e(2f, 2f, true, false, 0f, -4f);
        pathBuilder.e(2f, 2f, false, false, 0f, 4f);
        pathBuilder.m(18f, 14f);
        pathBuilder.e(2f, 2f, true, false, 0f, -4f);
        pathBuilder.e(2f, 2f, false, false, 0f, 4f);
        // The three-circle part built with pathBuilder is passed with 1. The hand-built outline
        // list below is passed with 0. Both calls go to the same builder, in this order, before
        // builder.build().
        j2.e_2.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // 32 is only the starting capacity, and the list grows if more is added. Here it gets four
        // entries directly, then whatever appendArcToList adds, then PathNode.Close.INSTANCE at the end.
        ArrayList outline = new ArrayList(32);
        // Traced with Compose PathNode rules from the origin: RelativeMoveTo(4, 20) lands at (4,
        // 20), VerticalTo(2) goes to (4, 2), HorizontalTo(2) goes to (2, 2), and
        // RelativeVerticalTo(18) reaches (2, 20). Whatever PathBuilders.appendArcToList adds
        // continues from (2, 20), and the Close entry ends the subpath.
        outline.add(new PathNode.RelativeMoveTo(4f, 20f));
        outline.add(new PathNode.VerticalTo(2f));
        outline.add(new PathNode.HorizontalTo(2f));
        outline.add(new PathNode.RelativeVerticalTo(18f));
        PathBuilders.appendArcToList(outline, new PathNode.RelativeArcTo(2f, 2f, 0f, false, false, 2f, 2f), 18f, -2f);
        outline.add(PathNode.Close.INSTANCE);

        // This list is passed directly, not through a ca.c_2, because it was assembled as PathNode
        // objects by hand. The third argument is 0 here, while the dot path above used 1.
        j2.e_2.b(builder, outline, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        chartScatter2 = built;
        return built;
    }

    /**
     * Returns the outlined circle-info icon. Its single path is passed with third argument 1.
     * Among single-path getters, only this one and getPaperStatus use 1. Here solidColor is
     * created before the builder, while the other getters create the builder first.
     */
    public static final ImageVector getCircleInfo() {
        ImageVector imageVector = circleInfo2;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        SolidColor solidColor = new v0_2(t_2.b);
        ImageVector.Builder builder = new j2.e_2("Outlined.CircleInfo", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        // The path begins at (2f, 12f). The g(...) and r(...) calls that follow use 6.477f, 4.477f
        // and 17.523f, numbers that add up in pairs with 12 or 10. For example, 6.477 + 17.523 =
        // 24 and 10 − 4.477 = 5.523. Keep those pairs consistent when editing.
        ca.c_2 pathBuilder = PathBuilders.moveTo(2f, 12f);
        pathBuilder.g(2f, 6.477f, 6.477f, 2f, 12f, 2f);
        pathBuilder.r(10f, 4.477f, 10f, 10f);
        pathBuilder.r(-4.477f, 10f, -10f, 10f);
        pathBuilder.q(2f, 17.523f, 2f, 12f);
        pathBuilder.n(18f, 0f);
        pathBuilder.e(8f, 8f, false, false, -8f, -8f);
        pathBuilder.e(8.01f, 8.01f, false, false, -8f, 8f);
        pathBuilder.e(8f, 8f, false, false, 16f, 0f);
        pathBuilder.n(-7f, -5f);
        pathBuilder.v(2f);
        pathBuilder.j(-2f);
        PathSegments.addBoxRun(pathBuilder, 11.0f, 7.0f, 13.0f, 11.0f);
        PathBuilders.appendRelativeRun(pathBuilder, 6.0f, -2.0f, -4.0f, -1.0f);
        pathBuilder.v(-2f);
        pathBuilder.f();
        // One j2.e_2.b call carries every part built above, including the n(18f, 0f) and n(-7f,
        // -5f) parts. They cannot be given separate colors without splitting them into separate
        // path objects.
        j2.e_2.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        circleInfo2 = built;
        return built;
    }

    /**
     * Returns the outlined cloud-storage icon as three paths added in order: outline1 with third
     * argument 0, pathBuilder with 1 and pathBuilder2 with 0. The first is a hand-built PathNode
     * list. The other two are ca.c_2 objects from PathBuilders.moveTo.
     */
    public static final ImageVector getCloudStorage() {
        ImageVector imageVector = cloudStorage2;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Outlined.CloudStorage", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ArrayList outline1 = new ArrayList(32);
        // Traced from the origin: the move lands at (17, 15.6). The curve ends 0.964 right and
        // 0.396 down at (17.964, 15.996). The arcs step to (17.964, 17.905), then (16.036,
        // 17.905), then (16.036, 15.995). The final absolute ArcTo returns to (17, 15.6), so the
        // loop ends where it began without a Close entry.
        outline1.add(new PathNode.RelativeMoveTo(17f, 15.6f));
        outline1.add(new PathNode.RelativeCurveTo(0.362f, 0f, 0.708f, 0.143f, 0.964f, 0.396f));
        outline1.add(new PathNode.RelativeArcTo(1.343f, 1.343f, 0f, false, true, 0f, 1.909f));
        outline1.add(new PathNode.RelativeArcTo(1.37f, 1.37f, 0f, false, true, -1.928f, 0f));
        outline1.add(new PathNode.RelativeArcTo(1.344f, 1.344f, 0f, false, true, 0f, -1.91f));
        outline1.add(new PathNode.ArcTo(1.37f, 1.37f, 0f, false, true, 17f, 15.6f));
        // This getter makes three j2.e_2.b calls: outline1 with 0, pathBuilder with 1 and
        // pathBuilder2 with 0. Each call has its own SolidColor object, and they run in the order
        // written.
        j2.e_2.b(builder, outline1, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // PathSegments.addLineRun is the only helper in this path. It receives (9.272f, 19.2f,
        // 10.91f, -4.5f) and is followed by k(9.272f, 14.7f) and f(). The x value 9.272f also
        // appears in the earlier k(9.272f, 21f).
        ca.c_2 pathBuilder = PathBuilders.moveTo(20.182f, 12.9f);
        pathBuilder.h(0.482f, 0f, 0.945f, 0.19f, 1.286f, 0.527f);
        pathBuilder.h(0.34f, 0.338f, 0.532f, 0.796f, 0.532f, 1.273f);
        pathBuilder.v(4.5f);
        pathBuilder.h(0f, 0.477f, -0.192f, 0.935f, -0.532f, 1.272f);
        pathBuilder.e(1.83f, 1.83f, false, true, -1.286f, 0.528f);
        pathBuilder.k(9.272f, 21f);
        pathBuilder.h(-0.482f, 0f, -0.944f, -0.19f, -1.285f, -0.528f);
        pathBuilder.e(1.8f, 1.8f, false, true, -0.533f, -1.272f);
        pathBuilder.v(-4.5f);
        pathBuilder.h(0f, -0.477f, 0.192f, -0.935f, 0.533f, -1.273f);
        pathBuilder.r(0.803f, -0.527f, 1.285f, -0.527f);
        PathSegments.addLineRun(pathBuilder, 9.272f, 19.2f, 10.91f, -4.5f);
        pathBuilder.k(9.272f, 14.7f);
        pathBuilder.f();
        j2.e_2.b(builder, pathBuilder.a, 1, solidColor2, null, 0.0f, 0, 4.0f);

        SolidColor solidColor3 = new v0_2(t_2.b);
        // pathBuilder2 is the third and last path. It is built only with direct calls after
        // PathBuilders.moveTo(12.11f, 3f), many of them e(...) calls with radii between 1.8 and
        // 6.03. Its last call is e(6.03f, 6.03f, false, true, 3.404f, -0.972f).
        ca.c_2 pathBuilder2 = PathBuilders.moveTo(12.11f, 3f);
        pathBuilder2.p(0.543f, -0.006f, 1.08f, 0.082f);
        pathBuilder2.h(0.79f, 0.136f, 1.544f, 0.426f, 2.218f, 0.854f);
        pathBuilder2.e(6f, 6f, false, true, 1.71f, 1.639f);
        pathBuilder2.h(0.577f, 0.833f, 0.893f, 1.816f, 0.91f, 2.826f);
        pathBuilder2.h(0.818f, 0.027f, 1.61f, 0.3f, 2.269f, 0.781f);
        pathBuilder2.e(4f, 4f, false, true, 1.42f, 1.918f);
        pathBuilder2.j(-2.044f);
        pathBuilder2.e(2.2f, 2.2f, false, false, -0.74f, -0.642f);
        pathBuilder2.e(2.2f, 2.2f, false, false, -0.952f, -0.257f);
        pathBuilder2.i(16.21f);
        pathBuilder2.u(8.4f);
        pathBuilder2.e(3.34f, 3.34f, false, false, -0.572f, -1.8f);
        pathBuilder2.e(4.2f, 4.2f, false, false, -1.18f, -1.133f);
        pathBuilder2.e(4.2f, 4.2f, false, false, -1.53f, -0.595f);
        pathBuilder2.e(4f, 4f, false, false, -0.818f, -0.072f);
        pathBuilder2.e(4.2f, 4.2f, false, false, -2.36f, 0.653f);
        pathBuilder2.e(4.15f, 4.15f, false, false, -1.585f, 1.848f);
        pathBuilder2.k(7.782f, 8.33f);
        pathBuilder2.l(-1.092f, 0.135f);
        pathBuilder2.e(3.25f, 3.25f, false, false, -2.023f, 1.02f);
        pathBuilder2.e(3.2f, 3.2f, false, false, -0.849f, 2.085f);
        pathBuilder2.h(0.007f, 0.586f, 0.182f, 1.158f, 0.503f, 1.65f);
        pathBuilder2.h(0.322f, 0.492f, 0.778f, 0.884f, 1.316f, 1.13f);
        pathBuilder2.v(1.9f);
        pathBuilder2.j(-0.1f);
        pathBuilder2.e(5f, 5f, false, true, -2.545f, -1.766f);
        pathBuilder2.d(4.9f, 4.9f, false, true, 2f, 11.57f);
        pathBuilder2.e(4.97f, 4.97f, false, true, 1.299f, -3.272f);
        pathBuilder2.e(5.06f, 5.06f, false, true, 3.155f, -1.615f);
        pathBuilder2.e(5.94f, 5.94f, false, true, 2.251f, -2.709f);
        pathBuilder2.e(6.03f, 6.03f, false, true, 3.404f, -0.972f);
        j2.e_2.b(builder, pathBuilder2.a, 0, solidColor3, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        cloudStorage2 = built;
        return built;
    }

    /**
     * Returns the filled mail-read icon as one path. The y value 9.842f passed to the opening
     * PathBuilders.moveTo(22f, 9.842f) is repeated in both closing helpers,
     * SettingsUtils.drawRoundedPath and PathBuilders.appendLinesAndClose.
     */
    public static final ImageVector getMailRead() {
        ImageVector imageVector = mailRead;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.MailRead", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveTo(22f, 9.842f);
        pathBuilder.h(0f, -0.34f, -0.09f, -0.67f, -0.25f, -0.97f);
        pathBuilder.r(-0.4f, -0.55f, -0.69f, -0.73f);
        pathBuilder.l(-8.05f, -4.71f);
        pathBuilder.h(-0.63f, -0.37f, -1.4f, -0.36f, -2.03f, 0f);
        pathBuilder.k(3f, 8.152f);
        pathBuilder.h(-0.3f, 0.17f, -0.55f, 0.42f, -0.72f, 0.71f);
        pathBuilder.h(-0.18f, 0.3f, -0.27f, 0.63f, -0.28f, 0.98f);
        pathBuilder.v(9f);
        pathBuilder.h(0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
        pathBuilder.h(0.38f, 0.38f, 0.88f, 0.59f, 1.41f, 0.59f);
        pathBuilder.j(16f);
        pathBuilder.h(0.53f, 0f, 1.04f, -0.21f, 1.41f, -0.59f);
        pathBuilder.h(0.38f, -0.38f, 0.59f, -0.88f, 0.59f, -1.41f);
        // drawRoundedPath(20f, 9.842f, 12f, 14.842f) is followed by appendLinesAndClose(4.0f,
        // 9.842f, 12.0f, 5.162f). Both act on the same object, and this order is the order their
        // data takes in pathBuilder.a.
        SettingsUtils.drawRoundedPath(pathBuilder, 20f, 9.842f, 12f, 14.842f);
        PathBuilders.appendLinesAndClose(pathBuilder, 4.0f, 9.842f, 12.0f, 5.162f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        mailRead = built;
        return built;
    }

    /**
     * Returns the filled microphone-off icon as one path with one color. An f() follows the first
     * h/v sequence, and the calls resume at m(20.7f, 11.55f). PathBuilders.appendMixedTriple,
     * appendRelativeRun and appendPoint are interleaved with direct calls, and appendPoint(-2.0f,
     * -3.0f) is the last step.
     */
    public static final ImageVector getMicrophoneOff() {
        ImageVector imageVector = microphoneOff;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.MicrophoneOff", 24f, 24f, 24f, 24f, 0L, 0, false, 224);

        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveTo(15.9f, 11.85f);
        pathBuilder.h(0.5f, -0.7f, 0.8f, -1.5f, 0.8f, -2.3f);
        pathBuilder.v(-4f);
        pathBuilder.h(0f, -2.2f, -1.8f, -4f, -4f, -4f);
        pathBuilder.h(-1.9f, 0f, -3.6f, 1.3f, -3.9f, 3.2f);
        pathBuilder.f();
        pathBuilder.m(20.7f, 11.55f);
        pathBuilder.p(-0.6f, 1.8f, -1.8f, 3.3f);
        pathBuilder.l(-1.4f, -1.4f);
        pathBuilder.h(0.5f, -0.5f, 0.8f, -1.2f, 1.1f, -1.8f);
        // appendMixedTriple receives (2.1f, 13.7f, 17.45f). getTimeAlarmAdd calls the same helper
        // with (3.0f, 5.304f, 1.727f), so the helper is shared between icons and any change to it
        // affects both.
        PathBuilders.appendMixedTriple(pathBuilder, 2.1f, 13.7f, 17.45f);
        pathBuilder.h(0.6f, -0.1f, 1.2f, -0.2f, 1.8f, -0.4f);
        pathBuilder.l(5.4f, 5.4f);
        pathBuilder.l(1.4f, -1.4f);
        pathBuilder.k(3.1f, 1.85f);
        pathBuilder.l(-1.4f, 1.4f);
        pathBuilder.l(12.1f, 12.1f);
        pathBuilder.h(-0.4f, 0.1f, -0.7f, 0.1f, -1.1f, 0.1f);
        pathBuilder.h(-2.6f, 0f, -4.9f, -1.6f, -5.8f, -4f);
        pathBuilder.k(4.7f, 11.45f);
        pathBuilder.h(0.9f, 3.2f, 3.7f, 5.5f, 7f, 5.9f);
        PathBuilders.appendRelativeRun(pathBuilder, 2.1f, -3f, 2f, 8f);
        PathBuilders.appendPoint(pathBuilder, -2.0f, -3.0f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        microphoneOff = built;
        return built;
    }

    /**
     * Returns the filled MPR sagittal icon as one path. Its three parts begin with the coordinates
     * given to moveToThenRelativeLine (10.4f, 11.637f) and to two m(...) calls, (19.4f, 5.837f)
     * and (20f, 8.637f). PathSegments.addReturnRun ends the first part.
     */
    public static final ImageVector getMprSaggital() {
        ImageVector imageVector = mprSaggital;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.MprSaggital", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveToThenRelativeLine(10.4f, 11.637f, -6f, -2.9f);
        pathBuilder.h(-0.1f, -0.1f, -0.3f, -0.1f, -0.4f, -0.1f);
        pathBuilder.h(-0.6f, 0f, -1f, 0.4f, -1f, 1f);
        pathBuilder.v(8.1f);
        pathBuilder.p(0f, 0.6f, 0.6f, 0.9f);
        pathBuilder.l(6f, 2.9f);
        pathBuilder.h(0.2f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f);
        pathBuilder.r(0.3f, -0.1f, 0.5f, -0.1f);
        pathBuilder.h(0.1f, -0.1f, 0.3f, -0.2f, 0.3f, -0.4f);
        pathBuilder.h(0.1f, -0.2f, 0.1f, -0.4f, 0.1f, -0.5f);
        pathBuilder.v(-8.1f);
        pathBuilder.p(0f, -0.6f, -0.6f, -0.9f);
        pathBuilder.n(-1.4f, 7.4f);
        pathBuilder.l(-4f, -1.9f);
        // addReturnRun receives (-5.9f, 4f, 1.9f), right after l(-4f, -1.9f). The 1.9 magnitude
        // appears in both calls with opposite sign, so the two are linked by value.
        PathSegments.addReturnRun(pathBuilder, -5.9f, 4f, 1.9f);
        pathBuilder.m(19.4f, 5.837f);
        pathBuilder.h(-0.1f, -0.2f, -0.3f, -0.4f, -0.5f, -0.5f);
        pathBuilder.l(-6.5f, -2.9f);
        pathBuilder.h(-0.3f, -0.1f, -0.6f, -0.1f, -0.8f, 0f);
        pathBuilder.k(5f, 5.237f);
        pathBuilder.h(-0.5f, 0.3f, -0.7f, 0.9f, -0.5f, 1.4f);
        pathBuilder.h(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.5f);
        pathBuilder.l(6.5f, 2.9f);
        pathBuilder.h(0.3f, 0.1f, 0.6f, 0.1f, 0.8f, 0f);
        pathBuilder.l(6.5f, -2.9f);
        pathBuilder.h(0.6f, -0.2f, 0.9f, -0.8f, 0.6f, -1.3f);
        pathBuilder.m(20f, 8.637f);
        pathBuilder.h(-0.1f, 0f, -0.3f, 0f, -0.4f, 0.1f);
        pathBuilder.l(-6f, 2.9f);
        pathBuilder.h(-0.3f, 0.2f, -0.6f, 0.5f, -0.6f, 0.9f);
        pathBuilder.v(8.1f);
        pathBuilder.h(0f, 0.2f, 0f, 0.3f, 0.1f, 0.5f);
        pathBuilder.l(0.3f, 0.3f);
        pathBuilder.h(0.1f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f);
        pathBuilder.r(0.3f, 0f, 0.5f, -0.1f);
        pathBuilder.l(6f, -2.9f);
        pathBuilder.h(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f);
        pathBuilder.v(-8f);
        pathBuilder.h(0f, -0.6f, -0.4f, -1f, -1f, -1f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        mprSaggital = built;
        return built;
    }

    /**
     * Returns the filled notification icon as two paths. A hand-built PathNode list is passed
     * first with third argument 1. A ca.c_2 from PathSegments.moveToThenVertical is passed second
     * with 0, and each has its own v0_2.
     */
    public static final ImageVector getNotification() {
        ImageVector imageVector = notification;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.Notification", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ArrayList outline0 = new ArrayList(32);
        // Traced from the origin: the move lands at (14.499, 19.075). The first curve ends at
        // (11.001, 20.575), and the second ends 1.5 left and 1.5 up at (9.501, 19.075). Close
        // returns to the start, so the last edge is a straight line at y 19.075.
        outline0.add(new PathNode.RelativeMoveTo(14.499f, 19.075f));
        outline0.add(new PathNode.RelativeCurveTo(-0.583f, 1.415f, -2.166f, 1.998f, -3.498f, 1.5f));
        outline0.add(new PathNode.RelativeCurveTo(-0.667f, -0.25f, -1.166f, -0.834f, -1.5f, -1.5f));
        outline0.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, outline0, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // PathSegments.moveToThenVertical(17.83f, 16.576f, -5.83f) starts the body. The value
        // 5.83f reappears with the opposite sign in the later v(5.83f).
        ca.c_2 pathBuilder = PathSegments.moveToThenVertical(17.83f, 16.576f, -5.83f);
        pathBuilder.e(5.8f, 5.8f, false, false, -4.164f, -5.58f);
        pathBuilder.v(-0.25f);
        pathBuilder.d(1.67f, 1.67f, false, false, 12f, 3.25f);
        pathBuilder.e(1.67f, 1.67f, false, false, -1.666f, 1.666f);
        pathBuilder.v(0.25f);
        pathBuilder.e(5.8f, 5.8f, false, false, -4.164f, 5.58f);
        pathBuilder.v(5.83f);
        pathBuilder.i(4.504f);
        pathBuilder.v(1.666f);
        pathBuilder.j(14.992f);
        pathBuilder.v(-1.666f);
        pathBuilder.f();
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        notification = built;
        return built;
    }

    /**
     * Returns the filled paper-status icon. Its one path is passed with third argument 1, and it
     * has two f() calls. The second part starts at m(4.93f, 19.077f) and ends with i(4.93f) before
     * f(), so 4.93f opens and closes that part.
     */
    public static final ImageVector getPaperStatus() {
        ImageVector imageVector = paperStatus;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.PaperStatus", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveTo(19.071f, 2f);
        pathBuilder.p(0.796f, 0f, 1.363f, 0.564f);
        pathBuilder.o(21f, 3.13f, 21f, 3.923f);
        pathBuilder.v(15.154f);
        pathBuilder.p(0f, 1.218f, -0.868f, 2.07f);
        pathBuilder.e(2.87f, 2.87f, false, true, -2.089f, 0.853f);
        pathBuilder.i(5.957f);
        pathBuilder.p(-1.22f, 0f, -2.089f, -0.852f);
        pathBuilder.d(2.8f, 2.8f, false, true, 3f, 19.078f);
        pathBuilder.v(-1.18f);
        pathBuilder.p(0f, -0.794f, 0.566f, -1.359f);
        pathBuilder.e(1.86f, 1.86f, false, true, 1.363f, -0.564f);
        pathBuilder.j(0.9f);
        pathBuilder.u(3.923f);
        pathBuilder.p(0f, -0.794f, 0.567f, -1.359f);
        pathBuilder.d(1.86f, 1.86f, false, true, 7.756f, 2f);
        pathBuilder.f();
        pathBuilder.m(4.93f, 19.077f);
        pathBuilder.p(0f, 0.424f, 0.296f, 0.712f);
        pathBuilder.p(0.295f, 0.288f, 0.732f, 0.288f);
        pathBuilder.j(9.154f);
        pathBuilder.v(-2.18f);
        pathBuilder.i(4.93f);
        pathBuilder.f();
        // Unlike most single-path getters, this call passes 1.
        j2.e_2.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        paperStatus = built;
        return built;
    }

    /**
     * Returns the filled pills icon as two paths, both passed with 0. The first is a ca.c_2 built
     * with PathSegments.addLineAndClose and PathBuilders.appendArcRun among direct calls. The
     * second is a short hand-built PathNode list that is also handed to f2.r_2.o.
     */
    public static final ImageVector getPills() {
        ImageVector imageVector = pills;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.Pills", 24f, 24f, 24f, 24f, 0L, 0, false, 224);

        SolidColor solidColor = new v0_2(t_2.b);
        // The last direct call in this first path is e(6f, 6f, false, false, 8.32f, -8.33f), right
        // after m(20.96f, 11.61f) and l(-8.32f, -8.33f). No f() follows before the hand-over.
        ca.c_2 pathBuilder = PathBuilders.moveTo(19.42f, 10.06f);
        pathBuilder.e(6.0f, 6.0f, false, false, -8.32f, 8.34f);
        PathSegments.addLineAndClose(pathBuilder, 8.33f, -8.33f, 10.37f, 9.34f);
        pathBuilder.e(7.9f, 7.9f, false, true, 2.56f, -1.72f);
        pathBuilder.d(5.47f, 5.47f, false, false, 7.53f, 3f);
        pathBuilder.e(5.6f, 5.6f, false, false, -5.51f, 5f);
        pathBuilder.v(3f);
        pathBuilder.j(7.09f);
        pathBuilder.e(8.3f, 8.3f, false, true, 1.26f, -1.66f);
        PathBuilders.appendArcRun(pathBuilder, 8.3f, 13.0f, 2.02f, 3.0f);
        pathBuilder.e(5.48f, 5.48f, false, false, 5.47f, 5f);
        pathBuilder.e(5.4f, 5.4f, false, false, 2.56f, -0.66f);
        pathBuilder.d(8f, 8f, false, true, 8.3f, 13f);
        pathBuilder.m(20.96f, 11.61f);
        pathBuilder.l(-8.32f, 8.33f);
        pathBuilder.e(6f, 6f, false, false, 8.32f, -8.33f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // outline2 gets three direct adds, and f2.r_2.o is also handed the list before PathNode.Close.INSTANCE is
        // appended. The capacity of 32 does not limit how many entries end up in it.
        ArrayList outline2 = new ArrayList(32);
        // MoveTo is absolute, so the list starts at (20.95, 11.6). RelativeLineTo(0.01, 0.01) then
        // reaches (20.96, 11.61), the same pair passed to m(...) in the first path.
        outline2.add(new PathNode.MoveTo(20.95f, 11.6f));
        outline2.add(new PathNode.RelativeLineTo(0.01f, 0.01f));
        f2.r_2.o(0.01f, outline2);
        outline2.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, outline2, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        pills = built;
        return built;
    }

    /**
     * Returns the filled priority-low icon as one path. PathSegments.addClosedBox is called twice
     * with the same tail (2.0f, 7.12f) and with second arguments 4.0f and 9.0f. One follows
     * n(0.12f, -10f), the other follows m(20.12f, 9f).
     */
    public static final ImageVector getPriorityLow() {
        ImageVector imageVector = priorityLow;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.PriorityLow", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveToThenHorizontal(20f, 14f, -7f);
        pathBuilder.e(2f, 2f, false, false, -2f, 2f);
        pathBuilder.v(2f);
        pathBuilder.e(2f, 2f, false, false, 2f, 2f);
        pathBuilder.j(7f);
        pathBuilder.e(2f, 2f, false, false, 2f, -2f);
        pathBuilder.v(-2f);
        pathBuilder.e(2f, 2f, false, false, -2f, -2f);
        pathBuilder.n(0.12f, -10f);
        // 7.12f here equals 20.12 − 13.0, the difference between the x in the following m(20.12f,
        // 9f) and this call's first argument. Keep the two calls consistent if either value
        // changes.
        PathSegments.addClosedBox(pathBuilder, 13.0f, 4.0f, 2.0f, 7.12f);
        pathBuilder.m(20.12f, 9f);
        PathSegments.addClosedBox(pathBuilder, 13.0f, 9.0f, 2.0f, 7.12f);
        pathBuilder.m(2f, 6f);
        pathBuilder.v(10f);
        pathBuilder.h(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        PathBuilders.appendOffsetRun(pathBuilder, 2.0f, 2.0f, 3.0f, -2.98f);
        pathBuilder.k(6f, 14f);
        pathBuilder.v(2f);
        pathBuilder.k(4f, 16f);
        pathBuilder.k(4f, 6f);
        pathBuilder.j(5f);
        pathBuilder.k(9f, 4f);
        pathBuilder.k(4f, 4f);
        pathBuilder.h(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        priorityLow = built;
        return built;
    }

    /**
     * Returns the filled recording icon as two paths. A hand-built PathNode list is passed first
     * with 0, and a long ca.c_2 sequence is passed second with 1. Each has its own v0_2.
     */
    public static final ImageVector getRecording() {
        ImageVector imageVector = recording;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.Recording", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ArrayList outline1 = new ArrayList(32);
        // Traced from the origin: the move lands at (4.8, 10.53), RelativeHorizontalTo(0.85)
        // reaches (5.65, 10.53), and the first curve ends at (6.02, 10.66). The two j2.x_2 entries
        // and the second curve follow. HorizontalTo(4.8) is absolute, so the last edge returns to
        // the starting x of 4.8 before Close.
        outline1.add(new PathNode.RelativeMoveTo(4.8f, 10.53f));
        outline1.add(new PathNode.RelativeHorizontalTo(0.85f));
        outline1.add(new PathNode.RelativeCurveTo(0.15f, 0f, 0.28f, 0.05f, 0.37f, 0.13f));
        outline1.add(new x_2(0.14f, 0.2f, 0.14f, 0.35f));
        outline1.add(new x_2(-0.05f, 0.28f, -0.14f, 0.36f));
        outline1.add(new PathNode.RelativeCurveTo(-0.1f, 0.09f, -0.22f, 0.13f, -0.37f, 0.13f));
        outline1.add(new PathNode.HorizontalTo(4.8f));
        outline1.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, outline1, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // PathBuilders.moveToThenHorizontal(4f, 5f, 16f) starts the second path. It uses
        // PathSegments.addStepPair twice, then addMoveRun and addCloseRun, with later parts begun
        // by n(...) and m(...) calls at (13.07f, 14.18f) and (17.5f, 12f).
        ca.c_2 pathBuilder = PathBuilders.moveToThenHorizontal(4f, 5f, 16f);
        pathBuilder.h(1.1f, 0f, 2f, 0.9f, 2f, 2f);
        pathBuilder.v(10f);
        pathBuilder.h(0f, 1.1f, -0.9f, 2f, -2f, 2f);
        pathBuilder.k(4f, 19f);
        pathBuilder.h(-1.1f, 0f, -2f, -0.9f, -2f, -2f);
        pathBuilder.k(2f, 7f);
        pathBuilder.h(0f, -1.1f, 0.9f, -2f, 2f, -2f);
        pathBuilder.n(2.04f, 7.85f);
        PathBuilders.appendCurveRun(pathBuilder, 0.18f, 1.55f, -0.01f, 1.09f);
        pathBuilder.l(-0.19f, -1.52f);
        pathBuilder.h(-0.06f, -0.53f, -0.29f, -0.83f, -0.68f, -0.89f);
        pathBuilder.h(0.23f, -0.08f, 0.43f, -0.22f, 0.58f, -0.41f);
        pathBuilder.r(0.23f, -0.42f, 0.23f, -0.69f);
        pathBuilder.r(-0.06f, -0.51f, -0.19f, -0.7f);
        pathBuilder.h(-0.13f, -0.2f, -0.3f, -0.34f, -0.52f, -0.44f);
        pathBuilder.p(-0.315f, -0.15f, -0.72f, -0.15f);
        PathSegments.addStepPair(pathBuilder, 3.7f, 9.59f, 4.81f, 1.1f);
        pathBuilder.v(-1.97f);
        pathBuilder.j(0.79f);
        pathBuilder.h(0.14f, 0f, 0.25f, 0.03f, 0.32f, 0.1f);
        pathBuilder.r(0.11f, 0.17f, 0.13f, 0.32f);
        pathBuilder.n(3.08f, -2.25f);
        pathBuilder.j(2.42f);
        pathBuilder.k(11.54f, 9.59f);
        PathSegments.addStepPair(pathBuilder, 8.02f, 9.59f, 4.81f, 3.52f);
        PathSegments.addMoveRun(pathBuilder, -1.0f, 9.12f, 13.4f, -0.98f);
        PathSegments.addCloseRun(pathBuilder, 1.97f, -0.98f, 9.12f, 11.44f);
        pathBuilder.m(13.07f, 14.18f);
        pathBuilder.h(0.36f, 0.21f, 0.77f, 0.32f, 1.22f, 0.32f);
        pathBuilder.j(-0.01f);
        pathBuilder.p(1.335f, 0f, 2.01f, -1.08f);
        pathBuilder.l(-0.84f, -0.6f);
        pathBuilder.h(-0.13f, 0.21f, -0.29f, 0.38f, -0.47f, 0.49f);
        pathBuilder.r(-0.39f, 0.17f, -0.65f, 0.17f);
        pathBuilder.r(-0.48f, -0.06f, -0.67f, -0.19f);
        pathBuilder.r(-0.34f, -0.3f, -0.44f, -0.52f);
        pathBuilder.r(-0.15f, -0.46f, -0.15f, -0.74f);
        pathBuilder.v(-0.05f);
        pathBuilder.h(0f, -0.27f, 0.05f, -0.52f, 0.15f, -0.74f);
        pathBuilder.r(0.25f, -0.39f, 0.44f, -0.52f);
        pathBuilder.h(0.2f, -0.13f, 0.42f, -0.19f, 0.67f, -0.19f);
        pathBuilder.r(0.47f, 0.06f, 0.65f, 0.17f);
        pathBuilder.h(0.17f, 0.11f, 0.33f, 0.27f, 0.47f, 0.49f);
        pathBuilder.l(0.84f, -0.6f);
        pathBuilder.h(-0.21f, -0.35f, -0.49f, -0.62f, -0.82f, -0.81f);
        pathBuilder.r(-0.72f, -0.28f, -1.18f, -0.28f);
        pathBuilder.r(-0.86f, 0.11f, -1.22f, 0.32f);
        pathBuilder.r(-0.64f, 0.5f, -0.84f, 0.88f);
        pathBuilder.h(-0.2f, 0.37f, -0.3f, 0.8f, -0.3f, 1.28f);
        pathBuilder.v(0.04f);
        pathBuilder.h(0f, 0.48f, 0.1f, 0.9f, 0.3f, 1.28f);
        pathBuilder.r(0.48f, 0.67f, 0.84f, 0.88f);
        pathBuilder.m(17.5f, 12f);
        pathBuilder.h(0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
        pathBuilder.r(1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilder.r(-0.67f, -1.5f, -1.5f, -1.5f);
        pathBuilder.r(-1.5f, 0.67f, -1.5f, 1.5f);
        // Passing 1 here and 0 for outline1 keeps the two paths' third arguments different. They
        // are added in this order, after outline1.
        j2.e_2.b(builder, pathBuilder.a, 1, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        recording = built;
        return built;
    }

    /**
     * Returns the filled ruler icon as one path from PathBuilders.moveToThenLineTo(21.402f,
     * 6.775f, 17.21f, 2.583f). A long chain of l(...) calls follows, closed by f() before the
     * hand-over.
     */
    public static final ImageVector getRuler() {
        ImageVector imageVector = ruler;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.Ruler", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveToThenLineTo(21.402f, 6.775f, 17.21f, 2.583f);
        pathBuilder.d(1.97f, 1.97f, false, false, 15.816f, 2f);
        pathBuilder.e(1.97f, 1.97f, false, false, -1.394f, 0.583f);
        pathBuilder.l(-1.048f, 1.048f);
        // Each positive l(x, y) in this chain is undone two calls later by a negated one: 2.511 by
        // -2.51, 3.204 by -3.204, 2.512 by -2.512 and 3.204 by -3.204 again. The l(-1.394,
        // 1.394)-sized calls sit between them. Edit these calls in pairs to keep that pattern.
        pathBuilder.l(2.511f, 2.511f);
        pathBuilder.l(-1.394f, 1.394f);
        pathBuilder.l(-2.51f, -2.51f);
        pathBuilder.l(-1.395f, 1.393f);
        pathBuilder.l(3.204f, 3.203f);
        pathBuilder.l(-1.394f, 1.394f);
        pathBuilder.l(-3.204f, -3.203f);
        pathBuilder.l(-1.394f, 1.394f);
        pathBuilder.l(2.512f, 2.511f);
        pathBuilder.l(-1.394f, 1.394f);
        pathBuilder.l(-2.512f, -2.51f);
        pathBuilder.l(-1.394f, 1.393f);
        pathBuilder.l(3.204f, 3.203f);
        pathBuilder.l(-1.394f, 1.394f);
        pathBuilder.l(-3.204f, -3.203f);
        pathBuilder.l(-1.047f, 1.048f);
        pathBuilder.e(1.96f, 1.96f, false, false, 0f, 2.788f);
        pathBuilder.l(4.191f, 4.192f);
        pathBuilder.h(0.386f, 0.385f, 0.89f, 0.583f, 1.394f, 0.583f);
        pathBuilder.e(1.97f, 1.97f, false, false, 1.394f, -0.583f);
        pathBuilder.k(21.432f, 9.533f);
        pathBuilder.e(1.96f, 1.96f, false, false, 0f, -2.788f);
        pathBuilder.f();
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        ruler = built;
        return built;
    }

    /**
     * Returns the filled search icon as two paths. A hand-built PathNode list is passed first with
     * 0, and a ca.c_2 from PathBuilders.moveTo(17.08f, 9.54f) is passed second with 1.
     */
    public static final ImageVector getSearch() {
        ImageVector imageVector = search;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.Search", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);

        ArrayList outline1 = new ArrayList(32);
        // Traced from the origin: the move lands at (12.5, 9.52), the first arc reaches (6.5,
        // 9.52) and the second returns to (12.5, 9.52). The endpoints are 6 apart, twice the
        // radius of 3, so both arcs together trace a circle of radius 3 centred on (9.5, 9.52).
        outline1.add(new PathNode.RelativeMoveTo(12.5f, 9.52f));
        outline1.add(new PathNode.RelativeArcTo(3f, 3f, 0f, true, true, -6f, 0f));
        outline1.add(new PathNode.RelativeArcTo(3f, 3f, 0f, false, true, 6f, 0f));
        j2.e_2.b(builder, outline1, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // This path shares many numbers with getZoomOut's, for example e(7.13f, 7.13f, ...) with
        // 1.51f and 4.5f, and l(-5.53f, -5.5f). Here several values have the opposite sign or
        // different flags, so the two icons must be edited separately.
        ca.c_2 pathBuilder = PathBuilders.moveTo(17.08f, 9.54f);
        pathBuilder.e(7.13f, 7.13f, false, true, -1.51f, 4.5f);
        pathBuilder.l(5.43f, 5.6f);
        pathBuilder.l(-1.41f, 1.4f);
        pathBuilder.l(-5.53f, -5.5f);
        pathBuilder.d(7.55f, 7.55f, false, true, 2f, 9.54f);
        pathBuilder.e(7.54f, 7.54f, true, true, 15.08f, 0f);
        pathBuilder.n(-2.58f, -0.02f);
        pathBuilder.e(5f, 5f, true, true, -10f, 0f);
        pathBuilder.e(5f, 5f, false, true, 10f, 0f);
        j2.e_2.b(builder, pathBuilder.a, 1, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        search = built;
        return built;
    }

    /**
     * Returns the filled circle icon as a single hand-built PathNode list passed with 0.
     */
    public static final ImageVector getShapeCircle() {
        ImageVector imageVector = shapeCircle;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.ShapeCircle", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ArrayList outline0 = new ArrayList(32);
        // Traced from the origin: the move lands at (12, 2), the first arc reaches (12, 22) and
        // the second returns to (12, 2). The endpoints are 20 apart, twice the radius of 10, so
        // the two arcs form a full circle centred on (12, 12).
        outline0.add(new PathNode.RelativeMoveTo(12f, 2f));
        outline0.add(new PathNode.RelativeArcTo(10f, 10f, 0f, true, false, 0f, 20f));
        outline0.add(new PathNode.RelativeArcTo(10f, 10f, 0f, false, false, 0f, -20f));
        j2.e_2.b(builder, outline0, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        shapeCircle = built;
        return built;
    }

    /**
     * Returns the filled smoke icon as two paths, both passed with 0. The ca.c_2 objects are named
     * d and d2. After its direct calls, d goes through PathBuilders.appendArcRun, appendEdgeRun
     * and appendPoint, while d2 uses only direct calls and ends with f().
     */
    public static final ImageVector getSmoke() {
        ImageVector imageVector = smoke;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.Smoke", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        // Both paths start at points used again inside them. d starts at (15f, 14f) and its d(2f,
        // 2f, false, false, 15f, 14f) call names that same pair. d2 starts at (21f, 16f).
        ca.c_2 d = PathBuilders.moveTo(15f, 14f);
        d.h(-1.2f, 0f, -4f, -0.29f, -4f, -3f);
        d.e(1f, 1f, false, false, -1f, -1f);
        d.i(7.5f);
        d.e(2.5f, 2.5f, true, true, 0f, -5f);
        d.e(1f, 1f, false, false, 0f, -2f);
        d.e(4.5f, 4.5f, false, false, -0.91f, 8.89f);
        d.e(1f, 1f, false, false, 0.41f, 0.09f);
        d.j(2.1f);
        d.h(0.47f, 2.46f, 2.67f, 4f, 5.9f, 4f);
        d.j(2f);
        d.d(2f, 2f, false, false, 15f, 14f);
        PathBuilders.appendArcRun(d, 17.0f, 18.0f, 3.0f, 3.0f);
        PathBuilders.appendEdgeRun(d, 14.0f, 21.0f, 18.0f, -2.0f);
        PathBuilders.appendPoint(d, 3.0f, 2.0f);
        j2.e_2.b(builder, d.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // d2's first arc call pairs with the later d(4.5f, 4.5f, false, false, 14f, 3f). The 4.5f
        // radius here matches the e(4.5f, 4.5f, ...) in d, which keeps the two paths' numbers
        // related.
        ca.c_2 d2 = PathBuilders.moveTo(21f, 16f);
        d2.e(6f, 6f, false, false, -3.64f, -5.51f);
        d2.d(4.5f, 4.5f, false, false, 14f, 3f);
        d2.j(-3.0f);
        d2.e(1f, 1f, true, false, 0f, 2f);
        d2.j(3.0f);
        d2.e(2.5f, 2.5f, true, true, 0f, 5f);
        d2.e(1f, 1f, false, false, 0f, 2f);
        d2.j(1.0f);
        d2.e(4f, 4f, false, true, 4f, 4f);
        d2.f();
        j2.e_2.b(builder, d2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        smoke = built;
        return built;
    }

    /**
     * Returns the filled steps icon as one path. SettingsUtils.drawLinesAndClose(pathBuilder,
     * -1.938f, -1.489f, 8.862f, 22f) finishes the first part, and the calls resume at m(12.923f,
     * 5.72f). That x value, 12.923f, appears again in d(1.77f, 1.77f, false, true, 12.923f, 2f).
     */
    public static final ImageVector getSteps() {
        ImageVector imageVector = steps;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.Steps", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveToThenLineTo(6.923f, 22f, 9.508f, 8.884f);
        pathBuilder.l(-1.662f, 0.65f);
        pathBuilder.v(3.164f);
        pathBuilder.k(6f, 12.698f);
        pathBuilder.k(6f, 8.326f);
        pathBuilder.l(4.662f, -2f);
        pathBuilder.p(0.323f, -0.14f, 0.68f, -0.163f);
        pathBuilder.e(1.7f, 1.7f, false, true, 0.681f, 0.093f);
        pathBuilder.p(0.324f, 0.116f, 0.612f, 0.325f);
        pathBuilder.t(0.473f, 0.535f);
        pathBuilder.l(0.923f, 1.489f);
        pathBuilder.e(4.8f, 4.8f, false, false, 1.627f, 1.604f);
        pathBuilder.p(1.026f, 0.628f, 2.342f, 0.628f);
        pathBuilder.v(1.86f);
        pathBuilder.p(-1.616f, 0f, -2.885f, -0.674f);
        pathBuilder.e(7.4f, 7.4f, false, true, -2.169f, -1.72f);
        pathBuilder.l(-0.577f, 2.86f);
        pathBuilder.l(1.939f, 1.86f);
        pathBuilder.k(14.308f, 22f);
        pathBuilder.k(12.46f, 22f);
        pathBuilder.v(-6.046f);
        SettingsUtils.drawLinesAndClose(pathBuilder, -1.938f, -1.489f, 8.862f, 22f);
        // From here on, the p(...), e(...) and d(...) calls all use values near 0.54–1.8. They end
        // with e(1.77f, 1.77f, false, true, -1.304f, 0.547f) and no f() before the hand-over.
        pathBuilder.m(12.923f, 5.72f);
        pathBuilder.p(-0.761f, 0f, -1.304f, -0.546f);
        pathBuilder.e(1.8f, 1.8f, false, true, -0.542f, -1.314f);
        pathBuilder.p(0f, -0.767f, 0.542f, -1.313f);
        pathBuilder.d(1.77f, 1.77f, false, true, 12.923f, 2f);
        pathBuilder.p(0.762f, 0f, 1.304f, 0.547f);
        pathBuilder.p(0.542f, 0.546f, 0.542f, 1.313f);
        pathBuilder.p(0f, 0.768f, -0.542f, 1.314f);
        pathBuilder.e(1.77f, 1.77f, false, true, -1.304f, 0.547f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        steps = built;
        return built;
    }

    /**
     * Returns the filled tabs icon as two paths, both passed with 0. As in getCard, each ca.c_2
     * comes from new ca.c_2() with an explicit m(...) as its first call.
     */
    public static final ImageVector getTabs() {
        ImageVector imageVector = tabs;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.Tabs", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        // The first path ends with PathBuilders.appendEdgeRun(-3.0f, 15.0f, 4.0f, -5.0f) and
        // appendPoint(4.0f, 5.0f). No f() is called on it directly.
        ca.c_2 pathBuilder = new ca.c_2();
        pathBuilder.m(17f, 8f);
        pathBuilder.j(5f);
        pathBuilder.k(22f, 6f);
        pathBuilder.h(0f, -1.1f, -0.9f, -2f, -2f, -2f);
        PathBuilders.appendEdgeRun(pathBuilder, -3.0f, 15.0f, 4.0f, -5.0f);
        PathBuilders.appendPoint(pathBuilder, 4.0f, 5.0f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        // pathBuilder2 uses only direct calls, beginning at m(8f, 10f) and ending with v(-8f) and
        // f(). The matching h(...) pairs with 1.1f, 0.9f and 2f repeat the pattern used in
        // getRecording and getTestResultPaused.
        ca.c_2 pathBuilder2 = new ca.c_2();
        pathBuilder2.m(8f, 10f);
        pathBuilder2.u(4.0f);
        pathBuilder2.i(4.0f);
        pathBuilder2.h(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        pathBuilder2.v(12f);
        pathBuilder2.h(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        pathBuilder2.j(16f);
        pathBuilder2.h(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        pathBuilder2.v(-8f);
        pathBuilder2.f();
        j2.e_2.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        tabs = built;
        return built;
    }

    /**
     * Returns the filled paused-test-result icon as one path. After the outline sequence, m(10f,
     * 17f) and k(8f, 17f) lead into PathSegments.addBar(8.0f, 7.0f, 2.0f). Then m(16f, 17f) leads
     * into PathSegments.addBarRun(-2.0f, 14.0f, 7.0f, 2.0f), so both bars share the y value 17f
     * and the numbers 7 and 2.
     */
    public static final ImageVector getTestResultPaused() {
        ImageVector imageVector = testResultPaused;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.TestResultPaused", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveToThenLineTo(20f, 2f, 4f, 2f);
        pathBuilder.h(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        pathBuilder.v(16f);
        pathBuilder.h(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        pathBuilder.j(16f);
        pathBuilder.h(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        pathBuilder.k(22f, 4f);
        pathBuilder.h(0f, -1.1f, -0.9f, -2f, -2f, -2f);
        pathBuilder.m(10f, 17f);
        pathBuilder.k(8f, 17f);
        PathSegments.addBar(pathBuilder, 8.0f, 7.0f, 2.0f);
        pathBuilder.m(16f, 17f);
        PathSegments.addBarRun(pathBuilder, -2.0f, 14.0f, 7.0f, 2.0f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        testResultPaused = built;
        return built;
    }

    /**
     * Returns the filled time-alarm-add icon as one path. The opening h/r calls use 9f and 4f
     * repeatedly, with values rotated between calls. The path then goes through
     * PathBuilders.appendStepRun, two appendCornerRun calls, appendMixedTriple and two
     * SettingsUtils.lineToAndClose calls.
     */
    public static final ImageVector getTimeAlarmAdd() {
        ImageVector imageVector = timeAlarmAdd;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.TimeAlarmAdd", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        ca.c_2 pathBuilder = PathBuilders.moveTo(11.958f, 4.367f);
        pathBuilder.h(-5f, 0f, -9f, 4f, -9f, 9f);
        pathBuilder.r(4f, 9f, 9f, 9f);
        pathBuilder.r(9f, -4f, 9f, -9f);
        pathBuilder.r(-4f, -9f, -9f, -9f);
        // appendStepRun receives (4.0f, 10.0f, -3.0f, 3.0f). The two appendCornerRun calls that
        // follow take (-2, -3, -3, -2) and (3, -3, 2, 3), which reuse the 2 and 3 magnitudes with
        // different signs and order.
        PathBuilders.appendStepRun(pathBuilder, 4.0f, 10.0f, -3.0f, 3.0f);
        PathBuilders.appendCornerRun(pathBuilder, -2.0f, -3.0f, -3.0f, -2.0f);
        PathBuilders.appendCornerRun(pathBuilder, 3.0f, -3.0f, 2.0f, 3.0f);
        PathBuilders.appendMixedTriple(pathBuilder, 3.0f, 5.304f, 1.727f);
        pathBuilder.k(1.063f, 5.97f);
        // The two lineToAndClose calls take (1.414f, 1.414f, 4.241f, -4.242f) and (4.243f, 4.243f,
        // 1.413f, -1.414f), so the pairs are swapped between the calls. Between them, m(18.696f,
        // 1.633f) and k(17.28f, 3.047f) run on the same object.
        SettingsUtils.lineToAndClose(pathBuilder, 1.414f, 1.414f, 4.241f, -4.242f);
        pathBuilder.m(18.696f, 1.633f);
        pathBuilder.k(17.28f, 3.047f);
        SettingsUtils.lineToAndClose(pathBuilder, 4.243f, 4.243f, 1.413f, -1.414f);
        j2.e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector built = builder.build();
        timeAlarmAdd = built;
        return built;
    }

    /**
     * Returns the filled to-the-last icon as two hand-built PathNode lists, with no ca.c_2 at all.
     */
    public static final ImageVector getToTheLast() {
        ImageVector imageVector = toTheLast;
        if (imageVector != null) {
            return imageVector;
        }

        int defaultOpacity = VectorKt.getDefaultFillType();
        ImageVector.Builder builder = new j2.e_2("Filled.ToTheLast", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        // outline1 is passed with 1 and outline3 with 0. Each list holds its own entries and ends
        // with PathNode.Close.INSTANCE before it is handed over.
        ArrayList outline1 = new ArrayList(32);
        // Traced from the origin, the points are (6, 7.4), then absolute (7.4, 6), then (13.4,
        // 12), (7.4, 18), absolute (6, 16.6) and (10.6, 12). Close then returns to (6, 7.4).
        outline1.add(new PathNode.RelativeMoveTo(6f, 7.4f));
        outline1.add(new PathNode.LineTo(7.4f, 6f));
        outline1.add(new PathNode.RelativeLineTo(6f, 6f));
        outline1.add(new PathNode.RelativeLineTo(-6f, 6f));
        outline1.add(new PathNode.LineTo(6f, 16.6f));
        outline1.add(new PathNode.RelativeLineTo(4.6f, -4.6f));
        outline1.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, outline1, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(t_2.b);
        ArrayList outline3 = new ArrayList(32);
        // Traced from the origin, the points are (18, 6), then (16, 6), (16, 18) and (18, 18), and
        // Close returns to (18, 6). This gives a 2-by-12 rectangle spanning x 16 to 18 and y 6 to
        // 18.
        outline3.add(new PathNode.RelativeMoveTo(18f, 6f));
        outline3.add(new PathNode.RelativeHorizontalTo(-2f));
        outline3.add(new PathNode.RelativeVerticalTo(12f));
        outline3.add(new PathNode.RelativeHorizontalTo(2f));
        outline3.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, outline3, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector built = builder.build();
        toTheLast = built;
        return built;
    }

}
