/*
 * Builds outlined icon vectors on demand and keeps each one in a static field, one field per
 * getter, so later calls get back the very same ImageVector object. Every getter follows one
 * sequence: return its field if it is non-null; otherwise create an e_2 builder from the icon's
 * name and four 24.0f sizes, wrap the color value t_2.b in a SolidColor, collect path commands,
 * hand each finished command list to e_2.b with that SolidColor, then build, store and return. The
 * commands come from Compose PathBuilder calls, from static helpers in PathBuilders, PathSegments
 * and SettingsUtils that take the builder (or, once, the node list) and keep adding to it, or from
 * PathNode objects put straight into an ArrayList. No getter reads another getter's field, so the
 * icons can be requested in any order.
 */
package app.icons2;

import app.feature.support.PathBuilders;

import app.icons.PathSegments;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import androidx.compose.ui.graphics.SolidColor;
import e2.t_2;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;
import j2.x_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Outlined icon vectors; each one is built on first access and then cached in its static field.
 */
public abstract class OutlinedIcons6 {

	/**
	 * Each field starts as null and is written only by its own getter, right after build(). The
	 * fields are public and not final, so any code that assigns one, including null, changes what
	 * that getter returns next or makes it build the icon again.
	 */
	public static ImageVector commentCache;
	public static ImageVector dataIntegrationCache;
	public static ImageVector dinnerCache;
	public static ImageVector extendedBolusCache;
	public static ImageVector fillTransferSetTubingCache;
	public static ImageVector folderOpenCache;
	public static ImageVector hdmiCache;
	public static ImageVector indentIncreaseCache;
	public static ImageVector languageCache;
	public static ImageVector listCheckCache;
	public static ImageVector mailCache;
	public static ImageVector microphoneCache;
	public static ImageVector mprOverviewCache;
	public static ImageVector notificationAlarmCache;
	public static ImageVector panelCache;
	public static ImageVector pieSettingsCache;
	public static ImageVector priorityHighCache;
	public static ImageVector rackMoveCache;
	public static ImageVector routineCache;
	public static ImageVector scissorsCache;
	public static ImageVector settingsCache;
	public static ImageVector slackCache;
	public static ImageVector starCache;
	public static ImageVector tableOfContentCache;
	public static ImageVector testResultCache;
	public static ImageVector thermalBoxCache;
	public static ImageVector toTheFirstCache;
	public static ImageVector unloadCache;
	public static ImageVector videoCache;
	public static ImageVector zoomInCache;

