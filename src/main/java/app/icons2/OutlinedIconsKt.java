/*
 * Builds outlined vector icons on first request and keeps each one in a public static field, so
 * later requests reuse it. Every getter follows the same order. It returns its cached field when
 * that is non-null. Otherwise it creates an e_2 builder named "Outlined.<Icon>" with four 24
 * values and produces one or more node lists, either through c_2 builders with the PathBuilders,
 * PathSegments and SettingsUtils helpers, or as hand-filled PathNode lists. It hands each list,
 * with its own colour object, to e_2.b, calls build, stores the result and returns it. The getters
 * share no state except these cache fields, and none of them calls another.
 */
package app.icons2;

import ca.c_2;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import e2.t_2;
import e2.v0_2;

import app.icons.PathSegments;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;
import j2.p_2;
import j2.x_2;

import java.util.ArrayList;

import app.feature.support.PathBuilders;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

public abstract class OutlinedIconsKt {

    /**
     * Each field caches the result of the getter with the matching name and stays null until that
     * getter first runs. The fields are public and not final, so other code can replace a cached
     * icon. Setting a field back to null makes the next call of its getter rebuild the icon from
     * the path data.
     */
    public static f_2 timeRemaining;
    public static f_2 truck;
    public static f_2 user;
    public static f_2 wechat;

    public static f_2 code;
    public static f_2 containerFluidWaste;
    public static f_2 delete;
    public static f_2 elementHide;
    public static f_2 fileAppendix;

    public static f_2 fluid;
    public static f_2 glucoseDevices;
    public static f_2 hopper;
    public static f_2 isoStartOfAction;
    public static f_2 limitUpper;

    public static f_2 lockOff;
    public static f_2 materials;
    public static f_2 moon;
    public static f_2 networkDrive;
    public static f_2 order;

    public static f_2 patternLow;
    public static f_2 plex;
    public static f_2 publishedOff;
    public static f_2 repeatWarning;
    public static f_2 saveMobile;

    public static f_2 sensorCartridge;
    public static f_2 shapeRectVert;
    public static f_2 sportsAfter;
    public static f_2 switcher;
    public static f_2 test;

    public static f_2 textClear;

