/*
 * Supplies one static accessor per vector drawing. Each accessor returns a cached value, or on its
 * first call assembles one from hard-coded path data. On a miss it creates an e_2, held as an
 * ImageVector.Builder and given a name string, and reads the colour t_2.b. For each of one or two
 * paths it then builds a node list, either from Compose PathNode objects or through a bd.e_2 and
 * helper calls on x1_2, a_2 and DomainUtils. Each list goes to e_2.b with a new v0_2. The
 * builder's build() result is stored in the accessor's public static field and returned; those
 * fields are the only state shared between calls.
 */
package icons2;

import com.meldalio.android.domain.DomainUtils;

import app.picker.x1_2;

import ui.draw.t_2;
import ui.draw.v0_2;

import app.icons2.a_2;

import j2.e_2;
import androidx.compose.ui.graphics.vector.VectorKt;
import j2.x_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Declared abstract and holding only static members, so callers reach everything through the class
 * name, and the language rejects a direct new OutlinedIcons2().
 */
public  abstract class OutlinedIcons2  {

    /**
     * Cache for toTheFirst(). It is null until the first call stores the built result. Because it
     * is public and not final, other code can set it to null, which makes the next call build
     * afresh. Other code can also store any value, which toTheFirst() will then return unchanged.
     */
    public static f_2 toTheFirstIcon;

    /**
     * Builds two paths, both as plain PathNode lists rather than through a bd.e_2. The chevron
     * list goes to e_2.b with 1 as the second argument and the bar list with 0.
     */
    public static final f_2 toTheFirst() {
        // The field is read once into a local, so the null test and the returned value refer to
        // the same reference.
        f_2 imageVector2 = toTheFirstIcon;
        // Once a value is cached, every later call ends here without creating a builder, node
        // lists or v0_2 objects.
        if (imageVector2 != null) {
            return imageVector2;
        }
        // A fresh builder is made on every miss. Across all accessors only the name string differs
        // in this constructor call; the four 24.0f values, 0L, 0, false and 224 are the same each
        // time.
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.ToTheFirst", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            // t_2.b is read only during this build. Later calls return the cached result without
            // reading it again, so a later change to t_2.b shows up only after the field has been
            // cleared and the method runs again.
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { ArrayList pathNodes = new ArrayList<>(32);
                // Compose measures a leading relative move from the origin, so this outline starts
                // at (18, 16.6).
                pathNodes.add(new PathNode.RelativeMoveTo(18.0f, 16.6f));
                // The absolute line to (16.6, 18) is 1.4 less in x and 1.4 more in y than the
                // start.
                pathNodes.add(new PathNode.LineTo(16.6f, 18.0f));
                // From (16.6, 18), a step of (−6, −6) reaches the tip at (10.6, 12).
                pathNodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
                // (10.6, 12) plus (6, −6) gives (16.6, 6), which mirrors the lower arm about y =
                // 12.
                pathNodes.add(new PathNode.RelativeLineTo(6.0f, -6.0f));
                // The absolute point (18, 7.4) again lies 1.4 from the previous point on both
                // axes, so the upper arm has the same width as the lower one.
                pathNodes.add(new PathNode.LineTo(18.0f, 7.4f));
                // (13.4, 12) is the inner corner, 2.8 to the right of the outer tip at x = 10.6.
                // The Close that follows joins it back to (18, 16.6).
                pathNodes.add(new PathNode.LineTo(13.4f, 12.0f));
                // PathNode.Close.INSTANCE is a static field. Reading it once into close and adding close to both
                // lists puts the same object in each list.
                PathNode.Close close = PathNode.Close.INSTANCE;
                pathNodes.add(close);
                // Every e_2.b call in this class ends with null, 0.0f, 0 and 4.0f. Only the
                // builder, the node list, the 0 or 1 second argument and the v0_2 vary.
                e_2.b(imageVectorBuilderB, pathNodes, 1, solidColor, null, 0.0f, 0, 4.0f);
                // Each path gets its own v0_2, even when both are built from the same iconColor
                // value.
                v0_2 solidColor2 = new v0_2(iconColor);
                { ArrayList pathNodes2 = new ArrayList<>(32);
                    // Traced: start at (8, 6), go horizontally to x = 6, down 12 to (6, 18) and
                    // right 2 to (8, 18); the Close returns to (8, 6). The result is a 2 by 12
                    // rectangle spanning x 6 to 8, to the left of the chevron tip at x = 10.6.
                    pathNodes2.add(new PathNode.RelativeMoveTo(8.0f, 6.0f));
                    pathNodes2.add(new PathNode.HorizontalTo(6.0f));
                    pathNodes2.add(new PathNode.RelativeVerticalTo(12.0f));
                    // This is written fully qualified because the imported t_2 is ui.draw.t_2,
                    // whose b is read as iconColor. The two t_2 classes are unrelated, so
                    // importing PathNode.RelativeHorizontalTo would clash with that import.
                    pathNodes2.add(new PathNode.RelativeHorizontalTo(2.0f));
                    pathNodes2.add(close);
                    e_2.b(imageVectorBuilderB, pathNodes2, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    // The result is stored before it is returned, so the next call takes the early
                    // exit instead of building again.
                    toTheFirstIcon = imageVectorBuilderB.build();
                    return toTheFirstIcon;

                }
            }
        }
    }


    public static f_2 mprOverviewIcon;

