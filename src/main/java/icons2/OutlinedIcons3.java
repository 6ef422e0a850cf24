/*
 * Builds outlined icons as ImageVector objects on first request and caches each one in its own
 * public static field; the file also defines one composable, ContentContainer. Every getX method
 * checks its field first. If the field is null, it creates an ImageVectorBuilder named
 * "Outlined.X" with the same constructor arguments apart from the name, and adds one or more
 * paths, each paired with a new SolidColor made from Color2.b. It then calls c(), stores the
 * result and returns it. Path data comes either from explicit ArrayLists of move, line and arc
 * nodes or from the list b of a PathBuilder, filled by direct calls and by helpers from
 * SliderPathHelpers, PathHelpers, DomainUtils and ButtonBinder. ContentContainer resolves its
 * arguments or defaults, caches a nullable content slot, a boolean state and an AnimationState,
 * passes two lambdas to ComposerUtils.f, and writes a measure policy, context, hash and modifier
 * into a reusable node before invoking the slot's content.
 */
package icons2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch4.ScrollAnchorApi35;
import app.dispatch6.ComposerEmpty;
import app.dispatch6.ComposerEmpty2;
import app.dispatch6.ComposerImpl;
import app.dispatch6.ComposerUtils;
import app.dispatch6.CompositionContext;
import app.dispatch6.MutableState;
import app.dispatch6.ReadScopeRecord;
import app.dispatch6.ReadableState;

import app.flow.ActionRunnerLambda;

import app.icons2.PathHelpers;

import app.picker.ClickLambda;
import app.picker.PickerLambda;
import app.picker.SliderPathHelpers;

import animation.AnimationSpecs;

import paths.PathBuilder;

import com.meldalio.android.domain.DomainUtils;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.ComposeLambdaDispatcher;

import kotlin.jvm.functions.Function1;

import binding.ButtonBinder;

import androidx.compose.foundation.layout.BoxKt;

import vector.HorizontalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.PathNodeArcTo;
import vector.PathNodeLineTo;
import vector.PathNodeMoveTo;
import vector.PathNodeRelativeMoveTo;
import vector.RelativeArcTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalTo;
import vector.VectorDefaults;

import helpers.CollectionsHelper;

import measure.MeasurePolicy;

import ui.draw.Color2;
import ui.draw.ColorFactory;
import androidx.compose.ui.graphics.SolidColor;

import node.ComposeNodeConstants;
import node.ComposeNodeKeys;
import node.ComposeUiNodeConstructor;

import uicore.Alignment;
import uicore.ModifierCompanion;

