/*
 * Builds vector icons on demand and hands back the same instance on every later call, plus one
 * composable box that scales its content. Each icon getter checks its own public static field. On
 * a miss it creates an ImageVectorBuilder named "Outlined.<Name>" and feeds it one or more paths
 * made from PathBuilder calls, raw node lists or shared path helpers, then builds the vector,
 * stores it in that field and returns it. The getters share no state with one another. ScaledBox
 * works only through the Composer it receives: it remembers two scale-dependent blocks, emits one
 * layout node around the content and registers itself for recomposition.
 */
package app.icons2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import app.animation.crossfade.ModifierBlock;
import app.boxlayout.BoxMeasurePolicy;
import app.feature.support.PathBuilders;
import app.feature.support.UpdateScopeBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.graphics.Color2;
import app.graphics.ModifierHelpers;
import app.graphics.SolidColor;
import app.icons.PathSegments;
import app.lambdas.ContentLambda;
import app.layout.LayoutModifiers;
import app.layout.MeasurePolicy;
import app.node.ComposeNodeLayout;
import app.node.NodeConstructor;
import app.pathnodes.PathNodeList;
import app.runtime.ComposeHelpersKt;
import app.runtime.ComposerContext;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerImpl;
import app.runtime.ComposerSentinel;
import app.runtime.RecomposeScope;
import app.ui.Alignment;
import app.ui.ModifierCompanion;
import app.vector.ArcTo;
import app.vector.BlendModes;
import app.vector.HorizontalLineTo;
import app.vector.HorizontalLineTo2;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.LineTo;
import app.vector.MoveTo;
import app.vector.PathClose;
import app.vector.RelativeArcTo;
import app.vector.RelativeLineTo;
import app.vector.RelativeMoveTo;
import app.vector.RelativeVerticalLineTo;
import app.vector.VerticalLineTo;
import app.vectorpath.PathBuilder;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;
import com.meldalio.ui.base.component.LayoutScaleLambda;

import java.util.ArrayList;

/**
 * Declared abstract and holding only static members, so callers reach the getters and ScaledBox
 * through the class name and no instance ever carries state.
 */
public abstract class OutlinedIconsKt3 {

    // Lazily built icon vectors, one per getter.
    public static ImageVector cachedTree;
    /**
     * Each field starts null and, in this class, is written only by the getter with the matching
     * suffix. Because the fields are public, an outside write replaces what that getter returns,
     * and writing null makes the next call rebuild the vector.
     */
    public static ImageVector cachedUserAdd;
    public static ImageVector cachedVolume;
    public static ImageVector cachedCompressed;
    public static ImageVector cachedDataPull;
    public static ImageVector cachedDragIndicator;
    public static ImageVector cachedFactorParallelism;
    public static ImageVector cachedFitToPage;
    public static ImageVector cachedFunction;
    public static ImageVector cachedHighlight;
    public static ImageVector cachedInstrument;
    public static ImageVector cachedLciii;
    public static ImageVector cachedLoad;
    public static ImageVector cachedMap;
    public static ImageVector cachedMonitorAdd;
    public static ImageVector cachedMultiwaveBolus;
    public static ImageVector cachedNurse;
    public static ImageVector cachedPatientInfo;
    public static ImageVector cachedPinned;
    public static ImageVector cachedProcessProgress;
    public static ImageVector cachedRemoteAccessConnected;
    public static ImageVector cachedSample;
    public static ImageVector cachedSecurityOff;
    public static ImageVector cachedShapeExclude;
    public static ImageVector cachedSortByRelevance;
    public static ImageVector cachedStructure;
    public static ImageVector cachedTask;
    public static ImageVector cachedTestResultSettings;
    public static ImageVector cachedTimeDecreased;

    /**
     * Assembles three separate paths, each with its own SolidColor: a short node-list shape, a
     * long PathBuilder outline of radius-10 and radius-8 arcs, and a second node-list shape. They
     * are added in that order, so later paths draw over earlier ones where they overlap.
     */
    public static final ImageVector getTimeDecreased() {
        // Fast path: once built, the vector is returned without creating any builder, so the path
        // data below runs only on a cache miss.
        ImageVector imageVector = cachedTimeDecreased;
        if (imageVector != null) {
            return imageVector;
        }
        // Every getter passes the same four 24.0f values, so all icons here share one 24-unit
        // coordinate space and the absolute coordinates below are read against it. The other
        // constructor arguments are identical in every getter; only the name string differs.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.TimeDecreased", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Each path gets a fresh SolidColor built from the same Color2.value, so giving one path a
        // different paint means changing only its own constructor call.
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        // Some paths are built as raw node lists instead of through a PathBuilder. The 32 is only
        // the starting capacity of the ArrayList, which grows if more nodes are added.
        ArrayList arrayImpl = new ArrayList(32);
        arrayImpl.add(new MoveTo(17.0f, 18.0f));
        arrayImpl.add(new HorizontalLineTo2(5.0f));
        // Unlike the PathBuilder helpers, the node-list helpers take the list as their last
        // argument, after the numbers.
        PathBuilders.addArc(-2.498f, 4.0f, arrayImpl);
        // PathClose is a shared singleton, so keeping it in a local and adding it again to the
        // second list below adds the same object twice; nothing is copied.
        PathClose pathClose = PathClose.INSTANCE;
        arrayImpl.add(pathClose);
        // Every addPath call in this file ends with the same null, 0.0f, 0, 4.0f. Only the node
        // source, the second argument and the SolidColor change from call to call.
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder startSmoothPath = PathBuilders.startSmoothPath(19.837f, 21.393f, 0.03f, 0.042f);
        PathSegments.appendLCloseM(startSmoothPath, 0.04f, -0.057f, 12.0f, 2.0f);
        // Every relative call moves the pen for all later relative calls. Removing even a tiny
        // step such as the 0.079 by 0.031 line below shifts each later relative segment by that
        // amount, while absolute calls such as lineTo(22, 12) pin the pen back to a fixed point.
        startSmoothPath.arcToRelative(10.0f, 10.0f, false, true, 3.748f, 0.73f);
        startSmoothPath.lineToRelative(0.079f, 0.031f);
        startSmoothPath.arcToRelative(10.0f, 10.0f, false, true, 5.412f, 5.412f);
        startSmoothPath.arcToRelative(10.0f, 10.0f, false, true, 0.76f, 3.794f);
        // Tracing on from this absolute point: the next arc moves by -0.835, 4 to 21.165, 16, and
        // the horizontal step of -2.25 lands at 18.915, 16.
        startSmoothPath.lineTo(22.0f, 12.0f);
        startSmoothPath.arcToRelative(10.0f, 10.0f, false, true, -0.835f, 4.0f);
        startSmoothPath.horizontalLineToRelative(-2.25f);
        // This is the only arc in this path whose first flag is true. Its offset of -5.706, 3.887
        // takes the pen from 18.915, 16 to 13.209, 19.887, and with radius 8 and that short chord
        // the flag selects the longer of the two possible arcs.
        startSmoothPath.arcToRelative(8.0f, 8.0f, true, false, -5.706f, 3.887f);
        startSmoothPath.lineToRelative(0.008f, -0.002f);
        startSmoothPath.arcToRelative(8.0f, 8.0f, false, false, 1.783f, -0.49f);
        startSmoothPath.verticalLineToRelative(2.144f);
        startSmoothPath.lineToRelative(-0.018f, 0.006f);
        // This arcTo and the one two calls later are absolute. The second ends on 12, 2, the same
        // pair passed as the last two numbers to the helper call that began this outline.
        startSmoothPath.arcTo(10.0f, 10.0f, false, true, 2.108f, 10.532f);
        startSmoothPath.lineToRelative(0.006f, -0.04f);
        startSmoothPath.arcTo(10.0f, 10.0f, false, true, 12.0f, 2.0f);
        // startSmoothPath.nodes hands the accumulated node list to addPath; nothing is appended to
        // this PathBuilder afterwards.
        ImageVectorBuilder.addPath(imageVectorBuilder, startSmoothPath.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new SolidColor(Color2.value);
        ArrayList arrayImpl2 = new ArrayList(32);
        arrayImpl2.add(new MoveTo(13.0f, 6.0f));
        arrayImpl2.add(new HorizontalLineTo2(-2.0f));
        arrayImpl2.add(new RelativeVerticalLineTo(6.41f));
        // The three relative lines add up to 2.0 across (3.29 + 1.42 - 2.71) and -0.82 down (3.3 -
        // 1.42 - 2.7). The close that follows draws the last edge back to where this list's
        // subpath began.
        arrayImpl2.add(new RelativeLineTo(3.29f, 3.3f));
        arrayImpl2.add(new RelativeLineTo(1.42f, -1.42f));
        arrayImpl2.add(new RelativeLineTo(-2.71f, -2.7f));
        arrayImpl2.add(pathClose);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl2, 0, solidColor3, null, 0.0f, 0, 4.0f);
        // The assignment inside return stores the freshly built vector and returns that same
        // reference, so the first caller and every later caller receive one shared instance.
        return cachedTimeDecreased = imageVectorBuilder.build();
    }

