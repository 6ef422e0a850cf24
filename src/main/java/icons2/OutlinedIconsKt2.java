/*
 * Builds outlined icons as vectors in a 24-unit coordinate space the first time each is requested,
 * caches each one in a public static field, and provides one composable that crossfades between
 * content lambdas. Each icon getter first returns its field if it is non-null. Otherwise it
 * creates an ImageVectorBuilder named after the icon, emits black paths through PathBuilder calls,
 * shortcut helpers or hand-filled node lists, passes each path to ImageVectorBuilder.addPath, then
 * builds, stores and returns the vector. Getters touch only their own field, so they can be called
 * in any order. crossfadeContent keeps a remembered state whose counter grows on each content
 * change, and it animates toward that counter to get a crossfade fraction.
 */
package icons2;

import androidx.compose.runtime.Composer;

import animation.AnimationStates;
import animation.TimedLabel;

import com.meldalio.android.domain.DomainUtils;

import com.meldalio.logbook.features.editentry.BoundFunction2Adapter;

import common.CrossfadeLambda;
import app.icons2.PathHelpers;

import app.compose5.ComposableLambda;
import app.compose5.RememberUtils;

import ui.animation.AnimatedCrossfadeVisibilityState;

import ui.draw.Color2;
import androidx.compose.ui.graphics.SolidColor;

import path.PathBuilder;

import runtime.AnimatedFloatState;
import app.dispatch6.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch6.ComposerUtils;
import app.dispatch6.MutableBooleanState;
import app.dispatch6.ReadScopeRecord;

import shapes.PathShortcuts;

import app.adapter.ButtonBinder;

import vector.HorizontalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.PathNodeArcTo;
import vector.PathNodeCurveTo;
import vector.PathNodeLineTo;
import vector.PathNodeMoveTo;
import vector.PathNodeRelativeMoveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalTo;
import vector.VectorDefaults;
import vector.VerticalTo;

import java.util.ArrayList;

/**
 * Holds only static members and is declared abstract, so it works as a namespace for the getters
 * and their caches rather than as something to instantiate.
 */
public abstract class OutlinedIconsKt2 {
    /**
     * Each field caches the vector built by the getter with the matching name, and null means it
     * has not been built yet. The fields are public and not final. Any non-null vector assigned
     * from outside is returned unchanged by that getter, and setting a field back to null makes
     * the next call rebuild it.
     */
    public static ImageVector toTheTopIcon;
    public static ImageVector uploadIcon;
    public static ImageVector viewNextIcon;
    public static ImageVector commentWarningSettingsIcon;
    public static ImageVector dataMaintenanceIcon;
    public static ImageVector doorLockControlIcon;
    public static ImageVector faceIdIosIcon;
    public static ImageVector filterSettingsIcon;
    public static ImageVector fullScreenExitIcon;
    public static ImageVector healthyVolunteersIcon;
    public static ImageVector installIcon;
    public static ImageVector launchIcon;
    public static ImageVector listNumberIcon;
    public static ImageVector maintenanceIcon;
    public static ImageVector microscopeIcon;
    public static ImageVector mprTransversalIcon;
    public static ImageVector notificationSlashIcon;
    public static ImageVector parameterIcon;
    public static ImageVector pinIcon;
    public static ImageVector processEndedIcon;
    public static ImageVector refreshIcon;
    public static ImageVector sampleBottleIcon;
    public static ImageVector securityIcon;
    public static ImageVector shapeCustomIcon;
    public static ImageVector smokeOffIcon;
    public static ImageVector stepsThreeIcon;
    public static ImageVector targetIcon;
    public static ImageVector testResultPendingIcon;
    public static ImageVector timeAlarmIcon;

    /**
     * One path holds all of these: two slanted strips near the top corners, a radius-9 circle with
     * a radius-7 circle sharing its centre, and a 2-unit-wide bent bar that starts near that
     * centre.
     */
    public static final ImageVector timeAlarm() {
        // When the field is non-null, the stored vector is returned as is, with no rebuild and no
        // new allocation.
        if (timeAlarmIcon != null) return timeAlarmIcon;
        // Each getter passes its own "Outlined." name followed by the same size arguments, so only
        // the name and the paths tell one icon from another.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.TimeAlarm", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);

        // This is the fill brush for the path. Each path in the class gets its own SolidColor of
        // Color2.black.
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The right strip starts at (21.561, 7.341), and its first edge moves by (-4.268, -4.268),
        // a 45-degree edge about 6 units long. The helper continues it with offsets (1.414,
        // -1.414) and (4.268, 4.268). A step of 1.414 on each axis gives the strip a width of 2.
        PathBuilder pathBuilder = PathHelpers.startWithRelativeLine(21.561f, 7.341f, -4.268f, -4.268f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 1.414f, -1.414f, 4.268f, 4.268f);
        // The left strip starts at (5.293, 1.66), and its line moves by (-4.268, 4.267). That
        // matches the 4.268 edge of the right strip, so the left strip mirrors it.
        pathBuilder.moveTo(5.293f, 1.66f);
        pathBuilder.lineTo(1.025f, 5.927f);
        PathShortcuts.lineToRelativeLineAndClose(pathBuilder, 2.44f, 7.341f, 4.268f, -4.268f);
        // Two radius-9 half-circle arcs go from (11.975, 4.342) down 18 units and back up.
        // Together they form a full circle centred at (11.975, 13.342). A single arc cannot draw
        // this, because an arc whose end point equals its start point draws nothing.
        pathBuilder.moveTo(11.975f, 4.342f);
        pathBuilder.arcToRelative(9.0f, 9.0f, true, false, 0.0f, 18.0f);
        pathBuilder.arcToRelative(9.0f, 9.0f, false, false, 0.0f, -18.0f);
        // Moving down 2 from the outer circle's top puts the pen at (11.975, 6.342), the top of a
        // radius-7 circle with the same centre. The large arc goes three quarters of the way round
        // to the left point (4.975, 13.342), and the small arc finishes the last quarter back to
        // the top.
        pathBuilder.moveToRelative(0.0f, 2.0f);
        pathBuilder.arcToRelative(7.0f, 7.0f, true, true, -7.0f, 7.0f);
        pathBuilder.arcToRelative(7.01f, 7.01f, false, true, 7.0f, -7.0f);
        // From the inner circle's top, the offset (-1, 7.414) lands at (10.975, 13.756). The three
        // relative lines then reach (14.268, 17.049), (15.682, 15.635) and (12.975, 12.928), a
        // diagonal bar 2 units across because (1.414, -1.414) has length 2. The helper's arguments
        // put the upright edge at x = 12.975 and step -2, which returns to the starting x of
        // 10.975.
        pathBuilder.moveToRelative(-1.0f, 7.414f);
        pathBuilder.lineToRelative(3.293f, 3.293f);
        pathBuilder.lineToRelative(1.414f, -1.414f);
        pathBuilder.lineToRelative(-2.707f, -2.707f);
        PathShortcuts.lineToHorizontalAndClose(pathBuilder, 12.975f, 8.341f, -2.0f);

        // This path passes 1 as the third argument, while toTheTop and most other paths pass 0.
        // Every addPath call in the class passes the same trailing null, 0.0f, 0 and 4.0f.
        ImageVectorBuilder.addPath(
            imageVectorBuilder, (ArrayList) pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);

        // The field is assigned before the return, so the next call takes the early return above
        // instead of building the same paths again.
        timeAlarmIcon = imageVectorBuilder.build();
        return timeAlarmIcon;
    }

