/*
 * Builds vector icons on demand and keeps each one in a static field, so later calls return the
 * stored instance. Each getter first returns its field when it is non-null. Otherwise it creates a
 * j2.e_2 builder named after the icon, assembles one or more paths, and passes each path's node
 * list with the builder to j2.e_2.b. It then calls build(), writes the result to the field and
 * returns it. A path comes either from an e_2 object, whose b field is cast to ArrayList after it
 * has been extended by direct calls and by static helpers of ByteLabel, PathHelpers and
 * DomainUtils, or from a raw ArrayList filled with PathNode values. No getter calls another, and
 * the fields are the only shared state, so the getters may be called in any order.
 */
package app.icons2;

import app.picker.ByteLabel;

import bd.e_2;

import com.meldalio.android.domain.DomainUtils;

import androidx.compose.ui.graphics.SolidColor;
import ui.draw.t_2;

import androidx.compose.ui.graphics.vector.VectorKt;
import j2.k;
import j2.x_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Vector icons that are built on first use and then cached in the static fields. */
public abstract class VectorIcons {
    /**
     * Each field starts null and is filled by its matching getter on first use; the getter treats
     * null as not yet built. The fields are public and not final. Code that sets one back to null
     * makes the next call of that getter build a fresh instance, and code that assigns another
     * ImageVector makes the getter return that one unchanged.
     */
    public static ImageVector truckIcon;
    public static ImageVector userIcon;
    public static ImageVector wechatIcon;
    public static ImageVector accuChekInsightPumpIcon;
    public static ImageVector appLauncherIcon;
    public static ImageVector attachFileIcon;
    public static ImageVector beakerFluidIcon;
    public static ImageVector brightnessDownIcon;
    public static ImageVector carbsIcon;
    public static ImageVector chartBoxplotIcon;
    public static ImageVector circleHelpIcon;
    public static ImageVector cloudOffIcon;
    public static ImageVector lockOffIcon;
    public static ImageVector materialsIcon;
    public static ImageVector moonIcon;
    public static ImageVector networkDriveIcon;
    public static ImageVector orderIcon;
    public static ImageVector patternLowIcon;
    public static ImageVector plexIcon;
    public static ImageVector publishedOffIcon;
    public static ImageVector repeatWarningIcon;
    public static ImageVector saveMobileIcon;
    public static ImageVector sensorCartridgeIcon;
    public static ImageVector shapeRectVertIcon;
    public static ImageVector sportsAfterIcon;
    public static ImageVector switcherIcon;
    public static ImageVector testIcon;
    public static ImageVector textClearIcon;
    public static ImageVector timeRemainingIcon;

