/*
 * Holds two separate groups of static helpers: vector icons that are built lazily, and readers for
 * length-prefixed fields in an Android Parcel. Each icon getter returns the ImageVector cached in
 * its matching static field. On the first call it builds the icon: it creates a builder named
 * after the icon, adds one or more path lists with a color object, calls build() and stores the
 * result. Each Parcel field reader decodes the field's byte size with readSize, saves the cursor,
 * reads the value with the platform Parcel API, then moves the cursor to the saved position plus
 * the size, so the next field starts exactly at its boundary. readHeader checks an object's header
 * and returns its end offset, which enforceFullyRead compares with the cursor once the object's
 * fields have been read.
 */
package icons2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

import app.flow.CommonHelpers;

import app.picker.SliderPathHelpers;

import ui.draw.t_2;
import ui.draw.v0_2;

import app.icons2.PathHelpers;

import com.meldalio.android.domain.DomainUtils;

import events.bridge.HashCombiner;

import androidx.compose.ui.graphics.vector.VectorKt;
import j2.p_2;
import j2.x_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Being abstract and holding only static members, the class cannot be instantiated directly. Its
 * only mutable state is the set of public icon cache fields, and each getter writes its field only
 * when it finds that field null.
 */
public abstract class OutlinedIcons10 {

    /**
     * Read and filled by getTumorBoard. It stays null until that getter first runs, and after that
     * the built vector here is returned as is.
     */
    public static ImageVector tumorBoardIcon;

    /**
     * Backs getUserWorkplace. Setting it back to null from outside makes the next call rebuild the
     * icon from its path data.
     */
    public static ImageVector userWorkplaceIcon;

    /**
     * Holds the result of getWrite once built. The field is public and non-final, so any code can
     * replace it, and getWrite will then return the replacement.
     */
    public static ImageVector writeIcon;

    /**
     * Filled by getCourse, the only getter here that also passes a path list to the builder's a
     * method before building.
     */
    public static ImageVector courseIcon;

    /**
     * Cache for getDeviceDesktopOk, whose vector is built from two path lists added to one
     * builder.
     */
    public static ImageVector deviceDesktopOkIcon;

    /**
     * Cache for getEvent. A non-null value here skips all of that getter's path construction.
     */
    public static ImageVector eventIcon;

    /**
     * Cache for getFile, whose vector comes from a single path list.
     */
    public static ImageVector fileIcon;

    /**
     * Cache for getFoam, built from one path list made only of direct builder calls.
     */
    public static ImageVector foamIcon;

    /**
     * Cache for getHand, built from one path list that mixes direct calls with helper calls.
     */
    public static ImageVector handIcon;

    /**
     * Cache for getImport, whose second shape is written directly as PathNode objects.
     */
    public static ImageVector importIcon;

    /**
     * Cache for getKidney, built from one long path list.
     */
    public static ImageVector kidneyIcon;

    /**
     * Cache for getLinkOff, built from one path list.
     */
    public static ImageVector linkOffIcon;

    /**
     * Cache for getLogOn, whose arrow shape is a hand-written PathNode list.
     */
    public static ImageVector logOnIcon;

    /**
     * Cache for getMenu, whose single list is passed with 1 as the third argument.
     */
    public static ImageVector menuIcon;

    /**
     * Cache for getMprAxial, whose first list is four PathNode points closed into a diamond.
     */
    public static ImageVector mprAxialIcon;

    /**
     * Cache for getNoData, built from one short list.
     */
    public static ImageVector noDataIcon;

    /**
     * Cache for getOrganismFemale, built from two lists that are both passed with 1 as the third
     * argument.
     */
    public static ImageVector organismFemaleIcon;

    /**
     * Cache for getPercentage, built from one path list.
     */
    public static ImageVector percentageIcon;

    /**
     * Cache for getPressure, built from two lists, the second passed with 1 as the third argument.
     */
    public static ImageVector pressureIcon;

    /**
     * Cache for getQuickBolus, built from two path lists.
     */
    public static ImageVector quickBolusIcon;

    /**
     * Cache for getRoboticArm, built from one path list.
     */
    public static ImageVector roboticArmIcon;

    /**
     * Cache for getSchedule, built from two lists; the first is the same call sequence that
     * getEvent uses.
     */
    public static ImageVector scheduleIcon;

    /**
     * Cache for getServer, the only getter here that adds three lists with two of them written as
     * PathNode circles.
     */
    public static ImageVector serverIcon;

    /**
     * Cache for getShare, whose single list is passed with 1 as the third argument.
     */
    public static ImageVector shareIcon;

    /**
     * Cache for getStandardBolus, built from one path list.
     */
    public static ImageVector standardBolusIcon;

    /**
     * Cache for getTableChart, whose single list is passed with 1 as the third argument.
     */
    public static ImageVector tableChartIcon;

    /**
     * Cache for getTestResultInterpretationLow, built from one short list.
     */
    public static ImageVector testResultInterpretationLowIcon;

    /**
     * Cache for getTextStrikeThrough, built from one path list.
     */
    public static ImageVector textStrikeThroughIcon;

    /**
     * Cache for getTissueSlideAdd, built from three lists, the first holding x_2 and p_2 nodes
     * next to a PathNode move.
     */
    public static ImageVector tissueSlideAddIcon;