	/**
	 * Builds the icon from two PathNode lists instead of a PathBuilder: a closed chevron passed to
	 * e_2.b with 1 as the third argument, then a narrow closed bar passed with 0. Both layers take
	 * their color from the one value read into fillColor.
	 */
	public static final ImageVector getToTheFirst() {
		ImageVector imageVector = toTheFirstCache;
		if (imageVector != null) {
			return imageVector;
		}
		// Each getter creates its own builder, so no builder state is shared between icons; every
		// coordinate in this getter lies between 6 and 18, inside the 0 to 24 range.
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.ToTheFirst", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The list starts with capacity 32, more than the seven nodes added below, so it never has
		// to grow here.
		ArrayList arrayList = new ArrayList<>(32);
		// A relative move at the very start of a path is measured from the origin, so this node
		// lands on the absolute point (18, 16.6), just as a MoveTo would.
		arrayList.add(new PathNode.RelativeMoveTo(18.0f, 16.6f));
		arrayList.add(new PathNode.LineTo(16.6f, 18.0f));
		// Chevron trace: (16.6, 18), then 6 left and 6 up to the tip at (10.6, 12), then 6 right
		// and 6 up to (16.6, 6), then (18, 7.4) and the inner notch at (13.4, 12); the Close
		// returns to (18, 16.6).
		arrayList.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
		arrayList.add(new PathNode.RelativeLineTo(6.0f, -6.0f));
		arrayList.add(new PathNode.LineTo(18.0f, 7.4f));
		arrayList.add(new PathNode.LineTo(13.4f, 12.0f));
		// Close is a Kotlin object, so this one INSTANCE can be appended to both lists; sharing it
		// is the same as writing PathNode.Close.INSTANCE twice.
		PathNode.Close closeNode = PathNode.Close.INSTANCE;
		arrayList.add(closeNode);
		e_2.b(imageVectorBuilder, arrayList, 1, solidColor, null, 0.0f, 0, 4.0f);
		// A second SolidColor is made from the same long instead of reusing the first, so each
		// layer gets its own brush object.
		SolidColor solidColor2 = new SolidColor(fillColor);
		ArrayList arrayList2 = new ArrayList<>(32);
		// Bar trace: start at (8, 6), left to x 6, down 12 to (6, 18), right 2 to (8, 18), then
		// Close back to (8, 6). The result is a 2 by 12 rectangle left of the chevron tip at x
		// 10.6.
		arrayList2.add(new PathNode.RelativeMoveTo(8.0f, 6.0f));
		arrayList2.add(new PathNode.HorizontalTo(6.0f));
		arrayList2.add(new PathNode.RelativeVerticalTo(12.0f));
		// This has to be written as PathNode.RelativeHorizontalTo. The import binds the simple name t_2 to e2.t_2, which
		// supplies the color above, and the two are different classes.
		arrayList2.add(new PathNode.RelativeHorizontalTo(2.0f));
		arrayList2.add(closeNode);
		e_2.b(imageVectorBuilder, arrayList2, 0, solidColor2, null, 0.0f, 0, 4.0f);
		// build() runs only after both e_2.b calls, so the vector holds the chevron first and the
		// bar second, in the order they were added.
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		// The field is written before returning, so the next call takes the early return at the
		// top and gets this same object.
		toTheFirstCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws two filled layers with PathBuilder: a tray along the bottom and an upward shape above
	 * it. The first builder is created empty and driven by explicit calls. The second is returned
	 * by PathBuilders.startWithHorizontalAndVertical and then extended. Each builder's nodes list
	 * is handed to e_2.b only after its last call.
	 */
	public static final ImageVector getUnload() {
		ImageVector imageVector = unloadCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Unload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = new PathBuilder();
		// Tray trace: from (19, 19.5) left to (5, 19.5), up 5 to (5, 14.5), left to (3, 14.5),
		// down 5 to (3, 19.5), an arc to (5, 21.5), right 14 to (19, 21.5), and a second arc to
		// (21, 19.5). The helper below finishes the outline from there.
		pathBuilder.moveTo(19.0f, 19.5f);
		pathBuilder.horizontalLineTo(5.0f);
		pathBuilder.verticalLineToRelative(-5.0f);
		pathBuilder.horizontalLineTo(3.0f);
		pathBuilder.verticalLineToRelative(5.0f);
		// Both corner arcs have radius 2 and move 2 on each axis, so each one is a quarter circle.
		// Changing the radius without the offsets would change the corner shape.
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
		pathBuilder.horizontalLineToRelative(14.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
		// The helper gets the builder with -5 and -2 and keeps adding to the same path. The next
		// line reads pathBuilder.nodes, so this call has to come before that read or its nodes
		// would be left out.
		PathBuilders.verticalHorizontalClose(pathBuilder, -5.0f, -2.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		// The helper returns the PathBuilder that the calls below continue; this layer does not
		// touch the first builder.
		PathBuilder pathBuilder2 = PathBuilders.startWithHorizontalAndVertical(13.0f, 7.5f, 4.0f, 3.11f);
		pathBuilder2.lineToRelative(4.0f, -4.11f);
		PathBuilders.relativeLineVerticalHorizontal(pathBuilder2, -4.0f, -4.0f, 3.0f, -4.0f);
		// These three arcs and the curve turn a corner of exactly 2 by 2: their x offsets -0.77 -
		// 0.64 - 0.44 - 0.15 add up to -2.0, and their y offsets 0.16 + 0.43 + 0.65 + 0.76 add up
		// to 2.0.
		pathBuilder2.arcToRelative(1.8f, 1.8f, false, false, -0.77f, 0.16f);
		pathBuilder2.arcToRelative(1.85f, 1.85f, false, false, -0.64f, 0.43f);
		pathBuilder2.curveToRelative(-0.19f, 0.184f, -0.34f, 0.405f, -0.44f, 0.65f);
		pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, -0.15f, 0.76f);
		// This helper ends the second outline with its 8 and 2 steps. Only then is
		// pathBuilder2.nodes passed on, so those closing nodes are included.
		PathBuilders.verticalHorizontalClose(pathBuilder2, 8.0f, 2.0f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		unloadCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds a one-layer camera outline from a single PathBuilder holding three subpaths: the body
	 * with a housing on its right, a rectangular cut-out inside the body, and a cut-out inside the
	 * housing. Only one SolidColor is made because only one e_2.b call follows.
	 */
	public static final ImageVector getVideo() {
		ImageVector imageVector = videoCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Video", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The first subpath comes back exactly to (20.636, 6.838) without close(). After the
		// vertical step down to (22, 8.15), the four arcs move x by -0.096 - 0.295 - 0.447 - 0.526
		// = -1.364 and y by -0.507 - 0.43 - 0.283 - 0.092 = -1.312, which lands on the start.
		PathBuilder pathBuilder = PathBuilders.startAt(20.636f, 6.838f);
		pathBuilder.arcToRelative(1.7f, 1.7f, false, false, -0.636f, 0.175f);
		pathBuilder.lineToRelative(-2.546f, 1.4f);
		pathBuilder.lineTo(17.454f, 6.75f);
		pathBuilder.curveToRelative(0.0f, -0.464f, -0.191f, -0.91f, -0.532f, -1.237f);
		pathBuilder.arcTo(1.86f, 1.86f, false, false, 15.636f, 5.0f);
		// The body's top edge runs from x 15.636 to 3.818. The left corners pair a relative curve
		// with an absolute arcTo, so each corner ends on a set point such as (2.0, 6.75).
		pathBuilder.lineTo(3.818f, 5.0f);
		pathBuilder.curveToRelative(-0.482f, 0.0f, -0.945f, 0.184f, -1.285f, 0.513f);
		pathBuilder.arcTo(1.72f, 1.72f, false, false, 2.0f, 6.75f);
		// The left side is 10.5 tall, from y 6.75 to 17.25. The cut-out drawn later uses the same
		// 6.75 and 17.25 for its top and bottom.
		pathBuilder.verticalLineToRelative(10.5f);
		pathBuilder.curveToRelative(0.0f, 0.464f, 0.192f, 0.91f, 0.533f, 1.237f);
		pathBuilder.curveToRelative(0.34f, 0.329f, 0.803f, 0.513f, 1.285f, 0.513f);
		pathBuilder.horizontalLineToRelative(11.818f);
		pathBuilder.curveToRelative(0.482f, 0.0f, 0.945f, -0.184f, 1.286f, -0.513f);
		pathBuilder.curveToRelative(0.34f, -0.328f, 0.532f, -0.773f, 0.532f, -1.237f);
		pathBuilder.verticalLineToRelative(-1.662f);
		// This step and the earlier (-2.546, 1.4) step are the sloped joins between body and
		// housing. The first goes from (20.0, 7.013) to (17.454, 8.413); this one goes from
		// (17.454, 15.588) to (20.0, 16.988).
		pathBuilder.lineToRelative(2.546f, 1.4f);
		pathBuilder.curveToRelative(0.198f, 0.098f, 0.414f, 0.157f, 0.636f, 0.175f);
		pathBuilder.curveToRelative(0.18f, 0.003f, 0.36f, -0.028f, 0.527f, -0.093f);
		pathBuilder.arcToRelative(1.3f, 1.3f, false, false, 0.446f, -0.283f);
		pathBuilder.curveToRelative(0.127f, -0.123f, 0.228f, -0.27f, 0.295f, -0.43f);
		pathBuilder.curveToRelative(0.067f, -0.161f, 0.1f, -0.334f, 0.096f, -0.507f);
		pathBuilder.verticalLineToRelative(-7.7f);
		pathBuilder.arcToRelative(1.2f, 1.2f, false, false, -0.096f, -0.507f);
		pathBuilder.arcToRelative(1.3f, 1.3f, false, false, -0.295f, -0.43f);
		pathBuilder.arcToRelative(1.3f, 1.3f, false, false, -0.447f, -0.283f);
		pathBuilder.arcToRelative(1.4f, 1.4f, false, false, -0.526f, -0.092f);
		// Measured from the closing point (20.636, 6.838), this move lands on (15.636, 17.25).
		// That is the cut-out's lower right corner: its left side is at x 3.818, and the width
		// 11.818 brings it back to 15.636.
		pathBuilder.moveToRelative(-5.0f, 10.412f);
		pathBuilder.lineTo(3.818f, 17.25f);
		PathSegments.lineToHorizontalClose(pathBuilder, 3.818f, 6.75f, 11.818f);
		// The third subpath starts on an absolute point, so it does not depend on where the
		// cut-out ended.
		pathBuilder.moveTo(20.182f, 15.15f);
		pathBuilder.lineTo(17.454f, 13.662f);
		PathSegments.verticalRelativeLineClose(pathBuilder, -3.237f, 2.727f, -1.488f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		videoCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws a magnifier in two layers. The first path holds a rim with a handle plus an inner
	 * circle. The second holds a plus sign and goes to e_2.b with 1 as its third argument. Every
	 * step of the plus sign is an explicit call, so its whole shape can be read below.
	 */
	public static final ImageVector getZoomIn() {
		ImageVector imageVector = zoomInCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.ZoomIn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		// Outer outline trace: the quad ends at (17.579, 10.0), the relative curve at (10.039,
		// 2.5), the absolute curve at (2.5, 10.0) and the reflective curve at (10.04, 17.5). So
		// the rim reaches 7.5 from the centre (10.04, 10) at the top and bottom and 7.54 on the
		// left.
		PathBuilder pathBuilder = PathBuilders.startAt(16.071f, 14.5f);
		// quadToRelative measures both its control point and its end from the start (16.071,
		// 14.5), so the end lands 1.508 right and 4.5 up.
		pathBuilder.quadToRelative(1.509f, -1.95f, 1.508f, -4.5f);
		pathBuilder.curveToRelative(0.0f, -4.1f, -3.418f, -7.5f, -7.54f, -7.5f);
		pathBuilder.curveTo(5.919f, 2.5f, 2.5f, 5.9f, 2.5f, 10.0f);
		// reflectiveCurveToRelative mirrors the previous curve's second control point through the
		// current point to get its first control. That keeps this quarter smooth against the one
		// before without repeating that control point.
		pathBuilder.reflectiveCurveToRelative(3.418f, 7.5f, 7.54f, 7.5f);
		// This curve stops at (14.564, 16.0), where the handle leaves the rim. The helper call
		// after it adds the handle steps and closes the outer subpath.
		pathBuilder.curveToRelative(1.709f, 0.0f, 3.317f, -0.6f, 4.524f, -1.5f);
		SettingsUtils.twoRelativeLinesClose(pathBuilder, 5.529f, 5.5f, 1.407f, -1.4f);
		// The inner subpath starts at (10.04, 15.5), 5.5 below the centre. Its four curves of
		// about 5.5 trace the lens hole, leaving a rim about 2 wide.
		pathBuilder.moveTo(10.04f, 15.5f);
		pathBuilder.curveToRelative(-3.016f, 0.0f, -5.53f, -2.5f, -5.53f, -5.5f);
		pathBuilder.reflectiveCurveToRelative(2.515f, -5.5f, 5.53f, -5.5f);
		// This is the one absolute reflective curve in the circle. It pins the right edge at
		// (15.569, 10.0), while the other quarters are given as offsets.
		pathBuilder.reflectiveCurveTo(15.569f, 7.0f, 15.569f, 10.0f);
		pathBuilder.reflectiveCurveToRelative(-2.513f, 5.5f, -5.53f, 5.5f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		PathBuilder pathBuilder2 = new PathBuilder();
		// Plus sign trace: from (13.5, 9.3) down 1.4 to (13.5, 10.7), left to (10.7, 10.7), down
		// to (10.7, 13.5), left to (9.3, 13.5), up to (9.3, 10.7), left to (6.5, 10.7), up to
		// (6.5, 9.3), right to (9.3, 9.3), up to (9.3, 6.5), right to (10.7, 6.5), down to (10.7,
		// 9.3), and close back to the start.
		pathBuilder2.moveTo(13.5f, 9.3f);
		// Each arm is 1.4 thick and the sign spans 6.5 to 13.5 on both axes. So it is centred on
		// (10, 10), 0.04 left of the lens centre at x 10.04.
		pathBuilder2.verticalLineToRelative(1.4f);
		pathBuilder2.horizontalLineToRelative(-2.8f);
		pathBuilder2.verticalLineToRelative(2.8f);
		pathBuilder2.horizontalLineTo(9.3f);
		pathBuilder2.verticalLineToRelative(-2.8f);
		pathBuilder2.horizontalLineTo(6.5f);
		pathBuilder2.verticalLineTo(9.3f);
		pathBuilder2.horizontalLineToRelative(2.8f);
		pathBuilder2.verticalLineTo(6.5f);
		pathBuilder2.horizontalLineToRelative(1.4f);
		pathBuilder2.verticalLineToRelative(2.8f);
		pathBuilder2.close();
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 1, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		zoomInCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws a speech bubble in one layer: a rounded outline with a tail, then an inner subpath for
	 * the hollow, each ended with close(). Every rounded corner uses radius 1.91 with steps of
	 * 1.905.
	 */
	public static final ImageVector getComment() {
		ImageVector imageVector = commentCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Comment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The helper is given (4.857, 22.0) and the steps -4.762 and -0.952, and returns the
		// builder that the outline below continues.
		PathBuilder pathBuilder = PathBuilders.startWithVerticalAndHorizontal(4.857f, 22.0f, -4.762f, -0.952f);
		// Corner trace: arc to (2.0, 15.333), up to y 3.905, arc to (3.905, 2.0), right 16.19 to
		// (20.095, 2.0), arc to (22.0, 3.905), down 11.428 to (22.0, 15.333), arc to (20.095,
		// 17.238), then left 8.857 to (11.238, 17.238) before close().
		pathBuilder.arcTo(1.91f, 1.91f, false, true, 2.0f, 15.333f);
		pathBuilder.verticalLineTo(3.905f);
		// Each corner arc moves 1.905 on both axes with radius 1.91, for example 3.905 - 2.0 =
		// 1.905 and 22.0 - 20.095 = 1.905, so every corner is close to a quarter circle.
		pathBuilder.arcTo(1.91f, 1.91f, false, true, 3.905f, 2.0f);
		pathBuilder.horizontalLineToRelative(16.19f);
		pathBuilder.arcTo(1.91f, 1.91f, false, true, 22.0f, 3.905f);
		pathBuilder.verticalLineToRelative(11.428f);
		pathBuilder.arcToRelative(1.91f, 1.91f, false, true, -1.905f, 1.905f);
		pathBuilder.horizontalLineToRelative(-8.857f);
		pathBuilder.close();
		// The hollow starts at (20.095, 3.905) and runs left to (3.905, 3.905). Both points sit
		// 1.905 inside the outer edges, so the wall along the top is 1.905 thick.
		pathBuilder.moveTo(20.095f, 3.905f);
		pathBuilder.horizontalLineTo(3.905f);
		PathBuilders.verticalHorizontalVertical(pathBuilder, 11.428f, 2.857f, 2.762f);
		// These steps end the hollow's lower edge: 3.81 right and 2.762 up, then 9.522 right.
		// close() then joins back to (20.095, 3.905).
		pathBuilder.lineToRelative(3.81f, -2.762f);
		pathBuilder.horizontalLineToRelative(9.522f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		commentCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers, each passed to e_2.b with 1 as the third argument. The first is a cog
	 * with a round hole; the second is a rounded stack outline with an elliptical ring at its top.
	 * Each path holds more than one subpath, and that one argument covers every subpath in the
	 * call.
	 */
	public static final ImageVector getDataIntegration() {
		ImageVector imageVector = dataIntegrationCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.DataIntegration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The cog's top edge runs 1.85 from (15.075, 12.0) to (16.925, 12.0). Both ends are 0.925
		// from x 16, the same x as the centre of the hole drawn at the end of this path.
		PathBuilder pathBuilder = PathBuilders.startWithHorizontal(15.075f, 12.0f, 1.85f);
		// The teeth are traced step by step with relative offsets. Moving the whole cog only needs
		// a new start point for the helper above.
		pathBuilder.arcToRelative(0.92f, 0.92f, false, true, 0.926f, 0.91f);
		pathBuilder.verticalLineToRelative(0.408f);
		pathBuilder.curveToRelative(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f);
		// Tiny steps like this 0.002 one, and the 0.006 and 0.01 steps further on, still shift
		// every later relative point of the cog by their size. Dropping one would move the rest of
		// the outline.
		pathBuilder.lineToRelative(0.002f, 0.002f);
		pathBuilder.lineToRelative(0.37f, -0.227f);
		pathBuilder.arcToRelative(0.9f, 0.9f, false, true, 0.463f, -0.137f);
		pathBuilder.curveToRelative(0.324f, 0.0f, 0.601f, 0.182f, 0.786f, 0.455f);
		pathBuilder.lineToRelative(0.926f, 1.59f);
		pathBuilder.curveToRelative(0.277f, 0.41f, 0.138f, 0.955f, -0.324f, 1.228f);
		pathBuilder.lineToRelative(-0.37f, 0.227f);
		pathBuilder.verticalLineToRelative(0.546f);
		pathBuilder.lineToRelative(0.37f, 0.227f);
		pathBuilder.arcToRelative(0.873f, 0.873f, false, true, 0.324f, 1.227f);
		pathBuilder.lineToRelative(-0.926f, 1.591f);
		pathBuilder.curveToRelative(-0.138f, 0.273f, -0.462f, 0.455f, -0.786f, 0.455f);
		pathBuilder.arcToRelative(0.9f, 0.9f, false, true, -0.463f, -0.136f);
		pathBuilder.lineToRelative(-0.37f, -0.228f);
		pathBuilder.curveToRelative(-0.069f, 0.045f, -0.149f, 0.09f, -0.23f, 0.135f);
		pathBuilder.curveToRelative(-0.08f, 0.046f, -0.162f, 0.092f, -0.232f, 0.138f);
		pathBuilder.verticalLineToRelative(0.409f);
		pathBuilder.curveToRelative(0.0f, 0.5f, -0.417f, 0.909f, -0.926f, 0.909f);
		pathBuilder.horizontalLineToRelative(-1.85f);
		pathBuilder.arcToRelative(0.92f, 0.92f, false, true, -0.925f, -0.91f);
		pathBuilder.verticalLineToRelative(-0.408f);
		pathBuilder.arcToRelative(3.0f, 3.0f, false, true, -0.191f, -0.102f);
		pathBuilder.curveToRelative(-0.096f, -0.056f, -0.181f, -0.111f, -0.266f, -0.167f);
		pathBuilder.lineToRelative(-0.006f, -0.004f);
		pathBuilder.lineToRelative(-0.37f, 0.182f);
		pathBuilder.arcToRelative(0.9f, 0.9f, false, true, -0.463f, 0.136f);
		pathBuilder.curveToRelative(-0.324f, 0.0f, -0.601f, -0.182f, -0.786f, -0.454f);
		pathBuilder.lineToRelative(-0.926f, -1.591f);
		pathBuilder.curveToRelative(-0.277f, -0.41f, -0.138f, -0.955f, 0.324f, -1.227f);
		pathBuilder.lineToRelative(0.37f, -0.182f);
		pathBuilder.verticalLineToRelative(-0.546f);
		pathBuilder.lineToRelative(-0.37f, -0.227f);
		pathBuilder.arcToRelative(0.873f, 0.873f, false, true, -0.324f, -1.227f);
		pathBuilder.lineToRelative(0.926f, -1.591f);
		pathBuilder.curveToRelative(0.139f, -0.273f, 0.462f, -0.455f, 0.786f, -0.455f);
		pathBuilder.curveToRelative(0.139f, 0.0f, 0.324f, 0.046f, 0.463f, 0.136f);
		pathBuilder.lineToRelative(0.37f, 0.228f);
		pathBuilder.quadToRelative(0.103f, -0.066f, 0.22f, -0.13f);
		pathBuilder.lineToRelative(0.01f, -0.005f);
		pathBuilder.curveToRelative(0.081f, -0.046f, 0.163f, -0.092f, 0.232f, -0.138f);
		pathBuilder.verticalLineToRelative(-0.409f);
		pathBuilder.curveToRelative(0.0f, -0.5f, 0.417f, -0.909f, 0.926f, -0.909f);
		// The hole is a circle of radius 2 centred on (16, 17), made from two half arcs: the first
		// goes 4 left to (14, 17), the second 4 right back to (18, 17). One arc cannot draw it,
		// because an arc whose end equals its start is skipped.
		pathBuilder.moveTo(18.0f, 17.0f);
		// For an exact half circle either large-arc flag gives the same arc, so the differing
		// flags on these two arcs matter only if the radius or offsets are changed.
		pathBuilder.arcToRelative(2.0f, 2.0f, true, true, -4.0f, 0.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, true, 4.0f, 0.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		// Traced through, this outline returns to its start without close(). It passes (5, 12),
		// (11, 11), (5, 8), (17, 8), (19, 6), (11, 3), (3, 6), (3, 18) and (10.246, 20.987),
		// reaches (5, 16), and the last (4, 0.925) step gives (9, 16.925) again.
		PathBuilder pathBuilder2 = PathBuilders.startAt(9.0f, 16.925f);
		pathBuilder2.arcToRelative(7.0f, 7.0f, false, true, 0.312f, -2.0f);
		pathBuilder2.curveToRelative(-2.32f, -0.208f, -3.839f, -0.813f, -4.312f, -1.205f);
		pathBuilder2.verticalLineTo(12.0f);
		pathBuilder2.curveToRelative(1.685f, 0.624f, 3.46f, 0.962f, 5.254f, 1.001f);
		pathBuilder2.arcToRelative(7.0f, 7.0f, false, true, 2.236f, -2.058f);
		pathBuilder2.quadToRelative(-0.7f, 0.056f, -1.49f, 0.057f);
		pathBuilder2.curveToRelative(-3.27f, 0.0f, -5.42f, -0.8f, -6.0f, -1.28f);
		pathBuilder2.verticalLineTo(8.0f);
		// Each radius 16.1 arc moves 6 across, so this band edge runs from (5, 8) down through
		// (11, 9) and back up to (17, 8).
		pathBuilder2.arcToRelative(16.1f, 16.1f, false, false, 6.0f, 1.0f);
		pathBuilder2.arcToRelative(16.1f, 16.1f, false, false, 6.0f, -1.0f);
		pathBuilder2.verticalLineToRelative(1.72f);
		pathBuilder2.curveToRelative(-0.11f, 0.09f, -0.274f, 0.192f, -0.492f, 0.298f);
		pathBuilder2.arcToRelative(7.0f, 7.0f, false, true, 2.492f, 0.656f);
		pathBuilder2.verticalLineTo(6.0f);
		// The dome is a relative curve to (11, 3) followed by a reflective curve to (3, 6). The
		// reflective curve mirrors the first curve's control (15.42, 3) to (6.58, 3), so the dome
		// is symmetric about x 11.
		pathBuilder2.curveToRelative(0.0f, -1.66f, -3.58f, -3.0f, -8.0f, -3.0f);
		pathBuilder2.reflectiveCurveTo(3.0f, 4.34f, 3.0f, 6.0f);
		pathBuilder2.verticalLineToRelative(12.0f);
		pathBuilder2.curveToRelative(0.0f, 1.564f, 3.18f, 2.845f, 7.246f, 2.987f);
		pathBuilder2.arcToRelative(7.0f, 7.0f, false, true, -0.979f, -2.065f);
		pathBuilder2.curveTo(6.973f, 18.709f, 5.47f, 18.109f, 5.0f, 17.72f);
		pathBuilder2.verticalLineTo(16.0f);
		pathBuilder2.curveToRelative(1.291f, 0.479f, 2.636f, 0.789f, 4.0f, 0.925f);
		// The ring at the top is four radius 13.35 arcs through (11, 5), (5.45, 6) and (11, 7),
		// ending back on (16.55, 6). That is 5.55 either side of x 11 and 1 above and below y 6.
		pathBuilder2.moveTo(16.55f, 6.0f);
		pathBuilder2.arcTo(13.35f, 13.35f, false, false, 11.0f, 5.0f);
		pathBuilder2.arcToRelative(13.35f, 13.35f, false, false, -5.55f, 1.0f);
		pathBuilder2.arcTo(13.35f, 13.35f, false, false, 11.0f, 7.0f);
		pathBuilder2.arcToRelative(13.35f, 13.35f, false, false, 5.55f, -1.0f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 1, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		dataIntegrationCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers. The first path is made mostly from helper calls and short quads and goes
	 * to e_2.b with 0. The second is two curved rim outlines made from chains of arcs and goes
	 * with 1.
	 */
	public static final ImageVector getDinner() {
		ImageVector imageVector = dinnerCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Dinner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The quad pair after this helper ends on the absolute point (18.0, 16.5), so that
		// rounding finishes there whatever point the helper leaves the pen on.
		PathBuilder pathBuilder = PathBuilders.startWithHorizontalAndVertical(15.5f, 22.0f, 1.0f, -4.0f);
		pathBuilder.quadToRelative(0.625f, 0.0f, 1.063f, -0.437f);
		pathBuilder.quadTo(18.0f, 17.125f, 18.0f, 16.5f);
		// These helpers add their nodes to pathBuilder in call order, so swapping any two would
		// change the outline.
		PathBuilders.verticalHorizontalVerticalHorizontal(pathBuilder, -3.0f, -1.0f, 3.0f, -0.5f);
		PathBuilders.verticalHorizontalVertical(pathBuilder, -3.0f, -1.0f, 3.0f);
		PathSegments.lineToVerticalHorizontal(pathBuilder, 15.0f, 16.5f, -3.0f, -1.0f);
		pathBuilder.verticalLineToRelative(3.0f);
		// These two quads round a corner by 1.5 on each axis: x goes 0.438 + 1.062 = 1.5 and y
		// goes 1.063 + 0.437 = 1.5.
		pathBuilder.quadToRelative(0.0f, 0.625f, 0.438f, 1.063f);
		pathBuilder.quadToRelative(0.437f, 0.437f, 1.062f, 0.437f);
		// The helper is given (20.0, 22.0), 1 and -8.5. The quad and arc after it end on the
		// absolute (19.0, 15.5).
		PathSegments.closeAndStartHorizontalVertical(pathBuilder, 20.0f, 22.0f, 1.0f, -8.5f);
		pathBuilder.quadToRelative(-0.824f, 0.0f, -1.413f, 0.588f);
		pathBuilder.arcTo(1.93f, 1.93f, false, false, 19.0f, 15.5f);
		PathBuilders.verticalHorizontalClose(pathBuilder, 3.0f, 1.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		// Outer rim trace: from (7.218, 20.062) the arcs, the curve, the short 0.11 step and the
		// absolute arcTo calls pass (16.428, 6.722), (19.0, 6.67), (5.27, 5.17) and (2.015,
		// 11.43). The last arc ends on (7.218, 20.063), 0.001 from the start because the offsets
		// are rounded to three places.
		PathBuilder pathBuilder2 = PathBuilders.startAt(7.218f, 20.062f);
		pathBuilder2.arcToRelative(9.66f, 9.66f, false, false, 4.38f, 0.935f);
		pathBuilder2.arcToRelative(8.6f, 8.6f, false, true, -1.46f, -2.097f);
		pathBuilder2.arcToRelative(8.45f, 8.45f, false, true, -0.872f, -3.75f);
		pathBuilder2.curveToRelative(0.0f, -4.189f, 3.04f, -7.674f, 7.052f, -8.408f);
		pathBuilder2.lineToRelative(0.11f, -0.02f);
		pathBuilder2.arcTo(8.8f, 8.8f, false, true, 19.0f, 6.67f);
		pathBuilder2.arcToRelative(9.0f, 9.0f, false, false, -1.328f, -1.403f);
		pathBuilder2.arcToRelative(9.0f, 9.0f, false, false, -0.812f, -0.618f);
		pathBuilder2.arcToRelative(9.6f, 9.6f, false, false, -1.256f, -0.716f);
		pathBuilder2.arcToRelative(9.4f, 9.4f, false, false, -3.599f, -0.919f);
		pathBuilder2.arcToRelative(10.0f, 10.0f, false, false, -3.59f, 0.456f);
		pathBuilder2.arcTo(9.7f, 9.7f, false, false, 5.27f, 5.17f);
		pathBuilder2.arcToRelative(8.8f, 8.8f, false, false, -2.294f, 2.82f);
		pathBuilder2.arcToRelative(8.4f, 8.4f, false, false, -0.961f, 3.44f);
		pathBuilder2.arcToRelative(8.8f, 8.8f, false, false, 0.477f, 3.433f);
		pathBuilder2.arcToRelative(9.0f, 9.0f, false, false, 1.787f, 3.012f);
		pathBuilder2.arcToRelative(9.1f, 9.1f, false, false, 2.939f, 2.188f);
		// From (7.218, 20.063) this move lands on (13.868, 5.385), where the inner rim starts. The
		// rim's final curve ends on (13.867, 5.384), again within 0.001.
		pathBuilder2.moveToRelative(6.65f, -14.678f);
		pathBuilder2.arcToRelative(7.4f, 7.4f, false, false, -1.966f, -0.372f);
		pathBuilder2.arcToRelative(8.0f, 8.0f, false, false, -2.876f, 0.363f);
		pathBuilder2.quadToRelative(-1.364f, 0.436f, -2.502f, 1.352f);
		pathBuilder2.arcTo(6.8f, 6.8f, false, false, 4.75f, 8.911f);
		pathBuilder2.arcToRelative(6.4f, 6.4f, false, false, -0.738f, 2.631f);
		pathBuilder2.arcToRelative(6.8f, 6.8f, false, false, 0.367f, 2.657f);
		pathBuilder2.arcToRelative(7.0f, 7.0f, false, false, 1.398f, 2.35f);
		pathBuilder2.arcToRelative(7.0f, 7.0f, false, false, 1.895f, 1.5f);
		pathBuilder2.arcToRelative(10.5f, 10.5f, false, true, -0.406f, -2.899f);
		pathBuilder2.curveToRelative(0.0f, -4.422f, 2.734f, -8.193f, 6.601f, -9.766f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 1, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		dinnerCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws one outline with no close() call, passed to e_2.b once. It is a band 2 wide that rises
	 * from the bottom, crosses at the top with rounded corners, and comes back down.
	 */
	public static final ImageVector getExtendedBolus() {
		ImageVector imageVector = extendedBolusCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.ExtendedBolus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The helper is given (16.0, 18.0) and the step (5.0, -0.005). The last curve of this
		// method ends exactly on (16.0, 18.0), by adding (1.5, 1.5) to (14.5, 16.5).
		PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(16.0f, 18.0f, 5.0f, -0.005f);
		pathBuilder.lineToRelative(-0.004f, -1.978f);
		pathBuilder.lineTo(16.48f, 16.0f);
		pathBuilder.verticalLineTo(7.5f);
		// This relative curve ends at (15.1, 6.0), moving -1.38 and -1.5 from (16.48, 7.5). The
		// absolute curveTo on the left turns the matching corner and ends at (2.0, 7.5).
		pathBuilder.curveToRelative(0.0f, -0.828f, -0.618f, -1.5f, -1.38f, -1.5f);
		pathBuilder.horizontalLineTo(3.379f);
		pathBuilder.curveTo(2.617f, 6.0f, 2.0f, 6.672f, 2.0f, 7.5f);
		// Inner edge trace: from (2, 18) right 2 to (4, 18), up to y 8, right 10.5 to (14.5, 8),
		// and down 8.5 to (14.5, 16.5). The band is therefore 2 wide on the left, at x 2 to 4, and
		// on the top, at y 6 to 8.
		pathBuilder.verticalLineTo(18.0f);
		pathBuilder.horizontalLineToRelative(2.0f);
		pathBuilder.verticalLineTo(8.0f);
		pathBuilder.horizontalLineToRelative(10.5f);
		pathBuilder.verticalLineToRelative(8.5f);
		pathBuilder.curveToRelative(0.0f, 0.828f, 0.74f, 1.503f, 1.5f, 1.5f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		extendedBolusCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: a long winding tube outline made with PathBuilder, and a small drop shape
	 * built as a PathNode list that includes one x_2 node. The tube outline has no close() and
	 * ends on its own start point.
	 */
	public static final ImageVector getFillTransferSetTubing() {
		ImageVector imageVector = fillTransferSetTubingCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.FillTransferSetTubing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The final curveTo of this outline lands on the absolute (7.22, 3.0), the same point
		// given to startAt, so the tube ends where it begins.
		PathBuilder pathBuilder = PathBuilders.startAt(7.22f, 3.0f);
		pathBuilder.curveToRelative(-1.34f, 0.0f, -2.264f, 0.585f, -2.813f, 1.382f);
		pathBuilder.curveToRelative(-0.508f, 0.739f, -0.651f, 1.59f, -0.638f, 2.173f);
		pathBuilder.verticalLineToRelative(6.34f);
		pathBuilder.curveToRelative(0.0f, 0.832f, -0.675f, 1.514f, -1.517f, 1.514f);
		pathBuilder.arcToRelative(0.255f, 0.255f, false, false, -0.252f, 0.257f);
		pathBuilder.verticalLineToRelative(1.393f);
		pathBuilder.curveToRelative(0.0f, 0.142f, 0.113f, 0.257f, 0.252f, 0.257f);
		pathBuilder.arcToRelative(3.42f, 3.42f, false, false, 3.415f, -3.42f);
		// Tracing from the start, the descending run at x 3.769 and this rising run at x 5.667 are
		// about 1.9 apart, which sets the wall thickness of the left loop.
		pathBuilder.verticalLineToRelative(-6.38f);
		pathBuilder.curveToRelative(-0.008f, -0.28f, 0.071f, -0.715f, 0.301f, -1.05f);
		pathBuilder.curveToRelative(0.194f, -0.28f, 0.533f, -0.559f, 1.253f, -0.559f);
		pathBuilder.reflectiveCurveToRelative(1.05f, 0.278f, 1.235f, 0.553f);
		pathBuilder.curveToRelative(0.224f, 0.331f, 0.298f, 0.763f, 0.286f, 1.044f);
		pathBuilder.verticalLineToRelative(10.114f);
		pathBuilder.curveToRelative(-0.015f, 0.576f, 0.125f, 1.417f, 0.625f, 2.147f);
		pathBuilder.curveToRelative(0.54f, 0.79f, 1.454f, 1.37f, 2.779f, 1.37f);
		pathBuilder.curveToRelative(1.323f, 0.0f, 2.242f, -0.577f, 2.798f, -1.353f);
		pathBuilder.arcToRelative(3.8f, 3.8f, false, false, 0.685f, -2.15f);
		pathBuilder.verticalLineTo(6.547f);
		pathBuilder.curveToRelative(0.003f, -0.284f, 0.096f, -0.727f, 0.339f, -1.07f);
		pathBuilder.curveToRelative(0.209f, -0.297f, 0.556f, -0.57f, 1.242f, -0.57f);
		pathBuilder.curveToRelative(0.35f, 0.0f, 0.599f, 0.07f, 0.78f, 0.17f);
		pathBuilder.curveToRelative(0.18f, 0.097f, 0.307f, 0.23f, 0.403f, 0.375f);
		pathBuilder.curveToRelative(0.22f, 0.333f, 0.294f, 0.769f, 0.283f, 1.054f);
		pathBuilder.verticalLineToRelative(3.085f);
		// The absolute horizontalLineTo(17.6) and later verticalLineTo(9.848) pin the connector
		// box in place. The relative steps around them, 2.794 down and 4.147 across plus 0.252
		// corners, give its size.
		pathBuilder.horizontalLineTo(17.6f);
		pathBuilder.arcToRelative(0.255f, 0.255f, false, false, -0.252f, 0.257f);
		pathBuilder.verticalLineToRelative(2.794f);
		pathBuilder.curveToRelative(0.0f, 0.141f, 0.113f, 0.256f, 0.252f, 0.256f);
		pathBuilder.horizontalLineToRelative(4.147f);
		pathBuilder.curveToRelative(0.139f, 0.0f, 0.252f, -0.115f, 0.252f, -0.256f);
		pathBuilder.verticalLineTo(9.848f);
		pathBuilder.arcToRelative(0.255f, 0.255f, false, false, -0.253f, -0.257f);
		pathBuilder.horizontalLineToRelative(-1.174f);
		pathBuilder.verticalLineTo(6.56f);
		pathBuilder.curveToRelative(0.019f, -0.578f, -0.111f, -1.425f, -0.599f, -2.163f);
		// This curveTo ends at (17.21, 3.0), the top of the right loop; it is 9.99 to the right of
		// the left loop's top at (7.22, 3.0).
		pathBuilder.curveTo(19.444f, 3.595f, 18.537f, 3.0f, 17.21f, 3.0f);
		pathBuilder.curveToRelative(-1.324f, 0.0f, -2.239f, 0.59f, -2.79f, 1.373f);
		pathBuilder.arcToRelative(3.93f, 3.93f, false, false, -0.689f, 2.163f);
		pathBuilder.verticalLineToRelative(10.096f);
		pathBuilder.curveToRelative(0.0f, 0.272f, -0.089f, 0.702f, -0.328f, 1.036f);
		pathBuilder.curveToRelative(-0.204f, 0.285f, -0.553f, 0.559f, -1.257f, 0.559f);
		pathBuilder.curveToRelative(-0.702f, 0.0f, -1.03f, -0.271f, -1.216f, -0.543f);
		pathBuilder.curveToRelative(-0.223f, -0.326f, -0.3f, -0.75f, -0.29f, -1.023f);
		pathBuilder.verticalLineToRelative(-10.1f);
		pathBuilder.curveToRelative(0.02f, -0.582f, -0.114f, -1.433f, -0.613f, -2.172f);
		pathBuilder.curveTo(9.484f, 3.586f, 8.563f, 3.0f, 7.22f, 3.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		ArrayList arrayList = new ArrayList<>(32);
		// As the first node, this RelativeMoveTo is measured from the origin, so the drop begins
		// at (19.674, 14.81).
		arrayList.add(new PathNode.RelativeMoveTo(19.674f, 14.81f));
		arrayList.add(new x_2(-2.02f, 2.397f, -2.02f, 4.794f));
		// These four RelativeCurveTo nodes move 0.592 + 1.428 + 1.428 + 0.592 = 4.04 right, and
		// their y offsets 1.694 + 0.702 - 0.702 - 1.694 cancel to 0. The next node then rises
		// 4.793 while moving 2.02 left, half of 4.04.
		arrayList.add(new PathNode.RelativeCurveTo(0.0f, 0.635f, 0.213f, 1.245f, 0.592f, 1.694f));
		arrayList.add(new PathNode.RelativeCurveTo(0.379f, 0.45f, 0.893f, 0.702f, 1.428f, 0.702f));
		arrayList.add(new PathNode.RelativeCurveTo(0.536f, 0.0f, 1.05f, -0.253f, 1.428f, -0.702f));
		arrayList.add(new PathNode.RelativeCurveTo(0.38f, -0.45f, 0.592f, -1.059f, 0.592f, -1.694f));
		arrayList.add(new PathNode.RelativeCurveTo(0.0f, -2.397f, -2.02f, -4.793f, -2.02f, -4.793f));
		// The list has no Close node, so the drop's outline ends on the end point of the last
		// curve.
		e_2.b(imageVectorBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		fillTransferSetTubingCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws an open folder in one layer: the folder back with its tab, a slanted front flap, and
	 * an inner subpath for the flap face.
	 */
	public static final ImageVector getFolderOpen() {
		ImageVector imageVector = folderOpenCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// Back trace: (3.86, 20.0), a quad to (2.547, 19.45), an arc to (2.0, 18.124), up to (2.0,
		// 6.875), quads to (3.86, 5.0), right 5.582 to (9.442, 5.0), the tab's 1.86 by 1.875 slope
		// to (11.302, 6.875), and right 7.442 to (18.744, 6.875).
		PathBuilder pathBuilder = PathBuilders.startAt(3.86f, 20.0f);
		pathBuilder.quadToRelative(-0.767f, 0.0f, -1.313f, -0.55f);
		pathBuilder.arcTo(1.81f, 1.81f, false, true, 2.0f, 18.124f);
		pathBuilder.lineTo(2.0f, 6.875f);
		pathBuilder.quadToRelative(0.0f, -0.774f, 0.547f, -1.324f);
		pathBuilder.quadTo(3.093f, 5.0f, 3.86f, 5.0f);
		pathBuilder.horizontalLineToRelative(5.582f);
		pathBuilder.lineToRelative(1.86f, 1.875f);
		pathBuilder.horizontalLineToRelative(7.442f);
		pathBuilder.quadToRelative(0.768f, 0.0f, 1.314f, 0.55f);
		// This curve ends at (20.57, 9.0) by adding (0.512, 1.575) to (20.058, 7.425). The next
		// lineTo runs back left to (10.5, 9.0).
		pathBuilder.curveToRelative(0.364f, 0.368f, 0.512f, 1.06f, 0.512f, 1.575f);
		pathBuilder.lineTo(10.5f, 9.0f);
		pathBuilder.lineTo(8.674f, 7.0f);
		pathBuilder.lineTo(5.0f, 7.0f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -1.0f, 1.0f);
		pathBuilder.verticalLineToRelative(10.0f);
		// The flap's left edge climbs from (4.0, 18.0) by 1.88 right and 6.286 up to (5.88,
		// 11.714). Its right edge later drops 1.99 left and 6.366 down, from (21.594, 12.298) to
		// (19.604, 18.664).
		pathBuilder.lineToRelative(1.88f, -6.286f);
		pathBuilder.arcTo(1.0f, 1.0f, false, true, 6.838f, 11.0f);
		pathBuilder.lineTo(20.64f, 11.0f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.954f, 1.298f);
		pathBuilder.lineToRelative(-1.99f, 6.366f);
		pathBuilder.quadToRelative(-0.185f, 0.609f, -0.685f, 0.973f);
		pathBuilder.arcToRelative(1.84f, 1.84f, false, true, -1.105f, 0.363f);
		// After this helper the face is finished by a step of 1.686 right and 5 up, a run 12 left,
		// and close().
		PathSegments.closeMoveHorizontal(pathBuilder, 5.814f, 18.0f, 12.0f);
		pathBuilder.lineToRelative(1.686f, -5.0f);
		pathBuilder.horizontalLineToRelative(-12.0f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		folderOpenCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds one layer mostly from helper calls, each adding several steps to the same builder. It
	 * ends with a funnel subpath that starts at (17.0, 11.53) and is closed by a helper.
	 */
	public static final ImageVector getHdmi() {
		ImageVector imageVector = hdmiCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Hdmi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The helper is given (17, 7) and (17, 2), and lineTo(7, 2) continues along the top. The
		// helpers below add their steps in call order, so their order has to stay as written.
		PathBuilder pathBuilder = PathBuilders.startWithLine(17.0f, 7.0f, 17.0f, 2.0f);
		pathBuilder.lineTo(7.0f, 2.0f);
		PathSegments.verticalAndHorizontalToSteps(pathBuilder, 5.0f, 5.0f, 7.0f, 5.0f);
		PathBuilders.relativeLineVerticalHorizontal(pathBuilder, 3.0f, 6.0f, 4.0f, 8.0f);
		pathBuilder.verticalLineToRelative(-4.0f);
		SettingsUtils.relativeLineLineToClose(pathBuilder, 3.0f, -6.0f, 19.0f, 7.0f);
		SettingsUtils.closeMoveHorizontalVertical(pathBuilder, 9.0f, 4.0f, 6.0f, 3.0f);
		SettingsUtils.horizontalVerticalToHorizontal(pathBuilder, -2.0f, 13.0f, 5.0f, -2.0f);
		PathSegments.verticalHorizontalToClose(pathBuilder, 2.0f, 9.0f, 7.0f);
		// The funnel's two sides are mirror images about x 12. The right side passes (17.0,
		// 11.53), (14.21, 17.11) and (14.0, 17.53). The helper's arguments give 14 - 4 = 10 and 20
		// - 2.47 = 17.53, and the -0.21, -0.42 step from there reaches (9.79, 17.11) before
		// lineTo(7.0, 11.53).
		pathBuilder.moveTo(17.0f, 11.53f);
		pathBuilder.lineTo(14.21f, 17.11f);
		pathBuilder.lineTo(14.0f, 17.53f);
		PathSegments.lineToHorizontalVertical(pathBuilder, 14.0f, 20.0f, -4.0f, -2.47f);
		pathBuilder.lineToRelative(-0.21f, -0.42f);
		pathBuilder.lineTo(7.0f, 11.53f);
		PathSegments.lineToHorizontalClose(pathBuilder, 7.0f, 9.0f, 10.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		hdmiCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: a small arrow head from a PathNode list, passed to e_2.b with 1 as the
	 * third argument, and four bars made with helper calls on one PathBuilder.
	 */
	public static final ImageVector getIndentIncrease() {
		ImageVector imageVector = indentIncreaseCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.IndentIncrease", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		ArrayList arrayList = new ArrayList<>(32);
		// The arrow head starts at (18, 15) and steps 3 right and 3 up to its point at (21, 12).
		arrayList.add(new PathNode.MoveTo(18.0f, 15.0f));
		arrayList.add(new PathNode.RelativeLineTo(3.0f, -3.0f));
		// PathBuilders.addRelativeLine takes the list itself and appends to it, so it has to run
		// before the Close node is added.
		PathBuilders.addRelativeLine(-3.0f, -3.0f, arrayList);
		arrayList.add(PathNode.Close.INSTANCE);
		e_2.b(imageVectorBuilder, arrayList, 1, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		// The bars are placed by the y values in these calls: 5 and 17 for the two long rows that
		// reach x 21, and 13 and 9 for the short rows whose moveTo sits at x 15.
		PathBuilder pathBuilder = SettingsUtils.startWithLineAndVertical(21.0f, 5.0f, 3.0f, 5.0f, 2.0f);
		PathBuilders.horizontalCloseMove(pathBuilder, 18.0f, 21.0f, 17.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 3.0f, 17.0f, 2.0f, 18.0f);
		pathBuilder.moveTo(15.0f, 13.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 3.0f, 13.0f, 2.0f, 12.0f);
		pathBuilder.moveTo(15.0f, 9.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 3.0f, 9.0f, 2.0f, 12.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		indentIncreaseCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws one layer holding two outlines: a tall A-like shape on the right with a triangular
	 * hole, and a character on the left built from paired curves and helper steps.
	 */
	public static final ImageVector getLanguage() {
		ImageVector imageVector = languageCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// Each leg of the right shape is 2.15 wide at the bottom and slopes 0.72 across per 2.05
		// up. The climb of lineToRelative(3.81, -10.23) is matched by the 10.23 given to the
		// closing helper, so both sides reach the same height.
		PathBuilder pathBuilder = PathSegments.startWithHorizontalAndRelativeLine(21.0f, 20.995f, -2.15f, -0.72f, -2.05f);
		pathBuilder.horizontalLineToRelative(-4.02f);
		pathBuilder.lineToRelative(-0.72f, 2.05f);
		pathBuilder.horizontalLineToRelative(-2.15f);
		pathBuilder.lineToRelative(3.81f, -10.23f);
		PathSegments.horizontalRelativeLineClose(pathBuilder, 2.1f, 3.83f, 10.23f);
		// The hole's apex is at (16.12, 13.205). The helper's base starts at x 14.7 and spans
		// 2.85, so its middle at 14.7 + 1.425 = 16.125 lies under the apex.
		pathBuilder.moveTo(16.12f, 13.205f);
		PathSegments.lineToHorizontalClose(pathBuilder, 14.7f, 17.265f, 2.85f);
		pathBuilder.moveTo(5.44f, 16.805f);
		pathBuilder.lineTo(4.32f, 15.685f);
		pathBuilder.lineTo(8.46f, 11.545f);
		// Several bends here pair a curve with a reflective curve. The reflective one mirrors the
		// previous control point, so the two halves meet smoothly without a control point being
		// written twice.
		pathBuilder.curveToRelative(-0.51f, -0.6f, -0.97f, -1.2f, -1.37f, -1.8f);
		pathBuilder.reflectiveCurveToRelative(-0.75f, -1.23f, -1.05f, -1.88f);
		pathBuilder.horizontalLineToRelative(1.77f);
		pathBuilder.curveToRelative(0.23f, 0.45f, 0.48f, 0.87f, 0.76f, 1.27f);
		pathBuilder.reflectiveCurveToRelative(0.59f, 0.81f, 0.94f, 1.23f);
		pathBuilder.curveToRelative(0.61f, -0.64f, 1.12f, -1.3f, 1.52f, -1.98f);
		pathBuilder.curveToRelative(0.41f, -0.68f, 0.75f, -1.4f, 1.04f, -2.14f);
		// These helpers carry the outline across the top bar using the 1.62 and 5.69 steps in
		// their arguments; they all add to the same builder, in order.
		PathSegments.lineToVerticalHorizontal(pathBuilder, 3.0f, 6.245f, -1.62f, 5.69f);
		PathBuilders.verticalHorizontalVertical(pathBuilder, -1.62f, 1.62f, 1.62f);
		PathSegments.lineToVerticalHorizontal(pathBuilder, 16.0f, 4.625f, 1.62f, -2.3f);
		pathBuilder.curveToRelative(-0.3f, 0.93f, -0.69f, 1.85f, -1.19f, 2.75f);
		pathBuilder.reflectiveCurveToRelative(-1.1f, 1.76f, -1.82f, 2.57f);
		pathBuilder.lineToRelative(1.99f, 2.01f);
		pathBuilder.lineToRelative(-0.61f, 1.65f);
		SettingsUtils.twoRelativeLinesClose(pathBuilder, -2.58f, -2.48f, -4.06f, 4.06f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		languageCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws three bars and three ticks in one layer. The bars come from chained helper calls; each
	 * tick comes from explicit lineTo calls and is finished by twoLinesClose.
	 */
	public static final ImageVector getListCheck() {
		ImageVector imageVector = listCheckCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.ListCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The bars are 2 tall and run 11 back from x 21.355, at y 3.8, 10.8 and 17.8, which are 7
		// apart.
		PathBuilder pathBuilder = PathSegments.startWithHorizontalVerticalHorizontal(21.355f, 3.8f, -11.0f, 2.0f, 11.0f);
		SettingsUtils.closeMoveHorizontalVertical(pathBuilder, 21.355f, 10.8f, -11.0f, 2.0f);
		PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, 11.0f, 21.355f, 17.8f, -11.0f);
		PathSegments.verticalHorizontalCloseMove(pathBuilder, 2.0f, 11.0f, 5.205f, 18.23f);
		// Each tick is one shape moved vertically. It starts at (5.205, Y), goes to (4.065, Y -
		// 1.14), (2.645, Y + 0.28) and (5.205, Y + 2.83), and the helper gets (8.905, Y - 0.88)
		// and (7.495, Y - 2.29). Here Y is 18.23; the next two ticks use 11.23 and 5.23.
		pathBuilder.lineTo(4.065f, 17.09f);
		pathBuilder.lineTo(2.645f, 18.51f);
		pathBuilder.lineTo(5.205f, 21.06f);
		PathBuilders.twoLinesClose(pathBuilder, 8.905f, 17.35f, 7.495f, 15.94f);
		// To move one tick, shift all six of its y values by the same amount, or the tick will
		// skew.
		pathBuilder.moveTo(5.205f, 11.23f);
		pathBuilder.lineTo(4.065f, 10.09f);
		pathBuilder.lineTo(2.645f, 11.51f);
		pathBuilder.lineTo(5.205f, 14.06f);
		PathBuilders.twoLinesClose(pathBuilder, 8.905f, 10.35f, 7.495f, 8.94f);
		pathBuilder.moveTo(5.205f, 5.23f);
		pathBuilder.lineTo(4.065f, 4.09f);
		pathBuilder.lineTo(2.645f, 5.51f);
		pathBuilder.lineTo(5.205f, 8.06f);
		PathBuilders.twoLinesClose(pathBuilder, 8.905f, 4.35f, 7.495f, 2.94f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		listCheckCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws an envelope in one layer: a rounded outer rectangle from (2, 4) to (22, 20), then
	 * inner subpaths joined by helper calls.
	 */
	public static final ImageVector getMail() {
		ImageVector imageVector = mailCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Mail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = PathBuilders.startAt(4.0f, 20.0f);
		// Each corner is a relative quad followed by an absolute arc or quad, so the corner ends
		// on a set point such as (2.0, 18.0) or (4.0, 4.0) even if the control offsets change.
		pathBuilder.quadToRelative(-0.824f, 0.0f, -1.412f, -0.587f);
		pathBuilder.arcTo(1.93f, 1.93f, false, true, 2.0f, 18.0f);
		pathBuilder.lineTo(2.0f, 6.0f);
		pathBuilder.quadToRelative(0.0f, -0.824f, 0.587f, -1.412f);
		pathBuilder.arcTo(1.93f, 1.93f, false, true, 4.0f, 4.0f);
		// The top edge runs 16 right, from (4, 4) to (20, 4), and the right edge 12 down, from
		// (22, 6) to (22, 18), leaving 2 for each corner.
		pathBuilder.horizontalLineToRelative(16.0f);
		pathBuilder.quadToRelative(0.824f, 0.0f, 1.413f, 0.588f);
		pathBuilder.quadTo(22.0f, 5.175f, 22.0f, 6.0f);
		pathBuilder.verticalLineToRelative(12.0f);
		pathBuilder.quadToRelative(0.0f, 0.824f, -0.587f, 1.413f);
		pathBuilder.arcTo(1.93f, 1.93f, false, true, 20.0f, 20.0f);
		// This helper is given (12.0, 13.5) and (4.0, 8.5). The later moveTo(12.0, 11.0), with
		// (20.0, 6.0) and (4.0, 6.0), sits 2.5 higher at each matching point, since 13.5 - 11.0 =
		// 8.5 - 6.0 = 2.5.
		SettingsUtils.closeMoveLineTo(pathBuilder, 12.0f, 13.5f, 4.0f, 8.5f);
		pathBuilder.lineTo(4.0f, 18.0f);
		PathSegments.horizontalAndVerticalTo(pathBuilder, 16.0f, 20.0f, 8.5f);
		pathBuilder.moveTo(12.0f, 11.0f);
		PathBuilders.twoLinesClose(pathBuilder, 20.0f, 6.0f, 4.0f, 6.0f);
		// This last subpath stays on x 4: up from (4, 8.5) to (4, 6), then down 12 to (4, 18), and
		// close() returns to (4, 8.5).
		pathBuilder.moveTo(4.0f, 8.5f);
		pathBuilder.lineTo(4.0f, 6.0f);
		pathBuilder.verticalLineToRelative(12.0f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		mailCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws a microphone in two layers. The head path holds an inner and an outer capsule traced
	 * in opposite turning directions. A second path draws the stand.
	 */
	public static final ImageVector getMicrophone() {
		ImageVector imageVector = microphoneCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Microphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		// Inner capsule trace: (12, 4) to (14, 6), down to (14, 10), to (12, 12), to (10, 10), up
		// to (10, 6) and back to (12, 4). It is 4 wide and 8 tall and turns clockwise on screen.
		PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 4.0f);
		pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
		pathBuilder.verticalLineToRelative(4.0f);
		pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
		pathBuilder.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
		pathBuilder.verticalLineTo(6.0f);
		pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
		// Moving 2 up from (12, 4) starts the outer capsule at (12, 2). It passes (8, 6), (8, 10),
		// (12, 14), (16, 10) and (16, 6), returning to (12, 2). So it is 8 wide and 12 tall,
		// leaves a wall 2 thick, and turns the opposite way to the inner one.
		pathBuilder.moveToRelative(0.0f, -2.0f);
		pathBuilder.curveTo(9.8f, 2.0f, 8.0f, 3.8f, 8.0f, 6.0f);
		pathBuilder.verticalLineToRelative(4.0f);
		pathBuilder.curveToRelative(0.0f, 2.2f, 1.8f, 4.0f, 4.0f, 4.0f);
		pathBuilder.reflectiveCurveToRelative(4.0f, -1.8f, 4.0f, -4.0f);
		pathBuilder.verticalLineTo(6.0f);
		pathBuilder.curveToRelative(0.0f, -2.2f, -1.8f, -4.0f, -4.0f, -4.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		// If the helper leaves the pen at 20 - 2.2 = 17.8 on y 12, the curve pair below reaches
		// (12, 16) and then (6.2, 12), and horizontalLineTo(4.0) continues from there.
		PathBuilder pathBuilder2 = PathBuilders.startWithHorizontal(20.0f, 12.0f, -2.2f);
		pathBuilder2.curveToRelative(-0.9f, 2.3f, -3.2f, 4.0f, -5.8f, 4.0f);
		pathBuilder2.reflectiveCurveToRelative(-4.9f, -1.7f, -5.8f, -4.0f);
		pathBuilder2.horizontalLineTo(4.0f);
		// This curve moves 7 right and 5.9 down, from (4, 12) to (11, 17.9). The last curve of the
		// layer moves 7 right and 5.9 up, so the stand's two sides match.
		pathBuilder2.curveToRelative(0.9f, 3.1f, 3.6f, 5.5f, 7.0f, 5.9f);
		pathBuilder2.verticalLineTo(20.0f);
		pathBuilder2.horizontalLineTo(8.0f);
		pathBuilder2.verticalLineToRelative(2.0f);
		pathBuilder2.horizontalLineToRelative(8.0f);
		PathBuilders.verticalHorizontalVertical(pathBuilder2, -2.0f, -3.0f, -2.1f);
		pathBuilder2.curveToRelative(3.4f, -0.4f, 6.1f, -2.8f, 7.0f, -5.9f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		microphoneCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers of box faces. Several faces are closed loops of relative steps whose
	 * offsets add up to zero, so they end on their own start without close().
	 */
	public static final ImageVector getMprOverview() {
		ImageVector imageVector = mprOverviewCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.MprOverview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = new PathBuilder();
		// On a fresh PathBuilder the first relative move is measured from the origin. So the first
		// face starts at (5.0, 10.948), runs to (9.0, 12.878) and then 5.85 down to (9.0, 18.728).
		pathBuilder.moveToRelative(5.0f, 10.948f);
		pathBuilder.lineToRelative(4.0f, 1.93f);
		pathBuilder.verticalLineToRelative(5.85f);
		PathSegments.relativeLineCloseMove(pathBuilder, -4.0f, -1.93f, 4.0f, 8.358f);
		// The twelve relative steps that begin here cancel out, so this face ends where it began.
		// In x: -1 + 0.57 + 6 + 0.49 + 0.47 + 0.35 + 0.12 - 0.57 - 6 - 0.43 = 0. In y: 1 + 8.07 +
		// 0.9 + 2.89 + 0.09 - 0.15 - 0.36 - 0.48 - 8.07 - 0.9 - 2.89 - 0.1 = 0.
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -1.0f, 1.0f);
		pathBuilder.verticalLineToRelative(8.07f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.57f, 0.9f);
		pathBuilder.lineToRelative(6.0f, 2.89f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.49f, 0.09f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.47f, -0.15f);
		pathBuilder.arcToRelative(0.93f, 0.93f, false, false, 0.35f, -0.36f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.12f, -0.48f);
		pathBuilder.verticalLineToRelative(-8.07f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -0.57f, -0.9f);
		pathBuilder.lineToRelative(-6.0f, -2.89f);
		pathBuilder.arcToRelative(0.8f, 0.8f, false, false, -0.43f, -0.1f);
		// If that face began at (4, 8.358), the last pair given to the helper, this move lands on
		// (19, 10.948). The face it opens passes (19, 16.798), (15, 18.728) and (15, 12.878), the
		// mirror of the first face about x 12, since 5 + 19 = 24 and 9 + 15 = 24.
		pathBuilder.moveToRelative(15.0f, 2.59f);
		pathBuilder.verticalLineToRelative(5.85f);
		pathBuilder.lineToRelative(-4.0f, 1.93f);
		pathBuilder.verticalLineToRelative(-5.85f);
		pathBuilder.close();
		// This subpath restarts on the absolute (20.0, 8.358), so it does not depend on the
		// relative moves before it.
		pathBuilder.moveTo(20.0f, 8.358f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -0.43f, 0.1f);
		pathBuilder.lineToRelative(-6.0f, 2.89f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -0.57f, 0.9f);
		pathBuilder.verticalLineToRelative(8.07f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.12f, 0.48f);
		pathBuilder.arcToRelative(0.93f, 0.93f, false, false, 0.35f, 0.36f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.47f, 0.15f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.49f, -0.09f);
		pathBuilder.lineToRelative(6.0f, -2.89f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.57f, -0.9f);
		pathBuilder.verticalLineToRelative(-8.07f);
		pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -1.0f, -1.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		// The second layer's top face is traced from the helper's start with 6.54 by 2.91 steps
		// joined by radius 1 arcs. Its inner part passes (12.0, 7.728), steps 4.08 by 1.81, and
		// reaches (12.0, 4.108).
		PathBuilder pathBuilder2 = PathBuilders.startWithRelativeLine(18.94f, 4.998f, -6.54f, -2.91f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, -0.82f, 0.0f);
		pathBuilder2.lineTo(5.0f, 4.998f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 0.0f, 1.83f);
		pathBuilder2.lineToRelative(6.54f, 2.91f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 0.82f, 0.0f);
		pathBuilder2.lineToRelative(6.54f, -2.91f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 0.04f, -1.83f);
		pathBuilder2.moveTo(12.0f, 7.728f);
		pathBuilder2.lineToRelative(-4.08f, -1.81f);
		PathSegments.lineToRelativeLineClose(pathBuilder2, 12.0f, 4.108f, 4.08f, 1.81f);
		pathBuilder2.moveTo(20.0f, 8.358f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, -0.43f, 0.1f);
		pathBuilder2.lineToRelative(-6.0f, 2.89f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, -0.57f, 0.9f);
		pathBuilder2.verticalLineToRelative(8.07f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 1.43f, 0.9f);
		pathBuilder2.lineToRelative(6.0f, -2.89f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, 0.57f, -0.9f);
		pathBuilder2.verticalLineToRelative(-8.07f);
		pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, -1.0f, -1.0f);
		// This move of -1 and 8.44 opens the last small face. Its 4 by 1.93 step and 5.85 height
		// match the side faces of the first layer.
		pathBuilder2.moveToRelative(-1.0f, 8.44f);
		pathBuilder2.lineToRelative(-4.0f, 1.93f);
		PathSegments.verticalRelativeLineClose(pathBuilder2, -5.85f, 4.0f, -1.93f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		mprOverviewCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: a bell with curved marks on both sides, traced with PathBuilder and
	 * helpers, and a small clapper from a PathNode list passed to e_2.b with 1 as the third
	 * argument.
	 */
	public static final ImageVector getNotificationAlarm() {
		ImageVector imageVector = notificationAlarmCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.NotificationAlarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = PathBuilders.startAt(3.75f, 15.75f);
		// The left mark's outer curve runs from (3.75, 15.75) to (2.0, 11.583), and its reflective
		// curve back up to (3.75, 7.417). So the mark reaches 4.167 above and below y 11.583.
		pathBuilder.curveTo(2.583f, 14.667f, 2.0f, 13.167f, 2.0f, 11.583f);
		pathBuilder.reflectiveCurveTo(2.583f, 8.5f, 3.75f, 7.417f);
		pathBuilder.lineToRelative(1.167f, 1.166f);
		pathBuilder.arcToRelative(4.23f, 4.23f, false, false, -0.925f, 4.625f);
		pathBuilder.curveToRelative(0.215f, 0.515f, 0.53f, 0.982f, 0.925f, 1.375f);
		// The points given to this helper, (20.25, 15.75) and (19.083, 14.583), mirror the left
		// mark's (3.75, 15.75) and (4.917, 14.583) about x 12: 3.75 + 20.25 = 24 and 4.917 +
		// 19.083 = 24.
		SettingsUtils.closeMoveLineTo(pathBuilder, 20.25f, 15.75f, 19.083f, 14.583f);
		pathBuilder.curveToRelative(0.75f, -0.833f, 1.25f, -1.833f, 1.25f, -3.0f);
		pathBuilder.quadToRelative(0.0f, -1.749f, -1.25f, -3.0f);
		pathBuilder.lineToRelative(1.167f, -1.166f);
		pathBuilder.curveTo(21.333f, 8.5f, 22.0f, 10.0f, 22.0f, 11.583f);
		pathBuilder.reflectiveCurveToRelative(-0.583f, 3.084f, -1.75f, 4.167f);
		// The right mark ends on (20.25, 15.75). This move then lands on (17.833, 16.583), and
		// lineTo climbs the bell's right side to (17.833, 10.75).
		pathBuilder.moveToRelative(-2.417f, 0.833f);
		pathBuilder.lineTo(17.833f, 10.75f);
		pathBuilder.curveToRelative(0.0f, -2.667f, -1.75f, -4.833f, -4.166f, -5.583f);
		pathBuilder.verticalLineToRelative(-0.25f);
		pathBuilder.curveToRelative(0.0f, -0.917f, -0.75f, -1.667f, -1.667f, -1.667f);
		pathBuilder.reflectiveCurveToRelative(-1.667f, 0.75f, -1.667f, 1.667f);
		pathBuilder.verticalLineToRelative(0.25f);
		pathBuilder.curveToRelative(-2.416f, 0.75f, -4.166f, 2.916f, -4.166f, 5.583f);
		PathSegments.verticalAndHorizontalToSteps(pathBuilder, 5.833f, 4.5f, 16.583f, 1.667f);
		SettingsUtils.horizontalVerticalHorizontalTo(pathBuilder, 15.0f, -1.667f, 16.167f, 16.583f);
		pathBuilder.lineTo(7.833f, 16.583f);
		pathBuilder.lineTo(7.833f, 10.75f);
		// The inner bell top is two arcs of radius 4.126 running from (7.833, 10.75) to (12.0,
		// 6.583) and on to (16.167, 10.75). close() then ends the bell.
		pathBuilder.arcTo(4.126f, 4.126f, false, true, 12.0f, 6.583f);
		pathBuilder.arcToRelative(4.126f, 4.126f, false, true, 4.167f, 4.167f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		ArrayList arrayList = new ArrayList<>(32);
		// As the first node, this move is measured from the origin, so the clapper starts at
		// (14.5, 19.083). Its curve ends at (12.0, 20.75), 2.5 left and 1.667 down, and the x_2
		// node that follows is given -2.5 and -1.667 as its last pair.
		arrayList.add(new PathNode.RelativeMoveTo(14.5f, 19.083f));
		arrayList.add(new PathNode.RelativeCurveTo(-0.333f, 1.0f, -1.333f, 1.667f, -2.5f, 1.667f));
		arrayList.add(new x_2(-2.167f, -0.667f, -2.5f, -1.667f));
		arrayList.add(PathNode.Close.INSTANCE);
		e_2.b(imageVectorBuilder, arrayList, 1, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		notificationAlarmCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: small squares and bars from chained helper calls, and a rounded frame
	 * whose inner rectangle is opened by PathSegments.moveByHorizontalToVerticalTo.
	 */
	public static final ImageVector getPanel() {
		ImageVector imageVector = panelCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Panel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = SettingsUtils.startWithLineAndVertical(13.0f, 7.0f, 7.0f, 7.0f, 2.0f);
		PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, 6.0f, 17.0f, 11.0f, -6.0f);
		PathSegments.verticalHorizontalCloseMove(pathBuilder, 2.0f, 6.0f, 17.0f, 7.0f);
		PathBuilders.horizontalVerticalHorizontalClose(pathBuilder, -2.0f, 2.0f, 2.0f);
		pathBuilder.moveTo(9.0f, 15.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 7.0f, 15.0f, 2.0f, 2.0f);
		SettingsUtils.closeMoveHorizontalVertical(pathBuilder, 13.0f, 15.0f, -2.0f, 2.0f);
		PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, 2.0f, 17.0f, 15.0f, -2.0f);
		PathSegments.verticalHorizontalCloseMove(pathBuilder, 2.0f, 2.0f, 9.0f, 11.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 7.0f, 11.0f, 2.0f, 2.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		// From (5, 3), the frame goes: arc to (3, 5), down 14 to (3, 19), arc to (5, 21), right 14
		// to (19, 21), arc to (21, 19), up to y 5, and arc to (19, 3). Every corner has radius 2.
		PathBuilder pathBuilder2 = PathSegments.startWithHorizontalTo(19.0f, 3.0f, 5.0f);
		pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
		pathBuilder2.verticalLineToRelative(14.0f);
		pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
		pathBuilder2.horizontalLineToRelative(14.0f);
		pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
		pathBuilder2.verticalLineTo(5.0f);
		pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
		// The run of 14 after this helper equals the frame's straight edges, 19 - 5 = 14. close()
		// then ends the inner rectangle.
		PathSegments.moveByHorizontalToVerticalTo(pathBuilder2, 0.0f, 16.0f, 5.0f, 5.0f);
		pathBuilder2.horizontalLineToRelative(14.0f);
		pathBuilder2.close();
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		panelCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: a pie with one slice set apart, and a small cog passed to e_2.b with 1 as
	 * the third argument. The cog uses the same sequence of steps as the cog in
	 * getDataIntegration, with most sizes about 0.8 of those: 1.85 × 0.8 = 1.48 and 0.926 × 0.8 ≈
	 * 0.74.
	 */
	public static final ImageVector getPieSettings() {
		ImageVector imageVector = pieSettingsCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.PieSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = PathBuilders.startAt(12.11f, 2.0f);
		// This radius 10 arc moves -0.22 across and 20 down, to (11.89, 22.0), close to a half
		// circle. The later radius 10 arcTo ends back on (12.11, 2.0).
		pathBuilder.arcToRelative(10.0f, 10.0f, false, false, -0.22f, 20.0f);
		PathSegments.lineToVerticalHorizontal(pathBuilder, 13.0f, 22.0f, -9.0f, 9.0f);
		pathBuilder.curveToRelative(0.0f, -0.33f, -0.01f, -0.58f, -0.01f, -0.92f);
		pathBuilder.arcTo(10.0f, 10.0f, false, false, 12.11f, 2.0f);
		// From (12.11, 2.0) this move reaches (10.94, 19.93). The radius 8 arc then climbs 15.86
		// to (11.12, 4.07) on the inside of the left half.
		pathBuilder.moveToRelative(-1.17f, 17.93f);
		pathBuilder.arcToRelative(8.0f, 8.0f, false, true, 0.18f, -15.86f);
		pathBuilder.close();
		// The slice's outer edge is a radius 8 arc from (13.08, 4.09) to (17.0, 5.74). The later
		// arc from (18.36, 7.23) adds 1.57 across and 3.92 down to reach (19.93, 11.15).
		pathBuilder.moveTo(13.08f, 4.09f);
		pathBuilder.arcTo(8.0f, 8.0f, false, true, 17.0f, 5.74f);
		PathSegments.twoLinesTo(pathBuilder, 13.0f, 9.6f, 14.42f, 11.09f);
		pathBuilder.lineTo(18.36f, 7.23f);
		pathBuilder.arcToRelative(8.0f, 8.0f, false, true, 1.57f, 3.92f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		PathBuilder pathBuilder2 = PathBuilders.startWithHorizontal(17.255f, 14.0f, 1.48f);
		pathBuilder2.curveToRelative(0.408f, 0.0f, 0.74f, 0.327f, 0.74f, 0.727f);
		pathBuilder2.verticalLineToRelative(0.328f);
		pathBuilder2.curveToRelative(0.148f, 0.072f, 0.259f, 0.144f, 0.37f, 0.216f);
		pathBuilder2.lineToRelative(0.001f, 0.002f);
		pathBuilder2.lineToRelative(0.296f, -0.182f);
		pathBuilder2.arcToRelative(0.7f, 0.7f, false, true, 0.37f, -0.11f);
		pathBuilder2.curveToRelative(0.26f, 0.0f, 0.481f, 0.146f, 0.63f, 0.365f);
		pathBuilder2.lineToRelative(0.74f, 1.272f);
		pathBuilder2.curveToRelative(0.222f, 0.328f, 0.11f, 0.764f, -0.26f, 0.982f);
		pathBuilder2.lineToRelative(-0.296f, 0.182f);
		pathBuilder2.verticalLineToRelative(0.436f);
		pathBuilder2.lineToRelative(0.296f, 0.182f);
		pathBuilder2.arcToRelative(0.7f, 0.7f, false, true, 0.26f, 0.982f);
		pathBuilder2.lineToRelative(-0.74f, 1.272f);
		pathBuilder2.curveToRelative(-0.112f, 0.219f, -0.37f, 0.364f, -0.63f, 0.364f);
		pathBuilder2.arcToRelative(0.7f, 0.7f, false, true, -0.37f, -0.109f);
		pathBuilder2.lineToRelative(-0.296f, -0.182f);
		pathBuilder2.curveToRelative(-0.055f, 0.037f, -0.12f, 0.072f, -0.184f, 0.109f);
		pathBuilder2.curveToRelative(-0.065f, 0.036f, -0.13f, 0.073f, -0.186f, 0.11f);
		pathBuilder2.verticalLineToRelative(0.327f);
		pathBuilder2.curveToRelative(0.0f, 0.4f, -0.333f, 0.727f, -0.74f, 0.727f);
		pathBuilder2.horizontalLineToRelative(-1.48f);
		pathBuilder2.arcToRelative(0.736f, 0.736f, false, true, -0.741f, -0.727f);
		pathBuilder2.verticalLineToRelative(-0.327f);
		pathBuilder2.arcToRelative(3.0f, 3.0f, false, true, -0.152f, -0.082f);
		pathBuilder2.arcToRelative(5.0f, 5.0f, false, true, -0.213f, -0.134f);
		pathBuilder2.lineToRelative(-0.005f, -0.003f);
		pathBuilder2.lineToRelative(-0.296f, 0.146f);
		pathBuilder2.arcToRelative(0.7f, 0.7f, false, true, -0.37f, 0.109f);
		pathBuilder2.curveToRelative(-0.26f, 0.0f, -0.481f, -0.146f, -0.63f, -0.364f);
		pathBuilder2.lineToRelative(-0.74f, -1.272f);
		pathBuilder2.curveToRelative(-0.222f, -0.328f, -0.11f, -0.764f, 0.26f, -0.982f);
		pathBuilder2.lineToRelative(0.296f, -0.146f);
		pathBuilder2.verticalLineToRelative(-0.436f);
		pathBuilder2.lineToRelative(-0.296f, -0.182f);
		pathBuilder2.arcToRelative(0.7f, 0.7f, false, true, -0.26f, -0.982f);
		pathBuilder2.lineToRelative(0.74f, -1.272f);
		pathBuilder2.curveToRelative(0.112f, -0.219f, 0.37f, -0.364f, 0.63f, -0.364f);
		pathBuilder2.curveToRelative(0.11f, 0.0f, 0.259f, 0.036f, 0.37f, 0.109f);
		pathBuilder2.lineToRelative(0.296f, 0.182f);
		pathBuilder2.curveToRelative(0.053f, -0.035f, 0.115f, -0.07f, 0.177f, -0.104f);
		pathBuilder2.lineToRelative(0.007f, -0.005f);
		pathBuilder2.curveToRelative(0.065f, -0.036f, 0.13f, -0.073f, 0.186f, -0.11f);
		pathBuilder2.verticalLineToRelative(-0.327f);
		pathBuilder2.curveToRelative(0.0f, -0.4f, 0.333f, -0.727f, 0.74f, -0.727f);
		// The cog's hole is two radius 1.6 half arcs, 3.2 left and then 3.2 right, for the same
		// reason as in getDataIntegration: one arc that ends on its start would be skipped.
		pathBuilder2.moveToRelative(2.34f, 4.0f);
		pathBuilder2.arcToRelative(1.6f, 1.6f, true, true, -3.2f, 0.0f);
		pathBuilder2.arcToRelative(1.6f, 1.6f, false, true, 3.2f, 0.0f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 1, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		pieSettingsCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws one layer: a rounded bar at the top right with a hollow, two thinner bars below it,
	 * and a rounded panel on the left, linked by helper calls.
	 */
	public static final ImageVector getPriorityHigh() {
		ImageVector imageVector = priorityHighCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.PriorityHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The top bar uses radius 2 corner arcs: left 7, arc, down 2, arc, right 7, arc, then
		// lineTo(22.0, 6.0) and a last -2, -2 arc to finish the top.
		PathBuilder pathBuilder = PathBuilders.startWithHorizontal(20.0f, 4.0f, -7.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
		pathBuilder.verticalLineToRelative(2.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
		pathBuilder.horizontalLineToRelative(7.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
		pathBuilder.lineTo(22.0f, 6.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
		// Moving 4 down from the bar's end starts its inner part. The helper takes a run of -7 and
		// the values 13, 6 and 7 for it.
		pathBuilder.moveToRelative(0.0f, 4.0f);
		PathSegments.horizontalToVerticalSteps(pathBuilder, -7.0f, 13.0f, 6.0f, 7.0f);
		// Both lower bars start at x 20.13 and give the helper (13, y, 2, 7.13), with y 18 and
		// then 13. They are the same shape, 5 apart.
		pathBuilder.moveTo(20.13f, 18.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 13.0f, 18.0f, 2.0f, 7.13f);
		pathBuilder.moveTo(20.13f, 13.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 13.0f, 13.0f, 2.0f, 7.13f);
		pathBuilder.moveTo(9.0f, 7.0f);
		pathBuilder.lineTo(6.0f, 4.0f);
		pathBuilder.verticalLineToRelative(2.0f);
		pathBuilder.lineTo(4.0f, 6.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
		pathBuilder.verticalLineToRelative(10.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
		PathSegments.horizontalVerticalCloseMove(pathBuilder, 5.0f, -2.0f, 4.0f, 18.0f);
		PathBuilders.lineToThenSteps(pathBuilder, 4.0f, 8.0f, 2.0f, 2.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		priorityHighCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: a frame with shelves and an arrow, made from helpers and explicit lines,
	 * then three slot shapes with rounded ends.
	 */
	public static final ImageVector getRackMove() {
		ImageVector imageVector = rackMoveCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.RackMove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = SettingsUtils.startWithLineAndVertical(13.0f, 16.5f, 6.0f, 16.5f, -4.0f);
		pathBuilder.curveToRelative(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
		pathBuilder.curveToRelative(-0.38f, -0.38f, -0.88f, -0.59f, -1.41f, -0.59f);
		PathSegments.lineToVerticalHorizontal(pathBuilder, 2.0f, 10.5f, 2.0f, 2.0f);
		pathBuilder.verticalLineToRelative(4.0f);
		pathBuilder.curveToRelative(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
		pathBuilder.curveToRelative(0.38f, 0.38f, 0.88f, 0.59f, 1.41f, 0.59f);
		PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, 7.0f, 15.0f, 18.5f, 3.0f);
		pathBuilder.verticalLineToRelative(3.0f);
		// The arrow is all relative steps. From its start it goes 3 down, then 4 right and 4 up to
		// the tip, 4 left and 4 up, 3 down, 3 left, and close() returns to the start. Moving the
		// arrow only needs its start point changed.
		pathBuilder.lineToRelative(4.0f, -4.0f);
		pathBuilder.lineToRelative(-4.0f, -4.0f);
		pathBuilder.verticalLineToRelative(3.0f);
		pathBuilder.horizontalLineToRelative(-3.0f);
		pathBuilder.close();
		SettingsUtils.closeMoveHorizontalVertical(pathBuilder, 21.0f, 5.5f, -3.0f, 6.0f);
		PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, 3.0f, 16.0f, 2.5f, -3.0f);
		PathSegments.verticalHorizontalCloseMove(pathBuilder, 2.0f, 3.0f, 21.0f, 2.5f);
		PathBuilders.horizontalVerticalHorizontalClose(pathBuilder, -3.0f, 2.0f, 3.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		PathBuilder pathBuilder2 = PathBuilders.startAt(8.0f, 13.0f);
		// This arc's radius of 1.499 is just under half of the 3 unit span, so it is scaled up to
		// 1.5 and becomes a half circle. The large-arc flag chooses which way it bulges.
		pathBuilder2.arcToRelative(1.499f, 1.499f, true, false, 3.0f, 0.0f);
		PathBuilders.twoLinesClose(pathBuilder2, 11.0f, 5.5f, 8.0f, 5.5f);
		pathBuilder2.moveTo(11.0f, 2.5f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder2, 8.0f, 2.5f, 2.0f, 3.0f);
		// This slot goes from (14.5, 14.5) by an arc to (16, 13), up to (16, 5.5), left 3 to (13,
		// 5.5), down to (13, 13), and by a 1.5, 1.5 arc back to (14.5, 14.5). It ends on its start
		// without close().
		pathBuilder2.moveTo(14.5f, 14.5f);
		pathBuilder2.arcTo(1.5f, 1.5f, false, false, 16.0f, 13.0f);
		pathBuilder2.lineTo(16.0f, 5.5f);
		pathBuilder2.horizontalLineToRelative(-3.0f);
		pathBuilder2.lineTo(13.0f, 13.0f);
		pathBuilder2.arcToRelative(1.5f, 1.5f, false, false, 1.5f, 1.5f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		rackMoveCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: a narrow tube from a PathNode list, and a flask plus a second tube and
	 * two short bars from a PathBuilder. The listed tube and the tube at x 20 use the same curve
	 * and arc steps, 3 apart.
	 */
	public static final ImageVector getRoutine() {
		ImageVector imageVector = routineCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Routine", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		ArrayList arrayList = new ArrayList<>(32);
		// Measured from the origin, the list goes to (17, 12.183), curves to (17.361, 12.868),
		// arcs to (18.719, 12.868) and (19.0, 12.183), goes up with the absolute VerticalTo to
		// (19, 6), left 2 to (17, 6), and closes.
		arrayList.add(new PathNode.RelativeMoveTo(17.0f, 12.183f));
		arrayList.add(new PathNode.RelativeCurveTo(0.0f, 0.257f, 0.18f, 0.504f, 0.361f, 0.685f));
		arrayList.add(new PathNode.RelativeArcTo(0.956f, 0.956f, 0.0f, false, false, 1.358f, 0.0f));
		arrayList.add(new PathNode.RelativeArcTo(0.97f, 0.97f, 0.0f, false, false, 0.281f, -0.685f));
		arrayList.add(new PathNode.VerticalTo(6.0f));
		arrayList.add(new PathNode.RelativeHorizontalTo(-2.0f));
		arrayList.add(PathNode.Close.INSTANCE);
		e_2.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		// The flask starts at (3.836, 21.0). Two relative quads lead to (2.42, 18.046), and the
		// absolute lineTo calls pin the neck at x 7.7 and the rim at (5.637, 5.937).
		PathBuilder pathBuilder = PathBuilders.startAt(3.836f, 21.0f);
		pathBuilder.quadToRelative(-1.152f, 0.0f, -1.638f, -1.03f);
		pathBuilder.quadToRelative(-0.486f, -1.028f, 0.222f, -1.924f);
		pathBuilder.lineTo(7.7f, 11.58f);
		pathBuilder.lineTo(7.7f, 5.937f);
		pathBuilder.lineTo(5.637f, 5.937f);
		PathSegments.lineToHorizontalVertical(pathBuilder, 5.637f, 4.0f, 9.601f, 1.937f);
		PathBuilders.horizontalVerticalRelativeLine(pathBuilder, -2.04f, 5.643f, 5.257f, 6.466f);
		pathBuilder.quadToRelative(0.708f, 0.896f, 0.228f, 1.925f);
		pathBuilder.reflectiveQuadTo(17.062f, 21.0f);
		pathBuilder.close();
		// The hollow runs from (3.836, 19.184) right 13.226 to (17.062, 19.184). These are the
		// same x values as the flask's start and its reflectiveQuadTo end, so the hollow's floor
		// sits 1.816 above the flask bottom at y 21.
		pathBuilder.moveTo(3.836f, 19.184f);
		pathBuilder.horizontalLineToRelative(13.226f);
		pathBuilder.lineToRelative(-5.665f, -6.97f);
		pathBuilder.lineTo(11.397f, 5.937f);
		pathBuilder.lineTo(9.501f, 5.937f);
		pathBuilder.verticalLineToRelative(6.272f);
		pathBuilder.close();
		// This tube repeats the list's first three steps from (20.0, 12.183) and reaches (22.0,
		// 12.183). The helper call then carries it up to y 6 and 2 to the left.
		pathBuilder.moveTo(20.0f, 12.183f);
		pathBuilder.curveToRelative(0.0f, 0.257f, 0.18f, 0.504f, 0.361f, 0.685f);
		pathBuilder.arcToRelative(0.956f, 0.956f, false, false, 1.358f, 0.0f);
		pathBuilder.arcToRelative(0.97f, 0.97f, false, false, 0.281f, -0.685f);
		PathSegments.lineToHorizontalClose(pathBuilder, 22.0f, 6.0f, -2.0f);
		SettingsUtils.closeMoveHorizontalVertical(pathBuilder, 20.0f, 4.0f, 2.0f, 1.0f);
		PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, -2.0f, 17.0f, 4.0f, 2.0f);
		PathBuilders.verticalHorizontalClose(pathBuilder, 1.0f, -2.0f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		routineCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers. The first path holds the handles, the lower blade and two inner circles,
	 * and goes to e_2.b with 1 as the third argument. The upper blade is a PathNode list.
	 */
	public static final ImageVector getScissors() {
		ImageVector imageVector = scissorsCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Scissors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = PathSegments.startWithRelativeLineAndHorizontal(20.495f, 19.0f, -0.01f, 1.0f, -2.17f);
		pathBuilder.curveToRelative(-0.53f, 0.0f, -1.03f, -0.21f, -1.41f, -0.59f);
		pathBuilder.lineTo(11.495f, 14.0f);
		pathBuilder.lineToRelative(-1.58f, 1.58f);
		pathBuilder.curveToRelative(0.36f, 0.55f, 0.58f, 1.21f, 0.58f, 1.92f);
		pathBuilder.curveToRelative(0.0f, 1.93f, -1.57f, 3.5f, -3.5f, 3.5f);
		// Each reflective curve mirrors the previous control point. These two, after one explicit
		// curve, complete the round handle with offsets of 3.5, so the handle has radius 3.5.
		pathBuilder.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
		pathBuilder.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f);
		pathBuilder.curveToRelative(0.112f, 0.0f, 0.225f, 0.017f, 0.337f, 0.034f);
		pathBuilder.lineToRelative(0.113f, 0.016f);
		pathBuilder.lineTo(9.495f, 12.0f);
		pathBuilder.lineToRelative(-2.05f, -2.05f);
		pathBuilder.lineToRelative(-0.115f, 0.017f);
		pathBuilder.quadToRelative(-0.166f, 0.03f, -0.335f, 0.033f);
		pathBuilder.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
		pathBuilder.reflectiveCurveTo(5.065f, 3.0f, 6.995f, 3.0f);
		pathBuilder.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
		pathBuilder.curveToRelative(0.0f, 0.71f, -0.22f, 1.37f, -0.58f, 1.92f);
		pathBuilder.close();
		// First inner circle: from (5.495, 6.5) the curve and three reflective curves pass (6.995,
		// 8.0), (8.495, 6.5) and (6.995, 5.0), then return to (5.495, 6.5). That is a circle of
		// radius 1.5 centred on (6.995, 6.5).
		pathBuilder.moveTo(5.495f, 6.5f);
		pathBuilder.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
		pathBuilder.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
		pathBuilder.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
		pathBuilder.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
		// Moving 11 down repeats the same four steps from (5.495, 17.5), which gives a second
		// circle centred on (6.995, 17.5).
		pathBuilder.moveToRelative(0.0f, 11.0f);
		pathBuilder.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
		pathBuilder.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
		pathBuilder.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
		pathBuilder.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		ArrayList arrayList = new ArrayList<>(32);
		// The upper blade starts at (18.325, 4.0), goes right 2.18 to (20.505, 4.0), down 1, then
		// to (15.505, 10.0), (13.505, 8.0) and (16.915, 4.59). The final curve's (1.41, -0.59)
		// brings it back to (18.325, 4.0) with no Close node.
		arrayList.add(new PathNode.RelativeMoveTo(18.325f, 4.0f));
		arrayList.add(new PathNode.RelativeHorizontalTo(2.18f));
		arrayList.add(new PathNode.RelativeVerticalTo(1.0f));
		arrayList.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
		arrayList.add(new PathNode.RelativeLineTo(-2.0f, -2.0f));
		arrayList.add(new PathNode.RelativeLineTo(3.41f, -3.41f));
		arrayList.add(new PathNode.RelativeCurveTo(0.37f, -0.38f, 0.88f, -0.59f, 1.41f, -0.59f));
		e_2.b(imageVectorBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		scissorsCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: a centre ring made of two curved outlines, and a gear made of an inner
	 * and an outer outline, whose teeth are many short relative lines.
	 */
	public static final ImageVector getSettings() {
		ImageVector imageVector = settingsCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		// Outer circle: from (12, 16.09) to (7.836, 12.0), (12, 7.91), (16.164, 12.0) and back to
		// (12, 16.09). That is 4.164 across and 4.09 up and down from the centre (12, 12).
		PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 16.09f);
		pathBuilder.curveToRelative(-2.313f, 0.0f, -4.164f, -1.817f, -4.164f, -4.09f);
		pathBuilder.reflectiveCurveTo(9.686f, 7.91f, 12.0f, 7.91f);
		pathBuilder.reflectiveCurveToRelative(4.164f, 1.817f, 4.164f, 4.09f);
		pathBuilder.reflectiveCurveToRelative(-1.85f, 4.09f, -4.164f, 4.09f);
		// Moving 6.363 up lands on (12, 9.727), 2.273 above the centre. The inner circle passes
		// (9.687, 12.0), (12, 14.273) and (14.313, 12.0) and ends on the absolute (12, 9.727), so
		// the ring is about 1.8 thick.
		pathBuilder.moveToRelative(0.0f, -6.363f);
		pathBuilder.curveToRelative(-1.295f, 0.0f, -2.313f, 1.0f, -2.313f, 2.273f);
		pathBuilder.reflectiveCurveToRelative(1.018f, 2.273f, 2.313f, 2.273f);
		pathBuilder.reflectiveCurveToRelative(2.313f, -1.0f, 2.313f, -2.273f);
		pathBuilder.reflectiveCurveTo(13.295f, 9.727f, 12.0f, 9.727f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		PathBuilder pathBuilder2 = new PathBuilder();
		// The inner gear outline starts at (13.85, 3.818) and ends with a 2 tall step and close().
		// Its teeth are chained relative lines, so editing one offset moves every later point of
		// this outline.
		pathBuilder2.moveTo(13.85f, 3.818f);
		pathBuilder2.verticalLineToRelative(1.91f);
		pathBuilder2.lineToRelative(1.018f, 0.545f);
		pathBuilder2.curveToRelative(0.278f, 0.09f, 0.463f, 0.272f, 0.74f, 0.363f);
		pathBuilder2.lineToRelative(0.926f, 0.637f);
		pathBuilder2.lineToRelative(1.018f, -0.546f);
		pathBuilder2.lineToRelative(0.74f, -0.454f);
		pathBuilder2.lineToRelative(1.85f, 3.182f);
		pathBuilder2.lineToRelative(-0.74f, 0.454f);
		pathBuilder2.lineToRelative(-1.018f, 0.545f);
		pathBuilder2.lineToRelative(0.093f, 1.092f);
		pathBuilder2.verticalLineToRelative(0.727f);
		pathBuilder2.lineToRelative(-0.093f, 1.09f);
		pathBuilder2.lineToRelative(1.018f, 0.546f);
		pathBuilder2.lineToRelative(0.74f, 0.455f);
		pathBuilder2.lineToRelative(-1.85f, 3.182f);
		pathBuilder2.lineToRelative(-0.74f, -0.273f);
		pathBuilder2.lineToRelative(-1.018f, -0.546f);
		pathBuilder2.lineToRelative(-0.925f, 0.637f);
		pathBuilder2.curveToRelative(-0.186f, 0.09f, -0.463f, 0.272f, -0.74f, 0.363f);
		PathBuilders.relativeLineVerticalHorizontal(pathBuilder2, -1.018f, 0.455f, 2.0f, -3.702f);
		pathBuilder2.verticalLineToRelative(-1.91f);
		pathBuilder2.lineToRelative(-1.017f, -0.545f);
		pathBuilder2.curveToRelative(-0.278f, -0.09f, -0.463f, -0.273f, -0.74f, -0.363f);
		pathBuilder2.lineToRelative(-0.926f, -0.637f);
		pathBuilder2.lineToRelative(-1.018f, 0.546f);
		pathBuilder2.lineToRelative(-0.74f, 0.454f);
		pathBuilder2.lineToRelative(-1.85f, -3.181f);
		pathBuilder2.lineToRelative(0.74f, -0.455f);
		pathBuilder2.lineToRelative(1.018f, -0.545f);
		pathBuilder2.lineToRelative(-0.093f, -1.182f);
		pathBuilder2.verticalLineToRelative(-0.728f);
		pathBuilder2.lineToRelative(0.093f, -1.09f);
		pathBuilder2.lineToRelative(-1.018f, -0.637f);
		pathBuilder2.lineToRelative(-0.74f, -0.454f);
		pathBuilder2.lineToRelative(1.85f, -3.182f);
		pathBuilder2.lineToRelative(0.74f, 0.454f);
		pathBuilder2.lineToRelative(1.018f, 0.546f);
		pathBuilder2.lineToRelative(0.926f, -0.637f);
		pathBuilder2.curveToRelative(0.185f, -0.09f, 0.462f, -0.181f, 0.74f, -0.363f);
		pathBuilder2.lineToRelative(1.018f, -0.455f);
		pathBuilder2.verticalLineToRelative(-2.0f);
		pathBuilder2.close();
		// The outer gear outline starts at (13.85, 2.0), 1.818 above the inner one, and runs 3.7
		// left first. Its tooth corners use curves where the inner outline uses straight steps.
		pathBuilder2.moveTo(13.85f, 2.0f);
		pathBuilder2.horizontalLineToRelative(-3.7f);
		pathBuilder2.curveToRelative(-1.018f, 0.0f, -1.851f, 0.818f, -1.851f, 1.818f);
		pathBuilder2.verticalLineToRelative(0.818f);
		pathBuilder2.curveToRelative(-0.278f, 0.182f, -0.648f, 0.364f, -0.925f, 0.546f);
		pathBuilder2.lineToRelative(-0.74f, -0.455f);
		pathBuilder2.arcToRelative(1.8f, 1.8f, false, false, -0.926f, -0.272f);
		pathBuilder2.curveToRelative(-0.647f, 0.0f, -1.295f, 0.363f, -1.573f, 0.909f);
		pathBuilder2.lineToRelative(-1.85f, 3.181f);
		pathBuilder2.curveToRelative(-0.555f, 0.91f, -0.185f, 2.0f, 0.648f, 2.455f);
		pathBuilder2.lineToRelative(0.74f, 0.454f);
		pathBuilder2.verticalLineToRelative(1.092f);
		pathBuilder2.lineToRelative(-0.74f, 0.363f);
		pathBuilder2.curveToRelative(-0.926f, 0.545f, -1.203f, 1.636f, -0.648f, 2.455f);
		pathBuilder2.lineToRelative(1.85f, 3.182f);
		pathBuilder2.curveToRelative(0.37f, 0.545f, 0.926f, 0.909f, 1.573f, 0.909f);
		pathBuilder2.curveToRelative(0.278f, 0.0f, 0.648f, -0.091f, 0.926f, -0.273f);
		pathBuilder2.lineToRelative(0.74f, -0.364f);
		pathBuilder2.curveToRelative(0.277f, 0.182f, 0.555f, 0.364f, 0.925f, 0.546f);
		pathBuilder2.verticalLineToRelative(0.818f);
		pathBuilder2.curveToRelative(0.0f, 1.0f, 0.833f, 1.818f, 1.85f, 1.818f);
		pathBuilder2.horizontalLineToRelative(3.702f);
		pathBuilder2.curveToRelative(1.017f, 0.0f, 1.85f, -0.818f, 1.85f, -1.818f);
		pathBuilder2.verticalLineToRelative(-0.818f);
		pathBuilder2.curveToRelative(0.278f, -0.182f, 0.648f, -0.364f, 0.925f, -0.546f);
		pathBuilder2.lineToRelative(0.74f, 0.455f);
		pathBuilder2.curveToRelative(0.278f, 0.181f, 0.648f, 0.273f, 0.926f, 0.273f);
		pathBuilder2.curveToRelative(0.647f, 0.0f, 1.295f, -0.364f, 1.573f, -0.91f);
		pathBuilder2.lineToRelative(1.85f, -3.181f);
		pathBuilder2.curveToRelative(0.555f, -0.91f, 0.185f, -2.0f, -0.648f, -2.455f);
		pathBuilder2.lineToRelative(-0.74f, -0.454f);
		pathBuilder2.verticalLineToRelative(-1.091f);
		pathBuilder2.lineToRelative(0.74f, -0.455f);
		pathBuilder2.curveToRelative(0.926f, -0.546f, 1.203f, -1.636f, 0.648f, -2.455f);
		pathBuilder2.lineToRelative(-1.85f, -3.181f);
		pathBuilder2.curveToRelative(-0.37f, -0.546f, -0.926f, -0.91f, -1.573f, -0.91f);
		pathBuilder2.curveToRelative(-0.278f, 0.0f, -0.648f, 0.091f, -0.926f, 0.273f);
		pathBuilder2.lineToRelative(-0.74f, 0.455f);
		pathBuilder2.curveToRelative(-0.277f, -0.182f, -0.555f, -0.364f, -0.925f, -0.546f);
		pathBuilder2.verticalLineToRelative(-0.818f);
		pathBuilder2.curveToRelative(0.0f, -1.0f, -0.833f, -1.818f, -1.85f, -1.818f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		settingsCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws one layer of four rounded pieces, each a subpath ended with close(). The pieces share
	 * the sizes 2.101 and 2.1 and the arc radius 2.106.
	 */
	public static final ImageVector getSlack() {
		ImageVector imageVector = slackCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Slack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The first piece starts at (6.202, 14.638). Its arcs have radius 2.106 and move 2.101 on
		// each axis, so each is close to a quarter circle.
		PathBuilder pathBuilder = PathBuilders.startAt(6.202f, 14.638f);
		pathBuilder.arcToRelative(2.106f, 2.106f, false, true, -2.101f, 2.101f);
		pathBuilder.arcTo(2.106f, 2.106f, false, true, 2.0f, 14.64f);
		pathBuilder.curveToRelative(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
		PathBuilders.horizontalCloseMove(pathBuilder, 2.101f, 7.26f, 14.638f);
		pathBuilder.curveToRelative(0.0f, -1.156f, 0.945f, -2.1f, 2.102f, -2.1f);
		pathBuilder.curveToRelative(1.156f, 0.0f, 2.1f, 0.944f, 2.1f, 2.1f);
		pathBuilder.verticalLineTo(19.9f);
		pathBuilder.arcTo(2.106f, 2.106f, false, true, 9.363f, 22.0f);
		pathBuilder.arcToRelative(2.106f, 2.106f, false, true, -2.101f, -2.101f);
		pathBuilder.close();
		// The pieces are one shape turned in quarter turns about (12, 12): turning (x, y) to (24 -
		// y, x) takes (6.202, 14.638) to (9.362, 6.202), then to (17.798, 9.362), then to (14.638,
		// 17.798), the four start points used here.
		pathBuilder.moveTo(9.362f, 6.202f);
		pathBuilder.arcTo(2.106f, 2.106f, false, true, 7.26f, 4.101f);
		pathBuilder.curveTo(7.26f, 2.945f, 8.205f, 2.0f, 9.36f, 2.0f);
		pathBuilder.reflectiveCurveToRelative(2.101f, 0.945f, 2.101f, 2.101f);
		PathSegments.verticalHorizontalToCloseMove(pathBuilder, 2.101f, 9.362f, 7.26f);
		pathBuilder.curveToRelative(1.156f, 0.0f, 2.1f, 0.945f, 2.1f, 2.102f);
		pathBuilder.curveToRelative(0.0f, 1.156f, -0.944f, 2.1f, -2.1f, 2.1f);
		pathBuilder.horizontalLineTo(4.1f);
		pathBuilder.arcTo(2.106f, 2.106f, false, true, 2.0f, 9.363f);
		pathBuilder.curveToRelative(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
		pathBuilder.close();
		pathBuilder.moveTo(17.798f, 9.362f);
		pathBuilder.curveToRelative(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
		pathBuilder.reflectiveCurveTo(22.0f, 8.205f, 22.0f, 9.36f);
		pathBuilder.reflectiveCurveToRelative(-0.945f, 2.101f, -2.101f, 2.101f);
		PathBuilders.horizontalCloseMove(pathBuilder, -2.101f, 16.74f, 9.362f);
		pathBuilder.curveToRelative(0.0f, 1.156f, -0.945f, 2.1f, -2.102f, 2.1f);
		pathBuilder.curveToRelative(-1.156f, 0.0f, -2.1f, -0.944f, -2.1f, -2.1f);
		pathBuilder.verticalLineTo(4.1f);
		pathBuilder.curveToRelative(0.0f, -1.156f, 0.944f, -2.101f, 2.1f, -2.101f);
		pathBuilder.reflectiveCurveToRelative(2.101f, 0.945f, 2.101f, 2.101f);
		pathBuilder.close();
		pathBuilder.moveTo(14.638f, 17.798f);
		pathBuilder.curveToRelative(1.157f, 0.0f, 2.101f, 0.945f, 2.101f, 2.101f);
		pathBuilder.arcTo(2.106f, 2.106f, false, true, 14.64f, 22.0f);
		pathBuilder.curveToRelative(-1.157f, 0.0f, -2.101f, -0.945f, -2.101f, -2.101f);
		PathSegments.verticalHorizontalToCloseMove(pathBuilder, -2.101f, 14.638f, 16.74f);
		pathBuilder.curveToRelative(-1.156f, 0.0f, -2.1f, -0.945f, -2.1f, -2.102f);
		pathBuilder.curveToRelative(0.0f, -1.156f, 0.944f, -2.1f, 2.1f, -2.1f);
		pathBuilder.horizontalLineTo(19.9f);
		pathBuilder.curveToRelative(1.156f, 0.0f, 2.101f, 0.944f, 2.101f, 2.1f);
		pathBuilder.arcToRelative(2.106f, 2.106f, false, true, -2.101f, 2.101f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		slackCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws one layer with two star outlines: the inner one made only of relative lines, and the
	 * outer one with rounded points made from curves.
	 */
	public static final ImageVector getStar() {
		ImageVector imageVector = starCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		// The inner outline walks the star's edges with relative lines. The two sides use the same
		// sizes with the vertical sign flipped, for example 1.42 by 5.77 going down and 1.42 by
		// -5.77 going back up.
		PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(12.003f, 4.43f, 2.25f, 5.5f);
		pathBuilder.lineToRelative(1.29f, 0.09f);
		pathBuilder.lineToRelative(4.631f, 0.34f);
		pathBuilder.lineToRelative(-3.54f, 2.99f);
		pathBuilder.lineToRelative(-0.99f, 0.84f);
		pathBuilder.lineToRelative(1.42f, 5.77f);
		pathBuilder.lineToRelative(-3.95f, -2.45f);
		pathBuilder.lineToRelative(-1.11f, -0.67f);
		pathBuilder.lineToRelative(-1.1f, 0.68f);
		pathBuilder.lineToRelative(-3.953f, 2.45f);
		pathBuilder.lineToRelative(1.42f, -5.77f);
		pathBuilder.lineToRelative(-0.99f, -0.84f);
		pathBuilder.lineToRelative(-3.54f, -2.99f);
		pathBuilder.lineToRelative(4.63f, -0.34f);
		SettingsUtils.twoRelativeLinesClose(pathBuilder, 1.29f, -0.09f, 0.491f, -1.2f);
		// The outer outline starts at (12.003, 1.5). The inner one begins on the same x at 4.43,
		// 2.93 lower.
		pathBuilder.moveTo(12.003f, 1.5f);
		pathBuilder.curveToRelative(-0.46f, 0.0f, -0.93f, 0.25f, -1.13f, 0.76f);
		pathBuilder.lineTo(8.471f, 8.13f);
		pathBuilder.lineToRelative(-6.342f, 0.46f);
		pathBuilder.curveToRelative(-1.09f, 0.08f, -1.53f, 1.44f, -0.69f, 2.15f);
		pathBuilder.lineToRelative(4.851f, 4.09f);
		pathBuilder.lineToRelative(-1.52f, 6.15f);
		pathBuilder.curveToRelative(-0.2f, 0.83f, 0.45f, 1.52f, 1.19f, 1.52f);
		pathBuilder.curveToRelative(0.21f, 0.0f, 0.43f, -0.06f, 0.64f, -0.19f);
		// The two lower points use the same 5.4 by 3.34 run, into the bottom notch and out again,
		// so the notch is symmetric.
		pathBuilder.lineToRelative(5.402f, -3.34f);
		pathBuilder.lineToRelative(5.4f, 3.34f);
		pathBuilder.curveToRelative(0.21f, 0.13f, 0.43f, 0.19f, 0.64f, 0.19f);
		pathBuilder.curveToRelative(0.741f, 0.0f, 1.391f, -0.69f, 1.191f, -1.52f);
		pathBuilder.lineToRelative(-1.52f, -6.15f);
		pathBuilder.lineToRelative(4.85f, -4.09f);
		pathBuilder.curveToRelative(0.841f, -0.71f, 0.391f, -2.07f, -0.7f, -2.15f);
		pathBuilder.lineToRelative(-6.33f, -0.46f);
		pathBuilder.lineToRelative(-2.4f, -5.87f);
		pathBuilder.curveToRelative(-0.2f, -0.51f, -0.67f, -0.76f, -1.13f, -0.76f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		starCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws one layer of row bars and square bullets. It starts from one helper and then uses
	 * moveTo with lineToVerticalHorizontalClose pairs, each pair giving one closed rectangle.
	 */
	public static final ImageVector getTableOfContent() {
		ImageVector imageVector = tableOfContentCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.TableOfContent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = SettingsUtils.startWithLineAndVertical(20.0f, 5.0f, 4.0f, 5.0f, 2.0f);
		PathBuilders.horizontalCloseMove(pathBuilder, 16.0f, 17.0f, 13.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 8.0f, 13.0f, 2.0f, 9.0f);
		// Each rectangle is set by a moveTo and the helper's four numbers. moveTo(17, 9) with (8,
		// 9, 2, 9) and moveTo(17, 13) with (8, 13, 2, 9) give the same bar 4 apart; the bullets at
		// x 4 to 6 use a width of 2.
		pathBuilder.moveTo(17.0f, 9.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 8.0f, 9.0f, 2.0f, 9.0f);
		pathBuilder.moveTo(6.0f, 9.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 4.0f, 9.0f, 2.0f, 2.0f);
		pathBuilder.moveTo(6.0f, 13.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 4.0f, 13.0f, 2.0f, 2.0f);
		pathBuilder.moveTo(9.0f, 17.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 7.0f, 17.0f, 2.0f, 2.0f);
		SettingsUtils.closeMoveHorizontalVertical(pathBuilder, 20.0f, 17.0f, -9.0f, 2.0f);
		pathBuilder.horizontalLineToRelative(9.0f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		tableOfContentCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Builds two layers: a rounded square frame with an inner rectangle, and content made of two
	 * bars, a cross and a tick.
	 */
	public static final ImageVector getTestResult() {
		ImageVector imageVector = testResultCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.TestResult", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		long fillColor = t_2.b;
		SolidColor solidColor = new SolidColor(fillColor);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = PathSegments.startWithHorizontalTo(20.0f, 2.0f, 4.0f);
		// The frame follows the same pattern as the frame in getPanel, one unit larger: radius 2
		// corners and straight runs of 16 instead of 14, from the helper's (20, 2) and 4.
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
		pathBuilder.verticalLineToRelative(16.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
		pathBuilder.horizontalLineToRelative(16.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
		pathBuilder.verticalLineTo(4.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
		PathSegments.moveByHorizontalToVerticalTo(pathBuilder, 0.0f, 18.0f, 4.0f, 4.0f);
		pathBuilder.horizontalLineToRelative(16.0f);
		pathBuilder.close();
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		SolidColor solidColor2 = new SolidColor(fillColor);
		PathBuilder pathBuilder2 = PathSegments.startWithHorizontalVerticalHorizontal(18.0f, 7.5f, -5.0f, 2.0f, 5.0f);
		SettingsUtils.closeMoveHorizontalVertical(pathBuilder2, 18.0f, 14.5f, -5.0f, 2.0f);
		PathBuilders.horizontalCloseMove(pathBuilder2, 5.0f, 7.0f, 18.0f);
		// The cross is traced one step at a time. From (7, 18) it goes 1.5 up and right to (8.5,
		// 16.5), then to (10, 18), (11, 17), (9.5, 15.5), (11, 14), (10, 13), (8.5, 14.5), (7,
		// 13), (6.02, 14.01) and (6, 14). The inner corners (8.5, 16.5), (9.5, 15.5) and (8.5,
		// 14.5) each lie 1 from (8.5, 15.5).
		pathBuilder2.lineToRelative(1.5f, -1.5f);
		pathBuilder2.lineTo(10.0f, 18.0f);
		pathBuilder2.lineToRelative(1.0f, -1.0f);
		pathBuilder2.lineToRelative(-1.5f, -1.5f);
		pathBuilder2.lineTo(11.0f, 14.0f);
		pathBuilder2.lineToRelative(-1.0f, -1.0f);
		pathBuilder2.lineToRelative(-1.5f, 1.5f);
		pathBuilder2.lineTo(7.0f, 13.0f);
		pathBuilder2.lineToRelative(-0.98f, 1.01f);
		pathBuilder2.lineTo(6.0f, 14.0f);
		SettingsUtils.relativeLineLineToClose(pathBuilder2, 1.5f, 1.5f, 6.0f, 17.0f);
		// The tick runs from (8, 11) to (12, 7), to (11, 6), to (8, 9), and the helper gets (7, 8)
		// and (6, 9). The long arm ends at x 12, 4 right of the corner at (8, 11).
		pathBuilder2.moveTo(8.0f, 11.0f);
		pathBuilder2.lineTo(12.0f, 7.0f);
		pathBuilder2.lineTo(11.0f, 6.0f);
		pathBuilder2.lineTo(8.0f, 9.0f);
		PathBuilders.twoLinesClose(pathBuilder2, 7.0f, 8.0f, 6.0f, 9.0f);
		e_2.b(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		testResultCache = imageVectorBuild;
		return imageVectorBuild;
	}

	/**
	 * Draws one layer: a rounded box at the bottom with inner cut-outs, and three wave loops above
	 * it, one shape placed at x 5.66, 10.66 and 15.66.
	 */
	public static final ImageVector getThermalBox() {
		ImageVector imageVector = thermalBoxCache;
		if (imageVector != null) {
			return imageVector;
		}
		ImageVector.Builder imageVectorBuilder = new e_2("Outlined.ThermalBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
		SolidColor solidColor = new SolidColor(t_2.b);
		int defaultFillType = VectorKt.getDefaultFillType();
		PathBuilder pathBuilder = PathBuilders.startWithLine(19.0f, 12.0f, 5.0f, 12.0f);
		// From (5, 12) the box goes: arc to (3, 14), down 6 to (3, 20), arc to (5, 22), right 14
		// to (19, 22), arc to (21, 20), up 6 to (21, 14), and arc to (19, 12), the first point
		// given to the helper.
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
		pathBuilder.verticalLineToRelative(6.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
		pathBuilder.horizontalLineToRelative(14.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
		pathBuilder.verticalLineToRelative(-6.0f);
		pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
		PathBuilders.closeMoveByHorizontalVertical(pathBuilder, 0.0f, 8.0f, -2.0f, -4.0f);
		PathBuilders.horizontalVerticalHorizontalVertical(pathBuilder, -2.0f, 4.0f, -2.0f, -4.0f);
		PathSegments.horizontalVerticalCloseMove(pathBuilder, -2.0f, 4.0f, 9.0f, 20.0f);
		PathSegments.verticalAndHorizontalToSteps(pathBuilder, -4.0f, 7.0f, 16.0f, 4.0f);
		PathSegments.lineToVerticalHorizontalClose(pathBuilder, 5.0f, 20.0f, -6.0f, 14.0f);
		// Middle wave: from (10.66, 10) right 2.52 to (13.18, 10), arc to (12.83, 5.45), arcTo
		// (13.34, 2), left 2.52 to (10.82, 2), arc to (11.17, 6.55), and arc to (10.66, 10.0). It
		// ends on its own start.
		pathBuilder.moveTo(10.66f, 10.0f);
		pathBuilder.horizontalLineToRelative(2.52f);
		pathBuilder.arcToRelative(4.29f, 4.29f, false, false, -0.35f, -4.55f);
		pathBuilder.arcTo(2.41f, 2.41f, false, true, 13.34f, 2.0f);
		pathBuilder.horizontalLineToRelative(-2.52f);
		pathBuilder.arcToRelative(4.29f, 4.29f, false, false, 0.35f, 4.55f);
		pathBuilder.arcToRelative(2.42f, 2.42f, false, true, -0.51f, 3.45f);
		// Moving 5 left opens the left wave at (5.66, 10). Its absolute points (8.34, 2), (5.82,
		// 2) and (5.66, 10) are each 5 less in x than the middle wave's, so it keeps the same
		// shape.
		pathBuilder.moveToRelative(-5.0f, 0.0f);
		pathBuilder.horizontalLineToRelative(2.52f);
		pathBuilder.arcToRelative(4.29f, 4.29f, false, false, -0.35f, -4.55f);
		pathBuilder.arcTo(2.41f, 2.41f, false, true, 8.34f, 2.0f);
		pathBuilder.lineTo(5.82f, 2.0f);
		pathBuilder.arcToRelative(4.29f, 4.29f, false, false, 0.35f, 4.55f);
		pathBuilder.arcTo(2.42f, 2.42f, false, true, 5.66f, 10.0f);
		// Moving 10 right from (5.66, 10) opens the right wave at (15.66, 10). It repeats the
		// middle wave's steps, with its one absolute point at (18.34, 2), 5 more than the middle
		// wave's (13.34, 2).
		pathBuilder.moveToRelative(10.0f, 0.0f);
		pathBuilder.horizontalLineToRelative(2.52f);
		pathBuilder.arcToRelative(4.29f, 4.29f, false, false, -0.35f, -4.55f);
		pathBuilder.arcTo(2.41f, 2.41f, false, true, 18.34f, 2.0f);
		pathBuilder.horizontalLineToRelative(-2.52f);
		pathBuilder.arcToRelative(4.29f, 4.29f, false, false, 0.35f, 4.55f);
		pathBuilder.arcToRelative(2.42f, 2.42f, false, true, -0.51f, 3.45f);
		e_2.b(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
		ImageVector imageVectorBuild = imageVectorBuilder.build();
		thermalBoxCache = imageVectorBuild;
		return imageVectorBuild;
	}
}