import motion.AnimationState;
import motion.AnimationStateFactory;
import motion.LazyListState;
import motion.TimedLabel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class OutlinedIcons3 {
    /**
     * Each field starts null and is set only by the getter of the matching name, on that getter's
     * first call; after that the getter returns the stored object without rebuilding. The fields
     * are public and not final, so any outside assignment replaces what the matching getter
     * returns, and assigning null makes the next call build a new vector.
     */
    public static ImageVector compareIcon;
    public static ImageVector dataOkIcon;
    public static ImageVector downloadIcon;
    public static ImageVector facebookIcon;
    public static ImageVector fireIcon;
    public static ImageVector fullScreenIcon;
    public static ImageVector heartIcon;
    public static ImageVector installOffIcon;
    public static ImageVector layersIcon;
    public static ImageVector liverIcon;
    public static ImageVector manualIcon;
    public static ImageVector minimizeIcon;
    public static ImageVector multipointIcon;
    public static ImageVector notificationWarningIcon;
    public static ImageVector parameterSetIcon;
    public static ImageVector pinUndoIcon;
    public static ImageVector processPlannedIcon;
    public static ImageVector relativeNumbersIcon;
    public static ImageVector sampleEntryIcon;
    public static ImageVector securityLockIcon;
    public static ImageVector shapeEllipseIcon;
    public static ImageVector sortAscendingIcon;
    public static ImageVector stressIcon;
    public static ImageVector targetVirtualIcon;
    public static ImageVector testResultPositiveIcon;
    public static ImageVector timeCriticalIcon;
    public static ImageVector treatmentIcon;
    public static ImageVector usbIcon;
    public static ImageVector volumeDownIcon;

    /**
     * Returns the TimeCritical icon, built on the first call from two paths: an explicit node list
     * and a list produced by PathBuilder helpers. The single Color2.b value read into jB feeds
     * both paths, each through its own SolidColor, and both paths are added with the integer
     * argument 0.
     */
    public static final ImageVector getTimeCritical() {
        ImageVector imageVectorC = timeCriticalIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TimeCritical", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        // The 32 is only an initial capacity; six nodes are added here, and adding more would
        // simply grow the list.
        ArrayList arrayList = new ArrayList(32);
        // Traced with the node names: start at (12, 2). The relative arc of radius 10 ends at (12
        // + 6, 2 + 18) = (18, 20). The vertical step −2.73 gives (18, 17.27), the radius-8 arc
        // ends at absolute (20, 12), and the horizontal step 2 gives (22, 12). The last radius-10
        // arc returns to (12, 2). Points (12, 2), (18, 20) and (22, 12) are each 10 from (12, 12),
        // while (18, 17.27) and (20, 12) are about 8 from it, so the outline runs between those
        // two radii.
        arrayList.add(new PathNodeMoveTo(12.0f, 2.0f));
        arrayList.add(new RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, 6.0f, 18.0f));
        arrayList.add(new RelativeVerticalTo(-2.73f));
        arrayList.add(new PathNodeArcTo(8.0f, 8.0f, 0.0f, true, true, 20.0f, 12.0f));
        arrayList.add(new RelativeHorizontalTo(2.0f));
        arrayList.add(new PathNodeArcTo(10.0f, 10.0f, 0.0f, false, false, 12.0f, 2.0f));
        // The hand-built list goes straight to ImageVectorBuilder.b without any PathBuilder, so
        // its nodes reach the builder exactly in the order added above.
        ImageVectorBuilder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        // The second path begins with a helper and continues through direct R calls and further
        // helpers that all receive the same pathBuilderQ, so the node order in its list follows
        // this call order.
        PathBuilder pathBuilderQ = SliderPathHelpers.startPathWithHorizontalVertical(13.0f, 6.0f, -2.0f, 6.41f);
        pathBuilderQ.R(3.29f, 3.3f);
        DomainUtils.addRelativeLines(pathBuilderQ, 1.42f, -1.42f, -2.71f, -2.7f);
        DomainUtils.moveToHorizontalVertical(pathBuilderQ, 22.0f, 14.0f, -2.0f, 4.0f);
        SliderPathHelpers.addLineRun(pathBuilderQ, 2.0f, 22.0f, 20.0f, -2.0f);
        SliderPathHelpers.finishLineRun(pathBuilderQ, 2.0f, 2.0f);
        // PathBuilder's b field is cast to ArrayList before it is handed over; a list of any other
        // runtime type would make this cast throw ClassCastException.
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderQ.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        // The field is set before returning, so only the first call pays for building and every
        // later call takes the early return.
        ImageVector imageVectorC2 = builder.c();
        timeCriticalIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Treatment icon, built from two PathBuilder lists. The first comes from
     * SliderPathHelpers.startPathWithHorizontal and is added with the integer argument 1; the
     * second comes from a bare PathBuilder and is added with 0. The two SolidColors wrap the same
     * jB value.
     */
    public static final ImageVector getTreatment() {
        ImageVector imageVectorC = treatmentIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Treatment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderQ = SliderPathHelpers.startPathWithHorizontal(4.0f, 2.0f, 16.0f);
        // The four y calls in this part share the magnitudes 1.1, 0.9 and 2 with rotated signs:
        // (1.1, 0, 2, 0.9, 2, 2), (0, 1.1, −0.9, 2, −2, 2), (−1.1, 0, −2, −0.9, −2, −2) and (0,
        // −1.1, 0.9, −2, 2, −2). All four turns therefore match, and editing one alone breaks that
        // match.
        pathBuilderQ.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilderQ.g0(16.0f);
        pathBuilderQ.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilderQ.N(4.0f);
        pathBuilderQ.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilderQ.f0(4.0f);
        pathBuilderQ.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        // Everything added after this T call still lands in pathBuilderQ.b and is handed over in
        // the single b call below, together with what came before it.
        pathBuilderQ.T(0.0f, 2.0f);
        pathBuilderQ.g0(16.0f);
        pathBuilderQ.O(16.0f);
        pathBuilderQ.f0(4.0f);
        pathBuilderQ.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderQ.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        // A new PathBuilder is used here instead of a helper, so this list starts with the S call
        // and holds none of the first path's nodes.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.S(13.0f, 13.0f);
        pathBuilder.g0(4.0f);
        pathBuilder.O(-2.0f);
        pathBuilder.g0(-4.0f);
        pathBuilder.N(7.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.O(4.0f);
        pathBuilder.f0(7.0f);
        pathBuilder.O(2.0f);
        pathBuilder.g0(4.0f);
        pathBuilder.O(4.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        treatmentIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Usb icon as a single path added with the integer argument 0. Color2.b goes
     * straight into the one SolidColor because no second path needs the value.
     */
    public static final ImageVector getUsb() {
        ImageVector imageVectorC = usbIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Usb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.S(15.0f, 8.0f);
        pathBuilder.g0(4.0f);
        pathBuilder.O(1.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(-3.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.O(2.0f);
        pathBuilder.R(-3.0f, -4.0f);
        pathBuilder.R(-3.0f, 4.0f);
        pathBuilder.O(2.0f);
        pathBuilder.g0(8.0f);
        pathBuilder.N(8.0f);
        // Every t and v call in this path passes 2.0 for both of its first two numbers, and the
        // offsets come in opposite-signed pairs: g0(−2.28) with g0(2.28), and v offsets (−4, 0)
        // with (4, 0). A change to one member of a pair needs the matching change to the other.
        pathBuilder.g0(-2.28f);
        pathBuilder.t(2.0f, 2.0f, false, false, 9.0f, 10.0f);
        pathBuilder.v(2.0f, 2.0f, true, false, -4.0f, 0.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 1.0f, 1.72f);
        pathBuilder.f0(14.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(3.0f);
        pathBuilder.g0(2.28f);
        pathBuilder.t(2.0f, 2.0f, false, false, 10.0f, 20.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 4.0f, 0.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -1.0f, -1.72f);
        pathBuilder.f0(16.0f);
        pathBuilder.O(3.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.O(1.0f);
        pathBuilder.f0(8.0f);
        pathBuilder.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        usbIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the VolumeDown icon as one path whose list has several parts: the first begins with
     * the initial S call and a second with S(14, 3). Helper calls from PathHelpers and
     * SliderPathHelpers are mixed in. The whole list reaches ImageVectorBuilder.b in one call with
     * the integer argument 0.
     */
    public static final ImageVector getVolumeDown() {
        ImageVector imageVectorC = volumeDownIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.VolumeDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.S(14.0f, 5.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.R(-5.3f, -4.0f);
        pathBuilder.Q(6.0f, 15.0f);
        // The helper receives the builder in mid-sequence, so it must keep its place between the
        // direct calls; moving it changes where its work falls within pathBuilder.b.
        PathHelpers.addCornerLines(pathBuilder, 6.0f, 9.0f, 2.7f);
        pathBuilder.S(14.0f, 3.0f);
        pathBuilder.y(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f);
        pathBuilder.Q(8.0f, 7.0f);
        pathBuilder.Q(6.0f, 7.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(6.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(2.0f);
        pathBuilder.R(4.8f, 3.6f);
        pathBuilder.y(0.4f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f);
        pathBuilder.y(1.0f, 0.0f, 2.0f, -0.8f, 2.0f, -2.0f);
        pathBuilder.Q(16.0f, 5.0f);
        pathBuilder.y(0.0f, -1.2f, -1.0f, -2.0f, -2.0f, -2.0f);
        // This second helper also takes the shared builder; only O(2.0) and w() follow it before
        // the list is handed over.
        SliderPathHelpers.addTrailingLines(pathBuilder, 6.0f, 4.0f, -2.0f, 10.0f);
        pathBuilder.O(2.0f);
        pathBuilder.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        volumeDownIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Composable that resolves a modifier and two state arguments, caches three state objects, and
     * emits one reusable node whose content comes from a nullable function slot. The Composer
     * argument is cast to ComposerImpl, so passing any other Composer implementation throws
     * ClassCastException on the first line. Bit 0 of i decides whether the passed modifier and
     * states are used or replaced by defaults.
     */
    public static final void ContentContainer(Modifier modifier, LazyListState lazyListState, LazyListState lazyListState2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.C0(-1139383850);
        // i2 merges the caller's bits with the fixed bits 0x4b6 and with either 0x4000 or 0x2000,
        // depending on composerImpl.i(null). Example: with i = 0 and i(null) false, i2 = 0x24b6;
        // with i(null) true, i2 = 0x44b6.
        int i2 = i | 0x4b6 | (composerImpl.i(null) ? 16384 : 8192);
        Modifier modifier2;
        LazyListState lazyListState3;
        LazyListState lazyListState4;
        // The second argument compares i2 & 0x2493 with 0x2492. With i = 0 and i(null) false:
        // 0x24b6 & 0x2493 = 0x2492, so it is false. With i(null) true the masked value is 0x0492,
        // so it is true, and it is also true whenever bit 0 of i is set. When p0 returns false,
        // only the final else branch runs, which calls s0 and keeps the arguments as passed.
        if (composerImpl.p0(i2 & 1, (i2 & 0x2493) != 9362)) {
            // startDefaults and endDefaults bracket the choice between the passed arguments and
            // the defaults; all cached lambdas and states below are set up only after endDefaults.
            composerImpl.startDefaults();
            ComposerEmpty composerEmpty = ComposerEmpty2.a;
            int i3;
            // The passed modifier and states are kept only when bit 0 of i is set and N() returns
            // false. In every other case the defaults below replace them, even if the caller
            // passed non-default values.
            if ((i & 1) != 0 && !composerImpl.N()) {
                composerImpl.s0();
                // Clears bits 0x80 through 0x1000 of i2. Example: 0x24b6 becomes 0x2036. The only
                // later reader of i3 checks bits 0xe000, which this clearing never touches.
                i3 = i2 & ~0x1f80;
                modifier2 = modifier;
                lazyListState3 = lazyListState;
                lazyListState4 = lazyListState2;
            } else {
                // A new PickerLambda is built only when k0 returns the ComposerEmpty2.a sentinel,
                // and is then passed to M0; any other value from k0 is used as is. The same
                // sentinel check guards every cached object in this method.
                Object objK0 = composerImpl.k0();
                if (objK0 == composerEmpty) {
                    objK0 = new PickerLambda(28);
                    composerImpl.M0(objK0);
                }
                // mediumSpec's result becomes the default for the first state argument and
                // slowSpec's for the second; each gets its own cached PickerLambda, built with 28
                // and 29 respectively.
                TimedLabel timedLabelMediumSpec = AnimationSpecs.mediumSpec(composerImpl, (Function1) objK0);
                Object objK02 = composerImpl.k0();
                if (objK02 == composerEmpty) {
                    objK02 = new PickerLambda(29);
                    composerImpl.M0(objK02);
                }
                TimedLabel timedLabelSlowSpec = AnimationSpecs.slowSpec(composerImpl, (Function1) objK02);
                i3 = i2 & ~0x1f80;
                // ModifierCompanion.a is the default modifier when the passed one is not used.
                modifier2 = ModifierCompanion.a;
                lazyListState3 = timedLabelMediumSpec;
                lazyListState4 = timedLabelSlowSpec;
            }
            composerImpl.endDefaults();
            // A state created with ComposerUtils.r(null) holds the node's content function. This
            // method never writes it; it is handed to ActionRunnerLambda and read when the node is
            // filled. While it stays null, the node gets no content.
            Object objK03 = composerImpl.k0();
            if (objK03 == composerEmpty) {
                objK03 = ComposerUtils.r(null);
                composerImpl.M0(objK03);
            }
            ReadableState readableState = (MutableState) objK03;
            Object objK04 = composerImpl.k0();
            if (objK04 == composerEmpty) {
                // A boolean state starting at true, shared by ActionRunnerLambda and
                // ScrollAnchorApi35.
                objK04 = ComposerUtils.r(Boolean.TRUE);
                composerImpl.M0(objK04);
            }
            MutableState mutableState = (MutableState) objK04;
            Object objK05 = composerImpl.k0();
            if (objK05 == composerEmpty) {
                // The AnimationState starts at 0.0f and is shared by ActionRunnerLambda and
                // ClickLambda, so both lambdas act on the same instance.
                objK05 = AnimationStateFactory.a(0.0f);
                composerImpl.M0(objK05);
            }
            AnimationState animationState = (AnimationState) objK05;
            // The non-short-circuit | means all three composerImpl.i calls run on every pass,
            // whatever the first term yields. The first term is true when i3 & 0xe000 equals
            // 0x4000. Example: with i = 0 and i(null) true, i3 = 0x4036, so it is true and the
            // lambda is rebuilt on every pass; with i(null) false, i3 = 0x2036 and that term is
            // false.
            boolean changed = (i3 & 0xe000) == 16384 | composerImpl.i(animationState) | composerImpl.i(lazyListState3) | composerImpl.i(lazyListState4);
            Object objK06 = composerImpl.k0();
            if (changed || objK06 == composerEmpty) {
                // Rebuilt whenever any of its inputs is reported changed, so it never keeps
                // references to state objects from an earlier pass. It receives all five objects,
                // plus null and 2.
                objK06 = new ActionRunnerLambda(animationState, lazyListState3, lazyListState4, readableState, mutableState, null, 2);
                composerImpl.M0(objK06);
            }
            // The first lambda goes to ComposerUtils.f with a null key; the second, further down,
            // uses Unit.INSTANCE.
            ComposerUtils.f(composerImpl, null, (Function2) objK06);
            boolean animationChanged = composerImpl.i(animationState);
            Object objK07 = composerImpl.k0();
            // The ClickLambda depends only on animationState, so only
            // composerImpl.i(animationState) triggers rebuilding it.
            if (animationChanged || objK07 == composerEmpty) {
                objK07 = new ClickLambda(animationState, 1);
                composerImpl.M0(objK07);
            }
            // The modifier written into the node is this combined one, produced by ColorFactory.o
            // and then CollectionsHelper.O, not modifier2 itself.
            Modifier modifierO = ColorFactory.o(modifier2, (Function1) objK07);
            // The measure policy from BoxKt.d with Alignment.a and false is written into the node
            // under key f.
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.a, false);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). Example:
            // 0x0000000100000002 gives 0x100000003, whose low 32 bits are 3. The result is written
            // under key g.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionContext compositionContextO = composerImpl.o();
            Modifier modifierO2 = CollectionsHelper.O(composerImpl, modifierO);
            // getClass() is called only so that a null M0 throws NullPointerException here; its
            // result is discarded.
            ComposeNodeConstants.M0.getClass();
            ComposeUiNodeConstructor composeUiNodeConstructor = ComposeNodeKeys.b;
            composerImpl.startReusableNode();
            // When S is true, the node is created through n with composeUiNodeConstructor;
            // otherwise P0 runs instead, and the constructor is not used.
            if (composerImpl.S) {
                composerImpl.n(composeUiNodeConstructor);
            } else {
                composerImpl.P0();
            }
            // These writes must follow node creation: each ComposerUtils.w call pairs one value
            // with its ComposeNodeKeys entry: measure policy with f, composition context with e,
            // hash with g and modifier with d. ComposerUtils.u handles key h.
            ComposerUtils.w(composerImpl, measurePolicyD, ComposeNodeKeys.f);
            ComposerUtils.w(composerImpl, compositionContextO, ComposeNodeKeys.e);
            ComposerUtils.w(composerImpl, hashCode, ComposeNodeKeys.g);
            ComposerUtils.u(composerImpl, ComposeNodeKeys.h);
            ComposerUtils.w(composerImpl, modifierO2, ComposeNodeKeys.d);
            // The slot's current value is read on each pass. A null value and a non-null value
            // each get their own A0 key, so the empty case and the content case never share a
            // group.
            Function2 function2 = (Function2) readableState.getValue();
            if (function2 == null) {
                composerImpl.A0(877975325);
            } else {
                composerImpl.A0(-664414876);
                // The content is invoked with the same composerImpl and a flags value of 0, after
                // all node writes above.
                function2.invoke(composerImpl, 0);
            }
            composerImpl.v(false);
            composerImpl.v(true);
            Unit unit = Unit.INSTANCE;
            // Created only once, when k0 returns the sentinel, and keyed on Unit.INSTANCE, which
            // never changes. Unlike ActionRunnerLambda, it is not rebuilt when arguments change,
            // so it keeps the mutableState captured on the first pass.
            Object objK08 = composerImpl.k0();
            if (objK08 == composerEmpty) {
                objK08 = new ScrollAnchorApi35(mutableState, 3, null);
                composerImpl.M0(objK08);
            }
            ComposerUtils.f(composerImpl, unit, (Function2) objK08);
        } else {
            // Reached when p0 returns false; the arguments pass through untouched, and no node or
            // state work happens on this pass.
            composerImpl.s0();
            modifier2 = modifier;
            lazyListState3 = lazyListState;
            lazyListState4 = lazyListState2;
        }
        // C() can return null, and then no restart callback is set. The callback gets the resolved
        // modifier2 and states (the defaults if they replaced the arguments) together with the
        // original i, so a restart with bit 0 clear takes the defaults branch again.
        ReadScopeRecord scopeRecordC = composerImpl.C();
        if (scopeRecordC != null) {
            // Lets the runtime restart this composable with the same arguments.
            scopeRecordC.onChanged = new ComposeLambdaDispatcher(modifier2, lazyListState3, lazyListState4, i, 15);
        }
    }

    /**
     * Returns the Compare icon as one path built mostly from helpers. Its numbers place two blocks
     * mirrored about x = 12. The left block spans 5.778 to 10.222 and the right 13.778 to 18.222,
     * since 12 − 10.222 = 13.778 − 12 = 1.778, and each block is 4.444 wide.
     */
    public static final ImageVector getCompare() {
        ImageVector imageVectorC = compareIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Compare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderQ = SliderPathHelpers.startPathWithHorizontalVertical(11.111f, 22.0f, -0.889f, -1.818f);
        pathBuilderQ.Q(5.778f, 20.182f);
        pathBuilderQ.Y(-0.735f, 0.0f, -1.256f, -0.534f);
        pathBuilderQ.t(1.77f, 1.77f, false, true, 4.0f, 18.364f);
        pathBuilderQ.Q(4.0f, 5.636f);
        pathBuilderQ.Y(0.0f, -0.75f, 0.522f, -1.284f);
        pathBuilderQ.v(1.7f, 1.7f, false, true, 1.256f, -0.534f);
        pathBuilderQ.O(4.444f);
        pathBuilderQ.Q(10.222f, 2.0f);
        pathBuilderQ.Q(12.0f, 2.0f);
        pathBuilderQ.g0(20.0f);
        pathBuilderQ.w();
        DomainUtils.moveToHorizontalVertical(pathBuilderQ, 5.778f, 18.364f, 4.444f, -1.819f);
        PathHelpers.addStepLines(pathBuilderQ, 7.556f, 16.545f, -1.818f, 2.666f);
        // The Q points step down in y by about 1.818: 12.91, 11.09, 9.274, 7.455, 5.636. Their x
        // values alternate between 10.222 and 7.556, which differ by the 2.666 passed to O.
        pathBuilderQ.Q(10.222f, 12.91f);
        pathBuilderQ.Q(7.556f, 12.91f);
        pathBuilderQ.Q(7.556f, 11.09f);
        pathBuilderQ.O(2.666f);
        pathBuilderQ.Q(10.222f, 9.274f);
        pathBuilderQ.Q(7.556f, 9.274f);
        pathBuilderQ.Q(7.556f, 7.455f);
        pathBuilderQ.O(2.666f);
        SliderPathHelpers.addLinesAndClose(pathBuilderQ, 10.222f, 5.636f, 5.778f, 5.636f);
        pathBuilderQ.S(13.778f, 5.636f);
        pathBuilderQ.Q(13.778f, 3.818f);
        pathBuilderQ.O(4.444f);
        pathBuilderQ.Y(0.735f, 0.0f, 1.256f, 0.534f);
        pathBuilderQ.Y(0.522f, 0.534f, 0.522f, 1.284f);
        pathBuilderQ.g0(12.728f);
        pathBuilderQ.Y(0.0f, 0.75f, -0.522f, 1.284f);
        pathBuilderQ.v(1.7f, 1.7f, false, true, -1.256f, 0.534f);
        SliderPathHelpers.addRelativeRun(pathBuilderQ, -4.444f, -1.818f, 4.444f);
        SliderPathHelpers.addLineSegments(pathBuilderQ, 18.222f, 5.636f, 13.778f, 12.909f);
        // The right-hand line blocks reuse the width 2.666 and the row heights 11.09, 9.273 and
        // 7.455 from the left side, so editing one side's rows needs the same edit on the other.
        DomainUtils.addLineBlock(pathBuilderQ, 13.778f, 11.09f, 2.666f, 1.82f);
        pathBuilderQ.S(13.778f, 9.273f);
        DomainUtils.addLineBlock(pathBuilderQ, 13.778f, 7.455f, 2.666f, 1.818f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderQ.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        compareIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the DataOk icon from two paths, both added with the integer argument 1 and colored
     * with SolidColors made from one jB value.
     */
    public static final ImageVector getDataOk() {
        ImageVector imageVectorC = dataOkIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DataOk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        // The first path's absolute points (21, 16.5), (16, 21.5) and (11, 16.5) and its start
        // (16, 11.5) each lie 5 from (16, 16.5), matching the 5.0 radii of several of its v calls.
        // The many small R and Y steps come between the start and those points.
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(16.0f, 11.5f);
        pathBuilderA.Y(0.12f, 0.0f, 0.237f, 0.005f);
        pathBuilderA.R(0.09f, 0.005f);
        pathBuilderA.Y(0.06f, 0.002f, 0.12f, 0.008f);
        pathBuilderA.Y(0.072f, 0.006f, 0.144f, 0.014f);
        pathBuilderA.R(0.07f, 0.008f);
        pathBuilderA.R(0.153f, 0.02f);
        pathBuilderA.R(0.01f, 0.002f);
        pathBuilderA.R(0.176f, 0.03f);
        pathBuilderA.R(0.037f, 0.008f);
        pathBuilderA.Y(0.1f, 0.02f, 0.2f, 0.043f);
        pathBuilderA.R(0.036f, 0.008f);
        pathBuilderA.R(0.08f, 0.023f);
        pathBuilderA.v(5.0f, 5.0f, false, true, 0.403f, 0.128f);
        pathBuilderA.R(0.076f, 0.03f);
        pathBuilderA.Y(0.1f, 0.038f, 0.2f, 0.082f);
        pathBuilderA.R(0.03f, 0.014f);
        pathBuilderA.Y(0.097f, 0.044f, 0.19f, 0.091f);
        pathBuilderA.R(0.063f, 0.033f);
        pathBuilderA.Y(0.657f, 0.346f, 1.222f, 0.91f);
        pathBuilderA.X(21.0f, 14.427f, 21.0f, 16.5f);
        pathBuilderA.Y(0.0f, 2.075f, -1.463f, 3.537f);
        pathBuilderA.X(18.074f, 21.5f, 16.0f, 21.5f);
        pathBuilderA.Y(-2.075f, 0.0f, -3.537f, -1.463f);
        pathBuilderA.X(11.0f, 18.574f, 11.0f, 16.5f);
        pathBuilderA.v(6.0f, 6.0f, false, true, 0.052f, -0.757f);
        pathBuilderA.Y(0.031f, -0.225f, 0.083f, -0.443f);
        pathBuilderA.R(0.011f, -0.054f);
        pathBuilderA.Y(0.08f, -0.325f, 0.205f, -0.63f);
        pathBuilderA.R(0.023f, -0.06f);
        pathBuilderA.R(0.026f, -0.063f);
        pathBuilderA.O(0.002f);
        pathBuilderA.v(5.0f, 5.0f, false, true, 1.06f, -1.53f);
        pathBuilderA.Y(0.309f, -0.309f, 0.644f, -0.552f);
        pathBuilderA.R(0.025f, -0.016f);
        pathBuilderA.Y(0.29f, -0.208f, 0.598f, -0.368f);
        pathBuilderA.R(0.029f, -0.013f);
        pathBuilderA.R(0.101f, -0.051f);
        pathBuilderA.R(0.06f, -0.027f);
        pathBuilderA.R(0.03f, -0.014f);
        pathBuilderA.v(5.0f, 5.0f, false, true, 0.543f, -0.204f);
        pathBuilderA.R(0.038f, -0.012f);
        pathBuilderA.R(0.11f, -0.031f);
        pathBuilderA.R(0.066f, -0.018f);
        pathBuilderA.R(0.085f, -0.021f);
        pathBuilderA.v(5.0f, 5.0f, false, true, 0.784f, -0.12f);
        pathBuilderA.Y(0.025f, 0.0f, 0.05f, -0.003f);
        pathBuilderA.Y(0.184f, -0.013f, 0.375f, -0.013f);
        // After the T call, this list continues with a short run of R steps before
        // PathHelpers.addTrailingSegments, which also receives pathBuilderA and the absolute
        // numbers 18.75 and 15.3.
        pathBuilderA.T(-0.725f, 5.125f);
        pathBuilderA.R(-0.975f, -0.975f);
        pathBuilderA.R(-1.05f, 1.075f);
        pathBuilderA.R(2.025f, 2.025f);
        pathBuilderA.R(1.25f, -1.241f);
        pathBuilderA.R(0.001f, -0.002f);
        PathHelpers.addTrailingSegments(pathBuilderA, 18.75f, 15.3f, -1.05f, -1.05f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        // The second path starts at (11, 2.5). Three g0(1.72) calls recur at successive heights,
        // each followed by y and v calls, with absolute t targets (5, 11.5) and (5, 15.5) between
        // them.
        PathBuilder pathBuilderA2 = SliderPathHelpers.startPath(11.0f, 2.5f);
        pathBuilderA2.y(4.42f, 0.0f, 8.0f, 1.34f, 8.0f, 3.0f);
        pathBuilderA2.g0(4.656f);
        pathBuilderA2.v(6.8f, 6.8f, false, false, -2.493f, -0.638f);
        pathBuilderA2.Y(0.328f, -0.161f, 0.493f, -0.298f);
        pathBuilderA2.f0(7.5f);
        pathBuilderA2.v(16.1f, 16.1f, false, true, -6.0f, 1.0f);
        pathBuilderA2.v(16.1f, 16.1f, false, true, -6.0f, -1.0f);
        pathBuilderA2.g0(1.72f);
        pathBuilderA2.y(0.58f, 0.48f, 2.73f, 1.28f, 6.0f, 1.28f);
        pathBuilderA2.y(0.517f, 0.0f, 1.006f, -0.022f, 1.465f, -0.058f);
        pathBuilderA2.v(7.321f, 7.321f, false, false, -2.22f, 2.059f);
        pathBuilderA2.t(16.1f, 16.1f, false, true, 5.0f, 11.5f);
        pathBuilderA2.g0(1.72f);
        pathBuilderA2.y(0.472f, 0.39f, 1.987f, 0.994f, 4.3f, 1.204f);
        pathBuilderA2.v(7.1f, 7.1f, false, false, -0.299f, 2.0f);
        pathBuilderA2.t(16.0f, 16.0f, false, true, 5.0f, 15.5f);
        pathBuilderA2.g0(1.72f);
        pathBuilderA2.y(0.47f, 0.388f, 1.968f, 0.986f, 4.256f, 1.2f);
        pathBuilderA2.Y(0.308f, 1.11f, 0.98f, 2.065f);
        pathBuilderA2.x(6.173f, 20.341f, 3.0f, 19.063f, 3.0f, 17.5f);
        pathBuilderA2.g0(-12.0f);
        pathBuilderA2.y(0.0f, -1.66f, 3.58f, -3.0f, 8.0f, -3.0f);
        // Each of the four v calls after T uses radius 13.35. Their last two arguments, (−5.55,
        // 1), (5.55, 1), (5.55, −1) and (−5.55, −1), sum to (0, 0).
        pathBuilderA2.T(0.0f, 2.0f);
        pathBuilderA2.v(13.35f, 13.35f, false, false, -5.55f, 1.0f);
        pathBuilderA2.v(13.35f, 13.35f, false, false, 5.55f, 1.0f);
        pathBuilderA2.v(13.35f, 13.35f, false, false, 5.55f, -1.0f);
        pathBuilderA2.v(13.35f, 13.35f, false, false, -5.55f, -1.0f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        dataOkIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Download icon. Unlike every other getter here, it first calls builder.a with an
     * empty name, seven numbers and pathBuilderC's list, then adds the one colored path, and calls
     * builder.d before c.
     */
    public static final ImageVector getDownload() {
        ImageVector imageVectorC = downloadIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The absolute numbers run (5, −32), (51, −32), (56, −27), (56, 19), (51, 24), (5, 24),
        // (0, 19), (0, −27) and back to (5, −32). That is a 56-by-56 span cut by 5 at each corner,
        // matching the 5.0 radii of the t calls. No SolidColor is made for this list; it goes only
        // to builder.a.
        PathBuilder pathBuilderC = SliderPathHelpers.startPathWithLine(5.0f, -32.0f, 51.0f, -32.0f);
        pathBuilderC.t(5.0f, 5.0f, false, true, 56.0f, -27.0f);
        pathBuilderC.Q(56.0f, 19.0f);
        pathBuilderC.t(5.0f, 5.0f, false, true, 51.0f, 24.0f);
        pathBuilderC.Q(5.0f, 24.0f);
        pathBuilderC.t(5.0f, 5.0f, false, true, 0.0f, 19.0f);
        pathBuilderC.Q(0.0f, -27.0f);
        pathBuilderC.t(5.0f, 5.0f, false, true, 5.0f, -32.0f);
        pathBuilderC.w();
        // The order is a, then the b call for the colored path, then d, then c. Moving the b call
        // outside the a-to-d span changes what the builder receives between those two calls.
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, (ArrayList) pathBuilderC.b);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        // The colored path is added with the integer argument 1; its list has two parts, each
        // ended by w.
        PathBuilder pathBuilderK = SliderPathHelpers.startPathWithVerticalHorizontal(13.0f, 3.0f, 8.0f, 3.0f);
        pathBuilderK.R(-4.0f, 4.0f);
        pathBuilderK.R(-4.0f, -4.0f);
        pathBuilderK.O(3.0f);
        pathBuilderK.f0(3.0f);
        pathBuilderK.w();
        pathBuilderK.S(3.0f, 19.0f);
        pathBuilderK.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilderK.O(14.0f);
        pathBuilderK.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathHelpers.addCornerSegments(pathBuilderK, -5.0f, -2.0f, 5.0f, 5.0f);
        pathBuilderK.g0(-5.0f);
        pathBuilderK.N(3.0f);
        pathBuilderK.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderK.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        builder.d();
        ImageVector imageVectorC2 = builder.c();
        downloadIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Facebook icon as one path from a fresh PathBuilder, added with the integer
     * argument 0. Its first call is T(16.09, 13.059) rather than S or a helper.
     */
    public static final ImageVector getFacebook() {
        ImageVector imageVectorC = facebookIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Facebook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.T(16.09f, 13.059f);
        pathBuilder.R(0.48f, -3.24f);
        pathBuilder.O(-3.0f);
        pathBuilder.g0(-2.09f);
        pathBuilder.v(1.56f, 1.56f, false, true, 0.05f, -0.73f);
        pathBuilder.y(0.09f, -0.224f, 0.222f, -0.428f, 0.39f, -0.6f);
        pathBuilder.v(1.61f, 1.61f, false, true, 1.32f, -0.4f);
        pathBuilder.O(1.33f);
        pathBuilder.g0(-2.77f);
        pathBuilder.v(16.0f, 16.0f, false, false, -2.4f, -0.23f);
        pathBuilder.y(-2.51f, 0.0f, -4.14f, 1.54f, -4.14f, 4.34f);
        pathBuilder.g0(2.47f);
        pathBuilder.N(7.34f);
        pathBuilder.g0(3.24f);
        pathBuilder.O(2.78f);
        pathBuilder.g0(7.81f);
        // This y call has equal second and fourth numbers (0.19) and a last pair of (3.37, 0),
        // unlike the unequal numbers of the earlier y calls in this path.
        pathBuilder.y(1.115f, 0.19f, 2.255f, 0.19f, 3.37f, 0.0f);
        pathBuilder.g0(-7.8f);
        pathBuilder.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        facebookIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Fire icon as one path holding two parts. The first part ends with w and the
     * second starts with S(12, 3). Both go to ImageVectorBuilder.b in one call with the integer
     * argument 0, so they share the one SolidColor.
     */
    public static final ImageVector getFire() {
        ImageVector imageVectorC = fireIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Fire", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(6.0f, 14.0f);
        pathBuilderA.Y(0.0f, 1.3f, 0.525f, 2.462f);
        pathBuilderA.Y(0.525f, 1.164f, 1.5f, 2.038f);
        pathBuilderA.t(1.0f, 1.0f, false, true, 8.0f, 18.275f);
        pathBuilderA.g0(-0.225f);
        pathBuilderA.Y(0.0f, -0.8f, 0.3f, -1.5f);
        pathBuilderA.c0(0.875f, -1.275f);
        pathBuilderA.Q(12.0f, 12.5f);
        pathBuilderA.R(2.825f, 2.775f);
        pathBuilderA.Y(0.575f, 0.575f, 0.875f, 1.275f);
        pathBuilderA.c0(0.3f, 1.5f);
        pathBuilderA.g0(0.225f);
        pathBuilderA.Y(0.0f, 0.1f, -0.025f, 0.225f);
        pathBuilderA.v(6.1f, 6.1f, false, false, 1.5f, -2.038f);
        pathBuilderA.X(18.0f, 15.301f, 18.0f, 14.0f);
        pathBuilderA.Y(0.0f, -1.249f, -0.462f, -2.363f);
        pathBuilderA.t(6.1f, 6.1f, false, false, 16.2f, 9.65f);
        pathBuilderA.Y(-0.5f, 0.326f, -1.05f, 0.487f);
        pathBuilderA.v(4.0f, 4.0f, false, true, -1.125f, 0.163f);
        pathBuilderA.Y(-1.55f, 0.0f, -2.687f, -1.025f);
        pathBuilderA.v(3.9f, 3.9f, false, true, -1.313f, -2.525f);
        pathBuilderA.X(9.05f, 7.574f, 8.3f, 8.463f);
        pathBuilderA.Y(-0.75f, 0.886f, -1.263f, 1.8f);
        pathBuilderA.Y(-0.512f, 0.912f, -0.774f, 1.862f);
        // This t call targets (6, 14), the same point passed to startPath, just before T opens the
        // inner part of the first contour.
        pathBuilderA.t(7.0f, 7.0f, false, false, 6.0f, 14.0f);
        pathBuilderA.T(6.0f, 1.3f);
        pathBuilderA.R(-1.425f, 1.4f);
        pathBuilderA.v(2.0f, 2.0f, false, false, -0.425f, 0.625f);
        pathBuilderA.Y(-0.15f, 0.35f, -0.15f, 0.725f);
        pathBuilderA.Y(0.0f, 0.8f, 0.588f, 1.375f);
        pathBuilderA.X(11.175f, 20.0f, 12.0f, 20.0f);
        pathBuilderA.c0(1.412f, -0.575f);
        pathBuilderA.b0(14.0f, 18.05f);
        pathBuilderA.Y(0.0f, -0.4f, -0.15f, -0.738f);
        pathBuilderA.c0(-0.425f, -0.612f);
        pathBuilderA.w();
        pathBuilderA.S(12.0f, 3.0f);
        pathBuilderA.g0(3.3f);
        pathBuilderA.Y(0.0f, 0.85f, 0.588f, 1.425f);
        pathBuilderA.Y(0.587f, 0.575f, 1.437f, 0.575f);
        pathBuilderA.Y(0.45f, 0.0f, 0.838f, -0.187f);
        pathBuilderA.Y(0.387f, -0.188f, 0.687f, -0.563f);
        pathBuilderA.Q(16.0f, 7.0f);
        pathBuilderA.v(7.7f, 7.7f, false, true, 2.925f, 2.925f);
        // The second part's absolute targets (20, 14), (12, 22), (4, 14) and (12, 3) bound it from
        // 4 to 20 in x and from 3 to 22 in y.
        pathBuilderA.t(8.05f, 8.05f, false, true, 20.0f, 14.0f);
        pathBuilderA.Y(0.0f, 3.35f, -2.325f, 5.675f);
        pathBuilderA.b0(12.0f, 22.0f);
        pathBuilderA.c0(-5.675f, -2.325f);
        pathBuilderA.b0(4.0f, 14.0f);
        pathBuilderA.Y(0.0f, -3.225f, 2.162f, -6.125f);
        pathBuilderA.b0(12.0f, 3.0f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        fireIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the FullScreen icon as one path made mostly by helpers. Its coordinates pair up
     * about 12: 3 with 21, 5 with 19, and 10 with 14, each pair summing to 24.
     */
    public static final ImageVector getFullScreen() {
        ImageVector imageVectorC = fullScreenIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FullScreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderC = SliderPathHelpers.startPathWithLine(5.0f, 10.0f, 3.0f, 10.0f);
        pathBuilderC.Q(3.0f, 5.0f);
        pathBuilderC.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        PathHelpers.addFrameSegments(pathBuilderC, 5.0f, 2.0f, 5.0f, 5.0f);
        // S(21, 10) mirrors the (3, 10) used by the starting helper. The helpers before and after
        // it all share pathBuilderC, so their order decides where each group's nodes fall in the
        // list.
        pathBuilderC.S(21.0f, 10.0f);
        DomainUtils.addOffsetBlock(pathBuilderC, -2.0f, 19.0f, 5.0f, -5.0f);
        pathBuilderC.Q(14.0f, 3.0f);
        pathBuilderC.O(5.0f);
        pathBuilderC.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        PathHelpers.addSideSegments(pathBuilderC, 19.0f, 21.0f, -5.0f, -2.0f);
        SliderPathHelpers.addOffsetLines(pathBuilderC, 5.0f, -5.0f, 2.0f, 5.0f);
        pathBuilderC.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilderC.T(-9.0f, 0.0f);
        pathBuilderC.Q(5.0f, 21.0f);
        pathBuilderC.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        PathHelpers.addClosingSegments(pathBuilderC, -5.0f, 2.0f, 5.0f, 5.0f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderC.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        fullScreenIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Heart icon as one path added with the integer argument 1. Its outer points are
     * close to symmetric about x = 12: the start at 16.2 and the t target at 7.801 sum to about
     * 24.
     */
    public static final ImageVector getHeart() {
        ImageVector imageVectorC = heartIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Heart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(16.2f, 3.0f);
        pathBuilderA.v(5.96f, 5.96f, false, false, -4.169f, 1.676f);
        pathBuilderA.R(-0.03f, 0.03f);
        pathBuilderA.R(-0.03f, -0.03f);
        pathBuilderA.t(5.96f, 5.96f, false, false, 7.801f, 3.0f);
        pathBuilderA.v(5.93f, 5.93f, false, false, -4.047f, 1.57f);
        pathBuilderA.y(-2.412f, 2.238f, -2.286f, 6.131f, 0.067f, 8.432f);
        pathBuilderA.R(7.482f, 7.315f);
        pathBuilderA.v(1.0f, 1.0f, false, false, 1.398f, 0.0f);
        pathBuilderA.R(7.48f, -7.315f);
        pathBuilderA.y(2.351f, -2.3f, 2.48f, -6.194f, 0.065f, -8.433f);
        // This t call targets (16.2, 3) again, the point passed to startPath. T then opens the
        // inner part, whose numbers shadow the outer ones at smaller radii.
        pathBuilderA.t(5.93f, 5.93f, false, false, 16.2f, 3.0f);
        pathBuilderA.T(0.0f, 2.0f);
        pathBuilderA.v(3.93f, 3.93f, false, true, 2.686f, 1.036f);
        pathBuilderA.y(0.706f, 0.654f, 1.101f, 1.571f, 1.114f, 2.581f);
        pathBuilderA.v(4.07f, 4.07f, false, true, -1.218f, 2.955f);
        pathBuilderA.R(-6.78f, 6.631f);
        pathBuilderA.R(-6.782f, -6.63f);
        pathBuilderA.v(4.08f, 4.08f, false, true, -1.219f, -2.956f);
        pathBuilderA.y(0.013f, -1.01f, 0.41f, -1.927f, 1.115f, -2.58f);
        pathBuilderA.t(3.93f, 3.93f, false, true, 7.802f, 5.0f);
        pathBuilderA.y(1.051f, 0.0f, 2.037f, 0.395f, 2.8f, 1.135f);
        pathBuilderA.R(1.423f, 1.332f);
        pathBuilderA.R(1.398f, -1.356f);
        pathBuilderA.v(3.96f, 3.96f, false, true, 2.776f, -1.11f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        heartIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the InstallOff icon from two paths, both added with the integer argument 0 and
     * colored from the one jB value.
     */
    public static final ImageVector getInstallOff() {
        ImageVector imageVectorC = installOffIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.InstallOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        // The first path starts with five numbers passed to PathHelpers.startPathWithSegments. All
        // four of its v calls use radius 2 with offsets of ±2 in both axes.
        PathBuilder pathBuilderO = PathHelpers.startPathWithSegments(20.0f, 9.0f, -2.0f, 2.0f, 2.0f);
        pathBuilderO.g0(8.0f);
        pathBuilderO.N(4.0f);
        pathBuilderO.g0(-8.0f);
        pathBuilderO.O(2.0f);
        pathBuilderO.f0(9.0f);
        pathBuilderO.N(4.0f);
        pathBuilderO.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilderO.g0(8.0f);
        pathBuilderO.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilderO.O(16.0f);
        pathBuilderO.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilderO.g0(-8.0f);
        pathBuilderO.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderO.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        // The second path's two v calls pass offsets (0, −4) and (0, 4), which cancel. The first
        // boolean argument is true only in the first call.
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(16.0f, 17.0f);
        pathBuilderA.v(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        pathBuilderA.v(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        DomainUtils.moveToHorizontalVertical(pathBuilderA, 8.0f, 7.0f, 3.0f, 6.0f);
        pathBuilderA.O(2.0f);
        pathBuilderA.f0(7.0f);
        pathBuilderA.O(3.0f);
        pathBuilderA.R(-4.0f, -4.0f);
        pathBuilderA.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        installOffIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Layers icon from two paths, each started by
     * SliderPathHelpers.startPathWithRelativeLine and added with the integer argument 0.
     */
    public static final ImageVector getLayers() {
        ImageVector imageVectorC = layersIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        // The starting offset (−7.525, 3.987) is followed by R(−7.524, −3.987), which has nearly
        // the same x and the opposite y.
        PathBuilder pathBuilderN = SliderPathHelpers.startPathWithRelativeLine(19.519f, 13.002f, -7.525f, 3.987f);
        pathBuilderN.R(-7.524f, -3.987f);
        pathBuilderN.v(0.996f, 0.996f, false, false, -1.461f, 0.793f);
        pathBuilderN.v(1.0f, 1.0f, false, false, 0.531f, 0.976f);
        pathBuilderN.R(7.995f, 4.227f);
        pathBuilderN.y(0.15f, 0.08f, 0.31f, 0.12f, 0.47f, 0.12f);
        pathBuilderN.a0(0.319f, -0.04f, 0.469f, -0.12f);
        pathBuilderN.R(7.994f, -4.227f);
        pathBuilderN.y(0.49f, -0.26f, 0.67f, -0.86f, 0.42f, -1.35f);
        pathBuilderN.y(-0.26f, -0.49f, -0.86f, -0.669f, -1.35f, -0.42f);
        pathBuilderN.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderN.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        PathBuilder pathBuilderN2 = SliderPathHelpers.startPathWithRelativeLine(3.53f, 10.764f, 7.995f, 4.227f);
        // This y, a0 and R(7.994, −4.227) run repeats the one in the first path number for number;
        // an edit to one copy needs the same edit to the other to keep the two paths alike.
        pathBuilderN2.y(0.15f, 0.08f, 0.31f, 0.12f, 0.47f, 0.12f);
        pathBuilderN2.a0(0.319f, -0.04f, 0.469f, -0.12f);
        pathBuilderN2.R(7.994f, -4.227f);
        pathBuilderN2.y(0.33f, -0.17f, 0.54f, -0.52f, 0.53f, -0.9f);
        pathBuilderN2.y(0.0f, -0.37f, -0.22f, -0.71f, -0.55f, -0.88f);
        pathBuilderN2.R(-7.994f, -3.986f);
        pathBuilderN2.v(1.0f, 1.0f, false, false, -0.89f, 0.0f);
        pathBuilderN2.Q(3.55f, 8.995f);
        pathBuilderN2.v(1.002f, 1.002f, false, false, -0.02f, 1.779f);
        DomainUtils.addCurveBlock(pathBuilderN2, 11.994f, 6.996f, 17.8f, 9.904f);
        DomainUtils.addRelativeLines(pathBuilderN2, -5.806f, 3.078f, -5.806f, -3.078f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderN2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        layersIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Liver icon as one path with three parts: one begins with startPath and two with
     * S calls at (14.177, 6.66) and (17.449, 6.13). Many of its R steps are as small as 0.001. The
     * whole list goes to ImageVectorBuilder.b in one call with the integer argument 0.
     */
    public static final ImageVector getLiver() {
        ImageVector imageVectorC = liverIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Liver", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(18.365f, 4.008f);
        pathBuilderA.y(0.446f, 0.016f, 0.91f, 0.053f, 1.207f, 0.109f);
        pathBuilderA.y(0.308f, 0.058f, 0.785f, 0.22f, 1.208f, 0.395f);
        pathBuilderA.y(0.215f, 0.09f, 0.428f, 0.189f, 0.609f, 0.287f);
        pathBuilderA.y(0.166f, 0.09f, 0.354f, 0.204f, 0.478f, 0.336f);
        pathBuilderA.R(0.133f, 0.141f);
        pathBuilderA.g0(0.202f);
        pathBuilderA.y(0.0f, 0.729f, -0.328f, 1.575f, -0.778f, 2.405f);
        pathBuilderA.R(0.001f, 0.001f);
        pathBuilderA.R(-0.003f, 0.007f);
        pathBuilderA.R(-0.01f, 0.017f);
        pathBuilderA.R(-0.01f, 0.016f);
        pathBuilderA.R(-0.004f, 0.005f);
        pathBuilderA.y(-1.536f, 2.378f, -3.318f, 4.007f, -5.034f, 4.428f);
        pathBuilderA.R(-0.013f, 0.264f);
        pathBuilderA.y(-0.077f, 1.552f, -0.637f, 2.887f, -1.76f, 4.296f);
        pathBuilderA.y(-0.119f, 0.148f, -0.221f, 0.278f, -0.308f, 0.398f);
        pathBuilderA.R(-0.054f, 0.076f);
        pathBuilderA.R(-0.081f, 0.112f);
        pathBuilderA.O(-2.218f);
        pathBuilderA.R(0.523f, -1.046f);
        pathBuilderA.R(0.002f, -0.003f);
        pathBuilderA.R(0.012f, -0.03f);
        pathBuilderA.R(0.02f, -0.026f);
        pathBuilderA.y(0.128f, -0.212f, 0.437f, -0.648f, 0.687f, -0.977f);
        pathBuilderA.R(0.008f, -0.012f);
        pathBuilderA.R(0.001f, -0.002f);
        pathBuilderA.y(0.084f, -0.108f, 0.17f, -0.23f, 0.255f, -0.352f);
        pathBuilderA.v(7.1f, 7.1f, false, true, -2.462f, 0.848f);
        pathBuilderA.R(-0.306f, 0.046f);
        pathBuilderA.R(-0.222f, 0.332f);
        pathBuilderA.g0(0.001f);
        pathBuilderA.y(-0.81f, 1.195f, -2.121f, 2.33f, -3.398f, 2.938f);
        pathBuilderA.y(-0.965f, 0.46f, -2.016f, 0.78f, -3.21f, 0.78f);
        pathBuilderA.Q(2.0f, 20.0f);
        pathBuilderA.R(0.038f, -3.782f);
        pathBuilderA.y(0.054f, -3.753f, 0.214f, -5.456f, 0.718f, -7.108f);
        pathBuilderA.y(0.54f, -1.801f, 1.41f, -2.948f, 2.863f, -3.74f);
        pathBuilderA.R(0.003f, -0.003f);
        pathBuilderA.R(0.23f, -0.12f);
        pathBuilderA.R(0.005f, -0.003f);
        pathBuilderA.R(0.203f, -0.098f);
        pathBuilderA.y(0.466f, -0.215f, 0.897f, -0.337f, 1.603f, -0.489f);
        pathBuilderA.R(0.027f, -0.005f);
        pathBuilderA.O(0.008f);
        pathBuilderA.y(1.483f, -0.306f, 3.587f, -0.353f, 6.028f, -0.154f);
        pathBuilderA.y(0.716f, 0.056f, 1.044f, 0.081f, 1.235f, 0.08f);
        pathBuilderA.v(0.7f, 0.7f, false, false, 0.146f, -0.01f);
        pathBuilderA.y(0.023f, -0.005f, 0.045f, -0.014f, 0.122f, -0.045f);
        pathBuilderA.y(0.435f, -0.182f, 1.363f, -0.416f, 1.913f, -0.485f);
        pathBuilderA.y(0.306f, -0.04f, 0.777f, -0.046f, 1.223f, -0.03f);
        // S(14.177, 6.66) opens the second part in the same list; nothing here closes the first
        // part with w before it.
        pathBuilderA.S(14.177f, 6.66f);
        pathBuilderA.y(-1.008f, -0.065f, -4.471f, -0.148f, -5.169f, -0.085f);
        pathBuilderA.y(-1.03f, 0.107f, -2.198f, 0.458f, -2.757f, 0.805f);
        pathBuilderA.R(-0.008f, 0.005f);
        pathBuilderA.y(-0.126f, 0.082f, -0.436f, 0.355f, -0.667f, 0.606f);
        pathBuilderA.R(-0.002f, 0.001f);
        pathBuilderA.R(-0.003f, 0.004f);
        pathBuilderA.y(-0.189f, 0.199f, -0.284f, 0.314f, -0.364f, 0.437f);
        pathBuilderA.y(-0.082f, 0.126f, -0.16f, 0.279f, -0.292f, 0.572f);
        pathBuilderA.y(-0.6f, 1.331f, -0.808f, 2.718f, -0.905f, 6.768f);
        pathBuilderA.g0(2.094f);
        pathBuilderA.Y(0.216f, -0.03f, 0.52f, -0.085f);
        pathBuilderA.R(0.186f, -0.04f);
        pathBuilderA.y(0.906f, -0.209f, 1.951f, -0.707f, 2.644f, -1.26f);
        pathBuilderA.y(0.662f, -0.535f, 1.313f, -1.353f, 1.748f, -2.227f);
        pathBuilderA.R(0.02f, -0.038f);
        pathBuilderA.R(0.001f, -0.004f);
        pathBuilderA.R(0.124f, -0.243f);
        pathBuilderA.R(0.076f, -0.153f);
        pathBuilderA.O(0.8f);
        pathBuilderA.y(1.472f, -0.005f, 3.002f, -0.902f, 3.852f, -2.29f);
        DomainUtils.addRelativeLines(pathBuilderA, 0.002f, -0.003f, 0.194f, -0.313f);
        pathBuilderA.S(17.449f, 6.13f);
        pathBuilderA.v(3.5f, 3.5f, false, false, -0.583f, 0.106f);
        pathBuilderA.R(-0.03f, 0.007f);
        pathBuilderA.v(10.0f, 10.0f, false, false, -0.647f, 0.178f);
        pathBuilderA.R(-0.014f, 2.014f);
        pathBuilderA.y(-0.004f, 0.814f, -0.003f, 1.353f, 0.002f, 1.703f);
        pathBuilderA.y(0.135f, -0.059f, 0.273f, -0.122f, 0.387f, -0.184f);
        pathBuilderA.R(0.167f, -0.101f);
        pathBuilderA.y(0.414f, -0.267f, 0.922f, -0.722f, 1.446f, -1.3f);
        pathBuilderA.v(14.5f, 14.5f, false, false, 1.627f, -2.191f);
        pathBuilderA.v(6.0f, 6.0f, false, false, -0.336f, -0.084f);
        pathBuilderA.v(5.8f, 5.8f, false, false, -1.163f, -0.148f);
        pathBuilderA.O(-0.012f);
        pathBuilderA.v(9.0f, 9.0f, false, false, -0.844f, 0.0f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        liverIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Manual icon as one path: dozens of v arcs with mostly small radii, one T call
     * partway through and w at the end. It is added with the integer argument 0.
     */
    public static final ImageVector getManual() {
        ImageVector imageVectorC = manualIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Manual", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(19.0f, 4.01f);
        pathBuilderA.v(3.1f, 3.1f, false, false, -1.11f, 0.2f);
        pathBuilderA.t(2.93f, 2.93f, false, false, 15.0f, 2.01f);
        pathBuilderA.v(3.0f, 3.0f, false, false, -2.54f, 1.37f);
        pathBuilderA.t(3.1f, 3.1f, false, false, 11.0f, 3.01f);
        pathBuilderA.t(3.0f, 3.0f, false, false, 8.38f, 4.5f);
        pathBuilderA.t(3.1f, 3.1f, false, false, 8.0f, 6.01f);
        pathBuilderA.g0(5.7f);
        pathBuilderA.R(-0.44f, -0.57f);
        pathBuilderA.R(-0.45f, -0.59f);
        pathBuilderA.v(2.82f, 2.82f, false, false, -1.55f, -0.77f);
        pathBuilderA.N(5.0f);
        pathBuilderA.v(3.0f, 3.0f, false, false, -3.0f, 3.0f);
        pathBuilderA.v(3.0f, 3.0f, false, false, 0.2f, 1.09f);
        pathBuilderA.v(16.3f, 16.3f, false, false, 3.27f, 5.52f);
        pathBuilderA.Y(0.296f, 0.3f, 0.62f, 0.57f);
        pathBuilderA.Y(0.063f, 0.065f, 0.14f, 0.11f);
        pathBuilderA.R(0.3f, 0.22f);
        pathBuilderA.t(8.94f, 8.94f, false, false, 11.0f, 21.93f);
        pathBuilderA.y(0.06f, 0.0f, 0.6f, 0.06f, 0.81f, 0.06f);
        pathBuilderA.O(5.5f);
        pathBuilderA.Y(0.347f, -0.006f, 0.69f, -0.06f);
        pathBuilderA.v(4.8f, 4.8f, false, false, 4.0f, -4.52f);
        pathBuilderA.f0(7.01f);
        pathBuilderA.v(3.0f, 3.0f, false, false, -3.0f, -3.0f);
        // T(1, 13.2) splits the list. The calls after it carry mostly smaller v radii and offsets,
        // and the list ends with w.
        pathBuilderA.T(1.0f, 13.2f);
        pathBuilderA.v(2.85f, 2.85f, false, true, -2.37f, 2.74f);
        pathBuilderA.Y(-0.165f, 0.015f, -0.33f, 0.0f);
        pathBuilderA.O(-5.74f);
        pathBuilderA.v(7.1f, 7.1f, false, true, -4.65f, -2.08f);
        pathBuilderA.R(-0.23f, -0.25f);
        pathBuilderA.v(7.0f, 7.0f, false, true, -0.68f, -0.86f);
        pathBuilderA.v(17.096f, 17.096f, false, true, -1.91f, -3.7f);
        pathBuilderA.v(1.4f, 1.4f, false, true, -0.09f, -0.35f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 0.27f, -0.72f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 0.66f, -0.27f);
        pathBuilderA.y(0.26f, -0.006f, 0.516f, 0.071f, 0.73f, 0.22f);
        pathBuilderA.R(0.19f, 0.24f);
        pathBuilderA.R(0.34f, 0.42f);
        pathBuilderA.R(2.07f, 2.9f);
        pathBuilderA.v(1.0f, 1.0f, false, false, 0.74f, 0.37f);
        pathBuilderA.v(1.0f, 1.0f, false, false, 1.0f, -0.8f);
        pathBuilderA.f0(6.01f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 2.0f, 0.0f);
        pathBuilderA.g0(6.0f);
        pathBuilderA.v(1.0f, 1.0f, false, false, 2.0f, 0.0f);
        pathBuilderA.g0(-7.0f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 0.42f, -0.83f);
        pathBuilderA.v(1.07f, 1.07f, false, true, 0.58f, -0.17f);
        pathBuilderA.v(0.92f, 0.92f, false, true, 1.0f, 0.78f);
        pathBuilderA.v(0.8f, 0.8f, false, true, 0.0f, 0.22f);
        pathBuilderA.g0(7.0f);
        pathBuilderA.v(1.001f, 1.001f, false, false, 1.81f, 0.54f);
        pathBuilderA.R(0.06f, -0.08f);
        pathBuilderA.v(0.9f, 0.9f, false, false, 0.13f, -0.46f);
        pathBuilderA.g0(-5.0f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 0.21f, -0.63f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 0.79f, -0.37f);
        pathBuilderA.v(0.94f, 0.94f, false, true, 1.0f, 1.0f);
        pathBuilderA.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        manualIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Minimize icon as one path of two parts, each ended by w, added with the integer
     * argument 0.
     */
    public static final ImageVector getMinimize() {
        ImageVector imageVectorC = minimizeIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Minimize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        // The numbers are point-symmetric about (12, 12): (3.4, 22) pairs with (20.6, 2), (2,
        // 20.6) with (22, 3.4), and (8.6, 14) with (15.4, 10), each pair summing to (24, 24).
        PathBuilder pathBuilderC = SliderPathHelpers.startPathWithLine(3.4f, 22.0f, 2.0f, 20.6f);
        pathBuilderC.Q(8.6f, 14.0f);
        pathBuilderC.N(4.0f);
        pathBuilderC.g0(-2.0f);
        pathBuilderC.O(8.0f);
        pathBuilderC.g0(8.0f);
        pathBuilderC.O(-2.0f);
        pathBuilderC.g0(-4.6f);
        pathBuilderC.w();
        pathBuilderC.S(12.0f, 12.0f);
        pathBuilderC.f0(4.0f);
        pathBuilderC.O(2.0f);
        pathBuilderC.g0(4.6f);
        pathBuilderC.Q(20.6f, 2.0f);
        pathBuilderC.Q(22.0f, 3.4f);
        pathBuilderC.Q(15.4f, 10.0f);
        pathBuilderC.N(20.0f);
        pathBuilderC.g0(2.0f);
        pathBuilderC.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderC.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        minimizeIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Multipoint icon as one path added with the integer argument 0. All four v calls
     * use radius 3 with a horizontal offset of ±5.64.
     */
    public static final ImageVector getMultipoint() {
        ImageVector imageVectorC = multipointIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Multipoint", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        // The numbers chain together: 2 + 2.18 = 4.18, plus 5.64 gives 9.82 (the value passed to
        // N), plus 4.36 gives 14.18, plus 5.64 gives 19.82, which equals 22 − 2.18 from this
        // starting helper. Changing one step without the others breaks the chain.
        PathBuilder pathBuilderB = SliderPathHelpers.startPathWithHorizontal(22.0f, 11.0f, -2.18f);
        pathBuilderB.v(3.0f, 3.0f, false, false, -5.64f, 0.0f);
        pathBuilderB.N(9.82f);
        pathBuilderB.v(3.0f, 3.0f, false, false, -5.64f, 0.0f);
        SliderPathHelpers.addHorizontalRun(pathBuilderB, 2.0f, 2.0f, 2.18f);
        pathBuilderB.v(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        pathBuilderB.O(4.36f);
        pathBuilderB.v(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        pathBuilderB.N(22.0f);
        pathBuilderB.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderB.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        multipointIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the NotificationWarning icon from three paths, all added with the integer argument
     * 0. One jB value feeds three separate SolidColors.
     */
    public static final ImageVector getNotificationWarning() {
        ImageVector imageVectorC = notificationWarningIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NotificationWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        // The first path starts its run at 14.5 with a step of −5, giving 9.5. The y call and the
        // a0 call each end 2.5 further on, and 9.5 + 2.5 + 2.5 = 14.5 brings the run back to its
        // start. The helper then adds a separate 1.666-wide block at x 12.833.
        PathBuilder pathBuilderB = SliderPathHelpers.startPathWithHorizontal(14.5f, 19.083f, -5.0f);
        pathBuilderB.y(0.358f, 0.975f, 1.342f, 1.667f, 2.5f, 1.667f);
        pathBuilderB.a0(2.142f, -0.692f, 2.5f, -1.667f);
        DomainUtils.moveToHorizontalVertical(pathBuilderB, 12.833f, 8.25f, -1.666f, 3.333f);
        pathBuilderB.O(1.666f);
        pathBuilderB.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderB.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        // The second path starts at (12, 3.25). Its y and a0 calls repeat the magnitudes 1.667,
        // 4.166 and 4.167 with mirrored signs around x = 12.
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(12.0f, 3.25f);
        pathBuilderA.y(-0.917f, 0.0f, -1.667f, 0.75f, -1.667f, 1.667f);
        pathBuilderA.g0(0.241f);
        pathBuilderA.y(-2.408f, 0.725f, -4.166f, 2.959f, -4.166f, 5.592f);
        pathBuilderA.g0(5.833f);
        pathBuilderA.N(4.5f);
        pathBuilderA.g0(1.667f);
        pathBuilderA.O(15.0f);
        pathBuilderA.g0(-1.667f);
        pathBuilderA.O(-1.667f);
        pathBuilderA.f0(10.75f);
        pathBuilderA.y(0.0f, -2.633f, -1.758f, -4.867f, -4.166f, -5.592f);
        pathBuilderA.g0(-0.241f);
        pathBuilderA.y(0.0f, -0.917f, -0.75f, -1.667f, -1.667f, -1.667f);
        pathBuilderA.S(7.833f, 16.583f);
        pathBuilderA.f0(10.75f);
        pathBuilderA.y(0.0f, -2.3f, 1.867f, -4.167f, 4.167f, -4.167f);
        pathBuilderA.a0(4.167f, 1.867f, 4.167f, 4.167f);
        pathBuilderA.g0(5.833f);
        pathBuilderA.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new SolidColor(jB);
        // Traced with the node names: start at (12.833, 13.25), step −1.666 to (11.167, 13.25),
        // then 1.667 down to (11.167, 14.917). ButtonBinder.addPathNodes gets 1.666 and the list,
        // and PathNode.c is appended last. The x values match the earlier block at 12.833 − 1.666
        // = 11.167.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNodeMoveTo(12.833f, 13.25f));
        arrayList.add(new RelativeHorizontalTo(-1.666f));
        arrayList.add(new RelativeVerticalTo(1.667f));
        ButtonBinder.addPathNodes(1.666f, arrayList);
        arrayList.add(PathNode.c);
        ImageVectorBuilder.b(builder, arrayList, 0, solidColor3, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        notificationWarningIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the ParameterSet icon as one path added with the integer argument 0. It repeats one
     * motif three times, each time with a different addHorizontalRun length (2.18, 12.18, 6.18),
     * and each motif ends with a pair of radius-1 v calls.
     */
    public static final ImageVector getParameterSet() {
        ImageVector imageVectorC = parameterSetIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ParameterSet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(9.82f, 4.0f);
        pathBuilderA.v(3.0f, 3.0f, false, false, -5.64f, 0.0f);
        SliderPathHelpers.addHorizontalRun(pathBuilderA, 2.0f, 2.0f, 2.18f);
        pathBuilderA.v(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        pathBuilderA.N(22.0f);
        pathBuilderA.f0(4.0f);
        pathBuilderA.w();
        pathBuilderA.S(7.0f, 6.0f);
        // The two radius-1 v calls pass offsets (0, −2) and (0, 2), which cancel. The later copies
        // use −1.999 instead of −2 for the first offset.
        pathBuilderA.v(1.0f, 1.0f, true, true, 0.0f, -2.0f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        pathBuilderA.T(10.0f, 3.0f);
        pathBuilderA.v(3.0f, 3.0f, false, false, -2.82f, 2.0f);
        SliderPathHelpers.addHorizontalRun(pathBuilderA, 2.0f, 2.0f, 12.18f);
        pathBuilderA.v(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        // The negative run lengths −2.18 here and −8.18 in the third motif correspond to the
        // positive 2.18 and 6.18 that open the first and third motifs.
        SliderPathHelpers.addHorizontalRun(pathBuilderA, 22.0f, -2.0f, -2.18f);
        pathBuilderA.t(3.0f, 3.0f, false, false, 17.0f, 9.0f);
        pathBuilderA.T(0.0f, 4.0f);
        pathBuilderA.v(1.0f, 1.0f, true, true, 0.0f, -1.999f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        pathBuilderA.T(-6.0f, 3.0f);
        pathBuilderA.v(3.0f, 3.0f, false, false, -2.82f, 2.0f);
        SliderPathHelpers.addHorizontalRun(pathBuilderA, 2.0f, 2.0f, 6.18f);
        pathBuilderA.v(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        SliderPathHelpers.addHorizontalRun(pathBuilderA, 22.0f, -2.0f, -8.18f);
        pathBuilderA.t(3.0f, 3.0f, false, false, 11.0f, 16.0f);
        pathBuilderA.T(0.0f, 4.0f);
        pathBuilderA.v(1.0f, 1.0f, true, true, 0.0f, -1.999f);
        pathBuilderA.v(1.0f, 1.0f, false, true, 0.0f, 2.0f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        parameterSetIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the PinUndo icon as one path added with the integer argument 0. It has three parts,
     * started by the helper and by two S calls, and three DomainUtils.addRelativeLines calls are
     * spread among them.
     */
    public static final ImageVector getPinUndo() {
        ImageVector imageVectorC = pinUndoIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PinUndo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        // Most R offsets here have equal or nearly equal magnitudes in x and y, for example (2.82,
        // 2.83), (−7.07, −7.07) and (3.54, 3.53).
        PathBuilder pathBuilderN = SliderPathHelpers.startPathWithRelativeLine(12.36f, 8.95f, 2.8f, -2.81f);
        pathBuilderN.R(2.82f, 2.83f);
        pathBuilderN.R(-2.8f, 2.8f);
        pathBuilderN.R(1.42f, 1.42f);
        pathBuilderN.R(2.8f, -2.8f);
        pathBuilderN.R(0.71f, 0.7f);
        pathBuilderN.R(1.41f, -1.41f);
        pathBuilderN.R(-7.07f, -7.07f);
        pathBuilderN.R(-1.42f, 1.41f);
        DomainUtils.addRelativeLines(pathBuilderN, 0.71f, 0.71f, -2.8f, 2.8f);
        pathBuilderN.S(3.89f, 3.37f);
        pathBuilderN.Q(2.48f, 4.79f);
        pathBuilderN.R(4.24f, 4.24f);
        pathBuilderN.y(-0.19f, 0.11f, -0.36f, 0.24f, -0.52f, 0.39f);
        pathBuilderN.R(-2.4f, 2.4f);
        pathBuilderN.R(3.54f, 3.53f);
        pathBuilderN.R(-3.54f, 3.54f);
        pathBuilderN.R(1.42f, 1.41f);
        pathBuilderN.R(3.53f, -3.53f);
        pathBuilderN.R(3.54f, 3.53f);
        pathBuilderN.R(2.4f, -2.4f);
        pathBuilderN.y(0.15f, -0.15f, 0.28f, -0.32f, 0.39f, -0.5f);
        DomainUtils.addRelativeLines(pathBuilderN, 3.99f, 3.99f, 1.41f, -1.41f);
        pathBuilderN.S(13.55f, 15.98f);
        pathBuilderN.y(-0.04f, 0.19f, -0.14f, 0.37f, -0.28f, 0.51f);
        pathBuilderN.R(-0.98f, 0.99f);
        pathBuilderN.R(-5.66f, -5.66f);
        pathBuilderN.R(0.99f, -0.99f);
        pathBuilderN.Y(0.21f, -0.21f, 0.51f, -0.27f);
        DomainUtils.addRelativeLines(pathBuilderN, 0.1f, -0.02f, 5.34f, 5.34f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderN.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        pinUndoIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the ProcessPlanned icon from one explicit node list added with the integer argument
     * 0.
     */
    public static final ImageVector getProcessPlanned() {
        ImageVector imageVectorC = processPlannedIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ProcessPlanned", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        ArrayList arrayList = new ArrayList(32);
        // Traced with the node names: start at (11.994, 4). The radius-8 arc's offset (−0.013, 16)
        // reaches (11.981, 20), and the second arc's (0.013, −16) comes back, so this circle's
        // diameter is 16. The relative move (0, −2) goes to (11.994, 2), and the radius-10 arcs
        // span (0.012, 20) and back, a diameter of 20. The fifth argument is true for both inner
        // arcs and false for both outer arcs.
        arrayList.add(new PathNodeMoveTo(11.994f, 4.0f));
        arrayList.add(new RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -0.013f, 16.0f));
        arrayList.add(new RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 0.013f, -16.0f));
        arrayList.add(new PathNodeRelativeMoveTo(0.0f, -2.0f));
        arrayList.add(new RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, 0.012f, 20.0f));
        arrayList.add(new RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -0.012f, -20.0f));
        ImageVectorBuilder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        processPlannedIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the RelativeNumbers icon as one path added with the integer argument 0. Two circles
     * are drawn by radius-3 v pairs whose offsets (0, −6) and (0, 6) cancel, starting at (19, 8)
     * and (5, 22); a part begun by T follows them.
     */
    public static final ImageVector getRelativeNumbers() {
        ImageVector imageVectorC = relativeNumbersIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.RelativeNumbers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(19.0f, 8.0f);
        pathBuilderA.v(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        pathBuilderA.v(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        pathBuilderA.S(5.0f, 22.0f);
        pathBuilderA.v(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        pathBuilderA.v(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        // After T, three R steps of size 3 and 1.42 lead into the Q, f0 and N calls, and w ends
        // the list.
        pathBuilderA.T(6.46f, -10.88f);
        pathBuilderA.R(-3.0f, 3.0f);
        pathBuilderA.R(1.42f, 1.42f);
        pathBuilderA.R(3.0f, -3.0f);
        pathBuilderA.Q(15.0f, 14.66f);
        pathBuilderA.f0(9.0f);
        pathBuilderA.N(9.34f);
        pathBuilderA.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        relativeNumbersIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the SampleEntry icon from two paths: an explicit node list added with the integer
     * argument 0, and a PathBuilder list added with 1. Both use the same jB value.
     */
    public static final ImageVector getSampleEntry() {
        ImageVector imageVectorC = sampleEntryIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SampleEntry", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        ArrayList arrayList = new ArrayList(32);
        // Traced with the node names: start at (20, 18); step 2 to (22, 18); line (−3, 4) to (19,
        // 22); line (−3, −4) to (16, 18); step 2 to (18, 18); up 4 to (18, 14); step 2 to (20,
        // 14). PathNode.c is appended last. The x span 16 to 22 is centred on 19, the x of the
        // point at (19, 22).
        arrayList.add(new PathNodeMoveTo(20.0f, 18.0f));
        arrayList.add(new RelativeHorizontalTo(2.0f));
        arrayList.add(new RelativeLineTo(-3.0f, 4.0f));
        arrayList.add(new RelativeLineTo(-3.0f, -4.0f));
        arrayList.add(new RelativeHorizontalTo(2.0f));
        arrayList.add(new RelativeVerticalTo(-4.0f));
        arrayList.add(new RelativeHorizontalTo(2.0f));
        arrayList.add(PathNode.c);
        ImageVectorBuilder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        // The second path starts at (14.581, 2) and builds its outline from many y, Y and R calls,
        // with one T call splitting off a second part that ends with w.
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(14.581f, 2.0f);
        pathBuilderA.y(0.087f, 0.0f, 0.151f, 0.032f, 0.161f, 0.037f);
        pathBuilderA.v(0.4f, 0.4f, false, true, 0.071f, 0.045f);
        pathBuilderA.Y(0.015f, 0.011f, 0.02f, 0.017f);
        pathBuilderA.R(0.022f, 0.02f);
        pathBuilderA.R(0.059f, 0.058f);
        pathBuilderA.Y(0.075f, 0.071f, 0.208f, 0.204f);
        pathBuilderA.y(0.178f, 0.176f, 0.432f, 0.432f, 0.745f, 0.746f);
        pathBuilderA.y(0.627f, 0.628f, 1.488f, 1.495f, 2.433f, 2.448f);
        pathBuilderA.Q(22.0f, 9.311f);
        pathBuilderA.R(-1.507f, 1.52f);
        pathBuilderA.R(-0.981f, -0.991f);
        pathBuilderA.R(-5.51f, 5.553f);
        pathBuilderA.v(781.0f, 781.0f, false, true, -4.607f, 4.624f);
        pathBuilderA.y(-0.464f, 0.46f, -0.798f, 0.785f, -1.029f, 1.003f);
        pathBuilderA.Y(-0.172f, 0.165f, -0.278f, 0.257f);
        pathBuilderA.v(1.5f, 1.5f, false, true, -0.186f, 0.147f);
        pathBuilderA.R(-0.004f, 0.002f);
        pathBuilderA.y(-1.992f, 1.192f, -4.496f, 0.467f, -5.502f, -1.611f);
        pathBuilderA.y(-0.632f, -1.302f, -0.5f, -2.796f, 0.341f, -3.984f);
        pathBuilderA.R(0.002f, -0.003f);
        pathBuilderA.y(0.032f, -0.043f, 0.107f, -0.125f, 0.185f, -0.207f);
        pathBuilderA.R(0.37f, -0.387f);
        pathBuilderA.y(0.31f, -0.322f, 0.748f, -0.77f, 1.277f, -1.311f);
        pathBuilderA.y(1.06f, -1.082f, 2.495f, -2.539f, 4.048f, -4.107f);
        pathBuilderA.Y(0.461f, -0.463f, 0.902f, -0.909f);
        pathBuilderA.O(0.001f);
        pathBuilderA.R(4.516f, -4.585f);
        pathBuilderA.R(-1.226f, 1.253f);
        pathBuilderA.y(0.42f, -0.428f, 0.766f, -0.78f, 1.014f, -1.035f);
        pathBuilderA.R(0.212f, -0.218f);
        pathBuilderA.v(12.0f, 12.0f, false, false, -0.23f, -0.239f);
        pathBuilderA.R(-0.128f, -0.128f);
        pathBuilderA.R(-0.606f, -0.611f);
        pathBuilderA.R(0.74f, -0.747f);
        pathBuilderA.R(0.001f, -0.001f);
        pathBuilderA.v(16.0f, 16.0f, false, true, 0.472f, -0.463f);
        pathBuilderA.Y(0.023f, -0.022f, 0.047f, -0.041f);
        pathBuilderA.R(0.035f, -0.027f);
        pathBuilderA.R(0.043f, -0.024f);
        pathBuilderA.y(0.007f, -0.004f, 0.075f, -0.041f, 0.169f, -0.041f);
        pathBuilderA.T(0.774f, 4.09f);
        pathBuilderA.y(-0.294f, 0.291f, -0.716f, 0.714f, -1.236f, 1.235f);
        pathBuilderA.y(-1.04f, 1.043f, -2.469f, 2.482f, -4.035f, 4.065f);
        pathBuilderA.R(-0.822f, 0.83f);
        pathBuilderA.O(4.876f);
        pathBuilderA.R(3.867f, -3.9f);
        pathBuilderA.R(-1.2f, -1.212f);
        pathBuilderA.v(110.0f, 110.0f, false, false, -1.237f, -1.228f);
        pathBuilderA.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        sampleEntryIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the SecurityLock icon from two paths, both added with the integer argument 0 and
     * colored from one jB value.
     */
    public static final ImageVector getSecurityLock() {
        ImageVector imageVectorC = securityLockIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SecurityLock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderF = PathHelpers.startPathWithEdge(19.0f, 2.0f, 5.0f);
        pathBuilderF.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilderF.g0(11.2f);
        pathBuilderF.y(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        pathBuilderF.Q(12.0f, 23.0f);
        // R(7.1, −4.4) here mirrors the opening part's climb back up to the right side, and the
        // inner part later uses R(−6, 3.7) and R(−6, −3.7), a pair with opposite y offsets.
        pathBuilderF.R(7.1f, -4.4f);
        pathBuilderF.y(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f);
        pathBuilderF.f0(4.0f);
        pathBuilderF.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilderF.T(0.0f, 13.2f);
        pathBuilderF.y(0.0f, 0.7f, -0.4f, 1.3f, -1.0f, 1.7f);
        pathBuilderF.R(-6.0f, 3.7f);
        pathBuilderF.R(-6.0f, -3.7f);
        pathBuilderF.y(-0.6f, -0.4f, -1.0f, -1.0f, -1.0f, -1.7f);
        pathBuilderF.f0(4.0f);
        pathBuilderF.O(14.0f);
        pathBuilderF.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderF.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        // The second path starts at 9.413 with a run of 4.848, reaching 14.261. Its v calls stay
        // at radii near 1, and it ends with SliderPathHelpers.finishLineRun(1.92, −2.88).
        PathBuilder pathBuilderB = SliderPathHelpers.startPathWithHorizontal(9.413f, 15.6f, 4.848f);
        pathBuilderB.v(0.97f, 0.97f, false, false, 0.684f, -0.276f);
        pathBuilderB.y(0.18f, -0.18f, 0.276f, -0.42f, 0.276f, -0.684f);
        pathBuilderB.f0(10.8f);
        pathBuilderB.v(0.97f, 0.97f, false, false, -0.276f, -0.684f);
        pathBuilderB.v(0.95f, 0.95f, false, false, -0.684f, -0.276f);
        pathBuilderB.f0(7.92f);
        pathBuilderB.t(1.927f, 1.927f, false, false, 12.341f, 6.0f);
        pathBuilderB.O(-0.96f);
        pathBuilderB.v(1.927f, 1.927f, false, false, -1.92f, 1.92f);
        pathBuilderB.g0(1.92f);
        pathBuilderB.O(-0.048f);
        pathBuilderB.y(-0.252f, 0.0f, -0.48f, 0.12f, -0.648f, 0.3f);
        pathBuilderB.v(0.98f, 0.98f, false, false, -0.264f, 0.66f);
        pathBuilderB.g0(3.84f);
        pathBuilderB.v(0.965f, 0.965f, false, false, 0.912f, 0.96f);
        pathBuilderB.T(1.008f, -7.68f);
        pathBuilderB.y(0.0f, -0.252f, 0.096f, -0.504f, 0.276f, -0.684f);
        pathBuilderB.a0(0.42f, -0.276f, 0.684f, -0.276f);
        pathBuilderB.O(0.96f);
        pathBuilderB.y(0.252f, 0.0f, 0.504f, 0.096f, 0.684f, 0.276f);
        pathBuilderB.a0(0.276f, 0.42f, 0.276f, 0.684f);
        SliderPathHelpers.finishLineRun(pathBuilderB, 1.92f, -2.88f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderB.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        securityLockIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the ShapeEllipse icon as one path added with the integer argument 0, holding an
     * inner and an outer oval.
     */
    public static final ImageVector getShapeEllipse() {
        ImageVector imageVectorC = shapeEllipseIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ShapeEllipse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(12.0f, 6.0f);
        // The inner oval's four end pairs (8, 6), (−8, 6), (−8, −6) and (8, −6) sum to zero. For
        // the outer one, the absolute point (2, 12) plus (10, 8), (10, −8) and (−10, −8) gives
        // (12, 4), which is the start (12, 6) plus the (0, −2) passed to T.
        pathBuilderA.y(4.41f, 0.0f, 8.0f, 2.69f, 8.0f, 6.0f);
        pathBuilderA.a0(-3.59f, 6.0f, -8.0f, 6.0f);
        pathBuilderA.a0(-8.0f, -2.69f, -8.0f, -6.0f);
        pathBuilderA.a0(3.59f, -6.0f, 8.0f, -6.0f);
        pathBuilderA.T(0.0f, -2.0f);
        pathBuilderA.x(6.48f, 4.0f, 2.0f, 7.58f, 2.0f, 12.0f);
        pathBuilderA.a0(4.48f, 8.0f, 10.0f, 8.0f);
        pathBuilderA.a0(10.0f, -3.58f, 10.0f, -8.0f);
        pathBuilderA.a0(-4.48f, -8.0f, -10.0f, -8.0f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        shapeEllipseIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the SortAscending icon from one explicit node list, added with the integer argument
     * 1.
     */
    public static final ImageVector getSortAscending() {
        ImageVector imageVectorC = sortAscendingIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SortAscending", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        ArrayList arrayList = new ArrayList(32);
        // Traced with the node names: start at (15.2, 10), go to x = 18, line (−6, −6) to (12, 4),
        // line (−6, 6) to (6, 10), step 2.8 to (8.8, 10), then line to (12, 6.8), and PathNode.c
        // is appended. The inner points 8.8 and 15.2 both lie 3.2 from x = 12, so the shape is
        // symmetric about that line.
        arrayList.add(new PathNodeMoveTo(15.2f, 10.0f));
        arrayList.add(new HorizontalTo(18.0f));
        arrayList.add(new RelativeLineTo(-6.0f, -6.0f));
        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
        arrayList.add(new RelativeHorizontalTo(2.8f));
        arrayList.add(new PathNodeLineTo(12.0f, 6.8f));
        arrayList.add(PathNode.c);
        ImageVectorBuilder.b(builder, arrayList, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        sortAscendingIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the Stress icon as one path with several parts, added with the integer argument 0.
     * The two eye parts mirror about x = 12: 7.45 pairs with 16.55, 6.55 with 17.45, and 8.475
     * with 15.525, each pair summing to 24.
     */
    public static final ImageVector getStress() {
        ImageVector imageVectorC = stressIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Stress", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderN = SliderPathHelpers.startPathWithRelativeLine(7.45f, 12.6f, 3.575f, -2.6f);
        pathBuilderN.Q(7.45f, 7.4f);
        pathBuilderN.R(-0.9f, 1.2f);
        SliderPathHelpers.addLinesAndClose(pathBuilderN, 8.475f, 10.0f, 6.55f, 11.4f);
        pathBuilderN.S(16.55f, 12.6f);
        pathBuilderN.Q(17.45f, 11.4f);
        pathBuilderN.Q(15.525f, 10.0f);
        pathBuilderN.Q(17.45f, 8.6f);
        SliderPathHelpers.addLinesAndClose(pathBuilderN, 16.55f, 7.4f, 12.975f, 10.0f);
        // S(10.5, 17.05) starts the zigzag part: the Q and R steps alternate by 1.5 in x and y,
        // and DomainUtils.addReturnLines ends it at (9, 15.55).
        pathBuilderN.S(10.5f, 17.05f);
        pathBuilderN.Q(12.0f, 15.55f);
        pathBuilderN.Q(13.5f, 17.05f);
        pathBuilderN.Q(15.0f, 15.55f);
        pathBuilderN.Q(15.975f, 16.525f);
        pathBuilderN.Q(17.025f, 15.475f);
        pathBuilderN.Q(15.0f, 13.45f);
        pathBuilderN.R(-1.5f, 1.5f);
        pathBuilderN.R(-1.5f, -1.5f);
        pathBuilderN.R(-1.5f, 1.5f);
        pathBuilderN.R(-1.5f, -1.5f);
        pathBuilderN.R(-2.025f, 2.025f);
        DomainUtils.addReturnLines(pathBuilderN, 1.05f, 1.05f, 9.0f, 15.55f);
        // The outer ring's t targets (2, 12), (12, 2), (22, 12) and (12, 22) each lie 10 from (12,
        // 12). After T, the b0 targets (20, 12), (12, 4), (4, 12) and (12, 20) each lie 8 from
        // that point.
        pathBuilderN.S(12.0f, 22.0f);
        pathBuilderN.v(9.7f, 9.7f, false, true, -3.9f, -0.788f);
        pathBuilderN.v(10.1f, 10.1f, false, true, -3.175f, -2.137f);
        pathBuilderN.Y(-1.35f, -1.35f, -2.137f, -3.175f);
        pathBuilderN.t(9.7f, 9.7f, false, true, 2.0f, 12.0f);
        pathBuilderN.Y(0.0f, -2.075f, 0.788f, -3.9f);
        pathBuilderN.v(10.1f, 10.1f, false, true, 2.137f, -3.175f);
        pathBuilderN.Y(1.35f, -1.35f, 3.175f, -2.137f);
        pathBuilderN.t(9.7f, 9.7f, false, true, 12.0f, 2.0f);
        pathBuilderN.Y(2.075f, 0.0f, 3.9f, 0.788f);
        pathBuilderN.v(10.1f, 10.1f, false, true, 3.175f, 2.137f);
        pathBuilderN.Y(1.35f, 1.35f, 2.137f, 3.175f);
        pathBuilderN.t(9.7f, 9.7f, false, true, 22.0f, 12.0f);
        pathBuilderN.v(9.7f, 9.7f, false, true, -0.788f, 3.9f);
        pathBuilderN.v(10.1f, 10.1f, false, true, -2.137f, 3.175f);
        pathBuilderN.Y(-1.35f, 1.35f, -3.175f, 2.137f);
        pathBuilderN.t(9.7f, 9.7f, false, true, 12.0f, 22.0f);
        pathBuilderN.T(0.0f, -2.0f);
        pathBuilderN.Y(3.35f, 0.0f, 5.675f, -2.325f);
        pathBuilderN.b0(20.0f, 12.0f);
        pathBuilderN.c0(-2.325f, -5.675f);
        pathBuilderN.b0(12.0f, 4.0f);
        pathBuilderN.b0(6.325f, 6.325f);
        pathBuilderN.b0(4.0f, 12.0f);
        pathBuilderN.c0(2.325f, 5.675f);
        pathBuilderN.b0(12.0f, 20.0f);
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderN.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        stressIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the TargetVirtual icon as one path with four parts, ended by w calls and started by
     * S calls, added with the integer argument 0. The numbers mirror about 12: 8.53 pairs with
     * 15.47, 7.11 with 16.89, and 5.7 with 18.3, each summing to 24.
     */
    public static final ImageVector getTargetVirtual() {
        ImageVector imageVectorC = targetVirtualIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TargetVirtual", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.b);
        int iA = VectorDefaults.a;
        PathBuilder pathBuilderA = SliderPathHelpers.startPath(8.53f, 7.11f);
        // Each radius-6 v call moves by ±6.94 along one axis, and each radius-7.9 t or v call
        // reaches a point 2.07 beyond 2 or short of 22, such as 4.07 and 19.93.
        pathBuilderA.v(6.0f, 6.0f, false, true, 6.94f, 0.0f);
        pathBuilderA.R(1.42f, -1.41f);
        pathBuilderA.t(7.9f, 7.9f, false, false, 13.0f, 4.07f);
        // PathHelpers.addJoinSegments is called twice, here with (13, 2, −2, 2.07) and later with
        // (11, 22, 2, −2.07): the same numbers mirrored about 12.
        PathHelpers.addJoinSegments(pathBuilderA, 13.0f, 2.0f, -2.0f, 2.07f);
        pathBuilderA.t(7.9f, 7.9f, false, false, 7.11f, 5.7f);
        pathBuilderA.w();
        pathBuilderA.S(5.7f, 16.89f);
        pathBuilderA.R(1.41f, -1.42f);
        pathBuilderA.v(6.0f, 6.0f, false, true, 0.0f, -6.94f);
        pathBuilderA.Q(5.7f, 7.11f);
        pathBuilderA.t(7.9f, 7.9f, false, false, 4.07f, 11.0f);
        PathHelpers.addStepLines(pathBuilderA, 2.0f, 11.0f, 2.0f, 2.07f);
        pathBuilderA.v(7.9f, 7.9f, false, false, 1.63f, 3.89f);
        pathBuilderA.S(19.93f, 11.0f);
        pathBuilderA.v(7.9f, 7.9f, false, false, -1.63f, -3.89f);
        pathBuilderA.R(-1.41f, 1.42f);
        pathBuilderA.v(6.0f, 6.0f, false, true, 0.0f, 6.94f);
        pathBuilderA.R(1.41f, 1.42f);
        pathBuilderA.t(7.9f, 7.9f, false, false, 19.93f, 13.0f);
        pathBuilderA.Q(22.0f, 13.0f);
        pathBuilderA.g0(-2.0f);
        pathBuilderA.w();
        pathBuilderA.S(15.47f, 16.89f);
        pathBuilderA.v(6.0f, 6.0f, false, true, -6.94f, 0.0f);
        pathBuilderA.Q(7.11f, 18.3f);
        pathBuilderA.t(7.9f, 7.9f, false, false, 11.0f, 19.93f);
        PathHelpers.addJoinSegments(pathBuilderA, 11.0f, 22.0f, 2.0f, -2.07f);
        pathBuilderA.v(7.9f, 7.9f, false, false, 3.89f, -1.63f);
        pathBuilderA.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderA.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        targetVirtualIcon = imageVectorC2;
        return imageVectorC2;
    }

    /**
     * Returns the TestResultPositive icon from two paths, both added with the integer argument 0
     * and colored from one jB value.
     */
    public static final ImageVector getTestResultPositive() {
        ImageVector imageVectorC = testResultPositiveIcon;
        if (imageVectorC != null) {
            return imageVectorC;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TestResultPositive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long jB = Color2.b;
        SolidColor solidColor = new SolidColor(jB);
        int iA = VectorDefaults.a;
        // The frame's four v calls use radius 2 with offsets of ±2 in both axes, and O(14) appears
        // twice, for the two 14-long runs.
        PathBuilder pathBuilderF = PathHelpers.startPathWithEdge(19.0f, 3.0f, 5.0f);
        pathBuilderF.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilderF.g0(14.0f);
        pathBuilderF.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilderF.O(14.0f);
        pathBuilderF.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilderF.f0(5.0f);
        pathBuilderF.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        PathHelpers.addEdgeSegments(pathBuilderF, 0.0f, 16.0f, 5.0f, 5.0f);
        pathBuilderF.O(14.0f);
        pathBuilderF.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderF.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(jB);
        // Both helper calls in the second path start at x = 13 with a −2 step, so the two pieces
        // share the column from 11 to 13.
        PathBuilder pathBuilderG = PathHelpers.startPathWithRun(13.0f, 7.0f, -2.0f, 6.0f, 2.0f);
        DomainUtils.moveToHorizontalVertical(pathBuilderG, 13.0f, 15.0f, -2.0f, 2.0f);
        pathBuilderG.O(2.0f);
        pathBuilderG.w();
        ImageVectorBuilder.b(builder, (ArrayList) pathBuilderG.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorC2 = builder.c();
        testResultPositiveIcon = imageVectorC2;
        return imageVectorC2;
    }
}