    /**
     * Returns truckIcon when it is set. On the first call the field is null, so one path is built
     * and passed to the builder, and the built icon is stored before it is returned. A second call
     * then finds the field non-null and returns that same object without creating a builder or any
     * path.
     */
    public static ImageVector getTruck() {
        ImageVector imageVector = truckIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The builder is a j2.e_2 typed as ImageVector.Builder. The arguments after the name
        // string are identical in every getter of the class, so only the name string changes from
        // icon to icon; copy them unchanged when adding a getter.
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.Truck", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // ByteLabel.startPath yields the e_2 that every later call in this getter works on; those
        // calls run in the order written, and path.b is read only once, after the last of them.
        e_2 path = ByteLabel.startPath(4.875f, 19.125f);
        path.t(2.9f, 2.9f, false, false, 7.0f, 20.0f);
        path.Y(1.25f, 0.0f, 2.125f, -0.875f);
        path.t(2.9f, 2.9f, false, false, 10.0f, 17.0f);
        path.O(4.0f);
        path.Y(0.0f, 1.25f, 0.875f, 2.125f);
        path.t(2.9f, 2.9f, false, false, 17.0f, 20.0f);
        path.Y(1.25f, 0.0f, 2.125f, -0.875f);
        path.t(2.9f, 2.9f, false, false, 20.0f, 17.0f);
        // The ByteLabel helper receives path itself as its first argument, so it runs on the same
        // object between the t call above and the O call below; moving it changes where it falls
        // in that sequence.
        ByteLabel.horizontalVerticalRelativeLine(path, 2.0f, -4.0f, -3.0f, -6.0f);
        path.O(-3.0f);
        path.f0(6.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.N(4.0f);
        path.Y(-0.824f, 0.0f, -1.412f, 0.588f);
        path.t(1.93f, 1.93f, false, false, 2.0f, 6.0f);
        path.g0(9.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.Y(0.0f, 1.25f, 0.875f, 2.125f);
        path.T(2.838f, -1.413f);
        path.t(0.97f, 0.97f, false, true, 7.0f, 18.0f);
        path.v(0.97f, 0.97f, false, true, -0.713f, -0.288f);
        path.t(0.97f, 0.97f, false, true, 6.0f, 17.0f);
        path.Y(0.0f, -0.424f, 0.287f, -0.712f);
        path.t(0.97f, 0.97f, false, true, 7.0f, 16.0f);
        path.Y(0.424f, 0.0f, 0.713f, 0.288f);
        path.X(8.0f, 16.575f, 8.0f, 17.0f);
        path.Y(0.0f, 0.424f, -0.287f, 0.712f);
        path.T(10.0f, 0.0f);
        path.t(0.97f, 0.97f, false, true, 17.0f, 18.0f);
        path.v(0.97f, 0.97f, false, true, -0.712f, -0.288f);
        path.t(0.97f, 0.97f, false, true, 16.0f, 17.0f);
        path.Y(0.0f, -0.424f, 0.288f, -0.712f);
        path.t(0.97f, 0.97f, false, true, 17.0f, 16.0f);
        path.Y(0.424f, 0.0f, 0.712f, 0.288f);
        path.Y(0.288f, 0.287f, 0.288f, 0.712f);
        path.Y(0.0f, 0.424f, -0.288f, 0.712f);
        path.S(20.0f, 14.0f);
        path.O(-4.0f);
        path.f0(9.0f);
        path.O(2.0f);
        path.w();
        // The b field of path is cast to the raw ArrayList type. If b ever held another type, the
        // cast would throw ClassCastException before truckIcon is written, the field would stay
        // null, and the next call would try the whole build again. This call passes 1 as its third
        // argument, where most calls in the class pass 0.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 1, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        // build() runs once, after every path has been passed; the builder is local to this call,
        // so no other getter can add to it or build it a second time.
        ImageVector built = imageVectorBuilder.build();
        // The field is written only after build() returns, so an exception anywhere above leaves
        // it null and never stores a partly built icon.
        truckIcon = built;
        return built;
    }

    /**
     * Returns userIcon, or on the first call builds it from a single e_2 path and stores it. As in
     * every getter here, a stored non-null value skips all of the building below.
     */
    public static ImageVector getUser() {
        ImageVector imageVector = userIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.User", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // ByteLabel.startPath is called with 12 and 12 and returns the one path object this getter
        // extends; no second path is started, so the icon is passed to the builder as a single
        // node list.
        e_2 path = ByteLabel.startPath(12.0f, 12.0f);
        path.Y(-1.65f, 0.0f, -2.825f, -1.175f);
        path.b0(8.0f, 8.0f);
        path.c0(1.175f, -2.825f);
        path.b0(12.0f, 4.0f);
        path.c0(2.825f, 1.175f);
        path.b0(16.0f, 8.0f);
        path.c0(-1.175f, 2.825f);
        path.b0(12.0f, 12.0f);
        path.S(4.0f, 20.0f);
        path.g0(-2.8f);
        path.Y(0.0f, -0.85f, 0.438f, -1.562f);
        path.Y(0.437f, -0.713f, 1.162f, -1.088f);
        path.v(14.8f, 14.8f, false, true, 3.15f, -1.163f);
        path.t(13.8f, 13.8f, false, true, 12.0f, 13.0f);
        path.Y(1.65f, 0.0f, 3.25f, 0.387f);
        path.Y(1.6f, 0.388f, 3.15f, 1.163f);
        path.Y(0.724f, 0.375f, 1.163f, 1.087f);
        path.X(20.0f, 16.35f, 20.0f, 17.2f);
        path.f0(20.0f);
        path.w();
        // Passes 0 as its third argument, unlike getTruck. The builder, a fresh SolidColor over
        // t_2.b and the trailing null, 0.0f, 0 and 4.0f match every other call of j2.e_2.b in the
        // class. Each call creates its own SolidColor, so no SolidColor object is shared between
        // paths or icons.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        // userIcon receives the object build() returned, and that same object is what this call
        // and every later call return.
        userIcon = built;
        return built;
    }

    /**
     * Returns wechatIcon or builds it from one e_2 path started by ByteLabel.startPath. All of
     * that path's calls run before path.b is read once, so the whole icon is passed to the builder
     * in a single j2.e_2.b call with 0 as its third argument.
     */
    public static ImageVector getWechat() {
        ImageVector imageVector = wechatIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.Wechat", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPath(9.5f, 4.003f);
        path.y(-4.2f, 0.0f, -7.5f, 2.7f, -7.5f, 6.0f);
        path.v(5.68f, 5.68f, false, false, 2.8f, 4.7f);
        path.R(-0.8f, 2.3f);
        path.R(2.5f, -1.5f);
        path.y(0.934f, 0.32f, 1.913f, 0.49f, 2.9f, 0.5f);
        path.v(4.8f, 4.8f, false, true, -0.4f, -2.0f);
        path.y(0.0f, -3.3f, 3.1f, -6.0f, 7.0f, -6.0f);
        path.O(0.6f);
        path.v(7.72f, 7.72f, false, false, -7.1f, -4.0f);
        path.T(-3.0f, 2.5f);
        path.v(0.94f, 0.94f, false, true, 1.0f, 1.0f);
        path.v(0.94f, 0.94f, false, true, -1.0f, 1.0f);
        path.v(0.94f, 0.94f, false, true, -1.0f, -1.0f);
        path.v(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        path.T(5.0f, 0.0f);
        path.v(0.94f, 0.94f, false, true, 1.0f, 1.0f);
        path.v(1.0f, 1.0f, false, true, -2.0f, 0.0f);
        path.v(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        path.T(4.5f, 2.5f);
        path.y(-3.3f, 0.0f, -6.0f, 2.2f, -6.0f, 5.0f);
        path.a0(2.7f, 5.0f, 6.0f, 5.0f);
        path.v(5.8f, 5.8f, false, false, 1.9f, -0.3f);
        path.R(2.1f, 1.3f);
        path.R(-0.6f, -1.9f);
        path.v(4.75f, 4.75f, false, false, 2.6f, -4.1f);
        path.y(0.0f, -2.8f, -2.7f, -5.0f, -6.0f, -5.0f);
        path.T(-2.0f, 2.5f);
        path.v(1.0f, 1.0f, true, true, -1.0f, 1.0f);
        path.v(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        path.T(4.0f, 0.0f);
        path.v(1.0f, 1.0f, true, true, -1.0f, 1.0f);
        path.v(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        // The field is set from the value build() returned just above, so a failure during the
        // path calls leaves it null and the next call starts over.
        wechatIcon = built;
        return built;
    }

    /**
     * Returns accuChekInsightPumpIcon or builds it from two paths: one e_2 path extended by direct
     * calls, then one raw list of PathNode values. The two are passed to the same builder one
     * after the other, and build() runs only after both.
     */
    public static ImageVector getAccuChekInsightPump() {
        ImageVector imageVector = accuChekInsightPumpIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.AccuChekInsightPump", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // ByteLabel.startPath with 6 and 5 returns the e_2 for the first of the two paths.
        e_2 path = ByteLabel.startPath(6.0f, 5.0f);
        path.y(-2.244f, 0.164f, -4.0f, 2.108f, -4.0f, 4.319f);
        path.g0(4.538f);
        path.x(2.0f, 16.268f, 4.191f, 18.0f, 6.6f, 18.0f);
        path.O(10.8f);
        path.y(2.409f, 0.0f, 4.6f, -1.732f, 4.6f, -4.143f);
        path.f0(9.32f);
        path.y(0.0f, -2.21f, -1.756f, -4.155f, -4.0f, -4.319f);
        path.N(6.0f);
        path.T(0.5f, 11.0f);
        path.N(16.0f);
        path.v(1.0f, 1.0f, false, false, 1.0f, -1.0f);
        path.f0(8.0f);
        path.v(1.0f, 1.0f, false, false, -1.0f, -1.0f);
        path.N(6.5f);
        path.x(5.5f, 7.0f, 4.0f, 7.5f, 4.0f, 9.0f);
        path.g0(4.857f);
        path.x(4.0f, 15.0f, 5.43f, 16.0f, 6.5f, 16.0f);
        // The first path is passed with 1 as the third argument, while the node list below is
        // passed with 0, so the two paths of this icon do not share that setting.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 1, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        // A second, separate node list is built directly from PathNode values. The initial
        // capacity of 32 is only the starting size of the ArrayList, not a limit, so it holds the
        // three nodes added here with room to spare.
        ArrayList arrayList = new ArrayList(32);
        // As the first node of a fresh list, a relative move is measured from the origin, so the
        // pen lands at (13.5, 10).
        arrayList.add(new PathNode.RelativeMoveTo(13.5f, 10.0f));
        // An arc of radius 1.5 moving by (0, 3): the chord equals the diameter, so it is exactly a
        // half circle, the large-arc flag makes no difference, and it ends at (13.5, 13).
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 0.0f, 3.0f));
        // The return arc by (0, -3), with the same radius and sweep direction, draws the other
        // half and completes a full circle centred at (13.5, 11.5) that spans y from 10 to 13.
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, true, 0.0f, -3.0f));
        // This list is passed without a cast because it is already an ArrayList. It goes after the
        // first path, so the builder receives the two paths in that order.
        j2.e_2.b(imageVectorBuilder, arrayList, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        accuChekInsightPumpIcon = built;
        return built;
    }

    /**
     * Returns appLauncherIcon or builds it from one path object that
     * DomainUtils.startPathWithLineAndVertical returns. Every call after that one is a static
     * helper from ByteLabel, PathHelpers or DomainUtils that takes the path as its first argument;
     * no method is called on path directly before path.b is read.
     */
    public static ImageVector getAppLauncher() {
        ImageVector imageVector = appLauncherIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.AppLauncher", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = DomainUtils.startPathWithLineAndVertical(8.0f, 10.0f, 4.0f, 10.0f, 4.0f);
        ByteLabel.horizontalCloseMove(path, 4.0f, 8.0f, 16.0f);
        PathHelpers.lineVerticalHorizontalClose(path, 4.0f, 16.0f, 4.0f, 4.0f);
        // DomainUtils.moveHorizontalVertical appears three times here, with (14, 10), (20, 16) and
        // (14, 4) as its first two values and -4 and 4 as its last two each time. Keep the four
        // values of each call together when reordering these helpers.
        DomainUtils.moveHorizontalVertical(path, 14.0f, 10.0f, -4.0f, 4.0f);
        ByteLabel.horizontalCloseMoveHorizontal(path, 4.0f, 14.0f, 16.0f, -4.0f);
        PathHelpers.verticalHorizontalCloseMove(path, 4.0f, 4.0f, 20.0f, 10.0f);
        ByteLabel.horizontalVerticalHorizontalClose(path, -4.0f, 4.0f, 4.0f);
        DomainUtils.moveHorizontalVertical(path, 20.0f, 16.0f, -4.0f, 4.0f);
        ByteLabel.horizontalCloseMove(path, 4.0f, 8.0f, 4.0f);
        PathHelpers.lineVerticalHorizontalClose(path, 4.0f, 4.0f, 4.0f, 4.0f);
        DomainUtils.moveHorizontalVertical(path, 14.0f, 4.0f, -4.0f, 4.0f);
        ByteLabel.horizontalCloseMoveHorizontal(path, 4.0f, 20.0f, 4.0f, -4.0f);
        ByteLabel.verticalHorizontalClose(path, 4.0f, 4.0f);
        // The helpers have run on path in the order written, and path.b is read only once, after
        // the last of them.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        appLauncherIcon = built;
        return built;
    }

    /**
     * Returns attachFileIcon or builds it from one path that PathHelpers.startPathWithVertical
     * returns for 16, 6 and 11. Every later step is a direct call on that object, and the last one
     * is w, just before the handover.
     */
    public static ImageVector getAttachFile() {
        ImageVector imageVector = attachFileIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = PathHelpers.startPathWithVertical(16.0f, 6.0f, 11.0f);
        path.v(4.0f, 4.0f, true, true, -8.0f, 0.0f);
        path.f0(5.5f);
        path.v(2.5f, 2.5f, true, true, 5.0f, 0.0f);
        path.f0(16.0f);
        path.v(1.0f, 1.0f, false, true, -2.0f, 0.0f);
        path.f0(6.0f);
        path.N(9.0f);
        path.g0(9.83f);
        path.t(3.13f, 3.13f, false, false, 11.84f, 19.0f);
        path.t(3.0f, 3.0f, false, false, 15.0f, 16.0f);
        path.f0(5.5f);
        path.v(4.5f, 4.5f, false, false, -9.0f, 0.0f);
        path.f0(17.0f);
        path.v(6.0f, 6.0f, true, false, 12.0f, 0.0f);
        path.f0(6.0f);
        path.w();
        // This list is the icon's only path, so build() follows as soon as this call returns.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        attachFileIcon = built;
        return built;
    }

    /**
     * Returns beakerFluidIcon or builds it from two paths in a fixed order. The first is a raw
     * list that mixes PathNode values with x_2 and k objects; the second is an e_2 path started by
     * ByteLabel.startPath. The raw list is passed to the builder before the e_2 path is even
     * created.
     */
    public static ImageVector getBeakerFluid() {
        ImageVector imageVector = beakerFluidIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.BeakerFluid", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // Declared as a raw ArrayList, so it accepts x_2 and k objects next to PathNode values
        // without any compile-time element check. The capacity of 32 does not cap the seven
        // elements added here.
        ArrayList arrayList = new ArrayList(32);
        // As the first node of a fresh list, the relative move is measured from the origin, so the
        // pen starts at (19, 5).
        arrayList.add(new PathNode.RelativeMoveTo(19.0f, 5.0f));
        arrayList.add(new x_2(-2.0f, 2.333f, -2.0f, 4.667f));
        // Together with the next node, this relative curve moves the pen by (0.586, 1.65) and then
        // (1.414, 0.683), a total of (2.0, 2.333).
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, 0.619f, 0.21f, 1.212f, 0.586f, 1.65f));
        arrayList.add(new PathNode.RelativeCurveTo(0.375f, 0.437f, 0.884f, 0.683f, 1.414f, 0.683f));
        arrayList.add(new x_2(1.04f, -0.246f, 1.414f, -0.683f));
        // ArcTo is absolute: whatever point the relative nodes reached, this arc of radius 2.54 on
        // both axes ends at (21, 9.667).
        arrayList.add(new PathNode.ArcTo(2.54f, 2.54f, 0.0f, false, false, 21.0f, 9.667f));
        arrayList.add(new k(21.0f, 7.333f, 19.0f, 5.0f, 19.0f, 5.0f));
        // The raw list goes to j2.e_2.b with no cast, since it is already an ArrayList, and it is
        // the first of the two paths passed.
        j2.e_2.b(imageVectorBuilder, arrayList, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        e_2 path = ByteLabel.startPath(3.958f, 21.0f);
        path.Y(-1.23f, 0.0f, -1.747f, -1.09f);
        path.Y(-0.519f, -1.09f, 0.237f, -2.038f);
        path.R(5.632f, -6.846f);
        path.Q(8.08f, 4.923f);
        path.Q(5.878f, 4.923f);
        path.Q(5.878f, 3.0f);
        // PathHelpers.lineVerticalHorizontal runs on the same path between two direct calls, so it
        // takes its place at this point in the sequence of calls on path.
        PathHelpers.lineVerticalHorizontal(path, 16.12f, 3.0f, 1.923f, -2.176f);
        path.g0(6.103f);
        path.R(5.607f, 6.846f);
        path.Y(0.755f, 0.949f, 0.243f, 2.038f);
        path.X(19.28f, 21.0f, 18.065f, 21.0f);
        PathHelpers.closeMoveHorizontal(path, 3.958f, 19.077f, 14.107f);
        path.R(-6.042f, -7.38f);
        DomainUtils.lineHorizontalVerticalClose(path, 12.023f, 4.923f, -2.022f, 6.77f);
        // The second path is passed after the raw list, so the builder receives the two in the
        // order they were made.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        beakerFluidIcon = built;
        return built;
    }

    /**
     * Returns brightnessDownIcon or builds it from three separate e_2 paths. Each is started by
     * ByteLabel.startPath and passed to the builder as soon as its own calls are done. The second
     * path is passed with 1 as its third argument, the other two with 0.
     */
    public static ImageVector getBrightnessDown() {
        ImageVector imageVector = brightnessDownIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.BrightnessDown", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // Each of the three paths gets its own e_2 from its own startPath call and is read through
        // its own b field right after its last call, before the next path is started.
        e_2 path = ByteLabel.startPath(12.0f, 6.994f);
        path.y(0.26f, 0.0f, 0.52f, -0.1f, 0.71f, -0.29f);
        path.y(0.18f, -0.19f, 0.29f, -0.45f, 0.29f, -0.71f);
        path.y(0.0f, -0.13f, -0.02f, -0.26f, -0.08f, -0.38f);
        path.Y(-0.075f, -0.18f, -0.21f, -0.33f);
        path.y(-0.38f, -0.37f, -1.04f, -0.37f, -1.42f, 0.0f);
        path.Y(-0.135f, 0.15f, -0.21f, 0.33f);
        path.y(-0.05f, 0.12f, -0.08f, 0.25f, -0.08f, 0.38f);
        path.y(0.0f, 0.26f, 0.11f, 0.52f, 0.29f, 0.71f);
        path.y(0.19f, 0.19f, 0.45f, 0.29f, 0.71f, 0.29f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        e_2 path2 = ByteLabel.startPath(12.0f, 8.994f);
        path2.y(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        path2.a0(1.34f, 3.0f, 3.0f, 3.0f);
        path2.a0(3.0f, -1.34f, 3.0f, -3.0f);
        path2.a0(-1.34f, -3.0f, -3.0f, -3.0f);
        path2.T(0.0f, 2.0f);
        path2.y(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path2.a0(-0.45f, 1.0f, -1.0f, 1.0f);
        path2.a0(-1.0f, -0.45f, -1.0f, -1.0f);
        path2.a0(0.45f, -1.0f, 1.0f, -1.0f);
        // path2 is passed with 1 as the third argument, the only one of the three paths in this
        // icon to differ there.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path2.b, 1, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        // path3 is the longest of the three. It runs through a w call midway and keeps going with
        // S and many more calls, and all of them come before path3.b is read once at the end.
        e_2 path3 = ByteLabel.startPath(11.0f, 17.994f);
        path3.y(0.0f, -0.26f, 0.11f, -0.52f, 0.29f, -0.71f);
        path3.y(0.38f, -0.37f, 1.05f, -0.37f, 1.42f, 0.0f);
        path3.y(0.18f, 0.19f, 0.29f, 0.45f, 0.29f, 0.71f);
        path3.a0(-0.11f, 0.52f, -0.29f, 0.71f);
        path3.y(-0.19f, 0.18f, -0.45f, 0.29f, -0.71f, 0.29f);
        path3.a0(-0.52f, -0.11f, -0.71f, -0.29f);
        path3.y(-0.18f, -0.19f, -0.29f, -0.45f, -0.29f, -0.71f);
        path3.T(7.71f, -6.71f);
        path3.y(-0.37f, -0.37f, -1.05f, -0.37f, -1.42f, 0.0f);
        path3.y(-0.18f, 0.19f, -0.29f, 0.45f, -0.29f, 0.71f);
        path3.y(0.0f, 0.13f, 0.03f, 0.26f, 0.08f, 0.38f);
        path3.Y(0.075f, 0.18f, 0.21f, 0.33f);
        path3.y(0.19f, 0.18f, 0.45f, 0.29f, 0.71f, 0.29f);
        path3.a0(0.52f, -0.11f, 0.71f, -0.29f);
        path3.Y(0.135f, -0.15f, 0.21f, -0.33f);
        path3.y(0.06f, -0.12f, 0.08f, -0.25f, 0.08f, -0.38f);
        path3.y(0.0f, -0.26f, -0.11f, -0.52f, -0.29f, -0.71f);
        path3.T(-12.0f, 0.0f);
        path3.y(0.18f, 0.19f, 0.29f, 0.45f, 0.29f, 0.71f);
        path3.y(0.0f, 0.13f, -0.02f, 0.26f, -0.08f, 0.38f);
        path3.Y(-0.075f, 0.18f, -0.21f, 0.33f);
        path3.R(-0.05f, 0.042f);
        path3.v(0.76f, 0.76f, false, true, -0.28f, 0.168f);
        path3.y(-0.06f, 0.03f, -0.12f, 0.06f, -0.18f, 0.06f);
        path3.y(-0.07f, 0.02f, -0.13f, 0.02f, -0.2f, 0.02f);
        path3.y(-0.26f, 0.0f, -0.52f, -0.11f, -0.71f, -0.29f);
        path3.Y(-0.135f, -0.15f, -0.21f, -0.33f);
        path3.v(1.0f, 1.0f, false, true, -0.08f, -0.38f);
        path3.y(0.0f, -0.06f, 0.01f, -0.13f, 0.02f, -0.19f);
        path3.y(0.01f, -0.07f, 0.03f, -0.13f, 0.06f, -0.19f);
        path3.Y(0.03f, -0.09f, 0.09f, -0.18f);
        path3.R(0.12f, -0.15f);
        path3.y(0.24f, -0.23f, 0.58f, -0.34f, 0.91f, -0.27f);
        path3.Y(0.09f, 0.015f, 0.18f, 0.06f);
        path3.Y(0.09f, 0.03f, 0.18f, 0.09f);
        path3.w();
        path3.S(15.54f, 8.454f);
        path3.y(0.18f, 0.19f, 0.44f, 0.3f, 0.7f, 0.3f);
        path3.a0(0.52f, -0.11f, 0.71f, -0.3f);
        path3.y(0.09f, -0.09f, 0.17f, -0.2f, 0.22f, -0.32f);
        path3.a0(0.07f, -0.25f, 0.07f, -0.38f);
        path3.y(0.0f, -0.26f, -0.1f, -0.52f, -0.29f, -0.71f);
        path3.y(-0.38f, -0.37f, -1.04f, -0.37f, -1.41f, 0.0f);
        path3.y(-0.1f, 0.09f, -0.17f, 0.2f, -0.22f, 0.33f);
        path3.y(-0.05f, 0.12f, -0.08f, 0.25f, -0.08f, 0.38f);
        path3.v(1.0f, 1.0f, false, false, 0.3f, 0.7f);
        path3.T(-7.98f, 6.8f);
        path3.y(0.33f, -0.07f, 0.67f, 0.04f, 0.9f, 0.28f);
        path3.v(1.0f, 1.0f, false, true, 0.3f, 0.7f);
        path3.y(0.0f, 0.13f, -0.03f, 0.26f, -0.08f, 0.38f);
        path3.y(-0.05f, 0.13f, -0.12f, 0.24f, -0.22f, 0.33f);
        path3.y(-0.18f, 0.19f, -0.44f, 0.29f, -0.7f, 0.29f);
        path3.y(-0.07f, 0.0f, -0.13f, 0.0f, -0.2f, -0.02f);
        path3.Y(-0.068f, -0.013f, -0.144f, -0.037f);
        path3.R(-0.046f, -0.013f);
        path3.y(-0.06f, -0.03f, -0.11f, -0.06f, -0.17f, -0.1f);
        path3.v(0.8f, 0.8f, false, true, -0.15f, -0.12f);
        path3.y(-0.09f, -0.09f, -0.16f, -0.2f, -0.22f, -0.33f);
        path3.v(1.0f, 1.0f, false, true, -0.07f, -0.38f);
        path3.y(0.0f, -0.13f, 0.02f, -0.26f, 0.07f, -0.38f);
        path3.y(0.06f, -0.12f, 0.13f, -0.23f, 0.22f, -0.32f);
        path3.y(0.05f, -0.05f, 0.1f, -0.09f, 0.15f, -0.13f);
        path3.v(0.7f, 0.7f, false, true, 0.17f, -0.09f);
        path3.R(0.026f, -0.011f);
        path3.y(0.06f, -0.026f, 0.112f, -0.05f, 0.164f, -0.05f);
        path3.T(9.39f, 0.28f);
        path3.y(-0.37f, -0.38f, -1.04f, -0.38f, -1.42f, 0.0f);
        path3.y(-0.09f, 0.09f, -0.16f, 0.2f, -0.21f, 0.32f);
        path3.a0(-0.08f, 0.25f, -0.08f, 0.38f);
        path3.a0(0.03f, 0.26f, 0.08f, 0.38f);
        path3.Y(0.075f, 0.195f, 0.21f, 0.33f);
        path3.v(1.01f, 1.01f, false, false, 1.269f, 0.12f);
        path3.y(0.165f, -0.11f, 0.295f, -0.267f, 0.371f, -0.45f);
        path3.y(0.05f, -0.12f, 0.07f, -0.25f, 0.07f, -0.38f);
        path3.a0(-0.02f, -0.26f, -0.07f, -0.38f);
        path3.a0(-0.13f, -0.23f, -0.22f, -0.32f);
        path3.T(-8.64f, -8.61f);
        path3.y(0.06f, 0.03f, 0.15f, 0.12f, 0.15f, 0.12f);
        path3.y(0.1f, 0.09f, 0.17f, 0.2f, 0.22f, 0.33f);
        path3.y(0.05f, 0.12f, 0.08f, 0.25f, 0.08f, 0.38f);
        path3.v(1.0f, 1.0f, false, true, -0.3f, 0.7f);
        path3.y(-0.04f, 0.05f, -0.09f, 0.09f, -0.15f, 0.13f);
        path3.y(-0.05f, 0.04f, -0.11f, 0.07f, -0.17f, 0.09f);
        path3.y(-0.06f, 0.03f, -0.12f, 0.05f, -0.19f, 0.06f);
        path3.y(-0.06f, 0.02f, -0.13f, 0.02f, -0.19f, 0.02f);
        path3.y(-0.26f, 0.0f, -0.52f, -0.11f, -0.71f, -0.3f);
        path3.y(-0.09f, -0.09f, -0.17f, -0.2f, -0.22f, -0.32f);
        path3.v(1.0f, 1.0f, false, true, -0.07f, -0.38f);
        path3.v(0.99f, 0.99f, false, true, 0.29f, -0.71f);
        path3.y(0.23f, -0.23f, 0.58f, -0.34f, 0.9f, -0.27f);
        path3.y(0.07f, 0.01f, 0.13f, 0.03f, 0.19f, 0.06f);
        path3.y(0.06f, 0.02f, 0.12f, 0.05f, 0.17f, 0.09f);
        // build() comes only after this third handover, so it follows all three paths.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path3.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        brightnessDownIcon = built;
        return built;
    }

    /**
     * Returns carbsIcon or builds it from two e_2 paths: a first one that ends with a w call, then
     * a second one of three repeated groups. Both are passed with 0 as the third argument.
     */
    public static ImageVector getCarbs() {
        ImageVector imageVector = carbsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Carbs", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // startPath receives 6 and 21.783 for the first path, which runs through direct calls and
        // one PathHelpers helper before its handover.
        e_2 path = ByteLabel.startPath(6.0f, 21.783f);
        path.Y(-0.824f, 0.0f, -1.412f, -0.588f);
        path.t(1.93f, 1.93f, false, true, 4.0f, 19.783f);
        path.g0(-8.55f);
        path.t(4.1f, 4.1f, false, true, 2.538f, 9.77f);
        path.t(3.85f, 3.85f, false, true, 2.0f, 7.783f);
        path.Y(0.0f, -1.65f, 1.175f, -2.825f);
        path.R(0.077f, -0.075f);
        path.y(1.65f, -1.574f, 3.913f, -2.294f, 6.162f, -2.669f);
        path.v(15.7f, 15.7f, false, true, 5.172f, 0.0f);
        path.R(0.414f, 0.069f);
        path.y(1.976f, 0.33f, 3.913f, 1.018f, 5.436f, 2.32f);
        path.Y(0.224f, 0.19f, 0.389f, 0.355f);
        path.X(22.0f, 6.133f, 22.0f, 7.783f);
        path.Y(0.0f, 1.074f, -0.538f, 1.987f);
        path.t(4.1f, 4.1f, false, true, 20.0f, 11.233f);
        path.g0(8.55f);
        path.Y(0.0f, 0.825f, -0.587f, 1.412f);
        path.v(1.93f, 1.93f, false, true, -1.413f, 0.588f);
        PathHelpers.closeMoveHorizontalVertical(path, 6.0f, 19.783f, 12.0f, -9.7f);
        path.R(1.0f, -0.6f);
        path.Y(0.45f, -0.275f, 0.725f, -0.725f);
        path.b0(20.0f, 7.783f);
        path.Y(0.0f, -0.825f, -0.587f, -1.413f);
        path.v(7.5f, 7.5f, false, false, -3.342f, -1.933f);
        path.R(-0.571f, -0.154f);
        path.R(-0.49f, -0.07f);
        path.v(19.7f, 19.7f, false, false, -6.01f, 0.07f);
        path.R(-1.051f, 0.236f);
        path.t(6.9f, 6.9f, false, false, 4.588f, 6.37f);
        path.t(1.93f, 1.93f, false, false, 4.0f, 7.783f);
        path.Y(0.0f, 0.55f, 0.263f, 1.012f);
        path.Y(0.262f, 0.463f, 0.737f, 0.738f);
        path.R(1.0f, 0.55f);
        path.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        // The second path calls v twice with the same two argument sets in each of three groups,
        // separated by S calls. The only values that change between groups are those given to
        // startPath and to S: (10, 13.783), (15, 10.783) and (11, 7.783).
        e_2 path2 = ByteLabel.startPath(10.0f, 13.783f);
        path2.v(1.0f, 1.0f, true, true, -2.0f, 0.0f);
        path2.v(1.0f, 1.0f, false, true, 2.0f, 0.0f);
        path2.S(15.0f, 10.783f);
        path2.v(1.0f, 1.0f, true, true, -2.0f, 0.0f);
        path2.v(1.0f, 1.0f, false, true, 2.0f, 0.0f);
        path2.S(11.0f, 7.783f);
        path2.v(1.0f, 1.0f, true, true, -2.0f, 0.0f);
        path2.v(1.0f, 1.0f, false, true, 2.0f, 0.0f);
        // The second path is passed after the first, and build() follows only then.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path2.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        carbsIcon = built;
        return built;
    }

    /**
     * Returns chartBoxplotIcon or builds it from a raw PathNode list followed by an e_2 path that
     * is created with the no-argument constructor rather than a start helper.
     */
    public static ImageVector getChartBoxplot() {
        ImageVector imageVector = chartBoxplotIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.ChartBoxplot", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // Traced from the origin: RelativeMoveTo(4, 20) reaches (4, 20), VerticalTo(2) sets y to 2
        // giving (4, 2), HorizontalTo(2) sets x to 2 giving (2, 2), and RelativeVerticalTo(18)
        // moves down to (2, 20).
        arrayList.add(new PathNode.RelativeMoveTo(4.0f, 20.0f));
        arrayList.add(new PathNode.VerticalTo(2.0f));
        arrayList.add(new PathNode.HorizontalTo(2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(18.0f));
        // addNodes appends to the same list before PathNode.Close.INSTANCE is added. Keep that order, because PathNode.Close.INSTANCE is
        // the last node in this list.
        ByteLabel.addNodes(arrayList, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        arrayList.add(PathNode.Close.INSTANCE);
        // This first list is passed without a cast, as it is already declared as an ArrayList.
        j2.e_2.b(imageVectorBuilder, arrayList, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        // Built with the no-argument constructor, so no start helper supplies the first values;
        // the S call below is the first call on it.
        e_2 path = new e_2();
        path.S(12.0f, 6.0f);
        path.O(-2.0f);
        path.Q(10.0f, 4.0f);
        path.Q(8.0f, 4.0f);
        // The PathHelpers, ByteLabel and DomainUtils helpers in this run each take path first and
        // run in the written order, interleaved with the direct calls around them.
        PathHelpers.verticalLineVertical(path, 2.0f, 6.0f, 6.0f, 8.0f);
        ByteLabel.horizontalVerticalHorizontalVertical(path, 2.0f, 2.0f, 2.0f, -2.0f);
        ByteLabel.horizontalCloseMove(path, 2.0f, 10.0f, 12.0f);
        path.Q(8.0f, 12.0f);
        PathHelpers.lineHorizontalClose(path, 8.0f, 8.0f, 2.0f);
        path.S(20.0f, 8.0f);
        DomainUtils.horizontalLineHorizontal(path, -2.0f, 18.0f, 6.0f, -2.0f);
        ByteLabel.verticalHorizontalVerticalHorizontal(path, 2.0f, -2.0f, 8.0f, 2.0f);
        PathHelpers.verticalHorizontalVerticalHorizontalClose(path, 2.0f, 2.0f, -2.0f, 2.0f);
        DomainUtils.moveHorizontalVertical(path, 18.0f, 14.0f, -2.0f, -4.0f);
        path.O(2.0f);
        path.w();
        // The second path is passed after the raw list, and build() runs only after that.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        chartBoxplotIcon = built;
        return built;
    }

    /**
     * Returns circleHelpIcon or builds it from two e_2 paths. The first comes from
     * ByteLabel.startPath and the second from ByteLabel.startPathWithHorizontalAndVertical, and
     * both are passed with 0 as the third argument.
     */
    public static ImageVector getCircleHelp() {
        ImageVector imageVector = circleHelpIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.CircleHelp", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // The first path gets 12 and 4 from startPath and is passed to the builder before the
        // second path is created.
        e_2 path = ByteLabel.startPath(12.0f, 4.0f);
        path.y(4.4f, 0.0f, 8.0f, 3.6f, 8.0f, 8.0f);
        path.a0(-3.6f, 8.0f, -8.0f, 8.0f);
        path.a0(-8.0f, -3.6f, -8.0f, -8.0f);
        path.a0(3.6f, -8.0f, 8.0f, -8.0f);
        path.T(0.0f, -2.0f);
        path.x(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f);
        path.a0(4.5f, 10.0f, 10.0f, 10.0f);
        path.a0(10.0f, -4.5f, 10.0f, -10.0f);
        path.Z(17.5f, 2.0f, 12.0f, 2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        // The second path's start helper takes four values, 13, 14.5, -2 and -1.2, where startPath
        // takes two.
        e_2 path2 = ByteLabel.startPathWithHorizontalAndVertical(13.0f, 14.5f, -2.0f, -1.2f);
        path2.y(0.0f, -0.7f, 0.4f, -1.4f, 1.0f, -1.7f);
        path2.R(1.4f, -0.7f);
        path2.y(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f);
        path2.g0(-0.6f);
        path2.y(0.0f, -0.5f, -0.4f, -0.9f, -1.0f, -0.9f);
        path2.O(-2.0f);
        path2.y(-0.5f, 0.0f, -1.0f, 0.4f, -1.0f, 0.9f);
        path2.g0(1.1f);
        path2.N(8.0f);
        path2.f0(9.4f);
        path2.y(0.0f, -1.6f, 1.3f, -2.9f, 2.9f, -2.9f);
        path2.N(13.0f);
        path2.y(1.6f, 0.0f, 3.0f, 1.3f, 3.0f, 2.9f);
        path2.g0(0.7f);
        path2.y(0.0f, 1.0f, -0.5f, 1.8f, -1.4f, 2.3f);
        path2.R(-1.3f, 0.6f);
        path2.Y(-0.3f, 0.15f, -0.3f, 0.6f);
        // PathHelpers.closeMoveHorizontalVertical runs on path2 here, after the y and R calls, and
        // O and w follow it before the handover.
        PathHelpers.closeMoveHorizontalVertical(path2, 11.0f, 18.0f, 2.0f, -2.0f);
        path2.O(-2.0f);
        path2.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path2.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        circleHelpIcon = built;
        return built;
    }

    /**
     * Returns cloudOffIcon or builds it from one e_2 made with the no-argument constructor. Its
     * first call is T, and it contains two w calls, one midway and one right before the handover.
     */
    public static ImageVector getCloudOff() {
        ImageVector imageVector = cloudOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = new e_2();
        path.T(18.81f, 18.39f);
        path.R(-1.728f, -1.73f);
        path.O(-0.01f);
        path.R(-8.39f, -8.4f);
        path.Q(7.4f, 6.975f);
        path.Q(4.427f, 4.0f);
        path.Q(3.273f, 5.156f);
        path.R(3.245f, 3.249f);
        path.y(-0.018f, 0.046f, -0.045f, 0.091f, -0.063f, 0.137f);
        path.x(3.945f, 8.869f, 2.0f, 10.962f, 2.0f, 13.484f);
        path.y(0.0f, 2.156f, 1.418f, 4.059f, 3.536f, 4.732f);
        path.v(5.0f, 5.0f, false, false, 1.61f, 0.255f);
        path.O(9.427f);
        path.Q(18.1f, 20.0f);
        path.R(1.154f, -1.156f);
        path.R(-0.463f, -0.464f);
        path.O(0.009f);
        path.w();
        path.S(7.154f, 16.668f);
        path.Y(-0.546f, 0.0f, -1.064f, -0.164f);
        path.y(-1.355f, -0.428f, -2.264f, -1.638f, -2.264f, -3.003f);
        path.y(0.0f, -1.748f, 1.491f, -3.168f, 3.318f, -3.177f);
        path.v(0.9f, 0.9f, false, false, 0.8f, -0.482f);
        PathHelpers.relativeLineCloseMove(path, 6.819f, 6.826f, 18.063f, 10.324f);
        path.y(0.0f, -1.0f, -0.3f, -1.984f, -0.873f, -2.857f);
        path.y(-0.864f, -1.302f, -2.3f, -2.221f, -3.927f, -2.521f);
        path.v(6.3f, 6.3f, false, false, -4.628f, 0.955f);
        path.R(1.3f, 1.302f);
        path.v(4.5f, 4.5f, false, true, 2.991f, -0.465f);
        path.y(1.146f, 0.21f, 2.146f, 0.847f, 2.737f, 1.739f);
        path.y(0.509f, 0.773f, 0.69f, 1.684f, 0.49f, 2.557f);
        path.v(0.92f, 0.92f, false, false, 0.182f, 0.765f);
        path.y(0.173f, 0.21f, 0.437f, 0.336f, 0.71f, 0.336f);
        path.O(0.9f);
        path.y(1.227f, 0.0f, 2.236f, 1.02f, 2.236f, 2.267f);
        path.v(2.26f, 2.26f, false, true, -1.11f, 1.947f);
        path.R(1.3f, 1.302f);
        path.t(4.08f, 4.08f, false, false, 22.0f, 14.402f);
        path.y(0.0f, -2.21f, -1.755f, -4.022f, -3.945f, -4.077f);
        path.w();
        // This single path.b list is the whole icon, so build() follows right after it is passed.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        cloudOffIcon = built;
        return built;
    }

    /**
     * Returns lockOffIcon or builds it from a single path started by ByteLabel.startPath with
     * 4.824 and 22. The path is extended only by direct calls and ends with w.
     */
    public static ImageVector getLockOff() {
        ImageVector imageVector = lockOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.LockOff", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPath(4.824f, 22.0f);
        path.v(1.75f, 1.75f, false, true, -1.288f, -0.54f);
        path.t(1.78f, 1.78f, false, true, 3.0f, 20.16f);
        path.g0(-9.67f);
        path.Y(0.0f, -0.758f, 0.536f, -1.3f);
        path.Y(0.536f, -0.54f, 1.288f, -0.54f);
        path.O(6.787f);
        path.f0(6.741f);
        path.Y(0.0f, -1.98f, 1.368f, -3.36f);
        path.b0(16.305f, 2.0f);
        path.Y(1.959f, 0.0f, 3.327f, 1.38f);
        path.X(21.0f, 4.761f, 21.0f, 6.736f);
        path.O(-1.824f);
        path.Y(0.0f, -1.207f, -0.837f, -2.05f);
        path.v(2.75f, 2.75f, false, false, -2.03f, -0.846f);
        path.Y(-1.195f, 0.0f, -2.035f, 0.845f);
        path.v(2.8f, 2.8f, false, false, -0.839f, 2.051f);
        path.f0(8.65f);
        path.O(2.87f);
        path.Y(0.753f, 0.0f, 1.289f, 0.54f);
        path.Y(0.536f, 0.542f, 0.536f, 1.3f);
        path.g0(9.67f);
        path.Y(0.0f, 0.759f, -0.536f, 1.3f);
        path.v(1.75f, 1.75f, false, true, -1.289f, 0.54f);
        path.w();
        // Passed with 0 as the third argument, and the built icon is stored in lockOffIcon right
        // after build().
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        lockOffIcon = built;
        return built;
    }

    /**
     * Returns materialsIcon or builds it from a single path that
     * DomainUtils.startPathWithLineAndVertical starts. Helper calls from all three helper classes
     * are mixed with direct calls on that path.
     */
    public static ImageVector getMaterials() {
        ImageVector imageVector = materialsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.Materials", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = DomainUtils.startPathWithLineAndVertical(16.0f, 2.0f, 8.0f, 2.0f, 2.0f);
        ByteLabel.horizontalCloseMove(path, 8.0f, 21.41f, 6.59f);
        path.x(21.03f, 6.21f, 20.53f, 6.0f, 20.0f, 6.0f);
        path.Q(4.0f, 6.0f);
        path.y(-0.53f, 0.0f, -1.04f, 0.21f, -1.41f, 0.59f);
        path.Z(2.0f, 7.47f, 2.0f, 8.0f);
        path.g0(12.0f);
        path.y(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
        path.Z(3.47f, 22.0f, 4.0f, 22.0f);
        path.O(16.0f);
        path.y(0.53f, 0.0f, 1.04f, -0.21f, 1.41f, -0.59f);
        path.y(0.38f, -0.38f, 0.59f, -0.88f, 0.59f, -1.41f);
        path.Q(22.0f, 8.0f);
        path.y(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
        path.S(11.0f, 17.0f);
        path.y(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.Q(8.0f, 18.0f);
        path.y(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        // This ByteLabel call is repeated below with exactly the same values, -5, 1, -2 and 2.
        // Each call stands on its own, so changing the values here leaves the later one as it is.
        ByteLabel.verticalHorizontalVerticalHorizontal(path, -5.0f, 1.0f, -2.0f, 2.0f);
        PathHelpers.verticalHorizontalCloseMove(path, 2.0f, 1.0f, 17.0f, 17.0f);
        path.y(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.O(-2.0f);
        path.y(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        ByteLabel.verticalHorizontalVerticalHorizontal(path, -5.0f, 1.0f, -2.0f, 2.0f);
        ByteLabel.verticalHorizontalClose(path, 2.0f, 1.0f);
        // The only path of this icon is passed with 0 as the third argument before build().
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        materialsIcon = built;
        return built;
    }

    /**
     * Returns moonIcon or builds it from one path of direct calls started by
     * ByteLabel.startPath(10.1, 2). Its last call, X, ends with the values 10.1 and 2.0, the same
     * pair that started it.
     */
    public static ImageVector getMoon() {
        ImageVector imageVector = moonIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.Moon", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPath(10.1f, 2.0f);
        path.Y(-0.413f, 2.475f, 0.325f, 4.831f);
        path.v(9.95f, 9.95f, false, false, 2.5f, 4.12f);
        path.v(9.9f, 9.9f, false, false, 4.119f, 2.492f);
        path.Y(2.356f, 0.732f, 4.818f, 0.307f);
        path.Y(-0.687f, 3.55f, -3.45f, 5.831f);
        path.Y(-2.762f, 2.28f, -6.372f, 2.281f);
        path.v(9.7f, 9.7f, false, true, -3.908f, -0.795f);
        path.v(10.2f, 10.2f, false, true, -3.188f, -2.15f);
        path.v(10.2f, 10.2f, false, true, -2.15f, -3.186f);
        path.t(9.7f, 9.7f, false, true, 2.0f, 11.825f);
        path.Y(0.0f, -3.606f, 2.275f, -6.36f);
        path.X(6.55f, 2.713f, 10.1f, 2.0f);
        // The one path is passed and then built, and the result is stored in moonIcon.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        moonIcon = built;
        return built;
    }

    /**
     * Returns networkDriveIcon or builds it from one path that includes a w call followed by an S
     * call and four more calls, all before path.b is read.
     */
    public static ImageVector getNetworkDrive() {
        ImageVector imageVector = networkDriveIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.NetworkDrive", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPath(14.82f, 17.5f);
        path.y(-0.3f, -0.85f, -0.97f, -1.52f, -1.82f, -1.82f);
        path.f0(12.5f);
        path.O(6.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.g0(-6.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.N(5.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(6.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(6.0f);
        path.g0(3.18f);
        path.y(-0.85f, 0.3f, -1.51f, 0.97f, -1.82f, 1.82f);
        // ByteLabel.horizontalToVerticalHorizontal takes path with 2, 2 and 7.18 and runs between
        // two y calls on the same object.
        ByteLabel.horizontalToVerticalHorizontal(path, 2.0f, 2.0f, 7.18f);
        path.y(0.41f, 1.16f, 1.51f, 2.0f, 2.82f, 2.0f);
        path.a0(2.4f, -0.84f, 2.82f, -2.0f);
        path.N(22.0f);
        path.g0(-2.0f);
        path.w();
        path.S(16.0f, 5.5f);
        path.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        path.a0(-0.9f, 2.0f, -2.0f, 2.0f);
        path.a0(-2.0f, -0.9f, -2.0f, -2.0f);
        path.a0(0.9f, -2.0f, 2.0f, -2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        networkDriveIcon = built;
        return built;
    }

    /**
     * Returns orderIcon or builds it from one path that ByteLabel.startPathWithHorizontal starts
     * with 19, 4 and -4.18, followed by direct calls and a tail of helper calls.
     */
    public static ImageVector getOrder() {
        ImageVector imageVector = orderIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.Order", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPathWithHorizontal(19.0f, 4.0f, -4.18f);
        path.t(2.99f, 2.99f, false, false, 12.0f, 2.0f);
        path.y(-1.31f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
        path.Q(5.0f, 4.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(14.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(14.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.Q(21.0f, 6.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.S(9.0f, 18.0f);
        // PathHelpers.lineVerticalHorizontalClose runs twice, after S(9, 18) and after S(9, 14),
        // with only its second value changing from 18 to 14. The third S call, S(9, 10), is
        // followed by direct calls and PathHelpers.lineHorizontalClose instead.
        PathHelpers.lineVerticalHorizontalClose(path, 7.0f, 18.0f, -2.0f, 2.0f);
        path.S(9.0f, 14.0f);
        PathHelpers.lineVerticalHorizontalClose(path, 7.0f, 14.0f, -2.0f, 2.0f);
        path.S(9.0f, 10.0f);
        path.Q(7.0f, 10.0f);
        PathHelpers.lineHorizontalClose(path, 7.0f, 8.0f, 2.0f);
        // The last four helper calls come from three classes and run on path in this order before
        // path.b is read.
        DomainUtils.moveHorizontalVertical(path, 17.0f, 18.0f, -6.0f, -2.0f);
        ByteLabel.horizontalCloseMoveHorizontal(path, 6.0f, 17.0f, 14.0f, -6.0f);
        PathHelpers.verticalHorizontalCloseMove(path, -2.0f, 6.0f, 17.0f, 10.0f);
        PathHelpers.horizontalLineHorizontalClose(path, -6.0f, 11.0f, 8.0f, 6.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        orderIcon = built;
        return built;
    }

    /**
     * Returns patternLowIcon or builds it from two paths, started by ByteLabel.startPath and
     * ByteLabel.startPathWithHorizontal and passed one after the other with 0 as the third
     * argument.
     */
    public static ImageVector getPatternLow() {
        ImageVector imageVector = patternLowIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.PatternLow", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPath(22.0f, 12.0f);
        path.y(0.0f, 5.523f, -4.477f, 10.0f, -10.0f, 10.0f);
        path.Z(2.0f, 17.523f, 2.0f, 12.0f);
        path.Y(0.0f, -0.458f, 0.04f, -0.905f);
        path.O(1.386f);
        path.y(1.372f, 0.0f, 2.636f, 0.747f, 3.297f, 1.95f);
        path.R(0.227f, 0.415f);
        path.y(2.189f, 3.982f, 7.91f, 3.982f, 10.1f, 0.0f);
        path.R(0.227f, -0.415f);
        path.v(3.76f, 3.76f, false, true, 3.297f, -1.95f);
        path.O(1.386f);
        path.Y(0.04f, 0.447f, 0.04f, 0.905f);
        // The first path is passed before the second one is started.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        // startPathWithHorizontal takes three values here, 21.572, 9.095 and -0.998, and the
        // second path continues with direct calls only.
        e_2 path2 = ByteLabel.startPathWithHorizontal(21.572f, 9.095f, -0.998f);
        path2.v(5.76f, 5.76f, false, false, -5.05f, 2.987f);
        path2.R(-0.227f, 0.414f);
        path2.y(-1.43f, 2.6f, -5.165f, 2.6f, -6.594f, 0.0f);
        path2.R(-0.228f, -0.414f);
        path2.v(5.76f, 5.76f, false, false, -5.05f, -2.987f);
        path2.O(-0.997f);
        path2.x(3.673f, 4.99f, 7.488f, 2.0f, 12.0f, 2.0f);
        path2.y(4.513f, 0.0f, 8.327f, 2.989f, 9.572f, 7.095f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path2.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        patternLowIcon = built;
        return built;
    }

    /**
     * Returns plexIcon or builds it from one path that mixes direct calls with helpers, with a w
     * call midway. It is one of the getters whose handover passes 1 as the third argument.
     */
    public static ImageVector getPlex() {
        ImageVector imageVector = plexIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.Plex", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPathWithLine(17.5f, 3.0f, 20.0f, 3.0f);
        path.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        path.g0(14.0f);
        path.v(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        path.O(-2.5f);
        path.v(2.0f, 2.0f, false, true, -1.5f, -0.69f);
        path.v(2.0f, 2.0f, false, true, -1.5f, 0.69f);
        path.O(-5.0f);
        path.v(2.0f, 2.0f, false, true, -1.5f, -0.69f);
        path.v(2.0f, 2.0f, false, true, -1.5f, 0.69f);
        path.Q(4.0f, 21.0f);
        path.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        path.Q(2.0f, 5.0f);
        path.v(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        path.O(2.5f);
        path.v(2.0f, 2.0f, false, true, 1.5f, 0.69f);
        path.t(2.0f, 2.0f, false, true, 9.5f, 3.0f);
        path.O(5.0f);
        path.v(2.0f, 2.0f, false, true, 1.5f, 0.69f);
        path.t(2.0f, 2.0f, false, true, 17.5f, 3.0f);
        PathHelpers.closeMoveVerticalHorizontal(path, 4.0f, 17.0f, 2.0f, 2.0f);
        path.g0(-2.0f);
        path.w();
        path.S(4.0f, 13.0f);
        path.O(2.0f);
        PathHelpers.verticalLineClose(path, -2.0f, 4.0f, 11.0f);
        path.S(4.0f, 7.0f);
        DomainUtils.lineHorizontalVerticalClose(path, 4.0f, 5.0f, 2.0f, 2.0f);
        path.S(9.0f, 6.0f);
        path.v(1.0f, 1.0f, false, true, 1.0f, -1.0f);
        path.O(4.0f);
        path.v(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        path.g0(12.0f);
        path.v(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        path.O(-4.0f);
        path.v(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        PathHelpers.closeMoveHorizontalVertical(path, 18.0f, 19.0f, 2.0f, -2.0f);
        ByteLabel.horizontalCloseMoveHorizontal(path, -2.0f, 18.0f, 13.0f, 2.0f);
        PathHelpers.verticalHorizontalCloseMove(path, -2.0f, -2.0f, 18.0f, 7.0f);
        DomainUtils.lineHorizontalVerticalClose(path, 18.0f, 5.0f, 2.0f, 2.0f);
        // Passes 1 as the third argument, as getTruck, getRepeatWarning and getSwitcher do.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 1, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        plexIcon = built;
        return built;
    }

    /**
     * Returns publishedOffIcon or builds it from one e_2 created with the no-argument constructor.
     * Its first call is S, and its last step is DomainUtils.twoRelativeLinesClose.
     */
    public static ImageVector getPublishedOff() {
        ImageVector imageVector = publishedOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.PublishedOff", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = new e_2();
        path.S(18.185f, 3.958f);
        path.N(6.566f);
        path.R(1.796f, 1.796f);
        ByteLabel.horizontalVerticalHorizontalVertical(path, 9.823f, 4.489f, 1.795f, -4.49f);
        path.v(1.796f, 1.796f, false, false, -1.795f, -1.795f);
        path.S(13.013f, 12.928f);
        path.R(-2.352f, -2.344f);
        path.R(-4.84f, -4.84f);
        path.O(0.01f);
        path.Q(4.464f, 4.39f);
        path.R(-0.799f, -0.8f);
        path.Q(2.4f, 4.866f);
        PathHelpers.lineVerticalHorizontal(path, 3.82f, 6.283f, 3.951f, 1.796f);
        path.f0(8.079f);
        path.R(3.77f, 3.771f);
        path.R(-1.077f, 1.078f);
        path.O(2.155f);
        path.R(0.539f, 0.538f);
        path.g0(6.644f);
        ByteLabel.horizontalVerticalRelativeLine(path, 1.796f, -4.848f, 5.916f, 5.917f);
        // DomainUtils.twoRelativeLinesClose is the final step on path here, as in getTextClear and
        // getTimeRemaining, and path.b is read right after it.
        DomainUtils.twoRelativeLinesClose(path, 1.266f, -1.275f, -6.976f, -6.976f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        publishedOffIcon = built;
        return built;
    }

    /**
     * Returns repeatWarningIcon or builds it from one path that ByteLabel.startPathWithLine starts
     * with 18.702, 7.641, 16.343 and 10. The path has two w calls, one midway and one at the end.
     */
    public static ImageVector getRepeatWarning() {
        ImageVector imageVector = repeatWarningIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.RepeatWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPathWithLine(18.702f, 7.641f, 16.343f, 10.0f);
        path.Q(22.0f, 10.0f);
        path.Q(22.0f, 4.343f);
        path.R(-1.86f, 1.86f);
        path.t(9.99f, 9.99f, false, false, 12.0f, 2.0f);
        path.y(-4.83f, 0.0f, -8.87f, 3.44f, -9.8f, 8.0f);
        path.O(2.05f);
        path.y(0.9f, -3.45f, 4.03f, -6.0f, 7.75f, -6.0f);
        path.v(8.0f, 8.0f, false, true, 6.702f, 3.641f);
        DomainUtils.moveHorizontalVertical(path, 11.0f, 7.0f, 2.0f, 6.0f);
        path.O(-2.0f);
        path.w();
        path.S(11.0f, 17.0f);
        path.g0(-2.0f);
        DomainUtils.horizontalVerticalCloseMove(path, 2.0f, 2.0f, 2.0f, 14.0f);
        path.O(5.657f);
        path.R(-2.36f, 2.359f);
        path.t(8.0f, 8.0f, false, false, 12.0f, 20.0f);
        path.y(3.72f, 0.0f, 6.85f, -2.55f, 7.75f, -6.0f);
        path.O(2.05f);
        path.y(-0.93f, 4.56f, -4.97f, 8.0f, -9.8f, 8.0f);
        path.v(9.99f, 9.99f, false, true, -8.14f, -4.203f);
        path.Q(2.0f, 19.657f);
        path.w();
        // Passes 1 as the third argument, one of six calls in the class that do so.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 1, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        repeatWarningIcon = built;
        return built;
    }

    /**
     * Returns saveMobileIcon or builds it from one path started by
     * ByteLabel.startPathWithHorizontal with 19, 3 and -6, then extended by direct calls only.
     */
    public static ImageVector getSaveMobile() {
        ImageVector imageVector = saveMobileIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.SaveMobile", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPathWithHorizontal(19.0f, 3.0f, -6.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(6.0f);
        path.N(8.0f);
        path.R(4.0f, 4.0f);
        path.R(4.0f, -4.0f);
        path.O(-3.0f);
        path.f0(5.0f);
        path.O(6.0f);
        path.g0(14.0f);
        path.N(5.0f);
        path.f0(5.0f);
        path.O(4.0f);
        path.f0(3.0f);
        path.N(5.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(14.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(14.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.f0(5.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The path is passed with 0 as the third argument, and build() follows.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        saveMobileIcon = built;
        return built;
    }

    /**
     * Returns sensorCartridgeIcon or builds it from one e_2 created with the no-argument
     * constructor. Its first call is S, helper calls are interleaved with direct ones, and it ends
     * with w.
     */
    public static ImageVector getSensorCartridge() {
        ImageVector imageVector = sensorCartridgeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.SensorCartridge", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = new e_2();
        path.S(20.0f, 6.0f);
        path.O(-8.0f);
        path.Q(12.0f, 4.0f);
        PathHelpers.horizontalVerticalLine(path, -2.0f, 2.0f, 8.0f, 6.0f);
        path.Q(8.0f, 4.0f);
        path.Q(6.0f, 4.0f);
        path.g0(2.0f);
        path.Q(4.0f, 6.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(10.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(16.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.Q(22.0f, 8.0f);
        path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.T(-5.0f, 2.0f);
        path.g0(2.0f);
        path.O(-3.0f);
        // ByteLabel.lineCloseMove appears twice, first with 12, 8, 10 and 8 and later with 8, 8, 4
        // and 18, each between direct calls on path.
        ByteLabel.lineCloseMove(path, 12.0f, 8.0f, 10.0f, 8.0f);
        path.g0(2.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        // PathHelpers.horizontalVerticalLine is also used twice, with -2, 2, 8 and 6 earlier and
        // 3, 2, 8 and 14 here.
        PathHelpers.horizontalVerticalLine(path, 3.0f, 2.0f, 8.0f, 14.0f);
        ByteLabel.lineCloseMove(path, 8.0f, 8.0f, 4.0f, 18.0f);
        PathHelpers.lineHorizontalVertical(path, 4.0f, 8.0f, 2.0f, 6.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(7.0f);
        path.g0(2.0f);
        path.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        sensorCartridgeIcon = built;
        return built;
    }

    /**
     * Returns shapeRectVertIcon or builds it from a single raw node list; no e_2 object is
     * involved.
     */
    public static ImageVector getShapeRectVert() {
        ImageVector imageVector = shapeRectVertIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.ShapeRectVert", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        // The raw ArrayList receives seven elements, six PathNode values and one x_2 object, well
        // within its starting capacity of 32.
        ArrayList arrayList = new ArrayList(32);
        // As the first node, the relative move is measured from the origin, so the pen starts at
        // (12, 3).
        arrayList.add(new PathNode.RelativeMoveTo(12.0f, 3.0f));
        // This curve ends 2 right and 2 down, at (14, 5), and RelativeVerticalTo(14) then takes
        // the pen to (14, 19).
        arrayList.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(14.0f));
        // This relative curve ends 2 left and 2 down, at (12, 21).
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f));
        arrayList.add(new x_2(-2.0f, -0.9f, -2.0f, -2.0f));
        // VerticalTo is absolute, so it sets y to 5 and leaves x as it was. The last relative
        // curve then moves on by (2, -2).
        arrayList.add(new PathNode.VerticalTo(5.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f));
        // The list is passed without a cast and is the icon's only path.
        j2.e_2.b(imageVectorBuilder, arrayList, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        shapeRectVertIcon = built;
        return built;
    }

    /**
     * Returns sportsAfterIcon or builds it from one e_2 created with the no-argument constructor.
     * Its first call is T, and it has a w call midway.
     */
    public static ImageVector getSportsAfter() {
        ImageVector imageVector = sportsAfterIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.SportsAfter", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = new e_2();
        path.T(22.0f, 19.0f);
        path.R(-4.0f, -3.0f);
        path.g0(2.0f);
        path.O(-3.0f);
        path.g0(2.0f);
        path.O(3.0f);
        path.g0(2.0f);
        path.w();
        path.S(11.375f, 22.0f);
        path.g0(-5.581f);
        path.R(-1.969f, -1.86f);
        path.R(-0.937f, 4.092f);
        path.Q(2.0f, 17.35f);
        path.R(0.375f, -1.86f);
        path.R(4.5f, 0.93f);
        path.R(1.5f, -7.535f);
        path.R(-1.687f, 0.65f);
        path.g0(3.164f);
        path.Q(4.813f, 12.699f);
        path.Q(4.813f, 8.326f);
        path.R(3.703f, -1.582f);
        path.Y(0.82f, -0.349f, 1.207f, -0.453f);
        path.v(2.8f, 2.8f, false, true, 0.714f, -0.105f);
        path.Y(0.493f, 0.0f, 0.915f, 0.256f);
        path.Y(0.42f, 0.255f, 0.68f, 0.674f);
        path.R(0.937f, 1.489f);
        path.v(4.9f, 4.9f, false, false, 1.652f, 1.604f);
        path.Y(1.043f, 0.628f, 2.379f, 0.628f);
        path.g0(1.86f);
        path.v(6.7f, 6.7f, false, true, -2.895f, -0.639f);
        path.v(6.9f, 6.9f, false, true, -2.261f, -1.686f);
        path.R(-0.563f, 2.79f);
        // DomainUtils.relativeLineLineClose takes path with 1.969, 1.861, 13.25 and 22. S(11.844,
        // 5.72) and the direct calls that finish the path follow it.
        DomainUtils.relativeLineLineClose(path, 1.969f, 1.861f, 13.25f, 22.0f);
        path.S(11.844f, 5.72f);
        path.Y(-0.774f, 0.0f, -1.324f, -0.546f);
        path.v(1.79f, 1.79f, false, true, -0.551f, -1.314f);
        path.Y(0.0f, -0.767f, 0.55f, -1.313f);
        path.t(1.81f, 1.81f, false, true, 11.845f, 2.0f);
        path.Y(0.773f, 0.0f, 1.324f, 0.547f);
        path.Y(0.55f, 0.546f, 0.55f, 1.313f);
        path.Y(0.0f, 0.768f, -0.55f, 1.314f);
        path.v(1.81f, 1.81f, false, true, -1.324f, 0.547f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        sportsAfterIcon = built;
        return built;
    }

    /**
     * Returns switcherIcon or builds it from one path made entirely of helper calls, starting with
     * PathHelpers.startPathWithHorizontalVerticalHorizontal, and passes 1 as the third argument.
     */
    public static ImageVector getSwitcher() {
        ImageVector imageVector = switcherIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.Switcher", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = PathHelpers.startPathWithHorizontalVerticalHorizontal(10.5f, 3.75f, 3.0f, 3.0f, -3.0f);
        // The values 3.75, 10.5 and 17.25 recur through these helper calls, each 6.75 above the
        // last (3.75 + 6.75 = 10.5 and 10.5 + 6.75 = 17.25), together with 3 and -3. Shifting one
        // of them means changing it in every call that repeats it.
        DomainUtils.moveHorizontalVertical(path, 3.75f, 3.75f, 3.0f, 3.0f);
        ByteLabel.horizontalCloseMoveHorizontal(path, -3.0f, 17.25f, 3.75f, 3.0f);
        PathHelpers.verticalHorizontalCloseMove(path, 3.0f, -3.0f, 10.5f, 10.5f);
        ByteLabel.horizontalVerticalHorizontalClose(path, 3.0f, 3.0f, -3.0f);
        DomainUtils.moveHorizontalVertical(path, 3.75f, 10.5f, 3.0f, 3.0f);
        ByteLabel.horizontalCloseMoveHorizontal(path, -3.0f, 17.25f, 10.5f, 3.0f);
        PathHelpers.verticalHorizontalCloseMove(path, 3.0f, -3.0f, 10.5f, 17.25f);
        ByteLabel.horizontalVerticalHorizontalClose(path, 3.0f, 3.0f, -3.0f);
        DomainUtils.moveHorizontalVertical(path, 3.75f, 17.25f, 3.0f, 3.0f);
        ByteLabel.horizontalCloseMoveHorizontal(path, -3.0f, 17.25f, 17.25f, 3.0f);
        ByteLabel.verticalHorizontalClose(path, 3.0f, -3.0f);
        // The whole icon is one path.b list, passed with 1 as the third argument before build().
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 1, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        switcherIcon = built;
        return built;
    }

    /**
     * Returns testIcon or builds it from one path that ByteLabel.startPathWithRelativeLine starts
     * with 15.562, 7.165, -9.85 and 9.85.
     */
    public static ImageVector getTest() {
        ImageVector imageVector = testIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.Test", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPathWithRelativeLine(15.562f, 7.165f, -9.85f, 9.85f);
        path.v(1.0f, 1.0f, false, true, -1.42f, -1.41f);
        path.R(9.85f, -9.85f);
        path.R(-1.41f, -1.41f);
        path.R(-9.85f, 9.85f);
        path.v(3.0f, 3.0f, true, false, 4.24f, 4.24f);
        // PathHelpers.relativeLineCloseMove takes 9.85, -9.85, 19.072 and 10.655. The pair 9.85
        // and -9.85 also appears in the first R call above.
        PathHelpers.relativeLineCloseMove(path, 9.85f, -9.85f, 19.072f, 10.655f);
        path.a0(-3.0f, 3.0f, -3.0f, 6.0f);
        path.v(3.0f, 3.0f, false, false, 6.0f, 0.0f);
        path.y(0.0f, -3.0f, -3.0f, -6.0f, -3.0f, -6.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        testIcon = built;
        return built;
    }

    /**
     * Returns textClearIcon or builds it from one path that ByteLabel.startPathWithRelativeLine
     * starts with 12.565, 6.135, -0.33 and 1.86.
     */
    public static ImageVector getTextClear() {
        ImageVector imageVector = textClearIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.TextClear", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPathWithRelativeLine(12.565f, 6.135f, -0.33f, 1.86f);
        path.R(1.68f, 1.68f);
        path.R(0.63f, -3.54f);
        path.O(3.76f);
        path.R(0.34f, -1.84f);
        PathHelpers.lineRelativeLineClose(path, 8.535f, 4.295f, 1.84f, 1.84f);
        path.S(5.635f, 4.225f);
        path.Q(4.225f, 5.635f);
        path.Q(11.385f, 12.795f);
        path.Q(10.405f, 18.295f);
        path.O(1.98f);
        path.R(0.68f, -3.81f);
        // DomainUtils.twoRelativeLinesClose is the last step on path, with 5.3, 5.29, 1.41 and
        // -1.41, and path.b is read right after it.
        DomainUtils.twoRelativeLinesClose(path, 5.3f, 5.29f, 1.41f, -1.41f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        textClearIcon = built;
        return built;
    }

    /**
     * Returns timeRemainingIcon or builds it from one path started by ByteLabel.startPath with
     * 2.025 and 11.975, made of direct calls followed by two helpers.
     */
    public static ImageVector getTimeRemaining() {
        ImageVector imageVector = timeRemainingIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Filled.TimeRemaining", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        int defaultFillType = VectorKt.getDefaultFillType();
        e_2 path = ByteLabel.startPath(2.025f, 11.975f);
        path.y(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
        path.y(2.4f, 0.0f, 4.6f, -0.85f, 6.33f, -2.26f);
        path.R(-1.43f, -1.43f);
        path.y(0.53f, -0.41f, 1.0f, -0.89f, 1.41f, -1.41f);
        path.R(1.43f, 1.43f);
        path.v(10.0f, 10.0f, false, false, 2.21f, -5.33f);
        path.O(-2.02f);
        path.y(0.04f, -0.33f, 0.07f, -0.66f, 0.07f, -1.0f);
        path.a0(-0.03f, -0.67f, -0.07f, -1.0f);
        path.O(2.02f);
        path.y(-0.2f, -2.01f, -1.0f, -3.85f, -2.21f, -5.33f);
        path.R(-1.43f, 1.43f);
        path.y(-0.41f, -0.53f, -0.89f, -1.0f, -1.41f, -1.41f);
        path.R(1.43f, -1.43f);
        path.v(10.0f, 10.0f, false, false, -5.33f, -2.21f);
        path.g0(2.02f);
        path.y(-0.33f, -0.04f, -0.66f, -0.07f, -1.0f, -0.07f);
        path.a0(-0.67f, 0.03f, -1.0f, 0.07f);
        path.g0(-2.02f);
        path.y(-5.05f, 0.5f, -9.0f, 4.76f, -9.0f, 9.95f);
        path.T(12.29f, 3.71f);
        // ByteLabel.relativeLineVerticalHorizontal takes path with -3.29, -3.29, -6.42 and 2, and
        // a g0 call runs between it and the final helper.
        ByteLabel.relativeLineVerticalHorizontal(path, -3.29f, -3.29f, -6.42f, 2.0f);
        path.g0(5.59f);
        // DomainUtils.twoRelativeLinesClose is the last step on path here, with 2.71, 2.71, -1.41
        // and 1.41. The path is passed and built right after, and the result is stored in
        // timeRemainingIcon.
        DomainUtils.twoRelativeLinesClose(path, 2.71f, 2.71f, -1.41f, 1.41f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, new SolidColor(t_2.b), null, 0.0f, 0, 4.0f);
        ImageVector built = imageVectorBuilder.build();
        timeRemainingIcon = built;
        return built;
    }
}
