/*
 * Builds Jetpack Compose ImageVector icons on first request and keeps each one in a public static
 * field, so later calls return the stored object. Every method follows the same course: read its
 * field and return it if it is non-null; otherwise create an ImageVector.Builder through e_2 with
 * an "Outlined." string, assemble one or two paths, hand each path to e_2.b with its own new
 * SolidColor over Color.b, call build(), store the result and return it. A path comes either from
 * a PathBuilder, created empty or supplied by a helper in PathSteps, PathParts or DomainUtils and
 * then extended call by call, or from an ArrayList of PathNode entries filled by hand. The methods
 * never call one another and keep no state apart from their own field, so any calling order gives
 * the same icons.
 */
package icons2;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.meldalio.android.domain.DomainUtils;

import ui.draw.Color;
import androidx.compose.ui.graphics.SolidColor;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;

import pathparts.PathParts;

import paths.PathSteps;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Outlined vector icons, each built on first use and cached in its static field.
 */
public abstract class OutlinedIcons {
    /**
     * Each field is null until the method with the same base name (toTheBottom for
     * toTheBottomIcon, and so on) stores its first finished ImageVector. After that, the method
     * returns whatever non-null object the field holds. The fields are public and not final, so
     * other code can write them: a non-null value placed here is returned unchanged by the
     * matching method, and writing null makes that method build a new ImageVector on its next
     * call.
     */
    public static ImageVector toTheBottomIcon;
    public static ImageVector unarchiveIcon;
    public static ImageVector videoAddIcon;
    public static ImageVector youtubeIcon;
    public static ImageVector commentAddIcon;
    public static ImageVector dashboardIcon;
    public static ImageVector deviceTabletIcon;
    public static ImageVector exportIcon;
    public static ImageVector fillCannulaIcon;
    public static ImageVector folderIcon;
    public static ImageVector hardDriveIcon;
    public static ImageVector indentDecreaseIcon;
    public static ImageVector labelIcon;
    public static ImageVector listBulletIcon;
    public static ImageVector lunchIcon;
    public static ImageVector messageIcon;
    public static ImageVector mprIcon;
    public static ImageVector noteIcon;
    public static ImageVector overviewIcon;
    public static ImageVector pieChartIcon;
    public static ImageVector printIcon;
    public static ImageVector rackIcon;
    public static ImageVector rotateRightIcon;
    public static ImageVector scheduleOnIcon;
    public static ImageVector settingsAdminIcon;
    public static ImageVector signPlusIcon;
    public static ImageVector starHalfIcon;
    public static ImageVector tableIcon;
    public static ImageVector testResultInvalidIcon;
    public static ImageVector textUnderlineIcon;

