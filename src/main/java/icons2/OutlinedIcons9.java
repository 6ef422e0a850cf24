/*
 * Builds a set of outlined icons as ImageVector objects, and turns parsed animation input into
 * animatable value holders. Every icon getter follows one pattern. It returns the instance cached
 * in its public static field if there is one. Otherwise it describes one or two filled black
 * paths, adds them to a fresh ImageVectorBuilder, builds the vector, stores it in that field and
 * returns it. Paths come either from PathBuilder calls mixed with shared helpers from PathHelpers,
 * SliderPathHelpers and DomainUtils, or from hand-filled PathNode lists. The five series factories
 * each call KeyframeParser.parse and wrap the resulting keyframe pairs; only interpolatedSeries
 * changes the pairs before wrapping them.
 */
package icons2;

import animation.composition.CompositionContext;
import animation.input.FloatInput;
import animation.input.ShapeInput;
import animation.keyframe.KeyframePair;
import animation.model.KeyframeData;
import animation.parser.KeyframeParser;
import animation.parser.SplitOptions;
import animation.parser.ValueParsers;
import animation.value.AnimatableShapeValue;
import animation.value.AnimatableValueFactory;
import app.icons2.PathHelpers;
import app.picker.SliderPathHelpers;
import com.meldalio.android.domain.DomainUtils;
import lottie.utils.PathUtils;
import ui.draw.Color2;
import androidx.compose.ui.graphics.SolidColor;
import vector.HorizontalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.PathNodeArcTo;
import vector.PathNodeMoveTo;
import vector.PathNodeRelativeMoveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalTo;
import vector.VectorDefaults;
import vector.VerticalTo;
import vectorpath.PathBuilder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Abstract and made only of static members, so callers use the class directly and never need an
 * instance of it.
 */
public abstract class OutlinedIcons9 {

    /**
     * Lazy caches, one per icon getter below: each starts null, is filled by the first call to its
     * getter and is returned as-is by every later call. The fields are public and writable, so
     * setting one back to null makes the next call rebuild that icon from scratch, and assigning
     * another vector makes the getter return that vector instead.
     */
    public static ImageVector tubeOutputIcon = null;
    public static ImageVector userProfileIcon = null;
    public static ImageVector wifiOffIcon = null;
    public static ImageVector correspondingIcon = null;
    public static ImageVector deviceDesktopIcon = null;
    public static ImageVector endocrineIcon = null;
    public static ImageVector fileDuplicateIcon = null;
    public static ImageVector fluidWaterIcon = null;
    public static ImageVector hamburgerIcon = null;
    public static ImageVector imageIcon = null;
    public static ImageVector keyboardIcon = null;
    public static ImageVector linkIcon = null;
    public static ImageVector logOffIcon = null;
    public static ImageVector menuHideIcon = null;
    public static ImageVector mouseIcon = null;
    public static ImageVector nightOffIcon = null;
    public static ImageVector organismAllIcon = null;
    public static ImageVector paymentIcon = null;
    public static ImageVector pregnancyIcon = null;
    public static ImageVector qualityIcon = null;
    public static ImageVector resetIcon = null;
    public static ImageVector scanIcon = null;
    public static ImageVector sequencingIcon = null;
    public static ImageVector shapeTriangleIcon = null;
    public static ImageVector stableIcon = null;
    public static ImageVector systemUpdateIcon = null;
    public static ImageVector testResultInterpretationHighIcon = null;
    public static ImageVector textSizeIcon = null;
    public static ImageVector tissueIcon = null;

