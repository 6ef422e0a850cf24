/*
 * Supplies thirty vector images named "Outlined." plus an icon name, each through its own static
 * getter. A getter returns the value already held in its matching static field; when that field is
 * null, it assembles the image and stores the result there. Assembly follows the same order in
 * every getter: create an e_2 as the ImageVector.Builder, then for each shape make a fresh v0_2
 * fill from t_2.b, collect the shape's steps, pass them with the builder and fill to e_2.b, and
 * finally call builder.build(). Steps come either from Compose PathNode objects added to a list or
 * from a c_2 value fed by PathBuilders, PathSegments and SettingsUtils helpers. Getters touch only
 * their own field, so they can be called in any order.
 */
package app.icons2;

import app.feature.support.PathBuilders;
import app.icons.PathSegments;

import ca.c_2;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import e2.t_2;
import e2.v0_2;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;
import j2.x_2;

import nodes.PathNodeList;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Outlined vector icons. Each icon is built on its first request and cached in its field.
 */
public abstract class OutlinedIcons7 {
    /**
     * Each of these thirty fields caches the result of the getter whose name it mirrors, for
     * example toTheLastIcon for getToTheLast. A field stays null until its getter first completes.
     * Because the fields are public, static and not final, other code can overwrite them. Setting
     * one to null makes the next call rebuild the image, and storing another f_2 makes the getter
     * return that value as is. Nothing synchronizes the null check with the store, so threads
     * racing on a first call may each build and return their own instance, and the field keeps
     * whichever store happens last.
     */
    public static f_2 toTheLastIcon;
    public static f_2 upDownIcon;
    public static f_2 videoOffIcon;
    public static f_2 zoomOutIcon;
    public static f_2 commentWarningIcon;
    public static f_2 dataIcon;
    public static f_2 doctorPhysicianIcon;
    public static f_2 faceIdAndroidIcon;
    public static f_2 filterIcon;
    public static f_2 folderPreviousIcon;
    public static f_2 healthCrossIcon;
    public static f_2 instagramIcon;
    public static f_2 languageOffIcon;
    public static f_2 listIcon;
    public static f_2 mailReadIcon;
    public static f_2 microphoneOffIcon;
    public static f_2 mprSaggitalIcon;
    public static f_2 notificationIcon;
    public static f_2 paperStatusIcon;
    public static f_2 pillsIcon;
    public static f_2 priorityLowIcon;
    public static f_2 recordingIcon;
    public static f_2 rulerIcon;
    public static f_2 searchIcon;
    public static f_2 shapeCircleIcon;
    public static f_2 smokeIcon;
    public static f_2 stepsIcon;
    public static f_2 tabsIcon;
    public static f_2 testResultPausedIcon;
    public static f_2 timeAlarmAddIcon;

    /**
     * Builds two shapes only from Compose PathNode objects, so every coordinate can be read
     * straight from the code. The first list holds a closed seven-node chevron and the second a
     * closed five-node bar, and each list gets its own v0_2 fill. The chevron list is passed 1 as
     * the third argument of e_2.b and the bar list is passed 0. Six paths in this class pass 1;
     * all others pass 0.
     */
    public static final f_2 getToTheLast() {
        // The field is read once into a local, so the null test and the returned value come from
        // the same read even if another thread stores into the field in between.
        f_2 imageVector = toTheLastIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The e_2 instance acts as the ImageVector.Builder. Its name string differs in each
        // getter, while the eight arguments after the name are identical in all thirty getters.
        ImageVector.Builder builder = new e_2("Outlined.ToTheLast", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        // The 32 is only an initial capacity. This list ends with seven nodes and would still grow
        // if more were added. The list is declared raw, so the compiler does not check what is
        // added to it.
        ArrayList nodes = new ArrayList<>(32);
        // A relative move that opens a list is taken from the origin, so this lands on (6, 7.4).
        // Tracing on: LineTo reaches (7.4, 6), +6,+6 reaches (13.4, 12), −6,+6 reaches (7.4, 18),
        // LineTo reaches (6, 16.6), +4.6,−4.6 reaches (10.6, 12), and Close returns to (6, 7.4).
        // The outline is mirror-symmetric about y 12: 7.4 and 16.6 both lie 4.6 from it, and 6 and
        // 18 both lie 6 from it.
        nodes.add(new PathNode.RelativeMoveTo(6.0f, 7.4f));
        nodes.add(new PathNode.LineTo(7.4f, 6.0f));
        nodes.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
        nodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
        nodes.add(new PathNode.LineTo(6.0f, 16.6f));
        nodes.add(new PathNode.RelativeLineTo(4.6f, -4.6f));
        nodes.add(PathNode.Close.INSTANCE);
        // The chevron list reaches e_2.b before the bar list is created. Both calls use the same
        // builder, so the shapes are handed over chevron first, then bar.
        e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        ArrayList nodes2 = new ArrayList<>(32);
        // Traced from the origin: move to (18, 6), left 2 to (16, 6), down 12 to (16, 18), right 2
        // to (18, 18), and Close back to (18, 6). The result is a bar 2 wide spanning y 6 to 18,
        // the same span as the chevron's outer points (7.4, 6) and (7.4, 18).
        nodes2.add(new PathNode.RelativeMoveTo(18.0f, 6.0f));
        nodes2.add(new PathNode.RelativeHorizontalTo(-2.0f));
        nodes2.add(new PathNode.RelativeVerticalTo(12.0f));
        nodes2.add(new PathNode.RelativeHorizontalTo(2.0f));
        nodes2.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes2, 0, fill2, null, 0.0f, 0, 4.0f);
        // The field is assigned only after builder.build() returns. If building throws, the field
        // stays null and the next call starts over from an empty builder.
        return OutlinedIcons7.toTheLastIcon = builder.build();
    }

    /**
     * Produces a one-shape image from a single c_2 value. PathBuilders.startAtRelativeLine opens
     * it and path.f() ends it, with nine direct calls and one SettingsUtils.curveAndMove call in
     * between, run strictly in line order. The value read from path.a then goes to e_2.b with a
     * fresh fill. The three two-number steps (−4, 4), (−4, −4) and (4, −4) share the magnitude 4
     * and differ only in sign, so changing one without the others breaks that match.
     */
    public static final f_2 getUpDown() {
        f_2 imageVector = upDownIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.UpDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtRelativeLine(19.0f, 18.0f, -4.0f, 4.0f);
        path.l(-4.0f, -4.0f);
        path.j(3.0f);
        path.v(-8.0f);
        SettingsUtils.curveAndMove(path, 2.0f, 8.0f, 13.0f, 6.0f);
        path.j(-3.0f);
        path.v(8.0f);
        path.i(8.0f);
        path.u(6.0f);
        path.i(5.0f);
        path.l(4.0f, -4.0f);
        path.f();
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.upDownIcon = builder.build();
    }

    /**
     * Builds the whole image as one c_2 chain. It is the only shape this getter passes to e_2.b,
     * and it is one of the six paths in the class passed 1 rather than 0. Direct path calls are
     * interleaved with SettingsUtils.drawLinesAndClose and four PathSegments helpers, so
     * reordering lines reorders the steps they perform. Several path.e calls here pass equal first
     * and second values (1.84, 1.87, 1.3, 1.8), a pattern each edited call should keep.
     */
    public static final f_2 getVideoOff() {
        f_2 imageVector = videoOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.VideoOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtLine(20.627f, 19.756f, 19.346f, 21.0f);
        path.l(-2.864f, -2.78f);
        path.e(1.84f, 1.84f, false, true, -0.846f, 0.212f);
        path.k(3.818f, 18.432f);
        path.e(1.87f, 1.87f, false, true, -1.282f, -0.52f);
        path.d(1.7f, 1.7f, false, true, 2.0f, 16.668f);
        path.k(2.0f, 6.079f);
        path.h(0.0f, -0.467f, 0.19f, -0.908f, 0.536f, -1.244f);
        path.h(0.019f, -0.026f, 0.082f, -0.07f, 0.082f, -0.07f);
        SettingsUtils.drawLinesAndClose(path, -0.536f, -0.52f, 3.364f, 3.0f);
        PathSegments.closeAndStart(path, 3.818f, 6.088f, 10.589f, 11.064f);
        PathSegments.lineToPair(path, 3.972f, 6.088f, 21.609f, 6.556f);
        path.h(0.127f, 0.123f, 0.227f, 0.273f, 0.291f, 0.432f);
        path.h(0.073f, 0.16f, 0.1f, 0.336f, 0.1f, 0.512f);
        path.v(7.765f);
        path.h(0.0f, 0.176f, -0.036f, 0.353f, -0.1f, 0.511f);
        path.e(1.3f, 1.3f, false, true, -0.291f, 0.432f);
        path.h(-0.127f, 0.123f, -0.279f, 0.22f, -0.445f, 0.283f);
        path.e(1.3f, 1.3f, false, true, -0.528f, 0.097f);
        path.e(1.8f, 1.8f, false, true, -0.636f, -0.176f);
        path.l(-0.573f, -0.318f);
        path.l(-3.79f, -3.68f);
        path.k(15.637f, 6.089f);
        path.k(9.117f, 6.089f);
        path.k(7.3f, 4.324f);
        path.j(8.336f);
        path.h(0.482f, 0.0f, 0.937f, 0.194f, 1.282f, 0.52f);
        path.h(0.346f, 0.327f, 0.537f, 0.777f, 0.537f, 1.244f);
        path.v(1.677f);
        path.k(20.0f, 6.353f);
        path.h(0.2f, -0.097f, 0.418f, -0.159f, 0.636f, -0.177f);
        path.h(0.182f, 0.0f, 0.364f, 0.036f, 0.528f, 0.098f);
        path.h(0.163f, 0.061f, 0.318f, 0.158f, 0.445f, 0.282f);
        path.n(-4.155f, 6.503f);
        path.l(2.728f, 1.5f);
        PathSegments.finishWithLines(path, 20.182f, 8.294f, -2.727f, 1.5f);
        e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.videoOffIcon = builder.build();
    }