    /**
     * Builds two paths through bd.e_2 builders. The first comes from new bd.e_2() and the second
     * is returned by x1_2.n. Both go to e_2.b with 0 as the second argument.
     */
    public static final f_2 mprOverview() {
        f_2 imageVector2 = mprOverviewIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.MprOverview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = new bd.e_2();
                pathBuilder3.T(5.0f, 10.948f);
                pathBuilder3.R(4.0f, 1.93f);
                pathBuilder3.g0(5.85f);
                // Helpers on a_2, x1_2 and DomainUtils take the builder as their first argument
                // and are interleaved with direct calls on it. They all act on the same object in
                // the written order, so reordering any of them changes the sequence that reaches
                // e_2.b.
                a_2.k(pathBuilder3, -4.0f, -1.93f, 4.0f, 8.358f);
                pathBuilder3.v(1.0f, 1.0f, false, false, -1.0f, 1.0f);
                pathBuilder3.g0(8.07f);
                pathBuilder3.v(1.0f, 1.0f, false, false, 0.57f, 0.9f);
                pathBuilder3.R(6.0f, 2.89f);
                pathBuilder3.v(1.0f, 1.0f, false, false, 0.49f, 0.09f);
                pathBuilder3.v(1.0f, 1.0f, false, false, 0.47f, -0.15f);
                pathBuilder3.v(0.93f, 0.93f, false, false, 0.35f, -0.36f);
                pathBuilder3.v(1.0f, 1.0f, false, false, 0.12f, -0.48f);
                pathBuilder3.g0(-8.07f);
                pathBuilder3.v(1.0f, 1.0f, false, false, -0.57f, -0.9f);
                pathBuilder3.R(-6.0f, -2.89f);
                pathBuilder3.v(0.8f, 0.8f, false, false, -0.43f, -0.1f);
                pathBuilder3.T(15.0f, 2.59f);
                pathBuilder3.g0(5.85f);
                pathBuilder3.R(-4.0f, 1.93f);
                pathBuilder3.g0(-5.85f);
                pathBuilder3.w();
                // The four v calls after the g0(8.07) below have end offsets that sum to 0.12 +
                // 0.35 + 0.47 + 0.49 = 1.43 across and 0.48 + 0.36 + 0.15 − 0.09 = 0.9 down.
                pathBuilder3.S(20.0f, 8.358f);
                pathBuilder3.v(1.0f, 1.0f, false, false, -0.43f, 0.1f);
                pathBuilder3.R(-6.0f, 2.89f);
                pathBuilder3.v(1.0f, 1.0f, false, false, -0.57f, 0.9f);
                pathBuilder3.g0(8.07f);
                pathBuilder3.v(1.0f, 1.0f, false, false, 0.12f, 0.48f);
                pathBuilder3.v(0.93f, 0.93f, false, false, 0.35f, 0.36f);
                pathBuilder3.v(1.0f, 1.0f, false, false, 0.47f, 0.15f);
                pathBuilder3.v(1.0f, 1.0f, false, false, 0.49f, -0.09f);
                pathBuilder3.R(6.0f, -2.89f);
                pathBuilder3.v(1.0f, 1.0f, false, false, 0.57f, -0.9f);
                pathBuilder3.g0(-8.07f);
                pathBuilder3.v(1.0f, 1.0f, false, false, -1.0f, -1.0f);
                // pathBuilder3 is handed to e_2.b once, after the calls on both sides of its w()
                // call, so both runs go in a single list.
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = x1_2.n(18.94f, 4.998f, -6.54f, -2.91f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, -0.82f, 0.0f);
                    pathBuilder4.Q(5.0f, 4.998f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, 0.0f, 1.83f);
                    pathBuilder4.R(6.54f, 2.91f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, 0.82f, 0.0f);
                    pathBuilder4.R(6.54f, -2.91f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, 0.04f, -1.83f);
                    pathBuilder4.S(12.0f, 7.728f);
                    pathBuilder4.R(-4.08f, -1.81f);
                    a_2.x(pathBuilder4, 12.0f, 4.108f, 4.08f, 1.81f);
                    // From this S(20, 8.358) call, the sequence repeats the run after w() in the
                    // first path, argument for argument, except where the first path has four v
                    // calls. There a single v ends at (1.43, 0.9), which equals their summed
                    // offsets, so both stretches finish at the same offset. Change both places
                    // together.
                    pathBuilder4.S(20.0f, 8.358f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, -0.43f, 0.1f);
                    pathBuilder4.R(-6.0f, 2.89f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, -0.57f, 0.9f);
                    pathBuilder4.g0(8.07f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, 1.43f, 0.9f);
                    pathBuilder4.R(6.0f, -2.89f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, 0.57f, -0.9f);
                    pathBuilder4.g0(-8.07f);
                    pathBuilder4.v(1.0f, 1.0f, false, false, -1.0f, -1.0f);
                    pathBuilder4.T(-1.0f, 8.44f);
                    pathBuilder4.R(-4.0f, 1.93f);
                    a_2.u(pathBuilder4, -5.85f, 4.0f, -1.93f);
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    mprOverviewIcon = imageVectorBuilderB.build();
                    return mprOverviewIcon;

                }
            }
        }
    }


    public static f_2 settingsIcon;

    /**
     * Builds two paths: the first from a bd.e_2 returned by x1_2.a, the second from new bd.e_2().
     * Both go to e_2.b with 0.
     */
    public static final f_2 settings() {
        f_2 imageVector2 = settingsIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(12.0f, 16.09f);
                pathBuilder3.y(-2.313f, 0.0f, -4.164f, -1.817f, -4.164f, -4.09f);
                pathBuilder3.Z(9.686f, 7.91f, 12.0f, 7.91f);
                pathBuilder3.a0(4.164f, 1.817f, 4.164f, 4.09f);
                pathBuilder3.a0(-1.85f, 4.09f, -4.164f, 4.09f);
                // 16.09 − 6.363 = 9.727, the y value that the later Z call repeats as an absolute.
                // Also 9.727 + 2.273 = 12, which links the 2.273 offsets to the same centre.
                pathBuilder3.T(0.0f, -6.363f);
                pathBuilder3.y(-1.295f, 0.0f, -2.313f, 1.0f, -2.313f, 2.273f);
                pathBuilder3.a0(1.018f, 2.273f, 2.313f, 2.273f);
                pathBuilder3.a0(2.313f, -1.0f, 2.313f, -2.273f);
                pathBuilder3.Z(13.295f, 9.727f, 12.0f, 9.727f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = new bd.e_2();
                    // pathBuilder4 starts with an absolute S(13.85, 3.818), and its run after w()
                    // restarts at S(13.85, 2.0). Since 2.0 + 1.818 = 3.818, the 1.818 offsets in
                    // that second run match the gap between the two starts.
                    pathBuilder4.S(13.85f, 3.818f);
                    pathBuilder4.g0(1.91f);
                    pathBuilder4.R(1.018f, 0.545f);
                    pathBuilder4.y(0.278f, 0.09f, 0.463f, 0.272f, 0.74f, 0.363f);
                    pathBuilder4.R(0.926f, 0.637f);
                    pathBuilder4.R(1.018f, -0.546f);
                    pathBuilder4.R(0.74f, -0.454f);
                    pathBuilder4.R(1.85f, 3.182f);
                    pathBuilder4.R(-0.74f, 0.454f);
                    pathBuilder4.R(-1.018f, 0.545f);
                    pathBuilder4.R(0.093f, 1.092f);
                    pathBuilder4.g0(0.727f);
                    pathBuilder4.R(-0.093f, 1.09f);
                    pathBuilder4.R(1.018f, 0.546f);
                    pathBuilder4.R(0.74f, 0.455f);
                    pathBuilder4.R(-1.85f, 3.182f);
                    pathBuilder4.R(-0.74f, -0.273f);
                    pathBuilder4.R(-1.018f, -0.546f);
                    pathBuilder4.R(-0.925f, 0.637f);
                    pathBuilder4.y(-0.186f, 0.09f, -0.463f, 0.272f, -0.74f, 0.363f);
                    x1_2.s(pathBuilder4, -1.018f, 0.455f, 2.0f, -3.702f);
                    pathBuilder4.g0(-1.91f);
                    pathBuilder4.R(-1.017f, -0.545f);
                    pathBuilder4.y(-0.278f, -0.09f, -0.463f, -0.273f, -0.74f, -0.363f);
                    pathBuilder4.R(-0.926f, -0.637f);
                    pathBuilder4.R(-1.018f, 0.546f);
                    pathBuilder4.R(-0.74f, 0.454f);
                    pathBuilder4.R(-1.85f, -3.181f);
                    pathBuilder4.R(0.74f, -0.455f);
                    pathBuilder4.R(1.018f, -0.545f);
                    pathBuilder4.R(-0.093f, -1.182f);
                    pathBuilder4.g0(-0.728f);
                    pathBuilder4.R(0.093f, -1.09f);
                    pathBuilder4.R(-1.018f, -0.637f);
                    pathBuilder4.R(-0.74f, -0.454f);
                    pathBuilder4.R(1.85f, -3.182f);
                    pathBuilder4.R(0.74f, 0.454f);
                    pathBuilder4.R(1.018f, 0.546f);
                    pathBuilder4.R(0.926f, -0.637f);
                    pathBuilder4.y(0.185f, -0.09f, 0.462f, -0.181f, 0.74f, -0.363f);
                    pathBuilder4.R(1.018f, -0.455f);
                    pathBuilder4.g0(-2.0f);
                    pathBuilder4.w();
                    pathBuilder4.S(13.85f, 2.0f);
                    pathBuilder4.O(-3.7f);
                    pathBuilder4.y(-1.018f, 0.0f, -1.851f, 0.818f, -1.851f, 1.818f);
                    pathBuilder4.g0(0.818f);
                    pathBuilder4.y(-0.278f, 0.182f, -0.648f, 0.364f, -0.925f, 0.546f);
                    pathBuilder4.R(-0.74f, -0.455f);
                    pathBuilder4.v(1.8f, 1.8f, false, false, -0.926f, -0.272f);
                    pathBuilder4.y(-0.647f, 0.0f, -1.295f, 0.363f, -1.573f, 0.909f);
                    pathBuilder4.R(-1.85f, 3.181f);
                    pathBuilder4.y(-0.555f, 0.91f, -0.185f, 2.0f, 0.648f, 2.455f);
                    pathBuilder4.R(0.74f, 0.454f);
                    pathBuilder4.g0(1.092f);
                    pathBuilder4.R(-0.74f, 0.363f);
                    pathBuilder4.y(-0.926f, 0.545f, -1.203f, 1.636f, -0.648f, 2.455f);
                    pathBuilder4.R(1.85f, 3.182f);
                    pathBuilder4.y(0.37f, 0.545f, 0.926f, 0.909f, 1.573f, 0.909f);
                    pathBuilder4.y(0.278f, 0.0f, 0.648f, -0.091f, 0.926f, -0.273f);
                    pathBuilder4.R(0.74f, -0.364f);
                    pathBuilder4.y(0.277f, 0.182f, 0.555f, 0.364f, 0.925f, 0.546f);
                    pathBuilder4.g0(0.818f);
                    pathBuilder4.y(0.0f, 1.0f, 0.833f, 1.818f, 1.85f, 1.818f);
                    pathBuilder4.O(3.702f);
                    pathBuilder4.y(1.017f, 0.0f, 1.85f, -0.818f, 1.85f, -1.818f);
                    pathBuilder4.g0(-0.818f);
                    pathBuilder4.y(0.278f, -0.182f, 0.648f, -0.364f, 0.925f, -0.546f);
                    pathBuilder4.R(0.74f, 0.455f);
                    pathBuilder4.y(0.278f, 0.181f, 0.648f, 0.273f, 0.926f, 0.273f);
                    pathBuilder4.y(0.647f, 0.0f, 1.295f, -0.364f, 1.573f, -0.91f);
                    pathBuilder4.R(1.85f, -3.181f);
                    pathBuilder4.y(0.555f, -0.91f, 0.185f, -2.0f, -0.648f, -2.455f);
                    pathBuilder4.R(-0.74f, -0.454f);
                    pathBuilder4.g0(-1.091f);
                    pathBuilder4.R(0.74f, -0.455f);
                    pathBuilder4.y(0.926f, -0.546f, 1.203f, -1.636f, 0.648f, -2.455f);
                    pathBuilder4.R(-1.85f, -3.181f);
                    pathBuilder4.y(-0.37f, -0.546f, -0.926f, -0.91f, -1.573f, -0.91f);
                    pathBuilder4.y(-0.278f, 0.0f, -0.648f, 0.091f, -0.926f, 0.273f);
                    pathBuilder4.R(-0.74f, 0.455f);
                    pathBuilder4.y(-0.277f, -0.182f, -0.555f, -0.364f, -0.925f, -0.546f);
                    pathBuilder4.g0(-0.818f);
                    pathBuilder4.y(0.0f, -1.0f, -0.833f, -1.818f, -1.85f, -1.818f);
                    // One e_2.b call carries everything added to pathBuilder4, both before and
                    // after its w() call.
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    settingsIcon = imageVectorBuilderB.build();
                    return settingsIcon;

                }
            }
        }
    }


    public static f_2 unloadIcon;

    /**
     * Builds two paths: one from new bd.e_2() and one from a bd.e_2 returned by x1_2.q. Both go to
     * e_2.b with 0.
     */
    public static final f_2 unload() {
        f_2 imageVector2 = unloadIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Unload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = new bd.e_2();
                pathBuilder3.S(19.0f, 19.5f);
                pathBuilder3.N(5.0f);
                pathBuilder3.g0(-5.0f);
                pathBuilder3.N(3.0f);
                pathBuilder3.g0(5.0f);
                // The two v calls here use the same 2.0 pair as their first two arguments and end
                // offsets of (2, 2) and then (2, −2).
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                pathBuilder3.O(14.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                // x1_2.g is the last call on pathBuilder3, and the builder is handed to e_2.b
                // right after it.
                x1_2.g(pathBuilder3, -5.0f, -2.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = x1_2.q(13.0f, 7.5f, 4.0f, 3.11f);
                    pathBuilder4.R(4.0f, -4.11f);
                    x1_2.s(pathBuilder4, -4.0f, -4.0f, 3.0f, -4.0f);
                    pathBuilder4.v(1.8f, 1.8f, false, false, -0.77f, 0.16f);
                    pathBuilder4.v(1.85f, 1.85f, false, false, -0.64f, 0.43f);
                    pathBuilder4.y(-0.19f, 0.184f, -0.34f, 0.405f, -0.44f, 0.65f);
                    pathBuilder4.v(2.0f, 2.0f, false, false, -0.15f, 0.76f);
                    x1_2.g(pathBuilder4, 8.0f, 2.0f);
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    unloadIcon = imageVectorBuilderB.build();
                    return unloadIcon;

                }
            }
        }
    }


    public static f_2 videoIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.a, and passes it to e_2.b with 0.
     */
    public static final f_2 video() {
        f_2 imageVector2 = videoIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Video", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // With only one path, t_2.b goes straight into a single v0_2. The two-path accessors
        // instead keep a local iconColor so that both of their v0_2 objects use the same value.
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        { bd.e_2 pathBuilder3 = x1_2.a(20.636f, 6.838f);
            pathBuilder3.v(1.7f, 1.7f, false, false, -0.636f, 0.175f);
            pathBuilder3.R(-2.546f, 1.4f);
            // 17.454 reappears as an absolute x in the later Q(17.454, 13.662). Likewise 3.818
            // appears in the Q and a_2.w calls near the end, so these repeated absolutes have to
            // change together.
            pathBuilder3.Q(17.454f, 6.75f);
            pathBuilder3.y(0.0f, -0.464f, -0.191f, -0.91f, -0.532f, -1.237f);
            pathBuilder3.t(1.86f, 1.86f, false, false, 15.636f, 5.0f);
            pathBuilder3.Q(3.818f, 5.0f);
            pathBuilder3.y(-0.482f, 0.0f, -0.945f, 0.184f, -1.285f, 0.513f);
            pathBuilder3.t(1.72f, 1.72f, false, false, 2.0f, 6.75f);
            pathBuilder3.g0(10.5f);
            pathBuilder3.y(0.0f, 0.464f, 0.192f, 0.91f, 0.533f, 1.237f);
            pathBuilder3.y(0.34f, 0.329f, 0.803f, 0.513f, 1.285f, 0.513f);
            pathBuilder3.O(11.818f);
            pathBuilder3.y(0.482f, 0.0f, 0.945f, -0.184f, 1.286f, -0.513f);
            pathBuilder3.y(0.34f, -0.328f, 0.532f, -0.773f, 0.532f, -1.237f);
            pathBuilder3.g0(-1.662f);
            pathBuilder3.R(2.546f, 1.4f);
            pathBuilder3.y(0.198f, 0.098f, 0.414f, 0.157f, 0.636f, 0.175f);
            pathBuilder3.y(0.18f, 0.003f, 0.36f, -0.028f, 0.527f, -0.093f);
            pathBuilder3.v(1.3f, 1.3f, false, false, 0.446f, -0.283f);
            pathBuilder3.y(0.127f, -0.123f, 0.228f, -0.27f, 0.295f, -0.43f);
            pathBuilder3.y(0.067f, -0.161f, 0.1f, -0.334f, 0.096f, -0.507f);
            pathBuilder3.g0(-7.7f);
            pathBuilder3.v(1.2f, 1.2f, false, false, -0.096f, -0.507f);
            pathBuilder3.v(1.3f, 1.3f, false, false, -0.295f, -0.43f);
            pathBuilder3.v(1.3f, 1.3f, false, false, -0.447f, -0.283f);
            pathBuilder3.v(1.4f, 1.4f, false, false, -0.526f, -0.092f);
            pathBuilder3.T(-5.0f, 10.412f);
            pathBuilder3.Q(3.818f, 17.25f);
            a_2.w(pathBuilder3, 3.818f, 6.75f, 11.818f);
            pathBuilder3.S(20.182f, 15.15f);
            pathBuilder3.Q(17.454f, 13.662f);
            a_2.u(pathBuilder3, -3.237f, 2.727f, -1.488f);
            e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
            // Single-path accessors store and return right after their only e_2.b call.
            videoIcon = imageVectorBuilderB.build();
            return videoIcon;

        }
    }


    public static f_2 zoomInIcon;

    /**
     * Builds two paths: the first from x1_2.a and the second from new bd.e_2(). They go to e_2.b
     * with 0 and 1 respectively.
     */
    public static final f_2 zoomIn() {
        f_2 imageVector2 = zoomInIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.ZoomIn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(16.071f, 14.5f);
                pathBuilder3.Y(1.509f, -1.95f, 1.508f, -4.5f);
                pathBuilder3.y(0.0f, -4.1f, -3.418f, -7.5f, -7.54f, -7.5f);
                pathBuilder3.x(5.919f, 2.5f, 2.5f, 5.9f, 2.5f, 10.0f);
                pathBuilder3.a0(3.418f, 7.5f, 7.54f, 7.5f);
                pathBuilder3.y(1.709f, 0.0f, 3.317f, -0.6f, 4.524f, -1.5f);
                DomainUtils.relativeLinesAndClose(pathBuilder3, 5.529f, 5.5f, 1.407f, -1.4f);
                pathBuilder3.S(10.04f, 15.5f);
                pathBuilder3.y(-3.016f, 0.0f, -5.53f, -2.5f, -5.53f, -5.5f);
                pathBuilder3.a0(2.515f, -5.5f, 5.53f, -5.5f);
                pathBuilder3.Z(15.569f, 7.0f, 15.569f, 10.0f);
                pathBuilder3.a0(-2.513f, 5.5f, -5.53f, 5.5f);
                pathBuilder3.w();
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = new bd.e_2();
                    // This path uses 1.4 and 2.8 = 2 × 1.4 throughout, and 9.3 − 2.8 = 6.5 links
                    // the absolute N and f0 values. Resizing it means changing each of these
                    // numbers together.
                    pathBuilder4.S(13.5f, 9.3f);
                    pathBuilder4.g0(1.4f);
                    pathBuilder4.O(-2.8f);
                    pathBuilder4.g0(2.8f);
                    pathBuilder4.N(9.3f);
                    pathBuilder4.g0(-2.8f);
                    pathBuilder4.N(6.5f);
                    pathBuilder4.f0(9.3f);
                    pathBuilder4.O(2.8f);
                    pathBuilder4.f0(6.5f);
                    pathBuilder4.O(1.4f);
                    pathBuilder4.g0(2.8f);
                    pathBuilder4.w();
                    // Passes 1 as the second argument, unlike the first path's 0.
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
                    zoomInIcon = imageVectorBuilderB.build();
                    return zoomInIcon;

                }
            }
        }
    }


    public static f_2 commentIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.k, and passes it to e_2.b with 0.
     */
    public static final f_2 comment() {
        f_2 imageVector2 = commentIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Comment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        v0_2 solidColor = new v0_2(t_2.b);
        int defaultFillType = VectorKt.getDefaultFillType();
        { bd.e_2 pathBuilder3 = x1_2.k(4.857f, 22.0f, -4.762f, -0.952f);
            // All four t and v calls in this path pass 1.91 as their first two arguments and true
            // as their fourth. Changing that pair in one call without the others breaks the
            // repetition.
            pathBuilder3.t(1.91f, 1.91f, false, true, 2.0f, 15.333f);
            pathBuilder3.f0(3.905f);
            pathBuilder3.t(1.91f, 1.91f, false, true, 3.905f, 2.0f);
            pathBuilder3.O(16.19f);
            pathBuilder3.t(1.91f, 1.91f, false, true, 22.0f, 3.905f);
            pathBuilder3.g0(11.428f);
            pathBuilder3.v(1.91f, 1.91f, false, true, -1.905f, 1.905f);
            pathBuilder3.O(-8.857f);
            pathBuilder3.w();
            pathBuilder3.S(20.095f, 3.905f);
            pathBuilder3.N(3.905f);
            x1_2.r(pathBuilder3, 11.428f, 2.857f, 2.762f);
            pathBuilder3.R(3.81f, -2.762f);
            pathBuilder3.O(9.522f);
            pathBuilder3.w();
            e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
            commentIcon = imageVectorBuilderB.build();
            return commentIcon;

        }
    }


    public static f_2 scissorsIcon;

    /**
     * Builds two paths: the first from a bd.e_2 returned by a_2.o and passed with 1, the second as
     * a plain PathNode list passed with 0.
     */
    public static final f_2 scissors() {
        f_2 imageVector2 = scissorsIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Scissors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = a_2.o(20.495f, 19.0f, -0.01f, 1.0f, -2.17f);
                pathBuilder3.y(-0.53f, 0.0f, -1.03f, -0.21f, -1.41f, -0.59f);
                pathBuilder3.Q(11.495f, 14.0f);
                pathBuilder3.R(-1.58f, 1.58f);
                pathBuilder3.y(0.36f, 0.55f, 0.58f, 1.21f, 0.58f, 1.92f);
                pathBuilder3.y(0.0f, 1.93f, -1.57f, 3.5f, -3.5f, 3.5f);
                pathBuilder3.a0(-3.5f, -1.57f, -3.5f, -3.5f);
                pathBuilder3.a0(1.57f, -3.5f, 3.5f, -3.5f);
                pathBuilder3.y(0.112f, 0.0f, 0.225f, 0.017f, 0.337f, 0.034f);
                pathBuilder3.R(0.113f, 0.016f);
                pathBuilder3.Q(9.495f, 12.0f);
                pathBuilder3.R(-2.05f, -2.05f);
                pathBuilder3.R(-0.115f, 0.017f);
                pathBuilder3.Y(-0.166f, 0.03f, -0.335f, 0.033f);
                pathBuilder3.y(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
                pathBuilder3.Z(5.065f, 3.0f, 6.995f, 3.0f);
                pathBuilder3.a0(3.5f, 1.57f, 3.5f, 3.5f);
                pathBuilder3.y(0.0f, 0.71f, -0.22f, 1.37f, -0.58f, 1.92f);
                pathBuilder3.w();
                pathBuilder3.S(5.495f, 6.5f);
                pathBuilder3.y(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                pathBuilder3.a0(1.5f, -0.67f, 1.5f, -1.5f);
                pathBuilder3.a0(-0.67f, -1.5f, -1.5f, -1.5f);
                pathBuilder3.a0(-1.5f, 0.67f, -1.5f, 1.5f);
                pathBuilder3.T(0.0f, 11.0f);
                pathBuilder3.y(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                pathBuilder3.a0(1.5f, -0.67f, 1.5f, -1.5f);
                pathBuilder3.a0(-0.67f, -1.5f, -1.5f, -1.5f);
                pathBuilder3.a0(-1.5f, 0.67f, -1.5f, 1.5f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 1, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { ArrayList pathNodes = new ArrayList<>(32);
                    // Traced from the origin: start at (18.325, 4), go right 2.18 to (20.505, 4)
                    // and down 1 to (20.505, 5). Then step by (−5, 5) to (15.505, 10), by (−2, −2)
                    // to (13.505, 8), and by (3.41, −3.41) to (16.915, 4.59).
                    pathNodes.add(new PathNode.RelativeMoveTo(18.325f, 4.0f));
                    pathNodes.add(new PathNode.RelativeHorizontalTo(2.18f));
                    pathNodes.add(new PathNode.RelativeVerticalTo(1.0f));
                    pathNodes.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
                    pathNodes.add(new PathNode.RelativeLineTo(-2.0f, -2.0f));
                    pathNodes.add(new PathNode.RelativeLineTo(3.41f, -3.41f));
                    // The end offset (1.41, −0.59) takes (16.915, 4.59) back to exactly (18.325,
                    // 4). The list therefore ends on its start point without a Close node, and
                    // changing any earlier offset breaks that match.
                    pathNodes.add(new PathNode.RelativeCurveTo(0.37f, -0.38f, 0.88f, -0.59f, 1.41f, -0.59f));
                    e_2.b(imageVectorBuilderB, pathNodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    scissorsIcon = imageVectorBuilderB.build();
                    return scissorsIcon;

                }
            }
        }
    }


    public static f_2 testResultIcon;

    /**
     * Builds two paths, from bd.e_2 builders returned by a_2.f and a_2.g. Both go to e_2.b with 0.
     */
    public static final f_2 testResult() {
        f_2 imageVector2 = testResultIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.TestResult", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = a_2.f(20.0f, 2.0f, 4.0f);
                // The four v calls here end at offsets (−2, 2), (2, 2), (2, −2) and (−2, −2),
                // which sum to zero. The g0 and O calls between them both use 16.
                pathBuilder3.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
                pathBuilder3.g0(16.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                pathBuilder3.O(16.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                pathBuilder3.f0(4.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
                a_2.B(pathBuilder3, 0.0f, 18.0f, 4.0f, 4.0f);
                pathBuilder3.O(16.0f);
                pathBuilder3.w();
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = a_2.g(18.0f, 7.5f, -5.0f, 2.0f, 5.0f);
                    DomainUtils.moveToWithRelativeSteps(pathBuilder4, 18.0f, 14.5f, -5.0f, 2.0f);
                    x1_2.t(pathBuilder4, 5.0f, 7.0f, 18.0f);
                    pathBuilder4.R(1.5f, -1.5f);
                    pathBuilder4.Q(10.0f, 18.0f);
                    pathBuilder4.R(1.0f, -1.0f);
                    pathBuilder4.R(-1.5f, -1.5f);
                    pathBuilder4.Q(11.0f, 14.0f);
                    pathBuilder4.R(-1.0f, -1.0f);
                    pathBuilder4.R(-1.5f, 1.5f);
                    pathBuilder4.Q(7.0f, 13.0f);
                    pathBuilder4.R(-0.98f, 1.01f);
                    pathBuilder4.Q(6.0f, 14.0f);
                    DomainUtils.relativeLineLineToAndClose(pathBuilder4, 1.5f, 1.5f, 6.0f, 17.0f);
                    pathBuilder4.S(8.0f, 11.0f);
                    pathBuilder4.Q(12.0f, 7.0f);
                    pathBuilder4.Q(11.0f, 6.0f);
                    pathBuilder4.Q(8.0f, 9.0f);
                    x1_2.i(pathBuilder4, 7.0f, 8.0f, 6.0f, 9.0f);
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    testResultIcon = imageVectorBuilderB.build();
                    return testResultIcon;

                }
            }
        }
    }


    public static f_2 dataIntegrationIcon;

    /**
     * Builds two paths, from bd.e_2 builders returned by x1_2.b and x1_2.a. Both go to e_2.b with
     * 1 as the second argument.
     */
    public static final f_2 dataIntegration() {
        f_2 imageVector2 = dataIntegrationIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.DataIntegration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.b(15.075f, 12.0f, 1.85f);
                pathBuilder3.v(0.92f, 0.92f, false, true, 0.926f, 0.91f);
                pathBuilder3.g0(0.408f);
                pathBuilder3.y(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f);
                pathBuilder3.R(0.002f, 0.002f);
                pathBuilder3.R(0.37f, -0.227f);
                pathBuilder3.v(0.9f, 0.9f, false, true, 0.463f, -0.137f);
                pathBuilder3.y(0.324f, 0.0f, 0.601f, 0.182f, 0.786f, 0.455f);
                pathBuilder3.R(0.926f, 1.59f);
                pathBuilder3.y(0.277f, 0.41f, 0.138f, 0.955f, -0.324f, 1.228f);
                pathBuilder3.R(-0.37f, 0.227f);
                pathBuilder3.g0(0.546f);
                pathBuilder3.R(0.37f, 0.227f);
                pathBuilder3.v(0.873f, 0.873f, false, true, 0.324f, 1.227f);
                pathBuilder3.R(-0.926f, 1.591f);
                pathBuilder3.y(-0.138f, 0.273f, -0.462f, 0.455f, -0.786f, 0.455f);
                pathBuilder3.v(0.9f, 0.9f, false, true, -0.463f, -0.136f);
                pathBuilder3.R(-0.37f, -0.228f);
                pathBuilder3.y(-0.069f, 0.045f, -0.149f, 0.09f, -0.23f, 0.135f);
                pathBuilder3.y(-0.08f, 0.046f, -0.162f, 0.092f, -0.232f, 0.138f);
                pathBuilder3.g0(0.409f);
                pathBuilder3.y(0.0f, 0.5f, -0.417f, 0.909f, -0.926f, 0.909f);
                pathBuilder3.O(-1.85f);
                pathBuilder3.v(0.92f, 0.92f, false, true, -0.925f, -0.91f);
                pathBuilder3.g0(-0.408f);
                pathBuilder3.v(3.0f, 3.0f, false, true, -0.191f, -0.102f);
                pathBuilder3.y(-0.096f, -0.056f, -0.181f, -0.111f, -0.266f, -0.167f);
                pathBuilder3.R(-0.006f, -0.004f);
                pathBuilder3.R(-0.37f, 0.182f);
                pathBuilder3.v(0.9f, 0.9f, false, true, -0.463f, 0.136f);
                pathBuilder3.y(-0.324f, 0.0f, -0.601f, -0.182f, -0.786f, -0.454f);
                pathBuilder3.R(-0.926f, -1.591f);
                pathBuilder3.y(-0.277f, -0.41f, -0.138f, -0.955f, 0.324f, -1.227f);
                pathBuilder3.R(0.37f, -0.182f);
                pathBuilder3.g0(-0.546f);
                pathBuilder3.R(-0.37f, -0.227f);
                pathBuilder3.v(0.873f, 0.873f, false, true, -0.324f, -1.227f);
                pathBuilder3.R(0.926f, -1.591f);
                pathBuilder3.y(0.139f, -0.273f, 0.462f, -0.455f, 0.786f, -0.455f);
                pathBuilder3.y(0.139f, 0.0f, 0.324f, 0.046f, 0.463f, 0.136f);
                pathBuilder3.R(0.37f, 0.228f);
                pathBuilder3.Y(0.103f, -0.066f, 0.22f, -0.13f);
                pathBuilder3.R(0.01f, -0.005f);
                pathBuilder3.y(0.081f, -0.046f, 0.163f, -0.092f, 0.232f, -0.138f);
                pathBuilder3.g0(-0.409f);
                pathBuilder3.y(0.0f, -0.5f, 0.417f, -0.909f, 0.926f, -0.909f);
                pathBuilder3.S(18.0f, 17.0f);
                // The end offsets of these two v calls, (−4, 0) and then (4, 0), cancel each
                // other. Their first two arguments, 2.0, are half of that 4.
                pathBuilder3.v(2.0f, 2.0f, true, true, -4.0f, 0.0f);
                pathBuilder3.v(2.0f, 2.0f, false, true, 4.0f, 0.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 1, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = x1_2.a(9.0f, 16.925f);
                    pathBuilder4.v(7.0f, 7.0f, false, true, 0.312f, -2.0f);
                    pathBuilder4.y(-2.32f, -0.208f, -3.839f, -0.813f, -4.312f, -1.205f);
                    pathBuilder4.f0(12.0f);
                    pathBuilder4.y(1.685f, 0.624f, 3.46f, 0.962f, 5.254f, 1.001f);
                    pathBuilder4.v(7.0f, 7.0f, false, true, 2.236f, -2.058f);
                    pathBuilder4.Y(-0.7f, 0.056f, -1.49f, 0.057f);
                    pathBuilder4.y(-3.27f, 0.0f, -5.42f, -0.8f, -6.0f, -1.28f);
                    pathBuilder4.f0(8.0f);
                    pathBuilder4.v(16.1f, 16.1f, false, false, 6.0f, 1.0f);
                    pathBuilder4.v(16.1f, 16.1f, false, false, 6.0f, -1.0f);
                    pathBuilder4.g0(1.72f);
                    pathBuilder4.y(-0.11f, 0.09f, -0.274f, 0.192f, -0.492f, 0.298f);
                    pathBuilder4.v(7.0f, 7.0f, false, true, 2.492f, 0.656f);
                    pathBuilder4.f0(6.0f);
                    pathBuilder4.y(0.0f, -1.66f, -3.58f, -3.0f, -8.0f, -3.0f);
                    pathBuilder4.Z(3.0f, 4.34f, 3.0f, 6.0f);
                    pathBuilder4.g0(12.0f);
                    pathBuilder4.y(0.0f, 1.564f, 3.18f, 2.845f, 7.246f, 2.987f);
                    pathBuilder4.v(7.0f, 7.0f, false, true, -0.979f, -2.065f);
                    pathBuilder4.x(6.973f, 18.709f, 5.47f, 18.109f, 5.0f, 17.72f);
                    pathBuilder4.f0(16.0f);
                    pathBuilder4.y(1.291f, 0.479f, 2.636f, 0.789f, 4.0f, 0.925f);
                    pathBuilder4.S(16.55f, 6.0f);
                    pathBuilder4.t(13.35f, 13.35f, false, false, 11.0f, 5.0f);
                    pathBuilder4.v(13.35f, 13.35f, false, false, -5.55f, 1.0f);
                    pathBuilder4.t(13.35f, 13.35f, false, false, 11.0f, 7.0f);
                    pathBuilder4.v(13.35f, 13.35f, false, false, 5.55f, -1.0f);
                    // This accessor is the only one whose two e_2.b calls both pass 1.
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
                    dataIntegrationIcon = imageVectorBuilderB.build();
                    return dataIntegrationIcon;

                }
            }
        }
    }


    public static f_2 panelIcon;

    /**
     * Builds two paths: the first from DomainUtils.newPathWithLine and the second from a_2.f. Both
     * go to e_2.b with 0.
     */
    public static final f_2 panel() {
        f_2 imageVector2 = panelIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Panel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = DomainUtils.newPathWithLine(13.0f, 7.0f, 7.0f, 7.0f, 2.0f);
                x1_2.x(pathBuilder3, 6.0f, 17.0f, 11.0f, -6.0f);
                a_2.t(pathBuilder3, 2.0f, 6.0f, 17.0f, 7.0f);
                x1_2.h(pathBuilder3, -2.0f, 2.0f, 2.0f);
                pathBuilder3.S(9.0f, 15.0f);
                a_2.e(pathBuilder3, 7.0f, 15.0f, 2.0f, 2.0f);
                DomainUtils.moveToWithRelativeSteps(pathBuilder3, 13.0f, 15.0f, -2.0f, 2.0f);
                x1_2.x(pathBuilder3, 2.0f, 17.0f, 15.0f, -2.0f);
                a_2.t(pathBuilder3, 2.0f, 2.0f, 9.0f, 11.0f);
                a_2.e(pathBuilder3, 7.0f, 11.0f, 2.0f, 2.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = a_2.f(19.0f, 3.0f, 5.0f);
                    pathBuilder4.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
                    pathBuilder4.g0(14.0f);
                    pathBuilder4.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                    pathBuilder4.O(14.0f);
                    pathBuilder4.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                    pathBuilder4.f0(5.0f);
                    pathBuilder4.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
                    a_2.B(pathBuilder4, 0.0f, 16.0f, 5.0f, 5.0f);
                    pathBuilder4.O(14.0f);
                    pathBuilder4.w();
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    panelIcon = imageVectorBuilderB.build();
                    return panelIcon;

                }
            }
        }
    }


    public static f_2 languageIcon;

    /**
     * Builds a single path from a bd.e_2 returned by a_2.b, and passes it to e_2.b with 0.
     */
    public static final f_2 language() {
        f_2 imageVector2 = languageIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = a_2.b(21.0f, 20.995f, -2.15f, -0.72f, -2.05f);
                // The O offsets −4.02 and −2.15 and the R offsets of 0.72 recur within the next
                // few calls, so the lower part of this path relies on matching values.
                pathBuilder3.O(-4.02f);
                pathBuilder3.R(-0.72f, 2.05f);
                pathBuilder3.O(-2.15f);
                pathBuilder3.R(3.81f, -10.23f);
                a_2.d(pathBuilder3, 2.1f, 3.83f, 10.23f);
                pathBuilder3.S(16.12f, 13.205f);
                a_2.w(pathBuilder3, 14.7f, 17.265f, 2.85f);
                pathBuilder3.S(5.44f, 16.805f);
                pathBuilder3.Q(4.32f, 15.685f);
                pathBuilder3.Q(8.46f, 11.545f);
                pathBuilder3.y(-0.51f, -0.6f, -0.97f, -1.2f, -1.37f, -1.8f);
                pathBuilder3.a0(-0.75f, -1.23f, -1.05f, -1.88f);
                pathBuilder3.O(1.77f);
                pathBuilder3.y(0.23f, 0.45f, 0.48f, 0.87f, 0.76f, 1.27f);
                pathBuilder3.a0(0.59f, 0.81f, 0.94f, 1.23f);
                pathBuilder3.y(0.61f, -0.64f, 1.12f, -1.3f, 1.52f, -1.98f);
                pathBuilder3.y(0.41f, -0.68f, 0.75f, -1.4f, 1.04f, -2.14f);
                a_2.C(pathBuilder3, 3.0f, 6.245f, -1.62f, 5.69f);
                x1_2.r(pathBuilder3, -1.62f, 1.62f, 1.62f);
                a_2.C(pathBuilder3, 16.0f, 4.625f, 1.62f, -2.3f);
                pathBuilder3.y(-0.3f, 0.93f, -0.69f, 1.85f, -1.19f, 2.75f);
                pathBuilder3.a0(-1.1f, 1.76f, -1.82f, 2.57f);
                pathBuilder3.R(1.99f, 2.01f);
                pathBuilder3.R(-0.61f, 1.65f);
                DomainUtils.relativeLinesAndClose(pathBuilder3, -2.58f, -2.48f, -4.06f, 4.06f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                languageIcon = imageVectorBuilderB.build();
                return languageIcon;

            }
        }
    }


    public static f_2 indentIncreaseIcon;

    /**
     * Builds two paths: a PathNode list passed with 1, then a bd.e_2 from
     * DomainUtils.newPathWithLine passed with 0.
     */
    public static final f_2 indentIncrease() {
        f_2 imageVector2 = indentIncreaseIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.IndentIncrease", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { ArrayList pathNodes = new ArrayList<>(32);
                // An absolute MoveTo, so this list starts at (18, 15). The relative line that
                // follows reaches (21, 12).
                pathNodes.add(new PathNode.MoveTo(18.0f, 15.0f));
                pathNodes.add(new PathNode.RelativeLineTo(3.0f, -3.0f));
                // x1_2.f takes the ArrayList itself as its last argument, unlike the other helpers
                // here, which take a bd.e_2. It runs before the Close node is appended.
                x1_2.f(-3.0f, -3.0f, pathNodes);
                pathNodes.add(PathNode.Close.INSTANCE);
                e_2.b(imageVectorBuilderB, pathNodes, 1, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = DomainUtils.newPathWithLine(21.0f, 5.0f, 3.0f, 5.0f, 2.0f);
                    x1_2.t(pathBuilder4, 18.0f, 21.0f, 17.0f);
                    a_2.e(pathBuilder4, 3.0f, 17.0f, 2.0f, 18.0f);
                    pathBuilder4.S(15.0f, 13.0f);
                    a_2.e(pathBuilder4, 3.0f, 13.0f, 2.0f, 12.0f);
                    pathBuilder4.S(15.0f, 9.0f);
                    a_2.e(pathBuilder4, 3.0f, 9.0f, 2.0f, 12.0f);
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    indentIncreaseIcon = imageVectorBuilderB.build();
                    return indentIncreaseIcon;

                }
            }
        }
    }


    public static f_2 slackIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.a. It has four runs separated by w() and
     * is passed to e_2.b with 0.
     */
    public static final f_2 slack() {
        f_2 imageVector2 = slackIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Slack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(6.202f, 14.638f);
                pathBuilder3.v(2.106f, 2.106f, false, true, -2.101f, 2.101f);
                pathBuilder3.t(2.106f, 2.106f, false, true, 2.0f, 14.64f);
                pathBuilder3.y(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
                x1_2.t(pathBuilder3, 2.101f, 7.26f, 14.638f);
                pathBuilder3.y(0.0f, -1.156f, 0.945f, -2.1f, 2.102f, -2.1f);
                pathBuilder3.y(1.156f, 0.0f, 2.1f, 0.944f, 2.1f, 2.1f);
                pathBuilder3.f0(19.9f);
                pathBuilder3.t(2.106f, 2.106f, false, true, 9.363f, 22.0f);
                pathBuilder3.v(2.106f, 2.106f, false, true, -2.101f, -2.101f);
                pathBuilder3.w();
                pathBuilder3.S(9.362f, 6.202f);
                pathBuilder3.t(2.106f, 2.106f, false, true, 7.26f, 4.101f);
                pathBuilder3.x(7.26f, 2.945f, 8.205f, 2.0f, 9.36f, 2.0f);
                pathBuilder3.a0(2.101f, 0.945f, 2.101f, 2.101f);
                a_2.y(pathBuilder3, 2.101f, 9.362f, 7.26f);
                pathBuilder3.y(1.156f, 0.0f, 2.1f, 0.945f, 2.1f, 2.102f);
                pathBuilder3.y(0.0f, 1.156f, -0.944f, 2.1f, -2.1f, 2.1f);
                pathBuilder3.N(4.1f);
                pathBuilder3.t(2.106f, 2.106f, false, true, 2.0f, 9.363f);
                pathBuilder3.y(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
                pathBuilder3.w();
                // 17.798 mirrors the first run's 6.202 about x = 12, since both lie 2 × 2.101 in
                // from 22 and 2.
                pathBuilder3.S(17.798f, 9.362f);
                pathBuilder3.y(0.0f, -1.157f, 0.945f, -2.101f, 2.101f, -2.101f);
                pathBuilder3.Z(22.0f, 8.205f, 22.0f, 9.36f);
                pathBuilder3.a0(-0.945f, 2.101f, -2.101f, 2.101f);
                x1_2.t(pathBuilder3, -2.101f, 16.74f, 9.362f);
                pathBuilder3.y(0.0f, 1.156f, -0.945f, 2.1f, -2.102f, 2.1f);
                pathBuilder3.y(-1.156f, 0.0f, -2.1f, -0.944f, -2.1f, -2.1f);
                pathBuilder3.f0(4.1f);
                pathBuilder3.y(0.0f, -1.156f, 0.944f, -2.101f, 2.1f, -2.101f);
                pathBuilder3.a0(2.101f, 0.945f, 2.101f, 2.101f);
                pathBuilder3.w();
                pathBuilder3.S(14.638f, 17.798f);
                pathBuilder3.y(1.157f, 0.0f, 2.101f, 0.945f, 2.101f, 2.101f);
                pathBuilder3.t(2.106f, 2.106f, false, true, 14.64f, 22.0f);
                pathBuilder3.y(-1.157f, 0.0f, -2.101f, -0.945f, -2.101f, -2.101f);
                a_2.y(pathBuilder3, -2.101f, 14.638f, 16.74f);
                pathBuilder3.y(-1.156f, 0.0f, -2.1f, -0.945f, -2.1f, -2.102f);
                pathBuilder3.y(0.0f, -1.156f, 0.944f, -2.1f, 2.1f, -2.1f);
                pathBuilder3.N(19.9f);
                pathBuilder3.y(1.156f, 0.0f, 2.101f, 0.944f, 2.101f, 2.1f);
                pathBuilder3.v(2.106f, 2.106f, false, true, -2.101f, 2.101f);
                pathBuilder3.w();
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                slackIcon = imageVectorBuilderB.build();
                return slackIcon;

            }
        }
    }


    public static f_2 tableOfContentIcon;

    /**
     * Builds a single path from DomainUtils.newPathWithLine and passes it to e_2.b with 0.
     */
    public static final f_2 tableOfContent() {
        f_2 imageVector2 = tableOfContentIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.TableOfContent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = DomainUtils.newPathWithLine(20.0f, 5.0f, 4.0f, 5.0f, 2.0f);
                x1_2.t(pathBuilder3, 16.0f, 17.0f, 13.0f);
                a_2.e(pathBuilder3, 8.0f, 13.0f, 2.0f, 9.0f);
                pathBuilder3.S(17.0f, 9.0f);
                a_2.e(pathBuilder3, 8.0f, 9.0f, 2.0f, 9.0f);
                // The S and a_2.e pairs at x 6 and 4 repeat at y 9 and 13, and the pair at x 9 and
                // 7 sits at y 17. Each a_2.e passes 2.0 as its third and fourth arguments there.
                pathBuilder3.S(6.0f, 9.0f);
                a_2.e(pathBuilder3, 4.0f, 9.0f, 2.0f, 2.0f);
                pathBuilder3.S(6.0f, 13.0f);
                a_2.e(pathBuilder3, 4.0f, 13.0f, 2.0f, 2.0f);
                pathBuilder3.S(9.0f, 17.0f);
                a_2.e(pathBuilder3, 7.0f, 17.0f, 2.0f, 2.0f);
                DomainUtils.moveToWithRelativeSteps(pathBuilder3, 20.0f, 17.0f, -9.0f, 2.0f);
                pathBuilder3.O(9.0f);
                pathBuilder3.w();
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                tableOfContentIcon = imageVectorBuilderB.build();
                return tableOfContentIcon;

            }
        }
    }


    public static f_2 notificationAlarmIcon;

    /**
     * Builds two paths: the first from x1_2.a passed with 0, the second as a PathNode list passed
     * with 1.
     */
    public static final f_2 notificationAlarm() {
        f_2 imageVector2 = notificationAlarmIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.NotificationAlarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(3.75f, 15.75f);
                pathBuilder3.x(2.583f, 14.667f, 2.0f, 13.167f, 2.0f, 11.583f);
                pathBuilder3.Z(2.583f, 8.5f, 3.75f, 7.417f);
                pathBuilder3.R(1.167f, 1.166f);
                pathBuilder3.v(4.23f, 4.23f, false, false, -0.925f, 4.625f);
                pathBuilder3.y(0.215f, 0.515f, 0.53f, 0.982f, 0.925f, 1.375f);
                // The absolute x 20.25 given here and the starting x 3.75 sum to 24, so the two
                // sides of this path sit the same distance from x = 12.
                DomainUtils.closeAndMoveToLine(pathBuilder3, 20.25f, 15.75f, 19.083f, 14.583f);
                pathBuilder3.y(0.75f, -0.833f, 1.25f, -1.833f, 1.25f, -3.0f);
                pathBuilder3.Y(0.0f, -1.749f, -1.25f, -3.0f);
                pathBuilder3.R(1.167f, -1.166f);
                pathBuilder3.x(21.333f, 8.5f, 22.0f, 10.0f, 22.0f, 11.583f);
                pathBuilder3.a0(-0.583f, 3.084f, -1.75f, 4.167f);
                pathBuilder3.T(-2.417f, 0.833f);
                pathBuilder3.Q(17.833f, 10.75f);
                pathBuilder3.y(0.0f, -2.667f, -1.75f, -4.833f, -4.166f, -5.583f);
                pathBuilder3.g0(-0.25f);
                pathBuilder3.y(0.0f, -0.917f, -0.75f, -1.667f, -1.667f, -1.667f);
                pathBuilder3.a0(-1.667f, 0.75f, -1.667f, 1.667f);
                pathBuilder3.g0(0.25f);
                pathBuilder3.y(-2.416f, 0.75f, -4.166f, 2.916f, -4.166f, 5.583f);
                a_2.m(pathBuilder3, 5.833f, 4.5f, 16.583f, 1.667f);
                DomainUtils.relativeStepsThenLineTo(pathBuilder3, 15.0f, -1.667f, 16.167f, 16.583f);
                pathBuilder3.Q(7.833f, 16.583f);
                pathBuilder3.Q(7.833f, 10.75f);
                pathBuilder3.t(4.126f, 4.126f, false, true, 12.0f, 6.583f);
                pathBuilder3.v(4.126f, 4.126f, false, true, 4.167f, 4.167f);
                pathBuilder3.w();
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { ArrayList pathNodes = new ArrayList<>(32);
                    // From the origin this move lands at (14.5, 19.083). The curve's end offset of
                    // (−2.5, 1.667) then takes it to (12, 20.75), which is on x = 12.
                    pathNodes.add(new PathNode.RelativeMoveTo(14.5f, 19.083f));
                    pathNodes.add(new PathNode.RelativeCurveTo(-0.333f, 1.0f, -1.333f, 1.667f, -2.5f, 1.667f));
                    pathNodes.add(new x_2(-2.167f, -0.667f, -2.5f, -1.667f));
                    pathNodes.add(PathNode.Close.INSTANCE);
                    // The second path goes to e_2.b with 1, and the first with 0.
                    e_2.b(imageVectorBuilderB, pathNodes, 1, solidColor2, null, 0.0f, 0, 4.0f);
                    notificationAlarmIcon = imageVectorBuilderB.build();
                    return notificationAlarmIcon;

                }
            }
        }
    }


    public static f_2 microphoneIcon;

    /**
     * Builds two paths, from bd.e_2 builders returned by x1_2.a and x1_2.b. Both go to e_2.b with
     * 0.
     */
    public static final f_2 microphone() {
        f_2 imageVector2 = microphoneIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Microphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(12.0f, 4.0f);
                pathBuilder3.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                pathBuilder3.g0(4.0f);
                pathBuilder3.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                pathBuilder3.a0(-2.0f, -0.9f, -2.0f, -2.0f);
                pathBuilder3.f0(6.0f);
                pathBuilder3.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                pathBuilder3.T(0.0f, -2.0f);
                pathBuilder3.x(9.8f, 2.0f, 8.0f, 3.8f, 8.0f, 6.0f);
                pathBuilder3.g0(4.0f);
                pathBuilder3.y(0.0f, 2.2f, 1.8f, 4.0f, 4.0f, 4.0f);
                pathBuilder3.a0(4.0f, -1.8f, 4.0f, -4.0f);
                pathBuilder3.f0(6.0f);
                pathBuilder3.y(0.0f, -2.2f, -1.8f, -4.0f, -4.0f, -4.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = x1_2.b(20.0f, 12.0f, -2.2f);
                    pathBuilder4.y(-0.9f, 2.3f, -3.2f, 4.0f, -5.8f, 4.0f);
                    pathBuilder4.a0(-4.9f, -1.7f, -5.8f, -4.0f);
                    pathBuilder4.N(4.0f);
                    pathBuilder4.y(0.9f, 3.1f, 3.6f, 5.5f, 7.0f, 5.9f);
                    pathBuilder4.f0(20.0f);
                    pathBuilder4.N(8.0f);
                    pathBuilder4.g0(2.0f);
                    pathBuilder4.O(8.0f);
                    x1_2.r(pathBuilder4, -2.0f, -3.0f, -2.1f);
                    pathBuilder4.y(3.4f, -0.4f, 6.1f, -2.8f, 7.0f, -5.9f);
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    microphoneIcon = imageVectorBuilderB.build();
                    return microphoneIcon;

                }
            }
        }
    }


    public static f_2 mailIcon;

    /**
     * Builds a single path from x1_2.a and passes it to e_2.b with 0.
     */
    public static final f_2 mail() {
        f_2 imageVector2 = mailIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Mail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(4.0f, 20.0f);
                pathBuilder3.Y(-0.824f, 0.0f, -1.412f, -0.587f);
                pathBuilder3.t(1.93f, 1.93f, false, true, 2.0f, 18.0f);
                pathBuilder3.Q(2.0f, 6.0f);
                pathBuilder3.Y(0.0f, -0.824f, 0.587f, -1.412f);
                pathBuilder3.t(1.93f, 1.93f, false, true, 4.0f, 4.0f);
                pathBuilder3.O(16.0f);
                pathBuilder3.Y(0.824f, 0.0f, 1.413f, 0.588f);
                pathBuilder3.X(22.0f, 5.175f, 22.0f, 6.0f);
                pathBuilder3.g0(12.0f);
                pathBuilder3.Y(0.0f, 0.824f, -0.587f, 1.413f);
                pathBuilder3.t(1.93f, 1.93f, false, true, 20.0f, 20.0f);
                DomainUtils.closeAndMoveToLine(pathBuilder3, 12.0f, 13.5f, 4.0f, 8.5f);
                pathBuilder3.Q(4.0f, 18.0f);
                a_2.p(pathBuilder3, 16.0f, 20.0f, 8.5f);
                pathBuilder3.S(12.0f, 11.0f);
                x1_2.i(pathBuilder3, 20.0f, 6.0f, 4.0f, 6.0f);
                // The absolute pairs (4, 8.5) and (4, 6) repeat values already passed to
                // closeAndMoveToLine and x1_2.i above, so these x and y values have to change
                // together.
                pathBuilder3.S(4.0f, 8.5f);
                pathBuilder3.Q(4.0f, 6.0f);
                pathBuilder3.g0(12.0f);
                pathBuilder3.w();
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                mailIcon = imageVectorBuilderB.build();
                return mailIcon;

            }
        }
    }


    public static f_2 hdmiIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.c, and passes it to e_2.b with 0.
     */
    public static final f_2 hdmi() {
        f_2 imageVector2 = hdmiIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Hdmi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.c(17.0f, 7.0f, 17.0f, 2.0f);
                pathBuilder3.Q(7.0f, 2.0f);
                a_2.m(pathBuilder3, 5.0f, 5.0f, 7.0f, 5.0f);
                x1_2.s(pathBuilder3, 3.0f, 6.0f, 4.0f, 8.0f);
                pathBuilder3.g0(-4.0f);
                DomainUtils.relativeLineLineToAndClose(pathBuilder3, 3.0f, -6.0f, 19.0f, 7.0f);
                DomainUtils.moveToWithRelativeSteps(pathBuilder3, 9.0f, 4.0f, 6.0f, 3.0f);
                DomainUtils.horizontalStepsWithLineTo(pathBuilder3, -2.0f, 13.0f, 5.0f, -2.0f);
                a_2.h(pathBuilder3, 2.0f, 9.0f, 7.0f);
                pathBuilder3.S(17.0f, 11.53f);
                pathBuilder3.Q(14.21f, 17.11f);
                pathBuilder3.Q(14.0f, 17.53f);
                a_2.j(pathBuilder3, 14.0f, 20.0f, -4.0f, -2.47f);
                pathBuilder3.R(-0.21f, -0.42f);
                pathBuilder3.Q(7.0f, 11.53f);
                a_2.w(pathBuilder3, 7.0f, 9.0f, 10.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                hdmiIcon = imageVectorBuilderB.build();
                return hdmiIcon;

            }
        }
    }


    public static f_2 extendedBolusIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.n, and passes it to e_2.b with 0.
     */
    public static final f_2 extendedBolus() {
        f_2 imageVector2 = extendedBolusIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.ExtendedBolus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.n(16.0f, 18.0f, 5.0f, -0.005f);
                pathBuilder3.R(-0.004f, -1.978f);
                pathBuilder3.Q(16.48f, 16.0f);
                pathBuilder3.f0(7.5f);
                pathBuilder3.y(0.0f, -0.828f, -0.618f, -1.5f, -1.38f, -1.5f);
                pathBuilder3.N(3.379f);
                pathBuilder3.x(2.617f, 6.0f, 2.0f, 6.672f, 2.0f, 7.5f);
                pathBuilder3.f0(18.0f);
                pathBuilder3.O(2.0f);
                pathBuilder3.f0(8.0f);
                pathBuilder3.O(10.5f);
                pathBuilder3.g0(8.5f);
                pathBuilder3.y(0.0f, 0.828f, 0.74f, 1.503f, 1.5f, 1.5f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                extendedBolusIcon = imageVectorBuilderB.build();
                return extendedBolusIcon;

            }
        }
    }


    public static f_2 rackMoveIcon;

    /**
     * Builds two paths: the first from DomainUtils.newPathWithLine and the second from x1_2.a.
     * Both go to e_2.b with 0.
     */
    public static final f_2 rackMove() {
        f_2 imageVector2 = rackMoveIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.RackMove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = DomainUtils.newPathWithLine(13.0f, 16.5f, 6.0f, 16.5f, -4.0f);
                pathBuilder3.y(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
                pathBuilder3.y(-0.38f, -0.38f, -0.88f, -0.59f, -1.41f, -0.59f);
                a_2.C(pathBuilder3, 2.0f, 10.5f, 2.0f, 2.0f);
                pathBuilder3.g0(4.0f);
                pathBuilder3.y(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
                pathBuilder3.y(0.38f, 0.38f, 0.88f, 0.59f, 1.41f, 0.59f);
                x1_2.x(pathBuilder3, 7.0f, 15.0f, 18.5f, 3.0f);
                pathBuilder3.g0(3.0f);
                // The offsets (4, −4) and then (−4, −4) on these two R calls move by equal
                // amounts, with the g0(3) calls on either side keeping the same 3.
                pathBuilder3.R(4.0f, -4.0f);
                pathBuilder3.R(-4.0f, -4.0f);
                pathBuilder3.g0(3.0f);
                pathBuilder3.O(-3.0f);
                pathBuilder3.w();
                DomainUtils.moveToWithRelativeSteps(pathBuilder3, 21.0f, 5.5f, -3.0f, 6.0f);
                x1_2.x(pathBuilder3, 3.0f, 16.0f, 2.5f, -3.0f);
                a_2.t(pathBuilder3, 2.0f, 3.0f, 21.0f, 2.5f);
                x1_2.h(pathBuilder3, -3.0f, 2.0f, 3.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = x1_2.a(8.0f, 13.0f);
                    pathBuilder4.v(1.499f, 1.499f, true, false, 3.0f, 0.0f);
                    x1_2.i(pathBuilder4, 11.0f, 5.5f, 8.0f, 5.5f);
                    pathBuilder4.S(11.0f, 2.5f);
                    a_2.e(pathBuilder4, 8.0f, 2.5f, 2.0f, 3.0f);
                    pathBuilder4.S(14.5f, 14.5f);
                    pathBuilder4.t(1.5f, 1.5f, false, false, 16.0f, 13.0f);
                    pathBuilder4.Q(16.0f, 5.5f);
                    pathBuilder4.O(-3.0f);
                    pathBuilder4.Q(13.0f, 13.0f);
                    pathBuilder4.v(1.5f, 1.5f, false, false, 1.5f, 1.5f);
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    rackMoveIcon = imageVectorBuilderB.build();
                    return rackMoveIcon;

                }
            }
        }
    }


    public static f_2 routineIcon;

    /**
     * Builds two paths: a PathNode list and a bd.e_2 from x1_2.a. Both go to e_2.b with 0.
     */
    public static final f_2 routine() {
        f_2 imageVector2 = routineIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Routine", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { ArrayList pathNodes = new ArrayList<>(32);
                // This list repeats, as node objects, numbers that pathBuilder4 gets later: 0.257,
                // 0.504, 0.685, 0.956, 1.358, 0.97, 0.281 and −0.685. Here PathNode.RelativeArcTo takes an extra 0.0f
                // before its booleans, which v has no slot for. The start values differ by 3 in x
                // (17.0 here, 20.0 there), so edit both places together.
                pathNodes.add(new PathNode.RelativeMoveTo(17.0f, 12.183f));
                // From (17, 12.183) this curve ends 0.361 right and 0.685 down, at (17.361,
                // 12.868).
                pathNodes.add(new PathNode.RelativeCurveTo(0.0f, 0.257f, 0.18f, 0.504f, 0.361f, 0.685f));
                // The arc's end offset of (1.358, 0) keeps y and reaches (18.719, 12.868).
                pathNodes.add(new PathNode.RelativeArcTo(0.956f, 0.956f, 0.0f, false, false, 1.358f, 0.0f));
                // Adding (0.281, −0.685) gives (19, 12.183), back at the starting y and 2 to the
                // right of it.
                pathNodes.add(new PathNode.RelativeArcTo(0.97f, 0.97f, 0.0f, false, false, 0.281f, -0.685f));
                // The absolute vertical move gives (19, 6), and the −2 step that follows reaches
                // (17, 6), directly above the start. The Close then returns to (17, 12.183),
                // giving a shape 2 wide.
                pathNodes.add(new PathNode.VerticalTo(6.0f));
                pathNodes.add(new PathNode.RelativeHorizontalTo(-2.0f));
                pathNodes.add(PathNode.Close.INSTANCE);
                e_2.b(imageVectorBuilderB, pathNodes, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = x1_2.a(3.836f, 21.0f);
                    pathBuilder4.Y(-1.152f, 0.0f, -1.638f, -1.03f);
                    pathBuilder4.Y(-0.486f, -1.028f, 0.222f, -1.924f);
                    pathBuilder4.Q(7.7f, 11.58f);
                    pathBuilder4.Q(7.7f, 5.937f);
                    pathBuilder4.Q(5.637f, 5.937f);
                    a_2.j(pathBuilder4, 5.637f, 4.0f, 9.601f, 1.937f);
                    x1_2.m(pathBuilder4, -2.04f, 5.643f, 5.257f, 6.466f);
                    pathBuilder4.Y(0.708f, 0.896f, 0.228f, 1.925f);
                    pathBuilder4.b0(17.062f, 21.0f);
                    pathBuilder4.w();
                    pathBuilder4.S(3.836f, 19.184f);
                    pathBuilder4.O(13.226f);
                    pathBuilder4.R(-5.665f, -6.97f);
                    pathBuilder4.Q(11.397f, 5.937f);
                    pathBuilder4.Q(9.501f, 5.937f);
                    pathBuilder4.g0(6.272f);
                    pathBuilder4.w();
                    pathBuilder4.S(20.0f, 12.183f);
                    pathBuilder4.y(0.0f, 0.257f, 0.18f, 0.504f, 0.361f, 0.685f);
                    pathBuilder4.v(0.956f, 0.956f, false, false, 1.358f, 0.0f);
                    pathBuilder4.v(0.97f, 0.97f, false, false, 0.281f, -0.685f);
                    a_2.w(pathBuilder4, 22.0f, 6.0f, -2.0f);
                    DomainUtils.moveToWithRelativeSteps(pathBuilder4, 20.0f, 4.0f, 2.0f, 1.0f);
                    x1_2.x(pathBuilder4, -2.0f, 17.0f, 4.0f, 2.0f);
                    x1_2.g(pathBuilder4, 1.0f, -2.0f);
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    routineIcon = imageVectorBuilderB.build();
                    return routineIcon;

                }
            }
        }
    }


    public static f_2 dinnerIcon;

    /**
     * Builds two paths, from bd.e_2 builders returned by x1_2.q and x1_2.a. They go to e_2.b with
     * 0 and 1 respectively.
     */
    public static final f_2 dinner() {
        f_2 imageVector2 = dinnerIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Dinner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.q(15.5f, 22.0f, 1.0f, -4.0f);
                pathBuilder3.Y(0.625f, 0.0f, 1.063f, -0.437f);
                pathBuilder3.X(18.0f, 17.125f, 18.0f, 16.5f);
                x1_2.w(pathBuilder3, -3.0f, -1.0f, 3.0f, -0.5f);
                x1_2.r(pathBuilder3, -3.0f, -1.0f, 3.0f);
                a_2.C(pathBuilder3, 15.0f, 16.5f, -3.0f, -1.0f);
                pathBuilder3.g0(3.0f);
                pathBuilder3.Y(0.0f, 0.625f, 0.438f, 1.063f);
                pathBuilder3.Y(0.437f, 0.437f, 1.062f, 0.437f);
                a_2.A(pathBuilder3, 20.0f, 22.0f, 1.0f, -8.5f);
                pathBuilder3.Y(-0.824f, 0.0f, -1.413f, 0.588f);
                pathBuilder3.t(1.93f, 1.93f, false, false, 19.0f, 15.5f);
                x1_2.g(pathBuilder3, 3.0f, 1.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = x1_2.a(7.218f, 20.062f);
                    pathBuilder4.v(9.66f, 9.66f, false, false, 4.38f, 0.935f);
                    pathBuilder4.v(8.6f, 8.6f, false, true, -1.46f, -2.097f);
                    pathBuilder4.v(8.45f, 8.45f, false, true, -0.872f, -3.75f);
                    pathBuilder4.y(0.0f, -4.189f, 3.04f, -7.674f, 7.052f, -8.408f);
                    pathBuilder4.R(0.11f, -0.02f);
                    pathBuilder4.t(8.8f, 8.8f, false, true, 19.0f, 6.67f);
                    pathBuilder4.v(9.0f, 9.0f, false, false, -1.328f, -1.403f);
                    pathBuilder4.v(9.0f, 9.0f, false, false, -0.812f, -0.618f);
                    pathBuilder4.v(9.6f, 9.6f, false, false, -1.256f, -0.716f);
                    pathBuilder4.v(9.4f, 9.4f, false, false, -3.599f, -0.919f);
                    pathBuilder4.v(10.0f, 10.0f, false, false, -3.59f, 0.456f);
                    pathBuilder4.t(9.7f, 9.7f, false, false, 5.27f, 5.17f);
                    pathBuilder4.v(8.8f, 8.8f, false, false, -2.294f, 2.82f);
                    pathBuilder4.v(8.4f, 8.4f, false, false, -0.961f, 3.44f);
                    pathBuilder4.v(8.8f, 8.8f, false, false, 0.477f, 3.433f);
                    pathBuilder4.v(9.0f, 9.0f, false, false, 1.787f, 3.012f);
                    pathBuilder4.v(9.1f, 9.1f, false, false, 2.939f, 2.188f);
                    pathBuilder4.T(6.65f, -14.678f);
                    pathBuilder4.v(7.4f, 7.4f, false, false, -1.966f, -0.372f);
                    pathBuilder4.v(8.0f, 8.0f, false, false, -2.876f, 0.363f);
                    pathBuilder4.Y(-1.364f, 0.436f, -2.502f, 1.352f);
                    pathBuilder4.t(6.8f, 6.8f, false, false, 4.75f, 8.911f);
                    pathBuilder4.v(6.4f, 6.4f, false, false, -0.738f, 2.631f);
                    pathBuilder4.v(6.8f, 6.8f, false, false, 0.367f, 2.657f);
                    pathBuilder4.v(7.0f, 7.0f, false, false, 1.398f, 2.35f);
                    pathBuilder4.v(7.0f, 7.0f, false, false, 1.895f, 1.5f);
                    pathBuilder4.v(10.5f, 10.5f, false, true, -0.406f, -2.899f);
                    pathBuilder4.y(0.0f, -4.422f, 2.734f, -8.193f, 6.601f, -9.766f);
                    // The second path passes 1, and the first 0.
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
                    dinnerIcon = imageVectorBuilderB.build();
                    return dinnerIcon;

                }
            }
        }
    }


    public static f_2 fillTransferSetTubingIcon;

    /**
     * Builds two paths: the first from x1_2.a and the second as a PathNode list. Both go to e_2.b
     * with 0.
     */
    public static final f_2 fillTransferSetTubing() {
        f_2 imageVector2 = fillTransferSetTubingIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.FillTransferSetTubing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(7.22f, 3.0f);
                pathBuilder3.y(-1.34f, 0.0f, -2.264f, 0.585f, -2.813f, 1.382f);
                pathBuilder3.y(-0.508f, 0.739f, -0.651f, 1.59f, -0.638f, 2.173f);
                pathBuilder3.g0(6.34f);
                pathBuilder3.y(0.0f, 0.832f, -0.675f, 1.514f, -1.517f, 1.514f);
                pathBuilder3.v(0.255f, 0.255f, false, false, -0.252f, 0.257f);
                pathBuilder3.g0(1.393f);
                pathBuilder3.y(0.0f, 0.142f, 0.113f, 0.257f, 0.252f, 0.257f);
                pathBuilder3.v(3.42f, 3.42f, false, false, 3.415f, -3.42f);
                pathBuilder3.g0(-6.38f);
                pathBuilder3.y(-0.008f, -0.28f, 0.071f, -0.715f, 0.301f, -1.05f);
                pathBuilder3.y(0.194f, -0.28f, 0.533f, -0.559f, 1.253f, -0.559f);
                pathBuilder3.a0(1.05f, 0.278f, 1.235f, 0.553f);
                pathBuilder3.y(0.224f, 0.331f, 0.298f, 0.763f, 0.286f, 1.044f);
                pathBuilder3.g0(10.114f);
                pathBuilder3.y(-0.015f, 0.576f, 0.125f, 1.417f, 0.625f, 2.147f);
                pathBuilder3.y(0.54f, 0.79f, 1.454f, 1.37f, 2.779f, 1.37f);
                pathBuilder3.y(1.323f, 0.0f, 2.242f, -0.577f, 2.798f, -1.353f);
                pathBuilder3.v(3.8f, 3.8f, false, false, 0.685f, -2.15f);
                pathBuilder3.f0(6.547f);
                pathBuilder3.y(0.003f, -0.284f, 0.096f, -0.727f, 0.339f, -1.07f);
                pathBuilder3.y(0.209f, -0.297f, 0.556f, -0.57f, 1.242f, -0.57f);
                pathBuilder3.y(0.35f, 0.0f, 0.599f, 0.07f, 0.78f, 0.17f);
                pathBuilder3.y(0.18f, 0.097f, 0.307f, 0.23f, 0.403f, 0.375f);
                pathBuilder3.y(0.22f, 0.333f, 0.294f, 0.769f, 0.283f, 1.054f);
                pathBuilder3.g0(3.085f);
                pathBuilder3.N(17.6f);
                pathBuilder3.v(0.255f, 0.255f, false, false, -0.252f, 0.257f);
                pathBuilder3.g0(2.794f);
                pathBuilder3.y(0.0f, 0.141f, 0.113f, 0.256f, 0.252f, 0.256f);
                pathBuilder3.O(4.147f);
                pathBuilder3.y(0.139f, 0.0f, 0.252f, -0.115f, 0.252f, -0.256f);
                pathBuilder3.f0(9.848f);
                pathBuilder3.v(0.255f, 0.255f, false, false, -0.253f, -0.257f);
                pathBuilder3.O(-1.174f);
                pathBuilder3.f0(6.56f);
                pathBuilder3.y(0.019f, -0.578f, -0.111f, -1.425f, -0.599f, -2.163f);
                pathBuilder3.x(19.444f, 3.595f, 18.537f, 3.0f, 17.21f, 3.0f);
                pathBuilder3.y(-1.324f, 0.0f, -2.239f, 0.59f, -2.79f, 1.373f);
                pathBuilder3.v(3.93f, 3.93f, false, false, -0.689f, 2.163f);
                pathBuilder3.g0(10.096f);
                pathBuilder3.y(0.0f, 0.272f, -0.089f, 0.702f, -0.328f, 1.036f);
                pathBuilder3.y(-0.204f, 0.285f, -0.553f, 0.559f, -1.257f, 0.559f);
                pathBuilder3.y(-0.702f, 0.0f, -1.03f, -0.271f, -1.216f, -0.543f);
                pathBuilder3.y(-0.223f, -0.326f, -0.3f, -0.75f, -0.29f, -1.023f);
                pathBuilder3.g0(-10.1f);
                pathBuilder3.y(0.02f, -0.582f, -0.114f, -1.433f, -0.613f, -2.172f);
                pathBuilder3.x(9.484f, 3.586f, 8.563f, 3.0f, 7.22f, 3.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { ArrayList pathNodes = new ArrayList<>(32);
                    // From the origin this list starts at (19.674, 14.81). The x_2 node that
                    // follows is kept exactly as written.
                    pathNodes.add(new PathNode.RelativeMoveTo(19.674f, 14.81f));
                    pathNodes.add(new x_2(-2.02f, 2.397f, -2.02f, 4.794f));
                    // These four curves end at offsets (0.592, 1.694), (1.428, 0.702), (1.428,
                    // −0.702) and (0.592, −1.694). They form mirror pairs whose net move is 4.04
                    // across and 0 down.
                    pathNodes.add(new PathNode.RelativeCurveTo(0.0f, 0.635f, 0.213f, 1.245f, 0.592f, 1.694f));
                    pathNodes.add(new PathNode.RelativeCurveTo(0.379f, 0.45f, 0.893f, 0.702f, 1.428f, 0.702f));
                    pathNodes.add(new PathNode.RelativeCurveTo(0.536f, 0.0f, 1.05f, -0.253f, 1.428f, -0.702f));
                    pathNodes.add(new PathNode.RelativeCurveTo(0.38f, -0.45f, 0.592f, -1.059f, 0.592f, -1.694f));
                    // This last curve's end offset of −2.02 in x is half of that 4.04. Its control
                    // offsets equal its end offset.
                    pathNodes.add(new PathNode.RelativeCurveTo(0.0f, -2.397f, -2.02f, -4.793f, -2.02f, -4.793f));
                    // No Close node is added to this list before it is handed over.
                    e_2.b(imageVectorBuilderB, pathNodes, 0, solidColor2, null, 0.0f, 0, 4.0f);
                    fillTransferSetTubingIcon = imageVectorBuilderB.build();
                    return fillTransferSetTubingIcon;

                }
            }
        }
    }


    public static f_2 folderOpenIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.a, and passes it to e_2.b with 0.
     */
    public static final f_2 folderOpen() {
        f_2 imageVector2 = folderOpenIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(3.86f, 20.0f);
                pathBuilder3.Y(-0.767f, 0.0f, -1.313f, -0.55f);
                pathBuilder3.t(1.81f, 1.81f, false, true, 2.0f, 18.124f);
                pathBuilder3.Q(2.0f, 6.875f);
                pathBuilder3.Y(0.0f, -0.774f, 0.547f, -1.324f);
                pathBuilder3.X(3.093f, 5.0f, 3.86f, 5.0f);
                pathBuilder3.O(5.582f);
                pathBuilder3.R(1.86f, 1.875f);
                pathBuilder3.O(7.442f);
                pathBuilder3.Y(0.768f, 0.0f, 1.314f, 0.55f);
                pathBuilder3.y(0.364f, 0.368f, 0.512f, 1.06f, 0.512f, 1.575f);
                pathBuilder3.Q(10.5f, 9.0f);
                pathBuilder3.Q(8.674f, 7.0f);
                pathBuilder3.Q(5.0f, 7.0f);
                pathBuilder3.v(1.0f, 1.0f, false, false, -1.0f, 1.0f);
                pathBuilder3.g0(10.0f);
                pathBuilder3.R(1.88f, -6.286f);
                pathBuilder3.t(1.0f, 1.0f, false, true, 6.838f, 11.0f);
                pathBuilder3.Q(20.64f, 11.0f);
                pathBuilder3.v(1.0f, 1.0f, false, true, 0.954f, 1.298f);
                pathBuilder3.R(-1.99f, 6.366f);
                pathBuilder3.Y(-0.185f, 0.609f, -0.685f, 0.973f);
                pathBuilder3.v(1.84f, 1.84f, false, true, -1.105f, 0.363f);
                a_2.s(pathBuilder3, 5.814f, 18.0f, 12.0f);
                pathBuilder3.R(1.686f, -5.0f);
                pathBuilder3.O(-12.0f);
                pathBuilder3.w();
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                folderOpenIcon = imageVectorBuilderB.build();
                return folderOpenIcon;

            }
        }
    }


    public static f_2 listCheckIcon;

    /**
     * Builds a single path from a bd.e_2 returned by a_2.g, and passes it to e_2.b with 0.
     */
    public static final f_2 listCheck() {
        f_2 imageVector2 = listCheckIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.ListCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = a_2.g(21.355f, 3.8f, -11.0f, 2.0f, 11.0f);
                DomainUtils.moveToWithRelativeSteps(pathBuilder3, 21.355f, 10.8f, -11.0f, 2.0f);
                x1_2.x(pathBuilder3, 11.0f, 21.355f, 17.8f, -11.0f);
                a_2.t(pathBuilder3, 2.0f, 11.0f, 5.205f, 18.23f);
                pathBuilder3.Q(4.065f, 17.09f);
                pathBuilder3.Q(2.645f, 18.51f);
                pathBuilder3.Q(5.205f, 21.06f);
                x1_2.i(pathBuilder3, 8.905f, 17.35f, 7.495f, 15.94f);
                pathBuilder3.S(5.205f, 11.23f);
                pathBuilder3.Q(4.065f, 10.09f);
                pathBuilder3.Q(2.645f, 11.51f);
                pathBuilder3.Q(5.205f, 14.06f);
                x1_2.i(pathBuilder3, 8.905f, 10.35f, 7.495f, 8.94f);
                pathBuilder3.S(5.205f, 5.23f);
                pathBuilder3.Q(4.065f, 4.09f);
                pathBuilder3.Q(2.645f, 5.51f);
                pathBuilder3.Q(5.205f, 8.06f);
                x1_2.i(pathBuilder3, 8.905f, 4.35f, 7.495f, 2.94f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                listCheckIcon = imageVectorBuilderB.build();
                return listCheckIcon;

            }
        }
    }


    public static f_2 pieSettingsIcon;

    /**
     * Builds two paths, from bd.e_2 builders returned by x1_2.a and x1_2.b. They go to e_2.b with
     * 0 and 1 respectively.
     */
    public static final f_2 pieSettings() {
        f_2 imageVector2 = pieSettingsIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.PieSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { long iconColor = t_2.b;
            v0_2 solidColor = new v0_2(iconColor);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.a(12.11f, 2.0f);
                pathBuilder3.v(10.0f, 10.0f, false, false, -0.22f, 20.0f);
                a_2.C(pathBuilder3, 13.0f, 22.0f, -9.0f, 9.0f);
                pathBuilder3.y(0.0f, -0.33f, -0.01f, -0.58f, -0.01f, -0.92f);
                pathBuilder3.t(10.0f, 10.0f, false, false, 12.11f, 2.0f);
                pathBuilder3.T(-1.17f, 17.93f);
                pathBuilder3.v(8.0f, 8.0f, false, true, 0.18f, -15.86f);
                pathBuilder3.w();
                pathBuilder3.S(13.08f, 4.09f);
                pathBuilder3.t(8.0f, 8.0f, false, true, 17.0f, 5.74f);
                x1_2.y(pathBuilder3, 13.0f, 9.6f, 14.42f, 11.09f);
                pathBuilder3.Q(18.36f, 7.23f);
                pathBuilder3.v(8.0f, 8.0f, false, true, 1.57f, 3.92f);
                pathBuilder3.w();
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                v0_2 solidColor2 = new v0_2(iconColor);
                { bd.e_2 pathBuilder4 = x1_2.b(17.255f, 14.0f, 1.48f);
                    pathBuilder4.y(0.408f, 0.0f, 0.74f, 0.327f, 0.74f, 0.727f);
                    pathBuilder4.g0(0.328f);
                    pathBuilder4.y(0.148f, 0.072f, 0.259f, 0.144f, 0.37f, 0.216f);
                    pathBuilder4.R(0.001f, 0.002f);
                    pathBuilder4.R(0.296f, -0.182f);
                    pathBuilder4.v(0.7f, 0.7f, false, true, 0.37f, -0.11f);
                    pathBuilder4.y(0.26f, 0.0f, 0.481f, 0.146f, 0.63f, 0.365f);
                    pathBuilder4.R(0.74f, 1.272f);
                    pathBuilder4.y(0.222f, 0.328f, 0.11f, 0.764f, -0.26f, 0.982f);
                    pathBuilder4.R(-0.296f, 0.182f);
                    pathBuilder4.g0(0.436f);
                    pathBuilder4.R(0.296f, 0.182f);
                    pathBuilder4.v(0.7f, 0.7f, false, true, 0.26f, 0.982f);
                    pathBuilder4.R(-0.74f, 1.272f);
                    pathBuilder4.y(-0.112f, 0.219f, -0.37f, 0.364f, -0.63f, 0.364f);
                    pathBuilder4.v(0.7f, 0.7f, false, true, -0.37f, -0.109f);
                    pathBuilder4.R(-0.296f, -0.182f);
                    pathBuilder4.y(-0.055f, 0.037f, -0.12f, 0.072f, -0.184f, 0.109f);
                    pathBuilder4.y(-0.065f, 0.036f, -0.13f, 0.073f, -0.186f, 0.11f);
                    pathBuilder4.g0(0.327f);
                    pathBuilder4.y(0.0f, 0.4f, -0.333f, 0.727f, -0.74f, 0.727f);
                    pathBuilder4.O(-1.48f);
                    pathBuilder4.v(0.736f, 0.736f, false, true, -0.741f, -0.727f);
                    pathBuilder4.g0(-0.327f);
                    pathBuilder4.v(3.0f, 3.0f, false, true, -0.152f, -0.082f);
                    pathBuilder4.v(5.0f, 5.0f, false, true, -0.213f, -0.134f);
                    pathBuilder4.R(-0.005f, -0.003f);
                    pathBuilder4.R(-0.296f, 0.146f);
                    pathBuilder4.v(0.7f, 0.7f, false, true, -0.37f, 0.109f);
                    pathBuilder4.y(-0.26f, 0.0f, -0.481f, -0.146f, -0.63f, -0.364f);
                    pathBuilder4.R(-0.74f, -1.272f);
                    pathBuilder4.y(-0.222f, -0.328f, -0.11f, -0.764f, 0.26f, -0.982f);
                    pathBuilder4.R(0.296f, -0.146f);
                    pathBuilder4.g0(-0.436f);
                    pathBuilder4.R(-0.296f, -0.182f);
                    pathBuilder4.v(0.7f, 0.7f, false, true, -0.26f, -0.982f);
                    pathBuilder4.R(0.74f, -1.272f);
                    pathBuilder4.y(0.112f, -0.219f, 0.37f, -0.364f, 0.63f, -0.364f);
                    pathBuilder4.y(0.11f, 0.0f, 0.259f, 0.036f, 0.37f, 0.109f);
                    pathBuilder4.R(0.296f, 0.182f);
                    pathBuilder4.y(0.053f, -0.035f, 0.115f, -0.07f, 0.177f, -0.104f);
                    pathBuilder4.R(0.007f, -0.005f);
                    pathBuilder4.y(0.065f, -0.036f, 0.13f, -0.073f, 0.186f, -0.11f);
                    pathBuilder4.g0(-0.327f);
                    pathBuilder4.y(0.0f, -0.4f, 0.333f, -0.727f, 0.74f, -0.727f);
                    pathBuilder4.T(2.34f, 4.0f);
                    // The ±3.2 end offsets of these two v calls, with 1.6 as their first
                    // arguments, are 0.8 times the ±4 and 2.0 used in dataIntegration().
                    pathBuilder4.v(1.6f, 1.6f, true, true, -3.2f, 0.0f);
                    pathBuilder4.v(1.6f, 1.6f, false, true, 3.2f, 0.0f);
                    e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder4.b, 1, solidColor2, null, 0.0f, 0, 4.0f);
                    pieSettingsIcon = imageVectorBuilderB.build();
                    return pieSettingsIcon;

                }
            }
        }
    }


    public static f_2 priorityHighIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.b, and passes it to e_2.b with 0.
     */
    public static final f_2 priorityHigh() {
        f_2 imageVector2 = priorityHighIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.PriorityHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.b(20.0f, 4.0f, -7.0f);
                // As in testResult() and panel(), the four v calls end at offsets (−2, 2), (2, 2),
                // (2, −2) and (−2, −2), which sum to zero.
                pathBuilder3.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
                pathBuilder3.g0(2.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                pathBuilder3.O(7.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                pathBuilder3.Q(22.0f, 6.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
                pathBuilder3.T(0.0f, 4.0f);
                a_2.q(pathBuilder3, -7.0f, 13.0f, 6.0f, 7.0f);
                pathBuilder3.S(20.13f, 18.0f);
                a_2.e(pathBuilder3, 13.0f, 18.0f, 2.0f, 7.13f);
                pathBuilder3.S(20.13f, 13.0f);
                a_2.e(pathBuilder3, 13.0f, 13.0f, 2.0f, 7.13f);
                pathBuilder3.S(9.0f, 7.0f);
                pathBuilder3.Q(6.0f, 4.0f);
                pathBuilder3.g0(2.0f);
                pathBuilder3.Q(4.0f, 6.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
                pathBuilder3.g0(10.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                a_2.l(pathBuilder3, 5.0f, -2.0f, 4.0f, 18.0f);
                DomainUtils.appendClosingSteps(pathBuilder3, 4.0f, 8.0f, 2.0f, 2.0f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                priorityHighIcon = imageVectorBuilderB.build();
                return priorityHighIcon;

            }
        }
    }


    public static f_2 starIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.n, and passes it to e_2.b with 0.
     */
    public static final f_2 star() {
        f_2 imageVector2 = starIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.n(12.003f, 4.43f, 2.25f, 5.5f);
                pathBuilder3.R(1.29f, 0.09f);
                pathBuilder3.R(4.631f, 0.34f);
                pathBuilder3.R(-3.54f, 2.99f);
                pathBuilder3.R(-0.99f, 0.84f);
                pathBuilder3.R(1.42f, 5.77f);
                pathBuilder3.R(-3.95f, -2.45f);
                pathBuilder3.R(-1.11f, -0.67f);
                pathBuilder3.R(-1.1f, 0.68f);
                pathBuilder3.R(-3.953f, 2.45f);
                pathBuilder3.R(1.42f, -5.77f);
                pathBuilder3.R(-0.99f, -0.84f);
                pathBuilder3.R(-3.54f, -2.99f);
                pathBuilder3.R(4.63f, -0.34f);
                DomainUtils.relativeLinesAndClose(pathBuilder3, 1.29f, -0.09f, 0.491f, -1.2f);
                // This second run starts at the same x, 12.003, as the first run's starting pair
                // (12.003, 4.43). Both runs share that value.
                pathBuilder3.S(12.003f, 1.5f);
                pathBuilder3.y(-0.46f, 0.0f, -0.93f, 0.25f, -1.13f, 0.76f);
                pathBuilder3.Q(8.471f, 8.13f);
                pathBuilder3.R(-6.342f, 0.46f);
                pathBuilder3.y(-1.09f, 0.08f, -1.53f, 1.44f, -0.69f, 2.15f);
                pathBuilder3.R(4.851f, 4.09f);
                pathBuilder3.R(-1.52f, 6.15f);
                pathBuilder3.y(-0.2f, 0.83f, 0.45f, 1.52f, 1.19f, 1.52f);
                pathBuilder3.y(0.21f, 0.0f, 0.43f, -0.06f, 0.64f, -0.19f);
                pathBuilder3.R(5.402f, -3.34f);
                pathBuilder3.R(5.4f, 3.34f);
                pathBuilder3.y(0.21f, 0.13f, 0.43f, 0.19f, 0.64f, 0.19f);
                pathBuilder3.y(0.741f, 0.0f, 1.391f, -0.69f, 1.191f, -1.52f);
                pathBuilder3.R(-1.52f, -6.15f);
                pathBuilder3.R(4.85f, -4.09f);
                pathBuilder3.y(0.841f, -0.71f, 0.391f, -2.07f, -0.7f, -2.15f);
                pathBuilder3.R(-6.33f, -0.46f);
                pathBuilder3.R(-2.4f, -5.87f);
                pathBuilder3.y(-0.2f, -0.51f, -0.67f, -0.76f, -1.13f, -0.76f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                starIcon = imageVectorBuilderB.build();
                return starIcon;

            }
        }
    }


    public static f_2 thermalBoxIcon;

    /**
     * Builds a single path from a bd.e_2 returned by x1_2.c, and passes it to e_2.b with 0.
     */
    public static final f_2 thermalBox() {
        f_2 imageVector2 = thermalBoxIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVector.Builder imageVectorBuilderB = new e_2("Outlined.ThermalBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        { v0_2 solidColor = new v0_2(t_2.b);
            int defaultFillType = VectorKt.getDefaultFillType();
            { bd.e_2 pathBuilder3 = x1_2.c(19.0f, 12.0f, 5.0f, 12.0f);
                // The four v calls again end at offsets (−2, 2), (2, 2), (2, −2) and (−2, −2), and
                // the g0 calls pass 6 and −6.
                pathBuilder3.v(2.0f, 2.0f, false, false, -2.0f, 2.0f);
                pathBuilder3.g0(6.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, 2.0f);
                pathBuilder3.O(14.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, 2.0f, -2.0f);
                pathBuilder3.g0(-6.0f);
                pathBuilder3.v(2.0f, 2.0f, false, false, -2.0f, -2.0f);
                x1_2.u(pathBuilder3, 0.0f, 8.0f, -2.0f, -4.0f);
                x1_2.v(pathBuilder3, -2.0f, 4.0f, -2.0f, -4.0f);
                a_2.l(pathBuilder3, -2.0f, 4.0f, 9.0f, 20.0f);
                a_2.m(pathBuilder3, -4.0f, 7.0f, 16.0f, 4.0f);
                a_2.e(pathBuilder3, 5.0f, 20.0f, -6.0f, 14.0f);
                pathBuilder3.S(10.66f, 10.0f);
                pathBuilder3.O(2.52f);
                pathBuilder3.v(4.29f, 4.29f, false, false, -0.35f, -4.55f);
                // The absolute x values in the three repeated blocks, 13.34, 8.34 and 18.34, are 5
                // apart. The middle block writes absolute points, including 5.82 and 5.66, where
                // the outer blocks use relative steps. Moving it therefore means editing those
                // values too.
                pathBuilder3.t(2.41f, 2.41f, false, true, 13.34f, 2.0f);
                pathBuilder3.O(-2.52f);
                pathBuilder3.v(4.29f, 4.29f, false, false, 0.35f, 4.55f);
                pathBuilder3.v(2.42f, 2.42f, false, true, -0.51f, 3.45f);
                pathBuilder3.T(-5.0f, 0.0f);
                pathBuilder3.O(2.52f);
                pathBuilder3.v(4.29f, 4.29f, false, false, -0.35f, -4.55f);
                pathBuilder3.t(2.41f, 2.41f, false, true, 8.34f, 2.0f);
                pathBuilder3.Q(5.82f, 2.0f);
                pathBuilder3.v(4.29f, 4.29f, false, false, 0.35f, 4.55f);
                pathBuilder3.t(2.42f, 2.42f, false, true, 5.66f, 10.0f);
                pathBuilder3.T(10.0f, 0.0f);
                pathBuilder3.O(2.52f);
                pathBuilder3.v(4.29f, 4.29f, false, false, -0.35f, -4.55f);
                pathBuilder3.t(2.41f, 2.41f, false, true, 18.34f, 2.0f);
                pathBuilder3.O(-2.52f);
                pathBuilder3.v(4.29f, 4.29f, false, false, 0.35f, 4.55f);
                pathBuilder3.v(2.42f, 2.42f, false, true, -0.51f, 3.45f);
                e_2.b(imageVectorBuilderB, (ArrayList) pathBuilder3.b, 0, solidColor, null, 0.0f, 0, 4.0f);
                thermalBoxIcon = imageVectorBuilderB.build();
                return thermalBoxIcon;

            }
        }
    }

}