    /**
     * Assembles a single PathBuilder path on the builder that PathSteps.startAt(5, 21) supplies,
     * with helpers from PathSteps, PathParts and DomainUtils handed the same builder between the
     * direct calls. The path goes to e_2.b with 0 as its third argument, and the result is cached
     * in dashboardIcon. The Y, t and X values used here (0.824, 0.587, 1.412, 1.413 and 1.93) also
     * appear in folder(), so an edit to one set may be wanted in the other.
     */
    public static final ImageVector dashboard() {
        // The field is read once into a local, so the null check and the returned value always
        // refer to the same object, even if another thread writes dashboardIcon between the two
        // uses.
        ImageVector imageVector = dashboardIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Every method in this class builds its e_2 with the same arguments after the string, and
        // only the part of the string after "Outlined." changes. A change to any shared value has
        // to be copied into each method if the icons are to stay consistent with one another.
        ImageVector.Builder builder = new e_2("Outlined.Dashboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(5.0f, 21.0f);
        pathBuilder.Y(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.t(1.93f, 1.93f, false, true, 3.0f, 19.0f);
        pathBuilder.Q(3.0f, 5.0f);
        pathBuilder.Y(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.t(1.93f, 1.93f, false, true, 5.0f, 3.0f);
        pathBuilder.O(14.0f);
        pathBuilder.Y(0.824f, 0.0f, 1.413f, 0.587f);
        pathBuilder.X(21.0f, 4.176f, 21.0f, 5.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.Y(0.0f, 0.824f, -0.587f, 1.413f);
        pathBuilder.t(1.93f, 1.93f, false, true, 19.0f, 21.0f);
        // The helpers receive pathBuilder between direct calls, so their place in the sequence
        // decides which steps the builder sees before and after them. Moving a helper call changes
        // that order.
        PathParts.closeAndRestartRow(pathBuilder, 5.0f, 19.0f, 6.0f);
        PathSteps.appendFrameSteps(pathBuilder, 11.0f, 5.0f, 5.0f, 5.0f);
        DomainUtils.moveToWithSteps(pathBuilder, 13.0f, 19.0f, 6.0f, -7.0f);
        PathSteps.appendStepRun(pathBuilder, -6.0f, 13.0f, 10.0f, 6.0f);
        PathParts.appendClosingRow(pathBuilder, 19.0f, 5.0f, -6.0f);
        // Every e_2.b call in this class passes null, 0.0f, 0 and 4.0f as its last four arguments,
        // so only the list, the third argument and the SolidColor change. pathBuilder.b is read
        // after the last step on pathBuilder and cast to the same raw ArrayList type that the
        // hand-filled PathNode lists in other methods use.
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        // build() is called after the last e_2.b call for the icon. An ImageVector.Builder can be
        // built only once, so each rebuild needs the new builder created above.
        ImageVector build = builder.build();
        // The field is written only after builder.build() has returned. If any step above throws, the
        // field stays null and the next call starts from scratch.
        dashboardIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from the builder returned by
     * PathParts.startWithHorizontalLine(20, 4, 4). It runs through four v calls and the g0, O and
     * f0 steps between them, then PathParts.appendRowSteps, a last O call and w(). The path goes
     * to e_2.b with 0, and the result is stored in deviceTabletIcon.
     */
    public static final ImageVector deviceTablet() {
        ImageVector imageVector = deviceTabletIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.DeviceTablet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathParts.startWithHorizontalLine(20.0f, 4.0f, 4.0f);
        // All four v calls pass 2.0f as their first two arguments and differ only in the signs of
        // their last pair: (-2, 2), (2, 2), (2, -2) and (-2, -2). Those pairs add up to zero, so
        // changing one of them alone breaks that balance.
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(12.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(16.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // PathParts.appendRowSteps is handed pathBuilder after the four v calls and before
        // O(14.0f) and w(), so anything it adds falls between those steps.
        PathParts.appendRowSteps(pathBuilder, -1.0f, 14.0f, 5.0f, 6.0f);
        pathBuilder.O(14.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        deviceTabletIcon = build;
        return build;
    }

    /**
     * Builds two paths into one ImageVector. The first comes from PathSteps.startWithRelativeLine
     * and eight R calls, ends with DomainUtils.appendTwoRelativeLinesAndClose, and goes to e_2.b
     * with 0. The second comes from PathSteps.startWithHorizontalStep and y, g0, N and f0 calls,
     * and goes to e_2.b with 1.
     */
    public static final ImageVector testResultInvalid() {
        ImageVector imageVector = testResultInvalidIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.TestResultInvalid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startWithRelativeLine(12.0f, 13.41f, -3.29f, 3.3f);
        // Every pair in these R calls, and in the helper call below, is made from 1.42, 3.29 and
        // 3.3 with changing signs, for example (3.3, -3.29) followed by (-3.3, -3.29). Changing
        // the proportions means changing all of them together.
        pathBuilder.R(-1.42f, -1.42f);
        pathBuilder.R(3.3f, -3.29f);
        pathBuilder.R(-3.3f, -3.29f);
        pathBuilder.R(1.42f, -1.42f);
        pathBuilder.R(3.29f, 3.3f);
        pathBuilder.R(3.29f, -3.3f);
        pathBuilder.R(1.42f, 1.42f);
        pathBuilder.R(-3.3f, 3.29f);
        DomainUtils.appendTwoRelativeLinesAndClose(pathBuilder, 3.3f, 3.29f, -1.42f, 1.42f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        // The second path gets its own SolidColor instead of reusing solidColor. Both wrap Color.b
        // as it is read at that moment.
        SolidColor solidColor2 = new SolidColor(Color.b);
        PathBuilder pathBuilder2 = PathSteps.startWithHorizontalStep(4.0f, 2.0f, 16.0f);
        // As in table(), the four y calls use only 1.1, 0.9 and 2.0, and the last pairs (2, 2),
        // (-2, 2), (-2, -2) and (2, -2) add up to zero.
        pathBuilder2.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder2.g0(16.0f);
        pathBuilder2.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder2.N(4.0f);
        pathBuilder2.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder2.f0(4.0f);
        pathBuilder2.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder2.T(0.0f, 18.0f);
        pathBuilder2.O(16.0f);
        pathBuilder2.f0(4.0f);
        pathBuilder2.N(4.0f);
        pathBuilder2.w();
        // This path passes 1 as the third argument, while the first path passed 0. Each value
        // belongs to its own path and should move with it if the two paths are swapped.
        e_2.b(builder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        testResultInvalidIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startAt(12, 16) through a run of v calls and
     * straight g0, N and f0 steps. T(9, 2) starts a short last run of N, g0 and O calls that ends
     * with w(). The path goes to e_2.b with 0, and the result is stored in textUnderlineIcon.
     */
    public static final ImageVector textUnderline() {
        ImageVector imageVector = textUnderlineIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.TextUnderline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(12.0f, 16.0f);
        // The v calls come in matched sizes: 5.4 appears once before and once after the straight
        // steps, 2.53 appears twice, and 1.81 and 1.82 sit side by side. Keeping both members of a
        // pair equal keeps the two sides alike.
        pathBuilder.v(4.38f, 4.38f, false, false, 3.49f, -1.37f);
        pathBuilder.v(5.4f, 5.4f, false, false, 1.2f, -3.69f);
        pathBuilder.f0(4.0f);
        pathBuilder.N(14.0f);
        pathBuilder.g0(7.16f);
        pathBuilder.v(2.53f, 2.53f, false, true, -0.54f, 1.68f);
        pathBuilder.v(1.81f, 1.81f, false, true, -1.46f, 0.64f);
        pathBuilder.v(1.82f, 1.82f, false, true, -1.48f, -0.64f);
        pathBuilder.v(2.53f, 2.53f, false, true, -0.52f, -1.68f);
        pathBuilder.f0(4.0f);
        pathBuilder.N(7.3f);
        pathBuilder.g0(6.94f);
        pathBuilder.v(5.4f, 5.4f, false, false, 1.2f, 3.69f);
        // The last two arguments of this t call, 12.0f and 16.0f, repeat the point passed to
        // PathSteps.startAt. If that start point changes, this pair has to change with it.
        pathBuilder.t(4.43f, 4.43f, false, false, 12.0f, 16.0f);
        pathBuilder.T(9.0f, 2.0f);
        pathBuilder.N(3.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(18.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        textUnderlineIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startWithLine(19, 3, 5, 3). Four y calls come
     * first, then PathSteps.closeWithLineAndMoveTo, PathSteps.appendFrameSteps and
     * PathParts.moveToWithCorner, mixed with g0, O and S calls and two w() calls. The path goes to
     * e_2.b with 0, and the result is stored in tableIcon.
     */
    public static final ImageVector table() {
        ImageVector imageVector = tableIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Table", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startWithLine(19.0f, 3.0f, 5.0f, 3.0f);
        // The four y calls use only 1.1, 0.9 and 2.0. Their last pairs are (-2, 2), (2, 2), (2,
        // -2) and (-2, -2), which add up to zero, the same pattern as the v calls in
        // deviceTablet().
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(14.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.Q(21.0f, 5.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.T(0.0f, 2.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.O(-9.0f);
        PathSteps.closeWithLineAndMoveTo(pathBuilder, 10.0f, 5.0f, 8.0f, 5.0f);
        pathBuilder.g0(3.0f);
        PathSteps.appendFrameSteps(pathBuilder, 5.0f, 8.0f, 5.0f, 5.0f);
        // PathParts.moveToWithCorner gets (5, 19, -9, 3) here. The -9 and 9 passed to g0 and O
        // around it, and in the run after S(10, 19), repeat the same magnitude.
        PathParts.moveToWithCorner(pathBuilder, 5.0f, 19.0f, -9.0f, 3.0f);
        pathBuilder.g0(9.0f);
        pathBuilder.w();
        pathBuilder.S(10.0f, 19.0f);
        pathBuilder.g0(-9.0f);
        pathBuilder.O(9.0f);
        pathBuilder.g0(9.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        tableIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path in two runs, both passed together to e_2.b with 0. The first
     * run comes from PathSteps.startWithRelativeLine(12.002, 4.43, 2.25, 5.5) and R calls, and
     * ends with DomainUtils.appendTwoRelativeLinesAndClose. The second starts at S(12.002, 1.5)
     * and continues through y and R calls.
     */
    public static final ImageVector starHalf() {
        ImageVector imageVector = starHalfIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.StarHalf", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startWithRelativeLine(12.002f, 4.43f, 2.25f, 5.5f);
        pathBuilder.R(1.29f, 0.09f);
        pathBuilder.R(4.63f, 0.34f);
        pathBuilder.R(-3.54f, 2.99f);
        pathBuilder.R(-0.99f, 0.84f);
        pathBuilder.R(1.42f, 5.77f);
        DomainUtils.appendTwoRelativeLinesAndClose(pathBuilder, -3.95f, -2.45f, -1.11f, -0.67f);
        // The second run starts at x 12.002, the same x passed to PathSteps.startWithRelativeLine,
        // so the two runs share that x. Change both together.
        pathBuilder.S(12.002f, 1.5f);
        pathBuilder.y(-0.46f, 0.0f, -0.93f, 0.25f, -1.13f, 0.76f);
        pathBuilder.R(-2.4f, 5.87f);
        pathBuilder.R(-6.34f, 0.46f);
        pathBuilder.y(-1.09f, 0.08f, -1.53f, 1.44f, -0.69f, 2.15f);
        pathBuilder.R(4.85f, 4.09f);
        pathBuilder.R(-1.52f, 6.15f);
        pathBuilder.y(-0.2f, 0.83f, 0.45f, 1.52f, 1.19f, 1.52f);
        pathBuilder.y(0.21f, 0.0f, 0.43f, -0.06f, 0.64f, -0.19f);
        // The R calls on either side of this pair mirror each other: the first value stays the
        // same and the second flips sign. Examples are (-2.4, 5.87) with (-2.4, -5.87), (4.85,
        // 4.09) with (4.85, -4.09), and (-1.52, 6.15) with (-1.52, -6.15). Editing one side
        // usually means editing its partner too.
        pathBuilder.R(5.4f, -3.34f);
        pathBuilder.R(5.4f, 3.34f);
        pathBuilder.y(0.21f, 0.13f, 0.43f, 0.19f, 0.64f, 0.19f);
        pathBuilder.y(0.74f, 0.0f, 1.39f, -0.69f, 1.19f, -1.52f);
        pathBuilder.R(-1.52f, -6.15f);
        pathBuilder.R(4.85f, -4.09f);
        pathBuilder.y(0.84f, -0.71f, 0.39f, -2.07f, -0.7f, -2.15f);
        pathBuilder.R(-6.33f, -0.46f);
        pathBuilder.R(-2.4f, -5.87f);
        pathBuilder.y(-0.2f, -0.51f, -0.67f, -0.76f, -1.13f, -0.76f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        starHalfIcon = build;
        return build;
    }

    /**
     * Works on a plain new PathBuilder with no helper: one S call, then alternating g0, N, O and
     * f0 calls, ending with w(). The path goes to e_2.b with 1 as its third argument, and the
     * result is stored in signPlusIcon.
     */
    public static final ImageVector signPlus() {
        ImageVector imageVector = signPlusIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.SignPlus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.S(11.01f, 4.0f);
        // The g0 and O steps come in signed pairs, 7.01 with -7.01 and 1.98 with -1.98. The N and
        // f0 calls use 4.0 and 20.0 in turn. A change to one value normally needs its partner
        // changed as well.
        pathBuilder.g0(7.01f);
        pathBuilder.N(4.0f);
        pathBuilder.g0(1.98f);
        pathBuilder.O(7.01f);
        pathBuilder.f0(20.0f);
        pathBuilder.O(1.98f);
        pathBuilder.g0(-7.01f);
        pathBuilder.N(20.0f);
        pathBuilder.g0(-1.98f);
        pathBuilder.O(-7.01f);
        pathBuilder.f0(4.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        signPlusIcon = build;
        return build;
    }

    /**
     * Builds two paths. The first starts from PathSteps.startAt(10, 12) and runs through Y, b0,
     * c0, X, v and t calls in two runs, split by w() and S(10, 10). It goes to e_2.b with 0. The
     * second starts from PathSteps.startWithHorizontalStep(16.075, 11, 1.85), follows a long run
     * of small v, y, R and g0 steps, then S(19, 16) and two v calls. It goes to e_2.b with 1.
     */
    public static final ImageVector settingsAdmin() {
        ImageVector imageVector = settingsAdminIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.SettingsAdmin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(10.0f, 12.0f);
        pathBuilder.Y(-1.65f, 0.0f, -2.825f, -1.175f);
        // The b0 calls name the points (6, 8), (10, 4), (14, 8) and (10, 12), with c0 calls in
        // between. The last point equals the one passed to PathSteps.startAt, so moving that start
        // means moving this last b0 point too.
        pathBuilder.b0(6.0f, 8.0f);
        pathBuilder.c0(1.175f, -2.825f);
        pathBuilder.b0(10.0f, 4.0f);
        pathBuilder.c0(2.825f, 1.175f);
        pathBuilder.b0(14.0f, 8.0f);
        pathBuilder.c0(-1.175f, 2.825f);
        pathBuilder.b0(10.0f, 12.0f);
        pathBuilder.T(-8.0f, 8.0f);
        pathBuilder.g0(-2.8f);
        pathBuilder.Y(0.0f, -0.825f, 0.425f, -1.55f);
        pathBuilder.c0(1.175f, -1.1f);
        pathBuilder.Y(1.275f, -0.65f, 2.875f, -1.1f);
        pathBuilder.b0(10.0f, 13.0f);
        pathBuilder.O(0.35f);
        pathBuilder.Y(0.15f, 0.0f, 0.3f, 0.05f);
        pathBuilder.v(7.0f, 7.0f, false, false, -0.338f, 0.938f);
        pathBuilder.t(8.0f, 8.0f, false, false, 10.1f, 15.0f);
        pathBuilder.Q(10.0f, 15.0f);
        pathBuilder.Y(-1.775f, 0.0f, -3.187f, 0.45f);
        pathBuilder.Y(-1.413f, 0.45f, -2.313f, 0.9f);
        pathBuilder.v(0.97f, 0.97f, false, false, -0.5f, 0.85f);
        pathBuilder.g0(0.8f);
        pathBuilder.O(6.3f);
        pathBuilder.Y(0.15f, 0.525f, 0.4f, 1.038f);
        pathBuilder.Y(0.25f, 0.512f, 0.55f, 0.962f);
        pathBuilder.w();
        // The X, t, t and X calls after S(10, 10) end at (12, 8), (10, 6), (8, 8) and (10, 10).
        // Each of these is 2 away from (10, 8), and the last one repeats the S point.
        pathBuilder.S(10.0f, 10.0f);
        pathBuilder.Y(0.825f, 0.0f, 1.412f, -0.588f);
        pathBuilder.X(12.0f, 8.826f, 12.0f, 8.0f);
        pathBuilder.Y(0.0f, -0.824f, -0.588f, -1.412f);
        pathBuilder.t(1.93f, 1.93f, false, false, 10.0f, 6.0f);
        pathBuilder.Y(-0.825f, 0.0f, -1.412f, 0.588f);
        pathBuilder.t(1.93f, 1.93f, false, false, 8.0f, 8.0f);
        pathBuilder.Y(0.0f, 0.825f, 0.588f, 1.412f);
        pathBuilder.X(9.175f, 10.0f, 10.0f, 10.0f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        // The second path alternates small steps with matching values, such as 0.926 and 0.909
        // near its start and end, and 0.37 and 0.227 in several R pairs. A change at one point
        // generally needs the matching change at the others.
        PathBuilder pathBuilder2 = PathSteps.startWithHorizontalStep(16.075f, 11.0f, 1.85f);
        pathBuilder2.v(0.92f, 0.92f, false, true, 0.926f, 0.91f);
        pathBuilder2.g0(0.408f);
        pathBuilder2.y(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f);
        pathBuilder2.R(0.002f, 0.002f);
        pathBuilder2.R(0.37f, -0.227f);
        pathBuilder2.v(0.9f, 0.9f, false, true, 0.463f, -0.137f);
        pathBuilder2.y(0.324f, 0.0f, 0.601f, 0.182f, 0.786f, 0.455f);
        pathBuilder2.R(0.926f, 1.59f);
        pathBuilder2.y(0.277f, 0.41f, 0.138f, 0.955f, -0.324f, 1.228f);
        pathBuilder2.R(-0.37f, 0.227f);
        pathBuilder2.g0(0.546f);
        pathBuilder2.R(0.37f, 0.227f);
        pathBuilder2.v(0.873f, 0.873f, false, true, 0.324f, 1.227f);
        pathBuilder2.R(-0.926f, 1.591f);
        pathBuilder2.y(-0.138f, 0.273f, -0.462f, 0.455f, -0.786f, 0.455f);
        pathBuilder2.v(0.9f, 0.9f, false, true, -0.463f, -0.136f);
        pathBuilder2.R(-0.37f, -0.228f);
        pathBuilder2.y(-0.069f, 0.045f, -0.149f, 0.09f, -0.23f, 0.135f);
        pathBuilder2.y(-0.08f, 0.046f, -0.162f, 0.092f, -0.232f, 0.138f);
        pathBuilder2.g0(0.409f);
        pathBuilder2.y(0.0f, 0.5f, -0.417f, 0.909f, -0.926f, 0.909f);
        pathBuilder2.O(-1.85f);
        pathBuilder2.v(0.92f, 0.92f, false, true, -0.925f, -0.91f);
        pathBuilder2.g0(-0.408f);
        pathBuilder2.v(3.0f, 3.0f, false, true, -0.191f, -0.102f);
        pathBuilder2.y(-0.096f, -0.056f, -0.181f, -0.111f, -0.266f, -0.167f);
        pathBuilder2.R(-0.006f, -0.004f);
        pathBuilder2.R(-0.37f, 0.182f);
        pathBuilder2.v(0.9f, 0.9f, false, true, -0.463f, 0.136f);
        pathBuilder2.y(-0.324f, 0.0f, -0.601f, -0.182f, -0.786f, -0.454f);
        pathBuilder2.R(-0.926f, -1.591f);
        pathBuilder2.y(-0.277f, -0.41f, -0.138f, -0.955f, 0.324f, -1.227f);
        pathBuilder2.R(0.37f, -0.182f);
        pathBuilder2.g0(-0.546f);
        pathBuilder2.R(-0.37f, -0.227f);
        pathBuilder2.v(0.873f, 0.873f, false, true, -0.324f, -1.227f);
        pathBuilder2.R(0.926f, -1.591f);
        pathBuilder2.y(0.139f, -0.273f, 0.462f, -0.455f, 0.786f, -0.455f);
        pathBuilder2.y(0.139f, 0.0f, 0.324f, 0.046f, 0.463f, 0.136f);
        pathBuilder2.R(0.37f, 0.228f);
        pathBuilder2.Y(0.103f, -0.066f, 0.22f, -0.13f);
        pathBuilder2.R(0.01f, -0.005f);
        pathBuilder2.y(0.081f, -0.046f, 0.163f, -0.092f, 0.232f, -0.138f);
        pathBuilder2.g0(-0.409f);
        pathBuilder2.y(0.0f, -0.5f, 0.417f, -0.909f, 0.926f, -0.909f);
        pathBuilder2.S(19.0f, 16.0f);
        // The two v calls share 2.0f as their first two arguments. Their last pairs, (-4, 0) and
        // (4, 0), cancel, and their flags differ only in the first one.
        pathBuilder2.v(2.0f, 2.0f, true, true, -4.0f, 0.0f);
        pathBuilder2.v(2.0f, 2.0f, false, true, 4.0f, 0.0f);
        e_2.b(builder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        settingsAdminIcon = build;
        return build;
    }

    /**
     * Builds two paths. The first comes from PathParts.startWithTabSteps with five values, runs
     * through g0, N, f0 and four y calls, and has two runs, each ending with w(). It goes to e_2.b
     * with 0. The second is a hand-filled PathNode list, also passed with 0, with no PathBuilder
     * involved.
     */
    public static final ImageVector scheduleOn() {
        ImageVector imageVector = scheduleOnIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.ScheduleOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathParts.startWithTabSteps(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(9.0f);
        pathBuilder.f0(2.0f);
        pathBuilder.N(7.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(5.0f);
        // The last pairs of these four y calls, (-2, 2), (2, 2), (2, -2) and (-2, -2), add up to
        // zero, as in table().
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(14.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.T(0.0f, 6.0f);
        pathBuilder.g0(10.0f);
        pathBuilder.N(5.0f);
        pathBuilder.f0(10.0f);
        pathBuilder.w();
        pathBuilder.S(5.0f, 8.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.O(14.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        // The 32 only sets the starting capacity of the ArrayList. The list holds four entries
        // when PathParts.addTwoRelativeLines receives it, and it grows on its own if more are ever
        // added.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(16.0f, 13.0f));
        arrayList.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
        arrayList.add(new PathNode.RelativeLineTo(-3.0f, -3.0f));
        // Traced from MoveTo(16, 13): RelativeLineTo(-5, 5) reaches (11, 18), RelativeLineTo(-3,
        // -3) reaches (8, 15), and RelativeLineTo(1.4, -1.4) reaches (9.4, 13.6). That is the
        // current point when PathParts.addTwoRelativeLines is handed the list.
        arrayList.add(new PathNode.RelativeLineTo(1.4f, -1.4f));
        PathParts.addTwoRelativeLines(1.6f, 1.6f, arrayList, 3.6f, -3.6f);
        // Close is added after the helper call, so whatever the helper puts in the list comes
        // before it. PathNode.Close ends the subpath by returning to the MoveTo point, (16, 13).
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(builder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        scheduleOnIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startWithRelativeLine(16.938, 17.005, 1.43,
     * 1.43). It runs through v calls, DomainUtils.appendLinesAndMoveTo in the middle, and a last
     * run that starts at S(13.008, 19.445). The path goes to e_2.b with 0, and the result is
     * stored in rotateRightIcon.
     */
    public static final ImageVector rotateRight() {
        ImageVector imageVector = rotateRightIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startWithRelativeLine(16.938f, 17.005f, 1.43f, 1.43f);
        // Among the v calls, 7.94f appears three times, 5.8f twice, and 8.0f and 6.0f once each.
        // Calls sharing a size should stay equal if the figure is resized.
        pathBuilder.v(7.94f, 7.94f, false, false, 1.57f, -3.9f);
        pathBuilder.O(-2.0f);
        pathBuilder.v(5.8f, 5.8f, false, true, -1.0f, 2.47f);
        pathBuilder.T(3.0f, -4.47f);
        pathBuilder.v(7.94f, 7.94f, false, false, -1.62f, -3.9f);
        pathBuilder.R(-1.38f, 1.43f);
        pathBuilder.v(5.8f, 5.8f, false, true, 1.0f, 2.47f);
        // DomainUtils.appendLinesAndMoveTo gets the points (16.008, 6.535) and (12.008, 2.535),
        // which are 4 apart on both axes. The g0, v and g0 calls that follow work on the builder
        // as it is after this helper returns.
        DomainUtils.appendLinesAndMoveTo(pathBuilder, 16.008f, 6.535f, 12.008f, 2.535f);
        pathBuilder.g0(3.0f);
        pathBuilder.v(8.0f, 8.0f, false, false, -1.0f, 15.93f);
        pathBuilder.g0(-2.0f);
        pathBuilder.v(6.0f, 6.0f, false, true, 1.0f, -11.93f);
        pathBuilder.g0(3.0f);
        pathBuilder.w();
        pathBuilder.S(13.008f, 19.445f);
        pathBuilder.g0(2.0f);
        pathBuilder.v(7.94f, 7.94f, false, false, 3.93f, -1.6f);
        pathBuilder.R(-1.43f, -1.42f);
        pathBuilder.y(-0.745f, 0.526f, -1.6f, 0.874f, -2.5f, 1.02f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        rotateRightIcon = build;
        return build;
    }

    /**
     * Builds two paths, both passed to e_2.b with 0. The first repeats one pattern at x 16 and
     * again at x 21: PathParts.appendColumnSteps gets (7, -3, 7.5) after the x both times, and
     * DomainUtils.moveToWithSteps gets (4, -3, 2) both times. The second path is built on a new
     * PathBuilder starting at S(22, 18).
     */
    public static final ImageVector rack() {
        ImageVector imageVector = rackIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Rack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(14.5f, 16.0f);
        pathBuilder.v(1.5f, 1.5f, false, false, 1.5f, -1.5f);
        PathParts.appendColumnSteps(pathBuilder, 16.0f, 7.0f, -3.0f, 7.5f);
        pathBuilder.v(1.5f, 1.5f, false, false, 1.5f, 1.5f);
        // The 5.0f here matches the gap between 16 and 21, the first arguments of the two
        // appendColumnSteps calls, and the T(-10.0f, 0.0f) below is twice that. Changing the gap
        // means updating both T calls.
        pathBuilder.T(5.0f, 0.0f);
        pathBuilder.v(1.5f, 1.5f, false, false, 1.5f, -1.5f);
        PathParts.appendColumnSteps(pathBuilder, 21.0f, 7.0f, -3.0f, 7.5f);
        pathBuilder.v(1.5f, 1.5f, false, false, 1.5f, 1.5f);
        pathBuilder.T(-10.0f, 0.0f);
        pathBuilder.v(1.5f, 1.5f, false, false, 1.5f, -1.5f);
        pathBuilder.Q(11.0f, 7.0f);
        pathBuilder.Q(8.0f, 7.0f);
        pathBuilder.g0(7.5f);
        pathBuilder.t(1.5f, 1.5f, false, false, 9.5f, 16.0f);
        DomainUtils.moveToWithSteps(pathBuilder, 16.0f, 4.0f, -3.0f, 2.0f);
        // Here 4 is the second value in both calls, and 11 - 8 = 3 is the last argument of
        // lineToBarAndClose. Every PathParts.lineToBarAndClose call in this class follows the same
        // rule: it repeats the second value of the point before it, and its last argument is the
        // first value of that point minus its own first argument. The same holds in message(),
        // lunch(), indentDecrease() and toTheBottom().
        PathSteps.closeWithStepAndMoveTo(pathBuilder, 3.0f, 11.0f, 4.0f);
        PathParts.lineToBarAndClose(pathBuilder, 8.0f, 4.0f, 2.0f, 3.0f);
        DomainUtils.moveToWithSteps(pathBuilder, 21.0f, 4.0f, -3.0f, 2.0f);
        pathBuilder.O(3.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        PathBuilder pathBuilder2 = new PathBuilder();
        pathBuilder2.S(22.0f, 18.0f);
        pathBuilder2.N(6.0f);
        pathBuilder2.g0(-4.0f);
        pathBuilder2.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder2.N(2.0f);
        pathBuilder2.g0(2.0f);
        pathBuilder2.O(2.0f);
        pathBuilder2.g0(4.0f);
        pathBuilder2.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder2.O(16.0f);
        pathBuilder2.w();
        e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        rackIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startWithCornerSteps(20, 6.5, -2, -2). A long
     * run of y, Q and g0 calls includes PathSteps.appendStairSteps and ends with w(). Two more
     * parts follow, each ending with w(): one from S(16, 15.5), and one from
     * PathParts.moveToWithCorner and PathParts.appendBracketSteps. The path goes to e_2.b with 0.
     */
    public static final ImageVector print() {
        ImageVector imageVector = printIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Print", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startWithCornerSteps(20.0f, 6.5f, -2.0f, -2.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.Q(8.0f, 2.5f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.Q(4.0f, 6.5f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(9.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        // PathSteps.appendStairSteps is handed the builder between two y calls, so whatever it
        // adds falls between them. Its 12.0f matches the -12.0f passed to T a few steps later.
        PathSteps.appendStairSteps(pathBuilder, 2.0f, 2.0f, 12.0f, -2.0f);
        pathBuilder.O(2.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.g0(-9.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.T(-12.0f, 0.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.O(8.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.w();
        pathBuilder.S(16.0f, 15.5f);
        pathBuilder.g0(4.0f);
        pathBuilder.Q(8.0f, 19.5f);
        pathBuilder.g0(-4.0f);
        pathBuilder.w();
        // PathParts.moveToWithCorner gets (20, 8.5, 9, -2), and the g0(-9.0f) that closes this
        // part matches its 9. PathParts.appendBracketSteps then gets (-4, 6, 13.5, 4).
        PathParts.moveToWithCorner(pathBuilder, 20.0f, 8.5f, 9.0f, -2.0f);
        PathParts.appendBracketSteps(pathBuilder, -4.0f, 6.0f, 13.5f, 4.0f);
        pathBuilder.Q(4.0f, 17.5f);
        pathBuilder.g0(-9.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        printIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startAt(12, 2). The v and t calls use 10, 7.94
     * or 8 as their first pair, and PathSteps.closeWithLineAndMoveTo(13, 9.59, 4, 12) sits in the
     * middle. The path goes to e_2.b with 0, and the result is stored in pieChartIcon.
     */
    public static final ImageVector pieChart() {
        ImageVector imageVector = pieChartIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.PieChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(12.0f, 2.0f);
        // The two v calls share 10.0f and have last pairs (0, 20) and (0, -20), which cancel. 20
        // is twice the shared 10, so these values change together. Only the first flag differs
        // between the two calls.
        pathBuilder.v(10.0f, 10.0f, true, false, 0.0f, 20.0f);
        pathBuilder.v(10.0f, 10.0f, false, false, 0.0f, -20.0f);
        pathBuilder.T(7.93f, 9.0f);
        pathBuilder.O(-5.52f);
        pathBuilder.R(3.9f, -3.9f);
        pathBuilder.v(7.94f, 7.94f, false, true, 1.62f, 3.9f);
        pathBuilder.S(13.0f, 4.07f);
        pathBuilder.v(7.94f, 7.94f, false, true, 3.9f, 1.62f);
        PathSteps.closeWithLineAndMoveTo(pathBuilder, 13.0f, 9.59f, 4.0f, 12.0f);
        // The v call and both t calls here use 8.0f as their first pair, and 7.93 recurs in the v
        // call and in T(9.0f, 7.93f). Keep these equal if the inner ring is resized.
        pathBuilder.v(8.0f, 8.0f, false, true, 7.0f, -7.93f);
        pathBuilder.g0(15.86f);
        pathBuilder.t(8.0f, 8.0f, false, true, 4.0f, 12.0f);
        pathBuilder.T(9.0f, 7.93f);
        pathBuilder.f0(13.0f);
        pathBuilder.O(6.93f);
        pathBuilder.t(8.0f, 8.0f, false, true, 13.0f, 19.93f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        pieChartIcon = build;
        return build;
    }

    /**
     * Works on a new PathBuilder with no opening helper and builds several runs, each ending with
     * w(). The runs start from the values 4 and 13 on both axes, and the blocks use sizes 3 and 7.
     * The path goes to e_2.b with 0, and the result is stored in overviewIcon.
     */
    public static final ImageVector overview() {
        ImageVector imageVector = overviewIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Overview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.S(9.0f, 6.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.Q(6.0f, 9.0f);
        PathSteps.closeWithLineAndMoveTo(pathBuilder, 6.0f, 6.0f, 4.0f, 4.0f);
        pathBuilder.g0(7.0f);
        pathBuilder.O(7.0f);
        pathBuilder.Q(11.0f, 4.0f);
        pathBuilder.w();
        pathBuilder.S(9.0f, 15.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.Q(6.0f, 18.0f);
        pathBuilder.g0(-3.0f);
        pathBuilder.w();
        // PathParts.moveToWithCorner is called with (4, 13), (13, 4) and (13, 13), each time with
        // the same 7, 7 after it. The calls at (4, 13) and (13, 13) are followed by g0(-7.0f) and
        // w(). The call at (13, 4) is followed by PathSteps.closeWithLineAndMoveTo.
        PathParts.moveToWithCorner(pathBuilder, 4.0f, 13.0f, 7.0f, 7.0f);
        pathBuilder.g0(-7.0f);
        pathBuilder.w();
        pathBuilder.S(18.0f, 6.0f);
        pathBuilder.g0(3.0f);
        // PathParts.appendRowAndClose gets (-3, 15, 6), and its -3 matches the g0(3.0f) just
        // before it, the same 3-unit height used by the S(9, 6) and S(9, 15) runs.
        PathParts.appendRowAndClose(pathBuilder, -3.0f, 15.0f, 6.0f);
        PathParts.moveToWithCorner(pathBuilder, 13.0f, 4.0f, 7.0f, 7.0f);
        PathSteps.closeWithLineAndMoveTo(pathBuilder, 20.0f, 4.0f, 18.0f, 15.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.O(-3.0f);
        pathBuilder.g0(-3.0f);
        pathBuilder.w();
        PathParts.moveToWithCorner(pathBuilder, 13.0f, 13.0f, 7.0f, 7.0f);
        pathBuilder.g0(-7.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        overviewIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathParts.startWithHorizontalLine(19, 3, 5), with y, R
     * and f0 calls. A second run starts at S(5, 19) and ends with w(). The path goes to e_2.b with
     * 0, and the result is stored in noteIcon.
     */
    public static final ImageVector note() {
        ImageVector imageVector = noteIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Note", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathParts.startWithHorizontalLine(19.0f, 3.0f, 5.0f);
        // The first two y calls use 1.1, 0.9 and 2.0, as in table(). The later y calls use 0.54,
        // 1.05, 1.43 and 0.37, 0.57 around R(4.37, -4.45), so the steps between O(9.63f) and
        // f0(5.0f) depend on those values staying in step with each other.
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(9.63f);
        pathBuilder.y(0.54f, 0.0f, 1.05f, -0.22f, 1.43f, -0.6f);
        pathBuilder.R(4.37f, -4.45f);
        pathBuilder.y(0.37f, -0.37f, 0.57f, -0.88f, 0.57f, -1.4f);
        pathBuilder.f0(5.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // In the second run, O(14.0f) and O(-5.0f) give a net 9, which matches the g0(9.0f)
        // between them.
        pathBuilder.S(5.0f, 19.0f);
        pathBuilder.f0(5.0f);
        pathBuilder.O(14.0f);
        pathBuilder.g0(9.0f);
        pathBuilder.O(-5.0f);
        pathBuilder.g0(5.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        noteIcon = build;
        return build;
    }

    /**
     * Works on a new PathBuilder whose first call is T(21.608, 18.26), not S or a helper. A long
     * run of y, R, a0 and v calls follows, then DomainUtils.appendTwoRelativeLinesAndClose. Two
     * more parts follow, each opened by S and Q and finished by a PathParts helper. The path goes
     * to e_2.b with 0.
     */
    public static final ImageVector mpr() {
        ImageVector imageVector = mprIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Mpr", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.T(21.608f, 18.26f);
        pathBuilder.R(-2.49f, -1.94f);
        pathBuilder.g0(-7.1f);
        pathBuilder.y(0.0f, -0.09f, -0.01f, -0.18f, -0.04f, -0.26f);
        pathBuilder.y(0.0f, -0.03f, -0.02f, -0.05f, -0.03f, -0.08f);
        pathBuilder.y(-0.02f, -0.05f, -0.04f, -0.11f, -0.07f, -0.16f);
        pathBuilder.y(-0.02f, -0.03f, -0.04f, -0.06f, -0.06f, -0.08f);
        pathBuilder.v(1.0f, 1.0f, false, false, -0.1f, -0.12f);
        pathBuilder.y(-0.03f, -0.03f, -0.06f, -0.05f, -0.09f, -0.07f);
        pathBuilder.a0(-0.05f, -0.05f, -0.08f, -0.07f);
        pathBuilder.y(-0.01f, 0.0f, -0.03f, -0.01f, -0.04f, -0.02f);
        pathBuilder.y(-0.01f, 0.0f, -0.02f, -0.02f, -0.04f, -0.02f);
        pathBuilder.R(-5.57f, -2.79f);
        pathBuilder.Q(12.998f, 4.06f);
        pathBuilder.y(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.a0(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.g0(1.49f);
        // The R calls on the two sides mirror each other, keeping the first value and flipping the
        // second: (-5.57, -2.79) with (-5.57, 2.79), (-2.49, -1.94) with (-2.49, 1.94), (2.33,
        // -1.81) with (2.33, 1.81), and (5.61, 2.81) with (5.61, -2.81).
        pathBuilder.R(-5.57f, 2.79f);
        pathBuilder.a0(-0.02f, 0.02f, -0.04f, 0.02f);
        pathBuilder.y(-0.01f, 0.0f, -0.03f, 0.01f, -0.04f, 0.02f);
        pathBuilder.y(-0.03f, 0.02f, -0.06f, 0.05f, -0.08f, 0.07f);
        pathBuilder.v(0.6f, 0.6f, false, false, -0.09f, 0.07f);
        pathBuilder.y(-0.04f, 0.04f, -0.07f, 0.08f, -0.1f, 0.12f);
        pathBuilder.y(-0.02f, 0.03f, -0.04f, 0.05f, -0.06f, 0.08f);
        pathBuilder.y(-0.03f, 0.05f, -0.05f, 0.1f, -0.07f, 0.16f);
        pathBuilder.y(-0.01f, 0.03f, -0.03f, 0.05f, -0.03f, 0.08f);
        pathBuilder.y(-0.02f, 0.09f, -0.04f, 0.17f, -0.04f, 0.26f);
        pathBuilder.g0(7.1f);
        pathBuilder.R(-2.49f, 1.94f);
        pathBuilder.y(-0.44f, 0.34f, -0.51f, 0.97f, -0.18f, 1.4f);
        pathBuilder.y(0.2f, 0.25f, 0.49f, 0.39f, 0.79f, 0.39f);
        pathBuilder.y(0.21f, 0.0f, 0.43f, -0.07f, 0.61f, -0.21f);
        pathBuilder.R(2.33f, -1.81f);
        pathBuilder.R(5.61f, 2.81f);
        pathBuilder.a0(0.03f, 0.0f, 0.05f, 0.01f);
        pathBuilder.y(0.13f, 0.06f, 0.26f, 0.09f, 0.4f, 0.09f);
        pathBuilder.a0(0.27f, -0.04f, 0.4f, -0.09f);
        pathBuilder.y(0.01f, 0.0f, 0.03f, 0.0f, 0.05f, -0.01f);
        pathBuilder.R(5.61f, -2.81f);
        pathBuilder.R(2.33f, 1.81f);
        pathBuilder.y(0.18f, 0.14f, 0.4f, 0.21f, 0.61f, 0.21f);
        pathBuilder.y(0.3f, 0.0f, 0.59f, -0.13f, 0.79f, -0.39f);
        pathBuilder.v(0.993f, 0.993f, false, false, -0.18f, -1.4f);
        pathBuilder.T(-9.61f, -7.09f);
        pathBuilder.R(-0.33f, -0.16f);
        pathBuilder.R(-3.56f, -1.78f);
        pathBuilder.R(3.89f, -1.94f);
        DomainUtils.appendTwoRelativeLinesAndClose(pathBuilder, 3.89f, 1.94f, -3.56f, 1.78f);
        pathBuilder.S(6.878f, 10.84f);
        // The Q point (10.998, 12.9) differs from the S point (6.878, 10.84) by 4.12 and 2.06.
        // PathParts.appendVerticalWedge then gets -4.12 and -2.06, so all of these change
        // together.
        pathBuilder.Q(10.998f, 12.9f);
        PathParts.appendVerticalWedge(pathBuilder, 5.42f, -4.12f, -2.06f);
        pathBuilder.S(17.128f, 16.26f);
        // The same numbers appear again: 17.128 - 13.008 = 4.12 and 18.32 - 16.26 = 2.06.
        // PathParts.lineThenRelativeLineAndClose gets 4.12 and -2.06, and repeats 13.008 and 12.9.
        pathBuilder.Q(13.008f, 18.32f);
        PathParts.lineThenRelativeLineAndClose(pathBuilder, 13.008f, 12.9f, 4.12f, -2.06f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        mprIcon = build;
        return build;
    }

    /**
     * Builds two paths, both passed to e_2.b with 0. The first uses the three helpers also used in
     * indentDecrease(): DomainUtils.startWithLineAndVerticalStep, PathSteps.closeWithStepAndMoveTo
     * and PathParts.lineToBarAndClose. The second comes from PathSteps.startWithRelativeSteps(19,
     * 22, -4.762, 1) and adds y and x calls, PathSteps.appendStepRun, PathSteps.appendNotch, an R,
     * an N and w().
     */
    public static final ImageVector message() {
        ImageVector imageVector = messageIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Message", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = DomainUtils.startWithLineAndVerticalStep(18.0f, 10.571f, 6.0f, 10.571f, 1.904f);
        PathSteps.closeWithStepAndMoveTo(pathBuilder, 12.0f, 18.0f, 6.761f);
        // Following the rule noted in rack(): 18 - 6 = 12 is the last argument, and 6.761 repeats
        // the value that closeWithStepAndMoveTo received.
        PathParts.lineToBarAndClose(pathBuilder, 6.0f, 6.761f, 1.905f, 12.0f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        PathBuilder pathBuilder2 = PathSteps.startWithRelativeSteps(19.0f, 22.0f, -4.762f, 1.0f);
        pathBuilder2.y(1.1f, 0.0f, 2.0f, -0.857f, 2.0f, -1.905f);
        pathBuilder2.f0(3.904f);
        pathBuilder2.x(22.0f, 2.857f, 21.1f, 2.0f, 20.0f, 2.0f);
        pathBuilder2.N(4.0f);
        pathBuilder2.y(-1.1f, 0.0f, -2.0f, 0.857f, -2.0f, 1.904f);
        pathBuilder2.g0(11.429f);
        pathBuilder2.y(0.0f, 1.048f, 0.9f, 1.905f, 2.0f, 1.905f);
        PathSteps.appendStepRun(pathBuilder2, 8.3f, 4.0f, 3.904f, 16.0f);
        // PathSteps.appendNotch gets 2.781, and the R that follows passes -2.781, so the two
        // cancel on that axis. The 11.429 also matches the g0(11.429f) earlier in this path.
        // commentAdd() uses the same pairing with 2.762.
        PathSteps.appendNotch(pathBuilder2, 11.429f, -3.0f, 2.781f);
        pathBuilder2.R(-4.0f, -2.781f);
        pathBuilder2.N(4.0f);
        pathBuilder2.w();
        e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        messageIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path. Three short runs sit at x 4.5 with y 13.5, 7.5 and 19.5, in
     * that order. They are followed by runs built with PathSteps.closeAndStartRow and
     * PathParts.appendStepsAndRestart, N, g0 and O calls, and w(). The path goes to e_2.b with 0.
     */
    public static final ImageVector listBullet() {
        ImageVector imageVector = listBulletIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.ListBullet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(4.5f, 13.5f);
        // Each short run uses two v calls with 1.5f as their first pair and last pairs (0, -3) and
        // (0, 3), which cancel. The 3 is twice 1.5, and the runs' y values are 6 apart.
        pathBuilder.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        pathBuilder.S(4.5f, 7.5f);
        pathBuilder.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        pathBuilder.S(4.5f, 19.5f);
        pathBuilder.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        pathBuilder.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        // PathSteps.closeAndStartRow gets (21, 11, 9, 2), and later
        // PathParts.appendStepsAndRestart gets (2, 12, 21, 17). The N(9.0f) and O(12.0f) calls
        // around them reuse 9 and 12, and 21 - 9 = 12.
        PathSteps.closeAndStartRow(pathBuilder, 21.0f, 11.0f, 9.0f, 2.0f);
        pathBuilder.O(12.0f);
        pathBuilder.w();
        pathBuilder.S(21.0f, 5.0f);
        pathBuilder.N(9.0f);
        PathParts.appendStepsAndRestart(pathBuilder, 2.0f, 12.0f, 21.0f, 17.0f);
        pathBuilder.N(9.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(12.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        listBulletIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathParts.startBlock(11, 2, 2, 3.798, -2). Three short
     * parts each consist of an S, an R and DomainUtils.appendTwoRelativeLinesAndClose, and a bar
     * comes from PathParts.lineToBarAndClose. A longer run uses helpers with Y, X and t calls, and
     * a last part starts at S(13, 13.732). The path goes to e_2.b with 0.
     */
    public static final ImageVector lunch() {
        ImageVector imageVector = lunchIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Lunch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathParts.startBlock(11.0f, 2.0f, 2.0f, 3.798f, -2.0f);
        pathBuilder.S(5.97f, 4.522f);
        pathBuilder.R(2.296f, 2.391f);
        DomainUtils.appendTwoRelativeLinesAndClose(pathBuilder, -1.302f, 1.403f, -2.417f, -2.321f);
        pathBuilder.S(19.479f, 5.97f);
        pathBuilder.R(-1.473f, -1.423f);
        DomainUtils.appendTwoRelativeLinesAndClose(pathBuilder, -2.322f, 2.417f, 1.403f, 1.302f);
        pathBuilder.S(5.798f, 11.0f);
        // Following the rule noted in rack(): 5.798 - 2 = 3.798 and 11 repeats. The same 3.798
        // appears in PathParts.startBlock and in the g0(-3.798f) further down, so these values
        // change together.
        PathParts.lineToBarAndClose(pathBuilder, 2.0f, 11.0f, 2.0f, 3.798f);
        pathBuilder.S(6.937f, 15.71f);
        pathBuilder.R(1.377f, 1.328f);
        DomainUtils.appendTwoRelativeLinesAndClose(pathBuilder, -2.32f, 2.415f, -1.472f, -1.423f);
        DomainUtils.moveToWithSteps(pathBuilder, 16.5f, 21.5f, 1.0f, -4.0f);
        pathBuilder.Y(0.625f, 0.0f, 1.063f, -0.437f);
        pathBuilder.X(19.0f, 16.625f, 19.0f, 16.0f);
        // PathSteps.appendOffsetCorner, PathSteps.appendNotch and PathParts.appendMixedSteps all
        // get -3 and -1 among their step values, and g0(3.0f) follows. These four values belong to
        // one repeated step size.
        PathSteps.appendOffsetCorner(pathBuilder, -3.0f, -1.0f, 3.0f, -0.5f);
        PathSteps.appendNotch(pathBuilder, -3.0f, -1.0f, 3.0f);
        PathParts.appendMixedSteps(pathBuilder, 16.0f, 16.0f, -3.0f, -1.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.Y(0.0f, 0.625f, 0.438f, 1.063f);
        pathBuilder.Y(0.437f, 0.437f, 1.062f, 0.437f);
        PathParts.closeAndRestartRow(pathBuilder, 21.0f, 21.5f, 1.0f);
        pathBuilder.Q(22.0f, 13.0f);
        pathBuilder.Y(-0.824f, 0.0f, -1.413f, 0.588f);
        pathBuilder.t(1.93f, 1.93f, false, false, 20.0f, 15.0f);
        PathParts.appendStepsAndRestart(pathBuilder, 3.0f, 1.0f, 13.0f, 22.0f);
        pathBuilder.g0(-3.798f);
        pathBuilder.O(-2.0f);
        pathBuilder.Q(11.0f, 22.0f);
        pathBuilder.w();
        pathBuilder.S(13.0f, 13.732f);
        pathBuilder.t(2.0f, 2.0f, true, true, 13.732f, 11.0f);
        pathBuilder.O(2.142f);
        pathBuilder.t(4.002f, 4.002f, false, false, 8.0f, 12.0f);
        pathBuilder.v(4.0f, 4.0f, false, false, 5.0f, 3.874f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        lunchIcon = build;
        return build;
    }

    /**
     * Builds two paths. The first is a hand-filled PathNode list passed to e_2.b with 1. The
     * second, passed with 0, uses DomainUtils.startWithLineAndVerticalStep,
     * PathSteps.closeWithStepAndMoveTo and three PathParts.lineToBarAndClose calls, two of them
     * after an S point.
     */
    public static final ImageVector indentDecrease() {
        ImageVector imageVector = indentDecreaseIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.IndentDecrease", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(3.0f, 12.0f));
        arrayList.add(new PathNode.RelativeLineTo(3.0f, 3.0f));
        arrayList.add(new PathNode.VerticalTo(9.0f));
        // Traced: MoveTo(3, 12), then RelativeLineTo(3, 3) to (6, 15), then VerticalTo(9), which
        // is absolute, to (6, 9). Close returns to (3, 12), giving a triangle with corners (3,
        // 12), (6, 15) and (6, 9).
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(builder, arrayList, 1, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        PathBuilder pathBuilder = DomainUtils.startWithLineAndVerticalStep(21.0f, 17.0f, 3.0f, 17.0f, 2.0f);
        PathSteps.closeWithStepAndMoveTo(pathBuilder, 18.0f, 21.0f, 5.0f);
        // Following the rule noted in rack(): 21 - 3 = 18 with 5 repeated. In the next two calls,
        // 21 - 9 = 12, with 9 and then 13 repeated from their S points.
        PathParts.lineToBarAndClose(pathBuilder, 3.0f, 5.0f, 2.0f, 18.0f);
        pathBuilder.S(21.0f, 9.0f);
        PathParts.lineToBarAndClose(pathBuilder, 9.0f, 9.0f, 2.0f, 12.0f);
        pathBuilder.S(21.0f, 13.0f);
        PathParts.lineToBarAndClose(pathBuilder, 9.0f, 13.0f, 2.0f, 12.0f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        indentDecreaseIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathParts.startWithHorizontalLine(16, 20, 3.5) and y and
     * R calls. A second run follows T(0, -14) and ends with R(4.1, -6) and w(). The path goes to
     * e_2.b with 0, and the result is stored in labelIcon.
     */
    public static final ImageVector label() {
        ImageVector imageVector = labelIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathParts.startWithHorizontalLine(16.0f, 20.0f, 3.5f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.N(16.0f);
        pathBuilder.y(0.6f, 0.0f, 1.3f, 0.3f, 1.6f, 0.8f);
        // R(4.9, 7.2) and R(-4.9, 7.2) cancel on the first value and add up to 14.4 on the second.
        // The y calls before and after them mirror each other's 1.6 and 0.8.
        pathBuilder.R(4.9f, 7.2f);
        pathBuilder.R(-4.9f, 7.2f);
        pathBuilder.y(-0.4f, 0.5f, -1.0f, 0.8f, -1.6f, 0.8f);
        pathBuilder.T(0.0f, -14.0f);
        pathBuilder.N(3.5f);
        pathBuilder.g0(12.0f);
        pathBuilder.N(16.0f);
        pathBuilder.R(4.1f, -6.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        labelIcon = build;
        return build;
    }

    /**
     * Builds two paths, both passed to e_2.b with 0. The first comes from
     * PathParts.startWithHorizontalLine(20, 6, 4), with four v calls sharing 2.0f and a second run
     * starting at S(4, 16). The second is a hand-filled PathNode list of two arcs.
     */
    public static final ImageVector hardDrive() {
        ImageVector imageVector = hardDriveIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.HardDrive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathParts.startWithHorizontalLine(20.0f, 6.0f, 4.0f);
        // The last pairs of these four v calls, (-2, 2), (2, 2), (2, -2) and (-2, -2), add up to
        // zero, as in deviceTablet().
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(8.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(16.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.f0(8.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.S(4.0f, 16.0f);
        pathBuilder.f0(8.0f);
        pathBuilder.O(16.0f);
        pathBuilder.g0(8.0f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.RelativeMoveTo(16.0f, 10.0f));
        // Traced from the origin: RelativeMoveTo lands on (16, 10), the first RelativeArcTo with
        // radii 2 reaches (16, 14), and the second returns to (16, 10). The endpoints are 4 apart,
        // twice the radius, so each arc is a half circle, and together they make a full circle of
        // radius 2 around (16, 12).
        arrayList2.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, false, 0.0f, 4.0f));
        arrayList2.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, -4.0f));
        e_2.b(builder, arrayList2, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        hardDriveIcon = build;
        return build;
    }

    /**
     * Builds two paths, both passed to e_2.b with 0. The first comes from
     * PathParts.startWithSlantSteps and PathSteps.appendOffsetCorner, then g0, N and O calls and
     * w(). The second comes from PathSteps.startWithRelativeSteps(4.857, 22, -4.762, -0.952), with
     * t and v calls sharing 1.91f, and a run from S(20.095, 3.905) built with
     * PathSteps.appendNotch.
     */
    public static final ImageVector commentAdd() {
        ImageVector imageVector = commentAddIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.CommentAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathParts.startWithSlantSteps(13.05f, 13.5f, -1.875f, -3.0f, -2.95f);
        // The two helpers mirror each other's values: -1.875 and 1.875, -2.95 and 2.95, with -3
        // shared. The O(-2.95f) below reuses 2.95 again.
        PathSteps.appendOffsetCorner(pathBuilder, -2.0f, 2.95f, -3.0f, 1.875f);
        pathBuilder.g0(3.0f);
        pathBuilder.N(16.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(-2.95f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        PathBuilder pathBuilder2 = PathSteps.startWithRelativeSteps(4.857f, 22.0f, -4.762f, -0.952f);
        pathBuilder2.t(1.91f, 1.91f, false, true, 2.0f, 15.333f);
        pathBuilder2.f0(3.905f);
        pathBuilder2.t(1.91f, 1.91f, false, true, 3.905f, 2.0f);
        pathBuilder2.O(16.19f);
        pathBuilder2.t(1.91f, 1.91f, false, true, 22.0f, 3.905f);
        pathBuilder2.g0(11.428f);
        pathBuilder2.v(1.91f, 1.91f, false, true, -1.905f, 1.905f);
        pathBuilder2.O(-8.857f);
        pathBuilder2.w();
        pathBuilder2.S(20.095f, 3.905f);
        pathBuilder2.N(3.905f);
        // As in message(), the third value passed to appendNotch, 2.762, is cancelled by the
        // second value of the following R(3.81, -2.762). The 11.428 matches the earlier
        // g0(11.428f).
        PathSteps.appendNotch(pathBuilder2, 11.428f, 2.857f, 2.762f);
        pathBuilder2.R(3.81f, -2.762f);
        pathBuilder2.O(9.522f);
        pathBuilder2.w();
        e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        commentAddIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startAt(20.001, 6.59) through y and v calls,
     * then T(-9.89, 2.7) and PathParts.appendVerticalWedge(5.35, 4.73, -2.68). The path goes to
     * e_2.b with 1, and the result is stored in youtubeIcon.
     */
    public static final ImageVector youtube() {
        ImageVector imageVector = youtubeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Youtube", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(20.001f, 6.59f);
        pathBuilder.y(0.278f, 0.276f, 0.478f, 0.621f, 0.58f, 1.0f);
        pathBuilder.y(0.277f, 1.44f, 0.417f, 2.903f, 0.42f, 4.37f);
        pathBuilder.v(24.3f, 24.3f, false, true, -0.37f, 4.35f);
        pathBuilder.v(2.25f, 2.25f, false, true, -1.63f, 1.65f);
        // The last pairs of the four long y calls are (-7, 0.38), (-7, -0.38), (7, -0.38) and (7,
        // 0.38), which add up to zero on both axes. Keep them paired when changing the width or
        // the curvature.
        pathBuilder.y(-2.322f, 0.28f, -4.66f, 0.407f, -7.0f, 0.38f);
        pathBuilder.y(-2.34f, 0.027f, -4.678f, -0.1f, -7.0f, -0.38f);
        pathBuilder.v(2.25f, 2.25f, false, true, -1.0f, -0.59f);
        pathBuilder.v(2.2f, 2.2f, false, true, -0.58f, -1.0f);
        pathBuilder.v(23.5f, 23.5f, false, true, -0.42f, -4.41f);
        pathBuilder.v(23.3f, 23.3f, false, true, 0.35f, -4.34f);
        pathBuilder.v(2.23f, 2.23f, false, true, 0.59f, -1.0f);
        pathBuilder.v(2.3f, 2.3f, false, true, 1.0f, -0.58f);
        pathBuilder.y(2.322f, -0.28f, 4.66f, -0.407f, 7.0f, -0.38f);
        pathBuilder.y(2.34f, -0.029f, 4.678f, 0.098f, 7.0f, 0.38f);
        pathBuilder.v(2.23f, 2.23f, false, true, 1.06f, 0.55f);
        pathBuilder.T(-9.89f, 2.7f);
        PathParts.appendVerticalWedge(pathBuilder, 5.35f, 4.73f, -2.68f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        youtubeIcon = build;
        return build;
    }

    /**
     * Builds two paths. The first comes from PathSteps.startAt(20.636, 5.853) and is passed to
     * e_2.b with 0. The second is built on a new PathBuilder from S(2, 14.706), uses
     * PathSteps.appendStairSteps, and is passed with 1.
     */
    public static final ImageVector videoAdd() {
        ImageVector imageVector = videoAddIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.VideoAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(20.636f, 5.853f);
        pathBuilder.y(-0.181f, 0.0f, -0.454f, 0.088f, -0.636f, 0.176f);
        pathBuilder.R(-2.546f, 1.412f);
        pathBuilder.f0(5.765f);
        pathBuilder.y(0.0f, -0.97f, -0.818f, -1.765f, -1.818f, -1.765f);
        pathBuilder.N(3.818f);
        pathBuilder.x(2.818f, 4.0f, 2.0f, 4.794f, 2.0f, 5.765f);
        pathBuilder.f0(9.0f);
        pathBuilder.O(1.818f);
        pathBuilder.f0(5.765f);
        pathBuilder.O(11.818f);
        pathBuilder.g0(10.588f);
        pathBuilder.N(12.0f);
        pathBuilder.g0(1.765f);
        pathBuilder.O(3.636f);
        pathBuilder.y(1.0f, 0.0f, 1.819f, -0.794f, 1.819f, -1.765f);
        pathBuilder.g0(-1.677f);
        pathBuilder.Q(20.0f, 16.089f);
        pathBuilder.y(0.182f, 0.088f, 0.454f, 0.177f, 0.636f, 0.177f);
        pathBuilder.y(0.728f, 0.0f, 1.364f, -0.53f, 1.364f, -1.324f);
        pathBuilder.f0(7.176f);
        pathBuilder.y(0.0f, -0.794f, -0.636f, -1.323f, -1.364f, -1.323f);
        pathBuilder.T(-0.454f, 8.382f);
        // R(-2.727, -1.5) and R(2.727, -1.5) cancel on the first value around f0(9.471f).
        pathBuilder.R(-2.727f, -1.5f);
        pathBuilder.f0(9.471f);
        pathBuilder.R(2.727f, -1.5f);
        pathBuilder.w();
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        PathBuilder pathBuilder2 = new PathBuilder();
        pathBuilder2.S(2.0f, 14.706f);
        pathBuilder2.g0(1.765f);
        pathBuilder2.O(3.636f);
        pathBuilder2.f0(20.0f);
        // The 3.636 and 3.53 passed to PathSteps.appendStairSteps also appear in O(3.636f) before
        // it and in g0(-3.53f) and g0(3.53f) after it. The 1.819 matches the y call in the first
        // path.
        PathSteps.appendStairSteps(pathBuilder2, 1.819f, -3.53f, 3.636f, -1.764f);
        pathBuilder2.N(7.455f);
        pathBuilder2.g0(-3.53f);
        pathBuilder2.N(5.636f);
        pathBuilder2.g0(3.53f);
        pathBuilder2.w();
        e_2.b(builder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        videoAddIcon = build;
        return build;
    }

    /**
     * Builds a PathBuilder path and then a hand-filled list whose two PathNode.RelativeHorizontalTo steps cancel, and caches
     * the result in exportIcon.
     */
    public static final ImageVector export() {
        ImageVector imageVector = exportIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Export", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        // The last pair given to PathSteps.startWithRelativeLine, (7.18, -7.18), has equal
        // magnitudes, as does R(-7.18, -7.18) near the end. The 2.0f v calls use 2.82 in the pairs
        // (2.82, 0), (-2.82, 0) and (0, -2.82), and the R steps use 2.09 and 1.41 in matching
        // sets.
        PathBuilder pathBuilder = PathSteps.startWithRelativeLine(2.996f, 10.59f, 7.18f, -7.18f);
        pathBuilder.v(2.0f, 2.0f, false, true, 2.82f, 0.0f);
        pathBuilder.R(2.09f, 2.09f);
        pathBuilder.R(-1.41f, 1.41f);
        pathBuilder.R(-2.09f, -2.08f);
        pathBuilder.Q(4.416f, 12.0f);
        pathBuilder.R(7.17f, 7.17f);
        pathBuilder.R(2.09f, -2.08f);
        pathBuilder.R(1.41f, 1.41f);
        pathBuilder.R(-2.09f, 2.09f);
        pathBuilder.v(2.0f, 2.0f, false, true, -2.82f, 0.0f);
        pathBuilder.R(-7.18f, -7.18f);
        pathBuilder.v(2.0f, 2.0f, false, true, 0.0f, -2.82f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.RelativeMoveTo(11.414f, 11.0f));
        // The two PathNode.RelativeHorizontalTo entries, 5.172 and -5.172, cancel each other. If you change one, the other
        // must change with it.
        arrayList2.add(new PathNode.RelativeHorizontalTo(5.172f));
        arrayList2.add(new PathNode.VerticalTo(7.0f));
        arrayList2.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
        arrayList2.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
        arrayList2.add(new PathNode.RelativeVerticalTo(-4.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(-5.172f));
        arrayList2.add(PathNode.Close.INSTANCE);
        // Traced from the origin: (11.414, 11), then (16.586, 11), VerticalTo to (16.586, 7), then
        // (21.586, 12), (16.586, 17), (16.586, 13) and (11.414, 13). Close returns to (11.414,
        // 11).
        e_2.b(builder, arrayList2, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        exportIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startWithLine(14.222, 3, 22, 10.778) and R
     * calls, finished by DomainUtils.appendTwoRelativeLinesAndClose. The path goes to e_2.b with
     * 0, and the result is stored in fillCannulaIcon.
     */
    public static final ImageVector fillCannula() {
        ImageVector imageVector = fillCannulaIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.FillCannula", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        // The two points differ by 7.778 on each axis (22 - 14.222 and 10.778 - 3), so moving one
        // coordinate alone breaks that equality.
        PathBuilder pathBuilder = PathSteps.startWithLine(14.222f, 3.0f, 22.0f, 10.778f);
        pathBuilder.R(-1.414f, 1.414f);
        pathBuilder.R(-2.591f, -2.59f);
        pathBuilder.R(-2.223f, 2.205f);
        // Several R steps have equal or nearly equal parts, such as (-1.414, 1.414), (4.366,
        // 4.366) and (-4.367, -4.367). The helper at the end gets (-2.543, -2.543) as its second
        // pair.
        pathBuilder.R(4.366f, 4.366f);
        pathBuilder.R(-2.829f, 2.828f);
        pathBuilder.R(-4.367f, -4.367f);
        pathBuilder.R(-1.787f, 0.6f);
        pathBuilder.Q(4.5f, 22.0f);
        pathBuilder.N(2.0f);
        pathBuilder.R(7.69f, -7.82f);
        pathBuilder.R(0.596f, -2.203f);
        pathBuilder.R(-4.29f, -4.29f);
        pathBuilder.Q(8.824f, 4.86f);
        pathBuilder.R(4.304f, 4.303f);
        DomainUtils.appendTwoRelativeLinesAndClose(pathBuilder, 2.223f, -2.205f, -2.543f, -2.543f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        fillCannulaIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startAt(4, 20) using the Y, t and X values
     * also found in dashboard(). PathParts.closeAndRestartRow(4, 18, 16) follows, then Q, O and
     * DomainUtils.appendLineRunAndClose. The path goes to e_2.b with 0, and the result is stored
     * in folderIcon.
     */
    public static final ImageVector folder() {
        ImageVector imageVector = folderIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startAt(4.0f, 20.0f);
        pathBuilder.Y(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.t(1.93f, 1.93f, false, true, 2.0f, 18.0f);
        pathBuilder.Q(2.0f, 6.0f);
        pathBuilder.Y(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.t(1.93f, 1.93f, false, true, 4.0f, 4.0f);
        pathBuilder.O(6.0f);
        pathBuilder.R(2.0f, 2.0f);
        pathBuilder.O(8.0f);
        pathBuilder.Y(0.824f, 0.0f, 1.413f, 0.588f);
        pathBuilder.X(22.0f, 7.175f, 22.0f, 8.0f);
        pathBuilder.g0(10.0f);
        pathBuilder.Y(0.0f, 0.824f, -0.587f, 1.413f);
        pathBuilder.t(1.93f, 1.93f, false, true, 20.0f, 20.0f);
        PathParts.closeAndRestartRow(pathBuilder, 4.0f, 18.0f, 16.0f);
        pathBuilder.Q(20.0f, 8.0f);
        pathBuilder.O(-8.825f);
        DomainUtils.appendLineRunAndClose(pathBuilder, -2.0f, -2.0f, 4.0f, 6.0f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        folderIcon = build;
        return build;
    }

    /**
     * Assembles one PathBuilder path from PathSteps.startWithLine(18, 7.4, 16.6, 6), two Q calls
     * and PathParts.lineThenRelativeLineAndClose. A second part then starts at S(18, 16) and is
     * finished by PathParts.lineToBarAndClose. The path goes to e_2.b with 0.
     */
    public static final ImageVector toTheBottom() {
        ImageVector imageVector = toTheBottomIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.ToTheBottom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = PathSteps.startWithLine(18.0f, 7.4f, 16.6f, 6.0f);
        // The x values balance around 12, the x of Q(12, 10.6): 18 and 6 are each 6 away from it,
        // and 16.6 and 7.4 are each 4.6 away. The y values 7.4 and 6 repeat on both sides.
        pathBuilder.Q(12.0f, 10.6f);
        pathBuilder.Q(7.4f, 6.0f);
        PathParts.lineThenRelativeLineAndClose(pathBuilder, 6.0f, 7.4f, 6.0f, 6.0f);
        pathBuilder.S(18.0f, 16.0f);
        // Following the rule noted in rack(): 18 - 6 = 12 and 16 repeats.
        PathParts.lineToBarAndClose(pathBuilder, 6.0f, 16.0f, 2.0f, 12.0f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        toTheBottomIcon = build;
        return build;
    }

    /**
     * Builds two paths. The first is a hand-filled PathNode list passed to e_2.b with 0. The
     * second comes from PathSteps.startAt(17.17, 2) with 2.0f v and t calls and R steps, ends with
     * PathParts.appendClosingSteps, and is passed with 1.
     */
    public static final ImageVector unarchive() {
        ImageVector imageVector = unarchiveIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new e_2("Outlined.Unarchive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(Color.b);
        int size = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(16.0f, 14.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-2.55f));
        // The PathNode.RelativeVerticalTo entries 4 and -4 cancel. The PathNode.RelativeHorizontalTo entries -2.55 and -2.9 do not, so the list does
        // not end where it started on that axis.
        arrayList.add(new PathNode.RelativeVerticalTo(4.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-2.9f));
        arrayList.add(new PathNode.RelativeVerticalTo(-4.0f));
        // Traced from the origin, the earlier entries reach (16, 14), (13.45, 14), (13.45, 18),
        // (10.55, 18) and (10.55, 14). HorizontalTo is absolute, so this step goes to x 8 at y 14
        // no matter what the earlier widths are, and PathSteps.addRelativeSteps receives the list
        // at (8, 14).
        arrayList.add(new PathNode.HorizontalTo(8.0f));
        PathSteps.addRelativeSteps(4.0f, -4.0f, arrayList);
        // Close is added after the helper's entries and returns to the subpath's start, (16, 14).
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new SolidColor(Color.b);
        PathBuilder pathBuilder = PathSteps.startAt(17.17f, 2.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, 1.42f, 0.59f);
        // R(2.82, 2.82) and R(2.82, -2.82) share the first value and flip the second. The t calls
        // around them end at (22, 6.83) and (6.83, 2), so 6.83 recurs on both axes.
        pathBuilder.R(2.82f, 2.82f);
        pathBuilder.t(2.0f, 2.0f, false, true, 22.0f, 6.83f);
        pathBuilder.Q(22.0f, 20.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        pathBuilder.Q(4.0f, 22.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.Q(2.0f, 6.83f);
        pathBuilder.v(2.0f, 2.0f, false, true, 0.59f, -1.42f);
        pathBuilder.R(2.82f, -2.82f);
        pathBuilder.t(2.0f, 2.0f, false, true, 6.83f, 2.0f);
        pathBuilder.w();
        pathBuilder.S(4.0f, 8.0f);
        pathBuilder.g0(12.0f);
        pathBuilder.O(16.0f);
        PathSteps.closeWithLineAndMoveTo(pathBuilder, 20.0f, 8.0f, 6.83f, 4.0f);
        pathBuilder.Q(4.83f, 6.0f);
        PathParts.appendClosingSteps(pathBuilder, 14.34f, -2.0f, -2.0f);
        e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        unarchiveIcon = build;
        return build;
    }
}
