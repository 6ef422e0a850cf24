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

/**
 * Outlined icon set; each icon is built on first use and cached in its field.
 */
public abstract class OutlinedIcons3 {
  /**
   * Holds the result of getTissue() and is null until the first build completes. It is public and
   * not final, so other code can assign it. Assigning null makes the next getTissue() build again,
   * and any other value is returned as it is.
   */
  public static f_2 tissueIcon;

  /**
   * Returns tissueIcon if it is set; otherwise it builds the icon, stores it and returns it. The
   * field is read once into a local, so the null check and the return see the same value even if
   * the field is reassigned in between. Nothing here locks, so two first calls running at once may
   * each build. The field keeps whichever result is written last. Every getter below follows this
   * same pattern with its own field.
   */
  public static final f_2 getTissue() {
    f_2 imageVector = tissueIcon;
    if (imageVector != null) {
      return imageVector;
    }
    // Every getter in this class passes the same constructor arguments except the leading
    // "Outlined.*" string. A new icon should keep them identical unless it is meant to differ.
    ImageVector.Builder builder = new e_2("Outlined.Tissue", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithLine(16.0f, 2.0f, 8.0f, 2.0f);
    pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    pathBuilder.v(16.0f);
    pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    pathBuilder.j(8.0f);
    pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    pathBuilder.k(18.0f, 4.0f);
    pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
    pathBuilder.n(0.0f, 18.0f);
    PathSegments.appendKVJClose(pathBuilder, 8.0f, 20.0f, -2.0f, 8.0f);
    pathBuilder.m(8.0f, 16.0f);
    PathBuilders.lineHorizontalVerticalClose(pathBuilder, 8.0f, 4.0f, 8.0f, 12.0f);
    // Every e_2.b call in this class passes null, 0.0f, 0 and 4.0f as its trailing arguments. Only
    // the list, the int (0 or 1) and the v0_2 instance vary between calls.
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    // The field is assigned only after every call above has returned. If any of them throws, the
    // field stays null and the next call builds again from scratch. The same holds in every getter
    // below.
    tissueIcon = build;
    return build;
  }

  /**
   * Cache for getTubeOutput(); it follows the same rules as tissueIcon.
   */
  public static f_2 tubeOutputIcon;

  /**
   * Builds once into tubeOutputIcon. It makes two e_2.b calls on one builder, the hand-built list
   * first and the c_2 path second. builder.build() is reached only after both calls.
   */
  public static final f_2 getTubeOutput() {
    f_2 imageVector = tubeOutputIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.TubeOutput", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    // 32 is only the starting capacity. The three entries added below fit without the list
    // growing, and it would grow if more were added.
    ArrayList arrayList = new ArrayList(32);
    arrayList.add(new PathNode.RelativeMoveTo(12.0f, 6.0f));
    arrayList.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, true, true, 0.0f, 8.0f));
    arrayList.add(new PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, false, true, 0.0f, -8.0f));
    e_2.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
    // A separate v0_2 instance for the second call, constructed from the same t_2.b value as the
    // first.
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 path = PathBuilders.newPathAt(18.0f, 2.0f);
    path.e(2.0f, 2.0f, false, true, 2.0f, 2.0f);
    path.v(16.0f);
    path.e(2.0f, 2.0f, false, true, -2.0f, 2.0f);
    path.i(6.0f);
    path.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
    path.u(4.0f);
    path.e(2.0f, 2.0f, false, true, 2.0f, -2.0f);
    path.f();
    path.m(6.0f, 20.0f);
    path.j(12.0f);
    path.u(4.0f);
    path.i(6.0f);
    path.f();
    // This second call passes 1 where the first call in this method passes 0. getWifiOff, the
    // second path of getEndocrine and getShapeTriangle are the only other places in this class
    // that pass 1.
    e_2.b(builder, path.a, 1, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    tubeOutputIcon = build;
    return build;
  }

  /**
   * Cache for getUserProfile(); it follows the same rules as tissueIcon.
   */
  public static f_2 userProfileIcon;

  /**
   * Builds once into userProfileIcon from a single c_2 path passed to one e_2.b call.
   */
  public static final f_2 getUserProfile() {
    f_2 imageVector = userProfileIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.UserProfile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathAt(9.273f, 12.0f);
    pathBuilder.p(-1.5f, 0.0f, -2.568f, -1.028f);
    pathBuilder.o(5.635f, 9.944f, 5.636f, 8.5f);
    pathBuilder.p(0.0f, -1.444f, 1.069f, -2.472f);
    pathBuilder.s(9.273f, 5.0f);
    pathBuilder.t(2.568f, 1.028f);
    pathBuilder.s(12.909f, 8.5f);
    pathBuilder.t(-1.068f, 2.472f);
    pathBuilder.s(9.273f, 12.0f);
    pathBuilder.m(2.0f, 19.0f);
    pathBuilder.v(-2.45f);
    pathBuilder.p(0.0f, -0.744f, 0.398f, -1.367f);
    pathBuilder.e(2.6f, 2.6f, false, true, 1.057f, -0.952f);
    pathBuilder.p(1.408f, -0.677f, 2.863f, -1.017f);
    pathBuilder.t(2.955f, -0.339f);
    pathBuilder.p(1.5f, 0.0f, 2.954f, 0.34f);
    pathBuilder.p(1.455f, 0.338f, 2.864f, 1.016f);
    pathBuilder.p(0.66f, 0.328f, 1.057f, 0.952f);
    pathBuilder.p(0.398f, 0.623f, 0.398f, 1.367f);
    PathSegments.appendKCloseM(pathBuilder, 16.546f, 19.0f, 3.818f, 17.25f);
    pathBuilder.j(10.91f);
    pathBuilder.v(-0.7f);
    pathBuilder.e(0.8f, 0.8f, false, false, -0.126f, -0.437f);
    pathBuilder.e(0.9f, 0.9f, false, false, -0.33f, -0.307f);
    pathBuilder.e(12.0f, 12.0f, false, false, -2.476f, -0.886f);
    pathBuilder.e(10.94f, 10.94f, false, false, -5.046f, 0.0f);
    pathBuilder.e(12.0f, 12.0f, false, false, -2.477f, 0.886f);
    pathBuilder.e(0.9f, 0.9f, false, false, -0.33f, 0.307f);
    pathBuilder.e(0.8f, 0.8f, false, false, -0.125f, 0.437f);
    pathBuilder.f();
    pathBuilder.m(9.273f, 10.25f);
    pathBuilder.p(0.75f, 0.0f, 1.284f, -0.514f);
    pathBuilder.s(11.09f, 8.5f);
    pathBuilder.t(-0.534f, -1.236f);
    pathBuilder.e(1.79f, 1.79f, false, false, -1.284f, -0.514f);
    pathBuilder.p(-0.75f, 0.0f, -1.284f, 0.514f);
    pathBuilder.d(1.65f, 1.65f, false, false, 7.455f, 8.5f);
    pathBuilder.p(0.0f, 0.721f, 0.534f, 1.236f);
    pathBuilder.p(0.534f, 0.514f, 1.284f, 0.514f);
    PathSegments.appendMoveVJ(pathBuilder, 16.0f, 9.0f, 2.0f, 4.0f);
    PathSegments.appendKCloseM(pathBuilder, 20.0f, 9.0f, 16.0f, 5.0f);
    pathBuilder.v(2.0f);
    pathBuilder.j(6.0f);
    pathBuilder.k(22.0f, 5.0f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    userProfileIcon = build;
    return build;
  }

  /**
   * Cache for getWifiOff(); it follows the same rules as tissueIcon.
   */
  public static f_2 wifiOffIcon;

  /**
   * Builds once into wifiOffIcon from a single path. That path is passed with 1 rather than 0 as
   * the int argument.
   */
  public static final f_2 getWifiOff() {
    f_2 imageVector = wifiOffIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(19.248f, 21.797f, 1.41f, -1.42f);
    pathBuilder.k(2.485f, 2.204f);
    pathBuilder.l(-1.41f, 1.42f);
    pathBuilder.l(3.43f, 3.43f);
    pathBuilder.e(15.6f, 15.6f, false, false, -3.28f, 2.6f);
    pathBuilder.l(1.42f, 1.42f);
    pathBuilder.e(13.0f, 13.0f, false, true, 3.33f, -2.55f);
    pathBuilder.l(2.63f, 2.63f);
    pathBuilder.e(9.5f, 9.5f, false, false, -3.49f, 2.39f);
    pathBuilder.l(1.42f, 1.42f);
    pathBuilder.e(7.5f, 7.5f, false, true, 3.66f, -2.22f);
    pathBuilder.l(3.71f, 3.71f);
    pathBuilder.e(3.99f, 3.99f, false, false, -4.9f, 0.98f);
    SettingsUtils.lineToAndClose(pathBuilder, 3.07f, 3.07f, 2.94f, -2.94f);
    pathBuilder.m(22.925f, 9.654f);
    pathBuilder.k(21.505f, 11.074f);
    pathBuilder.e(12.91f, 12.91f, false, false, -9.43f, -4.07f);
    pathBuilder.e(12.0f, 12.0f, false, false, -1.83f, 0.13f);
    pathBuilder.l(-1.7f, -1.7f);
    pathBuilder.h(1.155f, -0.286f, 2.34f, -0.43f, 3.53f, -0.43f);
    pathBuilder.h(4.1f, 0.0f, 8.021f, 1.682f, 10.85f, 4.65f);
    pathBuilder.n(-3.89f, 3.89f);
    pathBuilder.l(-1.19f, 1.19f);
    pathBuilder.l(-4.08f, -4.08f);
    pathBuilder.e(9.44f, 9.44f, false, true, 5.27f, 2.89f);
    e_2.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    wifiOffIcon = build;
    return build;
  }

  /**
   * Cache for getColourReset(); it follows the same rules as tissueIcon.
   */
  public static f_2 colourResetIcon;

  /**
   * Builds once into colourResetIcon from a single c_2 path.
   */
  public static final f_2 getColourReset() {
    f_2 imageVector = colourResetIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.ColourReset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(5.635f, 5.195f, -1.41f, 1.41f);
    pathBuilder.l(3.42f, 3.42f);
    pathBuilder.h(-0.56f, 1.31f, -0.94f, 2.74f, -0.94f, 4.23f);
    pathBuilder.h(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
    pathBuilder.h(1.45f, 0.0f, 2.76f, -0.52f, 3.8f, -1.37f);
    SettingsUtils.lineToAndClose(pathBuilder, 1.86f, 1.86f, 1.41f, -1.41f);
    pathBuilder.m(12.695f, 18.255f);
    pathBuilder.h(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
    pathBuilder.h(0.0f, -0.92f, 0.19f, -1.82f, 0.49f, -2.68f);
    pathBuilder.l(5.89f, 5.89f);
    pathBuilder.h(-0.66f, 0.5f, -1.48f, 0.8f, -2.37f, 0.8f);
    pathBuilder.f();
    pathBuilder.m(12.695f, 6.045f);
    pathBuilder.h(1.42f, 1.53f, 3.57f, 4.3f, 3.94f, 7.32f);
    pathBuilder.l(1.96f, 1.96f);
    pathBuilder.h(0.06f, -0.35f, 0.1f, -0.7f, 0.1f, -1.07f);
    pathBuilder.h(0.0f, -6.0f, -6.0f, -11.0f, -6.0f, -11.0f);
    pathBuilder.r(-1.48f, 1.23f, -2.97f, 3.21f);
    pathBuilder.l(1.43f, 1.43f);
    pathBuilder.h(0.53f, -0.72f, 1.07f, -1.35f, 1.53f, -1.85f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    colourResetIcon = build;
    return build;
  }

  /**
   * Cache for getCorresponding(); it follows the same rules as tissueIcon.
   */
  public static f_2 correspondingIcon;

  /**
   * Builds once into correspondingIcon. It makes two e_2.b calls, each with its own c_2 and v0_2
   * and both with the int 0.
   */
  public static final f_2 getCorresponding() {
    f_2 imageVector = correspondingIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Corresponding", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathSegments.newPathWithHorizontal(19.0f, 3.0f, 5.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
    pathBuilder.v(4.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
    pathBuilder.j(3.55f);
    pathBuilder.e(4.0f, 4.0f, false, false, 6.9f, 0.0f);
    pathBuilder.i(19.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
    pathBuilder.u(5.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
    pathBuilder.n(0.0f, 6.0f);
    pathBuilder.j(-5.0f);
    pathBuilder.e(2.0f, 2.0f, true, true, -4.0f, 0.0f);
    pathBuilder.i(5.0f);
    pathBuilder.u(5.0f);
    pathBuilder.j(14.0f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder2 = PathBuilders.newPathWithRelativeHorizontal(19.0f, 13.0f, -3.56f);
    pathBuilder2.e(4.0f, 4.0f, false, true, -6.88f, 0.0f);
    pathBuilder2.i(5.0f);
    pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
    pathBuilder2.v(4.0f);
    pathBuilder2.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
    pathBuilder2.j(14.0f);
    pathBuilder2.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
    pathBuilder2.v(-4.0f);
    pathBuilder2.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
    pathBuilder2.n(0.0f, 6.0f);
    pathBuilder2.i(5.0f);
    pathBuilder2.v(-4.0f);
    pathBuilder2.j(2.54f);
    pathBuilder2.e(6.0f, 6.0f, false, false, 8.92f, 0.0f);
    pathBuilder2.i(19.0f);
    pathBuilder2.f();
    e_2.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    correspondingIcon = build;
    return build;
  }

  /**
   * Cache for getDeviceDesktop(); it follows the same rules as tissueIcon.
   */
  public static f_2 deviceDesktopIcon;

  /**
   * Builds once into deviceDesktopIcon from a single c_2 path.
   */
  public static final f_2 getDeviceDesktop() {
    f_2 imageVector = deviceDesktopIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.DeviceDesktop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathSegments.newPathWithHorizontal(20.0f, 3.0f, 4.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
    pathBuilder.v(10.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
    pathBuilder.j(6.0f);
    pathBuilder.v(2.0f);
    pathBuilder.i(8.0f);
    pathBuilder.v(2.0f);
    PathBuilders.horizontalVerticalTwice(pathBuilder, 8.0f, -2.0f, -2.0f, -2.0f);
    pathBuilder.j(6.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
    pathBuilder.u(5.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
    PathSegments.appendNIU(pathBuilder, 0.0f, 12.0f, 4.0f, 5.0f);
    pathBuilder.j(16.0f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    deviceDesktopIcon = build;
    return build;
  }

  /**
   * Cache for getEndocrine(); it follows the same rules as tissueIcon.
   */
  public static f_2 endocrineIcon;

  /**
   * Builds once into endocrineIcon. The first e_2.b call passes 0 and the second passes 1, and
   * both go to the same builder in that order.
   */
  public static final f_2 getEndocrine() {
    f_2 imageVector = endocrineIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Endocrine", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathAt(3.691f, 2.5f);
    pathBuilder.e(8.36f, 8.36f, false, false, 3.13f, 3.666f);
    pathBuilder.h(1.414f, 0.924f, 3.478f, 1.386f, 5.19f, 1.386f);
    pathBuilder.h(1.714f, 0.0f, 3.778f, -0.462f, 5.192f, -1.386f);
    pathBuilder.e(8.36f, 8.36f, false, false, 3.123f, -3.655f);
    pathBuilder.k(22.0f, 3.488f);
    pathBuilder.e(6.0f, 6.0f, false, true, -0.687f, 1.245f);
    pathBuilder.p(-0.486f, 0.705f, -1.043f, 1.316f);
    pathBuilder.v(11.024f);
    pathBuilder.p(0.0f, 1.035f, 0.606f, 1.856f);
    pathBuilder.p(0.427f, 0.578f, 1.059f, 0.912f);
    pathBuilder.l(-0.94f, 1.644f);
    pathBuilder.e(5.0f, 5.0f, false, true, -1.683f, -1.451f);
    pathBuilder.e(4.83f, 4.83f, false, true, -0.982f, -2.96f);
    pathBuilder.v(-9.38f);
    pathBuilder.p(-1.284f, 0.82f, -2.75f, 1.28f);
    pathBuilder.h(-0.979f, 0.305f, -2.502f, 0.458f, -3.568f, 0.458f);
    pathBuilder.r(-2.593f, -0.153f, -3.578f, -0.458f);
    pathBuilder.e(10.9f, 10.9f, false, true, -2.74f, -1.28f);
    pathBuilder.v(9.38f);
    pathBuilder.e(4.8f, 4.8f, false, true, -0.994f, 2.96f);
    pathBuilder.d(5.1f, 5.1f, false, true, 2.977f, 21.5f);
    pathBuilder.l(-0.94f, -1.645f);
    pathBuilder.e(3.2f, 3.2f, false, false, 1.1f, -0.926f);
    pathBuilder.e(3.0f, 3.0f, false, false, 0.618f, -1.856f);
    pathBuilder.u(6.05f);
    pathBuilder.d(10.0f, 10.0f, false, true, 2.7f, 4.733f);
    pathBuilder.h(-0.315f, -0.47f, -0.474f, -0.713f, -0.7f, -1.245f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder2 = PathBuilders.newPathAt(16.5f, 17.872f);
    pathBuilder2.h(0.0f, 1.01f, -0.35f, 1.322f, -0.703f, 1.663f);
    pathBuilder2.h(-0.583f, 0.562f, -1.171f, 0.605f, -1.671f, 0.605f);
    pathBuilder2.h(-0.55f, 0.0f, -1.193f, -0.162f, -1.707f, -0.605f);
    pathBuilder2.k(12.0f, 19.119f);
    pathBuilder2.l(-0.419f, 0.416f);
    pathBuilder2.h(-0.514f, 0.443f, -1.156f, 0.605f, -1.707f, 0.605f);
    pathBuilder2.h(-0.5f, 0.0f, -1.088f, -0.043f, -1.67f, -0.605f);
    pathBuilder2.h(-0.354f, -0.34f, -0.704f, -0.652f, -0.704f, -1.663f);
    pathBuilder2.v(-6.404f);
    pathBuilder2.l(0.986f, 0.202f);
    pathBuilder2.h(0.738f, 0.2f, 1.403f, 0.585f, 2.106f, 1.151f);
    pathBuilder2.h(0.412f, 0.332f, 0.991f, 0.88f, 1.408f, 1.491f);
    pathBuilder2.h(0.417f, -0.61f, 0.996f, -1.159f, 1.408f, -1.49f);
    pathBuilder2.h(0.703f, -0.567f, 1.368f, -0.952f, 2.106f, -1.152f);
    PathSegments.relativeLineCloseMove(pathBuilder2, 0.986f, -0.202f, 9.092f, 17.409f);
    pathBuilder2.p(0.0f, 0.41f, 0.288f, 0.687f);
    pathBuilder2.e(0.99f, 0.99f, false, false, 0.712f, 0.278f);
    pathBuilder2.e(0.99f, 0.99f, false, false, 0.713f, -0.278f);
    pathBuilder2.e(0.92f, 0.92f, false, false, 0.287f, -0.687f);
    pathBuilder2.p(0.0f, -1.084f, -0.537f, -1.99f);
    pathBuilder2.e(3.97f, 3.97f, false, false, -1.463f, -1.435f);
    pathBuilder2.f();
    pathBuilder2.m(14.908f, 13.984f);
    pathBuilder2.e(3.97f, 3.97f, false, false, -1.463f, 1.436f);
    pathBuilder2.e(3.8f, 3.8f, false, false, -0.537f, 1.989f);
    pathBuilder2.p(0.0f, 0.41f, 0.287f, 0.687f);
    pathBuilder2.p(0.288f, 0.278f, 0.713f, 0.278f);
    pathBuilder2.p(0.424f, 0.0f, 0.712f, -0.278f);
    pathBuilder2.e(0.92f, 0.92f, false, false, 0.288f, -0.687f);
    pathBuilder2.f();
    // 1 here, against 0 for the first path of this icon.
    e_2.b(builder, pathBuilder2.a, 1, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    endocrineIcon = build;
    return build;
  }

  /**
   * Cache for getFileDuplicate(); it follows the same rules as tissueIcon.
   */
  public static f_2 fileDuplicateIcon;

  /**
   * Builds once into fileDuplicateIcon. It makes two e_2.b calls, the first from a c_2 created
   * with new c_2() and the second from a helper-created one.
   */
  public static final f_2 getFileDuplicate() {
    f_2 imageVector = fileDuplicateIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.FileDuplicate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = new c_2();
    pathBuilder.m(5.0f, 18.0f);
    pathBuilder.i(3.0f);
    pathBuilder.u(8.0f);
    pathBuilder.h(0.0f, -3.3f, 2.7f, -6.0f, 6.0f, -6.0f);
    pathBuilder.j(8.0f);
    pathBuilder.v(2.0f);
    pathBuilder.i(9.0f);
    pathBuilder.g(6.8f, 4.0f, 5.0f, 5.8f, 5.0f, 8.0f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder2 = PathSegments.newPathWithVertical(21.0f, 20.4f, -9.2f);
    pathBuilder2.h(0.0f, -0.4f, -0.175f, -0.8f, -0.525f, -1.12f);
    pathBuilder2.l(-3.85f, -3.6f);
    pathBuilder2.h(-0.262f, -0.32f, -0.7f, -0.48f, -1.225f, -0.48f);
    pathBuilder2.i(8.75f);
    pathBuilder2.g(7.787f, 6.0f, 7.0f, 6.72f, 7.0f, 7.6f);
    pathBuilder2.v(12.8f);
    pathBuilder2.h(0.0f, 0.88f, 0.787f, 1.6f, 1.75f, 1.6f);
    pathBuilder2.j(10.5f);
    pathBuilder2.h(0.962f, 0.0f, 1.75f, -0.72f, 1.75f, -1.6f);
    PathSegments.appendMoveVJ(pathBuilder2, 14.875f, 7.6f, 4.0f, 4.375f);
    pathBuilder2.v(8.8f);
    pathBuilder2.i(8.75f);
    pathBuilder2.u(7.6f);
    pathBuilder2.f();
    e_2.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    fileDuplicateIcon = build;
    return build;
  }

  /**
   * Cache for getFluidWater(); it follows the same rules as tissueIcon.
   */
  public static f_2 fluidWaterIcon;

  /**
   * Builds once into fluidWaterIcon from a single c_2 path.
   */
  public static final f_2 getFluidWater() {
    f_2 imageVector = fluidWaterIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.FluidWater", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathAt(19.43f, 10.532f);
    pathBuilder.e(1.0f, 1.0f, false, false, -1.86f, 0.0f);
    pathBuilder.e(2.49f, 2.49f, false, true, -4.64f, 0.0f);
    pathBuilder.e(1.0f, 1.0f, false, false, -1.86f, 0.0f);
    pathBuilder.e(2.49f, 2.49f, false, true, -4.64f, 0.0f);
    pathBuilder.e(1.0f, 1.0f, false, false, -1.86f, 0.0f);
    pathBuilder.d(2.49f, 2.49f, false, true, 2.0f, 11.992f);
    pathBuilder.v(2.0f);
    pathBuilder.e(4.87f, 4.87f, false, false, 3.48f, -1.29f);
    pathBuilder.e(4.5f, 4.5f, false, false, 6.52f, 0.0f);
    pathBuilder.e(4.5f, 4.5f, false, false, 6.52f, 0.0f);
    pathBuilder.e(4.87f, 4.87f, false, false, 3.48f, 1.29f);
    pathBuilder.v(-2.0f);
    pathBuilder.e(2.49f, 2.49f, false, true, -2.57f, -1.46f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    fluidWaterIcon = build;
    return build;
  }

  /**
   * Cache for getHamburger(); it follows the same rules as tissueIcon.
   */
  public static f_2 hamburgerIcon;

  /**
   * Builds once into hamburgerIcon from a single c_2 path.
   */
  public static final f_2 getHamburger() {
    f_2 imageVector = hamburgerIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Hamburger", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathAt(18.433f, 8.237f);
    pathBuilder.p(-1.066f, -1.402f, -2.816f, -1.948f);
    pathBuilder.d(12.0f, 12.0f, false, false, 12.0f, 5.744f);
    pathBuilder.p(-1.866f, 0.0f, -3.617f, 0.545f);
    pathBuilder.p(-1.75f, 0.546f, -2.816f, 1.948f);
    pathBuilder.f();
    pathBuilder.m(2.0f, 10.73f);
    pathBuilder.p(0.0f, -3.396f, 3.033f, -5.438f);
    pathBuilder.s(12.0f, 3.25f);
    pathBuilder.p(3.933f, 0.0f, 6.967f, 2.042f);
    pathBuilder.s(22.0f, 10.73f);
    pathBuilder.f();
    pathBuilder.m(3.333f, 20.75f);
    pathBuilder.p(-0.566f, 0.0f, -0.95f, -0.358f);
    pathBuilder.d(1.17f, 1.17f, false, true, 2.0f, 19.503f);
    PathSegments.lineHorizontalVertical(pathBuilder, 2.0f, 17.75f, 20.0f, 1.753f);
    pathBuilder.p(0.0f, 0.53f, -0.383f, 0.889f);
    pathBuilder.e(1.34f, 1.34f, false, true, -0.95f, 0.358f);
    pathBuilder.f();
    pathBuilder.m(12.0f, 14.75f);
    pathBuilder.p(-0.9f, 0.0f, -1.425f, 0.5f);
    pathBuilder.t(-1.925f, 0.5f);
    pathBuilder.t(-1.9f, -0.5f);
    pathBuilder.t(-1.4f, -0.5f);
    pathBuilder.t(-1.425f, 0.5f);
    pathBuilder.t(-1.925f, 0.5f);
    pathBuilder.v(-2.0f);
    pathBuilder.p(0.9f, 0.0f, 1.425f, -0.5f);
    pathBuilder.t(1.925f, -0.5f);
    pathBuilder.t(1.9f, 0.5f);
    pathBuilder.t(1.4f, 0.5f);
    pathBuilder.t(1.425f, -0.5f);
    pathBuilder.t(1.925f, -0.5f);
    pathBuilder.t(1.925f, 0.5f);
    pathBuilder.t(1.425f, 0.5f);
    pathBuilder.t(1.4f, -0.5f);
    pathBuilder.t(1.9f, -0.5f);
    pathBuilder.t(1.975f, 0.5f);
    pathBuilder.t(1.375f, 0.5f);
    pathBuilder.v(2.0f);
    pathBuilder.p(-1.4f, 0.0f, -1.875f, -0.5f);
    pathBuilder.t(-1.375f, -0.5f);
    pathBuilder.t(-1.45f, 0.5f);
    pathBuilder.t(-1.95f, 0.5f);
    pathBuilder.t(-1.925f, -0.5f);
    pathBuilder.t(-1.425f, -0.5f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    hamburgerIcon = build;
    return build;
  }

  /**
   * Cache for getImage(); it follows the same rules as tissueIcon.
   */
  public static f_2 imageIcon;

  /**
   * Builds once into imageIcon. It makes two e_2.b calls, the three-entry list first and the c_2
   * path second.
   */
  public static final f_2 getImage() {
    f_2 imageVector = imageIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    // Three entries are added below, well under the starting capacity of 32.
    ArrayList arrayList = new ArrayList(32);
    arrayList.add(new PathNode.RelativeMoveTo(9.5f, 11.0f));
    arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, false, 0.0f, -3.0f));
    arrayList.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, false, false, 0.0f, 3.0f));
    e_2.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder = PathBuilders.newPathWithLine(19.0f, 3.0f, 5.0f, 3.0f);
    pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    pathBuilder.v(14.0f);
    pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    pathBuilder.j(14.0f);
    pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    pathBuilder.k(21.0f, 5.0f);
    pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
    pathBuilder.m(5.0f, 14.0f);
    PathSegments.lineHorizontalVertical(pathBuilder, 5.0f, 5.0f, 14.0f, 6.0f);
    pathBuilder.j(-3.0f);
    pathBuilder.h(-0.9f, 0.0f, -1.8f, 0.4f, -2.4f, 1.2f);
    pathBuilder.k(11.5f, 15.0f);
    pathBuilder.l(-0.2f, -0.2f);
    pathBuilder.h(-0.6f, -0.5f, -1.3f, -0.8f, -2.1f, -0.8f);
    SettingsUtils.closeMoveLine(pathBuilder, 5.0f, 18.5f, 5.0f, 16.0f);
    pathBuilder.j(4.2f);
    pathBuilder.h(0.3f, 0.0f, 0.5f, 0.1f, 0.7f, 0.3f);
    pathBuilder.l(2.7f, 2.7f);
    pathBuilder.k(5.5f, 19.0f);
    pathBuilder.h(-0.3f, 0.0f, -0.5f, -0.2f, -0.5f, -0.5f);
    pathBuilder.n(13.5f, 0.5f);
    pathBuilder.j(-3.1f);
    pathBuilder.l(-2.5f, -2.5f);
    pathBuilder.l(2.3f, -3.1f);
    pathBuilder.h(0.2f, -0.3f, 0.5f, -0.4f, 0.8f, -0.4f);
    pathBuilder.j(3.0f);
    pathBuilder.v(5.5f);
    pathBuilder.h(0.0f, 0.3f, -0.2f, 0.5f, -0.5f, 0.5f);
    e_2.b(builder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    imageIcon = build;
    return build;
  }

  /**
   * Cache for getKeyboard(); it follows the same rules as tissueIcon.
   */
  public static f_2 keyboardIcon;

  /**
   * Builds once into keyboardIcon. The second path is put together mostly through static helpers
   * that each receive pathBuilder2 and append to it. Their call order is the order of the appended
   * steps.
   */
  public static final f_2 getKeyboard() {
    f_2 imageVector = keyboardIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathSegments.newPathWithHorizontal(20.182f, 3.818f, 3.818f);
    pathBuilder.d(1.82f, 1.82f, false, false, 2.0f, 5.636f);
    pathBuilder.v(12.728f);
    pathBuilder.e(1.82f, 1.82f, false, false, 1.818f, 1.818f);
    pathBuilder.j(16.364f);
    pathBuilder.d(1.82f, 1.82f, false, false, 22.0f, 18.362f);
    pathBuilder.u(5.638f);
    pathBuilder.e(1.82f, 1.82f, false, false, -1.818f, -1.82f);
    pathBuilder.m(3.818f, 18.364f);
    pathBuilder.u(5.636f);
    pathBuilder.j(16.364f);
    pathBuilder.v(12.728f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder2 = SettingsUtils.newPathWithLineVertical(16.546f, 14.728f,
        7.455f, 14.728f, 1.817f);
    PathBuilders.horizontalCloseMove(pathBuilder2, 9.09f, 7.455f, 11.09f);
    PathSegments.appendKVJClose(pathBuilder2, 5.636f, 11.09f, 1.818f, 1.819f);
    PathSegments.appendMoveVJ(pathBuilder2, 9.274f, 11.09f, 1.818f, 1.818f);
    PathSegments.appendKCloseM(pathBuilder2, 11.092f, 11.09f, 14.727f, 11.09f);
    PathSegments.appendKVJClose(pathBuilder2, 12.91f, 11.09f, 1.818f, 1.818f);
    pathBuilder2.m(7.455f, 7.454f);
    PathSegments.appendKVJClose(pathBuilder2, 5.636f, 7.454f, 1.819f, 1.819f);
    PathSegments.appendMoveVJ(pathBuilder2, 9.274f, 7.454f, 1.819f, 1.818f);
    PathSegments.appendVCloseM(pathBuilder2, -1.82f, 14.727f, 7.454f);
    PathSegments.appendKVJClose(pathBuilder2, 12.91f, 7.454f, 1.819f, 1.818f);
    SettingsUtils.moveAndCurve(pathBuilder2, 18.364f, 11.091f, -1.819f,
        1.818f);
    PathBuilders.horizontalCloseMoveHorizontal(pathBuilder2, 1.819f, 18.364f, 7.454f, -1.819f);
    PathBuilders.verticalHorizontalClose(pathBuilder2, 1.819f, 1.819f);
    e_2.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    keyboardIcon = build;
    return build;
  }

  /**
   * Cache for getLink(); it follows the same rules as tissueIcon.
   */
  public static f_2 linkIcon;

  /**
   * Builds once into linkIcon. It makes two e_2.b calls, each with its own c_2 and v0_2.
   */
  public static final f_2 getLink() {
    f_2 imageVector = linkIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(21.4f, 5.4f, -2.8f, -2.8f);
    pathBuilder.h(-0.8f, -0.8f, -2.0f, -0.8f, -2.8f, 0.0f);
    pathBuilder.l(-2.9f, 2.9f);
    pathBuilder.l(1.4f, 1.4f);
    pathBuilder.k(17.2f, 4.0f);
    pathBuilder.k(20.0f, 6.8f);
    pathBuilder.l(-7.4f, 7.4f);
    pathBuilder.l(-1.4f, -1.4f);
    pathBuilder.l(-1.4f, 1.4f);
    pathBuilder.l(1.4f, 1.4f);
    pathBuilder.h(0.8f, 0.8f, 2.0f, 0.8f, 2.8f, 0.0f);
    pathBuilder.l(7.4f, -7.4f);
    pathBuilder.h(0.8f, -0.7f, 0.8f, -2.0f, 0.0f, -2.8f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder2 = PathBuilders.newPathWithRelativeLine(2.6f, 18.6f, 2.8f, 2.8f);
    pathBuilder2.h(0.8f, 0.8f, 2.0f, 0.8f, 2.8f, 0.0f);
    pathBuilder2.l(2.9f, -2.9f);
    pathBuilder2.l(-1.4f, -1.4f);
    pathBuilder2.k(6.8f, 20.0f);
    pathBuilder2.k(4.0f, 17.2f);
    pathBuilder2.l(7.5f, -7.5f);
    pathBuilder2.l(1.4f, 1.4f);
    pathBuilder2.l(1.4f, -1.4f);
    pathBuilder2.l(-1.4f, -1.4f);
    pathBuilder2.h(-0.8f, -0.8f, -2.0f, -0.8f, -2.8f, 0.0f);
    pathBuilder2.l(-7.5f, 7.5f);
    pathBuilder2.h(-0.8f, 0.8f, -0.8f, 2.0f, 0.0f, 2.8f);
    e_2.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    linkIcon = build;
    return build;
  }

  /**
   * Cache for getLogOff(); it follows the same rules as tissueIcon.
   */
  public static f_2 logOffIcon;

  /**
   * Builds once into logOffIcon. The first path comes from a c_2 and the second from a hand-built
   * list.
   */
  public static final f_2 getLogOff() {
    f_2 imageVector = logOffIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.LogOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = new c_2();
    pathBuilder.m(3.0f, 19.0f);
    pathBuilder.u(5.0f);
    pathBuilder.e(2.0f, 2.0f, false, true, 2.0f, -2.0f);
    pathBuilder.j(5.0f);
    pathBuilder.v(2.0f);
    pathBuilder.i(5.0f);
    pathBuilder.v(14.0f);
    pathBuilder.j(5.0f);
    pathBuilder.v(2.0f);
    pathBuilder.i(5.0f);
    pathBuilder.e(2.0f, 2.0f, false, true, -2.0f, -2.0f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    // Eight entries are added below, within the starting capacity of 32.
    ArrayList arrayList = new ArrayList(32);
    arrayList.add(new PathNode.MoveTo(21.0f, 12.0f));
    arrayList.add(new PathNode.RelativeLineTo(-4.0f, -4.0f));
    arrayList.add(new PathNode.RelativeVerticalTo(3.0f));
    arrayList.add(new PathNode.HorizontalTo(9.0f));
    arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
    // The simple name t_2 already means e2.t_2 through the import above, so this one has to be
    // written in full as PathNode.RelativeHorizontalTo. Dropping the prefix would pick the other class.
    arrayList.add(new PathNode.RelativeHorizontalTo(8.0f));
    arrayList.add(new PathNode.RelativeVerticalTo(3.0f));
    arrayList.add(PathNode.Close.INSTANCE);
    e_2.b(builder, arrayList, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    logOffIcon = build;
    return build;
  }

  /**
   * Cache for getMenuHide(); it follows the same rules as tissueIcon.
   */
  public static f_2 menuHideIcon;

  /**
   * Builds once into menuHideIcon. It makes two e_2.b calls, each with its own c_2 and v0_2.
   */
  public static final f_2 getMenuHide() {
    f_2 imageVector = menuHideIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.MenuHide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathSegments.newPathWithHorizontal(20.0f, 3.0f, 4.0f);
    pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    pathBuilder.v(14.0f);
    pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    pathBuilder.j(16.0f);
    pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    pathBuilder.u(5.0f);
    pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
    SettingsUtils.moveAndCurve(pathBuilder, 4.0f, 5.0f, 16.0f, 14.0f);
    pathBuilder.i(4.0f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder2 = PathSegments.newRectanglePath(6.6f, 5.0f, 2.0f, 14.0f, -2.0f);
    pathBuilder2.m(17.4f, 15.6f);
    pathBuilder2.k(16.0f, 17.0f);
    pathBuilder2.l(-5.0f, -5.0f);
    pathBuilder2.l(5.0f, -5.0f);
    SettingsUtils.lineToAndClose(pathBuilder2, 1.4f, 1.4f, -3.6f, 3.6f);
    e_2.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    menuHideIcon = build;
    return build;
  }

  /**
   * Cache for getMouse(); it follows the same rules as tissueIcon.
   */
  public static f_2 mouseIcon;

  /**
   * Builds once into mouseIcon from a single c_2 path.
   */
  public static final f_2 getMouse() {
    f_2 imageVector = mouseIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Mouse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathAt(12.0f, 2.0f);
    pathBuilder.e(7.0f, 7.0f, false, false, -7.0f, 7.0f);
    pathBuilder.v(6.0f);
    pathBuilder.e(7.0f, 7.0f, true, false, 14.0f, 0.0f);
    pathBuilder.k(19.0f, 9.0f);
    pathBuilder.e(7.0f, 7.0f, false, false, -7.0f, -7.0f);
    pathBuilder.m(7.0f, 9.0f);
    pathBuilder.e(5.0f, 5.0f, false, true, 4.0f, -4.9f);
    PathBuilders.lineLineClose(pathBuilder, 11.0f, 10.0f, 7.0f, 10.0f);
    pathBuilder.m(17.0f, 15.0f);
    pathBuilder.e(5.0f, 5.0f, true, true, -10.0f, 0.0f);
    PathSegments.appendVJCloseM(pathBuilder, -3.0f, 10.0f, 17.0f, 10.0f);
    pathBuilder.j(-4.0f);
    pathBuilder.k(13.0f, 4.1f);
    pathBuilder.d(5.0f, 5.0f, false, true, 17.0f, 9.0f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    mouseIcon = build;
    return build;
  }

  /**
   * Cache for getNightOff(); it follows the same rules as tissueIcon.
   */
  public static f_2 nightOffIcon;

  /**
   * Builds once into nightOffIcon from a single c_2 path.
   */
  public static final f_2 getNightOff() {
    f_2 imageVector = nightOffIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.NightOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(19.412f, 17.533f, -1.294f, -1.293f);
    pathBuilder.e(6.0f, 6.0f, false, false, 0.704f, -0.782f);
    pathBuilder.p(0.317f, -0.42f, 0.567f, -0.873f);
    pathBuilder.e(12.7f, 12.7f, false, true, -2.134f, -0.408f);
    pathBuilder.e(10.4f, 10.4f, false, true, -1.997f, -0.794f);
    pathBuilder.l(-4.7f, -4.694f);
    pathBuilder.e(10.5f, 10.5f, false, true, -0.794f, -1.984f);
    pathBuilder.e(11.0f, 11.0f, false, true, -0.386f, -2.12f);
    pathBuilder.e(7.0f, 7.0f, false, false, -0.874f, 0.567f);
    pathBuilder.p(-0.42f, 0.318f, -0.783f, 0.703f);
    pathBuilder.l(-1.272f, -1.27f);
    pathBuilder.d(9.0f, 9.0f, false, true, 8.663f, 2.93f);
    pathBuilder.d(9.4f, 9.4f, false, true, 11.33f, 2.0f);
    pathBuilder.e(9.15f, 9.15f, false, false, 0.25f, 4.388f);
    pathBuilder.e(8.95f, 8.95f, false, false, 2.27f, 3.753f);
    pathBuilder.e(8.96f, 8.96f, false, false, 3.757f, 2.267f);
    pathBuilder.e(9.2f, 9.2f, false, false, 4.393f, 0.25f);
    pathBuilder.e(8.7f, 8.7f, false, true, -0.92f, 2.664f);
    pathBuilder.e(9.2f, 9.2f, false, true, -1.668f, 2.21f);
    pathBuilder.m(18.708f, 22.0f);
    pathBuilder.l(-2.451f, -2.449f);
    pathBuilder.e(8.9f, 8.9f, false, true, -3.247f, 0.59f);
    pathBuilder.e(8.9f, 8.9f, false, true, -3.575f, -0.726f);
    pathBuilder.e(9.3f, 9.3f, false, true, -2.906f, -1.962f);
    pathBuilder.e(9.3f, 9.3f, false, true, -1.964f, -2.902f);
    pathBuilder.e(8.8f, 8.8f, false, true, -0.726f, -3.571f);
    pathBuilder.p(0.0f, -0.862f, 0.147f, -1.667f);
    pathBuilder.e(9.0f, 9.0f, false, true, 0.443f, -1.576f);
    pathBuilder.k(2.0f, 5.311f);
    SettingsUtils.lineToAndClose(pathBuilder, 1.294f, -1.293f, 16.708f,
        16.69f);
    pathBuilder.m(13.01f, 18.326f);
    pathBuilder.p(0.455f, 0.0f, 0.908f, -0.056f);
    pathBuilder.p(0.454f, -0.057f, 0.886f, -0.17f);
    pathBuilder.k(5.882f, 9.188f);
    pathBuilder.p(-0.113f, 0.454f, -0.17f, 0.896f);
    pathBuilder.e(7.0f, 7.0f, false, false, -0.057f, 0.896f);
    pathBuilder.p(0.0f, 3.06f, 2.145f, 5.204f);
    pathBuilder.p(2.145f, 2.142f, 5.21f, 2.142f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    nightOffIcon = build;
    return build;
  }

  /**
   * Cache for getOrganismAll(); it follows the same rules as tissueIcon.
   */
  public static f_2 organismAllIcon;

  /**
   * Builds once into organismAllIcon from a single c_2 path.
   */
  public static final f_2 getOrganismAll() {
    f_2 imageVector = organismAllIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.OrganismAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathAt(18.0f, 8.02f);
    pathBuilder.e(6.0f, 6.0f, true, false, -7.0f, 5.89f);
    pathBuilder.v(2.27f);
    pathBuilder.e(3.0f, 3.0f, true, false, 2.0f, 0.0f);
    pathBuilder.v(-2.27f);
    pathBuilder.e(6.0f, 6.0f, false, false, 5.0f, -5.89f);
    pathBuilder.n(-6.0f, 12.0f);
    pathBuilder.e(1.0f, 1.0f, true, true, 0.0f, -2.0f);
    pathBuilder.e(1.0f, 1.0f, false, true, 0.0f, 2.0f);
    pathBuilder.n(0.0f, -8.0f);
    pathBuilder.e(4.0f, 4.0f, true, true, 0.0f, -8.001f);
    pathBuilder.e(4.0f, 4.0f, false, true, 0.0f, 8.0f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    organismAllIcon = build;
    return build;
  }

  /**
   * Cache for getPayment(); it follows the same rules as tissueIcon.
   */
  public static f_2 paymentIcon;

  /**
   * Builds once into paymentIcon from a single c_2 path.
   */
  public static final f_2 getPayment() {
    f_2 imageVector = paymentIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Payment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithLine(20.0f, 4.0f, 4.0f, 4.0f);
    pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    pathBuilder.v(12.0f);
    pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    pathBuilder.j(16.0f);
    pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    pathBuilder.k(22.0f, 6.0f);
    pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
    SettingsUtils.moveAndCurve(pathBuilder, 4.0f, 6.0f, 16.0f, 2.0f);
    PathSegments.appendKCloseM(pathBuilder, 4.0f, 8.0f, 20.0f, 18.0f);
    PathSegments.appendKVJClose(pathBuilder, 4.0f, 18.0f, -7.0f, 16.0f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    paymentIcon = build;
    return build;
  }

  /**
   * Cache for getPregnancy(); it follows the same rules as tissueIcon.
   */
  public static f_2 pregnancyIcon;

  /**
   * Builds once into pregnancyIcon from a single c_2 path.
   */
  public static final f_2 getPregnancy() {
    f_2 imageVector = pregnancyIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Pregnancy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathAt(9.0f, 4.005f);
    pathBuilder.h(0.36f, 0.0f, 0.61f, 0.11f, 0.88f, 0.37f);
    pathBuilder.h(0.26f, 0.26f, 0.37f, 0.52f, 0.37f, 0.88f);
    pathBuilder.r(-0.11f, 0.61f, -0.37f, 0.88f);
    pathBuilder.h(-0.26f, 0.26f, -0.52f, 0.37f, -0.88f, 0.37f);
    pathBuilder.r(-0.61f, -0.11f, -0.88f, -0.37f);
    pathBuilder.h(-0.26f, -0.26f, -0.37f, -0.52f, -0.37f, -0.88f);
    pathBuilder.r(0.11f, -0.61f, 0.37f, -0.88f);
    pathBuilder.h(0.26f, -0.26f, 0.52f, -0.37f, 0.88f, -0.37f);
    pathBuilder.n(0.0f, -2.0f);
    pathBuilder.h(-0.89f, 0.0f, -1.66f, 0.32f, -2.29f, 0.96f);
    pathBuilder.h(-0.63f, 0.63f, -0.96f, 1.4f, -0.96f, 2.29f);
    pathBuilder.r(0.33f, 1.66f, 0.96f, 2.29f);
    pathBuilder.r(1.4f, 0.96f, 2.29f, 0.96f);
    pathBuilder.r(1.66f, -0.33f, 2.29f, -0.96f);
    pathBuilder.r(0.96f, -1.4f, 0.96f, -2.29f);
    pathBuilder.r(-0.33f, -1.66f, -0.96f, -2.29f);
    pathBuilder.r(-1.4f, -0.96f, -2.29f, -0.96f);
    pathBuilder.m(9.12f, 11.515f);
    pathBuilder.h(0.28f, 0.0f, 0.53f, 0.19f, 0.61f, 0.46f);
    pathBuilder.l(0.13f, 0.86f);
    pathBuilder.l(0.27f, 1.83f);
    pathBuilder.l(1.84f, -0.13f);
    pathBuilder.j(0.06f);
    pathBuilder.h(0.07f, 0.0f, 0.15f, -0.02f, 0.22f, -0.02f);
    pathBuilder.e(4.0f, 4.0f, false, true, 3.71f, 5.49f);
    pathBuilder.i(7.9f);
    pathBuilder.l(0.59f, -7.94f);
    pathBuilder.h(0.04f, -0.31f, 0.31f, -0.54f, 0.62f, -0.54f);
    pathBuilder.n(0.01f, -2.01f);
    pathBuilder.e(2.64f, 2.64f, false, false, -2.62f, 2.35f);
    pathBuilder.l(-0.75f, 10.13f);
    pathBuilder.j(11.38f);
    pathBuilder.e(6.0f, 6.0f, false, false, 1.12f, -3.49f);
    pathBuilder.h(0.0f, -3.31f, -2.69f, -6.0f, -6.0f, -6.0f);
    pathBuilder.h(-0.14f, 0.0f, -0.28f, 0.01f, -0.42f, 0.02f);
    pathBuilder.l(-0.14f, -0.93f);
    pathBuilder.e(2.63f, 2.63f, false, false, -2.57f, -2.09f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    pregnancyIcon = build;
    return build;
  }

  /**
   * Cache for getQuality(); it follows the same rules as tissueIcon.
   */
  public static f_2 qualityIcon;

  /**
   * Builds once into qualityIcon from a single c_2 path.
   */
  public static final f_2 getQuality() {
    f_2 imageVector = qualityIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Quality", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithRelativeLine(8.91f, 22.0f, -1.728f, -3.048f);
    pathBuilder.l(-3.273f, -0.762f);
    pathBuilder.l(0.318f, -3.523f);
    pathBuilder.k(2.0f, 12.0f);
    pathBuilder.l(2.227f, -2.667f);
    pathBuilder.k(3.91f, 5.81f);
    pathBuilder.l(3.273f, -0.762f);
    pathBuilder.k(8.909f, 2.0f);
    pathBuilder.k(12.0f, 3.381f);
    pathBuilder.k(15.09f, 2.0f);
    pathBuilder.l(1.728f, 3.048f);
    pathBuilder.l(3.273f, 0.762f);
    pathBuilder.l(-0.318f, 3.523f);
    pathBuilder.k(22.0f, 12.0f);
    pathBuilder.l(-2.227f, 2.667f);
    pathBuilder.l(0.318f, 3.524f);
    pathBuilder.l(-3.273f, 0.761f);
    PathBuilders.lineLineClose(pathBuilder, 15.091f, 22.0f, 12.0f, 20.619f);
    pathBuilder.m(9.682f, 19.571f);
    pathBuilder.k(12.0f, 18.524f);
    pathBuilder.l(2.364f, 1.047f);
    pathBuilder.l(1.272f, -2.285f);
    pathBuilder.l(2.5f, -0.62f);
    pathBuilder.k(17.91f, 14.0f);
    pathBuilder.l(1.682f, -2.0f);
    pathBuilder.l(-1.682f, -2.048f);
    pathBuilder.l(0.227f, -2.666f);
    pathBuilder.l(-2.5f, -0.572f);
    pathBuilder.l(-1.318f, -2.285f);
    pathBuilder.k(12.0f, 5.476f);
    pathBuilder.k(9.636f, 4.43f);
    pathBuilder.k(8.364f, 6.714f);
    pathBuilder.l(-2.5f, 0.572f);
    pathBuilder.l(0.227f, 2.666f);
    pathBuilder.k(4.409f, 12.0f);
    pathBuilder.l(1.682f, 2.0f);
    SettingsUtils.lineToAndClose(pathBuilder, -0.227f, 2.714f, 2.5f,
        0.572f);
    pathBuilder.m(11.046f, 15.381f);
    pathBuilder.k(16.182f, 10.0f);
    pathBuilder.l(-1.273f, -1.381f);
    pathBuilder.l(-3.863f, 4.048f);
    SettingsUtils.drawLinesAndClose(pathBuilder, -1.955f, -2.0f, 7.818f,
        12.0f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    qualityIcon = build;
    return build;
  }

  /**
   * Cache for getReset(); it follows the same rules as tissueIcon.
   */
  public static f_2 resetIcon;

  /**
   * Builds once into resetIcon from a single c_2 path.
   */
  public static final f_2 getReset() {
    f_2 imageVector = resetIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Reset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithLine(13.0f, 3.0f, 8.0f, 6.5f);
    pathBuilder.l(5.0f, 3.5f);
    pathBuilder.u(7.575f);
    pathBuilder.p(1.86f, 0.286f, 3.25f, 1.675f);
    pathBuilder.o(18.0f, 11.0f, 18.0f, 13.5f);
    pathBuilder.p(0.0f, 2.2f, -1.413f, 3.875f);
    pathBuilder.o(15.176f, 19.05f, 13.0f, 19.45f);
    pathBuilder.v(2.0f);
    pathBuilder.p(3.026f, -0.4f, 5.012f, -2.662f);
    pathBuilder.o(20.0f, 16.525f, 20.0f, 13.5f);
    pathBuilder.p(0.0f, -3.35f, -2.325f, -5.675f);
    pathBuilder.p(-1.97f, -1.97f, -4.675f, -2.27f);
    pathBuilder.f();
    pathBuilder.m(11.0f, 21.45f);
    pathBuilder.p(-3.025f, -0.376f, -5.012f, -2.637f);
    pathBuilder.o(4.0f, 16.549f, 4.0f, 13.5f);
    pathBuilder.p(0.0f, -1.65f, 0.65f, -3.162f);
    pathBuilder.e(7.8f, 7.8f, false, true, 1.357f, -2.133f);
    pathBuilder.l(1.662f, 1.163f);
    pathBuilder.d(5.6f, 5.6f, false, false, 6.488f, 11.1f);
    pathBuilder.d(6.0f, 6.0f, false, false, 6.0f, 13.5f);
    pathBuilder.p(0.0f, 2.2f, 1.4f, 3.887f);
    pathBuilder.p(1.4f, 1.688f, 3.6f, 2.063f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    resetIcon = build;
    return build;
  }

  /**
   * Cache for getScan(); it follows the same rules as tissueIcon.
   */
  public static f_2 scanIcon;

  /**
   * Builds once into scanIcon from a single c_2 path created with new c_2().
   */
  public static final f_2 getScan() {
    f_2 imageVector = scanIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Scan", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = new c_2();
    pathBuilder.m(22.0f, 11.0f);
    pathBuilder.i(2.0f);
    pathBuilder.v(2.0f);
    pathBuilder.j(20.0f);
    pathBuilder.f();
    PathSegments.appendMoveVJ(pathBuilder, 18.0f, 6.0f, 3.0f, 2.0f);
    pathBuilder.u(6.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
    SettingsUtils.curveAndMove(pathBuilder, -3.0f, 2.0f, 18.0f, 18.0f);
    PathBuilders.horizontalVerticalHorizontal(pathBuilder, -3.0f, 2.0f, 3.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
    PathSegments.appendVJCloseM(pathBuilder, -3.0f, -2.0f, 6.0f, 6.0f);
    pathBuilder.j(3.0f);
    pathBuilder.u(4.0f);
    pathBuilder.i(6.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
    PathSegments.appendVJCloseM(pathBuilder, 3.0f, 2.0f, 6.0f, 15.0f);
    pathBuilder.i(4.0f);
    pathBuilder.v(3.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
    pathBuilder.j(3.0f);
    pathBuilder.v(-2.0f);
    pathBuilder.i(6.0f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    scanIcon = build;
    return build;
  }

  /**
   * Cache for getSequencing(); it follows the same rules as tissueIcon.
   */
  public static f_2 sequencingIcon;

  /**
   * Builds once into sequencingIcon from a single c_2 path.
   */
  public static final f_2 getSequencing() {
    f_2 imageVector = sequencingIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Sequencing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathWithLine(5.55f, 13.442f, 3.574f, 13.442f);
    pathBuilder.l(-0.376f, 1.084f);
    pathBuilder.k(2.0f, 14.526f);
    pathBuilder.l(2.036f, -5.263f);
    pathBuilder.j(1.045f);
    SettingsUtils.drawLinesAndClose(pathBuilder, 2.047f, 5.263f, 5.93f,
        14.526f);
    pathBuilder.m(3.878f, 12.563f);
    PathSegments.horizontalRelativeLineClose(pathBuilder, 1.368f, -0.688f, -1.97f);
    pathBuilder.m(11.744f, 10.142f);
    pathBuilder.k(10.2f, 10.142f);
    PathSegments.verticalLineVertical(pathBuilder, 4.384f, 9.163f, 14.526f, -4.384f);
    PathSegments.appendKVJClose(pathBuilder, 7.641f, 10.142f, -0.879f, 4.103f);
    pathBuilder.m(16.865f, 12.75f);
    pathBuilder.p(-0.06f, 0.826f, -0.6f, 1.301f);
    pathBuilder.t(-1.422f, 0.475f);
    pathBuilder.p(-0.966f, 0.0f, -1.522f, -0.661f);
    pathBuilder.p(-0.552f, -0.664f, -0.552f, -1.822f);
    pathBuilder.v(-0.314f);
    pathBuilder.p(0.0f, -0.738f, 0.256f, -1.301f);
    pathBuilder.p(0.255f, -0.564f, 0.728f, -0.862f);
    pathBuilder.e(2.0f, 2.0f, false, true, 1.104f, -0.303f);
    pathBuilder.p(0.87f, 0.0f, 1.4f, 0.475f);
    pathBuilder.p(0.533f, 0.475f, 0.615f, 1.334f);
    pathBuilder.j(-1.035f);
    pathBuilder.p(-0.039f, -0.496f, -0.273f, -0.718f);
    pathBuilder.p(-0.231f, -0.225f, -0.707f, -0.225f);
    pathBuilder.p(-0.518f, 0.0f, -0.777f, 0.38f);
    pathBuilder.p(-0.255f, 0.375f, -0.262f, 1.171f);
    pathBuilder.v(0.387f);
    pathBuilder.p(0.0f, 0.83f, 0.245f, 1.214f);
    pathBuilder.p(0.249f, 0.383f, 0.78f, 0.383f);
    pathBuilder.p(0.48f, 0.0f, 0.714f, -0.221f);
    pathBuilder.p(0.239f, -0.225f, 0.273f, -0.693f);
    pathBuilder.f();
    pathBuilder.m(22.0f, 13.809f);
    pathBuilder.p(-0.28f, 0.34f, -0.79f, 0.53f);
    pathBuilder.p(-0.512f, 0.187f, -1.134f, 0.187f);
    pathBuilder.e(2.23f, 2.23f, false, true, -1.146f, -0.288f);
    pathBuilder.e(1.95f, 1.95f, false, true, -0.76f, -0.844f);
    pathBuilder.p(-0.266f, -0.553f, -0.273f, -1.299f);
    pathBuilder.v(-0.348f);
    pathBuilder.p(0.0f, -0.766f, 0.253f, -1.326f);
    pathBuilder.p(0.255f, -0.564f, 0.732f, -0.859f);
    pathBuilder.p(0.48f, -0.3f, 1.122f, -0.299f);
    pathBuilder.p(0.895f, 0.0f, 1.399f, 0.436f);
    pathBuilder.p(0.504f, 0.434f, 0.597f, 1.263f);
    pathBuilder.j(-1.008f);
    pathBuilder.p(-0.07f, -0.44f, -0.308f, -0.643f);
    pathBuilder.p(-0.235f, -0.204f, -0.649f, -0.204f);
    pathBuilder.p(-0.528f, 0.0f, -0.805f, 0.404f);
    pathBuilder.p(-0.276f, 0.404f, -0.28f, 1.203f);
    pathBuilder.v(0.328f);
    pathBuilder.p(0.0f, 0.805f, 0.301f, 1.217f);
    pathBuilder.p(0.3f, 0.411f, 0.88f, 0.411f);
    pathBuilder.p(0.585f, 0.0f, 0.833f, -0.253f);
    PathBuilders.verticalHorizontalVertical(pathBuilder, -0.883f, -0.943f, -0.777f);
    PathSegments.appendKCloseM(pathBuilder, 22.0f, 11.765f, 9.692f, 16.632f);
    SettingsUtils.drawLinesAndClose(pathBuilder, 2.052f, 3.157f, 7.64f,
        19.789f);
    pathBuilder.m(9.692f, 7.158f);
    PathBuilders.lineLineClose(pathBuilder, 11.744f, 4.0f, 7.64f, 4.0f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    sequencingIcon = build;
    return build;
  }

  /**
   * Cache for getShapeTriangle(); it follows the same rules as tissueIcon.
   */
  public static f_2 shapeTriangleIcon;

  /**
   * Builds once into shapeTriangleIcon from a single path. That path is passed with 1 as the int
   * argument.
   */
  public static final f_2 getShapeTriangle() {
    f_2 imageVector = shapeTriangleIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.ShapeTriangle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = PathBuilders.newPathAt(14.08f, 4.281f);
    pathBuilder.h(-0.85f, -1.71f, -3.29f, -1.71f, -4.15f, 0.0f);
    pathBuilder.l(-6.68f, 13.36f);
    pathBuilder.h(-0.77f, 1.54f, 0.35f, 3.36f, 2.07f, 3.36f);
    pathBuilder.j(13.36f);
    pathBuilder.h(1.72f, 0.0f, 2.84f, -1.81f, 2.07f, -3.36f);
    PathSegments.relativeLineCloseMove(pathBuilder, -6.68f, -13.36f, 18.97f, 18.541f);
    pathBuilder.k(12.29f, 5.181f);
    pathBuilder.e(0.26f, 0.26f, false, false, -0.12f, -0.13f);
    pathBuilder.e(0.39f, 0.39f, false, false, -0.34f, 0.0f);
    pathBuilder.h(-0.04f, 0.02f, -0.08f, 0.06f, -0.12f, 0.13f);
    pathBuilder.l(-6.68f, 13.36f);
    pathBuilder.h(-0.11f, 0.21f, 0.05f, 0.46f, 0.28f, 0.46f);
    pathBuilder.j(13.36f);
    pathBuilder.h(0.24f, 0.0f, 0.39f, -0.25f, 0.28f, -0.46f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 1, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    shapeTriangleIcon = build;
    return build;
  }

  /**
   * Cache for getStable(); it follows the same rules as tissueIcon.
   */
  public static f_2 stableIcon;

  /**
   * Builds once into stableIcon from two hand-built lists. Each list is passed to its own e_2.b
   * call in order.
   */
  public static final f_2 getStable() {
    f_2 imageVector = stableIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.Stable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    // Six entries are added directly, plus whatever PathBuilders.addRelativeLine appends. The
    // starting capacity of 32 only sets the initial size.
    ArrayList arrayList = new ArrayList(32);
    arrayList.add(new PathNode.RelativeMoveTo(10.69f, 8.0f));
    arrayList.add(new PathNode.HorizontalTo(20.0f));
    arrayList.add(new PathNode.VerticalTo(6.0f));
    arrayList.add(new PathNode.HorizontalTo(9.31f));
    arrayList.add(new PathNode.RelativeLineTo(-3.25f, 8.65f));
    PathBuilders.addRelativeLine(1.88f, 0.7f, arrayList);
    arrayList.add(PathNode.Close.INSTANCE);
    e_2.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    // Eight entries are added below, within the starting capacity of 32.
    ArrayList arrayList2 = new ArrayList(32);
    arrayList2.add(new PathNode.RelativeMoveTo(4.0f, 20.0f));
    arrayList2.add(new PathNode.VerticalTo(2.0f));
    arrayList2.add(new PathNode.HorizontalTo(2.0f));
    arrayList2.add(new PathNode.RelativeVerticalTo(18.0f));
    arrayList2.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f));
    // Written as PathNode.RelativeHorizontalTo because the plain name t_2 resolves to the imported e2.t_2.
    arrayList2.add(new PathNode.RelativeHorizontalTo(18.0f));
    arrayList2.add(new PathNode.RelativeVerticalTo(-2.0f));
    arrayList2.add(PathNode.Close.INSTANCE);
    e_2.b(builder, arrayList2, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    stableIcon = build;
    return build;
  }

  /**
   * Cache for getSystemUpdate(); it follows the same rules as tissueIcon.
   */
  public static f_2 systemUpdateIcon;

  /**
   * Builds once into systemUpdateIcon. The hand-built list goes first and the c_2 path second.
   */
  public static final f_2 getSystemUpdate() {
    f_2 imageVector = systemUpdateIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    ArrayList arrayList = new ArrayList(32);
    arrayList.add(new PathNode.MoveTo(12.0f, 16.0f));
    arrayList.add(new PathNode.RelativeLineTo(3.0f, -3.0f));
    // Both PathNode.RelativeHorizontalTo entries in this list need the full prefix, since t_2 on its own means e2.t_2 in
    // this file.
    arrayList.add(new PathNode.RelativeHorizontalTo(-2.0f));
    arrayList.add(new PathNode.VerticalTo(4.0f));
    arrayList.add(new PathNode.RelativeHorizontalTo(-2.0f));
    arrayList.add(new PathNode.RelativeVerticalTo(9.0f));
    arrayList.add(new PathNode.HorizontalTo(9.0f));
    arrayList.add(PathNode.Close.INSTANCE);
    e_2.b(builder, arrayList, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder = PathSegments.newPathWithHorizontalVerticalHorizontal(20.0f, 4.0f, -5.0f, 2.0f, 5.0f);
    pathBuilder.v(12.0f);
    pathBuilder.i(4.0f);
    pathBuilder.u(6.0f);
    pathBuilder.j(5.0f);
    pathBuilder.u(4.0f);
    pathBuilder.i(4.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
    pathBuilder.v(12.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, 2.0f);
    pathBuilder.j(16.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, 2.0f, -2.0f);
    pathBuilder.u(6.0f);
    pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, -2.0f);
    e_2.b(builder, pathBuilder.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    systemUpdateIcon = build;
    return build;
  }

  /**
   * Cache for getTestResultInterpretationHigh(); it follows the same rules as tissueIcon.
   */
  public static f_2 testResultInterpretationHighIcon;

  /**
   * Builds once into testResultInterpretationHighIcon from a single c_2 path created with new
   * c_2().
   */
  public static final f_2 getTestResultInterpretationHigh() {
    f_2 imageVector = testResultInterpretationHighIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.TestResultInterpretationHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = new c_2();
    pathBuilder.n(12.0f, 10.0f);
    pathBuilder.l(-5.0f, 5.0f);
    pathBuilder.j(4.0f);
    PathSegments.verticalHorizontalTwiceClose(pathBuilder, 6.0f, 2.0f, -6.0f, 4.0f);
    pathBuilder.m(17.0f, 8.0f);
    PathBuilders.lineLineClose(pathBuilder, 12.0f, 3.0f, 7.0f, 8.0f);
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    testResultInterpretationHighIcon = build;
    return build;
  }

  /**
   * Cache for getTextSize(); it follows the same rules as tissueIcon.
   */
  public static f_2 textSizeIcon;

  /**
   * Builds once into textSizeIcon. It makes two e_2.b calls, each with its own c_2 and v0_2 and
   * both with the int 0.
   */
  public static final f_2 getTextSize() {
    f_2 imageVector = textSizeIcon;
    if (imageVector != null) {
      return imageVector;
    }
    ImageVector.Builder builder = new e_2("Outlined.TextSize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
    SolidColor solidColor = new v0_2(t_2.b);
    int i = VectorKt.getDefaultFillType();
    c_2 pathBuilder = new c_2();
    pathBuilder.m(9.56f, 5.0f);
    pathBuilder.v(2.44f);
    pathBuilder.j(3.9f);
    pathBuilder.u(19.0f);
    pathBuilder.j(2.64f);
    pathBuilder.u(7.44f);
    pathBuilder.i(20.0f);
    pathBuilder.u(5.0f);
    pathBuilder.f();
    e_2.b(builder, pathBuilder.a, 0, solidColor, null, 0.0f, 0, 4.0f);
    SolidColor solidColor2 = new v0_2(t_2.b);
    c_2 pathBuilder2 = PathSegments.newPathWithHorizontalVerticalToHorizontal(4.0f, 11.88f, 2.48f, 19.0f, 2.04f);
    pathBuilder2.v(-7.12f);
    pathBuilder2.i(11.0f);
    pathBuilder2.v(-1.87f);
    pathBuilder2.i(4.0f);
    pathBuilder2.f();
    e_2.b(builder, pathBuilder2.a, 0, solidColor2, null, 0.0f, 0, 4.0f);
    f_2 build = builder.build();
    textSizeIcon = build;
    return build;
  }
}
