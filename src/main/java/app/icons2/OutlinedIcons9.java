/*
 * Builds outlined vector icons on demand and keeps each finished icon in a public static field,
 * next to one composable that hosts animated content. Every getter follows the same path. It
 * returns the cached icon when its field is set. Otherwise it creates a 24-by-24
 * ImageVectorBuilder and describes each shape with a VectorPathBuilder or a hand-made node list.
 * It adds every shape through addPath with its own black SolidFill, then builds, stores and
 * returns the icon. AnimatedContentHost touches none of those fields: it remembers content,
 * visibility and a spring animator, launches effects on them, and emits one layout node whose
 * layer reads the animator.
 */
package app.icons2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import animation.Animators;
import animation.ElevationFactory;
import animation.ScrollAnimator;
import animation.SpringAnimator;

import app.coroutines.CoroutineBlock;

import app.feature.support.FunctionSwitch;
import app.feature.support.LayerBlock;
import app.feature.support.PathBuilders;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekMigrationDetailsLambda;

import composition.ActiveComposer;
import composition.ComposeHelpersKt;
import composition.ComposerContext;
import composition.ComposerEmpty;
import composition.ComposerSentinel;
import composition.ImageHolder;
import composition.MutableStateHolder;
import composition.RestartScope;

import kotlin.jvm.functions.Function1;

import graphics.Color2;
import graphics.LayerModifiers;
import graphics.SolidFill;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.BoxPolicies;

import measure.LayoutPolicy;

import pathnodes.PathNodeList;

import paths.VectorPathBuilder;

import pathsteps.PathSteps;

import selection.StateUpdateEffect;

import ui.Alignments;
import ui.ModifierCompanion;

import uinode.ComposeNodeLayout;
import uinode.ComposeNodeLayout2;
import uinode.NodeFactory;

import vector.ArcNode;
import vector.CloseNode;
import vector.HorizontalNode;
import vector.ImageVectorBuilder;
import vector.LineNode;
import vector.MoveToNode;
import vector.PathDefaults;
import vector.RelativeArcNode;
import vector.RelativeHorizontalNode;
import vector.RelativeLineNode;
import vector.RelativeMoveNode;
import vector.RelativeVerticalNode;
import vector.VectorIcon;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * acts as a holder for the icon caches and builders.
 */
public abstract class OutlinedIcons9 {
    /**
     * Each field caches the icon built by the matching getter; it stays null until that getter
     * first runs, and since the fields are public and non-final, setting one back to null makes
     * the next call build the vector again.
     */
    public static VectorIcon askTreatment;
    public static VectorIcon usb;
    public static VectorIcon volumeDown;
    public static VectorIcon compare;
    public static VectorIcon dataOk;
    public static VectorIcon download;
    public static VectorIcon facebook;
    public static VectorIcon fire;
    public static VectorIcon fullScreen;
    public static VectorIcon heart;
    public static VectorIcon installOff;
    public static VectorIcon layers;
    public static VectorIcon liver;
    public static VectorIcon manual;
    public static VectorIcon minimize;
    public static VectorIcon multipoint;
    public static VectorIcon notificationWarning;
    public static VectorIcon parameterSet;
    public static VectorIcon pinUndo;
    public static VectorIcon processPlanned;
    public static VectorIcon relativeNumbers;
    public static VectorIcon sampleEntry;
    public static VectorIcon securityLock;
    public static VectorIcon shapeEllipse;
    public static VectorIcon sortAscending;
    public static VectorIcon stress;
    public static VectorIcon targetVirtual;
    public static VectorIcon testResultPositive;
    public static VectorIcon timeCritical;