    /**
     * Adds two arcs of radius 4 as a path of their own, then a second path of rounded corners and
     * straight runs, and caches the result in tubeOutputIcon. The second path is added with 1 as
     * the third argument to addPath, while the first gets 0.
     */
    public static final ImageVector getTubeOutput() {
        ImageVector imageVector = tubeOutputIcon;
        // Cache hit: all path construction below is skipped. This check is the only thing that
        // stops repeated calls from allocating and building a new vector each time.
        if (imageVector != null) {
            return imageVector;
        }
        // The four 24.0f values and the trailing 0, 0, false, 224 are the same in all 29 getters
        // of this class; only the name string changes from icon to icon.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TubeOutput", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;
        // 32 is only the starting capacity of the list; it holds three nodes here and would grow
        // past 32 if more were added.
        ArrayList srcNodes = new ArrayList<>(32);

        PathNodeMoveTo moveTo = new PathNodeMoveTo(12.0f, 6.0f);
        srcNodes.add(moveTo);

        // Both arcs use radius 4 and mirrored final offsets, (0, 8) and (0, -8). Only the first
        // sets the large-arc flag, and both set the sweep flag.
        PathNodeArcTo arcTo = new PathNodeArcTo(4.0f, 4.0f, 0.0f, true, true, 0.0f, 8.0f);
        srcNodes.add(arcTo);

        PathNodeArcTo arcTo2 = new PathNodeArcTo(4.0f, 4.0f, 0.0f, false, true, 0.0f, -8.0f);
        srcNodes.add(arcTo2);

        // The node list is handed over directly instead of going through a PathBuilder; the second
        // path is appended after it, so the builder receives the two paths in this order.
        ImageVectorBuilder.addPath(builder, srcNodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);

        // Each relativeArcTo in this run has radius 2 and an offset of 2 on both axes. The chord
        // is then 2√2, which is exactly the chord of a quarter turn on a radius-2 circle, so every
        // such arc rounds one corner by a quarter circle between the straight runs.
        PathBuilder pathBuilder = SliderPathHelpers.startPath(18.0f, 2.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.relativeHorizontalTo(16.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        pathBuilder.horizontalTo(6.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.relativeVerticalTo(4.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        // Ends the first subpath so that the moveTo below begins an independent subpath inside the
        // same node list.
        pathBuilder.close();
        pathBuilder.moveTo(6.0f, 20.0f);
        pathBuilder.verticalTo(12.0f);
        pathBuilder.relativeVerticalTo(4.0f);
        pathBuilder.horizontalTo(6.0f);
        pathBuilder.close();

        // Passes 1 as the third argument, where the first path of this method passes 0, so the two
        // paths are added with different values for that parameter.
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        // Store before returning so that the null check at the top short-circuits every later
        // call.
        tubeOutputIcon = build;
        return build;
    }

    /**
     * Builds one path of several subpaths traced with quadratic curves, arcs and helper-appended
     * segments, and caches it in userProfileIcon.
     */
    public static final ImageVector getUserProfile() {
        ImageVector imageVector = userProfileIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.UserProfile", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;
        // Outer loop of the first subpath. After one explicit quad and one absolute quad, each
        // smooth quad reflects the previous control point, keeping the outline tangent-continuous.
        // The last smoothQuadTo ends at (9.273, 12.0), the same point given to startPath, so the
        // loop returns to its start.
        PathBuilder pathBuilder = SliderPathHelpers.startPath(9.273f, 12.0f);
        pathBuilder.relativeQuadTo(-1.5f, 0.0f, -2.568f, -1.028f);
        pathBuilder.quadTo(5.635f, 9.944f, 5.636f, 8.5f);
        pathBuilder.relativeQuadTo(0.0f, -1.444f, 1.069f, -2.472f);
        pathBuilder.smoothQuadTo(9.273f, 5.0f);
        pathBuilder.relativeSmoothQuadTo(2.568f, 1.028f);
        pathBuilder.smoothQuadTo(12.909f, 8.5f);
        pathBuilder.relativeSmoothQuadTo(-1.068f, 2.472f);
        pathBuilder.smoothQuadTo(9.273f, 12.0f);
        // The absolute moveTo starts a new subpath without a close node; the quads above already
        // end exactly where they began.
        pathBuilder.moveTo(2.0f, 19.0f);
        pathBuilder.relativeHorizontalTo(-2.45f);
        pathBuilder.relativeQuadTo(0.0f, -0.744f, 0.398f, -1.367f);
        pathBuilder.relativeArcTo(2.6f, 2.6f, false, true, 1.057f, -0.952f);
        pathBuilder.relativeQuadTo(1.408f, -0.677f, 2.863f, -1.017f);
        pathBuilder.relativeSmoothQuadTo(2.955f, -0.339f);
        pathBuilder.relativeQuadTo(1.5f, 0.0f, 2.954f, 0.34f);
        pathBuilder.relativeQuadTo(1.455f, 0.338f, 2.864f, 1.016f);
        pathBuilder.relativeQuadTo(0.66f, 0.328f, 1.057f, 0.952f);
        pathBuilder.relativeQuadTo(0.398f, 0.623f, 0.398f, 1.367f);
        // The helper receives the points (16.546, 19.0) and (3.818, 17.25) and continues from
        // wherever the quads above left the pen, so reordering calls around it changes the shape.
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder, 16.546f, 19.0f, 3.818f, 17.25f);
        pathBuilder.verticalTo(10.91f);
        pathBuilder.relativeHorizontalTo(-0.7f);
        // These seven arcs form a mirrored set. Their y offsets (-0.437, -0.307, -0.886, 0, 0.886,
        // 0.307, 0.437) cancel to 0, and their x offsets add to -10.91, so the chain ends level
        // with where it started, 10.91 units to the left.
        pathBuilder.relativeArcTo(0.8f, 0.8f, false, false, -0.126f, -0.437f);
        pathBuilder.relativeArcTo(0.9f, 0.9f, false, false, -0.33f, -0.307f);
        pathBuilder.relativeArcTo(12.0f, 12.0f, false, false, -2.476f, -0.886f);
        pathBuilder.relativeArcTo(10.94f, 10.94f, false, false, -5.046f, 0.0f);
        pathBuilder.relativeArcTo(12.0f, 12.0f, false, false, -2.477f, 0.886f);
        pathBuilder.relativeArcTo(0.9f, 0.9f, false, false, -0.33f, 0.307f);
        pathBuilder.relativeArcTo(0.8f, 0.8f, false, false, -0.125f, 0.437f);
        pathBuilder.close();
        // Inner subpath: quads, a smooth quad and small arcs build a second closed outline that
        // starts and ends at (9.273, 10.25).
        pathBuilder.moveTo(9.273f, 10.25f);
        pathBuilder.relativeQuadTo(0.75f, 0.0f, 1.284f, -0.514f);
        pathBuilder.smoothQuadTo(11.09f, 8.5f);
        pathBuilder.relativeSmoothQuadTo(-0.534f, -1.236f);
        pathBuilder.relativeArcTo(1.79f, 1.79f, false, false, -1.284f, -0.514f);
        pathBuilder.relativeQuadTo(-0.75f, 0.0f, -1.284f, 0.514f);
        pathBuilder.arcTo(1.65f, 1.65f, false, false, 7.455f, 8.5f);
        pathBuilder.relativeQuadTo(0.0f, 0.721f, 0.534f, 1.236f);
        pathBuilder.relativeQuadTo(0.534f, 0.514f, 1.284f, 0.514f);
        // Two helper calls with literal coordinates append the remaining segments; the lineTo and
        // close after them finish the last subpath.
        PathHelpers.appendLineCubicClose(pathBuilder, 16.0f, 9.0f, 2.0f, 4.0f);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder, 20.0f, 9.0f, 16.0f, 5.0f);
        pathBuilder.relativeHorizontalTo(2.0f);
        pathBuilder.verticalTo(6.0f);
        pathBuilder.lineTo(22.0f, 5.0f);
        pathBuilder.close();

        // All subpaths go into a single addPath call, so they share one color and one set of path
        // settings.
        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        userProfileIcon = build;
        return build;
    }

    /**
     * Builds one path from straight diagonal steps and arcs of several radii, and caches it in
     * wifiOffIcon. Unlike most icons here, it passes 1 as the third argument to addPath.
     */
    public static final ImageVector getWifiOff() {
        ImageVector imageVector = wifiOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;

        // The helper receives the start point (19.248, 21.797) and the offset (1.41, -1.42); steps
        // of the same size, 1.41 to 1.42, recur throughout this path.
        PathBuilder pathBuilder = SliderPathHelpers.startPathWithCurveXY(19.248f, 21.797f, 1.41f, -1.42f);
        pathBuilder.lineTo(2.485f, 2.204f);
        pathBuilder.relativeLineTo(-1.41f, 1.42f);
        pathBuilder.relativeLineTo(3.43f, 3.43f);

        // The arcs come in pairs separated by 1.42 diagonal steps: radii 15.6 and 13.0 first, then
        // 9.5 and 7.5. Within each pair the sweep flag flips from false to true.
        pathBuilder.relativeArcTo(15.6f, 15.6f, false, false, -3.28f, 2.6f);
        pathBuilder.relativeLineTo(1.42f, 1.42f);
        pathBuilder.relativeArcTo(13.0f, 13.0f, false, true, 3.33f, -2.55f);
        pathBuilder.relativeLineTo(2.63f, 2.63f);
        pathBuilder.relativeArcTo(9.5f, 9.5f, false, false, -3.49f, 2.39f);
        pathBuilder.relativeLineTo(1.42f, 1.42f);
        pathBuilder.relativeArcTo(7.5f, 7.5f, false, true, 3.66f, -2.22f);
        pathBuilder.relativeLineTo(3.71f, 3.71f);

        // The smallest arc, radius 3.99, is followed by a helper that receives two relative
        // offsets, (3.07, 3.07) and (2.94, -2.94).
        pathBuilder.relativeArcTo(3.99f, 3.99f, false, false, -4.9f, 0.98f);
        DomainUtils.appendRelativeLinesClosed(pathBuilder, 3.07f, 3.07f, 2.94f, -2.94f);

        // Starts the second subpath at (22.925, 9.654). The lineTo below moves exactly 1.42 on
        // each axis, to (21.505, 11.074), the same step size used in the first subpath.
        pathBuilder.moveTo(22.925f, 9.654f);
        pathBuilder.lineTo(21.505f, 11.074f);
        pathBuilder.relativeArcTo(12.91f, 12.91f, false, false, -9.43f, -4.07f);

        pathBuilder.relativeArcTo(12.0f, 12.0f, false, false, -1.83f, 0.13f);
        pathBuilder.relativeLineTo(-1.7f, -1.7f);

        // Two relative cubics follow the arcs. The second spans 10.85 across and 4.65 down,
        // carrying the outline back toward the point where this subpath began.
        pathBuilder.relativeCubicTo(1.155f, -0.286f, 2.34f, -0.43f, 3.53f, -0.43f);
        pathBuilder.relativeCubicTo(4.1f, 0.0f, 8.021f, 1.682f, 10.85f, 4.65f);
        // The relative move starts a third subpath measured from the end of the last cubic, so
        // changing any earlier segment also shifts this subpath.
        pathBuilder.relativeMoveTo(-3.89f, 3.89f);

        pathBuilder.relativeLineTo(-1.19f, 1.19f);
        pathBuilder.relativeLineTo(-4.08f, -4.08f);
        pathBuilder.relativeArcTo(9.44f, 9.44f, false, true, 5.27f, 2.89f);

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        wifiOffIcon = build;
        return build;
    }

    /**
     * Parses float keyframes at scale 1.0 with the FLOAT value parser and wraps them without
     * changes. The factory's second argument differs per method in this class: 0 here, 1 for
     * interpolatedSeries, 2 for scatterSeries and 3 for areaSeries.
     */
    public static AnimatableValueFactory lineSeries(
            FloatInput input,
            CompositionContext context
    ) {
        // The final false is passed by every parse call in this class except the one in
        // areaSeries, which passes true.
        ArrayList keyframePairs = KeyframeParser.parse(
                input,
                context,
                1.0f,
                ValueParsers.FLOAT,
                false
        );
        AnimatableValueFactory animatableValueFactory = new AnimatableValueFactory(keyframePairs, 0);
        return animatableValueFactory;
    }

    /**
     * Parses shape keyframes with the SHAPE parser and wraps them in AnimatableShapeValue.
     * shouldConvertSVGPaths decides only which scale value reaches the parser.
     */
    public static AnimatableShapeValue barSeries(
            ShapeInput input,
            CompositionContext context,
            boolean shouldConvertSVGPaths
    ) {

        // For example, with a reported density of 2.0 and the flag set, 2.0 goes to the parser;
        // with the flag clear the parser receives 1, whatever the device reports.
        float screenDensity;
        if (shouldConvertSVGPaths) {
            screenDensity = PathUtils.getScreenDensity();
        } else {
            screenDensity = 1;
        }

        // Apart from the scale, this call matches lineSeries; only the value parser differs.
        ArrayList keyframePairs = KeyframeParser.parse(
                input,
                context,
                screenDensity,
                ValueParsers.SHAPE,
                false
        );
        AnimatableShapeValue animatableShapeValue = new AnimatableShapeValue(keyframePairs, 1);
        return animatableShapeValue;
    }

    /**
     * Parses float keyframes using a SplitOptions that carries the caller's dimension. It then
     * makes sure both ends of each keyframe pair are sampled at the same values whenever their
     * value arrays differ in length, and wraps the list with factory argument 1.
     */
    public static AnimatableValueFactory interpolatedSeries(
            FloatInput input,
            CompositionContext context,
            int dimension
    ) {

        // The SplitOptions object takes the place of the ValueParsers constant that the other
        // factories pass. dimension is assigned before the options reach parse, so the parser
        // always sees the caller's value.
        SplitOptions splitOptions = new SplitOptions(0);
        splitOptions.dimension = dimension;

        ArrayList keyframePairs = KeyframeParser.parse(
                input,
                context,
                1.0f,
                splitOptions,
                false
        );

        // Walks by index so that each slot can be replaced in place with set; the list size never
        // changes during the loop.
        for (int i = 0; i < keyframePairs.size(); i++) {
            // The list is raw, so these casts rely on parse returning KeyframePair elements whose
            // ends are KeyframeData. Any other element type would throw ClassCastException here.
            KeyframePair keyframePair = (KeyframePair) keyframePairs.get(i);
            KeyframeData startData = (KeyframeData) keyframePair.start;
            KeyframeData endData = (KeyframeData) keyframePair.end;

            // Keyframes whose value counts differ are both resampled onto the sorted, distinct union of their values
            if (startData != null && endData != null) {
                // Reached only when both ends are present. A pair with a null start or end skips
                // this block and is written back unchanged below.
                float[] start = startData.values;
                float[] end = endData.values;
                // Equal lengths are left alone even if the values themselves differ. Resampling
                // happens only on a count mismatch, such as 3 values against 2.
                if (start.length != end.length) {

                    // Copies both arrays end to end and sorts them. For example, start [0, 0.5, 1]
                    // and end [0, 1] give [0, 0, 0.5, 1, 1].
                    int totalLength = start.length + end.length;
                    float[] merged = new float[totalLength];
                    System.arraycopy(start, 0, merged, 0, start.length);
                    System.arraycopy(end, 0, merged, start.length, end.length);
                    Arrays.sort(merged);

                    // Seeding with NaN means the first element is always kept, because NaN
                    // compares unequal to every float. By the same rule, NaN values (which
                    // Arrays.sort puts last) are each kept rather than merged. -0.0 and 0.0
                    // compare equal, so only the -0.0, which sorts first, survives.
                    float lastValue = Float.NaN;
                    int uniqueCount = 0;
                    // Compacts in place. The write index uniqueCount never passes the read index
                    // j, so no unread value is overwritten. Tracing [0, 0, 0.5, 1, 1] keeps 0, 0.5
                    // and 1 and leaves uniqueCount at 3.
                    for (int j = 0; j < totalLength; j++) {
                        float value = merged[j];
                        if (value != lastValue) {
                            merged[uniqueCount] = value;
                            uniqueCount++;
                            // merged[j] equals value here whether the write went to slot j or to
                            // an earlier slot, so lastValue always becomes the value just kept.
                            lastValue = merged[j];
                        }
                    }

                    // Only the first uniqueCount slots are valid, and the tail still holds
                    // leftovers from the compaction. The copy trims them, giving [0, 0.5, 1] in
                    // the example.
                    float[] resampleTargets = Arrays.copyOfRange(merged, 0, uniqueCount);
                    // Both ends are resampled against the same target array. The original pair is
                    // not modified; a new pair replaces it in the slot.
                    keyframePair = new KeyframePair(
                        startData.resample(resampleTargets),
                        endData.resample(resampleTargets)
                    );
                }
            }
            // Writes back every slot, including untouched pairs, so each index ends up holding
            // either the parsed pair or its resampled replacement.
            keyframePairs.set(i, keyframePair);
        }

        AnimatableValueFactory animatableValueFactory = new AnimatableValueFactory(keyframePairs, 1);
        return animatableValueFactory;
    }

    /**
     * Same flow as lineSeries, except that values go through the INTEGER parser and the factory
     * gets 2 as its second argument.
     */
    public static AnimatableValueFactory scatterSeries(
            FloatInput input,
            CompositionContext context
    ) {
        ArrayList keyframePairs = KeyframeParser.parse(
                input,
                context,
                1.0f,
                ValueParsers.INTEGER,
                false
        );
        AnimatableValueFactory animatableValueFactory = new AnimatableValueFactory(keyframePairs, 2);
        return animatableValueFactory;
    }

    /**
     * Always passes the screen density as the scale (in barSeries this is optional), uses the
     * SCALE parser, and is the only parse call in this class whose final argument is true. The
     * factory gets 3 as its second argument.
     */
    public static AnimatableValueFactory areaSeries(
            FloatInput input,
            CompositionContext context
    ) {
        ArrayList keyframePairs = KeyframeParser.parse
            (input,
             context,
             PathUtils.getScreenDensity(),
             ValueParsers.SCALE,
             true
            );
        AnimatableValueFactory animatableValueFactory = new AnimatableValueFactory(keyframePairs, 3);
        return animatableValueFactory;
    }

    /**
     * Builds two paths from rounded corners, straight runs and shallow arcs, and caches them in
     * correspondingIcon.
     */
    public static final ImageVector getCorresponding() {
        ImageVector imageVector = correspondingIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder(
            "Outlined.Corresponding", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder = PathHelpers.createMoveQuad(19.0f, 3.0f, 5.0f);
        // Radius 2 with an offset of 2 on both axes is a quarter circle, as in the other
        // rounded-corner icons in this class.
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.relativeHorizontalTo(4.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.verticalTo(3.55f);
        // An arc of radius 4 over a 6.9 chord is shorter than a half circle, since the diameter is
        // 8. With the large-arc flag false, the smaller arc is the one drawn.
        pathBuilder.relativeArcTo(4.0f, 4.0f, false, false, 6.9f, 0.0f);
        pathBuilder.horizontalTo(19.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.relativeVerticalTo(5.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // The relative move starts a new subpath 6 units below the end of the previous arc, so it
        // depends on every segment before it.
        pathBuilder.relativeMoveTo(0.0f, 6.0f);
        pathBuilder.verticalTo(-5.0f);
        // Radius 2 over a chord of 4 equals the diameter, so this arc is an exact half circle.
        pathBuilder.relativeArcTo(2.0f, 2.0f, true, true, -4.0f, 0.0f);
        pathBuilder.horizontalTo(5.0f);
        pathBuilder.relativeVerticalTo(5.0f);
        pathBuilder.verticalTo(14.0f);
        pathBuilder.close();

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);

        // The second path repeats the construction, with shallow arcs over chords of 6.88 at
        // radius 4 and 8.92 at radius 6. Both chords are below their diameters of 8 and 12.
        PathBuilder pathBuilder2 = SliderPathHelpers.startPathWithStep(19.0f, 13.0f, -3.56f);
        pathBuilder2.relativeArcTo(4.0f, 4.0f, false, true, -6.88f, 0.0f);
        pathBuilder2.horizontalTo(5.0f);
        pathBuilder2.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder2.relativeHorizontalTo(4.0f);
        pathBuilder2.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder2.verticalTo(14.0f);
        pathBuilder2.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder2.relativeHorizontalTo(-4.0f);
        pathBuilder2.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder2.relativeMoveTo(0.0f, 6.0f);
        pathBuilder2.horizontalTo(5.0f);
        pathBuilder2.relativeHorizontalTo(-4.0f);
        pathBuilder2.verticalTo(2.54f);
        pathBuilder2.relativeArcTo(6.0f, 6.0f, false, false, 8.92f, 0.0f);
        pathBuilder2.horizontalTo(19.0f);
        pathBuilder2.close();

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        correspondingIcon = build;
        return build;
    }

    /**
     * Builds one path of rounded corners, straight runs and helper-appended segments, and caches
     * it in deviceDesktopIcon.
     */
    public static final ImageVector getDeviceDesktop() {
        ImageVector imageVector = deviceDesktopIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Outlined.DeviceDesktop",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );

        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;

        // The rest of the method extends the builder returned by createMoveQuad; every segment
        // below continues from wherever the previous call left the pen.
        PathBuilder pathBuilder = PathHelpers.createMoveQuad(20.0f, 3.0f, 4.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.relativeHorizontalTo(10.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.verticalTo(6.0f);
        pathBuilder.relativeHorizontalTo(2.0f);
        pathBuilder.horizontalTo(8.0f);
        pathBuilder.relativeHorizontalTo(2.0f);

        // The helper is called between direct segment calls and gets only literal offsets, so
        // moving it earlier or later would shift everything drawn after it.
        SliderPathHelpers.appendSegmentAndClose(pathBuilder, 8.0f, -2.0f, -2.0f, -2.0f);
        pathBuilder.verticalTo(6.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.relativeVerticalTo(5.0f);
        pathBuilder.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // A second helper appends more segments with literal values before the final verticalTo
        // and close.
        PathHelpers.appendTailCurve(pathBuilder, 0.0f, 12.0f, 4.0f, 5.0f);
        pathBuilder.verticalTo(16.0f);
        pathBuilder.close();

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        deviceDesktopIcon = build;
        return build;
    }

    /**
     * Builds two paths and caches them in endocrineIcon. The first is an outline made of arcs,
     * quads and cubics. The second is a set of curved lobes, added with 1 as the third argument to
     * addPath.
     */
    public static final ImageVector getEndocrine() {
        ImageVector imageVector = endocrineIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Endocrine", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder = SliderPathHelpers.startPath(3.691f, 2.5f);
        pathBuilder.relativeArcTo(8.36f, 8.36f, false, false, 3.13f, 3.666f);

        // Two cubics with nearly equal magnitudes end at offsets (5.19, 1.386) and (5.192,
        // -1.386). They form a symmetric dip between the two radius-8.36 arcs.
        pathBuilder.relativeCubicTo(1.414f, 0.924f, 3.478f, 1.386f, 5.19f, 1.386f);
        pathBuilder.relativeCubicTo(1.714f, 0.0f, 3.778f, -0.462f, 5.192f, -1.386f);

        pathBuilder.relativeArcTo(8.36f, 8.36f, false, false, 3.123f, -3.655f);
        pathBuilder.lineTo(22.0f, 3.488f);
        pathBuilder.relativeArcTo(6.0f, 6.0f, false, true, -0.687f, 1.245f);
        pathBuilder.relativeQuadTo(-0.486f, 0.705f, -1.043f, 1.316f);
        pathBuilder.relativeHorizontalTo(11.024f);

        pathBuilder.relativeQuadTo(0.0f, 1.035f, 0.606f, 1.856f);
        pathBuilder.relativeQuadTo(0.427f, 0.578f, 1.059f, 0.912f);
        pathBuilder.relativeLineTo(-0.94f, 1.644f);

        pathBuilder.relativeArcTo(5.0f, 5.0f, false, true, -1.683f, -1.451f);
        pathBuilder.relativeArcTo(4.83f, 4.83f, false, true, -0.982f, -2.96f);
        pathBuilder.relativeHorizontalTo(-9.38f);
        pathBuilder.relativeQuadTo(-1.284f, 0.82f, -2.75f, 1.28f);
        pathBuilder.relativeCubicTo(-0.979f, 0.305f, -2.502f, 0.458f, -3.568f, 0.458f);
        // The smooth cubic reflects the previous cubic's second control point, so the curve stays
        // tangent-continuous through the join.
        pathBuilder.relativeSmoothCubicTo(-2.593f, -0.153f, -3.578f, -0.458f);

        pathBuilder.relativeArcTo(10.9f, 10.9f, false, true, -2.74f, -1.28f);
        pathBuilder.relativeHorizontalTo(9.38f);

        pathBuilder.relativeArcTo(4.8f, 4.8f, false, true, -0.994f, 2.96f);
        pathBuilder.arcTo(5.1f, 5.1f, false, true, 2.977f, 21.5f);
        pathBuilder.relativeLineTo(-0.94f, -1.645f);

        pathBuilder.relativeArcTo(3.2f, 3.2f, false, false, 1.1f, -0.926f);
        pathBuilder.relativeArcTo(3.0f, 3.0f, false, false, 0.618f, -1.856f);
        pathBuilder.relativeVerticalTo(6.05f);
        pathBuilder.arcTo(10.0f, 10.0f, false, true, 2.7f, 4.733f);

        pathBuilder.relativeCubicTo(-0.315f, -0.47f, -0.474f, -0.713f, -0.7f, -1.245f);
        pathBuilder.close();

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);

        // The second path starts from its own helper call and does not depend on where the first
        // path ended.
        PathBuilder pathBuilder2 = SliderPathHelpers.startPath(16.5f, 17.872f);

        pathBuilder2.relativeCubicTo(0.0f, 1.01f, -0.35f, 1.322f, -0.703f, 1.663f);
        pathBuilder2.relativeCubicTo(-0.583f, 0.562f, -1.171f, 0.605f, -1.671f, 0.605f);

        pathBuilder2.relativeCubicTo(-0.55f, 0.0f, -1.193f, -0.162f, -1.707f, -0.605f);
        // The outline passes through x = 12 here, between a run of three cubics before it and
        // three after it.
        pathBuilder2.lineTo(12.0f, 19.119f);
        pathBuilder2.relativeLineTo(-0.419f, 0.416f);

        pathBuilder2.relativeCubicTo(-0.514f, 0.443f, -1.156f, 0.605f, -1.707f, 0.605f);
        pathBuilder2.relativeCubicTo(-0.5f, 0.0f, -1.088f, -0.043f, -1.67f, -0.605f);
        pathBuilder2.relativeCubicTo(-0.354f, -0.34f, -0.704f, -0.652f, -0.704f, -1.663f);
        pathBuilder2.relativeHorizontalTo(-6.404f);
        pathBuilder2.relativeLineTo(0.986f, 0.202f);
        pathBuilder2.relativeCubicTo(0.738f, 0.2f, 1.403f, 0.585f, 2.106f, 1.151f);

        pathBuilder2.relativeCubicTo(0.412f, 0.332f, 0.991f, 0.88f, 1.408f, 1.491f);
        pathBuilder2.relativeCubicTo(0.417f, -0.61f, 0.996f, -1.159f, 1.408f, -1.49f);
        pathBuilder2.relativeCubicTo(0.703f, -0.567f, 1.368f, -0.952f, 2.106f, -1.152f);
        // The helper receives (0.986, -0.202), which is the earlier relativeLineTo(0.986, 0.202)
        // with y flipped, and the point (9.092, 17.409). The quads and arcs that follow are built
        // on that point.
        PathHelpers.appendCubicCloseMove(pathBuilder2, 0.986f, -0.202f, 9.092f, 17.409f);
        pathBuilder2.relativeQuadTo(0.0f, 0.41f, 0.288f, 0.687f);
        pathBuilder2.relativeArcTo(0.99f, 0.99f, false, false, 0.712f, 0.278f);
        pathBuilder2.relativeArcTo(0.99f, 0.99f, false, false, 0.713f, -0.278f);
        pathBuilder2.relativeArcTo(0.92f, 0.92f, false, false, 0.287f, -0.687f);
        pathBuilder2.relativeQuadTo(0.0f, -1.084f, -0.537f, -1.99f);
        pathBuilder2.relativeArcTo(3.97f, 3.97f, false, false, -1.463f, -1.435f);
        pathBuilder2.close();
        // After the close, an absolute moveTo starts the last lobe at (14.908, 13.984). Its first
        // arc repeats the radius 3.97 used in the lobe before it.
        pathBuilder2.moveTo(14.908f, 13.984f);

        pathBuilder2.relativeArcTo(3.97f, 3.97f, false, false, -1.463f, 1.436f);
        pathBuilder2.relativeArcTo(3.8f, 3.8f, false, false, -0.537f, 1.989f);
        pathBuilder2.relativeQuadTo(0.0f, 0.41f, 0.287f, 0.687f);
        pathBuilder2.relativeQuadTo(0.288f, 0.278f, 0.713f, 0.278f);
        pathBuilder2.relativeQuadTo(0.424f, 0.0f, 0.712f, -0.278f);
        pathBuilder2.relativeArcTo(0.92f, 0.92f, false, false, 0.288f, -0.687f);
        pathBuilder2.close();

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder2.nodes, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        endocrineIcon = build;
        return build;
    }

    /**
     * Builds two paths and caches them in fileDuplicateIcon. The first is a closed outline with
     * cubic corners. The second is an outline whose corners are cubics, with segments added by
     * helpers.
     */
    public static final ImageVector getFileDuplicate() {
        ImageVector imageVector = fileDuplicateIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FileDuplicate", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(5.0f, 18.0f);
        pathBuilder.horizontalTo(3.0f);
        pathBuilder.relativeVerticalTo(8.0f);
        // The cubic with control offsets (0, -3.3) and (2.7, -6), ending at (6, -6), rounds one
        // corner with an arc-like curve of radius 6.
        pathBuilder.relativeCubicTo(0.0f, -3.3f, 2.7f, -6.0f, 6.0f, -6.0f);
        pathBuilder.verticalTo(8.0f);
        pathBuilder.relativeHorizontalTo(2.0f);
        pathBuilder.horizontalTo(9.0f);
        // An absolute cubic to (5, 8), with controls at (6.8, 4) and (5, 5.8), rounds the last
        // corner before the close.
        pathBuilder.cubicTo(6.8f, 4.0f, 5.0f, 5.8f, 5.0f, 8.0f);
        pathBuilder.close();

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);

        // The second path starts from the builder returned by createMoveAndLine, with the values
        // 21.0, 20.4 and -9.2.
        PathBuilder pathBuilder2 = PathHelpers.createMoveAndLine(21.0f, 20.4f, -9.2f);
        pathBuilder2.relativeCubicTo(0.0f, -0.4f, -0.175f, -0.8f, -0.525f, -1.12f);
        pathBuilder2.relativeLineTo(-3.85f, -3.6f);
        pathBuilder2.relativeCubicTo(-0.262f, -0.32f, -0.7f, -0.48f, -1.225f, -0.48f);
        pathBuilder2.horizontalTo(8.75f);
        // Corners here use cubics whose control offsets of 0.787 and 0.962 cover spans of 1.75 and
        // 1.6.
        pathBuilder2.cubicTo(7.787f, 6.0f, 7.0f, 6.72f, 7.0f, 7.6f);
        pathBuilder2.relativeHorizontalTo(12.8f);
        pathBuilder2.relativeCubicTo(0.0f, 0.88f, 0.787f, 1.6f, 1.75f, 1.6f);
        pathBuilder2.verticalTo(10.5f);
        pathBuilder2.relativeCubicTo(0.962f, 0.0f, 1.75f, -0.72f, 1.75f, -1.6f);
        PathHelpers.appendLineCubicClose(pathBuilder2, 14.875f, 7.6f, 4.0f, 4.375f);
        pathBuilder2.relativeHorizontalTo(8.8f);
        pathBuilder2.horizontalTo(8.75f);
        pathBuilder2.relativeVerticalTo(7.6f);
        pathBuilder2.close();

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder2.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        fileDuplicateIcon = build;
        return build;
    }

    /**
     * Traces one closed wavy band with a single path and caches it in fluidWaterIcon.
     */
    public static final ImageVector getFluidWater() {
        ImageVector imageVector = fluidWaterIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FluidWater", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder = SliderPathHelpers.startPath(19.43f, 10.532f);

        // Top edge: five arcs alternate between radius 1 with offset -1.86 and radius 2.49 with
        // offset -4.64. Their x offsets total -14.86, taking x from 19.43 to 4.57 while y stays at
        // 10.532.
        pathBuilder.relativeArcTo(1.0f, 1.0f, false, false, -1.86f, 0.0f);
        pathBuilder.relativeArcTo(2.49f, 2.49f, false, true, -4.64f, 0.0f);
        pathBuilder.relativeArcTo(1.0f, 1.0f, false, false, -1.86f, 0.0f);
        pathBuilder.relativeArcTo(2.49f, 2.49f, false, true, -4.64f, 0.0f);
        pathBuilder.relativeArcTo(1.0f, 1.0f, false, false, -1.86f, 0.0f);
        // An absolute arc drops the pen to (2.0, 11.992), the left end of the band.
        pathBuilder.arcTo(2.49f, 2.49f, false, true, 2.0f, 11.992f);

        // Bottom edge: +2, then arcs of 3.48, 6.52, 6.52 and 3.48, take x from 2 to 24. Their y
        // offsets of -1.29, 0, 0 and +1.29 bring y back to 11.992.
        pathBuilder.relativeHorizontalTo(2.0f);
        pathBuilder.relativeArcTo(4.87f, 4.87f, false, false, 3.48f, -1.29f);
        pathBuilder.relativeArcTo(4.5f, 4.5f, false, false, 6.52f, 0.0f);

        pathBuilder.relativeArcTo(4.5f, 4.5f, false, false, 6.52f, 0.0f);
        pathBuilder.relativeArcTo(4.87f, 4.87f, false, false, 3.48f, 1.29f);
        pathBuilder.relativeHorizontalTo(-2.0f);
        // The final arc goes from (22, 11.992) by (-2.57, -1.46) to (19.43, 10.532), the start
        // point. The outline therefore closes without a close node.
        pathBuilder.relativeArcTo(2.49f, 2.49f, false, true, -2.57f, -1.46f);

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        fluidWaterIcon = build;
        return build;
    }

    /**
     * Builds one path with four subpaths (a closed top shape, a dome, a base and a wave) and
     * caches it in hamburgerIcon.
     */
    public static final ImageVector getHamburger() {
        ImageVector imageVector = hamburgerIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Hamburger", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;

        // The first subpath uses quads and one absolute arc, and ends with an explicit close.
        PathBuilder pathBuilder = SliderPathHelpers.startPath(18.433f, 8.237f);
        pathBuilder.relativeQuadTo(-1.066f, -1.402f, -2.816f, -1.948f);

        pathBuilder.arcTo(12.0f, 12.0f, false, false, 12.0f, 5.744f);
        pathBuilder.relativeQuadTo(-1.866f, 0.0f, -3.617f, 0.545f);

        pathBuilder.relativeQuadTo(-1.75f, 0.546f, -2.816f, 1.948f);
        pathBuilder.close();

        // The dome runs from (2, 10.73) to (22, 10.73), which mirror each other about x = 12.
        // Smooth quads reflect control points through (12, 3.25), the top.
        pathBuilder.moveTo(2.0f, 10.73f);
        pathBuilder.relativeQuadTo(0.0f, -3.396f, 3.033f, -5.438f);
        pathBuilder.smoothQuadTo(12.0f, 3.25f);

        pathBuilder.relativeQuadTo(3.933f, 0.0f, 6.967f, 2.042f);
        pathBuilder.smoothQuadTo(22.0f, 10.73f);

        pathBuilder.close();
        // The third subpath starts with a quad and an absolute arc. The helper then receives (2.0,
        // 17.75) and (20.0, 1.753) before the closing quad and arc.
        pathBuilder.moveTo(3.333f, 20.75f);

        pathBuilder.relativeQuadTo(-0.566f, 0.0f, -0.95f, -0.358f);
        pathBuilder.arcTo(1.17f, 1.17f, false, true, 2.0f, 19.503f);
        PathHelpers.appendArcLineArcLineClose(pathBuilder, 2.0f, 17.75f, 20.0f, 1.753f);
        pathBuilder.relativeQuadTo(0.0f, 0.53f, -0.383f, 0.889f);
        pathBuilder.relativeArcTo(1.34f, 1.34f, false, true, -0.95f, 0.358f);
        pathBuilder.close();
        // The wave alternates y offsets of ±0.5, and each smooth quad reflects the prior control
        // point. Tracing from (12, 14.75): six segments of x total -10 reach (2, 15.75), and the
        // horizontal step of -2 reaches x = 0.
        pathBuilder.moveTo(12.0f, 14.75f);

        pathBuilder.relativeQuadTo(-0.9f, 0.0f, -1.425f, 0.5f);
        pathBuilder.relativeSmoothQuadTo(-1.925f, 0.5f);
        pathBuilder.relativeSmoothQuadTo(-1.9f, -0.5f);
        pathBuilder.relativeSmoothQuadTo(-1.4f, -0.5f);
        pathBuilder.relativeSmoothQuadTo(-1.425f, 0.5f);

        pathBuilder.relativeSmoothQuadTo(-1.925f, 0.5f);
        // Twelve segments with x offsets adding to +20 and y offsets cancelling to 0 run along the
        // lower edge from (0, 15.75) to (20, 15.75).
        pathBuilder.relativeHorizontalTo(-2.0f);

        pathBuilder.relativeQuadTo(0.9f, 0.0f, 1.425f, -0.5f);
        pathBuilder.relativeSmoothQuadTo(1.925f, -0.5f);

        pathBuilder.relativeSmoothQuadTo(1.9f, 0.5f);
        pathBuilder.relativeSmoothQuadTo(1.4f, 0.5f);
        pathBuilder.relativeSmoothQuadTo(1.425f, -0.5f);

        pathBuilder.relativeSmoothQuadTo(1.925f, -0.5f);
        pathBuilder.relativeSmoothQuadTo(1.925f, 0.5f);
        pathBuilder.relativeSmoothQuadTo(1.425f, 0.5f);

        pathBuilder.relativeSmoothQuadTo(1.4f, -0.5f);
        pathBuilder.relativeSmoothQuadTo(1.9f, -0.5f);
        pathBuilder.relativeSmoothQuadTo(1.975f, 0.5f);

        pathBuilder.relativeSmoothQuadTo(1.375f, 0.5f);
        // After this step to x = 22, six segments with x total -10 and y total -1 return to (12,
        // 14.75), the point where the wave began.
        pathBuilder.relativeHorizontalTo(2.0f);

        pathBuilder.relativeQuadTo(-1.4f, 0.0f, -1.875f, -0.5f);
        pathBuilder.relativeSmoothQuadTo(-1.375f, -0.5f);

        pathBuilder.relativeSmoothQuadTo(-1.45f, 0.5f);
        pathBuilder.relativeSmoothQuadTo(-1.95f, 0.5f);
        pathBuilder.relativeSmoothQuadTo(-1.925f, -0.5f);
        pathBuilder.relativeSmoothQuadTo(-1.425f, -0.5f);

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        hamburgerIcon = build;
        return build;
    }

    /**
     * Adds two arcs of radius 1.5 as their own path, then a rounded frame with inner shapes as a
     * second path, and caches both in imageIcon.
     */
    public static final ImageVector getImage() {
        ImageVector imageVector = imageIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color2.black);

        int defaultFillType = VectorDefaults.defaultFillType;
        ArrayList srcNodes = new ArrayList<>(32);

        PathNodeMoveTo moveTo = new PathNodeMoveTo(9.5f, 11.0f);
        srcNodes.add(moveTo);

        // The two arcs share radius 1.5 and mirrored offsets, (0, -3) and (0, 3). Only the first
        // sets the large-arc flag.
        PathNodeArcTo arcTo = new PathNodeArcTo(1.5f, 1.5f, 0.0f, true, false, 0.0f, -3.0f);
        srcNodes.add(arcTo);

        PathNodeArcTo arcTo2 = new PathNodeArcTo(1.5f, 1.5f, 0.0f, false, false, 0.0f, 3.0f);
        srcNodes.add(arcTo2);

        ImageVectorBuilder.addPath(builder, srcNodes, 0, solidColor, null, 0.0f, 0, 4.0f);

        SolidColor solidColor2 = new SolidColor(Color2.black);

        PathBuilder pathBuilder = SliderPathHelpers.startPathWithQuad(19.0f, 3.0f, 5.0f, 3.0f);
        // A control offset of 1.1 against a corner of 2 is a ratio of 0.55, close to the usual
        // constant for approximating a quarter circle with one cubic.
        pathBuilder.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.relativeHorizontalTo(14.0f);
        pathBuilder.relativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.verticalTo(14.0f);

        pathBuilder.relativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(21.0f, 5.0f);
        pathBuilder.relativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);

        // The lineTo(21, 5) and the cubic of (-2, -2) before this end the outer frame at (19, 3);
        // the absolute moveTo then starts an inner subpath at (5, 14).
        pathBuilder.moveTo(5.0f, 14.0f);
        PathHelpers.appendArcLineArcLineClose(pathBuilder, 5.0f, 5.0f, 14.0f, 6.0f);
        pathBuilder.verticalTo(-3.0f);

        pathBuilder.relativeCubicTo(-0.9f, 0.0f, -1.8f, 0.4f, -2.4f, 1.2f);
        pathBuilder.lineTo(11.5f, 15.0f);
        pathBuilder.relativeLineTo(-0.2f, -0.2f);
        pathBuilder.relativeCubicTo(-0.6f, -0.5f, -1.3f, -0.8f, -2.1f, -0.8f);

        // The helper receives (5.0, 18.5) and (5.0, 16.0), and the segments after it continue from
        // the point where it leaves the pen.
        DomainUtils.appendMoveCurveClose(pathBuilder, 5.0f, 18.5f, 5.0f, 16.0f);
        pathBuilder.verticalTo(4.2f);
        pathBuilder.relativeCubicTo(0.3f, 0.0f, 0.5f, 0.1f, 0.7f, 0.3f);

        pathBuilder.relativeLineTo(2.7f, 2.7f);
        pathBuilder.lineTo(5.5f, 19.0f);
        pathBuilder.relativeCubicTo(-0.3f, 0.0f, -0.5f, -0.2f, -0.5f, -0.5f);

        // The relative move starts the next subpath 13.5 across and 0.5 down from the end of the
        // preceding cubic.
        pathBuilder.relativeMoveTo(13.5f, 0.5f);
        pathBuilder.verticalTo(-3.1f);
        pathBuilder.relativeLineTo(-2.5f, -2.5f);

        pathBuilder.relativeLineTo(2.3f, -3.1f);
        pathBuilder.relativeCubicTo(0.2f, -0.3f, 0.5f, -0.4f, 0.8f, -0.4f);

        pathBuilder.verticalTo(3.0f);
        pathBuilder.relativeHorizontalTo(5.5f);
        pathBuilder.relativeCubicTo(0.0f, 0.3f, -0.2f, 0.5f, -0.5f, 0.5f);

        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        imageIcon = build;
        return build;
    }

    /**
     * Builds an outer frame path and a second path of repeated small shapes made almost entirely
     * by helpers, and caches both in keyboardIcon.
     */
    public static final ImageVector getKeyboard() {
        ImageVector imageVectorKeyboardIcon = keyboardIcon;
        if (imageVectorKeyboardIcon != null) {
            return imageVectorKeyboardIcon;
        }

        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Keyboard",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );

        SolidColor primaryColor1 = new SolidColor(Color2.black);
        int fillType = VectorDefaults.defaultFillType;

        // Frame corners use arcs of radius 1.82 with offsets of about 1.818 on each axis. That is
        // a quarter-circle step, with the radius slightly larger than the offset.
        PathBuilder pathBuilder1 = PathHelpers.createMoveQuad(20.182f, 3.818f, 3.818f);
        pathBuilder1.arcTo(1.82f, 1.82f, false, false, 2.0f, 5.636f);
        pathBuilder1.relativeHorizontalTo(12.728f);
        pathBuilder1.relativeArcTo(1.82f, 1.82f, false, false, 1.818f, 1.818f);
        pathBuilder1.verticalTo(16.364f);
        pathBuilder1.arcTo(1.82f, 1.82f, false, false, 22.0f, 18.362f);

        pathBuilder1.relativeVerticalTo(5.638f);
        pathBuilder1.relativeArcTo(1.82f, 1.82f, false, false, -1.818f, -1.82f);
        // The absolute moveTo begins a second subpath inside the frame before the first path is
        // added.
        pathBuilder1.moveTo(3.818f, 18.364f);

        pathBuilder1.relativeVerticalTo(5.636f);
        pathBuilder1.verticalTo(16.364f);
        pathBuilder1.relativeHorizontalTo(12.728f);
        pathBuilder1.close();

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        SolidColor primaryColor2 = new SolidColor(Color2.black);

        // The literal coordinates in the calls below fall in two bands, y = 11.09 and y = 7.454.
        // Each band is visited at x = 5.636, 9.274 and 12.91, which are about 3.64 apart; 14.727
        // and 18.364 appear on the right.
        PathBuilder pathBuilder2 =
                DomainUtils.createPath(16.546f, 14.728f, 7.455f, 14.728f, 1.817f);

        // Each helper continues from the pen position left by the previous one, so the order of
        // these calls is part of the shape.
        SliderPathHelpers.appendCloseAndMove(pathBuilder2, 9.09f, 7.455f, 11.09f);
        PathHelpers.appendQuadLineClose(pathBuilder2, 5.636f, 11.09f, 1.818f, 1.819f);
        PathHelpers.appendLineCubicClose(pathBuilder2, 9.274f, 11.09f, 1.818f, 1.818f);

        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder2, 11.092f, 11.09f, 14.727f, 11.09f);
        PathHelpers.appendQuadLineClose(pathBuilder2, 12.91f, 11.09f, 1.818f, 1.818f);

        pathBuilder2.moveTo(7.455f, 7.454f);
        PathHelpers.appendQuadLineClose(pathBuilder2, 5.636f, 7.454f, 1.819f, 1.819f);

        PathHelpers.appendLineCubicClose(pathBuilder2, 9.274f, 7.454f, 1.819f, 1.818f);
        PathHelpers.appendArcCloseMove(pathBuilder2, -1.82f, 14.727f, 7.454f);

        PathHelpers.appendQuadLineClose(pathBuilder2, 12.91f, 7.454f, 1.819f, 1.818f);
        DomainUtils.appendMoveLineCurve(pathBuilder2, 18.364f, 11.091f, -1.819f, 1.818f);

        SliderPathHelpers.closePathWithQuad(pathBuilder2, 1.819f, 18.364f, 7.454f, -1.819f);
        SliderPathHelpers.closePathWithLine(pathBuilder2, 1.819f, 1.819f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder2.nodes,
                0,
                primaryColor2,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();

        keyboardIcon = built;
        return built;
    }

    /**
     * Builds two paths and caches them in linkIcon. The second path mostly mirrors the first
     * through the point (12, 12).
     */
    public static final ImageVector getLink() {
        ImageVector imageVectorLinkIcon = linkIcon;
        if (imageVectorLinkIcon != null) {
            return imageVectorLinkIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Link",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;
        // The start point (21.4, 5.4) and step (-2.8, -2.8) mirror the second path's (2.6, 18.6)
        // and (2.8, 2.8). Each coordinate pair sums to 24.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithCurveXY(
                21.4f,
                5.4f,
                -2.8f,
                -2.8f
        );

        // The cubic, ending at offset (-2.8, 0) with controls (-0.8, -0.8) and (-2.0, -0.8),
        // rounds off the end of the shape.
        pathBuilder1.relativeCubicTo(-0.8f, -0.8f, -2.0f, -0.8f, -2.8f, 0.0f);
        pathBuilder1.relativeLineTo(-2.9f, 2.9f);
        pathBuilder1.relativeLineTo(1.4f, 1.4f);

        pathBuilder1.lineTo(17.2f, 4.0f);
        pathBuilder1.lineTo(20.0f, 6.8f);
        pathBuilder1.relativeLineTo(-7.4f, 7.4f);

        pathBuilder1.relativeLineTo(-1.4f, -1.4f);
        pathBuilder1.relativeLineTo(-1.4f, 1.4f);
        pathBuilder1.relativeLineTo(1.4f, 1.4f);

        pathBuilder1.relativeCubicTo(0.8f, 0.8f, 2.0f, 0.8f, 2.8f, 0.0f);
        pathBuilder1.relativeLineTo(7.4f, -7.4f);

        pathBuilder1.relativeCubicTo(0.8f, -0.7f, 0.8f, -2.0f, 0.0f, -2.8f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        SolidColor primaryColor2 = new SolidColor(Color2.black);

        // The mirror holds for the absolute points too: lineTo(6.8, 20) and lineTo(4, 17.2) here
        // pair with (17.2, 4) and (20, 6.8) in the first path, each pair summing to 24.
        PathBuilder pathBuilder2 = SliderPathHelpers.startPathWithCurveXY(
                2.6f,
                18.6f,
                2.8f,
                2.8f
        );

        pathBuilder2.relativeCubicTo(0.8f, 0.8f, 2.0f, 0.8f, 2.8f, 0.0f);
        pathBuilder2.relativeLineTo(2.9f, -2.9f);

        pathBuilder2.relativeLineTo(-1.4f, -1.4f);
        pathBuilder2.lineTo(6.8f, 20.0f);
        pathBuilder2.lineTo(4.0f, 17.2f);

        pathBuilder2.relativeLineTo(7.5f, -7.5f);
        pathBuilder2.relativeLineTo(1.4f, 1.4f);
        pathBuilder2.relativeLineTo(1.4f, -1.4f);

        pathBuilder2.relativeLineTo(-1.4f, -1.4f);
        pathBuilder2.relativeCubicTo(-0.8f, -0.8f, -2.0f, -0.8f, -2.8f, 0.0f);
        pathBuilder2.relativeLineTo(-7.5f, 7.5f);

        pathBuilder2.relativeCubicTo(-0.8f, 0.8f, -0.8f, 2.0f, 0.0f, 2.8f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder2.nodes,
                0,
                primaryColor2,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();

        linkIcon = built;
        return built;
    }

    /**
     * Builds a path of straight runs with radius-2 corners, plus a second path written directly as
     * a PathNode list, and caches both in logOffIcon.
     */
    public static final ImageVector getLogOff() {
        ImageVector imageVectorLogOffIcon = logOffIcon;
        if (imageVectorLogOffIcon != null) {
            return imageVectorLogOffIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.LogOff",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );

        SolidColor primaryColor1 = new SolidColor(Color2.black);
        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = new PathBuilder();
        // The two arcs in this path each have radius 2 and offsets of 2 on both axes, giving
        // quarter-circle corners.
        pathBuilder1.moveTo(3.0f, 19.0f);
        pathBuilder1.relativeVerticalTo(5.0f);

        pathBuilder1.relativeArcTo(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        pathBuilder1.verticalTo(5.0f);
        pathBuilder1.relativeHorizontalTo(2.0f);

        pathBuilder1.horizontalTo(5.0f);
        pathBuilder1.relativeHorizontalTo(14.0f);
        pathBuilder1.verticalTo(5.0f);

        pathBuilder1.relativeHorizontalTo(2.0f);
        pathBuilder1.horizontalTo(5.0f);
        pathBuilder1.relativeArcTo(2.0f, 2.0f, false, true, -2.0f, -2.0f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        SolidColor primaryColor2 = new SolidColor(Color2.black);

        // This path is written as raw PathNode objects instead of through a PathBuilder; the list
        // is passed to addPath as-is.
        ArrayList pathNodes2 = new ArrayList<>(32);

        // As the first node, this relative move has no earlier point to offset from. Under SVG
        // path rules it is then measured from the origin, landing on (21, 12).
        pathNodes2.add(new PathNodeRelativeMoveTo(21.0f, 12.0f));
        pathNodes2.add(new RelativeLineTo(-4.0f, -4.0f));
        pathNodes2.add(new RelativeHorizontalTo(3.0f));
        pathNodes2.add(new RelativeVerticalTo(9.0f));
        pathNodes2.add(new RelativeHorizontalTo(2.0f));
        pathNodes2.add(new HorizontalTo(8.0f));
        pathNodes2.add(new RelativeHorizontalTo(3.0f));
        // PathNode.close is a shared constant; appending it ends the subpath.
        pathNodes2.add(PathNode.close);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                pathNodes2,
                0,
                primaryColor2,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();

        logOffIcon = built;
        return built;
    }

    /**
     * Builds a frame path with cubic corners, then a second path that contains a chevron, and
     * caches both in menuHideIcon.
     */
    public static final ImageVector getMenuHide() {
        ImageVector imageVectorMenuHideIcon = menuHideIcon;
        if (imageVectorMenuHideIcon != null) {
            return imageVectorMenuHideIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.MenuHide",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );

        SolidColor primaryColor1 = new SolidColor(Color2.black);
        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = PathHelpers.createMoveQuad(20.0f, 3.0f, 4.0f);
        // Each corner is a cubic with controls 1.1 and 0.9 over a 2-by-2 step, the same
        // quarter-circle approximation used in the other icons here.
        pathBuilder1.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder1.relativeHorizontalTo(14.0f);

        pathBuilder1.relativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder1.verticalTo(16.0f);
        pathBuilder1.relativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

        pathBuilder1.relativeVerticalTo(5.0f);
        pathBuilder1.relativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The helper receives 4.0, 5.0, 16.0 and 14.0; the horizontalTo and close after it finish
        // the frame.
        DomainUtils.appendMoveLineCurve(pathBuilder1, 4.0f, 5.0f, 16.0f, 14.0f);

        pathBuilder1.horizontalTo(4.0f);
        pathBuilder1.close();

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        SolidColor primaryColor2 = new SolidColor(Color2.black);

        // The second path begins with a helper-built closed piece, and then an absolute moveTo
        // starts the chevron.
        PathBuilder pathBuilder2 = PathHelpers.createMoveLineArcLineClose(6.6f, 5.0f, 2.0f, 14.0f, -2.0f);
        pathBuilder2.moveTo(17.4f, 15.6f);

        // The chevron runs from (17.4, 15.6) to (16, 17), then to (11, 12) and (16, 7), so its tip
        // is at x = 11 and y = 12. The helper then receives the offsets (1.4, 1.4) and (-3.6,
        // 3.6).
        pathBuilder2.lineTo(16.0f, 17.0f);
        pathBuilder2.relativeLineTo(-5.0f, -5.0f);

        pathBuilder2.relativeLineTo(5.0f, -5.0f);
        DomainUtils.appendRelativeLinesClosed(pathBuilder2, 1.4f, 1.4f, -3.6f, 3.6f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder2.nodes,
                0,
                primaryColor2,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();

        menuHideIcon = built;
        return built;
    }

    /**
     * Builds one path with three subpaths of arcs and lines, and caches it in mouseIcon.
     */
    public static final ImageVector getMouse() {
        ImageVector imageVectorMouseIcon = mouseIcon;
        if (imageVectorMouseIcon != null) {
            return imageVectorMouseIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Mouse",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );

        SolidColor primaryColor1 = new SolidColor(Color2.black);
        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = SliderPathHelpers.startPath(12.0f, 2.0f);
        // Radius 7 with offset (-7, 7) is a quarter circle.
        pathBuilder1.relativeArcTo(7.0f, 7.0f, false, false, -7.0f, 7.0f);

        pathBuilder1.relativeHorizontalTo(6.0f);
        // Radius 7 over a 14 chord equals the diameter, so this is an exact half circle.
        pathBuilder1.relativeArcTo(7.0f, 7.0f, true, false, 14.0f, 0.0f);
        pathBuilder1.lineTo(19.0f, 9.0f);

        // The last quarter arc, offset (-7, -7) from (19, 9), ends at (12, 2), the point passed to
        // startPath.
        pathBuilder1.relativeArcTo(7.0f, 7.0f, false, false, -7.0f, -7.0f);
        pathBuilder1.moveTo(7.0f, 9.0f);

        // From (7, 9), this arc ends at (11, 4.1). It mirrors the arc at the end of the method,
        // which runs from (13, 4.1) to (17, 9) about x = 12.
        pathBuilder1.relativeArcTo(5.0f, 5.0f, false, true, 4.0f, -4.9f);
        SliderPathHelpers.appendQuadLineCurveFromPoint(pathBuilder1, 11.0f, 10.0f, 7.0f, 10.0f);

        pathBuilder1.moveTo(17.0f, 15.0f);
        // Radius 5 over a chord of 10 equals the diameter, so this is another exact half circle.
        pathBuilder1.relativeArcTo(5.0f, 5.0f, true, true, -10.0f, 0.0f);
        PathHelpers.appendArcLineCloseMove(pathBuilder1, -3.0f, 10.0f, 17.0f, 10.0f);

        pathBuilder1.verticalTo(-4.0f);
        pathBuilder1.lineTo(13.0f, 4.1f);
        pathBuilder1.arcTo(5.0f, 5.0f, false, true, 17.0f, 9.0f);
        pathBuilder1.close();

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );
        ImageVector built = imageVectorBuilder.build();

        mouseIcon = built;
        return built;
    }

    /**
     * Builds one path with three subpaths of arcs, quads and diagonal lines, and caches it in
     * nightOffIcon.
     */
    public static final ImageVector getNightOff() {
        ImageVector imageVectorNightOffIcon = nightOffIcon;
        if (imageVectorNightOffIcon != null) {
            return imageVectorNightOffIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.NightOff",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );

        SolidColor primaryColor1 = new SolidColor(Color2.black);
        int fillType = VectorDefaults.defaultFillType;

        // The helper receives the start point (19.412, 17.533) and the offset (-1.294, -1.293).
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithCurveXY(19.412f, 17.533f, -1.294f, -1.293f);
        pathBuilder1.relativeArcTo(6.0f, 6.0f, false, false, 0.704f, -0.782f);

        pathBuilder1.relativeQuadTo(0.317f, -0.42f, 0.567f, -0.873f);
        pathBuilder1.relativeArcTo(12.7f, 12.7f, false, true, -2.134f, -0.408f);
        pathBuilder1.relativeArcTo(10.4f, 10.4f, false, true, -1.997f, -0.794f);

        // This long diagonal of (-4.7, -4.694) keeps nearly equal x and y offsets, like the other
        // diagonal steps in this path.
        pathBuilder1.relativeLineTo(-4.7f, -4.694f);
        pathBuilder1.relativeArcTo(10.5f, 10.5f, false, true, -0.794f, -1.984f);
        pathBuilder1.relativeArcTo(11.0f, 11.0f, false, true, -0.386f, -2.12f);
        pathBuilder1.relativeArcTo(7.0f, 7.0f, false, false, -0.874f, 0.567f);

        pathBuilder1.relativeQuadTo(-0.42f, 0.318f, -0.783f, 0.703f);
        pathBuilder1.relativeLineTo(-1.272f, -1.27f);
        pathBuilder1.arcTo(9.0f, 9.0f, false, true, 8.663f, 2.93f);

        pathBuilder1.arcTo(9.4f, 9.4f, false, true, 11.33f, 2.0f);
        pathBuilder1.relativeArcTo(9.15f, 9.15f, false, false, 0.25f, 4.388f);

        pathBuilder1.relativeArcTo(8.95f, 8.95f, false, false, 2.27f, 3.753f);
        pathBuilder1.relativeArcTo(8.96f, 8.96f, false, false, 3.757f, 2.267f);
        pathBuilder1.relativeArcTo(9.2f, 9.2f, false, false, 4.393f, 0.25f);

        pathBuilder1.relativeArcTo(8.7f, 8.7f, false, true, -0.92f, 2.664f);
        pathBuilder1.relativeArcTo(9.2f, 9.2f, false, true, -1.668f, 2.21f);

        // The second subpath starts at (18.708, 22.0) with a nearly 45-degree step of (-2.451,
        // -2.449), followed by a chain of arcs with radii of about 9.
        pathBuilder1.moveTo(18.708f, 22.0f);
        pathBuilder1.relativeLineTo(-2.451f, -2.449f);

        pathBuilder1.relativeArcTo(8.9f, 8.9f, false, true, -3.247f, 0.59f);
        pathBuilder1.relativeArcTo(8.9f, 8.9f, false, true, -3.575f, -0.726f);
        pathBuilder1.relativeArcTo(9.3f, 9.3f, false, true, -2.906f, -1.962f);

        pathBuilder1.relativeArcTo(9.3f, 9.3f, false, true, -1.964f, -2.902f);
        pathBuilder1.relativeArcTo(8.8f, 8.8f, false, true, -0.726f, -3.571f);
        pathBuilder1.relativeQuadTo(0.0f, -0.862f, 0.147f, -1.667f);

        pathBuilder1.relativeArcTo(9.0f, 9.0f, false, true, 0.443f, -1.576f);
        pathBuilder1.lineTo(2.0f, 5.311f);

        // The helper's first offset (1.294, -1.293) has the same magnitudes as the offset given at
        // the start of the method, with x flipped.
        DomainUtils.appendRelativeLinesClosed(pathBuilder1, 1.294f, -1.293f, 16.708f, 16.69f);
        // The third subpath starts at (13.01, 18.326) and reaches (5.882, 9.188) through two quads
        // and a lineTo.
        pathBuilder1.moveTo(13.01f, 18.326f);
        pathBuilder1.relativeQuadTo(0.455f, 0.0f, 0.908f, -0.056f);

        pathBuilder1.relativeQuadTo(0.454f, -0.057f, 0.886f, -0.17f);
        pathBuilder1.lineTo(5.882f, 9.188f);
        pathBuilder1.relativeQuadTo(-0.113f, 0.454f, -0.17f, 0.896f);

        pathBuilder1.relativeArcTo(7.0f, 7.0f, false, false, -0.057f, 0.896f);
        pathBuilder1.relativeQuadTo(0.0f, 3.06f, 2.145f, 5.204f);
        // From (5.882, 9.188), the end offsets (-0.17, 0.896), (-0.057, 0.896), (2.145, 5.204) and
        // (5.21, 2.142) lead back to (13.01, 18.326), the start of this subpath.
        pathBuilder1.relativeQuadTo(2.145f, 2.142f, 5.21f, 2.142f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );
        ImageVector built = imageVectorBuilder.build();

        nightOffIcon = built;
        return built;
    }

    /**
     * Builds one path of three subpaths, an outer arc shape and two circles, and caches it in
     * organismAllIcon.
     */
    public static final ImageVector getOrganismAll() {
        ImageVector imageVectorOrganismAllIcon = organismAllIcon;
        if (imageVectorOrganismAllIcon != null) {
            return imageVectorOrganismAllIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.OrganismAll",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );

        SolidColor primaryColor1 = new SolidColor(Color2.black);
        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = SliderPathHelpers.startPath(18.0f, 8.02f);
        // A large arc of radius 6 goes out, and a radius-6 arc returns at the end of this subpath
        // with offset (5, -5.89).
        pathBuilder1.relativeArcTo(6.0f, 6.0f, true, false, -7.0f, 5.89f);
        pathBuilder1.relativeHorizontalTo(2.27f);

        // Radius 3 over a chord of only 2, with the large-arc flag set, gives the long way round:
        // most of a full circle.
        pathBuilder1.relativeArcTo(3.0f, 3.0f, true, false, 2.0f, 0.0f);
        pathBuilder1.relativeHorizontalTo(-2.27f);
        pathBuilder1.relativeArcTo(6.0f, 6.0f, false, false, 5.0f, -5.89f);

        // This relative move, like the one below, starts a new subpath measured from the current
        // pen position.
        pathBuilder1.relativeMoveTo(-6.0f, 12.0f);
        // Two radius-1 arcs with offsets (0, -2) and (0, 2) each span the diameter, so together
        // they draw a full circle of radius 1.
        pathBuilder1.relativeArcTo(1.0f, 1.0f, true, true, 0.0f, -2.0f);
        pathBuilder1.relativeArcTo(1.0f, 1.0f, false, true, 0.0f, 2.0f);

        pathBuilder1.relativeMoveTo(0.0f, -8.0f);
        // The same two-half construction at radius 4 over a chord of about 8 draws the larger
        // circle.
        pathBuilder1.relativeArcTo(4.0f, 4.0f, true, true, 0.0f, -8.001f);
        pathBuilder1.relativeArcTo(4.0f, 4.0f, false, true, 0.0f, 8.0f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );
        ImageVector built = imageVectorBuilder.build();

        organismAllIcon = built;
        return built;
    }

    /**
     * Builds one path of a frame with cubic corners plus helper-added pieces, and caches it in
     * paymentIcon.
     */
    public static final ImageVector getPayment() {
        ImageVector imageVectorPaymentIcon = paymentIcon;
        if (imageVectorPaymentIcon != null) {
            return imageVectorPaymentIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Payment",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false
            ,
                224
        );

        SolidColor primaryColor1 = new SolidColor(Color2.black);
        int fillType = VectorDefaults.defaultFillType;

        // The helper receives (20.0, 4.0) and (4.0, 4.0). Corners then use the 1.1 / 0.9 / 2.0
        // cubic pattern.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithQuad(20.0f, 4.0f, 4.0f, 4.0f);
        pathBuilder1.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder1.relativeHorizontalTo(12.0f);

        pathBuilder1.relativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder1.verticalTo(16.0f);
        pathBuilder1.relativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder1.lineTo(22.0f, 6.0f);

        pathBuilder1.relativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The lineTo(22, 6) and the cubic of (-2, -2) end the frame at (20, 4). The helpers that
        // follow continue from there.
        DomainUtils.appendMoveLineCurve(pathBuilder1, 4.0f, 6.0f, 16.0f, 2.0f);

        // Two helpers with literal coordinates add the remaining pieces, and their order
        // determines where each one starts.
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder1, 4.0f, 8.0f, 20.0f, 18.0f);
        PathHelpers.appendQuadLineClose(pathBuilder1, 4.0f, 18.0f, -7.0f, 16.0f);

        ImageVectorBuilder.addPath(
            imageVectorBuilder,
            (ArrayList) pathBuilder1.nodes,
                0,
            primaryColor1,
            null,
            0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        paymentIcon = built;
        return built;
    }

    /**
     * Builds one path of concentric loops and a lower outline, and caches it in pregnancyIcon.
     */
    public static final ImageVector getPregnancy() {
        ImageVector imageVectorPregnancyIcon = pregnancyIcon;
        if (imageVectorPregnancyIcon != null) {
            return imageVectorPregnancyIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Pregnancy",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;
        PathBuilder pathBuilder1 = SliderPathHelpers.startPath(9.0f, 4.005f);

        // The inner loop is eight cubics. Their end offsets cancel to (0, 0), returning to (9,
        // 4.005), and they extend at most 1.25 to each side, giving a ring about 2.5 across
        // centered near (9, 5.255).
        pathBuilder1.relativeCubicTo(0.36f, 0.0f, 0.61f, 0.11f, 0.88f, 0.37f);
        pathBuilder1.relativeCubicTo(0.26f, 0.26f, 0.37f, 0.52f, 0.37f, 0.88f);
        pathBuilder1.relativeSmoothCubicTo(-0.11f, 0.61f, -0.37f, 0.88f);
        pathBuilder1.relativeCubicTo(-0.26f, 0.26f, -0.52f, 0.37f, -0.88f, 0.37f);

        pathBuilder1.relativeSmoothCubicTo(-0.61f, -0.11f, -0.88f, -0.37f);
        pathBuilder1.relativeCubicTo(-0.26f, -0.26f, -0.37f, -0.52f, -0.37f, -0.88f);
        pathBuilder1.relativeSmoothCubicTo(0.11f, -0.61f, 0.37f, -0.88f);
        pathBuilder1.relativeCubicTo(0.26f, -0.26f, 0.52f, -0.37f, 0.88f, -0.37f);
        // The outer loop starts 2 units above, at (9, 2.005). Its eight end offsets also cancel,
        // and they reach 3.25 to each side, which makes it concentric with the inner loop.
        pathBuilder1.relativeMoveTo(0.0f, -2.0f);
        pathBuilder1.relativeCubicTo(-0.89f, 0.0f, -1.66f, 0.32f, -2.29f, 0.96f);

        pathBuilder1.relativeCubicTo(-0.63f, 0.63f, -0.96f, 1.4f, -0.96f, 2.29f);
        pathBuilder1.relativeSmoothCubicTo(0.33f, 1.66f, 0.96f, 2.29f);
        pathBuilder1.relativeSmoothCubicTo(1.4f, 0.96f, 2.29f, 0.96f);
        pathBuilder1.relativeSmoothCubicTo(1.66f, -0.33f, 2.29f, -0.96f);

        pathBuilder1.relativeSmoothCubicTo(0.96f, -1.4f, 0.96f, -2.29f);
        pathBuilder1.relativeSmoothCubicTo(-0.33f, -1.66f, -0.96f, -2.29f);
        pathBuilder1.relativeSmoothCubicTo(-1.4f, -0.96f, -2.29f, -0.96f);

        // An absolute moveTo starts the lower outline at (9.12, 11.515), separate from the two
        // loops.
        pathBuilder1.moveTo(9.12f, 11.515f);
        pathBuilder1.relativeCubicTo(0.28f, 0.0f, 0.53f, 0.19f, 0.61f, 0.46f);
        pathBuilder1.relativeLineTo(0.13f, 0.86f);

        pathBuilder1.relativeLineTo(0.27f, 1.83f);
        pathBuilder1.relativeLineTo(1.84f, -0.13f);
        pathBuilder1.verticalTo(0.06f);

        pathBuilder1.relativeCubicTo(0.07f, 0.0f, 0.15f, -0.02f, 0.22f, -0.02f);
        pathBuilder1.relativeArcTo(4.0f, 4.0f, false, true, 3.71f, 5.49f);
        pathBuilder1.horizontalTo(7.9f);

        pathBuilder1.relativeLineTo(0.59f, -7.94f);
        pathBuilder1.relativeCubicTo(0.04f, -0.31f, 0.31f, -0.54f, 0.62f, -0.54f);
        // The relative move starts the final subpath 0.01 across and 2.01 up from where the
        // preceding cubic ended.
        pathBuilder1.relativeMoveTo(0.01f, -2.01f);
        pathBuilder1.relativeArcTo(2.64f, 2.64f, false, false, -2.62f, 2.35f);

        pathBuilder1.relativeLineTo(-0.75f, 10.13f);
        pathBuilder1.verticalTo(11.38f);
        pathBuilder1.relativeArcTo(6.0f, 6.0f, false, false, 1.12f, -3.49f);

        pathBuilder1.relativeCubicTo(0.0f, -3.31f, -2.69f, -6.0f, -6.0f, -6.0f);
        pathBuilder1.relativeCubicTo(-0.14f, 0.0f, -0.28f, 0.01f, -0.42f, 0.02f);
        pathBuilder1.relativeLineTo(-0.14f, -0.93f);

        pathBuilder1.relativeArcTo(2.63f, 2.63f, false, false, -2.57f, -2.09f);
        pathBuilder1.close();

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector imageVector = imageVectorBuilder.build();
        pregnancyIcon = imageVector;

        return imageVector;
    }

    /**
     * Builds one path of an outer zigzag outline, an inner outline and a third shape, and caches
     * it in qualityIcon.
     */
    public static final ImageVector getQuality() {
        ImageVector imageVectorQualityIcon = qualityIcon;
        if (imageVectorQualityIcon != null) {
            return imageVectorQualityIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Quality",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        // The start point (8.91, 22) and step (-1.728, -3.048) mirror the later
        // relativeLineTo(1.728, 3.048) and the helper's (15.091, 22) about x = 12.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithCurveXY(
                8.91f,
                22.0f,
                -1.728f,
                -3.048f
        );
        pathBuilder1.relativeLineTo(-3.273f, -0.762f);

        pathBuilder1.relativeLineTo(0.318f, -3.523f);
        // Outer points come in pairs mirrored about x = 12: (2, 12) with (22, 12), and (8.909, 2)
        // with (15.09, 2). (12, 3.381) sits on the axis itself.
        pathBuilder1.lineTo(2.0f, 12.0f);
        pathBuilder1.relativeLineTo(2.227f, -2.667f);

        pathBuilder1.lineTo(3.91f, 5.81f);
        pathBuilder1.relativeLineTo(3.273f, -0.762f);
        pathBuilder1.lineTo(8.909f, 2.0f);

        pathBuilder1.lineTo(12.0f, 3.381f);
        pathBuilder1.lineTo(15.09f, 2.0f);
        pathBuilder1.relativeLineTo(1.728f, 3.048f);

        pathBuilder1.relativeLineTo(3.273f, 0.762f);
        pathBuilder1.relativeLineTo(-0.318f, 3.523f);
        pathBuilder1.lineTo(22.0f, 12.0f);

        pathBuilder1.relativeLineTo(-2.227f, 2.667f);
        pathBuilder1.relativeLineTo(0.318f, 3.524f);
        pathBuilder1.relativeLineTo(-3.273f, 0.761f);

        SliderPathHelpers.appendQuadLineCurveFromPoint(pathBuilder1, 15.091f, 22.0f, 12.0f, 20.619f);
        // The second subpath runs parallel inside the outer one, starting at (9.682, 19.571) and
        // passing (12, 18.524) and (12, 5.476).
        pathBuilder1.moveTo(9.682f, 19.571f);
        pathBuilder1.lineTo(12.0f, 18.524f);

        pathBuilder1.relativeLineTo(2.364f, 1.047f);
        pathBuilder1.relativeLineTo(1.272f, -2.285f);
        pathBuilder1.relativeLineTo(2.5f, -0.62f);

        pathBuilder1.lineTo(17.91f, 14.0f);
        pathBuilder1.relativeLineTo(1.682f, -2.0f);
        pathBuilder1.relativeLineTo(-1.682f, -2.048f);

        pathBuilder1.relativeLineTo(0.227f, -2.666f);
        pathBuilder1.relativeLineTo(-2.5f, -0.572f);
        pathBuilder1.relativeLineTo(-1.318f, -2.285f);

        pathBuilder1.lineTo(12.0f, 5.476f);
        pathBuilder1.lineTo(9.636f, 4.43f);
        pathBuilder1.lineTo(8.364f, 6.714f);

        pathBuilder1.relativeLineTo(-2.5f, 0.572f);
        pathBuilder1.relativeLineTo(0.227f, 2.666f);
        pathBuilder1.lineTo(4.409f, 12.0f);

        pathBuilder1.relativeLineTo(1.682f, 2.0f);
        DomainUtils.appendRelativeLinesClosed(pathBuilder1, -0.227f, 2.714f, 2.5f, 0.572f);
        // The third subpath starts at (11.046, 15.381). A helper with the values -1.955, -2.0,
        // 7.818 and 12.0 completes it.
        pathBuilder1.moveTo(11.046f, 15.381f);

        pathBuilder1.lineTo(16.182f, 10.0f);
        pathBuilder1.relativeLineTo(-1.273f, -1.381f);
        pathBuilder1.relativeLineTo(-3.863f, 4.048f);

        DomainUtils.appendRelativeCurveClose(pathBuilder1, -1.955f, -2.0f, 7.818f, 12.0f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        qualityIcon = built;
        return built;
    }

    /**
     * Builds one path with two closed subpaths of quads and arcs, and caches it in resetIcon.
     */
    public static final ImageVector getReset() {
        ImageVector imageVectorResetIcon = resetIcon;
        if (imageVectorResetIcon != null) {
            return imageVectorResetIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Reset",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor sc = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        // The helper receives (13.0, 3.0) and (8.0, 6.5). The relative line of (5, 3.5) that
        // follows undoes that same shift.
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithQuad(13.0f, 3.0f, 8.0f, 6.5f);
        pathBuilder1.relativeLineTo(5.0f, 3.5f);
        pathBuilder1.relativeVerticalTo(7.575f);

        // The quads here alternate between relative and absolute forms; absolute points such as
        // (18, 13.5) and (20, 13.5) fix the outline's widest extent on the right.
        pathBuilder1.relativeQuadTo(1.86f, 0.286f, 3.25f, 1.675f);
        pathBuilder1.quadTo(18.0f, 11.0f, 18.0f, 13.5f);
        pathBuilder1.relativeQuadTo(0.0f, 2.2f, -1.413f, 3.875f);

        pathBuilder1.quadTo(15.176f, 19.05f, 13.0f, 19.45f);
        pathBuilder1.relativeHorizontalTo(2.0f);
        pathBuilder1.relativeQuadTo(3.026f, -0.4f, 5.012f, -2.662f);

        pathBuilder1.quadTo(20.0f, 16.525f, 20.0f, 13.5f);
        pathBuilder1.relativeQuadTo(0.0f, -3.35f, -2.325f, -5.675f);
        pathBuilder1.relativeQuadTo(-1.97f, -1.97f, -4.675f, -2.27f);

        pathBuilder1.close();
        // The second subpath starts at (11.0, 21.45) and reaches x = 4 at (4, 13.5). 4 and 18 are
        // not symmetric about 12, so the two halves differ.
        pathBuilder1.moveTo(11.0f, 21.45f);

        pathBuilder1.relativeQuadTo(-3.025f, -0.376f, -5.012f, -2.637f);
        pathBuilder1.quadTo(4.0f, 16.549f, 4.0f, 13.5f);

        pathBuilder1.relativeQuadTo(0.0f, -1.65f, 0.65f, -3.162f);
        pathBuilder1.relativeArcTo(7.8f, 7.8f, false, true, 1.357f, -2.133f);
        pathBuilder1.relativeLineTo(1.662f, 1.163f);

        // Two absolute arcs of radius 5.6 and 6.0 bring the pen to (6, 13.5) before the closing
        // quads.
        pathBuilder1.arcTo(5.6f, 5.6f, false, false, 6.488f, 11.1f);
        pathBuilder1.arcTo(6.0f, 6.0f, false, false, 6.0f, 13.5f);
        pathBuilder1.relativeQuadTo(0.0f, 2.2f, 1.4f, 3.887f);

        pathBuilder1.relativeQuadTo(1.4f, 1.688f, 3.6f, 2.063f);
        pathBuilder1.close();

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                sc,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        resetIcon = built;
        return built;
    }

    /**
     * Builds one path of one closed subpath followed by helper-built corner pieces, and caches it
     * in scanIcon.
     */
    public static final ImageVector getScan() {
        ImageVector imageVectorScanIcon = scanIcon;
        if (imageVectorScanIcon != null) {
            return imageVectorScanIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Scan",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor sc = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = new PathBuilder();

        // The first subpath is closed before any helper runs, so the helpers below build on the
        // point the close leaves.
        pathBuilder1.moveTo(22.0f, 11.0f);
        pathBuilder1.horizontalTo(2.0f);

        pathBuilder1.relativeHorizontalTo(2.0f);
        pathBuilder1.verticalTo(20.0f);
        pathBuilder1.close();

        // Each helper continues from where the previous call ended, so the order of calls and
        // their literal arguments define the four corner pieces.
        PathHelpers.appendLineCubicClose(pathBuilder1, 18.0f, 6.0f, 3.0f, 2.0f);
        pathBuilder1.relativeVerticalTo(6.0f);

        // Radius 2 with an offset of 2 on both axes gives a quarter-circle corner, as elsewhere in
        // this class.
        pathBuilder1.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        DomainUtils.appendLineCurveClosedMove(pathBuilder1, -3.0f, 2.0f, 18.0f, 18.0f);

        SliderPathHelpers.appendStepAndClose(pathBuilder1, -3.0f, 2.0f, 3.0f);
        pathBuilder1.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, -2.0f);

        PathHelpers.appendArcLineCloseMove(pathBuilder1, -3.0f, -2.0f, 6.0f, 6.0f);
        pathBuilder1.verticalTo(3.0f);
        pathBuilder1.relativeVerticalTo(4.0f);

        pathBuilder1.horizontalTo(6.0f);
        pathBuilder1.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        PathHelpers.appendArcLineCloseMove(pathBuilder1, 3.0f, 2.0f, 6.0f, 15.0f);

        pathBuilder1.horizontalTo(4.0f);
        pathBuilder1.relativeHorizontalTo(3.0f);
        pathBuilder1.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder1.verticalTo(3.0f);
        pathBuilder1.relativeHorizontalTo(-2.0f);
        pathBuilder1.horizontalTo(6.0f);
        pathBuilder1.close();

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                sc,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector imageVector3 = imageVectorBuilder.build();
        scanIcon = imageVector3;
        return imageVector3;
    }

    /**
     * Builds one path with several subpaths made of lines, quads and helpers, and caches it in
     * sequencingIcon.
     */
    public static final ImageVector getSequencing() {
        ImageVector imageVectorSequencingIcon = sequencingIcon;
        if (imageVectorSequencingIcon != null) {
            return imageVectorSequencingIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Sequencing",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        // The first subpath starts from a helper given (5.55, 13.442) and (3.574, 13.442), and
        // ends with a helper given (2.047, 5.263) and (5.93, 14.526).
        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithQuad(5.55f, 13.442f, 3.574f, 13.442f);
        pathBuilder1.relativeLineTo(-0.376f, 1.084f);
        pathBuilder1.lineTo(2.0f, 14.526f);
        pathBuilder1.relativeLineTo(2.036f, -5.263f);
        pathBuilder1.verticalTo(1.045f);
        DomainUtils.appendRelativeCurveClose(pathBuilder1, 2.047f, 5.263f, 5.93f, 14.526f);
        pathBuilder1.moveTo(3.878f, 12.563f);
        PathHelpers.appendLineAndClose(pathBuilder1, 1.368f, -0.688f, -1.97f);
        pathBuilder1.moveTo(11.744f, 10.142f);
        pathBuilder1.lineTo(10.2f, 10.142f);
        PathHelpers.appendLinesAndMove(pathBuilder1, 4.384f, 9.163f, 14.526f, -4.384f);
        PathHelpers.appendQuadLineClose(pathBuilder1, 7.641f, 10.142f, -0.879f, 4.103f);

        // This subpath and the one starting at (22.0, 13.809) share one structure: a run of quads,
        // a small horizontal step of about -0.3, a verticalTo, and a second run of quads.
        pathBuilder1.moveTo(16.865f, 12.75f);
        pathBuilder1.relativeQuadTo(-0.06f, 0.826f, -0.6f, 1.301f);
        pathBuilder1.relativeSmoothQuadTo(-1.422f, 0.475f);
        pathBuilder1.relativeQuadTo(-0.966f, 0.0f, -1.522f, -0.661f);
        pathBuilder1.relativeQuadTo(-0.552f, -0.664f, -0.552f, -1.822f);
        pathBuilder1.relativeHorizontalTo(-0.314f);
        pathBuilder1.relativeQuadTo(0.0f, -0.738f, 0.256f, -1.301f);
        pathBuilder1.relativeQuadTo(0.255f, -0.564f, 0.728f, -0.862f);
        pathBuilder1.relativeArcTo(2.0f, 2.0f, false, true, 1.104f, -0.303f);
        pathBuilder1.relativeQuadTo(0.87f, 0.0f, 1.4f, 0.475f);
        pathBuilder1.relativeQuadTo(0.533f, 0.475f, 0.615f, 1.334f);
        pathBuilder1.verticalTo(-1.035f);
        pathBuilder1.relativeQuadTo(-0.039f, -0.496f, -0.273f, -0.718f);
        pathBuilder1.relativeQuadTo(-0.231f, -0.225f, -0.707f, -0.225f);
        pathBuilder1.relativeQuadTo(-0.518f, 0.0f, -0.777f, 0.38f);
        pathBuilder1.relativeQuadTo(-0.255f, 0.375f, -0.262f, 1.171f);
        pathBuilder1.relativeHorizontalTo(0.387f);
        pathBuilder1.relativeQuadTo(0.0f, 0.83f, 0.245f, 1.214f);
        pathBuilder1.relativeQuadTo(0.249f, 0.383f, 0.78f, 0.383f);
        pathBuilder1.relativeQuadTo(0.48f, 0.0f, 0.714f, -0.221f);
        pathBuilder1.relativeQuadTo(0.239f, -0.225f, 0.273f, -0.693f);
        pathBuilder1.close();

        // The second of the two similar subpaths ends through helpers instead of an explicit
        // close, and two further helper-built subpaths follow it.
        pathBuilder1.moveTo(22.0f, 13.809f);
        pathBuilder1.relativeQuadTo(-0.28f, 0.34f, -0.79f, 0.53f);
        pathBuilder1.relativeQuadTo(-0.512f, 0.187f, -1.134f, 0.187f);
        pathBuilder1.relativeArcTo(2.23f, 2.23f, false, true, -1.146f, -0.288f);
        pathBuilder1.relativeArcTo(1.95f, 1.95f, false, true, -0.76f, -0.844f);
        pathBuilder1.relativeQuadTo(-0.266f, -0.553f, -0.273f, -1.299f);
        pathBuilder1.relativeHorizontalTo(-0.348f);
        pathBuilder1.relativeQuadTo(0.0f, -0.766f, 0.253f, -1.326f);
        pathBuilder1.relativeQuadTo(0.255f, -0.564f, 0.732f, -0.859f);
        pathBuilder1.relativeQuadTo(0.48f, -0.3f, 1.122f, -0.299f);
        pathBuilder1.relativeQuadTo(0.895f, 0.0f, 1.399f, 0.436f);
        pathBuilder1.relativeQuadTo(0.504f, 0.434f, 0.597f, 1.263f);
        pathBuilder1.verticalTo(-1.008f);
        pathBuilder1.relativeQuadTo(-0.07f, -0.44f, -0.308f, -0.643f);
        pathBuilder1.relativeQuadTo(-0.235f, -0.204f, -0.649f, -0.204f);
        pathBuilder1.relativeQuadTo(-0.528f, 0.0f, -0.805f, 0.404f);
        pathBuilder1.relativeQuadTo(-0.276f, 0.404f, -0.28f, 1.203f);
        pathBuilder1.relativeHorizontalTo(0.328f);
        pathBuilder1.relativeQuadTo(0.0f, 0.805f, 0.301f, 1.217f);
        pathBuilder1.relativeQuadTo(0.3f, 0.411f, 0.88f, 0.411f);
        pathBuilder1.relativeQuadTo(0.585f, 0.0f, 0.833f, -0.253f);
        SliderPathHelpers.appendCurveTail(pathBuilder1, -0.883f, -0.943f, -0.777f);
        SliderPathHelpers.appendCurveCloseAndMove(pathBuilder1, 22.0f, 11.765f, 9.692f, 16.632f);
        DomainUtils.appendRelativeCurveClose(pathBuilder1, 2.052f, 3.157f, 7.64f, 19.789f);
        pathBuilder1.moveTo(9.692f, 7.158f);
        SliderPathHelpers.appendQuadLineCurveFromPoint(pathBuilder1, 11.744f, 4.0f, 7.64f, 4.0f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        sequencingIcon = built;
        return built;
    }

    /**
     * Builds one path with an outer and an inner rounded triangle, adds it with 1 as the third
     * argument to addPath, and caches it in shapeTriangleIcon.
     */
    public static final ImageVector getShapeTriangle() {
        ImageVector imageVectorShapeTriangleIcon = shapeTriangleIcon;
        if (imageVectorShapeTriangleIcon != null) {
            return imageVectorShapeTriangleIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.ShapeTriangle",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = SliderPathHelpers.startPath(14.08f, 4.281f);
        // Cubics at each vertex round the triangle. The straight edges use steps of 6.68 across by
        // 13.36 down.
        pathBuilder1.relativeCubicTo(-0.85f, -1.71f, -3.29f, -1.71f, -4.15f, 0.0f);
        pathBuilder1.relativeLineTo(-6.68f, 13.36f);
        pathBuilder1.relativeCubicTo(-0.77f, 1.54f, 0.35f, 3.36f, 2.07f, 3.36f);
        pathBuilder1.verticalTo(13.36f);
        pathBuilder1.relativeCubicTo(1.72f, 0.0f, 2.84f, -1.81f, 2.07f, -3.36f);
        // The helper receives (-6.68, -13.36), the edge step above with y flipped, and the point
        // (18.97, 18.541) where the inner triangle begins.
        PathHelpers.appendCubicCloseMove(pathBuilder1, -6.68f, -13.36f, 18.97f, 18.541f);
        pathBuilder1.lineTo(12.29f, 5.181f);
        pathBuilder1.relativeArcTo(0.26f, 0.26f, false, false, -0.12f, -0.13f);
        pathBuilder1.relativeArcTo(0.39f, 0.39f, false, false, -0.34f, 0.0f);
        pathBuilder1.relativeCubicTo(-0.04f, 0.02f, -0.08f, 0.06f, -0.12f, 0.13f);
        // The inner outline uses the same 6.68-by-13.36 edge steps as the outer one, with smaller
        // corner cubics.
        pathBuilder1.relativeLineTo(-6.68f, 13.36f);
        pathBuilder1.relativeCubicTo(-0.11f, 0.21f, 0.05f, 0.46f, 0.28f, 0.46f);
        pathBuilder1.verticalTo(13.36f);
        pathBuilder1.relativeCubicTo(0.24f, 0.0f, 0.39f, -0.25f, 0.28f, -0.46f);
        pathBuilder1.close();

        // This is the only path in the method and it gets 1 as the third argument; most paths in
        // this class get 0.
        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                1,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        shapeTriangleIcon = built;
        return built;
    }

    /**
     * Builds two paths written directly as PathNode lists and caches them in stableIcon.
     */
    public static final ImageVector getStable() {
        ImageVector imageVectorStableIcon = stableIcon;
        if (imageVectorStableIcon != null) {
            return imageVectorStableIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Stable",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        ArrayList pathNodes1 = new ArrayList<>(32);
        pathNodes1.add(new PathNodeMoveTo(10.69f, 8.0f));
        pathNodes1.add(new RelativeVerticalTo(20.0f));
        pathNodes1.add(new VerticalTo(6.0f));
        pathNodes1.add(new RelativeVerticalTo(9.31f));
        pathNodes1.add(new RelativeLineTo(-3.25f, 8.65f));
        // appendNodes is given the list itself, with 1.88 and 0.7, after the line node and before
        // the close node is appended.
        SliderPathHelpers.appendNodes(1.88f, 0.7f, pathNodes1);
        // The same close constant is kept in a local and used as the last node of both lists.
        PathNode close = PathNode.close;
        pathNodes1.add(close);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                pathNodes1,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        SolidColor primaryColor2 = new SolidColor(Color2.black);

        ArrayList pathNodes2 = new ArrayList<>(32);
        pathNodes2.add(new PathNodeMoveTo(4.0f, 20.0f));
        pathNodes2.add(new VerticalTo(2.0f));
        pathNodes2.add(new RelativeVerticalTo(2.0f));
        pathNodes2.add(new RelativeHorizontalTo(18.0f));
        pathNodes2.add(new PathNodeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f));
        pathNodes2.add(new HorizontalTo(18.0f));
        pathNodes2.add(new RelativeHorizontalTo(-2.0f));
        pathNodes2.add(close);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                pathNodes2,
                0,
                primaryColor2,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        stableIcon = built;
        return built;
    }

    /**
     * Builds a PathNode-list path and a PathBuilder path and caches them in systemUpdateIcon.
     */
    public static final ImageVector getSystemUpdate() {
        ImageVector imageVectorSystemUpdateIcon = systemUpdateIcon;
        if (imageVectorSystemUpdateIcon != null) {
            return imageVectorSystemUpdateIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.SystemUpdate",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        ArrayList pathNodes1 = new ArrayList<>(32);
        // The first node is a relative move, so there is no earlier point to offset from. Under
        // SVG path rules it is taken from the origin, landing on (12, 16).
        pathNodes1.add(new PathNodeRelativeMoveTo(12.0f, 16.0f));
        pathNodes1.add(new RelativeLineTo(3.0f, -3.0f));
        pathNodes1.add(new HorizontalTo(-2.0f));
        pathNodes1.add(new VerticalTo(4.0f));
        pathNodes1.add(new HorizontalTo(-2.0f));
        pathNodes1.add(new RelativeHorizontalTo(9.0f));
        pathNodes1.add(new RelativeVerticalTo(9.0f));
        pathNodes1.add(PathNode.close);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                pathNodes1,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        SolidColor primaryColor2 = new SolidColor(Color2.black);

        // The helper receives 20.0, 4.0, -5.0, 2.0 and 5.0, and the segments after it continue
        // from the point where it leaves the pen.
        PathBuilder pathBuilder2 = PathHelpers.createMovePath(20.0f, 4.0f, -5.0f, 2.0f, 5.0f);
        pathBuilder2.relativeHorizontalTo(12.0f);
        pathBuilder2.horizontalTo(4.0f);
        pathBuilder2.relativeVerticalTo(6.0f);
        pathBuilder2.verticalTo(5.0f);
        pathBuilder2.relativeVerticalTo(4.0f);
        pathBuilder2.horizontalTo(4.0f);
        // The radius-2 arcs with offsets of 2 on both axes round the four corners by quarter
        // circles.
        pathBuilder2.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder2.relativeHorizontalTo(12.0f);
        pathBuilder2.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder2.verticalTo(16.0f);
        pathBuilder2.relativeArcTo(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder2.relativeVerticalTo(6.0f);
        pathBuilder2.relativeArcTo(2.0f, 2.0f, false, false, -2.0f, -2.0f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder2.nodes,
                0,
                primaryColor2,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        systemUpdateIcon = built;
        return built;
    }

    /**
     * Builds one path from a relative start, a helper-closed piece and a helper-built curve, and
     * caches it in testResultInterpretationHighIcon.
     */
    public static final ImageVector getTestResultInterpretationHigh() {
        ImageVector imageVectorTestResultIcon = testResultInterpretationHighIcon;
        if (imageVectorTestResultIcon != null) {
            return imageVectorTestResultIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.TestResultInterpretationHigh",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = new PathBuilder();
        // A relative move issued on a fresh builder has no earlier point. Under SVG path rules it
        // is measured from the origin, starting at (12, 10).
        pathBuilder1.relativeMoveTo(12.0f, 10.0f);
        pathBuilder1.relativeLineTo(-5.0f, 5.0f);
        pathBuilder1.verticalTo(4.0f);
        PathHelpers.appendLineCloseMove(pathBuilder1, 6.0f, 2.0f, -6.0f, 4.0f);
        // The new subpath starts at (17, 8). The helper then receives (12, 3) and (7, 8), which
        // are mirror points about x = 12 with (12, 3) on the axis.
        pathBuilder1.moveTo(17.0f, 8.0f);
        SliderPathHelpers.appendQuadLineCurveFromPoint(pathBuilder1, 12.0f, 3.0f, 7.0f, 8.0f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        testResultInterpretationHighIcon = built;
        return built;
    }

    /**
     * Builds two straight-edged paths, one by direct calls and one from a helper, and caches them
     * in textSizeIcon.
     */
    public static final ImageVector getTextSize() {
        ImageVector imageVectorTextSizeIcon = textSizeIcon;
        if (imageVectorTextSizeIcon != null) {
            return imageVectorTextSizeIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.TextSize",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = new PathBuilder();
        // This outline is built only from horizontal and vertical steps, mixing absolute and
        // relative forms, and is closed explicitly.
        pathBuilder1.moveTo(9.56f, 5.0f);
        pathBuilder1.relativeHorizontalTo(2.44f);
        pathBuilder1.verticalTo(3.9f);
        pathBuilder1.relativeVerticalTo(19.0f);
        pathBuilder1.verticalTo(2.64f);
        pathBuilder1.relativeVerticalTo(7.44f);
        pathBuilder1.horizontalTo(20.0f);
        pathBuilder1.relativeVerticalTo(5.0f);
        pathBuilder1.close();

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        SolidColor primaryColor2 = new SolidColor(Color2.black);

        // The helper receives 4.0, 11.88, 2.48, 19.0 and 2.04. The horizontal steps and the close
        // after it finish the second outline.
        PathBuilder pathBuilder2 = PathHelpers.createMoveLinesPath(4.0f, 11.88f, 2.48f, 19.0f, 2.04f);
        pathBuilder2.relativeHorizontalTo(-7.12f);
        pathBuilder2.horizontalTo(11.0f);
        pathBuilder2.relativeHorizontalTo(-1.87f);
        pathBuilder2.horizontalTo(4.0f);
        pathBuilder2.close();

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder2.nodes,
                0,
                primaryColor2,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        textSizeIcon = built;
        return built;
    }

    /**
     * Builds one path of a frame with cubic corners and two inner pieces, and caches it in
     * tissueIcon.
     */
    public static final ImageVector getTissue() {
        ImageVector imageVectorTissueIcon = tissueIcon;
        if (imageVectorTissueIcon != null) {
            return imageVectorTissueIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                "Outlined.Tissue",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0,
                0,
                false,
                224
        );
        SolidColor primaryColor1 = new SolidColor(Color2.black);

        int fillType = VectorDefaults.defaultFillType;

        PathBuilder pathBuilder1 = SliderPathHelpers.startPathWithQuad(16.0f, 2.0f, 8.0f, 2.0f);
        // Corners use the 1.1 / 0.9 / 2.0 cubic pattern. The lineTo(18, 4) and the final cubic of
        // (-2, -2) return the frame to (16, 2).
        pathBuilder1.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder1.relativeHorizontalTo(16.0f);
        pathBuilder1.relativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder1.verticalTo(8.0f);
        pathBuilder1.relativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder1.lineTo(18.0f, 4.0f);
        pathBuilder1.relativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // Measured from (16, 2), this move starts the next subpath at (16, 20).
        pathBuilder1.relativeMoveTo(0.0f, 18.0f);
        PathHelpers.appendQuadLineClose(pathBuilder1, 8.0f, 20.0f, -2.0f, 8.0f);
        // The absolute moveTo starts the last piece at (8, 16). The helper then receives 8.0, 4.0,
        // 8.0 and 12.0.
        pathBuilder1.moveTo(8.0f, 16.0f);
        DomainUtils.appendClosedLines(pathBuilder1, 8.0f, 4.0f, 8.0f, 12.0f);

        ImageVectorBuilder.addPath(
                imageVectorBuilder,
                (ArrayList) pathBuilder1.nodes,
                0,
                primaryColor1,
                null,
                0.0f,
                0,
                4.0f
        );

        ImageVector built = imageVectorBuilder.build();
        tissueIcon = built;
        return built;
    }

}
