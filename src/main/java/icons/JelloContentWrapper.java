/*
 * Lazily builds and caches black-filled 24 by 24 vector icons, and also offers a composer helper
 * that remembers a Boolean state together with an effect block. Each icon getter returns its
 * public static field when that field is non-null. Otherwise it creates an ImageVectorBuilder,
 * appends nodes through a PathBuilder, shared path helpers or a hand-filled node list, and
 * registers each node list with addPath. It then builds the vector, stores it in the field and
 * returns it. Those fields are the only state shared between calls, and the Boolean helper reads
 * two composer slots in a fixed order that every composition must repeat.
 */
package icons;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.b_2;

import paths.PathBuilder;

import app.picker.SliderPathHelpers;

import modifier.Modifier2;

import binding.ButtonBinder;

import com.meldalio.android.domain.DomainUtils;

import app.dispatch6.MutableBooleanState;
import app.dispatch6.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch6.ComposerUtils;
import app.dispatch6.ComposerEmpty2;

import vector.Close;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathNodeLineTo;
import vector.PathNodeMoveTo;
import vector.PathNodeRelativeMoveTo;
import vector.RelativeArcTo;
import vector.RelativeCurveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalTo;
import vector.HorizontalTo;
import vector.VerticalTo;
import vector.VectorDefaults;

import ui.draw.Color2;
import androidx.compose.ui.graphics.SolidColor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Carries only static members, and as an abstract class it cannot be instantiated directly, so
 * every getter and the Boolean helper are called through the class name.
 */
public abstract class JelloContentWrapper {
    /**
     * Cache for the vector built by its matching getter, null until that getter first runs. These
     * fields are public and non-final, so code that assigns one changes what its getter returns.
     * Assigning null makes the next call build a new instance.
     */
    public static ImageVector filledTissueSlide;
    public static ImageVector filledTwitter;
    public static ImageVector filledValidationRange;
    public static ImageVector filledXRay;
    public static ImageVector outlinedAdministration;
    public static ImageVector outlinedArrowCornerBackwards;
    public static ImageVector outlinedAxisX;
    public static ImageVector outlinedBluetooth;
    public static ImageVector outlinedBusiness;
    public static ImageVector outlinedCaretForwards;
    public static ImageVector outlinedChevronBackwards;
    public static ImageVector outlinedCircleRemove;
    public static ImageVector outlinedCobasB123;
    /**
     * Field order here does not follow the getters' order; each field is tied to its getter only
     * through that getter's own read and assignment.
     */
    public static ImageVector filledLogbook;
    public static ImageVector filledMenuShow;
    public static ImageVector filledMprCoronal;
    public static ImageVector filledNo;
    public static ImageVector filledOrganismMale;
    public static ImageVector filledPharmacy;
    public static ImageVector filledPrimeInfusionSet;
    public static ImageVector filledQuickManual;
    public static ImageVector filledRotateLeft;
    public static ImageVector filledScheduleOff;
    public static ImageVector filledService;
    public static ImageVector filledSignMinus;
    public static ImageVector filledStandby;
    public static ImageVector filledTableInsert;
    public static ImageVector filledTestResultInterpretationNormal;
    public static ImageVector filledTextSuperscript;

