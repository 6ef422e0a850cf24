/*
 * Builds outlined icons as ImageVector values and maps a MediaType to a MIME filter string. Each
 * getter returns its icon's public static field when that field is non-null. Otherwise it records
 * outlines with a PathBuilder, helper calls from SliderPathHelpers, PathHelpers and DomainUtils,
 * or lists of path nodes, and passes each outline to ImageVectorBuilder.addPath with a SolidColor
 * of PackedSizeHolder.DEFAULT_COLOR. It then builds the vector and stores it in the field. Getters
 * touch only their own field, so any call order works. Within a getter, each relative segment
 * starts where the previous one ended, so removing or reordering a call moves every later relative
 * point until the next absolute move.
 */
package icons2;

import builders.PathBuilder;

import com.meldalio.android.domain.DomainUtils;

import graphics.PackedSizeHolder;
import androidx.compose.ui.graphics.SolidColor;

import media.ImageMedia;
import media.MediaType;
import media.OtherMedia;

import app.picker.SliderPathHelpers;

import app.icons2.PathHelpers;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathNodeClose;
import vector.PathNodeHorizontalTo;
import vector.PathNodeMoveTo;
import vector.PathNodeReflectiveCurveTo;
import vector.PathNodeRelativeArcTo;
import vector.PathNodeRelativeCurveTo;
import vector.PathNodeRelativeHorizontalTo;
import vector.PathNodeRelativeMoveTo;
import vector.PathNodeRelativeReflectiveCurveTo;
import vector.PathNodeRelativeVerticalTo;
import vector.PathNodeVerticalTo;
import vector.VectorDefaults;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined vector icons; each one is built on first use and then cached.
 */
public abstract class OutlinedIcons6 {

    /**
     * Holds the truck vector, null until getTruck first runs. The field is public and not final,
     * so other code may assign it. Any non-null value is then returned as is, and setting it back
     * to null makes the next getTruck call rebuild the vector.
     */
    public static ImageVector truck;