    /**
     * The first shape repeats exactly the same c_2 call sequence and numbers as getSearch; this
     * getter then adds a second shape from a PathNode list with its own fill. The two getters
     * share no code. A change to the first shape here does not reach getSearch, so the images
     * drift apart unless both copies are edited together.
     */
    public static final f_2 getZoomOut() {
        f_2 imageVector = zoomOutIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.ZoomOut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(16.071f, 14.5f);
        path.p(1.509f, -1.95f, 1.508f, -4.5f);
        path.h(0.0f, -4.1f, -3.418f, -7.5f, -7.54f, -7.5f);
        path.g(5.919f, 2.5f, 2.5f, 5.9f, 2.5f, 10.0f);
        path.r(3.418f, 7.5f, 7.54f, 7.5f);
        path.h(1.709f, 0.0f, 3.317f, -0.6f, 4.524f, -1.5f);
        SettingsUtils.lineToAndClose(path, 5.529f, 5.5f, 1.407f, -1.4f);
        path.m(10.04f, 15.5f);
        path.h(-3.016f, 0.0f, -5.53f, -2.5f, -5.53f, -5.5f);
        path.r(2.515f, -5.5f, 5.53f, -5.5f);
        path.q(15.569f, 7.0f, 15.569f, 10.0f);
        path.r(-2.513f, 5.5f, -5.53f, 5.5f);
        path.f();
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        ArrayList nodes = new ArrayList<>(32);
        // Traced from the origin: move to (13.5, 9.3), left 7 to (6.5, 9.3), then down 1.5 to
        // (6.5, 10.8). PathNodeList.addNodes then receives 7.0, the same magnitude as the leftward
        // step, before Close ends the list.
        nodes.add(new PathNode.RelativeMoveTo(13.5f, 9.3f));
        nodes.add(new PathNode.RelativeHorizontalTo(-7.0f));
        nodes.add(new PathNode.RelativeVerticalTo(1.5f));
        // PathNodeList.addNodes takes the number first and the list second, the reverse of the
        // helpers that take the c_2 value first and numbers after.
        PathNodeList.addNodes(7.0f, nodes);
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.zoomOutIcon = builder.build();
    }

