/*
 * Builds the Outlined.* icons as vector images on demand and caches each one in a static field. It
 * also offers a lookup of a view id below a view's children. Each getter checks its own field.
 * Only when that field is null does it create an ImageVectorBuilder with the icon's name and the
 * shared 24.0F sizes, add one or more paths filled from Color2.black, then build, store and return
 * the result. Path data comes either from PathBuilder calls mixed with helpers in PathHelpers,
 * SliderPathHelpers, DomainUtils and ButtonBinder, or from lists of node objects. No getter calls
 * another, so they can be called in any order.
 */
package icons2;

import android.view.View;
import android.view.ViewGroup;

import binding.ButtonBinder;

import com.meldalio.android.domain.DomainUtils;

import ui.draw.Color2;
import androidx.compose.ui.graphics.SolidColor;

import app.icons2.PathHelpers;

import path.PathBuilder;

import app.picker.SliderPathHelpers;

import vector.HorizontalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.PathNodeArcTo;
import vector.PathNodeCurveTo;
import vector.PathNodeHorizontal;
import vector.PathNodeLineTo2;
import vector.PathNodeMoveTo;
import vector.PathNodeRelativeMoveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalTo;
import vector.VectorDefaults;

import java.util.ArrayList;

/**
 * Holds only static state and methods, so no instance is needed. Each of the twenty-nine icon
 * fields below is paired with one getter of the same name, and findChildViewById shares no state
 * with any of them.
 */
public abstract class OutlinedIcons8 {
    /**
     * Cache slot for the icon built by getTubeInput. Like every field in this block it starts as
     * null and, within this class, is written only by its own getter. The fields are public and
     * not final, so other code could replace or clear one; a cleared field is simply rebuilt on
     * the next getter call.
     */
    public static ImageVector tubeInput;
    public static ImageVector userOk;
    public static ImageVector wifi;
    public static ImageVector copy;
    public static ImageVector demographics;
    public static ImageVector emergency;
    public static ImageVector fileCreate;
    public static ImageVector fluidWarning;
    public static ImageVector guideMe;
    public static ImageVector identification;
    public static ImageVector keyboardHide;
    public static ImageVector lineSpacing;
    public static ImageVector lockTime;
    public static ImageVector menstrualPeriod;
    public static ImageVector moreVertical;
    public static ImageVector nfcRfidOff;
    public static ImageVector orderSection;
    public static ImageVector pause;
    public static ImageVector predictionNotAvailable;
    public static ImageVector qrCode;
    public static ImageVector rerun;
    public static ImageVector scanBarcode;
    public static ImageVector sequencer;
    public static ImageVector shapeTransform;
    public static ImageVector sports;
    public static ImageVector syringe;
    public static ImageVector testResultConfirm;
    public static ImageVector textItalic;
    public static ImageVector tip;


