/*
 * Builds icon graphics on demand and keeps each finished ImageVector in a static field so later
 * calls reuse it. Every getter reads its own cache field and returns it when non-null. Otherwise
 * it creates an ImageVector.Builder through j2.e_2 and assembles one or more outlines, either from
 * bd.e_2 calls and shared helper methods or from a hand-filled list of Compose PathNode objects.
 * It hands each outline to j2.e_2.b with a v0_2 fill made from t_2.b, then calls builder.build(),
 * stores the vector and returns it. Each getter touches only its own field. isRedundantDeclaration
 * reads only its y_2 argument and uses no field or getter.
 */
package app.icons2;

import binder.ButtonBinder;

import com.meldalio.android.domain.DomainUtils;

import ui.draw.t_2;
import ui.draw.v0_2;

import androidx.compose.ui.graphics.vector.VectorKt;

import java.util.ArrayList;

import nx.y0_2;
import nx.y_2;

import app.picker.SliderPathHelpers;

import sv.b0_2;
import sv.t0_2;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Abstract and made only of static members, so every use goes through the class name; the shown
 * code never creates an instance of it.
 */
public abstract class AppIcons {
    /**
     * Each cache field is written in this class only by the getter of the matching name, and only
     * after builder.build() has returned. Null means the icon has not been built yet.
     */
    public static ImageVector tubeAspirationCache;
    public static ImageVector userMissingCache;
    public static ImageVector whatsappCache;
    public static ImageVector actionRedoCache;
    public static ImageVector appPackageCache;
    public static ImageVector attachmentCache;
    public static ImageVector beakerCache;
    public static ImageVector brightnessCache;
    public static ImageVector cardCache;
    public static ImageVector chartScatterCache;
    public static ImageVector circleInfoCache;
    public static ImageVector cloudStorageCache;
    public static ImageVector lockOnCache;
    public static ImageVector maximizeCache;
    public static ImageVector moreHorizontalCache;
    public static ImageVector nfcRfidCache;
    public static ImageVector orderMissedCache;
    public static ImageVector patternVariabilityCache;
    public static ImageVector pocDevicesCache;
    public static ImageVector qcCache;
    public static ImageVector reportCache;
    public static ImageVector scaleCache;
    public static ImageVector sensorModuleCache;
    public static ImageVector shapeSubstractCache;
    public static ImageVector sportsBeforeCache;
    public static ImageVector synthesisCache;
    public static ImageVector testProfileCache;
    public static ImageVector textColourCache;
    public static ImageVector timeTargetCache;

    // Checks the type's own classifier first, then recurses into the type a type parameter resolves to.
    public static final boolean isRedundantDeclaration(y_2 kotlinType) {
        // kotlinType.r0().y() is called afresh at each later step rather than reusing typeOf. When
        // it returns null, both early checks are skipped, the instanceof test below fails,
        // typeParameter stays null and the method returns false.
        sv.h_2 typeOf = kotlinType.r0().y();
        if (typeOf != null) {
            // All three conditions must hold for true. The cast to sv.e_2 runs only after zw.f_2.a
            // and zw.f_2.b have both returned true, because && stops at the first false. The
            // result of dx.e_2.g is compared with equals, so a result equal to pv.n_2.h fails this
            // branch even when it is a different object.
            if (zw.f_2.a(typeOf) && zw.f_2.b(typeOf) && !dx.e_2.g((sv.e_2) typeOf).equals(pv.n_2.h)) {
                return true;
            }
            sv.h_2 typeOf2 = kotlinType.r0().y();
            // A second way to return true: the value is an sv.e_2 whose M() is a b0_2, and y0_2.e
            // on the whole kotlinType returns false. This runs only when the first check did not
            // return. Its cast comes after its own instanceof test, so it cannot fail.
            if (typeOf2 != null && (typeOf2 instanceof sv.e_2) && (((sv.e_2) typeOf2).M() instanceof b0_2) && !y0_2.e(kotlinType)) {
                return true;
            }
        }
        sv.h_2 descriptor = kotlinType.r0().y();
        t0_2 typeParameter;
        // Only a t0_2 leads on to recursion; any other value, and null, leave typeParameter null.
        if (descriptor instanceof t0_2) {
            typeParameter = (t0_2) descriptor;
        } else {
            typeParameter = null;
        }
        // The recursive call receives gs.g_2.G(typeParameter), not kotlinType, and its answer is
        // returned unchanged. Each level repeats every check, so a chain of t0_2 values is
        // followed until one level returns true or reaches a value that is not a t0_2. Example: if
        // the y() value is a t0_2, both early checks fail, one nested call runs, and its result
        // becomes this call's result.
        return typeParameter != null && isRedundantDeclaration(gs.g_2.G(typeParameter));
    }