    /**
     * Single-path icon made of an outer rounded rectangle and two further subpaths, all handed to
     * addPath as one node list.
     */
    public static final ImageVector getFilledTissueSlide() {
        ImageVector imageVector = JelloContentWrapper.filledTissueSlide;
        if (imageVector != null) {
            return imageVector;
        }
        // Used for both the default width and height. With the two 24.0f viewport values that
        // follow, one path unit equals one unit of default size.
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.TissueSlide", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The SolidColor is created only on a cache miss; while the field stays non-null, later
        // calls return before reaching this line.
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = PathHelpers.startWithHorizontalLine(16.0f, 2.0f, 8.0f);
        // Rounded corner: the end point lies 2 left and 2 down, and the 1.1 control offsets are
        // 0.55 of that 2-unit radius, the usual factor for approximating a quarter circle with one
        // cubic. The same pattern forms the other three corners.
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(16.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(8.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        // Absolute target y = 4 rather than a relative step, so the corner that follows, which
        // rises 2, ends at y = 2, the y value passed to the start helper.
        path.verticalLineTo(4.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // Opens a second subpath without closing the first. Its last reflective curve ends at the
        // absolute point (12, 7), which is where this subpath finishes.
        path.moveToRelative(-4.0f, 5.0f);
        // A reflective curve uses the mirror of the previous curve's second control point as its
        // own first one, so only one control point and the end point are passed.
        path.reflectiveCurveToRelative(2.4f, 1.8f, 2.4f, 3.6f);
        path.reflectiveCurveTo(13.3f, 13.0f, 12.0f, 13.0f);
        path.reflectiveCurveToRelative(-2.4f, -1.1f, -2.4f, -2.4f);
        path.reflectiveCurveTo(12.0f, 7.0f, 12.0f, 7.0f);
        // From (12, 7) this relative move lands at (16, 20). The lines then run to x = 8 along y =
        // 20, go up 4 to y = 16 and move 8 back to x = 16, and close returns to (16, 20), giving a
        // band 8 wide and 4 high.
        path.moveToRelative(4.0f, 13.0f);
        path.horizontalLineTo(8.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(8.0f);
        path.close();
        // Registers the nodes as one filled path. The cast requires path.nodes to be an ArrayList
        // at run time, and any other list type throws ClassCastException here. The null and the
        // trailing numbers are the same on every addPath call in this class.
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        // Stores and returns the built vector in one expression, so every later call takes the
        // early return at the top.
        return JelloContentWrapper.filledTissueSlide = builder.build();
    }

    /**
     * Outline made only of line steps, with no curves or arcs, in a single path.
     */
    public static final ImageVector getFilledTwitter() {
        ImageVector imageVector = JelloContentWrapper.filledTwitter;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Twitter", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithLine(2.049f, 3.0f, 9.77f, 13.325f);
        path.lineTo(2.0f, 21.719f);
        path.horizontalLineToRelative(1.749f);
        // Worked trace: after the 1.749 step from (2, 21.719) the point is (3.749, 21.719). This
        // step reaches (10.552, 14.369), and the next one, its vertical mirror, lands on (16.049,
        // 21.719) before the absolute run to x = 22.
        path.lineToRelative(6.803f, -7.35f);
        path.lineToRelative(5.497f, 7.35f);
        path.horizontalLineTo(22.0f);
        // Goes from (22, 21.719) to (13.844, 10.814). The absolute jump to (21.077, 3) that
        // follows resets the current point, so later steps do not depend on where the earlier
        // relative steps ended.
        path.lineToRelative(-8.156f, -10.905f);
        path.lineTo(21.077f, 3.0f);
        path.horizontalLineToRelative(-1.75f);
        // The remaining segments come from this helper, which receives two relative and two
        // absolute values; addPath on the next line sees whatever nodes it has appended to path.
        DomainUtils.relativeLineLineClose(path, -6.265f, 6.769f, 8.0f, 3.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledTwitter = builder.build();
    }

    /**
     * One path that holds a small triangle at the top and a rounded rectangle below it, with
     * further subpaths built by helpers.
     */
    public static final ImageVector getFilledValidationRange() {
        ImageVector imageVector = JelloContentWrapper.filledValidationRange;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ValidationRange", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = new PathBuilder();
        // Triangle: from (20, 4) it runs 8 left to (12, 4), then 4 right and 4 down to (16, 8),
        // and close returns to (20, 4).
        path.moveTo(20.0f, 4.0f);
        path.horizontalLineToRelative(-8.0f);
        path.lineToRelative(4.0f, 4.0f);
        path.close();
        // Rounded rectangle spanning x = 2 to 22 and y = 10 to 20, with radius-2 corners. No close
        // comes before the next moveTo, but the last curve ends exactly at this start point (20,
        // 10), and a filled subpath is treated as closed anyway.
        path.moveTo(20.0f, 10.0f);
        path.lineTo(4.0f, 10.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(6.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineToRelative(-6.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // Inner subpaths. Each helper call continues in the same builder from the point the
        // previous node left, so reordering these calls changes the shape.
        path.moveTo(9.0f, 18.0f);
        PathHelpers.lineToBoxClose(path, 7.0f, 18.0f, -6.0f, 2.0f);
        DomainUtils.moveThenHorizontalVertical(path, 17.0f, 18.0f, -2.0f, -6.0f);
        path.horizontalLineToRelative(2.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledValidationRange = builder.build();
    }

    /**
     * Rounded square frame from 2 to 22 on both axes, followed by an inner subpath of many small
     * curves and arcs, all in one node list.
     */
    public static final ImageVector getFilledXRay() {
        ImageVector imageVector = JelloContentWrapper.filledXRay;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.XRay", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithLine(20.009f, 2.0f, 4.001f, 2.0f);
        // Absolute arc of radius 2 with both flags false, which takes the short way round and ends
        // at (2, 4.001) to round the top-left corner.
        path.arcTo(2.0f, 2.0f, false, false, 2.0f, 4.001f);
        // The straight sides are 15.998 long, so with the corner insets each edge spans 4.001 to
        // 19.999 (4.001 + 15.998 = 19.999).
        path.verticalLineToRelative(15.998f);
        path.arcTo(2.0f, 2.0f, false, false, 4.001f, 22.0f);
        path.horizontalLineToRelative(15.998f);
        path.arcTo(2.0f, 2.0f, false, false, 22.0f, 19.999f);
        path.lineTo(22.0f, 4.001f);
        path.arcTo(2.0f, 2.0f, false, false, 19.999f, 2.0f);
        path.close();
        // Second subpath. It sits inside the frame in the same node list, so it shares the frame's
        // fill and the same integer argument 0.
        path.moveTo(19.309f, 15.977f);
        path.curveToRelative(-2.031f, 0.59f, -4.092f, 0.91f, -6.173f, 1.0f);
        // The helper gets three offsets, and the relative curve that follows starts wherever the
        // helper leaves the current point. Changing these values therefore shifts every relative
        // step after them up to the next absolute target.
        SliderPathHelpers.appendVerticalHorizontalVertical(path, 1.531f, -2.001f, -1.53f);
        path.curveToRelative(-2.111f, -0.08f, -4.243f, -0.4f, -6.384f, -0.991f);
        path.curveToRelative(-0.53f, -0.15f, -0.84f, -0.7f, -0.7f, -1.23f);
        path.curveToRelative(0.15f, -0.53f, 0.7f, -0.841f, 1.23f, -0.701f);
        path.curveToRelative(1.962f, 0.55f, 3.913f, 0.84f, 5.844f, 0.92f);
        path.verticalLineToRelative(-2.51f);
        path.curveToRelative(-1.791f, -0.09f, -3.602f, -0.421f, -5.423f, -1.001f);
        // Relative arc with the sweep flag true, the opposite of the frame corners, so it turns
        // the other way round this small bend.
        path.arcToRelative(0.994f, 0.994f, false, true, -0.64f, -1.26f);
        path.curveToRelative(0.17f, -0.531f, 0.74f, -0.811f, 1.26f, -0.641f);
        path.curveToRelative(1.621f, 0.52f, 3.222f, 0.82f, 4.803f, 0.91f);
        // Absolute target among relative steps: everything after this is measured from (11.125,
        // 7.953), not from where the earlier relative steps ended.
        path.lineTo(11.125f, 7.953f);
        path.curveToRelative(-1.181f, -0.12f, -2.362f, -0.46f, -3.552f, -1.05f);
        path.arcToRelative(1.0f, 1.0f, false, true, -0.46f, -1.341f);
        path.arcToRelative(1.0f, 1.0f, false, true, 1.34f, -0.46f);
        path.curveToRelative(0.91f, 0.44f, 1.791f, 0.72f, 2.672f, 0.84f);
        // Same helper as above with different offsets; the relative curve after it again starts
        // from the point the helper leaves.
        SliderPathHelpers.appendVerticalHorizontalVertical(path, -1.43f, 2.0f, 1.4f);
        path.curveToRelative(0.811f, -0.13f, 1.621f, -0.39f, 2.432f, -0.8f);
        path.arcToRelative(0.99f, 0.99f, false, true, 1.34f, 0.44f);
        path.curveToRelative(0.25f, 0.49f, 0.06f, 1.09f, -0.44f, 1.35f);
        path.curveToRelative(-1.1f, 0.56f, -2.22f, 0.91f, -3.341f, 1.041f);
        path.verticalLineToRelative(2.521f);
        path.curveToRelative(1.54f, -0.09f, 3.071f, -0.38f, 4.562f, -0.9f);
        path.curveToRelative(0.52f, -0.18f, 1.09f, 0.1f, 1.27f, 0.62f);
        path.reflectiveCurveToRelative(-0.1f, 1.09f, -0.62f, 1.27f);
        path.curveToRelative(-1.71f, 0.591f, -3.452f, 0.911f, -5.212f, 1.011f);
        path.verticalLineToRelative(2.512f);
        path.curveToRelative(1.89f, -0.08f, 3.771f, -0.38f, 5.612f, -0.921f);
        path.arcToRelative(1.0f, 1.0f, false, true, 1.241f, 0.68f);
        path.curveToRelative(0.15f, 0.53f, -0.15f, 1.08f, -0.68f, 1.241f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledXRay = builder.build();
    }

    /**
     * Remembers a Boolean state that starts as false, remembers an effect block built from
     * predicate and that state, and passes the block to ComposerUtils.LaunchedEffect together with
     * predicate. The caller receives the state object.
     */
    public static final MutableBooleanState rememberBooleanState(Modifier2 predicate, Composer composer, int i) {
        // The cast requires the composer passed in to be a ComposerImpl; any other Composer throws
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // First remembered slot of this call. Slots are read by position, so this read must stay
        // before the second rememberedValue call below, or the state and the effect block would
        // trade places.
        Object rememberedState = composerImpl.rememberedValue();
        ComposerEmpty2 empty = ComposerEmpty.EMPTY;
        // EMPTY marks a slot that has never been written, which is the case on the first
        // composition at this position. Only then is a new state created, so later compositions
        // reuse the same object and keep its value.
        if (rememberedState == empty) {
            // The state is written into the slot straight away, so the next composition finds it
            // there instead of EMPTY.
            rememberedState = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(rememberedState);
        }
        // This cast holds while the slot was filled by the branch above; a slot holding another
        // type throws ClassCastException.
        MutableBooleanState booleanState = (MutableBooleanState) rememberedState;
        // & binds tighter than ^, so the test is ((i & 0xe) ^ 6) > 4. When (i & 0xe) is 0, the
        // result 6 is greater than 4, so composerImpl.changed(predicate) decides. When it is 2,
        // the result 4 is not greater than 4 and 2 & 6 = 2, so the value is false. When it is 4,
        // changed() is skipped and 4 & 6 == 4 makes the value true. When it is 6, the result is 0
        // and 6 & 6 = 6, so the value is false.
        boolean changed = (i & 0xe ^ 6) > 4 && composerImpl.changed(predicate) || (i & 6) == 4;
        // Second remembered slot, read after the first on every composition.
        Object rememberedValue = composerImpl.rememberedValue();
        // Rebuilds the block when predicate counts as changed or on the first composition, so the
        // stored block always holds the current predicate and the same booleanState instance.
        if (changed || rememberedValue == empty) {
            // b_2 receives predicate, the state, null and 24 exactly as written, and the new
            // object replaces the second slot's contents.
            rememberedValue = new b_2(predicate, booleanState, null, 24);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The remembered value is cast to Function2 for the effect call, so whatever sits in the
        // second slot must implement it. Predicate is passed alongside it.
        ComposerUtils.LaunchedEffect(composer, predicate, (Function2) rememberedValue);
        // Returns the first-slot state. It starts false, and this method never writes it after
        // creating it.
        return booleanState;
    }

    /**
     * Single path made of diagonal bars, rounded ends, and arcs of radius 3.99.
     */
    public static final ImageVector getOutlinedAdministration() {
        ImageVector imageVector = JelloContentWrapper.outlinedAdministration;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Administration", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithRelativeLine(15.123f, 14.068f, 4.24f, 4.24f);
        // Each 1.41 offset on both axes is a 45-degree step about 2 long (1.41 × √2 ≈ 2), and each
        // 4.24 step is about 6 long. Alternating them outlines a bar 2 wide along the diagonal.
        path.lineToRelative(-1.41f, 1.41f);
        path.lineToRelative(-4.24f, -4.24f);
        path.lineToRelative(-1.41f, 1.41f);
        path.lineToRelative(4.24f, 4.24f);
        // Rounded bar end: the control points sit 0.78 along the diagonal, and the end lies 2.83
        // to the right, the width across the bar (2 × 1.41 ≈ 2.83).
        path.curveToRelative(0.78f, 0.78f, 2.05f, 0.78f, 2.83f, 0.0f);
        path.lineToRelative(1.41f, -1.41f);
        path.curveToRelative(0.78f, -0.78f, 0.78f, -2.05f, 0.0f, -2.83f);
        // The helper receives a relative diagonal followed by the absolute point (9.473, 8.408),
        // so the lineTo after it starts from wherever the helper leaves off.
        PathHelpers.relativeLineCloseMoveTo(path, -4.24f, -4.24f, 9.473f, 8.408f);
        path.lineTo(7.343f, 6.288f);
        path.verticalLineToRelative(-1.42f);
        path.lineToRelative(-3.71f, -1.82f);
        path.lineToRelative(-1.0f, 1.0f);
        path.lineToRelative(1.89f, 3.65f);
        PathHelpers.closeWithSteps(path, 1.41f, 2.12f, 2.12f);
        // Three absolute diagonal steps of (−2.62, +2.62), (−2.12, −2.12) and (+2.62, −2.62). They
        // are mutually perpendicular, forming three sides of a tilted rectangle before the curves
        // lead away.
        path.moveTo(20.923f, 4.728f);
        path.lineTo(18.303f, 7.348f);
        path.lineTo(16.183f, 5.228f);
        path.lineTo(18.803f, 2.608f);
        path.curveToRelative(-1.46f, -0.62f, -3.2f, -0.34f, -4.39f, 0.85f);
        path.arcToRelative(3.99f, 3.99f, false, false, -1.03f, 3.83f);
        // Long diagonal, nearly equal on both axes. The 10.25 run on the way back keeps roughly
        // the same slope, so the two long sides stay close to parallel.
        path.lineToRelative(-10.16f, 10.17f);
        path.curveToRelative(-0.38f, 0.38f, -0.59f, 0.88f, -0.59f, 1.41f);
        path.verticalLineToRelative(0.17f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(0.17f);
        path.curveToRelative(0.53f, 0.0f, 1.04f, -0.21f, 1.41f, -0.59f);
        path.lineToRelative(10.25f, -10.25f);
        path.arcToRelative(3.99f, 3.99f, false, false, 3.6f, -1.1f);
        path.arcToRelative(3.99f, 3.99f, false, false, 0.85f, -4.39f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedAdministration = builder.build();
    }

    /**
     * Short single path. Helpers start and finish the outline, and only the rounded corner between
     * them is written inline.
     */
    public static final ImageVector getOutlinedArrowCornerBackwards() {
        ImageVector imageVector = JelloContentWrapper.outlinedArrowCornerBackwards;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ArrowCornerBackwards", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithVerticalThenHorizontal(7.0f, 18.5f, -3.0f, 12.0f);
        path.curveToRelative(0.265f, 0.001f, 0.527f, -0.053f, 0.77f, -0.16f);
        // Small arcs and curves, each under one unit, round one corner between the straight parts
        // that the helpers supply.
        path.arcToRelative(1.85f, 1.85f, false, false, 0.64f, -0.43f);
        path.curveToRelative(0.19f, -0.184f, 0.34f, -0.405f, 0.44f, -0.65f);
        path.arcToRelative(2.0f, 2.0f, false, false, 0.15f, -0.76f);
        // Both helpers continue from the end of the arc just above, so the corner's end point
        // fixes where their segments begin.
        PathHelpers.relativeSegments(path, -8.0f, -2.0f, 8.0f, 7.0f);
        PathHelpers.closingSegments(path, -3.11f, 3.0f, 14.5f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedArrowCornerBackwards = builder.build();
    }

    /**
     * Two paths: a letter-like outline built with line steps, then an L-shaped axis built as a raw
     * node list.
     */
    public static final ImageVector getOutlinedAxisX() {
        ImageVector imageVector = JelloContentWrapper.outlinedAxisX;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AxisX", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The color is held in a local so both paths use the same value, while each path still
        // gets its own SolidColor instance.
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithLine(11.35f, 15.2f, 13.0f, 12.33f);
        path.lineToRelative(1.61f, 2.86f);
        path.horizontalLineToRelative(2.0f);
        path.lineTo(14.0f, 10.89f);
        path.lineToRelative(2.49f, -4.09f);
        path.horizontalLineToRelative(-1.88f);
        path.lineTo(13.0f, 9.46f);
        // Worked trace along y = 6.8: the run passes (16.49, 6.8), moves 1.88 left to (14.61,
        // 6.8), dips to (13, 9.46), rises to (11.48, 6.8) and continues to x = 9.57. The dip's two
        // sides meet at x = 13.
        path.lineTo(11.48f, 6.8f);
        path.horizontalLineTo(9.57f);
        DomainUtils.twoRelativeLinesClose(path, 2.48f, 4.09f, -2.61f, 4.31f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        // The second path is filled directly with node objects instead of going through
        // PathBuilder. The 32 is only the initial capacity, so the list grows if more nodes are
        // added.
        ArrayList nodes = new ArrayList<>(32);
        // From (4, 20) the nodes go up to y = 2, left to x = 2 and down 18 to (2, 20), forming the
        // left edge of a bar 2 wide.
        nodes.add(new PathNodeMoveTo(4.0f, 20.0f));
        nodes.add(new VerticalTo(2.0f));
        nodes.add(new HorizontalTo(2.0f));
        nodes.add(new RelativeVerticalTo(18.0f));
        // The relative arc handed to the helper ends 2 right and 2 down from its start, and 18 and
        // −2 are the only other values the helper receives before Close.
        SliderPathHelpers.addArcThenSteps(nodes, new RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        // Close is a shared singleton node, so the same instance appears in many node lists.
        nodes.add(Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedAxisX = builder.build();
    }

    /**
     * One path: an outline of straight steps plus two small triangular subpaths inside it.
     */
    public static final ImageVector getOutlinedBluetooth() {
        ImageVector imageVector = JelloContentWrapper.outlinedBluetooth;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Bluetooth", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = new PathBuilder();
        path.moveTo(18.745f, 7.71f);
        path.lineTo(13.035f, 2.0f);
        path.horizontalLineToRelative(-1.0f);
        path.verticalLineToRelative(7.59f);
        path.lineToRelative(-5.37f, -5.37f);
        path.lineToRelative(-1.41f, 1.41f);
        // From (5.255, 5.63) this step reaches (11.625, 12). The next step mirrors it down to
        // (5.255, 18.37), so the two diagonals are symmetric about y = 12.
        path.lineToRelative(6.37f, 6.37f);
        path.lineToRelative(-6.37f, 6.37f);
        path.lineToRelative(1.41f, 1.41f);
        path.lineToRelative(5.37f, -5.37f);
        path.lineTo(12.035f, 22.0f);
        path.horizontalLineToRelative(1.0f);
        DomainUtils.twoRelativeLinesClose(path, 5.71f, -5.71f, -4.3f, -4.29f);
        // Upper inner triangle with corners at y = 5.83, 7.71 and 9.59, all at or right of x =
        // 14.035.
        path.moveTo(14.035f, 5.83f);
        SliderPathHelpers.appendTwoLinesClosed(path, 15.915f, 7.71f, 14.035f, 9.59f);
        // The lower triangle mirrors the upper one about y = 12: 16.29 pairs with 7.71, 18.17 with
        // 5.83, and the 3.76 vertical run matches 9.59 − 5.83.
        path.moveTo(15.915f, 16.29f);
        path.lineTo(14.035f, 18.17f);
        path.verticalLineToRelative(-3.76f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedBluetooth = builder.build();
    }

    /**
     * Two paths: a stepped outline with rows of small cells inside, then two more cells at x = 16
     * to 18 as a separate path.
     */
    public static final ImageVector getOutlinedBusiness() {
        ImageVector imageVector = JelloContentWrapper.outlinedBusiness;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Business", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = new PathBuilder();
        // Outline: from (20, 7) it goes left to x = 12, up to y = 5, rounds to (10, 3), runs to
        // (4, 3), rounds to (2, 5), goes down to y = 21, across 20 to x = 22 and back up to (22,
        // 9). The final arc returns to the start (20, 7) without a close.
        path.moveTo(20.0f, 7.0f);
        path.horizontalLineToRelative(-8.0f);
        path.lineTo(12.0f, 5.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.lineTo(4.0f, 3.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.verticalLineToRelative(16.0f);
        path.horizontalLineToRelative(20.0f);
        path.lineTo(22.0f, 9.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // Each moveTo below starts one cell: the left column at x = 4 to 6 and the next at x = 8
        // to 10, with rows starting at y = 19, 15, 11 and 7.
        path.moveTo(6.0f, 19.0f);
        PathHelpers.lineToBoxClose(path, 4.0f, 19.0f, -2.0f, 2.0f);
        path.moveTo(6.0f, 15.0f);
        PathHelpers.lineToBoxClose(path, 4.0f, 15.0f, -2.0f, 2.0f);
        path.moveTo(6.0f, 11.0f);
        path.lineTo(4.0f, 11.0f);
        // Where an explicit lineTo already supplies the cell's first edge, this other helper
        // finishes the cell instead of lineToBoxClose.
        PathHelpers.lineToThenSquareClose(path, 4.0f, 9.0f, 2.0f);
        path.moveTo(6.0f, 7.0f);
        path.lineTo(4.0f, 7.0f);
        PathHelpers.lineToThenSquareClose(path, 4.0f, 5.0f, 2.0f);
        path.moveTo(10.0f, 19.0f);
        PathHelpers.lineToBoxClose(path, 8.0f, 19.0f, -2.0f, 2.0f);
        path.moveTo(10.0f, 15.0f);
        PathHelpers.lineToBoxClose(path, 8.0f, 15.0f, -2.0f, 2.0f);
        path.moveTo(10.0f, 11.0f);
        path.lineTo(8.0f, 11.0f);
        PathHelpers.lineToThenSquareClose(path, 8.0f, 9.0f, 2.0f);
        path.moveTo(10.0f, 7.0f);
        path.lineTo(8.0f, 7.0f);
        PathHelpers.lineToThenSquareClose(path, 8.0f, 5.0f, 2.0f);
        // The right-hand block runs from (20, 19) through a sequence of helper steps. Each call
        // continues from the previous one's end, so their order matters.
        DomainUtils.moveThenHorizontalVertical(path, 20.0f, 19.0f, -8.0f, -2.0f);
        SliderPathHelpers.appendHorizontalVerticalTwice(path, 2.0f, -2.0f, -2.0f, -2.0f);
        SliderPathHelpers.appendHorizontalVerticalHorizontal(path, 2.0f, -2.0f, -2.0f);
        PathHelpers.lineToThenSquareClose(path, 12.0f, 9.0f, 8.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        // The cells at (18, 15) and (18, 11) go into a second path with their own SolidColor,
        // registered after the first.
        PathBuilder secondPath = PathHelpers.startSquare(18.0f, 15.0f, -2.0f, 2.0f, 2.0f);
        DomainUtils.moveThenHorizontalVertical(secondPath, 18.0f, 11.0f, -2.0f, 2.0f);
        secondPath.horizontalLineToRelative(2.0f);
        secondPath.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) secondPath.nodes, 0, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedBusiness = builder.build();
    }

    /**
     * Small right-pointing triangle as a raw node list.
     */
    public static final ImageVector getOutlinedCaretForwards() {
        ImageVector imageVector = JelloContentWrapper.outlinedCaretForwards;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CaretForwards", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        ArrayList nodes = new ArrayList<>(32);
        // A relative move as the first node is measured from the origin, so it lands at (9.5, 7).
        // From there the next node goes 5 right and 5 down to the tip (14.5, 12).
        nodes.add(new PathNodeRelativeMoveTo(9.5f, 7.0f));
        nodes.add(new RelativeLineTo(5.0f, 5.0f));
        // The helper receives the (−5, 5) step, which from the tip would reach (9.5, 17), directly
        // below the start.
        SliderPathHelpers.addRelativeLineNode(-5.0f, 5.0f, nodes);
        nodes.add(Close.INSTANCE);
        // The integer after the node list is 1 here, where most paths in this class pass 0.
        ImageVectorBuilder.addPath(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedCaretForwards = builder.build();
    }

    /**
     * Left-pointing chevron as a raw node list of absolute and relative line nodes.
     */
    public static final ImageVector getOutlinedChevronBackwards() {
        ImageVector imageVector = JelloContentWrapper.outlinedChevronBackwards;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ChevronBackwards", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathNodeMoveTo(15.41f, 7.41f));
        nodes.add(new PathNodeLineTo(14.0f, 6.0f));
        // Outer edge: from (14, 6) it goes 6 left and 6 down to the tip at (8, 12), then back out
        // to (14, 18). The inner edge runs through (15.41, 16.59) to the inner tip (10.83, 12), so
        // the arm is 1.41 thick on each axis, about 2 across.
        nodes.add(new RelativeLineTo(-6.0f, 6.0f));
        nodes.add(new RelativeLineTo(6.0f, 6.0f));
        nodes.add(new RelativeLineTo(1.41f, -1.41f));
        nodes.add(new PathNodeLineTo(10.83f, 12.0f));
        nodes.add(Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedChevronBackwards = builder.build();
    }

    /**
     * One path holding an outer circle of radius 10, an inner circle of radius 8 and a horizontal
     * bar, with 1 as the integer after the node list.
     */
    public static final ImageVector getOutlinedCircleRemove() {
        ImageVector imageVector = JelloContentWrapper.outlinedCircleRemove;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CircleRemove", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startAt(12.0f, 2.0f);
        // Quarter of the radius-10 circle centred on (12, 12): the control offset 5.523 is 0.5523
        // of the radius, the cubic approximation factor. The three reflective curves complete the
        // circle back at (12, 2).
        path.curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.477f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.523f, 2.0f, 12.0f, 2.0f);
        path.moveToRelative(0.0f, 2.0f);
        // The inner circle starts at (12, 4). This arc, with the large-arc flag set, goes three
        // quarters of the way round to (4, 12), and the next arc covers the last quarter back to
        // (12, 4).
        path.arcToRelative(8.0f, 8.0f, true, true, -8.0f, 8.0f);
        path.arcToRelative(8.01f, 8.01f, false, true, 8.0f, -8.0f);
        // From (12, 4) this move reaches (17, 11). The bar runs to x = 7, down 2 and 10 right, and
        // close returns to (17, 11), giving a bar 10 by 2 centred on x = 12.
        path.moveToRelative(5.0f, 7.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(10.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedCircleRemove = builder.build();
    }

    /**
     * Two paths: a tabbed outline with helper-built inner subpaths, then a small capsule as a raw
     * node list.
     */
    public static final ImageVector getOutlinedCobasB123() {
        ImageVector imageVector = JelloContentWrapper.outlinedCobasB123;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CobasB123", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = new PathBuilder();
        // Outline with a raised tab between x = 8 and 16 at y = 2, rounded top corners of radius 2
        // at x = 4 and 20, and a flat bottom at y = 22. The last arc ends at the start (18, 3).
        path.moveTo(18.0f, 3.0f);
        path.horizontalLineToRelative(-2.0f);
        path.lineTo(16.0f, 2.0f);
        path.lineTo(8.0f, 2.0f);
        path.verticalLineToRelative(1.0f);
        path.lineTo(6.0f, 3.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.verticalLineToRelative(17.0f);
        path.horizontalLineToRelative(16.0f);
        path.lineTo(20.0f, 5.0f);
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        DomainUtils.moveThenHorizontalVertical(path, 7.0f, 5.0f, 10.0f, 6.0f);
        SliderPathHelpers.appendRectangleLines(path, 7.0f, 11.0f, 18.0f, 20.0f);
        PathHelpers.lineToBoxClose(path, 6.0f, 20.0f, -7.0f, 12.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        ArrayList nodes = new ArrayList<>(32);
        // Capsule 2 wide centred on x = 12: a quarter arc from (12, 15) to (11, 16), down to (11,
        // 17), a half circle of radius 1 to (13, 17), up to (13, 16) and a quarter arc back to
        // (12, 15). The subpath has no Close node.
        nodes.add(new PathNodeMoveTo(12.0f, 15.0f));
        nodes.add(new RelativeArcTo(1.0f, 1.0f, 0.0f, false, false, -1.0f, 1.0f));
        nodes.add(new RelativeVerticalTo(1.0f));
        nodes.add(new RelativeArcTo(1.0f, 1.0f, 0.0f, false, false, 2.0f, 0.0f));
        nodes.add(new RelativeVerticalTo(-1.0f));
        nodes.add(new RelativeArcTo(1.0f, 1.0f, 0.0f, false, false, -1.0f, -1.0f));
        ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.outlinedCobasB123 = builder.build();
    }

    /**
     * Single path: a page outline with rounded bottom-left and top-left corners, side notches and
     * a curled inner bottom edge.
     */
    public static final ImageVector getFilledLogbook() {
        ImageVector imageVector = JelloContentWrapper.filledLogbook;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Logbook", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startAt(6.0f, 22.0f);
        // Two arcs of radius 2.9 round the bottom-left corner from (6, 22) through (3.875, 21.125)
        // to (3, 19); 2.125 + 0.875 = 3 in both directions.
        path.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        path.arcTo(2.9f, 2.9f, false, true, 3.0f, 19.0f);
        PathHelpers.relativeSegments(path, -6.0f, 3.0f, -2.0f, 3.0f);
        path.verticalLineTo(8.0f);
        path.horizontalLineToRelative(3.0f);
        path.verticalLineTo(6.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineTo(5.0f);
        // The top-left corner mirrors the bottom-left one: a quadratic to (3.875, 2.875), then an
        // arc to (6, 2).
        path.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f);
        path.arcTo(2.9f, 2.9f, false, true, 6.0f, 2.0f);
        path.horizontalLineToRelative(10.0f);
        path.arcToRelative(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        // Called twice with identical arguments; the second call starts where the first one ends.
        SliderPathHelpers.appendTab(path, 3.0f, -4.0f, 2.0f, 4.0f);
        SliderPathHelpers.appendTab(path, 3.0f, -4.0f, 2.0f, 4.0f);
        path.verticalLineToRelative(4.0f);
        path.arcToRelative(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        path.horizontalLineTo(6.0f);
        path.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        // The inner curl runs through absolute (5, 19), then the two quadratics below bring it to
        // (6, 20).
        path.arcTo(0.97f, 0.97f, false, false, 5.0f, 19.0f);
        path.quadToRelative(0.0f, 0.424f, 0.287f, 0.712f);
        path.quadTo(5.576f, 20.0f, 6.0f, 20.0f);
        // From (6, 20) the path runs 13 right to (19, 20), up to y = 4, out to x = 21 and down 17
        // to y = 21. It then rounds to (20, 22), and close returns along y = 22 to the start (6,
        // 22).
        path.horizontalLineToRelative(13.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(17.0f);
        path.arcToRelative(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledLogbook = builder.build();
    }

    /**
     * Two paths: a rounded frame with a helper-built inner panel, then an arrowhead as a raw node
     * list.
     */
    public static final ImageVector getFilledMenuShow() {
        ImageVector imageVector = JelloContentWrapper.filledMenuShow;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MenuShow", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = PathHelpers.startWithHorizontalLine(20.0f, 3.0f, 4.0f);
        // Frame corners use the same radius-2 cubic as the other rectangles here, and the frame
        // spans x = 2 to 22 and y = 3 to 21.
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The helper starts the inner panel relative to the frame's last point, and the absolute
        // H20 that follows fixes its right edge at the frame's inner x.
        PathHelpers.relativeMoveThenLines(path, 0.0f, 16.0f, 8.6f, 5.0f);
        path.horizontalLineTo(20.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        ArrayList nodes = new ArrayList<>(32);
        // Arrowhead: from (11.6, 15.6) to (13, 17), out to the tip (18, 12) and back up to (13,
        // 7). The helper's −1.4, 1.4 step mirrors the 1.4 step taken at the start.
        nodes.add(new PathNodeMoveTo(11.6f, 15.6f));
        nodes.add(new PathNodeLineTo(13.0f, 17.0f));
        nodes.add(new RelativeLineTo(5.0f, -5.0f));
        nodes.add(new RelativeLineTo(-5.0f, -5.0f));
        PathHelpers.addLineNodes(-1.4f, 1.4f, nodes, 3.6f, 3.6f);
        nodes.add(Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledMenuShow = builder.build();
    }

    /**
     * One path with three faces: left and right panels and a top face, plus an inner panel inside
     * the right face.
     */
    public static final ImageVector getFilledMprCoronal() {
        ImageVector imageVector = JelloContentWrapper.filledMprCoronal;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MprCoronal", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithRelativeLine(10.4f, 11.637f, -6.0f, -2.9f);
        path.curveToRelative(-0.1f, -0.1f, -0.3f, -0.1f, -0.4f, -0.1f);
        path.curveToRelative(-0.6f, 0.0f, -1.0f, 0.4f, -1.0f, 1.0f);
        path.verticalLineToRelative(8.1f);
        // The quadratic with control (0, 0.6) and end (0.6, 0.9) rounds the bottom corner. The
        // left and right faces slope 6 across by 2.9, while the top face uses 6.5 by 2.9.
        path.quadToRelative(0.0f, 0.6f, 0.6f, 0.9f);
        path.lineToRelative(6.0f, 2.9f);
        path.curveToRelative(0.2f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f);
        path.reflectiveCurveToRelative(0.3f, -0.1f, 0.5f, -0.1f);
        path.curveToRelative(0.1f, -0.1f, 0.3f, -0.2f, 0.3f, -0.4f);
        path.curveToRelative(0.1f, -0.2f, 0.1f, -0.4f, 0.1f, -0.5f);
        path.verticalLineToRelative(-8.1f);
        path.quadToRelative(0.0f, -0.6f, -0.6f, -0.9f);
        // Top face subpath; each lineToRelative is a 6.5 by 2.9 edge, and the short curves round
        // the four corners.
        path.moveTo(19.4f, 5.837f);
        path.curveToRelative(-0.1f, -0.2f, -0.3f, -0.4f, -0.5f, -0.5f);
        path.lineToRelative(-6.5f, -2.9f);
        path.curveToRelative(-0.3f, -0.1f, -0.6f, -0.1f, -0.8f, 0.0f);
        path.lineTo(5.0f, 5.237f);
        path.curveToRelative(-0.5f, 0.3f, -0.7f, 0.9f, -0.5f, 1.4f);
        path.curveToRelative(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.5f);
        path.lineToRelative(6.5f, 2.9f);
        path.curveToRelative(0.3f, 0.1f, 0.6f, 0.1f, 0.8f, 0.0f);
        path.lineToRelative(6.5f, -2.9f);
        path.curveToRelative(0.6f, -0.2f, 0.9f, -0.8f, 0.6f, -1.3f);
        // Right face. Its last curve ends back at the start (20, 8.637): it goes 0.4 left, 6 by
        // 2.9 down, 9 down, out to (20.4, 18.537) and up 8 before that curve.
        path.moveTo(20.0f, 8.637f);
        path.curveToRelative(-0.1f, 0.0f, -0.3f, 0.0f, -0.4f, 0.1f);
        path.lineToRelative(-6.0f, 2.9f);
        path.curveToRelative(-0.3f, 0.2f, -0.6f, 0.5f, -0.6f, 0.9f);
        path.verticalLineToRelative(8.1f);
        path.curveToRelative(0.0f, 0.2f, 0.0f, 0.3f, 0.1f, 0.5f);
        path.lineToRelative(0.3f, 0.3f);
        path.curveToRelative(0.1f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f);
        path.reflectiveCurveToRelative(0.3f, 0.0f, 0.5f, -0.1f);
        path.lineToRelative(6.0f, -2.9f);
        path.curveToRelative(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f);
        path.verticalLineToRelative(-8.0f);
        path.curveToRelative(0.0f, -0.6f, -0.4f, -1.0f, -1.0f, -1.0f);
        // Since the right face ends at (20, 8.637), this move lands at (19, 17.037), and the −4,
        // 1.9 step brings the inner panel to (15, 18.937).
        path.moveToRelative(-1.0f, 8.4f);
        path.lineToRelative(-4.0f, 1.9f);
        PathHelpers.finishWithLines(path, -5.9f, 4.0f, -1.9f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledMprCoronal = builder.build();
    }

    /**
     * One path: a circle of radius 10 and a diagonal band across it.
     */
    public static final ImageVector getFilledNo() {
        ImageVector imageVector = JelloContentWrapper.filledNo;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.No", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startAt(12.0f, 2.0f);
        // Quarter circle of radius 10 from (12, 2) to (2, 12); the 5.52 control offset is 0.552 of
        // the radius.
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        // From (12, 2) this move lands at (16.9, 18.31). The band runs to (5.69, 7.1), curves 1.41
        // on each axis to (7.1, 5.69), runs to (18.31, 16.9) and curves back to (16.9, 18.31),
        // ending at its start without a close.
        path.moveToRelative(4.9f, 16.31f);
        path.lineTo(5.69f, 7.1f);
        path.curveToRelative(0.41f, -0.53f, 0.89f, -1.0f, 1.41f, -1.41f);
        path.lineTo(18.31f, 16.9f);
        path.curveToRelative(-0.41f, 0.53f, -0.89f, 1.0f, -1.41f, 1.41f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledNo = builder.build();
    }

    /**
     * Builds the same outline twice as two paths, each with its own SolidColor of the same color
     * and 1 as the integer after the node list.
     */
    public static final ImageVector getFilledOrganismMale() {
        ImageVector imageVector = JelloContentWrapper.filledOrganismMale;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OrganismMale", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithVerticalThenHorizontal(13.0f, 4.0f, 2.0f, 3.586f);
        path.lineToRelative(-3.11f, 3.11f);
        // Large arc of radius 6 whose relative end point (1.414, 1.414) lies close to its start,
        // so it sweeps most of a full turn.
        path.arcToRelative(6.0f, 6.0f, true, false, 1.414f, 1.414f);
        path.lineTo(18.0f, 7.414f);
        path.lineTo(18.0f, 11.0f);
        PathHelpers.horizontalVerticalClose(path, 2.0f, 20.0f, 4.0f);
        // Inner circle of radius 4 centred on (10, 14). The points (12.828, 11.172) and (7.172,
        // 16.828) are each 2.828 from the centre on both axes (2.828 × √2 = 4), so they are
        // opposite ends of a diameter and each arc covers half.
        path.moveTo(12.828f, 11.172f);
        path.arcToRelative(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        path.arcToRelative(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        // secondPath repeats every node of the first path, so any change to the shape has to be
        // made in both copies to keep them identical.
        PathBuilder secondPath = SliderPathHelpers.startWithVerticalThenHorizontal(13.0f, 4.0f, 2.0f, 3.586f);
        secondPath.lineToRelative(-3.11f, 3.11f);
        secondPath.arcToRelative(6.0f, 6.0f, true, false, 1.414f, 1.414f);
        secondPath.lineTo(18.0f, 7.414f);
        secondPath.lineTo(18.0f, 11.0f);
        PathHelpers.horizontalVerticalClose(secondPath, 2.0f, 20.0f, 4.0f);
        secondPath.moveTo(12.828f, 11.172f);
        secondPath.arcToRelative(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        secondPath.arcToRelative(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        ImageVectorBuilder.addPath(builder, (ArrayList) secondPath.nodes, 1, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledOrganismMale = builder.build();
    }

    /**
     * Two paths: a rounded cup-like outline, then a slanted rounded bar as a raw node list.
     */
    public static final ImageVector getFilledPharmacy() {
        ImageVector imageVector = JelloContentWrapper.filledPharmacy;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Pharmacy", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithRelativeLine(15.12f, 7.44f, 2.24f, 3.11f);
        // Tiny steps of 0.06 and 0.05 smooth the bend into the larger curve that follows.
        path.lineToRelative(0.06f, 0.08f);
        path.lineToRelative(0.05f, 0.09f);
        path.curveToRelative(1.1f, 1.91f, 0.45f, 4.36f, -1.46f, 5.46f);
        path.curveToRelative(-0.61f, 0.35f, -1.3f, 0.54f, -2.0f, 0.54f);
        path.curveToRelative(-1.43f, 0.0f, -2.75f, -0.77f, -3.47f, -2.0f);
        path.lineToRelative(-0.05f, -0.09f);
        path.lineToRelative(-0.04f, -0.09f);
        path.lineToRelative(-3.21f, -7.1f);
        path.horizontalLineTo(3.0f);
        // Left wall: it rises 10.5 over 5 across, with controls at 4.54 and 9.04 up.
        path.curveToRelative(0.0f, 4.54f, 0.01f, 9.04f, 5.0f, 10.5f);
        SliderPathHelpers.appendVerticalHorizontalVertical(path, 2.5f, 8.0f, -2.5f);
        // Right wall mirroring the left: it falls the same 10.5, with controls at 10.5 − 4.54 =
        // 5.96 and 10.5 − 9.04 = 1.46.
        path.curveToRelative(4.99f, -1.46f, 5.0f, -5.96f, 5.0f, -10.5f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        ArrayList nodes = new ArrayList<>(32);
        // Bar from (15, 14.45): it curves to (15.73, 11.72), runs to (9.87, 3.56), steps to (8.14,
        // 4.56), runs back to (12.27, 13.72) and curves to the start (15, 14.45). It is left
        // without Close.
        nodes.add(new PathNodeMoveTo(15.0f, 14.45f));
        nodes.add(new RelativeCurveTo(0.96f, -0.55f, 1.28f, -1.78f, 0.73f, -2.73f));
        nodes.add(new PathNodeLineTo(9.87f, 3.56f));
        nodes.add(new RelativeLineTo(-1.73f, 1.0f));
        nodes.add(new RelativeLineTo(4.13f, 9.16f));
        nodes.add(new RelativeCurveTo(0.55f, 0.96f, 1.78f, 1.28f, 2.73f, 0.73f));
        ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledPharmacy = builder.build();
    }

    /**
     * Two paths: a helper-built shape, then a rounded tag outline with 1 as the integer after the
     * node list.
     */
    public static final ImageVector getFilledPrimeInfusionSet() {
        ImageVector imageVector = JelloContentWrapper.filledPrimeInfusionSet;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PrimeInfusionSet", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithRelativeSteps(20.0f, 16.0f, -3.0f, -3.0f);
        path.lineToRelative(-4.0f, 4.0f);
        SliderPathHelpers.appendLegSteps(path, 4.0f, 4.0f, -3.0f, 3.0f);
        // Radius-2 arc between the helper calls; the helper that follows continues from its end.
        path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        SliderPathHelpers.finishRelative(path, -4.0f, -2.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        // Tag outline: from (11.347, 2) it rounds to (12.262, 2.598), runs to (13.758, 6), goes
        // 4.406 right and rounds to (19.418, 6.442). It then steps out to (21.628, 8.221) and back
        // to (20.374, 9.779).
        PathBuilder secondPath = SliderPathHelpers.startAt(11.347f, 2.0f);
        secondPath.arcToRelative(1.0f, 1.0f, false, true, 0.915f, 0.598f);
        secondPath.lineTo(13.758f, 6.0f);
        secondPath.horizontalLineToRelative(4.406f);
        secondPath.arcToRelative(2.0f, 2.0f, false, true, 1.254f, 0.442f);
        secondPath.lineToRelative(2.21f, 1.779f);
        secondPath.lineToRelative(-1.254f, 1.558f);
        secondPath.lineTo(18.163f, 8.0f);
        secondPath.horizontalLineToRelative(-4.417f);
        // From (13.746, 8) it goes 1.487 left and 3.4 down to (12.259, 11.4), then rounds to
        // (11.343, 12) before the bottom edge runs to x = 4.
        secondPath.lineToRelative(-1.487f, 3.4f);
        secondPath.arcToRelative(1.0f, 1.0f, false, true, -0.916f, 0.6f);
        secondPath.horizontalLineTo(4.0f);
        secondPath.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        secondPath.verticalLineTo(4.0f);
        secondPath.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        secondPath.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) secondPath.nodes, 1, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledPrimeInfusionSet = builder.build();
    }

    /**
     * One path with 1 as the integer after the node list: a page outline like the curled page
     * above, plus an inner two-part shape.
     */
    public static final ImageVector getFilledQuickManual() {
        ImageVector imageVector = JelloContentWrapper.filledQuickManual;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QuickManual", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        // Same corner construction as the curled page above: arcs of radius 2.9 through (3.875,
        // 21.125) and a quadratic to (3.875, 2.875).
        PathBuilder path = SliderPathHelpers.startAt(6.0f, 22.0f);
        path.arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        path.arcTo(2.9f, 2.9f, false, true, 3.0f, 19.0f);
        path.lineTo(3.0f, 5.0f);
        path.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f);
        path.arcTo(2.9f, 2.9f, false, true, 6.0f, 2.0f);
        PathHelpers.appendEdges(path, 11.0f, 16.0f, 6.0f, 18.0f);
        path.arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        path.arcTo(0.97f, 0.97f, false, false, 5.0f, 19.0f);
        path.quadToRelative(0.0f, 0.424f, 0.287f, 0.712f);
        path.quadTo(5.576f, 20.0f, 6.0f, 20.0f);
        DomainUtils.appendLineAndSteps(path, 13.0f, 19.0f, 4.0f, 2.0f);
        // The helper gets an edge value and the absolute point (9.396, 11.283), and the inner
        // shape starts from where it leaves the path.
        PathHelpers.moveFromEdge(path, 18.0f, 9.396f, 11.283f);
        path.lineTo(7.267f, 11.283f);
        path.quadToRelative(-0.412f, 0.0f, -0.6f, -0.341f);
        path.quadToRelative(-0.19f, -0.342f, 0.05f, -0.666f);
        // The two long diagonals use the same 3.435 by 4.646 step in opposite directions, so the
        // two halves of the inner shape are near point-symmetric.
        path.lineToRelative(3.435f, -4.646f);
        path.quadToRelative(0.171f, -0.196f, 0.395f, -0.13f);
        path.quadToRelative(0.223f, 0.064f, 0.223f, 0.325f);
        path.verticalLineToRelative(2.859f);
        // This 2.129 horizontal step matches the 9.396 − 7.267 run at the start of the inner
        // shape.
        path.horizontalLineToRelative(2.129f);
        path.quadToRelative(0.412f, 0.0f, 0.6f, 0.34f);
        path.quadToRelative(0.19f, 0.342f, -0.05f, 0.667f);
        path.lineToRelative(-3.435f, 4.646f);
        path.quadToRelative(-0.171f, 0.195f, -0.395f, 0.13f);
        path.quadToRelative(-0.223f, -0.065f, -0.223f, -0.325f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledQuickManual = builder.build();
    }

    /**
     * One path of arc segments around a circle, plus an arrow and a final open segment.
     */
    public static final ImageVector getFilledRotateLeft() {
        ImageVector imageVector = JelloContentWrapper.filledRotateLeft;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RotateLeft", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = SliderPathHelpers.startWithRelativeLine(7.062f, 17.005f, -1.43f, 1.43f);
        // Arc of radius 7.94 forming a short segment. The next one, of radius 5.8, is its inner
        // edge, 2 units in.
        path.arcToRelative(7.94f, 7.94f, false, true, -1.57f, -3.9f);
        path.horizontalLineToRelative(2.0f);
        path.arcToRelative(5.8f, 5.8f, false, false, 1.0f, 2.47f);
        // Moves 3 left and 4.47 up to start the next segment on the same rings.
        path.moveToRelative(-3.0f, -4.47f);
        path.arcToRelative(7.94f, 7.94f, false, true, 1.62f, -3.9f);
        path.lineToRelative(1.38f, 1.43f);
        path.arcToRelative(5.8f, 5.8f, false, false, -1.0f, 2.47f);
        DomainUtils.appendLinesTo(path, 7.992f, 6.535f, 11.992f, 2.535f);
        path.verticalLineToRelative(3.0f);
        // Radius-8 arc whose endpoints are 1 across and 15.93 down, a chord of about 15.96, so it
        // spans nearly half a circle.
        path.arcToRelative(8.0f, 8.0f, false, true, 1.0f, 15.93f);
        path.verticalLineToRelative(-2.0f);
        // Radius-6 arc back up 11.93, nearly a diameter of 12, forming the inner edge of the band.
        path.arcToRelative(6.0f, 6.0f, false, false, -1.0f, -11.93f);
        path.verticalLineToRelative(3.0f);
        path.close();
        // Last segment from (10.992, 19.445). Its curve returns 2.5 right and 1.02 down to the
        // start, and no close follows.
        path.moveTo(10.992f, 19.445f);
        path.verticalLineToRelative(2.0f);
        path.arcToRelative(7.94f, 7.94f, false, true, -3.93f, -1.6f);
        path.lineToRelative(1.43f, -1.42f);
        path.curveToRelative(0.745f, 0.526f, 1.6f, 0.874f, 2.5f, 1.02f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledRotateLeft = builder.build();
    }

    /**
     * Two paths: a calendar-style frame with an inner area, then a cross built from diagonal
     * steps.
     */
    public static final ImageVector getFilledScheduleOff() {
        ImageVector imageVector = JelloContentWrapper.filledScheduleOff;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ScheduleOff", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = PathHelpers.startWithSteps(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        path.verticalLineToRelative(2.0f);
        // Tab between x = 7 and 9 rising to y = 2, mirroring the tab the start helper builds near
        // x = 17 to 19.
        path.horizontalLineTo(9.0f);
        path.verticalLineTo(2.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineTo(5.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(6.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The frame's last curve ends at (19, 4), so this move lands at (19, 10). The lines trace
        // an inner rectangle from x = 5 to 19 and y = 10 to 20.
        path.moveToRelative(0.0f, 6.0f);
        path.verticalLineToRelative(10.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineTo(10.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        PathBuilder secondPath = SliderPathHelpers.startWithRelativeLine(10.2f, 18.2f, 1.8f, -1.8f);
        secondPath.lineToRelative(1.8f, 1.8f);
        // Cross arms: each 1.8 diagonal runs along an arm and each 1.4 diagonal crosses an arm's
        // end. For example, (+1.8, +1.8), (+1.4, −1.4), (−1.8, −1.8) go out along one arm, across
        // its end and back to an inner corner.
        secondPath.lineToRelative(1.4f, -1.4f);
        secondPath.lineToRelative(-1.8f, -1.8f);
        secondPath.lineToRelative(1.8f, -1.8f);
        secondPath.lineToRelative(-1.4f, -1.4f);
        secondPath.lineToRelative(-1.8f, 1.8f);
        secondPath.lineToRelative(-1.8f, -1.8f);
        secondPath.lineToRelative(-1.4f, 1.4f);
        DomainUtils.twoRelativeLinesClose(secondPath, 1.8f, 1.8f, -1.8f, 1.8f);
        ImageVectorBuilder.addPath(builder, (ArrayList) secondPath.nodes, 0, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledScheduleOff = builder.build();
    }

    /**
     * One path: a flat base and a dome with a knob on top.
     */
    public static final ImageVector getFilledService() {
        ImageVector imageVector = JelloContentWrapper.filledService;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Service", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        // Base from (2, 18.5): it curves to (4, 20.5), runs 16 right and curves to (22, 18.5), and
        // close returns along y = 18.5, giving a bar 2 high with rounded bottom corners.
        PathBuilder path = SliderPathHelpers.startAt(2.0f, 18.5f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.close();
        path.moveTo(13.63f, 6.65f);
        // Knob of radius 2 around (12, 5.5). It starts at x = 13.63 and ends at x = 10.37,
        // symmetric about x = 12.
        path.curveToRelative(0.23f, -0.33f, 0.37f, -0.72f, 0.37f, -1.15f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        path.curveToRelative(0.0f, 0.43f, 0.14f, 0.82f, 0.37f, 1.15f);
        // Dome: from the knob's left end it curves down to (3, 16.5), runs 18 right to (21, 16.5)
        // and curves back up to (13.63, 6.65), ending at its start without a close.
        path.curveTo(5.81f, 7.44f, 3.0f, 11.55f, 3.0f, 16.5f);
        path.horizontalLineToRelative(18.0f);
        path.curveToRelative(0.0f, -4.95f, -2.8f, -9.06f, -7.37f, -9.85f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledService = builder.build();
    }

    /**
     * Minus bar as a raw node list.
     */
    public static final ImageVector getFilledSignMinus() {
        ImageVector imageVector = JelloContentWrapper.filledSignMinus;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SignMinus", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        ArrayList nodes = new ArrayList<>(32);
        // From (4, 11) it goes 16 right to (20, 11), 2 down to (20, 13), back to x = 4, and Close
        // returns to (4, 11), giving a 16 by 2 bar.
        nodes.add(new PathNodeMoveTo(4.0f, 11.0f));
        nodes.add(new RelativeHorizontalTo(16.0f));
        nodes.add(new RelativeVerticalTo(2.0f));
        nodes.add(new HorizontalTo(4.0f));
        nodes.add(Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledSignMinus = builder.build();
    }

    /**
     * Two paths: a vertical bar as raw nodes, then an open ring.
     */
    public static final ImageVector getFilledStandby() {
        ImageVector imageVector = JelloContentWrapper.filledStandby;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Standby", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathNodeMoveTo(13.0f, 3.0f));
        nodes.add(new RelativeHorizontalTo(-2.0f));
        nodes.add(new RelativeVerticalTo(9.0f));
        // From (13, 3) the bar goes 2 left and 9 down to (11, 12); the helper receives the 2 that
        // would bring x back to 13 before Close.
        ButtonBinder.addRelativeHorizontal(2.0f, nodes);
        nodes.add(Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        PathBuilder path = SliderPathHelpers.startWithRelativeLine(17.84f, 5.16f, -1.42f, 1.42f);
        // Arc of radius 7 ending at (19, 12), exactly 7 right of the centre (12, 12).
        path.arcTo(7.0f, 7.0f, false, true, 19.0f, 12.0f);
        // The 3.86 control offset is 0.55 of the radius 7, the quarter-circle factor for a cubic.
        path.curveToRelative(0.0f, 3.86f, -3.14f, 7.0f, -7.0f, 7.0f);
        path.reflectiveCurveToRelative(-7.0f, -3.14f, -7.0f, -7.0f);
        path.curveToRelative(0.0f, -2.33f, 1.15f, -4.4f, 2.91f, -5.67f);
        path.lineTo(6.59f, 4.82f);
        path.arcTo(8.97f, 8.97f, false, false, 3.0f, 12.0f);
        // Outer ring of radius 9: the 4.96 offset is 0.55 of 9, keeping it concentric with the
        // radius-7 inner edge.
        path.curveToRelative(0.0f, 4.96f, 4.04f, 9.0f, 9.0f, 9.0f);
        path.reflectiveCurveToRelative(9.0f, -4.04f, 9.0f, -9.0f);
        path.curveToRelative(0.0f, -2.74f, -1.23f, -5.19f, -3.16f, -6.84f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledStandby = builder.build();
    }

    /**
     * Two paths: a grid outline with 1 as the integer after the node list, then a helper-built
     * plus sign.
     */
    public static final ImageVector getFilledTableInsert() {
        ImageVector imageVector = JelloContentWrapper.filledTableInsert;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.TableInsert", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = Color2.Black;
        SolidColor fill = new SolidColor(black);
        int fillType = VectorDefaults.defaultFillType;
        // The outline covers x = 3 to 21 and y = 3 to 21 but stops at (12, 21) and (21, 12),
        // leaving out the lower-right quarter from x = 12 and y = 12.
        PathBuilder path = PathHelpers.startWithHorizontalLine(19.0f, 3.0f, 5.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(7.0f);
        path.verticalLineToRelative(-9.0f);
        path.horizontalLineToRelative(9.0f);
        path.verticalLineTo(5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The helper continues from the frame's last point into the inner grid lines that follow.
        SliderPathHelpers.appendJoin(path, 0.0f, 7.0f, -9.0f, 9.0f);
        path.horizontalLineTo(8.0f);
        path.verticalLineToRelative(-9.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineTo(8.0f);
        path.horizontalLineToRelative(3.0f);
        path.verticalLineTo(5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(9.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill, null, 0.0f, 0, 4.0f);
        SolidColor secondFill = new SolidColor(black);
        // Plus sign near (17, 19), built entirely by three helper calls that continue one from
        // another.
        PathBuilder secondPath = PathHelpers.startWithOffsets(17.0f, 19.0f, -3.0f, -2.0f, 3.0f);
        SliderPathHelpers.appendTab(secondPath, -3.0f, 2.0f, 3.0f, 3.0f);
        PathHelpers.stepsAndClose(secondPath, 2.0f, -3.0f, 3.0f, -2.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) secondPath.nodes, 0, secondFill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledTableInsert = builder.build();
    }

    /**
     * Built entirely by three helper calls that share one PathBuilder in turn; the path is
     * registered after the last one returns.
     */
    public static final ImageVector getFilledTestResultInterpretationNormal() {
        ImageVector imageVector = JelloContentWrapper.filledTestResultInterpretationNormal;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.TestResultInterpretationNormal", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = DomainUtils.startWithSegments(18.0f, 8.0f, 6.0f, 8.0f, 2.0f);
        SliderPathHelpers.appendSegmentsTo(path, 12.0f, 18.0f, 14.0f);
        PathHelpers.lineToBoxClose(path, 6.0f, 14.0f, 2.0f, 12.0f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledTestResultInterpretationNormal = builder.build();
    }

    /**
     * One path: a small superscript digit, then a larger letter-like shape.
     */
    public static final ImageVector getFilledTextSuperscript() {
        ImageVector imageVector = JelloContentWrapper.filledTextSuperscript;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.TextSuperscript", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.Black);
        int fillType = VectorDefaults.defaultFillType;
        PathBuilder path = new PathBuilder();
        // As the first node, a relative move is measured from the origin, so this starts at
        // (19.62, 8.08).
        path.moveToRelative(19.62f, 8.08f);
        path.lineToRelative(-1.468f, 1.45f);
        path.horizontalLineTo(21.0f);
        // The digit's base bar spans x = 15.983 to 21 between y = 9.53 and 11.
        path.verticalLineTo(11.0f);
        path.horizontalLineToRelative(-5.017f);
        path.verticalLineTo(9.53f);
        path.lineToRelative(2.389f, -2.3f);
        path.quadToRelative(0.48f, -0.465f, 0.69f, -0.87f);
        path.curveToRelative(0.139f, -0.27f, 0.209f, -0.55f, 0.209f, -0.85f);
        path.curveToRelative(0.0f, -0.33f, -0.09f, -0.59f, -0.26f, -0.78f);
        path.reflectiveCurveToRelative(-0.41f, -0.28f, -0.71f, -0.28f);
        path.curveToRelative(-0.62f, 0.0f, -0.999f, 0.4f, -1.159f, 1.19f);
        path.lineToRelative(-1.469f, -0.41f);
        path.curveToRelative(0.1f, -0.67f, 0.38f, -1.21f, 0.85f, -1.62f);
        path.reflectiveCurveTo(17.582f, 3.0f, 18.302f, 3.0f);
        path.curveToRelative(0.829f, 0.0f, 1.479f, 0.22f, 1.938f, 0.66f);
        path.curveToRelative(0.47f, 0.43f, 0.7f, 1.01f, 0.7f, 1.72f);
        path.curveToRelative(0.0f, 0.55f, -0.1f, 1.03f, -0.31f, 1.42f);
        path.curveToRelative(-0.21f, 0.4f, -0.55f, 0.82f, -1.01f, 1.28f);
        // The digit's subpath is not closed before this move; its last curve ends 1.01 left and
        // 0.46 below the point before it.
        path.moveTo(10.387f, 10.0f);
        path.horizontalLineToRelative(3.878f);
        // Right arm: from (14.265, 10) down to the crossing at (10.607, 15.3), then to (14.545,
        // 21).
        path.lineToRelative(-3.658f, 5.3f);
        path.lineToRelative(3.938f, 5.7f);
        path.horizontalLineToRelative(-3.898f);
        path.lineToRelative(-1.86f, -3.02f);
        path.lineTo(6.969f, 21.0f);
        path.horizontalLineTo(3.0f);
        path.lineToRelative(3.878f, -5.85f);
        path.lineTo(3.24f, 10.0f);
        // The final helper receives three values and finishes the letter from (3.24, 10) before
        // the nodes are registered.
        PathHelpers.closeWithSteps(path, 3.908f, 1.659f, 2.6f);
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 0.0f, 0, 4.0f);
        return JelloContentWrapper.filledTextSuperscript = builder.build();
    }
}
