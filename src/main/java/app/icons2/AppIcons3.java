/*
 * Supplies a set of vector icons as lazily created ImageVector instances, plus a small helper that
 * turns an int result code into a readable label. Each get method checks its matching public
 * static field and returns it when it is already set. Otherwise it builds the icon: it creates a
 * j2.e_2 builder named after the icon and records one or two outlines, either through a bd.e_2
 * object with static helpers from SliderPathHelpers, PathHelpers and PathSegments or as a
 * hand-filled list of Compose PathNode entries. It hands each outline to j2.e_2.b, then stores
 * builder.build() in the field. The fields are the only shared state, and no getter calls another,
 * so they can be called in any order.
 */
package app.icons2;

import app.picker.SliderPathHelpers;

import com.meldalio.android.domain.PathSegments;

import ui.draw.b0_2;
import ui.draw.t_2;
import ui.draw.v0_2;

import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Vector icons, each built on first access and then cached in a static field.
 */
public abstract class AppIcons3 {
    /**
     * Cache slots, one per getter, all starting as null. Each getter reads only its own slot and
     * writes to it once it has built an icon. Because the fields are public and not final, any
     * code can assign them. A getter then returns whatever non-null value it finds instead of
     * building one, and setting a field back to null makes the next call build a fresh instance.
     */
    public static ImageVector chatbot;
    public static ImageVector circlePlay;
    public static ImageVector cobasB101;
    public static ImageVector logOn;
    public static ImageVector menu;
    public static ImageVector mprAxial;
    public static ImageVector noData;
    public static ImageVector organismFemale;
    public static ImageVector percentage;
    public static ImageVector pressure;
    public static ImageVector quickBolus;
    public static ImageVector roboticArm;
    public static ImageVector schedule;
    public static ImageVector server;
    public static ImageVector share;
    public static ImageVector standardBolus;
    public static ImageVector tableChart;
    public static ImageVector testResultInterpretationLow;
    public static ImageVector textStrikeThrough;
    public static ImageVector tissueSlideAdd;
    public static ImageVector tumorBoard;
    public static ImageVector userWorkplace;
    public static ImageVector write;
    public static ImageVector addHcpProfile;
    public static ImageVector arrowBidirectional;
    public static ImageVector awake;
    public static ImageVector biometrics;
    public static ImageVector building;
    public static ImageVector caretDown;