    /**
     * Builds an upward chevron with its apex at x = 12, with a 12-by-2 bar above it, in one path.
     */
    public static final ImageVector toTheTop() {
        if (toTheTopIcon != null) return toTheTopIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.ToTheTop", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The chevron starts at (6, 16.6) and steps to (7.4, 18). The offset (4.6, -4.6) reaches
        // the inner apex (12, 13.4), and (4.6, 4.6) comes down to (16.6, 18). The helper's offsets
        // (1.4, -1.4) and (-6, -6) lead to (18, 16.6) and the outer apex (12, 10.6) before
        // closing. A step of 1.4 on each axis makes the chevron about 2 units thick.
        PathBuilder pathBuilder = PathHelpers.startWithLine(6.0f, 16.6f, 7.4f, 18.0f);
        pathBuilder.lineToRelative(4.6f, -4.6f);
        pathBuilder.lineToRelative(4.6f, 4.6f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 1.4f, -1.4f, -6.0f, -6.0f);
        // The bar spans x 6 to 18 and y 6 to 8, which leaves 2.6 units of space above the
        // chevron's outer apex at y = 10.6.
        pathBuilder.moveTo(6.0f, 8.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.close();

        ImageVectorBuilder.addPath(
            imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        toTheTopIcon = imageVectorBuilder.build();
        return toTheTopIcon;
    }

    /**
     * Builds an open-top tray outline in the first path and an upward arrow in a second path that
     * is added separately.
     */
    public static final ImageVector upload() {
        if (uploadIcon != null) return uploadIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Upload", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder = PathShortcuts.startWithHorizontalTo(19.0f, 21.0f, 5.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        PathHelpers.relativeVerticalHorizontalSteps(pathBuilder, -5.0f, 2.0f, 5.0f, 14.0f);
        PathHelpers.relativeVerticalHorizontalVertical(pathBuilder, -5.0f, 2.0f, 5.0f);
        // The final corner curve mirrors the first one and ends 2 left and 2 down of its start. No
        // close node follows, and a fill closes an open contour by itself.
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);
        // A raw node list replaces PathBuilder here. Nodes are drawn in insertion order, so the
        // MoveTo must be the first element. The value 32 is only the list's starting capacity.
        ArrayList leading = new ArrayList<>(32);
        // The arrow tip is at (12, 3). The outline goes to the left barb (8, 7), right 3 to (11,
        // 7), down 8 to (11, 15), right 2 to (13, 15), and back up to y = 7. The helper then adds
        // 3 more to reach (16, 7), and the close node returns to the tip. The arrow is symmetric
        // about x = 12 with a 2-wide shaft.
        leading.add(new PathNodeMoveTo(12.0f, 3.0f));
        leading.add(new PathNodeLineTo(8.0f, 7.0f));
        leading.add(new RelativeHorizontalTo(3.0f));
        leading.add(new RelativeVerticalTo(8.0f));
        leading.add(new RelativeHorizontalTo(2.0f));
        leading.add(new VerticalTo(7.0f));
        ButtonBinder.addRelativeHorizontal(3.0f, leading);
        leading.add(PathNode.close);
        ImageVectorBuilder.addPath(imageVectorBuilder, leading, 0, solidColor2, null, 0.0f, 0, 4.0f);

        uploadIcon = imageVectorBuilder.build();
        return uploadIcon;
    }

    /**
     * The first path is a 2-unit-wide ring between radii 7 and 9 around (12, 12), opening on the
     * right into a triangular arrowhead. The second path adds a bent bar inside the ring.
     */
    public static final ImageVector viewNext() {
        if (viewNextIcon != null) return viewNextIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.ViewNext", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The outer rim starts at (8.488, 20.288) and passes through (12, 21), (20.95, 13), (12,
        // 3) and (3, 12), each 9 from (12, 12). It ends back at its start without a close node.
        PathBuilder pathBuilder = PathHelpers.startAt(8.488f, 20.288f);
        pathBuilder.arcTo(8.7f, 8.7f, false, false, 12.0f, 21.0f);
        pathBuilder.quadToRelative(3.45f, 0.0f, 6.012f, -2.288f);
        pathBuilder.quadTo(20.575f, 16.426f, 20.95f, 13.0f);
        // Here the outline steps in 2.05 to x = 18.9 and follows the inner rim through (12, 19),
        // (5, 12) and (12, 5), each 7 from the centre. A reflective quad mirrors the previous
        // quad's control point, which keeps the rim smooth without listing that point.
        pathBuilder.horizontalLineTo(18.9f);
        pathBuilder.quadToRelative(-0.35f, 2.6f, -2.312f, 4.3f);
        pathBuilder.quadTo(14.624f, 19.0f, 12.0f, 19.0f);
        pathBuilder.quadToRelative(-2.925f, 0.0f, -4.962f, -2.038f);
        pathBuilder.reflectiveQuadTo(5.0f, 12.0f);
        pathBuilder.reflectiveQuadToRelative(2.037f, -4.962f);
        pathBuilder.reflectiveQuadTo(12.0f, 5.0f);
        pathBuilder.arcToRelative(6.75f, 6.75f, false, true, 3.225f, 0.8f);
        // After reaching (17.043, 7.163), the lines go to (15.353, 8.613), out to the tip (20.67,
        // 9.977), up to (20.132, 4.514), and back in to (18.572, 5.851). These points form the
        // arrowhead. The next two arcs return along the outer rim to (12, 3).
        pathBuilder.quadToRelative(1.02f, 0.543f, 1.818f, 1.363f);
        pathBuilder.lineToRelative(-1.69f, 1.45f);
        pathBuilder.lineToRelative(5.317f, 1.364f);
        pathBuilder.lineToRelative(-0.538f, -5.463f);
        pathBuilder.lineToRelative(-1.56f, 1.337f);
        pathBuilder.arcToRelative(8.7f, 8.7f, false, false, -2.684f, -1.976f);
        pathBuilder.arcTo(8.9f, 8.9f, false, false, 12.0f, 3.0f);
        pathBuilder.quadToRelative(-1.874f, 0.0f, -3.512f, 0.712f);
        pathBuilder.arcToRelative(9.2f, 9.2f, false, false, -2.85f, 1.926f);
        pathBuilder.arcToRelative(9.2f, 9.2f, false, false, -1.925f, 2.85f);
        pathBuilder.arcTo(8.7f, 8.7f, false, false, 3.0f, 12.0f);
        pathBuilder.quadToRelative(0.0f, 1.874f, 0.712f, 3.512f);
        pathBuilder.arcToRelative(9.2f, 9.2f, false, false, 1.926f, 2.85f);
        pathBuilder.arcToRelative(9.2f, 9.2f, false, false, 2.85f, 1.926f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            0, solidColor, null, 0.0f, 0, 4.0f);

        // The bar is a separate path, added with its own brush, so it is not merged into the
        // ring's contours.
        SolidColor solidColor2 = new SolidColor(Color2.black);
        ArrayList leading = new ArrayList<>(32);
        // The first node is a relative move, and a relative move at the start of a path is
        // measured from the origin, so the bar begins at the absolute point (11, 12.4). The
        // relative lines reach (14.8, 16.2), (16.2, 14.8) and (13, 11.6). A 2-wide strip then
        // rises to y = 7 before the close node returns to the start.
        leading.add(new PathNodeRelativeMoveTo(11.0f, 12.4f));
        leading.add(new RelativeLineTo(3.8f, 3.8f));
        leading.add(new RelativeLineTo(1.4f, -1.4f));
        leading.add(new RelativeLineTo(-3.2f, -3.2f));
        leading.add(new VerticalTo(7.0f));
        leading.add(new RelativeHorizontalTo(-2.0f));
        leading.add(PathNode.close);
        ImageVectorBuilder.addPath(imageVectorBuilder, leading,
            0, solidColor2, null, 0.0f, 0, 4.0f);

        viewNextIcon = imageVectorBuilder.build();
        return viewNextIcon;
    }

    /**
     * Shows content through OutlinedIcons4.IconBox, scaled by an animation toward 1 and crossfaded
     * by a fraction that runs from 0 to 1 each time a different content lambda arrives. The
     * composer is cast to ComposerImpl, so any other Composer implementation fails the cast. The
     * changed argument carries the caller's argument-change bits.
     */
    public static final void crossfadeContent(final TimedLabel label, final ComposableLambda content, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This opens a restart group under a fixed key. Both branches below fall through to the
        // single endRestartGroup call, which keeps the group balanced.
        composerImpl.startRestartGroup(584718941);
        // The dirty bits are 4 if the composer reports label as changed since the last composition
        // and 2 if not, ORed with the caller's flags. Only label goes through
        // composerImpl.changed, so the bits for content come only from changed.
        int i3 = (composerImpl.changed(label)
            ? 4
            : 2) | changed;
        // The condition passed to shouldExecute is false only when the masked bits equal 18. For
        // example, with changed = 16, an unchanged label gives i3 = 18 and 18 & 19 = 18, so the
        // condition is false. A changed label gives i3 = 20 and 20 & 19 = 16, so the condition is
        // true. With changed = 0 the masked value is 2 or 0, never 18.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // The dirty bits shift left 3 places so label's bits land in the slot for
            // animateFloat's second argument, are masked with 112, and are ORed with 3072. With
            // changed = 0, a changed label gives 4 << 3 = 32 and flags 3104, and an unchanged one
            // gives 16 and 3088. Both animateFloat calls get these same flags.
            int animationFlags = (i3 << 3) & 112 | 3072;
            // This scale animation always targets 1.0f and is keyed by label. While its value is
            // exactly 0 the branch below draws nothing, and otherwise IconBox receives its current
            // value.
            AnimatedFloatState animatedFloatState = AnimationStates.animateFloat(1.0f, label, "contentScaleAnimation", composerImpl, animationFlags, 20);
            // The state is created only when the slot still holds ComposerEmpty.EMPTY, which is
            // the first composition. It starts with no previous content, the current lambda and
            // key 0, and it is written back so later recompositions read the same object.
            Object objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = ComposerUtils.createMutableState(new AnimatedCrossfadeVisibilityState(null, content, 0));
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableBooleanState visibleState = (MutableBooleanState) objRememberedValue;
            // The stored current lambda is compared with the incoming one using equals. On a
            // mismatch, the old current lambda becomes the previous content, the new one becomes
            // current, and the key rises by one, for example from 0 to 1 on the first swap.
            if (!((AnimatedCrossfadeVisibilityState) visibleState.getValue()).currentContent.equals(content)) {
                visibleState.setValue(new AnimatedCrossfadeVisibilityState(((AnimatedCrossfadeVisibilityState) visibleState.getValue()).currentContent,
                    content,
                    ((AnimatedCrossfadeVisibilityState) visibleState.getValue()).contentKey + 1));
            }
            // The fraction is the animated key minus (key - 1), so it runs from 0 to 1 as the
            // animation catches up. After a swap to key 1, an animated value of 0.25 gives 0.25,
            // and reaching 1 gives 1. If a second swap reaches key 2 while the value is 1.5, the
            // fraction becomes 0.5 rather than 0. At key 0, a value of 0 gives 1.
            float fFloatValue = ((Number) AnimationStates.animateFloat(((AnimatedCrossfadeVisibilityState) visibleState.getValue()).contentKey, label, "crossfadeAlphaAnimation", composerImpl, animationFlags, 20).getValue()).floatValue()
                - (((AnimatedCrossfadeVisibilityState) visibleState.getValue()).contentKey - 1);
            // At scale 0 an empty replace group is emitted instead of calling IconBox. The two
            // branches use different group keys so the composer keeps their slots apart.
            if (((Number) animatedFloatState.getValue()).floatValue() == 0.0f) {
                composerImpl.startReplaceGroup(-1022772283);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1023612197);
                // IconBox gets the live scale together with a remembered, keyed CrossfadeLambda.
                // That lambda captures the visibility state, which holds both the previous and the
                // current content, and this composition's fraction.
                OutlinedIcons4.IconBox(((Number) animatedFloatState.getValue()).floatValue(), RememberUtils.rememberKeyedState(-42977043, new CrossfadeLambda(visibleState, fFloatValue), composerImpl), composerImpl, 48);
                composerImpl.endReplaceGroup(false);
            }
        } else {
            // When nothing changed, skipToGroupEnd keeps the group's earlier output without
            // reading the animations or the remembered state.
            composerImpl.skipToGroupEnd();
        }
        // A null record means there is no scope to update. Otherwise, onChanged gets an adapter
        // bound to the same changed flags, label and content, so the runtime can call this
        // function again for this scope.
        ReadScopeRecord scopeRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeRecordEndRestartGroup != null) {
            scopeRecordEndRestartGroup.onChanged = new BoundFunction2Adapter(changed, label, content, 28);
        }
    }

    /**
     * Adds three separate paths: a cog with a round centre at the lower right, a frame with a tail
     * at the lower left, and a bar with a square below it.
     */
    public static final ImageVector commentWarningSettings() {
        if (commentWarningSettingsIcon != null) return commentWarningSettingsIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.CommentWarningSettings", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The cog outline starts at (16.063, 12.952) on the top edge of a tooth 1.666 wide. Short
        // lines, small arcs and cubics alternate around the cog until the outline returns to its
        // start.
        PathBuilder pathBuilder = PathHelpers.startWithRelativeHorizontal(16.063f, 12.952f, 1.666f);
        pathBuilder.arcToRelative(0.83f, 0.83f, false, true, 0.832f, 0.823f);
        pathBuilder.verticalLineToRelative(0.37f);
        pathBuilder.curveToRelative(0.166f, 0.082f, 0.29f, 0.164f, 0.415f, 0.245f);
        pathBuilder.lineToRelative(0.002f, 0.002f);
        pathBuilder.lineToRelative(0.333f, -0.206f);
        pathBuilder.arcToRelative(0.8f, 0.8f, false, true, 0.416f, -0.123f);
        pathBuilder.curveToRelative(0.291f, 0.0f, 0.541f, 0.164f, 0.708f, 0.411f);
        pathBuilder.lineToRelative(0.833f, 1.44f);
        pathBuilder.curveToRelative(0.25f, 0.37f, 0.124f, 0.863f, -0.292f, 1.11f);
        pathBuilder.lineToRelative(-0.333f, 0.206f);
        pathBuilder.verticalLineToRelative(0.493f);
        pathBuilder.lineToRelative(0.333f, 0.206f);
        pathBuilder.curveToRelative(0.375f, 0.205f, 0.541f, 0.699f, 0.292f, 1.11f);
        pathBuilder.lineToRelative(-0.833f, 1.44f);
        pathBuilder.curveToRelative(-0.125f, 0.246f, -0.416f, 0.41f, -0.708f, 0.41f);
        pathBuilder.arcToRelative(0.8f, 0.8f, false, true, -0.416f, -0.123f);
        pathBuilder.lineToRelative(-0.333f, -0.205f);
        pathBuilder.curveToRelative(-0.062f, 0.04f, -0.135f, 0.081f, -0.207f, 0.122f);
        pathBuilder.curveToRelative(-0.073f, 0.042f, -0.147f, 0.083f, -0.21f, 0.124f);
        pathBuilder.verticalLineToRelative(0.37f);
        pathBuilder.arcToRelative(0.83f, 0.83f, false, true, -0.832f, 0.823f);
        pathBuilder.horizontalLineToRelative(-1.666f);
        pathBuilder.arcToRelative(0.83f, 0.83f, false, true, -0.833f, -0.823f);
        pathBuilder.verticalLineToRelative(-0.37f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, true, -0.171f, -0.092f);
        pathBuilder.curveToRelative(-0.086f, -0.05f, -0.163f, -0.1f, -0.24f, -0.151f);
        pathBuilder.lineToRelative(-0.005f, -0.003f);
        pathBuilder.lineToRelative(-0.333f, 0.164f);
        pathBuilder.arcToRelative(0.8f, 0.8f, false, true, -0.416f, 0.123f);
        pathBuilder.curveToRelative(-0.292f, 0.0f, -0.542f, -0.164f, -0.708f, -0.41f);
        pathBuilder.lineToRelative(-0.833f, -1.44f);
        pathBuilder.curveToRelative(-0.25f, -0.37f, -0.125f, -0.864f, 0.292f, -1.11f);
        pathBuilder.lineToRelative(0.333f, -0.165f);
        pathBuilder.verticalLineToRelative(-0.493f);
        pathBuilder.lineToRelative(-0.333f, -0.206f);
        pathBuilder.arcToRelative(0.79f, 0.79f, false, true, -0.292f, -1.11f);
        pathBuilder.lineToRelative(0.833f, -1.44f);
        pathBuilder.curveToRelative(0.125f, -0.247f, 0.416f, -0.411f, 0.708f, -0.411f);
        pathBuilder.curveToRelative(0.124f, 0.0f, 0.291f, 0.04f, 0.416f, 0.123f);
        pathBuilder.lineToRelative(0.333f, 0.206f);
        pathBuilder.curveToRelative(0.06f, -0.04f, 0.13f, -0.079f, 0.199f, -0.118f);
        pathBuilder.lineToRelative(0.008f, -0.005f);
        pathBuilder.curveToRelative(0.073f, -0.041f, 0.146f, -0.082f, 0.21f, -0.124f);
        pathBuilder.verticalLineToRelative(-0.37f);
        pathBuilder.arcToRelative(0.83f, 0.83f, false, true, 0.832f, -0.823f);
        // Moving (2.633, 4.524) reaches (18.696, 17.476). The four cubics pass (16.896, 19.286),
        // (15.096, 17.476) and (16.896, 15.666) and return, forming a radius-1.8 circle centred at
        // x = 16.896. That x is the middle of the 1.666 top edge, so the circle is centred under
        // the top tooth.
        pathBuilder.moveToRelative(2.633f, 4.524f);
        pathBuilder.curveToRelative(0.0f, 1.0f, -0.806f, 1.81f, -1.8f, 1.81f);
        pathBuilder.curveToRelative(-0.995f, 0.0f, -1.8f, -0.81f, -1.8f, -1.81f);
        pathBuilder.reflectiveCurveToRelative(0.806f, -1.81f, 1.8f, -1.81f);
        pathBuilder.reflectiveCurveToRelative(1.8f, 0.81f, 1.8f, 1.81f);
        // The cog path passes 1 as the third argument, while the frame and the bar paths pass 0.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);
        // The frame runs from (4.857, 17.238) down to y = 22. It goes up and right by (4.667,
        // -3.483), back along the tail to (6.762, 18.095) and x = 3.905, then up the inner left
        // wall and across y = 3.905 to x = 19.143. The walls are 1.905 thick. The right wall stops
        // at y = 9.5, above the cog's top at y = 12.952.
        PathBuilder pathBuilder2 = new PathBuilder();
        pathBuilder2.moveTo(4.857f, 17.238f);
        pathBuilder2.verticalLineTo(22.0f);
        pathBuilder2.lineToRelative(4.667f, -3.483f);
        pathBuilder2.verticalLineToRelative(-2.424f);
        pathBuilder2.lineToRelative(-2.762f, 2.002f);
        pathBuilder2.verticalLineToRelative(-2.762f);
        pathBuilder2.horizontalLineTo(3.905f);
        pathBuilder2.verticalLineTo(3.905f);
        pathBuilder2.horizontalLineToRelative(15.238f);
        pathBuilder2.verticalLineTo(9.5f);
        pathBuilder2.horizontalLineToRelative(1.905f);
        pathBuilder2.verticalLineTo(3.905f);
        pathBuilder2.arcTo(1.91f, 1.91f, false, false, 19.143f, 2.0f);
        pathBuilder2.horizontalLineTo(3.905f);
        pathBuilder2.arcTo(1.91f, 1.91f, false, false, 2.0f, 3.905f);
        pathBuilder2.verticalLineToRelative(11.428f);
        pathBuilder2.arcToRelative(1.91f, 1.91f, false, false, 1.905f, 1.905f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);

        SolidColor solidColor3 = new SolidColor(Color2.black);
        PathBuilder pathBuilder3 = new PathBuilder();
        // The bar covers x 10.524 to 12.524 and y 5.5 to 9. The helper starts the second contour
        // at (10.524, 12) with steps of 2 and -2, so both marks share the 2-unit width and the
        // centre line x = 11.524.
        pathBuilder3.moveTo(12.524f, 5.5f);
        pathBuilder3.horizontalLineToRelative(-2.0f);
        pathBuilder3.verticalLineTo(9.0f);
        pathBuilder3.horizontalLineToRelative(2.0f);
        pathBuilder3.close();
        DomainUtils.moveToWithRelativeSteps(pathBuilder3, 10.524f, 12.0f, 2.0f, -2.0f);
        pathBuilder3.horizontalLineToRelative(-2.0f);
        pathBuilder3.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder3.nodes, 0, solidColor3, null, 0.0f, 0, 4.0f);

        commentWarningSettingsIcon = imageVectorBuilder.build();

        return commentWarningSettingsIcon;
    }

    /**
     * The first path is an outline of stacked bands with an oval on top, trimmed along a circle at
     * its lower right. The second path is a separate tool shape placed in that trimmed area.
     */
    public static final ImageVector dataMaintenance() {
        if (dataMaintenanceIcon != null) return dataMaintenanceIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.DataMaintenance", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColorBlack = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The four radius-7 arcs in this outline end at (9.312, 14.925), (12.49, 10.943), (19,
        // 10.674) and (9.267, 18.922). Each lies 7 from about (16, 17), so the bands are cut back
        // along one circle, which makes room for the second path. For example, (19, 10.674) is 3
        // across and 6.326 up from (16, 17), and 3² + 6.326² ≈ 49.
        PathBuilder pathBuilder = PathHelpers.startAt(9.0f, 16.925f);
        pathBuilder.arcToRelative(7.0f, 7.0f, false, true, 0.312f, -2.0f);
        pathBuilder.curveToRelative(-2.32f, -0.208f, -3.839f, -0.813f, -4.312f, -1.205f);
        pathBuilder.verticalLineTo(12.0f);
        pathBuilder.curveToRelative(1.685f, 0.624f, 3.46f, 0.962f, 5.254f, 1.001f);
        pathBuilder.arcToRelative(7.0f, 7.0f, false, true, 2.236f, -2.058f);
        pathBuilder.quadToRelative(-0.7f, 0.056f, -1.49f, 0.057f);
        pathBuilder.curveToRelative(-3.27f, 0.0f, -5.42f, -0.8f, -6.0f, -1.28f);
        pathBuilder.verticalLineTo(8.0f);
        // Two shallow radius-16.1 arcs go from (5, 8) to (11, 9) to (17, 8), so this band edge
        // dips by 1 at x = 11 instead of running straight.
        pathBuilder.arcToRelative(16.1f, 16.1f, false, false, 6.0f, 1.0f);
        pathBuilder.arcToRelative(16.1f, 16.1f, false, false, 6.0f, -1.0f);
        pathBuilder.verticalLineToRelative(1.72f);
        pathBuilder.curveToRelative(-0.11f, 0.09f, -0.274f, 0.192f, -0.492f, 0.298f);
        pathBuilder.arcToRelative(7.0f, 7.0f, false, true, 2.492f, 0.656f);
        pathBuilder.verticalLineTo(6.0f);
        // From (19, 6), the cubic rises to (11, 3), and the reflective cubic mirrors it down to
        // (3, 6). The left wall then drops 12 units to (3, 18).
        pathBuilder.curveToRelative(0.0f, -1.66f, -3.58f, -3.0f, -8.0f, -3.0f);
        pathBuilder.reflectiveCurveTo(3.0f, 4.34f, 3.0f, 6.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.564f, 3.18f, 2.845f, 7.246f, 2.987f);
        pathBuilder.arcToRelative(7.0f, 7.0f, false, true, -0.979f, -2.065f);
        pathBuilder.curveTo(6.973f, 18.709f, 5.47f, 18.109f, 5.0f, 17.72f);
        pathBuilder.verticalLineTo(16.0f);
        pathBuilder.curveToRelative(1.291f, 0.479f, 2.636f, 0.789f, 4.0f, 0.925f);
        // The radius-13.35 arcs through (16.55, 6), (11, 5), (5.45, 6) and (11, 7) are shallow
        // slices of a large circle. Together they form an oval 11.1 wide and 2 tall, centred at
        // (11, 6).
        pathBuilder.moveTo(16.55f, 6.0f);
        pathBuilder.arcTo(13.35f, 13.35f, false, false, 11.0f, 5.0f);
        pathBuilder.arcToRelative(13.35f, 13.35f, false, false, -5.55f, 1.0f);
        pathBuilder.arcTo(13.35f, 13.35f, false, false, 11.0f, 7.0f);
        pathBuilder.arcToRelative(13.35f, 13.35f, false, false, 5.55f, -1.0f);
        // The banded outline passes 1 as the third argument, while the tool path below passes 0.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 1, solidColorBlack, null, 0.0f, 0, 4.0f);

        SolidColor solidColorBlack2 = new SolidColor(Color2.black);
        // The handle leaves (17.22, 17.342) by (-3.335, 3.335) to (13.885, 20.677). The
        // radius-1.104 arc spans 1.562 on each axis, and 1.562 × √2 ≈ 2.209 = 2 × 1.104, so the
        // end is a half circle. The line back up reaches (15.658, 15.78). The head's arcs and the
        // 1.562 and 1.795 steps cut its notch, and the last arc returns to the start.
        PathBuilder pathBuilder2 = PathHelpers.startWithRelativeLine(17.22f, 17.342f, -3.335f, 3.335f);
        pathBuilder2.arcToRelative(1.104f, 1.104f, true, true, -1.562f, -1.562f);
        pathBuilder2.lineToRelative(3.335f, -3.335f);
        pathBuilder2.arcToRelative(2.76f, 2.76f, false, true, 0.62f, -2.968f);
        pathBuilder2.arcToRelative(2.76f, 2.76f, false, true, 2.969f, -0.62f);
        pathBuilder2.lineToRelative(-1.795f, 1.794f);
        pathBuilder2.lineToRelative(1.562f, 1.562f);
        pathBuilder2.lineToRelative(1.795f, -1.795f);
        pathBuilder2.curveToRelative(0.387f, 0.997f, 0.188f, 2.16f, -0.62f, 2.969f);
        pathBuilder2.arcToRelative(2.76f, 2.76f, false, true, -2.97f, 0.62f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes, 0, solidColorBlack2, null, 0.0f, 0, 4.0f);

        dataMaintenanceIcon = imageVectorBuilder.build();
        return dataMaintenanceIcon;
    }

    /**
     * Builds a framed rectangle in the first path and a round-headed key-like shape in the second.
     */
    public static final ImageVector doorLockControl() {
        if (doorLockControlIcon != null) return doorLockControlIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.DoorLockControl", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColorBlack = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The outer rounded rectangle spans x 2 to 22 and y 4 to 20, and each corner is made of a
        // quad and a radius-1.93 arc. The contour from (4, 6) traces the inner rectangle, 4 to 20
        // by 6 to 18, in the opposite direction. Under a non-zero winding fill that makes it a
        // hole, leaving a frame 2 units thick.
        PathBuilder pathBuilder = PathHelpers.startAt(2.0f, 6.0f);
        pathBuilder.quadToRelative(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.arcTo(1.93f, 1.93f, false, true, 4.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.quadToRelative(0.0f, 0.824f, -0.587f, 1.413f);
        pathBuilder.arcTo(1.93f, 1.93f, false, true, 20.0f, 20.0f);
        pathBuilder.lineTo(4.0f, 20.0f);
        pathBuilder.quadToRelative(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.arcTo(1.93f, 1.93f, false, true, 2.0f, 18.0f);
        pathBuilder.close();
        pathBuilder.moveTo(4.0f, 6.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.lineTo(20.0f, 6.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            0, solidColorBlack, null, 0.0f, 0, 4.0f);

        SolidColor solidColorBlack2 = new SolidColor(Color2.black);
        // A radius-3 circle around (9, 12) passes (9, 15), (6, 12) and (9, 9), and joins at
        // (11.85, 11) a 2-tall shaft that reaches x = 18. The helper call and the -2.65 step shape
        // the shaft's lower edge before the arcs return to (9, 15).
        PathBuilder pathBuilder2 = PathHelpers.startAt(9.0f, 15.0f);
        pathBuilder2.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder2.arcTo(2.9f, 2.9f, false, true, 6.0f, 12.0f);
        pathBuilder2.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f);
        pathBuilder2.arcTo(2.9f, 2.9f, false, true, 9.0f, 9.0f);
        pathBuilder2.quadToRelative(0.95f, 0.0f, 1.725f, 0.563f);
        pathBuilder2.reflectiveQuadTo(11.85f, 11.0f);
        pathBuilder2.horizontalLineTo(18.0f);
        pathBuilder2.verticalLineToRelative(2.0f);
        PathHelpers.relativeHorizontalVerticalSteps(pathBuilder2, -1.5f, 2.0f, -2.0f, -2.0f);
        pathBuilder2.horizontalLineToRelative(-2.65f);
        pathBuilder2.arcToRelative(3.23f, 3.23f, false, true, -1.125f, 1.438f);
        pathBuilder2.arcTo(2.87f, 2.87f, false, true, 9.0f, 15.0f);
        // Moving up 2 from (9, 15) gives (9, 13). Eight quarter pieces, quads and radius-0.97
        // arcs, then pass (10, 12), (9, 11) and (8, 12), forming a circle of radius about 1 with
        // the same centre as the outer circle.
        pathBuilder2.moveToRelative(0.0f, -2.0f);
        pathBuilder2.quadToRelative(0.424f, 0.0f, 0.713f, -0.287f);
        pathBuilder2.arcTo(0.97f, 0.97f, false, false, 10.0f, 12.0f);
        pathBuilder2.arcToRelative(0.97f, 0.97f, false, false, -0.287f, -0.713f);
        pathBuilder2.arcTo(0.97f, 0.97f, false, false, 9.0f, 11.0f);
        pathBuilder2.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        pathBuilder2.arcTo(0.97f, 0.97f, false, false, 8.0f, 12.0f);
        pathBuilder2.quadToRelative(0.0f, 0.424f, 0.287f, 0.713f);
        pathBuilder2.quadTo(8.576f, 13.0f, 9.0f, 13.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes,
            0, solidColorBlack2, null, 0.0f, 0, 4.0f);

        doorLockControlIcon = imageVectorBuilder.build();
        return doorLockControlIcon;
    }

    /**
     * Builds two eye-like pills, a curved mouth shape, a bent nose stroke, and four corner
     * brackets, drawn in two paths.
     */
    public static final ImageVector faceIdIos() {
        if (faceIdIosIcon != null) return faceIdIosIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.FaceIdIOs", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColorBlack = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // From (8, 8), the curves and lines outline a pill 2 wide (x 7 to 9) and 3 tall (y 8 to
        // 11) with radius-1 ends. The pill ends back at (8, 8). The move (8, 3) then reaches (16,
        // 11), where the same shape is traced at x 15 to 17.
        PathBuilder pathBuilder = PathHelpers.startAt(8.0f, 8.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.moveToRelative(8.0f, 3.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        // From (16, 11), the move (0.78, 4.6) reaches (16.78, 15.6). The small arcs hook in to
        // (15.19, 14.4), and the radius-3.96 arc spans 6.36 across to (8.83, 14.4). The two cubics
        // run from (7.24, 15.6) down to (12.02, 18) and back up to (16.8, 15.6) before the close
        // node.
        pathBuilder.moveToRelative(0.78f, 4.6f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -0.542f, -1.57f);
        pathBuilder.arcToRelative(0.995f, 0.995f, false, false, -1.048f, 0.37f);
        pathBuilder.arcToRelative(3.96f, 3.96f, false, true, -6.36f, 0.0f);
        pathBuilder.curveToRelative(-0.33f, -0.44f, -0.96f, -0.53f, -1.4f, -0.2f);
        pathBuilder.reflectiveCurveToRelative(-0.53f, 0.96f, -0.19f, 1.4f);
        pathBuilder.curveToRelative(1.15f, 1.52f, 2.89f, 2.4f, 4.78f, 2.4f);
        pathBuilder.reflectiveCurveToRelative(3.62f, -0.87f, 4.78f, -2.4f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColorBlack, null, 0.0f, 0, 4.0f);

        SolidColor solidColorBlack2 = new SolidColor(Color2.black);
        // The nose runs up from (11, 14) to about y = 9.01, and its top is rounded by a radius-1
        // cubic pair. The final 0.996-radius arc brings it back to the start before the close
        // node.
        PathBuilder pathBuilder2 = PathHelpers.startAt(11.0f, 14.0f);
        pathBuilder2.curveToRelative(0.26f, 0.0f, 0.51f, -0.1f, 0.71f, -0.29f);
        pathBuilder2.lineToRelative(0.41f, -0.41f);
        pathBuilder2.curveToRelative(0.57f, -0.57f, 0.88f, -1.32f, 0.88f, -2.12f);
        pathBuilder2.verticalLineTo(9.01f);
        pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder2.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.verticalLineToRelative(2.17f);
        pathBuilder2.curveToRelative(0.0f, 0.26f, -0.11f, 0.52f, -0.29f, 0.71f);
        pathBuilder2.lineToRelative(-0.41f, 0.41f);
        pathBuilder2.arcToRelative(0.996f, 0.996f, false, false, 0.71f, 1.7f);
        pathBuilder2.close();
        // The brackets are four contours, each 6 by 6 with arms 2 thick and rounded ends. The
        // first spans x 3 to 9 and y 3 to 9. The moves (4, 10), (12, -4) and (0, -12) hop to the
        // other three corners, reaching (8, 19), (20, 15) and (20, 3).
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
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes, 0, solidColorBlack2, null, 0.0f, 0, 4.0f);

        faceIdIosIcon = imageVectorBuilder.build();
        return faceIdIosIcon;
    }

    /**
     * Builds two horizontal bars, the lower one trimmed at its right end, and a cog in a separate
     * path.
     */
    public static final ImageVector filterSettings() {
        if (filterSettingsIcon != null) return filterSettingsIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.FilterSettings", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColorBlack = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The first bar spans x 2 to 20 and y 3 to 5. After the helper's contour, a 12-wide bar
        // runs at y 8 to 10 from x 5 to 17. A radius-5.981 arc from (17, 9.552) to (14.156, 10)
        // cuts its lower-right corner, which keeps it clear of the cog.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(20.0f, 3.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        pathBuilder.close();
        PathHelpers.moveToHorizontalVertical(pathBuilder, 11.045f, 13.0f, 9.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(1.51f);
        pathBuilder.curveToRelative(0.063f, -0.71f, 0.248f, -1.383f, 0.535f, -2.0f);
        pathBuilder.moveTo(14.156f, 10.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.verticalLineToRelative(1.552f);
        pathBuilder.arcToRelative(5.981f, 5.981f, false, false, -2.844f, 0.448f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColorBlack, null, 0.0f, 0, 4.0f);

        SolidColor solidColorBlack2 = new SolidColor(Color2.black);
        // This cog has the same shape as the one in commentWarningSettings, about 1.11 times
        // larger: its top side is 1.85 against 1.666. The move (2.925, 5) from the start reaches
        // (18.487, 15.53). The two radius-2 arcs then draw a circle centred at (16.487, 15.53),
        // which is 0.925 right of the start, the middle of the 1.85 top edge.
        PathBuilder pathBuilder2 = PathHelpers.startWithRelativeHorizontal(15.562f, 10.53f, 1.85f);
        pathBuilder2.arcToRelative(0.92f, 0.92f, false, true, 0.926f, 0.91f);
        pathBuilder2.verticalLineToRelative(0.408f);
        pathBuilder2.curveToRelative(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f);
        pathBuilder2.lineToRelative(0.003f, 0.002f);
        pathBuilder2.lineToRelative(0.37f, -0.227f);
        pathBuilder2.arcToRelative(0.9f, 0.9f, false, true, 0.462f, -0.137f);
        pathBuilder2.curveToRelative(0.324f, 0.0f, 0.602f, 0.182f, 0.787f, 0.455f);
        pathBuilder2.lineToRelative(0.925f, 1.59f);
        pathBuilder2.curveToRelative(0.278f, 0.41f, 0.139f, 0.955f, -0.324f, 1.228f);
        pathBuilder2.lineToRelative(-0.37f, 0.227f);
        pathBuilder2.verticalLineToRelative(0.546f);
        pathBuilder2.lineToRelative(0.37f, 0.227f);
        pathBuilder2.arcToRelative(0.873f, 0.873f, false, true, 0.324f, 1.227f);
        pathBuilder2.lineToRelative(-0.925f, 1.591f);
        pathBuilder2.curveToRelative(-0.14f, 0.273f, -0.463f, 0.455f, -0.787f, 0.455f);
        pathBuilder2.arcToRelative(0.9f, 0.9f, false, true, -0.462f, -0.137f);
        pathBuilder2.lineToRelative(-0.37f, -0.227f);
        pathBuilder2.curveToRelative(-0.07f, 0.045f, -0.15f, 0.09f, -0.23f, 0.136f);
        pathBuilder2.curveToRelative(-0.081f, 0.045f, -0.163f, 0.091f, -0.233f, 0.137f);
        pathBuilder2.verticalLineToRelative(0.409f);
        pathBuilder2.curveToRelative(0.0f, 0.5f, -0.417f, 0.909f, -0.925f, 0.909f);
        pathBuilder2.horizontalLineToRelative(-1.85f);
        pathBuilder2.arcToRelative(0.92f, 0.92f, false, true, -0.926f, -0.91f);
        pathBuilder2.verticalLineToRelative(-0.408f);
        pathBuilder2.arcToRelative(3.0f, 3.0f, false, true, -0.19f, -0.102f);
        pathBuilder2.curveToRelative(-0.097f, -0.056f, -0.182f, -0.111f, -0.267f, -0.167f);
        pathBuilder2.lineToRelative(-0.006f, -0.004f);
        pathBuilder2.lineToRelative(-0.37f, 0.182f);
        pathBuilder2.arcToRelative(0.9f, 0.9f, false, true, -0.462f, 0.136f);
        pathBuilder2.curveToRelative(-0.324f, 0.0f, -0.602f, -0.182f, -0.787f, -0.454f);
        pathBuilder2.lineToRelative(-0.925f, -1.591f);
        pathBuilder2.curveToRelative(-0.278f, -0.41f, -0.139f, -0.955f, 0.324f, -1.227f);
        pathBuilder2.lineToRelative(0.37f, -0.182f);
        pathBuilder2.verticalLineToRelative(-0.546f);
        pathBuilder2.lineToRelative(-0.37f, -0.227f);
        pathBuilder2.arcToRelative(0.873f, 0.873f, false, true, -0.324f, -1.227f);
        pathBuilder2.lineToRelative(0.925f, -1.591f);
        pathBuilder2.curveToRelative(0.139f, -0.273f, 0.463f, -0.455f, 0.787f, -0.455f);
        pathBuilder2.curveToRelative(0.138f, 0.0f, 0.323f, 0.046f, 0.462f, 0.137f);
        pathBuilder2.lineToRelative(0.37f, 0.227f);
        pathBuilder2.curveToRelative(0.067f, -0.044f, 0.144f, -0.087f, 0.221f, -0.13f);
        pathBuilder2.lineToRelative(0.009f, -0.005f);
        pathBuilder2.curveToRelative(0.081f, -0.046f, 0.163f, -0.092f, 0.233f, -0.138f);
        pathBuilder2.verticalLineToRelative(-0.409f);
        pathBuilder2.curveToRelative(0.0f, -0.5f, 0.416f, -0.909f, 0.925f, -0.909f);
        pathBuilder2.moveToRelative(2.925f, 5.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, true, true, -4.0f, 0.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, true, 4.0f, 0.0f);
        // The cog passes 1 as the third argument, while the bar path passes 0.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes, 1, solidColorBlack2, null, 0.0f, 0, 4.0f);

        filterSettingsIcon = imageVectorBuilder.build();
        return filterSettingsIcon;
    }

    /**
     * Draws one path whose contours form four L-shaped corner marks with rounded outer corners.
     */
    public static final ImageVector fullScreenExit() {
        if (fullScreenExitIcon != null) return fullScreenExitIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.FullScreenExit", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The first contour runs from (8, 10) left to (3, 10) and up to (3, 8). Helper calls fill
        // in the edges between the corner curves, and each curve is a 2-unit rounded corner using
        // the 1.1 and 0.9 control offsets seen elsewhere in the class.
        PathBuilder pathBuilder = PathHelpers.startWithLine(8.0f, 10.0f, 3.0f, 10.0f);
        pathBuilder.lineTo(3.0f, 8.0f);
        DomainUtils.horizontalToVerticalToStep(pathBuilder, 5.0f, 8.0f, 3.0f, 2.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        // This relative move shifts the pen 13 units right of where the previous curve ended, so
        // the next contour begins at the matching spot on the right side. The later moveTo(10, 21)
        // starts another contour on the bottom edge.
        pathBuilder.moveToRelative(13.0f, 0.0f);
        pathBuilder.horizontalLineToRelative(-5.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        PathShortcuts.horizontalToVerticalSteps(pathBuilder, 14.0f, 3.0f, 2.0f, 5.0f);
        PathHelpers.moveToWithSteps(pathBuilder, 5.0f, 16.0f, 21.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        PathHelpers.horizontalVerticalStep(pathBuilder, 5.0f, 2.0f, -5.0f);
        pathBuilder.moveTo(10.0f, 21.0f);
        pathBuilder.lineTo(8.0f, 21.0f);
        PathShortcuts.verticalStepWithHorizontal(pathBuilder, -5.0f, 3.0f, 16.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            0, solidColor, null, 0.0f, 0, 4.0f);

        fullScreenExitIcon = imageVectorBuilder.build();
        return fullScreenExitIcon;
    }

    /**
     * Builds one path: a circle with a mark inside at the top right, and a multi-part outline
     * across the lower half.
     */
    public static final ImageVector healthyVolunteers() {
        if (healthyVolunteersIcon != null) return healthyVolunteersIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.HealthyVolunteers", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // This is a radius-4.5 circle centred at (17.5, 6.475). The large arc runs from its bottom
        // point (17.5, 10.975) three quarters of the way round to its left point (13, 6.475), and
        // the small arc returns. The helpers that follow place a mark along y = 5.475 from x 15 to
        // x 20, centred on the circle's x of 17.5.
        PathBuilder pathBuilder = PathHelpers.startAt(17.5f, 10.975f);
        pathBuilder.arcToRelative(4.5f, 4.5f, true, false, -4.5f, -4.5f);
        pathBuilder.arcToRelative(4.49f, 4.49f, false, false, 4.5f, 4.5f);
        PathHelpers.moveRelativeWithSteps(pathBuilder, -2.5f, -5.5f, 1.5f, -1.5f);
        PathShortcuts.relativeStepAndMoveTo(pathBuilder, 2.0f, 1.5f, 20.0f, 5.475f);
        PathHelpers.relativeVerticalHorizontalSteps(pathBuilder, 2.0f, -1.5f, 1.5f, -2.0f);
        PathShortcuts.relativeHorizontalVerticalAndClose(pathBuilder, -1.5f, 15.0f, 7.475f);
        // Each moveTo here starts a new contour inside the same path, including the ones at (6,
        // 19.935) and (14, 19.935), so all the pieces share one fill. Straight runs such as
        // (-3.89, -1) and (-2.24, 0.02) alternate with helper calls.
        pathBuilder.moveTo(22.0f, 18.935f);
        pathBuilder.curveToRelative(0.0f, -0.26f, -0.14f, -2.6f, -1.64f, -3.64f);
        pathBuilder.arcToRelative(2.84f, 2.84f, false, false, -2.47f, -0.33f);
        pathBuilder.arcToRelative(3.89f, 3.89f, false, false, -3.76f, -3.0f);
        pathBuilder.lineToRelative(-3.89f, -1.0f);
        pathBuilder.lineToRelative(-2.24f, 0.02f);
        PathShortcuts.lineToWithRelativeSteps(pathBuilder, 2.0f, 10.985f, 11.0f, 6.0f);
        pathBuilder.verticalLineToRelative(-1.67f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 6.0f, 1.71f, 8.0f, -2.29f);
        pathBuilder.moveTo(6.0f, 19.935f);
        PathShortcuts.lineToRelativeStepsAndClose(pathBuilder, 4.0f, 19.935f, -7.0f, 2.0f);
        pathBuilder.moveTo(14.0f, 19.935f);
        PathShortcuts.lineToWithRelativeSteps(pathBuilder, 8.0f, 18.225f, -5.25f, 1.88f);
        pathBuilder.lineToRelative(3.88f, 1.0f);
        pathBuilder.lineTo(14.0f, 13.975f);
        pathBuilder.arcToRelative(1.88f, 1.88f, false, true, 2.0f, 1.58f);
        pathBuilder.quadToRelative(-0.901f, 0.263f, -1.83f, 0.41f);
        pathBuilder.lineToRelative(-2.81f, -0.94f);
        pathBuilder.lineToRelative(-0.63f, 1.9f);
        pathBuilder.lineToRelative(3.15f, 1.05f);
        pathBuilder.lineTo(14.0f, 17.975f);
        pathBuilder.arcToRelative(16.2f, 16.2f, false, false, 4.32f, -1.05f);
        pathBuilder.curveToRelative(0.59f, -0.2f, 0.83f, 0.0f, 0.9f, 0.0f);
        pathBuilder.curveToRelative(0.362f, 0.35f, 0.598f, 0.81f, 0.67f, 1.31f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            0, solidColor, null, 0.0f, 0, 4.0f);

        healthyVolunteersIcon = imageVectorBuilder.build();
        return healthyVolunteersIcon;
    }

    /**
     * Builds a tray with radius-2 corners in the first path, and a round dot with a downward arrow
     * in the second.
     */
    public static final ImageVector install() {
        if (installIcon != null) return installIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Install", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The tray spans x 2 to 22 and has radius-2 outer corners. Its inner edges at x = 4 and x
        // = 20 each run 8 units, and the edges at y = 9 leave the top open apart from 2-wide rims
        // on each side.
        PathBuilder pathBuilder = PathShortcuts.startWithRelativeSteps(20.0f, 9.0f, -2.0f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColorBlack2 = new SolidColor(Color2.black);
        // Two half arcs from (16, 17) draw a radius-2 dot centred at (16, 15). Moving to (16, 9),
        // the arrow outline goes left to x = 13, up to y = 3, left 2, and down to (11, 9). It then
        // goes left to x = 8, and the line (4, 4) reaches the tip (12, 13). The arrow is symmetric
        // about x = 12.
        PathBuilder pathBuilder2 = PathHelpers.startAt(16.0f, 17.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        pathBuilder2.moveToRelative(0.0f, -8.0f);
        pathBuilder2.horizontalLineToRelative(-3.0f);
        pathBuilder2.verticalLineTo(3.0f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.verticalLineToRelative(6.0f);
        pathBuilder2.horizontalLineTo(8.0f);
        pathBuilder2.lineToRelative(4.0f, 4.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes, 0, solidColorBlack2, null, 0.0f, 0, 4.0f);

        installIcon = imageVectorBuilder.build();
        return installIcon;
    }

    /**
     * Builds a diagonal arrow from raw nodes and a frame that is open at its top-right corner.
     */
    public static final ImageVector launch() {
        if (launchIcon != null) return launchIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Launch", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;

        // The arrow starts at (15.4, 3) and goes right to (21, 3), down 5.7, back in by (-2.1,
        // -2.2), then diagonally by (-7.5, 7.5) to (11.4, 14). The helper receives the offsets
        // (-1.4, -1.4) and (7.5, -7.5) for the strip's width and its return leg before the close
        // node.
        ArrayList leading = new ArrayList<>(32);
        leading.add(new PathNodeMoveTo(15.4f, 3.0f));
        leading.add(new HorizontalTo(21.0f));
        leading.add(new RelativeVerticalTo(5.7f));
        leading.add(new RelativeLineTo(-2.1f, -2.2f));
        leading.add(new RelativeLineTo(-7.5f, 7.5f));
        PathShortcuts.addTwoRelativeLines(-1.4f, -1.4f, leading, 7.5f, -7.5f);
        leading.add(PathNode.close);
        ImageVectorBuilder.addPath(imageVectorBuilder, leading, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColorBlack2 = new SolidColor(Color2.black);
        // The frame's top edge stops at x = 13. From (5, 19), the offsets 14, -8, 1.979 and 7.828
        // take the inner edge to (19, 19), up to y = 11, out to the outer wall at x = 20.979, and
        // down to y = 18.828. That leaves the frame open above y = 11 on the right and right of x
        // = 13 at the top.
        PathBuilder pathBuilder = PathHelpers.startAt(5.171f, 20.978f);
        pathBuilder.quadToRelative(-0.892f, 0.0f, -1.521f, -0.628f);
        pathBuilder.arcToRelative(2.07f, 2.07f, false, true, -0.629f, -1.522f);
        pathBuilder.verticalLineTo(5.172f);
        pathBuilder.quadToRelative(0.0f, -0.894f, 0.629f, -1.522f);
        pathBuilder.arcToRelative(2.07f, 2.07f, false, true, 1.521f, -0.628f);
        pathBuilder.horizontalLineTo(13.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        PathHelpers.relativeHorizontalVerticalSteps(pathBuilder, 14.0f, -8.0f, 1.979f, 7.828f);
        pathBuilder.quadToRelative(0.0f, 0.894f, -0.629f, 1.522f);
        pathBuilder.arcToRelative(2.07f, 2.07f, false, true, -1.521f, 0.628f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColorBlack2, null, 0.0f, 0, 4.0f);
        launchIcon = imageVectorBuilder.build();
        return launchIcon;
    }

    /**
     * Builds three horizontal bars on the right, each with a small glyph outline beside it on the
     * left, all in one path.
     */
    public static final ImageVector listNumber() {
        if (listNumberIcon != null) return listNumberIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.ListNumber", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The three bars are 13 wide, from x 8 to 21, and 2 tall. Their tops sit at y 3.992,
        // 10.992 and 17.992, 7 apart. The second and third bars use the same helper call with only
        // the y changed.
        PathBuilder pathBuilder = DomainUtils.startWithHorizontalStep(21.0f, 3.992f, 8.0f, 3.992f, 2.0f);
        PathHelpers.horizontalStepAndMoveTo(pathBuilder, 13.0f, 21.0f, 10.992f);
        PathShortcuts.lineToRelativeStepsAndClose(pathBuilder, 8.0f, 10.992f, 2.0f, 13.0f);
        pathBuilder.moveTo(21.0f, 17.992f);
        PathShortcuts.lineToRelativeStepsAndClose(pathBuilder, 8.0f, 17.992f, 2.0f, 13.0f);
        // The first left mark starts at (5, 6.992) and spans roughly y 3 to 7, level with the
        // first bar. The second starts at (3.15, 13.992) and is shaped with small arcs and cubics.
        // The third starts at (4.83, 18.452). Each glyph sits level with one bar.
        DomainUtils.moveToWithRelativeSteps(pathBuilder, 5.0f, 6.992f, -0.87f, -3.11f);
        pathBuilder.lineTo(3.0f, 4.432f);
        pathBuilder.verticalLineToRelative(-0.87f);
        DomainUtils.relativeStepsAndClose(pathBuilder, 1.13f, -0.57f, 5.0f, 2.992f);
        pathBuilder.moveTo(3.15f, 13.992f);
        pathBuilder.verticalLineToRelative(-0.74f);
        pathBuilder.lineToRelative(1.2f, -1.15f);
        pathBuilder.curveToRelative(0.136f, -0.124f, 0.25f, -0.27f, 0.34f, -0.43f);
        pathBuilder.arcToRelative(0.9f, 0.9f, false, false, 0.11f, -0.43f);
        pathBuilder.arcToRelative(0.56f, 0.56f, false, false, -0.13f, -0.38f);
        pathBuilder.arcToRelative(0.45f, 0.45f, false, false, -0.35f, -0.14f);
        pathBuilder.curveToRelative(-0.31f, 0.0f, -0.51f, 0.19f, -0.58f, 0.59f);
        pathBuilder.lineToRelative(-0.74f, -0.2f);
        pathBuilder.curveToRelative(0.036f, -0.312f, 0.185f, -0.6f, 0.42f, -0.81f);
        pathBuilder.arcToRelative(1.3f, 1.3f, false, true, 0.9f, -0.31f);
        pathBuilder.arcToRelative(1.37f, 1.37f, false, true, 1.0f, 0.33f);
        pathBuilder.arcToRelative(1.15f, 1.15f, false, true, 0.35f, 0.86f);
        pathBuilder.curveToRelative(0.005f, 0.246f, -0.05f, 0.49f, -0.16f, 0.71f);
        pathBuilder.arcToRelative(2.6f, 2.6f, false, true, -0.5f, 0.64f);
        pathBuilder.lineToRelative(-0.74f, 0.72f);
        pathBuilder.horizontalLineToRelative(1.39f);
        pathBuilder.verticalLineToRelative(0.74f);
        pathBuilder.close();
        pathBuilder.moveTo(4.83f, 18.452f);
        pathBuilder.curveToRelative(0.262f, 0.061f, 0.497f, 0.205f, 0.67f, 0.41f);
        pathBuilder.curveToRelative(0.168f, 0.224f, 0.253f, 0.5f, 0.24f, 0.78f);
        pathBuilder.arcToRelative(1.33f, 1.33f, false, true, -0.36f, 1.0f);
        pathBuilder.arcToRelative(1.37f, 1.37f, false, true, -1.0f, 0.36f);
        pathBuilder.arcToRelative(1.38f, 1.38f, false, true, -1.0f, -0.31f);
        pathBuilder.arcToRelative(1.26f, 1.26f, false, true, -0.38f, -0.86f);
        pathBuilder.lineToRelative(0.75f, -0.15f);
        pathBuilder.arcToRelative(0.76f, 0.76f, false, false, 0.2f, 0.41f);
        pathBuilder.arcToRelative(0.57f, 0.57f, false, false, 0.4f, 0.15f);
        pathBuilder.arcToRelative(0.45f, 0.45f, false, false, 0.39f, -0.17f);
        pathBuilder.arcToRelative(0.6f, 0.6f, false, false, 0.15f, -0.42f);
        pathBuilder.arcToRelative(0.52f, 0.52f, false, false, -0.22f, -0.47f);
        pathBuilder.arcToRelative(1.1f, 1.1f, false, false, -0.62f, -0.19f);
        pathBuilder.verticalLineToRelative(-0.64f);
        pathBuilder.lineToRelative(0.65f, -0.7f);
        PathShortcuts.lineToWithRelativeSteps(pathBuilder, 3.16f, 17.652f, -0.66f, 2.42f);
        pathBuilder.verticalLineToRelative(0.69f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        listNumberIcon = imageVectorBuilder.build();
        return listNumberIcon;
    }

    /**
     * Builds a single-contour tool outline.
     */
    public static final ImageVector maintenance() {
        if (maintenanceIcon != null) return maintenanceIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Maintenance", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The outline starts at (20.865, 17.785), and a long diagonal of -10.41 on each axis
        // reaches (10.455, 7.375). A radius-4 arc goes to (4.985, 2.935), and a notch follows via
        // (2.62, 2.62), (-2.15, 2.12) and (-2.59, -2.62). Arcs lead to (7.545, 10.445), and
        // (10.32, 10.34) runs down to (17.865, 20.785). The rounded end returns to the start
        // without a close node.
        PathBuilder pathBuilder = PathHelpers.startWithRelativeLine(20.865f, 17.785f, -10.41f, -10.41f);
        pathBuilder.arcToRelative(4.0f, 4.0f, false, false, -5.47f, -4.44f);
        pathBuilder.lineToRelative(2.62f, 2.62f);
        pathBuilder.lineToRelative(-2.15f, 2.12f);
        pathBuilder.lineToRelative(-2.59f, -2.62f);
        pathBuilder.arcToRelative(4.0f, 4.0f, false, false, 0.85f, 4.39f);
        pathBuilder.arcToRelative(4.0f, 4.0f, false, false, 3.83f, 1.0f);
        pathBuilder.lineToRelative(10.32f, 10.34f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 1.42f, 0.59f);
        pathBuilder.horizontalLineToRelative(0.17f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-0.17f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -0.59f, -1.42f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        maintenanceIcon = imageVectorBuilder.build();
        return maintenanceIcon;
    }

    /**
     * Builds a tilted body, a base and several short segments, all in one path.
     */
    public static final ImageVector microscope() {
        if (microscopeIcon != null) return microscopeIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Microscope", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // Diagonal steps such as (1.41, -1.41) and (-2.12, -2.12) are 45-degree moves of 2 and 3
        // units (1.41 × √2 ≈ 2, and 2.12 × √2 ≈ 3). This keeps the tilted body's edges on two
        // perpendicular diagonals.
        PathBuilder pathBuilder = PathHelpers.startAt(21.0f, 16.245f);
        pathBuilder.curveToRelative(0.0f, -2.89f, -1.89f, -5.33f, -4.49f, -6.18f);
        pathBuilder.lineToRelative(-0.23f, 0.23f);
        pathBuilder.lineToRelative(0.67f, -0.67f);
        pathBuilder.curveToRelative(0.78f, -0.78f, 0.78f, -2.05f, 0.0f, -2.83f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(-2.12f, -2.12f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.arcToRelative(1.983f, 1.983f, false, false, -2.82f, 0.0f);
        pathBuilder.lineToRelative(-4.95f, 4.95f);
        pathBuilder.arcToRelative(1.98f, 1.98f, false, false, 0.0f, 2.82f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.lineToRelative(2.12f, 2.12f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 0.9f, 0.59f, 1.41f, 0.59f);
        pathBuilder.reflectiveCurveToRelative(1.02f, -0.2f, 1.41f, -0.59f);
        pathBuilder.lineToRelative(2.8f, -2.8f);
        pathBuilder.arcToRelative(4.49f, 4.49f, false, true, 3.93f, 2.97f);
        // From (17, 14.735), the curve rounds down to (15, 16.735). Later, hRel 18 and vRel -4
        // give the base its 18-unit length and 4-unit height.
        pathBuilder.lineTo(17.0f, 14.735f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        PathShortcuts.verticalStepWithHorizontal(pathBuilder, 2.0f, 3.0f, 18.735f, 2.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.curveToRelative(0.0f, -0.06f, -0.01f, -0.11f, -0.02f, -0.17f);
        pathBuilder.curveToRelative(0.0f, -0.11f, 0.02f, -0.22f, 0.02f, -0.33f);
        // The three helper calls add the remaining contours from the points given. For example,
        // (10.59, 13.155) to (8.47, 11.035) and (13.42, 6.085) to (15.54, 8.205) are both
        // 45-degree runs of 2.12 on each axis.
        DomainUtils.moveToLineTo(pathBuilder, 10.59f, 13.155f, 8.47f, 11.035f);
        PathHelpers.lineToTwice(pathBuilder, 13.42f, 6.085f, 15.54f, 8.205f);
        PathShortcuts.moveToHorizontalVerticalRelative(pathBuilder, 17.0f, 18.745f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            0, solidColor, null, 0.0f, 0, 4.0f);

        microscopeIcon = imageVectorBuilder.build();
        return microscopeIcon;
    }

    /**
     * Builds a rounded square with two nested trapezoids above it, in one path.
     */
    public static final ImageVector mprTransversal() {
        if (mprTransversalIcon != null) return mprTransversalIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.MprTransversal", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The square spans x 6.35 to 17.65 and y 10.3 to 21.6. It is 11.3 wide with corner radius
        // 2 and is centred on x = 12.
        PathBuilder pathBuilder = PathHelpers.startWithRelativeHorizontal(15.65f, 10.3f, -7.3f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(7.3f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(7.3f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-7.3f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // The inner trapezoid's top runs from x 9.65 to 14.45 at y 4.4, and its bottom runs from
        // 8.65 to 15.45 at y 6.4, using the helper's -6.8 and (1, -2). The outer trapezoid from
        // (9.65, 2.4) wraps it with rounded corners down to y 8.4, giving a 2-unit wall at the top
        // and the bottom.
        pathBuilder.moveTo(14.45f, 4.4f);
        pathBuilder.lineToRelative(1.0f, 2.0f);
        PathShortcuts.horizontalLineRelativeAndClose(pathBuilder, -6.8f, 1.0f, -2.0f);
        pathBuilder.moveTo(9.65f, 2.4f);
        pathBuilder.curveToRelative(-0.8f, 0.0f, -1.5f, 0.4f, -1.8f, 1.1f);
        pathBuilder.lineToRelative(-1.0f, 2.1f);
        pathBuilder.curveToRelative(-0.6f, 1.1f, 0.0f, 2.6f, 1.3f, 2.8f);
        pathBuilder.horizontalLineToRelative(7.9f);
        pathBuilder.curveToRelative(1.2f, -0.2f, 1.8f, -1.6f, 1.3f, -2.8f);
        pathBuilder.lineToRelative(-1.0f, -2.1f);
        pathBuilder.curveToRelative(-0.3f, -0.7f, -1.0f, -1.1f, -1.8f, -1.1f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        mprTransversalIcon = imageVectorBuilder.build();
        return mprTransversalIcon;
    }

    /**
     * Builds an arched outline crossed by a diagonal slash, plus a separately added small rounded
     * shape.
     */
    public static final ImageVector notificationSlash() {
        if (notificationSlashIcon != null) return notificationSlashIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.NotificationSlash", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The upper contour starts at (10.499, 7.167) and follows a radius-4.126 arc to (16.749,
        // 10.75). It drops 2.667, steps (1.667, 1.666) to (18.416, 15.083), rises to y = 10.75,
        // and arches over a knob whose top is (12.583, 3.25). It ends at (9.249, 5.917) without a
        // close node.
        PathBuilder pathBuilder = PathHelpers.startAt(10.499f, 7.167f);
        pathBuilder.curveToRelative(0.584f, -0.417f, 1.334f, -0.584f, 2.084f, -0.584f);
        pathBuilder.arcToRelative(4.126f, 4.126f, false, true, 4.166f, 4.167f);
        pathBuilder.verticalLineToRelative(2.667f);
        pathBuilder.lineToRelative(1.667f, 1.666f);
        pathBuilder.lineTo(18.416f, 10.75f);
        pathBuilder.curveToRelative(0.0f, -2.667f, -1.75f, -4.833f, -4.167f, -5.583f);
        pathBuilder.verticalLineToRelative(-0.25f);
        pathBuilder.curveToRelative(0.0f, -0.917f, -0.75f, -1.667f, -1.666f, -1.667f);
        pathBuilder.curveToRelative(-0.917f, 0.0f, -1.667f, 0.75f, -1.667f, 1.667f);
        pathBuilder.verticalLineToRelative(0.25f);
        pathBuilder.arcToRelative(6.0f, 6.0f, false, false, -1.667f, 0.75f);
        // The helper's points give a 16-by-16 diagonal from (20.583, 19.583) to (4.583, 3.583).
        // lineTo(3.416, 4.75) then steps (-1.167, 1.167) across it, so the slash is about 1.65
        // thick (1.167 × √2).
        DomainUtils.moveToLineTo(pathBuilder, 20.583f, 19.583f, 4.583f, 3.583f);
        pathBuilder.lineTo(3.416f, 4.75f);
        pathBuilder.lineToRelative(3.75f, 3.75f);
        pathBuilder.curveToRelative(-0.25f, 0.75f, -0.417f, 1.5f, -0.417f, 2.25f);
        PathShortcuts.verticalStepWithHorizontal(pathBuilder, 5.833f, 5.083f, 16.583f, 1.667f);
        PathShortcuts.horizontalLineRelativeAndClose(pathBuilder, 11.833f, 2.5f, 2.5f);
        // The inner contour rises from (8.416, 16.583) to y = 10.75 and curves briefly. The
        // (6.667, 6.666) diagonal runs parallel to the slash and ends at y = 16.583, the contour's
        // starting height, before the close node.
        pathBuilder.moveTo(8.416f, 16.583f);
        pathBuilder.lineTo(8.416f, 10.75f);
        pathBuilder.curveToRelative(0.0f, -0.333f, 0.083f, -0.583f, 0.083f, -0.833f);
        pathBuilder.lineToRelative(6.667f, 6.666f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);
        ArrayList leading = new ArrayList<>(32);
        leading.add(new PathNodeMoveTo(15.083f, 19.084f));
        leading.add(new PathNodeCurveTo(-0.334f, 1.0f, -1.334f, 1.666f, -2.5f, 1.666f));
        leading.add(new PathNodeCurveTo(-1.167f, 0.0f, -2.167f, -0.666f, -2.5f, -1.666f));
        leading.add(PathNode.close);
        ImageVectorBuilder.addPath(imageVectorBuilder, leading, 1, solidColor2, null, 0.0f, 0, 4.0f);

        notificationSlashIcon = imageVectorBuilder.build();
        return notificationSlashIcon;
    }

    /**
     * Builds an outline of straight edges and three stacked radius-3 circles, two of them with
     * radius-1 circles inside, in one path.
     */
    public static final ImageVector parameter() {
        if (parameterIcon != null) return parameterIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Parameter", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColorBlack = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(14.0f, 11.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        // The first contour begins at (14, 11), rises to y = 8, and steps diagonally by (-4, 4) to
        // (10, 12). The helper receives the mirrored step (4, 4) along with -3 and 8.
        PathHelpers.relativeLineWithSteps(pathBuilder, 4.0f, 4.0f, -3.0f, 8.0f);
        PathShortcuts.horizontalVerticalToHorizontal(pathBuilder, -2.0f, 5.0f, 2.0f);
        // Let P be the pen where this arc pair starts. The circles are centred at P + (0, 3), P +
        // (0, 10) and P + (0, 17), each radius 3, 7 units apart. Each move of 4 puts the pen
        // inside the first or third circle, where a concentric radius-1 circle is drawn with the
        // opposite sweep flag, so it winds the other way.
        pathBuilder.arcToRelative(3.0f, 3.0f, true, false, 0.0f, 6.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 0.0f, -6.0f);
        pathBuilder.moveToRelative(0.0f, 4.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, true, 0.0f, -2.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        pathBuilder.moveToRelative(0.0f, 9.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        pathBuilder.moveToRelative(0.0f, 1.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, true, false, 0.0f, 6.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 0.0f, -6.0f);
        pathBuilder.moveToRelative(0.0f, 4.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, true, 0.0f, -2.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColorBlack, null, 0.0f, 0, 4.0f);

        parameterIcon = imageVectorBuilder.build();
        return parameterIcon;
    }

    /**
     * Builds a tilted outline with a matching inner outline, in one path.
     */
    public static final ImageVector pin() {
        if (pinIcon != null) return pinIcon;

        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Pin", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColorBlack = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The outer contour starts at (14.055, 18.45). Its diagonal steps of 0.71, 1.42, 3.54 and
        // 7.09 on each axis are 45-degree moves of about 1, 2, 5 and 10 units (each multiplied by
        // √2). Each straight edge lies on one of the two diagonals.
        PathBuilder pathBuilder = PathHelpers.startAt(14.055f, 18.45f);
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
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 3.54f, -3.54f, 3.54f, 3.54f);
        // The inner contour starts at (11.655, 18.02). lineTo(5.985, 12.35) is a 45-degree run of
        // 5.67 on each axis, and the 2.83 and 3.11 steps that follow keep the inner outline
        // parallel to the outer one.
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
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColorBlack, null, 0.0f, 0, 4.0f);

        pinIcon = imageVectorBuilder.build();
        return pinIcon;
    }

    /**
     * Builds a ring in one path and a separate round dot in another.
     */
    public static final ImageVector processEnded() {
        if (processEndedIcon != null) return processEndedIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.ProcessEnded", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The outer radius-10 circle is drawn as three arcs from (12.276, 2.004), through (21.996,
        // 12.284) and (19.266, 5.134), to (12.266, 2.004). The close node covers the remaining
        // 0.01 gap. The inner contour from (11.776, 20.004) is a radius-8 circle in four arcs that
        // ends exactly at its start.
        PathBuilder pathBuilder = PathHelpers.startAt(12.276f, 2.004f);
        pathBuilder.arcToRelative(10.0f, 10.0f, true, false, 9.72f, 10.28f);
        pathBuilder.arcToRelative(10.05f, 10.05f, false, false, -2.73f, -7.15f);
        pathBuilder.arcToRelative(10.0f, 10.0f, false, false, -7.0f, -3.13f);
        pathBuilder.close();
        pathBuilder.moveTo(11.776f, 20.004f);
        pathBuilder.arcToRelative(8.0f, 8.0f, false, true, -4.41f, -1.48f);
        pathBuilder.arcToRelative(8.0f, 8.0f, false, true, 3.289f, -14.407f);
        pathBuilder.arcToRelative(8.0f, 8.0f, false, true, 4.611f, 0.587f);
        pathBuilder.arcToRelative(8.0f, 8.0f, false, true, -3.49f, 15.3f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);
        ArrayList leading = new ArrayList<>(32);
        leading.add(new PathNodeMoveTo(11.826f, 18.004f));
        leading.add(new PathNodeArcTo(6.001f, 6.001f, 0.0f, true, false, 0.334f, -11.998f));
        leading.add(new PathNodeArcTo(6.001f, 6.001f, 0.0f, false, false, -0.334f, 11.998f));
        ImageVectorBuilder.addPath(imageVectorBuilder, leading, 0, solidColor2, null, 0.0f, 0, 4.0f);

        processEndedIcon = imageVectorBuilder.build();
        return processEndedIcon;
    }

    /**
     * Builds a circular arrow in one path: a ring about 2 thick with a triangular head at the top
     * right.
     */
    public static final ImageVector refresh() {
        if (refreshIcon != null) return refreshIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Refresh", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The path starts at (12, 2), the top of a radius-10 circle around (12, 12), and the arc
        // runs to (20.14, 6.2). The head is a right triangle whose legs run from (22, 4.34) down
        // to (22, 10) and left to (16.343, 10), each about 5.66 long (4√2), so its third side lies
        // at 45 degrees. The step (2.36, -2.359) then reaches the inner rim at (18.703, 7.641).
        PathBuilder pathBuilder = PathHelpers.startAt(12.0f, 2.0f);
        pathBuilder.arcToRelative(9.99f, 9.99f, false, true, 8.14f, 4.2f);
        pathBuilder.lineTo(22.0f, 4.34f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.horizontalLineToRelative(-5.657f);
        pathBuilder.lineToRelative(2.36f, -2.359f);
        // The inner large arc, radius 7.992, goes the long way around the left side to (19.94,
        // 13). The outline steps out 2.01 to (21.95, 13), and the outer radius-10 large arc
        // returns around the left side to (12, 2).
        pathBuilder.arcTo(7.992f, 7.992f, true, false, 19.94f, 13.0f);
        pathBuilder.horizontalLineToRelative(2.01f);
        pathBuilder.arcTo(10.0f, 10.0f, true, true, 12.0f, 2.0f);
        // This single path passes 1 as the third argument.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            1, solidColor, null, 0.0f, 0, 4.0f);

        refreshIcon = imageVectorBuilder.build();
        return refreshIcon;
    }

    /**
     * Builds an outline with a wide top section, a narrower lower body, and an inner window, in
     * one path.
     */
    public static final ImageVector sampleBottle() {
        if (sampleBottleIcon != null) return sampleBottleIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.SampleBottle", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The top section spans x 5 to 19, from y 3 to about 7.9, with radius-1.5 corners. The
        // body narrows to x 6 to 18 and runs down to y 21 with radius-2 corners. The window
        // contour, 8 to 16 by 8 to 19, runs in the opposite direction, leaving 2-unit walls at the
        // sides and the bottom.
        PathBuilder pathBuilder = PathHelpers.startAt(17.5f, 3.0f);
        pathBuilder.arcTo(1.5f, 1.5f, false, true, 19.0f, 4.5f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.0f, 0.653f, -0.418f, 1.206f, -1.0f, 1.412f);
        pathBuilder.verticalLineTo(19.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.verticalLineTo(7.912f);
        pathBuilder.curveToRelative(-0.582f, -0.206f, -1.0f, -0.76f, -1.0f, -1.412f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.arcTo(1.5f, 1.5f, false, true, 6.5f, 3.0f);
        pathBuilder.close();
        pathBuilder.moveTo(8.0f, 19.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            1, solidColor, null, 0.0f, 0, 4.0f);

        sampleBottleIcon = imageVectorBuilder.build();
        return sampleBottleIcon;
    }

    /**
     * Builds a shield-shaped outline with an inner shield 2 units inside it, in one path.
     */
    public static final ImageVector security() {
        if (securityIcon != null) return securityIcon;

        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Security", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The inner shield's right edge runs at x = 19 from y 3.5 down 11.2 units, then curves to
        // (18, 16.4). From there (-6, 3.7) reaches the point (12, 20.1), and (-6, -3.7) returns up
        // to (6, 16.4). The outer contour has sides at x = 3 and x = 21, a top at y = 1.5, and a
        // point at (12, 22.5) reached by 7.1-by-4.4 diagonals. Both contours are symmetric about x
        // = 12.
        PathBuilder pathBuilder = PathShortcuts.startWithRelativeVertical(19.0f, 3.5f, 11.2f);
        pathBuilder.curveToRelative(0.0f, 0.7f, -0.4f, 1.3f, -1.0f, 1.7f);
        pathBuilder.lineToRelative(-6.0f, 3.7f);
        pathBuilder.lineToRelative(-6.0f, -3.7f);
        pathBuilder.curveToRelative(-0.6f, -0.4f, -1.0f, -1.0f, -1.0f, -1.7f);
        PathHelpers.verticalHorizontalAndMove(pathBuilder, 5.0f, 3.5f, 19.0f, 1.5f);
        pathBuilder.lineTo(5.0f, 1.5f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(11.2f);
        pathBuilder.curveToRelative(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        pathBuilder.lineToRelative(7.1f, 4.4f);
        pathBuilder.lineToRelative(7.1f, -4.4f);
        pathBuilder.curveToRelative(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
        pathBuilder.lineTo(21.0f, 3.5f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            0, solidColor, null, 0.0f, 0, 4.0f);

        securityIcon = imageVectorBuilder.build();
        return securityIcon;
    }

    /**
     * Builds a rounded square frame and a star-like cross centred in it, as two paths.
     */
    public static final ImageVector shapeCustom() {
        if (shapeCustomIcon != null) return shapeCustomIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.ShapeCustom", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The outer square spans x 3 to 21 with radius-2 corners and is drawn left, down, right,
        // then up. The inner square from (5, 19) spans 5 to 19 and is drawn up, right, then down.
        // The two contours wind in opposite directions, which leaves a frame 2 units wide.
        PathBuilder pathBuilder = PathShortcuts.startWithHorizontalTo(19.0f, 3.0f, 5.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.moveTo(5.0f, 19.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);
        // The cross is centred at (12, 12): its points (12, 10.19) and (12, 13.81) sit 1.81 on
        // either side of 12, and the horizontal arms end at x = 7 and x = 17. The slanted arms
        // repeat the (1.93, 2.91) and (1.66, 1.1) offsets with mirrored signs.
        PathBuilder pathBuilder2 = PathHelpers.startWithLine(13.93f, 7.28f, 12.0f, 10.19f);
        pathBuilder2.lineToRelative(-1.93f, -2.91f);
        pathBuilder2.lineToRelative(-1.66f, 1.1f);
        pathBuilder2.lineTo(10.14f, 11.0f);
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
        PathShortcuts.horizontalLineRelativeAndClose(pathBuilder2, -3.14f, 1.73f, -2.62f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes,
            0, solidColor2, null, 0.0f, 0, 4.0f);

        shapeCustomIcon = imageVectorBuilder.build();
        return shapeCustomIcon;
    }

    /**
     * Builds one path: curved upper shapes, a diagonal slash, a lower outline, and a small inner
     * contour.
     */
    public static final ImageVector smokeOff() {
        if (smokeOffIcon != null) return smokeOffIcon;

        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.SmokeOff", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);

        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // From (11.205, 4.91), the outline goes right 3, and a radius-2.5 arc bulges to (14.205,
        // 9.91). Lines and arcs reach (21.205, 15.93), and radius-6 and radius-4.5 arcs climb back
        // through (17.565, 10.42) to (14.205, 2.91). A radius-1 arc closes the 2-unit gap to the
        // start.
        PathBuilder pathBuilder = PathHelpers.startWithRelativeHorizontal(11.205f, 4.91f, 3.0f);
        pathBuilder.arcToRelative(2.5f, 2.5f, true, true, 0.0f, 5.0f);
        pathBuilder.lineToRelative(2.17f, 2.17f);
        pathBuilder.arcToRelative(4.0f, 4.0f, false, true, 2.65f, 2.72f);
        pathBuilder.lineToRelative(1.12f, 1.13f);
        pathBuilder.horizontalLineToRelative(1.06f);
        pathBuilder.arcToRelative(6.0f, 6.0f, false, false, -3.64f, -5.51f);
        pathBuilder.arcToRelative(4.5f, 4.5f, false, false, -3.36f, -7.51f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, false, 0.0f, 2.0f);
        // This relative move reaches (3.615, 2.21), where the slash begins. The step (-1.41, 1.41)
        // is a 2-unit 45-degree move, and (1.6, 1.59) starts the long run. The helper's 0.88 and
        // 1.42 offsets finish the slash near the bottom right before the close node.
        pathBuilder.moveToRelative(-7.59f, -2.7f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.lineToRelative(1.6f, 1.59f);
        pathBuilder.arcToRelative(4.46f, 4.46f, false, false, 3.0f, 6.61f);
        pathBuilder.curveToRelative(0.129f, 0.059f, 0.269f, 0.09f, 0.41f, 0.09f);
        pathBuilder.horizontalLineToRelative(2.09f);
        pathBuilder.curveToRelative(0.43f, 2.26f, 2.33f, 3.72f, 5.14f, 3.95f);
        pathBuilder.lineToRelative(2.0f, 2.05f);
        PathShortcuts.lineToWithRelativeSteps(pathBuilder, 3.205f, 17.91f, 3.0f, 14.0f);
        pathBuilder.verticalLineToRelative(-2.29f);
        pathBuilder.lineToRelative(2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(0.29f);
        pathBuilder.horizontalLineToRelative(0.29f);
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 0.88f, 0.88f, 1.42f, -1.41f);
        // From (7.705, 9.91), a radius-2.5 arc runs to (5.205, 7.41) and a quad to (5.315, 6.73).
        // A 3.18 diagonal then reaches (8.495, 9.91) on the same line y = 9.91, and the close node
        // returns to the start.
        pathBuilder.moveTo(7.705f, 9.91f);
        pathBuilder.arcToRelative(2.5f, 2.5f, false, true, -2.5f, -2.5f);
        pathBuilder.quadToRelative(0.0f, -0.348f, 0.11f, -0.68f);
        pathBuilder.lineToRelative(3.18f, 3.18f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes,
            0, solidColor, null, 0.0f, 0, 4.0f);

        smokeOffIcon = imageVectorBuilder.build();
        return smokeOffIcon;
    }

    /**
     * Builds a stair outline and an L-shaped bar, as two paths.
     */
    public static final ImageVector stepsThree() {
        if (stepsThreeIcon != null) return stepsThreeIcon;

        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.StepsThree", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColorBlack = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // After the helper's start, the outline rises to y = 6. It then moves 6 left, 5 down, 3
        // left and 3 down, goes to x = 6, drops 2, and runs 7 right before the close node.
        PathBuilder pathBuilder = PathShortcuts.startWithLinesAndSteps(13.0f, 13.0f, 3.0f, 8.0f, 4.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(7.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColorBlack, null, 0.0f, 0, 4.0f);

        SolidColor solidColorBlack2 = new SolidColor(Color2.black);
        // The L-shaped bar is built from raw nodes: a 2-wide bar from x 2 to 4 running from y 20
        // up to y 2. The helper then appends an arc node and steps of 18 and -2 before the close
        // node.
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new PathNodeMoveTo(4.0f, 20.0f));
        arrayList.add(new VerticalTo(2.0f));
        arrayList.add(new HorizontalTo(2.0f));
        arrayList.add(new RelativeVerticalTo(18.0f));
        PathHelpers.addRelativeArcWithSteps(arrayList, new PathNodeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        arrayList.add(PathNode.close);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColorBlack2, null, 0.0f, 0, 4.0f);

        stepsThreeIcon = imageVectorBuilder.build();
        return stepsThreeIcon;
    }

    /**
     * Builds a ring with four ticks in one path, and a separate centre dot in another.
     */
    public static final ImageVector target() {
        if (targetIcon != null) return targetIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.Target", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The radius-8 arcs centred at (12, 12) join 2-wide ticks that extend 2.07 units to the
        // edges; for example, the top tick spans y 2 to 4.07 at x 11 to 13. The point (19.93, 11)
        // lies 8 from the centre, since 7.93² + 1² ≈ 64. The moveTo(12, 18) contour is a radius-6
        // circle, which makes the ring 2 thick.
        PathBuilder pathBuilder = PathHelpers.startAt(19.93f, 11.0f);
        pathBuilder.arcTo(8.0f, 8.0f, false, false, 13.0f, 4.07f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.07f);
        pathBuilder.arcTo(8.0f, 8.0f, false, false, 4.07f, 11.0f);
        PathHelpers.horizontalVerticalHorizontal(pathBuilder, 2.0f, 2.0f, 2.07f);
        pathBuilder.arcTo(8.0f, 8.0f, false, false, 11.0f, 19.93f);
        pathBuilder.verticalLineTo(22.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.07f);
        pathBuilder.arcTo(8.0f, 8.0f, false, false, 19.93f, 13.0f);
        pathBuilder.horizontalLineTo(22.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 18.0f);
        pathBuilder.arcToRelative(6.0f, 6.0f, true, true, 0.0f, -12.0f);
        pathBuilder.arcToRelative(6.0f, 6.0f, false, true, 0.0f, 12.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);
        // The dot is a separate path starting at (12, 16), 4 below the shared centre (12, 12),
        // built from two radius-4 arc nodes.
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new PathNodeMoveTo(12.0f, 16.0f));
        arrayList.add(new PathNodeArcTo(4.0f, 4.0f, 0.0f, true, false, 0.0f, -8.0f));
        arrayList.add(new PathNodeArcTo(4.0f, 4.0f, 0.0f, false, false, 0.0f, 8.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);

        targetIcon = imageVectorBuilder.build();
        return targetIcon;
    }

    /**
     * Builds a rounded square frame in one path, and a circle with a bent bar inside it in a
     * second path.
     */
    public static final ImageVector testResultPending() {
        if (testResultPendingIcon != null) return testResultPendingIcon;

        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
            "Outlined.TestResultPending", 24, 24, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);
        int defaultFillType = VectorDefaults.defaultFillType;
        // The outer square spans x 2 to 22 with radius-2 corners. moveToRelative(0, 2) from the
        // start (4, 2) puts the inner contour at (4, 4). The inner contour runs down, right and
        // up, against the outer one's direction, leaving a 2-wide frame around the 4 to 20 square.
        PathBuilder pathBuilder = PathHelpers.startWithRelativeHorizontal(4.0f, 2.0f, 16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.moveToRelative(0.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);
        // The quads pass (12.175, 16.65), (7.35, 11.825), (12.175, 7) and (17, 11.825), forming a
        // circle of radius 4.825 centred at (12.175, 11.825). Each reflective quad reuses the
        // mirrored previous control point, so only every other control point is listed.
        PathBuilder pathBuilder2 = PathHelpers.startAt(12.175f, 16.65f);
        pathBuilder2.quadToRelative(-2.012f, 0.0f, -3.419f, -1.406f);
        pathBuilder2.quadToRelative(-1.406f, -1.407f, -1.406f, -3.419f);
        pathBuilder2.reflectiveQuadToRelative(1.406f, -3.419f);
        pathBuilder2.quadTo(10.163f, 7.0f, 12.175f, 7.0f);
        pathBuilder2.reflectiveQuadToRelative(3.419f, 1.406f);
        pathBuilder2.quadTo(17.0f, 9.813f, 17.0f, 11.825f);
        pathBuilder2.reflectiveQuadToRelative(-1.406f, 3.419f);
        pathBuilder2.reflectiveQuadToRelative(-3.419f, 1.406f);
        // From the circle's bottom, the move (0.475, -5) reaches (12.65, 11.65). The outline
        // climbs to y = 9.384 and rounds the top with arcs of radius 0.46 and 0.47. It comes down
        // 2.238, and two quads turn it into the (1.512, 1.5) diagonal, whose end is rounded by
        // four 0.46 arcs before the close node.
        pathBuilder2.moveToRelative(0.475f, -5.0f);
        pathBuilder2.verticalLineTo(9.384f);
        pathBuilder2.arcToRelative(0.46f, 0.46f, false, false, -0.146f, -0.34f);
        pathBuilder2.arcToRelative(0.47f, 0.47f, false, false, -0.683f, 0.002f);
        pathBuilder2.arcToRelative(0.47f, 0.47f, false, false, -0.146f, 0.341f);
        pathBuilder2.verticalLineToRelative(2.238f);
        pathBuilder2.quadToRelative(0.0f, 0.187f, 0.075f, 0.362f);
        pathBuilder2.quadToRelative(0.074f, 0.175f, 0.213f, 0.313f);
        pathBuilder2.lineToRelative(1.512f, 1.5f);
        pathBuilder2.arcToRelative(0.46f, 0.46f, false, false, 0.338f, 0.137f);
        pathBuilder2.arcToRelative(0.46f, 0.46f, false, false, 0.337f, -0.137f);
        pathBuilder2.arcToRelative(0.46f, 0.46f, false, false, 0.137f, -0.338f);
        pathBuilder2.arcToRelative(0.46f, 0.46f, false, false, -0.137f, -0.337f);
        pathBuilder2.close();
        // This path passes 0 as the third argument, while the frame path above passes 1.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder2.nodes,
            0, solidColor2, null, 0.0f, 0, 4.0f);

        testResultPendingIcon = imageVectorBuilder.build();
        return testResultPendingIcon;
    }
}
