package app.icons2;

import app.feature.support.PathBuilders;
import app.icons.PathSegments;

import ca.c_2;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import e2.t_2;
import e2.v0_2;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

/** Outlined vector icons, each built on first use and then cached in its field. */
public abstract class OutlinedIcons5 {

    /**
     * Each of these thirty public static fields backs the getter of the matching name below. They
     * start as null, and a getter fills its field on its first call. Because the fields are not
     * final, other code can also assign them. A getter returns any non-null value it finds without
     * checking or rebuilding it. Storing null again makes the next call build a fresh instance.
     */
    public static f_2 toTheBottom;
    public static f_2 unarchive;
    public static f_2 videoAdd;
    public static f_2 youtube;
    public static f_2 commentAdd;
    public static f_2 dashboard;
    public static f_2 deviceTablet;
    public static f_2 export;
    public static f_2 fillCannula;
    public static f_2 folder;
    public static f_2 hardDrive;
    public static f_2 indentDecrease;
    public static f_2 label;
    public static f_2 listBullet;
    public static f_2 lunch;
    public static f_2 message;
    public static f_2 mpr;
    public static f_2 note;
    public static f_2 overview;
    public static f_2 pieChart;
    public static f_2 print;
    public static f_2 rack;
    public static f_2 rotateRight;
    public static f_2 scheduleOn;
    public static f_2 settingsAdmin;
    public static f_2 signPlus;
    public static f_2 starHalf;
    public static f_2 table;
    public static f_2 testResultInvalid;
    public static f_2 textUnderline;