    /**
     * Returns the QuickBolus vector. On first use it builds the vector from two path lists added
     * one after the other to a single builder, then stores the result in quickBolusIcon.
     */
    public static final ImageVector getQuickBolus() {

        // The field is read once into a local, so the null test and the return see the same value
        // even if the field changes in between.
        ImageVector cached = OutlinedIcons10.quickBolusIcon;
        if (cached != null) return cached;
        // Only the name string differs between getters; the other constructor arguments are the
        // same in every one, so all icons share one set of size values.
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.QuickBolus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Each path list gets its own color object made from t_2.b; the second list below creates
        // another one rather than sharing this one.
        v0_2 solidColor1 = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The helper returns a fresh bd.e_2 that the calls below act on in turn, so the order of
        // the calls is the order of the commands in this outline.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(12.5f, 22.0f);
        pathBuilder.y(-0.795f, 0.003f, -1.5f, -0.64f, -1.5f, -1.429f);
        pathBuilder.f0(4.0f);
        pathBuilder.N(8.0f);
        pathBuilder.g0(16.571f);
        pathBuilder.y(0.0f, 0.787f, -0.72f, 1.42f, -1.513f, 1.42f);
        pathBuilder.Q(2.0f, 22.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.R(4.0f, -0.006f);
        pathBuilder.f0(3.428f);
        pathBuilder.x(6.0f, 2.64f, 6.703f, 2.0f, 7.5f, 2.0f);
        pathBuilder.O(4.059f);
        pathBuilder.t(1.44f, 1.44f, false, true, 13.0f, 3.429f);
        pathBuilder.g0(16.565f);
        pathBuilder.O(9.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.w();

        // pathBuilder.b goes into the argument slot that other getters fill with a list of
        // PathNode objects, so every call for the first outline comes before this one.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor1, null, 0.0f, 0, 4.0f);


        v0_2 solidColor2 = new v0_2(t_2.b);

        // The variable now points to a second builder. The first builder's list was already passed
        // on above, so the calls below make a separate list.
        pathBuilder = SliderPathHelpers.startPathWithRelativeCorner(15.684f, 14.8f, 2.13f, 2.859f);
        pathBuilder.Y(0.0f, 0.26f, 0.222f, 0.325f);
        pathBuilder.Y(0.224f, 0.065f, 0.395f, -0.13f);
        pathBuilder.R(3.434f, -4.646f);
        pathBuilder.Y(0.24f, -0.326f, 0.052f, -0.666f);
        pathBuilder.Y(-0.189f, -0.341f, -0.601f, -0.341f);
        pathBuilder.O(-2.13f);
        pathBuilder.f0(9.34f);
        pathBuilder.Y(0.0f, -0.26f, -0.222f, -0.325f);
        pathBuilder.Y(-0.224f, -0.065f, -0.395f, 0.13f);
        pathBuilder.R(-3.434f, 4.647f);
        pathBuilder.Y(-0.24f, 0.324f, -0.052f, 0.666f);
        pathBuilder.Y(0.189f, 0.34f, 0.601f, 0.34f);

        // The second shape is added after the first, on the same builder, with its own color
        // object.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        // The chained assignment stores the built vector in both the field and the local; later
        // calls take the early return instead of rebuilding.
        OutlinedIcons10.quickBolusIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the RoboticArm vector, built once from a single long list. The list mixes direct
     * bd.e_2 calls with static helpers from SliderPathHelpers and PathHelpers, and each helper
     * takes the same builder as its first argument.
     */
    public static final ImageVector getRoboticArm() {

        ImageVector cached = OutlinedIcons10.roboticArmIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.RoboticArm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // The start helper hands back the builder that every later call, direct or through a
        // helper, keeps extending.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(21.75f, 10.36f, -1.4f, -1.63f);
        pathBuilder.v(1.92f, 1.92f, false, false, -0.047f, -1.593f);
        pathBuilder.t(2.0f, 2.0f, false, false, 18.07f, 6.05f);
        pathBuilder.R(-1.19f, -1.39f);
        pathBuilder.t(2.1f, 2.1f, false, false, 17.0f, 4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -1.72f, 1.0f);
        pathBuilder.Q(9.72f, 3.0f);
        pathBuilder.t(2.0f, 2.0f, false, false, 8.0f, 2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 1.0f, 1.72f);
        pathBuilder.Q(7.0f, 11.0f);
        pathBuilder.Q(6.0f, 11.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(8.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.g0(-3.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.Q(9.0f, 11.0f);
        pathBuilder.Q(9.0f, 5.72f);
        pathBuilder.y(0.3f, -0.17f, 0.55f, -0.42f, 0.72f, -0.72f);
        pathBuilder.O(3.56f);
        pathBuilder.t(2.0f, 2.0f, false, false, 15.0f, 6.0f);
        pathBuilder.v(1.5f, 1.5f, false, false, 0.37f, 0.0f);
        pathBuilder.R(1.23f, 1.4f);
        pathBuilder.v(1.9f, 1.9f, false, false, 0.11f, 1.48f);
        pathBuilder.R(-1.42f, 1.41f);
        pathBuilder.t(1.0f, 1.0f, false, false, 15.0f, 11.0f);
        // Helper calls like this one receive pathBuilder and act on it in place. Their return
        // value is not used, so only their place among the direct calls decides where their
        // commands fall.
        SliderPathHelpers.addVerticalStep(pathBuilder, 4.0f, 2.0f, -3.59f);
        pathBuilder.Q(18.41f, 10.0f);
        pathBuilder.O(0.18f);
        pathBuilder.Q(20.0f, 11.41f);
        // A second helper class works on the same builder. Moving this call changes the command
        // order just as moving a direct call would.
        PathHelpers.addLinePair(pathBuilder, 20.0f, 15.0f, 2.0f, -4.0f);
        pathBuilder.v(1.0f, 1.0f, false, false, -0.25f, -0.64f);
        pathBuilder.S(12.0f, 17.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.Q(4.0f, 20.0f);
        pathBuilder.g0(-3.0f);
        pathBuilder.w();
        pathBuilder.S(10.0f, 15.0f);
        PathHelpers.closeWithLines(pathBuilder, 6.0f, 15.0f, -2.0f, 4.0f);

        // All commands are in place before the single list is handed over.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        // The result is cached here, so the long build above runs at most once while the field
        // stays set.
        OutlinedIcons10.roboticArmIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Schedule vector from two lists. The first is a call-for-call copy of getEvent's
     * first outline; the second is produced almost entirely by helper calls.
     */
    public static final ImageVector getSchedule() {

        ImageVector cached = OutlinedIcons10.scheduleIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor1 = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // These calls repeat getEvent's first outline exactly. The two copies are independent, so
        // editing one icon's outline does not carry over to the other.
        bd.e_2 pathBuilder = PathHelpers.startPathWithSteps(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(9.0f);
        pathBuilder.f0(2.0f);
        pathBuilder.N(7.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(5.0f);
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

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor1, null, 0.0f, 0, 4.0f);

        v0_2 solidColor2 = new v0_2(t_2.b);
        // From here every step but one goes through helpers from three classes, each given
        // pathBuilder as its first argument, so their order alone fixes the command sequence.
        pathBuilder = DomainUtils.startPathWithBox(9.0f, 12.0f, 7.0f, 12.0f, 2.0f);
        SliderPathHelpers.closeAndMoveHorizontal(pathBuilder, 2.0f, 13.0f, 12.0f, -2.0f);
        PathHelpers.addCornerSegments(pathBuilder, 2.0f, 2.0f, 17.0f, 12.0f);
        SliderPathHelpers.addRelativeBox(pathBuilder, -2.0f, 2.0f, 2.0f);
        pathBuilder.S(9.0f, 16.0f);
        PathHelpers.closeWithLines(pathBuilder, 7.0f, 16.0f, 2.0f, 2.0f);
        DomainUtils.closeAndMoveTo(pathBuilder, 13.0f, 16.0f, -2.0f, 2.0f);
        SliderPathHelpers.closeAndMoveHorizontal(pathBuilder, 2.0f, 17.0f, 16.0f, -2.0f);
        SliderPathHelpers.finishRelativeBox(pathBuilder, 2.0f, 2.0f);

        // The helper-built second list is added after the first outline with a fresh color object.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        // The cache is set only after both lists have been added.
        OutlinedIcons10.scheduleIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Server vector from three lists added in order: a small circle near the top, the
     * main outline, and a second circle lower down. The circles are written directly as PathNode
     * objects.
     */
    public static final ImageVector getServer() {

        ImageVector cached = OutlinedIcons10.serverIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Server", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor1 = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // 32 is only the starting capacity; this list holds three nodes.
        ArrayList arrayList = new ArrayList(32);
        // As the first node, the relative move starts from the origin, so it places the start at
        // absolute (16.5, 6).
        arrayList.add(new PathNode.RelativeMoveTo(16.5f, 6.0f));
        // This arc and the next have radius 1.5. The first goes 3 down and the second 3 back up,
        // so together they trace a circle of diameter 3 centred at (16.5, 7.5) and end where they
        // began.
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, false, 0.0f, 3.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 0.0f, -3.0f));

        // arrayList goes into the same slot that takes pathBuilder.b elsewhere, so hand-written
        // PathNode lists and builder output can be mixed within one icon.
        imageVectorBuilder.b(imageVectorBuilder, arrayList, 0, solidColor1, null, 0.0f, 0, 4.0f);

        v0_2 solidColor2 = new v0_2(t_2.b);
        // The main outline gets its own builder and color object and is added between the two
        // circles.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLine(20.0f, 2.0f, 4.0f, 2.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(5.0f);
        pathBuilder.v(4.0f, 4.0f, false, false, 1.38f, 3.0f);
        pathBuilder.t(4.0f, 4.0f, false, false, 2.0f, 15.0f);
        pathBuilder.g0(5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(16.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.g0(-5.0f);
        pathBuilder.v(4.0f, 4.0f, false, false, -1.38f, -3.0f);
        pathBuilder.t(4.0f, 4.0f, false, false, 22.0f, 9.0f);
        pathBuilder.Q(22.0f, 4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.S(6.0f, 11.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        // A helper call in the middle of the outline; it acts on pathBuilder in the same sequence
        // as the direct calls around it.
        PathHelpers.addLinePair(pathBuilder, 4.0f, 4.0f, 16.0f, 5.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        pathBuilder.w();
        pathBuilder.S(4.0f, 20.0f);
        pathBuilder.g0(-5.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        pathBuilder.O(12.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.g0(5.0f);
        pathBuilder.w();

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0f, 0, 4.0f);

        v0_2 solidColor3 = new v0_2(t_2.b);
        // A new list is assigned instead of calling clear on the old one, which leaves the nodes
        // already passed for the upper circle untouched.
        arrayList = new ArrayList(32);
        // Same three-node circle as the first, shifted down by 9: it starts at (16.5, 15) and is
        // centred at (16.5, 16.5).
        arrayList.add(new PathNode.RelativeMoveTo(16.5f, 15.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, false, 0.0f, 3.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 0.0f, -3.0f));

        imageVectorBuilder.b(imageVectorBuilder, arrayList, 0, solidColor3, null, 0.0f, 0, 4.0f);
        // All three lists are in before building and caching.
        OutlinedIcons10.serverIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Share vector from one path list. The list is passed with 1 as the third
     * argument, unlike most getters, which pass 0.
     */
    public static final ImageVector getShare() {

        ImageVector cached = OutlinedIcons10.shareIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(17.5f, 20.0f);
        pathBuilder.y(-0.827f, 0.0f, -1.5f, -0.673f, -1.5f, -1.5f);
        pathBuilder.a0(0.673f, -1.5f, 1.5f, -1.5f);
        pathBuilder.a0(1.5f, 0.673f, 1.5f, 1.5f);
        pathBuilder.a0(-0.673f, 1.5f, -1.5f, 1.5f);
        pathBuilder.S(5.0f, 12.0f);
        pathBuilder.y(0.0f, -0.827f, 0.673f, -1.5f, 1.5f, -1.5f);
        pathBuilder.Z(8.0f, 11.173f, 8.0f, 12.0f);
        pathBuilder.a0(-0.673f, 1.5f, -1.5f, 1.5f);
        pathBuilder.Z(5.0f, 12.827f, 5.0f, 12.0f);
        pathBuilder.T(12.5f, -8.0f);
        pathBuilder.y(0.827f, 0.0f, 1.5f, 0.673f, 1.5f, 1.5f);
        pathBuilder.Z(18.327f, 7.0f, 17.5f, 7.0f);
        pathBuilder.Z(16.0f, 6.327f, 16.0f, 5.5f);
        pathBuilder.Z(16.673f, 4.0f, 17.5f, 4.0f);
        pathBuilder.T(0.0f, 11.0f);
        pathBuilder.y(-0.912f, 0.0f, -1.735f, 0.357f, -2.358f, 0.929f);
        pathBuilder.R(-5.278f, -3.015f);
        pathBuilder.y(0.08f, -0.293f, 0.136f, -0.596f, 0.136f, -0.914f);
        pathBuilder.a0(-0.056f, -0.621f, -0.136f, -0.914f);
        pathBuilder.R(5.278f, -3.015f);
        pathBuilder.v(3.474f, 3.474f, false, false, 4.303f, 0.34f);
        pathBuilder.t(3.5f, 3.5f, true, false, 14.0f, 5.5f);
        pathBuilder.y(0.0f, 0.296f, 0.048f, 0.579f, 0.117f, 0.853f);
        pathBuilder.Q(8.808f, 9.387f);
        pathBuilder.v(3.473f, 3.473f, false, false, -4.783f, 0.138f);
        pathBuilder.t(3.5f, 3.5f, false, false, 6.5f, 15.5f);
        pathBuilder.y(0.888f, 0.0f, 1.69f, -0.342f, 2.308f, -0.887f);
        pathBuilder.R(5.309f, 3.034f);
        pathBuilder.t(3.5f, 3.5f, false, false, 14.0f, 18.5f);
        pathBuilder.v(3.5f, 3.5f, true, false, 3.5f, -3.5f);

        // The 1 here also appears in getTableChart and getMenu and in some lists of
        // getTissueSlideAdd, getMprAxial, getOrganismFemale and getPressure. Changing it changes
        // how the builder receives this list.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.shareIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the StandardBolus vector, built once from a single path list that ends with a w call
     * before it is added.
     */
    public static final ImageVector getStandardBolus() {

        ImageVector cached = OutlinedIcons10.standardBolusIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.StandardBolus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // The start helper takes four numbers and returns the builder the rest of this getter
        // works on.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(16.286f, 22.0f, -0.715f, -0.005f);
        pathBuilder.y(-0.788f, 0.003f, -1.571f, -0.636f, -1.571f, -1.424f);
        pathBuilder.f0(4.0f);
        pathBuilder.O(-4.0f);
        pathBuilder.g0(16.571f);
        pathBuilder.y(0.0f, 0.787f, -0.785f, 1.42f, -1.57f, 1.42f);
        // The helper call sits between direct calls, and its commands come in exactly at this
        // point of the outline.
        PathHelpers.addLineAndSteps(pathBuilder, 2.0f, 22.0f, -2.0f, 6.0f);
        pathBuilder.f0(3.0f);
        pathBuilder.y(0.0f, -0.5f, 0.5f, -1.0f, 1.0f, -1.0f);
        pathBuilder.y(-0.188f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f);
        pathBuilder.O(6.0f);
        pathBuilder.y(0.5f, 0.0f, 1.0f, 0.5f, 1.0f, 1.0f);
        pathBuilder.g0(17.0f);
        pathBuilder.O(5.994f);
        pathBuilder.g0(1.995f);
        pathBuilder.w();

        // The one list is added with 0 as the third argument.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.standardBolusIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the TableChart vector from one list that alternates direct calls with helpers from
     * DomainUtils, SliderPathHelpers and PathHelpers. The list is passed with 1 as the third
     * argument.
     */
    public static final ImageVector getTableChart() {

        ImageVector cached = OutlinedIcons10.tableChartIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.TableChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLine(20.0f, 3.0f, 4.0f, 3.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(14.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(16.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.Q(22.0f, 5.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // Several helpers follow one another here. Each continues from where the previous call
        // left the builder, so their order cannot be changed freely.
        DomainUtils.closeAndMoveTo(pathBuilder, 4.0f, 10.0f, 4.0f, 9.0f);
        SliderPathHelpers.lineCloseAndMove(pathBuilder, 4.0f, 19.0f, 14.0f, 10.0f);
        pathBuilder.g0(9.0f);
        pathBuilder.O(-4.0f);
        pathBuilder.g0(-9.0f);
        pathBuilder.w();
        DomainUtils.closeAndMoveTo(pathBuilder, 20.0f, 19.0f, -4.0f, -9.0f);
        SliderPathHelpers.addEdgeAndClose(pathBuilder, 4.0f, 20.0f, 8.0f);
        pathBuilder.Q(4.0f, 8.0f);
        PathHelpers.addFinalSegments(pathBuilder, 4.0f, 5.0f, 16.0f);

        // Passing 1 here matches getShare and getMenu.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.tableChartIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the TestResultInterpretationLow vector from a short list made mostly of helper
     * calls.
     */
    public static final ImageVector getTestResultInterpretationLow() {

        ImageVector cached = OutlinedIcons10.testResultInterpretationLowIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.TestResultInterpretationLow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // The builder is created directly instead of through a start helper, so the T call below
        // is the first command it receives.
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.T(12.0f, 14.0f);
        pathBuilder.R(5.0f, -5.0f);
        pathBuilder.O(-4.0f);
        PathHelpers.addLinePair(pathBuilder, 13.0f, 3.0f, -2.0f, 6.0f);
        SliderPathHelpers.lineCloseAndMove(pathBuilder, 7.0f, 9.0f, 7.0f, 16.0f);
        // The last helper call completes the list before it is added.
        SliderPathHelpers.addTwoLinesAndClose(pathBuilder, 12.0f, 21.0f, 17.0f, 16.0f);

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.testResultInterpretationLowIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the TextStrikeThrough vector from one long list that starts through a helper, then
     * ends with an N call and a w call.
     */
    public static final ImageVector getTextStrikeThrough() {

        ImageVector cached = OutlinedIcons10.textStrikeThroughIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.TextStrikeThrough", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // The start helper returns the builder for the whole outline.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithHorizontal(22.0f, 11.0f, -8.0f);
        pathBuilder.Y(-0.54f, -0.204f, -1.1f, -0.35f);
        pathBuilder.v(8.1f, 8.1f, false, true, -2.32f, -0.81f);
        pathBuilder.t(1.27f, 1.27f, false, true, 10.0f, 8.72f);
        pathBuilder.v(1.17f, 1.17f, false, true, 0.59f, -1.0f);
        pathBuilder.v(2.7f, 2.7f, false, true, 1.51f, -0.39f);
        pathBuilder.y(0.55f, 0.0f, 1.089f, 0.16f, 1.55f, 0.46f);
        pathBuilder.v(3.1f, 3.1f, false, true, 1.11f, 1.28f);
        pathBuilder.R(2.0f, -1.29f);
        pathBuilder.v(5.0f, 5.0f, false, false, -1.86f, -2.09f);
        pathBuilder.t(5.45f, 5.45f, false, false, 12.0f, 5.0f);
        pathBuilder.v(5.6f, 5.6f, false, false, -2.31f, 0.46f);
        pathBuilder.v(3.9f, 3.9f, false, false, -1.64f, 1.3f);
        pathBuilder.v(3.26f, 3.26f, false, false, -0.6f, 1.94f);
        pathBuilder.v(3.52f, 3.52f, false, false, 0.79f, 2.3f);
        // A helper call in the middle of the outline; removing it would shift every later command
        // relative to the ones before it.
        SliderPathHelpers.addRelativeCorner(pathBuilder, 2.0f, 2.0f, 10.32f);
        pathBuilder.y(0.504f, 0.14f, 0.988f, 0.346f, 1.44f, 0.61f);
        pathBuilder.v(1.46f, 1.46f, false, true, 0.74f, 1.28f);
        pathBuilder.v(1.51f, 1.51f, false, true, -0.65f, 1.27f);
        pathBuilder.y(-0.516f, 0.336f, -1.125f, 0.5f, -1.74f, 0.47f);
        pathBuilder.v(3.17f, 3.17f, false, true, -3.0f, -2.24f);
        pathBuilder.Q(7.0f, 15.59f);
        pathBuilder.v(4.82f, 4.82f, false, false, 1.8f, 2.47f);
        pathBuilder.v(5.53f, 5.53f, false, false, 3.31f, 0.94f);
        pathBuilder.v(5.9f, 5.9f, false, false, 2.54f, -0.52f);
        pathBuilder.t(4.1f, 4.1f, false, false, 16.4f, 17.0f);
        pathBuilder.v(4.0f, 4.0f, false, false, 0.6f, -2.2f);
        pathBuilder.v(3.75f, 3.75f, false, false, -0.39f, -1.8f);
        pathBuilder.N(22.0f);
        pathBuilder.w();

        // The completed list is added and then cached.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.textStrikeThroughIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the TissueSlideAdd vector from three lists. The first mixes a PathNode move with x_2
     * and p_2 nodes, the second comes from a start helper, and the third is passed with 1 as the
     * third argument.
     */
    public static final ImageVector getTissueSlideAdd() {

        ImageVector cached = OutlinedIcons10.tissueSlideAddIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.TissueSlideAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor1 = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // A plain list of nodes, filled by hand instead of through bd.e_2.
        ArrayList arrayList = new ArrayList(32);
        // As the first node, this relative move starts from the origin, so the shape begins at
        // absolute (10, 7).
        arrayList.add(new PathNode.RelativeMoveTo(10.0f, 7.0f));
        arrayList.add(new x_2(-2.4f, 1.8f, -2.4f, 3.6f));
        arrayList.add(new p_2(8.7f, 13.0f, 10.0f, 13.0f));
        arrayList.add(new x_2(2.4f, -1.1f, 2.4f, -2.4f));
        arrayList.add(new p_2(10.0f, 7.0f, 10.0f, 7.0f));

        // The hand-built list is added first, so the other two lists follow it.
        imageVectorBuilder.b(imageVectorBuilder, arrayList, 0, solidColor1, null, 0.0f, 0, 4.0f);

        v0_2 solidColor2 = new v0_2(t_2.b);
        // The second list starts through a helper and gets its own color object.
        bd.e_2 pathBuilder = PathHelpers.startPathWithRun(6.0f, 4.0f, 8.0f, 5.5f, 2.0f);
        pathBuilder.f0(4.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.N(6.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(16.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(5.5f);
        pathBuilder.g0(-2.0f);
        pathBuilder.N(6.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.O(1.5f);
        pathBuilder.g0(-2.0f);
        pathBuilder.N(6.0f);
        pathBuilder.w();

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0f, 0, 4.0f);

        v0_2 solidColor3 = new v0_2(t_2.b);
        // The third list uses a builder created directly with new, so its first command is the S
        // call that follows.
        pathBuilder = new bd.e_2();
        pathBuilder.S(10.0f, 16.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(4.0f);
        pathBuilder.g0(4.0f);
        // The helper call comes between direct calls and acts on the same builder.
        SliderPathHelpers.addStepRun(pathBuilder, 2.0f, -4.0f, 4.0f, -2.0f);
        pathBuilder.O(-4.0f);
        pathBuilder.g0(-4.0f);
        pathBuilder.O(-2.0f);
        pathBuilder.g0(4.0f);
        pathBuilder.w();

        // Unlike the two lists above, this one is passed with 1 as the third argument.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor3, null, 0.0f, 0, 4.0f);
        // All three lists are in before the vector is built and cached.
        OutlinedIcons10.tissueSlideAddIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the TumorBoard vector from two lists, each with its own color object, added in order
     * to one builder.
     */
    public static final ImageVector getTumorBoard() {

        ImageVector cached = OutlinedIcons10.tumorBoardIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.TumorBoard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor1 = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder for the first, longer list.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithHorizontal(8.38f, 14.5f, 0.12f);
        pathBuilder.y(0.9f, 0.0f, 1.77f, -0.34f, 2.42f, -0.96f);
        pathBuilder.a0(1.04f, -1.47f, 1.08f, -2.37f);
        pathBuilder.g0(-0.23f);
        pathBuilder.y(0.0f, -0.9f, -0.36f, -1.76f, -0.99f, -2.4f);
        pathBuilder.t(3.52f, 3.52f, false, false, 8.62f, 7.5f);
        pathBuilder.Q(8.5f, 7.5f);
        pathBuilder.y(-0.46f, 0.0f, -0.91f, 0.08f, -1.33f, 0.25f);
        pathBuilder.a0(-0.81f, 0.42f, -1.13f, 0.74f);
        pathBuilder.y(-0.33f, 0.32f, -0.58f, 0.7f, -0.76f, 1.12f);
        pathBuilder.a0(-0.27f, 0.87f, -0.28f, 1.33f);
        pathBuilder.g0(0.12f);
        pathBuilder.y(0.0f, 0.9f, 0.37f, 1.76f, 1.0f, 2.4f);
        pathBuilder.a0(1.48f, 1.01f, 2.38f, 1.04f);
        pathBuilder.S(7.0f, 10.94f);
        pathBuilder.y(0.0f, -0.19f, 0.04f, -0.39f, 0.12f, -0.56f);
        pathBuilder.y(0.08f, -0.18f, 0.19f, -0.34f, 0.33f, -0.47f);
        pathBuilder.a0(0.31f, -0.24f, 0.49f, -0.31f);
        pathBuilder.Y(0.27f, -0.105f, 0.57f, -0.09f);
        pathBuilder.O(0.08f);
        pathBuilder.y(0.38f, 0.02f, 0.73f, 0.17f, 0.99f, 0.44f);
        pathBuilder.a0(0.42f, 0.62f, 0.43f, 1.0f);
        pathBuilder.g0(0.2f);
        pathBuilder.v(1.47f, 1.47f, false, true, -1.5f, 1.36f);
        pathBuilder.O(-0.08f);
        pathBuilder.y(-0.38f, -0.02f, -0.73f, -0.17f, -0.99f, -0.44f);
        pathBuilder.a0(-0.42f, -0.62f, -0.43f, -1.0f);
        // The helper call continues the same builder in place.
        PathHelpers.addRelativeRun(pathBuilder, -0.12f, 12.86f, 16.91f);
        pathBuilder.y(-0.41f, -0.26f, -0.89f, -0.4f, -1.37f, -0.41f);
        pathBuilder.Q(5.58f, 16.5f);
        pathBuilder.y(-0.49f, 0.0f, -0.97f, 0.13f, -1.39f, 0.39f);
        pathBuilder.y(-0.41f, 0.26f, -0.75f, 0.63f, -0.95f, 1.08f);
        pathBuilder.Q(2.0f, 20.5f);
        pathBuilder.O(13.0f);
        pathBuilder.R(-1.17f, -2.53f);
        pathBuilder.y(-0.22f, -0.43f, -0.55f, -0.8f, -0.97f, -1.06f);
        pathBuilder.T(7.0f, 0.0f);
        pathBuilder.y(-0.41f, -0.26f, -0.89f, -0.4f, -1.37f, -0.41f);
        pathBuilder.O(-3.25f);
        pathBuilder.Y(0.21f, 0.255f, 0.36f, 0.54f);
        pathBuilder.R(1.6f, 3.46f);
        pathBuilder.Q(22.0f, 20.5f);
        pathBuilder.R(-1.17f, -2.53f);
        pathBuilder.y(-0.22f, -0.43f, -0.55f, -0.8f, -0.97f, -1.06f);
        pathBuilder.T(-6.58f, -3.22f);
        pathBuilder.y(0.59f, 0.5f, 1.33f, 0.78f, 2.1f, 0.81f);
        pathBuilder.O(0.12f);
        pathBuilder.y(0.9f, 0.0f, 1.77f, -0.34f, 2.42f, -0.96f);
        pathBuilder.a0(1.04f, -1.47f, 1.08f, -2.37f);
        pathBuilder.g0(-0.23f);
        pathBuilder.y(0.0f, -0.9f, -0.36f, -1.76f, -0.99f, -2.4f);
        pathBuilder.v(3.52f, 3.52f, false, false, -2.39f, -1.04f);
        pathBuilder.O(-0.12f);
        pathBuilder.y(-0.81f, 0.0f, -1.59f, 0.28f, -2.21f, 0.79f);
        pathBuilder.y(0.46f, 0.81f, 0.71f, 1.72f, 0.71f, 2.65f);
        pathBuilder.g0(0.23f);
        pathBuilder.v(5.44f, 5.44f, false, true, -0.72f, 2.52f);

        // The first list is added before the second builder is created.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor1, null, 0.0f, 0, 4.0f);

        v0_2 solidColor3 = new v0_2(t_2.b);
        // The second list starts through a different helper and ends on a y call, with no w call
        // before it is added.
        pathBuilder = PathHelpers.beginHorizontalPath(20.89f, 3.5f, 3.11f);
        pathBuilder.x(1.95f, 3.5f, 1.0f, 4.4f, 1.0f, 5.5f);
        pathBuilder.g0(9.0f);
        pathBuilder.O(2.0f);
        pathBuilder.f0(5.54f);
        pathBuilder.a0(0.04f, -0.04f, 0.11f, -0.04f);
        pathBuilder.O(17.78f);
        pathBuilder.y(0.07f, 0.0f, 0.11f, 0.02f, 0.11f, 0.0f);
        // The helper acts on the second builder in sequence.
        SliderPathHelpers.addVerticalStep(pathBuilder, 9.0f, 2.0f, -9.0f);
        pathBuilder.y(0.0f, -1.1f, -0.95f, -2.0f, -2.11f, -2.0f);

        // This is the final list for the icon.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor3, null, 0.0f, 0, 4.0f);
        // The cache is set only after both lists are in.
        OutlinedIcons10.tumorBoardIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the UserWorkplace vector from one list that holds several separate pieces, each
     * begun by an S call, all in the same builder.
     */
    public static final ImageVector getUserWorkplace() {

        ImageVector cached = OutlinedIcons10.userWorkplaceIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.UserWorkplace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder used for every piece below.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(12.207f, 10.0f);
        pathBuilder.Y(-1.486f, 0.0f, -2.545f, -1.028f);
        pathBuilder.b0(8.604f, 6.5f);
        pathBuilder.c0(1.058f, -2.472f);
        pathBuilder.t(3.52f, 3.52f, false, true, 12.207f, 3.0f);
        pathBuilder.Y(1.487f, 0.0f, 2.545f, 1.028f);
        pathBuilder.Y(1.059f, 1.029f, 1.059f, 2.472f);
        pathBuilder.c0(-1.059f, 2.472f);
        pathBuilder.t(3.52f, 3.52f, false, true, 12.207f, 10.0f);
        pathBuilder.S(5.0f, 17.0f);
        pathBuilder.g0(-2.45f);
        pathBuilder.Y(0.0f, -0.744f, 0.394f, -1.367f);
        pathBuilder.v(2.6f, 2.6f, false, true, 1.047f, -0.952f);
        pathBuilder.Y(1.396f, -0.677f, 2.838f, -1.017f);
        pathBuilder.v(12.7f, 12.7f, false, true, 2.928f, -0.339f);
        pathBuilder.Y(1.486f, 0.0f, 2.928f, 0.34f);
        pathBuilder.Y(1.441f, 0.338f, 2.838f, 1.016f);
        pathBuilder.v(2.6f, 2.6f, false, true, 1.047f, 0.952f);
        pathBuilder.Y(0.394f, 0.623f, 0.394f, 1.367f);
        // This helper call sits between two pieces of the outline.
        SliderPathHelpers.lineCloseAndMove(pathBuilder, 19.414f, 17.0f, 6.802f, 15.25f);
        pathBuilder.O(10.81f);
        pathBuilder.g0(-0.7f);
        pathBuilder.v(0.8f, 0.8f, false, false, -0.123f, -0.437f);
        pathBuilder.v(0.87f, 0.87f, false, false, -0.327f, -0.307f);
        pathBuilder.v(12.0f, 12.0f, false, false, -2.455f, -0.886f);
        pathBuilder.v(10.74f, 10.74f, false, false, -5.0f, 0.0f);
        pathBuilder.v(12.0f, 12.0f, false, false, -2.455f, 0.886f);
        pathBuilder.v(0.87f, 0.87f, false, false, -0.326f, 0.307f);
        pathBuilder.v(0.8f, 0.8f, false, false, -0.124f, 0.437f);
        pathBuilder.w();
        pathBuilder.S(12.207f, 8.25f);
        pathBuilder.Y(0.744f, 0.0f, 1.273f, -0.514f);
        pathBuilder.Y(0.53f, -0.514f, 0.529f, -1.236f);
        pathBuilder.Y(0.0f, -0.721f, -0.53f, -1.236f);
        pathBuilder.v(1.76f, 1.76f, false, false, -1.272f, -0.514f);
        pathBuilder.Y(-0.743f, 0.0f, -1.272f, 0.514f);
        pathBuilder.Y(-0.53f, 0.514f, -0.53f, 1.236f);
        pathBuilder.Y(0.0f, 0.721f, 0.53f, 1.236f);
        pathBuilder.v(1.76f, 1.76f, false, false, 1.272f, 0.514f);
        // The last piece begins here, and the closeWithLines helper finishes the list.
        pathBuilder.S(21.999f, 19.01f);
        PathHelpers.closeWithLines(pathBuilder, 2.0f, 19.01f, 2.0f, 19.999f);

        // The whole multi-piece list is added in one call.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.userWorkplaceIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Write vector from one list, built mostly by helper calls that continue the same
     * builder.
     */
    public static final ImageVector getWrite() {

        ImageVector cached = OutlinedIcons10.writeIcon;
        if (cached != null) return cached;
        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Write", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // The start helper takes two points' worth of numbers and returns the builder.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(20.421f, 4.75f, -1.17f, -1.17f);
        pathBuilder.y(-0.4f, -0.39f, -0.91f, -0.58f, -1.42f, -0.58f);
        pathBuilder.a0(-1.02f, 0.19f, -1.41f, 0.58f);
        PathHelpers.addLineAndSteps(pathBuilder, 3.001f, 17.0f, 4.0f, 4.0f);
        pathBuilder.R(13.42f, -13.42f);
        pathBuilder.y(0.77f, -0.78f, 0.77f, -2.04f, 0.0f, -2.83f);
        // DomainUtils and PathHelpers helpers alternate with direct calls, so their order fixes
        // the command sequence.
        DomainUtils.closeAndMoveTo(pathBuilder, 6.171f, 19.0f, -1.17f, -1.17f);
        DomainUtils.addRelativeLineSteps(pathBuilder, 10.21f, -10.21f, 1.17f, 1.17f);
        pathBuilder.S(17.791f, 7.38f);
        pathBuilder.Q(16.621f, 6.21f);
        PathHelpers.addLineAndRelativeLine(pathBuilder, 17.841f, 5.0f, 1.17f, 1.17f);

        // The list is added once its last helper has run.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.writeIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Reads a boolean stored as a 4-byte int. enforceSize throws unless the header says 4, then
     * any non-zero int counts as true, so 1, 2 or -1 all give true and only 0 gives false.
     */
    public static boolean readBoolean(Parcel parcel, int size) {

        // This must come before readInt. When the header carries the escape value, readSize reads
        // the following int as the length; without this step that length would be read as the
        // value.
        enforceSize(parcel, size, 4);

        return parcel.readInt() != 0;
    }

    /**
     * The byte is stored in a full 4-byte int. The cast keeps only the low 8 bits, so a stored
     * 0x1FF comes back as -1.
     */
    public static byte readByte(Parcel parcel, int size) {

        enforceSize(parcel, size, 4);

        return (byte) parcel.readInt();
    }

    /**
     * Returns null for a zero-size field without reading anything more. Otherwise it reads a
     * strong binder and then moves the cursor to the field's declared end, not to wherever
     * readStrongBinder stopped.
     */
    public static IBinder readIBinder(Parcel parcel, int size) {

        int raw = readSize(parcel, size);
        // The position is taken after readSize, so with an extended header the extra length int is
        // already behind the cursor and this is the first byte of the value.
        int position = parcel.dataPosition();

        if (raw == 0) {

            return null;
        }
        IBinder object = parcel.readStrongBinder();

        // Jumping to position + raw keeps the reader on the next field's boundary; with position
        // 100 and raw 24 the cursor lands on 124.
        parcel.setDataPosition(position + raw);

        return object;
    }

    /**
     * Reads a 4-byte int field after the header check; a header saying 8 throws instead of
     * returning half of a long.
     */
    public static int readInt(Parcel parcel, int size) {

        enforceSize(parcel, size, 4);

        return parcel.readInt();
    }

    /**
     * Fills the caller's list in place rather than returning one. On a zero-size field it returns
     * early, and outList keeps whatever it already held.
     */
    @SuppressWarnings("rawtypes")
    public static void readList(Parcel parcel, int size, ArrayList outList, ClassLoader loader) {

        int raw = readSize(parcel, size);
        int position = parcel.dataPosition();

        if (raw == 0) {

            return;
        }
        // The loader goes to Parcel.readList, which uses it for elements that need a class lookup.
        // The jump below then realigns the cursor to the field's end.
        parcel.readList(outList, loader);
        parcel.setDataPosition(position + raw);
    }

    /**
     * Same as readInt but the header must say 8, the width of a long; a header saying 4 throws
     * before anything is read.
     */
    public static long readLong(Parcel parcel, int size) {

        enforceSize(parcel, size, 8);

        return parcel.readLong();
    }

    // The upper half of the header holds the size, unless it is 0xFFFF; then the size follows as an int.
    public static int readSize(Parcel parcel, int size) {

        // The mask test checks whether all upper 16 bits are set. If not, the char cast returns
        // the upper half unsigned, in the range 0 to 65534; for example, header 0x00180003 gives
        // 24.
        if ((size & 0xFFFF0000) != 0xFFFF0000) {

            return (char) (size >> 16);
        }
        // In the extended form, header 0xFFFF0003 makes this read the next int as the size and
        // moves the cursor 4 bytes. That int is returned as read, and for a whole object
        // readHeader range-checks it.
        return parcel.readInt();
    }

    /**
     * Skips a field the caller does not handle by decoding its size and moving the cursor forward
     * by exactly that many bytes. A zero-size field leaves the cursor just past the header.
     */
    public static void skipField(Parcel parcel, int size) {

        int i = readSize(parcel, size);
        parcel.setDataPosition(parcel.dataPosition() + i);
    }

    // Checks the object header and returns the position where the object ends.
    public static int readHeader(Parcel parcel) {

        // The header int is read first, then readSize may read one more int for an extended size,
        // so position below is the start of the object's fields.
        int head = parcel.readInt();
        int size = readSize(parcel, head);
        int position = parcel.dataPosition();

        // Only the low 16 bits of head are compared with the fixed id. This check runs after
        // readSize, so with an extended size the length int has already been consumed even when
        // the id does not match.
        if ((char) head != '\u4F45') {

            // The whole header int goes into the message in hex, including its upper size half.
            String hex = Integer.toHexString(head);
            throw new SafeParcelReader$ParseException("Expected object header. Got 0x".concat(String.valueOf(hex)), parcel);
        }
        // end is an absolute offset in the parcel and is what callers later pass to
        // enforceFullyRead; for position 40 and size 100 it is 140.
        int end = position + size;

        // end < position catches a negative extended size and int overflow of position + size; for
        // example, position 40 with size -8 gives 32. end > dataSize rejects an object that claims
        // bytes the parcel does not have.
        if (end < position || end > parcel.dataSize()) {

            // The capacity 32 covers the fixed text, 27 characters for the first label and 5 for
            // the end label, plus the digit counts of both numbers, so the builder fits the
            // finished message.
            throw new SafeParcelReader$ParseException(
                    new StringBuilder(
                            32 +
                                    String.valueOf(position)
                                            .length() +
                                    String.valueOf(end)
                                            .length())
                            .append("Size read is invalid start=")
                            .append(position)
                            .append(" end=")
                            .append(end)
                            .toString(),
                    parcel);
        }
        return end;
    }

    /**
     * Decodes the header and throws a ParseException unless the decoded size equals expectedSize.
     * On success the cursor sits at the value, past any extended length int.
     */
    public static void enforceSize(Parcel parcel, int size, int expectedSize) {

        // size is overwritten with the decoded value, so the error reports the field's byte count
        // rather than the raw header; a readInt field whose header says 8 reports 8.
        if ((size = readSize(parcel, size)) == expectedSize) {

            return;
        }
        // The hex form is taken from the decoded size, so both numbers in the message describe the
        // same value.
        String str = Integer.toHexString(size);

        // The capacity adds 19 for the "Expected size " and " got " labels, 4 for " (0x" and 1 for
        // ")" to the digit counts, which fits the whole message passed to appendAndBuild.
        throw new SafeParcelReader$ParseException(
                CommonHelpers.appendAndBuild(
                        new StringBuilder(
                                19 +
                                        String.valueOf(expectedSize)
                                                .length() +
                                        String.valueOf(size)
                                                .length() +
                                        4 +
                                        String.valueOf(str)
                                                .length() +
                                        1)
                                .append("Expected size ")
                                .append(expectedSize)
                                .append(" got ")
                                .append(size),
                        " (0x", str, ")"),
                parcel);
    }

    /**
     * Same test and message as enforceSize, but on a size the caller has already decoded. It
     * neither calls readSize nor moves the cursor, and the parcel only goes into the exception.
     */
    public static void checkSize(Parcel parcel, int size, int expectedSize) {

        // Any difference throws, whether the size is larger or smaller than expected.
        if (size == expectedSize) {

            return;
        }
        String hex = Integer.toHexString(size);

        throw new SafeParcelReader$ParseException(
                CommonHelpers.appendAndBuild(
                        new StringBuilder(
                                19 +
                                        String.valueOf(expectedSize)
                                                .length() +
                                        String.valueOf(size)
                                                .length() +
                                        4 +
                                        String.valueOf(hex)
                                                .length() +
                                        1)
                                .append("Expected size ")
                                .append(expectedSize)
                                .append(" got ")
                                .append(size),
                        " (0x", hex, ")"),
                parcel);
    }

    /**
     * Returns null for a zero-size field. Otherwise it reads the Bundle with Parcel.readBundle and
     * then sets the cursor to the field's declared end.
     */
    public static Bundle readBundle(Parcel parcel, int size) {

        // The parameter now holds the decoded byte count instead of the header, which the position
        // arithmetic below relies on.
        size = readSize(parcel, size);

        int position = parcel.dataPosition();

        // A zero size means no bytes were written for the value, so null is returned and the
        // cursor stays just past the header, which is already the field's end.
        if (size == 0) {

            return null;
        }
        Bundle object = parcel.readBundle();
        parcel.setDataPosition(position + size);

        return object;
    }

    /**
     * Returns null for a zero-size field. Otherwise it reads a byte array with
     * Parcel.createByteArray and realigns the cursor to the declared end.
     */
    public static byte[] createByteArray(Parcel parcel, int size) {

        size = readSize(parcel, size);

        int position = parcel.dataPosition();

        if (size == 0) {

            return null;
        }
        // createByteArray reads its own length prefix, then the bytes; the jump that follows does
        // not depend on how many that was.
        byte[] object = parcel.createByteArray();
        parcel.setDataPosition(position + size);

        return object;
    }

    /**
     * Same pattern as createByteArray for int arrays: null on zero size, otherwise read the array
     * and jump to position + size.
     */
    public static int[] createIntArray(Parcel parcel, int size) {

        size = readSize(parcel, size);

        int position = parcel.dataPosition();

        if (size == 0) {

            return null;
        }
        // Parcel.createIntArray reads its own element count before the values.
        int[] object = parcel.createIntArray();

        parcel.setDataPosition(position + size);

        return object;
    }

    /**
     * Reads a count int followed by that many longs, boxing each into the list. A count of 3 reads
     * 4 + 3 × 8 = 28 bytes, and the final jump uses the declared size rather than that total.
     */
    public static ArrayList createLongArrayList(Parcel parcel, int size) {

        size = readSize(parcel, size);

        int position = parcel.dataPosition();

        if (size == 0) {

            return null;
        }
        ArrayList arrayList = new ArrayList();
        // A count of zero or less makes the loop read nothing and return an empty list, which
        // differs from the null returned for a zero-size field.
        int length = parcel.readInt();

        for (int i = 0; i < length; ++i) {

            arrayList.add(parcel.readLong());
        }
        // The cursor goes to the declared end even when the loop read a different number of bytes.
        parcel.setDataPosition(position + size);

        return arrayList;
    }

    /**
     * The creator reads the object from the saved position. Whatever it consumes, the cursor is
     * then set to the field's declared end.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int size, Parcelable.Creator<T> creator) {

        size = readSize(parcel, size);

        int position = parcel.dataPosition();

        if (size == 0) {

            return null;
        }
        // createFromParcel reads from the current cursor, which is exactly the saved position
        // here.
        T parcelable = creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);

        return parcelable;
    }

    /**
     * Returns null for a zero-size field, otherwise the string from Parcel.readString, with the
     * cursor then moved to the field's end.
     */
    public static String readString(Parcel parcel, int size) {

        size = readSize(parcel, size);

        int position = parcel.dataPosition();

        if (size == 0) {

            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(position + size);

        return string;
    }

    /**
     * Returns null on zero size, otherwise a new list from Parcel.createStringArrayList, with the
     * cursor realigned afterwards.
     */
    public static ArrayList<String> createStringArrayList(Parcel parcel, int size) {

        size = readSize(parcel, size);

        int position = parcel.dataPosition();

        if (size == 0) {

            return null;
        }

        ArrayList<String> object = parcel.createStringArrayList();
        parcel.setDataPosition(position + size);

        return object;
    }

    /**
     * Parcel.createTypedArray uses the creator both to allocate the array and to build each
     * element. The field size then decides where the cursor ends up.
     */
    public static <T> T[] createTypedArray(Parcel parcel, int size, Parcelable.Creator<T> creator) {

        size = readSize(parcel, size);

        int position = parcel.dataPosition();

        if (size == 0) {

            return null;
        }
        T[] parcelables = parcel.createTypedArray(creator);
        parcel.setDataPosition(position + size);

        return parcelables;
    }

    /**
     * List form of createTypedArray: null on zero size, otherwise a list built with the creator,
     * then a jump to p + size.
     */
    public static <T> ArrayList<T> createTypedArrayList(Parcel parcel, int size, Parcelable.Creator<T> creator) {

        size = readSize(parcel, size);

        int p = parcel.dataPosition();

        if (size == 0) {

            return null;
        }
        ArrayList arrayList = parcel.createTypedArrayList(creator);
        // p was saved before the list was read, so this lands on the next field regardless of what
        // the creator consumed.
        parcel.setDataPosition(p + size);

        return arrayList;
    }

    /**
     * Called with the end offset from readHeader after an object's fields are read. It throws
     * unless the cursor is exactly at that offset, so stopping early and reading past the end both
     * fail.
     */
    public static void enforceFullyRead(Parcel parcel, int size) {

        if (parcel.dataPosition() == size) {

            return;
        }
        // The capacity 26 matches the length of the fixed label, plus the digits of size.
        throw new SafeParcelReader$ParseException(
                HashCombiner.appendIntAndBuild(
                        size,
                        "Overread allowed size end=",
                        new StringBuilder(
                                26 +
                                        String.valueOf(size)
                                                .length())),
                parcel);
    }

    /**
     * Builds the Course vector in a different order from the other getters. A first path list goes
     * to the builder's a method with an empty name and numeric arguments, then one list goes
     * through b, and clearGroup runs before build.
     */
    public static final ImageVector getCourse() {

        ImageVector cached = OutlinedIcons10.courseIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Course", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Coordinates in this first list run from 0 to 56 across and from -32 to 24 down, beyond
        // the 24.0f values given to the constructor.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLine(5.0f, -32.0f, 51.0f, -32.0f);
        pathBuilder.t(5.0f, 5.0f, false, true, 56.0f, -27.0f);
        pathBuilder.Q(56.0f, 19.0f);
        pathBuilder.t(5.0f, 5.0f, false, true, 51.0f, 24.0f);
        pathBuilder.Q(5.0f, 24.0f);
        pathBuilder.t(5.0f, 5.0f, false, true, 0.0f, 19.0f);
        pathBuilder.Q(0.0f, -27.0f);
        pathBuilder.t(5.0f, 5.0f, false, true, 5.0f, -32.0f);
        pathBuilder.w();

        // This comes before the only b call, and clearGroup comes after it; keep the b call
        // between the two if the getter is edited.
        imageVectorBuilder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, (ArrayList) pathBuilder.b);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();
        // The second list uses its own builder variable, so the first list's builder is left as it
        // was.
        bd.e_2 pathBuilder2 = PathHelpers.beginHorizontalPath(18.0f, 2.0f, 6.0f);
        pathBuilder2.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.g0(16.0f);
        pathBuilder2.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.O(12.0f);
        pathBuilder2.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.f0(4.0f);
        pathBuilder2.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        // The helper calls act on pathBuilder2 in place and continue from its last command.
        PathHelpers.addCloseAndMove(pathBuilder2, 0.0f, 18.0f, 6.0f, 4.0f);
        SliderPathHelpers.addMoveAndSteps(pathBuilder2, 2.0f, 8.0f, 2.0f, -2.0f);
        pathBuilder2.R(2.0f, 2.0f);
        pathBuilder2.f0(4.0f);
        pathBuilder2.O(6.0f);
        pathBuilder2.w();
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder2.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        // This runs after the last list is added and before build, matching the a call above.
        imageVectorBuilder.clearGroup();
        OutlinedIcons10.courseIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the DeviceDesktopOk vector from two lists, each with its own color object, on one
     * builder.
     */
    public static final ImageVector getDeviceDesktopOk() {

        ImageVector cached = OutlinedIcons10.deviceDesktopOkIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.DeviceDesktopOk", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder for the first list, which ends with an X call and
        // no w call.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLine(16.275f, 10.25f, 19.75f, 6.8f);
        pathBuilder.Q(18.7f, 5.75f);
        pathBuilder.R(-2.425f, 2.375f);
        // DomainUtils continues the same builder between direct calls.
        DomainUtils.addRelativeLineSteps(pathBuilder, -0.975f, -0.975f, -1.05f, 1.075f);
        pathBuilder.S(17.0f, 13.0f);
        pathBuilder.Y(-2.075f, 0.0f, -3.537f, -1.463f);
        pathBuilder.X(12.0f, 10.075f, 12.0f, 8.0f);
        pathBuilder.Y(0.0f, -2.075f, 1.463f, -3.537f);
        pathBuilder.X(14.926f, 3.0f, 17.0f, 3.0f);
        pathBuilder.Y(2.075f, 0.0f, 3.538f, 1.463f);
        pathBuilder.X(22.0f, 5.925f, 22.0f, 8.0f);
        pathBuilder.c0(-1.462f, 3.537f);
        pathBuilder.X(19.074f, 13.0f, 17.0f, 13.0f);
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);

        // A new color object is assigned instead of reusing the first one, matching the
        // one-color-per-list pattern.
        solidColor = new v0_2(t_2.b);
        // The second builder is created directly, so its first command is the S call below.
        pathBuilder = new bd.e_2();
        pathBuilder.S(20.0f, 15.0f);
        pathBuilder.g0(1.0f);
        pathBuilder.N(4.0f);
        pathBuilder.f0(6.0f);
        pathBuilder.O(6.0f);
        pathBuilder.f0(4.0f);
        pathBuilder.N(4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(10.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.O(6.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(8.0f);
        pathBuilder.g0(2.0f);
        // The SliderPathHelpers call sits in the middle of the second list.
        SliderPathHelpers.addStepRun(pathBuilder, 8.0f, -2.0f, -2.0f, -2.0f);
        pathBuilder.O(6.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.g0(-1.0f);
        pathBuilder.w();

        // The second list is added last, then the vector is cached.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.deviceDesktopOkIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Event vector from two lists: an outline built with bd.e_2 and a circle written
     * as PathNode objects.
     */
    public static final ImageVector getEvent() {

        ImageVector cached = OutlinedIcons10.eventIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Event", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // This outline is the same call sequence as getSchedule's first list; the two are kept
        // separately.
        bd.e_2 pathBuilder = PathHelpers.startPathWithSteps(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(9.0f);
        pathBuilder.f0(2.0f);
        pathBuilder.N(7.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(5.0f);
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

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);

        solidColor = new v0_2(t_2.b);
        // A plain PathNode list for the circle, with capacity 32 though it holds three nodes.
        ArrayList arrayList = new ArrayList<>(32);
        // As the first node, the relative move starts from the origin, placing the start at
        // absolute (14, 15).
        arrayList.add(new PathNode.RelativeMoveTo(14.0f, 15.0f));
        // This arc and the next have radius 2. The first moves 4 left and the second 4 back right,
        // tracing a circle of diameter 4 centred at (12, 15) that ends at its start.
        arrayList.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 4.0f, 0.0f));
        // The circle list is added after the outline with a fresh color object.
        imageVectorBuilder.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);

        OutlinedIcons10.eventIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the File vector from one list started on a directly created builder.
     */
    public static final ImageVector getFile() {

        ImageVector cached = OutlinedIcons10.fileIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.File", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // No start helper is used, so S is the first command.
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.S(20.0f, 20.0f);
        pathBuilder.f0(8.5f);
        pathBuilder.y(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f);
        pathBuilder.Q(15.0f, 2.6f);
        pathBuilder.y(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f);
        pathBuilder.N(6.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(16.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(12.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        // The helper continues the outline in place before the final direct calls and w.
        PathHelpers.addCornerLines(pathBuilder, 13.0f, 4.0f, 5.0f, 5.0f);
        pathBuilder.g0(11.0f);
        pathBuilder.N(6.0f);
        pathBuilder.f0(4.0f);
        pathBuilder.w();

        // The single list is added, then cached.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.fileIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Foam vector from one list made only of direct calls on the builder, with several
     * pieces begun by S and T calls.
     */
    public static final ImageVector getFoam() {

        ImageVector cached = OutlinedIcons10.foamIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Foam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder; everything after it is a direct call.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(10.0f, 10.0f);
        pathBuilder.v(4.0f, 4.0f, true, false, -8.0f, 0.0f);
        pathBuilder.v(4.0f, 4.0f, false, false, 8.0f, 0.0f);
        pathBuilder.T(-4.0f, 2.0f);
        pathBuilder.v(2.0f, 2.0f, true, true, 0.0f, -4.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, 0.0f, 4.0f);
        pathBuilder.S(16.5f, 2.0f);
        pathBuilder.t(5.5f, 5.5f, true, false, 22.0f, 7.5f);
        pathBuilder.t(5.51f, 5.51f, false, false, 16.5f, 2.0f);
        pathBuilder.T(0.0f, 9.0f);
        pathBuilder.v(3.5f, 3.5f, true, true, 0.0f, -7.0f);
        pathBuilder.v(3.5f, 3.5f, false, true, 0.0f, 7.0f);
        pathBuilder.S(12.0f, 14.0f);
        pathBuilder.v(4.0f, 4.0f, true, false, 0.0f, 8.0f);
        pathBuilder.v(4.0f, 4.0f, false, false, 0.0f, -8.0f);
        pathBuilder.T(0.0f, 6.0f);
        pathBuilder.v(2.0f, 2.0f, true, true, 0.0f, -4.0f);
        pathBuilder.v(2.0f, 2.0f, false, true, 0.0f, 4.0f);

        // The list ends on a v call, with no w call before it is added.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.foamIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Hand vector from one list that mixes direct calls with PathHelpers and
     * DomainUtils helpers.
     */
    public static final ImageVector getHand() {

        ImageVector cached = OutlinedIcons10.handIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Hand", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        bd.e_2 pathBuilder = SliderPathHelpers.startPath(22.0f, 14.44f);
        pathBuilder.y(0.0f, -0.26f, -0.14f, -2.6f, -1.64f, -3.64f);
        pathBuilder.v(2.85f, 2.85f, false, false, -2.47f, -0.33f);
        pathBuilder.v(3.89f, 3.89f, false, false, -3.76f, -3.0f);
        pathBuilder.R(-3.89f, -1.0f);
        pathBuilder.Q(8.0f, 6.49f);
        // Helper calls here and below act on the same builder, so their order matters as much as
        // that of the direct calls.
        PathHelpers.addLineAndSteps(pathBuilder, 2.0f, 6.49f, 11.0f, 6.0f);
        pathBuilder.g0(-1.67f);
        DomainUtils.addRelativeLineSteps(pathBuilder, 6.0f, 1.71f, 8.0f, -2.29f);
        pathBuilder.S(6.0f, 15.44f);
        PathHelpers.closeWithLines(pathBuilder, 4.0f, 15.44f, -7.0f, 2.0f);
        pathBuilder.S(14.0f, 15.44f);
        pathBuilder.Q(8.0f, 13.73f);
        pathBuilder.Q(8.0f, 8.48f);
        pathBuilder.O(1.88f);
        pathBuilder.R(3.88f, 1.0f);
        pathBuilder.Q(14.0f, 9.48f);
        pathBuilder.v(1.88f, 1.88f, false, true, 2.0f, 1.58f);
        pathBuilder.Y(-0.901f, 0.263f, -1.83f, 0.41f);
        pathBuilder.R(-2.81f, -0.94f);
        pathBuilder.R(-0.63f, 1.9f);
        pathBuilder.R(3.15f, 1.0f);
        pathBuilder.Q(14.0f, 13.43f);
        pathBuilder.v(16.2f, 16.2f, false, false, 4.32f, -1.0f);
        pathBuilder.y(0.59f, -0.2f, 0.83f, 0.0f, 0.9f, 0.0f);
        pathBuilder.y(0.362f, 0.35f, 0.598f, 0.811f, 0.67f, 1.31f);
        pathBuilder.w();

        // The finished list is added and the vector cached.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.handIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Import vector from two lists: an outline from bd.e_2 calls and an arrow written
     * as PathNode objects.
     */
    public static final ImageVector getImport() {

        ImageVector cached = OutlinedIcons10.importIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Import", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder for the first outline.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(21.004f, 10.59f, -7.18f, -7.18f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.82f, 0.0f);
        pathBuilder.Q(8.914f, 5.5f);
        pathBuilder.R(1.41f, 1.41f);
        pathBuilder.R(2.09f, -2.08f);
        pathBuilder.R(7.17f, 7.17f);
        pathBuilder.R(-7.17f, 7.17f);
        pathBuilder.R(-2.09f, -2.08f);
        pathBuilder.R(-1.41f, 1.41f);
        pathBuilder.R(2.09f, 2.09f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.82f, 0.0f);
        pathBuilder.R(7.18f, -7.18f);
        pathBuilder.v(2.0f, 2.0f, false, false, 0.0f, -2.82f);

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);

        solidColor = new v0_2(t_2.b);
        // A plain list for the arrow, created after the color object for it.
        ArrayList arrayList = new ArrayList<>(32);
        // An absolute move, so the arrow's tip is at (12.414, 12).
        arrayList.add(new PathNode.MoveTo(12.414f, 12.0f));
        // From the tip, the relative steps go to (7.414, 7), (7.414, 11), (2.414, 11), (2.414,
        // 13), (7.414, 13) and (7.414, 17), giving an arrow whose shaft runs from y 11 to 13.
        arrayList.add(new PathNode.RelativeLineTo(-5.0f, -5.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(4.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-5.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(5.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(4.0f));
        // Close returns to the tip at (12.414, 12), completing the arrowhead's lower edge.
        arrayList.add(PathNode.Close.INSTANCE);

        // The arrow list is added after the outline.
        imageVectorBuilder.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.importIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Kidney vector from one long list with two pieces, the second begun by the S call
     * at (13, 21).
     */
    public static final ImageVector getKidney() {

        ImageVector cached = OutlinedIcons10.kidneyIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Kidney", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder for both pieces.
        bd.e_2 pathBuilder = PathHelpers.beginRelativePath(9.0f, 21.0f, -4.175f);
        pathBuilder.Y(-0.25f, 0.1f, -0.488f, 0.137f);
        pathBuilder.t(3.0f, 3.0f, false, true, 8.0f, 17.0f);
        pathBuilder.Y(-2.5f, 0.0f, -4.25f, -1.75f);
        pathBuilder.b0(2.0f, 11.0f);
        pathBuilder.Q(2.0f, 9.0f);
        pathBuilder.Y(0.0f, -2.5f, 1.75f, -4.25f);
        pathBuilder.b0(8.0f, 3.0f);
        pathBuilder.Y(1.25f, 0.0f, 2.125f, 0.875f);
        pathBuilder.b0(11.0f, 6.0f);
        pathBuilder.c0(-0.875f, 2.125f);
        pathBuilder.t(2.9f, 2.9f, false, true, 8.0f, 9.0f);
        pathBuilder.Q(6.0f, 9.0f);
        pathBuilder.Q(6.0f, 7.0f);
        pathBuilder.O(2.0f);
        pathBuilder.Y(0.424f, 0.0f, 0.713f, -0.287f);
        pathBuilder.t(0.97f, 0.97f, false, false, 9.0f, 6.0f);
        pathBuilder.v(0.97f, 0.97f, false, false, -0.287f, -0.713f);
        pathBuilder.t(0.97f, 0.97f, false, false, 8.0f, 5.0f);
        pathBuilder.X(6.35f, 5.0f, 5.175f, 6.175f);
        pathBuilder.b0(4.0f, 9.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.Y(0.0f, 1.65f, 1.175f, 2.825f);
        pathBuilder.b0(8.0f, 15.0f);
        pathBuilder.Y(0.424f, 0.0f, 0.713f, -0.287f);
        pathBuilder.t(0.97f, 0.97f, false, false, 9.0f, 14.0f);
        pathBuilder.v(0.97f, 0.97f, false, false, -0.287f, -0.713f);
        pathBuilder.t(0.97f, 0.97f, false, false, 8.0f, 13.0f);
        // A PathHelpers call in the middle of the first piece, acting on the same builder.
        PathHelpers.addLineAndSteps(pathBuilder, 6.0f, 13.0f, -2.0f, 2.0f);
        pathBuilder.Y(1.25f, 0.0f, 2.125f, 0.875f);
        pathBuilder.b0(11.0f, 14.0f);
        pathBuilder.g0(7.0f);
        pathBuilder.w();
        pathBuilder.S(13.0f, 21.0f);
        pathBuilder.g0(-7.0f);
        pathBuilder.Y(0.0f, -1.25f, 0.875f, -2.125f);
        pathBuilder.t(2.9f, 2.9f, false, true, 16.0f, 11.0f);
        // The same SliderPathHelpers call with the same numbers appears twice in the second piece,
        // each time continuing from the current command.
        SliderPathHelpers.addRelativeSteps(pathBuilder, 2.0f, 2.0f, -2.0f);
        pathBuilder.v(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        pathBuilder.t(0.97f, 0.97f, false, false, 15.0f, 14.0f);
        pathBuilder.Y(0.0f, 0.424f, 0.287f, 0.713f);
        pathBuilder.Y(0.288f, 0.287f, 0.713f, 0.287f);
        pathBuilder.Y(1.65f, 0.0f, 2.825f, -1.175f);
        pathBuilder.b0(20.0f, 11.0f);
        pathBuilder.Q(20.0f, 9.0f);
        pathBuilder.Y(0.0f, -1.65f, -1.175f, -2.825f);
        pathBuilder.b0(16.0f, 5.0f);
        pathBuilder.v(0.97f, 0.97f, false, false, -0.713f, 0.287f);
        pathBuilder.t(0.97f, 0.97f, false, false, 15.0f, 6.0f);
        pathBuilder.Y(0.0f, 0.424f, 0.287f, 0.713f);
        pathBuilder.X(15.576f, 7.0f, 16.0f, 7.0f);
        SliderPathHelpers.addRelativeSteps(pathBuilder, 2.0f, 2.0f, -2.0f);
        pathBuilder.v(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.t(2.9f, 2.9f, false, true, 13.0f, 6.0f);
        pathBuilder.Y(0.0f, -1.25f, 0.875f, -2.125f);
        pathBuilder.t(2.9f, 2.9f, false, true, 16.0f, 3.0f);
        pathBuilder.Y(2.5f, 0.0f, 4.25f, 1.75f);
        pathBuilder.b0(22.0f, 9.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.Y(0.0f, 2.5f, -1.75f, 4.25f);
        pathBuilder.b0(16.0f, 17.0f);
        pathBuilder.v(3.0f, 3.0f, false, true, -0.512f, -0.038f);
        pathBuilder.v(2.3f, 2.3f, false, true, -0.488f, -0.137f);
        pathBuilder.Q(15.0f, 21.0f);
        pathBuilder.w();

        // Both pieces are added as one list.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.kidneyIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the LinkOff vector from one list made of several pieces, each begun by an S call,
     * with helper calls between them.
     */
    public static final ImageVector getLinkOff() {

        ImageVector cached = OutlinedIcons10.linkOffIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.LinkOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder used for every piece.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLine(7.331f, 6.074f, 5.917f, 7.488f);
        DomainUtils.addRelativeLineSteps(pathBuilder, 3.89f, 3.889f, 1.413f, -1.414f);
        pathBuilder.S(14.096f, 12.719f);
        pathBuilder.Q(12.681f, 14.133f);
        // This helper finishes one piece before the next S call starts another.
        SliderPathHelpers.addTwoLinesAndClose(pathBuilder, 16.571f, 18.022f, 17.985f, 16.608f);
        pathBuilder.S(11.75f, 6.55f);
        pathBuilder.R(4.0f, -4.0f);
        pathBuilder.y(0.8f, -0.8f, 2.0f, -0.8f, 2.8f, 0.0f);
        pathBuilder.R(2.8f, 2.8f);
        pathBuilder.y(0.8f, 0.8f, 0.8f, 2.0f, 0.0f, 2.8f);
        pathBuilder.R(-4.0f, 4.0f);
        pathBuilder.R(-1.4f, -1.4f);
        pathBuilder.R(4.0f, -4.0f);
        DomainUtils.addRelativeLineSteps(pathBuilder, -2.8f, -2.7f, -4.0f, 4.0f);
        pathBuilder.S(12.15f, 17.55f);
        pathBuilder.Q(8.25f, 21.45f);
        pathBuilder.y(-0.8f, 0.8f, -2.0f, 0.8f, -2.8f, 0.0f);
        pathBuilder.R(-2.8f, -2.8f);
        pathBuilder.y(-0.8f, -0.8f, -0.8f, -2.0f, 0.0f, -2.8f);
        pathBuilder.R(3.9f, -3.9f);
        pathBuilder.R(1.4f, 1.4f);
        pathBuilder.R(-4.0f, 3.9f);
        DomainUtils.addRelativeLineSteps(pathBuilder, 2.8f, 2.8f, 3.9f, -3.9f);

        // All pieces are added in a single list.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.linkOffIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the LogOn vector from two lists: a frame built with bd.e_2 and an arrow written as
     * PathNode objects.
     */
    public static final ImageVector getLogOn() {

        ImageVector cached = OutlinedIcons10.logOnIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.LogOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The builder comes from a PathHelpers start helper and is then extended by a
        // SliderPathHelpers helper.
        bd.e_2 pathBuilder = PathHelpers.startPathWithRun(19.0f, 3.0f, -5.0f, 2.0f, 5.0f);
        SliderPathHelpers.addVerticalRun(pathBuilder, 14.0f, -5.0f, 2.0f, 5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.f0(5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);

        solidColor = new v0_2(t_2.b);
        ArrayList arrayList = new ArrayList<>(32);
        // An absolute move, so the arrow's tip is at (15, 12).
        arrayList.add(new PathNode.MoveTo(15.0f, 12.0f));
        // The steps reach (11, 8), then (11, 11), then, through the absolute HorizontalTo below,
        // (3, 11), then (3, 13), (11, 13) and (11, 16).
        arrayList.add(new PathNode.RelativeLineTo(-4.0f, -4.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(3.0f));
        // HorizontalTo is absolute, unlike the relative horizontal step in getImport, so the shaft
        // always starts at x = 3 whatever the earlier steps are.
        arrayList.add(new PathNode.HorizontalTo(3.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(8.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(3.0f));
        // Close goes back to (15, 12), joining the lower edge of the head.
        arrayList.add(PathNode.Close.INSTANCE);

        imageVectorBuilder.b(imageVectorBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.logOnIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Menu vector from one list built almost entirely by helper calls, passed with 1
     * as the third argument.
     */
    public static final ImageVector getMenu() {

        ImageVector cached = OutlinedIcons10.menuIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper takes a point and two extents and returns the builder that the
        // remaining helpers extend.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeCorner(3.0f, 6.0f, 18.0f, 2.0f);
        SliderPathHelpers.lineCloseAndMove(pathBuilder, 3.0f, 8.0f, 3.0f, 11.0f);
        PathHelpers.addBarSegments(pathBuilder, 18.0f, 2.0f, 3.0f, 13.0f);
        pathBuilder.S(21.0f, 16.0f);
        PathHelpers.closeWithLines(pathBuilder, 3.0f, 16.0f, 2.0f, 18.0f);

        // Passing 1 here matches getShare and getTableChart.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.menuIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the MprAxial vector from two lists: a hand-written four-point diamond passed with 1
     * as the third argument, then a larger outline from bd.e_2 calls passed with 0.
     */
    public static final ImageVector getMprAxial() {

        ImageVector cached = OutlinedIcons10.mprAxialIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.MprAxial", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        ArrayList arrayList = new ArrayList<>(32);
        // As the first node, the relative move places the start at absolute (5.46, 6.246).
        arrayList.add(new PathNode.RelativeMoveTo(5.46f, 6.246f));
        // The points (5.46, 6.246), (12, 3.336), (18.54, 6.246) and (12, 9.156) form a diamond
        // symmetric about x = 12; 12 - 5.46 = 6.54 matches the relative step of 6.54, and the
        // half-height is 2.91 on both sides.
        arrayList.add(new PathNode.LineTo(12.0f, 3.336f));
        arrayList.add(new PathNode.RelativeLineTo(6.54f, 2.91f));
        arrayList.add(new PathNode.LineTo(12.0f, 9.156f));
        // Close joins (12, 9.156) back to the start.
        arrayList.add(PathNode.Close.INSTANCE);

        // The diamond is passed with 1 as the third argument, unlike the outline that follows.
        imageVectorBuilder.b(imageVectorBuilder, arrayList, 1, solidColor, null, 0.0f, 0, 4.0f);

        solidColor = new v0_2(t_2.b);
        // The second list starts through a helper, and helpers from PathHelpers continue it
        // further down.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(12.0f, 4.436f, 4.08f, 1.81f);

        PathHelpers.addLineAndRelativeLine(pathBuilder, 12.0f, 8.056f, -4.08f, -1.81f);
        pathBuilder.S(12.0f, 2.346f);
        pathBuilder.y(-0.14f, 0.0f, -0.28f, 0.03f, -0.41f, 0.09f);
        pathBuilder.R(-6.54f, 2.91f);
        pathBuilder.y(-0.79f, 0.35f, -0.79f, 1.48f, 0.0f, 1.83f);
        pathBuilder.R(6.54f, 2.91f);
        pathBuilder.v(0.98f, 0.98f, false, false, 0.82f, 0.0f);
        pathBuilder.R(6.54f, -2.91f);
        pathBuilder.y(0.79f, -0.35f, 0.79f, -1.48f, 0.0f, -1.83f);
        pathBuilder.R(-6.54f, -2.91f);
        pathBuilder.v(1.0f, 1.0f, false, false, -0.41f, -0.09f);
        pathBuilder.T(-7.0f, 8.94f);
        pathBuilder.R(4.0f, 1.93f);
        PathHelpers.addClosedRun(pathBuilder, 5.85f, -4.0f, -1.93f);
        pathBuilder.S(4.0f, 8.696f);
        pathBuilder.y(-0.53f, 0.0f, -1.0f, 0.42f, -1.0f, 1.0f);
        pathBuilder.g0(8.07f);
        pathBuilder.y(0.0f, 0.38f, 0.22f, 0.73f, 0.57f, 0.9f);
        pathBuilder.R(6.0f, 2.89f);
        pathBuilder.v(0.996f, 0.996f, false, false, 1.43f, -0.9f);
        pathBuilder.g0(-8.07f);
        pathBuilder.y(0.0f, -0.38f, -0.22f, -0.73f, -0.57f, -0.9f);
        pathBuilder.R(-6.0f, -2.89f);
        pathBuilder.v(1.0f, 1.0f, false, false, -0.43f, -0.1f);
        pathBuilder.T(15.0f, 2.59f);
        pathBuilder.g0(5.85f);
        pathBuilder.R(-4.0f, 1.93f);
        pathBuilder.g0(-5.85f);
        pathBuilder.w();
        pathBuilder.S(20.0f, 8.696f);
        pathBuilder.y(-0.14f, 0.0f, -0.29f, 0.03f, -0.43f, 0.1f);
        pathBuilder.R(-6.0f, 2.89f);
        pathBuilder.y(-0.35f, 0.17f, -0.57f, 0.52f, -0.57f, 0.9f);
        pathBuilder.g0(8.07f);
        pathBuilder.v(0.997f, 0.997f, false, false, 1.43f, 0.9f);
        pathBuilder.R(6.0f, -2.89f);
        pathBuilder.y(0.35f, -0.17f, 0.57f, -0.52f, 0.57f, -0.9f);
        pathBuilder.g0(-8.07f);
        pathBuilder.y(0.0f, -0.58f, -0.47f, -1.0f, -1.0f, -1.0f);

        // The outline ends on a y call, with no w call before it is added.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.mprAxialIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the NoData vector from one list holding two pieces, the second added through a
     * helper after the first w call.
     */
    public static final ImageVector getNoData() {

        ImageVector cached = OutlinedIcons10.noDataIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.NoData", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The builder is created directly, so S is the first command.
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.S(10.5f, 11.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(3.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.w();

        // The helper continues the same builder after the first piece, so both pieces end up in
        // one list.
        PathHelpers.addCornerLines(pathBuilder, 21.0f, 11.0f, 2.0f, -7.5f);
        pathBuilder.g0(-2.0f);
        pathBuilder.w();

        // The two-piece list is added, then cached.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.noDataIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the OrganismFemale vector from two lists built with the same calls and numbers. Each
     * is passed with 1 as the third argument and has its own color object.
     */
    public static final ImageVector getOrganismFemale() {

        ImageVector cached = OutlinedIcons10.organismFemaleIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.OrganismFemale", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder for the first list.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(7.757f, 4.757f);
        pathBuilder.t(6.0f, 6.0f, true, true, 13.0f, 14.917f);
        pathBuilder.f0(17.0f);
        pathBuilder.O(2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(-2.0f);
        // PathHelpers and SliderPathHelpers calls continue the same builder in sequence.
        PathHelpers.addStepLines(pathBuilder, 2.0f, -2.0f, -2.0f, 9.0f);
        SliderPathHelpers.addVerticalStep(pathBuilder, -2.0f, 2.0f, -2.084f);
        pathBuilder.t(6.0f, 6.0f, false, true, 7.757f, 4.757f);
        pathBuilder.T(7.071f, 1.415f);
        pathBuilder.v(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        pathBuilder.v(4.0f, 4.0f, false, false, 5.656f, -5.656f);

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);

        // A fresh color object for the second list.
        solidColor = new v0_2(t_2.b);
        // A new builder from the same start helper, so this list is separate from the first.
        pathBuilder = SliderPathHelpers.startPath(7.757f, 4.757f);
        pathBuilder.t(6.0f, 6.0f, true, true, 13.0f, 14.917f);
        pathBuilder.f0(17.0f);
        pathBuilder.O(2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(-2.0f);
        PathHelpers.addStepLines(pathBuilder, 2.0f, -2.0f, -2.0f, 9.0f);
        SliderPathHelpers.addVerticalStep(pathBuilder, -2.0f, 2.0f, -2.084f);
        pathBuilder.t(6.0f, 6.0f, false, true, 7.757f, 4.757f);
        pathBuilder.T(7.071f, 1.415f);
        pathBuilder.v(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        pathBuilder.v(4.0f, 4.0f, false, false, 5.656f, -5.656f);

        // The second list is added after the first, again with 1 as the third argument.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.organismFemaleIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Percentage vector from one list with three pieces, the later ones begun by S
     * calls, finished by a helper.
     */
    public static final ImageVector getPercentage() {

        ImageVector cached = OutlinedIcons10.percentageIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Percentage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder for all three pieces.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(6.753f, 10.548f);
        pathBuilder.Y(-1.574f, 0.0f, -2.663f, -1.09f);
        pathBuilder.X(3.0f, 8.366f, 3.0f, 6.791f);
        pathBuilder.c0(1.09f, -2.667f);
        pathBuilder.Y(1.09f, -1.092f, 2.663f, -1.092f);
        pathBuilder.Y(1.569f, 0.0f, 2.676f, 1.089f);
        pathBuilder.Y(1.106f, 1.089f, 1.106f, 2.661f);
        pathBuilder.Y(0.0f, 1.576f, -1.104f, 2.67f);
        pathBuilder.Y(-1.104f, 1.095f, -2.678f, 1.095f);
        pathBuilder.T(-0.015f, -2.066f);
        pathBuilder.v(1.7f, 1.7f, false, false, 1.221f, -0.485f);
        pathBuilder.Y(0.51f, -0.485f, 0.51f, -1.201f);
        pathBuilder.c0(-0.5f, -1.22f);
        pathBuilder.v(1.63f, 1.63f, false, false, -1.201f, -0.504f);
        pathBuilder.Y(-0.735f, 0.0f, -1.218f, 0.498f);
        pathBuilder.v(1.68f, 1.68f, false, false, -0.484f, 1.219f);
        pathBuilder.Y(0.0f, 0.713f, 0.48f, 1.203f);
        pathBuilder.v(1.6f, 1.6f, false, false, 1.192f, 0.49f);
        pathBuilder.S(17.212f, 21.0f);
        pathBuilder.Y(-1.572f, 0.0f, -2.666f, -1.089f);
        pathBuilder.c0(-1.094f, -2.66f);
        pathBuilder.Y(0.0f, -1.57f, 1.091f, -2.679f);
        pathBuilder.Y(1.091f, -1.107f, 2.67f, -1.107f);
        pathBuilder.Y(1.577f, 0.0f, 2.669f, 1.107f);
        pathBuilder.Y(1.09f, 1.107f, 1.091f, 2.672f);
        pathBuilder.c0(-1.094f, 2.661f);
        pathBuilder.X(18.785f, 21.0f, 17.212f, 21.0f);
        pathBuilder.T(-0.008f, -2.06f);
        pathBuilder.Y(0.717f, 0.0f, 1.22f, -0.483f);
        pathBuilder.Y(0.504f, -0.484f, 0.504f, -1.196f);
        pathBuilder.Y(0.0f, -0.71f, -0.498f, -1.217f);
        pathBuilder.v(1.64f, 1.64f, false, false, -1.219f, -0.507f);
        pathBuilder.v(1.62f, 1.62f, false, false, -1.203f, 0.5f);
        pathBuilder.v(1.65f, 1.65f, false, false, -0.49f, 1.197f);
        pathBuilder.Y(0.0f, 0.733f, 0.485f, 1.22f);
        pathBuilder.Y(0.485f, 0.486f, 1.201f, 0.486f);
        pathBuilder.S(4.442f, 21.0f);
        pathBuilder.Q(3.0f, 19.558f);
        // The helper closes the last piece before the list is added.
        SliderPathHelpers.addTwoLinesAndClose(pathBuilder, 19.559f, 3.0f, 21.0f, 4.441f);

        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        OutlinedIcons10.percentageIcon = cached = imageVectorBuilder.build();

        return cached;
    }

    /**
     * Returns the Pressure vector from two lists: an outline passed with 0 and a smaller shape
     * passed with 1 as the third argument.
     */
    public static final ImageVector getPressure() {

        ImageVector cached = OutlinedIcons10.pressureIcon;
        if (cached != null) return cached;

        j2.e_2 imageVectorBuilder = new j2.e_2("Outlined.Pressure", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultValue = VectorKt.getDefaultFillType();

        // The start helper returns the builder for the outline, which ends on an X call with no w
        // call.
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(2.0f, 9.372f);
        pathBuilder.Y(0.0f, -2.306f, 1.574f, -3.839f);
        pathBuilder.b0(7.497f, 4.0f);
        pathBuilder.Y(1.299f, 0.0f, 2.474f, 0.54f);
        pathBuilder.Y(1.174f, 0.54f, 2.023f, 1.52f);
        pathBuilder.v(5.9f, 5.9f, false, true, 2.024f, -1.52f);
        pathBuilder.t(5.86f, 5.86f, false, true, 16.492f, 4.0f);
        pathBuilder.Y(2.274f, 0.0f, 3.91f, 1.52f);
        pathBuilder.Y(0.696f, 0.648f, 1.096f, 1.424f);
        pathBuilder.O(-2.493f);
        pathBuilder.R(-0.04f, -0.037f);
        pathBuilder.Y(-1.024f, -0.945f, -2.473f, -0.945f);
        pathBuilder.Y(-1.15f, 0.0f, -2.099f, 0.638f);
        pathBuilder.v(6.8f, 6.8f, false, false, -1.649f, 1.57f);
        pathBuilder.v(0.7f, 0.7f, false, true, -0.325f, 0.282f);
        pathBuilder.v(1.1f, 1.1f, false, true, -0.425f, 0.086f);
        pathBuilder.v(0.95f, 0.95f, false, true, -0.424f, -0.098f);
        pathBuilder.v(0.9f, 0.9f, false, true, -0.325f, -0.27f);
        pathBuilder.v(6.8f, 6.8f, false, false, -1.65f, -1.57f);
        pathBuilder.v(3.7f, 3.7f, false, false, -2.098f, -0.638f);
        pathBuilder.Y(-1.425f, 0.0f, -2.461f, 0.97f);
        pathBuilder.Y(-1.037f, 0.968f, -1.037f, 2.44f);
        pathBuilder.Y(0.0f, 0.81f, 0.35f, 1.644f);
        pathBuilder.c0(1.249f, 1.926f);
        pathBuilder.Y(0.9f, 1.091f, 2.449f, 2.55f);
        pathBuilder.Y(1.548f, 1.46f, 3.947f, 3.521f);
        pathBuilder.R(1.058f, -0.91f);
        pathBuilder.R(1.562f, 1.277f);
        pathBuilder.R(-1.295f, 1.13f);
        pathBuilder.v(1.85f, 1.85f, false, true, -0.625f, 0.367f);
        pathBuilder.v(2.1f, 2.1f, false, true, -0.7f, 0.123f);
        pathBuilder.Y(-0.35f, 0.0f, -0.7f, -0.123f);
        pathBuilder.v(1.7f, 1.7f, false, true, -0.624f, -0.392f);
        pathBuilder.Y(-1.125f, -0.981f, -2.61f, -2.232f);
        pathBuilder.v(34.0F, 34.0F, false, true, -2.837f, -2.687f);
        pathBuilder.v(17.4f, 17.4f, false, true, -2.286f, -3.005f);
        pathBuilder.X(2.0f, 10.991f, 2.0f, 9.372f);

        // The outline list is added before the second builder is made.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);

        // A fresh color object for the second list.
        solidColor = new v0_2(t_2.b);
        // A new builder from the same helper begins the second shape.
        pathBuilder = SliderPathHelpers.startPath(14.32f, 16.445f);
        pathBuilder.Y(1.316f, 1.292f, 3.182f, 1.292f);
        pathBuilder.Y(1.867f, 0.0f, 3.182f, -1.291f);
        pathBuilder.X(22.0f, 15.156f, 22.0f, 13.322f);
        pathBuilder.Y(0.0f, -1.833f, -1.315f, -3.124f);
        pathBuilder.c0(-3.182f, -1.292f);
        pathBuilder.c0(-3.182f, 1.291f);
        pathBuilder.c0(-1.315f, 3.124f);
        pathBuilder.c0(1.314f, 3.124f);
        pathBuilder.T(5.255f, -4.71f);
        pathBuilder.Y(0.0f, 0.179f, -0.137f, 0.312f);
        pathBuilder.R(-1.412f, 1.409f);
        pathBuilder.v(0.45f, 0.45f, false, true, -0.33f, 0.134f);
        pathBuilder.v(0.45f, 0.45f, false, true, -0.33f, -0.134f);
        pathBuilder.v(0.44f, 0.44f, false, true, -0.136f, -0.324f);
        pathBuilder.Y(0.0f, -0.19f, 0.136f, -0.325f);
        pathBuilder.R(1.435f, -1.386f);
        pathBuilder.v(0.44f, 0.44f, false, true, 0.319f, -0.134f);
        pathBuilder.Y(0.18f, 0.0f, 0.318f, 0.134f);
        pathBuilder.Y(0.137f, 0.135f, 0.137f, 0.313f);

        // The second shape is passed with 1 as the third argument and added last.
        imageVectorBuilder.b(imageVectorBuilder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        // Both lists are in, so the vector is built and cached for later calls.
        OutlinedIcons10.pressureIcon = cached = imageVectorBuilder.build();

        return cached;
    }
}
