/*
 * Builds outlined icons as Compose ImageVector objects and caches each one in its own static
 * field, and also provides a composable, IconBox, that wraps content in a Box driven by an alpha
 * value. Each getter follows the same sequence. It reads its field and returns the value when it
 * is non-null. Otherwise it creates a builder through j2.e_2 with an "Outlined." name, adds one to
 * three filled paths coloured from t_2.b, builds the vector, stores it in the field and returns
 * it. Path geometry comes either from PathBuilder calls mixed with the shared helpers in
 * PathHelpers, SliderPathHelpers, DomainUtils and ButtonBinder, or from PathNode lists written out
 * directly. The getters read t_2.b and write only their own field. IconBox uses none of them.
 */
package icons2;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.button.ButtonBinder;
import ui.animation.GraphicsLayerBlock;
import app.icons2.PathHelpers;
import app.picker.ComposableUpdateLambda;
import app.picker.SliderPathHelpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.meldalio.android.domain.DomainUtils;
import com.meldalio.ui.base.component.ModifierLayoutLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.SolidColor;
import ui.draw.b0_2;
import ui.draw.t_2;


import app.dispatch6.c2_2;
import app.dispatch6.r_2;
import app.dispatch6.x0_2;

import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Outlined icon vectors; each one is built on first use and cached afterwards.
 */
public abstract class OutlinedIcons4 {
    /**
     * Each field holds one built vector and stays null until its getter first runs. The fields are
     * public, static and non-final, and nothing locks them, so concurrent first calls may each
     * build a vector, and the field keeps whichever assignment runs last. Assigning null from
     * outside makes the next getter call build a fresh instance. Assigning any other vector makes
     * the getter return that vector unchanged.
     */
    public static ImageVector _lciii;
    public static ImageVector _load;
    public static ImageVector _map;
    public static ImageVector _monitorAdd;
    public static ImageVector _multiwaveBolus;
    public static ImageVector _nurse;
    public static ImageVector _patientInfo;
    public static ImageVector _pinned;
    public static ImageVector _processProgress;
    public static ImageVector _remoteAccessConnected;
    public static ImageVector _timeDecreased;
    public static ImageVector _tree;
    public static ImageVector _userAdd;
    public static ImageVector _volume;
    public static ImageVector compressed;
    public static ImageVector dataPull;
    public static ImageVector dragIndicator;
    public static ImageVector factorParallelism;
    public static ImageVector fitToPage;
    public static ImageVector function;
    public static ImageVector highlight;
    public static ImageVector instrument;
    public static ImageVector sample;
    public static ImageVector securityOff;
    public static ImageVector shapeExclude;
    public static ImageVector sortByRelevance;
    public static ImageVector structure;
    public static ImageVector task;
    public static ImageVector testResultSettings;

    /**
     * Produces two filled paths that share one colour. The first comes from a PathHelpers start,
     * direct PathBuilder calls and a SliderPathHelpers subpath. The second is a hand-written
     * PathNode list completed by ButtonBinder.addSegment.
     */
    public static final ImageVector getLciii() {
        ImageVector imageVectorValue = _lciii;
        // Cache hit: once the field is set, every later call returns this same instance without
        // touching t_2.b or any builder. Callers that compare vectors by reference therefore see
        // one object per icon.
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        // The size local is assigned 24 inside the argument list and then passed again, so the
        // first four dimension arguments read 24, 24, 24.0F and 24.0F. The trailing 0L, 0, false
        // and 224 are identical in every getter of this class.
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Lciii", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        // The colour is read from t_2.b once into color, so fill2 below is built from the same
        // value. Each path still gets its own SolidColor object.
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The helper returns the builder that the following calls extend. Call order is node
        // order, so moving a call moves its segment within the outline.
        PathBuilder pathBuilderSeam = PathHelpers.startPathWithHorizontalTo(17.95f, 2.0f, 6.05f);
        pathBuilderSeam.x(4.92f, 2.0f, 4.0f, 2.92f, 4.0f, 4.05f);
        pathBuilderSeam.f0(22.0f);
        pathBuilderSeam.O(16.0f);
        pathBuilderSeam.f0(4.05f);
        pathBuilderSeam.x(20.0f, 2.92f, 19.08f, 2.0f, 17.95f, 2.0f);
        // Starts another piece of geometry in the same builder after the first outline, so both
        // pieces land in one node list and share one fill.
        SliderPathHelpers.startSubpath(pathBuilderSeam, 18.0f, 20.0f, 6.0f, -8.0f);
        pathBuilderSeam.O(12.0f);
        pathBuilderSeam.w();
        pathBuilderSeam.S(6.0f, 10.0f);
        pathBuilderSeam.f0(4.05f);
        pathBuilderSeam.Z(6.02f, 4.0f, 6.05f, 4.0f);
        pathBuilderSeam.O(11.9f);
        pathBuilderSeam.a0(0.05f, 0.02f, 0.05f, 0.05f);
        pathBuilderSeam.f0(10.0f);
        pathBuilderSeam.w();
        // Passes the builder, the node list held in the builder's b field (cast to ArrayList), the
        // fill and fixed remaining arguments to j2.e_2.b. The zero in the third position is also
        // used by most other paths here.
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilderSeam.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // The second shape skips PathBuilder and lists PathNode objects directly. 32 is only the
        // ArrayList's starting capacity, not a limit on the node count.
        ArrayList nodes = new ArrayList<>(32);
        // As the first node, this relative move is measured from the origin, so the pen starts at
        // (15, 14). HorizontalTo(9) then reaches (9, 14), and RelativeVerticalTo(2) reaches (9,
        // 16) before ButtonBinder.addSegment appends its nodes.
        nodes.add(new PathNode.RelativeMoveTo(15.0f, 14.0f));
        nodes.add(new PathNode.HorizontalTo(9.0f));
        nodes.add(new PathNode.RelativeVerticalTo(2.0f));
        ButtonBinder.addSegment(6.0f, nodes);
        // Close returns the subpath to (15, 14), wherever addSegment left the pen.
        nodes.add(PathNode.Close.INSTANCE);
        j2.e_2.b(imageVectorBuilder, nodes, 0, fill2, null, 0.0F, 0, 4.0F);
        // Builds and stores in one expression, so the next call takes the early return above and
        // build runs at most once per cached value.
        return _lciii = imageVectorBuilder.build();
    }