    /**
     * Returns tumorBoard when it is set. Otherwise it builds two outlines, each with its own
     * bd.e_2 object and its own v0_2, and gives both to the same builder before calling build().
     * Only a call that finds the field null pays for this construction.
     */
    public static final ImageVector getTumorBoard() {
        ImageVector imageVector = tumorBoard;
        // This null test is the whole cache check. Any non-null value, including one assigned from
        // outside, skips the building code below.
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.TumorBoard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The colour value is read once so that both v0_2 objects in this method are created from
        // the same t_2.b. Giving one outline a different colour means changing only that outline's
        // v0_2 argument.
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        // Every call below runs in sequence on this one bd.e_2 object, so the order of the calls
        // is part of the icon's data. Moving a call changes what is recorded after it.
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
        // The helper receives pathBuilder itself in the middle of the sequence. Whatever it does
        // takes effect between the surrounding calls, so it cannot be moved without moving its
        // neighbours.
        PathHelpers.appendEdgeAndMove(pathBuilder, -0.12f, 12.86f, 16.91f);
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
        // The first outline is handed over, cast to a raw ArrayList, together with builder and its
        // own v0_2. Every j2.e_2.b call in this class ends with the same 0 and 4.0f, while the
        // third argument varies between 0 and 1 from outline to outline.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        // A second bd.e_2 keeps this outline's calls in a separate list from the first one. Each
        // outline is passed to j2.e_2.b on its own.
        bd.e_2 pathBuilder2 = PathHelpers.startPathWithHorizontalTo(20.89f, 3.5f, 3.11f);
        pathBuilder2.x(1.95f, 3.5f, 1.0f, 4.4f, 1.0f, 5.5f);
        pathBuilder2.g0(9.0f);
        pathBuilder2.O(2.0f);
        pathBuilder2.f0(5.54f);
        pathBuilder2.a0(0.04f, -0.04f, 0.11f, -0.04f);
        pathBuilder2.O(17.78f);
        pathBuilder2.y(0.07f, 0.0f, 0.11f, 0.02f, 0.11f, 0.0f);
        SliderPathHelpers.appendZigzag(pathBuilder2, 9.0f, 2.0f, -9.0f);
        pathBuilder2.y(0.0f, -1.1f, -0.95f, -2.0f, -2.11f, -2.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        // build() is called only after both outlines have been handed to builder. Storing the
        // result before returning makes every later call return this same instance.
        ImageVector build = builder.build();
        tumorBoard = build;
        return build;
    }

    /**
     * Returns userWorkplace when it is set. Otherwise it builds a single outline that starts at
     * 10.332, 9.494 through SliderPathHelpers.startPath and ends with
     * SliderPathHelpers.appendCornerAndClose, then caches the built icon.
     */
    public static final ImageVector getUserWorkplace() {
        ImageVector imageVector = userWorkplace;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.UserWorkplace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // With only one outline there is a single v0_2, so t_2.b is passed straight in rather than
        // held in a local first.
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(10.332f, 9.494f);
        pathBuilder.v(3.8f, 3.8f, false, true, -0.67f, -0.522f);
        pathBuilder.X(8.604f, 7.943f, 8.604f, 6.5f);
        pathBuilder.c0(1.058f, -2.472f);
        pathBuilder.t(3.52f, 3.52f, false, true, 12.207f, 3.0f);
        pathBuilder.Y(1.487f, 0.0f, 2.545f, 1.028f);
        pathBuilder.Y(1.059f, 1.029f, 1.059f, 2.472f);
        pathBuilder.c0(-1.059f, 2.472f);
        pathBuilder.v(3.52f, 3.52f, false, true, -2.657f, 1.027f);
        pathBuilder.Q(12.0f, 10.0f);
        pathBuilder.v(3.0f, 3.0f, false, true, -1.668f, -0.506f);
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
        pathBuilder.f0(17.0f);
        pathBuilder.w();
        pathBuilder.S(21.999f, 19.01f);
        pathBuilder.N(2.0f);
        // The helper gets the same pathBuilder after the w() call and the two absolute-position
        // calls, so its work is recorded last, just before the list is handed over.
        SliderPathHelpers.appendCornerAndClose(pathBuilder, 2.0f, 19.999f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        userWorkplace = build;
        return build;
    }

    /**
     * Returns write when it is set. Otherwise it builds one outline, starting with
     * SliderPathHelpers.startPathWithRelativeLine from 20.421, 7.58 with offsets -1.21 and 1.21. A
     * PathHelpers.appendPointer call sits between the last relative calls and the final R and w
     * calls.
     */
    public static final ImageVector getWrite() {
        ImageVector imageVector = write;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Write", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(20.421f, 7.58f, -1.21f, 1.21f);
        pathBuilder.R(-1.41f, -1.41f);
        pathBuilder.O(-0.01f);
        pathBuilder.R(-1.16f, -1.17f);
        pathBuilder.O(-0.01f);
        pathBuilder.R(-1.41f, -1.42f);
        pathBuilder.R(1.21f, -1.21f);
        pathBuilder.y(0.39f, -0.39f, 0.9f, -0.58f, 1.41f, -0.58f);
        pathBuilder.a0(1.02f, 0.19f, 1.42f, 0.58f);
        pathBuilder.R(1.17f, 1.17f);
        pathBuilder.y(0.77f, 0.79f, 0.77f, 2.05f, 0.0f, 2.83f);
        pathBuilder.T(-2.63f, 2.63f);
        // PathHelpers.appendPointer takes 7.001f and 21.0f followed by two -4.0f values. Because
        // it works on pathBuilder between the T call and the R(10.79f, -10.79f) call, it has to
        // stay in that position.
        PathHelpers.appendPointer(pathBuilder, 7.001f, 21.0f, -4.0f, -4.0f);
        pathBuilder.R(10.79f, -10.79f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        write = build;
        return build;
    }

    /**
     * Maps -1 to "RESULT_OK" and 0 to "RESULT_CANCELED". Every other value goes to String.valueOf,
     * so 1 gives "1" and -2 gives "-2". No input yields null, and because the two tested values
     * differ, the order of the checks does not change any result.
     */
    public static String resultName(int i) {
        if (i == -1) {
            return "RESULT_OK";
        }
        if (i == 0) {
            return "RESULT_CANCELED";
        }
        // Falls back to plain decimal text for any code other than -1 and 0, with a leading minus
        // sign for negative values.
        return String.valueOf(i);
    }

    /**
     * Returns addHcpProfile when it is set. Otherwise it builds two outlines. The first starts at
     * 19.079, 11.183, and the second starts at 14.316, 20.684 and includes a
     * SliderPathHelpers.appendCrossArm call. The two outlines go to j2.e_2.b with third arguments
     * 0 and 1 respectively.
     */
    public static final ImageVector getAddHcpProfile() {
        ImageVector imageVector = addHcpProfile;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.AddHcpProfile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(19.079f, 11.183f);
        pathBuilder.v(6.0f, 6.0f, false, false, 1.496f, -1.27f);
        pathBuilder.X(22.0f, 8.25f, 22.0f, 6.0f);
        pathBuilder.f0(4.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // SliderPathHelpers.appendRectangle is used twice in this method, here with -3.0f, 2.0f,
        // 3.0f, 2.0f and in the second outline with 0.9f, 2.25f, 2.25f, 0.9f. The two calls work
        // on different builders and do not affect each other.
        SliderPathHelpers.appendRectangle(pathBuilder, -3.0f, 2.0f, 3.0f, 2.0f);
        pathBuilder.Y(0.0f, 1.65f, -1.175f, 2.825f);
        pathBuilder.b0(16.0f, 10.0f);
        pathBuilder.c0(-2.825f, -1.175f);
        pathBuilder.b0(12.0f, 6.0f);
        pathBuilder.f0(4.0f);
        pathBuilder.O(3.0f);
        pathBuilder.f0(2.0f);
        pathBuilder.O(-3.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.Y(0.0f, 2.25f, 1.425f, 3.912f);
        pathBuilder.Y(1.21f, 1.412f, 2.942f, 1.877f);
        pathBuilder.y(0.94f, -0.522f, 1.995f, -0.789f, 3.133f, -0.789f);
        pathBuilder.Y(0.821f, 0.0f, 1.578f, 0.183f);
        pathBuilder.S(12.53f, 21.697f);
        pathBuilder.v(6.3f, 6.3f, false, true, -1.083f, -1.788f);
        pathBuilder.Y(-0.454f, 0.09f, -0.947f, 0.091f);
        pathBuilder.Y(-1.875f, 0.0f, -3.187f, -1.312f);
        pathBuilder.X(6.0f, 17.375f, 6.0f, 15.5f);
        pathBuilder.g0(-1.675f);
        pathBuilder.v(2.9f, 2.9f, false, false, 1.438f, -1.075f);
        pathBuilder.X(8.0f, 11.975f, 8.0f, 11.0f);
        pathBuilder.Y(0.0f, -1.25f, -0.875f, -2.125f);
        pathBuilder.t(2.9f, 2.9f, false, false, 5.0f, 8.0f);
        pathBuilder.Y(-1.25f, 0.0f, -2.125f, 0.875f);
        pathBuilder.t(2.9f, 2.9f, false, false, 2.0f, 11.0f);
        pathBuilder.Y(0.0f, 0.975f, 0.563f, 1.75f);
        pathBuilder.t(2.9f, 2.9f, false, false, 4.0f, 13.825f);
        pathBuilder.f0(15.5f);
        pathBuilder.Y(0.0f, 2.7f, 1.9f, 4.6f);
        pathBuilder.c0(4.6f, 1.9f);
        pathBuilder.Y(1.08f, 0.0f, 2.03f, -0.303f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        // The second outline starts afresh from its own start point rather than continuing from
        // where the first outline's calls ended.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPath(14.316f, 20.684f);
        pathBuilder2.X(15.633f, 22.0f, 17.5f, 22.0f);
        pathBuilder2.c0(3.184f, -1.316f);
        pathBuilder2.X(22.0f, 19.367f, 22.0f, 17.5f);
        pathBuilder2.c0(-1.316f, -3.184f);
        pathBuilder2.b0(17.5f, 13.0f);
        pathBuilder2.c0(-3.184f, 1.316f);
        pathBuilder2.X(13.0f, 15.633f, 13.0f, 17.5f);
        pathBuilder2.c0(1.316f, 3.184f);
        SliderPathHelpers.appendCrossArm(pathBuilder2, 3.634f, -0.484f, -0.9f, -2.25f);
        pathBuilder2.N(14.8f);
        pathBuilder2.g0(-0.9f);
        pathBuilder2.O(2.25f);
        pathBuilder2.f0(14.8f);
        SliderPathHelpers.appendRectangle(pathBuilder2, 0.9f, 2.25f, 2.25f, 0.9f);
        pathBuilder2.O(-2.25f);
        pathBuilder2.w();
        // The 1 here differs from the 0 used for this icon's first outline. The value is picked
        // per outline, not per icon, so changing it here leaves the first outline's call
        // unchanged.
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        addHcpProfile = build;
        return build;
    }

    /**
     * Returns arrowBidirectional when it is set. Otherwise it builds one outline from a bd.e_2
     * created directly, whose first call is T(22.0f, 12.0f), instead of from a SliderPathHelpers
     * start method.
     */
    public static final ImageVector getArrowBidirectional() {
        ImageVector imageVector = arrowBidirectional;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.ArrowBidirectional", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.T(22.0f, 12.0f);
        pathBuilder.R(-4.0f, 4.0f);
        pathBuilder.g0(-3.0f);
        pathBuilder.N(6.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.R(-4.0f, -4.0f);
        // SliderPathHelpers.appendArrowHead receives pathBuilder after the second R call and
        // before f0(8.0f) and w(). Its four values, 4.0f, -4.0f, 3.0f and 12.0f, are read in that
        // order.
        SliderPathHelpers.appendArrowHead(pathBuilder, 4.0f, -4.0f, 3.0f, 12.0f);
        pathBuilder.f0(8.0f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        arrowBidirectional = build;
        return build;
    }

    /**
     * Returns awake when it is set. Otherwise it builds one outline whose j2.e_2.b call passes a
     * second colour object and 2.0f where every other call in this class passes null and 0.0f.
     */
    public static final ImageVector getAwake() {
        ImageVector imageVector = awake;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Awake", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        // The literal long goes through b0_2.d before being wrapped in a v0_2. This second colour
        // object is used only in this method's j2.e_2.b call.
        v0_2 strokeColor = new v0_2(b0_2.d(4279374354L));
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(5.968f, 18.037f, -0.005f, -0.005f);
        PathHelpers.appendDiagonal(pathBuilder, 0.122f, -0.117f, 18.038f, 18.031f);
        // SliderPathHelpers.appendLinesAndClose appears twice in this outline, here with 18.032f,
        // 18.036f, 17.915f, 17.914f and later with 17.914f, 6.083f, 18.031f, 5.961f. Each call is
        // paired with a PathHelpers.appendDiagonal call just before it.
        SliderPathHelpers.appendLinesAndClose(pathBuilder, 18.032f, 18.036f, 17.915f, 17.914f);
        pathBuilder.S(12.0f, 8.941f);
        pathBuilder.y(0.858f, 0.0f, 1.562f, 0.291f, 2.165f, 0.894f);
        pathBuilder.a0(0.895f, 1.307f, 0.895f, 2.165f);
        pathBuilder.a0(-0.292f, 1.562f, -0.895f, 2.165f);
        pathBuilder.a0(-1.307f, 0.895f, -2.165f, 0.895f);
        pathBuilder.a0(-1.562f, -0.292f, -2.165f, -0.895f);
        pathBuilder.Z(8.94f, 12.858f, 8.94f, 12.0f);
        pathBuilder.a0(0.292f, -1.562f, 0.895f, -2.165f);
        pathBuilder.Z(11.142f, 8.94f, 12.0f, 8.94f);
        pathBuilder.w();
        pathBuilder.S(6.084f, 6.084f);
        pathBuilder.R(-0.122f, -0.117f);
        PathHelpers.appendDiagonal(pathBuilder, 0.005f, -0.005f, 18.036f, 5.966f);
        SliderPathHelpers.appendLinesAndClose(pathBuilder, 17.914f, 6.083f, 18.031f, 5.961f);
        // This is the only j2.e_2.b call in the class with a non-null fifth argument and a
        // non-zero sixth one. Replacing strokeColor with null and 2.0f with 0.0f would make it
        // match the other calls.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, strokeColor, 2.0f, 0, 4.0f);
        ImageVector build = builder.build();
        awake = build;
        return build;
    }

    /**
     * Returns biometrics when it is set. Otherwise it records the longest single sequence in the
     * class on one bd.e_2, starting at 11.998, 4.38, and hands it over in one j2.e_2.b call. A
     * change anywhere in the sequence can shift every step after it.
     */
    public static final ImageVector getBiometrics() {
        ImageVector imageVector = biometrics;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Biometrics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(11.998f, 4.38f);
        pathBuilder.Y(2.635f, 0.0f, 4.965f, 1.125f);
        pathBuilder.v(10.16f, 10.16f, false, true, 3.868f, 3.252f);
        pathBuilder.Y(0.23f, 0.304f, 0.147f, 0.553f);
        pathBuilder.v(0.87f, 0.87f, false, true, -0.289f, 0.413f);
        pathBuilder.v(0.68f, 0.68f, false, true, -0.467f, 0.131f);
        pathBuilder.Y(-0.263f, -0.019f, -0.44f, -0.285f);
        pathBuilder.v(8.5f, 8.5f, false, false, -3.384f, -2.86f);
        pathBuilder.v(10.3f, 10.3f, false, false, -4.4f, -0.999f);
        pathBuilder.v(9.7f, 9.7f, false, false, -4.378f, 0.985f);
        pathBuilder.v(8.5f, 8.5f, false, false, -3.343f, 2.888f);
        pathBuilder.Y(-0.206f, 0.305f, -0.482f, 0.33f);
        pathBuilder.v(0.73f, 0.73f, false, true, -0.482f, -0.113f);
        pathBuilder.v(0.67f, 0.67f, false, true, -0.295f, -0.398f);
        pathBuilder.Y(-0.066f, -0.246f, 0.111f, -0.485f);
        pathBuilder.t(10.4f, 10.4f, false, true, 6.99f, 5.57f);
        pathBuilder.v(10.9f, 10.9f, false, true, 5.009f, -1.19f);
        pathBuilder.T(0.0f, 2.338f);
        pathBuilder.Y(3.37f, 0.0f, 5.753f, 2.26f);
        pathBuilder.c0(2.384f, 5.542f);
        pathBuilder.Y(0.0f, 1.298f, -0.911f, 2.197f);
        pathBuilder.Y(-0.91f, 0.9f, -2.22f, 0.9f);
        pathBuilder.c0(-2.246f, -0.865f);
        pathBuilder.Y(-0.936f, -0.865f, -0.936f, -2.149f);
        pathBuilder.Y(0.0f, -0.755f, -0.525f, -1.28f);
        pathBuilder.v(1.75f, 1.75f, false, false, -1.285f, -0.526f);
        pathBuilder.Y(-0.761f, 0.0f, -1.286f, 0.526f);
        pathBuilder.Y(-0.525f, 0.525f, -0.525f, 1.28f);
        pathBuilder.Y(0.0f, 2.341f, 1.345f, 3.94f);
        pathBuilder.Y(1.345f, 1.596f, 3.819f, 2.166f);
        pathBuilder.Y(0.294f, 0.06f, 0.396f, 0.287f);
        pathBuilder.v(0.7f, 0.7f, false, true, 0.04f, 0.48f);
        pathBuilder.v(0.8f, 0.8f, false, true, -0.263f, 0.399f);
        pathBuilder.Y(-0.198f, 0.171f, -0.548f, 0.108f);
        pathBuilder.Y(-2.868f, -0.597f, -4.5f, -2.592f);
        pathBuilder.Y(-1.635f, -1.994f, -1.635f, -4.788f);
        pathBuilder.Y(0.0f, -1.312f, 0.923f, -2.224f);
        pathBuilder.v(3.06f, 3.06f, false, true, 2.234f, -0.912f);
        pathBuilder.Y(1.31f, 0.0f, 2.233f, 0.884f);
        pathBuilder.Y(0.923f, 0.885f, 0.923f, 2.169f);
        pathBuilder.Y(0.0f, 0.741f, 0.537f, 1.266f);
        pathBuilder.c0(1.298f, 0.525f);
        pathBuilder.v(1.73f, 1.73f, false, false, 1.28f, -0.525f);
        pathBuilder.Y(0.52f, -0.525f, 0.52f, -1.266f);
        pathBuilder.Y(0.0f, -2.74f, -1.994f, -4.618f);
        pathBuilder.Y(-1.994f, -1.88f, -4.8f, -1.879f);
        pathBuilder.Y(-2.808f, 0.0f, -4.78f, 1.914f);
        pathBuilder.Y(-1.973f, 1.912f, -1.973f, 4.656f);
        pathBuilder.Y(0.0f, 0.84f, 0.119f, 1.668f);
        pathBuilder.Y(0.119f, 0.829f, 0.443f, 1.745f);
        pathBuilder.Y(0.102f, 0.304f, -0.005f, 0.539f);
        pathBuilder.v(0.65f, 0.65f, false, true, -0.364f, 0.336f);
        pathBuilder.v(0.67f, 0.67f, false, true, -0.526f, -0.013f);
        pathBuilder.Y(-0.242f, -0.113f, -0.373f, -0.421f);
        pathBuilder.v(9.0f, 9.0f, false, true, -0.478f, -1.765f);
        pathBuilder.v(12.5f, 12.5f, false, true, -0.162f, -2.079f);
        pathBuilder.Y(0.0f, -3.324f, 2.364f, -5.605f);
        pathBuilder.Y(2.364f, -2.28f, 5.724f, -2.28f);
        pathBuilder.S(12.012f, 2.0f);
        pathBuilder.Y(1.62f, 0.0f, 3.15f, 0.38f);
        pathBuilder.Y(1.53f, 0.382f, 2.961f, 1.108f);
        pathBuilder.Y(0.308f, 0.164f, 0.366f, 0.413f);
        pathBuilder.v(0.72f, 0.72f, false, true, -0.044f, 0.476f);
        pathBuilder.v(0.77f, 0.77f, false, true, -0.36f, 0.347f);
        pathBuilder.Y(-0.246f, 0.119f, -0.55f, -0.046f);
        pathBuilder.v(11.872f, 11.872f, false, false, -5.523f, -1.362f);
        pathBuilder.Y(-1.443f, 0.0f, -2.842f, 0.332f);
        pathBuilder.Y(-1.4f, 0.33f, -2.667f, 1.03f);
        pathBuilder.v(0.73f, 0.73f, false, true, -0.56f, 0.096f);
        pathBuilder.v(0.64f, 0.64f, false, true, -0.417f, -0.32f);
        pathBuilder.v(0.63f, 0.63f, false, true, -0.036f, -0.481f);
        pathBuilder.v(0.7f, 0.7f, false, true, 0.333f, -0.408f);
        pathBuilder.v(11.5f, 11.5f, false, true, 2.993f, -1.186f);
        pathBuilder.t(13.6f, 13.6f, false, true, 12.012f, 2.0f);
        pathBuilder.T(0.0f, 7.087f);
        pathBuilder.Y(2.325f, 0.0f, 3.991f, 1.578f);
        pathBuilder.Y(1.666f, 1.576f, 1.666f, 3.855f);
        pathBuilder.v(0.8f, 0.8f, false, true, -0.172f, 0.523f);
        pathBuilder.Y(-0.171f, 0.204f, -0.494f, 0.204f);
        pathBuilder.v(0.63f, 0.63f, false, true, -0.495f, -0.204f);
        pathBuilder.v(0.75f, 0.75f, false, true, -0.185f, -0.523f);
        pathBuilder.Y(0.0f, -1.733f, -1.267f, -2.924f);
        pathBuilder.Y(-1.268f, -1.193f, -3.044f, -1.193f);
        pathBuilder.Y(-1.791f, 0.0f, -3.041f, 1.22f);
        pathBuilder.c0(-1.25f, 2.98f);
        pathBuilder.Y(0.0f, 1.88f, 0.612f, 3.26f);
        pathBuilder.Y(0.612f, 1.382f, 1.94f, 2.769f);
        pathBuilder.v(0.66f, 0.66f, false, true, 0.057f, 0.91f);
        pathBuilder.v(0.6f, 0.6f, false, true, -0.517f, 0.21f);
        pathBuilder.v(0.78f, 0.78f, false, true, -0.517f, -0.224f);
        pathBuilder.Y(-1.466f, -1.495f, -2.186f, -3.15f);
        pathBuilder.c0(-0.72f, -3.775f);
        pathBuilder.Y(0.0f, -2.305f, 1.64f, -3.91f);
        pathBuilder.Y(1.642f, -1.606f, 3.982f, -1.606f);
        pathBuilder.S(12.0f, 13.862f);
        pathBuilder.Y(0.307f, 0.0f, 0.487f, 0.203f);
        pathBuilder.Y(0.178f, 0.203f, 0.178f, 0.482f);
        pathBuilder.Y(0.0f, 1.954f, 1.301f, 3.016f);
        pathBuilder.Y(1.3f, 1.06f, 3.132f, 1.061f);
        pathBuilder.Y(0.206f, 0.0f, 0.5f, -0.038f);
        pathBuilder.Y(0.295f, -0.039f, 0.58f, -0.06f);
        pathBuilder.v(0.7f, 0.7f, false, true, 0.483f, 0.13f);
        pathBuilder.Y(0.203f, 0.153f, 0.225f, 0.43f);
        pathBuilder.Y(0.022f, 0.28f, -0.13f, 0.448f);
        pathBuilder.v(0.9f, 0.9f, false, true, -0.38f, 0.245f);
        pathBuilder.v(3.3f, 3.3f, false, true, -0.74f, 0.15f);
        pathBuilder.v(8.0f, 8.0f, false, true, -0.538f, 0.025f);
        pathBuilder.Y(-2.367f, 0.0f, -4.065f, -1.44f);
        pathBuilder.Y(-1.7f, -1.438f, -1.699f, -3.966f);
        pathBuilder.Y(0.0f, -0.28f, 0.179f, -0.483f);
        pathBuilder.v(0.62f, 0.62f, false, true, 0.487f, -0.203f);
        // The whole biometrics sequence, including the parts after each S and T call, goes out as
        // one list with third argument 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        biometrics = build;
        return build;
    }

    /**
     * Returns building when it is set. Otherwise it builds two outlines. The first comes from a
     * directly created bd.e_2 followed by helper calls from all three helper classes. The second
     * starts with PathSegments.startSquare.
     */
    public static final ImageVector getBuilding() {
        ImageVector imageVector = building;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Building", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.T(17.0f, 8.69f);
        pathBuilder.R(-3.0f, 2.4f);
        pathBuilder.g0(-3.4f);
        pathBuilder.R(-6.0f, -5.0f);
        // From here to the end of this outline, most steps are recorded by static helpers from
        // three different classes, each given the same pathBuilder in turn. Their order matters
        // just as the order of direct calls does.
        SliderPathHelpers.appendArrowHead(pathBuilder, -6.0f, 5.0f, 13.0f, 20.0f);
        PathHelpers.appendEdgeAndMove(pathBuilder, -8.0f, 12.0f, 18.69f);
        pathBuilder.Q(4.0f, 18.69f);
        pathBuilder.Q(4.0f, 8.63f);
        PathHelpers.appendRoof(pathBuilder, 8.0f, 5.3f, 4.0f, 3.33f);
        PathSegments.appendStepAndMove(pathBuilder, 20.0f, 18.69f, -6.0f, -5.04f);
        PathSegments.appendChevron(pathBuilder, 3.0f, -2.4f, 3.0f, 2.4f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        // PathSegments.startSquare returns the object used for the second outline, so pathBuilder2
        // holds nothing from the first outline.
        bd.e_2 pathBuilder2 = PathSegments.startSquare(9.0f, 9.69f, 7.0f, 9.69f, 2.0f);
        SliderPathHelpers.appendCloseAndMove(pathBuilder2, 2.0f, 9.0f, 14.69f);
        PathHelpers.appendSquare(pathBuilder2, 7.0f, 14.69f, 2.0f, 2.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        building = build;
        return build;
    }

    /**
     * Returns caretDown when it is set. Otherwise it builds one outline as a hand-made list of
     * Compose PathNode entries instead of through bd.e_2. The list is handed over with third
     * argument 1.
     */
    public static final ImageVector getCaretDown() {
        ImageVector imageVector = caretDown;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.CaretDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // 32 is only the list's initial capacity, and the list grows if more entries are added.
        ArrayList arrayList = new ArrayList<>(32);
        // The absolute PathNode.MoveTo at 17.0, 9.5 followed by PathNode.RelativeLineTo(-5, 5)
        // places the next point at 17 - 5 = 12 and 9.5 + 5 = 14.5.
        arrayList.add(new PathNode.MoveTo(17.0f, 9.5f));
        arrayList.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
        // The helper gets the list itself, so anything it adds lands after the PathNode.RelativeLineTo entry and
        // before PathNode.Close.INSTANCE.
        SliderPathHelpers.addRelativeLine(-5.0f, -5.0f, arrayList);
        // Added last. Anything appended after this would follow PathNode.Close.INSTANCE in the list.
        arrayList.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, arrayList, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        caretDown = build;
        return build;
    }

    /**
     * Returns chatbot when it is set. Otherwise it builds two outlines: a hand-made PathNode list
     * drawing two small arcs pairs, then a bd.e_2 sequence started through
     * SliderPathHelpers.startPathWithHorizontalVertical. Both are handed to the same builder.
     */
    public static final ImageVector getChatbot() {
        ImageVector imageVector = chatbot;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Chatbot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList<>(32);
        // Two groups of three entries that differ only in their first n_2 coordinate: 7.86 and
        // 16.09, which are 8.23 apart. Each group's pair of PathNode.RelativeArcTo entries carries 0.0f, -3.0f and
        // then 0.0f, 3.0f as its last two values.
        arrayList.add(new PathNode.MoveTo(7.86f, 13.336f));
        // With radius 1.5 and an offset of 0, -3, the endpoints lie 3 apart, which equals the
        // diameter. This arc therefore runs from 7.86, 13.336 to 7.86, 10.336 around the centre
        // 7.86, 11.836, and the next arc's offset of 0, 3 brings it back to the start.
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, false, 0.0f, -3.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 0.0f, 3.0f));
        // The second group restarts with an absolute PathNode.MoveTo, so its arcs centre on 16.09,
        // 11.836 whatever the first group's arcs end on.
        arrayList.add(new PathNode.MoveTo(16.09f, 13.336f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, false, 0.0f, -3.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 0.0f, 3.0f));
        // The list holds no PathNode.Close entry. It ends at the point where the second group's
        // last arc returns.
        j2.e_2.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        // The second outline's values are independent of the PathNode list above. Only the shared
        // black value ties the two outlines together.
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithHorizontalVertical(19.59f, 6.436f, -6.62f, -0.71f);
        pathBuilder.v(2.0f, 2.0f, true, false, -2.0f, 0.0f);
        pathBuilder.g0(0.71f);
        pathBuilder.N(4.36f);
        pathBuilder.v(1.9f, 1.9f, false, false, -1.91f, 1.9f);
        pathBuilder.g0(7.0f);
        pathBuilder.v(1.91f, 1.91f, false, false, 1.91f, 1.91f);
        // SliderPathHelpers.appendLineAndMove is given pathBuilder in the middle of the sequence
        // with 1.0f, 4.76f, 6.38f and -4.76f. The calls that follow continue on the same object
        // afterwards.
        SliderPathHelpers.appendLineAndMove(pathBuilder, 1.0f, 4.76f, 6.38f, -4.76f);
        pathBuilder.O(7.9f);
        pathBuilder.v(1.92f, 1.92f, false, false, 1.91f, -1.91f);
        pathBuilder.g0(-7.0f);
        pathBuilder.v(1.91f, 1.91f, false, false, -1.96f, -1.9f);
        pathBuilder.T(0.0f, 8.9f);
        pathBuilder.O(-8.57f);
        pathBuilder.R(-3.81f, 2.76f);
        pathBuilder.g0(-2.76f);
        pathBuilder.N(4.36f);
        pathBuilder.g0(-7.0f);
        pathBuilder.O(15.23f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        chatbot = build;
        return build;
    }

    /**
     * Returns circlePlay when it is set. Otherwise it builds one outline started at 12.0, 2.0
     * through SliderPathHelpers.startPath and hands it over with third argument 1.
     */
    public static final ImageVector getCirclePlay() {
        ImageVector imageVector = circlePlay;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.CirclePlay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(12.0f, 2.0f);
        pathBuilder.x(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f);
        pathBuilder.a0(4.477f, 10.0f, 10.0f, 10.0f);
        pathBuilder.a0(10.0f, -4.477f, 10.0f, -10.0f);
        pathBuilder.Z(17.523f, 2.0f, 12.0f, 2.0f);
        pathBuilder.T(0.0f, 2.0f);
        // This pair of v calls has radii 8.0f and 8.01f and offsets -8, 8 and then 8, -8. The
        // second call undoes the first call's offset.
        pathBuilder.v(8.0f, 8.0f, true, true, -8.0f, 8.0f);
        pathBuilder.v(8.01f, 8.01f, false, true, 8.0f, -8.0f);
        pathBuilder.T(4.0f, 8.0f);
        pathBuilder.R(-6.0f, 4.0f);
        pathBuilder.f0(8.0f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        circlePlay = build;
        return build;
    }

    /**
     * Returns cobasB101 when it is set. Otherwise it builds one outline started through
     * SliderPathHelpers.startPathWithLine from 17.0, 2.0 with 7.0, 2.0. Partway through,
     * PathHelpers.appendClosedBar and SliderPathHelpers.appendLineCloseMove are called before the
     * last arc, O, y and w calls.
     */
    public static final ImageVector getCobasB101() {
        ImageVector imageVector = cobasB101;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.CobasB101", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLine(17.0f, 2.0f, 7.0f, 2.0f);
        pathBuilder.a0(-1.0f, 8.0f, -1.0f, 13.0f);
        pathBuilder.a0(1.0f, 7.0f, 1.0f, 7.0f);
        pathBuilder.O(10.0f);
        pathBuilder.v(24.4f, 24.4f, false, false, 1.0f, -7.0f);
        pathBuilder.y(0.0f, -4.0f, -1.0f, -13.0f, -1.0f, -13.0f);
        pathBuilder.T(-1.8f, 2.0f);
        pathBuilder.y(0.15f, 1.51f, 0.38f, 3.79f, 0.55f, 6.0f);
        pathBuilder.Q(8.22f, 10.0f);
        pathBuilder.y(0.17f, -2.28f, 0.4f, -4.52f, 0.56f, -6.0f);
        PathHelpers.appendClosedBar(pathBuilder, 9.0f, 12.0f, 6.0f, 4.0f);
        SliderPathHelpers.appendLineCloseMove(pathBuilder, 9.0f, 16.0f, 8.47f, 20.0f);
        pathBuilder.v(18.0f, 18.0f, false, true, -0.32f, -2.0f);
        pathBuilder.O(7.65f);
        pathBuilder.y(-0.1f, 0.78f, -0.23f, 1.46f, -0.34f, 2.0f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        cobasB101 = build;
        return build;
    }

    /**
     * Returns logOn when it is set. Otherwise it builds two outlines. The first is started through
     * PathHelpers.startPathWithFrame, and the second is a hand-made PathNode list whose positions
     * are derived step by step.
     */
    public static final ImageVector getLogOn() {
        ImageVector imageVector = logOn;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.LogOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = PathHelpers.startPathWithFrame(19.0f, 3.0f, -5.0f, 2.0f, 5.0f);
        // SliderPathHelpers.appendFrame gets the same pathBuilder that
        // PathHelpers.startPathWithFrame returned. It takes 14.0f, -5.0f, 2.0f and 5.0f before the
        // two arc calls continue the sequence.
        SliderPathHelpers.appendFrame(pathBuilder, 14.0f, -5.0f, 2.0f, 5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.f0(5.0f);
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        // The hand-built list takes its entries in order, ending with PathNode.Close.INSTANCE.
        ArrayList arrayList = new ArrayList<>(32);
        // Working through the list: 15,12 then -4,-4 gives 11,8. A vertical step of 3 gives 11,11,
        // and the absolute horizontal move gives 3,11. A vertical step of 2 gives 3,13, a
        // horizontal step of 8 gives 11,13, and a vertical step of 3 gives 11,16.
        // PathNode.Close.INSTANCE then joins 11,16 back to 15,12.
        arrayList.add(new PathNode.MoveTo(15.0f, 12.0f));
        arrayList.add(new PathNode.RelativeLineTo(-4.0f, -4.0f));
        // The PathNode.RelativeVerticalTo values 3.0f, 2.0f and 3.0f bracket the l_2 and t_2 entries. Changing one PathNode.RelativeVerticalTo
        // value leaves the other two as they are.
        arrayList.add(new PathNode.RelativeVerticalTo(3.0f));
        // PathNode.HorizontalTo takes an absolute x value, so this entry always lands on x = 3
        // however the entries before it change. The relative entries around it shift whenever an
        // earlier point moves.
        arrayList.add(new PathNode.HorizontalTo(3.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(8.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(3.0f));
        arrayList.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        logOn = build;
        return build;
    }

    /**
     * Returns menu when it is set. Otherwise it builds one outline from
     * SliderPathHelpers.startPathWithHorizontalVertical at 3.0, 6.0 with 18.0 and 2.0, extended by
     * three helper calls and one S call, and hands it over with third argument 1.
     */
    public static final ImageVector getMenu() {
        ImageVector imageVector = menu;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithHorizontalVertical(3.0f, 6.0f, 18.0f, 2.0f);
        SliderPathHelpers.appendLineCloseMove(pathBuilder, 3.0f, 8.0f, 3.0f, 11.0f);
        // PathHelpers.appendBar takes 18.0f, 2.0f, 3.0f, 13.0f. It runs after
        // SliderPathHelpers.appendLineCloseMove and before the S(21.0f, 16.0f) call, so the three
        // steps form one fixed sequence.
        PathHelpers.appendBar(pathBuilder, 18.0f, 2.0f, 3.0f, 13.0f);
        pathBuilder.S(21.0f, 16.0f);
        PathHelpers.appendSquare(pathBuilder, 3.0f, 16.0f, 2.0f, 18.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        menu = build;
        return build;
    }

    /**
     * Returns mprAxial when it is set. Otherwise it records one outline on a bd.e_2 started
     * through SliderPathHelpers.startPathWithRelativeLine at 10.4, 11.637 with -6.0 and -2.9. It
     * calls PathSegments.appendChevron once between the S and T groups.
     */
    public static final ImageVector getMprAxial() {
        ImageVector imageVector = mprAxial;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.MprAxial", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(10.4f, 11.637f, -6.0f, -2.9f);
        pathBuilder.y(-0.1f, -0.1f, -0.3f, -0.1f, -0.4f, -0.1f);
        pathBuilder.y(-0.6f, 0.0f, -1.0f, 0.4f, -1.0f, 1.0f);
        pathBuilder.g0(8.1f);
        pathBuilder.Y(0.0f, 0.6f, 0.6f, 0.9f);
        pathBuilder.R(6.0f, 2.9f);
        pathBuilder.y(0.2f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f);
        pathBuilder.a0(0.3f, -0.1f, 0.5f, -0.1f);
        pathBuilder.y(0.1f, -0.1f, 0.3f, -0.2f, 0.3f, -0.4f);
        pathBuilder.y(0.1f, -0.2f, 0.1f, -0.4f, 0.1f, -0.5f);
        pathBuilder.g0(-8.1f);
        pathBuilder.Y(0.0f, -0.6f, -0.6f, -0.9f);
        pathBuilder.S(19.4f, 5.837f);
        pathBuilder.y(-0.1f, -0.2f, -0.3f, -0.4f, -0.5f, -0.5f);
        pathBuilder.R(-6.5f, -2.9f);
        pathBuilder.y(-0.3f, -0.1f, -0.6f, -0.1f, -0.8f, 0.0f);
        pathBuilder.Q(5.0f, 5.237f);
        pathBuilder.y(-0.5f, 0.3f, -0.7f, 0.9f, -0.5f, 1.4f);
        pathBuilder.y(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.5f);
        pathBuilder.R(6.5f, 2.9f);
        pathBuilder.y(0.3f, 0.1f, 0.6f, 0.1f, 0.8f, 0.0f);
        pathBuilder.R(6.5f, -2.9f);
        pathBuilder.y(0.6f, -0.2f, 0.9f, -0.8f, 0.6f, -1.3f);
        pathBuilder.T(-7.4f, 2.2f);
        pathBuilder.R(-4.1f, -1.8f);
        // PathSegments.appendChevron takes 4.1f, -1.8f, 4.1f, 1.8f. The second pair flips the sign
        // of the first pair's second value, and the R(-4.1f, -1.8f) call just before it uses the
        // same magnitudes.
        PathSegments.appendChevron(pathBuilder, 4.1f, -1.8f, 4.1f, 1.8f);
        pathBuilder.S(20.0f, 8.637f);
        pathBuilder.y(-0.1f, 0.0f, -0.3f, 0.0f, -0.4f, 0.1f);
        pathBuilder.R(-6.0f, 2.9f);
        pathBuilder.y(-0.3f, 0.2f, -0.6f, 0.5f, -0.6f, 0.9f);
        pathBuilder.g0(8.1f);
        pathBuilder.y(0.0f, 0.2f, 0.0f, 0.3f, 0.1f, 0.5f);
        pathBuilder.R(0.3f, 0.3f);
        pathBuilder.y(0.1f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f);
        pathBuilder.a0(0.3f, 0.0f, 0.5f, -0.1f);
        pathBuilder.R(6.0f, -2.9f);
        pathBuilder.y(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f);
        pathBuilder.g0(-8.0f);
        pathBuilder.y(0.0f, -0.6f, -0.4f, -1.0f, -1.0f, -1.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        mprAxial = build;
        return build;
    }

    /**
     * Returns noData when it is set. Otherwise it builds one outline from a bd.e_2 created
     * directly. It has two groups, each ending in a w() call, with PathHelpers.appendColumn
     * starting the second group.
     */
    public static final ImageVector getNoData() {
        ImageVector imageVector = noData;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.NoData", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.S(10.5f, 11.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(3.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.w();
        // PathHelpers.appendColumn takes 21.0f, 11.0f, 2.0f and -7.5f. It is followed by g0(-2.0f)
        // and w(), which repeat the ending of the first group.
        PathHelpers.appendColumn(pathBuilder, 21.0f, 11.0f, 2.0f, -7.5f);
        pathBuilder.g0(-2.0f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        noData = build;
        return build;
    }

    /**
     * Returns organismFemale when it is set. Otherwise it records the same sequence of calls, with
     * identical arguments, on two separate bd.e_2 objects. It hands both to builder with third
     * argument 1 and separate v0_2 objects made from the same colour.
     */
    public static final ImageVector getOrganismFemale() {
        ImageVector imageVector = organismFemale;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.OrganismFemale", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(7.757f, 4.757f);
        pathBuilder.t(6.0f, 6.0f, true, true, 13.0f, 14.917f);
        pathBuilder.f0(17.0f);
        pathBuilder.O(2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.O(-2.0f);
        PathHelpers.appendNotch(pathBuilder, 2.0f, -2.0f, -2.0f, 9.0f);
        SliderPathHelpers.appendZigzag(pathBuilder, -2.0f, 2.0f, -2.084f);
        pathBuilder.t(6.0f, 6.0f, false, true, 7.757f, 4.757f);
        pathBuilder.T(7.071f, 1.415f);
        pathBuilder.v(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        pathBuilder.v(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        // Every call on pathBuilder2 repeats the call on pathBuilder with equal arguments, so the
        // two outlines match. A change to the shape has to be made in both sequences to keep them
        // equal.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPath(7.757f, 4.757f);
        pathBuilder2.t(6.0f, 6.0f, true, true, 13.0f, 14.917f);
        pathBuilder2.f0(17.0f);
        pathBuilder2.O(2.0f);
        pathBuilder2.g0(2.0f);
        pathBuilder2.O(-2.0f);
        PathHelpers.appendNotch(pathBuilder2, 2.0f, -2.0f, -2.0f, 9.0f);
        SliderPathHelpers.appendZigzag(pathBuilder2, -2.0f, 2.0f, -2.084f);
        pathBuilder2.t(6.0f, 6.0f, false, true, 7.757f, 4.757f);
        pathBuilder2.T(7.071f, 1.415f);
        pathBuilder2.v(4.0f, 4.0f, true, false, -5.656f, 5.656f);
        pathBuilder2.v(4.0f, 4.0f, false, false, 5.656f, -5.656f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        organismFemale = build;
        return build;
    }

    /**
     * Returns percentage when it is set. Otherwise it builds one outline started at 6.753, 10.548,
     * in three groups separated by T and S calls, and ends with
     * SliderPathHelpers.appendLinesAndClose.
     */
    public static final ImageVector getPercentage() {
        ImageVector imageVector = percentage;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Percentage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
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
        // SliderPathHelpers.appendLinesAndClose takes 19.559f, 3.0f, 21.0f, 4.441f as the final
        // step. It follows the S(4.442f, 21.0f) and Q(3.0f, 19.558f) calls.
        SliderPathHelpers.appendLinesAndClose(pathBuilder, 19.559f, 3.0f, 21.0f, 4.441f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        percentage = build;
        return build;
    }

    /**
     * Returns pressure when it is set. Otherwise it builds two outlines, the first starting at
     * 12.352, 21.0 and the second at 17.502, 17.733. They are handed over with third arguments 0
     * and 1.
     */
    public static final ImageVector getPressure() {
        ImageVector imageVector = pressure;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Pressure", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(12.352f, 21.0f);
        pathBuilder.Y(-0.363f, 0.0f, -0.725f, -0.123f);
        pathBuilder.v(1.74f, 1.74f, false, true, -0.647f, -0.392f);
        // The radii in this run of v calls vary widely, from 108.0f down to 17.5f, while the
        // offsets stay under 3. Each arc's radius and offsets are read together, so changing one
        // without the other changes how that step is drawn.
        pathBuilder.v(108.0f, 108.0f, false, false, -2.691f, -2.232f);
        pathBuilder.v(33.0f, 33.0f, false, true, -2.95f, -2.687f);
        pathBuilder.v(17.5f, 17.5f, false, true, -2.368f, -3.005f);
        pathBuilder.X(2.0f, 10.991f, 2.0f, 9.372f);
        pathBuilder.Y(0.0f, -2.306f, 1.63f, -3.839f);
        pathBuilder.b0(7.694f, 4.0f);
        pathBuilder.Y(1.345f, 0.0f, 2.562f, 0.527f);
        pathBuilder.Y(1.216f, 0.528f, 2.096f, 1.51f);
        pathBuilder.v(6.0f, 6.0f, false, true, 2.096f, -1.51f);
        pathBuilder.t(6.4f, 6.4f, false, true, 17.011f, 4.0f);
        pathBuilder.Y(1.63f, 0.0f, 2.885f, 0.724f);
        pathBuilder.Y(1.256f, 0.723f, 1.98f, 1.827f);
        pathBuilder.Y(0.285f, 0.466f, -0.09f, 0.945f);
        pathBuilder.v(1.11f, 1.11f, false, true, -0.829f, 0.43f);
        pathBuilder.v(6.56f, 6.56f, false, false, -3.466f, -0.983f);
        pathBuilder.y(-3.588f, 0.0f, -6.496f, 2.855f, -6.496f, 6.376f);
        pathBuilder.y(0.0f, 2.725f, 1.74f, 5.05f, 4.19f, 5.963f);
        pathBuilder.R(-1.461f, 1.227f);
        pathBuilder.Y(-0.285f, 0.27f, -0.647f, 0.38f);
        pathBuilder.Y(-0.362f, 0.111f, -0.725f, 0.111f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPath(17.502f, 17.733f);
        pathBuilder2.Y(-1.866f, 0.0f, -3.181f, -1.291f);
        pathBuilder2.c0(-1.315f, -3.124f);
        pathBuilder2.c0(1.315f, -3.123f);
        pathBuilder2.c0(3.182f, -1.29f);
        pathBuilder2.c0(3.182f, 1.291f);
        pathBuilder2.X(22.0f, 11.486f, 22.0f, 13.32f);
        pathBuilder2.Y(0.0f, 1.831f, -1.316f, 3.122f);
        pathBuilder2.Y(-1.315f, 1.29f, -3.182f, 1.29f);
        pathBuilder2.T(1.936f, -5.688f);
        pathBuilder2.v(0.425f, 0.425f, false, false, 0.0f, -0.626f);
        pathBuilder2.v(0.44f, 0.44f, false, false, -0.319f, -0.134f);
        pathBuilder2.v(0.44f, 0.44f, false, false, -0.318f, 0.134f);
        pathBuilder2.R(-1.435f, 1.386f);
        pathBuilder2.v(0.44f, 0.44f, false, false, -0.136f, 0.324f);
        pathBuilder2.Y(0.0f, 0.19f, 0.136f, 0.324f);
        pathBuilder2.Y(0.137f, 0.134f, 0.33f, 0.134f);
        pathBuilder2.Y(0.195f, 0.0f, 0.33f, -0.134f);
        pathBuilder2.w();
        // The second outline is the one given 1 as the third argument. The first outline of this
        // icon uses 0.
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        pressure = build;
        return build;
    }

    /**
     * Returns quickBolus when it is set. Otherwise it builds two outlines. The first starts at
     * 12.5, 22.0 and ends with a w() call. The second starts through
     * SliderPathHelpers.startPathWithHorizontalVertical at 15.684, 14.8 with 2.13 and 2.859.
     */
    public static final ImageVector getQuickBolus() {
        ImageVector imageVector = quickBolus;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.QuickBolus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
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
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        // The second outline's R calls use offsets 3.434, -4.646 and later -3.434, 4.647, so their
        // signs are opposite but their last digits differ.
        bd.e_2 pathBuilder2 = SliderPathHelpers.startPathWithHorizontalVertical(15.684f, 14.8f, 2.13f, 2.859f);
        pathBuilder2.Y(0.0f, 0.26f, 0.222f, 0.325f);
        pathBuilder2.Y(0.224f, 0.065f, 0.395f, -0.13f);
        pathBuilder2.R(3.434f, -4.646f);
        pathBuilder2.Y(0.24f, -0.326f, 0.052f, -0.666f);
        pathBuilder2.Y(-0.189f, -0.341f, -0.601f, -0.341f);
        pathBuilder2.O(-2.13f);
        pathBuilder2.f0(9.34f);
        pathBuilder2.Y(0.0f, -0.26f, -0.222f, -0.325f);
        pathBuilder2.Y(-0.224f, -0.065f, -0.395f, 0.13f);
        pathBuilder2.R(-3.434f, 4.647f);
        pathBuilder2.Y(-0.24f, 0.324f, -0.052f, 0.666f);
        pathBuilder2.Y(0.189f, 0.34f, 0.601f, 0.34f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        quickBolus = build;
        return build;
    }

    /**
     * Returns roboticArm when it is set. Otherwise it records one long outline that starts through
     * SliderPathHelpers.startPathWithRelativeLine at 21.76, 10.36 with -1.4 and -1.64, calls
     * SliderPathHelpers.appendZigzag and PathHelpers.appendClosedBar partway through, and ends
     * with O(4.0f) and w().
     */
    public static final ImageVector getRoboticArm() {
        ImageVector imageVector = roboticArm;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.RoboticArm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(21.76f, 10.36f, -1.4f, -1.64f);
        pathBuilder.y(0.09f, -0.22f, 0.14f, -0.46f, 0.14f, -0.72f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.y(-0.15f, 0.0f, -0.29f, 0.02f, -0.43f, 0.05f);
        pathBuilder.R(-1.19f, -1.39f);
        pathBuilder.y(0.07f, -0.21f, 0.12f, -0.43f, 0.12f, -0.66f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.y(-0.74f, 0.0f, -1.38f, 0.4f, -1.72f, 1.0f);
        pathBuilder.N(9.73f);
        pathBuilder.y(-0.35f, -0.6f, -0.98f, -1.0f, -1.72f, -1.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.y(0.0f, 0.74f, 0.4f, 1.38f, 1.0f, 1.72f);
        pathBuilder.f0(11.0f);
        pathBuilder.O(-1.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(3.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(8.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.g0(-3.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.g0(-2.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.O(-1.0f);
        pathBuilder.f0(5.72f);
        pathBuilder.y(0.3f, -0.17f, 0.55f, -0.42f, 0.72f, -0.72f);
        pathBuilder.O(3.55f);
        pathBuilder.y(0.35f, 0.6f, 0.98f, 1.0f, 1.72f, 1.0f);
        pathBuilder.y(0.13f, 0.0f, 0.25f, -0.01f, 0.37f, -0.04f);
        pathBuilder.Q(16.6f, 7.4f);
        pathBuilder.y(-0.06f, 0.19f, -0.1f, 0.39f, -0.1f, 0.6f);
        pathBuilder.y(0.0f, 0.32f, 0.08f, 0.61f, 0.21f, 0.88f);
        pathBuilder.R(-1.42f, 1.42f);
        pathBuilder.v(1.0f, 1.0f, false, false, -0.29f, 0.71f);
        // SliderPathHelpers.appendZigzag takes 4.0f, 2.0f, -3.59f here, and the later g0(3.59f)
        // uses the same magnitude with the opposite sign.
        SliderPathHelpers.appendZigzag(pathBuilder, 4.0f, 2.0f, -3.59f);
        pathBuilder.R(1.41f, -1.41f);
        pathBuilder.O(0.17f);
        pathBuilder.R(1.41f, 1.41f);
        pathBuilder.g0(3.59f);
        pathBuilder.O(2.0f);
        pathBuilder.g0(-4.0f);
        pathBuilder.y(0.0f, -0.24f, -0.1f, -0.46f, -0.25f, -0.64f);
        // The same helper is used in getCobasB101 with 9.0f, 12.0f, 6.0f, 4.0f. Here it gets
        // 10.01f, 15.0f, -4.0f, -2.0f, so the last two values are negative.
        PathHelpers.appendClosedBar(pathBuilder, 10.01f, 15.0f, -4.0f, -2.0f);
        pathBuilder.O(4.0f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        roboticArm = build;
        return build;
    }

    /**
     * Returns schedule when it is set. Otherwise it builds two outlines. The first starts through
     * PathHelpers.startPathWithTab at 19.0, 4.0. The second is made almost entirely of helper
     * calls from all three helper classes, starting with PathSegments.startSquare at 9.0, 12.0.
     */
    public static final ImageVector getSchedule() {
        ImageVector imageVector = schedule;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = PathHelpers.startPathWithTab(19.0f, 4.0f, -2.0f, 2.0f, -2.0f);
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
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        // From here the second outline is recorded mostly by static helpers given pathBuilder2 in
        // turn, with one direct S(9.0f, 16.0f) call among them. Their order sets the sequence just
        // as direct calls would.
        bd.e_2 pathBuilder2 = PathSegments.startSquare(9.0f, 12.0f, 7.0f, 12.0f, 2.0f);
        SliderPathHelpers.appendBlock(pathBuilder2, 2.0f, 13.0f, 12.0f, -2.0f);
        PathHelpers.appendTab(pathBuilder2, 2.0f, 2.0f, 17.0f, 12.0f);
        SliderPathHelpers.appendStep(pathBuilder2, -2.0f, 2.0f, 2.0f);
        pathBuilder2.S(9.0f, 16.0f);
        PathHelpers.appendSquare(pathBuilder2, 7.0f, 16.0f, 2.0f, 2.0f);
        PathSegments.appendStepAndMove(pathBuilder2, 13.0f, 16.0f, -2.0f, 2.0f);
        // SliderPathHelpers.appendBlock is used twice in this outline, with 2.0f, 13.0f, 12.0f,
        // -2.0f and then 2.0f, 17.0f, 16.0f, -2.0f. Apart from the leading 2.0f and trailing
        // -2.0f, both middle values differ by 4.
        SliderPathHelpers.appendBlock(pathBuilder2, 2.0f, 17.0f, 16.0f, -2.0f);
        SliderPathHelpers.appendCornerAndClose(pathBuilder2, 2.0f, 2.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        schedule = build;
        return build;
    }

    /**
     * Returns server when it is set. Otherwise it builds one outline from
     * PathHelpers.startPathWithHorizontalTo at 20.0, 3.0 with 4.0. It consists of two call groups
     * with nearly the same arguments, joined by T(4.0f, 4.0f) and N(4.0f).
     */
    public static final ImageVector getServer() {
        ImageVector imageVector = server;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Server", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = PathHelpers.startPathWithHorizontalTo(20.0f, 3.0f, 4.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(4.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(16.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.f0(5.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.T(-4.0f, 6.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.a0(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.a0(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.a0(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.T(4.0f, 4.0f);
        pathBuilder.N(4.0f);
        // This group repeats the opening group's call values, including the final T(-4.0f, 6.0f)
        // and three a0 calls. The one difference is g0(-4.0f) where the opening group has
        // f0(5.0f), so a change meant for both groups has to be made twice.
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.g0(4.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(16.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.g0(-4.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.T(-4.0f, 6.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.a0(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.a0(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.a0(-0.9f, 2.0f, -2.0f, 2.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        server = build;
        return build;
    }

    /**
     * Returns share when it is set. Otherwise it builds one outline started at 17.5, 15.0, mixing
     * y, R, a0, t and v calls. It is handed over with third argument 1.
     */
    public static final ImageVector getShare() {
        ImageVector imageVector = share;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPath(17.5f, 15.0f);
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
        // The last arc pairs radius 3.5 with offsets 3.5, -3.5. The two earlier t calls also use
        // 3.5 radii, with absolute endpoints 14.0, 5.5 and 14.0, 18.5.
        pathBuilder.v(3.5f, 3.5f, true, false, 3.5f, -3.5f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 1, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        share = build;
        return build;
    }

    /**
     * Returns standardBolus when it is set. Otherwise it builds one outline started through
     * SliderPathHelpers.startPathWithRelativeLine at 16.286, 22.0 with -0.715 and -0.005.
     * PathHelpers.appendBase is called partway through, and the outline ends with w().
     */
    public static final ImageVector getStandardBolus() {
        ImageVector imageVector = standardBolus;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.StandardBolus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithRelativeLine(16.286f, 22.0f, -0.715f, -0.005f);
        pathBuilder.y(-0.788f, 0.003f, -1.571f, -0.636f, -1.571f, -1.424f);
        pathBuilder.f0(4.0f);
        pathBuilder.O(-4.0f);
        pathBuilder.g0(16.571f);
        pathBuilder.y(0.0f, 0.787f, -0.785f, 1.42f, -1.57f, 1.42f);
        PathHelpers.appendBase(pathBuilder, 2.0f, 22.0f, -2.0f, 6.0f);
        pathBuilder.f0(3.0f);
        pathBuilder.y(0.0f, -0.5f, 0.5f, -1.0f, 1.0f, -1.0f);
        // This y call passes -0.188f, 1.0f and then zeros for its last four values. Changing those
        // zeros would change where the next O(6.0f) call starts from.
        pathBuilder.y(-0.188f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f);
        pathBuilder.O(6.0f);
        pathBuilder.y(0.5f, 0.0f, 1.0f, 0.5f, 1.0f, 1.0f);
        pathBuilder.g0(17.0f);
        pathBuilder.O(5.994f);
        pathBuilder.g0(1.995f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        standardBolus = build;
        return build;
    }

    /**
     * Returns tableChart when it is set. Otherwise it builds one outline started through
     * SliderPathHelpers.startPathWithLine at 22.0, 8.0 with 22.0, 5.0. It uses
     * PathHelpers.appendEdgeAndMove twice and PathHelpers.appendSquare and
     * PathHelpers.appendColumn once each.
     */
    public static final ImageVector getTableChart() {
        ImageVector imageVector = tableChart;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.TableChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithLine(22.0f, 8.0f, 22.0f, 5.0f);
        pathBuilder.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.Q(4.0f, 3.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        PathHelpers.appendEdgeAndMove(pathBuilder, 3.0f, 15.0f, 10.0f);
        PathHelpers.appendSquare(pathBuilder, 9.0f, 10.0f, 11.0f, 6.0f);
        PathHelpers.appendColumn(pathBuilder, 17.0f, 10.0f, 11.0f, 3.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        // This second PathHelpers.appendEdgeAndMove call uses -9.0f where the first used 3.0f,
        // while the other values are 7.0f, 10.0f here against 15.0f, 10.0f before. It has to
        // follow the preceding y call to keep its place in the sequence.
        PathHelpers.appendEdgeAndMove(pathBuilder, -9.0f, 7.0f, 10.0f);
        pathBuilder.Q(2.0f, 10.0f);
        pathBuilder.g0(9.0f);
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.O(3.0f);
        pathBuilder.w();
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        tableChart = build;
        return build;
    }

    /**
     * Returns testResultInterpretationLow when it is set. Otherwise it builds one outline from a
     * directly created bd.e_2 with T, R and O calls followed by three helper calls. The last of
     * these, SliderPathHelpers.appendLinesAndClose, ends the sequence.
     */
    public static final ImageVector getTestResultInterpretationLow() {
        ImageVector imageVector = testResultInterpretationLow;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.TestResultInterpretationLow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = new bd.e_2();
        pathBuilder.T(12.0f, 14.0f);
        pathBuilder.R(5.0f, -5.0f);
        pathBuilder.O(-4.0f);
        // PathHelpers.appendPointer is also used in getWrite, there with 7.001f, 21.0f, -4.0f,
        // -4.0f. Here it gets 13.0f, 3.0f, -2.0f, 6.0f, so each call site carries its own values.
        PathHelpers.appendPointer(pathBuilder, 13.0f, 3.0f, -2.0f, 6.0f);
        SliderPathHelpers.appendLineCloseMove(pathBuilder, 7.0f, 9.0f, 7.0f, 16.0f);
        SliderPathHelpers.appendLinesAndClose(pathBuilder, 12.0f, 21.0f, 17.0f, 16.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        testResultInterpretationLow = build;
        return build;
    }

    /**
     * Returns textStrikeThrough when it is set. Otherwise it builds one outline started through
     * SliderPathHelpers.startPathWithHorizontal at 22.0, 11.0 with -8.0. It is made mostly of
     * small-radius arc calls, with SliderPathHelpers.appendCornerTo in the middle, and ends with
     * N(22.0f) and w().
     */
    public static final ImageVector getTextStrikeThrough() {
        ImageVector imageVector = textStrikeThrough;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.TextStrikeThrough", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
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
        // SliderPathHelpers.appendCornerTo is given 2.0f, 2.0f, 10.32f after a run of v and t arc
        // calls and before the y call that starts the next run. Everything after it continues on
        // the same pathBuilder.
        SliderPathHelpers.appendCornerTo(pathBuilder, 2.0f, 2.0f, 10.32f);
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
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        textStrikeThrough = build;
        return build;
    }

    /**
     * Returns tissueSlideAdd when it is set. Otherwise it builds two outlines. The first starts
     * through SliderPathHelpers.startPathWithHorizontal at 6.0, 2.0 with 8.0 and is handed over
     * with 0. The second comes from a directly created bd.e_2 starting with S(10.0f, 16.0f) and is
     * handed over with 1.
     */
    public static final ImageVector getTissueSlideAdd() {
        ImageVector imageVector = tissueSlideAdd;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.TissueSlideAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long black = t_2.b;
        v0_2 solidColor = new v0_2(black);
        int defaultFillType = VectorKt.getDefaultFillType();
        bd.e_2 pathBuilder = SliderPathHelpers.startPathWithHorizontal(6.0f, 2.0f, 8.0f);
        pathBuilder.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.g0(6.0f);
        pathBuilder.O(-3.683f);
        pathBuilder.x(11.894f, 8.42f, 10.0f, 7.0f, 10.0f, 7.0f);
        pathBuilder.a0(-2.4f, 2.3f, -2.4f, 3.6f);
        pathBuilder.Z(8.7f, 13.0f, 10.0f, 13.0f);
        pathBuilder.y(0.823f, 0.0f, 1.566f, -0.24f, 2.0f, -0.873f);
        pathBuilder.f0(14.0f);
        pathBuilder.N(8.0f);
        pathBuilder.g0(2.0f);
        pathBuilder.N(6.0f);
        // PathHelpers.appendNotch is also used twice in getOrganismFemale, with 2.0f, -2.0f,
        // -2.0f, 9.0f. Here it takes 4.0f, 6.0f, 2.0f, 6.0f.
        PathHelpers.appendNotch(pathBuilder, 4.0f, 6.0f, 2.0f, 6.0f);
        pathBuilder.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.f0(4.0f);
        pathBuilder.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        j2.e_2.b(builder, (ArrayList) pathBuilder.b, 0, solidColor, null, 0.0f, 0, 4.0f);
        v0_2 solidColor2 = new v0_2(black);
        bd.e_2 pathBuilder2 = new bd.e_2();
        pathBuilder2.S(10.0f, 16.0f);
        pathBuilder2.g0(2.0f);
        pathBuilder2.O(4.0f);
        pathBuilder2.g0(4.0f);
        // The calls around this helper step by 2 and 4: O(4.0f), g0(4.0f), then the helper, then
        // O(-4.0f), g0(-4.0f), O(-2.0f) and g0(4.0f). Changing one of these values without the
        // others changes how the steps line up.
        SliderPathHelpers.appendRectangle(pathBuilder2, 2.0f, -4.0f, 4.0f, -2.0f);
        pathBuilder2.O(-4.0f);
        pathBuilder2.g0(-4.0f);
        pathBuilder2.O(-2.0f);
        pathBuilder2.g0(4.0f);
        pathBuilder2.w();
        // The second outline is handed over with 1 as the third argument, unlike this icon's first
        // outline, which uses 0. build() runs once both outlines have been given to builder.
        j2.e_2.b(builder, (ArrayList) pathBuilder2.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
        ImageVector build = builder.build();
        tissueSlideAdd = build;
        return build;
    }
}