    /**
     * Builds one path with two subpaths painted with the same SolidColor: an outer outline ended
     * by close, and an inner loop started by the second absolute moveTo.
     */
    public static final ImageVector getTree() {
        ImageVector imageVector = cachedTree;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Tree", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = new PathBuilder();
        // Tracing the base: from 5.2, 21.775 up to 5.2, 19.9, right 5.85 to 11.05, up 4 to 15.9,
        // left 2 to 9.05. The matching steps near the end go from 14.95 to 12.95 and then 18.8, so
        // the outline is symmetric about x = 12 (5.2 and 18.8, 11.05 and 12.95).
        pathBuilder.moveTo(5.2f, 21.775f);
        pathBuilder.lineTo(5.2f, 19.9f);
        pathBuilder.horizontalLineToRelative(5.85f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.quadToRelative(-2.013f, 0.0f, -3.42f, -1.406f);
        pathBuilder.quadToRelative(-1.405f, -1.407f, -1.405f, -3.424f);
        pathBuilder.quadToRelative(0.0f, -1.458f, 0.806f, -2.676f);
        // This arcTo and the absolute quadTo calls below reset the pen to fixed points such as
        // 7.2, 6.6 and 12, 2.3. Later segments therefore do not depend on the exact sums of the
        // relative quads before them.
        pathBuilder.arcTo(4.76f, 4.76f, false, true, 7.2f, 6.6f);
        pathBuilder.quadToRelative(0.225f, -1.838f, 1.587f, -3.069f);
        pathBuilder.quadTo(10.15f, 2.301f, 12.0f, 2.3f);
        pathBuilder.quadToRelative(1.85f, 0.0f, 3.212f, 1.231f);
        pathBuilder.quadTo(16.575f, 4.761f, 16.8f, 6.6f);
        pathBuilder.quadToRelative(1.374f, 0.55f, 2.175f, 1.781f);
        // A reflective quad takes only an end offset; its control point is the mirror of the
        // previous quad's control point. It must follow a quad call, and its shape changes
        // whenever the quad before it is edited.
        pathBuilder.reflectiveQuadToRelative(0.8f, 2.694f);
        pathBuilder.quadToRelative(0.0f, 2.012f, -1.407f, 3.419f);
        pathBuilder.quadTo(16.962f, 15.9f, 14.95f, 15.9f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(5.85f);
        pathBuilder.verticalLineToRelative(1.875f);
        // close draws the bottom edge from 18.8, 21.775 back to the start at 5.2, 21.775.
        pathBuilder.close();
        // The second subpath begins with an absolute move, so it does not depend on where the
        // outer outline ended. It starts at 9.048, 14.025 and runs 5.898 right to 14.946.
        pathBuilder.moveTo(9.048f, 14.025f);
        pathBuilder.horizontalLineToRelative(5.898f);
        pathBuilder.quadToRelative(1.228f, 0.0f, 2.091f, -0.86f);
        pathBuilder.reflectiveQuadToRelative(0.863f, -2.09f);
        pathBuilder.quadToRelative(0.0f, -0.91f, -0.5f, -1.667f);
        pathBuilder.arcToRelative(2.76f, 2.76f, false, false, -1.35f, -1.083f);
        pathBuilder.lineToRelative(-1.0f, -0.4f);
        pathBuilder.lineToRelative(-0.125f, -1.1f);
        pathBuilder.arcToRelative(3.03f, 3.03f, false, false, -0.974f, -1.888f);
        pathBuilder.arcTo(2.78f, 2.78f, false, false, 12.0f, 4.175f);
        pathBuilder.quadToRelative(-1.125f, 0.0f, -1.951f, 0.762f);
        pathBuilder.arcToRelative(3.03f, 3.03f, false, false, -0.974f, 1.888f);
        pathBuilder.lineToRelative(-0.125f, 1.1f);
        pathBuilder.lineToRelative(-1.0f, 0.425f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -1.338f, 1.085f);
        pathBuilder.arcToRelative(2.8f, 2.8f, false, false, -0.512f, 1.64f);
        pathBuilder.quadToRelative(0.0f, 1.23f, 0.86f, 2.09f);
        pathBuilder.reflectiveQuadToRelative(2.088f, 0.86f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedTree = imageVectorBuilder.build();
    }

    /**
     * One PathBuilder draws three parts in order: a part begun at 17.455, 13.75 and continued by
     * three helper calls, an oval loop of quads, and a lower shape with an inner loop, each
     * followed by a smaller inner loop.
     */
    public static final ImageVector getUserAdd() {
        ImageVector imageVector = cachedUserAdd;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.UserAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = new PathBuilder();
        // Up 2.625 to 11.125, left 2.728 to 14.727, up 1.75 to 9.375. The helper calls that follow
        // continue on this same builder, so reordering them changes which point each one starts
        // from.
        pathBuilder.moveTo(17.455f, 13.75f);
        pathBuilder.verticalLineToRelative(-2.625f);
        pathBuilder.horizontalLineToRelative(-2.728f);
        pathBuilder.verticalLineToRelative(-1.75f);
        SettingsUtils.appendCrossArm(pathBuilder, 2.727f, 17.454f, 6.75f, 1.819f);
        PathSegments.appendVerticalHorizontalRun(pathBuilder, 2.625f, 22.0f, 9.375f, 1.75f);
        SettingsUtils.appendHorizontalVerticalCloseMove(pathBuilder, -2.727f, 2.625f, 9.272f, 12.0f);
        pathBuilder.quadToRelative(-1.5f, 0.0f, -2.568f, -1.028f);
        pathBuilder.quadTo(5.635f, 9.944f, 5.636f, 8.5f);
        pathBuilder.quadToRelative(0.0f, -1.444f, 1.069f, -2.472f);
        // The absolute ends of this run give the oval's extent: left 5.636, top 5.0, right 12.909,
        // bottom 12.0. That is 7.273 wide and 7 tall around 9.2725, 8.5, and the reflective quads
        // mirror each previous control point so the four quarters match.
        pathBuilder.reflectiveQuadTo(9.273f, 5.0f);
        pathBuilder.reflectiveQuadToRelative(2.568f, 1.028f);
        pathBuilder.reflectiveQuadTo(12.909f, 8.5f);
        pathBuilder.reflectiveQuadToRelative(-1.068f, 2.472f);
        pathBuilder.reflectiveQuadTo(9.273f, 12.0f);
        // Lower shape: from 2, 19 up 2.45 to 16.55. The x offsets of the eight quad and arc calls
        // below sum to 14.546, putting the pen at x 16.546, the first number handed to
        // appendLineToCloseMove. Their y offsets cancel, so the pen returns to 16.55.
        pathBuilder.moveTo(2.0f, 19.0f);
        pathBuilder.verticalLineToRelative(-2.45f);
        pathBuilder.quadToRelative(0.0f, -0.744f, 0.398f, -1.367f);
        pathBuilder.arcToRelative(2.6f, 2.6f, false, true, 1.057f, -0.952f);
        pathBuilder.quadToRelative(1.408f, -0.677f, 2.863f, -1.017f);
        pathBuilder.reflectiveQuadToRelative(2.955f, -0.339f);
        pathBuilder.quadToRelative(1.5f, 0.0f, 2.954f, 0.34f);
        pathBuilder.quadToRelative(1.455f, 0.338f, 2.864f, 1.016f);
        pathBuilder.quadToRelative(0.66f, 0.328f, 1.057f, 0.952f);
        pathBuilder.quadToRelative(0.398f, 0.623f, 0.398f, 1.367f);
        PathSegments.appendLineToCloseMove(pathBuilder, 16.546f, 19.0f, 3.818f, 17.25f);
        // With the 3.818 given to the helper, 10.91 right reaches 14.728. The seven small arcs
        // below add up to -10.91 across, bringing the loop back to its starting x.
        pathBuilder.horizontalLineToRelative(10.91f);
        pathBuilder.verticalLineToRelative(-0.7f);
        pathBuilder.arcToRelative(0.8f, 0.8f, false, false, -0.126f, -0.437f);
        pathBuilder.arcToRelative(0.9f, 0.9f, false, false, -0.33f, -0.307f);
        pathBuilder.arcToRelative(12.0f, 12.0f, false, false, -2.476f, -0.886f);
        pathBuilder.arcToRelative(10.94f, 10.94f, false, false, -5.046f, 0.0f);
        pathBuilder.arcToRelative(12.0f, 12.0f, false, false, -2.477f, 0.886f);
        pathBuilder.arcToRelative(0.9f, 0.9f, false, false, -0.33f, 0.307f);
        pathBuilder.arcToRelative(0.8f, 0.8f, false, false, -0.125f, 0.437f);
        pathBuilder.close();
        // Inner loop of the oval: it starts at 9.273, 10.25 and reaches 11.09, 8.5 and 7.455, 8.5.
        // That makes it 3.635 wide and 3.5 tall around the same 8.5 row as the outer oval.
        pathBuilder.moveTo(9.273f, 10.25f);
        pathBuilder.quadToRelative(0.75f, 0.0f, 1.284f, -0.514f);
        pathBuilder.reflectiveQuadTo(11.09f, 8.5f);
        pathBuilder.reflectiveQuadToRelative(-0.534f, -1.236f);
        pathBuilder.arcToRelative(1.79f, 1.79f, false, false, -1.284f, -0.514f);
        pathBuilder.quadToRelative(-0.75f, 0.0f, -1.284f, 0.514f);
        pathBuilder.arcTo(1.65f, 1.65f, false, false, 7.455f, 8.5f);
        pathBuilder.quadToRelative(0.0f, 0.721f, 0.534f, 1.236f);
        pathBuilder.quadToRelative(0.534f, 0.514f, 1.284f, 0.514f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedUserAdd = imageVectorBuilder.build();
    }

    /**
     * Single path with two subpaths: a short one finished by the helper, and a larger rounded
     * outline begun at 16, 3.
     */
    public static final ImageVector getVolume() {
        ImageVector imageVector = cachedVolume;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Volume", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(16.0f, 5.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        // From 16, 19 this goes to 10.7, 15, then straight to 8, 15; the helper is handed 8 and 9
        // next.
        pathBuilder.lineToRelative(-5.3f, -4.0f);
        pathBuilder.lineTo(8.0f, 15.0f);
        PathSegments.appendLineHorizontalClose(pathBuilder, 8.0f, 9.0f, 2.7f);
        // Second subpath traced: 14.8, 3.4; 10, 7; 8, 7; 6, 9; 6, 15; 8, 17; 10, 17; 14.8, 20.6;
        // 16, 21; 18, 19; 18, 5. The last curve's offset of -2, -2 then lands exactly on 16, 3, so
        // the outline returns to its start without a close call.
        pathBuilder.moveTo(16.0f, 3.0f);
        pathBuilder.curveToRelative(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f);
        pathBuilder.lineTo(10.0f, 7.0f);
        pathBuilder.lineTo(8.0f, 7.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineToRelative(4.8f, 3.6f);
        pathBuilder.curveToRelative(0.4f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f);
        pathBuilder.curveToRelative(1.0f, 0.0f, 2.0f, -0.8f, 2.0f, -2.0f);
        pathBuilder.lineTo(18.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.2f, -1.0f, -2.0f, -2.0f, -2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedVolume = imageVectorBuilder.build();
    }

    /**
     * Composable box whose modifier chain is a scale-driven graphics layer followed by a
     * scale-driven layout step, with content placed inside. It opens a restart group and decides
     * from the dirty bits whether to run. It then emits one layout node, closes the group, and
     * hands the runtime an UpdateScopeBlock built from scale, content and changed.
     */
    public static final void ScaledBox(float scale, ContentLambda content, Composer composer, int changed) {
        // The parameter is typed as Composer but the body calls ComposerImpl methods; the cast
        // throws ClassCastException for any other implementation.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the bottom. Both branches fall
        // through to that call, so the pair stays balanced whether the body runs or is skipped.
        composerImpl.startRestartGroup(-1697614551);
        // The value 4 marks scale as different from the value stored at the last composition and 2
        // as the same; the caller's changed bits are ORed on top.
        int dirty = (composerImpl.changed(scale) ? 4 : 2) | changed;
        // Worked cases: changed = 16 with an unchanged scale gives dirty 18, and 18 & 0x13 = 18,
        // so the second argument is false and the body may be skipped. changed = 16 with a new
        // scale gives 20, and 20 & 0x13 = 16, so the body runs. With changed = 0 the masked value
        // is 0 or 2, never 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Only a masked value of exactly 4 counts as a scale change. Dirty 4 or 20 gives 4,
            // but if the caller also set bit 2 the value is 6 and the remembered blocks are kept.
            int scaleDirty = dirty & 0xe;
            int graphicsInvalid = scaleDirty == 4 ? 1 : 0;
            // Remembered values come back in call order, so this read must stay before the measure
            // block's read. Swapping them would hand the remembered ModifierBlock to the
            // Function3 cast below.
            Object graphicsBlock = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerSentinel.EMPTY;
            // Rebuild when scale changed or when the slot still holds the EMPTY sentinel, as on
            // the first read of this slot. Otherwise the block from the previous pass is reused,
            // carrying the scale it was built with.
            if (graphicsInvalid != 0 || graphicsBlock == empty) {
                graphicsBlock = new ModifierBlock(scale, 2);
                // The write goes into the slot just read, keeping the same slot order for the next
                // pass.
                composerImpl.updateRememberedValue(graphicsBlock);
            }
            Function1 graphicsLayerBlock = (Function1) graphicsBlock;
            // Starting from ModifierCompanion.INSTANCE makes the graphics layer the first element
            // of a fresh chain. The layout step is then added to it, so the chain holds these two
            // parts in this order.
            Modifier graphicsModifier = ModifierHelpers.graphicsLayer(ModifierCompanion.INSTANCE, graphicsLayerBlock);
            // Same test as for the graphics block, recomputed from scaleDirty, so a scale change
            // rebuilds both remembered blocks on the same pass.
            int measureInvalid = scaleDirty == 4 ? 1 : 0;
            Object measureBlock = composerImpl.rememberedValue();
            if (measureInvalid != 0 || measureBlock == empty) {
                measureBlock = new LayoutScaleLambda(scale, 1);
                composerImpl.updateRememberedValue(measureBlock);
            }
            // LayoutModifiers.layout adds the remembered measure block to the chain that begins
            // with the graphics layer.
            Modifier layoutModifier = LayoutModifiers.layout(graphicsModifier, (Function3) measureBlock);
            // The measure policy does not depend on scale, so it is fetched on every run instead
            // of being remembered; its arguments fix top-start alignment.
            MeasurePolicy measurePolicy = BoxMeasurePolicy.maybeCachedBoxMeasurePolicy(Alignment.topStart, false);
            // Long.hashCode folds the 64-bit key hash into an int as (int)(v ^ (v >>> 32)). For v
            // = 0x0000000100000005 that gives 5 ^ 1 = 4.
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            // The key hash and the composition-local map are both read before the node is started,
            // then written onto it by the set calls below.
            ComposerContext localMap = composerImpl.currentCompositionLocalMap();
            // Composed modifier elements are resolved against this composer before the node
            // exists. The result, not layoutModifier, is what the node receives.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, layoutModifier);
            NodeConstructor constructor = ComposeNodeLayout.constructor;
            // startReusableNode and end(true) bracket the node; everything between them, including
            // the content, belongs to it.
            composerImpl.startReusableNode();
            // When inserting, a new node is built with the layout constructor. Otherwise the node
            // from the previous composition is taken over with useNode, and the set calls below
            // bring it up to date.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The set calls write onto whichever node the branch above produced, so they must stay
            // after createNode or useNode. Their order is measure policy, locals, key hash, the
            // generic update, then the modifier.
            ComposeHelpersKt.set(composerImpl, measurePolicy, ComposeNodeLayout.setMeasurePolicy);
            ComposeHelpersKt.set(composerImpl, localMap, ComposeNodeLayout.setCompositionLocalMap);
            ComposeHelpersKt.set(composerImpl, compositeKeyHash, ComposeNodeLayout.setCompositeKeyHash);
            ComposeHelpersKt.applyUpdate(composerImpl, ComposeNodeLayout.nodeUpdate);
            ComposeHelpersKt.set(composerImpl, materializedModifier, ComposeNodeLayout.setModifier);
            // Content runs after the node's properties are set and before end(true), so whatever
            // it emits is placed inside this box. The second argument is a fixed 6 on every call.
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.end(true);
        } else {
            // Skip branch: content is not invoked, and the group keeps what the last full run
            // produced.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup runs on both branches; when it returns null, no block is attached.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block captures scale, content and the original changed argument, not the locally
            // computed dirty value.
            scope.block = new UpdateScopeBlock(scale, content, changed, 1);
        }
    }

    /**
     * The first path is a node list beginning at 10.5, 7. The second is a long PathBuilder outline
     * whose repeating unit is a radius-1 arc, a 2.42 diagonal and another radius-1 arc.
     */
    public static final ImageVector getCompressed() {
        ImageVector imageVector = cachedCompressed;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Compressed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        ArrayList arrayImpl = new ArrayList(32);
        arrayImpl.add(new MoveTo(10.5f, 7.0f));
        arrayImpl.add(new HorizontalLineTo2(-7.0f));
        arrayImpl.add(new RelativeVerticalLineTo(7.0f));
        PathNodeList.addHorizontalStep(7.0f, arrayImpl);
        arrayImpl.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder pathBuilder = PathBuilders.startWithRelativeHorizontal(3.5f, 5.0f, 6.59f);
        // Each arc-diagonal-arc group moves the pen 0.7 + 2.42 + 0.7 = 3.82 across and 0.29 + 2.42
        // + 0.29 = 3.0 down. The later groups repeat these sizes with signs flipped, so editing
        // one group without the matching ones breaks that balance.
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.7f, 0.29f);
        pathBuilder.lineToRelative(2.42f, 2.42f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.7f, 0.29f);
        // Helper calls are interleaved with builder calls on the same builder, so their place in
        // the sequence decides where each one starts.
        SettingsUtils.appendCrossArm(pathBuilder, 6.59f, 20.5f, 6.0f, -2.0f);
        PathSegments.appendLineHorizontalVertical(pathBuilder, 18.5f, 2.0f, -2.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-0.59f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, -0.7f, -0.29f);
        pathBuilder.lineToRelative(-2.42f, -2.42f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -0.7f, -0.29f);
        PathSegments.appendLineToCloseMove(pathBuilder, 3.5f, 3.0f, 20.5f, 13.0f);
        PathBuilders.appendRelativeSteps(pathBuilder, -2.0f, -3.0f, -2.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(-2.59f);
        // This group runs -0.7, 0.29; -2.42, 2.42; -0.7, 0.29, which is 3.82 back across and 3.0
        // down, the mirror of the group above the helper calls.
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, -0.7f, 0.29f);
        pathBuilder.lineToRelative(-2.42f, 2.42f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, -0.7f, 0.29f);
        PathSegments.appendLineVerticalHorizontal(pathBuilder, 3.5f, 16.0f, 2.0f, 8.59f);
        // Here the group runs 0.7, -0.29; 2.42, -2.42; 0.7, -0.29, which is 3.82 across and 3.0
        // up, the same size as the other groups.
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.7f, -0.29f);
        pathBuilder.lineToRelative(2.42f, -2.42f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.7f, -0.29f);
        PathBuilders.appendLineToRelativeRun(pathBuilder, 4.59f, 18.5f, 17.0f, -2.0f);
        PathBuilders.appendRelativeRun(pathBuilder, 3.0f, -7.0f, 2.0f, 11.0f);
        // finishWithRelativeSteps is the last call before addPath here, as it is in getLoad and
        // getPatientInfo.
        PathBuilders.finishWithRelativeSteps(pathBuilder, -2.0f, -2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedCompressed = imageVectorBuilder.build();
    }

    /**
     * Single path added with 1 as addPath's second argument, where most paths in this file pass 0.
     * It has three subpaths: an outline containing a radius-2 loop and a pointed shape, a radius-1
     * loop inside it, and a bottom shape.
     */
    public static final ImageVector getDataPull() {
        ImageVector imageVector = cachedDataPull;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.DataPull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startPath(14.0f, 4.5f);
        // From 14, 4.5 the pen goes to 13, 6.23, down to 13, 11.5, right to 16, 11.5, diagonally
        // to the tip at 12, 15.5, then to 8, 11.5 and right to 11, 11.5. It continues up to 11,
        // 6.23, then to 10, 4.5 and 12, 2.5, and back to 14, 4.5. The pointed part is symmetric
        // about x = 12 (16 and 8, 13 and 11).
        pathBuilder.curveToRelative(0.0f, 0.736f, -0.403f, 1.383f, -1.0f, 1.73f);
        pathBuilder.verticalLineToRelative(5.27f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineTo(6.23f);
        pathBuilder.curveToRelative(-0.597f, -0.347f, -1.0f, -0.994f, -1.0f, -1.73f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        // A relative move from 14, 4.5 to 12, 3.5. The four curves that follow visit 11, 4.5, 12,
        // 5.5 and 13, 4.5 and return to 12, 3.5. This radius-1 loop is concentric with the
        // radius-2 curves above through 10, 4.5, 12, 2.5 and 14, 4.5.
        pathBuilder.moveToRelative(-2.0f, -1.0f);
        pathBuilder.curveToRelative(-0.6f, 0.0f, -1.0f, 0.5f, -1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(0.5f, 1.0f, 1.0f, 1.0f);
        pathBuilder.curveToRelative(0.6f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.5f, -1.0f, -1.0f, -1.0f);
        // From 12, 3.5 the relative move lands at 3, 19.5. The bottom shape then goes to 5, 21.5,
        // 14 right to 19, 21.5, then 21, 19.5, before the helper and the final horizontalLineTo(3)
        // and close.
        pathBuilder.moveToRelative(-9.0f, 16.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathSegments.appendRelativeStairs(pathBuilder, -5.0f, -2.0f, 5.0f, 5.0f);
        pathBuilder.verticalLineToRelative(-5.0f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);
        return cachedDataPull = imageVectorBuilder.build();
    }

    /**
     * Six dots of diameter 3 in two columns. Each dot is a pair of radius-1.5 arcs that go 3 up
     * and 3 back down, so every pair leaves the pen where it started, and the next move is
     * measured from the dot's bottom point.
     */
    public static final ImageVector getDragIndicator() {
        ImageVector imageVector = cachedDragIndicator;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.DragIndicator", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startPath(9.0f, 7.0f);
        // With offsets of 0, -3 and 0, 3 on radius 1.5, the chord equals the diameter. Each arc is
        // therefore a half circle, and the two together make a full circle.
        pathBuilder.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        pathBuilder.moveToRelative(0.0f, 6.5f);
        pathBuilder.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        // This move is absolute while its neighbours are relative. From 9, 13.5 a
        // moveToRelative(0, 6.5) would reach the same 9, 20.
        pathBuilder.moveTo(9.0f, 20.0f);
        pathBuilder.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        // From 9, 20 this lands on 15, 7 and starts the second column. Its dots bottom out at 7,
        // 13.5 and 20, the same rows as the first column, 6.5 apart.
        pathBuilder.moveToRelative(6.0f, -13.0f);
        pathBuilder.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        pathBuilder.moveToRelative(0.0f, 6.5f);
        pathBuilder.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        pathBuilder.moveToRelative(0.0f, 6.5f);
        pathBuilder.arcToRelative(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.arcToRelative(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedDragIndicator = imageVectorBuilder.build();
    }

    /**
     * Two paths: a PathBuilder path with two subpaths, each joining two radius-2 circular ends by
     * a straight band, and a node-list frame.
     */
    public static final ImageVector getFactorParallelism() {
        ImageVector imageVector = cachedFactorParallelism;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.FactorParallelism", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startPath(13.82f, 13.185f);
        // From 13.82, 13.185 the pen reaches 13, 13.005, goes round a circle centred at 13, 15.005
        // to 14.98, 14.815, and runs 4.19, -3 to 19.17, 11.815. It then goes round a circle
        // centred at 19.99, 9.995 and ends at 18.01, 10.185. close returns along the same -3 per
        // 4.19 slope, so both long edges are parallel.
        pathBuilder.curveToRelative(-0.25f, -0.11f, -0.53f, -0.18f, -0.82f, -0.18f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.curveToRelative(0.0f, -0.06f, -0.01f, -0.12f, -0.02f, -0.19f);
        pathBuilder.lineToRelative(4.19f, -3.0f);
        pathBuilder.curveToRelative(0.25f, 0.11f, 0.53f, 0.18f, 0.82f, 0.18f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.curveToRelative(0.0f, 0.06f, 0.01f, 0.12f, 0.02f, 0.19f);
        pathBuilder.close();
        // Second subpath, built the same way: circles centred at 8, 11.005 and 14.99, 5.995,
        // joined by the segments 4.19, -3 and -4.19, 3. Its last reflective curve lands back on 8,
        // 13.005, where it began.
        pathBuilder.moveTo(8.0f, 13.005f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.curveToRelative(0.0f, -0.06f, -0.01f, -0.12f, -0.02f, -0.19f);
        pathBuilder.lineToRelative(4.19f, -3.0f);
        pathBuilder.curveToRelative(0.25f, 0.11f, 0.53f, 0.18f, 0.82f, 0.18f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.curveToRelative(0.0f, 0.06f, 0.01f, 0.12f, 0.02f, 0.19f);
        pathBuilder.lineToRelative(-4.19f, 3.0f);
        pathBuilder.curveToRelative(-0.25f, -0.11f, -0.53f, -0.18f, -0.82f, -0.18f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        ArrayList arrayImpl = new ArrayList(32);
        // Frame: from 4, 20 up to 4, 2, left to 2, 2, down 18 to 2, 20, then a radius-2 arc with
        // offset 2, 2 to 4, 22, before the helper adds the steps given by 18 and -2.
        arrayImpl.add(new MoveTo(4.0f, 20.0f));
        arrayImpl.add(new VerticalLineTo(2.0f));
        arrayImpl.add(new HorizontalLineTo(2.0f));
        arrayImpl.add(new RelativeVerticalLineTo(18.0f));
        PathBuilders.addArcAndSteps(arrayImpl, new RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        arrayImpl.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedFactorParallelism = imageVectorBuilder.build();
    }

    /**
     * Two paths: a rounded outer frame with a 16-unit square inner loop, and a second path of four
     * small subpaths whose starts 12, 6, 14, 15, 9, 10 and 15, 10 sit around the centre 12, 12.
     */
    public static final ImageVector getFitToPage() {
        ImageVector imageVector = cachedFitToPage;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.FitToPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathSegments.startWithHorizontalTo(20.0f, 2.0f, 4.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // Inner loop: from 4, 20 up to 4, 4, 16 right to 20, 4, 16 down to 20, 20, then close back
        // to 4, 20, a 16-unit square inside the outer frame.
        pathBuilder.moveTo(4.0f, 20.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder pathBuilder2 = new PathBuilder();
        // The first command of a fresh builder is a relative move counted from the origin, so it
        // lands on 12, 6. With -2, 3 and then 4 across, it outlines the triangle 12, 6 / 10, 9 /
        // 14, 9 before close.
        pathBuilder2.moveToRelative(12.0f, 6.0f);
        pathBuilder2.lineToRelative(-2.0f, 3.0f);
        pathBuilder2.horizontalLineToRelative(4.0f);
        pathBuilder2.close();
        pathBuilder2.moveTo(14.0f, 15.0f);
        PathSegments.appendHorizontalLineClose(pathBuilder2, -4.0f, 2.0f, 3.0f);
        pathBuilder2.moveTo(9.0f, 10.0f);
        PathBuilders.appendTwoLinesTo(pathBuilder2, 6.0f, 12.0f, 9.0f, 14.0f);
        pathBuilder2.moveTo(15.0f, 10.0f);
        PathSegments.appendVerticalLineClose(pathBuilder2, 4.0f, 3.0f, -2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedFitToPage = imageVectorBuilder.build();
    }

    /**
     * One PathBuilder with four subpaths. The third, started by the helper given 16.24, 15.43, is
     * the busiest; the second and fourth use the same offsets with both signs flipped, so each is
     * the other turned half a turn.
     */
    public static final ImageVector getFunction() {
        ImageVector imageVector = cachedFunction;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Function", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = new PathBuilder();
        // moveToRelative as the first command counts from the origin, giving 7.66, 6.45. Absolute
        // lineTo calls such as 7.17, 9.26 and 3.43, 17.01 fix points between relative steps, so
        // editing a relative step shifts only the segments up to the next absolute call.
        pathBuilder.moveToRelative(7.66f, 6.45f);
        pathBuilder.lineToRelative(-0.14f, 0.81f);
        pathBuilder.horizontalLineToRelative(2.58f);
        pathBuilder.lineToRelative(-0.37f, 2.0f);
        pathBuilder.lineTo(7.17f, 9.26f);
        pathBuilder.lineToRelative(-1.38f, 7.75f);
        pathBuilder.lineTo(3.43f, 17.01f);
        pathBuilder.lineToRelative(1.38f, -7.75f);
        pathBuilder.lineTo(3.0f, 9.26f);
        pathBuilder.lineToRelative(0.37f, -2.0f);
        pathBuilder.horizontalLineToRelative(1.79f);
        pathBuilder.lineToRelative(0.16f, -0.89f);
        pathBuilder.curveToRelative(0.21f, -1.15f, 0.63f, -2.0f, 1.25f, -2.55f);
        pathBuilder.curveTo(7.19f, 3.28f, 8.06f, 3.0f, 9.18f, 3.0f);
        pathBuilder.curveToRelative(0.62f, 0.0f, 1.16f, 0.08f, 1.63f, 0.24f);
        pathBuilder.lineToRelative(-0.41f, 2.18f);
        pathBuilder.curveToRelative(-0.42f, -0.17f, -0.84f, -0.25f, -1.26f, -0.25f);
        pathBuilder.curveToRelative(-0.83f, 0.0f, -1.32f, 0.43f, -1.47f, 1.28f);
        pathBuilder.close();
        // Second subpath: the y offsets from 8.46, 21.26 sum to -10.01 (-1.61 - 1.81 - 3.63 -
        // 2.96), reaching 11.25 at the top, and the 1.48 step then moves to the inner edge.
        // Changing an offset here without the negated one in the fourth subpath breaks their
        // half-turn match.
        pathBuilder.moveTo(8.46f, 21.26f);
        pathBuilder.curveToRelative(-0.21f, -0.48f, -0.39f, -1.02f, -0.53f, -1.61f);
        pathBuilder.reflectiveCurveToRelative(-0.21f, -1.19f, -0.21f, -1.81f);
        pathBuilder.quadToRelative(0.0f, -1.89f, 0.66f, -3.63f);
        pathBuilder.curveToRelative(0.44f, -1.16f, 1.05f, -2.15f, 1.84f, -2.96f);
        pathBuilder.horizontalLineToRelative(1.48f);
        pathBuilder.curveToRelative(-0.73f, 0.93f, -1.3f, 1.95f, -1.69f, 3.05f);
        pathBuilder.reflectiveCurveToRelative(-0.59f, 2.27f, -0.59f, 3.51f);
        pathBuilder.curveToRelative(0.0f, 1.08f, 0.17f, 2.23f, 0.52f, 3.44f);
        PathSegments.appendLineToCloseMove(pathBuilder, 8.46f, 21.25f, 16.24f, 15.43f);
        // In each curveToRelative then reflectiveCurveToRelative pair, the reflective call reuses
        // the mirror of the previous curve's second control point, so it depends on the curve just
        // before it.
        pathBuilder.arcToRelative(0.78f, 0.78f, false, true, -0.27f, -0.47f);
        pathBuilder.lineToRelative(-1.1f, 1.37f);
        pathBuilder.lineToRelative(0.73f, 2.44f);
        pathBuilder.lineToRelative(1.02f, -0.55f);
        pathBuilder.lineToRelative(0.16f, 0.24f);
        pathBuilder.lineToRelative(-0.71f, 0.82f);
        pathBuilder.curveToRelative(-0.15f, 0.16f, -0.31f, 0.29f, -0.49f, 0.38f);
        pathBuilder.reflectiveCurveToRelative(-0.36f, 0.13f, -0.54f, 0.13f);
        pathBuilder.arcToRelative(0.936f, 0.936f, false, true, -0.92f, -0.72f);
        pathBuilder.lineToRelative(-0.4f, -1.28f);
        pathBuilder.lineToRelative(-0.73f, 1.22f);
        pathBuilder.curveToRelative(-0.18f, 0.3f, -0.36f, 0.5f, -0.55f, 0.62f);
        pathBuilder.reflectiveCurveToRelative(-0.42f, 0.17f, -0.69f, 0.17f);
        pathBuilder.curveToRelative(-0.24f, 0.0f, -0.46f, -0.08f, -0.64f, -0.23f);
        pathBuilder.arcToRelative(0.75f, 0.75f, false, true, -0.27f, -0.59f);
        pathBuilder.curveToRelative(0.0f, -0.25f, 0.07f, -0.45f, 0.22f, -0.61f);
        pathBuilder.curveToRelative(0.15f, -0.15f, 0.34f, -0.23f, 0.58f, -0.23f);
        pathBuilder.quadToRelative(0.315f, 0.0f, 0.54f, 0.21f);
        pathBuilder.curveToRelative(0.15f, 0.14f, 0.24f, 0.32f, 0.27f, 0.56f);
        pathBuilder.lineToRelative(1.12f, -1.62f);
        pathBuilder.lineToRelative(-0.7f, -2.2f);
        pathBuilder.lineToRelative(-1.03f, 0.5f);
        pathBuilder.lineToRelative(-0.13f, -0.23f);
        pathBuilder.lineToRelative(0.81f, -0.78f);
        pathBuilder.quadToRelative(0.495f, -0.48f, 0.99f, -0.48f);
        pathBuilder.curveToRelative(0.22f, 0.0f, 0.42f, 0.07f, 0.58f, 0.22f);
        pathBuilder.curveToRelative(0.17f, 0.15f, 0.29f, 0.36f, 0.38f, 0.64f);
        pathBuilder.lineToRelative(0.27f, 0.9f);
        pathBuilder.lineToRelative(0.74f, -1.03f);
        pathBuilder.curveToRelative(0.21f, -0.28f, 0.4f, -0.48f, 0.58f, -0.59f);
        pathBuilder.reflectiveCurveToRelative(0.38f, -0.17f, 0.6f, -0.17f);
        pathBuilder.curveToRelative(0.24f, 0.0f, 0.44f, 0.07f, 0.58f, 0.22f);
        pathBuilder.reflectiveCurveToRelative(0.22f, 0.33f, 0.22f, 0.55f);
        pathBuilder.reflectiveCurveToRelative(-0.07f, 0.42f, -0.21f, 0.56f);
        pathBuilder.reflectiveCurveToRelative(-0.31f, 0.21f, -0.52f, 0.21f);
        pathBuilder.curveToRelative(-0.18f, 0.0f, -0.34f, -0.06f, -0.49f, -0.19f);
        pathBuilder.close();
        // Fourth subpath, the half-turn copy of the second: it rises from 17.02, 21.26 by 3.05,
        // 3.51 and 3.44 to 11.26, crosses with the 1.48 step, descends by the negated offsets and
        // ends with close.
        pathBuilder.moveTo(17.02f, 21.26f);
        pathBuilder.curveToRelative(0.73f, -0.93f, 1.3f, -1.95f, 1.69f, -3.05f);
        pathBuilder.reflectiveCurveToRelative(0.59f, -2.27f, 0.59f, -3.51f);
        pathBuilder.curveToRelative(0.0f, -1.08f, -0.17f, -2.23f, -0.52f, -3.44f);
        pathBuilder.horizontalLineToRelative(1.48f);
        pathBuilder.curveToRelative(0.21f, 0.48f, 0.39f, 1.02f, 0.53f, 1.61f);
        pathBuilder.reflectiveCurveToRelative(0.21f, 1.19f, 0.21f, 1.81f);
        pathBuilder.quadToRelative(0.0f, 1.89f, -0.66f, 3.63f);
        pathBuilder.curveToRelative(-0.44f, 1.16f, -1.05f, 2.15f, -1.84f, 2.96f);
        pathBuilder.horizontalLineToRelative(-1.48f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedFunction = imageVectorBuilder.build();
    }

    /**
     * One path of three subpaths: a 16 by 2 bar, a shape begun at 15.998, 4.501 and finished by
     * the helper, and a four-sided shape between them.
     */
    public static final ImageVector getHighlight() {
        ImageVector imageVector = cachedHighlight;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Highlight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = new PathBuilder();
        // Bar: from 20, 17.499 left to 4, down 2 to 19.499, 16 right back to x 20, and close
        // returns to the start.
        pathBuilder.moveTo(20.0f, 17.499f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.close();
        pathBuilder.moveTo(15.998f, 4.501f);
        pathBuilder.lineToRelative(-5.0f, 5.0f);
        SettingsUtils.appendTwoRelativeLinesClose(pathBuilder, 2.998f, 2.997f, 5.0f, -4.999f);
        // From 13, 13.499 the pen goes to 10, 10.499, then 5, 15.499, then 6 right to 11, 15.499
        // before close.
        pathBuilder.moveTo(13.0f, 13.499f);
        pathBuilder.lineToRelative(-3.0f, -3.0f);
        pathBuilder.lineToRelative(-5.0f, 5.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedHighlight = imageVectorBuilder.build();
    }

    /**
     * Two paths: a node-list run starting at 14, 6 without a PathClose, and a PathBuilder outline
     * with 2-radius corners plus two inner loops.
     */
    public static final ImageVector getInstrument() {
        ImageVector imageVector = cachedInstrument;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Instrument", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        ArrayList arrayImpl = new ArrayList(32);
        arrayImpl.add(new MoveTo(14.0f, 6.0f));
        arrayImpl.add(new HorizontalLineTo(8.0f));
        arrayImpl.add(new RelativeVerticalLineTo(2.0f));
        arrayImpl.add(new HorizontalLineTo2(6.0f));
        arrayImpl.add(new VerticalLineTo(6.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder pathBuilder = PathBuilders.startWithLineTo(18.0f, 2.0f, 6.0f, 2.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.lineTo(20.0f, 4.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.moveTo(6.0f, 10.0f);
        PathBuilders.appendLineToHorizontalVertical(pathBuilder, 6.0f, 4.0f, 12.0f, 6.0f);
        PathSegments.appendCloseMoveVerticalHorizontal(pathBuilder, 16.0f, 20.0f, -8.0f, 4.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.close();
        // Last inner loop: from 4, 20 up 8 to 4, 12, right 10 to 14, 12, down 8 to 14, 20, then
        // close, a 10 by 8 rectangle.
        pathBuilder.moveTo(4.0f, 20.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedInstrument = imageVectorBuilder.build();
    }

    /**
     * Two paths: a rounded outline with an inner loop and a top window, and a node-list bar
     * starting at 15, 14.
     */
    public static final ImageVector getLciii() {
        ImageVector imageVector = cachedLciii;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Lciii", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathSegments.startWithHorizontalTo(17.95f, 2.0f, 6.05f);
        // This curveTo and the later one are absolute, and each spans 2.05 in both x and y at a
        // top corner. Between them the straight runs go down to 4, 22, 16 right to 20, 22 and up
        // to 20, 4.05.
        pathBuilder.curveTo(4.92f, 2.0f, 4.0f, 2.92f, 4.0f, 4.05f);
        pathBuilder.verticalLineTo(22.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineTo(4.05f);
        pathBuilder.curveTo(20.0f, 2.92f, 19.08f, 2.0f, 17.95f, 2.0f);
        PathBuilders.appendCloseMoveHorizontalVertical(pathBuilder, 18.0f, 20.0f, 6.0f, -8.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.close();
        // Top window: from 6, 10 up to 6, 4.05, a tiny reflective curve to 6.05, 4, 11.9 right to
        // 17.95, another tiny curve to 18, 4.05, down to 18, 10, then close. That makes it 12 wide
        // and 6 tall with 0.05 corners.
        pathBuilder.moveTo(6.0f, 10.0f);
        pathBuilder.verticalLineTo(4.05f);
        pathBuilder.reflectiveCurveTo(6.02f, 4.0f, 6.05f, 4.0f);
        pathBuilder.horizontalLineToRelative(11.9f);
        pathBuilder.reflectiveCurveToRelative(0.05f, 0.02f, 0.05f, 0.05f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        ArrayList arrayImpl = new ArrayList(32);
        arrayImpl.add(new MoveTo(15.0f, 14.0f));
        arrayImpl.add(new HorizontalLineTo(9.0f));
        arrayImpl.add(new RelativeVerticalLineTo(2.0f));
        PathNodeList.addHorizontalStep(6.0f, arrayImpl);
        arrayImpl.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedLciii = imageVectorBuilder.build();
    }

    /**
     * Two paths: a tray outline starting at 19, 19.5, and a pointed shape begun at 11, 4.618 whose
     * tip is 12, 15.766.
     */
    public static final ImageVector getLoad() {
        ImageVector imageVector = cachedLoad;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Load", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = new PathBuilder();
        // From 19, 19.5 left to 5, up 5 to 14.5, left to 3, down 5 to 19.5, a radius-2 arc to 5,
        // 21.5, 14 right to 19, 21.5, then an arc to 21, 19.5. finishWithRelativeSteps then gets
        // -5 and -2, the same sizes as the opening steps.
        pathBuilder.moveTo(19.0f, 19.5f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(-5.0f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathBuilders.finishWithRelativeSteps(pathBuilder, -5.0f, -2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder pathBuilder2 = new PathBuilder();
        // From 11, 4.618 down 6.912 to 11.53, out to 7.89, down to the tip 12, 15.766, then 4,
        // -4.236 to 16, 11.53 and back 3 to 13. The path climbs to 13, 7.295 and curves through
        // 12.84, 3.802 and 12.41, 3.125 to 11, 2.5. It then runs to 5, 2.5 and drops 2.118 to
        // 4.618 before close.
        pathBuilder2.moveTo(11.0f, 4.618f);
        pathBuilder2.verticalLineToRelative(6.912f);
        pathBuilder2.horizontalLineTo(7.89f);
        pathBuilder2.lineTo(12.0f, 15.766f);
        pathBuilder2.lineToRelative(4.0f, -4.236f);
        pathBuilder2.horizontalLineToRelative(-3.0f);
        pathBuilder2.verticalLineTo(7.295f);
        pathBuilder2.curveToRelative(0.003f, -0.281f, -0.052f, -3.236f, -0.16f, -3.493f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, -0.43f, -0.677f);
        pathBuilder2.arcTo(1.92f, 1.92f, false, false, 11.0f, 2.5f);
        pathBuilder2.horizontalLineTo(5.0f);
        pathBuilder2.verticalLineToRelative(2.118f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedLoad = imageVectorBuilder.build();
    }

    /**
     * One path of four subpaths: the outline started at 20.047, 2.95 and three inner panels.
     */
    public static final ImageVector getMap() {
        ImageVector imageVector = cachedMap;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startPath(20.047f, 2.95f);
        pathBuilder.curveToRelative(-0.3f, 0.0f, -0.6f, 0.1f, -0.9f, 0.2f);
        pathBuilder.lineToRelative(-3.1f, 1.6f);
        pathBuilder.curveToRelative(-0.3f, 0.1f, -0.6f, 0.2f, -0.9f, 0.2f);
        pathBuilder.reflectiveCurveToRelative(-0.7f, -0.1f, -1.0f, -0.3f);
        pathBuilder.lineToRelative(-4.2f, -2.4f);
        pathBuilder.curveToRelative(-0.3f, -0.2f, -0.6f, -0.3f, -1.0f, -0.3f);
        pathBuilder.curveToRelative(-0.3f, 0.0f, -0.6f, 0.1f, -0.9f, 0.2f);
        pathBuilder.lineToRelative(-4.9f, 2.5f);
        pathBuilder.curveToRelative(-0.7f, 0.4f, -1.1f, 1.1f, -1.1f, 1.9f);
        pathBuilder.verticalLineToRelative(12.4f);
        pathBuilder.curveToRelative(0.0f, 1.2f, 1.0f, 2.0f, 2.0f, 2.0f);
        pathBuilder.curveToRelative(0.3f, 0.0f, 0.6f, -0.1f, 0.9f, -0.2f);
        pathBuilder.lineToRelative(3.1f, -1.6f);
        pathBuilder.curveToRelative(0.3f, -0.1f, 0.6f, -0.2f, 0.9f, -0.2f);
        pathBuilder.reflectiveCurveToRelative(0.7f, 0.1f, 1.0f, 0.3f);
        pathBuilder.lineToRelative(4.1f, 2.5f);
        pathBuilder.curveToRelative(0.3f, 0.2f, 0.7f, 0.3f, 1.0f, 0.3f);
        pathBuilder.reflectiveCurveToRelative(0.6f, -0.1f, 0.9f, -0.2f);
        pathBuilder.lineToRelative(4.9f, -2.5f);
        pathBuilder.curveToRelative(0.7f, -0.3f, 1.1f, -1.1f, 1.1f, -1.8f);
        pathBuilder.lineTo(21.947f, 4.95f);
        // The offset -1.9, -2 from 21.947, 4.95 lands on 20.047, 2.95, the starting point, so the
        // outline returns there. The relative move then goes -16, 16 to 4.047, 18.95.
        pathBuilder.curveToRelative(0.1f, -1.2f, -0.9f, -2.0f, -1.9f, -2.0f);
        pathBuilder.moveToRelative(-16.0f, 16.0f);
        pathBuilder.lineTo(4.047f, 6.45f);
        pathBuilder.lineToRelative(4.0f, -2.0f);
        PathSegments.appendVerticalLineClose(pathBuilder, 12.6f, -0.9f, 0.3f);
        // Middle panel: from 10.047, 17.05 up to 4.55, then 3, 1.8 and 1, 0.4 to 14.047, 6.75, and
        // down 12.5 to 19.25. Steps of -3, -1.8 and -1, -0.4 then bring it back exactly to 10.047,
        // 17.05.
        pathBuilder.moveTo(10.047f, 17.05f);
        pathBuilder.lineTo(10.047f, 4.55f);
        pathBuilder.lineToRelative(3.0f, 1.8f);
        pathBuilder.curveToRelative(0.3f, 0.2f, 0.6f, 0.3f, 1.0f, 0.4f);
        pathBuilder.verticalLineToRelative(12.5f);
        pathBuilder.lineToRelative(-3.0f, -1.8f);
        pathBuilder.curveToRelative(-0.3f, -0.1f, -0.7f, -0.3f, -1.0f, -0.4f);
        // From 10.047, 17.05 the move lands on 20.047, 17.35. The quad after it has a zero end
        // offset, so the pen stays there; then -4, 2.1 reaches 16.047, 19.45, and the absolute
        // line climbs to 16.047, 6.85.
        pathBuilder.moveToRelative(10.0f, 0.3f);
        pathBuilder.quadToRelative(0.0f, 0.15f, 0.0f, 0.0f);
        pathBuilder.lineToRelative(-4.0f, 2.1f);
        pathBuilder.lineTo(16.047f, 6.85f);
        SettingsUtils.appendTwoRelativeLinesClose(pathBuilder, 0.9f, -0.3f, 3.1f, -1.6f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedMap = imageVectorBuilder.build();
    }

    /**
     * Two paths: the first built entirely by three helper calls, the second added with 1 as
     * addPath's second argument and holding two subpaths.
     */
    public static final ImageVector getMonitorAdd() {
        ImageVector imageVector = cachedMonitorAdd;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.MonitorAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathSegments.startWithOffsets(14.0f, 18.0f, 3.0f, 3.0f, 2.0f);
        PathBuilders.appendRelativeRun(pathBuilder, -3.0f, 3.0f, -2.0f, -3.0f);
        PathSegments.appendRelativeCross(pathBuilder, -3.0f, -2.0f, 3.0f, -3.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder pathBuilder2 = PathBuilders.startPath(2.0f, 4.0f);
        // Outer subpath traced: from 2, 4 to 2.5, 2.5 and 4, 2, 16 right to 20, 2, round to 22, 4,
        // down to 22, 10.5, 6.5 left to 15.5, 10.5. Small quad and arc steps then reach 14.6,
        // 9.95, and a -0.65, -1.325 line reaches 13.95, 8.625 before the absolute lineTo(10.875,
        // 14).
        pathBuilder2.curveToRelative(0.0f, -0.481f, 0.2f, -1.14f, 0.5f, -1.5f);
        pathBuilder2.curveToRelative(0.392f, -0.392f, 0.95f, -0.5f, 1.5f, -0.5f);
        pathBuilder2.horizontalLineToRelative(16.0f);
        pathBuilder2.curveToRelative(0.55f, 0.0f, 1.108f, 0.108f, 1.5f, 0.5f);
        pathBuilder2.reflectiveCurveToRelative(0.5f, 0.95f, 0.5f, 1.5f);
        pathBuilder2.verticalLineToRelative(6.5f);
        pathBuilder2.horizontalLineToRelative(-6.5f);
        pathBuilder2.quadToRelative(-0.274f, 0.0f, -0.525f, -0.137f);
        pathBuilder2.arcToRelative(0.86f, 0.86f, false, true, -0.375f, -0.413f);
        pathBuilder2.lineToRelative(-0.65f, -1.325f);
        pathBuilder2.lineTo(10.875f, 14.0f);
        // Three arcs take 10.875, 14 through 10.5, 14.375 and 9.975, 14.5 to 9.1, 13.95. The
        // absolute lineTo calls after them fix 7.375, 10.5 and 4, 10.5, so editing these arcs does
        // not move those two points.
        pathBuilder2.arcToRelative(0.8f, 0.8f, false, true, -0.375f, 0.375f);
        pathBuilder2.arcToRelative(1.16f, 1.16f, false, true, -0.525f, 0.125f);
        pathBuilder2.arcToRelative(0.987f, 0.987f, false, true, -0.875f, -0.55f);
        pathBuilder2.lineTo(7.375f, 10.5f);
        pathBuilder2.lineTo(4.0f, 10.5f);
        PathSegments.appendLineHorizontalVertical(pathBuilder2, 4.0f, 16.0f, 8.0f, 2.0f);
        pathBuilder2.lineTo(4.0f, 18.0f);
        pathBuilder2.quadToRelative(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder2.arcTo(1.93f, 1.93f, false, true, 2.0f, 16.0f);
        pathBuilder2.close();
        // Inner subpath from 20, 4: down 4.5 to 8.5, left 3.875 to 16.125, then the absolute
        // points 14.9, 6.05, 14, 5.5, 8.9, 9.05 and 8, 8.5, before the helper receives 4, 8.5, 4,
        // 4.
        pathBuilder2.moveTo(20.0f, 4.0f);
        pathBuilder2.verticalLineToRelative(4.5f);
        pathBuilder2.horizontalLineToRelative(-3.875f);
        pathBuilder2.lineTo(14.9f, 6.05f);
        pathBuilder2.arcToRelative(0.86f, 0.86f, false, false, -0.375f, -0.412f);
        pathBuilder2.arcTo(1.1f, 1.1f, false, false, 14.0f, 5.5f);
        pathBuilder2.arcToRelative(0.973f, 0.973f, false, false, -0.85f, 0.5f);
        pathBuilder2.lineToRelative(-3.075f, 5.375f);
        pathBuilder2.lineTo(8.9f, 9.05f);
        pathBuilder2.arcToRelative(0.96f, 0.96f, false, false, -0.375f, -0.4f);
        pathBuilder2.quadTo(8.275f, 8.5f, 8.0f, 8.5f);
        PathBuilders.appendTwoLinesTo(pathBuilder2, 4.0f, 8.5f, 4.0f, 4.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 1, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedMonitorAdd = imageVectorBuilder.build();
    }

    /**
     * One closed outline: after the opening helper call, it steps through absolute rows and
     * columns 22, 21.5, 8, 9.502, 3.5 and 3.487 and ends at 4, 22.
     */
    public static final ImageVector getMultiwaveBolus() {
        ImageVector imageVector = cachedMultiwaveBolus;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.MultiwaveBolus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathSegments.startWithOffsets(4.0f, 4.0f, 3.5f, 5.329f, 11.887f);
        pathBuilder.verticalLineTo(22.0f);
        pathBuilder.horizontalLineTo(21.5f);
        pathBuilder.verticalLineTo(8.0f);
        // From 21.5, 8 the curve ends -0.86, -0.753 away at 20.64, 7.247, then
        // horizontalLineTo(9.502) follows that row, goes up to 3.5 and takes a radius-1.5 arc to
        // 8.002, 2. The last curve's 2, 0.004 from 2, 21.996 lands exactly on 4, 22 before close.
        pathBuilder.curveToRelative(0.0f, -0.5f, -0.5f, -0.753f, -0.86f, -0.753f);
        pathBuilder.horizontalLineTo(9.502f);
        pathBuilder.verticalLineTo(3.5f);
        pathBuilder.arcToRelative(1.5f, 1.5f, false, false, -1.5f, -1.5f);
        pathBuilder.horizontalLineTo(3.487f);
        pathBuilder.curveToRelative(-0.82f, 0.0f, -1.483f, 0.664f, -1.483f, 1.483f);
        pathBuilder.lineTo(2.0f, 21.996f);
        pathBuilder.curveToRelative(0.738f, 0.0f, 2.0f, 0.004f, 2.0f, 0.004f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedMultiwaveBolus = imageVectorBuilder.build();
    }

    /**
     * Two paths: the first holds a band built from large arcs and a small subpath at 11.01,
     * 12.147; the second holds an outline of radius-15.13 and radius-2 arcs with an inner loop.
     */
    public static final ImageVector getNurse() {
        ImageVector imageVector = cachedNurse;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Nurse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startPath(4.35f, 9.086f);
        // Two radius-16.5 arcs take 4.35, 9.086 to 12.01, 7.146 and on to 19.65, 9.086, the same
        // height as the start. The ends 4.35 and 19.65 sit 7.65 either side of 12.
        pathBuilder.arcToRelative(16.5f, 16.5f, false, true, 7.66f, -1.94f);
        pathBuilder.arcToRelative(16.5f, 16.5f, false, true, 7.64f, 1.94f);
        pathBuilder.lineToRelative(0.19f, -0.68f);
        pathBuilder.arcToRelative(1.61f, 1.61f, false, false, -0.6f, -1.75f);
        pathBuilder.arcToRelative(12.3f, 12.3f, false, false, -7.23f, -2.51f);
        pathBuilder.arcToRelative(12.3f, 12.3f, false, false, -7.25f, 2.51f);
        pathBuilder.arcToRelative(1.65f, 1.65f, false, false, -0.6f, 1.75f);
        pathBuilder.close();
        // Small subpath: from 11.01, 12.147 down 1 to 13.147, left 1 to 10.01, then two helper
        // runs and a final step of -1 up before close.
        pathBuilder.moveTo(11.01f, 12.147f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.horizontalLineToRelative(-1.0f);
        PathBuilders.appendRelativeRun(pathBuilder, 2.0f, 1.0f, 1.0f, 2.0f);
        PathBuilders.appendRelativeRun(pathBuilder, -1.0f, 1.0f, -2.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-1.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder pathBuilder2 = PathBuilders.startPath(20.89f, 12.237f);
        // Radius-15.13 arcs run from 20.89, 12.237 to 12.01, 9.147 and then 8.9 further left to
        // 3.11, 12.237; the 8.88 and 8.9 spans differ by 0.02.
        pathBuilder2.arcToRelative(15.13f, 15.13f, false, false, -8.88f, -3.09f);
        pathBuilder2.arcToRelative(15.13f, 15.13f, false, false, -8.9f, 3.09f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, -0.74f, 2.16f);
        pathBuilder2.lineToRelative(1.13f, 4.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 1.92f, 1.45f);
        // Each of these quads moves 0.36 across with its control point only 0.015 off the line, so
        // it is nearly straight. One sits on each side of the 36-radius arc and curve pair, giving
        // matching steps.
        pathBuilder2.quadToRelative(0.18f, 0.015f, 0.36f, 0.0f);
        pathBuilder2.arcToRelative(36.0f, 36.0f, false, true, 6.23f, -0.7f);
        pathBuilder2.curveToRelative(2.09f, 0.024f, 4.176f, 0.235f, 6.23f, 0.63f);
        pathBuilder2.quadToRelative(0.18f, 0.015f, 0.36f, 0.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 1.92f, -1.45f);
        pathBuilder2.lineToRelative(1.13f, -4.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, -0.76f, -2.09f);
        pathBuilder2.moveToRelative(-2.29f, 5.57f);
        pathBuilder2.arcToRelative(38.0f, 38.0f, false, false, -6.6f, -0.66f);
        pathBuilder2.arcToRelative(37.7f, 37.7f, false, false, -6.59f, 0.66f);
        pathBuilder2.lineToRelative(-1.12f, -4.0f);
        pathBuilder2.arcToRelative(13.2f, 13.2f, false, true, 7.72f, -2.66f);
        pathBuilder2.curveToRelative(2.795f, 0.053f, 5.5f, 1.0f, 7.72f, 2.7f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedNurse = imageVectorBuilder.build();
    }

    /**
     * Two paths: an outer rounded outline whose inner edges come from helper calls, and a second
     * path holding a loop, a radius-2 ring and short helper runs.
     */
    public static final ImageVector getPatientInfo() {
        ImageVector imageVector = cachedPatientInfo;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.PatientInfo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathSegments.startWithRelativeCurve(19.0f, 6.5f, -3.4f, -1.2f, -2.3f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -2.7f, -1.7f);
        pathBuilder.lineTo(4.0f, 2.5f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(15.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-10.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -3.0f, -3.0f);
        pathBuilder.moveToRelative(-15.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(7.8f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.9f, 0.6f);
        SettingsUtils.appendRelativeLineAndClose(pathBuilder, 0.7f, 1.4f, 4.0f, 6.5f);
        pathBuilder.moveTo(20.0f, 19.5f);
        PathSegments.appendHorizontalVerticalTo(pathBuilder, 4.0f, 19.5f, -11.0f, 16.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        // Second path's first loop: the helper is given 11.11, 15.35 and 7.93, 15.35. After the
        // arc, lineTo(6, 17.5) and 7 right to 13, 17.5, the line -0.63, -1.36 reaches 12.37,
        // 16.14, and the last arc of -1.26, -0.79 ends back on 11.11, 15.35. Its ends 6 and 13 sit
        // 3.5 either side of 9.5.
        PathBuilder pathBuilder2 = PathBuilders.startWithLineTo(11.11f, 15.35f, 7.93f, 15.35f);
        pathBuilder2.arcToRelative(1.37f, 1.37f, false, false, -1.26f, 0.79f);
        pathBuilder2.lineTo(6.0f, 17.5f);
        pathBuilder2.horizontalLineToRelative(7.0f);
        pathBuilder2.lineToRelative(-0.63f, -1.36f);
        pathBuilder2.arcToRelative(1.46f, 1.46f, false, false, -1.26f, -0.79f);
        pathBuilder2.moveTo(9.5f, 14.5f);
        // Two radius-2 half circles going 4 up and 4 back down form a ring around 9.5, 12.5, on
        // the same x of 9.5 as the loop above.
        pathBuilder2.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        PathBuilders.appendMoveRelativeRun(pathBuilder2, 8.5f, -3.0f, -3.0f, 2.0f);
        PathBuilders.appendLineToRelativeRun(pathBuilder2, 3.0f, 18.0f, 15.5f, -3.0f);
        PathBuilders.finishWithRelativeSteps(pathBuilder2, 2.0f, 3.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedPatientInfo = imageVectorBuilder.build();
    }

    /**
     * One closed outline built from curves, short lines and helper calls placed between them. The
     * helpers must keep their positions, because each relative call depends on the pen position
     * reached just before it.
     */
    public static final ImageVector getPinned() {
        ImageVector imageVector = cachedPinned;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Pinned", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startPath(18.0f, 13.11f);
        // The two sides are matched by negated pairs: this curve's 0, -0.59, -0.17, -1.17, -0.5,
        // -1.66 against 0, 0.59, 0.17, 1.17, 0.5, 1.66 further down, and lineToRelative(-1.33,
        // -1.99) against (1.33, 1.99).
        pathBuilder.curveToRelative(0.0f, -0.59f, -0.17f, -1.17f, -0.5f, -1.66f);
        pathBuilder.lineToRelative(-1.33f, -1.99f);
        pathBuilder.curveToRelative(-0.11f, -0.18f, -0.17f, -0.37f, -0.17f, -0.57f);
        PathSegments.appendLineHorizontalVertical(pathBuilder, 16.0f, 4.5f, 1.0f, -2.0f);
        PathSegments.appendLineVerticalHorizontal(pathBuilder, 7.0f, 2.5f, 2.0f, 1.0f);
        pathBuilder.verticalLineToRelative(4.39f);
        pathBuilder.curveToRelative(0.0f, 0.2f, -0.06f, 0.39f, -0.17f, 0.55f);
        pathBuilder.lineToRelative(-1.33f, 2.0f);
        pathBuilder.curveToRelative(-0.33f, 0.5f, -0.5f, 1.07f, -0.5f, 1.67f);
        PathBuilders.appendRelativeRun(pathBuilder, 3.39f, 5.0f, 5.0f, 2.0f);
        PathSegments.appendCorner(pathBuilder, -5.0f, 5.0f, 16.0f, 14.5f);
        pathBuilder.lineTo(8.0f, 14.5f);
        pathBuilder.verticalLineToRelative(-1.39f);
        pathBuilder.curveToRelative(0.0f, -0.2f, 0.06f, -0.39f, 0.17f, -0.55f);
        pathBuilder.lineToRelative(1.33f, -1.99f);
        pathBuilder.curveToRelative(0.33f, -0.51f, 0.5f, -1.08f, 0.5f, -1.68f);
        PathSegments.appendLineHorizontalVertical(pathBuilder, 10.0f, 4.5f, 4.0f, 4.39f);
        pathBuilder.curveToRelative(0.0f, 0.59f, 0.17f, 1.17f, 0.5f, 1.66f);
        pathBuilder.lineToRelative(1.33f, 1.99f);
        pathBuilder.curveToRelative(0.11f, 0.16f, 0.17f, 0.36f, 0.17f, 0.55f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedPinned = imageVectorBuilder.build();
    }

    /**
     * Two node-list paths: a ring of a radius-10 circle and a radius-8 circle, both centred near
     * 12, 12, and a shape starting at 12, 6.006 that ends with a radius-6 quarter arc.
     */
    public static final ImageVector getProcessProgress() {
        ImageVector imageVector = cachedProcessProgress;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.ProcessProgress", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        ArrayList arrayImpl = new ArrayList(32);
        arrayImpl.add(new MoveTo(21.24f, 8.176f));
        // The offset -18.48, 7.648 has length sqrt(341.51 + 58.49), about 20, twice the radius.
        // Each radius-10 arc is therefore a half circle, and the two return to 21.24, 8.176 around
        // the centre 12, 12.
        arrayImpl.add(new RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, -18.48f, 7.648f));
        arrayImpl.add(new RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, 18.48f, -7.648f));
        // From 21.24, 8.176 this lands on 17.66, 17.666. The absolute ArcTo to 6.34, 6.357 spans
        // 11.32 by 11.31, about 16 long, so the radius-8 halves also form a full circle centred
        // near 12, 12.
        arrayImpl.add(new RelativeMoveTo(-3.58f, 9.49f));
        arrayImpl.add(new ArcTo(8.0f, 8.0f, 0.0f, true, true, 6.34f, 6.357f));
        arrayImpl.add(new RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 11.32f, 11.31f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        ArrayList arrayImpl2 = new ArrayList(32);
        arrayImpl2.add(new MoveTo(12.0f, 6.006f));
        arrayImpl2.add(new RelativeVerticalLineTo(6.0f));
        arrayImpl2.add(new HorizontalLineTo2(6.0f));
        // With radius 6 and an offset of -6, -6, the chord is 6 times the square root of 2, so the
        // arc covers a quarter circle.
        arrayImpl2.add(new RelativeArcTo(6.0f, 6.0f, 0.0f, false, false, -6.0f, -6.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl2, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedProcessProgress = imageVectorBuilder.build();
    }

    /**
     * Three paths: a rounded outline with a stand and inner edge, and two arc bands, each from its
     * own node list, centred on x 12.
     */
    public static final ImageVector getRemoteAccessConnected() {
        ImageVector imageVector = cachedRemoteAccessConnected;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.RemoteAccessConnected", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathSegments.startWithHorizontalTo(20.0f, 4.0f, 4.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        PathBuilders.appendRelativeSteps(pathBuilder, 4.0f, 2.0f, 8.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        PathSegments.appendFrameEdge(pathBuilder, 0.0f, 12.0f, 4.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        ArrayList arrayImpl = new ArrayList(32);
        // Inner band: from 8.53, 13.11 to 10, 14.56, a radius-4 arc 4 across to 14, 14.56, a line
        // to 15.45, 13.11, then a radius-6 arc of -6.92 back to 8.53, 13.11. The ends 8.53 and
        // 15.45 average 11.99, and 10 and 14 average 12.
        arrayImpl.add(new MoveTo(8.53f, 13.11f));
        arrayImpl.add(new LineTo(10.0f, 14.56f));
        arrayImpl.add(new RelativeArcTo(4.0f, 4.0f, 0.0f, false, true, 4.0f, 0.0f));
        arrayImpl.add(new RelativeLineTo(1.45f, -1.45f));
        arrayImpl.add(new RelativeArcTo(6.0f, 6.0f, 0.0f, false, false, -6.92f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl, 0, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new SolidColor(Color2.value);
        ArrayList arrayImpl2 = new ArrayList(32);
        // This list begins with a relative move counted from the origin, so it starts at 16.9,
        // 11.69. The steps pass 18.33, 10.26, 5.67, 10.26 and 7.1, 11.69, and the 9.8 offset of
        // the radius-8 arc brings it back. Both edges are centred on x 12.
        arrayImpl2.add(new RelativeMoveTo(16.9f, 11.69f));
        arrayImpl2.add(new RelativeLineTo(1.43f, -1.43f));
        arrayImpl2.add(new RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -12.66f, 0.0f));
        arrayImpl2.add(new RelativeLineTo(1.43f, 1.43f));
        arrayImpl2.add(new RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 9.8f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayImpl2, 0, solidColor3, null, 0.0f, 0, 4.0f);
        return cachedRemoteAccessConnected = imageVectorBuilder.build();
    }

    /**
     * One path added with 1 as addPath's second argument: an outer outline starting at 14.581, 2,
     * an inner part begun by the relative move, and a further part started by the helper.
     */
    public static final ImageVector getSample() {
        ImageVector imageVector = cachedSample;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Sample", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startPath(14.581f, 2.0f);
        pathBuilder.curveToRelative(-0.093f, 0.0f, -0.162f, 0.037f, -0.169f, 0.04f);
        pathBuilder.arcToRelative(0.4f, 0.4f, false, false, -0.078f, 0.052f);
        pathBuilder.lineToRelative(-0.047f, 0.04f);
        pathBuilder.lineToRelative(-0.12f, 0.113f);
        pathBuilder.curveToRelative(-0.094f, 0.09f, -0.219f, 0.214f, -0.352f, 0.35f);
        pathBuilder.verticalLineToRelative(0.002f);
        pathBuilder.lineToRelative(-0.74f, 0.746f);
        pathBuilder.lineToRelative(0.605f, 0.612f);
        pathBuilder.lineToRelative(0.358f, 0.367f);
        pathBuilder.lineToRelative(-1.425f, 1.456f);
        pathBuilder.lineToRelative(-3.092f, 3.13f);
        pathBuilder.lineToRelative(-0.901f, 0.909f);
        // Radii such as 1029, 262, 1246 and 346 are far larger than the offsets they span, so
        // those arcs are almost straight. For 1029 with a chord of about 5.77 (from -4.049,
        // 4.106), the bulge is about 5.77² / (8 × 1029), roughly 0.004.
        pathBuilder.arcToRelative(1029.0f, 1029.0f, false, false, -4.049f, 4.106f);
        pathBuilder.arcToRelative(262.0f, 262.0f, false, false, -1.647f, 1.698f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -0.185f, 0.207f);
        pathBuilder.lineToRelative(-0.001f, 0.003f);
        pathBuilder.curveToRelative(-0.842f, 1.188f, -0.974f, 2.682f, -0.342f, 3.984f);
        pathBuilder.curveToRelative(1.006f, 2.078f, 3.51f, 2.803f, 5.503f, 1.61f);
        pathBuilder.lineToRelative(0.003f, -0.001f);
        pathBuilder.arcToRelative(1.5f, 1.5f, false, false, 0.186f, -0.147f);
        pathBuilder.quadToRelative(0.106f, -0.093f, 0.278f, -0.256f);
        pathBuilder.curveToRelative(0.231f, -0.22f, 0.565f, -0.545f, 1.03f, -1.005f);
        pathBuilder.curveToRelative(0.929f, -0.92f, 2.387f, -2.384f, 4.606f, -4.624f);
        pathBuilder.lineToRelative(5.51f, -5.552f);
        pathBuilder.lineToRelative(0.981f, 0.991f);
        // lineTo(22, 9.311) is one of the few absolute calls in this outline, so errors in the
        // small relative steps before it do not carry past it.
        pathBuilder.lineTo(22.0f, 9.311f);
        pathBuilder.lineToRelative(-3.7f, -3.735f);
        pathBuilder.arcToRelative(1246.0f, 1246.0f, false, false, -3.178f, -3.195f);
        pathBuilder.lineToRelative(-0.29f, -0.283f);
        pathBuilder.lineToRelative(-0.019f, -0.016f);
        pathBuilder.arcToRelative(0.4f, 0.4f, false, false, -0.07f, -0.045f);
        pathBuilder.curveToRelative(-0.01f, -0.005f, -0.075f, -0.037f, -0.162f, -0.037f);
        pathBuilder.moveToRelative(-0.901f, 1.955f);
        pathBuilder.lineToRelative(0.128f, 0.128f);
        pathBuilder.quadToRelative(0.128f, 0.13f, 0.23f, 0.24f);
        pathBuilder.lineToRelative(-0.212f, 0.217f);
        pathBuilder.curveToRelative(-0.286f, 0.295f, -0.7f, 0.718f, -1.213f, 1.238f);
        pathBuilder.curveToRelative(-0.822f, 0.836f, -1.895f, 1.921f, -3.09f, 3.128f);
        PathSegments.appendLCloseM(pathBuilder, 4.515f, -4.584f, 9.262f, 12.22f);
        pathBuilder.lineToRelative(0.822f, -0.83f);
        pathBuilder.curveToRelative(1.566f, -1.584f, 2.995f, -3.022f, 4.035f, -4.065f);
        pathBuilder.arcToRelative(346.0f, 346.0f, false, true, 1.45f, -1.445f);
        pathBuilder.lineToRelative(0.196f, 0.191f);
        pathBuilder.curveToRelative(0.271f, 0.266f, 0.64f, 0.633f, 1.04f, 1.038f);
        SettingsUtils.appendTwoRelativeLinesClose(pathBuilder, 1.2f, 1.21f, -3.868f, 3.9f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);
        return cachedSample = imageVectorBuilder.build();
    }

    /**
     * Wraps its single path in a group: addGroup is given a node list before any path, the path is
     * added, and clearGroup runs before build, so the path sits inside that group.
     */
    public static final ImageVector getSecurityOff() {
        ImageVector imageVector = cachedSecurityOff;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.SecurityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ArrayList arrayImpl = new ArrayList(32);
        // The group's node list starts at 0, 0, and its last absolute step returns x to 0 before
        // PathClose. It is passed to addGroup, not to addPath.
        arrayImpl.add(new MoveTo(0.0f, 0.0f));
        arrayImpl.add(new HorizontalLineTo2(24.0f));
        arrayImpl.add(new RelativeVerticalLineTo(24.0f));
        arrayImpl.add(new HorizontalLineTo(0.0f));
        arrayImpl.add(PathClose.INSTANCE);
        // addGroup must come before the group's paths and clearGroup after them. Moving clearGroup
        // above addPath would leave the path outside the group.
        imageVectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, arrayImpl);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startSmoothPath(23.2f, 21.55f, -21.0f, -21.0f);
        pathBuilder.lineToRelative(-1.4f, 1.4f);
        pathBuilder.lineToRelative(2.4f, 2.4f);
        pathBuilder.verticalLineToRelative(11.4f);
        pathBuilder.curveToRelative(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        pathBuilder.lineToRelative(7.1f, 4.3f);
        SettingsUtils.appendTwoRelativeLinesClose(pathBuilder, 6.3f, -3.9f, 3.3f, 3.3f);
        // Second subpath: from 12.2, 21.25 to 6.2, 17.55, then a curve of -1, -1.7 to 5.2, 15.85
        // before the helper.
        pathBuilder.moveTo(12.2f, 21.25f);
        pathBuilder.lineTo(6.2f, 17.55f);
        pathBuilder.curveToRelative(-0.6f, -0.4f, -1.0f, -1.0f, -1.0f, -1.7f);
        PathSegments.appendVerticalLineClose(pathBuilder, -9.5f, 11.9f, 11.9f);
        // Third subpath: from 19.2, 4.55 down 10.2 to 14.75, a 1.9, 1.8 line to 21.1, 16.55, a
        // short curve to 21.2, 15.75, up to 21.2, 4.55, then a curve of -2, -2 to 19.2, 2.55.
        pathBuilder.moveTo(19.2f, 4.55f);
        pathBuilder.verticalLineToRelative(10.2f);
        pathBuilder.lineToRelative(1.9f, 1.8f);
        pathBuilder.curveToRelative(0.0f, -0.2f, 0.1f, -0.5f, 0.1f, -0.8f);
        pathBuilder.lineTo(21.2f, 4.55f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathSegments.appendHorizontalLineClose(pathBuilder, -12.0f, 2.0f, 2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        imageVectorBuilder.clearGroup();
        return cachedSecurityOff = imageVectorBuilder.build();
    }

    /**
     * Two paths, each a rounded outline with radius-2 corners. The first spans 3, 3 to 17, 17 with
     * its lower right corner cut in to 7, 7; the second starts at 19, 7.
     */
    public static final ImageVector getShapeExclude() {
        ImageVector imageVector = cachedShapeExclude;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.ShapeExclude", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = new PathBuilder();
        // From 9, 7 right 8 to 17, 7, up to 17, 5, a radius-2 arc to 15, 3, left to 5, 3, an arc
        // to 3, 5, down 10 to 3, 15, an arc to 5, 17, right 2 to 7, 17, up to 7, 9, and a final
        // arc of 2, -2 back to 9, 7.
        pathBuilder.moveTo(9.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder pathBuilder2 = PathBuilders.startWithRelativeHorizontalVertical(19.0f, 7.0f, -2.0f, 8.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        // horizontalLineTo(7) and verticalLineTo(9) reuse the 7 and 9 of the first outline's inner
        // corner, so the two shapes meet along those lines.
        pathBuilder2.horizontalLineTo(7.0f);
        pathBuilder2.verticalLineToRelative(2.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder2.horizontalLineToRelative(10.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder2.verticalLineTo(9.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedShapeExclude = imageVectorBuilder.build();
    }

    /**
     * One path assembled almost wholly from helpers: a start helper, a vertical run and two
     * horizontal-vertical runs, with an absolute move to 11, 11 before the last one.
     */
    public static final ImageVector getSortByRelevance() {
        ImageVector imageVector = cachedSortByRelevance;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.SortByRelevance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = SettingsUtils.startPathWithVerticalRun(8.0f, 16.0f, 3.0f, 16.0f, 2.0f);
        PathBuilders.appendVerticalRun(pathBuilder, 5.0f, 21.0f, 6.0f);
        PathSegments.appendHorizontalVerticalTo(pathBuilder, 3.0f, 6.0f, 2.0f, 18.0f);
        pathBuilder.moveTo(11.0f, 11.0f);
        PathSegments.appendHorizontalVerticalTo(pathBuilder, 3.0f, 11.0f, 2.0f, 8.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedSortByRelevance = imageVectorBuilder.build();
    }

    /**
     * One outline tracing four 6-unit boxes with 1.2 corners, joined by 2-unit connectors.
     * Absolute arcTo calls fix the left and top box corners, and relative arcs are used for the
     * two right-hand boxes.
     */
    public static final ImageVector getStructure() {
        ImageVector imageVector = cachedStructure;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Structure", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startWithRelativeHorizontalVertical(21.8f, 15.0f, -1.3f, -2.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.horizontalLineTo(13.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineToRelative(0.8f);
        // Top box: arcTo 15, 7.8, up to 4.2, arcTo 13.8, 3, left 3.6 to 10.2, arcTo 9, 4.2, down
        // 3.6 to 7.8, arcTo 10.2, 9. Its corners are at 9 and 15 across and 3 and 9 down, so 1.2 +
        // 3.6 + 1.2 = 6 each way.
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 15.0f, 7.8f);
        pathBuilder.verticalLineTo(4.2f);
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 13.8f, 3.0f);
        pathBuilder.horizontalLineToRelative(-3.6f);
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 9.0f, 4.2f);
        pathBuilder.verticalLineToRelative(3.6f);
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 10.2f, 9.0f);
        pathBuilder.horizontalLineToRelative(0.8f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineTo(5.5f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineTo(2.2f);
        // Left box: from 2.2 round 1, 16.2 to 2.2, 21 and 7, 19.8, back to 5.8, 15, so it spans 1
        // to 7 across and 15 to 21 down.
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 1.0f, 16.2f);
        pathBuilder.verticalLineToRelative(3.6f);
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 2.2f, 21.0f);
        pathBuilder.horizontalLineToRelative(3.6f);
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 7.0f, 19.8f);
        pathBuilder.verticalLineToRelative(-3.6f);
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 5.8f, 15.0f);
        pathBuilder.horizontalLineToRelative(-0.3f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-0.8f);
        // Middle bottom box: from 9, 16.2, relative 1.2 corners and 3.6 sides reach x 15 and y 21,
        // the same 6 by 6 as the other boxes.
        pathBuilder.arcTo(1.2f, 1.2f, false, false, 9.0f, 16.2f);
        pathBuilder.verticalLineToRelative(3.6f);
        pathBuilder.arcToRelative(1.2f, 1.2f, false, false, 1.2f, 1.2f);
        pathBuilder.horizontalLineToRelative(3.6f);
        pathBuilder.arcToRelative(1.2f, 1.2f, false, false, 1.2f, -1.2f);
        pathBuilder.verticalLineToRelative(-3.6f);
        pathBuilder.arcToRelative(1.2f, 1.2f, false, false, -1.2f, -1.2f);
        // horizontalLineTo(13) returns to the connector's right edge. With the connector running
        // from 11 to 13, the trunk is 2 wide and centred on 12.
        pathBuilder.horizontalLineTo(13.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(5.5f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-0.3f);
        pathBuilder.arcToRelative(1.2f, 1.2f, false, false, -1.2f, 1.2f);
        pathBuilder.verticalLineToRelative(3.6f);
        pathBuilder.arcToRelative(1.2f, 1.2f, false, false, 1.2f, 1.2f);
        pathBuilder.horizontalLineToRelative(3.6f);
        pathBuilder.arcToRelative(1.2f, 1.2f, false, false, 1.2f, -1.2f);
        pathBuilder.verticalLineToRelative(-3.6f);
        pathBuilder.arcToRelative(1.2f, 1.2f, false, false, -1.2f, -1.2f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        return cachedStructure = imageVectorBuilder.build();
    }

    /**
     * Two paths: a frame outline, and a second path holding a bar, a short stroke shape, a circle
     * of radius 5 around 16, 17, and a small bar finished by the last helper.
     */
    public static final ImageVector getTask() {
        ImageVector imageVector = cachedTask;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Task", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startPath(4.0f, 21.0f);
        pathBuilder.curveToRelative(-0.595f, 0.0f, -1.081f, -0.081f, -1.5f, -0.5f);
        pathBuilder.reflectiveCurveTo(2.0f, 19.595f, 2.0f, 19.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -0.595f, 0.081f, -1.081f, 0.5f, -1.5f);
        pathBuilder.reflectiveCurveTo(3.405f, 3.0f, 4.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.595f, 0.0f, 1.081f, 0.081f, 1.5f, 0.5f);
        pathBuilder.reflectiveCurveToRelative(0.5f, 0.905f, 0.5f, 1.5f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineTo(4.0f);
        // Down 14 from 4, 5 to 4, 19, right 5 to 9, 19, down 2 to 21, then close back to 4, 21.
        // The frame's right edge stops at y 10 and its bottom at x 9, leaving the lower right open
        // where the second path's circle (11 to 21 across, 12 to 22 down) sits.
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        PathBuilder pathBuilder2 = new PathBuilder();
        // Bar: from 16, 9 to 6.5, 9, up to 6.5, 7, right to 16, 7, then close, 9.5 by 2.
        pathBuilder2.moveTo(16.0f, 9.0f);
        pathBuilder2.horizontalLineTo(6.5f);
        pathBuilder2.verticalLineTo(7.0f);
        pathBuilder2.horizontalLineTo(16.0f);
        pathBuilder2.close();
        pathBuilder2.moveTo(15.275f, 19.25f);
        pathBuilder2.lineToRelative(3.475f, -3.45f);
        pathBuilder2.lineToRelative(-1.05f, -1.05f);
        pathBuilder2.lineToRelative(-2.425f, 2.375f);
        SettingsUtils.appendTwoRelativeLinesClose(pathBuilder2, -0.975f, -0.975f, -1.05f, 1.075f);
        pathBuilder2.moveTo(16.0f, 12.0f);
        // Eight quads trace a circle of radius 5 around 16, 17. The absolute points 21, 17, 16,
        // 22, 11, 17 and 16, 12 fix its quarters, and the reflective quads reuse the mirrored
        // control points between them.
        pathBuilder2.quadToRelative(2.075f, 0.0f, 3.538f, 1.463f);
        pathBuilder2.reflectiveQuadTo(21.0f, 17.0f);
        pathBuilder2.reflectiveQuadToRelative(-1.462f, 3.538f);
        pathBuilder2.quadTo(18.074f, 22.0f, 16.0f, 22.0f);
        pathBuilder2.quadToRelative(-2.075f, 0.0f, -3.537f, -1.462f);
        pathBuilder2.quadTo(11.0f, 19.074f, 11.0f, 17.0f);
        pathBuilder2.quadToRelative(0.0f, -2.075f, 1.463f, -3.537f);
        pathBuilder2.quadTo(13.926f, 12.0f, 16.0f, 12.0f);
        PathBuilders.appendCloseMoveHorizontalVertical(pathBuilder2, 11.0f, 13.0f, 6.5f, -2.0f);
        pathBuilder2.horizontalLineTo(11.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return cachedTask = imageVectorBuilder.build();
    }

    /**
     * Three paths: an outline of repeated short lines, curves and arcs containing a radius-2 ring,
     * added with 1 as addPath's second argument; a rounded outline with inner lines; and a small
     * shape whose points pair up around 8.5, 15.5.
     */
    public static final ImageVector getTestResultSettings() {
        ImageVector imageVector = cachedTestResultSettings;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.TestResultSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.value);
        int i = BlendModes.srcOver;
        PathBuilder pathBuilder = PathBuilders.startWithRelativeHorizontal(17.925f, 12.0f, -1.85f);
        pathBuilder.arcToRelative(0.92f, 0.92f, false, false, -0.926f, 0.91f);
        pathBuilder.verticalLineToRelative(0.408f);
        pathBuilder.curveToRelative(-0.184f, 0.09f, -0.322f, 0.181f, -0.46f, 0.271f);
        pathBuilder.lineToRelative(-0.002f, 0.002f);
        pathBuilder.lineToRelative(-0.37f, -0.227f);
        pathBuilder.arcToRelative(0.9f, 0.9f, false, false, -0.463f, -0.137f);
        pathBuilder.curveToRelative(-0.324f, 0.0f, -0.601f, 0.182f, -0.786f, 0.455f);
        pathBuilder.lineToRelative(-0.926f, 1.59f);
        pathBuilder.curveToRelative(-0.277f, 0.41f, -0.138f, 0.955f, 0.324f, 1.228f);
        pathBuilder.lineToRelative(0.37f, 0.227f);
        pathBuilder.verticalLineToRelative(0.546f);
        pathBuilder.lineToRelative(-0.37f, 0.227f);
        pathBuilder.arcToRelative(0.873f, 0.873f, false, false, -0.324f, 1.227f);
        pathBuilder.lineToRelative(0.926f, 1.591f);
        pathBuilder.curveToRelative(0.139f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f);
        pathBuilder.arcToRelative(0.9f, 0.9f, false, false, 0.463f, -0.136f);
        pathBuilder.lineToRelative(0.37f, -0.228f);
        pathBuilder.curveToRelative(0.069f, 0.045f, 0.149f, 0.09f, 0.23f, 0.135f);
        pathBuilder.curveToRelative(0.08f, 0.046f, 0.162f, 0.092f, 0.232f, 0.138f);
        pathBuilder.verticalLineToRelative(0.409f);
        pathBuilder.curveToRelative(0.0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f);
        pathBuilder.horizontalLineToRelative(1.85f);
        pathBuilder.arcToRelative(0.92f, 0.92f, false, false, 0.925f, -0.91f);
        pathBuilder.verticalLineToRelative(-0.408f);
        pathBuilder.quadToRelative(0.104f, -0.051f, 0.191f, -0.102f);
        pathBuilder.curveToRelative(0.096f, -0.056f, 0.181f, -0.111f, 0.266f, -0.167f);
        pathBuilder.lineToRelative(0.006f, -0.004f);
        pathBuilder.lineToRelative(0.37f, 0.182f);
        pathBuilder.arcToRelative(0.9f, 0.9f, false, false, 0.463f, 0.136f);
        pathBuilder.curveToRelative(0.324f, 0.0f, 0.601f, -0.182f, 0.786f, -0.454f);
        pathBuilder.lineToRelative(0.926f, -1.591f);
        pathBuilder.curveToRelative(0.277f, -0.41f, 0.138f, -0.955f, -0.324f, -1.227f);
        pathBuilder.lineToRelative(-0.37f, -0.182f);
        pathBuilder.verticalLineToRelative(-0.546f);
        pathBuilder.lineToRelative(0.37f, -0.227f);
        pathBuilder.arcToRelative(0.873f, 0.873f, false, false, 0.324f, -1.227f);
        pathBuilder.lineToRelative(-0.926f, -1.591f);
        pathBuilder.curveToRelative(-0.139f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f);
        pathBuilder.arcToRelative(0.9f, 0.9f, false, false, -0.463f, 0.136f);
        pathBuilder.lineToRelative(-0.37f, 0.228f);
        pathBuilder.curveToRelative(-0.066f, -0.044f, -0.143f, -0.087f, -0.22f, -0.13f);
        pathBuilder.lineToRelative(-0.01f, -0.005f);
        pathBuilder.curveToRelative(-0.081f, -0.046f, -0.163f, -0.092f, -0.232f, -0.138f);
        pathBuilder.verticalLineToRelative(-0.409f);
        pathBuilder.arcToRelative(0.92f, 0.92f, false, false, -0.926f, -0.909f);
        // From 15, 17 the two radius-2 arcs go 4 right and 4 back, a ring centred at 17, 17.
        pathBuilder.moveTo(15.0f, 17.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, true, false, 4.0f, 0.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -4.0f, 0.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color2.value);
        // A radius-2 corner from 20, 2 to 22, 4, down 8.393 to 12.393, a radius-6.8 arc of -2,
        // -1.495 to 20, 10.898, then an absolute line up to 20, 4.
        PathBuilder pathBuilder2 = PathBuilders.startPath(20.0f, 2.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder2.verticalLineToRelative(8.393f);
        pathBuilder2.arcToRelative(6.8f, 6.8f, false, false, -2.0f, -1.495f);
        pathBuilder2.lineTo(20.0f, 4.0f);
        PathSegments.appendLineVerticalHorizontal(pathBuilder2, 4.0f, 4.0f, 16.0f, 6.898f);
        pathBuilder2.arcToRelative(6.8f, 6.8f, false, false, 1.495f, 2.0f);
        pathBuilder2.lineTo(4.0f, 22.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder2.lineTo(2.0f, 4.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        SettingsUtils.appendLineRun(pathBuilder2, 12.0f, 7.0f, 8.0f, 11.0f);
        pathBuilder2.lineTo(6.0f, 9.0f);
        pathBuilder2.lineTo(7.0f, 8.0f);
        PathBuilders.appendTwoLinesTo(pathBuilder2, 8.0f, 9.0f, 11.0f, 6.0f);
        SettingsUtils.appendCloseMoveHV(pathBuilder2, 18.0f, 9.5f, -5.0f, -2.0f);
        pathBuilder2.horizontalLineToRelative(5.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new SolidColor(Color2.value);
        PathBuilder pathBuilder3 = PathBuilders.startSmoothPath(7.0f, 18.0f, 1.5f, -1.5f);
        // The points pair up through the centre 8.5, 15.5: 10, 18 with 7, 13; 11, 17 with 6, 14;
        // 11, 14 with 6, 17 (the last helper's final two numbers); 10, 13 with 7, 18 (the opening
        // helper's first two). Moving one point needs its partner moved too to keep that symmetry.
        pathBuilder3.lineTo(10.0f, 18.0f);
        pathBuilder3.lineToRelative(1.0f, -1.0f);
        pathBuilder3.lineToRelative(-1.5f, -1.5f);
        pathBuilder3.lineTo(11.0f, 14.0f);
        pathBuilder3.lineToRelative(-1.0f, -1.0f);
        pathBuilder3.lineToRelative(-1.5f, 1.5f);
        pathBuilder3.lineTo(7.0f, 13.0f);
        pathBuilder3.lineToRelative(-0.98f, 1.01f);
        pathBuilder3.lineTo(6.0f, 14.0f);
        SettingsUtils.appendRelativeLineAndClose(pathBuilder3, 1.5f, 1.5f, 6.0f, 17.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder3.nodes, 0, solidColor3, null, 0.0f, 0, 4.0f);
        return cachedTestResultSettings = imageVectorBuilder.build();
    }
}
