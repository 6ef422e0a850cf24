/*
 * Builds outlined vector icons on demand and keeps each one in its own public static field. Each
 * getter returns its field when it is non-null. Otherwise it creates an e_2, which is a subtype of
 * ImageVector.Builder, named "Outlined." plus the icon name, and runs one to three brace blocks in
 * source order. Each block makes a new v0_2 fill from t_2.b and gathers path data, either through
 * a c_2 object (read back through its field a) or as a raw ArrayList of Compose PathNode objects.
 * It then hands that data and the shared builder to e_2.b. After the last block the getter calls
 * build(), stores the result in its field and returns it; each getter writes only its own field,
 * so they can be called in any order.
 */
package app.icons2;

import app.feature.support.PathBuilders;
import app.icons.PathSegments;

import ca.c_2;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import e2.t_2;
import e2.v0_2;

import f2.PathNodeList;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;
import j2.x_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Outlined icon vectors; each one is built on first use and cached in its field.
 */
public abstract class OutlinedIcons {

    /**
     * Cached result of getWhatsapp; it stays null until the first call completes. The field is
     * public and non-final, so other code can write it, and writing null makes the next
     * getWhatsapp call build a new instance.
     */
    public static f_2 whatsapp;

    /**
     * Builds the icon from two blocks, each handing its own data to e_2.b with 0 as the third
     * argument, and calls build() only after both have run.
     */
    public static final f_2 getWhatsapp() {
        f_2 v = whatsapp;
        // An earlier call has already stored its result, so this call returns that same instance
        // and skips all of the construction below.
        if (v != null) {
            return v;
        }

        // A new builder is made on every uncached call, so nothing from an earlier build carries
        // over. Across all getters in this class the constructor arguments differ only in the name
        // string, here "Outlined.Whatsapp".
        ImageVector.Builder builder = new e_2("Outlined.Whatsapp",
                24f, 24f, 24f, 24f, 0L, 0,
                false, 224);

        {
            // Each block makes its own v0_2 from t_2.b rather than sharing one object, so the two
            // e_2.b calls of this getter receive distinct fill instances.
            SolidColor mFill = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            // PathBuilders.startAt supplies the c_2 that every following call in this block acts
            // on; nothing reads pathBuilder.a until all of those calls have run.
            c_2 pathBuilder = PathBuilders.startAt(16.32f, 13.34f);
            pathBuilder.r(-1.35f, -0.66f, -1.58f, -0.74f);
            pathBuilder.e(0.8f, 0.8f, false, false, -0.31f, -0.07f);
            pathBuilder.e(0.54f, 0.54f, false, false, -0.44f, 0.26f);
            pathBuilder.h(-0.13f, 0.2f, -0.53f, 0.66f, -0.65f, 0.8f);
            pathBuilder.j(-0.05f);
            pathBuilder.l(-0.29f, -0.07f);
            pathBuilder.e(7.0f, 7.0f, false, true, -2.62f, -2.33f);
            pathBuilder.r(0.05f, -0.07f, 0.08f, -0.1f);
            pathBuilder.l(0.22f, -0.25f);
            pathBuilder.l(0.11f, -0.13f);
            pathBuilder.p(0.124f, -0.154f, 0.21f, -0.33f);
            pathBuilder.v(-0.06f);
            pathBuilder.e(0.64f, 0.64f, false, false, 0.0f, -0.58f);
            pathBuilder.h(0.0f, -0.06f, -0.59f, -1.4f, -0.64f, -1.54f);
            pathBuilder.h(-0.15f, -0.34f, -0.33f, -0.5f, -0.59f, -0.5f);
            pathBuilder.j(-0.1f);
            pathBuilder.e(3.0f, 3.0f, false, false, -1.1f, 0.28f);
            pathBuilder.e(2.3f, 2.3f, false, false, -0.84f, 1.94f);
            pathBuilder.h(0.06f, 0.845f, 0.239f, 1.92f, 0.77f, 2.58f);
            pathBuilder.h(0.89f, 1.395f, 2.305f, 2.283f, 3.81f, 2.97f);
            pathBuilder.e(6.0f, 6.0f, false, false, 2.21f, 0.56f);
            pathBuilder.i(15.0f);
            pathBuilder.e(2.28f, 2.28f, false, false, 1.62f, -1.14f);
            pathBuilder.e(1.9f, 1.9f, false, false, 0.11f, -1.2f);
            pathBuilder.e(0.9f, 0.9f, false, false, -0.41f, -0.35f);
            // pathBuilder.a goes in the same argument position where other blocks in this class
            // pass a plain ArrayList of PathNode objects. The trailing null, 0f, 0 and 4.0f are
            // identical in every e_2.b call in this class.
            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        {
            SolidColor mFill = new v0_2(t_2.b);
            // The second block starts from a separate c_2, so its data reaches e_2.b in its own
            // call, after the first block's call.
            c_2 pathBuilder = PathBuilders.startAt(12.16f, 3.0f);
            pathBuilder.e(8.77f, 8.77f, false, false, -7.63f, 13.21f);
            pathBuilder.k(3.0f, 20.69f);
            pathBuilder.e(0.24f, 0.24f, false, false, 0.06f, 0.24f);
            pathBuilder.e(0.2f, 0.2f, false, false, 0.16f, 0.07f);
            pathBuilder.j(0.08f);
            pathBuilder.k(8.0f, 19.5f);
            pathBuilder.d(8.79f, 8.79f, true, false, 12.16f, 3.0f);
            pathBuilder.n(0.0f, 15.72f);
            pathBuilder.e(7.0f, 7.0f, false, true, -3.85f, -1.15f);
            pathBuilder.e(0.3f, 0.3f, false, false, -0.13f, 0.0f);
            pathBuilder.j(-0.07f);
            pathBuilder.l(-2.34f, 0.75f);
            pathBuilder.l(0.75f, -2.23f);
            pathBuilder.e(0.2f, 0.2f, false, false, 0.0f, -0.21f);
            pathBuilder.e(6.9f, 6.9f, false, true, -1.33f, -4.08f);
            pathBuilder.e(7.0f, 7.0f, true, true, 10.889f, 5.82f);
            pathBuilder.h(-1.151f, 0.77f, -2.535f, 1.1f, -3.92f, 1.1f);
            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        // build() runs only after both e_2.b calls have returned. Storing the result before
        // returning it means the next call takes the early return.
        v = builder.build();
        whatsapp = v;
        return v;
    }



    /**
     * Cached result of getUserMissing; it is filled on the first call and handed back on later
     * ones, and a null written here from outside forces a rebuild.
     */
    public static f_2 userMissing;

    /**
     * Two blocks feed the builder. The first passes 0 as e_2.b's third argument and the second
     * passes 1, the only constant that differs between the two calls.
     */
    public static final f_2 getUserMissing() {
        f_2 v = userMissing;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.UserMissing", 24f, 24f, 24f, 24f, 0L, 0,
                false, 224);

        {
            SolidColor mFill = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            // The first block mixes direct calls on pathBuilder with SettingsUtils.moveToAndStep,
            // which is given this same c_2 as its first argument.
            c_2 pathBuilder = PathBuilders.startAt(10.207f, 12.15f);
            pathBuilder.p(-1.486f, 0.0f, -2.545f, -1.028f);
            pathBuilder.s(6.604f, 8.65f);
            pathBuilder.t(1.058f, -2.472f);
            pathBuilder.e(3.52f, 3.52f, false, true, 2.545f, -1.028f);
            pathBuilder.p(1.487f, 0.0f, 2.545f, 1.028f);
            pathBuilder.p(1.059f, 1.028f, 1.059f, 2.472f);
            pathBuilder.t(-1.059f, 2.472f);
            pathBuilder.e(3.52f, 3.52f, false, true, -2.545f, 1.028f);
            pathBuilder.m(3.0f, 19.15f);
            pathBuilder.k(3.0f, 16.7f);
            pathBuilder.p(0.0f, -0.744f, 0.394f, -1.367f);
            pathBuilder.e(2.6f, 2.6f, false, true, 1.047f, -0.952f);
            pathBuilder.p(1.396f, -0.678f, 2.838f, -1.017f);
            pathBuilder.p(1.442f, -0.34f, 2.928f, -0.34f);
            pathBuilder.t(2.928f, 0.34f);
            pathBuilder.t(2.838f, 1.017f);
            pathBuilder.p(0.653f, 0.328f, 1.047f, 0.952f);
            pathBuilder.t(0.394f, 1.367f);
            pathBuilder.v(2.45f);
            pathBuilder.f();
            // The helper sits between the two f() calls, so whatever it does to pathBuilder
            // happens after the first f() and before the e(...) calls that follow it.
            SettingsUtils.moveToAndStep(pathBuilder, 4.802f, 17.4f, 10.81f, -0.7f);
            pathBuilder.e(0.8f, 0.8f, false, false, -0.123f, -0.438f);
            pathBuilder.e(0.87f, 0.87f, false, false, -0.327f, -0.306f);
            pathBuilder.p(-1.215f, -0.59f, -2.455f, -0.886f);
            pathBuilder.e(10.74f, 10.74f, false, false, -5.0f, 0.0f);
            pathBuilder.p(-1.239f, 0.295f, -2.455f, 0.886f);
            pathBuilder.e(0.87f, 0.87f, false, false, -0.326f, 0.306f);
            pathBuilder.e(0.8f, 0.8f, false, false, -0.124f, 0.438f);
            pathBuilder.f();
            pathBuilder.m(10.207f, 10.4f);
            pathBuilder.p(0.744f, 0.0f, 1.273f, -0.514f);
            pathBuilder.p(0.53f, -0.514f, 0.529f, -1.236f);
            pathBuilder.p(0.0f, -0.722f, -0.53f, -1.236f);
            pathBuilder.e(1.76f, 1.76f, false, false, -1.272f, -0.514f);
            pathBuilder.p(-0.743f, 0.0f, -1.272f, 0.514f);
            pathBuilder.p(-0.53f, 0.515f, -0.53f, 1.236f);
            pathBuilder.p(0.0f, 0.722f, 0.53f, 1.236f);
            pathBuilder.t(1.272f, 0.514f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        {
            SolidColor mFill = new v0_2(t_2.b);
            // This block starts from new c_2() instead of a factory, but like the first block it
            // still passes pathBuilder to helpers midway (PathBuilders.startWithQuad,
            // PathSegments.appendMoveAndSteps).
            c_2 pathBuilder = new c_2();
            pathBuilder.m(17.95f, 8.85f);
            pathBuilder.v(0.95f);
            pathBuilder.j(1.7f);
            pathBuilder.v(-0.75f);
            pathBuilder.h(0.0f, -0.077f, 0.02f, -0.154f, 0.046f, -0.208f);
            pathBuilder.p(0.016f, -0.03f, 0.027f, -0.042f);
            pathBuilder.j(0.008f);
            pathBuilder.l(0.929f, -0.413f);
            pathBuilder.h(0.764f, -0.328f, 1.09f, -0.99f, 1.09f, -1.737f);
            pathBuilder.v(-0.5f);
            pathBuilder.g(21.75f, 4.958f, 20.673f, 4.0f, 19.5f, 4.0f);
            pathBuilder.i(18.0f);
            pathBuilder.h(-1.183f, 0.0f, -2.15f, 0.967f, -2.15f, 2.15f);
            // Any return value of this helper is not used, so it can affect what e_2.b later
            // receives only through the pathBuilder passed to it.
            PathBuilders.startWithQuad(pathBuilder, 0.95f, 1.7f, -0.95f);
            pathBuilder.h(0.0f, -0.086f, 0.06f, -0.197f, 0.182f, -0.296f);
            pathBuilder.d(0.63f, 0.63f, false, true, 18.1f, 5.7f);
            pathBuilder.j(1.4f);
            pathBuilder.h(0.332f, 0.0f, 0.55f, 0.247f, 0.55f, 0.45f);
            pathBuilder.v(0.4f);
            pathBuilder.h(0.0f, 0.224f, -0.148f, 0.381f, -0.317f, 0.466f);
            pathBuilder.l(-1.0f, 0.5f);
            pathBuilder.h(-0.456f, 0.228f, -0.783f, 0.782f, -0.783f, 1.334f);
            PathSegments.appendMoveAndSteps(pathBuilder, 17.95f, 10.5f, 1.7f, 1.7f);
            pathBuilder.v(-1.7f);
            pathBuilder.f();

            // The third argument is 1 here versus 0 in the first block; the fill, null, 0f, 0 and
            // 4.0f are passed just as before.
            e_2.b(
                    builder,
                    pathBuilder.a,
                    1,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        // Reached only after both blocks have run; the stored value is the one that all later
        // calls return.
        v = builder.build();
        userMissing = v;
        return v;
    }


    /**
     * Cached result of getTimeTarget; it is null until the first call.
     */
    public static f_2 timeTarget;

    /**
     * Single-block icon: one c_2 made with new c_2(), one e_2.b call with third argument 0, then
     * build().
     */
    public static final f_2 getTimeTarget() {
        f_2 v = timeTarget;
        if (v != null) {
            return v;
        }

        // Fresh builder named "Outlined.TimeTarget"; each uncached call starts from a new one.
        ImageVector.Builder builder = new e_2("Outlined.TimeTarget", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        {
            SolidColor mFill = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            // Every call from here to the closing f() works on this one c_2. No PathBuilders,
            // PathSegments or SettingsUtils helper is involved, so all values that reach e_2.b are
            // written out in this block.
            c_2 pathBuilder = new c_2();
            pathBuilder.m(20.41f, 6.0f);
            pathBuilder.i(23.0f);
            pathBuilder.l(-1.29f, -1.29f);
            pathBuilder.k(21.0f, 4.0f);
            pathBuilder.l(-0.71f, -0.71f);
            pathBuilder.k(19.0f, 2.0f);
            pathBuilder.v(2.59f);
            pathBuilder.l(-0.67f, 0.67f);
            pathBuilder.l(-1.43f, 1.43f);
            pathBuilder.l(-1.42f, 1.42f);
            pathBuilder.l(-1.45f, 1.45f);
            pathBuilder.l(-1.51f, 1.51f);
            pathBuilder.h(-0.16f, -0.04f, -0.33f, -0.07f, -0.51f, -0.07f);
            pathBuilder.e(2.007f, 2.007f, false, false, -1.96f, 2.4f);
            pathBuilder.h(0.16f, 0.78f, 0.78f, 1.4f, 1.56f, 1.56f);
            pathBuilder.e(2.007f, 2.007f, false, false, 2.4f, -1.96f);
            pathBuilder.h(0.0f, -0.18f, -0.03f, -0.35f, -0.07f, -0.51f);
            pathBuilder.l(1.51f, -1.51f);
            pathBuilder.h(0.36f, 0.59f, 0.56f, 1.28f, 0.56f, 2.02f);
            pathBuilder.h(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
            pathBuilder.h(-1.65f, 0.0f, -3.08f, -1.01f, -3.69f, -2.44f);
            pathBuilder.e(4.0f, 4.0f, false, true, -0.23f, -2.35f);
            pathBuilder.h(0.02f, -0.09f, 0.05f, -0.17f, 0.07f, -0.25f);
            pathBuilder.h(0.04f, -0.16f, 0.09f, -0.33f, 0.15f, -0.49f);
            pathBuilder.h(0.04f, -0.1f, 0.09f, -0.18f, 0.14f, -0.27f);
            pathBuilder.h(0.07f, -0.13f, 0.13f, -0.27f, 0.22f, -0.4f);
            pathBuilder.h(0.06f, -0.09f, 0.13f, -0.17f, 0.2f, -0.26f);
            pathBuilder.h(0.09f, -0.11f, 0.17f, -0.23f, 0.27f, -0.33f);
            pathBuilder.h(0.08f, -0.08f, 0.17f, -0.15f, 0.25f, -0.22f);
            pathBuilder.h(0.11f, -0.09f, 0.21f, -0.19f, 0.32f, -0.27f);
            pathBuilder.h(0.09f, -0.07f, 0.19f, -0.12f, 0.29f, -0.18f);
            pathBuilder.h(0.12f, -0.07f, 0.24f, -0.14f, 0.36f, -0.2f);
            pathBuilder.h(0.11f, -0.05f, 0.22f, -0.08f, 0.33f, -0.12f);
            pathBuilder.h(0.13f, -0.05f, 0.26f, -0.09f, 0.4f, -0.12f);
            pathBuilder.h(0.12f, -0.03f, 0.24f, -0.04f, 0.36f, -0.06f);
            pathBuilder.h(0.1f, -0.01f, 0.2f, -0.04f, 0.3f, -0.05f);
            pathBuilder.l(1.8f, -1.8f);
            pathBuilder.h(-0.49f, -0.13f, -1.01f, -0.21f, -1.55f, -0.21f);
            pathBuilder.h(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
            pathBuilder.r(2.69f, 6.0f, 6.0f, 6.0f);
            pathBuilder.r(6.0f, -2.69f, 6.0f, -6.0f);
            pathBuilder.h(0.0f, -1.3f, -0.42f, -2.49f, -1.12f, -3.47f);
            pathBuilder.l(1.42f, -1.42f);
            pathBuilder.e(7.9f, 7.9f, false, true, 1.69f, 4.89f);
            pathBuilder.h(0.0f, 4.41f, -3.59f, 8.0f, -8.0f, 8.0f);
            pathBuilder.r(-8.0f, -3.59f, -8.0f, -8.0f);
            pathBuilder.q(7.59f, 5.0f, 12.0f, 5.0f);
            pathBuilder.h(1.11f, 0.0f, 2.16f, 0.23f, 3.12f, 0.64f);
            pathBuilder.l(1.5f, -1.5f);
            pathBuilder.d(9.96f, 9.96f, false, false, 12.0f, 3.0f);
            pathBuilder.g(6.48f, 3.0f, 2.0f, 7.48f, 2.0f, 13.0f);
            pathBuilder.r(4.48f, 10.0f, 10.0f, 10.0f);
            pathBuilder.r(10.0f, -4.48f, 10.0f, -10.0f);
            pathBuilder.h(0.0f, -2.4f, -0.85f, -4.6f, -2.26f, -6.32f);
            pathBuilder.l(0.68f, -0.68f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        // Stores and then returns the built vector, so a second call gets this same instance from
        // the field.
        v = builder.build();
        timeTarget = v;
        return v;
    }



    /**
     * Cached result of getTubeAspiration; it is null until the first call.
     */
    public static f_2 tubeAspiration;

    /**
     * Single block whose c_2 comes from SettingsUtils.createPath and whose call sequence ends in
     * PathSegments.appendLineHorizontalClose right before e_2.b.
     */
    public static final f_2 getTubeAspiration() {
        f_2 v = tubeAspiration;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.TubeAspiration", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        {
            SolidColor mFill = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            // SettingsUtils.createPath(20f, 4f, 4f, 4f, 2f) returns the c_2 that the rest of the
            // block extends. getContainerWaste, getQc, getReport and getFluidPack obtain theirs
            // from the same helper with other arguments.
            c_2 pathBuilder = SettingsUtils.createPath(20f, 4f, 4f, 4f, 2f);
            pathBuilder.j(3.11f);
            pathBuilder.k(8f, 14.11f);
            pathBuilder.e(1f, 1f, false, false, .14f, .4f);
            pathBuilder.l(3f, 5f);
            pathBuilder.e(1f, 1f, false, false, 1.72f, 0f);
            pathBuilder.l(3f, -5f);
            pathBuilder.e(1.1f, 1.1f, false, false, .14f, -.4f);
            // PathBuilders.appendSegmentEnd is called between the direct calls, so anything it
            // does to pathBuilder falls between e(1.1f, …) and m(14f, 13.67f).
            PathBuilders.appendSegmentEnd(pathBuilder, 16.9f, 6f, 20f, 6f);
            pathBuilder.m(14f, 13.67f);
            pathBuilder.k(12f, 17.05f);
            pathBuilder.k(10f, 13.67f);
            // This is the last call on pathBuilder before its field a is passed on. The same
            // helper ends the blocks of getContainerWaste and getFluidPack, and it appears midway
            // in getTextColour.
            PathSegments.appendLineHorizontalClose(pathBuilder, 9.12f, 6f, 5.77f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        tubeAspiration = v;
        return v;
    }



    /**
     * Cached result of getCodeSettings; it is null until the first call.
     */
    public static f_2 codeSettings;

    /**
     * Two blocks, both with third argument 0. The first is a long chain of direct calls on one
     * c_2; the second relies on helpers from PathBuilders, SettingsUtils and PathSegments.
     */
    public static final f_2 getCodeSettings() {
        f_2 v = codeSettings;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.CodeSettings", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        {
            SolidColor mFill = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            // Built from new c_2() and extended only through direct calls until f() ends the
            // sequence.
            c_2 pathBuilder = new c_2();
            pathBuilder.m(13.85f, 5.727f);
            pathBuilder.u(3.818f);
            pathBuilder.j(-3.7f);
            pathBuilder.v(2f);
            pathBuilder.l(-1.018f, .455f);
            pathBuilder.h(-.194f, .127f, -.387f, .21f, -.55f, .278f);
            pathBuilder.p(-.106f, .045f, -.19f, .085f);
            pathBuilder.l(-.926f, .637f);
            pathBuilder.l(-1.018f, -.546f);
            pathBuilder.l(-.74f, -.454f);
            pathBuilder.l(-1.85f, 3.182f);
            pathBuilder.l(.74f, .454f);
            pathBuilder.l(1.018f, .636f);
            pathBuilder.l(-.093f, 1.091f);
            pathBuilder.v(.728f);
            pathBuilder.l(.093f, 1.181f);
            pathBuilder.l(-1.018f, .546f);
            pathBuilder.l(-.74f, .455f);
            pathBuilder.l(1.85f, 3.181f);
            pathBuilder.l(.74f, -.454f);
            pathBuilder.l(1.018f, -.546f);
            pathBuilder.l(.848f, .584f);
            pathBuilder.l(-1.628f, 1.845f);
            pathBuilder.l(-.052f, .026f);
            pathBuilder.e(1.8f, 1.8f, false, true, -.926f, .273f);
            pathBuilder.h(-.647f, 0f, -1.203f, -.364f, -1.573f, -.91f);
            pathBuilder.l(-1.85f, -3.181f);
            pathBuilder.h(-.555f, -.819f, -.278f, -1.91f, .648f, -2.455f);
            pathBuilder.l(.74f, -.364f);
            pathBuilder.v(-1.09f);
            pathBuilder.k(2.933f, 11f);
            pathBuilder.e(1.746f, 1.746f, false, true, -.648f, -2.455f);
            pathBuilder.l(1.85f, -3.181f);
            pathBuilder.h(.278f, -.546f, .926f, -.91f, 1.573f, -.91f);
            pathBuilder.h(.278f, 0f, .648f, .091f, .926f, .273f);
            pathBuilder.l(.74f, .455f);
            pathBuilder.h(.139f, -.091f, .3f, -.182f, .462f, -.273f);
            pathBuilder.e(8f, 8f, false, false, .463f, -.273f);
            pathBuilder.v(-.818f);
            pathBuilder.h(0f, -1f, .833f, -1.818f, 1.85f, -1.818f);
            pathBuilder.j(3.702f);
            pathBuilder.h(1.017f, 0f, 1.85f, .818f, 1.85f, 1.818f);
            pathBuilder.v(.818f);
            pathBuilder.h(.37f, .182f, .648f, .364f, .925f, .546f);
            pathBuilder.l(.74f, -.455f);
            pathBuilder.h(.278f, -.182f, .648f, -.272f, .926f, -.272f);
            pathBuilder.h(.647f, 0f, 1.203f, .363f, 1.573f, .909f);
            pathBuilder.l(1.85f, 3.181f);
            pathBuilder.h(.555f, .819f, .278f, 1.91f, -.648f, 2.455f);
            pathBuilder.l(-.74f, .454f);
            pathBuilder.u(12f);
            pathBuilder.j(-1.85f);
            pathBuilder.v(-.454f);
            pathBuilder.l(-.093f, -1.091f);
            pathBuilder.l(1.018f, -.546f);
            pathBuilder.l(.74f, -.454f);
            pathBuilder.l(-1.85f, -3.182f);
            pathBuilder.l(-.74f, .454f);
            pathBuilder.l(-1.018f, .546f);
            pathBuilder.l(-.925f, -.637f);
            pathBuilder.e(2f, 2f, false, true, -.37f, -.181f);
            pathBuilder.h(-.116f, -.069f, -.232f, -.137f, -.37f, -.182f);
            pathBuilder.f();

            // First of two e_2.b calls; the second block's data follows in a separate call.
            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        {
            SolidColor mFill = new v0_2(t_2.b);
            // The second block starts from PathBuilders.startAt(16.164f, 12.0f) and does not touch
            // the first block's c_2.
            c_2 pathBuilder = PathBuilders.startAt(16.164f, 12.0f);
            pathBuilder.h(0f, -2.273f, -1.85f, -4.09f, -4.164f, -4.09f);
            pathBuilder.q(7.836f, 9.726f, 7.836f, 12.0f);
            pathBuilder.h(0f, 1.512f, .82f, 2.823f, 2.049f, 3.53f);
            pathBuilder.l(1.25f, -1.416f);
            pathBuilder.d(2.25f, 2.25f, false, true, 9.687f, 12.0f);
            pathBuilder.h(0f, -1.273f, 1.018f, -2.273f, 2.313f, -2.273f);
            pathBuilder.r(2.313f, 1f, 2.313f, 2.273f);
            SettingsUtils.drawRoundedPath(pathBuilder, 13.513f, 22f, 10f, 18.488f);
            pathBuilder.l(3.512f, -3.513f);
            pathBuilder.l(1.313f, 1.338f);
            SettingsUtils.lineToAndClose(pathBuilder, -2.175f, 2.175f, 2.175f, 2.175f);
            // From m(17f, 20.663f) through PathSegments.appendLinesAndClose, the calls and values
            // match the end of getFileCode's second block exactly, so a change meant for both
            // icons has to be made in both places.
            pathBuilder.m(17f, 20.663f);
            pathBuilder.k(18.313f, 22f);
            pathBuilder.l(3.512f, -3.512f);
            pathBuilder.l(-3.512f, -3.513f);
            PathSegments.appendLinesAndClose(pathBuilder, 17f, 16.313f, 2.175f, 2.175f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        v = builder.build();
        codeSettings = v;
        return v;
    }



    /**
     * Cached result of getContainerWaste; it is null until the first call.
     */
    public static f_2 containerWaste;

    /**
     * One block whose c_2 comes from SettingsUtils.createPath(16f, 2f, 8f, 2f, 2f), the same call
     * with the same arguments that begins getFluidPack's first block.
     */
    public static final f_2 getContainerWaste() {
        f_2 v = containerWaste;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.ContainerWaste", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        {
            SolidColor mFill = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = SettingsUtils.createPath(16f, 2f, 8f, 2f, 2f);
            pathBuilder.j(8f);
            pathBuilder.f();
            pathBuilder.m(2f, 5f);
            pathBuilder.v(2f);
            pathBuilder.j(2f);
            pathBuilder.v(13f);
            pathBuilder.e(2f, 2f, false, false, 2f, 2f);
            pathBuilder.j(12f);
            pathBuilder.e(2f, 2f, false, false, 2f, -2f);
            pathBuilder.k(20f, 7f);
            // PathSegments.appendEdgeClose, appendBoxEdges, appendStepsTo and
            // appendLineHorizontalClose all take pathBuilder as their first argument and their
            // results are not kept. Anything they do to it therefore happens in exactly the order
            // they appear among the direct calls.
            PathSegments.appendEdgeClose(pathBuilder, 2f, 22f, 5f);
            pathBuilder.m(18f, 20f);
            PathSegments.appendBoxEdges(pathBuilder, 6f, 20f, -6f, 4.5f);
            pathBuilder.e(0.51f, 0.51f, false, true, 0.5f, 0.5f);
            pathBuilder.e(2.49f, 2.49f, false, false, 2.5f, 2.5f);
            // PathSegments.appendStepsTo is called here and again in getTestProfile, with
            // different arguments.
            PathSegments.appendStepsTo(pathBuilder, 18f, 17f, 18f, 15f);
            pathBuilder.j(-4.5f);
            pathBuilder.e(0.51f, 0.51f, false, true, -0.5f, -0.5f);
            pathBuilder.e(2.49f, 2.49f, false, false, -2.5f, -2.5f);
            pathBuilder.k(6f, 12f);
            PathSegments.appendLineHorizontalClose(pathBuilder, 6f, 7f, 12f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        containerWaste = v;
        return v;
    }



    /**
     * Cached result of getTextColour; it is null until the first call.
     */
    public static f_2 textColour;

    /**
     * One block. Unlike the first few getters, the fill is declared and created before the block,
     * and the block only reads it.
     */
    public static final f_2 getTextColour() {
        f_2 v = textColour;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.TextColour", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        // Declared outside the brace block so that the single block below can use it; it is
        // assigned once and passed to one e_2.b call.
        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            // PathSegments.appendBase builds the starting c_2 from five floats. Later in the
            // block, PathSegments.appendLineHorizontalClose and PathBuilders.startWithPairEnd are
            // each handed this same pathBuilder.
            c_2 pathBuilder = PathSegments.appendBase(9.69f, 13.6f, 4.71f, 0.84f, 2.4f);
            pathBuilder.j(2.52f);
            pathBuilder.k(13.27f, 4f);
            pathBuilder.i(10.8f);
            PathSegments.appendLineHorizontalClose(pathBuilder, 6.33f, 16f, 2.52f);
            pathBuilder.m(12f, 6.86f);
            pathBuilder.l(1.68f, 4.77f);
            pathBuilder.j(-3.3f);
            pathBuilder.f();
            // Here PathBuilders.startWithPairEnd takes the existing c_2 as its first argument, and
            // any value it returns is ignored.
            PathBuilders.startWithPairEnd(pathBuilder, 20f, 18f, 4f, 2f);
            pathBuilder.j(16f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        textColour = v;
        return v;
    }



    /**
     * Cached result of getShapeSubstract; it is null until the first call.
     */
    public static f_2 shapeSubstract;

    /**
     * One block built from new c_2(), with PathSegments.appendCloseAndMove in the middle of the
     * sequence, followed by j(10f) and the closing f().
     */
    public static final f_2 getShapeSubstract() {
        f_2 v = shapeSubstract;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.ShapeSubstract", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = new c_2();
            pathBuilder.m(19f, 7f);
            pathBuilder.j(-2f);
            pathBuilder.u(5f);
            pathBuilder.e(2f, 2f, false, false, -2f, -2f);
            pathBuilder.i(5f);
            pathBuilder.e(2f, 2f, false, false, -2f, 2f);
            pathBuilder.v(10f);
            pathBuilder.e(2f, 2f, false, false, 2f, 2f);
            pathBuilder.j(2f);
            pathBuilder.v(2f);
            pathBuilder.e(2f, 2f, false, false, 2f, 2f);
            pathBuilder.j(10f);
            pathBuilder.e(2f, 2f, false, false, 2f, -2f);
            pathBuilder.u(9f);
            pathBuilder.e(2f, 2f, false, false, -2f, -2f);
            // Called with pathBuilder between the last e(...) call and j(10f); the direct calls
            // after it continue on the same c_2.
            PathSegments.appendCloseAndMove(pathBuilder, 0f, 12f, 9f, 9f);
            pathBuilder.j(10f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        shapeSubstract = v;
        return v;
    }


    /**
     * Cached result of getSportsBefore; it is null until the first call.
     */
    public static f_2 sportsBefore;

    /**
     * One block built from new c_2(), with one helper, SettingsUtils.drawLinesAndClose, separating
     * the first run of direct calls from the second.
     */
    public static final f_2 getSportsBefore() {
        f_2 v = sportsBefore;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.SportsBefore", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = new c_2();
            pathBuilder.n(15f, 19f);
            pathBuilder.l(4f, -3f);
            pathBuilder.v(2f);
            pathBuilder.j(3f);
            pathBuilder.v(2f);
            pathBuilder.j(-3f);
            pathBuilder.v(2f);
            pathBuilder.f();
            pathBuilder.m(11.375f, 22f);
            pathBuilder.v(-5.581f);
            pathBuilder.l(-1.969f, -1.86f);
            pathBuilder.l(-0.937f, 4.092f);
            pathBuilder.k(2f, 17.35f);
            pathBuilder.l(0.375f, -1.86f);
            pathBuilder.l(4.5f, 0.93f);
            pathBuilder.l(1.5f, -7.535f);
            pathBuilder.l(-1.687f, 0.65f);
            pathBuilder.v(3.164f);
            pathBuilder.k(4.813f, 12.699f);
            pathBuilder.k(4.813f, 8.326f);
            pathBuilder.l(3.703f, -1.582f);
            pathBuilder.p(0.82f, -0.349f, 1.207f, -0.453f);
            pathBuilder.e(2.8f, 2.8f, false, true, 0.714f, -0.105f);
            pathBuilder.p(0.493f, 0f, 0.915f, 0.256f);
            pathBuilder.p(0.42f, 0.255f, 0.68f, 0.674f);
            pathBuilder.l(0.937f, 1.489f);
            pathBuilder.e(4.9f, 4.9f, false, false, 1.652f, 1.604f);
            pathBuilder.p(1.043f, 0.628f, 2.379f, 0.628f);
            pathBuilder.v(1.86f);
            pathBuilder.e(6.7f, 6.7f, false, true, -2.895f, -0.639f);
            pathBuilder.e(6.9f, 6.9f, false, true, -2.261f, -1.686f);
            pathBuilder.l(-0.563f, 2.79f);
            // SettingsUtils.drawLinesAndClose acts between l(-0.563f, 2.79f) and m(11.844f,
            // 5.72f). The calls after that m(...) continue on the same c_2 until e_2.b reads its
            // field a.
            SettingsUtils.drawLinesAndClose(pathBuilder, 1.969f, 1.861f, 13.25f, 22f);
            pathBuilder.m(11.844f, 5.72f);
            pathBuilder.p(-0.774f, 0f, -1.324f, -0.546f);
            pathBuilder.e(1.79f, 1.79f, false, true, -0.551f, -1.314f);
            pathBuilder.p(0f, -0.767f, 0.55f, -1.313f);
            pathBuilder.d(1.81f, 1.81f, false, true, 11.845f, 2f);
            pathBuilder.p(0.773f, 0f, 1.324f, 0.547f);
            pathBuilder.p(0.55f, 0.546f, 0.55f, 1.313f);
            pathBuilder.p(0f, 0.768f, -0.55f, 1.314f);
            pathBuilder.e(1.81f, 1.81f, false, true, -1.324f, 0.547f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        sportsBefore = v;
        return v;
    }



    /**
     * Cached result of getMoreHorizontal; it is null until the first call.
     */
    public static f_2 moreHorizontal;

    /**
     * One block from PathBuilders.startAt(18.5f, 13.515f): a pair of e(...) calls with 1.5f values
     * repeated three times, separated by two n(...) calls.
     */
    public static final f_2 getMoreHorizontal() {
        f_2 v = moreHorizontal;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.MoreHorizontal", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = PathBuilders.startAt(18.5f, 13.515f);
            pathBuilder.e(1.5f, 1.5f, true, false, 0f, -3f);
            pathBuilder.e(1.5f, 1.5f, false, false, 0f, 3f);
            // The two n(...) calls both carry -6.5f as their first value and differ only in the
            // sign of 0.03f.
            pathBuilder.n(-6.5f, -0.03f);
            pathBuilder.e(1.5f, 1.5f, true, false, 0f, -2.999f);
            pathBuilder.e(1.5f, 1.5f, false, false, 0f, 3f);
            pathBuilder.n(-6.5f, 0.03f);
            pathBuilder.e(1.5f, 1.5f, true, false, 0f, -3f);
            pathBuilder.e(1.5f, 1.5f, false, false, 0f, 3f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        moreHorizontal = v;
        return v;
    }



    /**
     * Cached result of getSynthesis; it is null until the first call.
     */
    public static f_2 synthesis;

    /**
     * Two blocks that each use a local fill named f. The first passes 1 as e_2.b's third argument
     * and the second passes 0.
     */
    public static final f_2 getSynthesis() {
        f_2 v = synthesis;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.Synthesis", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        {
            // Named f here instead of mFill, but it is still a new v0_2 from t_2.b, separate from
            // the one the second block creates.
            SolidColor f = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = PathBuilders.startAt(13.988f, 2.000f);
            pathBuilder.h(0.082f, 2.206f, -0.259f, 4.519f, -1.170f, 6.242f);
            pathBuilder.h(-0.744f, 1.405f, -1.843f, 2.689f, -3.292f, 4.033f);
            pathBuilder.h(1.413f, 1.284f, 2.498f, 2.508f, 3.242f, 3.918f);
            pathBuilder.g(13.639f, 17.847f, 14f, 19.672f, 14f, 22f);
            pathBuilder.j(-2.076f);
            pathBuilder.p(0f, -0.525f, -0.028f, -1f);
            pathBuilder.i(4.104f);
            pathBuilder.p(-0.027f, 0.475f, -0.028f, 1f);
            pathBuilder.i(2f);
            pathBuilder.h(0f, -2.328f, 0.360f, -4.153f, 1.232f, -5.807f);
            pathBuilder.h(0.744f, -1.410f, 1.829f, -2.634f, 3.240f, -3.918f);
            pathBuilder.h(-1.448f, -1.344f, -2.546f, -2.628f, -3.290f, -4.033f);
            pathBuilder.g(2.272f, 6.520f, 1.930f, 4.206f, 2.013f, 2f);
            pathBuilder.l(2.125f, 0.015f);
            pathBuilder.d(17f, 17f, false, false, 4.129f, 3f);
            pathBuilder.j(7.741f);
            pathBuilder.p(0.01f, -0.493f, -0.007f, -0.985f);
            pathBuilder.f();
            pathBuilder.m(5.084f, 17.099f);
            pathBuilder.d(8f, 8f, false, false, 4.378f, 19f);
            pathBuilder.j(7.243f);
            pathBuilder.e(8f, 8f, false, false, -0.705f, -1.901f);
            pathBuilder.k(10.861f, 17f);
            pathBuilder.i(5.138f);
            pathBuilder.f();
            pathBuilder.m(8f, 13.638f);
            pathBuilder.h(-0.527f, 0.474f, -0.986f, 0.924f, -1.389f, 1.362f);
            pathBuilder.j(2.777f);
            pathBuilder.d(21f, 21f, false, false, 8f, 13.638f);
            pathBuilder.m(6.16f, 9f);
            pathBuilder.h(0.502f, 0.614f, 1.110f, 1.243f, 1.840f, 1.916f);
            pathBuilder.d(19f, 19f, false, false, 9.839f, 9f);
            pathBuilder.f();
            pathBuilder.m(4.307f, 5f);
            pathBuilder.h(0.120f, 0.733f, 0.306f, 1.415f, 0.565f, 2f);
            pathBuilder.j(6.255f);
            pathBuilder.h(0.259f, -0.585f, 0.444f, -1.267f, 0.565f, -2f);
            pathBuilder.f();

            // Third argument 1, while the second block below passes 0 for its own data.
            e_2.b(
                    builder,
                    pathBuilder.a,
                    1,
                    f, null,
                    0f,
                    0,
                    4.0f);

        }


        {
            SolidColor f = new v0_2(t_2.b);
            // PathSegments.newPathWithSteps returns the second block's c_2. The l(-3f, 3f) and
            // l(-3f, -3f) calls after it differ only in the sign of their second value.
            c_2 pathBuilder = PathSegments.newPathWithSteps(22.000f, 5.000f, -2f, 14f, 2f);
            pathBuilder.l(-3f, 3f);
            pathBuilder.l(-3f, -3f);
            pathBuilder.j(2f);
            pathBuilder.u(5f);
            PathSegments.appendTailClose(pathBuilder, -2f, 3f, -3f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    f, null,
                    0f,
                    0,
                    4.0f);

        }

        v = builder.build();
        synthesis = v;
        return v;
    }



    /**
     * Cached result of getTestProfile; it is null until the first call.
     */
    public static f_2 testProfile;

    /**
     * Two blocks, both with third argument 0. The first is built entirely through helper calls;
     * the second mixes a helper start with direct calls.
     */
    public static final f_2 getTestProfile() {
        f_2 v = testProfile;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.TestProfile", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        {
            SolidColor mFill = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            // After PathSegments.newPathWithEdges returns the c_2, four more helpers receive it in
            // turn with no direct calls in between: SettingsUtils.moveToAndStep,
            // PathBuilders.appendCircleSegment, PathSegments.appendEdges and
            // PathBuilders.appendLoop. What this block passes on therefore depends wholly on those
            // helpers.
            c_2 pathBuilder = PathSegments.newPathWithEdges(18.003f, 7f, -2f, 2f, 2f);
            SettingsUtils.moveToAndStep(pathBuilder, 18.003f, 11f, -2f, 2f);
            PathBuilders.appendCircleSegment(pathBuilder, 2f, 14.003f, 7f, -4f);
            PathSegments.appendEdges(pathBuilder, 2f, 4f, 14.003f, 11f);
            PathBuilders.appendLoop(pathBuilder, -4f, 2f, 4f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        {
            SolidColor mFill = new v0_2(t_2.b);
            // PathBuilders.startWithSteps(6.003f, 3f, 12f, -4f) starts the second block, and
            // PathSegments.appendStepsTo is handed the same c_2 midway.
            c_2 pathBuilder = PathBuilders.startWithSteps(6.003f, 3f, 12f, -4f);
            pathBuilder.p(0.083f, 1.42f, 0f, 2.84f);
            pathBuilder.d(3f, 3f, false, false, 4.843f, 21f);
            pathBuilder.j(13.16f);
            pathBuilder.e(4f, 4f, false, false, 4f, -4f);
            PathSegments.appendStepsTo(pathBuilder, 22.003f, 3f, 5.003f, 19f);
            pathBuilder.e(1f, 1f, false, true, -1f, -1f);
            pathBuilder.v(-1f);
            pathBuilder.j(10f);
            pathBuilder.e(4f, 4f, false, false, 0.55f, 2f);
            pathBuilder.f();
            pathBuilder.m(20.003f, 17f);
            pathBuilder.e(2f, 2f, false, true, -4f, 0f);
            pathBuilder.v(-2f);
            pathBuilder.j(-8f);
            pathBuilder.k(8.003f, 5f);
            pathBuilder.j(12f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        testProfile = v;
        return v;
    }



    /**
     * Cached result of getReport; it is null until the first call.
     */
    public static f_2 report;

    /**
     * Two blocks: a c_2 from PathBuilders.startWithCurve, and a second one named v1 from
     * SettingsUtils.createPath.
     */
    public static final f_2 getReport() {
        f_2 v = report;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.Report", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        // Created once before the first block and used only there; the second block makes its own
        // mFill2.
        SolidColor mFill;

        mFill = new v0_2(t_2.b);

        {

            int mFillAlpha = VectorKt.getDefaultFillType();

            c_2 pathBuilder = PathBuilders.startWithCurve(19.4f, 7.102f, -4.4f, -4.5f);
            pathBuilder.e(1.68f, 1.68f, false, false, -1.4f, -0.6f);
            pathBuilder.i(6f);
            pathBuilder.e(2f, 2f, false, false, -2f, 2f);
            pathBuilder.v(16f);
            pathBuilder.e(2f, 2f, false, false, 2f, 2f);
            pathBuilder.j(12f);
            pathBuilder.e(2f, 2f, false, false, 2f, -2f);
            pathBuilder.v(-11.5f);
            pathBuilder.e(2f, 2f, false, false, -0.6f, -1.4f);
            pathBuilder.n(-1.4f, 12.9f);
            pathBuilder.i(6f);
            pathBuilder.v(-16f);
            // PathBuilders.appendLoop is the last thing applied to pathBuilder before e_2.b;
            // getTestProfile ends its first block with the same helper.
            PathBuilders.appendLoop(pathBuilder, 7f, 5f, 5f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        {
            SolidColor mFill2;
            mFill2 = new v0_2(t_2.b);
            // v1 plays the role that pathBuilder has in the other blocks; its field a is what
            // e_2.b receives below.
            c_2 v1 = SettingsUtils.createPath(11f, 10.002f, 8f, 10.002f, 8f);
            PathBuilders.appendCircleSegment(v1, 3f, 16f, 13.002f, -3f);
            // PathBuilders.appendPoint also ends the block in getGoingToBed.
            PathBuilders.appendPoint(v1, 5f, 3f);

            e_2.b(
                    builder,
                    v1.a,
                    0,
                    mFill2, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        report = v;
        return v;
    }



    /**
     * Cached result of getQc; it is null until the first call.
     */
    public static f_2 qc;

    /**
     * One block: SettingsUtils.createPath(21f, 20f, 3f, 20f, 2f) and two helpers, then a run of
     * direct calls from m(9f, 13f) to the closing d(...).
     */
    public static final f_2 getQc() {
        f_2 v = qc;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.Qc", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        SolidColor mFill;

        mFill = new v0_2(t_2.b);

        {

            int mFillAlpha = VectorKt.getDefaultFillType();

            c_2 pathBuilder = SettingsUtils.createPath(21f, 20f, 3f, 20f, 2f);
            PathBuilders.appendLoopTo(pathBuilder, 18f, 21f, 2f);
            PathSegments.appendLoopNodes(pathBuilder, 3f, 2f, 2f, 18f);
            // m(9f, 13f) here and the last call, d(2f, 2f, false, false, 9f, 13f), carry the same
            // pair of values.
            pathBuilder.m(9f, 13f);
            pathBuilder.e(1.94f, 1.94f, false, false, -1f, .26f);
            pathBuilder.l(-3.49f, -2.12f);
            pathBuilder.l(-1f, 1.72f);
            pathBuilder.k(7f, 15f);
            pathBuilder.e(2f, 2f, false, false, 4f, 0f);
            pathBuilder.e(2f, 2f, false, false, -0.07f, -0.51f);
            pathBuilder.l(3.56f, -3.56f);
            pathBuilder.p(.25f, .066f, 0.51f, 0.07f);
            pathBuilder.e(1.94f, 1.94f, false, false, 1f, -0.26f);
            pathBuilder.l(3.53f, 2.12f);
            pathBuilder.l(1f, -1.72f);
            pathBuilder.k(17f, 9f);
            pathBuilder.e(2f, 2f, true, false, -4f, 0f);
            pathBuilder.p(.004f, .26f, 0.07f, .51f);
            pathBuilder.l(-3.56f, 3.56f);
            pathBuilder.d(2f, 2f, false, false, 9f, 13f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        v = builder.build();
        qc = v;
        return v;
    }



    /**
     * Cached result of getGoingToBed; it is null until the first call.
     */
    public static f_2 goingToBed;

    /**
     * One block that starts with PathBuilders.startAt(6f, 14f) and then hands the same c_2 to five
     * more helpers between its direct calls.
     */
    public static final f_2 getGoingToBed() {
        f_2 v = goingToBed;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.GoingToBed", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = PathBuilders.startAt(6f, 14f);
            pathBuilder.p(0f, -0.825f, 0.588f, -1.412f);
            pathBuilder.d(1.93f, 1.93f, false, true, 8f, 12f);
            pathBuilder.p(0.825f, 0f, 1.412f, 0.588f);
            pathBuilder.o(10f, 13.175f, 10f, 14f);
            pathBuilder.t(-0.588f, 1.412f);
            pathBuilder.d(1.93f, 1.93f, false, true, 8f, 16f);
            pathBuilder.p(-0.824f, 0f, -1.412f, -0.588f);
            // This d(...) ends on the pair 6f, 14f, the same pair that PathBuilders.startAt
            // received at the top of the block.
            pathBuilder.d(1.93f, 1.93f, false, true, 6f, 14f);
            pathBuilder.n(6f, -1f);
            pathBuilder.e(1f, 1f, false, true, 1f, -1f);
            pathBuilder.j(7f);
            pathBuilder.p(0.824f, 0f, 1.413f, 0.588f);
            pathBuilder.o(22f, 13.175f, 22f, 14f);
            PathBuilders.startWithQuad(pathBuilder, 8f, -2f, -3f);
            pathBuilder.k(4f, 19f);
            pathBuilder.v(3f);
            pathBuilder.k(2f, 22f);
            PathSegments.appendLineSteps(pathBuilder, 2f, 10f, 2f, 7f);
            pathBuilder.j(8f);
            pathBuilder.f();
            pathBuilder.m(20f, 17f);
            pathBuilder.v(-3f);
            SettingsUtils.curveAndMove(pathBuilder, -6f, 3f, 12.5f, 10f);
            pathBuilder.l(-3f, -4f);
            // The block ends with two helper calls in a row. The last things done to pathBuilder
            // before e_2.b reads its field a therefore happen inside
            // SettingsUtils.drawPathSegments and PathBuilders.appendPoint.
            SettingsUtils.drawPathSegments(pathBuilder, 2f, 11.5f, 3f, 2f);
            PathBuilders.appendPoint(pathBuilder, 3f, 2f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        goingToBed = v;
        return v;
    }



    /**
     * Cached result of getMaximize; it is null until the first call.
     */
    public static f_2 maximize;

    /**
     * One block built from new c_2() with direct calls only, ending in f().
     */
    public static final f_2 getMaximize() {
        f_2 v = maximize;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.Maximize", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            // No helper touches this c_2, so every value that reaches e_2.b is written in the
            // calls below.
            c_2 pathBuilder = new c_2();
            pathBuilder.m(3f, 21f);
            pathBuilder.v(-8f);
            pathBuilder.j(2f);
            pathBuilder.v(4.6f);
            pathBuilder.k(17.6f, 5f);
            pathBuilder.i(13f);
            pathBuilder.u(3f);
            pathBuilder.j(8f);
            pathBuilder.v(8f);
            pathBuilder.j(-2f);
            pathBuilder.u(6.4f);
            pathBuilder.k(6.4f, 19f);
            pathBuilder.i(11f);
            pathBuilder.v(2f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        maximize = v;
        return v;
    }



    /**
     * Cached result of getHospital; it is null until the first call.
     */
    public static f_2 hospital;

    /**
     * Two blocks share one mFill variable, which is reassigned to a new v0_2 at the start of the
     * second block, so each e_2.b call still gets its own fill object.
     */
    public static final f_2 getHospital() {
        f_2 v = hospital;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.Hospital", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;

        mFill = new v0_2(t_2.b);
        {

            int mFillAlpha = VectorKt.getDefaultFillType();

            // PathSegments.newPathWithVertical returns this block's c_2. Later,
            // PathBuilders.appendRoundedEnd works on it between j(12f) and v(3f).
            c_2 pathBuilder = PathSegments.newPathWithVertical(18f, 2f, 6f);
            pathBuilder.e(2f, 2f, false, false, -2f, 2f);
            pathBuilder.v(16f);
            pathBuilder.e(2f, 2f, false, false, 2f, 2f);
            pathBuilder.j(12f);
            pathBuilder.e(2f, 2f, false, false, 2f, -2f);
            pathBuilder.u(4f);
            pathBuilder.e(2f, 2f, false, false, -2f, -2f);
            pathBuilder.m(6f, 20f);
            pathBuilder.u(4f);
            pathBuilder.j(12f);
            PathBuilders.appendRoundedEnd(pathBuilder, 16f, -4f, -3f, -4f);
            pathBuilder.v(3f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        {

            // The first e_2.b call has already received the previous v0_2, and reassigning the
            // variable does not change what that call was given.
            mFill = new v0_2(t_2.b);

            // PathSegments.newPathWithSteps(15f, 7f, -2f, 2f, -2f) starts the second path, and the
            // block ends with PathSegments.appendStepsClose instead of a direct f().
            c_2 pathBuilder = PathSegments.newPathWithSteps(
                    15f, 7f,
                    -2f, 2f, -2f);
            pathBuilder.u(7f);
            pathBuilder.i(9f);
            pathBuilder.v(6f);
            pathBuilder.j(2f);
            PathSegments.appendStepsClose(pathBuilder, -2f, 2f, 2f, 2f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill,
                    null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        hospital = v;
        return v;
    }



    /**
     * Cached result of getNfcRfid; it is null until the first call.
     */
    public static f_2 nfcRfid;

    /**
     * Three blocks, all passing 0 as e_2.b's third argument. The first uses a c_2 from
     * PathBuilders.startAt; the second and third build ArrayLists of Compose PathNode objects
     * directly.
     */
    public static final f_2 getNfcRfid() {
        f_2 v = nfcRfid;
        if (v != null) {
            return v;
        }
        ImageVector.Builder builder = new e_2("Outlined.NfcRfid", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        // Created before the first block and reassigned at the top of the second and third, so
        // each of the three e_2.b calls gets a different v0_2.
        mFill = new v0_2(t_2.b);
        {

            int mFillAlpha = VectorKt.getDefaultFillType();

            c_2 pathBuilder = PathBuilders.startAt(18.36f, 12.046f);
            pathBuilder.h(0f, -3.963f, -1.660f, -7.558f, -4.332f, -10.046f);
            pathBuilder.l(-1.29f, 1.29f);
            pathBuilder.h(2.304f, 2.212f, 3.779f, 5.254f, 3.779f, 8.756f);
            pathBuilder.r(-1.475f, 6.544f, -3.780f, 8.664f);
            pathBuilder.k(14.029f, 22f);
            pathBuilder.e(13.650f, 13.650f, false, false, 4.330f, -9.954f);
            pathBuilder.n(-10.138f, 0f);
            pathBuilder.e(3.780f, 3.780f, false, false, -1.290f, -2.857f);
            pathBuilder.l(-1.290f, 1.290f);
            pathBuilder.h(0.460f, 0.369f, 0.736f, 0.922f, 0.736f, 1.567f);
            pathBuilder.r(-0.276f, 1.198f, -0.737f, 1.567f);
            pathBuilder.l(1.290f, 1.290f);
            pathBuilder.h(0.738f, -0.737f, 1.290f, -1.751f, 1.290f, -2.857f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        {


            // The first block's e_2.b call has already taken the previous object; this new one is
            // for the list built below.
            mFill = new v0_2(t_2.b);

            // The 32 only presizes the list. Seven nodes are added, and the ArrayList would simply
            // grow if more were added.
            ArrayList path = new ArrayList<>(32);
            // As in SVG path data, a relative move at the start of a path is measured from the
            // origin, so this path begins at (9.604, 12.046).
            path.add(new PathNode.RelativeMoveTo(9.604f, 12.046f));
            // This curve ends at (9.604 − 1.66, 12.046 + 3.871) = (7.944, 15.917); the line node
            // after it reaches (9.234, 17.207).
            path.add(new PathNode.RelativeCurveTo(0f, 1.567f, -0.645f, 2.950f, -1.660f, 3.871f));
            path.add(new PathNode.RelativeLineTo(1.290f, 1.290f));
            // An arc of radius 7.31 from (9.234, 17.207) to (11.354, 12.047); the following curve
            // moves on to (9.234, 6.793).
            path.add(new PathNode.RelativeArcTo(7.310f, 7.310f, 0f, false, false, 2.120f, -5.160f));
            path.add(new PathNode.RelativeCurveTo(0f, -2.028f, -0.736f, -3.964f, -2.120f, -5.254f));
            // This steps to (7.944, 8.083), and the last curve's end offset (1.66, 3.963) brings
            // the point back to the start at (9.604, 12.046) without a Close node.
            path.add(new PathNode.RelativeLineTo(-1.290f, 1.290f));
            path.add(new PathNode.RelativeCurveTo(1.015f, 1.014f, 1.660f, 2.396f, 1.660f, 3.963f));

            e_2.b(
                    builder,
                    path,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        {

            mFill = new v0_2(t_2.b);

            // Same presizing as the second block; seven nodes again.
            ArrayList path = new ArrayList<>(32);
            // The third path starts at (12.922, 12.046), 3.318 to the right of the second path's
            // start, on the same horizontal line.
            path.add(new PathNode.RelativeMoveTo(12.922f, 12.046f));
            // An arc of radius 8.84 to (10.342, 18.313). The line node then reaches (11.632,
            // 19.603), and the arc of radius 10.66 reaches (14.765, 12.046).
            path.add(new PathNode.RelativeArcTo(8.840f, 8.840f, 0f, false, true, -2.580f, 6.267f));
            path.add(new PathNode.RelativeLineTo(1.290f, 1.290f));
            path.add(new PathNode.RelativeArcTo(10.660f, 10.660f, 0f, false, false, 3.133f, -7.557f));
            // A curve to (11.632, 4.396), a line to (10.342, 5.686), and then the last curve's
            // offset (2.58, 6.36) returns to (12.922, 12.046).
            path.add(new PathNode.RelativeCurveTo(0f, -2.950f, -1.198f, -5.714f, -3.133f, -7.650f));
            path.add(new PathNode.RelativeLineTo(-1.290f, 1.290f));
            path.add(new PathNode.RelativeCurveTo(1.566f, 1.660f, 2.580f, 3.872f, 2.580f, 6.360f));

            e_2.b(
                    builder,
                    path,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        v = builder.build();
        nfcRfid = v;
        return v;
    }


    /**
     * Cached result of getOrderMissed; it is null until the first call.
     */
    public static f_2 orderMissed;

    /**
     * Two blocks with third argument 0. mFill is created before the first block and created again
     * between the blocks, outside either brace block.
     */
    public static final f_2 getOrderMissed() {
        f_2 v = orderMissed;
        if (v != null) {
            return v;
        }


        ImageVector.Builder builder = new e_2("Outlined.OrderMissed", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        SolidColor mFill;
        mFill = new v0_2(t_2.b);
        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            // PathSegments.newPathWithVertical(14.82f, 3.978f, 19f) returns the c_2 that the
            // direct calls below extend.
            c_2 pathBuilder = PathSegments.newPathWithVertical(14.82f, 3.978f, 19f);
            pathBuilder.e(2f, 2f, false, true, 2f, 2f);
            pathBuilder.v(4.015f);
            pathBuilder.j(-2f);
            pathBuilder.u(5.979f);
            pathBuilder.i(5f);
            pathBuilder.v(14.02f);
            pathBuilder.j(5f);
            pathBuilder.u(22f);
            pathBuilder.i(5f);
            pathBuilder.h(-0.53f, 0f, -1.04f, -0.223f, -1.414f, -0.598f);
            pathBuilder.d(2f, 2f, false, true, 3f, 19.987f);
            pathBuilder.u(5.979f);
            pathBuilder.e(2f, 2f, false, true, 2f, -2.001f);
            pathBuilder.j(4.18f);
            pathBuilder.e(3f, 3f, false, true, 4.542f, -1.434f);
            pathBuilder.h(0.504f, 0.353f, 0.888f, 0.854f, 1.098f, 1.434f);
            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        // Reassigned between the blocks. The first e_2.b call keeps the object it was given, and
        // this new one is what the second block passes.
        mFill = new v0_2(t_2.b);
        {
            c_2 pathBuilder = new c_2();
            // The three runs starting at m(7f, 7.980f), SettingsUtils.moveToAndStep(…, 7f,
            // 11.982f, …) and m(7f, 15.985f) all begin with 7f, and each ends with i(7f) followed
            // by f().
            pathBuilder.m(7f, 7.980f);
            pathBuilder.j(2f);
            pathBuilder.v(2.001f);
            pathBuilder.i(7f);
            pathBuilder.f();
            SettingsUtils.moveToAndStep(pathBuilder, 7f, 11.982f, 2f, 2.002f);
            pathBuilder.i(7f);
            pathBuilder.f();
            pathBuilder.m(7f, 15.985f);
            pathBuilder.j(2f);
            pathBuilder.v(2f);
            pathBuilder.i(7f);
            pathBuilder.f();
            // From m(17f, 11.994f) the calls continue without an f() until m(17f, 20f) begins the
            // next run on the same c_2.
            pathBuilder.m(17f, 11.994f);
            pathBuilder.p(2.075f, 0f, 3.538f, 1.463f);
            pathBuilder.s(22f, 16.998f);
            pathBuilder.t(-1.462f, 3.540f);
            pathBuilder.o(19.074f, 22f, 17f, 22f);
            pathBuilder.p(-2.075f, 0f, -3.537f, -1.463f);
            pathBuilder.o(12f, 19.073f, 12f, 16.997f);
            pathBuilder.t(1.463f, -3.540f);
            pathBuilder.p(1.463f, -1.463f, 3.537f, -1.463f);
            pathBuilder.m(17f, 20f);
            pathBuilder.e(0.63f, 0.63f, false, false, 0.462f, -0.188f);
            pathBuilder.e(0.63f, 0.63f, false, false, 0.188f, -0.463f);
            pathBuilder.e(0.63f, 0.63f, false, false, -0.187f, -0.462f);
            pathBuilder.e(0.63f, 0.63f, false, false, -0.463f, -0.188f);
            pathBuilder.e(0.63f, 0.63f, false, false, -0.462f, 0.188f);
            pathBuilder.e(0.63f, 0.63f, false, false, -0.188f, 0.462f);
            pathBuilder.p(0f, 0.276f, 0.188f, 0.463f);
            pathBuilder.p(0.188f, 0.188f, 0.462f, 0.188f);
            // PathBuilders.appendArcPair is the only helper after m(17f, 20f); the direct calls
            // resume right after it.
            PathBuilders.appendArcPair(pathBuilder, -0.450f, -1.901f, 0.9f, -0.250f);
            pathBuilder.p(0f, -0.276f, 0.150f, -0.488f);
            pathBuilder.p(0.150f, -0.213f, 0.350f, -0.413f);
            pathBuilder.p(0.350f, -0.300f, 0.550f, -0.575f);
            pathBuilder.t(0.2f, -0.776f);
            pathBuilder.p(0f, -0.725f, -0.475f, -1.163f);
            pathBuilder.s(17f, 13.995f);
            pathBuilder.p(-0.575f, 0f, -1.037f, 0.338f);
            pathBuilder.p(-0.463f, 0.338f, -0.663f, 0.913f);
            pathBuilder.l(0.8f, 0.350f);
            pathBuilder.p(0.075f, -0.3f, 0.313f, -0.525f);
            pathBuilder.e(0.82f, 0.82f, false, true, 0.587f, -0.225f);
            pathBuilder.p(0.375f, 0f, 0.587f, 0.187f);
            pathBuilder.p(0.213f, 0.188f, 0.213f, 0.563f);
            pathBuilder.p(0f, 0.276f, -0.150f, 0.463f);
            pathBuilder.t(-0.350f, 0.388f);
            pathBuilder.p(-0.150f, 0.15f, -0.312f, 0.3f);
            pathBuilder.p(-0.163f, 0.15f, -0.288f, 0.350f);
            pathBuilder.p(-0.075f, 0.150f, -0.113f, 0.3f);
            pathBuilder.p(-0.037f, 0.150f, -0.037f, 0.350f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        v = builder.build();
        orderMissed = v;
        return v;
    }



    /**
     * Cached result of getLine; it is null until the first call.
     */
    public static f_2 line;

    /**
     * Two blocks: a c_2 from PathBuilders.startWithPair, then an ArrayList of PathNode objects
     * completed by PathBuilders.addArcAndSteps and a Close node.
     */
    public static final f_2 getLine() {
        f_2 v = line;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.Line", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            // PathBuilders.startWithPair(18.29f, 7.29f, 14f, 11.59f) returns the c_2, and the
            // direct calls after it end in f() before e_2.b.
            c_2 pathBuilder = PathBuilders.startWithPair(18.29f, 7.29f, 14f, 11.59f);
            pathBuilder.l(-3.29f, -3.3f);
            pathBuilder.e(1f, 1f, false, false, -1.42f, 0f);
            pathBuilder.l(-3f, 3f);
            pathBuilder.l(1.42f, 1.42f);
            pathBuilder.l(2.29f, -2.3f);
            pathBuilder.l(3.29f, 3.3f);
            pathBuilder.e(1f, 1f, false, false, 1.42f, 0f);
            pathBuilder.l(5f, -5f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }


        {
            // A local named f, a new v0_2 separate from the mFill used by the first block.
            SolidColor f = new v0_2(t_2.b);
            ArrayList path = new ArrayList<>(32);
            // The first four nodes move from the origin to (4, 20) and then go to (4, 2), (2, 2)
            // and (2, 20).
            path.add(new PathNode.RelativeMoveTo(4.000f, 20.000f));
            // VerticalTo and HorizontalTo are absolute, so they set y = 2 and x = 2 outright,
            // whereas RelativeVerticalTo(18f) adds 18 to the current y.
            path.add(new PathNode.VerticalTo(2.000f));
            path.add(new PathNode.HorizontalTo(2.000f));
            path.add(new PathNode.RelativeVerticalTo(18f));
            // The helper adds its nodes after the four added above, so they follow PathNode.RelativeVerticalTo(18f) in the
            // list.
            PathBuilders.addArcAndSteps(path, new PathNode.RelativeArcTo(2.000f, 2.000f, 0.000f, false, false, 2.000f, 2.000f), 18f, -2f);
            // PathNode.Close.INSTANCE is added after the helper call, which keeps it as the final node in the list.
            path.add(PathNode.Close.INSTANCE);

            e_2.b(
                    builder,
                    path,
                    0,
                    f, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        line = v;
        return v;
    }



    /**
     * Cached result of getLockOn; it is null until the first call.
     */
    public static f_2 lockOn;

    /**
     * One block: PathBuilders.startAt(6.309f, 22f) and direct calls, then
     * SettingsUtils.drawRoundedPath and PathSegments.appendEndSteps back to back, then a second
     * run from m(9.154f, 8.65f).
     */
    public static final f_2 getLockOn() {
        f_2 v = lockOn;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.LockOn", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = PathBuilders.startAt(6.309f, 22f);
            pathBuilder.p(-0.747f, 0f, -1.278f, -0.54f);
            pathBuilder.e(1.79f, 1.79f, false, true, -0.531f, -1.3f);
            pathBuilder.v(-9.67f);
            pathBuilder.p(0f, -0.758f, 0.531f, -1.3f);
            pathBuilder.p(0.531f, -0.54f, 1.278f, -0.54f);
            pathBuilder.j(1.037f);
            pathBuilder.k(7.346f, 6.741f);
            pathBuilder.p(0f, -1.98f, 1.356f, -3.36f);
            pathBuilder.s(12f, 2f);
            pathBuilder.p(1.94f, 0f, 3.298f, 1.38f);
            pathBuilder.p(1.356f, 1.38f, 1.356f, 3.361f);
            pathBuilder.v(1.91f);
            pathBuilder.j(1.037f);
            pathBuilder.p(0.747f, 0f, 1.278f, 0.54f);
            pathBuilder.t(0.531f, 1.3f);
            pathBuilder.v(9.669f);
            pathBuilder.p(0f, 0.759f, -0.531f, 1.3f);
            pathBuilder.p(-0.532f, 0.54f, -1.278f, 0.54f);
            // Both helpers receive the same pathBuilder in turn; the 6.309f passed here is also
            // the first value given to PathBuilders.startAt at the top of the block.
            SettingsUtils.drawRoundedPath(pathBuilder, 6.309f, 20.16f, 17.69f, 20.16f);
            PathSegments.appendEndSteps(pathBuilder, -9.67f, 6.31f, 10.49f);
            pathBuilder.m(9.154f, 8.65f);
            pathBuilder.j(5.692f);
            pathBuilder.k(14.846f, 6.733f);
            pathBuilder.p(0f, -1.2f, -0.83f, -2.046f);
            pathBuilder.e(2.71f, 2.71f, false, false, -2.013f, -0.847f);
            pathBuilder.p(-1.185f, 0f, -2.017f, 0.845f);
            pathBuilder.t(-0.832f, 2.051f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        lockOn = v;
        return v;
    }



    /**
     * Cached result of getIsoStopOfAction; it is null until the first call.
     */
    public static f_2 isoStopOfAction;

    /**
     * Two blocks passing 0 as the third argument: a PathNode list tracing two circles around one
     * centre, then a c_2 from PathBuilders.startWithOffset.
     */
    public static final f_2 getIsoStopOfAction() {
        f_2 v = isoStopOfAction;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.IsoStopOfAction", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);


        {
            SolidColor mFill = new v0_2(t_2.b);
            int mFillAlpha = VectorKt.getDefaultFillType();
            // A raw ArrayList of Compose PathNode objects, passed to e_2.b in the position where
            // other blocks pass a c_2's field a.
            ArrayList v1 = new ArrayList<>(32);
            // Four PathNode.RelativeArcTo nodes follow. The first two use 10f radii and end offsets of +20f then -20f
            // on the second coordinate. The last two use 8f radii with -16f then +16f, so each
            // pair returns to the point where it began.
            v1.add(new PathNode.RelativeMoveTo(12.000f, 2.000f));
            // The start point (12, 2) comes from the first relative move, measured from the
            // origin. Each arc's chord (20, then 16) equals its diameter, so every arc is a half
            // circle. Each pair forms a full circle centred at (12, 12), with radius 10 outside
            // and radius 8 inside.
            v1.add(new PathNode.RelativeArcTo(10.000f, 10.000f, 0.000f, true, false, 0f, 20f));
            v1.add(new PathNode.RelativeArcTo(10.000f, 10.000f, 0.000f, false, false, 0.000f, -20.000f));
            // Moves from (12, 2) down 18 to (12, 20), the bottom of the inner circle, so the inner
            // pair runs up to (12, 4) and back.
            v1.add(new PathNode.RelativeMoveTo(0.000f, 18.000f));
            // Both inner arcs pass true for isPositiveArc while both outer arcs pass false, so the
            // two circles are traced in opposite rotational directions.
            v1.add(new PathNode.RelativeArcTo(8.000f, 8.000f, 0.000f, true, true, 0.000f, -16.000f));
            v1.add(new PathNode.RelativeArcTo(8.000f, 8.000f, 0.000f, false, true, 0.000f, 16.000f));

            e_2.b(
                    builder,
                    v1,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        {
            SolidColor mFill = new v0_2(t_2.b);
            // PathBuilders.startWithOffset(15.45f, 8f, -6.9f) starts the second path; the later
            // j(6.9f) uses the same magnitude with the opposite sign.
            c_2 pathBuilder = PathBuilders.startWithOffset(15.45f, 8f, -6.9f);
            pathBuilder.e(2f, 2f, false, false, -1.74f, 3f);
            pathBuilder.l(3.46f, 6.0f);
            pathBuilder.e(2f, 2f, false, false, 3.46f, 0f);
            pathBuilder.l(3.46f, -6f);
            pathBuilder.e(2f, 2f, false, false, -1.74f, -3f);
            pathBuilder.m(12f, 16f);
            pathBuilder.l(-3.45f, -6f);
            pathBuilder.j(6.9f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        v = builder.build();
        isoStopOfAction = v;
        return v;
    }



    /**
     * Cached result of getDelta; it is null until the first call.
     */
    public static f_2 delta;

    /**
     * Two blocks sharing mFill, which is reassigned between them; both pass 0 to e_2.b.
     */
    public static final f_2 getDelta() {
        f_2 v = delta;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.Delta", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = PathBuilders.startAt(17.940f, 8.640f);
            pathBuilder.e(1f, 1f, false, false, -1.88f, 0f);
            pathBuilder.l(-3.58f, 10f);
            pathBuilder.e(1f, 1f, false, false, 0.94f, 1.36f);
            pathBuilder.j(7.16f);
            pathBuilder.e(1f, 1f, false, false, 0.94f, -1.34f);
            // SettingsUtils.drawRoundedPath acts on pathBuilder between the last e(...) call and
            // l(2.160f, 6f).
            SettingsUtils.drawRoundedPath(pathBuilder, 14.840f, 18f, 17f, 12f);
            pathBuilder.l(2.160f, 6f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        // A new v0_2 for the second block; the first e_2.b call already holds the earlier object.
        mFill = new v0_2(t_2.b);

        {

            // PathBuilders.startWithOffset(22f, 4f, -6.61f); the later j(6.61f) carries the same
            // magnitude with the opposite sign.
            c_2 pathBuilder = PathBuilders.startWithOffset(22f, 4f, -6.61f);
            pathBuilder.e(2f, 2f, false, false, -1.88f, 1.3f);
            pathBuilder.k(8.750f, 18f);
            pathBuilder.i(2f);
            pathBuilder.v(2f);
            pathBuilder.j(6.61f);
            pathBuilder.e(2f, 2f, false, false, 1.88f, -1.3f);
            pathBuilder.k(15.250f, 6f);
            pathBuilder.i(22f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        delta = v;
        return v;
    }



    /**
     * Cached result of getScale; it is null until the first call.
     */
    public static f_2 scale;

    /**
     * Two blocks: a c_2 from PathSegments.newPathWithVertical, then one from PathBuilders.startAt
     * that uses its own mFill2.
     */
    public static final f_2 getScale() {
        f_2 v = scale;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.Scale", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = PathSegments.newPathWithVertical(19.790f, 2.000f, 4.210f);
            pathBuilder.e(2f, 2f, false, false, -2f, 2.2f);
            pathBuilder.l(1.6f, 16f);
            pathBuilder.e(2f, 2f, false, false, 2f, 1.8f);
            pathBuilder.j(12.38f);
            pathBuilder.e(2f, 2f, false, false, 2f, -1.8f);
            pathBuilder.l(1.6f, -16f);
            pathBuilder.e(2f, 2f, false, false, -2f, -2.2f);
            pathBuilder.n(-1.6f, 18f);
            pathBuilder.i(5.81f);
            pathBuilder.k(4.210f, 4f);
            pathBuilder.j(15.58f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        {
            SolidColor mFill2;
            mFill2 = new v0_2(t_2.b);
            c_2 pathBuilder = PathBuilders.startAt(7.720f, 13.260f);
            pathBuilder.e(1f, 1f, false, false, 0.9f, 0.74f);
            pathBuilder.j(6.76f);
            pathBuilder.e(1f, 1f, false, false, 0.9f, -0.74f);
            pathBuilder.l(1.33f, -3.53f);
            pathBuilder.d(1.62f, 1.62f, false, false, 17.230f, 8f);
            pathBuilder.d(8.2f, 8.2f, false, false, 12f, 6f);
            pathBuilder.e(8.2f, 8.2f, false, false, -5.230f, 2f);
            pathBuilder.e(1.62f, 1.62f, false, false, -0.38f, 1.75f);
            pathBuilder.f();
            // The run from m(12f, 8f) ends with d(6.1f, 6.1f, false, true, 12f, 8f), repeating the
            // pair it started from.
            pathBuilder.m(12f, 8f);
            pathBuilder.e(6.1f, 6.1f, false, true, 3.64f, 1.28f);
            pathBuilder.l(-1f, 2.72f);
            pathBuilder.i(13f);
            pathBuilder.l(-1f, -3f);
            pathBuilder.l(-1f, 3f);
            pathBuilder.i(9.380f);
            pathBuilder.l(-1f, -2.72f);
            pathBuilder.d(6.1f, 6.1f, false, true, 12f, 8f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill2, null,
                    0f,
                    0,
                    4.0f);
        }



        v = builder.build();
        scale = v;
        return v;
    }



    /**
     * Cached result of getSensorModule; it is null until the first call.
     */
    public static f_2 sensorModule;

    /**
     * Two blocks. The first passes 1 as e_2.b's third argument; the second, nested one brace level
     * deeper, passes 0.
     */
    public static final f_2 getSensorModule() {
        f_2 v = sensorModule;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.SensorModule", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        SolidColor mFill;

        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            // PathBuilders.startAt(20f, 20f) begins a sequence whose two runs each end in f();
            // m(6.000f, 20f) starts the second run on the same c_2.
            c_2 pathBuilder = PathBuilders.startAt(20.000f, 20.000f);
            pathBuilder.e(2f, 2f, false, true, -2f, 2f);
            pathBuilder.i(6f);
            pathBuilder.e(2f, 2f, false, true, -2f, -2f);
            pathBuilder.u(4f);
            pathBuilder.e(2f, 2f, false, true, 2f, -2f);
            pathBuilder.j(12f);
            pathBuilder.e(2f, 2f, false, true, 2f, 2f);
            pathBuilder.f();
            pathBuilder.m(6.000f, 20f);
            pathBuilder.j(12f);
            pathBuilder.u(4f);
            pathBuilder.i(6f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    1,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        {

            SolidColor mFill2;


            // mFill2 is declared in the outer brace block and read in the inner one. The extra
            // nesting only limits variable scope and does not change the order of calls.
            mFill2 = new v0_2(t_2.b);

            {


                c_2 pathBuilder = new c_2();

                pathBuilder.m(8f, 6.000f);
                pathBuilder.j(8f);
                pathBuilder.v(2f);
                pathBuilder.i(8f);
                pathBuilder.f();
                // Both runs in this block end in i(8f) and f(). The helper is given 8f, 10f where
                // the first run's m(...) had 8f, 6f.
                SettingsUtils.moveToAndStep(pathBuilder, 8f, 10f, 8f, 2f);
                pathBuilder.i(8f);
                pathBuilder.f();

                e_2.b(
                        builder,
                        pathBuilder.a,
                        0,
                        mFill2, null,
                        0f,
                        0,
                        4.0f);
            }
        }
        v = builder.build();
        sensorModule = v;
        return v;
    }



    /**
     * Cached result of getFluidPack; it is null until the first call.
     */
    public static f_2 fluidPack;

    /**
     * Two blocks: a c_2 begun by SettingsUtils.createPath(16f, 2f, 8f, 2f, 2f), then a PathNode
     * list describing a closed outline that starts and ends at (12, 18).
     */
    public static final f_2 getFluidPack() {
        f_2 v = fluidPack;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.FluidPack", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        SolidColor mFill;

        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = SettingsUtils.createPath(16f, 2f, 8f, 2f, 2f);
            // PathBuilders.appendLoopTo continues the same c_2; getQc uses the same helper with
            // other values.
            PathBuilders.appendLoopTo(pathBuilder, 8f, 21.41f, 6.59f);
            pathBuilder.d(2f, 2f, false, false, 20f, 6f);
            pathBuilder.k(4f, 6f);
            pathBuilder.e(2f, 2f, false, false, -2f, 2f);
            pathBuilder.v(12f);
            pathBuilder.e(2.23f, 2.23f, false, false, .62f, 1.38f);
            pathBuilder.h(.374f, .361f, .862f, .58f, 1.38f, .62f);
            pathBuilder.j(16f);
            pathBuilder.e(2.13f, 2.13f, false, false, 2f, -2f);
            pathBuilder.k(22f, 8f);
            pathBuilder.e(2f, 2f, false, false, -.59f, -1.41f);
            pathBuilder.m(20f, 20f);
            pathBuilder.k(4f, 20f);
            PathSegments.appendLineHorizontalClose(pathBuilder, 4f, 8f, 16f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }

        // Reassigned outside any block, before the second block, which passes this new object.
        mFill = new v0_2(t_2.b);


        {
            // The 32 only presizes the list; five nodes are added.
            ArrayList path = new ArrayList<>(32);
            // The first node and the final PathNode.ArcTo node both use (12f, 18f), so the list ends at the
            // point it starts from.
            path.add(new PathNode.RelativeMoveTo(12f, 18f));
            // From (12, 18) this arc of radius 2.9 moves (+2.9, −2.9). A chord of r·√2 with
            // isMoreThanHalf false makes it a quarter circle ending at (14.9, 15.1).
            path.add(new PathNode.RelativeArcTo(2.900f, 2.900f, 0f, false, false, 2.900f, -2.900f));
            // The curve ends (−2.9, −5.4) further on, at (12, 9.7); its first control point lies
            // directly above the curve's start, at (14.9, 12.9).
            path.add(new PathNode.RelativeCurveTo(0f, -2.200f, -2.900f, -5.400f, -2.900f, -5.400f));
            path.add(new x_2(-2.900f, 3.200f, -2.900f, 5.400f));
            // ArcTo is absolute, unlike the relative PathNode nodes before x_2, so its end point
            // does not depend on where the previous node left off.
            path.add(new PathNode.ArcTo(2.900f, 2.900f, 0f, false, false, 12f, 18f));
            e_2.b(
                    builder,
                    path,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        v = builder.build();
        fluidPack = v;
        return v;
    }



    /**
     * Cached result of getElementShow; it is null until the first call.
     */
    public static f_2 elementShow;

    /**
     * One block passing 1 as e_2.b's third argument. It starts from PathBuilders.startAt(2f,
     * 12.273f) and has further runs started by n(18.007f, 0f), m(12f, 7.727f) and n(2.727f,
     * 4.546f).
     */
    public static final f_2 getElementShow() {
        f_2 v = elementShow;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.ElementShow", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        SolidColor mFill;

        mFill = new v0_2(t_2.b);
        {
            int mFillAlpha = VectorKt.getDefaultFillType();

            c_2 pathBuilder = PathBuilders.startAt(2f, 12.273f);
            pathBuilder.q(4.727f, 5f, 12f, 5f);
            pathBuilder.r(10f, 7.273f, 10f, 7.273f);
            pathBuilder.r(-2.727f, 7.273f, -10f, 7.273f);
            pathBuilder.r(-10f, -7.273f, -10f, -7.273f);
            pathBuilder.n(18.007f, 0f);
            pathBuilder.h(-.785f, -1.575f, -3.210f, -5.455f, -8.007f, -5.455f);
            pathBuilder.h(-4.777f, 0f, -7.220f, 3.894f, -8.007f, 5.455f);
            pathBuilder.h(.785f, 1.574f, 3.210f, 5.454f, 8.007f, 5.454f);
            pathBuilder.h(4.777f, 0f, 7.220f, -3.893f, 8.007f, -5.454f);
            pathBuilder.m(12.000f, 7.727f);
            // The two e(...) calls after m(12f, 7.727f) share the 4.546f pair and have second
            // offsets of 9.091f and −9.091f, which sum to zero. The pair after n(2.727f, 4.546f)
            // does the same with 2.727f and ±5.454f.
            pathBuilder.e(4.546f, 4.546f, true, false, 0f, 9.091f);
            pathBuilder.e(4.546f, 4.546f, false, false, 0f, -9.091f);
            pathBuilder.n(2.727f, 4.546f);
            pathBuilder.e(2.727f, 2.727f, true, false, -5.454f, 0f);
            pathBuilder.e(2.727f, 2.727f, false, false, 5.454f, 0f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    1,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        v = builder.build();
        elementShow = v;
        return v;
    }



    /**
     * Cached result of getFileCode; it is null until the first call.
     */
    public static f_2 fileCode;

    /**
     * Two blocks with third argument 0: a c_2 from PathBuilders.startWithArc, then one from
     * PathBuilders.startWithCurve that ends with the same calls as getCodeSettings' second block.
     */
    public static final f_2 getFileCode() {
        f_2 v = fileCode;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.FileCode", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;

        mFill = new v0_2(t_2.b);
        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = PathBuilders.startWithArc(5f, 4f, 7f, 4.5f);
            pathBuilder.e(.5f, .5f, false, false, .5f, .5f);
            pathBuilder.i(17f);
            pathBuilder.v(4f);
            pathBuilder.j(2f);
            pathBuilder.u(8f);
            pathBuilder.l(-6f, -6f);
            pathBuilder.i(5f);
            pathBuilder.p(-.824f, 0f, -1.412f, .587f);
            pathBuilder.d(1.930f, 1.930f, false, false, 3f, 4f);
            pathBuilder.v(16f);
            pathBuilder.p(0f, .824f, .587f, 1.413f);
            pathBuilder.o(4.176f, 22f, 5f, 22f);
            pathBuilder.j(3f);
            pathBuilder.v(-2f);
            pathBuilder.i(5f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        {
            SolidColor mFill2 = new v0_2(t_2.b);

            c_2 pathBuilder = PathBuilders.startWithCurve(13.688f, 22f, -3.513f, -3.512f);
            pathBuilder.l(3.512f, -3.513f);
            pathBuilder.k(15f, 16.313f);
            SettingsUtils.drawLinesAndClose(pathBuilder, -2.175f, 2.175f, 15f, 20.663f);
            // From here to PathSegments.appendLinesAndClose, the calls match getCodeSettings value
            // for value, so edits meant for both icons must be repeated there.
            pathBuilder.m(17f, 20.663f);
            pathBuilder.k(18.313f, 22f);
            pathBuilder.l(3.512f, -3.512f);
            pathBuilder.l(-3.512f, -3.513f);
            PathSegments.appendLinesAndClose(pathBuilder, 17f, 16.313f, 2.175f, 2.175f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill2, null,
                    0f,
                    0,
                    4.0f);
        }



        v = builder.build();
        fileCode = v;
        return v;
    }



    /**
     * Cached result of getPatternVariability; it is null until the first call.
     */
    public static f_2 patternVariability;

    /**
     * One block passing 1 as e_2.b's third argument: a c_2 from PathBuilders.startAt(12f, 2f) with
     * several runs of direct calls and no other helper.
     */
    public static final f_2 getPatternVariability() {
        f_2 v = patternVariability;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.PatternVariability", 24f, 24f,
                24f, 24f, 0L, 0,
                false, 224);

        SolidColor mFill;

        mFill = new v0_2(t_2.b);
        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            c_2 pathBuilder = PathBuilders.startAt(12f, 2f);
            pathBuilder.h(5.523f, 0f, 10f, 4.477f, 10f, 10f);
            pathBuilder.r(-4.477f, 10f, -10f, 10f);
            pathBuilder.q(2f, 17.523f, 2f, 12f);
            pathBuilder.q(6.477f, 2f, 12f, 2f);
            pathBuilder.m(7.250f, 9.696f);
            pathBuilder.l(-0.168f, 0.064f);
            pathBuilder.e(4.50f, 4.50f, false, false, -0.746f, 0.427f);
            pathBuilder.l(-0.308f, 0.220f);
            pathBuilder.h(-0.745f, 0.560f, -1.257f, 1.090f, -2.020f, 1.922f);
            pathBuilder.e(8f, 8f, false, false, 15.396f, 2.700f);
            pathBuilder.p(-0.067f, 0.065f, -0.137f, 0.131f);
            pathBuilder.l(-0.208f, 0.187f);
            pathBuilder.h(-0.928f, 0.802f, -2.090f, 1.633f, -3.324f, 1.895f);
            pathBuilder.l(-0.247f, 0.044f);
            pathBuilder.h(-1.591f, 0.235f, -2.810f, -0.589f, -3.623f, -1.418f);
            pathBuilder.h(-0.602f, -0.614f, -1.135f, -1.382f, -1.600f, -2.123f);
            pathBuilder.l(-0.444f, -0.723f);
            pathBuilder.l(-0.272f, -0.457f);
            pathBuilder.h(-0.430f, -0.721f, -0.807f, -1.350f, -1.184f, -1.872f);
            pathBuilder.l(-0.162f, -0.216f);
            pathBuilder.h(-0.258f, -0.336f, -0.468f, -0.547f, -0.629f, -0.674f);
            pathBuilder.e(1f, 1f, false, false, -0.215f, -0.134f);
            pathBuilder.f();
            // m(12f, 4f) and the block's final d(8f, 8f, false, false, 12f, 4f) share the pair
            // 12f, 4f.
            pathBuilder.m(12f, 4f);
            pathBuilder.e(8f, 8f, false, false, -7.415f, 4.995f);
            pathBuilder.p(0.120f, -0.094f, 0.243f, -0.188f);
            pathBuilder.l(0.375f, -0.269f);
            pathBuilder.e(6.50f, 6.50f, false, true, 1.095f, -0.618f);
            pathBuilder.l(0.176f, -0.070f);
            pathBuilder.h(0.350f, -0.131f, 0.698f, -0.201f, 1.028f, -0.180f);
            pathBuilder.l(0.164f, 0.020f);
            pathBuilder.l(0.153f, 0.032f);
            pathBuilder.h(0.761f, 0.187f, 1.402f, 0.800f, 1.968f, 1.534f);
            pathBuilder.l(0.193f, 0.259f);
            pathBuilder.h(0.448f, 0.618f, 0.871f, 1.329f, 1.287f, 2.025f);
            pathBuilder.l(0.270f, 0.451f);
            pathBuilder.l(0.429f, 0.701f);
            pathBuilder.h(0.430f, 0.684f, 0.865f, 1.305f, 1.327f, 1.776f);
            pathBuilder.h(0.615f, 0.627f, 1.230f, 0.940f, 1.903f, 0.840f);
            pathBuilder.l(0.137f, -0.025f);
            pathBuilder.h(0.694f, -0.150f, 1.528f, -0.680f, 2.417f, -1.449f);
            pathBuilder.l(0.317f, -0.294f);
            pathBuilder.h(0.313f, -0.307f, 0.614f, -0.656f, 0.924f, -1.039f);
            pathBuilder.h(0.291f, -0.360f, 0.634f, -0.809f, 0.974f, -1.232f);
            pathBuilder.d(8f, 8f, false, false, 12f, 4f);

            e_2.b(
                    builder,
                    pathBuilder.a,
                    1,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        v = builder.build();
        patternVariability = v;
        return v;
    }



    /**
     * Cached result of getPocDevices; it is null until the first call.
     */
    public static f_2 pocDevices;

    /**
     * Three blocks, all with third argument 0 and each with its own v0_2: a PathNode list
     * completed by PathNodeList.appendRounded and Close, then two c_2 blocks.
     */
    public static final f_2 getPocDevices() {
        f_2 v = pocDevices;
        if (v != null) {
            return v;
        }

        ImageVector.Builder builder = new e_2("Outlined.PocDevices", 24f, 24f,
                24f, 24f, 0L, 0, false, 224);

        SolidColor mFill;


        mFill = new v0_2(t_2.b);

        {
            int mFillAlpha = VectorKt.getDefaultFillType();
            // The 32 only presizes the list; three nodes are added here before the helper runs.
            ArrayList path = new ArrayList<>(32);
            // Starts at (11, 12) from the origin. HorizontalTo(6f) is absolute and reaches (6,
            // 12), then RelativeVerticalTo(3f) adds 3 to reach (6, 15).
            path.add(new PathNode.RelativeMoveTo(11f, 12f));
            path.add(new PathNode.HorizontalTo(6f));
            path.add(new PathNode.RelativeVerticalTo(3f));
            // PathNodeList.appendRounded runs after the three nodes added above, and before PathNode.Close.INSTANCE.
            PathNodeList.appendRounded(5f, path);
            // PathNode.Close.INSTANCE goes in last, after everything appendRounded added.
            path.add(PathNode.Close.INSTANCE);

            e_2.b(
                    builder,
                    path,
                    0,
                    mFill, null,
                    0f,
                    0,
                    4.0f);
        }
        {
            SolidColor mFill2 = new v0_2(t_2.b);
            // Built from new c_2() with direct calls only, ending in f().
            c_2 pathBuilder = new c_2();
            pathBuilder.m(18f, 7f);
            pathBuilder.u(5f);
            pathBuilder.e(2f, 2f, false, false, -2f, -2f);
            pathBuilder.i(4f);
            pathBuilder.e(2f, 2f, false, false, -2f, 2f);
            pathBuilder.v(12f);
            pathBuilder.e(2f, 2f, false, false, 2f, 2f);
            pathBuilder.j(7f);
            pathBuilder.v(-2f);
            pathBuilder.i(4f);
            pathBuilder.v(-7f);
            pathBuilder.j(7.810f);
            pathBuilder.d(6f, 6f, false, true, 17f, 7f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill2, null,
                    0f,
                    0,
                    4.0f);
        }
        {
            SolidColor mFill3 = new v0_2(t_2.b);

            // PathBuilders.startWithOffset(18f, 9f, -1f) starts the third path. The e(...) calls
            // use 4f values before n(2f, 8f) and 2f values after it.
            c_2 pathBuilder = PathBuilders.startWithOffset(18f, 9f, -1f);
            pathBuilder.e(4f, 4f, false, false, -4f, 4f);
            pathBuilder.v(4f);
            pathBuilder.e(4f, 4f, false, false, 4f, 4f);
            pathBuilder.j(1f);
            pathBuilder.e(4f, 4f, false, false, 4f, -4f);
            pathBuilder.v(-4f);
            pathBuilder.e(4f, 4f, false, false, -4f, -4f);
            pathBuilder.n(2f, 8f);
            pathBuilder.e(2f, 2f, false, true, -2f, 2f);
            pathBuilder.j(-1f);
            pathBuilder.e(2f, 2f, false, true, -2f, -2f);
            pathBuilder.v(-4f);
            pathBuilder.e(2f, 2f, false, true, 2f, -2f);
            pathBuilder.j(1f);
            pathBuilder.e(2f, 2f, false, true, 2f, 2f);
            pathBuilder.f();

            e_2.b(
                    builder,
                    pathBuilder.a,
                    0,
                    mFill3, null,
                    0f,
                    0,
                    4.0f);
        }

        v = builder.build();
        pocDevices = v;
        return v;
    }
}
