/*
 * Builds outlined icons as Compose ImageVector values on first request and keeps each one in a
 * public static field, which the matching getter returns on every later call. Every getter follows
 * the same order. It reads its field and returns it if non-null; otherwise it creates a j2.e_2
 * builder from the icon's name and the value 24, passes each finished path to j2.e_2.b with a new
 * v0_2 made from t_2.b, then calls build() and stores the result. Paths come either from bd.e_2
 * builders, driven by direct calls and by PathHelpers, SliderPathHelpers and DomainUtils helpers
 * that receive the same builder, or from ArrayLists of PathNode objects filled by hand. The
 * getters share no state besides reading t_2.b, so they can be called in any order, and each
 * writes only its own field.
 */
package icons2;

import binding.ButtonBinder;

import com.meldalio.android.domain.DomainUtils;

import ui.draw.t_2;
import ui.draw.v0_2;

import androidx.compose.ui.graphics.vector.VectorKt;
import j2.x_2;

import app.icons2.PathHelpers;

import app.picker.SliderPathHelpers;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

// Each getter builds its outlined icon once and caches it in the matching static field.
public abstract class OutlinedIconsKt {
    /**
     * The single path is fed by direct calls on pathBuilder, with
     * DomainUtils.appendRelativeCurveClose given that same builder partway through. The order of
     * all these calls together is the path, so inserting, removing or swapping a step changes
     * everything recorded after it.
     */
    public static final ImageVector getStepsIcon() {
        // The field is copied into a local once, so the null test and the return below see the
        // same value even if other code writes the public field in between.
        ImageVector cache = stepsIcon;
        if (cache != null) {
            return cache;
        }
        // 24 reaches the builder four times: twice through size and twice as the 24.0F literals.
        // Coordinates below, such as 6.923, 22.0 at the start and 12.923, 2.0 near the end, stay
        // inside 0 to 24.
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Steps", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        // t_2.b is a long passed by value and read only while the icon is first built, so once
        // stepsIcon is set, later changes to t_2.b do not reach the returned vector.
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The bd.e_2 returned here is the only builder for this icon; every step up to the
        // j2.e_2.b call has to go through it to become part of the outline.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLinesAndEnd(6.923F, 22.0F, 9.508F, 8.884F);
        pathBuilder.R(-1.662F, 0.65F);
        pathBuilder.g0(3.164F);
        pathBuilder.Q(6.0F, 12.698F);
        pathBuilder.Q(6.0F, 8.326F);
        pathBuilder.R(4.662F, -2.0F);
        pathBuilder.Y(0.323F, -0.14F, 0.68F, -0.163F);
        pathBuilder.v(1.7F, 1.7F, false, true, 0.681F, 0.093F);
        pathBuilder.Y(0.324F, 0.116F, 0.612F, 0.325F);
        pathBuilder.c0(0.473F, 0.535F);
        pathBuilder.R(0.923F, 1.489F);
        pathBuilder.v(4.8F, 4.8F, false, false, 1.627F, 1.604F);
        pathBuilder.Y(1.026F, 0.628F, 2.342F, 0.628F);
        pathBuilder.g0(1.86F);
        pathBuilder.Y(-1.616F, 0.0F, -2.885F, -0.674F);
        pathBuilder.v(7.4F, 7.4F, false, true, -2.169F, -1.72F);
        pathBuilder.R(-0.577F, 2.86F);
        pathBuilder.R(1.939F, 1.86F);
        pathBuilder.Q(14.308F, 22.0F);
        pathBuilder.Q(12.46F, 22.0F);
        pathBuilder.g0(-6.046F);
        // The helper receives pathBuilder between the g0 call and the S call, so whatever it
        // contributes lands at exactly this point of the sequence, ahead of the S call.
        DomainUtils.appendRelativeCurveClose(pathBuilder, -1.938F, -1.489F, 8.862F, 22.0F);
        pathBuilder.S(12.923F, 5.72F);
        pathBuilder.Y(-0.761F, 0.0F, -1.304F, -0.546F);
        pathBuilder.v(1.8F, 1.8F, false, true, -0.542F, -1.314F);
        pathBuilder.Y(0.0F, -0.767F, 0.542F, -1.313F);
        pathBuilder.t(1.77F, 1.77F, false, true, 12.923F, 2.0F);
        pathBuilder.Y(0.762F, 0.0F, 1.304F, 0.547F);
        pathBuilder.Y(0.542F, 0.546F, 0.542F, 1.313F);
        pathBuilder.Y(0.0F, 0.768F, -0.542F, 1.314F);
        pathBuilder.v(1.77F, 1.77F, false, true, -1.304F, 0.547F);
        // Only one j2.e_2.b call is made, so the whole sequence above is handed over once with
        // solidColor. Its third argument is 0, as it is for most paths in this class.
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        // The assignment expression stores and returns the same instance, so every later call gets
        // this exact object. build() must stay last, because ImageVector.Builder refuses any
        // further use once it has built.
        return stepsIcon = imageVectorBuilder.build();
    }

    /**
     * Null until getStepsIcon first runs. Being public and non-final, it can be set back to null
     * to force a rebuild on the next call, and any other non-null value stored here is returned
     * unchanged.
     */
    public static ImageVector stepsIcon;