    /**
     * Returns the cached time-remaining icon, or builds one path from a single c_2 and caches it.
     * The generic steps shared by every getter below are explained here once.
     */
    public static final f_2 getTimeRemaining() {
        f_2 imageVector = timeRemaining;
        // Once the field holds a non-null value, later calls return here and none of the builder
        // code below runs again.
        if (imageVector != null) {
            return imageVector;
        }
        // A fresh builder is created on every cache miss. Its name is the icon name with the
        // "Outlined." prefix. All four numeric size arguments are 24 in every getter of this
        // class, and the path numbers below mostly fall between 0 and 24.
        ImageVector.Builder imageBuilder = new e_2("Outlined.TimeRemaining", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Each path gets its own colour object built from the same t_2.b value. Getters with
        // several paths create one such object per path instead of sharing one.
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = new c_2();
        // The first call on the new c_2 is n(...), both here and in getSportsAfter. Every other
        // sequence in this class begins with m(...) or with the builder returned by a helper call.
        pathBuilder.n(15.701f, 14.295f);
        pathBuilder.l(-2.71f, -2.7f);
        pathBuilder.v(-5.59f);
        pathBuilder.j(-2.0f);
        pathBuilder.v(6.41f);
        pathBuilder.l(3.29f, 3.3f);
        pathBuilder.f();
        pathBuilder.m(18.301f, 16.905f);
        pathBuilder.k(19.731f, 18.335f);
        // In the e(...) calls of this method, the 10.0/10.0 pairs always come with the flags
        // false,false, and the 7.94, 8.06 and 8.0 pairs always come with false,true. Keep that
        // pairing when editing one of them.
        pathBuilder.e(10.0f, 10.0f, false, false, 2.26f, -5.33f);
        pathBuilder.j(-2.0f);
        pathBuilder.e(7.94f, 7.94f, false, true, -1.69f, 3.9f);
        pathBuilder.n(0.02f, -12.64f);
        pathBuilder.e(10.0f, 10.0f, false, false, -5.33f, -2.21f);
        pathBuilder.v(2.0f);
        pathBuilder.e(7.94f, 7.94f, false, true, 3.9f, 1.62f);
        // Whatever this helper appends to pathBuilder lands at this point of the sequence, between
        // the two e(...) calls around it. Moving the call would change the order of the segments.
        PathSegments.lineThenHorizontal(pathBuilder, 19.921f, 11.005f, 2.0f);
        pathBuilder.e(10.0f, 10.0f, false, false, -2.21f, -5.33f);
        pathBuilder.l(-1.41f, 1.43f);
        pathBuilder.e(7.94f, 7.94f, false, true, 1.62f, 3.9f);
        pathBuilder.n(-14.26f, 8.74f);
        pathBuilder.e(10.0f, 10.0f, false, false, 5.33f, 2.2f);
        pathBuilder.v(-2.0f);
        pathBuilder.e(7.94f, 7.94f, false, true, -3.9f, -1.62f);
        pathBuilder.f();
        pathBuilder.m(12.991f, 19.935f);
        pathBuilder.v(2.0f);
        pathBuilder.e(10.0f, 10.0f, false, false, 5.33f, -2.2f);
        pathBuilder.l(-1.43f, -1.42f);
        pathBuilder.e(7.94f, 7.94f, false, true, -3.9f, 1.62f);
        pathBuilder.n(-6.66f, -13.59f);
        pathBuilder.e(8.06f, 8.06f, false, true, 4.66f, -2.27f);
        pathBuilder.v(-2.0f);
        pathBuilder.e(10.0f, 10.0f, false, false, -6.74f, 16.26f);
        pathBuilder.l(1.43f, -1.43f);
        pathBuilder.e(8.0f, 8.0f, false, true, 0.65f, -10.56f);
        // The builder's node list a goes to e_2.b with 0 as the third argument. The single paths
        // of elementHide, patternLow, plex, repeatWarning and switcher, the last two paths of
        // glucoseDevices and the second path of hopper pass 1 there instead. Keep that value when
        // copying a call between getters.
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        // build is called once on this builder. The result is stored before it is returned, so the
        // null check above finds it on the next call.
        f_2 icon = imageBuilder.build();
        timeRemaining = icon;
        return icon;
    }

    /**
     * Returns the cached truck icon, or builds a single path on the c_2 that
     * PathBuilders.newPathAt returns. Every later call on pathBuilder goes to that returned
     * object.
     */
    public static final f_2 getTruck() {
        f_2 imageVector = truck;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Truck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(7.0f, 20.0f);
        pathBuilder.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.d(2.9f, 2.9f, false, true, 4.0f, 17.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.k(2.0f, 6.0f);
        pathBuilder.p(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.d(1.93f, 1.93f, false, true, 4.0f, 4.0f);
        pathBuilder.j(10.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.v(1.0f);
        pathBuilder.j(3.0f);
        pathBuilder.l(3.0f, 6.0f);
        pathBuilder.v(4.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.p(0.0f, 1.25f, -0.875f, 2.125f);
        pathBuilder.d(2.9f, 2.9f, false, true, 17.0f, 20.0f);
        pathBuilder.e(2.9f, 2.9f, false, true, -2.125f, -0.875f);
        pathBuilder.d(2.9f, 2.9f, false, true, 14.0f, 17.0f);
        pathBuilder.j(-4.0f);
        pathBuilder.p(0.0f, 1.25f, -0.875f, 2.125f);
        pathBuilder.d(2.9f, 2.9f, false, true, 7.0f, 20.0f);
        // The calls from here to o(...) and the calls after m(17.0f, 18.0f) use the same 0.97
        // values in the same order, with the second block's numbers shifted by 10 (8 to 18, 7 to
        // 17, 6 to 16). A change to one block needs the shifted change in the other.
        pathBuilder.n(0.0f, -2.0f);
        pathBuilder.p(0.424f, 0.0f, 0.713f, -0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 8.0f, 17.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.287f, -0.712f);
        pathBuilder.d(0.97f, 0.97f, false, false, 7.0f, 16.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.713f, 0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 6.0f, 17.0f);
        pathBuilder.p(0.0f, 0.424f, 0.287f, 0.712f);
        pathBuilder.o(6.576f, 18.0f, 7.0f, 18.0f);
        pathBuilder.n(-3.0f, -3.0f);
        pathBuilder.j(0.8f);
        pathBuilder.p(0.425f, -0.45f, 0.975f, -0.725f);
        pathBuilder.d(2.7f, 2.7f, false, true, 7.0f, 14.0f);
        pathBuilder.p(0.675f, 0.0f, 1.225f, 0.275f);
        pathBuilder.s(9.2f, 15.0f);
        pathBuilder.k(14.0f, 15.0f);
        // twoLinesClosed receives 14,6 and 4,6. Because it runs before m(17.0f, 18.0f), whatever
        // it appends belongs to the group of calls before that m call.
        PathBuilders.twoLinesClosed(pathBuilder, 14.0f, 6.0f, 4.0f, 6.0f);
        pathBuilder.m(17.0f, 18.0f);
        pathBuilder.p(0.424f, 0.0f, 0.712f, -0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 18.0f, 17.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.288f, -0.712f);
        pathBuilder.d(0.97f, 0.97f, false, false, 17.0f, 16.0f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.712f, 0.288f);
        pathBuilder.d(0.97f, 0.97f, false, false, 16.0f, 17.0f);
        pathBuilder.p(0.0f, 0.424f, 0.288f, 0.712f);
        pathBuilder.p(0.287f, 0.288f, 0.712f, 0.288f);
        pathBuilder.n(-1.0f, -4.0f);
        pathBuilder.j(4.0f);
        pathBuilder.l(-2.0f, -5.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.f();
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        truck = icon;
        return icon;
    }

    /**
     * Returns the cached user icon, or builds it as one path: a helper-started outline followed by
     * a second group of calls that begins at m(12.0f, 10.0f).
     */
    public static final f_2 getUser() {
        f_2 imageVector = user;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.User", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(12.0f, 12.0f);
        pathBuilder.p(-1.65f, 0.0f, -2.825f, -1.175f);
        pathBuilder.s(8.0f, 8.0f);
        pathBuilder.t(1.175f, -2.825f);
        pathBuilder.s(12.0f, 4.0f);
        pathBuilder.t(2.825f, 1.175f);
        pathBuilder.s(16.0f, 8.0f);
        pathBuilder.t(-1.175f, 2.825f);
        pathBuilder.s(12.0f, 12.0f);
        pathBuilder.n(-8.0f, 8.0f);
        pathBuilder.v(-2.8f);
        pathBuilder.p(0.0f, -0.85f, 0.438f, -1.562f);
        pathBuilder.p(0.437f, -0.713f, 1.162f, -1.088f);
        pathBuilder.e(14.8f, 14.8f, false, true, 3.15f, -1.163f);
        pathBuilder.d(13.8f, 13.8f, false, true, 12.0f, 13.0f);
        pathBuilder.p(1.65f, 0.0f, 3.25f, 0.387f);
        pathBuilder.p(1.6f, 0.388f, 3.15f, 1.163f);
        pathBuilder.p(0.724f, 0.375f, 1.163f, 1.087f);
        pathBuilder.o(20.0f, 16.35f, 20.0f, 17.2f);
        PathSegments.lineCloseMoveTo(pathBuilder, 20.0f, 20.0f, 6.0f, 18.0f);
        pathBuilder.j(12.0f);
        pathBuilder.v(-0.8f);
        pathBuilder.e(0.973f, 0.973f, false, false, -0.5f, -0.85f);
        pathBuilder.p(-1.35f, -0.675f, -2.725f, -1.012f);
        pathBuilder.e(11.6f, 11.6f, false, false, -5.55f, 0.0f);
        pathBuilder.o(7.85f, 15.675f, 6.5f, 16.35f);
        pathBuilder.e(0.97f, 0.97f, false, false, -0.5f, 0.85f);
        pathBuilder.f();
        // The last two values of the o(...) and d(...) calls from here are 14,8, then 12,6, then
        // 10,8, then 12,10. The last pair equals the m(...) start. All four lie 2 units from 12,8,
        // and the 1.93 values match that size. Keep them on that ring if the size changes.
        pathBuilder.m(12.0f, 10.0f);
        pathBuilder.p(0.825f, 0.0f, 1.412f, -0.588f);
        pathBuilder.o(14.0f, 8.826f, 14.0f, 8.0f);
        pathBuilder.p(0.0f, -0.824f, -0.588f, -1.412f);
        pathBuilder.d(1.93f, 1.93f, false, false, 12.0f, 6.0f);
        pathBuilder.p(-0.825f, 0.0f, -1.412f, 0.588f);
        pathBuilder.d(1.93f, 1.93f, false, false, 10.0f, 8.0f);
        pathBuilder.p(0.0f, 0.825f, 0.588f, 1.412f);
        pathBuilder.o(11.175f, 10.0f, 12.0f, 10.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        user = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path in which several small groups of e(...) calls
     * follow the main outline.
     */
    public static final f_2 getWechat() {
        f_2 imageVector = wechat;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Wechat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(9.5f, 4.003f);
        pathBuilder.h(-4.2f, 0.0f, -7.5f, 2.7f, -7.5f, 6.0f);
        pathBuilder.e(5.68f, 5.68f, false, false, 2.8f, 4.7f);
        pathBuilder.l(-0.8f, 2.3f);
        pathBuilder.l(2.5f, -1.5f);
        pathBuilder.h(0.934f, 0.32f, 1.913f, 0.49f, 2.9f, 0.5f);
        pathBuilder.e(4.8f, 4.8f, false, true, -0.4f, -2.0f);
        pathBuilder.h(0.0f, -3.3f, 3.1f, -6.0f, 7.0f, -6.0f);
        pathBuilder.j(0.6f);
        pathBuilder.e(7.72f, 7.72f, false, false, -7.1f, -4.0f);
        pathBuilder.n(-3.0f, 2.5f);
        // The four e(...) offsets here are 1,1, then -1,1, then -1,-1, then 1,-1, which sum to
        // zero. The three e(...) calls after the next n(...) use 1,1, then -2,0, then 1,-1, which
        // also sum to zero. Keep each group's sum at zero when resizing it.
        pathBuilder.e(0.94f, 0.94f, false, true, 1.0f, 1.0f);
        pathBuilder.e(0.94f, 0.94f, false, true, -1.0f, 1.0f);
        pathBuilder.e(0.94f, 0.94f, false, true, -1.0f, -1.0f);
        pathBuilder.e(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        pathBuilder.n(5.0f, 0.0f);
        pathBuilder.e(0.94f, 0.94f, false, true, 1.0f, 1.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -2.0f, 0.0f);
        pathBuilder.e(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        pathBuilder.n(4.5f, 2.5f);
        pathBuilder.h(-3.3f, 0.0f, -6.0f, 2.2f, -6.0f, 5.0f);
        pathBuilder.r(2.7f, 5.0f, 6.0f, 5.0f);
        pathBuilder.e(5.8f, 5.8f, false, false, 1.9f, -0.3f);
        pathBuilder.l(2.1f, 1.3f);
        pathBuilder.l(-0.6f, -1.9f);
        pathBuilder.e(4.75f, 4.75f, false, false, 2.6f, -4.1f);
        pathBuilder.h(0.0f, -2.8f, -2.7f, -5.0f, -6.0f, -5.0f);
        pathBuilder.n(-2.0f, 2.5f);
        // These two e(...) calls pass true,true as their flags, while their partners pass
        // false,true. Their offsets -1,1 and 1,-1 cancel. The group after n(4.0f, 0.0f) repeats
        // the same values, so change both groups together.
        pathBuilder.e(1.0f, 1.0f, true, true, -1.0f, 1.0f);
        pathBuilder.e(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        pathBuilder.n(4.0f, 0.0f);
        pathBuilder.e(1.0f, 1.0f, true, true, -1.0f, 1.0f);
        pathBuilder.e(0.94f, 0.94f, false, true, 1.0f, -1.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        wechat = icon;
        return icon;
    }

    /**
     * Returns the cached code icon, or builds one path whose two halves use mirrored numbers.
     */
    public static final f_2 getCode() {
        f_2 imageVector = code;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // Values mirror about 12. The helper start at 17 pairs with the later m(7.0f, 7.0f), since
        // 17 + 7 = 24. The 19.17 in k(...) pairs with the 4.83 in the second helper call, since
        // 19.17 + 4.83 = 24. Offsets such as -1.41,1.41 against 1.41,-1.41 and -3.58,3.59 against
        // 3.58,-3.59 flip sign. A change to one half needs the mirrored change in the other.
        c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(17.0f, 7.0f, -1.41f, 1.41f);
        pathBuilder.k(19.17f, 12.0f);
        pathBuilder.l(-3.58f, 3.59f);
        PathSegments.lineAndRelativeLineClosed(pathBuilder, 17.0f, 17.0f, 5.0f, -5.0f);
        pathBuilder.m(7.0f, 7.0f);
        pathBuilder.l(-5.0f, 5.0f);
        pathBuilder.l(5.0f, 5.0f);
        pathBuilder.l(1.41f, -1.41f);
        PathSegments.lineAndRelativeLineClosed(pathBuilder, 4.83f, 12.0f, 3.58f, -3.59f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        code = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path started by SettingsUtils.createPath and
     * continued through three groups of calls.
     */
    public static final f_2 getContainerFluidWaste() {
        f_2 imageVector = containerFluidWaste;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.ContainerFluidWaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // getMaterials calls createPath with exactly these numbers (16,2, then 8,2, then 2). The
        // two icons share only the numbers, so editing this call does not change the other icon,
        // and the reverse holds too.
        c_2 pathBuilder = SettingsUtils.createPath(16.0f, 2.0f, 8.0f, 2.0f, 2.0f);
        pathBuilder.j(8.0f);
        pathBuilder.f();
        pathBuilder.m(2.0f, 5.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(2.0f);
        pathBuilder.v(13.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(12.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.k(20.0f, 7.0f);
        PathSegments.horizontalLineClosed(pathBuilder, 2.0f, 22.0f, 5.0f);
        pathBuilder.m(18.0f, 20.0f);
        pathBuilder.k(6.0f, 20.0f);
        pathBuilder.v(-3.0f);
        pathBuilder.e(4.44f, 4.44f, false, false, 2.75f, -1.34f);
        pathBuilder.e(4.49f, 4.49f, false, false, 6.5f, 0.0f);
        pathBuilder.d(4.44f, 4.44f, false, false, 18.0f, 17.0f);
        pathBuilder.f();
        // The value 14.94 is the second number both at this m(...) and at the d(...) that ends the
        // run of e(...) calls. The e(...) calls alternate between 2.45 or 2.49 with flags
        // false,true and 1.0 with false,false. Keep those pairings if the wave is reshaped.
        pathBuilder.m(18.0f, 14.94f);
        pathBuilder.e(2.45f, 2.45f, false, true, -1.82f, -1.53f);
        pathBuilder.e(1.0f, 1.0f, false, false, -1.86f, 0.0f);
        pathBuilder.e(2.49f, 2.49f, false, true, -4.64f, 0.0f);
        pathBuilder.e(1.0f, 1.0f, false, false, -1.86f, 0.0f);
        pathBuilder.d(2.45f, 2.45f, false, true, 6.0f, 14.94f);
        PathSegments.lineHorizontalClosed(pathBuilder, 6.0f, 7.0f, 12.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        containerFluidWaste = icon;
        return icon;
    }

    /**
     * Returns the cached delete icon, or builds a single path made of three groups of calls.
     */
    public static final f_2 getDelete() {
        f_2 imageVector = delete;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = SettingsUtils.createPath(21.0f, 5.0f, 3.0f, 5.0f, 2.0f);
        pathBuilder.j(2.0f);
        pathBuilder.v(13.0f);
        // This h(...) and the one two calls later carry the same magnitudes, 1.1, 0.9 and 2, with
        // the pairs swapped and negated. Change them together so both corner calls stay the same
        // size.
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(10.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathSegments.lineHorizontalClosed(pathBuilder, 19.0f, 7.0f, 2.0f);
        // The v(13.0f) here and the 7,20 passed to twoLinesClosed both rest on 20 - 7 = 13.
        // Changing one of these values needs the matching change to the other.
        pathBuilder.m(17.0f, 7.0f);
        pathBuilder.v(13.0f);
        PathBuilders.twoLinesClosed(pathBuilder, 7.0f, 20.0f, 7.0f, 7.0f);
        pathBuilder.m(15.0f, 2.0f);
        PathSegments.lineVerticalHorizontalClosed(pathBuilder, 9.0f, 2.0f, 2.0f, 6.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        delete = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path from left and right groups of mirrored values.
     * The path is passed to e_2.b with 1.
     */
    public static final f_2 getElementHide() {
        f_2 imageVector = elementHide;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.ElementHide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathWithLine(3.281f, 2.641f, 2.0f, 3.931f);
        pathBuilder.l(3.01f, 3.01f);
        // This d(...) ends at 2.0,11.359, and the d(...) after the right-hand r(...) ends at
        // 22.0,11.359, mirrored about 12. The r(...) and e(...) calls after each of them carry the
        // same numbers with opposite signs (2.727, 7.273, 10, 3.91, 0.791). Keep both sides in
        // step.
        pathBuilder.d(13.45f, 13.45f, false, false, 2.0f, 11.359f);
        pathBuilder.r(2.727f, 7.273f, 10.0f, 7.273f);
        pathBuilder.e(9.8f, 9.8f, false, false, 3.91f, -0.791f);
        SettingsUtils.relativeLinesClosed(pathBuilder, 3.517f, 3.518f, 1.282f, -1.29f);
        pathBuilder.m(12.146f, 14.077f);
        pathBuilder.e(1.0f, 1.0f, false, true, -0.146f, 0.01f);
        pathBuilder.e(2.735f, 2.735f, false, true, -2.727f, -2.728f);
        pathBuilder.e(1.0f, 1.0f, false, true, 0.009f, -0.145f);
        pathBuilder.f();
        pathBuilder.m(12.0f, 16.814f);
        pathBuilder.h(-4.8f, 0.0f, -7.218f, -3.882f, -8.01f, -5.455f);
        pathBuilder.e(11.3f, 11.3f, false, true, 2.32f, -3.118f);
        pathBuilder.l(1.455f, 1.455f);
        pathBuilder.e(4.6f, 4.6f, false, false, -0.31f, 1.663f);
        pathBuilder.e(4.545f, 4.545f, false, false, 4.546f, 4.546f);
        pathBuilder.e(4.6f, 4.6f, false, false, 1.664f, -0.31f);
        pathBuilder.l(0.827f, 0.828f);
        pathBuilder.e(8.0f, 8.0f, false, true, -2.491f, 0.39f);
        pathBuilder.f();
        pathBuilder.m(12.0f, 5.904f);
        pathBuilder.h(4.8f, 0.0f, 7.218f, 3.883f, 8.009f, 5.455f);
        pathBuilder.e(11.3f, 11.3f, false, true, -2.318f, 3.118f);
        pathBuilder.l(1.3f, 1.3f);
        pathBuilder.d(13.45f, 13.45f, false, false, 22.0f, 11.359f);
        pathBuilder.r(-2.727f, -7.273f, -10.0f, -7.273f);
        pathBuilder.e(9.8f, 9.8f, false, false, -3.91f, 0.791f);
        pathBuilder.l(1.42f, 1.419f);
        pathBuilder.d(8.0f, 8.0f, false, true, 12.0f, 5.904f);
        pathBuilder.n(2.727f, 5.455f);
        pathBuilder.d(2.735f, 2.735f, false, false, 12.0f, 8.632f);
        pathBuilder.e(1.0f, 1.0f, false, false, -0.146f, 0.009f);
        pathBuilder.l(-1.518f, -1.518f);
        pathBuilder.d(4.6f, 4.6f, false, true, 12.0f, 6.813f);
        pathBuilder.e(4.545f, 4.545f, false, true, 4.545f, 4.546f);
        pathBuilder.h(0.0f, 0.569f, -0.104f, 1.133f, -0.309f, 1.664f);
        pathBuilder.l(-1.518f, -1.518f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.009f, -0.146f);
        e_2.b(imageBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        elementHide = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds two paths, each with its own c_2 and colour object, and
     * hands them to e_2.b in order.
     */
    public static final f_2 getFileAppendix() {
        f_2 imageVector = fileAppendix;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.FileAppendix", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(7.0f, 15.0f);
        // Three identical e(...) pairs, with offsets 0,-2 then 0,2, are separated by n(3.0f,
        // 0.0f). In each pair the first call passes true as its first flag. The spacing of 3 and
        // the pairs must change together to keep the three units evenly spread.
        pathBuilder.e(1.0f, 1.0f, true, false, 0.0f, -2.0f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.0f, 2.0f);
        pathBuilder.n(3.0f, 0.0f);
        pathBuilder.e(1.0f, 1.0f, true, false, 0.0f, -2.0f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.0f, 2.0f);
        pathBuilder.n(3.0f, 0.0f);
        pathBuilder.e(1.0f, 1.0f, true, false, 0.0f, -2.0f);
        pathBuilder.e(1.0f, 1.0f, false, false, 0.0f, 2.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        // A separate colour object and a separate c_2 keep this path's nodes apart from the first
        // list, which has already been handed to e_2.b.
        SolidColor solidColor2 = new v0_2(t_2.b);
        c_2 pathBuilder2 = new c_2();
        pathBuilder2.m(19.0f, 14.0f);
        pathBuilder2.j(-2.0f);
        pathBuilder2.k(17.0f, 8.5f);
        pathBuilder2.h(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f);
        pathBuilder2.k(12.0f, 2.6f);
        pathBuilder2.h(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f);
        pathBuilder2.k(5.0f, 2.0f);
        pathBuilder2.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.v(12.0f);
        pathBuilder2.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.j(2.0f);
        pathBuilder2.v(2.0f);
        pathBuilder2.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.j(10.0f);
        pathBuilder2.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.v(-4.0f);
        pathBuilder2.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder2.m(5.0f, 16.0f);
        // These three helpers all receive pathBuilder2. Whatever each one appends follows the
        // previous one in call order, so swapping them would reorder this path.
        PathSegments.lineHorizontalVertical(pathBuilder2, 5.0f, 4.0f, 5.0f, 5.0f);
        SettingsUtils.horizontalVerticalCloseMoveTo(pathBuilder2, 5.0f, 7.0f, 19.0f, 20.0f);
        PathSegments.lineVerticalHorizontal(pathBuilder2, 9.0f, 20.0f, -2.0f, 6.0f);
        pathBuilder2.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.j(2.0f);
        pathBuilder2.f();
        e_2.b(imageBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        fileAppendix = icon;
        return icon;
    }

    /**
     * Returns the cached fluid icon, or builds a c_2 path followed by a second path written as a
     * literal PathNode list.
     */
    public static final f_2 getFluid() {
        f_2 imageVector = fluid;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Fluid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(12.0f, 2.0f);
        pathBuilder.q(4.0f, 8.0f, 4.0f, 14.0f);
        pathBuilder.h(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        pathBuilder.r(8.0f, -3.58f, 8.0f, -8.0f);
        pathBuilder.h(0.0f, -6.0f, -8.0f, -12.0f, -8.0f, -12.0f);
        pathBuilder.n(0.0f, 18.0f);
        pathBuilder.h(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder.r(3.64f, -7.34f, 6.0f, -9.41f);
        pathBuilder.h(2.36f, 2.07f, 6.0f, 6.0f, 6.0f, 9.41f);
        pathBuilder.r(-2.69f, 6.0f, -6.0f, 6.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // A worked trace of the list. RelativeMoveTo(15,13) starts from the origin and lands at
        // 15,13. RelativeHorizontalTo(-1) reaches 14,13. The first curve adds -3,3 and reaches
        // 11,16. RelativeVerticalTo(2) reaches 11,18. The last curve adds 5,-5 and reaches 16,13,
        // and Close joins back to 15,13. The capacity of 32 is only a starting size; the list
        // grows if more nodes are added.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(15.0f, 13.0f));
        // PathNode.RelativeHorizontalTo is written with its package because e2.t_2 is imported under the same simple
        // name.
        arrayList.add(new PathNode.RelativeHorizontalTo(-1.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(new PathNode.RelativeCurveTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f));
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(imageBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        fluid = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds three paths. The first is passed to e_2.b with 0, and the
     * second and third with 1.
     */
    public static final f_2 getGlucoseDevices() {
        f_2 imageVector = glucoseDevices;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.GlucoseDevices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(21.42f, 17.41f);
        pathBuilder.e(3.57f, 3.57f, false, true, -2.609f, 3.036f);
        pathBuilder.h(-0.343f, 0.104f, -0.707f, 0.16f, -1.083f, 0.16f);
        // The 2.038 given to relativeLinePair and the -2.038 given to relativeSegment cancel, and
        // both helpers receive -1.533. Change these pairs together.
        PathBuilders.relativeLinePair(pathBuilder, -2.486f, -1.533f, 2.038f, -0.383f);
        PathBuilders.relativeSegment(pathBuilder, -2.038f, -1.533f, 2.107f);
        pathBuilder.h(0.808f, 0.0f, 1.464f, 0.655f, 1.464f, 1.463f);
        pathBuilder.v(0.167f);
        pathBuilder.e(2.2f, 2.2f, false, false, 1.096f, -1.657f);
        pathBuilder.l(0.199f, -1.72f);
        pathBuilder.h(0.319f, -2.767f, 0.425f, -5.554f, 0.319f, -8.336f);
        pathBuilder.l(-0.055f, -1.43f);
        pathBuilder.e(2.195f, 2.195f, false, false, -2.194f, -2.11f);
        pathBuilder.j(-4.445f);
        pathBuilder.h(-1.18f, 0.0f, -2.149f, 0.931f, -2.194f, 2.11f);
        pathBuilder.l(-0.055f, 1.43f);
        pathBuilder.p(-0.04f, 1.068f, -0.04f, 2.138f);
        pathBuilder.v(0.244f);
        pathBuilder.i(9.911f);
        pathBuilder.v(-0.243f);
        pathBuilder.p(-0.001f, -1.1f, 0.041f, -2.198f);
        pathBuilder.l(0.055f, -1.43f);
        pathBuilder.d(3.73f, 3.73f, false, true, 13.733f, 2.0f);
        pathBuilder.j(4.6f);
        pathBuilder.d(3.57f, 3.57f, false, true, 21.9f, 5.434f);
        pathBuilder.l(0.057f, 1.466f);
        pathBuilder.e(57.0f, 57.0f, false, true, -0.327f, 8.685f);
        SettingsUtils.relativeLinesClosed(pathBuilder, -0.199f, 1.72f, -0.008f, 0.064f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        c_2 pathBuilder2 = PathBuilders.newPathAt(7.82f, 13.847f);
        // The two e(...) calls share 3.032 and have offsets 0,6.063 then 0,-6.063, which cancel.
        // Only the first passes true as its first flag.
        pathBuilder2.e(3.032f, 3.032f, true, false, 0.0f, 6.063f);
        pathBuilder2.e(3.032f, 3.032f, false, false, 0.0f, -6.063f);
        pathBuilder2.m(6.32f, 16.878f);
        pathBuilder2.h(0.0f, -0.886f, 0.64f, -1.498f, 1.499f, -1.498f);
        pathBuilder2.h(0.495f, 0.0f, 0.864f, 0.16f, 1.109f, 0.413f);
        pathBuilder2.h(0.246f, 0.253f, 0.39f, 0.624f, 0.39f, 1.085f);
        pathBuilder2.h(0.0f, 0.484f, -0.146f, 0.853f, -0.39f, 1.1f);
        pathBuilder2.h(-0.243f, 0.246f, -0.612f, 0.398f, -1.112f, 0.398f);
        pathBuilder2.h(-0.439f, 0.0f, -0.81f, -0.149f, -1.071f, -0.402f);
        pathBuilder2.h(-0.26f, -0.252f, -0.425f, -0.622f, -0.425f, -1.096f);
        e_2.b(imageBuilder, pathBuilder2.a, 1, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new v0_2(t_2.b);
        c_2 pathBuilder3 = PathBuilders.newPathAt(10.49f, 22.0f);
        pathBuilder3.h(0.197f, 0.0f, 0.399f, -0.056f, 0.574f, -0.175f);
        pathBuilder3.h(1.556f, -1.057f, 2.575f, -2.92f, 2.575f, -4.947f);
        pathBuilder3.e(5.8f, 5.8f, false, false, -5.82f, -5.819f);
        pathBuilder3.d(5.8f, 5.8f, false, false, 2.0f, 17.0f);
        pathBuilder3.h(0.0f, 1.997f, 1.005f, 3.811f, 2.531f, 4.847f);
        pathBuilder3.h(0.135f, 0.09f, 0.29f, 0.135f, 0.442f, 0.136f);
        PathSegments.relativeLineCloseMoveTo(pathBuilder3, 2.74f, 0.017f, 3.533f, 16.878f);
        pathBuilder3.h(0.0f, -1.273f, 0.45f, -2.341f, 1.204f, -3.091f);
        pathBuilder3.h(0.753f, -0.75f, 1.822f, -1.195f, 3.083f, -1.195f);
        pathBuilder3.h(1.26f, 0.0f, 2.33f, 0.445f, 3.082f, 1.195f);
        pathBuilder3.h(0.753f, 0.75f, 1.204f, 1.818f, 1.204f, 3.091f);
        pathBuilder3.h(0.0f, 1.55f, -0.743f, 2.761f, -1.923f, 3.589f);
        pathBuilder3.k(5.456f, 20.467f);
        pathBuilder3.h(-1.181f, -0.827f, -1.923f, -2.04f, -1.923f, -3.589f);
        // The inset from the bounds 13 and 19 is 1.318 on both sides (14.318 - 13 and 19 -
        // 17.682). The inset from 5 and 11 is 1.454 (6.454 - 5 and 11 - 9.546). Keep these equal
        // when resizing.
        pathBuilder3.m(14.318f, 5.0f);
        pathBuilder3.g(13.59f, 5.0f, 13.0f, 5.65f, 13.0f, 6.454f);
        pathBuilder3.v(3.092f);
        pathBuilder3.h(0.0f, 0.803f, 0.59f, 1.454f, 1.318f, 1.454f);
        pathBuilder3.j(3.364f);
        pathBuilder3.g(18.41f, 11.0f, 19.0f, 10.35f, 19.0f, 9.546f);
        pathBuilder3.k(19.0f, 6.454f);
        pathBuilder3.g(19.0f, 5.65f, 18.41f, 5.0f, 17.682f, 5.0f);
        pathBuilder3.f();
        // 14.234 is 14.318 less 0.084. The 0.084 and 0.093 steps here keep that small inset from
        // the group above.
        pathBuilder3.m(14.234f, 6.454f);
        pathBuilder3.h(0.0f, -0.052f, 0.037f, -0.093f, 0.084f, -0.093f);
        pathBuilder3.j(3.364f);
        pathBuilder3.h(0.047f, 0.0f, 0.084f, 0.041f, 0.084f, 0.093f);
        pathBuilder3.v(3.092f);
        pathBuilder3.h(0.0f, 0.052f, -0.037f, 0.093f, -0.084f, 0.093f);
        pathBuilder3.j(-3.364f);
        pathBuilder3.h(-0.047f, 0.0f, -0.084f, -0.041f, -0.084f, -0.093f);
        pathBuilder3.f();
        e_2.b(imageBuilder, pathBuilder3.a, 1, solidColor3, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        glucoseDevices = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds three paths: two literal PathNode lists and one c_2 path.
     * The second list is passed to e_2.b with 1.
     */
    public static final f_2 getHopper() {
        f_2 imageVector = hopper;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Hopper", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // RelativeMoveTo(12,14) starts from the origin, so this list starts at 12,14. The two
        // radius-2 arcs go up 4 to 12,10 and back, which traces a full circle centred on 12,12.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(12.0f, 14.0f));
        // Both PathNode.RelativeArcTo nodes use 2.0 in their first two places. Their offsets are 0,-4 and then 0,4,
        // so the second ends where the first began. 4 is twice 2; keep that ratio when resizing.
        arrayList.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, false, 0.0f, -4.0f));
        arrayList.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, 4.0f));
        e_2.b(imageBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        ArrayList arrayList2 = new ArrayList(32);
        // The start is 22,12, and the curve adds -10,10 to reach 12,22. Its control offsets 5.523
        // and 4.477 (10 - 5.523) are the common 0.5523 × radius spacing used to approximate a
        // quarter circle of radius 10 with a cubic curve.
        arrayList2.add(new PathNode.RelativeMoveTo(22.0f, 12.0f));
        arrayList2.add(new PathNode.RelativeCurveTo(0.0f, 5.523f, -4.477f, 10.0f, -10.0f, 10.0f));
        arrayList2.add(new p_2(2.0f, 17.523f, 2.0f, 12.0f));
        arrayList2.add(new p_2(6.477f, 2.0f, 12.0f, 2.0f));
        arrayList2.add(new x_2(10.0f, 4.477f, 10.0f, 10.0f));
        // RelativeMoveTo(-2,0) is measured from the point the p_2 and x_2 nodes leave, not from
        // the origin. The two radius-8 arcs after it move -16 then +16 in x, two half circles of
        // diameter 16.
        arrayList2.add(new PathNode.RelativeMoveTo(-2.0f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -16.0f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 16.0f, 0.0f));
        e_2.b(imageBuilder, arrayList2, 1, solidColor2, null, 0.0f, 0, 4.0f);
        SolidColor solidColor3 = new v0_2(t_2.b);
        // newBoxPath and moveHorizontalVertical both use 11 with 2-unit values, at 6 and 16. The
        // 18,11 and 8,11 groups after them also use 2-unit steps, so the four small groups share
        // one size.
        c_2 pathBuilder = PathSegments.newBoxPath(11.0f, 6.0f, 2.0f, 2.0f, -2.0f);
        SettingsUtils.moveHorizontalVertical(pathBuilder, 11.0f, 16.0f, 2.0f, 2.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.f();
        pathBuilder.m(18.0f, 11.0f);
        pathBuilder.v(2.0f);
        SettingsUtils.horizontalVerticalCloseMoveTo(pathBuilder, -2.0f, -2.0f, 8.0f, 11.0f);
        pathBuilder.v(2.0f);
        pathBuilder.i(6.0f);
        pathBuilder.v(-2.0f);
        pathBuilder.f();
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor3, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        hopper = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds a c_2 outline and a literal PathNode bar as two paths.
     */
    public static final f_2 getIsoStartOfAction() {
        f_2 imageVector = isoStartOfAction;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.IsoStartOfAction", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(21.39f, 10.61f, -8.0f, -8.0f);
        // The four e(...) calls share the values 2,2 with offsets of ±2.78, and the l(...) calls
        // between them step by ±8. Change the offsets together, or the corners stop matching.
        pathBuilder.e(2.0f, 2.0f, false, false, -2.78f, 0.0f);
        pathBuilder.l(-8.0f, 8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 0.0f, 2.78f);
        pathBuilder.l(8.0f, 8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.78f, 0.0f);
        pathBuilder.l(8.0f, -8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 0.0f, -2.78f);
        pathBuilder.m(11.97f, 20.0f);
        pathBuilder.l(-8.0f, -8.0f);
        SettingsUtils.relativeLinesClosed(pathBuilder, 8.0f, -8.0f, 8.0f, 8.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // Trace of the bar. It starts at 12.97,16. VerticalTo(8) is absolute and reaches 12.97,8.
        // The relative steps reach 10.97,8, then 10.97,16, and Close returns to the start: a 2 by
        // 8 rectangle. Because VerticalTo is absolute, moving the start's y does not move the top
        // edge.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(12.97f, 16.0f));
        arrayList.add(new PathNode.VerticalTo(8.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(8.0f));
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(imageBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        isoStartOfAction = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds a PathNode list completed by a helper, then a c_2 path.
     */
    public static final f_2 getLimitUpper() {
        f_2 imageVector = limitUpper;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.LimitUpper", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // The start is 16.67,12, and HorizontalTo(22) is absolute, so the segment ends at x 22
        // even if the start moves.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(16.67f, 12.0f));
        arrayList.add(new PathNode.HorizontalTo(22.0f));
        // The helper's nodes belong between the PathNode.HorizontalTo node and PathNode.Close.INSTANCE. Since the list keeps
        // insertion order, this call must stay between those two adds.
        PathBuilders.addRelativeNodes(-2.67f, -4.0f, arrayList);
        arrayList.add(PathNode.Close.INSTANCE);
        e_2.b(imageBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // The absolute values pair up to 24: 22 with 2, 8.75 with 15.25, and 18 with 6. The e(...)
        // offsets -1.88,1.3 and 1.88,-1.3 flip sign, and -6.61 is answered by j(6.61f). This makes
        // the outline symmetric through 12,12, so change each pair together.
        c_2 pathBuilder = PathBuilders.newPathWithHorizontal(22.0f, 4.0f, -6.61f);
        pathBuilder.e(2.0f, 2.0f, false, false, -1.88f, 1.3f);
        pathBuilder.k(8.75f, 18.0f);
        pathBuilder.i(2.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(6.61f);
        pathBuilder.e(2.0f, 2.0f, false, false, 1.88f, -1.3f);
        pathBuilder.k(15.25f, 6.0f);
        pathBuilder.i(22.0f);
        pathBuilder.f();
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        limitUpper = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path from a helper-started body and a group of p, o,
     * e and k calls.
     */
    public static final f_2 getLockOff() {
        f_2 imageVector = lockOff;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.LockOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // The value 9.67 appears in this helper call, in v(-9.67f) and in v(9.67f). The value
        // 20.16 appears here and in the d(...) end 3.0,20.16. Change matching values together.
        c_2 pathBuilder = PathBuilders.newPathWithHorizontalVertical(4.824f, 20.16f, 11.481f, -9.67f);
        PathSegments.lineCloseMoveTo(pathBuilder, 4.825f, 10.49f, 4.824f, 22.0f);
        pathBuilder.e(1.75f, 1.75f, false, true, -1.288f, -0.54f);
        pathBuilder.d(1.78f, 1.78f, false, true, 3.0f, 20.16f);
        pathBuilder.v(-9.67f);
        pathBuilder.p(0.0f, -0.758f, 0.536f, -1.3f);
        pathBuilder.p(0.536f, -0.54f, 1.288f, -0.54f);
        pathBuilder.j(6.787f);
        pathBuilder.k(11.611f, 6.741f);
        pathBuilder.p(0.0f, -1.98f, 1.368f, -3.36f);
        pathBuilder.s(16.305f, 2.0f);
        pathBuilder.p(1.959f, 0.0f, 3.327f, 1.38f);
        pathBuilder.o(21.0f, 4.761f, 21.0f, 6.736f);
        pathBuilder.j(-1.824f);
        pathBuilder.p(0.0f, -1.207f, -0.837f, -2.05f);
        pathBuilder.e(2.75f, 2.75f, false, false, -2.03f, -0.846f);
        pathBuilder.p(-1.195f, 0.0f, -2.035f, 0.845f);
        pathBuilder.e(2.8f, 2.8f, false, false, -0.839f, 2.051f);
        pathBuilder.k(13.435f, 8.65f);
        pathBuilder.j(2.87f);
        pathBuilder.p(0.753f, 0.0f, 1.289f, 0.54f);
        pathBuilder.p(0.536f, 0.542f, 0.536f, 1.3f);
        pathBuilder.v(9.67f);
        pathBuilder.p(0.0f, 0.759f, -0.536f, 1.3f);
        pathBuilder.e(1.75f, 1.75f, false, true, -1.289f, 0.54f);
        pathBuilder.f();
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        lockOff = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds two paths: a createPath-started outline and a second
     * helper-started path.
     */
    public static final f_2 getMaterials() {
        f_2 imageVector = materials;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Materials", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = SettingsUtils.createPath(16.0f, 2.0f, 8.0f, 2.0f, 2.0f);
        // 22 - 0.59 = 21.41 and 8 - 1.41 = 6.59. So the e(...) call with offsets -0.59,-1.41,
        // which follows k(22.0f, 8.0f), lands on the values given to this helper.
        PathBuilders.horizontalCloseMoveTo(pathBuilder, 8.0f, 21.41f, 6.59f);
        pathBuilder.d(2.0f, 2.0f, false, false, 20.0f, 6.0f);
        pathBuilder.k(4.0f, 6.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(12.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.k(22.0f, 8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -0.59f, -1.41f);
        pathBuilder.m(20.0f, 20.0f);
        pathBuilder.k(4.0f, 20.0f);
        PathSegments.lineHorizontalClosed(pathBuilder, 4.0f, 8.0f, 16.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // This second c_2 has its own colour object. Its helper calls and its e(...) calls with
        // 1.0 values alternate, so keep them in the order given.
        c_2 pathBuilder2 = PathBuilders.newPathWithHorizontal(14.0f, 18.0f, 2.0f);
        pathBuilder2.e(1.0f, 1.0f, false, false, 1.0f, -1.0f);
        PathBuilders.relativeRun(pathBuilder2, -5.0f, -1.0f, -2.0f, -2.0f);
        PathBuilders.shortRelativeRun(pathBuilder2, 2.0f, -1.0f, 5.0f);
        pathBuilder2.e(1.0f, 1.0f, false, false, 1.0f, 1.0f);
        pathBuilder2.n(-6.0f, 0.0f);
        pathBuilder2.j(2.0f);
        pathBuilder2.e(1.0f, 1.0f, false, false, 1.0f, -1.0f);
        PathSegments.relativeSegments(pathBuilder2, -5.0f, -1.0f, -2.0f, 8.0f);
        pathBuilder2.v(2.0f);
        pathBuilder2.i(7.0f);
        pathBuilder2.v(5.0f);
        pathBuilder2.e(1.0f, 1.0f, false, false, 1.0f, 1.0f);
        e_2.b(imageBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        materials = icon;
        return icon;
    }

    /**
     * Returns the cached moon icon, or builds it as one path of e, p, t and d calls on the builder
     * from newPathAt.
     */
    public static final f_2 getMoon() {
        f_2 imageVector = moon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Moon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(12.102f, 21.938f);
        pathBuilder.e(9.7f, 9.7f, false, true, -3.907f, -0.796f);
        pathBuilder.e(10.2f, 10.2f, false, true, -3.188f, -2.15f);
        pathBuilder.e(10.2f, 10.2f, false, true, -2.15f, -3.186f);
        pathBuilder.e(9.7f, 9.7f, false, true, -0.795f, -3.905f);
        pathBuilder.p(0.0f, -3.606f, 2.276f, -6.36f);
        pathBuilder.p(2.274f, -2.752f, 5.825f, -3.466f);
        pathBuilder.e(10.3f, 10.3f, false, false, 0.325f, 4.831f);
        pathBuilder.e(9.95f, 9.95f, false, false, 2.5f, 4.12f);
        pathBuilder.e(9.9f, 9.9f, false, false, 4.118f, 2.493f);
        pathBuilder.p(2.356f, 0.731f, 4.819f, 0.306f);
        pathBuilder.p(-0.687f, 3.55f, -3.45f, 5.831f);
        pathBuilder.t(-6.373f, 2.282f);
        pathBuilder.n(-0.002f, -1.875f);
        pathBuilder.p(2.238f, 0.0f, 4.131f, -1.138f);
        pathBuilder.e(8.26f, 8.26f, false, false, 2.994f, -3.1f);
        pathBuilder.e(12.7f, 12.7f, false, true, -4.109f, -1.08f);
        pathBuilder.e(11.8f, 11.8f, false, true, -3.479f, -2.42f);
        pathBuilder.e(11.8f, 11.8f, false, true, -2.412f, -3.462f);
        pathBuilder.e(12.1f, 12.1f, false, true, -1.062f, -4.088f);
        pathBuilder.e(8.1f, 8.1f, false, false, -3.094f, 2.988f);
        pathBuilder.d(7.94f, 7.94f, false, false, 3.938f, 11.9f);
        pathBuilder.p(0.0f, 3.402f, 2.38f, 5.782f);
        pathBuilder.t(5.782f, 2.38f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        moon = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds a c_2 outline and a literal PathNode circle. Many of this
     * method's values end in .012 (14.012, 2.012, 18.012, 20.012, 10.012), and new values should
     * keep that same fraction.
     */
    public static final f_2 getNetworkDrive() {
        f_2 imageVector = networkDrive;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.NetworkDrive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(20.0f, 14.012f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.v(-8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.k(4.0f, 2.012f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(7.0f);
        pathBuilder.v(2.18f);
        pathBuilder.e(3.0f, 3.0f, false, false, -1.82f, 1.82f);
        // The two lineVerticalHorizontal calls receive 2,18.012,2,7.18 and 22,20.012,-2,-7.18. 2
        // and 22 add to 24, and the last two values flip sign. The e(...) calls beside them use
        // -1.82,1.82 and -1.82,-1.82.
        PathSegments.lineVerticalHorizontal(pathBuilder, 2.0f, 18.012f, 2.0f, 7.18f);
        pathBuilder.e(3.0f, 3.0f, false, false, 5.64f, 0.0f);
        PathSegments.lineVerticalHorizontal(pathBuilder, 22.0f, 20.012f, -2.0f, -7.18f);
        pathBuilder.e(3.0f, 3.0f, false, false, -1.82f, -1.82f);
        pathBuilder.v(-2.18f);
        pathBuilder.f();
        pathBuilder.m(4.0f, 4.012f);
        pathBuilder.j(16.0f);
        PathSegments.verticalLineClosed(pathBuilder, 8.0f, 4.0f, 12.012f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // The start is 16,10.012. The two radius-2 arcs go up 4 and back, a full circle centred on
        // 16,8.012.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(16.0f, 10.012f));
        arrayList.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, false, 0.0f, -4.0f));
        arrayList.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, 4.0f));
        e_2.b(imageBuilder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        networkDrive = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds an outline and a second path of three repeated groups.
     */
    public static final f_2 getOrder() {
        f_2 imageVector = order;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Order", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathWithHorizontal(19.0f, 3.988f, -4.18f);
        pathBuilder.e(3.0f, 3.0f, false, false, -5.64f, 0.0f);
        pathBuilder.i(5.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(14.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(14.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.v(-14.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.n(0.0f, 16.0f);
        pathBuilder.i(5.0f);
        pathBuilder.v(-14.0f);
        pathBuilder.j(14.0f);
        pathBuilder.f();
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        SolidColor solidColor2 = new v0_2(t_2.b);
        // The rows use 7.988, 11.988 and 15.988, which step by 4. Each row repeats a 2-unit group
        // at 7 to 9 and a 6-unit group ending at 17. A new row would continue the step of 4 with
        // the same 2 and ±6 values.
        c_2 pathBuilder2 = SettingsUtils.createPath(9.0f, 7.988f, 7.0f, 7.988f, 2.0f);
        PathBuilders.horizontalCloseMoveTo(pathBuilder2, 2.0f, 9.0f, 11.988f);
        PathSegments.lineVerticalHorizontalClosed(pathBuilder2, 7.0f, 11.988f, 2.0f, 2.0f);
        pathBuilder2.m(9.0f, 15.988f);
        PathSegments.lineVerticalHorizontalClosed(pathBuilder2, 7.0f, 15.988f, 2.0f, 2.0f);
        SettingsUtils.moveHorizontalVertical(pathBuilder2, 17.0f, 7.988f, -6.0f, 2.0f);
        PathBuilders.horizontalCloseMoveHorizontal(pathBuilder2, 6.0f, 17.0f, 11.988f, -6.0f);
        PathSegments.verticalHorizontalCloseMoveTo(pathBuilder2, 2.0f, 6.0f, 17.0f, 15.988f);
        PathBuilders.horizontalVerticalHorizontalClosed(pathBuilder2, -6.0f, 2.0f, 6.0f);
        e_2.b(imageBuilder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        order = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path that is passed to e_2.b with 1.
     */
    public static final f_2 getPatternLow() {
        f_2 imageVector = patternLow;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.PatternLow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathAt(12.0f, 2.0f);
        // 5.523 and 4.477 add to 10. They are the same numbers that the PathNode curve in
        // getHopper uses for its radius-10 quarter.
        pathBuilder.h(5.523f, 0.0f, 10.0f, 4.477f, 10.0f, 10.0f);
        pathBuilder.r(-4.477f, 10.0f, -10.0f, 10.0f);
        pathBuilder.q(2.0f, 17.523f, 2.0f, 12.0f);
        pathBuilder.q(6.477f, 2.0f, 12.0f, 2.0f);
        pathBuilder.n(7.954f, 9.148f);
        pathBuilder.e(3.76f, 3.76f, false, false, -2.677f, 1.897f);
        pathBuilder.l(-0.227f, 0.415f);
        pathBuilder.h(-2.12f, 3.858f, -7.557f, 3.978f, -9.884f, 0.361f);
        pathBuilder.l(-0.216f, -0.361f);
        pathBuilder.l(-0.227f, -0.415f);
        pathBuilder.e(3.76f, 3.76f, false, false, -2.678f, -1.897f);
        pathBuilder.e(8.0f, 8.0f, true, false, 15.91f, 0.0f);
        pathBuilder.m(12.0f, 4.0f);
        pathBuilder.e(8.0f, 8.0f, false, false, -7.495f, 5.198f);
        pathBuilder.e(5.76f, 5.76f, false, true, 3.97f, 2.884f);
        pathBuilder.l(0.228f, 0.414f);
        pathBuilder.l(0.14f, 0.236f);
        pathBuilder.h(1.52f, 2.362f, 5.07f, 2.283f, 6.454f, -0.236f);
        pathBuilder.l(0.227f, -0.414f);
        pathBuilder.l(0.2f, -0.337f);
        pathBuilder.e(5.76f, 5.76f, false, true, 3.77f, -2.547f);
        pathBuilder.d(8.0f, 8.0f, false, false, 12.0f, 4.0f);
        e_2.b(imageBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        patternLow = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds a single path with two columns of small groups. The path
     * is passed to e_2.b with 1.
     */
    public static final f_2 getPlex() {
        f_2 imageVector = plex;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Plex", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathWithLine(17.5f, 3.0f, 20.0f, 3.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, 2.0f, 2.0f);
        pathBuilder.v(14.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, 2.0f);
        pathBuilder.j(-2.5f);
        // Each of these e(...) pairs has offsets -1.5,-0.69 and -1.5,0.69, and their second values
        // cancel. The pairs after j(2.5f) use 1.5,0.69 in the same way.
        pathBuilder.e(2.0f, 2.0f, false, true, -1.5f, -0.69f);
        pathBuilder.e(2.0f, 2.0f, false, true, -1.5f, 0.69f);
        pathBuilder.j(-5.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -1.5f, -0.69f);
        pathBuilder.e(2.0f, 2.0f, false, true, -1.5f, 0.69f);
        pathBuilder.k(4.0f, 21.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
        pathBuilder.k(2.0f, 5.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, 2.0f, -2.0f);
        pathBuilder.j(2.5f);
        pathBuilder.e(2.0f, 2.0f, false, true, 1.5f, 0.69f);
        pathBuilder.d(2.0f, 2.0f, false, true, 9.5f, 3.0f);
        pathBuilder.j(5.0f);
        pathBuilder.e(2.0f, 2.0f, false, true, 1.5f, 0.69f);
        pathBuilder.d(2.0f, 2.0f, false, true, 17.5f, 3.0f);
        // The small groups at 4 and at 18 use the same 2-unit values at rows 13 and 7. The top row
        // uses 17 on one side and 19 on the other. A change to one column needs the same change in
        // the other.
        PathSegments.closeMoveVerticalHorizontal(pathBuilder, 4.0f, 17.0f, 2.0f, 2.0f);
        pathBuilder.v(-2.0f);
        pathBuilder.f();
        pathBuilder.m(4.0f, 13.0f);
        pathBuilder.j(2.0f);
        PathSegments.verticalLineClosed(pathBuilder, -2.0f, 4.0f, 11.0f);
        pathBuilder.m(4.0f, 7.0f);
        PathBuilders.lineHorizontalVerticalClosed(pathBuilder, 4.0f, 5.0f, 2.0f, 2.0f);
        pathBuilder.m(9.0f, 6.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.0f, -1.0f);
        pathBuilder.j(4.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, 1.0f, 1.0f);
        pathBuilder.v(12.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, 1.0f);
        pathBuilder.j(-4.0f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.0f, -1.0f);
        PathSegments.closeMoveHorizontalVertical(pathBuilder, 18.0f, 19.0f, 2.0f, -2.0f);
        PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, -2.0f, 18.0f, 13.0f, 2.0f);
        PathSegments.verticalHorizontalCloseMoveTo(pathBuilder, -2.0f, -2.0f, 18.0f, 7.0f);
        PathBuilders.lineHorizontalVerticalClosed(pathBuilder, 18.0f, 5.0f, 2.0f, 2.0f);
        e_2.b(imageBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        plex = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path on a c_2 created directly rather than through a
     * helper.
     */
    public static final f_2 getPublishedOff() {
        f_2 imageVector = publishedOff;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.PublishedOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = new c_2();
        // The value 1.796 recurs in the l(...), e(...) and helper calls of this method, and 4.489
        // and 4.49 appear together. Change such repeats together.
        pathBuilder.m(18.185f, 3.958f);
        pathBuilder.i(6.566f);
        pathBuilder.l(1.796f, 1.796f);
        PathBuilders.relativeLinePair(pathBuilder, 9.823f, 4.489f, 1.795f, -4.49f);
        pathBuilder.e(1.796f, 1.796f, false, false, -1.795f, -1.795f);
        pathBuilder.m(13.013f, 12.928f);
        pathBuilder.l(-2.352f, -2.344f);
        pathBuilder.l(-4.84f, -4.84f);
        pathBuilder.j(0.01f);
        pathBuilder.k(4.464f, 4.39f);
        pathBuilder.l(-0.799f, -0.8f);
        pathBuilder.k(2.4f, 4.866f);
        PathSegments.lineVerticalHorizontal(pathBuilder, 3.82f, 6.283f, 3.951f, 1.796f);
        pathBuilder.u(8.079f);
        pathBuilder.l(3.77f, 3.771f);
        pathBuilder.l(-1.077f, 1.078f);
        pathBuilder.j(2.155f);
        pathBuilder.l(0.539f, 0.538f);
        pathBuilder.v(6.644f);
        PathBuilders.relativeLineAndLine(pathBuilder, 1.796f, -4.848f, 5.916f, 5.917f);
        SettingsUtils.relativeLinesClosed(pathBuilder, 1.266f, -1.275f, -6.976f, -6.976f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        publishedOff = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path, passed to e_2.b with 1, with matching top and
     * bottom halves.
     */
    public static final f_2 getRepeatWarning() {
        f_2 imageVector = repeatWarning;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.RepeatWarning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // 5.657 appears as 22 - 16.343, as 10 - 4.343, as j(5.657f) and as 19.657 - 14. Keep these
        // equal when resizing either end.
        c_2 pathBuilder = PathBuilders.newPathWithLine(18.702f, 7.641f, 16.343f, 10.0f);
        pathBuilder.k(22.0f, 10.0f);
        pathBuilder.k(22.0f, 4.343f);
        pathBuilder.l(-1.86f, 1.86f);
        // The top half's 9.99 d(...) call, h(...) calls, 2.05 and 7.75,-6 values reappear in the
        // bottom half, some with their order changed. Edit both halves together.
        pathBuilder.d(9.99f, 9.99f, false, false, 12.0f, 2.0f);
        pathBuilder.h(-4.83f, 0.0f, -8.87f, 3.44f, -9.8f, 8.0f);
        pathBuilder.j(2.05f);
        pathBuilder.h(0.9f, -3.45f, 4.03f, -6.0f, 7.75f, -6.0f);
        pathBuilder.e(8.0f, 8.0f, false, true, 6.702f, 3.641f);
        SettingsUtils.moveHorizontalVertical(pathBuilder, 11.0f, 7.0f, 2.0f, 6.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.f();
        pathBuilder.m(11.0f, 17.0f);
        pathBuilder.v(-2.0f);
        SettingsUtils.horizontalVerticalCloseMoveTo(pathBuilder, 2.0f, 2.0f, 2.0f, 14.0f);
        pathBuilder.j(5.657f);
        pathBuilder.l(-2.36f, 2.359f);
        pathBuilder.d(8.0f, 8.0f, false, false, 12.0f, 20.0f);
        pathBuilder.h(3.72f, 0.0f, 6.85f, -2.55f, 7.75f, -6.0f);
        pathBuilder.j(2.05f);
        pathBuilder.h(-0.93f, 4.56f, -4.97f, 8.0f, -9.8f, 8.0f);
        pathBuilder.e(9.99f, 9.99f, false, true, -8.14f, -4.203f);
        pathBuilder.k(2.0f, 19.657f);
        pathBuilder.f();
        e_2.b(imageBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        repeatWarning = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one drawn path inside a group whose clip path comes from
     * a separate c_2.
     */
    public static final f_2 getSaveMobile() {
        f_2 imageVector = saveMobile;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.SaveMobile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // This c_2 supplies the group's clip path and no drawn nodes. Its values reach 56 and -32,
        // outside the 0 to 24 range of the drawn path.
        c_2 pathBuilder = PathBuilders.newPathWithLine(5.0f, -32.0f, 51.0f, -32.0f);
        pathBuilder.d(5.0f, 5.0f, false, true, 56.0f, -27.0f);
        pathBuilder.k(56.0f, 19.0f);
        pathBuilder.d(5.0f, 5.0f, false, true, 51.0f, 24.0f);
        pathBuilder.k(5.0f, 24.0f);
        pathBuilder.d(5.0f, 5.0f, false, true, 0.0f, 19.0f);
        pathBuilder.k(0.0f, -27.0f);
        pathBuilder.d(5.0f, 5.0f, false, true, 5.0f, -32.0f);
        pathBuilder.f();
        // addGroup takes an empty name, rotation 0, pivot 0,0, scale 1,1 and translation 0,0, so
        // only the clip path changes drawing. Paths added after this call belong to the group.
        imageBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathBuilder.a);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder2 = PathBuilders.newPathWithHorizontal(19.0f, 3.0f, -6.0f);
        pathBuilder2.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.v(6.0f);
        pathBuilder2.i(8.0f);
        pathBuilder2.l(4.0f, 4.0f);
        pathBuilder2.l(4.0f, -4.0f);
        pathBuilder2.j(-3.0f);
        pathBuilder2.u(5.0f);
        pathBuilder2.j(6.0f);
        pathBuilder2.v(14.0f);
        pathBuilder2.i(5.0f);
        pathBuilder2.u(5.0f);
        pathBuilder2.j(4.0f);
        pathBuilder2.u(3.0f);
        pathBuilder2.i(5.0f);
        pathBuilder2.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.v(14.0f);
        pathBuilder2.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.j(14.0f);
        pathBuilder2.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.u(5.0f);
        pathBuilder2.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        e_2.b(imageBuilder, pathBuilder2.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        // clearGroup ends the group opened by addGroup. It must follow the e_2.b call meant to be
        // clipped and come before build.
        imageBuilder.clearGroup();
        f_2 icon = imageBuilder.build();
        saveMobile = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path from c_2 calls mixed with PathSegments and
     * SettingsUtils helpers.
     */
    public static final f_2 getSensorCartridge() {
        f_2 imageVector = sensorCartridge;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.SensorCartridge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = new c_2();
        pathBuilder.m(20.0f, 6.0f);
        pathBuilder.j(-8.0f);
        pathBuilder.k(12.0f, 4.0f);
        PathSegments.horizontalVerticalLine(pathBuilder, -2.0f, 2.0f, 8.0f, 6.0f);
        pathBuilder.k(8.0f, 4.0f);
        pathBuilder.k(6.0f, 4.0f);
        pathBuilder.v(2.0f);
        pathBuilder.k(4.0f, 6.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(10.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
        pathBuilder.k(22.0f, 8.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
        pathBuilder.n(-5.0f, 2.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(-3.0f);
        // Several helpers receive pathBuilder in turn from here on. Whatever each appends follows
        // the previous call, so their order fixes the order of the segments.
        PathSegments.lineCloseMoveTo(pathBuilder, 12.0f, 8.0f, 10.0f, 8.0f);
        pathBuilder.v(2.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        PathSegments.horizontalVerticalLine(pathBuilder, 3.0f, 2.0f, 8.0f, 14.0f);
        PathSegments.lineCloseMoveTo(pathBuilder, 8.0f, 8.0f, 4.0f, 18.0f);
        PathSegments.lineHorizontalVertical(pathBuilder, 4.0f, 8.0f, 2.0f, 6.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
        SettingsUtils.horizontalVerticalCloseMoveTo(pathBuilder, 7.0f, 2.0f, 20.0f, 18.0f);
        PathSegments.horizontalLineHorizontalClosed(pathBuilder, -3.0f, 17.0f, 8.0f, 3.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        sensorCartridge = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one literal PathNode list.
     */
    public static final f_2 getShapeRectVert() {
        f_2 imageVector = shapeRectVert;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.ShapeRectVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // Trace. The list starts at 12,3. The first curve adds 2,2 and reaches 14,5.
        // RelativeVerticalTo(14) reaches 14,19. The next curve adds -2,2 and reaches 12,21. After
        // the x_2 node, VerticalTo(5) sets y to 5 absolutely. The last curve adds 2,-2, giving y
        // 3, the starting y. The first and last curves mirror each other's values.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.RelativeMoveTo(12.0f, 3.0f));
        arrayList.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(14.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f));
        arrayList.add(new x_2(-2.0f, -0.9f, -2.0f, -2.0f));
        arrayList.add(new PathNode.VerticalTo(5.0f));
        arrayList.add(new PathNode.RelativeCurveTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f));
        e_2.b(imageBuilder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        shapeRectVert = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path from three groups of calls that begin with
     * n(...), m(11.375f, 22.0f) and m(11.844f, 5.72f).
     */
    public static final f_2 getSportsAfter() {
        f_2 imageVector = sportsAfter;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.SportsAfter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = new c_2();
        pathBuilder.n(22.0f, 19.0f);
        pathBuilder.l(-4.0f, -3.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.v(2.0f);
        pathBuilder.j(3.0f);
        pathBuilder.v(2.0f);
        pathBuilder.f();
        pathBuilder.m(11.375f, 22.0f);
        pathBuilder.v(-5.581f);
        pathBuilder.l(-1.969f, -1.86f);
        pathBuilder.l(-0.937f, 4.092f);
        pathBuilder.k(2.0f, 17.35f);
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
        pathBuilder.p(0.493f, 0.0f, 0.915f, 0.256f);
        pathBuilder.p(0.42f, 0.255f, 0.68f, 0.674f);
        pathBuilder.l(0.937f, 1.489f);
        pathBuilder.e(4.9f, 4.9f, false, false, 1.652f, 1.604f);
        pathBuilder.p(1.043f, 0.628f, 2.379f, 0.628f);
        pathBuilder.v(1.86f);
        pathBuilder.e(6.7f, 6.7f, false, true, -2.895f, -0.639f);
        pathBuilder.e(6.9f, 6.9f, false, true, -2.261f, -1.686f);
        pathBuilder.l(-0.563f, 2.79f);
        SettingsUtils.relativeLineLineClosed(pathBuilder, 1.969f, 1.861f, 13.25f, 22.0f);
        // In this last group, 1.79 and 1.81 are paired with each other, and 11.844 and 11.845
        // differ by 0.001. Keep the matching values together when editing.
        pathBuilder.m(11.844f, 5.72f);
        pathBuilder.p(-0.774f, 0.0f, -1.324f, -0.546f);
        pathBuilder.e(1.79f, 1.79f, false, true, -0.551f, -1.314f);
        pathBuilder.p(0.0f, -0.767f, 0.55f, -1.313f);
        pathBuilder.d(1.81f, 1.81f, false, true, 11.845f, 2.0f);
        pathBuilder.p(0.773f, 0.0f, 1.324f, 0.547f);
        pathBuilder.p(0.55f, 0.546f, 0.55f, 1.313f);
        pathBuilder.p(0.0f, 0.768f, -0.55f, 1.314f);
        pathBuilder.e(1.81f, 1.81f, false, true, -1.324f, 0.547f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        sportsAfter = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path of nine small groups, passed to e_2.b with 1.
     */
    public static final f_2 getSwitcher() {
        f_2 imageVector = switcher;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Switcher", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // The nine groups use every pairing of 3.75, 10.5 and 17.25, which step by 6.75 (3 plus
        // 3.75), with 3-unit values throughout. Adding a row or column means continuing the step
        // of 6.75.
        c_2 pathBuilder = PathSegments.newBoxPath(10.5f, 3.75f, 3.0f, 3.0f, -3.0f);
        SettingsUtils.moveHorizontalVertical(pathBuilder, 3.75f, 3.75f, 3.0f, 3.0f);
        PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, -3.0f, 17.25f, 3.75f, 3.0f);
        PathSegments.verticalHorizontalCloseMoveTo(pathBuilder, 3.0f, -3.0f, 10.5f, 10.5f);
        PathBuilders.horizontalVerticalHorizontalClosed(pathBuilder, 3.0f, 3.0f, -3.0f);
        SettingsUtils.moveHorizontalVertical(pathBuilder, 3.75f, 10.5f, 3.0f, 3.0f);
        PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, -3.0f, 17.25f, 10.5f, 3.0f);
        PathSegments.verticalHorizontalCloseMoveTo(pathBuilder, 3.0f, -3.0f, 10.5f, 17.25f);
        PathBuilders.horizontalVerticalHorizontalClosed(pathBuilder, 3.0f, 3.0f, -3.0f);
        SettingsUtils.moveHorizontalVertical(pathBuilder, 3.75f, 17.25f, 3.0f, 3.0f);
        PathBuilders.horizontalCloseMoveHorizontal(pathBuilder, -3.0f, 17.25f, 17.25f, 3.0f);
        PathBuilders.verticalHorizontalClosed(pathBuilder, 3.0f, -3.0f);
        e_2.b(imageBuilder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        switcher = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path from a helper-started diagonal group and a
     * second group after relativeLineCloseMoveTo.
     */
    public static final f_2 getTest() {
        f_2 imageVector = test;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.Test", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        // 9.85 appears with both signs in the helpers and l(...) calls, beside the -1.41,-1.41
        // step. Change those magnitudes together.
        c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(15.562f, 7.165f, -9.85f, 9.85f);
        pathBuilder.e(1.0f, 1.0f, false, true, -1.42f, -1.41f);
        pathBuilder.l(9.85f, -9.85f);
        pathBuilder.l(-1.41f, -1.41f);
        pathBuilder.l(-9.85f, 9.85f);
        pathBuilder.e(3.0f, 3.0f, true, false, 4.24f, 4.24f);
        PathSegments.relativeLineCloseMoveTo(pathBuilder, 9.85f, -9.85f, 19.072f, 10.655f);
        // The offsets -3,6, then 6,0, then -3,-6 sum to zero, and the 3.0 values match their
        // half-size. Keep the sum at zero when resizing.
        pathBuilder.r(-3.0f, 3.0f, -3.0f, 6.0f);
        pathBuilder.e(3.0f, 3.0f, false, false, 6.0f, 0.0f);
        pathBuilder.h(0.0f, -3.0f, -3.0f, -6.0f, -3.0f, -6.0f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        test = icon;
        return icon;
    }

    /**
     * Returns the cached icon, or builds one path from a helper-started group and a group that
     * starts at m(5.635f, 4.225f).
     */
    public static final f_2 getTextClear() {
        f_2 imageVector = textClear;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageBuilder = new e_2("Outlined.TextClear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(12.565f, 6.135f, -0.33f, 1.86f);
        pathBuilder.l(1.68f, 1.68f);
        pathBuilder.l(0.63f, -3.54f);
        pathBuilder.j(3.76f);
        pathBuilder.l(0.34f, -1.84f);
        PathSegments.lineAndRelativeLineClosed(pathBuilder, 8.535f, 4.295f, 1.84f, 1.84f);
        // m(5.635f, 4.225f) and the k(4.225f, 5.635f) after it swap the same two numbers, so they
        // change together.
        pathBuilder.m(5.635f, 4.225f);
        pathBuilder.k(4.225f, 5.635f);
        pathBuilder.k(11.385f, 12.795f);
        pathBuilder.k(10.405f, 18.295f);
        pathBuilder.j(1.98f);
        pathBuilder.l(0.68f, -3.81f);
        SettingsUtils.relativeLinesClosed(pathBuilder, 5.3f, 5.29f, 1.41f, -1.41f);
        e_2.b(imageBuilder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
        f_2 icon = imageBuilder.build();
        textClear = icon;
        return icon;
    }
}