    /**
     * Builds two shapes, each on its own c_2 value with its own fill. The short first chain from
     * PathSegments.startPathAt and SettingsUtils.moveAndCurve is passed to e_2.b with 1. The
     * longer path2 chain is passed 0 and is closed twice by path2.f(), once before path2.m(20.095,
     * 3.905) and once at the end, so its steps form two groups.
     */
    public static final f_2 getCommentWarning() {
        f_2 imageVector = commentWarningIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.CommentWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathSegments.startPathAt(11.0f, 5.5f, 2.0f, 4.0f, -2.0f);
        SettingsUtils.moveAndCurve(path, 13.0f, 13.5f, -2.0f, -2.0f);
        path.j(2.0f);
        path.f();
        e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        // The numbers in this chain are tied together: 3.905 + 16.19 = 20.095 and 22.0 − 1.905 =
        // 20.095, which is the x later given to path2.m. Several path2.d calls also pass equal
        // first values of 1.91. Editing one of these figures without the others breaks the
        // agreement.
        c_2 path2 = PathBuilders.startAtOffset(4.857f, 22.0f, -4.762f, -0.952f);
        path2.d(1.91f, 1.91f, false, true, 2.0f, 15.333f);
        path2.u(3.905f);
        path2.d(1.91f, 1.91f, false, true, 3.905f, 2.0f);
        path2.j(16.19f);
        path2.d(1.91f, 1.91f, false, true, 22.0f, 3.905f);
        path2.v(11.428f);
        path2.e(1.91f, 1.91f, false, true, -1.905f, 1.905f);
        path2.j(-8.857f);
        path2.f();
        path2.m(20.095f, 3.905f);
        path2.i(3.905f);
        PathBuilders.addRun(path2, 11.428f, 2.857f, 2.762f);
        path2.l(3.81f, -2.762f);
        path2.j(9.522f);
        path2.f();
        e_2.b(builder, path2.a, 0, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.commentWarningIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain split into four groups by three path.m calls.
     * path.h(-0.58, 0.48, -2.73, 1.28, -6.0, 1.28) appears three times, path.r(-5.42, -0.8, -6.0,
     * -1.28) twice, and the pair path.e(16.1, 16.1, false, false, 6.0, 1.0) / path.e(16.1, 16.1,
     * false, false, 6.0, -1.0) three times. Changing one copy alone makes the repeated groups
     * differ.
     */
    public static final f_2 getData() {
        f_2 imageVector = dataIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Data", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(20.0f, 6.0f);
        path.h(0.0f, -1.66f, -3.58f, -3.0f, -8.0f, -3.0f);
        path.q(4.0f, 4.34f, 4.0f, 6.0f);
        path.v(12.0f);
        path.h(0.0f, 1.66f, 3.58f, 3.0f, 8.0f, 3.0f);
        path.r(8.0f, -1.34f, 8.0f, -3.0f);
        path.f();
        path.m(12.0f, 5.0f);
        // The four 13.35 calls alternate path.e and path.d, and the last one ends on 12.0, 5.0,
        // the same pair the preceding path.m opened with.
        path.e(13.35f, 13.35f, false, true, 5.55f, 1.0f);
        path.d(13.35f, 13.35f, false, true, 12.0f, 7.0f);
        path.e(13.35f, 13.35f, false, true, -5.55f, -1.0f);
        path.d(13.35f, 13.35f, false, true, 12.0f, 5.0f);
        path.n(6.0f, 12.72f);
        path.h(-0.58f, 0.48f, -2.73f, 1.28f, -6.0f, 1.28f);
        path.r(-5.42f, -0.8f, -6.0f, -1.28f);
        path.k(6.0f, 16.0f);
        path.e(16.1f, 16.1f, false, false, 6.0f, 1.0f);
        path.e(16.1f, 16.1f, false, false, 6.0f, -1.0f);
        path.f();
        path.m(18.0f, 13.72f);
        path.h(-0.58f, 0.48f, -2.73f, 1.28f, -6.0f, 1.28f);
        path.r(-5.42f, -0.8f, -6.0f, -1.28f);
        path.k(6.0f, 12.0f);
        path.e(16.1f, 16.1f, false, false, 6.0f, 1.0f);
        path.e(16.1f, 16.1f, false, false, 6.0f, -1.0f);
        path.f();
        path.m(12.0f, 11.0f);
        path.h(-3.27f, 0.0f, -5.42f, -0.8f, -6.0f, -1.28f);
        path.k(6.0f, 8.0f);
        path.e(16.1f, 16.1f, false, false, 6.0f, 1.0f);
        path.e(16.1f, 16.1f, false, false, 6.0f, -1.0f);
        path.v(1.72f);
        path.h(-0.58f, 0.48f, -2.73f, 1.28f, -6.0f, 1.28f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.dataIcon = builder.build();
    }

    /**
     * Builds one shape from a single c_2 chain opened by PathSegments.startPathFrom and handed
     * once to e_2.b with a fresh fill. In the two path.e calls that pass true first, the x value
     * equals twice the repeated first value: −10 with 5 and 14 with 7. The final two path.e calls
     * after path.m(5.0, 8.0) pass 1.0 twice with offsets (0, 2) and then (0, −2), which sum to
     * zero.
     */
    public static final f_2 getDoctorPhysician() {
        f_2 imageVector = doctorPhysicianIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.DoctorPhysician", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathSegments.startPathFrom(20.0f, 2.0f, -2.0f, 2.0f, 2.0f);
        path.v(2.88f);
        path.e(3.08f, 3.08f, false, true, -2.4f, 3.06f);
        path.d(3.0f, 3.0f, false, true, 14.0f, 7.0f);
        path.u(4.0f);
        path.j(2.0f);
        path.u(2.0f);
        path.j(-2.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.v(2.79f);
        path.e(5.18f, 5.18f, false, false, 4.0f, 5.09f);
        path.u(15.0f);
        path.e(5.0f, 5.0f, true, true, -10.0f, 0.0f);
        path.v(-3.18f);
        path.e(3.0f, 3.0f, true, false, -2.0f, 0.0f);
        path.u(15.0f);
        path.e(7.0f, 7.0f, true, false, 14.0f, 0.0f);
        path.v(-3.11f);
        path.d(5.0f, 5.0f, false, false, 22.0f, 7.0f);
        path.u(4.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.m(5.0f, 8.0f);
        path.e(1.0f, 1.0f, true, true, 0.0f, 2.0f);
        path.e(1.0f, 1.0f, false, true, 0.0f, -2.0f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.doctorPhysicianIcon = builder.build();
    }

    /**
     * Builds three shapes, each on its own c_2 value with its own v0_2 fill, passed to e_2.b in
     * the order path, path2, path3, all with 0. The first chain starts at (12, 2), and its path.q
     * call ends on the same pair 12.0, 2.0. The later r calls reuse the magnitudes 10 and 8 with
     * the 4.48 and 3.59 companions swapped in sign.
     */
    public static final f_2 getFaceIdAndroid() {
        f_2 imageVector = faceIdAndroidIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.FaceIdAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(12.0f, 2.0f);
        path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.r(4.48f, 10.0f, 10.0f, 10.0f);
        path.r(10.0f, -4.48f, 10.0f, -10.0f);
        path.q(17.52f, 2.0f, 12.0f, 2.0f);
        path.n(0.0f, 18.0f);
        path.h(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        path.r(3.59f, -8.0f, 8.0f, -8.0f);
        path.r(8.0f, 3.59f, 8.0f, 8.0f);
        path.r(-3.59f, 8.0f, -8.0f, 8.0f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        c_2 path2 = PathBuilders.startAt(8.0f, 11.0f);
        path2.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path2.u(9.0f);
        path2.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path2.r(-1.0f, 0.45f, -1.0f, 1.0f);
        path2.v(1.0f);
        path2.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path2.n(8.0f, -3.0f);
        path2.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path2.v(1.0f);
        path2.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path2.r(1.0f, -0.45f, 1.0f, -1.0f);
        path2.u(9.0f);
        path2.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path2.n(-0.82f, 6.4f);
        path2.e(3.96f, 3.96f, false, true, -6.36f, 0.0f);
        path2.h(-0.33f, -0.44f, -0.96f, -0.53f, -1.4f, -0.2f);
        path2.r(-0.53f, 0.96f, -0.19f, 1.4f);
        path2.h(1.15f, 1.52f, 2.89f, 2.4f, 4.78f, 2.4f);
        path2.r(3.62f, -0.87f, 4.78f, -2.4f);
        path2.e(1.0f, 1.0f, false, false, -0.542f, -1.57f);
        path2.e(0.995f, 0.995f, false, false, -1.048f, 0.37f);
        path2.f();
        e_2.b(builder, path2.a, 0, fill2, null, 0.0f, 0, 4.0f);
        SolidColor fill3 = new v0_2(t_2.b);
        c_2 path3 = PathBuilders.startAt(11.0f, 14.0f);
        path3.h(0.26f, 0.0f, 0.51f, -0.1f, 0.71f, -0.29f);
        path3.l(0.41f, -0.41f);
        path3.h(0.57f, -0.57f, 0.88f, -1.32f, 0.88f, -2.12f);
        path3.u(9.01f);
        path3.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path3.r(-1.0f, 0.45f, -1.0f, 1.0f);
        path3.v(2.17f);
        path3.h(0.0f, 0.26f, -0.11f, 0.52f, -0.29f, 0.71f);
        path3.l(-0.41f, 0.41f);
        path3.e(0.996f, 0.996f, false, false, 0.71f, 1.7f);
        path3.f();
        e_2.b(builder, path3.a, 0, fill3, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.faceIdAndroidIcon = builder.build();
    }

    /**
     * Builds one shape using the same three helpers in the same order as getList:
     * SettingsUtils.createPath, PathBuilders.addHorizontalRun, then PathSegments.addBar.
     * SettingsUtils.moveAndCurve and a closing path.j/path.f pair follow. In both getters the
     * second and fourth createPath values are equal: 6.0 and 6.0 here, 5.0 and 5.0 in getList.
     */
    public static final f_2 getFilter() {
        f_2 imageVector = filterIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Filter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = SettingsUtils.createPath(21.0f, 6.0f, 3.0f, 6.0f, 2.0f);
        PathBuilders.addHorizontalRun(path, 18.0f, 18.0f, 11.0f);
        // In every addBar call in this class, the second value equals the y of the step just
        // before it, and the last value equals that step's x minus addBar's first value. Here 18 −
        // 6 = 12 and the y is 11. Moving the preceding point means updating both numbers.
        PathSegments.addBar(path, 6.0f, 11.0f, 2.0f, 12.0f);
        SettingsUtils.moveAndCurve(path, 14.0f, 16.0f, -4.0f, 2.0f);
        path.j(4.0f);
        path.f();
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.filterIcon = builder.build();
    }

    /**
     * Builds two shapes. The first is a c_2 outline from PathBuilders.startAt, whose last path.p
     * step returns near the start point (2.588, 19.413). The second is an eight-entry PathNode
     * list that mixes absolute and relative nodes and has its own fill. Both are passed 0.
     */
    public static final f_2 getFolderPrevious() {
        f_2 imageVector = folderPreviousIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.FolderPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(2.588f, 19.413f);
        path.o(3.175f, 20.0f, 4.0f, 20.0f);
        path.j(7.0f);
        path.v(-2.0f);
        path.i(4.0f);
        path.u(6.0f);
        path.j(5.175f);
        path.l(2.0f, 2.0f);
        path.i(20.0f);
        path.v(4.0f);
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
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        ArrayList nodes = new ArrayList<>(32);
        // Absolute start at (13, 17.5). Tracing: +4.5,−3.5 to (17.5, 14), down 2.5 to (17.5,
        // 16.5), HorizontalTo (22, 16.5), down 2 to (22, 18.5), left 4.5 to (17.5, 18.5),
        // VerticalTo (17.5, 21), and Close back to (13, 17.5). The shape is symmetric about y
        // 17.5: 14 and 21 lie 3.5 from it, 16.5 and 18.5 lie 1 from it.
        nodes.add(new PathNode.MoveTo(13.0f, 17.5f));
        nodes.add(new PathNode.RelativeLineTo(4.5f, -3.5f));
        nodes.add(new PathNode.RelativeVerticalTo(2.5f));
        nodes.add(new PathNode.HorizontalTo(22.0f));
        nodes.add(new PathNode.RelativeVerticalTo(2.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(-4.5f));
        nodes.add(new PathNode.VerticalTo(21.0f));
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.folderPreviousIcon = builder.build();
    }

    /**
     * Builds one c_2 path, passed 1 to e_2.b, holding two outlines. The first runs from
     * PathBuilders.startAtHorizontal to PathSegments.closeAndStart, and the second from there to
     * path.f(). In the first outline every path.e and path.d call passes 1.335 twice, and the step
     * sizes pair up as 1.333/1.332 and 4.333/4.334, so matching edits keep the corners alike.
     */
    public static final f_2 getHealthCross() {
        f_2 imageVector = healthCrossIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.HealthCross", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtHorizontal(14.0f, 21.0f, -4.0f);
        path.e(1.335f, 1.335f, false, true, -1.333f, -1.333f);
        path.v(-4.334f);
        path.i(4.333f);
        path.d(1.335f, 1.335f, false, true, 3.0f, 14.0f);
        path.v(-4.0f);
        path.h(0.0f, -0.736f, 0.597f, -1.333f, 1.333f, -1.333f);
        path.j(4.334f);
        path.u(4.333f);
        path.h(0.0f, -0.736f, 0.597f, -1.332f, 1.333f, -1.333f);
        path.j(4.0f);
        path.h(0.736f, 0.0f, 1.333f, 0.597f, 1.333f, 1.333f);
        path.v(4.334f);
        path.j(4.334f);
        path.h(0.736f, 0.0f, 1.332f, 0.597f, 1.333f, 1.333f);
        path.v(4.0f);
        path.e(1.335f, 1.335f, false, true, -1.333f, 1.333f);
        path.j(-4.334f);
        path.v(4.334f);
        path.d(1.335f, 1.335f, false, true, 14.0f, 21.0f);
        PathSegments.closeAndStart(path, 5.0f, 10.5f, 3.0f, 5.5f);
        path.u(19.0f);
        path.j(3.0f);
        path.v(-5.5f);
        path.i(19.0f);
        path.v(-3.0f);
        path.j(-5.5f);
        path.u(5.0f);
        path.j(-3.0f);
        path.v(5.5f);
        path.f();
        e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.healthCrossIcon = builder.build();
    }

    /**
     * Builds two shapes on separate c_2 values with separate fills, both passed 0. The literal
     * 11.935 opens both chains and is passed again to PathBuilders.addCurveRun; these are
     * independent copies, so moving the image horizontally means editing all three. path2 is split
     * into three groups by its two path2.n calls, and nearly all its path2.e calls pass equal
     * first values.
     */
    public static final f_2 getInstagram() {
        f_2 imageVector = instagramIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Instagram", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtHorizontal(11.935f, 4.639f, 3.63f);
        path.e(5.1f, 5.1f, false, true, 1.72f, 0.37f);
        path.e(3.1f, 3.1f, false, true, 1.67f, 1.67f);
        path.e(5.0f, 5.0f, false, true, 0.31f, 1.67f);
        path.h(0.05f, 1.0f, 0.06f, 1.23f, 0.06f, 3.64f);
        path.r(0.0f, 2.68f, -0.06f, 3.63f);
        path.h(0.013f, 0.58f, -0.075f, 1.16f, -0.26f, 1.71f);
        path.e(3.0f, 3.0f, false, true, -0.68f, 1.0f);
        path.e(3.0f, 3.0f, false, true, -1.0f, 0.66f);
        path.e(5.1f, 5.1f, false, true, -1.68f, 0.31f);
        path.h(-0.94f, 0.0f, -1.23f, 0.05f, -3.63f, 0.05f);
        path.r(-2.7f, 0.0f, -3.65f, -0.05f);
        path.e(5.0f, 5.0f, false, true, -1.71f, -0.29f);
        path.e(2.9f, 2.9f, false, true, -1.0f, -0.66f);
        path.e(3.0f, 3.0f, false, true, -0.69f, -1.0f);
        path.e(5.3f, 5.3f, false, true, -0.31f, -1.67f);
        path.v(-7.3f);
        path.h(0.0f, -0.568f, 0.09f, -1.132f, 0.27f, -1.67f);
        path.e(3.0f, 3.0f, false, true, 0.69f, -1.0f);
        path.e(2.8f, 2.8f, false, true, 1.0f, -0.66f);
        path.e(5.0f, 5.0f, false, true, 1.67f, -0.32f);
        PathBuilders.addCurveRun(path, 3.72f, 11.935f, 3.009f, -3.72f);
        path.e(6.7f, 6.7f, false, false, -2.21f, 0.47f);
        path.e(4.7f, 4.7f, false, false, -1.56f, 1.0f);
        path.e(4.6f, 4.6f, false, false, -1.0f, 1.59f);
        path.e(7.4f, 7.4f, false, false, -0.44f, 2.23f);
        path.v(7.43f);
        path.e(7.4f, 7.4f, false, false, 0.42f, 2.18f);
        path.e(4.5f, 4.5f, false, false, 1.0f, 1.59f);
        path.h(0.45f, 0.446f, 0.993f, 0.788f, 1.59f, 1.0f);
        path.e(6.4f, 6.4f, false, false, 2.24f, 0.51f);
        path.j(3.68f);
        path.h(2.41f, 0.0f, 2.75f, 0.0f, 3.71f, -0.06f);
        path.e(6.3f, 6.3f, false, false, 2.18f, -0.42f);
        path.e(4.3f, 4.3f, false, false, 1.6f, -1.0f);
        path.e(4.5f, 4.5f, false, false, 1.0f, -1.59f);
        path.h(0.299f, -0.701f, 0.471f, -1.45f, 0.51f, -2.21f);
        path.h(0.05f, -1.0f, 0.06f, -1.27f, 0.06f, -3.71f);
        path.r(-0.06f, -2.76f, -0.06f, -3.72f);
        path.e(6.8f, 6.8f, false, false, -0.42f, -2.18f);
        path.e(4.5f, 4.5f, false, false, -1.0f, -1.59f);
        path.e(4.7f, 4.7f, false, false, -1.6f, -1.0f);
        path.e(6.5f, 6.5f, false, false, -2.18f, -0.42f);
        path.e(32.0f, 32.0f, false, false, -3.8f, -0.1f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        c_2 path2 = PathBuilders.startAt(11.935f, 7.39f);
        path2.e(4.6f, 4.6f, false, false, -2.57f, 0.8f);
        path2.e(4.53f, 4.53f, false, false, -1.69f, 2.08f);
        path2.e(4.62f, 4.62f, false, false, 1.0f, 5.0f);
        path2.e(4.64f, 4.64f, false, false, 5.0f, 1.0f);
        path2.e(4.65f, 4.65f, false, false, 2.92f, -4.26f);
        path2.e(4.63f, 4.63f, false, false, -2.88f, -4.28f);
        path2.e(4.55f, 4.55f, false, false, -1.78f, -0.34f);
        path2.n(0.0f, 7.62f);
        path2.e(3.0f, 3.0f, false, true, -2.78f, -1.85f);
        path2.e(3.13f, 3.13f, false, true, -0.15f, -1.74f);
        path2.e(3.0f, 3.0f, false, true, 0.8f, -1.53f);
        path2.e(3.0f, 3.0f, false, true, 1.54f, -0.82f);
        path2.e(2.93f, 2.93f, false, true, 1.73f, 0.17f);
        path2.e(3.0f, 3.0f, false, true, 1.86f, 2.77f);
        path2.e(3.0f, 3.0f, false, true, -3.0f, 3.0f);
        path2.n(5.92f, -7.8f);
        path2.e(1.1f, 1.1f, false, true, -0.19f, 0.6f);
        path2.e(1.0f, 1.0f, false, true, -0.48f, 0.4f);
        path2.h(-0.2f, 0.08f, -0.419f, 0.1f, -0.63f, 0.06f);
        path2.e(1.07f, 1.07f, false, true, -0.55f, -0.26f);
        path2.e(1.05f, 1.05f, false, true, -0.29f, -0.55f);
        path2.e(1.0f, 1.0f, false, true, 0.06f, -0.62f);
        path2.h(0.08f, -0.2f, 0.22f, -0.37f, 0.4f, -0.49f);
        path2.e(1.0f, 1.0f, false, true, 0.6f, -0.18f);
        path2.e(1.05f, 1.05f, false, true, 0.76f, 0.32f);
        path2.h(0.194f, 0.19f, 0.309f, 0.447f, 0.32f, 0.72f);
        e_2.b(builder, path2.a, 0, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.instagramIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain interleaving five helpers from SettingsUtils,
     * PathSegments and PathBuilders with direct calls. Between path.m(20.925, 20.03) and
     * path.k(3.945, 3.05), both coordinates drop by exactly 16.98. Most path.l steps after that
     * have equal magnitudes in x and y (4.09, 4.14, 1.12, 4.06, 0.97, 2.95, 0.9), which keeps them
     * on diagonals of equal slope.
     */
    public static final f_2 getLanguageOff() {
        f_2 imageVector = languageOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.LanguageOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtRelativeLine(15.105f, 11.38f, 1.43f, 1.43f);
        path.l(0.02f, -0.06f);
        path.l(0.04f, 0.12f);
        path.l(3.15f, 3.15f);
        path.l(-2.14f, -5.71f);
        path.j(-2.1f);
        path.f();
        path.m(9.515f, 5.79f);
        path.j(3.0f);
        path.h(-0.27f, 0.7f, -0.6f, 1.38f, -0.97f, 2.03f);
        path.l(1.15f, 1.15f);
        path.h(0.09f, -0.14f, 0.18f, -0.28f, 0.26f, -0.42f);
        path.h(0.49f, -0.9f, 0.89f, -1.82f, 1.19f, -2.75f);
        SettingsUtils.drawPathSegments(path, 2.3f, 16.445f, 4.18f, -5.69f);
        PathSegments.addSideRun(path, 10.755f, 2.56f, -1.62f, 1.62f);
        PathSegments.closeRun(path, -1.23f, 1.62f, 1.62f);
        path.m(20.925f, 20.03f);
        path.k(3.945f, 3.05f);
        path.l(-1.41f, 1.41f);
        PathBuilders.addRelativeRun(path, 0.9f, 0.9f, 0.42f, 0.42f);
        path.l(4.09f, 4.09f);
        path.h(0.3f, 0.41f, 0.61f, 0.81f, 0.96f, 1.21f);
        path.l(-4.14f, 4.14f);
        path.l(1.12f, 1.12f);
        path.l(4.06f, -4.06f);
        path.l(2.58f, 2.48f);
        path.l(0.09f, -0.23f);
        path.l(0.97f, 0.97f);
        path.l(-1.88f, 5.04f);
        path.j(2.15f);
        path.l(0.72f, -2.05f);
        path.j(2.01f);
        path.l(2.95f, 2.95f);
        path.l(0.9f, -0.9f);
        path.j(1.03f);
        SettingsUtils.lineToAndClose(path, -0.28f, -0.75f, -0.23f, 0.23f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.languageOffIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain: a SettingsUtils.createPath start, then
     * PathBuilders.addHorizontalRun, then four PathSegments.addBar calls. The three short rows
     * start at path.m(6.0, y) with y 4.5, 10.5 and 16.5, stepping by 6. Each row's addBar receives
     * that same y, and 3.0 as its last value because 6 − 3 = 3. A row moved to a new y needs both
     * its m and addBar calls edited.
     */
    public static final f_2 getList() {
        f_2 imageVector = listIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = SettingsUtils.createPath(21.0f, 5.0f, 9.0f, 5.0f, 2.0f);
        PathBuilders.addHorizontalRun(path, 12.0f, 21.0f, 11.0f);
        PathSegments.addBar(path, 9.0f, 11.0f, 2.0f, 12.0f);
        path.m(6.0f, 4.5f);
        PathSegments.addBar(path, 3.0f, 4.5f, 3.0f, 3.0f);
        path.m(6.0f, 10.5f);
        PathSegments.addBar(path, 3.0f, 10.5f, 3.0f, 3.0f);
        path.m(21.0f, 17.0f);
        // Same rule as the other bars: the y 17 matches the move, and 21 − 9 = 12 gives the last
        // value.
        PathSegments.addBar(path, 9.0f, 17.0f, 2.0f, 12.0f);
        path.m(6.0f, 16.5f);
        PathSegments.addBar(path, 3.0f, 16.5f, 3.0f, 3.0f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.listIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain passed once to e_2.b. Near the end, the x values 4.0,
     * 12.0 and 20.0 recur across PathSegments.lineToPair, path.k and
     * PathBuilders.lineToTwiceAndClose, evenly spaced by 8. Most path.e calls pass 2.0 twice, one
     * passes 1.93 and one 2.06.
     */
    public static final f_2 getMailRead() {
        f_2 imageVector = mailReadIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.MailRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(21.75f, 8.84f);
        path.e(1.93f, 1.93f, false, false, -0.69f, -0.73f);
        path.k(13.0f, 3.43f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 0.0f);
        path.k(3.0f, 8.15f);
        path.e(2.0f, 2.0f, false, false, -0.72f, 0.69f);
        path.e(2.0f, 2.0f, false, false, -0.28f, 1.0f);
        path.v(9.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.j(16.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.v(-9.0f);
        path.e(2.06f, 2.06f, false, false, -0.25f, -1.0f);
        path.n(-1.75f, 10.0f);
        path.k(4.0f, 18.84f);
        path.v(-6.65f);
        path.l(6.94f, 4.34f);
        path.e(2.0f, 2.0f, false, false, 2.12f, 0.0f);
        PathSegments.lineToPair(path, 20.0f, 12.19f, 12.0f, 14.84f);
        path.k(4.0f, 9.84f);
        PathBuilders.lineToTwiceAndClose(path, 12.0f, 5.16f, 20.0f, 9.84f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.mailReadIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain whose steps are grouped by two path.f() calls and the
     * path.m calls at (14.125, 15.611) and (20.0, 12.0). The path.k calls (22.0, 20.66) and
     * (20.64, 22.0) hold almost swapped pairs, and the neighbouring steps (1.36, −1.436) and
     * (−4.974, −4.877) also come in near-equal magnitudes.
     */
    public static final f_2 getMicrophoneOff() {
        f_2 imageVector = microphoneOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.MicrophoneOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(15.616f, 11.704f);
        path.d(4.0f, 4.0f, false, false, 16.0f, 10.0f);
        path.u(6.0f);
        path.h(0.0f, -2.2f, -1.8f, -4.0f, -4.0f, -4.0f);
        path.e(4.01f, 4.01f, false, false, -3.696f, 2.474f);
        path.k(10.0f, 6.15f);
        path.u(6.0f);
        path.h(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        path.r(2.0f, 0.9f, 2.0f, 2.0f);
        path.v(4.0f);
        path.p(0.0f, 0.053f, -0.003f, 0.103f);
        path.f();
        path.m(14.125f, 15.611f);
        path.l(-1.67f, -1.637f);
        path.o(12.23f, 14.0f, 12.0f, 14.0f);
        path.h(-2.2f, 0.0f, -4.0f, -1.8f, -4.0f, -4.0f);
        path.v(-0.394f);
        path.k(2.0f, 3.723f);
        path.l(1.36f, -1.436f);
        path.k(22.0f, 20.66f);
        path.k(20.64f, 22.0f);
        path.l(-4.974f, -4.877f);
        path.d(8.3f, 8.3f, false, true, 13.0f, 17.9f);
        path.u(20.0f);
        path.j(3.0f);
        path.v(2.0f);
        path.i(8.0f);
        PathBuilders.addRun(path, -2.0f, 3.0f, -2.1f);
        path.h(-3.4f, -0.4f, -6.1f, -2.8f, -7.0f, -5.9f);
        path.j(2.2f);
        path.h(0.9f, 2.3f, 3.2f, 4.0f, 5.8f, 4.0f);
        path.h(0.741f, 0.0f, 1.458f, -0.138f, 2.125f, -0.389f);
        path.m(20.0f, 12.0f);
        path.e(8.2f, 8.2f, false, true, -1.361f, 2.693f);
        path.l(-1.486f, -1.47f);
        path.d(6.2f, 6.2f, false, false, 17.8f, 12.0f);
        path.f();
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.microphoneOffIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain. The pairs are mirrored: path.h(-0.79, 0.35, -0.79,
     * 1.48, 0.0, 1.83) is answered later by path.h(0.79, -0.35, 0.79, -1.48, 0.0, -1.83), each
     * value negated, and the 0.98 path.e calls move by −0.82 and then +0.82. Edit mirrored values
     * as pairs.
     */
    public static final f_2 getMprSaggital() {
        f_2 imageVector = mprSaggitalIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.MprSaggital", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtLine(18.94f, 5.34f, 12.4f, 2.43f);
        path.e(0.98f, 0.98f, false, false, -0.82f, 0.0f);
        path.k(5.04f, 5.34f);
        path.h(-0.79f, 0.35f, -0.79f, 1.48f, 0.0f, 1.83f);
        path.l(6.54f, 2.91f);
        path.e(0.98f, 0.98f, false, false, 0.82f, 0.0f);
        path.l(6.54f, -2.91f);
        path.h(0.79f, -0.35f, 0.79f, -1.48f, 0.0f, -1.83f);
        path.m(12.0f, 8.07f);
        path.k(7.92f, 6.26f);
        PathSegments.finishWithLines(path, 12.0f, 4.45f, 4.08f, 1.81f);
        path.m(10.43f, 11.69f);
        path.k(4.43f, 8.8f);
        path.d(0.996f, 0.996f, false, false, 3.0f, 9.7f);
        path.v(8.07f);
        path.h(0.0f, 0.38f, 0.22f, 0.73f, 0.57f, 0.9f);
        path.l(6.0f, 2.89f);
        path.e(0.995f, 0.995f, false, false, 1.43f, -0.9f);
        path.v(-8.07f);
        path.h(0.0f, -0.38f, -0.22f, -0.73f, -0.57f, -0.9f);
        path.m(20.0f, 8.7f);
        path.h(-0.14f, 0.0f, -0.29f, 0.03f, -0.43f, 0.1f);
        path.l(-6.0f, 2.89f);
        path.h(-0.35f, 0.17f, -0.57f, 0.52f, -0.57f, 0.9f);
        path.v(8.07f);
        path.e(0.997f, 0.997f, false, false, 1.43f, 0.9f);
        path.l(6.0f, -2.89f);
        path.h(0.35f, -0.17f, 0.57f, -0.52f, 0.57f, -0.9f);
        path.k(21.0f, 9.7f);
        path.h(0.0f, -0.58f, -0.47f, -1.0f, -1.0f, -1.0f);
        path.n(-1.0f, 8.44f);
        path.l(-4.0f, 1.93f);
        PathSegments.closeWithLine(path, -5.85f, 4.0f, -1.93f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.mprSaggitalIcon = builder.build();
    }

    /**
     * Builds two shapes: a four-entry list that mixes Compose PathNode objects with an x_2 entry
     * and is passed 1, and a c_2 chain passed 0. The raw ArrayList accepts the x_2 value without a
     * compile-time element check.
     */
    public static final f_2 getNotification() {
        f_2 imageVector = notificationIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Notification", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList<>(32);
        // Traced from the origin: move to (14.5, 19.083), then the relative curve's last two
        // values, −2.5 and +1.667, carry it to (12.0, 20.75).
        nodes.add(new PathNode.RelativeMoveTo(14.5f, 19.083f));
        nodes.add(new PathNode.RelativeCurveTo(-0.333f, 1.0f, -1.333f, 1.667f, -2.5f, 1.667f));
        nodes.add(new x_2(-2.167f, -0.667f, -2.5f, -1.667f));
        nodes.add(PathNode.Close.INSTANCE);
        e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        c_2 path = PathBuilders.startAtLine(17.833f, 16.583f, 17.833f, 10.75f);
        path.h(0.0f, -2.667f, -1.75f, -4.833f, -4.166f, -5.583f);
        path.v(-0.25f);
        path.h(0.0f, -0.917f, -0.75f, -1.667f, -1.667f, -1.667f);
        path.r(-1.667f, 0.75f, -1.667f, 1.667f);
        path.v(0.25f);
        path.h(-2.416f, 0.75f, -4.166f, 2.916f, -4.166f, 5.583f);
        PathSegments.addBaseRun(path, 5.833f, 4.5f, 16.583f, 1.667f);
        SettingsUtils.curveAndMove(path, 15.0f, -1.667f, 16.167f, 16.583f);
        path.k(7.833f, 16.583f);
        path.k(7.833f, 10.75f);
        // The numbers line up: 7.833 + 4.167 = 12.0, the x of this path.d call, and 10.75 − 4.167
        // = 6.583, its y. Also 12.0 + 4.167 = 16.167, the value passed earlier to
        // SettingsUtils.curveAndMove.
        path.d(4.126f, 4.126f, false, true, 12.0f, 6.583f);
        path.e(4.126f, 4.126f, false, true, 4.167f, 4.167f);
        path.f();
        e_2.b(builder, path.a, 0, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.notificationIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain passed once to e_2.b. The value 20.077 appears as the y
     * of path.m and of both points given to PathBuilders.lineToTwiceAndClose. The value 3.923
     * (once 3.924) recurs through the path.s, path.k and PathSegments.addTopRun steps, so resizing
     * the image means changing every copy.
     */
    public static final f_2 getPaperStatus() {
        f_2 imageVector = paperStatusIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.PaperStatus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(5.957f, 22.0f);
        path.p(-1.22f, 0.0f, -2.09f, -0.853f);
        path.d(2.8f, 2.8f, false, true, 3.0f, 19.077f);
        path.v(-1.18f);
        path.p(0.0f, -0.792f, 0.566f, -1.358f);
        path.e(1.86f, 1.86f, false, true, 1.363f, -0.565f);
        path.j(0.9f);
        path.k(5.829f, 3.924f);
        path.p(0.0f, -0.795f, 0.566f, -1.36f);
        path.d(1.86f, 1.86f, false, true, 7.757f, 2.0f);
        path.j(11.314f);
        path.p(0.796f, 0.0f, 1.362f, 0.565f);
        path.s(21.0f, 3.923f);
        path.v(15.154f);
        path.p(0.0f, 1.218f, -0.868f, 2.07f);
        path.e(2.87f, 2.87f, false, true, -2.09f, 0.853f);
        path.f();
        path.m(18.043f, 20.077f);
        path.p(0.437f, 0.0f, 0.733f, -0.288f);
        path.e(0.95f, 0.95f, false, false, 0.295f, -0.712f);
        path.k(19.071f, 3.923f);
        PathSegments.addTopRun(path, 7.757f, 3.923f, 12.051f, 7.354f);
        path.p(0.795f, 0.0f, 1.363f, 0.565f);
        path.p(0.566f, 0.566f, 0.566f, 1.358f);
        path.v(1.18f);
        path.p(0.0f, 0.424f, 0.288f, 0.712f);
        path.t(0.715f, 0.288f);
        PathBuilders.addRelativeSegments(path, -12.086f, 0.0f, 9.154f, -2.18f);
        path.k(4.93f, 17.897f);
        path.v(1.18f);
        path.p(0.0f, 0.424f, 0.295f, 0.712f);
        path.p(0.296f, 0.288f, 0.733f, 0.288f);
        path.n(-0.004f, 0.0f);
        PathBuilders.lineToTwiceAndClose(path, 4.929f, 20.077f, 15.11f, 20.077f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.paperStatusIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain. The final group after path.n(5.66, 5.66) uses four
     * path.e calls that pass 4.0 twice, and two path.l steps that are exact negatives of each
     * other: (−5.42, 5.42) and (5.42, −5.42). Keep those pairs matched when resizing.
     */
    public static final f_2 getPills() {
        f_2 imageVector = pillsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Pills", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(20.253f, 11.0f);
        path.e(5.93f, 5.93f, false, false, -7.24f, -0.92f);
        path.k(13.013f, 8.25f);
        path.e(5.5f, 5.5f, false, false, -11.0f, 0.0f);
        path.v(8.0f);
        path.e(5.5f, 5.5f, false, false, 5.47f, 5.0f);
        path.e(5.44f, 5.44f, false, false, 4.13f, -1.91f);
        path.p(0.065f, 0.072f, 0.12f, 0.15f);
        path.e(6.0f, 6.0f, false, false, 8.47f, 0.0f);
        path.e(6.0f, 6.0f, false, false, 0.05f, -8.49f);
        path.n(-12.72f, 8.25f);
        path.e(3.48f, 3.48f, false, true, -3.52f, -3.18f);
        path.v(-2.82f);
        path.j(6.35f);
        path.e(6.0f, 6.0f, false, false, 0.13f, 4.32f);
        path.e(3.48f, 3.48f, false, true, -2.96f, 1.68f);
        path.n(3.49f, -8.0f);
        path.j(-7.01f);
        path.k(4.013f, 8.43f);
        path.e(3.5f, 3.5f, false, true, 7.0f, 0.0f);
        PathSegments.addArcRun(path, 0.16f, 13.193f, 12.42f);
        path.e(4.0f, 4.0f, false, true, 4.82f, -0.67f);
        path.l(-5.42f, 5.42f);
        path.e(4.0f, 4.0f, false, true, 0.6f, -4.75f);
        path.n(5.66f, 5.66f);
        path.e(4.0f, 4.0f, false, true, -4.77f, 0.65f);
        path.l(5.42f, -5.42f);
        path.e(4.0f, 4.0f, false, true, -0.65f, 4.77f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.pillsIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain. Six path.e calls pass 2.0 twice. Both
     * PathSegments.addBar calls follow the rule kept throughout this class: 20.13 − 13 = 7.13
     * gives their last value, and each repeats the y of the step before it (4.0 from
     * PathBuilders.addHorizontalRun, 9.0 from path.m).
     */
    public static final f_2 getPriorityLow() {
        f_2 imageVector = priorityLowIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.PriorityLow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtHorizontal(20.0f, 14.0f, -7.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.v(2.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.j(7.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.v(-2.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        PathBuilders.addRelativeSegments(path, 0.0f, 4.0f, -7.0f, -2.0f);
        PathBuilders.addHorizontalRun(path, 7.0f, 20.13f, 4.0f);
        PathSegments.addBar(path, 13.0f, 4.0f, 2.0f, 7.13f);
        path.m(20.13f, 9.0f);
        PathSegments.addBar(path, 13.0f, 9.0f, 2.0f, 7.13f);
        path.m(2.0f, 6.0f);
        path.v(10.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        PathBuilders.addCornerRun(path, 2.0f, 2.0f, 3.0f, -3.0f);
        path.l(-3.0f, -3.0f);
        path.v(2.0f);
        path.k(4.0f, 16.0f);
        path.k(4.0f, 6.0f);
        path.j(5.0f);
        path.k(9.0f, 4.0f);
        path.k(4.0f, 4.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.priorityLowIcon = builder.build();
    }

    /**
     * Builds two shapes on separate c_2 values with separate fills, both passed 0. In the first
     * chain, path.m(20.0, 20.0) is followed by path.i(4.0), path.u(4.0) and path.j(16.0), and 4 +
     * 16 returns to 20. path2 passes 2.0 twice to each of its path2.e and path2.d calls.
     */
    public static final f_2 getRecording() {
        f_2 imageVector = recordingIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Recording", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(21.41f, 2.59f);
        path.d(2.0f, 2.0f, false, false, 20.0f, 2.0f);
        path.i(4.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.v(16.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.j(16.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.u(4.0f);
        path.e(2.0f, 2.0f, false, false, -0.59f, -1.41f);
        path.m(20.0f, 20.0f);
        path.i(4.0f);
        path.u(4.0f);
        path.j(16.0f);
        path.f();
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        c_2 path2 = PathBuilders.startAtHorizontal(8.0f, 18.0f, 8.0f);
        path2.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path2.u(8.0f);
        path2.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path2.j(-3.0f);
        path2.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path2.v(2.28f);
        path2.d(2.0f, 2.0f, false, false, 10.0f, 12.0f);
        path2.e(2.0f, 2.0f, true, false, 3.0f, -1.73f);
        path2.u(8.0f);
        path2.j(3.0f);
        path2.v(8.0f);
        path2.i(8.0f);
        path2.u(8.0f);
        path2.j(2.0f);
        path2.u(6.0f);
        path2.i(8.0f);
        path2.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path2.v(8.0f);
        path2.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        e_2.b(builder, path2.a, 0, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.recordingIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain between SettingsUtils.drawRoundedPath and
     * SettingsUtils.drawLinesAndClose. The path.l step (1.392, −1.392) appears six times,
     * alternating with the 2.793/2.794 and 2.093 pairs. Changing the spacing means changing each
     * copy.
     */
    public static final f_2 getRuler() {
        f_2 imageVector = rulerIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Ruler", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtRelativeLine(21.437f, 6.768f, -4.185f, -4.186f);
        path.d(1.97f, 1.97f, false, false, 15.86f, 2.0f);
        path.h(-0.504f, 0.0f, -1.007f, 0.197f, -1.392f, 0.582f);
        path.k(2.582f, 14.438f);
        path.h(-0.77f, 0.77f, -0.77f, 2.024f, 0.0f, 2.794f);
        path.l(4.186f, 4.186f);
        path.h(0.385f, 0.385f, 0.888f, 0.582f, 1.392f, 0.582f);
        path.r(1.007f, -0.197f, 1.392f, -0.582f);
        path.k(21.418f, 9.552f);
        path.h(0.77f, -0.77f, 0.77f, -2.024f, 0.0f, -2.794f);
        SettingsUtils.drawRoundedPath(path, 8.17f, 20.026f, 3.984f, 15.84f);
        path.l(1.047f, -1.046f);
        path.l(2.793f, 2.793f);
        path.l(1.392f, -1.392f);
        path.l(-2.794f, -2.793f);
        path.l(1.392f, -1.392f);
        path.l(2.093f, 2.093f);
        path.k(11.3f, 12.71f);
        path.l(-2.093f, -2.093f);
        path.l(1.392f, -1.392f);
        path.l(2.794f, 2.794f);
        path.l(1.392f, -1.392f);
        path.l(-2.794f, -2.794f);
        path.l(1.392f, -1.392f);
        path.l(2.093f, 2.093f);
        path.l(1.392f, -1.392f);
        path.l(-2.093f, -2.093f);
        path.l(1.046f, -1.046f);
        SettingsUtils.drawLinesAndClose(path, 4.186f, 4.186f, 8.14f, 20.055f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.rulerIcon = builder.build();
    }

    /**
     * Holds the same c_2 sequence and numbers as the first shape of getZoomOut but builds only
     * that one shape. The copies are independent, so an edit here is not reflected in getZoomOut.
     */
    public static final f_2 getSearch() {
        f_2 imageVector = searchIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(16.071f, 14.5f);
        path.p(1.509f, -1.95f, 1.508f, -4.5f);
        path.h(0.0f, -4.1f, -3.418f, -7.5f, -7.54f, -7.5f);
        path.g(5.919f, 2.5f, 2.5f, 5.9f, 2.5f, 10.0f);
        path.r(3.418f, 7.5f, 7.54f, 7.5f);
        path.h(1.709f, 0.0f, 3.317f, -0.6f, 4.524f, -1.5f);
        SettingsUtils.lineToAndClose(path, 5.529f, 5.5f, 1.407f, -1.4f);
        path.m(10.04f, 15.5f);
        path.h(-3.016f, 0.0f, -5.53f, -2.5f, -5.53f, -5.5f);
        path.r(2.515f, -5.5f, 5.53f, -5.5f);
        path.q(15.569f, 7.0f, 15.569f, 10.0f);
        path.r(-2.513f, 5.5f, -5.53f, 5.5f);
        path.f();
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.searchIcon = builder.build();
    }

    /**
     * Builds both rings from six PathNode entries in one list, so they reach e_2.b as a single
     * path with a single fill.
     */
    public static final f_2 getShapeCircle() {
        f_2 imageVector = shapeCircleIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.ShapeCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList<>(32);
        // The numbers pair up around (12, 12). 16 is 2 × 8 and 12 − 8 = 4 is the first start
        // height. 20 is 2 × 10 and the PathNode.RelativeMoveTo step of −2 moves to 12 − 10 = 2.
        nodes.add(new PathNode.RelativeMoveTo(12.0f, 4.0f));
        nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, 0.0f, 16.0f));
        nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 0.0f, -16.0f));
        nodes.add(new PathNode.RelativeMoveTo(0.0f, -2.0f));
        // Each circle is drawn as two half-circle arcs, because an arc whose end point equals its
        // start point draws nothing. isPositiveArc is true for both inner arcs and false for both
        // outer arcs, so the two loops wind in opposite directions. Neither loop ends in Close;
        // the RelativeMoveTo between them starts the second as its own subpath.
        nodes.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, 0.0f, 20.0f));
        nodes.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, 0.0f, -20.0f));
        e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.shapeCircleIcon = builder.build();
    }

    /**
     * Builds two shapes on separate c_2 values with separate fills, both passed 0. The first
     * chain's path.d call ends on 15.0, 14.0, the same pair PathBuilders.startAt opened it with,
     * before three PathBuilders helpers finish it. path2 is closed by path2.f() after a path2.e
     * call passing 4.0 twice.
     */
    public static final f_2 getSmoke() {
        f_2 imageVector = smokeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Smoke", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(15.0f, 14.0f);
        path.h(-1.2f, 0.0f, -4.0f, -0.29f, -4.0f, -3.0f);
        path.e(1.0f, 1.0f, false, false, -1.0f, -1.0f);
        path.i(7.5f);
        path.e(2.5f, 2.5f, true, true, 0.0f, -5.0f);
        path.e(1.0f, 1.0f, false, false, 0.0f, -2.0f);
        path.e(4.5f, 4.5f, false, false, -0.91f, 8.89f);
        path.e(1.0f, 1.0f, false, false, 0.41f, 0.09f);
        path.j(2.1f);
        path.h(0.47f, 2.46f, 2.67f, 4.0f, 5.9f, 4.0f);
        path.j(2.0f);
        path.d(2.0f, 2.0f, false, false, 15.0f, 14.0f);
        PathBuilders.addEndRun(path, 17.0f, 18.0f, 3.0f, 3.0f);
        PathBuilders.addCurveRun(path, 14.0f, 21.0f, 18.0f, -2.0f);
        PathBuilders.finishRun(path, 3.0f, 2.0f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        c_2 path2 = PathBuilders.startAt(21.0f, 16.0f);
        path2.e(6.0f, 6.0f, false, false, -3.64f, -5.51f);
        path2.d(4.5f, 4.5f, false, false, 14.0f, 3.0f);
        path2.j(-3.0f);
        path2.e(1.0f, 1.0f, true, false, 0.0f, 2.0f);
        path2.j(3.0f);
        path2.e(2.5f, 2.5f, true, true, 0.0f, 5.0f);
        path2.e(1.0f, 1.0f, false, false, 0.0f, 2.0f);
        path2.j(1.0f);
        path2.e(4.0f, 4.0f, false, true, 4.0f, 4.0f);
        path2.f();
        e_2.b(builder, path2.a, 0, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.smokeIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain in two groups split by path.m(12.923, 5.72). The value
     * 22.0 recurs as the second number of the start, of path.k(14.308, 22.0) and path.k(12.46,
     * 22.0), and of SettingsUtils.drawLinesAndClose. In the second group, path.d ends at 12.923,
     * the same first value as the path.m that opened it.
     */
    public static final f_2 getSteps() {
        f_2 imageVector = stepsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Steps", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtLine(6.923f, 22.0f, 9.508f, 8.884f);
        path.l(-1.662f, 0.65f);
        path.v(3.164f);
        path.k(6.0f, 12.698f);
        path.k(6.0f, 8.326f);
        path.l(4.662f, -2.0f);
        path.p(0.323f, -0.14f, 0.68f, -0.163f);
        path.e(1.7f, 1.7f, false, true, 0.681f, 0.093f);
        path.p(0.324f, 0.116f, 0.612f, 0.325f);
        path.t(0.473f, 0.535f);
        path.l(0.923f, 1.489f);
        path.e(4.8f, 4.8f, false, false, 1.627f, 1.604f);
        path.p(1.026f, 0.628f, 2.342f, 0.628f);
        path.v(1.86f);
        path.p(-1.616f, 0.0f, -2.885f, -0.674f);
        path.e(7.4f, 7.4f, false, true, -2.169f, -1.72f);
        path.l(-0.577f, 2.86f);
        path.l(1.939f, 1.86f);
        path.k(14.308f, 22.0f);
        path.k(12.46f, 22.0f);
        path.v(-6.046f);
        SettingsUtils.drawLinesAndClose(path, -1.938f, -1.489f, 8.862f, 22.0f);
        path.m(12.923f, 5.72f);
        path.p(-0.761f, 0.0f, -1.304f, -0.546f);
        path.e(1.8f, 1.8f, false, true, -0.542f, -1.314f);
        path.p(0.0f, -0.767f, 0.542f, -1.313f);
        path.d(1.77f, 1.77f, false, true, 12.923f, 2.0f);
        path.p(0.762f, 0.0f, 1.304f, 0.547f);
        path.p(0.542f, 0.546f, 0.542f, 1.313f);
        path.p(0.0f, 0.768f, -0.542f, 1.314f);
        path.e(1.77f, 1.77f, false, true, -1.304f, 0.547f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.stepsIcon = builder.build();
    }

    /**
     * Builds one shape from one c_2 chain. Four path.e calls pass 2.0 twice. The x values 4.0,
     * 10.0, 16.0 and 20.0 recur through PathSegments.lineToPair, path.k, PathSegments.addSideRun,
     * PathBuilders.addCurveRun and PathSegments.closeWithVertical, so the layout depends on these
     * copies staying in step.
     */
    public static final f_2 getTabs() {
        f_2 imageVector = tabsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Tabs", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAtLine(20.0f, 4.0f, 4.0f, 4.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.v(12.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.j(16.0f);
        path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.k(22.0f, 6.0f);
        path.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.n(-6.0f, 2.0f);
        path.v(2.0f);
        path.j(-4.0f);
        PathSegments.lineToPair(path, 10.0f, 6.0f, 20.0f, 18.0f);
        path.k(4.0f, 18.0f);
        PathSegments.addSideRun(path, 4.0f, 6.0f, 4.0f, 4.0f);
        PathBuilders.addCurveRun(path, 12.0f, 20.0f, 8.0f, -4.0f);
        PathSegments.closeWithVertical(path, 16.0f, 6.0f, 4.0f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.tabsIcon = builder.build();
    }

    /**
     * Builds two shapes on separate c_2 values with separate fills, both passed 0. In the first,
     * 4.0 from PathSegments.startHorizontal plus the later path.j(16.0) gives 20.0, its first
     * value. In path2, the 7.0 from PathBuilders.startAtCorner plus 10.0 gives the 17.0 passed to
     * PathSegments.lineToPair, and 10.0 recurs in PathBuilders.closeBar.
     */
    public static final f_2 getTestResultPaused() {
        f_2 imageVector = testResultPausedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.TestResultPaused", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathSegments.startHorizontal(20.0f, 2.0f, 4.0f);
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.v(16.0f);
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.j(16.0f);
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.u(4.0f);
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathSegments.closeAndMoveRelative(path, 0.0f, 18.0f, 4.0f, 4.0f);
        path.j(16.0f);
        path.f();
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        c_2 path2 = PathBuilders.startAtCorner(8.0f, 7.0f, 2.0f, 10.0f);
        PathSegments.lineToPair(path2, 8.0f, 17.0f, 14.0f, 7.0f);
        PathBuilders.closeBar(path2, 2.0f, 10.0f, -2.0f);
        e_2.b(builder, path2.a, 0, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.testResultPausedIcon = builder.build();
    }

    /**
     * Builds two shapes with separate fills. The first c_2 chain is passed 0; the second, path2,
     * is one of the six paths passed 1. path2 opens at (7.922, 12.328), which is 4 less in the
     * first value and 6 more in the second than the first chain's start (11.922, 6.328). The first
     * chain's PathSegments.finishWithLines steps, (4.243, −4.243), have equal magnitudes.
     */
    public static final f_2 getTimeAlarmAdd() {
        f_2 imageVector = timeAlarmAddIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.TimeAlarmAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int blendMode = VectorKt.getDefaultFillType();
        c_2 path = PathBuilders.startAt(11.922f, 6.328f);
        path.h(3.9f, 0.0f, 7.0f, 3.1f, 7.0f, 7.0f);
        path.r(-3.1f, 7.0f, -7.0f, 7.0f);
        path.r(-7.0f, -3.1f, -7.0f, -7.0f);
        path.r(3.1f, -7.0f, 7.0f, -7.0f);
        path.n(0.0f, -2.0f);
        path.h(-5.0f, 0.0f, -9.0f, 4.0f, -9.0f, 9.0f);
        path.r(4.0f, 9.0f, 9.0f, 9.0f);
        path.r(9.0f, -4.0f, 9.0f, -9.0f);
        path.r(-4.0f, -9.0f, -9.0f, -9.0f);
        path.n(-6.66f, -2.646f);
        path.k(1.02f, 5.924f);
        PathSegments.finishWithLines(path, 2.435f, 7.34f, 4.243f, -4.243f);
        path.m(17.322f, 3.086f);
        path.k(21.566f, 7.328f);
        PathBuilders.lineToTwiceAndClose(path, 22.98f, 5.914f, 18.738f, 1.671f);
        e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new v0_2(t_2.b);
        // path2 is made with new c_2() rather than a PathBuilders start helper, so the explicit
        // path2.m call that follows is the first call made on it.
        c_2 path2 = new c_2();
        path2.m(7.922f, 12.328f);
        path2.v(2.0f);
        path2.j(3.0f);
        path2.v(3.0f);
        PathBuilders.addStepRun(path2, 2.0f, -3.0f, 3.0f, -2.0f);
        path2.j(-3.0f);
        path2.v(-3.0f);
        path2.j(-2.0f);
        path2.v(3.0f);
        path2.f();
        e_2.b(builder, path2.a, 1, fill2, null, 0.0f, 0, 4.0f);
        return OutlinedIcons7.timeAlarmAddIcon = builder.build();
    }
}