    /**
     * Returns the ToTheBottom icon. On a miss it builds one c_2 path, started by
     * PathBuilders.newPathArc and extended by p's own calls and two PathSegments helpers. That
     * path goes to e_2.b with 0, and the result of builder.build() is stored in the field.
     */
    public static final f_2 getToTheBottom() {
        // The field is read once into a local, so the null test and the value returned come from
        // the same read even if another assignment to the field happens in between.
        f_2 cached = toTheBottom;
        if (cached != null) {
            // On a hit the method returns here, so no builder, fill or path objects are created on
            // later calls.
            return cached;
        }

        // defSize is the int literal 24 widened to float. It is passed for both the second and
        // third constructor arguments, next to a separate literal pair 24.0F, 24.0F. Changing
        // defSize alone leaves that pair at 24.
        float defSize = 24;
        // The e_2 instance is used only through its ImageVector.Builder type. Its name string
        // follows the "Outlined." plus icon-name pattern of all thirty getters. The trailing 0L,
        // 0, false and 224 arguments are the same in every construction in this class.
        ImageVector.Builder builder = new e_2("Outlined.ToTheBottom", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        // Each path gets a v0_2 built from t_2.b just before its e_2.b call. Getters with a second
        // part build another one, fill2, instead of passing this same object twice.
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        // PathBuilders.newPathArc returns the c_2 that every following call extends. The
        // PathSegments helpers below receive this same p, so whatever they add falls exactly where
        // they sit among p's own calls.
        c_2 p = PathBuilders.newPathArc(18.0F, 7.4F, 16.6F, 6.0F);
        p.k(12.0F, 10.6F);
        p.k(7.4F, 6.0F);
        PathSegments.appendClosingSegment(p, 6.0F, 7.4F, 6.0F, 6.0F);
        p.m(18.0F, 16.0F);
        PathSegments.appendRectangle(p, 6.0F, 16.0F, 2.0F, 12.0F);

        // p.a is read only after every step above has run. The trailing null, 0.0F, 0 and 4.0F are
        // the same in every e_2.b call in this class; only the list, the int flag (0 or 1) and the
        // fill object differ.
        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        // The assignment runs only after builder.build() returns. If building throws, the field stays
        // null and the next call starts the build again from scratch.
        return toTheBottom = builder.build();
    }

    /**
     * Returns the Unarchive icon, built from two parts sent to the same builder. A PathNode list
     * built directly goes first with 0, then a c_2 path goes with 1. Most single-part getters here
     * pass 0, so the 1 is specific to this part.
     */
    public static final f_2 getUnarchive() {
        f_2 cached = unarchive;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Unarchive", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        // This is a raw ArrayList with initial capacity 32. Capacity only presizes the backing
        // array, so the helper can add more entries than that and the list simply grows.
        ArrayList nodes = new ArrayList<>(32);
        // With no earlier point in the list, this relative move starts from the origin and lands
        // at (16, 14). The next five entries trace: x 16 − 2.55 = 13.45, then y 14 + 4 = 18, then
        // x 13.45 − 2.9 = 10.55, then y 18 − 4 = 14. The absolute HorizontalTo then sets x to 8,
        // leaving (8, 14) when PathBuilders.addNodes runs.
        nodes.add(new PathNode.RelativeMoveTo(16.0F, 14.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(-2.55F));
        nodes.add(new PathNode.RelativeVerticalTo(4.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(-2.9F));
        nodes.add(new PathNode.RelativeVerticalTo(-4.0F));
        nodes.add(new PathNode.HorizontalTo(8.0F));
        // The helper receives the list with the six entries above already in it and before PathNode.Close.INSTANCE is
        // added. Moving this call changes where its work falls in the sequence.
        PathBuilders.addNodes(4.0F, -4.0F, nodes);
        // PathNode.Close.INSTANCE is the library's single shared Close object. Adding it ends the
        // subpath the list has been drawing.
        nodes.add(PathNode.Close.INSTANCE);

        // The node list reaches the builder before the c_2 path below. Swapping the two e_2.b
        // calls changes the order in which the builder receives its parts.
        e_2.b(builder, nodes, 0, fill, null, 0.0F, 0, 4.0F);

        // fill2 is a separate v0_2 built from the same t_2.b, so the two parts get equal but
        // distinct fill objects.
        SolidColor fill2 = new v0_2(t_2.b);

        // The second part starts from a fresh c_2 returned by PathBuilders.newPathMoveTo. None of
        // the PathNode entries above appear in it.
        c_2 p = PathBuilders.newPathMoveTo(17.17F, 2.0F);
        p.e(2.0F, 2.0F, false, true, 1.42F, 0.59F);
        p.l(2.82F, 2.82F);
        p.d(2.0F, 2.0F, false, true, 22.0F, 6.83F);
        p.k(22.0F, 20.0F);
        p.e(2.0F, 2.0F, false, true, -2.0F, 2.0F);
        p.k(4.0F, 22.0F);
        p.e(2.0F, 2.0F, false, true, -2.0F, -2.0F);
        p.k(2.0F, 6.83F);
        p.e(2.0F, 2.0F, false, true, 0.59F, -1.42F);
        p.l(2.82F, -2.82F);
        p.d(2.0F, 2.0F, false, true, 6.83F, 2.0F);
        // p.f() separates the two runs of calls on p. The next run begins with its own p.m(4, 8)
        // rather than continuing from the last p.d.
        p.f();
        p.m(4.0F, 8.0F);
        p.v(12.0F);
        p.j(16.0F);
        // PathSegments.appendLines receives p in the middle of the sequence. p.k(4.83, 6) and
        // PathSegments.appendTail then continue from whatever state it leaves in p.
        PathSegments.appendLines(p, 20.0F, 8.0F, 6.83F, 4.0F);
        p.k(4.83F, 6.0F);
        PathSegments.appendTail(p, 14.34F, -2.0F, -2.0F);

        // This part goes with 1, while the node list above went with 0. If the calls are
        // reordered, each flag must stay with its own list.
        e_2.b(builder, p.a, 1, fill2, null, 0.0F, 0, 4.0F);

        // The field is assigned only after both parts have been passed and build has returned, so
        // it never holds a builder result from a partial run.
        return unarchive = builder.build();
    }

    /**
     * Returns the VideoAdd icon from two c_2 paths sent in turn, the first with 0 and the second
     * with 1. The first path is started by PathBuilders.newPathMoveTo; the second is a plain new
     * c_2() that opens with its own p2.m call.
     */
    public static final f_2 getVideoAdd() {
        f_2 cached = videoAdd;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.VideoAdd", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        // Every call from here to p.f() targets the same p. That includes the run after
        // p.n(-0.454, 8.382), so both runs arrive in the single list read from p.a.
        c_2 p = PathBuilders.newPathMoveTo(20.636F, 5.853F);
        p.h(-0.181F, 0.0F, -0.454F, 0.088F, -0.636F, 0.176F);
        p.l(-2.546F, 1.412F);
        p.u(5.765F);
        p.h(0.0F, -0.97F, -0.818F, -1.765F, -1.818F, -1.765F);
        p.i(3.818F);
        p.g(2.818F, 4.0F, 2.0F, 4.794F, 2.0F, 5.765F);
        p.u(9.0F);
        p.j(1.818F);
        p.u(5.765F);
        p.j(11.818F);
        p.v(10.588F);
        p.i(12.0F);
        p.v(1.765F);
        p.j(3.636F);
        p.h(1.0F, 0.0F, 1.819F, -0.794F, 1.819F, -1.765F);
        p.v(-1.677F);
        p.k(20.0F, 16.089F);
        p.h(0.182F, 0.088F, 0.454F, 0.177F, 0.636F, 0.177F);
        p.h(0.728F, 0.0F, 1.364F, -0.53F, 1.364F, -1.324F);
        p.u(7.176F);
        p.h(0.0F, -0.794F, -0.636F, -1.323F, -1.364F, -1.323F);
        p.n(-0.454F, 8.382F);
        p.l(-2.727F, -1.5F);
        p.u(9.471F);
        p.l(2.727F, -1.5F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        // p2 is a new object, not a continuation of p. Its commands start from p2.m(2, 14.706)
        // rather than from where p stopped.
        c_2 p2 = new c_2();
        p2.m(2.0F, 14.706F);
        p2.v(1.765F);
        p2.j(3.636F);
        p2.u(20.0F);
        // PathBuilders.appendCurveRelative is called on p2 between p2.u(20) and p2.i(7.455), so
        // whatever it adds lands between those two steps.
        PathBuilders.appendCurveRelative(p2, 1.819F, -3.53F, 3.636F, -1.764F);
        p2.i(7.455F);
        p2.v(-3.53F);
        p2.i(5.636F);
        p2.v(3.53F);
        p2.f();

        // The second part goes with 1, whereas the first part above went with 0.
        e_2.b(builder, p2.a, 1, fill2, null, 0.0F, 0, 4.0F);

        // Both parts have been passed to the builder before build is called and the field is set.
        return videoAdd = builder.build();
    }

    /**
     * Returns the Youtube icon. One c_2 path, begun by PathBuilders.newPathMoveTo, is extended by
     * a long run of p.h and p.e calls. A second run starts at p.n(-9.89, 2.7) and is finished by
     * PathSegments.appendTriangle. The path goes to e_2.b with 1.
     */
    public static final f_2 getYoutube() {
        f_2 cached = youtube;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Youtube", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathMoveTo(20.001F, 6.59F);
        p.h(0.278F, 0.276F, 0.478F, 0.621F, 0.58F, 1.0F);
        p.h(0.277F, 1.44F, 0.417F, 2.903F, 0.42F, 4.37F);
        p.e(24.3F, 24.3F, false, true, -0.37F, 4.35F);
        p.e(2.25F, 2.25F, false, true, -1.63F, 1.65F);
        p.h(-2.322F, 0.28F, -4.66F, 0.407F, -7.0F, 0.38F);
        p.h(-2.34F, 0.027F, -4.678F, -0.1F, -7.0F, -0.38F);
        p.e(2.25F, 2.25F, false, true, -1.0F, -0.59F);
        p.e(2.2F, 2.2F, false, true, -0.58F, -1.0F);
        p.e(23.5F, 23.5F, false, true, -0.42F, -4.41F);
        p.e(23.3F, 23.3F, false, true, 0.35F, -4.34F);
        p.e(2.23F, 2.23F, false, true, 0.59F, -1.0F);
        p.e(2.3F, 2.3F, false, true, 1.0F, -0.58F);
        p.h(2.322F, -0.28F, 4.66F, -0.407F, 7.0F, -0.38F);
        p.h(2.34F, -0.029F, 4.678F, 0.098F, 7.0F, 0.38F);
        p.e(2.23F, 2.23F, false, true, 1.06F, 0.55F);
        // p.n follows the last p.e directly with no p.f() between them. Both runs therefore end up
        // in the same list.
        p.n(-9.89F, 2.7F);
        // PathSegments.appendTriangle is the last step on p before p.a is read. Nothing on p
        // follows it here.
        PathSegments.appendTriangle(p, 5.35F, 4.73F, -2.68F);

        // Unlike most single-path getters in this class, which pass 0, this one passes 1.
        e_2.b(builder, p.a, 1, fill, null, 0.0F, 0, 4.0F);

        return youtube = builder.build();
    }

    /**
     * Returns the CommentAdd icon from two c_2 paths, both passed with 0. The first is begun by
     * PathSegments.newPathWithCurve and extended by PathBuilders.appendCurveMirror. The second is
     * begun by PathBuilders.newPathCurveFromQuad and contains two runs.
     */
    public static final f_2 getCommentAdd() {
        f_2 cached = commentAdd;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.CommentAdd", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        // The starting c_2 comes from PathSegments.newPathWithCurve.
        // PathBuilders.appendCurveMirror then extends that same object before p's own calls run,
        // so the helper's work comes first.
        c_2 p = PathSegments.newPathWithCurve(13.05F, 13.5F, -1.875F, -3.0F, -2.95F);
        PathBuilders.appendCurveMirror(p, -2.0F, 2.95F, -3.0F, 1.875F);
        p.v(3.0F);
        p.i(16.0F);
        p.v(2.0F);
        p.j(-2.95F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        // PathBuilders.newPathCurveFromQuad also starts the second part of getMessage, there with
        // (19, 22, -4.762, 1).
        c_2 p2 = PathBuilders.newPathCurveFromQuad(4.857F, 22.0F, -4.762F, -0.952F);
        p2.d(1.91F, 1.91F, false, true, 2.0F, 15.333F);
        p2.u(3.905F);
        p2.d(1.91F, 1.91F, false, true, 3.905F, 2.0F);
        p2.j(16.19F);
        p2.d(1.91F, 1.91F, false, true, 22.0F, 3.905F);
        p2.v(11.428F);
        p2.e(1.91F, 1.91F, false, true, -1.905F, 1.905F);
        p2.j(-8.857F);
        p2.f();
        // After p2.f(), p2.m(20.095, 3.905) begins a second run inside the same p2. Both runs
        // reach the builder together through p2.a.
        p2.m(20.095F, 3.905F);
        p2.i(3.905F);
        // PathBuilders.appendArcCurve takes p2 between p2.i(3.905) and p2.l(3.81, -2.762). Moving
        // it would shift where its work lands in the sequence.
        PathBuilders.appendArcCurve(p2, 11.428F, 2.857F, 2.762F);
        p2.l(3.81F, -2.762F);
        p2.j(9.522F);
        p2.f();

        // Both parts of this icon go with 0, in the order they were built.
        e_2.b(builder, p2.a, 0, fill2, null, 0.0F, 0, 4.0F);

        return commentAdd = builder.build();
    }

    /**
     * Returns the Dashboard icon from one c_2 path passed with 0. After a run of p's own calls,
     * the path is finished by five helper calls from PathSegments, PathBuilders and SettingsUtils,
     * each receiving the same p in turn.
     */
    public static final f_2 getDashboard() {
        f_2 cached = dashboard;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Dashboard", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathMoveTo(5.0F, 21.0F);
        p.p(-0.824F, 0.0F, -1.412F, -0.587F);
        p.d(1.93F, 1.93F, false, true, 3.0F, 19.0F);
        p.k(3.0F, 5.0F);
        p.p(0.0F, -0.824F, 0.587F, -1.412F);
        p.d(1.93F, 1.93F, false, true, 5.0F, 3.0F);
        p.j(14.0F);
        p.p(0.824F, 0.0F, 1.413F, 0.587F);
        p.o(21.0F, 4.176F, 21.0F, 5.0F);
        p.v(14.0F);
        p.p(0.0F, 0.824F, -0.587F, 1.413F);
        p.d(1.93F, 1.93F, false, true, 19.0F, 21.0F);
        // From here to the end, each helper continues from the state the previous one left in p.
        // The order of these five calls is part of the drawing and must be kept.
        PathSegments.appendCorner(p, 5.0F, 19.0F, 6.0F);
        // PathBuilders.appendArc is also used in getTable, there with (5, 8, 5, 5) instead of (11,
        // 5, 5, 5).
        PathBuilders.appendArc(p, 11.0F, 5.0F, 5.0F, 5.0F);
        SettingsUtils.moveAndCurve(p, 13.0F, 19.0F, 6.0F, -7.0F);
        PathBuilders.appendCurveSmooth(p, -6.0F, 13.0F, 10.0F, 6.0F);
        PathSegments.appendEdge(p, 19.0F, 5.0F, -6.0F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return dashboard = builder.build();
    }

    /**
     * Returns the DeviceTablet icon from one c_2 path passed with 0. PathSegments.newPathFrom
     * starts it from three values, and PathSegments.appendInnerEdge supplies a step near the end.
     */
    public static final f_2 getDeviceTablet() {
        f_2 cached = deviceTablet;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.DeviceTablet", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathSegments.newPathFrom(20.0F, 4.0F, 4.0F);
        p.e(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        p.v(12.0F);
        p.e(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        p.j(16.0F);
        p.e(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        p.u(6.0F);
        p.e(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        // PathSegments.appendInnerEdge runs after the fourth p.e call and before p.j(14). The p.j
        // and p.f() calls after it continue from whatever it leaves in p.
        PathSegments.appendInnerEdge(p, -1.0F, 14.0F, 5.0F, 6.0F);
        p.j(14.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return deviceTablet = builder.build();
    }

    /**
     * Returns the Export icon, cached in export. A path comes first and a node list ending in PathNode.Close.INSTANCE
     * comes second, both handed over with 0.
     */
    public static final f_2 getExport() {
        // As in the other getters, a non-null field short-circuits the whole build.
        f_2 cached = export;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Export", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        // PathBuilders.newPathCurve starts p from four values. This path has no p.f() call, so p.a
        // holds exactly what the steps through the last p.e added.
        c_2 p = PathBuilders.newPathCurve(2.996F, 10.59F, 7.18F, -7.18F);
        p.e(2.0F, 2.0F, false, true, 2.82F, 0.0F);
        p.l(2.09F, 2.09F);
        p.l(-1.41F, 1.41F);
        p.l(-2.09F, -2.08F);
        p.k(4.416F, 12.0F);
        p.l(7.17F, 7.17F);
        p.l(2.09F, -2.08F);
        p.l(1.41F, 1.41F);
        p.l(-2.09F, 2.09F);
        p.e(2.0F, 2.0F, false, true, -2.82F, 0.0F);
        p.l(-7.18F, -7.18F);
        p.e(2.0F, 2.0F, false, true, 0.0F, -2.82F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        ArrayList nodes = new ArrayList<>(32);
        // The relative move starts from the origin, giving (11.414, 11). Tracing the rest: x +
        // 5.172 = 16.586, then VerticalTo gives y 7, then +(5, 5) reaches (21.586, 12). Next −5,
        // +5 reaches (16.586, 17), y − 4 gives (16.586, 13), and x − 5.172 returns to (11.414,
        // 13).
        nodes.add(new PathNode.RelativeMoveTo(11.414F, 11.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(5.172F));
        nodes.add(new PathNode.VerticalTo(7.0F));
        nodes.add(new PathNode.RelativeLineTo(5.0F, 5.0F));
        nodes.add(new PathNode.RelativeLineTo(-5.0F, 5.0F));
        nodes.add(new PathNode.RelativeVerticalTo(-4.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(-5.172F));
        // Close joins (11.414, 13) back to the subpath start at (11.414, 11), a two-unit edge.
        // That edge completes the outline traced above.
        nodes.add(PathNode.Close.INSTANCE);

        e_2.b(builder, nodes, 0, fill2, null, 0.0F, 0, 4.0F);

        return export = builder.build();
    }

    /**
     * Returns the FillCannula icon from one c_2 path passed with 0. PathBuilders.newPathArc starts
     * it, a long run of p.l steps follows, and SettingsUtils.lineToAndClose supplies the final
     * step.
     */
    public static final f_2 getFillCannula() {
        f_2 cached = fillCannula;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.FillCannula", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathArc(14.222F, 3.0F, 22.0F, 10.778F);
        p.l(-1.414F, 1.414F);
        p.l(-2.591F, -2.59F);
        p.l(-2.223F, 2.205F);
        p.l(4.366F, 4.366F);
        p.l(-2.829F, 2.828F);
        p.l(-4.367F, -4.367F);
        p.l(-1.787F, 0.6F);
        p.k(4.5F, 22.0F);
        p.i(2.0F);
        p.l(7.69F, -7.82F);
        p.l(0.596F, -2.203F);
        p.l(-4.29F, -4.29F);
        p.k(8.824F, 4.86F);
        p.l(4.304F, 4.303F);
        // The last step is left to SettingsUtils.lineToAndClose, and p has no separate p.f() call.
        // Anything added after this line would come after the helper's work.
        SettingsUtils.lineToAndClose(p, 2.223F, -2.205F, -2.543F, -2.543F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return fillCannula = builder.build();
    }

    /**
     * Returns the Folder icon from one c_2 path passed with 0. It begins with
     * PathBuilders.newPathMoveTo(4, 20) and is finished by SettingsUtils.drawLinesAndClose.
     */
    public static final f_2 getFolder() {
        f_2 cached = folder;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Folder", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathMoveTo(4.0F, 20.0F);
        p.p(-0.824F, 0.0F, -1.412F, -0.587F);
        p.d(1.93F, 1.93F, false, true, 2.0F, 18.0F);
        p.k(2.0F, 6.0F);
        p.p(0.0F, -0.824F, 0.587F, -1.412F);
        p.d(1.93F, 1.93F, false, true, 4.0F, 4.0F);
        p.j(6.0F);
        p.l(2.0F, 2.0F);
        p.j(8.0F);
        p.p(0.824F, 0.0F, 1.413F, 0.588F);
        p.o(22.0F, 7.175F, 22.0F, 8.0F);
        p.v(10.0F);
        p.p(0.0F, 0.824F, -0.587F, 1.413F);
        p.d(1.93F, 1.93F, false, true, 20.0F, 20.0F);
        // PathSegments.appendCorner sits between p.d(..., 20, 20) and p.k(20, 8). getDashboard
        // calls the same helper at a matching point, right after its p.d(..., 19, 21), with
        // different values.
        PathSegments.appendCorner(p, 4.0F, 18.0F, 16.0F);
        p.k(20.0F, 8.0F);
        p.j(-8.825F);
        // SettingsUtils.drawLinesAndClose is the last call on p; no p.f() follows it here.
        SettingsUtils.drawLinesAndClose(p, -2.0F, -2.0F, 4.0F, 6.0F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return folder = builder.build();
    }

    /**
     * Returns the HardDrive icon from two parts, both passed with 0. A c_2 path started by
     * PathSegments.newPathFrom goes first, then a three-entry PathNode list goes second.
     */
    public static final f_2 getHardDrive() {
        f_2 cached = hardDrive;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.HardDrive", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathSegments.newPathFrom(20.0F, 6.0F, 4.0F);
        p.e(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        p.v(8.0F);
        p.e(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        p.j(16.0F);
        p.e(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        p.u(8.0F);
        p.e(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        // p.m(4, 16) follows the fourth p.e call directly and begins the path's second run, which
        // ends with p.f().
        p.m(4.0F, 16.0F);
        p.u(8.0F);
        p.j(16.0F);
        p.v(8.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        ArrayList nodes = new ArrayList<>(32);
        // As the first entry, this relative move is measured from the origin and lands at (16,
        // 10).
        nodes.add(new PathNode.RelativeMoveTo(16.0F, 10.0F));
        // Both arcs have radius 2. The first ends 4 below the start at (16, 14), and the second
        // returns to (16, 10). Because the two endpoints are one diameter apart, each arc is a
        // half circle around (16, 12). With both sweep flags false, the two halves run the same
        // way round and make a full circle.
        nodes.add(new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, true, false, 0.0F, 4.0F));
        nodes.add(new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, false, false, 0.0F, -4.0F));

        // No Close entry is added because the second arc already ends on the starting point. The
        // list goes with 0, after the c_2 path.
        e_2.b(builder, nodes, 0, fill2, null, 0.0F, 0, 4.0F);

        return hardDrive = builder.build();
    }

    /**
     * Returns the IndentDecrease icon. A four-entry PathNode list goes first with 1, then a c_2
     * path goes with 0. This is the reverse pairing from getUnarchive, where the node list came
     * first with 0.
     */
    public static final f_2 getIndentDecrease() {
        f_2 cached = indentDecrease;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.IndentDecrease", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        ArrayList nodes = new ArrayList<>(32);
        // The entries trace a triangle: from (3, 12), +(3, 3) reaches (6, 15), and VerticalTo(9)
        // moves to (6, 9). Close then returns to (3, 12).
        nodes.add(new PathNode.MoveTo(3.0F, 12.0F));
        nodes.add(new PathNode.RelativeLineTo(3.0F, 3.0F));
        nodes.add(new PathNode.VerticalTo(9.0F));
        nodes.add(PathNode.Close.INSTANCE);

        e_2.b(builder, nodes, 1, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        // SettingsUtils.createPath returns the starting c_2 from five values.
        // PathBuilders.appendSegment and three PathSegments.appendRectangle calls extend it, with
        // p.m calls between the rectangles.
        c_2 p = SettingsUtils.createPath(21.0F, 17.0F, 3.0F, 17.0F, 2.0F);
        PathBuilders.appendSegment(p, 18.0F, 21.0F, 5.0F);
        PathSegments.appendRectangle(p, 3.0F, 5.0F, 2.0F, 18.0F);
        p.m(21.0F, 9.0F);
        // The last two appendRectangle calls share the values 2 and 12 and differ only in their
        // start, 9 versus 13. Each follows a p.m to x 21 at the matching y.
        PathSegments.appendRectangle(p, 9.0F, 9.0F, 2.0F, 12.0F);
        p.m(21.0F, 13.0F);
        PathSegments.appendRectangle(p, 9.0F, 13.0F, 2.0F, 12.0F);

        e_2.b(builder, p.a, 0, fill2, null, 0.0F, 0, 4.0F);

        return indentDecrease = builder.build();
    }

    /**
     * Returns the Label icon from one c_2 path passed with 0. It begins with
     * PathSegments.newPathFrom(16, 20, 3.5) and has two runs, the second closed by p.f().
     */
    public static final f_2 getLabel() {
        f_2 cached = label;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Label", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathSegments.newPathFrom(16.0F, 20.0F, 3.5F);
        p.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        p.u(6.0F);
        p.h(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        p.i(16.0F);
        p.h(0.6F, 0.0F, 1.3F, 0.3F, 1.6F, 0.8F);
        p.l(4.9F, 7.2F);
        p.l(-4.9F, 7.2F);
        p.h(-0.4F, 0.5F, -1.0F, 0.8F, -1.6F, 0.8F);
        // p.n(0, -14) follows the last p.h directly, without a p.f(), so the second run starts
        // straight after the first.
        p.n(0.0F, -14.0F);
        p.i(3.5F);
        p.v(12.0F);
        p.i(16.0F);
        p.l(4.1F, -6.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return label = builder.build();
    }

    /**
     * Returns the ListBullet icon from one c_2 path passed with 0. Three groups use identical
     * pairs of p.e calls, and two further runs finish with p.f().
     */
    public static final f_2 getListBullet() {
        f_2 cached = listBullet;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.ListBullet", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        // The three groups begin at y 13.5, 7.5 and 19.5, all at x 4.5. Each start is followed by
        // the same two p.e calls with identical arguments.
        c_2 p = PathBuilders.newPathMoveTo(4.5F, 13.5F);
        p.e(1.5F, 1.5F, true, false, 0.0F, -3.0F);
        p.e(1.5F, 1.5F, false, false, 0.0F, 3.0F);
        p.m(4.5F, 7.5F);
        p.e(1.5F, 1.5F, true, false, 0.0F, -3.0F);
        p.e(1.5F, 1.5F, false, false, 0.0F, 3.0F);
        p.m(4.5F, 19.5F);
        p.e(1.5F, 1.5F, true, false, 0.0F, -3.0F);
        p.e(1.5F, 1.5F, false, false, 0.0F, 3.0F);
        // PathBuilders.appendCurveLarge follows the third group directly. The p.j(12) and p.f()
        // after it act on what it leaves in p.
        PathBuilders.appendCurveLarge(p, 21.0F, 11.0F, 9.0F, 2.0F);
        p.j(12.0F);
        p.f();
        p.m(21.0F, 5.0F);
        p.i(9.0F);
        // PathSegments.appendStep sits between two p.i(9) calls. The p.v(2), p.j(12) and p.f()
        // after it continue from its result.
        PathSegments.appendStep(p, 2.0F, 12.0F, 21.0F, 17.0F);
        p.i(9.0F);
        p.v(2.0F);
        p.j(12.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return listBullet = builder.build();
    }

    /**
     * Returns the Lunch icon from one c_2 path passed with 0. It is assembled from many runs, and
     * most of them are finished by helpers from PathSegments, PathBuilders and SettingsUtils
     * rather than by p.f().
     */
    public static final f_2 getLunch() {
        f_2 cached = lunch;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Lunch", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathSegments.newPathWithLines(11.0F, 2.0F, 2.0F, 3.798F, -2.0F);
        // The sequence p.m, p.l, SettingsUtils.lineToAndClose appears three times in this path:
        // here, at p.m(19.479, 5.97) and at p.m(6.937, 15.71). Each time the helper supplies the
        // end of its run.
        p.m(5.97F, 4.522F);
        p.l(2.296F, 2.391F);
        SettingsUtils.lineToAndClose(p, -1.302F, 1.403F, -2.417F, -2.321F);
        p.m(19.479F, 5.97F);
        p.l(-1.473F, -1.423F);
        SettingsUtils.lineToAndClose(p, -2.322F, 2.417F, 1.403F, 1.302F);
        p.m(5.798F, 11.0F);
        PathSegments.appendRectangle(p, 2.0F, 11.0F, 2.0F, 3.798F);
        p.m(6.937F, 15.71F);
        p.l(1.377F, 1.328F);
        SettingsUtils.lineToAndClose(p, -2.32F, 2.415F, -1.472F, -1.423F);
        // SettingsUtils.moveAndCurve starts the next run by itself, with no p.m before it. The p.p
        // and p.o calls after it continue from its result.
        SettingsUtils.moveAndCurve(p, 16.5F, 21.5F, 1.0F, -4.0F);
        p.p(0.625F, 0.0F, 1.063F, -0.437F);
        p.o(19.0F, 16.625F, 19.0F, 16.0F);
        // The three helpers from here to PathSegments.appendOffset run back to back on p. All of
        // them take -3 and -1 among their values, so their order sets the order of their work.
        PathBuilders.appendCurveMirror(p, -3.0F, -1.0F, 3.0F, -0.5F);
        PathBuilders.appendArcCurve(p, -3.0F, -1.0F, 3.0F);
        PathSegments.appendOffset(p, 16.0F, 16.0F, -3.0F, -1.0F);
        p.v(3.0F);
        p.p(0.0F, 0.625F, 0.438F, 1.063F);
        p.p(0.437F, 0.437F, 1.062F, 0.437F);
        PathSegments.appendCorner(p, 21.0F, 21.5F, 1.0F);
        p.k(22.0F, 13.0F);
        p.p(-0.824F, 0.0F, -1.413F, 0.588F);
        p.d(1.93F, 1.93F, false, false, 20.0F, 15.0F);
        PathSegments.appendStep(p, 3.0F, 1.0F, 13.0F, 22.0F);
        p.v(-3.798F);
        p.j(-2.0F);
        p.k(11.0F, 22.0F);
        p.f();
        // The last run starts at p.m(13, 13.732) and ends with p.f() just before p.a is read.
        p.m(13.0F, 13.732F);
        p.d(2.0F, 2.0F, true, true, 13.732F, 11.0F);
        p.j(2.142F);
        p.d(4.002F, 4.002F, false, false, 8.0F, 12.0F);
        p.e(4.0F, 4.0F, false, false, 5.0F, 3.874F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return lunch = builder.build();
    }

    /**
     * Returns the Message icon from two c_2 paths, both passed with 0. The first uses the same
     * helper chain as the second part of getIndentDecrease; the second is started by
     * PathBuilders.newPathCurveFromQuad.
     */
    public static final f_2 getMessage() {
        f_2 cached = message;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Message", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        // SettingsUtils.createPath, PathBuilders.appendSegment and PathSegments.appendRectangle
        // run in the same order as in getIndentDecrease. Here there is one appendRectangle call,
        // and the values differ.
        c_2 p = SettingsUtils.createPath(18.0F, 10.571F, 6.0F, 10.571F, 1.904F);
        PathBuilders.appendSegment(p, 12.0F, 18.0F, 6.761F);
        PathSegments.appendRectangle(p, 6.0F, 6.761F, 1.905F, 12.0F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        c_2 p2 = PathBuilders.newPathCurveFromQuad(19.0F, 22.0F, -4.762F, 1.0F);
        p2.h(1.1F, 0.0F, 2.0F, -0.857F, 2.0F, -1.905F);
        p2.u(3.904F);
        p2.g(22.0F, 2.857F, 21.1F, 2.0F, 20.0F, 2.0F);
        p2.i(4.0F);
        p2.h(-1.1F, 0.0F, -2.0F, 0.857F, -2.0F, 1.904F);
        p2.v(11.429F);
        p2.h(0.0F, 1.048F, 0.9F, 1.905F, 2.0F, 1.905F);
        // PathBuilders.appendCurveSmooth and PathBuilders.appendArcCurve run back to back on p2,
        // between the last p2.h and p2.l(-4, -2.781).
        PathBuilders.appendCurveSmooth(p2, 8.3F, 4.0F, 3.904F, 16.0F);
        PathBuilders.appendArcCurve(p2, 11.429F, -3.0F, 2.781F);
        p2.l(-4.0F, -2.781F);
        p2.i(4.0F);
        p2.f();

        e_2.b(builder, p2.a, 0, fill2, null, 0.0F, 0, 4.0F);

        return message = builder.build();
    }

    /**
     * Returns the Mpr icon from one c_2 path passed with 0. It begins as new c_2() whose first
     * call is p.n(21.608, 18.26) rather than p.m. Three later runs open at p.n(-9.61, -7.09),
     * p.m(6.878, 10.84) and p.m(17.128, 16.26).
     */
    public static final f_2 getMpr() {
        f_2 cached = mpr;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Mpr", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = new c_2();
        p.n(21.608F, 18.26F);
        p.l(-2.49F, -1.94F);
        p.v(-7.1F);
        p.h(0.0F, -0.09F, -0.01F, -0.18F, -0.04F, -0.26F);
        p.h(0.0F, -0.03F, -0.02F, -0.05F, -0.03F, -0.08F);
        p.h(-0.02F, -0.05F, -0.04F, -0.11F, -0.07F, -0.16F);
        p.h(-0.02F, -0.03F, -0.04F, -0.06F, -0.06F, -0.08F);
        p.e(1.0F, 1.0F, false, false, -0.1F, -0.12F);
        p.h(-0.03F, -0.03F, -0.06F, -0.05F, -0.09F, -0.07F);
        p.r(-0.05F, -0.05F, -0.08F, -0.07F);
        p.h(-0.01F, 0.0F, -0.03F, -0.01F, -0.04F, -0.02F);
        p.h(-0.01F, 0.0F, -0.02F, -0.02F, -0.04F, -0.02F);
        p.l(-5.57F, -2.79F);
        p.k(12.998F, 4.06F);
        p.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        p.r(-1.0F, 0.45F, -1.0F, 1.0F);
        p.v(1.49F);
        p.l(-5.57F, 2.79F);
        p.r(-0.02F, 0.02F, -0.04F, 0.02F);
        p.h(-0.01F, 0.0F, -0.03F, 0.01F, -0.04F, 0.02F);
        p.h(-0.03F, 0.02F, -0.06F, 0.05F, -0.08F, 0.07F);
        p.e(0.6F, 0.6F, false, false, -0.09F, 0.07F);
        p.h(-0.04F, 0.04F, -0.07F, 0.08F, -0.1F, 0.12F);
        p.h(-0.02F, 0.03F, -0.04F, 0.05F, -0.06F, 0.08F);
        p.h(-0.03F, 0.05F, -0.05F, 0.1F, -0.07F, 0.16F);
        p.h(-0.01F, 0.03F, -0.03F, 0.05F, -0.03F, 0.08F);
        p.h(-0.02F, 0.09F, -0.04F, 0.17F, -0.04F, 0.26F);
        p.v(7.1F);
        p.l(-2.49F, 1.94F);
        p.h(-0.44F, 0.34F, -0.51F, 0.97F, -0.18F, 1.4F);
        p.h(0.2F, 0.25F, 0.49F, 0.39F, 0.79F, 0.39F);
        p.h(0.21F, 0.0F, 0.43F, -0.07F, 0.61F, -0.21F);
        p.l(2.33F, -1.81F);
        p.l(5.61F, 2.81F);
        p.r(0.03F, 0.0F, 0.05F, 0.01F);
        p.h(0.13F, 0.06F, 0.26F, 0.09F, 0.4F, 0.09F);
        p.r(0.27F, -0.04F, 0.4F, -0.09F);
        p.h(0.01F, 0.0F, 0.03F, 0.0F, 0.05F, -0.01F);
        p.l(5.61F, -2.81F);
        p.l(2.33F, 1.81F);
        p.h(0.18F, 0.14F, 0.4F, 0.21F, 0.61F, 0.21F);
        p.h(0.3F, 0.0F, 0.59F, -0.13F, 0.79F, -0.39F);
        p.e(0.993F, 0.993F, false, false, -0.18F, -1.4F);
        // p.n follows the last p.e directly, with no p.f() between them. The run it begins is
        // finished by SettingsUtils.lineToAndClose.
        p.n(-9.61F, -7.09F);
        p.l(-0.33F, -0.16F);
        p.l(-3.56F, -1.78F);
        p.l(3.89F, -1.94F);
        SettingsUtils.lineToAndClose(p, 3.89F, 1.94F, -3.56F, 1.78F);
        p.m(6.878F, 10.84F);
        p.k(10.998F, 12.9F);
        // PathSegments.appendTriangle, also used at the end of getYoutube, here finishes the run
        // that began at p.m(6.878, 10.84).
        PathSegments.appendTriangle(p, 5.42F, -4.12F, -2.06F);
        p.m(17.128F, 16.26F);
        p.k(13.008F, 18.32F);
        // PathSegments.appendClosingSegment is the final step, as it is for the first run of
        // getToTheBottom.
        PathSegments.appendClosingSegment(p, 13.008F, 12.9F, 4.12F, -2.06F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return mpr = builder.build();
    }

    /**
     * Returns the Note icon from one c_2 path passed with 0. It begins with
     * PathSegments.newPathFrom(19, 3, 5) and has two runs, the second closed by p.f().
     */
    public static final f_2 getNote() {
        f_2 cached = note;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Note", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathSegments.newPathFrom(19.0F, 3.0F, 5.0F);
        p.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        p.v(14.0F);
        p.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        p.j(9.63F);
        p.h(0.54F, 0.0F, 1.05F, -0.22F, 1.43F, -0.6F);
        p.l(4.37F, -4.45F);
        p.h(0.37F, -0.37F, 0.57F, -0.88F, 0.57F, -1.4F);
        p.u(5.0F);
        p.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        // p.m(5, 19) follows the last p.h directly, without a p.f() in between.
        p.m(5.0F, 19.0F);
        p.u(5.0F);
        p.j(14.0F);
        p.v(9.0F);
        p.j(-5.0F);
        p.v(5.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return note = builder.build();
    }

    /**
     * Returns the Overview icon from one c_2 path passed with 0. It is built from new c_2() as
     * several runs, most ending in p.f(). PathSegments.appendBox is called three times,
     * appendLines twice and appendSide once.
     */
    public static final f_2 getOverview() {
        f_2 cached = overview;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Overview", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = new c_2();
        p.m(9.0F, 6.0F);
        p.v(3.0F);
        p.k(6.0F, 9.0F);
        PathSegments.appendLines(p, 6.0F, 6.0F, 4.0F, 4.0F);
        p.v(7.0F);
        p.j(7.0F);
        p.k(11.0F, 4.0F);
        p.f();
        p.m(9.0F, 15.0F);
        p.v(3.0F);
        p.k(6.0F, 18.0F);
        p.v(-3.0F);
        p.f();
        // PathSegments.appendBox follows p.f() directly and is followed by p.v(-7) and p.f(). The
        // call with (13, 13, 7, 7) near the end uses the same pattern.
        PathSegments.appendBox(p, 4.0F, 13.0F, 7.0F, 7.0F);
        p.v(-7.0F);
        p.f();
        p.m(18.0F, 6.0F);
        p.v(3.0F);
        // PathSegments.appendSide and the appendBox call after it run back to back. appendLines
        // then continues from what they leave, before p.v(3).
        PathSegments.appendSide(p, -3.0F, 15.0F, 6.0F);
        PathSegments.appendBox(p, 13.0F, 4.0F, 7.0F, 7.0F);
        PathSegments.appendLines(p, 20.0F, 4.0F, 18.0F, 15.0F);
        p.v(3.0F);
        p.j(-3.0F);
        p.v(-3.0F);
        p.f();
        PathSegments.appendBox(p, 13.0F, 13.0F, 7.0F, 7.0F);
        p.v(-7.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return overview = builder.build();
    }

    /**
     * Returns the PieChart icon from one c_2 path passed with 0. It has no p.f() call at all; its
     * runs are separated only by p.n(7.93, 9), p.m(13, 4.07) and p.n(9, 7.93).
     */
    public static final f_2 getPieChart() {
        f_2 cached = pieChart;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.PieChart", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathMoveTo(12.0F, 2.0F);
        p.e(10.0F, 10.0F, true, false, 0.0F, 20.0F);
        p.e(10.0F, 10.0F, false, false, 0.0F, -20.0F);
        p.n(7.93F, 9.0F);
        p.j(-5.52F);
        p.l(3.9F, -3.9F);
        p.e(7.94F, 7.94F, false, true, 1.62F, 3.9F);
        p.m(13.0F, 4.07F);
        p.e(7.94F, 7.94F, false, true, 3.9F, 1.62F);
        // PathSegments.appendLines sits between p.e(7.94, ...) and p.e(8, ...). The p.e, p.v and
        // p.d calls after it continue from its result.
        PathSegments.appendLines(p, 13.0F, 9.59F, 4.0F, 12.0F);
        p.e(8.0F, 8.0F, false, true, 7.0F, -7.93F);
        p.v(15.86F);
        p.d(8.0F, 8.0F, false, true, 4.0F, 12.0F);
        p.n(9.0F, 7.93F);
        p.u(13.0F);
        p.j(6.93F);
        p.d(8.0F, 8.0F, false, true, 13.0F, 19.93F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return pieChart = builder.build();
    }

    /**
     * Returns the Print icon from one c_2 path passed with 0. It is started by
     * PathBuilders.newPathQuad and made of several runs that mostly end in p.f().
     */
    public static final f_2 getPrint() {
        f_2 cached = print;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Print", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathQuad(20.0F, 6.5F, -2.0F, -2.0F);
        p.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        p.k(8.0F, 2.5F);
        p.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        p.v(2.0F);
        p.k(4.0F, 6.5F);
        p.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        p.v(9.0F);
        p.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        // PathBuilders.appendCurveRelative is also used in getVideoAdd, there on p2 and with
        // different values.
        PathBuilders.appendCurveRelative(p, 2.0F, 2.0F, 12.0F, -2.0F);
        p.j(2.0F);
        p.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        p.v(-9.0F);
        p.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        p.n(-12.0F, 0.0F);
        p.v(-2.0F);
        p.j(8.0F);
        p.v(2.0F);
        p.f();
        p.m(16.0F, 15.5F);
        p.v(4.0F);
        p.k(8.0F, 19.5F);
        p.v(-4.0F);
        p.f();
        // PathSegments.appendBox and PathSegments.appendFrame run back to back after p.f(). p.k(4,
        // 17.5), p.v(-9) and p.f() then finish from where appendFrame leaves off.
        PathSegments.appendBox(p, 20.0F, 8.5F, 9.0F, -2.0F);
        PathSegments.appendFrame(p, -4.0F, 6.0F, 13.5F, 4.0F);
        p.k(4.0F, 17.5F);
        p.v(-9.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return print = builder.build();
    }

    /**
     * Returns the Rack icon from two c_2 paths, both passed with 0. The first is built mostly from
     * helper calls, and the second is a plain new c_2() closed by p2.f().
     */
    public static final f_2 getRack() {
        f_2 cached = rack;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Rack", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathMoveTo(14.5F, 16.0F);
        p.e(1.5F, 1.5F, false, false, 1.5F, -1.5F);
        // PathSegments.appendColumn is called twice, here with 16 and below with 21, sharing the
        // trailing 7, -3 and 7.5. Each call sits between two p.e calls with radius values 1.5.
        PathSegments.appendColumn(p, 16.0F, 7.0F, -3.0F, 7.5F);
        p.e(1.5F, 1.5F, false, false, 1.5F, 1.5F);
        p.n(5.0F, 0.0F);
        p.e(1.5F, 1.5F, false, false, 1.5F, -1.5F);
        PathSegments.appendColumn(p, 21.0F, 7.0F, -3.0F, 7.5F);
        p.e(1.5F, 1.5F, false, false, 1.5F, 1.5F);
        p.n(-10.0F, 0.0F);
        p.e(1.5F, 1.5F, false, false, 1.5F, -1.5F);
        p.k(11.0F, 7.0F);
        p.k(8.0F, 7.0F);
        p.v(7.5F);
        p.d(1.5F, 1.5F, false, false, 9.5F, 16.0F);
        // SettingsUtils.moveAndCurve is called twice, with (16, 4, -3, 2) here and (21, 4, -3, 2)
        // below. Each call starts a new run.
        SettingsUtils.moveAndCurve(p, 16.0F, 4.0F, -3.0F, 2.0F);
        PathBuilders.appendSegment(p, 3.0F, 11.0F, 4.0F);
        PathSegments.appendRectangle(p, 8.0F, 4.0F, 2.0F, 3.0F);
        SettingsUtils.moveAndCurve(p, 21.0F, 4.0F, -3.0F, 2.0F);
        p.j(3.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        // p2 is a new object, so the second part shares none of p's commands.
        c_2 p2 = new c_2();
        p2.m(22.0F, 18.0F);
        p2.i(6.0F);
        p2.v(-4.0F);
        p2.e(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        p2.i(2.0F);
        p2.v(2.0F);
        p2.j(2.0F);
        p2.v(4.0F);
        p2.e(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        p2.j(16.0F);
        p2.f();

        e_2.b(builder, p2.a, 0, fill2, null, 0.0F, 0, 4.0F);

        return rack = builder.build();
    }

    /**
     * Returns the RotateRight icon from one c_2 path passed with 0. It is started by
     * PathBuilders.newPathCurve, and SettingsUtils.drawRoundedPath supplies a step in the middle.
     */
    public static final f_2 getRotateRight() {
        f_2 cached = rotateRight;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.RotateRight", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathCurve(16.938F, 17.005F, 1.43F, 1.43F);
        p.e(7.94F, 7.94F, false, false, 1.57F, -3.9F);
        p.j(-2.0F);
        p.e(5.8F, 5.8F, false, true, -1.0F, 2.47F);
        p.n(3.0F, -4.47F);
        p.e(7.94F, 7.94F, false, false, -1.62F, -3.9F);
        p.l(-1.38F, 1.43F);
        p.e(5.8F, 5.8F, false, true, 1.0F, 2.47F);
        // SettingsUtils.drawRoundedPath sits between p.e(5.8, ...) and p.v(3). The p.v, p.e and
        // p.f() calls after it continue from its result.
        SettingsUtils.drawRoundedPath(p, 16.008F, 6.535F, 12.008F, 2.535F);
        p.v(3.0F);
        p.e(8.0F, 8.0F, false, false, -1.0F, 15.93F);
        p.v(-2.0F);
        p.e(6.0F, 6.0F, false, true, 1.0F, -11.93F);
        p.v(3.0F);
        p.f();
        // The last run starts at p.m(13.008, 19.445) and ends with p.h. No p.f() follows before
        // p.a is read.
        p.m(13.008F, 19.445F);
        p.v(2.0F);
        p.e(7.94F, 7.94F, false, false, 3.93F, -1.6F);
        p.l(-1.43F, -1.42F);
        p.h(-0.745F, 0.526F, -1.6F, 0.874F, -2.5F, 1.02F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return rotateRight = builder.build();
    }

    /**
     * Returns the ScheduleOn icon from two parts, both passed with 0. A c_2 path from
     * PathSegments.newPathWithArc goes first, then a PathNode list goes second.
     */
    public static final f_2 getScheduleOn() {
        f_2 cached = scheduleOn;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.ScheduleOn", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathSegments.newPathWithArc(19.0F, 4.0F, -2.0F, 2.0F, -2.0F);
        p.v(2.0F);
        p.i(9.0F);
        p.u(2.0F);
        p.i(7.0F);
        p.v(2.0F);
        p.i(5.0F);
        p.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        p.v(14.0F);
        p.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        p.j(14.0F);
        p.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        p.u(6.0F);
        p.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        p.n(0.0F, 6.0F);
        p.v(10.0F);
        p.i(5.0F);
        p.u(10.0F);
        p.f();
        p.m(5.0F, 8.0F);
        p.u(6.0F);
        p.j(14.0F);
        p.v(2.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        ArrayList nodes = new ArrayList<>(32);
        // Tracing from the absolute start (16, 13): −5, +5 reaches (11, 18), −3, −3 reaches (8,
        // 15), and +1.4, −1.4 reaches (9.4, 13.6). That last point is where
        // PathSegments.addArcNodes takes over.
        nodes.add(new PathNode.MoveTo(16.0F, 13.0F));
        nodes.add(new PathNode.RelativeLineTo(-5.0F, 5.0F));
        nodes.add(new PathNode.RelativeLineTo(-3.0F, -3.0F));
        nodes.add(new PathNode.RelativeLineTo(1.4F, -1.4F));
        // The helper receives the list after the four entries above and before PathNode.Close.INSTANCE is added. Keep
        // that order.
        PathSegments.addArcNodes(1.6F, 1.6F, nodes, 3.6F, -3.6F);
        nodes.add(PathNode.Close.INSTANCE);

        // The node list reaches the builder after the c_2 path and also goes with 0.
        e_2.b(builder, nodes, 0, fill2, null, 0.0F, 0, 4.0F);

        return scheduleOn = builder.build();
    }

    /**
     * Returns the SettingsAdmin icon from two c_2 paths, the first passed with 0 and the second
     * with 1. The second is started by PathBuilders.newPathMoveThree, which getTestResultInvalid
     * also uses.
     */
    public static final f_2 getSettingsAdmin() {
        f_2 cached = settingsAdmin;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.SettingsAdmin", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathMoveTo(10.0F, 12.0F);
        p.p(-1.65F, 0.0F, -2.825F, -1.175F);
        p.s(6.0F, 8.0F);
        p.t(1.175F, -2.825F);
        p.s(10.0F, 4.0F);
        p.t(2.825F, 1.175F);
        p.s(14.0F, 8.0F);
        p.t(-1.175F, 2.825F);
        p.s(10.0F, 12.0F);
        p.n(-8.0F, 8.0F);
        p.v(-2.8F);
        p.p(0.0F, -0.825F, 0.425F, -1.55F);
        p.t(1.175F, -1.1F);
        p.p(1.275F, -0.65F, 2.875F, -1.1F);
        p.s(10.0F, 13.0F);
        p.j(0.35F);
        p.p(0.15F, 0.0F, 0.3F, 0.05F);
        p.e(7.0F, 7.0F, false, false, -0.338F, 0.938F);
        p.d(8.0F, 8.0F, false, false, 10.1F, 15.0F);
        p.k(10.0F, 15.0F);
        p.p(-1.775F, 0.0F, -3.187F, 0.45F);
        p.p(-1.413F, 0.45F, -2.313F, 0.9F);
        p.e(0.97F, 0.97F, false, false, -0.5F, 0.85F);
        p.v(0.8F);
        p.j(6.3F);
        p.p(0.15F, 0.525F, 0.4F, 1.038F);
        p.p(0.25F, 0.512F, 0.55F, 0.962F);
        p.f();
        // p.m(10, 10) begins the first path's second run. That run ends with p.o(9.175, 10, 10,
        // 10) and no p.f().
        p.m(10.0F, 10.0F);
        p.p(0.825F, 0.0F, 1.412F, -0.588F);
        p.o(12.0F, 8.826F, 12.0F, 8.0F);
        p.p(0.0F, -0.824F, -0.588F, -1.412F);
        p.d(1.93F, 1.93F, false, false, 10.0F, 6.0F);
        p.p(-0.825F, 0.0F, -1.412F, 0.588F);
        p.d(1.93F, 1.93F, false, false, 8.0F, 8.0F);
        p.p(0.0F, 0.825F, 0.588F, 1.412F);
        p.o(9.175F, 10.0F, 10.0F, 10.0F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        c_2 p2 = PathBuilders.newPathMoveThree(16.075F, 11.0F, 1.85F);
        p2.e(0.92F, 0.92F, false, true, 0.926F, 0.91F);
        p2.v(0.408F);
        p2.h(0.184F, 0.09F, 0.322F, 0.181F, 0.46F, 0.271F);
        p2.l(0.002F, 0.002F);
        p2.l(0.37F, -0.227F);
        p2.e(0.9F, 0.9F, false, true, 0.463F, -0.137F);
        p2.h(0.324F, 0.0F, 0.601F, 0.182F, 0.786F, 0.455F);
        p2.l(0.926F, 1.59F);
        p2.h(0.277F, 0.41F, 0.138F, 0.955F, -0.324F, 1.228F);
        p2.l(-0.37F, 0.227F);
        p2.v(0.546F);
        p2.l(0.37F, 0.227F);
        p2.e(0.873F, 0.873F, false, true, 0.324F, 1.227F);
        p2.l(-0.926F, 1.591F);
        p2.h(-0.138F, 0.273F, -0.462F, 0.455F, -0.786F, 0.455F);
        p2.e(0.9F, 0.9F, false, true, -0.463F, -0.136F);
        p2.l(-0.37F, -0.228F);
        p2.h(-0.069F, 0.045F, -0.149F, 0.09F, -0.23F, 0.135F);
        p2.h(-0.08F, 0.046F, -0.162F, 0.092F, -0.232F, 0.138F);
        p2.v(0.409F);
        p2.h(0.0F, 0.5F, -0.417F, 0.909F, -0.926F, 0.909F);
        p2.j(-1.85F);
        p2.e(0.92F, 0.92F, false, true, -0.925F, -0.91F);
        p2.v(-0.408F);
        p2.e(3.0F, 3.0F, false, true, -0.191F, -0.102F);
        p2.h(-0.096F, -0.056F, -0.181F, -0.111F, -0.266F, -0.167F);
        p2.l(-0.006F, -0.004F);
        p2.l(-0.37F, 0.182F);
        p2.e(0.9F, 0.9F, false, true, -0.463F, 0.136F);
        p2.h(-0.324F, 0.0F, -0.601F, -0.182F, -0.786F, -0.454F);
        p2.l(-0.926F, -1.591F);
        p2.h(-0.277F, -0.41F, -0.138F, -0.955F, 0.324F, -1.227F);
        p2.l(0.37F, -0.182F);
        p2.v(-0.546F);
        p2.l(-0.37F, -0.227F);
        p2.e(0.873F, 0.873F, false, true, -0.324F, -1.227F);
        p2.l(0.926F, -1.591F);
        p2.h(0.139F, -0.273F, 0.462F, -0.455F, 0.786F, -0.455F);
        p2.h(0.139F, 0.0F, 0.324F, 0.046F, 0.463F, 0.136F);
        p2.l(0.37F, 0.228F);
        p2.p(0.103F, -0.066F, 0.22F, -0.13F);
        p2.l(0.01F, -0.005F);
        p2.h(0.081F, -0.046F, 0.163F, -0.092F, 0.232F, -0.138F);
        p2.v(-0.409F);
        p2.h(0.0F, -0.5F, 0.417F, -0.909F, 0.926F, -0.909F);
        // p2.m(19, 16) follows the last p2.h without a p2.f(). It begins the final run, which is
        // two p2.e calls with radius values 2 and offsets (-4, 0) then (4, 0).
        p2.m(19.0F, 16.0F);
        p2.e(2.0F, 2.0F, true, true, -4.0F, 0.0F);
        p2.e(2.0F, 2.0F, false, true, 4.0F, 0.0F);

        // The second part goes with 1, while the first part went with 0.
        e_2.b(builder, p2.a, 1, fill2, null, 0.0F, 0, 4.0F);

        return settingsAdmin = builder.build();
    }

    /**
     * Returns the SignPlus icon from one c_2 path passed with 1. The path is built from new c_2():
     * p.m(11.01, 4), then eleven p.v, p.i, p.j and p.u steps, then p.f().
     */
    public static final f_2 getSignPlus() {
        f_2 cached = signPlus;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.SignPlus", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = new c_2();
        p.m(11.01F, 4.0F);
        p.v(7.01F);
        p.i(4.0F);
        p.v(1.98F);
        p.j(7.01F);
        p.u(20.0F);
        p.j(1.98F);
        p.v(-7.01F);
        p.i(20.0F);
        p.v(-1.98F);
        p.j(-7.01F);
        p.u(4.0F);
        p.f();

        e_2.b(builder, p.a, 1, fill, null, 0.0F, 0, 4.0F);

        return signPlus = builder.build();
    }

    /**
     * Returns the StarHalf icon from one c_2 path passed with 0. The first run, from
     * PathBuilders.newPathCurve, ends in SettingsUtils.lineToAndClose. The second starts at
     * p.m(12.002, 1.5) and ends with p.h.
     */
    public static final f_2 getStarHalf() {
        f_2 cached = starHalf;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.StarHalf", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathCurve(12.002F, 4.43F, 2.25F, 5.5F);
        p.l(1.29F, 0.09F);
        p.l(4.63F, 0.34F);
        p.l(-3.54F, 2.99F);
        p.l(-0.99F, 0.84F);
        p.l(1.42F, 5.77F);
        SettingsUtils.lineToAndClose(p, -3.95F, -2.45F, -1.11F, -0.67F);
        // Both runs start at x 12.002. The second run has no p.f() before p.a is read.
        p.m(12.002F, 1.5F);
        p.h(-0.46F, 0.0F, -0.93F, 0.25F, -1.13F, 0.76F);
        p.l(-2.4F, 5.87F);
        p.l(-6.34F, 0.46F);
        p.h(-1.09F, 0.08F, -1.53F, 1.44F, -0.69F, 2.15F);
        p.l(4.85F, 4.09F);
        p.l(-1.52F, 6.15F);
        p.h(-0.2F, 0.83F, 0.45F, 1.52F, 1.19F, 1.52F);
        p.h(0.21F, 0.0F, 0.43F, -0.06F, 0.64F, -0.19F);
        p.l(5.4F, -3.34F);
        p.l(5.4F, 3.34F);
        p.h(0.21F, 0.13F, 0.43F, 0.19F, 0.64F, 0.19F);
        p.h(0.74F, 0.0F, 1.39F, -0.69F, 1.19F, -1.52F);
        p.l(-1.52F, -6.15F);
        p.l(4.85F, -4.09F);
        p.h(0.84F, -0.71F, 0.39F, -2.07F, -0.7F, -2.15F);
        p.l(-6.33F, -0.46F);
        p.l(-2.4F, -5.87F);
        p.h(-0.2F, -0.51F, -0.67F, -0.76F, -1.13F, -0.76F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return starHalf = builder.build();
    }

    /**
     * Returns the Table icon from one c_2 path passed with 0. It is started by
     * PathBuilders.newPathArc and made of several runs, two of them closed by p.f().
     */
    public static final f_2 getTable() {
        f_2 cached = table;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.Table", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathArc(19.0F, 3.0F, 5.0F, 3.0F);
        p.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        p.v(14.0F);
        p.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        p.j(14.0F);
        p.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        p.k(21.0F, 5.0F);
        p.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        p.n(0.0F, 2.0F);
        p.v(3.0F);
        p.j(-9.0F);
        PathSegments.appendLines(p, 10.0F, 5.0F, 8.0F, 5.0F);
        p.v(3.0F);
        // PathBuilders.appendArc and PathSegments.appendBox run back to back here. p.v(9) and
        // p.f() then continue from what appendBox leaves.
        PathBuilders.appendArc(p, 5.0F, 8.0F, 5.0F, 5.0F);
        PathSegments.appendBox(p, 5.0F, 19.0F, -9.0F, 3.0F);
        p.v(9.0F);
        p.f();
        p.m(10.0F, 19.0F);
        p.v(-9.0F);
        p.j(9.0F);
        p.v(9.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        return table = builder.build();
    }

    /**
     * Returns the TestResultInvalid icon from two c_2 paths, the first passed with 0 and the
     * second with 1. The first path is eight p.l steps and SettingsUtils.lineToAndClose; the
     * second is started by PathBuilders.newPathMoveThree(4, 2, 16).
     */
    public static final f_2 getTestResultInvalid() {
        f_2 cached = testResultInvalid;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.TestResultInvalid", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathCurve(12.0F, 13.41F, -3.29F, 3.3F);
        p.l(-1.42F, -1.42F);
        p.l(3.3F, -3.29F);
        p.l(-3.3F, -3.29F);
        p.l(1.42F, -1.42F);
        p.l(3.29F, 3.3F);
        p.l(3.29F, -3.3F);
        p.l(1.42F, 1.42F);
        p.l(-3.3F, 3.29F);
        // SettingsUtils.lineToAndClose finishes the first path, as it does at the end of
        // getFillCannula and the first run of getStarHalf.
        SettingsUtils.lineToAndClose(p, 3.3F, 3.29F, -1.42F, 1.42F);

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        SolidColor fill2 = new v0_2(t_2.b);

        c_2 p2 = PathBuilders.newPathMoveThree(4.0F, 2.0F, 16.0F);
        p2.h(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        p2.v(16.0F);
        p2.h(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
        p2.i(4.0F);
        p2.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        p2.u(4.0F);
        p2.h(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        p2.n(0.0F, 18.0F);
        p2.j(16.0F);
        p2.u(4.0F);
        p2.i(4.0F);
        p2.f();

        // The second part goes with 1, matching the second part of getSettingsAdmin.
        e_2.b(builder, p2.a, 1, fill2, null, 0.0F, 0, 4.0F);

        return testResultInvalid = builder.build();
    }

    /**
     * Returns the TextUnderline icon from one c_2 path passed with 0. It begins with
     * PathBuilders.newPathMoveTo(12, 16) and has two runs.
     */
    public static final f_2 getTextUnderline() {
        f_2 cached = textUnderline;
        if (cached != null) {
            return cached;
        }

        float defSize = 24;
        ImageVector.Builder builder = new e_2("Outlined.TextUnderline", defSize, defSize, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor fill = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();

        c_2 p = PathBuilders.newPathMoveTo(12.0F, 16.0F);
        p.e(4.38F, 4.38F, false, false, 3.49F, -1.37F);
        p.e(5.4F, 5.4F, false, false, 1.2F, -3.69F);
        p.u(4.0F);
        p.i(14.0F);
        p.v(7.16F);
        p.e(2.53F, 2.53F, false, true, -0.54F, 1.68F);
        p.e(1.81F, 1.81F, false, true, -1.46F, 0.64F);
        p.e(1.82F, 1.82F, false, true, -1.48F, -0.64F);
        p.e(2.53F, 2.53F, false, true, -0.52F, -1.68F);
        p.u(4.0F);
        p.i(7.3F);
        p.v(6.94F);
        p.e(5.4F, 5.4F, false, false, 1.2F, 3.69F);
        p.d(4.43F, 4.43F, false, false, 12.0F, 16.0F);
        // p.n(9, 2) follows p.d(..., 12, 16) directly. It begins the second run, which p.f()
        // closes.
        p.n(9.0F, 2.0F);
        p.i(3.0F);
        p.v(2.0F);
        p.j(18.0F);
        p.f();

        e_2.b(builder, p.a, 0, fill, null, 0.0F, 0, 4.0F);

        // Like every getter here, the build result is stored only after the single e_2.b call has
        // returned.
        return textUnderline = builder.build();
    }
}
