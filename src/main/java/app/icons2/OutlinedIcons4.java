/*
 * Builds a set of outlined icons as Compose ImageVector objects on a 24 by 24 viewport, with one
 * public static getter per icon and each result memoized in its own public static field. A getter
 * returns its field when it is non-null; otherwise it creates an ImageVector.Builder, adds one to
 * three solid black paths, builds, stores the result in the field and returns it. Paths come from
 * PathBuilder calls mixing absolute and relative commands, from raw PathNode lists, and from
 * helper methods in PathBuilders, PathSegments and SettingsUtils that append runs of segments to a
 * PathBuilder. Getters share no state beyond their own field, so they can be called in any order,
 * and resetting a field to null makes the next call rebuild that icon.
 */
package app.icons2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import app.feature.support.PathBuilders;

import app.icons.PathSegments;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;

/**
 * Every member is static, and each getter reads and writes only its own cached field plus the
 * builder it creates, so building one icon never touches another icon's state.
 */
public abstract class OutlinedIcons4 {

    /**
     * Memo for getTissueSlideAdd. Like every cached field below, it starts null and is set by its
     * getter on first use. Because the field is public and not final, outside code can read it
     * directly, but it holds null until that getter has run.
     */
    public static ImageVector cachedTissueSlideAdd;

    public static ImageVector cachedTumorBoard;

    public static ImageVector cachedUserWorkplace;

    public static ImageVector cachedWrite;

    public static ImageVector cachedColumnSettings;

    public static ImageVector cachedCourse;

    public static ImageVector cachedDeviceDesktopOk;

    public static ImageVector cachedEvent;

    public static ImageVector cachedFile;

    public static ImageVector cachedFoam;

    public static ImageVector cachedHand;

    public static ImageVector cachedImport;

    public static ImageVector cachedKidney;

    public static ImageVector cachedLinkOff;

    public static ImageVector cachedLogOn;

    public static ImageVector cachedMenu;

    public static ImageVector cachedMprAxial;

    public static ImageVector cachedNoData;

    public static ImageVector cachedOrganismFemale;

    public static ImageVector cachedPercentage;

    public static ImageVector cachedPressure;

    public static ImageVector cachedQuickBolus;

    public static ImageVector cachedRoboticArm;

    public static ImageVector cachedSchedule;

    public static ImageVector cachedServer;

    public static ImageVector cachedShare;

    public static ImageVector cachedStandardBolus;

    public static ImageVector cachedTableChart;

    public static ImageVector cachedTestResultInterpretationLow;

    public static ImageVector cachedTextStrikeThrough;