    /**
     * Builds two paths: a frame with rounded corners around a 16-unit square opening, and a
     * separate plus sign; the vector's name string is "Outlined.Treatment".
     */
    public static final VectorIcon getAskTreatment() {
        // Fast path: once the field holds an icon, none of the building below runs and callers
        // share that single instance.
        VectorIcon cachedIcon = askTreatment;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        // The paths below use coordinates between 0 and 24 on each axis, matching the four 24.0f
        // size arguments.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Treatment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithHorizontal(4.0f, 2.0f, 16.0f);
        // A control offset of 1.1 on a 2-unit corner is 0.55 of the radius, the usual cubic
        // approximation of a quarter circle, so each corner of the frame is rounded with radius 2.
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        // horizontalLineTo(4) and the relative curve of -2 leave x at 2; this vertical line and
        // the next curve then bring the point to (4, 2).
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        // Moving down 2 from (4, 2) starts the inner square (4, 4), (4, 20), (20, 20), (20, 4). It
        // runs down, right, up, the opposite turn to the outer outline's right, down, left, up, so
        // it stays open under either fill rule.
        pathBuilder.moveToRelative(0.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        VectorPathBuilder pathBuilder2 = new VectorPathBuilder();
        // Traced from (13, 13): down to 17, left to 11, up to 13, left to 7, up to 11, right to
        // 11, up to 7, right to 13, down to 11, right to 17, down to 13, then close. The result is
        // a plus sign spanning 7 to 17 on both axes, with 2-unit arms centred on (12, 12).
        pathBuilder2.moveTo(13.0f, 13.0f);
        pathBuilder2.verticalLineToRelative(4.0f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.verticalLineToRelative(-4.0f);
        pathBuilder2.horizontalLineTo(7.0f);
        pathBuilder2.verticalLineToRelative(-2.0f);
        pathBuilder2.horizontalLineToRelative(4.0f);
        pathBuilder2.verticalLineTo(7.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.verticalLineToRelative(4.0f);
        pathBuilder2.horizontalLineToRelative(4.0f);
        pathBuilder2.verticalLineToRelative(2.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        // Storing the built icon before returning is what lets later calls take the fast path
        // above.
        askTreatment = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a thick broken ring straight from path nodes, plus a second path made through shared
     * builder helpers.
     */
    public static final VectorIcon getTimeCritical() {
        VectorIcon cachedIcon = timeCritical;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TimeCritical", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        // 32 is only the list's initial capacity; six nodes go into it.
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveToNode(12.0f, 2.0f));
        // From (12, 2) this large radius-10 arc ends at (18, 20), which is 10 from (12, 12). The
        // path steps up 2.73 to (18, 17.27), about 8 from the centre, and follows a large radius-8
        // arc to (20, 12). It then steps right 2 to (22, 12), and a radius-10 arc returns to (12,
        // 2). The arcs bound a 2-unit band that stops short between the (18, 20) and (22, 12)
        // ends.
        list.add(new RelativeArcNode(10.0f, 10.0f, 0.0f, true, false, 6.0f, 18.0f));
        list.add(new RelativeVerticalNode(-2.73f));
        list.add(new ArcNode(8.0f, 8.0f, 0.0f, true, true, 20.0f, 12.0f));
        list.add(new RelativeHorizontalNode(2.0f));
        list.add(new ArcNode(10.0f, 10.0f, 0.0f, false, false, 12.0f, 2.0f));
        // The list has no close node; the last arc ends exactly on the start point (12, 2), which
        // closes the outline.
        ImageVectorBuilder.addPath(builder, list, 0, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        // Each helper below receives this same pathBuilder, so the order of the calls sets the
        // order of the path's segments.
        VectorPathBuilder pathBuilder = PathBuilders.startWithHorizontalVertical(13.0f, 6.0f, -2.0f, 6.41f);
        pathBuilder.lineToRelative(3.29f, 3.3f);
        SettingsUtils.twoRelativeLinesClose(pathBuilder, 1.42f, -1.42f, -2.71f, -2.7f);
        SettingsUtils.moveThenHorizontalVertical(pathBuilder, 22.0f, 14.0f, -2.0f, 4.0f);
        PathBuilders.horizontalThenMoveHorizontal(pathBuilder, 2.0f, 22.0f, 20.0f, -2.0f);
        PathBuilders.verticalHorizontalClose(pathBuilder, 2.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        timeCritical = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds one closed outline: a stem with a pointed head at (12, 2), a radius-2 circle on the
     * left branch, a circle at the foot and a square head on the right branch.
     */
    public static final VectorIcon getUsb() {
        VectorIcon cachedIcon = usb;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Usb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = new VectorPathBuilder();
        // From (15, 8) the outline goes down to (15, 12), out to (16, 12), down to (16, 14), left
        // to (13, 14) and up the stem's right side to (13, 6). Via (15, 6), the steps (-3, -4) and
        // (-3, 4) make a 6-wide head peaking at (12, 2). The stem's left side, x = 11, then runs
        // back down to y 14.
        pathBuilder.moveTo(15.0f, 8.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineToRelative(-3.0f, -4.0f);
        pathBuilder.lineToRelative(-3.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.verticalLineToRelative(-2.28f);
        // The three arcs share radius 2: (8, 11.72) to (9, 10), the 4-unit chord to (5, 10), then
        // to (6, 11.72). A 4-unit chord equals the diameter, so the middle arc is a half circle,
        // and together the three ring the point (7, 10).
        pathBuilder.arcTo(2.0f, 2.0f, false, false, 9.0f, 10.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, true, false, -4.0f, 0.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 1.0f, 1.72f);
        // The same pattern repeats at the foot: the arcs through (10, 20) and (14, 20) wrap a
        // radius-2 circle around (12, 20).
        pathBuilder.verticalLineTo(14.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(2.28f);
        pathBuilder.arcTo(2.0f, 2.0f, false, false, 10.0f, 20.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 4.0f, 0.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -1.0f, -1.72f);
        pathBuilder.verticalLineTo(16.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        // verticalLineTo(8) reaches (19, 8) and close returns to the start (15, 8), sealing the
        // 4-by-4 square head spanning x 15 to 19 and y 8 to 12.
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        usb = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a speaker outline as one path with two subpaths: an inner cut-out listed first and
     * the outer outline second.
     */
    public static final VectorIcon getVolumeDown() {
        VectorIcon cachedIcon = volumeDown;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.VolumeDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = new VectorPathBuilder();
        // The inner outline goes from (14, 5) down 14 to (14, 19), then by (-5.3, -4) to (8.7, 15)
        // and left to (6, 15) before the helper call finishes it.
        pathBuilder.moveTo(14.0f, 5.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.lineToRelative(-5.3f, -4.0f);
        pathBuilder.lineTo(6.0f, 15.0f);
        PathSteps.lineHorizontalClose(pathBuilder, 6.0f, 9.0f, 2.7f);
        // The outer outline starts 2 units above the inner one. Its right edge at x = 16 against
        // the inner edge at x = 14 gives the body a 2-unit wall.
        pathBuilder.moveTo(14.0f, 3.0f);
        pathBuilder.curveToRelative(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f);
        pathBuilder.lineTo(8.0f, 7.0f);
        pathBuilder.lineTo(6.0f, 7.0f);
        // Rounded box part: (6, 7) curves to (4, 9), drops 6 to (4, 15) and curves to (6, 17).
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        // From (8, 17) the step (4.8, 3.6) reaches (12.8, 20.6), and the next two curves round it
        // to (14, 21) and then to (16, 19).
        pathBuilder.lineToRelative(4.8f, 3.6f);
        pathBuilder.curveToRelative(0.4f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f);
        pathBuilder.curveToRelative(1.0f, 0.0f, 2.0f, -0.8f, 2.0f, -2.0f);
        pathBuilder.lineTo(16.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.2f, -1.0f, -2.0f, -2.0f, -2.0f);
        PathBuilders.moveRelativeThenHorizontalVertical(pathBuilder, 6.0f, 4.0f, -2.0f, 10.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        volumeDown = imageVectorC;
        return imageVectorC;
    }

    /**
     * Shows content held in remembered state inside one layout node and animates that node through
     * a spring animator read in a graphics layer. It works out which inputs may have changed and
     * resolves default enter and exit specs unless it is reusing earlier ones. It then remembers
     * state, launches two effects, emits the node, and registers a restart block so that
     * recomposition can call it again with the resolved arguments.
     */
    public static final void AnimatedContentHost(Modifier modifier, ElevationFactory enterSpec, ElevationFactory exitSpec, Composer composer, int changed) {
        // The cast requires the runtime composer to be an ActiveComposer; any other Composer makes
        // it throw ClassCastException.
        ActiveComposer composerImpl = (ActiveComposer) composer;
        // Opens the restart group closed by endRestartGroup near the end; both branches of the
        // check below reach that call, so the groups stay balanced.
        composerImpl.startRestartGroup(-1139383850);
        // dirty merges the caller's bits, fixed bits and either 16384 or 8192 from changed(null).
        // Example: changed = 0 with changed(null) false gives 0x4b6 | 8192 = 0x24b6 (9398).
        int dirty = changed | 0x4b6 | (composerImpl.changed(null) ? 16384 : 8192);
        Modifier modifier2;
        ElevationFactory elevationFactory3;
        ElevationFactory elevationFactory4;
        // Continuing the example, 0x24b6 & 0x2493 = 0x2492 = 9362, so the second argument is false
        // and dirty & 1 is 0. With changed = 0 and changed(null) true, the masked value is 0x492
        // instead, which differs from 9362, so the second argument becomes true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are resolved between startDefaults and endDefaults; the branch below uses
            // defaultsInvalid() to decide whether the earlier resolution still holds.
            composerImpl.startDefaults();
            // rememberedValue returns this sentinel for a slot that holds nothing yet; each
            // remember block below compares against it so that its value is created only once.
            ComposerSentinel empty = ComposerEmpty.value;
            int dirty2;
            // Reuse branch: taken when the caller's bit 0 is set and the composer reports the
            // defaults still valid. It skips to the end of the defaults group and keeps the passed
            // modifier and specs as they are.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0x1f80 shares no bits with 0xe000, so this clearing leaves untouched the bits
                // tested in the invalid check further down.
                dirty2 = dirty & ~0x1f80;
                modifier2 = modifier;
                elevationFactory3 = enterSpec;
                elevationFactory4 = exitSpec;
            } else {
                // Fresh branch: the passed modifier and specs are not read here. modifier2 becomes
                // ModifierCompanion.INSTANCE, and both specs come from SpecFactories, built around
                // remembered FunctionSwitch functions.
                Object enterFactory = composerImpl.rememberedValue();
                // The FunctionSwitch is created once for its slot and reused on every later pass,
                // so SpecFactories receives the same function object each time.
                if (enterFactory == empty) {
                    enterFactory = new FunctionSwitch(19);
                    composerImpl.updateRememberedValue(enterFactory);
                }
                ScrollAnimator defaultEnterSpec = SpecFactories.enterSpec(composerImpl, (Function1) enterFactory);
                // Slots are matched by the order of rememberedValue calls, so the remember blocks
                // in this method must keep this sequence and must not be made conditional.
                Object exitFactory = composerImpl.rememberedValue();
                if (exitFactory == empty) {
                    exitFactory = new FunctionSwitch(20);
                    composerImpl.updateRememberedValue(exitFactory);
                }
                ScrollAnimator defaultExitSpec = SpecFactories.exitSpec(composerImpl, (Function1) exitFactory);
                dirty2 = dirty & ~0x1f80;
                modifier2 = ModifierCompanion.INSTANCE;
                elevationFactory3 = defaultEnterSpec;
                elevationFactory4 = defaultExitSpec;
            }
            composerImpl.endDefaults();
            // The content slot starts as state holding null; while it stays null, the node below
            // renders no content.
            Object contentState = composerImpl.rememberedValue();
            if (contentState == empty) {
                contentState = ComposeHelpersKt.stateOf(null);
                composerImpl.updateRememberedValue(contentState);
            }
            ImageHolder imageHolder = (MutableStateHolder) contentState;
            // Visibility state starts as TRUE and is handed to both the animation block and the
            // StateUpdateEffect launched at the end.
            Object visibleState = composerImpl.rememberedValue();
            if (visibleState == empty) {
                visibleState = ComposeHelpersKt.stateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(visibleState);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) visibleState;
            // The animator starts at 0.0f and is remembered, so its value survives recomposition;
            // the animation block and the layer block both hold this same instance.
            Object animatable = composerImpl.rememberedValue();
            if (animatable == empty) {
                animatable = Animators.create(0.0f);
                composerImpl.updateRememberedValue(animatable);
            }
            SpringAnimator springAnimator = (SpringAnimator) animatable;
            // invalid decides whether the animation block is rebuilt. The non-short-circuit | runs
            // every changed() call on each pass, keeping their slot reads in step. Example:
            // changed = 0 with changed(null) true puts 16384 in dirty, so (dirty2 & 0xe000) ==
            // 16384 holds and the block is rebuilt even with the same animator and specs.
            boolean invalid = (dirty2 & 0xe000) == 16384 | composerImpl.changed(springAnimator) | composerImpl.changed(elevationFactory3) | composerImpl.changed(elevationFactory4);
            Object animationEffect = composerImpl.rememberedValue();
            if (invalid || animationEffect == empty) {
                // The block captures the animator, both resolved specs and both state holders.
                animationEffect = new CoroutineBlock(springAnimator, elevationFactory3, elevationFactory4, imageHolder, mutableStateHolder, null, 2);
                composerImpl.updateRememberedValue(animationEffect);
            }
            // The effect is launched with a null key; a new block instance exists only when
            // invalid was true or the slot was empty.
            ComposeHelpersKt.launchEffect(composerImpl, null, (Function2) animationEffect);
            // The layer block depends only on the animator, so it is rebuilt only when
            // changed(springAnimator) reports a different instance.
            boolean animatorChanged = composerImpl.changed(springAnimator);
            Object layerBlock = composerImpl.rememberedValue();
            if (animatorChanged || layerBlock == empty) {
                layerBlock = new LayerBlock(springAnimator, 1);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Modifier layeredModifier = LayerModifiers.layer(modifier2, (Function1) layerBlock);
            // The measure policy comes from BoxPolicies for Alignments.start and is installed on
            // the node through setMeasurePolicy below.
            LayoutPolicy measurePolicy = BoxPolicies.forAlignment(Alignments.start, false);
            // Key hash, locals and the materialized modifier are gathered before the node starts
            // because the update calls below write them into it.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerContext composerContext = composerImpl.currentLocals();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, layeredModifier);
            ComposeNodeLayout2.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNodeLayout.constructor;
            // startReusableNode is paired with end(true) after the content. While inserting, a new
            // node is made from the factory; otherwise the node already at this position is
            // reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The values reach the node in this order: measure policy, locals, key hash and its
            // hash update, then the modifier last.
            ComposeHelpersKt.update(composerImpl, measurePolicy, ComposeNodeLayout.setMeasurePolicy);
            ComposeHelpersKt.update(composerImpl, composerContext, ComposeNodeLayout.setLocals);
            ComposeHelpersKt.update(composerImpl, keyHash, ComposeNodeLayout.setKeyHash);
            ComposeHelpersKt.updateHash(composerImpl, ComposeNodeLayout.keyHashUpdate);
            ComposeHelpersKt.update(composerImpl, materializedModifier, ComposeNodeLayout.setModifier);
            // Content is read from state, so storing a new function in the holder brings this code
            // back on recomposition; the cast requires the stored value to be a Function2 or null.
            Function2 content = (Function2) imageHolder.getValue();
            // Separate replace-group keys keep the empty case and the content case in distinct
            // groups, so switching between them replaces the content's slots instead of mixing
            // them; content runs with this composer and 0 as its changed bits.
            if (content == null) {
                composerImpl.startReplaceGroup(877975325);
            } else {
                composerImpl.startReplaceGroup(-664414876);
                content.invoke(composerImpl, 0);
            }
            // Closes the replace group opened by whichever branch ran.
            composerImpl.end(false);
            // Closes the reusable node started above.
            composerImpl.end(true);
            Unit unit = Unit.INSTANCE;
            // This effect's key is Unit.INSTANCE and its block is remembered once, so neither the
            // key nor the block changes between passes.
            Object visibilityEffect = composerImpl.rememberedValue();
            if (visibilityEffect == empty) {
                visibilityEffect = new StateUpdateEffect(mutableStateHolder, 3, null);
                composerImpl.updateRememberedValue(visibilityEffect);
            }
            ComposeHelpersKt.launchEffect(composerImpl, unit, (Function2) visibilityEffect);
        } else {
            // Skip branch: nothing inside the group runs, and the passed arguments are kept so the
            // restart block below captures them.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            elevationFactory3 = enterSpec;
            elevationFactory4 = exitSpec;
        }
        // When a restart scope comes back, its block re-invokes the method with the resolved
        // modifier and specs and the caller's original changed bits.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AccuChekMigrationDetailsLambda(modifier2, elevationFactory3, elevationFactory4, changed, 15);
        }
    }

    /**
     * Builds two rounded panels mirrored about x = 12, with short horizontal bars inside, all as
     * subpaths of one path.
     */
    public static final VectorIcon getCompare() {
        VectorIcon cachedIcon = compare;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Compare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithHorizontalVertical(11.111f, 22.0f, -0.889f, -1.818f);
        // Left edge: (5.778, 20.182) rounds to (4, 18.364), runs up x = 4 to 5.636 and rounds to
        // (5.778, 3.818). It then goes right 4.444 to (10.222, 3.818), up to y 2, right to (12, 2)
        // and down 20 to (12, 22), so the divider rises 1.818 above the panel top.
        pathBuilder.lineTo(5.778f, 20.182f);
        pathBuilder.quadToRelative(-0.735f, 0.0f, -1.256f, -0.534f);
        pathBuilder.arcTo(1.77f, 1.77f, false, true, 4.0f, 18.364f);
        pathBuilder.lineTo(4.0f, 5.636f);
        pathBuilder.quadToRelative(0.0f, -0.75f, 0.522f, -1.284f);
        pathBuilder.arcToRelative(1.7f, 1.7f, false, true, 1.256f, -0.534f);
        pathBuilder.horizontalLineToRelative(4.444f);
        pathBuilder.lineTo(10.222f, 2.0f);
        pathBuilder.lineTo(12.0f, 2.0f);
        pathBuilder.verticalLineToRelative(20.0f);
        pathBuilder.close();
        SettingsUtils.moveThenHorizontalVertical(pathBuilder, 5.778f, 18.364f, 4.444f, -1.819f);
        PathSteps.lineVerticalHorizontal(pathBuilder, 7.556f, 16.545f, -1.818f, 2.666f);
        // The bars run from x 7.556 to 10.222 (2.666 long), with edges at 12.91, 11.09, 9.274 and
        // 7.455, about 1.82 apart, alternating bar and gap.
        pathBuilder.lineTo(10.222f, 12.91f);
        pathBuilder.lineTo(7.556f, 12.91f);
        pathBuilder.lineTo(7.556f, 11.09f);
        pathBuilder.horizontalLineToRelative(2.666f);
        pathBuilder.lineTo(10.222f, 9.274f);
        pathBuilder.lineTo(7.556f, 9.274f);
        pathBuilder.lineTo(7.556f, 7.455f);
        pathBuilder.horizontalLineToRelative(2.666f);
        PathBuilders.twoLinesClose(pathBuilder, 10.222f, 5.636f, 5.778f, 5.636f);
        // Right panel: (13.778, 3.818) to (18.222, 3.818), quad corners to (20, 5.636), down
        // 12.728 to (20, 18.364) and round to (18.222, 20.182). Its span from 13.778 to 20 mirrors
        // the left panel's 4 to 10.222 about x = 12.
        pathBuilder.moveTo(13.778f, 5.636f);
        pathBuilder.lineTo(13.778f, 3.818f);
        pathBuilder.horizontalLineToRelative(4.444f);
        pathBuilder.quadToRelative(0.735f, 0.0f, 1.256f, 0.534f);
        pathBuilder.quadToRelative(0.522f, 0.534f, 0.522f, 1.284f);
        pathBuilder.verticalLineToRelative(12.728f);
        pathBuilder.quadToRelative(0.0f, 0.75f, -0.522f, 1.284f);
        pathBuilder.arcToRelative(1.7f, 1.7f, false, true, -1.256f, 0.534f);
        PathBuilders.horizontalVerticalHorizontal(pathBuilder, -4.444f, -1.818f, 4.444f);
        PathSteps.lineThenMove(pathBuilder, 18.222f, 5.636f, 13.778f, 12.909f);
        PathBuilders.lineHorizontalVerticalClose(pathBuilder, 13.778f, 11.09f, 2.666f, 1.82f);
        pathBuilder.moveTo(13.778f, 9.273f);
        PathBuilders.lineHorizontalVerticalClose(pathBuilder, 13.778f, 7.455f, 2.666f, 1.818f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        compare = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds two paths: a round badge with a check-shaped cut, and a cylinder outline whose right
     * side bends inward in its lower part.
     */
    public static final VectorIcon getDataOk() {
        VectorIcon cachedIcon = dataOk;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DataOk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(16.0f, 11.5f);
        pathBuilder.quadToRelative(0.12f, 0.0f, 0.237f, 0.005f);
        pathBuilder.lineToRelative(0.09f, 0.005f);
        pathBuilder.quadToRelative(0.06f, 0.002f, 0.12f, 0.008f);
        pathBuilder.quadToRelative(0.072f, 0.006f, 0.144f, 0.014f);
        pathBuilder.lineToRelative(0.07f, 0.008f);
        pathBuilder.lineToRelative(0.153f, 0.02f);
        pathBuilder.lineToRelative(0.01f, 0.002f);
        pathBuilder.lineToRelative(0.176f, 0.03f);
        pathBuilder.lineToRelative(0.037f, 0.008f);
        pathBuilder.quadToRelative(0.1f, 0.02f, 0.2f, 0.043f);
        pathBuilder.lineToRelative(0.036f, 0.008f);
        pathBuilder.lineToRelative(0.08f, 0.023f);
        pathBuilder.arcToRelative(5.0f, 5.0f, false, true, 0.403f, 0.128f);
        pathBuilder.lineToRelative(0.076f, 0.03f);
        pathBuilder.quadToRelative(0.1f, 0.038f, 0.2f, 0.082f);
        pathBuilder.lineToRelative(0.03f, 0.014f);
        pathBuilder.quadToRelative(0.097f, 0.044f, 0.19f, 0.091f);
        pathBuilder.lineToRelative(0.063f, 0.033f);
        pathBuilder.quadToRelative(0.657f, 0.346f, 1.222f, 0.91f);
        // This point (21, 16.5), like (16, 21.5) and (11, 16.5) below and the start (16, 11.5),
        // lies 5 units from (16, 16.5), so the many short segments around them approximate a
        // radius-5 circle.
        pathBuilder.quadTo(21.0f, 14.427f, 21.0f, 16.5f);
        pathBuilder.quadToRelative(0.0f, 2.075f, -1.463f, 3.537f);
        pathBuilder.quadTo(18.074f, 21.5f, 16.0f, 21.5f);
        pathBuilder.quadToRelative(-2.075f, 0.0f, -3.537f, -1.463f);
        pathBuilder.quadTo(11.0f, 18.574f, 11.0f, 16.5f);
        pathBuilder.arcToRelative(6.0f, 6.0f, false, true, 0.052f, -0.757f);
        pathBuilder.quadToRelative(0.031f, -0.225f, 0.083f, -0.443f);
        pathBuilder.lineToRelative(0.011f, -0.054f);
        pathBuilder.quadToRelative(0.08f, -0.325f, 0.205f, -0.63f);
        pathBuilder.lineToRelative(0.023f, -0.06f);
        pathBuilder.lineToRelative(0.026f, -0.063f);
        pathBuilder.horizontalLineToRelative(0.002f);
        pathBuilder.arcToRelative(5.0f, 5.0f, false, true, 1.06f, -1.53f);
        pathBuilder.quadToRelative(0.309f, -0.309f, 0.644f, -0.552f);
        pathBuilder.lineToRelative(0.025f, -0.016f);
        pathBuilder.quadToRelative(0.29f, -0.208f, 0.598f, -0.368f);
        pathBuilder.lineToRelative(0.029f, -0.013f);
        pathBuilder.lineToRelative(0.101f, -0.051f);
        pathBuilder.lineToRelative(0.06f, -0.027f);
        pathBuilder.lineToRelative(0.03f, -0.014f);
        pathBuilder.arcToRelative(5.0f, 5.0f, false, true, 0.543f, -0.204f);
        pathBuilder.lineToRelative(0.038f, -0.012f);
        pathBuilder.lineToRelative(0.11f, -0.031f);
        pathBuilder.lineToRelative(0.066f, -0.018f);
        pathBuilder.lineToRelative(0.085f, -0.021f);
        pathBuilder.arcToRelative(5.0f, 5.0f, false, true, 0.784f, -0.12f);
        pathBuilder.quadToRelative(0.025f, 0.0f, 0.05f, -0.003f);
        pathBuilder.quadToRelative(0.184f, -0.013f, 0.375f, -0.013f);
        // The relative move jumps from the circle's end into its interior. The following steps
        // (-0.975, -0.975), (-1.05, 1.075) and (2.025, 2.025) form the notch and long arm of a
        // check mark.
        pathBuilder.moveToRelative(-0.725f, 5.125f);
        pathBuilder.lineToRelative(-0.975f, -0.975f);
        pathBuilder.lineToRelative(-1.05f, 1.075f);
        pathBuilder.lineToRelative(2.025f, 2.025f);
        pathBuilder.lineToRelative(1.25f, -1.241f);
        pathBuilder.lineToRelative(0.001f, -0.002f);
        PathSteps.lineRelativeLineClose(pathBuilder, 18.75f, 15.3f, -1.05f, -1.05f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        VectorPathBuilder pathBuilder2 = PathBuilders.startAt(11.0f, 2.5f);
        // Cylinder top: from (11, 2.5) this curve reaches (19, 5.5), and the curve from (3, 5.5)
        // further down returns to (11, 2.5), so the cylinder spans x 3 to 19.
        pathBuilder2.curveToRelative(4.42f, 0.0f, 8.0f, 1.34f, 8.0f, 3.0f);
        pathBuilder2.verticalLineToRelative(4.656f);
        // From (19, 10.156) this radius-6.8 arc moves 2.493 left and 0.638 up instead of
        // continuing down x = 19.
        pathBuilder2.arcToRelative(6.8f, 6.8f, false, false, -2.493f, -0.638f);
        pathBuilder2.quadToRelative(0.328f, -0.161f, 0.493f, -0.298f);
        pathBuilder2.verticalLineTo(7.5f);
        pathBuilder2.arcToRelative(16.1f, 16.1f, false, true, -6.0f, 1.0f);
        pathBuilder2.arcToRelative(16.1f, 16.1f, false, true, -6.0f, -1.0f);
        pathBuilder2.verticalLineToRelative(1.72f);
        pathBuilder2.curveToRelative(0.58f, 0.48f, 2.73f, 1.28f, 6.0f, 1.28f);
        pathBuilder2.curveToRelative(0.517f, 0.0f, 1.006f, -0.022f, 1.465f, -0.058f);
        pathBuilder2.arcToRelative(7.321f, 7.321f, false, false, -2.22f, 2.059f);
        pathBuilder2.arcTo(16.1f, 16.1f, false, true, 5.0f, 11.5f);
        pathBuilder2.verticalLineToRelative(1.72f);
        pathBuilder2.curveToRelative(0.472f, 0.39f, 1.987f, 0.994f, 4.3f, 1.204f);
        pathBuilder2.arcToRelative(7.1f, 7.1f, false, false, -0.299f, 2.0f);
        pathBuilder2.arcTo(16.0f, 16.0f, false, true, 5.0f, 15.5f);
        pathBuilder2.verticalLineToRelative(1.72f);
        pathBuilder2.curveToRelative(0.47f, 0.388f, 1.968f, 0.986f, 4.256f, 1.2f);
        pathBuilder2.quadToRelative(0.308f, 1.11f, 0.98f, 2.065f);
        pathBuilder2.curveTo(6.173f, 20.341f, 3.0f, 19.063f, 3.0f, 17.5f);
        pathBuilder2.verticalLineToRelative(-12.0f);
        pathBuilder2.curveToRelative(0.0f, -1.66f, 3.58f, -3.0f, 8.0f, -3.0f);
        // From (11, 4.5) the four radius-13.35 arcs visit (5.45, 5.5), (11, 6.5) and (16.55, 5.5)
        // and end back on (11, 4.5), outlining a flat lens for the top face without a close call.
        pathBuilder2.moveToRelative(0.0f, 2.0f);
        pathBuilder2.arcToRelative(13.35f, 13.35f, false, false, -5.55f, 1.0f);
        pathBuilder2.arcToRelative(13.35f, 13.35f, false, false, 5.55f, 1.0f);
        pathBuilder2.arcToRelative(13.35f, 13.35f, false, false, 5.55f, -1.0f);
        pathBuilder2.arcToRelative(13.35f, 13.35f, false, false, -5.55f, -1.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 1, fill2, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        dataOk = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a downward arrow above an open tray, inside a group that carries a clip path.
     */
    public static final VectorIcon getDownload() {
        VectorIcon cachedIcon = download;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The clip outline is a radius-5 rounded rectangle spanning x 0 to 56 and y -32 to 24. It
        // covers the whole 0 to 24 square except near its rounded corner at (0, 24), and the
        // tray's rounded corner stays within that arc.
        VectorPathBuilder clipPathBuilder = PathBuilders.startWithLine(5.0f, -32.0f, 51.0f, -32.0f);
        clipPathBuilder.arcTo(5.0f, 5.0f, false, true, 56.0f, -27.0f);
        clipPathBuilder.lineTo(56.0f, 19.0f);
        clipPathBuilder.arcTo(5.0f, 5.0f, false, true, 51.0f, 24.0f);
        clipPathBuilder.lineTo(5.0f, 24.0f);
        clipPathBuilder.arcTo(5.0f, 5.0f, false, true, 0.0f, 19.0f);
        clipPathBuilder.lineTo(0.0f, -27.0f);
        clipPathBuilder.arcTo(5.0f, 5.0f, false, true, 5.0f, -32.0f);
        clipPathBuilder.close();
        // Opening the group here and closing it with endGroup after addPath is what places the
        // icon path under the clip.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathBuilder.nodes);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithVerticalHorizontal(13.0f, 3.0f, 8.0f, 3.0f);
        // The two relative lines go 4 down-left and then 4 up-left, an 8-unit-wide head with its
        // tip 4 below. A 3-unit step right and a vertical line up to y 3 then trace the shaft back
        // before close.
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.close();
        // Tray: from (3, 19) a rounded corner to (5, 21), 14 across to (19, 21), and a rounded
        // corner up to (21, 19).
        pathBuilder.moveTo(3.0f, 19.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathSteps.verticalHorizontalVerticalHorizontalTo(pathBuilder, -5.0f, -2.0f, 5.0f, 5.0f);
        pathBuilder.verticalLineToRelative(-5.0f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        builder.endGroup();
        VectorIcon imageVectorC = builder.build();
        download = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds one closed outline whose trace ends level with its start, so the close draws a
     * horizontal edge.
     */
    public static final VectorIcon getFacebook() {
        VectorIcon cachedIcon = facebook;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Facebook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = new VectorPathBuilder();
        // A relative move on an empty path is measured from (0, 0), so this puts the start at
        // (16.09, 13.059).
        pathBuilder.moveToRelative(16.09f, 13.059f);
        // Trace: the line reaches (16.57, 9.819), left 3 to x 13.57, up to y 7.729, round into
        // (15.33, 5.999), right 1.33, up 2.77 to y 3.229. The arc and curve then reach (10.12,
        // 7.339), and down 2.47 gives (10.12, 9.809).
        pathBuilder.lineToRelative(0.48f, -3.24f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.verticalLineToRelative(-2.09f);
        pathBuilder.arcToRelative(1.56f, 1.56f, false, true, 0.05f, -0.73f);
        pathBuilder.curveToRelative(0.09f, -0.224f, 0.222f, -0.428f, 0.39f, -0.6f);
        pathBuilder.arcToRelative(1.61f, 1.61f, false, true, 1.32f, -0.4f);
        pathBuilder.horizontalLineToRelative(1.33f);
        pathBuilder.verticalLineToRelative(-2.77f);
        pathBuilder.arcToRelative(16.0f, 16.0f, false, false, -2.4f, -0.23f);
        pathBuilder.curveToRelative(-2.51f, 0.0f, -4.14f, 1.54f, -4.14f, 4.34f);
        pathBuilder.verticalLineToRelative(2.47f);
        pathBuilder.horizontalLineTo(7.34f);
        pathBuilder.verticalLineToRelative(3.24f);
        pathBuilder.horizontalLineToRelative(2.78f);
        pathBuilder.verticalLineToRelative(7.81f);
        // This curve spans 3.37 units, from x 10.12 to 13.49, with both controls 0.19 lower, a
        // slight downward bulge. The rise of 7.8 after it ends at y 13.059, level with the start.
        pathBuilder.curveToRelative(1.115f, 0.19f, 2.255f, 0.19f, 3.37f, 0.0f);
        pathBuilder.verticalLineToRelative(-7.8f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        facebook = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a flame from three subpaths: an inner flame outline, a small drop inside it and the
     * outer flame.
     */
    public static final VectorIcon getFire() {
        VectorIcon cachedIcon = fire;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Fire", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(6.0f, 14.0f);
        pathBuilder.quadToRelative(0.0f, 1.3f, 0.525f, 2.462f);
        pathBuilder.quadToRelative(0.525f, 1.164f, 1.5f, 2.038f);
        pathBuilder.arcTo(1.0f, 1.0f, false, true, 8.0f, 18.275f);
        pathBuilder.verticalLineToRelative(-0.225f);
        pathBuilder.quadToRelative(0.0f, -0.8f, 0.3f, -1.5f);
        // A reflective quad mirrors the previous quad's control point through the current point,
        // so it relies on the quad just before it; putting another command in between would change
        // this curve.
        pathBuilder.reflectiveQuadToRelative(0.875f, -1.275f);
        // The inner outline is mirror-symmetric about x = 12: (8.025, 18.5) pairs with (15.975,
        // 18.5) and (9.175, 15.275) with (14.825, 15.275), and the straight edges meet at the apex
        // (12, 12.5).
        pathBuilder.lineTo(12.0f, 12.5f);
        pathBuilder.lineToRelative(2.825f, 2.775f);
        pathBuilder.quadToRelative(0.575f, 0.575f, 0.875f, 1.275f);
        pathBuilder.reflectiveQuadToRelative(0.3f, 1.5f);
        pathBuilder.verticalLineToRelative(0.225f);
        pathBuilder.quadToRelative(0.0f, 0.1f, -0.025f, 0.225f);
        pathBuilder.arcToRelative(6.1f, 6.1f, false, false, 1.5f, -2.038f);
        pathBuilder.quadTo(18.0f, 15.301f, 18.0f, 14.0f);
        pathBuilder.quadToRelative(0.0f, -1.249f, -0.462f, -2.363f);
        pathBuilder.arcTo(6.1f, 6.1f, false, false, 16.2f, 9.65f);
        pathBuilder.quadToRelative(-0.5f, 0.326f, -1.05f, 0.487f);
        pathBuilder.arcToRelative(4.0f, 4.0f, false, true, -1.125f, 0.163f);
        pathBuilder.quadToRelative(-1.55f, 0.0f, -2.687f, -1.025f);
        pathBuilder.arcToRelative(3.9f, 3.9f, false, true, -1.313f, -2.525f);
        pathBuilder.quadTo(9.05f, 7.574f, 8.3f, 8.463f);
        pathBuilder.quadToRelative(-0.75f, 0.886f, -1.263f, 1.8f);
        pathBuilder.quadToRelative(-0.512f, 0.912f, -0.774f, 1.862f);
        // This arc ends exactly at the start (6, 14), closing the inner outline without a close
        // call.
        pathBuilder.arcTo(7.0f, 7.0f, false, false, 6.0f, 14.0f);
        // From (6, 14) the relative move lands on (12, 15.3), the top of the drop; the drop's
        // lowest point is (12, 20).
        pathBuilder.moveToRelative(6.0f, 1.3f);
        pathBuilder.lineToRelative(-1.425f, 1.4f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -0.425f, 0.625f);
        pathBuilder.quadToRelative(-0.15f, 0.35f, -0.15f, 0.725f);
        pathBuilder.quadToRelative(0.0f, 0.8f, 0.588f, 1.375f);
        pathBuilder.quadTo(11.175f, 20.0f, 12.0f, 20.0f);
        pathBuilder.reflectiveQuadToRelative(1.412f, -0.575f);
        pathBuilder.reflectiveQuadTo(14.0f, 18.05f);
        pathBuilder.quadToRelative(0.0f, -0.4f, -0.15f, -0.738f);
        pathBuilder.reflectiveQuadToRelative(-0.425f, -0.612f);
        pathBuilder.close();
        // Outer outline: from (12, 3) it reaches the right extreme (20, 14), the bottom (12, 22)
        // and the left extreme (4, 14) before returning to (12, 3).
        pathBuilder.moveTo(12.0f, 3.0f);
        pathBuilder.verticalLineToRelative(3.3f);
        pathBuilder.quadToRelative(0.0f, 0.85f, 0.588f, 1.425f);
        pathBuilder.quadToRelative(0.587f, 0.575f, 1.437f, 0.575f);
        pathBuilder.quadToRelative(0.45f, 0.0f, 0.838f, -0.187f);
        pathBuilder.quadToRelative(0.387f, -0.188f, 0.687f, -0.563f);
        pathBuilder.lineTo(16.0f, 7.0f);
        pathBuilder.arcToRelative(7.7f, 7.7f, false, true, 2.925f, 2.925f);
        pathBuilder.arcTo(8.05f, 8.05f, false, true, 20.0f, 14.0f);
        pathBuilder.quadToRelative(0.0f, 3.35f, -2.325f, 5.675f);
        pathBuilder.reflectiveQuadTo(12.0f, 22.0f);
        pathBuilder.reflectiveQuadToRelative(-5.675f, -2.325f);
        pathBuilder.reflectiveQuadTo(4.0f, 14.0f);
        pathBuilder.quadToRelative(0.0f, -3.225f, 2.162f, -6.125f);
        pathBuilder.reflectiveQuadTo(12.0f, 3.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        fire = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds four corner brackets in one path; many segments go through shared helpers, and the
     * direct curves give the brackets their rounded outer corners.
     */
    public static final VectorIcon getFullScreen() {
        VectorIcon cachedIcon = fullScreen;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FullScreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithLine(5.0f, 10.0f, 3.0f, 10.0f);
        pathBuilder.lineTo(3.0f, 5.0f);
        // With 1.1 offsets on a 2-unit corner, about 0.55 of the radius, this curve rounds (3, 5)
        // into (5, 3) as a near quarter circle.
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        PathSteps.horizontalVerticalHorizontalToVerticalClose(pathBuilder, 5.0f, 2.0f, 5.0f, 5.0f);
        pathBuilder.moveTo(21.0f, 10.0f);
        SettingsUtils.horizontalLineHorizontal(pathBuilder, -2.0f, 19.0f, 5.0f, -5.0f);
        // Top-right bracket: (14, 3) to (19, 3), then a radius-2 corner down to (21, 5).
        pathBuilder.lineTo(14.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        PathSteps.moveThenHorizontalVertical(pathBuilder, 19.0f, 21.0f, -5.0f, -2.0f);
        PathBuilders.horizontalVerticalTwice(pathBuilder, 5.0f, -5.0f, 2.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        // After a 9-unit jump left, the bottom-left bracket runs to (5, 21) and curves up to (3,
        // 19).
        pathBuilder.moveToRelative(-9.0f, 0.0f);
        pathBuilder.lineTo(5.0f, 21.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        PathSteps.verticalHorizontalTwiceClose(pathBuilder, -5.0f, 2.0f, 5.0f, 5.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        fullScreen = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a heart outline with a heart-shaped hole. The outer trace ends exactly at its start
     * and the inner one within 0.001, with no close calls.
     */
    public static final VectorIcon getHeart() {
        VectorIcon cachedIcon = heart;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Heart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(16.2f, 3.0f);
        // Top notch: the arc from (16.2, 3) ends at (12.031, 4.676). Two tiny lines dip to
        // (12.001, 4.706) and back up to (11.971, 4.676), and the arc after them runs to (7.801,
        // 3).
        pathBuilder.arcToRelative(5.96f, 5.96f, false, false, -4.169f, 1.676f);
        pathBuilder.lineToRelative(-0.03f, 0.03f);
        pathBuilder.lineToRelative(-0.03f, -0.03f);
        pathBuilder.arcTo(5.96f, 5.96f, false, false, 7.801f, 3.0f);
        pathBuilder.arcToRelative(5.93f, 5.93f, false, false, -4.047f, 1.57f);
        pathBuilder.curveToRelative(-2.412f, 2.238f, -2.286f, 6.131f, 0.067f, 8.432f);
        // Bottom point: the line (7.482, 7.315) from (3.821, 13.002) reaches (11.303, 20.317). A
        // radius-1 arc crosses 1.398 to (12.701, 20.317), and the line back up mirrors the first.
        pathBuilder.lineToRelative(7.482f, 7.315f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 1.398f, 0.0f);
        pathBuilder.lineToRelative(7.48f, -7.315f);
        pathBuilder.curveToRelative(2.351f, -2.3f, 2.48f, -6.194f, 0.065f, -8.433f);
        pathBuilder.arcTo(5.93f, 5.93f, false, false, 16.2f, 3.0f);
        // The hole starts 2 units below the outer start, at (16.2, 5). Its bottom point lands near
        // (12.002, 18.203), about 2.1 above the outer bottom.
        pathBuilder.moveToRelative(0.0f, 2.0f);
        pathBuilder.arcToRelative(3.93f, 3.93f, false, true, 2.686f, 1.036f);
        pathBuilder.curveToRelative(0.706f, 0.654f, 1.101f, 1.571f, 1.114f, 2.581f);
        pathBuilder.arcToRelative(4.07f, 4.07f, false, true, -1.218f, 2.955f);
        pathBuilder.lineToRelative(-6.78f, 6.631f);
        pathBuilder.lineToRelative(-6.782f, -6.63f);
        pathBuilder.arcToRelative(4.08f, 4.08f, false, true, -1.219f, -2.956f);
        pathBuilder.curveToRelative(0.013f, -1.01f, 0.41f, -1.927f, 1.115f, -2.58f);
        pathBuilder.arcTo(3.93f, 3.93f, false, true, 7.802f, 5.0f);
        pathBuilder.curveToRelative(1.051f, 0.0f, 2.037f, 0.395f, 2.8f, 1.135f);
        pathBuilder.lineToRelative(1.423f, 1.332f);
        pathBuilder.lineToRelative(1.398f, -1.356f);
        pathBuilder.arcToRelative(3.96f, 3.96f, false, true, 2.776f, -1.11f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        heart = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds two paths: a tray with rounded corners, and a small ring plus an arrow.
     */
    public static final VectorIcon getInstallOff() {
        VectorIcon cachedIcon = installOff;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.InstallOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathSteps.startWithHorizontalVerticalHorizontal(20.0f, 9.0f, -2.0f, 2.0f, 2.0f);
        // Tray: the outer edge runs from (4, 9) round to (2, 11), down to y 19, round to (4, 21),
        // across 16 to (20, 21), up the right side and round back to (20, 9).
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
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        // A large arc from (16, 17) to (16, 13) and a second arc back, both of radius 2, draw a
        // full circle around (16, 15). Two arcs are needed because an arc whose start and end
        // coincide draws nothing.
        VectorPathBuilder pathBuilder2 = PathBuilders.startAt(16.0f, 17.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        pathBuilder2.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        SettingsUtils.moveThenHorizontalVertical(pathBuilder2, 8.0f, 7.0f, 3.0f, 6.0f);
        // After the helper, a 2-unit step right, a line to y 7, 3 units right and a (-4, -4) line
        // reach a point 4 units higher; close returns to the subpath's start.
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.verticalLineTo(7.0f);
        pathBuilder2.horizontalLineToRelative(3.0f);
        pathBuilder2.lineToRelative(-4.0f, -4.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        installOff = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds two layer outlines: a lower chevron as its own path, and an upper rhombus path that
     * contains a second, inner subpath.
     */
    public static final VectorIcon getLayers() {
        VectorIcon cachedIcon = layers;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithRelativeLine(19.519f, 13.002f, -7.525f, 3.987f);
        pathBuilder.lineToRelative(-7.524f, -3.987f);
        pathBuilder.arcToRelative(0.996f, 0.996f, false, false, -1.461f, 0.793f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.531f, 0.976f);
        pathBuilder.lineToRelative(7.995f, 4.227f);
        pathBuilder.curveToRelative(0.15f, 0.08f, 0.31f, 0.12f, 0.47f, 0.12f);
        // The previous curve's second control point sits 0.16 left of its end and level with it,
        // so the mirrored first control point here lies 0.16 to the right, giving a flat, smooth
        // lowest point.
        pathBuilder.reflectiveCurveToRelative(0.319f, -0.04f, 0.469f, -0.12f);
        pathBuilder.lineToRelative(7.994f, -4.227f);
        pathBuilder.curveToRelative(0.49f, -0.26f, 0.67f, -0.86f, 0.42f, -1.35f);
        pathBuilder.curveToRelative(-0.26f, -0.49f, -0.86f, -0.669f, -1.35f, -0.42f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        VectorPathBuilder pathBuilder2 = PathBuilders.startWithRelativeLine(3.53f, 10.764f, 7.995f, 4.227f);
        pathBuilder2.curveToRelative(0.15f, 0.08f, 0.31f, 0.12f, 0.47f, 0.12f);
        pathBuilder2.reflectiveCurveToRelative(0.319f, -0.04f, 0.469f, -0.12f);
        pathBuilder2.lineToRelative(7.994f, -4.227f);
        pathBuilder2.curveToRelative(0.33f, -0.17f, 0.54f, -0.52f, 0.53f, -0.9f);
        pathBuilder2.curveToRelative(0.0f, -0.37f, -0.22f, -0.71f, -0.55f, -0.88f);
        pathBuilder2.lineToRelative(-7.994f, -3.986f);
        pathBuilder2.arcToRelative(1.0f, 1.0f, false, false, -0.89f, 0.0f);
        // Left corner: the line to (3.55, 8.995) and a radius-1.002 arc of (-0.02, 1.779) end at
        // (3.53, 10.774).
        pathBuilder2.lineTo(3.55f, 8.995f);
        pathBuilder2.arcToRelative(1.002f, 1.002f, false, false, -0.02f, 1.779f);
        SettingsUtils.moveThenLineTo(pathBuilder2, 11.994f, 6.996f, 17.8f, 9.904f);
        SettingsUtils.twoRelativeLinesClose(pathBuilder2, -5.806f, 3.078f, -5.806f, -3.078f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        layers = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds one path with three subpaths: the outer outline from (18.365, 4.008) and two inner
     * outlines starting at (14.177, 6.66) and (17.449, 6.13).
     */
    public static final VectorIcon getLiver() {
        VectorIcon cachedIcon = liver;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Liver", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(18.365f, 4.008f);
        pathBuilder.curveToRelative(0.446f, 0.016f, 0.91f, 0.053f, 1.207f, 0.109f);
        pathBuilder.curveToRelative(0.308f, 0.058f, 0.785f, 0.22f, 1.208f, 0.395f);
        pathBuilder.curveToRelative(0.215f, 0.09f, 0.428f, 0.189f, 0.609f, 0.287f);
        pathBuilder.curveToRelative(0.166f, 0.09f, 0.354f, 0.204f, 0.478f, 0.336f);
        pathBuilder.lineToRelative(0.133f, 0.141f);
        pathBuilder.verticalLineToRelative(0.202f);
        pathBuilder.curveToRelative(0.0f, 0.729f, -0.328f, 1.575f, -0.778f, 2.405f);
        pathBuilder.lineToRelative(0.001f, 0.001f);
        pathBuilder.lineToRelative(-0.003f, 0.007f);
        pathBuilder.lineToRelative(-0.01f, 0.017f);
        pathBuilder.lineToRelative(-0.01f, 0.016f);
        pathBuilder.lineToRelative(-0.004f, 0.005f);
        pathBuilder.curveToRelative(-1.536f, 2.378f, -3.318f, 4.007f, -5.034f, 4.428f);
        pathBuilder.lineToRelative(-0.013f, 0.264f);
        pathBuilder.curveToRelative(-0.077f, 1.552f, -0.637f, 2.887f, -1.76f, 4.296f);
        pathBuilder.curveToRelative(-0.119f, 0.148f, -0.221f, 0.278f, -0.308f, 0.398f);
        pathBuilder.lineToRelative(-0.054f, 0.076f);
        pathBuilder.lineToRelative(-0.081f, 0.112f);
        pathBuilder.horizontalLineToRelative(-2.218f);
        pathBuilder.lineToRelative(0.523f, -1.046f);
        pathBuilder.lineToRelative(0.002f, -0.003f);
        pathBuilder.lineToRelative(0.012f, -0.03f);
        pathBuilder.lineToRelative(0.02f, -0.026f);
        pathBuilder.curveToRelative(0.128f, -0.212f, 0.437f, -0.648f, 0.687f, -0.977f);
        pathBuilder.lineToRelative(0.008f, -0.012f);
        pathBuilder.lineToRelative(0.001f, -0.002f);
        pathBuilder.curveToRelative(0.084f, -0.108f, 0.17f, -0.23f, 0.255f, -0.352f);
        pathBuilder.arcToRelative(7.1f, 7.1f, false, true, -2.462f, 0.848f);
        pathBuilder.lineToRelative(-0.306f, 0.046f);
        pathBuilder.lineToRelative(-0.222f, 0.332f);
        pathBuilder.verticalLineToRelative(0.001f);
        pathBuilder.curveToRelative(-0.81f, 1.195f, -2.121f, 2.33f, -3.398f, 2.938f);
        pathBuilder.curveToRelative(-0.965f, 0.46f, -2.016f, 0.78f, -3.21f, 0.78f);
        // lineTo(2, 20) pins the lower-left corner absolutely; the next relative line rises 3.782
        // to (2.038, 16.218).
        pathBuilder.lineTo(2.0f, 20.0f);
        pathBuilder.lineToRelative(0.038f, -3.782f);
        pathBuilder.curveToRelative(0.054f, -3.753f, 0.214f, -5.456f, 0.718f, -7.108f);
        pathBuilder.curveToRelative(0.54f, -1.801f, 1.41f, -2.948f, 2.863f, -3.74f);
        pathBuilder.lineToRelative(0.003f, -0.003f);
        pathBuilder.lineToRelative(0.23f, -0.12f);
        pathBuilder.lineToRelative(0.005f, -0.003f);
        pathBuilder.lineToRelative(0.203f, -0.098f);
        pathBuilder.curveToRelative(0.466f, -0.215f, 0.897f, -0.337f, 1.603f, -0.489f);
        pathBuilder.lineToRelative(0.027f, -0.005f);
        pathBuilder.horizontalLineToRelative(0.008f);
        pathBuilder.curveToRelative(1.483f, -0.306f, 3.587f, -0.353f, 6.028f, -0.154f);
        pathBuilder.curveToRelative(0.716f, 0.056f, 1.044f, 0.081f, 1.235f, 0.08f);
        pathBuilder.arcToRelative(0.7f, 0.7f, false, false, 0.146f, -0.01f);
        pathBuilder.curveToRelative(0.023f, -0.005f, 0.045f, -0.014f, 0.122f, -0.045f);
        pathBuilder.curveToRelative(0.435f, -0.182f, 1.363f, -0.416f, 1.913f, -0.485f);
        pathBuilder.curveToRelative(0.306f, -0.04f, 0.777f, -0.046f, 1.223f, -0.03f);
        // Absolute move, so the second subpath's position does not depend on where the outer
        // outline ended.
        pathBuilder.moveTo(14.177f, 6.66f);
        pathBuilder.curveToRelative(-1.008f, -0.065f, -4.471f, -0.148f, -5.169f, -0.085f);
        pathBuilder.curveToRelative(-1.03f, 0.107f, -2.198f, 0.458f, -2.757f, 0.805f);
        pathBuilder.lineToRelative(-0.008f, 0.005f);
        pathBuilder.curveToRelative(-0.126f, 0.082f, -0.436f, 0.355f, -0.667f, 0.606f);
        pathBuilder.lineToRelative(-0.002f, 0.001f);
        pathBuilder.lineToRelative(-0.003f, 0.004f);
        pathBuilder.curveToRelative(-0.189f, 0.199f, -0.284f, 0.314f, -0.364f, 0.437f);
        pathBuilder.curveToRelative(-0.082f, 0.126f, -0.16f, 0.279f, -0.292f, 0.572f);
        pathBuilder.curveToRelative(-0.6f, 1.331f, -0.808f, 2.718f, -0.905f, 6.768f);
        pathBuilder.verticalLineToRelative(2.094f);
        pathBuilder.quadToRelative(0.216f, -0.03f, 0.52f, -0.085f);
        pathBuilder.lineToRelative(0.186f, -0.04f);
        pathBuilder.curveToRelative(0.906f, -0.209f, 1.951f, -0.707f, 2.644f, -1.26f);
        pathBuilder.curveToRelative(0.662f, -0.535f, 1.313f, -1.353f, 1.748f, -2.227f);
        pathBuilder.lineToRelative(0.02f, -0.038f);
        pathBuilder.lineToRelative(0.001f, -0.004f);
        pathBuilder.lineToRelative(0.124f, -0.243f);
        pathBuilder.lineToRelative(0.076f, -0.153f);
        pathBuilder.horizontalLineToRelative(0.8f);
        pathBuilder.curveToRelative(1.472f, -0.005f, 3.002f, -0.902f, 3.852f, -2.29f);
        SettingsUtils.twoRelativeLinesClose(pathBuilder, 0.002f, -0.003f, 0.194f, -0.313f);
        // Also an absolute move; this subpath ends on a radius-9 arc without a close call.
        pathBuilder.moveTo(17.449f, 6.13f);
        pathBuilder.arcToRelative(3.5f, 3.5f, false, false, -0.583f, 0.106f);
        pathBuilder.lineToRelative(-0.03f, 0.007f);
        pathBuilder.arcToRelative(10.0f, 10.0f, false, false, -0.647f, 0.178f);
        pathBuilder.lineToRelative(-0.014f, 2.014f);
        pathBuilder.curveToRelative(-0.004f, 0.814f, -0.003f, 1.353f, 0.002f, 1.703f);
        pathBuilder.curveToRelative(0.135f, -0.059f, 0.273f, -0.122f, 0.387f, -0.184f);
        pathBuilder.lineToRelative(0.167f, -0.101f);
        pathBuilder.curveToRelative(0.414f, -0.267f, 0.922f, -0.722f, 1.446f, -1.3f);
        pathBuilder.arcToRelative(14.5f, 14.5f, false, false, 1.627f, -2.191f);
        pathBuilder.arcToRelative(6.0f, 6.0f, false, false, -0.336f, -0.084f);
        pathBuilder.arcToRelative(5.8f, 5.8f, false, false, -1.163f, -0.148f);
        pathBuilder.horizontalLineToRelative(-0.012f);
        pathBuilder.arcToRelative(9.0f, 9.0f, false, false, -0.844f, 0.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        liver = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds one path with an outer outline that starts and ends at (19, 4.01) and an inner
     * outline that ends with close().
     */
    public static final VectorIcon getManual() {
        VectorIcon cachedIcon = manual;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Manual", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(19.0f, 4.01f);
        pathBuilder.arcToRelative(3.1f, 3.1f, false, false, -1.11f, 0.2f);
        pathBuilder.arcTo(2.93f, 2.93f, false, false, 15.0f, 2.01f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -2.54f, 1.37f);
        pathBuilder.arcTo(3.1f, 3.1f, false, false, 11.0f, 3.01f);
        pathBuilder.arcTo(3.0f, 3.0f, false, false, 8.38f, 4.5f);
        pathBuilder.arcTo(3.1f, 3.1f, false, false, 8.0f, 6.01f);
        // From (8, 6.01) the outline drops 5.7 to (8, 11.71), steps twice down-left to (7.11,
        // 10.55), arcs to (5.56, 9.78) and meets x = 5.
        pathBuilder.verticalLineToRelative(5.7f);
        pathBuilder.lineToRelative(-0.44f, -0.57f);
        pathBuilder.lineToRelative(-0.45f, -0.59f);
        pathBuilder.arcToRelative(2.82f, 2.82f, false, false, -1.55f, -0.77f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -3.0f, 3.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 0.2f, 1.09f);
        pathBuilder.arcToRelative(16.3f, 16.3f, false, false, 3.27f, 5.52f);
        pathBuilder.quadToRelative(0.296f, 0.3f, 0.62f, 0.57f);
        pathBuilder.quadToRelative(0.063f, 0.065f, 0.14f, 0.11f);
        pathBuilder.lineToRelative(0.3f, 0.22f);
        pathBuilder.arcTo(8.94f, 8.94f, false, false, 11.0f, 21.93f);
        pathBuilder.curveToRelative(0.06f, 0.0f, 0.6f, 0.06f, 0.81f, 0.06f);
        pathBuilder.horizontalLineToRelative(5.5f);
        pathBuilder.quadToRelative(0.347f, -0.006f, 0.69f, -0.06f);
        pathBuilder.arcToRelative(4.8f, 4.8f, false, false, 4.0f, -4.52f);
        // verticalLineTo(7.01) and the radius-3 arc of (-3, -3) return exactly to (19, 4.01),
        // which puts this right edge at x = 22.
        pathBuilder.verticalLineTo(7.01f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -3.0f, -3.0f);
        // A move of (1, 13.2) from (19, 4.01) starts the inner outline at (20, 17.21), 2 units
        // inside the outer edge at x = 22.
        pathBuilder.moveToRelative(1.0f, 13.2f);
        pathBuilder.arcToRelative(2.85f, 2.85f, false, true, -2.37f, 2.74f);
        pathBuilder.quadToRelative(-0.165f, 0.015f, -0.33f, 0.0f);
        pathBuilder.horizontalLineToRelative(-5.74f);
        pathBuilder.arcToRelative(7.1f, 7.1f, false, true, -4.65f, -2.08f);
        pathBuilder.lineToRelative(-0.23f, -0.25f);
        pathBuilder.arcToRelative(7.0f, 7.0f, false, true, -0.68f, -0.86f);
        pathBuilder.arcToRelative(17.096f, 17.096f, false, true, -1.91f, -3.7f);
        pathBuilder.arcToRelative(1.4f, 1.4f, false, true, -0.09f, -0.35f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.27f, -0.72f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.66f, -0.27f);
        pathBuilder.curveToRelative(0.26f, -0.006f, 0.516f, 0.071f, 0.73f, 0.22f);
        pathBuilder.lineToRelative(0.19f, 0.24f);
        pathBuilder.lineToRelative(0.34f, 0.42f);
        pathBuilder.lineToRelative(2.07f, 2.9f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 0.74f, 0.37f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 1.0f, -0.8f);
        pathBuilder.verticalLineTo(6.01f);
        // A radius-1 arc over a 2-unit chord is a half circle, since the chord equals the
        // diameter; these arcs round the tops of the inner segments.
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 2.0f, 0.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, false, 2.0f, 0.0f);
        pathBuilder.verticalLineToRelative(-7.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.42f, -0.83f);
        pathBuilder.arcToRelative(1.07f, 1.07f, false, true, 0.58f, -0.17f);
        pathBuilder.arcToRelative(0.92f, 0.92f, false, true, 1.0f, 0.78f);
        pathBuilder.arcToRelative(0.8f, 0.8f, false, true, 0.0f, 0.22f);
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.arcToRelative(1.001f, 1.001f, false, false, 1.81f, 0.54f);
        pathBuilder.lineToRelative(0.06f, -0.08f);
        pathBuilder.arcToRelative(0.9f, 0.9f, false, false, 0.13f, -0.46f);
        pathBuilder.verticalLineToRelative(-5.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.21f, -0.63f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.79f, -0.37f);
        pathBuilder.arcToRelative(0.94f, 0.94f, false, true, 1.0f, 1.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        manual = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds two arrows pointing into the centre (12, 12); the second subpath is the first turned
     * half a turn about that point.
     */
    public static final VectorIcon getMinimize() {
        VectorIcon cachedIcon = minimize;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Minimize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithLine(3.4f, 22.0f, 2.0f, 20.6f);
        // Bottom-left arrow: from (8.6, 14) left to x 4, up to (4, 12), right 8 to (12, 12), down
        // 8 to (12, 20), left to (10, 20), up to (10, 15.4), then close back along the diagonal.
        pathBuilder.lineTo(8.6f, 14.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-4.6f);
        pathBuilder.close();
        // Each point here maps to the first subpath by (x, y) to (24 - x, 24 - y): (14, 8.6) pairs
        // with (10, 15.4), (20.6, 2) with (3.4, 22) and (15.4, 10) with (8.6, 14).
        pathBuilder.moveTo(12.0f, 12.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(4.6f);
        pathBuilder.lineTo(20.6f, 2.0f);
        pathBuilder.lineTo(22.0f, 3.4f);
        pathBuilder.lineTo(15.4f, 10.0f);
        pathBuilder.horizontalLineTo(20.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        minimize = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds one closed outline: a horizontal bar threaded through two rings.
     */
    public static final VectorIcon getMultipoint() {
        VectorIcon cachedIcon = multipoint;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Multipoint", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithHorizontal(22.0f, 11.0f, -2.18f);
        // Each radius-3 arc spans a 5.64 chord. A radius-3 circle centred on a 2-unit bar meets
        // each edge 1 unit off-centre at half-width √8 ≈ 2.83, close to 5.64 / 2, so the arc from
        // 9.82 to 4.18 belongs to a circle at x 7. The 4.36 step on the far edge is the gap
        // between the chords of the two rings.
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -5.64f, 0.0f);
        pathBuilder.horizontalLineTo(9.82f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -5.64f, 0.0f);
        PathBuilders.horizontalToVerticalHorizontal(pathBuilder, 2.0f, 2.0f, 2.18f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        pathBuilder.horizontalLineToRelative(4.36f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        pathBuilder.horizontalLineTo(22.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        multipoint = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds three paths: a bell outline with a hollow inside, a path holding a curved clapper
     * piece, and a small square made from raw nodes.
     */
    public static final VectorIcon getNotificationWarning() {
        VectorIcon cachedIcon = notificationWarning;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NotificationWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithHorizontal(14.5f, 19.083f, -5.0f);
        // The curve drops 1.667 over 2.5 units and the reflective curve climbs back by the same
        // amount over another 2.5. Its mirrored control matches the first control reflected, so
        // the clapper is symmetric about its lowest point.
        pathBuilder.curveToRelative(0.358f, 0.975f, 1.342f, 1.667f, 2.5f, 1.667f);
        pathBuilder.reflectiveCurveToRelative(2.142f, -0.692f, 2.5f, -1.667f);
        SettingsUtils.moveThenHorizontalVertical(pathBuilder, 12.833f, 8.25f, -1.666f, 3.333f);
        pathBuilder.horizontalLineToRelative(1.666f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        VectorPathBuilder pathBuilder2 = PathBuilders.startAt(12.0f, 3.25f);
        // Bell: from (12, 3.25) the cap rounds to (10.333, 4.917), and the side curves out to
        // (6.167, 10.75) and runs to y 16.583. The base steps out to x 4.5 and spans 15 units to x
        // 19.5 at y 18.25 before the right side mirrors the left.
        pathBuilder2.curveToRelative(-0.917f, 0.0f, -1.667f, 0.75f, -1.667f, 1.667f);
        pathBuilder2.verticalLineToRelative(0.241f);
        pathBuilder2.curveToRelative(-2.408f, 0.725f, -4.166f, 2.959f, -4.166f, 5.592f);
        pathBuilder2.verticalLineToRelative(5.833f);
        pathBuilder2.horizontalLineTo(4.5f);
        pathBuilder2.verticalLineToRelative(1.667f);
        pathBuilder2.horizontalLineToRelative(15.0f);
        pathBuilder2.verticalLineToRelative(-1.667f);
        pathBuilder2.horizontalLineToRelative(-1.667f);
        pathBuilder2.verticalLineTo(10.75f);
        pathBuilder2.curveToRelative(0.0f, -2.633f, -1.758f, -4.867f, -4.166f, -5.592f);
        pathBuilder2.verticalLineToRelative(-0.241f);
        pathBuilder2.curveToRelative(0.0f, -0.917f, -0.75f, -1.667f, -1.667f, -1.667f);
        // The inner outline goes up to y 10.75 and rounds through (12, 6.583) to x 16.167, leaving
        // a 1.666-unit wall on each side (6.167 to 7.833 and 16.167 to 17.833).
        pathBuilder2.moveTo(7.833f, 16.583f);
        pathBuilder2.verticalLineTo(10.75f);
        pathBuilder2.curveToRelative(0.0f, -2.3f, 1.867f, -4.167f, 4.167f, -4.167f);
        pathBuilder2.reflectiveCurveToRelative(4.167f, 1.867f, 4.167f, 4.167f);
        pathBuilder2.verticalLineToRelative(5.833f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        SolidFill fill3 = new SolidFill(black);
        ArrayList list = new ArrayList<>(32);
        // Raw nodes: (12.833, 13.25), left 1.666 to (11.167, 13.25), down 1.667 to (11.167,
        // 14.917). The PathNodeList call then receives the same list with a 1.666 step, and
        // CloseNode ends the subpath.
        list.add(new MoveToNode(12.833f, 13.25f));
        list.add(new RelativeHorizontalNode(-1.666f));
        list.add(new RelativeVerticalNode(1.667f));
        PathNodeList.addRelativeHorizontal(1.666f, list);
        list.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, list, 0, fill3, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        notificationWarning = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds three slider rows, each a bar broken by a radius-3 knob that has a radius-1 hole,
     * with knobs at x 7, 17 and 11.
     */
    public static final VectorIcon getParameterSet() {
        VectorIcon cachedIcon = parameterSet;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ParameterSet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(9.82f, 4.0f);
        // A radius-3 arc over a 5.64 chord from (9.82, 4) to (4.18, 4), the first row's knob
        // around x 7.
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -5.64f, 0.0f);
        PathBuilders.horizontalToVerticalHorizontal(pathBuilder, 2.0f, 2.0f, 2.18f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        pathBuilder.horizontalLineTo(22.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.close();
        // From (7, 6) a large arc to (7, 4) and a second arc back make a radius-1 circle around
        // (7, 5); a single arc with matching ends would draw nothing.
        pathBuilder.moveTo(7.0f, 6.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, true, 0.0f, -2.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        // From (7, 6) the move lands on (17, 9), the top of the second row's knob; its hole lies
        // around (17, 12).
        pathBuilder.moveToRelative(10.0f, 3.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -2.82f, 2.0f);
        PathBuilders.horizontalToVerticalHorizontal(pathBuilder, 2.0f, 2.0f, 12.18f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        PathBuilders.horizontalToVerticalHorizontal(pathBuilder, 22.0f, -2.0f, -2.18f);
        pathBuilder.arcTo(3.0f, 3.0f, false, false, 17.0f, 9.0f);
        pathBuilder.moveToRelative(0.0f, 4.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, true, 0.0f, -1.999f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        // From about (17, 13) the move reaches about (11, 16), the third row's knob top; its hole
        // lies around (11, 19).
        pathBuilder.moveToRelative(-6.0f, 3.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, -2.82f, 2.0f);
        PathBuilders.horizontalToVerticalHorizontal(pathBuilder, 2.0f, 2.0f, 6.18f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        PathBuilders.horizontalToVerticalHorizontal(pathBuilder, 22.0f, -2.0f, -8.18f);
        pathBuilder.arcTo(3.0f, 3.0f, false, false, 11.0f, 16.0f);
        pathBuilder.moveToRelative(0.0f, 4.0f);
        pathBuilder.arcToRelative(1.0f, 1.0f, true, true, 0.0f, -1.999f);
        pathBuilder.arcToRelative(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        parameterSet = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds one path of three subpaths: an outline crossed by a diagonal slash, plus an inner
     * outline.
     */
    public static final VectorIcon getPinUndo() {
        VectorIcon cachedIcon = pinUndo;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PinUndo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        // Many steps here have legs of 1.41 or 1.42, about 2/√2, so such a diagonal step is 2
        // units long; they give 45-degree parts a 2-unit width.
        VectorPathBuilder pathBuilder = PathBuilders.startWithRelativeLine(12.36f, 8.95f, 2.8f, -2.81f);
        pathBuilder.lineToRelative(2.82f, 2.83f);
        pathBuilder.lineToRelative(-2.8f, 2.8f);
        pathBuilder.lineToRelative(1.42f, 1.42f);
        pathBuilder.lineToRelative(2.8f, -2.8f);
        pathBuilder.lineToRelative(0.71f, 0.7f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(-7.07f, -7.07f);
        pathBuilder.lineToRelative(-1.42f, 1.41f);
        SettingsUtils.twoRelativeLinesClose(pathBuilder, 0.71f, 0.71f, -2.8f, 2.8f);
        // The slash starts at (3.89, 3.37) and steps to (2.48, 4.79), a 2-unit segment at right
        // angles to the (4.24, 4.24) run after it.
        pathBuilder.moveTo(3.89f, 3.37f);
        pathBuilder.lineTo(2.48f, 4.79f);
        pathBuilder.lineToRelative(4.24f, 4.24f);
        pathBuilder.curveToRelative(-0.19f, 0.11f, -0.36f, 0.24f, -0.52f, 0.39f);
        pathBuilder.lineToRelative(-2.4f, 2.4f);
        // From (3.8, 11.82) the lines reach (7.34, 15.35), (3.8, 18.89), (5.22, 20.3), (8.75,
        // 16.77) and (12.29, 20.3); the 3.54 legs form the point at the lower left.
        pathBuilder.lineToRelative(3.54f, 3.53f);
        pathBuilder.lineToRelative(-3.54f, 3.54f);
        pathBuilder.lineToRelative(1.42f, 1.41f);
        pathBuilder.lineToRelative(3.53f, -3.53f);
        pathBuilder.lineToRelative(3.54f, 3.53f);
        pathBuilder.lineToRelative(2.4f, -2.4f);
        pathBuilder.curveToRelative(0.15f, -0.15f, 0.28f, -0.32f, 0.39f, -0.5f);
        SettingsUtils.twoRelativeLinesClose(pathBuilder, 3.99f, 3.99f, 1.41f, -1.41f);
        pathBuilder.moveTo(13.55f, 15.98f);
        pathBuilder.curveToRelative(-0.04f, 0.19f, -0.14f, 0.37f, -0.28f, 0.51f);
        pathBuilder.lineToRelative(-0.98f, 0.99f);
        pathBuilder.lineToRelative(-5.66f, -5.66f);
        pathBuilder.lineToRelative(0.99f, -0.99f);
        pathBuilder.quadToRelative(0.21f, -0.21f, 0.51f, -0.27f);
        SettingsUtils.twoRelativeLinesClose(pathBuilder, 0.1f, -0.02f, 5.34f, 5.34f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        pinUndo = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a ring with inner radius 8 and outer radius 10 around about (12, 12), from raw arc
     * nodes.
     */
    public static final VectorIcon getProcessPlanned() {
        VectorIcon cachedIcon = processPlanned;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ProcessPlanned", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveToNode(11.994f, 4.0f));
        // Two half-circle arcs of radius 8 go from (11.994, 4) to (11.981, 20) and back; one arc
        // could not do it, because an arc whose ends coincide draws nothing.
        list.add(new RelativeArcNode(8.0f, 8.0f, 0.0f, true, true, -0.013f, 16.0f));
        list.add(new RelativeArcNode(8.0f, 8.0f, 0.0f, false, true, 0.013f, -16.0f));
        // Moving up 2 reaches (11.994, 2). The radius-10 arcs use sweep false where the inner ones
        // use true, so the circles wind in opposite directions and the inner one stays open under
        // either fill rule.
        list.add(new RelativeMoveNode(0.0f, -2.0f));
        list.add(new RelativeArcNode(10.0f, 10.0f, 0.0f, true, false, 0.012f, 20.0f));
        list.add(new RelativeArcNode(10.0f, 10.0f, 0.0f, false, false, -0.012f, -20.0f));
        ImageVectorBuilder.addPath(builder, list, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        processPlanned = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds two radius-3 circles at (19, 5) and (5, 19) joined by a diagonal arrow.
     */
    public static final VectorIcon getRelativeNumbers() {
        VectorIcon cachedIcon = relativeNumbers;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.RelativeNumbers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(19.0f, 8.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        pathBuilder.moveTo(5.0f, 22.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        pathBuilder.arcToRelative(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        // From (5, 22) the move reaches (11.46, 11.12), and the lines go to (8.46, 14.12), (9.88,
        // 15.54), (12.88, 12.54) and (15, 14.66), then up to (15, 9) and left to (9.34, 9). The
        // 2.12 offsets (9.34 + 2.12 = 11.46, 12.54 + 2.12 = 14.66) keep the head's sides at 45
        // degrees.
        pathBuilder.moveToRelative(6.46f, -10.88f);
        pathBuilder.lineToRelative(-3.0f, 3.0f);
        pathBuilder.lineToRelative(1.42f, 1.42f);
        pathBuilder.lineToRelative(3.0f, -3.0f);
        pathBuilder.lineTo(15.0f, 14.66f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineTo(9.34f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        relativeNumbers = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a down arrow from raw nodes and a tilted tool outline as a second path.
     */
    public static final VectorIcon getSampleEntry() {
        VectorIcon cachedIcon = sampleEntry;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SampleEntry", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        ArrayList list = new ArrayList<>(32);
        // Arrow trace: (20, 18), right to (22, 18), to the tip (19, 22), to (16, 18), right to
        // (18, 18), up to (18, 14), right to (20, 14), then close down to (20, 18); the shaft is 2
        // wide and the head 6.
        list.add(new MoveToNode(20.0f, 18.0f));
        list.add(new RelativeHorizontalNode(2.0f));
        list.add(new RelativeLineNode(-3.0f, 4.0f));
        list.add(new RelativeLineNode(-3.0f, -4.0f));
        list.add(new RelativeHorizontalNode(2.0f));
        list.add(new RelativeVerticalNode(-4.0f));
        list.add(new RelativeHorizontalNode(2.0f));
        list.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, list, 0, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        VectorPathBuilder pathBuilder2 = PathBuilders.startAt(14.581f, 2.0f);
        pathBuilder2.curveToRelative(0.087f, 0.0f, 0.151f, 0.032f, 0.161f, 0.037f);
        pathBuilder2.arcToRelative(0.4f, 0.4f, false, true, 0.071f, 0.045f);
        pathBuilder2.quadToRelative(0.015f, 0.011f, 0.02f, 0.017f);
        pathBuilder2.lineToRelative(0.022f, 0.02f);
        pathBuilder2.lineToRelative(0.059f, 0.058f);
        pathBuilder2.quadToRelative(0.075f, 0.071f, 0.208f, 0.204f);
        pathBuilder2.curveToRelative(0.178f, 0.176f, 0.432f, 0.432f, 0.745f, 0.746f);
        pathBuilder2.curveToRelative(0.627f, 0.628f, 1.488f, 1.495f, 2.433f, 2.448f);
        pathBuilder2.lineTo(22.0f, 9.311f);
        pathBuilder2.lineToRelative(-1.507f, 1.52f);
        pathBuilder2.lineToRelative(-0.981f, -0.991f);
        pathBuilder2.lineToRelative(-5.51f, 5.553f);
        // Radius 781 over a chord of about 6.53 (4.607 by 4.624) bulges only about 0.007 by chord²
        // / 8r, so this arc is practically straight.
        pathBuilder2.arcToRelative(781.0f, 781.0f, false, true, -4.607f, 4.624f);
        pathBuilder2.curveToRelative(-0.464f, 0.46f, -0.798f, 0.785f, -1.029f, 1.003f);
        pathBuilder2.quadToRelative(-0.172f, 0.165f, -0.278f, 0.257f);
        pathBuilder2.arcToRelative(1.5f, 1.5f, false, true, -0.186f, 0.147f);
        pathBuilder2.lineToRelative(-0.004f, 0.002f);
        pathBuilder2.curveToRelative(-1.992f, 1.192f, -4.496f, 0.467f, -5.502f, -1.611f);
        pathBuilder2.curveToRelative(-0.632f, -1.302f, -0.5f, -2.796f, 0.341f, -3.984f);
        pathBuilder2.lineToRelative(0.002f, -0.003f);
        pathBuilder2.curveToRelative(0.032f, -0.043f, 0.107f, -0.125f, 0.185f, -0.207f);
        pathBuilder2.lineToRelative(0.37f, -0.387f);
        pathBuilder2.curveToRelative(0.31f, -0.322f, 0.748f, -0.77f, 1.277f, -1.311f);
        pathBuilder2.curveToRelative(1.06f, -1.082f, 2.495f, -2.539f, 4.048f, -4.107f);
        pathBuilder2.quadToRelative(0.461f, -0.463f, 0.902f, -0.909f);
        pathBuilder2.horizontalLineToRelative(0.001f);
        pathBuilder2.lineToRelative(4.516f, -4.585f);
        pathBuilder2.lineToRelative(-1.226f, 1.253f);
        pathBuilder2.curveToRelative(0.42f, -0.428f, 0.766f, -0.78f, 1.014f, -1.035f);
        pathBuilder2.lineToRelative(0.212f, -0.218f);
        pathBuilder2.arcToRelative(12.0f, 12.0f, false, false, -0.23f, -0.239f);
        pathBuilder2.lineToRelative(-0.128f, -0.128f);
        pathBuilder2.lineToRelative(-0.606f, -0.611f);
        pathBuilder2.lineToRelative(0.74f, -0.747f);
        pathBuilder2.lineToRelative(0.001f, -0.001f);
        pathBuilder2.arcToRelative(16.0f, 16.0f, false, true, 0.472f, -0.463f);
        pathBuilder2.quadToRelative(0.023f, -0.022f, 0.047f, -0.041f);
        pathBuilder2.lineToRelative(0.035f, -0.027f);
        pathBuilder2.lineToRelative(0.043f, -0.024f);
        pathBuilder2.curveToRelative(0.007f, -0.004f, 0.075f, -0.041f, 0.169f, -0.041f);
        pathBuilder2.moveToRelative(0.774f, 4.09f);
        pathBuilder2.curveToRelative(-0.294f, 0.291f, -0.716f, 0.714f, -1.236f, 1.235f);
        pathBuilder2.curveToRelative(-1.04f, 1.043f, -2.469f, 2.482f, -4.035f, 4.065f);
        pathBuilder2.lineToRelative(-0.822f, 0.83f);
        pathBuilder2.horizontalLineToRelative(4.876f);
        pathBuilder2.lineToRelative(3.867f, -3.9f);
        pathBuilder2.lineToRelative(-1.2f, -1.212f);
        // By the same estimate, radius 110 over a chord of about 1.74 bulges about 0.003.
        pathBuilder2.arcToRelative(110.0f, 110.0f, false, false, -1.237f, -1.228f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 1, fill2, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        sampleEntry = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a shield outline with an inner border as one path, and a second path inside it.
     */
    public static final VectorIcon getSecurityLock() {
        VectorIcon cachedIcon = securityLock;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SecurityLock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathSteps.startWithHorizontalTo(19.0f, 2.0f, 5.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(11.2f);
        pathBuilder.curveToRelative(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        // The outer bottom point is (12, 23); the line (7.1, -4.4) climbs to (19.1, 18.6) and the
        // curve reaches (21, 15.2).
        pathBuilder.lineTo(12.0f, 23.0f);
        pathBuilder.lineToRelative(7.1f, -4.4f);
        pathBuilder.curveToRelative(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // From (19, 2) the move reaches (19, 15.2). The inner outline's bottom is (12, 20.6), 2.4
        // above the outer point, and its top edge at y 4 runs from x 5 to 19, 2 below the outer
        // top.
        pathBuilder.moveToRelative(0.0f, 13.2f);
        pathBuilder.curveToRelative(0.0f, 0.7f, -0.4f, 1.3f, -1.0f, 1.7f);
        pathBuilder.lineToRelative(-6.0f, 3.7f);
        pathBuilder.lineToRelative(-6.0f, -3.7f);
        pathBuilder.curveToRelative(-0.6f, -0.4f, -1.0f, -1.0f, -1.0f, -1.7f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        VectorPathBuilder pathBuilder2 = PathBuilders.startWithHorizontal(9.413f, 15.6f, 4.848f);
        pathBuilder2.arcToRelative(0.97f, 0.97f, false, false, 0.684f, -0.276f);
        pathBuilder2.curveToRelative(0.18f, -0.18f, 0.276f, -0.42f, 0.276f, -0.684f);
        pathBuilder2.verticalLineTo(10.8f);
        pathBuilder2.arcToRelative(0.97f, 0.97f, false, false, -0.276f, -0.684f);
        pathBuilder2.arcToRelative(0.95f, 0.95f, false, false, -0.684f, -0.276f);
        pathBuilder2.verticalLineTo(7.92f);
        pathBuilder2.arcTo(1.927f, 1.927f, false, false, 12.341f, 6.0f);
        pathBuilder2.horizontalLineToRelative(-0.96f);
        pathBuilder2.arcToRelative(1.927f, 1.927f, false, false, -1.92f, 1.92f);
        pathBuilder2.verticalLineToRelative(1.92f);
        pathBuilder2.horizontalLineToRelative(-0.048f);
        pathBuilder2.curveToRelative(-0.252f, 0.0f, -0.48f, 0.12f, -0.648f, 0.3f);
        pathBuilder2.arcToRelative(0.98f, 0.98f, false, false, -0.264f, 0.66f);
        pathBuilder2.verticalLineToRelative(3.84f);
        pathBuilder2.arcToRelative(0.965f, 0.965f, false, false, 0.912f, 0.96f);
        // The move jumps to the loop's inner edge; each reflective curve mirrors the curve before
        // it, so the pairs give smooth rounded turns.
        pathBuilder2.moveToRelative(1.008f, -7.68f);
        pathBuilder2.curveToRelative(0.0f, -0.252f, 0.096f, -0.504f, 0.276f, -0.684f);
        pathBuilder2.reflectiveCurveToRelative(0.42f, -0.276f, 0.684f, -0.276f);
        pathBuilder2.horizontalLineToRelative(0.96f);
        pathBuilder2.curveToRelative(0.252f, 0.0f, 0.504f, 0.096f, 0.684f, 0.276f);
        pathBuilder2.reflectiveCurveToRelative(0.276f, 0.42f, 0.276f, 0.684f);
        PathBuilders.verticalHorizontalClose(pathBuilder2, 1.92f, -2.88f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        securityLock = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds an elliptical ring centred at (12, 12): an inner ellipse with semi-axes 8 and 6 and
     * an outer one with 10 and 8.
     */
    public static final VectorIcon getShapeEllipse() {
        VectorIcon cachedIcon = shapeEllipse;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ShapeEllipse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(12.0f, 6.0f);
        // The controls sit about 0.552 of each semi-axis from the ends: 4.41 ≈ 0.551 × 8 and 6 -
        // 2.69 = 3.31 ≈ 0.552 × 6, the standard cubic quarter-ellipse. The reflective curves
        // repeat it for the other three quarters.
        pathBuilder.curveToRelative(4.41f, 0.0f, 8.0f, 2.69f, 8.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(-3.59f, 6.0f, -8.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(-8.0f, -2.69f, -8.0f, -6.0f);
        pathBuilder.reflectiveCurveToRelative(3.59f, -6.0f, 8.0f, -6.0f);
        // Outer ellipse from (12, 4): 12 - 6.48 = 5.52 = 0.552 × 10 and 12 - 7.58 = 4.42 ≈ 0.552 ×
        // 8. It runs left first while the inner one ran right, so they wind oppositely and the
        // middle stays open.
        pathBuilder.moveToRelative(0.0f, -2.0f);
        pathBuilder.curveTo(6.48f, 4.0f, 2.0f, 7.58f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.48f, 8.0f, 10.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, -3.58f, 10.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(-4.48f, -8.0f, -10.0f, -8.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        shapeEllipse = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds an upward chevron as one closed node list: the outer edge goes (18, 10), up to the
     * peak (12, 4), down to (6, 10); the inner edge goes (8.8, 10), to (12, 6.8), back to (15.2,
     * 10).
     */
    public static final VectorIcon getSortAscending() {
        VectorIcon cachedIcon = sortAscending;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SortAscending", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        ArrayList list = new ArrayList<>(32);
        // Absolute and relative nodes mix because each relative node is measured from the point
        // the previous node reached: 18 - 6 - 6 = 6, then 6 + 2.8 = 8.8. The inner notch is 3.2
        // deep below y 10.
        list.add(new MoveToNode(15.2f, 10.0f));
        list.add(new HorizontalNode(18.0f));
        list.add(new RelativeLineNode(-6.0f, -6.0f));
        list.add(new RelativeLineNode(-6.0f, 6.0f));
        list.add(new RelativeHorizontalNode(2.8f));
        list.add(new LineNode(12.0f, 6.8f));
        list.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, list, 1, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        sortAscending = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds a face: two angled eye marks, a zig-zag mouth band and a ring of radii 10 and 8
     * around (12, 12).
     */
    public static final VectorIcon getStress() {
        VectorIcon cachedIcon = stress;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Stress", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startWithRelativeLine(7.45f, 12.6f, 3.575f, -2.6f);
        pathBuilder.lineTo(7.45f, 7.4f);
        pathBuilder.lineToRelative(-0.9f, 1.2f);
        PathBuilders.twoLinesClose(pathBuilder, 8.475f, 10.0f, 6.55f, 11.4f);
        // Right mark: (16.55, 12.6) to (17.45, 11.4), in to (15.525, 10) and out to (17.45, 8.6);
        // 16.55 = 24 - 7.45 and 15.525 = 24 - 8.475, the values passed for the left mark.
        pathBuilder.moveTo(16.55f, 12.6f);
        pathBuilder.lineTo(17.45f, 11.4f);
        pathBuilder.lineTo(15.525f, 10.0f);
        pathBuilder.lineTo(17.45f, 8.6f);
        PathBuilders.twoLinesClose(pathBuilder, 16.55f, 7.4f, 12.975f, 10.0f);
        // The mouth's lower edge zig-zags by 1.5 between y 17.05 and 15.55; the upper edge repeats
        // it 2.1 higher, between 14.95 and 13.45, for a band of even thickness.
        pathBuilder.moveTo(10.5f, 17.05f);
        pathBuilder.lineTo(12.0f, 15.55f);
        pathBuilder.lineTo(13.5f, 17.05f);
        pathBuilder.lineTo(15.0f, 15.55f);
        pathBuilder.lineTo(15.975f, 16.525f);
        pathBuilder.lineTo(17.025f, 15.475f);
        pathBuilder.lineTo(15.0f, 13.45f);
        pathBuilder.lineToRelative(-1.5f, 1.5f);
        pathBuilder.lineToRelative(-1.5f, -1.5f);
        pathBuilder.lineToRelative(-1.5f, 1.5f);
        pathBuilder.lineToRelative(-1.5f, -1.5f);
        pathBuilder.lineToRelative(-2.025f, 2.025f);
        SettingsUtils.relativeLineLineClose(pathBuilder, 1.05f, 1.05f, 9.0f, 15.55f);
        // Outer circle: (12, 22), (2, 12), (12, 2), (22, 12) and back to (12, 22), each 10 from
        // the centre, joined by arcs and quads.
        pathBuilder.moveTo(12.0f, 22.0f);
        pathBuilder.arcToRelative(9.7f, 9.7f, false, true, -3.9f, -0.788f);
        pathBuilder.arcToRelative(10.1f, 10.1f, false, true, -3.175f, -2.137f);
        pathBuilder.quadToRelative(-1.35f, -1.35f, -2.137f, -3.175f);
        pathBuilder.arcTo(9.7f, 9.7f, false, true, 2.0f, 12.0f);
        pathBuilder.quadToRelative(0.0f, -2.075f, 0.788f, -3.9f);
        pathBuilder.arcToRelative(10.1f, 10.1f, false, true, 2.137f, -3.175f);
        pathBuilder.quadToRelative(1.35f, -1.35f, 3.175f, -2.137f);
        pathBuilder.arcTo(9.7f, 9.7f, false, true, 12.0f, 2.0f);
        pathBuilder.quadToRelative(2.075f, 0.0f, 3.9f, 0.788f);
        pathBuilder.arcToRelative(10.1f, 10.1f, false, true, 3.175f, 2.137f);
        pathBuilder.quadToRelative(1.35f, 1.35f, 2.137f, 3.175f);
        pathBuilder.arcTo(9.7f, 9.7f, false, true, 22.0f, 12.0f);
        pathBuilder.arcToRelative(9.7f, 9.7f, false, true, -0.788f, 3.9f);
        pathBuilder.arcToRelative(10.1f, 10.1f, false, true, -2.137f, 3.175f);
        pathBuilder.quadToRelative(-1.35f, 1.35f, -3.175f, 2.137f);
        pathBuilder.arcTo(9.7f, 9.7f, false, true, 12.0f, 22.0f);
        // Inner circle from (12, 20) through (20, 12), (12, 4) and (4, 12), radius 8. The
        // reflective quads mirror each prior control point, keeping the joins smooth.
        pathBuilder.moveToRelative(0.0f, -2.0f);
        pathBuilder.quadToRelative(3.35f, 0.0f, 5.675f, -2.325f);
        pathBuilder.reflectiveQuadTo(20.0f, 12.0f);
        pathBuilder.reflectiveQuadToRelative(-2.325f, -5.675f);
        pathBuilder.reflectiveQuadTo(12.0f, 4.0f);
        pathBuilder.reflectiveQuadTo(6.325f, 6.325f);
        pathBuilder.reflectiveQuadTo(4.0f, 12.0f);
        pathBuilder.reflectiveQuadToRelative(2.325f, 5.675f);
        pathBuilder.reflectiveQuadTo(12.0f, 20.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        stress = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds four thick arc pieces around (12, 12), at top, left, right and bottom, each with a
     * tab reaching out toward the icon's edge, as subpaths of one path.
     */
    public static final VectorIcon getTargetVirtual() {
        VectorIcon cachedIcon = targetVirtual;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TargetVirtual", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(Color2.black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathBuilders.startAt(8.53f, 7.11f);
        // (8.53, 7.11) and (15.47, 7.11) lie about 6 from (12, 12), since 3.47² + 4.89² ≈ 36, so
        // this arc is the top piece's inner edge.
        pathBuilder.arcToRelative(6.0f, 6.0f, false, true, 6.94f, 0.0f);
        pathBuilder.lineToRelative(1.42f, -1.41f);
        // (13, 4.07) lies about 8 from (12, 12), on the outer edge.
        pathBuilder.arcTo(7.9f, 7.9f, false, false, 13.0f, 4.07f);
        PathSteps.lineHorizontalVertical(pathBuilder, 13.0f, 2.0f, -2.0f, 2.07f);
        pathBuilder.arcTo(7.9f, 7.9f, false, false, 7.11f, 5.7f);
        pathBuilder.close();
        // Left piece: inner arc from (7.11, 15.47) to (7.11, 8.53), outer arc from (5.7, 7.11) to
        // (4.07, 11). It has no close call; the next moveTo starts a new subpath.
        pathBuilder.moveTo(5.7f, 16.89f);
        pathBuilder.lineToRelative(1.41f, -1.42f);
        pathBuilder.arcToRelative(6.0f, 6.0f, false, true, 0.0f, -6.94f);
        pathBuilder.lineTo(5.7f, 7.11f);
        pathBuilder.arcTo(7.9f, 7.9f, false, false, 4.07f, 11.0f);
        PathSteps.lineVerticalHorizontal(pathBuilder, 2.0f, 11.0f, 2.0f, 2.07f);
        pathBuilder.arcToRelative(7.9f, 7.9f, false, false, 1.63f, 3.89f);
        // Right piece: (19.93, 11) round to (18.3, 7.11), in to (16.89, 8.53), inner arc to
        // (16.89, 15.47), out to (18.3, 16.89), round to (19.93, 13), then the tab out to x 22
        // between y 13 and 11.
        pathBuilder.moveTo(19.93f, 11.0f);
        pathBuilder.arcToRelative(7.9f, 7.9f, false, false, -1.63f, -3.89f);
        pathBuilder.lineToRelative(-1.41f, 1.42f);
        pathBuilder.arcToRelative(6.0f, 6.0f, false, true, 0.0f, 6.94f);
        pathBuilder.lineToRelative(1.41f, 1.42f);
        pathBuilder.arcTo(7.9f, 7.9f, false, false, 19.93f, 13.0f);
        pathBuilder.lineTo(22.0f, 13.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        // Bottom piece: (15.47, 16.89) along the inner arc to (8.53, 16.89), out to (7.11, 18.3)
        // and round to (11, 19.93).
        pathBuilder.moveTo(15.47f, 16.89f);
        pathBuilder.arcToRelative(6.0f, 6.0f, false, true, -6.94f, 0.0f);
        pathBuilder.lineTo(7.11f, 18.3f);
        pathBuilder.arcTo(7.9f, 7.9f, false, false, 11.0f, 19.93f);
        PathSteps.lineHorizontalVertical(pathBuilder, 11.0f, 22.0f, 2.0f, -2.07f);
        pathBuilder.arcToRelative(7.9f, 7.9f, false, false, 3.89f, -1.63f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        targetVirtual = imageVectorC;
        return imageVectorC;
    }

    /**
     * Builds two paths: a frame with rounded corners from (3, 3) to (21, 21), and a second path
     * made mostly through helper calls.
     */
    public static final VectorIcon getTestResultPositive() {
        VectorIcon cachedIcon = testResultPositive;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TestResultPositive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.black;
        SolidFill fill = new SolidFill(black);
        int defaultFillType = PathDefaults.fillType;
        VectorPathBuilder pathBuilder = PathSteps.startWithHorizontalTo(19.0f, 3.0f, 5.0f);
        // The radius-2 arcs with (±2, ±2) offsets are quarter circles. From (5, 3) the frame
        // rounds to (3, 5), runs down 14 to (3, 19), rounds to (5, 21), crosses 14 to (19, 21),
        // rounds to (21, 19), climbs to (21, 5) and rounds back to (19, 3).
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        PathSteps.moveRelativeThenHorizontalToVerticalTo(pathBuilder, 0.0f, 16.0f, 5.0f, 5.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidFill fill2 = new SolidFill(black);
        VectorPathBuilder pathBuilder2 = PathSteps.startWithHorizontalBar(13.0f, 7.0f, -2.0f, 6.0f, 2.0f);
        SettingsUtils.moveThenHorizontalVertical(pathBuilder2, 13.0f, 15.0f, -2.0f, 2.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, fill2, null, 0.0f, 0, 4.0f);
        VectorIcon imageVectorC = builder.build();
        testResultPositive = imageVectorC;
        return imageVectorC;
    }
}