    /**
     * Traces the whole truck into one node list, so there is exactly one addPath call. The list
     * holds a body outline that starts and ends at (7,20) with two arches in its lower edge. It
     * also holds two hubs of radius about 1 centred at (7,17) and (17,17), a strip along y=15, and
     * a small quadrilateral at the right.
     */
    public static final ImageVector getTruck() {
        ImageVector imageVector = truck;
        if (imageVector != null) {
            return imageVector;
        }
        // The first argument names the vector. Every getter in this class passes this same
        // argument list apart from the name, so a new icon made the same way should copy it
        // unchanged.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Truck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // The outline begins at (7,20). The relative arc ends 2.125 left and 0.875 up at
        // (4.875,19.125), and the absolute arc lands on (4,17). The next relative arc moves by
        // (-2,-2) to (2,15), so the lineTo below draws the left edge from y=15 up to y=6.
        PathBuilder pathBuilder = SliderPathHelpers.startAt(7.0f, 20.0f);
        pathBuilder.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.arcTo(2.9f, 2.9f, false, true, 4.0f, 17.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.lineTo(2.0f, 6.0f);
        pathBuilder.quadToRelative(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.arcTo(1.93f, 1.93f, false, true, 4.0f, 4.0f);
        // From (4,4) the top edge runs 10 right to (14,4) and rounds the corner to (16,6). It then
        // steps down 1 and out 3 to (19,7). The slanted line by (3,6) reaches (22,13), and the
        // right edge ends at (22,17).
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.lineToRelative(3.0f, 6.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        // The lower edge alternates straight runs with arches. From (20,17) it passes
        // (19.125,19.125), (17,20), (14.875,19.125) and (14,17), then runs 4 left to (10,17). A
        // second arch through (9.125,19.125) returns to (7,20), where the outline began.
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.quadToRelative(0.0f, 1.25f, -0.875f, 2.125f);
        pathBuilder.arcTo(2.9f, 2.9f, false, true, 17.0f, 20.0f);
        pathBuilder.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.arcTo(2.9f, 2.9f, false, true, 14.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.quadToRelative(0.0f, 1.25f, -0.875f, 2.125f);
        pathBuilder.arcTo(2.9f, 2.9f, false, true, 7.0f, 20.0f);
        // Moves 2 up from the closing point (7,20) to (7,18). The 0.97-radius arcs visit (8,17),
        // (7,16) and (6,17), and the two quads come back to (7,18), tracing a hub around (7,17)
        // without a close call.
        pathBuilder.moveToRelative(0.0f, -2.0f);
        pathBuilder.quadToRelative(0.424f, 0.0f, 0.713f, -0.288f);
        pathBuilder.arcTo(0.97f, 0.97f, false, false, 8.0f, 17.0f);
        pathBuilder.arcToRelative(0.97f, 0.97f, false, false, -0.287f, -0.712f);
        pathBuilder.arcTo(0.97f, 0.97f, false, false, 7.0f, 16.0f);
        pathBuilder.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        pathBuilder.arcTo(0.97f, 0.97f, false, false, 6.0f, 17.0f);
        pathBuilder.quadToRelative(0.0f, 0.424f, 0.287f, 0.712f);
        pathBuilder.quadTo(6.576f, 18.0f, 7.0f, 18.0f);
        // The hub ended exactly on (7,18), so this relative move lands on (4,15). Changing the
        // quadTo target above would shift the whole strip drawn next.
        pathBuilder.moveToRelative(-3.0f, -3.0f);
        // The strip runs along y=15 with an upward bump between x=4.8 and x=9.2 that peaks at
        // (7,14), above the first hub. It then continues straight to (14,15) before the helper
        // call.
        pathBuilder.horizontalLineToRelative(0.8f);
        pathBuilder.quadToRelative(0.425f, -0.45f, 0.975f, -0.725f);
        pathBuilder.arcTo(2.7f, 2.7f, false, true, 7.0f, 14.0f);
        pathBuilder.quadToRelative(0.675f, 0.0f, 1.225f, 0.275f);
        pathBuilder.reflectiveQuadTo(9.2f, 15.0f);
        pathBuilder.lineTo(14.0f, 15.0f);
        SliderPathHelpers.lineToTwiceAndClose(pathBuilder, 14.0f, 6.0f, 4.0f, 6.0f);
        // The second hub repeats the first around (17,17). It ends with a relative quad whose
        // offset (0.712,0.288), taken from (16.288,17.712), lands back on (17,18).
        pathBuilder.moveTo(17.0f, 18.0f);
        pathBuilder.quadToRelative(0.424f, 0.0f, 0.712f, -0.288f);
        pathBuilder.arcTo(0.97f, 0.97f, false, false, 18.0f, 17.0f);
        pathBuilder.arcToRelative(0.97f, 0.97f, false, false, -0.288f, -0.712f);
        pathBuilder.arcTo(0.97f, 0.97f, false, false, 17.0f, 16.0f);
        pathBuilder.arcToRelative(0.97f, 0.97f, false, false, -0.712f, 0.288f);
        pathBuilder.arcTo(0.97f, 0.97f, false, false, 16.0f, 17.0f);
        pathBuilder.quadToRelative(0.0f, 0.424f, 0.288f, 0.712f);
        pathBuilder.quadToRelative(0.287f, 0.288f, 0.712f, 0.288f);
        // From (17,18) this move lands on (16,14). The next steps visit (20,14), (18,9) and
        // (16,9), and close returns to (16,14).
        pathBuilder.moveToRelative(-1.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineToRelative(-2.0f, -5.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.close();
        // All the truck outlines share one node list and one fill. The third argument is 0 here,
        // as it is for most paths in this class.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        // Stores the built vector, so later calls skip all the path work and every later caller
        // gets this same instance.
        truck = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the user vector, filled by the first getUser call.
     */
    public static ImageVector user;

    /**
     * Builds one path with three loops: a head outline around (12,8) made of quads, a shoulder
     * outline with an inner cut-out, and a smaller head loop of radius 2 around the same centre.
     */
    public static final ImageVector getUser() {
        ImageVector imageVector = user;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.User", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // Head trace: starting at (12,12), the quads pass (9.175,10.825), (8,8), (9.175,5.175),
        // (12,4), (14.825,5.175), (16,8) and (14.825,10.825), then return to (12,12). Each
        // reflective quad mirrors the previous control point, so changing one control offset also
        // reshapes the next segment.
        PathBuilder pathBuilder = SliderPathHelpers.startAt(12.0f, 12.0f);
        pathBuilder.quadToRelative(-1.65f, 0.0f, -2.825f, -1.175f);
        pathBuilder.reflectiveQuadTo(8.0f, 8.0f);
        pathBuilder.reflectiveQuadToRelative(1.175f, -2.825f);
        pathBuilder.reflectiveQuadTo(12.0f, 4.0f);
        pathBuilder.reflectiveQuadToRelative(2.825f, 1.175f);
        pathBuilder.reflectiveQuadTo(16.0f, 8.0f);
        pathBuilder.reflectiveQuadToRelative(-1.175f, 2.825f);
        pathBuilder.reflectiveQuadTo(12.0f, 12.0f);
        // From (12,12) this relative move lands on (4,20). The edge rises 2.8 to (4,17.2) before
        // the quads and arc curve up to the neck point at (12,13).
        pathBuilder.moveToRelative(-8.0f, 8.0f);
        pathBuilder.verticalLineToRelative(-2.8f);
        pathBuilder.quadToRelative(0.0f, -0.85f, 0.438f, -1.562f);
        pathBuilder.quadToRelative(0.437f, -0.713f, 1.162f, -1.088f);
        pathBuilder.arcToRelative(14.8f, 14.8f, false, true, 3.15f, -1.163f);
        pathBuilder.arcTo(13.8f, 13.8f, false, true, 12.0f, 13.0f);
        // The right side mirrors the left. The offsets (3.25,0.387) and (3.15,1.163) reach
        // (18.4,14.55), and the quads settle at (20,17.2), matching the left side's (4,17.2).
        pathBuilder.quadToRelative(1.65f, 0.0f, 3.25f, 0.387f);
        pathBuilder.quadToRelative(1.6f, 0.388f, 3.15f, 1.163f);
        pathBuilder.quadToRelative(0.724f, 0.375f, 1.163f, 1.087f);
        pathBuilder.quadTo(20.0f, 16.35f, 20.0f, 17.2f);
        SliderPathHelpers.lineToCloseAndMoveTo(pathBuilder, 20.0f, 20.0f, 6.0f, 18.0f);
        // Starting from (6,18), the last pair given to the helper, the inner outline runs 12 right
        // to (18,18) and rises 0.8. It then curves back through (17.5,16.35), (14.775,15.338),
        // (9.225,15.338) and (6.5,16.35) to (6,17.2) before close.
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.verticalLineToRelative(-0.8f);
        pathBuilder.arcToRelative(0.973f, 0.973f, false, false, -0.5f, -0.85f);
        pathBuilder.quadToRelative(-1.35f, -0.675f, -2.725f, -1.012f);
        pathBuilder.arcToRelative(11.6f, 11.6f, false, false, -5.55f, 0.0f);
        pathBuilder.quadTo(7.85f, 15.675f, 6.5f, 16.35f);
        pathBuilder.arcToRelative(0.97f, 0.97f, false, false, -0.5f, 0.85f);
        pathBuilder.close();
        // The inner head loop circles (12,8) at radius 2. It passes (13.412,9.412), (14,8), (12,6)
        // and (10,8), then returns to (12,10).
        pathBuilder.moveTo(12.0f, 10.0f);
        pathBuilder.quadToRelative(0.825f, 0.0f, 1.412f, -0.588f);
        pathBuilder.quadTo(14.0f, 8.826f, 14.0f, 8.0f);
        pathBuilder.quadToRelative(0.0f, -0.824f, -0.588f, -1.412f);
        pathBuilder.arcTo(1.93f, 1.93f, false, false, 12.0f, 6.0f);
        pathBuilder.quadToRelative(-0.825f, 0.0f, -1.412f, 0.588f);
        pathBuilder.arcTo(1.93f, 1.93f, false, false, 10.0f, 8.0f);
        pathBuilder.quadToRelative(0.0f, 0.825f, 0.588f, 1.412f);
        pathBuilder.quadTo(11.175f, 10.0f, 12.0f, 10.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        user = imageVector2;
        return imageVector2;
    }

    public static String toMimeType(MediaType mediaType) {
        if (mediaType instanceof ImageMedia) {
            return "image/*";
        }
        // Reached only by values that are not ImageMedia. Anything that is also not OtherMedia,
        // null included, ends in NoWhenBranchMatchedException.
        if (!(mediaType instanceof OtherMedia)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Holds the Wechat vector once getWechat has built it.
     */
    public static ImageVector wechat;

    /**
     * Draws one path of six loops, none closed with close(): a large bubble starting at
     * (9.5,4.003), two dots inside it, a smaller bubble from (16,9.003) to (16,19.003), and two
     * dots inside that. Every loop ends exactly on its own starting point, so each following
     * relative move is measured from a known point.
     */
    public static final ImageVector getWechat() {
        ImageVector imageVector = wechat;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Wechat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = SliderPathHelpers.startAt(9.5f, 4.003f);
        // Large bubble trace: the curve reaches (2,10.003) and the arc (4.8,14.703). The two lines
        // form a tail at (4,17.003) and (6.5,15.503). The pen then passes (9.4,16.003),
        // (9,14.003), (16,8.003) and (16.6,8.003), and the last arc by (-7.1,-4) returns to
        // (9.5,4.003).
        pathBuilder.curveToRelative(-4.2f, 0.0f, -7.5f, 2.7f, -7.5f, 6.0f);
        pathBuilder.arcToRelative(5.68f, 5.68f, false, false, 2.8f, 4.7f);
        pathBuilder.lineToRelative(-0.8f, 2.3f);
        pathBuilder.lineToRelative(2.5f, -1.5f);
        pathBuilder.curveToRelative(0.934f, 0.32f, 1.913f, 0.49f, 2.9f, 0.5f);
        pathBuilder.arcToRelative(4.8f, 4.8f, false, true, -0.4f, -2.0f);
        pathBuilder.curveToRelative(0.0f, -3.3f, 3.1f, -6.0f, 7.0f, -6.0f);
        pathBuilder.horizontalLineToRelative(0.6f);
        pathBuilder.arcToRelative(7.72f, 7.72f, false, false, -7.1f, -4.0f);
        // Moves from (9.5,4.003) to (6.5,6.503). Four arcs of radius 0.94 go through (7.5,7.503),
        // (6.5,8.503) and (5.5,7.503) and back, giving a dot centred near (6.5,7.503).
        pathBuilder.moveToRelative(-3.0f, 2.5f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, 1.0f, 1.0f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, -1.0f, 1.0f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, -1.0f, -1.0f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        // The second dot starts 5 to the right, at (11.5,6.503), and uses three arcs. The middle
        // arc spans 2 units at radius 1, so the dot still comes back to (11.5,6.503).
        pathBuilder.moveToRelative(5.0f, 0.0f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, 1.0f, 1.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, -2.0f, 0.0f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        // Moves to (16,9.003). The curve and its reflection reach (10,14.003) and (16,19.003). The
        // tail runs through (17.9,18.703), (20,20.003) and (19.4,18.103), and the last arc and
        // curve return via (22,14.003) to (16,9.003).
        pathBuilder.moveToRelative(4.5f, 2.5f);
        pathBuilder.curveToRelative(-3.3f, 0.0f, -6.0f, 2.2f, -6.0f, 5.0f);
        pathBuilder.reflectiveCurveToRelative(2.7f, 5.0f, 6.0f, 5.0f);
        pathBuilder.arcToRelative(5.8f, 5.8f, false, false, 1.9f, -0.3f);
        pathBuilder.lineToRelative(2.1f, 1.3f);
        pathBuilder.lineToRelative(-0.6f, -1.9f);
        pathBuilder.arcToRelative(4.75f, 4.75f, false, false, 2.6f, -4.1f);
        pathBuilder.curveToRelative(0.0f, -2.8f, -2.7f, -5.0f, -6.0f, -5.0f);
        // The small bubble's dots start at (14,11.503) and, after a 4-unit move, at (18,11.503).
        // Each is two arcs that go 1 left and 1 down, then back, ending at its start.
        pathBuilder.moveToRelative(-2.0f, 2.5f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, true, -1.0f, 1.0f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        pathBuilder.moveToRelative(4.0f, 0.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, true, -1.0f, 1.0f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        wechat = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the ContainerFluidWaste vector after the first getContainerFluidWaste call.
     */
    public static ImageVector containerFluidWaste;

    /**
     * Builds one path: a strip from the start helper closed at once, a body outline from y=5 to
     * y=22, an inner region with a wavy top, and a wave band above it. Each later outline starts
     * with an absolute moveTo, so each can be edited without shifting the others.
     */
    public static final ImageVector getContainerFluidWaste() {
        ImageVector imageVector = containerFluidWaste;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContainerFluidWaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = DomainUtils.startWithLineAndVertical(16.0f, 2.0f, 8.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.close();
        // Body trace: from (2,5) down to (2,7), out to (4,7) and down to (4,20). It then rounds to
        // (6,22), runs across to (18,22), rounds to (20,20) and rises to (20,7), after which the
        // helper call completes this outline.
        pathBuilder.moveTo(2.0f, 5.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(13.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.lineTo(20.0f, 7.0f);
        PathHelpers.horizontalLineToAndClose(pathBuilder, 2.0f, 22.0f, 5.0f);
        // Inner region: from (18,20) left to (6,20), then up 3 to (6,17). The arcs pass
        // (8.75,15.66) and (15.25,15.66) and end at (18,17), so both ends of the wave sit at the
        // same height.
        pathBuilder.moveTo(18.0f, 20.0f);
        pathBuilder.lineTo(6.0f, 20.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.arcToRelative(4.44f, 4.44f, false, false, 2.75f, -1.34f);
        pathBuilder.arcToRelative(4.49f, 4.49f, false, false, 6.5f, 0.0f);
        pathBuilder.arcTo(4.44f, 4.44f, false, false, 18.0f, 17.0f);
        pathBuilder.close();
        // Wave band: from (18,14.94) the arcs pass (16.18,13.41), (14.32,13.41), (9.68,13.41) and
        // (7.82,13.41) and land on (6,14.94). Each point mirrors another about x=12, for example
        // 16.18 against 7.82.
        pathBuilder.moveTo(18.0f, 14.94f);
        pathBuilder.arcToRelative(2.45f, 2.45f, false, true, -1.82f, -1.53f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -1.86f, 0.0f);
        pathBuilder.arcToRelative(2.49f, 2.49f, false, true, -4.64f, 0.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -1.86f, 0.0f);
        pathBuilder.arcTo(2.45f, 2.45f, false, true, 6.0f, 14.94f);
        PathHelpers.lineToHorizontalAndClose(pathBuilder, 6.0f, 7.0f, 12.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        containerFluidWaste = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Delete vector once getDelete has run.
     */
    public static ImageVector delete;

    /**
     * Builds one path of three closed outlines: an outer shape from the start helper with curved
     * lower corners, an inner outline from (17,7), and a strip from (15,2). The second and third
     * outlines begin with absolute moveTo calls.
     */
    public static final ImageVector getDelete() {
        ImageVector imageVector = delete;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = DomainUtils.startWithLineAndVertical(21.0f, 5.0f, 3.0f, 5.0f, 2.0f);
        // After the start helper the pen moves 2 right and down 13, then curves by (2,2). It runs
        // 10 right and curves by (2,-2), so the bottom spans 14 units between the two side drops.
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(13.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathHelpers.lineToHorizontalAndClose(pathBuilder, 19.0f, 7.0f, 2.0f);
        // Inner outline: from (17,7) the pen goes down 13 to (17,20). The helper receives (7,20)
        // and (7,7), the remaining corners of a 10-by-13 rectangle.
        pathBuilder.moveTo(17.0f, 7.0f);
        pathBuilder.verticalLineToRelative(13.0f);
        SliderPathHelpers.lineToTwiceAndClose(pathBuilder, 7.0f, 20.0f, 7.0f, 7.0f);
        pathBuilder.moveTo(15.0f, 2.0f);
        PathHelpers.lineToVerticalHorizontalAndClose(pathBuilder, 9.0f, 2.0f, 2.0f, 6.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        delete = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the ElementHide vector once built.
     */
    public static ImageVector elementHide;

    /**
     * Builds one path, passed with 1 as the third addPath argument, made of curved pieces
     * separated by diagonal cuts. Points come in pairs mirrored through (12,11.359). Examples are
     * (12,16.814) and (12,5.904), (3.99,11.359) and (20.009,11.359), and (9.273,11.359) and
     * (14.727,11.359). A change to one piece needs the mirrored change on its partner.
     */
    public static final ImageVector getElementHide() {
        ImageVector imageVector = elementHide;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ElementHide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // The relative line (3.01,3.01) runs at 45 degrees. So do the later 1.455, 1.518 and
        // nearly equal 0.827/0.828 steps, so keep x and y offsets equal when moving a cut.
        PathBuilder pathBuilder = SliderPathHelpers.startWithLine(3.281f, 2.641f, 2.0f, 3.931f);
        pathBuilder.lineToRelative(3.01f, 3.01f);
        pathBuilder.arcTo(13.45f, 13.45f, false, false, 2.0f, 11.359f);
        pathBuilder.reflectiveCurveToRelative(2.727f, 7.273f, 10.0f, 7.273f);
        pathBuilder.arcToRelative(9.8f, 9.8f, false, false, 3.91f, -0.791f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 3.517f, 3.518f, 1.282f, -1.29f);
        // Small wedge: from (12.146,14.077) the arcs reach (12,14.087), (9.273,11.359) and
        // (9.282,11.214) before close.
        pathBuilder.moveTo(12.146f, 14.077f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, -0.146f, 0.01f);
        pathBuilder.arcToRelative(2.735f, 2.735f, false, true, -2.727f, -2.728f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.009f, -0.145f);
        pathBuilder.close();
        // From (12,16.814) the curve reaches (3.99,11.359). The pen then goes up to (6.31,8.241),
        // diagonally to (7.765,9.696), and around through (7.455,11.359), (12.001,15.905) and
        // (13.665,15.595). It reaches (14.492,16.423) and returns by (-2.491,0.39) to about its
        // start before close.
        pathBuilder.moveTo(12.0f, 16.814f);
        pathBuilder.curveToRelative(-4.8f, 0.0f, -7.218f, -3.882f, -8.01f, -5.455f);
        pathBuilder.arcToRelative(11.3f, 11.3f, false, true, 2.32f, -3.118f);
        pathBuilder.lineToRelative(1.455f, 1.455f);
        pathBuilder.arcToRelative(4.6f, 4.6f, false, false, -0.31f, 1.663f);
        pathBuilder.arcToRelative(4.545f, 4.545f, false, false, 4.546f, 4.546f);
        pathBuilder.arcToRelative(4.6f, 4.6f, false, false, 1.664f, -0.31f);
        pathBuilder.lineToRelative(0.827f, 0.828f);
        pathBuilder.arcToRelative(8.0f, 8.0f, false, true, -2.491f, 0.39f);
        pathBuilder.close();
        // Mirror of the piece at (12,16.814). Its curve reaches (20.009,11.359), then the outer
        // arc and reflection pass (22,11.359) and (12,4.086), which mirrors (12,18.632) in the
        // first outline.
        pathBuilder.moveTo(12.0f, 5.904f);
        pathBuilder.curveToRelative(4.8f, 0.0f, 7.218f, 3.883f, 8.009f, 5.455f);
        pathBuilder.arcToRelative(11.3f, 11.3f, false, true, -2.318f, 3.118f);
        pathBuilder.lineToRelative(1.3f, 1.3f);
        pathBuilder.arcTo(13.45f, 13.45f, false, false, 22.0f, 11.359f);
        pathBuilder.reflectiveCurveToRelative(-2.727f, -7.273f, -10.0f, -7.273f);
        pathBuilder.arcToRelative(9.8f, 9.8f, false, false, -3.91f, 0.791f);
        pathBuilder.lineToRelative(1.42f, 1.419f);
        pathBuilder.arcTo(8.0f, 8.0f, false, true, 12.0f, 5.904f);
        // From (12,5.904) this move lands on (14.727,11.359), the mirror of (9.273,11.359) reached
        // in the wedge. The loop passes (12,8.632), (10.336,7.123), (12,6.813), (16.545,11.359)
        // and (14.718,11.505), and ends back at (14.727,11.359) without close.
        pathBuilder.moveToRelative(2.727f, 5.455f);
        pathBuilder.arcTo(2.735f, 2.735f, false, false, 12.0f, 8.632f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -0.146f, 0.009f);
        pathBuilder.lineToRelative(-1.518f, -1.518f);
        pathBuilder.arcTo(4.6f, 4.6f, false, true, 12.0f, 6.813f);
        pathBuilder.arcToRelative(4.545f, 4.545f, false, true, 4.545f, 4.546f);
        pathBuilder.curveToRelative(0.0f, 0.569f, -0.104f, 1.133f, -0.309f, 1.664f);
        pathBuilder.lineToRelative(-1.518f, -1.518f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.009f, -0.146f);
        // This path passes 1 where most paths in this class pass 0; keep that value with this
        // outline when editing it.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        elementHide = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the FileAppendix vector once built.
     */
    public static ImageVector fileAppendix;

    /**
     * Builds two paths: three dots of radius 1 in a row, then a page outline with a second page
     * shape. Each path gets its own SolidColor made from the same color value, so both use the
     * same fill.
     */
    public static final ImageVector getFileAppendix() {
        ImageVector imageVector = fileAppendix;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FileAppendix", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // From (7,15) an arc goes up 2 to (7,13) and another comes back, a circle around (7,14).
        // Each 3-unit move repeats it at (10,14) and (13,14).
        PathBuilder pathBuilder = SliderPathHelpers.startAt(7.0f, 15.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, false, 0.0f, -2.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.0f, 2.0f);
        pathBuilder.moveToRelative(3.0f, 0.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, false, 0.0f, -2.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.0f, 2.0f);
        pathBuilder.moveToRelative(3.0f, 0.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, false, 0.0f, -2.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        // A fresh PathBuilder keeps the page nodes separate from the dot nodes already handed to
        // addPath.
        PathBuilder pathBuilder2 = new PathBuilder();
        // Outer trace: from (19,14) to (17,14) and up to (17,8.5), then a curve to (16.6,7.1) and
        // a diagonal to (12,2.6). It curves to (10.6,2), runs to (5,2) and (3,4), then down to
        // (3,16), (5,18), (7,18), (7,20) and (9,22). It continues to (19,22), (21,20) and (21,16),
        // and a last curve returns to (19,14).
        pathBuilder2.moveTo(19.0f, 14.0f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.lineTo(17.0f, 8.5f);
        pathBuilder2.curveToRelative(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f);
        pathBuilder2.lineTo(12.0f, 2.6f);
        pathBuilder2.curveToRelative(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f);
        pathBuilder2.lineTo(5.0f, 2.0f);
        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.verticalLineToRelative(12.0f);
        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.verticalLineToRelative(2.0f);
        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.horizontalLineToRelative(10.0f);
        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.verticalLineToRelative(-4.0f);
        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The inner outlines begin with an absolute move to (5,16), so they do not depend on where
        // the outer trace ended.
        pathBuilder2.moveTo(5.0f, 16.0f);
        PathHelpers.lineToHorizontalVertical(pathBuilder2, 5.0f, 4.0f, 5.0f, 5.0f);
        DomainUtils.horizontalVerticalCloseAndMoveTo(pathBuilder2, 5.0f, 7.0f, 19.0f, 20.0f);
        PathHelpers.lineToVerticalHorizontal(pathBuilder2, 9.0f, 20.0f, -2.0f, 6.0f);
        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        fileAppendix = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Fluid vector once built.
     */
    public static ImageVector fluid;

    /**
     * Builds two paths: a drop outline with an inner drop, recorded through a PathBuilder, and a
     * highlight written directly as path node objects. Both are filled from the same color.
     */
    public static final ImageVector getFluid() {
        ImageVector imageVector = fluid;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Fluid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // Outer drop: from the tip at (12,2) the reflective curve reaches (4,14). The curve and
        // its reflection pass (12,22) to reach (20,14), and the last curve by (-8,-12) returns to
        // the tip.
        PathBuilder pathBuilder = SliderPathHelpers.startAt(12.0f, 2.0f);
        pathBuilder.reflectiveCurveTo(4.0f, 8.0f, 4.0f, 14.0f);
        pathBuilder.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
        pathBuilder.curveToRelative(0.0f, -6.0f, -8.0f, -12.0f, -8.0f, -12.0f);
        // From the tip this moves 18 down to (12,20). The inner drop passes (6,14), (12,4.59) and
        // (18,14), and the last reflection returns to (12,20), so it lies 2 units inside the outer
        // drop at the sides and bottom.
        pathBuilder.moveToRelative(0.0f, 18.0f);
        pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder.reflectiveCurveToRelative(3.64f, -7.34f, 6.0f, -9.41f);
        pathBuilder.curveToRelative(2.36f, 2.07f, 6.0f, 6.0f, 6.0f, 9.41f);
        pathBuilder.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        // The initial capacity of 32 only sizes the list. Trace: (15,13), 1 left to (14,13), a
        // curve to (11,16), 2 down to (11,18), then a curve by (5,-5) to (16,13) before close
        // returns to (15,13).
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNodeMoveTo(15.0f, 13.0f));
        arrayList.add(new PathNodeRelativeHorizontalTo(-1.0f));
        arrayList.add(new PathNodeRelativeCurveTo(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f));
        arrayList.add(new PathNodeRelativeVerticalTo(2.0f));
        arrayList.add(new PathNodeRelativeCurveTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f));
        arrayList.add(PathNodeClose.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        fluid = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the GlucoseDevices vector once built.
     */
    public static ImageVector glucoseDevices;

    /**
     * Builds three paths. The first passes 0 as the third addPath argument and the other two pass
     * 1. The second and third each trace an inner loop inside an outer one.
     */
    public static final ImageVector getGlucoseDevices() {
        ImageVector imageVector = glucoseDevices;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.GlucoseDevices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // The first outline starts at (21.42,17.41). The arc by (-2.609,3.036) and the curve by
        // (-1.083,0.16) reach about (17.728,20.606) before the two helper calls.
        PathBuilder pathBuilder = SliderPathHelpers.startAt(21.42f, 17.41f);
        pathBuilder.arcToRelative(3.57f, 3.57f, false, true, -2.609f, 3.036f);
        pathBuilder.curveToRelative(-0.343f, 0.104f, -0.707f, 0.16f, -1.083f, 0.16f);
        SliderPathHelpers.addConnectingSegments(pathBuilder, -2.486f, -1.533f, 2.038f, -0.383f);
        SliderPathHelpers.addShortSegments(pathBuilder, -2.038f, -1.533f, 2.107f);
        pathBuilder.curveToRelative(0.808f, 0.0f, 1.464f, 0.655f, 1.464f, 1.463f);
        pathBuilder.verticalLineToRelative(0.167f);
        pathBuilder.arcToRelative(2.2f, 2.2f, false, false, 1.096f, -1.657f);
        pathBuilder.lineToRelative(0.199f, -1.72f);
        pathBuilder.curveToRelative(0.319f, -2.767f, 0.425f, -5.554f, 0.319f, -8.336f);
        pathBuilder.lineToRelative(-0.055f, -1.43f);
        pathBuilder.arcToRelative(2.195f, 2.195f, false, false, -2.194f, -2.11f);
        pathBuilder.horizontalLineToRelative(-4.445f);
        pathBuilder.curveToRelative(-1.18f, 0.0f, -2.149f, 0.931f, -2.194f, 2.11f);
        pathBuilder.lineToRelative(-0.055f, 1.43f);
        pathBuilder.quadToRelative(-0.04f, 1.068f, -0.04f, 2.138f);
        pathBuilder.verticalLineToRelative(0.244f);
        // horizontalLineTo is absolute, so it jumps to x=9.911 whatever the relative steps before
        // it did. The outline then heads back right through (13.733,2) and (21.9,5.434).
        pathBuilder.horizontalLineTo(9.911f);
        pathBuilder.verticalLineToRelative(-0.243f);
        pathBuilder.quadToRelative(-0.001f, -1.1f, 0.041f, -2.198f);
        pathBuilder.lineToRelative(0.055f, -1.43f);
        pathBuilder.arcTo(3.73f, 3.73f, false, true, 13.733f, 2.0f);
        pathBuilder.horizontalLineToRelative(4.6f);
        pathBuilder.arcTo(3.57f, 3.57f, false, true, 21.9f, 5.434f);
        pathBuilder.lineToRelative(0.057f, 1.466f);
        // The radius-57 arc is nearly flat. It covers only (-0.327,8.685), from (21.957,6.9) to
        // about (21.63,15.585).
        pathBuilder.arcToRelative(57.0f, 57.0f, false, true, -0.327f, 8.685f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, -0.199f, 1.72f, -0.008f, 0.064f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        // Draws a circle of radius 3.032 from (7.82,13.847) down to (7.82,19.91) and back, centred
        // near (7.82,16.878).
        PathBuilder pathBuilder2 = SliderPathHelpers.startAt(7.82f, 13.847f);
        pathBuilder2.arcToRelative(3.032f, 3.032f, true, false, 0.0f, 6.063f);
        pathBuilder2.arcToRelative(3.032f, 3.032f, false, false, 0.0f, -6.063f);
        // The inner loop starts 1.5 left of that centre. Its curves pass (7.819,15.38),
        // (8.928,15.793), (9.318,16.878), (8.928,17.978), (7.816,18.376) and (6.745,17.974), then
        // end back at (6.32,16.878).
        pathBuilder2.moveTo(6.32f, 16.878f);
        pathBuilder2.curveToRelative(0.0f, -0.886f, 0.64f, -1.498f, 1.499f, -1.498f);
        pathBuilder2.curveToRelative(0.495f, 0.0f, 0.864f, 0.16f, 1.109f, 0.413f);
        pathBuilder2.curveToRelative(0.246f, 0.253f, 0.39f, 0.624f, 0.39f, 1.085f);
        pathBuilder2.curveToRelative(0.0f, 0.484f, -0.146f, 0.853f, -0.39f, 1.1f);
        pathBuilder2.curveToRelative(-0.243f, 0.246f, -0.612f, 0.398f, -1.112f, 0.398f);
        pathBuilder2.curveToRelative(-0.439f, 0.0f, -0.81f, -0.149f, -1.071f, -0.402f);
        pathBuilder2.curveToRelative(-0.26f, -0.252f, -0.425f, -0.622f, -0.425f, -1.096f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 1, fill2, null, 0.0f, 0, 4.0f);
        SolidColor fill3 = new SolidColor(color);
        // From (10.49,22) the curves reach (11.064,21.825) and (13.639,16.878). The arcs pass
        // (7.819,11.059) to (2,17), and the last curves reach (4.973,21.983) before the helper
        // call.
        PathBuilder pathBuilder3 = SliderPathHelpers.startAt(10.49f, 22.0f);
        pathBuilder3.curveToRelative(0.197f, 0.0f, 0.399f, -0.056f, 0.574f, -0.175f);
        pathBuilder3.curveToRelative(1.556f, -1.057f, 2.575f, -2.92f, 2.575f, -4.947f);
        pathBuilder3.arcToRelative(5.8f, 5.8f, false, false, -5.82f, -5.819f);
        pathBuilder3.arcTo(5.8f, 5.8f, false, false, 2.0f, 17.0f);
        pathBuilder3.curveToRelative(0.0f, 1.997f, 1.005f, 3.811f, 2.531f, 4.847f);
        pathBuilder3.curveToRelative(0.135f, 0.09f, 0.29f, 0.135f, 0.442f, 0.136f);
        PathHelpers.relativeLineToCloseAndMoveTo(pathBuilder3, 2.74f, 0.017f, 3.533f, 16.878f);
        // These curves start from (3.533,16.878), the last pair given to the helper. They pass
        // (4.737,13.787), (7.82,12.592), (10.902,13.787), (12.106,16.878) and (10.183,20.467), run
        // left to (5.456,20.467), and curve back to (3.533,16.878).
        pathBuilder3.curveToRelative(0.0f, -1.273f, 0.45f, -2.341f, 1.204f, -3.091f);
        pathBuilder3.curveToRelative(0.753f, -0.75f, 1.822f, -1.195f, 3.083f, -1.195f);
        pathBuilder3.curveToRelative(1.26f, 0.0f, 2.33f, 0.445f, 3.082f, 1.195f);
        pathBuilder3.curveToRelative(0.753f, 0.75f, 1.204f, 1.818f, 1.204f, 3.091f);
        pathBuilder3.curveToRelative(0.0f, 1.55f, -0.743f, 2.761f, -1.923f, 3.589f);
        pathBuilder3.lineTo(5.456f, 20.467f);
        pathBuilder3.curveToRelative(-1.181f, -0.827f, -1.923f, -2.04f, -1.923f, -3.589f);
        // Draws a rounded rectangle from x=13 to 19 and y=5 to 11 with corner curves of about 1.3
        // by 1.45; close returns to (14.318,5).
        pathBuilder3.moveTo(14.318f, 5.0f);
        pathBuilder3.curveTo(13.59f, 5.0f, 13.0f, 5.65f, 13.0f, 6.454f);
        pathBuilder3.verticalLineToRelative(3.092f);
        pathBuilder3.curveToRelative(0.0f, 0.803f, 0.59f, 1.454f, 1.318f, 1.454f);
        pathBuilder3.horizontalLineToRelative(3.364f);
        pathBuilder3.curveTo(18.41f, 11.0f, 19.0f, 10.35f, 19.0f, 9.546f);
        pathBuilder3.lineTo(19.0f, 6.454f);
        pathBuilder3.curveTo(19.0f, 5.65f, 18.41f, 5.0f, 17.682f, 5.0f);
        pathBuilder3.close();
        // The inner rectangle runs from x 14.234 to 17.766 and y 6.361 to 9.639, inset 1.234
        // horizontally and 1.361 vertically, with corner curves of only 0.084 by 0.093.
        pathBuilder3.moveTo(14.234f, 6.454f);
        pathBuilder3.curveToRelative(0.0f, -0.052f, 0.037f, -0.093f, 0.084f, -0.093f);
        pathBuilder3.horizontalLineToRelative(3.364f);
        pathBuilder3.curveToRelative(0.047f, 0.0f, 0.084f, 0.041f, 0.084f, 0.093f);
        pathBuilder3.verticalLineToRelative(3.092f);
        pathBuilder3.curveToRelative(0.0f, 0.052f, -0.037f, 0.093f, -0.084f, 0.093f);
        pathBuilder3.horizontalLineToRelative(-3.364f);
        pathBuilder3.curveToRelative(-0.047f, 0.0f, -0.084f, -0.041f, -0.084f, -0.093f);
        pathBuilder3.close();
        ImageVectorBuilder.addPath(builder, pathBuilder3.nodes, 1, fill3, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        glucoseDevices = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Hopper vector once built.
     */
    public static ImageVector hopper;

    /**
     * Builds three paths: a dot of radius 2 at (12,12), a ring between radii 10 and 8 around the
     * same point, and four small squares around the dot. Only the ring passes 1 to addPath.
     */
    public static final ImageVector getHopper() {
        ImageVector imageVector = hopper;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Hopper", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        ArrayList arrayList = new ArrayList(32);
        // From (12,14) the arcs go up 4 to (12,10) and back, a circle of radius 2 around (12,12).
        arrayList.add(new PathNodeMoveTo(12.0f, 14.0f));
        arrayList.add(new PathNodeRelativeArcTo(2.0f, 2.0f, 0.0f, true, false, 0.0f, -4.0f));
        arrayList.add(new PathNodeRelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, 4.0f));
        ImageVectorBuilder.addPath(builder, arrayList, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        ArrayList arrayList2 = new ArrayList(32);
        // The outer edge runs from (22,12) through (12,22), (2,12) and (12,2) back to (22,12). The
        // relative move of -2 lands on (20,12), where two 16-unit arcs of radius 8 trace the inner
        // edge.
        arrayList2.add(new PathNodeMoveTo(22.0f, 12.0f));
        arrayList2.add(new PathNodeRelativeCurveTo(0.0f, 5.523f, -4.477f, 10.0f, -10.0f, 10.0f));
        arrayList2.add(new PathNodeReflectiveCurveTo(2.0f, 17.523f, 2.0f, 12.0f));
        arrayList2.add(new PathNodeReflectiveCurveTo(6.477f, 2.0f, 12.0f, 2.0f));
        arrayList2.add(new PathNodeRelativeReflectiveCurveTo(10.0f, 4.477f, 10.0f, 10.0f));
        arrayList2.add(new PathNodeRelativeMoveTo(-2.0f, 0.0f));
        arrayList2.add(new PathNodeRelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -16.0f, 0.0f));
        arrayList2.add(new PathNodeRelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 16.0f, 0.0f));
        ImageVectorBuilder.addPath(builder, arrayList2, 1, fill2, null, 0.0f, 0, 4.0f);
        SolidColor fill3 = new SolidColor(color);
        // The start helper makes the first square. The others run from (11,16) to (13,18), from
        // (18,11) across x 16 to 18, and from (8,11) across x 6 to 8, each 2 units on a side.
        PathBuilder pathBuilder = PathHelpers.startWithRectangle(11.0f, 6.0f, 2.0f, 2.0f, -2.0f);
        DomainUtils.moveToHorizontalVertical(pathBuilder, 11.0f, 16.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(18.0f, 11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        DomainUtils.horizontalVerticalCloseAndMoveTo(pathBuilder, -2.0f, -2.0f, 8.0f, 11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill3, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        hopper = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the IsoStartOfAction vector once built.
     */
    public static ImageVector isoStartOfAction;

    /**
     * Builds two paths: a diamond frame with corners rounded by radius-2 arcs spanning 2.78 units,
     * and a vertical bar. The outer diamond is centred on x=12, while the inner diamond's top and
     * bottom points and the bar are centred on x=11.97.
     */
    public static final ImageVector getIsoStartOfAction() {
        ImageVector imageVector = isoStartOfAction;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.IsoStartOfAction", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // Outer trace from (21.39,10.61): after the first 8-by-8 diagonal the pen is at
        // (13.39,2.61). It then visits (10.61,2.61), (2.61,10.61), (2.61,13.39), (10.61,21.39),
        // (13.39,21.39) and (21.39,13.39), and returns to (21.39,10.61).
        PathBuilder pathBuilder = SliderPathHelpers.startWithRelativeLine(21.39f, 10.61f, -8.0f, -8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.78f, 0.0f);
        pathBuilder.lineToRelative(-8.0f, 8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 2.78f);
        pathBuilder.lineToRelative(8.0f, 8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.78f, 0.0f);
        pathBuilder.lineToRelative(8.0f, -8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 0.0f, -2.78f);
        // From (11.97,20) the diagonal reaches (3.97,12). The helper receives two more 8-unit
        // diagonals, which lead toward (11.97,4) and (19.97,12).
        pathBuilder.moveTo(11.97f, 20.0f);
        pathBuilder.lineToRelative(-8.0f, -8.0f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 8.0f, -8.0f, 8.0f, 8.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        ArrayList arrayList = new ArrayList(32);
        // The bar spans x 10.97 to 12.97 and y 8 to 16. PathNodeVerticalTo is absolute, so the bar
        // always stops at y=8.
        arrayList.add(new PathNodeMoveTo(12.97f, 16.0f));
        arrayList.add(new PathNodeVerticalTo(8.0f));
        arrayList.add(new PathNodeRelativeHorizontalTo(-2.0f));
        arrayList.add(new PathNodeRelativeVerticalTo(8.0f));
        arrayList.add(PathNodeClose.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        isoStartOfAction = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the LimitUpper vector once built.
     */
    public static ImageVector limitUpper;

    /**
     * Builds two paths: a small triangle and a thick stepped line. The stepped line is
     * point-symmetric about (12,12). (15.25,6) pairs with (8.75,18), and the 6.61 and 1.88 offsets
     * appear at both ends with opposite signs.
     */
    public static final ImageVector getLimitUpper() {
        ImageVector imageVector = limitUpper;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.LimitUpper", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        ArrayList arrayList = new ArrayList(32);
        // From (16.67,12) the pen goes to (22,12). The helper receives the list itself and must
        // run before PathNodeClose is added, so that close returns from its end to (16.67,12).
        arrayList.add(new PathNodeMoveTo(16.67f, 12.0f));
        arrayList.add(new PathNodeHorizontalTo(22.0f));
        SliderPathHelpers.addRelativeLineTo(-2.67f, -4.0f, arrayList);
        arrayList.add(PathNodeClose.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        PathBuilder pathBuilder = SliderPathHelpers.startWithHorizontalLine(22.0f, 4.0f, -6.61f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -1.88f, 1.3f);
        // The absolute lineTo and horizontalLineTo pin the diagonal and the lower run. From (2,18)
        // the path then goes down 2, right 6.61 to (8.61,20), and arcs to (10.49,18.7). It then
        // crosses to (15.25,6) and runs right to (22,6).
        pathBuilder.lineTo(8.75f, 18.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(6.61f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 1.88f, -1.3f);
        pathBuilder.lineTo(15.25f, 6.0f);
        pathBuilder.horizontalLineTo(22.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        limitUpper = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the LockOff vector once built.
     */
    public static ImageVector lockOff;

    /**
     * Builds one path: a body with a rectangular cut-out, and an arched arm rising from the body's
     * top edge. The arm's straight sides are fixed by absolute coordinates at x=11.611 and
     * x=13.435, and relative quads and arcs of 0.536 to 1.288 units round the body's corners.
     */
    public static final ImageVector getLockOff() {
        ImageVector imageVector = lockOff;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.LockOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = SliderPathHelpers.startWithHorizontalAndVertical(4.824f, 20.16f, 11.481f, -9.67f);
        // The body is traced from (4.824,22), the last pair given to the helper. It goes via
        // (3.536,21.46) to (3,20.16), up to (3,10.49), and around to (4.824,8.65), then right
        // 6.787 to (11.611,8.65).
        SliderPathHelpers.lineToCloseAndMoveTo(pathBuilder, 4.825f, 10.49f, 4.824f, 22.0f);
        pathBuilder.arcToRelative(1.75f, 1.75f, false, true, -1.288f, -0.54f);
        pathBuilder.arcTo(1.78f, 1.78f, false, true, 3.0f, 20.16f);
        pathBuilder.verticalLineToRelative(-9.67f);
        pathBuilder.quadToRelative(0.0f, -0.758f, 0.536f, -1.3f);
        pathBuilder.quadToRelative(0.536f, -0.54f, 1.288f, -0.54f);
        pathBuilder.horizontalLineToRelative(6.787f);
        // The arm goes up to (11.611,6.741) and over through (12.979,3.381), (16.305,2) and
        // (19.632,3.38) to (21,6.736). It then steps 1.824 left to (19.176,6.736) and comes back
        // through (16.309,3.84) to (13.435,6.736).
        pathBuilder.lineTo(11.611f, 6.741f);
        pathBuilder.quadToRelative(0.0f, -1.98f, 1.368f, -3.36f);
        pathBuilder.reflectiveQuadTo(16.305f, 2.0f);
        pathBuilder.quadToRelative(1.959f, 0.0f, 3.327f, 1.38f);
        pathBuilder.quadTo(21.0f, 4.761f, 21.0f, 6.736f);
        pathBuilder.horizontalLineToRelative(-1.824f);
        pathBuilder.quadToRelative(0.0f, -1.207f, -0.837f, -2.05f);
        pathBuilder.arcToRelative(2.75f, 2.75f, false, false, -2.03f, -0.846f);
        pathBuilder.quadToRelative(-1.195f, 0.0f, -2.035f, 0.845f);
        pathBuilder.arcToRelative(2.8f, 2.8f, false, false, -0.839f, 2.051f);
        // The inner side meets the body at (13.435,8.65). The body continues 2.87 right to
        // (16.305,8.65), rounds to (18.13,10.49), goes down 9.67 to (18.13,20.16) and rounds to
        // (16.305,22). Close then returns to (4.824,22).
        pathBuilder.lineTo(13.435f, 8.65f);
        pathBuilder.horizontalLineToRelative(2.87f);
        pathBuilder.quadToRelative(0.753f, 0.0f, 1.289f, 0.54f);
        pathBuilder.quadToRelative(0.536f, 0.542f, 0.536f, 1.3f);
        pathBuilder.verticalLineToRelative(9.67f);
        pathBuilder.quadToRelative(0.0f, 0.759f, -0.536f, 1.3f);
        pathBuilder.arcToRelative(1.75f, 1.75f, false, true, -1.289f, 0.54f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        lockOff = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Materials vector once built.
     */
    public static ImageVector materials;

    /**
     * Builds two paths: an outer box with an inner outline, and a second path of two shapes put
     * together mostly from helpers. Both are filled from the same color.
     */
    public static final ImageVector getMaterials() {
        ImageVector imageVector = materials;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Materials", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = DomainUtils.startWithLineAndVertical(16.0f, 2.0f, 8.0f, 2.0f, 2.0f);
        SliderPathHelpers.horizontalCloseAndMoveTo(pathBuilder, 8.0f, 21.41f, 6.59f);
        // From (20,6) the outline runs left to (4,6), rounds to (2,8) and descends to (2,20). It
        // then rounds to (4,22), runs right to (20,22), rounds to (22,20) and rises to (22,8). The
        // last arc by (-0.59,-1.41) reaches (21.41,6.59), the same pair the helper received.
        pathBuilder.arcTo(2.0f, 2.0f, false, false, 20.0f, 6.0f);
        pathBuilder.lineTo(4.0f, 6.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -0.59f, -1.41f);
        // The inner outline runs from (20,20) left to (4,20). The helper then receives (4,8) and
        // 16.
        pathBuilder.moveTo(20.0f, 20.0f);
        pathBuilder.lineTo(4.0f, 20.0f);
        PathHelpers.lineToHorizontalAndClose(pathBuilder, 4.0f, 8.0f, 16.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        // The second path starts from the helper with (14,18) and a 2-unit horizontal step, then
        // turns a radius-1 corner by (1,-1) before the step and side helpers.
        PathBuilder pathBuilder2 = SliderPathHelpers.startWithHorizontalLine(14.0f, 18.0f, 2.0f);
        pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 1.0f, -1.0f);
        SliderPathHelpers.addStepSegments(pathBuilder2, -5.0f, -1.0f, -2.0f, -2.0f);
        SliderPathHelpers.addSideSegments(pathBuilder2, 2.0f, -1.0f, 5.0f);
        pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 1.0f, 1.0f);
        // Moves 6 left to begin the second shape. It repeats the 2-unit run and radius-1 corner,
        // then rises 2, jumps to x=7 absolutely, drops 5, and rounds a last corner by (1,1).
        pathBuilder2.moveToRelative(-6.0f, 0.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 1.0f, -1.0f);
        PathHelpers.addOutlineSegments(pathBuilder2, -5.0f, -1.0f, -2.0f, 8.0f);
        pathBuilder2.verticalLineToRelative(2.0f);
        pathBuilder2.horizontalLineTo(7.0f);
        pathBuilder2.verticalLineToRelative(5.0f);
        pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 1.0f, 1.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        materials = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Moon vector once built.
     */
    public static ImageVector moon;

    /**
     * Builds one path with an outer and an inner crescent loop, each ending where it began without
     * a close call. The offsets chain from (12.102,21.938), so editing one segment shifts every
     * later point in the same loop.
     */
    public static final ImageVector getMoon() {
        ImageVector imageVector = moon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Moon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // The four arcs step round the lower left through (8.195,21.142), (5.007,18.992),
        // (2.857,15.806) and (2.062,11.901). The quads then rise to (4.338,5.541) and
        // (10.163,2.075).
        PathBuilder pathBuilder = SliderPathHelpers.startAt(12.102f, 21.938f);
        pathBuilder.arcToRelative(9.7f, 9.7f, false, true, -3.907f, -0.796f);
        pathBuilder.arcToRelative(10.2f, 10.2f, false, true, -3.188f, -2.15f);
        pathBuilder.arcToRelative(10.2f, 10.2f, false, true, -2.15f, -3.186f);
        pathBuilder.arcToRelative(9.7f, 9.7f, false, true, -0.795f, -3.905f);
        pathBuilder.quadToRelative(0.0f, -3.606f, 2.276f, -6.36f);
        pathBuilder.quadToRelative(2.274f, -2.752f, 5.825f, -3.466f);
        // The arcs bend inward through (10.488,6.906), (12.988,11.026) and (17.106,13.519). The
        // quads reach (21.925,13.825) and (18.475,19.656), and the reflective quad by
        // (-6.373,2.282) returns to (12.102,21.938).
        pathBuilder.arcToRelative(10.3f, 10.3f, false, false, 0.325f, 4.831f);
        pathBuilder.arcToRelative(9.95f, 9.95f, false, false, 2.5f, 4.12f);
        pathBuilder.arcToRelative(9.9f, 9.9f, false, false, 4.118f, 2.493f);
        pathBuilder.quadToRelative(2.356f, 0.731f, 4.819f, 0.306f);
        pathBuilder.quadToRelative(-0.687f, 3.55f, -3.45f, 5.831f);
        pathBuilder.reflectiveQuadToRelative(-6.373f, 2.282f);
        // Starts the inner loop at (12.1,20.063). It passes (16.231,18.925), (19.225,15.825),
        // (15.116,14.745), (11.637,12.325), (9.225,8.863), (8.163,4.775), (5.069,7.763) and
        // (3.938,11.9). The last quads end at about (12.1,20.062).
        pathBuilder.moveToRelative(-0.002f, -1.875f);
        pathBuilder.quadToRelative(2.238f, 0.0f, 4.131f, -1.138f);
        pathBuilder.arcToRelative(8.26f, 8.26f, false, false, 2.994f, -3.1f);
        pathBuilder.arcToRelative(12.7f, 12.7f, false, true, -4.109f, -1.08f);
        pathBuilder.arcToRelative(11.8f, 11.8f, false, true, -3.479f, -2.42f);
        pathBuilder.arcToRelative(11.8f, 11.8f, false, true, -2.412f, -3.462f);
        pathBuilder.arcToRelative(12.1f, 12.1f, false, true, -1.062f, -4.088f);
        pathBuilder.arcToRelative(8.1f, 8.1f, false, false, -3.094f, 2.988f);
        pathBuilder.arcTo(7.94f, 7.94f, false, false, 3.938f, 11.9f);
        pathBuilder.quadToRelative(0.0f, 3.402f, 2.38f, 5.782f);
        pathBuilder.reflectiveQuadToRelative(5.782f, 2.38f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        moon = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the NetworkDrive vector once built.
     */
    public static ImageVector networkDrive;

    /**
     * Builds two paths: a rounded box with a stem and bar below it, and a dot of radius 2. Every y
     * value in both paths is 0.012 away from a whole number, so new points need the same offset to
     * line up.
     */
    public static final ImageVector getNetworkDrive() {
        ImageVector imageVector = networkDrive;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NetworkDrive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // The box starts at (20,14.012) and uses radius-2 corners ending at (22,12.012),
        // (20,2.012), (2,4.012) and (4,14.012). The 7-unit step right from x=4 puts the stem's
        // left side at x=11.
        PathBuilder pathBuilder = SliderPathHelpers.startAt(20.0f, 14.012f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.lineTo(4.0f, 2.012f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(7.0f);
        // The stem drops 2.18 to (11,16.192) and arcs to (9.18,18.012). Later the path climbs the
        // same 2.18 back to y=14.012, so close draws the box's lower edge from there to
        // (20,14.012).
        pathBuilder.verticalLineToRelative(2.18f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -1.82f, 1.82f);
        PathHelpers.lineToVerticalHorizontal(pathBuilder, 2.0f, 18.012f, 2.0f, 7.18f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        PathHelpers.lineToVerticalHorizontal(pathBuilder, 22.0f, 20.012f, -2.0f, -7.18f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -1.82f, -1.82f);
        pathBuilder.verticalLineToRelative(-2.18f);
        pathBuilder.close();
        // The inner outline starts at (4,4.012) and runs 16 right. The helper receives 8, 4 and
        // 12.012.
        pathBuilder.moveTo(4.0f, 4.012f);
        pathBuilder.horizontalLineToRelative(16.0f);
        PathHelpers.verticalLineToAndClose(pathBuilder, 8.0f, 4.0f, 12.012f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        ArrayList arrayList = new ArrayList(32);
        // From (16,10.012) the arcs go up 4 and back, a dot centred at (16,8.012).
        arrayList.add(new PathNodeMoveTo(16.0f, 10.012f));
        arrayList.add(new PathNodeRelativeArcTo(2.0f, 2.0f, 0.0f, true, false, 0.0f, -4.0f));
        arrayList.add(new PathNodeRelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, 4.0f));
        ImageVectorBuilder.addPath(builder, arrayList, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        networkDrive = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Order vector once built.
     */
    public static ImageVector order;

    /**
     * Builds two paths: a rounded frame with an arc in its top edge, and three rows of items at y
     * 7.988, 11.988 and 15.988, exactly 4 apart. Each row has a 2-unit item from x=7 to x=9 and a
     * 6-unit item from x=11 to x=17.
     */
    public static final ImageVector getOrder() {
        ImageVector imageVector = order;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Order", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // The helper's -4.18 step and the arc by (-5.64,0) span the top edge from x=14.82 to
        // x=9.18. The edge then reaches (5,3.988), and radius-2 corners lead round through
        // (3,19.988) and (19,21.988) back to (19,3.988).
        PathBuilder pathBuilder = SliderPathHelpers.startWithHorizontalLine(19.0f, 3.988f, -4.18f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -5.64f, 0.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-14.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // Moves 16 down to (19,19.988) for the inner edge. It runs left to x=5, up 14 to (5,5.988)
        // and right 14 to (19,5.988), a 14-by-14 interior.
        pathBuilder.moveToRelative(0.0f, 16.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(-14.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor fill2 = new SolidColor(color);
        // Each helper call here takes the y of the row it works on. A new row needs the same calls
        // with the next y, 4 below the last.
        PathBuilder pathBuilder2 = DomainUtils.startWithLineAndVertical(9.0f, 7.988f, 7.0f, 7.988f, 2.0f);
        SliderPathHelpers.horizontalCloseAndMoveTo(pathBuilder2, 2.0f, 9.0f, 11.988f);
        PathHelpers.lineToVerticalHorizontalAndClose(pathBuilder2, 7.0f, 11.988f, 2.0f, 2.0f);
        pathBuilder2.moveTo(9.0f, 15.988f);
        PathHelpers.lineToVerticalHorizontalAndClose(pathBuilder2, 7.0f, 15.988f, 2.0f, 2.0f);
        DomainUtils.moveToHorizontalVertical(pathBuilder2, 17.0f, 7.988f, -6.0f, 2.0f);
        SliderPathHelpers.horizontalCloseAndStartRow(pathBuilder2, 6.0f, 17.0f, 11.988f, -6.0f);
        PathHelpers.verticalHorizontalCloseAndMoveTo(pathBuilder2, 2.0f, 6.0f, 17.0f, 15.988f);
        SliderPathHelpers.finishRectangle(pathBuilder2, -6.0f, 2.0f, 6.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        order = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the PatternLow vector once built.
     */
    public static ImageVector patternLow;

    /**
     * Builds one path, passed with 1: a circle of radius 10 around (12,12) with a lower and an
     * upper shape inside it. The facing edges of the two inner shapes bend into a wave between
     * about y=12 and y=13.8.
     */
    public static final ImageVector getPatternLow() {
        ImageVector imageVector = patternLow;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PatternLow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // The curve and three reflections pass (22,12), (12,22) and (2,12) and return to (12,2).
        PathBuilder pathBuilder = SliderPathHelpers.startAt(12.0f, 2.0f);
        pathBuilder.curveToRelative(5.523f, 0.0f, 10.0f, 4.477f, 10.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(-4.477f, 10.0f, -10.0f, 10.0f);
        pathBuilder.reflectiveCurveTo(2.0f, 17.523f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveTo(6.477f, 2.0f, 12.0f, 2.0f);
        // From (19.954,11.148) the arc, short lines and long curve pass (17.277,13.045),
        // (17.05,13.46), (7.166,13.821), (6.95,13.46) and (6.723,13.045) to reach (4.045,11.148).
        // The radius-8 arc then spans 15.91 to about (19.955,11.148).
        pathBuilder.moveToRelative(7.954f, 9.148f);
        pathBuilder.arcToRelative(3.76f, 3.76f, false, false, -2.677f, 1.897f);
        pathBuilder.lineToRelative(-0.227f, 0.415f);
        pathBuilder.curveToRelative(-2.12f, 3.858f, -7.557f, 3.978f, -9.884f, 0.361f);
        pathBuilder.lineToRelative(-0.216f, -0.361f);
        pathBuilder.lineToRelative(-0.227f, -0.415f);
        pathBuilder.arcToRelative(3.76f, 3.76f, false, false, -2.678f, -1.897f);
        pathBuilder.arcToRelative(8.0f, 8.0f, true, false, 15.91f, 0.0f);
        // From (12,4) the arcs reach (4.505,9.198) and (8.475,12.082), and the short lines and
        // curve cross to (15.297,12.496). The right side mirrors the left about x=12 until arcTo
        // returns to (12,4).
        pathBuilder.moveTo(12.0f, 4.0f);
        pathBuilder.arcToRelative(8.0f, 8.0f, false, false, -7.495f, 5.198f);
        pathBuilder.arcToRelative(5.76f, 5.76f, false, true, 3.97f, 2.884f);
        pathBuilder.lineToRelative(0.228f, 0.414f);
        pathBuilder.lineToRelative(0.14f, 0.236f);
        pathBuilder.curveToRelative(1.52f, 2.362f, 5.07f, 2.283f, 6.454f, -0.236f);
        pathBuilder.lineToRelative(0.227f, -0.414f);
        pathBuilder.lineToRelative(0.2f, -0.337f);
        pathBuilder.arcToRelative(5.76f, 5.76f, false, true, 3.77f, -2.547f);
        pathBuilder.arcTo(8.0f, 8.0f, false, false, 12.0f, 4.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        patternLow = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Plex vector once built.
     */
    public static ImageVector plex;

    /**
     * Builds one path, passed with 1, with these parts. An outer rounded frame has small inward
     * notches at x=8 and x=16 on its top and bottom edges. A column of squares starts at x=4, a
     * tall rounded bar sits in the middle, and a column of squares starts at x=18.
     */
    public static final ImageVector getPlex() {
        ImageVector imageVector = plex;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Plex", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = SliderPathHelpers.startWithLine(17.5f, 3.0f, 20.0f, 3.0f);
        // The corners use radius-2 arcs. On the top edge, from (6.5,3) the arcs dip 0.69 to
        // (8,3.69) and rise to (9.5,3), and the same pair repeats at x=16. On the bottom edge the
        // 0.69 is reversed so those notches also point inward.
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(-2.5f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -1.5f, -0.69f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -1.5f, 0.69f);
        pathBuilder.horizontalLineToRelative(-5.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -1.5f, -0.69f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -1.5f, 0.69f);
        pathBuilder.lineTo(4.0f, 21.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.lineTo(2.0f, 5.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(2.5f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, 1.5f, 0.69f);
        pathBuilder.arcTo(2.0f, 2.0f, false, true, 9.5f, 3.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, 1.5f, 0.69f);
        pathBuilder.arcTo(2.0f, 2.0f, false, true, 17.5f, 3.0f);
        PathHelpers.closeMoveToVerticalHorizontal(pathBuilder, 4.0f, 17.0f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(4.0f, 13.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        PathHelpers.verticalLineToAndClose(pathBuilder, -2.0f, 4.0f, 11.0f);
        pathBuilder.moveTo(4.0f, 7.0f);
        DomainUtils.lineToHorizontalVerticalAndClose(pathBuilder, 4.0f, 5.0f, 2.0f, 2.0f);
        // From (9,6) radius-1 corners reach (10,5), (15,6), (14,19) and (9,18), making a bar 6
        // wide and 14 tall from x=9 to 15 and y=5 to 19.
        pathBuilder.moveTo(9.0f, 6.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        // These helpers place the right column at x=18, mirroring the left column at x=4 about
        // x=12 (4 to 6 against 18 to 20).
        PathHelpers.closeMoveToHorizontalVertical(pathBuilder, 18.0f, 19.0f, 2.0f, -2.0f);
        SliderPathHelpers.horizontalCloseAndStartRow(pathBuilder, -2.0f, 18.0f, 13.0f, 2.0f);
        PathHelpers.verticalHorizontalCloseAndMoveTo(pathBuilder, -2.0f, -2.0f, 18.0f, 7.0f);
        DomainUtils.lineToHorizontalVerticalAndClose(pathBuilder, 18.0f, 5.0f, 2.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        plex = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the PublishedOff vector once built.
     */
    public static ImageVector publishedOff;

    /**
     * Builds one path of two outlines made largely of diagonal steps whose x and y offsets are
     * equal or nearly equal in size. Examples are (1.796,1.796), (-4.84,-4.84), (3.77,3.771) and
     * (-6.976,-6.976). Keeping that equality keeps the diagonals parallel.
     */
    public static final ImageVector getPublishedOff() {
        ImageVector imageVector = publishedOff;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PublishedOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = new PathBuilder();
        // From (18.185,3.958) the outline goes left to (6.566,3.958), then diagonally by 1.796 to
        // (8.362,5.754). The helper and the radius-1.796 arc complete it.
        pathBuilder.moveTo(18.185f, 3.958f);
        pathBuilder.horizontalLineTo(6.566f);
        pathBuilder.lineToRelative(1.796f, 1.796f);
        SliderPathHelpers.addConnectingSegments(pathBuilder, 9.823f, 4.489f, 1.795f, -4.49f);
        pathBuilder.arcToRelative(1.796f, 1.796f, false, false, -1.795f, -1.795f);
        // From (13.013,12.928) the lines reach (10.661,10.584), (5.821,5.744) and (5.831,5.744).
        // They continue to absolute (4.464,4.39), relative (3.665,3.59) and absolute (2.4,4.866).
        pathBuilder.moveTo(13.013f, 12.928f);
        pathBuilder.lineToRelative(-2.352f, -2.344f);
        pathBuilder.lineToRelative(-4.84f, -4.84f);
        pathBuilder.horizontalLineToRelative(0.01f);
        pathBuilder.lineTo(4.464f, 4.39f);
        pathBuilder.lineToRelative(-0.799f, -0.8f);
        pathBuilder.lineTo(2.4f, 4.866f);
        PathHelpers.lineToVerticalHorizontal(pathBuilder, 3.82f, 6.283f, 3.951f, 1.796f);
        // verticalLineTo is absolute. From y=8.079 the path steps (3.77,3.771), then
        // (-1.077,1.078), 2.155 right, (0.539,0.538) and 6.644 down before the two helpers.
        pathBuilder.verticalLineTo(8.079f);
        pathBuilder.lineToRelative(3.77f, 3.771f);
        pathBuilder.lineToRelative(-1.077f, 1.078f);
        pathBuilder.horizontalLineToRelative(2.155f);
        pathBuilder.lineToRelative(0.539f, 0.538f);
        pathBuilder.verticalLineToRelative(6.644f);
        SliderPathHelpers.addEdgeSegments(pathBuilder, 1.796f, -4.848f, 5.916f, 5.917f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 1.266f, -1.275f, -6.976f, -6.976f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        publishedOff = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the RepeatWarning vector once built.
     */
    public static ImageVector repeatWarning;

    /**
     * Builds one path, passed with 1: two curved arrows, a bar and a dot. The arrows are
     * point-symmetric about (12,12). (18.702,7.641) pairs with about (5.297,16.359), (20.14,6.203)
     * with (3.86,17.797), and (22,4.343) with (2,19.657).
     */
    public static final ImageVector getRepeatWarning() {
        ImageVector imageVector = repeatWarning;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.RepeatWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // From (16,343,10) — correction: from (16.343,10) the head runs to (22,10) and (22,4.343),
        // both legs 5.657 long, then steps to (20.14,6.203) and arcs to (12,2). The curve reaches
        // (2.2,10), moves 2.05 right to (4.25,10), and the inner curve and arc return via (12,4)
        // to (18.702,7.641).
        PathBuilder pathBuilder = SliderPathHelpers.startWithLine(18.702f, 7.641f, 16.343f, 10.0f);
        pathBuilder.lineTo(22.0f, 10.0f);
        pathBuilder.lineTo(22.0f, 4.343f);
        pathBuilder.lineToRelative(-1.86f, 1.86f);
        pathBuilder.arcTo(9.99f, 9.99f, false, false, 12.0f, 2.0f);
        pathBuilder.curveToRelative(-4.83f, 0.0f, -8.87f, 3.44f, -9.8f, 8.0f);
        pathBuilder.horizontalLineToRelative(2.05f);
        pathBuilder.curveToRelative(0.9f, -3.45f, 4.03f, -6.0f, 7.75f, -6.0f);
        pathBuilder.arcToRelative(8.0f, 8.0f, false, true, 6.702f, 3.641f);
        // The helper receives (11,7), 2 and 6, and the following 2-unit step left and close bound
        // the bar between x 11 and 13 and y 7 and 13.
        DomainUtils.moveToHorizontalVertical(pathBuilder, 11.0f, 7.0f, 2.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.close();
        // From (11,17) the dot goes up 2. The helper receives 2 and 2 for the rest of the square,
        // then (2,14), where the lower arrow starts.
        pathBuilder.moveTo(11.0f, 17.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        DomainUtils.horizontalVerticalCloseAndMoveTo(pathBuilder, 2.0f, 2.0f, 2.0f, 14.0f);
        // From (2,14) the 5.657 run and the (-2.36,2.359) step mirror the upper head. The arc
        // reaches (12,20), the curve (19.75,14), the 2.05 step (21.8,14), the outer curve (12,22)
        // and the arc (3.86,17.797), before lineTo (2,19.657).
        pathBuilder.horizontalLineToRelative(5.657f);
        pathBuilder.lineToRelative(-2.36f, 2.359f);
        pathBuilder.arcTo(8.0f, 8.0f, false, false, 12.0f, 20.0f);
        pathBuilder.curveToRelative(3.72f, 0.0f, 6.85f, -2.55f, 7.75f, -6.0f);
        pathBuilder.horizontalLineToRelative(2.05f);
        pathBuilder.curveToRelative(-0.93f, 4.56f, -4.97f, 8.0f, -9.8f, 8.0f);
        pathBuilder.arcToRelative(9.99f, 9.99f, false, true, -8.14f, -4.203f);
        pathBuilder.lineTo(2.0f, 19.657f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        repeatWarning = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the SaveMobile vector once built.
     */
    public static ImageVector saveMobile;

    /**
     * Builds a group from a clip outline, adds one path, then calls clearGroup and build. This is
     * the only getter here that calls addGroup and clearGroup, and it passes
     * PackedSizeHolder.DEFAULT_COLOR straight into its SolidColor.
     */
    public static final ImageVector getSaveMobile() {
        ImageVector imageVector = saveMobile;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SaveMobile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Traces a rectangle with radius-5 corners from x=0 to 56 and y=-32 to 24. It encloses
        // every point of the path below, which stays between 3 and 21 on both axes.
        PathBuilder pathBuilder = SliderPathHelpers.startWithLine(5.0f, -32.0f, 51.0f, -32.0f);
        pathBuilder.arcTo(5.0f, 5.0f, false, true, 56.0f, -27.0f);
        pathBuilder.lineTo(56.0f, 19.0f);
        pathBuilder.arcTo(5.0f, 5.0f, false, true, 51.0f, 24.0f);
        pathBuilder.lineTo(5.0f, 24.0f);
        pathBuilder.arcTo(5.0f, 5.0f, false, true, 0.0f, 19.0f);
        pathBuilder.lineTo(0.0f, -27.0f);
        pathBuilder.arcTo(5.0f, 5.0f, false, true, 5.0f, -32.0f);
        pathBuilder.close();
        // The group clips the icon to the rounded rectangle above.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathBuilder.nodes);
        SolidColor fill = new SolidColor(PackedSizeHolder.DEFAULT_COLOR);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // After the helper's (19,3) and -6 step the pen is at (13,3). The curve reaches (11,5),
        // and the shaft runs down to (11,11) and out to (8,11). The head goes to the tip at
        // (12,15) and back to (16,11), then the path runs 3 left to (13,11) and up to (13,5).
        PathBuilder pathBuilder2 = SliderPathHelpers.startWithHorizontalLine(19.0f, 3.0f, -6.0f);
        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.verticalLineToRelative(6.0f);
        pathBuilder2.horizontalLineTo(8.0f);
        pathBuilder2.lineToRelative(4.0f, 4.0f);
        pathBuilder2.lineToRelative(4.0f, -4.0f);
        pathBuilder2.horizontalLineToRelative(-3.0f);
        pathBuilder2.verticalLineTo(5.0f);
        // The remaining steps visit (19,5), (19,19), (5,19), (5,5), (9,5), (9,3) and (5,3).
        // Rounded corners then pass (3,5), (5,21), (19,21) and (21,19), and the path ends back at
        // (19,3) without a close call.
        pathBuilder2.horizontalLineToRelative(6.0f);
        pathBuilder2.verticalLineToRelative(14.0f);
        pathBuilder2.horizontalLineTo(5.0f);
        pathBuilder2.verticalLineTo(5.0f);
        pathBuilder2.horizontalLineToRelative(4.0f);
        pathBuilder2.verticalLineTo(3.0f);
        pathBuilder2.horizontalLineTo(5.0f);
        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.verticalLineToRelative(14.0f);
        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.horizontalLineToRelative(14.0f);
        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.verticalLineTo(5.0f);
        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        // Comes after the group's only addPath and before build; keep that order when adding paths
        // meant to share the group.
        builder.clearGroup();
        ImageVector imageVector2 = builder.build();
        saveMobile = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the SensorCartridge vector once built.
     */
    public static ImageVector sensorCartridge;

    /**
     * Builds one path from a fresh PathBuilder, mixing absolute and relative steps with helper
     * calls. Several helpers end with a coordinate pair that the next relative step starts from,
     * such as (10,8), (4,18) and (20,18).
     */
    public static final ImageVector getSensorCartridge() {
        ImageVector imageVector = sensorCartridge;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SensorCartridge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = new PathBuilder();
        // From (20,6) the outline goes 8 left to (12,6) and up to (12,4), then to the slot helper
        // and on to absolute (8,4) and (6,4). It drops to (6,6) and (4,6), and radius-2 corners
        // lead via (2,8), (2,18), (4,20), (20,20), (22,18) and (22,8) back to (20,6).
        pathBuilder.moveTo(20.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(-8.0f);
        pathBuilder.lineTo(12.0f, 4.0f);
        PathHelpers.addSlotSegments(pathBuilder, -2.0f, 2.0f, 8.0f, 6.0f);
        pathBuilder.lineTo(8.0f, 4.0f);
        pathBuilder.lineTo(6.0f, 4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(4.0f, 6.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // Moves from (20,6) to (15,8), goes down 2 to (15,10) and 3 left to (12,10), then the
        // helper receives (12,8) and (10,8).
        pathBuilder.moveToRelative(-5.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        SliderPathHelpers.lineToCloseAndMoveTo(pathBuilder, 12.0f, 8.0f, 10.0f, 8.0f);
        // Starting from (10,8), the helper's last pair, the pen goes down 2 to (10,10) and arcs by
        // (2,2) to (12,12) before the second slot helper.
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        PathHelpers.addSlotSegments(pathBuilder, 3.0f, 2.0f, 8.0f, 14.0f);
        SliderPathHelpers.lineToCloseAndMoveTo(pathBuilder, 8.0f, 8.0f, 4.0f, 18.0f);
        PathHelpers.lineToHorizontalVertical(pathBuilder, 4.0f, 8.0f, 2.0f, 6.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        DomainUtils.horizontalVerticalCloseAndMoveTo(pathBuilder, 7.0f, 2.0f, 20.0f, 18.0f);
        PathHelpers.addNotchSegments(pathBuilder, -3.0f, 17.0f, 8.0f, 3.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        sensorCartridge = imageVector2;
        return imageVector2;
    }

    public static ImageVector shapeRectVert;

    /**
     * Builds a vertical stadium 4 wide and 18 tall, centred on x=12, without close. From (12,3)
     * the curve reaches (14,5) and the side drops 14 to (14,19). The curve reaches (12,21), its
     * reflection (10,19), verticalTo 5 gives (10,5), and the last curve returns to (12,3).
     */
    public static final ImageVector getShapeRectVert() {
        ImageVector imageVector = shapeRectVert;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ShapeRectVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNodeMoveTo(12.0f, 3.0f));
        arrayList.add(new PathNodeRelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
        arrayList.add(new PathNodeRelativeVerticalTo(14.0f));
        arrayList.add(new PathNodeRelativeCurveTo(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f));
        arrayList.add(new PathNodeRelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
        arrayList.add(new PathNodeVerticalTo(5.0f));
        arrayList.add(new PathNodeRelativeCurveTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f));
        ImageVectorBuilder.addPath(builder, arrayList, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        shapeRectVert = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the SportsAfter vector once built.
     */
    public static ImageVector sportsAfter;

    /**
     * Builds one path of three outlines: an arrow pointing right at the lower right, a figure made
     * of straight runs and curves, and a small round head near the top.
     */
    public static final ImageVector getSportsAfter() {
        ImageVector imageVector = sportsAfter;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SportsAfter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = new PathBuilder();
        // Nothing is drawn before this move, so whether it is taken as absolute or as an offset
        // from the origin, it lands on (22,19). The arrow then visits (18,16), (18,18), (15,18),
        // (15,20), (18,20) and (18,22) before closing.
        pathBuilder.moveToRelative(22.0f, 19.0f);
        pathBuilder.lineToRelative(-4.0f, -3.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        // From (11.375,22) the figure goes up 5.581 to (11.375,16.419), then to (9.406,14.559),
        // (8.469,18.651), absolute (2,17.35), (2.375,15.49), (6.875,16.42), (8.375,8.885) and
        // (6.688,9.535). It drops 3.164 to (6.688,12.699), goes left to (4.813,12.699) and up to
        // (4.813,8.326).
        pathBuilder.moveTo(11.375f, 22.0f);
        pathBuilder.verticalLineToRelative(-5.581f);
        pathBuilder.lineToRelative(-1.969f, -1.86f);
        pathBuilder.lineToRelative(-0.937f, 4.092f);
        pathBuilder.lineTo(2.0f, 17.35f);
        pathBuilder.lineToRelative(0.375f, -1.86f);
        pathBuilder.lineToRelative(4.5f, 0.93f);
        pathBuilder.lineToRelative(1.5f, -7.535f);
        pathBuilder.lineToRelative(-1.687f, 0.65f);
        pathBuilder.verticalLineToRelative(3.164f);
        pathBuilder.lineTo(4.813f, 12.699f);
        pathBuilder.lineTo(4.813f, 8.326f);
        // The path continues to (8.516,6.744), then the quad and arc reach (9.723,6.291) and
        // (10.437,6.186). Quads pass (11.352,6.442) to (12.032,7.116), and the 0.937 step reaches
        // (12.969,8.605).
        pathBuilder.lineToRelative(3.703f, -1.582f);
        pathBuilder.quadToRelative(0.82f, -0.349f, 1.207f, -0.453f);
        pathBuilder.arcToRelative(2.8f, 2.8f, false, true, 0.714f, -0.105f);
        pathBuilder.quadToRelative(0.493f, 0.0f, 0.915f, 0.256f);
        pathBuilder.quadToRelative(0.42f, 0.255f, 0.68f, 0.674f);
        pathBuilder.lineToRelative(0.937f, 1.489f);
        // The path then reaches (14.621,10.209) and (17,10.837), drops 1.86 to (17,12.697), and
        // arcs back to (14.105,12.058) and (11.844,10.372). A (-0.563,2.79) step reaches
        // (11.281,13.162) before the helper's (1.969,1.861) and (13.25,22).
        pathBuilder.arcToRelative(4.9f, 4.9f, false, false, 1.652f, 1.604f);
        pathBuilder.quadToRelative(1.043f, 0.628f, 2.379f, 0.628f);
        pathBuilder.verticalLineToRelative(1.86f);
        pathBuilder.arcToRelative(6.7f, 6.7f, false, true, -2.895f, -0.639f);
        pathBuilder.arcToRelative(6.9f, 6.9f, false, true, -2.261f, -1.686f);
        pathBuilder.lineToRelative(-0.563f, 2.79f);
        DomainUtils.relativeLineLineToAndClose(pathBuilder, 1.969f, 1.861f, 13.25f, 22.0f);
        // The head passes (10.52,5.174), (9.969,3.86), (10.519,2.547), (11.845,2), (13.169,2.547),
        // (13.719,3.86) and (13.169,5.174), and returns to about (11.845,5.721).
        pathBuilder.moveTo(11.844f, 5.72f);
        pathBuilder.quadToRelative(-0.774f, 0.0f, -1.324f, -0.546f);
        pathBuilder.arcToRelative(1.79f, 1.79f, false, true, -0.551f, -1.314f);
        pathBuilder.quadToRelative(0.0f, -0.767f, 0.55f, -1.313f);
        pathBuilder.arcTo(1.81f, 1.81f, false, true, 11.845f, 2.0f);
        pathBuilder.quadToRelative(0.773f, 0.0f, 1.324f, 0.547f);
        pathBuilder.quadToRelative(0.55f, 0.546f, 0.55f, 1.313f);
        pathBuilder.quadToRelative(0.0f, 0.768f, -0.55f, 1.314f);
        pathBuilder.arcToRelative(1.81f, 1.81f, false, true, -1.324f, 0.547f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        sportsAfter = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Switcher vector once built.
     */
    public static ImageVector switcher;

    /**
     * Builds one path, passed with 1, of nine 3-by-3 squares. Rows and columns start at 3.75, 10.5
     * and 17.25, so squares are 6.75 apart with 3.75 gaps. The same helper sequence repeats for
     * each row, with only the y value changing from 3.75 to 10.5 to 17.25.
     */
    public static final ImageVector getSwitcher() {
        ImageVector imageVector = switcher;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Switcher", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = PathHelpers.startWithRectangle(10.5f, 3.75f, 3.0f, 3.0f, -3.0f);
        DomainUtils.moveToHorizontalVertical(pathBuilder, 3.75f, 3.75f, 3.0f, 3.0f);
        SliderPathHelpers.horizontalCloseAndStartRow(pathBuilder, -3.0f, 17.25f, 3.75f, 3.0f);
        PathHelpers.verticalHorizontalCloseAndMoveTo(pathBuilder, 3.0f, -3.0f, 10.5f, 10.5f);
        SliderPathHelpers.finishRectangle(pathBuilder, 3.0f, 3.0f, -3.0f);
        DomainUtils.moveToHorizontalVertical(pathBuilder, 3.75f, 10.5f, 3.0f, 3.0f);
        SliderPathHelpers.horizontalCloseAndStartRow(pathBuilder, -3.0f, 17.25f, 10.5f, 3.0f);
        PathHelpers.verticalHorizontalCloseAndMoveTo(pathBuilder, 3.0f, -3.0f, 10.5f, 17.25f);
        SliderPathHelpers.finishRectangle(pathBuilder, 3.0f, 3.0f, -3.0f);
        DomainUtils.moveToHorizontalVertical(pathBuilder, 3.75f, 17.25f, 3.0f, 3.0f);
        SliderPathHelpers.horizontalCloseAndStartRow(pathBuilder, -3.0f, 17.25f, 17.25f, 3.0f);
        SliderPathHelpers.verticalHorizontalAndClose(pathBuilder, 3.0f, -3.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        switcher = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the Test vector once built.
     */
    public static ImageVector test;

    /**
     * Builds one path: a diagonal rod with a rounded end, and a drop to its right. The rod's long
     * sides run at 45 degrees in 9.85-unit steps, and the drop is symmetric about x=19.072.
     */
    public static final ImageVector getTest() {
        ImageVector imageVector = test;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Test", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        // From (15.562,7.165) the first diagonal reaches (5.712,17.015) and the radius-1 arc
        // (4.292,15.605). The path then goes diagonally back to (14.142,5.755), steps to
        // (12.732,4.345), goes down to (2.882,14.195), and takes the radius-3 arc to
        // (7.122,18.435).
        PathBuilder pathBuilder = SliderPathHelpers.startWithRelativeLine(15.562f, 7.165f, -9.85f, 9.85f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, -1.42f, -1.41f);
        pathBuilder.lineToRelative(9.85f, -9.85f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineToRelative(-9.85f, 9.85f);
        pathBuilder.arcToRelative(3.0f, 3.0f, true, false, 4.24f, 4.24f);
        PathHelpers.relativeLineToCloseAndMoveTo(pathBuilder, 9.85f, -9.85f, 19.072f, 10.655f);
        // From (19.072,10.655) the reflective curve reaches (16.072,16.655). The radius-3 arc
        // crosses 6 units to (22.072,16.655), and the curve by (-3,-6) returns to the tip.
        pathBuilder.reflectiveCurveToRelative(-3.0f, 3.0f, -3.0f, 6.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 6.0f, 0.0f);
        pathBuilder.curveToRelative(0.0f, -3.0f, -3.0f, -6.0f, -3.0f, -6.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        test = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the TextClear vector once built.
     */
    public static ImageVector textClear;

    /**
     * Builds one path of two outlines: a shape made of slanted strokes, and a separate diagonal
     * band from (5.635,4.225) that crosses it.
     */
    public static final ImageVector getTextClear() {
        ImageVector imageVector = textClear;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TextClear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = SliderPathHelpers.startWithRelativeLine(12.565f, 6.135f, -0.33f, 1.86f);
        pathBuilder.lineToRelative(1.68f, 1.68f);
        pathBuilder.lineToRelative(0.63f, -3.54f);
        pathBuilder.horizontalLineToRelative(3.76f);
        pathBuilder.lineToRelative(0.34f, -1.84f);
        PathHelpers.addCrossSegments(pathBuilder, 8.535f, 4.295f, 1.84f, 1.84f);
        // From (5.635,4.225) the band goes to (4.225,5.635), 1.41 apart on both axes, then runs a
        // 7.16-by-7.16 diagonal to (11.385,12.795). The helper's (5.3,5.29) and (1.41,-1.41) give
        // the far end the same 1.41 width.
        pathBuilder.moveTo(5.635f, 4.225f);
        pathBuilder.lineTo(4.225f, 5.635f);
        pathBuilder.lineTo(11.385f, 12.795f);
        // Goes down to (10.405,18.295), 1.98 right, then up by (0.68,-3.81) to (13.065,14.485).
        // That slant matches the (-0.33,1.86) and (0.63,-3.54) steps above, about 0.178 across per
        // unit up.
        pathBuilder.lineTo(10.405f, 18.295f);
        pathBuilder.horizontalLineToRelative(1.98f);
        pathBuilder.lineToRelative(0.68f, -3.81f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 5.3f, 5.29f, 1.41f, -1.41f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        textClear = imageVector2;
        return imageVector2;
    }

    /**
     * Holds the TimeRemaining vector once built.
     */
    public static ImageVector timeRemaining;

    /**
     * Builds one path: a clock hand and five curved bands around about (11.99,12). Each band lies
     * between a radius-10 arc outside and an arc of radius about 8 inside, 2 units apart.
     */
    public static final ImageVector getTimeRemaining() {
        ImageVector imageVector = timeRemaining;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TimeRemaining", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = PackedSizeHolder.DEFAULT_COLOR;
        SolidColor fill = new SolidColor(color);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        PathBuilder pathBuilder = new PathBuilder();
        // Nothing is drawn before this move, so it lands on (15.701,14.295). The hand runs to
        // (12.991,11.595), up 5.59 to (12.991,6.005), 2 left, down 6.41 to (10.991,12.415), and by
        // (3.29,3.3) to (14.281,15.715) before close.
        pathBuilder.moveToRelative(15.701f, 14.295f);
        pathBuilder.lineToRelative(-2.71f, -2.7f);
        pathBuilder.verticalLineToRelative(-5.59f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(6.41f);
        pathBuilder.lineToRelative(3.29f, 3.3f);
        pathBuilder.close();
        // From (18.301,16.905) the band goes to (19.731,18.335), takes the outer arc to
        // (21.991,13.005), moves 2 left, and takes the inner arc back to (18.301,16.905).
        pathBuilder.moveTo(18.301f, 16.905f);
        pathBuilder.lineTo(19.731f, 18.335f);
        pathBuilder.arcToRelative(10.0f, 10.0f, false, false, 2.26f, -5.33f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.arcToRelative(7.94f, 7.94f, false, true, -1.69f, 3.9f);
        // From (18.301,16.905) this move reaches (18.321,4.265). The outer arc goes to
        // (12.991,2.055), the path drops 2, and the inner arc reaches (16.891,5.675) before the
        // tick helper.
        pathBuilder.moveToRelative(0.02f, -12.64f);
        pathBuilder.arcToRelative(10.0f, 10.0f, false, false, -5.33f, -2.21f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.arcToRelative(7.94f, 7.94f, false, true, 3.9f, 1.62f);
        PathHelpers.addTickSegments(pathBuilder, 19.921f, 11.005f, 2.0f);
        // The arc, diagonal and inner arc add up to (-2,0), so they end 2 left of wherever the
        // helper leaves the pen. The next relative move is measured from there.
        pathBuilder.arcToRelative(10.0f, 10.0f, false, false, -2.21f, -5.33f);
        pathBuilder.lineToRelative(-1.41f, 1.43f);
        pathBuilder.arcToRelative(7.94f, 7.94f, false, true, 1.62f, 3.9f);
        // From (19.921,11.005) this lands on (5.661,19.745). The outer arc reaches
        // (10.991,21.945), the path goes up 2, and the inner arc reaches (7.091,18.325) before
        // close.
        pathBuilder.moveToRelative(-14.26f, 8.74f);
        pathBuilder.arcToRelative(10.0f, 10.0f, false, false, 5.33f, 2.2f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.arcToRelative(7.94f, 7.94f, false, true, -3.9f, -1.62f);
        pathBuilder.close();
        // From (12.991,19.935) the band goes down 2, takes the outer arc to (18.321,19.735), steps
        // (-1.43,-1.42) to (16.891,18.315), and takes the inner arc back to the start.
        pathBuilder.moveTo(12.991f, 19.935f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.arcToRelative(10.0f, 10.0f, false, false, 5.33f, -2.2f);
        pathBuilder.lineToRelative(-1.43f, -1.42f);
        pathBuilder.arcToRelative(7.94f, 7.94f, false, true, -3.9f, 1.62f);
        // From (12.991,19.935) the move lands on (6.331,6.345). The largest arc runs by
        // (-6.74,16.26) from (10.991,2.075) to (4.251,18.335), and the inner arc by (0.65,-10.56)
        // returns to (6.331,6.345).
        pathBuilder.moveToRelative(-6.66f, -13.59f);
        pathBuilder.arcToRelative(8.06f, 8.06f, false, true, 4.66f, -2.27f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.arcToRelative(10.0f, 10.0f, false, false, -6.74f, 16.26f);
        pathBuilder.lineToRelative(1.43f, -1.43f);
        pathBuilder.arcToRelative(8.0f, 8.0f, false, true, 0.65f, -10.56f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector imageVector2 = builder.build();
        timeRemaining = imageVector2;
        return imageVector2;
    }
}