    public static final ImageVector getTubeAspiration() {
        // The field is read once into a local, so the null test and the returned object come from
        // the same read.
        ImageVector imageVector = tubeAspirationCache;
        if (imageVector != null) {
            return imageVector;
        }
        // Only the first argument, the name string, differs between the getters' j2.e_2
        // constructions. Each getter repeats all the other arguments unchanged, so a change to one
        // of them has to be copied into every getter to keep the icons alike.
        ImageVector.Builder builder = new j2.e_2("Filled.TubeAspiration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // A fresh v0_2 is built from t_2.b for each outline a getter adds; no fill object is
        // shared between outlines or getters.
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // Starts from a newly constructed bd.e_2 with no helper, so every step of this outline is
        // visible in the calls below, in the order they run.
        bd.e_2 path = new bd.e_2();
        path.S(20.0f, 4.0f);
        path.N(4.0f);
        path.g0(2.0f);
        path.O(3.11f);
        path.Q(8.0f, 14.11f);
        path.v(1.0f, 1.0f, false, false, 0.14f, 0.4f);
        path.R(3.0f, 5.0f);
        path.v(1.0f, 1.0f, false, false, 1.72f, 0.0f);
        path.R(3.0f, -5.0f);
        path.v(1.1f, 1.1f, false, false, 0.14f, -0.4f);
        path.Q(16.9f, 6.0f);
        path.N(20.0f);
        path.w();
        // The trailing arguments null, 0.0f, 0 and 4.0f are the same in every j2.e_2.b call in
        // this class. Only the list, the third argument and the fill vary. Here the third argument
        // is 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        // build() is reached only after every j2.e_2.b call on this builder has run. Compose's
        // ImageVector.Builder refuses further use once build() has run, so any added outline has
        // to go above this line.
        ImageVector vector = builder.build();
        // The vector is stored only after builder.build() returns. If building throws, the field stays
        // null and the next call tries again. After a successful store, every call takes the early
        // return.
        tubeAspirationCache = vector;
        return vector;
    }

    public static final ImageVector getUserMissing() {
        // A non-null userMissingCache means an earlier call finished building, and that same
        // ImageVector object is returned again; no new builder is created.
        ImageVector imageVector = userMissingCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.UserMissing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The outline begins with the bd.e_2 that PathHelpers.startWithVertical returns, and every
        // later call extends that same object. SliderPathHelpers.verticalHorizontalVertical,
        // PathHelpers.verticalCloseMoveTo and PathHelpers.moveToVerticalHorizontal take path as an
        // argument, and any value they return is not used, so the order of these calls and the
        // direct path calls sets the order of the steps.
        bd.e_2 path = PathHelpers.startWithVertical(17.95f, 9.8f, -0.95f);
        path.y(0.0f, -0.552f, 0.327f, -1.106f, 0.783f, -1.334f);
        path.R(1.0f, -0.5f);
        path.y(0.169f, -0.085f, 0.317f, -0.242f, 0.317f, -0.466f);
        path.g0(-0.4f);
        path.y(0.0f, -0.203f, -0.218f, -0.45f, -0.55f, -0.45f);
        path.O(-1.4f);
        path.v(0.63f, 0.63f, false, false, -0.368f, 0.154f);
        path.y(-0.121f, 0.099f, -0.182f, 0.21f, -0.182f, 0.296f);
        SliderPathHelpers.verticalHorizontalVertical(path, 0.95f, -1.7f, -0.95f);
        path.x(15.85f, 4.967f, 16.817f, 4.0f, 18.0f, 4.0f);
        path.O(1.5f);
        path.y(1.173f, 0.0f, 2.25f, 0.958f, 2.25f, 2.15f);
        path.g0(0.5f);
        path.y(0.0f, 0.747f, -0.326f, 1.41f, -1.09f, 1.737f);
        path.R(-0.929f, 0.413f);
        path.O(-0.008f);
        path.v(0.2f, 0.2f, false, false, -0.027f, 0.042f);
        path.v(0.5f, 0.5f, false, false, -0.046f, 0.208f);
        PathHelpers.verticalCloseMoveTo(path, 0.75f, 7.662f, 11.122f);
        path.v(3.52f, 3.52f, false, false, 2.545f, 1.028f);
        path.Y(1.487f, 0.0f, 2.545f, -1.028f);
        path.Y(1.059f, -1.029f, 1.059f, -2.472f);
        path.c0(-1.059f, -2.472f);
        path.v(3.52f, 3.52f, false, false, -2.545f, -1.028f);
        path.Y(-1.486f, 0.0f, -2.545f, 1.028f);
        path.b0(6.604f, 8.65f);
        path.c0(1.058f, 2.472f);
        PathHelpers.moveToVerticalHorizontal(path, 3.0f, 16.7f, 2.45f, 14.414f);
        path.f0(16.7f);
        path.Y(0.0f, -0.744f, -0.394f, -1.367f);
        path.v(2.6f, 2.6f, false, false, -1.047f, -0.952f);
        path.v(13.6f, 13.6f, false, false, -2.838f, -1.017f);
        path.v(12.7f, 12.7f, false, false, -2.928f, -0.34f);
        path.Y(-1.486f, 0.0f, -2.928f, 0.34f);
        path.Y(-1.44f, 0.339f, -2.838f, 1.017f);
        path.v(2.6f, 2.6f, false, false, -1.047f, 0.952f);
        path.t(2.5f, 2.5f, false, false, 3.0f, 16.7f);
        PathHelpers.moveToVerticalHorizontal(path, 17.95f, 10.5f, 1.7f, 1.7f);
        path.g0(-1.7f);
        path.w();
        // One j2.e_2.b call covers every step from the start helper to path.w(), so all of them
        // share one fill and the third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        // As in getTubeAspiration, the field is written only after build() returns, so a failure
        // while building leaves userMissingCache null.
        ImageVector vector = builder.build();
        userMissingCache = vector;
        return vector;
    }

    public static final ImageVector getWhatsapp() {
        ImageVector imageVector = whatsappCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Whatsapp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // SliderPathHelpers.startAt receives 12.17f, 3.0f, and the path.t call that ends the first
        // group ends with that same pair. The path.S after it begins a second group on the same
        // bd.e_2.
        bd.e_2 path = SliderPathHelpers.startAt(12.17f, 3.0f);
        path.v(8.79f, 8.79f, true, true, -4.16f, 16.5f);
        path.Q(3.31f, 21.0f);
        path.O(-0.08f);
        path.v(0.2f, 0.2f, false, true, -0.16f, -0.07f);
        path.v(0.242f, 0.242f, false, true, -0.06f, -0.24f);
        path.R(1.531f, -4.48f);
        path.v(8.77f, 8.77f, false, true, -0.032f, -8.826f);
        path.t(8.77f, 8.77f, false, true, 12.17f, 3.0f);
        path.S(9.68f, 7.7f);
        path.v(3.0f, 3.0f, false, false, -1.1f, 0.28f);
        path.v(2.3f, 2.3f, false, false, -0.84f, 1.94f);
        path.y(0.061f, 0.845f, 0.24f, 1.92f, 0.77f, 2.58f);
        path.y(0.891f, 1.394f, 2.305f, 2.282f, 3.81f, 2.97f);
        path.v(6.0f, 6.0f, false, false, 2.21f, 0.56f);
        path.O(0.48f);
        path.v(2.28f, 2.28f, false, false, 1.62f, -1.14f);
        path.v(1.9f, 1.9f, false, false, 0.11f, -1.2f);
        path.v(0.9f, 0.9f, false, false, -0.41f, -0.35f);
        path.y(-0.008f, -0.004f, -1.35f, -0.66f, -1.58f, -0.74f);
        path.v(0.8f, 0.8f, false, false, -0.31f, -0.07f);
        path.v(0.54f, 0.54f, false, false, -0.44f, 0.26f);
        path.y(-0.13f, 0.2f, -0.53f, 0.66f, -0.65f, 0.8f);
        path.O(-0.05f);
        path.R(-0.29f, -0.07f);
        path.v(7.0f, 7.0f, false, true, -2.62f, -2.33f);
        path.y(0.003f, -0.004f, 0.051f, -0.07f, 0.08f, -0.1f);
        path.R(0.22f, -0.25f);
        path.R(0.11f, -0.13f);
        path.Y(0.125f, -0.154f, 0.21f, -0.33f);
        path.g0(-0.06f);
        path.v(0.64f, 0.64f, false, false, 0.0f, -0.58f);
        path.y(0.0f, -0.063f, -0.59f, -1.4f, -0.64f, -1.54f);
        path.y(-0.15f, -0.34f, -0.33f, -0.5f, -0.59f, -0.5f);
        path.w();
        // Unlike getTubeAspiration and getUserMissing, this call passes 1 as its third argument.
        // getBrightness, getCircleInfo, getSensorModule and getSynthesis also pass 1 for some of
        // their outlines, so an outline copied between getters should carry its value along.
        j2.e_2.b(builder, (ArrayList) path.b, 1, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        whatsappCache = vector;
        return vector;
    }

    public static final ImageVector getActionRedo() {
        // Same check-then-build pattern as the getters above; the field name is the only thing
        // that ties this getter to its cache.
        ImageVector imageVector = actionRedoCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.ActionRedo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // SliderPathHelpers.startWithVerticalHorizontal receives 17.0f, 3.5f, 3.0f, -7.0f here.
        // getTestProfile calls the same helper with 6.002f, 3.0f, 12.0f, -4.0f, so a change to the
        // helper reshapes both icons.
        bd.e_2 path = SliderPathHelpers.startWithVerticalHorizontal(17.0f, 3.5f, 3.0f, -7.0f);
        path.v(7.0f, 7.0f, false, false, 0.0f, 14.0f);
        // In this class, SliderPathHelpers.horizontalVerticalHorizontal is called only by this
        // getter, and it works on path in place.
        SliderPathHelpers.horizontalVerticalHorizontal(path, 7.0f, -2.0f, -7.0f);
        path.v(5.0f, 5.0f, false, true, 0.0f, -10.0f);
        path.O(7.0f);
        path.g0(3.0f);
        path.R(4.0f, -4.0f);
        path.w();
        // The outline ends with path.w() before the hand-off, and all its steps go to the builder
        // in this single call with third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        actionRedoCache = vector;
        return vector;
    }

    public static final ImageVector getAppPackage() {
        // The cached vector is returned as the same object on every call after the first
        // successful build.
        ImageVector imageVector = appPackageCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.AppPackage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // SliderPathHelpers.startAt starts outlines in many getters, among them getWhatsapp,
        // getBeaker, getBrightness, getCircleInfo and getLockOn. A change to it moves the start of
        // each of those outlines.
        bd.e_2 path = SliderPathHelpers.startAt(20.85f, 6.06f);
        path.y(-0.1f, -0.24f, -0.25f, -0.46f, -0.44f, -0.65f);
        path.R(-2.82f, -2.82f);
        path.y(-0.19f, -0.19f, -0.41f, -0.34f, -0.65f, -0.44f);
        path.Z(16.43f, 2.0f, 16.17f, 2.0f);
        path.N(7.83f);
        path.y(-0.26f, 0.0f, -0.53f, 0.05f, -0.77f, 0.15f);
        path.a0(-0.46f, 0.25f, -0.65f, 0.44f);
        path.Q(3.59f, 5.41f);
        path.y(-0.19f, 0.19f, -0.34f, 0.41f, -0.44f, 0.65f);
        path.Z(3.0f, 6.57f, 3.0f, 6.83f);
        path.f0(20.0f);
        path.y(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
        path.y(0.38f, 0.38f, 0.88f, 0.59f, 1.41f, 0.59f);
        path.O(14.0f);
        path.y(0.53f, 0.0f, 1.04f, -0.21f, 1.41f, -0.59f);
        path.y(0.38f, -0.38f, 0.59f, -0.88f, 0.59f, -1.41f);
        path.f0(6.83f);
        path.y(0.0f, -0.26f, -0.05f, -0.53f, -0.15f, -0.77f);
        path.S(16.17f, 4.0f);
        path.R(2.0f, 2.0f);
        path.N(15.0f);
        path.R(-2.0f, -2.0f);
        // path.w() is called three times in this getter. The first two are each followed by a
        // path.S call that opens a new group, and the third comes last. All groups stay in one
        // bd.e_2 and reach the builder through the one j2.e_2.b call below.
        path.w();
        path.S(7.83f, 4.0f);
        path.N(11.0f);
        path.Q(9.0f, 6.0f);
        path.N(5.83f);
        path.w();
        path.S(19.0f, 20.0f);
        path.N(5.0f);
        path.f0(8.0f);
        // In this class, SliderPathHelpers.horizontalVerticalDiagonal is called only here, between
        // path.f0(8.0f) and path.R(3.0f, 3.0f).
        SliderPathHelpers.horizontalVerticalDiagonal(path, 4.0f, 8.0f, 3.0f, -3.0f);
        path.R(3.0f, 3.0f);
        path.f0(8.0f);
        path.O(4.0f);
        path.w();
        // Single hand-off with third argument 0, so all three groups share one fill object.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        appPackageCache = vector;
        return vector;
    }

    public static final ImageVector getAttachment() {
        // Returns the cached vector when present; otherwise builds it once below.
        ImageVector imageVector = attachmentCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Attachment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // PathHelpers.startWithHorizontalTo also starts getScale's outline, there with 19.79f,
        // 2.0f, 4.21f instead of 18.5f, 6.0f, 7.0f. A change to the helper affects both icons.
        bd.e_2 path = PathHelpers.startWithHorizontalTo(18.5f, 6.0f, 7.0f);
        path.v(6.0f, 6.0f, true, false, 0.0f, 12.0f);
        path.O(11.0f);
        path.g0(-2.0f);
        path.N(7.0f);
        path.v(4.0f, 4.0f, true, true, 0.0f, -8.0f);
        path.O(11.5f);
        path.v(2.5f, 2.5f, false, true, 0.0f, 5.0f);
        path.N(8.0f);
        path.v(1.0f, 1.0f, false, true, 0.0f, -2.0f);
        path.O(10.0f);
        path.f0(9.0f);
        path.N(8.17f);
        path.t(3.13f, 3.13f, false, false, 5.0f, 11.84f);
        path.t(3.0f, 3.0f, false, false, 8.0f, 15.0f);
        path.O(10.5f);
        path.v(4.501f, 4.501f, false, false, 1.722f, -8.657f);
        // The last call ends with the pair 18.5f, 6.0f, the same pair the start helper received,
        // and no path.w() follows before the hand-off.
        path.t(4.5f, 4.5f, false, false, 18.5f, 6.0f);
        // The second argument is path.b cast to ArrayList. In getChartScatter the same position
        // takes a hand-built ArrayList of PathNode objects.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        attachmentCache = vector;
        return vector;
    }

    public static final ImageVector getBeaker() {
        // The cache check comes before any builder or path work, so a cached call allocates
        // nothing.
        ImageVector imageVector = beakerCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Beaker", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The outline starts at 4.958f, 21.0f, and PathHelpers.horizontalToCloseMoveTo later
        // receives 4.958f as its first number.
        bd.e_2 path = SliderPathHelpers.startAt(4.958f, 21.0f);
        path.Y(-1.23f, 0.0f, -1.747f, -1.09f);
        path.Y(-0.519f, -1.09f, 0.237f, -2.038f);
        path.R(5.632f, -6.846f);
        path.Q(9.08f, 4.923f);
        path.Q(6.878f, 4.923f);
        path.Q(6.878f, 3.0f);
        // Helpers from three classes extend the same path in this getter:
        // PathHelpers.lineToVerticalHorizontal, PathHelpers.horizontalToCloseMoveTo and
        // DomainUtils.lineToHorizontalVertical. DomainUtils is imported from outside app.icons2,
        // so this icon also depends on that class.
        PathHelpers.lineToVerticalHorizontal(path, 17.12f, 3.0f, 1.923f, -2.176f);
        path.g0(6.103f);
        path.R(5.607f, 6.846f);
        path.Y(0.755f, 0.949f, 0.243f, 2.038f);
        path.X(20.28f, 21.0f, 19.065f, 21.0f);
        PathHelpers.horizontalToCloseMoveTo(path, 4.958f, 19.077f, 14.107f);
        path.R(-6.042f, -7.38f);
        // DomainUtils.lineToHorizontalVertical is the last call on path, and no path.w() follows
        // it here.
        DomainUtils.lineToHorizontalVertical(path, 13.023f, 4.923f, -2.022f, 6.77f);
        // One outline, third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        beakerCache = vector;
        return vector;
    }

    public static final ImageVector getBrightness() {
        // Returns the stored vector when present; the build below runs only while brightnessCache
        // is null.
        ImageVector imageVector = brightnessCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Brightness", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // t_2.b is read once into color and passed to both v0_2 constructors, so both outlines get
        // fills made from the same value.
        long color = t_2.b;
        v0_2 fill = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = SliderPathHelpers.startAt(12.0f, 7.0f);
        path.y(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.Q(13.0f, 5.0f);
        path.y(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.a0(-1.0f, 0.45f, -1.0f, 1.0f);
        path.g0(1.0f);
        path.y(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path.T(0.0f, 10.0f);
        path.y(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.g0(1.0f);
        path.y(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path.a0(1.0f, -0.45f, 1.0f, -1.0f);
        path.g0(-1.0f);
        path.y(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.T(6.0f, -6.0f);
        path.O(1.0f);
        path.y(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.a0(-0.45f, 1.0f, -1.0f, 1.0f);
        path.O(-1.0f);
        path.y(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.a0(0.45f, -1.0f, 1.0f, -1.0f);
        path.S(7.0f, 12.0f);
        path.y(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.Q(5.0f, 11.0f);
        path.y(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.a0(0.45f, 1.0f, 1.0f, 1.0f);
        path.O(1.0f);
        path.y(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.T(9.245f, -3.24f);
        path.O(-0.005f);
        path.O(0.01f);
        path.w();
        path.S(16.95f, 8.47f);
        path.v(1.02f, 1.02f, false, true, -0.705f, 0.29f);
        path.v(1.02f, 1.02f, false, true, -0.705f, -0.29f);
        path.y(-0.39f, -0.4f, -0.39f, -1.03f, 0.0f, -1.42f);
        path.R(0.71f, -0.71f);
        path.v(0.996f, 0.996f, false, true, 1.41f, 0.0f);
        path.y(0.39f, 0.4f, 0.39f, 1.03f, 0.0f, 1.42f);
        DomainUtils.moveToLineTo(path, 7.05f, 15.54f, 6.34f, 16.25f);
        path.y(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.42f);
        path.y(0.2f, 0.19f, 0.45f, 0.29f, 0.71f, 0.29f);
        path.a0(0.51f, -0.1f, 0.71f, -0.29f);
        path.R(0.71f, -0.71f);
        path.v(1.008f, 1.008f, false, false, -0.323f, -1.636f);
        path.v(1.0f, 1.0f, false, false, -1.087f, 0.216f);
        path.w();
        path.S(15.54f, 16.96f);
        path.v(1.008f, 1.008f, false, true, 0.323f, -1.636f);
        path.v(0.995f, 0.995f, false, true, 1.087f, 0.216f);
        path.O(0.01f);
        path.R(0.71f, 0.71f);
        path.y(0.39f, 0.4f, 0.39f, 1.03f, 0.0f, 1.42f);
        path.y(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f);
        path.a0(-0.51f, -0.09f, -0.71f, -0.29f);
        path.w();
        path.S(7.76f, 6.34f);
        path.v(0.996f, 0.996f, false, false, -1.41f, 0.0f);
        path.y(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.42f);
        path.R(0.71f, 0.71f);
        path.y(0.2f, 0.2f, 0.45f, 0.29f, 0.71f, 0.29f);
        path.a0(0.51f, -0.1f, 0.71f, -0.29f);
        path.y(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.42f);
        path.R(-0.71f, -0.71f);
        path.w();
        // First of two hand-offs: path with third argument 0, then path2 with 1. Both go to the
        // same builder before build(), in the order of these calls.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        v0_2 fill2 = new v0_2(color);
        // path2 is a separate bd.e_2 started by its own startAt call, so none of the steps on path
        // carry over into it.
        bd.e_2 path2 = SliderPathHelpers.startAt(9.0f, 12.0f);
        path2.y(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
        path2.a0(3.0f, 1.34f, 3.0f, 3.0f);
        path2.a0(-1.34f, 3.0f, -3.0f, 3.0f);
        path2.a0(-3.0f, -1.34f, -3.0f, -3.0f);
        path2.T(4.0f, 0.0f);
        path2.y(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path2.a0(-1.0f, 0.45f, -1.0f, 1.0f);
        path2.a0(0.45f, 1.0f, 1.0f, 1.0f);
        path2.a0(1.0f, -0.45f, 1.0f, -1.0f);
        // path2 has no path.w() call before this hand-off, while path ends its last group with
        // one.
        j2.e_2.b(builder, (ArrayList) path2.b, 1, fill2, null, 0.0f, 0, 4.0f);
        // Every call that adds to builder sits above this line, because Compose's builder refuses
        // use after build().
        ImageVector vector = builder.build();
        brightnessCache = vector;
        return vector;
    }

    public static final ImageVector getCard() {
        // Same lazy pattern: the first successful call builds and stores, and every later call
        // returns cardCache directly.
        ImageVector imageVector = cardCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.Card", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = new bd.e_2();
        path.S(9.0f, 6.0f);
        path.g0(4.0f);
        path.Q(6.0f, 10.0f);
        // SliderPathHelpers.lineToCloseMoveTo is called twice in this getter, with 6.0f, 6.0f,
        // 11.0f, 4.0f and with 15.0f, 6.0f, 20.0f, 4.0f. It is called once more in each of
        // getCircleInfo and getTestProfile.
        SliderPathHelpers.lineToCloseMoveTo(path, 6.0f, 6.0f, 11.0f, 4.0f);
        PathHelpers.lineToVerticalHorizontalClose(path, 4.0f, 4.0f, 8.0f, 7.0f);
        path.S(9.0f, 16.0f);
        path.g0(2.0f);
        path.Q(6.0f, 18.0f);
        path.g0(-2.0f);
        path.w();
        path.S(11.0f, 14.0f);
        PathHelpers.lineToVerticalHorizontalClose(path, 4.0f, 14.0f, 6.0f, 7.0f);
        PathHelpers.moveToVerticalHorizontal(path, 18.0f, 6.0f, 2.0f, -3.0f);
        SliderPathHelpers.lineToCloseMoveTo(path, 15.0f, 6.0f, 20.0f, 4.0f);
        // SliderPathHelpers.finishBox is called here with -7.0f, 6.0f, 7.0f and in getTestProfile
        // with 4.0f, 2.0f, -4.0f.
        SliderPathHelpers.finishBox(path, -7.0f, 6.0f, 7.0f);
        PathHelpers.moveToVerticalHorizontal(path, 18.0f, 14.0f, 4.0f, -3.0f);
        path.g0(-4.0f);
        path.w();
        path.S(20.0f, 12.0f);
        path.O(-7.0f);
        SliderPathHelpers.verticalHorizontalClose(path, 8.0f, 7.0f);
        // All groups of this outline, including those ended by helpers, go to the builder together
        // with third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        cardCache = vector;
        return vector;
    }

    public static final ImageVector getChartScatter() {
        // The cached vector short-circuits both outlines below; neither is rebuilt once
        // chartScatterCache is set.
        ImageVector imageVector = chartScatterCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.ChartScatter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 fill = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = SliderPathHelpers.startAt(9.0f, 18.0f);
        // The same two v calls repeat after each of three start points, 9.0f, 18.0f, then 12.0f,
        // 8.0f, then 18.0f, 14.0f, with identical arguments each time.
        path.v(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        path.v(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        path.S(12.0f, 8.0f);
        path.v(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        path.v(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        path.S(18.0f, 14.0f);
        path.v(2.0f, 2.0f, true, false, 0.0f, -4.0f);
        path.v(2.0f, 2.0f, false, false, 0.0f, 4.0f);
        // The first outline goes in with third argument 1, and the hand-built list below goes in
        // with 0.
        j2.e_2.b(builder, (ArrayList) path.b, 1, fill, null, 0.0f, 0, 4.0f);
        v0_2 fill2 = new v0_2(color);
        // The second outline is a raw list of Compose PathNode objects instead of a bd.e_2, and 32
        // is only its initial capacity. Traced from the origin: RelativeMoveTo(4, 20) puts the pen
        // at 4, 20. VerticalTo(2) is absolute and moves to 4, 2. HorizontalTo(2) moves to 2, 2.
        // RelativeVerticalTo(18) moves to 2, 20.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(4.0f, 20.0f));
        arrayList.add(new PathNode.VerticalTo(2.0f));
        arrayList.add(new PathNode.HorizontalTo(2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(18.0f));
        // addArcAndLines appends to the same list. It has to run after the first four nodes and
        // before PathNode.Close.INSTANCE, which ends the list.
        SliderPathHelpers.addArcAndLines(arrayList, new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f);
        arrayList.add(PathNode.Close.INSTANCE);
        // The list is passed without a cast because it is already an ArrayList.
        j2.e_2.b(builder, arrayList, 0, fill2, null, 0.0f, 0, 4.0f);
        // build() comes after both hand-offs, so the vector holds both outlines.
        ImageVector vector = builder.build();
        chartScatterCache = vector;
        return vector;
    }

    public static final ImageVector getCircleInfo() {
        // A second call returns the stored object, so callers share one ImageVector.
        ImageVector imageVector = circleInfoCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.CircleInfo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // Every step of this getter stays on one bd.e_2, which reaches the builder with third
        // argument 1.
        bd.e_2 path = SliderPathHelpers.startAt(2.0f, 12.0f);
        path.x(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f);
        path.a0(10.0f, 4.477f, 10.0f, 10.0f);
        path.a0(-4.477f, 10.0f, -10.0f, 10.0f);
        path.Z(2.0f, 17.523f, 2.0f, 12.0f);
        path.T(18.0f, 0.0f);
        path.v(8.0f, 8.0f, false, false, -8.0f, -8.0f);
        path.v(8.01f, 8.01f, false, false, -8.0f, 8.0f);
        path.v(8.0f, 8.0f, false, false, 16.0f, 0.0f);
        path.T(-7.0f, -5.0f);
        path.g0(2.0f);
        path.O(-2.0f);
        SliderPathHelpers.lineToCloseMoveTo(path, 11.0f, 7.0f, 13.0f, 11.0f);
        // In this class, SliderPathHelpers.verticalHorizontalTwice is called only here, with 6.0f,
        // -2.0f, -4.0f, -1.0f, followed by path.g0(-2.0f) and path.w().
        SliderPathHelpers.verticalHorizontalTwice(path, 6.0f, -2.0f, -4.0f, -1.0f);
        path.g0(-2.0f);
        path.w();
        // The third argument is 1 here, as in getWhatsapp.
        j2.e_2.b(builder, (ArrayList) path.b, 1, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        circleInfoCache = vector;
        return vector;
    }

    public static final ImageVector getCloudStorage() {
        // The three outlines below are built only while cloudStorageCache is null.
        ImageVector imageVector = cloudStorageCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Outlined.CloudStorage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 fill = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        // This first node list starts at 17.0, 15.6, and its final PathNode.ArcTo ends at that same point.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(17.0f, 15.6f));
        // Traced from 17.0, 15.6: the curve ends at 17.964, 15.996. The first arc ends at 17.964,
        // 17.905, the second at 16.036, 17.905 and the third at 16.036, 15.995. The absolute ArcTo
        // then returns to 17.0, 15.6. No PathNode.Close is added to this list.
        arrayList.add(new PathNode.RelativeCurveTo(0.362f, 0.0f, 0.708f, 0.143f, 0.964f, 0.396f));
        arrayList.add(new PathNode.RelativeArcTo(1.343f, 1.343f, 0.0f, false, true, 0.0f, 1.909f));
        arrayList.add(new PathNode.RelativeArcTo(1.37f, 1.37f, 0.0f, false, true, -1.928f, 0.0f));
        arrayList.add(new PathNode.RelativeArcTo(1.344f, 1.344f, 0.0f, false, true, 0.0f, -1.91f));
        arrayList.add(new PathNode.ArcTo(1.37f, 1.37f, 0.0f, false, true, 17.0f, 15.6f));
        // Three outlines reach the one builder in the order shown, with third arguments 0, 1 and
        // 0.
        j2.e_2.b(builder, arrayList, 0, fill, null, 0.0f, 0, 4.0f);
        v0_2 fill2 = new v0_2(color);
        bd.e_2 path = SliderPathHelpers.startAt(20.182f, 12.9f);
        path.y(0.482f, 0.0f, 0.945f, 0.19f, 1.286f, 0.527f);
        path.y(0.34f, 0.338f, 0.532f, 0.796f, 0.532f, 1.273f);
        path.g0(4.5f);
        path.y(0.0f, 0.477f, -0.192f, 0.935f, -0.532f, 1.272f);
        path.v(1.83f, 1.83f, false, true, -1.286f, 0.528f);
        path.Q(9.272f, 21.0f);
        path.y(-0.482f, 0.0f, -0.944f, -0.19f, -1.285f, -0.528f);
        path.v(1.8f, 1.8f, false, true, -0.533f, -1.272f);
        path.g0(-4.5f);
        path.y(0.0f, -0.477f, 0.192f, -0.935f, 0.533f, -1.273f);
        path.a0(0.803f, -0.527f, 1.285f, -0.527f);
        // PathHelpers.closeMoveToHorizontalVertical is also called in getTestProfile, with
        // different numbers.
        PathHelpers.closeMoveToHorizontalVertical(path, 9.272f, 19.2f, 10.91f, -4.5f);
        path.Q(9.272f, 14.7f);
        path.w();
        j2.e_2.b(builder, (ArrayList) path.b, 1, fill2, null, 0.0f, 0, 4.0f);
        v0_2 fill3 = new v0_2(color);
        // path3 is a third bd.e_2, independent of path and arrayList. It has no closing path.w()
        // before its hand-off.
        bd.e_2 path3 = SliderPathHelpers.startAt(12.11f, 3.0f);
        path3.Y(0.543f, -0.006f, 1.08f, 0.082f);
        path3.y(0.79f, 0.136f, 1.544f, 0.426f, 2.218f, 0.854f);
        path3.v(6.0f, 6.0f, false, true, 1.71f, 1.639f);
        path3.y(0.577f, 0.833f, 0.893f, 1.816f, 0.91f, 2.826f);
        path3.y(0.818f, 0.027f, 1.61f, 0.3f, 2.269f, 0.781f);
        path3.v(4.0f, 4.0f, false, true, 1.42f, 1.918f);
        path3.O(-2.044f);
        path3.v(2.2f, 2.2f, false, false, -0.74f, -0.642f);
        path3.v(2.2f, 2.2f, false, false, -0.952f, -0.257f);
        path3.N(16.21f);
        path3.f0(8.4f);
        path3.v(3.34f, 3.34f, false, false, -0.572f, -1.8f);
        path3.v(4.2f, 4.2f, false, false, -1.18f, -1.133f);
        path3.v(4.2f, 4.2f, false, false, -1.53f, -0.595f);
        path3.v(4.0f, 4.0f, false, false, -0.818f, -0.072f);
        path3.v(4.2f, 4.2f, false, false, -2.36f, 0.653f);
        path3.v(4.15f, 4.15f, false, false, -1.585f, 1.848f);
        path3.Q(7.782f, 8.33f);
        path3.R(-1.092f, 0.135f);
        path3.v(3.25f, 3.25f, false, false, -2.023f, 1.02f);
        path3.v(3.2f, 3.2f, false, false, -0.849f, 2.085f);
        path3.y(0.007f, 0.586f, 0.182f, 1.158f, 0.503f, 1.65f);
        path3.y(0.322f, 0.492f, 0.778f, 0.884f, 1.316f, 1.13f);
        path3.g0(1.9f);
        path3.O(-0.1f);
        path3.v(5.0f, 5.0f, false, true, -2.545f, -1.766f);
        path3.t(4.9f, 4.9f, false, true, 2.0f, 11.57f);
        path3.v(4.97f, 4.97f, false, true, 1.299f, -3.272f);
        path3.v(5.06f, 5.06f, false, true, 3.155f, -1.615f);
        path3.v(5.94f, 5.94f, false, true, 2.251f, -2.709f);
        path3.v(6.03f, 6.03f, false, true, 3.404f, -0.972f);
        // Last hand-off before build(); moving it below build() would hit a builder that Compose
        // no longer accepts.
        j2.e_2.b(builder, (ArrayList) path3.b, 0, fill3, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        cloudStorageCache = vector;
        return vector;
    }

    public static final ImageVector getLockOn() {
        // Returns lockOnCache when set; otherwise builds it once below.
        ImageVector imageVector = lockOnCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.LockOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // One outline with two groups: the second begins at path.S(9.154f, 8.65f) after the first
        // path.w(). Both groups share the one fill and the third argument 0.
        bd.e_2 path = SliderPathHelpers.startAt(6.309f, 22.0f);
        path.Y(-0.747f, 0.0f, -1.278f, -0.54f);
        path.v(1.79f, 1.79f, false, true, -0.531f, -1.3f);
        path.g0(-9.67f);
        path.Y(0.0f, -0.758f, 0.531f, -1.3f);
        path.Y(0.531f, -0.54f, 1.278f, -0.54f);
        path.O(1.037f);
        path.f0(6.741f);
        path.Y(0.0f, -1.98f, 1.356f, -3.36f);
        path.b0(12.0f, 2.0f);
        path.Y(1.94f, 0.0f, 3.298f, 1.38f);
        path.Y(1.356f, 1.38f, 1.356f, 3.361f);
        path.g0(1.91f);
        path.O(1.037f);
        path.Y(0.747f, 0.0f, 1.278f, 0.54f);
        path.c0(0.531f, 1.3f);
        path.g0(9.669f);
        path.Y(0.0f, 0.759f, -0.531f, 1.3f);
        path.Y(-0.532f, 0.54f, -1.278f, 0.54f);
        path.w();
        path.S(9.154f, 8.65f);
        path.O(5.692f);
        path.f0(6.733f);
        path.Y(0.0f, -1.2f, -0.83f, -2.046f);
        path.v(2.71f, 2.71f, false, false, -2.013f, -0.847f);
        path.Y(-1.185f, 0.0f, -2.017f, 0.845f);
        path.c0(-0.832f, 2.051f);
        path.w();
        // Single hand-off of the whole outline.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        lockOnCache = vector;
        return vector;
    }

    public static final ImageVector getMaximize() {
        // A set maximizeCache means every later call skips all path work.
        ImageVector imageVector = maximizeCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Maximize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // Built from a bare bd.e_2 with no helper, like getTubeAspiration and getCard. The steps
        // end with path.w() before the hand-off.
        bd.e_2 path = new bd.e_2();
        path.S(3.0f, 21.0f);
        path.g0(-8.0f);
        path.O(2.0f);
        path.g0(4.6f);
        path.Q(17.6f, 5.0f);
        path.N(13.0f);
        path.f0(3.0f);
        path.O(8.0f);
        path.g0(8.0f);
        path.O(-2.0f);
        path.f0(6.4f);
        path.Q(6.4f, 19.0f);
        path.N(11.0f);
        path.g0(2.0f);
        path.w();
        // Third argument 0, one fill, one outline.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        maximizeCache = vector;
        return vector;
    }

    public static final ImageVector getMoreHorizontal() {
        // The cache check runs first, so the build below happens only while the field is null.
        ImageVector imageVector = moreHorizontalCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.MoreHorizontal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = SliderPathHelpers.startAt(18.5f, 13.515f);
        path.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        path.T(-6.5f, -0.03f);
        // The only v call in this getter whose last argument is not 3.0f or -3.0f; it ends in
        // -2.999f.
        path.v(1.5f, 1.5f, true, false, 0.0f, -2.999f);
        path.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        path.T(-6.5f, 0.03f);
        path.v(1.5f, 1.5f, true, false, 0.0f, -3.0f);
        path.v(1.5f, 1.5f, false, false, 0.0f, 3.0f);
        // No path.w() call comes before this hand-off, and all three groups go in together.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        moreHorizontalCache = vector;
        return vector;
    }

    public static final ImageVector getNfcRfid() {
        // Returns the stored vector when present; all three outlines below are skipped then.
        ImageVector imageVector = nfcRfidCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.NfcRfid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 fill = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        // The first outline uses bd.e_2, and the other two are hand-built PathNode lists. All
        // three take fills made from the one color value and the third argument 0.
        bd.e_2 path = SliderPathHelpers.startAt(18.36f, 12.046f);
        path.y(0.0f, -3.963f, -1.66f, -7.558f, -4.332f, -10.046f);
        path.R(-1.29f, 1.29f);
        path.y(2.304f, 2.212f, 3.779f, 5.254f, 3.779f, 8.756f);
        path.a0(-1.475f, 6.544f, -3.78f, 8.664f);
        path.Q(14.029f, 22.0f);
        path.v(13.65f, 13.65f, false, false, 4.33f, -9.954f);
        path.T(-10.138f, 0.0f);
        path.v(3.78f, 3.78f, false, false, -1.29f, -2.857f);
        path.R(-1.29f, 1.29f);
        path.y(0.46f, 0.369f, 0.736f, 0.922f, 0.736f, 1.567f);
        path.a0(-0.276f, 1.198f, -0.737f, 1.567f);
        path.R(1.29f, 1.29f);
        path.y(0.738f, -0.737f, 1.29f, -1.751f, 1.29f, -2.857f);
        // The first outline has no path.w() before it is handed over.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        v0_2 fill2 = new v0_2(color);
        ArrayList arrayList = new ArrayList(32);
        // Traced from 9.604, 12.046: the curve ends at 7.944, 15.917, and the line moves to 9.234,
        // 17.207. The arc ends at 11.354, 12.047 and the next curve at 9.234, 6.793. The line
        // moves to 7.944, 8.083, and the last curve returns to 9.604, 12.046. No Close node is
        // added.
        arrayList.add(new PathNode.RelativeMoveTo(9.604f, 12.046f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, 1.567f, -0.645f, 2.95f, -1.66f, 3.871f));
        arrayList.add(new PathNode.RelativeLineTo(1.29f, 1.29f));
        arrayList.add(new PathNode.RelativeArcTo(7.31f, 7.31f, 0.0f, false, false, 2.12f, -5.16f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, -2.028f, -0.736f, -3.964f, -2.12f, -5.254f));
        arrayList.add(new PathNode.RelativeLineTo(-1.29f, 1.29f));
        arrayList.add(new PathNode.RelativeCurveTo(1.015f, 1.014f, 1.66f, 2.396f, 1.66f, 3.963f));
        j2.e_2.b(builder, arrayList, 0, fill2, null, 0.0f, 0, 4.0f);
        v0_2 fill3 = new v0_2(color);
        ArrayList arrayList2 = new ArrayList(32);
        // Traced from 12.922, 12.046: the arc ends at 10.342, 18.313, and the line moves to
        // 11.632, 19.603. The arc ends at 14.765, 12.046 and the curve at 11.632, 4.396. The line
        // moves to 10.342, 5.686, and the last curve returns to 12.922, 12.046, again with no
        // Close node.
        arrayList2.add(new PathNode.RelativeMoveTo(12.922f, 12.046f));
        arrayList2.add(new PathNode.RelativeArcTo(8.84f, 8.84f, 0.0f, false, true, -2.58f, 6.267f));
        arrayList2.add(new PathNode.RelativeLineTo(1.29f, 1.29f));
        arrayList2.add(new PathNode.RelativeArcTo(10.66f, 10.66f, 0.0f, false, false, 3.133f, -7.557f));
        arrayList2.add(new PathNode.RelativeCurveTo(0.0f, -2.95f, -1.198f, -5.714f, -3.133f, -7.65f));
        arrayList2.add(new PathNode.RelativeLineTo(-1.29f, 1.29f));
        arrayList2.add(new PathNode.RelativeCurveTo(1.566f, 1.66f, 2.58f, 3.872f, 2.58f, 6.36f));
        // Third hand-off. build() below sees all three outlines in the order they were added.
        j2.e_2.b(builder, arrayList2, 0, fill3, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        nfcRfidCache = vector;
        return vector;
    }

    public static final ImageVector getOrderMissed() {
        // Both outlines below are built only once, on the first call that finds orderMissedCache
        // null.
        ImageVector imageVector = orderMissedCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.OrderMissed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 fill = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = SliderPathHelpers.startAt(11.391f, 2.0f);
        path.y(0.643f, 0.0f, 1.27f, 0.19f, 1.797f, 0.544f);
        path.v(3.02f, 3.02f, false, true, 1.146f, 1.434f);
        path.O(4.362f);
        path.y(0.553f, 0.0f, 1.084f, 0.21f, 1.475f, 0.585f);
        path.y(0.392f, 0.376f, 0.611f, 0.885f, 0.612f, 1.416f);
        path.g0(5.261f);
        path.y(-1.214f, -0.823f, -2.623f, -1.246f, -4.174f, -1.246f);
        path.y(-1.996f, 0.0f, -3.758f, 0.698f, -5.168f, 2.05f);
        path.a0(-2.137f, 3.04f, -2.137f, 4.953f);
        path.y(0.0f, 1.912f, 0.727f, 3.601f, 2.137f, 4.953f);
        path.R(0.054f, 0.05f);
        path.Q(4.087f, 22.0f);
        path.v(2.14f, 2.14f, false, true, -1.476f, -0.598f);
        path.t(1.96f, 1.96f, false, true, 2.0f, 19.987f);
        path.Q(2.0f, 5.98f);
        path.y(0.0f, -0.531f, 0.22f, -1.04f, 0.611f, -1.416f);
        path.v(2.13f, 2.13f, false, true, 1.476f, -0.585f);
        path.O(4.361f);
        path.y(0.22f, -0.58f, 0.62f, -1.08f, 1.147f, -1.434f);
        path.t(3.22f, 3.22f, false, true, 11.39f, 2.0f);
        path.S(6.174f, 17.986f);
        path.Q(8.26f, 17.986f);
        // PathHelpers.verticalLineToClose is called three times, each after an S and Q pair at x
        // values 6.174f and 8.26f. The starting heights step down through 17.986f, 13.983f and
        // 9.981f.
        PathHelpers.verticalLineToClose(path, -2.002f, 6.174f, 15.984f);
        path.S(6.174f, 13.983f);
        path.Q(8.26f, 13.983f);
        PathHelpers.verticalLineToClose(path, -2.0f, 6.174f, 11.983f);
        path.S(6.174f, 9.981f);
        path.Q(8.26f, 9.981f);
        PathHelpers.verticalLineToClose(path, -2.0f, 6.174f, 7.981f);
        // The first outline goes in with third argument 1, and the second with 0.
        j2.e_2.b(builder, (ArrayList) path.b, 1, fill, null, 0.0f, 0, 4.0f);
        v0_2 fill2 = new v0_2(color);
        // path2 is a separate bd.e_2; steps on it never join the first outline.
        bd.e_2 path2 = SliderPathHelpers.startAt(16.609f, 11.994f);
        path2.Y(2.165f, 0.0f, 3.691f, 1.463f);
        path2.c0(1.526f, 3.54f);
        path2.c0(-1.526f, 3.54f);
        path2.b0(16.609f, 22.0f);
        path2.c0(-3.692f, -1.463f);
        path2.c0(-1.526f, -3.54f);
        path2.c0(1.526f, -3.54f);
        path2.c0(3.692f, -1.463f);
        path2.T(0.0f, 8.005f);
        path2.v(0.67f, 0.67f, false, false, 0.482f, -0.188f);
        path2.v(0.62f, 0.62f, false, false, 0.196f, -0.463f);
        path2.v(0.62f, 0.62f, false, false, -0.196f, -0.462f);
        path2.v(0.67f, 0.67f, false, false, -0.482f, -0.188f);
        path2.v(0.67f, 0.67f, false, false, -0.483f, 0.188f);
        path2.v(0.62f, 0.62f, false, false, -0.196f, 0.462f);
        path2.Y(0.0f, 0.276f, 0.196f, 0.463f);
        path2.v(0.67f, 0.67f, false, false, 0.483f, 0.188f);
        // In this class, SliderPathHelpers.moveRelativeHorizontalVertical is called only here. It
        // works on path2, so its effect belongs to the second outline.
        SliderPathHelpers.moveRelativeHorizontalVertical(path2, -0.47f, -1.901f, 0.94f, -0.25f);
        path2.v(0.8f, 0.8f, false, true, 0.156f, -0.488f);
        path2.Y(0.156f, -0.213f, 0.365f, -0.413f);
        path2.Y(0.365f, -0.3f, 0.574f, -0.575f);
        path2.c0(0.209f, -0.776f);
        path2.Y(0.0f, -0.725f, -0.496f, -1.163f);
        path2.c0(-1.278f, -0.438f);
        path2.Y(-0.6f, 0.0f, -1.083f, 0.338f);
        path2.c0(-0.691f, 0.913f);
        path2.R(0.835f, 0.35f);
        path2.Y(0.077f, -0.3f, 0.326f, -0.525f);
        path2.v(0.88f, 0.88f, false, true, 0.613f, -0.225f);
        path2.Y(0.39f, 0.0f, 0.613f, 0.187f);
        path2.Y(0.221f, 0.188f, 0.221f, 0.563f);
        path2.v(0.7f, 0.7f, false, true, -0.156f, 0.463f);
        path2.v(5.0f, 5.0f, false, true, -0.365f, 0.388f);
        path2.Y(-0.157f, 0.15f, -0.326f, 0.3f);
        path2.Y(-0.17f, 0.15f, -0.3f, 0.35f);
        path2.Y(-0.078f, 0.15f, -0.118f, 0.3f);
        path2.c0(-0.039f, 0.35f);
        path2.w();
        // The second hand-off comes after the first, and both come before build().
        j2.e_2.b(builder, (ArrayList) path2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        orderMissedCache = vector;
        return vector;
    }

    public static final ImageVector getPatternVariability() {
        // A non-null patternVariabilityCache skips both outlines below.
        ImageVector imageVector = patternVariabilityCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.PatternVariability", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 fill = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = SliderPathHelpers.startAt(21.99f, 12.0f);
        path.y(0.0f, 5.523f, -4.478f, 10.0f, -10.0f, 10.0f);
        path.y(-4.787f, 0.0f, -8.788f, -3.362f, -9.77f, -7.853f);
        path.R(1.446f, -1.457f);
        path.R(0.055f, -0.061f);
        path.y(0.923f, -1.01f, 1.465f, -1.6f, 2.296f, -2.222f);
        path.y(0.429f, -0.322f, 0.783f, -0.532f, 1.054f, -0.648f);
        path.y(0.135f, -0.057f, 0.223f, -0.08f, 0.27f, -0.088f);
        path.R(0.007f, -0.002f);
        path.R(0.036f, 0.016f);
        path.y(0.04f, 0.02f, 0.1f, 0.055f, 0.18f, 0.117f);
        path.y(0.16f, 0.127f, 0.37f, 0.339f, 0.628f, 0.674f);
        path.y(0.433f, 0.561f, 0.854f, 1.265f, 1.345f, 2.089f);
        path.R(0.273f, 0.456f);
        path.y(0.563f, 0.936f, 1.24f, 2.028f, 2.044f, 2.847f);
        path.y(0.813f, 0.83f, 2.032f, 1.653f, 3.623f, 1.418f);
        path.y(1.324f, -0.195f, 2.581f, -1.084f, 3.57f, -1.94f);
        path.y(0.565f, -0.488f, 1.05f, -1.044f, 1.488f, -1.587f);
        path.y(0.2f, -0.248f, 0.38f, -0.477f, 0.553f, -0.7f);
        path.y(0.235f, -0.3f, 0.46f, -0.587f, 0.716f, -0.894f);
        // DomainUtils.finishRelativeCurve is the last call on path before its hand-off. Neither
        // outline in this getter calls path.w().
        DomainUtils.finishRelativeCurve(path, 0.037f, -0.044f, 0.148f, -0.225f);
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        v0_2 fill2 = new v0_2(color);
        // In this class, SliderPathHelpers.startWithRelativeLine is called only here, starting the
        // second outline from 21.521f, 8.968f.
        bd.e_2 path2 = SliderPathHelpers.startWithRelativeLine(21.521f, 8.968f, -1.289f, 1.959f);
        path2.y(-0.25f, 0.302f, -0.512f, 0.635f, -0.76f, 0.952f);
        path2.y(-0.173f, 0.221f, -0.34f, 0.434f, -0.492f, 0.622f);
        path2.y(-0.413f, 0.511f, -0.81f, 0.96f, -1.241f, 1.333f);
        path2.y(-0.949f, 0.82f, -1.834f, 1.367f, -2.554f, 1.474f);
        path2.y(-0.674f, 0.1f, -1.288f, -0.213f, -1.903f, -0.84f);
        path2.y(-0.615f, -0.628f, -1.184f, -1.522f, -1.757f, -2.477f);
        path2.R(-0.27f, -0.45f);
        path2.R(-0.02f, -0.033f);
        path2.y(-0.468f, -0.786f, -0.946f, -1.588f, -1.459f, -2.253f);
        path2.y(-0.603f, -0.783f, -1.293f, -1.427f, -2.121f, -1.566f);
        path2.y(-0.432f, -0.071f, -0.9f, 0.03f, -1.369f, 0.23f);
        path2.y(-0.471f, 0.202f, -0.968f, 0.512f, -1.469f, 0.888f);
        path2.y(-0.991f, 0.743f, -1.648f, 1.461f, -2.543f, 2.441f);
        path2.R(-0.057f, 0.062f);
        path2.R(-0.217f, 0.219f);
        path2.x(2.246f, 6.225f, 6.624f, 2.0f, 11.99f, 2.0f);
        path2.y(4.465f, 0.0f, 8.247f, 2.928f, 9.531f, 6.968f);
        // Both outlines take the third argument 0 and fills made from the same color value.
        j2.e_2.b(builder, (ArrayList) path2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        patternVariabilityCache = vector;
        return vector;
    }

    public static final ImageVector getPocDevices() {
        // The three outlines below are built only while pocDevicesCache is null.
        ImageVector imageVector = pocDevicesCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.PocDevices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 fill = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        // Traced from the origin: RelativeMoveTo(11, 12) places the pen at 11, 12. HorizontalTo(6)
        // is absolute and moves to 6, 12. RelativeVerticalTo(3) moves to 6, 15. The node that
        // ButtonBinder.addLineNode appends continues from there.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(11.0f, 12.0f));
        arrayList.add(new PathNode.HorizontalTo(6.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(3.0f));
        // ButtonBinder.addLineNode takes the list as its second argument. It appends a node, so it
        // must run before PathNode.Close.INSTANCE is added.
        ButtonBinder.addLineNode(5.0f, arrayList);
        arrayList.add(PathNode.Close.INSTANCE);
        j2.e_2.b(builder, arrayList, 0, fill, null, 0.0f, 0, 4.0f);
        v0_2 fill2 = new v0_2(color);
        // path is a bare bd.e_2, and path3 starts from
        // SliderPathHelpers.startWithRelativeHorizontal. The three outlines go to the builder in
        // the order arrayList, path, path3, each with the third argument 0.
        bd.e_2 path = new bd.e_2();
        path.S(18.0f, 7.0f);
        path.f0(5.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.N(4.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.g0(12.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.O(7.0f);
        path.g0(-2.0f);
        path.N(4.0f);
        path.g0(-7.0f);
        path.O(7.81f);
        path.t(6.0f, 6.0f, false, true, 17.0f, 7.0f);
        path.w();
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill2, null, 0.0f, 0, 4.0f);
        v0_2 fill3 = new v0_2(color);
        bd.e_2 path3 = SliderPathHelpers.startWithRelativeHorizontal(18.0f, 9.0f, -1.0f);
        path3.v(4.0f, 4.0f, false, false, -4.0f, 4.0f);
        path3.g0(4.0f);
        path3.v(4.0f, 4.0f, false, false, 4.0f, 4.0f);
        path3.O(1.0f);
        path3.v(4.0f, 4.0f, false, false, 4.0f, -4.0f);
        path3.g0(-4.0f);
        path3.v(4.0f, 4.0f, false, false, -4.0f, -4.0f);
        path3.T(2.0f, 8.0f);
        path3.v(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        path3.O(-1.0f);
        path3.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        path3.g0(-4.0f);
        path3.v(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        path3.O(1.0f);
        path3.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        path3.w();
        // Last of the three hand-offs; build() follows immediately.
        j2.e_2.b(builder, (ArrayList) path3.b, 0, fill3, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        pocDevicesCache = vector;
        return vector;
    }

    public static final ImageVector getQc() {
        // The stored qcCache is returned as the same object on each later call.
        ImageVector imageVector = qcCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Qc", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // In this class, DomainUtils.startWithLineToVertical is called only here. It receives five
        // numbers, and the bd.e_2 it returns carries every later step.
        bd.e_2 path = DomainUtils.startWithLineToVertical(21.0f, 20.0f, 3.0f, 20.0f, 2.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, 18.0f, 21.0f, 2.0f);
        // PathHelpers.lineToVerticalHorizontalClose is also called twice in getCard and once in
        // getReport, so a change to it affects all three icons.
        PathHelpers.lineToVerticalHorizontalClose(path, 3.0f, 2.0f, 2.0f, 18.0f);
        path.S(9.0f, 13.0f);
        path.v(1.94f, 1.94f, false, false, -1.0f, 0.26f);
        path.R(-3.49f, -2.12f);
        path.R(-1.0f, 1.72f);
        path.Q(7.0f, 15.0f);
        path.v(2.0f, 2.0f, false, false, 4.0f, 0.0f);
        path.v(2.0f, 2.0f, false, false, -0.07f, -0.51f);
        path.R(3.56f, -3.56f);
        path.Y(0.25f, 0.066f, 0.51f, 0.07f);
        path.v(1.94f, 1.94f, false, false, 1.0f, -0.26f);
        path.R(3.53f, 2.12f);
        path.R(1.0f, -1.72f);
        path.Q(17.0f, 9.0f);
        path.v(2.0f, 2.0f, true, false, -4.0f, 0.0f);
        path.Y(0.004f, 0.26f, 0.07f, 0.51f);
        path.R(-3.56f, 3.56f);
        path.t(2.0f, 2.0f, false, false, 9.0f, 13.0f);
        // One outline, third argument 0, no trailing path.w().
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        qcCache = vector;
        return vector;
    }

    public static final ImageVector getReport() {
        // Returns reportCache when set; the single outline below is built only once.
        ImageVector imageVector = reportCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Report", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // In this class, SliderPathHelpers.startWithLineTo is called only here, with 19.4f, 7.1f,
        // 15.0f, 2.6f.
        bd.e_2 path = SliderPathHelpers.startWithLineTo(19.4f, 7.1f, 15.0f, 2.6f);
        path.y(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f);
        path.Q(6.0f, 2.0f);
        path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.g0(16.0f);
        path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.O(12.0f);
        path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.Q(20.0f, 8.5f);
        path.y(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f);
        path.S(11.0f, 18.0f);
        PathHelpers.lineToVerticalHorizontalClose(path, 8.0f, 18.0f, -8.0f, 3.0f);
        // DomainUtils.moveToHorizontalVertical is also called in getTestProfile.
        // SliderPathHelpers.horizontalCloseMoveTo on the next line is shared with getQc and
        // getTestProfile.
        DomainUtils.moveToHorizontalVertical(path, 16.0f, 18.0f, -3.0f, -5.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, 3.0f, 13.0f, 9.0f);
        // In this class, PathHelpers.lineToDiagonalClose is called only here, and it is the last
        // step on path.
        PathHelpers.lineToDiagonalClose(path, 13.0f, 4.0f, 5.0f, 5.0f);
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        reportCache = vector;
        return vector;
    }

    public static final ImageVector getScale() {
        // The cached vector is returned before any path work starts.
        ImageVector imageVector = scaleCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Scale", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // This start helper is shared with getAttachment; the arguments here are 19.79f, 2.0f,
        // 4.21f.
        bd.e_2 path = PathHelpers.startWithHorizontalTo(19.79f, 2.0f, 4.21f);
        path.v(2.0f, 2.0f, false, false, -2.0f, 2.2f);
        path.R(1.6f, 16.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, 1.8f);
        path.O(12.38f);
        path.v(2.0f, 2.0f, false, false, 2.0f, -1.8f);
        path.R(1.6f, -16.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, -2.2f);
        path.T(-2.18f, 7.73f);
        path.R(-1.33f, 3.53f);
        path.v(1.0f, 1.0f, false, true, -0.9f, 0.74f);
        path.N(14.0f);
        path.R(-2.0f, -6.0f);
        path.R(-2.0f, 6.0f);
        path.N(8.62f);
        path.v(1.0f, 1.0f, false, true, -0.9f, -0.74f);
        path.Q(6.39f, 9.73f);
        path.t(1.62f, 1.62f, false, true, 6.77f, 8.0f);
        path.t(8.2f, 8.2f, false, true, 12.0f, 6.0f);
        path.v(8.2f, 8.2f, false, true, 5.23f, 2.0f);
        path.v(1.62f, 1.62f, false, true, 0.38f, 1.73f);
        // One outline with third argument 0; no path.w() precedes it.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        scaleCache = vector;
        return vector;
    }

    public static final ImageVector getSensorModule() {
        // Returns sensorModuleCache when present; otherwise builds it once.
        ImageVector imageVector = sensorModuleCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.SensorModule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = SliderPathHelpers.startAt(18.0f, 2.0f);
        path.v(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        path.g0(16.0f);
        path.v(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        path.Q(6.0f, 22.0f);
        path.v(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        path.Q(4.0f, 4.0f);
        path.v(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        path.w();
        path.S(8.0f, 10.0f);
        path.g0(2.0f);
        path.O(8.0f);
        path.g0(-2.0f);
        path.w();
        path.S(8.0f, 6.0f);
        path.g0(2.0f);
        // In this class, PathHelpers.horizontalLineToClose is called only here, and it finishes
        // the third group.
        PathHelpers.horizontalLineToClose(path, 8.0f, 16.0f, 6.0f);
        // The whole outline goes in with the third argument 1, like getCircleInfo.
        j2.e_2.b(builder, (ArrayList) path.b, 1, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        sensorModuleCache = vector;
        return vector;
    }

    public static final ImageVector getShapeSubstract() {
        // A set shapeSubstractCache skips the build below.
        ImageVector imageVector = shapeSubstractCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.ShapeSubstract", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = new bd.e_2();
        path.S(19.0f, 7.0f);
        path.O(-2.0f);
        path.f0(5.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        path.N(5.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        path.g0(10.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.O(2.0f);
        path.g0(2.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        path.O(10.0f);
        path.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        path.f0(9.0f);
        path.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        // In this class, PathHelpers.moveRelativeHorizontalToVerticalTo is called only here.
        // path.O and path.w() after it end the outline.
        PathHelpers.moveRelativeHorizontalToVerticalTo(path, 0.0f, 12.0f, 9.0f, 9.0f);
        path.O(10.0f);
        path.w();
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        shapeSubstractCache = vector;
        return vector;
    }

    public static final ImageVector getSportsBefore() {
        // Returns the stored vector when present.
        ImageVector imageVector = sportsBeforeCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.SportsBefore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = new bd.e_2();
        // This bare bd.e_2 starts with path.T. The other outlines here that start from a bare
        // bd.e_2 (getTubeAspiration, getCard, getMaximize, getPocDevices, getShapeSubstract,
        // getTimeTarget) all begin with path.S.
        path.T(15.0f, 19.0f);
        path.R(4.0f, -3.0f);
        path.g0(2.0f);
        path.O(3.0f);
        path.g0(2.0f);
        path.O(-3.0f);
        path.g0(2.0f);
        path.w();
        path.S(11.375f, 22.0f);
        path.g0(-5.581f);
        path.R(-1.969f, -1.86f);
        path.R(-0.937f, 4.092f);
        path.Q(2.0f, 17.35f);
        path.R(0.375f, -1.86f);
        path.R(4.5f, 0.93f);
        path.R(1.5f, -7.535f);
        path.R(-1.687f, 0.65f);
        path.g0(3.164f);
        path.Q(4.813f, 12.699f);
        path.Q(4.813f, 8.326f);
        path.R(3.703f, -1.582f);
        path.Y(0.82f, -0.349f, 1.207f, -0.453f);
        path.v(2.8f, 2.8f, false, true, 0.714f, -0.105f);
        path.Y(0.493f, 0.0f, 0.915f, 0.256f);
        path.Y(0.42f, 0.255f, 0.68f, 0.674f);
        path.R(0.937f, 1.489f);
        path.v(4.9f, 4.9f, false, false, 1.652f, 1.604f);
        path.Y(1.043f, 0.628f, 2.379f, 0.628f);
        path.g0(1.86f);
        path.v(6.7f, 6.7f, false, true, -2.895f, -0.639f);
        path.v(6.9f, 6.9f, false, true, -2.261f, -1.686f);
        path.R(-0.563f, 2.79f);
        // In this class, DomainUtils.diagonalLineToClose is called only here. It ends the first
        // group, and path.S on the next line opens the second.
        DomainUtils.diagonalLineToClose(path, 1.969f, 1.861f, 13.25f, 22.0f);
        path.S(11.844f, 5.72f);
        path.Y(-0.774f, 0.0f, -1.324f, -0.546f);
        path.v(1.79f, 1.79f, false, true, -0.551f, -1.314f);
        path.Y(0.0f, -0.767f, 0.55f, -1.313f);
        path.t(1.81f, 1.81f, false, true, 11.845f, 2.0f);
        path.Y(0.773f, 0.0f, 1.324f, 0.547f);
        path.Y(0.55f, 0.546f, 0.55f, 1.313f);
        path.Y(0.0f, 0.768f, -0.55f, 1.314f);
        path.v(1.81f, 1.81f, false, true, -1.324f, 0.547f);
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        sportsBeforeCache = vector;
        return vector;
    }

    public static final ImageVector getSynthesis() {
        // Both outlines below are built only while synthesisCache is null.
        ImageVector imageVector = synthesisCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.Synthesis", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long color = t_2.b;
        v0_2 fill = new v0_2(color);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = SliderPathHelpers.startAt(13.988f, 2.0f);
        path.y(0.082f, 2.206f, -0.259f, 4.519f, -1.17f, 6.242f);
        path.y(-0.744f, 1.405f, -1.843f, 2.689f, -3.292f, 4.033f);
        path.y(1.413f, 1.284f, 2.498f, 2.508f, 3.242f, 3.918f);
        path.x(13.639f, 17.847f, 14.0f, 19.672f, 14.0f, 22.0f);
        path.O(-2.076f);
        path.Y(0.0f, -0.525f, -0.028f, -1.0f);
        path.N(4.104f);
        path.Y(-0.027f, 0.475f, -0.028f, 1.0f);
        path.N(2.0f);
        path.y(0.0f, -2.328f, 0.36f, -4.153f, 1.232f, -5.807f);
        path.y(0.744f, -1.41f, 1.829f, -2.634f, 3.24f, -3.918f);
        path.y(-1.448f, -1.344f, -2.546f, -2.628f, -3.29f, -4.033f);
        path.x(2.272f, 6.52f, 1.93f, 4.206f, 2.013f, 2.0f);
        path.R(2.125f, 0.015f);
        path.t(17.0f, 17.0f, false, false, 4.129f, 3.0f);
        path.O(7.741f);
        path.Y(0.01f, -0.493f, -0.007f, -0.985f);
        path.w();
        path.S(5.084f, 17.099f);
        path.t(8.0f, 8.0f, false, false, 4.378f, 19.0f);
        path.O(7.243f);
        path.v(8.0f, 8.0f, false, false, -0.705f, -1.901f);
        path.Q(10.861f, 17.0f);
        path.N(5.138f);
        path.w();
        path.S(8.0f, 13.638f);
        path.y(-0.527f, 0.474f, -0.986f, 0.924f, -1.389f, 1.362f);
        path.O(2.777f);
        path.t(21.0f, 21.0f, false, false, 8.0f, 13.638f);
        path.S(6.16f, 9.0f);
        path.y(0.502f, 0.614f, 1.11f, 1.243f, 1.84f, 1.916f);
        path.t(19.0f, 19.0f, false, false, 9.839f, 9.0f);
        path.w();
        path.S(4.307f, 5.0f);
        path.y(0.12f, 0.733f, 0.306f, 1.415f, 0.565f, 2.0f);
        path.O(6.255f);
        path.y(0.259f, -0.585f, 0.444f, -1.267f, 0.565f, -2.0f);
        path.w();
        // The first outline goes in with the third argument 1, and path2 below with 0.
        j2.e_2.b(builder, (ArrayList) path.b, 1, fill, null, 0.0f, 0, 4.0f);
        v0_2 fill2 = new v0_2(color);
        // In this class, PathHelpers.startWithHorizontalVerticalToHorizontal is called only here,
        // and it starts path2 with five numbers.
        bd.e_2 path2 = PathHelpers.startWithHorizontalVerticalToHorizontal(22.0f, 5.0f, -2.0f, 14.0f, 2.0f);
        path2.R(-3.0f, 3.0f);
        path2.R(-3.0f, -3.0f);
        path2.O(2.0f);
        path2.f0(5.0f);
        // In this class, PathHelpers.horizontalDiagonalClose is called only here, and it is the
        // last step on path2.
        PathHelpers.horizontalDiagonalClose(path2, -2.0f, 3.0f, -3.0f);
        j2.e_2.b(builder, (ArrayList) path2.b, 0, fill2, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        synthesisCache = vector;
        return vector;
    }

    public static final ImageVector getTestProfile() {
        // Returns testProfileCache when present; the build below is skipped then.
        ImageVector imageVector = testProfileCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.TestProfile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // The start helper is shared with getActionRedo. The same is true of finishBox (shared
        // with getCard), lineToCloseMoveTo and horizontalCloseMoveTo, so this icon changes
        // whenever those helpers do.
        bd.e_2 path = SliderPathHelpers.startWithVerticalHorizontal(6.002f, 3.0f, 12.0f, -4.0f);
        path.v(24.0f, 24.0f, false, true, 0.0f, 2.84f);
        path.t(3.0f, 3.0f, false, false, 4.842f, 21.0f);
        path.O(13.16f);
        path.v(4.0f, 4.0f, false, false, 4.0f, -4.0f);
        SliderPathHelpers.lineToCloseMoveTo(path, 22.002f, 3.0f, 10.002f, 7.0f);
        SliderPathHelpers.finishBox(path, 4.0f, 2.0f, -4.0f);
        DomainUtils.moveToHorizontalVertical(path, 10.002f, 11.0f, 4.0f, 2.0f);
        SliderPathHelpers.horizontalCloseMoveTo(path, -4.0f, 5.002f, 19.0f);
        path.v(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        path.g0(-1.0f);
        path.O(10.0f);
        path.v(4.0f, 4.0f, false, false, 0.55f, 2.0f);
        PathHelpers.closeMoveToHorizontalVertical(path, 18.002f, 13.0f, -2.0f, -2.0f);
        // In this class, SliderPathHelpers.horizontalCloseMoveToHorizontal is called only here.
        SliderPathHelpers.horizontalCloseMoveToHorizontal(path, 2.0f, 18.002f, 9.0f, -2.0f);
        PathHelpers.lineToHorizontalClose(path, 16.002f, 7.0f, 2.0f);
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        testProfileCache = vector;
        return vector;
    }

    public static final ImageVector getTextColour() {
        // Returns the stored vector when present; otherwise builds it once.
        ImageVector imageVector = textColourCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.TextColour", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        // In this class, PathHelpers.startWithHorizontalDiagonal is called only here, and it
        // receives five numbers.
        bd.e_2 path = PathHelpers.startWithHorizontalDiagonal(9.69f, 13.6f, 4.71f, 0.84f, 2.4f);
        path.O(2.52f);
        path.Q(13.27f, 4.0f);
        path.N(10.8f);
        // PathHelpers.lineToHorizontalClose is also called in getTestProfile.
        PathHelpers.lineToHorizontalClose(path, 6.33f, 16.0f, 2.52f);
        path.S(12.0f, 6.86f);
        path.R(1.68f, 4.77f);
        path.O(-3.3f);
        path.w();
        // In this class, SliderPathHelpers.moveToHorizontalToVertical is called only here. path.O
        // and path.w() after it end the last group.
        SliderPathHelpers.moveToHorizontalToVertical(path, 20.0f, 18.0f, 4.0f, 2.0f);
        path.O(16.0f);
        path.w();
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        ImageVector vector = builder.build();
        textColourCache = vector;
        return vector;
    }

    public static final ImageVector getTimeTarget() {
        // Returns timeTargetCache when set, so the long outline below is assembled only once.
        ImageVector imageVector = timeTargetCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new j2.e_2("Filled.TimeTarget", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 fill = new v0_2(t_2.b);
        int fillType = VectorKt.getDefaultFillType();
        bd.e_2 path = new bd.e_2();
        // A bare bd.e_2 carries the whole outline, which ends with a single path.w().
        path.S(20.41f, 6.0f);
        path.N(23.0f);
        path.R(-1.29f, -1.29f);
        path.Q(21.0f, 4.0f);
        path.R(-0.71f, -0.71f);
        path.Q(19.0f, 2.0f);
        path.g0(2.59f);
        path.R(-0.67f, 0.67f);
        path.R(-1.43f, 1.43f);
        path.R(-1.42f, 1.42f);
        path.R(-1.45f, 1.45f);
        path.R(-1.51f, 1.51f);
        path.y(-0.16f, -0.04f, -0.33f, -0.07f, -0.51f, -0.07f);
        path.v(2.007f, 2.007f, false, false, -1.96f, 2.4f);
        path.y(0.16f, 0.78f, 0.78f, 1.4f, 1.56f, 1.56f);
        path.v(2.007f, 2.007f, false, false, 2.4f, -1.96f);
        path.y(0.0f, -0.18f, -0.03f, -0.35f, -0.07f, -0.51f);
        path.R(1.51f, -1.51f);
        path.y(0.36f, 0.59f, 0.56f, 1.28f, 0.56f, 2.02f);
        path.y(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
        path.y(-1.65f, 0.0f, -3.08f, -1.01f, -3.69f, -2.44f);
        path.v(4.0f, 4.0f, false, true, -0.23f, -2.35f);
        path.y(0.02f, -0.09f, 0.05f, -0.17f, 0.07f, -0.25f);
        path.y(0.04f, -0.16f, 0.09f, -0.33f, 0.15f, -0.49f);
        path.y(0.04f, -0.1f, 0.09f, -0.18f, 0.14f, -0.27f);
        path.y(0.07f, -0.13f, 0.13f, -0.27f, 0.22f, -0.4f);
        path.y(0.06f, -0.09f, 0.13f, -0.17f, 0.2f, -0.26f);
        path.y(0.09f, -0.11f, 0.17f, -0.23f, 0.27f, -0.33f);
        path.y(0.08f, -0.08f, 0.17f, -0.15f, 0.25f, -0.22f);
        path.y(0.11f, -0.09f, 0.21f, -0.19f, 0.32f, -0.27f);
        path.y(0.09f, -0.07f, 0.19f, -0.12f, 0.29f, -0.18f);
        path.y(0.12f, -0.07f, 0.24f, -0.14f, 0.36f, -0.2f);
        path.y(0.11f, -0.05f, 0.22f, -0.08f, 0.33f, -0.12f);
        path.y(0.13f, -0.05f, 0.26f, -0.09f, 0.4f, -0.12f);
        path.y(0.12f, -0.03f, 0.24f, -0.04f, 0.36f, -0.06f);
        path.y(0.1f, -0.01f, 0.2f, -0.04f, 0.3f, -0.05f);
        path.R(1.8f, -1.8f);
        path.y(-0.49f, -0.13f, -1.01f, -0.21f, -1.55f, -0.21f);
        path.y(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
        path.a0(2.69f, 6.0f, 6.0f, 6.0f);
        path.a0(6.0f, -2.69f, 6.0f, -6.0f);
        path.y(0.0f, -1.3f, -0.42f, -2.49f, -1.12f, -3.47f);
        path.R(1.42f, -1.42f);
        path.v(7.9f, 7.9f, false, true, 1.69f, 4.89f);
        path.y(0.0f, 4.41f, -3.59f, 8.0f, -8.0f, 8.0f);
        path.a0(-8.0f, -3.59f, -8.0f, -8.0f);
        path.Z(7.59f, 5.0f, 12.0f, 5.0f);
        path.y(1.11f, 0.0f, 2.16f, 0.23f, 3.12f, 0.64f);
        path.R(1.5f, -1.5f);
        path.t(9.96f, 9.96f, false, false, 12.0f, 3.0f);
        path.x(6.48f, 3.0f, 2.0f, 7.48f, 2.0f, 13.0f);
        path.a0(4.48f, 10.0f, 10.0f, 10.0f);
        path.a0(10.0f, -4.48f, 10.0f, -10.0f);
        path.y(0.0f, -2.4f, -0.85f, -4.6f, -2.26f, -6.32f);
        path.R(0.68f, -0.68f);
        path.w();
        // One outline, third argument 0.
        j2.e_2.b(builder, (ArrayList) path.b, 0, fill, null, 0.0f, 0, 4.0f);
        // As in the other getters, timeTargetCache is written only after this build() returns.
        ImageVector vector = builder.build();
        timeTargetCache = vector;
        return vector;
    }
}
