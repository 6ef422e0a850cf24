/*
 * Builds Compose ImageVector icons lazily, with one public static field and one method per icon,
 * and also holds a few static helpers for override resolution and annotation-parameter lookup.
 * Each icon method returns its field when that is non-null. Otherwise it makes a j2.e_2 builder
 * named "Outlined.<Name>" and adds one or more layers, each from a ca.c_2 path builder or a
 * hand-built PathNode list and each with its own v0_2 color. It then calls build(), stores the
 * result in the field and returns it. resolveOverridesForNonStaticMembers and
 * resolveOverridesForStaticMembers check their arguments and delegate to resolveOverrides, which
 * collects results in a LinkedHashSet handed to overridingUtil.h inside a fw.a_2. Every null
 * check, including those in getAnnotationParameterByName, reports through throwNotNullError, and
 * the icon fields and the helpers share no state.
 */
package app.icons2;

import app.feature.support.PathBuilders;

import e2.t_2;
import e2.v0_2;

import androidx.compose.ui.graphics.vector.VectorKt;
import j2.p_2;
import j2.x_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import tv.s0_2;
import tv.u_2;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * never as an instance. A new icon needs a field plus a method that keeps the same order: check
 * the field, build, store, return.
 */
public abstract class OutlinedIcons10 {
    /**
     * Cache for testStudy(): null until the first build completes, then the instance that every
     * later call returns. The field is public and not final, so a non-null value written here by
     * any code is returned by testStudy() in place of a built icon, and writing null makes the
     * next call build again.
     */
    public static ImageVector testStudyIcon;
    /**
     * Cache for timeElapsed(), with the same rule that null means not yet built.
     */
    public static ImageVector timeElapsedIcon;
    /**
     * Cache for getTrendDown(). The method carries a get prefix that the field name lacks, as with
     * userAssignIcon.
     */
    public static ImageVector trendDownIcon;
    /**
     * Cache for getUserAssign(), the second of the two icon getters here that use a get prefix.
     */
    public static ImageVector userAssignIcon;
    /**
     * Cache for volumeMute(). It is the last field declared at the top of the class; the remaining
     * icon fields are declared next to their methods further down.
     */
    public static ImageVector volumeMuteIcon;

