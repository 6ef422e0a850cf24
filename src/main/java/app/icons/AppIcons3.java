/*
 * Lazily builds and caches a set of vector icons, and also holds a few separate numeric and
 * random-seeding helpers. Every icon getter follows the same order. It returns its static field if
 * that field is non-null. Otherwise it creates a builder with the icon's name, makes a solid fill
 * from the shared colour constant t_2.b, and assembles path data through a c_2 builder with
 * PathBuilders, IconPaths and SettingsUtils helpers, through a list of Compose PathNode objects,
 * or both. It then adds each path with e_2.b, builds the vector, stores it in the field and
 * returns it. The static fields are the only shared state, and no getter calls another.
 */
package app.icons;

import ca.c_2;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import app.feature.support.PathBuilders;

import e2.t_2;
import e2.v0_2;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;
import j2.p_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Declared abstract and holding only static members, so it is never instantiated directly; callers
 * reach everything through the static getters and helper methods.
 */
public abstract class AppIcons3 {

    /**
     * Cache slots for the icon getters below, one per getter. Each starts null and is filled by
     * its getter on the first call. Because the fields are public and non-final, any value
     * assigned from outside is what the matching getter returns from then on.
     */
    public static f_2 circleRemove;
    public static f_2 cobasB123;
    public static f_2 maskAssay;
    public static f_2 monitorCode;
    public static f_2 navigation;
    public static f_2 oil;
    public static f_2 patient;
    public static f_2 plane;
    public static f_2 processing;
    public static f_2 remoteAccessDisabled;
    public static f_2 saveAndCreate;
    public static f_2 securityOn;
    public static f_2 shapeFreehand;
    public static f_2 sortDescending;
    public static f_2 supportTechnical;
    public static f_2 taskPending;
    public static f_2 testStudy;
    public static f_2 timeElapsed;
    public static f_2 trendDown;
    public static f_2 userAssign;
    public static f_2 volumeMute;
    public static f_2 administration;
    public static f_2 arrowCornerBackwards;
    public static f_2 axisX;
    public static f_2 bluetooth;
    public static f_2 business;
    public static f_2 caretForwards;
    public static f_2 chevronBackwards;

