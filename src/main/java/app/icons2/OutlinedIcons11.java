/*
 * Builds Compose ImageVector icons on demand and keeps each one in a public static field, so
 * repeat calls return the same instance. Every icon method follows one pattern: return the field
 * if it is non-null; otherwise start a Builder, build one or more paths, and pass each path with
 * its own SolidColor to Builder.b in call order. The method then calls c() on the builder and
 * stores the result in the field before returning it. Paths come from a PathBuilder, often started
 * or extended by helpers in PathSegments, PathBuilders and SettingsUtils, or from PathNode lists
 * written out by hand. toMimeType is separate from the icons and uses no shared state.
 */
package app.icons2;

import app.feature.support.PathBuilders;

import app.icons.PathSegments;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import f2.PathNodeList;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import j2.Builder;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The class is abstract and declares only static members, so callers reach each icon through the
 * class name and never need an instance.
 */
public abstract class OutlinedIcons11 {
    /**
     * Cache for trend(): null until the first call builds the icon. The field is public and
     * non-final, so other code can set it back to null to force a rebuild on the next call, or
     * replace it; trend() returns any non-null value it finds without checking it.
     */
    public static ImageVector trendIcon = null;

    /**
     * The first call builds a single path and stores the result. Later calls take the early return
     * and get back the same ImageVector object until the field is changed from outside.
     */
    public static final ImageVector trend() {
        // The field is read once into a local, so the null test and the returned value come from
        // the same read.
        ImageVector it = trendIcon;
        if (it != null) {
            return it;
        }
        // Every icon method in this class builds its Builder with these same size values and
        // trailing arguments; only the name string differs, so the name is what tells the icons
        // apart.
        Builder imageVectorBuilder = new Builder("Outlined.Trend", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // This icon has one path, so its single SolidColor is built directly from Color.b. The
        // icons with two or more paths read Color.b once into a local long and build a separate
        // SolidColor from it for each path.
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        // The PathBuilder comes back from a PathSegments helper, and every call below goes to that
        // same builder, so their order sets the order of the path data.
        PathBuilder pathBuilder = PathSegments.b(21.0f, 6.848f, -4.81f, 1.722f, 1.722f);
        pathBuilder.l(-4.608f, 4.618f);
        pathBuilder.k(9.455f, 9.34f);
        pathBuilder.k(3.0f, 15.786f);
        pathBuilder.l(1.366f, 1.366f);
        pathBuilder.l(5.09f, -5.1f);
        pathBuilder.l(3.848f, 3.85f);
        // SettingsUtils.z receives the builder before pathBuilder.a is read on the next line, so
        // anything it does to the builder is part of the path that gets handed over.
        SettingsUtils.z(pathBuilder, 5.974f, -5.966f, 21.0f, 11.658f);
        // The third argument is 0 here, as for most paths in this class. Only six calls pass 1:
        // the first path of dataShare, and the single paths of flagFinish, monitor, patternHigh,
        // repeat and sortSorted.
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        // The icon is stored before it is returned; this is what lets the next call take the early
        // return instead of building again.
        trendIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for userGroup(). It follows the same null-until-built rule as the other cache fields
     * in this class.
     */
    public static ImageVector userGroupIcon = null;

    /**
     * Builds one path from one PathBuilder. The builder is started by PathSegments.a and gets a
     * long run of calls, split into groups by f() and m(...) calls, with one SettingsUtils.B call
     * in the middle. All of this reaches Builder.b as a single path list.
     */
    public static final ImageVector userGroup() {
        ImageVector it = userGroupIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.UserGroup", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.a(2.0f, 19.0f, -2.417f);
        pathBuilder.p(0.0f, -0.753f, 0.394f, -1.374f);
        pathBuilder.e(2.6f, 2.6f, false, true, 1.064f, -0.952f);
        pathBuilder.p(1.432f, -0.684f, 2.902f, -1.031f);
        pathBuilder.p(1.469f, -0.348f, 2.96f, -0.348f);
        pathBuilder.p(1.493f, 0.0f, 2.956f, 0.348f);
        pathBuilder.p(1.463f, 0.347f, 2.896f, 1.031f);
        pathBuilder.p(0.67f, 0.33f, 1.064f, 0.952f);
        pathBuilder.t(0.394f, 1.374f);
        pathBuilder.k(16.63f, 19.0f);
        pathBuilder.f();
        pathBuilder.m(18.475f, 19.0f);
        pathBuilder.v(-2.576f);
        pathBuilder.p(0.0f, -0.993f, -0.57f, -1.876f);
        pathBuilder.t(-1.604f, -1.51f);
        pathBuilder.p(1.14f, 0.135f, 2.144f, 0.45f);
        pathBuilder.p(1.005f, 0.314f, 1.886f, 0.78f);
        pathBuilder.p(0.81f, 0.423f, 1.24f, 0.97f);
        pathBuilder.s(22.0f, 16.424f);
        pathBuilder.k(22.0f, 19.0f);
        pathBuilder.f();
        pathBuilder.m(9.32f, 12.023f);
        pathBuilder.p(-1.505f, 0.0f, -2.562f, -1.026f);
        pathBuilder.s(5.702f, 8.51f);
        pathBuilder.p(0.0f, -1.458f, 1.057f, -2.485f);
        pathBuilder.o(7.817f, 5.0f, 9.321f, 5.0f);
        pathBuilder.t(2.562f, 1.026f);
        pathBuilder.p(1.057f, 1.027f, 1.057f, 2.485f);
        pathBuilder.p(0.0f, 1.46f, -1.057f, 2.486f);
        pathBuilder.p(-1.059f, 1.026f, -2.562f, 1.026f);
        pathBuilder.m(18.299f, 8.5f);
        pathBuilder.p(0.0f, 1.448f, -1.058f, 2.48f);
        pathBuilder.t(-2.562f, 1.031f);
        pathBuilder.p(-0.223f, 0.0f, -0.592f, -0.053f);
        pathBuilder.e(5.0f, 5.0f, false, true, -0.606f, -0.118f);
        pathBuilder.p(0.622f, -0.7f, 0.957f, -1.552f);
        pathBuilder.e(4.8f, 4.8f, false, false, 0.335f, -1.782f);
        pathBuilder.p(0.0f, -0.93f, -0.335f, -1.79f);
        pathBuilder.e(5.1f, 5.1f, false, false, -0.957f, -1.556f);
        pathBuilder.p(0.293f, -0.103f, 0.599f, -0.131f);
        pathBuilder.p(0.305f, -0.03f, 0.6f, -0.029f);
        pathBuilder.p(1.503f, 0.0f, 2.56f, 1.028f);
        pathBuilder.o(18.3f, 7.057f, 18.3f, 8.5f);
        // The helper is called between builder calls, so it must stay in this position: moving it
        // would change where its contribution sits in the path sequence.
        SettingsUtils.B(pathBuilder, 3.763f, 17.29f, 11.104f, -0.707f);
        pathBuilder.e(0.86f, 0.86f, false, false, -0.482f, -0.787f);
        pathBuilder.e(12.6f, 12.6f, false, false, -2.518f, -0.906f);
        pathBuilder.e(10.9f, 10.9f, false, false, -5.1f, 0.0f);
        pathBuilder.e(12.6f, 12.6f, false, false, -2.523f, 0.906f);
        pathBuilder.e(0.87f, 0.87f, false, false, -0.481f, 0.787f);
        pathBuilder.f();
        pathBuilder.m(9.319f, 10.313f);
        pathBuilder.p(0.766f, 0.0f, 1.312f, -0.53f);
        pathBuilder.p(0.546f, -0.528f, 0.546f, -1.27f);
        pathBuilder.p(0.0f, -0.743f, -0.545f, -1.273f);
        pathBuilder.t(-1.31f, -0.53f);
        pathBuilder.t(-1.311f, 0.529f);
        pathBuilder.e(1.7f, 1.7f, false, false, -0.547f, 1.271f);
        pathBuilder.p(0.0f, 0.743f, 0.545f, 1.273f);
        pathBuilder.p(0.546f, 0.53f, 1.31f, 0.53f);
        // One Builder.b call covers every group above, because they all share one pathBuilder.
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        userGroupIcon = imageVector;
        return imageVector;
    }

    public static String toMimeType(processEndedIcon.MediaType infoMediaType) {
        if (infoMediaType instanceof processEndedIcon.ImageOnly) {
            return "image/*";
        }
        if (infoMediaType instanceof processEndedIcon.Other) {
            // Here null is a normal result, not an error, so callers must handle a null string for
            // the Other case.
            return null;
        }
        // This line is reached only when the argument is neither ImageOnly nor Other, which
        // includes null. The exception type is the Kotlin runtime class for an unmatched when.
        throw new NoWhenBranchMatchedException();
    }
    /**
     * Cache for volumeUp(); null until the first build stores the result.
     */
    public static ImageVector volumeUpIcon = null;

    /**
     * Builds a single path. A PathSegments.g helper starts the builder, SettingsUtils.B and
     * PathSegments.x are called partway through, and direct builder calls fill the rest. The
     * result is stored in volumeUpIcon.
     */
    public static final ImageVector volumeUp() {
        ImageVector it = volumeUpIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.g(18.0f, 7.0f, -2.0f, 10.0f, 2.0f);
        // The helper takes the builder that PathSegments.g returned, so it continues that same
        // path rather than starting a new one.
        SettingsUtils.B(pathBuilder, 22.0f, 4.0f, -2.0f, 16.0f);
        pathBuilder.j(2.0f);
        pathBuilder.f();
        pathBuilder.m(12.0f, 5.0f);
        pathBuilder.v(14.0f);
        pathBuilder.l(-5.3f, -4.0f);
        pathBuilder.k(4.0f, 15.0f);
        // PathSegments.x receives the builder between an earlier k(...) and a later m(...), so its
        // effect falls between those two calls in the path.
        PathSegments.x(pathBuilder, 4.0f, 9.0f, 2.7f);
        pathBuilder.m(12.0f, 3.0f);
        pathBuilder.h(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f);
        pathBuilder.k(6.0f, 7.0f);
        pathBuilder.k(4.0f, 7.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(6.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(2.0f);
        pathBuilder.l(4.8f, 3.6f);
        pathBuilder.h(0.4f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f);
        pathBuilder.h(1.0f, 0.0f, 2.0f, -0.8f, 2.0f, -2.0f);
        pathBuilder.k(14.0f, 5.0f);
        pathBuilder.h(0.0f, -1.2f, -1.0f, -2.0f, -2.0f, -2.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        volumeUpIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for connectionOff(); it follows the same null-until-built rule.
     */
    public static ImageVector connectionOffIcon = null;

    /**
     * Unlike most icons here, this path starts from a plain new PathBuilder. Direct calls are
     * mixed with PathBuilders.l, PathSegments.w and PathBuilders.w. One path is passed to
     * Builder.b with third argument 0.
     */
    public static final ImageVector connectionOff() {
        ImageVector it = connectionOffIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.ConnectionOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.m(22.0f, 10.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.u(9.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // This helper and the two that follow each take the builder in whatever state the earlier
        // calls left it, so their order relative to the direct calls matters.
        PathBuilders.l(pathBuilder, -2.0f, 10.0f, 2.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathSegments.w(pathBuilder, -1.0f, 3.0f, 9.0f, 7.0f);
        pathBuilder.i(7.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(1.0f);
        pathBuilder.i(2.0f);
        pathBuilder.v(4.0f);
        pathBuilder.j(3.0f);
        pathBuilder.v(1.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        PathBuilders.w(pathBuilder, 2.0f, -2.0f, 3.0f, -2.0f);
        pathBuilder.i(9.0f);
        pathBuilder.v(-2.0f);
        pathBuilder.j(3.0f);
        pathBuilder.u(9.0f);
        pathBuilder.i(9.0f);
        pathBuilder.f();
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        connectionOffIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for dataShare(); null until the two-path icon below is built.
     */
    public static ImageVector dataShareIcon = null;

    /**
     * Builds two paths and passes them to Builder.b in order: first one from PathBuilders.a with
     * third argument 1, then a second from its own PathBuilder with third argument 0. Each path
     * gets its own SolidColor, and both are made from the same colour value.
     */
    public static final ImageVector dataShare() {
        ImageVector it = dataShareIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.DataShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Color.b is read once into l, so both SolidColor objects below are built from one
        // identical colour value.
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.a(9.0f, 15.925f);
        pathBuilder.e(7.0f, 7.0f, false, true, 0.312f, -2.0f);
        pathBuilder.h(-2.32f, -0.208f, -3.839f, -0.813f, -4.312f, -1.205f);
        pathBuilder.u(11.0f);
        pathBuilder.h(1.685f, 0.624f, 3.46f, 0.962f, 5.254f, 1.001f);
        pathBuilder.e(7.0f, 7.0f, false, true, 2.236f, -2.058f);
        pathBuilder.p(-0.7f, 0.056f, -1.49f, 0.057f);
        pathBuilder.h(-3.27f, 0.0f, -5.42f, -0.8f, -6.0f, -1.28f);
        pathBuilder.u(7.0f);
        pathBuilder.e(16.1f, 16.1f, false, false, 6.0f, 1.0f);
        pathBuilder.e(16.1f, 16.1f, false, false, 6.0f, -1.0f);
        pathBuilder.v(1.72f);
        pathBuilder.h(-0.11f, 0.09f, -0.274f, 0.192f, -0.492f, 0.298f);
        pathBuilder.d(7.0f, 7.0f, false, true, 19.0f, 9.674f);
        pathBuilder.u(5.0f);
        pathBuilder.h(0.0f, -1.66f, -3.58f, -3.0f, -8.0f, -3.0f);
        pathBuilder.q(3.0f, 3.34f, 3.0f, 5.0f);
        pathBuilder.v(12.0f);
        pathBuilder.h(0.0f, 1.564f, 3.18f, 2.845f, 7.246f, 2.987f);
        pathBuilder.e(7.0f, 7.0f, false, true, -0.979f, -2.065f);
        pathBuilder.g(6.973f, 17.709f, 5.47f, 17.109f, 5.0f, 16.72f);
        pathBuilder.u(15.0f);
        pathBuilder.h(1.291f, 0.479f, 2.636f, 0.789f, 4.0f, 0.925f);
        pathBuilder.m(16.55f, 5.0f);
        pathBuilder.d(13.35f, 13.35f, false, false, 11.0f, 4.0f);
        pathBuilder.e(13.35f, 13.35f, false, false, -5.55f, 1.0f);
        pathBuilder.d(13.35f, 13.35f, false, false, 11.0f, 6.0f);
        pathBuilder.e(13.35f, 13.35f, false, false, 5.55f, -1.0f);
        // This first path passes 1 as the third argument, while the second path below passes 0.
        // The two paths are not treated alike, so keep them separate if you edit them.
        Builder.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        // This is a new SolidColor object with the same value l. The two paths share a colour
        // value but not a SolidColor instance.
        SolidColor solidColor2 = new SolidColor(l);
        // pathBuilder2 is a separate builder, so nothing from the first path's calls carries over
        // into this one.
        PathBuilder pathBuilder2 = PathBuilders.a(18.442f, 11.001f);
        pathBuilder2.e(1.9f, 1.9f, false, false, -0.755f, 0.129f);
        pathBuilder2.e(1.8f, 1.8f, false, false, -0.8f, 0.662f);
        pathBuilder2.e(1.84f, 1.84f, false, false, -0.3f, 0.988f);
        pathBuilder2.p(0.003f, 0.217f, 0.063f, 0.425f);
        pathBuilder2.l(-2.7f, 1.55f);
        pathBuilder2.e(1.72f, 1.72f, false, false, -1.162f, -0.463f);
        pathBuilder2.e(1.79f, 1.79f, false, false, -1.552f, 0.9f);
        pathBuilder2.e(1.5f, 1.5f, false, false, -0.236f, 0.888f);
        pathBuilder2.e(1.8f, 1.8f, false, false, 1.775f, 1.775f);
        pathBuilder2.h(0.43f, -0.004f, 0.843f, -0.164f, 1.162f, -0.45f);
        pathBuilder2.l(2.7f, 1.537f);
        pathBuilder2.p(-0.06f, 0.215f, -0.062f, 0.438f);
        pathBuilder2.e(1.776f, 1.776f, true, false, 3.038f, -1.25f);
        pathBuilder2.l(-0.029f, -0.03f);
        pathBuilder2.h(-0.073f, -0.075f, -0.145f, -0.15f, -0.234f, -0.208f);
        pathBuilder2.e(1.85f, 1.85f, false, false, -0.988f, -0.287f);
        pathBuilder2.h(-0.44f, 0.0f, -0.863f, 0.164f, -1.187f, 0.462f);
        pathBuilder2.l(-2.687f, -1.525f);
        pathBuilder2.h(0.1f, -0.3f, 0.1f, -0.625f, 0.0f, -0.925f);
        pathBuilder2.l(2.687f, -1.537f);
        pathBuilder2.h(0.322f, 0.301f, 0.746f, 0.47f, 1.188f, 0.475f);
        pathBuilder2.e(1.775f, 1.775f, false, false, 1.036f, -3.256f);
        pathBuilder2.e(1.5f, 1.5f, false, false, -0.957f, -0.298f);
        // This call comes after the first path's Builder.b call, so the builder receives the two
        // paths in that order.
        Builder.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        dataShareIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for edit(); null until the first build.
     */
    public static ImageVector editIcon = null;

    /**
     * Builds two paths, each with its own SolidColor made from l and third argument 0. The first
     * starts from PathSegments.f and the second from PathBuilders.n. Helpers from PathBuilders and
     * PathSegments are called in the middle of both sequences.
     */
    public static final ImageVector edit() {
        ImageVector it = editIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.f(19.0f, 21.0f, 5.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.u(5.0f);
        pathBuilder.h(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.j(8.0f);
        pathBuilder.v(2.0f);
        pathBuilder.i(5.0f);
        pathBuilder.v(14.0f);
        // PathBuilders.w receives the first builder before its path list is read, so it belongs to
        // the first path, not the second.
        PathBuilders.w(pathBuilder, 14.0f, -8.0f, 2.0f, 8.0f);
        pathBuilder.h(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        // The second path gets its own builder, so the calls that follow cannot affect the first
        // path, which was already handed over.
        PathBuilder pathBuilder2 = PathBuilders.n(20.4f, 4.8f, -1.2f, -1.2f);
        pathBuilder2.h(-0.4f, -0.4f, -0.9f, -0.6f, -1.4f, -0.6f);
        pathBuilder2.r(-1.0f, 0.2f, -1.4f, 0.6f);
        // The helper is called partway through pathBuilder2, so its output sits between the r(...)
        // call before it and the l(...) call after it.
        PathSegments.j(pathBuilder2, 7.0f, 13.0f, 4.0f, 4.0f);
        pathBuilder2.l(9.4f, -9.4f);
        pathBuilder2.h(0.8f, -0.8f, 0.8f, -2.1f, 0.0f, -2.8f);
        PathBuilders.s(pathBuilder2, 10.2f, 15.0f, 9.0f, -1.2f);
        PathBuilders.m(pathBuilder2, 17.8f, 5.0f, 19.0f, 6.2f);
        Builder.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        editIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for feedbackNegative(); null until the first build.
     */
    public static ImageVector feedbackNegativeIcon = null;

    /**
     * Builds one path from a plain new PathBuilder. PathBuilders.p, SettingsUtils.B and
     * PathBuilders.t are called among the direct calls, and one f() comes at the end before the
     * path list is handed over with third argument 0.
     */
    public static final ImageVector feedbackNegative() {
        ImageVector it = feedbackNegativeIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.FeedbackNegative", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.m(4.0f, 16.6f);
        pathBuilder.j(5.0f);
        pathBuilder.u(19.0f);
        pathBuilder.h(0.0f, 1.7f, 1.3f, 3.0f, 3.0f, 3.0f);
        PathBuilders.p(pathBuilder, 3.5f, -4.3f, 2.0f, -2.7f);
        pathBuilder.i(21.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.u(4.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.i(6.6f);
        pathBuilder.h(-1.0f, 0.0f, -1.8f, 0.4f, -2.4f, 1.1f);
        pathBuilder.k(1.7f, 6.3f);
        pathBuilder.h(-0.5f, 0.6f, -0.7f, 1.2f, -0.7f, 1.9f);
        pathBuilder.v(5.4f);
        pathBuilder.h(0.0f, 1.7f, 1.3f, 3.0f, 3.0f, 3.0f);
        // SettingsUtils.B and the PathBuilders.t call after it both receive the same builder, so
        // they extend the single path that the earlier calls started.
        SettingsUtils.B(pathBuilder, 18.0f, 4.0f, 3.0f, 9.0f);
        PathBuilders.t(pathBuilder, -3.0f, 3.0f, 8.2f);
        pathBuilder.h(0.0f, -0.2f, 0.1f, -0.4f, 0.2f, -0.6f);
        pathBuilder.l(2.6f, -3.2f);
        pathBuilder.h(0.2f, -0.3f, 0.5f, -0.4f, 0.8f, -0.4f);
        pathBuilder.i(16.0f);
        pathBuilder.v(9.7f);
        pathBuilder.l(-2.5f, 3.4f);
        pathBuilder.u(20.0f);
        pathBuilder.i(12.0f);
        pathBuilder.h(-0.6f, 0.0f, -1.0f, -0.4f, -1.0f, -1.0f);
        pathBuilder.v(-4.4f);
        pathBuilder.i(4.0f);
        pathBuilder.h(-0.6f, 0.0f, -1.0f, -0.4f, -1.0f, -1.0f);
        pathBuilder.f();
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        feedbackNegativeIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for flagFinish(); null until the first build.
     */
    public static ImageVector flagFinishIcon = null;

    /**
     * Builds a single path and passes it with third argument 1. Most of its steps are helper calls
     * from PathBuilders, PathSegments and SettingsUtils, each given the builder in turn, with a
     * few direct calls and f() between them.
     */
    public static final ImageVector flagFinish() {
        ImageVector it = flagFinishIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.FlagFinish", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.n(20.0f, 2.5f, -5.0f, 6.0f);
        pathBuilder.l(5.0f, 6.0f);
        pathBuilder.k(6.0f, 14.5f);
        PathSegments.n(pathBuilder, 7.0f, 4.0f, 21.5f, -17.0f);
        pathBuilder.h(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        SettingsUtils.v(pathBuilder, 15.73f, 4.5f, 14.0f, 4.5f);
        PathBuilders.x(pathBuilder, 2.0f, -2.0f, -2.0f, -2.0f);
        PathSegments.n(pathBuilder, 2.0f, 8.0f, 6.5f, -2.0f);
        PathSegments.j(pathBuilder, 6.0f, 4.5f, 2.0f, 2.0f);
        PathSegments.n(pathBuilder, 2.0f, 6.0f, 8.5f, 2.0f);
        // These two identical calls are not interchangeable with a single call: each one receives
        // the builder exactly as the previous call left it, so removing one changes the sequence
        // handed over.
        PathBuilders.w(pathBuilder, 2.0f, 2.0f, 2.0f, -2.0f);
        PathBuilders.w(pathBuilder, 2.0f, 2.0f, 2.0f, -2.0f);
        PathBuilders.h(pathBuilder, -2.0f, -2.0f, 0.4f);
        pathBuilder.m(10.0f, 8.5f);
        pathBuilder.v(2.0f);
        pathBuilder.k(8.0f, 10.5f);
        pathBuilder.v(-2.0f);
        pathBuilder.f();
        SettingsUtils.B(pathBuilder, 10.0f, 8.5f, 2.0f, -2.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.f();
        // This path passes 1 as the third argument, where most single-path icons in this class
        // pass 0.
        Builder.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        flagFinishIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for globeEarth(); null until the first build.
     */
    public static ImageVector globeEarthIcon = null;

    /**
     * Builds one path. PathBuilders.a starts the builder, and after that only direct builder calls
     * follow, with no further helpers. The path is handed over with third argument 0.
     */
    public static final ImageVector globeEarth() {
        ImageVector it = globeEarthIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.GlobeEarth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.a(12.0f, 2.0f);
        pathBuilder.g(8.7f, 2.0f, 5.8f, 3.6f, 4.0f, 6.0f);
        pathBuilder.h(-1.3f, 1.7f, -2.0f, 3.7f, -2.0f, 6.0f);
        pathBuilder.h(0.0f, 5.5f, 4.5f, 10.0f, 10.0f, 10.0f);
        pathBuilder.r(10.0f, -4.5f, 10.0f, -10.0f);
        pathBuilder.q(17.5f, 2.0f, 12.0f, 2.0f);
        pathBuilder.n(8.0f, 10.0f);
        pathBuilder.h(0.0f, 1.7f, -0.5f, 3.2f, -1.4f, 4.5f);
        pathBuilder.k(16.3f, 15.0f);
        pathBuilder.j(-3.9f);
        pathBuilder.k(11.0f, 13.6f);
        pathBuilder.v(-1.0f);
        pathBuilder.l(1.8f, -0.9f);
        pathBuilder.l(1.1f, -3.2f);
        pathBuilder.k(15.0f, 7.4f);
        pathBuilder.u(5.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.u(4.0f);
        pathBuilder.h(4.4f, 0.0f, 8.0f, 3.6f, 8.0f, 8.0f);
        pathBuilder.m(9.9f, 4.3f);
        pathBuilder.l(0.1f, 0.1f);
        pathBuilder.u(7.0f);
        pathBuilder.j(2.6f);
        pathBuilder.l(-0.5f, 0.5f);
        pathBuilder.l(-0.9f, 2.8f);
        pathBuilder.k(9.0f, 11.4f);
        pathBuilder.u(13.0f);
        pathBuilder.j(-0.6f);
        pathBuilder.l(-1.6f, -1.6f);
        pathBuilder.k(6.0f, 9.8f);
        pathBuilder.v(-3.0f);
        pathBuilder.h(1.0f, -1.2f, 2.4f, -2.1f, 3.9f, -2.5f);
        pathBuilder.m(4.0f, 12.0f);
        pathBuilder.h(0.0f, -0.5f, 0.1f, -1.0f, 0.1f, -1.5f);
        pathBuilder.l(1.0f, 2.1f);
        pathBuilder.k(7.6f, 15.0f);
        pathBuilder.j(2.0f);
        pathBuilder.l(1.2f, 1.2f);
        pathBuilder.l(-0.8f, 1.6f);
        pathBuilder.v(2.0f);
        pathBuilder.h(-3.4f, -1.0f, -6.0f, -4.1f, -6.0f, -7.8f);
        pathBuilder.n(8.0f, 8.0f);
        pathBuilder.v(-1.8f);
        pathBuilder.l(0.6f, -1.2f);
        pathBuilder.j(3.1f);
        pathBuilder.l(1.5f, 1.0f);
        pathBuilder.h(-1.4f, 1.3f, -3.2f, 2.0f, -5.2f, 2.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        globeEarthIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for history(); null until the first build.
     */
    public static ImageVector historyIcon = null;

    /**
     * Builds two paths. The first comes from a PathBuilder started by PathBuilders.a. The second
     * is a PathNode list written out by hand and passed to Builder.b directly, in place of a
     * builder's a list. Each path has its own SolidColor made from l.
     */
    public static final ImageVector history() {
        ImageVector it = historyIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.a(11.995f, 2.0f);
        pathBuilder.e(10.0f, 10.0f, false, false, -8.14f, 4.2f);
        pathBuilder.l(-1.86f, -1.86f);
        pathBuilder.u(10.0f);
        pathBuilder.j(5.66f);
        pathBuilder.l(-2.36f, -2.36f);
        pathBuilder.d(8.0f, 8.0f, true, true, 4.055f, 13.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.e(10.0f, 10.0f, true, false, 9.94f, -11.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        // The list is sized for 32 nodes but receives only seven, so it never needs to grow.
        ArrayList arrayList = new ArrayList(32);
        // Traced step by step: (10.995, 6) down 6.41 to (10.995, 12.41); then +3.29, +3.3 to
        // (14.285, 15.71); then +1.42, −1.42 to (15.705, 14.29); then −2.71, −2.7 to (12.995,
        // 11.59); then straight up to y 6 at (12.995, 6), where Close joins it back to the start.
        // The shape is 2 wide at the top.
        arrayList.add(new PathNode.MoveTo(10.995f, 6.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(6.41f));
        arrayList.add(new PathNode.RelativeLineTo(3.29f, 3.3f));
        arrayList.add(new PathNode.RelativeLineTo(1.42f, -1.42f));
        arrayList.add(new PathNode.RelativeLineTo(-2.71f, -2.7f));
        arrayList.add(new PathNode.VerticalTo(6.0f));
        arrayList.add(PathNode.Close.c);
        // The hand-written list goes in as it is, with the same third argument 0 as the
        // builder-made path.
        Builder.b(imageVectorBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        historyIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for isoOnOff(); null until the first build.
     */
    public static ImageVector isoOnOffIcon = null;

    /**
     * Builds four PathNode lists and passes each to Builder.b in turn: the ring, the bar, the ring
     * again and the bar again. Each has its own SolidColor made from l, and all use third argument
     * 0. The third list has the same nodes as the first, and the fourth matches the second except
     * for one step.
     */
    public static final ImageVector isoOnOff() {
        ImageVector it = isoOnOffIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.IsoOnOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // Inner circle. From (11.994, 4) the first half-turn arc of radius 8 ends 16 units lower
        // at (11.981, 20), and the second returns to (11.994, 4). Together they close a circle of
        // radius 8 around roughly (12, 12) without a PathNode.Close node.
        arrayList.add(new PathNode.MoveTo(11.994f, 4.0f));
        arrayList.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -0.013f, 16.0f));
        arrayList.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 0.013f, -16.0f));
        // The outer ring starts here. Moving (0, −2) from (11.994, 4) gives (11.994, 2). The
        // radius-10 arcs then go +0.012, +20 to (12.006, 22) and back by −0.012, −20. These arcs
        // use isPositiveArc false, the opposite of the inner circle's true.
        arrayList.add(new PathNode.RelativeMoveTo(0.0f, -2.0f));
        arrayList.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, 0.012f, 20.0f));
        arrayList.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -0.012f, -20.0f));
        // Inner and outer circles share one list, so they reach Builder.b together as one path.
        Builder.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        ArrayList arrayList2 = new ArrayList(32);
        // The bar starts at (12.994, 7), goes 2 left and 10 down, and ends with PathNode.Close. The fully
        // explicit copy below gives the corners.
        arrayList2.add(new PathNode.MoveTo(12.994f, 7.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList2.add(new PathNode.RelativeVerticalTo(10.0f));
        PathNodeList.o(2.0f, arrayList2);
        // A single PathNode.Close instance is reused, so the same object sits in both bar lists.
        PathNode.Close pathClose = PathNode.Close.c;
        arrayList2.add(pathClose);
        Builder.b(imageVectorBuilder, arrayList2, 0, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new SolidColor(l);
        // This list repeats the first list node for node, so the ring is passed to Builder.b a
        // second time, with a new SolidColor of the same value.
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new PathNode.MoveTo(11.994f, 4.0f));
        arrayList3.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -0.013f, 16.0f));
        arrayList3.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 0.013f, -16.0f));
        arrayList3.add(new PathNode.RelativeMoveTo(0.0f, -2.0f));
        arrayList3.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, 0.012f, 20.0f));
        arrayList3.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -0.012f, -20.0f));
        Builder.b(imageVectorBuilder, arrayList3, 0, solidColor3, null, 0.0f, 0, 4.0f);
        SolidColor solidColor4 = new SolidColor(l);
        ArrayList arrayList4 = new ArrayList(32);
        // Corners worked through: (12.994, 7) → (10.994, 7) → (10.994, 17) → (12.994, 17) → PathNode.Close.
        // That is a 2 by 10 bar spanning x 10.994–12.994 and y 7–17, inside the ring.
        arrayList4.add(new PathNode.MoveTo(12.994f, 7.0f));
        arrayList4.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList4.add(new PathNode.RelativeVerticalTo(10.0f));
        arrayList4.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList4.add(pathClose);
        // The fourth Builder.b call comes last, so the rebuilt bar follows the repeated ring in
        // the builder's order.
        Builder.b(imageVectorBuilder, arrayList4, 0, solidColor4, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        isoOnOffIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for limitLower(); null until the first build.
     */
    public static ImageVector limitLowerIcon = null;

    /**
     * Builds two paths. The first is a PathNode list and the second comes from a PathBuilder
     * started by PathBuilders.b. Each has its own SolidColor made from l and third argument 0.
     */
    public static final ImageVector limitLower() {
        ImageVector it = limitLowerIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.LimitLower", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // The list starts at (7.33, 12) and HorizontalTo(2) takes it to (2, 12). PathBuilders.f
        // then receives the list itself before Close is added, so anything it appends lies between
        // that horizontal step and Close.
        arrayList.add(new PathNode.MoveTo(7.33f, 12.0f));
        arrayList.add(new PathNode.HorizontalTo(2.0f));
        PathBuilders.f(2.67f, 4.0f, arrayList);
        arrayList.add(PathNode.Close.c);
        Builder.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        // This second path has a separate builder; its f() at the end finishes this path only.
        PathBuilder pathBuilder = PathBuilders.b(22.0f, 4.0f, -6.61f);
        pathBuilder.e(2.0f, 2.0f, false, false, -1.88f, 1.3f);
        pathBuilder.k(8.75f, 18.0f);
        pathBuilder.i(2.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(6.61f);
        pathBuilder.e(2.0f, 2.0f, false, false, 1.88f, -1.3f);
        pathBuilder.k(15.25f, 6.0f);
        pathBuilder.i(22.0f);
        pathBuilder.f();
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        limitLowerIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for locator(); null until the first build.
     */
    public static ImageVector locatorIcon = null;

    /**
     * Builds two paths. The dot, from a PathNode list, is passed first. The outline, from a
     * PathBuilder started at PathBuilders.a, is passed second. Each has its own SolidColor made
     * from l and third argument 0.
     */
    public static final ImageVector locator() {
        ImageVector it = locatorIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.Locator", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(11.964f, 8.03f));
        // Two half-turn arcs of radius 2.01 go 4.02 down and back, ending at the start point
        // (11.964, 8.03). This closes a dot of radius 2.01 centred at (11.964, 10.04) without a
        // PathNode.Close node.
        arrayList.add(new PathNode.RelativeArcTo(2.01f, 2.01f, 0.0f, false, false, 0.0f, 4.02f));
        arrayList.add(new PathNode.RelativeArcTo(2.01f, 2.01f, 0.0f, false, false, 0.0f, -4.02f));
        Builder.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        // The outline gets its own builder, so none of its calls touch the dot list, which was
        // already handed over.
        PathBuilder pathBuilder = PathBuilders.a(12.063f, 4.01f);
        pathBuilder.h(1.499f, 0.0f, 2.998f, 0.603f, 4.097f, 1.608f);
        pathBuilder.h(2.4f, 2.412f, 2.5f, 6.231f, 0.3f, 8.643f);
        pathBuilder.h(-2.099f, 2.312f, -3.498f, 3.82f, -4.298f, 4.824f);
        pathBuilder.h(-0.9f, -1.005f, -2.298f, -2.512f, -4.497f, -5.025f);
        pathBuilder.h(-2.1f, -2.412f, -2.0f, -6.03f, 0.2f, -8.24f);
        pathBuilder.l(0.1f, -0.202f);
        pathBuilder.h(1.099f, -1.005f, 2.498f, -1.608f, 4.098f, -1.608f);
        pathBuilder.n(0.0f, -2.01f);
        pathBuilder.h(-2.0f, 0.0f, -3.999f, 0.704f, -5.498f, 2.211f);
        pathBuilder.l(-0.2f, 0.201f);
        pathBuilder.h(-2.998f, 3.015f, -3.198f, 7.84f, -0.3f, 10.955f);
        pathBuilder.k(12.063f, 22.0f);
        pathBuilder.l(5.797f, -6.432f);
        pathBuilder.h(2.998f, -3.317f, 2.798f, -8.342f, -0.3f, -11.457f);
        pathBuilder.g(15.96f, 2.704f, 13.962f, 2.0f, 12.063f, 2.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        locatorIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for mask(); null until the first build.
     */
    public static ImageVector maskIcon = null;

    /**
     * Builds two paths. The first comes from a PathSegments.a start with helper calls from
     * PathSegments and PathBuilders among direct calls. The second comes from a separate builder
     * started at PathBuilders.a. Each has its own SolidColor made from l.
     */
    public static final ImageVector mask() {
        ImageVector it = maskIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.Mask", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.a(19.0f, 4.0f, 0.81f);
        pathBuilder.d(6.0f, 6.0f, false, true, 17.0f, 5.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.e(3.0f, 3.0f, false, false, -2.0f, 0.89f);
        pathBuilder.e(3.0f, 3.0f, false, false, -2.0f, -0.86f);
        pathBuilder.k(7.0f, 5.03f);
        pathBuilder.e(6.0f, 6.0f, false, true, -2.0f, -0.19f);
        pathBuilder.k(5.0f, 4.0f);
        pathBuilder.k(3.0f, 4.0f);
        pathBuilder.v(8.0f);
        pathBuilder.h(0.0f, 2.63f, 2.52f, 4.0f, 5.0f, 4.0f);
        pathBuilder.e(6.7f, 6.7f, false, false, 4.0f, -0.95f);
        pathBuilder.e(6.7f, 6.7f, false, false, 4.0f, 0.95f);
        pathBuilder.e(6.2f, 6.2f, false, false, 3.0f, -0.74f);
        pathBuilder.k(19.0f, 20.0f);
        PathSegments.q(pathBuilder, 2.0f, 21.0f, 4.0f);
        pathBuilder.m(19.0f, 12.0f);
        pathBuilder.h(0.0f, 1.58f, -2.0f, 2.0f, -3.0f, 2.0f);
        pathBuilder.h(-2.0f, 0.0f, -3.0f, -0.35f, -3.0f, -1.0f);
        PathBuilders.r(pathBuilder, -1.0f, -2.0f, 1.0f);
        pathBuilder.h(0.0f, 0.65f, -1.0f, 1.0f, -3.0f, 1.0f);
        pathBuilder.h(-1.0f, 0.0f, -3.0f, -0.42f, -3.0f, -2.0f);
        pathBuilder.k(5.0f, 6.89f);
        pathBuilder.p(0.994f, 0.153f, 2.0f, 0.13f);
        pathBuilder.j(3.0f);
        pathBuilder.e(1.17f, 1.17f, false, true, 1.0f, 1.0f);
        PathBuilders.r(pathBuilder, 1.0f, 2.0f, -1.0f);
        pathBuilder.e(1.17f, 1.17f, false, true, 1.0f, -1.0f);
        pathBuilder.j(3.0f);
        pathBuilder.e(11.3f, 11.3f, false, false, 2.0f, -0.13f);
        pathBuilder.f();
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        // The group after m(15.5f, 11.0f) repeats this group's h(...) and first r(...) arguments
        // exactly. Only the third call differs: here q(7.0f, 9.448f, 7.0f, 10.0f), there r(-1.5f,
        // 0.448f, -1.5f, 1.0f).
        PathBuilder pathBuilder2 = PathBuilders.a(8.5f, 11.0f);
        pathBuilder2.h(0.828f, 0.0f, 1.5f, -0.448f, 1.5f, -1.0f);
        pathBuilder2.r(-0.672f, -1.0f, -1.5f, -1.0f);
        pathBuilder2.q(7.0f, 9.448f, 7.0f, 10.0f);
        pathBuilder2.r(0.672f, 1.0f, 1.5f, 1.0f);
        pathBuilder2.m(15.5f, 11.0f);
        pathBuilder2.h(0.828f, 0.0f, 1.5f, -0.448f, 1.5f, -1.0f);
        pathBuilder2.r(-0.672f, -1.0f, -1.5f, -1.0f);
        pathBuilder2.r(-1.5f, 0.448f, -1.5f, 1.0f);
        pathBuilder2.r(0.672f, 1.0f, 1.5f, 1.0f);
        Builder.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        maskIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for monitor(); null until the first build.
     */
    public static ImageVector monitorIcon = null;

    /**
     * Builds a single path from a PathBuilders.a start, with PathSegments.j and PathSegments.l
     * calls partway through, and passes it with third argument 1. This is one of the few paths in
     * this class that uses 1.
     */
    public static final ImageVector monitor() {
        ImageVector it = monitorIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.Monitor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.a(2.5f, 4.5f);
        pathBuilder.g(2.2f, 4.86f, 2.0f, 5.519f, 2.0f, 6.0f);
        pathBuilder.v(12.0f);
        pathBuilder.p(0.0f, 0.824f, 0.587f, 1.413f);
        pathBuilder.o(3.176f, 20.0f, 4.0f, 20.0f);
        pathBuilder.j(16.0f);
        pathBuilder.p(0.824f, 0.0f, 1.413f, -0.587f);
        pathBuilder.o(22.0f, 18.825f, 22.0f, 18.0f);
        pathBuilder.k(22.0f, 6.0f);
        pathBuilder.h(0.0f, -0.55f, -0.108f, -1.108f, -0.5f, -1.5f);
        pathBuilder.q(20.55f, 4.0f, 20.0f, 4.0f);
        pathBuilder.k(4.0f, 4.0f);
        pathBuilder.h(-0.55f, 0.0f, -1.108f, 0.108f, -1.5f, 0.5f);
        pathBuilder.h(0.043f, -0.051f, -0.049f, 0.049f, 0.0f, 0.0f);
        pathBuilder.n(17.5f, 6.0f);
        pathBuilder.k(20.0f, 6.0f);
        PathSegments.j(pathBuilder, 4.0f, 6.0f, 4.5f, 4.0f);
        pathBuilder.p(0.274f, 0.0f, 0.525f, 0.15f);
        pathBuilder.p(0.25f, 0.15f, 0.375f, 0.4f);
        pathBuilder.l(1.175f, 2.325f);
        pathBuilder.k(13.15f, 8.0f);
        pathBuilder.e(0.97f, 0.97f, false, true, 0.85f, -0.5f);
        pathBuilder.p(0.274f, 0.0f, 0.525f, 0.138f);
        pathBuilder.p(0.25f, 0.137f, 0.375f, 0.412f);
        PathSegments.l(pathBuilder, 1.225f, 2.45f, 20.0f, 12.5f);
        pathBuilder.k(20.0f, 18.0f);
        PathSegments.j(pathBuilder, 4.0f, 18.0f, -5.5f, 3.375f);
        pathBuilder.k(9.1f, 15.95f);
        pathBuilder.e(0.99f, 0.99f, false, false, 0.875f, 0.55f);
        pathBuilder.p(0.274f, 0.0f, 0.525f, -0.125f);
        pathBuilder.e(0.8f, 0.8f, false, false, 0.375f, -0.375f);
        pathBuilder.l(3.075f, -5.375f);
        pathBuilder.l(0.65f, 1.325f);
        pathBuilder.p(0.124f, 0.274f, 0.375f, 0.413f);
        pathBuilder.p(0.25f, 0.137f, 0.525f, 0.137f);
        pathBuilder.f();
        Builder.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        monitorIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for needleChange(); null until the first build.
     */
    public static ImageVector needleChangeIcon = null;

    /**
     * Builds one path from a PathBuilders.c start. Two SettingsUtils.A calls, one SettingsUtils.B
     * call, PathBuilders.u and PathBuilders.g come between direct calls. The path is handed over
     * with third argument 0.
     */
    public static final ImageVector needleChange() {
        ImageVector it = needleChangeIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.NeedleChange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.c(19.636f, 6.475f, 21.0f, 5.183f);
        pathBuilder.l(-3.278f, -3.16f);
        pathBuilder.l(-1.34f, 1.315f);
        pathBuilder.l(0.957f, 0.923f);
        pathBuilder.l(-1.03f, 0.991f);
        pathBuilder.k(12.937f, 2.0f);
        pathBuilder.l(-1.364f, 1.315f);
        pathBuilder.l(1.34f, 1.268f);
        pathBuilder.l(-7.661f, 7.385f);
        pathBuilder.e(1.0f, 1.0f, false, false, -0.009f, 1.432f);
        pathBuilder.l(1.28f, 1.264f);
        pathBuilder.k(2.0f, 19.0f);
        pathBuilder.j(2.728f);
        pathBuilder.l(3.159f, -3.045f);
        pathBuilder.l(1.316f, 1.299f);
        pathBuilder.e(1.0f, 1.0f, false, false, 1.396f, 0.008f);
        pathBuilder.l(7.72f, -7.442f);
        pathBuilder.l(1.317f, 1.245f);
        pathBuilder.l(1.34f, -1.292f);
        SettingsUtils.A(pathBuilder, -3.326f, -3.229f, 1.029f, -0.992f);
        pathBuilder.m(16.98f, 8.528f);
        pathBuilder.l(-7.06f, 6.804f);
        pathBuilder.l(-2.703f, -2.63f);
        // SettingsUtils.A is called twice in this method with different arguments. Each call works
        // on the builder at its own point in the sequence.
        SettingsUtils.A(pathBuilder, 1.435f, -1.406f, 5.6f, -5.398f);
        SettingsUtils.B(pathBuilder, 20.0f, 17.0f, -3.0f, -3.0f);
        pathBuilder.l(-4.0f, 4.0f);
        PathBuilders.u(pathBuilder, 4.0f, 4.0f, -3.0f, 3.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathBuilders.g(pathBuilder, -4.0f, -2.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        needleChangeIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for openPanelTop(); null until the first build.
     */
    public static ImageVector openPanelTopIcon = null;

    /**
     * Builds one path. PathBuilders.a and direct calls come first, and three helper calls
     * (SettingsUtils.v, SettingsUtils.C, PathSegments.o) finish the path before its list is read.
     */
    public static final ImageVector openPanelTop() {
        ImageVector it = openPanelTopIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.OpenPanelTop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.a(5.0f, 3.0f);
        pathBuilder.p(-0.824f, 0.0f, -1.412f, 0.587f);
        pathBuilder.d(1.93f, 1.93f, false, false, 3.0f, 5.0f);
        pathBuilder.v(14.0f);
        pathBuilder.p(0.0f, 0.824f, 0.587f, 1.413f);
        pathBuilder.o(4.176f, 21.0f, 5.0f, 21.0f);
        pathBuilder.j(14.0f);
        pathBuilder.p(0.824f, 0.0f, 1.413f, -0.587f);
        pathBuilder.o(21.0f, 19.825f, 21.0f, 19.0f);
        pathBuilder.k(21.0f, 5.0f);
        pathBuilder.p(0.0f, -0.824f, -0.587f, -1.412f);
        pathBuilder.d(1.93f, 1.93f, false, false, 19.0f, 3.0f);
        // These last three helpers are the only calls after the direct ones, so they run in this
        // order right before the path list is handed over.
        SettingsUtils.v(pathBuilder, 5.0f, 8.0f, 5.0f, 5.0f);
        SettingsUtils.C(pathBuilder, 14.0f, 3.0f, 5.0f, 10.0f);
        PathSegments.o(pathBuilder, 14.0f, 9.0f, 5.0f, 19.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        openPanelTopIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for patternHigh(); null until the first build.
     */
    public static ImageVector patternHighIcon = null;

    /**
     * Builds a single path from a PathBuilders.a start, with one PathSegments.l call, and passes
     * it with third argument 1.
     */
    public static final ImageVector patternHigh() {
        ImageVector it = patternHighIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.PatternHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.a(12.0f, 2.0f);
        pathBuilder.h(5.35f, 0.0f, 9.72f, 4.202f, 9.987f, 9.485f);
        pathBuilder.k(22.0f, 12.0f);
        pathBuilder.h(0.0f, 5.35f, -4.202f, 9.72f, -9.485f, 9.987f);
        pathBuilder.k(12.0f, 22.0f);
        pathBuilder.g(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f);
        pathBuilder.l(0.013f, -0.515f);
        pathBuilder.e(10.0f, 10.0f, false, true, 9.472f, -9.472f);
        pathBuilder.f();
        pathBuilder.m(15.297f, 11.504f);
        pathBuilder.h(-1.384f, -2.519f, -4.934f, -2.598f, -6.453f, -0.236f);
        pathBuilder.l(-0.14f, 0.236f);
        pathBuilder.l(-0.228f, 0.414f);
        pathBuilder.e(5.76f, 5.76f, false, true, -3.971f, 2.884f);
        pathBuilder.e(8.003f, 8.003f, false, false, 14.99f, 0.0f);
        pathBuilder.e(5.76f, 5.76f, false, true, -3.77f, -2.547f);
        PathSegments.l(pathBuilder, -0.2f, -0.337f, 12.0f, 4.0f);
        pathBuilder.e(8.0f, 8.0f, false, false, -7.955f, 8.852f);
        pathBuilder.e(3.76f, 3.76f, false, false, 2.678f, -1.897f);
        pathBuilder.l(0.227f, -0.415f);
        pathBuilder.l(0.216f, -0.361f);
        pathBuilder.h(2.327f, -3.617f, 7.764f, -3.497f, 9.884f, 0.361f);
        pathBuilder.l(0.227f, 0.415f);
        pathBuilder.l(0.131f, 0.22f);
        pathBuilder.e(3.76f, 3.76f, false, false, 2.546f, 1.677f);
        pathBuilder.o(20.0f, 12.432f, 20.0f, 12.0f);
        pathBuilder.e(8.0f, 8.0f, false, false, -8.0f, -8.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        patternHighIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for plateManagement(); null until the first build.
     */
    public static ImageVector plateManagementIcon = null;

    /**
     * Builds two paths. The first uses a plain new PathBuilder with one PathBuilders.m call. The
     * second uses a PathBuilders.a start and has repeated groups. Each path has its own SolidColor
     * made from l and third argument 0.
     */
    public static final ImageVector plateManagement() {
        ImageVector it = plateManagementIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.PlateManagement", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.m(20.0f, 4.5f);
        pathBuilder.v(15.0f);
        pathBuilder.k(4.0f, 19.5f);
        PathBuilders.m(pathBuilder, 4.0f, 8.41f, 7.78f, 4.5f);
        pathBuilder.m(20.0f, 2.5f);
        pathBuilder.k(7.78f, 2.5f);
        pathBuilder.e(2.0f, 2.0f, false, false, -1.43f, 0.61f);
        pathBuilder.k(2.56f, 7.0f);
        pathBuilder.d(2.0f, 2.0f, false, false, 2.0f, 8.41f);
        pathBuilder.k(2.0f, 19.5f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.v(-15.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        PathBuilder pathBuilder2 = PathBuilders.a(9.5f, 11.5f);
        // This pair of e(...) calls appears twice with identical arguments, the second time after
        // n(6.0f, 6.0f). The same pair of shapes is built at two places from one argument pattern.
        pathBuilder2.e(2.5f, 2.5f, true, false, 0.0f, -5.0f);
        pathBuilder2.e(2.5f, 2.5f, false, false, 0.0f, 5.0f);
        pathBuilder2.n(6.0f, 6.0f);
        pathBuilder2.e(2.5f, 2.5f, true, false, 0.0f, -5.0f);
        pathBuilder2.e(2.5f, 2.5f, false, false, 0.0f, 5.0f);
        pathBuilder2.n(0.0f, -11.0f);
        pathBuilder2.d(2.5f, 2.5f, false, false, 13.19f, 8.0f);
        pathBuilder2.e(2.5f, 2.5f, false, false, 4.38f, 2.365f);
        pathBuilder2.d(2.5f, 2.5f, false, false, 18.0f, 9.0f);
        pathBuilder2.e(2.49f, 2.49f, false, false, -2.5f, -2.5f);
        pathBuilder2.n(0.0f, 3.33f);
        // The seven e(...) calls here and the seven after the later n(0.0f, 3.33f) use identical
        // arguments, and each run is followed by f().
        pathBuilder2.e(0.83f, 0.83f, false, true, -0.5f, -0.14f);
        pathBuilder2.e(0.8f, 0.8f, false, true, -0.31f, -0.37f);
        pathBuilder2.e(0.87f, 0.87f, false, true, -0.05f, -0.48f);
        pathBuilder2.e(0.84f, 0.84f, false, true, 0.66f, -0.66f);
        pathBuilder2.e(0.87f, 0.87f, false, true, 0.48f, 0.05f);
        pathBuilder2.e(0.8f, 0.8f, false, true, 0.37f, 0.31f);
        pathBuilder2.e(0.83f, 0.83f, false, true, -0.69f, 1.29f);
        pathBuilder2.f();
        pathBuilder2.m(9.5f, 12.5f);
        pathBuilder2.d(2.5f, 2.5f, false, false, 7.19f, 14.0f);
        pathBuilder2.e(2.5f, 2.5f, false, false, 4.38f, 2.365f);
        pathBuilder2.h(0.273f, -0.403f, 0.423f, -0.878f, 0.43f, -1.365f);
        pathBuilder2.e(2.49f, 2.49f, false, false, -2.5f, -2.5f);
        pathBuilder2.n(0.0f, 3.33f);
        pathBuilder2.e(0.83f, 0.83f, false, true, -0.5f, -0.14f);
        pathBuilder2.e(0.8f, 0.8f, false, true, -0.31f, -0.37f);
        pathBuilder2.e(0.87f, 0.87f, false, true, -0.05f, -0.48f);
        pathBuilder2.e(0.84f, 0.84f, false, true, 0.66f, -0.66f);
        pathBuilder2.e(0.87f, 0.87f, false, true, 0.48f, 0.05f);
        pathBuilder2.e(0.8f, 0.8f, false, true, 0.37f, 0.31f);
        pathBuilder2.e(0.83f, 0.83f, false, true, -0.69f, 1.29f);
        pathBuilder2.f();
        Builder.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        plateManagementIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for project(); null until the first build.
     */
    public static ImageVector projectIcon = null;

    /**
     * Builds one path from a PathBuilders.c start, with PathSegments.e, SettingsUtils.z and
     * PathSegments.i calls among direct calls, and hands it over with third argument 0.
     */
    public static final ImageVector project() {
        ImageVector it = projectIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.Project", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.c(20.0f, 12.17f, 20.0f, 7.83f);
        pathBuilder.e(3.0f, 3.0f, false, false, -0.88f, -2.12f);
        pathBuilder.l(-2.83f, -2.83f);
        pathBuilder.d(3.0f, 3.0f, false, false, 14.17f, 2.0f);
        pathBuilder.k(6.0f, 2.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(4.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(10.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.v(-5.0f);
        pathBuilder.e(2.94f, 2.94f, false, false, -2.0f, -2.83f);
        pathBuilder.m(6.0f, 4.0f);
        pathBuilder.j(8.13f);
        pathBuilder.e(1.0f, 1.0f, false, true, 0.71f, 0.29f);
        pathBuilder.l(2.83f, 2.83f);
        pathBuilder.e(1.0f, 1.0f, false, true, 0.29f, 0.71f);
        pathBuilder.k(17.96f, 12.0f);
        pathBuilder.k(15.6f, 12.0f);
        pathBuilder.l(-1.2f, -2.3f);
        pathBuilder.d(3.0f, 3.0f, false, false, 11.7f, 8.0f);
        PathSegments.e(pathBuilder, 6.0f, 8.0f, 4.0f, 10.0f);
        pathBuilder.j(7.8f);
        pathBuilder.e(1.0f, 1.0f, false, true, 0.9f, 0.6f);
        SettingsUtils.z(pathBuilder, 0.7f, 1.4f, 4.0f, 12.0f);
        pathBuilder.m(20.0f, 20.0f);
        PathSegments.i(pathBuilder, 4.0f, 20.0f, -6.0f, 16.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        projectIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for repeat(); null until the first build.
     */
    public static ImageVector repeatIcon = null;

    /**
     * Builds one path from a plain new PathBuilder, with a single PathBuilders.s call in the
     * middle, and passes it with third argument 1.
     */
    public static final ImageVector repeat() {
        ImageVector it = repeatIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.m(18.702f, 7.641f);
        pathBuilder.k(16.343f, 10.0f);
        pathBuilder.i(22.0f);
        pathBuilder.u(4.343f);
        pathBuilder.l(-1.86f, 1.86f);
        pathBuilder.d(9.99f, 9.99f, false, false, 12.0f, 2.0f);
        pathBuilder.h(-4.83f, 0.0f, -8.87f, 3.44f, -9.8f, 8.0f);
        pathBuilder.j(2.05f);
        pathBuilder.h(0.9f, -3.45f, 4.03f, -6.0f, 7.75f, -6.0f);
        pathBuilder.e(8.0f, 8.0f, false, true, 6.702f, 3.641f);
        PathBuilders.s(pathBuilder, 7.657f, 14.0f, 2.0f, 5.657f);
        pathBuilder.l(1.86f, -1.86f);
        pathBuilder.d(9.99f, 9.99f, false, false, 12.0f, 22.0f);
        pathBuilder.h(4.83f, 0.0f, 8.87f, -3.44f, 9.8f, -8.0f);
        pathBuilder.j(-2.05f);
        pathBuilder.h(-0.9f, 3.45f, -4.03f, 6.0f, -7.75f, 6.0f);
        pathBuilder.e(8.0f, 8.0f, false, true, -6.703f, -3.641f);
        pathBuilder.f();
        Builder.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        repeatIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for saveAs(); null until the first build.
     */
    public static ImageVector saveAsIcon = null;

    /**
     * Builds two paths, each with its own SolidColor made from l. The first is mostly helper calls
     * following a PathBuilders.c start and a few direct calls. The second starts at PathSegments.a
     * and uses SettingsUtils.A and PathBuilders.m near its end.
     */
    public static final ImageVector saveAs() {
        ImageVector it = saveAsIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.SaveAs", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.c(18.0f, 3.0f, 5.0f, 3.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(14.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        // Six helpers run back to back on the same builder. Each receives the builder as the
        // previous one left it, so their order decides the first path's content.
        PathSegments.m(pathBuilder, 5.894f, -2.0f, 5.0f, 19.0f);
        PathSegments.k(pathBuilder, 5.0f, 5.0f, 2.0f, 5.0f);
        SettingsUtils.y(pathBuilder, 9.0f, 16.0f, 5.0f, 1.0f);
        PathBuilders.u(pathBuilder, 2.0f, 2.67f, 3.146f, 2.0f);
        PathSegments.e(pathBuilder, 21.0f, 7.0f, 14.0f, 8.0f);
        PathSegments.u(pathBuilder, -3.0f, 11.0f, 5.0f, 3.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        PathBuilder pathBuilder2 = PathSegments.a(12.886f, 20.925f, -1.626f);
        pathBuilder2.e(1.07f, 1.07f, false, true, 0.317f, -0.765f);
        pathBuilder2.l(5.219f, -5.2f);
        pathBuilder2.e(1.45f, 1.45f, false, true, 0.517f, -0.34f);
        pathBuilder2.p(0.286f, -0.108f, 0.573f, -0.108f);
        pathBuilder2.p(0.313f, 0.0f, 0.599f, 0.115f);
        pathBuilder2.p(0.285f, 0.115f, 0.516f, 0.346f);
        pathBuilder2.l(0.925f, 0.937f);
        pathBuilder2.p(0.21f, 0.23f, 0.33f, 0.508f);
        pathBuilder2.p(0.117f, 0.279f, 0.118f, 0.576f);
        pathBuilder2.p(0.0f, 0.304f, -0.106f, 0.592f);
        pathBuilder2.t(-0.342f, 0.517f);
        pathBuilder2.l(-5.2f, 5.212f);
        pathBuilder2.e(1.05f, 1.05f, false, true, -0.353f, 0.233f);
        pathBuilder2.p(-0.196f, 0.078f, -0.412f, 0.078f);
        pathBuilder2.j(-1.626f);
        pathBuilder2.p(-0.441f, 0.0f, -0.758f, -0.317f);
        pathBuilder2.e(1.03f, 1.03f, false, true, -0.317f, -0.758f);
        pathBuilder2.n(1.557f, -0.482f);
        pathBuilder2.j(0.95f);
        pathBuilder2.l(3.051f, -3.076f);
        pathBuilder2.l(-0.45f, -0.475f);
        SettingsUtils.A(pathBuilder2, -0.475f, -0.45f, -3.076f, 3.051f);
        pathBuilder2.m(17.994f, 16.892f);
        PathBuilders.m(pathBuilder2, 17.519f, 16.442f, 18.444f, 17.367f);
        Builder.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        saveAsIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for securityWarning(); null until the first build.
     */
    public static ImageVector securityWarningIcon = null;

    /**
     * Builds two paths. The short first path comes from PathSegments.g and SettingsUtils.B, and
     * the larger second one from PathSegments.a. Each is handed over with its own SolidColor made
     * from l and third argument 0.
     */
    public static final ImageVector securityWarning() {
        ImageVector it = securityWarningIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.SecurityWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.g(13.0f, 5.5f, -2.0f, 6.0f, 2.0f);
        SettingsUtils.B(pathBuilder, 11.0f, 15.5f, 2.0f, -2.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.f();
        // The first path is passed before pathBuilder2 is even created, so the builder receives
        // this short path first.
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        PathBuilder pathBuilder2 = PathSegments.a(19.0f, 3.5f, 11.2f);
        pathBuilder2.h(0.0f, 0.7f, -0.4f, 1.3f, -1.0f, 1.7f);
        pathBuilder2.l(-6.0f, 3.7f);
        pathBuilder2.l(-6.0f, -3.7f);
        pathBuilder2.h(-0.6f, -0.4f, -1.0f, -1.0f, -1.0f, -1.7f);
        PathSegments.e(pathBuilder2, 5.0f, 3.5f, 19.0f, 1.5f);
        pathBuilder2.k(5.0f, 1.5f);
        pathBuilder2.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.v(11.2f);
        pathBuilder2.h(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        pathBuilder2.l(7.1f, 4.4f);
        pathBuilder2.l(7.1f, -4.4f);
        pathBuilder2.h(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
        pathBuilder2.k(21.0f, 3.5f);
        pathBuilder2.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        Builder.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        securityWarningIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for shapePolygon(); null until the first build.
     */
    public static ImageVector shapePolygonIcon = null;

    /**
     * Builds one path from a PathBuilders.n start, with one SettingsUtils.A call, and hands it
     * over with third argument 0.
     */
    public static final ImageVector shapePolygon() {
        ImageVector it = shapePolygonIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.ShapePolygon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.n(17.82f, 5.807f, -2.65f, 5.962f);
        pathBuilder.l(3.165f, 7.128f);
        SettingsUtils.A(pathBuilder, -10.798f, -0.715f, -2.25f, -8.2f);
        pathBuilder.m(19.754f, 3.0f);
        pathBuilder.h(-0.105f, 0.0f, -0.22f, 0.021f, -0.336f, 0.053f);
        pathBuilder.k(4.625f, 7.983f);
        pathBuilder.e(2.104f, 2.104f, false, false, -1.357f, 2.545f);
        pathBuilder.l(2.24f, 8.212f);
        pathBuilder.d(2.11f, 2.11f, false, false, 7.4f, 20.285f);
        pathBuilder.k(18.198f, 21.0f);
        pathBuilder.j(0.148f);
        pathBuilder.h(1.503f, 0.0f, 2.533f, -1.556f, 1.913f, -2.954f);
        pathBuilder.l(-2.786f, -6.277f);
        pathBuilder.l(3.238f, -7.287f);
        pathBuilder.g(21.037f, 3.757f, 20.48f, 3.0f, 19.754f, 3.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        shapePolygonIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for sortSorted(); null until the first build.
     */
    public static ImageVector sortSortedIcon = null;

    /**
     * Builds one path from a plain new PathBuilder and passes it with third argument 1. Its two
     * groups mirror each other's arguments: l(6, 6) and l(6, −6) in the first, l(−6, −6) and l(−6,
     * 6) in the second.
     */
    public static final ImageVector sortSorted() {
        ImageVector it = sortSortedIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.SortSorted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.m(8.8f, 4.0f);
        pathBuilder.i(6.0f);
        pathBuilder.l(6.0f, 6.0f);
        pathBuilder.l(6.0f, -6.0f);
        PathSegments.q(pathBuilder, -2.8f, 12.0f, 7.2f);
        pathBuilder.m(15.2f, 20.0f);
        pathBuilder.i(18.0f);
        pathBuilder.l(-6.0f, -6.0f);
        pathBuilder.l(-6.0f, 6.0f);
        PathSegments.d(pathBuilder, 2.8f, 3.2f, -3.2f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        sortSortedIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for surgery(); null until the first build.
     */
    public static ImageVector surgeryIcon = null;

    /**
     * Builds one path from a PathBuilders.c start, with SettingsUtils.v, PathBuilders.m and
     * PathSegments.t calls among direct calls, and hands it over with third argument 0.
     */
    public static final ImageVector surgery() {
        ImageVector it = surgeryIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.Surgery", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.c(13.4f, 15.35f, 9.65f, 11.6f);
        pathBuilder.l(8.3f, -8.3f);
        pathBuilder.p(0.3f, -0.3f, 0.713f, -0.3f);
        pathBuilder.p(0.412f, 0.0f, 0.712f, 0.3f);
        pathBuilder.k(21.7f, 5.625f);
        pathBuilder.p(0.3f, 0.3f, 0.3f, 0.713f);
        pathBuilder.p(0.0f, 0.412f, -0.3f, 0.712f);
        SettingsUtils.v(pathBuilder, 13.4f, 12.5f, 19.6f, 6.325f);
        PathBuilders.m(pathBuilder, 18.675f, 5.4f, 12.5f, 11.6f);
        pathBuilder.m(12.0f, 21.0f);
        pathBuilder.l(2.0f, -2.0f);
        pathBuilder.j(8.0f);
        pathBuilder.v(2.0f);
        pathBuilder.f();
        pathBuilder.m(6.075f, 21.0f);
        pathBuilder.p(-1.15f, 0.0f, -2.213f, -0.45f);
        pathBuilder.d(5.8f, 5.8f, false, true, 2.0f, 19.3f);
        pathBuilder.l(6.625f, -6.6f);
        pathBuilder.l(2.6f, 2.6f);
        pathBuilder.p(0.35f, 0.35f, 0.55f, 0.8f);
        pathBuilder.t(0.2f, 0.95f);
        pathBuilder.t(-0.2f, 0.962f);
        pathBuilder.t(-0.55f, 0.813f);
        pathBuilder.l(-0.475f, 0.475f);
        pathBuilder.e(5.8f, 5.8f, false, true, -1.863f, 1.25f);
        pathBuilder.o(7.825f, 21.0f, 6.676f, 21.0f);
        PathSegments.t(pathBuilder, 6.075f, 19.0f, 0.6f);
        pathBuilder.p(0.75f, 0.0f, 1.45f, -0.288f);
        pathBuilder.d(3.7f, 3.7f, false, false, 9.35f, 17.9f);
        pathBuilder.l(0.475f, -0.475f);
        pathBuilder.e(0.48f, 0.48f, false, false, 0.0f, -0.7f);
        pathBuilder.l(-1.2f, -1.2f);
        pathBuilder.l(-3.4f, 3.375f);
        pathBuilder.p(0.2f, 0.05f, 0.425f, 0.075f);
        pathBuilder.t(0.425f, 0.025f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        surgeryIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for taxonomy(); null until the first build.
     */
    public static ImageVector taxonomyIcon = null;

    /**
     * Builds one path from a PathBuilders.q start and a long run of direct calls. Helpers from
     * SettingsUtils, PathSegments and PathBuilders are called at several points, and one f() comes
     * at the end.
     */
    public static final ImageVector taxonomy() {
        ImageVector it = taxonomyIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.Taxonomy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.q(21.0f, 15.0f, -2.0f, -2.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        SettingsUtils.y(pathBuilder, -4.0f, 13.0f, 9.0f, 2.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.k(17.0f, 5.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.k(9.0f, 3.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(2.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        PathSegments.m(pathBuilder, 2.0f, 2.0f, 7.0f, 11.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(2.0f);
        pathBuilder.k(3.0f, 15.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(2.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(6.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.v(-2.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathSegments.j(pathBuilder, 7.0f, 15.0f, -2.0f, 10.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(2.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(6.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.v(-2.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.m(9.0f, 7.0f);
        PathBuilders.i(pathBuilder, 9.0f, 5.0f, 6.0f, 2.0f);
        pathBuilder.m(9.0f, 19.0f);
        PathSegments.i(pathBuilder, 3.0f, 19.0f, -2.0f, 6.0f);
        SettingsUtils.B(pathBuilder, 21.0f, 19.0f, -6.0f, -2.0f);
        pathBuilder.j(6.0f);
        pathBuilder.f();
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        taxonomyIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for textBold(); null until the first build.
     */
    public static ImageVector textBoldIcon = null;

    /**
     * Builds one path from a PathBuilders.k start. It is mostly e(...) calls in two groups, each
     * ending with f(), with one SettingsUtils.C call in the second group.
     */
    public static final ImageVector textBold() {
        ImageVector it = textBoldIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.TextBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int n = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.k(6.499f, 19.002f, -14.0f, 6.28f);
        pathBuilder.e(4.6f, 4.6f, false, true, 3.07f, 1.0f);
        pathBuilder.e(3.2f, 3.2f, false, true, 1.13f, 2.56f);
        pathBuilder.e(3.06f, 3.06f, false, true, -0.48f, 1.74f);
        pathBuilder.e(3.16f, 3.16f, false, true, -1.32f, 1.1f);
        pathBuilder.e(3.61f, 3.61f, false, true, 2.32f, 3.5f);
        pathBuilder.e(4.0f, 4.0f, false, true, -0.6f, 2.21f);
        pathBuilder.e(3.8f, 3.8f, false, true, -1.64f, 1.41f);
        pathBuilder.e(5.5f, 5.5f, false, true, -2.36f, 0.48f);
        pathBuilder.f();
        pathBuilder.m(12.739f, 10.342f);
        pathBuilder.e(1.57f, 1.57f, false, false, 1.0f, -0.33f);
        pathBuilder.e(1.15f, 1.15f, false, false, 0.39f, -0.93f);
        pathBuilder.e(1.15f, 1.15f, false, false, -0.39f, -0.93f);
        pathBuilder.e(1.57f, 1.57f, false, false, -1.0f, -0.33f);
        SettingsUtils.C(pathBuilder, -3.0f, 2.54f, 12.659f, 16.082f);
        pathBuilder.e(1.8f, 1.8f, false, false, 1.26f, -0.42f);
        pathBuilder.e(1.46f, 1.46f, false, false, 0.46f, -1.14f);
        pathBuilder.e(1.5f, 1.5f, false, false, -0.46f, -1.16f);
        pathBuilder.e(1.8f, 1.8f, false, false, -1.26f, -0.42f);
        pathBuilder.j(-3.0f);
        pathBuilder.v(3.14f);
        pathBuilder.f();
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        textBoldIcon = imageVector;
        return imageVector;
    }
    /**
     * Cache for timeIncreased(); null until the first build.
     */
    public static ImageVector timeIncreasedIcon = null;

    /**
     * Builds two paths, each with its own SolidColor made from l and third argument 0. The first
     * is started by PathBuilders.q and the second by PathBuilders.a.
     */
    public static final ImageVector timeIncreased() {
        ImageVector it = timeIncreasedIcon;
        if (it != null) {
            return it;
        }
        Builder imageVectorBuilder = new Builder("Outlined.TimeIncreased", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long l = Color.b;
        SolidColor solidColor = new SolidColor(l);
        int n = VectorKt.getDefaultFillType();
        // The numbers 6.41, then 3.29 and 3.3, then 1.42 and −1.42, then −2.71 and −2.7 are the
        // same values as the steps in history()'s hand-written list. Here they go through helper
        // and builder calls, with a start value of 13 where history() uses 10.995.
        PathBuilder pathBuilder = PathBuilders.q(13.0f, 6.0f, -2.0f, 6.41f);
        pathBuilder.l(3.29f, 3.3f);
        SettingsUtils.A(pathBuilder, 1.42f, -1.42f, -2.71f, -2.7f);
        pathBuilder.m(17.0f, 6.0f);
        PathSegments.d(pathBuilder, 5.0f, -2.498f, -4.0f);
        Builder.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(l);
        // The second path starts and ends on the same pair (12.0, 22.0): the PathBuilders.a start
        // here and the final d(...) call both use it.
        PathBuilder pathBuilder2 = PathBuilders.a(12.0f, 22.0f);
        pathBuilder2.e(10.0f, 10.0f, false, false, 3.748f, -0.73f);
        pathBuilder2.l(0.079f, -0.031f);
        pathBuilder2.e(10.0f, 10.0f, false, false, 3.244f, -2.168f);
        pathBuilder2.d(10.0f, 10.0f, false, false, 22.0f, 12.033f);
        pathBuilder2.u(12.0f);
        pathBuilder2.e(10.0f, 10.0f, false, false, -0.835f, -4.0f);
        pathBuilder2.j(-2.25f);
        pathBuilder2.p(0.39f, 0.668f, 0.646f, 1.409f);
        pathBuilder2.e(8.0f, 8.0f, true, true, -6.351f, -5.295f);
        pathBuilder2.j(0.007f);
        pathBuilder2.d(8.0f, 8.0f, false, true, 15.0f, 4.606f);
        pathBuilder2.u(2.461f);
        pathBuilder2.l(-0.018f, -0.006f);
        pathBuilder2.d(10.0f, 10.0f, false, false, 2.513f, 8.838f);
        pathBuilder2.e(10.0f, 10.0f, false, false, -0.405f, 4.63f);
        pathBuilder2.l(0.006f, 0.04f);
        pathBuilder2.d(10.0f, 10.0f, false, false, 12.0f, 22.0f);
        Builder.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector = imageVectorBuilder.c();
        timeIncreasedIcon = imageVector;
        return imageVector;
    }
}
