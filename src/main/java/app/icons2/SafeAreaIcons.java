/*
 * Builds a set of vector icons on a 24-unit frame on demand, caching each one in a public static
 * field, and separately works out safe-area sizes for a window in both portrait and landscape.
 * Each icon getter checks its field first. Only when the field is null does it assemble paths,
 * either with PathBuilder or as explicit path-node lists, give each path the shared default fill
 * colour, build the vector and store it. calculateSafeAreaDimensions reads the current window's
 * bounds, insets and density, swaps width and height to get portrait and landscape totals, and
 * calls calculateInsetsForOrientation once per orientation with the same insets. That method
 * merges status-bar, cutout and navigation-bar insets into a usable width, height, top offset and
 * left offset, and logs every step through Logger2.
 */
package app.icons2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.meldalio.android.domain.DomainUtils;

import app.picker.SliderPathHelpers;

import ui.draw.Color2;
import androidx.compose.ui.graphics.SolidColor;

import app.crypto.keys.Logger2;
import app.crypto.keys.OrientationSafeArea;
import app.crypto.keys.SafeAreaDimensions;

import j2.ImageVectorBuilder;
import j2.PathNodeArcTo;
import j2.PathNodeCurveTo;
import j2.PathNodeHorizontal;
import j2.PathNodeLineTo;
import j2.PathNodeLineTo2;
import j2.PathNodeMoveTo;
import j2.PathNodeRelativeMoveTo;
import j2.VectorDefaults;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Declared abstract and holding only static members, so callers use it through the class name;
 * nothing here creates an instance.
 */
public abstract class SafeAreaIcons {

    /**
     * Returns the cached vector when textSizeIcon is already set; otherwise it builds the icon
     * from two filled paths, stores it and returns it, so every later call gets that same
     * instance. Setting the field back to null makes the next call rebuild.
     */
    public static final ImageVector getTextSize() {
        ImageVector imageVector = SafeAreaIcons.textSizeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The name string labels the vector, and the four 24.0f values give a square frame that
        // matches the 0 to 24 range of every coordinate below. The remaining arguments are
        // identical in every getter of this class, so a new icon can copy this call with only the
        // name changed.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.TextSize",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
        // The colour value is kept in a local so that each of the two paths gets its own
        // SolidColor of the same default fill.
        long j = Color2.DEFAULT_FILL;
        SolidColor aVar = new SolidColor(j);
        int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder colorVar = new PathBuilder();
        // Traces a T shape. It starts at (9.56, 5), goes down 2.44 to y 7.44, right 3.9 to x
        // 13.46, down to y 19, right 2.64 to x 16.1, back up to y 7.44, out to x 20 and up to y 5.
        // Close returns to the start, giving a top bar from x 9.56 to 20 and a stem from x 13.46
        // to 16.1.
        colorVar.moveTo(9.56f, 5.0f);
        colorVar.verticalLineToRelative(2.44f);
        colorVar.horizontalLineToRelative(3.9f);
        colorVar.verticalLineTo(19.0f);
        colorVar.horizontalLineToRelative(2.64f);
        colorVar.verticalLineTo(7.44f);
        colorVar.horizontalLineTo(20.0f);
        colorVar.verticalLineTo(5.0f);
        colorVar.close();
        // Paths are layered on the same builder in the order of the addPath calls. The node list
        // passed is the PathBuilder's accumulated nodes, cast to the list type that addPath takes.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
        SolidColor aVar2 = new SolidColor(j);
        PathBuilder path = PathHelpers.createMoveLineCurveLine(4.0f, 11.88f, 2.48f, 19.0f, 2.04f);
        // From wherever the helper leaves the pen, the second glyph moves up 7.12, runs to x 11,
        // moves up another 1.87 and returns to x 4 before close() joins it back to its start.
        path.verticalLineToRelative(-7.12f);
        path.horizontalLineTo(11.0f);
        path.verticalLineToRelative(-1.87f);
        path.horizontalLineTo(4.0f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path.nodes, 0, aVar2, null, 0.0f, 0, 4.0f);
        // build() runs only on a cache miss. The result is stored before it is returned, so the
        // field and the returned value are the same object.
        SafeAreaIcons.textSizeIcon = imageVectorBuilder.build();
        return SafeAreaIcons.textSizeIcon;
    }

    /**
     * Cache fields, one per icon getter, each null until its getter first runs. They are public
     * and non-final, so any code can read or replace a cached vector; a null here only means the
     * icon is rebuilt on its next request.
     */
    public static ImageVector textSizeIcon;
    public static ImageVector tissueIcon;
    public static ImageVector tubeOutputIcon;
    public static ImageVector userProfileIcon;
    public static ImageVector wifiOffIcon;
    public static ImageVector activeTestStripsIcon;
    public static ImageVector arrowBackwardsIcon;
    public static ImageVector autoQcPackIcon;
    public static ImageVector billingIcon;
    public static ImageVector bufferIcon;
    public static ImageVector caretBackwardsIcon;
    public static ImageVector chatRecommendationIcon;
    public static ImageVector circlePauseIcon;
    public static ImageVector coaguchekProIiIcon;
    public static ImageVector logOffIcon;
    public static ImageVector menuHideIcon;
    public static ImageVector mouseIcon;
    public static ImageVector nightOffIcon;
    public static ImageVector organismAllIcon;
    public static ImageVector paymentIcon;
    public static ImageVector pregnancyIcon;
    public static ImageVector qualityIcon;
    public static ImageVector resetIcon;
    public static ImageVector scanIcon;
    public static ImageVector sequencingIcon;
    public static ImageVector shapeTriangleIcon;
    public static ImageVector stableIcon;
    public static ImageVector systemUpdateIcon;
    public static ImageVector testResultInterpretationHighIcon;

    /**
     * Same build-once pattern with tissueIcon as the cache. The icon is a single path holding an
     * outer rounded rectangle and an inner bar.
     */
    public static final ImageVector getTissue() {
        ImageVector imageVector = SafeAreaIcons.tissueIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Tissue",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
        SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
        int a2 = VectorDefaults.DEFAULT_FILL_TYPE;

        // The helper call starts the outline. Each cubic that follows spans 2 units in x and y
        // with control offsets of 1.1 and 0.9, which rounds every corner with a radius of about 2.
        PathBuilder colorVar = PathHelpers.createMoveQuad(16.0f, 2.0f, 8.0f);
        colorVar.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        // The straight runs of 16 down and 8 across, plus 2 units of corner on each end, make an
        // outer body 20 tall and 12 wide. The absolute V 4 and the last corner put the top edge at
        // y 2 and the bottom at y 22.
        colorVar.verticalLineToRelative(16.0f);
        colorVar.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        colorVar.horizontalLineToRelative(8.0f);
        colorVar.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        colorVar.verticalLineTo(4.0f);
        colorVar.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The last corner ends at y 2, so the relative move of 18 lands on y 20 and starts a
        // second subpath. From there the run to x 8, the step up 2 and the run of 8 right make a
        // bar spanning y 18 to 20 and ending at x 16.
        colorVar.moveToRelative(0.0f, 18.0f);
        colorVar.horizontalLineTo(8.0f);
        colorVar.verticalLineToRelative(-2.0f);
        colorVar.horizontalLineToRelative(8.0f);
        colorVar.close();

        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
        SafeAreaIcons.tissueIcon = imageVectorBuilder.build();
        return SafeAreaIcons.tissueIcon;
    }