    /**
     * Builds Filled.MaskAssay as a single path. A first run of direct builder calls is closed by
     * f(), then a second run is completed by two PathBuilders helpers.
     */
    public static final f_2 getMaskAssay() {
        f_2 icon = maskAssay;
        // Early return on a cached value; the build below runs only while the field is still null.
        if (icon != null) return icon;

        // Only the name string changes from one icon to the next. The four 24.0f values, the 0L (0
        // in some getters, widened to the same long), the 0, false and 0x00e0 are the same in
        // every getter of this class.
        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.MaskAssay",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        // The fill colour comes from t_2.b in every getter; wrapping it in v0_2 gives the
        // SolidColor that e_2.b takes.
        SolidColor solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // A fresh c_2 collects the path commands; its field a is read only once all commands and
        // helpers have run.
        c_2 pathBuilder = new c_2();

        pathBuilder.m(16.0f, 2.0f);
        pathBuilder.i(8.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(8.0f);
        pathBuilder.f();

        pathBuilder.m(21.41f, 6.59f);
        pathBuilder.d(2.0f, 2.0f, false, false, 20.0f, 6.0f);
        pathBuilder.i(4.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(12.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.u(8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -0.59f, -1.41f);
        pathBuilder.m(16.0f, 17.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        pathBuilder.i(9.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        // The two helpers receive the same builder after the direct calls, so their segments
        // continue from where those calls left off; moving them earlier would change the outline.
        PathBuilders.appendBoxEdges(pathBuilder, -5.0f, 2.0f, -2.0f, 4.0f);
        PathBuilders.finishPath(pathBuilder, 2.0f, 2.0f);

        // Adds the finished path to the vector with 0 as the third argument. The trailing null,
        // 0.0f, 0 and 4.0f are identical in every e_2.b call in this class.
        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        // Storing the result before returning is what lets the early return above hand every later
        // call this same instance.
        maskAssay = imageVectorBuilder.build();
        return maskAssay;
    }

    /**
     * Builds Filled.MonitorCode from two separate paths. Each path has its own c_2 builder and its
     * own SolidColor, both fills come from one shared colour value, and the paths are added to the
     * vector one after the other.
     */
    public static final f_2 getMonitorCode() {
        f_2 icon = monitorCode;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.MonitorCode",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        // Read once into a local so the two fills below are made from the same value.
        long color = t_2.b;
        SolidColor solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();

        // PathBuilders.startAt supplies the first builder from the coordinates (2.5, 2.5) instead
        // of a bare new c_2.
        c_2 pathBuilder1 = PathBuilders.startAt(2.5f, 2.5f);

        pathBuilder1.g(2.2f, 2.86f, 2.0f, 3.519f, 2.0f, 4.0f);
        pathBuilder1.v(12.0f);
        pathBuilder1.p(0.0f, 0.824f, 0.587f, 1.413f);
        pathBuilder1.o(3.176f, 18.0f, 4.0f, 18.0f);
        pathBuilder1.j(4.01f);
        pathBuilder1.l(5.866f, -5.867f);
        pathBuilder1.l(2.299f, 2.343f);
        pathBuilder1.l(2.299f, -2.343f);
        pathBuilder1.l(3.019f, 3.02f);
        pathBuilder1.k(22.0f, 15.0f);
        pathBuilder1.u(4.0f);
        pathBuilder1.h(0.0f, -0.55f, -0.108f, -1.108f, -0.5f, -1.5f);
        pathBuilder1.q(20.55f, 2.0f, 20.0f, 2.0f);
        pathBuilder1.i(4.0f);
        pathBuilder1.h(-0.55f, 0.0f, -1.108f, 0.108f, -1.5f, 0.5f);
        pathBuilder1.n(4.875f, 8.0f);
        pathBuilder1.i(4.0f);
        pathBuilder1.v(-2.0f);
        pathBuilder1.j(4.0f);
        pathBuilder1.p(0.274f, 0.0f, 0.525f, 0.15f);
        pathBuilder1.p(0.25f, 0.15f, 0.375f, 0.4f);
        pathBuilder1.l(1.175f, 2.325f);
        pathBuilder1.k(13.15f, 6.0f);
        pathBuilder1.e(0.97f, 0.97f, false, true, 0.85f, -0.5f);
        pathBuilder1.p(0.274f, 0.0f, 0.525f, 0.138f);
        pathBuilder1.p(0.25f, 0.137f, 0.375f, 0.412f);
        pathBuilder1.l(1.225f, 2.45f);
        pathBuilder1.i(20.0f);
        pathBuilder1.v(2.0f);
        pathBuilder1.j(-4.5f);
        pathBuilder1.p(-0.274f, 0.0f, -0.525f, -0.137f);
        pathBuilder1.e(0.86f, 0.86f, false, true, -0.375f, -0.413f);
        pathBuilder1.l(-0.65f, -1.325f);
        pathBuilder1.k(10.875f, 14.0f);
        pathBuilder1.e(0.8f, 0.8f, false, true, -0.375f, 0.375f);
        pathBuilder1.e(1.16f, 1.16f, false, true, -0.525f, 0.125f);
        pathBuilder1.e(0.987f, 0.987f, false, true, -0.875f, -0.55f);
        pathBuilder1.f();

        // This path is added with 1 as the third argument, unlike the second path below, which
        // passes 0.
        e_2.b(imageVectorBuilder, pathBuilder1.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(color);

        // The second path is an independent builder. Adding it after the first makes it the later
        // of the two paths in the built vector.
        c_2 pathBuilder2 = PathBuilders.startWithRelativeLine(13.863f, 22.0f, -3.512f, -3.512f);

        pathBuilder2.l(3.512f, -3.513f);
        pathBuilder2.l(1.313f, 1.338f);
        // Helpers from IconPaths and SettingsUtils are interleaved with direct calls on the same
        // builder, so their order relative to the surrounding calls must be kept.
        IconPaths.appendLinesAndClose(pathBuilder2, 13.0f, 18.488f, 2.175f, 2.175f);
        pathBuilder2.m(17.175f, 20.663f);
        pathBuilder2.k(18.487f, 22.0f);
        pathBuilder2.k(22.0f, 18.488f);
        pathBuilder2.l(-3.513f, -3.513f);
        SettingsUtils.lineToAndClose(pathBuilder2, -1.312f, 1.338f, 2.175f, 2.175f);

        e_2.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        monitorCode = imageVectorBuilder.build();
        return monitorCode;
    }

    /**
     * Builds Filled.Navigation as a single path of direct c_2 calls ending in f(), with no helpers
     * involved.
     */
    public static final f_2 getNavigation() {
        f_2 icon = navigation;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.Navigation",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        c_2 pathBuilder = new c_2();

        pathBuilder.n(22.0f, 12.0f);
        // The paired l offsets of magnitude 3, such as (-3, -3) then (-3, 3) here, recur four
        // times in the sequence; editing one group alone breaks the match between them.
        pathBuilder.l(-3.0f, -3.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(-6.0f);
        pathBuilder.u(5.0f);
        pathBuilder.j(2.0f);
        pathBuilder.l(-3.0f, -3.0f);
        pathBuilder.l(-3.0f, 3.0f);
        pathBuilder.j(2.0f);
        pathBuilder.v(6.0f);
        pathBuilder.i(5.0f);
        pathBuilder.u(9.0f);
        pathBuilder.l(-3.0f, 3.0f);
        pathBuilder.l(3.0f, 3.0f);
        // This call and the later p call pass the same numbers with x and y swapped: (0.06, -1.0,
        // 0.0, -2.0) here and (-1.0, -0.06, -2.0, 0.0) there.
        pathBuilder.p(0.06f, -1.0f, 0.0f, -2.0f);
        pathBuilder.j(6.0f);
        pathBuilder.v(6.0f);
        pathBuilder.i(9.0f);
        pathBuilder.l(3.0f, 3.0f);
        pathBuilder.l(3.0f, -3.0f);
        pathBuilder.p(-1.0f, -0.06f, -2.0f, 0.0f);
        pathBuilder.v(-6.0f);
        pathBuilder.j(6.0f);
        pathBuilder.v(2.0f);
        pathBuilder.f();

        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        navigation = imageVectorBuilder.build();
        return navigation;
    }

    /**
     * Builds Filled.Oil directly as a list of Compose PathNode objects plus one p_2 node, without
     * a c_2 builder; the list itself is handed to e_2.b.
     */
    public static final f_2 getOil() {
        f_2 icon = oil;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.Oil",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // Capacity 32 exceeds the eight nodes added, so the list never grows while it is filled.
        ArrayList nodes = new ArrayList(32);
        // Being the first node, this relative move is measured from the origin and lands at (12,
        // 2).
        nodes.add(new PathNode.RelativeMoveTo(12.0f, 2.0f));
        nodes.add(new p_2(4.0f, 8.0f, 4.0f, 14.0f));
        // Radius 8 with an end offset of (16, 0). The chord is 16, twice the radius, so the arc is
        // a half circle.
        nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, false, 16.0f, 0.0f));
        nodes.add(new PathNode.RelativeCurveTo(0.0f, -6.0f, -8.0f, -12.0f, -8.0f, -12.0f));
        // Because this move is relative, the second subpath starts 18 units below wherever the
        // previous curve ended.
        nodes.add(new PathNode.RelativeMoveTo(0.0f, 18.0f));
        nodes.add(new PathNode.VerticalTo(4.59f));
        nodes.add(new PathNode.RelativeCurveTo(2.36f, 2.07f, 6.0f, 6.0f, 6.0f, 9.41f));
        // Radius 6 with offset (-6, 6). The chord is 6√2, about 8.49, which is exactly the chord
        // of a quarter circle of radius 6.
        nodes.add(new PathNode.RelativeArcTo(6.0f, 6.0f, 0.0f, false, true, -6.0f, 6.0f));

        // The PathNode list is passed as the path data, in the slot that other getters fill with a
        // builder's field a.
        e_2.b(imageVectorBuilder, nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        oil = imageVectorBuilder.build();
        return oil;
    }

    /**
     * Builds Filled.Patient from two paths sharing one colour value. The first path mixes direct
     * calls with IconPaths helpers. The second is a separate builder started by
     * PathBuilders.startAt.
     */
    public static final f_2 getPatient() {
        f_2 icon = patient;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.Patient",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        long color = t_2.b;
        SolidColor solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();

        c_2 pathBuilder1 = PathBuilders.startAt(16.805f, 3.0f);

        pathBuilder1.h(-0.459f, 0.0f, -0.899f, 0.185f, -1.223f, 0.515f);
        pathBuilder1.r(-0.507f, 0.777f, -0.507f, 1.243f);
        pathBuilder1.v(4.398f);
        pathBuilder1.h(0.0f, 0.88f, 0.41f, 1.76f, 0.941f, 2.419f);
        pathBuilder1.h(0.265f, 0.33f, 0.56f, 0.604f, 0.848f, 0.797f);
        pathBuilder1.h(0.252f, 0.168f, 0.5f, 0.274f, 0.719f, 0.297f);
        pathBuilder1.l(0.09f, 0.01f);
        // IconPaths helpers take the builder as their first argument and run in sequence with the
        // direct calls, so the outline depends on this exact order.
        IconPaths.appendLineThenRelative(pathBuilder1, 17.673f, 15.3f, 1.729f, -2.622f);
        pathBuilder1.l(0.09f, -0.009f);
        pathBuilder1.h(0.218f, -0.023f, 0.466f, -0.129f, 0.718f, -0.297f);
        pathBuilder1.h(0.288f, -0.193f, 0.583f, -0.467f, 0.848f, -0.797f);
        pathBuilder1.h(0.53f, -0.66f, 0.942f, -1.54f, 0.942f, -2.419f);
        pathBuilder1.k(22.0f, 4.758f);
        pathBuilder1.h(0.0f, -0.466f, -0.183f, -0.913f, -0.507f, -1.243f);
        pathBuilder1.d(1.72f, 1.72f, false, false, 20.269f, 3.0f);
        IconPaths.appendLineAndRelativeMove(pathBuilder1, 16.805f, 4.757f, 3.465f, 2.641f);
        pathBuilder1.j(-3.466f);
        pathBuilder1.f();
        // Added with 1 as the third argument, while the second path below passes 0.
        e_2.b(imageVectorBuilder, pathBuilder1.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(color);

        // The second builder starts from (6.705, 13.972). The later m call at (2.0, 19.55) opens a
        // further subpath, and the final d call ends at that same point.
        c_2 pathBuilder2 = PathBuilders.startAt(6.705f, 13.972f);

        pathBuilder2.o(7.773f, 15.0f, 9.273f, 15.0f);
        pathBuilder2.t(2.568f, -1.028f);
        pathBuilder2.t(1.068f, -2.472f);
        pathBuilder2.t(-1.068f, -2.472f);
        pathBuilder2.s(9.273f, 8.0f);
        pathBuilder2.s(6.705f, 9.028f);
        pathBuilder2.p(-1.07f, 1.029f, -1.069f, 2.472f);
        pathBuilder2.p(0.0f, 1.444f, 1.069f, 2.472f);
        pathBuilder2.m(2.0f, 19.55f);
        pathBuilder2.u(22.0f);
        pathBuilder2.j(14.546f);
        pathBuilder2.v(-2.45f);
        pathBuilder2.p(0.0f, -0.744f, -0.398f, -1.367f);
        pathBuilder2.e(2.6f, 2.6f, false, false, -1.057f, -0.952f);
        pathBuilder2.e(13.8f, 13.8f, false, false, -2.864f, -1.017f);
        pathBuilder2.p(-1.455f, -0.339f, -2.954f, -0.339f);
        pathBuilder2.t(-2.955f, 0.34f);
        pathBuilder2.p(-1.455f, 0.338f, -2.863f, 1.016f);
        pathBuilder2.p(-0.66f, 0.328f, -1.057f, 0.952f);
        pathBuilder2.d(2.5f, 2.5f, false, false, 2.0f, 19.55f);

        e_2.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        patient = imageVectorBuilder.build();
        return patient;
    }

    /**
     * Builds Filled.Plane as one path. The coordinates (12, 2) given to startAt reappear as the
     * last two values of the final d call.
     */
    public static final f_2 getPlane() {
        f_2 icon = plane;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.Plane",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        c_2 pathBuilder = PathBuilders.startAt(12.0f, 2.0f);

        pathBuilder.h(0.743f, 0.0f, 1.402f, 0.28f, 1.927f, 0.813f);
        pathBuilder.h(0.525f, 0.534f, 0.8f, 1.203f, 0.8f, 1.959f);
        pathBuilder.v(3.583f);
        pathBuilder.l(6.408f, 4.552f);
        pathBuilder.h(0.276f, 0.196f, 0.494f, 0.453f, 0.644f, 0.76f);
        pathBuilder.h(0.145f, 0.293f, 0.221f, 0.612f, 0.221f, 0.944f);
        pathBuilder.v(0.508f);
        pathBuilder.h(0.0f, 0.706f, -0.312f, 1.305f, -0.89f, 1.701f);
        pathBuilder.e(1.92f, 1.92f, false, true, -1.884f, 0.194f);
        pathBuilder.l(-4.499f, -1.825f);
        pathBuilder.v(1.48f);
        pathBuilder.l(1.965f, 1.397f);
        pathBuilder.l(0.012f, 0.009f);
        pathBuilder.h(0.225f, 0.17f, 0.41f, 0.386f, 0.543f, 0.642f);
        pathBuilder.h(0.14f, 0.27f, 0.207f, 0.56f, 0.207f, 0.86f);
        pathBuilder.v(0.553f);
        pathBuilder.h(0.0f, 0.61f, -0.267f, 1.128f, -0.735f, 1.488f);
        pathBuilder.e(1.77f, 1.77f, false, true, -1.64f, 0.298f);
        pathBuilder.k(12.0f, 20.98f);
        pathBuilder.l(-3.08f, 0.937f);
        pathBuilder.e(1.77f, 1.77f, false, true, -1.64f, -0.299f);
        pathBuilder.e(1.83f, 1.83f, false, true, -0.735f, -1.486f);
        pathBuilder.v(-0.555f);
        pathBuilder.h(0.0f, -0.298f, 0.068f, -0.59f, 0.208f, -0.86f);
        pathBuilder.h(0.134f, -0.255f, 0.318f, -0.47f, 0.542f, -0.641f);
        pathBuilder.l(0.013f, -0.01f);
        pathBuilder.l(1.965f, -1.395f);
        pathBuilder.v(-1.481f);
        pathBuilder.l(-4.499f, 1.825f);
        pathBuilder.e(1.92f, 1.92f, false, true, -1.885f, -0.194f);
        pathBuilder.d(2.0f, 2.0f, false, true, 2.0f, 15.119f);
        pathBuilder.v(-0.508f);
        pathBuilder.h(0.0f, -0.332f, 0.076f, -0.65f, 0.221f, -0.945f);
        pathBuilder.h(0.15f, -0.306f, 0.368f, -0.563f, 0.645f, -0.76f);
        pathBuilder.l(6.407f, -4.55f);
        pathBuilder.u(4.771f);
        pathBuilder.h(0.0f, -0.756f, 0.275f, -1.425f, 0.8f, -1.959f);
        pathBuilder.d(2.64f, 2.64f, false, true, 12.0f, 2.0f);

        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        plane = imageVectorBuilder.build();
        return plane;
    }

    /**
     * Builds Filled.Processing as one path in which a PathBuilders.appendLines call sits between
     * direct calls; a final m at (12, 9) opens an inner subpath.
     */
    public static final f_2 getProcessing() {
        f_2 icon = processing;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.Processing",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        c_2 pathBuilder = new c_2();

        pathBuilder.m(17.64f, 5.56f);
        pathBuilder.k(17.87f, 4.0f);
        pathBuilder.i(20.0f);
        pathBuilder.u(2.0f);
        pathBuilder.i(4.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(2.13f);
        pathBuilder.l(0.21f, 1.45f);
        pathBuilder.v(0.11f);
        pathBuilder.h(0.48f, 1.93f, 1.48f, 3.7f, 2.89f, 5.11f);
        pathBuilder.k(10.59f, 12.0f);
        pathBuilder.l(-1.34f, 1.33f);
        pathBuilder.e(11.0f, 11.0f, false, false, -2.89f, 5.11f);
        pathBuilder.k(6.13f, 20.0f);
        pathBuilder.i(4.0f);
        pathBuilder.v(2.0f);
        // The helper gets three values (16.0, -2.0, -2.13) and the same builder; the calls after
        // it continue from wherever it leaves the builder.
        PathBuilders.appendLines(pathBuilder, 16.0f, -2.0f, -2.13f);
        pathBuilder.l(-0.21f, -1.45f);
        pathBuilder.v(-0.11f);
        pathBuilder.h(-0.48f, -1.93f, -1.48f, -3.7f, -2.89f, -5.11f);
        pathBuilder.k(13.41f, 12.0f);
        pathBuilder.l(1.34f, -1.33f);
        pathBuilder.h(1.41f, -1.41f, 2.41f, -3.18f, 2.89f, -5.11f);
        pathBuilder.m(12.0f, 9.0f);
        pathBuilder.r(-2.0f, -2.0f, -2.0f, -3.0f);
        pathBuilder.j(4.0f);
        pathBuilder.h(0.0f, 1.0f, -2.0f, 3.0f, -2.0f, 3.0f);

        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        processing = imageVectorBuilder.build();
        return processing;
    }

    /**
     * Builds Filled.RemoteAccessDisabled as one path. It is started by PathBuilders.startWithLine,
     * with PathBuilders.appendSteps and two SettingsUtils helpers mixed in among the direct calls.
     */
    public static final f_2 getRemoteAccessDisabled() {
        f_2 icon = remoteAccessDisabled;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.RemoteAccessDisabled",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The two coordinate pairs passed here share y = 4.29.
        c_2 pathBuilder = PathBuilders.startWithLine(19.995f, 4.29f, 7.825f, 4.29f);

        pathBuilder.l(4.01f, 4.01f);
        pathBuilder.h(2.3f, -0.04f, 4.61f, 0.7f, 6.49f, 2.24f);
        pathBuilder.l(-1.43f, 1.43f);
        pathBuilder.e(7.8f, 7.8f, false, false, -2.76f, -1.37f);
        pathBuilder.l(7.18f, 7.18f);
        pathBuilder.h(0.41f, -0.37f, 0.68f, -0.9f, 0.68f, -1.49f);
        pathBuilder.v(-10.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // A move to (3.505, 2.8) begins the second subpath; the later m at (7.095, 11.98) begins a
        // third.
        pathBuilder.m(3.505f, 2.8f);
        pathBuilder.l(-1.41f, 1.41f);
        pathBuilder.l(0.59f, 0.59f);
        pathBuilder.h(-0.41f, 0.37f, -0.68f, 0.9f, -0.68f, 1.49f);
        pathBuilder.v(10.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        PathBuilders.appendSteps(pathBuilder, 4.0f, 2.0f, 8.0f, -2.0f);
        pathBuilder.j(0.17f);
        SettingsUtils.lineToAndClose(pathBuilder, 2.91f, 2.91f, 1.41f, -1.41f);
        pathBuilder.m(7.095f, 11.98f);
        pathBuilder.k(5.665f, 10.55f);
        pathBuilder.e(10.0f, 10.0f, false, true, 1.66f, -1.1f);
        pathBuilder.l(1.52f, 1.52f);
        pathBuilder.h(-0.61f, 0.26f, -1.21f, 0.58f, -1.75f, 1.0f);
        SettingsUtils.drawRoundedPath(pathBuilder, 9.975f, 14.86f, 8.525f, 13.41f);
        pathBuilder.h(0.58f, -0.41f, 1.22f, -0.7f, 1.88f, -0.88f);
        pathBuilder.l(1.79f, 1.79f);
        pathBuilder.e(3.9f, 3.9f, false, false, -2.22f, 0.54f);

        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        remoteAccessDisabled = imageVectorBuilder.build();
        return remoteAccessDisabled;
    }

    /**
     * Builds Filled.SaveAndCreate from two paths with one shared colour value. The first path is
     * made entirely by helper calls, with no direct c_2 calls.
     */
    public static final f_2 getSaveAndCreate() {
        f_2 icon = saveAndCreate;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.SaveAndCreate",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        long color = t_2.b;
        SolidColor solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();

        // IconPaths.startWithSteps creates the builder from five values, and the two helpers after
        // it extend that same builder before its field a is read.
        c_2 pathBuilder1 = IconPaths.startWithSteps(19.0f, 15.0f, -2.0f, 2.0f, -2.0f);

        PathBuilders.appendBoxEdges(pathBuilder1, 2.0f, 2.0f, 2.0f, 2.0f);
        IconPaths.appendStepsAndClose(pathBuilder1, -2.0f, 2.0f, -2.0f, -2.0f);

        e_2.b(imageVectorBuilder, pathBuilder1.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(color);

        // The second path has its own builder, begun by PathBuilders.startWithLine with two points
        // that share y = 3.0.
        c_2 pathBuilder2 = PathBuilders.startWithLine(18.0f, 3.0f, 5.0f, 3.0f);

        pathBuilder2.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.v(14.0f);
        pathBuilder2.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.j(8.0f);
        pathBuilder2.v(-6.0f);
        pathBuilder2.h(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        IconPaths.appendEdgeLines(pathBuilder2, 6.0f, 21.0f, 7.0f);
        // The m call at (16, 10) opens a further subpath after the helper call above; the two
        // IconPaths helpers that follow finish the path data.
        pathBuilder2.m(16.0f, 10.0f);
        pathBuilder2.k(7.0f, 10.0f);
        IconPaths.appendLineThenRelative(pathBuilder2, 7.0f, 5.0f, 4.0f, 3.0f);
        IconPaths.appendRelativeSegments(pathBuilder2, 3.0f, 14.0f, 5.0f, 2.0f);

        e_2.b(imageVectorBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        saveAndCreate = imageVectorBuilder.build();
        return saveAndCreate;
    }

    /**
     * Builds Filled.SecurityOn as one path, begun by IconPaths.startWithHorizontalLine and ended
     * by SettingsUtils.lineToAndClose.
     */
    public static final f_2 getSecurityOn() {
        f_2 icon = securityOn;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.SecurityOn",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        c_2 pathBuilder = IconPaths.startWithHorizontalLine(19.0f, 1.5f, 5.0f);

        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(11.2f);
        pathBuilder.h(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        pathBuilder.l(7.1f, 4.4f);
        pathBuilder.l(7.1f, -4.3f);
        pathBuilder.h(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
        pathBuilder.u(3.5f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // n(-8.0, 13.4) opens the inner subpath. The offsets (-4, -4), (1.4, -1.4) and (2.6, 2.6)
        // that follow lead into the run that the final helper completes.
        pathBuilder.n(-8.0f, 13.4f);
        pathBuilder.l(-4.0f, -4.0f);
        pathBuilder.l(1.4f, -1.4f);
        pathBuilder.l(2.6f, 2.6f);
        SettingsUtils.lineToAndClose(pathBuilder, 4.8f, -4.8f, 1.4f, 1.4f);

        e_2.b(imageVectorBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        securityOn = imageVectorBuilder.build();
        return securityOn;
    }

    /**
     * Builds Filled.ShapeFreehand from a PathNode list of six nodes: a relative move, one j2.k
     * node and four relative curves, with no Close node.
     */
    public static final f_2 getShapeFreehand() {
        f_2 icon = shapeFreehand;
        if (icon != null) return icon;

        ImageVector.Builder imageVectorBuilder = new e_2(
                "Filled.ShapeFreehand",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        ArrayList nodes = new ArrayList(32);
        // As the list's first node, this relative move is taken from the origin and lands at
        // (16.042, 3.96).
        nodes.add(new PathNode.RelativeMoveTo(16.042f, 3.96f));
        // Offsets are relative to the point reached by the previous node, so from (16.042, 3.96)
        // this curve ends at (10.024, 7.973).
        nodes.add(new PathNode.RelativeCurveTo(-4.012f, 0.0f, -4.433f, 2.428f, -6.018f, 4.013f));
        nodes.add(new j2.k(8.018f, 9.979f, 2.0f, 8.976f, 2.0f, 13.99f));
        nodes.add(new PathNode.RelativeCurveTo(0.0f, 3.882f, 4.173f, 6.048f, 8.756f, 6.048f));
        nodes.add(new PathNode.RelativeCurveTo(2.518f, 0.0f, 5.156f, -0.652f, 7.292f, -2.036f));
        nodes.add(new PathNode.RelativeCurveTo(6.019f, -3.892f, 5.016f, -14.042f, -2.006f, -14.042f));

        e_2.b(imageVectorBuilder, nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        shapeFreehand = imageVectorBuilder.build();
        return shapeFreehand;
    }

    /**
     * Builds Filled.SupportTechnical as one path with three subpaths, opened by startAt(21.0,
     * 6.82) and by the m calls at (9.207, 14.0) and (2.0, 21.0).
     */
    public static final f_2 getSupportTechnicalIcon() {
        f_2 it = AppIcons3.supportTechnical;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Filled.SupportTechnical",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = PathBuilders.startAt(21.0f, 6.82f);

        pathBuilder.d(3.0f, 3.0f, false, false, 19.0f, 4.0f);
        pathBuilder.v(2.82f);
        pathBuilder.j(-2.0f);
        pathBuilder.u(4.0f);
        pathBuilder.e(3.0f, 3.0f, false, false, 0.0f, 5.64f);
        pathBuilder.v(3.86f);
        pathBuilder.e(1.0f, 1.0f, false, false, 2.0f, 0.0f);
        pathBuilder.u(9.64f);
        pathBuilder.e(3.0f, 3.0f, false, false, 2.0f, -2.82f);
        pathBuilder.m(9.207f, 14.0f);
        pathBuilder.p(-1.486f, 0.0f, -2.545f, -1.028f);
        pathBuilder.s(5.604f, 10.5f);
        pathBuilder.t(1.058f, -2.472f);
        // The d calls here and three lines below both use 3.52 for their first two values; the
        // second ends at (9.207, 14.0), the point given to the preceding m.
        pathBuilder.d(3.52f, 3.52f, false, true, 9.207f, 7.0f);
        pathBuilder.p(1.487f, 0.0f, 2.545f, 1.028f);
        pathBuilder.p(1.059f, 1.029f, 1.059f, 2.472f);
        pathBuilder.t(-1.059f, 2.472f);
        pathBuilder.d(3.52f, 3.52f, false, true, 9.207f, 14.0f);
        // The last subpath opens at (2.0, 21.0), and u(21.0) near its end repeats that y value
        // before f().
        pathBuilder.m(2.0f, 21.0f);
        pathBuilder.v(-2.45f);
        pathBuilder.p(0.0f, -0.744f, 0.394f, -1.367f);
        pathBuilder.e(2.6f, 2.6f, false, true, 1.047f, -0.952f);
        pathBuilder.p(1.396f, -0.677f, 2.838f, -1.017f);
        pathBuilder.t(2.928f, -0.339f);
        pathBuilder.p(1.486f, 0.0f, 2.928f, 0.34f);
        pathBuilder.p(1.441f, 0.338f, 2.838f, 1.016f);
        pathBuilder.p(0.653f, 0.328f, 1.047f, 0.952f);
        pathBuilder.t(0.394f, 1.367f);
        pathBuilder.u(21.0f);
        pathBuilder.f();

        e_2.b(imageVectorBuilder2, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 vector = imageVectorBuilder2.build();
        AppIcons3.supportTechnical = vector;
        return vector;
    }

    /**
     * Builds Filled.SortDescending from a PathNode list. It holds MoveTo (6, 14), a relative line
     * of (6, 6) that reaches (12, 20), whatever PathBuilders.addLineNodes appends for (6, -6), and
     * a Close back to (6, 14).
     */
    public static final f_2 getSortDescendingIcon() {
        f_2 it = AppIcons3.sortDescending;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Filled.SortDescending",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        ArrayList nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(6.0f, 14.0f));
        nodes.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
        // The helper takes the list as its last argument and runs before Close is added, so its
        // nodes sit between the line to (12, 20) and the closing node.
        PathBuilders.addLineNodes(6.0f, -6.0f, nodes);
        nodes.add(PathNode.Close.INSTANCE);

        e_2.b(imageVectorBuilder2, nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.sortDescending = icon;
        return icon;
    }

    /**
     * Builds Filled.TaskPending from two paths with one shared colour value; the first is added
     * with third argument 1 and the second with 0.
     */
    public static final f_2 getTaskPendingIcon() {
        f_2 it = AppIcons3.taskPending;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Filled.TaskPending",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        long color = t_2.b;
        SolidColor solidColor = new v0_2(color);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = PathBuilders.startAt(2.5f, 20.5f);

        pathBuilder.h(0.419f, 0.419f, 0.905f, 0.5f, 1.5f, 0.5f);
        pathBuilder.j(6.255f);
        pathBuilder.d(6.97f, 6.97f, false, true, 9.0f, 17.0f);
        pathBuilder.h(0.0f, -1.487f, 0.464f, -2.866f, 1.255f, -4.0f);
        // PathBuilders.appendStraightSegments receives (6.5, -2.0, 5.892) between two d calls that
        // both use 6.97; the second d ends at (16, 10).
        PathBuilders.appendStraightSegments(pathBuilder, 6.5f, -2.0f, 5.892f);
        pathBuilder.d(6.97f, 6.97f, false, true, 16.0f, 10.0f);
        pathBuilder.h(1.487f, 0.0f, 2.866f, 0.464f, 4.0f, 1.255f);
        pathBuilder.u(5.0f);
        pathBuilder.h(0.0f, -0.595f, -0.081f, -1.081f, -0.5f, -1.5f);
        pathBuilder.q(18.595f, 3.0f, 18.0f, 3.0f);
        pathBuilder.i(4.0f);
        pathBuilder.h(-0.595f, 0.0f, -1.081f, 0.081f, -1.5f, 0.5f);
        pathBuilder.q(2.0f, 4.405f, 2.0f, 5.0f);
        pathBuilder.v(14.0f);
        pathBuilder.h(0.0f, 0.595f, 0.081f, 1.081f, 0.5f, 1.5f);
        // m at (6.5, 9.0) opens a second subpath in the first builder, and f() ends it before the
        // first path is added.
        pathBuilder.m(6.5f, 9.0f);
        pathBuilder.i(16.0f);
        pathBuilder.u(7.0f);
        pathBuilder.i(6.5f);
        pathBuilder.f();

        e_2.b(imageVectorBuilder2, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(color);

        // The second builder starts at (16, 22), and the o call near the end of the run ends at
        // (16.0, 22.0) again. After that, n opens the inner part, which
        // SettingsUtils.lineToAndClose finishes.
        c_2 pathBuilder2 = PathBuilders.startAt(16.0f, 22.0f);

        pathBuilder2.p(-2.075f, 0.0f, -3.537f, -1.462f);
        pathBuilder2.o(11.0f, 19.074f, 11.0f, 17.0f);
        pathBuilder2.p(0.0f, -2.075f, 1.463f, -3.537f);
        pathBuilder2.o(13.926f, 12.0f, 16.0f, 12.0f);
        pathBuilder2.p(2.075f, 0.0f, 3.538f, 1.463f);
        pathBuilder2.s(21.0f, 17.0f);
        pathBuilder2.t(-1.462f, 3.538f);
        pathBuilder2.o(18.074f, 22.0f, 16.0f, 22.0f);
        pathBuilder2.n(0.5f, -5.2f);
        pathBuilder2.u(14.0f);
        pathBuilder2.j(-1.0f);
        pathBuilder2.v(3.2f);
        SettingsUtils.lineToAndClose(pathBuilder2, 2.15f, 2.15f, 0.7f, -0.7f);

        e_2.b(imageVectorBuilder2, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.taskPending = icon;
        return icon;
    }

    /**
     * Builds Filled.TestStudy as one path. Direct calls draw the outer run and the first inner
     * run, then four helpers from SettingsUtils and PathBuilders finish the rest on the same
     * builder.
     */
    public static final f_2 getTestStudyIcon() {
        f_2 it = AppIcons3.testStudy;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Filled.TestStudy",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = PathBuilders.startWithLine(20.0f, 2.0f, 4.0f, 2.0f);

        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(16.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.k(22.0f, 4.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.m(8.0f, 11.0f);
        pathBuilder.k(6.0f, 9.0f);
        pathBuilder.l(1.0f, -1.0f);
        pathBuilder.l(1.0f, 1.0f);
        // From here on the path is made by helpers only. Their call order is the segment order,
        // and PathBuilders.finishPath is the last call before the data is read.
        SettingsUtils.lineToAndClose(pathBuilder, 3.0f, -3.0f, 1.0f, 1.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 18.0f, 16.5f, -5.0f, -2.0f);
        PathBuilders.appendEdgesAndMove(pathBuilder, 5.0f, 18.0f, 9.5f, -5.0f);
        PathBuilders.finishPath(pathBuilder, -2.0f, 5.0f);

        e_2.b(imageVectorBuilder2, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.testStudy = icon;
        return icon;
    }

    /**
     * Builds Filled.TimeElapsed as one path begun by IconPaths.startWithVerticalLine with (12.975,
     * 2.025, 2.02).
     */
    public static final f_2 getTimeElapsedIcon() {
        f_2 it = AppIcons3.timeElapsed;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Filled.TimeElapsed",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = IconPaths.startWithVerticalLine(12.975f, 2.025f, 2.02f);

        pathBuilder.h(-0.33f, -0.04f, -0.66f, -0.07f, -1.0f, -0.07f);
        pathBuilder.r(-0.67f, 0.03f, -1.0f, 0.07f);
        pathBuilder.v(-2.02f);
        pathBuilder.h(-2.01f, 0.2f, -3.85f, 1.0f, -5.33f, 2.21f);
        // Offset pairs recur with their signs swapped along this run, such as l(1.43, 1.43) and
        // l(-1.43, -1.43), so a change to one usually needs its partner changed too.
        pathBuilder.l(1.43f, 1.43f);
        pathBuilder.h(-0.53f, 0.41f, -1.0f, 0.89f, -1.41f, 1.41f);
        pathBuilder.l(-1.43f, -1.43f);
        pathBuilder.e(10.0f, 10.0f, false, false, -2.21f, 5.33f);
        pathBuilder.j(2.02f);
        pathBuilder.h(-0.04f, 0.33f, -0.07f, 0.66f, -0.07f, 1.0f);
        pathBuilder.r(0.03f, 0.67f, 0.07f, 1.0f);
        pathBuilder.j(-2.02f);
        pathBuilder.h(0.2f, 2.01f, 1.0f, 3.85f, 2.21f, 5.33f);
        pathBuilder.l(1.43f, -1.43f);
        pathBuilder.h(0.41f, 0.53f, 0.89f, 1.0f, 1.41f, 1.41f);
        pathBuilder.l(-1.43f, 1.43f);
        pathBuilder.e(9.96f, 9.96f, false, false, 6.33f, 2.26f);
        pathBuilder.h(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.h(0.0f, -5.19f, -3.95f, -9.45f, -9.0f, -9.95f);
        // n(1.29, 13.66) opens the inner subpath; PathBuilders.appendRelativeLines, the v call and
        // SettingsUtils.lineToAndClose complete it.
        pathBuilder.n(1.29f, 13.66f);
        PathBuilders.appendRelativeLines(pathBuilder, -3.29f, -3.29f, -6.42f, 2.0f);
        pathBuilder.v(5.59f);
        SettingsUtils.lineToAndClose(pathBuilder, 2.71f, 2.71f, -1.41f, 1.41f);

        e_2.b(imageVectorBuilder2, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.timeElapsed = icon;
        return icon;
    }

    /**
     * Builds Filled.TrendDown as one path of straight offsets, begun by
     * IconPaths.startWithVerticalAndLine and ended by f().
     */
    public static final f_2 getTrendDownIcon() {
        f_2 it = AppIcons3.trendDown;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Filled.TrendDown",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = IconPaths.startWithVerticalAndLine(21.005f, 17.155f, -4.81f, 1.72f, -1.72f);

        pathBuilder.l(-4.61f, -4.62f);
        pathBuilder.l(-3.85f, 3.85f);
        pathBuilder.l(-6.46f, -6.45f);
        pathBuilder.l(1.37f, -1.37f);
        pathBuilder.l(5.09f, 5.1f);
        pathBuilder.l(3.85f, -3.85f);
        pathBuilder.l(5.97f, 5.96f);
        pathBuilder.l(1.72f, -1.72f);
        pathBuilder.v(4.81f);
        pathBuilder.f();

        e_2.b(imageVectorBuilder2, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.trendDown = icon;
        return icon;
    }

    /**
     * Builds Filled.UserAssign as one path with three subpaths. The first ends with an s call at
     * its start point (9.273, 12.0), the second ends with f(), and the third ends with
     * SettingsUtils.lineToAndClose.
     */
    public static final f_2 getUserAssignIcon() {
        f_2 it = AppIcons3.userAssign;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Filled.UserAssign",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = PathBuilders.startAt(9.273f, 12.0f);

        pathBuilder.p(-1.5f, 0.0f, -2.568f, -1.028f);
        pathBuilder.o(5.635f, 9.944f, 5.636f, 8.5f);
        pathBuilder.p(0.0f, -1.444f, 1.069f, -2.472f);
        pathBuilder.s(9.273f, 5.0f);
        pathBuilder.t(2.568f, 1.028f);
        pathBuilder.s(12.909f, 8.5f);
        pathBuilder.t(-1.068f, 2.472f);
        pathBuilder.s(9.273f, 12.0f);
        pathBuilder.m(2.0f, 19.0f);
        pathBuilder.v(-2.45f);
        pathBuilder.p(0.0f, -0.744f, 0.398f, -1.367f);
        pathBuilder.e(2.6f, 2.6f, false, true, 1.057f, -0.952f);
        pathBuilder.p(1.408f, -0.677f, 2.863f, -1.017f);
        pathBuilder.t(2.955f, -0.339f);
        pathBuilder.p(1.5f, 0.0f, 2.954f, 0.34f);
        pathBuilder.p(1.455f, 0.338f, 2.864f, 1.016f);
        pathBuilder.p(0.66f, 0.328f, 1.057f, 0.952f);
        pathBuilder.p(0.398f, 0.623f, 0.398f, 1.367f);
        pathBuilder.u(19.0f);
        pathBuilder.f();

        // The third subpath begins here. Its k calls go to (22.0, 7.617), (18.493, 5.0) and (15.0,
        // 8.5) before the helper closes it.
        pathBuilder.m(21.985f, 9.367f);
        pathBuilder.k(22.0f, 7.617f);
        pathBuilder.j(-3.647f);
        pathBuilder.l(1.375f, -1.378f);
        pathBuilder.k(18.493f, 5.0f);
        pathBuilder.k(15.0f, 8.5f);
        pathBuilder.l(3.492f, 3.5f);
        SettingsUtils.lineToAndClose(pathBuilder, 1.236f, -1.239f, -1.39f, -1.394f);

        e_2.b(imageVectorBuilder2, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.userAssign = icon;
        return icon;
    }

    /**
     * Builds Filled.VolumeMute as one path. Its subpaths are begun by m calls at (18.5, 6.3),
     * (22.1, 20.9) and (14.5, 10.5), with IconPaths and SettingsUtils helpers between them, and
     * f() ends the data.
     */
    public static final f_2 getVolumeMuteIcon() {
        f_2 it = AppIcons3.volumeMute;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Filled.VolumeMute",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = new c_2();

        pathBuilder.m(18.5f, 6.3f);
        pathBuilder.v(8.2f);
        pathBuilder.l(-2.0f, -2.0f);
        IconPaths.appendLineAndMove(pathBuilder, 16.5f, 6.3f, 22.5f, 3.3f);
        pathBuilder.v(15.2f);
        SettingsUtils.appendLinesThenMove(pathBuilder, -2.0f, -2.0f, 20.5f, 3.3f);
        pathBuilder.m(22.1f, 20.9f);
        pathBuilder.k(2.9f, 1.7f);
        pathBuilder.k(1.5f, 3.1f);
        pathBuilder.l(3.2f, 3.2f);
        pathBuilder.j(-0.2f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(6.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(2.0f);
        pathBuilder.l(4.8f, 3.6f);
        pathBuilder.h(0.3f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        IconPaths.appendTailSegments(pathBuilder, -2.2f, 6.2f, 6.2f);
        pathBuilder.m(14.5f, 10.5f);
        pathBuilder.k(14.5f, 4.3f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.h(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f);
        pathBuilder.l(-2.6f, 2.0f);
        pathBuilder.f();

        e_2.b(imageVectorBuilder2, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.volumeMute = icon;
        return icon;
    }

    /**
     * By Java precedence this is (value >>> (32 - bitCount)) & ((-bitCount) >> 31). Java uses only
     * the low five bits of a shift count, so bitCount 0 becomes a shift of 0 and would return
     * value unchanged. The mask is -1 for bitCount 1 to 32 and 0 for bitCount 0 or any negative
     * count, which forces those cases to 0. Example: value 0xF0000000 with bitCount 4 shifts by 28
     * and gives 15.
     */
    public static final int unsignedShiftMask(int value, int bitCount) {
        // upper bitCount bits of value, or 0 when bitCount is 0
        return value >>> 32 - bitCount & -bitCount >> 31;
    }

    /**
     * Writes value as four bytes, most significant first, passing each to output.c in turn. The
     * (byte) cast keeps only the low 8 bits of each shift. Example: 0x01020304 is written as 1, 2,
     * 3, 4, and -1 as four 0xFF bytes.
     */
    public static void writeInt(int value, u00.g_2 output) {
        output.c((byte) (value >>> 24));
        output.c((byte) (value >>> 16));
        output.c((byte) (value >>> 8));
        output.c((byte) value);
    }

    /**
     * Creates an ev.f_2 and sets its six fields from a 64-bit seed. It calls h() once the state is
     * complete, then calls b() 64 times before returning the object. The same seed always yields
     * the same field values before those calls.
     */
    public static final ev.f_2 createRandom(long seed) {
        int low = (int) seed;
        // Shifting right by 32 and casting keeps the upper 32 bits; the cast drops the sign
        // extension of >>. Example: seed 0x0000000100000002 gives low 2 and high 1.
        int high = (int) (seed >> 32);
        ev.f_2 xorwowRandom = new ev.f_2();
        xorwowRandom.c = low;
        xorwowRandom.d = high;
        xorwowRandom.e = 0;
        xorwowRandom.f = 0;
        // Bitwise complement of the low half; for low 2 this is -3.
        xorwowRandom.g = ~low;
        // Shifts bind tighter than ^, so this is (low << 10) ^ (high >>> 4). For low 2 and high 1
        // it is 2048 ^ 0 = 2048. Bits pushed past 32 by << 10 are lost.
        xorwowRandom.h = low << 10 ^ high >>> 4;
        // Runs only after all six fields are assigned, so it sees the full seeded state.
        xorwowRandom.h();
        // discard the first outputs to mix the initial state
        for (int i = 0; i < 64; i++) {
            xorwowRandom.b();
        }
        return xorwowRandom;
    }

    /**
     * Formats the half-open range as [from, until). From 5 and until 5 give "Random range is
     * empty: [5, 5)." Doubles print in Java's usual form, so 1.0 and 0.5 appear as [1.0, 0.5).
     */
    public static final String rangeEmptyMessage(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * Throws IllegalArgumentException unless until is strictly greater than from. The negated
     * comparison also rejects NaN for either bound, since every comparison with NaN is false;
     * equal bounds are rejected as an empty range.
     */
    public static final void checkNonEmptyDoubleRange(double from, double until) {
        if (!(until > from)) {
            // Calling toString on the String message returns it unchanged.
            throw new IllegalArgumentException(rangeEmptyMessage(from, until).toString());
        }
    }

    /**
     * Rejects until <= from, so an equal pair such as (3, 3) throws, as does a reversed pair; the
     * ints are boxed to Integer for the message.
     */
    public static final void checkNonEmptyIntRange(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(rangeEmptyMessage(from, until).toString());
        }
    }

    /**
     * Same rule as the int check, applied to long bounds; for example (0, Long.MIN_VALUE) throws
     * because the upper bound is lower.
     */
    public static final void checkNonEmptyLongRange(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException(rangeEmptyMessage(from, until).toString());
        }
    }

    /**
     * Returns the index of the highest set bit. 8 has 28 leading zeros and gives 3; 10 also gives
     * 3, since the result rounds down. Zero has 32 leading zeros and gives -1; every negative
     * input has none and gives 31.
     */
    public static final int floorLog2(int i) {
        return 31 - Integer.numberOfLeadingZeros(i);
    }

    /**
     * Builds Outlined.Administration as one path. A first run is begun by
     * PathBuilders.startWithRelativeLine and ended by IconPaths.appendDiagonalAndClose, then a
     * second run from m(20.923, 4.728) is ended by f().
     */
    public static final f_2 getAdministrationIcon() {
        f_2 it = administration;
        if (it != null) return it;

        // From here on, the names carry the Outlined. prefix instead of Filled.; the other builder
        // arguments are unchanged.
        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.Administration",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = PathBuilders.startWithRelativeLine(15.123f, 14.068f, 4.24f, 4.24f);

        pathBuilder.l(-1.41f, 1.41f);
        pathBuilder.l(-4.24f, -4.24f);
        pathBuilder.l(-1.41f, 1.41f);
        pathBuilder.l(4.24f, 4.24f);
        pathBuilder.h(0.78f, 0.78f, 2.05f, 0.78f, 2.83f, 0.0f);
        pathBuilder.l(1.41f, -1.41f);
        pathBuilder.h(0.78f, -0.78f, 0.78f, -2.05f, 0.0f, -2.83f);
        IconPaths.appendRelativeLineAndMove(pathBuilder, -4.24f, -4.24f, 9.473f, 8.408f);
        pathBuilder.k(7.343f, 6.288f);
        pathBuilder.v(-1.42f);
        pathBuilder.l(-3.71f, -1.82f);
        pathBuilder.l(-1.0f, 1.0f);
        pathBuilder.l(1.89f, 3.65f);
        IconPaths.appendDiagonalAndClose(pathBuilder, 1.41f, 2.12f, 2.12f);

        pathBuilder.m(20.923f, 4.728f);
        // From (20.923, 4.728) the three k points step by (-2.62, +2.62), (-2.12, -2.12) and
        // (+2.62, -2.62), each step having equal magnitudes on both axes.
        pathBuilder.k(18.303f, 7.348f);
        pathBuilder.k(16.183f, 5.228f);
        pathBuilder.k(18.803f, 2.608f);
        pathBuilder.h(-1.46f, -0.62f, -3.2f, -0.34f, -4.39f, 0.85f);
        pathBuilder.e(3.99f, 3.99f, false, false, -1.03f, 3.83f);
        pathBuilder.l(-10.16f, 10.17f);
        pathBuilder.h(-0.38f, 0.38f, -0.59f, 0.88f, -0.59f, 1.41f);
        pathBuilder.v(0.17f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(0.17f);
        pathBuilder.h(0.53f, 0.0f, 1.04f, -0.21f, 1.41f, -0.59f);
        pathBuilder.l(10.25f, -10.25f);
        pathBuilder.e(3.99f, 3.99f, false, false, 3.6f, -1.1f);
        pathBuilder.e(3.99f, 3.99f, false, false, 0.85f, -4.39f);
        pathBuilder.f();

        e_2.b(imageVectorBuilder2, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        administration = icon;
        return icon;
    }

    /**
     * Builds Outlined.ArrowCornerBackwards as one path, begun by PathBuilders.startWithSegments
     * and finished by two IconPaths helpers after four h and e calls.
     */
    public static final f_2 getArrowCornerBackwardsIcon() {
        f_2 it = arrowCornerBackwards;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.ArrowCornerBackwards",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = PathBuilders.startWithSegments(7.0f, 18.5f, -3.0f, 12.0f);

        pathBuilder.h(0.265f, 0.001f, 0.527f, -0.053f, 0.77f, -0.16f);
        pathBuilder.e(1.85f, 1.85f, false, false, 0.64f, -0.43f);
        pathBuilder.h(0.19f, -0.184f, 0.34f, -0.405f, 0.44f, -0.65f);
        pathBuilder.e(2.0f, 2.0f, false, false, 0.15f, -0.76f);
        IconPaths.appendRelativeLineRun(pathBuilder, -8.0f, -2.0f, 8.0f, 7.0f);
        IconPaths.appendEndLines(pathBuilder, -3.11f, 3.0f, 14.5f);

        e_2.b(imageVectorBuilder2, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        arrowCornerBackwards = icon;
        return icon;
    }

    /**
     * Builds Outlined.AxisX from two paths with one colour value. The first is a c_2 path begun by
     * PathBuilders.startWithLine and ended by SettingsUtils.lineToAndClose. The second is a
     * PathNode list.
     */
    public static final f_2 getAxisXIcon() {
        f_2 it = axisX;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.AxisX",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        long color = t_2.b;
        SolidColor solidColor = new v0_2(color);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder2 = PathBuilders.startWithLine(11.35f, 15.2f, 13.0f, 12.33f);

        pathBuilder2.l(1.61f, 2.86f);
        pathBuilder2.j(2.0f);
        pathBuilder2.k(14.0f, 10.89f);
        pathBuilder2.l(2.49f, -4.09f);
        pathBuilder2.j(-1.88f);
        pathBuilder2.k(13.0f, 9.46f);
        pathBuilder2.k(11.48f, 6.8f);
        pathBuilder2.i(9.57f);
        SettingsUtils.lineToAndClose(pathBuilder2, 2.48f, 4.09f, -2.61f, 4.31f);

        e_2.b(imageVectorBuilder2, pathBuilder2.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(color);

        ArrayList nodes = new ArrayList(32);
        // As the first node of its own list, this relative move starts from the origin at (4, 20).
        // VerticalTo(2) then reaches (4, 2), HorizontalTo(2) reaches (2, 2), and
        // RelativeVerticalTo(18) reaches (2, 20).
        nodes.add(new PathNode.RelativeMoveTo(4.0f, 20.0f));
        nodes.add(new PathNode.VerticalTo(2.0f));
        nodes.add(new PathNode.HorizontalTo(2.0f));
        nodes.add(new PathNode.RelativeVerticalTo(18.0f));
        // The helper receives the list, a RelativeArcTo of radius 2 with offset (2, 2), and the
        // values 18 and -2. It runs before Close is appended, so whatever it adds sits between (2,
        // 20) and the closing node.
        PathBuilders.addArcAndLines(nodes, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        nodes.add(PathNode.Close.INSTANCE);

        e_2.b(imageVectorBuilder2, nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        axisX = icon;
        return icon;
    }

    /**
     * Builds Outlined.Bluetooth as one path with three subpaths, opened at (18.745, 7.71),
     * (14.035, 5.83) and (15.915, 16.29); the last is ended by f().
     */
    public static final f_2 getBluetoothIcon() {
        f_2 it = bluetooth;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.Bluetooth",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder2 = new c_2();

        pathBuilder2.m(18.745f, 7.71f);
        pathBuilder2.k(13.035f, 2.0f);
        pathBuilder2.j(-1.0f);
        pathBuilder2.v(7.59f);
        pathBuilder2.l(-5.37f, -5.37f);
        pathBuilder2.l(-1.41f, 1.41f);
        pathBuilder2.l(6.37f, 6.37f);
        pathBuilder2.l(-6.37f, 6.37f);
        pathBuilder2.l(1.41f, 1.41f);
        pathBuilder2.l(5.37f, -5.37f);
        pathBuilder2.k(12.035f, 22.0f);
        pathBuilder2.j(1.0f);
        SettingsUtils.lineToAndClose(pathBuilder2, 5.71f, -5.71f, -4.3f, -4.29f);
        pathBuilder2.m(14.035f, 5.83f);
        // After the move to (14.035, 5.83) the helper gets (15.915, 7.71) and (14.035, 9.59);
        // consecutive points differ by 1.88 on each axis.
        PathBuilders.appendCornerAndClose(pathBuilder2, 15.915f, 7.71f, 14.035f, 9.59f);
        pathBuilder2.m(15.915f, 16.29f);
        pathBuilder2.k(14.035f, 18.17f);
        pathBuilder2.v(-3.76f);
        pathBuilder2.f();

        e_2.b(imageVectorBuilder2, pathBuilder2.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        bluetooth = icon;
        return icon;
    }

    /**
     * Builds Outlined.Business from two paths with one colour value. The first has an outer run,
     * then moves at x = 6 and x = 10 for y = 19, 15, 11 and 7, each followed by an IconPaths
     * helper. The second starts from IconPaths.startWithRectangle.
     */
    public static final f_2 getBusinessIcon() {
        f_2 it = business;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.Business",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        long color = t_2.b;
        SolidColor solidColor = new v0_2(color);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder2 = new c_2();

        pathBuilder2.m(20.0f, 7.0f);
        pathBuilder2.j(-8.0f);
        pathBuilder2.k(12.0f, 5.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder2.k(4.0f, 3.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder2.v(16.0f);
        pathBuilder2.j(20.0f);
        pathBuilder2.k(22.0f, 9.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // Each move is followed by a helper whose x is 2 less than the move's x. appendSquare
        // repeats the move's y, while appendSquareEnd comes after a k call and uses a y 2 less.
        pathBuilder2.m(6.0f, 19.0f);
        IconPaths.appendSquare(pathBuilder2, 4.0f, 19.0f, -2.0f, 2.0f);
        pathBuilder2.m(6.0f, 15.0f);
        IconPaths.appendSquare(pathBuilder2, 4.0f, 15.0f, -2.0f, 2.0f);
        pathBuilder2.m(6.0f, 11.0f);
        pathBuilder2.k(4.0f, 11.0f);
        IconPaths.appendSquareEnd(pathBuilder2, 4.0f, 9.0f, 2.0f);
        pathBuilder2.m(6.0f, 7.0f);
        pathBuilder2.k(4.0f, 7.0f);
        IconPaths.appendSquareEnd(pathBuilder2, 4.0f, 5.0f, 2.0f);
        pathBuilder2.m(10.0f, 19.0f);
        IconPaths.appendSquare(pathBuilder2, 8.0f, 19.0f, -2.0f, 2.0f);
        pathBuilder2.m(10.0f, 15.0f);
        IconPaths.appendSquare(pathBuilder2, 8.0f, 15.0f, -2.0f, 2.0f);
        pathBuilder2.m(10.0f, 11.0f);
        pathBuilder2.k(8.0f, 11.0f);
        IconPaths.appendSquareEnd(pathBuilder2, 8.0f, 9.0f, 2.0f);
        pathBuilder2.m(10.0f, 7.0f);
        pathBuilder2.k(8.0f, 7.0f);
        IconPaths.appendSquareEnd(pathBuilder2, 8.0f, 5.0f, 2.0f);
        SettingsUtils.moveAndCurve(pathBuilder2, 20.0f, 19.0f, -8.0f, -2.0f);
        PathBuilders.appendSteps(pathBuilder2, 2.0f, -2.0f, -2.0f, -2.0f);
        PathBuilders.appendLines(pathBuilder2, 2.0f, -2.0f, -2.0f);
        IconPaths.appendSquareEnd(pathBuilder2, 12.0f, 9.0f, 8.0f);

        e_2.b(imageVectorBuilder2, pathBuilder2.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(color);

        // The second path starts from IconPaths.startWithRectangle(18, 15, -2, 2, 2) and adds one
        // more run at (18, 11) through SettingsUtils.moveAndCurve before f().
        c_2 pathBuilder3 = IconPaths.startWithRectangle(18.0f, 15.0f, -2.0f, 2.0f, 2.0f);

        SettingsUtils.moveAndCurve(pathBuilder3, 18.0f, 11.0f, -2.0f, 2.0f);
        pathBuilder3.j(2.0f);
        pathBuilder3.f();

        e_2.b(imageVectorBuilder2, pathBuilder3.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        business = icon;
        return icon;
    }

    /**
     * Builds Outlined.CaretForwards from a PathNode list added with third argument 1. The list
     * holds MoveTo (9.5, 7), a relative line of (5, 5) that reaches (14.5, 12), what
     * PathBuilders.addLineNodes appends for (-5, 5), and a Close back to (9.5, 7).
     */
    public static final f_2 getCaretForwardsIcon() {
        f_2 it = caretForwards;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.CaretForwards",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        ArrayList nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(9.5f, 7.0f));
        nodes.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
        PathBuilders.addLineNodes(-5.0f, 5.0f, nodes);
        nodes.add(PathNode.Close.INSTANCE);

        e_2.b(imageVectorBuilder2, nodes, 1, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        caretForwards = icon;
        return icon;
    }

    /**
     * Builds Outlined.ChevronBackwards from a closed PathNode list of seven nodes, added with
     * third argument 1.
     */
    public static final f_2 getChevronBackwardsIcon() {
        f_2 it = chevronBackwards;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.ChevronBackwards",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        ArrayList nodes = new ArrayList(32);
        // As the first node, this relative move is taken from the origin and lands at (15.41,
        // 7.41).
        nodes.add(new PathNode.RelativeMoveTo(15.41f, 7.41f));
        // LineTo is absolute, so this goes to (14, 6); the next two relative lines reach (8, 12)
        // and then (14, 18).
        nodes.add(new PathNode.LineTo(14.0f, 6.0f));
        nodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
        nodes.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
        // (1.41, -1.41) from (14, 18) gives (15.41, 16.59), which mirrors the start (15.41, 7.41)
        // about y = 12. LineTo(10.83, 12) then sets the inner point, and Close returns to the
        // start.
        nodes.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
        nodes.add(new PathNode.LineTo(10.83f, 12.0f));
        nodes.add(PathNode.Close.INSTANCE);

        e_2.b(imageVectorBuilder2, nodes, 1, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        chevronBackwards = icon;
        return icon;
    }

    /**
     * Builds Outlined.CircleRemove as one path added with third argument 1. startAt(12, 2) and the
     * q call ending at (12, 2) bound the outer run, and two runs begun by n follow.
     */
    public static final f_2 getCircleRemoveIcon() {
        f_2 it = AppIcons3.circleRemove;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.CircleRemove",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                0x00e0);

        SolidColor solidColor = new v0_2(t_2.b);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder = PathBuilders.startAt(12.0f, 2.0f);

        pathBuilder.g(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f);
        pathBuilder.r(4.477f, 10.0f, 10.0f, 10.0f);
        pathBuilder.r(10.0f, -4.477f, 10.0f, -10.0f);
        pathBuilder.q(17.523f, 2.0f, 12.0f, 2.0f);
        pathBuilder.n(0.0f, 2.0f);
        // The two e calls pass opposite end offsets, (-8, 8) then (8, -8), with 8 and 8.01 as
        // their first two values.
        pathBuilder.e(8.0f, 8.0f, true, true, -8.0f, 8.0f);
        pathBuilder.e(8.01f, 8.01f, false, true, 8.0f, -8.0f);
        pathBuilder.n(5.0f, 7.0f);
        pathBuilder.i(7.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(10.0f);
        pathBuilder.f();

        e_2.b(imageVectorBuilder2, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.circleRemove = icon;
        return icon;
    }

    /**
     * Builds its vector from two paths sharing one colour value. The first is a c_2 path finished
     * by SettingsUtils and IconPaths helpers, and the second is a PathNode list.
     */
    public static final f_2 getCobasB123Icon() {
        f_2 it = AppIcons3.cobasB123;
        if (it != null) return it;

        ImageVector.Builder imageVectorBuilder2 = new e_2(
                "Outlined.CobasB123",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x00e0);

        long color = t_2.b;
        SolidColor solidColor = new v0_2(color);
        int clipPathData = VectorKt.getDefaultFillType();

        c_2 pathBuilder2 = new c_2();

        pathBuilder2.m(18.0f, 3.0f);
        pathBuilder2.j(-2.0f);
        pathBuilder2.k(16.0f, 2.0f);
        pathBuilder2.k(8.0f, 2.0f);
        pathBuilder2.v(1.0f);
        pathBuilder2.k(6.0f, 3.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder2.v(17.0f);
        pathBuilder2.j(16.0f);
        pathBuilder2.k(20.0f, 5.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        SettingsUtils.moveAndCurve(pathBuilder2, 7.0f, 5.0f, 10.0f, 6.0f);
        IconPaths.appendLineAndMove(pathBuilder2, 7.0f, 11.0f, 18.0f, 20.0f);
        IconPaths.appendSquare(pathBuilder2, 6.0f, 20.0f, -7.0f, 12.0f);

        e_2.b(imageVectorBuilder2, pathBuilder2.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new v0_2(color);

        ArrayList nodes = new ArrayList(32);
        // Trace from the origin: (12, 15), an arc to (11, 16), down to (11, 17), an arc to (13,
        // 17), up to (13, 16), and an arc back to (12, 15). All three arcs have radius 1.
        nodes.add(new PathNode.RelativeMoveTo(12.0f, 15.0f));
        nodes.add(new PathNode.RelativeArcTo(1.0f, 1.0f, 0.0f, false, false, -1.0f, 1.0f));
        nodes.add(new PathNode.RelativeVerticalTo(1.0f));
        nodes.add(new PathNode.RelativeArcTo(1.0f, 1.0f, 0.0f, false, false, 2.0f, 0.0f));
        nodes.add(new PathNode.RelativeVerticalTo(-1.0f));
        nodes.add(new PathNode.RelativeArcTo(1.0f, 1.0f, 0.0f, false, false, -1.0f, -1.0f));

        // This list has no Close node; its six nodes already end at the point where the list
        // began.
        e_2.b(imageVectorBuilder2, nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);

        f_2 icon = imageVectorBuilder2.build();
        AppIcons3.cobasB123 = icon;
        return icon;
    }
}
