/*
 * Builds Compose vector icons on a 24 by 24 viewport and keeps each one in a static field. It also
 * holds one composable that scales a container and crossfades between content lambdas. Each get
 * method follows the same order: return its field if set; otherwise create an ImageVector.Builder
 * named after the icon, feed it one or more black paths from PathBuilder calls, shared path helper
 * classes or raw PathNode lists, build the vector, store it and return it. The getters share no
 * state beyond their own field. CrossfadeContent keeps a remembered state holding the current and
 * previous content lambdas and a counter, and derives a fade value from that counter.
 */
package app.icons2;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import app.feature.support.CrossfadeAlphaContent;
import app.feature.support.PathBuilders;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import app.icons.PathSegments;

import f2.PathNodeList;

import app.animation.crossfade.AnimatedCrossfadeVisibilityState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;

import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;

import z.l1_2;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;

// Outlined icons, each built once on first access and cached in its field.
public abstract class OutlinedIcons8 {
    /**
     * Each of these 29 fields caches one icon. It stays null until the matching get method runs,
     * and from then on that method hands back the stored instance. Because the fields are public,
     * anything written into one from outside is what its getter returns.
     */
    public static ImageVector commentWarningSettingsCache;
    public static ImageVector dataMaintenanceCache;
    public static ImageVector doorLockControlCache;
    public static ImageVector faceIdIOsCache;
    public static ImageVector filterSettingsCache;
    public static ImageVector fullScreenExitCache;
    public static ImageVector healthyVolunteersCache;
    public static ImageVector installCache;
    public static ImageVector launchCache;
    public static ImageVector listNumberCache;
    public static ImageVector maintenanceCache;
    public static ImageVector microscopeCache;
    public static ImageVector mprTransversalCache;
    public static ImageVector notificationSlashCache;
    public static ImageVector parameterCache;
    public static ImageVector pinCache;
    public static ImageVector processEndedCache;
    public static ImageVector refreshCache;
    public static ImageVector sampleBottleCache;
    public static ImageVector securityCache;
    public static ImageVector shapeCustomCache;
    public static ImageVector smokeOffCache;
    public static ImageVector stepsThreeCache;
    public static ImageVector targetCache;
    public static ImageVector testResultPendingCache;
    public static ImageVector timeAlarmCache;
    public static ImageVector toTheTopCache;
    public static ImageVector uploadCache;
    public static ImageVector viewNextCache;

