/*
 * Builds vector icons for the Compose UI on demand and keeps each one in a static field, so later
 * calls return the same ImageVector. Every icon getter follows one pattern. It returns the cached
 * field if it is set. Otherwise it creates an ImageVector.Builder with a name and a 24-by-24 size
 * and viewport, and describes one or more outlines with a PathBuilder (partly through shared
 * helper calls) or with hand-built PathNode lists. It passes each node list, with a SolidColor
 * made from t_2.b, to ImageVector.Builder.b, then builds, stores and returns the result. No getter
 * calls another, so they can be called in any order. Three small array helpers sit alongside: one
 * reads a 5-bit field from an int, and two copy an Object array while adding or dropping two
 * adjacent slots.
 */
package app.icons;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import e2.t_2;

import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;

import ku.r_2;

import app.feature.support.PathBuilders;

/**
 * Declared abstract and holding only static members, so callers reach the icons through the static
 * getters; the cache fields are the only state the class keeps.
 */
public abstract class MaterialIconsKt {
    // Icons are built on first use and cached in these fields.
    public static ImageVector chartBoxplotCache;
    public static ImageVector circleHelpCache;
    public static ImageVector cloudOffCache;
    public static ImageVector mailCache;
    public static ImageVector microphoneCache;
    public static ImageVector mprOverviewCache;
    public static ImageVector notificationAlarmCache;
    public static ImageVector panelCache;
    public static ImageVector pieSettingsCache;
    public static ImageVector priorityHighCache;
    public static ImageVector rackMoveCache;
    public static ImageVector routineCache;
    public static ImageVector scissorsCache;
    public static ImageVector settingsCache;
    public static ImageVector slackCache;
    public static ImageVector starCache;
    public static ImageVector tableOfContentCache;
    public static ImageVector testResultCache;
    public static ImageVector thermalBoxCache;
    public static ImageVector toTheFirstCache;
    public static ImageVector unloadCache;
    public static ImageVector videoCache;
    public static ImageVector zoomInCache;
    public static ImageVector accuChekInsightPumpCache;
    public static ImageVector appLauncherCache;
    public static ImageVector attachFileCache;
    public static ImageVector beakerFluidCache;
    public static ImageVector brightnessDownCache;
    public static ImageVector carbsCache;