    /**
     * Returns the same ImageVector on every call after the first successful one, so all callers
     * share one instance. The two layers start from PathSegments.startPathWithHorizontalLine and
     * PathSegments.startRectPath, and SettingsUtils and PathBuilders helpers extend them. Those
     * helper calls sit between direct calls on the same builder, so keep their relative order when
     * editing the shape.
     */
    public static final ImageVector testStudy() {
        ImageVector vectorValue = testStudyIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        // The four 24.0F values, 0L, 0, false and 224 are the same in every icon method of this
        // class. Only the name string differs, and it is always "Outlined." followed by the
        // method's name without any get prefix, starting with a capital letter.
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.TestStudy",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        // Each layer gets its own v0_2 built from t_2.b rather than sharing one object; the second
        // layer below builds color3 the same way.
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder3 = app.icons.PathSegments.startPathWithHorizontalLine(20.0F, 2.0F, 4.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder3.v(16.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder3.j(16.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder3.u(4.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        app.icons.PathSegments.appendRectSegment(pathBuilder3, 0.0F, 18.0F, 4.0F, 4.0F);
        pathBuilder3.j(16.0F);
        pathBuilder3.f();
        // First of the two layers handed to iconBuilder; the second layer's call follows, so
        // iconBuilder receives them in this order.
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ca.c_2 pathBuilder2 = app.icons.PathSegments.startRectPath(18.0F, 7.5F, -5.0F, 2.0F, 5.0F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.moveAndCurve(pathBuilder2, 18.0F, 14.5F, -5.0F, 2.0F);
        PathBuilders.appendCloseAndMove(pathBuilder2, 5.0F, 8.0F, 11.0F);
        pathBuilder2.l(4.0F, -4.0F);
        pathBuilder2.l(-1.0F, -1.0F);
        pathBuilder2.l(-3.0F, 3.0F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.lineToAndClose(pathBuilder2, -1.0F, -1.0F, -1.0F, 1.0F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color3, null, 0.0F, 0, 4.0F);
        // The field is written only after iconBuilder.build() returns. If any step above throws, the
        // cache stays null and the next call starts over.
        ImageVector vectorBuild = iconBuilder.build();
        testStudyIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Builds "Outlined.TimeElapsed" from two builder layers, both passing 0 as the third j2.e_2.b
     * argument. The first builder starts empty, and its two groups of calls begin at x 10.974, at
     * y 5.975 and y 4.045. The second builder starts from PathSegments.startPathWithVerticalLine
     * at x 12.974, which is 2 more.
     */
    public static final ImageVector timeElapsed() {
        ImageVector vectorValue = timeElapsedIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.TimeElapsed",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        // Starts from a no-argument ca.c_2, so the first point of this layer is whatever the m
        // call below gives it, not a helper's start.
        ca.c_2 pathBuilder3 = new ca.c_2();
        pathBuilder3.m(10.974F, 5.975F);
        pathBuilder3.v(6.41F);
        pathBuilder3.l(3.29F, 3.3F);
        pathBuilder3.l(1.42F, -1.42F);
        pathBuilder3.l(-2.71F, -2.7F);
        pathBuilder3.v(-5.59F);
        pathBuilder3.f();
        pathBuilder3.m(10.974F, 4.045F);
        pathBuilder3.v(-2.0F);
        pathBuilder3.e(10.0F, 10.0F, false, false, -5.33F, 2.19F);
        pathBuilder3.l(1.43F, 1.43F);
        pathBuilder3.e(7.94F, 7.94F, false, true, 3.9F, -1.62F);
        pathBuilder3.n(-6.93F, 8.93F);
        pathBuilder3.j(-2.0F);
        pathBuilder3.e(10.0F, 10.0F, false, false, 2.21F, 5.33F);
        pathBuilder3.l(1.41F, -1.43F);
        pathBuilder3.e(7.94F, 7.94F, false, true, -1.62F, -3.9F);
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        // Starts this layer at x 12.974 and y 2.025. The later n(-7.31, 5.05) and the e calls
        // taking 10 and 7.94 mirror values used in the first layer.
        ca.c_2 pathBuilder2 = app.icons.PathSegments.startPathWithVerticalLine(12.974F, 2.025F, 2.0F);
        pathBuilder2.e(8.0F, 8.0F, false, true, -1.0F, 15.95F);
        pathBuilder2.e(7.92F, 7.92F, false, true, -4.9F, -1.69F);
        pathBuilder2.l(-1.43F, 1.43F);
        pathBuilder2.e(10.0F, 10.0F, true, false, 7.33F, -17.69F);
        pathBuilder2.n(-7.31F, 5.05F);
        pathBuilder2.l(-1.43F, -1.43F);
        pathBuilder2.e(10.0F, 10.0F, false, false, -2.21F, 5.33F);
        pathBuilder2.j(2.0F);
        pathBuilder2.e(7.94F, 7.94F, false, true, 1.64F, -3.9F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        timeElapsedIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Builds "Outlined.TrendDown" as a single layer started by
     * PathSegments.startPathWithHorizontalAndLine at (21.005, 17.155), followed by eight l calls,
     * a v call and f. Several l offsets come in pairs with swapped signs, such as (-3.85, 3.85)
     * against (3.85, -3.85). The final (1.72, -1.72) matches the 1.72 and -1.72 given to the start
     * helper, so changing one member of such a pair without its partner changes the outline
     * asymmetrically.
     */
    public static final ImageVector getTrendDown() {
        ImageVector vectorValue = trendDownIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.TrendDown",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = app.icons.PathSegments.startPathWithHorizontalAndLine(21.005F, 17.155F, -4.81F, 1.72F, -1.72F);
        pathBuilder2.l(-4.61F, -4.62F);
        pathBuilder2.l(-3.85F, 3.85F);
        pathBuilder2.l(-6.46F, -6.45F);
        pathBuilder2.l(1.37F, -1.37F);
        pathBuilder2.l(5.09F, 5.1F);
        pathBuilder2.l(3.85F, -3.85F);
        pathBuilder2.l(5.97F, 5.96F);
        pathBuilder2.l(1.72F, -1.72F);
        // v(4.81) takes the same magnitude as the -4.81 passed to the start helper.
        pathBuilder2.v(4.81F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        trendDownIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Builds "Outlined.UserAssign" as one layer. After startPath(9.273, 12), the builder receives
     * m calls at (2, 19), (9.273, 10.25) and (21.985, 9.367). The run of calls from m(2, 19)
     * through the m(9.273, 10.25) group reappears almost value for value in patient(), with every
     * absolute y there 3 larger. Edits meant for both icons have to be made in both methods.
     */
    public static final ImageVector getUserAssign() {
        ImageVector vectorValue = userAssignIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.UserAssign",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder3 = PathBuilders.startPath(9.273F, 12.0F);
        pathBuilder3.p(-1.5F, 0.0F, -2.568F, -1.028F);
        pathBuilder3.o(5.635F, 9.944F, 5.636F, 8.5F);
        pathBuilder3.p(0.0F, -1.444F, 1.069F, -2.472F);
        pathBuilder3.s(9.273F, 5.0F);
        pathBuilder3.t(2.568F, 1.028F);
        pathBuilder3.s(12.909F, 8.5F);
        pathBuilder3.t(-1.068F, 2.472F);
        pathBuilder3.s(9.273F, 12.0F);
        pathBuilder3.m(2.0F, 19.0F);
        pathBuilder3.v(-2.45F);
        pathBuilder3.p(0.0F, -0.744F, 0.398F, -1.367F);
        pathBuilder3.e(2.6F, 2.6F, false, true, 1.057F, -0.952F);
        pathBuilder3.p(1.408F, -0.677F, 2.863F, -1.017F);
        pathBuilder3.t(2.955F, -0.339F);
        pathBuilder3.p(1.5F, 0.0F, 2.954F, 0.34F);
        pathBuilder3.p(1.455F, 0.338F, 2.864F, 1.016F);
        pathBuilder3.p(0.66F, 0.328F, 1.057F, 0.952F);
        pathBuilder3.p(0.398F, 0.623F, 0.398F, 1.367F);
        // The arguments 16.546, 19 and 3.818, 17.25 correspond to 16.546, 22 and 3.818, 20.25 in
        // patient(), 3 apart in y like the other absolute values of the shared run.
        app.icons.PathSegments.closeWithLinesAndMove(pathBuilder3, 16.546F, 19.0F, 3.818F, 17.25F);
        pathBuilder3.j(10.91F);
        pathBuilder3.v(-0.7F);
        pathBuilder3.e(0.8F, 0.8F, false, false, -0.126F, -0.437F);
        pathBuilder3.e(0.9F, 0.9F, false, false, -0.33F, -0.307F);
        pathBuilder3.e(12.0F, 12.0F, false, false, -2.476F, -0.886F);
        pathBuilder3.e(10.94F, 10.94F, false, false, -5.046F, 0.0F);
        pathBuilder3.e(12.0F, 12.0F, false, false, -2.477F, 0.886F);
        pathBuilder3.e(0.9F, 0.9F, false, false, -0.33F, 0.307F);
        pathBuilder3.e(0.8F, 0.8F, false, false, -0.125F, 0.437F);
        pathBuilder3.f();
        pathBuilder3.m(9.273F, 10.25F);
        pathBuilder3.p(0.75F, 0.0F, 1.284F, -0.514F);
        pathBuilder3.s(11.09F, 8.5F);
        pathBuilder3.t(-0.534F, -1.236F);
        pathBuilder3.e(1.79F, 1.79F, false, false, -1.284F, -0.514F);
        pathBuilder3.p(-0.75F, 0.0F, -1.284F, 0.514F);
        pathBuilder3.d(1.65F, 1.65F, false, false, 7.455F, 8.5F);
        pathBuilder3.p(0.0F, 0.721F, 0.534F, 1.236F);
        pathBuilder3.p(0.534F, 0.514F, 1.284F, 0.514F);
        // Last group in this layer, at (21.985, 9.367). It ends with SettingsUtils.lineToAndClose
        // and not with an f call.
        pathBuilder3.m(21.985F, 9.367F);
        pathBuilder3.k(22.0F, 7.617F);
        pathBuilder3.j(-3.647F);
        pathBuilder3.l(1.375F, -1.378F);
        pathBuilder3.k(18.493F, 5.0F);
        pathBuilder3.k(15.0F, 8.5F);
        pathBuilder3.l(3.492F, 3.5F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.lineToAndClose(pathBuilder3, 1.236F, -1.239F, -1.39F, -1.394F);
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        userAssignIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Builds "Outlined.VolumeMute" from two builder layers. The first passes 1 as the third
     * j2.e_2.b argument and the second passes 0, so that value belongs to each call, not to the
     * icon as a whole.
     */
    public static final ImageVector volumeMute() {
        ImageVector vectorValue = volumeMuteIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.VolumeMute",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        // Starts at (21.707, 20.293) with a relative step of (-1.414, 1.414); the same 1.414
        // magnitude returns with the opposite sign in the appendLineAndRelativeLine call further
        // down.
        ca.c_2 pathBuilder3 = PathBuilders.startPathWithRelativeLine(21.707F, 20.293F, -1.414F, 1.414F);
        pathBuilder3.k(14.0F, 15.414F);
        pathBuilder3.u(19.0F);
        pathBuilder3.h(0.0F, 1.2F, -1.0F, 2.0F, -2.0F, 2.0F);
        pathBuilder3.h(-0.4F, 0.0F, -0.8F, -0.1F, -1.2F, -0.4F);
        pathBuilder3.k(6.0F, 17.0F);
        pathBuilder3.i(4.0F);
        pathBuilder3.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        pathBuilder3.u(9.0F);
        pathBuilder3.h(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        pathBuilder3.j(1.586F);
        app.icons.PathSegments.appendLineAndRelativeLine(pathBuilder3, 2.293F, 3.707F, 1.414F, -1.414F);
        PathBuilders.appendLineLoop(pathBuilder3, 6.7F, 9.0F, 4.0F, 6.0F);
        pathBuilder3.j(2.7F);
        pathBuilder3.l(5.3F, 4.0F);
        pathBuilder3.v(-5.586F);
        pathBuilder3.k(7.204F, 8.618F);
        pathBuilder3.f();
        j2.e_2.b(iconBuilder, pathBuilder3.a, 1, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        // Second builder starts empty. Its groups of calls start at n(22, 18.086) and at m(12, 3),
        // and the first group is joined to the next by PathBuilders.appendCloseAndMove.
        ca.c_2 pathBuilder2 = new ca.c_2();
        pathBuilder2.n(22.0F, 18.086F);
        pathBuilder2.l(-2.0F, -2.0F);
        pathBuilder2.u(4.0F);
        PathBuilders.appendCloseAndMove(pathBuilder2, 2.0F, 18.0F, 14.086F);
        pathBuilder2.l(-2.0F, -2.0F);
        pathBuilder2.u(7.0F);
        pathBuilder2.j(2.0F);
        pathBuilder2.f();
        pathBuilder2.m(12.0F, 3.0F);
        pathBuilder2.h(1.0F, 0.0F, 2.0F, 0.8F, 2.0F, 2.0F);
        pathBuilder2.v(5.086F);
        pathBuilder2.l(-2.0F, -2.0F);
        pathBuilder2.u(5.0F);
        pathBuilder2.l(-1.759F, 1.327F);
        pathBuilder2.l(-1.433F, -1.433F);
        pathBuilder2.k(10.8F, 3.4F);
        pathBuilder2.h(0.4F, -0.3F, 0.8F, -0.4F, 1.2F, -0.4F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        volumeMuteIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Resolves overrides for one name by handing name, both member collections and classDescriptor
     * to overridingUtil.h, with a fw.a_2 built from errorReporter, a new LinkedHashSet and
     * isStatic as the last argument. The set is created empty on each call and reaches h only
     * inside that fw.a_2, so whatever it holds on return was put there through that object. As a
     * LinkedHashSet it keeps insertion order and holds no duplicates. membersFromCurrent is
     * forwarded without a null check here.
     */
    public static LinkedHashSet resolveOverrides(uw.e_2 name, Collection membersFromSupertypes, Collection membersFromCurrent, qv.e_2 classDescriptor, hx.n_2 errorReporter, xw.j overridingUtil, boolean isStatic) {
        // These checks use ids 12, 13, 15, 16 and 17 from the resolveOverrides block of
        // throwNotNullError. For example, a null membersFromSupertypes reports the parameter
        // 'membersFromSupertypes' of resolveOverrides.
        if (name == null) {
            throwNotNullError(12);
            // throwNotNullError is declared void, so Java's flow rules treat the call as one that
            // may return; throw null ends the branch for the compiler and never runs, because the
            // helper always throws first.
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwNotNullError(13);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullError(15);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullError(16);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullError(17);
            throw null;
        }
        // A fresh set on every call, so no entries carry over from one name's resolution to the
        // next.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new fw.a_2(errorReporter, linkedHashSet, isStatic));
        return linkedHashSet;
    }

    /**
     * Checks name, classDescriptor, errorReporter and overridingUtil under ids 0, 3, 4 and 5, then
     * delegates with isStatic false. Neither collection is checked here. A null
     * membersFromSupertypes is caught one step later by resolveOverrides with id 13, so the
     * message names resolveOverrides and not this method. Callers must pass an AbstractCollection
     * for membersFromSupertypes, although resolveOverrides itself accepts any Collection.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(uw.e_2 name, AbstractCollection membersFromSupertypes, Collection membersFromCurrent, qv.e_2 classDescriptor, hx.n_2 errorReporter, xw.j overridingUtil) {
        if (name == null) {
            throwNotNullError(0);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullError(3);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullError(4);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullError(5);
            throw null;
        }
        // Apart from the checks and the parameter types, isStatic false is what sets this
        // delegation apart from the static entry point.
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
    }

    /**
     * Checks name, membersFromSupertypes, classDescriptor, errorReporter and overridingUtil under
     * ids 6, 7, 9, 10 and 11, then delegates with isStatic true. classDescriptor is typed iw.i_2
     * here but is passed where resolveOverrides expects qv.e_2, so iw.i_2 must be assignable to
     * qv.e_2. resolveOverrides repeats the checks, but for these arguments its copies cannot fire,
     * since a null would already have thrown here.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(uw.e_2 name, Collection membersFromSupertypes, AbstractCollection membersFromCurrent, iw.i_2 classDescriptor, hx.n_2 errorReporter, xw.j overridingUtil) {
        if (name == null) {
            throwNotNullError(6);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwNotNullError(7);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullError(9);
            throw null;
        }
        if (errorReporter == null) {
            throwNotNullError(10);
            throw null;
        }
        if (overridingUtil == null) {
            throwNotNullError(11);
            throw null;
        }
        // membersFromCurrent, the AbstractCollection here, goes on unchecked, exactly as in
        // resolveOverrides itself.
        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
    }

    /**
     * Formats and throws the error for a numbered null check, and never returns normally. Ids run
     * six per method in parameter order (name, membersFromSupertypes, membersFromCurrent,
     * classDescriptor, errorReporter, overridingUtil): 0 to 5 for
     * resolveOverridesForNonStaticMembers, 6 to 11 for resolveOverridesForStaticMembers and 12 to
     * 17 for resolveOverrides. Ids 19 and 20 cover name and annotationClass of
     * getAnnotationParameterByName. Id 18 is the null-return case and changes both the message and
     * the exception type, so a new check needs an id that both switches map correctly.
     */
    public static void throwNotNullError(int errorId) {
        // Id 18 selects a message with two %s slots; every other id selects one with three, and
        // the array below is sized to match.
        String message = errorId != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] arguments = new Object[errorId != 18 ? 3 : 2];
        // Chooses the parameter name for slot 0. The default covers 0, 6, 12 and 19, all of them
        // name checks, and any id outside 0 to 20 also falls there and reports 'name'.
        switch (errorId) {
            case 1:
            case 7:
            case 13:
                arguments[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                arguments[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                arguments[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                arguments[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                arguments[0] = "overridingUtil";
                break;
            // For the return-value message the first slot holds the class path, because that
            // message reads class.method.
            case 18:
                arguments[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                arguments[0] = "annotationClass";
                break;
            default:
                arguments[0] = "name";
                break;
        }
        // For argument errors slot 1 holds the class path. For id 18 it holds the method name,
        // which fills the second %s of the shorter message.
        if (errorId != 18) {
            arguments[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            arguments[1] = "resolveOverrides";
        }
        // Chooses the method name for slot 2. The default covers 0 to 5 and any unknown id, so an
        // id of 42, for example, reports resolveOverridesForNonStaticMembers.
        switch (errorId) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                arguments[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                arguments[2] = "resolveOverrides";
                break;
            // Case 18 must not write slot 2. Its array has only two entries, and a write there
            // would throw ArrayIndexOutOfBoundsException instead of the intended exception.
            case 18:
                break;
            case 19:
            case 20:
                arguments[2] = "getAnnotationParameterByName";
                break;
            default:
                arguments[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        // For id 13 this yields "Argument for @NotNull parameter 'membersFromSupertypes' of
        // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
        // must not be null".
        String formatted = String.format(message, arguments);
        // Every parameter id ends in IllegalArgumentException and only id 18 in
        // IllegalStateException, so a caller catching one of these types will not catch the other.
        throw errorId != 18 ? new IllegalArgumentException(formatted) : new IllegalStateException(formatted);
    }

    /**
     * Looks up, by name, an entry among the s0_2 items of the single element that
     * annotationClass.f() returns, and returns null when nothing matches. Both arguments are
     * checked first, under ids 19 and 20.
     */
    public static s0_2 getAnnotationParameterByName(uw.e_2 name, qv.e_2 annotationClass) {
        if (name == null) {
            throwNotNullError(19);
            throw null;
        }
        if (annotationClass == null) {
            throwNotNullError(20);
            throw null;
        }
        // Whatever f() returns must have exactly one element for the search to go on. An empty
        // collection, or one with two or more elements, gives null without looking at any entry.
        Collection constructors = annotationClass.f();
        if (constructors.size() != 1) {
            return null;
        }
        // The single element is cast to tv.i_2 and then u_2, and its C() result is treated as a
        // List of s0_2. A runtime object of another type raises ClassCastException instead of
        // returning null.
        for (s0_2 valueParameter : (List<s0_2>) ((u_2) (tv.i_2) constructors.iterator().next()).C()) {
            // Each entry is cast to tv.m_2 and compared with equals, so the first entry in list
            // order whose getName() equals name is returned, and later entries with the same name
            // are never reached.
            if (((tv.m_2) valueParameter).getName().equals(name)) {
                return valueParameter;
            }
        }
        // Reached when the list is empty or no entry's name matches.
        return null;
    }

    /**
     * Cache for confirm(). It is declared between methods, but with no initializer it starts null
     * like the fields at the top, so its position has no effect on caching.
     */
    public static ImageVector confirmIcon;

    /**
     * Builds "Outlined.Confirm" from a single hand-built PathNode list passed with 1 as the third
     * j2.e_2.b argument. The list starts a new path at MoveTo(20.5, 7.21). RelativeLineTo(-11, 11)
     * reaches (9.5, 18.21), RelativeLineTo(-6, -6) reaches (3.5, 12.21) and RelativeLineTo(1.42,
     * -1.41) reaches (4.92, 10.8). PathSegments.addLineNodes then appends further nodes to the
     * same list before the close.
     */
    public static final ImageVector confirm() {
        ImageVector vectorValue = confirmIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Confirm",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ArrayList list = new ArrayList(32);
        list.add(new PathNode.MoveTo(20.5F, 7.21F));
        list.add(new PathNode.RelativeLineTo(-11.0F, 11.0F));
        list.add(new PathNode.RelativeLineTo(-6.0F, -6.0F));
        list.add(new PathNode.RelativeLineTo(1.42F, -1.41F));
        // The list is passed in the third position here, unlike PathBuilders helpers that take the
        // builder first, so argument order differs between these helper families.
        app.icons.PathSegments.addLineNodes(4.58F, 4.58F, list, 9.58F, -9.59F);
        // The list ends with the shared PathNode.Close.INSTANCE value.
        list.add(PathNode.Close.INSTANCE);
        j2.e_2.b(iconBuilder, list, 1, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        confirmIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for dataScience(), which has more layers than any other icon in this class.
     */
    public static ImageVector dataScienceIcon;

    /**
     * Builds "Outlined.DataScience" from four layers, one ca.c_2 builder and three PathNode lists,
     * all passing 0. Each list is a separate path that begins at the origin, so its leading
     * RelativeMoveTo lands on the given numbers: (11.992, 10.05), (11.992, 11.0) and (11.992,
     * 13.94). All three pieces therefore line up on x 11.992.
     */
    public static final ImageVector dataScience() {
        ImageVector vectorValue = dataScienceIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.DataScience",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // The builder layer has two f calls, after the group starting at m(4.171, 9.3) and after
        // the group starting at m(7.591, 20); its earlier n calls start further groups without an
        // f before them.
        ca.c_2 pathBuilder3 = PathBuilders.startPath(20.491F, 3.5F);
        pathBuilder3.e(5.64F, 5.64F, false, false, -4.1F, -1.5F);
        pathBuilder3.e(11.25F, 11.25F, false, false, -4.4F, 1.0F);
        pathBuilder3.e(11.1F, 11.1F, false, false, -4.4F, -1.0F);
        pathBuilder3.e(5.64F, 5.64F, false, false, -4.1F, 1.5F);
        pathBuilder3.h(-1.9F, 1.9F, -1.96F, 5.16F, -0.5F, 8.5F);
        pathBuilder3.h(-1.46F, 3.34F, -1.4F, 6.6F, 0.5F, 8.5F);
        pathBuilder3.e(5.64F, 5.64F, false, false, 4.1F, 1.5F);
        pathBuilder3.e(11.25F, 11.25F, false, false, 4.4F, -1.0F);
        pathBuilder3.h(1.384F, 0.627F, 2.88F, 0.967F, 4.4F, 1.0F);
        pathBuilder3.e(5.64F, 5.64F, false, false, 4.1F, -1.52F);
        pathBuilder3.h(1.9F, -1.9F, 2.0F, -5.16F, 0.5F, -8.5F);
        pathBuilder3.h(1.46F, -3.32F, 1.4F, -6.58F, -0.5F, -8.48F);
        pathBuilder3.n(-4.1F, 0.5F);
        pathBuilder3.e(3.68F, 3.68F, false, true, 2.69F, 0.93F);
        pathBuilder3.h(1.23F, 1.24F, 1.0F, 3.28F, 0.73F, 4.39F);
        pathBuilder3.l(-0.1F, 0.34F);
        pathBuilder3.e(18.7F, 18.7F, false, false, -2.41F, -2.95F);
        pathBuilder3.e(18.0F, 18.0F, false, false, -3.0F, -2.41F);
        pathBuilder3.e(7.7F, 7.7F, false, true, 2.09F, -0.3F);
        pathBuilder3.n(2.39F, 8.0F);
        pathBuilder3.e(16.5F, 16.5F, false, true, -2.89F, 3.9F);
        pathBuilder3.e(16.0F, 16.0F, false, true, -3.9F, 2.88F);
        pathBuilder3.e(16.0F, 16.0F, false, true, -3.9F, -2.88F);
        pathBuilder3.e(16.5F, 16.5F, false, true, -2.89F, -3.9F);
        pathBuilder3.e(16.5F, 16.5F, false, true, 2.89F, -3.9F);
        pathBuilder3.e(16.0F, 16.0F, false, true, 3.9F, -2.88F);
        pathBuilder3.e(16.0F, 16.0F, false, true, 3.9F, 2.88F);
        pathBuilder3.e(16.5F, 16.5F, false, true, 2.89F, 3.9F);
        pathBuilder3.m(4.171F, 9.3F);
        pathBuilder3.h(-0.25F, -1.11F, -0.5F, -3.15F, 0.73F, -4.39F);
        pathBuilder3.d(3.68F, 3.68F, false, true, 7.591F, 4.0F);
        pathBuilder3.e(7.7F, 7.7F, false, true, 2.07F, 0.3F);
        pathBuilder3.e(18.0F, 18.0F, false, false, -3.0F, 2.41F);
        pathBuilder3.e(18.7F, 18.7F, false, false, -2.41F, 3.0F);
        pathBuilder3.f();
        pathBuilder3.m(7.591F, 20.0F);
        pathBuilder3.e(3.68F, 3.68F, false, true, -2.69F, -0.93F);
        pathBuilder3.h(-1.23F, -1.24F, -1.0F, -3.28F, -0.73F, -4.39F);
        pathBuilder3.l(0.1F, -0.34F);
        pathBuilder3.e(18.7F, 18.7F, false, false, 2.41F, 2.95F);
        pathBuilder3.h(0.91F, 0.91F, 1.916F, 1.717F, 3.0F, 2.41F);
        pathBuilder3.e(7.7F, 7.7F, false, true, -2.09F, 0.3F);
        pathBuilder3.n(12.22F, -5.3F);
        pathBuilder3.h(0.25F, 1.11F, 0.5F, 3.15F, -0.73F, 4.39F);
        pathBuilder3.e(3.68F, 3.68F, false, true, -2.69F, 0.91F);
        pathBuilder3.e(7.7F, 7.7F, false, true, -2.07F, -0.3F);
        pathBuilder3.e(18.0F, 18.0F, false, false, 3.0F, -2.41F);
        pathBuilder3.e(18.7F, 18.7F, false, false, 2.41F, -2.95F);
        pathBuilder3.f();
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        // From (11.992, 10.05) the first RelativeCurveTo ends at (14.992, 8.83). The second ends
        // -3 and +1.22 from wherever the x_2 node leaves the point. This list has no Close node,
        // and a capacity of 32 leaves room for all five nodes without regrowth.
        ArrayList list = new ArrayList(32);
        list.add(new PathNode.RelativeMoveTo(11.992F, 10.05F));
        list.add(new PathNode.RelativeCurveTo(1.656F, 0.0F, 3.0F, -0.546F, 3.0F, -1.22F));
        list.add(new x_2(-1.344F, -1.22F, -3.0F, -1.22F));
        list.add(new PathNode.RelativeCurveTo(-1.658F, 0.0F, -3.0F, 0.546F, -3.0F, 1.22F));
        list.add(new x_2(1.342F, 1.22F, 3.0F, 1.22F));
        j2.e_2.b(iconBuilder, list, 0, color3, null, 0.0F, 0, 4.0F);
        SolidColor color4 = new v0_2(t_2.b);
        // From (11.992, 11.0), the curve ends at (8.992, 9.78), RelativeVerticalTo(1.95) gives
        // (8.992, 11.73) and the next curve ends at (11.992, 13.0). VerticalTo(9.8) is absolute,
        // unlike the RelativeVerticalTo(-1.95) in the matching spot of list3, so moving this piece
        // along y means changing 9.8 as well as the move.
        ArrayList list2 = new ArrayList(32);
        list2.add(new PathNode.RelativeMoveTo(11.992F, 11.0F));
        list2.add(new PathNode.RelativeCurveTo(-1.66F, 0.0F, -3.0F, -0.55F, -3.0F, -1.22F));
        list2.add(new PathNode.RelativeVerticalTo(1.95F));
        list2.add(new PathNode.RelativeCurveTo(0.0F, 0.69F, 1.34F, 1.27F, 3.0F, 1.27F));
        list2.add(new x_2(3.0F, -0.55F, 3.0F, -1.22F));
        list2.add(new PathNode.VerticalTo(9.8F));
        list2.add(new PathNode.RelativeCurveTo(0.0F, 0.67F, -1.34F, 1.2F, -3.0F, 1.2F));
        j2.e_2.b(iconBuilder, list2, 0, color4, null, 0.0F, 0, 4.0F);
        SolidColor color5 = new v0_2(t_2.b);
        // From (11.992, 13.94), the curve ends at (8.992, 12.72), RelativeVerticalTo(1.95) gives
        // (8.992, 14.67) and the next curve ends at (11.992, 15.89). Every vertical step here is
        // relative, so the whole piece shifts with its RelativeMoveTo alone.
        ArrayList list3 = new ArrayList(32);
        list3.add(new PathNode.RelativeMoveTo(11.992F, 13.94F));
        list3.add(new PathNode.RelativeCurveTo(-1.66F, 0.0F, -3.0F, -0.54F, -3.0F, -1.22F));
        list3.add(new PathNode.RelativeVerticalTo(1.95F));
        list3.add(new PathNode.RelativeCurveTo(0.0F, 0.68F, 1.34F, 1.22F, 3.0F, 1.22F));
        list3.add(new x_2(3.0F, -0.54F, 3.0F, -1.22F));
        list3.add(new PathNode.RelativeVerticalTo(-1.95F));
        list3.add(new PathNode.RelativeCurveTo(0.0F, 0.68F, -1.34F, 1.22F, -3.0F, 1.22F));
        j2.e_2.b(iconBuilder, list3, 0, color5, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        dataScienceIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for echoNfc().
     */
    public static ImageVector echoNfcIcon;

    /**
     * Builds "Outlined.EchoNfc" as one builder layer passed with 1. After startPath(8, 3), the
     * first group ends with a d call given (8, 3.99), 0.99 along y from the start, and then f. A
     * second group starts at m(10.5, 6), with PathSegments.closeWithLinesAndMove given (12.5, 6)
     * and (12.5, 20) in the middle. The values 14.5 and 8.5 in the two k calls given 5.651 lie 3
     * either side of x 11.5.
     */
    public static final ImageVector echoNfc() {
        ImageVector vectorValue = echoNfcIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.EchoNfc",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPath(8.0F, 3.0F);
        pathBuilder2.e(1.0F, 1.0F, false, true, 1.0F, -1.0F);
        pathBuilder2.j(5.0F);
        pathBuilder2.e(1.0F, 1.0F, false, true, 1.0F, 1.0F);
        pathBuilder2.v(0.99F);
        pathBuilder2.e(1.0F, 1.0F, false, true, -0.051F, 0.315F);
        pathBuilder2.k(14.5F, 5.651F);
        pathBuilder2.k(14.5F, 21.0F);
        pathBuilder2.e(1.0F, 1.0F, false, true, -1.0F, 1.0F);
        pathBuilder2.j(-4.0F);
        pathBuilder2.e(1.0F, 1.0F, false, true, -1.0F, -1.0F);
        pathBuilder2.k(8.5F, 5.651F);
        pathBuilder2.l(-0.449F, -1.346F);
        pathBuilder2.d(1.0F, 1.0F, false, true, 8.0F, 3.99F);
        pathBuilder2.f();
        pathBuilder2.m(10.5F, 6.0F);
        pathBuilder2.v(5.5F);
        pathBuilder2.j(2.0F);
        app.icons.PathSegments.closeWithLinesAndMove(pathBuilder2, 12.5F, 6.0F, 12.5F, 20.0F);
        pathBuilder2.v(-5.5F);
        pathBuilder2.j(-2.0F);
        pathBuilder2.k(10.5F, 20.0F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 1, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        echoNfcIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for fasting().
     */
    public static ImageVector fastingIcon;

    /**
     * Builds "Outlined.Fasting" from two builder layers, both passing 0. The first builder starts
     * empty, and its later m calls fall at (19.267, 15.263), (12.671, 8.854), (9.845, 5.873) and
     * (7.018, 3.056). Each of those groups except the last ends with f; the last ends with
     * PathSegments.appendFinalLines.
     */
    public static final ImageVector fasting() {
        ImageVector vectorValue = fastingIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Fasting",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder3 = new ca.c_2();
        pathBuilder3.n(20.657F, 22.0F);
        pathBuilder3.l(-1.39F, -1.385F);
        pathBuilder3.v(0.164F);
        // The pair -1.884, -2.042 passed here recurs as the l(-1.884, -2.042) of the group at
        // (12.671, 8.854), followed there by the single-axis values 2 and 1.884.
        app.icons.PathSegments.appendVerticalAndLines(pathBuilder3, -1.884F, -2.042F, 2.0F, 3.408F);
        PathBuilders.appendLinesAndClose(pathBuilder3, 3.343F, 2.07F, 22.0F, 20.662F);
        pathBuilder3.m(19.267F, 15.263F);
        pathBuilder3.l(-4.711F, -4.695F);
        pathBuilder3.u(6.695F);
        pathBuilder3.p(0.0F, -1.949F, 1.378F, -3.322F);
        pathBuilder3.o(17.313F, 2.0F, 19.267F, 2.0F);
        pathBuilder3.f();
        pathBuilder3.m(12.671F, 8.854F);
        pathBuilder3.l(-1.884F, -2.042F);
        pathBuilder3.u(2.0F);
        pathBuilder3.j(1.884F);
        pathBuilder3.f();
        pathBuilder3.m(9.845F, 5.873F);
        pathBuilder3.k(7.96F, 3.995F);
        pathBuilder3.u(2.0F);
        pathBuilder3.j(1.885F);
        pathBuilder3.f();
        pathBuilder3.m(7.018F, 3.056F);
        app.icons.PathSegments.appendFinalLines(pathBuilder3, 5.958F, 2.0F, 1.06F);
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        // Second layer starts at x 7.96, the same x as the k(7.96, 3.995) call in the first
        // layer's group at (9.845, 5.873).
        ca.c_2 pathBuilder2 = app.icons.PathSegments.startPathWithVerticalLine(7.96F, 20.78F, -8.592F);
        pathBuilder2.e(3.9F, 3.9F, false, true, -2.014F, -1.315F);
        pathBuilder2.p(-0.813F, -0.986F, -0.813F, -2.3F);
        pathBuilder2.u(3.854F);
        pathBuilder2.l(1.885F, 1.878F);
        pathBuilder2.v(2.84F);
        PathBuilders.appendCurveSegments(pathBuilder2, 0.942F, -1.9F, 1.908F, 1.877F);
        pathBuilder2.l(2.12F, 2.136F);
        pathBuilder2.p(-0.376F, 0.54F, -0.93F, 0.928F);
        pathBuilder2.e(4.0F, 4.0F, false, true, -1.213F, 0.575F);
        pathBuilder2.v(8.591F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        fastingIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for fitToWidth().
     */
    public static ImageVector fitToWidthIcon;

    /**
     * Builds "Outlined.FitToWidth" from a builder layer and a PathNode list, both passing 0. The
     * builder's two groups start at m(20, 6) and m(4, 22) and each ends with f.
     */
    public static final ImageVector fitToWidth() {
        ImageVector vectorValue = fitToWidthIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.FitToWidth",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = new ca.c_2();
        pathBuilder2.m(20.0F, 6.0F);
        pathBuilder2.i(4.0F);
        pathBuilder2.u(2.0F);
        pathBuilder2.i(2.0F);
        pathBuilder2.v(4.0F);
        pathBuilder2.e(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder2.j(16.0F);
        pathBuilder2.e(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder2.u(2.0F);
        pathBuilder2.j(-2.0F);
        pathBuilder2.f();
        pathBuilder2.m(4.0F, 22.0F);
        pathBuilder2.u(12.0F);
        pathBuilder2.j(16.0F);
        pathBuilder2.v(10.0F);
        pathBuilder2.j(2.0F);
        pathBuilder2.u(12.0F);
        pathBuilder2.e(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        pathBuilder2.i(4.0F);
        pathBuilder2.e(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder2.v(10.0F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ArrayList list = new ArrayList(32);
        // MoveTo(6, 17), RelativeLineTo(5, -3) and RelativeVerticalTo(6) give the corners (6, 17),
        // (11, 14) and (11, 20). The second triangle mirrors this one about x 12, with corners
        // (18, 17), (13, 14) and (13, 20), so a change to one side needs the mirrored change on
        // the other.
        list.add(new PathNode.MoveTo(6.0F, 17.0F));
        list.add(new PathNode.RelativeLineTo(5.0F, -3.0F));
        list.add(new PathNode.RelativeVerticalTo(6.0F));
        // The same PathNode.Close.INSTANCE reference, read once into close, ends both subpaths of the list.
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        list.add(new PathNode.MoveTo(18.0F, 17.0F));
        list.add(new PathNode.RelativeLineTo(-5.0F, -3.0F));
        list.add(new PathNode.RelativeVerticalTo(6.0F));
        list.add(close);
        j2.e_2.b(iconBuilder, list, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        fitToWidthIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for genetics().
     */
    public static ImageVector geneticsIcon;

    /**
     * Builds "Outlined.Genetics" as one builder layer passing 0. Its absolute points (10.59, 12)
     * and (13.41, 12) lie 1.41 either side of x 12. That pair, the k(17.87, 4) call and the e
     * calls taking 11, 11 also occur in processing(), so the two icons share these values by copy,
     * not through shared code.
     */
    public static final ImageVector genetics() {
        ImageVector vectorValue = geneticsIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Genetics",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPath(17.66F, 18.44F);
        pathBuilder2.h(-0.48F, -1.93F, -1.48F, -3.7F, -2.89F, -5.11F);
        pathBuilder2.k(13.41F, 12.0F);
        pathBuilder2.l(1.34F, -1.33F);
        pathBuilder2.h(1.41F, -1.41F, 2.41F, -3.18F, 2.89F, -5.11F);
        pathBuilder2.k(17.87F, 4.0F);
        pathBuilder2.u(2.0F);
        pathBuilder2.j(-2.01F);
        pathBuilder2.v(1.0F);
        pathBuilder2.i(8.14F);
        pathBuilder2.u(2.0F);
        pathBuilder2.i(6.13F);
        pathBuilder2.v(2.0F);
        pathBuilder2.l(0.21F, 1.45F);
        pathBuilder2.v(0.11F);
        pathBuilder2.h(0.3F, 1.2F, 0.82F, 2.31F, 1.48F, 3.34F);
        pathBuilder2.u(9.0F);
        pathBuilder2.j(0.07F);
        pathBuilder2.h(0.4F, 0.59F, 0.83F, 1.16F, 1.34F, 1.67F);
        pathBuilder2.k(10.59F, 12.0F);
        pathBuilder2.l(-1.34F, 1.33F);
        pathBuilder2.e(11.0F, 11.0F, false, false, -2.89F, 5.11F);
        app.icons.PathSegments.appendHorizontalSegments(pathBuilder2, 6.13F, 20.0F, 2.0F, 2.0F);
        PathBuilders.appendArcAndLines(pathBuilder2, -1.0F, 7.72F, 1.0F, 2.01F);
        app.icons.PathSegments.appendVerticalSegments(pathBuilder2, -2.0F, -0.2F, -1.45F);
        // Groups of calls start with m at (9.04, 17), (8.31, 5.12) and (10.45, 9); within them the
        // offsets 0.73 and 1.88 appear with both signs.
        pathBuilder2.m(9.04F, 17.0F);
        pathBuilder2.j(5.91F);
        pathBuilder2.h(0.31F, 0.6F, 0.57F, 1.22F, 0.73F, 1.88F);
        pathBuilder2.l(0.02F, 0.12F);
        pathBuilder2.i(8.29F);
        pathBuilder2.l(0.02F, -0.12F);
        pathBuilder2.h(0.17F, -0.66F, 0.42F, -1.28F, 0.73F, -1.88F);
        pathBuilder2.m(8.31F, 5.12F);
        pathBuilder2.k(8.29F, 5.0F);
        pathBuilder2.j(7.41F);
        pathBuilder2.l(-0.02F, 0.12F);
        pathBuilder2.h(-0.17F, 0.66F, -0.42F, 1.28F, -0.73F, 1.88F);
        pathBuilder2.i(9.04F);
        pathBuilder2.h(-0.31F, -0.6F, -0.57F, -1.22F, -0.73F, -1.88F);
        pathBuilder2.m(10.45F, 9.0F);
        pathBuilder2.j(3.1F);
        pathBuilder2.h(-0.08F, 0.08F, -0.14F, 0.17F, -0.22F, 0.25F);
        pathBuilder2.k(12.0F, 10.59F);
        pathBuilder2.l(-1.33F, -1.34F);
        pathBuilder2.h(-0.08F, -0.08F, -0.14F, -0.17F, -0.22F, -0.25F);
        pathBuilder2.n(0.22F, 5.75F);
        pathBuilder2.k(12.0F, 13.41F);
        pathBuilder2.l(1.33F, 1.34F);
        pathBuilder2.h(0.08F, 0.08F, 0.14F, 0.17F, 0.22F, 0.25F);
        pathBuilder2.j(-3.1F);
        pathBuilder2.h(0.08F, -0.08F, 0.14F, -0.17F, 0.22F, -0.25F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        geneticsIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for histogram().
     */
    public static ImageVector histogramIcon;

    /**
     * Returns "Outlined.Histogram" from one path and one node list, both passing 0. The list ends
     * with PathNode.Close.INSTANCE.
     */
    public static final ImageVector histogram() {
        ImageVector vectorValue = histogramIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Histogram",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        // The builder layer starts at (14, 6) through PathSegments.startRectPath, and its later
        // helpers take the positions 19, 12 and 3, 9 and the size pairs that go with them.
        ca.c_2 pathBuilder2 = app.icons.PathSegments.startRectPath(14.0F, 6.0F, -3.0F, 10.0F, 3.0F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.moveAndCurve(pathBuilder2, 19.0F, 12.0F, -3.0F, 4.0F);
        PathBuilders.appendCloseAndMove(pathBuilder2, 3.0F, 9.0F, 9.0F);
        app.icons.PathSegments.appendBars(pathBuilder2, 6.0F, 9.0F, 7.0F, 3.0F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ArrayList list2 = new ArrayList(32);
        // From the origin, RelativeMoveTo(4, 20) gives (4, 20), VerticalTo(2) gives (4, 2),
        // HorizontalTo(2) gives (2, 2) and RelativeVerticalTo(18) gives (2, 20).
        list2.add(new PathNode.RelativeMoveTo(4.0F, 20.0F));
        list2.add(new PathNode.VerticalTo(2.0F));
        list2.add(new PathNode.HorizontalTo(2.0F));
        list2.add(new PathNode.RelativeVerticalTo(18.0F));
        // The RelativeArcTo node built here has radius 2 and a (2, 2) offset. A chord of 2.83 on a
        // radius of 2 spans a quarter circle, ending at (4, 22) if it is appended at (2, 20).
        PathBuilders.addArcAndLines(list2, new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, false, false, 2.0F, 2.0F), 18.0F, -2.0F);
        list2.add(PathNode.Close.INSTANCE);
        j2.e_2.b(iconBuilder, list2, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        histogramIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for insulinCorrection().
     */
    public static ImageVector insulinCorrectionIcon;

    /**
     * Builds "Outlined.InsulinCorrection" from two builder layers; the first passes 0 and the
     * second passes 1. The first starts with PathBuilders.startPathWithLine(19.636, 6.475, 21,
     * 5.183), and two of its groups end with SettingsUtils.lineToAndClose, the later one starting
     * at m(16.98, 8.528). The second starts at PathBuilders.startPath(20.877, 16.996) and mixes l
     * calls with e calls given 0.07 to 1.0.
     */
    public static final ImageVector insulinCorrection() {
        ImageVector vectorValue = insulinCorrectionIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.InsulinCorrection",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPathWithLine(19.636F, 6.475F, 21.0F, 5.183F);
        pathBuilder2.l(-3.278F, -3.16F);
        pathBuilder2.l(-1.34F, 1.315F);
        pathBuilder2.l(0.957F, 0.923F);
        pathBuilder2.l(-1.03F, 0.991F);
        pathBuilder2.k(12.937F, 2.0F);
        pathBuilder2.l(-1.364F, 1.315F);
        pathBuilder2.l(1.34F, 1.268F);
        pathBuilder2.l(-7.661F, 7.385F);
        pathBuilder2.e(1.0F, 1.0F, false, false, -0.009F, 1.432F);
        pathBuilder2.l(1.28F, 1.264F);
        pathBuilder2.k(2.0F, 19.0F);
        pathBuilder2.j(2.728F);
        pathBuilder2.l(3.159F, -3.045F);
        pathBuilder2.l(1.316F, 1.299F);
        pathBuilder2.e(1.0F, 1.0F, false, false, 1.396F, 0.008F);
        pathBuilder2.l(7.72F, -7.442F);
        pathBuilder2.l(1.317F, 1.245F);
        pathBuilder2.l(1.34F, -1.292F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.lineToAndClose(pathBuilder2, -3.326F, -3.229F, 1.029F, -0.992F);
        pathBuilder2.m(16.98F, 8.528F);
        pathBuilder2.l(-7.06F, 6.804F);
        pathBuilder2.l(-2.703F, -2.63F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.lineToAndClose(pathBuilder2, 1.435F, -1.406F, 5.6F, -5.398F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ca.c_2 pathBuilder3 = PathBuilders.startPath(20.877F, 16.996F);
        pathBuilder3.e(1.0F, 1.0F, false, false, 0.0F, -0.083F);
        pathBuilder3.l(-0.09F, -1.55F);
        pathBuilder3.e(0.07F, 0.07F, false, true, 0.022F, -0.056F);
        pathBuilder3.l(0.729F, -0.729F);
        pathBuilder3.e(0.07F, 0.07F, false, false, 0.0F, -0.101F);
        pathBuilder3.l(-1.421F, -1.421F);
        pathBuilder3.e(0.07F, 0.07F, false, false, -0.102F, 0.0F);
        pathBuilder3.l(-0.729F, 0.73F);
        pathBuilder3.e(0.07F, 0.07F, false, true, -0.055F, 0.02F);
        pathBuilder3.l(-1.548F, -0.086F);
        pathBuilder3.e(0.728F, 0.728F, false, false, -0.554F, 0.212F);
        pathBuilder3.l(-3.618F, 3.618F);
        pathBuilder3.e(0.72F, 0.72F, false, false, -0.006F, 1.017F);
        pathBuilder3.l(2.525F, 2.525F);
        pathBuilder3.p(0.04F, 0.039F, 0.084F, 0.072F);
        pathBuilder3.e(0.72F, 0.72F, false, false, 0.933F, -0.078F);
        pathBuilder3.l(3.618F, -3.619F);
        pathBuilder3.e(0.73F, 0.73F, false, false, 0.212F, -0.471F);
        // The n(-2.22, -0.349) call opens a small group whose offsets 2.121, 2.122, 0.708 and
        // 0.707 come in near-equal pairs with swapped signs.
        pathBuilder3.n(-2.22F, -0.349F);
        pathBuilder3.l(-2.121F, 2.122F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.lineToAndClose(pathBuilder3, -0.708F, -0.707F, 2.122F, -2.122F);
        j2.e_2.b(iconBuilder, pathBuilder3.a, 1, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        insulinCorrectionIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for lifeRing().
     */
    public static ImageVector lifeRingIcon;

    /**
     * Builds "Outlined.LifeRing" as one builder layer passed with 1. After the start at (18.315,
     * 16.901), m calls fall at (7.1, 18.315), (5.684, 7.099) and (9, 12), and n calls follow. The
     * offsets 2.148 and 5.506 recur with changed signs from group to group, and only one f call
     * closes the layer.
     */
    public static final ImageVector lifeRing() {
        ImageVector vectorValue = lifeRingIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.LifeRing",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPathWithRelativeLine(18.315F, 16.901F, -2.148F, -2.148F);
        pathBuilder2.e(4.97F, 4.97F, false, false, 0.0F, -5.506F);
        pathBuilder2.l(2.148F, -2.148F);
        pathBuilder2.e(8.01F, 8.01F, false, true, 0.0F, 9.802F);
        pathBuilder2.m(7.1F, 18.315F);
        pathBuilder2.l(2.148F, -2.148F);
        pathBuilder2.e(4.97F, 4.97F, false, false, 5.506F, 0.0F);
        pathBuilder2.l(2.147F, 2.148F);
        pathBuilder2.d(7.94F, 7.94F, false, true, 12.0F, 20.0F);
        pathBuilder2.e(7.94F, 7.94F, false, true, -4.9F, -1.685F);
        pathBuilder2.m(5.684F, 7.099F);
        pathBuilder2.l(2.147F, 2.148F);
        pathBuilder2.e(4.97F, 4.97F, false, false, 0.0F, 5.506F);
        pathBuilder2.l(-2.147F, 2.148F);
        pathBuilder2.e(8.01F, 8.01F, false, true, 0.0F, -9.802F);
        // The group at (9, 12) uses the values 3, 1.346 and 1.654 with changing signs across one h
        // call and three r calls.
        pathBuilder2.m(9.0F, 12.0F);
        pathBuilder2.h(0.0F, -1.654F, 1.346F, -3.0F, 3.0F, -3.0F);
        pathBuilder2.r(3.0F, 1.346F, 3.0F, 3.0F);
        pathBuilder2.r(-1.346F, 3.0F, -3.0F, 3.0F);
        pathBuilder2.r(-3.0F, -1.346F, -3.0F, -3.0F);
        pathBuilder2.n(7.9F, -6.315F);
        pathBuilder2.l(-2.147F, 2.148F);
        pathBuilder2.e(4.97F, 4.97F, false, false, -5.506F, 0.0F);
        pathBuilder2.k(7.1F, 5.685F);
        pathBuilder2.d(7.93F, 7.93F, false, true, 12.0F, 4.0F);
        pathBuilder2.h(1.8F, 0.0F, 3.504F, 0.596F, 4.9F, 1.685F);
        pathBuilder2.n(2.17F, -0.756F);
        pathBuilder2.d(9.97F, 9.97F, false, false, 12.001F, 2.0F);
        pathBuilder2.d(9.97F, 9.97F, false, false, 4.93F, 4.929F);
        pathBuilder2.h(-3.906F, 3.905F, -3.906F, 10.237F, 0.0F, 14.142F);
        pathBuilder2.d(9.97F, 9.97F, false, false, 12.0F, 22.0F);
        pathBuilder2.e(9.97F, 9.97F, false, false, 7.072F, -2.929F);
        pathBuilder2.h(3.905F, -3.905F, 3.905F, -10.237F, 0.0F, -14.142F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 1, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        lifeRingIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for loadUpDown().
     */
    public static ImageVector loadUpDownIcon;

    /**
     * Builds "Outlined.LoadUpDown" from three builder layers: the first passes 1 and the other two
     * pass 0. The first starts at (3, 19) and the second at
     * PathSegments.startPathWithHorizontalLine(19, 21, 5). The third starts empty with groups at
     * m(8, 3) and m(16, 11), each ended by f, and uses the values 3, 8 and 2 in both groups.
     */
    public static final ImageVector loadUpDown() {
        ImageVector vectorValue = loadUpDownIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.LoadUpDown",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder3 = PathBuilders.startPath(3.0F, 19.0F);
        pathBuilder3.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder3.j(14.0F);
        pathBuilder3.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        app.icons.PathSegments.appendEdgeLines(pathBuilder3, -5.0F, -2.0F, 5.0F, 5.0F);
        pathBuilder3.v(-5.0F);
        pathBuilder3.i(3.0F);
        pathBuilder3.f();
        j2.e_2.b(iconBuilder, pathBuilder3.a, 1, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ca.c_2 pathBuilder2 = app.icons.PathSegments.startPathWithHorizontalLine(19.0F, 21.0F, 5.0F);
        pathBuilder2.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        PathBuilders.appendArcAndLines(pathBuilder2, -5.0F, 2.0F, 5.0F, 14.0F);
        PathBuilders.appendArcClose(pathBuilder2, -5.0F, 2.0F, 5.0F);
        pathBuilder2.h(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color3, null, 0.0F, 0, 4.0F);
        SolidColor color4 = new v0_2(t_2.b);
        ca.c_2 pathBuilder4 = new ca.c_2();
        pathBuilder4.m(8.0F, 3.0F);
        pathBuilder4.k(4.0F, 7.0F);
        pathBuilder4.j(3.0F);
        pathBuilder4.v(8.0F);
        pathBuilder4.j(2.0F);
        pathBuilder4.u(7.0F);
        pathBuilder4.j(3.0F);
        pathBuilder4.f();
        pathBuilder4.m(16.0F, 11.0F);
        pathBuilder4.u(3.0F);
        pathBuilder4.j(-2.0F);
        pathBuilder4.v(8.0F);
        pathBuilder4.j(-3.0F);
        pathBuilder4.l(4.0F, 4.0F);
        pathBuilder4.l(4.0F, -4.0F);
        pathBuilder4.f();
        j2.e_2.b(iconBuilder, pathBuilder4.a, 0, color4, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        loadUpDownIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for maskAssay().
     */
    public static ImageVector maskAssayIcon;

    /**
     * Builds "Outlined.MaskAssay" from two builder layers, both passing 0. The first starts empty
     * with groups at m(16, 2) and m(9, 18). The second starts at PathBuilders.startPath(21.41,
     * 6.59) and has a further group at m(20, 20) that ends with f.
     */
    public static final ImageVector maskAssay() {
        ImageVector vectorValue = maskAssayIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.MaskAssay",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = new ca.c_2();
        pathBuilder2.m(16.0F, 2.0F);
        pathBuilder2.i(8.0F);
        pathBuilder2.v(2.0F);
        pathBuilder2.j(8.0F);
        pathBuilder2.f();
        pathBuilder2.m(9.0F, 18.0F);
        pathBuilder2.j(6.0F);
        pathBuilder2.e(1.0F, 1.0F, false, false, 1.0F, -1.0F);
        PathBuilders.appendArcAndLines(pathBuilder2, -5.0F, -2.0F, -2.0F, -4.0F);
        pathBuilder2.v(2.0F);
        pathBuilder2.i(8.0F);
        pathBuilder2.v(5.0F);
        pathBuilder2.e(1.0F, 1.0F, false, false, 1.0F, 1.0F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ca.c_2 pathBuilder3 = PathBuilders.startPath(21.41F, 6.59F);
        pathBuilder3.d(2.0F, 2.0F, false, false, 20.0F, 6.0F);
        pathBuilder3.i(4.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder3.v(12.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        pathBuilder3.j(16.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, 2.0F, -2.0F);
        pathBuilder3.u(8.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, -0.59F, -1.41F);
        pathBuilder3.m(20.0F, 20.0F);
        pathBuilder3.i(4.0F);
        pathBuilder3.u(8.0F);
        pathBuilder3.j(16.0F);
        pathBuilder3.f();
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        maskAssayIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for monitorCode().
     */
    public static ImageVector monitorCodeIcon;

    /**
     * Builds "Outlined.MonitorCode" from two builder layers; the first passes 1 and the second
     * passes 0. The first starts at (2, 4), and a second group starts at m(20, 4) and ends in
     * PathBuilders.appendLinesAndClose. The second layer starts at (13.863, 22) with a step of
     * (-3.512, -3.512), and its group at m(18.488, 22) ends in SettingsUtils.drawLinesAndClose
     * given 22 and 18.488.
     */
    public static final ImageVector monitorCode() {
        ImageVector vectorValue = monitorCodeIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.MonitorCode",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPath(2.0F, 4.0F);
        pathBuilder2.h(0.0F, -0.481F, 0.2F, -1.14F, 0.5F, -1.5F);
        pathBuilder2.h(0.392F, -0.392F, 0.95F, -0.5F, 1.5F, -0.5F);
        pathBuilder2.j(16.0F);
        pathBuilder2.h(0.55F, 0.0F, 1.108F, 0.108F, 1.5F, 0.5F);
        pathBuilder2.r(0.5F, 0.95F, 0.5F, 1.5F);
        PathBuilders.appendArcAndLines(pathBuilder2, 9.0F, -2.0F, -2.5F, -4.5F);
        pathBuilder2.p(-0.274F, 0.0F, -0.525F, -0.137F);
        pathBuilder2.e(0.86F, 0.86F, false, true, -0.375F, -0.413F);
        pathBuilder2.l(-0.65F, -1.325F);
        pathBuilder2.k(10.875F, 14.0F);
        pathBuilder2.e(0.8F, 0.8F, false, true, -0.375F, 0.375F);
        pathBuilder2.e(1.16F, 1.16F, false, true, -0.525F, 0.125F);
        pathBuilder2.e(0.987F, 0.987F, false, true, -0.875F, -0.55F);
        pathBuilder2.k(7.375F, 10.5F);
        pathBuilder2.k(4.0F, 10.5F);
        app.icons.PathSegments.appendLineSegments(pathBuilder2, 4.0F, 16.0F, 4.172F, 2.0F);
        pathBuilder2.k(4.0F, 18.0F);
        pathBuilder2.p(-0.824F, 0.0F, -1.412F, -0.587F);
        pathBuilder2.d(1.93F, 1.93F, false, true, 2.0F, 16.0F);
        pathBuilder2.f();
        pathBuilder2.m(20.0F, 4.0F);
        pathBuilder2.v(4.5F);
        pathBuilder2.j(-3.875F);
        pathBuilder2.k(14.9F, 6.05F);
        pathBuilder2.e(0.86F, 0.86F, false, false, -0.375F, -0.412F);
        pathBuilder2.d(1.1F, 1.1F, false, false, 14.0F, 5.5F);
        pathBuilder2.e(0.973F, 0.973F, false, false, -0.85F, 0.5F);
        pathBuilder2.l(-3.075F, 5.375F);
        pathBuilder2.k(8.9F, 9.05F);
        pathBuilder2.e(0.96F, 0.96F, false, false, -0.375F, -0.4F);
        pathBuilder2.o(8.275F, 8.5F, 8.0F, 8.5F);
        PathBuilders.appendLinesAndClose(pathBuilder2, 4.0F, 8.5F, 4.0F, 4.0F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 1, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ca.c_2 pathBuilder3 = PathBuilders.startPathWithRelativeLine(13.863F, 22.0F, -3.512F, -3.512F);
        pathBuilder3.l(3.512F, -3.513F);
        pathBuilder3.l(1.313F, 1.338F);
        app.icons.PathSegments.appendLineAndRelativeLine(pathBuilder3, 13.0F, 18.488F, 2.175F, 2.175F);
        pathBuilder3.m(18.488F, 22.0F);
        pathBuilder3.l(-1.313F, -1.337F);
        pathBuilder3.l(2.175F, -2.175F);
        pathBuilder3.l(-2.175F, -2.175F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.drawLinesAndClose(pathBuilder3, 1.313F, -1.338F, 22.0F, 18.488F);
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        monitorCodeIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for navigation().
     */
    public static ImageVector navigationIcon;

    /**
     * Builds "Outlined.Navigation" as one builder layer passing 0, starting from an empty builder
     * at n(22, 12) and ending with a single f. The l offsets are all 3 in size, and the runs
     * between them reuse 2, 5, 6 and 9, so keep those numbers consistent across all four runs when
     * changing one.
     */
    public static final ImageVector navigation() {
        ImageVector vectorValue = navigationIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Navigation",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = new ca.c_2();
        pathBuilder2.n(22.0F, 12.0F);
        pathBuilder2.l(-3.0F, -3.0F);
        pathBuilder2.v(2.0F);
        pathBuilder2.j(-6.0F);
        pathBuilder2.u(5.0F);
        pathBuilder2.j(2.0F);
        pathBuilder2.l(-3.0F, -3.0F);
        pathBuilder2.l(-3.0F, 3.0F);
        pathBuilder2.j(2.0F);
        pathBuilder2.v(6.0F);
        pathBuilder2.i(5.0F);
        pathBuilder2.u(9.0F);
        pathBuilder2.l(-3.0F, 3.0F);
        pathBuilder2.l(3.0F, 3.0F);
        pathBuilder2.p(0.06F, -1.0F, 0.0F, -2.0F);
        pathBuilder2.j(6.0F);
        pathBuilder2.v(6.0F);
        pathBuilder2.i(9.0F);
        pathBuilder2.l(3.0F, 3.0F);
        pathBuilder2.l(3.0F, -3.0F);
        pathBuilder2.p(-1.0F, -0.06F, -2.0F, 0.0F);
        pathBuilder2.v(-6.0F);
        pathBuilder2.j(6.0F);
        pathBuilder2.v(2.0F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        navigationIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for oil().
     */
    public static ImageVector oilIcon;

    /**
     * Builds "Outlined.Oil" from a single PathNode list passing 0, with no Close node. The list
     * starts at the origin, so RelativeMoveTo(12, 2) lands on (12, 2). Its RelativeArcTo with
     * radius 8 and offset (16, 0) spans a chord equal to the diameter, a half circle. The later
     * RelativeArcTo with radius 6 and offset (-6, 6) spans a chord of 8.49, which is 6 times the
     * square root of 2, a quarter circle.
     */
    public static final ImageVector oil() {
        ImageVector vectorValue = oilIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Oil",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ArrayList list3 = new ArrayList(32);
        list3.add(new PathNode.RelativeMoveTo(12.0F, 2.0F));
        list3.add(new p_2(4.0F, 8.0F, 4.0F, 14.0F));
        list3.add(new PathNode.RelativeArcTo(8.0F, 8.0F, 0.0F, false, false, 16.0F, 0.0F));
        list3.add(new PathNode.RelativeCurveTo(0.0F, -6.0F, -8.0F, -12.0F, -8.0F, -12.0F));
        // This second move is relative, so it starts 18 along y from wherever the preceding nodes
        // end. Editing the p_2 node or the arc and curve before it shifts this whole second piece.
        list3.add(new PathNode.RelativeMoveTo(0.0F, 18.0F));
        // VerticalTo(4.59) is absolute, so it does not move when the relative nodes before it
        // change.
        list3.add(new PathNode.VerticalTo(4.59F));
        list3.add(new PathNode.RelativeCurveTo(2.36F, 2.07F, 6.0F, 6.0F, 6.0F, 9.41F));
        list3.add(new PathNode.RelativeArcTo(6.0F, 6.0F, 0.0F, false, true, -6.0F, 6.0F));
        j2.e_2.b(iconBuilder, list3, 0, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        oilIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for patient().
     */
    public static ImageVector patientIcon;

    /**
     * Builds "Outlined.Patient" from two builder layers; the first passes 1 and the second passes
     * 0. The second layer repeats getUserAssign()'s first layer up to the group at (9.273, 13.25),
     * with absolute y values 3 larger, such as startPath(9.273, 15) against startPath(9.273, 12).
     * A few relative values differ by 0.001.
     */
    public static final ImageVector patient() {
        ImageVector vectorValue = patientIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Patient",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        // First layer starts at (15.582, 3.515). It calls PathBuilders.appendQuadSegments and
        // appendReflectiveSegments in the middle and ends with f after offsets of 1.422 and 0.027.
        ca.c_2 pathBuilder2 = PathBuilders.startPath(15.582F, 3.515F);
        pathBuilder2.h(0.324F, -0.33F, 0.764F, -0.515F, 1.223F, -0.515F);
        pathBuilder2.j(3.464F);
        pathBuilder2.h(0.459F, 0.0F, 0.9F, 0.185F, 1.224F, 0.515F);
        pathBuilder2.q(22.0F, 4.292F, 22.0F, 4.758F);
        pathBuilder2.v(4.398F);
        pathBuilder2.h(0.0F, 0.88F, -0.412F, 1.76F, -0.942F, 2.419F);
        pathBuilder2.h(-0.265F, 0.33F, -0.56F, 0.604F, -0.848F, 0.797F);
        pathBuilder2.h(-0.252F, 0.168F, -0.5F, 0.274F, -0.719F, 0.297F);
        pathBuilder2.l(-0.089F, 0.01F);
        app.icons.PathSegments.appendLineSegments(pathBuilder2, 19.402F, 15.3F, -1.73F, -2.622F);
        pathBuilder2.l(-0.09F, -0.009F);
        pathBuilder2.h(-0.218F, -0.023F, -0.466F, -0.129F, -0.718F, -0.297F);
        pathBuilder2.e(3.9F, 3.9F, false, true, -0.848F, -0.797F);
        pathBuilder2.h(-0.53F, -0.66F, -0.941F, -1.54F, -0.941F, -2.419F);
        pathBuilder2.k(15.075F, 4.758F);
        pathBuilder2.h(0.0F, -0.466F, 0.182F, -0.913F, 0.507F, -1.243F);
        PathBuilders.appendQuadSegments(pathBuilder2, 4.688F, 1.242F, -3.466F, 2.641F);
        PathBuilders.appendReflectiveSegments(pathBuilder2, 3.466F, 20.273F, 9.155F, -3.471F);
        pathBuilder2.l(0.019F, 0.117F);
        pathBuilder2.h(0.051F, 0.307F, 0.158F, 0.603F, 0.314F, 0.873F);
        pathBuilder2.h(0.17F, 0.293F, 0.396F, 0.548F, 0.665F, 0.751F);
        pathBuilder2.l(0.026F, 0.02F);
        pathBuilder2.j(1.422F);
        pathBuilder2.l(0.027F, -0.02F);
        pathBuilder2.h(0.268F, -0.203F, 0.494F, -0.458F, 0.664F, -0.751F);
        pathBuilder2.h(0.157F, -0.27F, 0.263F, -0.566F, 0.314F, -0.873F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 1, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ca.c_2 pathBuilder3 = PathBuilders.startPath(9.273F, 15.0F);
        pathBuilder3.p(-1.5F, 0.0F, -2.568F, -1.028F);
        pathBuilder3.p(-1.07F, -1.028F, -1.069F, -2.472F);
        pathBuilder3.p(0.0F, -1.444F, 1.069F, -2.472F);
        pathBuilder3.s(9.273F, 8.0F);
        pathBuilder3.t(2.568F, 1.028F);
        pathBuilder3.t(1.068F, 2.472F);
        pathBuilder3.t(-1.068F, 2.472F);
        pathBuilder3.s(9.273F, 15.0F);
        pathBuilder3.m(2.0F, 22.0F);
        pathBuilder3.v(-2.45F);
        pathBuilder3.p(0.0F, -0.744F, 0.398F, -1.367F);
        pathBuilder3.e(2.6F, 2.6F, false, true, 1.057F, -0.952F);
        pathBuilder3.p(1.408F, -0.677F, 2.863F, -1.017F);
        pathBuilder3.t(2.955F, -0.339F);
        pathBuilder3.p(1.5F, 0.0F, 2.954F, 0.34F);
        pathBuilder3.p(1.455F, 0.338F, 2.864F, 1.016F);
        pathBuilder3.p(0.66F, 0.328F, 1.057F, 0.952F);
        pathBuilder3.p(0.398F, 0.623F, 0.398F, 1.367F);
        app.icons.PathSegments.closeWithLinesAndMove(pathBuilder3, 16.546F, 22.0F, 3.818F, 20.25F);
        pathBuilder3.j(10.91F);
        pathBuilder3.v(-0.7F);
        pathBuilder3.e(0.8F, 0.8F, false, false, -0.126F, -0.437F);
        pathBuilder3.e(0.9F, 0.9F, false, false, -0.33F, -0.307F);
        pathBuilder3.e(12.0F, 12.0F, false, false, -2.476F, -0.886F);
        pathBuilder3.e(10.94F, 10.94F, false, false, -5.046F, 0.0F);
        pathBuilder3.e(12.0F, 12.0F, false, false, -2.477F, 0.886F);
        pathBuilder3.e(0.9F, 0.9F, false, false, -0.33F, 0.306F);
        pathBuilder3.e(0.8F, 0.8F, false, false, -0.125F, 0.438F);
        pathBuilder3.f();
        pathBuilder3.m(9.273F, 13.25F);
        pathBuilder3.p(0.75F, 0.0F, 1.284F, -0.514F);
        pathBuilder3.t(0.534F, -1.236F);
        pathBuilder3.t(-0.534F, -1.236F);
        pathBuilder3.e(1.79F, 1.79F, false, false, -1.284F, -0.514F);
        pathBuilder3.p(-0.75F, 0.0F, -1.284F, 0.514F);
        pathBuilder3.e(1.65F, 1.65F, false, false, -0.534F, 1.236F);
        pathBuilder3.p(0.0F, 0.721F, 0.534F, 1.236F);
        pathBuilder3.p(0.534F, 0.514F, 1.284F, 0.514F);
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        patientIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for plane().
     */
    public static ImageVector planeIcon;

    /**
     * Builds "Outlined.Plane" as one builder layer passed with 1. The start point (12, 3.848) is
     * given again to the d call just before n(1.927, -1.035), and a second run follows from d(...,
     * 12, 2). Both runs pass through x 12, at y 19.051 in the first and y 20.98 in the second.
     */
    public static final ImageVector plane() {
        ImageVector vectorValue = planeIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Plane",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPath(12.0F, 3.848F);
        pathBuilder2.h(0.257F, 0.0F, 0.454F, 0.082F, 0.641F, 0.272F);
        pathBuilder2.r(0.268F, 0.39F, 0.268F, 0.652F);
        pathBuilder2.v(4.546F);
        // The offsets 7.183 and 7.003 here reappear with opposite signs later in the same run, and
        // 4.499 and 6.407 play the same part in the second run.
        pathBuilder2.l(7.183F, 5.102F);
        pathBuilder2.h(0.027F, 0.02F, 0.045F, 0.04F, 0.06F, 0.072F);
        pathBuilder2.h(0.023F, 0.045F, 0.03F, 0.08F, 0.03F, 0.118F);
        pathBuilder2.v(0.509F);
        pathBuilder2.h(0.0F, 0.07F, -0.013F, 0.095F, -0.016F, 0.1F);
        pathBuilder2.r(-0.016F, 0.03F, -0.072F, 0.07F);
        pathBuilder2.h(-0.054F, 0.036F, -0.08F, 0.039F, -0.084F, 0.04F);
        pathBuilder2.h(-0.004F, 0.0F, -0.03F, 0.002F, -0.092F, -0.024F);
        pathBuilder2.l(-0.006F, -0.002F);
        pathBuilder2.l(-7.003F, -2.841F);
        pathBuilder2.v(5.17F);
        pathBuilder2.l(2.712F, 1.927F);
        pathBuilder2.l(0.015F, 0.016F);
        pathBuilder2.v(0.557F);
        pathBuilder2.l(-0.021F, 0.018F);
        pathBuilder2.l(-0.013F, -0.004F);
        pathBuilder2.k(12.0F, 19.051F);
        pathBuilder2.l(-3.602F, 1.095F);
        pathBuilder2.l(-0.013F, 0.004F);
        pathBuilder2.l(-0.006F, -0.005F);
        pathBuilder2.l(-0.015F, -0.013F);
        pathBuilder2.v(-0.556F);
        pathBuilder2.l(0.015F, -0.017F);
        pathBuilder2.l(2.712F, -1.927F);
        pathBuilder2.v(-5.17F);
        pathBuilder2.l(-7.003F, 2.84F);
        pathBuilder2.l(-0.006F, 0.003F);
        pathBuilder2.h(-0.062F, 0.027F, -0.089F, 0.023F, -0.092F, 0.023F);
        pathBuilder2.r(-0.029F, -0.002F, -0.084F, -0.04F);
        pathBuilder2.r(-0.069F, -0.063F, -0.072F, -0.068F);
        pathBuilder2.r(-0.016F, -0.032F, -0.016F, -0.101F);
        pathBuilder2.v(-0.508F);
        pathBuilder2.h(0.0F, -0.038F, 0.007F, -0.074F, 0.03F, -0.119F);
        pathBuilder2.e(0.2F, 0.2F, false, true, 0.06F, -0.071F);
        pathBuilder2.l(7.183F, -5.103F);
        pathBuilder2.u(4.772F);
        pathBuilder2.h(0.0F, -0.262F, 0.08F, -0.462F, 0.268F, -0.652F);
        pathBuilder2.d(0.84F, 0.84F, false, true, 12.0F, 3.848F);
        pathBuilder2.n(1.927F, -1.035F);
        pathBuilder2.d(2.64F, 2.64F, false, false, 12.0F, 2.0F);
        pathBuilder2.h(-0.743F, 0.0F, -1.402F, 0.28F, -1.927F, 0.813F);
        pathBuilder2.e(2.72F, 2.72F, false, false, -0.8F, 1.959F);
        pathBuilder2.v(3.583F);
        pathBuilder2.l(-6.407F, 4.551F);
        pathBuilder2.e(2.0F, 2.0F, false, false, -0.645F, 0.76F);
        pathBuilder2.d(2.1F, 2.1F, false, false, 2.0F, 14.61F);
        pathBuilder2.v(0.509F);
        pathBuilder2.h(0.0F, 0.706F, 0.312F, 1.305F, 0.89F, 1.701F);
        pathBuilder2.e(1.92F, 1.92F, false, false, 1.884F, 0.194F);
        pathBuilder2.l(4.499F, -1.825F);
        pathBuilder2.v(1.48F);
        pathBuilder2.l(-1.965F, 1.397F);
        pathBuilder2.l(-0.013F, 0.009F);
        pathBuilder2.h(-0.224F, 0.17F, -0.408F, 0.386F, -0.542F, 0.642F);
        pathBuilder2.h(-0.14F, 0.27F, -0.208F, 0.56F, -0.208F, 0.86F);
        pathBuilder2.v(0.553F);
        pathBuilder2.h(0.0F, 0.61F, 0.268F, 1.128F, 0.736F, 1.488F);
        pathBuilder2.e(1.77F, 1.77F, false, false, 1.64F, 0.298F);
        pathBuilder2.k(12.0F, 20.98F);
        pathBuilder2.l(3.08F, 0.937F);
        pathBuilder2.e(1.77F, 1.77F, false, false, 1.64F, -0.299F);
        pathBuilder2.h(0.467F, -0.36F, 0.735F, -0.878F, 0.735F, -1.486F);
        pathBuilder2.v(-0.555F);
        pathBuilder2.h(0.0F, -0.298F, -0.068F, -0.59F, -0.208F, -0.86F);
        pathBuilder2.e(1.9F, 1.9F, false, false, -0.543F, -0.641F);
        pathBuilder2.l(-0.012F, -0.01F);
        pathBuilder2.l(-1.965F, -1.395F);
        pathBuilder2.v(-1.481F);
        pathBuilder2.l(4.499F, 1.825F);
        pathBuilder2.h(0.642F, 0.27F, 1.307F, 0.202F, 1.885F, -0.194F);
        pathBuilder2.h(0.577F, -0.396F, 0.889F, -0.995F, 0.889F, -1.701F);
        pathBuilder2.v(-0.508F);
        pathBuilder2.h(0.0F, -0.332F, -0.076F, -0.65F, -0.221F, -0.945F);
        pathBuilder2.e(2.0F, 2.0F, false, false, -0.644F, -0.76F);
        pathBuilder2.l(-6.408F, -4.55F);
        pathBuilder2.u(4.771F);
        pathBuilder2.h(0.0F, -0.756F, -0.275F, -1.425F, -0.8F, -1.959F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 1, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        planeIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for processing().
     */
    public static ImageVector processingIcon;

    /**
     * Builds "Outlined.Processing" from a builder layer and a PathNode list, both passing 0. The
     * builder shares the points (10.59, 12) and (13.41, 12), the k(17.87, 4) value and the e calls
     * given 11, 11 with genetics(), and it ends its last group at k(12, 10.59) followed by f.
     */
    public static final ImageVector processing() {
        ImageVector vectorValue = processingIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.Processing",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPathWithLine(17.64F, 5.56F, 17.87F, 4.0F);
        pathBuilder2.k(20.0F, 4.0F);
        pathBuilder2.k(20.0F, 2.0F);
        app.icons.PathSegments.appendHorizontalSegments(pathBuilder2, 4.0F, 2.0F, 2.0F, 2.13F);
        pathBuilder2.l(0.21F, 1.45F);
        pathBuilder2.v(0.11F);
        pathBuilder2.e(11.0F, 11.0F, false, false, 2.89F, 5.11F);
        pathBuilder2.k(10.59F, 12.0F);
        pathBuilder2.l(-1.34F, 1.33F);
        pathBuilder2.e(11.0F, 11.0F, false, false, -2.89F, 5.11F);
        pathBuilder2.k(6.13F, 20.0F);
        app.icons.PathSegments.appendHorizontalSegments(pathBuilder2, 4.0F, 20.0F, 2.0F, 16.0F);
        pathBuilder2.v(-2.0F);
        pathBuilder2.j(-2.13F);
        pathBuilder2.l(-0.21F, -1.45F);
        pathBuilder2.v(-0.11F);
        pathBuilder2.e(11.0F, 11.0F, false, false, -2.89F, -5.11F);
        pathBuilder2.k(13.41F, 12.0F);
        pathBuilder2.l(1.34F, -1.33F);
        pathBuilder2.e(11.0F, 11.0F, false, false, 2.89F, -5.11F);
        pathBuilder2.n(-4.31F, 9.19F);
        pathBuilder2.e(8.94F, 8.94F, false, true, 2.36F, 4.13F);
        pathBuilder2.l(0.16F, 1.12F);
        pathBuilder2.j(-7.7F);
        pathBuilder2.l(0.16F, -1.12F);
        pathBuilder2.e(8.94F, 8.94F, false, true, 2.36F, -4.13F);
        app.icons.PathSegments.closeWithLinesAndMove(pathBuilder2, 12.0F, 13.41F, 10.67F, 9.25F);
        pathBuilder2.e(8.94F, 8.94F, false, true, -2.36F, -4.13F);
        pathBuilder2.k(8.15F, 4.0F);
        pathBuilder2.j(7.7F);
        pathBuilder2.l(-0.16F, 1.12F);
        pathBuilder2.e(8.94F, 8.94F, false, true, -2.36F, 4.13F);
        pathBuilder2.k(12.0F, 10.59F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ArrayList list2 = new ArrayList(32);
        // From the origin, RelativeMoveTo(10, 6) gives (10, 6) and RelativeCurveTo ends 2 and 3
        // further, at (12, 9). The x_2 node and Close follow.
        list2.add(new PathNode.RelativeMoveTo(10.0F, 6.0F));
        list2.add(new PathNode.RelativeCurveTo(0.0F, 1.0F, 2.0F, 3.0F, 2.0F, 3.0F));
        list2.add(new x_2(2.0F, -2.0F, 2.0F, -3.0F));
        list2.add(PathNode.Close.INSTANCE);
        j2.e_2.b(iconBuilder, list2, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        processingIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for remoteAccessDisabled().
     */
    public static ImageVector remoteAccessDisabledIcon;

    /**
     * Builds "Outlined.RemoteAccessDisabled" from a builder layer and a PathNode list, both
     * passing 0. The builder starts at (3.5, 2.795) with a step of (-1.41, 1.41), and its later
     * SettingsUtils and PathSegments helpers take the 2.0, 0.17 and 10.0 values seen throughout.
     */
    public static final ImageVector remoteAccessDisabled() {
        ImageVector vectorValue = remoteAccessDisabledIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.RemoteAccessDisabled",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPathWithRelativeLine(3.5F, 2.795F, -1.41F, 1.41F);
        pathBuilder2.l(0.59F, 0.6F);
        pathBuilder2.d(2.0F, 2.0F, false, false, 2.0F, 6.295F);
        pathBuilder2.v(10.0F);
        pathBuilder2.e(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        PathBuilders.appendStepLines(pathBuilder2, 4.0F, 2.0F, 8.0F, -2.0F);
        pathBuilder2.j(0.17F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.lineToAndClose(pathBuilder2, 2.92F, 2.91F, 1.41F, -1.41F);
        app.icons.PathSegments.appendMoveAndLines(pathBuilder2, 4.0F, 16.295F, -10.0F, 0.17F);
        pathBuilder2.l(3.16F, 3.16F);
        pathBuilder2.e(10.0F, 10.0F, false, false, -1.66F, 1.1F);
        pathBuilder2.l(1.43F, 1.43F);
        pathBuilder2.e(7.5F, 7.5F, false, true, 1.75F, -1.0F);
        pathBuilder2.l(1.56F, 1.55F);
        pathBuilder2.e(6.2F, 6.2F, false, false, -1.88F, 0.88F);
        pathBuilder2.l(1.47F, 1.44F);
        pathBuilder2.e(4.0F, 4.0F, false, true, 2.2F, -0.56F);
        app.icons.PathSegments.appendCornerLines(pathBuilder2, 2.0F, 2.0F, 20.0F, 4.295F);
        pathBuilder2.k(7.83F, 4.295F);
        pathBuilder2.l(2.0F, 2.0F);
        app.icons.PathSegments.appendHorizontalSegments(pathBuilder2, 20.0F, 6.295F, 10.0F, -0.17F);
        pathBuilder2.l(1.49F, 1.49F);
        pathBuilder2.e(2.0F, 2.0F, false, false, 0.68F, -1.49F);
        pathBuilder2.v(-10.0F);
        pathBuilder2.e(2.0F, 2.0F, false, false, -2.0F, -2.0F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ArrayList list2 = new ArrayList(32);
        // The list has no Close node but ends where it starts. From (16.9, 11.985), the steps
        // (1.43, -1.43), (-6.49, -2.26), (2.3, 2.3) and (2.76, 1.39) sum to zero on each axis,
        // ending at (16.9, 11.985) again, so changing one step needs a compensating change
        // elsewhere.
        list2.add(new PathNode.MoveTo(16.9F, 11.985F));
        list2.add(new PathNode.RelativeLineTo(1.43F, -1.43F));
        list2.add(new PathNode.RelativeArcTo(10.0F, 10.0F, 0.0F, false, false, -6.49F, -2.26F));
        list2.add(new PathNode.RelativeLineTo(2.3F, 2.3F));
        list2.add(new PathNode.RelativeArcTo(7.8F, 7.8F, 0.0F, false, true, 2.76F, 1.39F));
        j2.e_2.b(iconBuilder, list2, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        remoteAccessDisabledIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for saveAndCreate().
     */
    public static ImageVector saveAndCreateIcon;

    /**
     * Builds "Outlined.SaveAndCreate" from two builder layers, both passing 0. The first starts at
     * PathBuilders.startPathWithLine(18, 3, 5, 3) and has a later group at m(14, 8). The second
     * starts empty at m(14, 18) and calls PathBuilders.appendStepLines twice, with arguments 2,
     * -3, 3, -2 and then -3, -3, -2, 3, before j(-3) and f.
     */
    public static final ImageVector saveAndCreate() {
        ImageVector vectorValue = saveAndCreateIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.SaveAndCreate",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder3 = PathBuilders.startPathWithLine(18.0F, 3.0F, 5.0F, 3.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, -2.0F, 2.0F);
        pathBuilder3.v(14.0F);
        pathBuilder3.e(2.0F, 2.0F, false, false, 2.0F, 2.0F);
        app.icons.PathSegments.appendVerticalAndLines(pathBuilder3, 7.0F, -2.0F, 5.0F, 19.0F);
        app.icons.PathSegments.appendLineSegments(pathBuilder3, 5.0F, 5.0F, 2.0F, 5.0F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.drawPathSegments(pathBuilder3, 9.0F, 16.0F, 5.0F, 1.0F);
        pathBuilder3.l(2.0F, 2.67F);
        pathBuilder3.k(19.0F, 12.0F);
        app.icons.PathSegments.appendClosingLines(pathBuilder3, 2.0F, 21.0F, 7.0F);
        pathBuilder3.m(14.0F, 8.0F);
        app.icons.PathSegments.appendInnerRect(pathBuilder3, -3.0F, 11.0F, 5.0F, 3.0F);
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ca.c_2 pathBuilder2 = new ca.c_2();
        pathBuilder2.m(14.0F, 18.0F);
        pathBuilder2.v(1.0F);
        pathBuilder2.j(3.0F);
        pathBuilder2.v(3.0F);
        PathBuilders.appendStepLines(pathBuilder2, 2.0F, -3.0F, 3.0F, -2.0F);
        PathBuilders.appendStepLines(pathBuilder2, -3.0F, -3.0F, -2.0F, 3.0F);
        pathBuilder2.j(-3.0F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        saveAndCreateIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for securityOn().
     */
    public static ImageVector securityOnIcon;

    /**
     * Builds "Outlined.SecurityOn" from a builder layer passing 0 and a PathNode list passing 1.
     * The builder starts at PathSegments.startPathWithVerticalLine(19, 3.5, 11.2), and 11.2 recurs
     * as a v call further on. The steps (-6, 3.7) and (-6, -3.7) are matched later by (7.1, 4.4)
     * and (7.1, -4.4).
     */
    public static final ImageVector securityOn() {
        ImageVector vectorValue = securityOnIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.SecurityOn",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = app.icons.PathSegments.startPathWithVerticalLine(19.0F, 3.5F, 11.2F);
        pathBuilder2.h(0.0F, 0.7F, -0.4F, 1.3F, -1.0F, 1.7F);
        pathBuilder2.l(-6.0F, 3.7F);
        pathBuilder2.l(-6.0F, -3.7F);
        pathBuilder2.h(-0.6F, -0.4F, -1.0F, -1.0F, -1.0F, -1.7F);
        app.icons.PathSegments.closeWithLinesAndMove(pathBuilder2, 5.0F, 3.5F, 19.0F, 1.5F);
        pathBuilder2.k(5.0F, 1.5F);
        pathBuilder2.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder2.v(11.2F);
        pathBuilder2.h(0.0F, 1.4F, 0.7F, 2.7F, 1.9F, 3.4F);
        pathBuilder2.l(7.1F, 4.4F);
        pathBuilder2.l(7.1F, -4.4F);
        pathBuilder2.h(1.2F, -0.7F, 1.9F, -2.0F, 1.9F, -3.4F);
        pathBuilder2.k(21.0F, 3.5F);
        pathBuilder2.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ArrayList list2 = new ArrayList(32);
        // MoveTo(15.8, 7.3), then RelativeLineTo(1.4, 1.4) gives (17.2, 8.7), RelativeLineTo(-6.2,
        // 6.2) gives (11, 14.9) and RelativeLineTo(-4, -4) gives (7, 10.9) before addLineNodes
        // appends from there.
        list2.add(new PathNode.MoveTo(15.8F, 7.3F));
        list2.add(new PathNode.RelativeLineTo(1.4F, 1.4F));
        list2.add(new PathNode.RelativeLineTo(-6.2F, 6.2F));
        list2.add(new PathNode.RelativeLineTo(-4.0F, -4.0F));
        // With the three direct entries before it, the list ends with PathNode.Close.INSTANCE after whatever
        // addLineNodes appends.
        app.icons.PathSegments.addLineNodes(1.4F, -1.4F, list2, 2.6F, 2.6F);
        list2.add(PathNode.Close.INSTANCE);
        j2.e_2.b(iconBuilder, list2, 1, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        securityOnIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for shapeFreehand().
     */
    public static ImageVector shapeFreehandIcon;

    /**
     * Builds "Outlined.ShapeFreehand" as a single builder layer passing 0, started at (16.022,
     * 5.957). Apart from one n call and one g call, every later call on the builder is an h call,
     * and no f call follows the last one.
     */
    public static final ImageVector shapeFreehand() {
        ImageVector vectorValue = shapeFreehandIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.ShapeFreehand",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder2 = PathBuilders.startPath(16.022F, 5.957F);
        pathBuilder2.h(2.488F, 0.0F, 3.39F, 1.795F, 3.712F, 2.858F);
        pathBuilder2.h(0.681F, 2.317F, -0.06F, 5.728F, -2.789F, 7.493F);
        pathBuilder2.h(-1.705F, 1.103F, -3.912F, 1.715F, -6.199F, 1.715F);
        pathBuilder2.h(-3.35F, 0.0F, -6.75F, -1.384F, -6.75F, -4.042F);
        pathBuilder2.h(0.0F, -1.525F, 0.732F, -1.946F, 3.42F, -2.698F);
        pathBuilder2.h(1.445F, -0.411F, 2.95F, -0.823F, 4.022F, -1.896F);
        pathBuilder2.h(0.512F, -0.511F, 0.903F, -1.053F, 1.254F, -1.534F);
        pathBuilder2.h(0.883F, -1.214F, 1.364F, -1.886F, 3.35F, -1.886F);
        // The n call given 0 and -2.006 starts a second run, and the last h call's final pair,
        // -2.006 and -14.042, reuses the 2.006 value.
        pathBuilder2.n(0.0F, -2.006F);
        pathBuilder2.h(-4.012F, 0.0F, -4.433F, 2.427F, -6.018F, 4.012F);
        pathBuilder2.g(8.018F, 9.979F, 2.0F, 8.976F, 2.0F, 13.99F);
        pathBuilder2.h(0.0F, 3.882F, 4.173F, 6.048F, 8.756F, 6.048F);
        pathBuilder2.h(2.518F, 0.0F, 5.156F, -0.652F, 7.292F, -2.036F);
        pathBuilder2.h(6.019F, -3.892F, 5.016F, -14.042F, -2.006F, -14.042F);
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        shapeFreehandIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for sortDescending().
     */
    public static ImageVector sortDescendingIcon;

    /**
     * Returns "Outlined.SortDescending" from a single node list passing 1. The list ends with
     * PathNode.Close.INSTANCE.
     */
    public static final ImageVector sortDescending() {
        ImageVector vectorValue = sortDescendingIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.SortDescending",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i2 = VectorKt.getDefaultFillType();
        ArrayList list3 = new ArrayList(32);
        // From the origin, RelativeMoveTo(8.8, 14) gives (8.8, 14), HorizontalTo(6) gives (6, 14),
        // RelativeLineTo(6, 6) gives (12, 20), RelativeLineTo(6, -6) gives (18, 14) and
        // RelativeHorizontalTo(-2.8) gives (15.2, 14). LineTo(12, 17.2) follows, and Close returns
        // to (8.8, 14). The tip at (12, 20) lies on x 12, with 8.8 and 15.2 each 3.2 from it.
        list3.add(new PathNode.RelativeMoveTo(8.8F, 14.0F));
        list3.add(new PathNode.HorizontalTo(6.0F));
        list3.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
        list3.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
        list3.add(new PathNode.RelativeHorizontalTo(-2.8F));
        list3.add(new PathNode.LineTo(12.0F, 17.2F));
        list3.add(PathNode.Close.INSTANCE);
        j2.e_2.b(iconBuilder, list3, 1, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        sortDescendingIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for supportTechnical().
     */
    public static ImageVector supportTechnicalIcon;

    /**
     * Builds "Outlined.SupportTechnical" as one builder layer passing 0. Its first groups follow
     * the same run of p, t, e and closeWithLinesAndMove calls as getUserAssign(), but with their
     * own values, starting at (10.207, 14) instead of (9.273, 12). A final group starts at m(22,
     * 6.82) and ends without an f call.
     */
    public static final ImageVector supportTechnical() {
        ImageVector vectorValue = supportTechnicalIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.SupportTechnical",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder3 = PathBuilders.startPath(10.207F, 14.0F);
        pathBuilder3.p(-1.486F, 0.0F, -2.545F, -1.028F);
        pathBuilder3.s(6.604F, 10.5F);
        pathBuilder3.t(1.058F, -2.472F);
        pathBuilder3.d(3.52F, 3.52F, false, true, 10.207F, 7.0F);
        pathBuilder3.p(1.487F, 0.0F, 2.545F, 1.028F);
        pathBuilder3.p(1.059F, 1.029F, 1.059F, 2.472F);
        pathBuilder3.t(-1.059F, 2.472F);
        pathBuilder3.d(3.52F, 3.52F, false, true, 10.207F, 14.0F);
        pathBuilder3.m(3.0F, 21.0F);
        pathBuilder3.v(-2.45F);
        pathBuilder3.p(0.0F, -0.744F, 0.394F, -1.367F);
        pathBuilder3.e(2.6F, 2.6F, false, true, 1.047F, -0.952F);
        pathBuilder3.p(1.396F, -0.677F, 2.838F, -1.017F);
        pathBuilder3.t(2.928F, -0.339F);
        pathBuilder3.p(1.486F, 0.0F, 2.928F, 0.34F);
        pathBuilder3.p(1.441F, 0.338F, 2.838F, 1.016F);
        pathBuilder3.e(2.6F, 2.6F, false, true, 1.047F, 0.952F);
        pathBuilder3.p(0.394F, 0.623F, 0.394F, 1.367F);
        app.icons.PathSegments.closeWithLinesAndMove(pathBuilder3, 17.414F, 21.0F, 4.802F, 19.25F);
        pathBuilder3.j(10.81F);
        pathBuilder3.v(-0.7F);
        pathBuilder3.e(0.8F, 0.8F, false, false, -0.123F, -0.437F);
        pathBuilder3.e(0.87F, 0.87F, false, false, -0.327F, -0.307F);
        pathBuilder3.e(12.0F, 12.0F, false, false, -2.455F, -0.886F);
        pathBuilder3.e(10.74F, 10.74F, false, false, -5.0F, 0.0F);
        pathBuilder3.e(12.0F, 12.0F, false, false, -2.455F, 0.886F);
        pathBuilder3.e(0.87F, 0.87F, false, false, -0.326F, 0.306F);
        pathBuilder3.e(0.8F, 0.8F, false, false, -0.124F, 0.438F);
        pathBuilder3.f();
        pathBuilder3.m(10.207F, 12.25F);
        pathBuilder3.p(0.744F, 0.0F, 1.273F, -0.514F);
        pathBuilder3.p(0.53F, -0.514F, 0.529F, -1.236F);
        pathBuilder3.p(0.0F, -0.721F, -0.53F, -1.236F);
        pathBuilder3.e(1.76F, 1.76F, false, false, -1.272F, -0.514F);
        pathBuilder3.p(-0.743F, 0.0F, -1.272F, 0.514F);
        pathBuilder3.p(-0.53F, 0.515F, -0.53F, 1.236F);
        pathBuilder3.t(0.53F, 1.236F);
        pathBuilder3.p(0.53F, 0.514F, 1.272F, 0.514F);
        pathBuilder3.m(22.0F, 6.82F);
        pathBuilder3.d(3.0F, 3.0F, false, false, 20.0F, 4.0F);
        pathBuilder3.v(2.82F);
        pathBuilder3.j(-2.0F);
        pathBuilder3.k(18.0F, 4.0F);
        pathBuilder3.e(3.0F, 3.0F, false, false, 0.0F, 5.64F);
        pathBuilder3.v(3.86F);
        pathBuilder3.e(1.0F, 1.0F, false, false, 2.0F, 0.0F);
        pathBuilder3.k(20.0F, 9.64F);
        pathBuilder3.e(3.0F, 3.0F, false, false, 2.0F, -2.82F);
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color2, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        supportTechnicalIcon = vectorBuild;
        return vectorBuild;
    }

    /**
     * Cache for taskPending(), the last icon in the class.
     */
    public static ImageVector taskPendingIcon;

    /**
     * Builds "Outlined.TaskPending" from two builder layers, both passing 0. The first starts at
     * (5, 21) and ends with f. The second starts empty with groups at m(17, 9) and m(17, 22). The
     * later group's n(0.5, -5.2) opens a run that ends in SettingsUtils.lineToAndClose,
     * PathBuilders.appendLineLoop, j(5) and f.
     */
    public static final ImageVector taskPending() {
        ImageVector vectorValue = taskPendingIcon;
        if (vectorValue != null) {
            return vectorValue;
        }
        ImageVector.Builder iconBuilder = new j2.e_2(
                "Outlined.TaskPending",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L, 0, false, 224
        );
        SolidColor color2 = new v0_2(t_2.b);
        int i = VectorKt.getDefaultFillType();
        ca.c_2 pathBuilder3 = PathBuilders.startPath(5.0F, 21.0F);
        pathBuilder3.h(-0.595F, 0.0F, -1.081F, -0.081F, -1.5F, -0.5F);
        pathBuilder3.q(3.0F, 19.595F, 3.0F, 19.0F);
        pathBuilder3.u(5.0F);
        pathBuilder3.h(0.0F, -0.595F, 0.081F, -1.081F, 0.5F, -1.5F);
        pathBuilder3.q(4.405F, 3.0F, 5.0F, 3.0F);
        pathBuilder3.j(14.0F);
        pathBuilder3.h(0.595F, 0.0F, 1.081F, 0.081F, 1.5F, 0.5F);
        pathBuilder3.r(0.5F, 0.905F, 0.5F, 1.5F);
        pathBuilder3.v(5.0F);
        pathBuilder3.j(-2.0F);
        pathBuilder3.u(5.0F);
        pathBuilder3.i(5.0F);
        pathBuilder3.v(14.0F);
        pathBuilder3.j(5.0F);
        pathBuilder3.v(2.0F);
        pathBuilder3.f();
        j2.e_2.b(iconBuilder, pathBuilder3.a, 0, color2, null, 0.0F, 0, 4.0F);
        SolidColor color3 = new v0_2(t_2.b);
        ca.c_2 pathBuilder2 = new ca.c_2();
        pathBuilder2.m(17.0F, 9.0F);
        pathBuilder2.i(7.0F);
        pathBuilder2.u(7.0F);
        pathBuilder2.j(10.0F);
        pathBuilder2.f();
        pathBuilder2.m(17.0F, 22.0F);
        pathBuilder2.p(-2.075F, 0.0F, -3.537F, -1.462F);
        pathBuilder2.o(12.0F, 19.074F, 12.0F, 17.0F);
        pathBuilder2.p(0.0F, -2.075F, 1.463F, -3.537F);
        pathBuilder2.o(14.926F, 12.0F, 17.0F, 12.0F);
        pathBuilder2.p(2.075F, 0.0F, 3.538F, 1.463F);
        pathBuilder2.s(22.0F, 17.0F);
        pathBuilder2.t(-1.462F, 3.538F);
        pathBuilder2.o(19.074F, 22.0F, 17.0F, 22.0F);
        pathBuilder2.n(0.5F, -5.2F);
        pathBuilder2.u(14.0F);
        pathBuilder2.j(-1.0F);
        pathBuilder2.v(3.2F);
        com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils.lineToAndClose(pathBuilder2, 2.15F, 2.15F, 0.7F, -0.7F);
        PathBuilders.appendLineLoop(pathBuilder2, 12.0F, 13.0F, 7.0F, -2.0F);
        pathBuilder2.j(5.0F);
        pathBuilder2.f();
        j2.e_2.b(iconBuilder, pathBuilder2.a, 0, color3, null, 0.0F, 0, 4.0F);
        ImageVector vectorBuild = iconBuilder.build();
        taskPendingIcon = vectorBuild;
        return vectorBuild;
    }
}