    public static final ImageVector getCommentWarningSettings() {
        ImageVector imageVector = commentWarningSettingsCache;
        // A non-null field means an earlier call has already built this icon, so the same instance
        // comes back and none of the path work below runs again. Every getter in this class opens
        // with this check.
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        // The two size values taken from f and the 24 by 24 viewport are equal, so one path unit
        // maps to one unit of default size and every coordinate below can be read directly inside
        // that 24-unit square.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.CommentWarningSettings", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        // The ring is drawn as relative steps that come in mirrored pairs, such as
        // lineToRelative(0.333, -0.206) near the start and lineToRelative(-0.333, -0.205) on the
        // far side, with 1.666 horizontal runs at top and bottom, so the outline is nearly
        // symmetric about its own centre.
        PathBuilder pathBuilder = PathBuilders.startWithHorizontalRelative(16.063f, 12.952f, 1.666f);
        pathBuilder.e(0.83f, 0.83f, false, true, 0.832f, 0.823f);
        pathBuilder.verticalLineToRelative(0.37f);
        pathBuilder.curveToRelative(0.166f, 0.082f, 0.29f, 0.164f, 0.415f, 0.245f);
        pathBuilder.lineToRelative(0.002f, 0.002f);
        pathBuilder.lineToRelative(0.333f, -0.206f);
        pathBuilder.e(0.8f, 0.8f, false, true, 0.416f, -0.123f);
        pathBuilder.curveToRelative(0.291f, 0.0f, 0.541f, 0.164f, 0.708f, 0.411f);
        pathBuilder.lineToRelative(0.833f, 1.44f);
        pathBuilder.curveToRelative(0.25f, 0.37f, 0.124f, 0.863f, -0.292f, 1.11f);
        pathBuilder.lineToRelative(-0.333f, 0.206f);
        pathBuilder.verticalLineToRelative(0.493f);
        pathBuilder.lineToRelative(0.333f, 0.206f);
        pathBuilder.curveToRelative(0.375f, 0.205f, 0.541f, 0.699f, 0.292f, 1.11f);
        pathBuilder.lineToRelative(-0.833f, 1.44f);
        pathBuilder.curveToRelative(-0.125f, 0.246f, -0.416f, 0.41f, -0.708f, 0.41f);
        pathBuilder.e(0.8f, 0.8f, false, true, -0.416f, -0.123f);
        pathBuilder.lineToRelative(-0.333f, -0.205f);
        pathBuilder.curveToRelative(-0.062f, 0.04f, -0.135f, 0.081f, -0.207f, 0.122f);
        pathBuilder.curveToRelative(-0.073f, 0.042f, -0.147f, 0.083f, -0.21f, 0.124f);
        pathBuilder.verticalLineToRelative(0.37f);
        pathBuilder.e(0.83f, 0.83f, false, true, -0.832f, 0.823f);
        pathBuilder.horizontalLineToRelative(-1.666f);
        pathBuilder.e(0.83f, 0.83f, false, true, -0.833f, -0.823f);
        pathBuilder.verticalLineToRelative(-0.37f);
        pathBuilder.e(3.0f, 3.0f, false, true, -0.171f, -0.092f);
        pathBuilder.curveToRelative(-0.086f, -0.05f, -0.163f, -0.1f, -0.24f, -0.151f);
        pathBuilder.lineToRelative(-0.005f, -0.003f);
        pathBuilder.lineToRelative(-0.333f, 0.164f);
        pathBuilder.e(0.8f, 0.8f, false, true, -0.416f, 0.123f);
        pathBuilder.curveToRelative(-0.292f, 0.0f, -0.542f, -0.164f, -0.708f, -0.41f);
        pathBuilder.lineToRelative(-0.833f, -1.44f);
        pathBuilder.curveToRelative(-0.25f, -0.37f, -0.125f, -0.864f, 0.292f, -1.11f);
        pathBuilder.lineToRelative(0.333f, -0.165f);
        pathBuilder.verticalLineToRelative(-0.493f);
        pathBuilder.lineToRelative(-0.333f, -0.206f);
        pathBuilder.e(0.79f, 0.79f, false, true, -0.292f, -1.11f);
        pathBuilder.lineToRelative(0.833f, -1.44f);
        pathBuilder.curveToRelative(0.125f, -0.247f, 0.416f, -0.411f, 0.708f, -0.411f);
        pathBuilder.curveToRelative(0.124f, 0.0f, 0.291f, 0.04f, 0.416f, 0.123f);
        pathBuilder.lineToRelative(0.333f, 0.206f);
        pathBuilder.curveToRelative(0.06f, -0.04f, 0.13f, -0.079f, 0.199f, -0.118f);
        pathBuilder.lineToRelative(0.008f, -0.005f);
        pathBuilder.curveToRelative(0.073f, -0.041f, 0.146f, -0.082f, 0.21f, -0.124f);
        pathBuilder.verticalLineToRelative(-0.37f);
        pathBuilder.e(0.83f, 0.83f, false, true, 0.832f, -0.823f);
        // The moveToRelative starts a second subpath 2.633 right and 4.524 down from where the
        // ring ended. The two curves and two reflective curves then move by (-1.8, 1.81), (-1.8,
        // -1.81), (1.8, -1.81) and (1.8, 1.81), tracing a near-circle 3.6 wide and 3.62 tall.
        pathBuilder.moveToRelative(2.633f, 4.524f);
        pathBuilder.curveToRelative(0.0f, 1.0f, -0.806f, 1.81f, -1.8f, 1.81f);
        pathBuilder.curveToRelative(-0.995f, 0.0f, -1.8f, -0.81f, -1.8f, -1.81f);
        pathBuilder.reflectiveCurveToRelative(0.806f, -1.81f, 1.8f, -1.81f);
        pathBuilder.reflectiveCurveToRelative(1.8f, 0.81f, 1.8f, 1.81f);
        ImageVector.Builder.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        PathBuilder pathBuilder2 = new PathBuilder();
        // Traced point by point: from (4.857, 17.238) down to y 22, then 4.667 right and 3.483 up
        // to (9.524, 18.517), up 2.424 to (9.524, 16.093), 2.762 left to (6.762, 18.095), up to
        // (6.762, 15.333) and left to (3.905, 15.333). That zig-zag forms the bubble's tail.
        pathBuilder2.moveTo(4.857f, 17.238f);
        pathBuilder2.verticalLineTo(22.0f);
        pathBuilder2.lineToRelative(4.667f, -3.483f);
        pathBuilder2.verticalLineToRelative(-2.424f);
        pathBuilder2.lineToRelative(-2.762f, 2.002f);
        pathBuilder2.verticalLineToRelative(-2.762f);
        pathBuilder2.horizontalLineTo(3.905f);
        // From here the frame runs up to (3.905, 3.905), right 15.238 to (19.143, 3.905) and down
        // to y 9.5. The 1.905 step right at y 9.5 gives the frame its thickness before the outline
        // heads back up along x 21.048.
        pathBuilder2.verticalLineTo(3.905f);
        pathBuilder2.horizontalLineToRelative(15.238f);
        pathBuilder2.verticalLineTo(9.5f);
        pathBuilder2.horizontalLineToRelative(1.905f);
        pathBuilder2.verticalLineTo(3.905f);
        pathBuilder2.d(1.91f, 1.91f, false, false, 19.143f, 2.0f);
        pathBuilder2.horizontalLineTo(3.905f);
        pathBuilder2.d(1.91f, 1.91f, false, false, 2.0f, 3.905f);
        pathBuilder2.verticalLineToRelative(11.428f);
        pathBuilder2.e(1.91f, 1.91f, false, false, 1.905f, 1.905f);
        pathBuilder2.close();
        ImageVector.Builder.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        SolidColor solidColor3 = new SolidColor(black);
        PathBuilder pathBuilder3 = new PathBuilder();
        // The first bar is a closed rectangle: from (12.524, 5.5) left 2 to x 10.524, down to y 9,
        // right 2 and closed, so it is 2 wide and 3.5 tall. The helper call and the two steps
        // after it add a second closed shape whose position comes from the helper's arguments.
        pathBuilder3.moveTo(12.524f, 5.5f);
        pathBuilder3.horizontalLineToRelative(-2.0f);
        pathBuilder3.verticalLineTo(9.0f);
        pathBuilder3.horizontalLineToRelative(2.0f);
        pathBuilder3.close();
        SettingsUtils.moveHorizontalVerticalRelative(pathBuilder3, 10.524f, 12.0f, 2.0f, -2.0f);
        pathBuilder3.horizontalLineToRelative(-2.0f);
        pathBuilder3.close();
        ImageVector.Builder.b(builder, pathBuilder3.a, 0, solidColor3, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        // Storing the result before returning is what lets the null check at the top succeed on
        // every later call.
        commentWarningSettingsCache = build;
        return build;
    }

    /**
     * Returns the data-maintenance icon. Its first path holds curved outlines plus a second
     * subpath of steps with 13.35 radius values. A separate second path uses straight steps to cut
     * a notch between two arcs.
     */
    public static final ImageVector getDataMaintenance() {
        ImageVector imageVector = dataMaintenanceCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.DataMaintenance", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(9.0f, 16.925f);
        pathBuilder.e(7.0f, 7.0f, false, true, 0.312f, -2.0f);
        pathBuilder.curveToRelative(-2.32f, -0.208f, -3.839f, -0.813f, -4.312f, -1.205f);
        pathBuilder.verticalLineTo(12.0f);
        pathBuilder.curveToRelative(1.685f, 0.624f, 3.46f, 0.962f, 5.254f, 1.001f);
        pathBuilder.e(7.0f, 7.0f, false, true, 2.236f, -2.058f);
        pathBuilder.quadToRelative(-0.7f, 0.056f, -1.49f, 0.057f);
        pathBuilder.curveToRelative(-3.27f, 0.0f, -5.42f, -0.8f, -6.0f, -1.28f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.e(16.1f, 16.1f, false, false, 6.0f, 1.0f);
        pathBuilder.e(16.1f, 16.1f, false, false, 6.0f, -1.0f);
        pathBuilder.verticalLineToRelative(1.72f);
        pathBuilder.curveToRelative(-0.11f, 0.09f, -0.274f, 0.192f, -0.492f, 0.298f);
        pathBuilder.e(7.0f, 7.0f, false, true, 2.492f, 0.656f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveToRelative(0.0f, -1.66f, -3.58f, -3.0f, -8.0f, -3.0f);
        pathBuilder.reflectiveCurveTo(3.0f, 4.34f, 3.0f, 6.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.564f, 3.18f, 2.845f, 7.246f, 2.987f);
        pathBuilder.e(7.0f, 7.0f, false, true, -0.979f, -2.065f);
        pathBuilder.curveTo(6.973f, 18.709f, 5.47f, 18.109f, 5.0f, 17.72f);
        pathBuilder.verticalLineTo(16.0f);
        // This last curve ends 4 right and 0.925 down from (5, 16), at (9, 16.925), the same
        // numbers passed to PathBuilders.startAt at the top of this path.
        pathBuilder.curveToRelative(1.291f, 0.479f, 2.636f, 0.789f, 4.0f, 0.925f);
        pathBuilder.moveTo(16.55f, 6.0f);
        pathBuilder.d(13.35f, 13.35f, false, false, 11.0f, 5.0f);
        pathBuilder.e(13.35f, 13.35f, false, false, -5.55f, 1.0f);
        pathBuilder.d(13.35f, 13.35f, false, false, 11.0f, 7.0f);
        pathBuilder.e(13.35f, 13.35f, false, false, 5.55f, -1.0f);
        ImageVector.Builder.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        PathBuilder pathBuilder2 = PathBuilders.startWithRelativeLine(17.22f, 17.342f, -3.335f, 3.335f);
        pathBuilder2.e(1.104f, 1.104f, true, true, -1.562f, -1.562f);
        pathBuilder2.lineToRelative(3.335f, -3.335f);
        pathBuilder2.e(2.76f, 2.76f, false, true, 0.62f, -2.968f);
        pathBuilder2.e(2.76f, 2.76f, false, true, 2.969f, -0.62f);
        // The three straight steps cut a notch: 1.795 left and 1.794 down, 1.562 right and down,
        // then 1.795 right and up. The net move is (1.562, 1.561), so the outline carries on just
        // below and to the right of where the notch began.
        pathBuilder2.lineToRelative(-1.795f, 1.794f);
        pathBuilder2.lineToRelative(1.562f, 1.562f);
        pathBuilder2.lineToRelative(1.795f, -1.795f);
        pathBuilder2.curveToRelative(0.387f, 0.997f, 0.188f, 2.16f, -0.62f, 2.969f);
        pathBuilder2.e(2.76f, 2.76f, false, true, -2.97f, 0.62f);
        ImageVector.Builder.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        dataMaintenanceCache = build;
        return build;
    }

    /**
     * Returns the door-lock-control icon as two paths. The first is a rounded outer rectangle with
     * an inner rectangle as a second subpath. The second is a shape of curves and straight runs
     * that includes a small loop drawn with 0.97 radius values.
     */
    public static final ImageVector getDoorLockControl() {
        ImageVector imageVector = doorLockControlCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.DoorLockControl", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(2.0f, 6.0f);
        pathBuilder.quadToRelative(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.d(1.93f, 1.93f, false, true, 4.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.quadToRelative(0.0f, 0.824f, -0.587f, 1.413f);
        pathBuilder.d(1.93f, 1.93f, false, true, 20.0f, 20.0f);
        pathBuilder.lineTo(4.0f, 20.0f);
        pathBuilder.quadToRelative(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.d(1.93f, 1.93f, false, true, 2.0f, 18.0f);
        pathBuilder.close();
        // A second subpath runs from (4, 6) down 12 to (4, 18), right 16 to (20, 18), up to (20,
        // 6) and closed. That gives a 16 by 12 rectangle inside the rounded outer outline.
        pathBuilder.moveTo(4.0f, 6.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.lineTo(20.0f, 6.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        PathBuilder pathBuilder2 = PathBuilders.startAt(9.0f, 15.0f);
        pathBuilder2.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder2.d(2.9f, 2.9f, false, true, 6.0f, 12.0f);
        pathBuilder2.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f);
        pathBuilder2.d(2.9f, 2.9f, false, true, 9.0f, 9.0f);
        pathBuilder2.quadToRelative(0.95f, 0.0f, 1.725f, 0.563f);
        pathBuilder2.reflectiveQuadTo(11.85f, 11.0f);
        // From the reflective curve's end at y 11, the shape runs right to (18, 11) and down 2 to
        // (18, 13) before the helper call adds its steps.
        pathBuilder2.horizontalLineTo(18.0f);
        pathBuilder2.verticalLineToRelative(2.0f);
        PathBuilders.horizontalVerticalSteps(pathBuilder2, -1.5f, 2.0f, -2.0f, -2.0f);
        pathBuilder2.horizontalLineToRelative(-2.65f);
        pathBuilder2.e(3.23f, 3.23f, false, true, -1.125f, 1.438f);
        pathBuilder2.d(2.87f, 2.87f, false, true, 9.0f, 15.0f);
        // The relative move starts a separate small loop 2 units above the previous point. Its
        // steps use 0.97 radius values and quadratic corners of 0.287 and 0.713, and its final
        // quadTo lands at (9, 13).
        pathBuilder2.moveToRelative(0.0f, -2.0f);
        pathBuilder2.quadToRelative(0.424f, 0.0f, 0.713f, -0.287f);
        pathBuilder2.d(0.97f, 0.97f, false, false, 10.0f, 12.0f);
        pathBuilder2.e(0.97f, 0.97f, false, false, -0.287f, -0.713f);
        pathBuilder2.d(0.97f, 0.97f, false, false, 9.0f, 11.0f);
        pathBuilder2.e(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        pathBuilder2.d(0.97f, 0.97f, false, false, 8.0f, 12.0f);
        pathBuilder2.quadToRelative(0.0f, 0.424f, 0.287f, 0.713f);
        pathBuilder2.quadTo(8.576f, 13.0f, 9.0f, 13.0f);
        ImageVector.Builder.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        doorLockControlCache = build;
        return build;
    }

    /**
     * Returns the face icon. The first path draws two eye capsules and a mouth. The second path
     * draws a nose shape followed by four corner brackets around the face.
     */
    public static final ImageVector getFaceIdIOs() {
        ImageVector imageVector = faceIdIOsCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.FaceIdIOs", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(8.0f, 8.0f);
        // Each eye uses corner curves of 1 unit and straight runs of 1: curve 1 left and 1 down,
        // down 1, curve 1 right and down, reflect 1 right and up, then back up to y 9 and round
        // again, giving a capsule 2 units wide.
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        // The relative move of 8 right and 3 down jumps to the second eye, which uses the first
        // eye's steps in mirrored order.
        pathBuilder.moveToRelative(8.0f, 3.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        // This move starts the mouth. Its curve and reflective curves are symmetric, each half
        // spanning 4.78 across, and the close ends the subpath.
        pathBuilder.moveToRelative(0.78f, 4.6f);
        pathBuilder.e(1.0f, 1.0f, false, false, -0.542f, -1.57f);
        pathBuilder.e(0.995f, 0.995f, false, false, -1.048f, 0.37f);
        pathBuilder.e(3.96f, 3.96f, false, true, -6.36f, 0.0f);
        pathBuilder.curveToRelative(-0.33f, -0.44f, -0.96f, -0.53f, -1.4f, -0.2f);
        pathBuilder.reflectiveCurveToRelative(-0.53f, 0.96f, -0.19f, 1.4f);
        pathBuilder.curveToRelative(1.15f, 1.52f, 2.89f, 2.4f, 4.78f, 2.4f);
        pathBuilder.reflectiveCurveToRelative(3.62f, -0.87f, 4.78f, -2.4f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        PathBuilder pathBuilder2 = PathBuilders.startAt(11.0f, 14.0f);
        pathBuilder2.curveToRelative(0.26f, 0.0f, 0.51f, -0.1f, 0.71f, -0.29f);
        pathBuilder2.lineToRelative(0.41f, -0.41f);
        pathBuilder2.curveToRelative(0.57f, -0.57f, 0.88f, -1.32f, 0.88f, -2.12f);
        pathBuilder2.verticalLineTo(9.01f);
        pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder2.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.verticalLineToRelative(2.17f);
        pathBuilder2.curveToRelative(0.0f, 0.26f, -0.11f, 0.52f, -0.29f, 0.71f);
        pathBuilder2.lineToRelative(-0.41f, 0.41f);
        pathBuilder2.e(0.996f, 0.996f, false, false, 0.71f, 1.7f);
        pathBuilder2.close();
        // Top-left bracket traced from (4, 9): to (5, 8), up to (5, 5), right to (8, 5), curve to
        // (9, 4), back to (8, 3), left to (4, 3), curve to (3, 4), down to (3, 8) and curve back
        // to (4, 9), where it began.
        pathBuilder2.moveTo(4.0f, 9.0f);
        pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder2.verticalLineTo(5.0f);
        pathBuilder2.horizontalLineToRelative(3.0f);
        pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder2.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder2.horizontalLineTo(4.0f);
        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.verticalLineToRelative(4.0f);
        pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        // Moving 4 right and 10 down from (4, 9) lands at (8, 19) for the bottom-left bracket. It
        // passes (5, 19), (5, 16), (4, 15), (3, 16), (3, 20), (4, 21), (8, 21) and (9, 20) before
        // returning to (8, 19).
        pathBuilder2.moveToRelative(4.0f, 10.0f);
        pathBuilder2.horizontalLineTo(5.0f);
        pathBuilder2.verticalLineToRelative(-3.0f);
        pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder2.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.verticalLineToRelative(4.0f);
        pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder2.horizontalLineToRelative(4.0f);
        pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder2.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        // Moving 12 right and 4 up reaches (20, 15) for the bottom-right bracket. It passes (19,
        // 16), (19, 19), (16, 19), (15, 20), (16, 21), (20, 21), (21, 20) and (21, 16) before
        // returning to (20, 15).
        pathBuilder2.moveToRelative(12.0f, -4.0f);
        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.verticalLineToRelative(3.0f);
        pathBuilder2.horizontalLineToRelative(-3.0f);
        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder2.horizontalLineToRelative(4.0f);
        pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder2.verticalLineToRelative(-4.0f);
        pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        // Moving 12 up reaches (20, 3) for the top-right bracket: left to (16, 3), round to (16,
        // 5), right to (19, 5), down to (19, 8), out through (20, 9) to (21, 8), up to (21, 4) and
        // back to (20, 3).
        pathBuilder2.moveToRelative(0.0f, -12.0f);
        pathBuilder2.horizontalLineToRelative(-4.0f);
        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder2.horizontalLineToRelative(3.0f);
        pathBuilder2.verticalLineToRelative(3.0f);
        pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder2.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder2.verticalLineTo(4.0f);
        pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        ImageVector.Builder.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        faceIdIOsCache = build;
        return build;
    }

    /**
     * Returns the filter-settings icon. The first path holds two horizontal bars and a shortened
     * third line. The second path repeats the ring outline from getCommentWarningSettings at a
     * slightly larger scale, with an inner circle as a subpath.
     */
    public static final ImageVector getFilterSettings() {
        ImageVector imageVector = filterSettingsCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.FilterSettings", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        // First bar: from (20, 3) left to (2, 3), down 2 to (2, 5), right 18 to (20, 5) and
        // closed, so it is 18 wide and 2 tall.
        pathBuilder.moveTo(20.0f, 3.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        pathBuilder.close();
        PathBuilders.moveHorizontalVertical(pathBuilder, 11.045f, 13.0f, 9.0f, 2.0f);
        // After the helper call, a 1.51 run and a curve moving 0.535 right and 2 up finish this
        // outline.
        pathBuilder.horizontalLineToRelative(1.51f);
        pathBuilder.curveToRelative(0.063f, -0.71f, 0.248f, -1.383f, 0.535f, -2.0f);
        // The middle bar runs from (14.156, 10) left to (5, 10), up to (5, 8), right 12 to (17, 8)
        // and down 1.552 to (17, 9.552). Its right end is then shaped by the following step rather
        // than by a straight edge.
        pathBuilder.moveTo(14.156f, 10.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.verticalLineToRelative(1.552f);
        pathBuilder.e(5.981f, 5.981f, false, false, -2.844f, 0.448f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        // Every step of this ring is the matching step of the first ring in
        // getCommentWarningSettings scaled by about 1.11: 1.666 becomes 1.85, 0.333 becomes 0.37
        // and 0.833 becomes 0.925.
        PathBuilder pathBuilder2 = PathBuilders.startWithHorizontalRelative(15.562f, 10.53f, 1.85f);
        pathBuilder2.e(0.92f, 0.92f, false, true, 0.926f, 0.91f);
        pathBuilder2.verticalLineToRelative(0.408f);
        pathBuilder2.curveToRelative(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f);
        pathBuilder2.lineToRelative(0.003f, 0.002f);
        pathBuilder2.lineToRelative(0.37f, -0.227f);
        pathBuilder2.e(0.9f, 0.9f, false, true, 0.462f, -0.137f);
        pathBuilder2.curveToRelative(0.324f, 0.0f, 0.602f, 0.182f, 0.787f, 0.455f);
        pathBuilder2.lineToRelative(0.925f, 1.59f);
        pathBuilder2.curveToRelative(0.278f, 0.41f, 0.139f, 0.955f, -0.324f, 1.228f);
        pathBuilder2.lineToRelative(-0.37f, 0.227f);
        pathBuilder2.verticalLineToRelative(0.546f);
        pathBuilder2.lineToRelative(0.37f, 0.227f);
        pathBuilder2.e(0.873f, 0.873f, false, true, 0.324f, 1.227f);
        pathBuilder2.lineToRelative(-0.925f, 1.591f);
        pathBuilder2.curveToRelative(-0.14f, 0.273f, -0.463f, 0.455f, -0.787f, 0.455f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.462f, -0.137f);
        pathBuilder2.lineToRelative(-0.37f, -0.227f);
        pathBuilder2.curveToRelative(-0.07f, 0.045f, -0.15f, 0.09f, -0.23f, 0.136f);
        pathBuilder2.curveToRelative(-0.081f, 0.045f, -0.163f, 0.091f, -0.233f, 0.137f);
        pathBuilder2.verticalLineToRelative(0.409f);
        pathBuilder2.curveToRelative(0.0f, 0.5f, -0.417f, 0.909f, -0.925f, 0.909f);
        pathBuilder2.horizontalLineToRelative(-1.85f);
        pathBuilder2.e(0.92f, 0.92f, false, true, -0.926f, -0.91f);
        pathBuilder2.verticalLineToRelative(-0.408f);
        pathBuilder2.e(3.0f, 3.0f, false, true, -0.19f, -0.102f);
        pathBuilder2.curveToRelative(-0.097f, -0.056f, -0.182f, -0.111f, -0.267f, -0.167f);
        pathBuilder2.lineToRelative(-0.006f, -0.004f);
        pathBuilder2.lineToRelative(-0.37f, 0.182f);
        pathBuilder2.e(0.9f, 0.9f, false, true, -0.462f, 0.136f);
        pathBuilder2.curveToRelative(-0.324f, 0.0f, -0.602f, -0.182f, -0.787f, -0.454f);
        pathBuilder2.lineToRelative(-0.925f, -1.591f);
        pathBuilder2.curveToRelative(-0.278f, -0.41f, -0.139f, -0.955f, 0.324f, -1.227f);
        pathBuilder2.lineToRelative(0.37f, -0.182f);
        pathBuilder2.verticalLineToRelative(-0.546f);
        pathBuilder2.lineToRelative(-0.37f, -0.227f);
        pathBuilder2.e(0.873f, 0.873f, false, true, -0.324f, -1.227f);
        pathBuilder2.lineToRelative(0.925f, -1.591f);
        pathBuilder2.curveToRelative(0.139f, -0.273f, 0.463f, -0.455f, 0.787f, -0.455f);
        pathBuilder2.curveToRelative(0.138f, 0.0f, 0.323f, 0.046f, 0.462f, 0.137f);
        pathBuilder2.lineToRelative(0.37f, 0.227f);
        pathBuilder2.curveToRelative(0.067f, -0.044f, 0.144f, -0.087f, 0.221f, -0.13f);
        pathBuilder2.lineToRelative(0.009f, -0.005f);
        pathBuilder2.curveToRelative(0.081f, -0.046f, 0.163f, -0.092f, 0.233f, -0.138f);
        pathBuilder2.verticalLineToRelative(-0.409f);
        pathBuilder2.curveToRelative(0.0f, -0.5f, 0.416f, -0.909f, 0.925f, -0.909f);
        // The move of 2.925 right and 5 down starts the inner subpath. Its two steps carry radius
        // values of 2 and x offsets of -4 and +4.
        pathBuilder2.moveToRelative(2.925f, 5.0f);
        pathBuilder2.e(2.0f, 2.0f, true, true, -4.0f, 0.0f);
        pathBuilder2.e(2.0f, 2.0f, false, true, 4.0f, 0.0f);
        ImageVector.Builder.b(builder, pathBuilder2.a, 1, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        filterSettingsCache = build;
        return build;
    }

    /**
     * Returns the full-screen-exit icon as a single path of four corner marks. It is built from
     * helper calls on three classes, joined by lineTo calls, moves and 2-unit curves.
     */
    public static final ImageVector getFullScreenExit() {
        ImageVector imageVector = fullScreenExitCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.FullScreenExit", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithLine(8.0f, 10.0f, 3.0f, 10.0f);
        pathBuilder.lineTo(3.0f, 8.0f);
        SettingsUtils.horizontalVerticalSteps(pathBuilder, 5.0f, 8.0f, 3.0f, 2.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        // Each corner uses a curveToRelative of 2 units in both axes, such as this one going 2
        // left and 2 down, to round the bend between its two straight arms.
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        // The relative move of 13 right starts the next corner on the same horizontal line.
        pathBuilder.moveToRelative(13.0f, 0.0f);
        pathBuilder.horizontalLineToRelative(-5.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        PathSegments.horizontalCornerSteps(pathBuilder, 14.0f, 3.0f, 2.0f, 5.0f);
        PathBuilders.horizontalVerticalCorner(pathBuilder, 5.0f, 16.0f, 21.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        PathBuilders.verticalHorizontalCorner(pathBuilder, 5.0f, 2.0f, -5.0f);
        // This corner starts from the absolute point (10, 21) and runs left to (8, 21) before the
        // helper adds its steps.
        pathBuilder.moveTo(10.0f, 21.0f);
        pathBuilder.lineTo(8.0f, 21.0f);
        PathSegments.verticalCornerSteps(pathBuilder, -5.0f, 3.0f, 16.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        fullScreenExitCache = build;
        return build;
    }

    /**
     * Returns the healthy-volunteers icon as one path made of several subpaths. There is a shape
     * built on 4.5 radius values, a mark assembled by helper calls, and an outline of lines and
     * curves below them.
     */
    public static final ImageVector getHealthyVolunteers() {
        ImageVector imageVector = healthyVolunteersCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.HealthyVolunteers", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(17.5f, 10.975f);
        pathBuilder.e(4.5f, 4.5f, true, false, -4.5f, -4.5f);
        pathBuilder.e(4.49f, 4.49f, false, false, 4.5f, 4.5f);
        PathBuilders.relativeLineCorner(pathBuilder, -2.5f, -5.5f, 1.5f, -1.5f);
        PathSegments.lineCornerSteps(pathBuilder, 2.0f, 1.5f, 20.0f, 5.475f);
        PathBuilders.verticalHorizontalSteps(pathBuilder, 2.0f, -1.5f, 1.5f, -2.0f);
        PathSegments.closingHorizontalSteps(pathBuilder, -1.5f, 15.0f, 7.475f);
        // New subpath from (22, 18.935). The first curve moves 1.64 left and 3.64 up, to (20.36,
        // 15.295).
        pathBuilder.moveTo(22.0f, 18.935f);
        pathBuilder.curveToRelative(0.0f, -0.26f, -0.14f, -2.6f, -1.64f, -3.64f);
        pathBuilder.e(2.84f, 2.84f, false, false, -2.47f, -0.33f);
        pathBuilder.e(3.89f, 3.89f, false, false, -3.76f, -3.0f);
        pathBuilder.lineToRelative(-3.89f, -1.0f);
        pathBuilder.lineToRelative(-2.24f, 0.02f);
        PathSegments.lineToThenSteps(pathBuilder, 2.0f, 10.985f, 11.0f, 6.0f);
        pathBuilder.verticalLineToRelative(-1.67f);
        SettingsUtils.twoRelativeLinesAndClose(pathBuilder, 6.0f, 1.71f, 8.0f, -2.29f);
        // Moves to (6, 19.935) and passes the helper the same y of 19.935, so that subpath's
        // horizontal run stays on one line.
        pathBuilder.moveTo(6.0f, 19.935f);
        PathSegments.horizontalVerticalClose(pathBuilder, 4.0f, 19.935f, -7.0f, 2.0f);
        pathBuilder.moveTo(14.0f, 19.935f);
        PathSegments.lineToThenSteps(pathBuilder, 8.0f, 18.225f, -5.25f, 1.88f);
        pathBuilder.lineToRelative(3.88f, 1.0f);
        pathBuilder.lineTo(14.0f, 13.975f);
        pathBuilder.e(1.88f, 1.88f, false, true, 2.0f, 1.58f);
        pathBuilder.quadToRelative(-0.901f, 0.263f, -1.83f, 0.41f);
        // Three straight steps: 2.81 left and 0.94 up, 0.63 left and 1.9 down, then 3.15 right and
        // 1.05 down. The net is 0.29 left and 2.01 down, before lineTo(14, 17.975) pins the next
        // point absolutely.
        pathBuilder.lineToRelative(-2.81f, -0.94f);
        pathBuilder.lineToRelative(-0.63f, 1.9f);
        pathBuilder.lineToRelative(3.15f, 1.05f);
        pathBuilder.lineTo(14.0f, 17.975f);
        pathBuilder.e(16.2f, 16.2f, false, false, 4.32f, -1.05f);
        pathBuilder.curveToRelative(0.59f, -0.2f, 0.83f, 0.0f, 0.9f, 0.0f);
        pathBuilder.curveToRelative(0.362f, 0.35f, 0.598f, 0.81f, 0.67f, 1.31f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        healthyVolunteersCache = build;
        return build;
    }

    /**
     * Returns the install icon. One path is an open tray outline; the other holds a round part
     * made with radius 2 values and a downward arrow.
     */
    public static final ImageVector getInstall() {
        ImageVector imageVector = installCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Install", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.startWithRelativeSteps(20.0f, 9.0f, -2.0f, 2.0f, 2.0f);
        // After the helper start, the tray runs down 8, across to x 4, up 8, right 2 to x 6 and up
        // to y 9, then left to (4, 9) before its corner steps carry it round the outside.
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        PathBuilder pathBuilder2 = PathBuilders.startAt(16.0f, 17.0f);
        pathBuilder2.e(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        pathBuilder2.e(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        // The arrow runs: after the move, left 3, up to y 3, left 2, down 6 to y 9, out to (8, 9),
        // then 4 right and 4 down to the tip at (12, 13), and the close returns to the point where
        // the move landed.
        pathBuilder2.moveToRelative(0.0f, -8.0f);
        pathBuilder2.horizontalLineToRelative(-3.0f);
        pathBuilder2.verticalLineTo(3.0f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.verticalLineToRelative(6.0f);
        pathBuilder2.horizontalLineTo(8.0f);
        pathBuilder2.lineToRelative(4.0f, 4.0f);
        pathBuilder2.close();
        ImageVector.Builder.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        installCache = build;
        return build;
    }

    /**
     * Returns the launch icon. A raw PathNode list draws the arrow, and a PathBuilder path draws
     * the open square frame behind it.
     */
    public static final ImageVector getLaunch() {
        ImageVector imageVector = launchCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Launch", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        // The 32 is only the list's starting capacity. ArrayList grows on its own if more nodes
        // are appended.
        ArrayList pathNodes = new ArrayList<>(32);
        // Absolute and relative nodes mix freely here: (15.4, 3), across to (21, 3), down 5.7 to
        // (21, 8.7), 2.1 left and 2.2 up to (18.9, 6.5), then 7.5 left and down to (11.4, 14),
        // before the helper appends its relative lines.
        pathNodes.add(new PathNode.MoveTo(15.4f, 3.0f));
        pathNodes.add(new PathNode.HorizontalTo(21.0f));
        pathNodes.add(new PathNode.RelativeVerticalTo(5.7f));
        pathNodes.add(new PathNode.RelativeLineTo(-2.1f, -2.2f));
        pathNodes.add(new PathNode.RelativeLineTo(-7.5f, 7.5f));
        PathSegments.addRelativeLines(-1.4f, -1.4f, pathNodes, 7.5f, -7.5f);
        // PathNode.Close carries no data, so the one shared instance serves every path that needs it.
        pathNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, pathNodes, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        PathBuilder pathBuilder = PathBuilders.startAt(5.171f, 20.978f);
        pathBuilder.quadToRelative(-0.892f, 0.0f, -1.521f, -0.628f);
        pathBuilder.e(2.07f, 2.07f, false, true, -0.629f, -1.522f);
        pathBuilder.verticalLineTo(5.172f);
        pathBuilder.quadToRelative(0.0f, -0.894f, 0.629f, -1.522f);
        pathBuilder.e(2.07f, 2.07f, false, true, 1.521f, -0.628f);
        // The frame steps right to x 13, up to y 5, left to (5, 5) and down 14 to (5, 19) before
        // the helper call turns the corner along the bottom.
        pathBuilder.horizontalLineTo(13.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        PathBuilders.horizontalVerticalSteps(pathBuilder, 14.0f, -8.0f, 1.979f, 7.828f);
        pathBuilder.quadToRelative(0.0f, 0.894f, -0.629f, 1.522f);
        pathBuilder.e(2.07f, 2.07f, false, true, -1.521f, 0.628f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        launchCache = build;
        return build;
    }

    /**
     * Returns the list-number icon as one path. Helpers build three horizontal bars, and three
     * small marks on the left are drawn with lines, curves and short steps with small radius
     * values.
     */
    public static final ImageVector getListNumber() {
        ImageVector imageVector = listNumberCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ListNumber", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = SettingsUtils.startWithLineAndVertical(21.0f, 3.992f, 8.0f, 3.992f, 2.0f);
        PathBuilders.closeAndLineTo(pathBuilder, 13.0f, 21.0f, 10.992f);
        PathSegments.horizontalVerticalClose(pathBuilder, 8.0f, 10.992f, 2.0f, 13.0f);
        pathBuilder.moveTo(21.0f, 17.992f);
        PathSegments.horizontalVerticalClose(pathBuilder, 8.0f, 17.992f, 2.0f, 13.0f);
        SettingsUtils.moveHorizontalVerticalRelative(pathBuilder, 5.0f, 6.992f, -0.87f, -3.11f);
        pathBuilder.lineTo(3.0f, 4.432f);
        pathBuilder.verticalLineToRelative(-0.87f);
        SettingsUtils.relativeLineThenCorner(pathBuilder, 1.13f, -0.57f, 5.0f, 2.992f);
        // From (3.15, 13.992) the mark goes up 0.74 to (3.15, 13.252), then 1.2 right and 1.15 up
        // to (4.35, 12.102). After its curved middle, lines of 0.74 left and 0.72 down, 1.39 right
        // and 0.74 down finish it before the close.
        pathBuilder.moveTo(3.15f, 13.992f);
        pathBuilder.verticalLineToRelative(-0.74f);
        pathBuilder.lineToRelative(1.2f, -1.15f);
        pathBuilder.curveToRelative(0.136f, -0.124f, 0.25f, -0.27f, 0.34f, -0.43f);
        pathBuilder.e(0.9f, 0.9f, false, false, 0.11f, -0.43f);
        pathBuilder.e(0.56f, 0.56f, false, false, -0.13f, -0.38f);
        pathBuilder.e(0.45f, 0.45f, false, false, -0.35f, -0.14f);
        pathBuilder.curveToRelative(-0.31f, 0.0f, -0.51f, 0.19f, -0.58f, 0.59f);
        pathBuilder.lineToRelative(-0.74f, -0.2f);
        pathBuilder.curveToRelative(0.036f, -0.312f, 0.185f, -0.6f, 0.42f, -0.81f);
        pathBuilder.e(1.3f, 1.3f, false, true, 0.9f, -0.31f);
        pathBuilder.e(1.37f, 1.37f, false, true, 1.0f, 0.33f);
        pathBuilder.e(1.15f, 1.15f, false, true, 0.35f, 0.86f);
        pathBuilder.curveToRelative(0.005f, 0.246f, -0.05f, 0.49f, -0.16f, 0.71f);
        pathBuilder.e(2.6f, 2.6f, false, true, -0.5f, 0.64f);
        pathBuilder.lineToRelative(-0.74f, 0.72f);
        pathBuilder.horizontalLineToRelative(1.39f);
        pathBuilder.verticalLineToRelative(0.74f);
        pathBuilder.close();
        // The next mark starts at (4.83, 18.452). Two curves and a run of small steps bend it
        // round, a 0.75 right and 0.15 up line cuts back, and the 0.64 rise, the 0.65 right and
        // 0.7 up line and the helper's steps lead to the final 0.69 drop and close.
        pathBuilder.moveTo(4.83f, 18.452f);
        pathBuilder.curveToRelative(0.262f, 0.061f, 0.497f, 0.205f, 0.67f, 0.41f);
        pathBuilder.curveToRelative(0.168f, 0.224f, 0.253f, 0.5f, 0.24f, 0.78f);
        pathBuilder.e(1.33f, 1.33f, false, true, -0.36f, 1.0f);
        pathBuilder.e(1.37f, 1.37f, false, true, -1.0f, 0.36f);
        pathBuilder.e(1.38f, 1.38f, false, true, -1.0f, -0.31f);
        pathBuilder.e(1.26f, 1.26f, false, true, -0.38f, -0.86f);
        pathBuilder.lineToRelative(0.75f, -0.15f);
        pathBuilder.e(0.76f, 0.76f, false, false, 0.2f, 0.41f);
        pathBuilder.e(0.57f, 0.57f, false, false, 0.4f, 0.15f);
        pathBuilder.e(0.45f, 0.45f, false, false, 0.39f, -0.17f);
        pathBuilder.e(0.6f, 0.6f, false, false, 0.15f, -0.42f);
        pathBuilder.e(0.52f, 0.52f, false, false, -0.22f, -0.47f);
        pathBuilder.e(1.1f, 1.1f, false, false, -0.62f, -0.19f);
        pathBuilder.verticalLineToRelative(-0.64f);
        pathBuilder.lineToRelative(0.65f, -0.7f);
        PathSegments.lineToThenSteps(pathBuilder, 3.16f, 17.652f, -0.66f, 2.42f);
        pathBuilder.verticalLineToRelative(0.69f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        listNumberCache = build;
        return build;
    }

    /**
     * Returns the maintenance icon as a single path of diagonal lines and short steps that use
     * radius values of 4 and 2.
     */
    public static final ImageVector getMaintenance() {
        ImageVector imageVector = maintenanceCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Maintenance", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(20.865f, 17.785f, -10.41f, -10.41f);
        pathBuilder.e(4.0f, 4.0f, false, false, -5.47f, -4.44f);
        // The three straight steps form a small notch: 2.62 right and down, 2.15 left and 2.12
        // down, then 2.59 left and 2.62 up. That leaves the pen 2.12 left and 2.12 down from where
        // the notch began.
        pathBuilder.lineToRelative(2.62f, 2.62f);
        pathBuilder.lineToRelative(-2.15f, 2.12f);
        pathBuilder.lineToRelative(-2.59f, -2.62f);
        pathBuilder.e(4.0f, 4.0f, false, false, 0.85f, 4.39f);
        pathBuilder.e(4.0f, 4.0f, false, false, 3.83f, 1.0f);
        // The long 10.32 by 10.34 run is nearly 45 degrees, like the 10.41 by 10.41 values passed
        // to the helper at the start. The 0.17 steps after it keep a small flat edge at the far
        // end.
        pathBuilder.lineToRelative(10.32f, 10.34f);
        pathBuilder.e(2.0f, 2.0f, false, false, 1.42f, 0.59f);
        pathBuilder.horizontalLineToRelative(0.17f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-0.17f);
        pathBuilder.e(2.0f, 2.0f, false, false, -0.59f, -1.42f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        maintenanceCache = build;
        return build;
    }

    /**
     * Returns the microscope icon as one path. Many of its diagonal steps are multiples of about
     * √2 (1.41 ≈ √2, 2.12 ≈ 1.5 × √2), which gives 45-degree segments of length about 2 and 3.
     */
    public static final ImageVector getMicroscope() {
        ImageVector imageVector = microscopeCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Microscope", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(21.0f, 16.245f);
        pathBuilder.curveToRelative(0.0f, -2.89f, -1.89f, -5.33f, -4.49f, -6.18f);
        // The 0.23 step and the 0.67 step point opposite ways, for a net of 0.44 right and 0.44
        // up.
        pathBuilder.lineToRelative(-0.23f, 0.23f);
        pathBuilder.lineToRelative(0.67f, -0.67f);
        pathBuilder.curveToRelative(0.78f, -0.78f, 0.78f, -2.05f, 0.0f, -2.83f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(-2.12f, -2.12f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.e(1.983f, 1.983f, false, false, -2.82f, 0.0f);
        pathBuilder.lineToRelative(-4.95f, 4.95f);
        pathBuilder.e(1.98f, 1.98f, false, false, 0.0f, 2.82f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.lineToRelative(2.12f, 2.12f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 0.9f, 0.59f, 1.41f, 0.59f);
        pathBuilder.reflectiveCurveToRelative(1.02f, -0.2f, 1.41f, -0.59f);
        pathBuilder.lineToRelative(2.8f, -2.8f);
        pathBuilder.e(4.49f, 4.49f, false, true, 3.93f, 2.97f);
        pathBuilder.lineTo(17.0f, 14.735f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        PathSegments.verticalCornerSteps(pathBuilder, 2.0f, 3.0f, 18.735f, 2.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.curveToRelative(0.0f, -0.06f, -0.01f, -0.11f, -0.02f, -0.17f);
        pathBuilder.curveToRelative(0.0f, -0.11f, 0.02f, -0.22f, 0.02f, -0.33f);
        SettingsUtils.moveThenLineTo(pathBuilder, 10.59f, 13.155f, 8.47f, 11.035f);
        PathBuilders.twoLinesTo(pathBuilder, 13.42f, 6.085f, 15.54f, 8.205f);
        PathSegments.closingVerticalSteps(pathBuilder, 17.0f, 18.745f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        microscopeCache = build;
        return build;
    }

    /**
     * Returns the transversal icon as one path. A rounded square outline with straight runs of 7.3
     * comes first, then a small inner shape and a trapezoid above it.
     */
    public static final ImageVector getMprTransversal() {
        ImageVector imageVector = mprTransversalCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.MprTransversal", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithHorizontalRelative(15.65f, 10.3f, -7.3f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(7.3f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(7.3f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-7.3f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // The inner subpath starts at (14.45, 4.4) and moves 1 right and 2 down to (15.45, 6.4)
        // before the helper call finishes it.
        pathBuilder.moveTo(14.45f, 4.4f);
        pathBuilder.lineToRelative(1.0f, 2.0f);
        PathSegments.horizontalLineAndClose(pathBuilder, -6.8f, 1.0f, -2.0f);
        // Outer trapezoid traced from (9.65, 2.4): curve to (7.85, 3.5), down 2.1 to (6.85, 5.6),
        // curve to (8.15, 8.4), right 7.9 to (16.05, 8.4), curve to (17.35, 5.6), up to (16.35,
        // 3.5), curve to (14.55, 2.4), then close back to the start.
        pathBuilder.moveTo(9.65f, 2.4f);
        pathBuilder.curveToRelative(-0.8f, 0.0f, -1.5f, 0.4f, -1.8f, 1.1f);
        pathBuilder.lineToRelative(-1.0f, 2.1f);
        pathBuilder.curveToRelative(-0.6f, 1.1f, 0.0f, 2.6f, 1.3f, 2.8f);
        pathBuilder.horizontalLineToRelative(7.9f);
        pathBuilder.curveToRelative(1.2f, -0.2f, 1.8f, -1.6f, 1.3f, -2.8f);
        pathBuilder.lineToRelative(-1.0f, -2.1f);
        pathBuilder.curveToRelative(-0.3f, -0.7f, -1.0f, -1.1f, -1.8f, -1.1f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        mprTransversalCache = build;
        return build;
    }

    /**
     * Returns the notification-slash icon. One path holds the bell outline crossed by a diagonal.
     * A second PathNode list holds the small shape below it.
     */
    public static final ImageVector getNotificationSlash() {
        ImageVector imageVector = notificationSlashCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.NotificationSlash", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(10.499f, 7.167f);
        pathBuilder.curveToRelative(0.584f, -0.417f, 1.334f, -0.584f, 2.084f, -0.584f);
        pathBuilder.e(4.126f, 4.126f, false, true, 4.166f, 4.167f);
        pathBuilder.verticalLineToRelative(2.667f);
        pathBuilder.lineToRelative(1.667f, 1.666f);
        pathBuilder.lineTo(18.416f, 10.75f);
        pathBuilder.curveToRelative(0.0f, -2.667f, -1.75f, -4.833f, -4.167f, -5.583f);
        pathBuilder.verticalLineToRelative(-0.25f);
        pathBuilder.curveToRelative(0.0f, -0.917f, -0.75f, -1.667f, -1.666f, -1.667f);
        pathBuilder.curveToRelative(-0.917f, 0.0f, -1.667f, 0.75f, -1.667f, 1.667f);
        pathBuilder.verticalLineToRelative(0.25f);
        pathBuilder.e(6.0f, 6.0f, false, false, -1.667f, 0.75f);
        // The helper's two points, (20.583, 19.583) and (4.583, 3.583), differ by exactly 16 in
        // both x and y, which is a 45-degree diagonal.
        SettingsUtils.moveThenLineTo(pathBuilder, 20.583f, 19.583f, 4.583f, 3.583f);
        // lineTo(3.416, 4.75) followed by 3.75 right and 3.75 down also keeps to 45 degrees,
        // parallel to the long diagonal.
        pathBuilder.lineTo(3.416f, 4.75f);
        pathBuilder.lineToRelative(3.75f, 3.75f);
        pathBuilder.curveToRelative(-0.25f, 0.75f, -0.417f, 1.5f, -0.417f, 2.25f);
        PathSegments.verticalCornerSteps(pathBuilder, 5.833f, 5.083f, 16.583f, 1.667f);
        PathSegments.horizontalLineAndClose(pathBuilder, 11.833f, 2.5f, 2.5f);
        // This subpath goes from (8.416, 16.583) up to (8.416, 10.75) and curves to (8.499,
        // 9.917). It then runs 6.667 right and 6.666 down to (15.166, 16.583), so the close
        // travels along y 16.583 back to the start.
        pathBuilder.moveTo(8.416f, 16.583f);
        pathBuilder.lineTo(8.416f, 10.75f);
        pathBuilder.curveToRelative(0.0f, -0.333f, 0.083f, -0.583f, 0.083f, -0.833f);
        pathBuilder.lineToRelative(6.667f, 6.666f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        ArrayList pathNodes = new ArrayList<>(32);
        // The two curves end at (12.583, 20.75) and then (10.083, 19.084). They mirror each other
        // around x = 12.583, and PathNode.Close joins the ends along y = 19.084.
        pathNodes.add(new PathNode.MoveTo(15.083f, 19.084f));
        pathNodes.add(new PathNode.RelativeCurveTo(-0.334f, 1.0f, -1.334f, 1.666f, -2.5f, 1.666f));
        pathNodes.add(new PathNode.RelativeCurveTo(-1.167f, 0.0f, -2.167f, -0.666f, -2.5f, -1.666f));
        pathNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, pathNodes, 1, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        notificationSlashCache = build;
        return build;
    }

    /**
     * Returns the parameter icon as one path. A bent line comes first, then several round subpaths
     * placed by relative moves of 4, 9, 1 and 4 straight down; each is drawn with two steps that
     * use radius 3 or radius 1 values.
     */
    public static final ImageVector getParameter() {
        ImageVector imageVector = parameterCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Parameter", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(14.0f, 11.0f);
        pathBuilder.verticalLineTo(8.0f);
        // The path so far runs from (14, 11) up to (14, 8); this step goes 4 left and 4 down to
        // (10, 12), and then the helper continues from there.
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        PathBuilders.relativeLineThenSteps(pathBuilder, 4.0f, 4.0f, -3.0f, 8.0f);
        PathSegments.horizontalThenMove(pathBuilder, -2.0f, 5.0f, 2.0f);
        pathBuilder.e(3.0f, 3.0f, true, false, 0.0f, 6.0f);
        pathBuilder.e(3.0f, 3.0f, false, false, 0.0f, -6.0f);
        pathBuilder.moveToRelative(0.0f, 4.0f);
        pathBuilder.e(1.0f, 1.0f, true, true, 0.0f, -2.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        pathBuilder.moveToRelative(0.0f, 9.0f);
        pathBuilder.e(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        pathBuilder.e(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        pathBuilder.moveToRelative(0.0f, 1.0f);
        pathBuilder.e(3.0f, 3.0f, true, false, 0.0f, 6.0f);
        pathBuilder.e(3.0f, 3.0f, false, false, 0.0f, -6.0f);
        pathBuilder.moveToRelative(0.0f, 4.0f);
        pathBuilder.e(1.0f, 1.0f, true, true, 0.0f, -2.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        parameterCache = build;
        return build;
    }

    /**
     * Returns the pin icon as one path with an outer outline and an inner subpath. Most of its
     * straight lines run at 45 degrees, with lengths that are multiples of about 0.707: 0.71,
     * 1.42, 2.83, 3.54 and 7.09.
     */
    public static final ImageVector getPin() {
        ImageVector imageVector = pinCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Pin", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(14.055f, 18.45f);
        pathBuilder.curveToRelative(0.42f, -0.42f, 0.71f, -0.95f, 0.82f, -1.54f);
        pathBuilder.lineToRelative(0.47f, -2.35f);
        pathBuilder.curveToRelative(0.04f, -0.19f, 0.13f, -0.37f, 0.27f, -0.51f);
        pathBuilder.lineToRelative(3.11f, -3.11f);
        pathBuilder.lineToRelative(0.71f, 0.71f);
        pathBuilder.lineToRelative(1.42f, -1.42f);
        pathBuilder.lineToRelative(-7.09f, -7.09f);
        pathBuilder.lineToRelative(-1.42f, 1.42f);
        pathBuilder.lineToRelative(0.71f, 0.71f);
        pathBuilder.lineToRelative(-3.11f, 3.11f);
        pathBuilder.curveToRelative(-0.14f, 0.14f, -0.32f, 0.23f, -0.51f, 0.27f);
        pathBuilder.lineToRelative(-2.35f, 0.48f);
        pathBuilder.curveToRelative(-0.58f, 0.11f, -1.11f, 0.4f, -1.53f, 0.82f);
        pathBuilder.lineToRelative(-2.41f, 2.41f);
        pathBuilder.lineToRelative(3.54f, 3.54f);
        pathBuilder.lineToRelative(-3.54f, 3.54f);
        pathBuilder.lineToRelative(1.42f, 1.42f);
        SettingsUtils.twoRelativeLinesAndClose(pathBuilder, 3.54f, -3.54f, 3.54f, 3.54f);
        // Inner subpath: (11.655, 18.02) to (5.985, 12.35) is 5.67 left and up, and on to (6.975,
        // 11.36) is 0.99 right and up, so both sides run at 45 degrees. The later 3.11 and 2.83
        // steps follow the same angle.
        pathBuilder.moveTo(11.655f, 18.02f);
        pathBuilder.lineTo(5.985f, 12.35f);
        pathBuilder.lineTo(6.975f, 11.36f);
        pathBuilder.curveToRelative(0.14f, -0.14f, 0.32f, -0.23f, 0.51f, -0.27f);
        pathBuilder.lineToRelative(2.35f, -0.47f);
        pathBuilder.curveToRelative(0.58f, -0.12f, 1.12f, -0.4f, 1.54f, -0.82f);
        pathBuilder.lineToRelative(3.11f, -3.11f);
        pathBuilder.lineToRelative(2.83f, 2.83f);
        pathBuilder.lineToRelative(-3.11f, 3.11f);
        pathBuilder.curveToRelative(-0.42f, 0.42f, -0.71f, 0.95f, -0.82f, 1.54f);
        pathBuilder.lineToRelative(-0.47f, 2.35f);
        pathBuilder.curveToRelative(-0.04f, 0.19f, -0.13f, 0.37f, -0.27f, 0.51f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        pinCache = build;
        return build;
    }

    /**
     * Returns the process-ended icon. The first path has two subpaths built on radius 10 and
     * radius 8 values. A second PathNode list draws a disc with a radius of about 6.
     */
    public static final ImageVector getProcessEnded() {
        ImageVector imageVector = processEndedCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ProcessEnded", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(12.276f, 2.004f);
        pathBuilder.e(10.0f, 10.0f, true, false, 9.72f, 10.28f);
        pathBuilder.e(10.05f, 10.05f, false, false, -2.73f, -7.15f);
        pathBuilder.e(10.0f, 10.0f, false, false, -7.0f, -3.13f);
        pathBuilder.close();
        pathBuilder.moveTo(11.776f, 20.004f);
        pathBuilder.e(8.0f, 8.0f, false, true, -4.41f, -1.48f);
        pathBuilder.e(8.0f, 8.0f, false, true, 3.289f, -14.407f);
        pathBuilder.e(8.0f, 8.0f, false, true, 4.611f, 0.587f);
        pathBuilder.e(8.0f, 8.0f, false, true, -3.49f, 15.3f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        ArrayList pathNodes = new ArrayList<>(32);
        // The first arc, with its large-arc flag set, goes from (11.826, 18.004) to (12.16,
        // 6.006). The second returns by the opposite offset to (11.826, 18.004). The chord is
        // about 12.003 long, so the two arcs meet as halves of a circle about 12 units across.
        pathNodes.add(new PathNode.MoveTo(11.826f, 18.004f));
        pathNodes.add(new PathNode.RelativeArcTo(6.001f, 6.001f, 0.0f, true, false, 0.334f, -11.998f));
        pathNodes.add(new PathNode.RelativeArcTo(6.001f, 6.001f, 0.0f, false, false, -0.334f, 11.998f));
        ImageVector.Builder.b(builder, pathNodes, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        processEndedCache = build;
        return build;
    }

    /**
     * Returns the refresh icon as one path: an arrowhead block on the right, and arcs that carry
     * the outline round to the point given at its start.
     */
    public static final ImageVector getRefresh() {
        ImageVector imageVector = refreshCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Refresh", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 2.0f);
        pathBuilder.e(9.99f, 9.99f, false, true, 8.14f, 4.2f);
        // From lineTo(22, 4.34) the head drops to (22, 10), runs 5.657 left to (16.343, 10), then
        // 2.36 right and 2.359 up to (18.703, 7.641), a 45-degree edge leading into the arc.
        pathBuilder.lineTo(22.0f, 4.34f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.horizontalLineToRelative(-5.657f);
        pathBuilder.lineToRelative(2.36f, -2.359f);
        pathBuilder.d(7.992f, 7.992f, true, false, 19.94f, 13.0f);
        // The 2.01 run to the right joins the end of the inner arc to the outer arc that follows.
        pathBuilder.horizontalLineToRelative(2.01f);
        pathBuilder.d(10.0f, 10.0f, true, true, 12.0f, 2.0f);
        ImageVector.Builder.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        refreshCache = build;
        return build;
    }

    /**
     * Returns the sample-bottle icon as one path: an outer bottle outline and, as a second
     * subpath, an inner 8 by 11 rectangle from (8, 8) to (16, 19).
     */
    public static final ImageVector getSampleBottle() {
        ImageVector imageVector = sampleBottleCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.SampleBottle", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(17.5f, 3.0f);
        pathBuilder.d(1.5f, 1.5f, false, true, 19.0f, 4.5f);
        // The right side drops 2 to y 6.5, curves 1 left and 1.412 down to (18, 7.912), then runs
        // straight down to y 19. The left side mirrors this with a curve 1 left and 1.412 up.
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.0f, 0.653f, -0.418f, 1.206f, -1.0f, 1.412f);
        pathBuilder.verticalLineTo(19.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.verticalLineTo(7.912f);
        pathBuilder.curveToRelative(-0.582f, -0.206f, -1.0f, -0.76f, -1.0f, -1.412f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.d(1.5f, 1.5f, false, true, 6.5f, 3.0f);
        pathBuilder.close();
        // Inner rectangle: (8, 19) right 8 to (16, 19), up to (16, 8), left to (8, 8) and close.
        pathBuilder.moveTo(8.0f, 19.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        sampleBottleCache = build;
        return build;
    }

    /**
     * Returns the security icon as one path: a shield outline that is symmetric about x 12, with a
     * V-shaped mark near its top.
     */
    public static final ImageVector getSecurity() {
        ImageVector imageVector = securityCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Security", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.startWithVerticalTo(19.0f, 3.5f, 11.2f);
        pathBuilder.curveToRelative(0.0f, 0.7f, -0.4f, 1.3f, -1.0f, 1.7f);
        // The V is 6 left and 3.7 down, then 6 left and 3.7 up, so its point sits 3.7 below its
        // two ends, which are 12 apart.
        pathBuilder.lineToRelative(-6.0f, 3.7f);
        pathBuilder.lineToRelative(-6.0f, -3.7f);
        pathBuilder.curveToRelative(-0.6f, -0.4f, -1.0f, -1.0f, -1.0f, -1.7f);
        PathSegments.verticalHorizontalSteps(pathBuilder, 5.0f, 3.5f, 19.0f, 1.5f);
        // Outer shield from lineTo(5, 1.5): curve to (3, 3.5), down 11.2 to (3, 14.7), curve to
        // (4.9, 18.1), lines to the tip at (12, 22.5) and up to (19.1, 18.1), curve to (21, 14.7),
        // up to (21, 3.5) and curve to (19, 1.5).
        pathBuilder.lineTo(5.0f, 1.5f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(11.2f);
        pathBuilder.curveToRelative(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        pathBuilder.lineToRelative(7.1f, 4.4f);
        pathBuilder.lineToRelative(7.1f, -4.4f);
        pathBuilder.curveToRelative(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
        pathBuilder.lineTo(21.0f, 3.5f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        securityCache = build;
        return build;
    }

    /**
     * Returns the custom-shape icon. The first path is a frame with 2-unit rounded corners. The
     * second is a path of straight lines arranged symmetrically about x 12.
     */
    public static final ImageVector getShapeCustom() {
        ImageVector imageVector = shapeCustomCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ShapeCustom", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.startWithHorizontalTo(19.0f, 3.0f, 5.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // Inner square: (5, 19) up to (5, 5), right 14 to (19, 5), down 14 to (19, 19) and close,
        // giving a 14 by 14 square inside the frame.
        pathBuilder.moveTo(5.0f, 19.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        PathBuilder pathBuilder2 = PathBuilders.startWithLine(13.93f, 7.28f, 12.0f, 10.19f);
        pathBuilder2.lineToRelative(-1.93f, -2.91f);
        pathBuilder2.lineToRelative(-1.66f, 1.1f);
        pathBuilder2.lineTo(10.14f, 11.0f);
        // Traced from (10.14, 11): left to (7, 11), down to (7, 13), right 3.14 to (10.14, 13),
        // then to (8.41, 15.62), (10.07, 16.72), (12, 13.81), (13.93, 16.72), (15.59, 15.62),
        // (13.86, 13), right to (17, 13) and up to (17, 11). Pairs such as 8.41 and 15.59 average
        // 12, so the two halves mirror each other.
        pathBuilder2.horizontalLineTo(7.0f);
        pathBuilder2.verticalLineToRelative(2.0f);
        pathBuilder2.horizontalLineToRelative(3.14f);
        pathBuilder2.lineToRelative(-1.73f, 2.62f);
        pathBuilder2.lineToRelative(1.66f, 1.1f);
        pathBuilder2.lineTo(12.0f, 13.81f);
        pathBuilder2.lineToRelative(1.93f, 2.91f);
        pathBuilder2.lineToRelative(1.66f, -1.1f);
        pathBuilder2.lineTo(13.86f, 13.0f);
        pathBuilder2.horizontalLineTo(17.0f);
        pathBuilder2.verticalLineToRelative(-2.0f);
        PathSegments.horizontalLineAndClose(pathBuilder2, -3.14f, 1.73f, -2.62f);
        ImageVector.Builder.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        shapeCustomCache = build;
        return build;
    }

    /**
     * Returns the smoke-off icon as one path. It holds curved outlines built on 2.5, 4 and 6
     * radius values, a diagonal made from 1.41 steps and helper calls, and a small closed piece at
     * (7.705, 9.91).
     */
    public static final ImageVector getSmokeOff() {
        ImageVector imageVector = smokeOffCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.SmokeOff", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithHorizontalRelative(11.205f, 4.91f, 3.0f);
        pathBuilder.e(2.5f, 2.5f, true, true, 0.0f, 5.0f);
        pathBuilder.lineToRelative(2.17f, 2.17f);
        pathBuilder.e(4.0f, 4.0f, false, true, 2.65f, 2.72f);
        pathBuilder.lineToRelative(1.12f, 1.13f);
        pathBuilder.horizontalLineToRelative(1.06f);
        pathBuilder.e(6.0f, 6.0f, false, false, -3.64f, -5.51f);
        pathBuilder.e(4.5f, 4.5f, false, false, -3.36f, -7.51f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.e(1.0f, 1.0f, true, false, 0.0f, 2.0f);
        pathBuilder.moveToRelative(-7.59f, -2.7f);
        // The step 1.41 left and down, then 1.6 right and 1.59 down, start the diagonal. The 0.88
        // and 1.42 helper arguments further on finish it.
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.lineToRelative(1.6f, 1.59f);
        pathBuilder.e(4.46f, 4.46f, false, false, 3.0f, 6.61f);
        pathBuilder.curveToRelative(0.129f, 0.059f, 0.269f, 0.09f, 0.41f, 0.09f);
        pathBuilder.horizontalLineToRelative(2.09f);
        pathBuilder.curveToRelative(0.43f, 2.26f, 2.33f, 3.72f, 5.14f, 3.95f);
        pathBuilder.lineToRelative(2.0f, 2.05f);
        PathSegments.lineToThenSteps(pathBuilder, 3.205f, 17.91f, 3.0f, 14.0f);
        pathBuilder.verticalLineToRelative(-2.29f);
        pathBuilder.lineToRelative(2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(0.29f);
        pathBuilder.horizontalLineToRelative(0.29f);
        SettingsUtils.twoRelativeLinesAndClose(pathBuilder, 0.88f, 0.88f, 1.42f, -1.41f);
        // Last subpath: from (7.705, 9.91) one step and a quadratic bend, then 3.18 right and 3.18
        // down, closed back to (7.705, 9.91).
        pathBuilder.moveTo(7.705f, 9.91f);
        pathBuilder.e(2.5f, 2.5f, false, true, -2.5f, -2.5f);
        pathBuilder.quadToRelative(0.0f, -0.348f, 0.11f, -0.68f);
        pathBuilder.lineToRelative(3.18f, 3.18f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        smokeOffCache = build;
        return build;
    }

    /**
     * Returns the three-steps icon: a staircase outline and a separate L-shaped bar with one
     * rounded corner.
     */
    public static final ImageVector getStepsThree() {
        ImageVector imageVector = stepsThreeCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.StepsThree", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.startWithLineSteps(13.0f, 13.0f, 3.0f, 8.0f, 4.0f);
        // From y 6 the staircase goes left 6, down 5, left 3, down 3, left to x 6, down 2 and
        // right 7 before closing. Starting at (x, 6), it passes (x - 6, 11), (x - 9, 14), (6, 14),
        // (6, 16) and (13, 16).
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(7.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        ArrayList pathNodes = new ArrayList<>(32);
        // The bar runs from (4, 20) up to (4, 2), left to (2, 2) and down 18 to (2, 20). The arc
        // node of radius 2 then moves 2 right and 2 down to (4, 22) before the helper adds its
        // lines.
        pathNodes.add(new PathNode.MoveTo(4.0f, 20.0f));
        pathNodes.add(new PathNode.VerticalTo(2.0f));
        pathNodes.add(new PathNode.HorizontalTo(2.0f));
        pathNodes.add(new PathNode.RelativeVerticalTo(18.0f));
        PathBuilders.addArcThenLines(pathNodes, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        pathNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, pathNodes, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        stepsThreeCache = build;
        return build;
    }

    /**
     * Returns the target icon. The first path is a ring with four short straight runs crossing it,
     * plus an inner circle subpath. The second is a filled disc of radius 4 centred on (12, 12).
     */
    public static final ImageVector getTarget() {
        ImageVector imageVector = targetCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Target", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(19.93f, 11.0f);
        pathBuilder.d(8.0f, 8.0f, false, false, 13.0f, 4.07f);
        // This run goes up to y 2, then 2 left and 2.07 down. The other three runs use the same
        // pattern of a 2-unit width and a 2.07 length on the other sides.
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.07f);
        pathBuilder.d(8.0f, 8.0f, false, false, 4.07f, 11.0f);
        PathBuilders.horizontalVerticalHorizontal(pathBuilder, 2.0f, 2.0f, 2.07f);
        pathBuilder.d(8.0f, 8.0f, false, false, 11.0f, 19.93f);
        pathBuilder.verticalLineTo(22.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.07f);
        pathBuilder.d(8.0f, 8.0f, false, false, 19.93f, 13.0f);
        pathBuilder.horizontalLineTo(22.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        // From (12, 18), the next two steps carry radius 6 and y offsets of -12 and +12, forming
        // the inner circle subpath of the ring.
        pathBuilder.moveTo(12.0f, 18.0f);
        pathBuilder.e(6.0f, 6.0f, true, true, 0.0f, -12.0f);
        pathBuilder.e(6.0f, 6.0f, false, true, 0.0f, 12.0f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        ArrayList pathNodes = new ArrayList<>(32);
        // The disc uses arcs of radius 4 from (12, 16) up to (12, 8) and back. The chord is
        // exactly 8, twice the radius, so each arc is an exact half circle centred on (12, 12).
        pathNodes.add(new PathNode.MoveTo(12.0f, 16.0f));
        pathNodes.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, true, false, 0.0f, -8.0f));
        pathNodes.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, false, false, 0.0f, 8.0f));
        ImageVector.Builder.b(builder, pathNodes, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        targetCache = build;
        return build;
    }

    /**
     * Returns the test-result-pending icon as two paths: a rounded-square frame, and a round face
     * with a hand.
     */
    public static final ImageVector getTestResultPending() {
        ImageVector imageVector = testResultPendingCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TestResultPending", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithHorizontalRelative(4.0f, 2.0f, 16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        // From the absolute steps: horizontalLineTo(4) followed by a 2-unit curve ends at x 2,
        // verticalLineTo(4) reaches (2, 4), and the last curve lands at (4, 2).
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        // Inner square: move down 2 to (4, 4), down 16 to (4, 20), right 16 to (20, 20), up to
        // (20, 4) and close. It is 16 by 16, leaving a 2-unit band inside the outer outline.
        pathBuilder.moveToRelative(0.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        PathBuilder pathBuilder2 = PathBuilders.startAt(12.175f, 16.65f);
        // The quadratic and reflective quadratic steps each move 3.419 along one axis and 1.406
        // along the other as they go round the face. A reflective step mirrors the previous
        // control point, so only its end offset is given.
        pathBuilder2.quadToRelative(-2.012f, 0.0f, -3.419f, -1.406f);
        pathBuilder2.quadToRelative(-1.406f, -1.407f, -1.406f, -3.419f);
        pathBuilder2.reflectiveQuadToRelative(1.406f, -3.419f);
        pathBuilder2.quadTo(10.163f, 7.0f, 12.175f, 7.0f);
        pathBuilder2.reflectiveQuadToRelative(3.419f, 1.406f);
        pathBuilder2.quadTo(17.0f, 9.813f, 17.0f, 11.825f);
        pathBuilder2.reflectiveQuadToRelative(-1.406f, 3.419f);
        pathBuilder2.reflectiveQuadToRelative(-3.419f, 1.406f);
        pathBuilder2.moveToRelative(0.475f, -5.0f);
        // The hand goes up to y 9.384, round a small cap with 0.46 and 0.47 radius values, down
        // 2.238, through a short quadratic bend, then 1.512 right and 1.5 down. Four small 0.46
        // steps round its end before the close.
        pathBuilder2.verticalLineTo(9.384f);
        pathBuilder2.e(0.46f, 0.46f, false, false, -0.146f, -0.34f);
        pathBuilder2.e(0.47f, 0.47f, false, false, -0.683f, 0.002f);
        pathBuilder2.e(0.47f, 0.47f, false, false, -0.146f, 0.341f);
        pathBuilder2.verticalLineToRelative(2.238f);
        pathBuilder2.quadToRelative(0.0f, 0.187f, 0.075f, 0.362f);
        pathBuilder2.quadToRelative(0.074f, 0.175f, 0.213f, 0.313f);
        pathBuilder2.lineToRelative(1.512f, 1.5f);
        pathBuilder2.e(0.46f, 0.46f, false, false, 0.338f, 0.137f);
        pathBuilder2.e(0.46f, 0.46f, false, false, 0.337f, -0.137f);
        pathBuilder2.e(0.46f, 0.46f, false, false, 0.137f, -0.338f);
        pathBuilder2.e(0.46f, 0.46f, false, false, -0.137f, -0.337f);
        pathBuilder2.close();
        ImageVector.Builder.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        testResultPendingCache = build;
        return build;
    }

    /**
     * Returns the time-alarm icon as one path: two slanted bars at the top corners, a ring around
     * (11.975, 4.342) using radius 9 and 7 values, and a clock hand.
     */
    public static final ImageVector getTimeAlarm() {
        ImageVector imageVector = timeAlarmCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.TimeAlarm", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(21.561f, 7.341f, -4.268f, -4.268f);
        SettingsUtils.twoRelativeLinesAndClose(pathBuilder, 1.414f, -1.414f, 4.268f, 4.268f);
        pathBuilder.moveTo(5.293f, 1.66f);
        // Going from (5.293, 1.66) to (1.025, 5.927) is 4.268 left and 4.267 down, matching the
        // 4.268 offsets given to the other bar's helper.
        pathBuilder.lineTo(1.025f, 5.927f);
        PathSegments.lineToRelativeAndClose(pathBuilder, 2.44f, 7.341f, 4.268f, -4.268f);
        pathBuilder.moveTo(11.975f, 4.342f);
        pathBuilder.e(9.0f, 9.0f, true, false, 0.0f, 18.0f);
        pathBuilder.e(9.0f, 9.0f, false, false, 0.0f, -18.0f);
        pathBuilder.moveToRelative(0.0f, 2.0f);
        pathBuilder.e(7.0f, 7.0f, true, true, -7.0f, 7.0f);
        pathBuilder.e(7.01f, 7.01f, false, true, 7.0f, -7.0f);
        // The hand starts 1 left and 7.414 down from the last point. Its three lines of 3.293,
        // 1.414 and 2.707 leave the pen 2 right and 0.828 up from there before the helper ends it.
        pathBuilder.moveToRelative(-1.0f, 7.414f);
        pathBuilder.lineToRelative(3.293f, 3.293f);
        pathBuilder.lineToRelative(1.414f, -1.414f);
        pathBuilder.lineToRelative(-2.707f, -2.707f);
        PathSegments.lineToHorizontalAndClose(pathBuilder, 12.975f, 8.341f, -2.0f);
        ImageVector.Builder.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        timeAlarmCache = build;
        return build;
    }

    /**
     * Returns the to-the-top icon as one path: an upward chevron and a 12 by 2 bar above it.
     */
    public static final ImageVector getToTheTop() {
        ImageVector imageVector = toTheTopCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ToTheTop", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.Black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithLine(6.0f, 16.6f, 7.4f, 18.0f);
        // The two 4.6 steps form the chevron's inner point: 4.6 right and 4.6 up, then 4.6 right
        // and 4.6 down.
        pathBuilder.lineToRelative(4.6f, -4.6f);
        pathBuilder.lineToRelative(4.6f, 4.6f);
        SettingsUtils.twoRelativeLinesAndClose(pathBuilder, 1.4f, -1.4f, -6.0f, -6.0f);
        // The bar runs from (6, 8) right 12 to (18, 8), up to (18, 6), left to (6, 6) and closes.
        pathBuilder.moveTo(6.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        toTheTopCache = build;
        return build;
    }

    /**
     * Returns the upload icon. Helpers with 2-unit curves build an open-topped tray, and a
     * PathNode list draws the arrow.
     */
    public static final ImageVector getUpload() {
        ImageVector imageVector = uploadCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Upload", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.startWithHorizontalTo(19.0f, 21.0f, 5.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        PathBuilders.verticalHorizontalSteps(pathBuilder, -5.0f, 2.0f, 5.0f, 14.0f);
        PathBuilders.verticalHorizontalVertical(pathBuilder, -5.0f, 2.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        ArrayList pathNodes = new ArrayList<>(32);
        // Arrow nodes: (12, 3) to (8, 7), right 3 to (11, 7), down 8 to (11, 15), right 2 to (13,
        // 15), up to (13, 7). The PathNodeList call then appends its relative step before the
        // close.
        pathNodes.add(new PathNode.MoveTo(12.0f, 3.0f));
        pathNodes.add(new PathNode.LineTo(8.0f, 7.0f));
        pathNodes.add(new PathNode.RelativeHorizontalTo(3.0f));
        pathNodes.add(new PathNode.RelativeVerticalTo(8.0f));
        pathNodes.add(new PathNode.RelativeHorizontalTo(2.0f));
        pathNodes.add(new PathNode.VerticalTo(7.0f));
        PathNodeList.addRelativeHorizontal(3.0f, pathNodes);
        pathNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, pathNodes, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        uploadCache = build;
        return build;
    }

    /**
     * Returns the view-next icon. The first path is a nearly circular outline with an arrowhead
     * near its upper right. A PathNode list draws the hand inside it.
     */
    public static final ImageVector getViewNext() {
        ImageVector imageVector = viewNextCache;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ViewNext", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color.Black;
        SolidColor solidColor = new SolidColor(black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(8.488f, 20.288f);
        pathBuilder.d(8.7f, 8.7f, false, false, 12.0f, 21.0f);
        pathBuilder.quadToRelative(3.45f, 0.0f, 6.012f, -2.288f);
        pathBuilder.quadTo(20.575f, 16.426f, 20.95f, 13.0f);
        // From the end at (20.95, 13) the path steps left to (18.9, 13), bends to (16.588, 17.3),
        // then reaches (12, 19), (7.038, 16.962), (5, 12), (7.037, 7.038) and (12, 5). Points (12,
        // 19), (5, 12) and (12, 5) all lie 7 from (12, 12), so the inner edge is close to a circle
        // of radius 7.
        pathBuilder.horizontalLineTo(18.9f);
        pathBuilder.quadToRelative(-0.35f, 2.6f, -2.312f, 4.3f);
        pathBuilder.quadTo(14.624f, 19.0f, 12.0f, 19.0f);
        pathBuilder.quadToRelative(-2.925f, 0.0f, -4.962f, -2.038f);
        pathBuilder.reflectiveQuadTo(5.0f, 12.0f);
        pathBuilder.reflectiveQuadToRelative(2.037f, -4.962f);
        pathBuilder.reflectiveQuadTo(12.0f, 5.0f);
        pathBuilder.e(6.75f, 6.75f, false, true, 3.225f, 0.8f);
        pathBuilder.quadToRelative(1.02f, 0.543f, 1.818f, 1.363f);
        // The head's four straight steps add up to 1.529 right and 1.312 up, leaving the pen just
        // beside where the head began before the outer curve continues.
        pathBuilder.lineToRelative(-1.69f, 1.45f);
        pathBuilder.lineToRelative(5.317f, 1.364f);
        pathBuilder.lineToRelative(-0.538f, -5.463f);
        pathBuilder.lineToRelative(-1.56f, 1.337f);
        pathBuilder.e(8.7f, 8.7f, false, false, -2.684f, -1.976f);
        pathBuilder.d(8.9f, 8.9f, false, false, 12.0f, 3.0f);
        pathBuilder.quadToRelative(-1.874f, 0.0f, -3.512f, 0.712f);
        pathBuilder.e(9.2f, 9.2f, false, false, -2.85f, 1.926f);
        pathBuilder.e(9.2f, 9.2f, false, false, -1.925f, 2.85f);
        pathBuilder.d(8.7f, 8.7f, false, false, 3.0f, 12.0f);
        pathBuilder.quadToRelative(0.0f, 1.874f, 0.712f, 3.512f);
        pathBuilder.e(9.2f, 9.2f, false, false, 1.926f, 2.85f);
        pathBuilder.e(9.2f, 9.2f, false, false, 2.85f, 1.926f);
        ImageVector.Builder.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(black);
        ArrayList pathNodes = new ArrayList<>(32);
        // As the first node, this relative move counts from the origin, so it lands at (11, 12.4).
        // The hand then goes to (14.8, 16.2), (16.2, 14.8), (13, 11.6), (13, 7) and (11, 7) before
        // PathNode.Close.
        pathNodes.add(new PathNode.RelativeMoveTo(11.0f, 12.4f));
        pathNodes.add(new PathNode.RelativeLineTo(3.8f, 3.8f));
        pathNodes.add(new PathNode.RelativeLineTo(1.4f, -1.4f));
        pathNodes.add(new PathNode.RelativeLineTo(-3.2f, -3.2f));
        pathNodes.add(new PathNode.VerticalTo(7.0f));
        pathNodes.add(new PathNode.RelativeHorizontalTo(-2.0f));
        pathNodes.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, pathNodes, 0, solidColor2, null, 0.0f, 0, 4.0f);

        ImageVector build = builder.build();
        viewNextCache = build;
        return build;
    }

    // Scales the container and crossfades from the previous content to the current one;
    // the content key grows by one every time the content changes.
    public static final void CrossfadeContent(l1_2 elevationFactory, ComposableLambda composableLambdaImpl, Composer composer, int i) {
        ComposerImpl composerImpl;
        // The cast to ComposerImpl lets the restart-group calls below be made on the concrete
        // composer class.
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // A restart group with a fixed key lets the runtime re-run just this function. Both
        // branches below must reach endRestartGroup so that the groups stay balanced.
        composerImpl2.startRestartGroup(584718941);
        // A value of 4 marks elevationFactory as changed since the last composition and 2 marks it
        // as unchanged. OR-ing this with i keeps the flag bits the caller passed in.
        int i2 = (composerImpl2.changed(elevationFactory) ? 4 : 2) | i;
        // Masking with 19 keeps bits 0, 1 and 4. The result equals 18 only when bits 1 and 4 are
        // set and bit 0 is clear. That test and bit 0 are passed on, and the returned boolean
        // chooses between the body and skipToGroupEnd.
        if (composerImpl2.p0(i2 & 1, (i2 & 19) != 18)) {
            // The first State is built from 1.0f and elevationFactory with a scale label. The flag
            // expression moves i2's bits three places up into the callee's second-parameter slot,
            // so i2 = 4 gives (32 & 112) | 3072 = 3104.
            State animateFloat = z.e_2.b(1.0f, elevationFactory, "contentScaleAnimation", composerImpl2, ((i2 << 3) & 112) | 3072, 20);
            // rememberedValue returns the Empty sentinel only when this slot has not been filled
            // yet. The state is therefore created once, with no previous content, the passed
            // lambda as current content and key 0, and is then stored for later compositions.
            Object rememberedValue = composerImpl2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = h1.r_2.r(new AnimatedCrossfadeVisibilityState(null, composableLambdaImpl, 0));
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            MutableState mutableStateHolder = (MutableState) rememberedValue;
            // If the caller passes a lambda that is not equal to the stored current one, a new
            // state replaces the old. The old current content becomes the previous content, the
            // new lambda becomes current, and contentKey rises by one, for example from 2 to 3.
            // Passing an equal lambda leaves the state untouched.
            if (!((AnimatedCrossfadeVisibilityState) mutableStateHolder.getValue()).currentContent.equals(composableLambdaImpl)) {
                mutableStateHolder.setValue(new AnimatedCrossfadeVisibilityState(((AnimatedCrossfadeVisibilityState) mutableStateHolder.getValue()).currentContent, composableLambdaImpl, ((AnimatedCrossfadeVisibilityState) mutableStateHolder.getValue()).contentKey + 1));
            }
            // The second State is built from the current contentKey, so each change of content
            // gives it a new value one higher than before.
            State animateFloat2 = z.e_2.b(((AnimatedCrossfadeVisibilityState) mutableStateHolder.getValue()).contentKey, elevationFactory, "crossfadeAlphaAnimation", composerImpl2, ((i2 << 3) & 112) | 3072, 20);
            // Subtracting contentKey - 1 shifts the reading so that a value equal to the previous
            // key gives 0 and one equal to the current key gives 1. With contentKey 3, a reading
            // of 2.5 gives 2.5 - 2 = 0.5.
            float floatValue = ((Number) animateFloat2.getValue()).floatValue() - (((AnimatedCrossfadeVisibilityState) mutableStateHolder.getValue()).contentKey - 1);
            // A scale reading of exactly 0.0f composes no container at all. Any other value,
            // including fractions between 0 and 1, composes IconContainer.
            if (((Number) animateFloat.getValue()).floatValue() == 0.0f) {
                composerImpl2.A0(-1022772283);
                composerImpl = composerImpl2;
            } else {
                composerImpl2.A0(-1023612197);
                composerImpl = composerImpl2;
                // IconContainer receives the scale reading and a content lambda built around the
                // same MutableState and the fade value computed above, so that content can see
                // both the previous and the current lambda.
                OutlinedIconsKt3.IconContainer(((Number) animateFloat.getValue()).floatValue(), r1.k.d(-42977043, new CrossfadeAlphaContent(mutableStateHolder, floatValue), composerImpl2), composerImpl, 48);
            }
            composerImpl.v(false);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart. Otherwise the stored
        // block, built from i, elevationFactory and composableLambdaImpl, is what the scope runs
        // to recompose this function with its original arguments.
        RecomposeScopeImpl endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new com.meldalio.logbook.features.editentry.CaseDispatchFunction2(i, elevationFactory, composableLambdaImpl, 28);
        }
    }
}