    /**
     * Returns Outlined.Tip, building it on the first call and afterwards handing back the same
     * instance from tip. It is one path whose data comes from helper calls in three classes
     * interleaved with direct PathBuilder calls on a single builder.
     */
    public static final ImageVector getTip() {
        ImageVector value = OutlinedIcons8.tip;
        // A non-null field means the icon was already built, so every call after the first returns
        // the same ImageVector object and skips all path work below.
        if (value != null) {
            return value;
        }
        // Every getter in the class passes these same four 24.0F sizes and the same trailing
        // arguments, differing only in the name string. A size change therefore has to be repeated
        // in all twenty-nine constructors.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Tip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        // Each path gets its own SolidColor object, but every one in this class is made from the
        // same Color2.black value.
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // The builder returned here is passed into the later helper calls and extended by the
        // direct calls between them. Its nodes are read only once, at addPath, so this whole
        // sequence of calls is the path data and must keep its order.
        PathBuilder pathBuilder = PathHelpers.createMoveLineArcLineClose(13.0F, 2.0F, -2.0F, 2.0F, 2.0F);
        DomainUtils.appendMoveLineCurve(pathBuilder, 22.0F, 11.0F, -2.0F, 2.0F);
        SliderPathHelpers.appendCloseAndMove(pathBuilder, 2.0F, 4.0F, 11.0F);
        PathHelpers.appendQuadLineClose(pathBuilder, 2.0F, 11.0F, 2.0F, 2.0F);
        // The pieces starting here and at (18.36, 4.231) have x values that average about 12
        // ((5.646 + 18.36) / 2 = 12.003), so they mirror each other across the centre line. Their
        // helpers take 1.414-sized steps, close to √2, which is a diagonal of length 2.
        pathBuilder.S(5.646F, 4.226F);
        pathBuilder.Q(4.232F, 5.64F);
        DomainUtils.appendRelativeCurveClose(pathBuilder, 1.414F, 1.414F, 7.06F, 5.64F);
        pathBuilder.S(18.36F, 4.231F);
        pathBuilder.Q(16.946F, 5.646F);
        PathHelpers.appendQuadCubicClose(pathBuilder, 18.36F, 7.06F, 1.415F, -1.414F);
        // The point given to S here, (12, 8), comes back as the end point of the t call a few
        // calls on, so the run of 4.0-sized calls between them finishes where it began.
        pathBuilder.S(12.0F, 8.0F);
        pathBuilder.v(4.0F, 4.0F, false, true, 2.5F, 7.12F);
        pathBuilder.v(4.0F, 4.0F, false, false, -1.5F, 3.11F);
        PathHelpers.appendQuadLineCurve2(pathBuilder, 13.0F, 20.0F, -2.0F, -1.77F);
        pathBuilder.v(4.0F, 4.0F, false, false, -1.51F, -3.12F);
        pathBuilder.t(4.0F, 4.0F, false, true, 12.0F, 8.0F);
        // The -2 here matches the end point of the last t call, (12, 6), which sits 2 above the
        // (12, 8) used just before. The run from here to the end of the path therefore finishes
        // directly above the point where the inner run closed.
        pathBuilder.T(0.0F, -2.0F);
        pathBuilder.v(6.0F, 6.0F, false, false, -5.93F, 5.0F);
        pathBuilder.v(6.0F, 6.0F, false, false, 2.16F, 5.62F);
        pathBuilder.t(2.0F, 2.0F, false, true, 9.0F, 18.23F);
        pathBuilder.Q(9.0F, 20.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder.O(2.0F);
        pathBuilder.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder.g0(-1.77F);
        pathBuilder.v(2.0F, 2.0F, false, true, 0.75F, -1.55F);
        pathBuilder.t(6.0F, 6.0F, false, false, 12.0F, 6.0F);
        // The cast requires nodes to hold an ArrayList, because addPath$default takes that type;
        // any other list type would make this line throw ClassCastException. The nodes are read
        // here, after the last call above has been made.
        ImageVectorBuilder.addPath$default(imageVectorBuilder, (ArrayList) pathBuilder.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder.build();
        // Storing the vector before returning is what lets the null check at the top return early
        // next time; without this assignment every call would build a new vector.
        OutlinedIcons8.tip = value;

        return value;
    }

    /**
     * Returns Outlined.TubeInput, built once and cached in tubeInput. It has two paths: the first
     * from a hand-filled list of node objects, the second from a PathBuilder started by
     * SliderPathHelpers.startPath.
     */
    public static final ImageVector getTubeInput() {
        ImageVector value = OutlinedIcons8.tubeInput;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.TubeInput", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // The list receives only six nodes, so the initial capacity of 32 is never exceeded and
        // the list never has to grow.
        ArrayList list = new ArrayList(32);
        list.add(new PathNodeMoveTo(12.0F, 6.0F));
        // The two 4.0-sized arcs carry the offsets (0, 8) and (0, -8), which cancel, so the outer
        // ring ends back on its start point (12, 6).
        list.add(new PathNodeArcTo(4.0F, 4.0F, 0.0F, true, true, 0.0F, 8.0F));
        list.add(new PathNodeArcTo(4.0F, 4.0F, 0.0F, false, true, 0.0F, -8.0F));
        // Steps 2 down before the inner arcs. Their 2.0 sizes and offsets (0, 4) and (0, -4) are
        // half of the outer ones and also cancel. The outer ring then spans y 6 to 14 and the
        // inner ring y 8 to 12, and both are centred on y 10.
        list.add(new PathNodeRelativeMoveTo(0.0F, 2.0F));
        list.add(new PathNodeArcTo(2.0F, 2.0F, 0.0F, true, false, 0.0F, 4.0F));
        list.add(new PathNodeArcTo(2.0F, 2.0F, 0.0F, false, false, 0.0F, -4.0F));
        // This path, and the second one below, pass 1 in the slot after the node list, where most
        // paths in this class pass 0. Keep that value when reshaping either path.
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, list, 1, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(Color2.black);
        // The four corner calls below all use the same 2.0 pair. The offsets of opposite corners,
        // (-2, 2) against (2, -2) and (-2, -2) against (2, 2), cancel each other.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPath(20.0F, 20.0F);
        pathBuilder1.v(2.0F, 2.0F, false, true, -2.0F, 2.0F);
        pathBuilder1.N(6.0F);
        pathBuilder1.v(2.0F, 2.0F, false, true, -2.0F, -2.0F);
        pathBuilder1.f0(4.0F);
        pathBuilder1.v(2.0F, 2.0F, false, true, 2.0F, -2.0F);
        pathBuilder1.O(12.0F);
        pathBuilder1.v(2.0F, 2.0F, false, true, 2.0F, 2.0F);
        pathBuilder1.w();
        // A second subpath inside the same path, reusing the 12, 4 and 6 values of the outline
        // above. Because it belongs to the same path, it is filled under the same setting passed
        // to addPath.
        pathBuilder1.S(6.0F, 20.0F);
        pathBuilder1.O(12.0F);
        pathBuilder1.f0(4.0F);
        pathBuilder1.N(6.0F);
        pathBuilder1.w();
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 1, fill2, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.tubeInput = value;

        return value;
    }

    /**
     * Returns Outlined.UserOk, built once and cached in userOk. A single PathBuilder carries
     * several subpaths in a row, each begun by an S call or a helper, and one addPath call adds
     * them all with one fill.
     */
    public static final ImageVector getUserOk() {
        ImageVector value = OutlinedIcons8.userOk;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.UserOk", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // The start (9.207, 12) and the end points of the next two t calls, (9.207, 5) and (9.207,
        // 12), give this outline a vertical span of 7, about twice the 3.52 those calls carry (2 ×
        // 3.52 = 7.04). The outline ends on its start point.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPath(9.207F, 12.0F);
        pathBuilder1.Y(-1.486F, 0.0F, -2.545F, -1.028F);
        pathBuilder1.b0(5.604F, 8.5F);
        pathBuilder1.c0(1.058F, -2.472F);
        pathBuilder1.t(3.52F, 3.52F, false, true, 9.207F, 5.0F);
        pathBuilder1.Y(1.487F, 0.0F, 2.545F, 1.028F);
        pathBuilder1.Y(1.059F, 1.029F, 1.059F, 2.472F);
        pathBuilder1.c0(-1.059F, 2.472F);
        pathBuilder1.t(3.52F, 3.52F, false, true, 9.207F, 12.0F);
        pathBuilder1.S(2.0F, 19.0F);
        pathBuilder1.g0(-2.45F);
        pathBuilder1.Y(0.0F, -0.744F, 0.394F, -1.367F);
        pathBuilder1.v(2.6F, 2.6F, false, true, 1.047F, -0.952F);
        pathBuilder1.Y(1.396F, -0.677F, 2.838F, -1.017F);
        pathBuilder1.c0(2.928F, -0.339F);
        pathBuilder1.c0(2.928F, 0.34F);
        pathBuilder1.c0(2.838F, 1.016F);
        pathBuilder1.v(2.6F, 2.6F, false, true, 1.047F, 0.952F);
        pathBuilder1.Y(0.394F, 0.623F, 0.394F, 1.367F);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder1, 16.414F, 19.0F, 3.802F, 17.25F);
        pathBuilder1.O(10.81F);
        pathBuilder1.g0(-0.7F);
        pathBuilder1.v(0.8F, 0.8F, false, false, -0.123F, -0.437F);
        pathBuilder1.v(0.87F, 0.87F, false, false, -0.327F, -0.307F);
        // The 12.0-sized calls here and two calls on carry (-2.455, -0.886) and (-2.455, 0.886),
        // mirror images in y. The 0.87 and 0.8 pairs around them are mirrored the same way, so
        // editing one side means editing its partner.
        pathBuilder1.v(12.0F, 12.0F, false, false, -2.455F, -0.886F);
        pathBuilder1.v(10.74F, 10.74F, false, false, -5.0F, 0.0F);
        pathBuilder1.v(12.0F, 12.0F, false, false, -2.455F, 0.886F);
        pathBuilder1.v(0.87F, 0.87F, false, false, -0.326F, 0.307F);
        pathBuilder1.v(0.8F, 0.8F, false, false, -0.124F, 0.437F);
        pathBuilder1.w();
        // Starts 1.75 above the first outline's start (12 - 10.25). Its 1.76 size is half of the
        // outer 3.52, and its seven short steps repeat the 0.53 and 0.514 magnitudes with
        // alternating signs.
        pathBuilder1.S(9.207F, 10.25F);
        pathBuilder1.Y(0.744F, 0.0F, 1.273F, -0.514F);
        pathBuilder1.Y(0.53F, -0.514F, 0.529F, -1.236F);
        pathBuilder1.Y(0.0F, -0.721F, -0.53F, -1.236F);
        pathBuilder1.v(1.76F, 1.76F, false, false, -1.272F, -0.514F);
        pathBuilder1.Y(-0.743F, 0.0F, -1.272F, 0.514F);
        pathBuilder1.Y(-0.53F, 0.514F, -0.53F, 1.236F);
        pathBuilder1.Y(0.0F, 0.721F, 0.53F, 1.236F);
        pathBuilder1.Y(0.53F, 0.514F, 1.272F, 0.514F);
        // A separate subpath starting at (14.301, 8.894). The step (4.563, -4.753) and the helper
        // call that ends the path complete it, so this piece gets the same fill as the outlines
        // above.
        pathBuilder1.S(14.301F, 8.894F);
        pathBuilder1.Q(17.5F, 12.0F);
        pathBuilder1.R(4.563F, -4.753F);
        pathBuilder1.Q(20.8F, 6.0F);
        PathHelpers.appendQuadCubicClose(pathBuilder1, 17.5F, 9.528F, -1.915F, -1.86F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.userOk = value;

        return value;
    }

    /**
     * Returns Outlined.Wifi, cached in wifi. It is one path of three nested pieces whose sizes
     * shrink from 12.96 and 14.983, to 7.47 and 9.487, to 4.01.
     */
    public static final ImageVector getWifi() {
        ImageVector value = OutlinedIcons8.wifi;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // Starts at x 22.85, and the Q call below uses x 1.15. Since 1.15 + 22.85 = 24, the outer
        // piece is symmetric about x 12, and the 21.7 step equals 22.85 - 1.15, which brings it
        // back to the starting x.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithLineX(22.85F, 8.9F, -1.42F, 1.42F);
        pathBuilder1.v(12.96F, 12.96F, false, false, -18.86F, 0.0F);
        pathBuilder1.Q(1.15F, 8.9F);
        pathBuilder1.v(14.983F, 14.983F, false, true, 21.7F, 0.0F);
        // Steps inward by 3.89 in each direction before the middle piece. That piece's offsets,
        // -11.08 and 13.92, differ by 2.84, twice the 1.42 diagonal steps beside them, which keeps
        // it centred as well.
        pathBuilder1.T(-3.89F, 3.89F);
        pathBuilder1.R(-1.42F, 1.42F);
        pathBuilder1.v(7.47F, 7.47F, false, false, -11.08F, 0.0F);
        pathBuilder1.R(-1.42F, -1.42F);
        pathBuilder1.v(9.487F, 9.487F, false, true, 13.92F, 0.0F);
        // The last piece starts on the centre line at x 12. It goes 3.07 out and comes back 6.14
        // (2 × 3.07), which mirrors it about that line before w ends it.
        pathBuilder1.S(12.0F, 19.75F);
        pathBuilder1.R(3.07F, -3.07F);
        pathBuilder1.v(4.01F, 4.01F, false, false, -6.14F, 0.0F);
        pathBuilder1.w();
        ImageVectorBuilder.addPath$default(imageVectorBuilder, (ArrayList) pathBuilder1.nodes, 1, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder.build();
        OutlinedIcons8.wifi = value;

        return value;
    }

    // Looks for the id in the subtrees of the direct children only, never matching the given view itself.
    public static View findChildViewById(final int id, final View view) {
        // A view that is not a ViewGroup has no children, so the lookup returns null even when the
        // view itself carries the id.
        if (view instanceof ViewGroup group) {
            final int childCount = group.getChildCount();
            // Children are tried in index order and the first hit wins. findViewById on a child
            // checks that child and then its whole subtree, so a deep match inside an earlier
            // child beats a direct match in a later one.
            for (int index = 0; index < childCount; ++index) {
                final View chiView = group.getChildAt(index).findViewById(id);
                if (chiView != null) {
                    return chiView;
                }
            }
            // Reached when the group has no children, or when none of their subtrees holds the id.
            return null;
        }
        return null;
    }

    /**
     * Returns Outlined.Copy, cached in copy. It has two paths, each built in its own brace block
     * so that the names fill and pathBuilder can be reused without clashing.
     */
    public static final ImageVector getCopy() {
        ImageVector value = OutlinedIcons8.copy;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.Copy", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
            0, false, 224);
        // The colour is read once into a long. color2 is a plain copy of that primitive, so both
        // paths are filled from the same value.
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            PathBuilder pathBuilder36 = new PathBuilder();
            pathBuilder36.S(5.0F, 18.0F);
            pathBuilder36.N(3.0F);
            pathBuilder36.f0(8.0F);
            // The controls 3.3 and 2.7 against a reach of 6.0 (3.3 / 6 = 0.55, and 6 - 3.3 = 2.7)
            // follow the common 0.55 ratio for drawing a quarter circle with one cubic, which
            // gives a corner of radius 6.
            pathBuilder36.y(0.0F, -3.3F, 2.7F, -6.0F, 6.0F, -6.0F);
            pathBuilder36.O(8.0F);
            pathBuilder36.g0(2.0F);
            pathBuilder36.N(9.0F);
            pathBuilder36.x(6.8F, 4.0F, 5.0F, 5.8F, 5.0F, 8.0F);
            pathBuilder36.w();
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder36.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            // Every corner of this path uses the 1.1, 0.9 and 2.0 values: 1.1 is 0.55 of 2 and 0.9
            // is 2 - 1.1. That is the same quarter-circle ratio as above at radius 2, so changing
            // the radius means scaling all three numbers together.
            PathBuilder pathBuilder37 = PathHelpers.createMoveAndLine(19.0F, 22.0F, 9.0F);
            pathBuilder37.y(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            pathBuilder37.f0(8.0F);
            pathBuilder37.y(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
            pathBuilder37.O(10.0F);
            pathBuilder37.y(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            pathBuilder37.g0(12.0F);
            pathBuilder37.y(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
            pathBuilder37.T(0.0F, -14.0F);
            pathBuilder37.N(9.0F);
            pathBuilder37.g0(12.0F);
            pathBuilder37.O(10.0F);
            pathBuilder37.w();
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder37.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.copy = value;

        return value;
    }

    /**
     * Returns Outlined.Demographics, cached in demographics. It is built from one PathBuilder path
     * with several subpaths plus a second path made from a node list. Its frame repeats the frame
     * in getIdentification with the top shifted, so shape edits that should stay shared belong in
     * both.
     */
    public static final ImageVector getDemographics() {
        ImageVector value = OutlinedIcons8.demographics;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.Demographics", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // startPathWithQuad also seeds the paths of getOrderSection, getQrCode, getSequencer and
        // getSyringe, so any change inside that helper reshapes all of those icons.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithQuad(14.5F, 9.0F, 18.0F, 9.0F);
        PathHelpers.appendArcQuadClose(pathBuilder1, 18.0F, 7.5F, -3.5F);
        DomainUtils.appendMoveLineCurve(pathBuilder1, 5.5F, 15.5F, 8.0F, -0.55F);
        // The 1.1, 0.663 and 2.9 steps here match those in getIdentification's figure but with
        // flipped signs: there they run (1.1, 0.663) where here they run (-1.1, -0.663).
        pathBuilder1.Y(0.0F, -1.125F, -1.1F, -1.787F);
        pathBuilder1.Y(-1.1F, -0.663F, -2.9F, -0.663F);
        pathBuilder1.c0(-2.9F, 0.662F);
        pathBuilder1.Y(-1.1F, 0.663F, -1.1F, 1.788F);
        pathBuilder1.w();
        pathBuilder1.S(9.5F, 11.5F);
        // The 0.825, 1.412 and 0.588 steps (1.412 + 0.588 = 2) go round a figure of radius about
        // 2. The start (9.5, 11.5) and the t end points (9.5, 7.5) and (7.5, 9.5) all lie 2 from
        // the centre (9.5, 9.5).
        pathBuilder1.Y(0.825F, 0.0F, 1.412F, -0.588F);
        pathBuilder1.Y(0.588F, -0.587F, 0.588F, -1.412F);
        pathBuilder1.Y(0.0F, -0.824F, -0.588F, -1.413F);
        pathBuilder1.t(1.93F, 1.93F, false, false, 9.5F, 7.5F);
        pathBuilder1.Y(-0.825F, 0.0F, -1.412F, 0.587F);
        pathBuilder1.t(1.93F, 1.93F, false, false, 7.5F, 9.5F);
        pathBuilder1.Y(0.0F, 0.825F, 0.588F, 1.412F);
        pathBuilder1.Y(0.587F, 0.588F, 1.412F, 0.588F);
        pathBuilder1.S(4.0F, 20.0F);
        pathBuilder1.Y(-0.824F, 0.0F, -1.412F, -0.587F);
        pathBuilder1.t(1.93F, 1.93F, false, true, 2.0F, 18.0F);
        pathBuilder1.Q(2.0F, 5.0F);
        pathBuilder1.Y(0.0F, -0.824F, 0.587F, -1.412F);
        pathBuilder1.t(1.93F, 1.93F, false, true, 4.0F, 3.0F);
        pathBuilder1.O(16.0F);
        pathBuilder1.Y(0.824F, 0.0F, 1.413F, 0.587F);
        pathBuilder1.X(22.0F, 4.176F, 22.0F, 5.0F);
        pathBuilder1.g0(13.0F);
        pathBuilder1.Y(0.0F, 0.824F, -0.587F, 1.413F);
        pathBuilder1.t(1.93F, 1.93F, false, true, 20.0F, 20.0F);
        // This helper call and the next one match getIdentification's frame except that the top
        // edge sits at y 5 rather than 6, with the corner at 3 rather than 4. The g0(13) against
        // that icon's g0(12) absorbs the 1-unit difference in height.
        PathHelpers.appendLineArcQuadClose(pathBuilder1, 4.0F, 18.0F, 16.0F);
        SliderPathHelpers.appendAlternatingLines(pathBuilder1, 20.0F, 5.0F, 4.0F, 5.0F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(Color2.black);
        // Five nodes, well under the capacity of 32. The list ends with PathNode.close so that
        // this subpath is shut before addPath takes it.
        ArrayList list2 = new ArrayList(32);
        list2.add(new PathNodeMoveTo(18.0F, 12.0F));
        list2.add(new HorizontalTo(-3.5F));
        list2.add(new RelativeHorizontalTo(-1.5F));
        list2.add(new RelativeVerticalTo(18.0F));
        list2.add(PathNode.close);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, list2, 0, fill2, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.demographics = value;

        return value;
    }

    /**
     * Returns Outlined.Emergency, cached in emergency. It is one path whose subpaths are each
     * closed before the next one starts, all added with a single fill.
     */
    public static final ImageVector getEmergency() {
        ImageVector value = OutlinedIcons8.emergency;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.Emergency", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // The start x 5.197 and the 18.803 passed to the closing helper add up to 24, so the base
        // is symmetric about x 12. The 1.56 here and the 1.561 in that helper are the matching
        // heights on each side.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithLineXY(5.197F, 20.0F, -2.086F, 1.56F);
        // The steps (1.866, -6.273) and (1.866, 6.274) rise and fall by the same amount, so the
        // two sloped sides mirror each other.
        pathBuilder1.R(1.866F, -6.273F);
        pathBuilder1.Y(0.203F, -0.675F, 0.756F, -1.082F);
        pathBuilder1.v(2.02F, 2.02F, false, true, 1.228F, -0.407F);
        pathBuilder1.O(2.786F);
        pathBuilder1.Y(0.675F, 0.0F, 1.228F, 0.408F);
        pathBuilder1.Y(0.553F, 0.407F, 0.755F, 1.08F);
        pathBuilder1.R(1.866F, 6.274F);
        PathHelpers.appendLineQuadCloseShort(pathBuilder1, 1.561F, 18.803F, 20.0F);
        pathBuilder1.S(8.921F, 17.914F);
        pathBuilder1.O(6.158F);
        pathBuilder1.R(-1.686F, -5.676F);
        pathBuilder1.O(-2.786F);
        pathBuilder1.w();
        pathBuilder1.S(10.966F, 7.997F);
        DomainUtils.appendRelativeCurveLineClose(pathBuilder1, 10.966F, 4.0F, 2.068F, 3.997F);
        // The pieces starting at (16.938, 10.525) and (7.062, 10.525) have x values adding up to
        // 24, so they mirror each other about x 12, and their 1.446 and 1.465 step sizes repeat on
        // both sides.
        pathBuilder1.S(16.938F, 10.525F);
        pathBuilder1.Q(15.462F, 9.035F);
        PathHelpers.appendQuadCubicClose(pathBuilder1, 18.5F, 6.0F, 1.446F, 1.465F);
        pathBuilder1.S(18.048F, 14.969F);
        pathBuilder1.g0(-2.086F);
        DomainUtils.appendRelativeCurveClose(pathBuilder1, 3.952F, 0.03F, 22.0F, 15.0F);
        pathBuilder1.S(7.062F, 10.525F);
        pathBuilder1.Q(4.0F, 7.5F);
        DomainUtils.appendRelativeLinesClosed(pathBuilder1, 1.446F, -1.465F, 3.092F, 3.0F);
        // -2.086 recurs here and in the piece above, the same value as the start helper's offset.
        // The steps 3.952 / -0.031 and 3.952 / 0.03 mirror each other.
        pathBuilder1.S(2.0F, 15.0F);
        pathBuilder1.g0(-2.086F);
        pathBuilder1.R(3.952F, -0.031F);
        pathBuilder1.g0(2.086F);
        pathBuilder1.w();
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.emergency = value;

        return value;
    }

    /**
     * Returns Outlined.FileCreate, cached in fileCreate. It has two paths in separate brace blocks
     * that share one colour value.
     */
    public static final ImageVector getFileCreate() {
        ImageVector value = OutlinedIcons8.fileCreate;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.FileCreate", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
            0, false, 224);
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            PathBuilder pathBuilder38 = new PathBuilder();
            pathBuilder38.S(11.0F, 4.0F);
            pathBuilder38.N(4.0F);
            pathBuilder38.g0(16.0F);
            pathBuilder38.O(7.0F);
            pathBuilder38.g0(2.0F);
            pathBuilder38.N(4.0F);
            // The 0.824, 1.412 and 0.587 steps with the 1.93-sized t call form a corner of radius
            // about 2 (1.412 + 0.587 ≈ 2); the same numbers reappear at the next corner.
            pathBuilder38.Y(-0.824F, 0.0F, -1.412F, -0.587F);
            pathBuilder38.t(1.93F, 1.93F, false, true, 2.0F, 20.0F);
            pathBuilder38.f0(4.0F);
            pathBuilder38.Y(0.0F, -0.824F, 0.587F, -1.412F);
            pathBuilder38.t(1.93F, 1.93F, false, true, 4.0F, 2.0F);
            pathBuilder38.O(8.0F);
            // Equal x and y of 6 make a 45-degree edge; the O(-2) and O(-4.5) steps after it keep
            // the edge lengths tied to that 6.
            pathBuilder38.R(6.0F, 6.0F);
            pathBuilder38.g0(4.0F);
            pathBuilder38.O(-2.0F);
            pathBuilder38.f0(9.0F);
            pathBuilder38.O(-4.5F);
            pathBuilder38.v(0.5F, 0.5F, false, true, -0.5F, -0.5F);
            pathBuilder38.w();
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder38.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            // The second path is built only from three helper calls with step sizes of 3 and 2, so
            // the nodes come out in the order the calls appear.
            PathBuilder pathBuilder39 = PathHelpers.createMoveLineCubic(13.0F, 19.0F, 3.0F, 3.0F, 2.0F);
            SliderPathHelpers.appendAlternatingLinesReversed(pathBuilder39, -3.0F, 3.0F, -2.0F, -3.0F);
            PathHelpers.appendLineCubicClose(pathBuilder39, -3.0F, -2.0F, 3.0F, -3.0F);
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder39.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.fileCreate = value;

        return value;
    }

    /**
     * Returns Outlined.FluidWarning, cached in fluidWarning. It has two paths; the second passes 1
     * in the slot after the nodes, where the first passes 0.
     */
    public static final ImageVector getFluidWarning() {
        ImageVector value = OutlinedIcons8.fluidWarning;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.FluidWarning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder1 = SliderPathHelpers.startPath(12.0F, 2.0F);
        pathBuilder1.Z(4.0F, 8.0F, 4.0F, 14.0F);
        // 4.42 over a reach of 8 is 0.5525, the quarter-circle ratio at radius 8; the inner
        // outline below uses 3.31 over 6 (0.55) for radius 6.
        pathBuilder1.y(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
        pathBuilder1.a0(8.0F, -3.58F, 8.0F, -8.0F);
        pathBuilder1.y(0.0F, -6.0F, -8.0F, -12.0F, -8.0F, -12.0F);
        pathBuilder1.T(0.0F, 18.0F);
        pathBuilder1.y(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
        pathBuilder1.a0(3.64F, -7.34F, 6.0F, -9.41F);
        pathBuilder1.y(2.36F, 2.07F, 6.0F, 6.0F, 6.0F, 9.41F);
        pathBuilder1.a0(-2.69F, 6.0F, -6.0F, 6.0F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(Color2.black);
        // The same two helpers that start getTip's path, createMoveLineArcLineClose and then
        // appendMoveLineCurve, are used here with different arguments, so a change inside either
        // helper affects both icons.
        PathBuilder pathBuilder2 = PathHelpers.createMoveLineArcLineClose(11.0F, 9.0F, 2.0F, 4.0F, -2.0F);
        DomainUtils.appendMoveLineCurve(pathBuilder2, 13.0F, 17.0F, -2.0F, -2.0F);
        pathBuilder2.O(2.0F);
        pathBuilder2.w();
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder2.nodes, 1, fill2, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.fluidWarning = value;

        return value;
    }

    /**
     * Returns Outlined.GuideMe, cached in guideMe. It has two paths in brace blocks: an outline
     * with 2-unit rounded corners, and a second figure drawn with short curves.
     */
    public static final ImageVector getGuideMe() {
        ImageVector value = OutlinedIcons8.guideMe;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.GuideMe", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
            0, false, 224);
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            PathBuilder pathBuilder40 = PathHelpers.createMoveAndLine(19.0F, 2.0F, 5.0F);
            pathBuilder40.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
            pathBuilder40.g0(13.0F);
            pathBuilder40.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
            pathBuilder40.O(4.0F);
            // The steps (3, 3) and then (3, -3) cancel in y, so the edge continues at its old
            // height 6 units further along.
            pathBuilder40.R(3.0F, 3.0F);
            pathBuilder40.R(3.0F, -3.0F);
            pathBuilder40.O(4.0F);
            pathBuilder40.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
            pathBuilder40.f0(4.0F);
            pathBuilder40.v(2.0F, 2.0F, false, false, -2.0F, -2.0F);
            pathBuilder40.T(0.0F, 15.0F);
            pathBuilder40.O(-4.83F);
            pathBuilder40.R(-0.58F, 0.59F);
            // The steps on either side of (12, 19.17), (-0.58, 0.59) before and (-1.59, -1.58)
            // then (-0.58, -0.59) after, place this point on the centre line x 12.
            pathBuilder40.Q(12.0F, 19.17F);
            pathBuilder40.R(-1.59F, -1.58F);
            pathBuilder40.R(-0.58F, -0.59F);
            pathBuilder40.N(5.0F);
            pathBuilder40.f0(4.0F);
            pathBuilder40.O(14.0F);
            pathBuilder40.w();
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder40.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            // The second figure starts at (10, 8.438). Its fine steps are tuned by hand, and the
            // helpers at its end close it, so the subpath must stay in this order.
            PathBuilder pathBuilder41 = SliderPathHelpers.startPath(10.0F, 8.438F);
            pathBuilder41.v(0.87F, 0.87F, false, true, 0.326F, -0.575F);
            pathBuilder41.v(1.07F, 1.07F, false, true, 0.674F, -0.23F);
            pathBuilder41.O(2.0F);
            pathBuilder41.y(0.126F, -0.01F, 0.253F, 0.004F, 0.372F, 0.04F);
            pathBuilder41.v(1.0F, 1.0F, false, true, 0.324F, 0.169F);
            pathBuilder41.Y(0.142F, 0.114F, 0.221F, 0.27F);
            pathBuilder41.v(0.75F, 0.75F, false, true, 0.083F, 0.326F);
            pathBuilder41.g0(0.537F);
            pathBuilder41.v(0.96F, 0.96F, false, true, -0.187F, 0.47F);
            pathBuilder41.y(-0.105F, 0.14F, -0.247F, 0.255F, -0.413F, 0.335F);
            pathBuilder41.R(-1.4F, 0.626F);
            pathBuilder41.y(-0.303F, 0.15F, -0.556F, 0.37F, -0.732F, 0.638F);
            pathBuilder41.v(1.6F, 1.6F, false, false, -0.268F, 0.883F);
            pathBuilder41.f0(13.0F);
            pathBuilder41.O(2.0F);
            pathBuilder41.g0(-0.805F);
            pathBuilder41.v(0.5F, 0.5F, false, true, 0.059F, -0.31F);
            pathBuilder41.v(0.57F, 0.57F, false, true, 0.241F, -0.227F);
            pathBuilder41.R(1.3F, -0.536F);
            pathBuilder41.v(2.46F, 2.46F, false, false, 1.03F, -0.85F);
            pathBuilder41.y(0.248F, -0.363F, 0.376F, -0.782F, 0.37F, -1.207F);
            pathBuilder41.g0(-0.627F);
            pathBuilder41.y(-0.026F, -0.696F, -0.353F, -1.355F, -0.913F, -1.84F);
            pathBuilder41.t(3.2F, 3.2F, false, false, 13.0F, 5.846F);
            pathBuilder41.O(-2.1F);
            pathBuilder41.y(-0.769F, 0.0F, -1.506F, 0.273F, -2.05F, 0.76F);
            pathBuilder41.x(8.306F, 7.09F, 8.0F, 7.75F, 8.0F, 8.437F);
            PathHelpers.appendAlternatingSegments(pathBuilder41, 0.984F, 2.0F, 13.0F, 14.0F);
            SliderPathHelpers.appendCloseAndCurve(pathBuilder41, -2.0F, 1.5F, 2.0F);
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder41.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.guideMe = value;

        return value;
    }

    /**
     * Returns Outlined.Identification, cached in identification. It has two paths in brace blocks;
     * the first is the same frame as getDemographics with the top 1 unit lower.
     */
    public static final ImageVector getIdentification() {
        ImageVector value = OutlinedIcons8.identification;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.Identification", 24.0F, 24.0F, 24.0F, 24.0F,
            0L, 0, false, 224);
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            PathBuilder pathBuilder42 = new PathBuilder();
            pathBuilder42.S(14.0F, 10.0F);
            pathBuilder42.O(4.0F);
            pathBuilder42.Q(18.0F, 8.0F);
            SliderPathHelpers.appendCloseAndMove(pathBuilder42, -4.0F, 4.0F, 20.0F);
            pathBuilder42.Y(-0.824F, 0.0F, -1.412F, -0.587F);
            pathBuilder42.t(1.93F, 1.93F, false, true, 2.0F, 18.0F);
            pathBuilder42.Q(2.0F, 6.0F);
            pathBuilder42.Y(0.0F, -0.824F, 0.587F, -1.412F);
            pathBuilder42.t(1.93F, 1.93F, false, true, 4.0F, 4.0F);
            pathBuilder42.O(16.0F);
            // X(22, 5.175, 22, 6) here against X(22, 4.176, 22, 5) in getDemographics shows the
            // 1-unit shift between the two frames.
            pathBuilder42.Y(0.824F, 0.0F, 1.413F, 0.588F);
            pathBuilder42.X(22.0F, 5.175F, 22.0F, 6.0F);
            pathBuilder42.g0(12.0F);
            pathBuilder42.Y(0.0F, 0.824F, -0.587F, 1.413F);
            pathBuilder42.t(1.93F, 1.93F, false, true, 20.0F, 20.0F);
            PathHelpers.appendLineArcQuadClose(pathBuilder42, 4.0F, 18.0F, 16.0F);
            SliderPathHelpers.appendAlternatingLines(pathBuilder42, 20.0F, 6.0F, 4.0F, 6.0F);
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder42.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            PathBuilder pathBuilder43 = new PathBuilder();
            pathBuilder43.S(14.0F, 16.0F);
            pathBuilder43.N(6.0F);
            pathBuilder43.g0(-0.55F);
            pathBuilder43.Y(0.0F, -1.125F, 1.1F, -1.787F);
            // The X call and the 2.9 / 0.662 step rise by the same amounts as the figure in
            // getDemographics, there with flipped signs.
            pathBuilder43.X(8.2F, 13.0F, 10.0F, 13.0F);
            pathBuilder43.c0(2.9F, 0.662F);
            pathBuilder43.Y(1.1F, 0.663F, 1.1F, 1.788F);
            pathBuilder43.w();
            // The t end points (10, 12), (8, 10) and (10, 8), together with X ending at (12, 10),
            // all lie 2 from (10, 10), so this is a radius-2 figure centred there.
            pathBuilder43.S(11.413F, 11.413F);
            pathBuilder43.t(1.93F, 1.93F, false, true, 10.0F, 12.0F);
            pathBuilder43.Y(-0.825F, 0.0F, -1.412F, -0.588F);
            pathBuilder43.t(1.93F, 1.93F, false, true, 8.0F, 10.0F);
            pathBuilder43.Y(0.0F, -0.825F, 0.588F, -1.412F);
            pathBuilder43.t(1.93F, 1.93F, false, true, 10.0F, 8.0F);
            pathBuilder43.Y(0.825F, 0.0F, 1.412F, 0.588F);
            pathBuilder43.X(12.0F, 9.175F, 12.0F, 10.0F);
            pathBuilder43.c0(-0.588F, 1.412F);
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder43.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.identification = value;

        return value;
    }

    /**
     * Returns Outlined.KeyboardHide, cached in keyboardHide. It is one path added with 1 in the
     * slot after the nodes.
     */
    public static final ImageVector getKeyboardHide() {
        ImageVector value = OutlinedIcons8.keyboardHide;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.KeyboardHide", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithLineX(18.743F, 20.157F, 2.05F, 2.05F);
        // The 1.414 steps are √2, so (1.414, -1.414) has length 2 (√(1.414² + 1.414²) ≈ 2.0). The
        // (-19, -19) step runs the long diagonal between two such short steps.
        pathBuilder1.R(1.414F, -1.414F);
        pathBuilder1.R(-19.0F, -19.0F);
        pathBuilder1.R(-1.414F, 1.414F);
        pathBuilder1.R(0.86F, 0.86F);
        pathBuilder1.v(1.82F, 1.82F, false, false, -0.86F, 1.543F);
        pathBuilder1.g0(12.727F);
        pathBuilder1.v(1.82F, 1.82F, false, false, 1.818F, 1.819F);
        DomainUtils.appendMoveCurveClose(pathBuilder1, 16.924F, 18.338F, 15.106F, 16.52F);
        PathHelpers.appendQuadLineCurve(pathBuilder1, 7.248F, 16.52F, -1.817F, 6.04F);
        pathBuilder1.R(-2.404F, -2.404F);
        // The helpers from here on are mixed with direct calls; each reads the builder's current
        // end point, so moving one call shifts everything after it.
        PathHelpers.appendArcQuadArc(pathBuilder1, 0.586F, 9.066F, 12.885F, -1.818F);
        pathBuilder1.O(0.586F);
        pathBuilder1.Q(7.248F, 8.662F);
        pathBuilder1.g0(0.586F);
        pathBuilder1.Q(5.429F, 9.248F);
        pathBuilder1.Q(5.429F, 7.429F);
        DomainUtils.appendLineCurveLine(pathBuilder1, 0.586F, 4.197F, 5.611F, -0.586F);
        PathHelpers.appendCurveCloseAndMove(pathBuilder1, 12.727F, 19.974F, 3.793F);
        pathBuilder1.Q(8.037F, 3.793F);
        pathBuilder1.R(1.818F, 1.818F);
        pathBuilder1.O(10.12F);
        pathBuilder1.g0(10.122F);
        pathBuilder1.R(1.818F, 1.817F);
        pathBuilder1.Q(21.793F, 5.611F);
        pathBuilder1.v(1.82F, 1.82F, false, false, -1.819F, -1.818F);
        pathBuilder1.T(-7.271F, 4.666F);
        pathBuilder1.R(0.788F, 0.789F);
        PathHelpers.appendLineQuadLineClose(pathBuilder1, 1.03F, 14.521F, 7.429F, -1.818F);
        pathBuilder1.S(16.339F, 12.096F);
        PathHelpers.appendQuadLineCurve2(pathBuilder1, 17.127F, 12.884F, 1.03F, -1.818F);
        SliderPathHelpers.appendLineSegments(pathBuilder1, -1.818F, 7.249F, 11.066F, -1.82F);
        PathHelpers.appendAlternatingSegments(pathBuilder1, 1.818F, 1.819F, 16.339F, 7.429F);
        SliderPathHelpers.appendCloseAndCurve(pathBuilder1, 1.819F, 1.819F, -1.819F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 1, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.keyboardHide = value;

        return value;
    }

    /**
     * Returns Outlined.LineSpacing, cached in lineSpacing. It is one path of four horizontal bars
     * plus a two-headed arrow.
     */
    public static final ImageVector getLineSpacing() {
        ImageVector value = OutlinedIcons8.lineSpacing;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.LineSpacing", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // The bars start at y 17 here and at y 5, 9 and 13 below, 4 units apart. Each later bar
        // repeats the 11, 2 and 10 arguments, so a width change must be made in every one.
        PathBuilder pathBuilder1 = DomainUtils.createPath(21.0F, 17.0F, 11.0F, 17.0F, 2.0F);
        SliderPathHelpers.appendCloseAndMove(pathBuilder1, 10.0F, 21.0F, 5.0F);
        PathHelpers.appendQuadLineClose(pathBuilder1, 11.0F, 5.0F, 2.0F, 10.0F);
        pathBuilder1.S(21.0F, 9.0F);
        PathHelpers.appendQuadLineClose(pathBuilder1, 11.0F, 9.0F, 2.0F, 10.0F);
        pathBuilder1.S(21.0F, 13.0F);
        PathHelpers.appendQuadLineClose(pathBuilder1, 11.0F, 13.0F, 2.0F, 10.0F);
        pathBuilder1.S(9.0F, 7.0F);
        pathBuilder1.Q(6.0F, 4.0F);
        PathHelpers.appendQuadLineCurve2(pathBuilder1, 3.0F, 7.0F, 2.0F, 10.0F);
        pathBuilder1.Q(3.0F, 17.0F);
        // (3, 3) followed by (3, -3) returns to y 17 six units further right, giving the lower
        // arrow tip.
        pathBuilder1.R(3.0F, 3.0F);
        pathBuilder1.R(3.0F, -3.0F);
        pathBuilder1.v(15.0F, 15.0F, false, false, -2.0F, 0.0F);
        pathBuilder1.Q(7.0F, 7.0F);
        pathBuilder1.w();
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.lineSpacing = value;

        return value;
    }

    /**
     * Returns Outlined.LockTime, cached in lockTime. It has two paths in brace blocks; the first
     * passes 1 in the slot after the nodes, and the second passes 0.
     */
    public static final ImageVector getLockTime() {
        ImageVector value = OutlinedIcons8.lockTime;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.LockTime", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
            0, false, 224);
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            PathBuilder pathBuilder44 = SliderPathHelpers.startPath(3.531F, 21.46F);
            pathBuilder44.Y(0.531F, 0.54F, 1.278F, 0.54F);
            pathBuilder44.N(10.0F);
            pathBuilder44.g0(-1.84F);
            pathBuilder44.N(4.809F);
            pathBuilder44.g0(-9.67F);
            pathBuilder44.N(16.19F);
            pathBuilder44.g0(0.01F);
            pathBuilder44.N(18.0F);
            pathBuilder44.g0(-0.01F);
            pathBuilder44.Y(0.0F, -0.758F, -0.531F, -1.3F);
            pathBuilder44.Y(-0.532F, -0.54F, -1.278F, -0.54F);
            pathBuilder44.O(-1.037F);
            pathBuilder44.f0(6.741F);
            pathBuilder44.Y(0.0F, -1.98F, -1.356F, -3.36F);
            pathBuilder44.b0(10.5F, 2.0F);
            pathBuilder44.X(8.56F, 2.0F, 7.202F, 3.38F);
            pathBuilder44.X(5.846F, 4.76F, 5.846F, 6.741F);
            pathBuilder44.g0(1.91F);
            pathBuilder44.N(4.809F);
            pathBuilder44.Y(-0.747F, 0.0F, -1.278F, 0.54F);
            pathBuilder44.b0(3.0F, 10.49F);
            pathBuilder44.g0(9.669F);
            pathBuilder44.Y(0.0F, 0.759F, 0.531F, 1.3F);
            pathBuilder44.T(9.815F, -14.727F);
            pathBuilder44.f0(8.65F);
            pathBuilder44.N(7.654F);
            pathBuilder44.f0(6.736F);
            pathBuilder44.Y(0.0F, -1.207F, 0.832F, -2.05F);
            pathBuilder44.v(2.73F, 2.73F, false, true, 2.017F, -0.846F);
            pathBuilder44.Y(1.184F, 0.0F, 2.014F, 0.847F);
            pathBuilder44.Y(0.828F, 0.847F, 0.829F, 2.046F);
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder44.nodes, 1, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            // The X calls reach x 12 and x 21, so the figure is 9 wide and centred on 16.5 (the
            // start x 16.502). Its y runs from 13 to 22, which is also 9, giving a circle of
            // radius about 4.5 that ends on its start point.
            PathBuilder pathBuilder45 = SliderPathHelpers.startPath(16.502F, 22.0F);
            pathBuilder45.Y(-1.867F, 0.0F, -3.185F, -1.316F);
            pathBuilder45.X(12.0F, 19.368F, 12.0F, 17.502F);
            pathBuilder45.Y(0.0F, -1.867F, 1.316F, -3.185F);
            pathBuilder45.X(14.632F, 13.0F, 16.498F, 13.0F);
            pathBuilder45.Y(1.867F, 0.0F, 3.185F, 1.316F);
            pathBuilder45.X(21.0F, 15.632F, 21.0F, 17.498F);
            pathBuilder45.Y(0.0F, 1.867F, -1.316F, 3.185F);
            pathBuilder45.X(18.368F, 22.0F, 16.502F, 22.0F);
            // After that circle the next steps start a new piece inside it. The helper and the
            // g0(2.915) finish it before w closes it.
            pathBuilder45.T(1.514F, -2.355F);
            pathBuilder45.R(0.63F, -0.63F);
            SliderPathHelpers.appendCurveAndLine(pathBuilder45, -1.703F, -1.678F, -2.565F, -0.91F);
            pathBuilder45.g0(2.915F);
            pathBuilder45.w();
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder45.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.lockTime = value;

        return value;
    }

    /**
     * Returns Outlined.MenstrualPeriod, cached in menstrualPeriod. It has two paths: a PathBuilder
     * outline with radius-2 corners, and a node list for the second figure.
     */
    public static final ImageVector getMenstrualPeriod() {
        ImageVector value = OutlinedIcons8.menstrualPeriod;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.MenstrualPeriod", 24.0F, 24.0F, 24.0F, 24.0F,
            0L, 0, false, 224);
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            PathBuilder pathBuilder46 = PathHelpers.createMoveLineCurveLine(19.0F, 4.0F, -2.0F, 2.0F, -2.0F);
            pathBuilder46.g0(2.0F);
            pathBuilder46.N(9.0F);
            pathBuilder46.f0(2.0F);
            pathBuilder46.N(7.0F);
            pathBuilder46.g0(2.0F);
            pathBuilder46.N(5.0F);
            // The 1.1, 0.9 and 2 values give radius-2 corners (1.1 is 0.55 of 2), and all four
            // corners use them, so change all four to change the rounding.
            pathBuilder46.y(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder46.g0(14.0F);
            pathBuilder46.y(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder46.O(14.0F);
            pathBuilder46.y(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder46.f0(6.0F);
            pathBuilder46.y(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder46.T(0.0F, 6.0F);
            pathBuilder46.g0(10.0F);
            pathBuilder46.N(5.0F);
            pathBuilder46.f0(10.0F);
            pathBuilder46.w();
            pathBuilder46.S(5.0F, 8.0F);
            pathBuilder46.f0(6.0F);
            pathBuilder46.O(14.0F);
            pathBuilder46.g0(2.0F);
            pathBuilder46.w();
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder46.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            ArrayList list3 = new ArrayList(32);
            list3.add(new PathNodeMoveTo(12.0F, 12.0F));
            // The 2.4 down-and-out step, the 2.4-sized arc across 4.8 (2 × 2.4) and the curve back
            // with -2.4 and -3.6 make the figure symmetric about x 12, meeting again at its start
            // (12, 12).
            list3.add(new PathNodeLineTo2(-2.4F, 1.8F, -2.4F, 3.6F));
            list3.add(new PathNodeArcTo(2.4F, 2.4F, 0.0F, true, false, 4.8F, 0.0F));
            list3.add(new PathNodeCurveTo(0.0F, -1.8F, -2.4F, -3.6F, -2.4F, -3.6F));
            ImageVectorBuilder.addPath$default(result, list3, 1, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.menstrualPeriod = value;

        return value;
    }

    /**
     * Returns Outlined.MoreVertical, cached in moreVertical. It is one path of three identical
     * pairs of 1.5-sized calls.
     */
    public static final ImageVector getMoreVertical() {
        ImageVector value = OutlinedIcons8.moreVertical;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.MoreVertical", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder5 = SliderPathHelpers.startPath(10.48F, 18.5F);
        pathBuilder5.v(1.5F, 1.5F, true, false, 3.0F, 0.0F);
        pathBuilder5.v(1.5F, 1.5F, false, false, -3.0F, 0.0F);
        // The -6.5 steps here and below space the three pieces at y 18.5, 12 and 5.5. Their x
        // parts, 0.04 and -0.04, cancel, so the first and last pieces line up.
        pathBuilder5.T(0.04F, -6.5F);
        pathBuilder5.v(1.5F, 1.5F, true, false, 3.0F, 0.0F);
        pathBuilder5.v(1.5F, 1.5F, false, false, -3.0F, 0.0F);
        pathBuilder5.T(-0.04F, -6.5F);
        pathBuilder5.v(1.5F, 1.5F, true, false, 3.0F, 0.0F);
        pathBuilder5.v(1.5F, 1.5F, false, false, -3.0F, 0.0F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder5.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.moreVertical = value;

        return value;
    }

    /**
     * Returns Outlined.NfcRfidOff, cached in nfcRfidOff. It has two paths in brace blocks that
     * share the colour value.
     */
    public static final ImageVector getNfcRfidOff() {
        ImageVector value = OutlinedIcons8.nfcRfidOff;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.NfcRfidOff", 24.0F, 24.0F, 24.0F, 24.0F,
            0L, 0, false, 224);
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            PathBuilder pathBuilder47 = new PathBuilder();
            pathBuilder47.S(16.52F, 11.954F);
            pathBuilder47.g0(0.548F);
            pathBuilder47.R(1.736F, 1.735F);
            pathBuilder47.y(0.092F, -0.73F, 0.183F, -1.46F, 0.183F, -2.283F);
            pathBuilder47.y(-0.091F, -3.927F, -1.735F, -7.488F, -4.384F, -9.954F);
            pathBuilder47.R(-1.278F, 1.37F);
            pathBuilder47.v(11.71F, 11.71F, false, true, 3.744F, 8.584F);
            pathBuilder47.T(0.366F, 6.21F);
            // The (2.83, 2.831) step and the later (6.485, 6.484) step have almost equal x and y,
            // so both run at about 45 degrees; the 1.28 steps between them offset the two runs.
            pathBuilder47.R(2.83F, 2.831F);
            pathBuilder47.R(1.28F, -1.37F);
            pathBuilder47.Q(4.284F, 3.006F);
            pathBuilder47.R(-1.28F, 1.277F);
            pathBuilder47.R(6.485F, 6.484F);
            pathBuilder47.y(0.092F, 0.366F, 0.092F, 0.822F, 0.092F, 1.187F);
            pathBuilder47.y(0.0F, 1.553F, -0.64F, 2.923F, -1.644F, 3.927F);
            // The alternating 1.278, 1.279 and 1.28 steps join curves of growing size (10.0, 11.4,
            // 14.6); keep the step sizes matched so the curves stay evenly spaced.
            pathBuilder47.R(1.278F, 1.279F);
            pathBuilder47.y(1.187F, -1.187F, 1.918F, -2.74F, 2.1F, -4.475F);
            pathBuilder47.R(1.37F, 1.37F);
            pathBuilder47.y(-0.365F, 1.644F, -1.187F, 3.105F, -2.374F, 4.2F);
            pathBuilder47.R(1.279F, 1.28F);
            pathBuilder47.v(10.0F, 10.0F, false, false, 2.648F, -4.019F);
            pathBuilder47.R(1.279F, 1.278F);
            pathBuilder47.v(11.4F, 11.4F, false, true, -2.74F, 3.836F);
            pathBuilder47.Q(14.146F, 22.0F);
            pathBuilder47.v(14.6F, 14.6F, false, false, 2.74F, -3.836F);
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder47.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            PathBuilder pathBuilder48 = SliderPathHelpers.startPath(8.21F, 11.954F);
            pathBuilder48.y(0.0F, -1.096F, -0.456F, -2.192F, -1.278F, -2.831F);
            pathBuilder48.R(-1.278F, 1.279F);
            pathBuilder48.y(0.456F, 0.365F, 0.73F, 0.913F, 0.73F, 1.552F);
            pathBuilder48.v(1.95F, 1.95F, false, true, -0.73F, 1.553F);
            pathBuilder48.R(1.278F, 1.278F);
            pathBuilder48.y(0.822F, -0.64F, 1.279F, -1.645F, 1.279F, -2.831F);
            pathBuilder48.T(3.928F, -3.744F);
            pathBuilder48.R(2.648F, 2.649F);
            pathBuilder48.y(-0.274F, -2.466F, -1.37F, -4.75F, -3.105F, -6.393F);
            pathBuilder48.Q(10.4F, 5.744F);
            pathBuilder48.y(0.64F, 0.64F, 1.28F, 1.553F, 1.737F, 2.466F);
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder48.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.nfcRfidOff = value;

        return value;
    }

    /**
     * Returns Outlined.OrderSection, cached in orderSection. It opens a group with a clip path,
     * adds three filled paths into it, then closes the group before building.
     */
    public static final ImageVector getOrderSection() {
        ImageVector value = OutlinedIcons8.orderSection;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.OrderSection", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        // The clip outline spans x 0 to 56 and y -32 to 24 with 5-sized rounded corners. Of those
        // corners, only the one between (0, 19) and (5, 24) falls inside the 24 by 24 area, so
        // content in that bottom-left corner is cut off.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithQuad(5.0F, -32.0F, 51.0F, -32.0F);
        pathBuilder1.t(5.0F, 5.0F, false, true, 56.0F, -27.0F);
        pathBuilder1.Q(56.0F, 19.0F);
        pathBuilder1.t(5.0F, 5.0F, false, true, 51.0F, 24.0F);
        pathBuilder1.Q(5.0F, 24.0F);
        pathBuilder1.t(5.0F, 5.0F, false, true, 0.0F, 19.0F);
        pathBuilder1.Q(0.0F, -27.0F);
        pathBuilder1.t(5.0F, 5.0F, false, true, 5.0F, -32.0F);
        pathBuilder1.w();
        // The rounded rectangle above is the clip path of the group holding the three icon paths.
        imageVectorBuilder1.addGroup("", 0.0F, 0.0F, 0.0F, 1f, 1f, 0f, 0f, (ArrayList) pathBuilder1.nodes);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder2 = PathHelpers.createMoveAndLine(14.82F, 3.978F, 19.0F);
        pathBuilder2.v(2.0F, 2.0F, false, true, 2.0F, 2.0F);
        pathBuilder2.g0(4.015F);
        pathBuilder2.O(-2.0F);
        pathBuilder2.f0(5.979F);
        pathBuilder2.N(5.0F);
        pathBuilder2.g0(14.02F);
        pathBuilder2.O(5.0F);
        pathBuilder2.f0(22.0F);
        pathBuilder2.N(5.0F);
        pathBuilder2.y(-0.53F, 0.0F, -1.04F, -0.223F, -1.414F, -0.598F);
        pathBuilder2.t(2.0F, 2.0F, false, true, 3.0F, 19.987F);
        pathBuilder2.f0(5.979F);
        pathBuilder2.v(2.0F, 2.0F, false, true, 2.0F, -2.001F);
        pathBuilder2.O(4.18F);
        pathBuilder2.v(3.0F, 3.0F, false, true, 4.542F, -1.434F);
        pathBuilder2.y(0.504F, 0.353F, 0.888F, 0.854F, 1.098F, 1.434F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder2.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(Color2.black);
        PathBuilder pathBuilder3 = new PathBuilder();
        pathBuilder3.S(7.0F, 7.98F);
        pathBuilder3.O(2.0F);
        pathBuilder3.g0(2.001F);
        pathBuilder3.N(7.0F);
        pathBuilder3.w();
        DomainUtils.appendMoveLineCurve(pathBuilder3, 7.0F, 11.982F, 2.0F, 2.002F);
        pathBuilder3.N(7.0F);
        pathBuilder3.w();
        pathBuilder3.S(7.0F, 15.985F);
        pathBuilder3.O(2.0F);
        pathBuilder3.g0(2.0F);
        pathBuilder3.N(7.0F);
        pathBuilder3.w();
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder3.nodes, 0, fill2, null, 0.0F, 0, 4.0F);
        SolidColor fill3 = new SolidColor(Color2.black);
        PathBuilder pathBuilder4 = SliderPathHelpers.startPath(17.0F, 11.994F);
        pathBuilder4.y(-2.75F, 0.0F, -5.0F, 2.252F, -5.0F, 5.003F);
        pathBuilder4.Z(14.25F, 22.0F, 17.0F, 22.0F);
        pathBuilder4.a0(5.0F, -2.251F, 5.0F, -5.003F);
        pathBuilder4.y(0.0F, -2.751F, -2.25F, -5.003F, -5.0F, -5.003F);
        pathBuilder4.S(17.0F, 20.0F);
        pathBuilder4.y(-1.65F, 0.0F, -3.0F, -1.351F, -3.0F, -3.002F);
        pathBuilder4.v(3.01F, 3.01F, false, true, 3.0F, -3.002F);
        pathBuilder4.y(1.65F, 0.0F, 3.0F, 1.351F, 3.0F, 3.002F);
        pathBuilder4.t(3.01F, 3.01F, false, true, 17.0F, 20.0F);
        // The third path passes 1 in the slot after the nodes, as tubeInput's paths do, unlike the
        // two paths before it.
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder4.nodes, 1, fill3, null, 0.0F, 0, 4.0F);
        // Closes the group opened by addGroup; it comes after the last addPath so that all three
        // paths stay inside the clipped group, and before build.
        imageVectorBuilder1.clearGroup();
        value = imageVectorBuilder1.build();
        OutlinedIcons8.orderSection = value;

        return value;
    }

    /**
     * Returns Outlined.Pause, cached in pause. It is one path holding two bar outlines followed by
     * inner pieces from helpers.
     */
    public static final ImageVector getPause() {
        ImageVector value = OutlinedIcons8.pause;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder7 = SliderPathHelpers.startPath(14.0F, 19.0F);
        pathBuilder7.v(1.0F, 1.0F, false, true, -1.0F, -1.0F);
        pathBuilder7.Q(13.0F, 6.0F);
        pathBuilder7.v(1.0F, 1.0F, false, true, 1.0F, -1.0F);
        pathBuilder7.O(4.0F);
        pathBuilder7.v(1.0F, 1.0F, false, true, 1.0F, 1.0F);
        pathBuilder7.g0(12.0F);
        pathBuilder7.v(1.0F, 1.0F, false, true, -1.0F, 1.0F);
        pathBuilder7.w();
        // Repeats the first outline's calls with the same arguments except that 14 becomes 6 and
        // 13 becomes 5, an 8-unit shift, so reshaping one bar means reshaping both.
        pathBuilder7.S(6.0F, 19.0F);
        pathBuilder7.v(1.0F, 1.0F, false, true, -1.0F, -1.0F);
        pathBuilder7.Q(5.0F, 6.0F);
        pathBuilder7.v(1.0F, 1.0F, false, true, 1.0F, -1.0F);
        pathBuilder7.O(4.0F);
        pathBuilder7.v(1.0F, 1.0F, false, true, 1.0F, 1.0F);
        pathBuilder7.g0(12.0F);
        pathBuilder7.v(1.0F, 1.0F, false, true, -1.0F, 1.0F);
        PathHelpers.appendLineArcQuadClose(pathBuilder7, 15.0F, 17.0F, 2.0F);
        PathHelpers.appendArcQuadClose(pathBuilder7, 17.0F, 7.0F, -2.0F);
        pathBuilder7.S(7.0F, 17.0F);
        pathBuilder7.O(2.0F);
        SliderPathHelpers.appendAlternatingLines(pathBuilder7, 9.0F, 7.0F, 7.0F, 7.0F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder7.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.pause = value;

        return value;
    }

    /**
     * Returns Outlined.PredictionNotAvailable, cached in predictionNotAvailable. The first path is
     * a node list and the second comes from a PathBuilder.
     */
    public static final ImageVector getPredictionNotAvailable() {
        ImageVector value = OutlinedIcons8.predictionNotAvailable;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.PredictionNotAvailable", 24.0F, 24.0F,
            24.0F, 24.0F, 0L, 0, false, 224);
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            ArrayList list4 = new ArrayList(32);
            list4.add(new PathNodeMoveTo(4.0F, 17.0F));
            list4.add(new PathNodeHorizontal(3.0F));
            list4.add(new RelativeVerticalTo(2.0F));
            list4.add(new RelativeHorizontalTo(14.0F));
            // The 1.1, 0.9 and 2.0 curve is a radius-2 corner using the 0.55 ratio; the list ends
            // with PathNode.close after eight nodes.
            list4.add(new PathNodeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F));
            list4.add(new HorizontalTo(8.0F));
            list4.add(new RelativeHorizontalTo(-2.0F));
            list4.add(PathNode.close);
            ImageVectorBuilder.addPath$default(result, list4, 0, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            PathBuilder pathBuilder4 = new PathBuilder();
            pathBuilder4.S(10.69F, 7.0F);
            pathBuilder4.N(20.0F);
            pathBuilder4.f0(5.0F);
            pathBuilder4.N(9.31F);
            DomainUtils.appendRelativeLinesClosed(pathBuilder4, -3.25F, 8.65F, 1.88F, 0.7F);
            // The points (16.585, 17), (18, 18.414), (19.414, 17) and (18, 15.587) all sit about
            // 1.414 from (18, 17), so the cross is centred there. The 2.121 steps are 1.5 × √2,
            // which is a diagonal of length 3.
            pathBuilder4.S(14.465F, 14.879F);
            pathBuilder4.Q(16.585F, 17.0F);
            pathBuilder4.R(-2.12F, 2.121F);
            pathBuilder4.R(1.414F, 1.415F);
            pathBuilder4.Q(18.0F, 18.414F);
            pathBuilder4.R(2.121F, 2.121F);
            pathBuilder4.R(1.415F, -1.414F);
            pathBuilder4.Q(19.414F, 17.0F);
            pathBuilder4.R(2.121F, -2.121F);
            pathBuilder4.R(-1.414F, -1.415F);
            PathHelpers.appendQuadCubicClose(pathBuilder4, 18.0F, 15.587F, -2.121F, -2.122F);
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder4.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.predictionNotAvailable = value;

        return value;
    }

    /**
     * Returns Outlined.QrCode, cached in qrCode. It is one long path that repeats one small
     * rounded square three times and then adds blocks from helpers.
     */
    public static final ImageVector getQrCode() {
        ImageVector value = OutlinedIcons8.qrCode;
        if (value != null) {
            return value;
        }

        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.QrCode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // The same run of eight 0.9-sized calls with 6.105 edges is repeated from (3, 10.049),
        // from (3, 19.93) and from (12.881, 10.049), so an edit to one square's corners has to be
        // copied to the other two.
        PathBuilder pathBuilder2 = SliderPathHelpers.startPathWithQuad(3.0F, 10.049F, 3.0F, 3.944F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.277F, -0.667F);
        pathBuilder2.t(0.9F, 0.9F, false, true, 3.944F, 3.0F);
        pathBuilder2.O(6.105F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.667F, 0.277F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.277F, 0.667F);
        pathBuilder2.g0(6.105F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.277F, 0.667F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.667F, 0.277F);
        pathBuilder2.Q(3.944F, 10.993F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.667F, -0.277F);
        pathBuilder2.t(0.9F, 0.9F, false, true, 3.0F, 10.05F);
        pathBuilder2.T(1.888F, -0.944F);
        pathBuilder2.O(4.217F);
        SliderPathHelpers.appendAlternatingLines(pathBuilder2, 9.105F, 4.888F, 4.888F, 4.888F);
        pathBuilder2.S(3.0F, 19.93F);
        pathBuilder2.g0(-6.105F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.277F, -0.667F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.667F, -0.277F);
        pathBuilder2.O(6.105F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.667F, 0.277F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.277F, 0.667F);
        pathBuilder2.g0(6.105F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.277F, 0.667F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.667F, 0.277F);
        pathBuilder2.Q(3.944F, 20.874F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.667F, -0.277F);
        pathBuilder2.t(0.9F, 0.9F, false, true, 3.0F, 19.93F);
        SliderPathHelpers.appendOffsetSegments(pathBuilder2, 1.888F, -0.944F, 4.217F, -4.217F);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder2, 4.888F, 14.769F, 12.881F, 10.049F);
        pathBuilder2.Q(12.881F, 3.944F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.277F, -0.667F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.667F, -0.277F);
        pathBuilder2.O(6.105F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.667F, 0.277F);
        pathBuilder2.v(0.9F, 0.9F, false, true, 0.277F, 0.667F);
        pathBuilder2.g0(6.105F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.277F, 0.667F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.667F, 0.277F);
        pathBuilder2.O(-6.105F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.667F, -0.277F);
        pathBuilder2.v(0.9F, 0.9F, false, true, -0.277F, -0.667F);
        pathBuilder2.T(1.888F, -0.944F);
        PathHelpers.appendLineQuadLineClose(pathBuilder2, 4.217F, 18.986F, 4.888F, -4.217F);
        // From here the path switches to helper calls with steps of about 2.014 and 3.02, where
        // each helper continues from the end point left by the one before.
        DomainUtils.appendMoveLineCurve(pathBuilder2, 12.944F, 17.979F, 3.021F, -2.014F);
        SliderPathHelpers.appendAlternatingSegments(pathBuilder2, -3.02F, -3.02F, 3.02F, 3.02F);
        PathHelpers.appendLineArcQuad(pathBuilder2, 2.014F, -3.02F, 21.0F, 12.945F);
        SliderPathHelpers.appendTrailingSegments(pathBuilder2, 3.02F, -3.021F, 2.014F);
        pathBuilder2.Q(21.0F, 17.979F);
        pathBuilder2.g0(1.007F);
        pathBuilder2.t(2.014F, 2.014F, false, true, 18.986F, 21.0F);
        SliderPathHelpers.appendLineXY(pathBuilder2, -1.007F, -3.021F, -2.014F);
        PathHelpers.appendArcQuadClose(pathBuilder2, 15.965F, 21.0F, -3.02F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder2.nodes, 0, fill, null, 0.0F, 0, 4.0F);

        value = imageVectorBuilder1.build();
        OutlinedIcons8.qrCode = value;

        return value;
    }

    /**
     * Returns Outlined.Rerun, cached in rerun. It is one path of two arrows built from 4-unit
     * diagonals.
     */
    public static final ImageVector getRerun() {
        ImageVector value = OutlinedIcons8.rerun;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.Rerun", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder8 = SliderPathHelpers.startPathWithLines(6.0F, 7.0F, 12.0F, 3.0F);
        // (4, -4) then (-4, -4) make one arrowhead with its tip 4 to the right; the (-4, 4) step
        // and the helper with 4, 4 further on make the opposite arrowhead.
        pathBuilder8.R(4.0F, -4.0F);
        pathBuilder8.R(-4.0F, -4.0F);
        pathBuilder8.g0(3.0F);
        pathBuilder8.Q(6.0F, 5.0F);
        pathBuilder8.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        PathHelpers.appendAlternatingSegments(pathBuilder8, 4.0F, 2.0F, 18.0F, 17.0F);
        pathBuilder8.Q(6.0F, 17.0F);
        pathBuilder8.g0(-3.0F);
        pathBuilder8.R(-4.0F, 4.0F);
        SliderPathHelpers.appendCurveAndLine(pathBuilder8, 4.0F, 4.0F, -3.0F, 12.0F);
        pathBuilder8.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        SliderPathHelpers.appendFinalSegments(pathBuilder8, -4.0F, -2.0F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder8.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.rerun = value;

        return value;
    }

    /**
     * Returns Outlined.ScanBarcode, cached in scanBarcode. It is one path of four corner brackets
     * followed by vertical bars.
     */
    public static final ImageVector getScanBarcode() {
        ImageVector value = OutlinedIcons8.scanBarcode;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.ScanBarcode", 24.0F, 24.0F, 24.0F,
            24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // Each bracket uses 3-long and 2-wide steps with 2.0-sized corner curves; the sign of each
        // step decides which corner it belongs to, so keep the sets consistent.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithLineXY(20.0F, 6.0F, 3.0F, 2.0F);
        pathBuilder1.Q(22.0F, 6.0F);
        pathBuilder1.v(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        DomainUtils.appendLineCurveClosedMove(pathBuilder1, -3.0F, 2.0F, 20.0F, 18.0F);
        SliderPathHelpers.appendLineXY(pathBuilder1, -3.0F, 2.0F, 3.0F);
        pathBuilder1.v(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        PathHelpers.appendAlternatingSegments(pathBuilder1, -3.0F, -2.0F, 4.0F, 6.0F);
        pathBuilder1.O(3.0F);
        pathBuilder1.Q(7.0F, 4.0F);
        pathBuilder1.Q(4.0F, 4.0F);
        pathBuilder1.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        PathHelpers.appendAlternatingSegments(pathBuilder1, 3.0F, 2.0F, 4.0F, 15.0F);
        pathBuilder1.Q(2.0F, 15.0F);
        pathBuilder1.g0(3.0F);
        pathBuilder1.v(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        PathHelpers.appendCornerSegments(pathBuilder1, 3.0F, -2.0F, 4.0F, 18.0F);
        // The bars start at x 7.5, 16, 13 and 10.5 and all reach 8 units down from y 8, so their
        // heights match.
        pathBuilder1.S(7.5F, 8.0F);
        PathHelpers.appendQuadLineClose(pathBuilder1, 6.0F, 8.0F, 8.0F, 1.5F);
        DomainUtils.appendMoveLineCurve(pathBuilder1, 16.0F, 8.0F, -2.0F, 8.0F);
        SliderPathHelpers.appendLineSegments(pathBuilder1, 2.0F, 18.0F, 8.0F, -1.0F);
        PathHelpers.appendAlternatingSegments(pathBuilder1, 8.0F, 1.0F, 13.0F, 8.0F);
        PathHelpers.appendCornerSegments(pathBuilder1, -1.5F, 8.0F, 13.0F, 16.0F);
        DomainUtils.appendMoveLineCurve(pathBuilder1, 10.5F, 8.0F, -2.0F, 8.0F);
        pathBuilder1.O(2.0F);
        pathBuilder1.w();

        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.scanBarcode = value;

        return value;
    }

    /**
     * Returns Outlined.Sequencer, cached in sequencer. It has two paths: a PathBuilder outline and
     * a node list extended by ButtonBinder.
     */
    public static final ImageVector getSequencer() {
        ImageVector value = OutlinedIcons8.sequencer;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.Sequencer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithQuad(20.0F, 2.0F, 4.0F, 2.0F);
        pathBuilder1.v(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        SliderPathHelpers.appendAlternatingLinesReversed(pathBuilder1, 16.0F, 2.0F, 2.0F, 4.0F);
        SliderPathHelpers.appendAlternatingLinesReversed(pathBuilder1, -2.0F, 8.0F, 2.0F, 4.0F);
        pathBuilder1.g0(-2.0F);
        pathBuilder1.O(2.0F);
        pathBuilder1.Q(22.0F, 4.0F);
        pathBuilder1.v(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        pathBuilder1.T(0.0F, 16.0F);
        PathHelpers.appendQuadLineClose(pathBuilder1, 4.0F, 18.0F, -4.0F, 16.0F);
        pathBuilder1.S(20.0F, 12.0F);
        pathBuilder1.Q(4.0F, 12.0F);
        PathHelpers.appendArcQuadClose(pathBuilder1, 4.0F, 4.0F, 16.0F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        SolidColor fill2 = new SolidColor(Color2.black);
        ArrayList list = new ArrayList(32);
        list.add(new PathNodeMoveTo(18.0F, 6.0F));
        list.add(new HorizontalTo(-8.0F));
        list.add(new RelativeHorizontalTo(4.0F));
        // ButtonBinder.appendArcNodes takes the list as its second argument and adds to it before
        // PathNode.close, so the close must stay after this call to end the subpath.
        ButtonBinder.appendArcNodes(8.0F, list);
        list.add(PathNode.close);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, list, 0, fill2, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.sequencer = value;

        return value;
    }

    /**
     * Returns Outlined.ShapeTransform, cached in shapeTransform. It is one path mixing direct
     * calls with helpers, where each helper continues from the builder's current end point.
     */
    public static final ImageVector getShapeTransform() {
        ImageVector value = OutlinedIcons8.shapeTransform;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.ShapeTransform", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder5 = new PathBuilder();
        pathBuilder5.S(21.0F, 7.0F);
        pathBuilder5.Q(21.0F, 3.0F);
        pathBuilder5.O(-4.0F);
        pathBuilder5.g0(2.0F);
        pathBuilder5.Q(7.0F, 5.0F);
        pathBuilder5.Q(7.0F, 3.0F);
        PathHelpers.appendQuadLineCurve(pathBuilder5, 3.0F, 3.0F, 4.0F, 2.0F);
        PathHelpers.appendArcQuadArc(pathBuilder5, 10.0F, 3.0F, 17.0F, 4.0F);
        SliderPathHelpers.appendAlternatingSegments(pathBuilder5, 4.0F, -2.0F, 10.0F, 2.0F);
        SliderPathHelpers.appendLineXY(pathBuilder5, 4.0F, -4.0F, -2.0F);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder5, 19.0F, 7.0F, 17.0F, 17.0F);
        pathBuilder5.Q(7.0F, 17.0F);
        PathHelpers.appendArcQuadClose(pathBuilder5, 7.0F, 7.0F, 10.0F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder5.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.shapeTransform = value;

        return value;
    }

    /**
     * Returns Outlined.Sports, cached in sports. It is one path: a long outline and then a small
     * round piece.
     */
    public static final ImageVector getSports() {
        ImageVector value = OutlinedIcons8.sports;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.Sports", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder35 = new PathBuilder();
        pathBuilder35.S(13.375F, 22.0F);
        pathBuilder35.g0(-5.581F);
        pathBuilder35.R(-1.969F, -1.86F);
        pathBuilder35.R(-0.937F, 4.092F);
        pathBuilder35.Q(4.0F, 17.35F);
        pathBuilder35.R(0.375F, -1.86F);
        pathBuilder35.R(4.5F, 0.93F);
        pathBuilder35.R(1.5F, -7.535F);
        pathBuilder35.R(-1.687F, 0.65F);
        pathBuilder35.g0(3.164F);
        pathBuilder35.Q(6.812F, 12.699F);
        pathBuilder35.Q(6.812F, 8.326F);
        pathBuilder35.R(3.704F, -1.582F);
        pathBuilder35.Y(0.82F, -0.349F, 1.207F, -0.453F);
        pathBuilder35.v(2.8F, 2.8F, false, true, 0.714F, -0.105F);
        pathBuilder35.Y(0.493F, 0.0F, 0.915F, 0.256F);
        pathBuilder35.Y(0.42F, 0.255F, 0.68F, 0.674F);
        pathBuilder35.R(0.937F, 1.489F);
        pathBuilder35.v(4.9F, 4.9F, false, false, 1.652F, 1.604F);
        pathBuilder35.Y(1.042F, 0.628F, 2.379F, 0.628F);
        pathBuilder35.g0(1.86F);
        pathBuilder35.v(6.7F, 6.7F, false, true, -2.895F, -0.639F);
        pathBuilder35.v(6.9F, 6.9F, false, true, -2.261F, -1.686F);
        pathBuilder35.R(-0.563F, 2.79F);
        DomainUtils.appendRelativeCurveClose(pathBuilder35, 1.969F, 1.861F, 15.25F, 22.0F);
        // The round piece starts at (13.844, 5.72), and the t call reaches (13.845, 2), a span of
        // 3.72. That is about twice the 1.78 and 1.81 sizes, giving a radius near 1.86.
        pathBuilder35.S(13.844F, 5.72F);
        pathBuilder35.Y(-0.774F, 0.0F, -1.324F, -0.546F);
        pathBuilder35.v(1.78F, 1.78F, false, true, -0.551F, -1.314F);
        pathBuilder35.Y(0.0F, -0.767F, 0.55F, -1.313F);
        pathBuilder35.t(1.81F, 1.81F, false, true, 13.845F, 2.0F);
        pathBuilder35.Y(0.773F, 0.0F, 1.324F, 0.547F);
        pathBuilder35.Y(0.55F, 0.546F, 0.55F, 1.313F);
        pathBuilder35.Y(0.0F, 0.768F, -0.55F, 1.314F);
        pathBuilder35.v(1.81F, 1.81F, false, true, -1.324F, 0.547F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder35.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.sports = value;

        return value;
    }

    /**
     * Returns Outlined.Syringe, cached in syringe. It is one path of an outer outline and an inner
     * outline.
     */
    public static final ImageVector getSyringe() {
        ImageVector value = OutlinedIcons8.syringe;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.Syringe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithQuad(19.636F, 8.475F, 21.0F, 7.183F);
        pathBuilder1.R(-3.278F, -3.16F);
        pathBuilder1.R(-1.34F, 1.315F);
        pathBuilder1.R(0.957F, 0.923F);
        pathBuilder1.R(-1.03F, 0.991F);
        pathBuilder1.Q(12.937F, 4.0F);
        pathBuilder1.R(-1.364F, 1.315F);
        pathBuilder1.R(1.34F, 1.268F);
        pathBuilder1.R(-7.661F, 7.385F);
        pathBuilder1.v(1.0F, 1.0F, false, false, -0.009F, 1.432F);
        pathBuilder1.R(1.28F, 1.263F);
        pathBuilder1.Q(2.0F, 21.0F);
        pathBuilder1.O(2.728F);
        pathBuilder1.R(3.159F, -3.045F);
        pathBuilder1.R(1.316F, 1.299F);
        pathBuilder1.v(1.0F, 1.0F, false, false, 1.396F, 0.008F);
        pathBuilder1.R(7.72F, -7.443F);
        pathBuilder1.R(1.317F, 1.246F);
        pathBuilder1.R(1.34F, -1.292F);
        DomainUtils.appendRelativeLinesClosed(pathBuilder1, -3.326F, -3.229F, 1.029F, -0.992F);
        // The inner outline is a chain of points from (16.98, 10.528) down to (14.252, 7.898). The
        // appendAlternatingLines call supplies its last two points, so that helper has to come
        // last.
        pathBuilder1.S(16.98F, 10.528F);
        pathBuilder1.Q(9.92F, 17.332F);
        pathBuilder1.Q(7.217F, 14.702F);
        pathBuilder1.Q(8.652F, 13.296F);
        pathBuilder1.Q(9.992F, 12.004F);
        pathBuilder1.Q(11.428F, 10.62F);
        SliderPathHelpers.appendAlternatingLines(pathBuilder1, 12.792F, 9.305F, 14.252F, 7.898F);

        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder1.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.syringe = value;

        return value;
    }

    /**
     * Returns Outlined.TestResultConfirm, cached in testResultConfirm. It has two paths: an
     * outline with radius-2 corners, and a node list for the inner figure.
     */
    public static final ImageVector getTestResultConfirm() {
        ImageVector value = OutlinedIcons8.testResultConfirm;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder result = new ImageVectorBuilder("Outlined.TestResultConfirm", 24.0F, 24.0F,
            24.0F, 24.0F, 0L, 0, false, 224);
        long color = Color2.black;
        {
            SolidColor fill = new SolidColor(color);
            int blendMode = VectorDefaults.defaultFillType;
            PathBuilder pathBuilder49 = PathHelpers.createMoveAndLine(20.0F, 2.0F, 4.0F);
            pathBuilder49.y(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder49.g0(16.0F);
            pathBuilder49.y(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder49.O(16.0F);
            pathBuilder49.y(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder49.f0(4.0F);
            pathBuilder49.y(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            // appendCloseMoveLine ends the outer outline and begins the inner one, which O(16) and
            // w then complete.
            PathHelpers.appendCloseMoveLine(pathBuilder49, 0.0F, 18.0F, 4.0F, 4.0F);
            pathBuilder49.O(16.0F);
            pathBuilder49.w();
            ImageVectorBuilder.addPath$default(result, (ArrayList) pathBuilder49.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        }
        long color2 = color;
        {
            SolidColor fill = new SolidColor(color2);
            ArrayList list6 = new ArrayList(32);
            list6.add(new PathNodeRelativeMoveTo(17.71F, 8.71F));
            // The 1.42 steps form diagonals of length about 2.008 (√(2 × 1.42²)). The -6.29 and
            // 6.3 steps and the -2.29 and -2.3 steps are near 45-degree runs.
            list6.add(new RelativeLineTo(-1.42F, -1.42F));
            list6.add(new RelativeLineTo(-6.29F, 6.3F));
            list6.add(new RelativeLineTo(-2.29F, -2.3F));
            // appendTailCurve takes the node list as its third argument, between the numbers,
            // unlike the PathBuilder helpers, which take the builder first.
            PathHelpers.appendTailCurve(-1.42F, 1.42F, list6, 3.71F, 3.7F);
            list6.add(PathNode.close);
            ImageVectorBuilder.addPath$default(result, list6, 0, fill, null, 0.0F, 0, 4.0F);
        }
        value = result.build();
        OutlinedIcons8.testResultConfirm = value;

        return value;
    }

    /**
     * Returns Outlined.TextItalic, cached in textItalic. It is one closed outline whose second
     * half negates the steps of the first.
     */
    public static final ImageVector getTextItalic() {
        ImageVector value = OutlinedIcons8.textItalic;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder imageVectorBuilder1 = new ImageVectorBuilder("Outlined.TextItalic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);

        SolidColor fill = new SolidColor(Color2.black);
        int blendMode = VectorDefaults.defaultFillType;
        // The y steps 0.2, 1.2, 11.2, 1.2 and 0.2 take the outline from y 5 to 19, and the return
        // steps subtract the same 14, ending at y 5 as the final helper's (11, 5) shows. Keep the
        // two halves as exact negatives.
        PathBuilder pathBuilder4 = SliderPathHelpers.startPathWithLineX(17.28F, 5.0F, -0.06F, 0.2F);
        pathBuilder4.R(-1.94F, 1.2F);
        pathBuilder4.R(-3.44F, 11.2F);
        pathBuilder4.R(1.22F, 1.2F);
        pathBuilder4.R(-0.06F, 0.2F);
        pathBuilder4.N(6.72F);
        pathBuilder4.R(0.06F, -0.2F);
        pathBuilder4.R(1.94F, -1.2F);
        pathBuilder4.R(3.44F, -11.2F);
        DomainUtils.appendRelativeCurveClose(pathBuilder4, -1.22F, -1.2F, 11.0F, 5.0F);
        ImageVectorBuilder.addPath$default(imageVectorBuilder1, (ArrayList) pathBuilder4.nodes, 0, fill, null, 0.0F, 0, 4.0F);
        value = imageVectorBuilder1.build();
        OutlinedIcons8.textItalic = value;

        return value;
    }
}