    /**
     * Returns the Filled.ThermalBox vector as one PathBuilder outline: a rounded box on the lower
     * half of the viewport, inner shapes placed through helper calls, and three wavy upright bands
     * above it, all passed as a single node list.
     */
    public static final ImageVector thermalBox() {
        // The field is read once into a local, so the null test and the returned reference are the
        // same value even if the field is written between them.
        ImageVector imageVector = thermalBoxCache;
        if (imageVector != null) {
            return imageVector;
        }
        // Default size and viewport are both 24 by 24, so each path coordinate below maps one to
        // one onto a unit of the default size.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.ThermalBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Every path in this class is filled with a SolidColor made from the same t_2.b value.
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // Each corner curve after the helper shifts the pen 2 in x and 2 in y, with straight runs
        // of 6 down, 14 across and 6 up between them. The box therefore spans 18 by 10, and the
        // last corner ends 14 units right of where the first corner began, which fits the helper's
        // (19, 12) and (5, 12) arguments.
        PathBuilder pathBuilder = PathBuilders.startWithLine(19.0f, 12.0f, 5.0f, 12.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-6.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // An absolute moveTo starts a new subpath here, so the shapes inside the box do not depend
        // on where the box outline ended.
        pathBuilder.moveTo(9.0f, 20.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 7.0f, 20.0f, -4.0f, 2.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 13.0f, 20.0f, -2.0f, -4.0f);
        PathBuilders.horizontalCloseMoveToHorizontal(pathBuilder, 2.0f, 17.0f, 20.0f, -2.0f);
        PathSegments.verticalHorizontalCloseMoveTo(pathBuilder, -4.0f, 2.0f, 10.66f, 10.0f);
        // Each band runs right 2.52, takes two curves that net 0.15 right and 8 toward the top,
        // runs left 2.51, and takes two curves that net 0.15 left and 8 down. It ends 0.01 right
        // of its start, and close bridges that gap.
        pathBuilder.horizontalLineToRelative(2.52f);
        pathBuilder.curveToRelative(0.64f, -1.23f, 0.79f, -2.84f, -0.35f, -4.55f);
        pathBuilder.curveToRelative(-1.17f, -1.75f, -0.06f, -2.98f, 0.5f, -3.45f);
        pathBuilder.horizontalLineToRelative(-2.51f);
        pathBuilder.curveToRelative(-0.64f, 1.23f, -0.79f, 2.84f, 0.35f, 4.55f);
        pathBuilder.curveToRelative(1.17f, 1.75f, 0.06f, 2.98f, -0.5f, 3.45f);
        // The other two bands get x values of 5.66 and 15.66, the first band's 10.66 minus and
        // plus 5, so the three bands stand 5 units apart on the line y 10.
        PathSegments.closeMoveToHorizontal(pathBuilder, 5.66f, 10.0f, 2.52f);
        pathBuilder.curveToRelative(0.64f, -1.23f, 0.79f, -2.84f, -0.35f, -4.55f);
        pathBuilder.curveToRelative(-1.17f, -1.75f, -0.06f, -2.98f, 0.5f, -3.45f);
        // The middle band uses an absolute lineTo instead of the relative -2.51 run. From (5.66,
        // 10) plus the 2.52 run, the curves reach x 8.18 − 0.35 + 0.5 = 8.33 at y 10 − 4.55 − 3.45
        // = 2. Since 8.33 − 2.51 = 5.82, it draws the same edge the outer bands draw.
        pathBuilder.lineTo(5.82f, 2.0f);
        pathBuilder.curveToRelative(-0.64f, 1.23f, -0.79f, 2.84f, 0.35f, 4.55f);
        pathBuilder.curveToRelative(1.17f, 1.75f, 0.06f, 2.98f, -0.5f, 3.45f);
        PathSegments.closeMoveToHorizontal(pathBuilder, 15.66f, 10.0f, 2.52f);
        pathBuilder.curveToRelative(0.64f, -1.23f, 0.79f, -2.84f, -0.35f, -4.55f);
        pathBuilder.curveToRelative(-1.17f, -1.75f, -0.06f, -2.98f, 0.5f, -3.45f);
        pathBuilder.horizontalLineToRelative(-2.51f);
        pathBuilder.curveToRelative(-0.64f, 1.23f, -0.79f, 2.84f, 0.35f, 4.55f);
        pathBuilder.curveToRelative(1.17f, 1.75f, 0.06f, 2.98f, -0.5f, 3.45f);
        pathBuilder.close();
        // getNodes is read after the final close, so every subpath above reaches
        // ImageVector.Builder.b in this one list.
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        // The assignment expression both stores the vector and returns it, so the first call and
        // every later call hand out the same instance unless the field is reassigned.
        return thermalBoxCache = builder.build();
    }

    /**
     * Returns the Filled.ToTheFirst vector as two node lists built directly from PathNode objects:
     * a chevron pointing left and an upright bar to its left.
     */
    public static final ImageVector toTheFirst() {
        ImageVector imageVector = toTheFirstCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.ToTheFirst", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // t_2.b is read once into j, so both SolidColor fills in this getter use the same value.
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        // 32 is only the list's starting capacity; this list ends with seven nodes, and a longer
        // list would simply grow.
        ArrayList arrayList = new ArrayList(32);
        // Trace: from (18, 16.6) to (16.6, 18), then 6 left and 6 up to the tip at (10.6, 12),
        // then 6 right and 6 up to (16.6, 6), over to (18, 7.4) and in to the notch at (13.4, 12).
        // Close returns to the start.
        arrayList.add(new PathNode.MoveTo(18.0f, 16.6f));
        arrayList.add(new PathNode.LineTo(16.6f, 18.0f));
        arrayList.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
        arrayList.add(new PathNode.RelativeLineTo(6.0f, -6.0f));
        arrayList.add(new PathNode.LineTo(18.0f, 7.4f));
        arrayList.add(new PathNode.LineTo(13.4f, 12.0f));
        // PathNode.Close is one shared object, so the same instance ends both lists.
        PathNode.Close close = PathNode.Close.INSTANCE;
        arrayList.add(close);
        ImageVector.Builder.b(builder, arrayList, 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        ArrayList arrayList2 = new ArrayList(32);
        // Second subpath: from (8, 6) left to x 6, down 12 to (6, 18), right 2 to (8, 18), and
        // close back up to (8, 6). The result is a bar 2 wide spanning y 6 to 18, the same height
        // range as the chevron's outer points.
        arrayList2.add(new PathNode.MoveTo(8.0f, 6.0f));
        arrayList2.add(new PathNode.HorizontalTo(6.0f));
        arrayList2.add(new PathNode.RelativeVerticalTo(12.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList2.add(close);
        ImageVector.Builder.b(builder, arrayList2, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return toTheFirstCache = builder.build();
    }

    /**
     * Returns the Filled.Unload vector as two PathBuilder paths: an open tray along the bottom and
     * an upright shape above it.
     */
    public static final ImageVector unload() {
        ImageVector imageVector = unloadCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Unload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        // Tray trace: from (19, 19.5) left to x 5, up 5 to y 14.5, left to x 3, and down 5 to y
        // 19.5. The two e calls with the 14-unit run between them take the outline along the
        // bottom, and the helper finishes with steps of -5 and -2.
        pathBuilder.moveTo(19.0f, 19.5f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(-5.0f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        PathBuilders.verticalHorizontalClose(pathBuilder, -5.0f, -2.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        // The upper path starts through a helper given (13, 7.5) and steps of 4 and 3.11. It
        // continues with a diagonal 4 across and 4.11 up, then a helper with steps of -4, -4, 3
        // and -4, so its straight parts come in 4-unit sizes.
        PathBuilder pathBuilder2 = PathBuilders.startWithRelativeHorizontalVertical(13.0f, 7.5f, 4.0f, 3.11f);
        pathBuilder2.lineToRelative(4.0f, -4.11f);
        PathBuilders.lineVerticalHorizontal(pathBuilder2, -4.0f, -4.0f, 3.0f, -4.0f);
        pathBuilder2.e(1.8f, 1.8f, false, false, -0.77f, 0.16f);
        pathBuilder2.e(1.85f, 1.85f, false, false, -0.64f, 0.43f);
        // This curve and the e calls around it move the pen by fractions of a unit (0.77, 0.64,
        // 0.44, 0.15) to round the inner corner before the final helper adds an 8-unit vertical
        // and a 2-unit horizontal step.
        pathBuilder2.curveToRelative(-0.19f, 0.184f, -0.34f, 0.405f, -0.44f, 0.65f);
        pathBuilder2.e(2.0f, 2.0f, false, false, -0.15f, 0.76f);
        PathBuilders.verticalHorizontalClose(pathBuilder2, 8.0f, 2.0f);
        ImageVector.Builder.b(builder, pathBuilder2.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return unloadCache = builder.build();
    }

    /**
     * Returns the Filled.Video vector as one PathBuilder outline: a rounded rectangle with a
     * tapered section joined to its right side.
     */
    public static final ImageVector video() {
        ImageVector imageVector = videoCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Video", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(20.636f, 6.838f);
        pathBuilder.e(1.7f, 1.7f, false, false, -0.636f, 0.175f);
        // This run and its partner lower down each move 2.546 in x and 1.4 in y, so the upper and
        // lower joins between the rectangle and the tapered section have the same slope.
        pathBuilder.lineToRelative(-2.546f, 1.4f);
        // From (20, 7.013) the run above reaches (17.454, 8.413), and this absolute vertical lifts
        // the pen to y 6.75 on the rectangle's right edge.
        pathBuilder.verticalLineTo(6.75f);
        pathBuilder.curveToRelative(0.0f, -0.464f, -0.191f, -0.91f, -0.532f, -1.237f);
        pathBuilder.d(1.86f, 1.86f, false, false, 15.636f, 5.0f);
        // The top edge runs from x 15.636, the point the d call is given, left to 3.818. That is a
        // length of 11.818, which the relative bottom run repeats, so top and bottom edges match.
        pathBuilder.horizontalLineTo(3.818f);
        pathBuilder.curveToRelative(-0.482f, 0.0f, -0.945f, 0.184f, -1.285f, 0.513f);
        pathBuilder.d(1.72f, 1.72f, false, false, 2.0f, 6.75f);
        // The corner curves above and below each span 1.75 in y, so with this 10.5 straight run
        // the rectangle's left side covers y 5 to 19, 14 units tall.
        pathBuilder.verticalLineToRelative(10.5f);
        pathBuilder.curveToRelative(0.0f, 0.464f, 0.192f, 0.91f, 0.533f, 1.237f);
        pathBuilder.curveToRelative(0.34f, 0.329f, 0.803f, 0.513f, 1.285f, 0.513f);
        pathBuilder.horizontalLineToRelative(11.818f);
        pathBuilder.curveToRelative(0.482f, 0.0f, 0.945f, -0.184f, 1.286f, -0.513f);
        pathBuilder.curveToRelative(0.34f, -0.328f, 0.532f, -0.773f, 0.532f, -1.237f);
        // The right edge rises 1.662 from y 17.25 to 15.588 before the lower join. Together with
        // the rise from 8.413 to 6.75 at the top, this leaves the rectangle's right edge straight
        // only near its corners.
        pathBuilder.verticalLineToRelative(-1.662f);
        pathBuilder.lineToRelative(2.546f, 1.4f);
        pathBuilder.curveToRelative(0.198f, 0.098f, 0.414f, 0.157f, 0.636f, 0.175f);
        pathBuilder.curveToRelative(0.18f, 0.003f, 0.36f, -0.028f, 0.527f, -0.093f);
        pathBuilder.e(1.3f, 1.3f, false, false, 0.446f, -0.283f);
        pathBuilder.curveToRelative(0.127f, -0.123f, 0.228f, -0.27f, 0.295f, -0.43f);
        pathBuilder.curveToRelative(0.067f, -0.161f, 0.1f, -0.334f, 0.096f, -0.507f);
        // -7.7 is the tapered section's right edge; the e calls after it bend the outline back
        // toward the start point (20.636, 6.838).
        pathBuilder.verticalLineToRelative(-7.7f);
        pathBuilder.e(1.2f, 1.2f, false, false, -0.096f, -0.507f);
        pathBuilder.e(1.3f, 1.3f, false, false, -0.295f, -0.43f);
        pathBuilder.e(1.3f, 1.3f, false, false, -0.447f, -0.283f);
        pathBuilder.e(1.4f, 1.4f, false, false, -0.526f, -0.092f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return videoCache = builder.build();
    }

    /**
     * Returns the Filled.ZoomIn vector as one path: an outline started at (16.07, 14.52) through e
     * calls and a helper, and a second subpath inside it made of 1.4 and 2.8 steps.
     */
    public static final ImageVector zoomIn() {
        ImageVector imageVector = zoomInCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.ZoomIn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(16.07f, 14.52f);
        pathBuilder.e(7.13f, 7.13f, false, false, 1.51f, -4.5f);
        pathBuilder.e(7.54f, 7.54f, false, false, -15.08f, 0.0f);
        pathBuilder.e(7.55f, 7.55f, false, false, 12.06f, 6.0f);
        SettingsUtils.lineToAndClose(pathBuilder, 5.53f, 5.5f, 1.41f, -1.4f);
        // The inner subpath starts at (6.5, 10.72). The closing lineTo(9.3, 13.52) and the 2.8
        // rise after it end at y 10.72, the starting height, with x 9.3 lying 2.8 right of the
        // start.
        PathSegments.moveToVerticalHorizontal(pathBuilder, 6.5f, 10.72f, -1.4f, 2.8f);
        PathBuilders.verticalHorizontalVerticalHorizontal(pathBuilder, -2.8f, 1.4f, 2.8f, 2.8f);
        PathBuilders.verticalHorizontalVertical(pathBuilder, 1.4f, -2.8f, 2.8f);
        pathBuilder.lineTo(9.3f, 13.52f);
        pathBuilder.verticalLineToRelative(-2.8f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return zoomInCache = builder.build();
    }

    // Takes the 5-bit chunk of i that starts at the given shift.
    public static final int shiftAndMask(int i, int i2) {
        // Example: i = 352 (binary 1011 00000) and i2 = 5 give 352 >> 5 = 11, and 11 & 31 = 11.
        // The mask keeps the result in 0 to 31 even for negative i, where >> shifts in copies of
        // the sign bit. Java uses only the low five bits of i2, so i2 = 32 acts like 0.
        return (i >> i2) & 31;
    }

    // Returns a copy of the array with obj and obj2 inserted at index i.
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        // The copy is exactly two slots longer than the input, room for one pair; the r_2 calls
        // run first, and the pair is written last, into slots i and i + 1.
        Object[] objArrCopyOf = new Object[objArr.length + 2];
        r_2.n0(0, i, 6, objArr, objArrCopyOf);
        r_2.j0(i + 2, i, objArr.length, objArr, objArrCopyOf);
        // Writing slots i and i + 1 of an array of length objArr.length + 2 needs 0 <= i <=
        // objArr.length, and i = objArr.length puts the pair in the last two slots. Example: a
        // two-element input with i = 1 gives a four-slot array whose slots 1 and 2 hold obj and
        // obj2.
        objArrCopyOf[i] = obj;
        objArrCopyOf[i + 1] = obj2;
        return objArrCopyOf;
    }

    // Returns a copy of the array without the two elements at index i.
    public static final Object[] removePair(int i, Object[] objArr) {
        // The result is two slots shorter, so objArr needs at least two elements; for length 0 or
        // 1 the size is negative, and Java throws NegativeArraySizeException before either r_2
        // call runs.
        Object[] objArrCopyOf = new Object[objArr.length - 2];
        r_2.n0(0, i, 6, objArr, objArrCopyOf);
        // The second call receives i, i + 2 (the index just past the dropped pair) and
        // objArr.length as its bound.
        r_2.j0(i, i + 2, objArr.length, objArr, objArrCopyOf);
        return objArrCopyOf;
    }

    /**
     * Returns its outlined vector as two paths: a rounded body outline with an inner window loop
     * in one PathBuilder, and a small circle from PathNode objects.
     */
    public static final ImageVector accuChekInsightPump() {
        ImageVector imageVector = accuChekInsightPumpCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.AccuChekInsightPump", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        // Outer loop trace: from (6, 5) a corner curve to (2, 9.319), down 4.538 to y 13.857, a
        // curve to (6.6, 18), right 10.8 to x 17.4, a curve to (22, 13.857), up to y 9.32, a curve
        // to (18, 5.001), and back left to x 6.
        PathBuilder pathBuilder = PathBuilders.startAt(6.0f, 5.0f);
        pathBuilder.curveToRelative(-2.244f, 0.164f, -4.0f, 2.108f, -4.0f, 4.319f);
        pathBuilder.verticalLineToRelative(4.538f);
        pathBuilder.curveTo(2.0f, 16.268f, 4.191f, 18.0f, 6.6f, 18.0f);
        pathBuilder.horizontalLineToRelative(10.8f);
        pathBuilder.curveToRelative(2.409f, 0.0f, 4.6f, -1.732f, 4.6f, -4.143f);
        pathBuilder.verticalLineTo(9.32f);
        pathBuilder.curveToRelative(0.0f, -2.21f, -1.756f, -4.155f, -4.0f, -4.319f);
        pathBuilder.horizontalLineTo(6.0f);
        // moveToRelative counts from where the outer loop ended, (6, 5.001), so the window starts
        // at (6.5, 16.001); moving the outer loop's last point would shift the whole window.
        pathBuilder.moveToRelative(0.5f, 11.0f);
        // Window trace: right to x 16, an e call, up to y 8, another e call, left to x 6.5, a
        // curve to (4, 9), down 4.857 to y 13.857, and a curve back to (6.5, 16), where the window
        // began.
        pathBuilder.horizontalLineTo(16.0f);
        pathBuilder.e(1.0f, 1.0f, false, false, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.e(1.0f, 1.0f, false, false, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(6.5f);
        pathBuilder.curveTo(5.5f, 7.0f, 4.0f, 7.5f, 4.0f, 9.0f);
        pathBuilder.verticalLineToRelative(4.857f);
        pathBuilder.curveTo(4.0f, 15.0f, 5.43f, 16.0f, 6.5f, 16.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        ArrayList arrayList = new ArrayList(32);
        // Circle: from (13.5, 10) an arc of radius 1.5 moves down 3 to (13.5, 13), and a second
        // arc moves up 3 back to the start. Because the endpoints are a full diameter apart, each
        // arc is a half circle, and together they form a circle centred at (13.5, 11.5).
        arrayList.add(new PathNode.MoveTo(13.5f, 10.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 0.0f, 3.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, true, 0.0f, -3.0f));
        ImageVector.Builder.b(builder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return accuChekInsightPumpCache = builder.build();
    }

    /**
     * Returns the Outlined.AppLauncher vector as one path built almost entirely through helper
     * calls on a single PathBuilder.
     */
    public static final ImageVector appLauncher() {
        ImageVector imageVector = appLauncherCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.AppLauncher", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // Every number passed to the helpers in this getter is one of 4, 8, 10, 14, 16, 20 or -4,
        // so the shapes share one 4-unit size on a fixed set of positions.
        PathBuilder pathBuilder = SettingsUtils.createPath(8.0f, 10.0f, 4.0f, 10.0f, 4.0f);
        PathBuilders.horizontalCloseMoveTo(pathBuilder, 4.0f, 8.0f, 16.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 4.0f, 16.0f, 4.0f, 4.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 14.0f, 10.0f, -4.0f, 4.0f);
        PathBuilders.horizontalCloseMoveToHorizontal(pathBuilder, 4.0f, 14.0f, 16.0f, -4.0f);
        PathSegments.verticalHorizontalCloseMoveTo(pathBuilder, 4.0f, 4.0f, 20.0f, 10.0f);
        PathBuilders.horizontalVerticalHorizontalClose(pathBuilder, -4.0f, 4.0f, 4.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 20.0f, 16.0f, -4.0f, 4.0f);
        PathBuilders.horizontalCloseMoveTo(pathBuilder, 4.0f, 8.0f, 4.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 4.0f, 4.0f, 4.0f, 4.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 14.0f, 4.0f, -4.0f, 4.0f);
        PathBuilders.horizontalCloseMoveToHorizontal(pathBuilder, 4.0f, 20.0f, 4.0f, -4.0f);
        PathBuilders.verticalHorizontalClose(pathBuilder, 4.0f, 4.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return appLauncherCache = builder.build();
    }

    /**
     * Returns the Outlined.AttachFile vector as one path: a helper start at (16, 6), then straight
     * runs pinned by absolute verticalLineTo and horizontalLineTo calls between the e and d calls.
     */
    public static final ImageVector attachFile() {
        ImageVector imageVector = attachFileCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.startWithVertical(16.0f, 6.0f, 11.0f);
        pathBuilder.e(4.0f, 4.0f, true, true, -8.0f, 0.0f);
        // The absolute verticals fix the straight sides at y 5.5, 16, 6, 5.5, 17 and 6 regardless
        // of where the calls before them end.
        pathBuilder.verticalLineTo(5.5f);
        pathBuilder.e(2.5f, 2.5f, true, true, 5.0f, 0.0f);
        pathBuilder.verticalLineTo(16.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -2.0f, 0.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.horizontalLineTo(9.0f);
        // This run is relative: from the horizontalLineTo(9) point at y 6 it goes down to y 15.83.
        pathBuilder.verticalLineToRelative(9.83f);
        pathBuilder.d(3.13f, 3.13f, false, false, 11.84f, 19.0f);
        pathBuilder.d(3.0f, 3.0f, false, false, 15.0f, 16.0f);
        pathBuilder.verticalLineTo(5.5f);
        pathBuilder.e(4.5f, 4.5f, false, false, -9.0f, 0.0f);
        pathBuilder.verticalLineTo(17.0f);
        pathBuilder.e(6.0f, 6.0f, true, false, 12.0f, 0.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return attachFileCache = builder.build();
    }

    /**
     * Returns the Outlined.BeakerFluid vector as two paths: a drop built from PathNode objects and
     * a flask outline built with a PathBuilder.
     */
    public static final ImageVector beakerFluid() {
        ImageVector imageVector = beakerFluidCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.BeakerFluid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(19.0f, 5.0f));
        // A reflective curve with no earlier curve has nothing to mirror, so its first control
        // point is the current point (19, 5). The drop then reaches (17, 9.667), (17.586, 11.317)
        // and (19, 12), mirrors to (20.414, 11.317), arcs to (21, 9.667), and returns to (19, 5),
        // symmetric about x 19.
        arrayList.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, 2.333f, -2.0f, 4.667f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, 0.619f, 0.21f, 1.212f, 0.586f, 1.65f));
        arrayList.add(new PathNode.RelativeCurveTo(0.375f, 0.437f, 0.884f, 0.683f, 1.414f, 0.683f));
        arrayList.add(new PathNode.RelativeReflectiveCurveTo(1.04f, -0.246f, 1.414f, -0.683f));
        arrayList.add(new PathNode.ArcTo(2.54f, 2.54f, 0.0f, false, false, 21.0f, 9.667f));
        arrayList.add(new PathNode.CurveTo(21.0f, 7.333f, 19.0f, 5.0f, 19.0f, 5.0f));
        ImageVector.Builder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        PathBuilder pathBuilder = PathBuilders.startAt(3.958f, 21.0f);
        pathBuilder.quadToRelative(-1.23f, 0.0f, -1.747f, -1.09f);
        pathBuilder.quadToRelative(-0.519f, -1.09f, 0.237f, -2.038f);
        // The base quads leave the pen at (3.958 − 1.747 + 0.237, 21 − 1.09 − 2.038) = (2.448,
        // 17.872). This run of 5.632 across and 6.846 up lands at x 8.08, the x of the next
        // absolute lineTo, so the neck wall above it is vertical.
        pathBuilder.lineToRelative(5.632f, -6.846f);
        pathBuilder.lineTo(8.08f, 4.923f);
        pathBuilder.lineTo(5.878f, 4.923f);
        pathBuilder.lineTo(5.878f, 3.0f);
        // The helper gets (16.12, 3) and steps of 1.923 and -2.176; 1.923 is also the gap between
        // y 3 and the left side's 4.923.
        PathSegments.lineToVerticalHorizontal(pathBuilder, 16.12f, 3.0f, 1.923f, -2.176f);
        pathBuilder.verticalLineToRelative(6.103f);
        // 5.607 across and 6.846 down roughly mirror the left side's 5.632 and 6.846, so both
        // flask walls slope at nearly the same angle.
        pathBuilder.lineToRelative(5.607f, 6.846f);
        pathBuilder.quadToRelative(0.755f, 0.949f, 0.243f, 2.038f);
        pathBuilder.quadTo(19.28f, 21.0f, 18.065f, 21.0f);
        // The helper gets (3.958, 19.077) and 14.107. The y 19.077 lies 1.923 above the outer base
        // at y 21, and 3.958 + 14.107 = 18.065 is the outer base's right end.
        PathSegments.closeMoveToHorizontal(pathBuilder, 3.958f, 19.077f, 14.107f);
        // From x 18.065 this step of -6.042 ends at x 12.023, the x the next helper is given, so
        // the inner right wall meets that point directly.
        pathBuilder.lineToRelative(-6.042f, -7.38f);
        PathBuilders.lineToHorizontalVerticalClose(pathBuilder, 12.023f, 4.923f, -2.022f, 6.77f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return beakerFluidCache = builder.build();
    }

    /**
     * Returns the Outlined.BrightnessDown vector as three paths: one small dot above, a ring
     * around (12, 11.994), and seven more small dots. Together the eight dots sit on the four
     * sides and four diagonals of the ring.
     */
    public static final ImageVector brightnessDown() {
        ImageVector imageVector = brightnessDownCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.BrightnessDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        // Top dot trace: from (12, 6.994) its curves pass (13, 5.994), (12.71, 5.284), (11.29,
        // 5.284) and (11, 5.994) and end back at (12, 6.994), spanning x 11 to 13.
        PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 6.994f);
        pathBuilder.curveToRelative(0.26f, 0.0f, 0.52f, -0.1f, 0.71f, -0.29f);
        pathBuilder.curveToRelative(0.18f, -0.19f, 0.29f, -0.45f, 0.29f, -0.71f);
        pathBuilder.curveToRelative(0.0f, -0.13f, -0.02f, -0.26f, -0.08f, -0.38f);
        pathBuilder.quadToRelative(-0.075f, -0.18f, -0.21f, -0.33f);
        pathBuilder.curveToRelative(-0.38f, -0.37f, -1.04f, -0.37f, -1.42f, 0.0f);
        pathBuilder.quadToRelative(-0.135f, 0.15f, -0.21f, 0.33f);
        pathBuilder.curveToRelative(-0.05f, 0.12f, -0.08f, 0.25f, -0.08f, 0.38f);
        pathBuilder.curveToRelative(0.0f, 0.26f, 0.11f, 0.52f, 0.29f, 0.71f);
        pathBuilder.curveToRelative(0.19f, 0.19f, 0.45f, 0.29f, 0.71f, 0.29f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        PathBuilder pathBuilder2 = PathBuilders.startAt(12.0f, 8.994f);
        // Ring: from (12, 8.994) four curves of radius 3 pass (9, 11.994), (12, 14.994) and (15,
        // 11.994) back to the start. moveToRelative(0, 2) then begins a radius-1 loop at (12,
        // 10.994) around the same centre.
        pathBuilder2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder2.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder2.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder2.moveToRelative(0.0f, 2.0f);
        pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder2.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
        ImageVector.Builder.b(builder, pathBuilder2.getNodes(), 1, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new SolidColor(j);
        // Bottom dot: from (11, 17.994) its curves pass (12.71, 17.284), (13, 17.994) and (12,
        // 18.994) and return to the start, spanning x 11 to 13.
        PathBuilder pathBuilder3 = PathBuilders.startAt(11.0f, 17.994f);
        pathBuilder3.curveToRelative(0.0f, -0.26f, 0.11f, -0.52f, 0.29f, -0.71f);
        pathBuilder3.curveToRelative(0.38f, -0.37f, 1.05f, -0.37f, 1.42f, 0.0f);
        pathBuilder3.curveToRelative(0.18f, 0.19f, 0.29f, 0.45f, 0.29f, 0.71f);
        pathBuilder3.reflectiveCurveToRelative(-0.11f, 0.52f, -0.29f, 0.71f);
        pathBuilder3.curveToRelative(-0.19f, 0.18f, -0.45f, 0.29f, -0.71f, 0.29f);
        pathBuilder3.reflectiveCurveToRelative(-0.52f, -0.11f, -0.71f, -0.29f);
        pathBuilder3.curveToRelative(-0.18f, -0.19f, -0.29f, -0.45f, -0.29f, -0.71f);
        // Each relative move counts from where the previous dot ended, so every dot must return to
        // its start. From (11, 17.994), +7.71 and -6.71 land at (18.71, 11.284) for the right dot,
        // and from that dot's end, -12 lands at (6.71, 11.284) for the left dot.
        pathBuilder3.moveToRelative(7.71f, -6.71f);
        pathBuilder3.curveToRelative(-0.37f, -0.37f, -1.05f, -0.37f, -1.42f, 0.0f);
        pathBuilder3.curveToRelative(-0.18f, 0.19f, -0.29f, 0.45f, -0.29f, 0.71f);
        pathBuilder3.curveToRelative(0.0f, 0.13f, 0.03f, 0.26f, 0.08f, 0.38f);
        pathBuilder3.quadToRelative(0.075f, 0.18f, 0.21f, 0.33f);
        pathBuilder3.curveToRelative(0.19f, 0.18f, 0.45f, 0.29f, 0.71f, 0.29f);
        pathBuilder3.reflectiveCurveToRelative(0.52f, -0.11f, 0.71f, -0.29f);
        pathBuilder3.quadToRelative(0.135f, -0.15f, 0.21f, -0.33f);
        pathBuilder3.curveToRelative(0.06f, -0.12f, 0.08f, -0.25f, 0.08f, -0.38f);
        pathBuilder3.curveToRelative(0.0f, -0.26f, -0.11f, -0.52f, -0.29f, -0.71f);
        pathBuilder3.moveToRelative(-12.0f, 0.0f);
        pathBuilder3.curveToRelative(0.18f, 0.19f, 0.29f, 0.45f, 0.29f, 0.71f);
        pathBuilder3.curveToRelative(0.0f, 0.13f, -0.02f, 0.26f, -0.08f, 0.38f);
        pathBuilder3.quadToRelative(-0.075f, 0.18f, -0.21f, 0.33f);
        pathBuilder3.lineToRelative(-0.05f, 0.042f);
        pathBuilder3.e(0.76f, 0.76f, false, true, -0.28f, 0.168f);
        pathBuilder3.curveToRelative(-0.06f, 0.03f, -0.12f, 0.06f, -0.18f, 0.06f);
        pathBuilder3.curveToRelative(-0.07f, 0.02f, -0.13f, 0.02f, -0.2f, 0.02f);
        pathBuilder3.curveToRelative(-0.26f, 0.0f, -0.52f, -0.11f, -0.71f, -0.29f);
        pathBuilder3.quadToRelative(-0.135f, -0.15f, -0.21f, -0.33f);
        pathBuilder3.e(1.0f, 1.0f, false, true, -0.08f, -0.38f);
        pathBuilder3.curveToRelative(0.0f, -0.06f, 0.01f, -0.13f, 0.02f, -0.19f);
        pathBuilder3.curveToRelative(0.01f, -0.07f, 0.03f, -0.13f, 0.06f, -0.19f);
        pathBuilder3.quadToRelative(0.03f, -0.09f, 0.09f, -0.18f);
        pathBuilder3.lineToRelative(0.12f, -0.15f);
        pathBuilder3.curveToRelative(0.24f, -0.23f, 0.58f, -0.34f, 0.91f, -0.27f);
        pathBuilder3.quadToRelative(0.09f, 0.015f, 0.18f, 0.06f);
        pathBuilder3.quadToRelative(0.09f, 0.03f, 0.18f, 0.09f);
        // The close ends the left dot before an absolute moveTo. The four diagonal dots follow,
        // each placed relative to the end of the one before: near (16.24, 7.75), (7.76, 16.25),
        // (16.24, 16.25) and (7.76, 7.75), about 4.24 off the centre on each axis.
        pathBuilder3.close();
        pathBuilder3.moveTo(15.54f, 8.454f);
        pathBuilder3.curveToRelative(0.18f, 0.19f, 0.44f, 0.3f, 0.7f, 0.3f);
        pathBuilder3.reflectiveCurveToRelative(0.52f, -0.11f, 0.71f, -0.3f);
        pathBuilder3.curveToRelative(0.09f, -0.09f, 0.17f, -0.2f, 0.22f, -0.32f);
        pathBuilder3.reflectiveCurveToRelative(0.07f, -0.25f, 0.07f, -0.38f);
        pathBuilder3.curveToRelative(0.0f, -0.26f, -0.1f, -0.52f, -0.29f, -0.71f);
        pathBuilder3.curveToRelative(-0.38f, -0.37f, -1.04f, -0.37f, -1.41f, 0.0f);
        pathBuilder3.curveToRelative(-0.1f, 0.09f, -0.17f, 0.2f, -0.22f, 0.33f);
        pathBuilder3.curveToRelative(-0.05f, 0.12f, -0.08f, 0.25f, -0.08f, 0.38f);
        pathBuilder3.e(1.0f, 1.0f, false, false, 0.3f, 0.7f);
        // From the upper right dot's end at (15.54, 8.454), -7.98 and +6.8 give (7.56, 15.254);
        // that dot's steps sum back to about (7.56, 15.253) before the next relative move.
        pathBuilder3.moveToRelative(-7.98f, 6.8f);
        pathBuilder3.curveToRelative(0.33f, -0.07f, 0.67f, 0.04f, 0.9f, 0.28f);
        pathBuilder3.e(1.0f, 1.0f, false, true, 0.3f, 0.7f);
        pathBuilder3.curveToRelative(0.0f, 0.13f, -0.03f, 0.26f, -0.08f, 0.38f);
        pathBuilder3.curveToRelative(-0.05f, 0.13f, -0.12f, 0.24f, -0.22f, 0.33f);
        pathBuilder3.curveToRelative(-0.18f, 0.19f, -0.44f, 0.29f, -0.7f, 0.29f);
        pathBuilder3.curveToRelative(-0.07f, 0.0f, -0.13f, 0.0f, -0.2f, -0.02f);
        pathBuilder3.quadToRelative(-0.068f, -0.013f, -0.144f, -0.037f);
        pathBuilder3.lineToRelative(-0.046f, -0.013f);
        pathBuilder3.curveToRelative(-0.06f, -0.03f, -0.11f, -0.06f, -0.17f, -0.1f);
        pathBuilder3.e(0.8f, 0.8f, false, true, -0.15f, -0.12f);
        pathBuilder3.curveToRelative(-0.09f, -0.09f, -0.16f, -0.2f, -0.22f, -0.33f);
        pathBuilder3.e(1.0f, 1.0f, false, true, -0.07f, -0.38f);
        pathBuilder3.curveToRelative(0.0f, -0.13f, 0.02f, -0.26f, 0.07f, -0.38f);
        pathBuilder3.curveToRelative(0.06f, -0.12f, 0.13f, -0.23f, 0.22f, -0.32f);
        pathBuilder3.curveToRelative(0.05f, -0.05f, 0.1f, -0.09f, 0.15f, -0.13f);
        pathBuilder3.e(0.7f, 0.7f, false, true, 0.17f, -0.09f);
        pathBuilder3.lineToRelative(0.026f, -0.011f);
        pathBuilder3.curveToRelative(0.06f, -0.026f, 0.112f, -0.05f, 0.164f, -0.05f);
        pathBuilder3.moveToRelative(9.39f, 0.28f);
        pathBuilder3.curveToRelative(-0.37f, -0.38f, -1.04f, -0.38f, -1.42f, 0.0f);
        pathBuilder3.curveToRelative(-0.09f, 0.09f, -0.16f, 0.2f, -0.21f, 0.32f);
        pathBuilder3.reflectiveCurveToRelative(-0.08f, 0.25f, -0.08f, 0.38f);
        pathBuilder3.reflectiveCurveToRelative(0.03f, 0.26f, 0.08f, 0.38f);
        pathBuilder3.quadToRelative(0.075f, 0.195f, 0.21f, 0.33f);
        pathBuilder3.e(1.01f, 1.01f, false, false, 1.269f, 0.12f);
        pathBuilder3.curveToRelative(0.165f, -0.11f, 0.295f, -0.267f, 0.371f, -0.45f);
        pathBuilder3.curveToRelative(0.05f, -0.12f, 0.07f, -0.25f, 0.07f, -0.38f);
        pathBuilder3.reflectiveCurveToRelative(-0.02f, -0.26f, -0.07f, -0.38f);
        pathBuilder3.reflectiveCurveToRelative(-0.13f, -0.23f, -0.22f, -0.32f);
        pathBuilder3.moveToRelative(-8.64f, -8.61f);
        pathBuilder3.curveToRelative(0.06f, 0.03f, 0.15f, 0.12f, 0.15f, 0.12f);
        pathBuilder3.curveToRelative(0.1f, 0.09f, 0.17f, 0.2f, 0.22f, 0.33f);
        pathBuilder3.curveToRelative(0.05f, 0.12f, 0.08f, 0.25f, 0.08f, 0.38f);
        pathBuilder3.e(1.0f, 1.0f, false, true, -0.3f, 0.7f);
        pathBuilder3.curveToRelative(-0.04f, 0.05f, -0.09f, 0.09f, -0.15f, 0.13f);
        pathBuilder3.curveToRelative(-0.05f, 0.04f, -0.11f, 0.07f, -0.17f, 0.09f);
        pathBuilder3.curveToRelative(-0.06f, 0.03f, -0.12f, 0.05f, -0.19f, 0.06f);
        pathBuilder3.curveToRelative(-0.06f, 0.02f, -0.13f, 0.02f, -0.19f, 0.02f);
        pathBuilder3.curveToRelative(-0.26f, 0.0f, -0.52f, -0.11f, -0.71f, -0.3f);
        pathBuilder3.curveToRelative(-0.09f, -0.09f, -0.17f, -0.2f, -0.22f, -0.32f);
        pathBuilder3.e(1.0f, 1.0f, false, true, -0.07f, -0.38f);
        pathBuilder3.e(0.99f, 0.99f, false, true, 0.29f, -0.71f);
        pathBuilder3.curveToRelative(0.23f, -0.23f, 0.58f, -0.34f, 0.9f, -0.27f);
        pathBuilder3.curveToRelative(0.07f, 0.01f, 0.13f, 0.03f, 0.19f, 0.06f);
        pathBuilder3.curveToRelative(0.06f, 0.02f, 0.12f, 0.05f, 0.17f, 0.09f);
        ImageVector.Builder.b(builder, pathBuilder3.getNodes(), 0, solidColor3, null, 0.0f, 0, 4.0f);
        return brightnessDownCache = builder.build();
    }

    /**
     * Returns the Outlined.Carbs vector as two paths: an outer outline with a second loop started
     * by a helper, and three small marks.
     */
    public static final ImageVector carbs() {
        ImageVector imageVector = carbsCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Carbs", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        // The outer outline is mirror-symmetric about x 12. The walls at x 4 and x 20 both run
        // 8.55 between y 11.233 and 19.783, the d and quad targets at x 2.538 and 21.462 mirror
        // each other, and the top reaches x 2 and x 22 at y 7.783.
        PathBuilder pathBuilder = PathBuilders.startAt(6.0f, 21.783f);
        pathBuilder.quadToRelative(-0.824f, 0.0f, -1.412f, -0.588f);
        pathBuilder.d(1.93f, 1.93f, false, true, 4.0f, 19.783f);
        pathBuilder.verticalLineToRelative(-8.55f);
        pathBuilder.d(4.1f, 4.1f, false, true, 2.538f, 9.77f);
        pathBuilder.d(3.85f, 3.85f, false, true, 2.0f, 7.783f);
        pathBuilder.quadToRelative(0.0f, -1.65f, 1.175f, -2.825f);
        pathBuilder.lineToRelative(0.077f, -0.075f);
        pathBuilder.curveToRelative(1.65f, -1.574f, 3.913f, -2.294f, 6.162f, -2.669f);
        pathBuilder.e(15.7f, 15.7f, false, true, 5.172f, 0.0f);
        pathBuilder.lineToRelative(0.414f, 0.069f);
        pathBuilder.curveToRelative(1.976f, 0.33f, 3.913f, 1.018f, 5.436f, 2.32f);
        pathBuilder.quadToRelative(0.224f, 0.19f, 0.389f, 0.355f);
        pathBuilder.quadTo(22.0f, 6.133f, 22.0f, 7.783f);
        pathBuilder.quadToRelative(0.0f, 1.074f, -0.538f, 1.987f);
        pathBuilder.d(4.1f, 4.1f, false, true, 20.0f, 11.233f);
        pathBuilder.verticalLineToRelative(8.55f);
        pathBuilder.quadToRelative(0.0f, 0.825f, -0.587f, 1.412f);
        pathBuilder.e(1.93f, 1.93f, false, true, -1.413f, 0.588f);
        // The helper gets (6, 19.783), a 12-unit run and -9.7; 6 + 12 = 18 mirrors x 6 about the
        // centre line x 12.
        PathSegments.closeMoveToHorizontalVertical(pathBuilder, 6.0f, 19.783f, 12.0f, -9.7f);
        pathBuilder.lineToRelative(1.0f, -0.6f);
        pathBuilder.quadToRelative(0.45f, -0.275f, 0.725f, -0.725f);
        pathBuilder.reflectiveQuadTo(20.0f, 7.783f);
        pathBuilder.quadToRelative(0.0f, -0.825f, -0.587f, -1.413f);
        pathBuilder.e(7.5f, 7.5f, false, false, -3.342f, -1.933f);
        pathBuilder.lineToRelative(-0.571f, -0.154f);
        pathBuilder.lineToRelative(-0.49f, -0.07f);
        pathBuilder.e(19.7f, 19.7f, false, false, -6.01f, 0.07f);
        pathBuilder.lineToRelative(-1.051f, 0.236f);
        pathBuilder.d(6.9f, 6.9f, false, false, 4.588f, 6.37f);
        pathBuilder.d(1.93f, 1.93f, false, false, 4.0f, 7.783f);
        pathBuilder.quadToRelative(0.0f, 0.55f, 0.263f, 1.012f);
        pathBuilder.quadToRelative(0.262f, 0.463f, 0.737f, 0.738f);
        pathBuilder.lineToRelative(1.0f, 0.55f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        // Each mark is its own subpath: an absolute start, then two e calls whose last two
        // arguments are -2, 0 and 2, 0. Each mark therefore ends where it began, and the next
        // absolute moveTo places the following mark independently.
        PathBuilder pathBuilder2 = PathBuilders.startAt(10.0f, 13.783f);
        pathBuilder2.e(1.0f, 1.0f, true, true, -2.0f, 0.0f);
        pathBuilder2.e(1.0f, 1.0f, false, true, 2.0f, 0.0f);
        pathBuilder2.moveTo(15.0f, 10.783f);
        pathBuilder2.e(1.0f, 1.0f, true, true, -2.0f, 0.0f);
        pathBuilder2.e(1.0f, 1.0f, false, true, 2.0f, 0.0f);
        pathBuilder2.moveTo(11.0f, 7.783f);
        pathBuilder2.e(1.0f, 1.0f, true, true, -2.0f, 0.0f);
        pathBuilder2.e(1.0f, 1.0f, false, true, 2.0f, 0.0f);
        ImageVector.Builder.b(builder, pathBuilder2.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return carbsCache = builder.build();
    }

    /**
     * Returns the Outlined.ChartBoxplot vector as two paths: a corner outline from PathNode
     * objects and the plot shapes from a PathBuilder.
     */
    public static final ImageVector chartBoxplot() {
        ImageVector imageVector = chartBoxplotCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ChartBoxplot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // Outline trace: from (4, 20) up to y 2, left to x 2, down 18 to (2, 20). The helper then
        // receives the list, a RelativeArcTo of radius 2 moving 2 right and 2 down, and the
        // numbers 18 and -2, before the shared Close ends the loop.
        arrayList.add(new PathNode.MoveTo(4.0f, 20.0f));
        arrayList.add(new PathNode.VerticalTo(2.0f));
        arrayList.add(new PathNode.HorizontalTo(2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(18.0f));
        PathBuilders.addWithHorizontalVertical(arrayList, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        arrayList.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        PathBuilder pathBuilder = new PathBuilder();
        // From (12, 6) left 2 to (10, 6), up to (10, 4) and left to (8, 4). Every number the
        // helpers below receive is even, so every edge lands on the 2-unit grid.
        pathBuilder.moveTo(12.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(10.0f, 4.0f);
        pathBuilder.lineTo(8.0f, 4.0f);
        PathSegments.verticalLineToVertical(pathBuilder, 2.0f, 6.0f, 6.0f, 8.0f);
        PathBuilders.horizontalVerticalHorizontalVertical(pathBuilder, 2.0f, 2.0f, 2.0f, -2.0f);
        PathBuilders.horizontalCloseMoveTo(pathBuilder, 2.0f, 10.0f, 12.0f);
        pathBuilder.lineTo(8.0f, 12.0f);
        PathSegments.lineToHorizontalClose(pathBuilder, 8.0f, 8.0f, 2.0f);
        pathBuilder.moveTo(20.0f, 8.0f);
        SettingsUtils.drawPathSegments(pathBuilder, -2.0f, 18.0f, 6.0f, -2.0f);
        PathBuilders.verticalHorizontalVerticalHorizontal(pathBuilder, 2.0f, -2.0f, 8.0f, 2.0f);
        PathSegments.verticalHorizontalVerticalHorizontalClose(pathBuilder, 2.0f, 2.0f, -2.0f, 2.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 18.0f, 14.0f, -2.0f, -4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return chartBoxplotCache = builder.build();
    }

    /**
     * Returns the Outlined.CircleHelp vector as two paths: a ring and a curved hook with a small
     * block below it.
     */
    public static final ImageVector circleHelp() {
        ImageVector imageVector = circleHelpCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.CircleHelp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        // Ring trace: a radius-8 loop from (12, 4) through (20, 12), (12, 20) and (4, 12) back to
        // the top. moveToRelative(0, -2) then goes to (12, 2) for a radius-10 loop through (2,
        // 12), (12, 22) and (22, 12), so the ring is 2 units thick around (12, 12).
        PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 4.0f);
        pathBuilder.curveToRelative(4.4f, 0.0f, 8.0f, 3.6f, 8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(-3.6f, 8.0f, -8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(-8.0f, -3.6f, -8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(3.6f, -8.0f, 8.0f, -8.0f);
        pathBuilder.moveToRelative(0.0f, -2.0f);
        pathBuilder.curveTo(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.5f, 10.0f, 10.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, -4.5f, 10.0f, -10.0f);
        // The last step is absolute and ends at (12, 2), exactly where the outer loop began.
        pathBuilder.reflectiveCurveTo(17.5f, 2.0f, 12.0f, 2.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        PathBuilder pathBuilder2 = PathBuilders.startWithRelativeHorizontalVertical(13.0f, 14.5f, -2.0f, -1.2f);
        pathBuilder2.curveToRelative(0.0f, -0.7f, 0.4f, -1.4f, 1.0f, -1.7f);
        pathBuilder2.lineToRelative(1.4f, -0.7f);
        pathBuilder2.curveToRelative(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f);
        pathBuilder2.verticalLineToRelative(-0.6f);
        pathBuilder2.curveToRelative(0.0f, -0.5f, -0.4f, -0.9f, -1.0f, -0.9f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.curveToRelative(-0.5f, 0.0f, -1.0f, 0.4f, -1.0f, 0.9f);
        pathBuilder2.verticalLineToRelative(1.1f);
        // The hook's outer edge runs from (8, 9.4) through a 2.9-unit corner to the top at y 6.5
        // between x 10.9 and 13, then down a 3-unit corner to (16, 9.4). Its sides at x 8 and 16
        // are symmetric about x 12.
        pathBuilder2.horizontalLineTo(8.0f);
        pathBuilder2.verticalLineTo(9.4f);
        pathBuilder2.curveToRelative(0.0f, -1.6f, 1.3f, -2.9f, 2.9f, -2.9f);
        pathBuilder2.horizontalLineTo(13.0f);
        pathBuilder2.curveToRelative(1.6f, 0.0f, 3.0f, 1.3f, 3.0f, 2.9f);
        pathBuilder2.verticalLineToRelative(0.7f);
        // From (16, 10.1) this curve reaches (14.6, 12.4), the 1.3 step reaches (13.3, 13), and
        // the quad ends at (13, 13.6), bringing the hook's inner tail back to x 13.
        pathBuilder2.curveToRelative(0.0f, 1.0f, -0.5f, 1.8f, -1.4f, 2.3f);
        pathBuilder2.lineToRelative(-1.3f, 0.6f);
        pathBuilder2.quadToRelative(-0.3f, 0.15f, -0.3f, 0.6f);
        // The helper gets (11, 18), 2 and -2, and the -2 run after it completes the block below
        // the hook in 2-unit steps.
        PathSegments.closeMoveToHorizontalVertical(pathBuilder2, 11.0f, 18.0f, 2.0f, -2.0f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.close();
        ImageVector.Builder.b(builder, pathBuilder2.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return circleHelpCache = builder.build();
    }

    /**
     * Returns the Outlined.CloudOff vector as one path with two closed subpaths: a diagonal bar
     * joined to the left part of a cloud, and the right part of the cloud.
     */
    public static final ImageVector cloudOff() {
        ImageVector imageVector = cloudOffCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        // A relative move as the very first command is measured from the origin, so (18.81, 18.39)
        // is also the absolute start.
        pathBuilder.moveToRelative(18.81f, 18.39f);
        // The bar's long runs move almost equally in x and y, 1.728 by 1.73 here and 8.39 by 8.4
        // below, so the bar keeps a near 45-degree slope.
        pathBuilder.lineToRelative(-1.728f, -1.73f);
        pathBuilder.horizontalLineToRelative(-0.01f);
        pathBuilder.lineToRelative(-8.39f, -8.4f);
        pathBuilder.lineTo(7.4f, 6.975f);
        // The end cap steps from (4.427, 4) to (3.273, 5.156), 1.154 by 1.156, the same offsets
        // the cap at (18.1, 20) uses later, so the bar has the same width at both ends.
        pathBuilder.lineTo(4.427f, 4.0f);
        pathBuilder.lineTo(3.273f, 5.156f);
        pathBuilder.lineToRelative(3.245f, 3.249f);
        pathBuilder.curveToRelative(-0.018f, 0.046f, -0.045f, 0.091f, -0.063f, 0.137f);
        pathBuilder.curveTo(3.945f, 8.869f, 2.0f, 10.962f, 2.0f, 13.484f);
        pathBuilder.curveToRelative(0.0f, 2.156f, 1.418f, 4.059f, 3.536f, 4.732f);
        pathBuilder.e(5.0f, 5.0f, false, false, 1.61f, 0.255f);
        pathBuilder.horizontalLineToRelative(9.427f);
        // From (18.1, 20) the steps +1.154, -1.156, then -0.463, -0.464, then +0.009 end at (18.8,
        // 18.38), and close covers the last 0.01 to the start at (18.81, 18.39).
        pathBuilder.lineTo(18.1f, 20.0f);
        pathBuilder.lineToRelative(1.154f, -1.156f);
        pathBuilder.lineToRelative(-0.463f, -0.464f);
        pathBuilder.horizontalLineToRelative(0.009f);
        pathBuilder.close();
        pathBuilder.moveTo(7.154f, 16.668f);
        pathBuilder.quadToRelative(-0.546f, 0.0f, -1.064f, -0.164f);
        pathBuilder.curveToRelative(-1.355f, -0.428f, -2.264f, -1.638f, -2.264f, -3.003f);
        pathBuilder.curveToRelative(0.0f, -1.748f, 1.491f, -3.168f, 3.318f, -3.177f);
        pathBuilder.e(0.9f, 0.9f, false, false, 0.8f, -0.482f);
        PathSegments.lineCloseMoveTo(pathBuilder, 6.819f, 6.826f, 18.063f, 10.324f);
        pathBuilder.curveToRelative(0.0f, -1.0f, -0.3f, -1.984f, -0.873f, -2.857f);
        pathBuilder.curveToRelative(-0.864f, -1.302f, -2.3f, -2.221f, -3.927f, -2.521f);
        pathBuilder.e(6.3f, 6.3f, false, false, -4.628f, 0.955f);
        // Both lineToRelative(1.3, 1.302) steps share the bar's near 45-degree slope, so the right
        // part of the cloud stops along lines parallel to the bar.
        pathBuilder.lineToRelative(1.3f, 1.302f);
        pathBuilder.e(4.5f, 4.5f, false, true, 2.991f, -0.465f);
        pathBuilder.curveToRelative(1.146f, 0.21f, 2.146f, 0.847f, 2.737f, 1.739f);
        pathBuilder.curveToRelative(0.509f, 0.773f, 0.69f, 1.684f, 0.49f, 2.557f);
        pathBuilder.e(0.92f, 0.92f, false, false, 0.182f, 0.765f);
        pathBuilder.curveToRelative(0.173f, 0.21f, 0.437f, 0.336f, 0.71f, 0.336f);
        pathBuilder.horizontalLineToRelative(0.9f);
        pathBuilder.curveToRelative(1.227f, 0.0f, 2.236f, 1.02f, 2.236f, 2.267f);
        pathBuilder.e(2.26f, 2.26f, false, true, -1.11f, 1.947f);
        pathBuilder.lineToRelative(1.3f, 1.302f);
        // d is given the absolute point (22, 14.402). The curve after it moves -3.945 and -4.077
        // to (18.055, 10.325), next to the helper's (18.063, 10.324), where close joins them.
        pathBuilder.d(4.08f, 4.08f, false, false, 22.0f, 14.402f);
        pathBuilder.curveToRelative(0.0f, -2.21f, -1.755f, -4.022f, -3.945f, -4.077f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return cloudOffCache = builder.build();
    }

    /**
     * Returns the Filled.Mail vector as two paths: a flap from PathNode objects and the envelope
     * body from a PathBuilder.
     */
    public static final ImageVector mail() {
        ImageVector imageVector = mailCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Mail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // RelativeMoveTo as the first node is measured from the origin, so the flap starts at
        // (20.1, 3.35). Its lines go to (17.6, 5.25), the point (11.5, 9.95), (5.4, 5.25) and
        // (2.9, 3.35), a V symmetric about x 11.5.
        arrayList.add(new PathNode.RelativeMoveTo(20.1f, 3.35f));
        arrayList.add(new PathNode.RelativeLineTo(-2.5f, 1.9f));
        arrayList.add(new PathNode.RelativeLineTo(-6.1f, 4.7f));
        arrayList.add(new PathNode.RelativeLineTo(-6.1f, -4.7f));
        arrayList.add(new PathNode.RelativeLineTo(-2.5f, -1.9f));
        // The flap's top: a small curve to (3.5, 3.25), 16 across to (19.5, 3.25), and a curve
        // back to (20.1, 3.35), which is the flap's starting point.
        arrayList.add(new PathNode.RelativeCurveTo(0.2f, -0.1f, 0.4f, -0.1f, 0.6f, -0.1f));
        arrayList.add(new PathNode.RelativeHorizontalTo(16.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.2f, 0.0f, 0.4f, 0.0f, 0.6f, 0.1f));
        ImageVector.Builder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        PathBuilder pathBuilder = PathSegments.startWithVertical(22.0f, 6.75f, 12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-12.0f);
        pathBuilder.curveToRelative(0.0f, -0.2f, 0.0f, -0.3f, 0.1f, -0.5f);
        // The fold: lineTo(4, 7.75), then 8 right and 6.2 down to (12, 13.95), 8 right and 6.2 up
        // to (20, 7.75), and 1.9 right and 1.5 up to (21.9, 6.25). The last curve adds 0.1 and 0.5
        // to reach (22, 6.75), the point the helper was given.
        pathBuilder.lineTo(4.0f, 7.75f);
        pathBuilder.lineToRelative(8.0f, 6.2f);
        pathBuilder.lineToRelative(8.0f, -6.2f);
        pathBuilder.lineToRelative(1.9f, -1.5f);
        pathBuilder.curveToRelative(0.1f, 0.2f, 0.1f, 0.3f, 0.1f, 0.5f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return mailCache = builder.build();
    }

    /**
     * Returns the Filled.Microphone vector as two paths: a capsule from PathNode objects and the
     * stand below it from a PathBuilder.
     */
    public static final ImageVector microphone() {
        ImageVector imageVector = microphoneCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Microphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // Capsule trace: from (12, 2) a curve to (8, 6), down 4 to (8, 10), round to (12, 14),
        // mirrored to (16, 10), up to y 6, and round back to (12, 2). The capsule is 8 wide and 12
        // tall with ends of radius 4.
        arrayList.add(new PathNode.MoveTo(12.0f, 2.0f));
        arrayList.add(new PathNode.CurveTo(9.8f, 2.0f, 8.0f, 3.8f, 8.0f, 6.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(4.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, 2.2f, 1.8f, 4.0f, 4.0f, 4.0f));
        arrayList.add(new PathNode.RelativeReflectiveCurveTo(4.0f, -1.8f, 4.0f, -4.0f));
        arrayList.add(new PathNode.VerticalTo(6.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, -2.2f, -1.8f, -4.0f, -4.0f, -4.0f));
        ImageVector.Builder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        PathBuilder pathBuilder = PathBuilders.startWithRelativeHorizontal(20.0f, 12.0f, -2.2f);
        pathBuilder.curveToRelative(-1.2f, 3.2f, -4.9f, 4.8f, -8.1f, 3.6f);
        pathBuilder.curveToRelative(-1.6f, -0.6f, -2.9f, -1.9f, -3.6f, -3.6f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(0.9f, 3.2f, 3.7f, 5.5f, 7.0f, 5.9f);
        // After verticalLineTo(20), the absolute horizontalLineTo(8), 2 down and 8 across give a
        // base bar from x 8 to 16 between y 20 and 22. The helper's -2, -3 and -2.1 steps then
        // lead back up from the base.
        pathBuilder.verticalLineTo(20.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        PathBuilders.verticalHorizontalVertical(pathBuilder, -2.0f, -3.0f, -2.1f);
        pathBuilder.curveToRelative(3.3f, -0.4f, 6.1f, -2.7f, 7.0f, -5.9f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return microphoneCache = builder.build();
    }

    /**
     * Returns the Filled.MprOverview vector as one path with three subpaths, started at (20,
     * 8.358), (10.43, 11.348) and (18.94, 4.998).
     */
    public static final ImageVector mprOverview() {
        ImageVector imageVector = mprOverviewCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.MprOverview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(20.0f, 8.358f);
        pathBuilder.e(1.0f, 1.0f, false, false, -0.43f, 0.1f);
        // The two side subpaths use the same 6-by-2.89 diagonal runs with opposite signs and the
        // same 8.07-unit verticals, so they match in size and mirror each other.
        pathBuilder.lineToRelative(-6.0f, 2.89f);
        pathBuilder.e(1.0f, 1.0f, false, false, -0.57f, 0.9f);
        pathBuilder.verticalLineToRelative(8.07f);
        pathBuilder.e(1.0f, 1.0f, false, false, 1.43f, 0.9f);
        pathBuilder.lineToRelative(6.0f, -2.89f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.57f, -0.9f);
        pathBuilder.verticalLineToRelative(-8.07f);
        pathBuilder.e(1.0f, 1.0f, false, false, -1.0f, -1.0f);
        pathBuilder.moveTo(10.43f, 11.348f);
        pathBuilder.lineToRelative(-6.0f, -2.89f);
        pathBuilder.e(0.8f, 0.8f, false, false, -0.43f, -0.1f);
        pathBuilder.e(1.0f, 1.0f, false, false, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(8.07f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.57f, 0.9f);
        pathBuilder.lineToRelative(6.0f, 2.89f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.49f, 0.09f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.47f, -0.15f);
        pathBuilder.e(0.93f, 0.93f, false, false, 0.35f, -0.36f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.12f, -0.48f);
        pathBuilder.verticalLineToRelative(-8.07f);
        pathBuilder.e(1.0f, 1.0f, false, false, -0.57f, -0.9f);
        pathBuilder.moveTo(18.94f, 4.998f);
        // The top subpath uses 6.54-by-2.91 runs on all four edges, with the absolute lineTo(5,
        // 4.998) at its left, so opposite edges are parallel.
        pathBuilder.lineToRelative(-6.54f, -2.91f);
        pathBuilder.e(1.0f, 1.0f, false, false, -0.82f, 0.0f);
        pathBuilder.lineTo(5.0f, 4.998f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.0f, 1.83f);
        pathBuilder.lineToRelative(6.54f, 2.91f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.82f, 0.0f);
        pathBuilder.lineToRelative(6.54f, -2.91f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.04f, -1.83f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return mprOverviewCache = builder.build();
    }

    /**
     * Returns the Filled.NotificationAlarm vector as three paths: two curved side marks, a small
     * clapper shape, and a bell body with a base bar.
     */
    public static final ImageVector notificationAlarm() {
        ImageVector imageVector = notificationAlarmCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.NotificationAlarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        // The right mark's steps return to its start: the helper's -1.17, -1.17, a curve down to y
        // 8.651, +1.17, -1.17 to (20.244, 7.481), and a curve back to y 15.757.
        // moveToRelative(-16.551, 0) then puts the left mark at x 3.693, mirroring 20.244 about x
        // 11.9685.
        PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(20.244f, 15.757f, -1.17f, -1.17f);
        pathBuilder.curveToRelative(1.672f, -1.672f, 1.672f, -4.347f, 0.0f, -5.936f);
        pathBuilder.lineToRelative(1.17f, -1.17f);
        pathBuilder.curveToRelative(2.341f, 2.257f, 2.341f, 5.935f, 0.0f, 8.276f);
        pathBuilder.moveToRelative(-16.551f, 0.0f);
        pathBuilder.e(6.007f, 6.007f, false, true, 0.0f, -8.36f);
        pathBuilder.lineToRelative(1.17f, 1.17f);
        pathBuilder.curveToRelative(-1.672f, 1.673f, -1.672f, 4.348f, 0.0f, 5.936f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        ArrayList arrayList = new ArrayList(32);
        // Clapper trace: from (14.476, 19.1) a curve to (10.966, 20.605), another to (9.461,
        // 19.101), then Close back across to the start.
        arrayList.add(new PathNode.MoveTo(14.476f, 19.1f));
        arrayList.add(new PathNode.RelativeCurveTo(-0.585f, 1.422f, -2.173f, 2.007f, -3.51f, 1.505f));
        arrayList.add(new PathNode.RelativeCurveTo(-0.67f, -0.25f, -1.17f, -0.836f, -1.505f, -1.504f));
        arrayList.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, arrayList, 1, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new SolidColor(j);
        PathBuilder pathBuilder2 = new PathBuilder();
        // Bell body: from (17.82, 16.593) up to y 10.74 on the right; after the top curves the
        // left side drops 5.853, which equals 16.593 − 10.74, so both walls end at the same
        // height. The base bar then runs right 15.047 from x 4.445 to 19.492 and is 1.672 thick.
        pathBuilder2.moveTo(17.82f, 16.593f);
        pathBuilder2.verticalLineTo(10.74f);
        pathBuilder2.e(5.82f, 5.82f, false, false, -4.18f, -5.6f);
        pathBuilder2.verticalLineToRelative(-0.25f);
        pathBuilder2.curveToRelative(0.0f, -0.92f, -0.752f, -1.672f, -1.67f, -1.672f);
        pathBuilder2.curveToRelative(-0.92f, 0.0f, -1.673f, 0.752f, -1.673f, 1.672f);
        pathBuilder2.verticalLineToRelative(0.25f);
        pathBuilder2.e(5.82f, 5.82f, false, false, -4.18f, 5.6f);
        pathBuilder2.verticalLineToRelative(5.853f);
        pathBuilder2.horizontalLineTo(4.445f);
        pathBuilder2.verticalLineToRelative(1.672f);
        pathBuilder2.horizontalLineToRelative(15.047f);
        pathBuilder2.verticalLineToRelative(-1.672f);
        pathBuilder2.close();
        ImageVector.Builder.b(builder, pathBuilder2.getNodes(), 0, solidColor3, null, 0.0f, 0, 4.0f);
        return notificationAlarmCache = builder.build();
    }

    /**
     * Returns the Filled.Panel vector as one path: a rounded square from 3 to 21 on both axes,
     * then rectangles placed inside it by helper calls and absolute moves.
     */
    public static final ImageVector panel() {
        ImageVector imageVector = panelCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Panel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithLine(19.0f, 3.0f, 5.0f, 3.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        // This absolute lineTo(21, 5) stands where a relative run of -14 would go, ending the
        // right side where the last corner curve starts.
        pathBuilder.lineTo(21.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 7.0f, 7.0f, 6.0f, 2.0f);
        PathSegments.lineToCloseMoveTo(pathBuilder, 7.0f, 9.0f, 9.0f, 17.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 7.0f, 17.0f, -2.0f, 2.0f);
        pathBuilder.moveTo(9.0f, 13.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 7.0f, 13.0f, -2.0f, 2.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 13.0f, 17.0f, -2.0f, -2.0f);
        PathBuilders.horizontalCloseMoveToHorizontal(pathBuilder, 2.0f, 17.0f, 17.0f, -2.0f);
        PathSegments.verticalHorizontalCloseMoveTo(pathBuilder, -2.0f, 2.0f, 17.0f, 13.0f);
        PathBuilders.horizontalVerticalHorizontalClose(pathBuilder, -6.0f, -2.0f, 6.0f);
        pathBuilder.moveTo(17.0f, 9.0f);
        PathSegments.horizontalLineToHorizontalClose(pathBuilder, -2.0f, 15.0f, 7.0f, 2.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return panelCache = builder.build();
    }

    /**
     * Returns the Filled.PieSettings vector as two paths: three pie wedges, and a cog with an
     * inner loop at the lower right.
     */
    public static final ImageVector pieSettings() {
        ImageVector imageVector = pieSettingsCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.PieSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        // First wedge: up from (13.025, 2.05) by 7.54 to y 9.59, then 5.33 right and 5.33 up to
        // (18.355, 4.26); the e call's last two arguments, -5.33 and -2.21, lead back to the
        // start.
        pathBuilder.moveTo(13.025f, 2.05f);
        pathBuilder.verticalLineToRelative(7.54f);
        pathBuilder.lineToRelative(5.33f, -5.33f);
        pathBuilder.e(10.0f, 10.0f, false, false, -5.33f, -2.21f);
        // Relative moves count from where the previous wedge ended: +6.74, +3.62 from (13.025,
        // 2.05) gives (19.765, 5.67). The second wedge goes to (14.435, 11), right 7.54 to 21.975,
        // and curves -2.21, -5.33 back to (19.765, 5.67) before the -8.74, -3.62 move to (11.025,
        // 2.05).
        pathBuilder.moveToRelative(6.74f, 3.62f);
        pathBuilder.lineTo(14.435f, 11.0f);
        pathBuilder.horizontalLineToRelative(7.54f);
        pathBuilder.curveToRelative(-0.2f, -2.01f, -1.0f, -3.85f, -2.21f, -5.33f);
        pathBuilder.moveToRelative(-8.74f, -3.62f);
        // Third wedge: from (11.025, 2.05) a curve to (2.025, 12) and a mirrored curve to (11.025,
        // 21.95), then close runs straight back up.
        pathBuilder.curveToRelative(-5.05f, 0.5f, -9.0f, 4.76f, -9.0f, 9.95f);
        pathBuilder.reflectiveCurveToRelative(3.95f, 9.45f, 9.0f, 9.95f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        // The cog outline is fully relative after the helper. Its top and bottom flats are 1.48
        // wide, and the teeth repeat 0.295 and 0.296 steps around 0.436 gaps, so editing one step
        // shifts every point after it.
        PathBuilder pathBuilder2 = PathBuilders.startWithRelativeHorizontal(17.26f, 14.0f, 1.48f);
        pathBuilder2.curveToRelative(0.407f, 0.0f, 0.74f, 0.327f, 0.74f, 0.727f);
        pathBuilder2.verticalLineToRelative(0.328f);
        pathBuilder2.curveToRelative(0.148f, 0.072f, 0.258f, 0.144f, 0.369f, 0.216f);
        pathBuilder2.lineToRelative(0.002f, 0.002f);
        pathBuilder2.lineToRelative(0.296f, -0.182f);
        pathBuilder2.e(0.7f, 0.7f, false, true, 0.37f, -0.11f);
        pathBuilder2.curveToRelative(0.259f, 0.0f, 0.48f, 0.146f, 0.629f, 0.364f);
        pathBuilder2.lineToRelative(0.74f, 1.273f);
        pathBuilder2.curveToRelative(0.222f, 0.328f, 0.111f, 0.764f, -0.26f, 0.982f);
        pathBuilder2.lineToRelative(-0.295f, 0.182f);
        pathBuilder2.verticalLineToRelative(0.436f);
        pathBuilder2.lineToRelative(0.296f, 0.182f);
        pathBuilder2.e(0.7f, 0.7f, false, true, 0.26f, 0.982f);
        pathBuilder2.lineToRelative(-0.741f, 1.272f);
        pathBuilder2.curveToRelative(-0.111f, 0.219f, -0.37f, 0.364f, -0.63f, 0.364f);
        pathBuilder2.e(0.7f, 0.7f, false, true, -0.37f, -0.109f);
        pathBuilder2.lineToRelative(-0.295f, -0.182f);
        pathBuilder2.curveToRelative(-0.055f, 0.037f, -0.12f, 0.072f, -0.184f, 0.108f);
        pathBuilder2.quadToRelative(-0.1f, 0.056f, -0.187f, 0.11f);
        pathBuilder2.verticalLineToRelative(0.328f);
        pathBuilder2.curveToRelative(0.0f, 0.4f, -0.333f, 0.727f, -0.74f, 0.727f);
        pathBuilder2.horizontalLineToRelative(-1.48f);
        pathBuilder2.e(0.736f, 0.736f, false, true, -0.74f, -0.727f);
        pathBuilder2.verticalLineToRelative(-0.328f);
        pathBuilder2.e(3.0f, 3.0f, false, true, -0.153f, -0.08f);
        pathBuilder2.quadToRelative(-0.113f, -0.068f, -0.213f, -0.135f);
        pathBuilder2.lineToRelative(-0.005f, -0.003f);
        pathBuilder2.lineToRelative(-0.296f, 0.146f);
        pathBuilder2.e(0.7f, 0.7f, false, true, -0.37f, 0.109f);
        pathBuilder2.curveToRelative(-0.259f, 0.0f, -0.48f, -0.146f, -0.629f, -0.364f);
        pathBuilder2.lineToRelative(-0.74f, -1.272f);
        pathBuilder2.curveToRelative(-0.222f, -0.328f, -0.111f, -0.764f, 0.26f, -0.982f);
        pathBuilder2.lineToRelative(0.295f, -0.146f);
        pathBuilder2.verticalLineToRelative(-0.436f);
        pathBuilder2.lineToRelative(-0.296f, -0.182f);
        pathBuilder2.e(0.7f, 0.7f, false, true, -0.26f, -0.982f);
        pathBuilder2.lineToRelative(0.741f, -1.272f);
        pathBuilder2.curveToRelative(0.111f, -0.219f, 0.37f, -0.364f, 0.63f, -0.364f);
        pathBuilder2.curveToRelative(0.11f, 0.0f, 0.258f, 0.036f, 0.37f, 0.109f);
        pathBuilder2.lineToRelative(0.295f, 0.182f);
        pathBuilder2.quadToRelative(0.082f, -0.053f, 0.177f, -0.104f);
        pathBuilder2.lineToRelative(0.007f, -0.005f);
        pathBuilder2.quadToRelative(0.1f, -0.054f, 0.187f, -0.11f);
        pathBuilder2.verticalLineToRelative(-0.327f);
        pathBuilder2.curveToRelative(0.0f, -0.4f, 0.333f, -0.727f, 0.74f, -0.727f);
        // This move counts from the end of the cog outline; the two e calls after it carry -3.2
        // and then +3.2 as their last offsets, so the inner loop ends where it starts.
        pathBuilder2.moveToRelative(2.34f, 4.0f);
        pathBuilder2.e(1.6f, 1.6f, true, true, -3.2f, 0.0f);
        pathBuilder2.e(1.6f, 1.6f, false, true, 3.2f, 0.0f);
        ImageVector.Builder.b(builder, pathBuilder2.getNodes(), 1, solidColor2, null, 0.0f, 0, 4.0f);
        // Storing through a local here has the same effect as the assignment-and-return form the
        // other getters use.
        ImageVector imageVectorBuild = builder.build();
        pieSettingsCache = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Returns the Filled.PriorityHigh vector as one path: a rounded box at the top right, two
     * shapes below it, and a shape on the left joined by absolute lines.
     */
    public static final ImageVector priorityHigh() {
        ImageVector imageVector = priorityHighCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.PriorityHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithRelativeHorizontal(20.0f, 4.0f, -7.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(7.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 6.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // This relative move counts from where the box outline ended; from its start at (20, 4) it
        // lands at (20.12, 18), and the absolute moveTo(20.12, 13) below keeps the same x.
        pathBuilder.moveToRelative(0.12f, 14.0f);
        // Both helper calls receive 13, 2 and 7.12 and differ only in 18 versus 13, so whatever
        // they draw is repeated 5 units higher.
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 13.0f, 18.0f, 2.0f, 7.12f);
        pathBuilder.moveTo(20.12f, 13.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 13.0f, 13.0f, 2.0f, 7.12f);
        // Left shape: from (9, 6.98) to (6, 4), down 2 to (6, 6), left to (4, 6), a 2-unit corner
        // curve to (2, 8), 10 down to (2, 18), and a corner to (4, 20) before the helpers finish
        // it.
        pathBuilder.moveTo(9.0f, 6.98f);
        pathBuilder.lineTo(6.0f, 4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(4.0f, 6.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        PathSegments.horizontalVerticalLineTo(pathBuilder, 5.0f, -2.0f, 4.0f, 18.0f);
        PathBuilders.lineToHorizontalVerticalClose(pathBuilder, 4.0f, 8.0f, 2.0f, 2.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return priorityHighCache = builder.build();
    }

    /**
     * Returns the Filled.RackMove vector as two paths: the first with shelves and a right-pointing
     * arrow, the second with upright pieces.
     */
    public static final ImageVector rackMove() {
        ImageVector imageVector = rackMoveCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.RackMove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = SettingsUtils.createPath(13.0f, 16.5f, 6.0f, 16.5f, -4.0f);
        pathBuilder.curveToRelative(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
        pathBuilder.curveToRelative(-0.38f, -0.38f, -0.88f, -0.59f, -1.41f, -0.59f);
        PathSegments.lineToVerticalHorizontal(pathBuilder, 2.0f, 10.5f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.curveToRelative(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
        pathBuilder.curveToRelative(0.38f, 0.38f, 0.88f, 0.59f, 1.41f, 0.59f);
        PathBuilders.horizontalCloseMoveToHorizontal(pathBuilder, 7.0f, 15.0f, 18.5f, 3.0f);
        // Arrowhead: 3 down, then 4 right and 4 up to the tip, 4 left and 4 up, 3 down, and 3
        // left. The head is therefore 8 tall, with its tip 4 right of the shaft.
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.lineToRelative(4.0f, -4.0f);
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.close();
        SettingsUtils.moveAndCurve(pathBuilder, 21.0f, 5.5f, -3.0f, 6.0f);
        PathBuilders.horizontalCloseMoveToHorizontal(pathBuilder, 3.0f, 16.0f, 2.5f, -3.0f);
        PathSegments.verticalHorizontalCloseMoveTo(pathBuilder, 2.0f, 3.0f, 21.0f, 2.5f);
        PathBuilders.horizontalVerticalHorizontalClose(pathBuilder, -3.0f, 2.0f, 3.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        PathBuilder pathBuilder2 = PathBuilders.startAt(8.0f, 13.0f);
        pathBuilder2.e(1.499f, 1.499f, true, false, 3.0f, 0.0f);
        PathBuilders.lineToLineToClose(pathBuilder2, 11.0f, 5.5f, 8.0f, 5.5f);
        pathBuilder2.moveTo(11.0f, 2.5f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder2, 8.0f, 2.5f, 2.0f, 3.0f);
        pathBuilder2.moveTo(14.5f, 14.5f);
        // d is given the absolute point (16, 13), then a line up to (16, 5.5), 3 left to x 13 and
        // down to (13, 13): an upright piece 3 wide from y 5.5 to 13.
        pathBuilder2.d(1.5f, 1.5f, false, false, 16.0f, 13.0f);
        pathBuilder2.lineTo(16.0f, 5.5f);
        pathBuilder2.horizontalLineToRelative(-3.0f);
        pathBuilder2.lineTo(13.0f, 13.0f);
        pathBuilder2.e(1.5f, 1.5f, false, false, 1.5f, 1.5f);
        ImageVector.Builder.b(builder, pathBuilder2.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return rackMoveCache = builder.build();
    }

    /**
     * Returns the Filled.Routine vector as two paths: a tube from PathNode objects spanning x 17
     * to 19, and a flask, a second tube and two caps from a PathBuilder.
     */
    public static final ImageVector routine() {
        ImageVector imageVector = routineCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Routine", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // Tube trace: from (17, 12.183) a curve to (17.361, 12.868), arcs to (18.719, 12.868) and
        // (19, 12.183), up to y 6, left 2 to (17, 6), and close.
        arrayList.add(new PathNode.MoveTo(17.0f, 12.183f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, 0.257f, 0.18f, 0.504f, 0.361f, 0.685f));
        arrayList.add(new PathNode.RelativeArcTo(0.956f, 0.956f, 0.0f, false, false, 1.358f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(0.97f, 0.97f, 0.0f, false, false, 0.281f, -0.685f));
        arrayList.add(new PathNode.VerticalTo(6.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList.add(PathNode.Close.INSTANCE);
        ImageVector.Builder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        PathBuilder pathBuilder = PathBuilders.startAt(3.836f, 21.0f);
        pathBuilder.quadToRelative(-1.152f, 0.0f, -1.638f, -1.03f);
        pathBuilder.quadToRelative(-0.486f, -1.028f, 0.222f, -1.924f);
        // The neck's left side ends at the absolute (7.7, 11.58), and the right side's relative
        // 5.643 drop from y 5.937 also ends at 11.58, so both neck sides end level.
        pathBuilder.lineTo(7.7f, 11.58f);
        pathBuilder.verticalLineTo(5.937f);
        pathBuilder.horizontalLineTo(5.637f);
        pathBuilder.verticalLineTo(4.0f);
        // The top rim runs 9.601 from x 5.637 to 15.238; the 2.04 step back puts the right neck
        // side at x 13.198, 5.498 right of the left side at 7.7.
        pathBuilder.horizontalLineToRelative(9.601f);
        pathBuilder.verticalLineToRelative(1.937f);
        pathBuilder.horizontalLineToRelative(-2.04f);
        pathBuilder.verticalLineToRelative(5.643f);
        pathBuilder.lineToRelative(5.257f, 6.466f);
        pathBuilder.quadToRelative(0.708f, 0.896f, 0.228f, 1.925f);
        pathBuilder.reflectiveQuadTo(17.062f, 21.0f);
        pathBuilder.close();
        // The second tube repeats the first tube's relative steps exactly, starting 3 units
        // further right at x 20, so it spans x 20 to 22.
        pathBuilder.moveTo(20.0f, 12.183f);
        pathBuilder.curveToRelative(0.0f, 0.257f, 0.18f, 0.504f, 0.361f, 0.685f);
        pathBuilder.e(0.956f, 0.956f, false, false, 1.358f, 0.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, 0.281f, -0.685f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(20.0f, 4.0f);
        PathBuilders.horizontalVerticalHorizontalClose(pathBuilder, 2.0f, 1.0f, -2.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 17.0f, 4.0f, 2.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor2, null, 0.0f, 0, 4.0f);
        return routineCache = builder.build();
    }

    /**
     * Returns the Filled.Scissors vector as two paths: handles and the lower blade with two round
     * loops, and an upper blade from PathNode objects.
     */
    public static final ImageVector scissors() {
        ImageVector imageVector = scissorsCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Scissors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSegments.startWithHorizontalVerticalHorizontal(20.495f, 19.0f, -0.01f, 1.0f, -2.17f);
        pathBuilder.curveToRelative(-0.53f, 0.0f, -1.03f, -0.21f, -1.41f, -0.59f);
        pathBuilder.lineTo(11.495f, 14.0f);
        pathBuilder.lineToRelative(-1.58f, 1.58f);
        pathBuilder.curveToRelative(0.36f, 0.55f, 0.58f, 1.21f, 0.58f, 1.92f);
        // The handle curves reach 3.5 units (with 1.93 and 1.57 as control offsets), the handle
        // radius around the same centres as the smaller loops below.
        pathBuilder.curveToRelative(0.0f, 1.93f, -1.57f, 3.5f, -3.5f, 3.5f);
        pathBuilder.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
        pathBuilder.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f);
        pathBuilder.curveToRelative(0.112f, 0.0f, 0.225f, 0.017f, 0.337f, 0.034f);
        pathBuilder.lineToRelative(0.113f, 0.016f);
        pathBuilder.lineTo(9.495f, 12.0f);
        pathBuilder.lineToRelative(-2.05f, -2.05f);
        pathBuilder.lineToRelative(-0.115f, 0.017f);
        pathBuilder.quadToRelative(-0.166f, 0.03f, -0.335f, 0.033f);
        pathBuilder.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
        pathBuilder.reflectiveCurveTo(5.065f, 3.0f, 6.995f, 3.0f);
        pathBuilder.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
        pathBuilder.curveToRelative(0.0f, 0.71f, -0.22f, 1.37f, -0.58f, 1.92f);
        pathBuilder.close();
        pathBuilder.moveTo(5.495f, 6.5f);
        // The inner loops have radius 1.5 around (6.995, 6.5) and, after moveToRelative(0, 11)
        // from that loop's end at (5.495, 6.5), around (6.995, 17.5). Each loop returns to its
        // start, which keeps the 11-unit move exact.
        pathBuilder.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
        pathBuilder.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilder.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
        pathBuilder.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
        pathBuilder.moveToRelative(0.0f, 11.0f);
        pathBuilder.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
        pathBuilder.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilder.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
        pathBuilder.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        ArrayList arrayList = new ArrayList(32);
        // Blade trace: from (18.325, 4) right 2.18 to (20.505, 4), down 1, then 5 left and 5 down
        // to (15.505, 10), 2 left and 2 up to (13.505, 8), 3.41 right and up to (16.915, 4.59),
        // and a curve back to (18.325, 4).
        arrayList.add(new PathNode.MoveTo(18.325f, 4.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(2.18f));
        arrayList.add(new PathNode.RelativeVerticalTo(1.0f));
        arrayList.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
        arrayList.add(new PathNode.RelativeLineTo(-2.0f, -2.0f));
        arrayList.add(new PathNode.RelativeLineTo(3.41f, -3.41f));
        arrayList.add(new PathNode.RelativeCurveTo(0.37f, -0.38f, 0.88f, -0.59f, 1.41f, -0.59f));
        ImageVector.Builder.b(builder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        return scissorsCache = builder.build();
    }

    /**
     * Returns the Filled.Settings vector as two paths: a small central disc from PathNode objects,
     * and a cog outline with an inner loop from a PathBuilder.
     */
    public static final ImageVector settings() {
        ImageVector imageVector = settingsCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long j = t_2.b;
        SolidColor solidColor = new SolidColor(j);
        int i = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        // Disc trace: from (9.687, 12) four curves pass (12, 9.727), (14.313, 12) and (12, 14.273)
        // and return to the start, a radius of 2.313 across and 2.273 tall.
        arrayList.add(new PathNode.MoveTo(9.687f, 12.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, -1.273f, 1.018f, -2.273f, 2.313f, -2.273f));
        arrayList.add(new PathNode.RelativeReflectiveCurveTo(2.313f, 1.0f, 2.313f, 2.273f));
        arrayList.add(new PathNode.RelativeReflectiveCurveTo(-1.018f, 2.273f, -2.313f, 2.273f));
        arrayList.add(new PathNode.RelativeReflectiveCurveTo(-2.313f, -1.0f, -2.313f, -2.273f));
        ImageVector.Builder.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(j);
        // The cog outline is relative after the helper. The top flat is 3.7 wide and the bottom
        // flat 3.702, and the teeth repeat 0.74 steps with 1.092 or 1.091 vertical gaps, so each
        // point depends on all the steps before it.
        PathBuilder pathBuilder = PathBuilders.startWithRelativeHorizontal(13.85f, 2.0f, -3.7f);
        pathBuilder.curveToRelative(-1.018f, 0.0f, -1.851f, 0.818f, -1.851f, 1.818f);
        pathBuilder.verticalLineToRelative(0.818f);
        pathBuilder.curveToRelative(-0.139f, 0.091f, -0.3f, 0.182f, -0.463f, 0.273f);
        pathBuilder.e(8.0f, 8.0f, false, false, -0.462f, 0.273f);
        pathBuilder.lineToRelative(-0.74f, -0.455f);
        pathBuilder.e(1.8f, 1.8f, false, false, -0.926f, -0.272f);
        pathBuilder.curveToRelative(-0.647f, 0.0f, -1.295f, 0.363f, -1.573f, 0.909f);
        pathBuilder.lineToRelative(-1.85f, 3.181f);
        pathBuilder.curveToRelative(-0.555f, 0.91f, -0.185f, 2.0f, 0.648f, 2.455f);
        pathBuilder.lineToRelative(0.74f, 0.454f);
        pathBuilder.verticalLineToRelative(1.092f);
        pathBuilder.lineToRelative(-0.74f, 0.363f);
        pathBuilder.curveToRelative(-0.926f, 0.545f, -1.203f, 1.636f, -0.648f, 2.455f);
        pathBuilder.lineToRelative(1.85f, 3.182f);
        pathBuilder.curveToRelative(0.37f, 0.545f, 0.926f, 0.909f, 1.573f, 0.909f);
        pathBuilder.curveToRelative(0.278f, 0.0f, 0.648f, -0.091f, 0.926f, -0.273f);
        pathBuilder.lineToRelative(0.74f, -0.364f);
        pathBuilder.curveToRelative(0.277f, 0.182f, 0.555f, 0.364f, 0.925f, 0.546f);
        pathBuilder.verticalLineToRelative(0.818f);
        pathBuilder.curveToRelative(0.0f, 1.0f, 0.833f, 1.818f, 1.85f, 1.818f);
        pathBuilder.horizontalLineToRelative(3.702f);
        pathBuilder.curveToRelative(1.017f, 0.0f, 1.85f, -0.818f, 1.85f, -1.818f);
        pathBuilder.verticalLineToRelative(-0.818f);
        pathBuilder.curveToRelative(0.139f, -0.091f, 0.3f, -0.182f, 0.463f, -0.273f);
        pathBuilder.curveToRelative(0.162f, -0.091f, 0.323f, -0.182f, 0.462f, -0.273f);
        pathBuilder.lineToRelative(0.74f, 0.455f);
        pathBuilder.curveToRelative(0.278f, 0.181f, 0.648f, 0.273f, 0.926f, 0.273f);
        pathBuilder.curveToRelative(0.647f, 0.0f, 1.295f, -0.364f, 1.573f, -0.91f);
        pathBuilder.lineToRelative(1.85f, -3.181f);
        pathBuilder.curveToRelative(0.555f, -0.91f, 0.185f, -2.0f, -0.648f, -2.455f);
        pathBuilder.lineToRelative(-0.74f, -0.454f);
        pathBuilder.verticalLineToRelative(-1.091f);
        pathBuilder.lineToRelative(0.74f, -0.455f);
        pathBuilder.curveToRelative(0.926f, -0.546f, 1.203f, -1.636f, 0.648f, -2.455f);
        pathBuilder.lineToRelative(-1.85f, -3.181f);
        pathBuilder.curveToRelative(-0.37f, -0.546f, -0.926f, -0.91f, -1.573f, -0.91f);
        pathBuilder.curveToRelative(-0.278f, 0.0f, -0.648f, 0.091f, -0.926f, 0.273f);
        pathBuilder.lineToRelative(-0.74f, 0.455f);
        pathBuilder.curveToRelative(-0.277f, -0.182f, -0.555f, -0.364f, -0.925f, -0.546f);
        pathBuilder.verticalLineToRelative(-0.818f);
        pathBuilder.curveToRelative(0.0f, -1.0f, -0.833f, -1.818f, -1.85f, -1.818f);
        // Inner loop: from (7.837, 12) curves of 4.164 across and 4.09 down pass (12.001, 16.09),
        // (16.165, 12) and (12, 7.91) and end at (7.836, 12).
        pathBuilder.moveTo(7.837f, 12.0f);
        pathBuilder.curveToRelative(0.0f, 2.273f, 1.85f, 4.09f, 4.164f, 4.09f);
        pathBuilder.reflectiveCurveToRelative(4.164f, -1.817f, 4.164f, -4.09f);
        pathBuilder.reflectiveCurveTo(14.314f, 7.91f, 12.0f, 7.91f);
        pathBuilder.reflectiveCurveTo(7.836f, 9.726f, 7.836f, 12.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector imageVectorBuild = builder.build();
        settingsCache = imageVectorBuild;
        return imageVectorBuild;
    }

    /**
     * Returns its filled vector as one path of four closed subpaths, each a rounded bar with a
     * rounded square beside it, placed as quarter-turn copies about the centre (12, 12).
     */
    public static final ImageVector slack() {
        ImageVector imageVector = slackCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Slack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(6.202f, 14.638f);
        pathBuilder.e(2.106f, 2.106f, false, true, -2.101f, 2.101f);
        pathBuilder.d(2.106f, 2.106f, false, true, 2.0f, 14.64f);
        pathBuilder.curveToRelative(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
        PathBuilders.horizontalCloseMoveTo(pathBuilder, 2.101f, 7.26f, 14.638f);
        pathBuilder.curveToRelative(0.0f, -1.156f, 0.945f, -2.1f, 2.102f, -2.1f);
        pathBuilder.curveToRelative(1.156f, 0.0f, 2.1f, 0.944f, 2.1f, 2.1f);
        pathBuilder.verticalLineTo(19.9f);
        pathBuilder.d(2.106f, 2.106f, false, true, 9.363f, 22.0f);
        pathBuilder.e(2.106f, 2.106f, false, true, -2.101f, -2.101f);
        pathBuilder.close();
        // Measured from (12, 12), the four subpaths start at (-5.798, 2.638), (-2.638, -5.798),
        // (5.798, -2.638) and (2.638, 5.798); each is the previous start turned by 90 degrees, so
        // editing one part means editing all four the same way.
        pathBuilder.moveTo(9.362f, 6.202f);
        pathBuilder.d(2.106f, 2.106f, false, true, 7.26f, 4.101f);
        pathBuilder.curveTo(7.26f, 2.945f, 8.205f, 2.0f, 9.36f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.101f, 0.945f, 2.101f, 2.101f);
        PathSegments.verticalCloseMoveTo(pathBuilder, 2.101f, 9.362f, 7.26f);
        pathBuilder.curveToRelative(1.156f, 0.0f, 2.1f, 0.945f, 2.1f, 2.102f);
        pathBuilder.curveToRelative(0.0f, 1.156f, -0.944f, 2.1f, -2.1f, 2.1f);
        pathBuilder.horizontalLineTo(4.1f);
        pathBuilder.d(2.106f, 2.106f, false, true, 2.0f, 9.363f);
        pathBuilder.curveToRelative(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
        pathBuilder.close();
        pathBuilder.moveTo(17.798f, 9.362f);
        pathBuilder.curveToRelative(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
        pathBuilder.reflectiveCurveTo(22.0f, 8.205f, 22.0f, 9.36f);
        pathBuilder.reflectiveCurveToRelative(-0.945f, 2.101f, -2.101f, 2.101f);
        PathBuilders.horizontalCloseMoveTo(pathBuilder, -2.101f, 16.74f, 9.362f);
        pathBuilder.curveToRelative(0.0f, 1.156f, -0.945f, 2.1f, -2.102f, 2.1f);
        pathBuilder.curveToRelative(-1.156f, 0.0f, -2.1f, -0.944f, -2.1f, -2.1f);
        pathBuilder.verticalLineTo(4.1f);
        pathBuilder.curveToRelative(0.0f, -1.156f, 0.944f, -2.101f, 2.1f, -2.101f);
        pathBuilder.reflectiveCurveToRelative(2.101f, 0.945f, 2.101f, 2.101f);
        pathBuilder.close();
        pathBuilder.moveTo(14.638f, 17.798f);
        pathBuilder.curveToRelative(1.157f, 0.0f, 2.101f, 0.945f, 2.101f, 2.101f);
        pathBuilder.d(2.106f, 2.106f, false, true, 14.64f, 22.0f);
        pathBuilder.curveToRelative(-1.157f, 0.0f, -2.101f, -0.945f, -2.101f, -2.101f);
        PathSegments.verticalCloseMoveTo(pathBuilder, -2.101f, 14.638f, 16.74f);
        pathBuilder.curveToRelative(-1.156f, 0.0f, -2.1f, -0.945f, -2.1f, -2.102f);
        pathBuilder.curveToRelative(0.0f, -1.156f, 0.944f, -2.1f, 2.1f, -2.1f);
        pathBuilder.horizontalLineTo(19.9f);
        pathBuilder.curveToRelative(1.156f, 0.0f, 2.101f, 0.944f, 2.101f, 2.1f);
        pathBuilder.e(2.106f, 2.106f, false, true, -2.101f, 2.101f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return slackCache = builder.build();
    }

    /**
     * Returns the Filled.Star vector as one PathBuilder outline of a five-pointed star with
     * rounded tips, starting at the top point (12.003, 1.5).
     */
    public static final ImageVector star() {
        ImageVector imageVector = starCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startAt(12.003f, 1.5f);
        pathBuilder.curveToRelative(-0.46f, 0.0f, -0.93f, 0.25f, -1.13f, 0.76f);
        pathBuilder.lineTo(8.471f, 8.13f);
        // The two halves use nearly matching steps (6.342 and 6.33 across, 4.851 and 4.85, 1.52
        // and 1.52, 5.402 and 5.4), so they are close mirror images about x 12.
        pathBuilder.lineToRelative(-6.342f, 0.46f);
        pathBuilder.curveToRelative(-1.09f, 0.08f, -1.53f, 1.44f, -0.69f, 2.15f);
        pathBuilder.lineToRelative(4.851f, 4.09f);
        pathBuilder.lineToRelative(-1.52f, 6.15f);
        pathBuilder.curveToRelative(-0.2f, 0.83f, 0.45f, 1.52f, 1.19f, 1.52f);
        pathBuilder.curveToRelative(0.21f, 0.0f, 0.43f, -0.06f, 0.64f, -0.19f);
        pathBuilder.lineToRelative(5.402f, -3.34f);
        pathBuilder.lineToRelative(5.4f, 3.34f);
        pathBuilder.curveToRelative(0.21f, 0.13f, 0.43f, 0.19f, 0.64f, 0.19f);
        pathBuilder.curveToRelative(0.741f, 0.0f, 1.391f, -0.69f, 1.191f, -1.52f);
        pathBuilder.lineToRelative(-1.52f, -6.15f);
        pathBuilder.lineToRelative(4.85f, -4.09f);
        pathBuilder.curveToRelative(0.841f, -0.71f, 0.391f, -2.07f, -0.7f, -2.15f);
        pathBuilder.lineToRelative(-6.33f, -0.46f);
        pathBuilder.lineToRelative(-2.4f, -5.87f);
        pathBuilder.curveToRelative(-0.2f, -0.51f, -0.67f, -0.76f, -1.13f, -0.76f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return starCache = builder.build();
    }

    /**
     * Returns the Filled.TableOfContent vector as one path of separate closed shapes placed by
     * helper calls and absolute moveTo points.
     */
    public static final ImageVector tableOfContent() {
        ImageVector imageVector = tableOfContentCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.TableOfContent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = SettingsUtils.createPath(20.0f, 5.0f, 4.0f, 5.0f, 2.0f);
        PathBuilders.horizontalCloseMoveTo(pathBuilder, 16.0f, 17.0f, 13.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 8.0f, 13.0f, 2.0f, 9.0f);
        // Each absolute moveTo sets where the next shape begins, so a shape can be moved without
        // touching the others; the helper arguments use rows at y 9, 13 and 17 with sizes of 2 and
        // 9.
        pathBuilder.moveTo(17.0f, 9.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 8.0f, 9.0f, 2.0f, 9.0f);
        pathBuilder.moveTo(6.0f, 9.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 4.0f, 9.0f, 2.0f, 2.0f);
        pathBuilder.moveTo(6.0f, 13.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 4.0f, 13.0f, 2.0f, 2.0f);
        pathBuilder.moveTo(9.0f, 17.0f);
        PathSegments.lineToVerticalHorizontalClose(pathBuilder, 7.0f, 17.0f, 2.0f, 2.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 20.0f, 17.0f, -9.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(9.0f);
        pathBuilder.close();
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return tableOfContentCache = builder.build();
    }

    /**
     * Returns the Filled.TestResult vector as one path: a rounded square from 2 to 22 on both
     * axes, a cross, a check shape, and two bars on the right.
     */
    public static final ImageVector testResult() {
        ImageVector imageVector = testResultCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.TestResult", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(t_2.b);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathBuilders.startWithLine(20.0f, 2.0f, 4.0f, 2.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 4.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // This move counts from the square's end at (20, 2) and lands at (11, 17). The cross then
        // runs to (10, 18), (8.5, 16.5), (7, 18), (6, 17), (7.5, 15.5), (6, 14), a 0.02 nudge, (7,
        // 13), (8.5, 14.5) and (10, 13), centred on (8.5, 15.5).
        pathBuilder.moveToRelative(-9.0f, 15.0f);
        pathBuilder.lineToRelative(-1.0f, 1.0f);
        pathBuilder.lineToRelative(-1.5f, -1.5f);
        pathBuilder.lineTo(7.0f, 18.0f);
        pathBuilder.lineToRelative(-1.0f, -1.0f);
        pathBuilder.lineToRelative(1.5f, -1.5f);
        pathBuilder.lineTo(6.0f, 14.0f);
        pathBuilder.horizontalLineToRelative(0.02f);
        pathBuilder.lineTo(7.0f, 13.0f);
        pathBuilder.lineToRelative(1.5f, 1.5f);
        pathBuilder.lineTo(10.0f, 13.0f);
        SettingsUtils.lineToAndClose(pathBuilder, 1.0f, 1.0f, -1.5f, 1.5f);
        // Check shape: from (8, 11) to (6, 9), then 1 right and 1 up to (7, 8), and 1 right and 1
        // down to (8, 9), before the helper receives steps of 3, -3 and 1, 1.
        pathBuilder.moveTo(8.0f, 11.0f);
        pathBuilder.lineTo(6.0f, 9.0f);
        pathBuilder.lineToRelative(1.0f, -1.0f);
        pathBuilder.lineToRelative(1.0f, 1.0f);
        SettingsUtils.lineToAndClose(pathBuilder, 3.0f, -3.0f, 1.0f, 1.0f);
        // The two bars' helper calls receive the points (18, 16.5) and (18, 9.5) with steps of 5
        // and 2, so both bars share one size and sit 7 units apart.
        SettingsUtils.moveAndCurve(pathBuilder, 18.0f, 16.5f, -5.0f, -2.0f);
        PathBuilders.horizontalCloseMoveToHorizontal(pathBuilder, 5.0f, 18.0f, 9.5f, -5.0f);
        PathBuilders.verticalHorizontalClose(pathBuilder, -2.0f, 5.0f);
        ImageVector.Builder.b(builder, pathBuilder.getNodes(), 0, solidColor, null, 0.0f, 0, 4.0f);
        return testResultCache = builder.build();
    }
}