    /**
     * Produces two paths from two separate PathBuilder instances. The first ends with
     * SliderPathHelpers.appendFinalLines and the second ends with its own w() call before being
     * passed on.
     */
    public static final ImageVector getLoad() {
        ImageVector imageVectorValue = _load;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        // Same fixed 24-unit arguments as every other getter; only the "Outlined.Load" name
        // differs.
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Load", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // A fresh PathBuilder starts with an empty node list. Unlike the helper-started paths,
        // every node of this outline comes from the calls below.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.S(19.0f, 19.5f);
        pathBuilder.N(5.0f);
        pathBuilder.g0(-5.0f);
        pathBuilder.N(3.0f);
        pathBuilder.g0(5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(14.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        // appendFinalLines appends to this builder with -5 and -2. It must stay the last step,
        // because the builder's list is read right after it.
        SliderPathHelpers.appendFinalLines(pathBuilder, -5.0f, -2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // A second builder is used instead of reusing the first, so the node list already handed
        // to j2.e_2.b is not extended afterwards.
        PathBuilder pathBuilder2 = new PathBuilder();
        pathBuilder2.S(11.0f, 4.618f);
        pathBuilder2.g0(6.912f);
        pathBuilder2.N(7.89f);
        pathBuilder2.Q(12.0f, 15.766f);
        pathBuilder2.R(4.0f, -4.236f);
        pathBuilder2.O(-3.0f);
        pathBuilder2.f0(7.295f);
        pathBuilder2.y(0.003f, -0.281f, -0.052f, -3.236f, -0.16f, -3.493f);
        pathBuilder2.v(2.0f, 2.0f, false, false, -0.43f, -0.677f);
        pathBuilder2.t(1.92f, 1.92f, false, false, 11.0f, 2.5f);
        pathBuilder2.N(5.0f);
        pathBuilder2.g0(2.118f);
        pathBuilder2.w();
        // Both paths get SolidColor objects built from the same color local; only their node lists
        // differ.
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 0, fill2, null, 0.0F, 0, 4.0F);
        return _load = imageVectorBuilder.build();
    }

    /**
     * Produces a single path. Every piece of the outline goes into one builder, which
     * SliderPathHelpers.startPath opens with 20.047 and 2.95 and
     * DomainUtils.twoRelativeLinesAndClose finishes.
     */
    public static final ImageVector getMap() {
        ImageVector imageVectorValue = _map;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Map", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        // Only one path is drawn, so the colour goes straight into SolidColor without a color
        // local.
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path2 = SliderPathHelpers.startPath(20.047f, 2.95f);
        path2.y(-0.3f, 0.0f, -0.6f, 0.1f, -0.9f, 0.2f);
        path2.R(-3.1f, 1.6f);
        path2.y(-0.3f, 0.1f, -0.6f, 0.2f, -0.9f, 0.2f);
        path2.a0(-0.7f, -0.1f, -1.0f, -0.3f);
        path2.R(-4.2f, -2.4f);
        path2.y(-0.3f, -0.2f, -0.6f, -0.3f, -1.0f, -0.3f);
        path2.y(-0.3f, 0.0f, -0.6f, 0.1f, -0.9f, 0.2f);
        path2.R(-4.9f, 2.5f);
        path2.y(-0.7f, 0.4f, -1.1f, 1.1f, -1.1f, 1.9f);
        path2.g0(12.4f);
        path2.y(0.0f, 1.2f, 1.0f, 2.0f, 2.0f, 2.0f);
        path2.y(0.3f, 0.0f, 0.6f, -0.1f, 0.9f, -0.2f);
        path2.R(3.1f, -1.6f);
        path2.y(0.3f, -0.1f, 0.6f, -0.2f, 0.9f, -0.2f);
        path2.a0(0.7f, 0.1f, 1.0f, 0.3f);
        path2.R(4.1f, 2.5f);
        path2.y(0.3f, 0.2f, 0.7f, 0.3f, 1.0f, 0.3f);
        path2.a0(0.6f, -0.1f, 0.9f, -0.2f);
        path2.R(4.9f, -2.5f);
        path2.y(0.7f, -0.3f, 1.1f, -1.1f, 1.1f, -1.8f);
        path2.Q(21.947f, 4.95f);
        path2.y(0.1f, -1.2f, -0.9f, -2.0f, -1.9f, -2.0f);
        path2.T(-16.0f, 16.0f);
        path2.Q(4.047f, 6.45f);
        path2.R(4.0f, -2.0f);
        // appendShortSegments is handed the builder mid-outline. Its segments sit between the
        // nodes added before and after it, so removing it shifts everything that follows in the
        // list.
        PathHelpers.appendShortSegments(path2, 12.6f, -0.9f, 0.3f);
        path2.S(10.047f, 17.05f);
        path2.Q(10.047f, 4.55f);
        path2.R(3.0f, 1.8f);
        path2.y(0.3f, 0.2f, 0.6f, 0.3f, 1.0f, 0.4f);
        path2.g0(12.5f);
        path2.R(-3.0f, -1.8f);
        path2.y(-0.3f, -0.1f, -0.7f, -0.3f, -1.0f, -0.4f);
        path2.T(10.0f, 0.3f);
        path2.Y(0.0f, 0.15f, 0.0f, 0.0f);
        path2.R(-4.0f, 2.1f);
        path2.Q(16.047f, 6.85f);
        // The last step on path2. Anything appended after it and before the j2.e_2.b call would
        // still become part of this icon's single path.
        DomainUtils.twoRelativeLinesAndClose(path2, 0.9f, -0.3f, 3.1f, -1.6f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path2.b, 0, fill, null, 0.0F, 0, 4.0F);
        return _map = imageVectorBuilder.build();
    }

    /**
     * Produces two paths. The first is built entirely by three helper calls. The second is a
     * longer outline passed with 1 in j2.e_2.b's third argument, where the first passes 0.
     */
    public static final ImageVector getMonitorAdd() {
        ImageVector imageVectorValue = _monitorAdd;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.MonitorAdd", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // PathHelpers.startPathWithSteps takes 14, 18, 3, 3 and 2 and returns the builder. The
        // next two helpers, SliderPathHelpers.verticalHorizontalSteps and
        // PathHelpers.closingVerticalHorizontalSteps, append to it, and no direct PathBuilder call
        // touches this path.
        PathBuilder path = PathHelpers.startPathWithSteps(14.0f, 18.0f, 3.0f, 3.0f, 2.0f);
        SliderPathHelpers.verticalHorizontalSteps(path, -3.0f, 3.0f, -2.0f, -3.0f);
        PathHelpers.closingVerticalHorizontalSteps(path, -3.0f, -2.0f, 3.0f, -3.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // A second helper-started builder keeps the larger outline separate from the small shape
        // above.
        PathBuilder pathBuilder = SliderPathHelpers.startPath(2.0f, 4.0f);
        pathBuilder.y(0.0f, -0.481f, 0.2f, -1.14f, 0.5f, -1.5f);
        pathBuilder.y(0.392f, -0.392f, 0.95f, -0.5f, 1.5f, -0.5f);
        pathBuilder.O(16.0f);
        pathBuilder.y(0.55f, 0.0f, 1.108f, 0.108f, 1.5f, 0.5f);
        pathBuilder.a0(0.5f, 0.95f, 0.5f, 1.5f);
        pathBuilder.g0(6.5f);
        pathBuilder.O(-6.5f);
        pathBuilder.Y(-0.274f, 0.0f, -0.525f, -0.137f);
        pathBuilder.v(0.86f, 0.86f, false, true, -0.375f, -0.413f);
        pathBuilder.R(-0.65f, -1.325f);
        pathBuilder.Q(10.875f, 14.0f);
        pathBuilder.v(0.8f, 0.8f, false, true, -0.375f, 0.375f);
        pathBuilder.v(1.16f, 1.16f, false, true, -0.525f, 0.125f);
        pathBuilder.v(0.987f, 0.987f, false, true, -0.875f, -0.55f);
        pathBuilder.Q(7.375f, 10.5f);
        pathBuilder.Q(4.0f, 10.5f);
        // lineToThenHorizontalVertical gets 4, 16, 8 and 2. It is a mixed helper, so the calls
        // after it continue from wherever its last node ends.
        PathHelpers.lineToThenHorizontalVertical(pathBuilder, 4.0f, 16.0f, 8.0f, 2.0f);
        pathBuilder.Q(4.0f, 18.0f);
        pathBuilder.Y(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.t(1.93f, 1.93f, false, true, 2.0f, 16.0f);
        pathBuilder.w();
        pathBuilder.S(20.0f, 4.0f);
        pathBuilder.g0(4.5f);
        pathBuilder.O(-3.875f);
        pathBuilder.Q(14.9f, 6.05f);
        pathBuilder.v(0.86f, 0.86f, false, false, -0.375f, -0.412f);
        pathBuilder.t(1.1f, 1.1f, false, false, 14.0f, 5.5f);
        pathBuilder.v(0.973f, 0.973f, false, false, -0.85f, 0.5f);
        pathBuilder.R(-3.075f, 5.375f);
        pathBuilder.Q(8.9f, 9.05f);
        pathBuilder.v(0.96f, 0.96f, false, false, -0.375f, -0.4f);
        pathBuilder.X(8.275f, 8.5f, 8.0f, 8.5f);
        SliderPathHelpers.appendLines(pathBuilder, 4.0f, 8.5f, 4.0f, 4.0f);
        // Third argument 1 instead of 0. The same 1 is passed for Sample, DataPull and the first
        // path of TestResultSettings; all other paths in this class pass 0.
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, fill2, null, 0.0F, 0, 4.0F);
        return _monitorAdd = imageVectorBuilder.build();
    }

    /**
     * Produces a single path. PathHelpers.startPathWithSteps opens it with five numbers, and
     * direct PathBuilder calls that end in w() complete it.
     */
    public static final ImageVector getMultiwaveBolus() {
        ImageVector imageVectorValue = _multiwaveBolus;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.MultiwaveBolus", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // PathHelpers.startPathWithSteps here is a different helper from
        // DomainUtils.startPathWithSteps in getSortByRelevance, though both take five floats.
        PathBuilder path3 = PathHelpers.startPathWithSteps(4.0f, 4.0f, 3.5f, 5.329f, 11.887f);
        path3.f0(22.0f);
        path3.N(21.5f);
        path3.f0(8.0f);
        path3.y(0.0f, -0.5f, -0.5f, -0.753f, -0.86f, -0.753f);
        path3.N(9.502f);
        path3.f0(3.5f);
        path3.v(1.5f, 1.5f, false, false, -1.5f, -1.5f);
        path3.N(3.487f);
        path3.y(-0.82f, 0.0f, -1.483f, 0.664f, -1.483f, 1.483f);
        path3.Q(2.0f, 21.996f);
        path3.y(0.738f, 0.0f, 2.0f, 0.004f, 2.0f, 0.004f);
        path3.w();
        // The node list is read immediately after the final w() call, so the outline consists of
        // exactly the calls above.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path3.b, 0, fill, null, 0.0F, 0, 4.0F);
        return _multiwaveBolus = imageVectorBuilder.build();
    }

    /**
     * Produces two paths sharing color. path4 is opened with 4.35, 9.086 and path3 with 20.89,
     * 12.237. Despite the numbering, path4 is handed over first.
     */
    public static final ImageVector getNurse() {
        ImageVector imageVectorValue = _nurse;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Nurse", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path4 = SliderPathHelpers.startPath(4.35f, 9.086f);
        path4.v(16.5f, 16.5f, false, true, 7.66f, -1.94f);
        path4.v(16.5f, 16.5f, false, true, 7.64f, 1.94f);
        path4.R(0.19f, -0.68f);
        path4.v(1.61f, 1.61f, false, false, -0.6f, -1.75f);
        path4.v(12.3f, 12.3f, false, false, -7.23f, -2.51f);
        path4.v(12.3f, 12.3f, false, false, -7.25f, 2.51f);
        path4.v(1.65f, 1.65f, false, false, -0.6f, 1.75f);
        path4.w();
        path4.S(11.01f, 12.147f);
        path4.g0(1.0f);
        path4.O(-1.0f);
        // The two verticalHorizontalSteps calls take (2, 1, 1, 2) and then (-1, 1, -2, -1). Their
        // order matters because each continues from the point where the previous nodes left off.
        SliderPathHelpers.verticalHorizontalSteps(path4, 2.0f, 1.0f, 1.0f, 2.0f);
        SliderPathHelpers.verticalHorizontalSteps(path4, -1.0f, 1.0f, -2.0f, -1.0f);
        path4.g0(-1.0f);
        path4.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path4.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // A separate builder for the second outline, so none of path4's nodes appear in it.
        PathBuilder path3 = SliderPathHelpers.startPath(20.89f, 12.237f);
        path3.v(15.13f, 15.13f, false, false, -8.88f, -3.09f);
        path3.v(15.13f, 15.13f, false, false, -8.9f, 3.09f);
        path3.v(2.0f, 2.0f, false, false, -0.74f, 2.16f);
        path3.R(1.13f, 4.0f);
        path3.v(2.0f, 2.0f, false, false, 1.92f, 1.45f);
        path3.Y(0.18f, 0.015f, 0.36f, 0.0f);
        path3.v(36.0f, 36.0f, false, true, 6.23f, -0.7f);
        path3.y(2.09f, 0.024f, 4.176f, 0.235f, 6.23f, 0.63f);
        path3.Y(0.18f, 0.015f, 0.36f, 0.0f);
        path3.v(2.0f, 2.0f, false, false, 1.92f, -1.45f);
        path3.R(1.13f, -4.0f);
        path3.v(2.0f, 2.0f, false, false, -0.76f, -2.09f);
        path3.T(-2.29f, 5.57f);
        path3.v(38.0f, 38.0f, false, false, -6.6f, -0.66f);
        path3.v(37.7f, 37.7f, false, false, -6.59f, 0.66f);
        path3.R(-1.12f, -4.0f);
        path3.v(13.2f, 13.2f, false, true, 7.72f, -2.66f);
        path3.y(2.795f, 0.053f, 5.5f, 1.0f, 7.72f, 2.7f);
        path3.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path3.b, 0, fill2, null, 0.0F, 0, 4.0F);
        return _nurse = imageVectorBuilder.build();
    }

    /**
     * Produces two paths. The first mixes direct calls with DomainUtils.relativeLineLineToAndClose
     * and PathHelpers.appendBarLines. The second ends with three SliderPathHelpers calls in a row.
     */
    public static final ImageVector getPatientInfo() {
        ImageVector imageVectorValue = _patientInfo;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.PatientInfo", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // startPathWithLines receives a start of 19, 6.5 and three more values (-3.4, -1.2, -2.3),
        // and returns the builder that the arcs and lines below extend.
        PathBuilder path3 = PathHelpers.startPathWithLines(19.0f, 6.5f, -3.4f, -1.2f, -2.3f);
        path3.v(3.0f, 3.0f, false, false, -2.7f, -1.7f);
        path3.Q(4.0f, 2.5f);
        path3.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path3.g0(15.0f);
        path3.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path3.O(16.0f);
        path3.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path3.g0(-10.0f);
        path3.v(3.0f, 3.0f, false, false, -3.0f, -3.0f);
        path3.T(-15.0f, -2.0f);
        path3.O(7.8f);
        path3.v(1.0f, 1.0f, false, true, 0.9f, 0.6f);
        // relativeLineLineToAndClose finishes one outline with 0.7, 1.4, 4 and 6.5. The calls
        // after it add more geometry to the same builder, so both pieces share fill.
        DomainUtils.relativeLineLineToAndClose(path3, 0.7f, 1.4f, 4.0f, 6.5f);
        path3.S(20.0f, 19.5f);
        // appendBarLines is also used twice in getSortByRelevance, there with different numbers.
        // Here it gets 4, 19.5, -11 and 16.
        PathHelpers.appendBarLines(path3, 4.0f, 19.5f, -11.0f, 16.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path3.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // startPathWithLine takes two coordinate pairs, (11.11, 15.35) and (7.93, 15.35), which
        // share a y value.
        PathBuilder pathBuilder = SliderPathHelpers.startPathWithLine(11.11f, 15.35f, 7.93f, 15.35f);
        pathBuilder.v(1.37f, 1.37f, false, false, -1.26f, 0.79f);
        pathBuilder.Q(6.0f, 17.5f);
        pathBuilder.O(7.0f);
        pathBuilder.R(-0.63f, -1.36f);
        pathBuilder.v(1.46f, 1.46f, false, false, -1.26f, -0.79f);
        pathBuilder.S(9.5f, 14.5f);
        pathBuilder.v(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        // appendCornerLines, appendEdgeLines and appendFinalLines run in this fixed order, and the
        // list is read right after the last one, so reordering them changes the outline.
        SliderPathHelpers.appendCornerLines(pathBuilder, 8.5f, -3.0f, -3.0f, 2.0f);
        SliderPathHelpers.appendEdgeLines(pathBuilder, 3.0f, 18.0f, 15.5f, -3.0f);
        SliderPathHelpers.appendFinalLines(pathBuilder, 2.0f, 3.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, fill2, null, 0.0F, 0, 4.0F);
        return _patientInfo = imageVectorBuilder.build();
    }

    /**
     * Produces a single path. Direct calls alternate with PathHelpers and SliderPathHelpers
     * helpers, and the whole path ends with w().
     */
    public static final ImageVector getPinned() {
        ImageVector imageVectorValue = _pinned;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Pinned", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path3 = SliderPathHelpers.startPath(18.0f, 13.11f);
        path3.y(0.0f, -0.59f, -0.17f, -1.17f, -0.5f, -1.66f);
        path3.R(-1.33f, -1.99f);
        path3.y(-0.11f, -0.18f, -0.17f, -0.37f, -0.17f, -0.57f);
        // lineToThenHorizontalVertical and lineToThenVerticalHorizontal run back to back with (16,
        // 4.5, 1, -2) and then (7, 2.5, 2, 1). Each continues from where the previous nodes ended.
        PathHelpers.lineToThenHorizontalVertical(path3, 16.0f, 4.5f, 1.0f, -2.0f);
        PathHelpers.lineToThenVerticalHorizontal(path3, 7.0f, 2.5f, 2.0f, 1.0f);
        path3.g0(4.39f);
        path3.y(0.0f, 0.2f, -0.06f, 0.39f, -0.17f, 0.55f);
        path3.R(-1.33f, 2.0f);
        path3.y(-0.33f, 0.5f, -0.5f, 1.07f, -0.5f, 1.67f);
        // verticalHorizontalSteps (3.39, 5, 5, 2) and appendStemLines (-5, 5, 16, 14.5) append
        // consecutively, before direct calls resume with Q(8, 14.5).
        SliderPathHelpers.verticalHorizontalSteps(path3, 3.39f, 5.0f, 5.0f, 2.0f);
        PathHelpers.appendStemLines(path3, -5.0f, 5.0f, 16.0f, 14.5f);
        path3.Q(8.0f, 14.5f);
        path3.g0(-1.39f);
        path3.y(0.0f, -0.2f, 0.06f, -0.39f, 0.17f, -0.55f);
        path3.R(1.33f, -1.99f);
        path3.y(0.33f, -0.51f, 0.5f, -1.08f, 0.5f, -1.68f);
        // The same lineToThenHorizontalVertical helper as above, here given 10, 4.5, 4 and 4.39.
        PathHelpers.lineToThenHorizontalVertical(path3, 10.0f, 4.5f, 4.0f, 4.39f);
        path3.y(0.0f, 0.59f, 0.17f, 1.17f, 0.5f, 1.66f);
        path3.R(1.33f, 1.99f);
        path3.y(0.11f, 0.16f, 0.17f, 0.36f, 0.17f, 0.55f);
        path3.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path3.b, 0, fill, null, 0.0F, 0, 4.0F);
        return _pinned = imageVectorBuilder.build();
    }

    /**
     * Built only from PathNode lists, with no PathBuilder: a ring made of two circles, then a
     * wedge. The two lists are passed separately but use fills of the same colour.
     */
    public static final ImageVector getProcessProgress() {
        ImageVector imageVectorValue = _processProgress;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.ProcessProgress", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList<>(32);
        // Starts at (21.24, 8.176). The radius-10 arc moves by (-18.48, 7.648) to (2.76, 15.824),
        // and the next arc moves by the opposite offset back to the start. The offset has length
        // 20, exactly the diameter, so the two arcs trace a full circle centred at (12, 12).
        nodes.add(new PathNode.RelativeMoveTo(21.24f, 8.176f));
        nodes.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, -18.48f, 7.648f));
        nodes.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, 18.48f, -7.648f));
        // Moves by (-3.58, 9.49) to (17.66, 17.666). ArcTo reaches the absolute point (6.34,
        // 6.357), and the last arc moves by (11.32, 11.31) back to about (17.66, 17.667). The
        // chord is about 16, so this is a radius-8 circle near (12, 12), traced with sweep true
        // where the outer circle used false.
        nodes.add(new PathNode.RelativeMoveTo(-3.58f, 9.49f));
        nodes.add(new PathNode.ArcTo(8.0f, 8.0f, 0.0f, true, true, 6.34f, 6.357f));
        nodes.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 11.32f, 11.31f));
        j2.e_2.b(imageVectorBuilder, nodes, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        ArrayList nodes2 = new ArrayList<>(32);
        // Traces (12, 6.006), then 6 down to (12, 12.006), then 6 right to (18, 12.006). A
        // radius-6 arc then moves by (-6, -6) back to the start, giving a wedge whose straight
        // sides meet at (12, 12.006).
        nodes2.add(new PathNode.RelativeMoveTo(12.0f, 6.006f));
        nodes2.add(new PathNode.RelativeVerticalTo(6.0f));
        nodes2.add(new PathNode.RelativeHorizontalTo(6.0f));
        nodes2.add(new PathNode.RelativeArcTo(6.0f, 6.0f, 0.0f, false, false, -6.0f, -6.0f));
        j2.e_2.b(imageVectorBuilder, nodes2, 0, fill2, null, 0.0F, 0, 4.0F);
        return _processProgress = imageVectorBuilder.build();
    }

    /**
     * Produces three paths in one colour. The first comes from a PathHelpers start and a mix of
     * helper and direct calls. The other two are PathNode lists that each end where they began,
     * without a Close node.
     */
    public static final ImageVector getRemoteAccessConnected() {
        ImageVector imageVectorValue = _remoteAccessConnected;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.RemoteAccessConnected", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // startPathWithHorizontalTo receives 20, 4 and 4, as getFitToPage does with 20, 2 and 4.
        PathBuilder pathBuilder = PathHelpers.startPathWithHorizontalTo(20.0f, 4.0f, 4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(10.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        SliderPathHelpers.horizontalVerticalSteps(pathBuilder, 4.0f, 2.0f, 8.0f, -2.0f);
        pathBuilder.O(4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // appendInnerLines gets 0, 12, 4 and 6. The following O(16) and w() calls finish the
        // outline after it.
        PathHelpers.appendInnerLines(pathBuilder, 0.0f, 12.0f, 4.0f, 6.0f);
        pathBuilder.O(16.0f);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        ArrayList nodes = new ArrayList<>(32);
        // Traces (8.53, 13.11), then LineTo (10, 14.56), then a radius-4 arc by (4, 0) to (14,
        // 14.56). A relative line (1.45, -1.45) reaches (15.45, 13.11), and a radius-6 arc by
        // (-6.92, 0) returns to (8.53, 13.11).
        nodes.add(new PathNode.RelativeMoveTo(8.53f, 13.11f));
        nodes.add(new PathNode.LineTo(10.0f, 14.56f));
        nodes.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, false, true, 4.0f, 0.0f));
        nodes.add(new PathNode.RelativeLineTo(1.45f, -1.45f));
        nodes.add(new PathNode.RelativeArcTo(6.0f, 6.0f, 0.0f, false, false, -6.92f, 0.0f));
        j2.e_2.b(imageVectorBuilder, nodes, 0, fill2, null, 0.0F, 0, 4.0F);
        SolidColor fill3 = new SolidColor(color);
        ArrayList nodes2 = new ArrayList<>(32);
        // Traces (16.9, 11.69), then (18.33, 10.26), then a radius-10 arc by -12.66 to (5.67,
        // 10.26). It continues to (7.1, 11.69), and a radius-8 arc by 9.8 returns to (16.9,
        // 11.69).
        nodes2.add(new PathNode.MoveTo(16.9f, 11.69f));
        nodes2.add(new PathNode.RelativeLineTo(1.43f, -1.43f));
        nodes2.add(new PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -12.66f, 0.0f));
        nodes2.add(new PathNode.RelativeLineTo(1.43f, 1.43f));
        nodes2.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 9.8f, 0.0f));
        j2.e_2.b(imageVectorBuilder, nodes2, 0, fill3, null, 0.0F, 0, 4.0F);
        return _remoteAccessConnected = imageVectorBuilder.build();
    }

    /**
     * Produces a single path, started by SliderPathHelpers.startPath at 14.581, 2.0, and passed
     * with 1 as j2.e_2.b's third argument.
     */
    public static final ImageVector getSample() {
        ImageVector imageVectorValue = sample;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Sample", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = SliderPathHelpers.startPath(14.581f, 2.0f);
        pathBuilder.y(-0.093f, 0.0f, -0.162f, 0.037f, -0.169f, 0.04f);
        pathBuilder.v(0.4f, 0.4f, false, false, -0.078f, 0.052f);
        pathBuilder.R(-0.047f, 0.04f);
        pathBuilder.R(-0.12f, 0.113f);
        pathBuilder.y(-0.094f, 0.09f, -0.219f, 0.214f, -0.352f, 0.35f);
        pathBuilder.g0(0.002f);
        pathBuilder.R(-0.74f, 0.746f);
        pathBuilder.R(0.605f, 0.612f);
        pathBuilder.R(0.358f, 0.367f);
        pathBuilder.R(-1.425f, 1.456f);
        pathBuilder.R(-3.092f, 3.13f);
        pathBuilder.R(-0.901f, 0.909f);
        // This call and those with 262, 1246 and 346 pass much larger first two values to v than
        // the neighbouring calls, which use 0.4, 1.5 and 3. Each keeps its own numbers, so change
        // them one call at a time.
        pathBuilder.v(1029.0f, 1029.0f, false, false, -4.049f, 4.106f);
        pathBuilder.v(262.0f, 262.0f, false, false, -1.647f, 1.698f);
        pathBuilder.v(3.0f, 3.0f, false, false, -0.185f, 0.207f);
        pathBuilder.R(-0.001f, 0.003f);
        pathBuilder.y(-0.842f, 1.188f, -0.974f, 2.682f, -0.342f, 3.984f);
        pathBuilder.y(1.006f, 2.078f, 3.51f, 2.803f, 5.503f, 1.61f);
        pathBuilder.R(0.003f, -0.001f);
        pathBuilder.v(1.5f, 1.5f, false, false, 0.186f, -0.147f);
        pathBuilder.Y(0.106f, -0.093f, 0.278f, -0.256f);
        pathBuilder.y(0.231f, -0.22f, 0.565f, -0.545f, 1.03f, -1.005f);
        pathBuilder.y(0.929f, -0.92f, 2.387f, -2.384f, 4.606f, -4.624f);
        pathBuilder.R(5.51f, -5.552f);
        pathBuilder.R(0.981f, 0.991f);
        pathBuilder.Q(22.0f, 9.311f);
        pathBuilder.R(-3.7f, -3.735f);
        pathBuilder.v(1246.0f, 1246.0f, false, false, -3.178f, -3.195f);
        pathBuilder.R(-0.29f, -0.283f);
        pathBuilder.R(-0.019f, -0.016f);
        pathBuilder.v(0.4f, 0.4f, false, false, -0.07f, -0.045f);
        pathBuilder.y(-0.01f, -0.005f, -0.075f, -0.037f, -0.162f, -0.037f);
        pathBuilder.T(-0.901f, 1.955f);
        pathBuilder.R(0.128f, 0.128f);
        pathBuilder.Y(0.128f, 0.13f, 0.23f, 0.24f);
        pathBuilder.R(-0.212f, 0.217f);
        pathBuilder.y(-0.286f, 0.295f, -0.7f, 0.718f, -1.213f, 1.238f);
        pathBuilder.y(-0.822f, 0.836f, -1.895f, 1.921f, -3.09f, 3.128f);
        // relativeLineThenLineTo gets a relative pair (4.515, -4.584) followed by 9.262 and 12.22,
        // and the direct calls resume after its nodes.
        PathHelpers.relativeLineThenLineTo(pathBuilder, 4.515f, -4.584f, 9.262f, 12.22f);
        pathBuilder.R(0.822f, -0.83f);
        pathBuilder.y(1.566f, -1.584f, 2.995f, -3.022f, 4.035f, -4.065f);
        pathBuilder.v(346.0f, 346.0f, false, true, 1.45f, -1.445f);
        pathBuilder.R(0.196f, 0.191f);
        pathBuilder.y(0.271f, 0.266f, 0.64f, 0.633f, 1.04f, 1.038f);
        // twoRelativeLinesAndClose with (1.2, 1.21) and (-3.868, 3.9) is the last step before the
        // list is read.
        DomainUtils.twoRelativeLinesAndClose(pathBuilder, 1.2f, 1.21f, -3.868f, 3.9f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, fill, null, 0.0F, 0, 4.0F);
        return sample = imageVectorBuilder.build();
    }

    /**
     * Produces a single path wrapped in a group whose clip path is the full square. The group is
     * opened before the path and cleared after it.
     */
    public static final ImageVector getSecurityOff() {
        ImageVector imageVectorValue = securityOff;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.SecurityOff", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        // clip group covering the whole 24x24 viewport
        ArrayList clipNodes = new ArrayList<>(32);
        // Traces (0, 0), right 24 to (24, 0), down 24 to (24, 24), HorizontalTo 0 to (0, 24), then
        // Close back to the origin.
        clipNodes.add(new PathNode.RelativeMoveTo(0.0f, 0.0f));
        clipNodes.add(new PathNode.RelativeHorizontalTo(24.0f));
        clipNodes.add(new PathNode.RelativeVerticalTo(24.0f));
        clipNodes.add(new PathNode.HorizontalTo(0.0f));
        clipNodes.add(PathNode.Close.INSTANCE);
        // The arguments are, in order: name "", rotation 0, pivot (0, 0), scale (1, 1),
        // translation (0, 0), and clipNodes as the clip path. The group therefore adds clipping
        // and nothing else.
        imageVectorBuilder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipNodes);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // startPathWithRelativeLine receives the start (23.2, 21.55) and a relative pair (-21,
        // -21).
        PathBuilder path4 = SliderPathHelpers.startPathWithRelativeLine(23.2f, 21.55f, -21.0f, -21.0f);
        path4.R(-1.4f, 1.4f);
        path4.R(2.4f, 2.4f);
        path4.g0(11.4f);
        path4.y(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f);
        path4.R(7.1f, 4.3f);
        DomainUtils.twoRelativeLinesAndClose(path4, 6.3f, -3.9f, 3.3f, 3.3f);
        path4.S(12.2f, 21.25f);
        path4.Q(6.2f, 17.55f);
        path4.y(-0.6f, -0.4f, -1.0f, -1.0f, -1.0f, -1.7f);
        // appendShortSegments is shared with getMap and getFitToPage. Here it gets -9.5, 11.9 and
        // 11.9.
        PathHelpers.appendShortSegments(path4, -9.5f, 11.9f, 11.9f);
        path4.S(19.2f, 4.55f);
        path4.g0(10.2f);
        path4.R(1.9f, 1.8f);
        path4.y(0.0f, -0.2f, 0.1f, -0.5f, 0.1f, -0.8f);
        path4.Q(21.2f, 4.55f);
        path4.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // appendClosedSteps (-12, 2, 2) is the last step, and the list is read right after.
        PathHelpers.appendClosedSteps(path4, -12.0f, 2.0f, 2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path4.b, 0, fill, null, 0.0F, 0, 4.0F);
        // clearGroup ends the group opened by addGroup. The single path added above is the only
        // content under the clip, and paths added after this line would sit outside it.
        imageVectorBuilder.clearGroup();
        return securityOff = imageVectorBuilder.build();
    }

    /**
     * Produces two paths from two builders. The first starts on an empty PathBuilder, and the
     * second is opened by SliderPathHelpers.startPathWithCorner with 19, 7, -2 and 8.
     */
    public static final ImageVector getShapeExclude() {
        ImageVector imageVectorValue = shapeExclude;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.ShapeExclude", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // An empty builder, so every node of the first outline comes from the direct calls below.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.S(9.0f, 7.0f);
        pathBuilder.O(8.0f);
        pathBuilder.f0(5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.N(5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(10.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(2.0f);
        pathBuilder.f0(9.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // startPathWithCorner is also used by getStructure, there with 21.8, 15, -1.3 and -2.
        PathBuilder path4 = SliderPathHelpers.startPathWithCorner(19.0f, 7.0f, -2.0f, 8.0f);
        path4.v(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        path4.N(7.0f);
        path4.g0(2.0f);
        path4.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path4.O(10.0f);
        path4.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path4.f0(9.0f);
        path4.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path4.b, 0, fill2, null, 0.0F, 0, 4.0F);
        return shapeExclude = imageVectorBuilder.build();
    }

    /**
     * Produces a single path built almost entirely by helpers from DomainUtils, SliderPathHelpers
     * and PathHelpers, with one direct S call between two appendBarLines calls.
     */
    public static final ImageVector getSortByRelevance() {
        ImageVector imageVectorValue = sortByRelevance;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.SortByRelevance", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // DomainUtils.startPathWithSteps receives 8, 16, 3, 16 and 2 and returns the builder.
        PathBuilder path5 = DomainUtils.startPathWithSteps(8.0f, 16.0f, 3.0f, 16.0f, 2.0f);
        SliderPathHelpers.appendThreeLines(path5, 5.0f, 21.0f, 6.0f);
        // The two appendBarLines calls differ in their second and fourth arguments: (3, 6, 2, 18)
        // and then (3, 11, 2, 8).
        PathHelpers.appendBarLines(path5, 3.0f, 6.0f, 2.0f, 18.0f);
        path5.S(11.0f, 11.0f);
        PathHelpers.appendBarLines(path5, 3.0f, 11.0f, 2.0f, 8.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path5.b, 0, fill, null, 0.0F, 0, 4.0F);
        return sortByRelevance = imageVectorBuilder.build();
    }

    /**
     * Produces a single path from direct PathBuilder calls after a startPathWithCorner start. It
     * uses long runs of t and v calls whose first two values are 1.2, plus one pair with 2.
     */
    public static final ImageVector getStructure() {
        ImageVector imageVectorValue = structure;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Structure", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // startPathWithCorner takes 21.8, 15, -1.3 and -2, and the builder it returns receives
        // every call below.
        PathBuilder path4 = SliderPathHelpers.startPathWithCorner(21.8f, 15.0f, -1.3f, -2.0f);
        path4.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path4.N(13.0f);
        path4.f0(9.0f);
        path4.O(0.8f);
        path4.t(1.2f, 1.2f, false, false, 15.0f, 7.8f);
        path4.f0(4.2f);
        path4.t(1.2f, 1.2f, false, false, 13.8f, 3.0f);
        path4.O(-3.6f);
        path4.t(1.2f, 1.2f, false, false, 9.0f, 4.2f);
        path4.g0(3.6f);
        path4.t(1.2f, 1.2f, false, false, 10.2f, 9.0f);
        path4.O(0.8f);
        path4.g0(2.0f);
        path4.N(5.5f);
        path4.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path4.g0(2.0f);
        path4.N(2.2f);
        path4.t(1.2f, 1.2f, false, false, 1.0f, 16.2f);
        path4.g0(3.6f);
        path4.t(1.2f, 1.2f, false, false, 2.2f, 21.0f);
        path4.O(3.6f);
        path4.t(1.2f, 1.2f, false, false, 7.0f, 19.8f);
        path4.g0(-3.6f);
        path4.t(1.2f, 1.2f, false, false, 5.8f, 15.0f);
        path4.O(-0.3f);
        path4.g0(-2.0f);
        path4.N(11.0f);
        path4.g0(2.0f);
        path4.O(-0.8f);
        path4.t(1.2f, 1.2f, false, false, 9.0f, 16.2f);
        path4.g0(3.6f);
        path4.v(1.2f, 1.2f, false, false, 1.2f, 1.2f);
        path4.O(3.6f);
        path4.v(1.2f, 1.2f, false, false, 1.2f, -1.2f);
        path4.g0(-3.6f);
        path4.v(1.2f, 1.2f, false, false, -1.2f, -1.2f);
        path4.N(13.0f);
        path4.g0(-2.0f);
        path4.O(5.5f);
        path4.g0(2.0f);
        path4.O(-0.3f);
        path4.v(1.2f, 1.2f, false, false, -1.2f, 1.2f);
        path4.g0(3.6f);
        path4.v(1.2f, 1.2f, false, false, 1.2f, 1.2f);
        path4.O(3.6f);
        path4.v(1.2f, 1.2f, false, false, 1.2f, -1.2f);
        path4.g0(-3.6f);
        path4.v(1.2f, 1.2f, false, false, -1.2f, -1.2f);
        // The list is read right after the last v call, with no w() on this path.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path4.b, 0, fill, null, 0.0F, 0, 4.0F);
        return structure = imageVectorBuilder.build();
    }

    /**
     * Produces two paths. path5 is a single outline ending in w(). path4 holds three pieces
     * separated by w() calls and S starts.
     */
    public static final ImageVector getTask() {
        ImageVector imageVectorValue = task;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Task", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // Started with (4, 21), and the calls below extend it up to the w() before the first
        // hand-off.
        PathBuilder path5 = SliderPathHelpers.startPath(4.0f, 21.0f);
        path5.y(-0.595f, 0.0f, -1.081f, -0.081f, -1.5f, -0.5f);
        path5.Z(2.0f, 19.595f, 2.0f, 19.0f);
        path5.f0(5.0f);
        path5.y(0.0f, -0.595f, 0.081f, -1.081f, 0.5f, -1.5f);
        path5.Z(3.405f, 3.0f, 4.0f, 3.0f);
        path5.O(14.0f);
        path5.y(0.595f, 0.0f, 1.081f, 0.081f, 1.5f, 0.5f);
        path5.a0(0.5f, 0.905f, 0.5f, 1.5f);
        path5.g0(5.0f);
        path5.O(-2.0f);
        path5.f0(5.0f);
        path5.N(4.0f);
        path5.g0(14.0f);
        path5.O(5.0f);
        path5.g0(2.0f);
        path5.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path5.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // A fresh builder, so the second path shares no nodes with path5.
        PathBuilder path4 = new PathBuilder();
        path4.S(16.0f, 9.0f);
        path4.N(6.5f);
        path4.f0(7.0f);
        path4.N(16.0f);
        path4.w();
        path4.S(15.275f, 19.25f);
        path4.R(3.475f, -3.45f);
        path4.R(-1.05f, -1.05f);
        path4.R(-2.425f, 2.375f);
        // twoRelativeLinesAndClose finishes the middle piece with (-0.975, -0.975) and (-1.05,
        // 1.075), and S(16, 12) then begins the next piece in the same builder.
        DomainUtils.twoRelativeLinesAndClose(path4, -0.975f, -0.975f, -1.05f, 1.075f);
        path4.S(16.0f, 12.0f);
        path4.Y(2.075f, 0.0f, 3.538f, 1.463f);
        path4.b0(21.0f, 17.0f);
        path4.c0(-1.462f, 3.538f);
        path4.X(18.074f, 22.0f, 16.0f, 22.0f);
        path4.Y(-2.075f, 0.0f, -3.537f, -1.462f);
        path4.X(11.0f, 19.074f, 11.0f, 17.0f);
        path4.Y(0.0f, -2.075f, 1.463f, -3.537f);
        path4.X(13.926f, 12.0f, 16.0f, 12.0f);
        // startSubpath, also used by getLciii, gets 11, 13, 6.5 and -2 here. It is followed by
        // N(11) and w() before the list is read.
        SliderPathHelpers.startSubpath(path4, 11.0f, 13.0f, 6.5f, -2.0f);
        path4.N(11.0f);
        path4.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path4.b, 0, fill2, null, 0.0F, 0, 4.0F);
        return task = imageVectorBuilder.build();
    }

    /**
     * Produces three paths in one colour. The first (path6) passes 1 as j2.e_2.b's third argument.
     * path7 and path8 pass 0 and end with DomainUtils helpers.
     */
    public static final ImageVector getTestResultSettings() {
        ImageVector imageVectorValue = testResultSettings;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.TestResultSettings", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // startPathWithHorizontal takes 17.925, 12 and -1.85. The next forty-odd calls extend this
        // one outline until S(15, 17) begins another piece in the same builder.
        PathBuilder path6 = SliderPathHelpers.startPathWithHorizontal(17.925f, 12.0f, -1.85f);
        path6.v(0.92f, 0.92f, false, false, -0.926f, 0.91f);
        path6.g0(0.408f);
        path6.y(-0.184f, 0.09f, -0.322f, 0.181f, -0.46f, 0.271f);
        path6.R(-0.002f, 0.002f);
        path6.R(-0.37f, -0.227f);
        path6.v(0.9f, 0.9f, false, false, -0.463f, -0.137f);
        path6.y(-0.324f, 0.0f, -0.601f, 0.182f, -0.786f, 0.455f);
        path6.R(-0.926f, 1.59f);
        path6.y(-0.277f, 0.41f, -0.138f, 0.955f, 0.324f, 1.228f);
        path6.R(0.37f, 0.227f);
        path6.g0(0.546f);
        path6.R(-0.37f, 0.227f);
        path6.v(0.873f, 0.873f, false, false, -0.324f, 1.227f);
        path6.R(0.926f, 1.591f);
        path6.y(0.139f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f);
        path6.v(0.9f, 0.9f, false, false, 0.463f, -0.136f);
        path6.R(0.37f, -0.228f);
        path6.y(0.069f, 0.045f, 0.149f, 0.09f, 0.23f, 0.135f);
        path6.y(0.08f, 0.046f, 0.162f, 0.092f, 0.232f, 0.138f);
        path6.g0(0.409f);
        path6.y(0.0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f);
        path6.O(1.85f);
        path6.v(0.92f, 0.92f, false, false, 0.925f, -0.91f);
        path6.g0(-0.408f);
        path6.Y(0.104f, -0.051f, 0.191f, -0.102f);
        path6.y(0.096f, -0.056f, 0.181f, -0.111f, 0.266f, -0.167f);
        path6.R(0.006f, -0.004f);
        path6.R(0.37f, 0.182f);
        path6.v(0.9f, 0.9f, false, false, 0.463f, 0.136f);
        path6.y(0.324f, 0.0f, 0.601f, -0.182f, 0.786f, -0.454f);
        path6.R(0.926f, -1.591f);
        path6.y(0.277f, -0.41f, 0.138f, -0.955f, -0.324f, -1.227f);
        path6.R(-0.37f, -0.182f);
        path6.g0(-0.546f);
        path6.R(0.37f, -0.227f);
        path6.v(0.873f, 0.873f, false, false, 0.324f, -1.227f);
        path6.R(-0.926f, -1.591f);
        path6.y(-0.139f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f);
        path6.v(0.9f, 0.9f, false, false, -0.463f, 0.136f);
        path6.R(-0.37f, 0.228f);
        path6.y(-0.066f, -0.044f, -0.143f, -0.087f, -0.22f, -0.13f);
        path6.R(-0.01f, -0.005f);
        path6.y(-0.081f, -0.046f, -0.163f, -0.092f, -0.232f, -0.138f);
        path6.g0(-0.409f);
        path6.v(0.92f, 0.92f, false, false, -0.926f, -0.909f);
        path6.S(15.0f, 17.0f);
        // The two v calls both use 2 and 2 as their first two values and end at offsets (4, 0) and
        // (-4, 0), so they finish back at the point S set.
        path6.v(2.0f, 2.0f, true, false, 4.0f, 0.0f);
        path6.v(2.0f, 2.0f, false, false, -4.0f, 0.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path6.b, 1, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // Started with (20, 2). It receives direct calls and then DomainUtils.appendSegments,
        // SliderPathHelpers.appendLines and DomainUtils.moveThenSteps in that order.
        PathBuilder path7 = SliderPathHelpers.startPath(20.0f, 2.0f);
        path7.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        path7.g0(8.393f);
        path7.v(6.8f, 6.8f, false, false, -2.0f, -1.495f);
        path7.Q(20.0f, 4.0f);
        PathHelpers.lineToThenVerticalHorizontal(path7, 4.0f, 4.0f, 16.0f, 6.898f);
        path7.v(6.8f, 6.8f, false, false, 1.495f, 2.0f);
        path7.Q(4.0f, 22.0f);
        path7.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        path7.Q(2.0f, 4.0f);
        path7.v(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        DomainUtils.appendSegments(path7, 12.0f, 7.0f, 8.0f, 11.0f);
        path7.Q(6.0f, 9.0f);
        path7.Q(7.0f, 8.0f);
        SliderPathHelpers.appendLines(path7, 8.0f, 9.0f, 11.0f, 6.0f);
        // moveThenSteps gets 18, 9.5, -5 and -2, and O(5) and w() then close out this path.
        DomainUtils.moveThenSteps(path7, 18.0f, 9.5f, -5.0f, -2.0f);
        path7.O(5.0f);
        path7.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path7.b, 0, fill2, null, 0.0F, 0, 4.0F);
        SolidColor fill3 = new SolidColor(color);
        // startPathWithRelativeLine takes the start (7, 18) and a relative pair (1.5, -1.5).
        PathBuilder path8 = SliderPathHelpers.startPathWithRelativeLine(7.0f, 18.0f, 1.5f, -1.5f);
        path8.Q(10.0f, 18.0f);
        path8.R(1.0f, -1.0f);
        path8.R(-1.5f, -1.5f);
        path8.Q(11.0f, 14.0f);
        path8.R(-1.0f, -1.0f);
        path8.R(-1.5f, 1.5f);
        path8.Q(7.0f, 13.0f);
        path8.R(-0.98f, 1.01f);
        path8.Q(6.0f, 14.0f);
        // relativeLineLineToAndClose finishes path8 with 1.5, 1.5, 6 and 17.
        DomainUtils.relativeLineLineToAndClose(path8, 1.5f, 1.5f, 6.0f, 17.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path8.b, 0, fill3, null, 0.0F, 0, 4.0F);
        return testResultSettings = imageVectorBuilder.build();
    }

    /**
     * Box whose alpha is applied through a graphics layer and a custom layout; the content is emitted inside it.
     */
    public static final void IconBox(float alpha, ComposableLambda content, Composer composer, int changedFlags) {
        // The Composer argument is cast straight to ComposerImpl, so any other Composer
        // implementation fails here with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.C0(-1697614551);
        // composerImpl.d(alpha) chooses bit value 4 or 2, which is ORed into the caller's flags.
        // With changedFlags 0 the result is 4 when d returns true and 2 when it returns false.
        int changed = (composerImpl.d(alpha) ? 4 : 2) | changedFlags;
        // The body runs when p0 returns true for these inputs. The second argument is false only
        // when bits 0x10 and 0x02 are set and 0x01 is clear, for example changed = 0x12 = 18,
        // since 18 & 0x13 = 18.
        if (composerImpl.p0(changed & 1, (changed & 0x13) != 18)) {
            // alphaBits keeps bits 1 to 3 (mask 0xe) and equals 4 only when those bits are exactly
            // 0b100. For example, changedFlags 6 with d returning false gives 2 | 6 = 6, which
            // does not force a rebuild.
            int alphaBits = changed & 0xe;
            boolean changed2 = alphaBits == 4;
            Object objRememberedValue = composerImpl.k0();
            // This one marker is compared against both values read from k0() below.
            x0_2 empty = Composer.Companion.getEmpty();
            // The graphics-layer block is rebuilt when alphaBits is 4 or when k0() returns the
            // Composer.Companion.getEmpty() marker held in empty. Otherwise the object stored on an earlier pass is
            // reused, still holding the alpha it was built with.
            if (changed2 || objRememberedValue == empty) {
                objRememberedValue = new GraphicsLayerBlock(alpha, 2);
                composerImpl.M0(objRememberedValue);
            }
            // The object read or freshly stored above becomes the graphics-layer block that b0_2.o
            // receives together with Modifier.Companion.
            Function1 graphicsLayerBlock = (Function1) objRememberedValue;
            Modifier modifierGraphicsLayer = b0_2.o(Modifier.Companion, graphicsLayerBlock);
            // Uses the same alphaBits == 4 test as the first block, so when alpha is flagged as
            // changed, the layout lambda and the graphics-layer block are replaced in the same
            // pass with the same alpha.
            boolean changed3 = alphaBits == 4;
            Object objRememberedValue2 = composerImpl.k0();
            if (changed3 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ModifierLayoutLambda(alpha, 1);
                composerImpl.M0(objRememberedValue2);
            }
            // The layout lambda is passed as a Function3 to u2.b0_2.h together with the
            // graphics-layer modifier. The result is the single modifier that is materialized
            // below.
            Modifier modifierWithCallback = u2.b0_2.h(modifierGraphicsLayer, (Function3) objRememberedValue2);
            // The Box measure policy with top-start alignment and false for propagating minimum
            // constraints, so children are placed from the top-left corner.
            u2.v0_2 measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)), and that int
            // is set as the node's composite key hash.
            int iHashCode = Long.hashCode(composerImpl.T);
            h1.x1_2 currentCompositionLocalMap = composerImpl.o();
            // materialize resolves composed modifiers against this composer before the result is
            // set on the node.
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composerImpl, modifierWithCallback);
            w2.g_2 constructor = ComposeUiNode.Companion.getConstructor();
            // Everything between startReusableNode and the v(true) call after content configures
            // this one node.
            composerImpl.startReusableNode();
            // When composerImpl.S is set, ComposeUiNode's constructor is passed to n. Otherwise
            // P0() runs and the constructor is not used.
            if (composerImpl.S) {
                composerImpl.n(constructor);
            } else {
                composerImpl.P0();
            }
            // The setters run in a fixed sequence: measure policy, resolved composition locals,
            // composite key hash, the r_2.u call, and the modifier last.
            r_2.w(composerImpl, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            r_2.w(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            r_2.w(composerImpl, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            r_2.u(composerImpl, w2.h_2.h);
            r_2.w(composerImpl, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            // content receives the composer and the constant 6 as its flags, whatever changedFlags
            // was.
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.v(true);
        } else {
            // When the body is skipped, nothing is rebuilt, so the remembered objects keep the
            // alpha they were created with.
            composerImpl.s0();
        }
        // C() may return null, in which case no update lambda is attached.
        c2_2 restartScope = composerImpl.C();
        if (restartScope != null) {
            // The lambda captures alpha, content and the original changedFlags rather than the
            // combined changed value, with 1 as its last argument.
            restartScope.d = new ComposableUpdateLambda(alpha, content, changedFlags, 1);
        }
    }

    /**
     * Produces two paths. The first is a PathNode list completed by ButtonBinder.addSegment, as in
     * getLciii. The second is a long outline assembled mostly from helpers.
     */
    public static final ImageVector getCompressed() {
        ImageVector imageVectorValue = compressed;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Compressed", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList<>(32);
        // Traces (10.5, 7), then left 7 to (3.5, 7), then down 7 to (3.5, 14). addSegment(7) then
        // appends its nodes, and Close returns to (10.5, 7).
        nodes.add(new PathNode.RelativeMoveTo(10.5f, 7.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(-7.0f));
        nodes.add(new PathNode.RelativeVerticalTo(7.0f));
        ButtonBinder.addSegment(7.0f, nodes);
        nodes.add(PathNode.Close.INSTANCE);
        j2.e_2.b(imageVectorBuilder, nodes, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // startPathWithHorizontal receives 3.5, 5 and 6.59. This outline uses six different helper
        // calls, and the order in which they run is the node order.
        PathBuilder path2 = SliderPathHelpers.startPathWithHorizontal(3.5f, 5.0f, 6.59f);
        path2.v(1.0f, 1.0f, false, true, 0.7f, 0.29f);
        path2.R(2.42f, 2.42f);
        path2.v(1.0f, 1.0f, false, false, 0.7f, 0.29f);
        DomainUtils.appendLineSteps(path2, 6.59f, 20.5f, 6.0f, -2.0f);
        PathHelpers.lineToThenHorizontalVertical(path2, 18.5f, 2.0f, -2.0f, 4.0f);
        path2.O(-0.59f);
        path2.v(1.0f, 1.0f, false, true, -0.7f, -0.29f);
        path2.R(-2.42f, -2.42f);
        path2.v(1.0f, 1.0f, false, false, -0.7f, -0.29f);
        // lineCloseMove (3.5, 3, 20.5, 13) sits mid-outline. The helpers and direct calls after it
        // keep extending the same builder.
        SliderPathHelpers.lineCloseMove(path2, 3.5f, 3.0f, 20.5f, 13.0f);
        SliderPathHelpers.horizontalVerticalSteps(path2, -2.0f, -3.0f, -2.0f, 3.0f);
        path2.O(-2.59f);
        path2.v(1.0f, 1.0f, false, false, -0.7f, 0.29f);
        path2.R(-2.42f, 2.42f);
        path2.v(1.0f, 1.0f, false, true, -0.7f, 0.29f);
        PathHelpers.lineToThenVerticalHorizontal(path2, 3.5f, 16.0f, 2.0f, 8.59f);
        path2.v(1.0f, 1.0f, false, false, 0.7f, -0.29f);
        path2.R(2.42f, -2.42f);
        path2.v(1.0f, 1.0f, false, true, 0.7f, -0.29f);
        SliderPathHelpers.appendEdgeLines(path2, 4.59f, 18.5f, 17.0f, -2.0f);
        SliderPathHelpers.verticalHorizontalSteps(path2, 3.0f, -7.0f, 2.0f, 11.0f);
        // appendFinalLines (-2, -2) is the last step before the list is read, as in getLoad and
        // getPatientInfo.
        SliderPathHelpers.appendFinalLines(path2, -2.0f, -2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path2.b, 0, fill2, null, 0.0F, 0, 4.0F);
        return compressed = imageVectorBuilder.build();
    }

    /**
     * Produces a single path that passes 1 as j2.e_2.b's third argument, like Sample, MonitorAdd's
     * second path and TestResultSettings' first path.
     */
    public static final ImageVector getDataPull() {
        ImageVector imageVectorValue = dataPull;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.DataPull", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // Started with (14, 4.5). The calls below extend it, including PathHelpers.appendLineGroup
        // with -5, -2, 5 and 5.
        PathBuilder path3 = SliderPathHelpers.startPath(14.0f, 4.5f);
        path3.y(0.0f, 0.736f, -0.403f, 1.383f, -1.0f, 1.73f);
        path3.g0(5.27f);
        path3.O(3.0f);
        path3.R(-4.0f, 4.0f);
        path3.R(-4.0f, -4.0f);
        path3.O(3.0f);
        path3.f0(6.23f);
        path3.y(-0.597f, -0.347f, -1.0f, -0.994f, -1.0f, -1.73f);
        path3.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        path3.a0(2.0f, 0.9f, 2.0f, 2.0f);
        path3.T(-2.0f, -1.0f);
        path3.y(-0.6f, 0.0f, -1.0f, 0.5f, -1.0f, 1.0f);
        path3.a0(0.5f, 1.0f, 1.0f, 1.0f);
        path3.y(0.6f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f);
        path3.a0(-0.5f, -1.0f, -1.0f, -1.0f);
        path3.T(-9.0f, 16.0f);
        path3.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path3.O(14.0f);
        path3.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathHelpers.appendLineGroup(path3, -5.0f, -2.0f, 5.0f, 5.0f);
        path3.g0(-5.0f);
        path3.N(3.0f);
        path3.w();
        // The w() call just above is the last node added before the list is passed with the value
        // 1.
        j2.e_2.b(imageVectorBuilder, (ArrayList) path3.b, 1, fill, null, 0.0F, 0, 4.0F);
        return dataPull = imageVectorBuilder.build();
    }

    /**
     * Produces a single path made of six repeats of the same pair of v calls: values 1.5 and 1.5,
     * flags true then false, ending offsets (0, -3) then (0, 3). T or S calls separate each pair.
     */
    public static final ImageVector getDragIndicator() {
        ImageVector imageVectorValue = dragIndicator;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.DragIndicator", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path3 = SliderPathHelpers.startPath(9.0f, 7.0f);
        path3.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path3.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        // T(0, 6.5) sits between two pairs. The S(9, 20) and T(6, -13) further down set where the
        // third and fourth pairs begin.
        path3.T(0.0f, 6.5f);
        path3.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path3.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        path3.S(9.0f, 20.0f);
        path3.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path3.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        path3.T(6.0f, -13.0f);
        path3.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path3.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        path3.T(0.0f, 6.5f);
        path3.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path3.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        path3.T(0.0f, 6.5f);
        path3.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path3.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path3.b, 0, fill, null, 0.0F, 0, 4.0F);
        return dragIndicator = imageVectorBuilder.build();
    }

    /**
     * Produces two paths. path2 is built from direct calls with two pieces split by w(). The
     * second is a PathNode list completed by SliderPathHelpers.addArcAndLines.
     */
    public static final ImageVector getFactorParallelism() {
        ImageVector imageVectorValue = factorParallelism;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.FactorParallelism", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path2 = SliderPathHelpers.startPath(13.82f, 13.185f);
        path2.y(-0.25f, -0.11f, -0.53f, -0.18f, -0.82f, -0.18f);
        path2.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path2.a0(0.9f, 2.0f, 2.0f, 2.0f);
        path2.a0(2.0f, -0.9f, 2.0f, -2.0f);
        path2.y(0.0f, -0.06f, -0.01f, -0.12f, -0.02f, -0.19f);
        path2.R(4.19f, -3.0f);
        path2.y(0.25f, 0.11f, 0.53f, 0.18f, 0.82f, 0.18f);
        path2.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path2.a0(-0.9f, -2.0f, -2.0f, -2.0f);
        path2.a0(-2.0f, 0.9f, -2.0f, 2.0f);
        path2.y(0.0f, 0.06f, 0.01f, 0.12f, 0.02f, 0.19f);
        path2.w();
        path2.S(8.0f, 13.005f);
        path2.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path2.y(0.0f, -0.06f, -0.01f, -0.12f, -0.02f, -0.19f);
        path2.R(4.19f, -3.0f);
        path2.y(0.25f, 0.11f, 0.53f, 0.18f, 0.82f, 0.18f);
        path2.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path2.a0(-0.9f, -2.0f, -2.0f, -2.0f);
        path2.a0(-2.0f, 0.9f, -2.0f, 2.0f);
        path2.y(0.0f, 0.06f, 0.01f, 0.12f, 0.02f, 0.19f);
        path2.R(-4.19f, 3.0f);
        path2.y(-0.25f, -0.11f, -0.53f, -0.18f, -0.82f, -0.18f);
        path2.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path2.a0(0.9f, 2.0f, 2.0f, 2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path2.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        ArrayList nodes = new ArrayList<>(32);
        // Traces (4, 20), then VerticalTo 2 to (4, 2), then HorizontalTo 2 to (2, 2), then down 18
        // to (2, 20). addArcAndLines then receives a ready-made radius-2 RelativeArcTo by (2, 2)
        // plus 18 and -2, and Close returns to (4, 20).
        nodes.add(new PathNode.RelativeMoveTo(4.0f, 20.0f));
        nodes.add(new PathNode.VerticalTo(2.0f));
        nodes.add(new PathNode.HorizontalTo(2.0f));
        nodes.add(new PathNode.RelativeVerticalTo(18.0f));
        SliderPathHelpers.addArcAndLines(nodes, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        nodes.add(PathNode.Close.INSTANCE);
        j2.e_2.b(imageVectorBuilder, nodes, 0, fill2, null, 0.0F, 0, 4.0F);
        return factorParallelism = imageVectorBuilder.build();
    }

    /**
     * Produces two paths. The first is a PathHelpers-started outline with a second piece after
     * S(4, 20). The second starts on an empty builder and combines four pieces through three
     * helpers.
     */
    public static final ImageVector getFitToPage() {
        ImageVector imageVectorValue = fitToPage;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.FitToPage", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path3 = PathHelpers.startPathWithHorizontalTo(20.0f, 2.0f, 4.0f);
        path3.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path3.g0(16.0f);
        path3.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path3.O(16.0f);
        path3.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path3.f0(4.0f);
        path3.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path3.S(4.0f, 20.0f);
        path3.f0(4.0f);
        path3.O(16.0f);
        path3.g0(16.0f);
        path3.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path3.b, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        PathBuilder pathBuilder = new PathBuilder();
        // The first call on an empty builder is T, with 12 and 6.
        pathBuilder.T(12.0f, 6.0f);
        pathBuilder.R(-2.0f, 3.0f);
        pathBuilder.O(4.0f);
        pathBuilder.w();
        pathBuilder.S(14.0f, 15.0f);
        // appendClosedSteps is also used by getSecurityOff. Here it gets -4, 2 and 3 and precedes
        // the next S start.
        PathHelpers.appendClosedSteps(pathBuilder, -4.0f, 2.0f, 3.0f);
        pathBuilder.S(9.0f, 10.0f);
        SliderPathHelpers.appendLines(pathBuilder, 6.0f, 12.0f, 9.0f, 14.0f);
        pathBuilder.S(15.0f, 10.0f);
        PathHelpers.appendShortSegments(pathBuilder, 4.0f, 3.0f, -2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, fill2, null, 0.0F, 0, 4.0F);
        return fitToPage = imageVectorBuilder.build();
    }

    /**
     * Produces a single path from one empty builder. It holds four pieces separated by w(), S or
     * lineCloseMove, and the list is read after the final w().
     */
    public static final ImageVector getFunction() {
        ImageVector imageVectorValue = function;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Function", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path4 = new PathBuilder();
        path4.T(7.66f, 6.45f);
        path4.R(-0.14f, 0.81f);
        path4.O(2.58f);
        path4.R(-0.37f, 2.0f);
        path4.Q(7.17f, 9.26f);
        path4.R(-1.38f, 7.75f);
        path4.Q(3.43f, 17.01f);
        path4.R(1.38f, -7.75f);
        path4.Q(3.0f, 9.26f);
        path4.R(0.37f, -2.0f);
        path4.O(1.79f);
        path4.R(0.16f, -0.89f);
        path4.y(0.21f, -1.15f, 0.63f, -2.0f, 1.25f, -2.55f);
        path4.x(7.19f, 3.28f, 8.06f, 3.0f, 9.18f, 3.0f);
        path4.y(0.62f, 0.0f, 1.16f, 0.08f, 1.63f, 0.24f);
        path4.R(-0.41f, 2.18f);
        path4.y(-0.42f, -0.17f, -0.84f, -0.25f, -1.26f, -0.25f);
        path4.y(-0.83f, 0.0f, -1.32f, 0.43f, -1.47f, 1.28f);
        path4.w();
        path4.S(8.46f, 21.26f);
        path4.y(-0.21f, -0.48f, -0.39f, -1.02f, -0.53f, -1.61f);
        path4.a0(-0.21f, -1.19f, -0.21f, -1.81f);
        path4.Y(0.0f, -1.89f, 0.66f, -3.63f);
        path4.y(0.44f, -1.16f, 1.05f, -2.15f, 1.84f, -2.96f);
        path4.O(1.48f);
        path4.y(-0.73f, 0.93f, -1.3f, 1.95f, -1.69f, 3.05f);
        path4.a0(-0.59f, 2.27f, -0.59f, 3.51f);
        path4.y(0.0f, 1.08f, 0.17f, 2.23f, 0.52f, 3.44f);
        // lineCloseMove takes 8.46, 21.25, 16.24 and 15.43, and the next run of direct calls
        // continues the same builder.
        SliderPathHelpers.lineCloseMove(path4, 8.46f, 21.25f, 16.24f, 15.43f);
        path4.v(0.78f, 0.78f, false, true, -0.27f, -0.47f);
        path4.R(-1.1f, 1.37f);
        path4.R(0.73f, 2.44f);
        path4.R(1.02f, -0.55f);
        path4.R(0.16f, 0.24f);
        path4.R(-0.71f, 0.82f);
        path4.y(-0.15f, 0.16f, -0.31f, 0.29f, -0.49f, 0.38f);
        path4.a0(-0.36f, 0.13f, -0.54f, 0.13f);
        path4.v(0.936f, 0.936f, false, true, -0.92f, -0.72f);
        path4.R(-0.4f, -1.28f);
        path4.R(-0.73f, 1.22f);
        path4.y(-0.18f, 0.3f, -0.36f, 0.5f, -0.55f, 0.62f);
        path4.a0(-0.42f, 0.17f, -0.69f, 0.17f);
        path4.y(-0.24f, 0.0f, -0.46f, -0.08f, -0.64f, -0.23f);
        path4.v(0.75f, 0.75f, false, true, -0.27f, -0.59f);
        path4.y(0.0f, -0.25f, 0.07f, -0.45f, 0.22f, -0.61f);
        path4.y(0.15f, -0.15f, 0.34f, -0.23f, 0.58f, -0.23f);
        path4.Y(0.315f, 0.0f, 0.54f, 0.21f);
        path4.y(0.15f, 0.14f, 0.24f, 0.32f, 0.27f, 0.56f);
        path4.R(1.12f, -1.62f);
        path4.R(-0.7f, -2.2f);
        path4.R(-1.03f, 0.5f);
        path4.R(-0.13f, -0.23f);
        path4.R(0.81f, -0.78f);
        path4.Y(0.495f, -0.48f, 0.99f, -0.48f);
        path4.y(0.22f, 0.0f, 0.42f, 0.07f, 0.58f, 0.22f);
        path4.y(0.17f, 0.15f, 0.29f, 0.36f, 0.38f, 0.64f);
        path4.R(0.27f, 0.9f);
        path4.R(0.74f, -1.03f);
        path4.y(0.21f, -0.28f, 0.4f, -0.48f, 0.58f, -0.59f);
        path4.a0(0.38f, -0.17f, 0.6f, -0.17f);
        path4.y(0.24f, 0.0f, 0.44f, 0.07f, 0.58f, 0.22f);
        path4.a0(0.22f, 0.33f, 0.22f, 0.55f);
        path4.a0(-0.07f, 0.42f, -0.21f, 0.56f);
        path4.a0(-0.31f, 0.21f, -0.52f, 0.21f);
        path4.y(-0.18f, 0.0f, -0.34f, -0.06f, -0.49f, -0.19f);
        path4.w();
        path4.S(17.02f, 21.26f);
        path4.y(0.73f, -0.93f, 1.3f, -1.95f, 1.69f, -3.05f);
        path4.a0(0.59f, -2.27f, 0.59f, -3.51f);
        path4.y(0.0f, -1.08f, -0.17f, -2.23f, -0.52f, -3.44f);
        path4.O(1.48f);
        path4.y(0.21f, 0.48f, 0.39f, 1.02f, 0.53f, 1.61f);
        path4.a0(0.21f, 1.19f, 0.21f, 1.81f);
        path4.Y(0.0f, 1.89f, -0.66f, 3.63f);
        path4.y(-0.44f, 1.16f, -1.05f, 2.15f, -1.84f, 2.96f);
        path4.O(-1.48f);
        path4.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path4.b, 0, fill, null, 0.0F, 0, 4.0F);
        return function = imageVectorBuilder.build();
    }

    /**
     * Produces a single path of three pieces, each begun by S. The middle piece is ended by
     * DomainUtils.twoRelativeLinesAndClose with (2.998, 2.997) and (5, -4.999).
     */
    public static final ImageVector getHighlight() {
        ImageVector imageVectorValue = highlight;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Highlight", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path4 = new PathBuilder();
        path4.S(20.0f, 17.499f);
        path4.N(4.0f);
        path4.g0(2.0f);
        path4.O(16.0f);
        path4.w();
        path4.S(15.998f, 4.501f);
        path4.R(-5.0f, 5.0f);
        DomainUtils.twoRelativeLinesAndClose(path4, 2.998f, 2.997f, 5.0f, -4.999f);
        path4.S(13.0f, 13.499f);
        path4.R(-3.0f, -3.0f);
        path4.R(-5.0f, 5.0f);
        path4.O(6.0f);
        path4.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) path4.b, 0, fill, null, 0.0F, 0, 4.0F);
        return highlight = imageVectorBuilder.build();
    }

    /**
     * Produces two paths. The first is a PathNode list forming a small rectangle. The second
     * starts from SliderPathHelpers.startPathWithLine and uses DomainUtils.appendRectLines and
     * PathHelpers.appendFrameLines.
     */
    public static final ImageVector getInstrument() {
        ImageVector imageVectorValue = instrument;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Instrument", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList<>(32);
        // Traces (14, 6), then HorizontalTo 8 to (8, 6), then down 2 to (8, 8), then right 6 to
        // (14, 8), then VerticalTo 6 back to (14, 6). This is a 6 by 2 rectangle whose last node
        // reaches the start without a Close node.
        nodes.add(new PathNode.RelativeMoveTo(14.0f, 6.0f));
        nodes.add(new PathNode.HorizontalTo(8.0f));
        nodes.add(new PathNode.RelativeVerticalTo(2.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(6.0f));
        nodes.add(new PathNode.VerticalTo(6.0f));
        j2.e_2.b(imageVectorBuilder, nodes, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        // startPathWithLine takes (18, 2) and (6, 2), which share a y value.
        PathBuilder pathBuilder = SliderPathHelpers.startPathWithLine(18.0f, 2.0f, 6.0f, 2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(6.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(8.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(16.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.g0(-8.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.Q(20.0f, 4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.S(6.0f, 10.0f);
        // appendRectLines (6, 4, 12, 6) and appendFrameLines (16, 20, -8, 4) run back to back, and
        // g0(8) and w() then finish that piece.
        DomainUtils.appendRectLines(pathBuilder, 6.0f, 4.0f, 12.0f, 6.0f);
        PathHelpers.appendFrameLines(pathBuilder, 16.0f, 20.0f, -8.0f, 4.0f);
        pathBuilder.g0(8.0f);
        pathBuilder.w();
        pathBuilder.S(4.0f, 20.0f);
        pathBuilder.g0(-8.0f);
        pathBuilder.O(10.0f);
        pathBuilder.g0(8.0f);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, fill2, null, 0.0F, 0, 4.0F);
        return instrument = imageVectorBuilder.build();
    }

    /**
     * Produces three paths in one colour. Two are PathNode lists that share one Close local, and
     * the third is a PathBuilder outline started with a relative line.
     */
    public static final ImageVector getTimeDecreased() {
        ImageVector imageVectorValue = _timeDecreased;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.TimeDecreased", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color;
        SolidColor fill = new SolidColor(color = t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList nodes = new ArrayList<>(32);
        // Traces (17, 18), then right 5 to (22, 18). SliderPathHelpers.addPoint then adds its
        // nodes with -2.498 and 4, before the shared close node.
        nodes.add(new PathNode.RelativeMoveTo(17.0f, 18.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(5.0f));
        SliderPathHelpers.addPoint(-2.498f, 4.0f, nodes);
        // PathNode.Close.INSTANCE is a Kotlin object singleton, so keeping it in a local and
        // appending it to both lists is the same as naming INSTANCE twice.
        PathNode.Close close = PathNode.Close.INSTANCE;
        nodes.add(close);
        j2.e_2.b(imageVectorBuilder, nodes, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(color);
        PathBuilder pathBuilder = SliderPathHelpers.startPathWithRelativeLine(19.837f, 21.393f, 0.03f, 0.042f);
        // relativeLineThenLineTo is also used by getSample. Here its last pair is (12, 2), which
        // the final t call also returns to.
        PathHelpers.relativeLineThenLineTo(pathBuilder, 0.04f, -0.057f, 12.0f, 2.0f);
        pathBuilder.v(10.0f, 10.0f, false, true, 3.748f, 0.73f);
        pathBuilder.R(0.079f, 0.031f);
        pathBuilder.v(10.0f, 10.0f, false, true, 5.412f, 5.412f);
        pathBuilder.v(10.0f, 10.0f, false, true, 0.76f, 3.794f);
        pathBuilder.Q(22.0f, 12.0f);
        pathBuilder.v(10.0f, 10.0f, false, true, -0.835f, 4.0f);
        pathBuilder.O(-2.25f);
        pathBuilder.v(8.0f, 8.0f, true, false, -5.706f, 3.887f);
        pathBuilder.R(0.008f, -0.002f);
        pathBuilder.v(8.0f, 8.0f, false, false, 1.783f, -0.49f);
        pathBuilder.g0(2.144f);
        pathBuilder.R(-0.018f, 0.006f);
        pathBuilder.t(10.0f, 10.0f, false, true, 2.108f, 10.532f);
        pathBuilder.R(0.006f, -0.04f);
        pathBuilder.t(10.0f, 10.0f, false, true, 12.0f, 2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, fill2, null, 0.0F, 0, 4.0F);
        SolidColor fill3 = new SolidColor(color);
        ArrayList nodes2 = new ArrayList<>(32);
        // Traces (13, 6), then left 2 to (11, 6), then down 6.41 to (11, 12.41). It continues to
        // (14.29, 15.71), (15.71, 14.29) and (13, 11.59), and close joins back up to (13, 6).
        nodes2.add(new PathNode.RelativeMoveTo(13.0f, 6.0f));
        nodes2.add(new PathNode.RelativeHorizontalTo(-2.0f));
        nodes2.add(new PathNode.RelativeVerticalTo(6.41f));
        nodes2.add(new PathNode.RelativeLineTo(3.29f, 3.3f));
        nodes2.add(new PathNode.RelativeLineTo(1.42f, -1.42f));
        nodes2.add(new PathNode.RelativeLineTo(-2.71f, -2.7f));
        nodes2.add(close);
        j2.e_2.b(imageVectorBuilder, nodes2, 0, fill3, null, 0.0F, 0, 4.0F);
        return _timeDecreased = imageVectorBuilder.build();
    }

    /**
     * Produces a single path from one empty builder. It has two pieces: the first ends in w(), and
     * the second starts at S(9.048, 14.025) and runs until the list is read.
     */
    public static final ImageVector getTree() {
        ImageVector imageVectorValue = _tree;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Tree", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path5 = new PathBuilder();
        path5.S(5.2f, 21.775f);
        path5.Q(5.2f, 19.9f);
        path5.O(5.85f);
        path5.g0(-4.0f);
        path5.O(-2.0f);
        path5.Y(-2.013f, 0.0f, -3.42f, -1.406f);
        path5.Y(-1.405f, -1.407f, -1.405f, -3.424f);
        path5.Y(0.0f, -1.458f, 0.806f, -2.676f);
        path5.t(4.76f, 4.76f, false, true, 7.2f, 6.6f);
        path5.Y(0.225f, -1.838f, 1.587f, -3.069f);
        path5.X(10.15f, 2.301f, 12.0f, 2.3f);
        path5.Y(1.85f, 0.0f, 3.212f, 1.231f);
        path5.X(16.575f, 4.761f, 16.8f, 6.6f);
        path5.Y(1.374f, 0.55f, 2.175f, 1.781f);
        path5.c0(0.8f, 2.694f);
        path5.Y(0.0f, 2.012f, -1.407f, 3.419f);
        path5.X(16.962f, 15.9f, 14.95f, 15.9f);
        path5.O(-2.0f);
        path5.g0(4.0f);
        path5.O(5.85f);
        path5.g0(1.875f);
        path5.w();
        path5.S(9.048f, 14.025f);
        path5.O(5.898f);
        path5.Y(1.228f, 0.0f, 2.091f, -0.86f);
        path5.c0(0.863f, -2.09f);
        path5.Y(0.0f, -0.91f, -0.5f, -1.667f);
        path5.v(2.76f, 2.76f, false, false, -1.35f, -1.083f);
        path5.R(-1.0f, -0.4f);
        path5.R(-0.125f, -1.1f);
        path5.v(3.03f, 3.03f, false, false, -0.974f, -1.888f);
        path5.t(2.78f, 2.78f, false, false, 12.0f, 4.175f);
        path5.Y(-1.125f, 0.0f, -1.951f, 0.762f);
        path5.v(3.03f, 3.03f, false, false, -0.974f, 1.888f);
        path5.R(-0.125f, 1.1f);
        path5.R(-1.0f, 0.425f);
        path5.v(3.0f, 3.0f, false, false, -1.338f, 1.085f);
        path5.v(2.8f, 2.8f, false, false, -0.512f, 1.64f);
        path5.Y(0.0f, 1.23f, 0.86f, 2.09f);
        // The last call before hand-off. The second piece has no w() of its own.
        path5.c0(2.088f, 0.86f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path5.b, 0, fill, null, 0.0F, 0, 4.0F);
        return _tree = imageVectorBuilder.build();
    }

    /**
     * Produces a single path from one empty builder, whose pieces are joined by DomainUtils,
     * PathHelpers and SliderPathHelpers helpers and by S starts.
     */
    public static final ImageVector getUserAdd() {
        ImageVector imageVectorValue = _userAdd;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.UserAdd", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder path4 = new PathBuilder();
        path4.S(17.455f, 13.75f);
        path4.g0(-2.625f);
        path4.O(-2.728f);
        path4.g0(-1.75f);
        // appendLineSteps, appendLineRun and appendLinesToPoint run consecutively with their own
        // four-number arguments, and the direct Y, X, b0 and c0 calls then continue from their
        // end.
        DomainUtils.appendLineSteps(path4, 2.727f, 17.454f, 6.75f, 1.819f);
        PathHelpers.appendLineRun(path4, 2.625f, 22.0f, 9.375f, 1.75f);
        DomainUtils.appendLinesToPoint(path4, -2.727f, 2.625f, 9.272f, 12.0f);
        path4.Y(-1.5f, 0.0f, -2.568f, -1.028f);
        path4.X(5.635f, 9.944f, 5.636f, 8.5f);
        path4.Y(0.0f, -1.444f, 1.069f, -2.472f);
        path4.b0(9.273f, 5.0f);
        path4.c0(2.568f, 1.028f);
        path4.b0(12.909f, 8.5f);
        path4.c0(-1.068f, 2.472f);
        path4.b0(9.273f, 12.0f);
        path4.S(2.0f, 19.0f);
        path4.g0(-2.45f);
        path4.Y(0.0f, -0.744f, 0.398f, -1.367f);
        path4.v(2.6f, 2.6f, false, true, 1.057f, -0.952f);
        path4.Y(1.408f, -0.677f, 2.863f, -1.017f);
        path4.c0(2.955f, -0.339f);
        path4.Y(1.5f, 0.0f, 2.954f, 0.34f);
        path4.Y(1.455f, 0.338f, 2.864f, 1.016f);
        path4.Y(0.66f, 0.328f, 1.057f, 0.952f);
        path4.Y(0.398f, 0.623f, 0.398f, 1.367f);
        // lineCloseMove takes 16.546, 19, 3.818 and 17.25, after which O(10.91) and the following
        // arcs extend the same builder.
        SliderPathHelpers.lineCloseMove(path4, 16.546f, 19.0f, 3.818f, 17.25f);
        path4.O(10.91f);
        path4.g0(-0.7f);
        path4.v(0.8f, 0.8f, false, false, -0.126f, -0.437f);
        path4.v(0.9f, 0.9f, false, false, -0.33f, -0.307f);
        path4.v(12.0f, 12.0f, false, false, -2.476f, -0.886f);
        path4.v(10.94f, 10.94f, false, false, -5.046f, 0.0f);
        path4.v(12.0f, 12.0f, false, false, -2.477f, 0.886f);
        path4.v(0.9f, 0.9f, false, false, -0.33f, 0.307f);
        path4.v(0.8f, 0.8f, false, false, -0.125f, 0.437f);
        path4.w();
        path4.S(9.273f, 10.25f);
        path4.Y(0.75f, 0.0f, 1.284f, -0.514f);
        path4.b0(11.09f, 8.5f);
        path4.c0(-0.534f, -1.236f);
        path4.v(1.79f, 1.79f, false, false, -1.284f, -0.514f);
        path4.Y(-0.75f, 0.0f, -1.284f, 0.514f);
        path4.t(1.65f, 1.65f, false, false, 7.455f, 8.5f);
        path4.Y(0.0f, 0.721f, 0.534f, 1.236f);
        path4.Y(0.534f, 0.514f, 1.284f, 0.514f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) path4.b, 0, fill, null, 0.0F, 0, 4.0F);
        return _userAdd = imageVectorBuilder.build();
    }

    /**
     * Produces a single path with two pieces. The first ends in PathHelpers.closeWithLines, and
     * the second starts at S(16, 3) and runs to the hand-off with no trailing w().
     */
    public static final ImageVector getVolume() {
        ImageVector imageVectorValue = _volume;
        if (imageVectorValue != null) {
            return imageVectorValue;
        }
        float size;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Volume", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.S(16.0f, 5.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.R(-5.3f, -4.0f);
        pathBuilder.Q(8.0f, 15.0f);
        // closeWithLines takes 8, 9 and 2.7, and the S call right after it begins the second piece
        // in the same builder.
        PathHelpers.closeWithLines(pathBuilder, 8.0f, 9.0f, 2.7f);
        pathBuilder.S(16.0f, 3.0f);
        pathBuilder.y(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f);
        pathBuilder.Q(10.0f, 7.0f);
        pathBuilder.Q(8.0f, 7.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(6.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(2.0f);
        pathBuilder.R(4.8f, 3.6f);
        pathBuilder.y(0.4f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f);
        pathBuilder.y(1.0f, 0.0f, 2.0f, -0.8f, 2.0f, -2.0f);
        pathBuilder.Q(18.0f, 5.0f);
        pathBuilder.y(0.0f, -1.2f, -1.0f, -2.0f, -2.0f, -2.0f);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, fill, null, 0.0F, 0, 4.0F);
        // Stores the built vector in _volume, the last of the fields this class fills.
        return _volume = imageVectorBuilder.build();
    }
}