    /**
     * Two separate builders feed two j2.e_2.b calls, each with its own v0_2 wrapping the one color
     * value. The second path comes entirely from three SliderPathHelpers calls, with no direct
     * builder calls of its own.
     */
    public static final ImageVector getTestResultPausedIcon() {
        ImageVector cache = testResultPausedIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.TestResultPaused", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        // Kept in a local so that both paths are built from a single read of t_2.b.
        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = PathHelpers.createMoveQuad(20.0F, 2.0F, 4.0F);
        pathBuilder.y(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.g0(16.0F);
        pathBuilder.y(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.O(16.0F);
        pathBuilder.y(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.f0(4.0F);
        pathBuilder.y(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        PathHelpers.appendTailCurve(pathBuilder, 0.0F, 18.0F, 4.0F, 4.0F);
        pathBuilder.O(16.0F);
        pathBuilder.w();
        // The first path is handed over before pathBuilder2 exists. Each bd.e_2 here serves
        // exactly one j2.e_2.b call; reusing pathBuilder for the second path would carry the first
        // path's steps into it.
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);

        // A second v0_2 is made from the same color instead of reusing solidColor, so the two
        // paths can be given different values by changing a single constructor argument.
        v0_2 solidColor2 = new v0_2(color);
        // 8.0F and 7.0F appear in both this call and appendCurveCloseAndMove, and 2.0F and 10.0F
        // in both this call and closePathWithTwoLines. Editing one occurrence leaves the matching
        // ones as they were.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPathWithSegment(8.0F, 7.0F, 2.0F, 10.0F);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder2, 8.0F, 17.0F, 14.0F, 7.0F);
        SliderPathHelpers.closePathWithTwoLines(pathBuilder2, 2.0F, 10.0F, -2.0F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0F, 0, 4.0F);

        return testResultPausedIcon = imageVectorBuilder.build();
    }

    /**
     * getTestResultPausedIcon stores its two-path result here; null means it has not been built
     * yet.
     */
    public static ImageVector testResultPausedIcon;

    /**
     * One path from one builder. SliderPathHelpers.startPathWithCurveXY opens it, and
     * DomainUtils.appendLineCurveClosedMove runs in the middle, with the direct calls before and
     * after continuing on the same builder.
     */
    public static final ImageVector getUpDownIcon() {
        ImageVector cache = upDownIcon;
        if (cache != null) {
            return cache;
        }

        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.UpDown", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        // The magnitude 4.0F recurs through this path: -4.0F and 4.0F here, R(-4.0F, -4.0F) next
        // and R(4.0F, -4.0F) near the end. Each pair has equal magnitudes, so resizing one step
        // alone breaks that pattern.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithCurveXY(19.0F, 18.0F, -4.0F, 4.0F);
        pathBuilder.R(-4.0F, -4.0F);
        pathBuilder.O(3.0F);
        pathBuilder.g0(-8.0F);
        DomainUtils.appendLineCurveClosedMove(pathBuilder, 2.0F, 8.0F, 13.0F, 6.0F);
        pathBuilder.O(-3.0F);
        pathBuilder.g0(8.0F);
        pathBuilder.N(8.0F);
        pathBuilder.f0(6.0F);
        pathBuilder.N(5.0F);
        pathBuilder.R(4.0F, -4.0F);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);

        return upDownIcon = imageVectorBuilder.build();
    }

    /**
     * getUpDownIcon stores its result here, and a non-null value is returned without rebuilding.
     */
    public static ImageVector upDownIcon;

    /**
     * Two paths, each with its own v0_2 from the one color value. The first is a long
     * single-builder sequence; the second starts from SliderPathHelpers.startPath and is finished
     * with direct calls only.
     */
    public static final ImageVector getInstagramIcon() {
        ImageVector cache = instagramIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Instagram", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();

        // The x value 11.935F is passed here, again to closePathWithLines below, and to startPath
        // for the second path, so shifting that coordinate means changing all three calls.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLineX(11.935F, 4.639F, 3.63F);
        pathBuilder.v(5.1F, 5.1F, false, true, 1.72F, 0.37F);
        pathBuilder.v(3.1F, 3.1F, false, true, 1.67F, 1.67F);
        pathBuilder.v(5.0F, 5.0F, false, true, 0.31F, 1.67F);
        pathBuilder.y(0.05F, 1.0F, 0.06F, 1.23F, 0.06F, 3.64F);
        pathBuilder.a0(0.0F, 2.68F, -0.06F, 3.63F);
        pathBuilder.y(0.013F, 0.58F, -0.075F, 1.16F, -0.26F, 1.71F);
        pathBuilder.v(3.0F, 3.0F, false, true, -0.68F, 1.0F);
        pathBuilder.v(3.0F, 3.0F, false, true, -1.0F, 0.66F);
        pathBuilder.v(5.1F, 5.1F, false, true, -1.68F, 0.31F);
        pathBuilder.y(-0.94F, 0.0F, -1.23F, 0.05F, -3.63F, 0.05F);
        pathBuilder.a0(-2.7F, 0.0F, -3.65F, -0.05F);
        pathBuilder.v(5.0F, 5.0F, false, true, -1.71F, -0.29F);
        pathBuilder.v(2.9F, 2.9F, false, true, -1.0F, -0.66F);
        pathBuilder.v(3.0F, 3.0F, false, true, -0.69F, -1.0F);
        pathBuilder.v(5.3F, 5.3F, false, true, -0.31F, -1.67F);
        pathBuilder.g0(-7.3F);
        pathBuilder.y(0.0F, -0.568F, 0.09F, -1.132F, 0.27F, -1.67F);
        pathBuilder.v(3.0F, 3.0F, false, true, 0.69F, -1.0F);
        pathBuilder.v(2.8F, 2.8F, false, true, 1.0F, -0.66F);
        pathBuilder.v(5.0F, 5.0F, false, true, 1.67F, -0.32F);
        // The helper receives 3.72F and -3.72F, equal and opposite, together with the 11.935F
        // shared with the opening call. The direct calls after it still extend this same first
        // path.
        SliderPathHelpers.closePathWithLines(pathBuilder, 3.72F, 11.935F, 3.009F, -3.72F);
        pathBuilder.v(6.7F, 6.7F, false, false, -2.21F, 0.47F);
        pathBuilder.v(4.7F, 4.7F, false, false, -1.56F, 1.0F);
        pathBuilder.v(4.6F, 4.6F, false, false, -1.0F, 1.59F);
        pathBuilder.v(7.4F, 7.4F, false, false, -0.44F, 2.23F);
        pathBuilder.g0(7.43F);
        pathBuilder.v(7.4F, 7.4F, false, false, 0.42F, 2.18F);
        pathBuilder.v(4.5F, 4.5F, false, false, 1.0F, 1.59F);
        pathBuilder.y(0.45F, 0.446F, 0.993F, 0.788F, 1.59F, 1.0F);
        pathBuilder.v(6.4F, 6.4F, false, false, 2.24F, 0.51F);
        pathBuilder.O(3.68F);
        pathBuilder.y(2.41F, 0.0F, 2.75F, 0.0F, 3.71F, -0.06F);
        pathBuilder.v(6.3F, 6.3F, false, false, 2.18F, -0.42F);
        pathBuilder.v(4.3F, 4.3F, false, false, 1.6F, -1.0F);
        pathBuilder.v(4.5F, 4.5F, false, false, 1.0F, -1.59F);
        pathBuilder.y(0.299F, -0.701F, 0.471F, -1.45F, 0.51F, -2.21F);
        pathBuilder.y(0.05F, -1.0F, 0.06F, -1.27F, 0.06F, -3.71F);
        pathBuilder.a0(-0.06F, -2.76F, -0.06F, -3.72F);
        pathBuilder.v(6.8F, 6.8F, false, false, -0.42F, -2.18F);
        pathBuilder.v(4.5F, 4.5F, false, false, -1.0F, -1.59F);
        pathBuilder.v(4.7F, 4.7F, false, false, -1.6F, -1.0F);
        pathBuilder.v(6.5F, 6.5F, false, false, -2.18F, -0.42F);
        pathBuilder.v(32.0F, 32.0F, false, false, -3.8F, -0.1F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);

        v0_2 solidColor2 = new v0_2(color);
        // pathBuilder2 is new, so nothing from the first path carries into it; its last step is
        // the y call just before the hand-off.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPath(11.935F, 7.39F);
        pathBuilder2.v(4.6F, 4.6F, false, false, -2.57F, 0.8F);
        pathBuilder2.v(4.53F, 4.53F, false, false, -1.69F, 2.08F);
        pathBuilder2.v(4.62F, 4.62F, false, false, 1.0F, 5.0F);
        pathBuilder2.v(4.64F, 4.64F, false, false, 5.0F, 1.0F);
        pathBuilder2.v(4.65F, 4.65F, false, false, 2.92F, -4.26F);
        pathBuilder2.v(4.63F, 4.63F, false, false, -2.88F, -4.28F);
        pathBuilder2.v(4.55F, 4.55F, false, false, -1.78F, -0.34F);
        pathBuilder2.T(0.0F, 7.62F);
        pathBuilder2.v(3.0F, 3.0F, false, true, -2.78F, -1.85F);
        pathBuilder2.v(3.13F, 3.13F, false, true, -0.15F, -1.74F);
        pathBuilder2.v(3.0F, 3.0F, false, true, 0.8F, -1.53F);
        pathBuilder2.v(3.0F, 3.0F, false, true, 1.54F, -0.82F);
        pathBuilder2.v(2.93F, 2.93F, false, true, 1.73F, 0.17F);
        pathBuilder2.v(3.0F, 3.0F, false, true, 1.86F, 2.77F);
        pathBuilder2.v(3.0F, 3.0F, false, true, -3.0F, 3.0F);
        pathBuilder2.T(5.92F, -7.8F);
        pathBuilder2.v(1.1F, 1.1F, false, true, -0.19F, 0.6F);
        pathBuilder2.v(1.0F, 1.0F, false, true, -0.48F, 0.4F);
        pathBuilder2.y(-0.2F, 0.08F, -0.419F, 0.1F, -0.63F, 0.06F);
        pathBuilder2.v(1.07F, 1.07F, false, true, -0.55F, -0.26F);
        pathBuilder2.v(1.05F, 1.05F, false, true, -0.29F, -0.55F);
        pathBuilder2.v(1.0F, 1.0F, false, true, 0.06F, -0.62F);
        pathBuilder2.y(0.08F, -0.2F, 0.22F, -0.37F, 0.4F, -0.49F);
        pathBuilder2.v(1.0F, 1.0F, false, true, 0.6F, -0.18F);
        pathBuilder2.v(1.05F, 1.05F, false, true, 0.76F, 0.32F);
        pathBuilder2.y(0.194F, 0.19F, 0.309F, 0.447F, 0.32F, 0.72F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0F, 0, 4.0F);

        return instagramIcon = imageVectorBuilder.build();
    }

    /**
     * getInstagramIcon stores its result here; it is read before any building starts.
     */
    public static ImageVector instagramIcon;

    /**
     * Two paths, each with its own v0_2 from the one color local. The first is opened by
     * SliderPathHelpers.startPath and the second by startPathWithLineX; after that, both are built
     * only by direct calls.
     */
    public static final ImageVector getRecordingIcon() {
        ImageVector cache = recordingIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Recording", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();

        bd.e_2 pathBuilder = SliderPathHelpers.startPath(21.41F, 2.59F);
        pathBuilder.t(2.0F, 2.0F, false, false, 20.0F, 2.0F);
        pathBuilder.N(4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder.g0(16.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder.O(16.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder.f0(4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -0.59F, -1.41F);
        pathBuilder.S(20.0F, 20.0F);
        pathBuilder.N(4.0F);
        pathBuilder.f0(4.0F);
        pathBuilder.O(16.0F);
        pathBuilder.w();
        // The first path is handed over before pathBuilder2 is created, keeping the two sequences
        // apart.
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);

        v0_2 solidColor2 = new v0_2(color);
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPathWithLineX(8.0F, 18.0F, 8.0F);
        pathBuilder2.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder2.f0(8.0F);
        pathBuilder2.v(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        pathBuilder2.O(-3.0F);
        pathBuilder2.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder2.g0(2.28F);
        pathBuilder2.t(2.0F, 2.0F, false, false, 10.0F, 12.0F);
        pathBuilder2.v(2.0F, 2.0F, true, false, 3.0F, -1.73F);
        pathBuilder2.f0(8.0F);
        pathBuilder2.O(3.0F);
        pathBuilder2.g0(8.0F);
        pathBuilder2.N(8.0F);
        pathBuilder2.f0(8.0F);
        pathBuilder2.O(2.0F);
        pathBuilder2.f0(6.0F);
        pathBuilder2.N(8.0F);
        pathBuilder2.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder2.g0(8.0F);
        pathBuilder2.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0F, 0, 4.0F);

        return recordingIcon = imageVectorBuilder.build();
    }

    /**
     * getRecordingIcon stores its result here, so its two builders run once per null field.
     */
    public static ImageVector recordingIcon;

    /**
     * Every call below, including those after each w() call, goes into one builder and one
     * j2.e_2.b call, so the icon is a single path with a single v0_2.
     */
    public static final ImageVector getMicrophoneOffIcon() {
        ImageVector cache = microphoneOffIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.MicrophoneOff", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        bd.e_2 pathBuilder = SliderPathHelpers.startPath(15.616F, 11.704F);
        pathBuilder.t(4.0F, 4.0F, false, false, 16.0F, 10.0F);
        pathBuilder.f0(6.0F);
        pathBuilder.y(0.0F, -2.2F, -1.8F, -4.0F, -4.0F, -4.0F);
        pathBuilder.v(4.01F, 4.01F, false, false, -3.696F, 2.474F);
        pathBuilder.Q(10.0F, 6.15F);
        pathBuilder.f0(6.0F);
        pathBuilder.y(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        pathBuilder.a0(2.0F, 0.9F, 2.0F, 2.0F);
        pathBuilder.g0(4.0F);
        pathBuilder.Y(0.0F, 0.053F, -0.003F, 0.103F);
        pathBuilder.w();
        pathBuilder.S(14.125F, 15.611F);
        pathBuilder.R(-1.67F, -1.637F);
        pathBuilder.X(12.23F, 14.0F, 12.0F, 14.0F);
        pathBuilder.y(-2.2F, 0.0F, -4.0F, -1.8F, -4.0F, -4.0F);
        pathBuilder.g0(-0.394F);
        pathBuilder.Q(2.0F, 3.723F);
        pathBuilder.R(1.36F, -1.436F);
        pathBuilder.Q(22.0F, 20.66F);
        pathBuilder.Q(20.64F, 22.0F);
        pathBuilder.R(-4.974F, -4.877F);
        pathBuilder.t(8.3F, 8.3F, false, true, 13.0F, 17.9F);
        pathBuilder.f0(20.0F);
        pathBuilder.O(3.0F);
        pathBuilder.g0(2.0F);
        pathBuilder.N(8.0F);
        // SliderPathHelpers.appendLineSequence gets the builder between N(8.0F) and the following
        // y call, so its steps sit exactly there in the sequence.
        SliderPathHelpers.appendLineSequence(pathBuilder, -2.0F, 3.0F, -2.1F);
        pathBuilder.y(-3.4F, -0.4F, -6.1F, -2.8F, -7.0F, -5.9F);
        pathBuilder.O(2.2F);
        pathBuilder.y(0.9F, 2.3F, 3.2F, 4.0F, 5.8F, 4.0F);
        pathBuilder.y(0.741F, 0.0F, 1.458F, -0.138F, 2.125F, -0.389F);
        pathBuilder.S(20.0F, 12.0F);
        pathBuilder.v(8.2F, 8.2F, false, true, -1.361F, 2.693F);
        pathBuilder.R(-1.486F, -1.47F);
        pathBuilder.t(6.2F, 6.2F, false, false, 17.8F, 12.0F);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return microphoneOffIcon = imageVectorBuilder.build();
    }

    /**
     * getMicrophoneOffIcon stores its result here.
     */
    public static ImageVector microphoneOffIcon;

    /**
     * A single path that mixes direct calls with four helper calls after the opening one: one from
     * DomainUtils, two from PathHelpers and one from SliderPathHelpers. All of them receive the
     * same builder.
     */
    public static final ImageVector getVideoOffIcon() {
        ImageVector cache = videoOffIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.VideoOff", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLinesAndEnd(20.627F, 19.756F, 19.346F, 21.0F);
        pathBuilder.R(-2.864F, -2.78F);
        pathBuilder.v(1.84F, 1.84F, false, true, -0.846F, 0.212F);
        pathBuilder.Q(3.818F, 18.432F);
        pathBuilder.v(1.87F, 1.87F, false, true, -1.282F, -0.52F);
        pathBuilder.t(1.7F, 1.7F, false, true, 2.0F, 16.668F);
        pathBuilder.Q(2.0F, 6.079F);
        pathBuilder.y(0.0F, -0.467F, 0.19F, -0.908F, 0.536F, -1.244F);
        pathBuilder.y(0.019F, -0.026F, 0.082F, -0.07F, 0.082F, -0.07F);
        DomainUtils.appendRelativeCurveClose(pathBuilder, -0.536F, -0.52F, 3.364F, 3.0F);
        PathHelpers.appendMoveLineCurve(pathBuilder, 3.818F, 6.088F, 10.589F, 11.064F);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder, 3.972F, 6.088F, 21.609F, 6.556F);
        pathBuilder.y(0.127F, 0.123F, 0.227F, 0.273F, 0.291F, 0.432F);
        pathBuilder.y(0.073F, 0.16F, 0.1F, 0.336F, 0.1F, 0.512F);
        pathBuilder.g0(7.765F);
        pathBuilder.y(0.0F, 0.176F, -0.036F, 0.353F, -0.1F, 0.511F);
        pathBuilder.v(1.3F, 1.3F, false, true, -0.291F, 0.432F);
        pathBuilder.y(-0.127F, 0.123F, -0.279F, 0.22F, -0.445F, 0.283F);
        pathBuilder.v(1.3F, 1.3F, false, true, -0.528F, 0.097F);
        pathBuilder.v(1.8F, 1.8F, false, true, -0.636F, -0.176F);
        pathBuilder.R(-0.573F, -0.318F);
        pathBuilder.R(-3.79F, -3.68F);
        pathBuilder.Q(15.637F, 6.089F);
        pathBuilder.Q(9.117F, 6.089F);
        pathBuilder.Q(7.3F, 4.324F);
        pathBuilder.O(8.336F);
        pathBuilder.y(0.482F, 0.0F, 0.937F, 0.194F, 1.282F, 0.52F);
        pathBuilder.y(0.346F, 0.327F, 0.537F, 0.777F, 0.537F, 1.244F);
        pathBuilder.g0(1.677F);
        pathBuilder.Q(20.0F, 6.353F);
        pathBuilder.y(0.2F, -0.097F, 0.418F, -0.159F, 0.636F, -0.177F);
        pathBuilder.y(0.182F, 0.0F, 0.364F, 0.036F, 0.528F, 0.098F);
        pathBuilder.y(0.163F, 0.061F, 0.318F, 0.158F, 0.445F, 0.282F);
        pathBuilder.T(-4.155F, 6.503F);
        pathBuilder.R(2.728F, 1.5F);
        PathHelpers.appendArcCubicClose(pathBuilder, 20.182F, 8.294F, -2.727F, 1.5F);
        // The third argument here is 1, where most paths in this class pass 0. It is the only
        // argument that differs from the usual hand-off, so keep it if this path is rebuilt.
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0F, 0, 4.0F);
        return videoOffIcon = imageVectorBuilder.build();
    }

    /**
     * getVideoOffIcon stores its result here.
     */
    public static ImageVector videoOffIcon;

    /**
     * Two paths with one color value. The first ends with three SliderPathHelpers calls in a row
     * after its direct calls; the second is made from direct calls only after its startPath.
     */
    public static final ImageVector getSmokeIcon() {
        ImageVector cache = smokeIcon;
        if (cache != null) {
            return cache;
        }

        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Smoke", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();

        bd.e_2 pathBuilder = SliderPathHelpers.startPath(15.0F, 14.0F);
        pathBuilder.y(-1.2F, 0.0F, -4.0F, -0.29F, -4.0F, -3.0F);
        pathBuilder.v(1.0F, 1.0F, false, false, -1.0F, -1.0F);
        pathBuilder.N(7.5F);
        pathBuilder.v(2.5F, 2.5F, true, true, 0.0F, -5.0F);
        pathBuilder.v(1.0F, 1.0F, false, false, 0.0F, -2.0F);
        pathBuilder.v(4.5F, 4.5F, false, false, -0.91F, 8.89F);
        pathBuilder.v(1.0F, 1.0F, false, false, 0.41F, 0.09F);
        pathBuilder.O(2.1F);
        pathBuilder.y(0.47F, 2.46F, 2.67F, 4.0F, 5.9F, 4.0F);
        pathBuilder.O(2.0F);
        // The last two arguments, 15.0F and 14.0F, repeat the point given to startPath above, so
        // moving that start means changing both calls.
        pathBuilder.t(2.0F, 2.0F, false, false, 15.0F, 14.0F);
        SliderPathHelpers.appendMoveWithArc(pathBuilder, 17.0F, 18.0F, 3.0F, 3.0F);
        SliderPathHelpers.closePathWithLines(pathBuilder, 14.0F, 21.0F, 18.0F, -2.0F);
        SliderPathHelpers.closePathWithLine(pathBuilder, 3.0F, 2.0F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);

        // Made from the same color local as solidColor, so both paths wrap one read of t_2.b.
        v0_2 solidColor2 = new v0_2(color);
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPath(21.0F, 16.0F);
        pathBuilder2.v(6.0F, 6.0F, false, false, -3.64F, -5.51F);
        pathBuilder2.t(4.5F, 4.5F, false, false, 14.0F, 3.0F);
        pathBuilder2.O(-3.0F);
        pathBuilder2.v(1.0F, 1.0F, true, false, 0.0F, 2.0F);
        pathBuilder2.O(3.0F);
        pathBuilder2.v(2.5F, 2.5F, true, true, 0.0F, 5.0F);
        pathBuilder2.v(1.0F, 1.0F, false, false, 0.0F, 2.0F);
        pathBuilder2.O(1.0F);
        pathBuilder2.v(4.0F, 4.0F, false, true, 4.0F, 4.0F);
        pathBuilder2.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0F, 0, 4.0F);

        return smokeIcon = imageVectorBuilder.build();
    }

    /**
     * getSmokeIcon stores its result here.
     */
    public static ImageVector smokeIcon;

    /**
     * A single path in which PathHelpers.appendArcCubicClose and PathHelpers.appendLinesClose are
     * called on the same builder as the direct calls, at their place in the sequence.
     */
    public static final ImageVector getMprSaggitalIcon() {
        ImageVector cache = mprSaggitalIcon;
        if (cache != null) {
            return cache;
        }

        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.MprSaggital", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLinesAndEnd(18.94F, 5.34F, 12.4F, 2.43F);
        pathBuilder.v(0.98F, 0.98F, false, false, -0.82F, 0.0F);
        pathBuilder.Q(5.04F, 5.34F);
        pathBuilder.y(-0.79F, 0.35F, -0.79F, 1.48F, 0.0F, 1.83F);
        pathBuilder.R(6.54F, 2.91F);
        pathBuilder.v(0.98F, 0.98F, false, false, 0.82F, 0.0F);
        pathBuilder.R(6.54F, -2.91F);
        pathBuilder.y(0.79F, -0.35F, 0.79F, -1.48F, 0.0F, -1.83F);
        pathBuilder.S(12.0F, 8.07F);
        pathBuilder.Q(7.92F, 6.26F);
        // The helper receives the builder between Q(7.92F, 6.26F) and S(10.43F, 11.69F), so its
        // output joins this path at that point.
        PathHelpers.appendArcCubicClose(pathBuilder, 12.0F, 4.45F, 4.08F, 1.81F);
        pathBuilder.S(10.43F, 11.69F);
        pathBuilder.Q(4.43F, 8.8F);
        pathBuilder.t(0.996F, 0.996F, false, false, 3.0F, 9.7F);
        pathBuilder.g0(8.07F);
        pathBuilder.y(0.0F, 0.38F, 0.22F, 0.73F, 0.57F, 0.9F);
        pathBuilder.R(6.0F, 2.89F);
        pathBuilder.v(0.995F, 0.995F, false, false, 1.43F, -0.9F);
        pathBuilder.g0(-8.07F);
        pathBuilder.y(0.0F, -0.38F, -0.22F, -0.73F, -0.57F, -0.9F);
        pathBuilder.S(20.0F, 8.7F);
        pathBuilder.y(-0.14F, 0.0F, -0.29F, 0.03F, -0.43F, 0.1F);
        pathBuilder.R(-6.0F, 2.89F);
        pathBuilder.y(-0.35F, 0.17F, -0.57F, 0.52F, -0.57F, 0.9F);
        pathBuilder.g0(8.07F);
        pathBuilder.v(0.997F, 0.997F, false, false, 1.43F, 0.9F);
        pathBuilder.R(6.0F, -2.89F);
        pathBuilder.y(0.35F, -0.17F, 0.57F, -0.52F, 0.57F, -0.9F);
        pathBuilder.Q(21.0F, 9.7F);
        pathBuilder.y(0.0F, -0.58F, -0.47F, -1.0F, -1.0F, -1.0F);
        pathBuilder.T(-1.0F, 8.44F);
        pathBuilder.R(-4.0F, 1.93F);
        PathHelpers.appendLinesClose(pathBuilder, -5.85F, 4.0F, -1.93F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);

        return mprSaggitalIcon = imageVectorBuilder.build();
    }

    /**
     * getMprSaggitalIcon stores its result here.
     */
    public static ImageVector mprSaggitalIcon;

    /**
     * A single path in which DomainUtils.appendMoveCurveClose and
     * DomainUtils.appendRelativeCurveClose bracket a long run of R calls, all on the same builder.
     */
    public static final ImageVector getRulerIcon() {
        ImageVector cache = rulerIcon;
        if (cache != null) {
            return cache;
        }

        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Ruler", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithCurveXY(21.437F, 6.768F, -4.185F, -4.186F);
        pathBuilder.t(1.97F, 1.97F, false, false, 15.86F, 2.0F);
        pathBuilder.y(-0.504F, 0.0F, -1.007F, 0.197F, -1.392F, 0.582F);
        pathBuilder.Q(2.582F, 14.438F);
        pathBuilder.y(-0.77F, 0.77F, -0.77F, 2.024F, 0.0F, 2.794F);
        pathBuilder.R(4.186F, 4.186F);
        pathBuilder.y(0.385F, 0.385F, 0.888F, 0.582F, 1.392F, 0.582F);
        pathBuilder.a0(1.007F, -0.197F, 1.392F, -0.582F);
        pathBuilder.Q(21.418F, 9.552F);
        pathBuilder.y(0.77F, -0.77F, 0.77F, -2.024F, 0.0F, -2.794F);
        DomainUtils.appendMoveCurveClose(pathBuilder, 8.17F, 20.026F, 3.984F, 15.84F);
        // Each R call in this run passes two numbers of equal or nearly equal magnitude, such as
        // 1.392F with -1.392F, or 1.047F with -1.046F here. The larger magnitudes alternate among
        // 2.793, 2.794 and 2.093, so an edit to one step stands out against the rest.
        pathBuilder.R(1.047F, -1.046F);
        pathBuilder.R(2.793F, 2.793F);
        pathBuilder.R(1.392F, -1.392F);
        pathBuilder.R(-2.794F, -2.793F);
        pathBuilder.R(1.392F, -1.392F);
        pathBuilder.R(2.093F, 2.093F);
        pathBuilder.Q(11.3F, 12.71F);
        pathBuilder.R(-2.093F, -2.093F);
        pathBuilder.R(1.392F, -1.392F);
        pathBuilder.R(2.794F, 2.794F);
        pathBuilder.R(1.392F, -1.392F);
        pathBuilder.R(-2.794F, -2.794F);
        pathBuilder.R(1.392F, -1.392F);
        pathBuilder.R(2.093F, 2.093F);
        pathBuilder.R(1.392F, -1.392F);
        pathBuilder.R(-2.093F, -2.093F);
        pathBuilder.R(1.046F, -1.046F);
        DomainUtils.appendRelativeCurveClose(pathBuilder, 4.186F, 4.186F, 8.14F, 20.055F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);

        return rulerIcon = imageVectorBuilder.build();
    }

    /**
     * getRulerIcon stores its result here.
     */
    public static ImageVector rulerIcon;

    /**
     * Two paths handed over in order: a bd.e_2 path whose calls match the whole of getSearchIcon,
     * then a hand-built PathNode list. Each gets its own v0_2 from one color value.
     */
    public static final ImageVector getZoomOutIcon() {
        ImageVector cache = zoomOutIcon;
        if (cache != null) {
            return cache;
        }

        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.ZoomOut", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();

        // These calls repeat getSearchIcon step for step, from startPath(16.071F, 14.5F) to w().
        // The two methods keep separate copies, so editing the shape in one does not change the
        // other.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(16.071F, 14.5F);
        pathBuilder.Y(1.509F, -1.95F, 1.508F, -4.5F);
        pathBuilder.y(0.0F, -4.1F, -3.418F, -7.5F, -7.54F, -7.5F);
        pathBuilder.x(5.919F, 2.5F, 2.5F, 5.9F, 2.5F, 10.0F);
        pathBuilder.a0(3.418F, 7.5F, 7.54F, 7.5F);
        pathBuilder.y(1.709F, 0.0F, 3.317F, -0.6F, 4.524F, -1.5F);
        DomainUtils.appendRelativeLinesClosed(pathBuilder, 5.529F, 5.5F, 1.407F, -1.4F);
        pathBuilder.S(10.04F, 15.5F);
        pathBuilder.y(-3.016F, 0.0F, -5.53F, -2.5F, -5.53F, -5.5F);
        pathBuilder.a0(2.515F, -5.5F, 5.53F, -5.5F);
        pathBuilder.Z(15.569F, 7.0F, 15.569F, 10.0F);
        pathBuilder.a0(-2.513F, 5.5F, -5.53F, 5.5F);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);

        v0_2 solidColor2 = new v0_2(color);
        // 32 is only ArrayList's initial capacity; the list still grows if more nodes are added.
        ArrayList pathNodes = new ArrayList<>(32);
        // The list's first node is a relative move, and Compose resolves it from the origin, so
        // the first point is 13.5, 9.3. RelativeHorizontalTo(-7.0F) then reaches 6.5, 9.3, and
        // RelativeVerticalTo(1.5F) reaches 6.5, 10.8.
        pathNodes.add(new PathNode.RelativeMoveTo(13.5F, 9.3F));
        pathNodes.add(new PathNode.RelativeHorizontalTo(-7.0F));
        pathNodes.add(new PathNode.RelativeVerticalTo(1.5F));
        // The list is handed to this call after three nodes and before PathNode.Close.INSTANCE is added. Moving the
        // call changes which nodes are already in the list when it runs.
        ButtonBinder.addPathNodes(7.0F, pathNodes);
        pathNodes.add(PathNode.Close.INSTANCE);
        // The raw list goes to j2.e_2.b directly, without any bd.e_2 builder, and with solidColor2
        // rather than the first path's v0_2.
        j2.e_2.b(imageVectorBuilder, pathNodes, 0, solidColor2, null, 0.0F, 0, 4.0F);

        return zoomOutIcon = imageVectorBuilder.build();
    }

    /**
     * getZoomOutIcon stores its result here.
     */
    public static ImageVector zoomOutIcon;

    /**
     * This icon has a builder path and a second path written as an eight-node list that ends with
     * PathNode.Close.INSTANCE. Both use the same color value.
     */
    public static final ImageVector getFolderPreviousIcon() {
        // The field is copied once, so the test and the early return agree even if the field is
        // written meanwhile.
        ImageVector cache = folderPreviousIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.FolderPrevious", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        // The first path is built from startPath and direct calls only, and is handed over before
        // the node list is created.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(2.588F, 19.413F);
        pathBuilder.X(3.175F, 20.0F, 4.0F, 20.0F);
        pathBuilder.O(7.0F);
        pathBuilder.g0(-2.0F);
        pathBuilder.N(4.0F);
        pathBuilder.f0(6.0F);
        pathBuilder.O(5.175F);
        pathBuilder.R(2.0F, 2.0F);
        pathBuilder.N(20.0F);
        pathBuilder.g0(4.0F);
        pathBuilder.O(2.0F);
        pathBuilder.f0(8.0F);
        pathBuilder.Y(0.0F, -0.824F, -0.587F, -1.412F);
        pathBuilder.t(1.93F, 1.93F, false, false, 20.0F, 6.0F);
        pathBuilder.O(-8.0F);
        pathBuilder.R(-2.0F, -2.0F);
        pathBuilder.N(4.0F);
        pathBuilder.Y(-0.824F, 0.0F, -1.412F, 0.588F);
        pathBuilder.t(1.93F, 1.93F, false, false, 2.0F, 6.0F);
        pathBuilder.g0(12.0F);
        pathBuilder.Y(0.0F, 0.824F, 0.587F, 1.413F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        v0_2 solidColor2 = new v0_2(color);
        ArrayList pathNodes = new ArrayList<>(32);
        // Tracing the list: MoveTo 13, 17.5; RelativeLineTo(4.5, -3.5) reaches 17.5, 14;
        // RelativeVerticalTo(2.5) reaches 17.5, 16.5; HorizontalTo(22) reaches 22, 16.5;
        // RelativeVerticalTo(2) reaches 22, 18.5; RelativeHorizontalTo(-4.5) reaches 17.5, 18.5;
        // VerticalTo(21) reaches 17.5, 21.
        pathNodes.add(new PathNode.MoveTo(13.0F, 17.5F));
        pathNodes.add(new PathNode.RelativeLineTo(4.5F, -3.5F));
        pathNodes.add(new PathNode.RelativeVerticalTo(2.5F));
        pathNodes.add(new PathNode.HorizontalTo(22.0F));
        pathNodes.add(new PathNode.RelativeVerticalTo(2.0F));
        pathNodes.add(new PathNode.RelativeHorizontalTo(-4.5F));
        pathNodes.add(new PathNode.VerticalTo(21.0F));
        // Close draws from 17.5, 21 back to 13, 17.5, mirroring the first diagonal. The tip at y
        // 17.5 is midway between 14 and 21: (14 + 21) / 2 = 17.5. Changing one of those y values
        // alone moves the tip off that midpoint.
        pathNodes.add(PathNode.Close.INSTANCE);
        j2.e_2.b(imageVectorBuilder, pathNodes, 0, solidColor2, null, 0.0F, 0, 4.0F);
        return folderPreviousIcon = imageVectorBuilder.build();
    }

    /**
     * getFolderPreviousIcon stores its two-path result here.
     */
    public static ImageVector folderPreviousIcon;

    /**
     * A single path, with PathHelpers.appendLineCubicClose called between two groups of direct
     * calls on the same builder; the calls after it are still part of this one path.
     */
    public static final ImageVector getPillsIcon() {
        ImageVector cache = pillsIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Pills", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(20.253F, 11.0F);
        pathBuilder.v(5.93F, 5.93F, false, false, -7.24F, -0.92F);
        pathBuilder.Q(13.013F, 8.25F);
        pathBuilder.v(5.5F, 5.5F, false, false, -11.0F, 0.0F);
        pathBuilder.g0(8.0F);
        pathBuilder.v(5.5F, 5.5F, false, false, 5.47F, 5.0F);
        pathBuilder.v(5.44F, 5.44F, false, false, 4.13F, -1.91F);
        pathBuilder.Y(0.065F, 0.072F, 0.12F, 0.15F);
        pathBuilder.v(6.0F, 6.0F, false, false, 8.47F, 0.0F);
        pathBuilder.v(6.0F, 6.0F, false, false, 0.05F, -8.49F);
        pathBuilder.T(-12.72F, 8.25F);
        pathBuilder.v(3.48F, 3.48F, false, true, -3.52F, -3.18F);
        pathBuilder.g0(-2.82F);
        pathBuilder.O(6.35F);
        pathBuilder.v(6.0F, 6.0F, false, false, 0.13F, 4.32F);
        pathBuilder.v(3.48F, 3.48F, false, true, -2.96F, 1.68F);
        pathBuilder.T(3.49F, -8.0F);
        pathBuilder.O(-7.01F);
        pathBuilder.Q(4.013F, 8.43F);
        pathBuilder.v(3.5F, 3.5F, false, true, 7.0F, 0.0F);
        PathHelpers.appendLineCubicClose(pathBuilder, 0.16F, 13.193F, 12.42F);
        pathBuilder.v(4.0F, 4.0F, false, true, 4.82F, -0.67F);
        pathBuilder.R(-5.42F, 5.42F);
        pathBuilder.v(4.0F, 4.0F, false, true, 0.6F, -4.75F);
        pathBuilder.T(5.66F, 5.66F);
        pathBuilder.v(4.0F, 4.0F, false, true, -4.77F, 0.65F);
        pathBuilder.R(5.42F, -5.42F);
        pathBuilder.v(4.0F, 4.0F, false, true, -0.65F, 4.77F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return pillsIcon = imageVectorBuilder.build();
    }

    /**
     * getPillsIcon stores its result here.
     */
    public static ImageVector pillsIcon;

    /**
     * A single path from startPath and direct calls only, with several w() calls inside it; all of
     * it is handed over in one j2.e_2.b call.
     */
    public static final ImageVector getDataIcon() {
        ImageVector cache = dataIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Data", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(20.0F, 6.0F);
        pathBuilder.y(0.0F, -1.66F, -3.58F, -3.0F, -8.0F, -3.0F);
        pathBuilder.Z(4.0F, 4.34F, 4.0F, 6.0F);
        pathBuilder.g0(12.0F);
        pathBuilder.y(0.0F, 1.66F, 3.58F, 3.0F, 8.0F, 3.0F);
        pathBuilder.a0(8.0F, -1.34F, 8.0F, -3.0F);
        pathBuilder.w();
        // S(12.0F, 5.0F) and the t call after the second v both name 12, 5, and every call between
        // them uses the 13.35F pair. The v offsets 5.55F, 1.0F and -5.55F, -1.0F are equal and
        // opposite.
        pathBuilder.S(12.0F, 5.0F);
        pathBuilder.v(13.35F, 13.35F, false, true, 5.55F, 1.0F);
        pathBuilder.t(13.35F, 13.35F, false, true, 12.0F, 7.0F);
        pathBuilder.v(13.35F, 13.35F, false, true, -5.55F, -1.0F);
        pathBuilder.t(13.35F, 13.35F, false, true, 12.0F, 5.0F);
        pathBuilder.T(6.0F, 12.72F);
        pathBuilder.y(-0.58F, 0.48F, -2.73F, 1.28F, -6.0F, 1.28F);
        pathBuilder.a0(-5.42F, -0.8F, -6.0F, -1.28F);
        // The 16.1F pairs with offsets 6.0F, 1.0F and then 6.0F, -1.0F follow Q(6.0F, 16.0F),
        // Q(6.0F, 12.0F) and Q(6.0F, 8.0F), three rows 4 units apart. Editing one row alone makes
        // it differ from the other two.
        pathBuilder.Q(6.0F, 16.0F);
        pathBuilder.v(16.1F, 16.1F, false, false, 6.0F, 1.0F);
        pathBuilder.v(16.1F, 16.1F, false, false, 6.0F, -1.0F);
        pathBuilder.w();
        pathBuilder.S(18.0F, 13.72F);
        pathBuilder.y(-0.58F, 0.48F, -2.73F, 1.28F, -6.0F, 1.28F);
        pathBuilder.a0(-5.42F, -0.8F, -6.0F, -1.28F);
        pathBuilder.Q(6.0F, 12.0F);
        pathBuilder.v(16.1F, 16.1F, false, false, 6.0F, 1.0F);
        pathBuilder.v(16.1F, 16.1F, false, false, 6.0F, -1.0F);
        pathBuilder.w();
        pathBuilder.S(12.0F, 11.0F);
        pathBuilder.y(-3.27F, 0.0F, -5.42F, -0.8F, -6.0F, -1.28F);
        pathBuilder.Q(6.0F, 8.0F);
        pathBuilder.v(16.1F, 16.1F, false, false, 6.0F, 1.0F);
        pathBuilder.v(16.1F, 16.1F, false, false, 6.0F, -1.0F);
        pathBuilder.g0(1.72F);
        pathBuilder.y(-0.58F, 0.48F, -2.73F, 1.28F, -6.0F, 1.28F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return dataIcon = imageVectorBuilder.build();
    }

    /**
     * getDataIcon stores its result here.
     */
    public static ImageVector dataIcon;

    /**
     * Two hand-built PathNode lists, with no bd.e_2 builder at all. The first is handed over with
     * 1 as j2.e_2.b's third argument and the second with 0, so they are not interchangeable.
     */
    public static final ImageVector getToTheLastIcon() {
        ImageVector cache = toTheLastIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.ToTheLast", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList pathNodes = new ArrayList<>(32);
        // Traced from the origin: 6, 7.4, then LineTo 7.4, 6; RelativeLineTo(6, 6) reaches 13.4,
        // 12; RelativeLineTo(-6, 6) reaches 7.4, 18; LineTo 6, 16.6.
        pathNodes.add(new PathNode.RelativeMoveTo(6.0F, 7.4F));
        pathNodes.add(new PathNode.LineTo(7.4F, 6.0F));
        pathNodes.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
        pathNodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
        pathNodes.add(new PathNode.LineTo(6.0F, 16.6F));
        // From 6, 16.6 this reaches 10.6, 12, which is 2.8 left of the 13.4, 12 reached earlier.
        // Close then returns to 6, 7.4.
        pathNodes.add(new PathNode.RelativeLineTo(4.6F, -4.6F));
        // PathNode.Close.INSTANCE is read once and added to both lists, so both lists hold the same object.
        PathNode.Close close = PathNode.Close.INSTANCE;
        pathNodes.add(close);
        j2.e_2.b(imageVectorBuilder, pathNodes, 1, solidColor, null, 0.0F, 0, 4.0F);
        v0_2 solidColor2 = new v0_2(color);
        ArrayList pathNodes2 = new ArrayList<>(32);
        // Traced from the origin: 18, 6, then 16, 6, then 16, 18, then 18, 18, with Close
        // returning to 18, 6. This gives a 2 by 12 rectangle spanning x 16 to 18 and y 6 to 18.
        pathNodes2.add(new PathNode.RelativeMoveTo(18.0F, 6.0F));
        pathNodes2.add(new PathNode.RelativeHorizontalTo(-2.0F));
        pathNodes2.add(new PathNode.RelativeVerticalTo(12.0F));
        pathNodes2.add(new PathNode.RelativeHorizontalTo(2.0F));
        pathNodes2.add(close);
        j2.e_2.b(imageVectorBuilder, pathNodes2, 0, solidColor2, null, 0.0F, 0, 4.0F);
        return toTheLastIcon = imageVectorBuilder.build();
    }

    /**
     * getToTheLastIcon stores its result here.
     */
    public static ImageVector toTheLastIcon;

    /**
     * Two paths with one color value. The first is built by two helpers plus O and w, and is
     * handed over with 1 as the third argument; the second is longer and handed over with 0.
     */
    public static final ImageVector getCommentWarningIcon() {
        ImageVector cache = commentWarningIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.CommentWarning", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = PathHelpers.createMoveLineArcLineClose(11.0F, 5.5F, 2.0F, 4.0F, -2.0F);
        DomainUtils.appendMoveLineCurve(pathBuilder, 13.0F, 13.5F, -2.0F, -2.0F);
        pathBuilder.O(2.0F);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0F, 0, 4.0F);
        v0_2 solidColor2 = new v0_2(color);
        // pathBuilder2 is a fresh builder, so none of the first path's steps are part of it.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPathWithOffset(4.857F, 22.0F, -4.762F, -0.952F);
        pathBuilder2.t(1.91F, 1.91F, false, true, 2.0F, 15.333F);
        pathBuilder2.f0(3.905F);
        pathBuilder2.t(1.91F, 1.91F, false, true, 3.905F, 2.0F);
        pathBuilder2.O(16.19F);
        pathBuilder2.t(1.91F, 1.91F, false, true, 22.0F, 3.905F);
        pathBuilder2.g0(11.428F);
        pathBuilder2.v(1.91F, 1.91F, false, true, -1.905F, 1.905F);
        pathBuilder2.O(-8.857F);
        pathBuilder2.w();
        pathBuilder2.S(20.095F, 3.905F);
        pathBuilder2.N(3.905F);
        SliderPathHelpers.appendLineSequence(pathBuilder2, 11.428F, 2.857F, 2.762F);
        pathBuilder2.R(3.81F, -2.762F);
        pathBuilder2.O(9.522F);
        pathBuilder2.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0F, 0, 4.0F);
        return commentWarningIcon = imageVectorBuilder.build();
    }

    /**
     * getCommentWarningIcon stores its result here.
     */
    public static ImageVector commentWarningIcon;

    /**
     * A single path built almost entirely by helpers; only O(4.0F) and w() are direct calls on the
     * builder.
     */
    public static final ImageVector getFilterIcon() {
        ImageVector cache = filterIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Filter", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = DomainUtils.createPath(21.0F, 6.0F, 3.0F, 6.0F, 2.0F);
        SliderPathHelpers.appendCloseAndMove(pathBuilder, 18.0F, 18.0F, 11.0F);
        // The last argument 12.0F equals 18.0F − 6.0F: the first value given to appendCloseAndMove
        // minus the first value given here. Change them together to keep that relation.
        PathHelpers.appendQuadLineClose(pathBuilder, 6.0F, 11.0F, 2.0F, 12.0F);
        DomainUtils.appendMoveLineCurve(pathBuilder, 14.0F, 16.0F, -4.0F, 2.0F);
        pathBuilder.O(4.0F);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return filterIcon = imageVectorBuilder.build();
    }

    /**
     * getFilterIcon stores its result here.
     */
    public static ImageVector filterIcon;

    /**
     * A single path opened by PathHelpers.createMoveLineCubic and continued only by direct calls
     * on the returned builder.
     */
    public static final ImageVector getDoctorPhysicianIcon() {
        ImageVector cache = doctorPhysicianIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.DoctorPhysician", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = PathHelpers.createMoveLineCubic(20.0F, 2.0F, -2.0F, 2.0F, 2.0F);
        pathBuilder.g0(2.88F);
        pathBuilder.v(3.08F, 3.08F, false, true, -2.4F, 3.06F);
        pathBuilder.t(3.0F, 3.0F, false, true, 14.0F, 7.0F);
        pathBuilder.f0(4.0F);
        pathBuilder.O(2.0F);
        pathBuilder.f0(2.0F);
        pathBuilder.O(-2.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder.g0(2.79F);
        pathBuilder.v(5.18F, 5.18F, false, false, 4.0F, 5.09F);
        pathBuilder.f0(15.0F);
        pathBuilder.v(5.0F, 5.0F, true, true, -10.0F, 0.0F);
        pathBuilder.g0(-3.18F);
        pathBuilder.v(3.0F, 3.0F, true, false, -2.0F, 0.0F);
        pathBuilder.f0(15.0F);
        pathBuilder.v(7.0F, 7.0F, true, false, 14.0F, 0.0F);
        pathBuilder.g0(-3.11F);
        pathBuilder.t(5.0F, 5.0F, false, false, 22.0F, 7.0F);
        pathBuilder.f0(4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        // After S(5.0F, 8.0F), the two v calls carry offsets 0, 2 and then 0, -2, which sum to
        // zero.
        pathBuilder.S(5.0F, 8.0F);
        pathBuilder.v(1.0F, 1.0F, true, true, 0.0F, 2.0F);
        pathBuilder.v(1.0F, 1.0F, false, true, 0.0F, -2.0F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return doctorPhysicianIcon = imageVectorBuilder.build();
    }

    /**
     * getDoctorPhysicianIcon stores its result here.
     */
    public static ImageVector doctorPhysicianIcon;

    /**
     * A single path handed over with 1 as j2.e_2.b's third argument, where most paths in this
     * class pass 0. PathHelpers.appendMoveLineCurve runs on the same builder between the two
     * groups of direct calls.
     */
    public static final ImageVector getHealthCrossIcon() {
        ImageVector cache = healthCrossIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.HealthCross", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLineX(14.0F, 21.0F, -4.0F);
        pathBuilder.v(1.335F, 1.335F, false, true, -1.333F, -1.333F);
        pathBuilder.g0(-4.334F);
        pathBuilder.N(4.333F);
        pathBuilder.t(1.335F, 1.335F, false, true, 3.0F, 14.0F);
        pathBuilder.g0(-4.0F);
        pathBuilder.y(0.0F, -0.736F, 0.597F, -1.333F, 1.333F, -1.333F);
        pathBuilder.O(4.334F);
        pathBuilder.f0(4.333F);
        pathBuilder.y(0.0F, -0.736F, 0.597F, -1.332F, 1.333F, -1.333F);
        pathBuilder.O(4.0F);
        pathBuilder.y(0.736F, 0.0F, 1.333F, 0.597F, 1.333F, 1.333F);
        pathBuilder.g0(4.334F);
        pathBuilder.O(4.334F);
        pathBuilder.y(0.736F, 0.0F, 1.332F, 0.597F, 1.333F, 1.333F);
        pathBuilder.g0(4.0F);
        pathBuilder.v(1.335F, 1.335F, false, true, -1.333F, 1.333F);
        pathBuilder.O(-4.334F);
        pathBuilder.g0(4.334F);
        // The last two arguments, 14.0F and 21.0F, repeat the first two given to
        // startPathWithLineX, so moving that point means editing both calls.
        pathBuilder.t(1.335F, 1.335F, false, true, 14.0F, 21.0F);
        PathHelpers.appendMoveLineCurve(pathBuilder, 5.0F, 10.5F, 3.0F, 5.5F);
        pathBuilder.f0(19.0F);
        pathBuilder.O(3.0F);
        pathBuilder.g0(-5.5F);
        pathBuilder.N(19.0F);
        pathBuilder.g0(-3.0F);
        pathBuilder.O(-5.5F);
        pathBuilder.f0(5.0F);
        pathBuilder.O(-3.0F);
        pathBuilder.g0(5.5F);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0F, 0, 4.0F);
        return healthCrossIcon = imageVectorBuilder.build();
    }

    /**
     * getHealthCrossIcon stores its result here.
     */
    public static ImageVector healthCrossIcon;

    /**
     * A single path built by helpers plus three S calls: three long rows from createPath and two
     * appendQuadLineClose calls, and three short ones from appendQuadLineClose with 3.0F, 3.0F.
     */
    public static final ImageVector getListIcon() {
        ImageVector cache = listIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.List", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = DomainUtils.createPath(21.0F, 5.0F, 9.0F, 5.0F, 2.0F);
        SliderPathHelpers.appendCloseAndMove(pathBuilder, 12.0F, 21.0F, 11.0F);
        // 21 − 9 = 12 is the last argument here and in the row at y 17; createPath also uses 21
        // and 9, so all three long rows keep the same extent.
        PathHelpers.appendQuadLineClose(pathBuilder, 9.0F, 11.0F, 2.0F, 12.0F);
        // The short rows use y 4.5, 10.5 and 16.5, six apart and each 0.5 less than the 5, 11 and
        // 17 of the long rows. The S call before each helper repeats that helper's y value.
        pathBuilder.S(6.0F, 4.5F);
        PathHelpers.appendQuadLineClose(pathBuilder, 3.0F, 4.5F, 3.0F, 3.0F);
        pathBuilder.S(6.0F, 10.5F);
        PathHelpers.appendQuadLineClose(pathBuilder, 3.0F, 10.5F, 3.0F, 3.0F);
        pathBuilder.S(21.0F, 17.0F);
        PathHelpers.appendQuadLineClose(pathBuilder, 9.0F, 17.0F, 2.0F, 12.0F);
        pathBuilder.S(6.0F, 16.5F);
        PathHelpers.appendQuadLineClose(pathBuilder, 3.0F, 16.5F, 3.0F, 3.0F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return listIcon = imageVectorBuilder.build();
    }

    /**
     * getListIcon stores its result here.
     */
    public static ImageVector listIcon;

    /**
     * Three paths in this order, each from its own bd.e_2 started by SliderPathHelpers.startPath
     * and each with its own v0_2 from one color value.
     */
    public static final ImageVector getFaceIdAndroidIcon() {
        ImageVector cache = faceIdAndroidIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.FaceIdAndroid", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(12.0F, 2.0F);
        pathBuilder.x(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        pathBuilder.a0(4.48F, 10.0F, 10.0F, 10.0F);
        pathBuilder.a0(10.0F, -4.48F, 10.0F, -10.0F);
        // This call ends on 12.0F, 2.0F, the same numbers given to startPath, so moving the start
        // means changing both calls.
        pathBuilder.Z(17.52F, 2.0F, 12.0F, 2.0F);
        pathBuilder.T(0.0F, 18.0F);
        pathBuilder.y(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        pathBuilder.a0(3.59F, -8.0F, 8.0F, -8.0F);
        pathBuilder.a0(8.0F, 3.59F, 8.0F, 8.0F);
        pathBuilder.a0(-3.59F, 8.0F, -8.0F, 8.0F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        v0_2 solidColor2 = new v0_2(color);
        // A new builder for the second path, handed over after the first and before the third is
        // created.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPath(8.0F, 11.0F);
        pathBuilder2.y(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder2.f0(9.0F);
        pathBuilder2.y(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder2.a0(-1.0F, 0.45F, -1.0F, 1.0F);
        pathBuilder2.g0(1.0F);
        pathBuilder2.y(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        pathBuilder2.T(8.0F, -3.0F);
        pathBuilder2.y(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        pathBuilder2.g0(1.0F);
        pathBuilder2.y(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        pathBuilder2.a0(1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder2.f0(9.0F);
        pathBuilder2.y(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder2.T(-0.82F, 6.4F);
        pathBuilder2.v(3.96F, 3.96F, false, true, -6.36F, 0.0F);
        pathBuilder2.y(-0.33F, -0.44F, -0.96F, -0.53F, -1.4F, -0.2F);
        pathBuilder2.a0(-0.53F, 0.96F, -0.19F, 1.4F);
        pathBuilder2.y(1.15F, 1.52F, 2.89F, 2.4F, 4.78F, 2.4F);
        pathBuilder2.a0(3.62F, -0.87F, 4.78F, -2.4F);
        pathBuilder2.v(1.0F, 1.0F, false, false, -0.542F, -1.57F);
        pathBuilder2.v(0.995F, 0.995F, false, false, -1.048F, 0.37F);
        pathBuilder2.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0F, 0, 4.0F);
        v0_2 solidColor3 = new v0_2(color);
        // The third path starts at 11.0F, 14.0F and has its own v0_2, solidColor3, made from the
        // same color.
        bd.e_2 pathBuilder3 = SliderPathHelpers.startPath(11.0F, 14.0F);
        pathBuilder3.y(0.26F, 0.0F, 0.51F, -0.1F, 0.71F, -0.29F);
        pathBuilder3.R(0.41F, -0.41F);
        pathBuilder3.y(0.57F, -0.57F, 0.88F, -1.32F, 0.88F, -2.12F);
        pathBuilder3.f0(9.01F);
        pathBuilder3.y(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder3.a0(-1.0F, 0.45F, -1.0F, 1.0F);
        pathBuilder3.g0(2.17F);
        pathBuilder3.y(0.0F, 0.26F, -0.11F, 0.52F, -0.29F, 0.71F);
        pathBuilder3.R(-0.41F, 0.41F);
        pathBuilder3.v(0.996F, 0.996F, false, false, 0.71F, 1.7F);
        pathBuilder3.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder3.b, 0, solidColor3, null, 0.0F, 0, 4.0F);
        return faceIdAndroidIcon = imageVectorBuilder.build();
    }

    /**
     * getFaceIdAndroidIcon stores its result here.
     */
    public static ImageVector faceIdAndroidIcon;

    /**
     * A single path in which SliderPathHelpers.appendCurveCloseAndMove and closePathWithQuad are
     * called on the same builder as the direct calls.
     */
    public static final ImageVector getMailReadIcon() {
        ImageVector cache = mailReadIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.MailRead", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(21.75F, 8.84F);
        pathBuilder.v(1.93F, 1.93F, false, false, -0.69F, -0.73F);
        pathBuilder.Q(13.0F, 3.43F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, 0.0F);
        pathBuilder.Q(3.0F, 8.15F);
        pathBuilder.v(2.0F, 2.0F, false, false, -0.72F, 0.69F);
        pathBuilder.v(2.0F, 2.0F, false, false, -0.28F, 1.0F);
        pathBuilder.g0(9.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder.O(16.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder.g0(-9.0F);
        pathBuilder.v(2.06F, 2.06F, false, false, -0.25F, -1.0F);
        pathBuilder.T(-1.75F, 10.0F);
        pathBuilder.Q(4.0F, 18.84F);
        pathBuilder.g0(-6.65F);
        pathBuilder.R(6.94F, 4.34F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.12F, 0.0F);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder, 20.0F, 12.19F, 12.0F, 14.84F);
        pathBuilder.Q(4.0F, 9.84F);
        // 9.84F is shared by Q(4.0F, 9.84F) and this call's last pair, and 4 and 20 lie 8 either
        // side of 12. The 12.0F, 5.16F pair sits between them on x.
        SliderPathHelpers.closePathWithQuad(pathBuilder, 12.0F, 5.16F, 20.0F, 9.84F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return mailReadIcon = imageVectorBuilder.build();
    }

    /**
     * getMailReadIcon stores its result here.
     */
    public static ImageVector mailReadIcon;

    /**
     * A PathNode list handed over with 1 as the third argument, then a bd.e_2 path handed over
     * with 0. Each gets its own v0_2 from one color value.
     */
    public static final ImageVector getNotificationIcon() {
        ImageVector cache = notificationIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Notification", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList pathNodes = new ArrayList<>(32);
        // This list holds four entries and ends with PathNode.Close.INSTANCE.
        pathNodes.add(new PathNode.RelativeMoveTo(14.5F, 19.083F));
        // The list starts from the origin, so the first point is 14.5, 19.083; this curve ends 2.5
        // left and 1.667 further along y, at 12, 20.75.
        pathNodes.add(new PathNode.RelativeCurveTo(-0.333F, 1.0F, -1.333F, 1.667F, -2.5F, 1.667F));
        pathNodes.add(new x_2(-2.167F, -0.667F, -2.5F, -1.667F));
        pathNodes.add(PathNode.Close.INSTANCE);
        j2.e_2.b(imageVectorBuilder, pathNodes, 1, solidColor, null, 0.0F, 0, 4.0F);
        v0_2 solidColor2 = new v0_2(color);
        // The y values 16.583 and 10.75 given here with x 17.833 reappear in Q(7.833F, 16.583F)
        // and Q(7.833F, 10.75F), 10 units lower in x. Keep the two groups in step.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLinesAndEnd(17.833F, 16.583F, 17.833F, 10.75F);
        pathBuilder.y(0.0F, -2.667F, -1.75F, -4.833F, -4.166F, -5.583F);
        pathBuilder.g0(-0.25F);
        pathBuilder.y(0.0F, -0.917F, -0.75F, -1.667F, -1.667F, -1.667F);
        pathBuilder.a0(-1.667F, 0.75F, -1.667F, 1.667F);
        pathBuilder.g0(0.25F);
        pathBuilder.y(-2.416F, 0.75F, -4.166F, 2.916F, -4.166F, 5.583F);
        PathHelpers.appendMoveLineArcLine(pathBuilder, 5.833F, 4.5F, 16.583F, 1.667F);
        DomainUtils.appendLineCurveClosedMove(pathBuilder, 15.0F, -1.667F, 16.167F, 16.583F);
        pathBuilder.Q(7.833F, 16.583F);
        pathBuilder.Q(7.833F, 10.75F);
        pathBuilder.t(4.126F, 4.126F, false, true, 12.0F, 6.583F);
        pathBuilder.v(4.126F, 4.126F, false, true, 4.167F, 4.167F);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0F, 0, 4.0F);
        return notificationIcon = imageVectorBuilder.build();
    }

    /**
     * getNotificationIcon stores its result here.
     */
    public static ImageVector notificationIcon;

    /**
     * Two paths with one color value. The second builder is created with new bd.e_2() instead of a
     * helper, and is handed over with 1 as j2.e_2.b's third argument.
     */
    public static final ImageVector getTimeAlarmAddIcon() {
        ImageVector cache = timeAlarmAddIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.TimeAlarmAdd", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 solidColor = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(11.922F, 6.328F);
        pathBuilder.y(3.9F, 0.0F, 7.0F, 3.1F, 7.0F, 7.0F);
        pathBuilder.a0(-3.1F, 7.0F, -7.0F, 7.0F);
        pathBuilder.a0(-7.0F, -3.1F, -7.0F, -7.0F);
        pathBuilder.a0(3.1F, -7.0F, 7.0F, -7.0F);
        pathBuilder.T(0.0F, -2.0F);
        pathBuilder.y(-5.0F, 0.0F, -9.0F, 4.0F, -9.0F, 9.0F);
        pathBuilder.a0(4.0F, 9.0F, 9.0F, 9.0F);
        pathBuilder.a0(9.0F, -4.0F, 9.0F, -9.0F);
        pathBuilder.a0(-4.0F, -9.0F, -9.0F, -9.0F);
        pathBuilder.T(-6.66F, -2.646F);
        // 1.02 here and 22.98 in closePathWithQuad sum to 24, as do 2.435 and 21.566 to within
        // 0.001, so each value on one side has a partner on the other about 12.
        pathBuilder.Q(1.02F, 5.924F);
        PathHelpers.appendArcCubicClose(pathBuilder, 2.435F, 7.34F, 4.243F, -4.243F);
        pathBuilder.S(17.322F, 3.086F);
        pathBuilder.Q(21.566F, 7.328F);
        SliderPathHelpers.closePathWithQuad(pathBuilder, 22.98F, 5.914F, 18.738F, 1.671F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        v0_2 solidColor2 = new v0_2(color);
        bd.e_2 pathBuilder2 = new bd.e_2();
        // 7.922 is 4 less than the 11.922 given to the first path's startPath.
        pathBuilder2.S(7.922F, 12.328F);
        pathBuilder2.g0(2.0F);
        pathBuilder2.O(3.0F);
        pathBuilder2.g0(3.0F);
        SliderPathHelpers.appendArcCubic(pathBuilder2, 2.0F, -3.0F, 3.0F, -2.0F);
        pathBuilder2.O(-3.0F);
        pathBuilder2.g0(-3.0F);
        pathBuilder2.O(-2.0F);
        pathBuilder2.g0(3.0F);
        pathBuilder2.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0F, 0, 4.0F);
        return timeAlarmAddIcon = imageVectorBuilder.build();
    }

    /**
     * getTimeAlarmAddIcon stores its result here.
     */
    public static ImageVector timeAlarmAddIcon;

    /**
     * This icon is a single six-entry node list. Unlike the other lists in this file, it does not
     * end with PathNode.Close.INSTANCE.
     */
    public static final ImageVector getShapeCircleIcon() {
        // The field is read once into a local before the null check, as in every getter here.
        ImageVector cache = shapeCircleIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.ShapeCircle", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        ArrayList pathNodes = new ArrayList<>(32);
        // Resolved from the origin, this move puts the first point at 12, 4. The two radius-8 arcs
        // then go 16 down to 12, 20 and 16 back to 12, 4, tracing a full circle centred on 12, 12.
        pathNodes.add(new PathNode.RelativeMoveTo(12.0F, 4.0F));
        // The last argument of each r_2 is twice its first: 16 = 2 × 8, and 20 = 2 × 10. Changing
        // one without the other breaks that ratio. The PathNode.RelativeMoveTo offset of 2 between the two pairs
        // equals 10 − 8.
        pathNodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, true, true, 0.0F, 16.0F));
        // This arc returns to 12, 4, so the next RelativeMoveTo starts from there.
        pathNodes.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, false, true, 0.0F, -16.0F));
        // Moving 2 up from 12, 4 gives 12, 2. The radius-10 arcs reach 12, 22 and come back, a
        // second circle around the same centre 12, 12.
        pathNodes.add(new PathNode.RelativeMoveTo(0.0F, -2.0F));
        // These arcs pass false as their sweep flag where the inner pair passes true, so the two
        // circles run in opposite directions. Under a nonzero winding rule, that opposition is
        // what leaves the inner disc unfilled and only the ring between radius 8 and 10 filled.
        pathNodes.add(new PathNode.RelativeArcTo(10.0F, 10.0F, 0.0F, true, false, 0.0F, 20.0F));
        pathNodes.add(new PathNode.RelativeArcTo(10.0F, 10.0F, 0.0F, false, false, 0.0F, -20.0F));
        j2.e_2.b(imageVectorBuilder, pathNodes, 0, solidColor, null, 0.0F, 0, 4.0F);
        return shapeCircleIcon = imageVectorBuilder.build();
    }

    /**
     * getShapeCircleIcon stores its result here.
     */
    public static ImageVector shapeCircleIcon;

    /**
     * A single path that ends with four helper calls on the same builder, with only Q(4.0F, 18.0F)
     * between the first two.
     */
    public static final ImageVector getTabsIcon() {
        ImageVector cache = tabsIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Tabs", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLinesAndEnd(20.0F, 4.0F, 4.0F, 4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder.g0(12.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder.O(16.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder.Q(22.0F, 6.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        pathBuilder.T(-6.0F, 2.0F);
        pathBuilder.g0(2.0F);
        pathBuilder.O(-4.0F);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder, 10.0F, 6.0F, 20.0F, 18.0F);
        pathBuilder.Q(4.0F, 18.0F);
        // 4.0F appears four times in a row here, as in the 4.0F, 4.0F pair given to
        // startPathWithLinesAndEnd.
        PathHelpers.appendLineQuadCloseShort(pathBuilder, 4.0F, 6.0F, 4.0F, 4.0F);
        SliderPathHelpers.closePathWithLines(pathBuilder, 12.0F, 20.0F, 8.0F, -4.0F);
        PathHelpers.appendLineClose(pathBuilder, 16.0F, 6.0F, 4.0F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return tabsIcon = imageVectorBuilder.build();
    }

    /**
     * getTabsIcon stores its result here.
     */
    public static ImageVector tabsIcon;

    /**
     * A single path in which DomainUtils, PathHelpers and SliderPathHelpers helpers are
     * interleaved with many direct calls, all on one builder and one hand-off.
     */
    public static final ImageVector getLanguageOffIcon() {
        ImageVector cache = languageOffIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.LanguageOff", size, size, 24.0F, 24.0F, 0L, 0, false, 224);

        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();

        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithCurveXY(15.105F, 11.38F, 1.43F, 1.43F);
        pathBuilder.R(0.02F, -0.06F);
        pathBuilder.R(0.04F, 0.12F);
        pathBuilder.R(3.15F, 3.15F);
        pathBuilder.R(-2.14F, -5.71F);
        pathBuilder.O(-2.1F);
        pathBuilder.w();
        pathBuilder.S(9.515F, 5.79F);
        pathBuilder.O(3.0F);
        pathBuilder.y(-0.27F, 0.7F, -0.6F, 1.38F, -0.97F, 2.03F);
        pathBuilder.R(1.15F, 1.15F);
        pathBuilder.y(0.09F, -0.14F, 0.18F, -0.28F, 0.26F, -0.42F);
        pathBuilder.y(0.49F, -0.9F, 0.89F, -1.82F, 1.19F, -2.75F);
        // Three helpers run back to back here, appending at this point before S(20.925F, 20.03F)
        // continues the path.
        DomainUtils.appendLineCurveLine(pathBuilder, 2.3F, 16.445F, 4.18F, -5.69F);
        PathHelpers.appendLineQuadCloseShort(pathBuilder, 10.755F, 2.56F, -1.62F, 1.62F);
        PathHelpers.appendLineQuadClose(pathBuilder, -1.23F, 1.62F, 1.62F);
        pathBuilder.S(20.925F, 20.03F);
        pathBuilder.Q(3.945F, 3.05F);
        pathBuilder.R(-1.41F, 1.41F);
        SliderPathHelpers.appendCurveThenLine(pathBuilder, 0.9F, 0.9F, 0.42F, 0.42F);
        pathBuilder.R(4.09F, 4.09F);
        pathBuilder.y(0.3F, 0.41F, 0.61F, 0.81F, 0.96F, 1.21F);
        pathBuilder.R(-4.14F, 4.14F);
        pathBuilder.R(1.12F, 1.12F);
        pathBuilder.R(4.06F, -4.06F);
        pathBuilder.R(2.58F, 2.48F);
        pathBuilder.R(0.09F, -0.23F);
        pathBuilder.R(0.97F, 0.97F);
        pathBuilder.R(-1.88F, 5.04F);
        pathBuilder.O(2.15F);
        pathBuilder.R(0.72F, -2.05F);
        pathBuilder.O(2.01F);
        pathBuilder.R(2.95F, 2.95F);
        pathBuilder.R(0.9F, -0.9F);
        pathBuilder.O(1.03F);
        DomainUtils.appendRelativeLinesClosed(pathBuilder, -0.28F, -0.75F, -0.23F, 0.23F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return languageOffIcon = imageVectorBuilder.build();
    }

    /**
     * getLanguageOffIcon stores its result here.
     */
    public static ImageVector languageOffIcon;

    /**
     * A single path from startPath and direct calls, with PathHelpers.appendLineCurveClose,
     * SliderPathHelpers.appendRelativeLines and closePathWithQuad given the same builder on the
     * way.
     */
    public static final ImageVector getPaperStatusIcon() {
        ImageVector cache = paperStatusIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.PaperStatus", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(5.957F, 22.0F);
        pathBuilder.Y(-1.22F, 0.0F, -2.09F, -0.853F);
        pathBuilder.t(2.8F, 2.8F, false, true, 3.0F, 19.077F);
        pathBuilder.g0(-1.18F);
        pathBuilder.Y(0.0F, -0.792F, 0.566F, -1.358F);
        pathBuilder.v(1.86F, 1.86F, false, true, 1.363F, -0.565F);
        pathBuilder.O(0.9F);
        pathBuilder.Q(5.829F, 3.924F);
        pathBuilder.Y(0.0F, -0.795F, 0.566F, -1.36F);
        pathBuilder.t(1.86F, 1.86F, false, true, 7.757F, 2.0F);
        pathBuilder.O(11.314F);
        pathBuilder.Y(0.796F, 0.0F, 1.362F, 0.565F);
        pathBuilder.b0(21.0F, 3.923F);
        pathBuilder.g0(15.154F);
        pathBuilder.Y(0.0F, 1.218F, -0.868F, 2.07F);
        pathBuilder.v(2.87F, 2.87F, false, true, -2.09F, 0.853F);
        pathBuilder.w();
        pathBuilder.S(18.043F, 20.077F);
        pathBuilder.Y(0.437F, 0.0F, 0.733F, -0.288F);
        pathBuilder.v(0.95F, 0.95F, false, false, 0.295F, -0.712F);
        pathBuilder.Q(19.071F, 3.923F);
        PathHelpers.appendLineCurveClose(pathBuilder, 7.757F, 3.923F, 12.051F, 7.354F);
        pathBuilder.Y(0.795F, 0.0F, 1.363F, 0.565F);
        pathBuilder.Y(0.566F, 0.566F, 0.566F, 1.358F);
        pathBuilder.g0(1.18F);
        pathBuilder.Y(0.0F, 0.424F, 0.288F, 0.712F);
        pathBuilder.c0(0.715F, 0.288F);
        SliderPathHelpers.appendRelativeLines(pathBuilder, -12.086F, 0.0F, 9.154F, -2.18F);
        pathBuilder.Q(4.93F, 17.897F);
        pathBuilder.g0(1.18F);
        pathBuilder.Y(0.0F, 0.424F, 0.295F, 0.712F);
        pathBuilder.Y(0.296F, 0.288F, 0.733F, 0.288F);
        pathBuilder.T(-0.004F, 0.0F);
        // 20.077F appears twice here and in S(18.043F, 20.077F) above.
        SliderPathHelpers.closePathWithQuad(pathBuilder, 4.929F, 20.077F, 15.11F, 20.077F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return paperStatusIcon = imageVectorBuilder.build();
    }

    /**
     * getPaperStatusIcon stores its result here.
     */
    public static ImageVector paperStatusIcon;

    /**
     * A single path in which several helpers receive the builder between direct calls, including
     * startPathWithLineXY, which gets the existing builder rather than returning a new one.
     */
    public static final ImageVector getPriorityLowIcon() {
        ImageVector cache = priorityLowIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.PriorityLow", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLineX(20.0F, 14.0F, -7.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder.g0(2.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder.O(7.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder.g0(-2.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        SliderPathHelpers.appendRelativeLines(pathBuilder, 0.0F, 4.0F, -7.0F, -2.0F);
        SliderPathHelpers.appendCloseAndMove(pathBuilder, 7.0F, 20.13F, 4.0F);
        // 7.13F is 20.13 − 13: the 20.13F given to appendCloseAndMove and to the S call below,
        // minus the 13.0F given here and in the next row. Keep the three in step.
        PathHelpers.appendQuadLineClose(pathBuilder, 13.0F, 4.0F, 2.0F, 7.13F);
        pathBuilder.S(20.13F, 9.0F);
        PathHelpers.appendQuadLineClose(pathBuilder, 13.0F, 9.0F, 2.0F, 7.13F);
        pathBuilder.S(2.0F, 6.0F);
        pathBuilder.g0(10.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        // This helper returns nothing and gets the same pathBuilder, so whatever it contributes
        // stays in this path, between the v call and R(-3.0F, -3.0F).
        SliderPathHelpers.startPathWithLineXY(pathBuilder, 2.0F, 2.0F, 3.0F, -3.0F);
        pathBuilder.R(-3.0F, -3.0F);
        pathBuilder.g0(2.0F);
        pathBuilder.Q(4.0F, 16.0F);
        pathBuilder.Q(4.0F, 6.0F);
        pathBuilder.O(5.0F);
        pathBuilder.Q(9.0F, 4.0F);
        pathBuilder.Q(4.0F, 4.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return priorityLowIcon = imageVectorBuilder.build();
    }

    /**
     * getPriorityLowIcon stores its result here.
     */
    public static ImageVector priorityLowIcon;

    /**
     * Builds the same single path as the first path of getZoomOutIcon, call for call, but without
     * the second node list.
     */
    public static final ImageVector getSearchIcon() {
        ImageVector cache = searchIcon;
        if (cache != null) {
            return cache;
        }
        float size = 24;
        ImageVector.Builder imageVectorBuilder = new j2.e_2("Outlined.Search", size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // A separate copy of the steps in getZoomOutIcon. A change to one method's shape has to be
        // made in the other by hand if both should match.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(16.071F, 14.5F);
        pathBuilder.Y(1.509F, -1.95F, 1.508F, -4.5F);
        pathBuilder.y(0.0F, -4.1F, -3.418F, -7.5F, -7.54F, -7.5F);
        pathBuilder.x(5.919F, 2.5F, 2.5F, 5.9F, 2.5F, 10.0F);
        pathBuilder.a0(3.418F, 7.5F, 7.54F, 7.5F);
        pathBuilder.y(1.709F, 0.0F, 3.317F, -0.6F, 4.524F, -1.5F);
        DomainUtils.appendRelativeLinesClosed(pathBuilder, 5.529F, 5.5F, 1.407F, -1.4F);
        pathBuilder.S(10.04F, 15.5F);
        pathBuilder.y(-3.016F, 0.0F, -5.53F, -2.5F, -5.53F, -5.5F);
        pathBuilder.a0(2.515F, -5.5F, 5.53F, -5.5F);
        pathBuilder.Z(15.569F, 7.0F, 15.569F, 10.0F);
        pathBuilder.a0(-2.513F, 5.5F, -5.53F, 5.5F);
        pathBuilder.w();
        j2.e_2.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0F, 0, 4.0F);
        return searchIcon = imageVectorBuilder.build();
    }

    /**
     * getSearchIcon stores its result here; null means the next call builds it.
     */
    public static ImageVector searchIcon;

}