    /**
     * Builds the tubeOutputIcon once and caches it: a filled circle plus a rounded frame that
     * holds an inner rectangle.
     */
    public static final ImageVector getTubeOutput() {
        ImageVector imageVector = SafeAreaIcons.tubeOutputIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.TubeOutput",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                // The first path is assembled directly as path-node objects instead of through
                // PathBuilder; the capacity of 32 only presizes the list.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new PathNodeMoveTo(12.0f, 6.0f));
                // Two arcs of radius 4 with end offsets (0, 8) and then (0, -8) return to the
                // start (12, 6), which gives a circle centred at (12, 10). The circle is split
                // into two halves because an arc whose end point equals its start draws nothing.
                arrayList.add(new PathNodeArcTo(4.0f, 4.0f, 0.0f, true, true, 0.0f, 8.0f));
                arrayList.add(new PathNodeArcTo(4.0f, 4.0f, 0.0f, false, true, 0.0f, -8.0f));
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                // The frame uses radius-2 corner arcs with a straight run of 16 between them.
                // After H 6 and the next corner the left edge sits at x 4, and V 4 plus the last
                // corner brings the top edge to y 2.
                PathBuilder colorVar = SliderPathHelpers.startPath(18.0f, 2.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f);
                colorVar.verticalLineToRelative(16.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f);
                colorVar.horizontalLineTo(6.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
                colorVar.verticalLineTo(4.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
                colorVar.close();
                // The second subpath is a rectangle from x 6 to 18 and y 4 to 20, inside the
                // frame. Because it belongs to the same path, the fill-rule argument passed to
                // addPath decides how the overlap with the frame is painted.
                colorVar.moveTo(6.0f, 20.0f);
                colorVar.horizontalLineToRelative(12.0f);
                colorVar.verticalLineTo(4.0f);
                colorVar.horizontalLineTo(6.0f);
                colorVar.close();
                // This path is added with 1 as the third argument while the circle path used 0, so
                // the two paths of this icon are filled under different settings.
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 1, aVar2, null, 0.0f, 0, 4.0f);
        
                SafeAreaIcons.tubeOutputIcon = imageVectorBuilder.build();
                return SafeAreaIcons.tubeOutputIcon;
    }

    /**
     * Builds the userProfileIcon once and caches it. It is one path with four subpaths: an oval, a
     * wide base with curved upper corners, a small rectangle, and a shape that starts at (22, 5).
     */
    public static final ImageVector getUserProfile() {
        ImageVector imageVector = SafeAreaIcons.userProfileIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.UserProfile",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = SliderPathHelpers.startPath(6.705f, 10.972f);
                // Smooth quadratics reflect the previous control point, so each quarter needs only
                // its end point. The outline passes (9.273, 12), (12.909, 8.5), (9.273, 5) and
                // (5.636, 8.5), forming an oval about 7.27 wide and 7 tall around (9.27, 8.5).
                colorVar.quadTo(7.773f, 12.0f, 9.273f, 12.0f);
                colorVar.reflectiveQuadToRelative(2.568f, -1.028f);
                colorVar.reflectiveQuadTo(12.909f, 8.5f);
                colorVar.reflectiveQuadToRelative(-1.068f, -2.472f);
                colorVar.reflectiveQuadTo(9.273f, 5.0f);
                colorVar.reflectiveQuadTo(6.705f, 6.028f);
                colorVar.quadTo(5.635f, 7.057f, 5.636f, 8.5f);
                colorVar.quadToRelative(0.0f, 1.444f, 1.069f, 2.472f);
                // The base starts at (2, 16.55), drops to y 19, runs 14.546 across to x 16.546 and
                // rises 2.45 back to y 16.55. Its curved top then leads to the absolute arcTo,
                // which ends exactly on (2, 16.55), so no close() is needed for the fill.
                colorVar.moveTo(2.0f, 16.55f);
                colorVar.verticalLineTo(19.0f);
                colorVar.horizontalLineToRelative(14.546f);
                colorVar.verticalLineToRelative(-2.45f);
                colorVar.quadToRelative(0.0f, -0.744f, -0.398f, -1.367f);
                colorVar.arcToRelative(2.6f, 2.6f, false, false, -1.057f, -0.952f);
                colorVar.arcToRelative(14.0f, 14.0f, false, false, -2.864f, -1.017f);
                colorVar.quadToRelative(-1.455f, -0.339f, -2.954f, -0.339f);
                colorVar.reflectiveQuadToRelative(-2.955f, 0.34f);
                colorVar.quadToRelative(-1.455f, 0.338f, -2.863f, 1.016f);
                colorVar.quadToRelative(-0.66f, 0.328f, -1.057f, 0.952f);
                colorVar.arcTo(2.5f, 2.5f, false, false, 2.0f, 16.55f);
                // The third subpath is a rectangle from x 16 to 20 and y 9 to 11.
                colorVar.moveTo(16.0f, 11.0f);
                colorVar.verticalLineTo(9.0f);
                colorVar.horizontalLineToRelative(4.0f);
                colorVar.verticalLineToRelative(2.0f);
                colorVar.close();
                // The fourth subpath starts at (22, 5) and runs 6 left to x 16; the helper call
                // finishes and closes it with the lengths it is given.
                colorVar.moveTo(22.0f, 5.0f);
                colorVar.horizontalLineToRelative(-6.0f);
                SliderPathHelpers.appendVerticalHorizontalClose(colorVar, 2.0f, 6.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.userProfileIcon = imageVectorBuilder.build();
                return SafeAreaIcons.userProfileIcon;
    }

    /**
     * Builds the wifiOffIcon once and caches it as a single path: a diagonal strike, nested arc
     * bands, and two more arc pieces as separate subpaths.
     */
    public static final ImageVector getWifiOff() {
        ImageVector imageVector = SafeAreaIcons.wifiOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.WifiOff",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;

                // The strike is a strip about 2 units wide. Its relative steps of (1.41, -1.42)
                // and (-1.41, 1.42) each have length about 2.0, since the square root of 1.41² +
                // 1.42² is about 2.001, and the lineTo to (2.485, 2.204) runs along the long side.
                PathBuilder colorVar = SliderPathHelpers.startPathWithRelativeLine(19.248f, 21.797f, 1.41f, -1.42f);
                colorVar.lineTo(2.485f, 2.204f);
                colorVar.lineToRelative(-1.41f, 1.42f);
                colorVar.lineToRelative(3.43f, 3.43f);
                // The arc bands get smaller one after another, with radii 15.6, 13, 9.5, 7.5 and
                // 3.99. Each band is joined to the next by a short relative line of about 1.42 on
                // each axis, which keeps the 2-unit strip width.
                colorVar.arcToRelative(15.6f, 15.6f, false, false, -3.28f, 2.6f);
                colorVar.lineToRelative(1.42f, 1.42f);
                colorVar.arcToRelative(13.0f, 13.0f, false, true, 3.33f, -2.55f);
                colorVar.lineToRelative(2.63f, 2.63f);
                colorVar.arcToRelative(9.5f, 9.5f, false, false, -3.49f, 2.39f);
                colorVar.lineToRelative(1.42f, 1.42f);
                colorVar.arcToRelative(7.5f, 7.5f, false, true, 3.66f, -2.22f);
                colorVar.lineToRelative(3.71f, 3.71f);
                colorVar.arcToRelative(3.99f, 3.99f, false, false, -4.9f, 0.98f);
                // The helper receives the last two relative steps and closes the first subpath, so
                // changes to its offsets move the end of the innermost band.
                DomainUtils.appendLinesAndClose(colorVar, 3.07f, 3.07f, 2.94f, -2.94f);
                // A new subpath starts at (22.925, 9.654). Its lineTo (21.505, 11.074) is a
                // diagonal step of 1.42 on each axis, the same band width as above.
                colorVar.moveTo(22.925f, 9.654f);
                colorVar.lineTo(21.505f, 11.074f);
                colorVar.arcToRelative(12.91f, 12.91f, false, false, -9.43f, -4.07f);
                colorVar.arcToRelative(12.0f, 12.0f, false, false, -1.83f, 0.13f);
                colorVar.lineToRelative(-1.7f, -1.7f);
                colorVar.curveToRelative(1.155f, -0.286f, 2.34f, -0.43f, 3.53f, -0.43f);
                colorVar.curveToRelative(4.1f, 0.0f, 8.021f, 1.682f, 10.85f, 4.65f);
                // The relative move of (-3.89, 3.89) starts a last piece from the end of the
                // previous curve. These two subpaths end without close(), and a fill closes them
                // implicitly.
                colorVar.moveToRelative(-3.89f, 3.89f);
                colorVar.lineToRelative(-1.19f, 1.19f);
                colorVar.lineToRelative(-4.08f, -4.08f);
                colorVar.arcToRelative(9.44f, 9.44f, false, true, 5.27f, 2.89f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 1, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.wifiOffIcon = imageVectorBuilder.build();
                return SafeAreaIcons.wifiOffIcon;
    }

    /**
     * Reduces one WindowInsets snapshot to an OrientationSafeArea for the orientation named by
     * isPortrait. totalWidth and totalHeight must already be the pixel sizes for that orientation.
     * The result holds the width and height left after subtracting the chosen insets, the top
     * inset, and the landscape left offset. The insets are not rotated, so the sides are read as
     * they are for the current window even when isPortrait names the other orientation.
     */
    public static OrientationSafeArea calculateInsetsForOrientation(
        Context context,
        WindowInsets windowInsets,
        boolean isPortrait,
        float density,
        int totalWidth,
        int totalHeight,
        Logger2 logger
    ) {
        // The orientation name is used only inside log messages.
        String orientationName = isPortrait ? "portrait" : "landscape";
        Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], total dimensions (px): [" + totalWidth + "x" + totalHeight + "]");
        // Only an Activity context may count the status bar; for any other context the top inset
        // comes from the cutout alone.
        boolean isActivity = context instanceof Activity;

        // Determine visibility for status & nav bars via insets visibility
        boolean statusBarVisible = windowInsets.isVisible(WindowInsets.Type.statusBars());
        boolean navBarVisible = windowInsets.isVisible(WindowInsets.Type.navigationBars());
        boolean cutoutVisible = windowInsets.isVisible(WindowInsets.Type.displayCutout());

        Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], context type: [" + (isActivity ? "Activity" : "Non-Activity") + "], visibility - statusBar=[" + statusBarVisible + "], navBar=[" + navBarVisible + "], cutout=[" + cutoutVisible + "]");

        int statusBarTop;
        int topPx;
        // Both conditions must hold for the status bar to count, and Math.max keeps the top from
        // going below zero. statusBarTop keeps the raw value for the summary log after the cutout
        // step.
        if (statusBarVisible && isActivity) {
            statusBarTop = windowInsets.getInsets(WindowInsets.Type.statusBars()).top;
            topPx = Math.max(0, statusBarTop);
            Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], status bar inset (px): [" + statusBarTop + "]");
        } else {
            statusBarTop = 0;
            topPx = 0;
        }

        // All four of these are assigned on every branch of the cutout block, so each starts from
        // either a cutout value or zero before the navigation insets are merged in.
        int leftInsetPx;
        int rightInsetPx;
        int cutoutTop;
        int bottomInsetPx;
        // Apply displayCutout insets
        if (cutoutVisible) {
            Insets cutoutInsets = windowInsets.getInsets(WindowInsets.Type.displayCutout());
            if (isPortrait) {
                // PORTRAIT: Apply only top and bottom cutout insets
                cutoutTop = cutoutInsets.top;
                // The top is the larger of the status-bar and cutout values, not their sum: a 84
                // px status bar and a 90 px cutout give 90.
                topPx = Math.max(topPx, cutoutTop);
                // Portrait takes the bottom cutout but forces left and right to zero, so side
                // cutouts never narrow the portrait width.
                bottomInsetPx = Math.max(0, cutoutInsets.bottom);
                Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], cutout insets (px) - top=[" + cutoutInsets.top + "], bottom=[" + cutoutInsets.bottom + "]");
                leftInsetPx = 0;
                rightInsetPx = 0;
            } else {
                // LANDSCAPE: Apply all cutout insets including left and right
                topPx = Math.max(topPx, cutoutInsets.top);
                // Landscape keeps all four cutout sides, each clamped at zero, and the top is
                // still merged with the status bar by maximum.
                bottomInsetPx = Math.max(0, cutoutInsets.bottom);
                leftInsetPx = Math.max(0, cutoutInsets.left);
                rightInsetPx = Math.max(0, cutoutInsets.right);
                Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], cutout insets (px) - top=[" + cutoutInsets.top + "], bottom=[" + cutoutInsets.bottom + "], left=[" + cutoutInsets.left + "], right=[" + cutoutInsets.right + "]");
                // cutoutTop feeds only the log line after this block; in landscape it is left at
                // 0, so that line shows a cutout value only for portrait.
                cutoutTop = 0;
            }
        } else {
            // With no visible cutout, every side except the top starts at zero, and topPx keeps
            // whatever the status-bar step gave it.
            cutoutTop = 0;
            bottomInsetPx = 0;
            leftInsetPx = 0;
            rightInsetPx = 0;
        }

        Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], top inset (px) - using MAX(statusBar=" + statusBarTop + ", cutout=" + cutoutTop + ") = [" + topPx + "]");

        // Apply navigation bar insets - different logic for portrait and landscape
        if (navBarVisible) {
            // The navigation insets are read here for merging and read again in the left-offset
            // step below, which runs whether or not this block did.
            Insets navInsets = windowInsets.getInsets(WindowInsets.Type.navigationBars());

            // A navigation bar thinner than 40dp is treated as gesture navigation
            boolean isGestureNavigation = (int) (Math.max(Math.max(navInsets.bottom, navInsets.left), navInsets.right) / density) < 40;

            // Worked example of the gesture test above, which looks at bottom, left and right but
            // never top. At density 2.75, a 66 px bar is 24 dp and counts as gesture, while 132 px
            // is 48 dp and counts as a button bar. The dp value is truncated to int, so 39.9 dp
            // counts as gesture and exactly 40 dp counts as a button bar.
            String navBarType = isGestureNavigation ? "gesture" : "button";
            Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], nav bar type: [" + navBarType + "], raw insets (px) - top=[" + navInsets.top + "], bottom=[" + navInsets.bottom + "], left=[" + navInsets.left + "], right=[" + navInsets.right + "]");

            if (isPortrait) {
                // PHONE VERTICAL (PORTRAIT): Navigation pill at bottom
                // Only apply bottom inset, ignore left/right as they should fill screen
                int bottomInset = navInsets.bottom;
                // Use appropriate default values based on navigation mode
                if (bottomInset == 0) {
                    // A visible bar reporting a zero bottom gets a fixed 24 dp or 48 dp height
                    // converted with density, which is 72 px or 144 px at density 3. Because left
                    // and right also feed the gesture test, a zero bottom with no side insets
                    // always picks 24 dp.
                    bottomInset = (int) ((isGestureNavigation ? 24 : 48) * density);
                    Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], nav bar returned 0, using default [" + navBarType + "] value (px): [" + bottomInset + "]");
                }
                // Merged by maximum with the portrait cutout bottom, so the larger of the two wins
                // instead of their sum; a 40 px cutout with a 63 px bar gives 63.
                bottomInsetPx = Math.max(bottomInsetPx, bottomInset);
            } else {
                // PHONE HORIZONTAL (LANDSCAPE): Navigation bar at bottom, left or right
                if (navInsets.bottom > 0) {
                    // In landscape each side is merged only when it is positive, so a bar on one
                    // side leaves the other sides as the cutout set them.
                    bottomInsetPx = Math.max(bottomInsetPx, navInsets.bottom);
                    Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], nav bar at bottom, applying bottom inset (px): [" + navInsets.bottom + "]");
                }
                if (navInsets.left > 0) {
                    // A 126 px left bar over an 80 px left cutout gives a left inset of 126, not
                    // 206.
                    leftInsetPx = Math.max(leftInsetPx, navInsets.left);
                    Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], nav bar at left, applying left inset (px): [" + navInsets.left + "]");
                }
                if (navInsets.right > 0) {
                    rightInsetPx = Math.max(rightInsetPx, navInsets.right);
                    Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], nav bar at right, applying right inset (px): [" + navInsets.right + "]");
                }

                // If no insets were applied but navigation bar is visible,
                // apply a default bottom inset based on navigation type
                if (bottomInsetPx == 0 && leftInsetPx == 0 && rightInsetPx == 0) {
                    // The fallback checks the merged values, so any cutout inset on the bottom,
                    // left or right also prevents it. When it applies it sets only the bottom, for
                    // example 48 dp at density 2 gives 96 px.
                    bottomInsetPx = (int) ((isGestureNavigation ? 24 : 48) * density);
                    Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], nav bar returned 0, using default [" + navBarType + "] value at bottom (px): [" + bottomInsetPx + "]");
                }
            }
            Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], applied nav bar insets (px) - bottom=[" + bottomInsetPx + "], left=[" + leftInsetPx + "], right=[" + rightInsetPx + "]");
        }

        // Neither difference is clamped, so insets larger than the totals give a negative size.
        // Example: a 2400 x 1080 landscape window with an 80 px left cutout and a 126 px right bar
        // gives 2400 - 80 - 126 = 2194 px wide.
        int safeSurfaceWidth = totalWidth - leftInsetPx - rightInsetPx;
        int safeSurfaceHeight = totalHeight - topPx - bottomInsetPx;

        // Calculate leftOffset for landscape orientation when navigation bar is on left side
        int leftOffset;
        // The left offset is only the raw left navigation inset and leaves out any cutout-left
        // value that leftInsetPx may include; portrait always uses 0.
        if (!isPortrait) {
            // Insets.NONE gives zero on every side when the bar or cutout is not visible, so a
            // hidden bar yields a left offset of 0.
            Insets navInsets = navBarVisible ? windowInsets.getInsets(WindowInsets.Type.navigationBars()) : Insets.NONE;
            Insets cutoutInsets = cutoutVisible ? windowInsets.getInsets(WindowInsets.Type.displayCutout()) : Insets.NONE;

            leftOffset = navInsets.left;
            if (leftOffset > 0) {
                Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], nav bar at left - leftOffset=[" + leftOffset + "] (navBar=" + navInsets.left + ")");
            } else {
                // When navigation bar is on right side, don't apply leftOffset
                if (navInsets.right > 0) {
                    Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], nav bar at right - leftOffset=[0] (system will handle cutout positioning)");
                }
                // Any non-positive left value ends as 0, whether or not there is a right bar; the
                // right-bar branch above only adds a log line.
                leftOffset = 0;
            }
        } else {
            leftOffset = 0;
        }

        Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], final insets (px) - top=[" + topPx + "], bottom=[" + bottomInsetPx + "], left=[" + leftInsetPx + "], right=[" + rightInsetPx + "]");
        Logger2.log("[SafeAreaCalculator] calculateInsetsForOrientation [" + orientationName + "], final safe area (px): [" + safeSurfaceWidth + "x" + safeSurfaceHeight + "], leftOffset=[" + leftOffset + "]");

        // Bottom and right insets are not returned separately; callers see them only through the
        // reduced width and height.
        return new OrientationSafeArea(safeSurfaceWidth, safeSurfaceHeight, topPx, leftOffset);
    }

    /**
     * Calculates safe area dimensions taking system bars and cutout insets into account for both portrait
     * and landscape orientations using the WindowMetrics and WindowInsets APIs.
     */
    public static SafeAreaDimensions calculateSafeAreaDimensions(Context context, Logger2 logger) {
        // getSystemService returns Object, hence the cast to WindowManager.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Orientation comes from the resource configuration; any value other than
        // ORIENTATION_PORTRAIT, including undefined, is treated as landscape.
        boolean currentOrientationIsPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int sdkInt = Build.VERSION.SDK_INT;
        Logger2.log("[SafeAreaCalculator] calculateSafeAreaDimensions, current orientation: [" + (currentOrientationIsPortrait ? "portrait" : "landscape") + "], API level: [" + sdkInt + "]");

        // getCurrentWindowMetrics and WindowMetrics.getWindowInsets are platform APIs from level
        // 30, so this path needs API 30 or higher. The insets read here are the only ones passed
        // to both orientation calls.
        WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        WindowInsets windowInsets = windowMetrics.getWindowInsets();
        Rect bounds = windowMetrics.getBounds();
        float displayDensity = context.getResources().getDisplayMetrics().density;
        // WindowMetrics provides its own density from API 34 on
        float windowDensity = sdkInt >= 34 ? windowMetrics.getDensity() : displayDensity;

        // The density chosen above, taken from WindowMetrics on API 34 and later or from
        // DisplayMetrics otherwise, is used only to convert the dp thresholds and default heights
        // in the orientation step.
        int widthPx = bounds.width();
        int heightPx = bounds.height();
        // When the configuration says landscape, the bound sides are swapped so both orientations
        // come from one pair of numbers. Bounds of 2400 x 1080 seen in landscape give portrait
        // 1080 x 2400 and landscape 2400 x 1080. No min or max is taken, so the mapping relies
        // entirely on the configuration flag.
        int mappedPortraitWidth = currentOrientationIsPortrait ? widthPx : heightPx;
        int mappedPortraitHeight = currentOrientationIsPortrait ? heightPx : widthPx;
        int mappedLandscapeWidth = currentOrientationIsPortrait ? heightPx : widthPx;
        int mappedLandscapeHeight = currentOrientationIsPortrait ? widthPx : heightPx;

        Logger2.log("[SafeAreaCalculator] calculateSafeAreaDimensionsR, window bounds (px): width=[" + widthPx + "], height=[" + heightPx + "], density=[" + windowDensity + "]");
        Logger2.log("[SafeAreaCalculator] calculateSafeAreaDimensionsR, mapped orientation dimensions (px) - Portrait: [" + mappedPortraitWidth + "x" + mappedPortraitHeight + "] Landscape: [" + mappedLandscapeWidth + "x" + mappedLandscapeHeight + "]");

        // The two calls are independent and differ only in the flag and the swapped sizes, so
        // running portrait first and landscape second affects only the order of log lines.
        OrientationSafeArea portraitOrientation = calculateInsetsForOrientation(
            context,
            windowInsets,
            true,
            windowDensity,
            mappedPortraitWidth,
            mappedPortraitHeight,
            logger
        );

        OrientationSafeArea landscapeOrientation = calculateInsetsForOrientation(
            context,
            windowInsets,
            false,
            windowDensity,
            mappedLandscapeWidth,
            mappedLandscapeHeight,
            logger
        );

        // Copies width, height, top offset and left offset from each orientation into one flat
        // SafeAreaDimensions; nothing here adjusts the values further.
        SafeAreaDimensions result = new SafeAreaDimensions();
        result.portraitWidth = portraitOrientation.width;
        result.portraitHeight = portraitOrientation.height;
        result.landscapeWidth = landscapeOrientation.width;
        result.landscapeHeight = landscapeOrientation.height;
        result.portraitTopOffset = portraitOrientation.topOffset;
        result.landscapeTopOffset = landscapeOrientation.topOffset;
        result.portraitLeftOffset = portraitOrientation.leftOffset;
        result.landscapeLeftOffset = landscapeOrientation.leftOffset;

        Logger2.log("[SafeAreaCalculator] calculateSafeAreaDimensionsR, final safe area (px) - Portrait: [" + result.portraitWidth + "x" + result.portraitHeight + "], topOffset=[" + result.portraitTopOffset + "], leftOffset=[" + result.portraitLeftOffset + "]");
        Logger2.log("[SafeAreaCalculator] calculateSafeAreaDimensionsR, final safe area (px) - Landscape: [" + result.landscapeWidth + "x" + result.landscapeHeight + "], topOffset=[" + result.landscapeTopOffset + "], leftOffset=[" + result.landscapeLeftOffset + "]");
        return result;
    }

    /**
     * Builds the activeTestStripsIcon once and caches it: a node-list path with a drop-like
     * outline and a small circle, then a rounded frame with an inner rectangle.
     */
    public static final ImageVector getActiveTestStrips() {
        ImageVector imageVector = SafeAreaIcons.activeTestStripsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.ActiveTestStrips",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new PathNodeMoveTo(18.0f, 2.0f));
                arrayList.add(new PathNodeLineTo2(-2.0f, 2.0f, -2.0f, 4.0f));
                arrayList.add(new PathNodeArcTo(2.0f, 2.0f, 0.0f, true, false, 4.0f, 0.0f));
                arrayList.add(new PathNodeCurveTo(0.0f, -2.0f, -2.0f, -4.0f, -2.0f, -4.0f));
                // A move to (11, 16) followed by radius-2 arcs with end offsets (-4, 0) and (4, 0)
                // draws a circle around (9, 16) in two halves.
                arrayList.add(new PathNodeMoveTo(11.0f, 16.0f));
                arrayList.add(new PathNodeArcTo(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
                arrayList.add(new PathNodeArcTo(2.0f, 2.0f, 0.0f, false, true, 4.0f, 0.0f));
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                // The outer frame has radius-1 corners around runs of 18 across and 10 down; the
                // absolute lineTo (3, 22) fixes the bottom edge at y 22 just before the last
                // corner.
                PathBuilder colorVar = SliderPathHelpers.startPath(2.0f, 11.0f);
                colorVar.arcToRelative(1.0f, 1.0f, false, true, 1.0f, -1.0f);
                colorVar.horizontalLineToRelative(18.0f);
                colorVar.arcToRelative(1.0f, 1.0f, false, true, 1.0f, 1.0f);
                colorVar.verticalLineToRelative(10.0f);
                colorVar.arcToRelative(1.0f, 1.0f, false, true, -1.0f, 1.0f);
                colorVar.lineTo(3.0f, 22.0f);
                colorVar.arcToRelative(1.0f, 1.0f, false, true, -1.0f, -1.0f);
                colorVar.close();
                // The inner rectangle spans x 4 to 14 and y 12 to 20: from (4, 20) up 8, right 10
                // and down 8.
                colorVar.moveTo(4.0f, 20.0f);
                colorVar.verticalLineToRelative(-8.0f);
                colorVar.horizontalLineToRelative(10.0f);
                colorVar.verticalLineToRelative(8.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 1, aVar2, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.activeTestStripsIcon = imageVectorBuilder.build();
                return SafeAreaIcons.activeTestStripsIcon;
    }

    /**
     * Builds the arrowBackwardsIcon once and caches it as a single closed arrow path.
     */
    public static final ImageVector getArrowBackwards() {
        ImageVector imageVector = SafeAreaIcons.arrowBackwardsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.ArrowBackwards",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = new PathBuilder();
                // Traces a left-pointing arrow with its tip at (4, 12) and a shaft 2 units thick
                // between y 11 and 13, reaching to x 20. The head's outer corners come out at
                // (11.41, 4.59) and (11.41, 19.41), from the steps (5, -5) and (-1.42, -1.41) and
                // from (7.41, 7.41).
                colorVar.moveTo(20.0f, 11.0f);
                colorVar.horizontalLineTo(7.83f);
                colorVar.lineToRelative(5.0f, -5.0f);
                colorVar.lineToRelative(-1.42f, -1.41f);
                colorVar.lineTo(4.0f, 12.0f);
                colorVar.lineToRelative(7.41f, 7.41f);
                colorVar.lineTo(12.83f, 18.0f);
                colorVar.lineToRelative(-5.0f, -5.0f);
                colorVar.horizontalLineTo(20.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 1, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.arrowBackwardsIcon = imageVectorBuilder.build();
                return SafeAreaIcons.arrowBackwardsIcon;
    }

    /**
     * Builds the autoQcPackIcon once and caches it: a rounded box with an inner line, then a row
     * of three rounded bars with small squares above them.
     */
    public static final ImageVector getAutoQcPack() {
        ImageVector imageVector = SafeAreaIcons.autoQcPackIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.AutoQcPack",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = PathHelpers.createMoveQuad(20.0f, 6.0f, 4.0f);
                // Radius-2 corners join straight runs of 12 down and 16 across, so the box is 20
                // wide and 16 tall; the absolute V 8 sets the right edge before the last corner.
                colorVar.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
                colorVar.verticalLineToRelative(12.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                colorVar.horizontalLineToRelative(16.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                colorVar.verticalLineTo(8.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
                PathHelpers.closeAndMoveRelative(colorVar, 0.0f, 14.0f, 4.0f, 8.0f);
                colorVar.horizontalLineToRelative(16.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                
                // The second path draws one bar shape three times, moving 4 to the right before
                // each copy. The arcs with radii 0.86 and 0.87 round the lower ends, which land on
                // (9, 17), (13, 17) and (17, 17).
                PathBuilder colorVar2 = SliderPathHelpers.startPath(8.0f, 18.0f);
                colorVar2.arcToRelative(0.86f, 0.86f, false, false, 0.39f, -0.06f);
                colorVar2.arcToRelative(0.87f, 0.87f, false, false, 0.55f, -0.55f);
                colorVar2.arcTo(0.86f, 0.86f, false, false, 9.0f, 17.0f);
                PathHelpers.appendLineSegments(colorVar2, -4.0f, 7.0f, 13.0f, 4.0f);
                colorVar2.arcToRelative(1.0f, 1.0f, false, false, 1.0f, 1.0f);
                colorVar2.moveToRelative(4.0f, 0.0f);
                colorVar2.arcToRelative(0.86f, 0.86f, false, false, 0.39f, -0.06f);
                colorVar2.arcToRelative(0.87f, 0.87f, false, false, 0.55f, -0.55f);
                colorVar2.arcTo(0.86f, 0.86f, false, false, 13.0f, 17.0f);
                SliderPathHelpers.appendRelativeLineSegment(colorVar2, -4.0f, -2.0f, 4.0f);
                colorVar2.arcToRelative(1.0f, 1.0f, false, false, 1.0f, 1.0f);
                colorVar2.moveToRelative(4.0f, 0.0f);
                colorVar2.arcToRelative(0.86f, 0.86f, false, false, 0.39f, -0.06f);
                colorVar2.arcToRelative(0.87f, 0.87f, false, false, 0.55f, -0.55f);
                colorVar2.arcTo(0.86f, 0.86f, false, false, 17.0f, 17.0f);
                SliderPathHelpers.appendRelativeLineSegment(colorVar2, -4.0f, -2.0f, 4.0f);
                colorVar2.arcToRelative(0.86f, 0.86f, false, false, 0.06f, 0.39f);
                colorVar2.arcToRelative(0.87f, 0.87f, false, false, 0.55f, 0.55f);
                colorVar2.arcToRelative(0.86f, 0.86f, false, false, 0.39f, 0.06f);
                // The relative move of 16 up starts the upper squares; the helper calls that
                // follow up to close() place them using their arguments.
                colorVar2.moveToRelative(0.0f, -16.0f);
                PathHelpers.appendRectangle(colorVar2, 8.0f, 2.0f, 2.0f, 8.0f);
                DomainUtils.closeAndMoveToRect(colorVar2, 7.0f, 10.0f, 2.0f, 2.0f);
                SliderPathHelpers.appendCloseAndMove(colorVar2, 7.0f, 12.0f, 11.0f, 10.0f);
                SliderPathHelpers.appendRelativeHorizontalArc(colorVar2, 2.0f, 2.0f, -2.0f);
                DomainUtils.closeAndMoveToRect(colorVar2, 15.0f, 10.0f, 2.0f, 2.0f);
                colorVar2.horizontalLineToRelative(-2.0f);
                colorVar2.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar2.nodes, 0, aVar2, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.autoQcPackIcon = imageVectorBuilder.build();
                return SafeAreaIcons.autoQcPackIcon;
    }

    /**
     * Builds the billingIcon once and caches it: a front card with an inner window, then a back
     * card with a circle.
     */
    public static final ImageVector getBilling() {
        ImageVector imageVector = SafeAreaIcons.billingIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Billing",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = new PathBuilder();
                // The card spans x 2 to 18 and y 4 to 16 with radius-2 corners. The path goes up
                // to y 6, turns a corner to (16, 4), runs to x 4, turns to (2, 6), goes 8 down,
                // turns, runs 12 across, and the last corner returns to (18, 14).
                colorVar.moveTo(18.0f, 14.0f);
                colorVar.verticalLineTo(6.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
                colorVar.horizontalLineTo(4.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
                colorVar.verticalLineToRelative(8.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                colorVar.horizontalLineToRelative(12.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                DomainUtils.closeAndMoveToRect(colorVar, 4.0f, 6.0f, 12.0f, 8.0f);
                colorVar.horizontalLineTo(4.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                PathBuilder colorVar2 = new PathBuilder();
                // The back card runs from (20, 8) down 10 to y 18, left to (6, 18), down 2 and 14
                // across to x 20, then a corner to (22, 18), after which the helper closes it and
                // moves on.
                colorVar2.moveTo(20.0f, 8.0f);
                colorVar2.verticalLineToRelative(10.0f);
                colorVar2.lineTo(6.0f, 18.0f);
                colorVar2.verticalLineToRelative(2.0f);
                colorVar2.horizontalLineToRelative(14.0f);
                colorVar2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                SliderPathHelpers.appendCloseAndMove(colorVar2, 22.0f, 8.0f, 10.0f, 12.0f);
                // Two radius-2 arcs with end offsets (0, -4) and (0, 4) draw a full circle in two
                // halves from wherever the helper left the pen.
                colorVar2.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f);
                colorVar2.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar2.nodes, 0, aVar2, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.billingIcon = imageVectorBuilder.build();
                return SafeAreaIcons.billingIcon;
    }

    /**
     * Builds the bufferIcon once and caches it: a circle with an inner mark, then a box with a
     * chamfered lid.
     */
    public static final ImageVector getBuffer() {
        ImageVector imageVector = SafeAreaIcons.bufferIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Buffer",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = SliderPathHelpers.startPath(12.0f, 10.0f);
                // The circle hangs below (12, 10): a radius-4 half arc to (12, 18) and a second
                // one back, centred at (12, 14).
                colorVar.arcToRelative(4.0f, 4.0f, true, false, 0.0f, 8.0f);
                colorVar.arcToRelative(4.0f, 4.0f, false, false, 0.0f, -8.0f);
                // The relative move of (1.14, 6.11) from the circle's start begins the inner mark;
                // the helper calls finish and close it.
                colorVar.moveToRelative(1.14f, 6.11f);
                SliderPathHelpers.appendRelativeCurve(colorVar, -1.71f, -1.7f, -2.52f, 1.14f);
                PathHelpers.appendArcAndClose(colorVar, 2.0f, 1.37f, 1.38f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                
                // Outline with radius-2 corners. The chamfer steps, such as lineToRelative(-2.82,
                // -2.82), are 45-degree edges about 3.99 long, since 2.82 × √2 ≈ 3.99.
                PathBuilder colorVar2 = PathHelpers.createMoveQuad(17.17f, 2.0f, 6.83f);
                colorVar2.arcToRelative(2.0f, 2.0f, false, false, -1.42f, 0.59f);
                colorVar2.lineTo(2.59f, 5.41f);
                colorVar2.arcTo(2.0f, 2.0f, false, false, 2.0f, 6.83f);
                colorVar2.verticalLineTo(20.0f);
                colorVar2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                colorVar2.horizontalLineToRelative(16.0f);
                colorVar2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                colorVar2.verticalLineTo(6.83f);
                colorVar2.arcToRelative(2.0f, 2.0f, false, false, -0.59f, -1.42f);
                colorVar2.lineToRelative(-2.82f, -2.82f);
                colorVar2.arcTo(2.0f, 2.0f, false, false, 17.17f, 2.0f);
                // The relative move of (2, 4) from (17.17, 2) lands at (19.17, 6). The run to x
                // 4.83, the step of (2, -2) to (6.83, 4) and 10.34 right to (17.17, 4) form the
                // lid strip before close().
                colorVar2.moveToRelative(2.0f, 4.0f);
                colorVar2.horizontalLineTo(4.83f);
                colorVar2.lineToRelative(2.0f, -2.0f);
                colorVar2.horizontalLineToRelative(10.34f);
                colorVar2.close();
                // The body window is a rectangle from x 4 to 20 and y 8 to 20.
                colorVar2.moveTo(20.0f, 20.0f);
                colorVar2.horizontalLineTo(4.0f);
                colorVar2.verticalLineTo(8.0f);
                colorVar2.horizontalLineToRelative(16.0f);
                colorVar2.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar2.nodes, 0, aVar2, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.bufferIcon = imageVectorBuilder.build();
                return SafeAreaIcons.bufferIcon;
    }

    /**
     * Builds the caretBackwardsIcon once and caches it as one small closed caret.
     */
    public static final ImageVector getCaretBackwards() {
        ImageVector imageVector = SafeAreaIcons.caretBackwardsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.CaretBackwards",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                ArrayList arrayList = new ArrayList(32);
                // A relative move as the first node is measured from the origin, so the path
                // starts at (14.5, 7). The step (-5, 5) puts the tip 5 units left, and the helper
                // call's (5, 5) mirrors that side before CLOSE.
                arrayList.add(new PathNodeRelativeMoveTo(14.5f, 7.0f));
                arrayList.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
                SliderPathHelpers.addRelativeLine(5.0f, 5.0f, arrayList);
                arrayList.add(PathNode.CLOSE);
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 1, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.caretBackwardsIcon = imageVectorBuilder.build();
                return SafeAreaIcons.caretBackwardsIcon;
    }

    /**
     * Builds the chatRecommendationIcon once and caches it: a star, then a speech bubble with an
     * inner cut.
     */
    public static final ImageVector getChatRecommendation() {
        ImageVector imageVector = SafeAreaIcons.chatRecommendationIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.ChatRecommendation",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;

                PathBuilder colorVar = SliderPathHelpers.startPathWithQuad(12.0f, 12.063f, 9.139f, 13.8f);
                // The star's points follow relative steps such as (0.763, -3.25) and (1.3, 3.075),
                // with its top vertex at the absolute point (12, 5).
                colorVar.lineToRelative(0.763f, -3.25f);
                colorVar.lineToRelative(-2.538f, -2.2f);
                colorVar.lineToRelative(3.338f, -0.275f);
                colorVar.lineTo(12.0f, 5.0f);
                colorVar.lineToRelative(1.3f, 3.075f);
                colorVar.lineToRelative(3.337f, 0.275f);
                DomainUtils.appendLinesAndClose(colorVar, -2.537f, 2.2f, 0.762f, 3.25f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                // The bubble uses corner arcs of radius 1.91 with edges at x 2 and 22 and y 2,
                // meeting at points 1.905 in from each corner such as (3.905, 2). The bottom runs
                // 8.857 left before close().
                PathBuilder colorVar2 = SliderPathHelpers.startPathWithOffset(4.857f, 22.0f, -4.762f, -0.952f);
                colorVar2.arcTo(1.91f, 1.91f, false, true, 2.0f, 15.333f);
                colorVar2.verticalLineTo(3.905f);
                colorVar2.arcTo(1.91f, 1.91f, false, true, 3.905f, 2.0f);
                colorVar2.horizontalLineToRelative(16.19f);
                colorVar2.arcTo(1.91f, 1.91f, false, true, 22.0f, 3.905f);
                colorVar2.verticalLineToRelative(11.428f);
                colorVar2.arcToRelative(1.91f, 1.91f, false, true, -1.905f, 1.905f);
                colorVar2.horizontalLineToRelative(-8.857f);
                colorVar2.close();
                // The inner cut runs from (20.095, 3.905) left to x 3.905. The helper and the
                // relative line (3.81, -2.762) then shape its lower edge, and 9.522 to the right
                // closes it.
                colorVar2.moveTo(20.095f, 3.905f);
                colorVar2.horizontalLineTo(3.905f);
                SliderPathHelpers.appendRelativeLineSegment(colorVar2, 11.428f, 2.857f, 2.762f);
                colorVar2.lineToRelative(3.81f, -2.762f);
                colorVar2.horizontalLineToRelative(9.522f);
                colorVar2.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar2.nodes, 0, aVar2, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.chatRecommendationIcon = imageVectorBuilder.build();
                return SafeAreaIcons.chatRecommendationIcon;
    }

    /**
     * Builds the circlePauseIcon once and caches it as one path: two bars inside a ring.
     */
    public static final ImageVector getCirclePause() {
        ImageVector imageVector = SafeAreaIcons.circlePauseIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.CirclePause",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = new PathBuilder();
                colorVar.moveTo(8.994f, 16.0f);
                colorVar.horizontalLineToRelative(2.0f);
                colorVar.lineTo(10.994f, 8.0f);
                SliderPathHelpers.appendHorizontalLine(colorVar, -2.0f, 11.994f, 2.0f);
                // The outer circle of radius 10 uses end offsets (0.012, 20) and back, a diameter
                // of 20. The inner circle uses radius 8.001 with the offset (0.013, -16.002), so
                // the ring is about 2 units thick.
                colorVar.arcToRelative(10.0f, 10.0f, true, false, 0.012f, 20.0f);
                colorVar.arcToRelative(10.0f, 10.0f, false, false, -0.012f, -20.0f);
                colorVar.moveToRelative(0.0f, 18.0f);
                colorVar.arcToRelative(8.001f, 8.001f, true, true, 0.013f, -16.002f);
                colorVar.arcTo(8.001f, 8.001f, false, true, 11.994f, 20.0f);
                colorVar.moveToRelative(1.0f, -4.0f);
                PathHelpers.appendPauseBar(colorVar, 2.0f, 14.994f, 8.0f, -2.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.circlePauseIcon = imageVectorBuilder.build();
                return SafeAreaIcons.circlePauseIcon;
    }

    /**
     * Builds the coaguchekProIiIcon once and caches it as one path with an outer body and an inner
     * contour.
     */
    public static final ImageVector getCoaguchekProIi() {
        ImageVector imageVector = SafeAreaIcons.coaguchekProIiIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.CoaguchekProIi",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = SliderPathHelpers.startPath(16.796f, 3.298f);
                // The top arc of radius 10 spans 9.855 units to the left. The cubics then run down
                // the sides, reaching (6.868, 17), then (11.868, 22) at the bottom, then (16.868,
                // 17).
                colorVar.arcToRelative(10.0f, 10.0f, false, false, -9.855f, 0.0f);
                colorVar.curveTo(4.868f, 7.998f, 6.868f, 13.0f, 6.868f, 17.0f);
                colorVar.curveToRelative(0.0f, 2.0f, 1.0f, 5.0f, 5.0f, 5.0f);
                colorVar.reflectiveCurveToRelative(5.0f, -3.0f, 5.0f, -5.0f);
                colorVar.curveToRelative(0.0f, -4.0f, 2.0f, -9.001f, -0.072f, -13.702f);
                DomainUtils.closeAndMoveToRect(colorVar, 9.141f, 4.726f, 5.455f, 6.364f);
                SliderPathHelpers.appendCloseAndMove(colorVar, 9.14f, 11.09f, 15.505f, 12.699f);
                // Radius-30 arcs over spans of about half a unit bend only slightly, giving nearly
                // straight sides to the inner contour.
                colorVar.arcToRelative(30.0f, 30.0f, false, false, -0.427f, 4.3f);
                colorVar.arcToRelative(2.96f, 2.96f, false, true, -1.373f, 2.728f);
                colorVar.curveToRelative(0.0f, -0.755f, -0.819f, -1.364f, -1.819f, -1.364f);
                colorVar.reflectiveCurveToRelative(-1.818f, 0.61f, -1.818f, 1.364f);
                colorVar.arcTo(2.96f, 2.96f, false, true, 8.695f, 17.0f);
                colorVar.arcToRelative(30.0f, 30.0f, false, false, -0.463f, -4.3f);
                colorVar.verticalLineToRelative(-0.21f);
                colorVar.curveToRelative(0.79f, 1.027f, 2.063f, 2.237f, 3.636f, 2.237f);
                colorVar.reflectiveCurveToRelative(2.846f, -1.21f, 3.637f, -2.237f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.coaguchekProIiIcon = imageVectorBuilder.build();
                return SafeAreaIcons.coaguchekProIiIcon;
    }

    /**
     * Builds the logOffIcon once and caches it: a bracket path, then an arrow built as a node
     * list.
     */
    public static final ImageVector getLogOff() {
        ImageVector imageVector = SafeAreaIcons.logOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.LogOff",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;

                PathBuilder colorVar = new PathBuilder();
                // Bracket: from (3, 19) up to y 5, a radius-2 corner, 5 across, 2 down, back to x
                // 5, 14 down, 5 across, 2 down, back to x 5, and a corner ending at (3, 19). A
                // fill treats it as closed even without close().
                colorVar.moveTo(3.0f, 19.0f);
                colorVar.verticalLineTo(5.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
                colorVar.horizontalLineToRelative(5.0f);
                colorVar.verticalLineToRelative(2.0f);
                colorVar.horizontalLineTo(5.0f);
                colorVar.verticalLineToRelative(14.0f);
                colorVar.horizontalLineToRelative(5.0f);
                colorVar.verticalLineToRelative(2.0f);
                colorVar.horizontalLineTo(5.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                ArrayList arrayList = new ArrayList(32);
                // A relative move as the first node starts from the origin, so the arrow begins at
                // (21, 12) and steps (-4, -4) before the remaining horizontal and vertical nodes.
                arrayList.add(new PathNodeRelativeMoveTo(21.0f, 12.0f));
                arrayList.add(new PathNode.RelativeLineTo(-4.0f, -4.0f));
                arrayList.add(new PathNode.RelativeHorizontalTo(3.0f));
                arrayList.add(new PathNode.RelativeVerticalTo(9.0f));
                arrayList.add(new PathNode.RelativeHorizontalTo(2.0f));
                arrayList.add(new PathNode.HorizontalTo(8.0f));
                arrayList.add(new PathNode.RelativeHorizontalTo(3.0f));
                arrayList.add(PathNode.CLOSE);
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, aVar2, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.logOffIcon = imageVectorBuilder.build();
                return SafeAreaIcons.logOffIcon;
    }

    /**
     * Builds the menuHideIcon once and caches it: a rounded panel with an inner band, then a
     * chevron.
     */
    public static final ImageVector getMenuHide() {
        ImageVector imageVector = SafeAreaIcons.menuHideIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.MenuHide",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = PathHelpers.createMoveQuad(20.0f, 3.0f, 4.0f);
                // Cubic corners with offsets 1.1 and 0.9 round each corner by about 2. The runs of
                // 14 down and 16 across make the panel 20 wide and 18 tall.
                colorVar.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                colorVar.verticalLineToRelative(14.0f);
                colorVar.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                colorVar.horizontalLineToRelative(16.0f);
                colorVar.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                colorVar.verticalLineTo(5.0f);
                colorVar.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                PathHelpers.closeAndMoveRelative(colorVar, 0.0f, 16.0f, 8.6f, 5.0f);
                colorVar.horizontalLineTo(20.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                ArrayList arrayList = new ArrayList(32);
                // The chevron starts at (17.4, 15.6). Its point is formed by the relative lines
                // (-5, -5) and (5, -5), each 5 units on both axes, and the helper adds the return
                // lines before CLOSE.
                arrayList.add(new PathNodeMoveTo(17.4f, 15.6f));
                arrayList.add(new PathNodeLineTo(16.0f, 17.0f));
                arrayList.add(new PathNode.RelativeLineTo(-5.0f, -5.0f));
                arrayList.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                PathHelpers.addRelativeLines(1.4f, 1.4f, arrayList, -3.6f, 3.6f);
                arrayList.add(PathNode.CLOSE);
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, aVar2, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.menuHideIcon = imageVectorBuilder.build();
                return SafeAreaIcons.menuHideIcon;
    }

    /**
     * Builds the mouseIcon once and caches it as one path with an upper-right part, a lower body
     * and an upper-left part.
     */
    public static final ImageVector getMouse() {
        ImageVector imageVector = SafeAreaIcons.mouseIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Mouse",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = new PathBuilder();
                // Upper right: from (13, 3.045) down 6.91 to y 9.955, 5 right to x 18, up 1, and a
                // curve of (-5, -5.91) back to the start.
                colorVar.moveTo(13.0f, 3.045f);
                colorVar.verticalLineToRelative(6.91f);
                colorVar.horizontalLineToRelative(5.0f);
                colorVar.verticalLineToRelative(-1.0f);
                colorVar.curveToRelative(0.0f, -2.97f, -2.16f, -5.43f, -5.0f, -5.91f);
                // A move of (-7, 11.91) from (13, 3.045) lands at (6, 14.955). The curve and its
                // reflection sweep 6 down and 12 across, reaching a bottom at y 20.955 and the
                // right side at x 18.
                colorVar.moveToRelative(-7.0f, 11.91f);
                colorVar.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                colorVar.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f);
                PathHelpers.appendVerticalAndClose(colorVar, -3.0f, 6.0f, 11.955f);
                // The upper-left part mirrors the right one around x 12: it starts at (11, 3.045)
                // and curves to (6, 8.955) before the helper finishes it.
                colorVar.moveTo(11.0f, 3.045f);
                colorVar.curveToRelative(-2.84f, 0.48f, -5.0f, 2.94f, -5.0f, 5.91f);
                SliderPathHelpers.appendVerticalHorizontalClose(colorVar, 1.0f, 5.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.mouseIcon = imageVectorBuilder.build();
                return SafeAreaIcons.mouseIcon;
    }

    /**
     * Builds the nightOffIcon once and caches it as one path: a strike band with arcs, then a
     * crescent.
     */
    public static final ImageVector getNightOff() {
        ImageVector imageVector = SafeAreaIcons.nightOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.NightOff",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = SliderPathHelpers.startPathWithQuad(19.854f, 20.854f, 18.708f, 22.0f);
                colorVar.lineToRelative(-2.451f, -2.45f);
                // Arcs with radii between 8.8 and 9.3 step round the outer curve in short pieces,
                // each ending at its own relative offset.
                colorVar.arcToRelative(8.9f, 8.9f, false, true, -3.247f, 0.59f);
                colorVar.arcToRelative(8.9f, 8.9f, false, true, -3.575f, -0.725f);
                colorVar.arcToRelative(9.3f, 9.3f, false, true, -2.906f, -1.962f);
                colorVar.arcToRelative(9.3f, 9.3f, false, true, -1.964f, -2.902f);
                colorVar.arcToRelative(8.8f, 8.8f, false, true, -0.726f, -3.572f);
                colorVar.quadToRelative(0.0f, -0.861f, 0.147f, -1.666f);
                colorVar.arcToRelative(9.0f, 9.0f, false, true, 0.443f, -1.576f);
                PathHelpers.appendLineAndClose(colorVar, 2.0f, 5.311f, 1.155f, -1.156f);
                // The crescent starts at (11.33, 2) and the final absolute arcTo ends exactly
                // there, so no close() is needed.
                colorVar.moveTo(11.33f, 2.0f);
                colorVar.arcToRelative(9.15f, 9.15f, false, false, 0.25f, 4.388f);
                colorVar.arcToRelative(8.95f, 8.95f, false, false, 2.27f, 3.753f);
                colorVar.arcToRelative(8.96f, 8.96f, false, false, 3.757f, 2.267f);
                colorVar.arcToRelative(9.2f, 9.2f, false, false, 4.393f, 0.25f);
                colorVar.arcToRelative(8.7f, 8.7f, false, true, -0.919f, 2.664f);
                colorVar.arcToRelative(9.2f, 9.2f, false, true, -1.66f, 2.2f);
                colorVar.lineTo(6.466f, 4.568f);
                colorVar.arcTo(9.0f, 9.0f, false, true, 8.663f, 2.93f);
                colorVar.arcTo(9.4f, 9.4f, false, true, 11.33f, 2.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.nightOffIcon = imageVectorBuilder.build();
                return SafeAreaIcons.nightOffIcon;
    }

    /**
     * Builds the organismAllIcon once and caches it as one path: a disc with a stem and knob, and
     * two circular holes.
     */
    public static final ImageVector getOrganismAll() {
        ImageVector imageVector = SafeAreaIcons.organismAllIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.OrganismAll",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = SliderPathHelpers.startPath(18.0f, 8.02f);
                // From (18, 8.02), a radius-6 arc reaches (11, 13.91), the stem drops 2.27, a
                // radius-3 arc spans 2 across, the stem climbs 2.27, and the last radius-6 arc
                // returns to (18, 8.02).
                colorVar.arcToRelative(6.0f, 6.0f, true, false, -7.0f, 5.89f);
                colorVar.verticalLineToRelative(2.27f);
                colorVar.arcToRelative(3.0f, 3.0f, true, false, 2.0f, 0.0f);
                colorVar.verticalLineToRelative(-2.27f);
                colorVar.arcToRelative(6.0f, 6.0f, false, false, 5.0f, -5.89f);
                // A move of (-6, 12) lands at (12, 20.02), and two radius-1 half arcs draw a
                // circle of diameter 2 above it. A move of 8 up then starts a radius-4 circle
                // spanning y 4.02 to 12.02.
                colorVar.moveToRelative(-6.0f, 12.0f);
                colorVar.arcToRelative(1.0f, 1.0f, true, true, 0.0f, -2.0f);
                colorVar.arcToRelative(1.0f, 1.0f, false, true, 0.0f, 2.0f);
                colorVar.moveToRelative(0.0f, -8.0f);
                colorVar.arcToRelative(4.0f, 4.0f, true, true, 0.0f, -8.001f);
                colorVar.arcToRelative(4.0f, 4.0f, false, true, 0.0f, 8.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.organismAllIcon = imageVectorBuilder.build();
                return SafeAreaIcons.organismAllIcon;
    }

    /**
     * Builds the paymentIcon once and caches it as one rounded card with a band.
     */
    public static final ImageVector getPayment() {
        ImageVector imageVector = SafeAreaIcons.paymentIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Payment",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = PathHelpers.createMoveQuad(20.0f, 4.0f, 4.0f);
                // The same cubic corner rounding as getMenuHide; runs of 12 down and 16 across
                // make the card 20 wide and 16 tall.
                colorVar.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                colorVar.verticalLineToRelative(12.0f);
                colorVar.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                colorVar.horizontalLineToRelative(16.0f);
                colorVar.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                colorVar.verticalLineTo(6.0f);
                colorVar.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                // The helper closes the card and moves to the band; the run of 16 and close()
                // finish that inner band.
                PathHelpers.closeAndMoveRelative(colorVar, 0.0f, 7.0f, 4.0f, 8.0f);
                colorVar.horizontalLineToRelative(16.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.paymentIcon = imageVectorBuilder.build();
                return SafeAreaIcons.paymentIcon;
    }

    /**
     * Builds the pregnancyIcon once and caches it as one path: a round head and a body.
     */
    public static final ImageVector getPregnancy() {
        ImageVector imageVector = SafeAreaIcons.pregnancyIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Pregnancy",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                // The head's cubics and their reflections trace a circle of radius 3.25 centred at
                // (9, 5.255). It passes (12.25, 5.255), (9, 2.005) and (5.75, 5.255) and returns
                // to (9, 8.505).
                PathBuilder colorVar = SliderPathHelpers.startPath(9.0f, 8.505f);
                colorVar.curveToRelative(0.89f, 0.0f, 1.66f, -0.33f, 2.29f, -0.96f);
                colorVar.reflectiveCurveToRelative(0.96f, -1.4f, 0.96f, -2.29f);
                colorVar.reflectiveCurveToRelative(-0.33f, -1.66f, -0.96f, -2.29f);
                colorVar.reflectiveCurveToRelative(-1.4f, -0.96f, -2.29f, -0.96f);
                colorVar.reflectiveCurveToRelative(-1.66f, 0.32f, -2.29f, 0.96f);
                colorVar.curveToRelative(-0.63f, 0.63f, -0.96f, 1.4f, -0.96f, 2.29f);
                colorVar.reflectiveCurveToRelative(0.33f, 1.66f, 0.96f, 2.29f);
                colorVar.reflectiveCurveToRelative(1.4f, 0.96f, 2.29f, 0.96f);
                // The body starts at (12.25, 12.515), goes over the shoulder arcs, drops 10.13
                // with the line (-0.75, 10.13), and runs 11.38 across. A radius-6 arc and a cubic
                // ending (-6, -6) away then lead to close().
                colorVar.moveTo(12.25f, 12.515f);
                colorVar.curveToRelative(-0.14f, 0.0f, -0.28f, 0.01f, -0.42f, 0.02f);
                colorVar.lineToRelative(-0.14f, -0.93f);
                colorVar.arcToRelative(2.63f, 2.63f, false, false, -2.57f, -2.09f);
                colorVar.arcToRelative(2.64f, 2.64f, false, false, -2.62f, 2.35f);
                colorVar.lineToRelative(-0.75f, 10.13f);
                colorVar.horizontalLineToRelative(11.38f);
                colorVar.arcToRelative(6.0f, 6.0f, false, false, 1.12f, -3.49f);
                colorVar.curveToRelative(0.0f, -3.31f, -2.69f, -6.0f, -6.0f, -6.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.pregnancyIcon = imageVectorBuilder.build();
                return SafeAreaIcons.pregnancyIcon;
    }

    /**
     * Builds the qualityIcon once and caches it as one path: a serrated badge outline and a check
     * mark.
     */
    public static final ImageVector getQuality() {
        ImageVector imageVector = SafeAreaIcons.qualityIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Quality",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                // The badge vertices are point-symmetric around (12, 12): (22, 12) pairs with (2,
                // 12) and (15.091, 22) with (8.909, 2). The same step sizes 3.273, 0.319 and 2.227
                // repeat on each side, so an edit to one side needs its mirror too.
                PathBuilder colorVar = SliderPathHelpers.startPathWithRelativeLine(16.818f, 5.048f, 3.273f, 0.762f);
                colorVar.lineToRelative(-0.319f, 3.523f);
                colorVar.lineTo(22.0f, 12.0f);
                colorVar.lineToRelative(-2.227f, 2.667f);
                colorVar.lineToRelative(0.318f, 3.523f);
                colorVar.lineToRelative(-3.273f, 0.762f);
                colorVar.lineTo(15.091f, 22.0f);
                colorVar.lineTo(12.0f, 20.62f);
                colorVar.lineTo(8.91f, 22.0f);
                colorVar.lineToRelative(-1.728f, -3.048f);
                colorVar.lineToRelative(-3.273f, -0.762f);
                colorVar.lineToRelative(0.319f, -3.523f);
                colorVar.lineTo(2.0f, 12.0f);
                colorVar.lineToRelative(2.228f, -2.667f);
                colorVar.lineToRelative(-0.319f, -3.523f);
                colorVar.lineToRelative(3.273f, -0.762f);
                colorVar.lineTo(8.909f, 2.0f);
                SliderPathHelpers.appendLineToAndClose(colorVar, 12.0f, 3.38f, 15.09f, 2.0f);
                // The check mark starts at (11.045, 12.667) and goes to (9.091, 10.667), then
                // (7.818, 12), then (3.227, 3.38) further to (11.045, 15.38). The helper then
                // draws the long stroke and closes it.
                colorVar.moveTo(11.045f, 12.667f);
                colorVar.lineTo(9.091f, 10.667f);
                colorVar.lineTo(7.818f, 12.0f);
                colorVar.lineToRelative(3.227f, 3.38f);
                PathHelpers.appendLineAndClose(colorVar, 16.182f, 10.0f, -1.273f, -1.38f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 1, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.qualityIcon = imageVectorBuilder.build();
                return SafeAreaIcons.qualityIcon;
    }

    /**
     * Builds the resetIcon once and caches it as one path of two curved halves.
     */
    public static final ImageVector getReset() {
        ImageVector imageVector = SafeAreaIcons.resetIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Reset",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                // After the helper's start, a step of (5, 3.5) and quadratics sweep from y 7.575
                // round to (13, 19.45). The 2-unit vertical to y 21.45 and the outer curves come
                // back on a wider arc before close().
                PathBuilder colorVar = SliderPathHelpers.startPathWithQuad(13.0f, 3.0f, 8.0f, 6.5f);
                colorVar.lineToRelative(5.0f, 3.5f);
                colorVar.verticalLineTo(7.575f);
                colorVar.quadToRelative(1.86f, 0.286f, 3.25f, 1.675f);
                colorVar.quadTo(18.0f, 11.0f, 18.0f, 13.5f);
                colorVar.quadToRelative(0.0f, 2.2f, -1.413f, 3.875f);
                colorVar.quadTo(15.176f, 19.05f, 13.0f, 19.45f);
                colorVar.verticalLineToRelative(2.0f);
                colorVar.quadToRelative(3.026f, -0.4f, 5.012f, -2.662f);
                colorVar.quadTo(20.0f, 16.525f, 20.0f, 13.5f);
                colorVar.quadToRelative(0.0f, -3.35f, -2.325f, -5.675f);
                colorVar.quadToRelative(-1.97f, -1.97f, -4.675f, -2.27f);
                colorVar.close();
                // The second half starts at (11, 21.45), the same height as the first half's
                // lowest point, and runs round the left side to x 4 at y 13.5.
                colorVar.moveTo(11.0f, 21.45f);
                colorVar.quadToRelative(-3.025f, -0.376f, -5.012f, -2.637f);
                colorVar.quadTo(4.0f, 16.549f, 4.0f, 13.5f);
                colorVar.quadToRelative(0.0f, -1.65f, 0.65f, -3.162f);
                colorVar.arcToRelative(7.8f, 7.8f, false, true, 1.357f, -2.133f);
                colorVar.lineToRelative(1.662f, 1.163f);
                colorVar.arcTo(5.6f, 5.6f, false, false, 6.488f, 11.1f);
                colorVar.arcTo(6.0f, 6.0f, false, false, 6.0f, 13.5f);
                colorVar.quadToRelative(0.0f, 2.2f, 1.4f, 3.887f);
                colorVar.quadToRelative(1.4f, 1.688f, 3.6f, 2.063f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.resetIcon = imageVectorBuilder.build();
                return SafeAreaIcons.resetIcon;
    }

    /**
     * Builds the scanIcon once and caches it as one path: a centre bar and four corner brackets.
     */
    public static final ImageVector getScan() {
        ImageVector imageVector = SafeAreaIcons.scanIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Scan",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = new PathBuilder();
                // The centre bar runs from x 2 to 22 and y 11 to 13 and is closed before the
                // helper starts the brackets.
                colorVar.moveTo(22.0f, 11.0f);
                colorVar.horizontalLineTo(2.0f);
                colorVar.verticalLineToRelative(2.0f);
                colorVar.horizontalLineToRelative(20.0f);
                colorVar.close();
                PathHelpers.closeAndMoveTo(colorVar, 18.0f, 6.0f, 3.0f, 2.0f);
                colorVar.verticalLineTo(6.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
                DomainUtils.appendArcLines(colorVar, -3.0f, 2.0f, 18.0f, 18.0f);
                SliderPathHelpers.appendVerticalLine(colorVar, -3.0f, 2.0f, 3.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                PathHelpers.appendVerticalAndArc(colorVar, -3.0f, -2.0f, 6.0f, 6.0f);
                // Bracket arms are 3 long, as in the h 3 and v 3 runs, with radius-2 corners. The
                // absolute points such as (6, 4) and (4, 15) fix where each arm ends.
                colorVar.horizontalLineToRelative(3.0f);
                colorVar.verticalLineTo(4.0f);
                colorVar.horizontalLineTo(6.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
                PathHelpers.appendVerticalAndArc(colorVar, 3.0f, 2.0f, 6.0f, 15.0f);
                colorVar.horizontalLineTo(4.0f);
                colorVar.verticalLineToRelative(3.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                colorVar.horizontalLineToRelative(3.0f);
                colorVar.verticalLineToRelative(-2.0f);
                colorVar.horizontalLineTo(6.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.scanIcon = imageVectorBuilder.build();
                return SafeAreaIcons.scanIcon;
    }

    /**
     * Builds the sequencingIcon once and caches it as one path: four glyph outlines between
     * roughly y 9 and 14.5, and marks above and below them.
     */
    public static final ImageVector getSequencing() {
        ImageVector imageVector = SafeAreaIcons.sequencingIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Sequencing",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                PathBuilder colorVar = SliderPathHelpers.startPathWithQuad(5.55f, 13.442f, 3.574f, 13.442f);
                colorVar.lineToRelative(-0.376f, 1.084f);
                colorVar.lineTo(2.0f, 14.526f);
                colorVar.lineToRelative(2.036f, -5.263f);
                colorVar.horizontalLineToRelative(1.045f);
                DomainUtils.appendLineAndMove(colorVar, 2.047f, 5.263f, 5.93f, 14.526f);
                colorVar.moveTo(3.878f, 12.563f);
                PathHelpers.appendArcsAndClose(colorVar, 1.368f, -0.688f, -1.97f);
                colorVar.moveTo(11.744f, 10.142f);
                colorVar.lineTo(10.2f, 10.142f);
                PathHelpers.appendLineSegments(colorVar, 4.384f, 9.163f, 14.526f, -4.384f);
                PathHelpers.appendRectangle(colorVar, 7.641f, 10.142f, -0.879f, 4.103f);
                // Every step after this absolute moveTo is relative until close(), so changing
                // this one point moves the whole glyph as a unit.
                colorVar.moveTo(16.865f, 12.75f);
                colorVar.quadToRelative(-0.06f, 0.826f, -0.6f, 1.301f);
                colorVar.reflectiveQuadToRelative(-1.422f, 0.475f);
                colorVar.quadToRelative(-0.966f, 0.0f, -1.522f, -0.661f);
                colorVar.quadToRelative(-0.552f, -0.664f, -0.552f, -1.822f);
                colorVar.verticalLineToRelative(-0.314f);
                colorVar.quadToRelative(0.0f, -0.738f, 0.256f, -1.301f);
                colorVar.quadToRelative(0.255f, -0.564f, 0.728f, -0.862f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, 1.104f, -0.303f);
                colorVar.quadToRelative(0.87f, 0.0f, 1.4f, 0.475f);
                colorVar.quadToRelative(0.533f, 0.475f, 0.615f, 1.334f);
                colorVar.horizontalLineToRelative(-1.035f);
                colorVar.quadToRelative(-0.039f, -0.496f, -0.273f, -0.718f);
                colorVar.quadToRelative(-0.231f, -0.225f, -0.707f, -0.225f);
                colorVar.quadToRelative(-0.518f, 0.0f, -0.777f, 0.38f);
                colorVar.quadToRelative(-0.255f, 0.375f, -0.262f, 1.171f);
                colorVar.verticalLineToRelative(0.387f);
                colorVar.quadToRelative(0.0f, 0.83f, 0.245f, 1.214f);
                colorVar.quadToRelative(0.249f, 0.383f, 0.78f, 0.383f);
                colorVar.quadToRelative(0.48f, 0.0f, 0.714f, -0.221f);
                colorVar.quadToRelative(0.239f, -0.225f, 0.273f, -0.693f);
                colorVar.close();
                // This glyph also uses only relative steps after its start at (22, 13.809), so its
                // shape stays fixed if that start point changes.
                colorVar.moveTo(22.0f, 13.809f);
                colorVar.quadToRelative(-0.28f, 0.34f, -0.79f, 0.53f);
                colorVar.quadToRelative(-0.512f, 0.187f, -1.134f, 0.187f);
                colorVar.arcToRelative(2.23f, 2.23f, false, true, -1.146f, -0.288f);
                colorVar.arcToRelative(1.95f, 1.95f, false, true, -0.76f, -0.844f);
                colorVar.quadToRelative(-0.266f, -0.553f, -0.273f, -1.299f);
                colorVar.verticalLineToRelative(-0.348f);
                colorVar.quadToRelative(0.0f, -0.766f, 0.253f, -1.326f);
                colorVar.quadToRelative(0.255f, -0.564f, 0.732f, -0.859f);
                colorVar.quadToRelative(0.48f, -0.3f, 1.122f, -0.299f);
                colorVar.quadToRelative(0.895f, 0.0f, 1.399f, 0.436f);
                colorVar.quadToRelative(0.504f, 0.434f, 0.597f, 1.263f);
                colorVar.horizontalLineToRelative(-1.008f);
                colorVar.quadToRelative(-0.07f, -0.44f, -0.308f, -0.643f);
                colorVar.quadToRelative(-0.235f, -0.204f, -0.649f, -0.204f);
                colorVar.quadToRelative(-0.528f, 0.0f, -0.805f, 0.404f);
                colorVar.quadToRelative(-0.276f, 0.404f, -0.28f, 1.203f);
                colorVar.verticalLineToRelative(0.328f);
                colorVar.quadToRelative(0.0f, 0.805f, 0.301f, 1.217f);
                colorVar.quadToRelative(0.3f, 0.411f, 0.88f, 0.411f);
                colorVar.quadToRelative(0.585f, 0.0f, 0.833f, -0.253f);
                SliderPathHelpers.appendRelativeLineSegment(colorVar, -0.883f, -0.943f, -0.777f);
                SliderPathHelpers.appendCloseAndMove(colorVar, 22.0f, 11.765f, 9.692f, 16.632f);
                DomainUtils.appendLineAndMove(colorVar, 2.052f, 3.157f, 7.64f, 19.789f);
                // The last mark starts at (9.692, 7.158), and the helper receives the points it
                // draws to before closing.
                colorVar.moveTo(9.692f, 7.158f);
                SliderPathHelpers.appendLineToAndClose(colorVar, 11.744f, 4.0f, 7.64f, 4.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.sequencingIcon = imageVectorBuilder.build();
                return SafeAreaIcons.sequencingIcon;
    }

    /**
     * Builds the shapeTriangleIcon once and caches it as a rounded triangle held in a node list.
     */
    public static final ImageVector getShapeTriangle() {
        ImageVector imageVector = SafeAreaIcons.shapeTriangleIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.ShapeTriangle",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new PathNodeMoveTo(18.685f, 21.001f));
                // Cubics round the three corners. The straight sides are relative lines of 6.68
                // across and 13.36 up or down, a 1:2 slope. The list ends with HorizontalTo(13.37)
                // and no CLOSE, and a fill closes it back to the start on y 21.001.
                arrayList.add(new PathNodeCurveTo(1.72f, 0.0f, 2.84f, -1.81f, 2.07f, -3.36f));
                arrayList.add(new PathNode.RelativeLineTo(-6.68f, -13.36f));
                arrayList.add(new PathNodeCurveTo(-0.85f, -1.71f, -3.29f, -1.71f, -4.15f, 0.0f));
                arrayList.add(new PathNode.RelativeLineTo(-6.68f, 13.36f));
                arrayList.add(new PathNodeCurveTo(-0.77f, 1.54f, 0.35f, 3.36f, 2.07f, 3.36f));
                arrayList.add(new PathNode.HorizontalTo(13.37f));
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 1, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.shapeTriangleIcon = imageVectorBuilder.build();
                return SafeAreaIcons.shapeTriangleIcon;
    }

    /**
     * Builds the stableIcon once and caches it: two node-list paths that end with the same close
     * node.
     */
    public static final ImageVector getStable() {
        ImageVector imageVector = SafeAreaIcons.stableIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.Stable",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                long j = Color2.DEFAULT_FILL;
                SolidColor aVar = new SolidColor(j);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new PathNodeMoveTo(10.69f, 8.0f));
                arrayList.add(new PathNode.RelativeVerticalTo(20.0f));
                arrayList.add(new PathNodeHorizontal(6.0f));
                arrayList.add(new PathNode.RelativeVerticalTo(9.31f));
                arrayList.add(new PathNode.RelativeLineTo(-3.25f, 8.65f));
                SliderPathHelpers.addRelativeLine(1.88f, 0.7f, arrayList);
                // The close node is read into a local once and then added to both lists.
                PathNode close = PathNode.CLOSE;
                arrayList.add(close);
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, aVar, null, 0.0f, 0, 4.0f);
                SolidColor aVar2 = new SolidColor(j);
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new PathNodeMoveTo(4.0f, 20.0f));
                arrayList2.add(new PathNodeHorizontal(2.0f));
                arrayList2.add(new PathNode.RelativeVerticalTo(2.0f));
                arrayList2.add(new PathNode.RelativeHorizontalTo(18.0f));
                arrayList2.add(new PathNodeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f));
                arrayList2.add(new PathNode.HorizontalTo(18.0f));
                arrayList2.add(new PathNode.RelativeHorizontalTo(-2.0f));
                arrayList2.add(close);
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, aVar2, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.stableIcon = imageVectorBuilder.build();
                return SafeAreaIcons.stableIcon;
    }

    /**
     * Builds the systemUpdateIcon once and caches it as one path: a rounded screen outline with a
     * downward arrow cut into its top edge.
     */
    public static final ImageVector getSystemUpdate() {
        ImageVector imageVector = SafeAreaIcons.systemUpdateIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.SystemUpdate",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;

                PathBuilder colorVar = new PathBuilder();
                // The arrow shaft runs from (11, 4) down 9 to y 13, out to x 9, then down to the
                // tip at (12, 16), up to (15, 13), back 2 to x 13 and up to y 4. The outline then
                // goes 7 right to x 20, round radius-2 corners across to x 2, up to (4, 4), and
                // close() joins the gap back to (11, 4).
                colorVar.moveTo(11.0f, 4.0f);
                colorVar.verticalLineToRelative(9.0f);
                colorVar.horizontalLineTo(9.0f);
                colorVar.lineToRelative(3.0f, 3.0f);
                colorVar.lineToRelative(3.0f, -3.0f);
                colorVar.horizontalLineToRelative(-2.0f);
                colorVar.verticalLineTo(4.0f);
                colorVar.horizontalLineToRelative(7.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f);
                colorVar.verticalLineToRelative(12.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f);
                colorVar.horizontalLineTo(4.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
                colorVar.verticalLineTo(6.0f);
                colorVar.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
                colorVar.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.systemUpdateIcon = imageVectorBuilder.build();
                return SafeAreaIcons.systemUpdateIcon;
    }

    /**
     * Builds the testResultInterpretationHighIcon once and caches it as one path: a lower shape
     * and a triangle above it.
     */
    public static final ImageVector getTestResultInterpretationHigh() {
        ImageVector imageVector = SafeAreaIcons.testResultInterpretationHighIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Filled.TestResultInterpretationHigh",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224);
                SolidColor aVar = new SolidColor(Color2.DEFAULT_FILL);
                int a2 = VectorDefaults.DEFAULT_FILL_TYPE;

                PathBuilder colorVar = new PathBuilder();
                // moveToRelative as the first command is measured from the origin, so the path
                // starts at (12, 10). The step (-5, 5) and a run of 4 right lead into the helper
                // call.
                colorVar.moveToRelative(12.0f, 10.0f);
                colorVar.lineToRelative(-5.0f, 5.0f);
                colorVar.horizontalLineToRelative(4.0f);
                PathHelpers.appendHorizontalAndLine(colorVar, 6.0f, 2.0f, -6.0f, 4.0f);
                // The triangle starts at (17, 8). With the helper's points (12, 3) and (7, 8) it
                // is 10 wide and 5 tall, with its apex at y 3.
                colorVar.moveTo(17.0f, 8.0f);
                SliderPathHelpers.appendLineToAndClose(colorVar, 12.0f, 3.0f, 7.0f, 8.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) colorVar.nodes, 0, aVar, null, 0.0f, 0, 4.0f);
                SafeAreaIcons.testResultInterpretationHighIcon = imageVectorBuilder.build();
                return SafeAreaIcons.testResultInterpretationHighIcon;
    }
}