    /**
     * Draws a slide outline, an oval inside it and a plus sign at its lower right, as three
     * separate paths added in that order.
     */
    public static final ImageVector getTissueSlideAdd() {
        ImageVector imageVector;
        imageVector = cachedTissueSlideAdd;
        // A non-null cache is returned as is, so the builder work below runs only while the field
        // still holds null.
        if (imageVector != null) {
            return imageVector;
        }

        // The name string and the 24-unit viewport are fixed; every coordinate below lies in that
        // 24 by 24 space, with y growing downward.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TissueSlideAdd", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList(32);
        // Raw node list. The first reflective curve has no earlier cubic to mirror, so its first
        // control point is the current point (10,7). The end points run (10,7), (7.6,10.6),
        // (10,13), (12.4,10.6) and back to (10,7), which bounds an oval 4.8 wide and 6 tall.
        nodes.add(new PathNode.MoveTo(10.0f, 7.0f));
        nodes.add(new PathNode.RelativeReflectiveCurveTo(-2.4f, 1.8f, -2.4f, 3.6f));
        nodes.add(new PathNode.ReflectiveCurveTo(8.7f, 13.0f, 10.0f, 13.0f));
        nodes.add(new PathNode.RelativeReflectiveCurveTo(2.4f, -1.1f, 2.4f, -2.4f));
        nodes.add(new PathNode.ReflectiveCurveTo(10.0f, 7.0f, 10.0f, 7.0f));
        // addPath is called statically with the builder as its first argument, and each call
        // appends one filled path, so later paths are drawn over earlier ones.
        ImageVector.Builder.addPath(builder, nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        // After verticalLineTo(4) and the corner curve, y is 2, and horizontalLineTo(6) fixes the
        // point (6,2). From there the outline rounds to (4,4), drops 16 to (4,20), rounds to
        // (6,22) and runs 5.5 right to (11.5,22). The steps through (11.5,20), (6,20), (6,18),
        // (7.5,18), (7.5,16) and (6,16) keep the bottom right of the slide open, where the plus
        // sign sits.
        PathBuilder path2 = PathSegments.startWithStepHorizontalVerticalHorizontal(6.0f, 4.0f, 8.0f, 5.5f, 2.0f);
        path2.verticalLineTo(4.0f);
        path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path2.horizontalLineTo(6.0f);
        path2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path2.verticalLineToRelative(16.0f);
        path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path2.horizontalLineToRelative(5.5f);
        path2.verticalLineToRelative(-2.0f);
        path2.horizontalLineTo(6.0f);
        path2.verticalLineToRelative(-2.0f);
        path2.horizontalLineToRelative(1.5f);
        path2.verticalLineToRelative(-2.0f);
        path2.horizontalLineTo(6.0f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color.Black);
        PathBuilder path3 = new PathBuilder();
        // Plus sign: (10,16) down 2 to (10,18), right 4 to (14,18) and down 4 to (14,22). The
        // helper then gets the steps (2, -4, 4, -2), and the last four explicit steps of -4, -4,
        // -2 and +4 lead back before close returns to (10,16).
        path3.moveTo(10.0f, 16.0f);
        path3.verticalLineToRelative(2.0f);
        path3.horizontalLineToRelative(4.0f);
        path3.verticalLineToRelative(4.0f);
        PathBuilders.stepHorizontalVerticalTwice(path3, 2.0f, -4.0f, 4.0f, -2.0f);
        path3.horizontalLineToRelative(-4.0f);
        path3.verticalLineToRelative(-4.0f);
        path3.horizontalLineToRelative(-2.0f);
        path3.verticalLineToRelative(4.0f);
        path3.close();
        // Only this path in the method passes 1 rather than 0 as the third addPath argument. The
        // value is set per path, so changing it affects the plus sign alone.
        ImageVector.Builder.addPath(builder, path3.nodes, 1, solidColor2, null, 0.0F, 0, 4.0f);


        // build() produces the finished vector. It is stored before it is returned, so the next
        // call takes the early return above.
        ImageVector vector = builder.build();
        cachedTissueSlideAdd = vector;
        return vector;
    }

    /**
     * Draws a board frame above two figures. The first path holds both figures as subpaths started
     * by moveTo or moveToRelative, and the second path holds the frame.
     */
    public static final ImageVector getTumorBoard() {
        ImageVector imageVector;
        imageVector = cachedTumorBoard;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TumorBoard", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startWithHorizontalLineRelative(8.38f, 14.5f, 0.12f);
        path2.curveToRelative(0.9f, 0.0f, 1.77f, -0.34f, 2.42f, -0.96f);
        path2.reflectiveCurveToRelative(1.04f, -1.47f, 1.08f, -2.37f);
        path2.verticalLineToRelative(-0.23f);
        path2.curveToRelative(0.0f, -0.9f, -0.36f, -1.76f, -0.99f, -2.4f);
        path2.arcTo(3.52f, 3.52f, false, false, 8.62f, 7.5f);
        path2.lineTo(8.5f, 7.5f);
        path2.curveToRelative(-0.46f, 0.0f, -0.91f, 0.08f, -1.33f, 0.25f);
        path2.reflectiveCurveToRelative(-0.81f, 0.42f, -1.13f, 0.74f);
        path2.curveToRelative(-0.33f, 0.32f, -0.58f, 0.7f, -0.76f, 1.12f);
        path2.reflectiveCurveToRelative(-0.27f, 0.87f, -0.28f, 1.33f);
        path2.verticalLineToRelative(0.12f);
        path2.curveToRelative(0.0f, 0.9f, 0.37f, 1.76f, 1.0f, 2.4f);
        path2.reflectiveCurveToRelative(1.48f, 1.01f, 2.38f, 1.04f);
        // moveTo starts a new subpath at (7,10.94) without drawing an edge from the head outline
        // above. The small curves and arcs that follow trace the inner edge of the left head.
        path2.moveTo(7.0f, 10.94f);
        path2.curveToRelative(0.0f, -0.19f, 0.04f, -0.39f, 0.12f, -0.56f);
        path2.curveToRelative(0.08f, -0.18f, 0.19f, -0.34f, 0.33f, -0.47f);
        path2.reflectiveCurveToRelative(0.31f, -0.24f, 0.49f, -0.31f);
        path2.quadToRelative(0.27f, -0.105f, 0.57f, -0.09f);
        path2.horizontalLineToRelative(0.08f);
        path2.curveToRelative(0.38f, 0.02f, 0.73f, 0.17f, 0.99f, 0.44f);
        path2.reflectiveCurveToRelative(0.42f, 0.62f, 0.43f, 1.0f);
        path2.verticalLineToRelative(0.2f);
        path2.arcToRelative(1.47f, 1.47f, false, true, -1.5f, 1.36f);
        path2.horizontalLineToRelative(-0.08f);
        path2.curveToRelative(-0.38f, -0.02f, -0.73f, -0.17f, -0.99f, -0.44f);
        path2.reflectiveCurveToRelative(-0.42f, -0.62f, -0.43f, -1.0f);
        PathSegments.stepVerticalCloseAndMoveTo(path2, -0.12f, 12.86f, 16.91f);
        // Left shoulders: the steps go through (11.49,16.5), the line to (5.58,16.5), the corners
        // to (3.24,17.97), the line down to (2,20.5), 13 right to (15,20.5) and (-1.17,-2.53) up
        // to (13.83,17.97). The last curve lands back on (12.86,16.91), the final pair handed to
        // the helper above.
        path2.curveToRelative(-0.41f, -0.26f, -0.89f, -0.4f, -1.37f, -0.41f);
        path2.lineTo(5.58f, 16.5f);
        path2.curveToRelative(-0.49f, 0.0f, -0.97f, 0.13f, -1.39f, 0.39f);
        path2.curveToRelative(-0.41f, 0.26f, -0.75f, 0.63f, -0.95f, 1.08f);
        path2.lineTo(2.0f, 20.5f);
        path2.horizontalLineToRelative(13.0f);
        path2.lineToRelative(-1.17f, -2.53f);
        path2.curveToRelative(-0.22f, -0.43f, -0.55f, -0.8f, -0.97f, -1.06f);
        // moveToRelative(7,0) shifts the pen from (12.86,16.91) to (19.86,16.91) without drawing.
        // The right figure's steps pass (18.49,16.5), (15.24,16.5), (17.2,20.5), the absolute
        // (22,20.5) and (20.83,17.97), and its last curve returns exactly to (19.86,16.91).
        path2.moveToRelative(7.0f, 0.0f);
        path2.curveToRelative(-0.41f, -0.26f, -0.89f, -0.4f, -1.37f, -0.41f);
        path2.horizontalLineToRelative(-3.25f);
        path2.quadToRelative(0.21f, 0.255f, 0.36f, 0.54f);
        path2.lineToRelative(1.6f, 3.46f);
        path2.lineTo(22.0f, 20.5f);
        path2.lineToRelative(-1.17f, -2.53f);
        path2.curveToRelative(-0.22f, -0.43f, -0.55f, -0.8f, -0.97f, -1.06f);
        // This relative move counts from the end of the previous curve. The head that follows
        // rises from there, and its last arc of radius 5.44 drops 2.52 back toward the shoulders.
        path2.moveToRelative(-6.58f, -3.22f);
        path2.curveToRelative(0.59f, 0.5f, 1.33f, 0.78f, 2.1f, 0.81f);
        path2.horizontalLineToRelative(0.12f);
        path2.curveToRelative(0.9f, 0.0f, 1.77f, -0.34f, 2.42f, -0.96f);
        path2.reflectiveCurveToRelative(1.04f, -1.47f, 1.08f, -2.37f);
        path2.verticalLineToRelative(-0.23f);
        path2.curveToRelative(0.0f, -0.9f, -0.36f, -1.76f, -0.99f, -2.4f);
        path2.arcToRelative(3.52f, 3.52f, false, false, -2.39f, -1.04f);
        path2.horizontalLineToRelative(-0.12f);
        path2.curveToRelative(-0.81f, 0.0f, -1.59f, 0.28f, -2.21f, 0.79f);
        path2.curveToRelative(0.46f, 0.81f, 0.71f, 1.72f, 0.71f, 2.65f);
        path2.verticalLineToRelative(0.23f);
        path2.arcToRelative(5.44f, 5.44f, false, true, -0.72f, 2.52f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        // Frame: the absolute curveTo lands at (1,5.5), the leg drops 9 to (1,14.5), steps 2 right
        // to (3,14.5) and climbs to (3,5.54). The inner top edge then runs 17.78 from x 3.11 to
        // 20.89, and the midpoint of those two x values is 12, so the board is centred on the
        // viewport.
        PathBuilder path3 = PathSegments.startWithHorizontalLineTo(20.89f, 3.5f, 3.11f);
        path3.curveTo(1.95f, 3.5f, 1.0f, 4.4f, 1.0f, 5.5f);
        path3.verticalLineToRelative(9.0f);
        path3.horizontalLineToRelative(2.0f);
        path3.verticalLineTo(5.54f);
        path3.reflectiveCurveToRelative(0.04f, -0.04f, 0.11f, -0.04f);
        path3.horizontalLineToRelative(17.78f);
        path3.curveToRelative(0.07f, 0.0f, 0.11f, 0.02f, 0.11f, 0.0f);
        PathBuilders.stepVerticalHorizontalVertical(path3, 9.0f, 2.0f, -9.0f);
        path3.curveToRelative(0.0f, -1.1f, -0.95f, -2.0f, -2.11f, -2.0f);
        ImageVector.Builder.addPath(builder, path3.nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedTumorBoard = vector;
        return vector;
    }

    /**
     * Draws a round outline with an inner ring, a curved band below it and a bar under both, all
     * as subpaths of a single path.
     */
    public static final ImageVector getUserWorkplace() {
        ImageVector imageVector;
        imageVector = cachedUserWorkplace;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.UserWorkplace", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // Outer round edge: the quads and arcs pass (8.604,6.5), (12.207,3) and end at
        // (12.207,10), 7 units tall. The later subpath from (12.207,8.25) reaches (12.207,4.75),
        // 3.5 tall, so both outlines are centred on (12.207,6.5).
        PathBuilder path2 = PathBuilders.startAt(12.207f, 10.0f);
        path2.quadToRelative(-1.486f, 0.0f, -2.545f, -1.028f);
        path2.reflectiveQuadTo(8.604f, 6.5f);
        path2.reflectiveQuadToRelative(1.058f, -2.472f);
        path2.arcTo(3.52f, 3.52f, false, true, 12.207f, 3.0f);
        path2.quadToRelative(1.487f, 0.0f, 2.545f, 1.028f);
        path2.quadToRelative(1.059f, 1.029f, 1.059f, 2.472f);
        path2.reflectiveQuadToRelative(-1.059f, 2.472f);
        path2.arcTo(3.52f, 3.52f, false, true, 12.207f, 10.0f);
        // Band: from (5,17) the edge rises 2.45 to (5,14.55), and the quads and arcs carry it over
        // a top at (12.207,10.875) down to (19.414,14.55). Both ends lie 7.207 from x 12.207, so
        // the band is symmetric under the round outline.
        path2.moveTo(5.0f, 17.0f);
        path2.verticalLineToRelative(-2.45f);
        path2.quadToRelative(0.0f, -0.744f, 0.394f, -1.367f);
        path2.arcToRelative(2.6f, 2.6f, false, true, 1.047f, -0.952f);
        path2.quadToRelative(1.396f, -0.677f, 2.838f, -1.017f);
        path2.arcToRelative(12.7f, 12.7f, false, true, 2.928f, -0.339f);
        path2.quadToRelative(1.486f, 0.0f, 2.928f, 0.34f);
        path2.quadToRelative(1.441f, 0.338f, 2.838f, 1.016f);
        path2.arcToRelative(2.6f, 2.6f, false, true, 1.047f, 0.952f);
        path2.quadToRelative(0.394f, 0.623f, 0.394f, 1.367f);
        // The inner edge of the band starts from the last pair handed to this helper and runs
        // 10.81 right. Its arcs rise far less than the outer ones, leaving a hole shaped like a
        // crescent between the two edges.
        PathSegments.lineToCloseAndMoveTo(path2, 19.414f, 17.0f, 6.802f, 15.25f);
        path2.horizontalLineToRelative(10.81f);
        path2.verticalLineToRelative(-0.7f);
        path2.arcToRelative(0.8f, 0.8f, false, false, -0.123f, -0.437f);
        path2.arcToRelative(0.87f, 0.87f, false, false, -0.327f, -0.307f);
        path2.arcToRelative(12.0f, 12.0f, false, false, -2.455f, -0.886f);
        path2.arcToRelative(10.74f, 10.74f, false, false, -5.0f, 0.0f);
        path2.arcToRelative(12.0f, 12.0f, false, false, -2.455f, 0.886f);
        path2.arcToRelative(0.87f, 0.87f, false, false, -0.326f, 0.307f);
        path2.arcToRelative(0.8f, 0.8f, false, false, -0.124f, 0.437f);
        path2.close();
        path2.moveTo(12.207f, 8.25f);
        path2.quadToRelative(0.744f, 0.0f, 1.273f, -0.514f);
        path2.quadToRelative(0.53f, -0.514f, 0.529f, -1.236f);
        path2.quadToRelative(0.0f, -0.721f, -0.53f, -1.236f);
        path2.arcToRelative(1.76f, 1.76f, false, false, -1.272f, -0.514f);
        path2.quadToRelative(-0.743f, 0.0f, -1.272f, 0.514f);
        path2.quadToRelative(-0.53f, 0.514f, -0.53f, 1.236f);
        path2.quadToRelative(0.0f, 0.721f, 0.53f, 1.236f);
        path2.arcToRelative(1.76f, 1.76f, false, false, 1.272f, 0.514f);
        // Bar: it starts at (21.999,19.01), and the helper receives x 2 and the heights 19.01 and
        // 19.999, so the bar spans nearly the full width and is about one unit thick.
        path2.moveTo(21.999f, 19.01f);
        PathSegments.lineToThenStepVerticalHorizontalAndClose(path2, 2.0f, 19.01f, 2.0f, 19.999f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedUserWorkplace = vector;
        return vector;
    }

    /**
     * Draws a slanted outline with a separate small square near its top end, as closed subpaths of
     * one path.
     */
    public static final ImageVector getWrite() {
        ImageVector imageVector;
        imageVector = cachedWrite;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Write", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startWithLineRelative(20.421f, 4.75f, -1.17f, -1.17f);
        path2.curveToRelative(-0.4f, -0.39f, -0.91f, -0.58f, -1.42f, -0.58f);
        path2.reflectiveCurveToRelative(-1.02f, 0.19f, -1.41f, 0.58f);
        PathSegments.lineToThenStepVerticalHorizontal(path2, 3.001f, 17.0f, 4.0f, 4.0f);
        // The x and y offsets are equal, 13.42 each, so this long edge runs at exactly 45 degrees
        // across the icon.
        path2.lineToRelative(13.42f, -13.42f);
        path2.curveToRelative(0.77f, -0.78f, 0.77f, -2.04f, 0.0f, -2.83f);
        // The SettingsUtils helpers get the same 1.17 step on both axes as the opening helper, so
        // the short edges they add are also at 45 degrees and stay parallel to the long edge.
        SettingsUtils.moveToThenStepHorizontalVertical(path2, 6.171f, 19.0f, -1.17f, -1.17f);
        SettingsUtils.lineRelativeTwiceAndClose(path2, 10.21f, -10.21f, 1.17f, 1.17f);
        // Small square: (17.791,7.38) to (16.621,6.21) is a (-1.17,-1.17) step, and the helper
        // adds (17.841,5) and another 1.17 step, so all four sides are equal 45-degree edges.
        path2.moveTo(17.791f, 7.38f);
        path2.lineTo(16.621f, 6.21f);
        PathSegments.lineToThenLineRelativeAndClose(path2, 17.841f, 5.0f, 1.17f, 1.17f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedWrite = vector;
        return vector;
    }

    /**
     * Draws a frame with column dividers and a gear over its lower right. Both paths pass 1 as the
     * third addPath argument.
     */
    public static final ImageVector getColumnSettings() {
        ImageVector imageVector;
        imageVector = cachedColumnSettings;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ColumnSettings", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // Every tooth of the gear uses relative steps, so the whole gear shifts with the start
        // point handed to the helper. The step sizes 0.37, 0.926 and 0.546 come back on each side
        // of the outline.
        PathBuilder path2 = PathBuilders.startWithHorizontalLineRelative(17.925f, 10.525f, -1.85f);
        path2.arcToRelative(0.92f, 0.92f, false, false, -0.925f, 0.91f);
        path2.verticalLineToRelative(0.408f);
        path2.curveToRelative(-0.068f, 0.044f, -0.146f, 0.088f, -0.225f, 0.133f);
        path2.lineToRelative(-0.008f, 0.004f);
        path2.lineToRelative(-0.01f, 0.006f);
        path2.curveToRelative(-0.077f, 0.043f, -0.153f, 0.086f, -0.22f, 0.13f);
        path2.lineToRelative(-0.37f, -0.228f);
        path2.arcToRelative(0.9f, 0.9f, false, false, -0.463f, -0.136f);
        path2.curveToRelative(-0.324f, 0.0f, -0.647f, 0.182f, -0.786f, 0.455f);
        path2.lineToRelative(-0.926f, 1.59f);
        path2.arcToRelative(0.873f, 0.873f, false, false, 0.324f, 1.228f);
        path2.lineToRelative(0.37f, 0.227f);
        path2.verticalLineToRelative(0.546f);
        path2.lineToRelative(-0.37f, 0.181f);
        path2.curveToRelative(-0.462f, 0.273f, -0.601f, 0.819f, -0.324f, 1.228f);
        path2.lineToRelative(0.926f, 1.59f);
        path2.curveToRelative(0.185f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f);
        path2.arcToRelative(0.9f, 0.9f, false, false, 0.463f, -0.136f);
        path2.lineToRelative(0.37f, -0.182f);
        path2.lineToRelative(0.006f, 0.004f);
        path2.curveToRelative(0.085f, 0.055f, 0.17f, 0.111f, 0.266f, 0.167f);
        path2.quadToRelative(0.087f, 0.051f, 0.19f, 0.102f);
        path2.verticalLineToRelative(0.409f);
        path2.curveToRelative(0.0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f);
        path2.horizontalLineToRelative(1.85f);
        path2.arcToRelative(0.92f, 0.92f, false, false, 0.926f, -0.91f);
        path2.verticalLineToRelative(-0.408f);
        path2.curveToRelative(0.066f, -0.044f, 0.143f, -0.087f, 0.22f, -0.13f);
        path2.lineToRelative(0.021f, -0.012f);
        path2.curveToRelative(0.078f, -0.044f, 0.155f, -0.087f, 0.221f, -0.13f);
        path2.lineToRelative(0.37f, 0.226f);
        path2.curveToRelative(0.14f, 0.091f, 0.324f, 0.137f, 0.463f, 0.137f);
        path2.curveToRelative(0.324f, 0.0f, 0.648f, -0.182f, 0.786f, -0.455f);
        path2.lineToRelative(0.926f, -1.59f);
        path2.arcToRelative(0.873f, 0.873f, false, false, -0.324f, -1.228f);
        path2.lineToRelative(-0.37f, -0.227f);
        path2.verticalLineToRelative(-0.546f);
        path2.lineToRelative(0.37f, -0.227f);
        path2.curveToRelative(0.462f, -0.273f, 0.601f, -0.818f, 0.324f, -1.227f);
        path2.lineToRelative(-0.926f, -1.591f);
        path2.curveToRelative(-0.185f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f);
        path2.arcToRelative(0.9f, 0.9f, false, false, -0.463f, 0.136f);
        path2.lineToRelative(-0.37f, 0.228f);
        path2.lineToRelative(-0.002f, -0.002f);
        path2.arcToRelative(4.0f, 4.0f, false, false, -0.46f, -0.271f);
        path2.verticalLineToRelative(-0.409f);
        path2.arcToRelative(0.92f, 0.92f, false, false, -0.926f, -0.91f);
        // The centre hole starts here with no edge joining it to the teeth. Two radius-2 arcs go
        // up 4 and come back down 4 to the same point, a full circle whose vertical diameter
        // begins there.
        path2.moveToRelative(-0.925f, 7.0f);
        path2.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 1, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        PathBuilder path3 = PathBuilders.startWithHorizontalLineRelative(4.0f, 4.0f, 16.0f);
        path3.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        path3.verticalLineToRelative(2.5f);
        path3.horizontalLineToRelative(-2.0f);
        path3.verticalLineTo(6.0f);
        path3.horizontalLineToRelative(-4.0f);
        path3.verticalLineToRelative(2.5f);
        path3.horizontalLineToRelative(-2.0f);
        path3.verticalLineTo(6.0f);
        path3.horizontalLineToRelative(-4.0f);
        path3.verticalLineToRelative(14.0f);
        // From this point the coordinates are absolute: (4,20), then the corner to (2,18), up to
        // (2,6) and the corner to (4,4). moveToRelative(0,14) starts the left cell at (4,18),
        // which runs right to (8,18), up to (8,6), left to (4,6) and closes, a cell 4 wide and 12
        // tall.
        path3.horizontalLineTo(4.0f);
        path3.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        path3.verticalLineTo(6.0f);
        path3.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        path3.moveToRelative(0.0f, 14.0f);
        path3.horizontalLineToRelative(4.0f);
        path3.verticalLineTo(6.0f);
        path3.horizontalLineTo(4.0f);
        path3.close();
        ImageVector.Builder.addPath(builder, path3.nodes, 1, solidColor1, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedColumnSettings = vector;
        return vector;
    }

    /**
     * Draws a page with a ribbon inside a clipping group. No other getter here calls addGroup, and
     * clearGroup is paired with that call before build.
     */
    public static final ImageVector getCourse() {
        ImageVector imageVector;
        imageVector = cachedCourse;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Course", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        // Clip outline: a rectangle from x 0 to 56 and y -32 to 24 with radius-5 corners. Only its
        // lower left corner lies inside the viewport. The corner point (0,24) is about 7.07 from
        // that arc's centre (5,19), more than the radius of 5, so the corner point is clipped
        // away.
        PathBuilder path2 = PathBuilders.startWithLine(5.0f, -32.0f, 51.0f, -32.0f);
        path2.arcTo(5.0f, 5.0f, false, true, 56.0f, -27.0f);
        path2.lineTo(56.0f, 19.0f);
        path2.arcTo(5.0f, 5.0f, false, true, 51.0f, 24.0f);
        path2.lineTo(5.0f, 24.0f);
        path2.arcTo(5.0f, 5.0f, false, true, 0.0f, 19.0f);
        path2.lineTo(0.0f, -27.0f);
        path2.arcTo(5.0f, 5.0f, false, true, 5.0f, -32.0f);
        path2.close();
        // The addGroup arguments are, in the library's order: an empty name, rotation 0, pivot
        // (0,0), scale (1,1), translation (0,0), and then the clip nodes. With these values the
        // group clips its paths but does not move or scale them.
        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0f, 1.0f, 0.0F, 0.0F, path2.nodes);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // Each corner of the page is a cubic with control offsets 1.1 and 0.9 over a 2-unit step,
        // the same corner used in getTissueSlideAdd, getEvent, getFile and getTableChart.
        PathBuilder path3 = PathSegments.startWithHorizontalLineTo(18.0f, 2.0f, 6.0f);
        path3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path3.verticalLineToRelative(16.0f);
        path3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path3.horizontalLineToRelative(12.0f);
        path3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path3.verticalLineTo(4.0f);
        path3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathSegments.moveRelativeThenHorizontalAndVerticalLineTo(path3, 0.0f, 18.0f, 6.0f, 4.0f);
        // The lineToRelative(2,2) that follows comes right after the helper's final (2,-2) pair.
        // Together they cut a V notch 4 wide and 2 deep before verticalLineTo(4) climbs back up.
        PathBuilders.stepHorizontalVerticalThenLineRelative(path3, 2.0f, 8.0f, 2.0f, -2.0f);
        path3.lineToRelative(2.0f, 2.0f);
        path3.verticalLineTo(4.0f);
        path3.horizontalLineToRelative(6.0f);
        path3.close();
        ImageVector.Builder.addPath(builder, path3.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);
        // Closes the group opened by addGroup. Any path added after this line would sit outside
        // the clip.
        builder.clearGroup();

        ImageVector vector = builder.build();
        cachedCourse = vector;
        return vector;
    }

    /**
     * Draws a round badge with a thin mark inside it over the upper right of a screen outline. The
     * screen path stops short, leaving space where the badge sits.
     */
    public static final ImageVector getDeviceDesktopOk() {
        ImageVector imageVector;
        imageVector = cachedDeviceDesktopOk;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.DeviceDesktopOk", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startWithLine(16.275f, 10.25f, 19.75f, 6.8f);
        path2.lineTo(18.7f, 5.75f);
        path2.lineToRelative(-2.425f, 2.375f);
        SettingsUtils.lineRelativeTwiceAndClose(path2, -0.975f, -0.975f, -1.05f, 1.075f);
        // Badge: from (17,13) the quads pass (12,8), (17,3) and (22,8) and come back to (17,13), a
        // circle of radius 5 around (17,8). The mark above it lies inside this circle.
        path2.moveTo(17.0f, 13.0f);
        path2.quadToRelative(-2.075f, 0.0f, -3.537f, -1.463f);
        path2.quadTo(12.0f, 10.075f, 12.0f, 8.0f);
        path2.quadToRelative(0.0f, -2.075f, 1.463f, -3.537f);
        path2.quadTo(14.926f, 3.0f, 17.0f, 3.0f);
        path2.quadToRelative(2.075f, 0.0f, 3.538f, 1.463f);
        path2.quadTo(22.0f, 5.925f, 22.0f, 8.0f);
        path2.reflectiveQuadToRelative(-1.462f, 3.537f);
        path2.quadTo(19.074f, 13.0f, 17.0f, 13.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        PathBuilder path3 = new PathBuilder();
        // Screen: (20,15) down 1 to (20,16), left to (4,16), up to (4,6), right 6 to (10,6), up to
        // (10,4) and left to (4,4). The top edge ends at x 10 and the right edge starts at y 15,
        // so the outline leaves out the region above y 13 and right of x 12 that the badge covers.
        path3.moveTo(20.0f, 15.0f);
        path3.verticalLineToRelative(1.0f);
        path3.horizontalLineTo(4.0f);
        path3.verticalLineTo(6.0f);
        path3.horizontalLineToRelative(6.0f);
        path3.verticalLineTo(4.0f);
        path3.horizontalLineTo(4.0f);
        // Outer edge: the corner to (2,6), down 10 to (2,16), the corner to (4,18), right 6 to
        // (10,18), down 2 to (10,20), left to (8,20) and down 2 to (8,22). From there the helper
        // adds the base of the stand.
        path3.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path3.verticalLineToRelative(10.0f);
        path3.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path3.horizontalLineToRelative(6.0f);
        path3.verticalLineToRelative(2.0f);
        path3.horizontalLineTo(8.0f);
        path3.verticalLineToRelative(2.0f);
        PathBuilders.stepHorizontalVerticalTwice(path3, 8.0f, -2.0f, -2.0f, -2.0f);
        path3.horizontalLineToRelative(6.0f);
        path3.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path3.verticalLineToRelative(-1.0f);
        path3.close();
        ImageVector.Builder.addPath(builder, path3.nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedDeviceDesktopOk = vector;
        return vector;
    }

    /**
     * Draws a page outline with a strip and a body cut out of it, plus a dot, in two paths. The
     * first path is built with the same calls as the first path of getSchedule.
     */
    public static final ImageVector getEvent() {
        ImageVector imageVector;
        imageVector = cachedEvent;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Event", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // Outer outline: the points run through (5,4), the corner to (3,6), down 14 to (3,20), the
        // corner to (5,22), right 14, the corner to (21,20), up to (21,6) and the corner to
        // (19,4). The steps just before that form the two tabs at x 7 to 9 and 15 to 17.
        PathBuilder path2 = PathSegments.startWithStepHorizontalVerticalToHorizontal(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        path2.verticalLineToRelative(2.0f);
        path2.horizontalLineTo(9.0f);
        path2.verticalLineTo(2.0f);
        path2.horizontalLineTo(7.0f);
        path2.verticalLineToRelative(2.0f);
        path2.horizontalLineTo(5.0f);
        path2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path2.verticalLineToRelative(14.0f);
        path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path2.horizontalLineToRelative(14.0f);
        path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path2.verticalLineTo(6.0f);
        path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // moveToRelative(0,6) from (19,4) starts the body at (19,10), which runs to (19,20),
        // (5,20) and (5,10) and then closes. It winds opposite to the outer outline, as does the
        // 5-to-19 by 6-to-8 strip after it, so under either fill rule both show as holes.
        path2.moveToRelative(0.0f, 6.0f);
        path2.verticalLineToRelative(10.0f);
        path2.horizontalLineTo(5.0f);
        path2.verticalLineTo(10.0f);
        path2.close();
        path2.moveTo(5.0f, 8.0f);
        path2.verticalLineTo(6.0f);
        path2.horizontalLineToRelative(14.0f);
        path2.verticalLineToRelative(2.0f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        ArrayList nodes = new ArrayList(32);
        // Dot: from (14,15) a radius-2 arc reaches (10,15) and a second arc returns. The two
        // halves form a circle of radius 2 around (12,15), inside the body cut out above.
        nodes.add(new PathNode.MoveTo(14.0f, 15.0f));
        nodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
        nodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 4.0f, 0.0f));

        ImageVector.Builder.addPath(builder, nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);
        ImageVector vector = builder.build();
        cachedEvent = vector;
        return vector;
    }

    /**
     * Draws a page outline with a cut top right corner as one path with an inner edge.
     */
    public static final ImageVector getFile() {
        ImageVector imageVector;
        imageVector = cachedFile;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.File", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = new PathBuilder();
        // Outer edge: (20,20) up to (20,8.5), a curve to (19.4,7.1), a diagonal to (15,2.6), a
        // curve to (13.6,2), left to (6,2), round the corners to (4,4), (4,20) and (6,22), right
        // 12 and the last corner back to (20,20). The diagonal is the cut corner.
        path2.moveTo(20.0f, 20.0f);
        path2.verticalLineTo(8.5f);
        path2.curveToRelative(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f);
        path2.lineTo(15.0f, 2.6f);
        path2.curveToRelative(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f);
        path2.horizontalLineTo(6.0f);
        path2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path2.verticalLineToRelative(16.0f);
        path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path2.horizontalLineToRelative(12.0f);
        path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        // Inner edge: the helper gets (13,4) and the steps 5 and 5. After it, the path drops 11,
        // runs left to x 6, rises to y 4 and closes, so its left side is 2 units inside the outer
        // left edge at x 4.
        PathSegments.moveToThenStepVerticalHorizontal(path2, 13.0f, 4.0f, 5.0f, 5.0f);
        path2.verticalLineToRelative(11.0f);
        path2.horizontalLineTo(6.0f);
        path2.verticalLineTo(4.0f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedFile = vector;
        return vector;
    }

    /**
     * Draws three rings of different sizes, each an outer and an inner circle, all as subpaths of
     * one path.
     */
    public static final ImageVector getFoam() {
        ImageVector imageVector;
        imageVector = cachedFoam;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Foam", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // First ring: two radius-4 arcs span 8 units left of the start (10,10) and return, a
        // circle around (6,10). moveToRelative(-4,2) puts the pen at (6,12), and the next two arcs
        // trace a radius-2 circle around the same centre.
        PathBuilder path2 = PathBuilders.startAt(10.0f, 10.0f);
        path2.arcToRelative(4.0f, 4.0f, true, false, -8.0f, 0.0f);
        path2.arcToRelative(4.0f, 4.0f, false, false, 8.0f, 0.0f);
        path2.moveToRelative(-4.0f, 2.0f);
        path2.arcToRelative(2.0f, 2.0f, true, true, 0.0f, -4.0f);
        path2.arcToRelative(2.0f, 2.0f, false, true, 0.0f, 4.0f);
        // Second ring: (16.5,2) and (22,7.5) both lie 5.5 from (16.5,7.5), so the large arc and
        // the return arc close a full circle there. moveToRelative(0,9) gives (16.5,11), which
        // starts the inner circle of radius 3.5 around the same centre.
        path2.moveTo(16.5f, 2.0f);
        path2.arcTo(5.5f, 5.5f, true, false, 22.0f, 7.5f);
        path2.arcTo(5.51f, 5.51f, false, false, 16.5f, 2.0f);
        path2.moveToRelative(0.0f, 9.0f);
        path2.arcToRelative(3.5f, 3.5f, true, true, 0.0f, -7.0f);
        path2.arcToRelative(3.5f, 3.5f, false, true, 0.0f, 7.0f);
        // Third ring: from (12,14) the arcs reach (12,22) and return, a radius-4 circle around
        // (12,18). moveToRelative(0,6) gives (12,20), and a radius-2 circle follows around
        // (12,18).
        path2.moveTo(12.0f, 14.0f);
        path2.arcToRelative(4.0f, 4.0f, true, false, 0.0f, 8.0f);
        path2.arcToRelative(4.0f, 4.0f, false, false, 0.0f, -8.0f);
        path2.moveToRelative(0.0f, 6.0f);
        path2.arcToRelative(2.0f, 2.0f, true, true, 0.0f, -4.0f);
        path2.arcToRelative(2.0f, 2.0f, false, true, 0.0f, 4.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedFoam = vector;
        return vector;
    }

    /**
     * Draws an outer outline and a second outline nested inside it, as subpaths of one path.
     */
    public static final ImageVector getHand() {
        ImageVector imageVector;
        imageVector = cachedHand;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Hand", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startAt(22.0f, 14.44f);
        path2.curveToRelative(0.0f, -0.26f, -0.14f, -2.6f, -1.64f, -3.64f);
        path2.arcToRelative(2.85f, 2.85f, false, false, -2.47f, -0.33f);
        path2.arcToRelative(3.89f, 3.89f, false, false, -3.76f, -3.0f);
        path2.lineToRelative(-3.89f, -1.0f);
        path2.lineTo(8.0f, 6.49f);
        PathSegments.lineToThenStepVerticalHorizontal(path2, 2.0f, 6.49f, 11.0f, 6.0f);
        path2.verticalLineToRelative(-1.67f);
        SettingsUtils.lineRelativeTwiceAndClose(path2, 6.0f, 1.71f, 8.0f, -2.29f);
        path2.moveTo(6.0f, 15.44f);
        PathSegments.lineToThenStepVerticalHorizontalAndClose(path2, 4.0f, 15.44f, -7.0f, 2.0f);
        // Inner outline: (14,15.44) to (8,13.73), up to (8,8.48), right 1.88, then by (3.88,1) to
        // (13.76,9.48) and on to (14,9.48). The arc, the quad and three short lines dip to
        // (13.88,13.43), and the last arc and curves reach about (19.89,13.74) before close
        // returns to (14,15.44).
        path2.moveTo(14.0f, 15.44f);
        path2.lineTo(8.0f, 13.73f);
        path2.lineTo(8.0f, 8.48f);
        path2.horizontalLineToRelative(1.88f);
        path2.lineToRelative(3.88f, 1.0f);
        path2.lineTo(14.0f, 9.48f);
        path2.arcToRelative(1.88f, 1.88f, false, true, 2.0f, 1.58f);
        path2.quadToRelative(-0.901f, 0.263f, -1.83f, 0.41f);
        path2.lineToRelative(-2.81f, -0.94f);
        path2.lineToRelative(-0.63f, 1.9f);
        path2.lineToRelative(3.15f, 1.0f);
        path2.lineTo(14.0f, 13.43f);
        path2.arcToRelative(16.2f, 16.2f, false, false, 4.32f, -1.0f);
        path2.curveToRelative(0.59f, -0.2f, 0.83f, 0.0f, 0.9f, 0.0f);
        path2.curveToRelative(0.362f, 0.35f, 0.598f, 0.811f, 0.67f, 1.31f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedHand = vector;
        return vector;
    }

    /**
     * Draws a frame shaped like a rounded diamond, open on its left, and a separate arrow pointing
     * into it.
     */
    public static final ImageVector getImport() {
        ImageVector imageVector;
        imageVector = cachedImport;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Import", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startWithLineRelative(21.004f, 10.59f, -7.18f, -7.18f);
        path2.arcToRelative(2.0f, 2.0f, false, false, -2.82f, 0.0f);
        // Frame: after the corner arc, the steps pass (8.914,5.5), (10.324,6.91), (12.414,4.83),
        // the inner tip (19.584,12), (12.414,19.17), (10.324,17.09), (8.914,18.5) and
        // (11.004,20.59). The last arcs and lines return to (21.004,10.59). The inner tip lies at
        // y 12, the same height as the arrow tip.
        path2.lineTo(8.914f, 5.5f);
        path2.lineToRelative(1.41f, 1.41f);
        path2.lineToRelative(2.09f, -2.08f);
        path2.lineToRelative(7.17f, 7.17f);
        path2.lineToRelative(-7.17f, 7.17f);
        path2.lineToRelative(-2.09f, -2.08f);
        path2.lineToRelative(-1.41f, 1.41f);
        path2.lineToRelative(2.09f, 2.09f);
        path2.arcToRelative(2.0f, 2.0f, false, false, 2.82f, 0.0f);
        path2.lineToRelative(7.18f, -7.18f);
        path2.arcToRelative(2.0f, 2.0f, false, false, 0.0f, -2.82f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        ArrayList nodes = new ArrayList(32);
        // No current point exists at the start of a node list, so this relative move counts from
        // the origin and lands on the tip (12.414,12). The steps pass (7.414,7), (7.414,11),
        // (2.414,11), (2.414,13), (7.414,13) and (7.414,17), and then close returns to the tip.
        nodes.add(new PathNode.RelativeMoveTo(12.414f, 12.0f));
        nodes.add(new PathNode.RelativeLineTo(-5.0f, -5.0f));
        nodes.add(new PathNode.RelativeVerticalTo(4.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(-5.0f));
        nodes.add(new PathNode.RelativeVerticalTo(2.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(5.0f));
        nodes.add(new PathNode.RelativeVerticalTo(4.0f));
        nodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.addPath(builder, nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);
        ImageVector vector = builder.build();
        cachedImport = vector;
        return vector;
    }

    /**
     * Draws two lobes that mirror each other about x 12, as two closed subpaths of one path.
     */
    public static final ImageVector getKidney() {
        ImageVector imageVector;
        imageVector = cachedKidney;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Kidney", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathSegments.startWithVerticalLineRelative(9.0f, 21.0f, -4.175f);
        path2.quadToRelative(-0.25f, 0.1f, -0.488f, 0.137f);
        path2.arcTo(3.0f, 3.0f, false, true, 8.0f, 17.0f);
        path2.quadToRelative(-2.5f, 0.0f, -4.25f, -1.75f);
        path2.reflectiveQuadTo(2.0f, 11.0f);
        path2.lineTo(2.0f, 9.0f);
        path2.quadToRelative(0.0f, -2.5f, 1.75f, -4.25f);
        path2.reflectiveQuadTo(8.0f, 3.0f);
        path2.quadToRelative(1.25f, 0.0f, 2.125f, 0.875f);
        path2.reflectiveQuadTo(11.0f, 6.0f);
        path2.reflectiveQuadToRelative(-0.875f, 2.125f);
        path2.arcTo(2.9f, 2.9f, false, true, 8.0f, 9.0f);
        path2.lineTo(6.0f, 9.0f);
        path2.lineTo(6.0f, 7.0f);
        path2.horizontalLineToRelative(2.0f);
        path2.quadToRelative(0.424f, 0.0f, 0.713f, -0.287f);
        path2.arcTo(0.97f, 0.97f, false, false, 9.0f, 6.0f);
        path2.arcToRelative(0.97f, 0.97f, false, false, -0.287f, -0.713f);
        path2.arcTo(0.97f, 0.97f, false, false, 8.0f, 5.0f);
        path2.quadTo(6.35f, 5.0f, 5.175f, 6.175f);
        path2.reflectiveQuadTo(4.0f, 9.0f);
        path2.verticalLineToRelative(2.0f);
        path2.quadToRelative(0.0f, 1.65f, 1.175f, 2.825f);
        path2.reflectiveQuadTo(8.0f, 15.0f);
        path2.quadToRelative(0.424f, 0.0f, 0.713f, -0.287f);
        path2.arcTo(0.97f, 0.97f, false, false, 9.0f, 14.0f);
        path2.arcToRelative(0.97f, 0.97f, false, false, -0.287f, -0.713f);
        path2.arcTo(0.97f, 0.97f, false, false, 8.0f, 13.0f);
        PathSegments.lineToThenStepVerticalHorizontal(path2, 6.0f, 13.0f, -2.0f, 2.0f);
        path2.quadToRelative(1.25f, 0.0f, 2.125f, 0.875f);
        path2.reflectiveQuadTo(11.0f, 14.0f);
        path2.verticalLineToRelative(7.0f);
        path2.close();
        // The right lobe repeats the left lobe mirrored about x 12. Absolute points on the left
        // such as (11,6), (8,3) and (8,17) appear here as (13,6), (16,3) and (16,17), and the left
        // stem at x 9 ends here at (15,21).
        path2.moveTo(13.0f, 21.0f);
        path2.verticalLineToRelative(-7.0f);
        path2.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f);
        path2.arcTo(2.9f, 2.9f, false, true, 16.0f, 11.0f);
        PathBuilders.stepHorizontalVerticalHorizontal(path2, 2.0f, 2.0f, -2.0f);
        path2.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        path2.arcTo(0.97f, 0.97f, false, false, 15.0f, 14.0f);
        path2.quadToRelative(0.0f, 0.424f, 0.287f, 0.713f);
        path2.quadToRelative(0.288f, 0.287f, 0.713f, 0.287f);
        path2.quadToRelative(1.65f, 0.0f, 2.825f, -1.175f);
        path2.reflectiveQuadTo(20.0f, 11.0f);
        path2.lineTo(20.0f, 9.0f);
        path2.quadToRelative(0.0f, -1.65f, -1.175f, -2.825f);
        path2.reflectiveQuadTo(16.0f, 5.0f);
        path2.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        path2.arcTo(0.97f, 0.97f, false, false, 15.0f, 6.0f);
        path2.quadToRelative(0.0f, 0.424f, 0.287f, 0.713f);
        path2.quadTo(15.576f, 7.0f, 16.0f, 7.0f);
        PathBuilders.stepHorizontalVerticalHorizontal(path2, 2.0f, 2.0f, -2.0f);
        path2.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        path2.arcTo(2.9f, 2.9f, false, true, 13.0f, 6.0f);
        path2.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f);
        path2.arcTo(2.9f, 2.9f, false, true, 16.0f, 3.0f);
        path2.quadToRelative(2.5f, 0.0f, 4.25f, 1.75f);
        path2.reflectiveQuadTo(22.0f, 9.0f);
        path2.verticalLineToRelative(2.0f);
        path2.quadToRelative(0.0f, 2.5f, -1.75f, 4.25f);
        path2.reflectiveQuadTo(16.0f, 17.0f);
        path2.arcToRelative(3.0f, 3.0f, false, true, -0.512f, -0.038f);
        path2.arcToRelative(2.3f, 2.3f, false, true, -0.488f, -0.137f);
        path2.lineTo(15.0f, 21.0f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedKidney = vector;
        return vector;
    }

    /**
     * Draws two separated link halves and two short slashes as closed subpaths of one path.
     */
    public static final ImageVector getLinkOff() {
        ImageVector imageVector;
        imageVector = cachedLinkOff;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.LinkOff", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // The first slash starts with (7.331,6.074) and (5.917,7.488), 1.414 apart on each axis,
        // and its helper gets (3.89,3.889). The second slash's points (12.681,14.133) and
        // (16.571,18.022) differ by the same (3.89,3.889), so both slashes share one 45-degree
        // direction and one width.
        PathBuilder path2 = PathBuilders.startWithLine(7.331f, 6.074f, 5.917f, 7.488f);
        SettingsUtils.lineRelativeTwiceAndClose(path2, 3.89f, 3.889f, 1.413f, -1.414f);
        path2.moveTo(14.096f, 12.719f);
        path2.lineTo(12.681f, 14.133f);
        PathBuilders.lineToTwiceAndClose(path2, 16.571f, 18.022f, 17.985f, 16.608f);
        // Upper half: from (11.75,6.55) the steps go to (15.75,2.55), round to (18.55,2.55), run
        // on to (21.35,5.35), round to (21.35,8.15) and come back to (17.35,12.15). The
        // (-1.4,-1.4) step sets the band's thickness, about 1.98 measured across the 45-degree
        // edges.
        path2.moveTo(11.75f, 6.55f);
        path2.lineToRelative(4.0f, -4.0f);
        path2.curveToRelative(0.8f, -0.8f, 2.0f, -0.8f, 2.8f, 0.0f);
        path2.lineToRelative(2.8f, 2.8f);
        path2.curveToRelative(0.8f, 0.8f, 0.8f, 2.0f, 0.0f, 2.8f);
        path2.lineToRelative(-4.0f, 4.0f);
        path2.lineToRelative(-1.4f, -1.4f);
        path2.lineToRelative(4.0f, -4.0f);
        SettingsUtils.lineRelativeTwiceAndClose(path2, -2.8f, -2.7f, -4.0f, 4.0f);
        // The lower half uses the same corners and thickness step: (12.15,17.55) to (8.25,21.45),
        // (5.45,21.45), (2.65,18.65), (2.65,15.85), then up to (6.55,11.95) and the 1.4 step to
        // (7.95,13.35).
        path2.moveTo(12.15f, 17.55f);
        path2.lineTo(8.25f, 21.45f);
        path2.curveToRelative(-0.8f, 0.8f, -2.0f, 0.8f, -2.8f, 0.0f);
        path2.lineToRelative(-2.8f, -2.8f);
        path2.curveToRelative(-0.8f, -0.8f, -0.8f, -2.0f, 0.0f, -2.8f);
        path2.lineToRelative(3.9f, -3.9f);
        path2.lineToRelative(1.4f, 1.4f);
        path2.lineToRelative(-4.0f, 3.9f);
        SettingsUtils.lineRelativeTwiceAndClose(path2, 2.8f, 2.8f, 3.9f, -3.9f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedLinkOff = vector;
        return vector;
    }

    /**
     * Draws a frame and an arrow pointing into it, as two paths.
     */
    public static final ImageVector getLogOn() {
        ImageVector imageVector;
        imageVector = cachedLogOn;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.LogOn", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathSegments.startWithStepHorizontalVerticalHorizontal(19.0f, 3.0f, -5.0f, 2.0f, 5.0f);
        PathBuilders.stepVerticalHorizontalTwice(path2, 14.0f, -5.0f, 2.0f, 5.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path2.verticalLineTo(5.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        ArrayList nodes = new ArrayList(32);
        // This relative move at the start of the list counts from the origin and lands on the tip
        // (15,12). The steps reach (11,8) and then (11,11). HorizontalTo is absolute, so the shaft
        // runs to x 3, then down 2 to (3,13), right 8 to (11,13) and down 3 to (11,16), and close
        // returns to the tip.
        nodes.add(new PathNode.RelativeMoveTo(15.0f, 12.0f));
        nodes.add(new PathNode.RelativeLineTo(-4.0f, -4.0f));
        nodes.add(new PathNode.RelativeVerticalTo(3.0f));
        nodes.add(new PathNode.HorizontalTo(3.0f));
        nodes.add(new PathNode.RelativeVerticalTo(2.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(8.0f));
        nodes.add(new PathNode.RelativeVerticalTo(3.0f));
        nodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.addPath(builder, nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);
        ImageVector vector = builder.build();
        cachedLogOn = vector;
        return vector;
    }

    /**
     * Draws horizontal bars as closed subpaths of one path. The path is built mostly by helpers
     * and passes 1 as the third addPath argument.
     */
    public static final ImageVector getMenu() {
        ImageVector imageVector;
        imageVector = cachedMenu;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Menu", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // The y values handed to the helpers, 6, 11 and 16, are 5 apart, and each bar gets a
        // height step of 2 across x 3 to 21.
        PathBuilder path2 = PathBuilders.startWithHorizontalAndVerticalRelative(3.0f, 6.0f, 18.0f, 2.0f);
        PathSegments.lineToCloseAndMoveTo(path2, 3.0f, 8.0f, 3.0f, 11.0f);
        PathSegments.stepHorizontalVerticalLineToAndClose(path2, 18.0f, 2.0f, 3.0f, 13.0f);
        path2.moveTo(21.0f, 16.0f);
        PathSegments.lineToThenStepVerticalHorizontalAndClose(path2, 3.0f, 16.0f, 2.0f, 18.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 1, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedMenu = vector;
        return vector;
    }

    /**
     * Draws a box seen at an angle: a solid top face in one path, then a second path holding the
     * outline of that face and of two side faces, each side face with an inner panel.
     */
    public static final ImageVector getMprAxial() {
        ImageVector imageVector;
        imageVector = cachedMprAxial;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.MprAxial", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList(32);
        // Top face: (5.46,6.246) to (12,3.336), then by (6.54,2.91) to (18.54,6.246), then to
        // (12,9.156), and close. Both 5.46 and 18.54 are 6.54 from x 12, so the face is symmetric
        // about x 12.
        nodes.add(new PathNode.MoveTo(5.46f, 6.246f));
        nodes.add(new PathNode.LineTo(12.0f, 3.336f));
        nodes.add(new PathNode.RelativeLineTo(6.54f, 2.91f));
        nodes.add(new PathNode.LineTo(12.0f, 9.156f));
        nodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.addPath(builder, nodes, 1, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        PathBuilder path2 = PathBuilders.startWithLineRelative(12.0f, 4.436f, 4.08f, 1.81f);
        PathSegments.lineToThenLineRelativeAndClose(path2, 12.0f, 8.056f, -4.08f, -1.81f);
        // Outline of the top face: the relative steps pass (11.59,2.436), (5.05,5.346),
        // (5.05,7.176), (11.59,10.086), (12.41,10.086), (18.95,7.176), (18.95,5.346) and
        // (12.41,2.436), and the last arc ends back at (12,2.346) without a close.
        path2.moveTo(12.0f, 2.346f);
        path2.curveToRelative(-0.14f, 0.0f, -0.28f, 0.03f, -0.41f, 0.09f);
        path2.lineToRelative(-6.54f, 2.91f);
        path2.curveToRelative(-0.79f, 0.35f, -0.79f, 1.48f, 0.0f, 1.83f);
        path2.lineToRelative(6.54f, 2.91f);
        path2.arcToRelative(0.98f, 0.98f, false, false, 0.82f, 0.0f);
        path2.lineToRelative(6.54f, -2.91f);
        path2.curveToRelative(0.79f, -0.35f, 0.79f, -1.48f, 0.0f, -1.83f);
        path2.lineToRelative(-6.54f, -2.91f);
        path2.arcToRelative(1.0f, 1.0f, false, false, -0.41f, -0.09f);
        // With no close before it, this move counts from (12,2.346), where the last arc ended, so
        // (-7,8.94) starts the left panel at (5,11.286). The next step, (4,1.93), reaches
        // (9,13.216).
        path2.moveToRelative(-7.0f, 8.94f);
        path2.lineToRelative(4.0f, 1.93f);
        PathSegments.stepVerticalThenLineRelativeAndClose(path2, 5.85f, -4.0f, -1.93f);
        // Left face outline from (4,8.696): the corner to (3,9.696), down 8.07, the corner to
        // (3.57,18.666), then (6,2.89) to (9.57,21.556), an arc to (11,20.656), up 8.07, a corner
        // to (10.43,11.686), back by (-6,-2.89) and a final arc to (4,8.696).
        path2.moveTo(4.0f, 8.696f);
        path2.curveToRelative(-0.53f, 0.0f, -1.0f, 0.42f, -1.0f, 1.0f);
        path2.verticalLineToRelative(8.07f);
        path2.curveToRelative(0.0f, 0.38f, 0.22f, 0.73f, 0.57f, 0.9f);
        path2.lineToRelative(6.0f, 2.89f);
        path2.arcToRelative(0.996f, 0.996f, false, false, 1.43f, -0.9f);
        path2.verticalLineToRelative(-8.07f);
        path2.curveToRelative(0.0f, -0.38f, -0.22f, -0.73f, -0.57f, -0.9f);
        path2.lineToRelative(-6.0f, -2.89f);
        path2.arcToRelative(1.0f, 1.0f, false, false, -0.43f, -0.1f);
        // From (4,8.696), (15,2.59) gives (19,11.286). The right panel then goes down 5.85, by
        // (-4,1.93) to (15,19.066), up 5.85 to (15,13.216), and closes. Mirrored about x 12, its
        // points match the left panel's (5,11.286) and (9,13.216).
        path2.moveToRelative(15.0f, 2.59f);
        path2.verticalLineToRelative(5.85f);
        path2.lineToRelative(-4.0f, 1.93f);
        path2.verticalLineToRelative(-5.85f);
        path2.close();
        path2.moveTo(20.0f, 8.696f);
        path2.curveToRelative(-0.14f, 0.0f, -0.29f, 0.03f, -0.43f, 0.1f);
        path2.lineToRelative(-6.0f, 2.89f);
        path2.curveToRelative(-0.35f, 0.17f, -0.57f, 0.52f, -0.57f, 0.9f);
        path2.verticalLineToRelative(8.07f);
        path2.arcToRelative(0.997f, 0.997f, false, false, 1.43f, 0.9f);
        path2.lineToRelative(6.0f, -2.89f);
        path2.curveToRelative(0.35f, -0.17f, 0.57f, -0.52f, 0.57f, -0.9f);
        path2.verticalLineToRelative(-8.07f);
        path2.curveToRelative(0.0f, -0.58f, -0.47f, -1.0f, -1.0f, -1.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedMprAxial = vector;
        return vector;
    }

    /**
     * Draws two short horizontal bars with a gap between them, as one path.
     */
    public static final ImageVector getNoData() {
        ImageVector imageVector;
        imageVector = cachedNoData;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.NoData", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = new PathBuilder();
        // First bar: (10.5,11) down 2, left to x 3, up 2, and close, a 7.5 by 2 bar. The helper
        // then gets (21,11) with steps 2 and -7.5, and 7.5 matches the first bar's length.
        path2.moveTo(10.5f, 11.0f);
        path2.verticalLineToRelative(2.0f);
        path2.horizontalLineTo(3.0f);
        path2.verticalLineToRelative(-2.0f);
        path2.close();
        PathSegments.moveToThenStepVerticalHorizontal(path2, 21.0f, 11.0f, 2.0f, -7.5f);
        path2.verticalLineToRelative(-2.0f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedNoData = vector;
        return vector;
    }

    /**
     * Draws a ring on a stem with a cross bar. The ring's inner circle sits in the same path as
     * the outer one.
     */
    public static final ImageVector getOrganismFemale() {
        ImageVector imageVector;
        imageVector = cachedOrganismFemale;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.OrganismFemale", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // (7.757,4.757) and (13,14.917) both lie 6 from (12,9), with offsets (4.243,4.243) and
        // (1,5.917). The large arc between them covers most of a radius-6 circle and leaves an
        // opening at the bottom for the stem, which runs down to y 17, out 2 and down 2 more.
        PathBuilder path2 = PathBuilders.startAt(7.757f, 4.757f);
        path2.arcTo(6.0f, 6.0f, true, true, 13.0f, 14.917f);
        path2.verticalLineTo(17.0f);
        path2.horizontalLineToRelative(2.0f);
        path2.verticalLineToRelative(2.0f);
        path2.horizontalLineToRelative(-2.0f);
        PathSegments.stepVerticalHorizontalVerticalThenHorizontalLineTo(path2, 2.0f, -2.0f, -2.0f, 9.0f);
        // The last value, 2.084, is about 17 minus 14.917, the stem's height between the cross bar
        // and the circle on the right side. The left edge therefore climbs back to the circle's
        // height before the final arc returns to (7.757,4.757).
        PathBuilders.stepVerticalHorizontalVertical(path2, -2.0f, 2.0f, -2.084f);
        path2.arcTo(6.0f, 6.0f, false, true, 7.757f, 4.757f);
        // From (7.757,4.757), (7.071,1.415) reaches (14.828,6.172). The two radius-4 arcs go to
        // (9.172,11.828) and back along a chord of length 8, a full circle of radius 4 around the
        // same centre (12,9).
        path2.moveToRelative(7.071f, 1.415f);
        path2.arcToRelative(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        path2.arcToRelative(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        ImageVector.Builder.addPath(builder, path2.nodes, 1, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        PathBuilder path3 = PathBuilders.startAt(7.757f, 4.757f);
        path3.arcTo(6.0f, 6.0f, true, true, 13.0f, 14.917f);
        path3.verticalLineTo(17.0f);
        path3.horizontalLineToRelative(2.0f);
        path3.verticalLineToRelative(2.0f);
        path3.horizontalLineToRelative(-2.0f);
        PathSegments.stepVerticalHorizontalVerticalThenHorizontalLineTo(path3, 2.0f, -2.0f, -2.0f, 9.0f);
        PathBuilders.stepVerticalHorizontalVertical(path3, -2.0f, 2.0f, -2.084f);
        path3.arcTo(6.0f, 6.0f, false, true, 7.757f, 4.757f);
        path3.moveToRelative(7.071f, 1.415f);
        path3.arcToRelative(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        path3.arcToRelative(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        ImageVector.Builder.addPath(builder, path3.nodes, 1, solidColor1, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedOrganismFemale = vector;
        return vector;
    }

    /**
     * Draws two rings and a diagonal bar as subpaths of one path.
     */
    public static final ImageVector getPercentage() {
        ImageVector imageVector;
        imageVector = cachedPercentage;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Percentage", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // Upper ring: from (6.753,10.548) the quads reach (3,6.791), (6.753,3.032) and
        // (10.535,6.782) and then return almost to the start, a loop about 7.5 across centred near
        // (6.77,6.79). moveToRelative(-0.015,-2.066) then starts the inner edge at about
        // (6.738,8.48).
        PathBuilder path2 = PathBuilders.startAt(6.753f, 10.548f);
        path2.quadToRelative(-1.574f, 0.0f, -2.663f, -1.09f);
        path2.quadTo(3.0f, 8.366f, 3.0f, 6.791f);
        path2.reflectiveQuadToRelative(1.09f, -2.667f);
        path2.quadToRelative(1.09f, -1.092f, 2.663f, -1.092f);
        path2.quadToRelative(1.569f, 0.0f, 2.676f, 1.089f);
        path2.quadToRelative(1.106f, 1.089f, 1.106f, 2.661f);
        path2.quadToRelative(0.0f, 1.576f, -1.104f, 2.67f);
        path2.quadToRelative(-1.104f, 1.095f, -2.678f, 1.095f);
        path2.moveToRelative(-0.015f, -2.066f);
        path2.arcToRelative(1.7f, 1.7f, false, false, 1.221f, -0.485f);
        path2.quadToRelative(0.51f, -0.485f, 0.51f, -1.201f);
        path2.reflectiveQuadToRelative(-0.5f, -1.22f);
        path2.arcToRelative(1.63f, 1.63f, false, false, -1.201f, -0.504f);
        path2.quadToRelative(-0.735f, 0.0f, -1.218f, 0.498f);
        path2.arcToRelative(1.68f, 1.68f, false, false, -0.484f, 1.219f);
        path2.quadToRelative(0.0f, 0.713f, 0.48f, 1.203f);
        path2.arcToRelative(1.6f, 1.6f, false, false, 1.192f, 0.49f);
        // The lower ring is built the same way around roughly (17.2,17.3). Its absolute quadTo
        // brings it back exactly to (17.212,21) before the inner edge starts.
        path2.moveTo(17.212f, 21.0f);
        path2.quadToRelative(-1.572f, 0.0f, -2.666f, -1.089f);
        path2.reflectiveQuadToRelative(-1.094f, -2.66f);
        path2.quadToRelative(0.0f, -1.57f, 1.091f, -2.679f);
        path2.quadToRelative(1.091f, -1.107f, 2.67f, -1.107f);
        path2.quadToRelative(1.577f, 0.0f, 2.669f, 1.107f);
        path2.quadToRelative(1.09f, 1.107f, 1.091f, 2.672f);
        path2.reflectiveQuadToRelative(-1.094f, 2.661f);
        path2.quadTo(18.785f, 21.0f, 17.212f, 21.0f);
        path2.moveToRelative(-0.008f, -2.06f);
        path2.quadToRelative(0.717f, 0.0f, 1.22f, -0.483f);
        path2.quadToRelative(0.504f, -0.484f, 0.504f, -1.196f);
        path2.quadToRelative(0.0f, -0.71f, -0.498f, -1.217f);
        path2.arcToRelative(1.64f, 1.64f, false, false, -1.219f, -0.507f);
        path2.arcToRelative(1.62f, 1.62f, false, false, -1.203f, 0.5f);
        path2.arcToRelative(1.65f, 1.65f, false, false, -0.49f, 1.197f);
        path2.quadToRelative(0.0f, 0.733f, 0.485f, 1.22f);
        path2.quadToRelative(0.485f, 0.486f, 1.201f, 0.486f);
        // Bar: (4.442,21) to (3,19.558) is a 1.442 step on both axes, straight across the bar. The
        // helper's points (19.559,3) and (21,4.441) are 1.441 apart in the same way, so both ends
        // of the bar are parallel 45-degree cuts.
        path2.moveTo(4.442f, 21.0f);
        path2.lineTo(3.0f, 19.558f);
        PathBuilders.lineToTwiceAndClose(path2, 19.559f, 3.0f, 21.0f, 4.441f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedPercentage = vector;
        return vector;
    }

    /**
     * Draws an outline with two lobes, open on its right, plus a round dial with a pointer placed
     * in that opening, as two paths.
     */
    public static final ImageVector getPressure() {
        ImageVector imageVector;
        imageVector = cachedPressure;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Pressure", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // The lobed outline is a single loop with an outer and an inner edge and no close call. It
        // runs from (2,9.372) over both lobes to (21.498,6.944), crosses 2.493 left to
        // (19.005,6.944), follows the inner edge back, and the final quadTo ends on (2,9.372),
        // where it began.
        PathBuilder path2 = PathBuilders.startAt(2.0f, 9.372f);
        path2.quadToRelative(0.0f, -2.306f, 1.574f, -3.839f);
        path2.reflectiveQuadTo(7.497f, 4.0f);
        path2.quadToRelative(1.299f, 0.0f, 2.474f, 0.54f);
        path2.quadToRelative(1.174f, 0.54f, 2.023f, 1.52f);
        path2.arcToRelative(5.9f, 5.9f, false, true, 2.024f, -1.52f);
        path2.arcTo(5.86f, 5.86f, false, true, 16.492f, 4.0f);
        path2.quadToRelative(2.274f, 0.0f, 3.91f, 1.52f);
        path2.quadToRelative(0.696f, 0.648f, 1.096f, 1.424f);
        path2.horizontalLineToRelative(-2.493f);
        path2.lineToRelative(-0.04f, -0.037f);
        path2.quadToRelative(-1.024f, -0.945f, -2.473f, -0.945f);
        path2.quadToRelative(-1.15f, 0.0f, -2.099f, 0.638f);
        path2.arcToRelative(6.8f, 6.8f, false, false, -1.649f, 1.57f);
        path2.arcToRelative(0.7f, 0.7f, false, true, -0.325f, 0.282f);
        path2.arcToRelative(1.1f, 1.1f, false, true, -0.425f, 0.086f);
        path2.arcToRelative(0.95f, 0.95f, false, true, -0.424f, -0.098f);
        path2.arcToRelative(0.9f, 0.9f, false, true, -0.325f, -0.27f);
        path2.arcToRelative(6.8f, 6.8f, false, false, -1.65f, -1.57f);
        path2.arcToRelative(3.7f, 3.7f, false, false, -2.098f, -0.638f);
        path2.quadToRelative(-1.425f, 0.0f, -2.461f, 0.97f);
        path2.quadToRelative(-1.037f, 0.968f, -1.037f, 2.44f);
        path2.quadToRelative(0.0f, 0.81f, 0.35f, 1.644f);
        path2.reflectiveQuadToRelative(1.249f, 1.926f);
        path2.quadToRelative(0.9f, 1.091f, 2.449f, 2.55f);
        path2.quadToRelative(1.548f, 1.46f, 3.947f, 3.521f);
        path2.lineToRelative(1.058f, -0.91f);
        path2.lineToRelative(1.562f, 1.277f);
        path2.lineToRelative(-1.295f, 1.13f);
        path2.arcToRelative(1.85f, 1.85f, false, true, -0.625f, 0.367f);
        path2.arcToRelative(2.1f, 2.1f, false, true, -0.7f, 0.123f);
        path2.quadToRelative(-0.35f, 0.0f, -0.7f, -0.123f);
        path2.arcToRelative(1.7f, 1.7f, false, true, -0.624f, -0.392f);
        path2.quadToRelative(-1.125f, -0.981f, -2.61f, -2.232f);
        path2.arcToRelative(34.0f, 34.0f, false, true, -2.837f, -2.687f);
        path2.arcToRelative(17.4f, 17.4f, false, true, -2.286f, -3.005f);
        path2.quadTo(2.0f, 10.991f, 2.0f, 9.372f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        // Dial: the quads pass (17.502,17.737), (22,13.322), (17.503,8.906) and (13.006,13.321)
        // and end at the start (14.32,16.445), close to a circle of radius 4.4 to 4.5 around
        // (17.5,13.32). moveToRelative(5.255,-4.71) starts the pointer at (19.575,11.735), up and
        // right of that centre.
        PathBuilder path3 = PathBuilders.startAt(14.32f, 16.445f);
        path3.quadToRelative(1.316f, 1.292f, 3.182f, 1.292f);
        path3.quadToRelative(1.867f, 0.0f, 3.182f, -1.291f);
        path3.quadTo(22.0f, 15.156f, 22.0f, 13.322f);
        path3.quadToRelative(0.0f, -1.833f, -1.315f, -3.124f);
        path3.reflectiveQuadToRelative(-3.182f, -1.292f);
        path3.reflectiveQuadToRelative(-3.182f, 1.291f);
        path3.reflectiveQuadToRelative(-1.315f, 3.124f);
        path3.reflectiveQuadToRelative(1.314f, 3.124f);
        path3.moveToRelative(5.255f, -4.71f);
        path3.quadToRelative(0.0f, 0.179f, -0.137f, 0.312f);
        path3.lineToRelative(-1.412f, 1.409f);
        path3.arcToRelative(0.45f, 0.45f, false, true, -0.33f, 0.134f);
        path3.arcToRelative(0.45f, 0.45f, false, true, -0.33f, -0.134f);
        path3.arcToRelative(0.44f, 0.44f, false, true, -0.136f, -0.324f);
        path3.quadToRelative(0.0f, -0.19f, 0.136f, -0.325f);
        path3.lineToRelative(1.435f, -1.386f);
        path3.arcToRelative(0.44f, 0.44f, false, true, 0.319f, -0.134f);
        path3.quadToRelative(0.18f, 0.0f, 0.318f, 0.134f);
        path3.quadToRelative(0.137f, 0.135f, 0.137f, 0.313f);
        ImageVector.Builder.addPath(builder, path3.nodes, 1, solidColor1, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedPressure = vector;
        return vector;
    }

    /**
     * Draws a baseline with a raised rectangular step, plus a zigzag mark to its right, as two
     * paths.
     */
    public static final ImageVector getQuickBolus() {
        ImageVector imageVector;
        imageVector = cachedQuickBolus;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.QuickBolus", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // Step outline: from (12.5,22) the curve reaches (11,20.571), then up to (11,4), left to
        // (8,4), down to (8,20.571) and out to (2,22). The outline continues up 2, right to
        // (6,19.994), up to (6,3.428), round to (7.5,2), right to (11.559,2), the arc to
        // (13,3.429), down to (13,19.994), right 9, down 2, and close.
        PathBuilder path2 = PathBuilders.startAt(12.5f, 22.0f);
        path2.curveToRelative(-0.795f, 0.003f, -1.5f, -0.64f, -1.5f, -1.429f);
        path2.verticalLineTo(4.0f);
        path2.horizontalLineTo(8.0f);
        path2.verticalLineToRelative(16.571f);
        path2.curveToRelative(0.0f, 0.787f, -0.72f, 1.42f, -1.513f, 1.42f);
        path2.lineTo(2.0f, 22.0f);
        path2.verticalLineToRelative(-2.0f);
        path2.lineToRelative(4.0f, -0.006f);
        path2.verticalLineTo(3.428f);
        path2.curveTo(6.0f, 2.64f, 6.703f, 2.0f, 7.5f, 2.0f);
        path2.horizontalLineToRelative(4.059f);
        path2.arcTo(1.44f, 1.44f, false, true, 13.0f, 3.429f);
        path2.verticalLineToRelative(16.565f);
        path2.horizontalLineToRelative(9.0f);
        path2.verticalLineToRelative(2.0f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        // Zigzag: the long steps (3.434,-4.646) and (-3.434,4.647) are nearly equal and opposite,
        // and a 2.13 horizontal offset sits on each side, so the two halves of the mark turn about
        // its middle.
        PathBuilder path3 = PathBuilders.startWithHorizontalAndVerticalRelative(15.684f, 14.8f, 2.13f, 2.859f);
        path3.quadToRelative(0.0f, 0.26f, 0.222f, 0.325f);
        path3.quadToRelative(0.224f, 0.065f, 0.395f, -0.13f);
        path3.lineToRelative(3.434f, -4.646f);
        path3.quadToRelative(0.24f, -0.326f, 0.052f, -0.666f);
        path3.quadToRelative(-0.189f, -0.341f, -0.601f, -0.341f);
        path3.horizontalLineToRelative(-2.13f);
        path3.verticalLineTo(9.34f);
        path3.quadToRelative(0.0f, -0.26f, -0.222f, -0.325f);
        path3.quadToRelative(-0.224f, -0.065f, -0.395f, 0.13f);
        path3.lineToRelative(-3.434f, 4.647f);
        path3.quadToRelative(-0.24f, 0.324f, -0.052f, 0.666f);
        path3.quadToRelative(0.189f, 0.34f, 0.601f, 0.34f);
        ImageVector.Builder.addPath(builder, path3.nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedQuickBolus = vector;
        return vector;
    }

    /**
     * Draws an arm with rounded joints standing on a two-tier base, as subpaths of one path.
     */
    public static final ImageVector getRoboticArm() {
        ImageVector imageVector;
        imageVector = cachedRoboticArm;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.RoboticArm", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startWithLineRelative(21.75f, 10.36f, -1.4f, -1.63f);
        path2.arcToRelative(1.92f, 1.92f, false, false, -0.047f, -1.593f);
        path2.arcTo(2.0f, 2.0f, false, false, 18.07f, 6.05f);
        path2.lineToRelative(-1.19f, -1.39f);
        path2.arcTo(2.1f, 2.1f, false, false, 17.0f, 4.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, -1.72f, 1.0f);
        path2.lineTo(9.72f, 3.0f);
        path2.arcTo(2.0f, 2.0f, false, false, 8.0f, 2.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, 1.0f, 1.72f);
        path2.lineTo(7.0f, 11.0f);
        path2.lineTo(6.0f, 11.0f);
        // Base: from (6,11) the steps go to (4,13), down 2, the corner to (2,17), down 3, the
        // corner to (4,22), right 8 to (12,22), up to (14,20), up 3, the corner to (12,15), up 2,
        // and the corner to (10,11). The lineTo(9,11) then joins the arm.
        path2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path2.verticalLineToRelative(2.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path2.verticalLineToRelative(3.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path2.horizontalLineToRelative(8.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path2.verticalLineToRelative(-3.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path2.verticalLineToRelative(-2.0f);
        path2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path2.lineTo(9.0f, 11.0f);
        path2.lineTo(9.0f, 5.72f);
        path2.curveToRelative(0.3f, -0.17f, 0.55f, -0.42f, 0.72f, -0.72f);
        path2.horizontalLineToRelative(3.56f);
        path2.arcTo(2.0f, 2.0f, false, false, 15.0f, 6.0f);
        path2.arcToRelative(1.5f, 1.5f, false, false, 0.37f, 0.0f);
        path2.lineToRelative(1.23f, 1.4f);
        path2.arcToRelative(1.9f, 1.9f, false, false, 0.11f, 1.48f);
        path2.lineToRelative(-1.42f, 1.41f);
        path2.arcTo(1.0f, 1.0f, false, false, 15.0f, 11.0f);
        PathBuilders.stepVerticalHorizontalVertical(path2, 4.0f, 2.0f, -3.59f);
        path2.lineTo(18.41f, 10.0f);
        path2.horizontalLineToRelative(0.18f);
        path2.lineTo(20.0f, 11.41f);
        PathSegments.lineToThenStepHorizontalVertical(path2, 20.0f, 15.0f, 2.0f, -4.0f);
        path2.arcToRelative(1.0f, 1.0f, false, false, -0.25f, -0.64f);
        // Cutout in the lower tier: (12,17) down 3 to (12,20), left to (4,20), up to (4,17), and
        // close. The rectangle is 8 by 3 and sits 2 units inside the tier's outer edges at x 2 and
        // 14 and y 22.
        path2.moveTo(12.0f, 17.0f);
        path2.verticalLineToRelative(3.0f);
        path2.lineTo(4.0f, 20.0f);
        path2.verticalLineToRelative(-3.0f);
        path2.close();
        path2.moveTo(10.0f, 15.0f);
        PathSegments.lineToThenStepVerticalHorizontalAndClose(path2, 6.0f, 15.0f, -2.0f, 4.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedRoboticArm = vector;
        return vector;
    }

    /**
     * Draws the same outline of a page with a strip and a body as getEvent, plus a grid of small
     * squares in a second path.
     */
    public static final ImageVector getSchedule() {
        ImageVector imageVector;
        imageVector = cachedSchedule;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Schedule", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathSegments.startWithStepHorizontalVerticalToHorizontal(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        path2.verticalLineToRelative(2.0f);
        path2.horizontalLineTo(9.0f);
        path2.verticalLineTo(2.0f);
        path2.horizontalLineTo(7.0f);
        path2.verticalLineToRelative(2.0f);
        path2.horizontalLineTo(5.0f);
        path2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path2.verticalLineToRelative(14.0f);
        path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path2.horizontalLineToRelative(14.0f);
        path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path2.verticalLineTo(6.0f);
        path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path2.moveToRelative(0.0f, 6.0f);
        path2.verticalLineToRelative(10.0f);
        path2.horizontalLineTo(5.0f);
        path2.verticalLineTo(10.0f);
        path2.close();
        path2.moveTo(5.0f, 8.0f);
        path2.verticalLineTo(6.0f);
        path2.horizontalLineToRelative(14.0f);
        path2.verticalLineToRelative(2.0f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        // The grid helpers receive corners on a 2-unit lattice: x values 7 to 9, 11 to 13 and 15
        // to 17, y values starting at 12 and 16, with steps of 2 and -2. All of them fall inside
        // the 5-to-19 by 10-to-20 body cut out by the first path.
        PathBuilder path3 = SettingsUtils.startWithLineThenStepVertical(9.0f, 12.0f, 7.0f, 12.0f, 2.0f);
        PathBuilders.stepHorizontalCloseMoveToAndStepHorizontal(path3, 2.0f, 13.0f, 12.0f, -2.0f);
        PathSegments.stepVerticalHorizontalCloseAndMoveTo(path3, 2.0f, 2.0f, 17.0f, 12.0f);
        PathBuilders.stepHorizontalVerticalHorizontalAndClose(path3, -2.0f, 2.0f, 2.0f);
        path3.moveTo(9.0f, 16.0f);
        PathSegments.lineToThenStepVerticalHorizontalAndClose(path3, 7.0f, 16.0f, 2.0f, 2.0f);
        SettingsUtils.moveToThenStepHorizontalVertical(path3, 13.0f, 16.0f, -2.0f, 2.0f);
        PathBuilders.stepHorizontalCloseMoveToAndStepHorizontal(path3, 2.0f, 17.0f, 16.0f, -2.0f);
        PathBuilders.stepVerticalHorizontalAndClose(path3, 2.0f, 2.0f);
        ImageVector.Builder.addPath(builder, path3.nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedSchedule = vector;
        return vector;
    }

    /**
     * Draws two stacked rounded units with a dot in each, as three paths.
     */
    public static final ImageVector getServer() {
        ImageVector imageVector;
        imageVector = cachedServer;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Server", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList(32);
        // Upper dot: from (16.5,6) two radius-1.5 arcs reach (16.5,9) and return, a circle around
        // (16.5,7.5).
        nodes.add(new PathNode.MoveTo(16.5f, 6.0f));
        nodes.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, false, 0.0f, 3.0f));
        nodes.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 0.0f, -3.0f));
        ImageVector.Builder.addPath(builder, nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        SolidColor solidColor1 = new SolidColor(Color.Black);
        PathBuilder path3 = PathBuilders.startWithLine(20.0f, 2.0f, 4.0f, 2.0f);
        path3.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path3.verticalLineToRelative(5.0f);
        // The radius-4 arcs to (3.38,12) and then to (2,15), and on the right to (20.62,12) and
        // then to (22,9), pinch the outline where the two units meet at y 12.
        path3.arcToRelative(4.0f, 4.0f, false, false, 1.38f, 3.0f);
        path3.arcTo(4.0f, 4.0f, false, false, 2.0f, 15.0f);
        path3.verticalLineToRelative(5.0f);
        path3.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path3.horizontalLineToRelative(16.0f);
        path3.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path3.verticalLineToRelative(-5.0f);
        path3.arcToRelative(4.0f, 4.0f, false, false, -1.38f, -3.0f);
        path3.arcTo(4.0f, 4.0f, false, false, 22.0f, 9.0f);
        path3.lineTo(22.0f, 4.0f);
        path3.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path3.moveTo(6.0f, 11.0f);
        path3.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        PathSegments.lineToThenStepHorizontalVertical(path3, 4.0f, 4.0f, 16.0f, 5.0f);
        path3.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        path3.close();
        // Lower inner edge: (4,20) up to (4,15), the corner to (6,13), right 12 to (18,13), the
        // corner to (20,15), down to (20,20), and close. The lower dot around (16.5,16.5) lies
        // inside this 4-to-20 by 13-to-20 region.
        path3.moveTo(4.0f, 20.0f);
        path3.verticalLineToRelative(-5.0f);
        path3.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        path3.horizontalLineToRelative(12.0f);
        path3.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        path3.verticalLineToRelative(5.0f);
        path3.close();
        ImageVector.Builder.addPath(builder, path3.nodes, 0, solidColor1, null, 0.0F, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color.Black);
        ArrayList nodes3 = new ArrayList(32);
        nodes3.add(new PathNode.MoveTo(16.5f, 15.0f));
        nodes3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, false, 0.0f, 3.0f));
        nodes3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 0.0f, -3.0f));
        ImageVector.Builder.addPath(builder, nodes3, 0, solidColor2, null, 0.0F, 0, 4.0f);
        ImageVector vector = builder.build();
        cachedServer = vector;
        return vector;
    }

    /**
     * Draws three small discs joined by two bands inside a larger outline, as one path that passes
     * 1 as the third addPath argument.
     */
    public static final ImageVector getShare() {
        ImageVector imageVector;
        imageVector = cachedShare;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Share", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        // Each small circle is built from four cubic quarter arcs. The control offset 0.827 is
        // about 0.55 times the radius 1.5, the usual factor for approximating a quarter circle,
        // and each reflective curve mirrors the previous control point. The centres are
        // (17.5,18.5) from this start, (6.5,12) from (5,12), and (17.5,5.5) after the move by
        // (12.5,-8).
        PathBuilder path2 = PathBuilders.startAt(17.5f, 20.0f);
        path2.curveToRelative(-0.827f, 0.0f, -1.5f, -0.673f, -1.5f, -1.5f);
        path2.reflectiveCurveToRelative(0.673f, -1.5f, 1.5f, -1.5f);
        path2.reflectiveCurveToRelative(1.5f, 0.673f, 1.5f, 1.5f);
        path2.reflectiveCurveToRelative(-0.673f, 1.5f, -1.5f, 1.5f);
        path2.moveTo(5.0f, 12.0f);
        path2.curveToRelative(0.0f, -0.827f, 0.673f, -1.5f, 1.5f, -1.5f);
        path2.reflectiveCurveTo(8.0f, 11.173f, 8.0f, 12.0f);
        path2.reflectiveCurveToRelative(-0.673f, 1.5f, -1.5f, 1.5f);
        path2.reflectiveCurveTo(5.0f, 12.827f, 5.0f, 12.0f);
        path2.moveToRelative(12.5f, -8.0f);
        path2.curveToRelative(0.827f, 0.0f, 1.5f, 0.673f, 1.5f, 1.5f);
        path2.reflectiveCurveTo(18.327f, 7.0f, 17.5f, 7.0f);
        path2.reflectiveCurveTo(16.0f, 6.327f, 16.0f, 5.5f);
        path2.reflectiveCurveTo(16.673f, 4.0f, 17.5f, 4.0f);
        // moveToRelative(0,11) from (17.5,4) starts the outer edge at (17.5,15). The arcTo calls
        // to (14,5.5), (6.5,15.5) and (14,18.5) land on radius-3.5 circles around the three
        // centres, and the final relative arc returns to (17.5,15).
        path2.moveToRelative(0.0f, 11.0f);
        path2.curveToRelative(-0.912f, 0.0f, -1.735f, 0.357f, -2.358f, 0.929f);
        path2.lineToRelative(-5.278f, -3.015f);
        path2.curveToRelative(0.08f, -0.293f, 0.136f, -0.596f, 0.136f, -0.914f);
        path2.reflectiveCurveToRelative(-0.056f, -0.621f, -0.136f, -0.914f);
        path2.lineToRelative(5.278f, -3.015f);
        path2.arcToRelative(3.474f, 3.474f, false, false, 4.303f, 0.34f);
        path2.arcTo(3.5f, 3.5f, true, false, 14.0f, 5.5f);
        path2.curveToRelative(0.0f, 0.296f, 0.048f, 0.579f, 0.117f, 0.853f);
        path2.lineTo(8.808f, 9.387f);
        path2.arcToRelative(3.473f, 3.473f, false, false, -4.783f, 0.138f);
        path2.arcTo(3.5f, 3.5f, false, false, 6.5f, 15.5f);
        path2.curveToRelative(0.888f, 0.0f, 1.69f, -0.342f, 2.308f, -0.887f);
        path2.lineToRelative(5.309f, 3.034f);
        path2.arcTo(3.5f, 3.5f, false, false, 14.0f, 18.5f);
        path2.arcToRelative(3.5f, 3.5f, true, false, 3.5f, -3.5f);
        ImageVector.Builder.addPath(builder, path2.nodes, 1, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedShare = vector;
        return vector;
    }

    /**
     * Draws a baseline with a raised step, as one path; the step's opening is wider than in
     * getQuickBolus.
     */
    public static final ImageVector getStandardBolus() {
        ImageVector imageVector;
        imageVector = cachedStandardBolus;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.StandardBolus", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startWithLineRelative(16.286f, 22.0f, -0.715f, -0.005f);
        path2.curveToRelative(-0.788f, 0.003f, -1.571f, -0.636f, -1.571f, -1.424f);
        // The inner opening is 4 wide at y 4, against 3 in getQuickBolus. The outer top runs 6
        // between corners of 1, and the right baseline ends with steps of 5.994 and 1.995 before
        // close.
        path2.verticalLineTo(4.0f);
        path2.horizontalLineToRelative(-4.0f);
        path2.verticalLineToRelative(16.571f);
        path2.curveToRelative(0.0f, 0.787f, -0.785f, 1.42f, -1.57f, 1.42f);
        PathSegments.lineToThenStepVerticalHorizontal(path2, 2.0f, 22.0f, -2.0f, 6.0f);
        path2.verticalLineTo(3.0f);
        path2.curveToRelative(0.0f, -0.5f, 0.5f, -1.0f, 1.0f, -1.0f);
        path2.curveToRelative(-0.188f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f);
        path2.horizontalLineToRelative(6.0f);
        path2.curveToRelative(0.5f, 0.0f, 1.0f, 0.5f, 1.0f, 1.0f);
        path2.verticalLineToRelative(17.0f);
        path2.horizontalLineToRelative(5.994f);
        path2.verticalLineToRelative(1.995f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedStandardBolus = vector;
        return vector;
    }

    /**
     * Draws a frame divided into cells, as subpaths of one path that passes 1 as the third addPath
     * argument.
     */
    public static final ImageVector getTableChart() {
        ImageVector imageVector;
        imageVector = cachedTableChart;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TableChart", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startWithLine(20.0f, 3.0f, 4.0f, 3.0f);
        path2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path2.verticalLineToRelative(14.0f);
        path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path2.horizontalLineToRelative(16.0f);
        path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        // lineTo(22,5) and the last corner curve end at (20,3), the first point handed to the
        // helper, so the outer frame closes on itself. With the pen at (4,3) after the helper, the
        // frame spans x 2 to 22 and y 3 to 21.
        path2.lineTo(22.0f, 5.0f);
        path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        SettingsUtils.moveToThenStepHorizontalVertical(path2, 4.0f, 10.0f, 4.0f, 9.0f);
        PathSegments.lineToCloseAndMoveTo(path2, 4.0f, 19.0f, 14.0f, 10.0f);
        // If the helper leaves the pen at (14,10), these steps outline the middle cell from
        // (14,10) down 9, left 4 and up 9, a 4 by 9 cell that closes back at (14,10).
        path2.verticalLineToRelative(9.0f);
        path2.horizontalLineToRelative(-4.0f);
        path2.verticalLineToRelative(-9.0f);
        path2.close();
        SettingsUtils.moveToThenStepHorizontalVertical(path2, 20.0f, 19.0f, -4.0f, -9.0f);
        PathBuilders.stepHorizontalCloseAndMoveTo(path2, 4.0f, 20.0f, 8.0f);
        path2.lineTo(4.0f, 8.0f);
        PathSegments.lineToThenStepHorizontalAndClose(path2, 4.0f, 5.0f, 16.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 1, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedTableChart = vector;
        return vector;
    }

    /**
     * Draws a shape pointing down above a triangle, as one path.
     */
    public static final ImageVector getTestResultInterpretationLow() {
        ImageVector imageVector;
        imageVector = cachedTestResultInterpretationLow;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TestResultInterpretationLow", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = new PathBuilder();
        // With no earlier point, this relative move lands on (12,14); the next steps reach (17,9)
        // and then (13,9). The later points (7,16), (12,21) and (17,16) are absolute, so the
        // triangle's apex sits 7 below (12,14), and its width from x 7 to 17 matches the upper
        // shape's.
        path2.moveToRelative(12.0f, 14.0f);
        path2.lineToRelative(5.0f, -5.0f);
        path2.horizontalLineToRelative(-4.0f);
        PathSegments.lineToThenStepHorizontalVertical(path2, 13.0f, 3.0f, -2.0f, 6.0f);
        PathSegments.lineToCloseAndMoveTo(path2, 7.0f, 9.0f, 7.0f, 16.0f);
        PathBuilders.lineToTwiceAndClose(path2, 12.0f, 21.0f, 17.0f, 16.0f);
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedTestResultInterpretationLow = vector;
        return vector;
    }

    /**
     * Draws a curved letter outline joined to a horizontal bar, as one closed path.
     */
    public static final ImageVector getTextStrikeThrough() {
        ImageVector imageVector;
        imageVector = cachedTextStrikeThrough;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TextStrikeThrough", 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color.Black);
        int blendMode = VectorKt.getDefaultFillType();
        PathBuilder path2 = PathBuilders.startWithHorizontalLineRelative(22.0f, 11.0f, -8.0f);
        path2.quadToRelative(-0.54f, -0.204f, -1.1f, -0.35f);
        path2.arcToRelative(8.1f, 8.1f, false, true, -2.32f, -0.81f);
        path2.arcTo(1.27f, 1.27f, false, true, 10.0f, 8.72f);
        path2.arcToRelative(1.17f, 1.17f, false, true, 0.59f, -1.0f);
        path2.arcToRelative(2.7f, 2.7f, false, true, 1.51f, -0.39f);
        path2.curveToRelative(0.55f, 0.0f, 1.089f, 0.16f, 1.55f, 0.46f);
        path2.arcToRelative(3.1f, 3.1f, false, true, 1.11f, 1.28f);
        path2.lineToRelative(2.0f, -1.29f);
        path2.arcToRelative(5.0f, 5.0f, false, false, -1.86f, -2.09f);
        // The curve reaches its top at (12,5) through this absolute arc, and the lower curves
        // reach about (12.11,19), so the letter spans y 5 to 19 around the bar.
        path2.arcTo(5.45f, 5.45f, false, false, 12.0f, 5.0f);
        path2.arcToRelative(5.6f, 5.6f, false, false, -2.31f, 0.46f);
        path2.arcToRelative(3.9f, 3.9f, false, false, -1.64f, 1.3f);
        path2.arcToRelative(3.26f, 3.26f, false, false, -0.6f, 1.94f);
        path2.arcToRelative(3.52f, 3.52f, false, false, 0.79f, 2.3f);
        PathBuilders.horizontalLineToThenStepVerticalHorizontal(path2, 2.0f, 2.0f, 10.32f);
        path2.curveToRelative(0.504f, 0.14f, 0.988f, 0.346f, 1.44f, 0.61f);
        path2.arcToRelative(1.46f, 1.46f, false, true, 0.74f, 1.28f);
        path2.arcToRelative(1.51f, 1.51f, false, true, -0.65f, 1.27f);
        path2.curveToRelative(-0.516f, 0.336f, -1.125f, 0.5f, -1.74f, 0.47f);
        path2.arcToRelative(3.17f, 3.17f, false, true, -3.0f, -2.24f);
        // From (7,15.59) the arcs pass (8.8,18.06), (12.11,19), (14.65,18.48) and (16.4,17), then
        // (17,14.8) and (16.61,13). horizontalLineTo(22) therefore puts the bar's lower right
        // corner at (22,13), and close returns to the start.
        path2.lineTo(7.0f, 15.59f);
        path2.arcToRelative(4.82f, 4.82f, false, false, 1.8f, 2.47f);
        path2.arcToRelative(5.53f, 5.53f, false, false, 3.31f, 0.94f);
        path2.arcToRelative(5.9f, 5.9f, false, false, 2.54f, -0.52f);
        path2.arcTo(4.1f, 4.1f, false, false, 16.4f, 17.0f);
        path2.arcToRelative(4.0f, 4.0f, false, false, 0.6f, -2.2f);
        path2.arcToRelative(3.75f, 3.75f, false, false, -0.39f, -1.8f);
        path2.horizontalLineTo(22.0f);
        path2.close();
        ImageVector.Builder.addPath(builder, path2.nodes, 0, solidColor, null, 0.0F, 0, 4.0f);

        ImageVector vector = builder.build();
        cachedTextStrikeThrough = vector;
        return vector;
    }
}
